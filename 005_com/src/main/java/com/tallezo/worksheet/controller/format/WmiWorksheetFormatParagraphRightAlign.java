/*
 * Right-aligns paragraphs by setting their alignment attribute to "right"; the command shows as
 * selected when the current paragraph holds that value, and the alignment base class limits
 * disabling to code-editor execution groups.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;

public class WmiWorksheetFormatParagraphRightAlign extends WmiWorksheetFormatParagraphAlignmentCommand {

    private static final long serialVersionUID = 1L;

    public static final String COMMAND_NAME = "Format.Paragraph.RightAlign";

    public WmiWorksheetFormatParagraphRightAlign() {
        super(COMMAND_NAME);
    }

    public int getType() {
        return 1;
    }


    protected void modifyAttributes(WmiLayoutAttributeSet paragraphAttributes) {
        // Overwrites any earlier alignment, so a centred paragraph becomes "right".
        paragraphAttributes.addAttribute("alignment", "right");
    }

    protected boolean isAttributeSet(WmiAttributeSet attributes) {
        String alignmentValue = (String) attributes.getAttribute("alignment");
        // A paragraph with no alignment attribute is never reported as selected.
        return alignmentValue != null ? alignmentValue == "right" : false;
    }
}
