// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Entity {
  protected final RandomSource random = RandomSource.create();
  private final EntityType<?> type;
  private final Level level;
  private double x;
  private double y;
  private double z;
  private float yRot;
  private float xRot;
  private boolean removed;
  public int tickCount;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    defineSynchedData(new SynchedEntityData.Builder());
  }

  protected void defineSynchedData(SynchedEntityData.Builder builder) {
  }

  public EntityType<?> getType() {
    return type;
  }

  public Level level() {
    return level;
  }

  public RandomSource getRandom() {
    return random;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getZ() {
    return z;
  }

  public float getYRot() {
    return yRot;
  }

  public float getXRot() {
    return xRot;
  }

  public void setPos(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public void snapTo(double x, double y, double z, float yRot, float xRot) {
    setPos(x, y, z);
    this.yRot = yRot;
    this.xRot = xRot;
  }

  public void tick() {
    tickCount++;
    baseTick();
  }

  public void baseTick() {
  }

  public void handleEntityEvent(byte id) {
  }

  public void discard() {
    // Only sets the flag; Minecraft's discard also takes the entity out of its level.
    removed = true;
  }

  public boolean isRemoved() {
    return removed;
  }

  public boolean isAlive() {
    return !removed;
  }

  /** Plays the sound at this entity in its level; no sound plays nothing. */
  public void playSound(SoundEvent sound, float volume, float pitch) {
    // Pitch is dropped; Minecraft passes it on with the volume.
    if (sound != null) {
      level.playSound(this, sound, volume);
    }
  }

  protected void playStepSound(BlockPos pos, BlockState state) {
  }
}
