package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * Linebreak matching brackets
 * 
 * No linebreaks can occur in the brackets themselves, but can occur in the
 * bracketed expression. If the closing bracket doesn't fit on the current
 * line, a linebreak occurs immediately before it.
 */
public class BracketLineBreaker extends DefaultLineBreaker
{
    public BracketLineBreaker()
    {
        
    }
    
    public LayoutBox linebreak(LayoutBox input, LineBreakLayoutBox output,
        LayoutFormatter formatter, double maxWidth,
        boolean splittable, double xparent, double yparent)
    {
        LineBreakLayoutBox curr = output;

        boolean fitsOnLine = DefaultLineBreaker.fitsOnLine(input, curr, maxWidth);
        if (fitsOnLine)
        {
            // Bracket completely fits on the line,
            // add bracket and return
            curr.addChild(input, xparent, yparent);
            return curr;
        }
        
        double offsetX = xparent + input.getXorig();
        double offsetY = yparent + input.getYorig();

        // Child order is content at 0, left bracket at 1, right bracket at 2.
        LayoutBox content = input.getChild(0);
        LayoutBox lparen = input.getChild(1);
        LayoutBox rparen = input.getChild(2);
        // Coordinates are already offset by the input origin when handed to the fallback breaker.
        if ( content == null || rparen == null || lparen == null)
        {
            // Missing children, fall back to the default row linebreaker
            LineBreakerFactory.newLineBreaker(0).linebreak( input, curr, formatter,
                    maxWidth, splittable, offsetX, offsetY);
            return curr;
        }
        
      	// left bracket always fits
    	// try to fit as much of content on the 
    	//  current line, i.e. without forcing a linebreak 
    	// from the beginning
    	if (!findGoodBreakPoint(input, curr, maxWidth, ATOM_CHILD_OFFSET))
    	{
    	    // start a new row
    		curr.finishCurrentRow(formatter);
            curr.createNewRow(formatter);
    	}
    	
    	// The left bracket goes on whatever row findGoodBreakPoint left current, so it always
    	// stays with the start of the content.
    	curr.addChild(lparen, offsetX, offsetY);

        // Content is broken with splittable false.
        DefaultLineBreaker.nextLinebreak(content, curr, formatter, 
                maxWidth, false, offsetX, offsetY);
        
        // Determine if right paren can fit on current line, if not then
        // linebreak now.
        if (!DefaultLineBreaker.fitsOnLine(rparen, curr, maxWidth))
        {
            // The right bracket moves to a new row alone only when it does not fit. It is never
            // split from the row it starts.
            curr.finishCurrentRow(formatter);
            curr.createNewRow(formatter);
        }        
        curr.addChild(rparen, offsetX, offsetY);

        return curr;
    }
    
    
	/**
	 * findGoodBreakPoint checks for exactly these two values. Any other offset leaves maxLeft at 0
	 * and, with a positive maxWidth, returns true.
	 */
	private final int ATOM_CHILD_OFFSET = 0;
	private final int LAST_CHILD_OFFSET = 2;

	/**
	 *
	 * For a max width of maxWidth, decides whether the bracketed expression can start on the current line. The offset
	 * (LAST_CHILD_OFFSET or ATOM_CHILD_OFFSET) selects the child of the expression the search starts from.
	 *
	 * @return false if the expression should start on a new row
	 */
	public boolean findGoodBreakPoint(LayoutBox expr, LineBreakLayoutBox currLine, double maxWidth, int offset)
	{
		boolean curr = false;

		if (offset == LAST_CHILD_OFFSET)
		{
			// offset at the last child means to push the entire remainder of the
			// expr. to the next line.
			curr = true;
		}
		else
		{
		    // For a bracket box, child 1 is the left bracket and child 0 is the content.
		    LayoutBox newExpr = expr.getChild(1);
		    LayoutBox left = expr.getChild(0);
			
			double maxLeft = 0;
			// Reserves the width of child 1. For example, maxWidth 300 and a bracket 12 wide leave
			// 288, so the content is asked.
			if (offset == ATOM_CHILD_OFFSET && newExpr != null)
			{
				// place the constraint on the ordinary atom.
				maxLeft = maxWidth - newExpr.getWidth();
			}

			// A non-positive maxWidth leaves curr false, which sends the expression to a new row.
			if (maxLeft > 0 && maxWidth > 0)
			{
				// there's room left after the bracket, so ask the
				// bracketed expression.
				curr = left.getLineBreaker().findGoodBreakPoint(left, currLine, maxWidth, 0);
			}
			else if (maxLeft <= 0 && maxWidth > 0)
			{
				// no room left after the bracket.
				curr = true;
			}
		}
		return curr;
	}
}
