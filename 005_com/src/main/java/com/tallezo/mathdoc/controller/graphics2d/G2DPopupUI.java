/*
 * Replaces the menu's standard mouse handling so that a submenu opens only when clicked, not when
 * the pointer hovers over it. installListeners removes every mouse and mouse-motion listener on
 * the item and adds this object as the only mouse listener. The entry and exit handlers then only
 * arm the item and repaint it as a highlight. A click either closes a selected top-level menu or
 * puts this menu's popup on the MenuSelectionManager's selected path and shows it.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.plaf.basic.BasicMenuUI;

/**
 * This class serves as a replacement for the standard BasicMenuUI. This class
 * is to ensure that the menus given do not hide when the mouse enters them,
 * but only by clicking them.
 */
public class G2DPopupUI extends BasicMenuUI implements MouseListener
{

    /**
     * Runs after the superclass installs its listeners, so the hover and drag handlers it adds are
     * removed here too.
     */
    protected void installListeners() {
        super.installListeners();
        MouseListener[] mListeners  = this.menuItem.getMouseListeners();
        for (MouseListener list: mListeners) {
            this.menuItem.removeMouseListener(list);
        }
        MouseMotionListener[] mmListeners = this.menuItem.getMouseMotionListeners();
        for (MouseMotionListener list: mmListeners) {
            this.menuItem.removeMouseMotionListener(list);
        }
        this.menuItem.addMouseListener(this);
    }

    /**
     * A click on a selected top-level menu closes the whole menu path. Any other click opens this
     * menu's popup.
     */
    public void mouseClicked(MouseEvent mouseEvent) {
        JMenu menu = (JMenu)menuItem;
        MenuSelectionManager manager = MenuSelectionManager.defaultManager();
        if (menu.isTopLevelMenu() && menu.isSelected()) {
            manager.clearSelectedPath();
         } else {

            // Determine if we are displaying a submenu.  If so, make sure
            // the MenuSelectionManager knows about it.

            Component invoker = menu.getPopupMenu().getInvoker();
            // Finds the popup that invoked this menu in the current path, so the new path can
            // extend it.
            MenuElement[] path = manager.getSelectedPath();
            int subIdx = -1;
            for(int i = 0 ; i < path.length ; i++) {
                if(path[i] == invoker) {
                    subIdx = i;
                    break;
                }
            }
            // The path is kept up to the invoker and the popup is added after it. For example,
            // with the invoker at index 1, newPath has 3 slots: two are copied and the popup goes
            // in slot 2. If the invoker is not found, subIdx is -1 and the path holds only the
            // popup.
            MenuElement[] newPath = new MenuElement[subIdx+2];
            if(subIdx >= 0) {
                System.arraycopy(path,0,newPath,0,subIdx+1);
            }

             JPopupMenu menuPopup = menu.getPopupMenu();
             Container cnt = menu.getParent();
             // When nested in another menu, the parent popup also gets the client property.
             if (cnt instanceof JMenu) {
                 JMenu parentMenu = (JMenu)cnt;
                 JPopupMenu parentMenuPopup = parentMenu.getPopupMenu();
                 parentMenuPopup.putClientProperty("JPopupMenu.firePopupMenuCanceled",
                                                   Boolean.FALSE);
             }
             menuPopup.putClientProperty("JPopupMenu.firePopupMenuCanceled",
                                         Boolean.FALSE);

             newPath[subIdx+1] = menuPopup;
             manager.setSelectedPath(newPath);
             menuPopup.pack();
             menu.setPopupMenuVisible(true);
         }

    }

    /**
     * Press and release do nothing, so opening happens only on a completed click.
     */
    public void mousePressed(MouseEvent mouseEvent) {}
    public void mouseReleased(MouseEvent mouseEvent) {}

    public void mouseEntered(MouseEvent mouseEvent) {
        this.menuItem.setArmed(true);
        this.menuItem.repaint();
      }
    public void mouseExited(MouseEvent mouseEvent) {
        this.menuItem.setArmed(false);
        this.menuItem.repaint();
      }
}
