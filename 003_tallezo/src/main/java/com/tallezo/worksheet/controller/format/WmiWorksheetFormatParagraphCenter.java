/*
 * Centres paragraphs by setting their "alignment" attribute to "centred", and reports the format
 * as applied when the current paragraph's alignment already has that value.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.ModelAttributeSet;
import com.tallezo.mathdoc.model.ParagraphAttributes;

public class WmiWorksheetFormatParagraphCenter extends WmiWorksheetFormatParagraph
{
    public WmiWorksheetFormatParagraphCenter()
    {
        super("Format.Paragraph.Center"); //$NON-NLS-1$
    }

    public int getAlignment()
    {
        return 1;
    }

    protected void applyAttributes(ParagraphAttributes attr)
    {
        attr.setValue("alignment", "centred"); //$NON-NLS-1$  //$NON-NLS-2$
    }

    protected boolean isApplied(ModelAttributeSet attr)
    {
        String val = (String) attr.getValue("alignment"); //$NON-NLS-1$
        // A missing alignment counts as not centred.
        return val == null ? false : val.equals("centred"); //$NON-NLS-1$
    }
}
