// Stand-in for Minecraft's net.minecraft.item.ItemGroup, the creative tab, with only the members the mod calls.
package net.minecraft.item;

public abstract class ItemGroup {
	private final String label;

	public ItemGroup(String label) {
		// Not added to any tab list, unlike Minecraft's constructor.
		this.label = label;
	}

	public abstract ItemStack func_78016_d();
}
