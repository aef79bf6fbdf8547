// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// what the renderers share: the window they draw into and their line (dash) patterns.
package com.avs.openviz2.viewer;

import com.avs.openviz2.viewer.renderer.IRenderer;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class Renderer implements IRenderer {
    private Component window;
    private final List<Object> linePatterns = new ArrayList<Object>();

    public Renderer() {
        // pattern 0 is the solid line
        linePatterns.add(null);
    }

    public void setWindow(Component window) {
        this.window = window;
    }

    public int getNumLinePatterns() {
        return linePatterns.size();
    }

    /** Sets (or, at index getNumLinePatterns(), appends) a line pattern. */
    protected void putLinePattern(int index, Object pattern) {
        if (index == linePatterns.size()) {
            linePatterns.add(pattern);
        } else {
            linePatterns.set(index, pattern);
        }
    }
}
