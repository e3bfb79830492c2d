// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class ItemStack {
  private final Item item;
  private final int count;

  public ItemStack(Item item, int count) {
    this.item = item;
    this.count = count;
  }

  public Item getItem() {
    // Returned even at count zero; the game then gives air.
    return item;
  }

  public int getCount() {
    return count;
  }

  public boolean is(TagKey<Item> tag) {
    return tag.contains(item);
  }

  @Override
  public String toString() {
    return count + " " + item;
  }
}
