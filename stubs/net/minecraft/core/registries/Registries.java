// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.LootTable;

public final class Registries {
  public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
  public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = key("sound_event");
  public static final ResourceKey<Registry<LootTable>> LOOT_TABLE = key("loot_table");

  private static <T> ResourceKey<Registry<T>> key(String name) {
    return ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("minecraft", name));
  }
}
