// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry, with only the members the mod and the stand-in host call.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	V getValue(ResourceLocation key);

	Collection<V> getValues();

	Class<?> getRegistrySuperType();
}
