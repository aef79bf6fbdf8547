package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.Timer;

/**
 * Static helpers that find bookmarked text fields in a document and scroll a view to them. The
 * private constructor keeps the class from being instantiated.
 */
public class WmiBookmarkManager {
    private WmiBookmarkManager() {
    }

    public static void goToBookmark(WmiMathDocumentView docView, String bookmarkId) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        goToBookmark(docView, bookmarkId, true /*expanded*/);
    }

    /**
     * Does nothing if either argument is null. The whole document is walked again on every call.
     * An unknown id maps to null, and the overload below ignores a null bookmark.
     */
    public static void goToBookmark(WmiMathDocumentView docView, String bookmarkId, boolean expanded) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if ((docView != null) && (bookmarkId != null)) {
            HashMap bookmarks = new HashMap();
            parseBookmarks(docView.getModel(), bookmarks);
            goToBookmark(docView, (WmiTextFieldModel) bookmarks.get(bookmarkId), expanded);
        }
    }

    /**
     * Finds the model to scroll to when the given model lies inside collapsed sections.
     *
     * @param model Model within some section.
     * @return If the model is within some collapsed section, return the text field of the outermost collapsed
     *         section's title. Otherwise return the model that was passed in.
     * @throws WmiNoReadAccessException If the models can't be read.
     */
    private static WmiModel correctForCollapsedSections(WmiModel model) throws WmiNoReadAccessException {
        if (model != null) {
            WmiModel test = model;

            // Every ancestor up to the root is checked. A collapsed section further out overwrites
            // the model picked for an inner one, so the outermost collapsed section's title wins.
            while (test.getParent() != null) {
                test = test.getParent();

                if (test.getTag() == WmiWorksheetTag.SECTION) {
                    WmiSectionModel section = (WmiSectionModel) test;

                    if (!section.isExpanded()) {
                        for (int counter = 0; counter < section.getChildCount(); counter++) {
                            if (section.getChild(counter).getTag() == WmiWorksheetTag.SECTION_TITLE) {
                                model = (WmiTextFieldModel) WmiModelSearcher.findFirstDescendantForward(section.getChild(counter),
                                    WmiModelSearcher.matchModelTag(
                                    WmiWorksheetTag.TEXT_FIELD)
                                );

                            }
                        }
                    }
                }
            }
        }

        return model;
    }

    public static void goToBookmark(WmiMathDocumentView docView, WmiModel bookmark, boolean expanded) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if ((docView != null) && (bookmark != null)) {
            if (expanded) {
                // Ancestors are expanded before the scroll is scheduled, so the bookmark is
                // visible when the delayed scroll runs.
                WmiSectionModel.expandAncestors(bookmark);
            } else {
                // Leave the sections collapsed and scroll to the title of the
                // outermost collapsed section that contains the bookmark.
                bookmark = correctForCollapsedSections(bookmark);
            }

            delayGoToBookmark(docView, bookmark);
        }
    }

    /**
     * The Swing timer fires once, 500 ms later, on the event dispatch thread, so the caller
     * returns before any scrolling happens. If the read lock cannot be taken at that point, the
     * scroll is skipped.
     */
    public static void delayGoToBookmark(final WmiMathDocumentView docView, final WmiModel model) {
        ActionListener delayedListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                //
                // Go to the model
                //
                if (WmiModelLock.readLock(model, true)) {
                    try {
                        docView.updatePosition(new WmiModelPath(model), 2);
                    } catch (WmiNoReadAccessException e2) {
                        // abort. Shouldn't happen, but we'd like to safely fail if it does
                        return;
                    } finally {
                        WmiModelLock.readUnlock(model);
                    }
                }
            }
        };
        Timer timer = new Timer(500, delayedListener);
        timer.setRepeats(false);
        timer.start();
    }

    /**
     * Null arguments throw IllegalArgumentException. Only TEXT_FIELD models are visited. If two
     * fields carry the same bookmark name, the one visited later replaces the earlier entry in the
     * map.
     */
    public static void parseBookmarks(WmiModel topModel, HashMap<String,WmiTextFieldModel> bookmarks) throws WmiNoReadAccessException {
        if ((topModel != null) && (bookmarks != null)) {
            // Collect all text field models that are descended from the top model
            // we need to know where the bookmarks are located, so we can sort them
            WmiModelSearcher.visitDepthFirst(topModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD),
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD),
                    new WmiBookmarkCollector(bookmarks));
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Appends to sortedBookmarkIds without clearing it, and throws IllegalArgumentException on
     * null arguments. The TreeMap orders entries by WmiModelPath, so WmiModelPath must be
     * comparable. Two ids whose models give equal paths keep only the later id.
     */
    public static void sortBookmarks(HashMap<String,WmiTextFieldModel> bookmarks, List<String> sortedBookmarkIds) throws WmiNoReadAccessException {
        if ((bookmarks != null) && (sortedBookmarkIds != null)) {
            String id;
            WmiModel model;
            TreeMap<WmiModelPath,String> sortedMap = new TreeMap<WmiModelPath,String>();

            // Traverse all bookmark models and track their position in the document
            Set<String> keys = bookmarks.keySet();
            for (Iterator<String> i = keys.iterator(); i.hasNext();) {
                id = i.next();
                model = bookmarks.get(id);
                sortedMap.put(new WmiModelPath(model), id);
            }

            // Put the bookmark ids in the document location order
            for (Iterator<WmiModelPath> i = sortedMap.keySet().iterator(); i.hasNext();) {
                sortedBookmarkIds.add(sortedMap.get(i.next()));
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Search visitor that fills the caller's map, keyed by bookmark name.
     */
    private static class WmiBookmarkCollector implements WmiSearchVisitor {
        private HashMap<String,WmiTextFieldModel> bookmarks = null;

        private WmiBookmarkCollector(HashMap<String,WmiTextFieldModel> bookmarks) {
            this.bookmarks = bookmarks;
        }

        /**
         * Visitor method. Called for every text field model matched by the search; records the field's bookmark,
         * if it has one.
         *
         * @param match Model that matched for this search
         * @return 0 to continue the search, or 2 if the match could not be read as a text field.
         */
        public int visitMatch(Object match) {
            // Stays 2 unless the field is read successfully. A read or cast failure is logged and
            // reported as 2, not thrown.
            int response = 2;

            try {
                String bookmark = ((WmiTextFieldModel) match).getBookmark();

                if (bookmark != null) {
                    bookmarks.put(bookmark, (WmiTextFieldModel) match);
                }

                response = 0;
            } catch (WmiNoReadAccessException e) {
                // log this error, then assume that this match wasn't really a match
                WmiErrorLog.log(e);
            } catch (ClassCastException e) {
                // log this error, then assume that this match wasn't really a match
                WmiErrorLog.log(e);
            }

            return response;
        }
    }

}
