/*
 * Builds a JButton whose label text marks its mnemonic with a tilde: the constructor strips the
 * tilde for display and sets the mnemonic from the marked character, and bindKeyStroke lets
 * callers add a key stroke that clicks the button while it, or anything in its window, has focus.
 */
package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.util.StringTools;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class MnemonicButton extends JButton
{

    public MnemonicButton(String text)
    {
        super();

        String mnemonicChar = IconResources.getCharAfterTilde(text);
        text = StringTools.removeTilde(text);
        setText(text);

        if (mnemonicChar != null && mnemonicChar.length() == 1){
            // Upper-cased because setMnemonic(int) takes a virtual key code, and the letter key
            // codes equal the upper-case character values.
            setMnemonic((int)mnemonicChar.toUpperCase().charAt(0));
        }
    }

    public void bindKeyStroke(String keyStrokeText)
    {
        if (keyStrokeText != null){
            Action action = 
                new AbstractAction("click")
                {
                    public void actionPerformed(ActionEvent e)
                    {
                       doClick();
                    }
                };
            ActionMap actions = getActionMap();
            // Both input maps point at this one "click" entry, so a later call replaces the action
            // but keeps earlier key strokes bound to it.
            actions.put(action.getValue(Action.NAME), action);

            InputMap inputs = getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
            inputs.put(KeyStroke.getKeyStroke(keyStrokeText), action.getValue(Action.NAME));
            inputs = getInputMap(JComponent.WHEN_FOCUSED);
            inputs.put(KeyStroke.getKeyStroke(keyStrokeText), action.getValue(Action.NAME));
        }
    }
}
