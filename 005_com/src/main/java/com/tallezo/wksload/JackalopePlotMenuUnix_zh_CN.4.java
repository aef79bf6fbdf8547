package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menus for this locale from command names. An entry whose command cannot be resolved,
 * or that yields no menu item, is left out of the menu. Separators and the nested submenu are
 * added unconditionally.
 */
public class JackalopePlotMenuUnix_zh_CN implements WmiMenuBuilder {


    /**
     * First of the fixed glossiness levels. Each command suffix is the label value times 100:
     * "0.25" pairs with GLOSSINESS25 and "1.0" with GLOSSINESS100. Keep label and name in step
     * when adding a level.
     */
    private JMenuItem buildItem9517(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS00";
        JMenuItem item = null;

        // getCommandProxy may return null for a name it cannot resolve. This method then returns
        // null and the caller skips the entry, so a misspelled command name makes the item vanish
        // without any error here.
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            // createMenuItem can also yield null. Listeners and the tooltip are attached only to a
            // real item.
            item = command.createMenuItem("0.0");
            if (item != null)
            {
                // The command itself handles the click, so the same proxy both builds and runs the
                // entry.
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6\u4e3a0.0");
                // Registered with the parent menu while the item is still unattached, because the
                // caller adds it only after this method returns.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9518(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS25";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("0.25");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6\u4e3a0.25");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9519(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS50";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("0.5");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6\u4e3a0.5");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9520(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS75";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("0.75");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6\u4e3a0.75");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9521(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS100";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("1.0");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6\u4e3a1.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * This is the open-ended glossiness entry. Its name has no numeric suffix, unlike the fixed
     * levels above. Its label ends with an ellipsis, as the axes properties entry does.
     */
    private JMenuItem buildItem9522(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u8bbe\u7f6e...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Fills a menu with the Plot.Orient commands: four reset entries, three axis entries, then
     * projection after a separator. Display order is the call order here.
     */
    private void buildMenu1352(JMenu menu)
    {
        // The "(O)" in the label matches the mnemonic set next, so change both together.
        menu.setText("\u65b9\u5411 (O)");
        menu.setMnemonic('O');
        Object item = null;
        Object subMenu = null;

        // A null return means the command is unavailable. The slot is skipped and later items move
        // up.
        JMenuItem item9523 = buildItem9523(menu);
        if (item9523 != null)
        {
            menu.add(item9523);
        }

        JMenuItem item9524 = buildItem9524(menu);
        if (item9524 != null)
        {
            menu.add(item9524);
        }

        JMenuItem item9525 = buildItem9525(menu);
        if (item9525 != null)
        {
            menu.add(item9525);
        }

        JMenuItem item9526 = buildItem9526(menu);
        if (item9526 != null)
        {
            menu.add(item9526);
        }

        JMenuItem item9527 = buildItem9527(menu);
        if (item9527 != null)
        {
            menu.add(item9527);
        }

        JMenuItem item9528 = buildItem9528(menu);
        if (item9528 != null)
        {
            menu.add(item9528);
        }

        JMenuItem item9529 = buildItem9529(menu);
        if (item9529 != null)
        {
            menu.add(item9529);
        }

        // Added whether or not the items around it were built.
        menu.addSeparator();

        JMenuItem item9530 = buildItem9530(menu);
        if (item9530 != null)
        {
            menu.add(item9530);
        }
    }


    /**
     * Orientation items set no tooltip, unlike the glossiness and axes items.
     */
    private JMenuItem buildItem9523(JMenu menu)
    {
        String cmdName = "Plot.Orient.DEFAULT_SETTINGS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u9ed8\u8ba4");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9524(JMenu menu)
    {
        String cmdName = "Plot.Orient.DEFAULT_ROTATION";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u9ed8\u8ba4\u65cb\u8f6c\u65b9\u5411");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9525(JMenu menu)
    {
        String cmdName = "Plot.Orient.DEFAULT_TRANSLATION";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u9ed8\u8ba4\u5e73\u79fb\u65b9\u5411");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9526(JMenu menu)
    {
        String cmdName = "Plot.Orient.DEFAULT_SCALE";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u9ed8\u8ba4\u5c3a\u5bf8");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9527(JMenu menu)
    {
        String cmdName = "Plot.Orient.X_AXIS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("X \u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9528(JMenu menu)
    {
        String cmdName = "Plot.Orient.Y_AXIS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("Y \u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9529(JMenu menu)
    {
        String cmdName = "Plot.Orient.Z_AXIS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("Z \u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9530(JMenu menu)
    {
        String cmdName = "Plot.Orient.PROJECTION";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u6295\u5f71");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Lighting menu: a none entry, four numbered lights, then a user entry, with no separators.
     * The mnemonic 'H' matches the "(H)" in the label.
     */
    private void buildMenu1353(JMenu menu)
    {
        menu.setText("\u7167\u660e(H)");
        menu.setMnemonic('H');
        Object item = null;
        Object subMenu = null;

        JMenuItem item9531 = buildItem9531(menu);
        if (item9531 != null)
        {
            menu.add(item9531);
        }

        JMenuItem item9532 = buildItem9532(menu);
        if (item9532 != null)
        {
            menu.add(item9532);
        }

        JMenuItem item9533 = buildItem9533(menu);
        if (item9533 != null)
        {
            menu.add(item9533);
        }

        JMenuItem item9534 = buildItem9534(menu);
        if (item9534 != null)
        {
            menu.add(item9534);
        }

        JMenuItem item9535 = buildItem9535(menu);
        if (item9535 != null)
        {
            menu.add(item9535);
        }

        JMenuItem item9536 = buildItem9536(menu);
        if (item9536 != null)
        {
            menu.add(item9536);
        }
    }


    private JMenuItem buildItem9531(JMenu menu)
    {
        String cmdName = "Plot.Light.NONE";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u65e0");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9532(JMenu menu)
    {
        String cmdName = "Plot.Light.LIGHT_1";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u5149\u6e90 1");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9533(JMenu menu)
    {
        String cmdName = "Plot.Light.LIGHT_2";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u5149\u6e90 2");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9534(JMenu menu)
    {
        String cmdName = "Plot.Light.LIGHT_3";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u5149\u6e90 3");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9535(JMenu menu)
    {
        String cmdName = "Plot.Light.LIGHT_4";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u5149\u6e90 4");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9536(JMenu menu)
    {
        String cmdName = "Plot.Light.USER";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u81ea\u5b9a\u4e49");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Axes menu, in order: four axis styles, reset view, properties, the second-axis entries, the
     * 1355 submenu, then two more items. Only plain items are null-checked, so the submenu is
     * always added.
     */
    private void buildMenu1354(JMenu menu)
    {
        menu.setText("\u5750\u6807\u8f74(A)");
        menu.setMnemonic('A');
        Object item = null;
        Object subMenu = null;

        JMenuItem item9537 = buildItem9537(menu);
        if (item9537 != null)
        {
            menu.add(item9537);
        }

        JMenuItem item9538 = buildItem9538(menu);
        if (item9538 != null)
        {
            menu.add(item9538);
        }

        JMenuItem item9539 = buildItem9539(menu);
        if (item9539 != null)
        {
            menu.add(item9539);
        }

        JMenuItem item9540 = buildItem9540(menu);
        if (item9540 != null)
        {
            menu.add(item9540);
        }

        // Separators here are added even when the neighbouring items were skipped.
        menu.addSeparator();

        JMenuItem item9541 = buildItem9541(menu);
        if (item9541 != null)
        {
            menu.add(item9541);
        }

        menu.addSeparator();

        JMenuItem item9542 = buildItem9542(menu);
        if (item9542 != null)
        {
            menu.add(item9542);
        }

        menu.addSeparator();

        JMenuItem item9543 = buildItem9543(menu);
        if (item9543 != null)
        {
            menu.add(item9543);
        }

        JMenuItem item9544 = buildItem9544(menu);
        if (item9544 != null)
        {
            menu.add(item9544);
        }

        JMenuItem item9545 = buildItem9545(menu);
        if (item9545 != null)
        {
            menu.add(item9545);
        }

        JMenuItem item9546 = buildItem9546(menu);
        if (item9546 != null)
        {
            menu.add(item9546);
        }

        menu.addSeparator();

        // The submenu is filled completely before it is added, so it is never attached half-built.
        JMenu subMenu1355 = new JMenu();
        buildMenu1355(subMenu1355);
        menu.add(subMenu1355);

        menu.addSeparator();

        JMenuItem item9559 = buildItem9559(menu);
        if (item9559 != null)
        {
            menu.add(item9559);
        }

        JMenuItem item9560 = buildItem9560(menu);
        if (item9560 != null)
        {
            menu.add(item9560);
        }
    }


    /**
     * Each style item has a mnemonic that matches the letter in parentheses in its label: N, B, F,
     * O. The 'O' on the none entry is scoped to this menu, so it does not clash with the
     * orientation menu's 'O'.
     */
    private JMenuItem buildItem9537(JMenu menu)
    {
        String cmdName = "Plot.Axes.NORMAL3D";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u6807\u51c6(N)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6807\u51c6\u6837\u5f0f\u5750\u6807\u8f74");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9538(JMenu menu)
    {
        String cmdName = "Plot.Axes.BOX3D";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u7acb\u4f53\u6846(B)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u7acb\u4f53\u6846\u6837\u5f0f\u5750\u6807\u8f74");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9539(JMenu menu)
    {
        String cmdName = "Plot.Axes.FRAME3D";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u6846\u67b6(F)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6846\u67b6\u6837\u5f0f\u5750\u6807\u8f74");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9540(JMenu menu)
    {
        String cmdName = "Plot.Axes.NONE3D";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u65e0(O)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u65e0\u6837\u5f0f\u5750\u6807\u8f74");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Label and tooltip use the same text here and in the second-axis items below.
     */
    private JMenuItem buildItem9541(JMenu menu)
    {
        String cmdName = "Plot.Axes.SET_DEFAULT_VIEW";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u91cd\u7f6e\u89c6\u56fe");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u91cd\u7f6e\u89c6\u56fe");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9542(JMenu menu)
    {
        String cmdName = "Plot.Axes.PROPERTIES";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u5c5e\u6027(P)...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u4fee\u6539\u5750\u6807\u8f74\u5c5e\u6027");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9543(JMenu menu)
    {
        String cmdName = "Plot.Axes.CREATE_SECOND_AXIS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u521b\u5efa\u7b2c2\u4e2a\u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u521b\u5efa\u7b2c2\u4e2a\u8f74");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9544(JMenu menu)
    {
        String cmdName = "Plot.Axes.REMOVE_SECOND_AXIS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u79fb\u9664\u7b2c2\u4e2a\u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u7b2c2\u4e2a\u8f74");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * VIEW0 is labelled with the digit 1 and VIEW1 with 2. The command index counts from zero
     * while the label counts from one.
     */
    private JMenuItem buildItem9545(JMenu menu)
    {
        String cmdName = "Plot.Axes.VIEW0";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u79fb\u5230\u7b2c1\u4e2a\u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u5230\u7b2c1\u4e2a\u8f74");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem9546(JMenu menu)
    {
        String cmdName = "Plot.Axes.VIEW1";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u79fb\u5230\u7b2c2\u4e2a\u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u5230\u7b2c2\u4e2a\u8f74");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Filled by buildMenu1354 before it is added. Unlike the other menus it gets no mnemonic. Its
     * twelve items come in four groups of three, split by separators.
     */
    private void buildMenu1355(JMenu menu)
    {
        menu.setText("\u6807\u7b7e");
        Object item = null;
        Object subMenu = null;

        JMenuItem item9547 = buildItem9547(menu);
        if (item9547 != null)
        {
            menu.add(item9547);
        }

        JMenuItem item9548 = buildItem9548(menu);
        if (item9548 != null)
        {
            menu.add(item9548);
        }

        JMenuItem item9549 = buildItem9549(menu);
        if (item9549 != null)
        {
            menu.add(item9549);
        }

        menu.addSeparator();

        JMenuItem item9550 = buildItem9550(menu);
        if (item9550 != null)
        {
            menu.add(item9550);
        }

        JMenuItem item9551 = buildItem9551(menu);
        if (item9551 != null)
        {
            menu.add(item9551);
        }

        JMenuItem item9552 = buildItem9552(menu);
        if (item9552 != null)
        {
            menu.add(item9552);
        }

        menu.addSeparator();

        JMenuItem item9553 = buildItem9553(menu);
        if (item9553 != null)
        {
            menu.add(item9553);
        }

        JMenuItem item9554 = buildItem9554(menu);
        if (item9554 != null)
        {
            menu.add(item9554);
        }

        JMenuItem item9555 = buildItem9555(menu);
        if (item9555 != null)
        {
            menu.add(item9555);
        }

        menu.addSeparator();

        JMenuItem item9556 = buildItem9556(menu);
        if (item9556 != null)
        {
            menu.add(item9556);
        }

        JMenuItem item9557 = buildItem9557(menu);
        if (item9557 != null)
        {
            menu.add(item9557);
        }

        JMenuItem item9558 = buildItem9558(menu);
        if (item9558 != null)
        {
            menu.add(item9558);
        }
    }


}
