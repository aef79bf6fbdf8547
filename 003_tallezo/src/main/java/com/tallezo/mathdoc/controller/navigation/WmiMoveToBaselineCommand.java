/*
 * Moves the math caret out of a nested sub-expression to a position in an enclosing group, working
 * on the model tree rather than on views. execute first checks isAvailable, which requires the
 * position marker to be a WmiMathCaret. It then climbs from the caret's node to the group that is
 * a direct child of a MathExpression. From there it picks the sibling after the branch holding the
 * caret and hands the result to the document view as a ModelPosition.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiMathCaret;

import java.awt.event.ActionEvent;

public class WmiMoveToBaselineCommand extends WmiNavigationCommand {

    protected WmiMoveToBaselineCommand(String name) {
        super(name);
    }

    public WmiMoveToBaselineCommand() {
        this("move.math.baseline");
    }

    /**
     * Moves the math caret to the baseline of the current expression.
     */
    public void execute(ActionEvent event) throws NoReadAccessException {
        // get the view with respect to which we should target our command
        WmiView targetView = getTargetView(event);

        // isAvailable is checked here so that the cast of the position marker to WmiMathCaret
        // below holds.
        if (targetView != null && isAvailable(targetView)) {
            WmiMathDocumentView docView = targetView.getDocumentView();
            WmiMathCaret caret = (WmiMathCaret)docView.getPositionMarker();
            ModelNode oldNode = caret.getModelPosition().getNode();
            ModelNode parent = oldNode;
            CompositeModel parentGroup = oldNode.getGroup();

            // The climb depends on a MathExpression existing somewhere above the caret's node.
            if (!(parentGroup instanceof MathExpression)) {
                // climb until parentGroup is a direct child of a math expression
                for (CompositeModel grandparent = parentGroup.getGroup(); !(grandparent instanceof MathExpression); grandparent = parentGroup.getGroup()) {
                    parent = parentGroup;
                    parentGroup = parent.getGroup();
                }
            }
            // This targets the sibling just after the branch holding the caret, with bias 0.
            int index = parentGroup.indexOf(parent) + 1;
            int bias = 0;

            // If that branch is the last child, the target falls back to the branch itself with
            // bias -1. For example, with 3 children and the branch at index 2, index 3 becomes 2.
            if (index >= parentGroup.getChildCount()) {
                index--;
                bias = -1;
            }
            ModelNode baseline = parentGroup.getChild(index);
            // While the preceding sibling is an ExpressionGroup, the target moves to that group's
            // last child. Because the test is index > 1, a group at index 0 is never entered.
            while(index > 1 && (parentGroup.getChild(index - 1) instanceof ExpressionGroup)) {
                parentGroup = (CompositeModel)parentGroup.getChild(index - 1);
                index = parentGroup.getChildCount() - 1;
                baseline = parentGroup.getChild(index);
            }
            // If the chosen node is the caret's own node, bias -1 is used.
            if (baseline == oldNode) {
                bias = -1;
            }
            docView.updatePosition(new ModelPosition(baseline, bias), 1);
        }
    }

    /**
     * Returns true only for a non-null view whose document view's position marker is a
     * WmiMathCaret.
     */
    public boolean isAvailable(WmiView view) {
        boolean available = false;
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            available = docView.getPositionMarker() instanceof WmiMathCaret;
        }

        return available;
    }

    /*
     * Not used, since execute is overridden for this class.
     * 
     * @see WmiNavigationCommand#moveCaret(CursorPosition)
     */
    public boolean moveCaret(CursorPosition caretPosition) {
        return false;
    }

}
