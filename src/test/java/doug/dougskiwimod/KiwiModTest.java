/*
 * Checks the mod as the loader would see it. One case covers what the common start registered:
 * nine entity types with their health and follow range, and nine sounds in order. Another covers
 * the renderers the client start made, with their textures and layers. A third covers a client
 * copy that receives the server's dig event and poses its head through FatKiwiEntityRenderer and
 * FatKiwiEntityModel. Each case gets the loaded mod from Kiwis.host.
 */
package doug.dougskiwimod;

import doug.dougskiwimod.client.model.KiwiBabyEntityModel;
import doug.dougskiwimod.client.renderer.FatKiwiEntityRenderer;
import doug.dougskiwimod.client.renderstate.FatKiwiEntityRenderState;
import doug.dougskiwimod.entities.FatKiwiEntity;
import doug.dougskiwimod.services.init.ModEntityTypes;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

import org.junit.jupiter.api.Test;

import standin.StandInHost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The common start, the client start, and the dig animation on screen.
 */
class KiwiModTest {
    @Test
    void commonStartRegistersEveryTypeWithItsAttributesAndEverySound() {
        StandInHost host = Kiwis.host();
        // Adults have 10 health, babies 2 and eggs 1. The map's keys are also the complete list of
        // type paths expected.
        Map<String, Double> health = Map.of("kiwi_entity", 10.0, "fat_kiwi_entity", 10.0,
                "fatter_kiwi_entity", 10.0, "fat_albino_kiwi_entity", 10.0, "fatter_albino_kiwi_entity", 10.0,
                "kiwi_baby_entity", 2.0, "albino_kiwi_baby_entity", 2.0, "kiwi_egg_entity", 1.0,
                "albino_kiwi_egg_entity", 1.0);
        // The sets must match exactly, so a missing type and an unexpected extra one both fail
        // here.
        assertEquals(health.keySet(), host.entityTypes.keySet().stream().map(Identifier::getPath).collect(Collectors.toSet()));
        ServerLevel level = new ServerLevel();
        host.entityTypes.keySet().forEach(id -> {
            assertEquals("dougskiwimod", id.getNamespace());
            // Creating each type proves that its attributes were delivered, since
            // getAttributeValue reads them.
            LivingEntity entity = (LivingEntity) host.entityTypes.getValue(id).create(level, EntitySpawnReason.TRIGGERED);
            assertEquals(health.get(id.getPath()), entity.getAttributeValue(Attributes.MAX_HEALTH), id.toString());
            // Path search reaches no farther than the follow range: whatever walks needs some.
            if (entity.getAttributeValue(Attributes.MOVEMENT_SPEED) > 0) {
                assertTrue(entity.getAttributeValue(Attributes.FOLLOW_RANGE) > 0, id.toString());
            }
        });
        // Nine suppliers for nine types, so every type received attributes and nothing else was
        // added.
        assertEquals(9, DefaultAttributes.SUPPLIERS.size());
        // A List is compared, so the sounds must appear in ModSounds' field order.
        assertEquals(List.of("kiwi_ambient", "kiwi_hurt", "kiwi_death", "fat_kiwi_ambient", "fat_kiwi_hurt",
                "fat_kiwi_death", "fatter_kiwi_ambient", "fatter_kiwi_hurt", "fatter_kiwi_death"),
                host.soundEvents.keySet().stream().peek(id -> assertEquals("dougskiwimod", id.getNamespace()))
                        .map(Identifier::getPath).toList());
    }

    @Test
    void clientStartMakesEveryRendererFromItsLayerWithATextureInTheJar() {
        StandInHost host = Kiwis.host();
        // There must be one renderer per registered entity type.
        assertEquals(host.entityTypes.keySet().size(), host.renderers.size());
        host.entityTypes.keySet().forEach(id -> {
            EntityType<?> type = host.entityTypes.getValue(id);
            EntityRenderer<?, ?> renderer = host.renderers.get(type);
            assertNotNull(renderer, id.toString());
            // The texture is read from a fresh default render state, through the same capture
            // helper as below.
            Identifier texture = texture((MobRenderer<?, ?, ?>) renderer);
            assertEquals("dougskiwimod", texture.getNamespace());
            // The file must be on the class path under /assets/dougskiwimod/.
            assertNotNull(getClass().getResource("/assets/dougskiwimod/" + texture.getPath()), texture.toString());
        });
        // The albino baby's model is baked from the kiwi baby layer, so it must have that layer's parts.
        ModelPart root = ((MobRenderer<?, ?, ?>) host.renderers.get(ModEntityTypes.ALBINO_KIWI_BABY_ENTITY.get()))
                .getModel().root();
        // Counting the parts of both trees catches an albino baby baked from a layer with a
        // different number of parts.
        assertEquals(KiwiBabyEntityModel.createBodyLayer().bakeRoot().getAllParts().count(), root.getAllParts().count());
    }

    @Test
    void aClientCopyHandedTheDigEventLowersAndTiltsItsHeadUntilTheDigIsOver() {
        StandInHost host = Kiwis.host();
        ServerLevel server = new ServerLevel();
        ClientLevel client = new ClientLevel();
        // Both levels get the same kind, so the copy stands for the server kiwi on the client.
        FatKiwiEntity kiwi = Kiwis.spawn(server, ModEntityTypes.FAT_KIWI_ENTITY);
        FatKiwiEntity copy = Kiwis.spawn(client, ModEntityTypes.FAT_KIWI_ENTITY);
        FatKiwiEntityRenderer renderer = (FatKiwiEntityRenderer) host.renderers.get(ModEntityTypes.FAT_KIWI_ENTITY.get());
        ModelPart head = renderer.getModel().root().getChild("head");

        // Ticks the server until the first dig sends event 10.
        Kiwis.tickUntil(server, () -> !server.entityEvents().isEmpty());
        StandInHost.sendEntityEvents(server, kiwi, copy);
        // Ten client ticks puts the copy in the middle of its 40-tick dig.
        Kiwis.tick(client, 10);
        LivingEntityRenderState state = renderer.createRenderState(copy, 0.0F);
        assertInstanceOf(FatKiwiEntityRenderState.class, state);
        renderer.getModel().setupAnim(state);
        // 18.5 is the 17.5 rest pivot plus a full position scale of 1.0.
        assertEquals(18.5F, head.y, 1.0E-4F);
        // The pitch must equal the copy's own angle scale, so the renderer passes it through
        // unchanged.
        assertEquals(copy.getHeadEatAngleScale(0.0F), head.xRot);
        assertTrue(head.xRot > 0.4F);

        // Thirty more ticks makes 40 in total, so the dig has ended and the head returns to its
        // rest pivot with no pitch.
        Kiwis.tick(client, 30);
        renderer.getModel().setupAnim(renderer.createRenderState(copy, 0.0F));
        assertEquals(17.5F, head.y);
        assertEquals(0.0F, head.xRot);
    }

    /**
     * S captures the renderer's state type, so createRenderState's result can be passed back to
     * getTextureLocation.
     */
    private static <S extends LivingEntityRenderState> Identifier texture(MobRenderer<?, S, ?> renderer) {
        return renderer.getTextureLocation(renderer.createRenderState());
    }
}
