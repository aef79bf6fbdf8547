/*
 * Table cell that gives itself default content when it has no children.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.TableCell;

public class SpreadsheetOutputBuilder extends TableCell {

	public SpreadsheetOutputBuilder(WmiMathDocumentModel owner) {
		super(owner);
	}

	protected void validateStructure() throws WmiNoReadAccessException,
			WmiNoWriteAccessException {
		// Only an empty cell is filled: a section group when the owning worksheet is sectioned,
		// otherwise a text field. With no owner, nothing is added.
		if (this.size2() == 0) {
			WmiWorksheetModel model = (WmiWorksheetModel)this.getOwner();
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
