package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Builds the Hungarian plot menus for the Mac: the transform, probe, animation and export menus and their menu items.
public class PlotMenuMac_hu implements WmiMenuBuilder
{
    // Builds the menu item that turns on rotate mode
    private JMenuItem buildItem16721(JMenu parent)
    {
        JMenuItem item = null;
        // The command is looked up by its dotted name; a null result means this entry is not
        // built, and the method returns null.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null){
            // The command creates the item itself with the Hungarian label. If it gives back null,
            // no listeners are attached and null is returned.
            item = cmd.createMenuItem("Elforgatás");
            if (item != null){
                // The command object also serves as the click handler, so choosing the item runs
                // the same command that was looked up.
                item.addActionListener(cmd);
                item.setToolTipText("Az ábrázolás elforgatása");
                // Menu listeners are tied to both the parent menu and the item, and this happens
                // only once the item exists.
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Builds the menu item that turns on translate (pan) mode
    private JMenuItem buildItem16722(JMenu parent)
    {
        JMenuItem item = null;
        // Same pattern as the rotate item: no command or no item means null, and the caller skips
        // the entry.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null){
            item = cmd.createMenuItem("Pan");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Tengelyek ábrázolásának lefordítása");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Builds the menu item that turns on zoom in mode
    private JMenuItem buildItem16723(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null){
            item = cmd.createMenuItem("Zoom in");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Zoom in");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Builds the menu item that turns on zoom out mode
    private JMenuItem buildItem16724(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null){
            item = cmd.createMenuItem("Zoom out");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Zoom out");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Builds the menu item that turns on click and drag mode
    private JMenuItem buildItem16725(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null){
            item = cmd.createMenuItem("Kattintás és Húzás");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Kattintás és Húzás kód végrehajtása");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Builds the inspect menu, which holds the options for probing a plot
    private void buildMenu2253(JMenu parent)
    {
        // The title is set here and replaces any text already on the parent, so the caller only
        // has to supply the JMenu.
        parent.setText("Vizsgálat Információ");
        JMenuItem item;

        // Entries appear in the order they are added. A null from any builder drops only that
        // entry, and the rest keep their relative order.
        item = buildItem16726(parent); // "None"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16727(parent); // "Cursor Position"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16728(parent); // "Nearest point on the line"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16729(parent); // "Nearest datum"
        if (item != null) {
            parent.add(item);
        }
    }


    /**
     * Builds the probe entry for no readout. Like every builder here, it returns null when the
     * command or its item is missing.
     */
    private JMenuItem buildItem16726(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null){
            item = cmd.createMenuItem("Semelyik");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Választás eszköz");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Builds the probe entry that reports the cursor position in plot coordinates.
     */
    private JMenuItem buildItem16727(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null){
            item = cmd.createMenuItem("Kurzor pozíciója");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Kurzor pozíciója az ábrázolási koordinátákban");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Builds the probe entry for the nearest point on the line. Its label and tooltip use the same
     * text.
     */
    private JMenuItem buildItem16728(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null){
            item = cmd.createMenuItem("A legközelebbi pont a vonalon");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("A legközelebbi pont a vonalon");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Builds the probe entry for the nearest point defined in the plot structure.
     */
    private JMenuItem buildItem16729(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null){
            item = cmd.createMenuItem("Legközelebbi dátum");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Az ábrázolási stuktúrában az legközelebb definiált pont");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    // Builds the animation menu, for playing plot animations
    private void buildMenu2254(JMenu parent)
    {
        // The title is set here, replacing any text on the parent, as in the inspect menu.
        parent.setText("Animáció");
        JMenuItem item;

        // Play and Stop form the first group. Each entry is added only if its builder returned an
        // item.
        item = buildItem16730(parent); // "Play"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16731(parent); // "Stop"
        if (item != null) {
            parent.add(item);
        }

        // Separators group the menu into play/stop, stepping, direction, cycle mode and speed.
        // Each separator is added even when the items around it came back null.
        parent.addSeparator();

        item = buildItem16732(parent); // "Next Frame"
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        // Forward, Backward and Oscillate set the direction of playback, oscillate running both
        // ways.
        item = buildItem16733(parent); // "Forward"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16734(parent); // "Backward"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16735(parent); // "Oscillate"
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        // Single runs one cycle and Continuous keeps cycling, as their tooltips state.
        item = buildItem16736(parent); // "Single"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16737(parent); // "Continuous"
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        // Faster and Slower change the frame rate, as their FPS labels show.
        item = buildItem16738(parent); // "Faster"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16739(parent); // "Slower"
        if (item != null) {
            parent.add(item);
        }
    }


    /**
     * Builds the play entry, which per its tooltip starts or resumes the animation.
     */
    private JMenuItem buildItem16730(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null){
            item = cmd.createMenuItem("Lejátszás");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció lejátszása Start/Folytat");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16731(JMenu parent)
    {
        JMenuItem item = null;
        // The Animation command names all share the "Plot.Animation." prefix. The lookup still
        // passes true, as with the other menus.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP",true);
        if (cmd != null){
            item = cmd.createMenuItem("Stop");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció stop/leállítás");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Builds the next-frame entry. Its label and tooltip use the same text.
     */
    private JMenuItem buildItem16732(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME",true);
        if (cmd != null){
            item = cmd.createMenuItem("Következő Keret");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Következő Keret");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16733(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD",true);
        if (cmd != null){
            item = cmd.createMenuItem("Tovább");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció lejátszása előre");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16734(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD",true);
        if (cmd != null){
            item = cmd.createMenuItem("Visszafele");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció lejátszása visszafele");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16735(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE",true);
        if (cmd != null){
            item = cmd.createMenuItem("Oszcillál");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció lejátszása mindkét irányba");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16736(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE",true);
        if (cmd != null){
            item = cmd.createMenuItem("Egyetlen");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Egy ciklus");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16737(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS",true);
        if (cmd != null){
            item = cmd.createMenuItem("Folytonos");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Folytonos Ciklus");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16738(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER",true);
        if (cmd != null){
            item = cmd.createMenuItem("FPS Növelése");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció felgyorsítása");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16739(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER",true);
        if (cmd != null){
            item = cmd.createMenuItem("FPS Csökkentése");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animcáió Lassítása");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    // Builds the menu that allows the user to export graphics in various formats
    private void buildMenu2255(JMenu parent)
    {
        // One flat list holds both kinds of export. The first six entries, BMP to WMF, use Plot2D
        // command names, and the last five, X3D to DXF, use Plot3D ones, with no separator between
        // them.
        parent.setText("Exportálás");
        JMenuItem item;
        // Export entries go in as one block with no separators. Any format whose command is
        // missing is left out without a gap.
        item = buildItem16740(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16741(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16742(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16743(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16744(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16745(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16746(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16747(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16748(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16749(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16750(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16751(parent);
        if (item != null) {
            parent.add(item);
        }
    }


    /**
     * Export builders set no tooltip, and the label is the format name. The null rules are the
     * same as for the other items.
     */
    private JMenuItem buildItem16740(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP",true);
        if (cmd != null){
            item = cmd.createMenuItem("BMP");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16741(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG",true);
        if (cmd != null){
            item = cmd.createMenuItem("PNG");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16742(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF",true);
        if (cmd != null){
            item = cmd.createMenuItem("GIF");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16743(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG",true);
        if (cmd != null){
            item = cmd.createMenuItem("JPEG");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16744(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS",true);
        if (cmd != null){
            item = cmd.createMenuItem("EPS");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16745(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF",true);
        if (cmd != null){
            item = cmd.createMenuItem("PDF");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16746(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF",true);
        if (cmd != null){
            item = cmd.createMenuItem("WMF");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16747(JMenu parent)
    {
        JMenuItem item = null;
        // From here on the command names switch from the Plot2D prefix to Plot3D, so these lookups
        // go to different commands than the raster and vector formats above.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D",true);
        if (cmd != null){
            item = cmd.createMenuItem("X3D");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16748(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG",true);
        if (cmd != null){
            item = cmd.createMenuItem("X3DG");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16749(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA",true);
        if (cmd != null){
            item = cmd.createMenuItem("COLLADA");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16750(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV",true);
        if (cmd != null){
            item = cmd.createMenuItem("POV");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem16751(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF",true);
        if (cmd != null){
            item = cmd.createMenuItem("DXF");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


}
