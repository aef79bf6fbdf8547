// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a key input event.
package com.avs.openviz2.interactor;

public class KeyInputEvent extends InputEventBase {
    private final int keyCode;

    public KeyInputEvent(Object source, long when, int type, int keyCode) {
        super(source, when, type);
        this.keyCode = keyCode;
    }
}
