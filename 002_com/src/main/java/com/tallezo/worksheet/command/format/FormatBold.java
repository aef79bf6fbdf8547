package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;
import javax.swing.text.StyleConstants;

/*
 * Implementation of the font "Bold" command implementation.
 * 
 */

public class FormatBold extends FormatCommand {
    
    public FormatBold(){
        super("^Format.Character.Bold", "bold", "Bold");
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
     * Prefers the Bold button on the pane's context bar when that bar is a TextFormatBar, else the
     * inherited button. Returns null with no active worksheet.
     */
    public AbstractButton getButton() {
        
        AbstractButton button = null;
        JToolBar toolBar = null;
        WorksheetPane pane = getWorksheetPane();

        if(pane != null) {
            toolBar = pane.getContextBar();
            if(toolBar instanceof TextFormatBar && toolBar != null){
                button = ((TextFormatBar)toolBar).getButton("^Format.Character.Bold");
            } else {
                button = super.getButton();
            }
        }
        
        return button;
    }

    public boolean isSelected() {

        WorksheetPane pane = getWorksheetPane();
        
        if(pane != null) {
            // Bold state comes from the character attributes at the caret only, not from the whole
            // selection.
            return StyleConstants.isBold(TextFormatBar.getCharacterAttributes(pane, pane.getCaret().getDot()));
        } 
        return false;
    }
    
    public boolean isEnabled() {
        return getWorksheetPane() != null;
    }

    public void doCommand(ActionEvent event){
        
        if(isEnabled()) {
            super.doCommand(event);
            // Re-syncs the toggle button with the caret state after the action has run.
            if( getButton() != null ) getButton().setSelected(isSelected());
        }
        
    }

    /**
     * Sets the button state without running the command. Does nothing when there is no button.
     */
    public void update(boolean currentState){
        if( getButton() != null ) {
            getButton().setSelected(currentState);
            getButton().validate();
        }
    }

    public String getActionName(){
        return "font-bold";
    }    
}
