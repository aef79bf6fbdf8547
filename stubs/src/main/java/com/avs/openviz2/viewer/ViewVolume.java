// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// an orthographic view volume (the unit cube around the origin).
package com.avs.openviz2.viewer;

public class ViewVolume {
}
