/*
 * Toggle command for underline on the active worksheet pane: it reads the underline state at the
 * caret, runs the inherited format action, then syncs a toolbar button to the new state. The
 * button comes from the pane's context bar when that bar is a TextFormatBar, otherwise from the
 * superclass.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;
import javax.swing.text.StyleConstants;

/**
 * MapleCommand to toggle character format underline.
 */
public class FormatUnderline extends FormatCommand {
    
    public FormatUnderline() {
        super( "^Format.Character.Underline", "ul", "Underline" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    
    public String getActionName() {
        return "font-underline";
    }

	public int getCommandType() {
		return 1;
	}

    protected WorksheetPane getWorksheetPane() {
        return WorksheetPane.getActiveWorksheet();
    }

    public AbstractButton getButton() {
        AbstractButton button = null;
        WorksheetPane wsp = this.getWorksheetPane();
        if (wsp != null) {
            JToolBar contextBar = wsp.getContextBar();
            // Using the text format bar's own button keeps that visible toggle in step with the
            // caret formatting rather than the button the superclass supplies.
            if (contextBar instanceof com.tallezo.worksheet.command.format.TextFormatBar
      		    && contextBar != null) {
                button = ((TextFormatBar)contextBar).getButton("^Format.Character.Underline");
            } else {
                button = super.getButton();
            }
        }
        return button;
    }
    
    public boolean isSelected() {
        boolean isSelected = false;
        WorksheetPane wsp = this.getWorksheetPane(); 
        if(wsp != null) {
            isSelected = StyleConstants.isUnderline(TextFormatBar.getCharacterAttributes(wsp,wsp.getCaret().getDot()));
        }
        return isSelected;
    }
    
    public boolean isEnabled() {
    	return this.getWorksheetPane() != null; 
    }
    
    public void doCommand(ActionEvent e) {
        if(this.isEnabled()) {
	    	super.doCommand(e);
	        // The selected state is re-read after the action runs, so the button reflects the
	        // formatting that was actually applied.
	        if (this.getButton() != null ) {
	        	this.getButton().setSelected(this.isSelected());
	        }
    	}
    }

    /**
     * Sets the button state from outside without applying any formatting; nothing happens when no
     * pane is active, since getButton then returns null.
     */
    public void update(boolean select) {
    	
    	if (this.getButton() != null) {
    		this.getButton().setSelected(select);
    		this.getButton().validate();
    	}
    }
}
