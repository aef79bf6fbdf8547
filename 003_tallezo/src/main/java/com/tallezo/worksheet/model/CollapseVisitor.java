/*
 * Sets the collapsed state of each visited AssessmentSection to one flag fixed at construction; a
 * node that is not an AssessmentSection, or that cannot be read or written, is reported and left
 * unchanged.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.util.WmiSearchVisitor;

/**
 * Visitor for collapsing all the sections in the model to
 * the state (flag) provided.
 * 
 *
 */
class CollapseVisitor implements WmiSearchVisitor {

    private boolean flag;

    private CollapseVisitor(boolean flag){
        this.flag = flag;
    }

    /**
     * The marker is unused; its package-only type limits callers to this package, and null is
     * accepted.
     */
    CollapseVisitor(boolean flag, VisitorAccessMarker marker){
        this(flag);
    }

    public int visitMatch(Object obj) {
        // Stays 2 unless setCollapsed returns normally, so every reported failure yields 2.
        int out = 2;
        try {
            AssessmentSection section = (AssessmentSection)obj;
            section.setCollapsed(flag);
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
