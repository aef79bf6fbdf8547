package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;

import java.awt.Point;

public class WmiMathAlignGroupView extends WmiNonSplitableInlineView
{
    /**
     * Public flag; nothing in this class reads or sets it.
     */
    public boolean containsEmbeddedAlignMark = false;

    public WmiMathAlignGroupView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    /**
     * Lays out the align group, which takes up no space.
     * 
     * @throws WmiNoReadAccessException
     *             If read access is denied from the model.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        super.layoutView();
        // Size is zeroed after super.layoutView, so the group adds no width or height to the line
        // whatever the superclass computed. The baseline is left as computed.
        this.width = 0;
        this.height = 0;
    }

    /**
     * Provides the offset at the given point
     * 
     * @param at
     *            A Point object
     * @return The offset at that point, always 0
     */
    public int getOffset(Point at)
    {
        int result = 0;
        return result;
    }

    /**
     * Does nothing; the align group is not navigable.
     * 
     * @param position An integer representing the location of the caret.
     */
    public void setPositionMarker(int position)
    {
        // this is just a place holder for alignment,
        // and is not navigable.
        return;
    }
    
    /**
     * @return 0, there are no navigable locations within an align group
     */
    public int getTraversableCount()
    {
        return 0;
    }

    /**
     * Together with a traversable count of 0 and a no-op setPositionMarker, this keeps the caret
     * from stopping on the group.
     */
    public boolean isNavagableView()
    {
        return false;
    }
    
}
