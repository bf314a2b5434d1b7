// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager.
package net.minecraft.client.renderer.entity;

/**
 * Empty in this stub; Minecraft's holds every entity renderer.
 */
public class EntityRendererManager {
}
