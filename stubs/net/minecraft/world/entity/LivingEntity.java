// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
  private final AttributeSupplier attributes;
  private float health;

  /** Throws, as the game does, for a type that has no attributes registered. */
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    this.attributes = DefaultAttributes.getSupplier(type);
    this.health = (float) getAttributeValue(Attributes.MAX_HEALTH);
  }

  public double getAttributeValue(Attribute attribute) {
    return attributes.getValue(attribute);
  }

  @Override
  public boolean isAlive() {
    return super.isAlive() && health > 0.0F;
  }

  public boolean isBaby() {
    return false;
  }

  /** Lowers health and plays the hurt sound, or at no health the death sound, and removes it. */
  public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
    if (!isAlive()) {
      return false;
    }
    health = Math.max(0.0F, health - amount);
    if (health > 0.0F) {
      playSound(getHurtSound(source), getSoundVolume(), 1.0F);
    } else {
      playSound(getDeathSound(), getSoundVolume(), 1.0F);
      // Removed at once here; the game removes it only after a death animation of several ticks.
      discard();
    }
    return true;
  }

  @Override
  public void tick() {
    super.tick();
    aiStep();
  }

  public void aiStep() {
    if (!level().isClientSide()) {
      serverAiStep();
    }
  }

  protected void serverAiStep() {
  }

  protected SoundEvent getHurtSound(DamageSource source) {
    // Null here and for death; the game defaults to its generic hurt and death sounds.
    return null;
  }

  protected SoundEvent getDeathSound() {
    return null;
  }

  protected float getSoundVolume() {
    return 1.0F;
  }
}
