// Stand-in for Minecraft's net.minecraft.entity.EntityClassification, with only the value the mod uses.
package net.minecraft.entity;

public enum EntityClassification {
	MISC
}
