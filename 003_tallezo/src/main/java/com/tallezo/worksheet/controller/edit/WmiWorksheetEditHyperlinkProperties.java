/*
 * Edits an existing hyperlink at the caret. findHyperlink walks up from the position marker's view
 * to the nearest hyperlink-tagged ancestor and returns its model as a LinkModel. performAction
 * reads the link's text and its "linktarget" attribute into an InsertHyperlinkAction, shows the
 * HyperlinkProperties dialog with its link control disabled, and applies the action as an edit
 * afterwards. isEnabled reuses findHyperlink, so the command is available only while the caret
 * sits inside such a hyperlink.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.format.HyperlinkProperties;
import com.tallezo.worksheet.controller.insert.InsertHyperlinkAction;
import com.tallezo.worksheet.model.HyperlinkTarget;
import com.tallezo.worksheet.model.LinkModel;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * The command to edit the properties of a hyperlink.
 * 
 */
public class WmiWorksheetEditHyperlinkProperties extends WmiWorksheetEditCommand {

	public WmiWorksheetEditHyperlinkProperties() {
		super("Edit.HyperlinkProperties");
	}

	/**
	 * Returns null when the document view is null, when no hyperlink ancestor exists, or when that
	 * ancestor's model is not a LinkModel.
	 */
	protected LinkModel findHyperlink(WmiMathDocumentView documentView) {

		LinkModel hyperlink = null;
		if (documentView != null) {

			// ensure we find the hyperlink associated with the current position
			WmiPositionMarker position = documentView.getPositionMarker();
			WmiView view = position.getView();
			WmiView hyperlinkView = WmiViewUtil.findAncestorOfTag(view, ModelType.HYPERLINK);
			if (hyperlinkView != null) {
				// position is inside a hyperlink
				ModelNode model = hyperlinkView.getModel();
				// A hyperlink-tagged view whose model is some other type is treated as no
				// hyperlink.
				hyperlink = model instanceof LinkModel ? (LinkModel) model : null;
			}
		}

		return hyperlink;
	}

	public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {

		WmiMathDocumentView view = getEventView(e);
		if (view != null) {
			LinkModel hyperlink = findHyperlink(view);
			InsertHyperlinkAction action = null;
			if (hyperlink != null) {
				String displayText = null;
				Object value;
				String targetText = null;

				// Retrieve the display text and target text stored in the
				// hyperlink.
				HyperlinkTarget targetCopy = (HyperlinkTarget) hyperlink.getAttributesCopy();
				if (targetCopy != null) {

					displayText = hyperlink.getText();
					value = targetCopy.getValue("linktarget");
					if (value != null) {
						// With no "linktarget" value, targetText stays null and is passed to the
						// action as null.
						targetText = value.toString();
					}
					action = new InsertHyperlinkAction(hyperlink, displayText, targetText);
				}
			}
			if (action != null) {
				HyperlinkProperties props = new HyperlinkProperties((WmiWorksheetView) view, action);
				props.setLinkEnabled(false);
				props.show();
				// The action is applied only after show returns, using getEditName(5) as the
				// edit's name.
				action.apply(view, getEditName(5));
			}
		}
	}

	public boolean isEnabled(WmiView eventView) {
		
		boolean enabled = false;
		if (eventView != null) {
			WmiMathDocumentView documentView = eventView.getDocumentView();
			if (documentView != null) {
				enabled = findHyperlink(documentView) != null;
			}
		}
		return enabled;
	}
}
