package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;
import javax.swing.text.StyleConstants;

/*
 * Implementation of the font "Center Justify" command implementation.
 * 
 */

public class FormatCenter extends FormatCommand {

    public FormatCenter(){
        super("^Format.Paragraph.Center Justify", "justc", "Center Justify");
    }

    public String getActionName(){
        return "center-justify";
    }

    public int getCommandType() {
        return 1;
    }

    protected WorksheetPane getWorksheetPane(){

        // If this is a TOGGLE command, then there's no guarantee that the toolbar
        // will be in context, so we should grab the active view for the main window
        WorksheetPane pane = null;

        pane = WorksheetPane.getActiveWorksheet(); // will be null if there's no active worksheet

        return pane;
    }

    /**
     * Uses the Center Justify button of a TextFormatBar context bar, else the inherited button.
     * Returns null with no active worksheet.
     */
    public AbstractButton getButton() {
        WorksheetPane pane = getWorksheetPane();
        if(pane != null) {
            JToolBar toolBar = pane.getContextBar();

            if(toolBar instanceof TextFormatBar && toolBar != null){
                return ((TextFormatBar)toolBar).getButton("^Format.Paragraph.Center Justify");
            } else { 
                return super.getButton();
            }
        }
        return null;
    }

    public boolean isSelected() {

        WorksheetPane pane = getWorksheetPane();
        if(pane != null) {
            // Only a centered paragraph at the caret counts as selected. Left, right and full
            // justification all read as unselected.
            return StyleConstants.getAlignment(TextFormatBar.getParagraphAttributes(pane, pane.getCaret().getDot())) == StyleConstants.ALIGN_CENTER;
        } 
        return false;
    
    }

    public boolean isEnabled() {
        return getWorksheetPane() != null;
    }
    
    public void doCommand(ActionEvent event){

        if(isEnabled()) {
            super.doCommand(event);
            // Re-syncs the toggle button with the caret paragraph after the action has run.
            if (getButton() != null) getButton().setSelected(isSelected());
        }
        
    }
    
    /**
     * Sets the button state without running the command. Does nothing when there is no button.
     */
    public void update(boolean currentState){
        if(getButton() != null){
            getButton().setSelected(currentState);
            getButton().validate();
        }
    }

}
