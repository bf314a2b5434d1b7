// Stand-in for Forge's loading of mods (net.minecraftforge.fml.ModLoader): the host's part of loading, and the start of the stand-in.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	private static String activeNamespace = "minecraft";
	private static boolean loaded;

	/** The namespace of the mod being loaded, minecraft outside loading. */
	public static String getActiveNamespace() {
		return activeNamespace;
	}

	/** Loads, once, each mod named in a META-INF/mods.toml on the class path, in Forge's order. */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			ModFileScanData scanData = scan(Paths.get(toml.toURI()).getParent().getParent());
			ModList.get().getAllScanData().add(scanData);
			for (Config mod : new TomlParser().parse(toml).<List<Config>>get("mods"))
				load(mod.get("modId"), scanData);
		}
	}

	private static void load(String modId, ModFileScanData scanData) throws Exception {
		activeNamespace = modId;
		for (Class<?> modClass : annotated(scanData, Mod.class))
			if (modClass.getAnnotation(Mod.class).value().equals(modId))
				modClass.getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only items and entity types are announced, and per mod; Forge announces every registry,
		// blocks first, once for all mods together.
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		// Holders are filled once, after both registry events; Forge refills them after each
		// registry's event, so a holder can already be read during the entity event there.
		fillObjectHolders(scanData);
		// Fired right after this mod's registration; Forge fires common setup only once every mod
		// has been constructed and every registry filled.
		bus.post(new FMLCommonSetupEvent());
		activeNamespace = "minecraft";
	}

	/** Sets each static @ObjectHolder field to the registered object; only Unsafe still writes a static final field on Java 17. */
	private static void fillObjectHolders(ModFileScanData scanData) throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Class<?> owner : annotated(scanData, ObjectHolder.class))
			for (Field field : owner.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(field.getModifiers()))
					continue;
				IForgeRegistry<?> registry = Stream.<IForgeRegistry<?>>of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS)
						.filter(candidate -> candidate.getRegistrySuperType().isAssignableFrom(field.getType())).findFirst().orElseThrow();
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(new ResourceLocation(holder.value())));
			}
	}

	/** The classes that carry that annotation, on themselves or a field, each initialised. */
	private static Set<Class<?>> annotated(ModFileScanData scanData, Class<?> annotation) throws ClassNotFoundException {
		Set<String> names = scanData.getAnnotations().stream().filter(data -> data.getAnnotationType().equals(Type.getType(annotation)))
				.map(data -> data.getClassType().getClassName()).collect(Collectors.toSet());
		Set<Class<?>> classes = new HashSet<>();
		for (String name : names)
			classes.add(Class.forName(name));
		return classes;
	}

	/** Forge's scan data: the annotations on every class under the root, and on their fields. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scanData = new ModFileScanData();
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root)) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path file : classFiles) {
			ClassReader reader = new ClassReader(Files.readAllBytes(file));
			Type owner = Type.getObjectType(reader.getClassName());
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), owner));
					return null;
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					ClassVisitor classVisitor = this;
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
							return classVisitor.visitAnnotation(descriptor, visible);
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return scanData;
	}

	/** The start: loads the mod and prints each registered item and entity type with its registry name and class. */
	public static void main(String[] args) throws Exception {
		load();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName() + " " + item.getClass().getName());
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.println("entity type " + type.getRegistryName() + " " + type.getClass().getName());
	}
}
