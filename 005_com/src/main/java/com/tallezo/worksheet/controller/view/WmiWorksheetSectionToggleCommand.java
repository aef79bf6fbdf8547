/*
 * Expands or collapses worksheet sections, either the single section that sent the action or every
 * section in the document. Four nested subclasses fix the two flags, which are the target state
 * and the scope. Each change runs inside one undoable edit on the document model. Every expanding
 * command fires a worksheet change event when it finishes.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.view.WmiSectionView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * <CODE>WmiWorksheetSectionToggleCommand</CODE> expands or collapses the
 * section containing the cursor, or all sections in the worksheet.
 *
 *
 */
public class WmiWorksheetSectionToggleCommand extends WmiWorksheetViewCommand {

	private static final long serialVersionUID = 0L;
	/**
	 * Target state: true expands, false collapses.
	 */
	protected boolean expanded;
	/**
	 * When true, the command acts on every section reachable from the document view. When false,
	 * it acts only on the section view that is the event source.
	 */
	protected boolean isGlobal;

	protected WmiWorksheetSectionToggleCommand(String cmdName, boolean expanded, boolean isGlobal) {
		super(cmdName);
		// The command's name comes from getName(), so this call must come after super(cmdName) has
		// set it.
		WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
		this.expanded = expanded;
		this.isGlobal = isGlobal;
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		Object source = e.getSource();
		if (source instanceof WmiView) {
			WmiView view = (WmiView)source;
			WmiMathDocumentView docView = view.getDocumentView();
			WmiMathDocumentModel model = (WmiMathDocumentModel) docView.getModel();
			// In the global branch the source's own type does not matter. Any view works, because
			// the change goes through its document view.
			if (isGlobal) {
				model.startUndoableEdit(getResource(5));
				// The try/finally block makes endUndoableEdit run even if expanding throws, so the
				// model is never left in an open edit.
				try {
					WmiSectionView.setExpandedAll(docView, expanded);
				} finally {
					model.endUndoableEdit();
				}
			} else if (source instanceof WmiSectionView) {
				// The action event source is the section to expand or collapse.
				model.startUndoableEdit(getResource(5));
				// A non-global command whose source is a view but not a section view changes
				// nothing.
				try {
					((WmiSectionView)source).setExpanded(expanded);
				} finally {
					model.endUndoableEdit();
				}
			}
		} else {
			// A source that is not a view gets only an audible beep.
			Toolkit.getDefaultToolkit().beep();
		}
		// The event fires whenever expanded is true, even after the beep or when no section
		// changed.
		if (expanded) {
			WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 10));
		}
	}

	/**
	 * Should this command be enabled.
	 */
	public boolean isEnabled(WmiView view) {
		return view != null;
	}


	/**
	 * Expands the containining section.
	 *
	 *
	 */
	public static class WmiExpandCommand extends WmiWorksheetSectionToggleCommand {

		private static final long serialVersionUID = 0L;
		public static final String COMMAND_NAME = "View.Sections.ExpandSection";

		public WmiExpandCommand() {
			// Expands only the source section: expanded is true, isGlobal is false.
			super(COMMAND_NAME, true, false);
		}
	}

	/**
	 * Expands all sections.
	 *
	 *
	 */
	public static class WmiExpandAllCommand extends WmiWorksheetSectionToggleCommand {

		private static final long serialVersionUID = 0L;
		public static final String COMMAND_NAME = "View.Sections.ExpandAllSections";

		public WmiExpandAllCommand() {
			// Expanded is true and isGlobal is true, so every section opens.
			super(COMMAND_NAME, true, true);
		}
	}

	/**
	 * Collapses the containining section.
	 *
	 *
	 */
	public static class WmiCollapseCommand extends WmiWorksheetSectionToggleCommand {

		private static final long serialVersionUID = 0L;
		public static final String COMMAND_NAME = "View.Sections.CollapseSection";

		public WmiCollapseCommand() {
			// Collapsing never fires the change event.
			super(COMMAND_NAME, false, false);
		}
	}

	/**
	 * Collapses all sections.
	 *
	 *
	 */
	public static class WmiCollapseAllCommand extends WmiWorksheetSectionToggleCommand {

		private static final long serialVersionUID = 0L;
		public static final String COMMAND_NAME = "View.Sections.CollapseAllSections";

		public WmiCollapseAllCommand() {
			// Expanded is false and isGlobal is true, so every section collapses.
			super(COMMAND_NAME, false, true);
		}
	}

}
