/*
 * executeProcedure is static and takes its one input from the dependencies map under the key
 * "entity". The element itself does nothing at any load stage; only its procedure is used, by
 * callers that build that map.
 */
package net.mcreator.labcraft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * The Elephapox infection: a living entity gets Slowness and Weakness, each 1500 ticks at
 * amplifier 2.
 */
@Elementslabcraft.ModElement.Tag
public class MCreatorSplashElephapoxBulletHitsLivingEntity extends Elementslabcraft.ModElement {
	public MCreatorSplashElephapoxBulletHitsLivingEntity(Elementslabcraft instance) {
		super(instance, 30);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing or null entity is only reported on stderr, and nothing else happens.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorSplashElephapoxBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1500, 2));
		// Both checks test the same entity, so a non-living one gets neither effect. 1500 ticks is
		// 75 seconds at 20 ticks a second.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 1500, 2));
	}
}
