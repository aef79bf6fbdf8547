package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.ExecutionGroupModel;

/**
 * Execution group view whose only child is a single label view.
 */
public class WmiPresentationBlockView$WmiCollapsedGroupView
    extends WmiExecutionGroupView
{
    private WmiPositionedView labelView = null;

    /**
     * @param model passed to super class constructor
     * @param view passed to super class constructor
     * @param labelView the single child view, also used as the labeled view
     */
    public WmiPresentationBlockView$WmiCollapsedGroupView(ModelNode model, WmiMathDocumentView view, WmiPositionedView labelView)
    {
        super(model, view);

        // The children set up by the superclass are replaced by the single wrapped view.
        this.childCount = 1;
        // There is just one child and it is the label
        this.children = new WmiView[1];
        this.children[0] = labelView;
        this.labelView = labelView;
        // The wrapped view now reports this wrapper as its parent. createParagraph relies on that
        // to find and release a stale wrapper.
        labelView.setParentView(this);
    }

    protected boolean showRange()
        throws NoReadAccessException
    {
        return false;
    }

    public void registerObserver()
    {
        return; // no document observers
    }

    protected WmiPositionedView findLabeledView(ExecutionGroupModel group)
        throws NoReadAccessException
    {
        // The argument is unused
        return labelView;
    }

    /**
     * @return {@code true} iff the group model has 2D output.
     */
    boolean has2DOutput()
        throws NoReadAccessException
    {
        // The result is false when the model is not an ExecutionGroupModel.
        boolean hasOutput = false;
        ModelNode model = getModel();
        if (model instanceof ExecutionGroupModel) {
            hasOutput = ((ExecutionGroupModel) model).hasOutput();
        }
        return hasOutput;
    }

    /**
     * Hide the label.
     */
    void suppressLabel()
    {
        this.labelView = null;
    }

    /**
     * Detaches the given views from the children without releasing them, then releases
     * this view.
     *
     * No views are detached if {@code sacredViews} is {@code null}
     *
     * @param sacredViews array of child views that must not be released
     */
    void releaseExcluding(WmiView[] sacredViews)
    {
        if (sacredViews != null) {
            for (int iSacred = 0; iSacred < sacredViews.length; iSacred++) {
                // Each given view is looked up among the children. Views that are not children are
                // ignored.
                int iSacredInChildList = this.indexOf(sacredViews[iSacred]);
                if (iSacredInChildList >= 0) {
                    // remove the child but preventing release
                    this.replaceChild(null, iSacredInChildList);
                }
            }
        }
        this.release(); // release all children
    }

}
