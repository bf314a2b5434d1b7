// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	/**
	 * The manager is dropped in this stub; Minecraft's keeps it.
	 */
	protected EntityRenderer(EntityRendererManager renderManager) {
	}

	/** Draws the entity. */
	public abstract void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks);
}
