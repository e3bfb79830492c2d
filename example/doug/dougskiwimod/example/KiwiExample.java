/*
 * Runs the kiwi mod from a plain main method and prints what it does. StandInHost.load builds the
 * mod from its common and client entry points. Each scenario then makes fresh levels, creates
 * entities through spawn and ticks them. The scenarios cover breeding and growing up in lifeCycle,
 * digging and drops for a fat kiwi, day and night sounds for a plain kiwi, a texture check for
 * every renderer, and a client copy of the fat kiwi posed from the dig events. The ModEntityTypes
 * handles are read only after load has run.
 */
package doug.dougskiwimod.example;

import doug.dougskiwimod.KiwiMod;
import doug.dougskiwimod.KiwiModClient;
import doug.dougskiwimod.client.renderer.FatKiwiEntityRenderer;
import doug.dougskiwimod.entities.FatKiwiEntity;
import doug.dougskiwimod.entities.KiwiEntity;
import doug.dougskiwimod.services.init.ModEntityTypes;
import doug.dougskiwimod.services.util.RegistryHandle;

import java.util.LinkedHashMap;
import java.util.stream.Collectors;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import standin.StandInHost;

/**
 * Plays the host: loads the mod in the stand-in game, puts kiwis into a world, ticks it and prints
 * what the mod did.
 */
public final class KiwiExample {
  public static void main(String[] args) {
    // This must come first, because every ModEntityTypes handle used below only resolves once the
    // registrations run by this call are done.
    StandInHost host = StandInHost.load(KiwiMod.class, KiwiModClient.class);
    System.out.println("Entity types: " + host.entityTypes.keySet());
    System.out.println("Sound events: " + host.soundEvents.keySet());

    lifeCycle(ModEntityTypes.FAT_KIWI_ENTITY);
    lifeCycle(ModEntityTypes.FATTER_ALBINO_KIWI_ENTITY);

    ServerLevel level = new ServerLevel();
    // The digger is kept so that its recorded events can be handed to a client copy at the end.
    FatKiwiEntity digger = spawn(level, ModEntityTypes.FAT_KIWI_ENTITY);
    for (int tick = 0; tick < 10000; tick++) {
      level.tick();
    }
    // Each recorded entity event is counted as one dig, since KiwiDigGoal.start broadcasts event
    // 10 once per dig. The item entities left in the level are what the digging dropped.
    System.out.println("A fat kiwi over 10000 ticks: " + level.entityEvents().size() + " digs (event 10), drops "
        + level.getAllEntities().stream().filter(ItemEntity.class::isInstance)
            .map(drop -> ((ItemEntity) drop).getItem()).toList());

    // 6000 and 18000 are noon and midnight of the 24000-tick day. DiggingDropsAndSoundsTest
    // expects more than three times as many calls at night.
    for (long dayTime : new long[] {6000L, 18000L}) {
      ServerLevel world = new ServerLevel();
      world.setDayTime(dayTime);
      KiwiEntity kiwi = spawn(world, ModEntityTypes.KIWI_ENTITY);
      for (int tick = 0; tick < 10000; tick++) {
        world.tick();
      }
      // A 1-point hit plays the hurt sound. The 100-point hit then goes far past the 10 health the
      // tests expect and plays the death sound.
      kiwi.hurtServer(world, world.damageSources().generic(), 1.0F);
      kiwi.hurtServer(world, world.damageSources().generic(), 100.0F);
      System.out.println("A kiwi over 10000 ticks " + (world.isDarkOutside() ? "by night" : "by day")
          + ", then hurt and killed:");
      // Sounds are grouped by id and volume into a LinkedHashMap, so they print in the order they
      // were first played, each with its count.
      world.playedSounds().stream()
          .collect(Collectors.groupingBy(sound -> sound.sound().location() + " at volume " + sound.volume(),
              LinkedHashMap::new, Collectors.counting()))
          .forEach((sound, count) -> System.out.println("  " + count + " x " + sound));
    }

    host.renderers.forEach((type, renderer) -> {
      Identifier texture = texture((MobRenderer<?, ?, ?>) renderer);
      // Looks for the texture on the class path under /assets/<namespace>/<path>, where the
      // packaged assets sit.
      boolean inJar = KiwiExample.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
      System.out.println("Renders " + type + " with " + renderer.getClass().getSimpleName() + ", texture "
          + texture + (inJar ? " (in the jar)" : " (MISSING)"));
    });

    ClientLevel client = new ClientLevel();
    FatKiwiEntity copy = spawn(client, ModEntityTypes.FAT_KIWI_ENTITY);
    // Hands the server fat kiwi's recorded events to the client copy, which starts the copy's dig.
    StandInHost.sendEntityEvents(level, digger, copy);
    FatKiwiEntityRenderer renderer = (FatKiwiEntityRenderer) host.renderers.get(ModEntityTypes.FAT_KIWI_ENTITY.get());
    System.out.println("The client copy of that fat kiwi, handed its events 10:");
    // Samples at ticks 0, 8, 16, 24, 32 and 40, with eight client ticks between samples. Each
    // render state is built at partial tick 0 and then posed into the model, so the head part
    // shows the dig.
    for (int tick = 0; tick <= 40; tick += 8) {
      LivingEntityRenderState state = renderer.createRenderState(copy, 0.0F);
      renderer.getModel().setupAnim(state);
      ModelPart head = renderer.getModel().root().getChild("head");
      System.out.printf("  tick %2d: %s, head y %.2f, pitch %.2f%n", tick, state.getClass().getSimpleName(), head.y, head.xRot);
      for (int step = 0; step < 8; step++) {
        client.tick();
      }
    }
  }

  /** Two adults fed and bred; the young they leave is followed until it is grown. */
  private static void lifeCycle(RegistryHandle<? extends EntityType<? extends Animal>> adultType) {
    ServerLevel level = new ServerLevel();
    Animal parent = spawn(level, adultType);
    Animal partner = spawn(level, adultType);
    System.out.println("Two " + parent.getType() + " fed wheat seeds: "
        + parent.isFood(new ItemStack(Items.WHEAT_SEEDS, 1)) + ", and they breed");
    parent.spawnChildFromBreeding(level, partner);
    parent.discard();
    partner.discard();
    // The young was added third, after the two parents, so it sits at index 2.
    Entity young = level.getAllEntities().get(2);
    System.out.println("  tick    0: " + young.getType());
    for (int tick = 1; tick <= 1500; tick++) {
      level.tick();
      // Once the parents are gone the young is the first entity. Whenever a different object is
      // found there, the young has been replaced, for example an egg by a baby, and the new type
      // is printed with its tick.
      Entity now = level.getAllEntities().get(0);
      if (now != young) {
        young = now;
        System.out.printf("  tick %4d: %s%n", tick, young.getType());
      }
    }
  }

  private static <T extends Entity> T spawn(Level level, RegistryHandle<? extends EntityType<? extends T>> type) {
    // Creates the entity with spawn reason TRIGGERED and adds it to the level before returning it.
    // T comes from the handle, so callers get, say, FatKiwiEntity without a cast.
    T entity = type.get().create(level, EntitySpawnReason.TRIGGERED);
    level.addFreshEntity(entity);
    return entity;
  }

  private static <S extends LivingEntityRenderState> Identifier texture(MobRenderer<?, S, ?> renderer) {
    // S captures the renderer's render state type. That lets a fresh state from createRenderState
    // be passed back to getTextureLocation, which the wildcards alone would not allow.
    return renderer.getTextureLocation(renderer.createRenderState());
  }
}
