// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: the overworld and The End, nothing else.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Map<DimensionType, ServerWorld> worlds = Map.of(DimensionType.field_223227_a_, new ServerWorld(this, DimensionType.field_223227_a_),
			DimensionType.field_223229_c_, new ServerWorld(this, DimensionType.field_223229_c_));

	/**
	 * Other dimensions, the Nether too, give null here.
	 */
	public ServerWorld func_71218_a(DimensionType type) {
		return worlds.get(type);
	}
}
