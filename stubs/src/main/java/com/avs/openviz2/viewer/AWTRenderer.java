// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the renderer that draws through AWT graphics (used for printing); its patterns are dash lengths.
package com.avs.openviz2.viewer;

public class AWTRenderer extends Renderer {
    public void setLinePattern(int index, double[] dashes) {
        putLinePattern(index, dashes);
    }
}
