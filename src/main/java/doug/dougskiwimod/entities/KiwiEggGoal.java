/*
 * A goal that broadcasts entity event 10 when it starts and then lowers the counter given to its
 * constructor by one each tick, never below zero. canUse is always true, so it starts as soon as
 * the selector allows. It keeps running until setHatched(true) is called, which is what the egg
 * entity does after spawning its baby.
 */
package doug.dougskiwimod.entities;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class KiwiEggGoal extends Goal {

    private final Mob mob;
    private int eggAnimationTick;
    private boolean hatched;

    public KiwiEggGoal(Mob mob, int tick) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        this.hatched = false;
        this.eggAnimationTick = tick;
    }

    @Override
    public boolean canUse() {
        return true;
    }

    @Override
    public void start() {
        this.mob.level().broadcastEntityEvent(this.mob, (byte)10);
    }

    public boolean requiresUpdateEveryTick() {
        return true;
    }

    public void stop() {
        // Zeroing the counter means an egg whose goal stops early passes the below-1 check and
        // hatches on its next tick instead of waiting.
        this.eggAnimationTick = 0;
    }

    public boolean canContinueToUse() {
        return !this.isHatched();
    }

    public boolean isHatched() {
        return this.hatched;
    }

    public void setHatched(boolean b) {
        this.hatched = b;
    }

    public void tick() {
        this.eggAnimationTick = Math.max(this.eggAnimationTick - 1, 0);
    }

    public int getEggAnimationTick() {
        return this.eggAnimationTick;
    }
}
