// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the transformation matrix of a scene node.
package com.avs.openviz2.fw.base;

import com.avs.openviz2.fw.Matrix4x4;
import com.avs.openviz2.fw.PointFloat3;

public interface IMatrix {
    Matrix4x4 getMatrix();

    void setMatrix(Matrix4x4 matrix);

    PointFloat3 getTranslation();

    void setTranslation(PointFloat3 translation);
}
