// Stand-in for Minecraft's net.minecraft.entity.player.PlayerAbilities, with only the member the mod reads.
package net.minecraft.entity.player;

public class PlayerAbilities {
	/** Creative mode. */
	public boolean field_75098_d;
}
