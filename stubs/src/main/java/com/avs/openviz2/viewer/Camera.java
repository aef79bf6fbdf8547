// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a camera: its projection matrix, position and zoom.
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.Matrix4x4;
import com.avs.openviz2.fw.PointFloat3;

public class Camera implements ICamera {
    private Matrix4x4 projection = new Matrix4x4();
    private PointFloat3 position = new PointFloat3(0, 0, 4);
    private double zoom = 1.0;

    public Matrix4x4 getProjection() {
        return projection;
    }

    public void setOrthographic(ViewVolume volume) {
        projection = new Matrix4x4();
    }

    public void setPerspective(Frustum frustum) {
        projection = frustum.getProjection();
    }

    public void setPosition(PointFloat3 position) {
        this.position = position;
    }

    /** Multiplies the current zoom by factor. */
    public void zoom(double factor) {
        zoom *= factor;
    }
}
