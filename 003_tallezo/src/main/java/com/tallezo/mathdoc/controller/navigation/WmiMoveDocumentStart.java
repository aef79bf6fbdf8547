/*
 * Sends the caret to the first position in the document, or extends the selection there. On Mac,
 * when the selection is not being extended, it only scrolls to the top. Otherwise it walks through
 * each composite's first child down to the deepest leaf and shows a CursorPosition at offset 0.
 * Unlike the document-end command, it does nothing when the target view has no model.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.ActionEvent;

public class WmiMoveDocumentStart extends WmiNavigationCommand {

    public WmiMoveDocumentStart() {
        super("move.document.start");
    }
    
    protected WmiMoveDocumentStart(String name) {
        super(name);
    }

    public void execute(ActionEvent event) {
        // get the view with respect to which we should target our command
        WmiView targetView = getTargetView(event);
        
        // A null target view and a target view whose model is null are both treated as "nothing to
        // do".
        Object model = targetView != null ? targetView.getModel() : null;
        

        if (model != null) {
            WmiMathDocumentView docView = targetView.getDocumentView();

            // find the deepest first child
            WmiView parent = docView;

            if (RuntimePlatform.isMac() && !isExtendingSelection()) {
                // Scrolls to the origin, top-left, without moving the caret.
                docView.setScrollPosition(0, 0, true);
            } else {
                // There is no traversable check here, so the walk goes through traversable
                // composites down to a non-composite leaf. The end command stops at the first
                // traversable view instead.
                while (parent instanceof WmiCompositeView) {
                    WmiCompositeView compositeParent = (WmiCompositeView)parent;
                    // A switchable composite is entered through its root physical row view when
                    // one exists; otherwise its own first child is taken.
                    if (compositeParent instanceof WmiSwitchableCompositeView) {
                        WmiSwitchableCompositeView switchable = (WmiSwitchableCompositeView)compositeParent;
                        WmiRowView child = switchable.getRootPhysicalView();
                        if (child != null) {
                            compositeParent = child;
                        }
                    }
                    // A null first child ends the loop, since null is not a WmiCompositeView, and
                    // the null check below then skips showing a position.
                    parent = compositeParent.getChild(0);
                }
                
                if (parent != null) {
                    new CursorPosition(parent, 0, isExtendingSelection()).showPosition();
                }
            }
        }
    }

    /*
     * @see WmiNavigationCommand#moveCaret(CursorPosition)
     */
    public boolean moveCaret(CursorPosition caretPosition) {
        // this method isn't relevant for moving to the start of the document
        return false;
    }

}
