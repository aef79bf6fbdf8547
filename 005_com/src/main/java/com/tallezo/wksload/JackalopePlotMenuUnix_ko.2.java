package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Korean-labelled Plot menu. Each entry is bound to a command looked up by name, and
 * the order entries are added in is the order they appear.
 */
public class JackalopePlotMenuUnix_ko implements WmiMenuBuilder {


    /**
     * Entry point for WmiMenuBuilder. It fills the menu it is given in place and returns nothing.
     */
    @Override
    public void buildMenu(JMenu rootMenu) {
        buildMenu1515(rootMenu);
    }

    /**
     * Appends to rootMenu without clearing it, so it expects an empty menu. Calling it twice on
     * the same menu repeats every entry.
     */
    private void buildMenu1515(JMenu rootMenu) {
        // The letter in parentheses matches the mnemonic set below, so the key shown in the label
        // is the key that opens the menu.
        rootMenu.setText("플롯(P)");

        rootMenu.setMnemonic('P');
        String commandName = null;
        String enablementRule = null;
        JMenu subMenu;
        JMenuItem menuItem;

        // Each submenu gets a fresh JMenu because a Swing component can have only one parent.
        // Re-adding one instance would move it rather than copy it.
        subMenu = new JMenu();
        buildMenu1516(subMenu);
        // Submenus are added whatever their contents. A submenu whose items all come back null
        // still shows up, just empty.
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1517(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1518(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1519(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1520(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1521(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1522(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1523(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1524(subMenu);
        rootMenu.add(subMenu);

        // Separators split the top level into four groups: the first nine submenus, then three
        // submenus plus one direct item, then two submenus, then the last two.
        rootMenu.addSeparator();

        subMenu = new JMenu();
        buildMenu1525(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1527(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1529(subMenu);
        rootMenu.add(subMenu);

        // This is the only entry added directly to the top level rather than inside a submenu.
        // Like the others, it is skipped when its command is unavailable.
        menuItem = buildItem10943(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        rootMenu.addSeparator();

        subMenu = new JMenu();
        buildMenu1530(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1531(subMenu);
        rootMenu.add(subMenu);

        rootMenu.addSeparator();

        subMenu = new JMenu();
        buildMenu1532(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1533(subMenu);
        rootMenu.add(subMenu);
    }

    /**
     * Style submenu. Ten command-backed items are added in a fixed order, and any that cannot be
     * built are dropped.
     */
    private void buildMenu1516(JMenu rootMenu) {
        rootMenu.setText("스타일(S)");

        rootMenu.setMnemonic('S');
        String commandName = null;
        String enablementRule = null;
        JMenuItem menuItem;

        menuItem = buildItem10824(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10825(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10826(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10827(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10828(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10829(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10830(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10831(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10832(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10833(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }
    }

    /**
     * All buildItem methods share one pattern: look up the command by name, create the item with a
     * label, then wire the listener, tooltip and mnemonic. They return null when either step
     * yields nothing.
     */
    private JMenuItem buildItem10824(JMenu rootMenu) {
        JMenuItem obj = null;

        // The command name is the lookup key. Changing it binds the item to a different command,
        // or to none at all.
        String commandName = "Plot.Style.PATCH";

        // A null proxy or a null menu item means the entry is left out. Every caller checks for
        // null before adding, so an unavailable command shrinks the menu instead of failing.
        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("패치(P)");
            if (obj != null) {
                // The command proxy is itself the ActionListener, so every item bound to the same
                // command name runs that one command.
                obj.addActionListener(command);
                // The tooltip is set only after the item exists, so an omitted item leaves nothing
                // to configure.
                obj.setToolTipText("Plot style Polygon with Outline");
                obj.setMnemonic('P');
                // The listeners are attached against the submenu that holds the item, not the
                // top-level Plot menu.
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10825(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.PATCHNOGRID";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("그리드 없음 패치(G)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Polygon");
                obj.setMnemonic('G');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10826(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.LINE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("선(L)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Line");
                obj.setMnemonic('L');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10827(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.POINT";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("점(o)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Point");
                // A lowercase mnemonic maps to the same key as uppercase. Swing underlines the
                // first matching letter in the label, which in these Korean labels can only be the
                // one in parentheses.
                obj.setMnemonic('o');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10828(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style._POINTLINE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            // This label has no parenthesised letter, so the 'P' mnemonic underlines the first P
            // of "Point".
            obj = command.createMenuItem("Point and Line");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style pointline");
                obj.setMnemonic('P');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10829(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.SURFACE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            // No mnemonic is set here or on the rest of the Style items below, so they can be
            // reached by arrow keys but not by letter.
            obj = command.createMenuItem("Surface with Outline");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Surface with Outline");
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10830(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.SURFACENOGRID";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("Surface");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Surface");
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10831(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.SURFACECONTOUR";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("Surface with Contour");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Surface with Contour");
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10832(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.CONTOUR";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("Contour");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Contour");
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10833(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.HIDDEN";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("Hidden");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Hidden");
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Symbol submenu. Ten symbol choices come first, then the default choice and the size dialog,
     * each in its own separated group.
     */
    private void buildMenu1517(JMenu rootMenu) {
        rootMenu.setText("심벌(S)");

        rootMenu.setMnemonic('S');
        String commandName = null;
        String enablementRule = null;
        JMenuItem menuItem;

        menuItem = buildItem10834(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10835(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10836(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10837(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10838(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10839(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10840(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10841(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10842(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10843(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        // Separators are added unconditionally. If the item between them is omitted, the two
        // separators end up next to each other.
        rootMenu.addSeparator();

        menuItem = buildItem10844(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        // This separator keeps the size dialog apart from the symbol choices, since it opens a
        // dialog rather than picking a symbol.
        rootMenu.addSeparator();

        menuItem = buildItem10845(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }
    }

    private JMenuItem buildItem10834(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol._ASTERISK";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("별표(A)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('A');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10835(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol._DIAGONALCROSS";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("대각선 교차(D)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('D');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10836(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.BOX";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("상자(B)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('B');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10837(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol._SOLIDBOX";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("속찬 상자(o)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('o');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10838(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.CIRCLE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("원(C)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('C');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10839(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol._SOLIDCIRCLE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("속찬 원(i)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('i');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10840(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.CROSS";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("십자가(r)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('r');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10841(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.DIAMOND";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("다이아몬드(m)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('m');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10842(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol._SOLIDDIAMOND";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("속찬 다이아몬드(l)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('l');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10843(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.POINT";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("점(P)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('P');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10844(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.DEFAULT";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("디폴트(D)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('D');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10845(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.SYMBOLSIZE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            // The trailing ellipsis marks an item that opens a further dialog.
            obj = command.createMenuItem("기호 크기(S)...");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('S');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Line submenu. Seven line styles come first, then two single items, each in its own separated
     * group.
     */
    private void buildMenu1518(JMenu rootMenu) {
        rootMenu.setText("선(L)");

        rootMenu.setMnemonic('L');
        String commandName = null;
        String enablementRule = null;
        JMenuItem menuItem;

        menuItem = buildItem10846(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10847(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10848(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10849(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10850(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10851(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10852(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        // The separator is added even when a neighbouring item comes back null.
        rootMenu.addSeparator();

        menuItem = buildItem10853(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        rootMenu.addSeparator();

        menuItem = buildItem10854(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }
    }

    /**
     * Line-style items follow the same lookup, null-check and wiring pattern as the Style and
     * Symbol items.
     */
    private JMenuItem buildItem10846(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle.SOLID";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("솔리드(S)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('S');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10847(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle.DOT";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("도트(o)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('o');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10848(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle.DASH";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("대쉬(a)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('a');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10849(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle.DASHDOT";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("대쉬 도트(h)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('h');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10850(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle._LONGDASH";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("긴 대쉬(L)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('L');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10851(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle._SPACEDASH";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("공간 대쉬(c)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('c');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }
}
