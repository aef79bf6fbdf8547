// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a perspective view volume: field of view (degrees), aspect ratio and near and far planes.
package com.avs.openviz2.viewer;

public class Frustum {
    private final double fieldOfView, aspect, near, far;

    public Frustum(double fieldOfView, double aspect, double near, double far) {
        this.fieldOfView = fieldOfView;
        this.aspect = aspect;
        this.near = near;
        this.far = far;
    }

    /** The perspective projection matrix of this frustum. */
    public com.avs.openviz2.fw.Matrix4x4 getProjection() {
        com.avs.openviz2.fw.Matrix4x4 m = new com.avs.openviz2.fw.Matrix4x4();
        double f = 1.0 / Math.tan(Math.toRadians(fieldOfView) / 2);
        m.setValue(0, 0, f / aspect);
        m.setValue(1, 1, f);
        m.setValue(2, 2, (far + near) / (near - far));
        m.setValue(2, 3, 2 * far * near / (near - far));
        m.setValue(3, 2, -1);
        m.setValue(3, 3, 0);
        return m;
    }
}
