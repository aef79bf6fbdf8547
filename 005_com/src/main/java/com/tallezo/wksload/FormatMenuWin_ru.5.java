package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Russian-labelled plot format submenus: transparency, glossiness, orientation,
 * lighting and axes. Each submenu method sets its own title and mnemonic and then fills itself, so
 * the caller only has to pass in a newly constructed JMenu.
 */
public class FormatMenuWin_ru implements WmiMenuBuilder {

    /**
     * Build the "Ниагара фиолетовый" menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9961(JMenu parentMenu) {
        JMenuItem item = null;
        // When the lookup yields null, no item is made and null is returned. The submenu builder
        // then leaves this entry out.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            // The Cyrillic label has no Latin "P", so the letter is added in parentheses. Swing
            // underlines the first case-insensitive match of the mnemonic character, and here the
            // only match is the "P" inside the parentheses.
            item = command.createMenuItem("Ниагара фиолетовый (P)");
            // createMenuItem can also give null. Every call on the item is guarded, and in that
            // case null goes back to the caller unchanged.
            if (item != null) {
                // The command itself is the action listener, so choosing the item runs the command
                // directly. No code in this class handles the click.
                item.addActionListener(command);
                item.setMnemonic('P');
                // addMenuListeners receives the submenu the caller adds this item to, so each
                // builder must be called with that same menu. The item is fully configured before
                // this call, and the caller adds it to the menu only after this method returns.
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Прозрачность (R)" submenu and populate it with its children.
     *
     * @param menu the menu to populate
     */
    private void buildMenu1289(JMenu menu) {
        // The letter in "(R)" and the setMnemonic character must stay in step. If the title letter
        // changes alone, the key still works but no letter is underlined.
        menu.setText("Прозрачность (R)");
        menu.setMnemonic('R');
        JMenuItem item = null;
        JMenu subMenu = null;

        // Items are appended in call order, so the presets appear in ascending order: 0.0, 0.25,
        // 0.5, 0.75, 1.0. A builder that returns null is skipped, and the following items close up
        // with no gap.
        item = buildItem9962(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9963(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9964(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9965(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9966(menu);
        if (item != null) {
            menu.add(item);
        }

        // The separator is added whether or not the items on either side were built. If every
        // preset came back null, the menu would open with a separator above "Задать...".
        menu.addSeparator();

        // The free-entry "Задать..." item always comes last, below the separator and apart from
        // the fixed presets.
        item = buildItem9967(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Build the "0.0" transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9962(JMenu parentMenu) {
        JMenuItem item = null;
        // The command name gives the preset in hundredths. For example, 0.25 maps to
        // TRANSPARENCY25, 1.0 to TRANSPARENCY100, and 0.0 to TRANSPARENCY00, written with two
        // zeros. The label, the tooltip and the command name of a preset must all name the same
        // value.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                // The label shows only the bare number, and the glossiness items use the same
                // labels. The tooltip is therefore the only place where this item names the
                // property it sets.
                item.setToolTipText("Задать прозрачность=0.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.25" transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9963(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность=0.25");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.5" transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9964(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность=0.5");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.75" transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9965(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность=0.75");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "1.0" transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9966(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность=1.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Задать..." transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9967(JMenu parentMenu) {
        JMenuItem item = null;
        // Unlike the presets, this command name has no value suffix, and the label ends in "...".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("Задать...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Блеск (I)" submenu and populate it with its children.
     *
     * @param menu the menu to populate
     */
    private void buildMenu1290(JMenu menu) {
        // Same layout as the transparency submenu: five presets, a separator, then "Задать...".
        // The mnemonic 'I' matches the Latin letter in "(I)".
        menu.setText("Блеск (I)");
        menu.setMnemonic('I');
        JMenuItem item = null;
        JMenu subMenu = null;

        item = buildItem9968(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9969(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9970(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9971(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9972(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem9973(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Build the "0.0" glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9968(JMenu parentMenu) {
        JMenuItem item = null;
        // Same hundredths encoding as transparency: GLOSSINESS00 for 0.0 up to GLOSSINESS100 for
        // 1.0. Each label and tooltip must match its suffix.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск=0.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.25" glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9969(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск=0.25");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.5" glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9970(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск=0.5");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.75" glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9971(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск=0.75");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "1.0" glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9972(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск=1.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Задать..." glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9973(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            // This is the free-entry glossiness item. Its command name has no suffix, like the
            // matching transparency item.
            item = command.createMenuItem("Задать...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Ориентация (O)" submenu and populate it with its children.
     *
     * @param menu the menu to populate
     */
    private void buildMenu1291(JMenu menu) {
        menu.setText("Ориентация (O)");
        // The mnemonic is the Latin 'O', not the Cyrillic "О" that begins "Ориентация". The two
        // are different characters, so Swing underlines the "(O)" at the end of the title, and
        // Alt+O selects the submenu.
        menu.setMnemonic('O');
        JMenuItem item = null;
        JMenu subMenu = null;

        // Order is four reset items (settings, rotation, translation, scale), then the X, Y and Z
        // axis views. "Проекция" goes on its own below the separator.
        item = buildItem9974(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9975(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9976(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9977(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9978(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9979(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9980(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem9981(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Build the "По умолчанию" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9974(JMenu parentMenu) {
        JMenuItem item = null;
        // Orientation items set no tooltip and no mnemonic, so the label is their only text.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("По умолчанию");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Поворот по умолчанию" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9975(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Поворот по умолчанию");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Перенос по умолчанию" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9976(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Перенос по умолчанию");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Размер по умолчанию" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9977(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("Размер по умолчанию");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Ось X" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9978(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Ось X ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Ось Y" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9979(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Ось Y");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Ось Z" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9980(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Ось Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Проекция" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9981(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("Проекция");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Освещение (H)" submenu and populate it with its children.
     *
     * @param menu the menu to populate
     */
    private void buildMenu1292(JMenu menu) {
        // The mnemonic 'H' is the Latin letter in "(H)". The Cyrillic "О" that begins the title is
        // a different character and does not match it.
        menu.setText("Освещение (H)");
        menu.setMnemonic('H');
        JMenuItem item = null;
        JMenu subMenu = null;

        // This submenu has no separators. "Нет" comes first, then the four numbered sources, then
        // "Пользовательский". Any entry whose builder returns null is left out.
        item = buildItem9982(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9983(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9984(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9985(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9986(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9987(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Build the "Нет" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9982(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Нет");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Источник 1" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9983(JMenu parentMenu) {
        JMenuItem item = null;
        // The source number in the label must match the LIGHT_n suffix of the command name; for
        // example, "Источник 1" uses LIGHT_1.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Источник 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Источник 2" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9984(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Источник 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Источник 3" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9985(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Источник 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Источник 4" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9986(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("Источник 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Пользовательский" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9987(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("Пользовательский");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Оси (A)" submenu and populate it with its children.
     *
     * @param menu the menu to populate
     */
    private void buildMenu1293(JMenu menu) {
        // The title mnemonic 'A' must differ from the item mnemonics N, B and F set below, so that
        // each key picks a single entry.
        menu.setText("Оси (A)");
        menu.setMnemonic('A');
        JMenuItem item = null;
        JMenu subMenu = null;

        // The first group holds the axis style presets. The separators below split the rest into
        // single items, a group of four, the nested submenu and a final pair.
        item = buildItem9988(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9989(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9990(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9991(menu);
        if (item != null) {
            menu.add(item);
        }

        // As in the other submenus, each separator is added whatever the builders around it
        // return. Null items can therefore leave two separators next to each other.
        menu.addSeparator();

        item = buildItem9992(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem9993(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem9994(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9995(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9996(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9997(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // The nested submenu is created here and filled by buildMenu1294 before it is attached. A
        // new JMenu is never null, so unlike the items it is always added, with no check.
        subMenu = new JMenu();
        buildMenu1294(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        item = buildItem10010(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem10011(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Build the "Стандартный (N)" axes menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9988(JMenu parentMenu) {
        JMenuItem item = null;
        // The axes style commands named here all end in 3D: NORMAL3D, BOX3D and FRAME3D.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            item = command.createMenuItem("Стандартный (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Стандартный стиль осей");
                // 'N' matches the Latin "N" in "(N)". The Cyrillic label contains no "N", so Swing
                // underlines the letter inside the parentheses.
                item.setMnemonic('N');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Ящик (B)" axes menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9989(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            // The mnemonic 'B' and the "(B)" in the label must change together. The tooltip
            // repeats the style name "Ящик" because the label adds only the key letter.
            item = command.createMenuItem("Ящик (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Стиль осей - Ящик");
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Рамка (F)" axes menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9990(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            // 'F' must stay distinct from 'N' and 'B' in this submenu. Otherwise one key would
            // match two items.
            item = command.createMenuItem("Рамка (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Стиль осей - Рамка");
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

}
