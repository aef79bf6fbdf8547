/*
 * Computes one rightward caret step and returns whether anything moved. The steps run in order,
 * and each runs only if the earlier ones did not move the caret. First, on Mac without extension,
 * it tries moving within the selection. Next, it steps inside a traversable view by its
 * traversal-type flags. Then it tries a generic horizontal move. Last, if a selection exists, it
 * re-sets the caret at its current spot. Unlike WmiMoveLeft, it enters composites only from offset
 * 0.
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

public class WmiMoveRight extends WmiNavigationCommand {

    public WmiMoveRight() {
        super("move.right");
    }

    protected WmiMoveRight(String name) {
        super(name);
    }

    /**
     * Moves the caret position to the right.
     * 
     * @param caretPosition the caret position
     * @return true if the caret position has been moved 
     * @throws NoReadAccessException if the document cannot be read
     * @see com.tallezo.mathdoc.controller.navigation.WmiNavigationCommand#moveCaret(com.tallezo.mathdoc.controller.navigation.CursorPosition)
     */
    public boolean moveCaret(CursorPosition caretPosition) throws NoReadAccessException {
        boolean moved = false;

        // On Mac, a non-extending right step first tries moveInSelection(1). If that succeeds,
        // every later step is skipped.
        if (!isExtendingSelection() && RuntimePlatform.isMac()) {
            moved = caretPosition.moveInSelection(1);
        }

        if (!moved) {
            WmiView view = caretPosition.getView();
            // This offset drives the traversal checks and is also reused by the final re-placement
            // step.
            int pos = caretPosition.getOffset2();

            if (WmiViewUtil.isTraversableView(view)) {
                WmiTraversableView traversableView = (WmiTraversableView)view;
                int traversableMode = traversableView.getTraversalType();

                // Type 1 steps right up to the view's traversable count. With a count of 3, offset
                // 2 becomes 3, but offset 3 stays and falls through to moveHorizontally.
                if (traversableMode == 1) {
                    int traversableCount = traversableView.getTraversableCount();
                    if (pos < traversableCount) {
                        pos++;
                        caretPosition.setPosition(view, pos);
                        moved = true;
                    }
                } else if ((traversableMode & 2) != 0 && pos == 0) {
                    // traverse into a composite view from its top left corner
                    if (traversableView instanceof WmiCompositeView) {
                        // A composite with flag 2 at offset 0 is entered from its top-left corner,
                        // taken from the view's own horizontal and vertical offsets. The nearest
                        // position to that point becomes the caret.
                        WmiPositionInView currentPosition = new WmiPositionInView(traversableView,
                                new Point(traversableView.getHorizontalOffset(),                                           
                                		  traversableView.getVerticalOffset()));

                        WmiViewPosition nearestView = WmiViewUtil.findNearestView(currentPosition.getView(),
                                currentPosition.getPosition());

                        // The found position is snapped before it is applied, as in WmiMoveLeft.
                        nearestView.snapToPosition(false);
                        caretPosition.setPosition((WmiView)nearestView.getView(), nearestView.getOffset());

                        moved = true;
                    } else if ((traversableMode & 4) != 0) {
                        // A non-composite with flags 2 and 4 jumps to offset -1. WmiMoveLeft uses
                        // offset 0 in the mirrored case.
                        caretPosition.setPosition((WmiView)traversableView, -1);
                        moved = true;
                    }
                }
            }

            if (!moved) {
                // Generic horizontal movement runs when the traversal rules did not apply or could
                // not move the caret.
                moved = caretPosition.moveHorizontally(1);
            }

            // If nothing moved and a selection exists, the caret is set back to its own view and
            // offset, and the step reports true. When extending, this step is skipped, so a failed
            // extension returns false.
            if (!moved && !isExtendingSelection()) {
            	WmiMathDocumentView docView = view.getDocumentView();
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
