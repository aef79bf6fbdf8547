/*
 * Row view for execution output, labelled "Output". Its right indent is widened by the label
 * margin of the enclosing execution group view, when there is one, so output lines leave room for
 * group labels.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiAccessibleContext;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import javax.accessibility.AccessibleContext;

public class WmiOutputView extends WmiRowView {
    static Class executionGroupViewClass;

    public WmiOutputView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView, "Output");
    }

    protected AccessibleContext createAccessibleContext() {
        return new WmiAccessibleContext();
    }

    /**
     * Adds the nearest WmiExecutionGroupView ancestor's label margin to the inherited indent; with
     * no such ancestor, the inherited value is returned unchanged.
     */
    public int getRightIndent() {
        int rightIndent = super.getRightIndent();
        WmiExecutionGroupView groupView = (WmiExecutionGroupView)WmiViewUtil.findAncestorOfClass(this, executionGroupViewClass == null ? (executionGroupViewClass = class$("com.tallezo.worksheet.view.WmiExecutionGroupView")) : executionGroupViewClass);
        if (groupView != null) {
            rightIndent += groupView.getLabelMarginWidth();
        }

        return rightIndent;
    }

    /**
     * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
     * cause attached.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
