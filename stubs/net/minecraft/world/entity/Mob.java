// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
  protected final GoalSelector goalSelector = new GoalSelector();
  private int ambientSoundTime;

  /** Goals are registered on the server side only. */
  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    if (!level.isClientSide()) {
      registerGoals();
    }
  }

  protected void registerGoals() {
  }

  /** The ambient timer: the chance to play grows each tick until a sound resets it. */
  @Override
  public void baseTick() {
    super.baseTick();
    if (isAlive() && random.nextInt(1000) < ambientSoundTime++) {
      ambientSoundTime = -getAmbientSoundInterval();
      playAmbientSound();
    }
  }

  @Override
  protected void serverAiStep() {
    // Only the goal selector runs here; the game also ticks the target selector, navigation and
    // the move, look and jump controls.
    goalSelector.tick();
    customServerAiStep((ServerLevel) level());
  }

  protected void customServerAiStep(ServerLevel level) {
  }

  public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                      EntitySpawnReason spawnReason, SpawnGroupData spawnGroupData) {
    return spawnGroupData;
  }

  public void playAmbientSound() {
    playSound(getAmbientSound(), getSoundVolume(), 1.0F);
  }

  protected SoundEvent getAmbientSound() {
    return null;
  }

  public int getAmbientSoundInterval() {
    return 80;
  }
}
