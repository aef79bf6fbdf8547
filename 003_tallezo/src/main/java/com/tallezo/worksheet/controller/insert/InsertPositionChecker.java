package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;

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
            WmiModel markerNode = markerView != null ? markerView.getModel() : null;


            // Verify that this node is in a valid context containing a keyboard input position.
            boolean acquired = false;
            try {
                if ( markerNode != null ) {
                // Only take a read lock if the current thread does not hold the write lock.
                    acquired =(! WmiModelLock.ownsWriteLock(markerNode)) && WmiModelLock.readLock(markerNode, true);
                	// Runs whether or not the read lock was obtained.
                	result = (null != WmiModelUtil.findAncestorOfTag(markerNode, WmiWorksheetTag.INPUT_REGION));
            	}
            } catch (WmiNoReadAccessException ex) {
            	ExceptionDialog.report(ex);
            } finally {
            	if ( acquired ) {
            		WmiModelLock.readUnlock(markerNode);
            	}
            }
        }
     }

     return result;
  }
}
