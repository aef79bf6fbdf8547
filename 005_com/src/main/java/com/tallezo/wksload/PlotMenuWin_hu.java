/*
 * Builds the Hungarian-labelled plot menu for a WmiMenuBuilder in two separate passes.
 * loadCommands looks up plot commands by dotted key strings and writes each one a 13-slot resource
 * array with name, description, icon name and scope, switching auto-registration off while it does
 * so. buildMenu fills a caller-supplied JMenu through one private method per submenu. Each submenu
 * method calls one small builder per item, and each builder fetches a command proxy by key, asks
 * it for a menu item and wires the command in as that item's ActionListener. A builder returns
 * null when either the proxy or the item is missing, and its caller then adds nothing for that
 * entry.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import java.util.List;
import javax.swing.JSeparator;

/**
 * Implements both WmiMenuBuilder methods and declares no fields, so loadCommands and buildMenu
 * share no state. Each call works only on its locals, its arguments and static WmiCommand methods,
 * which makes the two entry points independent of each other within this class.
 */
public class PlotMenuWin_hu implements WmiMenuBuilder {

    /**
     * Writes display resources into the plot commands and returns true once every key has been
     * processed. For each key it asks commandTable first and falls back to getCommandProxy, then
     * writes a string array into whatever command it found. Only a command taken from the table is
     * also passed to registerCommand. A key that neither source knows is skipped without an
     * exception.
     */
    @Override
    public boolean loadCommands() {
        // Passes a message naming this method and class to the worksheet progress call; the string
        // is a message only and is never used as a command key.
        WmiWorksheet.progress("loadCommands in PlotMenuWin_hu.java");

        // cmdage is the reference every block writes resources through. Each block copies cmd into
        // it before setResources and copies it back before registerCommand, so within one block
        // both names refer to the same command object.
        WmiCommand cmdage = null;
        // cmd holds the command found for the current key. Every block overwrites it with a fresh
        // table lookup before reading it, and it is set to null after each registerCommand call.
        WmiCommand cmd = null;
        // i records where cmd came from: 1 when commandTable supplied it and 0 after the fallback
        // to getCommandProxy. Only the value 1 leads to registerCommand.
        int i = 0;
        // commandTable is a raw HashMap keyed by command name strings. Each block casts the value
        // it gets to WmiCommand, so a stored value of another type would throw ClassCastException,
        // and a missing key returns null, which sends that block to the proxy lookup.
        HashMap commandTable = new HashMap();


        // Auto-registration stays off from here until the setAutoRegister(true) call just before
        // the return. The WmiCommandProxy construction below and every resource update in this
        // method happen inside that window.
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


        // The top-level Plot command is built directly from a class name string and a resource
        // bundle name rather than looked up by key. Unlike the keyed blocks below, it passes
        // through no table or proxy lookup and no null check.
        cmdage = cmd;
        // Of the 13 slots only slot 9, the scope, is non-null here, so this method gives the main
        // Plot command no name, description or icon of its own.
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
        // Registered with no flag test, so each run of loadCommands registers a newly constructed
        // Plot proxy.
        WmiCommand.registerCommand(cmd);
        // Cleared before the first keyed block, which reassigns cmd from commandTable before it
        // reads it.
        cmd=null;

        /* =================================================================================
           Sub menu: Axes
           ================================================================================ */

        // A command found in the table is registered here; otherwise the existing proxy is updated
        cmd = (WmiCommand)commandTable.get("Plot.Axes.NORMAL");
        // i is set to 1 before each lookup so that a hit in commandTable keeps that value, and the
        // branch below lowers it to 0 only when the fallback runs. Example: if the table has no
        // entry for Plot.Axes.NORMAL, cmd is null, i becomes 0 and the registration test further
        // down fails.
        i = 1;
        if( cmd==null ) {
            // The fallback uses the one-argument getCommandProxy with the same key string. The
            // menu builders further down use the two-argument form, passing true, for their keys.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            i = 0;
        }
        // If neither source knows the key, cmd stays null and the whole block is skipped,
        // resources included. No exception is thrown, and processing continues with the next key.
        if ( cmd != null ) {
            // From here to the registration test, cmdage and cmd refer to the same object.
            cmdage = cmd;
            // Every block keeps this array layout: slot 0 name, slot 1 description, slot 2 icon
            // name and slot 9 scope. Slot 5 often repeats the description, and slot 7 holds WRITE,
            // READ, NONE or null. The tilde in '~Normális' sits before N, the same letter
            // buildItem18505 sets as mnemonic for NORMAL3D, which receives this identical text.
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
            // Registration happens only after a table hit (i != 0). A command returned by
            // getCommandProxy keeps the resources just written and is not passed to
            // registerCommand.
            if (i != 0) {
                // cmdage and cmd already point at the same command, so registerCommand receives
                // exactly the object whose resources were just replaced.
                cmd = cmdage;
                WmiCommand.registerCommand(cmd);
                // Nulled after registration, just like the top-level command. The next block
                // reassigns cmd from commandTable before testing it.
                cmd = null;
            }
        }// NORMAL
        // Plot.Axes.BOX repeats the lookup, fallback, resource and registration steps of the
        // NORMAL block. Only the key string and the array contents differ, so a new entry is added
        // by copying a block and changing those two places, including the key in both lookups.
        cmd = (WmiCommand)commandTable.get("Plot.Axes.BOX");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The icon here is p2axbox. The BOX3D block further down writes the same name and
            // description with icon p3axbox, so the icon slot is the only value that separates the
            // two keys.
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
        // FRAME follows the same pattern. Its counterpart FRAME3D carries identical text and
        // differs only in icon, p2axfrme here against p3axfrme there.
        cmd = (WmiCommand)commandTable.get("Plot.Axes.FRAME");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // The tilde in '~Keretes' sits before K, matching the 'K' mnemonic that buildItem18507
            // sets for the FRAME3D item.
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
        // NONE places its tilde one character in, 'E~gyik sem', so the marked letter is g.
        // buildItem18508 sets 'g' as mnemonic on the NONE3D item, whose label is the same text
        // without the tilde.
        cmd = (WmiCommand)commandTable.get("Plot.Axes.NONE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // Unlike NORMAL, BOX and FRAME, slot 0 here has text before the tilde, so the marked
            // letter is not the first one.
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
        // BOX3D is the key that buildItem18506 turns into a menu item. That builder's tooltip is
        // the same string as slot 1 written here, so both have to be edited together.
        cmd = (WmiCommand)commandTable.get("Plot.Axes.BOX3D");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // FRAME3D feeds buildItem18507, whose tooltip again equals slot 1 of this array.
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
        // NONE3D feeds buildItem18508. The 2D key NONE above received the same strings with icon
        // p2axnone instead of p3axnone.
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
        // NORMAL3D becomes the first item of the axes submenu built by buildMenu2475, even though
        // it is the last axis-style key handled here. Menu order comes only from the builder
        // calls.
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
        // Plot.Axes.MODE receives an array that is null in every slot except scope, the same shape
        // as the top-level Plot command's array.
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
        // The Style keys below use icon names with p2 and p3 prefixes. PATCH, PATCHNOGRID, LINE
        // and POINT use p2, while SURFACE, SURFACENOGRID and SURFACECONTOUR use p3.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // PATCH's name has no tilde, and buildItem18424 sets no mnemonic for the same key. Its
            // tooltip there equals slot 1 here.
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
        // PATCHNOGRID's slot 0 and slot 1 match the label and tooltip literals in buildItem18425,
        // so a text change needs an edit in both places.
        cmd = (WmiCommand)commandTable.get("Plot.Style.PATCHNOGRID");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // SURFACE and PATCH share the icon stem 'patch' and differ only in the p3 and p2 prefix.
        // buildItem18429 builds the menu item for this key.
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
        // SURFACENOGRID pairs with PATCHNOGRID the same way, p3ptchng against p2ptchng.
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
        // SURFACECONTOUR's description is copied word for word into slot 5 and into
        // buildItem18431's tooltip.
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
        // For LINE the tilde starts '~Vonal' and marks V, the letter buildItem18426 passes to
        // setMnemonic.
        cmd = (WmiCommand)commandTable.get("Plot.Style.LINE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // POINT marks o with 'P~ont'. buildItem18427 sets 'o', which Swing's setMnemonic(char)
        // turns into the key code of O.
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
        // From Gridstyle through Symbol, slots 1 and 2 are null and the longer text moves to slot
        // 5. These entries therefore get a name but no description or icon from this method.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
            // '~Derékszögű' marks D, matching the 'D' mnemonic in buildItem18455.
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
        // TRIANGULAR marks H, matching buildItem18456. Together the two Gridstyle keys make up the
        // whole submenu built by buildMenu2469.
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
        // '~Szolíd' marks S, the mnemonic buildItem18446 sets for SOLID.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // DASH marks ö with 'K~ötőjel'. buildItem18448 passes 'ö', which lies outside a to z, so
        // setMnemonic(char) uses its char value as is instead of shifting it to upper case.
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
        // DOT reuses the 'P~ont' marking of Plot.Style.POINT, but the two are separate keys with
        // arrays of their own.
        cmd = (WmiCommand)commandTable.get("Plot.Linestyle.DOT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // DASHDOT marks e inside 'Kötőj~el Pont', the letter buildItem18449 uses as mnemonic.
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
        // Linestyle DEFAULT marks A, matching buildItem18453, which places this item after a
        // separator in the line submenu.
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
        // Symbol BOX marks D and is built by buildItem18436, the third item of the symbol submenu.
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
        // CIRCLE marks K, and buildItem18438 sets 'K'.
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
        // CROSS marks e in 'K~eresztezés', matching buildItem18440.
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
        // DIAMOND places the tilde before m in 'Gyé~mánt', matching the 'm' mnemonic in
        // buildItem18441.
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
        // Plot.Symbol.POINT is a separate key from Plot.Style.POINT and Plot.Linestyle.DOT, even
        // though all three names read Pont.
        cmd = (WmiCommand)commandTable.get("Plot.Symbol.POINT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // Symbol DEFAULT marks A. buildItem18444 builds it, and buildMenu2467 adds it between two
        // separators.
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
        // The Scaling keys leave slot 7 null where the style keys above put WRITE, and they keep
        // slots 1 and 2 null like the Gridstyle group.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // UNCONSTRAINED mirrors CONSTRAINED, with its own name and slot 5 text.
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
        // FIRSTFRAME and the three frame keys after it put READ in slot 7 and leave slot 5 null.
        // FRAMERATE, at the end of this group, puts WRITE.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // LASTFRAME repeats its name as description, like FIRSTFRAME, and uses icon animback.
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
        // NEXTFRAME is built into a menu item by buildItem18556, with the same label and tooltip
        // text as slots 0 and 1 here.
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
        // PREVFRAME keeps the same layout, with READ in slot 7 and icon animprev.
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
        // FRAMERATE is the one Animation key here whose description differs from its name. Its
        // tilde marks F in 'Megváltoztatás ~FPS'.
        cmd = (WmiCommand)commandTable.get("Plot.Animation.FRAMERATE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // The six Title keys repeat one string in slots 0, 1 and 5 and have no icon.
        // buildItem18537 to buildItem18542 reuse each string as both label and tooltip.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // EDITTITLE is built by buildItem18538, whose label and tooltip equal the string repeated
        // here.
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
        // REMOVETITLE feeds buildItem18539 in the same way.
        cmd = (WmiCommand)commandTable.get("Plot.Title.REMOVETITLE");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // ADDCAPTION starts the second group of the title submenu. buildMenu2479 puts a separator
        // before buildItem18540, which builds this key.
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
        // EDITCAPTION feeds buildItem18541 with the same text in label and tooltip.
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
        // REMOVECAPTION feeds buildItem18542, the last item of the title submenu.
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
        // The four LegendPosition keys receive arrays that are null apart from scope, like
        // Plot.Axes.MODE.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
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
        }// _TOP
        // _BOTTOM receives the same scope-only array.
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
        // _LEFT receives the same scope-only array.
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
        // _RIGHT completes the LegendPosition group with the same scope-only array.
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
        // The View keys also get scope-only arrays. VIEW0 and VIEW1 are processed first, then the
        // two second-axis keys.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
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
        }// VIEW0
        // VIEW1 repeats VIEW0's scope-only array.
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
        // REMOVE_SECOND_AXIS is processed before CREATE_SECOND_AXIS, and both get scope-only
        // arrays.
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
        // CREATE_SECOND_AXIS ends the View group.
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
        // Plot.Light.NONE puts a different text in slot 5 than in slot 0, while LIGHT_1 to LIGHT_4
        // repeat the name in slot 5. buildItem18499 uses the slot 0 text as its label.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // LIGHT_1 to LIGHT_4 differ only in the digit in slots 0 and 5. Each name equals the label
        // used by buildItem18500 to buildItem18503.
        cmd = (WmiCommand)commandTable.get("Plot.Light.LIGHT_1");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // LIGHT_2 follows LIGHT_1 with digit 2 in both text slots.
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
        // LIGHT_3 follows the same layout with digit 3.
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
        // LIGHT_4 follows the same layout with digit 4.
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
        // USER is the only key in this method with NONE in slot 7, and it leaves slot 5 null.
        cmd = (WmiCommand)commandTable.get("Plot.Light.USER");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // DEFAULT_SETTINGS's name equals the label in buildItem18491. Slot 5 holds separate
        // wording that none of the builders reuse.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // DEFAULT_ROTATION's slot 0 and slot 5 differ in wording, and buildItem18492 uses the slot
        // 0 form.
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
        // In DEFAULT_TRANSLATION, slot 0 'Alap fordítás' matches buildItem18493's label, while
        // slot 5 holds the form written as one word.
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
        // DEFAULT_SCALE follows the same split, with 'Alap méret' in slot 0 as used by
        // buildItem18494 and the one-word form in slot 5.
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
        // ZERO_ROTATION gets the scope-only array.
        cmd = (WmiCommand)commandTable.get("Plot.Orient.ZERO_ROTATION");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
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
        }// ZERO_ROTATION

        /* =================================================================================
           Sub menu: Labels
           ================================================================================ */

        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.ADD0X");
        // The Labels keys share slot 5 texts by action. The three ADD keys carry one text, the
        // three EDIT keys a second and the three REMOVE keys a third, while slot 1 names the axis.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // EDIT0X feeds buildItem18516, whose tooltip equals slot 1 here.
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
        // REMOVE0X feeds buildItem18517, closing the first group of the labels submenu.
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
        // ADD0Y feeds buildItem18518, which buildMenu2476 places after a separator.
        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.ADD0Y");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // EDIT0Y feeds buildItem18519 with the same label and tooltip text.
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
        // REMOVE0Y feeds buildItem18520.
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
        // ADD1Y feeds buildItem18524 in the last group of the labels submenu. The Z-axis builders
        // sit between the Y groups there, but their keys have no block here.
        cmd = (WmiCommand)commandTable.get("Plot.Axes.Labels.ADD1Y");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // EDIT1Y feeds buildItem18525.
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
        // REMOVE1Y feeds buildItem18526, the last item of the labels submenu.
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
        // MODE_PPROBE marks P, and buildItem18544 sets 'P'. The Transform keys carry icon names
        // but leave slot 5 null.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // MODE_ROTATE marks E, and buildItem18545 sets 'E' with slot 1 as its tooltip.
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
        // MODE_TRANSLATE marks a in 'P~an', and buildItem18546 sets 'a'.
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
        // MODE_SCALE shares icon scale_plus with MODE_SCALE_ZOOM_IN below.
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
        // ZOOM_IN has no tilde, and buildItem18547 sets no mnemonic.
        cmd = (WmiCommand)commandTable.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // ZOOM_OUT uses icon scale_minus and has no tilde. It is built by buildItem18548.
        cmd = (WmiCommand)commandTable.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // MODE_CLICK_AND_DRAG marks K, and buildItem18549 sets 'K'.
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
        // The Probe keys are processed in the order NONE, CURSOR, NEARDATUM, NEARLINE, while
        // buildMenu2481 adds NEARLINE before NEARDATUM. The order here has no effect on the menu.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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
        // PROBE_CURSOR feeds buildItem18551, whose tooltip equals slot 1 here.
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
        // PROBE_NEARDATUM feeds buildItem18553, the last item of the probe submenu.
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
        // PROBE_NEARLINE repeats its name as description. buildItem18552 uses that string as both
        // label and tooltip.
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
        // A second Axes block appears here for SET_DEFAULT_VIEW, with one string in slots 0, 1 and
        // 5 and icon defaxes. buildItem18509 uses that string as label and tooltip.
        i = 1;
        if( cmd==null ) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            i = 0;
        }
        if ( cmd != null ) {
            cmdage = cmd;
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

        // Auto-registration is switched back on only after the last key has been processed.
        WmiCommand.setAutoRegister(true);

        // Returns true whether or not any key was found. A key that neither source knew simply
        // received no resources.
        return true;
    }


	/**
	 * Public builder entry. It delegates the whole tree to buildMenu2465 and catches nothing, so
	 * an exception from any submenu builder propagates out of this call.
	 */
	@Override
	public void buildMenu(JMenu rootMenu) {
		buildMenu2465(rootMenu);
	}

	/**
	 * Fills the root menu with its label, its mnemonic and then children appended in call order,
	 * with three separators splitting it into four groups. The first group holds the nine submenus
	 * from buildMenu2466 to buildMenu2474. The second holds the buildMenu2475, buildMenu2477 and
	 * buildMenu2479 submenus plus the single SCALING item, and the third and fourth hold two
	 * submenus each.
	 */
	private void buildMenu2465(JMenu rootMenu) {
        // setText replaces any text rootMenu already had, so the caller's own label is
        // overwritten.
        rootMenu.setText("Ábrázol");
        // setMnemonic(char) shifts only a to z to upper case, so 'Á' is passed on as its own char
        // value.
        rootMenu.setMnemonic('Á');
        JMenu child = null;
        // Each child is a fresh JMenu that is filled completely before add appends it. A submenu
        // is added even when every item builder inside it returned null, which leaves it empty.
        child = new JMenu();
        buildMenu2466(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2467(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2468(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2469(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2470(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2471(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2472(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2473(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2474(child);
        rootMenu.add(child);
        // Separators are appended unconditionally, whatever content the neighbouring submenus or
        // items ended up with.
        rootMenu.addSeparator();
        child = new JMenu();
        buildMenu2475(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2477(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2479(child);
        rootMenu.add(child);
        JMenuItem item = null;
        // buildItem18543 builds the only item placed directly in the root menu. When it returns
        // null, nothing is added and the next separator follows the buildMenu2479 submenu
        // directly.
        item = buildItem18543(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        rootMenu.addSeparator();
        child = new JMenu();
        buildMenu2480(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2481(child);
        rootMenu.add(child);
        rootMenu.addSeparator();
        child = new JMenu();
        buildMenu2482(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2483(child);
        rootMenu.add(child);
	}
	
	/**
	 * Fills the style submenu with the ten items from buildItem18424 to buildItem18433, added in
	 * call order. Each builder receives this menu and passes it to addMenuListeners before the
	 * item itself is added.
	 */
	private void buildMenu2466(JMenu rootMenu) {
        rootMenu.setText("Stílus");
        rootMenu.setMnemonic('S');
        JMenuItem item = null;
        // The item reference is reused for every builder. Each result is tested and added before
        // the next call, so no item is skipped or added twice.
        item = buildItem18424(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18425(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18426(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18427(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18428(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18429(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18430(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18431(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18432(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18433(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
	}
	
	/**
	 * Looks up the PATCH proxy and creates its menu item with a fixed label, then wires it: the
	 * command becomes the item's ActionListener, the tooltip is set and addMenuListeners links
	 * item and parent menu. It returns null when either the proxy or the created item is null.
	 */
	private JMenuItem buildItem18424(JMenu rootMenu) {
        JMenuItem menuItem = null;
        // Every builder in this class passes true as the second argument, unlike the one-argument
        // call in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            // createMenuItem may return null, which the next test handles. The label passed here
            // equals the name slot that loadCommands writes for the same key.
            menuItem = command.createMenuItem("Sokszög Körvonallal");
            if (menuItem != null) {
                // addActionListener takes an ActionListener, so WmiCommand has to be one for this
                // to compile. A click then delivers its ActionEvent straight to the command, and
                // Swing would deliver it twice if the same listener were added twice.
                menuItem.addActionListener(command);
                // The tooltip literal equals slot 1 that loadCommands writes for Plot.Style.PATCH,
                // and the two are kept in step by hand.
                menuItem.setToolTipText("Sokszog Ábrázolása Körvonallal");
                // addMenuListeners runs last, after label and tooltip are in place, and receives
                // the parent menu before the caller adds the item to it.
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        // The result is either null or a fully wired item, and callers add only non-null results.
        return menuItem;
	}
	
	/**
	 * Same wiring for PATCHNOGRID. No mnemonic is set here, unlike the LINE and POINT builders
	 * that follow.
	 */
	private JMenuItem buildItem18425(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("Sokszög");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Sokszög");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * LINE adds a mnemonic. setMnemonic(char) maps lower-case a to z to the upper-case key code,
	 * so 'V' here and 'v' would select the same key.
	 */
	private JMenuItem buildItem18426(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Vonal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Vonal");
                menuItem.setMnemonic('V');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * POINT sets 'o', which Swing turns into the key code of O. It matches the letter marked by
	 * the tilde in loadCommands' 'P~ont'.
	 */
	private JMenuItem buildItem18427(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Pont");
                menuItem.setMnemonic('o');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * _POINTLINE has no resource block in loadCommands, so its label, tooltip and mnemonic come
	 * only from this method.
	 */
	private JMenuItem buildItem18428(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Point and Line");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style pointline");
                menuItem.setMnemonic('P');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * SURFACE uses the label and tooltip that loadCommands also writes into slots 0 and 1 for this
	 * key.
	 */
	private JMenuItem buildItem18429(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Felület Vonallal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Felület Ábrázolási Stílus Vonallal");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * SURFACENOGRID is wired like SURFACE, with no mnemonic.
	 */
	private JMenuItem buildItem18430(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("Felület");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Felület");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * SURFACECONTOUR reuses the description text from loadCommands as its tooltip.
	 */
	private JMenuItem buildItem18431(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Felület Kontúrral");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Feület Kontúrral");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * CONTOUR has no resource block in loadCommands, so this method is the only place its text is
	 * set.
	 */
	private JMenuItem buildItem18432(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kontúr");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolásai Stílus Kontúr");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * HIDDEN, the last style item, likewise gets its text only here.
	 */
	private JMenuItem buildItem18433(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Rejtett");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Rejtett");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * Twelve symbol items: ten in a first group, then DEFAULT and SYMBOLSIZE, each set off by its
	 * own separator.
	 */
	private void buildMenu2467(JMenu rootMenu) {
        rootMenu.setText("Szimbólum");
        rootMenu.setMnemonic('S');
        JMenuItem item = null;
        item = buildItem18434(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18435(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18436(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18437(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18438(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18439(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18440(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18441(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18442(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18443(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        // This separator and the next are appended even if the neighbouring item builders return
        // null.
        rootMenu.addSeparator();
        item = buildItem18444(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        rootMenu.addSeparator();
        item = buildItem18445(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
	}
	
	/**
	 * No tooltip is set for any symbol item, so the label and mnemonic are the only per-item
	 * settings besides the key.
	 */
	private JMenuItem buildItem18434(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            menuItem = command.createMenuItem("Asterisk");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * _DIAGONALCROSS uses 'Á', which setMnemonic(char) passes on without case shifting because it
	 * is outside a to z.
	 */
	private JMenuItem buildItem18435(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Átlós Keresztezés");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Á');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * Symbol BOX uses 'D', the letter loadCommands marks with a tilde for this key.
	 */
	private JMenuItem buildItem18436(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("Doboz");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * _SOLIDBOX sets 'o', which becomes the key code of O.
	 */
	private JMenuItem buildItem18437(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("Doboz (Szolíd)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * CIRCLE uses 'K', matching the tilde in '~Kör'.
	 */
	private JMenuItem buildItem18438(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kör");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('K');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * _SOLIDCIRCLE sets 'ö', which is used as its own char value.
	 */
	private JMenuItem buildItem18439(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kör (Szolíd)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('ö');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * CROSS sets 'e', matching the marked letter in 'K~eresztezés'.
	 */
	private JMenuItem buildItem18440(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Keresztezés");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('e');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * DIAMOND sets 'm', matching 'Gyé~mánt' in loadCommands.
	 */
	private JMenuItem buildItem18441(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("Gyémánt");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('m');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * _SOLIDDIAMOND sets 'l', which becomes the key code of L.
	 */
	private JMenuItem buildItem18442(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("Gyémánt (Szolíd)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('l');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * Uses Plot.Symbol.POINT, a different key from the Plot.Style.POINT used by buildItem18427.
	 */
	private JMenuItem buildItem18443(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * Symbol DEFAULT sits between the two separators of the symbol submenu.
	 */
	private JMenuItem buildItem18444(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Alapbeállítás");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * SYMBOLSIZE has no resource block in loadCommands, and its label ends in an ellipsis.
	 */
	private JMenuItem buildItem18445(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Szimbólum mérete...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * Nine line items: seven styles, then DEFAULT and THICKNESS, each behind a separator. DOT is
	 * added before DASH here, although loadCommands handles DASH first.
	 */
	private void buildMenu2468(JMenu rootMenu) {
        rootMenu.setText("Vonal");
        rootMenu.setMnemonic('V');
        JMenuItem item = null;
        item = buildItem18446(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18447(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18448(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18449(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18450(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18451(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18452(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        rootMenu.addSeparator();
        item = buildItem18453(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        rootMenu.addSeparator();
        item = buildItem18454(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
	}
	
	/**
	 * SOLID uses 'S', matching '~Szolíd'.
	 */
	private JMenuItem buildItem18446(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            menuItem = command.createMenuItem("Szolíd");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * DOT sets 'o', matching the tilde in 'P~ont' for this key.
	 */
	private JMenuItem buildItem18447(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * DASH sets 'ö', used as its own char value.
	 */
	private JMenuItem buildItem18448(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kötőjel");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('ö');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * DASHDOT sets 'e', the letter marked in 'Kötőj~el Pont'.
	 */
	private JMenuItem buildItem18449(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kötőjel Pont");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('e');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * _LONGDASH has no resource block in loadCommands, and its mnemonic is 'H'.
	 */
	private JMenuItem buildItem18450(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("Hosszú Kötőjel");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * _SPACEDASH has no resource block either and sets 'ö'.
	 */
	private JMenuItem buildItem18451(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("Szóköz Kötőjel");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('ö');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}


    /**
     * _SPACEDOT is wired the same way; only the parameter and local names differ from the builders
     * above.
     */
    private JMenuItem buildItem18452(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("Szóköz Pont");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * Linestyle DEFAULT uses 'A', matching its loadCommands name.
	 */
	private JMenuItem buildItem18453(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("Alapbeállítás");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * THICKNESS is the last line item, placed after the second separator.
	 */
	private JMenuItem buildItem18454(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            item = command.createMenuItem("Vonal Szélesség...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * The grid-style submenu holds exactly the two Gridstyle keys that loadCommands also handles.
	 */
	private void buildMenu2469(JMenu menu) {
	    menu.setText("Rács Stílus");
		menu.setMnemonic('R');
        JMenuItem item = null;

		item = buildItem18455(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18456(menu);
		if (item != null) {
			menu.add(item);
		}


	}

    /**
     * RECTANGULAR sets 'D' and no tooltip.
     */
    private JMenuItem buildItem18455(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Derékszögű");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * TRIANGULAR sets 'H' and no tooltip.
	 */
	private JMenuItem buildItem18456(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Háromszögű");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * Fills the colour submenu with seven shading and default entries, a separator, then fifteen
	 * named colours. None of the Plot.Color keys has a resource block in loadCommands, so every
	 * label here is set only in this class.
	 */
	private void buildMenu2470(JMenu menu) {
	    menu.setText("Szín");
		menu.setMnemonic('S');
        JMenuItem item = null;

		item = buildItem18457(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18458(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18459(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18460(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18461(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18462(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18463(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();
		item = buildItem18464(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18465(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18466(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18467(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18468(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18469(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18470(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18471(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18472(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18473(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18474(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18475(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18476(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18477(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18478(menu);
		if (item != null) {
			menu.add(item);
		}


	}

    /**
     * XYSHADING is the only shading item with a mnemonic.
     */
    private JMenuItem buildItem18457(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XY Árnyékolási séma");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * XYZSHADING sets neither mnemonic nor tooltip.
	 */
	private JMenuItem buildItem18458(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * ZSHADING is wired like XYZSHADING.
	 */
	private JMenuItem buildItem18459(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * ZHUE is wired the same way, with no mnemonic.
	 */
	private JMenuItem buildItem18460(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Színárnyalat)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * ZGREYSCALE is the last shading item, with no mnemonic.
	 */
	private JMenuItem buildItem18461(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Szürkekeret)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * Color DEFAULT sets 'A'.
	 */
	private JMenuItem buildItem18462(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("Alap Szín");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * Color NONE sets 'N' and closes the first group before the separator.
	 */
	private JMenuItem buildItem18463(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Nincs Szín");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * BLUE sets 'K' and opens the named-colour group.
	 */
	private JMenuItem buildItem18464(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            item = command.createMenuItem("Kék");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * BLACK sets 'e', which becomes the key code of E.
	 */
	private JMenuItem buildItem18465(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            item = command.createMenuItem("Fekete");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * CYAN sets 'C'.
	 */
	private JMenuItem buildItem18466(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            item = command.createMenuItem("Cián");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * GOLD sets 'r', which becomes the key code of R.
	 */
	private JMenuItem buildItem18467(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            item = command.createMenuItem("Arany");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('r');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * GRAY sets 'ü', used as its own char value.
	 */
	private JMenuItem buildItem18468(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            item = command.createMenuItem("Szürke");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('ü');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * GREEN sets 'Z'.
	 */
	private JMenuItem buildItem18469(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("Zöld");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Z');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * ORANGE sets 'N'.
	 */
	private JMenuItem buildItem18470(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("Narancssárga");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * RED sets 'P'.
	 */
	private JMenuItem buildItem18471(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("Piros");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * YELLOW sets 'S'.
	 */
	private JMenuItem buildItem18472(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("Sárga");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * NIAGARA_AZURE sets 'z', which setMnemonic(char) turns into the key code of Z.
	 */
	private JMenuItem buildItem18473(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Azure");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('z');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * NIAGARA_BLUEGREEN sets 'e'.
	 */
	private JMenuItem buildItem18474(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Niagara BlueGreen");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * NIAGARA_BURGUNDY sets 'u'.
	 */
	private JMenuItem buildItem18475(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Burgundy");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('u');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * NIAGARA_LEAFGREEN sets 'f'.
	 */
	private JMenuItem buildItem18476(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Niagara LeafGreen");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('f');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * NIAGARA_NAVY sets 'v'.
	 */
	private JMenuItem buildItem18477(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Navy");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('v');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * NIAGARA_PURPLE sets 'P' and is the last colour item.
	 */
	private JMenuItem buildItem18478(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Purple");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * Fills the transparency submenu with five fixed values, a separator and one further item.
	 * This submenu gets no mnemonic of its own.
	 */
	private void buildMenu2471(JMenu menu) {
	    menu.setText("Áttetszőség");
        JMenuItem item = null;

		item = buildItem18479(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18480(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18481(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18482(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18483(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();
		item = buildItem18484(menu);
		if (item != null) {
			menu.add(item);
		}


	}

    /**
     * In the key suffixes the label value is multiplied by 100: TRANSPARENCY25 shows 0.25 and
     * TRANSPARENCY100 shows 1.0. The tooltip appends the same value after '='.
     */
    private JMenuItem buildItem18479(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása=0.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * TRANSPARENCY25 follows the suffix rule, 25 for 0.25.
	 */
	private JMenuItem buildItem18480(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása=0.25");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * TRANSPARENCY50 shows 0.5.
	 */
	private JMenuItem buildItem18481(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása=0.5");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * TRANSPARENCY75 shows 0.75.
	 */
	private JMenuItem buildItem18482(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása=0.75");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * TRANSPARENCY100 shows 1.0, the last fixed value.
	 */
	private JMenuItem buildItem18483(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása=1.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * The bare TRANSPARENCY key, with no numeric suffix, sits after the separator, and its label
	 * ends in an ellipsis.
	 */
	private JMenuItem buildItem18484(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("Beállít...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same layout as the transparency submenu, five fixed values, a separator and one further
     * item, but each result is held in its own local instead of one reused variable. The behaviour
     * is the same.
     */
    private void buildMenu2472(JMenu menu) {
        menu.setText("Fényesség");
        JMenuItem menuitem0 = buildItem18485(menu);
        if (menuitem0 != null) {
            menu.add(menuitem0);
        }
        JMenuItem menuitem1 = buildItem18486(menu);
        if (menuitem1 != null) {
            menu.add(menuitem1);
        }
        JMenuItem menuitem2 = buildItem18487(menu);
        if (menuitem2 != null) {
            menu.add(menuitem2);
        }
        JMenuItem menuitem3 = buildItem18488(menu);
        if (menuitem3 != null) {
            menu.add(menuitem3);
        }
        JMenuItem menuitem4 = buildItem18489(menu);
        if (menuitem4 != null) {
            menu.add(menuitem4);
        }
        menu.addSeparator();
        JMenuItem menuitem5 = buildItem18490(menu);
        if (menuitem5 != null) {
            menu.add(menuitem5);
        }
    }

    /**
     * GLOSSINESS00 follows the same suffix rule as the transparency keys, 00 for 0.0.
     */
    private JMenuItem buildItem18485(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség=0.0");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * GLOSSINESS25 shows 0.25.
     */
    private JMenuItem buildItem18486(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.25");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * GLOSSINESS50 shows 0.5.
     */
    private JMenuItem buildItem18487(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.5");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * GLOSSINESS75 shows 0.75.
     */
    private JMenuItem buildItem18488(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.75");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * GLOSSINESS100 shows 1.0.
     */
    private JMenuItem buildItem18489(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=1.0");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The bare GLOSSINESS key sits after the separator, with an ellipsis label.
     */
    private JMenuItem buildItem18490(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Beállít...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Seven orientation items, a separator and PROJECTION. None of these builders sets a mnemonic
     * or tooltip.
     */
    private void buildMenu2473(JMenu menu) {
        menu.setText("Orientáció");
        JMenuItem menuitem6 = buildItem18491(menu);
        if (menuitem6 != null) {
            menu.add(menuitem6);
        }
        JMenuItem menuitem7 = buildItem18492(menu);
        if (menuitem7 != null) {
            menu.add(menuitem7);
        }
        JMenuItem menuitem8 = buildItem18493(menu);
        if (menuitem8 != null) {
            menu.add(menuitem8);
        }
        JMenuItem menuitem9 = buildItem18494(menu);
        if (menuitem9 != null) {
            menu.add(menuitem9);
        }
        JMenuItem menuitem10 = buildItem18495(menu);
        if (menuitem10 != null) {
            menu.add(menuitem10);
        }
        JMenuItem menuitem11 = buildItem18496(menu);
        if (menuitem11 != null) {
            menu.add(menuitem11);
        }
        JMenuItem menuitem12 = buildItem18497(menu);
        if (menuitem12 != null) {
            menu.add(menuitem12);
        }
        menu.addSeparator();
        JMenuItem menuitem13 = buildItem18498(menu);
        if (menuitem13 != null) {
            menu.add(menuitem13);
        }
    }

    /**
     * DEFAULT_SETTINGS uses the name loadCommands writes for this key.
     */
    private JMenuItem buildItem18491(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("Alapbeállítás");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * DEFAULT_ROTATION uses the slot 0 wording from loadCommands.
     */
    private JMenuItem buildItem18492(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Alapvető Elforgatás");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * DEFAULT_TRANSLATION uses the two-word form from slot 0.
     */
    private JMenuItem buildItem18493(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Alap fordítás");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * DEFAULT_SCALE uses the two-word form from slot 0.
     */
    private JMenuItem buildItem18494(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("Alap méret");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * X_AXIS has no resource block in loadCommands, so its label comes only from here.
     */
    private JMenuItem buildItem18495(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("X Tengely");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Y_AXIS is wired like X_AXIS.
     */
    private JMenuItem buildItem18496(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Y Tengely");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z_AXIS completes the three axis items.
     */
    private JMenuItem buildItem18497(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Z Tengely");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * PROJECTION is the only orientation item after the separator.
     */
    private JMenuItem buildItem18498(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("Kivetítés");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Six lighting items with no separator, each using the same label as slot 0 in loadCommands.
     */
    private void buildMenu2474(JMenu menu) {
        menu.setText("Világítás");
        JMenuItem menuitem14 = buildItem18499(menu);
        if (menuitem14 != null) {
            menu.add(menuitem14);
        }
        JMenuItem menuitem15 = buildItem18500(menu);
        if (menuitem15 != null) {
            menu.add(menuitem15);
        }
        JMenuItem menuitem16 = buildItem18501(menu);
        if (menuitem16 != null) {
            menu.add(menuitem16);
        }
        JMenuItem menuitem17 = buildItem18502(menu);
        if (menuitem17 != null) {
            menu.add(menuitem17);
        }
        JMenuItem menuitem18 = buildItem18503(menu);
        if (menuitem18 != null) {
            menu.add(menuitem18);
        }
        JMenuItem menuitem19 = buildItem18504(menu);
        if (menuitem19 != null) {
            menu.add(menuitem19);
        }
    }

    /**
     * Light NONE sets no tooltip here, although loadCommands gives it slot 5 text.
     */
    private JMenuItem buildItem18499(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Semelyik");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * LIGHT_1 is wired with label only.
     */
    private JMenuItem buildItem18500(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Fény 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * LIGHT_2 is wired with label only.
     */
    private JMenuItem buildItem18501(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Fény 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * LIGHT_3 is wired with label only.
     */
    private JMenuItem buildItem18502(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Fény 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * LIGHT_4 is wired with label only.
     */
    private JMenuItem buildItem18503(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("Fény 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * USER is the last lighting item.
     */
    private JMenuItem buildItem18504(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("Felhasználó");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the axes submenu in six groups: four axis styles, SET_DEFAULT_VIEW, PROPERTIES, four
     * second-axis items, the nested labels submenu and two gridline items, separated by five
     * separators.
     */
    private void buildMenu2475(JMenu menu) {
        menu.setText("Tengelyek");
        menu.setMnemonic('T');
        JMenuItem menuitem20 = buildItem18505(menu);
        if (menuitem20 != null) {
            menu.add(menuitem20);
        }
        JMenuItem menuitem21 = buildItem18506(menu);
        if (menuitem21 != null) {
            menu.add(menuitem21);
        }
        JMenuItem menuitem22 = buildItem18507(menu);
        if (menuitem22 != null) {
            menu.add(menuitem22);
        }
        JMenuItem menuitem23 = buildItem18508(menu);
        if (menuitem23 != null) {
            menu.add(menuitem23);
        }
        menu.addSeparator();
        JMenuItem menuitem24 = buildItem18509(menu);
        if (menuitem24 != null) {
            menu.add(menuitem24);
        }
        menu.addSeparator();
        JMenuItem menuitem25 = buildItem18510(menu);
        if (menuitem25 != null) {
            menu.add(menuitem25);
        }
        menu.addSeparator();
        JMenuItem menuitem26 = buildItem18511(menu);
        if (menuitem26 != null) {
            menu.add(menuitem26);
        }
        JMenuItem menuitem27 = buildItem18512(menu);
        if (menuitem27 != null) {
            menu.add(menuitem27);
        }
        JMenuItem menuitem28 = buildItem18513(menu);
        if (menuitem28 != null) {
            menu.add(menuitem28);
        }
        JMenuItem menuitem29 = buildItem18514(menu);
        if (menuitem29 != null) {
            menu.add(menuitem29);
        }
        menu.addSeparator();
        // The nested labels submenu is filled by buildMenu2476 before it is added, like the root's
        // children.
        JMenu menu3 = new JMenu();
        buildMenu2476(menu3);
        menu.add(menu3);
        menu.addSeparator();
        JMenuItem menuitem31 = buildItem18527(menu);
        if (menuitem31 != null) {
            menu.add(menuitem31);
        }
        JMenuItem menuitem32 = buildItem18528(menu);
        if (menuitem32 != null) {
            menu.add(menuitem32);
        }
    }

    /**
     * NORMAL3D sets 'N', the letter loadCommands marks in '~Normális'.
     */
    private JMenuItem buildItem18505(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            item = command.createMenuItem("Normális");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílusa Normális");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * BOX3D sets 'D' with a tooltip equal to slot 1 in loadCommands.
     */
    private JMenuItem buildItem18506(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("Dobozos");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus Doboz");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * FRAME3D sets 'K' with a tooltip equal to slot 1 in loadCommands.
     */
    private JMenuItem buildItem18507(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Keretes");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus Keretes");
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * NONE3D sets 'g', matching 'E~gyik sem'.
     */
    private JMenuItem buildItem18508(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("Egyik sem");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus egyik sem");
                item.setMnemonic('g');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * SET_DEFAULT_VIEW uses the same string as label and tooltip, as in loadCommands.
     */
    private JMenuItem buildItem18509(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("Reset view");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Reset view");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * PROPERTIES has no resource block in loadCommands and sets 'T'.
     */
    private JMenuItem buildItem18510(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Tulajdonságok...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tengely tulajdonságainak módosítása");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * CREATE_SECOND_AXIS uses one string for label and tooltip.
     */
    private JMenuItem buildItem18511(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Második tengely létrehozása");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Második tengely létrehozása");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * REMOVE_SECOND_AXIS uses one string for label and tooltip.
     */
    private JMenuItem buildItem18512(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Második tengely eltávolítása");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Második tengely eltávolítása");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetches Plot.Axes.VIEW0 with one string as label and tooltip.
     */
    private JMenuItem buildItem18513(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("Első tengelyhez mozgatás");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Első tengelyhez mozgatás");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetches Plot.Axes.VIEW1 in the same way.
     */
    private JMenuItem buildItem18514(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("Második tengelyhez mozgatás");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Második tengelyhez mozgatás");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Builds the axis labels menu
    private void buildMenu2476(JMenu menu){
        // Twelve items in four groups of three, add, edit and remove, for X, Y, Z and the
        // secondary Y axis. The submenu gets a label but no mnemonic.
        JMenuItem menuItem = null;
        menu.setText("Címkék");
            menuItem  = this.buildItem18515(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18516(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18517(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menu.addSeparator();
            menuItem  = this.buildItem18518(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18519(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18520(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menu.addSeparator();
            menuItem  = this.buildItem18521(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18522(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18523(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menu.addSeparator();
            menuItem  = this.buildItem18524(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18525(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18526(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
    }

    // Builds Plot.Axes.Labels.ADD0X
    private JMenuItem buildItem18515(JMenu menu){
        // Label and tooltip equal slots 0 and 1 that loadCommands writes for ADD0X.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Vízszintes hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Vízszintes tengely címkéjenek hozzáadás");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.EDIT0X
    private JMenuItem buildItem18516(JMenu menu){
        // EDIT0X uses the same pairing of slots 0 and 1.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Vízszintes módosítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Vízszintes tengely címkéjenek módosítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.REMOVE0X
    private JMenuItem buildItem18517(JMenu menu){
        // REMOVE0X closes the X group before the separator.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Vízszintes eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Vízszintes tengely címkéjenek eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.ADD0Y
    private JMenuItem buildItem18518(JMenu menu){
        // ADD0Y opens the Y group.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Függőleges hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Függőleges tengely címkéjének hozzáadás");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.EDIT0Y
    private JMenuItem buildItem18519(JMenu menu){
        // EDIT0Y follows the same pattern.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Függőleges módosítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Függőleges tengely címkéjének módosítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.REMOVE0Y
    private JMenuItem buildItem18520(JMenu menu){
        // REMOVE0Y closes the Y group.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Függőleges eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Függőleges tengely címkéjének eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.ADD0Z
    private JMenuItem buildItem18521(JMenu menu){
        // The Z keys have no resource block in loadCommands, so these three builders alone set
        // their text.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Z Hozzáadás");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Z tengely címke hozzáadás");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.EDIT0Z
    private JMenuItem buildItem18522(JMenu menu){
        // EDIT0Z is wired like ADD0Z.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Z módosítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Z tengely címke módosítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.REMOVE0Z
    private JMenuItem buildItem18523(JMenu menu){
        // REMOVE0Z closes the Z group.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Z eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Z tengely címke eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.ADD1Y
    private JMenuItem buildItem18524(JMenu menu){
        // ADD1Y opens the secondary-axis group.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Másodlagos hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Másodlagos tengely címke hozzáadása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.EDIT1Y
    private JMenuItem buildItem18525(JMenu menu){
        // EDIT1Y uses slots 0 and 1 from loadCommands as label and tooltip.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Másodlagos módosítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Másodlagos tengely címke módosítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.Labels.REMOVE1Y
    private JMenuItem buildItem18526(JMenu menu){
        // REMOVE1Y is the last labels item.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Másodlagos eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Másodlagos tengely címke eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.DEFAULT_GRIDLINES
    private JMenuItem buildItem18527(JMenu menu){
        // DEFAULT_GRIDLINES has no resource block in loadCommands.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Kapcsoló  Rácsvonalak");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Kapcsoló Rácsvonalak");
                menuItem.setMnemonic(' ');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Axes.GRIDLINE_PROPERTIES
    private JMenuItem buildItem18528(JMenu menu){
        // GRIDLINE_PROPERTIES sets 'R' and is the last axes item.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Rácsvonalak Beállításai...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Rácsvonalak Beállításainak Módosítása");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds the legend menu
    private void buildMenu2477(JMenu menu){
        // Four legend items followed directly by the position submenu, with no separator between
        // them.
        JMenuItem menuItem = null;
        menu.setText("Jelmagyarázat");
        menu.setMnemonic('J');
            menuItem  = this.buildItem18529(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18530(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18531(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18532(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            // build subMenu Position
            JMenu submenu1 = new JMenu();
            // The position submenu is filled before being added, like the other nested submenus.
            this.buildMenu2478(submenu1);
            menu.add(submenu1);
    }

    // Builds Plot.Legend.SHOW
    private JMenuItem buildItem18529(JMenu menu){
        // SHOW sets 'J' and no tooltip.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Jelmagyarázat mutatása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('J');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.EDIT
    private JMenuItem buildItem18530(JMenu menu){
        // EDIT also sets 'J', with an ellipsis label.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Jelmagyarázat Módosítása...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('J');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.ADD
    private JMenuItem buildItem18531(JMenu menu){
        // ADD sets neither mnemonic nor tooltip.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Jelmagyarázat hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.REMOVE
    private JMenuItem buildItem18532(JMenu menu){
        // REMOVE sets neither mnemonic nor tooltip.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Jelmagyarázat Eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds the legend position submenu
    private void buildMenu2478(JMenu menu){
        // Four position items with no separators.
        JMenuItem menuItem = null;
        menu.setText("Pozíció");
        menu.setMnemonic('P');
            menuItem  = this.buildItem18533(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18534(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18535(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18536(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
    }

    // Builds Plot.Legend.LegendPosition._TOP
    private JMenuItem buildItem18533(JMenu menu){
        // Uses the key Plot.Legend.LegendPosition._TOP, with the same text as label and tooltip.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Teteje");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Teteje");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.LegendPosition._BOTTOM
    private JMenuItem buildItem18534(JMenu menu){
        // _BOTTOM sets 'A'.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Alul");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alul");
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.LegendPosition._LEFT
    private JMenuItem buildItem18535(JMenu menu){
        // _LEFT sets 'a', which becomes the key code of A, the same code as 'A'.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Bal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Bal");
                menuItem.setMnemonic('a');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Legend.LegendPosition._RIGHT
    private JMenuItem buildItem18536(JMenu menu){
        // _RIGHT sets 'J'.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Jobb");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Jobb");
                menuItem.setMnemonic('J');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds the title menu
    private void buildMenu2479(JMenu menu){
        // Two groups of three title items, split by one separator.
        JMenuItem menuItem = null;
        menu.setText("Cím");
        menu.setMnemonic('C');
            menuItem  = this.buildItem18537(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18538(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18539(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menu.addSeparator();
            menuItem  = this.buildItem18540(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18541(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
            menuItem  = this.buildItem18542(menu);
            if ( menuItem != null ) {
                menu.add(menuItem);
            }
    }

    // Builds Plot.Title.ADDTITLE
    private JMenuItem buildItem18537(JMenu menu){
        // Label and tooltip both equal the string loadCommands repeats in slots 0, 1 and 5 for
        // ADDTITLE.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Cím hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cím hozzáadása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Title.EDITTITLE
    private JMenuItem buildItem18538(JMenu menu){
        // EDITTITLE uses the same one-string pattern.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Cím szerkesztése");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cím szerkesztése");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Title.REMOVETITLE
    private JMenuItem buildItem18539(JMenu menu){
        // REMOVETITLE closes the first group.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Cím Eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cím Eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Title.ADDCAPTION
    private JMenuItem buildItem18540(JMenu menu){
        // ADDCAPTION opens the group after the separator.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Felirat Hozzáadása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Felirat Hozzáadása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Title.EDITCAPTION
    private JMenuItem buildItem18541(JMenu menu){
        // EDITCAPTION uses the same one-string pattern.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Felirat Módosítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Felirat Módosítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.Title.REMOVECAPTION
    private JMenuItem buildItem18542(JMenu menu){
        // REMOVECAPTION is the last title item.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Felirat eltávolítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Felirat eltávolítása");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Builds Plot.SCALING
    private JMenuItem buildItem18543(JMenu menu){
        // Fetches the Plot.SCALING key, which buildMenu2465 adds straight into the root menu.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null ) {
            menuItem = command.createMenuItem("Arányosítás kényszerített");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Váltás Arányosítás Kényszerítve");
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


	

	/**
	 * Fills the manipulator submenu with six transform items and no separators. The local
	 * condition is set to null before each item and nothing reads it.
	 */
	private void buildMenu2480(JMenu menu) {
		menu.setText("Manipulátor");
		menu.setMnemonic('M');
		String condition;
		JMenuItem item;
		
		condition = null;
		item = buildItem18544(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18545(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18546(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18547(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18548(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18549(menu);
		if (item != null) {
			menu.add(item);
		}
		
	}

	/**
	 * PPROBE sets 'P' with the tooltip from slot 1 in loadCommands.
	 */
	private JMenuItem buildItem18544(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
      	if (command != null) {
     		item = command.createMenuItem("Pont Vizsgálat");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Pont Vizsgálat");
     			item.setMnemonic('P');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * ROTATE sets 'E' with the tooltip from slot 1.
	 */
	private JMenuItem buildItem18545(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
      	if (command != null) {
     		item = command.createMenuItem("Elforgatás");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Az ábrázolás elforgatása");
     			item.setMnemonic('E');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * TRANSLATE sets 'a', matching 'P~an'.
	 */
	private JMenuItem buildItem18546(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
      	if (command != null) {
     		item = command.createMenuItem("Pan");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Tengelyek ábrázolásának lefordítása");
     			item.setMnemonic('a');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * ZOOM_IN sets no mnemonic.
	 */
	private JMenuItem buildItem18547(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
      	if (command != null) {
     		item = command.createMenuItem("Zoom in");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Zoom in");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * ZOOM_OUT sets no mnemonic.
	 */
	private JMenuItem buildItem18548(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
      	if (command != null) {
     		item = command.createMenuItem("Zoom out");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Zoom out");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * CLICK_AND_DRAG sets 'K' and is the last manipulator item.
	 */
	private JMenuItem buildItem18549(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
      	if (command != null) {
     		item = command.createMenuItem("Kattintás és Húzás");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Kattintás és Húzás kód végrehajtása");
     			item.setMnemonic('K');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * Four probe items, NONE, CURSOR, NEARLINE and NEARDATUM, with no separators and no mnemonic
	 * on the submenu.
	 */
	private void buildMenu2481(JMenu menu) {
		menu.setText("Vizsgálat Információ");
		String condition;
		JMenuItem item;
		
		condition = null;
		item = buildItem18550(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18551(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18552(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18553(menu);
		if (item != null) {
			menu.add(item);
		}
		
	}

	/**
	 * PROBE_NONE uses slot 1 from loadCommands as its tooltip.
	 */
	private JMenuItem buildItem18550(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
      	if (command != null) {
     		item = command.createMenuItem("Semelyik");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Választás eszköz");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * PROBE_CURSOR uses slot 1 from loadCommands as its tooltip.
	 */
	private JMenuItem buildItem18551(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
      	if (command != null) {
     		item = command.createMenuItem("Kurzor pozíciója");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Kurzor pozíciója az ábrázolási koordinátákban");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * PROBE_NEARLINE uses one string as label and tooltip.
	 */
	private JMenuItem buildItem18552(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
      	if (command != null) {
     		item = command.createMenuItem("A legközelebbi pont a vonalon");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("A legközelebbi pont a vonalon");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * PROBE_NEARDATUM is the last probe item.
	 */
	private JMenuItem buildItem18553(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
      	if (command != null) {
     		item = command.createMenuItem("Legközelebbi dátum");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Az ábrázolási stuktúrában az legközelebb definiált pont");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * Animation items in five groups split by four separators: play and stop, next frame, three
	 * direction items, two repeat items, and two speed items.
	 */
	private void buildMenu2482(JMenu menu) {
		menu.setText("Animáció");
		String condition;
		JMenuItem item;
		
		condition = null;
		item = buildItem18554(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18555(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();

		
		condition = null;
		item = buildItem18556(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();

		
		condition = null;
		item = buildItem18557(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18558(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18559(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();

		
		condition = null;
		item = buildItem18560(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18561(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();

		
		condition = null;
		item = buildItem18562(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18563(menu);
		if (item != null) {
			menu.add(item);
		}
		
	}

	/**
	 * PLAY has no resource block in loadCommands and sets 'e'.
	 */
	private JMenuItem buildItem18554(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
      	if (command != null) {
     		item = command.createMenuItem("Lejátszás");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció lejátszása Start/Folytat");
     			item.setMnemonic('e');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * STOP sets 't'.
	 */
	private JMenuItem buildItem18555(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
      	if (command != null) {
     		item = command.createMenuItem("Stop");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció stop/leállítás");
     			item.setMnemonic('t');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * NEXTFRAME, alone between two separators, uses the text loadCommands writes into slots 0 and
	 * 1.
	 */
	private JMenuItem buildItem18556(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
      	if (command != null) {
     		item = command.createMenuItem("Következő Keret");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Következő Keret");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * FORWARD sets 'T'.
	 */
	private JMenuItem buildItem18557(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
      	if (command != null) {
     		item = command.createMenuItem("Tovább");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció lejátszása előre");
     			item.setMnemonic('T');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * BACKWARD sets 'V'.
	 */
	private JMenuItem buildItem18558(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
      	if (command != null) {
     		item = command.createMenuItem("Visszafele");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció lejátszása visszafele");
     			item.setMnemonic('V');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * OSCILLATE sets 'O'.
	 */
	private JMenuItem buildItem18559(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
      	if (command != null) {
     		item = command.createMenuItem("Oszcillál");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció lejátszása mindkét irányba");
     			item.setMnemonic('O');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * SINGLE sets 'E'.
	 */
	private JMenuItem buildItem18560(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
      	if (command != null) {
     		item = command.createMenuItem("Egyetlen");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Egy ciklus");
     			item.setMnemonic('E');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * CONTINUOUS sets 'F'.
	 */
	private JMenuItem buildItem18561(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
      	if (command != null) {
     		item = command.createMenuItem("Folytonos");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Folytonos Ciklus");
     			item.setMnemonic('F');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * FASTER sets 'F'.
	 */
	private JMenuItem buildItem18562(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
      	if (command != null) {
     		item = command.createMenuItem("FPS Növelése");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció felgyorsítása");
     			item.setMnemonic('F');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * SLOWER sets 'F' and is the last animation item.
	 */
	private JMenuItem buildItem18563(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
      	if (command != null) {
     		item = command.createMenuItem("FPS Csökkentése");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animcáió Lassítása");
     			item.setMnemonic('F');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * Twelve export items with no separators: seven Plot2D.Export keys, then five Plot3D.Export
	 * keys. Each label is the key's last segment.
	 */
	private void buildMenu2483(JMenu menu) {
		menu.setText("Exportálás");
		menu.setMnemonic('E');
		String condition;
		JMenuItem item;
		
		condition = null;
		item = buildItem18564(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18565(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18566(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18567(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18568(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18569(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18570(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18571(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18572(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18573(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18574(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18575(menu);
		if (item != null) {
			menu.add(item);
		}
		
	}

	/**
	 * BMP sets neither tooltip nor mnemonic, like every export item.
	 */
	private JMenuItem buildItem18564(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
      	if (command != null) {
     		item = command.createMenuItem("BMP");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * PNG is wired like BMP.
	 */
	private JMenuItem buildItem18565(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
      	if (command != null) {
     		item = command.createMenuItem("PNG");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * GIF is wired like BMP.
	 */
	private JMenuItem buildItem18566(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
      	if (command != null) {
     		item = command.createMenuItem("GIF");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * JPEG is wired like BMP.
	 */
	private JMenuItem buildItem18567(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
      	if (command != null) {
     		item = command.createMenuItem("JPEG");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * EPS is wired like BMP.
	 */
	private JMenuItem buildItem18568(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
      	if (command != null) {
     		item = command.createMenuItem("EPS");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * PDF is wired like BMP.
	 */
	private JMenuItem buildItem18569(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
      	if (command != null) {
     		item = command.createMenuItem("PDF");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * WMF is the last Plot2D.Export key.
	 */
	private JMenuItem buildItem18570(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
      	if (command != null) {
     		item = command.createMenuItem("WMF");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * X3D is the first Plot3D.Export key.
	 */
	private JMenuItem buildItem18571(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
      	if (command != null) {
     		item = command.createMenuItem("X3D");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * X3DG is wired like X3D.
	 */
	private JMenuItem buildItem18572(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
      	if (command != null) {
     		item = command.createMenuItem("X3DG");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * COLLADA is wired like X3D.
	 */
	private JMenuItem buildItem18573(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
      	if (command != null) {
     		item = command.createMenuItem("COLLADA");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * POV is wired like X3D.
	 */
	private JMenuItem buildItem18574(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
      	if (command != null) {
     		item = command.createMenuItem("POV");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * DXF is the last export item and the last builder in the class.
	 */
	private JMenuItem buildItem18575(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
      	if (command != null) {
     		item = command.createMenuItem("DXF");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}
}
