/*
 * Maps KeyStroke keys and CharKeyBinding keys, held together in one HashMap, to KeyHandlers.
 * bindChar and bindCharRange register typed-character strokes, bindKeyCode registers pressed key
 * codes, and bindCharModifiers registers character-plus-modifier keys. dispatchKeyEvent turns an
 * incoming KeyEvent into both kinds of key and runs the handler it finds, trying the stroke first.
 * A later bind of an equal key replaces the earlier handler.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.KeyStroke;

/**
 * <p>KeyBindingMap maps key strokes and CharKeyBinding keys to KeyHandlers, used to execute keybindings.</p>
 * 
 */
public class KeyBindingMap extends HashMap
{
    public KeyBindingMap() {}

    public void bindChar(char key, KeyHandler handler)
    {
        bindStroke(KeyStroke.getKeyStroke(key), handler);
    }

    public void bindCharModifiers(char key, int modifiers, KeyHandler handler)
    {
        CharKeyBinding binding = new CharKeyBinding(this, key, modifiers);
        
        putCharKey(binding, handler);
    }

    public void bindKeyCode(int keyCode, int modifiers, KeyHandler handler)
    {
        bindStroke(KeyStroke.getKeyStroke(keyCode, modifiers), handler);
    }

    public void bindStroke(KeyStroke key, KeyHandler handler)
    {
        putStroke(key, handler);
    }

    public void bindCharRange(char from, char to, KeyHandler handler)
    {
        // Both ends are inclusive: ('0','9') binds ten typed strokes to the same handler.
        for (char c = from; c <= to; c++) {
            bindChar(c, handler);
        }
    }

    public boolean hasStroke(KeyStroke key)
    {
        return (getStroke(key) != null);
    }

    public boolean hasCharKey(CharKeyBinding binding)
    {
        return (getCharKey(binding) != null);
    }

    public boolean dispatchKeyEvent(KeyEvent key, WmiView source)
    {
        boolean consume = false;
        
        KeyStroke keystroke = null;

        switch( key.getKeyChar() )
        {
            // Tab keeps its modifiers in a typed stroke, so tab and shift-tab can be bound apart.
            case '\t':
            {
                keystroke = KeyStroke.getKeyStroke( new Character( '\t' ), key.getModifiers() );
            } break;

            default:
            {
                if (key.getID() == KeyEvent.KEY_TYPED)
                {
                    keystroke = KeyStroke.getKeyStroke( key.getKeyChar() );
                }
                else if (RuntimePlatform.isMac_10_2() && (key.getModifiers() & ~KeyEvent.SHIFT_MASK ) == 0)
                {
                    // On Mac 10.2 a non-typed event with no modifier beyond shift is looked up by
                    // its character alone.
                    keystroke = KeyStroke.getKeyStroke( key.getKeyChar() );
                }
                else
                {
                    // Any other event maps to a KEY_PRESSED stroke of its key code and modifiers,
                    // matching strokes made by bindKeyCode.
                    keystroke = KeyStroke.getKeyStroke( key.getKeyCode(), key.getModifiers() );
                }
            } break;
        }
        
        CharKeyBinding binding = new CharKeyBinding(this, key);
        
        // Stroke bindings win over character bindings; with neither present the event is left
        // unconsumed and false is returned.
        if (hasStroke(keystroke))
        {
            consume = getStroke(keystroke).handleKey(key, source);
        }
        else if (hasCharKey(binding))
        {
            consume = getCharKey(binding).handleKey(key, source);
        }
        
        return consume;
    }

    public void putStroke(KeyStroke key, KeyHandler handler)
    {
        super.put(key, handler);
    }

    public void putCharKey(CharKeyBinding binding, KeyHandler handler)
    {
        super.put(binding, handler);
    }

    public KeyHandler getCharKey(CharKeyBinding binding)
    {
        return (KeyHandler) super.get(binding);
    }

    public KeyHandler getStroke(KeyStroke key)
    {
        return (KeyHandler) super.get(key);
    }
}
