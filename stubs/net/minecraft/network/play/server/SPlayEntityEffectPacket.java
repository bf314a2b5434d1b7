// Stand-in for Minecraft's net.minecraft.network.play.server.SPlayEntityEffectPacket: keeps what it was built with.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;

public class SPlayEntityEffectPacket implements IPacket<Object> {
	public final int entityId;
	public final EffectInstance effect;

	public SPlayEntityEffectPacket(int entityId, EffectInstance effect) {
		this.entityId = entityId;
		this.effect = effect;
	}
}
