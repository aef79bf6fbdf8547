package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.platform.WmiDropDownButtonUIFactory;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ButtonUI;

/**
 * This class represents a dropdown button control.
 * <br/>By default this button will only show a popup menu
 * if the user clicks on the arrowIcon on the right
 * hand side of the button.  However, one can set up this dropdown button
 * to always show the popup menu via the {@code alwaysShowsMenu} property.
 */
public class WmiDropDownButton extends JToggleButton implements WmiComponent {
   private static final long serialVersionUID = 0L;
   /**
    * The width of the dropdown arrow region.
    */
   public static final int DROP_DOWN_ARROW_REGION_WIDTH = 15;
   private static final String RESOURCES = "com/tallezo/mathdoc/components/resources/";
   private static final String ARROW_ICON_LARGE = RESOURCES + "dropdownarrow_large.gif";
   private static final String ARROW_ICON_SMALL = RESOURCES + "dropdownarrow_small.gif";
   /**
    * The Icon that is used in the dropdown portion of this button.
    */
   public static Icon arrowLarge = null, arrowSmall = null;
   static {
      // The icons are loaded once when the class loads and shared by every button.
      arrowLarge = WmiComponentUtil.getImageIcon(ARROW_ICON_LARGE);
      arrowSmall = WmiComponentUtil.getImageIcon(ARROW_ICON_SMALL);
   }
   private boolean alwaysShowsMenu = false;
   protected JPopupMenu popupMenu = null;

   protected WmiDropDownButton() {
      this(null);
   }

   public WmiDropDownButton(JPopupMenu popupMenu) {
      this.popupMenu = popupMenu;
      installUIAndModel();
   }

   private void installUIAndModel() {
      updateUI();
      // This model replaces the toggle model. A click no longer flips the selection, and
      // isSelected also reads true while the menu is open.
      setModel(new DropDownButtonModel());
      addMouseListener(new DropDownMenuMouseListener());
   }

   @Override
   public void updateUI() {
      super.setUI(WmiDropDownButtonUIFactory.createUI());
   }

   /**
    * The argument is ignored. The factory UI is always installed, also when the look and feel
    * changes.
    */
   @Override
   public void setUI(ButtonUI ui) {
      super.setUI(WmiDropDownButtonUIFactory.createUI());
   }

   public boolean isMenuVisible() {
      return (popupMenu != null ? popupMenu.isVisible() : false);
   }
   /* (non-Javadoc)
    * @see com.tallezo.mathdoc.components.WmiComponent#dispose()
    */
   public void dispose() {
      popupMenu = null;
   }

   public boolean alwaysShowsMenu() {
      return alwaysShowsMenu;
   }

   public void setAlwaysShowsMenu(boolean alwaysShowsMenu) {
      this.alwaysShowsMenu = alwaysShowsMenu;
   }

   /**
    * This always returns the large arrow.
    */
   public Icon getDropDownIcon() {
      Icon result = null;
      result = arrowLarge;
      return result;
   }
   //  Inner classes
   /**
    * This class defines the button model used.
    * <br/>In this case, we'll override the
    * {@code isSelected} method to indicate whether the button is selected
    * based on whether it is a normal selected button, or the popup menu is
    * visible.
    */
   private class DropDownButtonModel extends DefaultButtonModel {
      private static final long serialVersionUID = 0L;

      public boolean isSelected() {
         return super.isSelected() || isMenuVisible();
      }
   }
   
   private class DropDownMenuMouseListener extends MouseAdapter {
      
      @Override
      public void mousePressed(MouseEvent e) {
         // Presses are ignored when there is no menu or the menu is already open. After dispose()
         // the button never opens a menu.
         if (!isMenuVisible() && popupMenu != null) {
            // determine if the mouse press was made in the dropdown arrow
            // region
            int pressLoc = e.getX();
            Component c = e.getComponent();
            // Opens the menu in three cases: alwaysShowsMenu is set, the press falls in the
            // rightmost DROP_DOWN_ARROW_REGION_WIDTH pixels, or any button other than the left one
            // is used. For a width of 100 the arrow region is x above 85.
            if (c.isEnabled() && (alwaysShowsMenu || 
                  (pressLoc > c.getWidth() - DROP_DOWN_ARROW_REGION_WIDTH) || 
                  e.getButton() != MouseEvent.BUTTON1)) {
               // The menu is shown only after the current press event has finished dispatching.
               SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                     // show menu
                     popupMenu.show(c, 0, c.getHeight() + 1);
                     MenuElement[] path = new MenuElement[1];
                     path[0] = popupMenu;
                     // Makes the popup the current selection path, so the shared
                     // MenuSelectionManager routes menu navigation to it.
                     MenuSelectionManager.defaultManager().setSelectedPath(path);
                     // The model reports selected while the menu is visible, so the button is
                     // redrawn in that state.
                     repaint();
                  }
               });
               e.consume();
            }
         }
      }
      
      @Override
      public void mouseReleased(MouseEvent e) {
         // No implementation - ignore this event
      }      
   }
}
