/*
 * Applies the splash projectile's hit effects to the entity passed in under "entity", as called
 * from its hit handler. A missing or null entry is logged to stderr and ignored; a value that is
 * not an Entity would fail the cast with ClassCastException.
 */
package net.mcreator.labcraft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@Elementslabcraft.ModElement.Tag
public class MCreatorSplashSplatitisBulletHitsLivingEntity extends Elementslabcraft.ModElement {
	public MCreatorSplashSplatitisBulletHitsLivingEntity(Elementslabcraft instance) {
		super(instance, 38);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorSplashSplatitisBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each call has its own instanceof guard, so a non-living entity gets nothing and raises
		// no error. func_195061_cb runs before any effect is added.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 900, 3));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 1500, 3));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_189112_A, 3000, 4));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 500, 5));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 4000, 3));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1500, 3));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 500, 1));
	}
}
