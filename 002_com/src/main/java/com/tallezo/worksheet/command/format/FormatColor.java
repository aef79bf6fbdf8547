/*
 * Lets the user pick a text color and applies it as the foreground of the current selection and of
 * the typing attributes. It works in doCommand itself rather than through a pane action, so
 * getActionName returns null, and the chooser opens on the color found at the caret.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JColorChooser;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/*
 * Implementation of the text color command.
 * 
 *  
 */
public class FormatColor extends FormatCommand {
    
    private static final String UNDO_STRING = "Font Color";
    
    private Color color;

    public FormatColor(){
        super("Format.Character.Color","fontC", UNDO_STRING);
    }

    public String getActionName(){
        return null;
    }

    public void doCommand(ActionEvent event) {
        
        if(this.isEnabled()) {
            WorksheetPane worksheetPane = WorksheetPane.getActiveWorksheet();
            WorksheetDocument doc = (WorksheetDocument)worksheetPane.getDocument();
            Color firstColor = StyleConstants.getForeground(TextFormatBar.getCharacterAttributes(worksheetPane, worksheetPane.getCaretPosition()));

            // The undo edit is opened before the dialog and closed after it even when the chooser
            // is cancelled, in which case showDialog returns null and nothing is applied.
            worksheetPane.startEdit(UNDO_STRING);
            this.color = JColorChooser.showDialog(MapleApp.getFrameWindow(), "Select Color", firstColor );
            if( this.color != null ) {
                SimpleAttributeSet attribs = new SimpleAttributeSet();
                StyleConstants.setForeground(attribs,this.color);
                FormatCommand.setCurrentFontAttributes(attribs, doc);
            }  
            worksheetPane.endEdit(UNDO_STRING);
        }
        
    }
    
    public boolean hasDialog(){
        return true;
    }    
}
