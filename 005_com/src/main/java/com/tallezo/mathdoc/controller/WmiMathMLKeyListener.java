package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCopy;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

/**
 * Key handling for a read-only view. Only the copy command runs; other unmodified keys beep, and
 * modifier combinations pass silently.
 */
public class WmiMathMLKeyListener extends WmiMathDocumentKeyListener
{
    public WmiMathMLKeyListener(WmiMathDocumentView docView)
    {
        super(docView);
    }

    /**
     * Invoked when a key has been typed.
     *
     * @param ke the KeyEvent.
     */
    public void keyTyped(KeyEvent ke)
    {
    }

    /**
     * Invoked when a key has been pressed.
     *
     * @param ke the KeyEvent.
     */
    public void keyPressed(KeyEvent ke)
    {
        if (!ke.isConsumed()) {
            WmiCommandProxy command = WmiCommand.getCommandProxy(ke);
            if (command != null && command.getInstance() instanceof WmiMathDocumentEditCopy) {
                command.actionPerformed(new ActionEvent(ke.getSource(), ke.getModifiers(), command.getInstance().toString()));
                // Consumed so no later listener acts on the copy keystroke.
                ke.consume();
            } else if (!(ke.isControlDown() || ke.isMetaDown() || ke.isAltDown())) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Invoked when a key has been released.
     *
     * @param ke the KeyEvent.
     */
    public void keyReleased(KeyEvent ke)
    {
    }
}
