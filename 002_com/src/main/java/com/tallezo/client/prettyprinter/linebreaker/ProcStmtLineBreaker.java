/*
 * Places a five-part statement box into a LineBreakLayoutBox. The box is broken only when it does
 * not fit on the current line and has at least five children. When broken, the parts at indices 0,
 * 2 and 4 are each either added whole or passed to nextLinebreak. The parts at indices 1 and 3 are
 * always added between them without a fit test.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class ProcStmtLineBreaker extends DefaultLineBreaker
{

   public LayoutBox linebreak(LayoutBox laidOut, LineBreakLayoutBox target, LayoutFormatter formatter, double maxWidth, boolean nested, double xOrig, double yOrig)
   {
      LineBreakLayoutBox current = target;
      // A box with fewer than five children also takes this branch, so getChild(0) to getChild(4)
      // below are only reached when all five indices exist; any child past index 4 is not placed
      // by the else branch.
      if (fitsOnLine(laidOut, target, maxWidth) || laidOut.numChildren()<5)
      {
      	current.addChild(laidOut, xOrig, yOrig);
      }
      else
      {
         // do the linebreaking
                  
         // the five children of the statement
         double curxorig=xOrig+laidOut.getXorig();
         double curyorig=yOrig+laidOut.getYorig();
         LayoutBox npre=laidOut.getChild(0);
         LayoutBox smthg=laidOut.getChild(1);
         LayoutBox wpre=laidOut.getChild(2);
         LayoutBox expr=laidOut.getChild(3);
         LayoutBox mpost=laidOut.getChild(4);
         
         boolean fits=fitsOnLine(npre, current, maxWidth);
         if(fits)
         {
            current.addChild(npre, curxorig, curyorig);
            
         }
         else
         {
            nextLinebreak(npre, current, formatter, maxWidth, false, curxorig, curyorig);
         }
         
         
         // Added without a fit test, so this part may run past maxWidth; the fit test for index 2
         // then measures against a line that already includes it.
         current.addChild(smthg, curxorig, curyorig);
         
         fits=fitsOnLine(wpre, current, maxWidth);
         if(fits)
         {
            current.addChild(wpre, curxorig, curyorig);         
         }
         else
         {
            nextLinebreak(wpre, current, formatter, maxWidth, false, curxorig, curyorig);
         }
         
         current.addChild(expr,curxorig,curyorig);
         
         fits=fitsOnLine(mpost, current, maxWidth);
         if(fits)
         {
            current.addChild(mpost, curxorig, curyorig);         
         }
         else
         {
            nextLinebreak(mpost, current, formatter, maxWidth, false, curxorig, curyorig);
         }
      }
      return current;
   }

}
