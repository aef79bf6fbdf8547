// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the camera of a viewport.
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.Matrix4x4;
import com.avs.openviz2.fw.PointFloat3;

public interface ICamera {
    Matrix4x4 getProjection();

    void setOrthographic(ViewVolume volume);

    void setPerspective(Frustum frustum);

    void setPosition(PointFloat3 position);

    void zoom(double factor);
}
