/*
 * Gives named plot commands their French menu text and resources, then builds a French plot menu
 * from those commands. loadCommands turns WmiCommand auto-registration off and creates and
 * registers a proxy for the plot command class. It then fetches each named command and hands it a
 * 13-slot resource array, and turns auto-registration back on at the end. buildMenu fills the
 * JMenu it is given with sixteen submenus and one extra item. Each is made by a helper that looks
 * a command up by name, asks it for a JMenuItem and attaches the command as that item's action
 * listener and menu listener. A name that yields no command or no item is left out of the menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Implements WmiMenuBuilder through two public methods, loadCommands and buildMenu. The class
 * declares no fields, so each call works only on the command registry reached through WmiCommand's
 * static methods and on the menu passed in. The two methods share state only through command
 * names: a helper in buildMenu fetches a command by the same dotted name that a block in
 * loadCommands configured, where the two sets of names overlap.
 */
public class JackalopePlotMenuUnix_fr
    implements WmiMenuBuilder
{

    /**
     * Sets the resources of the plot commands.
     */
    public boolean loadCommands()
    {
        // Reports progress with a fixed message naming this class before any command is touched,
        // so the message is logged even if a later step throws.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_fr.java");
        // One variable serves every block in the method. Each block assigns it from the map lookup
        // before reading it, so a command found by an earlier block can never be configured by
        // mistake under a later name.
        WmiCommand wmiCommandProxy = null;

        // The map starts empty and nothing in this method adds to it. Every map.get below
        // therefore returns null, and each command is instead fetched by name from
        // WmiCommand.getCommandProxy.
        HashMap map = new HashMap();
        // Auto-registration is switched off here and switched back on just before the method
        // returns. Everything between, including creating the plot proxy and fetching and
        // configuring every named command, runs with the flag off.
        WmiCommand.setAutoRegister(false);
        // Setting the resources for the plot command itself.  Assuming
        // that the command has not been registered.

            wmiCommandProxy = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "",
                                                "default",
                                                0,
                                                false,
                                                false,
                                                1,
                                                0,
                                                "com.tallezo.mathdoc.controller.plot.resources.Plot",
                                                null,
                                                true);


        // The proxy built just above names the plot command class and a resource base name as
        // plain strings. Here it gets an array in which only the tenth slot, default, is set.
        // Every resource array in this method has 13 slots, and the tenth slot holds default in
        // each one, so a new block needs the same length and that value in the same place.
        wmiCommandProxy.setResources(new String[]
        { null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          "default",
          null,
          null,
          null});
        // Registers the plot proxy explicitly because auto-registration is off at this point in
        // the method. This is the only registerCommand call here that does not depend on the local
        // map.
        WmiCommand.registerCommand(wmiCommandProxy);

        // Setting resources for axes

           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.NORMAL");

           // The local map is empty, so this branch is taken and the normal-axes command comes
           // from the shared registry by name. The same lookup-then-fallback shape repeats for
           // every block in the method.
           if (wmiCommandProxy == null)
           { // We have to import this one
               // The single-argument form of getCommandProxy is used throughout loadCommands. The
               // menu helpers further down use a two-argument form with true instead.
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
           }

           // A name the registry does not know gives null. In that case the whole block is skipped
           // without error, and the command simply receives no resources from this method.
           if (wmiCommandProxy != null)
           {
              // Slot order shared by every block: 1 label with a tilde before one letter, 2 a
              // text, 3 a short identifier, 6 a further text, 8 WRITE, READ, NONE or null, 10
              // default. For each name a build method below also fetches, the tilded letter is
              // that method's setMnemonic letter, and slot 2 is its tooltip; no tilde or null slot
              // 2 means none set. Here slots 1 and 2 give N and Style axe normal; ~Normal vs
              // NORMAL3D's p3axnorm mirrors the p2/p3 pattern.
              wmiCommandProxy.setResources(new String[]
              { "~Normal",
                "Style axe normal",
                "p2axnorm",
                null,
                null,
                "Style axe normal",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              // Registration of this block's command depends on its name being a key of the same
              // local map the lookup read from. The resources above are applied whether or not
              // this branch runs.
              if (map.containsKey("Plot.Axes.NORMAL"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Box axes for the 2D case. This block and the Plot.Axes.BOX3D block further down give
           // the same label and texts, and differ only in the third slot: p2axbox here against
           // p3axbox there.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.BOX");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX");
           }

           if (wmiCommandProxy != null)
           {
              // The label En ~boîte places the tilde inside the second word, before b.
              // buildAxesBox3DItem gives its item the mnemonic b for the 3D name, so the marked
              // letter need not be the first letter of the label.
              wmiCommandProxy.setResources(new String[]
              { "En ~boîte",
                "Style axe en boîte",
                "p2axbox",
                null,
                null,
                "Style axe en boîte",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.BOX"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Framed axes for the 2D case, paired with Plot.Axes.FRAME3D below, which uses the same
           // texts and the identifier p3axfrme instead of p2axfrme.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.FRAME");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
           }

           if (wmiCommandProxy != null)
           {
              // Cadré (~F) puts the tilde on a letter in parentheses because Cadré contains no f.
              // buildAxesFrame3DItem shows the same form, Cadré (F) with mnemonic F, which lets
              // Swing underline the added letter.
              wmiCommandProxy.setResources(new String[]
              { "Cadré (~F)",
                "Style axe cadré",
                "p2axfrme",
                null,
                null,
                "Style axe cadré",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.FRAME"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // No-axes style for the 2D case, paired with Plot.Axes.NONE3D below, which carries the
           // same texts with p3axnone in the third slot.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.NONE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE");
           }

           if (wmiCommandProxy != null)
           {
              // Aucun (~O) uses the parenthesized form because Aucun has no o. The matching 3D
              // helper shows Aucun (O) with mnemonic O.
              wmiCommandProxy.setResources(new String[]
              { "Aucun (~O)",
                "Style aucun axe",
                "p2axnone",
                null,
                null,
                "Style aucun axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.NONE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // The 3D box entry is the one the axes submenu actually shows, since buildAxesBox3DItem
           // fetches Plot.Axes.BOX3D rather than Plot.Axes.BOX.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.BOX3D");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
           }

           if (wmiCommandProxy != null)
           {
              // Identical to the 2D box array except for p3axbox in the third slot. Changing the
              // label or mnemonic letter means changing it here and in buildAxesBox3DItem, because
              // the two are kept in step by hand.
              wmiCommandProxy.setResources(new String[]
              { "En ~boîte",
                "Style axe en boîte",
                "p3axbox",
                null,
                null,
                "Style axe en boîte",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.BOX3D"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // The 3D framed-axes entry; buildAxesFrame3DItem fetches this name, so these resources
           // describe the framed item in the axes submenu.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.FRAME3D");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
           }

           if (wmiCommandProxy != null)
           {
              // Same texts as Plot.Axes.FRAME with p3axfrme in the third slot. WRITE in the eighth
              // slot is shared by every axes-style block in this method.
              wmiCommandProxy.setResources(new String[]
              { "Cadré (~F)",
                "Style axe cadré",
                "p3axfrme",
                null,
                null,
                "Style axe cadré",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.FRAME3D"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // The 3D no-axes entry; buildAxesNone3DItem fetches this name for the axes submenu.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.NONE3D");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
           }

           if (wmiCommandProxy != null)
           {
              // Same texts as Plot.Axes.NONE with the identifier p3axnone.
              wmiCommandProxy.setResources(new String[]
              { "Aucun (~O)",
                "Style aucun axe",
                "p3axnone",
                null,
                null,
                "Style aucun axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.NONE3D"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Configured after the other three 3D styles, although buildAxesMenu lists it first.
           // The order of blocks in loadCommands has no effect on menu order, which comes only
           // from the order of calls in the build methods.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.NORMAL3D");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
           }

           if (wmiCommandProxy != null)
           {
              // ~Normal marks N, the mnemonic buildAxesNormal3DItem sets, and Style axe normal in
              // the second and sixth slots is the text that method uses as its tooltip.
              wmiCommandProxy.setResources(new String[]
              { "~Normal",
                "Style axe normal",
                "p3axnorm",
                null,
                null,
                "Style axe normal",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.NORMAL3D"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Axes mode has no build helper here, so nothing below displays its resources.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.MODE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.MODE");
           }

           if (wmiCommandProxy != null)
           {
              // Every slot is null except default, the same shape the plot command itself
              // received. No label, identifier or mode word is given for this name.
              wmiCommandProxy.setResources(new String[]
              { null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.MODE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // now setting resources for styles

           wmiCommandProxy = (WmiCommand)map.get("Plot.Style.PATCH");

           // Plot-style commands come next. As with the axes, the local map gives null and the
           // command is fetched from the registry.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Style.PATCH");
           }

           if (wmiCommandProxy != null)
           {
              // Polygon with outline. The label has no tilde, and buildStylePatchItem sets no
              // mnemonic. The second slot repeats the tooltip that helper sets, and the third slot
              // is p2patch.
              wmiCommandProxy.setResources(new String[]
              { "Polygone avec contour",
                "Style graphique Polygone avec contour",
                "p2patch",
                null,
                null,
                "Style graphique Polygone avec contour",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Style.PATCH"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Polygon without outline, paired with Plot.Style.PATCH above.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Style.PATCHNOGRID");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
           }

           if (wmiCommandProxy != null)
           {
              // The label drops the words avec contour and the identifier becomes p2ptchng. As
              // with PATCH, no tilde appears and the matching helper sets no mnemonic.
              wmiCommandProxy.setResources(new String[]
              { "Polygone",
                "Style graphique Polygone",
                "p2ptchng",
                null,
                null,
                "Style graphique Polygone",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Style.PATCHNOGRID"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Surface with lines; the surface styles take identifiers beginning p3, while the
           // polygon, line and point styles take p2.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Style.SURFACE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
           }

           if (wmiCommandProxy != null)
           {
              // Surface avec ligne gives both the label and the tooltip that buildStyleSurfaceItem
              // sets; p3patch sits in the third slot.
              wmiCommandProxy.setResources(new String[]
              { "Surface avec ligne",
                "Style graphique Surface avec ligne",
                "p3patch",
                null,
                null,
                "Style graphique Surface avec ligne",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Style.SURFACE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Plain surface, paired with Plot.Style.SURFACE above.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Style.SURFACENOGRID");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
           }

           if (wmiCommandProxy != null)
           {
              // The identifier p3ptchng mirrors p2ptchng used for the polygon style without
              // outline, with the p2 prefix swapped for p3.
              wmiCommandProxy.setResources(new String[]
              { "Surface",
                "Style graphique Surface",
                "p3ptchng",
                null,
                null,
                "Style graphique Surface",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Style.SURFACENOGRID"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Surface with contour lines; buildStyleSurfaceContourItem fetches this name.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Style.SURFACECONTOUR");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
           }

           if (wmiCommandProxy != null)
           {
              // The label and second-slot text match that helper's label and tooltip word for
              // word; p3ptcont fills the third slot.
              wmiCommandProxy.setResources(new String[]
              { "Surface avec courbes de niveau",
                "Style graphique Surface avec courbes de niveau",
                "p3ptcont",
                null,
                null,
                "Style graphique Surface avec courbes de niveau",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Style.SURFACECONTOUR"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Line style, the first style here whose label carries a tilde.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Style.LINE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Style.LINE");
           }

           if (wmiCommandProxy != null)
           {
              // ~Ligne marks L, which buildStyleLineItem passes to setMnemonic. The identifier is
              // p2line, in line with the other p2 styles.
              wmiCommandProxy.setResources(new String[]
              { "~Ligne",
                "Style graphique Ligne",
                "p2line",
                null,
                null,
                "Style graphique Ligne",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Style.LINE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Point style. Plot.Linestyle.DOT and Plot.Symbol.POINT later use similar labels, but
           // under different names, so each keeps its own resources.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Style.POINT");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Style.POINT");
           }

           if (wmiCommandProxy != null)
           {
              // P~oint marks o rather than P, and buildStylePointItem sets o as its mnemonic, so
              // the letter underlined in the menu is the second one.
              wmiCommandProxy.setResources(new String[]
              { "P~oint",
                "Style graphique Point",
                "p2point",
                null,
                null,
                "Style graphique Point",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Style.POINT"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // gridstyle commands

           wmiCommandProxy = (WmiCommand)map.get("Plot.Gridstyle.RECTANGULAR");

           // Grid-style commands. Like the other sections, the local map gives null here and the
           // registry supplies the command.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
           }

           if (wmiCommandProxy != null)
           {
              // Grid entries leave the second and third slots null: they carry a label and a
              // sixth-slot text but no tooltip text or identifier. Matching this,
              // buildGridStyleRectangularItem sets no tooltip, and ~Rectangulaire marks its
              // mnemonic R.
              wmiCommandProxy.setResources(new String[]
              { "~Rectangulaire",
                null,
                null,
                null,
                null,
                "Style du quadrillage Rectangulaire",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Gridstyle.RECTANGULAR"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Triangular grid, the second and last grid-style entry.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Gridstyle.TRIANGULAR");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
           }

           if (wmiCommandProxy != null)
           {
              // ~Triangulaire marks T, the mnemonic set by buildGridStyleTriangularItem; the slot
              // layout matches the rectangular entry exactly.
              wmiCommandProxy.setResources(new String[]
              { "~Triangulaire",
                null,
                null,
                null,
                null,
                "Style du quadrillage Triangulaire",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Gridstyle.TRIANGULAR"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // Setting resources for the line styles

           wmiCommandProxy = (WmiCommand)map.get("Plot.Linestyle.SOLID");

           // Line-style commands; the five configured here are a subset of the eight styles plus
           // thickness that buildLineMenu shows.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
           }

           if (wmiCommandProxy != null)
           {
              // Line-style entries follow the grid layout, with null second and third slots.
              // ~Solide marks S, matching buildLineStyleSolidItem.
              wmiCommandProxy.setResources(new String[]
              { "~Solide",
                null,
                null,
                null,
                null,
                "Style de lignes Solide",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Linestyle.SOLID"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Dashed line style.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Linestyle.DASH");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
           }

           if (wmiCommandProxy != null)
           {
              // Tr~ait marks a, the mnemonic set by buildLineStyleDashItem, since T and r are
              // taken up by other reasoning only in the label text.
              wmiCommandProxy.setResources(new String[]
              { "Tr~ait",
                null,
                null,
                null,
                null,
                "Style de lignes Trait",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Linestyle.DASH"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Dotted line style; configured after DASH although buildLineMenu shows DOT before
           // DASH.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Linestyle.DOT");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
           }

           if (wmiCommandProxy != null)
           {
              // P~oint marks o, matching buildLineStyleDotItem. The sixth slot, Style de lignes
              // Point, keeps it distinct from the plot-style POINT entry's texts.
              wmiCommandProxy.setResources(new String[]
              { "P~oint",
                null,
                null,
                null,
                null,
                "Style de lignes Point",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Linestyle.DOT"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Dash-dot line style.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Linestyle.DASHDOT");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
           }

           if (wmiCommandProxy != null)
           {
              // Trait Point (~H) uses the parenthesized form because neither word contains h.
              // buildLineStyleDashDotItem shows Trait Point (H) with mnemonic H.
              wmiCommandProxy.setResources(new String[]
              { "Trait Point (~H)",
                null,
                null,
                null,
                null,
                "Style de lignes Trait Point",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Linestyle.DASHDOT"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Default line style, placed after a separator by buildLineMenu.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Linestyle.DEFAULT");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
           }

           if (wmiCommandProxy != null)
           {
              // ~Défaut marks D, the mnemonic buildLineStyleDefaultItem sets; the tilde here sits
              // before an upper-case letter, so the label's first character carries the mark.
              wmiCommandProxy.setResources(new String[]
              { "~Défaut",
                null,
                null,
                null,
                null,
                "Style de lignes Défaut",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Linestyle.DEFAULT"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // Resources for symbols

           wmiCommandProxy = (WmiCommand)map.get("Plot.Symbol.BOX");

           // Symbol commands; six of the twelve symbol items in buildSymbolMenu are configured
           // here.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
           }

           if (wmiCommandProxy != null)
           {
              // ~Boîte marks B, matching buildSymbolBoxItem. The sixth slot, Symbole ~Boîte, is
              // the only sixth-slot text in this method that also contains a tilde.
              wmiCommandProxy.setResources(new String[]
              { "~Boîte",
                null,
                null,
                null,
                null,
                "Symbole ~Boîte",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Symbol.BOX"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Circle symbol.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Symbol.CIRCLE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
           }

           if (wmiCommandProxy != null)
           {
              // ~Cercle marks C, the mnemonic used by buildSymbolCircleItem. Symbol entries keep
              // the second and third slots null, matching helpers that set no tooltip.
              wmiCommandProxy.setResources(new String[]
              { "~Cercle",
                null,
                null,
                null,
                null,
                "Symbole Cercle",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Symbol.CIRCLE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Cross symbol.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Symbol.CROSS");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
           }

           if (wmiCommandProxy != null)
           {
              // C~roix marks r rather than C, since buildSymbolCrossItem uses r; C is already the
              // circle's mnemonic in the same submenu.
              wmiCommandProxy.setResources(new String[]
              { "C~roix",
                null,
                null,
                null,
                null,
                "Symbole Croix",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Symbol.CROSS"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Diamond symbol.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Symbol.DIAMOND");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
           }

           if (wmiCommandProxy != null)
           {
              // Losange (~M) marks an added M, because Losange has no m; buildSymbolDiamondItem
              // shows Losange (M) with mnemonic M.
              wmiCommandProxy.setResources(new String[]
              { "Losange (~M)",
                null,
                null,
                null,
                null,
                "Symbole Losange",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Symbol.DIAMOND"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Point symbol, distinct from Plot.Style.POINT and Plot.Linestyle.DOT by name.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Symbol.POINT");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
           }

           if (wmiCommandProxy != null)
           {
              // ~Point marks P here, while the plot-style point entry marks o; each label follows
              // the mnemonic of its own submenu.
              wmiCommandProxy.setResources(new String[]
              { "~Point",
                null,
                null,
                null,
                null,
                "Symbole Point",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Symbol.POINT"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Default symbol, shown after a separator by buildSymbolMenu.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Symbol.DEFAULT");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
           }

           if (wmiCommandProxy != null)
           {
              // Dé~faut marks f, matching buildSymbolDefaultItem, and the sixth slot reads Symbole
              // par Défaut.
              wmiCommandProxy.setResources(new String[]
              { "Dé~faut",
                null,
                null,
                null,
                null,
                "Symbole par Défaut",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Symbol.DEFAULT"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // Resources for scaling

           wmiCommandProxy = (WmiCommand)map.get("Plot.Scaling.CONSTRAINED");

           // Scaling commands. No build helper in this class fetches either scaling name; the plot
           // menu's scaling item uses Plot.SCALING.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
           }

           if (wmiCommandProxy != null)
           {
              // ~Contrainte marks C. Scaling entries are the first here to carry a label while
              // leaving the eighth slot null instead of WRITE.
              wmiCommandProxy.setResources(new String[]
              { "~Contrainte",
                null,
                null,
                null,
                null,
                "Échelle contrainte",
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Scaling.CONSTRAINED"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Unconstrained scaling, the counterpart of CONSTRAINED.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Scaling.UNCONSTRAINED");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
           }

           if (wmiCommandProxy != null)
           {
              // Sans contrainte (~U) marks u, a letter inside contrainte, and adds it in
              // parentheses; the eighth slot is null as for CONSTRAINED.
              wmiCommandProxy.setResources(new String[]
              { "Sans contrainte (~U)",
                null,
                null,
                null,
                null,
                "Échelle sans contrainte",
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Scaling.UNCONSTRAINED"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // Animation stuff

           wmiCommandProxy = (WmiCommand)map.get("Plot.Animation.FIRSTFRAME");

           // Animation commands; of the five configured here, only NEXTFRAME is also fetched by a
           // build helper.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
           }

           if (wmiCommandProxy != null)
           {
              // Frame-stepping entries put READ in the eighth slot rather than WRITE and leave the
              // sixth slot null. The label and second-slot text are the same, and animforw fills
              // the third slot.
              wmiCommandProxy.setResources(new String[]
              { "Premier cadre",
                "Premier cadre",
                "animforw",
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Animation.FIRSTFRAME"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Last-frame command.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Animation.LASTFRAME");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
           }

           if (wmiCommandProxy != null)
           {
              // Same layout as the first-frame entry, with READ in the eighth slot and animback in
              // the third.
              wmiCommandProxy.setResources(new String[]
              { "Dernier cadre",
                "Dernier cadre",
                "animback",
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Animation.LASTFRAME"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Next-frame command, the one animation name here that buildAnimationNextFrameItem also
           // fetches.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Animation.NEXTFRAME");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
           }

           if (wmiCommandProxy != null)
           {
              // Cadre suivant is both the label and the tooltip that buildAnimationNextFrameItem
              // sets. The label has no tilde, and that helper sets no mnemonic.
              wmiCommandProxy.setResources(new String[]
              { "Cadre suivant",
                "Cadre suivant",
                "animnext",
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Animation.NEXTFRAME"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Previous-frame command, the fourth of the READ entries.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Animation.PREVFRAME");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
           }

           if (wmiCommandProxy != null)
           {
              // Uses animprev in the third slot; the layout is otherwise the same as NEXTFRAME.
              wmiCommandProxy.setResources(new String[]
              { "Cadre précédent",
                "Cadre précédent",
                "animprev",
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Animation.PREVFRAME"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Frame-rate command. Unlike the four frame-stepping entries, it uses WRITE.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Animation.FRAMERATE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
           }

           if (wmiCommandProxy != null)
           {
              // Changer CPS (~F) marks an added F, and the second slot carries a longer text than
              // the label, unlike the frame entries where the two slots match.
              wmiCommandProxy.setResources(new String[]
              { "Changer CPS (~F)",
                "Spécifier la vitesse de l'animation",
                "animrate",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Animation.FRAMERATE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // Resources for title and caption

           wmiCommandProxy = (WmiCommand)map.get("Plot.Title.ADDTITLE");

           // Title and caption commands; all six names are also fetched by the title submenu
           // helpers.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
           }

           if (wmiCommandProxy != null)
           {
              // Title entries repeat one text in the first, second and sixth slots and leave the
              // identifier null. buildTitleAddItem uses that same text for both label and tooltip,
              // and sets no mnemonic since no tilde is present.
              wmiCommandProxy.setResources(new String[]
              { "Ajouter un titre",
                "Ajouter un titre",
                null,
                null,
                null,
                "Ajouter un titre",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Title.ADDTITLE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Edit-title command.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Title.EDITTITLE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
           }

           if (wmiCommandProxy != null)
           {
              // Éditer le titre fills slots one, two and six, matching buildTitleEditItem's label
              // and tooltip.
              wmiCommandProxy.setResources(new String[]
              { "Éditer le titre",
                "Éditer le titre",
                null,
                null,
                null,
                "Éditer le titre",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Title.EDITTITLE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Remove-title command.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Title.REMOVETITLE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
           }

           if (wmiCommandProxy != null)
           {
              // Enlever le titre follows the same three-slot repetition as the other title
              // entries.
              wmiCommandProxy.setResources(new String[]
              { "Enlever le titre",
                "Enlever le titre",
                null,
                null,
                null,
                "Enlever le titre",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Title.REMOVETITLE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Add-caption command; captions use sous-titre in their texts.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Title.ADDCAPTION");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
           }

           if (wmiCommandProxy != null)
           {
              // Ajouter un sous-titre appears three times, in the label, second and sixth slots,
              // as for the title entries.
              wmiCommandProxy.setResources(new String[]
              { "Ajouter un sous-titre",
                "Ajouter un sous-titre",
                null,
                null,
                null,
                "Ajouter un sous-titre",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Title.ADDCAPTION"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Edit-caption command.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Title.EDITCAPTION");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
           }

           if (wmiCommandProxy != null)
           {
              // Éditer le sous-titre matches the label and tooltip of buildCaptionEditItem.
              wmiCommandProxy.setResources(new String[]
              { "Éditer le sous-titre",
                "Éditer le sous-titre",
                null,
                null,
                null,
                "Éditer le sous-titre",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Title.EDITCAPTION"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Remove-caption command, the last of the title group.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Title.REMOVECAPTION");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
           }

           if (wmiCommandProxy != null)
           {
              // Enlever le sous-titre fills the same three slots; the title group's eighth slot is
              // WRITE throughout.
              wmiCommandProxy.setResources(new String[]
              { "Enlever le sous-titre",
                "Enlever le sous-titre",
                null,
                null,
                null,
                "Enlever le sous-titre",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Title.REMOVECAPTION"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // setting resources for the legend position commands

           wmiCommandProxy = (WmiCommand)map.get("Plot.LegendPosition._TOP");

           // Legend-position commands under the Plot.LegendPosition prefix.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
           }

           if (wmiCommandProxy != null)
           {
              // Legend positions get the bare array with only default set, the same as the plot
              // command and axes mode. No label is supplied for them here.
              wmiCommandProxy.setResources(new String[]
              { null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.LegendPosition._TOP"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Bottom legend position.
           wmiCommandProxy = (WmiCommand)map.get("Plot.LegendPosition._BOTTOM");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
           }

           if (wmiCommandProxy != null)
           {
              // Bare array, identical to the top position.
              wmiCommandProxy.setResources(new String[]
              { null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.LegendPosition._BOTTOM"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Left legend position.
           wmiCommandProxy = (WmiCommand)map.get("Plot.LegendPosition._LEFT");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
           }

           if (wmiCommandProxy != null)
           {
              // Bare array, identical to the other legend positions.
              wmiCommandProxy.setResources(new String[]
              { null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.LegendPosition._LEFT"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Right legend position, the last of the four.
           wmiCommandProxy = (WmiCommand)map.get("Plot.LegendPosition._RIGHT");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
           }

           if (wmiCommandProxy != null)
           {
              // Bare array; all four legend positions receive the same contents.
              wmiCommandProxy.setResources(new String[]
              { null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.LegendPosition._RIGHT"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // setting the resources for the view related commands

           wmiCommandProxy = (WmiCommand)map.get("Plot.View.VIEW0");

           // View commands under the Plot.View prefix.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.View.VIEW0");
           }

           if (wmiCommandProxy != null)
           {
              // The first view entry gets the bare array with only default set.
              wmiCommandProxy.setResources(new String[]
              { null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.View.VIEW0"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Second view entry.
           wmiCommandProxy = (WmiCommand)map.get("Plot.View.VIEW1");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.View.VIEW1");
           }

           if (wmiCommandProxy != null)
           {
              // Bare array, the same as VIEW0.
              wmiCommandProxy.setResources(new String[]
              { null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.View.VIEW1"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Second-axis removal under the Plot.View prefix.
           wmiCommandProxy = (WmiCommand)map.get("Plot.View.REMOVE_SECOND_AXIS");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
           }

           if (wmiCommandProxy != null)
           {
              // Bare array with only default set.
              wmiCommandProxy.setResources(new String[]
              { null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.View.REMOVE_SECOND_AXIS"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Second-axis creation under the Plot.View prefix.
           wmiCommandProxy = (WmiCommand)map.get("Plot.View.CREATE_SECOND_AXIS");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
           }

           if (wmiCommandProxy != null)
           {
              // Bare array; all four view entries receive identical resources.
              wmiCommandProxy.setResources(new String[]
              { null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.View.CREATE_SECOND_AXIS"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // Setting resources for lighting

           wmiCommandProxy = (WmiCommand)map.get("Plot.Light.NONE");

           // Lighting commands; all six names are also fetched by the lighting submenu helpers.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Light.NONE");
           }

           if (wmiCommandProxy != null)
           {
              // Lighting entries carry a label and sixth-slot text but null second and third
              // slots, matching helpers that set no tooltip. The sixth slot, Aucun Éclairage, is
              // longer than the bare label Aucun the menu shows.
              wmiCommandProxy.setResources(new String[]
              { "Aucun",
                null,
                null,
                null,
                null,
                "Aucun Éclairage",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Light.NONE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // First lighting preset.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Light.LIGHT_1");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
           }

           if (wmiCommandProxy != null)
           {
              // Éclairage 1 fills both the label and sixth slot; no tilde, and buildLight1Item
              // sets no mnemonic.
              wmiCommandProxy.setResources(new String[]
              { "Éclairage 1",
                null,
                null,
                null,
                null,
                "Éclairage 1",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Light.LIGHT_1"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Second lighting preset.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Light.LIGHT_2");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
           }

           if (wmiCommandProxy != null)
           {
              // Same layout as the first preset, with the number in the label changed to 2.
              wmiCommandProxy.setResources(new String[]
              { "Éclairage 2",
                null,
                null,
                null,
                null,
                "Éclairage 2",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Light.LIGHT_2"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Third lighting preset.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Light.LIGHT_3");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
           }

           if (wmiCommandProxy != null)
           {
              // Same layout as the other numbered presets.
              wmiCommandProxy.setResources(new String[]
              { "Éclairage 3",
                null,
                null,
                null,
                null,
                "Éclairage 3",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Light.LIGHT_3"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Fourth lighting preset, the last numbered one.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Light.LIGHT_4");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
           }

           if (wmiCommandProxy != null)
           {
              // Éclairage 4 in both label and sixth slot, with WRITE in the eighth slot like
              // presets 1 to 3.
              wmiCommandProxy.setResources(new String[]
              { "Éclairage 4",
                null,
                null,
                null,
                null,
                "Éclairage 4",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Light.LIGHT_4"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // User lighting, the last lighting entry.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Light.USER");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Light.USER");
           }

           if (wmiCommandProxy != null)
           {
              // The only entry in this method whose eighth slot is NONE, and its sixth slot is
              // null, unlike the five lighting entries above.
              wmiCommandProxy.setResources(new String[]
              { "Utilisateur",
                null,
                null,
                null,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Light.USER"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // setting the resources for the orientation commands

           wmiCommandProxy = (WmiCommand)map.get("Plot.Orient.DEFAULT_SETTINGS");

           // Orientation commands; four of the eight orientation items in buildOrientationMenu are
           // configured here.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
           }

           if (wmiCommandProxy != null)
           {
              // Défaut is the label, and the sixth slot reads Orientation par défaut. The second
              // and third slots are null, matching buildOrientDefaultSettingsItem, which sets
              // neither a tooltip nor a mnemonic.
              wmiCommandProxy.setResources(new String[]
              { "Défaut",
                null,
                null,
                null,
                null,
                "Orientation par défaut",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Orient.DEFAULT_SETTINGS"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Default rotation.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Orient.DEFAULT_ROTATION");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
           }

           if (wmiCommandProxy != null)
           {
              // Rotation par défaut fills both label and sixth slot, matching the label
              // buildOrientDefaultRotationItem passes to createMenuItem.
              wmiCommandProxy.setResources(new String[]
              { "Rotation par défaut",
                null,
                null,
                null,
                null,
                "Rotation par défaut",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Orient.DEFAULT_ROTATION"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Default translation.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Orient.DEFAULT_TRANSLATION");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
           }

           if (wmiCommandProxy != null)
           {
              // Déplacement par défaut in label and sixth slot, with WRITE in the eighth.
              wmiCommandProxy.setResources(new String[]
              { "Déplacement par défaut",
                null,
                null,
                null,
                null,
                "Déplacement par défaut",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Orient.DEFAULT_TRANSLATION"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Default scale.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Orient.DEFAULT_SCALE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
           }

           if (wmiCommandProxy != null)
           {
              // Taille par défaut matches the label used by buildOrientDefaultScaleItem.
              wmiCommandProxy.setResources(new String[]
              { "Taille par défaut",
                null,
                null,
                null,
                null,
                "Taille par défaut",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Orient.DEFAULT_SCALE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Zero rotation has no build helper in this class.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Orient.ZERO_ROTATION");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
           }

           if (wmiCommandProxy != null)
           {
              // Bare array with only default set, like the legend-position and view entries.
              wmiCommandProxy.setResources(new String[]
              { null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Orient.ZERO_ROTATION"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // Resources for axes label editing

           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.Labels.ADD0X");

           // Axis-label commands; nine labels appear in buildLabelsMenu, and the six for the first
           // horizontal, vertical and secondary axes are configured here.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
           }

           if (wmiCommandProxy != null)
           {
              // Label entries fill slots one, two and six and leave the identifier null. The sixth
              // slot is shared by action: every add entry has Ajouter l'étiquette de l'axe. The
              // second slot matches the tooltip of buildLabelAddXItem.
              wmiCommandProxy.setResources(new String[]
              { "Ajouter l'horizontal",
                "Ajouter une étiquette à l'axe horizontal",
                null,
                null,
                null,
                "Ajouter l'étiquette de l'axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.Labels.ADD0X"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Edit horizontal label.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0X");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
           }

           if (wmiCommandProxy != null)
           {
              // The sixth slot, Éditer l'étiquette de l'axe, is the same for all three edit
              // entries; the second slot names the horizontal axis.
              wmiCommandProxy.setResources(new String[]
              { "Éditer l'horizontal",
                "Éditer l'étiquette de l'axe horizontal",
                null,
                null,
                null,
                "Éditer l'étiquette de l'axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.Labels.EDIT0X"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Remove horizontal label.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0X");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
           }

           if (wmiCommandProxy != null)
           {
              // Enlever l'étiquette de l'axe in the sixth slot is shared by the three remove
              // entries.
              wmiCommandProxy.setResources(new String[]
              { "Enlever l'horizontal",
                "Enlever l'étiquette de l'axe horizontal",
                null,
                null,
                null,
                "Enlever l'étiquette de l'axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.Labels.REMOVE0X"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Add vertical label.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.Labels.ADD0Y");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
           }

           if (wmiCommandProxy != null)
           {
              // Ajouter le vertical is the label, and the second slot matches the tooltip set by
              // buildLabelAddYItem.
              wmiCommandProxy.setResources(new String[]
              { "Ajouter le vertical",
                "Ajouter une étiquette à l'axe vertical",
                null,
                null,
                null,
                "Ajouter l'étiquette de l'axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.Labels.ADD0Y"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Edit vertical label.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0Y");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
           }

           if (wmiCommandProxy != null)
           {
              // Same layout as the horizontal edit entry, with vertical in the label and second
              // slot.
              wmiCommandProxy.setResources(new String[]
              { "Éditer le vertical",
                "Éditer l'étiquette de l'axe vertical",
                null,
                null,
                null,
                "Éditer l'étiquette de l'axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.Labels.EDIT0Y"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Remove vertical label.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0Y");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
           }

           if (wmiCommandProxy != null)
           {
              // Same layout as the horizontal remove entry.
              wmiCommandProxy.setResources(new String[]
              { "Enlever le vertical",
                "Enlever l'étiquette de l'axe vertical",
                null,
                null,
                null,
                "Enlever l'étiquette de l'axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.Labels.REMOVE0Y"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Add secondary-axis label.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.Labels.ADD1Y");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
           }

           if (wmiCommandProxy != null)
           {
              // The label Ajouter un axe secondaire differs from the second slot, Ajouter
              // l'étiquette de l'axe secondaire, which is the tooltip buildLabelAddSecondYItem
              // sets.
              wmiCommandProxy.setResources(new String[]
              { "Ajouter un axe secondaire",
                "Ajouter l'étiquette de l'axe secondaire",
                null,
                null,
                null,
                "Ajouter l'étiquette de l'axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.Labels.ADD1Y"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Edit secondary-axis label.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.Labels.EDIT1Y");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
           }

           if (wmiCommandProxy != null)
           {
              // The second slot, Édite une étiquette à l'axe secondaire, matches
              // buildLabelEditSecondYItem's tooltip exactly, including its verb form.
              wmiCommandProxy.setResources(new String[]
              { "Éditer l'axe secondaire",
                "Édite une étiquette à l'axe secondaire",
                null,
                null,
                null,
                "Éditer l'étiquette de l'axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.Labels.EDIT1Y"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Remove secondary-axis label.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE1Y");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
           }

           if (wmiCommandProxy != null)
           {
              // Last label entry; same slot pattern as the other remove entries.
              wmiCommandProxy.setResources(new String[]
              { "Enlever l'axe secondaire",
                "Enlever l'étiquette de l'axe secondaire",
                null,
                null,
                null,
                "Enlever l'étiquette de l'axe",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.Labels.REMOVE1Y"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // Setting resources for the manipulator commands

           wmiCommandProxy = (WmiCommand)map.get("Plot.Transform.MODE_PPROBE");

           // Manipulator modes; MODE_SCALE is configured here but is not among the items
           // buildManipulatorMenu adds.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
           }

           if (wmiCommandProxy != null)
           {
              // Manipulator entries carry an identifier in the third slot and leave the sixth slot
              // null. Sonde de ~point marks p, the mnemonic buildTransformPointProbeItem sets, and
              // the second slot is its tooltip.
              wmiCommandProxy.setResources(new String[]
              { "Sonde de ~point",
                "Sonde de point",
                "pprobe",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Transform.MODE_PPROBE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Rotate mode.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Transform.MODE_ROTATE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
           }

           if (wmiCommandProxy != null)
           {
              // Pivote~r marks the final r, matching buildTransformRotateItem's mnemonic r.
              wmiCommandProxy.setResources(new String[]
              { "Pivote~r",
                "Pivoter le graphique",
                "rotate",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Transform.MODE_ROTATE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Translate mode.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Transform.MODE_TRANSLATE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
           }

           if (wmiCommandProxy != null)
           {
              // Tr~anslation marks a, matching buildTransformTranslateItem, and the second slot is
              // the bare word Translation.
              wmiCommandProxy.setResources(new String[]
              { "Tr~anslation",
                "Translation",
                "translate",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Transform.MODE_TRANSLATE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Scale mode, configured without a matching menu helper in this class.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Transform.MODE_SCALE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
           }

           if (wmiCommandProxy != null)
           {
              // Per~spective marks s. Its identifier scale_plus is the same one the zoom-in entry
              // below uses.
              wmiCommandProxy.setResources(new String[]
              { "Per~spective",
                "Changer la perspective des axes du graphique",
                "scale_plus",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Transform.MODE_SCALE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Zoom-in mode.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_IN");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
           }

           if (wmiCommandProxy != null)
           {
              // Agrandir appears as label and second slot with no tilde; buildTransformZoomInItem
              // sets the same tooltip and no mnemonic.
              wmiCommandProxy.setResources(new String[]
              { "Agrandir",
                "Agrandir",
                "scale_plus",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Transform.MODE_SCALE_ZOOM_IN"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Zoom-out mode.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
           }

           if (wmiCommandProxy != null)
           {
              // Rétrécir in label and second slot, with scale_minus in the third slot against
              // scale_plus for zoom-in.
              wmiCommandProxy.setResources(new String[]
              { "Rétrécir",
                "Rétrécir",
                "scale_minus",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Transform.MODE_SCALE_ZOOM_OUT"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Click-and-drag mode, the last manipulator entry.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Transform.MODE_CLICK_AND_DRAG");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
           }

           if (wmiCommandProxy != null)
           {
              // ~Cliquer et Glisser marks C, matching buildTransformClickAndDragItem; the second
              // slot, Exécuter le code Cliquer et Glisser, is that helper's tooltip.
              wmiCommandProxy.setResources(new String[]
              { "~Cliquer et Glisser",
                "Exécuter le code Cliquer et Glisser",
                "clickonplot",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Transform.MODE_CLICK_AND_DRAG"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // Setting resources for the probe commands

           wmiCommandProxy = (WmiCommand)map.get("Plot.Probe.PROBE_NONE");

           // Probe commands; all four names are also fetched by the probe submenu helpers.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
           }

           if (wmiCommandProxy != null)
           {
              // Probe entries follow the manipulator layout: label, a second-slot text that
              // matches the helper's tooltip, an identifier and a null sixth slot. Here Aucun is
              // shown with the tooltip Outil sélection.
              wmiCommandProxy.setResources(new String[]
              { "Aucun",
                "Outil sélection",
                "FreeCursor",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Probe.PROBE_NONE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Cursor-position probe.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Probe.PROBE_CURSOR");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
           }

           if (wmiCommandProxy != null)
           {
              // The second slot matches the tooltip set by buildProbeCursorItem, and
              // ExtendedFreeCursor fills the third slot.
              wmiCommandProxy.setResources(new String[]
              { "Position du curseur",
                "Position du curseur en coordonnés graphiques",
                "ExtendedFreeCursor",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Probe.PROBE_CURSOR"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Nearest-datum probe, configured before NEARLINE although the menu shows NEARLINE
           // first.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Probe.PROBE_NEARDATUM");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
           }

           if (wmiCommandProxy != null)
           {
              // Donnée la plus près as label, with the longer second-slot text reused as
              // buildProbeNearDatumItem's tooltip.
              wmiCommandProxy.setResources(new String[]
              { "Donnée la plus près",
                "Le point le plus près définie dans la structure graphique",
                "ExtendedSnapDataCursor",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Probe.PROBE_NEARDATUM"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

           // Nearest-point-on-line probe.
           wmiCommandProxy = (WmiCommand)map.get("Plot.Probe.PROBE_NEARLINE");

           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
           }

           if (wmiCommandProxy != null)
           {
              // Label and second slot differ only by the leading article; ExtendedSnapCursor fills
              // the third slot.
              wmiCommandProxy.setResources(new String[]
              { "Point le plus près sur la ligne",
                "Le point le plus près sur la ligne",
                "ExtendedSnapCursor",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Probe.PROBE_NEARLINE"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

        // resetting the axes view

           wmiCommandProxy = (WmiCommand)map.get("Plot.Axes.SET_DEFAULT_VIEW");

           // Resetting the axes view; configured last, just before auto-registration is restored.
           if (wmiCommandProxy == null)
           { // We have to import this one
               wmiCommandProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
           }

           if (wmiCommandProxy != null)
           {
              // Réinitialiser l'affichage fills slots one, two and six, matching the label and
              // tooltip of buildAxesSetDefaultViewItem, and defaxes fills the third slot.
              wmiCommandProxy.setResources(new String[]
              { "Réinitialiser l'affichage",
                "Réinitialiser l'affichage",
                "defaxes",
                null,
                null,
                "Réinitialiser l'affichage",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

              if (map.containsKey("Plot.Axes.SET_DEFAULT_VIEW"))
              {
                   WmiCommand.registerCommand(wmiCommandProxy);
              }
           }

      // Restores auto-registration. Any new block must go above this line to run with the flag off
      // like the others.
      WmiCommand.setAutoRegister(true);

      // Returns true in every case; a name the registry did not know leaves the result unchanged,
      // so callers cannot tell from the return value how many commands were configured.
      return true;
    }

    /**
     * Build the Plot menu.
     */
    public void buildMenu(JMenu menu)
    {
        // Delegates all work to buildPlotMenu. Items and submenus are appended to the given menu,
        // and its text and mnemonic are overwritten.
        buildPlotMenu(menu);
    }

    /**
     * Builds the plot menu from sixteen submenus plus one scaling item, in four groups split by
     * three separators. Each submenu is built fully before being added. Submenus are added even if
     * every item in them was left out, while the scaling item is skipped when its helper returns
     * null. The top-level mnemonics are all different once case is ignored: S, y, L, g, C, r, I,
     * O, H, A, d, T, n, M, P and E.
     */
    private void buildPlotMenu(JMenu plotMenu)
    {
        // Graphique is the French menu title; the trailing comment gives the matching English
        // word.
        plotMenu.setText("Graphique"); // plot
        // AbstractButton.setMnemonic(char) maps a lower-case letter to the same key as its
        // upper-case form, so p selects this menu, and Swing underlines the first p or P it finds
        // in Graphique.
        plotMenu.setMnemonic('p');

        // Build the sub menu
        JMenuItem menuItem = null;
        // subMenu is assigned a new JMenu before each group below, so each submenu object is
        // filled and added exactly once.
        JMenu subMenu = null;

        // Style
        subMenu = new JMenu();
        // Each build helper only sets text, mnemonic and items on the menu it is handed. Adding
        // the submenu to plotMenu happens on the next line, after it is complete.
        buildStyleMenu(subMenu);
        plotMenu.add(subMenu);

        // Symbol
        subMenu = new JMenu();
        buildSymbolMenu(subMenu);
        plotMenu.add(subMenu);

        // Line
        subMenu = new JMenu();
        buildLineMenu(subMenu);
        plotMenu.add(subMenu);

        // Gridstyle
        subMenu = new JMenu();
        buildGridStyleMenu(subMenu);
        plotMenu.add(subMenu);

        // Color
        subMenu = new JMenu();
        buildColorMenu(subMenu);
        plotMenu.add(subMenu);

        // Transparency
        subMenu = new JMenu();
        buildTransparencyMenu(subMenu);
        plotMenu.add(subMenu);

        // Glossiness
        subMenu = new JMenu();
        buildGlossinessMenu(subMenu);
        plotMenu.add(subMenu);

        // Orientation
        subMenu = new JMenu();
        buildOrientationMenu(subMenu);
        plotMenu.add(subMenu);

        // Light
        subMenu = new JMenu();
        buildLightMenu(subMenu);
        plotMenu.add(subMenu);

        // Separates the appearance submenus above from the axes, legend, title and scaling group
        // below.
        plotMenu.addSeparator();

        // Axes
        subMenu = new JMenu();
        buildAxesMenu(subMenu);
        plotMenu.add(subMenu);

        // Legend
        subMenu = new JMenu();
        buildLegendMenu(subMenu);
        plotMenu.add(subMenu);

        // Title
        subMenu = new JMenu();
        buildTitleMenu(subMenu);
        plotMenu.add(subMenu);

        // Scaling
        menuItem = buildScalingItem(plotMenu);
        // Scaling is a single item rather than a submenu. A null result simply omits it, with no
        // gap left between Title and the next separator.
        if (menuItem != null)
        {
            plotMenu.add(menuItem);
        }

        // Separates the scaling group from the manipulator and probe submenus.
        plotMenu.addSeparator();

        // Manipulator
        subMenu = new JMenu();
        buildManipulatorMenu(subMenu);
        plotMenu.add(subMenu);

        // Probe Info
        subMenu = new JMenu();
        buildProbeInfoMenu(subMenu);
        plotMenu.add(subMenu);

        // Separates the interaction submenus from animation and export.
        plotMenu.addSeparator();

        // Animation
        subMenu = new JMenu();
        buildAnimationMenu(subMenu);
        plotMenu.add(subMenu);

        // Export
        subMenu = new JMenu();
        buildExportMenu(subMenu);
        plotMenu.add(subMenu);
    }

    /**
     * Adds up to ten style items in fixed order. Each helper returns null when its command or item
     * is unavailable, and the null check before each add keeps such entries out. The submenu
     * itself is created by the caller.
     */
    private void buildStyleMenu(JMenu styleMenu)
    {
        styleMenu.setText("Style");
        // S is also the first letter of Style, so Swing underlines that first character.
        styleMenu.setMnemonic('S');

        JMenuItem item = null;

        item = buildStylePatchItem(styleMenu);
        if (item != null)
        {
            styleMenu.add(item);
        }

        item = buildStylePatchNoGridItem(styleMenu);
        if (item != null)
        {
            styleMenu.add(item);
        }

        item = buildStyleLineItem(styleMenu);
        if (item != null)
        {
            styleMenu.add(item);
        }

        item = buildStylePointItem(styleMenu);
        if (item != null)
        {
            styleMenu.add(item);
        }

        item = buildStylePointLineItem(styleMenu);
        if (item != null)
        {
            styleMenu.add(item);
        }

        item = buildStyleSurfaceItem(styleMenu);
        if (item != null)
        {
            styleMenu.add(item);
        }

        item = buildStyleSurfaceNoGridItem(styleMenu);
        if (item != null)
        {
            styleMenu.add(item);
        }

        item = buildStyleSurfaceContourItem(styleMenu);
        if (item != null)
        {
            styleMenu.add(item);
        }

        item = buildStyleContourItem(styleMenu);
        if (item != null)
        {
            styleMenu.add(item);
        }

        item = buildStyleHiddenItem(styleMenu);
        if (item != null)
        {
            styleMenu.add(item);
        }
    }

    /**
     * Returns a menu item bound to the polygon-with-outline style command, or null. The label and
     * tooltip are fixed French text here, matching the slot values loadCommands set for the same
     * name, and no mnemonic is set.
     */
    private JMenuItem buildStylePatchItem(JMenu styleMenu)
    {
        JMenuItem item = null;

        // The second argument true is passed by every menu helper in this class. A null result
        // means no item is made for this style.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cmd != null)
        {
            // The command builds the item from the given label. The helper still checks for null
            // rather than assuming an item comes back.
            item = cmd.createMenuItem("Polygone avec contour");
            if (item != null)
            {
                // Attaching the command as the action listener makes selecting the item run the
                // command.
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Polygone avec contour");
                // Also gives the command listeners tied to both the submenu and the item, so the
                // command can react to the menu as well as to the item.
                cmd.addMenuListeners(styleMenu, item);
            }
        }

        // Null when either the command or its item was unavailable, which buildStyleMenu treats as
        // no item.
        return item;
    }

    /**
     * Polygon without outline. Like the outline variant, it sets a tooltip but no mnemonic,
     * matching the tilde-free label loadCommands gave this name.
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu styleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Polygone");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Polygone");
                cmd.addMenuListeners(styleMenu, item);
            }
        }

        return item;
    }

    /**
     * Line style item; it is one of two style items with a mnemonic, L, the letter loadCommands
     * marked with the tilde in ~Ligne.
     */
    private JMenuItem buildStyleLineItem(JMenu styleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ligne");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Ligne");
                item.setMnemonic('L');
                cmd.addMenuListeners(styleMenu, item);
            }
        }

        return item;
    }

    /**
     * Point style item with mnemonic o, matching P~oint in loadCommands. Swing underlines the
     * first o, the second character of Point.
     */
    private JMenuItem buildStylePointItem(JMenu styleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Point");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Point");
                item.setMnemonic('o');
                cmd.addMenuListeners(styleMenu, item);
            }
        }

        return item;
    }

    /**
     * Point-and-line style item; loadCommands sets no resources under this name, so only the
     * label, tooltip and mnemonic P given here describe it.
     */
    private JMenuItem buildStylePointLineItem(JMenu styleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ligne et Point");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique point ligne");
                item.setMnemonic('P');
                cmd.addMenuListeners(styleMenu, item);
            }
        }

        return item;
    }

    /**
     * Surface with lines; the label and tooltip match the texts loadCommands gave
     * Plot.Style.SURFACE, and no mnemonic is set.
     */
    private JMenuItem buildStyleSurfaceItem(JMenu styleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Surface avec ligne");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Surface avec ligne");
                cmd.addMenuListeners(styleMenu, item);
            }
        }

        return item;
    }

    /**
     * Plain surface style; no mnemonic, in line with the tilde-free label in loadCommands.
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu styleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Surface");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Surface");
                cmd.addMenuListeners(styleMenu, item);
            }
        }

        return item;
    }

    /**
     * Surface with contour lines; label and tooltip repeat the loadCommands texts for this name.
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu styleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Surface avec courbes de niveau");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Surface avec courbes de niveau");
                cmd.addMenuListeners(styleMenu, item);
            }
        }

        return item;
    }

    /**
     * Contour-only style; loadCommands sets no resources under this name, so this helper supplies
     * the only text shown for it.
     */
    private JMenuItem buildStyleContourItem(JMenu styleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Courbes de niveau");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Courbes de niveau");
                cmd.addMenuListeners(styleMenu, item);
            }
        }

        return item;
    }

    /**
     * Hidden style, the last item in the style submenu; like the contour style, it is not
     * configured by loadCommands.
     */
    private JMenuItem buildStyleHiddenItem(JMenu styleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Masqué");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Masqué");
                cmd.addMenuListeners(styleMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds up to twelve symbol items. A separator sets off the default symbol, and a second
     * separator sets off the size item. Separators are added even when the items around them are
     * missing.
     */
    private void buildSymbolMenu(JMenu symbolMenu)
    {
        symbolMenu.setText("Symbole"); // symbol
        // y is used because S already belongs to the Style submenu at the same level. Swing
        // underlines the y in Symbole.
        symbolMenu.setMnemonic('y');

        JMenuItem item = null;

        item = buildSymbolAsteriskItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        item = buildSymbolDiagonalCrossItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        item = buildSymbolBoxItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        item = buildSymbolSolidBoxItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        item = buildSymbolCircleItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        item = buildSymbolSolidCircleItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        item = buildSymbolCrossItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        item = buildSymbolDiamondItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        item = buildSymbolSolidDiamondItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        item = buildSymbolPointItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        symbolMenu.addSeparator();

        item = buildSymbolDefaultItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }

        symbolMenu.addSeparator();

        item = buildSymbolSizeItem(symbolMenu);
        if (item != null)
        {
            symbolMenu.add(item);
        }
    }

    /**
     * Asterisk symbol, mnemonic A; loadCommands does not configure this name.
     */
    private JMenuItem buildSymbolAsteriskItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Astérisque");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Diagonal cross, mnemonic d, the first d in Croix diagonale; not configured by loadCommands.
     */
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Croix diagonale");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('d');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Box symbol, mnemonic B, the letter loadCommands marked in ~Boîte. This helper sets no
     * tooltip, in line with the null second slot there.
     */
    private JMenuItem buildSymbolBoxItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Boîte");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Filled box, mnemonic o, which falls on the o in Boîte, the label's second character; not
     * configured by loadCommands.
     */
    private JMenuItem buildSymbolSolidBoxItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Boîte (pleine)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('o');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Circle symbol, mnemonic C, matching ~Cercle in loadCommands.
     */
    private JMenuItem buildSymbolCircleItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Cercle");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Filled circle, mnemonic i. Cercle has no i, so Swing underlines the i in plein.
     */
    private JMenuItem buildSymbolSolidCircleItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Cercle (plein)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('i');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Cross symbol, mnemonic r rather than C, matching C~roix in loadCommands. C is already taken
     * by the circle item in this submenu.
     */
    private JMenuItem buildSymbolCrossItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Croix");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('r');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Diamond symbol; Losange contains no m, so the label carries an added (M) for the mnemonic M
     * to underline.
     */
    private JMenuItem buildSymbolDiamondItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Losange (M)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Filled diamond, mnemonic l. Swing underlines the first letter L or l, which here is the L at
     * the start of Losange.
     */
    private JMenuItem buildSymbolSolidDiamondItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Losange (plein)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('l');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Point symbol, mnemonic P, matching ~Point in loadCommands.
     */
    private JMenuItem buildSymbolPointItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Point");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Default symbol, mnemonic f, the letter loadCommands marked in Dé~faut. buildSymbolMenu
     * places it between two separators.
     */
    private JMenuItem buildSymbolDefaultItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Défaut");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('f');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Symbol size item; the trailing ellipsis in its label is the only sign here that it differs
     * from the other symbol items. It is not configured by loadCommands.
     */
    private JMenuItem buildSymbolSizeItem(JMenu symbolMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Taille du symbole...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('s');
                cmd.addMenuListeners(symbolMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds up to seven line styles, then the default style, then thickness, with a separator
     * before each of the last two. The mnemonics used here are S, o, a, H, L, c, t, D and W, all
     * different.
     */
    private void buildLineMenu(JMenu lineMenu)
    {
        lineMenu.setText("Ligne"); // line
        lineMenu.setMnemonic('L');

        JMenuItem item = null;

        item = buildLineStyleSolidItem(lineMenu);
        if (item != null)
        {
            lineMenu.add(item);
        }

        item = buildLineStyleDotItem(lineMenu);
        if (item != null)
        {
            lineMenu.add(item);
        }

        item = buildLineStyleDashItem(lineMenu);
        if (item != null)
        {
            lineMenu.add(item);
        }

        item = buildLineStyleDashDotItem(lineMenu);
        if (item != null)
        {
            lineMenu.add(item);
        }

        item = buildLineStyleLongDashItem(lineMenu);
        if (item != null)
        {
            lineMenu.add(item);
        }

        item = buildLineStyleSpaceDashItem(lineMenu);
        if (item != null)
        {
            lineMenu.add(item);
        }

        item = buildLineStyleSpaceDotItem(lineMenu);
        if (item != null)
        {
            lineMenu.add(item);
        }

        lineMenu.addSeparator();

        item = buildLineStyleDefaultItem(lineMenu);
        if (item != null)
        {
            lineMenu.add(item);
        }

        lineMenu.addSeparator();

        item = buildLineStyleThicknessItem(lineMenu);
        if (item != null)
        {
            lineMenu.add(item);
        }
    }

    /**
     * Solid line item, mnemonic S, matching ~Solide in loadCommands.
     */
    private JMenuItem buildLineStyleSolidItem(JMenu lineMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Solide");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(lineMenu, item);
            }
        }

        return item;
    }

    /**
     * Dotted line item, mnemonic o, matching P~oint under Plot.Linestyle.DOT.
     */
    private JMenuItem buildLineStyleDotItem(JMenu lineMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Point");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('o');
                cmd.addMenuListeners(lineMenu, item);
            }
        }

        return item;
    }

    /**
     * Dashed line item, mnemonic a, matching Tr~ait in loadCommands.
     */
    private JMenuItem buildLineStyleDashItem(JMenu lineMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Trait");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('a');
                cmd.addMenuListeners(lineMenu, item);
            }
        }

        return item;
    }

    /**
     * Dash-dot item. Neither word contains h, so the label adds (H) for the mnemonic H, as
     * loadCommands did with Trait Point (~H).
     */
    private JMenuItem buildLineStyleDashDotItem(JMenu lineMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Trait Point (H)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(lineMenu, item);
            }
        }

        return item;
    }

    /**
     * Long-dash item, mnemonic L; not configured by loadCommands.
     */
    private JMenuItem buildLineStyleLongDashItem(JMenu lineMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Long Trait");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(lineMenu, item);
            }
        }

        return item;
    }

    /**
     * Space-dash item, mnemonic c, which Swing finds first in Espace; not configured by
     * loadCommands.
     */
    private JMenuItem buildLineStyleSpaceDashItem(JMenu lineMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Espace Trait");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('c');
                cmd.addMenuListeners(lineMenu, item);
            }
        }

        return item;
    }

    /**
     * Space-dot item, mnemonic t. Espace has no t, so the underline falls on the t in Point.
     */
    private JMenuItem buildLineStyleSpaceDotItem(JMenu lineMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Espace Point");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('t');
                cmd.addMenuListeners(lineMenu, item);
            }
        }

        return item;
    }

    /**
     * Default line style, mnemonic D, matching ~Défaut in loadCommands.
     */
    private JMenuItem buildLineStyleDefaultItem(JMenu lineMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Défaut");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(lineMenu, item);
            }
        }

        return item;
    }

    /**
     * Line thickness item; the label contains no w, so (W) is added for the mnemonic W. Not
     * configured by loadCommands.
     */
    private JMenuItem buildLineStyleThicknessItem(JMenu lineMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Épaisseur de la ligne... (W)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('W');
                cmd.addMenuListeners(lineMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds the two grid styles; g is the first g in grille.
     */
    private void buildGridStyleMenu(JMenu gridStyleMenu)
    {
        gridStyleMenu.setText("Style de la grille"); // gridstyle
        gridStyleMenu.setMnemonic('g');

        JMenuItem item = null;

        item = buildGridStyleRectangularItem(gridStyleMenu);
        if (item != null)
        {
            gridStyleMenu.add(item);
        }

        item = buildGridStyleTriangularItem(gridStyleMenu);
        if (item != null)
        {
            gridStyleMenu.add(item);
        }
    }

    /**
     * Rectangular grid, mnemonic R, matching ~Rectangulaire in loadCommands; no tooltip, matching
     * the null second slot there.
     */
    private JMenuItem buildGridStyleRectangularItem(JMenu gridStyleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Rectangulaire");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(gridStyleMenu, item);
            }
        }

        return item;
    }

    /**
     * Triangular grid, mnemonic T, matching ~Triangulaire in loadCommands.
     */
    private JMenuItem buildGridStyleTriangularItem(JMenu gridStyleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Triangulaire");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(gridStyleMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds seven shading and special colour items, a separator, then fifteen named colours. None
     * of the Plot.Color names receives resources in loadCommands, so every label, mnemonic and
     * tooltip comes from these helpers.
     */
    private void buildColorMenu(JMenu colorMenu)
    {
        colorMenu.setText("Couleur"); // color
        colorMenu.setMnemonic('C');

        JMenuItem item = null;

        item = buildColorXyShadingItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorXyzShadingItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorZShadingItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorZHueItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorZGreyscaleItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorDefaultItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorNoneItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        colorMenu.addSeparator();

        item = buildColorBlueItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorBlackItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorCyanItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorGoldItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorGrayItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorGreenItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorOrangeItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorRedItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorYellowItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorNiagaraAzureItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorNiagaraBlueGreenItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorNiagaraBurgundyItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorNiagaraLeafGreenItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorNiagaraNavyItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }

        item = buildColorNiagaraPurpleItem(colorMenu);
        if (item != null)
        {
            colorMenu.add(item);
        }
    }

    /**
     * XY shading, mnemonic X.
     */
    private JMenuItem buildColorXyShadingItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("XY");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('X');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * XYZ shading; sets no mnemonic.
     */
    private JMenuItem buildColorXyzShadingItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("XYZ");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Z shading; no mnemonic.
     */
    private JMenuItem buildColorZShadingItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Z");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Z hue shading; no mnemonic.
     */
    private JMenuItem buildColorZHueItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Z Nuance");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Z greyscale shading; no mnemonic.
     */
    private JMenuItem buildColorZGreyscaleItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Z Échelle de gris");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Default colour, mnemonic d.
     */
    private JMenuItem buildColorDefaultItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Couleur par défaut");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('d');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * No colour, mnemonic n, which Swing underlines in Sans.
     */
    private JMenuItem buildColorNoneItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Sans couleur");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('n');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Blue, mnemonic B.
     */
    private JMenuItem buildColorBlueItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Bleu");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Black; Noire has no l, so the label adds (L) for the mnemonic L.
     */
    private JMenuItem buildColorBlackItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Noire (L)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Cyan, mnemonic C.
     */
    private JMenuItem buildColorCyanItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Cyan");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Gold; Or has no d, so (D) is added for the mnemonic D.
     */
    private JMenuItem buildColorGoldItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Or (D)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Grey; Gris has no a, so (A) is added for the mnemonic A.
     */
    private JMenuItem buildColorGrayItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Gris (A)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Green; Vert has no g, so (G) is added for the mnemonic G.
     */
    private JMenuItem buildColorGreenItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Vert (G)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Orange, mnemonic O.
     */
    private JMenuItem buildColorOrangeItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Orange");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Red, mnemonic R.
     */
    private JMenuItem buildColorRedItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Rouge");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Yellow; Jaune has no y, so (Y) is added for the mnemonic Y.
     */
    private JMenuItem buildColorYellowItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Jaune (Y)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('Y');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Azure, mnemonic z, which appears only in the colour word, so the underline falls there.
     */
    private JMenuItem buildColorNiagaraAzureItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Niagara Azure");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('z');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Blue-green, mnemonic e, which Swing finds first in BleuVert.
     */
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Niagara BleuVert");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('e');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Burgundy, mnemonic u, which first appears in Bourgogne.
     */
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Niagara Bourgogne");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('u');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Leaf green, mnemonic F, the F in FeuilleVerte.
     */
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Niagara FeuilleVerte");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Navy; neither word has a v, so (V) is added for the mnemonic V.
     */
    private JMenuItem buildColorNiagaraNavyItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Niagara Marine (V)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('V');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Purple, mnemonic P, the P in Pourpre.
     */
    private JMenuItem buildColorNiagaraPurpleItem(JMenu colorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Niagara Pourpre");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(colorMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds five fixed transparency values, a separator and a free-entry item. None of these items
     * sets a mnemonic, and loadCommands configures none of their names.
     */
    private void buildTransparencyMenu(JMenu transparencyMenu)
    {
        transparencyMenu.setText("Transparence"); // transparency
        // r is the first r in Transparence, its second character.
        transparencyMenu.setMnemonic('r');

        JMenuItem item = null;

        item = buildTransparency00Item(transparencyMenu);
        if (item != null)
        {
            transparencyMenu.add(item);
        }

        item = buildTransparency25Item(transparencyMenu);
        if (item != null)
        {
            transparencyMenu.add(item);
        }

        item = buildTransparency50Item(transparencyMenu);
        if (item != null)
        {
            transparencyMenu.add(item);
        }

        item = buildTransparency75Item(transparencyMenu);
        if (item != null)
        {
            transparencyMenu.add(item);
        }

        item = buildTransparency100Item(transparencyMenu);
        if (item != null)
        {
            transparencyMenu.add(item);
        }

        transparencyMenu.addSeparator();

        item = buildTransparencySetItem(transparencyMenu);
        if (item != null)
        {
            transparencyMenu.add(item);
        }
    }

    /**
     * The name's suffix over 100 gives the label: 00 becomes 0.0, and the tooltip repeats the
     * value after an equals sign.
     */
    private JMenuItem buildTransparency00Item(JMenu transparencyMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("0.0");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence=0.0");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 25 is shown as 0.25 in both label and tooltip.
     */
    private JMenuItem buildTransparency25Item(JMenu transparencyMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("0.25");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence=0.25");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 50 is shown as 0.5.
     */
    private JMenuItem buildTransparency50Item(JMenu transparencyMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("0.5");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence=0.5");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 75 is shown as 0.75.
     */
    private JMenuItem buildTransparency75Item(JMenu transparencyMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("0.75");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence=0.75");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 100 is shown as 1.0, the top of the five fixed values.
     */
    private JMenuItem buildTransparency100Item(JMenu transparencyMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("1.0");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence=1.0");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }

        return item;
    }

    /**
     * Free-entry transparency item under the name without a numeric suffix; the ellipsis in
     * Fixer... sets it apart from the fixed values.
     */
    private JMenuItem buildTransparencySetItem(JMenu transparencyMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Fixer...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }

        return item;
    }

    /**
     * Same five-values-plus-free-entry layout as the transparency submenu. Lustre has no i, so the
     * title adds (I) for the mnemonic I.
     */
    private void buildGlossinessMenu(JMenu glossinessMenu)
    {
        glossinessMenu.setText("Lustre (I)"); // glossiness
        glossinessMenu.setMnemonic('I');

        JMenuItem item = null;

        item = buildGlossiness00Item(glossinessMenu);
        if (item != null)
        {
            glossinessMenu.add(item);
        }

        item = buildGlossiness25Item(glossinessMenu);
        if (item != null)
        {
            glossinessMenu.add(item);
        }

        item = buildGlossiness50Item(glossinessMenu);
        if (item != null)
        {
            glossinessMenu.add(item);
        }

        item = buildGlossiness75Item(glossinessMenu);
        if (item != null)
        {
            glossinessMenu.add(item);
        }

        item = buildGlossiness100Item(glossinessMenu);
        if (item != null)
        {
            glossinessMenu.add(item);
        }

        glossinessMenu.addSeparator();

        item = buildGlossinessSetItem(glossinessMenu);
        if (item != null)
        {
            glossinessMenu.add(item);
        }
    }

    /**
     * Suffix 00 is shown as 0.0, with the tooltip Fixer le lustre=0.0.
     */
    private JMenuItem buildGlossiness00Item(JMenu glossinessMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("0.0");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre=0.0");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 25 is shown as 0.25.
     */
    private JMenuItem buildGlossiness25Item(JMenu glossinessMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("0.25");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre=0.25");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 50 is shown as 0.5.
     */
    private JMenuItem buildGlossiness50Item(JMenu glossinessMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("0.5");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre=0.5");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 75 is shown as 0.75.
     */
    private JMenuItem buildGlossiness75Item(JMenu glossinessMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("0.75");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre=0.75");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 100 is shown as 1.0.
     */
    private JMenuItem buildGlossiness100Item(JMenu glossinessMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("1.0");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre=1.0");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }

        return item;
    }

    /**
     * Free-entry glossiness item under the unsuffixed name, with label Fixer....
     */
    private JMenuItem buildGlossinessSetItem(JMenu glossinessMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Fixer...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds four reset items, three axis items, a separator and the projection item. No item here
     * sets a tooltip or mnemonic, which matches the null second slots and tilde-free labels
     * loadCommands gave the four reset names.
     */
    private void buildOrientationMenu(JMenu orientationMenu)
    {
        orientationMenu.setText("Orientation"); // orient
        orientationMenu.setMnemonic('O');

        JMenuItem item = null;

        item = buildOrientDefaultSettingsItem(orientationMenu);
        if (item != null)
        {
            orientationMenu.add(item);
        }

        item = buildOrientDefaultRotationItem(orientationMenu);
        if (item != null)
        {
            orientationMenu.add(item);
        }

        item = buildOrientDefaultTranslationItem(orientationMenu);
        if (item != null)
        {
            orientationMenu.add(item);
        }

        item = buildOrientDefaultScaleItem(orientationMenu);
        if (item != null)
        {
            orientationMenu.add(item);
        }

        item = buildOrientXAxisItem(orientationMenu);
        if (item != null)
        {
            orientationMenu.add(item);
        }

        item = buildOrientYAxisItem(orientationMenu);
        if (item != null)
        {
            orientationMenu.add(item);
        }

        item = buildOrientZAxisItem(orientationMenu);
        if (item != null)
        {
            orientationMenu.add(item);
        }

        orientationMenu.addSeparator();

        item = buildOrientProjectionItem(orientationMenu);
        if (item != null)
        {
            orientationMenu.add(item);
        }
    }

    /**
     * Resets orientation settings; loadCommands gave this name Orientation par défaut as its
     * sixth-slot text, while the item shows Défaut.
     */
    private JMenuItem buildOrientDefaultSettingsItem(JMenu orientationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Défaut");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientationMenu, item);
            }
        }

        return item;
    }

    /**
     * Resets rotation; label matches the loadCommands label for this name.
     */
    private JMenuItem buildOrientDefaultRotationItem(JMenu orientationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Rotation par défaut");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientationMenu, item);
            }
        }

        return item;
    }

    /**
     * Resets translation; label matches the loadCommands label.
     */
    private JMenuItem buildOrientDefaultTranslationItem(JMenu orientationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Déplacement par défaut");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientationMenu, item);
            }
        }

        return item;
    }

    /**
     * Resets scale; label matches the loadCommands label.
     */
    private JMenuItem buildOrientDefaultScaleItem(JMenu orientationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Taille par défaut");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientationMenu, item);
            }
        }

        return item;
    }

    /**
     * X axis orientation; not configured by loadCommands.
     */
    private JMenuItem buildOrientXAxisItem(JMenu orientationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Axe X");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientationMenu, item);
            }
        }

        return item;
    }

    /**
     * Y axis orientation; not configured by loadCommands.
     */
    private JMenuItem buildOrientYAxisItem(JMenu orientationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Axe Y");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientationMenu, item);
            }
        }

        return item;
    }

    /**
     * Z axis orientation; not configured by loadCommands.
     */
    private JMenuItem buildOrientZAxisItem(JMenu orientationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Axe Z");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientationMenu, item);
            }
        }

        return item;
    }

    /**
     * Projection item, placed after the separator; not configured by loadCommands.
     */
    private JMenuItem buildOrientProjectionItem(JMenu orientationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Projection");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientationMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds the six lighting items in the order they are configured in loadCommands. Éclairage has
     * no h, so the title adds (H) for the mnemonic H.
     */
    private void buildLightMenu(JMenu lightMenu)
    {
        lightMenu.setText("Éclairage (H)"); // Light
        lightMenu.setMnemonic('H');

        JMenuItem item = null;

        item = buildLightNoneItem(lightMenu);
        if (item != null)
        {
            lightMenu.add(item);
        }

        item = buildLight1Item(lightMenu);
        if (item != null)
        {
            lightMenu.add(item);
        }

        item = buildLight2Item(lightMenu);
        if (item != null)
        {
            lightMenu.add(item);
        }

        item = buildLight3Item(lightMenu);
        if (item != null)
        {
            lightMenu.add(item);
        }

        item = buildLight4Item(lightMenu);
        if (item != null)
        {
            lightMenu.add(item);
        }

        item = buildLightUserItem(lightMenu);
        if (item != null)
        {
            lightMenu.add(item);
        }
    }

    /**
     * No lighting; shows Aucun, while loadCommands gave this name the longer sixth-slot text Aucun
     * Éclairage.
     */
    private JMenuItem buildLightNoneItem(JMenu lightMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Aucun");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }

        return item;
    }

    /**
     * First lighting preset; no tooltip or mnemonic, matching the null second slot and tilde-free
     * label in loadCommands.
     */
    private JMenuItem buildLight1Item(JMenu lightMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éclairage 1");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }

        return item;
    }

    /**
     * Second lighting preset.
     */
    private JMenuItem buildLight2Item(JMenu lightMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éclairage 2");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }

        return item;
    }

    /**
     * Third lighting preset.
     */
    private JMenuItem buildLight3Item(JMenu lightMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éclairage 3");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }

        return item;
    }

    /**
     * Fourth lighting preset.
     */
    private JMenuItem buildLight4Item(JMenu lightMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éclairage 4");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }

        return item;
    }

    /**
     * User lighting, the one lighting name loadCommands gave NONE in the eighth slot.
     */
    private JMenuItem buildLightUserItem(JMenu lightMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Utilisateur");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds four axis styles, then view reset, then properties, then four second-axis items, then
     * the labels submenu, then two gridline items. Five separators split these groups. The style
     * items use the 3D names, so they show the resources loadCommands set under Plot.Axes.NORMAL3D
     * and the other 3D variants.
     */
    private void buildAxesMenu(JMenu axesMenu)
    {
        axesMenu.setText("Axes");
        axesMenu.setMnemonic('A');

        JMenuItem item = null;

        item = buildAxesNormal3DItem(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        item = buildAxesBox3DItem(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        item = buildAxesFrame3DItem(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        item = buildAxesNone3DItem(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        axesMenu.addSeparator();

        item = buildAxesSetDefaultViewItem(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        axesMenu.addSeparator();

        item = buildAxesPropertiesItem(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        axesMenu.addSeparator();

        item = buildAxesCreateSecondAxisItem(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        item = buildAxesRemoveSecondAxisItem(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        item = buildAxesView0Item(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        item = buildAxesView1Item(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        axesMenu.addSeparator();

        JMenu labelsMenu = new JMenu();
        buildLabelsMenu(labelsMenu);
        axesMenu.add(labelsMenu);

        axesMenu.addSeparator();

        item = buildAxesDefaultGridlinesItem(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }

        item = buildAxesGridlinePropertiesItem(axesMenu);
        if (item != null)
        {
            axesMenu.add(item);
        }
    }

    /**
     * Normal axes, mnemonic N and tooltip Style axe normal, both matching the loadCommands entry
     * for Plot.Axes.NORMAL3D.
     */
    private JMenuItem buildAxesNormal3DItem(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Normal");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style axe normal");
                item.setMnemonic('N');
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }

    /**
     * Box axes, mnemonic b, which Swing finds in boîte rather than in En, matching En ~boîte in
     * loadCommands.
     */
    private JMenuItem buildAxesBox3DItem(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("En boîte");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style axe en boîte");
                item.setMnemonic('b');
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }

    /**
     * Framed axes; Cadré has no f, so the label adds (F) for the mnemonic F.
     */
    private JMenuItem buildAxesFrame3DItem(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Cadré (F)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style axe cadré");
                item.setMnemonic('F');
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }

    /**
     * No axes; Aucun has no o, so the label adds (O) for the mnemonic O.
     */
    private JMenuItem buildAxesNone3DItem(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Aucun (O)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Style aucun axe");
                item.setMnemonic('O');
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }


    /**
     * View reset item with identical label and tooltip, both matching the loadCommands texts for
     * this name; no mnemonic, as the loadCommands label has no tilde.
     */
    private JMenuItem buildAxesSetDefaultViewItem(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Réinitialiser l'affichage");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Réinitialiser l'affichage");
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }

    /**
     * Axis properties dialog item, mnemonic P; not configured by loadCommands.
     */
    private JMenuItem buildAxesPropertiesItem(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Propriétés...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Changer les propriétés de l'axe");
                item.setMnemonic('P');
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }

    /**
     * Creates a second axis; label and tooltip are the same text, and no mnemonic is set.
     */
    private JMenuItem buildAxesCreateSecondAxisItem(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Créer un deuxième axe");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Créer un deuxième axe");
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }

    /**
     * Removes the second axis; label and tooltip are the same text.
     */
    private JMenuItem buildAxesRemoveSecondAxisItem(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Enlever le deuxième axe");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever le deuxième axe");
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }

    /**
     * Moves to the first axis; label and tooltip are the same text.
     */
    private JMenuItem buildAxesView0Item(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Déplacer au premier axe");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Déplacer au premier axe");
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }

    /**
     * Moves to the second axis; label and tooltip are the same text.
     */
    private JMenuItem buildAxesView1Item(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Déplacer au deuxième axe");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Déplacer au deuxième axe");
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds four groups of three label items, for horizontal, vertical, Z and secondary axes, split
     * by separators. The labels submenu and its items set no mnemonic.
     */
    private void buildLabelsMenu(JMenu labelsMenu)
    {
        labelsMenu.setText("Étiquettes"); // labels

        JMenuItem item = null;

        item = buildLabelAddXItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        item = buildLabelEditXItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        item = buildLabelRemoveXItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        labelsMenu.addSeparator();

        item = buildLabelAddYItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        item = buildLabelEditYItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        item = buildLabelRemoveYItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        labelsMenu.addSeparator();

        item = buildLabelAddZItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        item = buildLabelEditZItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        item = buildLabelRemoveZItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        labelsMenu.addSeparator();

        item = buildLabelAddSecondYItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        item = buildLabelEditSecondYItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }

        item = buildLabelRemoveSecondYItem(labelsMenu);
        if (item != null)
        {
            labelsMenu.add(item);
        }
    }

    /**
     * Adds the horizontal axis label; the tooltip matches the second slot loadCommands gave
     * Plot.Axes.Labels.ADD0X.
     */
    private JMenuItem buildLabelAddXItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ajouter l'horizontal");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter une étiquette à l'axe horizontal");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Edits the horizontal axis label; tooltip matches the loadCommands second slot.
     */
    private JMenuItem buildLabelEditXItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éditer l'horizontal");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Éditer l'étiquette de l'axe horizontal");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Removes the horizontal axis label; tooltip matches the loadCommands second slot.
     */
    private JMenuItem buildLabelRemoveXItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Enlever l'horizontal");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever l'étiquette de l'axe horizontal");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds the vertical axis label; tooltip matches the loadCommands second slot.
     */
    private JMenuItem buildLabelAddYItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ajouter le vertical");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter une étiquette à l'axe vertical");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Edits the vertical axis label.
     */
    private JMenuItem buildLabelEditYItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éditer le vertical");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Éditer l'étiquette de l'axe vertical");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Removes the vertical axis label.
     */
    private JMenuItem buildLabelRemoveYItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Enlever le vertical");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever l'étiquette de l'axe vertical");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds the Z axis label; loadCommands configures no 0Z name, so these texts are the only ones
     * for it.
     */
    private JMenuItem buildLabelAddZItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ajouter Z");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter une étiquette à l'axe Z");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Edits the Z axis label; not configured by loadCommands.
     */
    private JMenuItem buildLabelEditZItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éditer Z");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Éditer l'étiquette de l'axe Z");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Removes the Z axis label; not configured by loadCommands.
     */
    private JMenuItem buildLabelRemoveZItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Enlever Z");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever une étiquette à l'axe Z");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds the secondary axis label; tooltip matches the second slot loadCommands gave
     * Plot.Axes.Labels.ADD1Y.
     */
    private JMenuItem buildLabelAddSecondYItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ajouter un axe secondaire");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter l'étiquette de l'axe secondaire");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Edits the secondary axis label; the tooltip repeats the loadCommands text exactly, verb form
     * included.
     */
    private JMenuItem buildLabelEditSecondYItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éditer l'axe secondaire");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Édite une étiquette à l'axe secondaire");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Removes the secondary axis label, the last item of the labels submenu.
     */
    private JMenuItem buildLabelRemoveSecondYItem(JMenu labelsMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Enlever l'axe secondaire");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever l'étiquette de l'axe secondaire");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }

        return item;
    }

    /**
     * Toggles default gridlines, mnemonic g, the g in Basculer le quadrillage's last word.
     */
    private JMenuItem buildAxesDefaultGridlinesItem(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Basculer le quadrillage");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Basculer le quadrillage");
                item.setMnemonic('g');
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }

    /**
     * Gridline properties, also given mnemonic g, the g in quadrillage.
     */
    private JMenuItem buildAxesGridlinePropertiesItem(JMenu axesMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Propriétés du quadrillage");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Changer les propriétés du quadrillage");
                item.setMnemonic('g');
                cmd.addMenuListeners(axesMenu, item);
            }
        }

        return item;
    }


    /**
     * Adds show, edit, add and remove items, then a position submenu that is always added even if
     * it ends up empty. d is the first d in Légende.
     */
    private void buildLegendMenu(JMenu legendMenu)
    {
        legendMenu.setText("Légende"); // legend
        legendMenu.setMnemonic('d');

        JMenuItem item = null;

        item = buildLegendShowItem(legendMenu);
        if (item != null)
        {
            legendMenu.add(item);
        }

        item = buildLegendEditItem(legendMenu);
        if (item != null)
        {
            legendMenu.add(item);
        }

        item = buildLegendAddItem(legendMenu);
        if (item != null)
        {
            legendMenu.add(item);
        }

        item = buildLegendRemoveItem(legendMenu);
        if (item != null)
        {
            legendMenu.add(item);
        }

        JMenu legendPositionMenu = new JMenu();
        buildLegendPositionMenu(legendPositionMenu);
        legendMenu.add(legendPositionMenu);
    }

    /**
     * Shows the legend; the label has no s, so (S) is added for the mnemonic S.
     */
    private JMenuItem buildLegendShowItem(JMenu legendMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Afficher la légende (S)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(legendMenu, item);
            }
        }

        return item;
    }

    /**
     * Opens legend editing, mnemonic e, which Swing finds first in Éditer only if it matches
     * case-insensitively, otherwise in les.
     */
    private JMenuItem buildLegendEditItem(JMenu legendMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éditer les légendes...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('e');
                cmd.addMenuListeners(legendMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds a legend; no mnemonic or tooltip.
     */
    private JMenuItem buildLegendAddItem(JMenu legendMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ajouter une légende");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(legendMenu, item);
            }
        }

        return item;
    }

    /**
     * Removes a legend; no mnemonic or tooltip.
     */
    private JMenuItem buildLegendRemoveItem(JMenu legendMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Enlever une légende");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(legendMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds the four legend positions; P is the first letter of Position.
     */
    private void buildLegendPositionMenu(JMenu legendPositionMenu)
    {
        legendPositionMenu.setText("Position"); // legend:position
        legendPositionMenu.setMnemonic('P');

        JMenuItem item = null;

        item = buildLegendPositionTopItem(legendPositionMenu);
        if (item != null)
        {
            legendPositionMenu.add(item);
        }

        item = buildLegendPositionBottomItem(legendPositionMenu);
        if (item != null)
        {
            legendPositionMenu.add(item);
        }

        item = buildLegendPositionLeftItem(legendPositionMenu);
        if (item != null)
        {
            legendPositionMenu.add(item);
        }

        item = buildLegendPositionRightItem(legendPositionMenu);
        if (item != null)
        {
            legendPositionMenu.add(item);
        }
    }

    /**
     * Top position, mnemonic t, the t in Haut.
     */
    private JMenuItem buildLegendPositionTopItem(JMenu legendPositionMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Haut");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Haut");
                item.setMnemonic('t');
                cmd.addMenuListeners(legendPositionMenu, item);
            }
        }

        return item;
    }

    /**
     * Bottom position, mnemonic B.
     */
    private JMenuItem buildLegendPositionBottomItem(JMenu legendPositionMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Bas");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Bas");
                item.setMnemonic('B');
                cmd.addMenuListeners(legendPositionMenu, item);
            }
        }

        return item;
    }

    /**
     * Left position; Gauche has no f, so (F) is added for the mnemonic F.
     */
    private JMenuItem buildLegendPositionLeftItem(JMenu legendPositionMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Gauche (F)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Gauche");
                item.setMnemonic('F');
                cmd.addMenuListeners(legendPositionMenu, item);
            }
        }

        return item;
    }

    /**
     * Right position, mnemonic r, the r in Droite.
     */
    private JMenuItem buildLegendPositionRightItem(JMenu legendPositionMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Droite");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Droite");
                item.setMnemonic('r');
                cmd.addMenuListeners(legendPositionMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds three title items, a separator and three caption items. No item sets a mnemonic,
     * matching the tilde-free labels loadCommands gave all six names.
     */
    private void buildTitleMenu(JMenu titleMenu)
    {
        titleMenu.setText("Titre"); // title
        titleMenu.setMnemonic('T');

        JMenuItem item = null;

        item = buildTitleAddItem(titleMenu);
        if (item != null)
        {
            titleMenu.add(item);
        }

        item = buildTitleEditItem(titleMenu);
        if (item != null)
        {
            titleMenu.add(item);
        }

        item = buildTitleRemoveItem(titleMenu);
        if (item != null)
        {
            titleMenu.add(item);
        }

        titleMenu.addSeparator();

        item = buildCaptionAddItem(titleMenu);
        if (item != null)
        {
            titleMenu.add(item);
        }

        item = buildCaptionEditItem(titleMenu);
        if (item != null)
        {
            titleMenu.add(item);
        }

        item = buildCaptionRemoveItem(titleMenu);
        if (item != null)
        {
            titleMenu.add(item);
        }
    }

    /**
     * Adds a title; label and tooltip match the text loadCommands repeated in slots one, two and
     * six.
     */
    private JMenuItem buildTitleAddItem(JMenu titleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ajouter un titre");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter un titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }

        return item;
    }

    /**
     * Edits the title; same text in label and tooltip.
     */
    private JMenuItem buildTitleEditItem(JMenu titleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éditer le titre");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Éditer le titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }

        return item;
    }

    /**
     * Removes the title.
     */
    private JMenuItem buildTitleRemoveItem(JMenu titleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Enlever le titre");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever le titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds a caption; captions use sous-titre in their text.
     */
    private JMenuItem buildCaptionAddItem(JMenu titleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ajouter un sous-titre");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter un sous-titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }

        return item;
    }

    /**
     * Edits the caption.
     */
    private JMenuItem buildCaptionEditItem(JMenu titleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Éditer le sous-titre");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Éditer le sous-titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }

        return item;
    }

    /**
     * Removes the caption, the last title-menu item.
     */
    private JMenuItem buildCaptionRemoveItem(JMenu titleMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Enlever le sous-titre");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever le sous-titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }

        return item;
    }

    /**
     * Single scaling toggle added directly to the plot menu. Its mnemonic n falls on the first n
     * in contrainte. Its name, Plot.SCALING, is not one that loadCommands configures.
     */
    private JMenuItem buildScalingItem(JMenu plotMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Échelle contrainte");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Basculer l'échelle avec/sans contrainte");
                item.setMnemonic('n');
                cmd.addMenuListeners(plotMenu, item);
            }
        }

        return item;
    }


    /**
     * Adds six manipulator items. The three with mnemonics, p, r, a and C, match the tilded
     * letters loadCommands gave the same names.
     */
    private void buildManipulatorMenu(JMenu manipulatorMenu)
    {
        manipulatorMenu.setText("Manipulateur"); // manip
        manipulatorMenu.setMnemonic('M');

        JMenuItem item = null;

        item = buildTransformPointProbeItem(manipulatorMenu);
        if (item != null)
        {
            manipulatorMenu.add(item);
        }

        item = buildTransformRotateItem(manipulatorMenu);
        if (item != null)
        {
            manipulatorMenu.add(item);
        }

        item = buildTransformTranslateItem(manipulatorMenu);
        if (item != null)
        {
            manipulatorMenu.add(item);
        }

        item = buildTransformZoomInItem(manipulatorMenu);
        if (item != null)
        {
            manipulatorMenu.add(item);
        }

        item = buildTransformZoomOutItem(manipulatorMenu);
        if (item != null)
        {
            manipulatorMenu.add(item);
        }

        item = buildTransformClickAndDragItem(manipulatorMenu);
        if (item != null)
        {
            manipulatorMenu.add(item);
        }
    }

    /**
     * Point probe, mnemonic p, matching Sonde de ~point.
     */
    private JMenuItem buildTransformPointProbeItem(JMenu manipulatorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Sonde de point");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Sonde de point");
                item.setMnemonic('p');
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }

        return item;
    }

    /**
     * Rotate, mnemonic r, matching Pivote~r; Swing underlines the final r of Pivoter.
     */
    private JMenuItem buildTransformRotateItem(JMenu manipulatorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Pivoter");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Pivoter le graphique");
                item.setMnemonic('r');
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }

        return item;
    }

    /**
     * Translate, mnemonic a, matching Tr~anslation.
     */
    private JMenuItem buildTransformTranslateItem(JMenu manipulatorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Translation");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Translation");
                item.setMnemonic('a');
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }

        return item;
    }

    /**
     * Zoom in; no mnemonic, matching the tilde-free Agrandir in loadCommands.
     */
    private JMenuItem buildTransformZoomInItem(JMenu manipulatorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Agrandir");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Agrandir");
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }

        return item;
    }

    /**
     * Zoom out; no mnemonic, matching the tilde-free Rétrécir.
     */
    private JMenuItem buildTransformZoomOutItem(JMenu manipulatorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Rétrécir");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Rétrécir");
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }

        return item;
    }

    /**
     * Click and drag, mnemonic C, matching ~Cliquer et Glisser.
     */
    private JMenuItem buildTransformClickAndDragItem(JMenu manipulatorMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Cliquer et Glisser");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Exécuter le code Cliquer et Glisser");
                item.setMnemonic('C');
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds four probe items, none with a mnemonic. The title has no p in its words, so it adds (P)
     * for the menu's own mnemonic P.
     */
    private void buildProbeInfoMenu(JMenu probeInfoMenu)
    {
        probeInfoMenu.setText("Info de la sonde (P)"); // probeinfo
        probeInfoMenu.setMnemonic('P');

        JMenuItem item = null;

        item = buildProbeNoneItem(probeInfoMenu);
        if (item != null)
        {
            probeInfoMenu.add(item);
        }

        item = buildProbeCursorItem(probeInfoMenu);
        if (item != null)
        {
            probeInfoMenu.add(item);
        }

        item = buildProbeNearLineItem(probeInfoMenu);
        if (item != null)
        {
            probeInfoMenu.add(item);
        }

        item = buildProbeNearDatumItem(probeInfoMenu);
        if (item != null)
        {
            probeInfoMenu.add(item);
        }
    }

    /**
     * No probe; the tooltip Outil sélection matches the second slot loadCommands gave this name.
     */
    private JMenuItem buildProbeNoneItem(JMenu probeInfoMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Aucun");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Outil sélection");
                cmd.addMenuListeners(probeInfoMenu, item);
            }
        }

        return item;
    }

    /**
     * Cursor position probe; tooltip matches the loadCommands second slot.
     */
    private JMenuItem buildProbeCursorItem(JMenu probeInfoMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Position du curseur");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Position du curseur en coordonnés graphiques");
                cmd.addMenuListeners(probeInfoMenu, item);
            }
        }

        return item;
    }

    /**
     * Nearest point on line; added before the nearest-datum item although loadCommands configures
     * the two in the other order.
     */
    private JMenuItem buildProbeNearLineItem(JMenu probeInfoMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Point le plus près sur la ligne");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Le point le plus près sur la ligne");
                cmd.addMenuListeners(probeInfoMenu, item);
            }
        }

        return item;
    }

    /**
     * Nearest datum probe; tooltip matches the loadCommands second slot.
     */
    private JMenuItem buildProbeNearDatumItem(JMenu probeInfoMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Donnée la plus près");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Le point le plus près définie dans la structure graphique");
                cmd.addMenuListeners(probeInfoMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds play and stop, next frame, three direction items, two cycle items and two speed items,
     * in five groups split by four separators. The animation submenu itself gets no mnemonic.
     */
    private void buildAnimationMenu(JMenu animationMenu)
    {
        animationMenu.setText("Animation"); // animation

        JMenuItem item = null;

        item = buildAnimationPlayItem(animationMenu);
        if (item != null)
        {
            animationMenu.add(item);
        }

        item = buildAnimationStopItem(animationMenu);
        if (item != null)
        {
            animationMenu.add(item);
        }

        animationMenu.addSeparator();

        item = buildAnimationNextFrameItem(animationMenu);
        if (item != null)
        {
            animationMenu.add(item);
        }

        animationMenu.addSeparator();

        item = buildAnimationForwardItem(animationMenu);
        if (item != null)
        {
            animationMenu.add(item);
        }

        item = buildAnimationBackwardItem(animationMenu);
        if (item != null)
        {
            animationMenu.add(item);
        }

        item = buildAnimationOscillateItem(animationMenu);
        if (item != null)
        {
            animationMenu.add(item);
        }

        animationMenu.addSeparator();

        item = buildAnimationSingleItem(animationMenu);
        if (item != null)
        {
            animationMenu.add(item);
        }

        item = buildAnimationContinuousItem(animationMenu);
        if (item != null)
        {
            animationMenu.add(item);
        }

        animationMenu.addSeparator();

        item = buildAnimationFasterItem(animationMenu);
        if (item != null)
        {
            animationMenu.add(item);
        }

        item = buildAnimationSlowerItem(animationMenu);
        if (item != null)
        {
            animationMenu.add(item);
        }
    }

    /**
     * Play; Jouer has no l, so (L) is added for the mnemonic L.
     */
    private JMenuItem buildAnimationPlayItem(JMenu animationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Jouer (L)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Démarrer/Poursuivre l'animation");
                item.setMnemonic('L');
                cmd.addMenuListeners(animationMenu, item);
            }
        }

        return item;
    }

    /**
     * Stop, mnemonic t, the t in Arrêter.
     */
    private JMenuItem buildAnimationStopItem(JMenu animationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Arrêter");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Arrêter/Pauser l'animation");
                item.setMnemonic('t');
                cmd.addMenuListeners(animationMenu, item);
            }
        }

        return item;
    }

    /**
     * Next frame; the one animation item whose name loadCommands also configures, with the same
     * label and tooltip.
     */
    private JMenuItem buildAnimationNextFrameItem(JMenu animationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Cadre suivant");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Cadre suivant");
                cmd.addMenuListeners(animationMenu, item);
            }
        }

        return item;
    }

    /**
     * Forward play; the label has no f, so (F) is added for the mnemonic F.
     */
    private JMenuItem buildAnimationForwardItem(JMenu animationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Vers l'avant (F)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Jouer l'animation vers l'avant");
                item.setMnemonic('F');
                cmd.addMenuListeners(animationMenu, item);
            }
        }

        return item;
    }

    /**
     * Backward play; the label has no b, so (B) is added for the mnemonic B.
     */
    private JMenuItem buildAnimationBackwardItem(JMenu animationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Vers l'arrière (B)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Jouer l'animation vers l'arrière");
                item.setMnemonic('B');
                cmd.addMenuListeners(animationMenu, item);
            }
        }

        return item;
    }


    /**
     * Oscillate, mnemonic O.
     */
    private JMenuItem buildAnimationOscillateItem(JMenu animationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Osciller");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("L'animation joue dans les deux directions");
                item.setMnemonic('O');
                cmd.addMenuListeners(animationMenu, item);
            }
        }

        return item;
    }

    /**
     * Single cycle, mnemonic S.
     */
    private JMenuItem buildAnimationSingleItem(JMenu animationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Simple");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Cycle simple");
                item.setMnemonic('S');
                cmd.addMenuListeners(animationMenu, item);
            }
        }

        return item;
    }

    /**
     * Continuous cycle, mnemonic C.
     */
    private JMenuItem buildAnimationContinuousItem(JMenu animationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Continu");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Cycle continu");
                item.setMnemonic('C');
                cmd.addMenuListeners(animationMenu, item);
            }
        }

        return item;
    }


    /**
     * Faster; the label has no i, so (I) is added for the mnemonic I.
     */
    private JMenuItem buildAnimationFasterItem(JMenu animationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Augmenter CPS (I)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Accélérer l'animation");
                item.setMnemonic('I');
                cmd.addMenuListeners(animationMenu, item);
            }
        }

        return item;
    }

    /**
     * Slower, mnemonic D.
     */
    private JMenuItem buildAnimationSlowerItem(JMenu animationMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Diminuer CPS");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Ralentir l'animation");
                item.setMnemonic('D');
                cmd.addMenuListeners(animationMenu, item);
            }
        }

        return item;
    }

    /**
     * Adds twelve export formats with no separators and no item mnemonics. The first seven use
     * names under Plot2D.Export and the last five under Plot3D.Export.
     */
    private void buildExportMenu(JMenu exportMenu)
    {
        exportMenu.setText("Exporter"); // export
        exportMenu.setMnemonic('E');

        JMenuItem item = null;

        item = buildExportBmpItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportPngItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportGifItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportJpegItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportEpsItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportPdfItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportWmfItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportX3dItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportX3dGeometryItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportColladaItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportPovItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }

        item = buildExportDxfItem(exportMenu);
        if (item != null)
        {
            exportMenu.add(item);
        }
    }

    /**
     * BMP export under the Plot2D prefix; no tooltip.
     */
    private JMenuItem buildExportBmpItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Format BMP");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }

    /**
     * PNG export, with the format's full name as tooltip.
     */
    private JMenuItem buildExportPngItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("PNG");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Portable Network Graphics");
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }

    /**
     * GIF export.
     */
    private JMenuItem buildExportGifItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("GIF");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Format GIF");
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }


    /**
     * JPEG export; no tooltip.
     */
    private JMenuItem buildExportJpegItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("JPEG");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }

    /**
     * EPS export; no tooltip.
     */
    private JMenuItem buildExportEpsItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Format EPS");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }

    /**
     * PDF export, with the format's full name as tooltip.
     */
    private JMenuItem buildExportPdfItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("PDF");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Portable Document Format");
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }

    /**
     * WMF export, the last item under the Plot2D prefix.
     */
    private JMenuItem buildExportWmfItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("WMF");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Format WMF");
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }

    /**
     * X3D export, the first item under the Plot3D prefix.
     */
    private JMenuItem buildExportX3dItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("X3D");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Extensible 3D");
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }

    /**
     * X3D geometry export, a separate command name from plain X3D.
     */
    private JMenuItem buildExportX3dGeometryItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Géométrie X3D");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }

    /**
     * COLLADA export; no tooltip.
     */
    private JMenuItem buildExportColladaItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("COLLADA");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }

    /**
     * POV export; the label is a French rendering of the format's name.
     */
    private JMenuItem buildExportPovItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Persistance de la Vision");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }

    /**
     * DXF export, the last item in the export submenu.
     */
    private JMenuItem buildExportDxfItem(JMenu exportMenu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("DXF");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Format DXF");
                cmd.addMenuListeners(exportMenu, item);
            }
        }

        return item;
    }
}
