package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus for transparency, glossiness, orientation, lighting
 * and axes.
 */
public class PlotMenuWin_ko implements WmiMenuBuilder {

    /**
     * This item sets full transparency. Its command suffix 100 corresponds to the label "1.0".
     */
    private JMenuItem buildItem18179(JMenu menu) {
        JMenuItem result = null;
        // If no command is registered under this name, the method returns null and the caller
        // leaves the entry out. Every builder in this class follows this rule, so a missing
        // command shrinks the menu rather than failing.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);

        if (command != null) {
            // A non-null command can still yield a null item. In that case no listener is attached
            // and null is returned as well.
            result = command.createMenuItem("1.0");
            if (result != null) {
                // The command is its own action listener, so choosing the item runs the command
                // directly with no extra handler.
                result.addActionListener(command);
                result.setToolTipText("투명도=1.0로 설정");

                // The item is not in the menu yet when it is tied to its listeners; the caller
                // adds it only after this method returns. Moving menu.add in here would attach it
                // before addMenuListeners runs.
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18180(JMenu menu) {
        JMenuItem result = null;
        // This is the free-entry counterpart to TRANSPARENCY100. Its command name has no numeric
        // suffix.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);

        if (command != null) {
            result = command.createMenuItem("설정...");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("투명도 설정");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * The entry order is fixed here: the five glossiness values in ascending order, a separator,
     * then the open-ended "Set..." entry. Reordering the calls reorders the menu.
     */
    private void buildMenu2434(JMenu menu) {
        menu.setText("Glossiness");
        JMenuItem item;

        item = buildItem18181(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18182(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18183(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18184(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18185(menu);
        if (item != null) {
            menu.add(item);
        }

        // The separator is added whether or not the items around it were built. If every fixed
        // value is skipped, the menu starts with a separator.
        menu.addSeparator();

        item = buildItem18186(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     *     메뉴 항목: 0.0
     * 
     */
    private JMenuItem buildItem18181(JMenu menu) {
        JMenuItem result = null;
        // The numeric suffix on each glossiness command is in hundredths and matches the label.
        // GLOSSINESS25 is shown as "0.25" and GLOSSINESS100 as "1.0". Keep the suffix and the
        // label in step when adding a value.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);

        if (command != null) {
            result = command.createMenuItem("0.0");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness=0.0");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 0.25
     * 
     */
    private JMenuItem buildItem18182(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);

        if (command != null) {
            result = command.createMenuItem("0.25");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness=0.25");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 0.5
     * 
     */
    private JMenuItem buildItem18183(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);

        if (command != null) {
            result = command.createMenuItem("0.5");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness=0.5");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 0.75
     * 
     */
    private JMenuItem buildItem18184(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);

        if (command != null) {
            result = command.createMenuItem("0.75");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness=0.75");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 1.0
     * 
     */
    private JMenuItem buildItem18185(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);

        if (command != null) {
            result = command.createMenuItem("1.0");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness=1.0");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18186(JMenu menu) {
        JMenuItem result = null;
        // Unlike the fixed values, this command name has no numeric suffix. It is the free-entry
        // counterpart to the five preset values.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);

        if (command != null) {
            result = command.createMenuItem("Set...");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * There are seven orientation entries, then a separator, then Projection. None of the items
     * built for this menu set a tooltip.
     */
    private void buildMenu2435(JMenu menu) {
        // The title is set first, matching the other menu builders in this class.
        menu.setText("Orientation");
        JMenuItem item;

        item = buildItem18187(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18188(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18189(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18190(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18191(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18192(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18193(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18194(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Unlike the glossiness and axis items, this item gets no tooltip and no mnemonic.
     */
    private JMenuItem buildItem18187(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);

        if (command != null) {
            result = command.createMenuItem("Default");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18188(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);

        if (command != null) {
            result = command.createMenuItem("Default rotation");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18189(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);

        if (command != null) {
            result = command.createMenuItem("Default translation");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18190(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

        if (command != null) {
            result = command.createMenuItem("Default size");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18191(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

        if (command != null) {
            result = command.createMenuItem("X Axis");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18192(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

        if (command != null) {
            result = command.createMenuItem("Y Axis");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18193(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

        if (command != null) {
            result = command.createMenuItem("Z Axis");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18194(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

        if (command != null) {
            result = command.createMenuItem("Projection");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * The lighting entries run None, Light 1 to Light 4, then User, with no separator anywhere in
     * this menu.
     */
    private void buildMenu2436(JMenu menu) {
        menu.setText("Lighting");
        JMenuItem item;

        item = buildItem18195(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18196(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18197(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18198(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18199(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18200(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * None is listed first, ahead of the numbered lights.
     */
    private JMenuItem buildItem18195(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

        if (command != null) {
            result = command.createMenuItem("None");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18196(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

        if (command != null) {
            result = command.createMenuItem("Light 1");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18197(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

        if (command != null) {
            result = command.createMenuItem("Light 2");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18198(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

        if (command != null) {
            result = command.createMenuItem("Light 3");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18199(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

        if (command != null) {
            result = command.createMenuItem("Light 4");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * User is the last lighting entry and has no numeric suffix, unlike LIGHT_1 to LIGHT_4.
     */
    private JMenuItem buildItem18200(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);

        if (command != null) {
            result = command.createMenuItem("User");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 축(A)
     * 
     */
    private void buildMenu2437(JMenu menu) {
        // The label is set before any items are built, so it is in place even when every item is
        // skipped.
        menu.setText("축(A)");
        // The mnemonic matches the "(A)" already written into the label text. Change both together
        // or the underlined letter and the shortcut will disagree.
        menu.setMnemonic('A');
        JMenuItem item;

        item = buildItem18201(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18202(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18203(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18204(menu);
        if (item != null) {
            menu.add(item);
        }

        // Each separator in this menu is added unconditionally. Two can end up next to each other
        // if the single item between them is skipped.
        menu.addSeparator();

        item = buildItem18205(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18206(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18207(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18208(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18209(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18210(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        JMenu submenu;

        // A new JMenu is made on every call and filled before it is attached. It is added even if
        // buildMenu2438 puts nothing in it, unlike the items above, which are skipped when null.
        submenu = new JMenu();
        buildMenu2438(submenu);
        menu.add(submenu);

        menu.addSeparator();

        // These two entries follow the submenu and sit behind their own separator, so they form a
        // group apart from the axis-switching items above.
        item = buildItem18223(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18224(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * The four axis styles Normal, Boxed, Framed and None each get a distinct mnemonic (N, B, F,
     * o) so each is reachable by keyboard within this menu.
     */
    private JMenuItem buildItem18201(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

        if (command != null) {
            result = command.createMenuItem("Normal");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Axis style normal");
                result.setMnemonic('N');

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18202(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

        if (command != null) {
            result = command.createMenuItem("Boxed");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Axis style box");
                result.setMnemonic('B');

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18203(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

        if (command != null) {
            result = command.createMenuItem("Framed");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Axis style framed");
                result.setMnemonic('F');

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18204(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

        if (command != null) {
            result = command.createMenuItem("None");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Axis style none");
                // 'N' is already taken by Normal in this menu, so None uses 'o'. Swing maps the
                // lowercase letter to the same key as 'O'.
                result.setMnemonic('o');

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18205(JMenu menu) {
        JMenuItem result = null;
        // The label and tooltip carry the same text.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

        if (command != null) {
            result = command.createMenuItem("Reset view");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Reset view");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 속성(P)...
     * 
     */
    private JMenuItem buildItem18206(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

        if (command != null) {
            // "(P)" in the label matches the 'P' mnemonic set just below.
            result = command.createMenuItem("속성(P)...");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("축 속성 변경");
                result.setMnemonic('P');

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18207(JMenu menu) {
        JMenuItem result = null;
        // Create and remove are listed side by side, just before the two view-switching entries
        // for the first and second axis.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

        if (command != null) {
            result = command.createMenuItem("Create second axis");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Create second axis");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18208(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

        if (command != null) {
            result = command.createMenuItem("Remove second axis");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Remove second axis");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18209(JMenu menu) {
        JMenuItem result = null;
        // VIEW0 and VIEW1 count from zero. VIEW0 is labelled "Move to first axis" and VIEW1 "Move
        // to second axis".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

        if (command != null) {
            result = command.createMenuItem("Move to first axis");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Move to first axis");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem18210(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

        if (command != null) {
            result = command.createMenuItem("Move to second axis");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Move to second axis");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

}
