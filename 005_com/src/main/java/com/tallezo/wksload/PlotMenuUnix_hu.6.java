package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Hungarian plot menus. Each menu adds items backed by commands,
 * skipping any item whose command or menu item is not available.
 */
public class PlotMenuUnix_hu implements WmiMenuBuilder {

    /**
     * Fills the Manipulátor menu with the plot transform modes. Items are appended with add, not
     * replaced, so the menu is expected to arrive empty; calling this twice on the same menu lists
     * every item twice.
     */
    private void buildMenu2708(JMenu jmenu)
    {
        jmenu.setText("Manipulátor");
        jmenu.setMnemonic('M');

        JMenuItem jmenuitem20368 = null;
        JMenuItem jmenuitem20369 = null;
        JMenuItem jmenuitem20370 = null;
        JMenuItem jmenuitem20371 = null;
        JMenuItem jmenuitem20372 = null;

        // A null result means the command or its menu item is unavailable. The item is left out
        // with no placeholder, so the items that remain close up in call order.
        jmenuitem20368 = buildItem20368(jmenu);
        if (jmenuitem20368 != null) {
            jmenu.add(jmenuitem20368);
        }
        jmenuitem20369 = buildItem20369(jmenu);
        if (jmenuitem20369 != null) {
            jmenu.add(jmenuitem20369);
        }
        jmenuitem20370 = buildItem20370(jmenu);
        if (jmenuitem20370 != null) {
            jmenu.add(jmenuitem20370);
        }
        jmenuitem20371 = buildItem20371(jmenu);
        if (jmenuitem20371 != null) {
            jmenu.add(jmenuitem20371);
        }
        jmenuitem20372 = buildItem20372(jmenu);
        if (jmenuitem20372 != null) {
            jmenu.add(jmenuitem20372);
        }

        JMenuItem jmenuitem20373 = null;

        jmenuitem20373 = buildItem20373(jmenu);
        if (jmenuitem20373 != null) {
            jmenu.add(jmenuitem20373);
        }
   }

   /**
    * Every buildItem method follows this pattern. It returns null when no command proxy is found
    * for the name, or when the proxy returns no menu item. Otherwise it returns an item wired to
    * the command. The item is not yet added to jmenu; the caller does that only when the result is
    * non-null.
    */
   private JMenuItem buildItem20368(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        // The command is looked up by its dotted name. A name with no proxy yields null, and the
        // whole item is skipped rather than shown disabled.
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Pont Vizsgálat");
            // Returns before any listener or property is set, so a null item never reaches
            // addActionListener.
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            // The command itself is the action listener, so choosing the item runs that command
            // directly.
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Pont Vizsgálat");
            jmenuitem.setMnemonic('P');
            // Runs last, once text, tooltip and mnemonic are set. It receives the parent menu even
            // though the item has not been added to it yet; the add happens in the caller after
            // this method returns.
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20369(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Elforgatás");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Az ábrázolás elforgatása");
            jmenuitem.setMnemonic('E');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20370(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Pan");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Tengelyek ábrázolásának lefordítása");
            // setMnemonic(char) upper-cases a lowercase letter, so this binds the A key. The
            // underline is drawn under the first 'a' in "Pan", at index 1.
            jmenuitem.setMnemonic('a');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20371(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        // The zoom items set a tooltip but no mnemonic, so they can only be reached with the mouse
        // or arrow keys.
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Zoom in");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Zoom in");
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20372(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Zoom out");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Zoom out");
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20373(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Kattintás és Húzás");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Kattintás és Húzás kód végrehajtása");
            jmenuitem.setMnemonic('K');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    /**
     * Fills the Vizsgálat Információ menu with the probe choices. Unlike the other menus, it sets
     * no mnemonic on the menu itself. It appends in the same way as buildMenu2708, so the same
     * empty-menu expectation applies.
     */
    private void buildMenu2709(JMenu jmenu)
    {
        jmenu.setText("Vizsgálat Információ");

        JMenuItem jmenuitem20374 = null;
        JMenuItem jmenuitem20375 = null;
        JMenuItem jmenuitem20376 = null;
        JMenuItem jmenuitem20377 = null;

        jmenuitem20374 = buildItem20374(jmenu);
        if (jmenuitem20374 != null) {
            jmenu.add(jmenuitem20374);
        }
        jmenuitem20375 = buildItem20375(jmenu);
        if (jmenuitem20375 != null) {
            jmenu.add(jmenuitem20375);
        }
        jmenuitem20376 = buildItem20376(jmenu);
        if (jmenuitem20376 != null) {
            jmenu.add(jmenuitem20376);
        }
        jmenuitem20377 = buildItem20377(jmenu);
        if (jmenuitem20377 != null) {
            jmenu.add(jmenuitem20377);
        }
    }

    /**
     * The probe items set only a label, a tooltip and listeners; none of them has a mnemonic.
     */
    private JMenuItem buildItem20374(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Semelyik");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Választás eszköz");
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20375(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Kurzor pozíciója");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Kurzor pozíciója az ábrázolási koordinátákban");
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20376(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("A legközelebbi pont a vonalon");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("A legközelebbi pont a vonalon");
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20377(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Legközelebbi dátum");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Az ábrázolási stuktúrában az legközelebb definiált pont");
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    /**
     * Fills the Animáció menu. The items form five groups split by separators: play and stop, next
     * frame, playback direction, single or continuous cycling, and speed.
     */
    private void buildMenu2710(JMenu jmenu)
    {
        jmenu.setText("Animáció");

        JMenuItem jmenuitem20378 = null;
        JMenuItem jmenuitem20379 = null;
        JMenuItem jmenuitem20380 = null;
        JMenuItem jmenuitem20381 = null;
        JMenuItem jmenuitem20382 = null;
        JMenuItem jmenuitem20383 = null;
        JMenuItem jmenuitem20384 = null;
        JMenuItem jmenuitem20385 = null;
        JMenuItem jmenuitem20386 = null;
        JMenuItem jmenuitem20387 = null;

        jmenuitem20378 = buildItem20378(jmenu);
        if (jmenuitem20378 != null) {
            jmenu.add(jmenuitem20378);
        }
        jmenuitem20379 = buildItem20379(jmenu);
        if (jmenuitem20379 != null) {
            jmenu.add(jmenuitem20379);
        }

        // Separators are added whether or not the items around them were built. If every command
        // in a group is unavailable, the menu still gets that group's separator.
        jmenu.addSeparator();

        jmenuitem20380 = buildItem20380(jmenu);
        if (jmenuitem20380 != null) {
            jmenu.add(jmenuitem20380);
        }

        jmenu.addSeparator();

        jmenuitem20381 = buildItem20381(jmenu);
        if (jmenuitem20381 != null) {
            jmenu.add(jmenuitem20381);
        }
        jmenuitem20382 = buildItem20382(jmenu);
        if (jmenuitem20382 != null) {
            jmenu.add(jmenuitem20382);
        }
        jmenuitem20383 = buildItem20383(jmenu);
        if (jmenuitem20383 != null) {
            jmenu.add(jmenuitem20383);
        }

        jmenu.addSeparator();

        jmenuitem20384 = buildItem20384(jmenu);
        if (jmenuitem20384 != null) {
            jmenu.add(jmenuitem20384);
        }
        jmenuitem20385 = buildItem20385(jmenu);
        if (jmenuitem20385 != null) {
            jmenu.add(jmenuitem20385);
        }

        jmenu.addSeparator();

        jmenuitem20386 = buildItem20386(jmenu);
        if (jmenuitem20386 != null) {
            jmenu.add(jmenuitem20386);
        }
        jmenuitem20387 = buildItem20387(jmenu);
        if (jmenuitem20387 != null) {
            jmenu.add(jmenuitem20387);
        }
    }

    private JMenuItem buildItem20378(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Lejátszás");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Animáció lejátszása Start/Folytat");
            // The lowercase 'e' binds the E key. The underline goes under the first 'e' in
            // "Lejátszás", the one after the L.
            jmenuitem.setMnemonic('e');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20379(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Stop");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Animáció stop/leállítás");
            jmenuitem.setMnemonic('t');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20380(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        // This group has only one item, so the item always sits between two separators when it is
        // built.
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Következő Keret");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Következő Keret");
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20381(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Tovább");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Animáció lejátszása előre");
            jmenuitem.setMnemonic('T');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20382(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Visszafele");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Animáció lejátszása visszafele");
            jmenuitem.setMnemonic('V');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20383(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Oszcillál");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Animáció lejátszása mindkét irányba");
            jmenuitem.setMnemonic('O');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20384(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Egyetlen");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Egy ciklus");
            jmenuitem.setMnemonic('E');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20385(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Folytonos");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Folytonos Ciklus");
            jmenuitem.setMnemonic('F');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20386(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("FPS Növelése");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Animáció felgyorsítása");
            jmenuitem.setMnemonic('F');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20387(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("FPS Csökkentése");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Animcáió Lassítása");
            jmenuitem.setMnemonic('F');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    /**
     * Fills the Exportálás menu with one item per file format. No separators are added, so the 2D
     * and 3D formats form a single list in call order.
     */
    private void buildMenu2711(JMenu jmenu)
    {
        jmenu.setText("Exportálás");
        jmenu.setMnemonic('E');

        JMenuItem jmenuitem20388 = null;
        JMenuItem jmenuitem20389 = null;
        JMenuItem jmenuitem20390 = null;
        JMenuItem jmenuitem20391 = null;
        JMenuItem jmenuitem20392 = null;
        JMenuItem jmenuitem20393 = null;
        JMenuItem jmenuitem20394 = null;
        JMenuItem jmenuitem20395 = null;
        JMenuItem jmenuitem20396 = null;
        JMenuItem jmenuitem20397 = null;
        JMenuItem jmenuitem20398 = null;
        JMenuItem jmenuitem20399 = null;

        jmenuitem20388 = buildItem20388(jmenu);
        if (jmenuitem20388 != null) {
            jmenu.add(jmenuitem20388);
        }
        jmenuitem20389 = buildItem20389(jmenu);
        if (jmenuitem20389 != null) {
            jmenu.add(jmenuitem20389);
        }
        jmenuitem20390 = buildItem20390(jmenu);
        if (jmenuitem20390 != null) {
            jmenu.add(jmenuitem20390);
        }
        jmenuitem20391 = buildItem20391(jmenu);
        if (jmenuitem20391 != null) {
            jmenu.add(jmenuitem20391);
        }
        jmenuitem20392 = buildItem20392(jmenu);
        if (jmenuitem20392 != null) {
            jmenu.add(jmenuitem20392);
        }
        jmenuitem20393 = buildItem20393(jmenu);
        if (jmenuitem20393 != null) {
            jmenu.add(jmenuitem20393);
        }
        jmenuitem20394 = buildItem20394(jmenu);
        if (jmenuitem20394 != null) {
            jmenu.add(jmenuitem20394);
        }
        jmenuitem20395 = buildItem20395(jmenu);
        if (jmenuitem20395 != null) {
            jmenu.add(jmenuitem20395);
        }
        jmenuitem20396 = buildItem20396(jmenu);
        if (jmenuitem20396 != null) {
            jmenu.add(jmenuitem20396);
        }
        jmenuitem20397 = buildItem20397(jmenu);
        if (jmenuitem20397 != null) {
            jmenu.add(jmenuitem20397);
        }
        jmenuitem20398 = buildItem20398(jmenu);
        if (jmenuitem20398 != null) {
            jmenu.add(jmenuitem20398);
        }
        jmenuitem20399 = buildItem20399(jmenu);
        if (jmenuitem20399 != null) {
            jmenu.add(jmenuitem20399);
        }
    }

    /**
     * The export items set only a label and listeners, with no tooltip and no mnemonic. The label
     * is the format name itself.
     */
    private JMenuItem buildItem20388(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("BMP");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20389(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("PNG");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20390(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("GIF");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20391(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("JPEG");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20392(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("EPS");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20393(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("PDF");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20394(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("WMF");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    /**
     * From here on, the items use Plot3D export command names, while the ones above use Plot2D
     * names. Each item appears only when a proxy exists for its exact name.
     */
    private JMenuItem buildItem20395(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("X3D");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20396(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("X3DG");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20397(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("COLLADA");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20398(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("POV");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20399(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("DXF");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }
}
