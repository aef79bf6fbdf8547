/*
 * Lookup key for KeyBindingMap: a typed character plus the ctrl, alt, meta and shift states,
 * decoded from an old-style modifier mask or taken straight from a KeyEvent. Two bindings are
 * equal when the character and all four flags match, and hashCode is built from the same fields so
 * equal keys hash alike.
 */
package com.tallezo.mathdoc.controller;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * <p>A search key used in KeyBindingMap.</p>
 * 
 */
class CharKeyBinding
{
    char keyChar;
    boolean ctrlDown;
    boolean altDown;
    boolean metaDown;
    boolean shiftDown;
    private final KeyBindingMap owner;
    
    CharKeyBinding(KeyBindingMap owner, char keyChar, int modifiers)
    {
        this.owner = owner;
        this.keyChar = keyChar;
        this.ctrlDown = (modifiers & MouseEvent.CTRL_MASK) != 0;
        this.altDown = (modifiers & MouseEvent.ALT_MASK) != 0;
        this.metaDown = (modifiers & MouseEvent.META_MASK) != 0;
        this.shiftDown = (modifiers & MouseEvent.SHIFT_MASK) != 0;
    }
    
    CharKeyBinding(KeyBindingMap owner, KeyEvent e)
    {
        this(owner, e.getKeyChar(), e.getModifiers());
    }
    
    public boolean equals(Object o)
    {
        boolean result = false;
        
        if (o instanceof CharKeyBinding)
        {
            CharKeyBinding bind = (CharKeyBinding) o;
            result = keyChar == bind.keyChar && ctrlDown == bind.ctrlDown
                && altDown == bind.altDown && metaDown == bind.metaDown
                && shiftDown == bind.shiftDown;
        }
        
        return result;
    }
    
    public int hashCode()
    {
        // Example: 'a' (97) with ctrl and shift gives 17*97 + 11 + 5 = 1665; alt and meta would
        // add 29 and 7.
        return 17 * keyChar + 11 * (ctrlDown?1:0)
            + 29 * (altDown?1:0) + 7 * (metaDown?1:0)
            + 5 * (shiftDown?1:0);
    }
    
}
