package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModelType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * This class is used to manage and use the bookmarks in a document.
 */
public class WmiBookmarkManager
{
    /**
     * Only static methods are offered; the class is never instantiated.
     */
    private WmiBookmarkManager()
    {
    }

    /**
     * Make sure that a worksheet has been scrolled to a specified bookmark.
     *
     * @param docView     The view of the worksheet that is being used.
     * @param bookmarkKey The key used to look up the bookmark's value.
     * @throws NoWriteAccessException       if the document referenced by <code>docView</code> is not holding
     *                                      the required write lock.
     * @throws NoReadAccessException        if the document referenced by <code>docView</code> is not holding
     *                                      the required read lock and another thread currently holds an exclusive 
     *                                      write lock on the document.
     */
    public static void goToBookmark(WmiMathDocumentView docView, String bookmarkKey) throws NoReadAccessException, 
    	NoWriteAccessException
    {
        goToBookmark(docView, bookmarkKey, true);
    }

    /**
     * Make sure that a worksheet has been scrolled to a specified bookmark.
     *
     * @param docView     The view of the worksheet that is being used.
     * @param bookmarkKey The key used to look up the bookmark's value.
     * @param collapse A boolean indicating if the sections should be collapsed when navigating. 
     * @throws NoWriteAccessException       if the document referenced by <code>docView</code> is not holding
     *                                      the required write lock.
     * @throws NoReadAccessException        if the document referenced by <code>docView</code> is not holding
     *                                      the required read lock and another thread currently holds an exclusive 
     *                                      write lock on the document.
     */
    public static void goToBookmark(WmiMathDocumentView docView, String bookmarkKey, boolean collapse) throws NoReadAccessException, 
		    NoWriteAccessException
    {
        if (docView != null && bookmarkKey != null)
        {
            // Bookmarks are collected afresh from the whole document on every call. An unknown key
            // maps to null, and then nothing happens.
            HashMap bookmarks = new HashMap();
            parseBookmarks(docView.getModel(), bookmarks);
            goToBookmark(docView, (TextFieldModel) bookmarks.get(bookmarkKey), collapse);
        }
    }
    
    /**
     * Walks up the enclosing sections of the bookmark; for each section that is
     * flagged as collapsed, the bookmark is moved to the text field following the
     * section's title.
     * @param target The bookmark text field model
     * @return the corrected bookmark
     * @throws NoReadAccessException
     */
    private static TextFieldModel correctForCollapsedSections(TextFieldModel target) throws NoReadAccessException {
    	
    	// A null target is returned unchanged.
    	if (target!=null) {
    		ModelNode ptr = target;
    		// Walks every ancestor up to the root. Each collapsed section overwrites target,
    		// so the outermost such section decides. The walk continues through the original
    		// bookmark's ancestors, not the replacement's.
    		while (ptr.getParent()!=null) {
    			ptr = ptr.getParent();
    			if (ptr.getTag()==WorksheetModelType.SECTION) {
    				// Assumes every node tagged SECTION is an AssessmentSection.
    				AssessmentSection sec = (AssessmentSection) ptr;
    				if (sec.isCollapsed()) {
    					//look for the title and try to bookmark that instead
    					for (int i=0; i < sec.getChildCount(); i++) {
    						// If a section has more than one TITLE child, the last one wins. The
    						// target becomes the next TEXT_FIELD found from that title.
    						if (sec.getChild(i).getTag()==WorksheetModelType.TITLE) {
    							target = (TextFieldModel) MathTreeUtils.findNextWithTag(sec.getChild(i),WorksheetModelType.TEXT_FIELD);
    						}
    					}
    				}
    			}
    		}
    	} 
    	return target;
    }

    /**
     * Make sure that a worksheet has been scrolled to a specified bookmark.
     *
     * @param docView          The view of the worksheet that is being used.
     * @param bookmark         The bookmark to go to.
     * @param collapse         A boolean indicating if the sections should be collapsed when navigating.
     * @throws NoWriteAccessException       if the document referenced by <code>docView</code> is not holding
     *                                      the required write lock.
     * @throws NoReadAccessException        if the document referenced by <code>docView</code> is not holding
     *                                      the required read lock and another thread currently holds an exclusive 
     *                                      write lock on the document.
     */
    public static void goToBookmark(WmiMathDocumentView docView, TextFieldModel bookmark, boolean collapse) throws NoReadAccessException, 
    	NoWriteAccessException
    {
        if (docView != null && bookmark != null)
        {
            if (collapse) {
            	// With collapse, the bookmark is passed to AssessmentSection.collapseAll and kept.
            	// Otherwise it may be redirected to the text field after a section title.
            	AssessmentSection.collapseAll(bookmark);
            } else {
            	//we need to correct for collapsed sections
            	bookmark = correctForCollapsedSections(bookmark);
            }
            docView.updatePosition(new NodePath(bookmark), 2);
        }
    }

    /**
     * Processes a worksheet and generates a list of bookmarks.  This list is a map
     * from the bookmark value to the text field model holding the bookmark.
     *
     * @param model The model used by the WksView being processed
     * @param bookmarks A HashMap to which the found bookmarks are added
     * @throws NoReadAccessException  If the lock can't be acquired because another thread holds a write lock
     */
    public static void parseBookmarks(ModelNode model, HashMap bookmarks) throws NoReadAccessException
    {
        // Null arguments are rejected rather than ignored.
        if (model == null || bookmarks == null)
        {
            throw new IllegalArgumentException();
        }

        // The collector receives each TEXT_FIELD match and adds entries to the caller's map,
        // replacing any existing entry with the same name.
        MathTreeUtils.searchByTagPair(model, new WmiBookmarkCollector(bookmarks), WorksheetModelType.TEXT_FIELD, WorksheetModelType.TEXT_FIELD);
    }

    /**
     * Sort a list of bookmarks.
     *
     * @param bookmarks A Map from bookmark name to text field model.  Probably generated by a
     *           call to parseBookmarks(ModelNode, HashMap).
     * @param bookmarkList A Vector that list of the bookmarks in order should get added to.
     * @throws NoReadAccessException		if the document referenced by the parameters is not holding
     *                                      the required read lock and another thread currently holds an exclusive 
     *                                      write lock on the document.
     */
    public static void sortBookmarks(HashMap bookmarks, Vector bookmarkList) throws NoReadAccessException
    {
        if (bookmarks == null || bookmarkList == null)
        {
            throw new IllegalArgumentException();
        }
        // The TreeMap orders the names by the NodePath of their text field, so NodePath must be
        // comparable or put throws ClassCastException. Two names with equal paths keep only the
        // later one.
        TreeMap sorter = new TreeMap();
        Set keys = bookmarks.keySet();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext())
        {
            String key = (String) iterator.next();
            NodePath path = new NodePath((ModelNode) bookmarks.get(key));
            sorter.put(path, key);
        }
        keys = sorter.keySet();
        iterator = keys.iterator();
        while (iterator.hasNext())
        {
            Object key = iterator.next();
            String bookmark = (String) sorter.get(key);
            // Names are appended after anything already in bookmarkList.
            bookmarkList.add(bookmark);
        }
    }

    /**
     * A helper class to aid in collecting bookmarks while a worksheet is being
     * searched.
     */
    static class WmiBookmarkCollector implements WmiSearchVisitor
    {
        private HashMap bookmarks = null;

        /**
         * Creates a new WmiBookmarkCollector object, keeping a pointer to the given
         * HashMap so that the visitMatch() method can add stuff to it.
         *
         * @param bookmarks The HashMap to use for building the bookmark list.
         */
        private WmiBookmarkCollector(HashMap bookmarks)
        {
            this.bookmarks = bookmarks;
        }

        /**
         * Checks the TextFieldModel being passed to see if it is a bookmark.  If it is
         * then it gets added to the bookmarks HashMap.
         * 
         * @param match the object returned by the tree search when this visitor matches a node
         */
        public int visitMatch(Object match)
        {
            // result code for the search: 2 unless the match was processed, then 0
            int result = 2;
            try
            {
                // A match that is not a TextFieldModel throws ClassCastException, which is
                // reported and leaves the result at 2.
                String bookmark = ((TextFieldModel) match).getBookmark();
                if (bookmark != null)
                {
                	// If two fields share a bookmark name, the one visited last is kept.
                	bookmarks.put(bookmark, match);
                }
                // Returns 0 for any processed field, whether or not it holds a bookmark.
                result = 0;
            }
            catch (NoReadAccessException ex)
            {
                ExceptionDialog.report(ex);
            }
            catch (ClassCastException ex1)
            {
                ExceptionDialog.report(ex1);
            }
            return result;
        }
    }
}
