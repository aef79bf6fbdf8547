package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the contents of the plot format submenus with Russian labels. Each item is bound to a
 * command found by an id string. The label is shown exactly as written, and only the id decides
 * what the item does. An item whose command or menu item cannot be produced is left out, so a
 * submenu holds only the entries that resolved.
 */
public class FormatMenuMac_ru implements WmiMenuBuilder {
    /**
     * Construct JMenuItem for the "Default Symbol" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12380(JMenu parentMenu) {
        // Every item builder follows this pattern: look up the command, create the item, wire it,
        // and return null if any step yields nothing.
        JMenuItem retval = null;
        // A null proxy means nothing is available under this id. The method then returns null
        // instead of throwing. The id must match the registered name exactly, including case.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            // The label is passed through unchanged, trailing space included. createMenuItem may
            // also return null, and that is handed to the caller as null too.
            retval = command.createMenuItem("По умолчанию ");
            if (retval != null) {
                // The command is its own action listener, so choosing the item runs this command
                // directly and needs no separate handler.
                retval.addActionListener(command);
                // This runs only after the item exists, so the command receives both the parent
                // menu and the concrete item it is tied to.
                command.addMenuListeners(parentMenu, retval);
            }
        }
        // Null whenever the lookup or the item creation failed. Every caller must check for null
        // before adding the result to a menu.
        return retval;
    }

    /**
     * Construct JMenuItem for the "Symbol Size" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12381(JMenu parentMenu) {
        JMenuItem retval = null;
        // Same lookup-and-wire pattern as the Default Symbol item. Null comes back when the size
        // command id does not resolve.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            retval = command.createMenuItem("Размер символа... ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct the contents of the "Line Style" menu
     *
     * @param  parentMenu
     *         The menu to fill with the line style items.
     */
    private void buildMenu1682(JMenu parentMenu) {
        // This replaces any text the caller set on the menu. The menu object comes from the caller
        // and is only filled here. Items added later appear after whatever it already holds.
        parentMenu.setText("Линия ");
        JMenuItem childMenuItem = null;
        JMenu childMenu = null;

        // Insert Solid menu item
        childMenuItem = buildItem12382(parentMenu);
        // A null result is skipped, so a missing command leaves no gap and causes no exception.
        // The items after it simply move up one place.
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Dot menu item
        childMenuItem = buildItem12383(parentMenu);
        // Items are added in the order they are built. Reordering these blocks reorders the
        // visible line style list.
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Dash menu item
        childMenuItem = buildItem12384(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert DashDot menu item
        childMenuItem = buildItem12385(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Long Dash menu item
        childMenuItem = buildItem12386(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Spaced Dash menu item
        childMenuItem = buildItem12387(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Spaced Dot menu item
        childMenuItem = buildItem12388(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert a separator
        parentMenu.addSeparator();

        // Insert Default menu item
        childMenuItem = buildItem12389(parentMenu);
        // The separator above is added whatever the surrounding lookups returned. It stays even
        // when the items next to it were skipped.
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert a separator
        parentMenu.addSeparator();

        // Insert Line Thickness menu item
        childMenuItem = buildItem12390(parentMenu);
        // This separator is also unconditional. The thickness item is the last entry, so if its
        // lookup fails the menu ends with a separator.
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    /**
     * Construct JMenuItem for the "Solid" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12382(JMenu parentMenu) {
        JMenuItem retval = null;
        // Each line style id maps to exactly one item. Two builders sharing an id would give two
        // items driving the same command.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            retval = command.createMenuItem("Сплошной ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Dot" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12383(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            retval = command.createMenuItem("Точечный ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Dash" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12384(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            retval = command.createMenuItem("Штриховой ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "DashDot" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12385(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            retval = command.createMenuItem("Штрих-пунктирный ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Long Dash" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12386(JMenu parentMenu) {
        JMenuItem retval = null;
        // This id and the next two begin with an underscore after the last dot, unlike the other
        // line style ids. The lookup takes the string as written, so the underscore is part of the
        // name that must match.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            retval = command.createMenuItem("Длинный штрих ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Spaced Dash" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12387(JMenu parentMenu) {
        JMenuItem retval = null;
        // The id begins with an underscore, like the long dash id, and must be kept verbatim for
        // the lookup to find it.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            retval = command.createMenuItem("Широкий штриховой ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Spaced Dot" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12388(JMenu parentMenu) {
        JMenuItem retval = null;
        // The id begins with an underscore as well. If it fails to resolve, only this item is
        // dropped from the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            retval = command.createMenuItem("Широкий точечный ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Default" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12389(JMenu parentMenu) {
        JMenuItem retval = null;
        // The label matches the Default items in the symbol and color menus. Only the Linestyle id
        // separates this command from theirs.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            retval = command.createMenuItem("По умолчанию ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Line Thickness" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12390(JMenu parentMenu) {
        JMenuItem retval = null;
        // The label ends in an ellipsis. The item is still wired like the others, with the command
        // as its listener.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            retval = command.createMenuItem("Толщина линии... ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct the contents of the "Grid Style" menu
     *
     * @param  parentMenu
     *         The menu to fill with the grid style items.
     */
    private void buildMenu1683(JMenu parentMenu) {
        // The title is set before the items are added, replacing any text the caller gave the
        // menu.
        parentMenu.setText("Стиль решетки ");
        JMenuItem childMenuItem = null;
        JMenu childMenu = null;

        // Insert Rectangular menu item
        childMenuItem = buildItem12391(parentMenu);
        // If both grid lookups fail, this menu keeps its title but has no entries.
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Triangular menu item
        childMenuItem = buildItem12392(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    /**
     * Construct JMenuItem for the "Rectangular" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12391(JMenu parentMenu) {
        JMenuItem retval = null;
        // Same pattern as the line style items. Null when the rectangular grid id does not
        // resolve.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            retval = command.createMenuItem("Прямоугольная ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Triangular" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12392(JMenu parentMenu) {
        JMenuItem retval = null;
        // Null when the triangular grid id does not resolve. The caller then adds only the
        // rectangular item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            retval = command.createMenuItem("Треугольная ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct the contents of the "Color" menu
     *
     * @param  parentMenu
     *         The menu to fill with the color items.
     */
    private void buildMenu1684(JMenu parentMenu) {
        // The color menu has two groups. The shading, default and none entries come first, then a
        // separator, then the named colors, in the order of the blocks below.
        parentMenu.setText("Цвет ");
        JMenuItem childMenuItem = null;
        JMenu childMenu = null;

        // Insert XYShading menu item
        childMenuItem = buildItem12393(parentMenu);
        // Each block checks for null on its own, so one unresolved color id removes only its own
        // entry.
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert XYZShading menu item
        childMenuItem = buildItem12394(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert ZShading menu item
        childMenuItem = buildItem12395(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert ZHue menu item
        childMenuItem = buildItem12396(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert ZGreyscale menu item
        childMenuItem = buildItem12397(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Default menu item
        childMenuItem = buildItem12398(parentMenu);
        // Default and None sit in the first group with the shading modes, ahead of the separator,
        // not with the named colors.
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert None menu item
        childMenuItem = buildItem12399(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert a separator
        parentMenu.addSeparator();

        // Insert Blue menu item
        childMenuItem = buildItem12400(parentMenu);
        // The separator above is added even if every item in the first group was skipped. The menu
        // would then start with it.
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Black menu item
        childMenuItem = buildItem12401(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Cyan menu item
        childMenuItem = buildItem12402(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Gold menu item
        childMenuItem = buildItem12403(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Gray menu item
        childMenuItem = buildItem12404(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Green menu item
        childMenuItem = buildItem12405(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Orange menu item
        childMenuItem = buildItem12406(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Red menu item
        childMenuItem = buildItem12407(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Yellow menu item
        childMenuItem = buildItem12408(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara Azure menu item
        childMenuItem = buildItem12409(parentMenu);
        // The Niagara entries follow the plain colors. They are built and checked the same way as
        // every other color item.
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara BlueGreen menu item
        childMenuItem = buildItem12410(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara Burgundy menu item
        childMenuItem = buildItem12411(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara LeafGreen menu item
        childMenuItem = buildItem12412(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara Navy menu item
        childMenuItem = buildItem12413(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara Purple menu item
        childMenuItem = buildItem12414(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    /**
     * Construct JMenuItem for the "XYShading" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12393(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            // The label is plain axis letters with no trailing space, unlike most labels in this
            // class. It is shown exactly as written.
            retval = command.createMenuItem("XY");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "XYZShading" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12394(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            // The label has no trailing space either. The XYZSHADING id, not the text, picks the
            // command.
            retval = command.createMenuItem("XYZ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "ZShading" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12395(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            // The label is a single letter. It still gets the full listener wiring when the item
            // is created.
            retval = command.createMenuItem("Z");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "ZHue" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12396(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            // The label mixes axis letters with text in parentheses and is passed through
            // unchanged.
            retval = command.createMenuItem("Z (Hue)");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "ZGreyscale" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12397(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            // The label is passed through unchanged, with no trailing space.
            retval = command.createMenuItem("Z (оттенки серого)");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Default" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12398(JMenu parentMenu) {
        JMenuItem retval = null;
        // This shares its label with the line style and symbol Default items. The Color id is what
        // sets it apart.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            retval = command.createMenuItem("По умолчанию ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "None" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12399(JMenu parentMenu) {
        JMenuItem retval = null;
        // None is a separate command from Default. Both can appear in the same group of the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            retval = command.createMenuItem("Без цвета ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Blue" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12400(JMenu parentMenu) {
        JMenuItem retval = null;
        // The named colors each map to one Color id. Their display order comes only from the call
        // order in the color menu builder.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            retval = command.createMenuItem("Синий ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Black" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12401(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            retval = command.createMenuItem("Черный ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Cyan" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12402(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            retval = command.createMenuItem("Голубой ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Gold" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12403(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            retval = command.createMenuItem("Золотой ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Gray" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12404(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            retval = command.createMenuItem("Серый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Green" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12405(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            retval = command.createMenuItem("Зеленый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Orange" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12406(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            retval = command.createMenuItem("Оранжевый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Red" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12407(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            retval = command.createMenuItem("Красный ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Yellow" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12408(JMenu parentMenu) {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            retval = command.createMenuItem("Желтый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara Azure" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12409(JMenu parentMenu) {
        JMenuItem retval = null;
        // The Niagara ids use an underscore between the two words. The lookup matches the string
        // exactly as written.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара голубой ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara BlueGreen" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12410(JMenu parentMenu) {
        JMenuItem retval = null;
        // Same pattern as the other Niagara items. Null when this id does not resolve.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара сине-зеленый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara Burgundy" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12411(JMenu parentMenu) {
        JMenuItem retval = null;
        // Null when the burgundy id does not resolve. The caller then skips the entry.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара бордовый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara LeafGreen" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12412(JMenu parentMenu) {
        JMenuItem retval = null;
        // Null when the leaf green id does not resolve. The entry is then left out.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара зеленая листва ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara Navy" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12413(JMenu parentMenu) {
        JMenuItem retval = null;
        // Null when the navy id does not resolve. The entry is then left out.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара темно-синий ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara Purple" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12414(JMenu parentMenu) {
        JMenuItem retval = null;
        // This is the last entry in the color menu. If it is skipped, the menu ends at the navy
        // item or earlier.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара фиолетовый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }
}
