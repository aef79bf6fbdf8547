package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * UI delegate for the SelectorButton, for drawing the 
 * content of the button.
 */
public abstract class G2DSelectorButtonUI extends BasicButtonUI {

    private static final String ARROW_ICON_FILE = "com/tallezo/mathdoc/components/resources/dropdownarrow_large.gif";

    private static final Icon ARROW_ICON = WmiComponentUtil.getImageIcon(ARROW_ICON_FILE);

    // solid white background when rolled over
    private static Paint LIGHT_SELECTED_BACKGROUND_PAINT = new GradientPaint(new Point(0, 0), Color.white, new Point(0, 20), Color.white);

    // solid light grey background
    private static Paint LIGHT_BACKGROUND_PAINT = new GradientPaint(new Point(0, 0), new Color(242, 242, 242), new Point(0, 20), new Color(242, 242, 242));

    /**
     * Sizes scale with the label font size. At size 12 the button is 72 x 22 (1.8 x 12 = 21.6,
     * rounded), and the large size is 144 x 44.
     */
    protected static final int BUTTON_WIDTH = 6 * WmiFontResolver.LABEL_FONT_SIZE;

    protected static final int BUTTON_HEIGHT = (int) Math.rint(1.8 * WmiFontResolver.LABEL_FONT_SIZE);

    protected static final Dimension PREFERRED_BUTTON_SIZE = new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);

    protected static final Dimension PREFERRED_BUTTON_LARGE_SIZE = new Dimension(2 * BUTTON_WIDTH, 2 * BUTTON_HEIGHT);

    protected static final int BUTTON_SWATCH_OFFSET = 30;

    /**
     * A disabled button is painted at half opacity. The previous composite is restored at the end.
     */
    protected static final float DISABLED_ALPHA_TRANSPARENCY = 0.5f;


    /**
     * The button type. A value of 1 selects the simple button size,
     * any other value the large size.
     */
    protected int iconType;

    /**
     * Default constructor.
     */
    public G2DSelectorButtonUI() {
        super();
    }

    public G2DSelectorButtonUI(int iconType) {
        super();

        this.iconType = iconType;
    }

    /**
     * Painting order: superclass paint, background fill, superclass paint again over the fill,
     * grey border, swatch, then arrow. Composite, paint, colour and stroke are restored
     * afterwards.
     */
    public void paint(Graphics g, JComponent c) {
        super.paint(g, c);

        Graphics2D g2 = (Graphics2D)g;

        Composite savedComposite = null;

        if (!c.isEnabled()) {
            savedComposite = g2.getComposite();
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, DISABLED_ALPHA_TRANSPARENCY));
        }

        Paint savedPaint = g2.getPaint();
        Color savedColor = g.getColor();
        Stroke savedStroke = g2.getStroke();

        updateStyle();

        AbstractButton b = (AbstractButton)c;
        ButtonModel model = b.getModel();
        Rectangle rect = c.getBounds();

        Graphics2D newG2 = (Graphics2D)g;
        WmiFontMetrics.RenderingHintsContainer oldHints = WmiFontMetrics.getRenderingHints(newG2);
        WmiFontMetrics.setRenderingHints (newG2, oldHints);

        if (b.isRolloverEnabled() && model.isRollover()) {
            newG2.setPaint(LIGHT_SELECTED_BACKGROUND_PAINT);
        } else {
            newG2.setPaint(LIGHT_BACKGROUND_PAINT);
        }
        // Fill and border use width-1 and height-1 from the origin, so the one-pixel border stays
        // inside the component.
        newG2.fillRect(0, 0, rect.width - 1, rect.height - 1);

        super.paint(newG2, c);

        newG2.setColor(Color.GRAY);
        newG2.drawRect(0, 0, rect.width - 1, rect.height - 1);

        WmiFontMetrics.setRenderingHints (newG2, oldHints);

        g.setColor(Color.black);

        this.drawSwatch(g, c);

        drawArrow(g, c);

        g.setColor(savedColor);
        g2.setPaint(savedPaint);
        g2.setStroke(savedStroke);

        if (savedComposite != null) {
            g2.setComposite(savedComposite);
        }
    }


    /**
     * Draw the swatch for the selector button. The UI delegate for the
     * derived class must implement this.
     *
     * @param g
     *      The graphics context to use
     * @param c
     *      The SelectorButton component to draw
     */
    protected abstract void drawSwatch(Graphics g, Component c);

    /**
     * Prepare the graphics context to use for the swatch.
     * This must be implemented by the UI delegate for the specialized
     * SelectorButton.
     */
    protected abstract void updateStyle();

    protected void drawArrow(Graphics g, Component c) {
        Rectangle rect = c.getBounds();

        // The arrow sits two icon widths in from the right edge and is centred vertically. For
        // example, width 72 with an 8-pixel icon gives x = 56.
        ARROW_ICON.paintIcon(c, g,
            rect.width - 2 * ARROW_ICON.getIconWidth(),
            (rect.height - ARROW_ICON.getIconHeight()) / 2);
    }

    public Dimension getPreferredSize(JComponent c) {
        // An iconType of 1 gives the normal size; any other value gives the large size.
        return (iconType == 1) ? PREFERRED_BUTTON_SIZE : PREFERRED_BUTTON_LARGE_SIZE;
    }


    public Dimension getMinimumSize(JComponent c) {
        // The minimum size equals the preferred size, so layouts won't shrink the button.
        return getPreferredSize(c);
    }
}
