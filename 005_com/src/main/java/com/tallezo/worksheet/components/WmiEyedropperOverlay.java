/*
 * Lets the user pick a color from a still snapshot of a frame. enableEyedropper paints the frame
 * into an image, shows the glass pane and attaches mouse and key listeners. As the pointer moves
 * over the glass pane, a circular 128-pixel magnifier label follows it with an 8x view of the
 * snapshot, and the pixel under the pointer is reported to the WmiColorChooserListener.
 * disableEyedropper removes the listeners, hides the pane and drops the snapshot, which the mouse
 * handling reads.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiColorChooserEyedropperSource;
import com.tallezo.mathdoc.components.WmiColorChooserListener;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
 * <p>Title: Eyedropper</p>
 * <p>Description: The Eyedropper provides infrastructure for implementing an eyedropper for use in selecting colors from existing graphics for use in particular regions of a document.</p>
 */

public class WmiEyedropperOverlay implements WmiColorChooserEyedropperSource {

    private JLabel eyedropperComponent;
    private BufferedImage bufferedImage = null;
    private EyedropperMouseListener eyedropperMouseListener = null;
    private EyedropperKeyListener eyedropperKeyListener = null;
    /**
     * Last sampled packed ARGB value. A release before any move reports the initial 0, which new
     * Color(int) turns into opaque black.
     */
    private int color;
    private JFrame frame;
    private WmiColorChooserListener colorChooserListener;
    /**
     * Component that held keyboard focus when the eyedropper was enabled. It is kept so
     * disableEyedropper can remove the key listener from that same component.
     */
    private Component keyFocusOwner;
    private static final int EYEDROPPER_SIZE = 128;
    private static final Dimension EYEDROPPER_DIMENSION = new Dimension(EYEDROPPER_SIZE, EYEDROPPER_SIZE);
    
    public WmiEyedropperOverlay(JFrame frame) {
        this.frame = frame;
    }
    public void enableEyedropper(WmiColorChooserListener colorChooserListener) {
        // The snapshot covers the whole frame, decorations included, so it is in frame coordinates
        // rather than glass-pane coordinates.
        bufferedImage = new BufferedImage(frame.getWidth(),
                                          frame.getHeight(),
                                          BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = bufferedImage.createGraphics();

        frame.paint(g2);
        g2.dispose();

        Component glassPane = frame.getGlassPane();
        this.colorChooserListener = colorChooserListener;
        eyedropperMouseListener = new EyedropperMouseListener();
        glassPane.addMouseListener(eyedropperMouseListener);
        glassPane.addMouseMotionListener(eyedropperMouseListener);

        eyedropperKeyListener = new EyedropperKeyListener();
        // Keys go to whatever had focus, so the key listener is attached there. With no focus
        // owner, Enter and Escape are not handled.
        keyFocusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        if (keyFocusOwner != null) {
            keyFocusOwner.addKeyListener(eyedropperKeyListener);
        }

        
        glassPane.setVisible(true);

        // The label is built only once, so a later enable reuses it along with the cursor and
        // layout set here.
        if (eyedropperComponent == null) {
            glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
            eyedropperComponent = new JLabel();
            eyedropperComponent.setSize(EYEDROPPER_DIMENSION);
            Container c = (Container) glassPane;
            // With no layout manager, setLocation alone positions the label.
            c.setLayout(null);
            c.add(eyedropperComponent);
        }
    }

    public void disableEyedropper() {
        Component glassPane = frame.getGlassPane();
        if (glassPane.isVisible()) {
            glassPane.setVisible(false);
        }
        if (eyedropperMouseListener != null) {
            glassPane.removeMouseListener(eyedropperMouseListener);
            glassPane.removeMouseMotionListener(eyedropperMouseListener);
            eyedropperMouseListener = null;
        }
        if (eyedropperKeyListener != null && keyFocusOwner != null) {
            keyFocusOwner.removeKeyListener(eyedropperKeyListener);
            eyedropperKeyListener = null;
            keyFocusOwner = null;
        }
        if (eyedropperComponent != null) {
            eyedropperComponent.setVisible(false);
        }
        // The listeners are already removed above, so no handler reads the snapshot after it
        // becomes null.
        bufferedImage = null;
    }

    /**
     * Dragging goes through mouseMoved, so the magnifier keeps following the pointer while a
     * button is held.
     */
    private class EyedropperMouseListener extends MouseAdapter implements MouseMotionListener {
        public void mousePressed(MouseEvent e) {
            colorChooserListener.colorSelectionStarted();
            e.consume();
        }

        public void mouseReleased(MouseEvent e) {
            // Reports the color last sampled by mouseMoved, not a new sample at the release point.
            colorChooserListener.colorSelected(new Color(color));
            colorChooserListener.colorSelectionFinished();
            e.consume();
        }

        public void mouseDragged(MouseEvent me) {
            mouseMoved(me);
        }

        public void mouseMoved(MouseEvent me) {
            Component rootPane = frame.getRootPane();
            int rootPaneX = rootPane.getX();
            int rootPaneY = rootPane.getY();
            BufferedImage eyedropperImage = new BufferedImage(EYEDROPPER_SIZE,
                                                              EYEDROPPER_SIZE,
                                                              BufferedImage.TYPE_INT_ARGB);
            // The circle is inset by 2 pixels (124 across), so the 2-pixel outline drawn later
            // stays inside the 128-pixel image.
            Ellipse2D.Float edClip = new Ellipse2D.Float(2, 2, EYEDROPPER_SIZE - 4, EYEDROPPER_SIZE - 4);
            Graphics2D g = eyedropperImage.createGraphics();
            AffineTransform btox = new AffineTransform();
            AffineTransform origtx = g.getTransform();
            btox.translate(-4.0, -4.0); // clear the edge of the eyedropper, it looks awkward
            // Snapshot pixel sx is drawn at user x = sx - mouseX + 8 - rootPaneX, which lands at 8
            // * userX - 4 on the lens. The sampled pixel (sx = mouseX + rootPaneX) has userX 8, so
            // it spans lens x 60 to 68, centred on 64.
            btox.scale(8.0,8.0);
            g.setClip(edClip);
            g.transform(btox);
            // Nearest-neighbour interpolation keeps each magnified pixel a sharp 8x8 block.
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
            g.drawImage(bufferedImage, -me.getX() + 8 - rootPaneX, -me.getY()+8 - rootPaneY, null);
            g.setClip(null);

            // The original transform is restored so the outline is drawn unscaled.
            g.setTransform(origtx);
            g.setColor(Color.BLACK);
            g.setStroke(new BasicStroke(2.0f));
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.draw(edClip);
            g.dispose();
            
            // Mouse coordinates are relative to the glass pane, so the root pane offset converts
            // them to snapshot coordinates. The result is clamped to the image: on an
            // 800-pixel-wide snapshot, 805 becomes 799 and -3 becomes 0.
            int sampleX = Math.max(0, Math.min(bufferedImage.getWidth() - 1, me.getX() + rootPaneX));
            int sampleY = Math.max(0, Math.min(bufferedImage.getHeight() - 1, me.getY() + rootPaneY));
            color = bufferedImage.getRGB(sampleX, sampleY); 
            colorChooserListener.colorSelected(new Color(color));
            eyedropperComponent.setIcon(new ImageIcon(eyedropperImage));
            // Subtracting 64 from each coordinate centres the 128-pixel label on the pointer.
            eyedropperComponent.setLocation(me.getX() - EYEDROPPER_SIZE/2,
                                            me.getY() - EYEDROPPER_SIZE/2);
            eyedropperComponent.setVisible(true);
            me.consume();
        }
    }

    private class EyedropperKeyListener extends KeyAdapter {
        /**
         * Only Enter and Escape act, but every key press is consumed while the listener is
         * attached.
         */
        public void keyPressed(KeyEvent ke) {
            switch (ke.getKeyCode()) {
                case KeyEvent.VK_ENTER: 
                    colorChooserListener.colorSelectionFinished();
                    break;
                case KeyEvent.VK_ESCAPE:
                    colorChooserListener.colorSelectionCanceled();
                    break;
            }
            ke.consume();
        }
    }
}
