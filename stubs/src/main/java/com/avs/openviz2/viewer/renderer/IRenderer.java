// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a renderer that draws a scene into a window.
package com.avs.openviz2.viewer.renderer;

import java.awt.Component;

public interface IRenderer {
    /** The window drawn into; null detaches the renderer. */
    void setWindow(Component window);
}
