// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class ItemTags {
  public static final TagKey<Item> CHICKEN_FOOD = new TagKey<>(Set.of(Items.WHEAT_SEEDS,
      Items.MELON_SEEDS, Items.PUMPKIN_SEEDS, Items.BEETROOT_SEEDS, Items.TORCHFLOWER_SEEDS,
      Items.PITCHER_POD));
}
