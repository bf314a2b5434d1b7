// Stand-in for Minecraft's net.minecraft.entity.Entity, with only the members the mod and the stand-in host call.
package net.minecraft.entity;

import net.minecraft.network.IPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextId;
	private final int id = nextId++;
	private final EntityType<?> type;
	private boolean silent;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, field_70125_A;
	/** Removed: its world drops it. */
	public boolean field_70128_L;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	/** Yaw 0, pitch 0 looks along +z; angles in degrees. */
	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p.server;
	}

	public int func_145782_y() {
		return id;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	/**
	 * Empty in this stub; Minecraft's runs the base entity tick.
	 */
	public void func_70071_h_() {
	}

	public abstract IPacket<?> func_213297_N();
}
