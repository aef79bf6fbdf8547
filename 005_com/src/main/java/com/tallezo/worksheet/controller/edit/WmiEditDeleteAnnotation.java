/*
 * Deletes annotation wrappers, keeping their contents, through the removeWrapper call. An inline
 * wrapper around the position wins, then a row wrapper. Failing both, every annotation wrapper
 * fully inside a non-compound selection is removed. The document is then updated with resource 5
 * as its label, and the annotation popup is closed. The command is enabled for any non-null view.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiGenericWrapperModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.WmiAnnotationPopup;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.WmiAnnotationRowModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

/**
 * A command that removes the annotation at the current position, or all
 * annotations fully contained in the current selection
 */
public class WmiEditDeleteAnnotation extends WmiEditAnnotation {

	private static final long serialVersionUID = 0L;

	/**
	 * The selection sweep matches both the inline and the row annotation wrapper tags.
	 */
	private static final WmiModelTag[] ANNOTATION_TAGS = new WmiModelTag[] {
		WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER,
		WmiWorksheetTag.ANNOTATION_ROW_WRAPPER
	};
	
	public static final String COMMAND_NAME = "Edit.DeleteAnnotation";
	
	public WmiEditDeleteAnnotation() {
		super(COMMAND_NAME);
	}
	
	protected WmiEditDeleteAnnotation(String name) {
		super(name);
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiAnnotationInlineModel iModel;
		WmiAnnotationRowModel rModel;
		WmiView taskView = getView(e);
		WmiMathDocumentView dView = taskView.getDocumentView();
		iModel = getInlineModel(dView);
		try {
			if (iModel != null) {
				WmiGenericWrapperModel.removeWrapper(iModel);
			} else {
				rModel = getRowModel(dView);
				if (rModel != null) {
					WmiGenericWrapperModel.removeWrapper(rModel);
				} else {
					
					WmiSelection sel = dView.getSelection();
					// Compound selections are skipped entirely, so nothing is deleted for them.
					if (sel != null && !sel.isCompoundSelection()) {
						WmiModelPosition intervalStart = sel.getIntervalStart();
						WmiModelPosition intervalEnd = sel.getIntervalEnd();
						if (intervalStart != null && intervalEnd != null) {
							WmiModel parent = WmiModelIntervalSelection.getCommonAncestorModel(intervalStart.getModel(), intervalEnd.getModel());
							// The common ancestor stays fixed as the search root while parent
							// walks through the matching descendants.
							WmiModel ancestor = parent;
							if (parent != null) {
								parent = WmiModelSearcher.findFirstDescendantTraversalOrderForward(parent, WmiModelSearcher.matchAnyModelTag(ANNOTATION_TAGS));
							}
							while(parent != null) {
								// The next match is found before the current wrapper is removed,
								// so the walk continues from a node that is still in the tree.
								WmiModel next = WmiModelSearcher.findNextDescendantForwards(ancestor, parent, WmiModelSearcher.matchAnyModelTag(ANNOTATION_TAGS));
								// Wrappers the selection only partly covers are left in place; the
								// instanceof check guards the cast.
								if (sel.contains(parent) == WmiSelection.SelectionType.Full && parent instanceof WmiGenericWrapperModel) {
									WmiGenericWrapperModel.removeWrapper((WmiGenericWrapperModel)parent);
								}
								parent = next;
							}
						}
					}
				}
			}
			((WmiMathDocumentModel)dView.getModel()).update(getResource(5));
			
		}
		catch (WmiModelIndexOutOfBoundsException ioob) {
			// Model errors are logged rather than rethrown, so the popup is still closed
			// afterwards.
			WmiErrorLog.log(ioob);
		} catch (WmiNoUpdateAccessException e1) {
			WmiErrorLog.log(e1);
		}
		WmiAnnotationPopup.killPopup();
	}
	
	public boolean isEnabled(WmiView view) {
		// Unlike the edit command, this is enabled whenever a view exists, because doCommand can
		// also act on a plain selection.
		return (view != null);
	}
	
}
