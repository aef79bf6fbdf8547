package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.event.ActionEvent;

/**
 * Turns the attribute to show/hide the region/section group ranges on and off.
 */
public abstract class WmiWorksheetToggleContentCommand extends WmiWorksheetViewCommand {

	public static final String REGIONS_COMMAND_NAME = "View.ShowRegionRanges";
	public static final String SECTIONS_COMMAND_NAME = "View.ShowSectionRanges";

	public WmiWorksheetToggleContentCommand(String name) {
		super(name);
	}


	@Override
	/**
     * This command is always enabled.
     */
	public boolean isEnabled(WmiView view) {
		return true;
	}

	/**
	 * Toggles the attribute on a copy of the model's attributes and updates the model.
	 */
	@Override
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException,
			WmiNoWriteAccessException {
		WmiMathDocumentView view = getDocumentView(e);
		if (view != null) {
			// The view's model must be a WmiWorksheetModel; any other model throws
			// ClassCastException.
			WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();
			// toggleAttribute works on this fresh set built from the model's attributes. The
			// result is then added back to the model.
			WmiWorksheetAttributeSet attr = new WmiWorksheetAttributeSet();
			attr.addAttributes(model.getAttributes());
			toggleAttribute(attr);
			model.addAttributes(attr);

			try {
				// Update failures are logged. Read or write access failures from the attribute
				// calls above reach the caller.
				model.update(getResource(5));
			} catch (WmiNoUpdateAccessException nuae) {
				WmiErrorLog.log(nuae);
			}
		}

	}

	/**
	 * Toggles the correct attribute
	 *
	 * @param attr the attribute set that should be updated to have the new value.
	 */
	public abstract void toggleAttribute(WmiWorksheetAttributeSet attr);

	/**
	 * This command turns on and off the visibility of the sections group row header range indicators.
	 *
	 */
	public static class WmiWorksheetToggleSectionsCommmand extends WmiWorksheetToggleContentCommand {

		private static final long serialVersionUID = 0L;

		public WmiWorksheetToggleSectionsCommmand() {
			super(SECTIONS_COMMAND_NAME);
			// Registers the command with the task monitor as safe read-only.
			WmiTaskMonitor.registerSafeReadOnlyCommand(SECTIONS_COMMAND_NAME);
		}

		@Override
		/**
		 * Toggles the section range visibility attribute
		 */
		public void toggleAttribute(WmiWorksheetAttributeSet attr) {
			Object val = attr.getAttribute("Section Range");
			// Only the exact string "true" counts as on. An absent value or "TRUE" becomes "true",
			// and "true" becomes "false".
			attr.addAttribute("Section Range", ("true".equals(val)) ?
					"false" : "true");
		}

	}

	/**
	 * This command turns on and off the visibility of the group row header range indicators.
	 *
	 */
	public static class WmiWorksheetToggleRangesCommmand extends WmiWorksheetToggleContentCommand {

		private static final long serialVersionUID = 0L;

		public WmiWorksheetToggleRangesCommmand() {
			super(REGIONS_COMMAND_NAME);
			WmiTaskMonitor.registerSafeReadOnlyCommand(REGIONS_COMMAND_NAME);
		}

		@Override
		/**
		 * Toggles the group range visibility attribute
		 */
		public void toggleAttribute(WmiWorksheetAttributeSet attr) {
			// Same rule as for "Section Range": only the exact string "true" becomes "false";
			// anything else, including absent, becomes "true".
			Object val = attr.getAttribute("Group Range");
			attr.addAttribute("Group Range", ("true".equals(val)) ?
					"false" : "true");
		}

	}

}
