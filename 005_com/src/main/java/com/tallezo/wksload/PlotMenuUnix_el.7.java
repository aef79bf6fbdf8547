package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Greek-labelled plot menus from named command proxies. In each menu, items appear in
 * the order of the calls in its buildMenu method.
 */
public class PlotMenuUnix_el implements WmiMenuBuilder
{
    /**
     * Builds the legend "top" item. It returns null when the command cannot be found or creates no
     * item, and callers must treat null as "leave this entry out".
     */
    private JMenuItem buildItem19901(JMenu rootMenu)
    {
        JMenuItem wmiItem25364 = null;
        // This string is the command's lookup key, not display text, so it must stay unchanged
        // when the labels are translated.
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        // A missing command is not an error here; the method falls through and returns null.
        if (cp_el != null)
        {
            wmiItem25364 = cp_el.createMenuItem("Άνω  (T)");
            if (wmiItem25364 != null)
            {
                // The command proxy handles the click, so the item carries no action logic of its
                // own.
                wmiItem25364.addActionListener(cp_el);
                wmiItem25364.setToolTipText("Άνω");
                // Swing underlines the first occurrence of the mnemonic letter, ignoring case. The
                // Greek label has no Latin T, so the underline falls on the "(T)" suffix. If a
                // relabel drops that suffix, nothing is underlined.
                wmiItem25364.setMnemonic('T');
                // Registers the item with its parent menu through the command. This is done only
                // once the item exists, which is why it sits inside the null check.
                cp_el.addMenuListeners(rootMenu, wmiItem25364);
            }
        }
        // May be null, as described in the method comment.
        return wmiItem25364;
    }

    private JMenuItem buildItem19902(JMenu rootMenu)
    {
        JMenuItem wmiItem26577 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cp_el != null)
        {
            wmiItem26577 = cp_el.createMenuItem("Κάτω (B)");
            if (wmiItem26577 != null)
            {
                wmiItem26577.addActionListener(cp_el);
                wmiItem26577.setToolTipText("Κάτω");
                wmiItem26577.setMnemonic('B');
                cp_el.addMenuListeners(rootMenu, wmiItem26577);
            }
        }
        return wmiItem26577;
    }

    private JMenuItem buildItem19903(JMenu rootMenu)
    {
        JMenuItem wmiItem24662 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cp_el != null)
        {
            wmiItem24662 = cp_el.createMenuItem("Αριστερά (f)");
            if (wmiItem24662 != null)
            {
                wmiItem24662.addActionListener(cp_el);
                wmiItem24662.setToolTipText("Αριστερά");
                wmiItem24662.setMnemonic('f');
                cp_el.addMenuListeners(rootMenu, wmiItem24662);
            }
        }
        return wmiItem24662;
    }

    private JMenuItem buildItem19904(JMenu rootMenu)
    {
        JMenuItem wmiItem28015 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cp_el != null)
        {
            wmiItem28015 = cp_el.createMenuItem("Δεξιά (R)");
            if (wmiItem28015 != null)
            {
                wmiItem28015.addActionListener(cp_el);
                wmiItem28015.setToolTipText("Δεξιά");
                wmiItem28015.setMnemonic('R');
                cp_el.addMenuListeners(rootMenu, wmiItem28015);
            }
        }
        return wmiItem28015;
    }

    /**
     * Fills the title menu with three title items, a separator, then three caption items. Each
     * item is added only if it was built, so the menu can have fewer than six entries.
     */
    private void buildMenu2650(JMenu rootMenu)
    {
        // The menu's own mnemonic is matched to its "(T)" suffix, the same way as the item
        // mnemonics.
        rootMenu.setText("Τίτλος (T)");
        rootMenu.setMnemonic('T');
        Object wmiElement25556 = null;
        Object wmiElement25563 = null;
        // The null check is what turns a missing command into a skipped entry instead of an
        // exception from add.
        JMenuItem wmiItem25555 = buildItem19905(rootMenu);
        if (wmiItem25555 != null)
        {
            rootMenu.add(wmiItem25555);
        }
        JMenuItem wmiItem25562 = buildItem19906(rootMenu);
        if (wmiItem25562 != null)
        {
            rootMenu.add(wmiItem25562);
        }
        JMenuItem wmiItem27144 = buildItem19907(rootMenu);
        if (wmiItem27144 != null)
        {
            rootMenu.add(wmiItem27144);
        }
        // The separator is added no matter which items around it were built, so it stays even when
        // a whole group is missing.
        rootMenu.addSeparator();
        JMenuItem wmiItem28554 = buildItem19908(rootMenu);
        if (wmiItem28554 != null)
        {
            rootMenu.add(wmiItem28554);
        }
        JMenuItem wmiItem23004 = buildItem19909(rootMenu);
        if (wmiItem23004 != null)
        {
            rootMenu.add(wmiItem23004);
        }
        JMenuItem wmiItem24048 = buildItem19910(rootMenu);
        if (wmiItem24048 != null)
        {
            rootMenu.add(wmiItem24048);
        }
    }

    /**
     * Title and caption items get a tooltip but no mnemonic.
     */
    private JMenuItem buildItem19905(JMenu rootMenu)
    {
        JMenuItem wmiItem25555 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cp_el != null)
        {
            wmiItem25555 = cp_el.createMenuItem("Προσθήκη Τίτλου");
            if (wmiItem25555 != null)
            {
                wmiItem25555.addActionListener(cp_el);
                wmiItem25555.setToolTipText("Προσθήκη Τίτλου");
                cp_el.addMenuListeners(rootMenu, wmiItem25555);
            }
        }
        return wmiItem25555;
    }

    private JMenuItem buildItem19906(JMenu rootMenu)
    {
        JMenuItem wmiItem25562 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cp_el != null)
        {
            wmiItem25562 = cp_el.createMenuItem("Επεξεργασία Τίτλου");
            if (wmiItem25562 != null)
            {
                wmiItem25562.addActionListener(cp_el);
                wmiItem25562.setToolTipText("Επεξεργασία Τίτλου");
                cp_el.addMenuListeners(rootMenu, wmiItem25562);
            }
        }
        return wmiItem25562;
    }

    private JMenuItem buildItem19907(JMenu rootMenu)
    {
        JMenuItem wmiItem27144 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cp_el != null)
        {
            wmiItem27144 = cp_el.createMenuItem("Αφαίρεση Τίτλου");
            if (wmiItem27144 != null)
            {
                wmiItem27144.addActionListener(cp_el);
                wmiItem27144.setToolTipText("Αφαίρεση Τίτλου");
                cp_el.addMenuListeners(rootMenu, wmiItem27144);
            }
        }
        return wmiItem27144;
    }

    private JMenuItem buildItem19908(JMenu rootMenu)
    {
        JMenuItem wmiItem28554 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cp_el != null)
        {
            wmiItem28554 = cp_el.createMenuItem("Προσθήκη Επεξήγησης");
            if (wmiItem28554 != null)
            {
                wmiItem28554.addActionListener(cp_el);
                wmiItem28554.setToolTipText("Προσθήκη επεξήγησης");
                cp_el.addMenuListeners(rootMenu, wmiItem28554);
            }
        }
        return wmiItem28554;
    }

    private JMenuItem buildItem19909(JMenu rootMenu)
    {
        JMenuItem wmiItem23004 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cp_el != null)
        {
            wmiItem23004 = cp_el.createMenuItem("Επεξεργασία Επεξήγησης");
            if (wmiItem23004 != null)
            {
                wmiItem23004.addActionListener(cp_el);
                wmiItem23004.setToolTipText("Επεξεργασία Επεξήγησης");
                cp_el.addMenuListeners(rootMenu, wmiItem23004);
            }
        }
        return wmiItem23004;
    }

    private JMenuItem buildItem19910(JMenu rootMenu)
    {
        JMenuItem wmiItem24048 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cp_el != null)
        {
            wmiItem24048 = cp_el.createMenuItem("Αφαίρεση Επεξήγησης");
            if (wmiItem24048 != null)
            {
                wmiItem24048.addActionListener(cp_el);
                wmiItem24048.setToolTipText("Αφαίρεση Επεξήγησης");
                cp_el.addMenuListeners(rootMenu, wmiItem24048);
            }
        }
        return wmiItem24048;
    }

    private JMenuItem buildItem19911(JMenu rootMenu)
    {
        JMenuItem wmiItem29979 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cp_el != null)
        {
            wmiItem29979 = cp_el.createMenuItem("Ορθοκανονικό (N)");
            if (wmiItem29979 != null)
            {
                wmiItem29979.addActionListener(cp_el);
                wmiItem29979.setToolTipText("Εναλλαγή Ορθοκανονικού");
                // 'N' matches the "(N)" suffix of the label, following the same rule as the legend
                // items.
                wmiItem29979.setMnemonic('N');
                cp_el.addMenuListeners(rootMenu, wmiItem29979);
            }
        }
        return wmiItem29979;
    }

    /**
     * Fills the manipulator menu with six interaction modes in a fixed order. Modes whose command
     * is missing are skipped without leaving an empty slot.
     */
    private void buildMenu2651(JMenu rootMenu)
    {
        rootMenu.setText("Χειριστής (M)");
        rootMenu.setMnemonic('M');
        Object wmiElement30616 = null;
        Object wmiElement30623 = null;
        JMenuItem wmiItem30615 = buildItem19912(rootMenu);
        if (wmiItem30615 != null)
        {
            rootMenu.add(wmiItem30615);
        }
        JMenuItem wmiItem30622 = buildItem19913(rootMenu);
        if (wmiItem30622 != null)
        {
            rootMenu.add(wmiItem30622);
        }
        JMenuItem wmiItem31047 = buildItem19914(rootMenu);
        if (wmiItem31047 != null)
        {
            rootMenu.add(wmiItem31047);
        }
        JMenuItem wmiItem31365 = buildItem19915(rootMenu);
        if (wmiItem31365 != null)
        {
            rootMenu.add(wmiItem31365);
        }
        JMenuItem wmiItem25158 = buildItem19916(rootMenu);
        if (wmiItem25158 != null)
        {
            rootMenu.add(wmiItem25158);
        }
        JMenuItem wmiItem29813 = buildItem19917(rootMenu);
        if (wmiItem29813 != null)
        {
            rootMenu.add(wmiItem29813);
        }
    }

    /**
     * Mode items follow the same build-or-null rule as the legend items.
     */
    private JMenuItem buildItem19912(JMenu rootMenu)
    {
        JMenuItem wmiItem30615 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cp_el != null)
        {
            wmiItem30615 = cp_el.createMenuItem("Διερεύνηση Σημείου (P)");
            if (wmiItem30615 != null)
            {
                wmiItem30615.addActionListener(cp_el);
                wmiItem30615.setToolTipText("Διερεύνηση Σημείου");
                wmiItem30615.setMnemonic('P');
                cp_el.addMenuListeners(rootMenu, wmiItem30615);
            }
        }
        return wmiItem30615;
    }

    private JMenuItem buildItem19913(JMenu rootMenu)
    {
        JMenuItem wmiItem30622 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cp_el != null)
        {
            wmiItem30622 = cp_el.createMenuItem("Περιστροφή (R)");
            if (wmiItem30622 != null)
            {
                wmiItem30622.addActionListener(cp_el);
                wmiItem30622.setToolTipText("Περιστροφή διαγράμματος");
                // This 'R' does not clash with the 'R' of the legend's "right" item, because item
                // mnemonics act only within the menu that is open.
                wmiItem30622.setMnemonic('R');
                cp_el.addMenuListeners(rootMenu, wmiItem30622);
            }
        }
        return wmiItem30622;
    }

    private JMenuItem buildItem19914(JMenu rootMenu)
    {
        JMenuItem wmiItem31047 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cp_el != null)
        {
            wmiItem31047 = cp_el.createMenuItem("Μετατόπιση (a)");
            if (wmiItem31047 != null)
            {
                wmiItem31047.addActionListener(cp_el);
                wmiItem31047.setToolTipText("Μετατροπή αξόνων σχεδίασης");
                wmiItem31047.setMnemonic('a');
                cp_el.addMenuListeners(rootMenu, wmiItem31047);
            }
        }
        return wmiItem31047;
    }

    private JMenuItem buildItem19915(JMenu rootMenu)
    {
        JMenuItem wmiItem31365 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cp_el != null)
        {
            // The zoom items set no mnemonic, so unlike the neighbouring mode items they have no
            // keyboard letter.
            wmiItem31365 = cp_el.createMenuItem("Zoom in");
            if (wmiItem31365 != null)
            {
                wmiItem31365.addActionListener(cp_el);
                wmiItem31365.setToolTipText("Zoom in");
                cp_el.addMenuListeners(rootMenu, wmiItem31365);
            }
        }
        return wmiItem31365;
    }

    private JMenuItem buildItem19916(JMenu rootMenu)
    {
        JMenuItem wmiItem25158 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cp_el != null)
        {
            wmiItem25158 = cp_el.createMenuItem("Zoom out");
            if (wmiItem25158 != null)
            {
                wmiItem25158.addActionListener(cp_el);
                wmiItem25158.setToolTipText("Zoom out");
                cp_el.addMenuListeners(rootMenu, wmiItem25158);
            }
        }
        return wmiItem25158;
    }

    private JMenuItem buildItem19917(JMenu rootMenu)
    {
        JMenuItem wmiItem29813 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cp_el != null)
        {
            wmiItem29813 = cp_el.createMenuItem("Πάτημα και έλξη (C)");
            if (wmiItem29813 != null)
            {
                wmiItem29813.addActionListener(cp_el);
                wmiItem29813.setToolTipText("Εκτέλεση κώδικα από πάτημα και έλξη");
                wmiItem29813.setMnemonic('C');
                cp_el.addMenuListeners(rootMenu, wmiItem29813);
            }
        }
        return wmiItem29813;
    }

    /**
     * Fills the probe-information menu with four probe choices. As elsewhere, choices whose
     * command is missing are left out.
     */
    private void buildMenu2652(JMenu rootMenu)
    {
        rootMenu.setText("Πληροφορίες Διερεύνησης (P)");
        rootMenu.setMnemonic('P');
        Object wmiElement31932 = null;
        Object wmiElement31939 = null;
        JMenuItem wmiItem31931 = buildItem19918(rootMenu);
        if (wmiItem31931 != null)
        {
            rootMenu.add(wmiItem31931);
        }
        JMenuItem wmiItem31938 = buildItem19919(rootMenu);
        if (wmiItem31938 != null)
        {
            rootMenu.add(wmiItem31938);
        }
        JMenuItem wmiItem32346 = buildItem19920(rootMenu);
        if (wmiItem32346 != null)
        {
            rootMenu.add(wmiItem32346);
        }
        JMenuItem wmiItem27863 = buildItem19921(rootMenu);
        if (wmiItem27863 != null)
        {
            rootMenu.add(wmiItem27863);
        }
    }

    /**
     * Probe items get a tooltip but no mnemonic.
     */
    private JMenuItem buildItem19918(JMenu rootMenu)
    {
        JMenuItem wmiItem31931 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cp_el != null)
        {
            wmiItem31931 = cp_el.createMenuItem("Κανένα");
            if (wmiItem31931 != null)
            {
                wmiItem31931.addActionListener(cp_el);
                wmiItem31931.setToolTipText("Εργαλείο επιλογής");
                cp_el.addMenuListeners(rootMenu, wmiItem31931);
            }
        }
        return wmiItem31931;
    }

    private JMenuItem buildItem19919(JMenu rootMenu)
    {
        JMenuItem wmiItem31938 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cp_el != null)
        {
            wmiItem31938 = cp_el.createMenuItem("Θέση κέρσορα");
            if (wmiItem31938 != null)
            {
                wmiItem31938.addActionListener(cp_el);
                wmiItem31938.setToolTipText("Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος");
                cp_el.addMenuListeners(rootMenu, wmiItem31938);
            }
        }
        return wmiItem31938;
    }

    private JMenuItem buildItem19920(JMenu rootMenu)
    {
        JMenuItem wmiItem32346 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cp_el != null)
        {
            wmiItem32346 = cp_el.createMenuItem("Πλησιέστερο σημείο στη γραμμή");
            if (wmiItem32346 != null)
            {
                wmiItem32346.addActionListener(cp_el);
                wmiItem32346.setToolTipText("Tο πλησιέστερο σημείο επί της γραμμής");
                cp_el.addMenuListeners(rootMenu, wmiItem32346);
            }
        }
        return wmiItem32346;
    }

}
