/*
 * Holds per-frame render data: the living-entity state plus public head-eat position and angle
 * scales.
 */
package doug.dougskiwimod.client.renderstate;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class FatterAlbinoKiwiEntityRenderState extends LivingEntityRenderState {
    public float headEatPositionScale;
    public float headEatAngleScale;
}
