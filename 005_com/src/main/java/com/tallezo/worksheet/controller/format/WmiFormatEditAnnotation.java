/*
 * Opens an edit dialog for the annotation around the cursor or selection, and reports whether such
 * an annotation exists. getModel picks a starting model: the common ancestor of the selection's
 * interval ends, or else the model of the view under the position marker. getInlineModel and
 * getRowModel search upward from that model for an inline-annotation wrapper or an annotation-row
 * wrapper. isEnabled runs those lookups under a read lock, while doCommand prefers the inline
 * annotation, fetches its metatag from the document's annotation manager, and shows the dialog
 * beside the annotation's view.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.edit.WmiEditAnnotationDialog;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.WmiAnnotationRowModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WmiFormatEditAnnotation extends WmiWorksheetFormatCommand {

	private static final long serialVersionUID = 2845253286028969204L;
	public static String COMMAND_NAME = "Format.Annotations.EditAnnotation";
	
	public WmiFormatEditAnnotation() {
		super(COMMAND_NAME);
	}
	
	protected WmiFormatEditAnnotation(String name) {
		super(name);
	}

	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
	 */
	public boolean isEnabled(WmiView view)
	{
		boolean answer = false;
		// The lookups run only when readLock returns true; if it does not, answer stays false and
		// the command shows as disabled.
		if (view != null && WmiModelLock.readLock(view.getModel(), false)) {
			try {
				answer = this.getInlineModel(view.getDocumentView()) != null;
				// The OR makes the command enabled when either an inline annotation or an
				// annotation row encloses the current position.
				answer |= this.getRowModel(view.getDocumentView()) != null;
			} catch (WmiNoReadAccessException nrae) {
				// This should never happen because lock was already acquired
				WmiErrorLog.log(nrae);
			} finally {
				// Unlocking in finally releases the read lock even when a lookup throws.
				WmiModelLock.readUnlock(view.getModel());
			}
		}
		return answer;
	}
	
	public void doCommand(final ActionEvent evt) 
		throws WmiNoReadAccessException, WmiNoWriteAccessException {

		WmiMathDocumentView docView = this.getDocumentView(evt);
		
		WmiAnnotationInlineModel tagModel = this.getInlineModel(docView);
		WmiMetatag tag;
		WmiModel model;
		// An inline annotation wins over an enclosing annotation row; only when no inline wrapper
		// is found is the row path taken.
		if (tagModel != null) {
			WmiTaskManager annotationManager = 
				((WmiWorksheetModel)tagModel.getDocument()).getAnnotationManager();
			model = tagModel;
			// Inline annotations carry the metatag id directly, whereas rows store it in their
			// "tag_id" attribute below.
			tag = annotationManager.findMetatag(tagModel.getMetatagId());
		} else {
			WmiAnnotationRowModel rowModel = this.getRowModel(docView);
			WmiTaskManager annotationManager = 
				((WmiWorksheetModel)rowModel.getDocument()).getAnnotationManager();
			model = rowModel;
			WmiAttributeSet atts = rowModel.getAttributesForRead();
			String tagID = atts.getAttribute("tag_id").toString();
			if (tagID != null) {
				tag = annotationManager.findMetatag(tagID);
			} else {
				tag = null;
			} 
		}
		JFrame frame = WmiWorksheet.getWindowFrame();
		WmiEditAnnotationDialog dlg = new WmiEditAnnotationDialog(frame, model, tag);
		
		((WmiWorksheetView)docView).setCurrentAnnotationDialog(dlg);
		dlg.setText(tag.getAttribute("annotationText"));
		WmiPositionedView view = 
			(WmiPositionedView)WmiViewUtil.findView(docView, model, false);
		Point viewOffset = WmiViewUtil.getAbsoluteOffset(view);
		// The dialog goes 4 pixels past the view's right edge, level with its top; e.g. frame at
		// (100,50), view offset (200,30), width 80 gives (384,80), which is then converted from
		// docView coordinates to frame coordinates.
		Point p = SwingUtilities.convertPoint(docView, 
				new Point(frame.getX() + viewOffset.x + view.getWidth() + 4, 
						viewOffset.y + frame.getY()), 
				frame);
		dlg.setLocation(p);
		dlg.setVisible(true);
		
	}
	
	protected WmiModel getModel(WmiMathDocumentView docView) 
		throws WmiNoReadAccessException {
		
		// First, see if there is a selection. If there is, 
		// find the lowest common ancestor of the selected models.
		// Otherwise, we try for the model of the view at the
		// insertion point. If that is null, the WmiModel
		// is set to null.
		WmiSelection selection = docView.getSelection();
		WmiModel model = null;
		// With a selection whose interval ends are null, the result is null; there is no fallback
		// to the position marker in that case.
		if (selection != null) {
			WmiModelPosition startPos = selection.getIntervalStart();
			WmiModelPosition endPos = selection.getIntervalEnd();
			if (startPos != null && endPos != null) {
				model = WmiModelIntervalSelection.getCommonAncestorModel(startPos.getModel(), endPos.getModel());
			}
		} else {
			WmiPositionMarker marker = docView.getPositionMarker();
			if (marker != null) {
				WmiPositionedView view = marker.getView();
				if (view != null) {
					model = view.getModel();
				}
			}
		}
		return model;
	}
	
	protected WmiAnnotationInlineModel getInlineModel(WmiMathDocumentView docView) 
	throws WmiNoReadAccessException {
	
		// Now see if we're actually in an annotation
		WmiAnnotationInlineModel answer = null;
		// Both getInlineModel and getRowModel start from the same model, so they agree on which
		// part of the document is examined.
		WmiModel model = this.getModel(docView);
		if (model != null) {
			answer = (WmiAnnotationInlineModel)WmiModelSearcher.findFirstAncestor(
					model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER));
		}
		return answer;
	}

	protected WmiAnnotationRowModel getRowModel(WmiMathDocumentView docView) 
		throws WmiNoReadAccessException {
		
		// Now see if we're actually in an annotation row
		WmiAnnotationRowModel answer = null;
		WmiModel model = this.getModel(docView);
		if (model != null) {
			answer = (WmiAnnotationRowModel)WmiModelSearcher.findFirstAncestor(
					model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.ANNOTATION_ROW_WRAPPER));
		}
		return answer;
	}
	
}
