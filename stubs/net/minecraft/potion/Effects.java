// Stand-in for Minecraft's net.minecraft.potion.Effects, with only the effects the mod gives.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76421_d = new Effect(); // slowness
	public static final Effect field_76419_f = new Effect(); // mining fatigue
	public static final Effect field_76420_g = new Effect(); // strength
	public static final Effect field_76431_k = new Effect(); // nausea
	public static final Effect field_76428_l = new Effect(); // regeneration
	public static final Effect field_76440_q = new Effect(); // blindness
	public static final Effect field_76439_r = new Effect(); // night vision
	public static final Effect field_76438_s = new Effect(); // hunger
	public static final Effect field_76437_t = new Effect(); // weakness
	public static final Effect field_76436_u = new Effect(); // poison
	public static final Effect field_82731_v = new Effect(); // wither
	public static final Effect field_76444_x = new Effect(); // absorption
	public static final Effect field_188425_z = new Effect(); // luck
	public static final Effect field_189112_A = new Effect(); // unluck
}
