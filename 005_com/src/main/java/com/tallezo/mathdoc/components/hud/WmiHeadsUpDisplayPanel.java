/*
 * Draws a translucent rounded panel that holds a close button, a centered title, content and, when
 * resizable, a resize icon, and lets the user drag it within its parent. The constructor builds
 * the children and attaches a move listener to the panel itself. It then installs an inner layout
 * that places the close button in a top corner, the title across the top strip, the contents below
 * it and the resize icon at the bottom-right. Painting draws only the rounded shape, so the panel
 * stays non-opaque and its corners show what lies behind.
 */
package com.tallezo.mathdoc.components.hud;

import com.tallezo.mathdoc.components.WmiLayoutManagerAdapter;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A Heads Up Display panel (HUD panel) consists of a translucent rounded
 * rectangle with a title, a close button and some content inside. The panel
 * can be dragged around its parent and, if resizable, resized.
 */
public class WmiHeadsUpDisplayPanel extends JPanel {

    private JButton closeButton;

    private JLabel titleLabel;

    private WmiHUDResizeWidget resizer;

    private JPanel contents;

    /**
     * Used as a composite alpha when painting, so it must lie between 0 and 1. Setting it does not
     * trigger a repaint.
     */
    private float alpha = 1.0f;

    /**
     * Drawn as the border and also pushed to the title and close button by setOutlineColor.
     */
    private Color outlineColor = Color.WHITE;

    public WmiHeadsUpDisplayPanel(String title, JPanel panel) {
        super();

        // Added first, so Swing paints it above the title label that overlaps it.
        this.closeButton = new WmiHUDPanelCloseButton();
        this.add(this.closeButton);
        closeButton.addMouseListener(new MouseAdapter() {
            public void mouseExited(MouseEvent e) {
                WmiHeadsUpDisplayPanel.this.repaint();
            }
        });
        // Clicking the button calls the overridable closeHUDPanel, which by default only hides the
        // panel.
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                WmiHeadsUpDisplayPanel.this.closeHUDPanel();
            }
        });

        this.titleLabel = new JLabel(title);
        Font font = this.titleLabel.getFont();
        this.titleLabel.setFont(
                font.deriveFont(RuntimePlatform.isMac() ? 10.0f : 12.0f));
        this.titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.titleLabel.setVerticalAlignment(SwingConstants.CENTER);
        this.titleLabel.setOpaque(false);
        this.add(this.titleLabel);

        // isResizable runs during construction, before any subclass fields are set, so an override
        // must not depend on them.
        if (this.isResizable()) {
            this.resizer = new WmiHUDResizeWidget(this);
            this.add(this.resizer);
        }

        // Registered on the panel itself, so pressing on an uncovered part of the panel and
        // dragging moves the whole panel.
        WmiHUDMoveListener moveListener =
                new WmiHUDMoveListener(this);
        this.addMouseListener(moveListener);
        this.addMouseMotionListener(moveListener);

        this.setOpaque(false);

        // The layout uses the contents without a null check, so a non-null panel must be present
        // before the panel is laid out.
        this.setContents(panel);

        this.setLayout(new HUDLayoutManager());

        // Runs last because it sets colors on the title label and close button created above.
        this.setOutlineColor(Color.WHITE);
    }

    protected boolean isResizable() {
        return true;
    }

    /**
     * Replaces any previous contents and makes the new one non-opaque so the panel's translucent
     * fill shows through.
     */
    protected void setContents(JPanel panel) {
        if (this.contents != null) {
            this.remove(this.contents);
        }

        this.contents = panel;
        if (this.contents != null) {
            this.add(this.contents);
            this.contents.setOpaque(false);
        }
    }

    protected void closeHUDPanel() {
        this.setVisible(false);
    }

    /**
     * Skips the superclass painting, so no rectangular background is filled; only the rounded
     * shape is drawn.
     */
    protected void paintComponent(Graphics g) {
        this.drawBounds((Graphics2D)g);
    }

    public void setOutlineColor(Color col) {
        this.outlineColor = col;
        this.titleLabel.setForeground(col);
        this.closeButton.setForeground(col);
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    protected void drawBounds(Graphics2D g2d) {
        float alpha  = this.getAlpha();

        // Hints are saved first and restored at the end so later painting on this Graphics is
        // unaffected.
        WmiFontMetrics.RenderingHintsContainer hints = WmiFontMetrics.getRenderingHints(g2d);
        WmiFontMetrics.setRenderingHints(g2d);

        g2d.setColor(this.getBackground());
        // The fill uses 80 percent of the alpha and the outline the full alpha, so at an alpha of
        // 0.5 the fill is drawn at 0.4. Width and height minus one keep the outline's right and
        // bottom edges inside the panel.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha * 0.8f));
        g2d.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 20, 20);

        g2d.setColor(this.outlineColor);
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
        g2d.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 20, 20);

        WmiFontMetrics.setRenderingHints(g2d, hints);
    }

    /**
     * Returns null when isResizable returned false.
     */
    protected WmiHUDResizeWidget getResizeWidget() {
        return this.resizer;
    }

    private class HUDLayoutManager extends WmiLayoutManagerAdapter {

        /**
         * The close button sits top-left on Mac and top-right elsewhere, with a 3-pixel inset.
         */
        public void layoutContainer(Container c) {
            if (RuntimePlatform.isMac()) {
                WmiHeadsUpDisplayPanel.this.closeButton.setLocation(3, 3);
            } else {
                WmiHeadsUpDisplayPanel.this.closeButton.setLocation(
                    WmiHeadsUpDisplayPanel.this.getWidth()
                    - WmiHeadsUpDisplayPanel.this.closeButton.getWidth()
                    - 3, 3);
            }

            WmiHeadsUpDisplayPanel.this.titleLabel.setBounds(3, 3, WmiHeadsUpDisplayPanel.this.getWidth() - 6,
                WmiHeadsUpDisplayPanel.this.closeButton.getHeight());
            // Contents start below the close-button strip with 3-pixel side margins. Example: a
            // 300 by 400 panel with an 18-pixel button places the contents at (3, 21), sized 294
            // by 373, ending 6 pixels above the bottom.
            WmiHeadsUpDisplayPanel.this.contents.setBounds(3, 3+WmiHeadsUpDisplayPanel.this.closeButton.getHeight(),
                WmiHeadsUpDisplayPanel.this.getWidth() - 6,
                WmiHeadsUpDisplayPanel.this.getHeight() - 9 - WmiHeadsUpDisplayPanel.this.closeButton.getHeight());
            // Repositioning the resize icon on every layout keeps it at the corner after a resize,
            // which its drag arithmetic relies on.
            if (WmiHeadsUpDisplayPanel.this.resizer != null) {
                WmiHeadsUpDisplayPanel.this.resizer.setLocation(
                    WmiHeadsUpDisplayPanel.this.getWidth() -
                    WmiHeadsUpDisplayPanel.this.resizer.getWidth() - 3,
                    WmiHeadsUpDisplayPanel.this.getHeight() -
                    WmiHeadsUpDisplayPanel.this.resizer.getHeight() - 3);
            }

        }

        /**
         * Also serves as the panel's minimum size, so the resize icon will not shrink it below 200
         * by 200 unless a minimum is set explicitly.
         */
        public Dimension minimumLayoutSize(Container c) {
            return new Dimension(200, 200);
        }

        public Dimension preferredLayoutSize(Container c) {
            return new Dimension(200, 550);
        }

    }

}
