// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the renderer that draws through OpenGL into a Viewer; its patterns are 16-bit stipples.
package com.avs.openviz2.viewer;

public class OpenGLRenderer extends Renderer {
    private final boolean stencilBuffer;

    public OpenGLRenderer(Viewer viewer, boolean requestStencilBuffer) {
        this.stencilBuffer = requestStencilBuffer;
        setWindow(viewer);
    }

    public void setLinePattern(int index, short stipple) {
        putLinePattern(index, Short.valueOf(stipple));
    }
}
