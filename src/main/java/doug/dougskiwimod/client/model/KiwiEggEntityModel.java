/*
 * Shapes an egg as a single box and poses nothing. It extends EntityModel directly because its
 * mesh has no head part, and KiwiEntityModel's constructor looks one up.
 */
package doug.dougskiwimod.client.model;

import doug.dougskiwimod.Constants;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * An egg: one part lying on the ground.
 */
public class KiwiEggEntityModel extends EntityModel<LivingEntityRenderState> {
  public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Constants.id("kiwi_egg_entity"), "main");

  public KiwiEggEntityModel(ModelPart root) {
    super(root);
  }

  public static LayerDefinition createBodyLayer() {
    MeshDefinition mesh = new MeshDefinition();
    // The box reaches from -8 to 0 above an offset of 24, so the egg spans y 16 to 24 and rests on
    // the ground line.
    mesh.getRoot().addOrReplaceChild("egg", CubeListBuilder.create().texOffs(0, 0)
        .addBox(-3.0F, -8.0F, -3.0F, 6, 8, 6), PartPose.offset(0.0F, 24.0F, 0.0F));
    // The box's texture area, taken from 0,0, is 2×(6+6)=24 wide and 6+8=14 tall, which fits
    // within the 32×16 texture.
    return LayerDefinition.create(mesh, 32, 16);
  }
}
