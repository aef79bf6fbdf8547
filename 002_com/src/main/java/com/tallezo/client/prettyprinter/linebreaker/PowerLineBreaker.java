package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class PowerLineBreaker extends DefaultLineBreaker
{
   
   /**
    * Breaks a power box whose children 0, 1 and 2 are taken as top, dot and bottom. When the whole
    * box does not fit, the only breaks are before the top and before the bottom, and each part is
    * then linebroken on its own.
    */
   public LayoutBox linebreak(LayoutBox laidOut, LineBreakLayoutBox target, LayoutFormatter formatter, double maxWidth, boolean nested, double xOrig, double yOrig)
   {
      // find the good breaking point, there is only one here
      LineBreakLayoutBox current = target;

      // dissect the components
      LayoutBox top = laidOut.getChild(0);
      LayoutBox dot = laidOut.getChild(1);
      LayoutBox bottom = laidOut.getChild(2);

      boolean fits = fitsOnLine(laidOut, current, maxWidth);
      if (fits) {
         current.addChild(laidOut, xOrig, yOrig);
      } else {
         // first create a new row if it is necessary
         double xOrigChild = xOrig + laidOut.getXorig();
         // The parts are positioned relative to the power box's own origin, so both coordinates
         // are offset by it.
         double yOrigChild = yOrig + laidOut.getYorig();
         // A fresh row is started only when no good break point is found inside the whole box.
         // Otherwise the top begins on the current row.
         boolean gbroken = findGoodBreakPoint(laidOut, current, maxWidth, 0);
         if (!gbroken) {
            current.finishCurrentRow(formatter);
            current.createNewRow(formatter); // create a new row with no
            // indentation
         }

         nextLinebreak(top, current, formatter, maxWidth, false, xOrigChild, yOrigChild);

         // it is doubtful that the dot would not fit on a particular
         // row
         current.addChild(dot, xOrigChild, yOrigChild);
         
         // The same test is repeated for the bottom alone, after the dot has been placed.
         gbroken = findGoodBreakPoint(bottom, current, maxWidth, 0);
         
         if (!gbroken) {
            current.finishCurrentRow(formatter);
            current.createNewRow(formatter);
         }

         nextLinebreak(bottom, current, formatter, maxWidth, false, xOrigChild, yOrigChild);

      }
      return current;
   }
}
