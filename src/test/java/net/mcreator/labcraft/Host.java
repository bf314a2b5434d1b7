/*
 * Tests build a world with overworld, place players with player, then use fire to drive an item
 * through right-click and release and find the projectile it spawned by comparing the world's
 * entity list before and after. tickUntilGone runs the world until that projectile is dropped, and
 * assertEffects compares an entity's active effects with one of the arrays. The arrays hold the
 * effects, durations in ticks and amplifiers each procedure should leave.
 */
package net.mcreator.labcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Collection;
import java.util.List;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

/** What the tests share: a server world with survival players, the game's way of firing, and the effects each procedure gives. */
final class Host {
	/**
	 * Each array's order does not matter, since assertEffects matches effects by type.
	 */
	static final EffectInstance[] CUREAID = {new EffectInstance(Effects.field_76420_g, 2000, 4), new EffectInstance(Effects.field_76428_l, 2000, 4),
			new EffectInstance(Effects.field_76439_r, 2000, 4), new EffectInstance(Effects.field_188425_z, 2000, 4), new EffectInstance(Effects.field_76444_x, 2000, 4)};
	static final EffectInstance[] SPLATITIS = {new EffectInstance(Effects.field_76438_s, 900, 3), new EffectInstance(Effects.field_76437_t, 1500, 3),
			new EffectInstance(Effects.field_189112_A, 3000, 4), new EffectInstance(Effects.field_76431_k, 500, 5), new EffectInstance(Effects.field_76440_q, 4000, 3),
			new EffectInstance(Effects.field_76421_d, 1500, 3), new EffectInstance(Effects.field_76436_u, 500, 1)};
	static final EffectInstance[] CRIMSON_MENACE = {new EffectInstance(Effects.field_76431_k, 150, 2), new EffectInstance(Effects.field_82731_v, 150, 2),
			new EffectInstance(Effects.field_76419_f, 400, 3)};

	static ServerWorld overworld() {
		return new MinecraftServer().func_71218_a(DimensionType.field_223227_a_);
	}

	/** A survival player on the floor at (0, 0, z), looking along +z. */
	static ServerPlayerEntity player(ServerWorld world, double z) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Only z is set; x, y, yaw and pitch stay 0, and yaw 0 with pitch 0 gives the look vector
		// (0, 0, 1), so a target at z 3 stands in the shooter's line of fire.
		player.field_70161_v = z;
		// Adding the player puts it in world.entities, which the entity diff and tickUntilGone
		// read.
		world.func_217376_c(player);
		return player;
	}

	static AbstractArrowEntity fire(ServerPlayerEntity shooter, ItemStack stack, World world) {
		return fire(shooter, stack, world, Hand.MAIN_HAND);
	}

	/** Right-click and release with the stack in the hand (main: the selected slot); answers the projectile spawned, or null. */
	static AbstractArrowEntity fire(ServerPlayerEntity shooter, ItemStack stack, World world, Hand hand) {
		Item item = stack.func_77973_b();
		PlayerInventory inventory = shooter.field_71071_by;
		// The main hand uses the selected slot field_70461_c; the off hand is slot 0 of
		// field_184439_c.
		if (hand == Hand.MAIN_HAND)
			inventory.field_70462_a.set(inventory.field_70461_c, stack);
		else
			inventory.field_184439_c.set(0, stack);
		// The right-click must succeed and leave this hand as the active one before the release is
		// sent.
		assertEquals(ActionResultType.SUCCESS, item.func_77659_a(world, shooter, hand).func_188397_a());
		assertEquals(hand, shooter.func_184600_cs());
		// The snapshot is taken after the right-click, so only entities added by the release
		// count.
		List<Entity> before = List.copyOf(shooter.field_70170_p.entities);
		item.func_77615_a(stack, world, shooter, 0);
		// The first new entity is taken; with none the result is null, and a new entity that is
		// not an AbstractArrowEntity fails the cast with ClassCastException.
		return (AbstractArrowEntity) shooter.field_70170_p.entities.stream().filter(entity -> !before.contains(entity)).findFirst().orElse(null);
	}

	/** Fires an Infinity launcher from the off hand of a shooter whose main inventory holds none; the launcher fires and keeps its count. */
	static void assertInfinityFiresFromTheOffHand(ServerPlayerEntity shooter, Item launcher, World world) {
		ItemStack stack = new ItemStack(launcher, 1);
		stack.func_77966_a(Enchantments.field_185312_x, 1);
		// A refused shot shows as a null projectile, which fails here.
		assertNotNull(fire(shooter, stack, world, Hand.OFF_HAND));
		assertEquals(1, stack.func_190916_E());
	}

	static void tickUntilGone(World world, Entity entity) {
		// The loop stops after 200 ticks or as soon as the entity leaves the list; the assert
		// after it fails when 200 ticks were not enough.
		for (int tick = 0; tick < 200 && world.entities.contains(entity); tick++)
			world.tick();
		assertFalse(world.entities.contains(entity));
	}

	static void assertEffects(LivingEntity entity, EffectInstance... expected) {
		Collection<EffectInstance> active = entity.func_70651_bq();
		// Counting first makes any extra effect fail, which the lookup by type below would miss.
		assertEquals(expected.length, active.size());
		for (EffectInstance want : expected) {
			// orElseThrow fails the test when an expected type is missing; duration and amplifier
			// must then match exactly.
			EffectInstance got = active.stream().filter(effect -> effect.func_188419_a() == want.func_188419_a()).findFirst().orElseThrow();
			assertEquals(want.func_76459_b(), got.func_76459_b());
			assertEquals(want.func_76458_c(), got.func_76458_c());
		}
	}
}
