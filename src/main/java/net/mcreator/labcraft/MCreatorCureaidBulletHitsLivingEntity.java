/*
 * Applies five effects to the entity passed under the key "entity", each for 2000 ticks at
 * amplifier 4. Both the cure projectile hit and the drinkable cure call it.
 */
package net.mcreator.labcraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@Elementslabcraft.ModElement.Tag
public class MCreatorCureaidBulletHitsLivingEntity extends Elementslabcraft.ModElement {

	public MCreatorCureaidBulletHitsLivingEntity(Elementslabcraft instance) {
		super(instance, 42);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing key or null value only logs to stderr and returns, so callers get no
		// exception.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorCureaidBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// A non-living entity passes the null check but receives nothing; each effect call repeats
		// the same instanceof test.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 2000, 4));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 2000, 4));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 2000, 4));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, 2000, 4));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 2000, 4));
	}

}
