// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

/** The game's goal: its pathfinding belongs to the game, so here it never starts. */
public class FollowParentGoal extends Goal {
  /**
   * Ignores its arguments, unlike the game's goal.
   */
  public FollowParentGoal(Animal animal, double speedModifier) {
  }

  @Override
  public boolean canUse() {
    return false;
  }
}
