/*
 * A goal that broadcasts entity event 10 when it starts and then lowers a tick counter by one each
 * tick until it reaches zero. canUse is always true, so the selector can start it at once. It
 * keeps running until setHatched(true) makes canContinueToUse false. stop zeroes the counter, so
 * callers reading getEggAnimationTick see 0 once the goal has ended.
 */
package doug.dougskiwimod.entities;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class KiwiBabyGoal extends Goal {

    private final Mob mob;
    private int eggAnimationTick;
    private boolean hatched;

    public KiwiBabyGoal(Mob mob, int tick) {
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
        // Clamped at 0, so the counter never goes negative; a goal made with 200 reads 0 after 200
        // ticks.
        this.eggAnimationTick = Math.max(this.eggAnimationTick - 1, 0);
    }

    public int getEggAnimationTick() {
        return this.eggAnimationTick;
    }
}
