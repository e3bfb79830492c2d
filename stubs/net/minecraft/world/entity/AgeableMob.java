// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** An age below 0 is young; on the server it counts toward 0 each tick. */
public abstract class AgeableMob extends PathfinderMob {
  private int age;

  protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
    super(type, level);
  }

  public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);

  /**
   * Only stores; Minecraft's also calls ageBoundaryReached when the age crosses 0.
   */
  public void setAge(int age) {
    this.age = age;
  }

  public void setBaby(boolean baby) {
    setAge(baby ? -24000 : 0);
  }

  @Override
  public boolean isBaby() {
    return age < 0;
  }

  @Override
  public void aiStep() {
    super.aiStep();
    if (!level().isClientSide() && isAlive() && age != 0) {
      setAge(age < 0 ? age + 1 : age - 1);
    }
  }
}
