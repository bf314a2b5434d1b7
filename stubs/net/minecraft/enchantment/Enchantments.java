// Stand-in for Minecraft's net.minecraft.enchantment.Enchantments, with only the enchantment the mod reads.
package net.minecraft.enchantment;

public class Enchantments {
	public static final Enchantment field_185312_x = new Enchantment();
}
