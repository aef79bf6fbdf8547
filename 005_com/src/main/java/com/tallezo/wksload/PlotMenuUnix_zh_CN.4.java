package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus. Holds the menu-item builders for the glossiness,
 * orientation, lighting and axes menus.
 */
public class PlotMenuUnix_zh_CN implements WmiMenuBuilder
{
    /**
     * Glossiness builders map the command suffix to the label by dividing by 100. For example,
     * GLOSSINESS00 gives "0.0", GLOSSINESS25 gives "0.25" and GLOSSINESS100 gives "1.0". When
     * adding a level, keep the command name, label and tooltip value in step.
     */
    private JMenuItem buildItem18637(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Every item in this class passes true as the second argument. When no command comes back,
        // the method returns null and the caller leaves the item out of the menu, so a missing
        // command shrinks the menu without raising an error.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("0.0");
            // createMenuItem may yield null. In that case no listeners or tooltip are attached and
            // null is returned.
            if( item != null)
            {
                // The command is its own action listener, so activating the item runs that command
                // directly.
                item.addActionListener(cmd);
                // The tooltip ends with the same value as the label, so change both together.
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6\u4E3A0.0");
                // Ties the item to parentMenu, so the menu passed in must be the same one the
                // caller adds the returned item to.
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18638(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("0.25");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6\u4E3A0.25");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18639(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("0.5");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6\u4E3A0.5");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18640(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("0.75");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6\u4E3A0.75");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18641(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("1.0");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6\u4E3A1.0");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Unlike the fixed levels above, this item uses the bare GLOSSINESS command and its label ends
     * in an ellipsis. It leads to further input instead of applying one set value.
     */
    private JMenuItem buildItem18642(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u8BBE\u7F6E...");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Fills the orientation menu in call order. A null item is skipped with no placeholder, so the
     * items after it move up and the separator may end up directly under the title.
     */
    private void buildMenu2492(JMenu menu)
    {
        // The letter in parentheses matches the mnemonic on the next line, so change them
        // together.
        menu.setText("\u65B9\u5411 (O)");
        menu.setMnemonic('O');

        JMenuItem item = null;
        JMenuItem tempItem = null;

        // Initialize JMenuItem/WmiCommand pairs for this menu
        item = buildItem18643(menu);
        // The null check drops items whose command or menu item could not be created. The next
        // builder still runs, so one failure does not stop the rest of the menu.
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18644(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18645(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18646(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18647(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18648(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18649(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // The separator is added even when every item before or after it was skipped. If commands
        // are absent, the menu can start or end with a separator or show two in a row.
        menu.addSeparator();

        item = buildItem18650(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Orientation items set no tooltip, unlike the glossiness and axes items.
     */
    private JMenuItem buildItem18643(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u9ED8\u8BA4");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18644(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u9ED8\u8BA4\u65CB\u8F6C\u65B9\u5411");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18645(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u9ED8\u8BA4\u5E73\u79FB\u65B9\u5411");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18646(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u9ED8\u8BA4\u5C3A\u5BF8");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18647(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("X \u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18648(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("Y \u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18649(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("Z \u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18650(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u6295\u5F71");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Fills the lighting menu with six items in a single group, with no separators. A skipped item
     * just leaves a shorter list.
     */
    private void buildMenu2493(JMenu menu)
    {
        // The "(H)" in the text matches the mnemonic 'H' below, so keep them in step.
        menu.setText("\u7167\u660E(H)");
        menu.setMnemonic('H');

        JMenuItem item = null;
        JMenuItem tempItem = null;

        // Initialize JMenuItem/WmiCommand pairs for this menu
        item = buildItem18651(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18652(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18653(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18654(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18655(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18656(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Lighting items set no tooltip or mnemonic. Only the label and the command name differ
     * between them.
     */
    private JMenuItem buildItem18651(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u65E0");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18652(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u5149\u6E90 1");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18653(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u5149\u6E90 2");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18654(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u5149\u6E90 3");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18655(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u5149\u6E90 4");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18656(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u81EA\u5B9A\u4E49");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Fills the axes menu in groups separated by separators: four style items, the view reset,
     * properties, four second-axis items, the label submenu, then two trailing items. The same
     * rule applies as elsewhere: skipped items leave their separators in place.
     */
    private void buildMenu2494(JMenu menu)
    {
        // The "(A)" in the text matches the mnemonic 'A' below, so keep them in step.
        menu.setText("\u5750\u6807\u8F74(A)");
        menu.setMnemonic('A');

        JMenuItem item = null;
        JMenuItem tempItem = null;

        // Initialize JMenuItem/WmiCommand pairs for this menu
        item = buildItem18657(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18658(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18659(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18660(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18661(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18662(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18663(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18664(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18665(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18666(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        // The submenu is filled before it is added, so its text and items exist by the time it
        // appears. It was just constructed, so it is never null here.
        JMenu submenu = new JMenu();
        buildMenu2495(submenu);
        tempItem = submenu;
        if (tempItem != null)
        {
            menu.add(tempItem);
        }

        menu.addSeparator();

        item = buildItem18679(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18680(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Items in this menu use the mnemonics N, B, F, O and P, which must stay distinct within the
     * menu. 'O' is also the orientation menu's mnemonic, but that belongs to a different menu.
     */
    private JMenuItem buildItem18657(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if ( cmd != null)
        {
            // The letter in parentheses in the label matches the mnemonic set below, so change
            // them together.
            item = cmd.createMenuItem("\u6807\u51C6(N)");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u6807\u51C6\u6837\u5F0F\u5750\u6807\u8F74");
                item.setMnemonic('N');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18658(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u7ACB\u4F53\u6846(B)");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u7ACB\u4F53\u6846\u6837\u5F0F\u5750\u6807\u8F74");
                item.setMnemonic('B');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18659(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u6846\u67B6(F)");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u6846\u67B6\u6837\u5F0F\u5750\u6807\u8F74");
                item.setMnemonic('F');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18660(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u65E0(O)");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u65E0\u6837\u5F0F\u5750\u6807\u8F74");
                item.setMnemonic('O');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * This item and the second-axis items below set a tooltip but no mnemonic, so they cannot be
     * picked by letter from the keyboard.
     */
    private JMenuItem buildItem18661(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u91CD\u7F6E\u89C6\u56FE");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u91CD\u7F6E\u89C6\u56FE");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The ellipsis in the label goes with the mnemonic 'P'. The item opens further input rather
     * than acting at once.
     */
    private JMenuItem buildItem18662(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u5C5E\u6027(P)...");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u4FEE\u6539\u5750\u6807\u8F74\u5C5E\u6027");
                item.setMnemonic('P');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The four second-axis items share one group between separators. Their tooltips repeat their
     * labels, so change each pair together.
     */
    private JMenuItem buildItem18663(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u521B\u5EFA\u7B2C2\u4E2A\u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u521B\u5EFA\u7B2C2\u4E2A\u8F74");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18664(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u79FB\u9664\u7B2C2\u4E2A\u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u79FB\u9664\u7B2C2\u4E2A\u8F74");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18665(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u79FB\u5230\u7B2C1\u4E2A\u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u79FB\u5230\u7B2C1\u4E2A\u8F74");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18666(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u79FB\u5230\u7B2C2\u4E2A\u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u79FB\u5230\u7B2C2\u4E2A\u8F74");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Fills the label submenu with twelve items in four groups of three, split by separators.
     * Unlike its parent menu, it sets no mnemonic.
     */
    private void buildMenu2495(JMenu menu)
    {
        // No mnemonic is set, so this submenu is reached only by pointer or arrow keys from the
        // axes menu.
        menu.setText("\u6807\u7B7E");

        JMenuItem item = null;
        JMenuItem tempItem = null;

        // Initialize JMenuItem/WmiCommand pairs for this menu
        item = buildItem18667(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18668(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18669(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18670(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18671(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18672(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18673(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18674(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18675(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18676(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18677(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18678(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }
}
