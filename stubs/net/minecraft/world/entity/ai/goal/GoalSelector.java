// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Runs a mob's goals by priority; a lower number comes first. */
public class GoalSelector {
  private final List<WrappedGoal> goals = new ArrayList<>();

  public void addGoal(int priority, Goal goal) {
    goals.add(new WrappedGoal(priority, goal));
    goals.sort(Comparator.comparingInt(WrappedGoal::priority));
  }

  /**
   * Stops the running goals that cannot go on, starts each usable goal whose flags no running goal
   * holds, then ticks the running goals.
   */
  public void tick() {
    for (WrappedGoal wrapped : goals) {
      if (wrapped.running && !wrapped.goal.canContinueToUse()) {
        wrapped.running = false;
        wrapped.goal.stop();
      }
    }
    for (WrappedGoal wrapped : goals) {
      // No preemption: a running lower-priority goal keeps its flags here, whereas the game lets a
      // higher-priority goal interrupt it.
      if (!wrapped.running && flagsFree(wrapped.goal) && wrapped.goal.canUse()) {
        wrapped.running = true;
        wrapped.goal.start();
      }
    }
    for (WrappedGoal wrapped : goals) {
      if (wrapped.running) {
        wrapped.goal.tick();
      }
    }
  }

  private boolean flagsFree(Goal goal) {
    return goals.stream().noneMatch(other -> other.running
        && !Collections.disjoint(other.goal.getFlags(), goal.getFlags()));
  }

  private static final class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    private WrappedGoal(int priority, Goal goal) {
      this.priority = priority;
      this.goal = goal;
    }

    private int priority() {
      return priority;
    }
  }
}
