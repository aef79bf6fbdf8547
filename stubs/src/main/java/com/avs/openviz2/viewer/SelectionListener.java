// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// is told when the selection of a viewer changes.
package com.avs.openviz2.viewer;

import java.util.EventListener;

public interface SelectionListener extends EventListener {
    void pickListChanged(SelectionEvent event);
}
