package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiCommand;

import java.awt.Frame;
import java.awt.event.ActionEvent;

/**
 * This dialog is used for making and editing annotations.
 */
public class WmiAddAnnotationDialog extends WmiAnnotationDialog {

	static final long serialVersionUID = 0L;
	
    /**
     * Create the dialog
     * @param parent the parent frame
     */
	public WmiAddAnnotationDialog(Frame parent) {
		super(parent);
	}

    /**
     * Non-empty text is handed to the annotation command, which is then run. Empty or null text
     * only closes the dialog. The dialog is disposed in both cases.
     */
    public void dialogExit() {
    	WmiWorksheetFormatAnnotation menuItem = (WmiWorksheetFormatAnnotation) WmiCommand.getCommandInstance(WmiWorksheetFormatAnnotation.COMMAND_NAME);
		String text = responseArea.getText();
		if (text != null && text.length() > 0) {
			menuItem.setAnnotationText(text);
			menuItem.actionPerformed(new ActionEvent(menuItem, 0, WmiWorksheetFormatAnnotation.COMMAND_NAME));
		}
		this.dispose();
	}
}
