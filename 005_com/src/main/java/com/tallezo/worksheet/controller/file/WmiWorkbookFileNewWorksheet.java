/*
 * A workbook File menu command that creates a new worksheet, reusing the explorer's new-worksheet
 * command for the actual creation.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerNewWorksheetCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

public final class WmiWorkbookFileNewWorksheet extends WmiWorkbookFileCommand {
	
	private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "File.New.WorkbookWks";

    public WmiWorkbookFileNewWorksheet() {
        super(COMMAND_NAME);
    }


	/**
	 * The inherited ActionEvent handler supplies the node and skips this call when the workbook
	 * query finds no workbook nodes.
	 */
	@Override
	public void doCommand(WmiExplorerNode node){
		// Use the command in explorer.
		new WmiWorkbookExplorerNewWorksheetCommand().newWorksheet(node, 0L);
	}
}
