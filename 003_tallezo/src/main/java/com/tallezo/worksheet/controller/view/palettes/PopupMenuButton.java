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
 * This class provides a support for showing popup menus with a JPopupMenu.
 */
public class PopupMenuButton extends JButton {

    protected JPopupMenu popupMenu;
    private boolean arrowVisible = true;

    public PopupMenuButton(String text) {
        super(text);

        popupMenu = new JPopupMenu();
        popupMenu.addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                // nop
            }

            // Hiding the popup changes isPressed without firing a model event, so the button is
            // repainted to draw as released.
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                // a hack to show the button in the un-pressed state
                repaint();
            }

            public void popupMenuCanceled(PopupMenuEvent e) {
                // nop
            }
        });

        setModel(new DefaultButtonModel() {
            public boolean isPressed() {
                // Reports pressed while the popup is showing, so the button is drawn held down.
                return super.isPressed() || popupMenu.isVisible();
            }
        });
        
        setHorizontalTextPosition(SwingConstants.RIGHT);

        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // Only a left click in the arrow zone of an enabled button with a visible arrow
                // opens the popup. The event is then consumed.
                if (arrowVisible && isEnabled() && isArrowClicked(e)) {
                    showPopup();
                    e.consume();
                }
            }
        });

    }

  
    public JMenuItem addMenuItem(String name, ActionListener listener) {
        // A null listener gives an item with no action.
        JMenuItem item = popupMenu.add(name);
        if (listener != null) {
            item.addActionListener(listener);
        }
        return item;
    }

    protected void showPopup() {
        // Opens directly below the button, aligned with its left edge.
        popupMenu.show(this, 0, getHeight());
    }

   /**
     * Checks to see if the drop-down arrow has been clicked.  The implementation here
     * is a crude estimate, based on the horizontal position of the click.
     *
     * @param e An object representing the physical <code>MouseEvent</code> that this
     *          button-subclass has to interpret.
     * @return  <code>true</code> if the event occurred on the drop-down arrow,
     *          <code>false</code> otherwise.
     */


    protected boolean isArrowClicked(MouseEvent e) {
        // The arrow zone is the rightmost 20 pixels on Mac and 30 elsewhere. On a 100-pixel-wide
        // button outside Mac, clicks with x above 70 count.
        return e.getButton() == MouseEvent.BUTTON1 && e.getX() > getWidth() - (RuntimePlatform.isMac() ? 20 : 30);
    }

    protected boolean hasArrow() {
        return true;
    }

      /**
     * Takes a boolean value, indicating whether to hide or to show the drop-down arrow.
     * This may be used to allow the PopupMenuButton to behave as a JButton and as a PopupMenuButton
     * depending on usage (or availability of events which drive the display of the
     * popup menu).
     *
     * @param visible <code>true</code> to show the drop-down arrow,
     *                <code>false</code> to hide it.
     */

    public void setArrowVisible(boolean visible) {
        // Repaints only when the value actually changes.
        if (visible != arrowVisible) {
            arrowVisible = visible;
            repaint();
        }
    }

    /**
     * An override of JComponent.paintComponent() that draws the button. In addition,
     * a drop-down arrow is drawn to the right of the button, if hasArrow() returns true
     * and the arrow is visible.
     *
     * @param g A graphics instance which describes the current graphical state of the button.
     */

    protected void paintComponent(Graphics g) {
            super.paintComponent(g);

            if (hasArrow() && arrowVisible) {
                Icon icon = WmiDropDownButton.arrowSmall;
                int iWidth = icon.getIconWidth();
                int iHeight = icon.getIconHeight();
                // The arrow sits 10 pixels in from the right edge and 3 pixels below the vertical
                // centre. With width 80, height 24 and an 8x6 icon, it is drawn at x 62, y 12.
                int xAdjust = getWidth() - iWidth - 10;
                int yAdjust = ((getHeight() - iHeight) / 2) + 3;
                // Draw the icon (downward arrow) at the right of the button.
                icon.paintIcon(this, g, xAdjust, yAdjust);
            }
        }


}
