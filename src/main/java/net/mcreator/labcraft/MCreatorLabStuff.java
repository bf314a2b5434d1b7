/*
 * Creates the shared tab and keeps it in a static field that stays null until initElements runs.
 */
package net.mcreator.labcraft;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The mod's creative tab, "tablabstuff", shown with a cureaid launcher. Every item of the mod is
 * in it.
 */
@Elementslabcraft.ModElement.Tag
public class MCreatorLabStuff extends Elementslabcraft.ModElement {

	public static ItemGroup tab;

	public MCreatorLabStuff(Elementslabcraft instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tablabstuff") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Reads MCreatorCureaid.item only when called, so that item need only exist by the
				// time an icon is asked for.
				return new ItemStack(MCreatorCureaid.item, 1);
			}
		};
	}
}
