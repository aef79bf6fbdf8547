/*
 * Shows a corner icon that resizes a given component when dragged. The inner listener is
 * registered on the icon and records the press point. On each drag it grows or shrinks the
 * component by the pointer's offset on each axis whose flag allows it. The new size is kept at 30
 * pixels or more and within the component's minimum and maximum sizes.
 */
package com.tallezo.mathdoc.components.hud;

import com.tallezo.util.ResourceLoader;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * A component shown in a corner of a HUD panel to let the user resize it.
 */
public class WmiHUDResizeWidget extends JLabel {

    private static final String RESIZE_CORNER_ICON_RESOURCE = "com/tallezo/mathdoc/components/resources/ResizeCorner.gif";

    /**
     * The component being resized, not this label.
     */
    private Component component = null;
    /**
     * When false, horizontal drags leave the width unchanged apart from the clamps.
     */
    private boolean allowsHorizontalResize = true;
    private boolean allowsVerticalResize = true;

    public WmiHUDResizeWidget(Component hudPanel) {
        super();
        this.component = hudPanel;

        // The label is sized to the icon so its bounds match the image wherever a layout places
        // it.
        ImageIcon icon = new ImageIcon(ResourceLoader.getResourceAsImage(RESIZE_CORNER_ICON_RESOURCE));
        this.setIcon(icon);
        this.setSize(icon.getIconWidth(), icon.getIconHeight());

        ResizeListener resizeListener = new ResizeListener();
        this.addMouseListener(resizeListener);
        this.addMouseMotionListener(resizeListener);
    }

    public boolean allowsHorizontalResize() {
        return allowsHorizontalResize;
    }

    public void setAllowsHorizontalResize(boolean allowsHorizontalResize) {
        this.allowsHorizontalResize = allowsHorizontalResize;
    }

    public boolean allowsVerticalResize() {
        return allowsVerticalResize;
    }

    public void setAllowsVerticalResize(boolean allowsVerticalResize) {
        this.allowsVerticalResize = allowsVerticalResize;
    }

    /**
     * A mouse listener that detects when the user has dragged the 'resize'
     * icon and resizes the parent component accordingly.
     */
    private class ResizeListener implements MouseListener, MouseMotionListener {

        /**
         * True only between a press on the icon and its release.
         */
        private boolean tracking = false;
        private int lastMouseX = -1;
        private int lastMouseY = -1;

        public ResizeListener () {
        }

        public void mouseClicked(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        /**
         * Offsets are taken from this press point in the icon's own coordinates, and it is not
         * updated during the drag. The result is therefore correct only while the icon is moved to
         * the component's new corner after each resize.
         */
        public void mousePressed(MouseEvent e) {
            this.tracking = true;
            this.lastMouseX = e.getX();
            this.lastMouseY = e.getY();
        }

        public void mouseReleased(MouseEvent e) {
            this.tracking = false;
        }

        public void mouseDragged(MouseEvent e) {
            if (this.tracking) {

                // A disabled axis contributes zero. Example: with a width of 300, a press at x 5
                // and a drag to x 25, xdiff is 20 and the new width is 320.
                int xdiff = WmiHUDResizeWidget.this.allowsHorizontalResize() ? e.getX() - lastMouseX : 0;
                int ydiff = WmiHUDResizeWidget.this.allowsVerticalResize() ? e.getY() - lastMouseY : 0;
                int newXSize = Math.max(30, WmiHUDResizeWidget.this.component.getWidth() + xdiff);
                int newYSize = Math.max(30, WmiHUDResizeWidget.this.component.getHeight() + ydiff);

                // Null checks guard both size queries; the minimum is applied first.
                Dimension minSize = WmiHUDResizeWidget.this.component.getMinimumSize();
                if (minSize != null) {
                    newXSize = Math.max(minSize.width, newXSize);
                    newYSize = Math.max(minSize.height, newYSize);
                }

                // The maximum is applied last, so it wins if it is below the minimum.
                Dimension maxSize = WmiHUDResizeWidget.this.component.getMaximumSize();
                if (maxSize != null) {
                    newXSize = Math.min(maxSize.width, newXSize);
                    newYSize = Math.min(maxSize.height, newYSize);
                }

                WmiHUDResizeWidget.this.component.setSize(newXSize, newYSize);

                // Non-Frame components are invalidated and validated so their children are laid
                // out again at the new size, which also moves a corner icon placed by their
                // layout.
                if (!(WmiHUDResizeWidget.this.component instanceof Frame)) {
                    WmiHUDResizeWidget.this.component.invalidate();
                    WmiHUDResizeWidget.this.component.validate();
                }

            }
        }

        public void mouseMoved(MouseEvent e) {

        }

    }

}
