package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * Linebreak a binary operation
 * 
 * Attempt to fit child boxes on the line. If an operator/operand pair
 * does not fit on the current line, a new row is started for it.
 */
public class BinopLineBreaker extends DefaultLineBreaker
{
    public LayoutBox linebreak(LayoutBox input, LineBreakLayoutBox output,
        LayoutFormatter formatter, double maxWidth,
        boolean absolute_locations, double xparent, double yparent)
    {
        LineBreakLayoutBox curr = output;
        
        // If the whole expression fits, it is added as one unit with no row breaks.
        boolean fitsOnLine = DefaultLineBreaker.fitsOnLine(input, curr, maxWidth);
        if (fitsOnLine)
        {
            curr.addChild(input, xparent, yparent);
            return curr;
        }
        
        int numChildren = input.numChildren();
        double offsetX = xparent + input.getXorig();
        double offsetY = yparent + input.getYorig();
        
        // Children are accessed in pairs: an expression at an even index
        // followed by an operator at the next odd index.
        for (int i = 0; i < numChildren - 1; i += 2)
        {
            // Children are taken in pairs (i, i+1). The child at numChildren - 1 is placed after
            // the loop.
            LayoutBox op = input.getChild(i);
            LayoutBox expr = input.getChild(i+1);
		
        	// start a new row if the pair doesn't fit, but would fit on an empty row.
			if (i != 0 && !DefaultLineBreaker.fitsOnLine(
					op.getWidth() + expr.getWidth() +
					curr.getCurrentLineWidth(), maxWidth) && 
					formatter.getColumnSeparator() + op.getWidth() +
					expr.getWidth() < maxWidth)
			{
				// A new row starts only when the pair overflows the current line yet fits on an
				// empty row after a column separator. The first pair never forces a break.
				curr.finishCurrentRow(formatter);
				curr.createNewRow(formatter);
			}
            // The op child may be broken further, while the expr child is added whole.
            DefaultLineBreaker.nextLinebreak(op, output, formatter, maxWidth, 
                    false, offsetX, offsetY);

            curr.addChild(expr, offsetX, offsetY);
            
            // Once a row reaches maxWidth, the next pair starts on a fresh row.
            if (curr.getCurrentLineWidth() >= maxWidth)
            {
                curr.finishCurrentRow(formatter);
                curr.createNewRow(formatter);
            }
        }
        
        int i = numChildren - 1;
        
        // Guards against an input with no children.
        if (numChildren > 0)
        {
            LayoutBox child = input.getChild(i);
        
            DefaultLineBreaker.nextLinebreak(child, output, formatter,
                    maxWidth, false, offsetX, offsetY);
        }        
       
        return curr;
    }
}
