// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity, with only the members the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

	public PlayerEntity(World world) {
		super(null, world);
	}

	/** Main hand: the selected hotbar slot; off hand: a slot of its own. */
	@Override
	public ItemStack func_184586_b(Hand hand) {
		PlayerInventory inventory = field_71071_by;
		// Unlike here, Minecraft gives empty when the selected slot lies outside hotbar slots 0 to
		// 8.
		return hand == Hand.MAIN_HAND ? inventory.field_70462_a.get(inventory.field_70461_c) : inventory.field_184439_c.get(0);
	}

	/** The stand-in sends no player spawn packets. */
	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
