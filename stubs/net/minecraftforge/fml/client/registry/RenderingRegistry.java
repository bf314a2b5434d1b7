// Stand-in for Forge's net.minecraftforge.fml.client.registry.RenderingRegistry: keeps the renderer factory per entity class.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, IRenderFactory<?>> factories = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
		// This stub only stores the factory, while Forge later builds renderers from these
		// registered factories.
		factories.put(entityClass, factory);
	}

	/** The stand-in host's: the factory to build renderers of that class from. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> IRenderFactory<? super T> getFactory(Class<T> entityClass) {
		return (IRenderFactory<? super T>) factories.get(entityClass);
	}
}
