package com.tallezo.worksheet.command.insert;

import com.tallezo.util.FormatConverter;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetManager;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

/**
 * 
 * <p>Title: InsertSpreadsheet</p>
 * This class extends the command class to handle insertion of spreadsheet objects.
 */
public class InsertSpreadsheet extends InsertCommand
{
    // Markup placed before and after the spreadsheet name
    private static final String INSERT_SPREADSHEET_PREFIX = 
        "<Group><Input><Text-field><Spreadsheet name=\"";
    
    /**
     * Closes the attribute and the tags opened by the prefix. For the name s1 the result is
     * <Group><Input><Text-field><Spreadsheet name="s1"/></Text-field></Input></Group>.
     */
    private static final String INSERT_SPREADSHEET_SUFFIX = 
        "\"/></Text-field></Input></Group>";
    
    private static final String INSERT_NAME = 
        "Insert Spreadsheet";
    
    // The tags that should be searched to determine where to insert.
    private static final WorksheetTag SEARCH_TAGS[] = 
    {
        WorksheetTag.GROUP        ,
        WorksheetTag.SECTION_TITLE,
        WorksheetTag.TEXT_FIELD,
    };
        
    
	public InsertSpreadsheet()
    {
        super("Insert.Spreadsheet", null);
    }
    
    
    /**
     * True because doCommand asks for a spreadsheet name before it inserts.
     */
    public boolean hasDialog()
    {
        return true;
    }
    
    
    /**
     * @internal
     * 
     * @return true if there is an active document
     */
    public boolean isEnabled()
    {
        return WorksheetPane.getActiveWorksheet() != null;
    }
    
    
    /**
     * @internal
     * 
     * Spreadsheet insert implementation.
     */
	public void doCommand(ActionEvent evt)
    {
        WorksheetDocument doc = null;
        WorksheetPane worksheet = WorksheetPane.getActiveWorksheet();

        if (worksheet == null) {
            return;
        }
        doc =  (WorksheetDocument)worksheet.getDocument();

        // If no element with these tags is found, the command does nothing and asks for no name.
        Element insertionPoint = doc.findElement(SEARCH_TAGS, null);
        if (insertionPoint != null) {
            // Query the name of the spreadsheet
            String spreadsheetName = WorksheetDialog.getInput("Insert_Spreadsheet", "Enter_spreadsheet_name", getStaticResourceBundle());
            // A null name ends the command with no insert and no error.
            if (spreadsheetName != null) {
                // Make sure that the name isn't in use within this worksheet
                if (SpreadsheetManager.isDuplicateName(spreadsheetName, doc) == true) {
                    WorksheetDialog.showError("Duplicate_Name", "Already_Spreadsheet_Named", spreadsheetName, getStaticResourceBundle());
                } else {
                    // Escape the name so it cannot break out of the attribute
                    String safeName = spreadsheetName;
                    try {
                        safeName = (String)FormatConverter.convert("xmlsafe:", spreadsheetName, "String");
                    } catch (Exception e) {
                        safeName = spreadsheetName;
                    }

                    // Construct the insertion string
                    StringBuffer insertString = new StringBuffer(INSERT_SPREADSHEET_PREFIX);
                    insertString.append(safeName);
                    insertString.append(INSERT_SPREADSHEET_SUFFIX);
                    
                    // Do the actual insert
                    InsertBlock.insertBlock(insertionPoint, 1, insertString.toString(), INSERT_NAME);
                }
            }
        }
	}
}
