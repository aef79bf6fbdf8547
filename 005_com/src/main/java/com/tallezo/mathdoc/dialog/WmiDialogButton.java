/*
 * Builds a button from a label, taking a mnemonic from it through WmiComponentUtil, and can bind a
 * key stroke that clicks the button.
 */
package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.util.StringTools;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.KeyStroke;

public class WmiDialogButton extends JButton {

    private static final String ACTION_NAME_CLICK = "click";

    public WmiDialogButton(String label) {
        super(); 
        String mnemonic = WmiComponentUtil.getMnemonic(label);
        String newLabel = StringTools.removeTilde(label);
        this.setText(newLabel);
        // Only a one-character mnemonic is used, and it is upper-cased first, so a mnemonic of "o"
        // becomes the key code of 'O'.
        if ((mnemonic != null) && (mnemonic.length() == 1)) {
            this.setMnemonic((int) mnemonic.toUpperCase().charAt(0));
        }
    }
    
    /**
     * activates a hotkey for the button
     * @param hotKey - The hot key to bind.
     */
    @Deprecated
    public void activateHotKey(String hotKey)
    {
         if(hotKey != null){
        
             Action action = new AbstractAction(ACTION_NAME_CLICK){
                 public void actionPerformed(ActionEvent evt){
                     WmiDialogButton.this.doClick();
                 }
             };

             this.getActionMap().put(action.getValue(Action.NAME), action);

             // The stroke is bound in both the window-wide map and the button's own map, and both
             // resolve through the shared action name "click".
             InputMap inputMap = this.getInputMap(WHEN_IN_FOCUSED_WINDOW);
             inputMap.put(KeyStroke.getKeyStroke(hotKey), action.getValue(Action.NAME));
             inputMap = this.getInputMap(WHEN_FOCUSED);
             inputMap.put(KeyStroke.getKeyStroke(hotKey), action.getValue(Action.NAME));
         }
      }
}
