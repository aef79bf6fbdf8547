/*
 * Action handler that opens a character style dialog on the document of the property panel's
 * dialog, editing that dialog's associated font style; nothing opens when there is none.
 */
package com.tallezo.worksheet.command.format;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.SimpleAttributeSet;

class FontStyleActionListener implements ActionListener {
	private final ParagraphStyleDialog.PropertyPanel propertyPanel;

	FontStyleActionListener(ParagraphStyleDialog.PropertyPanel propertyPanel) {
		this.propertyPanel = propertyPanel;
	}

	public void actionPerformed(ActionEvent e) {
				
		SimpleAttributeSet sas = this.propertyPanel.dialog.getAssociatedFontStyle();
		if ( sas != null ) 
		{
            (new CharacterStyleDialog( this.propertyPanel.dialog.doc, sas, true)).show();
		}
	}
}
