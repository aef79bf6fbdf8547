/*
 * An annotation window that hands the typed text to the shared format-annotation command when
 * applied, and then closes.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiCommand;

import java.awt.Frame;
import java.awt.event.ActionEvent;

public class FormatAnnotationWindow extends AnnotationWindow
{

    public FormatAnnotationWindow(Frame frame)
    {
        super(frame);
    }


    /**
     * Passes non-empty text to the annotation command, runs it and closes the window.
     */
    public void applyAnnotation()
    {
        WmiWorksheetFormatAnnotation command =
                (WmiWorksheetFormatAnnotation) WmiCommand.getCommandInstance(WmiWorksheetFormatAnnotation.COMMAND_NAME);
        String text = this.textArea.getText();
        // Empty text skips the command entirely, but the window is still disposed below.
        if (text != null && text.length() > 0) {
            command.setAnnotationText(text);
            // The text is set on the command before actionPerformed fires it, because the event
            // carries only the command name.
            command.actionPerformed(new ActionEvent(command, 0, WmiWorksheetFormatAnnotation.COMMAND_NAME));
        }
        this.dispose();
    }
    

}
