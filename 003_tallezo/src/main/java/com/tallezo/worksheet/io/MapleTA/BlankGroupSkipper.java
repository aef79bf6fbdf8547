package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.io.html.WmiHTMLTextFieldExportAction;
import com.tallezo.worksheet.model.WmiTextFieldModel;

import java.io.IOException;

/**
 * Model Writer for skipping groups that appear to be blank.
 */
public class BlankGroupSkipper extends WmiHTMLTextFieldExportAction {

	/**
	 * Set when a blank group's opening tag is skipped. The next closeModel call clears it and skips
	 * its closing tag; it is one boolean, not a count.
	 */
	private boolean skipNext = false;

	/*---------------------------------------------------------------------------------
	 *  METHODS: WmiHTMLTextFieldExportAction overrides
	 *---------------------------------------------------------------------------------*/

	/**
	 * Writes the closing tag to the output stream, unless the group was
	 * skipped.
	 * 
	 * @param writer
	 *            output source
	 * @throws WmiNoReadAccessException
	 * @throws IOException
	 */
	@Override
	public void closeModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		if (!this.skipNext) {
			super.closeModel(writer, node);
		} else {
			this.skipNext = false;
		}
	}

	/**
	 * Writes the opening tag to the output stream, unless the group is blank.
	 * 
	 * @param writer
	 *            output source
	 * @throws WmiNoReadAccessException
	 * @throws IOException
	 */
	@Override
	public void openModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		// Only WmiTextFieldModel nodes may reach this handler; any other node type fails this cast.
		WmiTextFieldModel model = (WmiTextFieldModel) node;
		if (isBlank(model)) {
			this.skipNext = true;
		} else {
			super.openModel(writer, node);
		}
	}

	/**
	 * A model is blank when its text nodes hold only whitespace. Composite children are checked
	 * recursively, and any other child makes the model non-blank.
	 */
	private static boolean isBlank(final WmiCompositeModel parent) {
		// If we find no text in this model, we are blank
		boolean blank = true;

		try {
			for (int i = 0; i < parent.getChildCount(); i++) {
				WmiModel child = parent.getChild(i);

				if (child instanceof WmiTextModel) {
					if (!((WmiTextModel) child).getText().trim().equals("")) {
						return false;
					}

				} else if (child instanceof WmiCompositeModel) {
					blank = blank && isBlank((WmiCompositeModel) child);
				} else {
					// If we find an embedded model, we know we are not blank
					return false;
				}
			}
		} catch (WmiNoReadAccessException nrae) {
			// On a read-access failure the error is reported and the result gathered so far is
			// returned.
			ExceptionDialog.report(nrae);
		}
		return blank;
	}

}
