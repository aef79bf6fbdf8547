/*
 * Paragraph format command that left-aligns paragraphs by writing "left" into their alignment
 * attribute, and counts itself as applied when a paragraph's alignment holds that value.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.ParagraphAttributes;

public class WmiWorksheetFormatParagraphLeftAlign extends WmiWorksheetFormatParagraph 
   {
   public WmiWorksheetFormatParagraphLeftAlign()
      {
      super("Format.Paragraph.LeftAlign");
      }
   
   public int getStateType()
      {
      return 1;
      }
   
   protected void applyAttributes(ParagraphAttributes pAtts)
      {
      pAtts.setValue("alignment", "left");
      }
   
   protected boolean isApplied(AttributeSet atts)
      {
      // A paragraph with no alignment attribute counts as not left-aligned.
      String val = (String)atts.getValue("alignment");
      if (val != null)
         return val == "left";
      return false;
      }
   }
