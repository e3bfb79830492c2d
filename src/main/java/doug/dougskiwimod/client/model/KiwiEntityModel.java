/*
 * Defines the base kiwi model that all the other kiwi shapes build on. createKiwiLayer is the
 * single builder: each subclass's createBodyLayer calls it with its own sizes. The constructor
 * keeps the baked head part, so subclasses such as FatKiwiEntityModel can move it in setupAnim.
 * Every layer baked for this class or a subclass must therefore contain a child named head.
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
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Kiwi shape: a round body, a head with a long beak, and two legs. The other kiwi shapes are this
 * one at another size.
 */
public class KiwiEntityModel extends EntityModel<LivingEntityRenderState> {
  public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Constants.id("kiwi_entity"), "main");

  /**
   * This field is held so that subclasses can change the head's y and xRot each frame without
   * looking the part up again.
   */
  protected final ModelPart head;

  public KiwiEntityModel(ModelPart root) {
    super(root);
    this.head = root.getChild("head");
  }

  public static LayerDefinition createBodyLayer() {
    // Width 8, height 7 and legs of 3 give a body from y 14 to 21, legs from 21 to 24, and a head
    // pivot at 15.
    return createKiwiLayer(8, 7, 3, 15.0F);
  }

  /**
   * Builds the kiwi shape on a 64x32 texture: the body is width wide and deep and height tall
   * over legs of legLength, all standing on y 24, with the head's pivot at headY.
   */
  protected static LayerDefinition createKiwiLayer(int width, int height, int legLength, float headY) {
    MeshDefinition mesh = new MeshDefinition();
    PartDefinition root = mesh.getRoot();
    // Model y grows downward and 24 is the ground, so the legs hang down from legTop and their
    // lower ends land exactly on 24.
    float legTop = 24.0F - legLength;
    // -width / 2.0F divides as a float, which keeps the box centred even for an odd width. The
    // box's bottom face sits at legTop.
    root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
        .addBox(-width / 2.0F, -height, -width / 2.0F, width, height, width), PartPose.offset(0.0F, legTop, 0.0F));
    // The head pivot sits on the body's front face, at z -width/2. The head box reaches from z -4
    // to 0, so it protrudes in front of the body.
    PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(32, 0)
        .addBox(-2.0F, -4.0F, -4.0F, 4, 4, 4), PartPose.offset(0.0F, headY, -width / 2.0F));
    // The beak is a child of the head with a zero pose, so any height or pitch given to the head
    // carries the beak along. It extends from z -8 to -4, in front of the head.
    head.addOrReplaceChild("beak", CubeListBuilder.create().texOffs(48, 0)
        .addBox(-0.5F, -1.5F, -8.0F, 1, 1, 4), PartPose.ZERO);
    // The legs stand 1.5 to either side of centre. Both use the same leg length, so they always
    // end on the ground.
    root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(32, 8)
        .addBox(-0.5F, 0.0F, -0.5F, 1, legLength, 1), PartPose.offset(1.5F, legTop, 0.0F));
    root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(36, 8)
        .addBox(-0.5F, 0.0F, -0.5F, 1, legLength, 1), PartPose.offset(-1.5F, legTop, 0.0F));
    return LayerDefinition.create(mesh, 64, 32);
  }
}
