/*
 * Drives the dig on the server. With chance 1 in 1000 per tick the goal starts, sets a 40-tick
 * timer and broadcasts entity event 10. The goal selector then calls tick every game tick until
 * the timer reaches 0. canContinueToUse turns false at that point and stop resets the timer.
 * Readers poll getDigAnimationTick.
 */
package doug.dougskiwimod.entities;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Now and then starts a 40-tick dig, counted down to 0. The fat kinds copy getDigAnimationTick
 * each server tick and turn it into their head pose.
 */
public class KiwiDigGoal extends Goal {

    private final Mob mob;
    /**
     * The timer runs from 40 down to 0, and 0 means no dig is running.
     */
    private int digAnimationTick;

    public KiwiDigGoal(Mob mob) {
        this.mob = mob;
        // While digging, the goal claims movement, looking and jumping, so other goals needing
        // those cannot run alongside it.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
    }

    @Override
    public boolean canUse() {
        // One chance in 1000 each tick, as often as the game's grazing sheep.
        return this.mob.getRandom().nextInt(1000) == 0;
    }

    @Override
    public void start() {
        // The 40 here matches the 40-tick dig the clients run after event 10.
        this.digAnimationTick = 40;
        // Entity event 10 starts the same 40-tick dig on the clients.
        this.mob.level().broadcastEntityEvent(this.mob, (byte)10);
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        // This makes the countdown fall by exactly one per game tick, keeping the server dig as
        // long as the client one.
        return true;
    }

    @Override
    public void stop() {
        // The timer is reset here as well, so a dig interrupted by another goal does not leave a
        // stale value for getDigAnimationTick.
        this.digAnimationTick = 0;
    }

    @Override
    public boolean canContinueToUse() {
        return this.digAnimationTick > 0;
    }

    @Override
    public void tick() {
        // Math.max keeps the timer at 0. It never goes negative, even if tick runs once more after
        // reaching 0.
        this.digAnimationTick = Math.max(this.digAnimationTick - 1, 0);
    }

    public int getDigAnimationTick() {
        return this.digAnimationTick;
    }
}
