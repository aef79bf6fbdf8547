package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class WmiMathAlignMarkView extends WmiNonSplitableInlineView
{
    public WmiMathAlignMarkView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    /**
     * We do not want to draw anything for the align mark.
     *
     * @param g
     * @param rContext
     * @param allocation
     */
    public void draw(Graphics g, WmiRenderContext rContext, Rectangle allocation)
    {
    }
    
    /**
     * Lays out the align mark, which takes up no space.
     * 
     * @throws WmiNoReadAccessException
     *             If read access is denied from the model.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        super.layoutView();
        // Zeroed after super.layoutView so the mark never takes up line space. The baseline is
        // left as the superclass set it.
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
     * Does nothing; the align mark is not navigable.
     * 
     * @param position An integer representing the location of the caret.
     */
    public void setPositionMarker(int position)
    {
        // this is just a place holder for the alignment marker,
        // and is not navigable.
        return;
    }
    
    /**
     * @return 0, there are no navigable locations within an align mark
     */
    public int getTraversableCount()
    {
        return 0;
    }

    /**
     * Combined with a traversable count of 0 and a no-op setPositionMarker, this makes the caret
     * skip the mark.
     */
    public boolean isNavagableView()
    {
        return false;
    }
    
}
