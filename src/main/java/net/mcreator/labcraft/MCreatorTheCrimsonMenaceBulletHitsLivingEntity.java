/*
 * Applies the crimson projectile's three hit effects to the entity passed under "entity". A null
 * or missing entry is logged to stderr and nothing else happens.
 */
package net.mcreator.labcraft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@Elementslabcraft.ModElement.Tag
public class MCreatorTheCrimsonMenaceBulletHitsLivingEntity extends Elementslabcraft.ModElement {
	public MCreatorTheCrimsonMenaceBulletHitsLivingEntity(Elementslabcraft instance) {
		super(instance, 16);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorTheCrimsonMenaceBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 150, 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 150, 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 400, 3));
	}
}
