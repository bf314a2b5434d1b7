// Stand-in for Minecraft's net.minecraft.client.renderer.entity.SpriteRenderer: draws an entity as the stack it renders as.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;

public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
	private final ItemRenderer itemRenderer;

	public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer) {
		super(renderManager);
		this.itemRenderer = itemRenderer;
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Only passes the stack on; Minecraft's also scales it and turns it to face the camera.
		itemRenderer.renderItem(entity.func_184543_l());
	}
}
