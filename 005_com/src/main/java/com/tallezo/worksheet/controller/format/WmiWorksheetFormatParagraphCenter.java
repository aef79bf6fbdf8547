/*
 * Centre-aligns paragraphs by setting their alignment attribute to "centred"; the command shows as
 * selected when the current paragraph holds that value, and the alignment base class limits
 * disabling to code-editor execution groups.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;

public class WmiWorksheetFormatParagraphCenter extends WmiWorksheetFormatParagraphAlignmentCommand {

    private static final long serialVersionUID = 1L;

    public static final String COMMAND_NAME = "Format.Paragraph.Center";

    public WmiWorksheetFormatParagraphCenter() {
        super(COMMAND_NAME);
    }

    public int getType() {
        return 1;
    }

    protected void modifyAttributes(WmiLayoutAttributeSet paragraphAttributes) {
        // Overwrites any earlier alignment, so a left-aligned paragraph becomes "centred".
        paragraphAttributes.addAttribute("alignment", "centred");
    }

    protected boolean isAttributeSet(WmiAttributeSet attributes) {
        String alignmentValue = (String) attributes.getAttribute("alignment");
        // A paragraph with no alignment attribute is never reported as selected.
        return alignmentValue != null ? alignmentValue == "centred" : false;
    }
}
