// Stand-in for the host's net.minecraft.world.entity.Entity: a level and a position.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private double x, y, z;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20238_(Vec3 pos) {
        double dx = x - pos.x(), dy = y - pos.y(), dz = z - pos.z();
        return dx * dx + dy * dy + dz * dz;
    }
}
