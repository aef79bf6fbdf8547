package com.tallezo.worksheet.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 *  Paints the down-arrow at the right-most part of the form
 *  of the combo box.
 *
 */
class PopupArrowButtonUI extends BasicButtonUI
{
    
	/**
	 * The bounds that the arrow will be drawn into.
	 */
    private Rectangle iconBounds;

    /**
     * The MenuButtonBar instance that this arrow button is drawing on
     * behalf of.
     */
    private final MenuButtonBar owner;

    private PopupArrowButtonUI(MenuButtonBar owner)
    {
        super();
        this.owner = owner;
    }

    /**
     *  Adjust the look of the button itself.
     */
    public void installUI(JComponent component)
    {
        super.installUI(component);
        
        // Bounds are computed once at install time, so an override of createIconBounds takes
        // effect only when the UI is installed.
        iconBounds = createIconBounds();

        component.setBorder(BorderFactory.createEmptyBorder());

        // Preferred, minimum and maximum are all 30x19, so no layout manager can stretch or shrink
        // the button.
        Dimension buttonDims = new Dimension(30, 19);
        component.setPreferredSize(buttonDims);
        component.setMinimumSize(buttonDims);
        component.setMaximumSize(buttonDims);
        
        ((JButton)component).setRolloverEnabled(true);
    }

    /**
     *  Paint the button, depending on whether the popup is open and
     *  on the state of the button model.
     */
    public void paint(Graphics g, JComponent c)
    {
        // Layers are painted back to front: the gradient first, then the arrow, then the border
        // lines last so nothing covers them.
        Color textColor = MenuButtonBar.getDefaultColor();

        Color topGradColor;
        Color bottomGradColor;
        // While the popup is open, the open colours win regardless of the button model's pressed
        // or rollover state.
        if (isMenuOpen()) {
            
            topGradColor = MenuButtonBar.getArmedTopColor();
            bottomGradColor = MenuButtonBar.getArmedBottomColor();
            textColor = MenuButtonBar.getOpenColor();
            
        } else {
            topGradColor = Color.LIGHT_GRAY.brighter();
            bottomGradColor = Color.LIGHT_GRAY;
            
            ButtonModel buttonModel = ((JButton)c).getModel();
            // Armed or pressed takes precedence over rollover.
            if (buttonModel.isArmed() || buttonModel.isPressed()) {
            	textColor = Color.BLACK;
            } else if (buttonModel.isRollover()) {
                textColor = MenuButtonBar.getRolloverColor();
            }
        }

        // Paint the gradient.
        owner.paintGradient(g, topGradColor, bottomGradColor, 0, 0, c.getWidth(), c.getHeight());
                    
        // Finally draw the icon itself.
        owner.paintArrow(g, textColor, iconBounds);
        
        // Paint the border lines.
        paintBorderLines(g, c);
    }

    /**
     * Gets whether or not the popup menu is currently open.
     */
    protected boolean isMenuOpen()
    {
        // Queried on every paint, so the button reflects the popup state at the time of each
        // repaint.
        return MenuButtonBar.getComboBox(this.owner).isPopupVisible(null);
    }

    /**
     * Paints the lines on the left side and top that delineate the button.
     * 
     * @param g The graphics instance
     * @param c The component that needs to be painted.
     */
    protected void paintBorderLines(Graphics g, JComponent c)
    {
        // Draw the left divider based on flatStyle.
        if (MenuButtonBar.flatStyle) {
            g.setColor(MenuButtonBar.getBorderColor());
            g.drawLine(0, 0, owner.getWidth(), 0);
            g.drawLine(0, 0, 0, owner.getHeight());
        } else {
            g.setColor(Color.GRAY);
            // drawRect spans width+1 by height+1 pixels, so the right and bottom edges fall
            // outside the component and only the left and top lines show.
            g.drawRect(0, 0, c.getWidth(), c.getHeight());
        }
    }

    /**
     * Allows the overriding (or tweaking) of the location of the icon within the
     * button's bounds.
     * 
     * @return The bounds for the icon.
     */
    protected Rectangle createIconBounds()
    {
        // In the 30x19 button this places the icon at x 13 to 24 and y 4 to 15, leaving 6 pixels
        // on the right and 4 below.
        return new Rectangle(13, 4, 11, 11);
    }

}
