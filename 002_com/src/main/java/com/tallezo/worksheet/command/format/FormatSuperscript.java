/*
 * Toggle command for superscript on the active worksheet pane: its state is read from the
 * character attributes at the caret, and running it applies the opposite state while clearing
 * subscript.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Toggle command, turns superscript formatting on or off.
 */
public class FormatSuperscript extends FormatCommand {
	
	public FormatSuperscript() {
		super( "^Format.Character.Superscript", null, "Superscript" ); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public int getCommandType() {
		return 1;
	}

    protected WorksheetPane getWorksheetPane() {
        return WorksheetPane.getActiveWorksheet();
    }

    public boolean isSelected() {
        boolean isSelected = false;
        WorksheetPane wsp = this.getWorksheetPane(); 
        if(wsp != null) {
            // Only the attributes at the caret's dot are checked, so a selection with mixed
            // formatting reports the state at the caret alone.
            isSelected = StyleConstants.isSuperscript(TextFormatBar.getCharacterAttributes(wsp,wsp.getCaret().getDot()));
        }
        return isSelected;
        
    }
    
    public boolean isEnabled() {
		return this.getWorksheetPane() != null;
	}
	
	public void doCommand(ActionEvent e) {
    	SimpleAttributeSet sas = new SimpleAttributeSet();
	    WorksheetPane wsp = this.getWorksheetPane(); 
        StyleConstants.setSuperscript(sas, !this.isSelected());
        // Subscript is cleared in the same attribute set, so the applied attributes never carry
        // both superscript and subscript.
        StyleConstants.setSubscript(sas, false);
        FormatCommand.setCurrentFontAttributes(sas, (WorksheetDocument)wsp.getDocument());
	}	
}
