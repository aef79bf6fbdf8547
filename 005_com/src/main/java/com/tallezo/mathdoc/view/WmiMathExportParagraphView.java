package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Paragraph view used on export, laid out at a fixed line break width.
 */
public class WmiMathExportParagraphView extends WmiParagraphView
{
	/**
	 * Number of points per inch.
	 */
	public static final int DOTS_PER_INCH = 72;

	/**
	 * Amount of the left indent, in points, of this paragraph.
	 */
	public static final int LEFT_INDENT_SIZE = DOTS_PER_INCH / 24;

	/**
	 * Integer arithmetic at 72 points per inch: 72 / 24 = 3 points above, below and for the left
	 * indent.
	 */
	private static final int PADDING_ABOVE = DOTS_PER_INCH / 24;

	private static final int PADDING_BELOW = DOTS_PER_INCH / 24;

	/**
	 * 3 * 72 / 24 = 9 points on each side; the multiply comes first, so nothing is lost to
	 * truncation.
	 */
	private static final int PADDING_RIGHT = 3 * DOTS_PER_INCH / 24;

	private static final int PADDING_LEFT = 3 * DOTS_PER_INCH / 24;

	/**
	 * Set once in each constructor and returned by getLinebreakWidth().
	 */
	private int m_lineBreakWidth;


    /**
     * Constructs an <code>WmiMathExportParagraphView</code> with the given line break width
     * and lays it out.
     *
     * @param model The model the view represents.
     * @param parentView The document view; may be null.
     * @param lineBreakWidth The width at which lines are broken.
     */
    public WmiMathExportParagraphView(WmiModel model, WmiMathDocumentView parentView, int lineBreakWidth)
    {
        super( model,parentView );
    	
        this.m_lineBreakWidth = lineBreakWidth;
        try
        {
        	// Attaching, updating and repainting need a document view; with a null parentView
        	// these are skipped, but the view is still laid out.
        	if (parentView != null)
        	{
	            this.setParentView( parentView );
	            updateView(  );
	            forceRepaint(  );        		
        	}
            layoutView(  );
        }
        catch ( WmiNoReadAccessException e )
        {
            // At this point, bubbling up the exception is too much, so
            // we'll log it quietly.
            WmiErrorLog.log( e );
        }
    }
    
    /**
     * Unlike the other constructor, parentView must be non-null because its break width is read,
     * and no layout is done here.
     */
    public WmiMathExportParagraphView( WmiModel model, WmiMathDocumentView parentView )
    {
        super( model, parentView );
        this.m_lineBreakWidth = parentView.getBreakWidth();
    }

    /**
     * Returns the linebreak width of this math export document.
     * 
     */
    public int getLinebreakWidth()
    {
    	return m_lineBreakWidth;
    }

    /**
     * Returns the width of the <code>WmiMathExportParagraphView</code>, the largest width of
     * its positioned children.
     *
     * @return The width of the <code>WmiMathExportParagraphView</code>.
     */
    public int getWidth(  )
    {
        // With no children, or no positioned children, the width is 0.
        int maxWidth = 0;

        int numChildren = this.getChildCount();
        for ( int i = 0; i < numChildren; i++ )
        {
        	WmiView child = getChild( i );
        	// Children that are not WmiPositionedView do not count toward the width.
        	if ( child instanceof WmiPositionedView )
        	{
        		maxWidth = Math.max( maxWidth, ( ( WmiPositionedView )child ).getWidth() );
        	}
        }
        
        return maxWidth;
    }


    /**
     * Returns the amount that this paragraph is indented on the left side. This
     * value is in points.
     *
     * @return The amount, in points, the text block is indented by on the left.
     */
    public int getLeftIndent(  )
    {
        return WmiMathExportParagraphView.LEFT_INDENT_SIZE;
    }

    /**
     * Returns the space above the paragraph in points.
     *
     * @return the amount that this paragraph should be indented above. This
     * 		values is in points.
     */
    public int getSpaceAbove(  )
    {
        return WmiMathExportParagraphView.PADDING_ABOVE;
    }


    /**
     * Returns the amount that this text block should be indented below. This
     * value is in points.
     *
     * @return The amount, in points, this paragraph should be indented below.
     */
    public int getSpaceBelow(  )
    {
        return WmiMathExportParagraphView.PADDING_BELOW;
    }


    /**
     * Returns the left-side padding. This value is in points.
     *
     * @return The amount, in points, to pad the text block on the left side.
     */
    public int getLeftMargin(  )
    {
        return WmiMathExportParagraphView.PADDING_LEFT;
    }


    /**
     * Returns the right-side padding. This value is in points.
     *
     * @return The amount, in points, to pad the text block on the right side.
     */
    public int getRightMargin(  )
    {
        return WmiMathExportParagraphView.PADDING_RIGHT;
    }

}
