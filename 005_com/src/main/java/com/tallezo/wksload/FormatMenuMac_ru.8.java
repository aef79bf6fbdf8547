package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Fills the Format menu with Russian labels, using one private method per submenu and one per
 * item. Each item method returns null when its command or item cannot be had, and each menu method
 * adds only non-null items. A missing command therefore drops that one entry and does not stop the
 * rest of the menu from being built.
 */
public class FormatMenuMac_ru implements WmiMenuBuilder {

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12528(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The command is looked up by its name string. When no proxy comes back, this method
        // returns null and the caller leaves the item out of the menu.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Параграф после таблицы ");
            // createMenuItem can also yield null; then no listeners are attached and the caller
            // skips the item the same way.
            if (menuItem != null) {
                // The command is its own action listener, so choosing the item runs that command.
                menuItem.addActionListener(cmd);
                // The command gets the parent menu before the caller has added the item to it.
                // Listeners registered here therefore cannot rely on the item already being in the
                // menu.
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu.
     */
    private void buildMenu1704(JMenu menu) {
        // The caller creates the menu and this only sets its title and fills it. Calling it again
        // on the same menu would add every item a second time.
        menu.setText("Удалить ");
        JMenuItem menuItem = null;
        JMenu subMenu      = null;

        // Items appear in the order of these calls. A null result is skipped, so the next item
        // moves up and no gap is left.
        menuItem = buildItem12529(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12530(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12529(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (cmd != null) {
            // The same label is used by the Select and Group submenus, so only the command name
            // tells these column items apart. Changing the label here does not change the others.
            menuItem = cmd.createMenuItem("Столбцы ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12530(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (cmd != null) {
            // Shares its label with the row items in the Select and Group submenus; the command
            // name is what makes it act on deletion.
            menuItem = cmd.createMenuItem("Строки ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu.
     */
    private void buildMenu1705(JMenu menu) {
        menu.setText("Выбрать ");
        JMenuItem menuItem = null;
        JMenu subMenu      = null;

        // The four selection items go in as cell, columns, rows, table, and each one is
        // independent of the others being present.
        menuItem = buildItem12531(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12532(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12533(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12534(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12531(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ячейка ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12532(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Столбцы ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12533(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Строки ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12534(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Таблица ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu.
     */
    private void buildMenu1706(JMenu menu) {
        menu.setText("Группа ");
        JMenuItem menuItem = null;
        JMenu subMenu      = null;

        menuItem = buildItem12535(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12536(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12535(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Столбцы ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12536(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Строки ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12537(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Merge", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Объединить ячейки ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12538(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Properties", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Свойства... ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12539(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.CellColor", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Цвет ячейки... ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // Only a few items set a tooltip, and it is set after the action listener is
                // attached but before the command is given the menu.
                menuItem.setToolTipText("Задать цвет активной ячейки или выбранной группы ячеек");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu.
     */
    private void buildMenu1707(JMenu menu) {
        menu.setText("Разработка заданий ");
        JMenuItem menuItem = null;
        JMenu subMenu      = null;

        menuItem = buildItem12540(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12541(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12542(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12543(menu);
        if (menuItem != null) menu.add(menuItem);
        // Added even when all four marking items above were skipped, in which case the menu starts
        // with a separator.
        menu.addSeparator();
        menuItem = buildItem12544(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12540(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The task-authoring commands all sit under the Format.TaskAuthoring prefix; the name must
        // match the command's registered name for the item to appear.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Пометить как место для заполнения ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Пометить выбранный текст как место для заполнения задания");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12541(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Пометить как необязательный ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Пометить выбранный текст для необязательного ввода когда задание вставляется в Worksheet");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12542(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Пометить как не для ввода ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Пометить выбранный текст, так что он не будет вставляться при размещении задания в Worksheet");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12543(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Удалить пометки ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Удалить все пометки с разработанного задания");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12544(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Описание… ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Обновить описание задания");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu.
     */
    private void buildMenu1708(JMenu menu) {
        // Menu title for the conversion submenu. The items below fall into three groups split by
        // separators: math forms, text and link forms, then inert and atomic forms.
        menu.setText("Конвертировать в ");
        JMenuItem menuItem = null;
        JMenu subMenu      = null;

        menuItem = buildItem12545(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12546(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12547(menu);
        if (menuItem != null) menu.add(menuItem);
        // This separator and the one below are added whether or not the items around them were
        // built. If every item in a group is skipped, two separators end up next to each other, or
        // one ends up first or last in the menu.
        menu.addSeparator();
        menuItem = buildItem12548(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12549(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12550(menu);
        if (menuItem != null) menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem12551(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12552(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12545(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("2-D математика ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12546(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("2-D математический ввод ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12547(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("1-D математический ввод ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12548(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Гиперссылка ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12549(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Простой текст ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12550(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ссылка на метку ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12551(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Инертная форма ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12552(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Атомарная переменная ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // KeyStroke.getKeyStroke parses this string as Shift plus the meta modifier plus
                // A, and meta is the Command key on macOS. If the string cannot be parsed it
                // returns null, and setAccelerator(null) leaves the item with no shortcut instead
                // of failing.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12553(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Autoexecute");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12554(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TabNavigation", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Навигация между вкладками ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Переключить символ ввода вкладки клавишей Таб");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

}
