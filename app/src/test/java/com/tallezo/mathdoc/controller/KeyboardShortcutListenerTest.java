/*
 * Sends a key-release event for a dead acute accent to two key listeners; each test passes only if
 * keyReleased returns without throwing.
 */
package com.tallezo.mathdoc.controller;

import java.awt.event.KeyEvent;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * The key listeners on Unix: releasing a dead accent key does not throw.
 */
public class KeyboardShortcutListenerTest {
    private static KeyEvent deadAcuteRelease() {
        // CHAR_UNDEFINED matches a dead key, which produces no character of its own.
        return new KeyEvent(new JPanel(), KeyEvent.KEY_RELEASED, 0L, 0, KeyEvent.VK_DEAD_ACUTE, KeyEvent.CHAR_UNDEFINED);
    }

    @Test
    public void releasingADeadKeyDoesNotThrow() {
        new KeyboardShortcutListener().keyReleased(deadAcuteRelease());
    }

    @Test
    public void releasingADeadKeyDoesNotThrowInTheDefaultKeyListener() {
        new WmiDefaultKeyListener().keyReleased(deadAcuteRelease());
    }
}
