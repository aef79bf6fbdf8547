/*
 * Builds the Hungarian plot commands and the plot menu for a Swing menu bar, through the
 * WmiMenuBuilder contract. loadCommands registers one new command proxy, then gives each plot
 * command id it can resolve a 13-slot resource array of display text, with auto-registration off
 * for the whole run. buildMenu fills a caller's JMenu with a tree of submenus. Each buildMenuNNNN
 * sets a submenu's text and mnemonic and calls buildItemNNNN helpers. Each helper looks up a
 * command proxy by id, wraps it in a JMenuItem that the command listens to, and returns null when
 * the proxy or item is missing. Callers add only non-null items, so a missing command drops out
 * while submenus and separators stay in place.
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
 * The two char constants are the only fields, so nothing carries over between calls: each
 * buildMenu call creates new submenus and items, and loadCommands works only on the static command
 * registry.
 */
public class PlotMenuUnix_hu implements WmiMenuBuilder {
    /**
     * Runs as one straight sequence of near-identical blocks, one per command id, and returns true
     * in every case. Each block resolves a command, overwrites its resource array and, depending
     * on where the command came from, registers it again. The blocks do not depend on each other,
     * because every block reassigns command and isOldMenu before reading them.
     */
    @Override
    public boolean loadCommands() {
        // Emits a progress message naming this builder before any registry change, so a stall
        // later in the method can be placed after this point.
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_hu.java");
        // One variable serves every block below. Each block overwrites it with its own lookup
        // before using it, so no block sees the previous block's command.
        WmiCommand command = null;
        // Every block checks this map before the registry. A hit keeps isOldMenu true, and the
        // command is registered again after its resources change; a miss falls back to
        // getCommandProxy.
        HashMap oldRegisteredCommandsMap = new HashMap();
        // Auto-registration stays off while the commands below are created and configured, so
        // commands reach the registry only through the explicit registerCommand calls. It is
        // switched back on just before the method returns.
        WmiCommand.setAutoRegister(false);
        // Creates the only new command in this method, from a controller class name and a
        // resources base name; the numeric and boolean arguments go to WmiCommandProxy unchanged.
        // With auto-registration off, this object reaches the registry only through the
        // registerCommand call that follows its setResources.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Every resource array in this method has 13 slots, and every one puts "default" in slot
        // 9. Here slot 9 is the only non-null slot, so this array supplies no label, tooltip or
        // other text for the new proxy.
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registration comes after setResources, so the registry receives the proxy with its
        // resource array already set.
        WmiCommand.registerCommand(command);
        // First of the per-id blocks, all built the same way: look in the local map, fall back to
        // the registry proxy, and overwrite resources only if something was found. For
        // Plot.Axes.NORMAL, slot 0 holds "~Normális", slots 1 and 5 both hold "Tengely stílusa
        // Normális", slot 2 holds "p2axnorm" and slot 7 holds "WRITE".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.NORMAL");
        // isOldMenu records where command came from. It starts true for a map hit and is cleared
        // only when the lookup has to go to getCommandProxy.
        boolean isOldMenu = true;
        if (command == null) {
            // The one-argument getCommandProxy used here differs from the two-argument
            // getCommandProxy(id, true) that every menu builder in this class uses.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            isOldMenu = false;
        }
        // If an id has neither a map entry nor a registry proxy, command stays null, the block
        // does nothing, and loadCommands still returns true.
        if (command != null) {
            // Slot 0 puts '~' before one letter. The menu builders pass the label without the
            // tilde and set the mnemonic themselves, so changing a label means editing both
            // places. Slot 2 starts with "p2" here, while the 3D twin below uses "p3axnorm".
            command.setResources(new String[] {"~Normális", "Tengely stílusa Normális", "p2axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            // Only map hits are registered again. A proxy taken from getCommandProxy changes
            // through setResources alone.
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.BOX shares its slot-0 text "~Dobozos" and its slot-1/5 text with
        // Plot.Axes.BOX3D; only slot 2 differs, "p2axbox" against "p3axbox".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.BOX");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Dobozos", "Tengely stílus Doboz", "p2axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.FRAME uses "~Keretes", which marks K. That is the mnemonic buildItem20331
        // gives the FRAME3D item. Slot 2 holds "p2axfrme".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.FRAME");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Keretes", "Tengely stílus Keretes", "p2axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // For Plot.Axes.NONE the tilde in "E~gyik sem" sits after the first letter and marks g.
        // buildItem20332 sets 'g' for the 3D twin, and in "Egyik sem" the first g is at index 1.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.NONE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"E~gyik sem", "Tengely stílus egyik sem", "p2axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.BOX3D feeds the Dobozos item of the Tengelyek submenu (buildItem20330). That
        // item's tooltip "Tengely stílus Doboz" repeats slots 1 and 5 here, and its mnemonic 'D'
        // matches the "~D" of slot 0.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.BOX3D");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Dobozos", "Tengely stílus Doboz", "p3axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.FRAME3D backs buildItem20331, whose tooltip and 'K' mnemonic match slots 1 and
        // 0 here. Slot 2 differs from the 2D twin only in its "p3" prefix.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.FRAME3D");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Keretes", "Tengely stílus Keretes", "p3axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.NONE3D backs buildItem20332. Its label "Egyik sem" is slot 0 with the tilde
        // removed, and the mnemonic 'g' is the letter the tilde marks.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.NONE3D");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"E~gyik sem", "Tengely stílus egyik sem", "p3axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.NORMAL3D backs the first Tengelyek item (buildItem20329), which sets 'N' and
        // the tooltip "Tengely stílusa Normális", the same text as slots 1 and 5 here.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.NORMAL3D");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Normális", "Tengely stílusa Normális", "p3axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.MODE gets the same shape as the new proxy at the top: null in every slot
        // except "default" in slot 9.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.MODE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // For Plot.Style.PATCH, slot 0 "Sokszög Körvonallal" has no tilde, and buildItem20248 sets
        // no mnemonic either. That builder's tooltip is the slot-1 text here.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.PATCH");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Sokszög Körvonallal", "Sokszog Ábrázolása Körvonallal", "p2patch", null, null, "Sokszog Ábrázolása Körvonallal", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.PATCHNOGRID, with slot 2 "p2ptchng". buildItem20249 uses "Sokszög" as label
        // and the slot-1 text "Ábrázolási Stílus Sokszög" as tooltip.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.PATCHNOGRID");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Sokszög", "Ábrázolási Stílus Sokszög", "p2ptchng", null, null, "Ábrázolási Stílus Sokszög", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.SURFACE switches slot 2 to a "p3" value, as do the other SURFACE ids.
        // buildItem20253 repeats slot 1 as its tooltip.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.SURFACE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felület Vonallal", "Felület Ábrázolási Stílus Vonallal", "p3patch", null, null, "Felület Ábrázolási Stílus Vonallal", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.SURFACENOGRID: slot 2 "p3ptchng" mirrors the "p2ptchng" of PATCHNOGRID.
        // buildItem20254 builds the item.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.SURFACENOGRID");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felület", "Ábrázolási Stílus Felület", "p3ptchng", null, null, "Ábrázolási Stílus Felület", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.SURFACECONTOUR: slot 2 "p3ptcont". buildItem20255 uses slot 1's exact text as
        // its tooltip, spelling included.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.SURFACECONTOUR");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felület Kontúrral", "Ábrázolási Stílus Feület Kontúrral", "p3ptcont", null, null, "Ábrázolási Stílus Feület Kontúrral", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.LINE: "~Vonal" marks V, which buildItem20250 sets as the mnemonic (index 0 of
        // "Vonal"). Slot 2 holds "p2line".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.LINE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Vonal", "Ábrázolási Stílus Vonal", "p2line", null, null, "Ábrázolási Stílus Vonal", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.POINT: "P~ont" marks the o. buildItem20251 sets 'o', which setMnemonic(char)
        // turns into the O key; in "Pont", Swing's case-insensitive search underlines index 1.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.POINT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"P~ont", "Ábrázolási Stílus Pont", "p2point", null, null, "Ábrázolási Stílus Pont", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style's neighbours end here. Plot.Gridstyle.RECTANGULAR leaves slots 1 and 2 null
        // and fills only slots 0, 5, 7 and 9. buildItem20279 sets no tooltip and uses the 'D' that
        // "~Derékszögű" marks.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Gridstyle.RECTANGULAR");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Derékszögű", null, null, null, null, "Rácsstílus Derékszögű", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Gridstyle.TRIANGULAR has the same shape: "~Háromszögű" marks H, which
        // buildItem20280 sets.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Gridstyle.TRIANGULAR");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Háromszögű", null, null, null, null, "Rácsstílus Háromszögű", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.SOLID: "~Szolíd" marks S, used by buildItem20270. Slot 5 prefixes the
        // style name with "Vonalstílus", as every Linestyle id below does.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Linestyle.SOLID");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Szolíd", null, null, null, null, "Vonalstílus Szolíd", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DASH: "K~ötőjel" marks the second letter. buildItem20272 takes its
        // mnemonic from O_CHR instead of a char literal.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Linestyle.DASH");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"K~ötőjel", null, null, null, null, "Vonalstílus Kötőjel", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DOT uses "P~ont", the same marking as Plot.Style.POINT, and
        // buildItem20271 likewise sets 'o'.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Linestyle.DOT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"P~ont", null, null, null, null, "Vonalstílus Pont", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DASHDOT: "Kötőj~el Pont" marks the e at index 5. buildItem20273 sets 'e',
        // and the first e Swing finds in "Kötőjel Pont" is that same index 5.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Linestyle.DASHDOT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Kötőj~el Pont", null, null, null, null, "Vonalstílus Kötőjel Pont", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DEFAULT: "~Alapbeállítás" marks A, set by buildItem20277, which the Vonal
        // submenu places after a separator.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Linestyle.DEFAULT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Alapbeállítás", null, null, null, null, "Vonalstílus Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.BOX: "~Doboz" marks D, used by buildItem20260. Slot 5 prefixes "Szimbólum",
        // as every Symbol id below does.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.BOX");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Doboz", null, null, null, null, "Szimbólum Doboz", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.CIRCLE: "~Kör" marks K, set by buildItem20262.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.CIRCLE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Kör", null, null, null, null, "Szimbólum Kör", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.CROSS: "K~eresztezés" marks the e at index 1. buildItem20264 sets 'e', which
        // Swing finds first at that index.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.CROSS");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"K~eresztezés", null, null, null, null, "Szimbólum Keresztezés", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.DIAMOND: "Gyé~mánt" marks m. buildItem20265 sets 'm', found at index 3 of
        // "Gyémánt".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.DIAMOND");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Gyé~mánt", null, null, null, null, "Szimbólum Gyémánt", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.POINT marks the P ("~Pont"), unlike the "P~ont" of Plot.Style.POINT.
        // buildItem20267 follows with 'P'.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.POINT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Pont", null, null, null, null, "Szimbólum Pont", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.DEFAULT: "~Alapbeállítás" marks A, set by buildItem20268.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.DEFAULT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Alapbeállítás", null, null, null, null, "Szimbólum Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Scaling.CONSTRAINED leaves slot 7 null, where the style and axis ids put "WRITE".
        // Slots 1 and 2 are null as well.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Scaling.CONSTRAINED");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Erőltetett", null, null, null, null, "Arányosítás Erőltetve", null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Scaling.UNCONSTRAINED has the same shape. "~Nem erőltetve" marks N.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Scaling.UNCONSTRAINED");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Nem erőltetve", null, null, null, null, "Arányosítás Nem erőltetve", null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.FIRSTFRAME puts "READ" in slot 7 and leaves slot 5 null. Slots 0 and 1
        // both hold "Első Keret", and slot 2 holds "animforw".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Animation.FIRSTFRAME");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Első Keret", "Első Keret", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.LASTFRAME has the same READ shape, with "animback" in slot 2.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Animation.LASTFRAME");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Utolsó Keret", "Utolsó Keret", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.NEXTFRAME: slot 2 "animnext". buildItem20380 uses "Következő Keret" for
        // both label and tooltip, and sets no mnemonic; slot 0 has no tilde.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Animation.NEXTFRAME");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Következő Keret", "Következő Keret", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.PREVFRAME: slot 2 "animprev". Slots 0 and 1 are identical, as for the
        // other frame ids.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Animation.PREVFRAME");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Előző keret", "Előző keret", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.FRAMERATE returns slot 7 to "WRITE", unlike the four frame ids above.
        // "Megváltoztatás ~FPS" marks F.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Animation.FRAMERATE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Megváltoztatás ~FPS", "Animáció mértékének meghatározása", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.ADDTITLE leaves slot 2 null and repeats "Cím hozzáadása" in slots 0, 1 and 5.
        // buildItem20361 uses the same text for label and tooltip.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.ADDTITLE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Cím hozzáadása", "Cím hozzáadása", null, null, null, "Cím hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.EDITTITLE: same three-slot repetition, matched by buildItem20362.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.EDITTITLE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Cím szerkesztése", "Cím szerkesztése", null, null, null, "Cím szerkesztése", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.REMOVETITLE: "Cím Eltávolítása" in slots 0, 1 and 5, the label and tooltip of
        // buildItem20363.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.REMOVETITLE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Cím Eltávolítása", "Cím Eltávolítása", null, null, null, "Cím Eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.ADDCAPTION: "Felirat Hozzáadása" in slots 0, 1 and 5, used by buildItem20364.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.ADDCAPTION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felirat Hozzáadása", "Felirat Hozzáadása", null, null, null, "Felirat Hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.EDITCAPTION: "Felirat Módosítása", used by buildItem20365.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.EDITCAPTION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felirat Módosítása", "Felirat Módosítása", null, null, null, "Felirat Módosítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.REMOVECAPTION: lower-case "eltávolítása" here and in buildItem20366, unlike
        // REMOVETITLE.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.REMOVECAPTION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felirat eltávolítása", "Felirat eltávolítása", null, null, null, "Felirat eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.LegendPosition._TOP gets the all-null array with "default" in slot 9, as do the
        // other three position ids below.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.LegendPosition._TOP");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.LegendPosition._BOTTOM: same all-null shape.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.LegendPosition._BOTTOM");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.LegendPosition._LEFT: same all-null shape.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.LegendPosition._LEFT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.LegendPosition._RIGHT: same all-null shape.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.LegendPosition._RIGHT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.View.VIEW0: all-null array except slot 9, like the other Plot.View ids that follow.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.View.VIEW0");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.View.VIEW1: same all-null shape.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.View.VIEW1");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.View.REMOVE_SECOND_AXIS: same all-null shape.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.View.REMOVE_SECOND_AXIS");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.View.CREATE_SECOND_AXIS: same all-null shape.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.View.CREATE_SECOND_AXIS");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.NONE: slot 0 "Semelyik" is the label buildItem20323 uses, and slot 5 holds a
        // different text, "Fény ki". Slots 1 and 2 are null.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.NONE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Semelyik", null, null, null, null, "Fény ki", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.LIGHT_1: slots 0 and 5 both "Fény 1". LIGHT_2 to LIGHT_4 follow the same
        // pattern with their number.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.LIGHT_1");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Fény 1", null, null, null, null, "Fény 1", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.LIGHT_2: "Fény 2" in slots 0 and 5.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.LIGHT_2");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Fény 2", null, null, null, null, "Fény 2", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.LIGHT_3: "Fény 3" in slots 0 and 5.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.LIGHT_3");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Fény 3", null, null, null, null, "Fény 3", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.LIGHT_4: "Fény 4" in slots 0 and 5.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.LIGHT_4");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Fény 4", null, null, null, null, "Fény 4", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.USER is the only id in this method with "NONE" in slot 7. Slot 5 is null, and
        // slot 0 "Felhasználó" matches buildItem20328.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.USER");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felhasználó", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Orient.DEFAULT_SETTINGS: slot 0 "Alapbeállítás", slot 5 "Alapvető orientáció".
        // buildItem20315 uses the slot-0 text and sets no tooltip.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Orient.DEFAULT_SETTINGS");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Alapbeállítás", null, null, null, null, "Alapvető orientáció", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Orient.DEFAULT_ROTATION: the slot-0 text "Alapvető Elforgatás" and the slot-5 text
        // "Alapvető Forgatás" differ by one word. The menu label comes from slot 0.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Orient.DEFAULT_ROTATION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Alapvető Elforgatás", null, null, null, null, "Alapvető Forgatás", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Orient.DEFAULT_TRANSLATION: slot 0 "Alap fordítás" against slot 5 "Alapfordítás",
        // which differ only by the space.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Orient.DEFAULT_TRANSLATION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Alap fordítás", null, null, null, null, "Alapfordítás", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Orient.DEFAULT_SCALE: slot 0 "Alap méret" against slot 5 "Alapméret".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Orient.DEFAULT_SCALE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Alap méret", null, null, null, null, "Alapméret", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Orient.ZERO_ROTATION: all-null array except slot 9.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Orient.ZERO_ROTATION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.ADD0X: slot 1 names the horizontal axis, while slot 5 holds the generic
        // "Tengely címke hozzáadása" that ADD0Y and ADD1Y share. buildItem20339 uses slot 1 as its
        // tooltip.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.ADD0X");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Vízszintes hozzáadása", "Vízszintes tengely címkéjenek hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.EDIT0X: slot 5 "Tengely címke módosítása" is shared with EDIT0Y and
        // EDIT1Y. Slot 1 matches buildItem20340's tooltip.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.EDIT0X");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Vízszintes módosítása", "Vízszintes tengely címkéjenek módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.REMOVE0X: slot 5 is shared with the other REMOVE ids. buildItem20341
        // repeats slot 1.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.REMOVE0X");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Vízszintes eltávolítása", "Vízszintes tengely címkéjenek eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.ADD0Y: slot 1 "Függőleges tengely címkéjének hozzáadás" is the tooltip
        // of buildItem20342.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.ADD0Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Függőleges hozzáadása", "Függőleges tengely címkéjének hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.EDIT0Y: label and tooltip of buildItem20343 match slots 0 and 1.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.EDIT0Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Függőleges módosítása", "Függőleges tengely címkéjének módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.REMOVE0Y: matches buildItem20344.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.REMOVE0Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Függőleges eltávolítása", "Függőleges tengely címkéjének eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.ADD1Y: the "Másodlagos" texts back buildItem20348 in the last group of
        // the Címkék submenu.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.ADD1Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Másodlagos hozzáadása", "Másodlagos tengely címke hozzáadása", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.EDIT1Y: matches buildItem20349.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.EDIT1Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Másodlagos módosítása", "Másodlagos tengely címke módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.REMOVE1Y: matches buildItem20350.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.REMOVE1Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Másodlagos eltávolítása", "Másodlagos tengely címke eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_PPROBE: slot 5 null and slot 2 "pprobe". "~Pont Vizsgálat" marks P,
        // which buildItem20368 sets.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_PPROBE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Pont Vizsgálat", "Pont Vizsgálat", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_ROTATE: "~Elforgatás" marks E. Slot 1 "Az ábrázolás elforgatása" is
        // the tooltip of buildItem20369.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_ROTATE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Elforgatás", "Az ábrázolás elforgatása", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_TRANSLATE: "P~an" marks a. buildItem20370 sets 'a', found at index 1
        // of "Pan".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_TRANSLATE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"P~an", "Tengelyek ábrázolásának lefordítása", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_SCALE: slot 2 "scale_plus" is the same value MODE_SCALE_ZOOM_IN
        // uses. "~Mértéke" marks M.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_SCALE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Mértéke", "Tengelyek mértékes ábrázolása", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_SCALE_ZOOM_IN: no tilde in slot 0, and buildItem20371 sets no
        // mnemonic. Slot 2 repeats "scale_plus".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_SCALE_ZOOM_OUT: slot 2 "scale_minus". buildItem20372 uses "Zoom out"
        // for label and tooltip.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_CLICK_AND_DRAG: "~Kattintás és Húzás" marks K, set by
        // buildItem20373, which also repeats slot 1 as tooltip.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Kattintás és Húzás", "Kattintás és Húzás kód végrehajtása", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Probe.PROBE_NONE: slot 2 "FreeCursor". buildItem20374 uses "Semelyik" and the
        // slot-1 tooltip "Választás eszköz".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Probe.PROBE_NONE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Semelyik", "Választás eszköz", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Probe.PROBE_CURSOR: slot 2 "ExtendedFreeCursor"; buildItem20375 builds the item.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Probe.PROBE_CURSOR");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Kurzor pozíciója", "Kurzor pozíciója az ábrázolási koordinátákban", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Probe.PROBE_NEARDATUM: slot 2 "ExtendedSnapDataCursor". Its item, buildItem20377,
        // comes last in the probe submenu, after NEARLINE.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Probe.PROBE_NEARDATUM");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Legközelebbi dátum", "Az ábrázolási stuktúrában az legközelebb definiált pont", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Probe.PROBE_NEARLINE: slot 2 "ExtendedSnapCursor". buildItem20376 uses the same
        // text for label and tooltip.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Probe.PROBE_NEARLINE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"A legközelebbi pont a vonalon", "A legközelebbi pont a vonalon", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.SET_DEFAULT_VIEW: "Reset view" in slots 0, 1 and 5, with "defaxes" in slot 2.
        // buildItem20333 uses the same English text.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Restores auto-registration for code that runs after this builder; everything between the
        // two setAutoRegister calls ran with it off.
        WmiCommand.setAutoRegister(true);
        // Returns true whatever the blocks found, so the result does not show whether any id went
        // unresolved.
        return true;
    }


    /**
     * Mnemonic char built by casting a numeric code to char. buildItem20259 uses it; since
     * setMnemonic(char) shifts only a–z, the value reaches Swing unchanged.
     */
    private static final char A_CHR = (char) 193;
    /**
     * Second mnemonic char built from a numeric code. buildItem20263, buildItem20272 and
     * buildItem20275 use it.
     */
    private static final char O_CHR = (char) 246;



    /**
     * Entry point for filling a menu: hands the caller's root to buildMenu2693, which renames it
     * and appends all children. Nothing clears root first, so a second call on the same JMenu
     * appends a second full set of submenus after the first.
     */
    @Override
    public void buildMenu(JMenu root)
    {
        buildMenu2693(root);
    }


    /**
     * Lays out the top level in four groups split by separators: Stílus to Világítás; then
     * Tengelyek, Jelmagyarázat, Cím and the scaling item; then Manipulátor and the probe submenu;
     * then Animáció and Exportálás. Submenus are added whatever they contain, so a set of missing
     * commands shows up as an empty submenu rather than a gap.
     */
    private void buildMenu2693(JMenu root)
    {
        // Overwrites whatever text the caller gave root, so the label of the JMenu passed in does
        // not survive.
        root.setText("\u00C1br\u00E1zol");
        // setMnemonic(char) upper-cases only a–z, so this non-ASCII character goes to Swing as its
        // own code.
        root.setMnemonic('\u00C1');

        // item and subMenu are reused for every child. Each child is finished before the variable
        // is reassigned, so no child is touched after it is added.
        JMenuItem item = null;
        JMenu subMenu = null;

        // Each submenu is filled before it is added to root, so it already holds its items when it
        // joins the menu.
        subMenu = new JMenu();
        buildMenu2694(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2695(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2696(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2697(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2698(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2699(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2700(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2701(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2702(subMenu);
        root.add(subMenu);

        // Submenus are always added at this level, so a submenu stands on both sides of every
        // separator here and no two separators can meet, even when many commands are missing.
        root.addSeparator();

        subMenu = new JMenu();
        buildMenu2703(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2705(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2707(subMenu);
        root.add(subMenu);

        // The scaling entry is the only plain item at this level. It is added only when
        // buildItem20367 returns one, so without Plot.SCALING this group ends with the Cím
        // submenu.
        item = buildItem20367(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        // Manipulátor and the probe submenu form the third group.
        subMenu = new JMenu();
        buildMenu2708(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2709(subMenu);
        root.add(subMenu);

        root.addSeparator();

        // Animáció and Exportálás close the menu, after the last separator.
        subMenu = new JMenu();
        buildMenu2710(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2711(subMenu);
        root.add(subMenu);
    }


    /**
     * Fills the Stílus submenu with ten plot-style items in one run, with no separators. Each
     * builder call is followed by a null check, so a style whose command cannot be found leaves no
     * trace, and the order of the surviving items stays the order of the calls.
     */
    private void buildMenu2694(JMenu root)
    {
        root.setText("St\u00EDlus");
        root.setMnemonic('S');

        JMenuItem item = null;

        // Each builder gets this submenu before its item is added to it, so addMenuListeners sees
        // the menu the item is about to join.
        item = buildItem20248(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20249(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20250(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20251(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20252(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20253(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20254(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20255(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20256(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20257(root);
        if (item != null) {
            root.add(item);
        }
    }


    /**
     * Builds the Plot.Style.PATCH item. It fetches the proxy with getCommandProxy(id, true), asks
     * the proxy for a JMenuItem with the given label, and makes the command the item's
     * ActionListener; that compiles only because WmiCommand is an ActionListener. It returns null
     * when the proxy or the item is missing, and the caller then skips it.
     */
    private JMenuItem buildItem20248(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cmd != null) {
            // No mnemonic is set, matching the tilde-free slot-0 text that loadCommands gives this
            // id.
            menuItem = cmd.createMenuItem("Soksz\u00F6g K\u00F6rvonallal");
            if (menuItem != null) {
                // The command itself is the listener, so choosing the item calls straight into the
                // command, with no adapter in between.
                menuItem.addActionListener(cmd);
                // The tooltip repeats slot 1 of this id's resources in loadCommands, so a text
                // change has to be made in both places.
                menuItem.setToolTipText("Sokszog \u00C1br\u00E1zol\u00E1sa K\u00F6rvonallal");
                // addMenuListeners runs last, after label, listener and tooltip are set, and
                // receives both the parent submenu and the item.
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Style.PATCHNOGRID item: label "Sokszög", no mnemonic, and the tooltip repeats slot 1 of
     * the id's resources.
     */
    private JMenuItem buildItem20249(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Soksz\u00F6g");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Soksz\u00F6g");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Style.LINE item. The mnemonic 'V' is the letter "~Vonal" marks in loadCommands, and it
     * falls at index 0 of the label.
     */
    private JMenuItem buildItem20250(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Vonal");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Vonal");
                menuItem.setMnemonic('V');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Style.POINT item. 'o' becomes the O key in setMnemonic(char); in "Pont", the
     * case-insensitive search underlines index 1, the letter loadCommands marks with "P~ont".
     */
    private JMenuItem buildItem20251(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Pont");
                menuItem.setMnemonic('o');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Style._POINTLINE item. loadCommands sets no resources for this id, and its label and
     * tooltip here are English, unlike the rest of the submenu. 'P' falls at index 0 of "Point and
     * Line".
     */
    private JMenuItem buildItem20252(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Point and Line");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Plot style pointline");
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Style.SURFACE item, with no mnemonic. The tooltip is the slot-1 text loadCommands gives
     * the id.
     */
    private JMenuItem buildItem20253(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Fel\u00FClet Vonallal");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Fel\u00FClet \u00C1br\u00E1zol\u00E1si St\u00EDlus Vonallal");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Style.SURFACENOGRID item: label "Felület", tooltip from slot 1, no mnemonic.
     */
    private JMenuItem buildItem20254(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Fel\u00FClet");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Fel\u00FClet");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Style.SURFACECONTOUR item. The tooltip text is spelled exactly like slot 1 of the id's
     * resources.
     */
    private JMenuItem buildItem20255(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Fel\u00FClet Kont\u00FArral");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Fe\u00FClet Kont\u00FArral");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Style.CONTOUR item. loadCommands sets no resources for this id, so its label and
     * tooltip exist only here.
     */
    private JMenuItem buildItem20256(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Kont\u00FAr");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1sai St\u00EDlus Kont\u00FAr");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Style.HIDDEN item, the last of the Stílus submenu. Like CONTOUR, it has no resources in
     * loadCommands.
     */
    private JMenuItem buildItem20257(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Rejtett");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Rejtett");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Fills the Szimbólum submenu: ten symbol shapes, a separator, the default item, a separator,
     * then the symbol-size item. The separators are added whatever the builders return, so if
     * buildItem20268 returns null the two separators end up next to each other.
     */
    private void buildMenu2695(JMenu root)
    {
        root.setText("Szimb\u00F3lum");
        root.setMnemonic('S');

        JMenuItem item = null;

        item = buildItem20258(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20259(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20260(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20261(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20262(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20263(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20264(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20265(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20266(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20267(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildItem20268(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildItem20269(root);
        if (item != null) {
            root.add(item);
        }
    }


    /**
     * Plot.Symbol._ASTERISK item. The English label has no resources in loadCommands; 'A' falls at
     * index 0, and no tooltip is set, as for the rest of this submenu.
     */
    private JMenuItem buildItem20258(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Asterisk");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol._DIAGONALCROSS item. Its mnemonic comes from A_CHR, which passes through
     * setMnemonic(char) unchanged because it lies outside a–z.
     */
    private JMenuItem buildItem20259(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u00C1tl\u00F3s Keresztez\u00E9s");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic(A_CHR);
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol.BOX item. 'D' at index 0 of "Doboz" matches the "~Doboz" of loadCommands.
     */
    private JMenuItem buildItem20260(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Doboz");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol._SOLIDBOX item. 'o' is found at index 1 of "Doboz (Szolíd)", since the search
     * takes the first o in either case.
     */
    private JMenuItem buildItem20261(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Doboz (Szol\u00EDd)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('o');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol.CIRCLE item with 'K', the letter "~Kör" marks in loadCommands.
     */
    private JMenuItem buildItem20262(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("K\u00F6r");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('K');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol._SOLIDCIRCLE item. The mnemonic comes from O_CHR, not from a char literal.
     */
    private JMenuItem buildItem20263(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("K\u00F6r (Szol\u00EDd)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic(O_CHR);
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol.CROSS item. 'e' is found at index 1 of "Keresztezés", the letter marked in
     * loadCommands.
     */
    private JMenuItem buildItem20264(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Keresztez\u00E9s");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('e');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol.DIAMOND item. 'm' falls at index 3 of "Gyémánt".
     */
    private JMenuItem buildItem20265(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Gy\u00E9m\u00E1nt");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('m');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol._SOLIDDIAMOND item. 'l' first appears at index 12 of "Gyémánt (Szolíd)", inside
     * the bracketed word.
     */
    private JMenuItem buildItem20266(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Gy\u00E9m\u00E1nt (Szol\u00EDd)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('l');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol.POINT item. 'P' at index 0 follows the "~Pont" marking of this id.
     */
    private JMenuItem buildItem20267(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol.DEFAULT item, placed between the two separators of the submenu. 'A' matches
     * "~Alapbeállítás".
     */
    private JMenuItem buildItem20268(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Alapbe\u00E1ll\u00EDt\u00E1s");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Symbol.SYMBOLSIZE item, the last entry. It has no resources in loadCommands; 'S' falls
     * at index 0 of its label.
     */
    private JMenuItem buildItem20269(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Szimb\u00F3lum m\u00E9rete...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Fills the Vonal submenu: seven line styles, a separator, the default style, a separator,
     * then the thickness item. As in Szimbólum, a null default item leaves two separators next to
     * each other.
     */
    private void buildMenu2696(JMenu root)
    {
        root.setText("Vonal");
        root.setMnemonic('V');

        JMenuItem item = null;

        item = buildItem20270(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20271(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20272(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20273(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20274(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20275(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20276(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildItem20277(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildItem20278(root);
        if (item != null) {
            root.add(item);
        }
    }


    /**
     * Plot.Linestyle.SOLID item with 'S', the letter "~Szolíd" marks.
     */
    private JMenuItem buildItem20270(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Szol\u00EDd");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Linestyle.DOT item. 'o' falls at index 1 of "Pont", as marked by "P~ont".
     */
    private JMenuItem buildItem20271(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('o');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Linestyle.DASH item. The mnemonic comes from O_CHR, the second letter that "K~ötőjel"
     * marks.
     */
    private JMenuItem buildItem20272(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("K\u00F6t\u0151jel");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic(O_CHR);
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Linestyle.DASHDOT item. 'e' is first found at index 5 of "Kötőjel Pont".
     */
    private JMenuItem buildItem20273(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("K\u00F6t\u0151jel Pont");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('e');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Linestyle._LONGDASH item. It has no resources in loadCommands; 'H' falls at index 0.
     */
    private JMenuItem buildItem20274(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Hossz\u00FA K\u00F6t\u0151jel");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Linestyle._SPACEDASH item. It shares O_CHR with the DASH item.
     */
    private JMenuItem buildItem20275(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Sz\u00F3k\u00F6z K\u00F6t\u0151jel");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic(O_CHR);
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Plot.Linestyle._SPACEDOT item, written in a compact form with the same steps as the other
     * builders. 'o' is matched at index 8 of "Szóköz Pont", because the accented ó earlier in the
     * label is a different char.
     */
    private JMenuItem buildItem20276(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Sz\u00F3k\u00F6z Pont");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('o');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Linestyle.DEFAULT item, which the submenu places between separators. 'A' matches
     * "~Alapbeállítás" in loadCommands.
     */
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

    /**
     * Plot.Linestyle.THICKNESS item, the last entry. 'S' is first found at index 6 of "Vonal
     * Szélesség...".
     */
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
     * Fills the Rács Stílus submenu with its two items, rectangular then triangular, with no
     * separator between them.
     */
    private void buildMenu2697(JMenu currentMenu)
    {
        JMenuItem mItem;
        currentMenu.setText("R\u00E1cs St\u00EDlus");
        currentMenu.setMnemonic('R');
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

    /**
     * Plot.Gridstyle.RECTANGULAR item. 'D' matches "~Derékszögű", and there is no tooltip, just as
     * slot 1 is null in loadCommands.
     */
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

    /**
     * Plot.Gridstyle.TRIANGULAR item with 'H', also without tooltip.
     */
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
     * Fills the Szín submenu: seven shading and default entries, a separator, then fifteen named
     * colours. None of these ids gets resources in loadCommands, so every label comes from the
     * builders.
     */
    private void buildMenu2698(JMenu currentMenu)
    {
        JMenuItem mItem;
        currentMenu.setText("Sz\u00EDn");
        currentMenu.setMnemonic('S');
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

    /**
     * Plot.Color.XYSHADING item with 'X' at index 0.
     */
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

    /**
     * Plot.Color.XYZSHADING item: label "XYZ", with no mnemonic and no tooltip.
     */
    private JMenuItem buildItem20282(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("XYZ");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Color.ZSHADING item: label "Z", no mnemonic.
     */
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

    /**
     * Plot.Color.ZHUE item, no mnemonic.
     */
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

    /**
     * Plot.Color.ZGREYSCALE item, no mnemonic; it is the last of the shading group.
     */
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

    /**
     * Plot.Color.DEFAULT item with 'A' at index 0.
     */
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

    /**
     * Plot.Color.NONE item with 'N'; the separator that follows in buildMenu2698 starts the named
     * colours.
     */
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

    /**
     * Plot.Color.BLUE item with 'K' at index 0.
     */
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

    /**
     * Plot.Color.BLACK item. 'e' is found at index 1 of "Fekete".
     */
    private JMenuItem buildItem20289(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Fekete");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('e');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Color.CYAN item with 'C' at index 0.
     */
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

    /**
     * Plot.Color.GOLD item. 'r' falls at index 1 of "Arany".
     */
    private JMenuItem buildItem20291(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Arany");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('r');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Color.GRAY item. Its non-ASCII mnemonic char lies outside a–z, so setMnemonic(char)
     * passes it on unchanged.
     */
    private JMenuItem buildItem20292(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Sz\u00FCrke");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('\u00FC');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Color.GREEN item with 'Z' at index 0.
     */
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

    /**
     * Plot.Color.ORANGE item with 'N' at index 0.
     */
    private JMenuItem buildItem20294(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Narancss\u00E1rga");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('N');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Color.RED item with 'P' at index 0.
     */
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

    /**
     * Plot.Color.YELLOW item with 'S' at index 0.
     */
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

    /**
     * Plot.Color.NIAGARA_AZURE item. 'z' becomes the Z key and is first found at index 9 of
     * "Niagara Azure", inside the second word.
     */
    private JMenuItem buildItem20297(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara Azure");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('z');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Color.NIAGARA_BLUEGREEN item. 'e' first appears at index 11 of "Niagara BlueGreen".
     */
    private JMenuItem buildItem20298(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara BlueGreen");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('e');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Color.NIAGARA_BURGUNDY item. 'u' falls at index 9, just after the B.
     */
    private JMenuItem buildItem20299(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara Burgundy");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('u');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Color.NIAGARA_LEAFGREEN item. 'f' falls at index 11 of "Niagara LeafGreen".
     */
    private JMenuItem buildItem20300(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara LeafGreen");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('f');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Color.NIAGARA_NAVY item. 'v' falls at index 10 of "Niagara Navy".
     */
    private JMenuItem buildItem20301(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara Navy");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('v');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Plot.Color.NIAGARA_PURPLE item, the last colour. 'P' is first found at index 8.
     */
    private JMenuItem buildItem20302(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("Niagara Purple");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setMnemonic('P');
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * Fills the Áttetszőség submenu, which gets no mnemonic: five fixed values, a separator, then
     * the item with the trailing ellipsis.
     */
    private void buildMenu2699(JMenu currentMenu)
    {
        JMenuItem mItem;
        currentMenu.setText("\u00C1ttetsz\u0151s\u00E9g");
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
        currentMenu.addSeparator();
        mItem = buildItem20308(currentMenu);
        if (mItem != null)
        {
            currentMenu.add(mItem);
        }
    }

    /**
     * Plot.Transparency.TRANSPARENCY00 item. The digits after TRANSPARENCY are the label times
     * 100: 00 gives "0.0", and 25 gives "0.25" in the next builder. The tooltip repeats the value
     * after "=".
     */
    private JMenuItem buildItem20303(JMenu currentMenu) {
        JMenuItem mItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) 
        {
            mItem = cmd.createMenuItem("0.0");
            if (mItem != null)
            {
                mItem.addActionListener(cmd);
                mItem.setToolTipText("\u00C1ttetsz\u0151s\u00E9g be\u00E1ll\u00EDt\u00E1sa=0.0");
                cmd.addMenuListeners(currentMenu, mItem);
            }
        }
        return mItem;
    }

    /**
     * TRANSPARENCY25 item: label "0.25", tooltip ending in "=0.25".
     */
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

    /**
     * TRANSPARENCY50 item: suffix 50 pairs with the label "0.5".
     */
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

    /**
     * TRANSPARENCY75 item: suffix 75 pairs with "0.75".
     */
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

    /**
     * TRANSPARENCY100 item: suffix 100 pairs with "1.0", the top of the range.
     */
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

    /**
     * Plot.Transparency.TRANSPARENCY item, with no numeric suffix. It sits after the separator and
     * carries "..." in its label, unlike the fixed values.
     */
    private JMenuItem buildItem20308(JMenu currentMenu) {
        JMenuItem mItem = null;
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


	/**
	 * Build the Fényesség context menu. This method is called to create a new Fényesség menu
	 * This method creates the Fényesség context menu and populates it with
	 * all of its children.
	 *
	 * @param menu	 JMenu to be populated with Fényesség's children
	 */
	private void buildMenu2700(JMenu menu) {
		// Fényesség has no mnemonic. The layout mirrors the transparency submenu: five fixed
		// values, a separator, then the open-ended item.
		menu.setText( "Fényesség" );
		// Items are held as Object and cast back to JMenuItem. The cast cannot fail, because every
		// builder called here returns JMenuItem or null.
		Object item = null;

		item = buildItem20309(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20310(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20311(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20312(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20313(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		menu.addSeparator();

		item = buildItem20314(menu);
		if (item != null)
		menu.add((JMenuItem)item);
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS00
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20309(JMenu menu) {
		// GLOSSINESS00 pairs with "0.0", following the same suffix rule as the transparency ids:
		// 25 pairs with 0.25.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("0.0");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség=0.0" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS25
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20310(JMenu menu) {
		// Suffix 25 pairs with label "0.25", and the tooltip ends in "=0.25".
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("0.25");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség beállítása=0.25" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS50
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20311(JMenu menu) {
		// Suffix 50 pairs with "0.5".
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("0.5");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség beállítása=0.5" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS75
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20312(JMenu menu) {
		// Suffix 75 pairs with "0.75".
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("0.75");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség beállítása=0.75" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS100
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20313(JMenu menu) {
		// Suffix 100 pairs with "1.0".
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("1.0");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség beállítása=1.0" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20314(JMenu menu) {
		// Plot.Glossiness.GLOSSINESS, the entry after the separator, labelled with "..." and no
		// numeric value.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Beállít...");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség beállítása" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build the Orientáció context menu. This method is called to create a new Orientáció menu
	 * This method creates the Orientáció context menu and populates it with
	 * all of its children.
	 *
	 * @param menu	 JMenu to be populated with Orientáció's children
	 */
	private void buildMenu2701(JMenu menu) {
		// Orientáció has no mnemonic: four default resets, three axis items, a separator, then
		// projection. None of its items sets a tooltip or mnemonic.
		menu.setText( "Orientáció" );
		Object item = null;

		item = buildItem20315(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20316(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20317(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20318(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20319(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20320(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20321(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		menu.addSeparator();

		item = buildItem20322(menu);
		if (item != null)
		menu.add((JMenuItem)item);
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.DEFAULT_SETTINGS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20315(JMenu menu) {
		// The label equals slot 0 that loadCommands gives this id; loadCommands also fills slot 5,
		// but no tooltip is set here.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Alapbeállítás");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.DEFAULT_ROTATION
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20316(JMenu menu) {
		// The label matches slot 0 of DEFAULT_ROTATION, not its slot-5 wording.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Alapvető Elforgatás");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.DEFAULT_TRANSLATION
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20317(JMenu menu) {
		// The label "Alap fordítás" matches slot 0, with the space.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Alap fordítás");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.DEFAULT_SCALE
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20318(JMenu menu) {
		// The label "Alap méret" matches slot 0.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Alap méret");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.X_AXIS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20319(JMenu menu) {
		// Plot.Orient.X_AXIS gets no resources in loadCommands, so this label exists only here;
		// the same holds for Y_AXIS and Z_AXIS.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("X Tengely");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.Y_AXIS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20320(JMenu menu) {
		// Y-axis counterpart of the X_AXIS item.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Y Tengely");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.Z_AXIS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20321(JMenu menu) {
		// Z-axis counterpart, the last item before the separator.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Z Tengely");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.PROJECTION
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20322(JMenu menu) {
		// Plot.Orient.PROJECTION, alone after the separator. It also has no resources in
		// loadCommands.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Kivetítés");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build the Világítás context menu. This method is called to create a new Világítás menu
	 * This method creates the Világítás context menu and populates it with
	 * all of its children.
	 *
	 * @param menu	 JMenu to be populated with Világítás's children
	 */
	private void buildMenu2702(JMenu menu) {
		// Világítás has no mnemonic and no separators: the none item, four numbered lights, then
		// the user item.
		menu.setText( "Világítás" );
		Object item = null;

		item = buildItem20323(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20324(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20325(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20326(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20327(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20328(menu);
		if (item != null)
		menu.add((JMenuItem)item);
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.NONE
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20323(JMenu menu) {
		// The label "Semelyik" is slot 0 of Plot.Light.NONE in loadCommands.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Semelyik");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.LIGHT_1
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20324(JMenu menu) {
		// Lights 1 to 4 differ only in the number in both id and label.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Fény 1");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.LIGHT_2
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20325(JMenu menu) {
		// Light 2.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Fény 2");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.LIGHT_3
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20326(JMenu menu) {
		// Light 3.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Fény 3");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.LIGHT_4
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20327(JMenu menu) {
		// Light 4.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Fény 4");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.USER
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20328(JMenu menu) {
		// Plot.Light.USER, the only light whose resources put "NONE" in slot 7.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Felhasználó");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build the Tengelyek context menu. This method is called to create a new Tengelyek menu
	 * This method creates the Tengelyek context menu and populates it with
	 * all of its children.
	 *
	 * @param menu	 JMenu to be populated with Tengelyek's children
	 */
	private void buildMenu2703(JMenu menu) {
		// Tengelyek uses the 'T' mnemonic, which its Tulajdonságok item also uses inside it. The
		// layout is: four 3D axis styles, a separator, reset view, a separator, properties, a
		// separator, four second-axis items, a separator, the Címkék submenu, a separator, then
		// two gridline items. Each separator is added whatever the items return, so a null
		// reset-view or properties item leaves two separators next to each other.
		menu.setText( "Tengelyek" );
		menu.setMnemonic( 'T' );
		Object item = null;
		// Declared as Object, but it only ever holds the Címkék JMenu, which is cast back to JMenu
		// below.
		Object commandProxy = null;

		item = buildItem20329(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20330(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20331(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20332(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		menu.addSeparator();

		item = buildItem20333(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		menu.addSeparator();

		item = buildItem20334(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		menu.addSeparator();

		item = buildItem20335(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20336(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20337(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20338(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		menu.addSeparator();

		// The Címkék submenu is added whether or not any label item resolves.
		commandProxy = new javax.swing.JMenu();
		buildMenu2704((JMenu)commandProxy);
		menu.add((JMenu)commandProxy);

		menu.addSeparator();

		item = buildItem20351(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20352(menu);
		if (item != null)
		menu.add((JMenuItem)item);
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.NORMAL3D
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20329(JMenu menu) {
		// Uses the 3D id, and the 'N' mnemonic matches "~Normális" in loadCommands.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Normális");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Tengely stílusa Normális" );
				menuItem.setMnemonic( 'N' );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.BOX3D
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20330(JMenu menu) {
		// 'D' falls at index 0 of "Dobozos".
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Dobozos");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Tengely stílus Doboz" );
				menuItem.setMnemonic( 'D' );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.FRAME3D
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20331(JMenu menu) {
		// 'K' falls at index 0 of "Keretes".
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Keretes");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Tengely stílus Keretes" );
				menuItem.setMnemonic( 'K' );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.NONE3D
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20332(JMenu menu) {
		// 'g' falls at index 1 of "Egyik sem".
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Egyik sem");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Tengely stílus egyik sem" );
				menuItem.setMnemonic( 'g' );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.SET_DEFAULT_VIEW
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20333(JMenu menu) {
		// English label and tooltip, the same "Reset view" text as slots 0, 1 and 5 in
		// loadCommands.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Reset view");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Reset view" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.PROPERTIES
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20334(JMenu menu) {
		// Plot.Axes.PROPERTIES has no resources in loadCommands. 'T' falls at index 0 of
		// "Tulajdonságok...".
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Tulajdonságok...");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Tengely tulajdonságainak módosítása" );
				menuItem.setMnemonic( 'T' );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.CREATE_SECOND_AXIS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20335(JMenu menu) {
		// CREATE_SECOND_AXIS is looked up under Plot.Axes here; it uses the same text for label
		// and tooltip.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Második tengely létrehozása");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Második tengely létrehozása" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.REMOVE_SECOND_AXIS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20336(JMenu menu) {
		// Same text for label and tooltip, no mnemonic.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Második tengely eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Második tengely eltávolítása" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.VIEW0
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20337(JMenu menu) {
		// Same text for label and tooltip, no mnemonic.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Első tengelyhez mozgatás");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Első tengelyhez mozgatás" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.VIEW1
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20338(JMenu menu) {
		// Same text for label and tooltip, no mnemonic; it is the last item before the Címkék
		// submenu.
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Második tengelyhez mozgatás");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Második tengelyhez mozgatás" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Builds the Labels menu.
	 */
	private void buildMenu2704(JMenu menu) {
		
		// Four groups of three items (horizontal, vertical, Z, secondary), split by three
		// separators. The separators are always added, so a group whose three commands are all
		// missing leaves two separators next to each other.
		menu.setText("Címkék");
 
		
		// horizontal
		JMenuItem add0Xitem = null;
		JMenuItem edit0Xitem = null;
		JMenuItem remove0Xitem = null;

		// vertical
		JMenuItem add0Yitem = null;
		JMenuItem edit0Yitem = null;
		JMenuItem remove0Yitem = null;

		// z
		JMenuItem add0Zitem = null;
		JMenuItem edit0Zitem = null;
		JMenuItem remove0Zitem = null;

		// second
		JMenuItem add1Yitem = null;
		JMenuItem edit1Yitem = null;
		JMenuItem remove1Yitem = null;

		// Add Horizontal Label to the menu
		add0Xitem = buildItem20339(menu);
		if (add0Xitem != null) {
			menu.add(add0Xitem);
		}//if

		// Edit Horizontal Label to the menu
		edit0Xitem = buildItem20340(menu);
		if (edit0Xitem != null) {
			menu.add(edit0Xitem);
		}//if
		
		// Remove Horizontal Label to the menu
		remove0Xitem = buildItem20341(menu);
		if (remove0Xitem != null) {
			menu.add(remove0Xitem);
		}//if

		menu.addSeparator();

		// Add Vertical Label to the menu
		add0Yitem = buildItem20342(menu);
		if (add0Yitem != null) {
			menu.add(add0Yitem);
		}//if

		// Edit Vertical Label to the menu
		edit0Yitem = buildItem20343(menu);
		if (edit0Yitem != null) {
			menu.add(edit0Yitem);
		}//if
		
		// Remove Vertical Label to the menu
		remove0Yitem = buildItem20344(menu);
		if (remove0Yitem != null) {
			menu.add(remove0Yitem);
		}//if
		
		menu.addSeparator();

		// Add Z Label to the menu
		add0Zitem = buildItem20345(menu);
		if (add0Zitem != null) {
			menu.add(add0Zitem);
		}

		// Edit Z Label to the menu
		edit0Zitem = buildItem20346(menu);
		if (edit0Zitem != null) {
			menu.add(edit0Zitem);
		}
		
		// Remove Z Label to the menu
		remove0Zitem = buildItem20347(menu);
		if (remove0Zitem != null) {
			menu.add(remove0Zitem);
		}

		menu.addSeparator();

		// Add Secondary Label to the menu
		add1Yitem = buildItem20348(menu);
		if (add1Yitem != null) {
			menu.add(add1Yitem);
		}//if

		// Edit Secondary Label to the menu
		edit1Yitem = buildItem20349(menu);
		if (edit1Yitem != null) {
			menu.add(edit1Yitem);
		}//if
		
		// Remove Secondary Label to the menu
		remove1Yitem = buildItem20350(menu);
		if (remove1Yitem != null) {
			menu.add(remove1Yitem);
		}//if
	}
	
	
	/**
	 * Builds the Add Horizontal Label menu item.
	 * 
	 * Returns the created horizontal Label menu item
	 */
	private JMenuItem buildItem20339(JMenu menu) {
		// The label and tooltip equal slots 0 and 1 of Plot.Axes.Labels.ADD0X in loadCommands.
		JMenuItem add0Xitem = null;
		
		// Add Horizontal Label to the menu
		WmiCommand plotAdd0Xcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);				
		if (plotAdd0Xcommand != null) {
			add0Xitem = plotAdd0Xcommand.createMenuItem("Vízszintes hozzáadása");
			if (add0Xitem != null) {
				add0Xitem.addActionListener(plotAdd0Xcommand);
				add0Xitem.setToolTipText("Vízszintes tengely címkéjenek hozzáadás");
				plotAdd0Xcommand.addMenuListeners(menu, add0Xitem);
			}
		}
		return add0Xitem;
		
	}
	
	/**
	 * Builds the Edit Horizontal Label menu item.
	 * 
	 * Returns the created horizontal Label menu item
	 */
	private JMenuItem buildItem20340(JMenu menu) {
		// The tooltip equals slot 1 of EDIT0X.
		JMenuItem edit0Xitem = null;
		
		// Edit Horizontal Label to the menu
		WmiCommand plotEdit0Xcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);								
		if (plotEdit0Xcommand != null) {
			edit0Xitem = plotEdit0Xcommand.createMenuItem("Vízszintes módosítása");
			if (edit0Xitem != null) {
				edit0Xitem.addActionListener(plotEdit0Xcommand);
				edit0Xitem.setToolTipText("Vízszintes tengely címkéjenek módosítása");
				plotEdit0Xcommand.addMenuListeners(menu, edit0Xitem);
			}
		}
		return edit0Xitem;
		
	}
	
	/**
	 * Builds the Remove Horizontal Label menu item.
	 * 
	 * Returns the created horizontal Label menu item
	 */
	private JMenuItem buildItem20341(JMenu menu) {
		// The tooltip equals slot 1 of REMOVE0X.
		JMenuItem remove0Xitem = null;
		
		// Remove Horizontal Label to the menu
		WmiCommand plotRemove0Xcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);								
		if (plotRemove0Xcommand != null) {
			remove0Xitem = plotRemove0Xcommand.createMenuItem("Vízszintes eltávolítása");
			if (remove0Xitem != null) {
				remove0Xitem.addActionListener(plotRemove0Xcommand);
				remove0Xitem.setToolTipText("Vízszintes tengely címkéjenek eltávolítása");
				plotRemove0Xcommand.addMenuListeners(menu, remove0Xitem);
			}
		}
		return remove0Xitem;
		
	}
	
	/**
	 * Builds the Add Vertical Label menu item.
	 * 
	 * Returns the created vertical Label menu item
	 */
	private JMenuItem buildItem20342(JMenu menu) {
		// The tooltip equals slot 1 of ADD0Y.
		JMenuItem add0Yitem = null;
		
		// Add Vertical Label to the menu
		WmiCommand plotAdd0Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);				
		if (plotAdd0Ycommand != null) {
			add0Yitem = plotAdd0Ycommand.createMenuItem("Függőleges hozzáadása");
			if (add0Yitem != null) {
				add0Yitem.addActionListener(plotAdd0Ycommand);
				add0Yitem.setToolTipText("Függőleges tengely címkéjének hozzáadás");
				plotAdd0Ycommand.addMenuListeners(menu, add0Yitem);
			}
		}
		return add0Yitem;
		
	}
	
	/**
	 * Builds the Edit Vertical Label menu item.
	 * 
	 * Returns the created vertical Label menu item
	 */
	private JMenuItem buildItem20343(JMenu menu) {
		// The tooltip equals slot 1 of EDIT0Y.
		JMenuItem edit0Yitem = null;
		
		// Edit Vertical Label to the menu
		WmiCommand plotEdit0Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);								
		if (plotEdit0Ycommand != null) {
			edit0Yitem = plotEdit0Ycommand.createMenuItem("Függőleges módosítása");
			if (edit0Yitem != null) {
				edit0Yitem.addActionListener(plotEdit0Ycommand);
				edit0Yitem.setToolTipText("Függőleges tengely címkéjének módosítása");
				plotEdit0Ycommand.addMenuListeners(menu, edit0Yitem);
			}
		}
		return edit0Yitem;
		
	}
	
	/**
	 * Builds the Remove Vertical Label menu item.
	 * 
	 * Returns the created vertical Label menu item
	 */
	private JMenuItem buildItem20344(JMenu menu) {
		// The tooltip equals slot 1 of REMOVE0Y.
		JMenuItem remove0Yitem = null;
		
		// Remove Vertical Label to the menu
		WmiCommand plotRemove0Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);								
		if (plotRemove0Ycommand != null) {
			remove0Yitem = plotRemove0Ycommand.createMenuItem("Függőleges eltávolítása");
			if (remove0Yitem != null) {
				remove0Yitem.addActionListener(plotRemove0Ycommand);
				remove0Yitem.setToolTipText("Függőleges tengely címkéjének eltávolítása");
				plotRemove0Ycommand.addMenuListeners(menu, remove0Yitem);
			}
		}
		return remove0Yitem;
		
	}
	
	/**
	 * Builds the Add Z Label menu item.
	 * 
	 * Returns the created Z Label menu item
	 */
	private JMenuItem buildItem20345(JMenu menu) {
		// loadCommands sets no resources for the three Z label ids, so their text exists only in
		// these builders.
		JMenuItem add0Zitem = null;
		
		// Add Z Label to the menu
		WmiCommand plotAdd0Zcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);				
		if (plotAdd0Zcommand != null) {
			add0Zitem = plotAdd0Zcommand.createMenuItem("Z Hozzáadás");
			if (add0Zitem != null) {
				add0Zitem.addActionListener(plotAdd0Zcommand);
				add0Zitem.setToolTipText("Z tengely címke hozzáadás");
				plotAdd0Zcommand.addMenuListeners(menu, add0Zitem);
			}
		}	
		return add0Zitem;	
	}
	
	/**
	 * Builds the Edit Z Label menu item.
	 * 
	 * Returns the created Z Label menu item
	 */
	private JMenuItem buildItem20346(JMenu menu) {
		// Z edit item; its text is defined only here.
		JMenuItem edit0Zitem = null;
		
		// Edit Z Label to the menu
		WmiCommand plotEdit0Zcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);								
		if (plotEdit0Zcommand != null) {
			edit0Zitem = plotEdit0Zcommand.createMenuItem("Z módosítása");
			if (edit0Zitem != null) {
				edit0Zitem.addActionListener(plotEdit0Zcommand);
				edit0Zitem.setToolTipText("Z tengely címke módosítása");
				plotEdit0Zcommand.addMenuListeners(menu, edit0Zitem);
			}
		}	
		return edit0Zitem;	
	}
	
	/**
	 * Builds the Remove Z Label menu item.
	 * 
	 * Returns the created Z Label menu item
	 */
	private JMenuItem buildItem20347(JMenu menu) {
		// Z remove item; its text is defined only here.
		JMenuItem remove0Zitem = null;
		
		// Remove Z Label to the menu
		WmiCommand plotRemove0Zcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);								
		if (plotRemove0Zcommand != null) {
			remove0Zitem = plotRemove0Zcommand.createMenuItem("Z eltávolítása");
			if (remove0Zitem != null) {
				remove0Zitem.addActionListener(plotRemove0Zcommand);
				remove0Zitem.setToolTipText("Z tengely címke eltávolítása");
				plotRemove0Zcommand.addMenuListeners(menu, remove0Zitem);
			}
		}	
		return remove0Zitem;	
	}
	
	/**
	 * Builds the Add Secondary Label menu item.
	 * 
	 * Returns the created Secondary Label menu item
	 */
	private JMenuItem buildItem20348(JMenu menu) {
		// The tooltip equals slot 1 of ADD1Y.
		JMenuItem add1Yitem = null;
		
		// Add Secondary Label to the menu
		WmiCommand plotAdd1Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);				
		if (plotAdd1Ycommand != null) {
			add1Yitem = plotAdd1Ycommand.createMenuItem("Másodlagos hozzáadása");
			if (add1Yitem != null) {
				add1Yitem.addActionListener(plotAdd1Ycommand);
				add1Yitem.setToolTipText("Másodlagos tengely címke hozzáadása");
				plotAdd1Ycommand.addMenuListeners(menu, add1Yitem);
			}
		}	
		return add1Yitem;	
	}
	
	/**
	 * Builds the Edit Secondary Label menu item.
	 * 
	 * Returns the created Secondary Label menu item
	 */
	private JMenuItem buildItem20349(JMenu menu) {
		// The tooltip equals slot 1 of EDIT1Y.
		JMenuItem edit1Yitem = null;
		
		// Edit Secondary Label to the menu
		WmiCommand plotEdit1Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);								
		if (plotEdit1Ycommand != null) {
			edit1Yitem = plotEdit1Ycommand.createMenuItem("Másodlagos módosítása");
			if (edit1Yitem != null) {
				edit1Yitem.addActionListener(plotEdit1Ycommand);
				edit1Yitem.setToolTipText("Másodlagos tengely címke módosítása");
				plotEdit1Ycommand.addMenuListeners(menu, edit1Yitem);
			}
		}	
		return edit1Yitem;	
	}
	
	/**
	 * Builds the Remove Secondary Label menu item.
	 * 
	 * Returns the created Secondary Label menu item
	 */
	private JMenuItem buildItem20350(JMenu menu) {
		// The tooltip equals slot 1 of REMOVE1Y.
		JMenuItem remove1Yitem = null;
		
		// Remove Secondary Label to the menu
		WmiCommand plotRemove1Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);								
		if (plotRemove1Ycommand != null) {
			remove1Yitem = plotRemove1Ycommand.createMenuItem("Másodlagos eltávolítása");
			if (remove1Yitem != null) {
				remove1Yitem.addActionListener(plotRemove1Ycommand);
				remove1Yitem.setToolTipText("Másodlagos tengely címke eltávolítása");
				plotRemove1Ycommand.addMenuListeners(menu, remove1Yitem);
			}
		}	
		return remove1Yitem;	
	}
	
	/**
	 * Builds the Gridlines Toggle menu item.
	 * 
	 * Returns the created Gridlines Toggle menu item
	 */
    private JMenuItem buildItem20351(JMenu menu) {
        // Gridlines
        JMenuItem gridLines = null;

        // Toggle Gridlines to the menu
        WmiCommand gridlinesTogglecommand = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        // Plot.Axes.DEFAULT_GRIDLINES has no resources in loadCommands. The label contains two
        // spaces where the tooltip has one.
        if (gridlinesTogglecommand != null) {
            gridLines = gridlinesTogglecommand.createMenuItem("Kapcsoló  Rácsvonalak");
            if (gridLines != null) {
                gridLines.addActionListener(gridlinesTogglecommand);
                gridLines.setToolTipText("Kapcsoló Rácsvonalak");
                gridLines.setMnemonic(' ');
                gridlinesTogglecommand.addMenuListeners(menu, gridLines);
            }//if
        }//if

        return gridLines;
    }
    
    /**
	 * Builds the Gridline Properties menu item.
	 * 
	 * Returns the created Gridline Properties menu item
	 */
	private JMenuItem buildItem20352(JMenu menu) {
		// The gridline-properties item, the last child of Tengelyek.
		JMenuItem gridLinesProperties =  null;
		
		// Gridline Properties to the menu
		WmiCommand gridlinePropertiesCommand = WmiCommand
				.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);

		if (gridlinePropertiesCommand != null) {
			gridLinesProperties = gridlinePropertiesCommand
					.createMenuItem("Rácsvonalak Beállításai...");

			if (gridLinesProperties != null) {
				gridLinesProperties.addActionListener(gridlinePropertiesCommand);
				gridLinesProperties.setToolTipText("Rácsvonalak Beállításainak Módosítása");
				// 'R' falls at index 0 of "Rácsvonalak Beállításai...".
				gridLinesProperties.setMnemonic('R');
				gridlinePropertiesCommand.addMenuListeners(menu, gridLinesProperties);
			}//if
		}//if

		return gridLinesProperties;
	}
	
	/**
	 * Builds the Legend menu.
	 */
	private void buildMenu2705(JMenu menu) {
		// The position submenu is created up front and added after the four legend items, whether
		// or not any of its own items resolve. No separators are used.
		JMenuItem legendCheckBox = null;
		JMenuItem editLegend = null;
		JMenuItem addLegend = null;
		JMenuItem removeLegend = null;
		JMenu legendPosition = new JMenu();

		menu.setText("Jelmagyarázat");
		menu.setMnemonic('J');
		
		// Show the Legend to the menu
		legendCheckBox = buildItem20353(menu);
		if (legendCheckBox != null) {
			menu.add(legendCheckBox);
		}
				
		// Edit Legend to the menu
		editLegend = buildItem20354(menu);
		if (editLegend != null) {
			menu.add(editLegend);
		}

		// Add Legend to the menu
		addLegend = buildItem20355(menu);
		if (addLegend != null) {
			menu.add(addLegend);
		}

		// Remove Legend to the menu
		removeLegend = buildItem20356(menu);
		if (removeLegend != null) {
			menu.add( removeLegend );
		}

		// Legend Position to the menu
		buildMenu2706(legendPosition);
		menu.add(legendPosition);
	}
	
	/**
	 * Builds the Show Legend menu item.
	 * 
	 * Returns the created Show Legend menu item
	 */
	private JMenuItem buildItem20353(JMenu menu) {
		JMenuItem legendCheckBox = null;
		
		// Plot.Legend.SHOW. The item is named like a check box, but its type comes from
		// createMenuItem; nothing here picks a check-box class.
		WmiCommand legendShowCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (legendShowCommand != null) {
			legendCheckBox = legendShowCommand.createMenuItem("Jelmagyarázat mutatása");
			if (legendCheckBox != null) {  
			    legendCheckBox.addActionListener(legendShowCommand);
			    legendCheckBox.setMnemonic('J');
				legendShowCommand.addMenuListeners(menu, legendCheckBox);		
			}
		}
		
		return legendCheckBox;
	}
 	
	   /**
     * Builds the Edit Legend menu item.
     * 
     * Returns the created Edit Legend menu item
     */
    private JMenuItem buildItem20354(JMenu menu) {
       JMenuItem editLegend = null;
        
        // Plot.Legend.EDIT shares the 'J' mnemonic with SHOW; both labels start with J.
        WmiCommand editLegendCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (editLegendCommand != null) {
            editLegend = editLegendCommand.createMenuItem("Jelmagyarázat Módosítása...");
            if (editLegend != null) {
                editLegend.addActionListener(editLegendCommand);
                editLegend.setMnemonic('J');
                editLegendCommand.addMenuListeners(menu, editLegend);
            }
        }
        
        return editLegend;
    }

    /**
	 * Builds the Add Legend menu item.
	 * 
	 * Returns the created Add Legend menu item
	 */
	private JMenuItem buildItem20355(JMenu menu) {
        JMenuItem addLegend = null;
        
        // No tooltip and no mnemonic for the add item.
        WmiCommand addLegendCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (addLegendCommand != null) {
            addLegend = addLegendCommand.createMenuItem("Jelmagyarázat hozzáadása");
            if (addLegend != null) {
                addLegend.addActionListener(addLegendCommand);
                addLegendCommand.addMenuListeners(menu, addLegend);
            }
        }
		return addLegend;
	}

	/**
	 * Builds the Remove Legend menu item.
	 * 
	 * Returns the created Remove Legend menu item
	 */
	private JMenuItem buildItem20356(JMenu menu) {
        JMenuItem removeLegend = null;
        
        // No tooltip and no mnemonic for the remove item.
        WmiCommand removeLegendCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (removeLegendCommand != null) {
            removeLegend = removeLegendCommand.createMenuItem("Jelmagyarázat Eltávolítása");
            if (removeLegend != null) {
                removeLegend.addActionListener(removeLegendCommand);                
                removeLegendCommand.addMenuListeners(menu, removeLegend);
            }
        }
		return removeLegend;
	}
	
     /**
      * Builds the Legend Position submenu.
      */
     private void buildMenu2706(JMenu menu) {
    	 
 
         // 'P' falls at index 0 of "Pozíció".
         menu.setText("Pozíció");
         menu.setMnemonic('P');
         JMenuItem legendTop = null;
         JMenuItem legendBottom = null;
         JMenuItem legendLeft = null;
         JMenuItem legendRight = null;
 
         // legend position
         legendTop = buildItem20357(menu);
         if (legendTop != null) {
             menu.add(legendTop);
         }//if
 
         legendBottom = buildItem20358(menu);
         if (legendBottom != null) {
             menu.add(legendBottom);
         }
         legendLeft = buildItem20359(menu);
         if (legendLeft != null) {
             menu.add(legendLeft);
         }//if
         legendRight = buildItem20360(menu);
         if (legendRight != null) {
             menu.add(legendRight);
         }//if
     }	
 
     /**
      * Builds the Legend Position Top menu item.
      *
      * Returns the created Legend Position Top menu item
      */
     private JMenuItem buildItem20357(JMenu menu) {
         JMenuItem legendTop = null;
 
         // The id nests LegendPosition under Plot.Legend. 'T' falls at index 0 of "Teteje", and
         // label and tooltip match.
         WmiCommand legendTopCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
         if (legendTopCommand != null) {
             legendTop = legendTopCommand.createMenuItem("Teteje");
             if (legendTop != null) {
                 legendTop.addActionListener(legendTopCommand);
                 legendTop.setToolTipText("Teteje");
                 legendTop.setMnemonic('T');
                 legendTopCommand.addMenuListeners(menu, legendTop);
             }
         }
         return legendTop;
     }
 
     /**
      * Builds the Legend Position Bottom menu item.
      *
      * Returns the created Legend Position Bottom menu item
      */
     private JMenuItem buildItem20358(JMenu menu) {
         JMenuItem legendBottom = null;
 
         // 'A' falls at index 0 of "Alul".
         WmiCommand legendBottomCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
         if (legendBottomCommand != null) {
             legendBottom = legendBottomCommand.createMenuItem("Alul");
             if (legendBottom != null) {
                 legendBottom.addActionListener(legendBottomCommand);
                 legendBottom.setToolTipText("Alul");
                 legendBottom.setMnemonic('A');
                 legendBottomCommand.addMenuListeners(menu, legendBottom);
             }
         }
         return legendBottom;
     }
 
     /**
      * Builds the Legend Position Left menu item.
      *
      * Returns the created Legend Position Left menu item
      */
     private JMenuItem buildItem20359(JMenu menu) {
         JMenuItem legendLeft = null;
 
         // 'a' falls at index 1 of "Bal"; it maps to the same key as 'A' on the item above.
         WmiCommand legendLeftCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
         if (legendLeftCommand != null) {
             legendLeft = legendLeftCommand.createMenuItem("Bal");
             if (legendLeft != null) {
                 legendLeft.addActionListener(legendLeftCommand);
                 legendLeft.setToolTipText("Bal");
                 legendLeft.setMnemonic('a');
                 legendLeftCommand.addMenuListeners(menu, legendLeft);
             }
         }
         return legendLeft;
     }
 
     /**
      * Builds the Legend Position Right menu item.
      *
      * Returns the created Legend Position Right menu item
      */
     private JMenuItem buildItem20360(JMenu menu) {
         JMenuItem legendRight = null;
 
         // 'J' falls at index 0 of "Jobb".
         WmiCommand legendRightCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
         if (legendRightCommand != null) {
             legendRight = legendRightCommand.createMenuItem("Jobb");
             if (legendRight != null) {
                 legendRight.addActionListener(legendRightCommand);
                 legendRight.setToolTipText("Jobb");
                 legendRight.setMnemonic('J');
                 legendRightCommand.addMenuListeners(menu, legendRight);
             }
         }
         return legendRight;
     }
 

	
	/**
	 * Builds the Title menu.
	 */
	private void buildMenu2707(JMenu menu) {

		// Title group first, then a separator, then the caption group. The separator is always
		// added, even if one group is entirely missing.
		menu.setText("Cím");
		menu.setMnemonic('C');

		// edit menu items
		JMenuItem addTitle = null;
		JMenuItem editTitle = null;
		JMenuItem removeTitle = null;
		JMenuItem addCaption = null;
		JMenuItem editCaption = null;
		JMenuItem removeCaption = null;
		
		
		// Add Title to the menu
		addTitle = buildItem20361(menu);
		if (addTitle != null) {
			menu.add(addTitle);
		}

		// Edit Title to the menu
		editTitle = buildItem20362(menu);
		if (editTitle != null) {
			menu.add(editTitle);
		}
		
		// Remove Title to the menu
		removeTitle = buildItem20363(menu);
		if (removeTitle != null) {
			menu.add(removeTitle);	
		}

		menu.addSeparator();

		// Add Caption to the menu
		addCaption = buildItem20364(menu);
		if (addCaption != null) {
			menu.add(addCaption);
		}

		// Edit Caption to the menu
		editCaption = buildItem20365(menu);
		if (editCaption != null) {
			menu.add(editCaption);
		}

		// Remove Caption to the menu
		removeCaption = buildItem20366(menu);
		if (removeCaption != null) {
			menu.add(removeCaption);
		}
	}

	
	/**
	 * Builds the Add Title menu item.
	 * 
	 * Returns the created Add Title menu item
	 */
	private JMenuItem buildItem20361(JMenu menu) {
		JMenuItem addTitle = null;
		
		// Label and tooltip match slots 0 and 1 of Plot.Title.ADDTITLE.
		WmiCommand addTitlecommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (addTitlecommand != null) {
			addTitle = addTitlecommand.createMenuItem("Cím hozzáadása");
			if (addTitle != null) {
				addTitle.addActionListener(addTitlecommand);
				addTitle.setToolTipText("Cím hozzáadása");
				addTitlecommand.addMenuListeners(menu, addTitle);
			}
		}
		return addTitle;
	}
	
	
	/**
	 * Builds the Edit Title menu item.
	 * 
	 * Returns the created Edit Title menu item
	 */
	private JMenuItem buildItem20362(JMenu menu) {
		JMenuItem editTitle = null;
		
		// Label and tooltip match EDITTITLE's resources.
		WmiCommand editTitlecommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (editTitlecommand != null) {
			editTitle = editTitlecommand.createMenuItem("Cím szerkesztése");
			if (editTitle != null) {
				editTitle.addActionListener(editTitlecommand);
				editTitle.setToolTipText("Cím szerkesztése");
				editTitlecommand.addMenuListeners(menu, editTitle);
			}
		}
		return editTitle;
	}
	
	
	/**
	 * Builds the Remove Title menu item.
	 * 
	 * Returns the created Remove Title menu item
	 */
	private JMenuItem buildItem20363(JMenu menu) {
		JMenuItem removeTitle = null;
		
		// Label and tooltip match REMOVETITLE's resources.
		WmiCommand removeTitlecommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (removeTitlecommand != null) {
			removeTitle = removeTitlecommand.createMenuItem("Cím Eltávolítása");
			if (removeTitle != null) {
				removeTitle.addActionListener(removeTitlecommand);
				removeTitle.setToolTipText("Cím Eltávolítása");
				removeTitlecommand.addMenuListeners(menu, removeTitle);
			}
		}
		return removeTitle;
	}
	
	/**
	 * Builds the Add Caption menu item.
	 * 
	 * Returns the created Add Caption menu item
	 */
	private JMenuItem buildItem20364(JMenu menu) {
		JMenuItem addCaption = null;
		
		// Label and tooltip match ADDCAPTION's resources.
		WmiCommand addCaptioncommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (addCaptioncommand != null) {
			addCaption = addCaptioncommand.createMenuItem("Felirat Hozzáadása");
			if (addCaption != null) {
				addCaption.addActionListener(addCaptioncommand);
				addCaption.setToolTipText("Felirat Hozzáadása");
				addCaptioncommand.addMenuListeners(menu, addCaption);
			}
		}
		return addCaption;
	}
	
	
	/**
	 * Builds the Edit Caption menu item.
	 * 
	 * Returns the created Edit Caption menu item
	 */
	private JMenuItem buildItem20365(JMenu menu) {
		JMenuItem editCaption = null;
		
		
		// Label and tooltip match EDITCAPTION's resources.
		WmiCommand editCaptioncommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (editCaptioncommand != null) {
			editCaption = editCaptioncommand.createMenuItem("Felirat Módosítása");
			if (editCaption != null) {
				editCaption.addActionListener(editCaptioncommand);
				editCaption.setToolTipText("Felirat Módosítása");
				editCaptioncommand.addMenuListeners(menu, editCaption);
			}
		}
		return editCaption;
	}
	
	/**
	 * Builds the Remove Caption menu item.
	 * 
	 * Returns the created Remove Caption menu item
	 */
	private JMenuItem buildItem20366(JMenu menu) {
		JMenuItem removeCaption = null;
		
		
		// Label and tooltip match REMOVECAPTION's resources.
		WmiCommand removeCaptioncommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (removeCaptioncommand != null) {
			removeCaption = removeCaptioncommand.createMenuItem("Felirat eltávolítása");
			if (removeCaption != null) {
				removeCaption.addActionListener(removeCaptioncommand);
				removeCaption.setToolTipText("Felirat eltávolítása");
				removeCaptioncommand.addMenuListeners(menu, removeCaption);
			}
		}
		return removeCaption;
	}
	

	/**
	 * Builds the Scaling menu item.
	 * 
	 * Returns the created scaling menu item
	 */
	private JMenuItem buildItem20367(JMenu menu) {
		// Plot.SCALING gets no resources in loadCommands. 'o' is first found at index 5 of
		// "Arányosítás kényszerített".
		JMenuItem scaling = null;

		// Scaling to the menu
		WmiCommand scalingCommand = WmiCommand
				.getCommandProxy("Plot.SCALING", true);

		if (scalingCommand != null) {
			scaling = scalingCommand
					.createMenuItem("Arányosítás kényszerített");

			if (scaling != null) {
				scaling.addActionListener(scalingCommand);
				scaling.setToolTipText("Váltás Arányosítás Kényszerítve");
				scaling.setMnemonic('o');
				scalingCommand.addMenuListeners(menu, scaling);
			}//if
		}//if

		return scaling;
	}


    private void buildMenu2708(JMenu jmenu)
    {
        // Six transform items with no separators. The sixth item's variable is declared after the
        // first five are added, which makes no difference to the order.
        jmenu.setText("Manipulátor");
        jmenu.setMnemonic('M');

        JMenuItem jmenuitem20368 = null;
        JMenuItem jmenuitem20369 = null;
        JMenuItem jmenuitem20370 = null;
        JMenuItem jmenuitem20371 = null;
        JMenuItem jmenuitem20372 = null;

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

   private JMenuItem buildItem20368(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        // Builders of this style return early when createMenuItem gives null, skipping listener,
        // tooltip and mnemonic; the result is the same null the nested-if builders return.
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Pont Vizsgálat");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Pont Vizsgálat");
            // 'P' matches "~Pont Vizsgálat" in loadCommands.
            jmenuitem.setMnemonic('P');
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
            // 'E' matches "~Elforgatás".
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
            // 'a' falls at index 1 of "Pan", the letter marked by "P~an".
            jmenuitem.setMnemonic('a');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20371(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        // MODE_SCALE_ZOOM_IN item. No mnemonic is set, in line with its tilde-free slot 0.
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
        // ZOOM_OUT item, with no mnemonic either.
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
            // 'K' matches "~Kattintás és Húzás".
            jmenuitem.setMnemonic('K');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private void buildMenu2709(JMenu jmenu)
    {
        // The probe submenu has no mnemonic, and no item in it sets one. Its order is none,
        // cursor, nearest line, then nearest datum.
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

    private JMenuItem buildItem20374(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        // The label and tooltip are slots 0 and 1 of PROBE_NONE in loadCommands.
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
        // Label and tooltip match PROBE_CURSOR's resources.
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
        // NEARLINE comes before NEARDATUM here, the reverse of their order in loadCommands.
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
        // NEARDATUM, the last probe item; its tooltip matches slot 1.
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

    private void buildMenu2710(JMenu jmenu)
    {
        // Animáció has no mnemonic. Play and stop, a separator, next frame, a separator, three
        // direction modes, a separator, single and continuous, a separator, then faster and
        // slower.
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
        // Plot.Animation.PLAY has no resources in loadCommands. 'e' is found at index 1 of
        // "Lejátszás".
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (wmicommand != null) {
            jmenuitem = wmicommand.createMenuItem("Lejátszás");
            if (jmenuitem == null)
            {
                return jmenuitem;
            }
            jmenuitem.addActionListener(wmicommand);
            jmenuitem.setToolTipText("Animáció lejátszása Start/Folytat");
            jmenuitem.setMnemonic('e');
            wmicommand.addMenuListeners(jmenu, jmenuitem);
        }
        return jmenuitem;
    }

    private JMenuItem buildItem20379(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        // 't' falls at index 1 of "Stop".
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
        // NEXTFRAME sits alone between two separators; it sets no mnemonic.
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
        // 'T' falls at index 0 of "Tovább".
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
        // 'V' falls at index 0 of "Visszafele".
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
        // 'O' falls at index 0 of "Oszcillál".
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
        // 'E' falls at index 0 of "Egyetlen".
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
        // 'F' falls at index 0 of "Folytonos".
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
        // 'F' again, at index 0 of "FPS Növelése".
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
        // 'F' at index 0 of "FPS Csökkentése", the last animation item.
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

    private void buildMenu2711(JMenu jmenu)
    {
        // Twelve export items in one run: six Plot2D.Export ids, then six Plot3D.Export ids, with
        // no separator between the two families.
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

    private JMenuItem buildItem20388(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        // The export builders set no tooltip or mnemonic; the label is the format name, taken from
        // the id's last segment.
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
        // PNG export, same shape as the BMP item.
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
        // GIF export.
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
        // JPEG export.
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
        // EPS export.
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
        // PDF export.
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
        // WMF export, the last Plot2D id.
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

    private JMenuItem buildItem20395(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        // X3D export, the first id under Plot3D.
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
        // X3DG export.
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
        // COLLADA export.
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
        // POV export.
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
        // DXF export, the final item of the whole menu tree.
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
