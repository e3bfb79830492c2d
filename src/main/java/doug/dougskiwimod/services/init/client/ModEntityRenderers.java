/*
 * Queues a renderer factory for each of the nine entity types with the client registry helper.
 * Each line resolves a handle from ModEntityTypes with get() at the moment load runs, so load
 * depends on get() returning the entity type at that time. With NeoForgeClientRegistryHelper these
 * pairs are only stored, and they reach the game when applyEntityRendererRegistrations is called.
 */
package doug.dougskiwimod.services.init.client;

import doug.dougskiwimod.client.renderer.AlbinoKiwiBabyEntityRenderer;
import doug.dougskiwimod.client.renderer.AlbinoKiwiEggEntityRenderer;
import doug.dougskiwimod.client.renderer.FatAlbinoKiwiEntityRenderer;
import doug.dougskiwimod.client.renderer.FatKiwiEntityRenderer;
import doug.dougskiwimod.client.renderer.FatterAlbinoKiwiEntityRenderer;
import doug.dougskiwimod.client.renderer.FatterKiwiEntityRenderer;
import doug.dougskiwimod.client.renderer.KiwiBabyEntityRenderer;
import doug.dougskiwimod.client.renderer.KiwiEggEntityRenderer;
import doug.dougskiwimod.client.renderer.KiwiEntityRenderer;
import doug.dougskiwimod.services.ServicesClient;
import doug.dougskiwimod.services.init.ModEntityTypes;

public final class ModEntityRenderers {
    private ModEntityRenderers() {
    }

    /**
     * The renderer constructors are passed as EntityRendererProvider references, so no renderer is
     * built here. The entity type's generic parameter must match the renderer's; the helper's
     * signature rejects a mismatched pair at compile time.
     */
    public static void load() {
        ServicesClient.CLIENT_REGISTRY.registerEntityRenderer(ModEntityTypes.KIWI_ENTITY.get(), KiwiEntityRenderer::new);
        ServicesClient.CLIENT_REGISTRY.registerEntityRenderer(ModEntityTypes.KIWI_BABY_ENTITY.get(), KiwiBabyEntityRenderer::new);
        ServicesClient.CLIENT_REGISTRY.registerEntityRenderer(ModEntityTypes.ALBINO_KIWI_BABY_ENTITY.get(), AlbinoKiwiBabyEntityRenderer::new);
        ServicesClient.CLIENT_REGISTRY.registerEntityRenderer(ModEntityTypes.FAT_KIWI_ENTITY.get(), FatKiwiEntityRenderer::new);
        ServicesClient.CLIENT_REGISTRY.registerEntityRenderer(ModEntityTypes.FATTER_KIWI_ENTITY.get(), FatterKiwiEntityRenderer::new);
        ServicesClient.CLIENT_REGISTRY.registerEntityRenderer(ModEntityTypes.FAT_ALBINO_KIWI_ENTITY.get(), FatAlbinoKiwiEntityRenderer::new);
        ServicesClient.CLIENT_REGISTRY.registerEntityRenderer(ModEntityTypes.FATTER_ALBINO_KIWI_ENTITY.get(), FatterAlbinoKiwiEntityRenderer::new);
        ServicesClient.CLIENT_REGISTRY.registerEntityRenderer(ModEntityTypes.KIWI_EGG_ENTITY.get(), KiwiEggEntityRenderer::new);
        ServicesClient.CLIENT_REGISTRY.registerEntityRenderer(ModEntityTypes.ALBINO_KIWI_EGG_ENTITY.get(), AlbinoKiwiEggEntityRenderer::new);
    }
}
