/*
 * Opens a dialog for editing the text of the annotation around the caret or selection, and places
 * the dialog beside that annotation. getModel resolves the document position to a model.
 * getInlineModel and getRowModel then search upward from that model for an inline or row
 * annotation wrapper. isEnabled runs both searches under a read lock. doCommand uses the same
 * searches, looks up the wrapper's metatag through the worksheet's annotation manager, and fills
 * the dialog from that metatag's annotationText attribute.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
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
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.WmiAnnotationRowModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Objects;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A command to look at the annotation that the user has requested to view/edit
 * and tries to open a text editing dialog that will modify the annotation
 */
public class WmiEditAnnotation extends WmiWorksheetEditCommand {

	private static final long serialVersionUID = 2845253286028969204L;

	/**
	 * The annotation dialog also reads this name to fetch the undo label for its edit.
	 */
	public static String COMMAND_NAME = "Edit.Annotation";
	
	public WmiEditAnnotation() {
		super(COMMAND_NAME);
	}
	
	/**
	 * Lets subclasses such as the delete command register under their own name while reusing the
	 * annotation lookups.
	 */
	protected WmiEditAnnotation(String ri) {
		super(ri);
	}
	
	public boolean isEnabled(WmiView view) {
		boolean retval = false;
		// The lookups run only when the read lock is obtained; otherwise the command stays
		// disabled.
		if (view != null &&  WmiModelLock.readLock(view.getModel(), false)) {
			try {
				// if we are currently within an existing text annotation
				// either the inline or row we will enable this command
				retval = getInlineModel(view.getDocumentView()) != null;
				// Either kind of wrapper enables the command, and the row lookup runs even when an
				// inline wrapper was found.
				retval |= getRowModel(view.getDocumentView()) != null;
			}
			catch (WmiNoReadAccessException nra) {
				WmiErrorLog.log(nra);
			}
			finally {
				// The lock is released in finally, so a failed lookup cannot leave the model
				// read-locked.
				WmiModelLock.readUnlock(view.getModel());
			}
		}
		return retval;
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathDocumentView documentView;
		WmiModel model;
		WmiModel tagModel;
		WmiMetatag annotationTag = null;
		WmiEditAnnotationDialog dialog;
		documentView = getDocumentView(e);
		
		// The inline wrapper is tried first, so a position inside both kinds of wrapper edits the
		// inline one.
		model = getInlineModel(documentView);
		if (model != null) {
			WmiAnnotationInlineModel inlineModel = (WmiAnnotationInlineModel)model;
			annotationTag = ((WmiWorksheetModel)inlineModel.getDocument()).getAnnotationManager().findMetatag(((WmiAnnotationInlineModel)model).getMetatagId());
			tagModel = inlineModel;
		} else {
			WmiAnnotationRowModel rowModel = getRowModel(documentView);
			WmiTaskManager annotationManager = ((WmiWorksheetModel)rowModel.getDocument()).getAnnotationManager();
			// A missing tag_id attribute becomes null, so annotationTag stays null and the dialog
			// opens with no prefilled text.
			String tagId = Objects.toString(rowModel.getAttributesForRead().getAttribute("tag_id"), null);
			if (tagId != null) {
				annotationTag = annotationManager.findMetatag(tagId);
			}
			tagModel = rowModel;
		}

		JFrame owner = WmiWorksheet.getWindowFrame();
		dialog = new WmiEditAnnotationDialog(owner, tagModel, annotationTag);
		((WmiWorksheetView)documentView).setCurrentAnnotationDialog(dialog);
		if (annotationTag != null) {
			dialog.setText(annotationTag.getAttribute("annotationText"));
		}

		// The dialog is placed 4 pixels right of the wrapper's view. For example, owner at
		// (100,50), view offset (200,300) and width 40 give (344,350) before that point is
		// converted from document-view coordinates into the owner frame's.
		WmiPositionedView inlineView = (WmiPositionedView)WmiViewUtil.findView(documentView, tagModel, false);
		Point wsp = WmiViewUtil.getAbsoluteOffset(inlineView);
		Point dp = new Point(owner.getX()+wsp.x+inlineView.getWidth()+4, owner.getY()+wsp.y);
		dp = SwingUtilities.convertPoint(documentView, dp, owner);
		dialog.setLocation(dp);
		dialog.setVisible(true);
	}
	
	/**
	 * A selection takes precedence and yields the common ancestor of its start and end models.
	 * With no selection, the model of the caret's positioned view is used. The result is null if
	 * neither is available.
	 */
	protected WmiModel getModel(WmiMathDocumentView documentView) throws WmiNoReadAccessException {
		WmiModel parentModel = null;
		WmiSelection selection = documentView.getSelection();
		if (selection != null) {
			WmiModelPosition startPosition = selection.getIntervalStart();
			WmiModelPosition endPosition = selection.getIntervalEnd();
			if(startPosition != null && endPosition != null) {
				parentModel = WmiModelIntervalSelection.getCommonAncestorModel(startPosition.getModel(), endPosition.getModel());
			}
		} else {
			WmiPositionMarker posMarker = documentView.getPositionMarker();
			if (posMarker != null) {
				WmiPositionedView posView = posMarker.getView();
				if (posView != null) {
					parentModel = posView.getModel();
				}
			}
		}
		
		return parentModel;
	}
	
	protected WmiAnnotationInlineModel getInlineModel(WmiMathDocumentView documentView) throws WmiNoReadAccessException {
		WmiAnnotationInlineModel annotationModel = null;
		WmiModel parentModel = getModel(documentView);
		if (parentModel != null) {
			// The cast relies on models tagged as inline annotation wrappers being
			// WmiAnnotationInlineModel; the result is null if no such ancestor exists.
			annotationModel = (WmiAnnotationInlineModel)WmiModelSearcher.findFirstAncestor(parentModel,
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER));
		}
		return annotationModel;
	}
	protected WmiAnnotationRowModel getRowModel(WmiMathDocumentView documentView) throws WmiNoReadAccessException {
		WmiAnnotationRowModel annotationModel = null;
		WmiModel parentModel = getModel(documentView);
		if (parentModel != null) {
			annotationModel = (WmiAnnotationRowModel)WmiModelSearcher.findFirstAncestor(parentModel,
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.ANNOTATION_ROW_WRAPPER));
		}
		return annotationModel;
	}
	
}
