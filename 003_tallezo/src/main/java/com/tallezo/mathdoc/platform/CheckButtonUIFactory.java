/*
 * Builds the ButtonUI for drop-down buttons and reserves a 15-pixel column at the right edge,
 * where the drop-down icon is painted. On Mac, a basic UI is extended only to add the inset and
 * the trailing icon. On other platforms, the rollover-highlight UI also shades that column while
 * the menu is open. It also draws a separator line there when the button is selected, rolled over
 * or pressed.
 */
package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.components.WmiDropDownButton;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicButtonUI;

public class CheckButtonUIFactory {

    /**
     * Picks the variant from the runtime platform; each call returns a new UI instance.
     */
    public static ButtonUI create() {

        ButtonUI ui = null;
        if (RuntimePlatform.isMac())
        {
            ui = new BasicButtonUI()
            {
                public void installUI(JComponent c )
                {
                    super.installUI( c );
                    // The 15-pixel right inset keeps the text and icon out of the column that
                    // paintTrailingIcon and the highlight code draw into.
                    c.setBorder( BorderFactory.createEmptyBorder( 2, 2, 2, 15 ) );
                }

                public void paint(Graphics g, JComponent c) 
                {
                    super.paint( g, c );
                    // Components given this UI must be WmiDropDownButton, or the cast throws
                    // ClassCastException.
                    paintTrailingIcon( g, (WmiDropDownButton)c );                        
                }
            };
        }
        else
        {
            ui = new WmiRolloverHighlightButtonUI()
            {
                public void installUI(JComponent c )
                {
                    super.installUI( c );
                    c.setBorder( BorderFactory.createEmptyBorder( 2, 2, 2, 15 ) );
                }
                
                public void paint(Graphics g, JComponent c) 
                {
                    super.paint( g, c );
                    paintTrailingIcon( g, (WmiDropDownButton)c );
                }
                
                protected void paintBackground(Graphics g, AbstractButton b) 
                {
                    super.paintBackground( g, b );
                    // Shades the column only while the button's menu is shown, after the normal
                    // state background has been painted.
                    if ( ((WmiDropDownButton)b).isMenuVisible() )
                    {
                        g.setColor( Color.GRAY );
                        // A width of 60 gives x = 47, so the 15-wide rounded fill spans 47 to 62.
                        // The 2-wide plain rectangle squares off its rounded left end.
                        int x = b.getWidth() - 15 + 2;
                        g.fillRoundRect( x, 0, 15, b.getHeight(), 2, 2 );
                        g.fillRect( x, 0, 2, b.getHeight() );
                    }
                }
                
                protected void paintBorder(Graphics g, AbstractButton b) 
                {
                    super.paintBorder( g, b );
                    ButtonModel bm = b.getModel();
                    if ( bm.isSelected() || bm.isRollover() || bm.isPressed() )
                    {
                        g.setColor( Color.GRAY);
                        // Uses the same column start as the background: a gray line, then a
                        // lighter line one pixel to its right.
                        int x = b.getWidth() - 15 + 2;
                        g.drawLine( x, 0, x, b.getHeight() );
                        g.setColor( b.getBackground().brighter() );
                        g.drawLine( x + 1, 1, x + 1, b.getHeight() - 2 );
                    }
                }
            };
        }
        
        return ui;
    }

    /**
     * Draws the button's drop-down icon, if it has one, 3 pixels from the right edge. It is
     * centered vertically and then moved 2 pixels down; for a 60x24 button and a 7x4 icon it lands
     * at (50, 12).
     */
    static void paintTrailingIcon(Graphics graphics, WmiDropDownButton target) {
        Icon icon = target.getDropDownIcon();

        if (icon != null) {
            int x = target.getWidth() - icon.getIconWidth() - 3;
            int y = (target.getHeight() - icon.getIconHeight()) / 2;
            icon.paintIcon(target, graphics, x, y + 2);
        }
    }

    private CheckButtonUIFactory() {
    }
}
