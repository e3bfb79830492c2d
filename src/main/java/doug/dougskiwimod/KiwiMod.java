/*
 * Serves as the common entry point. The loader constructs it with the mod event bus, and it forces
 * the three init holders to queue their entries, attaches the entity and sound DeferredRegisters
 * to that bus, and subscribes the attribute handler.
 */
package doug.dougskiwimod;

import doug.dougskiwimod.services.NeoForgeEntityAttributesHelper;
import doug.dougskiwimod.services.NeoForgeRegistryHelper;
import doug.dougskiwimod.services.init.ModEntityAttributes;
import doug.dougskiwimod.services.init.ModEntityTypes;
import doug.dougskiwimod.services.init.ModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * Mod Common Side
 * ローダーがMODバスを渡して構築する。
 */
@Mod(Constants.MOD_ID)
public class KiwiMod {

  public KiwiMod(IEventBus modEventBus) {
    // Loading queues every entry; the loader's events then create the values.
    ModEntityTypes.load();
    ModSounds.load();
    ModEntityAttributes.load();
    NeoForgeRegistryHelper.ENTITY_TYPES.register(modEventBus);
    NeoForgeRegistryHelper.SOUND_EVENTS.register(modEventBus);
    // Without this listener, the factories queued in NeoForgeEntityAttributesHelper never reach
    // the game and the kiwis have no attributes.
    modEventBus.addListener(EntityAttributeCreationEvent.class, NeoForgeEntityAttributesHelper::onEntityAttributeCreation);
  }
}
