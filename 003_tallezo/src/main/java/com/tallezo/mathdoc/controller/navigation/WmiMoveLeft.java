/*
 * Computes one leftward caret step and returns whether anything moved. The steps run in order, and
 * each runs only if the earlier ones did not move the caret. First, on Mac without selection
 * extension, it tries to move within the selection. Next, it steps inside a traversable view
 * according to that view's traversal-type flags. Then it tries a generic horizontal move. Last, if
 * a selection exists, it re-sets the caret at its current view and offset.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionInView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Point;

public class WmiMoveLeft extends WmiNavigationCommand {

    public WmiMoveLeft() {
        super("move.left");
    }
    
    protected WmiMoveLeft(String name) {
        super(name);
    }

    /**
     * Moves the caret position to the left.
     * 
     * @param caretPosition the caret position
     * @return true if the caret position has been moved 
     * @throws NoReadAccessException if the document cannot be read
     * @see com.tallezo.mathdoc.controller.navigation.WmiNavigationCommand#moveCaret(com.tallezo.mathdoc.controller.navigation.CursorPosition)
     */
    public boolean moveCaret(CursorPosition caretPosition) throws NoReadAccessException {
        boolean moved = false;

        // On Mac, a non-extending left step first tries moveInSelection(-1). If that succeeds,
        // every later step is skipped.
        if (!isExtendingSelection() && RuntimePlatform.isMac()) {
            moved = caretPosition.moveInSelection(-1);
        }

        if (!moved) {
            WmiView view = caretPosition.getView();
            // This offset drives the traversal checks and is also reused by the final re-placement
            // step.
            int pos = caretPosition.getOffset2();

            if (WmiViewUtil.isTraversableView(view)) {
                WmiTraversableView traversableView = (WmiTraversableView)view;
                int traversableMode = traversableView.getTraversalType();

                // Type 1 is compared exactly, while bits 2 and 4 are tested as flags. For type 1,
                // offset 3 becomes 2. At offset 0 nothing happens here, and control falls through
                // to moveHorizontally.
                if (traversableMode == 1) {
                    if (pos > 0) {
                        pos--;
                        caretPosition.setPosition(view, pos);
                        moved = true;
                    }
                } else if ((traversableMode & 4) != 0 && pos != 0) {
                    // traverse into a composite view from its bottom right corner
                    if (traversableView instanceof WmiCompositeView) {
                        // For a composite with flag 4 and a nonzero offset, the view's
                        // bottom-right corner is used as the entry point. For example, horizontal
                        // offset 10, vertical offset 20 and size 30x15 give the point (40,35). The
                        // nearest position to that point becomes the caret, so the caret enters at
                        // the composite's end. A non-composite with both flags 4 and 2 is instead
                        // placed at offset 0.
                        WmiPositionInView currentPosition = new WmiPositionInView(traversableView,
                                new Point(traversableView.getHorizontalOffset() + traversableView.getWidth(),
                                           traversableView.getVerticalOffset() + traversableView.getHeight()));

                        WmiViewPosition nearestView = WmiViewUtil.findNearestView(currentPosition.getView(),
                                currentPosition.getPosition());

                        // The found position is snapped before it is applied; WmiMoveRight makes
                        // the same call.
                        nearestView.snapToPosition(false);
                        caretPosition.setPosition((WmiView)nearestView.getView(), nearestView.getOffset());

                        moved = true;
                    } else if ((traversableMode & 2) != 0) {
                        // place the caret at the start of the view
                        caretPosition.setPosition((WmiView)traversableView, 0);
                        moved = true;
                    }
                }
            }

            if (!moved) {
                
                // This generic step runs when the view is not traversable, or when its traversal
                // rules could not move the caret.
                moved = caretPosition.moveHorizontally(-1);
            } 
            
            // If nothing moved and a selection exists, the caret is set back to its own view and
            // offset, and the step still reports true. When the selection is being extended this
            // step is skipped, so a failed extension returns false.
            if (!moved && !isExtendingSelection()) {
                WmiMathDocumentView docView = view.getDocumentView();
                // Guards against a view with no document view; in that case there is no selection
                // and the result stays false.
                Object selection = (docView != null ? docView.getSelection() : null);
                if (selection != null) {
                	caretPosition.setPosition(view, pos);
                    moved = true;
                }
            }
        }
        return moved;
    }

}
