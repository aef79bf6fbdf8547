/*
 * A workbook File menu command that creates a new folder by delegating to the explorer's
 * new-folder command.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerNewFolderCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

public final class WmiWorkbookFileNewFolder extends WmiWorkbookFileCommand {
	
	private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "File.New.WorkbookFolder";

    public WmiWorkbookFileNewFolder() {
        super(COMMAND_NAME);
    }

	/**
	 * Only called by the inherited handler when the active document's workbook has at least one
	 * workbook node; that first node is passed here.
	 */
	@Override
	public void doCommand(WmiExplorerNode node){
		// Use the command in explorer.
		new WmiWorkbookExplorerNewFolderCommand().newFolder(node, 0L); 
	}

}
