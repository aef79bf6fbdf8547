package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.WmiDropDownButton;
import com.tallezo.util.RuntimePlatform;

import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A Button with an embedded popup menu.
 * 
 */
public class WmiPalettePopupButton extends JButton
{
    
    /**
     * Straightforward PopupMenuListener whose main purpose is to repaint the button (its parent).
     */
    private class DropDownMenuListener
        implements PopupMenuListener
    {
    
        public void popupMenuWillBecomeVisible(PopupMenuEvent e)
        {
        }
    
        /**
         * Repainting on hide clears the dark pressed look that DropDownButtonModel shows while the
         * menu is open.
         */
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
        {
            repaint();
        }
    
        public void popupMenuCanceled(PopupMenuEvent e)
        {
        }
    }

    /**
     * ButtonModel whose purpose is to make the button appear dark when the popup is visible.
     */
    private class DropDownButtonModel extends DefaultButtonModel
    {
        
        private static final long serialVersionUID = 1L;

        @Override
        public boolean isPressed()
        {
            // The button reports itself pressed while its popup is showing.
            return super.isPressed() || popup.isVisible();
        }
    }

    private static final long serialVersionUID = 1L;

    /**
     * The popup menu
     */
    protected JPopupMenu popup;

    /**
     * Whether or not the arrow should be painted.
     */
    private boolean popupEnabled = true;

    /**
     * Creates an instance.
     */
    public WmiPalettePopupButton(String text)
    {
        super(text);
        popup = new JPopupMenu();

        popup.addPopupMenuListener(new DropDownMenuListener());

        setModel(new DropDownButtonModel());

        setHorizontalTextPosition(SwingConstants.RIGHT);

        addMouseListener(new MouseAdapter()
            {
                @Override
                public void mousePressed(MouseEvent e)
                {
                    // Only a left press in the arrow zone opens the menu, and only while both the
                    // popup and the button are enabled.
                    if (popupEnabled && isEnabled() && 
                            isPopupTrigger(e))
                    {
                        showPopup();
                        e.consume();
                    }
                }
            });

    }

    /**
     * Adds a menu item with the given label to the popup menu
     * 
     * @param text The label
     * @param listener The listener for the menu item, may be null
     */
    public JMenuItem addMenuItem(String text, ActionListener listener)
    {
        JMenuItem item = popup.add(text);

        if (listener != null)
        {
            item.addActionListener(listener);
        }

        return item;
    }

    /**
     * Make the popup visible (below this button)
     */
    protected void showPopup()
    {
        // Opens at x 0 and y equal to the button height, so the menu's top-left sits at the
        // button's bottom-left.
        popup.show(WmiPalettePopupButton.this, 0, getHeight());
    }

    protected boolean isPopupTrigger(MouseEvent e)
    {
        // The arrow zone is the rightmost 20 px on Mac and 30 px elsewhere. For example, a 100 px
        // wide button outside Mac triggers for x > 70.
        return e.getButton() == MouseEvent.BUTTON1 && e.getX() > (getWidth() - (RuntimePlatform.isMac() ? 20 : 30));
    }

    /**
     * Subclasses can return false to hide the arrow while keeping the popup.
     */
    protected boolean drawIconOnPopupEnabled()
    {
        return true;
    }

    /**
     * Repaints only on change, since the arrow is drawn only while the popup is enabled.
     */
    public void setPopupEnabled(boolean enabled)
    {
        if (enabled != popupEnabled)
        {
            popupEnabled = enabled;
            repaint();
        }
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        if (drawIconOnPopupEnabled() && popupEnabled)
        {
            Icon icon = WmiDropDownButton.arrowLarge;
    
            // The arrow's right edge sits 10 px in from the button edge and is centred 3 px low.
            // For example, height 30 and icon height 10 give y = 13.
            icon.paintIcon(this, g, 
                    getWidth() - icon.getIconWidth() - 10, 
                    (getHeight() - icon.getIconHeight()) / 2 + 3);
        }
    }
}
