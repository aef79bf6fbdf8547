package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiStickyButtonModel;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * A button UI that highlights the button on rollover, press and selection.
 *
 */
public class WmiRolloverHighlightButtonUI extends BasicButtonUI {

    /**
     * Access constant -- Intended to obtain the paint color for a button's background.
     */
    protected static final int PAINT_BACKGROUND = 1;

    /**
     * Access constant -- Intended to obtain the paint color for a button's border.
     */
    protected static final int PAINT_BORDER = 2;

    protected static final Color SELECTED_COLOR = new Color(215, 231, 255);


    /**
     * Installs the UI for a button.
     *
     * @param c The component to install the UI delegate on.
     * @throws NullPointerException if the specified component is null.
     */
    public void installUI(JComponent c) {
        super.installUI(c);
        c.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2)); // a 2px margin on all sides
        ((AbstractButton) c).setRolloverEnabled(true); //Rollover highlight should be present.
    }


    /**
     * Obtains an appropriate paint color for the button, depending on the button model's
     * state and the access code specified.
     *
     * @param access The access code.  <code>PAINT_BACKGROUND</code> should be passed
     *               to obtain the background paint color for the button.  <code>PAINT_BORDER</code>
     *               should be passed to obtain the border paint color.
     * @param b The button to obtain the paint color for.
     * @return The button's corresponding paint color.  A value of <code>null</code> is
     *         returned if the button is inactive or the access code is unknown, and thus
     *         need not be painted.
     * @throws NullPointerException if the button is null.
     */
    protected Color getPaintingColor(int access, AbstractButton b) {
        Color paintColor = null;  //Don't paint if there isn't a particular state set.
        ButtonModel model = b.getModel();

        // A sticky model gets a yellow background and an orange border.
        boolean isSticky = false;
        if (model instanceof WmiStickyButtonModel) {
            isSticky = ((WmiStickyButtonModel) model).isSticky();
        }

        // The precedence is sticky, then pressed, then selected, then rollover. An unknown access
        // code falls through and returns null.
        switch (access) {
            case PAINT_BACKGROUND:
                if (isSticky) {
                    paintColor = new Color(255, 252, 163); //Sticky: Light yellow
                }
                else if (model.isPressed()) {
                    paintColor = b.getBackground().darker(); //Pressed: Darker background
                }
                else if (model.isSelected()) {
                    paintColor = SELECTED_COLOR; //Selected: Light blue
                }
                else if (model.isRollover()) {
                    paintColor = b.getBackground().brighter(); //Rollover: Brighter background
                }
                break;
            case PAINT_BORDER:
                if (isSticky) {
                    paintColor = new Color(255, 209, 16); // Yellow/Orange
                }
                else if (model.isPressed()) {
                    paintColor = Color.GRAY;
                }
                else if (model.isSelected()) {
                    paintColor = Color.BLUE;
                }
                else if (model.isRollover()) {
                    paintColor = Color.LIGHT_GRAY;
                }
                break;
        }
        return paintColor;
    }

    protected void paintBackground(Graphics g, AbstractButton b) {
        Color c = getPaintingColor(PAINT_BACKGROUND, b);
        // The plain opaque background goes first, so the state colour can overlay it.
        if (b.isOpaque()) {
            g.setColor(b.getBackground());
            g.fillRect(0, 0, b.getWidth(), b.getHeight());
        }
        if (c != null) {
            g.setColor(c);
            g.fillRect(0, 0, b.getWidth(), b.getHeight());
        }
    }

    protected void paintBorder(Graphics g, AbstractButton b) {
        Color c = getPaintingColor(PAINT_BORDER, b);
        if (c != null) {
            g.setColor(c);
            // The width and height are reduced by 1 so the right and bottom edges fall inside the
            // button.
            g.drawRect(0, 0, b.getWidth() - 1, b.getHeight() - 1);
        }
    }

    /**
     * Paints the contents of the button.
     *
     * @param g The graphics object to paint with.
     * @param b The button to paint.
     * @throws NullPointerException if either of the parameters is null.
     */
    protected void paintContents(Graphics g, AbstractButton b) {
        Icon icon = null;
        // A disabled button without a disabled icon falls back to the normal icon.
        if (!b.isEnabled()) {
            icon = b.getDisabledIcon();
        }

        if (icon == null) {
            icon = b.getIcon();
        }

        if (icon != null) {
            if (b.getModel().isPressed()) {
                // While pressed, the icon shifts 1 pixel right to suggest movement.
                icon.paintIcon(b, g, 3, 2);
            }
            else {
                icon.paintIcon(b, g, 2, 2);
            }
        }

        String textToPaint = b.getText();

        if (textToPaint != null) {
            Rectangle buttonRect = WmiComponentUtil.centerTextInButton(b);
            FontMetrics fontMetrics = g.getFontMetrics();

            // A selected button keeps its foreground colour even when disabled.
            if (!b.isEnabled() && !b.isSelected()) {
                g.setColor(Color.GRAY);
            }
            else {
                g.setColor(b.getForeground());
            }
            // Index -1 means no character is underlined. The shift offset moves pressed text by
            // the base UI's text shift.
            BasicGraphicsUtils.drawStringUnderlineCharAt(g, textToPaint, -1, buttonRect.x + getTextShiftOffset(),
                    buttonRect.y + fontMetrics.getAscent() + getTextShiftOffset());
        }
    }


    public void paint(Graphics g, JComponent c) {
        AbstractButton button = (AbstractButton) c;

        // The order is background, border, then contents, so the icon and text always appear on
        // top.
        paintBackground(g, button);
        paintBorder(g, button);
        paintContents(g, button);
    }
}//end class WmiRolloverHighlightButtonUI
