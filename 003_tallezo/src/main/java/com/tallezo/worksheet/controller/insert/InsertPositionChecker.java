package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.ModelType;

public class InsertPositionChecker
{
  // Verify that this View (or one of its ancestors, if the View isn't a top-level document View)
  // contains a keyboard input position marker.
  public static boolean isInsertAllowed(WmiView view)
  {
    boolean result = false;

    // Get the topmost ancestor view (the document view).
    WmiMathDocumentView documentView = view.getDocumentView();

    if ( documentView != null ) {

        // Verify that there is a keyboard input position marker, and that a selection doesn't exist.
        WmiPositionMarker marker = documentView.getPositionMarker();
        WmiSelection selection = documentView.getSelection();
        if ( marker != null && selection == null ) {

            // Get the node associated with the keyboard input position marker's view.
            WmiView markerView = marker.getView();
            ModelNode markerNode = markerView != null ? markerView.getModel() : null;


            // Verify that this node is in a valid context containing a keyboard input position.
            boolean acquired = false;
            try {
                if ( markerNode != null ) {
                // Only take a read lock if the current thread does not hold the write lock.
                    acquired =(! ModelLock.isWriteLockedByCurrent(markerNode)) && ModelLock.acquireRead(markerNode, true);
                	// Runs whether or not the read lock was obtained.
                	result = (null != MathTreeUtils.findAncestorWithTag(markerNode, ModelType.INPUT_CONTEXT));
            	}
            } catch (NoReadAccessException ex) {
            	ExceptionDialog.report(ex);
            } finally {
            	if ( acquired ) {
            		ModelLock.releaseRead(markerNode);
            	}
            }
        }
     }

     return result;
  }
}
