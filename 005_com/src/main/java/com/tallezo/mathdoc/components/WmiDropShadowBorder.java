/*
 * Paints a frame with a thin gray top and left edge and a soft dark shadow along the right and
 * bottom edges. paintBorder fills those two strips with the background colour, then overlays
 * translucent shadow images that are built once and cached. The cached images are rebuilt only
 * when the painted height or width changes. The insets reserve _borderWidth on every side, plus
 * _shadowDepth at the bottom and right so content never overlaps the shadow.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.font.WmiFontMetrics;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Transparency;
import java.awt.image.BufferedImage;

import javax.swing.border.Border;

/** A Border object which paints a drop shadow.
 * 
 */
public class WmiDropShadowBorder implements Border {
    private static final int DEFAULT_SHADOW_DEPTH = 6;
    private static final int DEFAULT_BORDER_WIDTH = 4;
    private int _shadowDepth = DEFAULT_SHADOW_DEPTH;
    private int _borderWidth = DEFAULT_BORDER_WIDTH;
    /**
     * Fills the shadow strips before the shadow images are drawn over them, so the area behind the
     * translucent shadow matches the surrounding surface.
     */
    private Color _backgroundColor = Color.WHITE;
    private BufferedImage _rightEdge = null;
    private BufferedImage _bottomEdge = null;
    /**
     * Cached insets, rebuilt lazily by getBorderInsets; both setters clear it so the next call
     * picks up the new widths.
     */
    Insets _insets = null;
    public WmiDropShadowBorder() {
    }

    public void setBorderWidth(int borderWidth) {
        _borderWidth = borderWidth;
        _insets = null;
    }

    public void setShadowDepth(int shadowDepth) {
        _shadowDepth = shadowDepth;
        _insets = null;
    }

    public void setBackground(Color color) {
        _backgroundColor = color;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Color color = g.getColor();
        g.setColor(Color.GRAY);
        // Corner where the shadow strips begin; with the default depth of 6 and a width of 200 at
        // x = 0, rightX is 194.
        int rightX = x + width - _shadowDepth;
        int bottomY = y + height - _shadowDepth;
        g.drawLine(x, y, x, bottomY);
        g.drawLine(x, y, rightX, y);
        if (g instanceof Graphics2D) {
            Graphics2D g2d = (Graphics2D)g;
            // The current hints are captured here and restored at the end, so the smoothing hints
            // applied for the shadow do not leak into later painting on this Graphics.
            WmiFontMetrics.RenderingHintsContainer renderingHints = WmiFontMetrics.getRenderingHints(g2d);
            WmiFontMetrics.setRenderingHints(g2d);
            // The composite is saved and restored as well, keeping the caller's Graphics state as
            // it was.
            Composite oldComposite = g2d.getComposite();
            g.setColor(_backgroundColor);
            g.fillRect(rightX, y, _shadowDepth, height);
            g.fillRect(x, bottomY, width, _shadowDepth);
            // create the shadow images if they haven't been created already
            if (_rightEdge == null || _rightEdge.getHeight() != height) {
                // The strip is built from the height of the current paint, and reused for
                // later paints of the same height.
                _rightEdge = createRightShadow(height);
            }
            // The whole cached strip is mapped onto the destination corners (rightX, y) and
            // (x + width, y + height), and scaled if the sizes differ.
            g.drawImage(_rightEdge, rightX, y, x + width, y + height, 0, 0, _shadowDepth, height, null, null);
            // Same caching rule as the right edge: the bottom strip is keyed only on width and
            // rebuilt when the width differs from the cached image.
            if (_bottomEdge == null || _bottomEdge.getWidth() != width) {
                _bottomEdge = createBottomShadow(width);
            }
            g.drawImage(_bottomEdge, x, bottomY, x + width, y + height, 0, 0, width, _shadowDepth, null, null);
            g2d.setComposite(oldComposite);
            g2d.setColor(color);      
            WmiFontMetrics.setRenderingHints(g2d, renderingHints);
        }
        else {
            // no 2d rendering hints support - just draw it ugly with some lines.
            g.drawLine(rightX, y, rightX, bottomY);
            // Without Graphics2D there is no alpha blending, so the shadow becomes a second gray
            // line on the right and bottom.
            g.drawLine(x, bottomY, rightX, bottomY);
        }
        g.setColor(color);
    }
    /* (non-Javadoc)
     * @see javax.swing.border.Border#getBorderInsets(java.awt.Component)
     */
    @Override
    public Insets getBorderInsets(Component c) {
        if (_insets == null) {
            _insets = new Insets(_borderWidth,
                                 _borderWidth,
                                 _borderWidth + _shadowDepth,
                                 _borderWidth + _shadowDepth);
        }
        return _insets;
    }
    /* (non-Javadoc)
     * @see javax.swing.border.Border#isBorderOpaque()
     */
    @Override
    public boolean isBorderOpaque() {
        // Reports the border as opaque because paintBorder covers the shadow strips with the
        // background colour before drawing the translucent shadow.
        return true;
    }

    private BufferedImage createRightShadow(int height) {
        BufferedImage image = createImage(_shadowDepth, height);
        Graphics2D g2 = image.createGraphics();
        WmiFontMetrics.setRenderingHints(g2);
        // Clearing with AlphaComposite.Clear makes every pixel fully transparent before the shadow
        // lines are blended in.
        g2.setComposite(AlphaComposite.Clear);
        g2.fillRect(0, 0, _shadowDepth, height);
        g2.setColor(Color.DARK_GRAY);
        int composite = _shadowDepth * 2;
        // draw progressively narrower, more opaque lines to build a soft edge
        for (int lineWidth = composite; lineWidth >= 2; lineWidth -= 2) {
            // With depth 6, composite is 12 and lineWidth steps 12, 10 ... 2, giving alphas 0,
            // 2/11 ... 10/11 across six passes.
            float alpha = ((float)composite - (float)lineWidth) / ((float)composite - 1.0f);
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.DST_ATOP, alpha));
            g2.setStroke(new BasicStroke(lineWidth));
            // The line runs along x = 0, so only the right half of each stroke lands inside the
            // image; it spans from y = depth to height minus depth*4/3 (height - 8 for depth 6),
            // leaving the ends unshaded.
            g2.drawLine(0, _shadowDepth, 0, height - (_shadowDepth * 4 / 3));
        }
        g2.dispose();
        return image;
    }

    private BufferedImage createBottomShadow(int width) {
        BufferedImage image = createImage(width, _shadowDepth);
        Graphics2D g2 = image.createGraphics();
        WmiFontMetrics.setRenderingHints(g2);
        g2.setComposite(AlphaComposite.Clear);
        g2.fillRect(0, 0, width, _shadowDepth);
        g2.setColor(Color.DARK_GRAY);
        int composite = _shadowDepth * 2;
        // draw progressively narrower, more opaque lines to build a soft edge
        for (int lineWidth = composite; lineWidth >= 2; lineWidth -= 2) {
            float alpha = ((float)composite - (float)lineWidth) / ((float)composite - 1.0f);
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.DST_ATOP, alpha));
            g2.setStroke(new BasicStroke(lineWidth));
            // Mirrors the right edge: the stroke lies along y = 0 and runs from x = depth to width
            // minus depth*4/3.
            g2.drawLine(_shadowDepth, 0, width - (_shadowDepth * 4 / 3), 0);
        }
        g2.dispose();
        return image;
    }

    /**
     * The image is created with translucency and the default screen's pixel layout;
     * getDefaultScreenDevice throws HeadlessException when no display is available.
     */
    private BufferedImage createImage(int width, int height) {
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = ge.getDefaultScreenDevice();
        GraphicsConfiguration gc = gd.getDefaultConfiguration();
        return gc.createCompatibleImage(width, height, Transparency.TRANSLUCENT);
    }
}
