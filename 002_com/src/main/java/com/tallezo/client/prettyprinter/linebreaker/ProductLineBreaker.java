/*
 * Places a product box into a LineBreakLayoutBox, adding it whole when it fits and otherwise child
 * by child. Children at n and n+1 are added together when both widths plus the current line width
 * fit. Otherwise the child at n goes to nextLinebreak and the child at n+1 is appended after it.
 * The last child is then handled on its own.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class ProductLineBreaker extends DefaultLineBreaker
{
   
   public LayoutBox linebreak(LayoutBox laidOut, LineBreakLayoutBox target, LayoutFormatter formatter, double maxWidth, boolean nested, double xOrig, double yOrig)
   {
      LineBreakLayoutBox current = target;
      
      // checks to see if the whole product fits on the current line
      boolean fits = fitsOnLine(laidOut, target, maxWidth);
      if (fits)
      {
         current.addChild(laidOut, xOrig, yOrig);
         return current;
      }

      double oX = xOrig + laidOut.getXorig();
      double oY = yOrig + laidOut.getYorig();

      // go through each child, seeing if it fits on the line together with the following one
      for (int n = 0; n < laidOut.numChildren() - 1; n = n + 2)
      {
         LayoutBox child = laidOut.getChild(n);
         LayoutBox next = laidOut.getChild(n + 1);
         
         fits = fitsOnLine((child.getWidth()+next.getWidth()+current.getCurrentLineWidth()), maxWidth);

         if (fits)
         {
            current.addChild(child, oX, oY);
            current.addChild(next, oX, oY);
         }
         else
         {
            nextLinebreak(child, current, formatter, maxWidth, false, oX, oY);
            // The second child of the pair is appended whether or not it fits after the broken
            // first child.
            current.addChild(next, oX, oY);
         }
         
      }
      
      // handle the last child
      LayoutBox child = laidOut.getChild(laidOut.numChildren()-1);
      // With five children, for example, the loop places pairs (0,1) and (2,3), and index 4 is
      // placed here.
      fits = fitsOnLine(child,target,maxWidth);
      if (fits)
      {
         current.addChild(child, oX, oY);
         return current;
      }
      nextLinebreak(child, current, formatter, maxWidth, false, oX, oY);
      
      return current;
   }
}
