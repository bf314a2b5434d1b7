// Stand-in for Minecraft's net.minecraft.world.server.ServerWorld, with only the member the mod calls.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World {
	private final BlockPos spawn;

	/** The End's spawn point is the game's; the overworld's is the origin. */
	public ServerWorld(MinecraftServer server, DimensionType type) {
		super(server, false);
		this.spawn = type == DimensionType.field_223229_c_ ? new BlockPos(100, 50, 0) : BlockPos.field_177992_a;
	}

	public BlockPos func_175694_M() {
		return spawn;
	}
}
