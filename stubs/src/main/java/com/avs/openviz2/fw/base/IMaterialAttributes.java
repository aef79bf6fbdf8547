// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the material of lit surfaces.
package com.avs.openviz2.fw.base;

public interface IMaterialAttributes {
    void setMaterialSpecular(float specular);

    void setMaterialAmbient(float ambient);

    void setMaterialDiffuse(float diffuse);

    void setMaterialRoughness(double roughness);
}
