// Stand-in for the host's net.minecraft.world.phys.AABB: a box, equal by its bounds.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
