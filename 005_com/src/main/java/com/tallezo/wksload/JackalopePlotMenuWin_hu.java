/*
 * Builds the Swing plot menu and fills the plot command proxies with the Hungarian text it shows.
 * loadCommands switches automatic command registration off, constructs and registers one proxy for
 * the plot command class, then walks a fixed list of command ids, giving each proxy it finds a
 * 13-slot resource array, and switches registration back on. buildMenu names the caller's JMenu
 * and hangs a fixed tree of submenus and separators under it; each leaf comes from a buildItem
 * method that fetches a proxy by id, asks it for a menu item and wires the command in as the
 * item's action listener. Leaves whose proxy or item is null are left out, while submenus are
 * always added. The class has no fields; the only shared state is the command registry reached
 * through static WmiCommand calls.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Loads the plot menu commands and attaches their localized (Hungarian)
 * resource strings.
 */
public class JackalopePlotMenuWin_hu implements WmiMenuBuilder {

    /**
     * Works through one straight-line sequence of blocks, one per command id, each with the same
     * shape: look the id up in commandMap, fall back to the registry proxy, hand a non-null result
     * its resource array, and register it again only when it came from the map. The order of the
     * blocks has no effect on menu order, because buildMenu fetches proxies by id on its own. No
     * path returns false. The auto-register flag is turned back on only on the path that reaches
     * the final return.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress before any registry call, so the message is emitted even if a later
        // step throws.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_hu.java");

        // Reused by every block below; each block assigns it from the map lookup before reading
        // it, so a value left over from the previous id never reaches the next setResources call.
        WmiCommand command = null;
        // Per-block flag that decides whether registerCommand runs after setResources. Each block
        // sets it to true before the lookup and back to false when the command has to come from
        // the registry instead of the map.
        boolean isRegistered = false;
        // Raw HashMap keyed by command id and consulted first in each block; a command found here
        // is treated as already registered. Because the type is raw, get returns Object and every
        // lookup needs the cast to WmiCommand.
        HashMap commandMap = new HashMap();
        // Switched off before the first proxy is constructed and switched on again just before the
        // return, so the plot command proxy built next goes into the registry only through the
        // explicit registerCommand call that follows it.
        WmiCommand.setAutoRegister(false);

// PlotCommand
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Every resource array in this method has 13 slots with "default" at index 9; this one
        // sets nothing else. Keep that length and slot position when adding an id, since the
        // arrays are positional.
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registered by hand, as the proxy was built while automatic registration was off.
        WmiCommand.registerCommand(command);

// Plot.Axes.NORMAL
        command = (WmiCommand) commandMap.get("Plot.Axes.NORMAL");
        // Assumes a map hit; flipped to false below when the map has no entry for this id.
        isRegistered = true;
        // A null here means the id has no entry in commandMap, so the registry proxy is used
        // instead.
        if (command == null) {
            // The single-argument lookup can itself return null; in that case the whole block does
            // nothing for this id and no error is raised.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            // A proxy fetched from the registry is updated in place and is not passed to
            // registerCommand again.
            isRegistered = false;
        }

// Normal Axis  WRITE
        if (command != null) {
            // Slot 0 is the label: the tilde sits before the letter that buildItem13033 sets as
            // mnemonic for the 3D twin ('N' in "~Normális"). Slots 1 and 5 repeat the tooltip text
            // that buildItem13033 sets. Slot 2 differs from the NORMAL3D block only in its "p2"
            // prefix.
            command.setResources(new String[] {"~Normális", "Tengely stílusa Normális", "p2axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            // True only for a command that came out of commandMap; such a command is passed back
            // to the registry after its resources change.
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.BOX
        command = (WmiCommand) commandMap.get("Plot.Axes.BOX");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            isRegistered = false;
        }

// Box Style  WRITE
        if (command != null) {
            // Same strings as the BOX3D block apart from slot 2 ("p2axbox" against "p3axbox"). No
            // menu item built in this class uses Plot.Axes.BOX; the Tengelyek submenu shows only
            // the 3D id.
            command.setResources(new String[] {"~Dobozos", "Tengely stílus Doboz", "p2axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.FRAME
        command = (WmiCommand) commandMap.get("Plot.Axes.FRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            isRegistered = false;
        }

// Framed Style  WRITE
        if (command != null) {
            // Paired with FRAME3D: the tilde before 'K' matches the mnemonic buildItem13035 gives
            // the 3D item, and slots 1 and 5 carry that item's tooltip text.
            command.setResources(new String[] {"~Keretes", "Tengely stílus Keretes", "p2axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.NONE
        command = (WmiCommand) commandMap.get("Plot.Axes.NONE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            isRegistered = false;
        }

// No Axes  WRITE
        if (command != null) {
            // The tilde here sits inside the word, before 'g', which is the mnemonic
            // buildItem13036 uses for the NONE3D item; the label in the menu itself is written
            // without the tilde.
            command.setResources(new String[] {"E~gyik sem", "Tengely stílus egyik sem", "p2axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.BOX3D
        command = (WmiCommand) commandMap.get("Plot.Axes.BOX3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            isRegistered = false;
        }

// Box Style  WRITE
        if (command != null) {
            // Shown in the Tengelyek submenu by buildItem13034, which passes "Dobozos" as its
            // label and the slot 1 text as its tooltip.
            command.setResources(new String[] {"~Dobozos", "Tengely stílus Doboz", "p3axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.FRAME3D
        command = (WmiCommand) commandMap.get("Plot.Axes.FRAME3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            isRegistered = false;
        }

// Framed Style  WRITE
        if (command != null) {
            // Shown by buildItem13035; only slot 2 tells it apart from the 2D FRAME block.
            command.setResources(new String[] {"~Keretes", "Tengely stílus Keretes", "p3axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.NONE3D
        command = (WmiCommand) commandMap.get("Plot.Axes.NONE3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            isRegistered = false;
        }

// No Axes  WRITE
        if (command != null) {
            // Shown by buildItem13036 with the slot 1 text as tooltip and 'g' as mnemonic.
            command.setResources(new String[] {"E~gyik sem", "Tengely stílus egyik sem", "p3axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.NORMAL3D
        command = (WmiCommand) commandMap.get("Plot.Axes.NORMAL3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            isRegistered = false;
        }

// Normal Axis  WRITE
        if (command != null) {
            // First of the four axis-style items in the Tengelyek submenu (buildItem13033),
            // although this block comes last of the four here.
            command.setResources(new String[] {"~Normális", "Tengely stílusa Normális", "p3axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.MODE
        command = (WmiCommand) commandMap.get("Plot.Axes.MODE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            isRegistered = false;
        }

// Axes Mode
        if (command != null) {
            // Only slot 9 is set, so this id gets no label, tooltip or slot 7 value from this
            // method; no menu item in this class refers to Plot.Axes.MODE.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.PATCH
        command = (WmiCommand) commandMap.get("Plot.Style.PATCH");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            isRegistered = false;
        }

// Patch with Grid  WRITE
        if (command != null) {
            // The label has no tilde and buildItem12952 sets no mnemonic for this item. Slots 1
            // and 5 hold the same text as that item's tooltip.
            command.setResources(new String[] {"Sokszög Körvonallal", "Sokszog Ábrázolása Körvonallal", "p2patch", null, null, "Sokszog Ábrázolása Körvonallal", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.PATCHNOGRID
        command = (WmiCommand) commandMap.get("Plot.Style.PATCHNOGRID");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            isRegistered = false;
        }

// Patch without Grid  WRITE
        if (command != null) {
            // Slots 1 and 5 match the tooltip of buildItem12953; like PATCH, no tilde and no
            // mnemonic.
            command.setResources(new String[] {"Sokszög", "Ábrázolási Stílus Sokszög", "p2ptchng", null, null, "Ábrázolási Stílus Sokszög", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.SURFACE
        command = (WmiCommand) commandMap.get("Plot.Style.SURFACE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            isRegistered = false;
        }

// Surface with Grid  WRITE
        if (command != null) {
            // Slots 1 and 5 match the tooltip of buildItem12957; no mnemonic is set for either.
            command.setResources(new String[] {"Felület Vonallal", "Felület Ábrázolási Stílus Vonallal", "p3patch", null, null, "Felület Ábrázolási Stílus Vonallal", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.SURFACENOGRID
        command = (WmiCommand) commandMap.get("Plot.Style.SURFACENOGRID");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            isRegistered = false;
        }

// Surface without Grid  WRITE
        if (command != null) {
            // Slots 1 and 5 match the tooltip of buildItem12958.
            command.setResources(new String[] {"Felület", "Ábrázolási Stílus Felület", "p3ptchng", null, null, "Ábrázolási Stílus Felület", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.SURFACECONTOUR
        command = (WmiCommand) commandMap.get("Plot.Style.SURFACECONTOUR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            isRegistered = false;
        }

// Surface with Contours  WRITE
        if (command != null) {
            // Slots 1 and 5 hold exactly the string that buildItem12959 sets as tooltip, so the
            // two stay in step only while both are edited together.
            command.setResources(new String[] {"Felület Kontúrral", "Ábrázolási Stílus Feület Kontúrral", "p3ptcont", null, null, "Ábrázolási Stílus Feület Kontúrral", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.LINE
        command = (WmiCommand) commandMap.get("Plot.Style.LINE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            isRegistered = false;
        }

// Line  WRITE
        if (command != null) {
            // The tilde before 'V' matches the mnemonic 'V' that buildItem12954 sets on the Vonal
            // item in the Stílus submenu.
            command.setResources(new String[] {"~Vonal", "Ábrázolási Stílus Vonal", "p2line", null, null, "Ábrázolási Stílus Vonal", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.POINT
        command = (WmiCommand) commandMap.get("Plot.Style.POINT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            isRegistered = false;
        }

// Point  WRITE
        if (command != null) {
            // "P~ont" marks 'o', and buildItem12955 sets 'o' as the mnemonic of the Pont item in
            // the Stílus submenu.
            command.setResources(new String[] {"P~ont", "Ábrázolási Stílus Pont", "p2point", null, null, "Ábrázolási Stílus Pont", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Gridstyle.RECTANGULAR
        command = (WmiCommand) commandMap.get("Plot.Gridstyle.RECTANGULAR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            isRegistered = false;
        }

// Rectangular grid style.  WRITE
        if (command != null) {
            // From here on several blocks leave slots 1 and 2 null and fill only slot 5;
            // buildItem12983 sets no tooltip, and its mnemonic 'D' matches the tilde position.
            command.setResources(new String[] {"~Derékszögű", null, null, null, null, "Rácsstílus Derékszögű", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Gridstyle.TRIANGULAR
        command = (WmiCommand) commandMap.get("Plot.Gridstyle.TRIANGULAR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            isRegistered = false;
        }

// Triangular grid style.  WRITE
        if (command != null) {
            // Tilde before 'H', matching the mnemonic of buildItem12984 in the Rács Stílus
            // submenu.
            command.setResources(new String[] {"~Háromszögű", null, null, null, null, "Rácsstílus Háromszögű", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Linestyle.SOLID
        command = (WmiCommand) commandMap.get("Plot.Linestyle.SOLID");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            isRegistered = false;
        }

// Solid line style.  WRITE
        if (command != null) {
            // Tilde before 'S', matching buildItem12974's mnemonic in the Vonal submenu.
            command.setResources(new String[] {"~Szolíd", null, null, null, null, "Vonalstílus Szolíd", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Linestyle.DASH
        command = (WmiCommand) commandMap.get("Plot.Linestyle.DASH");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            isRegistered = false;
        }

// Dashed line style.  WRITE
        if (command != null) {
            // The tilde sits before 'ö', which buildItem12976 uses as mnemonic for the Kötőjel
            // item.
            command.setResources(new String[] {"K~ötőjel", null, null, null, null, "Vonalstílus Kötőjel", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Linestyle.DOT
        command = (WmiCommand) commandMap.get("Plot.Linestyle.DOT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            isRegistered = false;
        }

// Dotted line style.  WRITE
        if (command != null) {
            // Same label as Plot.Style.POINT; buildItem12975 uses 'o', matching the tilde.
            command.setResources(new String[] {"P~ont", null, null, null, null, "Vonalstílus Pont", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Linestyle.DASHDOT
        command = (WmiCommand) commandMap.get("Plot.Linestyle.DASHDOT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            isRegistered = false;
        }

// Dash-dotted line style.  WRITE
        if (command != null) {
            // Tilde before 'e' of the second word part, the same letter buildItem12977 sets as
            // mnemonic.
            command.setResources(new String[] {"Kötőj~el Pont", null, null, null, null, "Vonalstílus Kötőjel Pont", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Linestyle.DEFAULT
        command = (WmiCommand) commandMap.get("Plot.Linestyle.DEFAULT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            isRegistered = false;
        }

// Default line style.  WRITE
        if (command != null) {
            // Tilde before 'A'; buildItem12981 sets 'A' on the Alapbeállítás item in the Vonal
            // submenu.
            command.setResources(new String[] {"~Alapbeállítás", null, null, null, null, "Vonalstílus Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.BOX
        command = (WmiCommand) commandMap.get("Plot.Symbol.BOX");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            isRegistered = false;
        }

// Box symbol.  WRITE
        if (command != null) {
            // Tilde before 'D', matching buildItem12964 in the Szimbólum submenu.
            command.setResources(new String[] {"~Doboz", null, null, null, null, "Szimbólum Doboz", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.CIRCLE
        command = (WmiCommand) commandMap.get("Plot.Symbol.CIRCLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            isRegistered = false;
        }

// Circle symbol  WRITE
        if (command != null) {
            // Tilde before 'K', matching buildItem12966.
            command.setResources(new String[] {"~Kör", null, null, null, null, "Szimbólum Kör", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.CROSS
        command = (WmiCommand) commandMap.get("Plot.Symbol.CROSS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            isRegistered = false;
        }

// Cross symbol  WRITE
        if (command != null) {
            // Tilde before 'e', matching buildItem12968.
            command.setResources(new String[] {"K~eresztezés", null, null, null, null, "Szimbólum Keresztezés", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.DIAMOND
        command = (WmiCommand) commandMap.get("Plot.Symbol.DIAMOND");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            isRegistered = false;
        }

// Diamond symbol  WRITE
        if (command != null) {
            // Tilde before 'm', matching buildItem12969.
            command.setResources(new String[] {"Gyé~mánt", null, null, null, null, "Szimbólum Gyémánt", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.POINT
        command = (WmiCommand) commandMap.get("Plot.Symbol.POINT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            isRegistered = false;
        }

// Point Symbol  WRITE
        if (command != null) {
            // Unlike the two other "Pont" labels, the tilde marks 'P': in the Szimbólum submenu
            // 'o' already belongs to buildItem12965, and buildItem12971 sets 'P'.
            command.setResources(new String[] {"~Pont", null, null, null, null, "Szimbólum Pont", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.DEFAULT
        command = (WmiCommand) commandMap.get("Plot.Symbol.DEFAULT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            isRegistered = false;
        }

// Default Symbol  WRITE
        if (command != null) {
            // Tilde before 'A', matching buildItem12972 which follows the first separator of the
            // Szimbólum submenu.
            command.setResources(new String[] {"~Alapbeállítás", null, null, null, null, "Szimbólum Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Scaling.CONSTRAINED
        command = (WmiCommand) commandMap.get("Plot.Scaling.CONSTRAINED");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            isRegistered = false;
        }

// Constrained
        if (command != null) {
            // Slot 7 is null here, unlike the WRITE entries around it. The top menu's scaling item
            // in buildItem13071 fetches Plot.SCALING, not this id.
            command.setResources(new String[] {"~Erőltetett", null, null, null, null, "Arányosítás Erőltetve", null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Scaling.UNCONSTRAINED
        command = (WmiCommand) commandMap.get("Plot.Scaling.UNCONSTRAINED");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            isRegistered = false;
        }

// Unconstrained
        if (command != null) {
            // Same layout as CONSTRAINED: label in slot 0, text in slot 5, slot 7 null.
            command.setResources(new String[] {"~Nem erőltetve", null, null, null, null, "Arányosítás Nem erőltetve", null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Animation.FIRSTFRAME
        command = (WmiCommand) commandMap.get("Plot.Animation.FIRSTFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            isRegistered = false;
        }

// Jump to First Frame  READ
        if (command != null) {
            // Slot 7 is "READ" for the four frame-jump ids, and slot 5 stays null while slot 1
            // repeats the label.
            command.setResources(new String[] {"Első Keret", "Első Keret", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Animation.LASTFRAME
        command = (WmiCommand) commandMap.get("Plot.Animation.LASTFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            isRegistered = false;
        }

// Jump to Last Frame  READ
        if (command != null) {
            // Same layout as FIRSTFRAME, with its own slot 2 value.
            command.setResources(new String[] {"Utolsó Keret", "Utolsó Keret", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Animation.NEXTFRAME
        command = (WmiCommand) commandMap.get("Plot.Animation.NEXTFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            isRegistered = false;
        }

// Jump to Next Frame  READ
        if (command != null) {
            // The only frame-jump id shown in this menu: buildItem13084 in the Animáció submenu
            // uses the slot 1 text as its tooltip.
            command.setResources(new String[] {"Következő Keret", "Következő Keret", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Animation.PREVFRAME
        command = (WmiCommand) commandMap.get("Plot.Animation.PREVFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            isRegistered = false;
        }

// Jump to Previous Frame  READ
        if (command != null) {
            // Same layout as the other frame-jump ids; no item in this class uses it.
            command.setResources(new String[] {"Előző keret", "Előző keret", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Animation.FRAMERATE
        command = (WmiCommand) commandMap.get("Plot.Animation.FRAMERATE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            isRegistered = false;
        }

// Change ~FPS  WRITE
        if (command != null) {
            // Back to "WRITE" in slot 7, with a tilde in the label and slot 5 null.
            command.setResources(new String[] {"Megváltoztatás ~FPS", "Animáció mértékének meghatározása", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.ADDTITLE
        command = (WmiCommand) commandMap.get("Plot.Title.ADDTITLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            isRegistered = false;
        }

// Add  WRITE
        if (command != null) {
            // Slot 2 is null for the six title and caption ids; buildItem13065 uses the same text
            // for both label and tooltip.
            command.setResources(new String[] {"Cím hozzáadása", "Cím hozzáadása", null, null, null, "Cím hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.EDITTITLE
        command = (WmiCommand) commandMap.get("Plot.Title.EDITTITLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            isRegistered = false;
        }

// Edit  WRITE
        if (command != null) {
            // Label, slot 1 and slot 5 are one string, also used by buildItem13066.
            command.setResources(new String[] {"Cím szerkesztése", "Cím szerkesztése", null, null, null, "Cím szerkesztése", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.REMOVETITLE
        command = (WmiCommand) commandMap.get("Plot.Title.REMOVETITLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            isRegistered = false;
        }

// Remove  WRITE
        if (command != null) {
            // Shares its text with buildItem13067, the last entry before the separator in the Cím
            // submenu.
            command.setResources(new String[] {"Cím Eltávolítása", "Cím Eltávolítása", null, null, null, "Cím Eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.ADDCAPTION
        command = (WmiCommand) commandMap.get("Plot.Title.ADDCAPTION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            isRegistered = false;
        }

// Add  WRITE
        if (command != null) {
            // Shown after the separator in the Cím submenu by buildItem13068.
            command.setResources(new String[] {"Felirat Hozzáadása", "Felirat Hozzáadása", null, null, null, "Felirat Hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.EDITCAPTION
        command = (WmiCommand) commandMap.get("Plot.Title.EDITCAPTION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            isRegistered = false;
        }

// Edit  WRITE
        if (command != null) {
            // Matches buildItem13069's label and tooltip.
            command.setResources(new String[] {"Felirat Módosítása", "Felirat Módosítása", null, null, null, "Felirat Módosítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.REMOVECAPTION
        command = (WmiCommand) commandMap.get("Plot.Title.REMOVECAPTION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            isRegistered = false;
        }

// Remove  WRITE
        if (command != null) {
            // Matches buildItem13070's label and tooltip.
            command.setResources(new String[] {"Felirat eltávolítása", "Felirat eltávolítása", null, null, null, "Felirat eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.LegendPosition._TOP
        command = (WmiCommand) commandMap.get("Plot.LegendPosition._TOP");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            isRegistered = false;
        }

// Top
        if (command != null) {
            // Only slot 9 is set. The position items in buildMenu1794 pass their own text and
            // tooltips when they are built.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.LegendPosition._BOTTOM
        command = (WmiCommand) commandMap.get("Plot.LegendPosition._BOTTOM");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            isRegistered = false;
        }

// Bottom
        if (command != null) {
            // Only slot 9 is set, as for _TOP.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.LegendPosition._LEFT
        command = (WmiCommand) commandMap.get("Plot.LegendPosition._LEFT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            isRegistered = false;
        }

// Left
        if (command != null) {
            // Only slot 9 is set, as for _TOP.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.LegendPosition._RIGHT
        command = (WmiCommand) commandMap.get("Plot.LegendPosition._RIGHT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            isRegistered = false;
        }

// Right
        if (command != null) {
            // Only slot 9 is set, as for _TOP.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.View.VIEW0
        command = (WmiCommand) commandMap.get("Plot.View.VIEW0");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            isRegistered = false;
        }

        // No descriptive heading precedes this block; it has the same guarded form as the others.
        if (command != null) {
            // Only slot 9 is set; the second-axis view items in the Tengelyek submenu set their
            // labels in their own builders.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.View.VIEW1
        command = (WmiCommand) commandMap.get("Plot.View.VIEW1");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            isRegistered = false;
        }

        // Same guarded form as VIEW0.
        if (command != null) {
            // Only slot 9 is set, as for VIEW0.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.View.REMOVE_SECOND_AXIS
        command = (WmiCommand) commandMap.get("Plot.View.REMOVE_SECOND_AXIS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            isRegistered = false;
        }

// Remove Second Axis
        if (command != null) {
            // Only slot 9 is set for this id.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.View.CREATE_SECOND_AXIS
        command = (WmiCommand) commandMap.get("Plot.View.CREATE_SECOND_AXIS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            isRegistered = false;
        }

// Create Second Axis
        if (command != null) {
            // Only slot 9 is set for this id.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.NONE
        command = (WmiCommand) commandMap.get("Plot.Light.NONE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            isRegistered = false;
        }

// Semelyik  WRITE
        if (command != null) {
            // The label has no tilde and buildItem13027 sets neither mnemonic nor tooltip, so only
            // the label text is shared with the menu item.
            command.setResources(new String[] {"Semelyik", null, null, null, null, "Fény ki", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.LIGHT_1
        command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_1");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            isRegistered = false;
        }

// Fény 1  WRITE
        if (command != null) {
            // The label equals slot 5; buildItem13028 passes the same label.
            command.setResources(new String[] {"Fény 1", null, null, null, null, "Fény 1", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.LIGHT_2
        command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_2");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            isRegistered = false;
        }

// Fény 2  WRITE
        if (command != null) {
            // Same pattern as LIGHT_1, read by buildItem13029.
            command.setResources(new String[] {"Fény 2", null, null, null, null, "Fény 2", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.LIGHT_3
        command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_3");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            isRegistered = false;
        }

// Fény 3  WRITE
        if (command != null) {
            // Same pattern as LIGHT_1, read by buildItem13030.
            command.setResources(new String[] {"Fény 3", null, null, null, null, "Fény 3", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.LIGHT_4
        command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_4");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            isRegistered = false;
        }

// Fény 4  WRITE
        if (command != null) {
            // Same pattern as LIGHT_1, read by buildItem13031.
            command.setResources(new String[] {"Fény 4", null, null, null, null, "Fény 4", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.USER
        command = (WmiCommand) commandMap.get("Plot.Light.USER");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            isRegistered = false;
        }

// Felhasználó  NONE
        if (command != null) {
            // The only block whose slot 7 holds "NONE"; slot 5 is null, unlike the other light
            // ids.
            command.setResources(new String[] {"Felhasználó", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Orient.DEFAULT_SETTINGS
        command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_SETTINGS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            isRegistered = false;
        }

// Alapbeállítás  WRITE
        if (command != null) {
            // Slot 0 matches the label buildItem13019 passes, while slot 5 carries a different,
            // longer text.
            command.setResources(new String[] {"Alapbeállítás", null, null, null, null, "Alapvető orientáció", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Orient.DEFAULT_ROTATION
        command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_ROTATION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            isRegistered = false;
        }

// Alapvető Elforgatás  WRITE
        if (command != null) {
            // Slot 0 matches buildItem13020's label; slot 5 differs.
            command.setResources(new String[] {"Alapvető Elforgatás", null, null, null, null, "Alapvető Forgatás", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Orient.DEFAULT_TRANSLATION
        command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_TRANSLATION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            isRegistered = false;
        }

// Alap fordítás  WRITE
        if (command != null) {
            // Slot 0 matches buildItem13021's label; slot 5 is the same words without the space.
            command.setResources(new String[] {"Alap fordítás", null, null, null, null, "Alapfordítás", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Orient.DEFAULT_SCALE
        command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_SCALE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            isRegistered = false;
        }

// Alap méret  WRITE
        if (command != null) {
            // Slot 0 matches buildItem13022's label.
            command.setResources(new String[] {"Alap méret", null, null, null, null, "Alapméret", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Orient.ZERO_ROTATION
        command = (WmiCommand) commandMap.get("Plot.Orient.ZERO_ROTATION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            isRegistered = false;
        }

        // No descriptive heading precedes this block.
        if (command != null) {
            // Only slot 9 is set; this id does not appear among the Orientáció items.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.ADD0X
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD0X");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            isRegistered = false;
        }

// Vízszintes hozzáadása  WRITE
        if (command != null) {
            // Slot 5 holds the generic text shared by ADD0X, ADD0Y and ADD1Y, while slot 1 names
            // the axis.
            command.setResources(new String[] {"Vízszintes hozzáadása", "Vízszintes tengely címkéjenek hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.EDIT0X
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT0X");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            isRegistered = false;
        }

// Vízszintes módosítása  WRITE
        if (command != null) {
            // Slot 5 is the edit text shared by EDIT0X, EDIT0Y and EDIT1Y.
            command.setResources(new String[] {"Vízszintes módosítása", "Vízszintes tengely címkéjenek módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.REMOVE0X
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE0X");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            isRegistered = false;
        }

// Vízszintes eltávolítása  WRITE
        if (command != null) {
            // Slot 5 is the remove text shared by REMOVE0X, REMOVE0Y and REMOVE1Y.
            command.setResources(new String[] {"Vízszintes eltávolítása", "Vízszintes tengely címkéjenek eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.ADD0Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD0Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            isRegistered = false;
        }

// Függőleges hozzáadása  WRITE
        if (command != null) {
            // Slot 0 matches the label buildItem13046 passes in the Címkék submenu.
            command.setResources(new String[] {"Függőleges hozzáadása", "Függőleges tengely címkéjének hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.EDIT0Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT0Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            isRegistered = false;
        }

// Függőleges módosítása  WRITE
        if (command != null) {
            // Slot 0 matches buildItem13047's label.
            command.setResources(new String[] {"Függőleges módosítása", "Függőleges tengely címkéjének módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.REMOVE0Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE0Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            isRegistered = false;
        }

// Függőleges eltávolítása  WRITE
        if (command != null) {
            // Slot 0 matches buildItem13048's label.
            command.setResources(new String[] {"Függőleges eltávolítása", "Függőleges tengely címkéjének eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.ADD1Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD1Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            isRegistered = false;
        }

// Másodlagos hozzáadása  WRITE
        if (command != null) {
            // Slot 0 matches buildItem13052's label, the first item of the last Címkék group.
            command.setResources(new String[] {"Másodlagos hozzáadása", "Másodlagos tengely címke hozzáadása", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.EDIT1Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT1Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            isRegistered = false;
        }

// Másodlagos módosítása  WRITE
        if (command != null) {
            // Slot 0 matches buildItem13053's label.
            command.setResources(new String[] {"Másodlagos módosítása", "Másodlagos tengely címke módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.REMOVE1Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE1Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            isRegistered = false;
        }

// Másodlagos eltávolítása  WRITE
        if (command != null) {
            // Slot 0 matches buildItem13054's label, the last item of the Címkék submenu.
            command.setResources(new String[] {"Másodlagos eltávolítása", "Másodlagos tengely címke eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_PPROBE
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_PPROBE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            isRegistered = false;
        }

// Pont Vizsgálat  WRITE
        if (command != null) {
            // Tilde before 'P', matching the mnemonic of buildItem13072 in the Manipulátor
            // submenu; slot 5 is null for all the transform ids.
            command.setResources(new String[] {"~Pont Vizsgálat", "Pont Vizsgálat", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_ROTATE
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_ROTATE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            isRegistered = false;
        }

// Elforgatás  WRITE
        if (command != null) {
            // Tilde before 'E', matching buildItem13073; slot 1 is also that item's tooltip.
            command.setResources(new String[] {"~Elforgatás", "Az ábrázolás elforgatása", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_TRANSLATE
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_TRANSLATE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            isRegistered = false;
        }

// P~an  WRITE
        if (command != null) {
            // Tilde before 'a', matching buildItem13074, which passes the label without the tilde.
            command.setResources(new String[] {"P~an", "Tengelyek ábrázolásának lefordítása", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_SCALE
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            isRegistered = false;
        }

// ~Mértéke  WRITE
        if (command != null) {
            // Shares slot 2 "scale_plus" with ZOOM_IN. No menu item in this class uses MODE_SCALE.
            command.setResources(new String[] {"~Mértéke", "Tengelyek mértékes ábrázolása", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_SCALE_ZOOM_IN
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            isRegistered = false;
        }

// Zoom in  WRITE
        if (command != null) {
            // Label and slot 1 are the same text that buildItem13075 passes as label and tooltip.
            command.setResources(new String[] {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_SCALE_ZOOM_OUT
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            isRegistered = false;
        }

// Zoom out  WRITE
        if (command != null) {
            // Same as ZOOM_IN with slot 2 "scale_minus"; buildItem13076 shows it.
            command.setResources(new String[] {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_CLICK_AND_DRAG
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            isRegistered = false;
        }

// ~Kattintás és Húzás  WRITE
        if (command != null) {
            // Tilde before 'K', matching buildItem13077's mnemonic; slot 1 is that item's tooltip.
            command.setResources(new String[] {"~Kattintás és Húzás", "Kattintás és Húzás kód végrehajtása", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Probe.PROBE_NONE
        command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NONE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            isRegistered = false;
        }

// Semelyik  WRITE
        if (command != null) {
            // Same label as Plot.Light.NONE; slot 1 is the tooltip used by buildItem13078.
            command.setResources(new String[] {"Semelyik", "Választás eszköz", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Probe.PROBE_CURSOR
        command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_CURSOR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            isRegistered = false;
        }

// Kurzor pozíciója  WRITE
        if (command != null) {
            // Slot 1 matches the tooltip of buildItem13079.
            command.setResources(new String[] {"Kurzor pozíciója", "Kurzor pozíciója az ábrázolási koordinátákban", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Probe.PROBE_NEARDATUM
        command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NEARDATUM");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            isRegistered = false;
        }

// Legközelebbi dátum  WRITE
        if (command != null) {
            // Slot 1 matches buildItem13081's tooltip; in the Vizsgálat Információ submenu this
            // item comes after NEARLINE, the reverse of the order here.
            command.setResources(new String[] {"Legközelebbi dátum", "Az ábrázolási stuktúrában az legközelebb definiált pont", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Probe.PROBE_NEARLINE
        command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NEARLINE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            isRegistered = false;
        }

// A legközelebbi pont a vonalon  WRITE
        if (command != null) {
            // Label and slot 1 equal the text buildItem13080 passes as both label and tooltip.
            command.setResources(new String[] {"A legközelebbi pont a vonalon", "A legközelebbi pont a vonalon", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.SET_DEFAULT_VIEW
        command = (WmiCommand) commandMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            isRegistered = false;
        }

// Reset view  WRITE
        if (command != null) {
            // Slots 0, 1 and 5 are one string, matching buildItem13037 in the Tengelyek submenu.
            command.setResources(new String[] {"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores the setting turned off at the start; any registry change made after this call
        // goes through automatic registration again.
        WmiCommand.setAutoRegister(true);
        // The result does not depend on how many ids were found; unknown ids are skipped silently
        // above.
        return true;
    }


    /**
     * Entry point that fills a caller-supplied JMenu; everything is delegated to buildMenu1781.
     * JMenu.add appends, so calling this twice on the same menu gives two copies of every child,
     * and the text and mnemonic are simply set again.
     */
    public void buildMenu(JMenu menu) {
        buildMenu1781(menu);
    }
    /**
     * Lays out the top menu in four groups split by separators: nine appearance submenus, then
     * axes, legend, title and the scaling toggle, then manipulator and probe, then animation and
     * export. Each submenu is a fresh JMenu filled by its own buildMenu method before it is added.
     */
    private void buildMenu1781(JMenu menu) {
        JMenuItem dummyMenuItem1781;
        // set menu text and mnemonic
        menu.setText("Ábrázol");
        // 'Á' is the first letter of the text set just above.
        menu.setMnemonic('Á');
        // add the menu items
        String toolTip = null;
        // submenu Stílus
        dummyMenuItem1781 = new JMenu();
        // The cast always succeeds because the variable was assigned a new JMenu on the line
        // before; the submenu gets its text and items before it joins the parent.
        buildMenu1782((JMenu)dummyMenuItem1781);
        // Submenus are added whatever their contents, so a submenu whose items all came back null
        // still shows up, empty.
        menu.add(dummyMenuItem1781);
        // submenu Szimbólum
        dummyMenuItem1781 = new JMenu();
        buildMenu1783((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // submenu Vonal
        dummyMenuItem1781 = new JMenu();
        buildMenu1784((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Rács Stílus submenu, filled by buildMenu1785.
        dummyMenuItem1781 = new JMenu();
        buildMenu1785((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Szín submenu, filled by buildMenu1786.
        dummyMenuItem1781 = new JMenu();
        buildMenu1786((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Áttetszőség submenu, filled by buildMenu1787.
        dummyMenuItem1781 = new JMenu();
        buildMenu1787((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Fényesség submenu, filled by buildMenu1788.
        dummyMenuItem1781 = new JMenu();
        buildMenu1788((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Orientáció submenu, filled by buildMenu1789.
        dummyMenuItem1781 = new JMenu();
        buildMenu1789((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Világítás submenu, the last of the appearance group.
        dummyMenuItem1781 = new JMenu();
        buildMenu1790((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Separators are added unconditionally, whatever the neighbouring entries turned out to
        // be.
        menu.addSeparator();
        // Tengelyek submenu, which holds the nested Címkék submenu.
        dummyMenuItem1781 = new JMenu();
        buildMenu1791((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Jelmagyarázat submenu, which holds the nested Pozíció submenu.
        dummyMenuItem1781 = new JMenu();
        buildMenu1793((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Cím submenu for title and caption commands.
        dummyMenuItem1781 = new JMenu();
        buildMenu1795((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // The one leaf item placed directly in the top menu; it takes the top menu as parent for
        // addMenuListeners and, unlike submenus, is added only when non-null.
        dummyMenuItem1781 = buildItem13071(menu);
        if (dummyMenuItem1781 != null) {
            menu.add(dummyMenuItem1781);
        }
        menu.addSeparator();
        // Manipulátor submenu for the transform modes.
        dummyMenuItem1781 = new JMenu();
        buildMenu1796((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Vizsgálat Információ submenu for the probe modes.
        dummyMenuItem1781 = new JMenu();
        buildMenu1797((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        menu.addSeparator();
        // Animáció submenu.
        dummyMenuItem1781 = new JMenu();
        buildMenu1798((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Exportálás submenu, the last child of the top menu.
        dummyMenuItem1781 = new JMenu();
        buildMenu1799((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
    }
    /**
     * Adds ten style items in a fixed order with no separators. Each builder returns null when its
     * proxy or item is missing, and the null check only skips that entry, so the following items
     * move up.
     */
    private void buildMenu1782(JMenu menu) {
        JMenuItem dummyMenuItem1782;
        // set menu text and mnemonic
        menu.setText("Stílus");
        // Shares 'S' with the Szimbólum and Szín submenus set up by their own builders.
        menu.setMnemonic('S');
        // add the menu items
        String toolTip = null;
        // menu item Sokszög Körvonallal
        dummyMenuItem1782 = buildItem12952(menu);
        // Skips an absent item; the remaining items are still added in order.
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Sokszög
        dummyMenuItem1782 = buildItem12953(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Vonal
        dummyMenuItem1782 = buildItem12954(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Pont
        dummyMenuItem1782 = buildItem12955(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Point and Line
        dummyMenuItem1782 = buildItem12956(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Felület Vonallal
        dummyMenuItem1782 = buildItem12957(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Felület
        dummyMenuItem1782 = buildItem12958(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Felület Kontúrral
        dummyMenuItem1782 = buildItem12959(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Kontúr
        dummyMenuItem1782 = buildItem12960(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Rejtett
        dummyMenuItem1782 = buildItem12961(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
    }
    /**
     * Turns Plot.Style.PATCH into a menu item: fetch the proxy with the two-argument lookup, ask
     * the command to create the item, then attach the command as listener and set a tooltip.
     * Either null yields null, and the caller leaves the item out. No mnemonic is set here, in
     * line with the tilde-free label in loadCommands.
     */
    private JMenuItem buildItem12952(JMenu menu) {
        JMenuItem item = null;
        // set up the Sokszög Körvonallal menu item
        String itemIdentifier = "Plot.Style.PATCH";
        // Every builder in this class uses this two-argument form with true; loadCommands uses the
        // one-argument form.
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Sokszög Körvonallal";
            // The item comes from the command, not from a JMenuItem constructor, and may be null.
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Sokszog Ábrázolása Körvonallal");
                // Called after the listener and tooltip are in place; the parent passed is the
                // submenu that will hold the item, not the top menu.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Style.PATCHNOGRID with the same tooltip text that loadCommands puts into slots
     * 1 and 5; no mnemonic.
     */
    private JMenuItem buildItem12953(JMenu menu) {
        JMenuItem item = null;
        // set up the Sokszög menu item
        String itemIdentifier = "Plot.Style.PATCHNOGRID";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Sokszög";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Sokszög");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Style.LINE; 'V' matches the tilde position in its loadCommands label.
     */
    private JMenuItem buildItem12954(JMenu menu) {
        JMenuItem item = null;
        // set up the Vonal menu item
        String itemIdentifier = "Plot.Style.LINE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Vonal";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Vonal");
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Style.POINT; 'o' follows the "P~ont" label in loadCommands.
     */
    private JMenuItem buildItem12955(JMenu menu) {
        JMenuItem item = null;
        // set up the Pont menu item
        String itemIdentifier = "Plot.Style.POINT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Pont";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Pont");
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Style._POINTLINE; loadCommands sets no resources for this id, so label,
     * tooltip and mnemonic come only from here.
     */
    private JMenuItem buildItem12956(JMenu menu) {
        JMenuItem item = null;
        // set up the Point and Line menu item
        String itemIdentifier = "Plot.Style._POINTLINE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Point and Line";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Plot style pointline");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Style.SURFACE, tooltip equal to slots 1 and 5 of its resources; no mnemonic.
     */
    private JMenuItem buildItem12957(JMenu menu) {
        JMenuItem item = null;
        // set up the Felület Vonallal menu item
        String itemIdentifier = "Plot.Style.SURFACE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Felület Vonallal";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Felület Ábrázolási Stílus Vonallal");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Style.SURFACENOGRID; no mnemonic.
     */
    private JMenuItem buildItem12958(JMenu menu) {
        JMenuItem item = null;
        // set up the Felület menu item
        String itemIdentifier = "Plot.Style.SURFACENOGRID";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Felület";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Felület");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Style.SURFACECONTOUR; the tooltip string matches slots 1 and 5 in loadCommands
     * character for character.
     */
    private JMenuItem buildItem12959(JMenu menu) {
        JMenuItem item = null;
        // set up the Felület Kontúrral menu item
        String itemIdentifier = "Plot.Style.SURFACECONTOUR";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Felület Kontúrral";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Feület Kontúrral");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Style.CONTOUR; loadCommands has no block for this id, so the text here is the
     * only text set in this class.
     */
    private JMenuItem buildItem12960(JMenu menu) {
        JMenuItem item = null;
        // set up the Kontúr menu item
        String itemIdentifier = "Plot.Style.CONTOUR";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Kontúr";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolásai Stílus Kontúr");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Style.HIDDEN, the last entry of the Stílus submenu; it also has no
     * loadCommands block.
     */
    private JMenuItem buildItem12961(JMenu menu) {
        JMenuItem item = null;
        // set up the Rejtett menu item
        String itemIdentifier = "Plot.Style.HIDDEN";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Rejtett";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Rejtett");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Ten symbol items, a separator, the default item, another separator and the size item. The
     * separators are added whether or not the items around them exist, so a missing default item
     * leaves two separators next to each other.
     */
    private void buildMenu1783(JMenu menu) {
        JMenuItem dummyMenuItem1783;
        // set menu text and mnemonic
        menu.setText("Szimbólum");
        // Same mnemonic letter as the Stílus submenu, both direct children of the top menu.
        menu.setMnemonic('S');
        // add the menu items
        String toolTip = null;
        // menu item Asterisk
        dummyMenuItem1783 = buildItem12962(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Átlós Keresztezés
        dummyMenuItem1783 = buildItem12963(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Doboz
        dummyMenuItem1783 = buildItem12964(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Doboz (Szolíd)
        dummyMenuItem1783 = buildItem12965(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Kör
        dummyMenuItem1783 = buildItem12966(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Kör (Szolíd)
        dummyMenuItem1783 = buildItem12967(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Keresztezés
        dummyMenuItem1783 = buildItem12968(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Gyémánt
        dummyMenuItem1783 = buildItem12969(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Gyémánt (Szolíd)
        dummyMenuItem1783 = buildItem12970(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Pont
        dummyMenuItem1783 = buildItem12971(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // Splits the symbol shapes from the default entry.
        menu.addSeparator();
        // menu item Alapbeállítás
        dummyMenuItem1783 = buildItem12972(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // Splits the default entry from the size item.
        menu.addSeparator();
        // menu item Szimbólum mérete...
        dummyMenuItem1783 = buildItem12973(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
    }
    /**
     * Item for Plot.Symbol._ASTERISK. None of the Szimbólum builders sets a tooltip, only a
     * mnemonic taken from the item's own label.
     */
    private JMenuItem buildItem12962(JMenu menu) {
        JMenuItem item = null;
        // set up the Asterisk menu item
        String itemIdentifier = "Plot.Symbol._ASTERISK";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Asterisk";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol._DIAGONALCROSS with mnemonic 'Á', the first letter of its label.
     */
    private JMenuItem buildItem12963(JMenu menu) {
        JMenuItem item = null;
        // set up the Átlós Keresztezés menu item
        String itemIdentifier = "Plot.Symbol._DIAGONALCROSS";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Átlós Keresztezés";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('Á');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol.BOX; 'D' matches the tilde in its loadCommands label.
     */
    private JMenuItem buildItem12964(JMenu menu) {
        JMenuItem item = null;
        // set up the Doboz menu item
        String itemIdentifier = "Plot.Symbol.BOX";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Doboz";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol._SOLIDBOX; it takes 'o' from "Doboz", which is why the Pont symbol item
     * uses 'P' instead.
     */
    private JMenuItem buildItem12965(JMenu menu) {
        JMenuItem item = null;
        // set up the Doboz (Szolíd) menu item
        String itemIdentifier = "Plot.Symbol._SOLIDBOX";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Doboz (Szolíd)";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol.CIRCLE; 'K' matches its loadCommands label.
     */
    private JMenuItem buildItem12966(JMenu menu) {
        JMenuItem item = null;
        // set up the Kör menu item
        String itemIdentifier = "Plot.Symbol.CIRCLE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Kör";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol._SOLIDCIRCLE with 'ö', the second letter of its label.
     */
    private JMenuItem buildItem12967(JMenu menu) {
        JMenuItem item = null;
        // set up the Kör (Szolíd) menu item
        String itemIdentifier = "Plot.Symbol._SOLIDCIRCLE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Kör (Szolíd)";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('ö');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol.CROSS; 'e' matches the tilde in "K~eresztezés".
     */
    private JMenuItem buildItem12968(JMenu menu) {
        JMenuItem item = null;
        // set up the Keresztezés menu item
        String itemIdentifier = "Plot.Symbol.CROSS";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Keresztezés";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol.DIAMOND; 'm' matches "Gyé~mánt". AbstractButton.setMnemonic(char) turns
     * a lowercase a–z letter into the upper-case key code, so 'm' and 'M' give the same key.
     */
    private JMenuItem buildItem12969(JMenu menu) {
        JMenuItem item = null;
        // set up the Gyémánt menu item
        String itemIdentifier = "Plot.Symbol.DIAMOND";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Gyémánt";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol._SOLIDDIAMOND with 'l', a letter from the "(Szolíd)" part of its label.
     */
    private JMenuItem buildItem12970(JMenu menu) {
        JMenuItem item = null;
        // set up the Gyémánt (Szolíd) menu item
        String itemIdentifier = "Plot.Symbol._SOLIDDIAMOND";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Gyémánt (Szolíd)";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('l');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol.POINT; 'P' matches "~Pont" in loadCommands.
     */
    private JMenuItem buildItem12971(JMenu menu) {
        JMenuItem item = null;
        // set up the Pont menu item
        String itemIdentifier = "Plot.Symbol.POINT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Pont";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol.DEFAULT, placed between the two separators.
     */
    private JMenuItem buildItem12972(JMenu menu) {
        JMenuItem item = null;
        // set up the Alapbeállítás menu item
        String itemIdentifier = "Plot.Symbol.DEFAULT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Alapbeállítás";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Symbol.SYMBOLSIZE, the last entry of the Szimbólum submenu; loadCommands sets
     * no resources for this id.
     */
    private JMenuItem buildItem12973(JMenu menu) {
        JMenuItem item = null;
        // set up the Szimbólum mérete... menu item
        String itemIdentifier = "Plot.Symbol.SYMBOLSIZE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Szimbólum mérete...";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Seven line-style items, a separator, the default style, a separator and the thickness item.
     * The separators are added unconditionally, like those in the Szimbólum submenu.
     */
    private void buildMenu1784(JMenu menu) {
        JMenuItem dummyMenuItem1784;
        // set menu text and mnemonic
        menu.setText("Vonal");
        menu.setMnemonic('V');
        // add the menu items
        String toolTip = null;
        // menu item Szolíd
        dummyMenuItem1784 = buildItem12974(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Pont
        dummyMenuItem1784 = buildItem12975(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Kötőjel
        dummyMenuItem1784 = buildItem12976(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Kötőjel Pont
        dummyMenuItem1784 = buildItem12977(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Hosszú Kötőjel
        dummyMenuItem1784 = buildItem12978(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Szóköz Kötőjel
        dummyMenuItem1784 = buildItem12979(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Szóköz Pont
        dummyMenuItem1784 = buildItem12980(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        menu.addSeparator();
        // Default line style, built by buildItem12981.
        dummyMenuItem1784 = buildItem12981(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        menu.addSeparator();
        // Thickness item, built by buildItem12982.
        dummyMenuItem1784 = buildItem12982(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
    }
    /**
     * Item for Plot.Linestyle.SOLID; 'S' matches its loadCommands label. The line-style builders
     * set no tooltip.
     */
    private JMenuItem buildItem12974(JMenu menu) {
        JMenuItem item = null;
        // set up the Szolíd menu item
        String itemIdentifier = "Plot.Linestyle.SOLID";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Szolíd";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Linestyle.DOT; 'o' matches "P~ont".
     */
    private JMenuItem buildItem12975(JMenu menu) {
        JMenuItem item = null;
        // set up the Pont menu item
        String itemIdentifier = "Plot.Linestyle.DOT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Pont";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Linestyle.DASH; 'ö' matches "K~ötőjel".
     */
    private JMenuItem buildItem12976(JMenu menu) {
        JMenuItem item = null;
        // set up the Kötőjel menu item
        String itemIdentifier = "Plot.Linestyle.DASH";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Kötőjel";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('ö');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Linestyle.DASHDOT; 'e' matches "Kötőj~el Pont".
     */
    private JMenuItem buildItem12977(JMenu menu) {
        JMenuItem item = null;
        // set up the Kötőjel Pont menu item
        String itemIdentifier = "Plot.Linestyle.DASHDOT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Kötőjel Pont";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Linestyle._LONGDASH; no loadCommands block exists for this id.
     */
    private JMenuItem buildItem12978(JMenu menu) {
        JMenuItem item = null;
        // set up the Hosszú Kötőjel menu item
        String itemIdentifier = "Plot.Linestyle._LONGDASH";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Hosszú Kötőjel";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Linestyle._SPACEDASH; its text comes only from here.
     */
    private JMenuItem buildItem12979(JMenu menu) {
        JMenuItem item = null;
        // set up the Szóköz Kötőjel menu item
        String itemIdentifier = "Plot.Linestyle._SPACEDASH";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Szóköz Kötőjel";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('ö');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Item for Plot.Linestyle._SPACEDOT; its text comes only from here.
     */
    private JMenuItem buildItem12980(JMenu menu) {
        JMenuItem item = null;
        // set up the Szóköz Pont menu item
        String itemIdentifier = "Plot.Linestyle._SPACEDOT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Szóköz Pont";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Item for Plot.Linestyle.DEFAULT. It passes the id and label straight to the calls instead of
     * through locals, with the same null handling as the other builders.
     */
    private JMenuItem buildItem12981(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Alapbeállítás");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Linestyle.THICKNESS with mnemonic 'S'; loadCommands has no block for this id.
     */
    private JMenuItem buildItem12982(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Vonal Szélesség...");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('S');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Two grid-style items with no separator; the local assigned null before each item is not
     * read.
     */
    private void buildMenu1785(JMenu menu) 
    {
		JMenuItem subMenu = null;
        menu.setText("Rács Stílus");
        menu.setMnemonic('R');
        
        subMenu = null;
        JMenuItem menuItem1 = buildItem12983(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        subMenu = null;
        JMenuItem menuItem2 = buildItem12984(menu);
        if (menuItem2 != null) {
            menu.add(menuItem2);
        }

    }
    /**
     * Item for Plot.Gridstyle.RECTANGULAR; 'D' matches its loadCommands label and no tooltip is
     * set.
     */
    private JMenuItem buildItem12983(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Derékszögű");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Gridstyle.TRIANGULAR; 'H' matches its loadCommands label.
     */
    private JMenuItem buildItem12984(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Háromszögű");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('H');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Seven shading and default entries, one separator, then fifteen named colour entries. Every
     * item goes through the same null check, and none of the colour builders sets a tooltip.
     */
    private void buildMenu1786(JMenu menu) 
    {
		JMenuItem subMenu = null;
        menu.setText("Szín");
        menu.setMnemonic('S');
        
        subMenu = null;
        JMenuItem menuItem3 = buildItem12985(menu);
        if (menuItem3 != null) {
            menu.add(menuItem3);
        }

        subMenu = null;
        JMenuItem menuItem4 = buildItem12986(menu);
        if (menuItem4 != null) {
            menu.add(menuItem4);
        }

        subMenu = null;
        JMenuItem menuItem5 = buildItem12987(menu);
        if (menuItem5 != null) {
            menu.add(menuItem5);
        }

        subMenu = null;
        JMenuItem menuItem6 = buildItem12988(menu);
        if (menuItem6 != null) {
            menu.add(menuItem6);
        }

        subMenu = null;
        JMenuItem menuItem7 = buildItem12989(menu);
        if (menuItem7 != null) {
            menu.add(menuItem7);
        }

        subMenu = null;
        JMenuItem menuItem8 = buildItem12990(menu);
        if (menuItem8 != null) {
            menu.add(menuItem8);
        }

        subMenu = null;
        JMenuItem menuItem9 = buildItem12991(menu);
        if (menuItem9 != null) {
            menu.add(menuItem9);
        }

        // Splits the shading and default entries from the named colours.
        menu.addSeparator();
        subMenu = null;
        JMenuItem menuItem10 = buildItem12992(menu);
        if (menuItem10 != null) {
            menu.add(menuItem10);
        }

        subMenu = null;
        JMenuItem menuItem11 = buildItem12993(menu);
        if (menuItem11 != null) {
            menu.add(menuItem11);
        }

        subMenu = null;
        JMenuItem menuItem12 = buildItem12994(menu);
        if (menuItem12 != null) {
            menu.add(menuItem12);
        }

        subMenu = null;
        JMenuItem menuItem13 = buildItem12995(menu);
        if (menuItem13 != null) {
            menu.add(menuItem13);
        }

        subMenu = null;
        JMenuItem menuItem14 = buildItem12996(menu);
        if (menuItem14 != null) {
            menu.add(menuItem14);
        }

        subMenu = null;
        JMenuItem menuItem15 = buildItem12997(menu);
        if (menuItem15 != null) {
            menu.add(menuItem15);
        }

        subMenu = null;
        JMenuItem menuItem16 = buildItem12998(menu);
        if (menuItem16 != null) {
            menu.add(menuItem16);
        }

        subMenu = null;
        JMenuItem menuItem17 = buildItem12999(menu);
        if (menuItem17 != null) {
            menu.add(menuItem17);
        }

        subMenu = null;
        JMenuItem menuItem18 = buildItem13000(menu);
        if (menuItem18 != null) {
            menu.add(menuItem18);
        }

        subMenu = null;
        JMenuItem menuItem19 = buildItem13001(menu);
        if (menuItem19 != null) {
            menu.add(menuItem19);
        }

        subMenu = null;
        JMenuItem menuItem20 = buildItem13002(menu);
        if (menuItem20 != null) {
            menu.add(menuItem20);
        }

        subMenu = null;
        JMenuItem menuItem21 = buildItem13003(menu);
        if (menuItem21 != null) {
            menu.add(menuItem21);
        }

        subMenu = null;
        JMenuItem menuItem22 = buildItem13004(menu);
        if (menuItem22 != null) {
            menu.add(menuItem22);
        }

        subMenu = null;
        JMenuItem menuItem23 = buildItem13005(menu);
        if (menuItem23 != null) {
            menu.add(menuItem23);
        }

        subMenu = null;
        JMenuItem menuItem24 = buildItem13006(menu);
        if (menuItem24 != null) {
            menu.add(menuItem24);
        }

    }
    /**
     * Item for Plot.Color.XYSHADING with mnemonic 'X'; loadCommands sets no resources for any
     * Plot.Color id, so all colour text comes from these builders.
     */
    private JMenuItem buildItem12985(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
		    menuItem = command.createMenuItem("XY Árnyékolási séma");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('X');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.XYZSHADING; no mnemonic is set.
     */
    private JMenuItem buildItem12986(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
		    menuItem = command.createMenuItem("XYZ");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.ZSHADING; no mnemonic.
     */
    private JMenuItem buildItem12987(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Z");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.ZHUE; no mnemonic.
     */
    private JMenuItem buildItem12988(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Z (Színárnyalat)");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.ZGREYSCALE, the last item without a mnemonic in this submenu.
     */
    private JMenuItem buildItem12989(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Z (Szürkekeret)");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.DEFAULT with 'A', the first letter of its label.
     */
    private JMenuItem buildItem12990(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Alap Szín");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.NONE, the last entry before the separator.
     */
    private JMenuItem buildItem12991(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Nincs Szín");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.BLUE, first of the named colours.
     */
    private JMenuItem buildItem12992(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Kék");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('K');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.BLACK with mnemonic 'e', taken from inside its label.
     */
    private JMenuItem buildItem12993(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Fekete");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('e');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.CYAN with 'C'.
     */
    private JMenuItem buildItem12994(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Cián");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.GOLD with 'r'.
     */
    private JMenuItem buildItem12995(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Arany");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('r');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.GRAY with 'ü' from its label.
     */
    private JMenuItem buildItem12996(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Szürke");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('ü');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.GREEN with 'Z'.
     */
    private JMenuItem buildItem12997(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Zöld");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('Z');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.ORANGE with 'N'.
     */
    private JMenuItem buildItem12998(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Narancssárga");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.RED with 'P'.
     */
    private JMenuItem buildItem12999(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Piros");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.YELLOW with 'S'.
     */
    private JMenuItem buildItem13000(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Sárga");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('S');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.NIAGARA_AZURE; the mnemonic 'z' comes from the second word of the label.
     */
    private JMenuItem buildItem13001(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara Azure");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('z');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.NIAGARA_BLUEGREEN with 'e'.
     */
    private JMenuItem buildItem13002(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara BlueGreen");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('e');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.NIAGARA_BURGUNDY with 'u'.
     */
    private JMenuItem buildItem13003(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara Burgundy");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('u');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.NIAGARA_LEAFGREEN with 'f'.
     */
    private JMenuItem buildItem13004(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara LeafGreen");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('f');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.NIAGARA_NAVY with 'v'.
     */
    private JMenuItem buildItem13005(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara Navy");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('v');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Color.NIAGARA_PURPLE, the last entry of the Szín submenu.
     */
    private JMenuItem buildItem13006(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara Purple");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Five preset items, a separator and one item labelled "Beállít...". Unlike most submenus, no
     * mnemonic is set on this one.
     */
    private void buildMenu1787(JMenu menu) 
    {
		JMenuItem subMenu = null;
        menu.setText("Áttetszőség");
        
        subMenu = null;
        JMenuItem menuItem25 = buildItem13007(menu);
        if (menuItem25 != null) {
            menu.add(menuItem25);
        }

        subMenu = null;
        JMenuItem menuItem26 = buildItem13008(menu);
        if (menuItem26 != null) {
            menu.add(menuItem26);
        }

        subMenu = null;
        JMenuItem menuItem27 = buildItem13009(menu);
        if (menuItem27 != null) {
            menu.add(menuItem27);
        }

        subMenu = null;
        JMenuItem menuItem28 = buildItem13010(menu);
        if (menuItem28 != null) {
            menu.add(menuItem28);
        }

        subMenu = null;
        JMenuItem menuItem29 = buildItem13011(menu);
        if (menuItem29 != null) {
            menu.add(menuItem29);
        }

        // Splits the fixed presets from the last item.
        menu.addSeparator();
        subMenu = null;
        JMenuItem menuItem30 = buildItem13012(menu);
        if (menuItem30 != null) {
            menu.add(menuItem30);
        }

    }
    /**
     * Item for Plot.Transparency.TRANSPARENCY00. In this group the id suffix divided by 100 gives
     * the label: suffix 00 gives "0.0", 25 gives "0.25", up to 100 giving "1.0"; the tooltip
     * repeats the value after "=".
     */
    private JMenuItem buildItem13007(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
		    menuItem = command.createMenuItem("0.0");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása=0.0");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Suffix 25 maps to label "0.25" and the same value in the tooltip.
     */
    private JMenuItem buildItem13008(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
		    menuItem = command.createMenuItem("0.25");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása=0.25");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Suffix 50 maps to label "0.5".
     */
    private JMenuItem buildItem13009(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
		    menuItem = command.createMenuItem("0.5");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása=0.5");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Suffix 75 maps to label "0.75".
     */
    private JMenuItem buildItem13010(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
		    menuItem = command.createMenuItem("0.75");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása=0.75");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Suffix 100 maps to label "1.0", the largest preset.
     */
    private JMenuItem buildItem13011(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
		    menuItem = command.createMenuItem("1.0");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása=1.0");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Item for Plot.Transparency.TRANSPARENCY without a numeric suffix; its tooltip has no "="
     * value.
     */
    private JMenuItem buildItem13012(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Beállít...");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Same layout as the Áttetszőség submenu: five presets, a separator and one item labelled
     * "Beállít...", with no mnemonic on the submenu.
     */
    private void buildMenu1788(JMenu menu) 
    {
		JMenuItem subMenu = null;
        menu.setText("Fényesség");
        
        subMenu = null;
        JMenuItem menuItem31 = buildItem13013(menu);
        if (menuItem31 != null) {
            menu.add(menuItem31);
        }

        subMenu = null;
        JMenuItem menuItem32 = buildItem13014(menu);
        if (menuItem32 != null) {
            menu.add(menuItem32);
        }

        subMenu = null;
        JMenuItem menuItem33 = buildItem13015(menu);
        if (menuItem33 != null) {
            menu.add(menuItem33);
        }

        subMenu = null;
        JMenuItem menuItem34 = buildItem13016(menu);
        if (menuItem34 != null) {
            menu.add(menuItem34);
        }

        subMenu = null;
        JMenuItem menuItem35 = buildItem13017(menu);
        if (menuItem35 != null) {
            menu.add(menuItem35);
        }

        menu.addSeparator();
        subMenu = null;
        JMenuItem menuItem36 = buildItem13018(menu);
        if (menuItem36 != null) {
            menu.add(menuItem36);
        }

    }


    /**
     * Item for Plot.Glossiness.GLOSSINESS00 with label "0.0". The same suffix-to-label rule
     * applies as for transparency (00 gives 0.0, 100 gives 1.0).
     */
    private JMenuItem buildItem13013(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS00", true);
        if (command != null)
        {
            item = command.createMenuItem("0.0");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség=0.0");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 25, label "0.25".
     */
    private JMenuItem buildItem13014(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS25", true);
        if (command != null)
        {
            item = command.createMenuItem("0.25");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.25");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 50, label "0.5".
     */
    private JMenuItem buildItem13015(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS50", true);
        if (command != null)
        {
            item = command.createMenuItem("0.5");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.5");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 75, label "0.75".
     */
    private JMenuItem buildItem13016(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS75", true);
        if (command != null)
        {
            item = command.createMenuItem("0.75");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.75");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Suffix 100, label "1.0".
     */
    private JMenuItem buildItem13017(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS100", true);
        if (command != null)
        {
            item = command.createMenuItem("1.0");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=1.0");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Glossiness.GLOSSINESS, the entry after the separator.
     */
    private JMenuItem buildItem13018(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS", true);
        if (command != null)
        {
            item = command.createMenuItem("Beállít...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Seven orientation items, a separator and the projection item. The if statements have no
     * braces, so only the add call depends on the null check.
     */
    private void buildMenu1789(JMenu parentMenu)
    {
        parentMenu.setText("Orientáció");

        JMenuItem item = null;

        item = buildItem13019(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13020(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13021(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13022(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13023(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13024(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13025(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Splits the axis and default entries from the projection item.
        parentMenu.addSeparator();

        item = buildItem13026(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Item for Plot.Orient.DEFAULT_SETTINGS, label equal to slot 0 in loadCommands. None of the
     * Orientáció builders sets a tooltip or mnemonic.
     */
    private JMenuItem buildItem13019(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null)
        {
            item = command.createMenuItem("Alapbeállítás");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Orient.DEFAULT_ROTATION, label equal to its loadCommands slot 0.
     */
    private JMenuItem buildItem13020(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null)
        {
            item = command.createMenuItem("Alapvető Elforgatás");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Orient.DEFAULT_TRANSLATION.
     */
    private JMenuItem buildItem13021(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null)
        {
            item = command.createMenuItem("Alap fordítás");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Orient.DEFAULT_SCALE.
     */
    private JMenuItem buildItem13022(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_SCALE", true);
        if (command != null)
        {
            item = command.createMenuItem("Alap méret");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Orient.X_AXIS; this id and the Y and Z ones below have no loadCommands block.
     */
    private JMenuItem buildItem13023(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.X_AXIS", true);
        if (command != null)
        {
            item = command.createMenuItem("X Tengely");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Orient.Y_AXIS.
     */
    private JMenuItem buildItem13024(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.Y_AXIS", true);
        if (command != null)
        {
            item = command.createMenuItem("Y Tengely");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Orient.Z_AXIS, last before the separator.
     */
    private JMenuItem buildItem13025(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.Z_AXIS", true);
        if (command != null)
        {
            item = command.createMenuItem("Z Tengely");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Orient.PROJECTION, the only entry after the separator.
     */
    private JMenuItem buildItem13026(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.PROJECTION", true);
        if (command != null)
        {
            item = command.createMenuItem("Kivetítés");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Six lighting items with no separators and no submenu mnemonic.
     */
    private void buildMenu1790(JMenu parentMenu)
    {
        parentMenu.setText("Világítás");

        JMenuItem item = null;

        item = buildItem13027(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13028(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13029(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13030(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13031(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13032(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Item for Plot.Light.NONE; the lighting builders set no tooltip or mnemonic, so only the
     * label comes from here.
     */
    private JMenuItem buildItem13027(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.NONE", true);
        if (command != null)
        {
            item = command.createMenuItem("Semelyik");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Light.LIGHT_1.
     */
    private JMenuItem buildItem13028(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_1", true);
        if (command != null)
        {
            item = command.createMenuItem("Fény 1");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Light.LIGHT_2.
     */
    private JMenuItem buildItem13029(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_2", true);
        if (command != null)
        {
            item = command.createMenuItem("Fény 2");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Light.LIGHT_3.
     */
    private JMenuItem buildItem13030(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_3", true);
        if (command != null)
        {
            item = command.createMenuItem("Fény 3");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Light.LIGHT_4.
     */
    private JMenuItem buildItem13031(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_4", true);
        if (command != null)
        {
            item = command.createMenuItem("Fény 4");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Light.USER, the id whose loadCommands slot 7 is "NONE".
     */
    private JMenuItem buildItem13032(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.USER", true);
        if (command != null)
        {
            item = command.createMenuItem("Felhasználó");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The most layered submenu: four axis styles, reset view, properties, four second-axis
     * entries, the nested Címkék submenu and two gridline entries, each group set off by a
     * separator. The nested submenu is always added, like those in the top menu.
     */
    private void buildMenu1791(JMenu parentMenu)
    {
        parentMenu.setText("Tengelyek");
        parentMenu.setMnemonic('T');

        JMenuItem item = null;
        JMenu submenu = null;

        item = buildItem13033(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13034(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13035(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13036(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Ends the axis-style group.
        parentMenu.addSeparator();

        item = buildItem13037(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Sets the reset-view item apart.
        parentMenu.addSeparator();

        item = buildItem13038(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Sets the properties item apart.
        parentMenu.addSeparator();

        item = buildItem13039(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13040(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13041(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13042(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Ends the second-axis group.
        parentMenu.addSeparator();

        submenu = new JMenu();
        // Filled before it is added, so the labels submenu already has its text when it joins this
        // menu.
        buildMenu1792(submenu);
        parentMenu.add(submenu);
        // Splits the labels submenu from the gridline entries.
        parentMenu.addSeparator();
        item = buildItem13055(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13056(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Item for Plot.Axes.NORMAL3D; tooltip and 'N' match slots 1 and 0 of its loadCommands
     * resources.
     */
    private JMenuItem buildItem13033(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.NORMAL3D", true);
        if (command != null)
        {
            item = command.createMenuItem("Normális");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílusa Normális");
                item.setMnemonic('N');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Axes.BOX3D with 'D' and the slot 1 tooltip.
     */
    private JMenuItem buildItem13034(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.BOX3D", true);
        if (command != null)
        {
            item = command.createMenuItem("Dobozos");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus Doboz");
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Axes.FRAME3D with 'K' and the slot 1 tooltip.
     */
    private JMenuItem buildItem13035(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.FRAME3D", true);
        if (command != null)
        {
            item = command.createMenuItem("Keretes");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus Keretes");
                item.setMnemonic('K');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Axes.NONE3D; the label's first letter is 'E' but the mnemonic is 'g', as the
     * tilde in loadCommands marks.
     */
    private JMenuItem buildItem13036(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.NONE3D", true);
        if (command != null)
        {
            item = command.createMenuItem("Egyik sem");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus egyik sem");
                item.setMnemonic('g');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Axes.SET_DEFAULT_VIEW, the same text as label, tooltip and loadCommands slots
     * 0, 1 and 5.
     */
    private JMenuItem buildItem13037(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null)
        {
            item = command.createMenuItem("Reset view");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Reset view");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Axes.PROPERTIES with 'T'; loadCommands has no block for this id.
     */
    private JMenuItem buildItem13038(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.PROPERTIES", true);
        if (command != null)
        {
            item = command.createMenuItem("Tulajdonságok...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Tengely tulajdonságainak módosítása");
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Axes.CREATE_SECOND_AXIS; the label doubles as tooltip.
     */
    private JMenuItem buildItem13039(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null)
        {
            item = command.createMenuItem("Második tengely létrehozása");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Második tengely létrehozása");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Axes.REMOVE_SECOND_AXIS; the label doubles as tooltip.
     */
    private JMenuItem buildItem13040(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null)
        {
            item = command.createMenuItem("Második tengely eltávolítása");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Második tengely eltávolítása");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Axes.VIEW0; the label doubles as tooltip.
     */
    private JMenuItem buildItem13041(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.VIEW0", true);
        if (command != null)
        {
            item = command.createMenuItem("Első tengelyhez mozgatás");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Első tengelyhez mozgatás");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Item for Plot.Axes.VIEW1, the last entry before the separator.
     */
    private JMenuItem buildItem13042(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.VIEW1", true);
        if (command != null)
        {
            item = command.createMenuItem("Második tengelyhez mozgatás");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Második tengelyhez mozgatás");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Twelve label items in four groups of three (add, edit, remove) for the horizontal, vertical,
     * Z and secondary axes, with a separator between groups and no submenu mnemonic.
     */
    private void buildMenu1792(JMenu parentMenu)
    {
        parentMenu.setText("Címkék");

        JMenuItem item = null;

        item = buildItem13043(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13044(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13045(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Ends the horizontal-axis group.
        parentMenu.addSeparator();

        item = buildItem13046(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13047(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13048(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Ends the vertical-axis group.
        parentMenu.addSeparator();

        item = buildItem13049(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13050(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13051(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Ends the Z-axis group.
        parentMenu.addSeparator();

        item = buildItem13052(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13053(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13054(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Item for Plot.Axes.Labels.ADD0X; label equal to its loadCommands slot 0, no mnemonic.
     */
    private JMenuItem buildItem13043(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.ADD0X", true);
        if (command != null)
        {
            item = command.createMenuItem("Vízszintes hozzáadása");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Vízszintes tengely címkéjének hozzáadás");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


	/**
	 * Item for Plot.Axes.Labels.EDIT0X. The Unicode escapes in these literals stand for the same
	 * accented letters other builders write directly, so the text matches the loadCommands label.
	 */
	private JMenuItem buildItem13044(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		
		if (command != null) {
			item = command.createMenuItem("V\u00edzszintes m\u00f3dos\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("V\u00edzszintes tengely c\u00edmk\u00e9jenek m\u00f3dos\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.Labels.REMOVE0X, last of the horizontal group.
	 */
	private JMenuItem buildItem13045(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		
		if (command != null) {
			item = command.createMenuItem("V\u00edzszintes elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("V\u00edzszintes tengely c\u00edmk\u00e9jenek elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.Labels.ADD0Y, first of the vertical group.
	 */
	private JMenuItem buildItem13046(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		
		if (command != null) {
			item = command.createMenuItem("F\u00fcgg\u0151leges hozz\u00e1ad\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("F\u00fcgg\u0151leges tengely c\u00edmk\u00e9j\u00e9nek hozz\u00e1ad\u00e1s");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.Labels.EDIT0Y.
	 */
	private JMenuItem buildItem13047(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		
		if (command != null) {
			item = command.createMenuItem("F\u00fcgg\u0151leges m\u00f3dos\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("F\u00fcgg\u0151leges tengely c\u00edmk\u00e9j\u00e9nek m\u00f3dos\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.Labels.REMOVE0Y.
	 */
	private JMenuItem buildItem13048(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		
		if (command != null) {
			item = command.createMenuItem("F\u00fcgg\u0151leges elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("F\u00fcgg\u0151leges tengely c\u00edmk\u00e9j\u00e9nek elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.Labels.ADD0Z; the three Z-axis ids get their text only from these
	 * builders.
	 */
	private JMenuItem buildItem13049(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		
		if (command != null) {
			item = command.createMenuItem("Z Hozz\u00e1ad\u00e1s");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Z tengely c\u00edmke hozz\u00e1ad\u00e1s");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.Labels.EDIT0Z.
	 */
	private JMenuItem buildItem13050(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		
		if (command != null) {
			item = command.createMenuItem("Z m\u00f3dos\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Z tengely c\u00edmke m\u00f3dos\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.Labels.REMOVE0Z.
	 */
	private JMenuItem buildItem13051(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		
		if (command != null) {
			item = command.createMenuItem("Z elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Z tengely c\u00edmke elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.Labels.ADD1Y, first of the secondary-axis group.
	 */
	private JMenuItem buildItem13052(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		
		if (command != null) {
			item = command.createMenuItem("M\u00e1sodlagos hozz\u00e1ad\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("M\u00e1sodlagos tengely c\u00edmke hozz\u00e1ad\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.Labels.EDIT1Y.
	 */
	private JMenuItem buildItem13053(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		
		if (command != null) {
			item = command.createMenuItem("M\u00e1sodlagos m\u00f3dos\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("M\u00e1sodlagos tengely c\u00edmke m\u00f3dos\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.Labels.REMOVE1Y, the last item of the Címkék submenu.
	 */
	private JMenuItem buildItem13054(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		
		if (command != null) {
			item = command.createMenuItem("M\u00e1sodlagos elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("M\u00e1sodlagos tengely c\u00edmke elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.DEFAULT_GRIDLINES with its own label and tooltip; neither id in the
	 * gridline pair has a loadCommands block.
	 */
	private JMenuItem buildItem13055(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		
		if (command != null) {
			item = command.createMenuItem("Kapcsol\u00f3  R\u00e1csvonalak");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Kapcsol\u00f3 R\u00e1csvonalak");
				
				item.setMnemonic(' ');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Axes.GRIDLINE_PROPERTIES with mnemonic 'R', the last entry of the Tengelyek
	 * submenu.
	 */
	private JMenuItem buildItem13056(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		
		if (command != null) {
			item = command.createMenuItem("R\u00e1csvonalak Be\u00e1ll\u00edt\u00e1sai...");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("R\u00e1csvonalak Be\u00e1ll\u00edt\u00e1sainak M\u00f3dos\u00edt\u00e1sa");
				
				item.setMnemonic('R');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Four legend items, each added only when its builder returns non-null, followed by the
	 * Pozíció submenu, which is added unconditionally. Assigning inside the if condition has the
	 * same effect as the separate assign-then-test form used elsewhere.
	 */
	private void buildMenu1793(JMenu menu)
	{
		menu.setText("Jelmagyar\u00e1zat");
		
		menu.setMnemonic('J');
		
		// Subcomponent menu objects.
		JMenu submenu = null;
		JMenuItem menuItem = null;
		
		if ((menuItem = buildItem13057(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13058(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13059(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13060(menu)) != null) {
			menu.add(menuItem);
		}
		
		submenu = new JMenu();
		
		// The position submenu is fully built before being added at the end of this menu.
		buildMenu1794(submenu);
		
		menu.add(submenu);
	}
	
	/**
	 * Item for Plot.Legend.SHOW with mnemonic 'J', the same letter the parent submenu uses for
	 * itself.
	 */
	private JMenuItem buildItem13057(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		
		if (command != null) {
			item = command.createMenuItem("Jelmagyar\u00e1zat mutat\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setMnemonic('J');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Legend.EDIT, also given 'J'.
	 */
	private JMenuItem buildItem13058(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		
		if (command != null) {
			item = command.createMenuItem("Jelmagyar\u00e1zat M\u00f3dos\u00edt\u00e1sa...");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setMnemonic('J');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Legend.ADD; no tooltip or mnemonic.
	 */
	private JMenuItem buildItem13059(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		
		if (command != null) {
			item = command.createMenuItem("Jelmagyar\u00e1zat hozz\u00e1ad\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Legend.REMOVE; no tooltip or mnemonic.
	 */
	private JMenuItem buildItem13060(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		
		if (command != null) {
			item = command.createMenuItem("Jelmagyar\u00e1zat Elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Four legend position items with no separators; the submenu mnemonic is 'P'.
	 */
	private void buildMenu1794(JMenu menu)
	{
		menu.setText("Poz\u00edci\u00f3");
		
		menu.setMnemonic('P');
		
		// Subcomponent menu objects.
		JMenu submenu = null;
		JMenuItem menuItem = null;
		
		if ((menuItem = buildItem13061(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13062(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13063(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13064(menu)) != null) {
			menu.add(menuItem);
		}
		
	}
	
	/**
	 * Item for Plot.Legend.LegendPosition._TOP; label and tooltip are the same word.
	 */
	private JMenuItem buildItem13061(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		
		if (command != null) {
			item = command.createMenuItem("Teteje");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Teteje");
				
				item.setMnemonic('T');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for the _BOTTOM position, 'A' as mnemonic.
	 */
	private JMenuItem buildItem13062(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		
		if (command != null) {
			item = command.createMenuItem("Alul");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Alul");
				
				item.setMnemonic('A');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for the _LEFT position with lowercase 'a'.
	 */
	private JMenuItem buildItem13063(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		
		if (command != null) {
			item = command.createMenuItem("Bal");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Bal");
				
				item.setMnemonic('a');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for the _RIGHT position, last in the submenu.
	 */
	private JMenuItem buildItem13064(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		
		if (command != null) {
			item = command.createMenuItem("Jobb");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Jobb");
				
				item.setMnemonic('J');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Three title items, a separator, three caption items; the submenu mnemonic is 'C'.
	 */
	private void buildMenu1795(JMenu menu)
	{
		menu.setText("C\u00edm");
		
		menu.setMnemonic('C');
		
		// Subcomponent menu objects.
		JMenu submenu = null;
		JMenuItem menuItem = null;
		
		if ((menuItem = buildItem13065(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13066(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13067(menu)) != null) {
			menu.add(menuItem);
		}
		
		// Splits the title commands from the caption commands.
		menu.addSeparator();
		
		if ((menuItem = buildItem13068(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13069(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13070(menu)) != null) {
			menu.add(menuItem);
		}
		
		
	}
	
	/**
	 * Item for Plot.Title.ADDTITLE; label and tooltip match slots 0, 1 and 5 in loadCommands.
	 */
	private JMenuItem buildItem13065(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		
		if (command != null) {
			item = command.createMenuItem("C\u00edm hozz\u00e1ad\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("C\u00edm hozz\u00e1ad\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Title.EDITTITLE with matching label and tooltip.
	 */
	private JMenuItem buildItem13066(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		
		if (command != null) {
			item = command.createMenuItem("C\u00edm szerkeszt\u00e9se");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("C\u00edm szerkeszt\u00e9se");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Title.REMOVETITLE, the last title item.
	 */
	private JMenuItem buildItem13067(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		
		if (command != null) {
			item = command.createMenuItem("C\u00edm Elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("C\u00edm Elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Title.ADDCAPTION, first after the separator.
	 */
	private JMenuItem buildItem13068(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		
		if (command != null) {
			item = command.createMenuItem("Felirat Hozz\u00e1ad\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Felirat Hozz\u00e1ad\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Title.EDITCAPTION.
	 */
	private JMenuItem buildItem13069(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		
		if (command != null) {
			item = command.createMenuItem("Felirat M\u00f3dos\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Felirat M\u00f3dos\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Title.REMOVECAPTION, last in the Cím submenu.
	 */
	private JMenuItem buildItem13070(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		
		if (command != null) {
			item = command.createMenuItem("Felirat elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Felirat elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.SCALING, placed directly in the top menu by buildMenu1781; its parent argument
	 * is therefore the top menu. Mnemonic 'o' comes from inside its label.
	 */
	private JMenuItem buildItem13071(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
		
		if (command != null) {
			item = command.createMenuItem("Ar\u00e1nyos\u00edt\u00e1s k\u00e9nyszer\u00edtett");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("V\u00e1lt\u00e1s Ar\u00e1nyos\u00edt\u00e1s K\u00e9nyszer\u00edtve");
				
				item.setMnemonic('o');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Six transform-mode items with no separators; the submenu mnemonic is 'M'.
	 */
	private void buildMenu1796(JMenu menu)
	{
		menu.setText("Manipul\u00e1tor");
		
		menu.setMnemonic('M');
		
		// Subcomponent menu objects.
		JMenu submenu = null;
		JMenuItem menuItem = null;
		
		if ((menuItem = buildItem13072(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13073(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13074(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13075(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13076(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13077(menu)) != null) {
			menu.add(menuItem);
		}
		
	}
	
	/**
	 * Item for Plot.Transform.MODE_PPROBE; 'P' matches the tilde in its loadCommands label.
	 */
	private JMenuItem buildItem13072(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		
		if (command != null) {
			item = command.createMenuItem("Pont Vizsg\u00e1lat");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Pont Vizsg\u00e1lat");
				
				item.setMnemonic('P');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Item for Plot.Transform.MODE_ROTATE; 'E' matches "~Elforgatás".
	 */
	private JMenuItem buildItem13073(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		
		if (command != null) {
			item = command.createMenuItem("Elforgat\u00e1s");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Az \u00e1br\u00e1zol\u00e1s elforgat\u00e1sa");
				
				item.setMnemonic('E');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}


    /**
     * Item for Plot.Transform.MODE_TRANSLATE; the label drops the tilde seen in loadCommands, and
     * 'a' is the letter it marked.
     */
    private JMenuItem buildItem13074(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Pan");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Tengelyek ábrázolásának lefordítása");
    			item.setMnemonic('a');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Transform.MODE_SCALE_ZOOM_IN; label and tooltip match loadCommands slots 0 and
     * 1.
     */
    private JMenuItem buildItem13075(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Zoom in");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Zoom in");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Transform.MODE_SCALE_ZOOM_OUT, same shape as zoom in.
     */
    private JMenuItem buildItem13076(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Zoom out");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Zoom out");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Transform.MODE_CLICK_AND_DRAG; 'K' matches its loadCommands tilde.
     */
    private JMenuItem buildItem13077(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Kattintás és Húzás");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Kattintás és Húzás kód végrehajtása");
    			item.setMnemonic('K');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Four probe-mode items with no separators and no submenu mnemonic; NEARLINE is added before
     * NEARDATUM.
     */
    private void buildMenu1797(JMenu menu) {

        menu.setText("Vizsgálat Információ");

		JMenuItem menuItem = buildItem13078(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13079(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13080(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13081(menu);
		if (menuItem != null)
			menu.add(menuItem);
    }
    /**
     * Item for Plot.Probe.PROBE_NONE with the tooltip from slot 1 of its resources.
     */
    private JMenuItem buildItem13078(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Semelyik");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Választás eszköz");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Probe.PROBE_CURSOR with the slot 1 tooltip.
     */
    private JMenuItem buildItem13079(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Kurzor pozíciója");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Kurzor pozíciója az ábrázolási koordinátákban");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Probe.PROBE_NEARLINE; label and tooltip are one string.
     */
    private JMenuItem buildItem13080(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE",  true);
    	if (command != null) {
    		 item = command.createMenuItem("A legközelebbi pont a vonalon");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("A legközelebbi pont a vonalon");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Probe.PROBE_NEARDATUM, the last entry of the submenu.
     */
    private JMenuItem buildItem13081(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Legközelebbi dátum");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Az ábrázolási stuktúrában az legközelebb definiált pont");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Eleven animation items in five groups: play and stop, next frame, three playback directions,
     * two looping modes, and two speed changes; four unconditional separators split them.
     */
    private void buildMenu1798(JMenu menu) {

        menu.setText("Animáció");

		JMenuItem menuItem = buildItem13082(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13083(menu);
		if (menuItem != null)
			menu.add(menuItem);

		// Sets the next-frame item apart from play and stop.
		menu.addSeparator();

		menuItem = buildItem13084(menu);
		if (menuItem != null)
			menu.add(menuItem);

		// Starts the direction group.
		menu.addSeparator();

		menuItem = buildItem13085(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13086(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13087(menu);
		if (menuItem != null)
			menu.add(menuItem);

		// Starts the looping-mode group.
		menu.addSeparator();

		menuItem = buildItem13088(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13089(menu);
		if (menuItem != null)
			menu.add(menuItem);

		// Starts the speed group.
		menu.addSeparator();

		menuItem = buildItem13090(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13091(menu);
		if (menuItem != null)
			menu.add(menuItem);
    }
    /**
     * Item for Plot.Animation.PLAY; loadCommands has no block for this id.
     */
    private JMenuItem buildItem13082(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.PLAY",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Lejátszás");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció lejátszása Start/Folytat");
    			item.setMnemonic('e');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Animation.STOP with mnemonic 't'.
     */
    private JMenuItem buildItem13083(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.STOP",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Stop");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció stop/leállítás");
    			item.setMnemonic('t');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Animation.NEXTFRAME, the one frame-jump id with loadCommands resources that
     * appears here; no mnemonic.
     */
    private JMenuItem buildItem13084(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Következő Keret");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Következő Keret");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Animation.FORWARD with 'T'.
     */
    private JMenuItem buildItem13085(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Tovább");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció lejátszása előre");
    			item.setMnemonic('T');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Animation.BACKWARD with 'V'.
     */
    private JMenuItem buildItem13086(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Visszafele");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció lejátszása visszafele");
    			item.setMnemonic('V');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Animation.OSCILLATE with 'O'.
     */
    private JMenuItem buildItem13087(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Oszcillál");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció lejátszása mindkét irányba");
    			item.setMnemonic('O');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Animation.SINGLE with 'E'.
     */
    private JMenuItem buildItem13088(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Egyetlen");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Egy ciklus");
    			item.setMnemonic('E');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Animation.CONTINUOUS with 'F'.
     */
    private JMenuItem buildItem13089(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Folytonos");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Folytonos Ciklus");
    			item.setMnemonic('F');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Animation.FASTER, also given 'F'.
     */
    private JMenuItem buildItem13090(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.FASTER",  true);
    	if (command != null) {
    		 item = command.createMenuItem("FPS Növelése");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció felgyorsítása");
    			item.setMnemonic('F');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot.Animation.SLOWER, also given 'F', the last entry of the Animáció submenu.
     */
    private JMenuItem buildItem13091(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER",  true);
    	if (command != null) {
    		 item = command.createMenuItem("FPS Csökkentése");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animcáió Lassítása");
    			item.setMnemonic('F');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Twelve export items with no separators: seven Plot2D.Export ids followed by five
     * Plot3D.Export ids. The submenu mnemonic is 'E'.
     */
    private void buildMenu1799(JMenu menu) {

        menu.setText("Exportálás");
        menu.setMnemonic('E');

      @SuppressWarnings("unused")
	JMenu submenu;
		JMenuItem menuItem = buildItem13092(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13093(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13094(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13095(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13096(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13097(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13098(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13099(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13100(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13101(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13102(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13103(menu);
		if (menuItem != null)
			menu.add(menuItem);
    }
    /**
     * Item for Plot2D.Export.BMP; besides the label it sets only an accelerator, no tooltip.
     */
    private JMenuItem buildItem13092(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.BMP",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Bit -térkép");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setAccelerator(KeyStroke.getKeyStroke("~B"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot2D.Export.PNG with a tooltip and an accelerator.
     */
    private JMenuItem buildItem13093(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.PNG",  true);
    	if (command != null) {
    		 item = command.createMenuItem("PNG");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Portable Network Graphics");
    			item.setAccelerator(KeyStroke.getKeyStroke("~P"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot2D.Export.GIF with a tooltip and an accelerator.
     */
    private JMenuItem buildItem13094(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.GIF",  true);
    	if (command != null) {
    		 item = command.createMenuItem("GIF");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Grafikus Átváltásí Formátum");
    			item.setAccelerator(KeyStroke.getKeyStroke("~G"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot2D.Export.JPEG; no tooltip.
     */
    private JMenuItem buildItem13095(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG",  true);
    	if (command != null) {
    		 item = command.createMenuItem("JPEG formátum");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setAccelerator(KeyStroke.getKeyStroke("~J"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot2D.Export.EPS; no tooltip.
     */
    private JMenuItem buildItem13096(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.EPS",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Betokosodott Utószrkiptek");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setAccelerator(KeyStroke.getKeyStroke("~E"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot2D.Export.PDF with a tooltip.
     */
    private JMenuItem buildItem13097(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.PDF",  true);
    	if (command != null) {
    		 item = command.createMenuItem("PDF");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Portable Document Format");
    			item.setAccelerator(KeyStroke.getKeyStroke("~F"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot2D.Export.WMF, last of the 2D group; label and tooltip are the same text.
     */
    private JMenuItem buildItem13098(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.WMF",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Windows Metafile");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Windows Metafile");
    			item.setAccelerator(KeyStroke.getKeyStroke("~W"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot3D.Export.X3D, first of the 3D group, with a tooltip.
     */
    private JMenuItem buildItem13099(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot3D.Export.X3D",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Kitejeszthető 3D");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Extensible 3D");
    			item.setAccelerator(KeyStroke.getKeyStroke("~X"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot3D.Export.X3DG; no tooltip and no accelerator.
     */
    private JMenuItem buildItem13100(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG",  true);
    	if (command != null) {
    		 item = command.createMenuItem("X3D Geometria");
    		if (item != null) {
                 item.addActionListener(command);
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot3D.Export.COLLADA; accelerator only.
     */
    private JMenuItem buildItem13101(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA",  true);
    	if (command != null) {
    		 item = command.createMenuItem("COLLADA");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setAccelerator(KeyStroke.getKeyStroke("~D"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot3D.Export.POV; no tooltip or accelerator.
     */
    private JMenuItem buildItem13102(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot3D.Export.POV",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Látvány állóképessége");
    		if (item != null) {
                 item.addActionListener(command);
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Item for Plot3D.Export.DXF, the last entry of the whole menu tree, with a tooltip and no
     * accelerator.
     */
    private JMenuItem buildItem13103(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot3D.Export.DXF",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Rajzoló Váltási Formátum");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Drawing Exchange Format");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
}
