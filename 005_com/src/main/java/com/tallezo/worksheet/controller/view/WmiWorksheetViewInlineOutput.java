package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * This is the command to toggle the inline output flag in an execution group
 * 
 */
public class WmiWorksheetViewInlineOutput extends WmiWorksheetViewPresentationToggleCommand {

	
	/** the command ID */
	public final static String COMMAND_NAME = "View.InlineOutput"; //$NON-NLS-1$

	

	/**
	 * Construct the WmiWorksheetViewInlineOutput command
	 */
	public WmiWorksheetViewInlineOutput() {
		super(COMMAND_NAME);

	}

	/**
	 * Finds the inline output attribute of an execution group
	 * 
	 * @param group
	 *            the group
	 * @return true if the output is shown inline, false otherwise
	 */
	protected boolean setInCurrent(WmiExecutionGroupModel group) throws WmiNoReadAccessException {
		// A null group reports false, which means it is not shown inline.
		boolean showsInline = false;

		if (group != null) {
			showsInline = group.showsPresentationOutputInline();
		}

		return showsInline;
	}


	/**
	 * Gets the execution group to toggle the attribute on. If the group's output
	 * is hidden, the next visible execution group in the same presentation block
	 * is used instead, when there is one.
	 * 
	 * @param group
	 *            the execution group
	 * @return the execution group to adjust
	 * @throws WmiNoReadAccessException
	 */
	protected WmiExecutionGroupModel adjustGroup(WmiExecutionGroupModel group) throws WmiNoReadAccessException {
		// This is returned unchanged when the group is null or its output is not hidden.
		WmiExecutionGroupModel toAdjust = group;
		if (group != null) {
			WmiCompositeModel currentBlock = WmiModelUtil.findAncestorOfTag(group, WmiWorksheetTag.PRESENTATION_BLOCK);

			WmiAttributeSet set = (group != null ? group.getAttributesForRead() : null);
			Object hiddenValue = (set != null ? set.getAttribute("hide-output") : null);
			// Only "true", in any letter case, counts as hidden. A missing or different value
			// means the output is visible.
			boolean start = (hiddenValue != null && hiddenValue.toString().compareToIgnoreCase("true") == 0);

			WmiMathDocumentModel document = group.getDocument();
			WmiExecutionGroupModel nextGroup = group;
			if (start) {
				// Only the immediately following execution group is examined. The search does not
				// continue past a second hidden group.
				WmiModel nextModel = WmiModelUtil.findNextTraversalOrderedModel(document, group, WmiWorksheetTag.EXECUTION_GROUP);
				if (nextModel != null) {
					WmiCompositeModel nextBlock = WmiModelUtil.findAncestorOfTag(nextModel, WmiWorksheetTag.PRESENTATION_BLOCK);
					
					hiddenValue = nextModel.getAttributesForRead().getAttribute("hide-output"); //$NON-NLS-1$
			        boolean hidden = (hiddenValue != null && hiddenValue.toString().compareToIgnoreCase("true") == 0); //$NON-NLS-1$
					
				
					// The next group is used only if its output is visible and it shares the same
					// presentation block. Otherwise the original hidden group is adjusted.
					if (!hidden && nextBlock == currentBlock && nextModel instanceof WmiExecutionGroupModel) {
						nextGroup = (WmiExecutionGroupModel) nextModel;
					}
				}

			}
			toAdjust = nextGroup;
		}
		return toAdjust;
	}

	/**
	 * Adds the inline-output attribute to an execution group
	 * 
	 * @param group
	 *            the execution group
	 * @param state
	 *            the state of the attribute
	 * @throws WmiNoWriteAccessException
	 */
	protected void modifyAttributes(WmiExecutionGroupModel group, boolean state) throws WmiNoWriteAccessException {
		if (group != null) {
			// The flag is stored as the string "true" or "false", not as a Boolean.
			group.addAttribute("inline-output", (state ? "true" : "false")); //$NON-NLS-1$
		}
	}

	/**
	 * The command is enabled only when the view has a presentation-block ancestor. A null view
	 * presumably finds none.
	 */
	public boolean isEnabled(WmiView view) {
		// We just use the view for the presentation
		// tag because the command essentially edits the document
		return (null != WmiViewUtil.findViewAtSource(view, WmiWorksheetTag.PRESENTATION_BLOCK));
	}

}
