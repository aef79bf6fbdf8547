// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// picks scene nodes under the pointer and tells its selection listeners. Nothing is drawn here,
// so there is no geometry under the pointer and a pick selects nothing.
package com.avs.openviz2.interactor;

import com.avs.openviz2.viewer.SelectionListener;
import java.util.ArrayList;
import java.util.List;

public class PickInteractor extends Interactor {
    private final List<int[]> triggers = new ArrayList<int[]>();
    private final List<SelectionListener> listeners = new ArrayList<SelectionListener>();

    public void addPickTrigger(int button, int modifiers, PointEventTypeEnum event, PickActionEnum action) {
        triggers.add(new int[] {button, modifiers, event.ordinal(), action.ordinal()});
    }

    public void removeAllTriggers() {
        triggers.clear();
    }

    public void addSelectionListener(SelectionListener listener) {
        listeners.add(listener);
    }

    /** Picks at x, y; with no geometry drawn nothing is hit and the selection stays as it is. */
    public void mouseDown(int x, int y, PickActionEnum action) {
    }
}
