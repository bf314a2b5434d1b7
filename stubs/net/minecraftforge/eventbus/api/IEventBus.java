// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus, with only the members the mod and the stand-in host call.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
