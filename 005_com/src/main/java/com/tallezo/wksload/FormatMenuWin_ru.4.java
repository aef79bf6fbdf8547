package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Russian-labelled plot format menus: the symbol items, the "Линия" line-style submenu,
 * the "Стиль решетки" grid-style submenu and the "Цвет" colour submenu. Every item comes from a
 * command proxy looked up by its "Plot.*" name, so the label text and mnemonic here are the only
 * locale-specific parts.
 */
public class FormatMenuWin_ru implements WmiMenuBuilder {

    /**
     * Builds the point-symbol item, or returns null when no command is registered under the name
     * or the command yields no item. Every buildItem method follows this same pattern and
     * contract.
     */
    private JMenuItem buildItem9926(JMenu menu) {
        JMenuItem item = null;
        // A null proxy is a normal outcome, not an error. The item is then left out, and callers
        // must check for null before adding it.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            // Because the labels are Cyrillic, each one ends with the Latin letter in parentheses.
            // setMnemonic then has a matching character to underline in the text, for example the
            // P in "Точка (P)". If the suffix is dropped or changed, the key still works but
            // nothing in the label is underlined.
            item = command.createMenuItem("Точка (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                // Listeners are attached only when both the command and the item exist, so a null
                // return never leaves half-wired listeners behind.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9927(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("По умолчанию (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9928(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            item = command.createMenuItem("Размер символа... (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the line-style submenu. There are seven dash styles, then a separator, the default
     * style, another separator and the thickness dialog. Items appear in the order they are added,
     * so reordering these blocks reorders the menu.
     */
    private void buildMenu1286(JMenu menu) {
        menu.setText("Линия (L)");
        menu.setMnemonic('L');

        JMenuItem childItem = null;
        JMenu     childMenu = null;

        // Each child is added only when its builder returns non-null. An unavailable command
        // shrinks the menu rather than leaving a blank entry.
        childItem = buildItem9929(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9930(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9931(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9932(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9933(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9934(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9935(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separators are added whatever the builder results are. If the default-style item is
        // missing, the two separators end up next to each other.
        menu.addSeparator();

        childItem = buildItem9936(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildItem9937(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    private JMenuItem buildItem9929(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            item = command.createMenuItem("Сплошной (S)");
            if (item != null) {
                item.addActionListener(command);
                // 'S' is also the mnemonic of the symbol-size item, but that item is never added
                // to this submenu, so the letters do not clash within a menu.
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9930(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            item = command.createMenuItem("Точечный (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9931(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            item = command.createMenuItem("Штриховой (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9932(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            item = command.createMenuItem("Штрих-пунктирный (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9933(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            item = command.createMenuItem("Длинный штрих (L)");
            if (item != null) {
                item.addActionListener(command);
                // 'L' is also this submenu's own mnemonic. That causes no clash, because the
                // submenu's mnemonic is matched in its parent menu and this one is matched inside
                // the submenu.
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9934(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            item = command.createMenuItem("Широкий штриховой (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9935(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("Широкий точечный (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9936(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("По умолчанию (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9937(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            item = command.createMenuItem("Толщина линии... (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the grid-style submenu with two entries, rectangular and triangular, and no
     * separators.
     */
    private void buildMenu1287(JMenu menu) {
        menu.setText("Стиль решетки (G)");
        menu.setMnemonic('G');

        JMenuItem childItem = null;
        JMenu     childMenu = null;

        childItem = buildItem9938(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9939(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    private JMenuItem buildItem9938(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Прямоугольная (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9939(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Треугольная (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the colour submenu. The shading modes, default and none come first. Then a separator,
     * then the named colours, then the "Ниагара" palette colours.
     */
    private void buildMenu1288(JMenu menu) {
        menu.setText("Цвет (C)");
        menu.setMnemonic('C');

        JMenuItem childItem = null;
        JMenu     childMenu = null;

        childItem = buildItem9940(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9941(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9942(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9943(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9944(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9945(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9946(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // This is the only separator in the colour submenu. It divides the shading and default
        // choices from the fixed colours.
        menu.addSeparator();

        childItem = buildItem9947(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9948(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9949(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9950(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9951(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9952(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9953(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9954(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9955(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9956(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9957(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9958(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9959(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9960(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9961(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Only the first shading item gets a mnemonic. 'X' appears literally in "XY", so it is
     * underlined without a parenthesised suffix.
     */
    private JMenuItem buildItem9940(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XY");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No mnemonic is set for this item or for the Z, Z (Hue) and Z greyscale items, so they can be
     * reached only by mouse or arrow keys. Giving one of them 'X' or 'Z' would collide with "XY"
     * or with the "Ниагара голубой (Z)" item in the same submenu.
     */
    private JMenuItem buildItem9941(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9942(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9943(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Hue)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9944(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            item = command.createMenuItem("Z (оттенки серого)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9945(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("По умолчанию (D)");
            if (item != null) {
                item.addActionListener(command);
                // 'D' is also used by "Золотой (D)" in this submenu. With two items sharing one
                // letter, pressing it does not identify a single item.
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9946(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Без цвета (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9947(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            item = command.createMenuItem("Синий (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9948(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            item = command.createMenuItem("Черный (L)");
            if (item != null) {
                item.addActionListener(command);
                // Black uses 'L' because 'B' is already taken by blue in this submenu.
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9949(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            // Cyan's 'C' matches the colour submenu's own mnemonic. The two are matched at
            // different menu levels, so they do not interfere.
            item = command.createMenuItem("Голубой (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9950(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            item = command.createMenuItem("Золотой (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9951(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            // Gray uses 'A' because 'G' belongs to green here.
            item = command.createMenuItem("Серый (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9952(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("Зеленый (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9953(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("Оранжевый (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9954(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("Красный (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9955(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("Желтый (Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9956(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            // Each "Ниагара" entry has a letter not used by the basic colours: Z, E, U, F and V.
            // Adding a new colour means picking a letter that is still free in this submenu.
            item = command.createMenuItem("Ниагара голубой (Z)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Z');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9957(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Ниагара сине-зеленый (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9958(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("Ниагара бордовый (U)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9959(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Ниагара зеленая листва (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem9960(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("Ниагара темно-синий (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
