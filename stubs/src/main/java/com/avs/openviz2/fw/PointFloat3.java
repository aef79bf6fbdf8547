// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a point or vector of three floats.
package com.avs.openviz2.fw;

public class PointFloat3 {
    private final float[] v = new float[3];

    public PointFloat3() {
    }

    public PointFloat3(float x, float y, float z) {
        v[0] = x;
        v[1] = y;
        v[2] = z;
    }

    public float getX() {
        return v[0];
    }

    public float getY() {
        return v[1];
    }

    public float getZ() {
        return v[2];
    }

    public float getValue(int i) {
        return v[i];
    }

    public void setValue(int i, float value) {
        v[i] = value;
    }

    /** The componentwise product of this point and s. */
    public PointFloat3 scale(PointFloat3 s) {
        return new PointFloat3(v[0] * s.v[0], v[1] * s.v[1], v[2] * s.v[2]);
    }

    public String toString() {
        return "(" + v[0] + ", " + v[1] + ", " + v[2] + ")";
    }
}
