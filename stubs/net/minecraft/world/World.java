// Stand-in for Minecraft's net.minecraft.world.World: holds and ticks its entities; no blocks, only a flat floor at y = 0.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
	/** Is remote: the client's world. */
	public final boolean field_72995_K;
	/** The stand-in's own: the server of a server world, null in a client world. */
	public final MinecraftServer server;
	/** The stand-in's own: the entities it holds. */
	public final List<Entity> entities = new ArrayList<>();

	public World(MinecraftServer server, boolean remote) {
		this.server = server;
		this.field_72995_K = remote;
	}

	/** The stand-in plays no audio; a null sound plays nothing in Forge either. */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public boolean func_217376_c(Entity entity) {
		// Always adds, duplicates too; Minecraft's can refuse, as when Forge's join event is
		// cancelled.
		return entities.add(entity);
	}

	/** The stand-in's own: one world tick, which drops the entities removed. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		entities.removeIf(entity -> entity.field_70128_L);
	}
}
