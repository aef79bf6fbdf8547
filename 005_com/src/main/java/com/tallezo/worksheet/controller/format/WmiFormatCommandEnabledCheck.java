package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiAnnotationInlineView;
import com.tallezo.worksheet.view.WmiHyperlinkWrapperView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * Encapsulates some helper methods that determine whether a formatting command
 * should be enabled.
 */
public class WmiFormatCommandEnabledCheck {

    /**
     * Array of valid ancestor tags under which metadata can be inserted.
     */
    public static WmiModelTag[] VALID_METADATA_ANCESTOR_TAGS = new WmiModelTag[] { WmiWorksheetTag.TEXT_FIELD, WmiModelTag.MATH, WmiWorksheetTag.WORKSHEET };
    
    /**
     * Array of valid ancestor tags under which hyperlinks can be inserted.
     */
    public static WmiModelTag[] VALID_HYPERLINK_ANCESTOR_TAGS = new WmiModelTag[] { WmiWorksheetTag.TEXT_FIELD, WmiModelTag.MATH, WmiWorksheetTag.WORKSHEET };
    
    
    /**
     * Determines if the Insert Metadata command should be enabled, based on 
     * the current selection.
     * 
     * The rules for enabling the Insert Metadata command are as follows:
     *     (a) there must be a selection
     *     (b) the selection can not intersect any metadata-view
     *     (c) the selection must be in a scope where metadata can be inserted
     * 
     * @param view An arbitrary view of the component where the selection occurred 
     * @return <code>true</code> if the Insert Metadata command should be enabled, <code>false</code> otherwise 
     */
    public static boolean canInsertMetadata(WmiView view) {
    	// Insertion scope may be a text field, math, or the worksheet itself; an overlapping
    	// annotation view disables the command.
    	return isEnabled(view, VALID_METADATA_ANCESTOR_TAGS, WmiAnnotationInlineView.class);
    }
    
    
    /**
     * Determines if the Insert Hyperlink command should be enabled, based on 
     * the current selection.
     * 
     * The rules for enabling the Insert Hyperlink command are as follows:
     *     (a) there must be a selection
     *     (b) the selection can not intersect any hyperlink-wrapper-view
     *     (c) the selection must be in a scope where hyperlinks can be inserted
     * 
     * @param view An arbitrary view of the component where the selection occurred 
     * @return <code>true</code> if the Insert Hyperlink command should be enabled, <code>false</code> otherwise 
     */
    public static boolean canInsertHyperlink(WmiView view) {
    	return isEnabled(view, VALID_HYPERLINK_ANCESTOR_TAGS, WmiHyperlinkWrapperView.class);
    }
    
    
    /**
     * Returns false for a null view, a missing selection, or when the read lock cannot be taken
     * without blocking.
     */
    private static boolean isEnabled(WmiView view, WmiModelTag[] tags, Class viewClass) {
        boolean enabled = false;
        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            WmiSelection selection = documentView.getSelection();

            // The false argument makes this a non-blocking attempt; the lock is released in the
            // finally block only when taken.
            if (selection != null && WmiModelLock.readLock(documentView.getModel(), false)) {
                try {
                    final WmiModelPosition ms = selection.getIntervalStart();
                    final WmiModelPosition me = selection.getIntervalEnd();
    
                    final WmiView viewAtStart = WmiViewUtil.modelToView(documentView, ms);
                    final WmiView viewAtEnd = WmiViewUtil.modelToView(documentView, me);

                    final WmiViewPath startPath = new WmiViewPath(viewAtStart);
                    final WmiViewPath endPath = new WmiViewPath(viewAtEnd);
                    
                    // Get the common parent of the start and the end of the selection
                    final WmiView commonParentView = WmiViewPath.commonParent(startPath, endPath).extractView(documentView);
                    
                    WmiView insertableScopeView = null;
                    // The common parent itself is accepted only if its tag matches one of the
                    // given tags exactly.
                    for (int i = 0; i < tags.length; i++) {
                        if (commonParentView.getModel().getTag() == tags[i]) {
                            insertableScopeView = commonParentView;
                            break;
                        }
                    }
                    
                    // If the closest scope of the selection is not one into which data can be inserted, 
                    // then an ancestor needs to be found that is
                    if (insertableScopeView == null) {
                        // Otherwise the nearest ancestor with any of the tags is used; if none
                        // exists the command stays disabled.
                        insertableScopeView = WmiViewSearcher.findFirstAncestor(commonParentView, WmiViewSearcher.matchAnyModelTag(tags));
                    }
                    
                    // A view scope which allows insertion has been found for the selection
                    if (insertableScopeView != null) {
                        enabled = true;
                        
                        // Walks every descendant of viewClass inside the scope, stopping at the
                        // first one that overlaps the selection.
                        for (WmiView view2 = WmiViewSearcher.findFirstDescendantForward(insertableScopeView, WmiViewSearcher.matchViewClass(viewClass)); view2 != null; view2 = WmiViewSearcher.findNextDescendantForwards(insertableScopeView, view2, WmiViewSearcher.matchViewClass(viewClass))) {
                            // The cast assumes every view of viewClass is a WmiCompositeView.
                            WmiCompositeView countView = (WmiCompositeView) view2;
                            WmiViewPath countStartPath = WmiViewUtil.mapBeginningOfCompositeView(countView);
                            WmiViewPath countEndPath = WmiViewUtil.mapEndOfCompositeView(countView);
                            // Overlap means the match ends at or after the selection start and
                            // begins at or before its end, so merely touching at a boundary also
                            // counts.
                            boolean paths21 = countEndPath.compareTo(startPath) >= 0;
                            boolean paths12 = countStartPath.compareTo(endPath) <= 0;
                            
                            // If a matching view overlaps the selection, then the command should be disabled
                            if (paths21 && paths12) {
                                enabled = false;
                                break;
                            }
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(documentView.getModel());
                }
            }
        
        }

        return enabled;
    }

    protected static boolean isCharacterSelection(WmiSelection select) {
        boolean enabled = false;
        // Only interval selections count as character selections; any other selection type, or
        // null, gives false.
        if (select instanceof WmiWorksheetInterval || select instanceof WmiModelIntervalSelection) {
            enabled = true;
        }
        
        return enabled;
    }

}
