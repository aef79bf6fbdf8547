/*
 * Replaces the inherited autoexecute-disabled notice with a player-specific dialog. The user can
 * suppress it through a don't-bug-me toggle, and its settings are stored under the
 * AutoexecDisabled command name.
 */
package com.tallezo.worksheet.player;

import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.dialog.WmiDontBugMeDelegate;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class WmiPlayerWorksheetEditAutoexecute extends WmiWorksheetEditAutoexecute
{
    private static final long serialVersionUID = 0L;

    protected void launchAutoexecuteDisableDialog(final JFrame win)
    {
        // Deferred to the Swing event thread, so the caller returns before the dialog is built or
        // shown.
        SwingUtilities.invokeLater(new Runnable(){

            public void run()
            {
                new AutoexecuteDisabledDialog(win).showDialog();
            }
        });        
    }

    private static class AutoexecuteDisabledDialog extends WmiDontBugMeDialog
    {
        private static final long serialVersionUID = 0L;
        
        public static final String DISABLED_COMMAND = "AutoexecDisabled";

        private AutoexecuteDisabledDialog(JFrame frame)
        {
            super(DISABLED_COMMAND, "com.tallezo.worksheet.controller.edit.resources.Edit", frame);
            init();
        }
        
        private void init()
        {
            setTitle("Autoexecute_Disabled.title");
            setMessage("Autoexecute_Disabled.Player.message");
            setOptionType(0);
        }
        
        /**
         * The returned panel holds only the toggle button, anchored at the west of a single grid
         * cell.
         */
        protected JPanel createDontBugMePanel()
        {
            JPanel panel = new JPanel(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            
            c.gridx = 0;
            c.gridy = 0;
            c.anchor = GridBagConstraints.WEST;
            
            AbstractButton button = WmiDontBugMeDelegate.createDontBugMeButton();
            // The button is handed to the inherited delegate, so the dialog's suppression setting
            // follows its state.
            this.delegate.setToggleButton(button);
            
            panel.add(button, c);
            
            return panel;
        }
    }
}
