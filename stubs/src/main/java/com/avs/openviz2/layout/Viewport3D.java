// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a 3-D viewport: a camera and lights looking at its children.
package com.avs.openviz2.layout;

import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.viewer.Camera;
import com.avs.openviz2.viewer.ICamera;
import com.avs.openviz2.viewer.ILight;
import com.avs.openviz2.viewer.Light;
import com.avs.openviz2.viewer.LightTypeEnum;
import java.util.ArrayList;
import java.util.List;

public class Viewport3D extends ComponentSceneNode {
    private final Camera camera = new Camera();
    private final List<Light> lights = new ArrayList<Light>();

    public ICamera getCamera() {
        return camera;
    }

    public ILight newLight(LightTypeEnum type) {
        Light light = new Light(type);
        lights.add(light);
        return light;
    }

    public void removeAllLights() {
        lights.clear();
    }

    /**
     * Fits the content into the view. With nothing drawn here the transformation of the content
     * is left as it is.
     */
    public void normalizeView() {
        markDirty();
    }
}
