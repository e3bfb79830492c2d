/*
 * Loads model layers and then entity renderers once, guarded by a static flag.
 */
package doug.dougskiwimod;

import doug.dougskiwimod.services.init.client.ModEntityRenderers;
import doug.dougskiwimod.services.init.client.ModModelLayers;

/**
 * Mod Client Side Common
 * クライアント側で呼ぶ共通処理を記述する。
 */
public class KiwiModClientCommon {

  private static boolean initialized;

  private KiwiModClientCommon() {
  }

  public static void init() {
    if (initialized) {
      return;
    }
    // Set before loading, so later or nested calls skip the loading even if a load throws.
    initialized = true;
    ModModelLayers.load();
    ModEntityRenderers.load();
  }
}
