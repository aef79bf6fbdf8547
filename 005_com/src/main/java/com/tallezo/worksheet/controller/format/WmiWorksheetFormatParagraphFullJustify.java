/*
 * Fully justifies paragraphs by setting their alignment attribute to "justify"; the command shows
 * as selected when the current paragraph holds that value, and the alignment base class limits
 * disabling to code-editor execution groups.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;

public class WmiWorksheetFormatParagraphFullJustify extends WmiWorksheetFormatParagraphAlignmentCommand {

    private static final long serialVersionUID = 1L;
    public static final String COMMAND_NAME = "Format.Paragraph.Justify";

    /**
     * Creates a new <code>WmiWorksheetFormatParagraphFullJustify</code> instance.
     */
    public WmiWorksheetFormatParagraphFullJustify() {
        super(COMMAND_NAME);
    }

    public int getType() {
        return 1;
    }


    protected void modifyAttributes(WmiLayoutAttributeSet paragraphAttributes) {
        // Replaces any earlier alignment value, so a centred paragraph becomes "justify" on the
        // next update.
        paragraphAttributes.addAttribute("alignment", "justify");
    }

    protected boolean isAttributeSet(WmiAttributeSet attributes) {
        String alignmentValue = (String) attributes.getAttribute("alignment");
        // A paragraph with no alignment attribute is never reported as selected.
        return alignmentValue != null ? alignmentValue == "justify" : false;
    }
}
