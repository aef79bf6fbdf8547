// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a pointer (mouse) input event.
package com.avs.openviz2.interactor;

public class PointerInputEvent extends InputEventBase {
    private final int x, y, clickCount;

    public PointerInputEvent(Object source, long when, int type, int x, int y, int clickCount) {
        super(source, when, type);
        this.x = x;
        this.y = y;
        this.clickCount = clickCount;
    }
}
