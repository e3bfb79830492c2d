package doug.dougskiwimod.client.animations;

/**
 * 全アニメーションの定義（プレースホルダー）
 */
public class ModAnimationStates {
}
