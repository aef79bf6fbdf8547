package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus for orientation, lighting, axes and axis labels. Each entry wraps a
 * command proxy looked up by its dotted name, and the command itself handles the click, so this
 * class only decides text, tooltips, mnemonics and order.
 */
public class JackalopePlotMenuUnix_el implements WmiMenuBuilder {

    /**
     * Every item builder here follows one pattern. It returns null when no proxy or no menu item
     * can be obtained, and the caller then leaves that single entry out instead of failing.
     */
    private JMenuItem buildItem10743(JMenu menu) {
        // Every builder in this class passes true here. Only a non-null proxy leads to an entry.
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        JMenuItem item = null;
        
        if (command != null) {
            // The item is created by the command, so its listeners are attached below only once
            // creation succeeded.
            item = command.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac X");
            if (item != null) {
                // The command is the action listener, so a click runs it directly. Swing notifies
                // a listener once per registration, so adding it again would run the command twice
                // per click.
                item.addActionListener(command);
                // At this point the item is not yet a child of menu. The caller adds it only after
                // this method returns.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10744(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac Y");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10745(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * The orientation entries set neither a tooltip nor a mnemonic, unlike most axis entries.
     */
    private JMenuItem buildItem10746(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fills the lighting menu with six entries and no separators. The call order below is the
     * on-screen order.
     */
    private void buildMenu1505(JMenu menu) {
        // The letter in parentheses at the end of the text matches the mnemonic set next, so
        // change both together.
        menu.setText("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 (h)");
        menu.setMnemonic('h');
        // lastItem is reused for every entry. A null result skips only that entry, and the
        // remaining ones are still added.
        JMenuItem lastItem = null;
        JMenu subMenu = null;
        
        lastItem = buildItem10747(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10748(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10749(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10750(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10751(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10752(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
    }
    /**
     * This and the next five builders map the Plot.Light commands NONE, LIGHT_1 to LIGHT_4 and
     * USER, in the same order the menu shows them.
     */
    private JMenuItem buildItem10747(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10748(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10749(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10750(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10751(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10752(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a7\u03c1\u03ae\u03c3\u03c4\u03b7\u03c2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Lays out the axes menu in groups. These are the four axis styles, then the default view,
     * then properties, then the second-axis group, then the labels submenu, then two more entries.
     * Separators divide each group.
     */
    private void buildMenu1506(JMenu menu) {
        // As in the lighting menu, the letter in parentheses matches the mnemonic below.
        menu.setText("A\u03be\u03bf\u03bd\u03b5\u03c2 (A)");
        menu.setMnemonic('A');
        JMenuItem lastItem = null;
        JMenu subMenu = null;
        
        lastItem = buildItem10753(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10754(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10755(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10756(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        // Separators are added whether or not the neighbouring entries were built, so the grouping
        // stays fixed even when some commands are unavailable.
        menu.addSeparator();
        lastItem = buildItem10757(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        lastItem = buildItem10758(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        // The next four entries form one group. They create and remove the second axis, then
        // switch between VIEW0 and VIEW1.
        menu.addSeparator();
        lastItem = buildItem10759(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10760(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10761(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10762(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        // The submenu is filled completely before it is attached. It is attached even if every one
        // of its entries was skipped.
        subMenu = new JMenu();
        buildMenu1507(subMenu);
        menu.add( subMenu);
        menu.addSeparator();
        lastItem = buildItem10775(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10776(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
    }
    /**
     * The four axis-style entries each set a tooltip and a mnemonic.
     */
    private JMenuItem buildItem10753(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        JMenuItem item = null;
        
        if (command != null) {
            // The mnemonic 'N' matches the "(N)" in the label. The same holds for B, F, O and P in
            // the following builders, so label and mnemonic must change together.
            item = command.createMenuItem("\u03a4\u03c5\u03c0\u03b9\u03ba\u03cc (N)");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip and mnemonic are set on the item the command returned, after the
                // listener and before addMenuListeners.
                item.setToolTipText("\u03a4\u03c5\u03c0\u03b9\u03ba\u03cc \u03a3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10754(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a3\u03b5 \u039a\u03cd\u03b2\u03bf (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039a\u03c5\u03b2\u03b9\u03ba\u03cc \u03c3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10755(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a0\u03b5\u03c1\u03b9\u03b3\u03b5\u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03bd\u03bf (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u03a0\u03b5\u03c1\u03b9\u03b3\u03b5\u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03bd\u03bf \u03c3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10756(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1 (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1 \u03c3\u03c4\u03c5\u03bb \u0386\u03be\u03bf\u03bd\u03b1");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * From here on, entries set a tooltip but no mnemonic, except the properties entry.
     */
    private JMenuItem buildItem10757(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0394\u03b5\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03c0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03b7 \u03c0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip repeats the label text exactly, so edit both strings together.
                item.setToolTipText("\u0394\u03b5\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03c0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03b7 \u03c0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10758(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        JMenuItem item = null;
        
        if (command != null) {
            // The mnemonic 'P' below matches the "(P)" in the label.
            item = command.createMenuItem("\u0399\u03b4\u03b9\u03cc\u03c4\u03b7\u03c4\u03b5\u03c2... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0391\u03bb\u03bb\u03b1\u03b3\u03ae \u03b9\u03b4\u03b9\u03bf\u03c4\u03ae\u03c4\u03c9\u03bd \u03ac\u03be\u03bf\u03bd\u03b1");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * The second-axis builders, 10759 to 10762, all have the same shape. Each differs only in
     * command name, label and a tooltip equal to the label.
     */
    private JMenuItem buildItem10759(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10760(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10761(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf\u03bd \u03c0\u03c1\u03ce\u03c4\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf\u03bd \u03c0\u03c1\u03ce\u03c4\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10762(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Fills the labels submenu with twelve entries in four groups of three, separated as below.
     * Unlike the parent menus, it sets no mnemonic.
     */
    private void buildMenu1507(JMenu menu) {
        menu.setText("\u0395\u03c0\u03b9\u03b3\u03c1\u03b1\u03c6\u03ad\u03c2");
        JMenuItem lastItem = null;
        JMenu subMenu = null;
        
        lastItem = buildItem10763(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10764(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10765(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        lastItem = buildItem10766(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10767(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10768(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        lastItem = buildItem10769(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10770(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10771(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        lastItem = buildItem10772(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10773(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10774(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
    }
    /**
     * This is the first entry of the labels submenu, built on the same pattern as the other
     * tooltip-only entries.
     */
    private JMenuItem buildItem10763(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03bf\u03c1\u03b9\u03b6\u03bf\u03bd\u03c4\u03af\u03bf\u03c5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03b5\u03c0\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae\u03c2 \u03bf\u03c1\u03b9\u03b6\u03bf\u03bd\u03c4\u03af\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
