// Stand-in for the host's net.minecraft.core.Direction: the six faces, in the host's order, with their step.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int stepX, stepY, stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public String m_122433_() {
        return name().toLowerCase();
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }
}
