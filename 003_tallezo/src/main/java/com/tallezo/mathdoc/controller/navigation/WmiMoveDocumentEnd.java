/*
 * Sends the caret to the last position in the document, or extends the selection there. On Mac,
 * when the selection is not being extended, it only scrolls the document view to its bottom edge.
 * Otherwise it walks down from the document view through each composite's last child and stops at
 * a traversable view or at a non-composite leaf. It then shows a CursorPosition at offset -1 in
 * that view.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.ActionEvent;

public class WmiMoveDocumentEnd extends WmiNavigationCommand {

    public WmiMoveDocumentEnd() {
        super("move.document.end");
    }
    
    protected WmiMoveDocumentEnd(String name) {
        super(name);
    }

    public void execute(ActionEvent event) {
        // get the view with respect to which we should target our command
        WmiView targetView = getTargetView(event);

        if (targetView != null) {
            WmiMathDocumentView docView = targetView.getDocumentView();

            // Only the non-extending case on Mac is a pure scroll; the caret stays put. A
            // selection extension takes the descent path below on every platform.
            if (RuntimePlatform.isMac() && !isExtendingSelection()) {
                docView.setScrollPosition(0, docView.getHeight(), true);
            } else {
                // find the deepest last child
                WmiView parent = docView;

                // The descent stops at a traversable view even when that view is composite, so the
                // caret lands on the view that handles its own traversal rather than inside its
                // children.
                while (parent instanceof WmiCompositeView && !WmiViewUtil.isTraversableView(parent)) {
                    WmiCompositeView compositeParent = (WmiCompositeView)parent;
                    // A switchable composite is entered through its root physical row view when
                    // one exists; if that is null, the switchable view's own children are used.
                    if (compositeParent instanceof WmiSwitchableCompositeView) {
                        WmiSwitchableCompositeView switchable = (WmiSwitchableCompositeView)compositeParent;
                        WmiRowView child = switchable.getRootPhysicalView();
                        if (child != null) {
                            compositeParent = child;
                        }
                    }
                    // Takes the last child. A null result ends the loop, because null is never an
                    // instance of WmiCompositeView, and the check below then skips it.
                    parent = compositeParent.getChild(compositeParent.getChildCount() - 1);
                }

                if (parent != null) {
                    // Offset -1 is used here, whereas WmiMoveDocumentStart passes 0 for the
                    // opposite end.
                    new CursorPosition(parent, -1, isExtendingSelection()).showPosition();
                }
            }
        }
    }

    /*
     * @see WmiNavigationCommand#moveCaret(CursorPosition)
     */
    public boolean moveCaret(CursorPosition caretPosition) {
        // this method isn't relevant for moving to the end of the document
        return false;
    }
    
}
