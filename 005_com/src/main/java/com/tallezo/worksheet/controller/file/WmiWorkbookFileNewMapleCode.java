/*
 * A workbook File menu command that adds a new code attachment, handing the work to the matching
 * explorer command.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerNewMapleCodeCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

public final class WmiWorkbookFileNewMapleCode extends WmiWorkbookFileCommand {
	
	private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "File.New.WorkbookMpl";

    public WmiWorkbookFileNewMapleCode() {
        super(COMMAND_NAME);
    }


	/**
	 * The node is the first workbook node found for the active document, so the attachment is
	 * created under that workbook.
	 */
	@Override
	public void doCommand(WmiExplorerNode node){
		// Use the command in explorer.
		new WmiWorkbookExplorerNewMapleCodeCommand().newMapleCodeAttachment(node, 0L);
	}
}
