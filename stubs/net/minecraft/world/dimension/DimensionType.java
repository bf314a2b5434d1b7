// Stand-in for Minecraft's net.minecraft.world.dimension.DimensionType, with only the dimensions the mod and its tests use.
package net.minecraft.world.dimension;

public class DimensionType {
	public static final DimensionType field_223227_a_ = new DimensionType();
	public static final DimensionType field_223229_c_ = new DimensionType();
}
