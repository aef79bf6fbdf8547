/*
 * Paints a fixed-size button with a gradient background, a border and a filled triangle pointing
 * right or left. installUI pins the component to 30x19. paint chooses the gradient colors from the
 * armed state and has the owning MenuButtonBar fill the gradient. It then draws the border for the
 * current style and fills the arrow centred in the button, switching antialiasing on only for the
 * arrow.
 */
package com.tallezo.worksheet.components;

import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Paints a button with a triangular arrow.
 * 
 */
class ArrowButtonUI extends BasicButtonUI
{

    /**
     * The direction of the arrow: 0 points right, 1 points left.
     */
    private int arrowDirection;

    /**
     * Reference to the owning MenuButtonBar
     */
    private final MenuButtonBar owner;
    
    /**
     * Constructor
     * @param owner The owning MenuButtonBar
     * @param direction The arrow direction.
     */
    private ArrowButtonUI(MenuButtonBar owner, int direction)
    {
        super();
        this.owner = owner;
        this.arrowDirection = direction;
    }

    /**
     * Adjust the look of the button itself.
     */
    public void installUI(JComponent component)
    {
        super.installUI(component);
        ((JButton) component).setBorderPainted(false);
        // Preferred, minimum and maximum size are all the same, so layouts that honour them keep
        // the button at exactly 30x19.
        component.setPreferredSize(new Dimension(30, 19));
        component.setMinimumSize(new Dimension(30, 19));
        component.setMaximumSize(new Dimension(30, 19));
    }

    /**
     * Paint the button.
     */
    public void paint(Graphics g, JComponent c)
    {
        ButtonModel buttonModel = ((JButton) c).getModel();

        Color topGradientColor, bottomGradientColor;

        // An armed model uses the bar's armed colors. Otherwise a fixed light gray gradient is
        // used.
        if (buttonModel.isArmed()) {
            topGradientColor = MenuButtonBar.getArmedTopColor();
            bottomGradientColor = MenuButtonBar.getArmedBottomColor();
        } else {
            topGradientColor = Color.LIGHT_GRAY.brighter();
            bottomGradientColor = Color.LIGHT_GRAY;
        }

        // Paint the gradient.
        owner.paintGradient(g, topGradientColor, bottomGradientColor, 0, 0, c.getWidth(), c.getHeight());

        if (MenuButtonBar.flatStyle) {
            g.setColor(MenuButtonBar.getBorderColor());
            g.drawLine(0, 0, c.getWidth(), 0); // Top edge.
        } else {
            // drawRect covers width+1 by height+1 pixels, so only the top and left lines fall
            // inside the component. On Mac the top line is drawn one row lower.
            g.setColor(Color.GRAY);
            if (RuntimePlatform.isMac()) {
                g.drawRect(0, 1, c.getWidth(), c.getHeight());
            } else {
                g.drawRect(0, 0, c.getWidth(), c.getHeight());
            }
        }
        int arrowX[] = new int[3];
        int arrowY[] = new int[3];

        // The arrow is 15 pixels wide and 8 pixels high, centred in the button
        int buttonLeftEdge = (c.getWidth() - 15) / 2;
        int buttonRightEdge = buttonLeftEdge + 15;
        int buttonTopEdge = (c.getHeight() - 8) / 2;
        int buttonBottomEdge = buttonTopEdge + 8;

        // With the usual 30x19 size, the left edge is 7, the right edge 22, the top 5, the bottom
        // 13 and the middle (5+13)/2 = 9. A right arrow is then (7,5), (7,13), (22,9). Any other
        // direction leaves all three points at 0,0, so nothing visible is filled.
        switch (arrowDirection) {

        // Right-pointing arrow.
        case 0:
            arrowX[0] = buttonLeftEdge;
            arrowY[0] = buttonTopEdge;
            arrowX[1] = buttonLeftEdge;
            arrowY[1] = buttonBottomEdge;
            arrowX[2] = buttonRightEdge;
            arrowY[2] = (buttonTopEdge + buttonBottomEdge) / 2;
            break;

        // Left-pointing arrow.
        case 1:
            arrowX[0] = buttonLeftEdge;
            arrowY[0] = (buttonTopEdge + buttonBottomEdge) / 2;
            arrowX[1] = buttonRightEdge;
            arrowY[1] = buttonBottomEdge;
            arrowX[2] = buttonRightEdge;
            arrowY[2] = buttonTopEdge;
            break;

        default:
            break;
        }

        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (buttonModel.isEnabled()) {
            g.setColor(Color.DARK_GRAY);
        } else {
            g.setColor(Color.LIGHT_GRAY);
        }

        g.fillPolygon(arrowX, arrowY, 3);
        // The hint is set back to the default so that drawing which follows on this Graphics does
        // not keep antialiasing on.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_DEFAULT);
    }

}
