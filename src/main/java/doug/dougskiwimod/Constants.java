/*
 * Holds the mod's id, display name and shared logger, and builds identifiers in the mod's
 * namespace.
 */
package doug.dougskiwimod;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod全域で使用する定数定義
 */
public class Constants {
  public static final String MOD_ID = "dougskiwimod";
  public static final String MOD_NAME = "DougsKiwiMod";
  public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

  /**
   * Prefixes the path with MOD_ID, so "textures/x.png" becomes dougskiwimod:textures/x.png.
   */
  public static Identifier id(String path) {
    return Identifier.fromNamespaceAndPath(MOD_ID, path);
  }
}
