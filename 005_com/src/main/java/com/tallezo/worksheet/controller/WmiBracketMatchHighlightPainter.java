package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiAbstractSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * This painter is essentially a box that surrounds a character, to help the user find the matching
 * bracket.
 */
public class WmiBracketMatchHighlightPainter extends WmiAbstractSelectionHighlighter
{

    // The colour of the box drawn around the bracket.
    private static final Color BRACKET_MATCH_COLOR = Color.GRAY;

    // The document containing the box to be drawn around the matching
    // bracket.
    private WmiMathDocumentView docView = null;

    // The container containing the object some of whose characters are
    // to be highlighted
    private WmiScrollableContainerView container = null;

    // The bounds of the box drawn around the matching bracket.
    private int bounds[] = null;


    public WmiBracketMatchHighlightPainter( WmiMathDocumentView docView, WmiTextModel textModel, int characterStartOffset ) throws WmiNoReadAccessException
    {
        this.docView = docView;
        // Bounds hold x, y, width and height. -1 means nothing has been computed yet, so the first
        // repaint in updateBounds does nothing.
        this.bounds = new int[] { -1, -1, -1, -1 };
        updateBounds(textModel, characterStartOffset);

    }


    /**
     * Computes the bounds of the matching bracket and saves the result locally.
     * 
     * @param textModel
     * The model component containing the matching bracket.
     * @param characterStartOffset
     * The offset into the text model of the matching bracket.
     */
    public void updateBounds( WmiTextModel textModel, int characterStartOffset ) throws WmiNoReadAccessException
    {
        // There could be residue from an earlier matching bracket.
        this.repaint();

        // Get the text view containing the matching bracket
        WmiTextView view = (WmiTextView)WmiViewUtil.modelToView(docView, textModel, characterStartOffset);
        // Later repaints are sent to this container, so it must stay matched to the view the
        // current bounds came from.
        container = WmiViewUtil.findEnclosingContainer(view);
        // Model offsets are converted to view-relative ones: offset 12 in a view starting at 10 is
        // that view's character 2.
        bounds = view.getCharacterBounds(characterStartOffset - view.getStartOffset());
    }


    /**
     * Calls
     * {@link java.awt.Container#repaint(int, int, int, int) <code>Container.repaint()</code>}
     * on the enclosing container, causing the parts of the document which
     * are represented by the rectangle defined by {@link #getBounds()} to be repainted.
     */
    public void repaint()
    {
        // Skipped while the bounds are unset or when there is no enclosing container.
        if (bounds[0] > -1 && container != null) {
            // drawRect covers width+1 by height+1 pixels, hence the +1. The container offset is
            // added to the extent as well.
            container.repaint(bounds[0], bounds[1], bounds[2] + 1 +
                container.getContainerOffset().x, bounds[3] + 1 +
                    container.getContainerOffset().y);
        }
    }


    /**
     * Draws the box around the matching bracket.
     * 
     * @param g
     * The graphics object.
     */
    public void paint( Graphics g )
    {
        g.setColor(BRACKET_MATCH_COLOR);
        // Draws whatever the last updateBounds stored. The box reaches the screen only when the
        // container repaints this area.
        g.drawRect(bounds[0], bounds[1], bounds[2], bounds[3]);
    }


    /**
     * Returns the left boundary of the highlighted region, as a document-relative x-coordinate.
     * This implementation ignores the parameter, since it is more efficient to store the bounds and
     * simply return them.
     * 
     * @param y
     * Ignored.
     */
    public int getLeftBoundary( int y )
    {
        return bounds[0];
    }


    /**
     * Returns the right boundary of the highlighted region, as a document-relative x-coordinate.
     * This implementation ignores the parameter, since it is more efficient to store the bounds and
     * simply return them.
     * 
     * @param y
     * Ignored.
     */
    public int getRightBoundary( int y )
    {
        // For example, x 40 and width 8 give a right boundary of 48.
        return bounds[0] + bounds[2];
    }


    /**
     * Returns the top boundary of the highlighted region, as a document-relative y-coordinate.
     * This implementation ignores the parameter, since it is more efficient to store the bounds and
     * simply return them.
     * 
     * @param x
     * Ignored.
     */
    public int getTopBoundary( int x )
    {
        return bounds[1];
    }


    /**
     * Returns the bottom boundary of the highlighted region, as a document-relative y-coordinate.
     * This implementation ignores the parameter, since it is more efficient to store the bounds and
     * simply return them.
     * 
     * @param x
     * Ignored.
     */
    public int getBottomBoundary( int x )
    {
        // For example, y 20 and height 14 give a bottom boundary of 34.
        return bounds[1] + bounds[3];
    }


    /**
     * Returns the document-relative coordinates of the rectangle that is the highlighted region.
     * 
     * @return The document-relative coordinates of the rectangle that is the highlighted region.
     */
    public Rectangle getBounds()
    {
        return new Rectangle(bounds[0], bounds[1], bounds[2], bounds[3]);
    }


    /**
     * This method is unimplemented, and always returns null.
     * 
     * @param leftBoundary
     * Ignored.
     * @param rightBoundary
     * Ignored.
     * @param topBoundary
     * Ignored.
     * @param bottomBoundary
     * Ignored.
     * @return
     * Always null.
     */
    public Rectangle[] intersect( int leftBoundary, int rightBoundary, int topBoundary,
        int bottomBoundary )
    {
        return null;
    }
}
