package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Inserts a new paragraph before the table.
 */
public class WmiWorksheetInsertParagraphBeforeTable extends WmiWorksheetInsertParagraph {

    private static final long serialVersionUID = 0L;

    /**
     * The reference is always the enclosing table, whatever kind of paragraph is created.
     */
    protected static final WmiModelTag[] ELIGIBLE_TAGS = new WmiModelTag[]{WmiWorksheetTag.TABLE};

    public static final String COMMAND_NAME = "Insert.Paragraph.BeforeTable";

    /**
     * Creates a new instance of WmiWorksheetInsertParagraphBeforeTable
     */
    public WmiWorksheetInsertParagraphBeforeTable() {
        super(COMMAND_NAME);
    }

    /**
     * Overrides the base implementation because we want to put the new paragraph
     * immediately before the table.
     *
     * @return the insert location flag that places the new paragraph
     *         immediately before the reference model.
     */
    protected int getInsertLocation() {
        // 0 places the new paragraph before the table rather than before the cursor.
        return 0;
    }

    /**
     * Overrides the base implementation to use a table tag as the reference
     */
    protected WmiModelTag[] getInsertReferenceTags(boolean usePresentationBlock) {
        // The flag is ignored; only the created paragraph type still depends on it.
        return ELIGIBLE_TAGS;
    }

    /**
     * Overrides the base implementation to enforce the fact that this can
     * only be done if we are inside the table.
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;

        if (super.isEnabled(view)) {
            // Both the base check and the table test must pass.
            enabled = WmiWorksheetInsertUtil.enableInsertRelativeToTable(view);
        }

        return enabled;
    }
}
