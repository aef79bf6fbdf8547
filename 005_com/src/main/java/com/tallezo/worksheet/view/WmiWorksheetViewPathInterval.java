package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Interval selection for worksheets. When the interval starts at the end of the
 * title of a collapsed section and ends outside that title, the start is moved
 * to the beginning of the section.
 */
public class WmiWorksheetViewPathInterval extends WmiModelIntervalSelection {

    /**
     * Collapsing is checked on both plain sections and code sections.
     */
    private static final WmiWorksheetTag[] SECTION_TAGS =
            new WmiWorksheetTag[]{ WmiWorksheetTag.SECTION, WmiWorksheetTag.CODE_SECTION };

    public WmiWorksheetViewPathInterval(WmiMathDocumentView sourceDocument)
    {
        super(sourceDocument);
    }

    /**
     * Construct the selection from the start and end points. Assumes that the caller has already ensured that the positions are
     * ordered such that the interval start is earlier in the document than the end.
     *
     * @param sourceDocument - the document containing the nodes
     * @param intervalStart - the <code>WmiModelPosition</code> pointing to the start of the interval
     * @param intervalEnd - the <code>WmiModelPosition</code> pointing to the end of the interval
     */
    public WmiWorksheetViewPathInterval(WmiMathDocumentView sourceDocument, WmiModelPosition intervalStart, WmiModelPosition intervalEnd) {
        super(sourceDocument, intervalStart, intervalEnd);

    }

    protected void validateSelectionInterval() throws WmiNoReadAccessException
    {
        // The superclass validates first. The start is then adjusted only when this call obtains
        // the read lock. Otherwise the interval stays as the superclass left it.
        super.validateSelectionInterval();

        WmiMathDocumentView sourceDocument = this.getSourceDocument();
        WmiModelPosition intervalStart = this.getIntervalStart();
        WmiModelPosition intervalEnd = this.getIntervalEnd();

        if (WmiModelLock.readLock(sourceDocument.getModel(), false)) {
            WmiCompositeModel titleModel;

            try {

                titleModel = WmiModelSearcher.findFirstAncestor(intervalStart.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
                // This applies only when the start lies in the title's deepest last leaf. The
                // offset within that leaf is not checked.
                if ((titleModel != null) && (findEndLeaf(titleModel) == intervalStart.getModel())) {

                    WmiSectionModel sectionModel = (WmiSectionModel) WmiModelSearcher.findFirstAncestor(titleModel, WmiModelSearcher.matchAnyModelTag(SECTION_TAGS));
                    WmiCompositeModel endTitleModel = WmiModelSearcher.findFirstAncestor(intervalEnd.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));

                    // endTitleModel is null when the end lies outside any title, which counts as a
                    // different title. An end inside the same title leaves the start unchanged.
                    if ((!sectionModel.isExpanded()) && (titleModel != endTitleModel)) {
                        // Offset 0 of the section model places the start before the section's
                        // first child.
                        this.setIntervalStart(new WmiModelPosition(sectionModel, 0));
                    }
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(sourceDocument.getModel());
            }
        }
    }

    /**
     * Follows the last child downward until it reaches a non-composite or a childless composite.
     * For example, title → paragraph → text returns the text model. A childless or non-composite
     * model returns itself.
     */
    private WmiModel findEndLeaf(WmiModel model) throws WmiNoReadAccessException
    {
        WmiModel retVal = null;

        if (model instanceof WmiCompositeModel) {
            retVal = model;
            WmiCompositeModel composite = (WmiCompositeModel) model;

            while ((composite != null) && (composite.getChildCount() > 0)) {
                retVal = composite.getChild(composite.getChildCount() - 1);
                if (retVal instanceof WmiCompositeModel) {
                    composite = (WmiCompositeModel) retVal;
                } else {
                    composite = null;
                }
            }
        }

        return retVal != null ? retVal : model;
    }

}
