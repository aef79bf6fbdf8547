/*
 * Opens the paragraph style dialog for the active worksheet, seeded with the paragraph attributes
 * at the caret; it does nothing when no worksheet is active, since isEnabled checks for one, and
 * hasDialog reports true.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;

/*
 * Implementation of the custom layout dialog
 * 
 */
public class FormatCustomLayout extends FormatCommand {
    
    protected static final String COMMAND_NAME = "Format.Paragraph.Attributes";

    public FormatCustomLayout(){
        super( COMMAND_NAME, null );
    }

    public void doCommand(ActionEvent event){
        if(this.isEnabled()){
            
            WorksheetPane worksheetPane = WorksheetPane.getActiveWorksheet();
            WorksheetDocument doc = (WorksheetDocument)worksheetPane.getDocument();
            // Attributes come from the paragraph at the caret position, not from every paragraph
            // in the selection.
            AttributeSet attrs = TextFormatBar.getParagraphAttributes(worksheetPane, worksheetPane.getCaretPosition());
            (new ParagraphStyleDialog(doc, attrs, false)).show();
        }        
    }
    
    public boolean hasDialog(){
        return true;
    }

}
