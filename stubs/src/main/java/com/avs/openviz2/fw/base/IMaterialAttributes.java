// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the material of lit surfaces.
package com.avs.openviz2.fw.base;

public interface IMaterialAttributes {
    void setMaterialSpecular(double specular);

    void setMaterialAmbient(double ambient);

    void setMaterialDiffuse(double diffuse);

    void setMaterialRoughness(double roughness);
}
