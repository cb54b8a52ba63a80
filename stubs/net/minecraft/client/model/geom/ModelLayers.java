// Stand-in for Minecraft's ModelLayers.
package net.minecraft.client.model.geom;

public class ModelLayers { public static final ModelLayerLocation f_171146_ = new ModelLayerLocation(); }
