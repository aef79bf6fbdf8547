package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.KeyboardShortcutListener;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;

import java.awt.event.ActionEvent;

/**
 * Format command which determines if the tab navigation mode (based on the function keys) is enabled or not.
 * 
 */
public class WmiWorksheetFormatTabNavigation extends WmiWorksheetFormatCommand {

	public WmiWorksheetFormatTabNavigation() {
		super("Format.TabNavigation");
	}

	public int getCommandType() {
		return 1;
	}

	/**
	 * isTabNavigationEnabled returns the negation of the stored preference, so writing its result
	 * back flips the stored value. The stored default is true.
	 */
	public void performAction(ActionEvent evt) {
		// We reverse the state in the preferences table, so that we'll
		// read the opposite next time this preference is queried
		boolean tabNavDisabled = isTabNavigationEnabled();

		WorksheetApplication.getInstance().getProperties().setProperty("Worksheets", "Tab Navigation",
				new Boolean(tabNavDisabled).toString(), true);
	}

	public boolean isEnabledFor(WmiView view) {
		// Disable tab navigation when the insertion point is inside a math expression.
		boolean success = true;
		// A null view, a failed read lock or a read error all leave the command enabled.
		if (view != null) {
			// Find the View at the insertion point.
			ModelNode modelAtPos = null;
			WmiPositionMarker posMarker = view.getDocumentView().getPositionMarker();
			if (posMarker != null) {
				WmiView insView = posMarker.getView();
				if (insView != null) {
					modelAtPos = insView.getModel();
				}
			}
			// We now know the current model.
			// If it is inside a Math expression then return false;
			if (ModelLock.acquireRead(modelAtPos, false)) {
				try {
					// Look for a Math ancestor.
					if (MathTreeUtils.findAncestorWithTag(modelAtPos, ModelType.MATH) == null) {
						success = true;
					} else {
						success = false;
					}
				} catch (NoReadAccessException ex) {
				} finally {
					ModelLock.releaseRead(modelAtPos);
				}
			}
		}
		return success;
	}

	/**
	 * Returns whether the tab navigation capability is turned off in the preferences.
	 */
	public boolean isTabNavigationEnabled() {
		boolean enabled = WorksheetApplication.getInstance().getProperties().getBooleanProperty("Worksheets",
				"Tab Navigation", true, true);
		// Every query also pushes the state into KeyboardShortcutListener.
		KeyboardShortcutListener.setResourcesLoaded(!enabled);
		return !enabled;

	}

}
