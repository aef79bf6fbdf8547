package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.util.LinkedList;

public class StringLineBreaker extends DefaultLineBreaker
{   
   /**
    * Width given to every LinebrokenStringTerminatorBox.
    */
   private static final int HUGE = 100000;
   /** 
    * Linebreaks a string. A NotationLayoutBox is split into pieces of its
    * data; any other box is linebroken child by child, each on its own row.
    */
   public LayoutBox linebreak(LayoutBox laidOut, LineBreakLayoutBox target, LayoutFormatter formatter, double maxWidth, boolean nested, double xOrig, double yOrig)
   {       
      LineBreakLayoutBox current = target;
      
      // If it fits in the line, just add it and return
      if (fitsOnLine(laidOut, target, maxWidth))
      {
         current.addChild(laidOut, xOrig, yOrig);
         return current;      	
      }
      
      // No Notation? recurse
      if (!(laidOut instanceof NotationLayoutBox))
      {
      	// For 4 children, children 0 to 2 are broken, with a new row after child 0 and after child
      	// 1.
      	for (int i=0; i<laidOut.numChildren()-1; i++)
      	{
      		LayoutBox child = laidOut.getChild(i);
      		// This calls this class's own linebreak, not the child's line breaker.
      		linebreak(child, target, formatter, maxWidth, nested, xOrig, yOrig);
      		if(i<laidOut.numChildren()-2)
      		{
               current.finishCurrentRow(formatter);
               current.createNewRow(formatter);      			
      		}
      	}
      	return current;
      }
      else
      {
      	return linebreakNotationBox(laidOut, target, formatter, maxWidth, nested, xOrig, yOrig);
      }
  	
   }
   
   
   /**
    * Splits the box's data into pieces, one per row. Every piece except the last ends in a
    * backslash. Empty data adds nothing and starts no row.
    */
   public LayoutBox linebreakNotationBox(LayoutBox laidOut, LineBreakLayoutBox target, LayoutFormatter formatter, double maxWidth, boolean nested, double xOrig, double yOrig)
   {       
      LineBreakLayoutBox current = target;

      // adjust the origin
      xOrig += laidOut.getXorig();
      yOrig += laidOut.getYorig();
      NotationLayoutBox lbox = (NotationLayoutBox) laidOut;
      // the pieces are created with the font of the original box
      int fontID = lbox.getFontID();		 
      
      // retrieve the intial string image 
      String initialImage= laidOut.getData();	
      
      int breakIndex    = 0;
      
      int endIdentifierIndex=initialImage.length();
      int startIndex = 0;
      StringBuffer substring = new StringBuffer();
      boolean isFirstLine = true;

      LinkedList substringBoxes = new LinkedList();

      while (startIndex<endIdentifierIndex)
      {
         // Splits against the width left on the current row, starting at startIndex. A negative
         // result means the rest of the string is taken.
         breakIndex = lbox.getSplitPosition(maxWidth-current.getCurrentLineWidth(), startIndex);
         
         
         if(breakIndex<0) {
            breakIndex=endIdentifierIndex;
         } else if (breakIndex > startIndex + 1 && breakIndex < endIdentifierIndex ) {
            // One character is given back only for a split inside the string that keeps at least
            // two characters. For example, start 0, split 10 and end 30 gives the piece 0..9, so a
            // piece never becomes empty here.
            breakIndex--;
         }
         
         // on the first line a too short piece is moved to the next row;
         // every later row takes at least one character
         if(isFirstLine && badLineBreak(startIndex, breakIndex, endIdentifierIndex))
         {
         	// On the first row, breakIndex equal to startIndex adds nothing and only starts a new
         	// row. The string is then retried on that row.
         	breakIndex = startIndex;
         } else if(!isFirstLine && breakIndex == startIndex) {
        	 // Every later pass takes at least one character, so the loop always ends.
        	 breakIndex++;
         }
           
         
         if(breakIndex>startIndex)
         {       
            // add the piece into the buffer and apply \ if necessary
            substring.append(initialImage.substring(startIndex, breakIndex));
            // applying \ if this was a partial
            if(breakIndex!=endIdentifierIndex)
            {
               substring.append("\\");
            }
            LayoutBox substringBox = NotationLayoutBox.createCustomBox(formatter, substring.toString(), fontID);
            lbox.setDisplayLayoutBox(substringBox);

            // copy of the piece cut after its last space
            StringBuffer tmpbing = new StringBuffer(substring.toString());
            // With no space in the piece, lastIndexOf gives -1, so lastspace becomes 0 and the
            // piece is kept whole. Otherwise the cut keeps the space.
            int lastspace=tmpbing.toString().lastIndexOf(" ") + 1;
            if(lastspace>0) {
              tmpbing = new StringBuffer(tmpbing.substring(0, lastspace));
            } 
            LayoutBox substringCopy = NotationLayoutBox.createCustomBox(formatter, tmpbing.toString(), fontID);

            // The word-boundary cut is used only for a partial piece that, with the current line,
            // still fills at least 80% of maxWidth. For example, with maxWidth 100, a line at 35
            // and a cut copy 50 wide, 85 is at least 80 and the cut is used.
            if(breakIndex!=endIdentifierIndex && substringCopy.getWidth()+current.getCurrentLineWidth()>=(maxWidth*.80))
            {
               substringCopy.setIdealLayoutBox(laidOut);         
               current.addChild(substringCopy, xOrig, yOrig);
               substringBoxes.add(substringCopy);
               substringCopy.setSelectionBoxes(substringBoxes);
               // The next row then resumes earlier in the string than the split point.
               breakIndex-=(substring.length()-tmpbing.length());
            }
            else
            { 
              // Each piece keeps the original unbroken box as its ideal box.
              substringBox.setIdealLayoutBox(laidOut);            
              current.addChild(substringBox, xOrig, yOrig);
              substringBoxes.add(substringBox);
              substringBox.setSelectionBoxes(substringBoxes);
            }
         }
         startIndex=breakIndex;
         
         // if we have broken the line, create a new row in the parent row
         if(startIndex<endIdentifierIndex)
         {
           // A row is started only while text remains, so no empty row is left after the last
           // piece.
           current.finishCurrentRow(formatter);
           current.createNewRow(formatter);
         }
         // reset the substring size
         substring.setLength(0);
         isFirstLine = false; 	
      }
      
      return current;
   }


    private boolean badLineBreak(int startEndIndex, int breakPoint, int endIndex)
    {
    	// A piece of 3 or fewer characters that does not reach the end is rejected. For example,
    	// start 0, split 3 and end 20 is rejected, but split 3 with end 3 is accepted.
    	return (breakPoint - startEndIndex <= 3) && (breakPoint) < endIndex;
    }

    /**
     * Box with a huge width, used to terminate rows of a linebroken string.
     */
   public static class LinebrokenStringTerminatorBox extends InlineLayoutBox
   {
      public LinebrokenStringTerminatorBox()
      {
         width = HUGE;
      }
   }
   


}
