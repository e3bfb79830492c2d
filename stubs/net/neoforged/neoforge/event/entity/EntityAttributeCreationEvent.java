// Stand-in for NeoForge 21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.neoforged.neoforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;

/** Posted once for mods to give their own entity types attributes. */
public class EntityAttributeCreationEvent extends Event {
  private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map;

  public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier> map) {
    this.map = map;
  }

  /** A type may be given attributes only once. */
  public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier attributes) {
    if (map.putIfAbsent(entity, attributes) != null) {
      throw new IllegalStateException("Duplicate attribute registration for " + entity);
    }
  }
}
