/*
 * Sets up a ranged item and the projectile it fires. initElements queues suppliers for both, and
 * the client init binds a sprite renderer to the projectile. The item is held with the bow use
 * action and fires one projectile on the server when the player stops using it. Unless the
 * creative flag or the enchantment check lets it skip, each shot spends one copy of the item found
 * in the main inventory. When the projectile hits a living entity, it hands that entity to
 * MCreatorSplashSplatitisBulletHitsLivingEntity.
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
public class MCreatorSplashSplatitis extends Elementslabcraft.ModElement {
	/**
	 * Forge fills these final fields from the registry after registration, matching the "labcraft"
	 * namespace with the registry names set below. Until then they hold null, so code must read
	 * them only after registries are loaded.
	 */
	@ObjectHolder("labcraft:splashsplatitis")
	public static final Item item = null;
	@ObjectHolder("labcraft:entitybulletsplashsplatitis")
	public static final EntityType arrow = null;
	/**
	 * The value 38 goes to the base ModElement; the hit procedure class passes the same value.
	 */
	public MCreatorSplashSplatitis(Elementslabcraft instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		// The suppliers delay building the item and the entity type until the element lists are
		// consumed.
		elements.items.add(() -> new ItemRanged());
		// The builder id and the registry name are both "entitybulletsplashsplatitis", so the
		// ObjectHolder on arrow resolves. Velocity updates every tick and a 64 tracking range keep
		// the projectile in sync, and the custom client factory sends client spawning through the
		// packet constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletsplashsplatitis").setRegistryName("entitybulletsplashsplatitis"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws the projectile as the ItemStack its IRendersAsItem method returns,
		// so in flight it shows as this item.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is not read; the type comes from the injected arrow field, which must
		 * already be filled when a client spawns the entity.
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

		/**
		 * Forge's spawning packet pairs with the custom client factory registered in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Builds a fresh one-item stack of the injected item for rendering; the method below
		 * builds the same stack for the inherited arrow code.
		 */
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
			// The inherited hit handling runs first. Then the count read by func_85035_bI is
			// written back one lower, and only after that does the effect procedure get the entity
			// under the key "entity".
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MCreatorSplashSplatitisBulletHitsLivingEntity.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// After the inherited tick, the projectile is ended through func_70106_y as soon as
			// the inherited flag field_70254_i is set.
			func_212360_k();
			if (field_70254_i)
				func_70106_y();
		}
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Places the item in the tab held by MCreatorLabStuff.tab with a second property value
			// of 16. The registry name must match the ObjectHolder path above.
			super(new Item.Properties().func_200916_a(MCreatorLabStuff.tab).func_200917_a(16));
			setRegistryName("splashsplatitis");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			// Holding the item plays the bow action; the shot itself happens in func_77615_a on
			// release.
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting use on the hand and returning SUCCESS keeps the use going; nothing is fired
			// here.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is one hour at 20 ticks per second, so use normally ends only when the
			// player lets go.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only a server player on the server side fires; clients and other living entities
			// return at once. timeLeft is never read, so how long the item was held does not
			// change the shot.
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
			// Finds the first main-inventory slot holding this same item, which is what gets spent
			// as ammunition; -1 means no slot was found.
			int slotID = -1;
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				if (stack != null && stack.func_77973_b() == new ItemStack(item, 1).func_77973_b()) {
					slotID = i;
					break;
				}
			}
			// Fires if the player has the creative flag, the used stack has a positive level of
			// the checked enchantment, or a matching slot was found; otherwise releasing does
			// nothing.
			if (entity.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || (slotID != -1)) {
				float power = 0.2f;
				ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
				// The fourth argument is power * 2 = 0.4 and the last is 0; below, 0.1 and 1 are
				// set on the projectile, against 1 and 1 in MCreatorTheCrimsonMenace.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(0.1);
				entityarrow.func_70240_a(1);
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				{
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1 / (r * 0.5 + 1) + power / 2, with r from nextFloat in [0, 1).
					// With power 0.2 the pitch lies above 0.767 and up to 1.1.
					world.func_184148_a(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
				}
				// In creative, nothing is consumed and pickup is limited to creative.
				if (entity.field_71075_bZ.field_75098_d) {
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
				} else if (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) <= 0) {
					ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
					// For a damageable item, one point of wear is tried, and only if that returns
					// true is a unit taken and damage reset to 0. Otherwise one unit is taken
					// directly. Either way, an emptied stack is removed from the inventory.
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
				// The projectile joins the world only after its pickup status and any ammunition
				// cost are settled.
				world.func_217376_c(entityarrow);
			}
		}
	}
}
