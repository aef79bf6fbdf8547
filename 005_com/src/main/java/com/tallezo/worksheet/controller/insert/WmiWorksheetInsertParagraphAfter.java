package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Inserts a new paragraph after the position marker.
 */
public class WmiWorksheetInsertParagraphAfter extends WmiWorksheetInsertParagraph {

    private static final long serialVersionUID = 0L;

    /**
     * Unlike the before-cursor list, SECTION is eligible here, so an enclosing section can act as
     * the reference.
     */
    protected static final WmiModelTag[] ELIGIBLE_TAGS = new WmiModelTag[]{WmiWorksheetTag.SECTION_TITLE,
            WmiWorksheetTag.OUTPUT_REGION, WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.PARAGRAPH, WmiWorksheetTag.SECTION};

    public static final String COMMAND_NAME = "Insert.Paragraph.AfterCursor";


    /**
     * Creates a new instance of WmiWorksheetInsertParagraphAfter
     */
    public WmiWorksheetInsertParagraphAfter() {
        super(COMMAND_NAME);
    }

    /**
     * Overrides the base implementation because we want to put the new paragraph
     * immediately after the position marker.
     *
     * @return the insert location flag that places the new paragraph
     *         immediately after the reference model.
     */
    protected int getInsertLocation() {
        // 1 places the new paragraph after the reference model.
        return 1;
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

    protected boolean usePresentationBlock(WmiWorksheetView view) throws WmiNoReadAccessException {
        boolean presentation = super.usePresentationBlock(view);
        // view is dereferenced here without a null check, so it must be non-null. Only document
        // mode lets a section title switch the result to a presentation block.
        if (!presentation && ((WmiWorksheetModel) view.getModel()).isDocumentMode()) {
            // When we are in document mode, if the position marker is in a section title
            // then a new PresentationBlock should be used.
            WmiPositionMarker marker = view.getPositionMarker();
            WmiView markerView = marker != null ? marker.getView() : null;
            WmiModel markerModel = markerView != null ? markerView.getModel() : null;
            presentation = WmiModelSearcher.findFirstAncestor(markerModel,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE)) != null;
        }
        return presentation;
    }
}
