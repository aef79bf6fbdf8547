package com.tallezo.worksheet.command;

import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetChangeEvent;
import com.tallezo.worksheet.WorksheetChangeListener;
import com.tallezo.worksheet.command.edit.MapleEditMenu;
import com.tallezo.worksheet.command.file.MapleFileMenu;
import com.tallezo.worksheet.command.format.MapleFormatMenu;
import com.tallezo.worksheet.command.help.MapleHelpMenu;
import com.tallezo.worksheet.command.insert.MapleInsertMenu;
import com.tallezo.worksheet.command.operation.MapleOperationMenu;
import com.tallezo.worksheet.command.peninput.MaplePenInputMenu;
import com.tallezo.worksheet.command.plot.MaplePlotMenu;
import com.tallezo.worksheet.command.plot.animate.MapleAnimateMenu;
import com.tallezo.worksheet.command.spreadsheet.MapleSpreadsheetMenu;
import com.tallezo.worksheet.command.tool.MapleToolMenu;
import com.tallezo.worksheet.command.view.MapleViewMenu;
import com.tallezo.worksheet.command.window.MapleWindowMenu;

import java.awt.Component;
import java.util.ArrayList;

import javax.accessibility.AccessibleContext;
import javax.swing.Box;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.UIManager;
import javax.swing.event.MenuListener;

/**
 * Menu bar for a worksheet window; getInstance picks the platform variant.
 */
public abstract class MapleMenuBar extends JMenuBar implements WorksheetChangeListener {

    // items in the menus
    public static final int FILE_MENU       =  0;
    /**
     * These IDs are keys for getMapleMenu, not positions in the bar. The Mac bar shows only some
     * menus, and the default bar may put glue before Help.
     */
    public static final int EDIT_MENU       =  1;
    public static final int VIEW_MENU       =  2;
    public static final int INSERT_MENU     =  3;
    public static final int FORMAT_MENU     =  4;
    public static final int OPERATION_MENU  =  5;
    public static final int SPREADSHEET_MENU=  6;
    public static final int PEN_INPUT_MENU  =  7;
    public static final int PLOT_MENU       =  8;
    public static final int ANIMATE_MENU    =  9;
    public static final int TOOL_MENU       = 10;
    public static final int WINDOW_MENU     = 11;
    public static final int HELP_MENU       = 12;

    /**
     * Each call builds a new bar, and each bar registers itself as a worksheet listener in its
     * constructor.
     */
    public static MapleMenuBar getInstance() {
        MapleMenuBar menubar = null;

        if (RuntimePlatform.isMac()) {
            menubar = new MapleMacMenuBar();
        }
        else {
            menubar = new MapleDefaultMenuBar();
        }

        // tag the menu bar for a11y
        if (menubar != null) {
            AccessibleContext accessContext = menubar.getAccessibleContext();
            if (accessContext != null) {
                // These accessible strings are fixed and are not looked up in a resource bundle.
                accessContext.setAccessibleName("Maple Menu Bar");
                accessContext.setAccessibleDescription("The main Maple window menu bar.");
            }
        }

        return menubar;
    }


    public abstract void worksheetPropertyChange(WorksheetChangeEvent event);

    /**
     * This method sets the menubar to the TextFormat group.
     * This includes the Text, Math, NewOperationInProgress,
     * 2D Math, and C Math options
     */
    public abstract void setTextFormatMenu();

    /**
     * This method sets the menubar to the Spreadsheet menu
     */
    public abstract void setSpreadsheetMenu();

    /**
     * This method sets the menubar to the Pen Input menu
     */
    public abstract void setPenInputMenu();

    /**
     * This method sets the menubar to the Operation menu
     */
    public abstract void setOperationMenu();

    /**
     * This method sets the menubar to the plot menu
     */
    public abstract void setPlotMenu();

    /**
     * This method sets the menubar to the Equation menu
     */
    public abstract void setEquationMenu();

    /**
     * This method sets the menubar to the Image menu.
     * The image menu is a version of the TextFormat
     * menu but with a few more commands(if desired).
     */
    public abstract void setImageMenu();


    /**
     * This method sets whether the basic menus should be made
     * visible.
     *
     * @param visible - whether to make the menu visible
     */
    public abstract void setBasicItemsVisible(boolean visible);


    /**
     * Returns null for an ID outside FILE_MENU..HELP_MENU.
     */
    public abstract MapleMenu getMapleMenu(int menuID);

    /**
     * copies the menu mode from the input menubar to this menubar.
     *
     * @param menubar - the menubar to copy the mode from
     */
    public abstract void copyMenuMode(MapleMenuBar menubar);

    public abstract void dispose();

    /**
     * The Mac bar shows one "Context" menu instead of the operation, spreadsheet, pen input and
     * plot menus, and swaps its contents and listeners by mode. The operation, spreadsheet, pen
     * input, plot and animate menus are built but never added to the bar.
     */
    private static class MapleMacMenuBar extends MapleMenuBar {

       private MapleMenu fileMenu, editMenu, viewMenu, insertMenu, formatMenu;
       private MapleMenu spreadsheetMenu, penInputMenu, plotMenu, operationMenu;
       private MapleMenu toolMenu, windowMenu, helpMenu, animateMenu;

       private JMenu dummyMenu;

       private MenuListener[] spreadsheetMenuListeners;
       private MenuListener[] plotMenuListeners;
       private MenuListener[] penInputMenuListeners;
       private MenuListener[] operationMenuListeners;

       private ArrayList spreadsheetMenuItems;
       private ArrayList plotMenuItems;
       private ArrayList penInputMenuItems;


       /**
        * Mode values for setMenuBar; curType holds the current one.
        */
       public static final int EMPTY_MENU_BAR      = 0;
       public static final int BASIC_MENU_BAR      = 1;
       public static final int OPERATION_MENU_BAR  = 2;
       public static final int SPREADSHEET_MENU_BAR= 3;
       public static final int PEN_MENU_BAR        = 4;
       public static final int PLOT_MENU_BAR       = 5;
       public static final int NUM_MENU_BARS       = 6;
       private int curType;



       protected MapleMacMenuBar() {
           this.fileMenu        = null;
           this.editMenu        = null;
           this.viewMenu        = null;
           this.insertMenu      = null;
           this.formatMenu      = null;
           this.operationMenu   = null;
           this.spreadsheetMenu = null;
           this.penInputMenu    = null;
           this.plotMenu        = null;
           this.animateMenu     = null;
           this.toolMenu        = null;
           this.windowMenu      = null;
           this.helpMenu        = null;
           this.spreadsheetMenuListeners = null;
           this.penInputMenuListeners    = null;
           this.plotMenuListeners        = null;
           this.operationMenuListeners   = null;
           this.dummyMenu       = new JMenu();
           this.spreadsheetMenuItems = new ArrayList();
           this.plotMenuItems        = new ArrayList();
           this.penInputMenuItems    = new ArrayList();
           // -1 matches no mode, so the first setMenuBar call always applies its mode.
           curType = -1;


           fileMenu        = new MapleFileMenu();
           editMenu        = new MapleEditMenu();
           viewMenu        = new MapleViewMenu();
           insertMenu      = new MapleInsertMenu();
           formatMenu      = new MapleFormatMenu();
           operationMenu   = new MapleOperationMenu();
           spreadsheetMenu = new MapleSpreadsheetMenu();
           penInputMenu    = new MaplePenInputMenu();
           plotMenu        = new MaplePlotMenu();
           animateMenu     = new MapleAnimateMenu();
           toolMenu        =  new MapleToolMenu();
           windowMenu      = new MapleWindowMenu();
           helpMenu        = new MapleHelpMenu();
           // Listeners are captured once here; listeners added to those menus later are not moved
           // onto the context menu.
           this.spreadsheetMenuListeners = spreadsheetMenu.getMenuListeners();
           penInputMenuListeners         = penInputMenu.getMenuListeners();
           plotMenuListeners             = plotMenu.getMenuListeners();
           operationMenuListeners        = operationMenu.getMenuListeners();

           dummyMenu.setText("Context");

           // The item lists are snapshots taken at construction. A Swing component has only one
           // parent, so adding these items to the context menu moves them out of their source
           // menus.
           this.copyMenuItems(this.plotMenu, this.plotMenuItems);
           this.copyMenuItems(this.spreadsheetMenu, this.spreadsheetMenuItems);
           this.copyMenuItems(this.penInputMenu, this.penInputMenuItems);


           // Now we can add the menus; the context menu's contents
           // depend on the mode we are in
           add(this.fileMenu);
           add(this.editMenu);
           add(this.viewMenu);
           add(this.insertMenu);
           add(this.formatMenu);
           add(this.dummyMenu);
           add(this.toolMenu);
           add(this.windowMenu);
           add(this.helpMenu);

           MapleApp.getInstance().addWorksheetListener(this);
           // set to TextFormat menu
           setTextFormatMenu();

       }

       /**
        * Records every menu component by index, separators included; setMenuBar replays a null
        * entry as a separator.
        */
       private void copyMenuItems(JMenu menu, ArrayList items) {
           for (int i = 0; i < menu.getItemCount(); i++) {
               items.add(menu.getMenuComponent(i));
           }
       }


       /**
        * Returns the MapleMenu for the specified MapleMenuConstant. The same behaviour
        * should result on both the default and Mac menubars on OSX.
        *
        * @return the menu identified by menuID, or null if the menuID is invalid
        */
       public MapleMenu getMapleMenu(int menuID) {
           MapleMenu retval = null;

           switch (menuID) {
               case MapleMenuBar.FILE_MENU:
                   retval = fileMenu;
                   break;
               case MapleMenuBar.EDIT_MENU:
                   retval = editMenu;
                   break;
               case MapleMenuBar.VIEW_MENU:
                   retval = viewMenu;
                   break;
               case MapleMenuBar.INSERT_MENU:
                   retval = insertMenu;
                   break;
               case MapleMenuBar.FORMAT_MENU:
                   retval = formatMenu;
                   break;
               case MapleMenuBar.OPERATION_MENU:
                   retval = operationMenu;
                   break;
               case MapleMenuBar.SPREADSHEET_MENU:
                   retval = spreadsheetMenu;
                   break;
               case MapleMenuBar.PEN_INPUT_MENU:
                   retval = penInputMenu;
                   break;
               case MapleMenuBar.PLOT_MENU:
                   retval = plotMenu;
                   break;
               case MapleMenuBar.ANIMATE_MENU:
                   retval = animateMenu;
                   break;
               case MapleMenuBar.TOOL_MENU:
                   retval = toolMenu;
                   break;
               case MapleMenuBar.WINDOW_MENU:
                   retval = windowMenu;
                   break;
               case MapleMenuBar.HELP_MENU:
                   retval = helpMenu;
                   break;
               default:
                   // do nothing
           }


           return retval;
       }


       public void worksheetPropertyChange(WorksheetChangeEvent w) {
           switch (w.getID()) {
               // Event IDs 1 and 2 reset the bar to the basic mode; other IDs are ignored.
               case 1:
               case 2:
                   this.setMenuBar(MapleMacMenuBar.BASIC_MENU_BAR);
                   break;
               default:
                   // do nothing
           }
       }

       private void setMenuBar(int type) {
           // A request for the current mode does nothing, so repeated calls do not rebuild the
           // context menu.
           if (type != this.curType) {
               ArrayList menuItems = null;
               MenuListener[] menuListeners = null;
               boolean enable = true;

               // Any mode other than operation detaches the operation menu from the context menu
               // before the new mode is set up.
               if (type != MapleMacMenuBar.OPERATION_MENU_BAR) {
                   // remove the surrogate menu:
                   ((MapleOperationMenu) operationMenu).setSurrogate(null);
               }
               switch (type) {
                   case MapleMacMenuBar.OPERATION_MENU_BAR:
                       // Operation mode replays no items: the context menu is emptied below and
                       // given to the operation menu as its surrogate.
                       menuItems = null;
                       dummyMenu.setText(operationMenu.getText());
                       menuListeners = operationMenuListeners;
                       ((MapleOperationMenu) operationMenu).setSurrogate(dummyMenu);
                       break;
                   case MapleMacMenuBar.SPREADSHEET_MENU_BAR:
                       dummyMenu.setText(spreadsheetMenu.getText());
                       menuItems = spreadsheetMenuItems;
                       menuListeners = spreadsheetMenuListeners;
                       break;
                   case MapleMacMenuBar.PEN_MENU_BAR:
                       dummyMenu.setText(penInputMenu.getText());
                       menuItems = penInputMenuItems;
                       menuListeners = penInputMenuListeners;
                       break;
                   case MapleMacMenuBar.PLOT_MENU_BAR:
                       dummyMenu.setText(plotMenu.getText());
                       menuItems = plotMenuItems;
                       menuListeners = plotMenuListeners;
                       break;
                   // Empty, basic and unknown modes leave a disabled, empty "Context" menu.
                   default:
                       dummyMenu.setEnabled(false);
                       dummyMenu.setText("Context");
                       menuItems = null;
                       enable = false;
               }
               // clear the DummyMenu's listeners
               MenuListener[] oldListeners = dummyMenu.getMenuListeners();
               if (oldListeners != null) {
                   for (int i = 0; i < oldListeners.length; i++) {
                       dummyMenu.removeMenuListener(oldListeners[i]);
                   }
               }
               // add in the menuListeners...
               if (menuListeners != null) {
                   for (int i = 0; i < menuListeners.length; i++) {
                       dummyMenu.addMenuListener(menuListeners[i]);
                   }
               }
               dummyMenu.setEnabled(enable);
               // Emptied before refilling so that items from the previous mode do not remain.
               dummyMenu.removeAll();
               if (menuItems != null) {
                   for (int i = 0; i < menuItems.size(); i++) {
                       Component comp = (Component) menuItems.get(i);
                       if (comp != null) {
                           dummyMenu.add(comp);
                       }
                       else {
                           dummyMenu.addSeparator();
                       }
                   }
               }
               // Recorded only after the context menu is rebuilt, so the check at the top compares
               // against a mode that was fully applied.
               this.curType = type;
           }
       }

       /**
        * Exists only on the Mac bar; it is not part of the abstract interface.
        */
       public void setEmptyMenu() {
           setMenuBar(EMPTY_MENU_BAR);
       }
       public void setTextFormatMenu() {
           setMenuBar(BASIC_MENU_BAR);
       }
       /**
        * Image and equation modes use the same basic menu as text format.
        */
       public void setImageMenu() {
           setTextFormatMenu();
       }
       public void setSpreadsheetMenu() {
           setMenuBar(SPREADSHEET_MENU_BAR);
       }
       public void setPenInputMenu() {
           setMenuBar(PEN_MENU_BAR);
       }
       public void setOperationMenu() {
           setMenuBar(OPERATION_MENU_BAR);
       }
       public void setPlotMenu() {
           setMenuBar(PLOT_MENU_BAR);
       }
       public void setEquationMenu() {
           setTextFormatMenu();
       }

       /**
        * Menu visibility is not used on the Mac bar; modes change the context menu instead.
        */
       public void setBasicItemsVisible(boolean visible) {
          // does nothing...
       }


       public void copyMenuMode(MapleMenuBar menubar) {
          // Precondition: menubar must also be a MapleMacMenuBar, or the cast throws
          // ClassCastException.
          setMenuBar( ((MapleMenuBar.MapleMacMenuBar) menubar).curType);
       }

       /**
        * Each menu's own maps are cleared first, then the components are disposed, then references
        * are dropped. The bar is unusable afterwards.
        */
       public void dispose() {
           MapleApp.getInstance().removeWorksheetListener(this);
           fileMenu.dispose();
           editMenu.dispose();
           viewMenu.dispose();
           insertMenu.dispose();
           formatMenu.dispose();
           operationMenu.dispose();
           spreadsheetMenu.dispose();
           penInputMenu.dispose();
           plotMenu.dispose();
           animateMenu.dispose();
           toolMenu.dispose();
           windowMenu.dispose();
           helpMenu.dispose();

           ComponentDisposal.dispose(new Component[] { animateMenu, dummyMenu, editMenu, fileMenu, formatMenu, helpMenu,
                                                       insertMenu, operationMenu, penInputMenu, plotMenu, toolMenu,
                                                       viewMenu, windowMenu, this });

           animateMenu = null;
           dummyMenu = null;
           editMenu = null;
           fileMenu = null;
           formatMenu = null;
           helpMenu = null;
           insertMenu = null;
           operationMenu = null;
           penInputMenu = null;
           plotMenu = null;
           toolMenu = null;
           viewMenu = null;

           penInputMenuItems = null;
           plotMenuItems = null;
           spreadsheetMenuItems = null;
           operationMenuListeners = null;
           penInputMenuListeners = null;
           plotMenuListeners = null;
           spreadsheetMenuListeners = null;
       }

    }



    /**
     * All menus are added once; modes change only which menus are visible.
     */
    private static class MapleDefaultMenuBar extends MapleMenuBar {

        private MapleMenu fileMenu, editMenu, viewMenu, insertMenu;
        private MapleMenu formatMenu, spreadsheetMenu, penInputMenu;
        private MapleMenu plotMenu, operationMenu, toolMenu;
        private MapleMenu windowMenu, helpMenu, animateMenu;

        // this array list contains all the basic menus
        // (ie ones that should be visible when
        // the document is not cleared)
        private ArrayList basicMenus;

        /**
         * Creates a new <code>MapleMenuBar</code> instance with the
         * default menu list.
         */
        protected MapleDefaultMenuBar() {
            // initialise menus
            this.fileMenu        = null;
            this.editMenu        = null;
            this.viewMenu        = null;
            this.insertMenu      = null;
            this.formatMenu      = null;
            this.operationMenu   = null;
            this.spreadsheetMenu = null;
            this.penInputMenu    = null;
            this.plotMenu        = null;
            this.animateMenu     = null;
            this.toolMenu        = null;
            this.windowMenu      = null;
            this.helpMenu        = null;

            // this should hold 8 entries since there are at most 8 basic
            // menus
            this.basicMenus = new ArrayList(8);

            this.add(this.fileMenu        = new MapleFileMenu());
            this.add(this.editMenu        = new MapleEditMenu());
            this.add(this.viewMenu        = new MapleViewMenu());
            this.add(this.insertMenu      = new MapleInsertMenu());
            this.add(this.formatMenu      = new MapleFormatMenu());
            this.add(this.operationMenu   = new MapleOperationMenu());
            this.add(this.spreadsheetMenu = new MapleSpreadsheetMenu());
            this.add(this.penInputMenu    = new MaplePenInputMenu());
            this.add(this.plotMenu        = new MaplePlotMenu());

            this.add(this.animateMenu     = new MapleAnimateMenu());
            this.add(this.toolMenu        =  new MapleToolMenu());
            this.add(this.windowMenu      = new MapleWindowMenu());

            // under Motif, push the Help menu to the right edge
            if (UIManager.getSystemLookAndFeelClassName().equals("com.sun.java.swing.plaf.motif.MotifLookAndFeel")) {
               // The glue is not a JMenu, so setBasicItemsVisible leaves it alone.
               this.add(Box.createGlue());
            }

            this.add(this.helpMenu        = new MapleHelpMenu());

            // Only these menus stay visible under setBasicItemsVisible; operation, spreadsheet,
            // pen input, plot and animate are hidden by it.
            basicMenus.add(this.fileMenu);
            basicMenus.add(this.editMenu);
            basicMenus.add(this.viewMenu);
            basicMenus.add(this.insertMenu);
            basicMenus.add(this.formatMenu);
            basicMenus.add(this.toolMenu);
            basicMenus.add(this.windowMenu);
            basicMenus.add(this.helpMenu);

            // setTextFormatMenu is empty on this bar, so all thirteen menus stay visible until a
            // worksheet event or a mode call hides the non-basic ones.
            MapleApp.getInstance().addWorksheetListener(this);
            // set to TextFormat menu
            setTextFormatMenu();

        }

        /**
         * Returns the MapleMenu for the specified MapleMenuConstant. The same behaviour
         * should result on both the default and Mac menubars on OSX.
         *
         * @return the menu identified by menuID, or null if the menuID is invalid
         */
        public MapleMenu getMapleMenu(int menuID) {
            MapleMenu retval = null;

            switch (menuID) {
            case MapleMenuBar.FILE_MENU:
                retval = fileMenu;
                break;
            case MapleMenuBar.EDIT_MENU:
                retval = editMenu;
                break;
            case MapleMenuBar.VIEW_MENU:
                retval = viewMenu;
                break;
            case MapleMenuBar.INSERT_MENU:
                retval = insertMenu;
                break;
            case MapleMenuBar.FORMAT_MENU:
                retval = formatMenu;
                break;
            case MapleMenuBar.OPERATION_MENU:
                retval = operationMenu;
                break;
            case MapleMenuBar.SPREADSHEET_MENU:
                retval = spreadsheetMenu;
                break;
            case MapleMenuBar.PEN_INPUT_MENU:
                retval = penInputMenu;
                break;
            case MapleMenuBar.PLOT_MENU:
                retval = plotMenu;
                break;
            case MapleMenuBar.ANIMATE_MENU:
                retval = animateMenu;
                break;
            case MapleMenuBar.TOOL_MENU:
                retval = toolMenu;
                break;
            case MapleMenuBar.WINDOW_MENU:
                retval = windowMenu;
                break;
            case MapleMenuBar.HELP_MENU:
                retval = helpMenu;
                break;
            default:
                // do nothing
            }


            return retval;
        }


        public void worksheetPropertyChange(WorksheetChangeEvent w) {
            switch (w.getID()) {
                case 1:
                case 2:
                    // Shows the basic menus and hides all others.
                    this.setBasicItemsVisible(true);
                    // Invalidate then validate so the bar lays out again after visibility changes.
                    this.invalidate();
                    this.validate();
                    break;
                default:
                    // do nothing
            }
        }

        /**
         * This method sets the menubar to the TextFormat group.
         * This includes the Text, Math, NewOperationInProgress,
         * 2D Math, and C Math options.
         * Does nothing on this menubar.
         */
        public void setTextFormatMenu() {
        }



        /**
         * This method sets the menubar to the Spreadsheet menu
         */
        public void setSpreadsheetMenu() {
            // setBasicItemsVisible hides every non-basic menu first, so only the menu for the
            // requested mode is added back.
            this.setBasicItemsVisible(true);
            this.spreadsheetMenu.setVisible(true);
            this.invalidate();
            this.validate();
        }


        /**
         * This method sets the menubar to the Pen Input menu
         */
        public void setPenInputMenu() {
            this.setBasicItemsVisible(true);
            this.penInputMenu.setVisible(true);
            this.invalidate();
            this.validate();
        }


        /**
         * This method sets the menubar to the Operation menu
         */
        public void setOperationMenu() {
            this.setBasicItemsVisible(true);
            this.operationMenu.setVisible(true);
            this.invalidate();
            this.validate();
        }

        /**
         * This method sets the menubar to the plot menu
         */
        public void setPlotMenu() {
            this.setBasicItemsVisible(true);
            this.plotMenu.setVisible(true);
            // Plot mode also shows the animate menu.
            this.animateMenu.setVisible(true);
            this.invalidate();
            this.validate();
        }

        /**
         * This method sets the menubar to the Equation menu,
         * which is the TextFormat one.
         */
        public void setEquationMenu() {
            setTextFormatMenu();
        }

        /**
         * This method sets the menubar to the Image menu,
         * which is the TextFormat one.
         */
        public void setImageMenu() {
            setTextFormatMenu();
        }


        /**
         * This method sets whether the basic menus should be made
         * visible; all other menus are hidden.
         *
         * @param visible - whether to make the menu visible
         */
        public void setBasicItemsVisible(boolean visible) {
            JMenu component;
            // The component count is read once; the loop does not add or remove components.
            for (int i = 0, total = this.getComponentCount(); i < total; i++) {
                // do not alter non menu objects
                if (this.getComponent(i) instanceof JMenu) {
                    component = (JMenu) this.getComponent(i);
                    toggleBasicVisible(component, visible);
                }
            }
        }


        /**
         * This method sets the visibility of the given menu
         * depending if it's in the basicMenus array or not.
         * Basic menus get the given visibility, all other
         * menus are hidden.
         *
         * @param component - the menu whose visibility should be toggled
         * @param visible - whether to make basic items visible
         */
        private void toggleBasicVisible(JMenu component, boolean visible) {
            // only toggle for basic menus
            if (this.basicMenus.contains(component)) {
                // The condition is true when the current visibility already equals visible, so
                // setVisible runs only when the state changes.
                if (!((!component.isVisible() || !visible) && (component.isVisible() || visible))) {
                    return;
                }
                component.setVisible(visible);
            }
            else {
                // Non-basic menus are hidden whatever the visible argument is.
                component.setVisible(false);
            }
        }


        /**
         * This method is simply a convenience method for setting all the
         * menu components of the menubar as visible or invisible.
         *
         * @param visible visibility setting
         */
        private void setAllItemsVisible(boolean visible) {
            // Covers every component, the glue included, unlike setBasicItemsVisible.
            Component[] components = this.getComponents();
            for (int i = 0; i < components.length; i++) {
                components[i].setVisible(visible);
            }
        }


       /**
        * Modes on this bar are visibility states, which are not copied between bars.
        */
       public void copyMenuMode(MapleMenuBar menubar) {
         // does nothing...
       }


       /**
        * Same order as the Mac bar: first each menu's maps, then the components, then the
        * references.
        */
       public void dispose() {
          MapleApp.getInstance().removeWorksheetListener(this);
          fileMenu.dispose();
          editMenu.dispose();
          viewMenu.dispose();
          insertMenu.dispose();
          formatMenu.dispose();
          operationMenu.dispose();
          spreadsheetMenu.dispose();
          penInputMenu.dispose();
          plotMenu.dispose();
          animateMenu.dispose();
          toolMenu.dispose();
          windowMenu.dispose();
          helpMenu.dispose();

          ComponentDisposal.dispose(new Component[] { animateMenu, editMenu, fileMenu, formatMenu, helpMenu,
                                                       insertMenu, operationMenu, penInputMenu, plotMenu, spreadsheetMenu,
                                                       toolMenu, viewMenu, windowMenu, this});

          animateMenu = null;
          editMenu = null;
          fileMenu = null;
          formatMenu = null;
          helpMenu = null;
          insertMenu = null;
          operationMenu = null;
          penInputMenu = null;
          plotMenu = null;
          spreadsheetMenu = null;
          toolMenu = null;
          viewMenu = null;
          windowMenu = null;

          // Cleared so that the removed menus are no longer referenced from this list.
          basicMenus.clear();
          basicMenus = null;
}

    }
}
