/*
 * Runs the full mod load, then checks that the registries hold exactly the eight items and three
 * entity types named here, that every item sits in MCreatorLabStuff.tab with a cureaid icon, and
 * that each @ObjectHolder field on the eight item elements holds the registered object it names.
 */
package net.mcreator.labcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

class LoadingTest {
	@Test
	void loadingRegistersEveryItemAndEntityTypeAndFillsTheHolders() throws Exception {
		ModLoader.load();
		assertEquals(Set.of("labcraft:cureaid", "labcraft:splashsplatitis", "labcraft:thecrimsonmenace", "labcraft:drinkablecureaid", "labcraft:drinkablecrimsonmenace",
				"labcraft:drinkableelephapox", "labcraft:drinkablepenicillin", "labcraft:drinkablesplatitis"), names(ForgeRegistries.ITEMS.getValues()));
		assertEquals(Set.of("labcraft:entitybulletcureaid", "labcraft:entitybulletsplashsplatitis", "labcraft:entitybulletthecrimsonmenace"),
				names(ForgeRegistries.ENTITIES.getValues()));
		// Every registered item is checked, which the set check above limits to the mod's eight.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(MCreatorLabStuff.tab, item.func_77640_w());
		assertSame(MCreatorCureaid.item, MCreatorLabStuff.tab.func_78016_d().func_77973_b());

		int holders = 0;
		for (Class<?> element : List.of(MCreatorCureaid.class, MCreatorSplashSplatitis.class, MCreatorTheCrimsonMenace.class, MCreatorDrinkableCureaid.class,
				MCreatorDrinkableCrimsonMenace.class, MCreatorDrinkableElephapox.class, MCreatorDrinkablePenicillin.class, MCreatorDrinkableSplatitis.class))
			for (Field field : element.getFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null)
					continue;
				// Any holder field not of type Item is looked up among entity types.
				IForgeRegistry<?> registry = field.getType() == Item.class ? ForgeRegistries.ITEMS : ForgeRegistries.ENTITIES;
				Object registered = registry.getValue(new ResourceLocation(holder.value()));
				assertNotNull(registered, holder.value());
				// Same instance, not an equal one: the holder must point at the registered object
				// itself.
				assertSame(registered, field.get(null), holder.value());
				holders++;
			}
		// The test expects eleven holders in all, one per registered item and entity type: 8 + 3 =
		// 11.
		assertEquals(11, holders);
	}

	private static Set<String> names(Collection<? extends ForgeRegistryEntry<?>> entries) {
		// Names are turned into "namespace:path" strings so they compare with the sets above.
		return entries.stream().map(entry -> entry.getRegistryName().toString()).collect(Collectors.toSet());
	}
}
