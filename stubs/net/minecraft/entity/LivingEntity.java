// Stand-in for Minecraft's net.minecraft.entity.LivingEntity, with only the members the mod and the stand-in host call.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	/** Eye height and hit box of the stand-in's living entities. */
	public static final double EYE_HEIGHT = 1.62, WIDTH = 0.6, HEIGHT = 1.8;
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private int arrowCount;
	private Hand activeHand;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	/** One effect per kind: the newer replaces the older. */
	public boolean func_195064_c(EffectInstance effect) {
		// Minecraft instead merges a same-kind effect into the one already held, and can refuse an
		// inapplicable effect with false.
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public boolean func_195061_cb() {
		boolean any = !effects.isEmpty();
		effects.clear();
		return any;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public void func_184598_c(Hand hand) {
		activeHand = hand;
	}

	public abstract ItemStack func_184586_b(Hand hand);

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_213334_d(Hand hand) {
	}
}
