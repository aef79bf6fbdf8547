/*
 * Enables and runs the annotate command. canExecute works under a read lock on the model. It
 * resolves the selection's start and end views to models and maps each one to its GROUP node,
 * which is the node itself if it is already a group. The command is allowed only when both ends
 * map to the same node and WmiFormatAnnotationGuard also agrees. execute first narrows a selection
 * inside a plot down to its 2D plot view. It then registers a new FormatAnnotationWindow as the
 * worksheet view's current annotation dialog and shows it just right of where the selection ends.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPathHighlighter;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetFrame;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WmiWorksheetFormatAddAnnotation extends WmiWorksheetFormatCommand {
    /**
     * Passed to the superclass constructor; because it is a non-final static, reassigning it only
     * affects instances built afterwards.
     */
    public static String annotationCommandName = "Format.Annotate";

    public WmiWorksheetFormatAddAnnotation() {
        super(annotationCommandName);
    }

    public boolean canExecute(WmiView view) {
        boolean canApply = false;

        if (view != null) {
            WmiMathDocumentView targetView = view.getDocumentView();
            WmiSelection selection = targetView.getSelection();
            ModelNode beginNode = null;
            ModelNode endNode = null;

            // The whole check runs only if the read lock is obtained; otherwise canApply stays
            // false and nothing is released.
            if (ModelLock.acquireRead(targetView.getModel(), false)) {
                try {
                    if (selection != null) {
                        WmiViewPath selectionStartPath = selection.getSelectionStartPath();
                        WmiViewPath selectionEndPath = selection.getSelectionEndPath();

                        WmiView beginView = (selectionStartPath != null) ? selectionStartPath.extractView(targetView) : null;
                        beginNode = (beginView != null) ? beginView.getModel() : null;

                        WmiView endView = (selectionEndPath != null) ? selectionEndPath.extractView(targetView) : null;
                        endNode = (endView != null) ? endView.getModel() : null;

                        if (beginNode != null && endNode != null) {
                            ModelNode beginItem = null;
                            ModelNode endItem = null;
                            if(ModelType.GROUP == beginNode.getType()){
                                beginItem = beginNode;
                            }else{
                                beginItem = MathTreeUtils.findAncestorWithTag(beginNode, ModelType.GROUP);
                            }
                            if(ModelType.GROUP == endNode.getType()){
                                endItem = endNode;
                            }else{
                                endItem = MathTreeUtils.findAncestorWithTag(endNode, ModelType.GROUP);
                            }
                            // This is an identity comparison: a selection whose two ends lie in
                            // different groups is rejected before the guard is consulted.
                            if(beginItem == endItem){
                                canApply = WmiFormatAnnotationGuard.isAnnotationSelected(view);
                            }
                        }
                    }
                } catch (NoReadAccessException nrae) {
                    // A read failure is reported and the command stays disabled.
                    ExceptionDialog.report(nrae);
                } finally {
                    ModelLock.releaseRead(targetView.getModel());
                }
            }
        }
        return canApply;
    }

    public void execute(final ActionEvent event) throws NoReadAccessException {
        WorksheetWindow window = WorksheetApplication.getInstance().getWindow();
        JFrame frame = window.getFrame();
        WmiWorksheetView targetView = window.getWorksheetView();

        // Runs before the selection is fetched, because it may replace the selection with one
        // spanning just the plot.
        this.selectPlotView(targetView);
        WmiSelection selection = targetView.getSelection();
        FormatAnnotationWindow annotationWindow = new FormatAnnotationWindow(frame);
        targetView.setCurrentAnnotationDialog(annotationWindow);
        
        WmiHighlightPainter selHilite = selection.getSelectionHighlighter();
        Point selEndPt = null;
        // Both highlighter kinds that track the selection's end point supply it directly.
        if (selHilite instanceof WmiPathHighlighter) {
            selEndPt = ((WmiPathHighlighter) selHilite).getPointAtEnd();
        } else if (selHilite instanceof WmiSelectionHighlighter) {
            selEndPt = ((WmiSelectionHighlighter) selHilite).getPointAtEnd();
        } else {
            // Otherwise the top-right corner of the highlight bounds is used, so bounds at x=100,
            // y=20 with width 50 give (150, 20).
            Rectangle effectiveBounds = selection.getSelectionHighlighter().getBounds();
            selEndPt = new Point(effectiveBounds.x + effectiveBounds.width, effectiveBounds.y);
        }

        // Shifts the end point 4 pixels right and adds the frame's origin, then converts it from
        // the worksheet view's coordinates to the window's. The cast requires the window to be a
        // WorksheetFrame. With the frame at (10, 30) and an end point of (150, 20), the point
        // converted is (164, 50).
        Point selMovedPt = SwingUtilities.convertPoint(targetView, frame.getX() + selEndPt.x + 4, selEndPt.y + frame.getY(), (WorksheetFrame)window);
        annotationWindow.setLocation(selMovedPt.x, selMovedPt.y);
        annotationWindow.setVisible(true);

    }

    /**
     * Looks at the view at the common parent of the selection's two paths. If that view is a
     * PlotView containing a 2D plot, the selection becomes an interval that starts and ends at
     * that plot's path; otherwise the selection is left as it is.
     */
    private void selectPlotView(WmiWorksheetView targetView) throws NoReadAccessException {
        WmiSelection selection = targetView.getSelection();
        WmiViewPath selPath = WmiViewPath.commonParent(selection.getSelectionStartPath(), selection.getSelectionEndPath());
        WmiView selView = selPath.extractView(targetView);
        if (selView instanceof PlotView) {
            Plot2DView plotView = ((PlotView)selView).findPlotView();
            if (plotView != null) {
                WmiViewPath plotPath = new WmiViewPath(plotView);
                targetView.setSelection(new WmiWorksheetInterval(targetView, plotPath, plotPath));
            }
        }
    }
}
