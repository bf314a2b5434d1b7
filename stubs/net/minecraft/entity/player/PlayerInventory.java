// Stand-in for Minecraft's net.minecraft.entity.player.PlayerInventory, with only the members the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	/** The selected hotbar slot. */
	public int field_70461_c;

	public ItemStack func_70301_a(int index) {
		return field_70462_a.get(index);
	}

	/**
	 * This stub has no armor slots, so, unlike Minecraft, a worn stack is never cleared.
	 */
	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> list : List.of(field_70462_a, field_184439_c))
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack)
					list.set(i, ItemStack.field_190927_a);
	}
}
