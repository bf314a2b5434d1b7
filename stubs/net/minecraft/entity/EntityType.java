// Stand-in for Minecraft's net.minecraft.entity.EntityType, with only the members the mod and the stand-in host call.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;

	private EntityType(BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
		this.clientFactory = clientFactory;
	}

	/** Forge's: builds the client's copy of a spawned entity with the custom client factory. */
	public T customClientSpawn(FMLPlayMessages.SpawnEntity packet, World world) {
		// With no client factory set this stub throws NullPointerException; Forge's falls back to
		// creating the entity from its own factory.
		return clientFactory.apply(packet, world);
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	/** The stand-in spawns no entity by type and has no tracking or sizes: it keeps only the client factory. */
	public static class Builder<T extends Entity> {
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;

		public static <T extends Entity> EntityType.Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>();
		}

		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType.Builder<T> setTrackingRange(int range) {
			return this;
		}

		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
			this.clientFactory = clientFactory;
			return this;
		}

		public EntityType.Builder<T> func_220321_a(float width, float height) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(clientFactory);
		}
	}
}
