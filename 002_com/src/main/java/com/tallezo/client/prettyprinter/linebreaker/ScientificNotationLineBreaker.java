package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * Breaks a number whose children 0, 1 and 2 are taken as mproduct, exp10 and exponent.
 */
public class ScientificNotationLineBreaker extends DefaultLineBreaker
{

	public LayoutBox linebreak(LayoutBox laidOut, LineBreakLayoutBox target,
			LayoutFormatter formatter, double maxWidth, boolean nested,
			double xOrig, double yOrig) 
	{
	      // find the good breaking point, there is only one here
	      LineBreakLayoutBox current = target;

	      if (fitsOnLine(laidOut, target, maxWidth))
	      {
	         current.addChild(laidOut, xOrig, yOrig);
	      }
	      else
	      {
	         // The origin parameters are moved to the box's own origin, and all three parts are
	         // placed there.
	         xOrig += laidOut.getXorig();
	         yOrig += laidOut.getYorig();
	         LayoutBox mproduct = laidOut.getChild(0);
	         LayoutBox exp10   = laidOut.getChild(1);
	         LayoutBox exponent = laidOut.getChild(2);
	         if(fitsOnLine(mproduct, target, maxWidth))
	         {
	            current.addChild(mproduct, xOrig, yOrig);
	            // go to the next line
               current.finishCurrentRow(formatter);
               current.createNewRow(formatter);
               current.addChild(exp10, xOrig, yOrig);
               current.addChild(exponent, xOrig, yOrig);
	         }
	         else
	         {
	            // nested is passed as true. UnaryOperationLineBreaker, for example, then adds its
	            // box whole instead of starting a row before its operator.
	            nextLinebreak(mproduct, current, formatter, maxWidth, true, xOrig, yOrig);
	            // it is doubtful that a base-10 and the character following it
	            // would not be on the same line
	            current.addChild(exp10, xOrig, yOrig);
	            current.addChild(exponent, xOrig, yOrig);
	         }

	      }
	      return current;
	}

}
