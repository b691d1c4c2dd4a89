// Stand-in for the host's com.mojang.math.Transformation: a matrix.
package com.mojang.math;

import org.joml.Matrix4f;

public record Transformation(Matrix4f matrix) {
    public static Transformation m_121093_() {
        return new Transformation(new Matrix4f());
    }

    public boolean isIdentity() {
        return matrix.equals(new Matrix4f());
    }
}
