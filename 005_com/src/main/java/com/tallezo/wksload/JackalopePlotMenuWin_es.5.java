package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds Spanish menus for a plot. Each entry is backed by a WmiCommand looked up by a string id.
 * When the lookup or the item creation returns null, the entry is left out instead of raising an
 * error. The menus built here are axis labels, legend, legend position, title and caption, and
 * manipulator mode.
 */
public class JackalopePlotMenuWin_es implements WmiMenuBuilder
{

    /**
     * Axis labels menu.
     */
    private void buildMenu1621(JMenu menu)
    {
        menu.setText("Etiquetas");
        Object subMenu = null;
        Object subMenuItem = null;

        // Add menu item 11675
        JMenuItem menuItem = buildItem11675(menu);
        // A null item means no command or no item could be made. Skipping it keeps null out of the
        // menu, and the following entries simply move up, since no placeholder is inserted.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11676
        menuItem = buildItem11676(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11677
        menuItem = buildItem11677(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add separator
        menu.addSeparator();

        // Add menu item 11678
        menuItem = buildItem11678(menu);
        // The separator above is added even when the three items before it were all skipped.
        // Groups are therefore split by position, and an empty group leaves two separators next to
        // each other.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11679
        menuItem = buildItem11679(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11680
        menuItem = buildItem11680(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add separator
        menu.addSeparator();

        // Add menu item 11681
        menuItem = buildItem11681(menu);
        // Entries come in groups of add, edit and remove. The groups are ordered horizontal axis,
        // vertical axis, Z axis, then secondary axis, each group separated by a separator.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11682
        menuItem = buildItem11682(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11683
        menuItem = buildItem11683(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add separator
        menu.addSeparator();

        // Add menu item 11684
        menuItem = buildItem11684(menu);
        // This last group uses the ids ending in 1Y, whose labels name the secondary axis. There
        // is no separator after it, so the menu ends on its remove entry.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11685
        menuItem = buildItem11685(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11686
        menuItem = buildItem11686(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Menu item id:"Plot.Axes.Labels.ADD0X"
     */
    private JMenuItem buildItem11675(JMenu menu)
    {
        // This stays null unless both the command proxy and its menu item are created. The caller
        // uses null to decide whether the entry is added at all.
        JMenuItem menuItem = null;

        // Every lookup in this class passes true as the second argument. The id string must match
        // the command's registered name exactly.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null)
        {
            // The command creates the item itself, so the concrete item class is whatever the
            // command returns. This method only adds the listener, tooltip, mnemonic where one is
            // used, and menu hooks.
            menuItem = command.createMenuItem("Agregar horizontal");
            if (menuItem != null)
            {
                // Registering the command as the item's ActionListener makes selecting the item
                // invoke that command.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje horizontal");
                // This is called last, after the listener and tooltip are set. It receives the
                // parent menu, but the item is not added to the menu here; the caller adds it only
                // if the item is non-null.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.EDIT0X"
     */
    private JMenuItem buildItem11676(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar horizontal");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.REMOVE0X"
     */
    private JMenuItem buildItem11677(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Eliminar horizontal");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.ADD0Y"
     */
    private JMenuItem buildItem11678(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Agregar vertical");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.EDIT0Y"
     */
    private JMenuItem buildItem11679(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar vertical");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.REMOVE0Y"
     */
    private JMenuItem buildItem11680(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Eliminar vertical");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.ADD0Z"
     */
    private JMenuItem buildItem11681(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Agregar Z");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.EDIT0Z"
     */
    private JMenuItem buildItem11682(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar Z");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.REMOVE0Z"
     */
    private JMenuItem buildItem11683(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Eliminar Z");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.ADD1Y"
     */
    private JMenuItem buildItem11684(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Agregar secundario");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje secundario");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.EDIT1Y"
     */
    private JMenuItem buildItem11685(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar secundario");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje secundario");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.REMOVE1Y"
     */
    private JMenuItem buildItem11686(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Eliminar secundario");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje secundario");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.DEFAULT_GRIDLINES"
     */
    private JMenuItem buildItem11687(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null)
        {
            // The "(G)" suffix in the label and the setMnemonic('G') below are kept in step by
            // hand. Changing one without the other makes the shown hint and the active key
            // disagree.
            menuItem = command.createMenuItem("Cambiar Cuadr\u00edculas (G)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar Cuadr\u00edcula");
                // setMnemonic(char) treats lower-case letters as their upper-case key, so 'G' and
                // 'g' select the same key.
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.GRIDLINE_PROPERTIES"
     */
    private JMenuItem buildItem11688(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null)
        {
            // This item uses the same 'G' mnemonic as the default-gridlines item. Its label has
            // its own "(G)" suffix to match.
            menuItem = command.createMenuItem("Propiedades de Cuadr\u00edculas... (G)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar propiedades de cuadr\u00edculas");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Legend menu.
     */
    private void buildMenu1622(JMenu menu)
    {
        // The "(D)" in the legend menu's text matches the mnemonic set on the next line.
        menu.setText("Leyenda (D)");
        menu.setMnemonic('D');
        Object subMenu = null;
        Object subMenuItem = null;

        // Add menu item 11689
        JMenuItem menuItem = buildItem11689(menu);
        // Legend entries come in a fixed order: show, edit, add, remove, then the position
        // submenu. There are no separators between them.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11690
        menuItem = buildItem11690(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11691
        menuItem = buildItem11691(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11692
        menuItem = buildItem11692(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add submenu 1623
        JMenu positionMenu = new JMenu();
        // The position submenu is fully built before it is attached. It is added unconditionally,
        // so it still appears, though empty, if none of its four items could be created.
        buildMenu1623(positionMenu);
        menu.add(positionMenu);
    }

    /**
     * Menu item id:"Plot.Legend.SHOW"
     */
    private JMenuItem buildItem11689(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null)
        {
            // The show and edit legend items get a mnemonic but no tooltip. The add and remove
            // items below get neither.
            menuItem = command.createMenuItem("Mostrar Leyenda (S)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.EDIT"
     */
    private JMenuItem buildItem11690(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar Leyenda... (E)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.ADD"
     */
    private JMenuItem buildItem11691(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Agregar Leyenda");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.REMOVE"
     */
    private JMenuItem buildItem11692(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Eliminar Leyenda");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Legend position menu.
     */
    private void buildMenu1623(JMenu menu)
    {
        // The submenu's own mnemonic 'P' only needs to be unique within the legend menu it is
        // attached to.
        menu.setText("Posici\u00f3n (P)");
        menu.setMnemonic('P');
        Object subMenu = null;
        Object subMenuItem = null;

        // Add menu item 11693
        JMenuItem menuItem = buildItem11693(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11694
        menuItem = buildItem11694(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11695
        menuItem = buildItem11695(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11696
        menuItem = buildItem11696(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Menu item id:"Plot.Legend.LegendPosition._TOP"
     */
    private JMenuItem buildItem11693(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null)
        {
            // Each position item's mnemonic is the letter in parentheses in its label, not the
            // first letter of the Spanish word. Arriba uses 'T', Abajo 'B', Izquierda 'F' and
            // Derecha 'R'.
            menuItem = command.createMenuItem("Arriba (T)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Arriba");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.LegendPosition._BOTTOM"
     */
    private JMenuItem buildItem11694(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Abajo (B)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Abajo");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.LegendPosition._LEFT"
     */
    private JMenuItem buildItem11695(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null)
        {
            // The label says "(F)" and the mnemonic is 'F', even though the word starts with I.
            // Keep the two together if either is changed.
            menuItem = command.createMenuItem("Izquierda (F)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Izquierda");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.LegendPosition._RIGHT"
     */
    private JMenuItem buildItem11696(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Derecha (R)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Derecha");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Title and caption menu.
     */
    private void buildMenu1624(JMenu menu)
    {
        // The title menu holds title entries and caption entries, split by one separator. Each
        // part is ordered add, edit, remove.
        menu.setText("T\u00edtulo (T)");
        menu.setMnemonic('T');
        Object subMenu = null;
        Object subMenuItem = null;

        // Add menu item 11697
        JMenuItem menuItem = buildItem11697(menu);
        // Any title entry whose command is unavailable is dropped. The separator below is still
        // added, so the caption entries keep their place after it.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11698
        menuItem = buildItem11698(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11699
        menuItem = buildItem11699(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add separator
        menu.addSeparator();

        // Add menu item 11700
        menuItem = buildItem11700(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11701
        menuItem = buildItem11701(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11702
        menuItem = buildItem11702(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Menu item id:"Plot.Title.ADDTITLE"
     */
    private JMenuItem buildItem11697(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null)
        {
            // Title and caption items set a tooltip but no mnemonic. Their labels carry no
            // parenthesised letter.
            menuItem = command.createMenuItem("Agregar T\u00edtulo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar t\u00edtulo");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Title.EDITTITLE"
     */
    private JMenuItem buildItem11698(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar T\u00edtulo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar t\u00edtulo");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Title.REMOVETITLE"
     */
    private JMenuItem buildItem11699(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Eliminar T\u00edtulo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar t\u00edtulo");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Title.ADDCAPTION"
     */
    private JMenuItem buildItem11700(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Agregar Descripci\u00f3n");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar Descripci\u00f3n");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Title.EDITCAPTION"
     */
    private JMenuItem buildItem11701(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar Descripci\u00f3n");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar descripcici\u00f3n");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Title.REMOVECAPTION"
     */
    private JMenuItem buildItem11702(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null)
        {
            // The label and tooltip here use the verb Remover, while the title entries above use
            // Eliminar. The strings are shown exactly as written.
            menuItem = command.createMenuItem("Remover Descripci\u00f3n");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover descripci\u00f3n");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.SCALING"
     */
    private JMenuItem buildItem11703(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null)
        {
            // The "(N)" in the label matches the mnemonic set below. This item is built on its own
            // rather than as part of the grouped menus in this class.
            menuItem = command.createMenuItem("Escalamiento restringido (N)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar Escalamiento Restringido");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Manipulator mode menu.
     */
    private void buildMenu1625(JMenu menu)
    {
        // The manipulator menu lists six mode items in fixed order with no separators. As with the
        // other menus, a failed lookup drops that entry and the later ones move up.
        menu.setText("Manipulador (M)");
        menu.setMnemonic('M');
        Object subMenu = null;
        Object subMenuItem = null;

        // Add menu item 11704
        JMenuItem menuItem = buildItem11704(menu);
        // Each mode item is built against this menu, so its command's menu listeners are
        // registered with the manipulator menu and not with a parent menu.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11705
        menuItem = buildItem11705(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11706
        menuItem = buildItem11706(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11707
        menuItem = buildItem11707(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11708
        menuItem = buildItem11708(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11709
        menuItem = buildItem11709(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Menu item id:"Plot.Transform.MODE_PPROBE"
     */
    private JMenuItem buildItem11704(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null)
        {
            // The "(P)" in the label matches the mnemonic 'P'. It needs to be unique only among
            // the items of the manipulator menu.
            menuItem = command.createMenuItem("Punto de Prueba (P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Punto de Prueba");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

}
