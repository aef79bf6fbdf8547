package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Base class for handling the paragraph alignment formatting commands. These
 * commands are disabled only inside CodeEdit components, so the forbidden
 * ancestor tags are overridden accordingly.
 * 
 */
public abstract class WmiWorksheetFormatParagraphAlignmentCommand extends WmiWorksheetFormatParagraph {

    /**
     * Only CodeEdit execution groups disable alignment, so unlike other paragraph commands it
     * stays available inside plots and drawings.
     */
    private static WmiModelTag[] forbiddenAncestorTags = new WmiModelTag[] { WmiWorksheetTag.CODEEDITOR_EXECGROUP };

    public WmiWorksheetFormatParagraphAlignmentCommand(String commandName) {
        super(commandName);
    }

    protected WmiModelTag[] forbiddenAncestorTags() {
        return forbiddenAncestorTags;
    }

}
