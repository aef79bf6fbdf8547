package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot submenus (line style, grid style, color, transparency and one more) from named
 * WmiCommand proxies. Every item goes through the same null-checked build step, so a command that
 * cannot be resolved simply leaves its item out of the menu.
 */
public class JackalopePlotMenuWin_zh_CN implements WmiMenuBuilder
{
    /**
     * Each buildItem method follows the same pattern. It resolves one command by its dotted name,
     * asks that command for the item, wires the item to it, and returns the item. It returns null
     * when either the proxy or the item cannot be created, and callers skip null items.
     */
    private JMenuItem buildItem11308(JMenu menu)
    {
        JMenuItem ret = null;
        // The command name is the only link between this item and its behavior. A misspelled name
        // resolves like any other unknown name, and the item is not built.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) {
            // The letter in parentheses at the end of the label is the one shown to the user. Keep
            // it matching the setMnemonic argument below, for example "(T)" with 'T'.
            ret = cmd.createMenuItem("\u95f4\u9694\u70b9\u7ebf (T)");
            if (ret != null) {
                // The command is its own action listener, so choosing the item runs the command
                // that created it.
                ret.addActionListener(cmd);
                ret.setMnemonic('T');
                // The parent menu is passed in as well as the item, so the command can attach
                // listeners to both. This is why every buildItem method takes the menu it will be
                // added to.
                cmd.addMenuListeners(menu, ret);
            }
        }
        // Null means "leave this item out", not an error. The caller checks for null before
        // adding.
        return ret;
    }
    /**
     * Default line style. The mnemonic 'D' applies within the line style menu only, so reusing 'D'
     * in other submenus does not affect it.
     */
    private JMenuItem buildItem11309(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9ed8\u8ba4(D)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('D');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * The label ends in "...", as the transparency item with no fixed level does. The command, not
     * this builder, decides what happens on selection.
     */
    private JMenuItem buildItem11310(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u7ebf\u7c97(W)...");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('W');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Fills the grid-style submenu. The menu's own text and mnemonic are set here, not by the
     * caller, and the label suffix "(G)" matches the mnemonic 'G'.
     */
    private void buildMenu1576(JMenu menu)
    {
        menu.setText("\u7f51\u683c\u6837\u5f0f(G)");
        menu.setMnemonic('G');
        JMenu menu1577 = null;
        // Items are added in call order, so the order of these blocks is the order on screen. A
        // missing item leaves no gap.
        JMenuItem elem11311 = buildItem11311(menu);
        if (elem11311 != null) {
            menu.add(elem11311);
        }
        JMenuItem elem11312 = buildItem11312(menu);
        if (elem11312 != null) {
            menu.add(elem11312);
        }
    }
    private JMenuItem buildItem11311(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u77e9\u5f62(R)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('R');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11312(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u4e09\u89d2\u5f62(T)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('T');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Fills the color submenu. It has two groups split by one separator: shading and default modes
     * first, then named colors.
     */
    private void buildMenu1577(JMenu menu)
    {
        menu.setText("\u989c\u8272(C)");
        menu.setMnemonic('C');
        JMenu menu1578 = null;
        // Each item is built with this menu as its parent, so each command's listeners attach to
        // the color menu.
        JMenuItem elem11313 = buildItem11313(menu);
        if (elem11313 != null) {
            menu.add(elem11313);
        }
        JMenuItem elem11314 = buildItem11314(menu);
        if (elem11314 != null) {
            menu.add(elem11314);
        }
        JMenuItem elem11315 = buildItem11315(menu);
        if (elem11315 != null) {
            menu.add(elem11315);
        }
        JMenuItem elem11316 = buildItem11316(menu);
        if (elem11316 != null) {
            menu.add(elem11316);
        }
        JMenuItem elem11317 = buildItem11317(menu);
        if (elem11317 != null) {
            menu.add(elem11317);
        }
        JMenuItem elem11318 = buildItem11318(menu);
        if (elem11318 != null) {
            menu.add(elem11318);
        }
        JMenuItem elem11319 = buildItem11319(menu);
        if (elem11319 != null) {
            menu.add(elem11319);
        }
        // The separator is added whether or not the items on either side were built. If a whole
        // group resolves to null, the separator still appears.
        menu.addSeparator();
        JMenuItem elem11320 = buildItem11320(menu);
        if (elem11320 != null) {
            menu.add(elem11320);
        }
        JMenuItem elem11321 = buildItem11321(menu);
        if (elem11321 != null) {
            menu.add(elem11321);
        }
        JMenuItem elem11322 = buildItem11322(menu);
        if (elem11322 != null) {
            menu.add(elem11322);
        }
        JMenuItem elem11323 = buildItem11323(menu);
        if (elem11323 != null) {
            menu.add(elem11323);
        }
        JMenuItem elem11324 = buildItem11324(menu);
        if (elem11324 != null) {
            menu.add(elem11324);
        }
        JMenuItem elem11325 = buildItem11325(menu);
        if (elem11325 != null) {
            menu.add(elem11325);
        }
        JMenuItem elem11326 = buildItem11326(menu);
        if (elem11326 != null) {
            menu.add(elem11326);
        }
        JMenuItem elem11327 = buildItem11327(menu);
        if (elem11327 != null) {
            menu.add(elem11327);
        }
        JMenuItem elem11328 = buildItem11328(menu);
        if (elem11328 != null) {
            menu.add(elem11328);
        }
        JMenuItem elem11329 = buildItem11329(menu);
        if (elem11329 != null) {
            menu.add(elem11329);
        }
        JMenuItem elem11330 = buildItem11330(menu);
        if (elem11330 != null) {
            menu.add(elem11330);
        }
        JMenuItem elem11331 = buildItem11331(menu);
        if (elem11331 != null) {
            menu.add(elem11331);
        }
        JMenuItem elem11332 = buildItem11332(menu);
        if (elem11332 != null) {
            menu.add(elem11332);
        }
        JMenuItem elem11333 = buildItem11333(menu);
        if (elem11333 != null) {
            menu.add(elem11333);
        }
        JMenuItem elem11334 = buildItem11334(menu);
        if (elem11334 != null) {
            menu.add(elem11334);
        }
    }
    private JMenuItem buildItem11313(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("XY \u9634\u5f71(X)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('X');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11314(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            // This item and the next three have no mnemonic. Their labels carry no parenthesized
            // letter, so none is set.
            ret = cmd.createMenuItem("XYZ");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11315(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("Z");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11316(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("Z (\u8272\u8c03)");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11317(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("Z (\u7070\u5ea6\u6a21\u5f0f)");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11318(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9ed8\u8ba4\u989c\u8272(D)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('D');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11319(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u4e0d\u7740\u8272(N)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('N');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11320(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u84dd\u8272(B)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('B');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11321(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9ed1\u8272(L)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('L');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11322(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9752\u8272(C)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('C');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11323(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u91d1\u8272(D)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('D');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11324(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u7070\u8272(A)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('A');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11325(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u7eff\u8272(G)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('G');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11326(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u6a59\u8272(O)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('O');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11327(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u7ea2\u8272(R)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('R');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11328(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9ec4\u8272(Y)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('Y');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11329(JMenu menu)
    {
        JMenuItem ret = null;
        // The NIAGARA_ command names are used as they stand. Only the name string ties this item
        // to its command.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u851a\u84dd (Z)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('Z');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11330(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u84dd\u7eff (E)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('E');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11331(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9152\u7ea2 (U)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('U');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11332(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u53f6\u7eff (F)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('F');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11333(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u6df1\u84dd (V)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('V');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11334(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u7d2b\u8272 (P)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('P');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Fills the transparency submenu. It has five fixed levels, a separator, and a final item with
     * no fixed level. The label suffix "(R)" matches the mnemonic 'R'.
     */
    private void buildMenu1578(JMenu menu)
    {
        menu.setText("\u900f\u660e\u5ea6 (R)");
        menu.setMnemonic('R');
        JMenu menu1579 = null;
        JMenuItem elem11335 = buildItem11335(menu);
        if (elem11335 != null) {
            menu.add(elem11335);
        }
        JMenuItem elem11336 = buildItem11336(menu);
        if (elem11336 != null) {
            menu.add(elem11336);
        }
        JMenuItem elem11337 = buildItem11337(menu);
        if (elem11337 != null) {
            menu.add(elem11337);
        }
        JMenuItem elem11338 = buildItem11338(menu);
        if (elem11338 != null) {
            menu.add(elem11338);
        }
        JMenuItem elem11339 = buildItem11339(menu);
        if (elem11339 != null) {
            menu.add(elem11339);
        }
        // Splits the fixed levels above from the item below. As in the color menu, it is added
        // even if items around it are missing.
        menu.addSeparator();
        JMenuItem elem11340 = buildItem11340(menu);
        if (elem11340 != null) {
            menu.add(elem11340);
        }
    }
    /**
     * The fixed levels use command names whose suffix is the label value times 100. For example,
     * TRANSPARENCY25 is labeled "0.25" and TRANSPARENCY100 is labeled "1.0". TRANSPARENCY00 is the
     * 0.0 level, with the suffix padded to two digits.
     */
    private JMenuItem buildItem11335(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            // The label is a bare number, so no mnemonic is set. A tooltip is set instead.
            ret = cmd.createMenuItem("0.0");
            if (ret != null) {
                ret.addActionListener(cmd);
                // The tooltip repeats the level from the label. If a level is changed, keep the
                // tooltip, the label and the command name suffix matching.
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6\u4e3a0.0");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11336(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("0.25");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6\u4e3a0.25");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11337(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("0.5");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6\u4e3a0.5");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    private JMenuItem buildItem11338(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("0.75");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6\u4e3a0.75");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * The top level is 1.0. Its command suffix has three digits, not two.
     */
    private JMenuItem buildItem11339(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("1.0");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6\u4e3a1.0");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * The command name has no numeric suffix. The label ends in "...", like the line thickness
     * item, unlike the fixed levels.
     */
    private JMenuItem buildItem11340(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            // No mnemonic is set here either. Like the fixed levels above, this item only gets a
            // tooltip.
            ret = cmd.createMenuItem("\u8bbe\u7f6e...");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Fills another submenu the same way: five items, a separator, then one last item. The label
     * suffix "(I)" matches the mnemonic 'I'.
     */
    private void buildMenu1579(JMenu menu)
    {
        menu.setText("\u5149\u6cfd\u5ea6 (I)");
        menu.setMnemonic('I');
        JMenu menu1580 = null;
        // As in the other builders, null items are skipped and the remaining items keep their
        // relative order.
        JMenuItem elem11341 = buildItem11341(menu);
        if (elem11341 != null) {
            menu.add(elem11341);
        }
        JMenuItem elem11342 = buildItem11342(menu);
        if (elem11342 != null) {
            menu.add(elem11342);
        }
        JMenuItem elem11343 = buildItem11343(menu);
        if (elem11343 != null) {
            menu.add(elem11343);
        }
        JMenuItem elem11344 = buildItem11344(menu);
        if (elem11344 != null) {
            menu.add(elem11344);
        }
        JMenuItem elem11345 = buildItem11345(menu);
        if (elem11345 != null) {
            menu.add(elem11345);
        }
        // Added unconditionally, the same as the separators in the color and transparency menus.
        menu.addSeparator();
        JMenuItem elem11346 = buildItem11346(menu);
        if (elem11346 != null) {
            menu.add(elem11346);
        }
    }
}
