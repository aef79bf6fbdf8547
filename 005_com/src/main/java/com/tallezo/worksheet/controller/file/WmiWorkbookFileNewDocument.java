/*
 * A workbook File menu command that creates a new document, reusing the explorer's new-document
 * command rather than duplicating its logic.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerNewDocumentCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

public final class WmiWorkbookFileNewDocument extends WmiWorkbookFileCommand {
	
	private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "File.New.WorkbookDocument";

    public WmiWorkbookFileNewDocument() {
        super(COMMAND_NAME);
    }

	/**
	 * Receives the first workbook node that the inherited ActionEvent handler found for the active
	 * document's explorer node.
	 */
	@Override
	public void doCommand(WmiExplorerNode node){
		// Use the command in explorer.
		new WmiWorkbookExplorerNewDocumentCommand().newDocument(node, 0L);
	}

}
