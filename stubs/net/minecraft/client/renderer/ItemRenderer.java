// Stand-in for Minecraft's net.minecraft.client.renderer.ItemRenderer: draws nothing, keeps the last stack it was given.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	public ItemStack lastRendered;

	public void renderItem(ItemStack stack) {
		lastRendered = stack;
	}
}
