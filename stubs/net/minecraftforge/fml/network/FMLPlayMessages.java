// Stand-in for Forge's net.minecraftforge.fml.network.FMLPlayMessages, with only the spawn message.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/** The spawn packet of an entity: it names the entity's type. */
	public static class SpawnEntity implements IPacket<Object> {
		/**
		 * Holds only the type, while Forge's message also carries the entity id, position and
		 * extra data.
		 */
		public final EntityType<?> type;

		SpawnEntity(Entity entity) {
			this.type = entity.func_200600_R();
		}
	}
}
