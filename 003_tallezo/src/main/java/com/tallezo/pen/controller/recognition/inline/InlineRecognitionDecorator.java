/*
 * Inline control that draws two rounded outline boxes, one above and one below a pen bounding-box
 * model. setBounds reads the target's bounds under a read lock and stores the box geometry in
 * fields. paint draws from those fields, shifted by the offsets it is given. Input goes through an
 * InlineMouseController built on this decorator.
 */
package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.controller.inline.InlineControl;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class InlineRecognitionDecorator implements InlineControl {
    private PenInlineControlContainerView containerView;
    private PenBoundingBoxModel target;
    /**
     * Built during field initialization with a reference to this decorator, before the constructor
     * body runs.
     */
    private InlineMouseController controller = new InlineMouseController(this);
    private DragListener dragListener;
    private int boxWidth;
    private int boxHeight;
    private int boxX;
    private int topBoxY;
    private int bottomBoxY;

    public void setContainerView(PenInlineControlContainerView containerView) {
        this.containerView = containerView;
    }

    public void dispose() {}

    /**
     * The geometry comes from the target's own bounds, not from the bounds argument, and target
     * must be set before this is called.
     */
    public void setBounds(Rectangle bounds) {
        Rectangle targetBounds = null;
        // always request a read lock on the target
        if (WmiModelLock.readLock(target, true)) {
            try {
                targetBounds = target.getBounds();
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                WmiModelLock.readUnlock(target);
            }
        }
        // If the lock is refused or getBounds throws, the box fields keep their previous values.
        if (targetBounds != null) {
            // The padding is clamped to the range 10 to 30: a target 5 wide gets 10, and one 50
            // wide gets 30, giving a box width of 50 + 60 = 110.
            int padding = Math.min(30, Math.max(10, targetBounds.width));
            boxWidth = targetBounds.width + 2 * padding;
            boxHeight = targetBounds.height / 2;
            int heightAdjustment = 0;
            // For a target 24 high, half is 12, so the box grows to 20 and the 8 extra pixels push
            // the top box up to y-28 and the bottom box down to y+32; a target 80 high gives a box
            // height capped at 30 with no shift.
            if (boxHeight < 20) {
                heightAdjustment = 20 - boxHeight;
                boxHeight = 20;
            }
            else if (boxHeight > 30) {
                boxHeight = 30;
            }
            boxX = targetBounds.x - padding;
            topBoxY = targetBounds.y - boxHeight - heightAdjustment;
            bottomBoxY = targetBounds.y + targetBounds.height + heightAdjustment;
        }
    }

    public InputListenerProvider getControlListener() {
        return controller;
    }

    public void setVisible(boolean visible) {}

    public boolean isVisible() {
        return true;
    }

    public void paint(Graphics graphics, int width, int height, Rectangle clip) {
        // draw the two input boxes
        // draw first input box above target
        graphics.setColor(Color.LIGHT_GRAY);
        // width and height act as x and y offsets here, not as a size.
        graphics.drawRoundRect(boxX + width, topBoxY + height, boxWidth, boxHeight, 5, 5);
        graphics.drawRoundRect(boxX + width, bottomBoxY + height, boxWidth, boxHeight, 5, 5);
    }

    static DragListener getDragListener(InlineRecognitionDecorator decorator) {
        return decorator.dragListener;
    }
}
