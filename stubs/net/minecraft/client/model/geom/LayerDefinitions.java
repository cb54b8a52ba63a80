// Stand-in for Minecraft's LayerDefinitions.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.CubeDeformation;

public class LayerDefinitions {
    public static final CubeDeformation f_171106_ = new CubeDeformation();
    public static final CubeDeformation f_171107_ = new CubeDeformation();
}
