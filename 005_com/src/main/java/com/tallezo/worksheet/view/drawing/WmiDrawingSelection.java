package com.tallezo.worksheet.view.drawing;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.view.PenStrokeSelection;

/**
 * Class WmiDrawingSelection represents a selection
 * of drawing objects.
 */
public class WmiDrawingSelection extends PenStrokeSelection
{
    /**
     * Constructor. Constructs a selection within the specified document
     * view.
     * 
     * @param docView
     *  A reference to the document view in which the selection resides
     * 
     */
    public WmiDrawingSelection(WmiMathDocumentView docView)
    {
        // It adds nothing to the pen stroke selection. The worksheet selection builder creates it
        // for drawing aggregates.
        super( docView );
    }
}
