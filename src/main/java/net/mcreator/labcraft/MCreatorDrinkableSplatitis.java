/*
 * Registers a drinkable item in MCreatorLabStuff.tab, with 0 and a negative -0.1f passed to the
 * food builder. When use finishes, the drinker is passed to
 * MCreatorSplashSplatitisBulletHitsLivingEntity.executeProcedure, giving the same outcome as that
 * projectile's hit.
 */
package net.mcreator.labcraft;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@Elementslabcraft.ModElement.Tag
public class MCreatorDrinkableSplatitis extends Elementslabcraft.ModElement {

	/**
	 * Filled by Forge with the registered drinkablesplatitis item; null before registration.
	 */
	@ObjectHolder("labcraft:drinkablesplatitis")
	public static final Item item = null;

	public MCreatorDrinkableSplatitis(Elementslabcraft instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorLabStuff.tab).func_200917_a(16)
					.func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a(-0.1f)
							.func_221455_b().func_221453_d()));
			this.setRegistryName("drinkablesplatitis");
		}

		@Override
		public net.minecraft.item.UseAction func_77661_b(ItemStack itemstack) {
			return net.minecraft.item.UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemStack, World world, LivingEntity entity) {
			// The superclass result is computed first and returned after the procedure has acted
			// on the entity.
			ItemStack retval = super.func_77654_b(itemStack, world, entity);

			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MCreatorSplashSplatitisBulletHitsLivingEntity.executeProcedure($_dependencies);
			}
			return retval;
		}

	}
}
