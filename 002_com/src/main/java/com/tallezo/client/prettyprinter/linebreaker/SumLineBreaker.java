package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * Breaks a sum made of a first operand, optionally preceded by a leading operator, and then
 * operator and operand pairs.
 */
public class SumLineBreaker extends DefaultLineBreaker
{
   public LayoutBox linebreak(LayoutBox laidOut, LineBreakLayoutBox target, LayoutFormatter formatter,
         double maxWidth, boolean nested, double xOrig, double yOrig)
   {
      LineBreakLayoutBox current = target;
      boolean fits = fitsOnLine(laidOut, current, maxWidth);

      if (fits)
      {
         current.addChild(laidOut, xOrig, yOrig);
      }
      else
      {
         int numKids = laidOut.numChildren();
         xOrig += laidOut.getXorig();
         yOrig += laidOut.getYorig();
         int start=0;
         // A leading notation box of type 24 or 111 makes children 0 and 1 a unit placed before
         // the pairs. The pairs then start at 2; otherwise they start at 1.
         if(numKids>0 && laidOut.getChild(0) instanceof NotationLayoutBox
               && (((NotationLayoutBox)laidOut.getChild(0)).getType() == 24 || ((NotationLayoutBox)laidOut.getChild(0)).getType() == 111))
         {
            start=2;
            
            // check the leading operator box by itself 
            fits = fitsOnLine(laidOut.getChild(0), current, maxWidth);
            if(fits) {
              current.addChild(laidOut.getChild(0), xOrig, yOrig);            
            } else {
              nextLinebreak(laidOut.getChild(0),target,formatter,maxWidth, false, xOrig, yOrig);
            }
            
            // check the next box by itself as well
            fits = fitsOnLine(laidOut.getChild(1), current, maxWidth);
            if(fits) {
              current.addChild(laidOut.getChild(1), xOrig, yOrig);
            } else {
              nextLinebreak(laidOut.getChild(1),target,formatter,maxWidth, false, xOrig, yOrig);
            }
         }
         else
         {
            start=1;
            // just enter linebreaker mode and this will do the check
            fits = fitsOnLine(laidOut.getChild(0), current, maxWidth);
            if (fits)
            {
               current.addChild(laidOut.getChild(0), xOrig, yOrig);
            }
            else
            {
               nextLinebreak(laidOut.getChild(0), target, formatter, maxWidth, false, xOrig, yOrig);
            }
         }
         
         // the remaining children are handled in pairs of operator and operand
         
                  
         for (int i = start; i < numKids; i=i+2)
         {
            // From start on, the children must come in complete pairs, because i + 1 is read on
            // every pass.
            LayoutBox child = laidOut.getChild(i);
            LayoutBox nextChild = laidOut.getChild(i + 1);
            
            // the current pair will fit within the current line width
            fits = fitsOnLine((child.getWidth() + nextChild.getWidth() + current.getCurrentLineWidth()), maxWidth);
            // No column separator is counted for the pair.
            if (fits)
            {
               current.addChild(child, xOrig, yOrig);
               current.addChild(nextChild, xOrig, yOrig);
               continue;
            }
            
            // start a new row only if the next child fits on a row at all,
            // taking the indentation of the current row into account

            double indentWidth=0;
            // The indent of the next row is estimated from the current row. It is the width of the
            // row's first box if that is an IndentLayoutBox, and one column separator otherwise.
            if(current.getCurrentRow().getChild(0)!=null)
            {
               if(current.getCurrentRow().getChild(0) instanceof LineBreakLayoutBox.IndentLayoutBox) 
               {
                  indentWidth = (current.getCurrentRow().getChild(0)).getWidth();
               } else {
                  indentWidth = formatter.getColumnSeparator();
               }
            } else {
               indentWidth = formatter.getColumnSeparator();
            }
            // For example, with an indent of 20, an operand 70 wide and maxWidth 80, the total 90
            // exceeds 80, so no new row is started and the operator stays on the current row.
            if(nextChild.getWidth()+indentWidth<=maxWidth)
            {
               current.finishCurrentRow(formatter);
               current.createNewRow(formatter);
            }
            // The operator is added before the operand in both cases, so it begins the new row
            // when one was started.
            current.addChild(child,xOrig,yOrig);
            
            fits = fitsOnLine(nextChild,current,maxWidth);
            if (fits)
            {
               current.addChild(nextChild, xOrig, yOrig);
            }
            else
            {
               nextLinebreak(nextChild, current, formatter, maxWidth, false, xOrig, yOrig);
            }
         }
      }
      return current;

   }
   
   
   /** 
    * Checks whether laidOut fits into maxLineWidth; if not, asks the line breaker
    * of the child at pos (skipping a leading operator) for a good break point.
    * @param laidOut
    * @param current
    * @param maxLineWidth
    * @param pos
    * @return boolean value indicating whether a good break point was found.
    */
   public boolean findGoodBreakPoint(LayoutBox laidOut, LineBreakLayoutBox current, double maxLineWidth, int pos)
   {
      // A box that fits is a good break point.
      boolean fits=fitsOnLine(laidOut, current, maxLineWidth);
      if(fits)
      {
         return true;
      }
      else
      {
         // maybe this is a recursive problem. return the good break point of my child
         int numKids=laidOut.numChildren();
         double xmod=0;
         // xmod records the x of the child at pos. If that child is an operator of type 24, 111, 1
         // or 2, the next child is used instead.
         if(pos<numKids)
         {
            LayoutBox child=laidOut.getChild(pos);
            xmod=child.getXorig();
            if(child instanceof NotationLayoutBox)
            {
               // skip a leading operator and start at the next child
               int ntype=((NotationLayoutBox)child).getType();
               if(ntype == 24 || ntype == 111 || ntype == 1 || ntype == 2)
               {
                  pos++;
               }              
            }
         }
         
         if(pos<numKids)
         {
            LayoutBox child=laidOut.getChild(pos);
            // The width is reduced by the x distance between the two children. For example,
            // children at x 0 and x 12 with width 100 leave 88.
            maxLineWidth=maxLineWidth-(child.getXorig()-xmod);
            LineBreaker chChecker=child.getLineBreaker();
            // The child's line breaker is asked with the child box and position 0. With no child
            // at pos, false is returned.
            boolean ret=chChecker.findGoodBreakPoint(child, current, maxLineWidth, 0);
            return ret;
         }
         else
         {
            // It doesn't fit.
            return false;
         }
      }
   }
}
