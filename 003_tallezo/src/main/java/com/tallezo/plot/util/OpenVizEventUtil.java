/*
 * Converts AWT mouse and key events into OpenViz pointer and key input events, taking the OpenViz
 * event type from the caller rather than from the AWT event. Both static methods return null for a
 * null event.
 */
package com.tallezo.plot.util;

import com.avs.openviz2.interactor.InputEventBase;
import com.avs.openviz2.interactor.KeyInputEvent;
import com.avs.openviz2.interactor.PointerInputEvent;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Converts AWT input events into OpenViz input events.
 */
public class OpenVizEventUtil {

    public static InputEventBase convertToOVEvent(MouseEvent awtEvent, int inputEventType) {
 
        if (awtEvent == null) {
            return null;
        }

        // Carries over the source, timestamp, pixel position and click count unchanged.
        PointerInputEvent inputEvent = new PointerInputEvent(awtEvent.getSource(), awtEvent.getWhen(),
                                                             inputEventType, awtEvent.getX(), awtEvent.getY(), awtEvent.getClickCount());
        inputEvent.setModifiers(awtEvent.getModifiers());

        return inputEvent;
    }

    public static InputEventBase convertToOVEvent(KeyEvent awtEvent, int inputEventType) {
 
        if (awtEvent == null) {
            return null;
        }

        // Only the key code is passed; the typed character is not carried over.
        KeyInputEvent inputEvent = new KeyInputEvent(awtEvent.getSource(), awtEvent.getWhen(), inputEventType, awtEvent.getKeyCode());
        inputEvent.setModifiers(awtEvent.getModifiers());

        return inputEvent;
    }
}
