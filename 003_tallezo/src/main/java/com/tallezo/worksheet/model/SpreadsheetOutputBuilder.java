package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.TableCell;

public class SpreadsheetOutputBuilder extends TableCell {

	public SpreadsheetOutputBuilder(DocumentModel owner) {
		super(owner);
	}

	protected void validateStructure() throws NoReadAccessException,
			NoWriteAccessException {
		// An empty builder gets one default child: a section group for a sectioned worksheet,
		// otherwise a text field. Without an owner it stays empty.
		if (this.size2() == 0) {
			WorksheetModel model = (WorksheetModel)this.getOwner();
			if (model != null) {
				if (model.isSectioned()) {
					this.insertChild(SectionGroup.create(model, true));
				} else {
					this.insertChild(TextFieldModel.createTextField(model));
				}
			}
		}
	}
}
