// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;

/** A world: its entities, its time of day and the sounds played in it. */
public abstract class Level {
  private final boolean clientSide;
  private final List<Entity> entities = new ArrayList<>();
  private final List<PlayedSound> playedSounds = new ArrayList<>();
  private long dayTime;

  protected Level(boolean clientSide) {
    this.clientSide = clientSide;
  }

  public boolean isClientSide() {
    return clientSide;
  }

  public void setDayTime(long time) {
    this.dayTime = time;
  }

  /** Night runs from tick 13000 to 23000 of each 24000-tick day. */
  public boolean isDarkOutside() {
    // The game instead reads the sky's darkness, so rain and thunder can also make it dark; here
    // only the time counts.
    long time = dayTime % 24000L;
    return time >= 13000L && time < 23000L;
  }

  public boolean addFreshEntity(Entity entity) {
    return entities.add(entity);
  }

  public List<Entity> getAllEntities() {
    return entities;
  }

  /** Ticks each entity present when the tick begins, then drops the removed ones. */
  public void tick() {
    for (Entity entity : new ArrayList<>(entities)) {
      if (!entity.isRemoved()) {
        entity.tick();
      }
    }
    entities.removeIf(Entity::isRemoved);
  }

  public void broadcastEntityEvent(Entity entity, byte id) {
  }

  public void playSound(Entity entity, SoundEvent sound, float volume) {
    playedSounds.add(new PlayedSound(entity, sound, volume));
  }

  public List<PlayedSound> playedSounds() {
    return playedSounds;
  }

  public DamageSources damageSources() {
    return new DamageSources();
  }

  public record PlayedSound(Entity entity, SoundEvent sound, float volume) {
  }
}
