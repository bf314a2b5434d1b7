/*
 * All loading runs from the constructor: elements are found, built, sorted and each given one
 * initElements call, during which they may fill items and entities. Those lists are only read
 * later, at registration, and init waits for common setup, so nothing is registered or set up yet
 * while initElements runs.
 */
package net.mcreator.labcraft;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every element class tagged with ModElement.Tag in Forge's scan data, creates each with
 * this instance and lets it add its items and entity types to the lists below.
 */
public class Elementslabcraft {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public Elementslabcraft() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
						// Each tagged class must be a ModElement with a public constructor taking
						// Elementslabcraft; otherwise loading stops, with a ClassCastException
						// from the cast or a reflective failure rethrown below.
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						elements.add((ModElement) clazz.getConstructor(Elementslabcraft.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Elements run in sortid order, so the creative tab (sortid 1) exists before any item.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final Elementslabcraft elements;
		protected final int sortid;

		public ModElement(Elementslabcraft elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Equal sortids compare as 0, and Collections.sort is stable, so such elements keep
			// the order the scan found them in.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
