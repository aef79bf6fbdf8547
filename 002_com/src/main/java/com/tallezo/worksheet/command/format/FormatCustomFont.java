/*
 * Opens the character style dialog for the active worksheet, seeded with the character attributes
 * at the caret; it does nothing when no worksheet is active, since isEnabled checks for one, and
 * hasDialog reports true.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;

/*
 * Implementation of the detailed custom font dialog
 *
 */
public class FormatCustomFont extends FormatCommand {
    
    protected static final String COMMAND_NAME = "Format.Character.Attributes";

    public FormatCustomFont(){
        super( COMMAND_NAME, null );
    }

    public void doCommand(ActionEvent event){
        if(this.isEnabled()){
            
            WorksheetPane worksheetPane = WorksheetPane.getActiveWorksheet();
            WorksheetDocument doc = (WorksheetDocument)worksheetPane.getDocument();
            // Attributes are read at the caret position, not merged across the selection.
            AttributeSet attrs = TextFormatBar.getCharacterAttributes(worksheetPane, worksheetPane.getCaretPosition());
            (new CharacterStyleDialog(doc, attrs, false)).show();
        }        
    }
    
    public boolean hasDialog(){
        return true;
    }

}
