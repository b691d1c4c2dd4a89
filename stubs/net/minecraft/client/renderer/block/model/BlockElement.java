// Stand-in for the host's net.minecraft.client.renderer.block.model.BlockElement: a box and its faces.
package net.minecraft.client.renderer.block.model;

import java.util.Map;

import net.minecraft.core.Direction;

import org.joml.Vector3f;

public class BlockElement {
    public final Vector3f f_111308_;
    public final Vector3f f_111309_;
    public final Map<Direction, BlockElementFace> f_111310_;

    /** The rotation is only ever null here. */
    public BlockElement(Vector3f from, Vector3f to, Map<Direction, BlockElementFace> faces, Object rotation, boolean shade) {
        this.f_111308_ = from;
        this.f_111309_ = to;
        this.f_111310_ = faces;
    }
}
