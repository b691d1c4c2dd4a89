// Stand-in for the host's net.minecraft.client.resources.model.BlockModelRotation: no rotation.
package net.minecraft.client.resources.model;

public enum BlockModelRotation implements ModelState {
    X0_Y0
}
