// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.item;

/**
 * Each item is only a named object made with new and put in no registry, unlike Minecraft, where
 * every entry in Items is registered under its id.
 */
public final class Items {
  public static final Item AMETHYST_SHARD = new Item("amethyst_shard");
  public static final Item BEETROOT_SEEDS = new Item("beetroot_seeds");
  public static final Item COPPER_NUGGET = new Item("copper_nugget");
  public static final Item DIAMOND = new Item("diamond");
  public static final Item EMERALD = new Item("emerald");
  public static final Item FLINT = new Item("flint");
  public static final Item GOLD_NUGGET = new Item("gold_nugget");
  public static final Item IRON_NUGGET = new Item("iron_nugget");
  public static final Item LAPIS_LAZULI = new Item("lapis_lazuli");
  public static final Item MELON_SEEDS = new Item("melon_seeds");
  public static final Item PITCHER_POD = new Item("pitcher_pod");
  public static final Item PUMPKIN_SEEDS = new Item("pumpkin_seeds");
  public static final Item TORCHFLOWER_SEEDS = new Item("torchflower_seeds");
  public static final Item WHEAT_SEEDS = new Item("wheat_seeds");
}
