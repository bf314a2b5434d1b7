/*
 * Each test builds its own world and players with Host, fires a launcher and checks the stack
 * count, the projectile's pickup status and the effects left once the projectile is gone. load
 * runs the mod loading once for the class, so the items, entity types and holders exist before any
 * test. The last test follows the client path: the spawn packet builds a copy of the same class
 * and type in a client world, and its renderer draws the launcher's stack.
 */
package net.mcreator.labcraft;

import static net.mcreator.labcraft.Host.assertEffects;
import static net.mcreator.labcraft.Host.assertInfinityFiresFromTheOffHand;
import static net.mcreator.labcraft.Host.fire;
import static net.mcreator.labcraft.Host.overworld;
import static net.mcreator.labcraft.Host.player;
import static net.mcreator.labcraft.Host.tickUntilGone;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;

class LauncherTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void cureaidFiresItsOwnAmmoAndHealsTheTarget() {
		ServerWorld world = overworld();
		// The target at z 3 stands straight ahead of the shooter, who looks along +z.
		ServerPlayerEntity shooter = player(world, 0), target = player(world, 3);
		ItemStack stack = new ItemStack(MCreatorCureaid.item, 3);
		AbstractArrowEntity arrow = fire(shooter, stack, world);
		// One shot uses one from the stack: 3 becomes 2.
		assertEquals(2, stack.func_190916_E());
		assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, arrow.field_70251_a);
		tickUntilGone(world, arrow);
		assertEffects(target, Host.CUREAID);
		assertEquals(0, target.func_85035_bI());

		// The next two shots must leave the count at 2: with field_75098_d set the projectile is
		// marked CREATIVE_ONLY, and in a client world no projectile appears at all.
		shooter.field_71075_bZ.field_75098_d = true;
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, fire(shooter, stack, world).field_70251_a);
		assertEquals(2, stack.func_190916_E());

		shooter.field_71075_bZ.field_75098_d = false;
		assertNull(fire(shooter, stack, new World(null, true)));
		assertEquals(2, stack.func_190916_E());

		// Empties main slot 0 so the shooter holds none of the item before the off-hand Infinity
		// shot.
		shooter.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
		assertInfinityFiresFromTheOffHand(shooter, MCreatorCureaid.item, world);
	}

	@Test
	void splashSplatitisClearsTheTargetsEffectsThenInfectsIt() {
		ServerWorld world = overworld();
		ServerPlayerEntity shooter = player(world, 0), target = player(world, 3);
		// The target starts with an extra effect; since assertEffects counts exactly the seven
		// SPLATITIS effects, that one must be gone after the hit.
		target.func_195064_c(new EffectInstance(Effects.field_76444_x, 100, 0));
		tickUntilGone(world, fire(shooter, new ItemStack(MCreatorSplashSplatitis.item, 1), world));
		assertEffects(target, Host.SPLATITIS);
		assertInfinityFiresFromTheOffHand(shooter, MCreatorSplashSplatitis.item, world);
	}

	@Test
	void theCrimsonMenaceInfectsTheTargetAndTheShooter() {
		ServerWorld world = overworld();
		ServerPlayerEntity shooter = player(world, 0), target = player(world, 3);
		tickUntilGone(world, fire(shooter, new ItemStack(MCreatorTheCrimsonMenace.item, 1), world));
		assertEffects(target, Host.CRIMSON_MENACE);
		// The shooter gets the same three effects, through MCreatorTheCrimsonMenaceRangedItemUsed.
		assertEffects(shooter, Host.CRIMSON_MENACE);
		assertInfinityFiresFromTheOffHand(shooter, MCreatorTheCrimsonMenace.item, world);
	}

	@Test
	void aProjectileThatReachesTheGroundIsRemoved() {
		ServerWorld world = overworld();
		ServerPlayerEntity shooter = player(world, 0);
		// Pitch 90 aims straight down: the look vector is (0, -sin 90°, cos 90°), about (0, -1,
		// 0), so the projectile drops from the shooter's y 0 and must end at y 0.
		shooter.field_70125_A = 90;
		AbstractArrowEntity arrow = fire(shooter, new ItemStack(MCreatorCureaid.item, 1), world);
		tickUntilGone(world, arrow);
		assertEquals(0, arrow.field_70163_u);
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void theClientCopiesEachProjectileAndDrawsItAsItsLauncher() {
		World client = new World(null, true);
		for (Item launcher : List.of(MCreatorCureaid.item, MCreatorSplashSplatitis.item, MCreatorTheCrimsonMenace.item)) {
			ServerWorld world = overworld();
			AbstractArrowEntity arrow = fire(player(world, 0), new ItemStack(launcher, 1), world);
			// The spawn packet must be Forge's SpawnEntity, or the cast fails.
			FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) arrow.func_213297_N();
			// The copy is built by the type's client factory, in the client world.
			Entity copy = packet.type.customClientSpawn(packet, client);
			assertSame(arrow.getClass(), copy.getClass());
			assertSame(arrow.func_200600_R(), copy.func_200600_R());
			assertSame(client, copy.field_70170_p);

			// The raw cast lets the copy's runtime class be passed to getFactory; hence the
			// suppressed warnings.
			EntityRenderer renderer = RenderingRegistry.getFactory((Class) copy.getClass()).createRenderFor(new EntityRendererManager());
			renderer.func_76986_a(copy, 0, 0, 0, 0, 0);
			// The item renderer keeps the last stack it was given, so this checks that drawing the
			// copy handed it a stack of the launcher.
			assertSame(launcher, Minecraft.func_71410_x().func_175599_af().lastRendered.func_77973_b());
		}
	}
}
