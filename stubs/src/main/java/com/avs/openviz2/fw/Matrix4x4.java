// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a 4x4 transformation matrix (row-major, column vectors).
package com.avs.openviz2.fw;

public class Matrix4x4 {
    private final double[][] m = new double[4][4];

    public Matrix4x4() {
        for (int i = 0; i < 4; i++) {
            m[i][i] = 1.0;
        }
    }

    public Matrix4x4(Matrix4x4 other) {
        for (int i = 0; i < 4; i++) {
            System.arraycopy(other.m[i], 0, m[i], 0, 4);
        }
    }

    public static Matrix4x4 createIdentity() {
        return new Matrix4x4();
    }

    public static Matrix4x4 createScale(double x, double y, double z) {
        Matrix4x4 r = new Matrix4x4();
        r.m[0][0] = x;
        r.m[1][1] = y;
        r.m[2][2] = z;
        return r;
    }

    public static Matrix4x4 createScale(PointFloat3 s) {
        return createScale(s.getX(), s.getY(), s.getZ());
    }

    public static Matrix4x4 createTranslation(PointFloat3 t) {
        Matrix4x4 r = new Matrix4x4();
        r.m[0][3] = t.getX();
        r.m[1][3] = t.getY();
        r.m[2][3] = t.getZ();
        return r;
    }

    /** A rotation by angle (radians) about the given axis; a zero axis gives the identity. */
    public static Matrix4x4 createRotation(double angle, PointFloat3 axis) {
        Matrix4x4 r = new Matrix4x4();
        double x = axis.getX(), y = axis.getY(), z = axis.getZ();
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len == 0) {
            return r;
        }
        x /= len;
        y /= len;
        z /= len;
        double c = Math.cos(angle), s = Math.sin(angle), t = 1 - c;
        r.m[0][0] = t * x * x + c;
        r.m[0][1] = t * x * y - s * z;
        r.m[0][2] = t * x * z + s * y;
        r.m[1][0] = t * x * y + s * z;
        r.m[1][1] = t * y * y + c;
        r.m[1][2] = t * y * z - s * x;
        r.m[2][0] = t * x * z - s * y;
        r.m[2][1] = t * y * z + s * x;
        r.m[2][2] = t * z * z + c;
        return r;
    }

    /** this = this * other. */
    public void multiply(Matrix4x4 other) {
        double[][] r = new double[4][4];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                double sum = 0;
                for (int k = 0; k < 4; k++) {
                    sum += m[i][k] * other.m[k][j];
                }
                r[i][j] = sum;
            }
        }
        for (int i = 0; i < 4; i++) {
            System.arraycopy(r[i], 0, m[i], 0, 4);
        }
    }

    public boolean isIdentity() {
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                if (m[i][j] != (i == j ? 1.0 : 0.0)) {
                    return false;
                }
            }
        }
        return true;
    }

    public double getValue(int row, int col) {
        return m[row][col];
    }

    public void setValue(int row, int col, double value) {
        m[row][col] = value;
    }

    /** The length of the transformed x unit vector. */
    public double getXScale() {
        return Math.sqrt(m[0][0] * m[0][0] + m[1][0] * m[1][0] + m[2][0] * m[2][0]);
    }

    public PointFloat3 getTranslation() {
        return new PointFloat3((float) m[0][3], (float) m[1][3], (float) m[2][3]);
    }

    /** The point p transformed by this matrix. */
    public PointFloat3 transform(PointFloat3 p) {
        double[] in = {p.getX(), p.getY(), p.getZ(), 1};
        double[] out = new double[4];
        for (int i = 0; i < 4; i++) {
            for (int k = 0; k < 4; k++) {
                out[i] += m[i][k] * in[k];
            }
        }
        double w = out[3] == 0 ? 1 : out[3];
        return new PointFloat3((float) (out[0] / w), (float) (out[1] / w), (float) (out[2] / w));
    }
}
