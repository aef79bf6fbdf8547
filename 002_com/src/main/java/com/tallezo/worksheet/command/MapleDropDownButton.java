/*
 * A toggle button that drops down a popup of check-box items, one per supplied button, at matching
 * indexes. Choosing item i clicks buttons[i] and copies that button's icon onto this one, so the
 * face shows the last choice. The toggle's selected state follows the popup: it is set on mouse
 * press and cleared when the popup hides.
 */
package com.tallezo.worksheet.command;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class MapleDropDownButton extends JToggleButton {

    private AbstractButton[] buttons;
    private ButtonGroup group;

    JMenu menu;

    /**
     * Keeps a reference to the given array rather than a copy; menu item i is built from
     * buttons[i], so later index lookups rely on that order.
     */
    public MapleDropDownButton(AbstractButton[] buttons) {
        this.buttons = buttons;
        this.menu = new JMenu();
        this.group = new ButtonGroup();

        // Adding every item to one ButtonGroup leaves at most one item checked at a time.
        for (int i = 0; i < buttons.length; i++) {
            JMenuItem mi = createMenuItem(buttons[i], i);
            this.menu.add(mi);
        }

        // Clears the toggle whenever the popup closes, whether by a choice or a click outside it.
        menu.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
                
                public void popupMenuCanceled(PopupMenuEvent e) {}
                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                    setSelected(false);
                }
                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {}

            });

        this.addMouseListener(new MouseAdapter() {
                public void mousePressed(final MouseEvent e) {
                    final Component c = e.getComponent();
                    final int x = e.getX();
                    final int y = e.getY();
                    // The popup is shown in a later event cycle at the press point, relative to
                    // the button.
                    SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                menu.getPopupMenu().show(c, x, y);
                            }
                        });
                    setSelected(true);
                }
                
                public void mouseReleased(MouseEvent e) {
                    // Brings the toggle back in line with whether the popup is actually visible
                    // when the button is released.
                    setSelected(menu.getPopupMenu().isVisible());
                }
           });
    }

    /**
     * Popup events are translated into menu events: shown becomes menuSelected, hidden becomes
     * menuDeselected, and canceled becomes menuCanceled.
     */
    public void addMenuListener(final MenuListener listener) {
        this.menu.addMenuListener(listener);
        // The popup is shown on its own, so the menu is never selected; its popup events are
        // passed on to the listener instead.
        this.menu.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
                public void popupMenuCanceled(PopupMenuEvent e) {
                    listener.menuCanceled(new MenuEvent(menu));
                }
                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                    listener.menuDeselected(new MenuEvent(menu));
                }
                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                    listener.menuSelected(new MenuEvent(menu));
                }
            });
    }

    /**
     * Clicking the item runs its DropDownListener, which clicks the matching button and updates
     * the icon, and the group checks that item.
     */
    public void setSelectedIndex(int index) {
        this.menu.getItem(index).doClick();
    }
    
    /**
     * Changes only the displayed icon; no button is clicked and no item is checked.
     */
    public void setIconIndex(int index){
        this.setIcon(buttons[index].getIcon());
    }
    
    public int menuSize(){
    	return buttons != null? buttons.length : 0;
    }
    
	public AbstractButton getEntryAtIndex(int index) {
		return buttons[index];
	}

    /**
     * Icon and text are copied when the item is created, so later changes to the button are not
     * reflected in the item.
     */
    protected JMenuItem createMenuItem(AbstractButton button, int index) {
        JCheckBoxMenuItem mi = new JCheckBoxMenuItem();
        mi.setIcon(button.getIcon());
        mi.setText(button.getText());
        mi.addActionListener(new DropDownListener(index));
        this.group.add(mi);

        return mi;
    }

    protected class DropDownListener implements ActionListener {
        
        int index;

        protected DropDownListener(int index) {
            this.index = index;
        }

        public void actionPerformed(ActionEvent e) {
            // Forwards the choice to the original button before the icon is copied from it.
            buttons[index].doClick();

            // change the icon to be equal to the button that was clicked (so that
            // show the next one displayed next time)
            MapleDropDownButton.this.setIcon(buttons[index].getIcon());
        }
    }
}
