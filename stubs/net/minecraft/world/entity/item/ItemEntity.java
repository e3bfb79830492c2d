// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An item lying in the world. */
public class ItemEntity extends Entity {
  private final ItemStack item;

  public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
    // Null type; the game passes the item entity type.
    super(null, level);
    this.item = item;
    setPos(x, y, z);
  }

  public ItemStack getItem() {
    return item;
  }
}
