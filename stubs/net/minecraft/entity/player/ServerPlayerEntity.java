// Stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity, with only the members the mod calls.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();
	/** Changing dimension; set by reflection. */
	private boolean field_184851_cj;

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	/** Teleport: moves the player into that world, at that place and rotation. */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		// This sends no packets to the player's client, unlike Minecraft's teleport.
		field_70170_p.entities.remove(this);
		world.func_217376_c(this);
		field_70170_p = world;
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
	}
}
