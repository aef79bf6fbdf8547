/*
 * Applies an edit to each mutable view in the current 2D drawing selection and then refreshes the
 * selection's highlighter. iterateThroughSelection gets the drawing context, tool context and
 * selection from the document view. For each mutable view it builds a highlighter through the
 * manipulator registered for the view's model tag, then passes it to the visitor along with the
 * first selected view's transformed bounds. After the loop it updates the document model once
 * under the given group name and may reset the selection through the selection tool. moveView
 * shifts one highlighter's canvas bounds and commits it.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DCompoundHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;
import java.util.Iterator;

public final class G2DSelectionController {

    /**
     * The selection is cast to G2DSelection, and its first selected view supplies both the canvas
     * and the parentBounds that every visit receives.
     */
    public static void iterateThroughSelection(WmiView source, G2DSelectionVisitor visitor, String group, boolean forceUpdate) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException{
        WmiMathDocumentView documentView = source.getDocumentView();
        WmiMathDocumentModel docModel = (WmiMathDocumentModel) documentView.getModel();
        G2DDrawingContext drawingContext = documentView.getDrawingContext();
        
        G2DToolContext tc = drawingContext.getToolContext();

        G2DSelection selection = (G2DSelection) documentView.getSelection();
        G2DView v1 = selection.getFirstSelectedView();
        G2DCanvasView canvasView = (G2DCanvasView) drawingContext.getCanvasView(v1);
        
        Rectangle2D parentBounds = v1.getTransformedBounds(null);

        /*
         * Iterate over each model in the selection, and pass it to an appropriate manipulator
         */
        Iterator iter = selection.getViewIterator();
        while (iter.hasNext()) {
            WmiView view = (WmiView) iter.next();
            // Views that are not G2DMutableView are skipped, so they get no highlighter and are
            // not visited.
            if (view instanceof G2DMutableView) {
                G2DMutableView mutableView = (G2DMutableView) view;
                G2DObjectFactory m = tc.getManipulator(mutableView.getModel().getTag());

                G2DViewHighlighter highlighter = m.createHighlighter(mutableView, canvasView);

                visitor.visitView(highlighter, mutableView, parentBounds);
            }
        }
        
        // A single update after the loop records all visited changes under one group name.
        docModel.update(group);

        G2DViewHighlighter h = (G2DViewHighlighter) selection.getSelectionHighlighter();

        // Only reset the selection if forceUpdate is set or we are not a G2DCompoundHighlighter (a previously
        // selected aggregate selection).
        G2DSelectionTool selectionTool = tc.getSelectionTool();
        // A compound highlighter is kept unless forceUpdate is true; any other highlighter makes
        // setSelection rebuild the manipulator for the selection.
        if(forceUpdate || !(h instanceof G2DCompoundHighlighter)){
            selectionTool.setSelection(canvasView, selection);
        }
    }
    
    public static void moveView(G2DViewHighlighter highlighter, float x, float y) throws WmiNoWriteAccessException{
        
         Rectangle2D cBounds = highlighter.getCanvasBounds();
         // Only the position moves; width and height stay the same, so bounds (10,20,5,5) moved by
         // (3,-2) become (13,18,5,5).
         cBounds = new Rectangle2D.Double(cBounds.getX()+x, cBounds.getY()+y, cBounds.getWidth(), cBounds.getHeight());
        
         highlighter.setCanvasBounds(cBounds);
         // Centering runs after the new bounds are set and before commit.
         highlighter.centerInWorldBounds();

         highlighter.commit();
    }
    
    /**
     * The private constructor leaves only the static methods usable.
     */
    private G2DSelectionController(){
    }

}
