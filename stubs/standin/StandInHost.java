// Stand-in for the game and loader's start (stubs/, no part of the mod): the host's part, in one place.
package standin;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads one mod as a client would: constructs its @Mod class with a mod bus, registers its client
 * subscribers, posts the registry, attribute and renderer events, and makes each renderer.
 */
public final class StandInHost {
  private static StandInHost loaded;

  public final IEventBus modBus = BusBuilder.builder().build();
  public final Registry<EntityType<?>> entityTypes = new Registry<>();
  public final Registry<SoundEvent> soundEvents = new Registry<>();
  public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();

  private StandInHost() {
  }

  /** The game loads a mod once a run, so every later call returns the same host. */
  public static synchronized StandInHost load(Class<?> modClass, Class<?>... subscribers) {
    if (loaded == null) {
      loaded = new StandInHost();
      loaded.start(modClass, subscribers);
    }
    return loaded;
  }

  private void start(Class<?> modClass, Class<?>... subscribers) {
    String modId = modClass.getAnnotation(Mod.class).value();
    try {
      // Only a constructor taking the mod bus is found here; the game also accepts constructors
      // with other parameters, such as the mod container.
      modClass.getConstructor(IEventBus.class).newInstance(modBus);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot construct " + modClass, e);
    }
    for (Class<?> subscriber : subscribers) {
      EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
      if (annotation.modid().equals(modId) && Arrays.asList(annotation.value()).contains(Dist.CLIENT)) {
        modBus.register(subscriber);
      }
    }
    // Only these two registries get a RegisterEvent here; the game posts one for each of its
    // registries.
    modBus.post(new RegisterEvent(Registries.ENTITY_TYPE, entityTypes));
    modBus.post(new RegisterEvent(Registries.SOUND_EVENT, soundEvents));
    modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
    Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
    modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
    Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
    modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
    Map<ModelLayerLocation, LayerDefinition> definitions = new LinkedHashMap<>();
    layers.forEach((location, layer) -> definitions.put(location, layer.get()));
    EntityRendererProvider.Context context = new EntityRendererProvider.Context(definitions);
    // Made once here; the game rebuilds its renderers on every resource reload.
    providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
  }

  /** Hands the events the server broadcast for an entity to its client copy, as the network would. */
  public static void sendEntityEvents(ServerLevel level, Entity entity, Entity clientCopy) {
    level.entityEvents().removeIf(event -> {
      if (event.entity() != entity) {
        return false;
      }
      clientCopy.handleEntityEvent(event.id());
      return true;
    });
  }
}
