// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;

/** The game's goal: its pathfinding belongs to the game, so here it never starts. */
public class TemptGoal extends Goal {
  /**
   * Ignores its arguments, unlike the game's goal.
   */
  public TemptGoal(PathfinderMob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) {
  }

  @Override
  public boolean canUse() {
    return false;
  }
}
