package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Format menu with Russian labels. Each leaf item is bound to a command looked up by
 * its string key, and an item whose command cannot be resolved is left out.
 */
public class FormatMenuWin_ru implements WmiMenuBuilder {

    /**
     * Every buildItem method follows this pattern and returns null when the command or its item is
     * unavailable. The parent menu is passed in so the command can attach listeners to it, but the
     * method does not add the item itself.
     */
    private JMenuItem buildItem9900(JMenu menu) {
        JMenuItem result = null;

        // The key must match the registered command name exactly. A null proxy means the entry is
        // skipped, not shown disabled.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if (command != null) {
            // The Latin letter in parentheses repeats the mnemonic set below. If you change one,
            // change the other.
            result = command.createMenuItem("Отображение меток (L)");
            // createMenuItem can also return null. In that case no listener is attached and null
            // goes back to the caller.
            if (result != null) {
                // The command object is the item's action listener, so a click goes straight to
                // the command.
                result.addActionListener(command);
                result.setToolTipText("Изменить схему нумерации для отображаемых меток");
                result.setMnemonic('L');
                // This runs last, after text, tooltip and mnemonic are set, and it ties the item
                // to its parent menu.
                command.addMenuListeners(menu, result);
            }
        }
        // The result may be null, and callers check for that before adding it.
        return result;
    }

    private JMenuItem buildItem9901(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if (command != null) {
            result = command.createMenuItem("Выполняемая группа (E)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('E');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9902(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if (command != null) {
            result = command.createMenuItem("Выбранное (S)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('S');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9903(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if (command != null) {
            result = command.createMenuItem("Worksheet (W)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('W');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9904(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if (command != null) {
            result = command.createMenuItem("Ссылка на метку (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Fills a JMenu that the caller creates and attaches. Only the text, mnemonic and children are
     * set here.
     */
    private void buildMenu1282(JMenu menu) {

        menu.setText("Гиперссыки (H)");
        menu.setMnemonic('H');

        JMenuItem menuItem = null;
        JMenu subMenu = null;

        menuItem = buildItem9905(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // This separator is added whether or not the items on either side were built.
        menu.addSeparator();
        menuItem = buildItem9906(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    private JMenuItem buildItem9905(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Hyperlink.Editor", true);
        if (command != null) {
            result = command.createMenuItem("Редактор гиперссылок… (E)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('E');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9906(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Hyperlink.Properties", true);
        if (command != null) {
            result = command.createMenuItem("Свойства гиперссылки… (P)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Редактировать свойства гиперссылки");
                result.setMnemonic('P');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Builds the plot submenu. The order of the calls below is the order shown to the user.
     */
    private void buildMenu1283(JMenu menu) {

        menu.setText("График (P)");
        menu.setMnemonic('P');

        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // Each submenu gets a fresh JMenu because a Swing component has only one parent. Reusing
        // one instance would move it rather than add a second entry.
        subMenu = new JMenu();
        buildMenu1284(subMenu);
        // The submenu is added even if its builder contributed no items. Only leaf items are
        // null-checked.
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1285(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1286(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1287(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1288(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1289(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1290(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1291(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1292(subMenu);
        menu.add(subMenu);
        // Separators split the entries into groups. They are unconditional, like the submenus
        // around them.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1293(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1295(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1297(subMenu);
        menu.add(subMenu);
        // This is the only leaf item placed directly in this menu, and it is skipped when its
        // command is unavailable.
        menuItem = buildItem10026(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1298(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1299(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1300(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1301(subMenu);
        menu.add(subMenu);
    }

    /**
     * Plot style choices. The mnemonic letters Y, G, L, O, P, W, S, U, C are all distinct within
     * this submenu, so each key selects one item.
     */
    private void buildMenu1284(JMenu menu) {

        menu.setText("Стиль (S)");
        menu.setMnemonic('S');

        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // Items are appended in call order, and any null item is dropped without leaving a gap.
        menuItem = buildItem9907(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9908(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9909(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9910(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9911(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9912(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9913(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9914(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9915(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9916(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    private JMenuItem buildItem9907(JMenu menu) {
        JMenuItem result = null;

        // The keys in this submenu share the prefix "Plot.Style." and differ only in their last
        // segment.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            result = command.createMenuItem("Полигон с контуром (Y)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - полигон с контуром");
                result.setMnemonic('Y');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9908(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            result = command.createMenuItem("Полигон (G)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - полигон");
                result.setMnemonic('G');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9909(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            result = command.createMenuItem("Линия (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - линия");
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9910(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            result = command.createMenuItem("Точки (O)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - точки");
                result.setMnemonic('O');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9911(JMenu menu) {
        JMenuItem result = null;

        // The leading underscore is part of the registered key and must be kept as written.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            result = command.createMenuItem("Точечная линия (P)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - точечная линия");
                result.setMnemonic('P');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9912(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            result = command.createMenuItem("Поверхность с каркасом (W)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - поверхность с каркасом");
                result.setMnemonic('W');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9913(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            result = command.createMenuItem("Поверхность (S)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - поверхность");
                result.setMnemonic('S');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9914(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            result = command.createMenuItem("Контур поверхности (U)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - контур поверхности");
                result.setMnemonic('U');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9915(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            result = command.createMenuItem("Контур (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - контур");
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9916(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            // This label has no letter in parentheses, and no mnemonic is set for this item.
            result = command.createMenuItem("Непрозрачный каркас");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - непрозрачный каркас");
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Plot symbol choices. The mnemonic letters A, D, B, O, C, I, R, M, L are distinct within this
     * submenu.
     */
    private void buildMenu1285(JMenu menu) {

        menu.setText("Символ (Y)");
        menu.setMnemonic('Y');

        JMenuItem menuItem = null;
        JMenu subMenu = null;

        menuItem = buildItem9917(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9918(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9919(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9920(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9921(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9922(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9923(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9924(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9925(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9926(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separators set off the last two entries from the list of symbol shapes and from each
        // other.
        menu.addSeparator();
        menuItem = buildItem9927(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem9928(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    private JMenuItem buildItem9917(JMenu menu) {
        JMenuItem result = null;

        // Keys with a leading underscore must be kept exactly as written, or the lookup returns no
        // command and the item is dropped.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            result = command.createMenuItem("Астериск (A)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9918(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            result = command.createMenuItem("Диагональный крест (D)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('D');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9919(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            result = command.createMenuItem("Ящик (B)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9920(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            // The filled variants add "(заливка)" to the base shape's label and use their own
            // mnemonic letter.
            result = command.createMenuItem("Ящик (заливка) (O)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('O');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9921(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            result = command.createMenuItem("Окружность (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9922(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            result = command.createMenuItem("Окружность (заливка) (I)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('I');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9923(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            result = command.createMenuItem("Крест (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9924(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            result = command.createMenuItem("Ромб (M)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('M');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem9925(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            result = command.createMenuItem("Ромб (заливка) (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

}
