// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.builders.*;

public class HumanoidModel {
    /**
     * An empty mesh; Minecraft adds the humanoid parts.
     */
    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) { return new MeshDefinition(); }
}
