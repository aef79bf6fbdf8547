/*
 * Toggles the caret's region between text forms by delegating to a conversion command. Mode 4 runs
 * "Plain Text" and mode 16 runs "Maple Input". After that it resyncs the button, and it beeps when
 * no conversion ran.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;

public class ToggleExecutableText extends ToggleExecutable {
    public static final String COMMAND_NAME = "Format.Toggle.ExecutableText";


    public ToggleExecutableText() {
        super(COMMAND_NAME);
    }

    public void doCommand(ActionEvent ev) {
        if (isEnabled()) {
            boolean performedOperation = false;

            WorksheetPane wp = getWorksheetPane();
            if (wp != null) {
                int offset = wp.getCaretPosition();
                MapleCommand convertCommand = null;
                int mode = ConvertCommand.getMode(wp, offset);

                // Any other mode leaves convertCommand null, which leads to the beep.
                switch (mode) {
                    case 4:
                        // convert to displayed text
                        convertCommand = MapleCommand.getCommand("Format.Convert to.Plain Text");
                        break;
                    case 16:
                        // convert to actual input text
                        convertCommand = MapleCommand.getCommand("Format.Convert to.Maple Input");
                        break;
                }

                if (convertCommand != null) {
                    performedOperation = true;
                    // The converter receives the same action event.
                    convertCommand.doCommand(ev);

                }

                if (getButton() != null) {
                    getButton().setSelected(isSelected());
                }

            }

            if (!performedOperation) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Uses TextFormatBar.getButton, which returns toggleExpression, when that bar is the context
     * bar. Otherwise it falls back to the inherited lookup.
     */
    public AbstractButton getButton() {
        WorksheetPane wp = getWorksheetPane();
        if (wp != null) {
            JToolBar toolBar = wp.getContextBar();

            // We've got a context bar - find out what kind
            if ((toolBar instanceof TextFormatBar) && toolBar != null) {
                return ((TextFormatBar)toolBar).getButton(COMMAND_NAME);
            } else {
                return super.getButton();
            }
        } else {
            return null;
        }
    }
}
