/*
 * Help command for the Math_Dictionary item: opens the math dictionary contents through
 * HelpManager once help is initialized, and otherwise only beeps.
 */
package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class MathDictionary extends HelpCommand {

    public MathDictionary() {
        super("Help.Math_Dictionary", "help");
    }

    public void doCommand(ActionEvent e) {
        if (HelpManager.isInitialized()) {
            HelpManager.mathDictTOC();
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
