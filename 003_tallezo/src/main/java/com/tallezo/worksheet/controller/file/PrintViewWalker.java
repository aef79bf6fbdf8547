package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.worksheet.view.WmiSectionView;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Flattens a view tree into the pending list without regard to page breaks, because fitsOnPage
 * always returns true.
 */
class PrintViewWalker extends PagePrinter
{
    
    protected PrintViewWalker(WmiPrinterView printer, PagePrinter splicer)
    {
        super(printer, splicer);
    }
    
    /*
     * Every view is reported as fitting on the page, so that all composite
     * views are expanded without regard for page breaks.
     */
    protected boolean fitsOnPage(WmiPositionedView view)
    {
        return true;
    }
    
    protected void addView(WmiPositionedView view)
    {
        // This test comes before the general composite test, so a switchable composite never
        // reaches the branch below.
        if (view instanceof WmiSwitchableCompositeView)
        {
            // Push the switchable composite as context, then walk either its
            // root physical view or, for a section, its children.
            pushContextView(view);
            
            WmiRowView rootView = ((WmiSwitchableCompositeView) view).getRootPhysicalView();
            if (rootView != null)
            {
                // Only the root row view is considered, not the other
                // children.
                addView(rootView);
            }
            else if (view instanceof WmiSectionView)
            {
                // A section without a root physical view has its children
                // walked directly.
                WmiSectionView sectionView = (WmiSectionView) view;
                
                for (int i = 0; i < sectionView.getChildCount(); i++)
                {
                    // Every child is cast to WmiPositionedView. A child of another type throws
                    // ClassCastException.
                    addView((WmiPositionedView) sectionView.getChild(i));
                }
            }
            
            popContextView();
        }
        else if (view instanceof WmiCompositeView)
        {
            WmiCompositeView compositeView = (WmiCompositeView) view;
            // The inline check comes before the child count, so an inline composite with children
            // is still added whole.
            if (view instanceof WmiInlineView)
            {
                // The inline view is treated as a single unit and is not
                // broken up.
                super.addView(view);
            }
            else
            {
                // Only a composite view with children is pushed as context;
                // an empty one is added like a leaf view.
                int count = compositeView.getChildCount();
                if (count > 0)
                {
                    // The parent is pushed as context, and its children are
                    // walked.
                    pushContextView(view);
                    for (int i = 0; i < count; i++)
                    {
                        addView((WmiPositionedView) compositeView.getChild(i));
                    }
                    
                    // Once we have all of the children of a view, we should
                    // pop the view off the stack.
                    popContextView();
                }
                else
                {
                    // A childless view has no content, so we can add it right
                    // away.
                    super.addView(view);
                }
            }
        }
        else
        {
            // Just add the view to the pending list to be evaluated later.
            super.addView(view);
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.worksheet.controller.file.PagePrinter#getPendingList()
     */
    protected ArrayList getPendingList()
    {
        // Returns the inherited collection itself, so callers change the same list the printer
        // uses.
        return views;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.worksheet.controller.file.PagePrinter#getVisitedSet()
     */
    protected HashSet getVisitedSet()
    {
        // Returns the inherited set itself, not a copy.
        return inheritedViews;
    }
    
}
