/*
 * Registers a drinkable item in MCreatorLabStuff.tab with food values 2 and 0.5f. When use
 * finishes, it hands the drinker to MCreatorCureaidBulletHitsLivingEntity.executeProcedure, giving
 * the same five effects as a hit from the cure projectile.
 */
package net.mcreator.labcraft;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@Elementslabcraft.ModElement.Tag
public class MCreatorDrinkableCureaid extends Elementslabcraft.ModElement {

	/**
	 * Filled by Forge with the item registered as drinkablecureaid; it reads null before
	 * registration.
	 */
	@ObjectHolder("labcraft:drinkablecureaid")
	public static final Item item = null;

	public MCreatorDrinkableCureaid(Elementslabcraft instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorLabStuff.tab).func_200917_a(16)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.5f)
							.func_221455_b().func_221453_d()));
			this.setRegistryName("drinkablecureaid");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		@Override
		public net.minecraft.item.UseAction func_77661_b(ItemStack itemstack) {
			return net.minecraft.item.UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemStack, World world, LivingEntity entity) {
			// The base result is taken first and returned as is; the effects go on entity, which
			// is never null here because it was read from the call.
			ItemStack retval = super.func_77654_b(itemStack, world, entity);

			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MCreatorCureaidBulletHitsLivingEntity.executeProcedure($_dependencies);
			}
			return retval;
		}

	}
}
