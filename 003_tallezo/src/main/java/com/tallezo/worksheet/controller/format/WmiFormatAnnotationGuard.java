package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * Static helpers that decide whether the current selection may be annotated.
 */
public class WmiFormatAnnotationGuard
{
    /**
     * Model types whose views may enclose an annotatable selection. They are matched against the
     * common parent first, then against its ancestors.
     */
    public static WmiModelTag[] applicableTags = 
        new WmiModelTag[]{ WmiWorksheetTag.TEXT_FIELD,
                         WmiModelTag.MATH,
                         WmiWorksheetTag.WORKSHEET };

    public static WmiModelTag[] inlineTags = 
        new WmiModelTag[]{ WmiWorksheetTag.TEXT_FIELD,
                         WmiModelTag.MATH,
                         WmiWorksheetTag.WORKSHEET };

    // cached class object of the annotation inline view
    static Class annotationInlineViewClass;
    
    /**
     * Checks whether the selection lies within a view of one of the applicable
     * tags without overlapping any annotation inline view.
     * 
     * @param view the view whose document selection is checked.
     * @return true if the selection lies within an applicable view and overlaps
     *         no annotation inline view, false otherwise.
     */
    public static boolean isAnnotationSelected( WmiView view )
    {
        // The annotation view class is looked up by name on first use and then cached in the
        // static field. A missing class surfaces as NoClassDefFoundError from loadClass.
        final Class clazz = annotationInlineViewClass == null ? ( annotationInlineViewClass = loadClass( "com.tallezo.worksheet.view.WmiAnnotationInlineView" ) ) : annotationInlineViewClass;
        return isSelectionWithinClass( view, applicableTags, clazz );
    }
    
    /**
     * Finds the view of one of the tags enclosing the selection and checks
     * whether any of its descendants of the specified class overlaps the selection.
     * 
     * @param view the view whose document selection is checked
     * @param tags the tags of the enclosing view
     * @param clazz the class of the descendants to search for
     * @return true if an enclosing view was found and no descendant of the class
     *         overlaps the selection; false otherwise.
     */
    private static boolean isSelectionWithinClass( WmiView view, WmiModelTag[] tags, Class clazz )
    {
        // Stays false when there is no view, no selection, no enclosing tagged view, or the read
        // lock is not acquired.
        boolean result = false;
        
        if (view != null)
        {
            WmiMathDocumentView docView = view.getDocumentView();
    
            WmiSelection selection = docView.getSelection();
    
            if (selection != null)
            {
                WmiViewPath start = selection.getSelectionStartPath();
                WmiViewPath end = selection.getSelectionEndPath();
    
                // The common parent of both selection ends is tested against the tags before any
                // ancestor is. A selection that spans a whole tagged view therefore still matches
                // it.
                WmiViewPath commonParentPath = WmiViewPath.commonParent(start, end);
                WmiView extractedView = commonParentPath.extractView(docView);
    
                WmiView parent = null;
                for (int i = 0; i < tags.length; i++)
                {
                    if (extractedView.getModel().getTag() == tags[i])
                    {
                        parent = extractedView;
                        break;
                    }
                }
                
                if (parent == null)
                {
                    parent = WmiViewUtil.findAncestorOfTags(extractedView, tags);
                }
            
                if (parent != null)
                {
                    WmiView child = WmiViewUtil.findFirstDescendantOfClass(parent, clazz);
    
                    if (WmiModelLock.readLock(docView.getModel(), false))
                    {
                        try
                        {
                            // No overlap is assumed until a descendant's span is found to
                            // intersect the selection.
                            result = true;
                            while (child != null)
                            {
                                // The cast requires every descendant of clazz to be a composite
                                // view.
                                WmiViewPath min = WmiViewUtil.mapBeginningOfCompositeView((WmiCompositeView) child);
                                WmiViewPath max = WmiViewUtil.mapEndOfCompositeView((WmiCompositeView) child);
                                
                                // Closed-interval overlap test. A child spanning [min, max]
                                // overlaps [start, end] when max >= start and min <= end. A child
                                // that ends exactly at the selection start still counts as
                                // overlapping.
                                if (max.compareTo(start) >= 0 && min.compareTo(end) <= 0)
                                {
                                    result = false;
                                    break;
                                }
                                
                                child = WmiViewUtil.findNextDescendantOfClass(parent, child, clazz);
                            }
                        }
                        catch (WmiNoReadAccessException e)
                        {
                            // A read failure during the scan is reported, and the result keeps
                            // whatever value it held at that point.
                            ExceptionDialog.report(e);
                        }
                        finally
                        {
                            // Released in finally so the lock is freed even when mapping a child
                            // fails.
                            WmiModelLock.readUnlock(docView.getModel());
                        }
                    }
                }                    
            }
        }
        
        return result;
    }
    
    /**
     * True only for the two interval selection kinds. A null selection yields false because
     * instanceof fails.
     */
    protected static boolean isWorksheetSelection( WmiSelection selection )
    {
        boolean result = false;
        
        if (selection instanceof WmiWorksheetInterval || selection instanceof WmiModelIntervalSelection)
        {
            result = true;
        }
        
        return result;
    }

    /**
     * Loads the class with the specified <code>classname</code>.
     *
     * @param classname the name of the class to be loaded
     * @return the class object for <code>classname</code>
     */
    static Class loadClass( String classname )
    {
        try
        {
            return Class.forName( classname );
        }
        catch ( ClassNotFoundException e )
        {
            // Rethrown as an Error so callers need no checked exception. The lookup failure is
            // kept as the cause.
            throw ( NoClassDefFoundError ) new NoClassDefFoundError().initCause( e );
        }
    }
    
}
