/*
 * Paragraph format command that fully justifies paragraphs by writing "justify" into their
 * alignment attribute, and counts itself as applied when a paragraph's alignment holds that value.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.ParagraphAttributes;

public class WmiWorksheetFormatParagraphFullJustify extends WmiWorksheetFormatParagraph 
   {
   public WmiWorksheetFormatParagraphFullJustify()
      {
      super("Format.Paragraph.Justify");
      }
   
   public int getStateType()
      {
      return 1;
      }
   
   protected void applyAttributes(ParagraphAttributes pAtts)
      {
      pAtts.setValue("alignment", "justify");
      }
   
   protected boolean isApplied(AttributeSet atts)
      {
      // A paragraph with no alignment attribute counts as not justified.
      String val = (String)atts.getValue("alignment");
      if (val != null)
         return val == "justify";
      return false;
      }
   }
