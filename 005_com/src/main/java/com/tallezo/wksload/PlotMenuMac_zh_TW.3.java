package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Builds the plot menus (grid style, colour, transparency and glossiness)
 * and their menu items.
 */
public class PlotMenuMac_zh_TW implements WmiMenuBuilder
{
    /**
     * Builds the default line-style item. It returns null when no command proxy is found under the
     * name or when the command produces no item, and callers read null as "leave this entry out".
     * The parent menu is passed in so the command can attach its own listeners to the menu as well
     * as the item.
     */
    private JMenuItem buildItem16021(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("預設 ");
            if (i != null)
            {
                // Choosing the item notifies cmd through this listener. Listeners are attached
                // only once the item is known to be non-null, so a missing item never reaches
                // addActionListener or addMenuListeners.
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Builds the line-thickness item with the same null handling as the default line-style item. A
     * missing command yields null rather than a disabled entry.
     */
    private JMenuItem buildItem16022(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("線條寬度... ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Fills the grid-style submenu and sets its title, so the caller passes in a JMenu and gets it
     * back labelled. Items appear in the order of these calls. A null item is skipped without
     * leaving a gap.
     */
    private void buildMenu2165(JMenu parentMenu)
    {
        parentMenu.setText("格線形式 ");
        String label = null;
        String tip = null;
        JMenuItem i = buildItem16023(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16024(parentMenu);
        if (i != null)
            parentMenu.add(i);
    }


    /**
     * Builds the rectangular grid-style item. It is null when the command or its menu item is
     * unavailable, and the caller then adds nothing.
     */
    private JMenuItem buildItem16023(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("方形 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Builds the triangular grid-style item with the same null handling as the rectangular one.
     */
    private JMenuItem buildItem16024(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("三角形 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Fills the colour submenu with seven shading and default entries, a separator, then fourteen
     * named colours. Menu order is exactly call order, so a colour is moved by moving its call.
     */
    private void buildMenu2166(JMenu parentMenu)
    {
        parentMenu.setText("顏色 ");
        String label = null;
        String tip = null;
        JMenuItem i = buildItem16025(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16026(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16027(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16028(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16029(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16030(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16031(parentMenu);
        if (i != null)
            parentMenu.add(i);
        // This separator is added unconditionally, even when every item above or below it was
        // skipped. A null proxy for all seven shading and default entries would leave the menu
        // starting with a bare separator.
        parentMenu.addSeparator();
        i = buildItem16032(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16033(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16034(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16035(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16036(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16037(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16038(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16039(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16040(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16041(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16042(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16043(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16044(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16045(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16046(parentMenu);
        if (i != null)
            parentMenu.add(i);
    }


    /**
     * This is the first of the shading entries. Every colour item follows the same rule: no proxy
     * or no created item means null, and the entry is dropped from the menu.
     */
    private JMenuItem buildItem16025(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("XY");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16026(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("XYZ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16027(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Z");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16028(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Z (色調)");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16029(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Z (灰色調)");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16030(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("預設色彩 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16031(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("無色彩 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16032(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("藍色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16033(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("黑色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16034(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("青綠色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16035(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("金色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16036(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("灰色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16037(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("綠色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16038(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("橘色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16039(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("紅色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16040(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("黃色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16041(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 天藍色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16042(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 藍綠色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16043(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 酒紅色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16044(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 葉綠色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16045(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 深藍色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16046(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 紫色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Fills the transparency submenu with five fixed values from 0.0 to 1.0 in steps of 0.25, then
     * a separator, then the setting entry. The ascending order comes from call order alone.
     */
    private void buildMenu2167(JMenu parentMenu)
    {
        parentMenu.setText("透明度 ");
        String label = null;
        String tip = null;
        JMenuItem i = buildItem16047(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16048(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16049(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16050(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16051(parentMenu);
        if (i != null)
            parentMenu.add(i);
        // The separator keeps the five fixed transparency values apart from the setting entry
        // below it. Like every separator in this class, it is added whether or not the
        // neighbouring items exist.
        parentMenu.addSeparator();
        i = buildItem16052(parentMenu);
        if (i != null)
            parentMenu.add(i);
    }


    /**
     * The command suffix is the label value times 100, written with at least two digits:
     * TRANSPARENCY00 is 0.0, TRANSPARENCY25 is 0.25 and TRANSPARENCY100 is 1.0. The command name,
     * the label and the tooltip each carry the value, so all three must change together.
     */
    private JMenuItem buildItem16047(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("0.0");
            if (i != null)
            {
                i.addActionListener(cmd);
                // The tooltip is set only on a non-null item. In this class only the transparency
                // and glossiness entries carry tooltips, and each tooltip repeats the value shown
                // in the label.
                i.setToolTipText("設定透明度=0.0");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16048(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("0.25");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定透明度=0.25");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16049(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("0.5");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定透明度=0.5");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16050(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("0.75");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定透明度=0.75");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    private JMenuItem buildItem16051(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("1.0");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定透明度=1.0");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * This command name has no numeric suffix, unlike the fixed-value entries, and its tooltip has
     * no value. It sits after the separator so it stays apart from the preset values.
     */
    private JMenuItem buildItem16052(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("設定...");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定透明度");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Fills the glossiness submenu with the same layout as transparency: five entries, a
     * separator, then one more entry. The title is set before any item is added.
     */
    private void buildMenu2168(JMenu parentMenu)
    {
        parentMenu.setText("光澤度 ");
        String label = null;
        String tip = null;
        JMenuItem i = buildItem16053(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16054(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16055(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16056(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16057(parentMenu);
        if (i != null)
            parentMenu.add(i);
        // As in the transparency menu, this separator is added even if the items on either side of
        // it were skipped.
        parentMenu.addSeparator();
        i = buildItem16058(parentMenu);
        if (i != null)
            parentMenu.add(i);
    }


    /**
     * Glossiness uses the same suffix scheme as transparency: GLOSSINESS00 is labelled 0.0. The
     * command name, label and tooltip must stay in step when a value changes.
     */
    private JMenuItem buildItem16053(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("0.0");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定光澤度=0.0");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }

}
