package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Inserts a new paragraph before the position marker.
 */
public class WmiWorksheetInsertParagraphBefore extends WmiWorksheetInsertParagraph {

    private static final long serialVersionUID = 0L;

    /**
     * SECTION is not eligible here, so the reference is the nearest title, output region, text
     * field or paragraph.
     */
    protected static final WmiModelTag[] ELIGIBLE_TAGS = new WmiModelTag[]{WmiWorksheetTag.SECTION_TITLE,
            WmiWorksheetTag.OUTPUT_REGION, WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.PARAGRAPH};

    public static final String COMMAND_NAME = "Insert.Paragraph.BeforeCursor";

    /**
     * Creates a new instance of WmiWorksheetInsertParagraphBefore
     */
    public WmiWorksheetInsertParagraphBefore() {
        super(COMMAND_NAME);
    }

    /**
     * Overrides the base implementation because we want to put the new paragraph
     * immediately before the position marker.
     *
     * @return the insert location flag that places the new paragraph
     *         immediately before the reference model.
     */
    protected int getInsertLocation() {
        // 0 places the new paragraph before the reference model.
        return 0;
    }

    /**
     * Overrides the base implementation to use a different set of eligible tags.
     *
     * @param usePresentationBlock whether a presentation block is being inserted
     */
    protected WmiModelTag[] getInsertReferenceTags(boolean usePresentationBlock) {
        // When a presentation block is inserted, ELIGIBLE_TAGS is ignored.
        return usePresentationBlock ? PRESENTATION_TAG : ELIGIBLE_TAGS;
    }

}
