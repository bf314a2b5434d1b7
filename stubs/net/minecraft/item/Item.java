// Stand-in for Minecraft's net.minecraft.item.Item, with only the members the mod calls.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	protected static final Random field_77697_d = new Random();
	private final ItemGroup group;
	private final Food food;

	public Item(Item.Properties properties) {
		this.group = properties.group;
		this.food = properties.food;
	}

	public UseAction func_77661_b(ItemStack stack) {
		// Always NONE, where Minecraft answers EAT for a food item.
		return UseAction.NONE;
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		if (food == null)
			return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
		// Hunger is not checked; Minecraft refuses food the player cannot eat.
		player.func_184598_c(hand);
		return new ActionResult<>(ActionResultType.SUCCESS, player.func_184586_b(hand));
	}

	public int func_77626_a(ItemStack stack) {
		return food != null ? 32 : 0;
	}

	public boolean func_77636_d(ItemStack stack) {
		return false;
	}

	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
	}

	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
		// Only shrinks; Minecraft's also feeds the eater.
		if (food != null && !(entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d))
			stack.func_190918_g(1);
		return stack;
	}

	public ItemGroup func_77640_w() {
		return group;
	}

	public static class Properties {
		private ItemGroup group;
		private int maxStackSize = 64;
		private Food food;

		public Item.Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Item.Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties func_221540_a(Food food) {
			this.food = food;
			return this;
		}
	}
}
