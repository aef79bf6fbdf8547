/*
 * Nudges selected strokes with the keyboard. While no mouse button is held and the document holds
 * an aggregate selection, each arrow key moves the selection by one pixel through the same
 * drag-then-commit path the mouse uses. Other keys, and any key that arrives outside those
 * conditions, go on to the shortcut handling of the base listener.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.KeyboardShortcutListener;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.event.KeyEvent;

class PenSelectionTool$2
    extends KeyboardShortcutListener
{

    private PenSelectionTool tool;
    
    PenSelectionTool$2(PenSelectionTool tool)
    {
        this.tool = tool;
    }

    public void keyPressed(KeyEvent e)
    {
        // Arrow keys move the selected strokes by one pixel.
        // Key events may arrive without any prior mouse event.
        if (e.getSource() instanceof PenCanvasView && !PenSelectionTool.isPressed(tool))
        {
            PenCanvasView canvas = (PenCanvasView)e.getSource();

            if (((WmiView)e.getSource()).getDocumentView().getSelection() instanceof WmiAggregateSelection)
            {
                int deltaX = 0;
                int deltaY = 0;
                // Starts true and only the default branch clears it, so exactly the four arrow
                // keys are consumed here.
                boolean consumed = true;

                switch (e.getKeyCode())
                {
                    case KeyEvent.VK_LEFT:
                        {
                            deltaX = -1;
                            deltaY = 0;
                            break;
                        }

                    case KeyEvent.VK_UP:
                        {
                            deltaX = 0;
                            deltaY = -1;
                            break;
                        }

                    case KeyEvent.VK_RIGHT:
                        {
                            deltaX = 1;
                            deltaY = 0;
                            break;
                        }

                    case KeyEvent.VK_DOWN:
                        {
                            deltaX = 0;
                            deltaY = 1;
                            break;
                        }

                    default:
                        {
                            // It's not a motion key, so don't consume it
                            consumed = false;
                        }
                }

                if (deltaX != 0 || deltaY != 0)
                {
                    // With the anchor at the origin, the delta goes through the same clamp and
                    // subtraction as a mouse position. dragSelection shows the offset, and
                    // moveSelection then writes it into the model as one edit.
                    PenSelectionTool.setAnchorX(tool, 0);
                    PenSelectionTool.setAnchorY(tool, 0);
                    PenSelectionTool.dragSelection(tool, canvas, deltaX, deltaY);
                    PenSelectionTool.moveSelection(tool, canvas, deltaX, deltaY);
                }

                if (consumed == true)
                {
                    e.consume();
                }
            }
        }

        // Checked outside the block, so keys left unconsumed still reach the base shortcuts:
        // non-arrow keys, keys pressed during a mouse gesture, and keys with no aggregate
        // selection.
        if (!e.isConsumed())
        {
            super.keyPressed(e);
        }
    }
}
