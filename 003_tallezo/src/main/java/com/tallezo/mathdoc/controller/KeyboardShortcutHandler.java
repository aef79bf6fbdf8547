/*
 * Filters key presses on a math document view: a key whose command proxy wraps the copy command is
 * run and consumed, and any other key pressed without Control, Meta or Alt makes a system beep.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCopy;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

public class KeyboardShortcutHandler extends WmiMathDocumentKeyListener
{

    public KeyboardShortcutHandler(WmiMathDocumentView view)
    {
        super(view);
    }


    public void keyTyped(KeyEvent e)
    {

    }


    public void keyPressed(KeyEvent e)
    {
        // A key already consumed by an earlier listener is ignored, so it neither runs copy nor
        // beeps.
        if (!e.isConsumed())
        {
            WmiCommandProxy proxy = WmiCommand.getCommandProxy(e);
            
            if (proxy != null && proxy.getInstance() instanceof WmiMathDocumentEditCopy)
            {
              
                // The key's modifiers are passed as the action event's ID, and the command
                // instance's string is its command name.
                proxy.actionPerformed(new ActionEvent(
                    e.getSource(), 
                    e.getModifiers(), 
                    proxy.getInstance().toString()));
                
                e.consume();
            }
            else
            {
                // Modifier chords that are not copy end here silently.
                if (!e.isControlDown() && !e.isMetaDown() && !e.isAltDown())
                {
                    Toolkit.getDefaultToolkit().beep();
                }
            }
        }
    }


    public void keyReleased(KeyEvent e)
    {

    }

}
