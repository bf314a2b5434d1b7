/*
 * Takes the entity under the key "entity"; a missing one is only reported on stderr.
 */
package net.mcreator.labcraft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Penicillin cures: a living entity loses all its active effects.
 */
@Elementslabcraft.ModElement.Tag
public class MCreatorSplashPenicillinBulletHitsLivingEntity extends Elementslabcraft.ModElement {
	public MCreatorSplashPenicillinBulletHitsLivingEntity(Elementslabcraft instance) {
		super(instance, 34);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorSplashPenicillinBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any entity that is not a LivingEntity is left untouched. ProcedureTest checks the cure
		// by giving a player the Crimson Menace effects and expecting none left afterwards.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
	}
}
