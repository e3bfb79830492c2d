// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/** Each living entity type's attributes, filled by the loader's EntityAttributeCreationEvent. */
public final class DefaultAttributes {
  /**
   * Starts empty here; the game's map already holds the vanilla living types.
   */
  public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

  public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
    AttributeSupplier supplier = SUPPLIERS.get(type);
    if (supplier == null) {
      throw new IllegalStateException("No attributes registered for " + type);
    }
    return supplier;
  }
}
