/*
 * Lets the user pick a color from the frame by moving the mouse over a magnifying loupe.
 * elementSelected paints the whole frame into a snapshot image, then hooks a MouseHandler onto the
 * glass pane and a KeyHandler onto the current keyboard focus owner. Each mouse move then samples
 * the snapshot and shows an enlarged view of it beside the cursor. The selected Themeable receives
 * each sampled color and is updated when the mouse is released. selectionCleared undoes these
 * hooks, so calls to elementSelected and selectionCleared should come in pairs.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.SelectionListener;
import com.tallezo.mathdoc.components.Themeable;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * <code>ColorPickerLoupe</code> shows a magnifying loupe on the frame's glass
 * pane and picks the color under the mouse from a snapshot of the frame.
 */
public class ColorPickerLoupe implements SelectionListener {

    /**
     * Size of the label that shows the loupe; mouseMoved builds a 128 by 128 image to match it.
     */
    private static final Dimension LOUPE_SIZE = new Dimension(128, 128);

    /**
     * Frame image captured in elementSelected and read by mouseMoved; selectionCleared sets it to
     * null.
     */
    private BufferedImage snapshot = null;
    private MouseHandler mouseHandler = null;
    private KeyHandler keyHandler = null;
    private JFrame frame;
    private Themeable view;
    /**
     * The component that had keyboard focus when picking began; remembered so the same one can
     * drop the key listener later.
     */
    private Component focusOwner;
    
    private JLabel loupeLabel;
    /**
     * Last ARGB value sampled from the snapshot, converted to an opaque Color when it is applied
     * to the view.
     */
    private int pickedColor;

    public ColorPickerLoupe(JFrame currentFrame) {
        frame = currentFrame;
    }

    public void elementSelected(Themeable themeableElement) {
        int width = frame.getWidth();
        int height = frame.getHeight();

        // The snapshot matches the frame's current size, and every sample is clamped to this size.
        snapshot = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = snapshot.createGraphics();
        frame.paint(g);
        g.dispose();
        Component glassPane = frame.getGlassPane();

        view = themeableElement;

        mouseHandler = new MouseHandler();
        glassPane.addMouseListener(mouseHandler);
        glassPane.addMouseMotionListener(mouseHandler);

        keyHandler = new KeyHandler(this);
        // Keys go to whichever component holds focus now; if nothing has focus, no key handling is
        // installed.
        focusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        if (focusOwner != null) {
            focusOwner.addKeyListener(keyHandler);
        }

        glassPane.setVisible(true);

        // The label and the crosshair cursor are set up only on the first selection; null layout
        // lets mouseMoved place the label at absolute positions.
        if (loupeLabel == null) {
            glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
            loupeLabel = new JLabel();
            loupeLabel.setSize(LOUPE_SIZE);
            ((Container) glassPane).setLayout(null);
            ((Container) glassPane).add(loupeLabel);
        }
    }

    /**
     * Hides the glass pane and removes the listeners and snapshot that elementSelected installed.
     */
    public void selectionCleared() {
        Component glassPane = frame.getGlassPane();
        if (glassPane.isVisible()) {
            glassPane.setVisible(false);
        }
        if (mouseHandler != null) {
            glassPane.removeMouseListener(mouseHandler);
            glassPane.removeMouseMotionListener(mouseHandler);
            mouseHandler = null;
        }
        if (keyHandler != null) {
            if (focusOwner != null) {
                focusOwner.removeKeyListener(keyHandler);
                keyHandler = null;
                focusOwner = null;
            }
        }
        if (loupeLabel != null) {
            loupeLabel.setVisible(false);
        }
        snapshot = null;
    }

    private class MouseHandler extends MouseAdapter implements MouseMotionListener {

        /**
         * Consumed so the press doesn't reach components beneath the glass pane.
         */
        public void mousePressed(MouseEvent event) {
            getView().reset();
            event.consume();
        }

        public void mouseReleased(MouseEvent event) {
            getView().setColor(new Color(getPickedColor()));
            getView().update();
            event.consume();
        }

        /**
         * While dragging, the loupe follows the mouse just as it does during a plain move.
         */
        public void mouseDragged(MouseEvent event) {
            mouseMoved(event);
        }

        public void mouseMoved(MouseEvent event) {
            Component primaryPane = getFrame().getRootPane();
            int xOffset = primaryPane.getX();
            int yOffset = primaryPane.getY();
            // Draws at 8x zoom. For example, the snapshot pixel under the cursor lands at user
            // coordinate 8 and maps to 8*8-4=60, so it fills device pixels 60 to 68. Its 8x8 block
            // is therefore centred at 64, the middle of the loupe.
            BufferedImage loupe = new BufferedImage(128, 128, BufferedImage.TYPE_INT_ARGB);
            Ellipse2D.Float circle = new Ellipse2D.Float(2, 2, 124, 124);
            Graphics2D g = loupe.createGraphics();
            AffineTransform t = new AffineTransform();
            AffineTransform restore = g.getTransform();
            t.translate(-4, -4);
            t.scale(8, 8);
            g.setClip(circle);
            g.transform(t);
            // Nearest-neighbour interpolation keeps each enlarged pixel a sharp block of one
            // color.
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
            g.drawImage(getSnapshot(), -event.getX() + 8 - xOffset, -event.getY() + 8 - yOffset, null);
            g.setClip(null);
            g.setTransform(restore);
            g.setColor(Color.BLACK);
            g.setStroke(new BasicStroke(2f));
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.draw(circle);
            g.dispose();

            // The glass pane coordinates are shifted by the root pane's position in the frame,
            // because the snapshot covers the whole frame. The result is clamped into the image so
            // that points near an edge still sample a valid pixel.
            int sampleX = Math.max(0, Math.min(getSnapshot().getWidth() - 1, event.getX() + xOffset));
            int sampleY = Math.max(0, Math.min(getSnapshot().getHeight() - 1, event.getY() + yOffset));
            setPickedColor(getSnapshot().getRGB(sampleX, sampleY));

            getView().setColor(new Color(getPickedColor()));

            getLoupeLabel().setIcon(new ImageIcon(loupe));
            // Subtracting half the loupe size centres the label on the cursor.
            getLoupeLabel().setLocation(event.getX() - 64, event.getY() - 64);
            getLoupeLabel().setVisible(true);
            event.consume();
        }
    }
    Themeable getView() {
        return view;
    }
    private int getPickedColor() {
        return pickedColor;
    }
    private JFrame getFrame() {
        return frame;
    }
    private BufferedImage getSnapshot() {
        return snapshot;
    }
    private int setPickedColor(int color) {
        return pickedColor = color;
    }
    private JLabel getLoupeLabel() {
        return loupeLabel;
    }
}
