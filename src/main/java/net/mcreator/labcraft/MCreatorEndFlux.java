/*
 * Moves a player, on the server only, into DimensionType.field_223229_c_, at one block above that
 * world's func_175694_M position and keeping the current yaw and pitch. Before the move it sets a
 * private ServerPlayerEntity field by reflection and sends a game-state packet. Afterwards it
 * resends abilities, every active effect and a sound event over the player's connection. The
 * procedure takes the same "entity" dependency map as the other procedures.
 */
package net.mcreator.labcraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@Elementslabcraft.ModElement.Tag
public class MCreatorEndFlux extends Elementslabcraft.ModElement {

	public MCreatorEndFlux(Elementslabcraft instance) {
		super(instance, 50);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing or null entity only logs to stderr and returns.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorEndFlux!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// Non-player entities, and any entity whose world has field_72995_K set, are left
		// untouched.
		if (!entity.field_70170_p.field_72995_K && (entity instanceof ServerPlayerEntity)) {
			DimensionType destinationType = DimensionType.field_223229_c_;
			// flag the dimension change on the player before teleporting
			ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) entity), true, "field_184851_cj");
			// The target world comes from the entity's server by destination type. Its
			// func_175694_M position supplies x and z, and its y plus 1 gives the height.
			ServerWorld nextWorld = entity.func_184102_h().func_71218_a(destinationType);
			((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
			((ServerPlayerEntity) entity).func_200619_a(nextWorld, (nextWorld.func_175694_M().func_177958_n()), (nextWorld.func_175694_M().func_177956_o() + 1),
					(nextWorld.func_175694_M().func_177952_p()), entity.field_70177_z, entity.field_70125_A);
			// resend abilities, effects and the travel sound after the move
			((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
			// Each active effect is sent as its own packet, tagged with the player's entity id
			// from func_145782_y.
			for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq())
				((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
			((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
		}
	}

}
