package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.util.WmiSearchVisitor;

/**
 * This visitor finds HeadingContainers in the tree, and calls their
 * applyHeadingStyle() method, which looks at their enclosing sections and 
 * gives them a style name encoding their depth.
 *
 */
class HeadingStyleApplier implements WmiSearchVisitor {

    /**
     * Private so that code outside this package must go through the marker constructor.
     */
    private HeadingStyleApplier() {
        
    }

    HeadingStyleApplier(VisitorAccessMarker marker) {
        this();
    }

    public int visitMatch(Object obj) {
        // Expects only HeadingContainers. Any other object is reported and 2 returned.
        int out = 2;
        try {
            ((HeadingContainer)obj).applyHeadingStyle();
            out = 0;
        } catch (WmiNoReadAccessException nrae){
            ExceptionDialog.report(nrae);
        } catch (WmiNoWriteAccessException nwae){
        	ExceptionDialog.report(nwae);
        } catch (ClassCastException cce){
        	ExceptionDialog.report(cce);
        }
        return out;
    }
}
