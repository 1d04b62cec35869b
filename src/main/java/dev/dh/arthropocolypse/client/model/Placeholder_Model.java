package dev.dh.arthropocolypse.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Base of the placeholder models: a root holding a single "body" cube near the entity's size. A
 * subclass gives its layer location and its cube; the animated ones add bare parts under "body"
 * and play their animations after the pose reset in m_6973_.
 */
public abstract class Placeholder_Model<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	protected Placeholder_Model(ModelPart root) {
		this.root = root;
	}

	/**
	 * A layer whose only part is a width by height by depth "body" cube centred on x and z, resting
	 * on the ground line at y 24.
	 */
	protected static LayerDefinition createSingleCubeLayer(float width, float height, float depth, int textureWidth, int textureHeight) {
		MeshDefinition meshdefinition = new MeshDefinition();
		addGroundBody(meshdefinition, width, height, depth);
		return LayerDefinition.m_171565_(meshdefinition, textureWidth, textureHeight);
	}

	/** Adds a width by height by depth "body" cube centred on x and z, resting on the ground line at y 24. */
	protected static PartDefinition addGroundBody(MeshDefinition meshdefinition, float width, float height, float depth) {
		return addBody(meshdefinition, -width / 2F, -height, -depth / 2F, width, height, depth, 24F);
	}

	/** Adds the "body" part, pivoted at (0, pivotY, 0), with one cube whose corner sits at (x, y, z). */
	protected static PartDefinition addBody(MeshDefinition meshdefinition, float x, float y, float z, float width, float height, float depth, float pivotY) {
		return meshdefinition.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(x, y, z,
				width, height, depth, new CubeDeformation(0F)), PartPose.m_171419_(0F, pivotY, 0F));
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}
}
