/*
 * Calls the mod's procedures directly, or through a drink item, on players placed in fresh server
 * worlds, and checks the effects, moves and packets that follow. dependencies builds the one-key
 * map every procedure reads. The End-flux tests check both the move to the End, with the exact
 * packet sequence the player's connection records, and the cases the move must leave alone. The
 * last test gives each procedure an empty map and expects only its message on stderr.
 */
package net.mcreator.labcraft;

import static net.mcreator.labcraft.Host.assertEffects;
import static net.mcreator.labcraft.Host.overworld;
import static net.mcreator.labcraft.Host.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

class ProcedureTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	private static HashMap<String, Object> dependencies(Entity entity) {
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		return dependencies;
	}

	@Test
	void drinkingElephapoxUsesOneAndInfectsTheDrinker() {
		ServerWorld world = overworld();
		ServerPlayerEntity drinker = player(world, 0);
		ItemStack stack = new ItemStack(MCreatorDrinkableElephapox.item, 2);
		Item drink = stack.func_77973_b();
		drinker.field_71071_by.field_70462_a.set(0, stack);
		// The right-click must succeed before the drink is finished.
		assertEquals(ActionResultType.SUCCESS, drink.func_77659_a(world, drinker, Hand.MAIN_HAND).func_188397_a());
		// Finishing returns the same stack, one smaller: 2 becomes 1.
		assertSame(stack, drink.func_77654_b(stack, world, drinker));
		assertEquals(1, stack.func_190916_E());
		// The drink gives the same effects as the Elephapox bullet procedure.
		assertEffects(drinker, new EffectInstance(Effects.field_76421_d, 1500, 2), new EffectInstance(Effects.field_76437_t, 1500, 2));
	}

	@Test
	void penicillinCuresEveryEffect() {
		ServerWorld world = overworld();
		ServerPlayerEntity drinker = player(world, 0);
		// Gives the drinker the Crimson Menace effects first, so there is something to cure.
		MCreatorTheCrimsonMenaceBulletHitsLivingEntity.executeProcedure(dependencies(drinker));
		ItemStack stack = new ItemStack(MCreatorDrinkablePenicillin.item, 1);
		stack.func_77973_b().func_77654_b(stack, world, drinker);
		assertTrue(drinker.func_70651_bq().isEmpty());
	}

	@Test
	void endFluxSendsAServerPlayerToTheEnd() throws Exception {
		MinecraftServer server = new MinecraftServer();
		ServerWorld end = server.func_71218_a(DimensionType.field_223229_c_);
		ServerPlayerEntity player = player(server.func_71218_a(DimensionType.field_223227_a_), 0);
		// Yaw 30 and pitch 10 are set so the test can check that the move keeps them.
		player.field_70177_z = 30;
		player.field_70125_A = 10;
		EffectInstance luck = new EffectInstance(Effects.field_188425_z, 100, 0);
		player.func_195064_c(luck);
		MCreatorEndFlux.executeProcedure(dependencies(player));

		assertSame(end, player.field_70170_p);
		assertTrue(end.entities.contains(player));
		assertEquals(List.of(100.0, 51.0, 0.0, 30f, 10f), List.of(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A));
		// changingDimension is private, so it is read by reflection; it must be true after the
		// move.
		Field changingDimension = ServerPlayerEntity.class.getDeclaredField("field_184851_cj");
		changingDimension.setAccessible(true);
		assertTrue(changingDimension.getBoolean(player));

		// sent records every packet sent to this player, in order; exactly four are expected.
		List<IPacket<?>> sent = player.field_71135_a.sent;
		assertEquals(4, sent.size());
		SChangeGameStatePacket state = (SChangeGameStatePacket) sent.get(0);
		assertEquals(4, state.state);
		assertEquals(0, state.value);
		// The packet must carry the player's own abilities object.
		assertSame(player.field_71075_bZ, ((SPlayerAbilitiesPacket) sent.get(1)).abilities);
		SPlayEntityEffectPacket effect = (SPlayEntityEffectPacket) sent.get(2);
		assertEquals(player.func_145782_y(), effect.entityId);
		// The effect applied before the move is sent again as the same instance.
		assertSame(luck, effect.effect);
		SPlaySoundEventPacket sound = (SPlaySoundEventPacket) sent.get(3);
		assertEquals(1032, sound.soundType);
		assertSame(BlockPos.field_177992_a, sound.pos);
	}

	@Test
	void endFluxLeavesClientWorldsAndOtherEntitiesAlone() {
		ServerWorld world = overworld();
		ServerPlayerEntity player = player(world, 0);
		World client = new World(null, true);
		// The player was added to the server world but now reports a client one; the procedure
		// must then neither move it nor send anything.
		player.field_70170_p = client;
		MCreatorEndFlux.executeProcedure(dependencies(player));
		assertSame(client, player.field_70170_p);
		assertTrue(player.field_71135_a.sent.isEmpty());

		// A projectile is not a player, so it stays in its world.
		Entity projectile = new MCreatorCureaid.ArrowCustomEntity(MCreatorCureaid.arrow, world);
		MCreatorEndFlux.executeProcedure(dependencies(projectile));
		assertSame(world, projectile.field_70170_p);
	}

	@Test
	void aProcedureWithoutItsEntityOnlySaysSo() {
		Map<String, Consumer<HashMap<String, Object>>> procedures = Map.of("MCreatorCureaidBulletHitsLivingEntity", MCreatorCureaidBulletHitsLivingEntity::executeProcedure,
				"MCreatorSplashSplatitisBulletHitsLivingEntity", MCreatorSplashSplatitisBulletHitsLivingEntity::executeProcedure,
				"MCreatorTheCrimsonMenaceBulletHitsLivingEntity", MCreatorTheCrimsonMenaceBulletHitsLivingEntity::executeProcedure,
				"MCreatorSplashElephapoxBulletHitsLivingEntity", MCreatorSplashElephapoxBulletHitsLivingEntity::executeProcedure,
				"MCreatorSplashPenicillinBulletHitsLivingEntity", MCreatorSplashPenicillinBulletHitsLivingEntity::executeProcedure,
				"MCreatorTheCrimsonMenaceRangedItemUsed", MCreatorTheCrimsonMenaceRangedItemUsed::executeProcedure, "MCreatorEndFlux", MCreatorEndFlux::executeProcedure);
		PrintStream stderr = System.err;
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer at once.
		System.setErr(new PrintStream(said, true));
		try {
			// Each procedure gets an empty map, so none finds its entity.
			procedures.values().forEach(procedure -> procedure.accept(new HashMap<>()));
		} finally {
			// Restored in finally, so a failing procedure cannot leave System.err captured for
			// later tests.
			System.setErr(stderr);
		}
		for (String name : procedures.keySet())
			assertTrue(said.toString().contains("Failed to load dependency entity for procedure " + name + "!\n"), name);
	}
}
