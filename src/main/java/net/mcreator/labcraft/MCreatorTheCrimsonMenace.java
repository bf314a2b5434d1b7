/*
 * Sets up a second ranged item and projectile along the same path as the splash weapon, with
 * different shot values. initElements queues suppliers for the item and entity type, and the
 * client init gives the projectile a sprite renderer. Release on the server fires one projectile,
 * spending a copy of the item from the main inventory unless creative or the enchantment check
 * applies. A hit on a living entity runs MCreatorTheCrimsonMenaceBulletHitsLivingEntity, and each
 * shot that fires also runs MCreatorTheCrimsonMenaceRangedItemUsed with the shooter.
 */
package net.mcreator.labcraft;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@Elementslabcraft.ModElement.Tag
public class MCreatorTheCrimsonMenace extends Elementslabcraft.ModElement {
	/**
	 * These null finals are filled by Forge from the registry once registration is done. The names
	 * must match "thecrimsonmenace" and "entitybulletthecrimsonmenace" as set below.
	 */
	@ObjectHolder("labcraft:thecrimsonmenace")
	public static final Item item = null;
	@ObjectHolder("labcraft:entitybulletthecrimsonmenace")
	public static final EntityType arrow = null;
	public MCreatorTheCrimsonMenace(Elementslabcraft instance) {
		// Passes 16 to the base ModElement, the same value its hit procedure class uses.
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The id and registry name match the arrow ObjectHolder path. The client factory makes
		// clients build the entity through the packet constructor, with velocity sent every tick
		// within range 64.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletthecrimsonmenace").setRegistryName("entitybulletthecrimsonmenace"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// The sprite renderer shows the stack from func_184543_l, so the projectile looks like
		// this item in flight.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet and takes its type from the injected arrow field, so that field must
		 * be filled before clients spawn one.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The inherited hit logic runs before the func_85035_bI count is lowered by one and
			// the entity is passed to the hit procedure.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MCreatorTheCrimsonMenaceBulletHitsLivingEntity.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once the inherited flag field_70254_i is set after a tick, func_70106_y ends the
			// projectile.
			func_212360_k();
			if (field_70254_i)
				func_70106_y();
		}
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The registry name here is what the item ObjectHolder above resolves; the item goes
			// in the tab held by MCreatorLabStuff.tab.
			super(new Item.Properties().func_200916_a(MCreatorLabStuff.tab).func_200917_a(16));
			setRegistryName("thecrimsonmenace");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Right-click only starts use and returns SUCCESS with the held stack; the shot waits
			// for release.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at 20 per second, so use lasts until the player releases.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Clients and entities that are not server players return without firing; timeLeft is
			// not read, so draw time has no effect.
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
			// The first main-inventory slot whose item equals this item is the ammunition source,
			// and -1 means none was found.
			int slotID = -1;
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				if (stack != null && stack.func_77973_b() == new ItemStack(item, 1).func_77973_b()) {
					slotID = i;
					break;
				}
			}
			// Requires creative, a positive level of the checked enchantment on the used stack, or
			// a found slot.
			if (entity.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || (slotID != -1)) {
				float power = 0.5f;
				ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
				// With power 0.5 the fourth argument is 1.0, over twice the splash weapon's 0.4.
				// Below, this projectile gets false, then 1 and 1 where the splash one gets true,
				// 0.1 and 1.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(1);
				entityarrow.func_70240_a(1);
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				{
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					world.func_184148_a(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
				}
				if (entity.field_71075_bZ.field_75098_d) {
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
				} else if (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) <= 0) {
					ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
					// A damageable item loses a unit only when the wear attempt returns true, with
					// damage reset to 0; otherwise a unit is taken outright. An emptied stack is
					// then removed.
					if (new ItemStack(item, 1).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
				world.func_217376_c(entityarrow);
				{
					// The used-item procedure gets the shooting player, not the projectile, and
					// runs only after the projectile has been added.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					MCreatorTheCrimsonMenaceRangedItemUsed.executeProcedure($_dependencies);
				}
			}
		}
	}
}
