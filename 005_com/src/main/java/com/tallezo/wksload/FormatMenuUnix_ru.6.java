package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Russian Unix Format menu entries for plot axes, axis labels, grid lines and legends.
 * Every item wraps a WmiCommand looked up by its string key, and the string key is the only thing
 * tying the item to its action.
 */
public class FormatMenuUnix_ru implements WmiMenuBuilder {

    /**
     * Shared pattern for every buildItem method: look up the command, create the item, then wire
     * and describe it. It returns null when the proxy lookup gives null or the command creates no
     * item, so callers must check for null before adding.
     */
    private JMenuItem buildItem7538(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

        if (command != null) {
            menuItem = command.createMenuItem("Пусто (O)");
            if (menuItem != null) {
                // The command is the item's ActionListener, so choosing the item runs that
                // command. Leave this out and the item still shows but does nothing when clicked.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Нет стиля осей");
                // Swing underlines the first occurrence of the mnemonic character in the item
                // text. The Cyrillic label has no Latin O, so the "(O)" suffix supplies the letter
                // to underline. Without the suffix the shortcut still works, but no letter is
                // marked.
                menuItem.setMnemonic('O');
                // This is called last, after the listener, tooltip and mnemonic are set, so it
                // sees the finished item.
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7539(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

        if (command != null) {
            menuItem = command.createMenuItem("Вид по умолчанию");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Here the tooltip is the same text as the label.
                menuItem.setToolTipText("Вид по умолчанию");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7540(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

        if (command != null) {
            menuItem = command.createMenuItem("Свойства... (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Изменить свойства осей");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7541(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

        if (command != null) {
            menuItem = command.createMenuItem("Создать вторую ось");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Создать вторую ось");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7542(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить вторую ось");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить вторую ось");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7543(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

        if (command != null) {
            menuItem = command.createMenuItem("Переместить на первую ось");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переместить на первую ось");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7544(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

        if (command != null) {
            menuItem = command.createMenuItem("Переместить на вторую ось");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переместить на вторую ось");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the axis-label submenu in four groups: X, Y, Z and the second axis. Each group is Add,
     * Edit, Remove in that order. This submenu sets no mnemonic.
     */
    private void buildMenu898(JMenu menu) {
        menu.setText("Обозначения");
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // A null item is skipped, so a missing command shortens its group instead of stopping the
        // menu build.
        menuItem = buildItem7545(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7546(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7547(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separators are added whatever the builders return. If every item in a group is null, two
        // separators end up next to each other, or one ends up at the end of the menu.
        menu.addSeparator();
        menuItem = buildItem7548(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7549(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7550(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem7551(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7552(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7553(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        // The second-axis group uses the 1Y command keys, while the groups above use 0X, 0Y and
        // 0Z.
        menuItem = buildItem7554(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7555(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7556(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem7545(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);

        if (command != null) {
            menuItem = command.createMenuItem("Добавить X");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Добавить обозначение оси X");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7546(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);

        if (command != null) {
            menuItem = command.createMenuItem("Править X");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip text keeps its trailing space as written.
                menuItem.setToolTipText("Править обозначение оси X ");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7547(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить X");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить обозначение оси X");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7548(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Добавить Y");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Добавить обозначение оси Y");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7549(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Править Y");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Править обозначение оси Y ");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7550(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить Y");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить обозначение оси Y ");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7551(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);

        if (command != null) {
            menuItem = command.createMenuItem("Добавить Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Добавить обозначение оси Z");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7552(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);

        if (command != null) {
            menuItem = command.createMenuItem("Править Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Править обозначение оси Z ");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7553(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить обозначение оси Z ");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7554(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Добавить второе");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Добавить обозначение второй оси");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7555(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Править второе");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Править обозначение второй оси");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7556(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить второе");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить обозначение второй оси");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Grid-line toggle item. The "(G)" suffix gives the Cyrillic label a Latin letter for the
     * mnemonic to underline.
     */
    private JMenuItem buildItem7557(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);

        if (command != null) {
            menuItem = command.createMenuItem("Переключить сетку (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить сетку");
                menuItem.setMnemonic('G');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Grid-line properties item. It is built the same way as the toggle and also uses 'G' as its
     * mnemonic.
     */
    private JMenuItem buildItem7558(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);

        if (command != null) {
            menuItem = command.createMenuItem("Свойства сетки... (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Изменить свойства сетки");
                menuItem.setMnemonic('G');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the legend menu: four legend commands, then the position submenu as the last entry.
     */
    private void buildMenu899(JMenu menu) {
        menu.setText("Легенды (D)");
        menu.setMnemonic('D');
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        menuItem = buildItem7559(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7560(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7561(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7562(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The submenu is filled before it is added. It is added every time, so it appears even
        // when none of its items could be built and it is empty.
        subMenu = new JMenu();
        buildMenu900(subMenu);
        menu.add(subMenu);
    }

    private JMenuItem buildItem7559(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);

        if (command != null) {
            // The legend items set no tooltip, unlike most axis items, so they show none.
            menuItem = command.createMenuItem("Показать легенду (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7560(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);

        if (command != null) {
            // The "..." in the label comes before the "(E)" mnemonic suffix, the same as the other
            // dialog-opening items.
            menuItem = command.createMenuItem("Править легенду... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7561(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);

        if (command != null) {
            menuItem = command.createMenuItem("Добавить легенду");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7562(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить легенду");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the legend position submenu. It uses 'P', the same mnemonic letter as the axis
     * properties item, but in a different menu.
     */
    private void buildMenu900(JMenu menu) {
        menu.setText("Положение (P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        menuItem = buildItem7563(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7564(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7565(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7566(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem7563(JMenu parent) {
        JMenuItem menuItem = null;
        // The command key is used exactly as written, including the underscore before the position
        // name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);

        if (command != null) {
            menuItem = command.createMenuItem("Сверху (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Сверху");
                // 'T' matches the "(T)" suffix in the label, which gives Swing a letter to
                // underline.
                menuItem.setMnemonic('T');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7564(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);

        if (command != null) {
            menuItem = command.createMenuItem("Снизу (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Снизу");
                // 'B' matches the "(B)" suffix in the label, which gives Swing a letter to
                // underline.
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }
}
