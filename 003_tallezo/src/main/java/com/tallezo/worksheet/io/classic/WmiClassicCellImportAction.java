/*
 * Supplies the two hooks of the block import action. A spreadsheet cell is created when the group
 * begins. When it ends, table attributes are read from the group token and applied to the cell.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.io.classic.attributes.TableAttributes;
import com.tallezo.worksheet.model.SpreadsheetCell;

/**
 * Import handler for spreadsheet cells. Creates a <code>SpreadsheetCell
 * </code> and inserts it into the model tree.
 */
public class WmiClassicCellImportAction extends WmiClassicBlockImportAction {

	protected ModelNode createBlock(DocumentModel modelTree) {
		return new SpreadsheetCell(modelTree);
	}

	protected void finishBlock(ImportSession session, GroupToken token, ModelNode node) throws NoWriteAccessException {
		// node is null when the scope had no target, and then no attributes are read.
		if (node != null) {
			TableAttributes attrs = new TableAttributes();
			try {
				attrs.write(token);
			} catch (ClassicParseException e) {
				// The error is reported as an import event, and the attributes are still applied
				// afterwards.
				session.fireEvent(-1, token.getName(), token, node, e);
			}
			attrs.applyToModel(node);
		}
	}

}
