/*
 * Toolbar command that switches the caret's region between text and math forms. It picks a
 * conversion command by the mode from ConvertCommand.getMode: 1 gives Plain Text, 2 gives Maple
 * Input, 4 gives Standard Math Input and 16 gives Standard Math. It then refreshes the caret
 * position, requests focus after the first two conversions and resyncs the button. It beeps when
 * no conversion ran.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;

public class ToggleTextMath extends FormatCommand {
    public static final String COMMAND_NAME = "Format.Toggle.Text and Math";
    public ToggleTextMath() {
        super(COMMAND_NAME, "textx");
    }

    /**
     * Enabled whenever there is an active worksheet, whatever the caret is on.
     */
    public boolean isEnabled() {
        return WorksheetPane.getActiveWorksheet() != null;
    }

    public void doCommand(ActionEvent ev) {
        boolean performedOperation = false;

        WorksheetPane wp = WorksheetPane.getActiveWorksheet();
        if (wp != null) {
            MapleCommand convertCommand = null;
            int offset = wp.getCaretPosition();
            int mode = ConvertCommand.getMode(wp, offset);
            boolean updateFocus = false;

            // Any other mode leaves convertCommand null, which leads to the beep.
            switch (mode) {
                case 1:
                    // convert to plain text
                    convertCommand = MapleCommand.getCommand("Format.Convert to.Plain Text");
                    updateFocus = true;
                    break;

                case 2:
                    // convert to executable text
                    convertCommand = MapleCommand.getCommand("Format.Convert to.Maple Input");
                    updateFocus = true;
                    break;
                    
                case 4:
                    // convert to executable math
                    convertCommand = MapleCommand.getCommand("Format.Convert to.Standard Math Input");
                    break;
                    
                case 16:
                    // convert to standard math
                    convertCommand = MapleCommand.getCommand("Format.Convert to.Standard Math");
                    break;
            }

            if (convertCommand != null) {
                performedOperation = true;
                convertCommand.doCommand(ev);

            }

            // Runs after any conversion, and also when none ran.
            wp.updateCaretPosition(wp.getCaretPosition());
            // Focus is requested only for modes 1 and 2.
            if (updateFocus) {
                wp.requestFocus();
            }

            if (getButton() != null) {
                update(isSelected());
            }

        }

        if (!performedOperation) {
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    public int getCommandType() {
        return 1;
    }

    /**
     * Provides access to the context (worksheet pane, or worksheet pane element view)
     * on which this action will operate.
     */
    protected WorksheetPane getWorksheetPane() {
        return WorksheetPane.getActiveWorksheet();
    }
    
    /**
     * Checks the text format bar first, then the equation toolbar, and falls back to the inherited
     * lookup for any other context bar.
     */
    public AbstractButton getButton() {
        WorksheetPane wp = getWorksheetPane();
        if (wp != null) {
            JToolBar toolBar = wp.getContextBar();

            // We've got a context bar - find out what kind
            if ((toolBar instanceof TextFormatBar) && toolBar != null) {
                return ((TextFormatBar)toolBar).getButton(COMMAND_NAME);
            } else if ((toolBar instanceof EquationToolBar) && toolBar != null) {
                return ((EquationToolBar)toolBar).getButton(COMMAND_NAME);
            } else {
                return super.getButton();
            }
        } else {
            return null;
        }
    }


    /**
     * Returns false for modes 1 and 2 and true for every other mode. Returns false when there is
     * no active worksheet.
     */
    public boolean isSelected() {
        WorksheetPane pane = getWorksheetPane();
        if (pane != null) {
            int mode = ConvertCommand.getMode(pane, pane.getCaret().getDot());
            if (mode == 2 || mode == 1) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * TextFormatBar.fontUpdate also calls this. It does nothing when no button is found.
     */
    public void update(boolean b) {
        if (getButton() != null) {
            getButton().setSelected(b);
            getButton().validate();
        }
    }
}
