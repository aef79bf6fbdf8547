package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.controller.inline.PenInlineControl;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * An inline control that displays structural hints for building
 * math models from handwritten characters and symbols.
 *
 */
public class PenStructuralHintControl implements PenInlineControl {

    public static final int OVER_REGION = 1;
    public static final int UNDER_REGION = 2;
    public static final int SUPERSCRIPT_REGION = 3;
    public static final int SUBSCRIPT_REGION = 4;
    public static final int SAME_BASELINE_REGION = 5;

    /**
     * Clamp limits for the side margin and for the box height.
     */
    private static final int MAX_WIDTH = 30;
    private static final int MIN_WIDTH = 10;
    private static final int MIN_HEIGHT = 20;
    private static final int MAX_HEIGHT = 30;

    private HintController controller = new HintController();
    private HintMouseMotionListener motionListener = new HintMouseMotionListener();

    private PenInlineControlContainerView view = null;

    /**
     * Geometry of the two hint boxes: a shared x, width and height, with upperY above the
     * character and lowerY below it.
     */
    private int width;
    private int height;
    private int x;
    private int upperY;
    private int lowerY;

    private PenBoundingBoxModel character;

    public PenStructuralHintControl(PenBoundingBoxModel bb) {
        this.character = bb;
        // Geometry is computed at construction; if the bounds can't be read, every field stays 0.
        this.layout(null);
    }

    /**
     * Attach the control to it's host view
     * @param inlineControlContainerView The control's host
     */
    public void attach(PenInlineControlContainerView inlineControlContainerView) {
        this.view = inlineControlContainerView;
    }

    /**
     * Detach the control from it's current host
     */
    public void detach() {
    }

    /**
     * Get this control's view, which is it's current container.
     *
     * @return The control's view
     */
    public PenInlineControlContainerView getView() {
        return this.view;
    }

    /**
     * Lays the control out in the coordinate system of the canvas
     *
     * @param clipRect
     */
    public void layout(Rectangle clipRect) {
        Rectangle bounds = null;

        // Bounds are read under the model's read lock. If the lock is not granted, bounds stays
        // null and the earlier geometry is kept.
        if (WmiModelLock.readLock(this.character, true)) {
            try {
                bounds = this.character.getBounds();
            }
            catch (WmiNoReadAccessException ignore) {
                WmiErrorLog.log(ignore);
            }
            finally {
                WmiModelLock.readUnlock(this.character);
            }
        }

        if (bounds != null){
            // The hint boxes extend past both sides of the character by its
            // width, clamped between MIN_WIDTH and MAX_WIDTH.
            int width = Math.min(MAX_WIDTH, Math.max(MIN_WIDTH, bounds.width));
            // A character 50 wide gets a margin of 30 and a box width of 110; one 4 wide gets a
            // margin of 10 and a box width of 24.
            this.width = bounds.width + 2 * width;

            // The height is half the character's height, clamped between
            // MIN_HEIGHT and MAX_HEIGHT; when raised to the minimum, the boxes
            // are moved further away from the character by the same amount.
            this.height = bounds.height / 2;
            // A character 24 high gives 12, which is raised to 20 with an adjustment of 8. One 80
            // high gives 40, which is capped at 30 with no adjustment.
            int adjustment = 0;
            if (this.height < MIN_HEIGHT) {
                adjustment = MIN_HEIGHT - this.height;
                this.height = MIN_HEIGHT;
            }
            else if (this.height > MAX_HEIGHT) {
                this.height = MAX_HEIGHT;
            }

            // Starting one margin to the left of the character centres the box on it horizontally.
            this.x = bounds.x - width;
            this.upperY = bounds.y - this.height - adjustment;
            this.lowerY = bounds.y + bounds.height + adjustment;
        }
    }

    public WmiController getController() {
        return this.controller;
    }

    /**
     * setVisible has no effect and isVisible always returns true.
     */
    public void setVisible(boolean b) {
    }

    public boolean isVisible() {
        return true;
    }

    /**
     * The x and y arguments shift canvas coordinates into the Graphics origin. Only the outlines
     * of the two boxes are drawn.
     */
    public void draw(Graphics g, int x, int y, Rectangle clipRect) {
        g.setColor(Color.LIGHT_GRAY);
        g.drawRoundRect(this.x + x, this.upperY + y, this.width, this.height, 5, 5);
        g.drawRoundRect(this.x + x, this.lowerY + y, this.width, this.height, 5, 5);
    }

    /**
     * Only mouse motion is routed to this control; the key, button and wheel listeners are null.
     */
    private class HintController implements WmiController {

        public KeyListener getKeyListener() {
            return null;
        }

        public MouseListener getMouseListener() {
            return null;
        }

        public MouseMotionListener getMouseMotionListener() {
            return motionListener;
        }

        public MouseWheelListener getMouseWheelListener() {
            return null;
        }
    }

    private class HintMouseMotionListener implements MouseMotionListener {

        public void mouseDragged(MouseEvent e) {
        }

        public void mouseMoved(MouseEvent e) {
        }
    }
}
