package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.KeyStroke;

/**
 * This class establishes a set of key bindings.  When an attemp to edit the document occurs,
 * it will use these key bindings to decide whether or not a key command has been executed.
 * If so, the key handler will be called directly.
 */
public class WmiKeyBinder extends HashMap {

    /**
     * Registers a binding for the given character.
     * @param c the character (use \t for tab) that will be bound to the
     *        dispatch operation specified.
     * @param operation the operation executed once the key event is caught
     *        (i.e. a call to dispatch).
     */
    public void registerBinding(char c, WmiDispatchOperation operation) {
        // KeyStroke.getKeyStroke(char) makes a KEY_TYPED stroke with no modifiers. It is matched
        // by the KEY_TYPED branch of dispatch.
        this.registerBinding(KeyStroke.getKeyStroke(c), operation);
    }

    /**
     * Registers a binding for the given character and the supplied modifiers.
     * @param c the character (use \t for tab) that will be bound to the
     *        dispatch operation specified.
     * @param operation the operation executed once the key event is caught
     *        (i.e. a call to dispatch).
     */
    public void registerBinding(char c, int modifiers, WmiDispatchOperation operation) {
        // Stored as a char/modifier combo rather than a KeyStroke. Dispatch only tries it when no
        // KeyStroke binding matched the event.
        this.put(new WmiCharModCombo(c, modifiers), operation);
    }

    /**
     * Register a key binding with the given code and modifiers.
     * @param keyCode the key code (i.e. KeyEvent.VK_PAGE_UP,
     *        KeyEvent.VK_LEFT, etc.)
     * @param modifiers the modifiers (i.e. KeyEvent.CTRL_DOWN_MASK,
     *        KeyEvent.CTRL_DOWN_MASK | KeyEvent.ALT_DOWN_MASK, etc.)
     */
    public void registerBinding(int keyCode, int modifiers, WmiDispatchOperation operation) {
        // Matched by the key-code branch of dispatch, which builds the stroke from the event's key
        // code and modifiers.
        registerBinding(KeyStroke.getKeyStroke(keyCode, modifiers), operation);
    }

    /**
     * Register a keystroke binding with this class.
     */
    public void registerBinding(KeyStroke stroke, WmiDispatchOperation operation) {
        this.put(stroke, operation);
    }

    /**
     * Registers an operation for each character in the given range.
     * Both bounds are inclusive.
     * @param beginC the first character in the set (inclusive).  Use \t for tab.
     * @param endC the last character in the set (inclusive).
     * @param operation the operation executed once the key event is caught
     *        (i.e. a call to dispatch).
     */
    public void registerBindingOverRange(char beginC, char endC, WmiDispatchOperation operation) {
        // Both bounds are inclusive. If beginC is greater than endC, nothing is registered.
        for (char i = beginC; i <= endC; i++) {
            this.registerBinding(i, operation);
        }
    }

    /**
     * Checks to see if the keystroke is one of the supported keys or not.
     */
    public boolean handlesKey(KeyStroke keyStroke) {
        // A key bound to null counts as not handled.
        return this.get(keyStroke) != null;
    }

    public boolean handlesKey(WmiCharModCombo keyStroke) {
        return this.get(keyStroke) != null;
    }

    /**
     * Executes an editor operation based on a key binding.  This occurs only if
     * such a bindind has been established for this event, otherwise this method
     * does not have any effect and returns false.
     */
    public boolean dispatch(KeyEvent ke, WmiView view) {
        boolean result = false;
        KeyStroke key = null;

        // Tab is always looked up by character plus modifiers, whatever the event type, so a
        // modified tab such as shift-tab can be bound.
        switch (ke.getKeyChar()) {
            case '\t':
                key = KeyStroke.getKeyStroke(new Character('\t'), ke.getModifiers());
                break;
            default:
                // KEY_TYPED events are looked up by character alone, dropping the modifiers. This
                // matches bindings made with registerBinding(char, ...).
                if (ke.getID() == KeyEvent.KEY_TYPED) {
                    key = KeyStroke.getKeyStroke(ke.getKeyChar());
                } else if (RuntimePlatform.isMac_10_2() && (ke.getModifiers() & ~KeyEvent.SHIFT_MASK) == 0) {
                    key = KeyStroke.getKeyStroke(ke.getKeyChar());
                } else {
                    key = KeyStroke.getKeyStroke(ke.getKeyCode(), ke.getModifiers());
                }
                break;
        }

        // The combo is the fallback. When both a KeyStroke binding and a combo binding match, only
        // the KeyStroke binding runs.
        WmiCharModCombo combo = new WmiCharModCombo(ke);
        if (this.handlesKey(key)) {
            WmiDispatchOperation operation = this.get(key);
            // The result is whatever the operation reports. It is false only when no binding
            // matched or the operation returned false.
            result = operation.dispatch(ke, view);
        } else if (this.handlesKey(combo)) {
            WmiDispatchOperation operation = this.get(combo);
            result = operation.dispatch(ke, view);

        }

        return result;
    }

    /**
     * These typed overloads limit keys to the two kinds that dispatch looks up: KeyStroke and
     * WmiCharModCombo. The two kinds never compare equal.
     */
    public void put(KeyStroke stroke, WmiDispatchOperation operation) {
        super.put(stroke, operation);
    }

    public void put(WmiCharModCombo combo, WmiDispatchOperation operation) {
        super.put(combo, operation);
    }

    public WmiDispatchOperation get(WmiCharModCombo combo) {
        return (WmiDispatchOperation) super.get(combo);
    }

    public WmiDispatchOperation get(KeyStroke stroke) {
        return (WmiDispatchOperation) super.get(stroke);
    }

    /**
     * This class packs a character and key modifiers into a single
     * object so we do not rely on Java to detect characters first 
     * followed by modifiers.  The only purpose of this class is
     * to be used as an equality test.
     */
    private class WmiCharModCombo {

        char c = 0;
        boolean ctrlDown = false;
        boolean altDown = false;
        boolean metaDown = false;
        boolean shiftDown = false;

        /**
         * Creates a new combination object specifying the character
         * and the modifiers set during the event.
         */
        WmiCharModCombo(char c, boolean ctrlDown, boolean altDown, boolean metaDown, boolean shiftDown) {
            this.c = c;
            this.ctrlDown = ctrlDown;
            this.altDown = altDown;
            this.metaDown = metaDown;
            this.shiftDown = shiftDown;
        }

        /**
         * Creates a new combination object that stores the character
         * and the modifiers (specified in the guidelines of KeyEvent)
         * given.
         */
        WmiCharModCombo(char c, int modifiers) {
            this.c = c;
            // Only the old *_MASK bits are read. Passing *_DOWN_MASK values leaves all four flags
            // false.
            this.ctrlDown = (modifiers & KeyEvent.CTRL_MASK) != 0;
            this.altDown = (modifiers & KeyEvent.ALT_MASK) != 0;
            this.metaDown = (modifiers & KeyEvent.META_MASK) != 0;
            this.shiftDown = (modifiers & KeyEvent.SHIFT_MASK) != 0;
        }

        /**
         * Creates a new combination object that stores the character
         * and the flags from the specified KeyEvent.
         */
        WmiCharModCombo(KeyEvent ke) {
            this(ke.getKeyChar(), ke.getModifiers());
        }

        /**
         * @see Object#equals(Object)
         */
        public boolean equals(Object other) {
            boolean equals = false;

            if (other instanceof WmiCharModCombo) {
                WmiCharModCombo combo = (WmiCharModCombo) other;
                // All five fields must match. For example, 'a' with ctrl is not equal to 'a' with
                // ctrl and shift.
                equals = (this.c == combo.c &&
                        this.ctrlDown == combo.ctrlDown &&
                        this.altDown == combo.altDown &&
                        this.metaDown == combo.metaDown &&
                        this.shiftDown == combo.shiftDown);
            }

            return equals;
        }

        public int hashCode() {
            // Consistent with equals because it uses the same five fields. For example, 'a' (97)
            // with only ctrl gives 17 * 97 + 11 = 1660.
            return (17 * this.c +
                    11 * (this.ctrlDown ? 1 : 0) +
                    29 * (this.altDown ? 1 : 0) +
                    7 * (this.metaDown ? 1 : 0) +
                    5 * (this.shiftDown ? 1 : 0));
        }
    }

    /**
     * This interface is used to denote a request to cause a key event to be acted upon.
     */
    public interface WmiDispatchOperation {

        /**
         * Dispatches a command from the editor.
         *
         * @param ke the Key Event that triggered this call to dispatch.
         * @param view the view that the operation should execute on.
         * @return true if the event took place (or should be treated as
         *         though it did).  false if not.
         */
        boolean dispatch(KeyEvent ke, WmiView view);
    }

}
