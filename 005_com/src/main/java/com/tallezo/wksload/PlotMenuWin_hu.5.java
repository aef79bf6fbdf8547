package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Fills the plot menus with items bound to WmiCommand proxies looked up by command ID. Every item
 * builder returns null when getCommandProxy returns null or createMenuItem yields no item. Every
 * caller skips a null, so a missing command drops only its own entry and the rest of the menu is
 * still built.
 */
public class PlotMenuWin_hu implements WmiMenuBuilder {


    // Builds the axis labels menu
    private void buildMenu2476(JMenu menu){
        // Reused for each item in turn; it holds only the latest builder result, which may be
        // null.
        JMenuItem menuItem = null;
        // Unlike the legend, position and title menus, this menu gets no mnemonic.
        menu.setText("Címkék");
            JSeparator js = null;
            // Four groups of add, edit and remove items, one group per axis ID: 0X, 0Y, 0Z, then
            // 1Y. The menu order is the call order here.
            menuItem  = this.buildItem18515(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18516(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18517(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            // Separators are added whatever the neighbouring builders return. If a whole group
            // comes back null, two separators end up next to each other.
            menu.addSeparator();
            menuItem  = this.buildItem18518(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18519(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18520(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menu.addSeparator();
            menuItem  = this.buildItem18521(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18522(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18523(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menu.addSeparator();
            menuItem  = this.buildItem18524(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18525(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18526(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
    }

    // Builds Plot.Axes.Labels.ADD0X
    private JMenuItem buildItem18515(JMenu menu){
        JMenuItem menuItem = null;
        // A null proxy skips all setup and returns null, which the caller leaves out of the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null ) {
            // The item is created by the command, not constructed here, so its type and initial
            // state come from the command.
            menuItem = command.createMenuItem("Vízszintes hozzáadása");
            if (menuItem != null) {
                // The command itself is the ActionListener, so choosing the item goes straight to
                // that command.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Vízszintes tengely címkéjenek hozzáadás");
                // This is passed the menu the item is about to be added to, not a menu of its own.
                // Every builder in this class follows the same rule.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.EDIT0X
    private JMenuItem buildItem18516(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Vízszintes módosítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Vízszintes tengely címkéjenek módosítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.REMOVE0X
    private JMenuItem buildItem18517(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Vízszintes eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Vízszintes tengely címkéjenek eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.ADD0Y
    private JMenuItem buildItem18518(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Függőleges hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Függőleges tengely címkéjének hozzáadás");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.EDIT0Y
    private JMenuItem buildItem18519(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Függőleges módosítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Függőleges tengely címkéjének módosítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.REMOVE0Y
    private JMenuItem buildItem18520(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Függőleges eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Függőleges tengely címkéjének eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.ADD0Z
    private JMenuItem buildItem18521(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null ) {
            // The Z and secondary-axis items use shorter label and tooltip wording than the X and
            // Y items.
            menuItem = command.createMenuItem("Z Hozzáadás");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Z tengely címke hozzáadás");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.EDIT0Z
    private JMenuItem buildItem18522(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Z módosítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Z tengely címke módosítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.REMOVE0Z
    private JMenuItem buildItem18523(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Z eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Z tengely címke eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.ADD1Y
    private JMenuItem buildItem18524(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Másodlagos hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Másodlagos tengely címke hozzáadása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.EDIT1Y
    private JMenuItem buildItem18525(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Másodlagos módosítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Másodlagos tengely címke módosítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.REMOVE1Y
    private JMenuItem buildItem18526(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Másodlagos eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Másodlagos tengely címke eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.DEFAULT_GRIDLINES
    private JMenuItem buildItem18527(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null ) {
            // This item and the gridline properties item set a mnemonic as well as a tooltip,
            // which the axis label items do not.
            menuItem = command.createMenuItem("Kapcsoló  Rácsvonalak");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Kapcsoló Rácsvonalak");
                menuItem.setMnemonic(' ');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.GRIDLINE_PROPERTIES
    private JMenuItem buildItem18528(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Rácsvonalak Beállításai...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Rácsvonalak Beállításainak Módosítása");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds the legend menu
    private void buildMenu2477(JMenu menu){
        JMenuItem menuItem = null;
        menu.setText("Jelmagyarázat");
        menu.setMnemonic('J');
            JSeparator js = null;
            // The four plain items are added first, so the Position submenu is always the last
            // entry.
            menuItem  = this.buildItem18529(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18530(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18531(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18532(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            // build subMenu Position
            JMenu submenu1 = new JMenu();
            this.buildMenu2478(submenu1);
            menu.add(submenu1);
    }

    // Builds Plot.Legend.SHOW
    private JMenuItem buildItem18529(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null ) {
            // The legend show and edit items set a mnemonic but no tooltip. The add and remove
            // items set neither.
            menuItem = command.createMenuItem("Jelmagyarázat mutatása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('J');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.EDIT
    private JMenuItem buildItem18530(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Jelmagyarázat Módosítása...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('J');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.ADD
    private JMenuItem buildItem18531(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Jelmagyarázat hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.REMOVE
    private JMenuItem buildItem18532(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Jelmagyarázat Eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds the legend position submenu
    private void buildMenu2478(JMenu menu){
        JMenuItem menuItem = null;
        menu.setText("Pozíció");
        menu.setMnemonic('P');
            JSeparator js = null;
            // Order is top, bottom, left, right, one item per LegendPosition command ID.
            menuItem  = this.buildItem18533(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18534(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18535(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18536(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
    }

    // Builds Plot.Legend.LegendPosition._TOP
    private JMenuItem buildItem18533(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Teteje");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Teteje");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.LegendPosition._BOTTOM
    private JMenuItem buildItem18534(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Alul");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alul");
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.LegendPosition._LEFT
    private JMenuItem buildItem18535(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Bal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Bal");
                // setMnemonic(char) turns 'a' to 'z' into the upper-case key code. That makes this
                // the same key as the 'A' on the bottom item, and the underline goes on the first
                // 'a' in "Bal".
                menuItem.setMnemonic('a');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.LegendPosition._RIGHT
    private JMenuItem buildItem18536(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Jobb");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Jobb");
                menuItem.setMnemonic('J');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds the title menu
    private void buildMenu2479(JMenu menu){
        JMenuItem menuItem = null;
        menu.setText("Cím");
        menu.setMnemonic('C');
            JSeparator js = null;
            // Two groups split by one separator: add, edit and remove for the title, then the same
            // three for the caption.
            menuItem  = this.buildItem18537(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18538(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18539(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menu.addSeparator();
            menuItem  = this.buildItem18540(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18541(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18542(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
    }

    // Builds Plot.Title.ADDTITLE
    private JMenuItem buildItem18537(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Cím hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cím hozzáadása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Title.EDITTITLE
    private JMenuItem buildItem18538(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Cím szerkesztése");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cím szerkesztése");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Title.REMOVETITLE
    private JMenuItem buildItem18539(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Cím Eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cím Eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Title.ADDCAPTION
    private JMenuItem buildItem18540(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Felirat Hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Felirat Hozzáadása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Title.EDITCAPTION
    private JMenuItem buildItem18541(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Felirat Módosítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Felirat Módosítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Title.REMOVECAPTION
    private JMenuItem buildItem18542(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Felirat eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Felirat eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.SCALING
    private JMenuItem buildItem18543(JMenu menu){
        JMenuItem menuItem = null;
        // Same pattern as the other builders: a null proxy or null item gives null. The mnemonic
        // is set only once the item exists.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Arányosítás kényszerített");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Váltás Arányosítás Kényszerítve");
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
