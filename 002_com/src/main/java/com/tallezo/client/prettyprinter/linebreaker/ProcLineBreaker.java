package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.template.ProcTemplate;
import com.tallezo.client.prettyprinter.template.StatementSeqTemplate;

/**
 * This Class is used to linebreak proc pretty-printing.
 */
public class ProcLineBreaker extends DefaultLineBreaker
{
   // true if the next delimiter (semicolon) on the current line can be ignored
   private boolean ignoreDelimiter = false;
   
   /**
    * Pretty prints the laid out boxes for proc and creates an updated
    * LineBreakLayoutBox as a result.
    */
   public LayoutBox linebreak(LayoutBox laidOut, LineBreakLayoutBox target, LayoutFormatter formatter, double maxWidth, boolean nested, double xOrig, double yOrig)
   {
      LineBreakLayoutBox current = target;
      // The separator is added to the proc's width and the current line width, so a proc that
      // would fill the line exactly is still broken.
      double columnSeparator = formatter.getColumnSeparator();
      // checks to see if the whole proc fits on the current line
      
      if(!fitsOnLine(laidOut.getWidth()+columnSeparator+current.getCurrentLineWidth(), maxWidth))
      {
         double xOrigChild = xOrig + laidOut.getXorig();
         double yOrigChild = yOrig + laidOut.getYorig();
         // Cleared at the start so that a value left by an earlier proc has no effect.
         ignoreDelimiter = false;
         double oldWidth = current.getProcWidth();
         // The proc width is set to the full line width while the children are broken and restored
         // at the end. incProcCount and decProcCount must stay paired in the same way.
         current.setProcWidth(maxWidth);
         formatter.incProcCount();
         for (int i = 0; i < laidOut.numChildren(); i++)
         {
            LayoutBox child = laidOut.getChild(i);
            if(child instanceof ProcTemplate.ProcDelimiter && !ignoreDelimiter)
            {
               // for procedures we always start a new row at a proc delimiter
               current.finishCurrentRow(formatter);
               current.createNewRow(formatter);
            }
            else
            {
               if(child == null)
               {
                  // missing children are skipped
                  continue;
               }
               
               ignoreDelimiter = false;
               if(child instanceof ProcTemplate.ProcIndentLayoutBox)
               {
                  unnestIndented(child, current, formatter, maxWidth, xOrigChild, yOrigChild);
               }
               else
               {
                  if(child.numChildren()>0)
                  {
                     String str = child.getChild(0).getData();
                     // Only exact matches count, including the trailing space. A first child with
                     // null data is skipped.
                     if(str!=null && (str.equals("local ") || str.equals("option ") || str.equals("description ") || str.equals("global ")))
                     {
                        // For a declaration line, the first box of the current row is dropped
                        // before the line is broken.
                        current.getCurrentRow().removeChild(0);
                     }
                  } 
                  
                  nextLinebreak(child, current, formatter, maxWidth, false, xOrigChild, yOrigChild);
                  if(i == laidOut.numChildren() - 1) {
                  }
               }
            }
            ignoreDelimiter = false;
         }
         formatter.decProcCount();
         current.setProcWidth(oldWidth);
         return current;
      }
      
      // A proc that fits is added whole at the caller's origin, not at the offset origin used for
      // its children.
      current.addChild(laidOut, xOrig, yOrig);
      return current;
   }
   /**
    * Unnests all ProcIndentLayoutBox in laidOut. Pretty prints all boxes in laidOut and
    * updates the LineBreakLayoutBox target.
    * @param laidOut the proc box that is currently being pretty-printed
    * @param target LineBreakLayoutBox
    * @param formatter LayoutFormatter
    * @param maxWidth double
    * @param xOrig origin of laidOut
    * @param yOrig origin of laidOut
    */
   private void unnestIndented(LayoutBox laidOut, LineBreakLayoutBox target, LayoutFormatter formatter, double maxWidth, double xOrig, double yOrig)
   {
      // Statement sequences, their rows and indent boxes are flattened recursively into target.
      // The same origin is passed down unchanged at every level.
      for (int i = 0; i < laidOut.numChildren(); i++)
      {
         // Stays -5 unless the child is a NotationLayoutBox, so the "; " test below applies only
         // to notation boxes.
         int ntype=-5;
         LayoutBox child = laidOut.getChild(i);
         
         // if the current child still contains a ProcIndentLayoutBox, unnest it
         // before linebreaking
         if (child instanceof ProcTemplate.ProcIndentLayoutBox
               || child instanceof StatementSeqTemplate.StatementSeqLayoutBox
               || child instanceof StatementSeqTemplate.StatementSeqRowLayoutBox)
         {
            unnestIndented(child, target, formatter, maxWidth, xOrig, yOrig);
         }
         else
         {
            // Whether a child is a nested proc is decided by its own line breaker, not by its box
            // type.
            LineBreaker cchild = child.getLineBreaker();
            if (cchild instanceof ProcLineBreaker)
            {
               // nested proc structures linebreak normally, but ignore
               // the ; following a nested proc structure
               nextLinebreak(child, target, formatter, maxWidth, false, xOrig, yOrig);
               ignoreDelimiter = true;
               continue;
            }
            ignoreDelimiter = false;
            if (child instanceof NotationLayoutBox)
            {
               ntype = ((NotationLayoutBox) child).getType();
            }
            
            // make sure to linebreak after every ; box
            if(ntype != -5 && child.getData().equals("; ")) {
               // The "; " box is kept at the end of its row, and the next statement starts a new
               // row.
               target.addChild(child,xOrig,yOrig);
               target.finishCurrentRow(formatter);
               target.createNewRow(formatter);
            } else if(child instanceof ProcTemplate.ProcDelimiter && !ignoreDelimiter){
               target.finishCurrentRow(formatter);
               target.createNewRow(formatter);
            } else {
               if(!fitsOnLine(child.getWidth() + target.getWidth() + formatter.getColumnSeparator(), maxWidth)) {
                  // if a row is empty and this child still doesn't fit, add an indent box
                  if(target.numChildren() == 0) {
                     target.addIndentChild(formatter, 1);
                  }
               }
               nextLinebreak(child, target, formatter, maxWidth, false, xOrig, yOrig);
            }
         }
      }
   }
}
