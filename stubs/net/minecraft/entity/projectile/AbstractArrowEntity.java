// Stand-in for Minecraft's net.minecraft.entity.projectile.AbstractArrowEntity, with only the members the mod calls.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	/** In ground. */
	protected boolean field_70254_i;
	private LivingEntity shooter;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean critical;
	private double damage = 2;
	private int knockback;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u + LivingEntity.EYE_HEIGHT - 0.1, shooter.field_70161_v, world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// Inaccuracy is ignored; Minecraft adds Gaussian spread scaled by it and turns the arrow
		// to face its motion.
		double length = Math.sqrt(x * x + y * y + z * z);
		motion = new Vec3d(x / length * velocity, y / length * velocity, z / length * velocity);
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity entity) {
	}

	public Entity func_212360_k() {
		return shooter;
	}

	/** Flies until it hits a living entity (other than its shooter) or the flat floor at y = 0. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		for (Entity entity : new ArrayList<>(field_70170_p.entities)) {
			if (entity instanceof LivingEntity && entity != shooter && !entity.field_70128_L && crosses((LivingEntity) entity)) {
				LivingEntity hit = (LivingEntity) entity;
				// The damage, knockback and critical values set earlier are never applied, unlike
				// Minecraft, which hurts the entity hit.
				hit.func_85034_r(hit.func_85035_bI() + 1);
				func_184548_a(hit);
				func_70106_y();
				return;
			}
		}
		field_70165_t += motion.field_72450_a;
		field_70163_u += motion.field_72448_b;
		field_70161_v += motion.field_72449_c;
		if (field_70163_u <= 0) {
			field_70163_u = 0;
			field_70254_i = true;
		}
		// No drag: Minecraft also multiplies the motion by 0.99 each tick, or 0.6 in water.
		motion = new Vec3d(motion.field_72450_a, motion.field_72448_b - 0.05, motion.field_72449_c);
	}

	/** Whether this tick's move passes through the entity's hit box (slab test on each axis). */
	private boolean crosses(LivingEntity entity) {
		double[] from = {field_70165_t, field_70163_u, field_70161_v};
		double[] step = {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c};
		double half = LivingEntity.WIDTH / 2;
		double[] low = {entity.field_70165_t - half, entity.field_70163_u, entity.field_70161_v - half};
		double[] high = {entity.field_70165_t + half, entity.field_70163_u + LivingEntity.HEIGHT, entity.field_70161_v + half};
		double enter = 0, leave = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (step[axis] == 0) {
				if (from[axis] < low[axis] || from[axis] > high[axis])
					return false;
				continue;
			}
			double a = (low[axis] - from[axis]) / step[axis], b = (high[axis] - from[axis]) / step[axis];
			enter = Math.max(enter, Math.min(a, b));
			leave = Math.min(leave, Math.max(a, b));
		}
		return enter <= leave;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
