/*
 * Toggles the "bevelled" attribute of rationals and reports the flag of the rational under the
 * caret.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.math.du;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

public class WmiFormatMathRationalBevelCommand extends WmiFormatMathRationalCommand {

	public WmiFormatMathRationalBevelCommand() {
		super("format.rational.bevelled");
	}

	public AttributeSet3 formatModel(AttributeSet3 atts) {
		// The value is derived from the set's own current flag, so each target in a selection
		// flips independently. For example, a set holding true gets the string "false".
		atts.setValue("bevelled", Boolean.toString(!((RationalAttributeSet) atts).isBevelled()));

		return atts;
	}

	public int getCommandType() {
		return 1;
	}	

	public boolean isSelected() {
		boolean isBevelled = false;
		WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();

		if (view != null) {
			WmiPositionMarker pos = view.getPositionMarker();
			// A missing position marker or view gives an unselected result rather than an
			// exception.
			WmiView cview = (pos != null) ? pos.getView() : null;

			if (cview != null) {
				ModelNode node = cview.getModel();
				boolean acquire = false;
				try {
					// The attributes are read only while the read lock is held, and the lock is
					// released in finally only if acquired.
					acquire = ModelLock.acquireRead(node, false);
					if (acquire) {
						du rat = (du) this.castToRun(node);
						if (rat != null) {
							isBevelled = ((RationalAttributeSet) rat.getAttributes()).isBevelled();
						}
					}
				} catch (NoReadAccessException ex) {
					// If we go off the rails trying to get access to the model, be noisy
					// about it.
					ExceptionDialog.report(ex);
				} finally {
					if (acquire) {
						ModelLock.releaseRead(node);
					}
				}
			}
		}
		return isBevelled;
	}
}
