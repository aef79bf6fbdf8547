/*
 * Places a fraction box into a LineBreakLayoutBox, adding it whole when it fits beside the width
 * already on the line. Otherwise it adds the child at index 1, a slash, and the child at index 2,
 * in that order. Under a J2DFormatter the slash is child 0; any other formatter gets a new
 * notation box of type 19. Each operand is added whole if it fits and otherwise passed to
 * nextLinebreak.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class RationalLineBreaker extends DefaultLineBreaker
{    
   public LayoutBox linebreak(LayoutBox laidOut, LineBreakLayoutBox target, LayoutFormatter formatter, double maxWidth, boolean nested, double xOrig, double yOrig)
   {
      // find the good breaking point, there is only one here
      LineBreakLayoutBox current = target;

      // The box's width is tested together with the width already used on the current line.
      if (fitsOnLine(laidOut, current, maxWidth))
      {
         current.addChild(laidOut, xOrig, yOrig);
      }
      else
      {
         double xOrigChild = xOrig + laidOut.getXorig();
         double yOrigChild = yOrig + laidOut.getYorig();
         LayoutBox slash;
         if(formatter instanceof J2DFormatter)
         {
            slash = laidOut.getChild(0);
         } else {
            slash = NotationLayoutBox.createNotationBox(formatter, 19);
         }
                  
         LayoutBox top = laidOut.getChild(1);
         LayoutBox bottom = laidOut.getChild(2);
         // The top is tested with the slash's width reserved, so the slash added right after it
         // still fits on the same line. The bottom test below needs no such reserve because
         // nothing follows it within this box.
         if(fitsOnLine(top.getWidth()+current.getCurrentLineWidth()+slash.getWidth(), maxWidth))
         {
            current.addChild(top, xOrigChild, yOrigChild);
         }
         else
         {
            nextLinebreak(top, current, formatter, maxWidth, false, xOrigChild, yOrigChild);
         }
         current.addChild(slash, xOrigChild, yOrigChild);
         if(fitsOnLine(bottom, current, maxWidth))
         {
            current.addChild(bottom, xOrigChild, yOrigChild);
         }
         else
         {
            nextLinebreak(bottom, current, formatter, maxWidth, false, xOrigChild, yOrigChild);
         }
      }
      return current;
	}
}
