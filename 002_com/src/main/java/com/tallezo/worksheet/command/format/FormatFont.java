/*
 * Drives the font family combo box: it lists the family names from FontManager and, when one is
 * picked, sets that family on the active document's selection and typing attributes through
 * setCurrentFontAttributes.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.client.prettyprinter.FontManager;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetDocument;

import javax.swing.JComboBox;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/*
 * Implementation of font family change
 * 
 *  
 */
public class FormatFont extends FormatComboBox {
    
    private String fontFamily = null;
    
    public FormatFont(){
        super("Format.Font", null);
    }

    public static JComboBox createComboBox(){
        
        JComboBox retVal = null;

        FormatFont command = (FormatFont)MapleCommand.getCommand("Format.Font");
        // Returns null if no command is registered under Format.Font.
        if(command != null){
            String[] names = FontManager.getAvailableFontFamilyNames();
            retVal = command.createComboBox( names );
        }

        return retVal;
    }


    public void update(JComboBox comp, String fontName) {
        // Guarded so that showing the caret's font in the box does not apply it back; a null box
        // is skipped.
        ignoreSelectionChange = true;
        if (comp != null) {
            comp.setSelectedItem(fontName);
        }
        ignoreSelectionChange = false;
    }


    protected void apply(String fontName){
        // Keeps the last applied family name.
        fontFamily = fontName;
    
        SimpleAttributeSet attribs = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attribs, fontName);
        FormatCommand.setCurrentFontAttributes(attribs, WorksheetDocument.getActiveDocument());
    }   
    
    
}
