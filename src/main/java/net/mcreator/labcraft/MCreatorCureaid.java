/*
 * Defines a held ranged item and the projectile it fires. Both are registered through the element
 * lists in initElements and are read back later through the two static holder fields. When
 * func_77615_a runs on the server for a player, an ArrowCustomEntity is launched if any of three
 * conditions holds; in the ordinary case this spends one matching item from the main inventory.
 * When the projectile hits a living entity, it lowers that entity's func_85035_bI value by one and
 * passes the entity to MCreatorCureaidBulletHitsLivingEntity.executeProcedure.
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
public class MCreatorCureaid extends Elementslabcraft.ModElement {

	/**
	 * Forge injects the registered item named in the annotation into this final field after
	 * registration. Before that it reads null, so anything using item must run after registry
	 * setup.
	 */
	@ObjectHolder("labcraft:cureaid")
	public static final Item item = null;

	/**
	 * Injected the same way with the projectile type built in initElements. ItemRanged constructs
	 * projectiles with it, and the packet constructor of ArrowCustomEntity falls back on it.
	 */
	@ObjectHolder("labcraft:entitybulletcureaid")
	public static final EntityType arrow = null;

	public MCreatorCureaid(Elementslabcraft instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The custom client factory points at the packet constructor, so the client can build the
		// entity from the spawn packet returned by func_213297_N. The registry name matches the
		// path part of the holder string above.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletcureaid").setRegistryName("entitybulletcureaid"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only: draws the projectile as a sprite of the item stack the entity supplies
		// through IRendersAsItem.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(MCreatorLabStuff.tab).func_200917_a(16));
			setRegistryName("cureaid");
		}

		@Override
		public net.minecraft.item.UseAction func_77661_b(ItemStack itemstack) {
			return net.minecraft.item.UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only calls func_184598_c for the hand and returns SUCCESS with the held stack
			// unchanged; nothing is fired here, since the launch happens in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Inventory changes and spawning happen only where world.field_72995_K is false, and
			// only for a ServerPlayerEntity.
			if (world.field_72995_K)
				return;
			if (entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// find a slot holding this item to use as ammo
				int slotID = -1;
				// Scans field_70462_a from index 0 and stops at the first stack whose item equals
				// item. slotID is therefore the lowest matching index, or -1 when no slot matches.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(item, 1).func_77973_b()) {
						slotID = i;
						break;
					}
				}
				// Fires when the player's field_75098_d ability is set, when the held stack has
				// field_185312_x at level 1 or more, or when a matching slot was found. With none
				// of these, nothing happens.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 0.5F;
					ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
					// Passes the three components of func_70040_Z, then power * 2 = 0.5F * 2 =
					// 1.0, then 0 as the last argument.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0);
					entityarrow.func_70240_a(1);
					// Costs the held stack one point through func_222118_a; the callback receives
					// the hand from func_184600_cs.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					world.func_184148_a(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")),
							SoundCategory.PLAYERS, 1, 1f / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// With field_75098_d set, the projectile only gets CREATIVE_ONLY pickup and
					// nothing is taken; with the enchantment present, nothing is taken either.
					// Otherwise one item comes from slotID, which the check above guarantees is
					// not -1 in this branch.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) <= 0) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// If a fresh stack of item answers true to func_77984_f, the slot stack
						// shrinks by one only when func_96631_a returns true, and then gets
						// func_196085_b(0). Otherwise it shrinks by one directly. In both paths an
						// emptied stack is passed to func_184437_d.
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
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
					// The projectile is added last, after its settings and the inventory change
					// are done.
					world.func_217376_c(entityarrow);
				}
			}
		}
	}
	/**
	 * The interface is stripped outside the client, so the item-rendering side of this class
	 * exists only there.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		/**
		 * Ignores the packet and builds with the static arrow type, so arrow must already be
		 * injected when a spawn packet arrives.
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

		/**
		 * Used by ItemRanged, with the shooting player passed as the owning entity.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client factory registered in initElements recreate
			// this entity on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns a new one-item stack on each call, never a shared instance.
			return new ItemStack(item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// Base hit handling runs first; then the entity's func_85035_bI value drops by one,
			// and the cure effects are applied through the procedure.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MCreatorCureaidBulletHitsLivingEntity.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// After the base tick, the projectile is removed with func_70106_y as soon as
			// field_70254_i is set.
			super.func_70071_h_();
			func_212360_k();
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}
}
