/*
 * Places a unary operation box. If the box does not fit and is not nested, a new row is started
 * with the operator, and the argument is passed to nextLinebreak with nested set to true.
 * Otherwise the whole box is added.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class UnaryOperationLineBreaker extends DefaultLineBreaker
{
   public LayoutBox linebreak(LayoutBox laidOut, LineBreakLayoutBox target, LayoutFormatter formatter, double maxWidth, boolean nested, double xOrig, double yOrig)
   {
      if (!fitsOnLine(laidOut, target, maxWidth) && !nested)
      {
         LayoutBox op = laidOut.getChild(0);
         LayoutBox arg = laidOut.getChild(1);

         xOrig += laidOut.getXorig();
         yOrig += laidOut.getYorig();

         // now do the linebreak
         target.finishCurrentRow();
         // The current row is finished first so that the operator opens the new row.
         target.createNewRow();
         target.addChild(op, xOrig, yOrig);

         // just call the nextlinebreaker
         nextLinebreak(arg, target, formatter, maxWidth, true, xOrig, yOrig);
      }
      else
      {
         target.addChild(laidOut, xOrig, yOrig);
      }

      return target;
   }
}
