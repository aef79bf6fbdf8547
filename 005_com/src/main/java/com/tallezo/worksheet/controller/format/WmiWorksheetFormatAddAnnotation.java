/*
 * Enables and runs the command that opens an annotation dialog for the current selection.
 * isEnabled takes a read lock and finds the execution group of each selection endpoint, then lets
 * canInsertMetadata decide only when both endpoints share the same group. doCommand first widens a
 * selection inside a plot to the plot itself, then creates the dialog, registers it with the
 * worksheet view, and places it just right of where the selection ends.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Inserts comments as metatags into the document.
 *
 */
public class WmiWorksheetFormatAddAnnotation 
	extends WmiWorksheetFormatCommand
{
    static final long serialVersionUID = 0;

	
	public static String COMMAND_NAME = "Format.Annotate";
	
	public WmiWorksheetFormatAddAnnotation()
	{
		super(COMMAND_NAME);
	}
	
	/**
	 * Lets subclasses reuse this behaviour under their own command name.
	 */
	protected WmiWorksheetFormatAddAnnotation(String commandName)
	{
		super(commandName);
	}

	/**
	 * This command can be enabled when the selection is completely inside
	 * a single execution group.
	 */
	public boolean isEnabled(WmiView activeView)
	{
		boolean isEnabled = false;
		
		if (activeView != null) {
			WmiMathDocumentView mathDocumentView = activeView.getDocumentView();
			WmiSelection selection = mathDocumentView.getSelection();
			// If the read lock cannot be obtained, the command stays disabled; the unlock in the
			// finally block runs only after a successful lock.
			if (WmiModelLock.readLock(mathDocumentView.getModel(), false)) {
				try {
					if (selection != null) {
						WmiModel startModel = selection.getStartModel();
						WmiModel endModel = selection.getEndModel();
						
						if (startModel != null && endModel != null) {
							WmiModel startExecGrp;
							// The endpoint model is checked itself before its ancestors are
							// searched, so an endpoint that is an execution group counts as its
							// own group.
							if (startModel.getTag() == WmiWorksheetTag.EXECUTION_GROUP) {
								startExecGrp = startModel;
							} else {
								startExecGrp = WmiModelSearcher.findFirstAncestor(startModel, 
									WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
							}
							
							WmiModel endExecGrp;
							if (endModel.getTag() == WmiWorksheetTag.EXECUTION_GROUP) {
								endExecGrp = endModel;
							} else {
								endExecGrp = WmiModelSearcher.findFirstAncestor(endModel, 
									WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
							}
							
							// This compares references. If neither endpoint has an execution
							// group, both values are null and equal, so canInsertMetadata still
							// decides.
							if (startExecGrp == endExecGrp) {
								isEnabled = WmiFormatCommandEnabledCheck.canInsertMetadata(activeView);
							}
						}
					}
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(mathDocumentView.getModel());
				}
			}
		}
		
		return isEnabled;
	}
	
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException
	{
		WmiWorksheetWindow activeWindow = WmiWorksheet.getInstance().getActiveWorksheet();
		
		final JFrame activeFrame = activeWindow.getFrameWindow();
		WmiWorksheetView activeView = activeWindow.getWorksheetView();
		
		// This must run before the selection is read on the next line, because it may replace the
		// view's selection.
		extendSelection(activeView);
		final WmiSelection selection = activeView.getSelection();
		
		final WmiAddAnnotationDialog annotationDialog = new WmiAddAnnotationDialog(activeFrame);
		
		// The view keeps a reference to the open dialog as its current annotation dialog.
		activeView.setCurrentAnnotationDialog(annotationDialog);
		
		// Position the annotation dialog at the end of the selection.
		WmiHighlightPainter selectionPainter = selection.getSelectionHighlighter();
		Point selectionPoint;
		// A WmiSelectionHighlighter reports the point where the selection ends. Any other painter
		// falls back to the top-right corner of its bounds: for x=100, width=50, y=20 the point is
		// (150, 20).
		if (selectionPainter instanceof WmiSelectionHighlighter) {
			selectionPoint = ((WmiSelectionHighlighter)selectionPainter).getPointAtEnd();
		} else {
			Rectangle selectionRect = selection.getSelectionHighlighter().getBounds();
			selectionPoint = new Point(selectionRect.x +  selectionRect.width, selectionRect.y);
		}
		
		// The frame's screen position is added, and the point is shifted 4 pixels right so the
		// dialog does not cover the selection end. It is then converted from the view's
		// coordinates to the frame window's.
		Point diaLoc = SwingUtilities.convertPoint(activeView, 
				activeFrame.getX() + selectionPoint.x + 4,
				activeFrame.getY() + selectionPoint.y, 
				(WmiWorksheetFrameWindow)activeWindow);
		annotationDialog.setLocation(diaLoc.x, diaLoc.y);
		
		annotationDialog.setVisible(true);
	}
	
	private void extendSelection(WmiWorksheetView activeView) throws WmiNoReadAccessException
	{
		// Selections inside a plot are widened to cover the whole plot.
		WmiSelection selection = activeView.getSelection();
		
		// The common parent of the two endpoints identifies the smallest model that holds the
		// whole selection.
		WmiModel commonParent = WmiModelUtil.commonParent(
			selection.getStartModel(), selection.getEndModel());
		
		WmiView parentView =  
			WmiViewUtil.modelToView(activeView, commonParent, 0);
		
		// Only a PlotView is widened. If findPlotView returns null, the selection is left
		// unchanged.
		if (parentView instanceof PlotView) {
			WmiCompositeView plotView = ((PlotView) parentView).findPlotView();
			if (plotView != null) {
				WmiModel model = plotView.getModel();
				// The new interval starts and ends at offset 0 of the plot's model, so the
				// selection is anchored on that single model.
				activeView.setSelection(
					new WmiWorksheetInterval(activeView, model, 0, model, 0));
			}
		}
	}
}
