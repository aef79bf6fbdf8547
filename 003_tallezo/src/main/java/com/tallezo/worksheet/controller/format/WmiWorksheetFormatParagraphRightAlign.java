/*
 * Paragraph format command that right-aligns paragraphs by writing "right" into their alignment
 * attribute, and counts itself as applied when the alignment holds that value.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.ParagraphAttributes;

public class WmiWorksheetFormatParagraphRightAlign extends WmiWorksheetFormatParagraph
{
   public WmiWorksheetFormatParagraphRightAlign()
   {
      super("Format.Paragraph.RightAlign");
   }
   
   public int getStateType()
   {
      return 1;
   }
   
   protected void applyAttributes(ParagraphAttributes pAtts)
   {
      pAtts.setValue("alignment", "right");
   }
   
   protected boolean isApplied(AttributeSet atts)
   {
      // A paragraph with no alignment attribute counts as not right-aligned.
      String val = (String)atts.getValue("alignment");
      if (val != null)
         return val == "right";
      return false;
   }
}
