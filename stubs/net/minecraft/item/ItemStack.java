// Stand-in for Minecraft's net.minecraft.item.ItemStack, with only the members the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	/** The stand-in's own: enchantment levels, read by EnchantmentHelper. */
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		// Empty gives null, where Minecraft gives the air item.
		return func_190926_b() ? null : item;
	}

	public int func_190916_E() {
		return count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	/** No item here sets a max damage, so none is damageable. */
	public boolean func_77984_f() {
		return false;
	}

	public void func_196085_b(int damage) {
		this.damage = damage;
	}

	/** An undamageable stack takes no damage and never breaks. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		return false;
	}

	/** An undamageable stack takes no damage, so the break callback never runs. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		// A repeat enchantment replaces its level here; Minecraft appends another tag entry.
		enchantments.put(enchantment, level);
	}
}
