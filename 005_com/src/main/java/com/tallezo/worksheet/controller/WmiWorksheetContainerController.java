package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiContainerController;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiView;

/**
 * WmiWorksheetContainerController is the generic view controller used for
 * worksheet containers. it has been subclassed here, so that it can
 * override methods in case Worksheet containers need special handling.
 *
 */
public class WmiWorksheetContainerController extends WmiContainerController {

    /**
     * getWidthConstraint returns the width that a specific container view can
     * use, taken from its break width constraint.
     *
     * @param view - the WmiContainerView to evaluate
     * @return the width, or null if the constraint is not positive
     */
    public Integer getWidthConstraint( WmiContainerView view ) {
        // The view must also be a WmiView for this cast to succeed. A constraint of zero or less
        // yields null; for example 0 gives null and 480 gives 480.
        int width = getBreakWidthConstraint( (WmiView)view );
        if ( width > 0 ) {
            return new Integer( width );
        }
        else {
            return null;
        }
    }

}
