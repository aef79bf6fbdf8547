package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the items of the plot "Format" menus: axes, axis labels, gridlines and legend. Each item
 * is backed by a command proxy looked up by name. Every item builder returns null when it cannot
 * build its item, and the menu builders skip null items.
 */
public class FormatMenuWin_ru implements WmiMenuBuilder {

    /**
     * Returns the item without adding it to the menu; the caller does that. It returns null when
     * no proxy exists for the command name or when the proxy creates no item. Every builder below
     * follows this same contract.
     */
    private JMenuItem buildItem9991(JMenu parent) {
        JMenuItem item = null;
        // A null proxy means the command is not available, so no item is built for it.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

        if (command != null) {
            item = command.createMenuItem("Пусто (O)");
            if (item != null) {
                // Registering the command as the item's action listener is what runs the command
                // when the item is chosen; without it, selecting the item does nothing.
                item.addActionListener(command);
                item.setToolTipText("Нет стиля осей");
                // The Cyrillic label does not contain the Latin letter, so the "(O)" suffix gives
                // Swing a character to underline for this mnemonic. Keep the letter in the label
                // and in setMnemonic the same.
                item.setMnemonic('O');
                // The command gets the menu the item will be placed in, before the caller has
                // added the item to it.
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9991()

    private JMenuItem buildItem9992(JMenu parent) {
        JMenuItem item = null;
        // Same contract as buildItem9991. No mnemonic is set, so this item has no underlined
        // shortcut letter.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

        if (command != null) {
            item = command.createMenuItem("Вид по умолчанию");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вид по умолчанию");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9992()

    private JMenuItem buildItem9993(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

        if (command != null) {
            // The mnemonic 'P' below matches the "(P)" suffix of this label.
            item = command.createMenuItem("Свойства... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Изменить свойства осей");
                item.setMnemonic('P');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9993()

    private JMenuItem buildItem9994(JMenu parent) {
        JMenuItem item = null;
        // CREATE_SECOND_AXIS and REMOVE_SECOND_AXIS are separate commands, each with its own item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

        if (command != null) {
            item = command.createMenuItem("Создать вторую ось");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Создать вторую ось");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9994()

    private JMenuItem buildItem9995(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

        if (command != null) {
            item = command.createMenuItem("Удалить вторую ось");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить вторую ось");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9995()

    private JMenuItem buildItem9996(JMenu parent) {
        JMenuItem item = null;
        // VIEW0 and VIEW1 are separate commands; VIEW1 is built in buildItem9997.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

        if (command != null) {
            item = command.createMenuItem("Переместить на первую ось");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переместить на первую ось");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9996()

    private JMenuItem buildItem9997(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

        if (command != null) {
            item = command.createMenuItem("Переместить на вторую ось");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переместить на вторую ось");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9997()

    private void buildMenu1294(JMenu parent) {
        // Axis-label menu. It holds four groups of three items (add, edit, remove), in the order
        // X, Y, Z, then the second axis. The menu text is set here, not by the caller.
        parent.setText("Обозначения");

        JMenuItem item = null;
        JMenu subMenu= null;

        // A null item is skipped, so a group can come out shorter than three items or empty.
        item = buildItem9998(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem9999(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10000(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        parent.addSeparator();
        // This separator is added even when every item of the previous or the next group was
        // skipped. The menu can then show a leading, trailing or doubled separator.
        item = buildItem10001(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10002(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10003(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        parent.addSeparator();
        item = buildItem10004(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10005(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10006(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        parent.addSeparator();
        item = buildItem10007(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10008(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10009(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
    }
    // end method buildMenu1294()

    private JMenuItem buildItem9998(JMenu parent) {
        JMenuItem item = null;
        // For the label commands, the digit after ADD, EDIT or REMOVE selects the axis set: 0 for
        // the X, Y and Z items, 1 for the second-axis items in buildItem10007 to buildItem10009.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);

        if (command != null) {
            item = command.createMenuItem("Добавить X");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить обозначение оси X");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9998()

    private JMenuItem buildItem9999(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);

        if (command != null) {
            item = command.createMenuItem("Править X");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip text is passed exactly as written, including its trailing space.
                item.setToolTipText("Править обозначение оси X ");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9999()

    private JMenuItem buildItem10000(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);

        if (command != null) {
            item = command.createMenuItem("Удалить X");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить обозначение оси X");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10000()

    private JMenuItem buildItem10001(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);

        if (command != null) {
            item = command.createMenuItem("Добавить Y");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить обозначение оси Y");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10001()

    private JMenuItem buildItem10002(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);

        if (command != null) {
            item = command.createMenuItem("Править Y");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Править обозначение оси Y ");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10002()

    private JMenuItem buildItem10003(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);

        if (command != null) {
            item = command.createMenuItem("Удалить Y");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить обозначение оси Y ");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10003()

    private JMenuItem buildItem10004(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);

        if (command != null) {
            item = command.createMenuItem("Добавить Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить обозначение оси Z");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10004()

    private JMenuItem buildItem10005(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);

        if (command != null) {
            item = command.createMenuItem("Править Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Править обозначение оси Z ");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10005()

    private JMenuItem buildItem10006(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);

        if (command != null) {
            item = command.createMenuItem("Удалить Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить обозначение оси Z ");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10006()

    private JMenuItem buildItem10007(JMenu parent) {
        JMenuItem item = null;
        // The second-axis label commands only exist for Y (ADD1Y, EDIT1Y, REMOVE1Y).
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);

        if (command != null) {
            item = command.createMenuItem("Добавить второе");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить обозначение второй оси");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10007()

    private JMenuItem buildItem10008(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);

        if (command != null) {
            item = command.createMenuItem("Править второе");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Править обозначение второй оси");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10008()

    private JMenuItem buildItem10009(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);

        if (command != null) {
            item = command.createMenuItem("Удалить второе");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить обозначение второй оси");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10009()

    private JMenuItem buildItem10010(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);

        if (command != null) {
            // The mnemonic 'G' matches the "(G)" suffix of this label. buildItem10011 also uses
            // 'G'.
            item = command.createMenuItem("Переключить сетку (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить сетку");
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10010()

    private JMenuItem buildItem10011(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);

        if (command != null) {
            item = command.createMenuItem("Свойства сетки... (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Изменить свойства сетки");
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10011()

    private void buildMenu1295(JMenu parent) {
        // Legend menu. The mnemonic 'D' matches the "(D)" suffix of the menu text.
        parent.setText("Легенды (D)");
        parent.setMnemonic('D');

        JMenuItem item = null;
        JMenu subMenu= null;

        // Items 10012 to 10015 set no tooltip. When a builder returns null, that item is left out
        // and the rest keep their order.
        item = buildItem10012(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10013(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10014(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10015(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        subMenu = new JMenu();
        buildMenu1296(subMenu);
        // The sub-menu is added even if none of its items could be built, so it may appear with no
        // entries.
        parent.add(subMenu);
    }
    // end method buildMenu1295()

    private JMenuItem buildItem10012(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);

        if (command != null) {
            // The mnemonic 'S' matches the "(S)" suffix of this label.
            item = command.createMenuItem("Показать легенду (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10012()

    private JMenuItem buildItem10013(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);

        if (command != null) {
            // The mnemonic 'E' matches the "(E)" suffix of this label.
            item = command.createMenuItem("Править легенду... (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10013()

    private JMenuItem buildItem10014(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);

        if (command != null) {
            // The ADD and REMOVE legend items set neither a tooltip nor a mnemonic.
            item = command.createMenuItem("Добавить легенду");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10014()

    private JMenuItem buildItem10015(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);

        if (command != null) {
            item = command.createMenuItem("Удалить легенду");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10015()

    private void buildMenu1296(JMenu parent) {
        // Legend position sub-menu. The mnemonic 'P' matches the "(P)" suffix. This method sets
        // the text and mnemonic, so the caller passes a new, empty JMenu.
        parent.setText("Положение (P)");
        parent.setMnemonic('P');

        JMenuItem item = null;
        JMenu subMenu= null;

        // Null items are skipped the same way as in the other menus. No separators are used here.
        item = buildItem10016(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10017(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10018(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10019(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
    }
    // end method buildMenu1296()

    private JMenuItem buildItem10016(JMenu parent) {
        JMenuItem item = null;
        // The position command names start with an underscore (_TOP, _BOTTOM). Use the names as
        // written, since the proxy lookup is by exact name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);

        if (command != null) {
            // The mnemonic 'T' matches the "(T)" suffix of this label.
            item = command.createMenuItem("Сверху (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Сверху");
                item.setMnemonic('T');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10016()

    private JMenuItem buildItem10017(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);

        if (command != null) {
            // The mnemonic 'B' matches the "(B)" suffix of this label.
            item = command.createMenuItem("Снизу (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Снизу");
                item.setMnemonic('B');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10017()

}
// end class FormatMenuWin_ru
