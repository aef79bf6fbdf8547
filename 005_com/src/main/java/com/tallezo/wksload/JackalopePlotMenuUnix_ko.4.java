package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus: Glossiness, Orientation, Lighting, the axes menu and its labels submenu.
 * Each buildMenu method fills the JMenu it is given, in place. Each buildItem method returns one
 * item, or null when that item cannot be built. A caller adds an item only when it is non-null, so
 * an absent command simply drops its entry.
 */
public class JackalopePlotMenuUnix_ko implements WmiMenuBuilder {

    /**
     * Glossiness menu: five preset values, a separator, then the free-entry "Set..." item. The
     * separator is added whether or not the items around it were built.
     */
    private void buildMenu1522(JMenu me) {
        me.setText("Glossiness");
        JMenuItem menuItem = null;
        Component lastHiddenComponent = null;
        menuItem = buildItem10885(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10886(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10887(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10888(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10889(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10890(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
    }

    /**
     * Template for every buildItem method below. Look up the command by id, let it create the item
     * with the given label, register the command as the item's action listener, then call
     * addMenuListeners with the owning menu. Items differ only in id, label, and whether a tooltip
     * or mnemonic is set.
     */
    private JMenuItem buildItem10885(JMenu me) {
        JMenuItem menuItem = null;
        // The id suffix is the label value times 100. For example, 0.25 gives GLOSSINESS25 and 1.0
        // gives GLOSSINESS100. The preset at 0.0 uses the two-digit suffix 00.
        String id = "Plot.Glossiness.GLOSSINESS00";
        boolean cache = true;
        // A null proxy means no command is registered for this id. The method then returns null
        // and the caller leaves the entry out. The same null-skip applies when createMenuItem
        // returns null.
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "0.0";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                // The command itself is the ActionListener, so choosing the item runs the command
                // registered under the id. No separate handler is involved.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.0");
                // The owning menu is passed along with the item, so the command receives both. For
                // the labels submenu this is the submenu, not the axes menu.
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10886(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS25";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "0.25";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.25");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10887(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS50";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "0.5";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.5");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10888(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS75";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "0.75";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.75");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10889(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS100";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "1.0";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=1.0");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Unlike the presets, this id has no numeric suffix. Its label ends in "..." rather than
     * naming a value.
     */
    private JMenuItem buildItem10890(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Set...";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Orientation menu: seven items, a separator, then Projection. None of its items set a tooltip
     * or mnemonic.
     */
    private void buildMenu1523(JMenu me) {
        me.setText("Orientation");
        JMenuItem menuItem = null;
        Component lastHiddenComponent = null;
        menuItem = buildItem10891(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10892(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10893(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10894(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10895(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10896(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10897(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10898(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
    }

    /**
     * Resets all orientation settings. The next three items reset rotation, translation and size
     * one at a time.
     */
    private JMenuItem buildItem10891(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.DEFAULT_SETTINGS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Default";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10892(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.DEFAULT_ROTATION";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Default rotation";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10893(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.DEFAULT_TRANSLATION";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Default translation";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10894(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.DEFAULT_SCALE";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Default size";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The three axis items follow the same template, differing only in the X, Y or Z id and label.
     */
    private JMenuItem buildItem10895(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.X_AXIS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "X Axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10896(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.Y_AXIS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Y Axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10897(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.Z_AXIS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Z Axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10898(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.PROJECTION";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Projection";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Lighting menu: six items in one group with no separator. They run from None through Light 1
     * to Light 4, then User.
     */
    private void buildMenu1524(JMenu me) {
        me.setText("Lighting");
        JMenuItem menuItem = null;
        Component lastHiddenComponent = null;
        menuItem = buildItem10899(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10900(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10901(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10902(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10903(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10904(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
    }

    private JMenuItem buildItem10899(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.NONE";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "None";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10900(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.LIGHT_1";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Light 1";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10901(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.LIGHT_2";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Light 2";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10902(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.LIGHT_3";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Light 3";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10903(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.LIGHT_4";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Light 4";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10904(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.USER";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "User";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Axes menu. Groups are split by separators: axis style, reset view, properties, second-axis
     * handling, the labels submenu, and two final items. Every separator is added unconditionally.
     */
    private void buildMenu1525(JMenu me) {
        // The parenthesised A in the label is where Swing underlines the mnemonic. Swing marks the
        // first occurrence of the mnemonic letter in the text. Change the letter and the label
        // together.
        me.setText("축(A)");
        // A char mnemonic is stored as the matching key code, with lowercase letters mapped to
        // uppercase.
        me.setMnemonic('A');
        JMenuItem menuItem = null;
        Component lastHiddenComponent = null;
        menuItem = buildItem10905(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10906(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10907(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10908(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10909(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10910(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10911(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10912(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10913(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10914(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        // The submenu is filled completely before it is attached, so it is added already
        // populated. It is added even if none of its items could be built.
        JMenu subme = new JMenu();
        // buildMenu1526 sets the submenu's own text, so no label is set on it here.
        buildMenu1526(subme);
        me.add(subme);
        me.addSeparator();
        // These last two items follow the labels submenu and its separator.
        menuItem = buildItem10927(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10928(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
    }

    private JMenuItem buildItem10905(JMenu me) {
        JMenuItem menuItem = null;
        // The four axis-style items carry mnemonics N, B, F and o. These letters are distinct
        // within this menu.
        String id = "Plot.Axes.NORMAL3D";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Normal";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style normal");
                menuItem.setMnemonic('N');
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10906(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.BOX3D";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Boxed";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style box");
                menuItem.setMnemonic('B');
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10907(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.FRAME3D";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Framed";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style framed");
                menuItem.setMnemonic('F');
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10908(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.NONE3D";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "None";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style none");
                // N is already taken by Normal, so None uses o, its second letter.
                // AbstractButton.setMnemonic(char) maps 'o' to the O key. The underline falls on
                // the first o in "None".
                menuItem.setMnemonic('o');
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10909(JMenu me) {
        JMenuItem menuItem = null;
        // The label and tooltip both read "Reset view", even though the id names a default view.
        String id = "Plot.Axes.SET_DEFAULT_VIEW";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Reset view";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Reset view");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10910(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.PROPERTIES";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            // The label embeds (P) so the P mnemonic has a visible letter to underline.
            String text = "속성(P)...";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("축 속성 변경");
                menuItem.setMnemonic('P');
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10911(JMenu me) {
        JMenuItem menuItem = null;
        // The next four items share one group. They create or remove the second axis, and move to
        // the first or second axis. VIEW0 is the first axis and VIEW1 the second.
        String id = "Plot.Axes.CREATE_SECOND_AXIS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Create second axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create second axis");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10912(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.REMOVE_SECOND_AXIS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Remove second axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove second axis");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10913(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.VIEW0";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Move to first axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move to first axis");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10914(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.VIEW1";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Move to second axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move to second axis");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Labels submenu: four groups of three items, split by separators. Its items receive this
     * submenu as their owning menu, so addMenuListeners is tied to the submenu rather than to the
     * axes menu.
     */
    private void buildMenu1526(JMenu me) {
        me.setText("라벨");
        JMenuItem menuItem = null;
        Component lastHiddenComponent = null;
        menuItem = buildItem10915(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10916(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10917(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10918(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10919(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10920(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10921(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10922(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10923(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10924(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10925(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10926(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
    }

}
