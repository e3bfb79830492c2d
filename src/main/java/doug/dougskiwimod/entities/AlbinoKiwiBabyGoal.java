/*
 * Keeps time for a hatch: canUse always returns true, so the goal starts at once and broadcasts
 * entity event 10 from its mob. Each tick lowers eggAnimationTick by one, never below zero, and
 * the goal runs until setHatched(true) is called. stop sets the counter to zero. Holding the MOVE,
 * LOOK and JUMP flags keeps other goals that need those controls from running alongside it.
 */
package doug.dougskiwimod.entities;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class AlbinoKiwiBabyGoal extends Goal {
    private final Mob mob;
    private int eggAnimationTick;
    private boolean hatched;

    public AlbinoKiwiBabyGoal(Mob mob, int eggAnimationTick) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
        hatched = false;
        this.eggAnimationTick = eggAnimationTick;
    }

    @Override
    public boolean canUse() {
        return true;
    }

    @Override
    public void start() {
        mob.level().broadcastEntityEvent(mob, (byte) 10);
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void stop() {
        this.eggAnimationTick = 0;
    }

    @Override
    public boolean canContinueToUse() {
        return !isHatched();
    }

    public boolean isHatched() {
        return hatched;
    }

    public void setHatched(boolean hatched) {
        this.hatched = hatched;
    }

    public void tick() {
        // The entity is responsible for creating the baby.
        this.eggAnimationTick = Math.max(this.eggAnimationTick - 1, 0);
    }

    public int getEggAnimationTick() {
        return eggAnimationTick;
    }
}
