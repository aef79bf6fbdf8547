package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.edit.WmiWorksheetTransfer;
import com.tallezo.worksheet.help.WmiHelpUtil;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;

/**
 * Copies the examples section of the active help page to the system clipboard.
 * 
 */
public class WmiWorksheetHelpEditCopyExamples extends WmiWorksheetHelpWindowCommand {

    private static final long serialVersionUID = 782332763747300449L;

    public static final String COMMAND_NAME = "HelpEdit.CopyExamples";

    /**
     * Creates an instance of <code>WmiWorksheetHelpEditCopyExamples</code>
     */
    public WmiWorksheetHelpEditCopyExamples() {
        super(COMMAND_NAME);
    }

    public void doCommand(ActionEvent evt) {
        // Need to get current worksheet - this is fired from a popup menu.
        WmiView view = getView(evt);
        WmiWorksheetView  worksheetView = null;
        if (view != null){
        	worksheetView = (WmiWorksheetView) view.getDocumentView();
        }else{
        	worksheetView = WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetView();
        }

		// The examples section is wrapped as a transferable and placed on the system clipboard.
		// The owner is null, so no lost-ownership notice is sent.
		WmiWorksheetTransfer trans = WmiWorksheetTransfer.createTransferable(WmiHelpUtil.getExamplesSection(worksheetView), worksheetView);
    	Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        if (clipboard != null) {
       	    clipboard.setContents(trans, null);
        }
    }
    
    /**
     * Enables the command when the page has an examples section and no conversion is running
     */
    public boolean isEnabled(WmiView context) {
        boolean hasExamples;
        WmiWorksheetView  worksheetView = null;
        // With no context view, enablement is judged from the active worksheet.
        if (context != null){
        	worksheetView = (WmiWorksheetView) context.getDocumentView();
        }else{
        	worksheetView = WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetView();
        }
    	// Enabled only when the page has an examples section and WmiHelpUtil reports no conversion
    	// in progress.
    	hasExamples = WmiHelpUtil.getExamplesSection(worksheetView, true) != null;
        return hasExamples && !WmiHelpUtil.isConverting();
    }
    
}
