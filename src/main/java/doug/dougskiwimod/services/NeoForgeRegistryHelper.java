/*
 * Registers entity types and sound events under the mod's namespace. Each call adds a supplier to
 * a static DeferredRegister and returns a RegistryHandle that reads the DeferredHolder. The value
 * only exists once KiwiMod has attached the register to the mod bus and the registry event has
 * run.
 */
package doug.dougskiwimod.services;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.services.types.IRegistryHelper;
import doug.dougskiwimod.services.util.RegistryHandle;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers through DeferredRegisters, which KiwiMod hands to the mod bus.
 */
public final class NeoForgeRegistryHelper implements IRegistryHelper {
    /**
     * These registers are static, so the entries queued through the instance that Services loaded
     * are the same ones KiwiMod attaches to the bus.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, Constants.MOD_ID);
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, Constants.MOD_ID);

    @Override
    public <T extends Entity> RegistryHandle<EntityType<T>> registerEntityType(String name, EntityType.Builder<T> builder) {
        // The builder is built only when the registry event runs, under the key of its own name.
        DeferredHolder<EntityType<?>, EntityType<T>> holder = ENTITY_TYPES.register(name,
                () -> builder.build(ResourceKey.create(Registries.ENTITY_TYPE, Constants.id(name))));
        // The handle reads the holder on every call. Before the registry event has run, the holder
        // has no value to give.
        return holder::get;
    }

    @Override
    public RegistryHandle<SoundEvent> registerSound(String name) {
        // The sound is created with a variable range under dougskiwimod:<name>, the name
        // sounds.json refers to.
        DeferredHolder<SoundEvent, SoundEvent> holder = SOUND_EVENTS.register(name,
                () -> SoundEvent.createVariableRangeEvent(Constants.id(name)));
        return holder::get;
    }
}
