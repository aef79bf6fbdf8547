// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// tells a SelectionListener that the selection of a viewer changed.
package com.avs.openviz2.viewer;

import java.util.EventObject;

public class SelectionEvent extends EventObject {
    public SelectionEvent(Object source) {
        super(source);
    }
}
