/*
 * A printer page that accepts every view and breaks composite views down into their leaves before
 * passing them to the base page. A non-inline composite with children is pushed as the current
 * parent while each child is added recursively, and then popped. Inline composites, empty
 * composites and non-composite views go straight to the base addView. getViews and
 * getCompositeStubs expose the inherited collections.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;

import java.util.List;
import java.util.Set;

public class WmiExtendedPrinterPage extends WmiPrinterPage {

    public WmiExtendedPrinterPage(WmiPrinterView printerView, WmiPrinterPage parent) {
        super(printerView, parent);
    }

    /**
     * Always true, so this page never rejects a view for lack of space.
     */
    protected boolean fits(WmiPositionedView view) {
        return true;
    }

    protected void addView(WmiPositionedView view) {
        if (view instanceof WmiCompositeView) {
            if (view instanceof WmiInlineView) {
                super.addView(view);
            } else {
                WmiCompositeView compositeView = (WmiCompositeView) view;
                int count = compositeView.getChildCount();
                // An empty composite is added whole, since recursing into it would add nothing.
                if (count > 0) {
                    pushParentView(view);
                    for (int i = 0; i < count; i++) {
                        WmiPositionedView child = (WmiPositionedView) compositeView.getChild(i);
                        addView(child);
                    }
                    popParentView();
                } else {
                    super.addView(view);
                }
            }
        } else {
            super.addView(view);
        }
    }

    protected List<WmiPositionedView> getViews() {
        return views;
    }
    
    protected Set<WmiPositionedView> getCompositeStubs() {
        return compositeStubs;
    }

}
