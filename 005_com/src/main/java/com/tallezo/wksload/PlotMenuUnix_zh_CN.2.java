package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Unix zh_CN plot menu. Each entry is bound to a WmiCommand looked up by its dotted id,
 * so labels, tooltips and mnemonics change here while the behaviour stays with the command. The
 * order of calls in each build method is the on-screen order.
 */
public class PlotMenuUnix_zh_CN implements WmiMenuBuilder {

    /**
     * buildMenu Build the menu represented by this class
     *
     * @param topMenu the menu to fill
     */
    public void buildMenu(JMenu topMenu) {
        // The whole tree is built on every call, so calling this twice on the same menu appends a
        // second copy of every entry.
        buildMenu2484(topMenu);
    }

    /**
     * Fills the top-level menu with submenus and one direct item, in three separator groups. A
     * submenu is added even when none of its items could be built, so an empty submenu can appear.
     */
    private void buildMenu2484(JMenu menu) {
        menu.setText("\u56fe\u5f62(P)"); 
        menu.setMnemonic('P');
        JMenuItem item = null;
        JMenu submenu = null;
        // A fresh JMenu is made for every submenu. In Swing, adding one component a second time
        // moves it rather than copying it, so reusing one instance would leave only the last
        // submenu in place.
        submenu = new JMenu();
        buildMenu2485(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2486(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2487(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2488(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2489(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2490(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2491(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2492(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2493(submenu);
        menu.add(submenu);
        // Separators are added whatever the neighbouring builders return, so a group whose items
        // are all null still leaves its separators behind.
        menu.addSeparator();
        submenu = new JMenu();
        buildMenu2494(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2496(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2498(submenu);
        menu.add(submenu);
        // This is the only direct item at this level. Unlike the submenus, it is skipped when its
        // builder returns null.
        item = buildItem18695(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();
        submenu = new JMenu();
        buildMenu2499(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2500(submenu);
        menu.add(submenu);
        menu.addSeparator();
        submenu = new JMenu();
        buildMenu2501(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2502(submenu);
        menu.add(submenu);
    }

    /**
     * Style submenu. Items whose label has a bracketed letter also set that letter as their
     * mnemonic. The rest have none, and the two must be changed together.
     */
    private void buildMenu2485(JMenu menu) {
        menu.setText("\u6837\u5f0f(S)");  
        menu.setMnemonic('S');
        JMenuItem item = null;

        item = buildItem18576(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18577(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18578(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18579(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18580(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18581(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18582(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18583(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18584(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18585(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Pattern shared by every buildItem method: look up the command, build the item from it, then
     * wire it. The result is null when either the lookup or the item creation yields nothing, and
     * the caller then leaves the entry out. The menu argument is used only for the listener
     * hookup; the caller does the adding.
     */
    private JMenuItem buildItem18576(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true); 
        // A null proxy means the command id did not resolve, so no item is built and no listeners
        // are attached.
        if (command != null) { 
            item = command.createMenuItem("\u5e26\u8f6e\u5ed3\u7ebf\u7684\u591a\u8fb9\u5f62"); 
            if (item != null) {
                // Clicks reach the command through this listener. Without it the item shows but
                // does nothing.
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u5e26\u8f6e\u5ed3\u7ebf\u7684\u591a\u8fb9\u5f62"); 
                // Ties the item to its parent menu through the command. This is why every builder
                // takes the parent menu even though it never adds the item itself.
                command.addMenuListeners(menu, item);
            }
        }
        // Both null cases end here. Callers must check for null before calling menu.add.
        return item;
    }

    private JMenuItem buildItem18577(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true); 
        if (command != null) { 
            // Tooltips are set only on the Style items. The Symbol and Line items have none.
            item = command.createMenuItem("\u591a\u8fb9\u5f62");  
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u591a\u8fb9\u5f62");  
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18578(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true); 
        if (command != null) { 
            item = command.createMenuItem("\u7ebf(L)");  
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u7ebf");  
                // Must match the bracketed letter in the label above. Mnemonics only need to be
                // unique within the same submenu, and 'L' is also used by the Line submenu one
                // level up.
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18579(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true); 
        if (command != null) { 
            // This label string is the same one used for "Plot.Linestyle.DOT" in the Line submenu.
            // The two entries are told apart only by the submenu they sit in.
            item = command.createMenuItem("\u70b9(O)");  
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u70b9");  
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18580(JMenu menu) { 
        JMenuItem item = null;
        // The id is passed to getCommandProxy exactly as written, leading underscore included.
        // Renaming it changes which command is looked up.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) { 
            item = command.createMenuItem("\u70b9\u548c\u7ebf(P)"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u70b9\u7ebf"); 
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18581(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true); 
        if (command != null) { 
            item = command.createMenuItem("\u5e26\u7ebf\u7684\u66f2\u9762"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u5e26\u7ebf\u7684\u66f2\u9762"); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18582(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true); 
        if (command != null) { 
            item = command.createMenuItem("\u66f2\u9762"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u66f2\u9762"); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18583(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true); 
        if (command != null) { 
            item = command.createMenuItem("\u5e26\u7b49\u9ad8\u7ebf\u7684\u66f2\u9762"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u7b49\u9ad8\u7ebf\u7684\u66f2\u9762"); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18584(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true); 
        if (command != null) { 
            item = command.createMenuItem("\u7b49\u9ad8\u7ebf"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u7b49\u9ad8\u7ebf"); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18585(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true); 
        if (command != null) { 
            item = command.createMenuItem("\u9690\u85cf"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u9690\u85cf"); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Symbol submenu: ten symbol choices, then a separate "Plot.Symbol.DEFAULT" entry, then the
     * size dialog entry, each group divided by a separator. Every label here has a bracketed
     * letter and a matching mnemonic, all unique within this submenu.
     */
    private void buildMenu2486(JMenu menu) {
        menu.setText("\u7b26\u53f7(Y)");
        menu.setMnemonic('Y');
        JMenuItem item = null;

        item = buildItem18586(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18587(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18588(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18589(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18590(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18591(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18592(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18593(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18594(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18595(menu);
        if (item != null)
            menu.add(item);
        // Keeps the DEFAULT entry apart from the symbol list. It is added even if the items on
        // either side are null.
        menu.addSeparator();
        item = buildItem18596(menu);
        if (item != null)
            menu.add(item);
        // Keeps the size entry, the only one here whose label ends in an ellipsis, apart from the
        // symbol choices.
        menu.addSeparator();
        item = buildItem18597(menu);
        if (item != null)
            menu.add(item);
    }

    private JMenuItem buildItem18586(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            item = command.createMenuItem("\u661f\u53f7(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18587(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            item = command.createMenuItem("\u659c\u5341\u5b57(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18588(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            item = command.createMenuItem("\u7acb\u65b9\u4f53(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18589(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            item = command.createMenuItem("\u5b9e\u5fc3\u7acb\u65b9\u4f53(O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18590(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("\u5706\u5708(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18591(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("\u5b9e\u5fc3\u5706\u5708(I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18592(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            item = command.createMenuItem("\u5341\u5b57(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18593(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("\u68f1\u5f62(M)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18594(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("\u5b9e\u5fc3\u68f1\u5f62(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18595(JMenu menu) {
        JMenuItem item = null;
        // This uses the Symbol id "POINT", not the Style one. Its label differs from the Style
        // entry only in the bracketed letter and mnemonic 'P'.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            item = command.createMenuItem("\u70b9(P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18596(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("\u9ed8\u8ba4 (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18597(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            item = command.createMenuItem("\u7b26\u53f7\u5927\u5c0f(S)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Line submenu: seven line-style entries, then two more, each set off by a separator.
     * Mnemonics S, O, A, H and L, C, in call order, come from the shown items and must stay unique
     * against the ones set by the later builders.
     */
    private void buildMenu2487(JMenu menu) {
        menu.setText("\u7ebf(L)");
        menu.setMnemonic('L');
        JMenuItem item = null;

        item = buildItem18598(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18599(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18600(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18601(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18602(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18603(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18604(menu);
        if (item != null)
            menu.add(item);
        // Added unconditionally, so removing the item on either side can leave two separators next
        // to each other.
        menu.addSeparator();
        item = buildItem18605(menu);
        if (item != null)
            menu.add(item);
        menu.addSeparator();
        item = buildItem18606(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Same lookup, null-skip and wiring pattern as the Style items, but with no tooltip.
     */
    private JMenuItem buildItem18598(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            item = command.createMenuItem("\u5b9e\u7ebf(S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18599(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            item = command.createMenuItem("\u70b9(O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18600(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            item = command.createMenuItem("\u865a\u7ebf(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18601(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            item = command.createMenuItem("\u70b9\u5212\u7ebf(H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18602(JMenu menu) {
        JMenuItem item = null;
        // The leading underscore is part of the id passed to getCommandProxy and must be kept when
        // the id is edited.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            item = command.createMenuItem("\u957f\u5212\u7ebf(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18603(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            item = command.createMenuItem("\u95f4\u9694\u5212\u7ebf(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
