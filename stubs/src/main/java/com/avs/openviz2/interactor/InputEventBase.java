// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// an input event handed to the interactors.
package com.avs.openviz2.interactor;

import java.util.EventObject;

public class InputEventBase extends EventObject {
    private final long when;
    private final int type;
    private int modifiers;

    public InputEventBase(Object source, long when, int type) {
        super(source);
        this.when = when;
        this.type = type;
    }

    public void setModifiers(int modifiers) {
        this.modifiers = modifiers;
    }
}
