// Stand-in for Minecraft's net.minecraft.util.ResourceLocation: "namespace:path", namespace minecraft when none.
package net.minecraft.util;

import java.util.Objects;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String location) {
		// No character validation; a leading colon gives an empty namespace here, minecraft in
		// Minecraft.
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && namespace.equals(((ResourceLocation) other).namespace) && path.equals(((ResourceLocation) other).path);
	}

	@Override
	public int hashCode() {
		return Objects.hash(namespace, path);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
