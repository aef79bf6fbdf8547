/*
 * Adjusts a worksheet selection so that selecting up to the end of a collapsed section's title
 * takes in the whole section. The base class validation runs first. The extra check then resolves
 * the start and end paths against the document view and inspects their title and section ancestors
 * under a read lock on the document model.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewPathInterval;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ModelType;

public class WmiWorksheetViewPathInterval extends WmiViewPathInterval
{
    public WmiWorksheetViewPathInterval(WmiMathDocumentView worksheetView)
    {
        super(worksheetView);
    }

    public WmiWorksheetViewPathInterval(WmiMathDocumentView docview, WmiViewPath initialStartPath,
        WmiViewPath initialEndPath)
    {
        super(docview, initialStartPath, initialEndPath);
    }

    /**
     * When the selection ends at the end of the title of a collapsed section
     * and does not start within that same title, the end of the selection is
     * moved to cover the whole section.
     */
    protected void validateSelectionInterval()
    {
        super.validateSelectionInterval();
        // Both ends are turned into views first, so the title lookups below can compare where the
        // selection starts and where it ends.
        WmiView endView = endPath.extractView(documentView);
        WmiView startView =  startPath.extractView(documentView);
        
        // When acquireRead returns false the adjustment is skipped, and nothing is released.
        boolean alreadyReadLocked = ModelLock.acquireRead(documentView.getModel(), false);
        if (alreadyReadLocked) {
            try {

                WmiCompositeView titleView = (WmiCompositeView)WmiViewUtil.findAncestorOfTag(endView, ModelType.TITLE);
                if (titleView != null) {
                    WmiViewPath newStartPath = WmiViewUtil.mapEndOfCompositeView(titleView);
                    // Applies only when the selection ends exactly at the title's end position; an
                    // end inside the title is left alone.
                    if (newStartPath.equals(endPath)) {

                        WmiSectionView sectionView = (WmiSectionView) WmiViewUtil.findAncestorOfTag(titleView, ModelType.SECTION);
                        WmiView startTitleView  = WmiViewUtil.findAncestorOfTag(startView, ModelType.TITLE);
                        // An expanded section, or a selection that starts inside this same title,
                        // keeps its end unchanged; otherwise the end becomes the path of the
                        // section view itself.
                        if (!sectionView.isExpanded() && (titleView != startTitleView)) {
                            this.endPath = new WmiViewPath(sectionView);
                        }

                    }
                }
            } catch (NoReadAccessException nrae) {
                ExceptionDialog.report(nrae);
            } finally {
                ModelLock.releaseRead(documentView.getModel());
            }
        }
    }
}
