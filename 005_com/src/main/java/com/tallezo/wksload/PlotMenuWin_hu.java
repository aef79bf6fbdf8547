package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Sets the Hungarian display text, icons and scope of the Plot menu commands. loadCommands builds
 * and registers the top-level Plot command. It then looks up each existing command by key and
 * overwrites its resources. Every setResources array here has thirteen slots in the same order,
 * and slot 9 is always "default".
 */
public class PlotMenuWin_hu implements WmiMenuBuilder {

    @Override
    public boolean loadCommands() {
        // Fixed progress text naming this source file. It does not follow a rename of the class.
        WmiWorksheet.progress("loadCommands in PlotMenuWin_hu.java");

        // cmdage and cmd point at the same command whenever resources are being set. Both
        // variables are reused by every block that follows.
        WmiCommand cmdage = null;
        WmiCommand cmd = null;
        int i = 0;
        // Created empty on every call, so nothing carries over from an earlier run of
        // loadCommands.
        HashMap commandTable = new HashMap();


        // Auto-registration stays off for the whole body and is switched back on just before the
        // return. Every registration in this method is therefore an explicit registerCommand call
        // made while it is off. Nothing else in this method turns it back on, so any exit added
        // before the matching call at the end would leave it off.
        WmiCommand.setAutoRegister(false);

        /* =================================================================================
           Main menu: Plot
           ================================================================================ */

        cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
                                  "",
                                  "default",
                                  0,
                                  false,
                                  false,
                                  1,
                                  0,
                                  "com.tallezo.mathdoc.controller.plot.resources.Plot",
                                  null,
                                  true);


        // Only the scope is set for the top-level Plot command; every text and icon slot stays
        // null.
        cmdage = cmd;
        cmdage.setResources(new String[]{
                    null, // Name
                    null, // Description
                    null, // Icon resource name
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default", // Scope
                    null,
                    null,
                    null,
            });
        // The Plot command is built here rather than looked up, so it is registered
        // unconditionally, unlike the entries below.
        WmiCommand.registerCommand(cmd);
        // Cleared before the first lookup. The next statement assigns cmd again from the table.
        cmd=null;

        /* =================================================================================
           Sub menu: Axes
           ================================================================================ */

        // A command found in the table is registered here; otherwise the existing proxy is updated
        cmd = (WmiCommand)commandTable.get("Plot.Axes.NORMAL");
        // i has to be reset to 1 before every lookup. If it kept the 0 from the previous block, a
        // command taken from the table would get its resources but would never be registered.
        i = 1;
        if( cmd==null ) {
            // The key must match the command's name exactly, including case, the dotted prefix and
            // any underscores. A misspelt key arrives here as null, and the entry is dropped
            // silently.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            i = 0;
        }
        // If neither the table nor getCommandProxy yields a command for the key, the whole entry
        // is skipped without an error, and the method still returns true.
        if ( cmd != null ) {
            // setResources is called through cmdage. cmd is copied back from it only on the
            // registration branch.
            cmdage = cmd;
            // Slot order is 0 name, 1 description, 2 icon resource and 9 scope, with thirteen
            // entries in all. In this method, slot 5 either repeats the description or holds the
            // only longer text. Slot 7 is "WRITE", "READ", "NONE" or null.
            cmdage.setResources(new String[]{
                        "~Normális", // Name
                        "Tengely stílusa Normális", // Description
                        "p2axnorm", // Icon resource name
                        null,
                        null,
                        "Tengely stílusa Normális",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            // i is 1 only when cmd came from commandTable. A command fetched by getCommandProxy
            // leaves i at 0, so it is updated in place and not registered a second time.
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// NORMAL
        // BOX repeats the same lookup pattern as NORMAL: first the table, then the proxy. Only the
        // key and the resource strings differ.
        cmd = (WmiCommand)commandTable.get("Plot.Axes.BOX");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Dobozos", // Name
                        "Tengely stílus Doboz", // Description
                        "p2axbox", // Icon resource name
                        null,
                        null,
                        "Tengely stílus Doboz",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// BOX
        cmd = (WmiCommand)commandTable.get("Plot.Axes.FRAME");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Keretes", // Name
                        "Tengely stílus Keretes", // Description
                        "p2axfrme", // Icon resource name
                        null,
                        null,
                        "Tengely stílus Keretes",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// FRAME
        cmd = (WmiCommand)commandTable.get("Plot.Axes.NONE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "E~gyik sem", // Name
                        "Tengely stílus egyik sem", // Description
                        "p2axnone", // Icon resource name
                        null,
                        null,
                        "Tengely stílus egyik sem",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// NONE
        // The 3D axis entries repeat the name and text of their 2D counterparts exactly, and only
        // the icon prefix changes from "p2" to "p3". For example, "p2axbox" becomes "p3axbox". A
        // wording change has to be made in both entries.
        cmd = (WmiCommand)commandTable.get("Plot.Axes.BOX3D");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // "~Dobozos" and "Tengely stílus Doboz" also appear in the 2D BOX entry.
            cmdage.setResources(new String[]{
                        "~Dobozos", // Name
                        "Tengely stílus Doboz", // Description
                        "p3axbox", // Icon resource name
                        null,
                        null,
                        "Tengely stílus Doboz",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// BOX3D
        cmd = (WmiCommand)commandTable.get("Plot.Axes.FRAME3D");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Keretes", // Name
                        "Tengely stílus Keretes", // Description
                        "p3axfrme", // Icon resource name
                        null,
                        null,
                        "Tengely stílus Keretes",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// FRAME3D
        cmd = (WmiCommand)commandTable.get("Plot.Axes.NONE3D");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "E~gyik sem", // Name
                        "Tengely stílus egyik sem", // Description
                        "p3axnone", // Icon resource name
                        null,
                        null,
                        "Tengely stílus egyik sem",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// NONE3D
        cmd = (WmiCommand)commandTable.get("Plot.Axes.NORMAL3D");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Normális", // Name
                        "Tengely stílusa Normális", // Description
                        "p3axnorm", // Icon resource name
                        null,
                        null,
                        "Tengely stílusa Normális",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// NORMAL3D
        // MODE has no text or icon; only the scope is given.
        cmd = (WmiCommand)commandTable.get("Plot.Axes.MODE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        null, // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// MODE

        /* =================================================================================
           Sub menu: Style
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Style.PATCH");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The four patch and surface entries have names without a "~", unlike LINE and POINT
            // below. Their descriptions are copied into slot 5 as well.
            cmdage.setResources(new String[]{
                        "Sokszög Körvonallal", // Name
                        "Sokszog Ábrázolása Körvonallal", // Description
                        "p2patch", // Icon resource name
                        null,
                        null,
                        "Sokszog Ábrázolása Körvonallal",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// PATCH
        cmd = (WmiCommand)commandTable.get("Plot.Style.PATCHNOGRID");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // PATCHNOGRID pairs with PATCH just as SURFACENOGRID pairs with SURFACE. Each pair
            // differs in name, text and icon.
            cmdage.setResources(new String[]{
                        "Sokszög", // Name
                        "Ábrázolási Stílus Sokszög", // Description
                        "p2ptchng", // Icon resource name
                        null,
                        null,
                        "Ábrázolási Stílus Sokszög",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// PATCHNOGRID
        cmd = (WmiCommand)commandTable.get("Plot.Style.SURFACE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Felület Vonallal", // Name
                        "Felület Ábrázolási Stílus Vonallal", // Description
                        "p3patch", // Icon resource name
                        null,
                        null,
                        "Felület Ábrázolási Stílus Vonallal",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// SURFACE
        cmd = (WmiCommand)commandTable.get("Plot.Style.SURFACENOGRID");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Felület", // Name
                        "Ábrázolási Stílus Felület", // Description
                        "p3ptchng", // Icon resource name
                        null,
                        null,
                        "Ábrázolási Stílus Felület",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// SURFACENOGRID
        cmd = (WmiCommand)commandTable.get("Plot.Style.SURFACECONTOUR");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Felület Kontúrral", // Name
                        "Ábrázolási Stílus Feület Kontúrral", // Description
                        "p3ptcont", // Icon resource name
                        null,
                        null,
                        "Ábrázolási Stílus Feület Kontúrral",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// SURFACECONTOUR
        cmd = (WmiCommand)commandTable.get("Plot.Style.LINE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // LINE and POINT are the only style entries whose names carry a "~".
            cmdage.setResources(new String[]{
                        "~Vonal", // Name
                        "Ábrázolási Stílus Vonal", // Description
                        "p2line", // Icon resource name
                        null,
                        null,
                        "Ábrázolási Stílus Vonal",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// LINE
        cmd = (WmiCommand)commandTable.get("Plot.Style.POINT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "P~ont", // Name
                        "Ábrázolási Stílus Pont", // Description
                        "p2point", // Icon resource name
                        null,
                        null,
                        "Ábrázolási Stílus Pont",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// POINT

        /* =================================================================================
           Sub menu: Gridstyle
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Gridstyle.RECTANGULAR");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // From here through the Symbol entries, description and icon are null. Slot 5 alone
            // carries the longer text, which starts with the submenu word, here "Rácsstílus".
            cmdage.setResources(new String[]{
                        "~Derékszögű", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Rácsstílus Derékszögű",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// RECTANGULAR
        cmd = (WmiCommand)commandTable.get("Plot.Gridstyle.TRIANGULAR");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Háromszögű", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Rácsstílus Háromszögű",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// TRIANGULAR

        /* =================================================================================
           Sub menu: Linestyle
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Linestyle.SOLID");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // Slot 5 for each line style starts with "Vonalstílus", followed by the entry's name
            // without the "~".
            cmdage.setResources(new String[]{
                        "~Szolíd", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Vonalstílus Szolíd",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// SOLID
        cmd = (WmiCommand)commandTable.get("Plot.Linestyle.DASH");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "K~ötőjel", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Vonalstílus Kötőjel",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// DASH
        cmd = (WmiCommand)commandTable.get("Plot.Linestyle.DOT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // "P~ont" is also the name of the Style POINT entry. Both strings are kept separately,
            // so editing one leaves the other as it is.
            cmdage.setResources(new String[]{
                        "P~ont", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Vonalstílus Pont",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// DOT
        cmd = (WmiCommand)commandTable.get("Plot.Linestyle.DASHDOT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Kötőj~el Pont", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Vonalstílus Kötőjel Pont",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// DASHDOT
        cmd = (WmiCommand)commandTable.get("Plot.Linestyle.DEFAULT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Alapbeállítás", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Vonalstílus Alapbeállítás",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// DEFAULT

        /* =================================================================================
           Sub menu: Symbol
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Symbol.BOX");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Doboz", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Szimbólum Doboz",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// BOX
        cmd = (WmiCommand)commandTable.get("Plot.Symbol.CIRCLE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Kör", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Szimbólum Kör",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// CIRCLE
        cmd = (WmiCommand)commandTable.get("Plot.Symbol.CROSS");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "K~eresztezés", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Szimbólum Keresztezés",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// CROSS
        cmd = (WmiCommand)commandTable.get("Plot.Symbol.DIAMOND");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Gyé~mánt", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Szimbólum Gyémánt",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// DIAMOND
        cmd = (WmiCommand)commandTable.get("Plot.Symbol.POINT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The "~" in this name comes before the first letter, whereas in the Style POINT and
            // Linestyle DOT entries it comes before the second.
            cmdage.setResources(new String[]{
                        "~Pont", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Szimbólum Pont",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// POINT
        cmd = (WmiCommand)commandTable.get("Plot.Symbol.DEFAULT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Alapbeállítás", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Szimbólum Alapbeállítás",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// DEFAULT

        /* =================================================================================
           Sub menu: Scaling
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Scaling.CONSTRAINED");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The scaling entries leave slot 7 null, where the style and symbol entries before
            // them set "WRITE".
            cmdage.setResources(new String[]{
                        "~Erőltetett", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Arányosítás Erőltetve",
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// CONSTRAINED
        cmd = (WmiCommand)commandTable.get("Plot.Scaling.UNCONSTRAINED");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Nem erőltetve", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Arányosítás Nem erőltetve",
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// UNCONSTRAINED

        /* =================================================================================
           Sub menu: Animation
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Animation.FIRSTFRAME");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The frame-stepping entries set slot 7 to "READ" and leave slot 5 null. FRAMERATE
            // below sets "WRITE" instead.
            cmdage.setResources(new String[]{
                        "Első Keret", // Name
                        "Első Keret", // Description
                        "animforw", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "READ",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// FIRSTFRAME
        cmd = (WmiCommand)commandTable.get("Plot.Animation.LASTFRAME");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Utolsó Keret", // Name
                        "Utolsó Keret", // Description
                        "animback", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "READ",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// LASTFRAME
        cmd = (WmiCommand)commandTable.get("Plot.Animation.NEXTFRAME");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Következő Keret", // Name
                        "Következő Keret", // Description
                        "animnext", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "READ",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// NEXTFRAME
        cmd = (WmiCommand)commandTable.get("Plot.Animation.PREVFRAME");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Előző keret", // Name
                        "Előző keret", // Description
                        "animprev", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "READ",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// PREVFRAME
        cmd = (WmiCommand)commandTable.get("Plot.Animation.FRAMERATE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // FRAMERATE is the only animation entry whose name carries a "~".
            cmdage.setResources(new String[]{
                        "Megváltoztatás ~FPS", // Name
                        "Animáció mértékének meghatározása", // Description
                        "animrate", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// FRAMERATE

        /* =================================================================================
           Sub menu: TitleCaption
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Title.ADDTITLE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The title and caption entries use one string for name, description and slot 5, and
            // have no icon.
            cmdage.setResources(new String[]{
                        "Cím hozzáadása", // Name
                        "Cím hozzáadása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Cím hozzáadása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// ADDTITLE
        cmd = (WmiCommand)commandTable.get("Plot.Title.EDITTITLE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Cím szerkesztése", // Name
                        "Cím szerkesztése", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Cím szerkesztése",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// EDITTITLE
        cmd = (WmiCommand)commandTable.get("Plot.Title.REMOVETITLE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // Unlike the add and edit entries, REMOVETITLE capitalises "Eltávolítása". The
            // matching REMOVECAPTION below uses lower case.
            cmdage.setResources(new String[]{
                        "Cím Eltávolítása", // Name
                        "Cím Eltávolítása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Cím Eltávolítása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// REMOVETITLE
        cmd = (WmiCommand)commandTable.get("Plot.Title.ADDCAPTION");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Felirat Hozzáadása", // Name
                        "Felirat Hozzáadása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Felirat Hozzáadása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// ADDCAPTION
        cmd = (WmiCommand)commandTable.get("Plot.Title.EDITCAPTION");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Felirat Módosítása", // Name
                        "Felirat Módosítása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Felirat Módosítása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// EDITCAPTION
        cmd = (WmiCommand)commandTable.get("Plot.Title.REMOVECAPTION");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Felirat eltávolítása", // Name
                        "Felirat eltávolítása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Felirat eltávolítása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// REMOVECAPTION

        /* =================================================================================
           Sub menu: LegendPosition
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.LegendPosition._TOP");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The legend-position keys put an underscore after the last dot. All four entries set
            // only the scope.
            cmdage.setResources(new String[]{
                        null, // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// _TOP
        cmd = (WmiCommand)commandTable.get("Plot.LegendPosition._BOTTOM");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        null, // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// _BOTTOM
        cmd = (WmiCommand)commandTable.get("Plot.LegendPosition._LEFT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        null, // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// _LEFT
        cmd = (WmiCommand)commandTable.get("Plot.LegendPosition._RIGHT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        null, // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// _RIGHT

        /* =================================================================================
           Sub menu: View
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.View.VIEW0");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The View entries, including the two second-axis ones, set only the scope.
            cmdage.setResources(new String[]{
                        null, // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// VIEW0
        cmd = (WmiCommand)commandTable.get("Plot.View.VIEW1");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        null, // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// VIEW1
        cmd = (WmiCommand)commandTable.get("Plot.View.REMOVE_SECOND_AXIS");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        null, // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// REMOVE_SECOND_AXIS
        cmd = (WmiCommand)commandTable.get("Plot.View.CREATE_SECOND_AXIS");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        null, // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// CREATE_SECOND_AXIS

        /* =================================================================================
           Sub menu: Light
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Light.NONE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // "Semelyik" is also the name of Probe PROBE_NONE. That entry has a description and an
            // icon instead of slot 5 text.
            cmdage.setResources(new String[]{
                        "Semelyik", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Fény ki",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// NONE
        cmd = (WmiCommand)commandTable.get("Plot.Light.LIGHT_1");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The four numbered lights use the same string for name and slot 5.
            cmdage.setResources(new String[]{
                        "Fény 1", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Fény 1",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// LIGHT_1
        cmd = (WmiCommand)commandTable.get("Plot.Light.LIGHT_2");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Fény 2", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Fény 2",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// LIGHT_2
        cmd = (WmiCommand)commandTable.get("Plot.Light.LIGHT_3");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Fény 3", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Fény 3",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// LIGHT_3
        cmd = (WmiCommand)commandTable.get("Plot.Light.LIGHT_4");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Fény 4", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Fény 4",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// LIGHT_4
        cmd = (WmiCommand)commandTable.get("Plot.Light.USER");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // USER differs from the numbered lights: slot 7 is "NONE" rather than "WRITE", and
            // slot 5 is null.
            cmdage.setResources(new String[]{
                        "Felhasználó", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "NONE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// USER

        /* =================================================================================
           Sub menu: Orient
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Orient.DEFAULT_SETTINGS");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The Orient entries set a name and slot 5 text but no description or icon.
            // ZERO_ROTATION below sets only the scope.
            cmdage.setResources(new String[]{
                        "Alapbeállítás", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Alapvető orientáció",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// DEFAULT_SETTINGS
        cmd = (WmiCommand)commandTable.get("Plot.Orient.DEFAULT_ROTATION");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Alapvető Elforgatás", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Alapvető Forgatás",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// DEFAULT_ROTATION
        cmd = (WmiCommand)commandTable.get("Plot.Orient.DEFAULT_TRANSLATION");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Alap fordítás", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Alapfordítás",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// DEFAULT_TRANSLATION
        cmd = (WmiCommand)commandTable.get("Plot.Orient.DEFAULT_SCALE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Alap méret", // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Alapméret",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// DEFAULT_SCALE
        cmd = (WmiCommand)commandTable.get("Plot.Orient.ZERO_ROTATION");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // ZERO_ROTATION has no text; only the scope is given.
            cmdage.setResources(new String[]{
                        null, // Name
                        null, // Description
                        null, // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// ZERO_ROTATION

        /* =================================================================================
           Sub menu: Labels
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.ADD0X");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The label keys use the Plot.Axes.Labels prefix even though the section header says
            // Labels. The header text plays no part in the lookup. The slot 5 text is shared by
            // the horizontal, vertical and secondary entries, e.g. "Tengely címke hozzáadása" for
            // all three add commands.
            cmdage.setResources(new String[]{
                        "Vízszintes hozzáadása", // Name
                        "Vízszintes tengely címkéjenek hozzáadás", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Tengely címke hozzáadása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// ADD0X
        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.EDIT0X");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Vízszintes módosítása", // Name
                        "Vízszintes tengely címkéjenek módosítása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Tengely címke módosítása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// EDIT0X
        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.REMOVE0X");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Vízszintes eltávolítása", // Name
                        "Vízszintes tengely címkéjenek eltávolítása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Tengely címke eltávolítása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// REMOVE0X
        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.ADD0Y");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The 0Y entries follow the same add, edit and remove pattern as 0X; only the axis
            // word in the name and description differs.
            cmdage.setResources(new String[]{
                        "Függőleges hozzáadása", // Name
                        "Függőleges tengely címkéjének hozzáadás", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Tengely címke hozzáadása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// ADD0Y
        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.EDIT0Y");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Függőleges módosítása", // Name
                        "Függőleges tengely címkéjének módosítása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Tengely címke módosítása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// EDIT0Y
        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.REMOVE0Y");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Függőleges eltávolítása", // Name
                        "Függőleges tengely címkéjének eltávolítása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Tengely címke eltávolítása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// REMOVE0Y
        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.ADD1Y");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // ADD1Y, EDIT1Y and REMOVE1Y repeat the three-step pattern of the 0X and 0Y keys.
            cmdage.setResources(new String[]{
                        "Másodlagos hozzáadása", // Name
                        "Másodlagos tengely címke hozzáadása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Tengely címke hozzáadása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// ADD1Y
        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.EDIT1Y");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Másodlagos módosítása", // Name
                        "Másodlagos tengely címke módosítása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Tengely címke módosítása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// EDIT1Y
        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.REMOVE1Y");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Másodlagos eltávolítása", // Name
                        "Másodlagos tengely címke eltávolítása", // Description
                        null, // Icon resource name
                        null,
                        null,
                        "Tengely címke eltávolítása",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// REMOVE1Y

        /* =================================================================================
           Sub menu: Transform
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Transform.MODE_PPROBE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The Transform entries leave slot 5 null, set "WRITE" in slot 7, and each carries an
            // icon.
            cmdage.setResources(new String[]{
                        "~Pont Vizsgálat", // Name
                        "Pont Vizsgálat", // Description
                        "pprobe", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// MODE_PPROBE
        cmd = (WmiCommand)commandTable.get("Plot.Transform.MODE_ROTATE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Elforgatás", // Name
                        "Az ábrázolás elforgatása", // Description
                        "rotate", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// MODE_ROTATE
        cmd = (WmiCommand)commandTable.get("Plot.Transform.MODE_TRANSLATE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "P~an", // Name
                        "Tengelyek ábrázolásának lefordítása", // Description
                        "translate", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// MODE_TRANSLATE
        cmd = (WmiCommand)commandTable.get("Plot.Transform.MODE_SCALE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Mértéke", // Name
                        "Tengelyek mértékes ábrázolása", // Description
                        "scale_plus", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// MODE_SCALE
        cmd = (WmiCommand)commandTable.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // Shares the "scale_plus" icon with MODE_SCALE, so replacing that icon resource
            // changes both entries.
            cmdage.setResources(new String[]{
                        "Zoom in", // Name
                        "Zoom in", // Description
                        "scale_plus", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// MODE_SCALE_ZOOM_IN
        cmd = (WmiCommand)commandTable.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // ZOOM_OUT uses "scale_minus", the counterpart of ZOOM_IN's icon.
            cmdage.setResources(new String[]{
                        "Zoom out", // Name
                        "Zoom out", // Description
                        "scale_minus", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// MODE_SCALE_ZOOM_OUT
        cmd = (WmiCommand)commandTable.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "~Kattintás és Húzás", // Name
                        "Kattintás és Húzás kód végrehajtása", // Description
                        "clickonplot", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// MODE_CLICK_AND_DRAG

        /* =================================================================================
           Sub menu: Probe
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Probe.PROBE_NONE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The Probe entries carry their text only in name and description; slot 5 stays null.
            cmdage.setResources(new String[]{
                        "Semelyik", // Name
                        "Választás eszköz", // Description
                        "FreeCursor", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// PROBE_NONE
        cmd = (WmiCommand)commandTable.get("Plot.Probe.PROBE_CURSOR");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Kurzor pozíciója", // Name
                        "Kurzor pozíciója az ábrázolási koordinátákban", // Description
                        "ExtendedFreeCursor", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// PROBE_CURSOR
        cmd = (WmiCommand)commandTable.get("Plot.Probe.PROBE_NEARDATUM");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "Legközelebbi dátum", // Name
                        "Az ábrázolási stuktúrában az legközelebb definiált pont", // Description
                        "ExtendedSnapDataCursor", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// PROBE_NEARDATUM
        cmd = (WmiCommand)commandTable.get("Plot.Probe.PROBE_NEARLINE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            cmdage.setResources(new String[]{
                        "A legközelebbi pont a vonalon", // Name
                        "A legközelebbi pont a vonalon", // Description
                        "ExtendedSnapCursor", // Icon resource name
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// PROBE_NEARLINE

        /* =================================================================================
           Sub menu: Axes
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Axes.SET_DEFAULT_VIEW");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // This entry sits under a second Axes header but uses the same Plot.Axes key prefix as
            // the first group. Its name, description and slot 5 share one string.
            cmdage.setResources(new String[]{
                        "Reset view", // Name
                        "Reset view", // Description
                        "defaxes", // Icon resource name
                        null,
                        null,
                        "Reset view",
                        null,
                        "WRITE",
                        null,
                        "default", // Scope
                        null,
                        null,
                        null,
                });
            if (i != 0) {
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                cmd = null;
            }
        }// SET_DEFAULT_VIEW

        // Pairs with the call at the top. It must stay after the last command block so that every
        // block runs with auto-registration off.
        WmiCommand.setAutoRegister(true);

        // Always true. A command that cannot be found is skipped and is never reported through the
        // return value.
        return true;
    }

}
