package com.tallezo.pen.component;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * IconButtonUI makes buttons display their icon and nothing else.  The button's width and
 * height are set to be the same as the icon's.
 */
public class IconButtonUI
    extends BasicButtonUI
{

    /**
    * Sets a few UI defaults and adjusts the component size to match the icon size.
    */
    public void installUI(JComponent c)
    {
        super.installUI(c);
        // The component must be a JButton with a non-null icon, or this throws.
        Icon icon = ((JButton)c).getIcon();

        // Minimum, preferred, maximum and current size all equal the icon size, so layouts cannot
        // stretch the button.
        Dimension size = new Dimension(icon.getIconWidth(), icon.getIconHeight());
        c.setSize(size);
        c.setPreferredSize(size);
        c.setMinimumSize(size);
        c.setMaximumSize(size);
        // Non-opaque, so the parent shows through except where the selected highlight is filled.
        c.setOpaque(false);
    };


    /**
     * Draw the button icon and nothing else.  If the button is selected, a light gray
     * highlight will be drawn under the icon.
     */
    public void paint(Graphics g, JComponent c)
    {
        AbstractButton b = (AbstractButton)c;
        Icon icon = null;
        ButtonModel model = b.getModel();
        if(model.isSelected())
        {
        	g.setColor(Color.LIGHT_GRAY);
        	g.fillRect(0,0,b.getWidth(), b.getHeight());
        }
        // The pressed icon takes precedence over the disabled icon; if the chosen one is null, the
        // normal icon is used.
        if(model.isPressed())
        {
            icon = b.getPressedIcon();
        }
        else if(!b.isEnabled())
        {
            icon = b.getDisabledIcon();
        }
        if(icon == null)
        {
            icon = b.getIcon();
        }
        if(icon != null)
        {
            icon.paintIcon(b, g, 0, 0);
        }
    };

}
