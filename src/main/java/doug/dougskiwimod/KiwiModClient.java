/*
 * Handles two client-only renderer events. Each handler first runs the one-time
 * KiwiModClientCommon.init(), then hands the event's register method to
 * ServicesClient.CLIENT_REGISTRY so that its stored entries are applied.
 */
package doug.dougskiwimod;

import doug.dougskiwimod.services.ServicesClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Mod Client Side
 * イベント登録などのクライアント側の処理を記述する。
 */
@EventBusSubscriber(modid = Constants.MOD_ID, value = Dist.CLIENT)
public final class KiwiModClient {

  private KiwiModClient() {
  }

  @SubscribeEvent
  public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
    // Called in both handlers so loading has already run whichever event arrives first; later
    // calls return at once.
    KiwiModClientCommon.init();
    ServicesClient.CLIENT_REGISTRY.applyEntityRendererRegistrations(event::registerEntityRenderer);
  }

  @SubscribeEvent
  public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
    KiwiModClientCommon.init();
    ServicesClient.CLIENT_REGISTRY.applyModelLayerRegistrations(event::registerLayerDefinition);
  }
}
