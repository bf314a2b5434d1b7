// Stand-in for Minecraft's net.minecraft.util.SoundCategory, with only the category the mod uses.
package net.minecraft.util;

public enum SoundCategory {
	PLAYERS
}
