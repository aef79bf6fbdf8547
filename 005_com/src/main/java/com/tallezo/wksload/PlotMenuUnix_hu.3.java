package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Builds the Hungarian plot menus: the line style, grid style, colour
 * and transparency menus and their items.
 */
public class PlotMenuUnix_hu implements WmiMenuBuilder
{

    /**
     * Every buildItem method follows one contract. It returns null when the command cannot be
     * found or makes no item, and it returns a fully wired item otherwise. Callers add only
     * non-null results, so a missing command just shortens its menu.
     */
    private JMenuItem buildItem20276(JMenu currentMenu) {
        JMenuItem mItem = null;
        // A null proxy means the item is skipped and the method returns null.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) 
        {
            // createMenuItem can also return null. Its result is checked before any listener is
            // attached.
            mItem = cmd.createMenuItem("Sz\u00F3k\u00F6z Pont");
            if (mItem != null)
            {
                // The command itself handles the click, so the same object both runs the action
                // and is told about menu events.
                mItem.addActionListener(cmd);
                // setMnemonic(char) upper-cases a–z, so 'o' is the O key. The underline goes on
                // the first o or O in the label, which is the o of "Pont", because ó and ö are
                // different characters.
                mItem.setMnemonic('o');
                // This ties the item to the menu that will hold it, which is why every builder
                // receives currentMenu before the item is added.
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20277(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Alapbe\u00E1ll\u00EDt\u00E1s");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('A');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20278(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Vonal Sz\u00E9less\u00E9g...");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('S');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Fills the grid style menu with the rectangular and triangular items, in that order. Each
     * null item is left out, so the menu has zero, one or two entries and no gaps.
     */
    private void buildMenu2697(JMenu currentMenu)
    {
        JMenuItem mItem;
        currentMenu.setText("R\u00E1cs St\u00EDlus");
        currentMenu.setMnemonic('R');
        Object lGroup = null;
        Object sep = null;
        // The order of the add calls is the display order. Moving a call reorders the menu.
        mItem = buildItem20279(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20280(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
    }

    private JMenuItem buildItem20279(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Der\u00E9ksz\u00F6g\u0171");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('D');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20280(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("H\u00E1romsz\u00F6g\u0171");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('H');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Fills the colour menu with two groups split by a separator. The first group holds the
     * shading schemes plus the default and no-colour items. The second holds the named colours in
     * the order of the calls below.
     */
    private void buildMenu2698(JMenu currentMenu)
    {
        JMenuItem mItem;
        currentMenu.setText("Sz\u00EDn");
        currentMenu.setMnemonic('S');
        Object lGroup = null;
        Object sep = null;
        // Every item passes through the same null check, so the menu keeps the order of the calls
        // below even when some are skipped.
        mItem = buildItem20281(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20282(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20283(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20284(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20285(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20286(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20287(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        // The separator is added whether or not the items around it were built. If all seven
        // shading and default items are null, the menu starts with a separator.
        currentMenu.addSeparator();
        mItem = buildItem20288(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20289(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20290(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20291(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20292(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20293(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20294(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20295(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20296(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20297(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20298(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20299(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20300(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20301(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20302(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
    }

    private JMenuItem buildItem20281(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("XY \u00C1rny\u00E9kol\u00E1si s\u00E9ma");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('X');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20282(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) 
        {
            // Neither this item nor the Z item sets a mnemonic, so the Z key matches only the
            // items that declare it.
            mItem = cmd.createMenuItem("XYZ");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20283(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Z");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20284(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Z (Sz\u00EDn\u00E1rnyalat)");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20285(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Z (Sz\u00FCrkekeret)");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20286(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Alap Sz\u00EDn");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('A');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20287(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Nincs Sz\u00EDn");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('N');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20288(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("K\u00E9k");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('K');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20289(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Fekete");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // 'e' underlines the second letter of "Fekete", index 1.
                mItem.setMnemonic('e');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20290(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Ci\u00E1n");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('C');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20291(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Arany");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // 'r' underlines the r at index 1 of "Arany".
                mItem.setMnemonic('r');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20292(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Sz\u00FCrke");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // setMnemonic(char) upper-cases only a–z, so 'ü' is passed through as its own
                // code. The underline falls on the ü at index 2 of "Szürke".
                mItem.setMnemonic('\u00FC');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20293(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Z\u00F6ld");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('Z');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20294(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Narancss\u00E1rga");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // 'N' is also the mnemonic of Nincs Szín in this menu, so pressing N moves between
                // the two items rather than firing one.
                mItem.setMnemonic('N');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20295(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Piros");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('P');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20296(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("S\u00E1rga");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('S');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20297(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara Azure");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // Lowercase 'z' is stored as the Z key, the same key as Zöld's 'Z'. When two items
                // in one popup share a mnemonic, Swing's standard popup key handling moves the
                // selection between them instead of firing either, so pressing Z does not choose a
                // colour directly.
                mItem.setMnemonic('z');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20298(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara BlueGreen");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // 'e' is the same key as Fekete's mnemonic. The underline falls on the first e, at
                // index 11 of "Niagara BlueGreen".
                mItem.setMnemonic('e');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20299(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara Burgundy");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // 'u' underlines the first u, in "Burgundy". It is not shared with any other item
                // in this menu.
                mItem.setMnemonic('u');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20300(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara LeafGreen");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // 'f' underlines the f of "LeafGreen", the first f in the label.
                mItem.setMnemonic('f');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20301(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara Navy");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // 'v' underlines the v of "Navy", the only v in the label.
                mItem.setMnemonic('v');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20302(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara Purple");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // 'P' is also Piros's mnemonic in this menu, so pressing P moves between the two
                // items.
                mItem.setMnemonic('P');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Fills the transparency menu with five fixed values from 0.0 to 1.0, a separator, and the
     * setting item. This menu gets no mnemonic, unlike the grid style and colour menus.
     */
    private void buildMenu2699(JMenu currentMenu)
    {
        JMenuItem mItem;
        currentMenu.setText("\u00C1ttetsz\u0151s\u00E9g");
        Object lGroup = null;
        Object sep = null;
        // The fixed values are added in ascending order, 0.0, 0.25, 0.5, 0.75, 1.0.
        mItem = buildItem20303(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20304(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20305(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20306(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        mItem = buildItem20307(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
        // This separator is always added, so it shows even when none of the fixed values above it
        // were built.
        currentMenu.addSeparator();
        mItem = buildItem20308(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
    }

    private JMenuItem buildItem20303(JMenu currentMenu) {
        JMenuItem mItem = null;
        // The command suffix is the value times 100, for example TRANSPARENCY25 goes with label
        // 0.25 and TRANSPARENCY100 with 1.0. Keep the suffix, label and tooltip in step when a
        // value changes.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("0.0");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                // The tooltip repeats the label's value. These items carry tooltips instead of
                // mnemonics.
                mItem.setToolTipText("\u00C1ttetsz\u0151s\u00E9g be\u00E1ll\u00EDt\u00E1sa=0.0");
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20304(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("0.25");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setToolTipText("\u00C1ttetsz\u0151s\u00E9g be\u00E1ll\u00EDt\u00E1sa=0.25");
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20305(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("0.5");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setToolTipText("\u00C1ttetsz\u0151s\u00E9g be\u00E1ll\u00EDt\u00E1sa=0.5");
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20306(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("0.75");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setToolTipText("\u00C1ttetsz\u0151s\u00E9g be\u00E1ll\u00EDt\u00E1sa=0.75");
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20307(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("1.0");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setToolTipText("\u00C1ttetsz\u0151s\u00E9g be\u00E1ll\u00EDt\u00E1sa=1.0");
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    private JMenuItem buildItem20308(JMenu currentMenu) {
        JMenuItem mItem = null;
        // This command has no numeric suffix. It is the free setting reached after the separator,
        // not one of the fixed values.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Be\u00E1ll\u00EDt...");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setToolTipText("\u00C1ttetsz\u0151s\u00E9g be\u00E1ll\u00EDt\u00E1sa");
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }
}
