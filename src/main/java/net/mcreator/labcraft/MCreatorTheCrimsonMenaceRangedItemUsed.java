/*
 * Hands the shooter to MCreatorTheCrimsonMenaceBulletHitsLivingEntity, so the shooter gets exactly
 * what a hit target gets, the three effects LauncherTest checks on both.
 */
package net.mcreator.labcraft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Runs after each shot of The Crimson Menace: the shooter catches the Crimson Menace too.
 */
@Elementslabcraft.ModElement.Tag
public class MCreatorTheCrimsonMenaceRangedItemUsed extends Elementslabcraft.ModElement {
	public MCreatorTheCrimsonMenaceRangedItemUsed(Elementslabcraft instance) {
		super(instance, 16);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorTheCrimsonMenaceRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			// A new map holding only "entity" is passed, so the called procedure never sees any
			// other key of the caller's map.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MCreatorTheCrimsonMenaceBulletHitsLivingEntity.executeProcedure($_dependencies);
		}
	}
}
