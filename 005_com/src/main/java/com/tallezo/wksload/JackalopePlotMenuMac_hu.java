/*
 * Configures plot commands and builds a nested Swing plot menu for them, with Hungarian label and
 * tooltip text. loadCommands switches auto-registration off and creates and registers one proxy
 * for the plot command class. It then looks up existing command proxies by dotted key, gives each
 * one a 13-slot resource array, and switches auto-registration back on before returning true.
 * buildMenu fills a given JMenu through buildMenu2009, which chains further private buildMenu
 * methods, one per submenu; those call buildItem helpers that fetch a proxy by key and return
 * either null or an item whose clicks go to that proxy. The two public methods share no fields and
 * meet only through the proxies that WmiCommand's static methods return by key.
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
 * Builds the Hungarian plot menu commands for Mac: registers the plot command and sets the
 * resources of the axes, style, line, symbol, scaling, animation, title, legend, view, light,
 * orientation, axis label, transform and probe commands.
 */
public class JackalopePlotMenuMac_hu implements WmiMenuBuilder {

    /**
     * Sets resources on plot command proxies while auto-registration is off, and returns true when
     * it reaches the end. After the first command, each block follows one pattern: look the key up
     * in keys, fall back to WmiCommand.getCommandProxy, give the found command its 13 resources,
     * and register it only when it came from keys. A key that neither source knows is skipped
     * quietly, so one absent command does not stop the rest. No finally block surrounds the work,
     * so an exception thrown before the last step leaves auto-registration switched off.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress with this class's file name before any command work starts, so a
        // failure later in the load can be placed after this point.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_hu.java");
        // One variable serves whichever block is running; each block assigns it from keys or the
        // proxy lookup before using it.
        WmiCommand command = null;
        // True means the command came from keys and must be registered once its resources are set;
        // each block sets it to true again before its own lookup, so one block's result does not
        // leak into the next.
        boolean registerWithAccelerator = true;

        // Read through get with a cast to WmiCommand; a key with no entry yields null, which sends
        // that block to getCommandProxy instead.
        HashMap keys = new HashMap();
        // Turned off for the whole load and turned back on just before the method returns true;
        // any early return or exception between the two leaves it off, so new code belongs between
        // them without its own return.
        WmiCommand.setAutoRegister(false);
        // The one proxy this method creates itself, naming the plot command class and its resource
        // bundle as strings; the remaining arguments are passed through as given.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Each resource array in this method has 13 slots and holds "default" in slot 9; this one
        // leaves the other twelve null. Keeping the length and slot positions fixed matters, since
        // the same slot carries the same kind of text from block to block.
        command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registered directly, without the keys check the later blocks use, since this proxy was
        // created just above rather than fetched.
        WmiCommand.registerCommand(command);
        command = null;

        // Block for Plot.Axes.NORMAL. A command stored in keys wins; otherwise the existing proxy
        // for the same key is used. Slot 0 holds "~Normális" with a tilde before the first letter,
        // while slots 1 and 5 share the same longer text; the Axes submenu item built later for
        // Plot.Axes.NORMAL3D shows the word without the tilde and uses that longer text as its
        // tooltip.
        command = (WmiCommand)keys.get("Plot.Axes.NORMAL");
        registerWithAccelerator = true;
        // No command in keys: fetch the proxy and clear the flag, so a proxy obtained this way is
        // updated in place and not handed to registerCommand a second time.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            registerWithAccelerator = false;
        }
        // Null here means neither keys nor getCommandProxy knows the key; the block then sets
        // nothing and the method moves on to the next key.
        if (command != null) {
            command.setResources(new String[]{"~Normális", "Tengely stílusa Normális", "p2axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            // Only a command taken from keys reaches registerCommand, and only after setResources,
            // so it is registered with its text already in place.
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.BOX gets "~Dobozos" in slot 0 and the same text in slots 1 and 5; slot 2 holds
        // "p2axbox", which is the only slot that differs from the Plot.Axes.BOX3D block further
        // down.
        command = (WmiCommand)keys.get("Plot.Axes.BOX");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Dobozos", "Tengely stílus Doboz", "p2axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.FRAME follows the NORMAL layout: label with a tilde in slot 0, one shared text
        // in slots 1 and 5, "p2axfrme" in slot 2 and "WRITE" in slot 7.
        command = (WmiCommand)keys.get("Plot.Axes.FRAME");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Keretes", "Tengely stílus Keretes", "p2axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // In the Plot.Axes.NONE label "E~gyik sem" the tilde sits after the first character rather
        // than before it, so the tilde is not always at the start of slot 0. The menu item for
        // Plot.Axes.NONE3D later uses "Egyik sem" with no tilde.
        command = (WmiCommand)keys.get("Plot.Axes.NONE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"E~gyik sem", "Tengely stílus egyik sem", "p2axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.BOX3D repeats the Plot.Axes.BOX resources except slot 2, which holds "p3axbox"
        // instead of "p2axbox"; the 2D and 3D keys therefore show the same text.
        command = (WmiCommand)keys.get("Plot.Axes.BOX3D");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Dobozos", "Tengely stílus Doboz", "p3axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.FRAME3D mirrors Plot.Axes.FRAME, with "p3axfrme" in slot 2 in place of the 2D
        // value.
        command = (WmiCommand)keys.get("Plot.Axes.FRAME3D");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Keretes", "Tengely stílus Keretes", "p3axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.NONE3D mirrors Plot.Axes.NONE, tilde position included, with "p3axnone" in
        // slot 2.
        command = (WmiCommand)keys.get("Plot.Axes.NONE3D");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"E~gyik sem", "Tengely stílus egyik sem", "p3axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.NORMAL3D mirrors Plot.Axes.NORMAL with "p3axnorm" in slot 2; this is the key
        // the Axes submenu item uses, and its tooltip there equals slot 5 here.
        command = (WmiCommand)keys.get("Plot.Axes.NORMAL3D");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Normális", "Tengely stílusa Normális", "p3axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.MODE gets an array empty except for "default" in slot 9, the same shape as the
        // plot command's array set near the top.
        command = (WmiCommand)keys.get("Plot.Axes.MODE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Style.PATCH has no tilde in slot 0, unlike the axis labels above; slots 1 and 5
        // share one text, slot 2 holds "p2patch". The Style menu item built from this key uses
        // slot 0 as its label and slot 1's text as its tooltip.
        command = (WmiCommand)keys.get("Plot.Style.PATCH");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Sokszög Körvonallal", "Sokszog Ábrázolása Körvonallal", "p2patch", null, null, "Sokszog Ábrázolása Körvonallal", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Style.PATCHNOGRID uses "p2ptchng" in slot 2; its slots 1 and 5 match the tooltip
        // later given to the Style menu item for this key.
        command = (WmiCommand)keys.get("Plot.Style.PATCHNOGRID");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Sokszög", "Ábrázolási Stílus Sokszög", "p2ptchng", null, null, "Ábrázolási Stílus Sokszög", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Style.SURFACE is paired by slot 2 value "p3patch" with "p2patch" of
        // Plot.Style.PATCH, the same p2/p3 prefix split the axis keys use.
        command = (WmiCommand)keys.get("Plot.Style.SURFACE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felület Vonallal", "Felület Ábrázolási Stílus Vonallal", "p3patch", null, null, "Felület Ábrázolási Stílus Vonallal", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Style.SURFACENOGRID carries "p3ptchng", the 3D counterpart of PATCHNOGRID's
        // "p2ptchng".
        command = (WmiCommand)keys.get("Plot.Style.SURFACENOGRID");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felület", "Ábrázolási Stílus Felület", "p3ptchng", null, null, "Ábrázolási Stílus Felület", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Style.SURFACECONTOUR sets the same text in slots 1 and 5 with "p3ptcont" in slot 2;
        // the Style menu item repeats that text as its tooltip.
        command = (WmiCommand)keys.get("Plot.Style.SURFACECONTOUR");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felület Kontúrral", "Ábrázolási Stílus Feület Kontúrral", "p3ptcont", null, null, "Ábrázolási Stílus Feület Kontúrral", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Style.LINE puts a tilde before the first letter ("~Vonal"); its Style menu item is
        // created with "Vonal".
        command = (WmiCommand)keys.get("Plot.Style.LINE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Vonal", "Ábrázolási Stílus Vonal", "p2line", null, null, "Ábrázolási Stílus Vonal", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // In Plot.Style.POINT the tilde sits after the first letter ("P~ont"), while the Style
        // menu item for this key uses plain "Pont".
        command = (WmiCommand)keys.get("Plot.Style.POINT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"P~ont", "Ábrázolási Stílus Pont", "p2point", null, null, "Ábrázolási Stílus Pont", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Gridstyle.RECTANGULAR starts a run of keys that leave slots 1 and 2 null and set
        // only slots 0, 5, 7 and 9.
        command = (WmiCommand)keys.get("Plot.Gridstyle.RECTANGULAR");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Derékszögű", null, null, null, null, "Rácsstílus Derékszögű", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Gridstyle.TRIANGULAR uses the same sparse layout as RECTANGULAR: label in slot 0, a
        // longer text in slot 5, "WRITE" in slot 7.
        command = (WmiCommand)keys.get("Plot.Gridstyle.TRIANGULAR");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Háromszögű", null, null, null, null, "Rácsstílus Háromszögű", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Linestyle.SOLID keeps slots 1 and 2 null like the grid styles; slot 5 repeats the
        // label with a prefix word.
        command = (WmiCommand)keys.get("Plot.Linestyle.SOLID");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Szolíd", null, null, null, null, "Vonalstílus Szolíd", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Linestyle.DASH is set before DOT here, while the Line submenu lists DOT before
        // DASH; the order of blocks in this method has no effect on menu order.
        command = (WmiCommand)keys.get("Plot.Linestyle.DASH");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"K~ötőjel", null, null, null, null, "Vonalstílus Kötőjel", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Linestyle.DOT has the label "P~ont", the same text and tilde position as
        // Plot.Style.POINT; only the key tells the two apart.
        command = (WmiCommand)keys.get("Plot.Linestyle.DOT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"P~ont", null, null, null, null, "Vonalstílus Pont", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Linestyle.DASHDOT puts its tilde inside the first word ("Kötőj~el Pont"), not at
        // its start.
        command = (WmiCommand)keys.get("Plot.Linestyle.DASHDOT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Kötőj~el Pont", null, null, null, null, "Vonalstílus Kötőjel Pont", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Linestyle.DEFAULT shares the slot 0 text "~Alapbeállítás" with Plot.Symbol.DEFAULT;
        // slot 5 differs between the two.
        command = (WmiCommand)keys.get("Plot.Linestyle.DEFAULT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Alapbeállítás", null, null, null, null, "Vonalstílus Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Symbol.BOX begins the symbol keys, which use the same sparse layout as the line
        // styles: slots 0, 5, 7 and 9 only.
        command = (WmiCommand)keys.get("Plot.Symbol.BOX");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Doboz", null, null, null, null, "Szimbólum Doboz", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Symbol.CIRCLE follows the symbol layout; the Symbol submenu item for this key shows
        // "Kör" and sets no tooltip.
        command = (WmiCommand)keys.get("Plot.Symbol.CIRCLE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Kör", null, null, null, null, "Szimbólum Kör", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Symbol.CROSS carries its tilde after the first letter ("K~eresztezés").
        command = (WmiCommand)keys.get("Plot.Symbol.CROSS");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"K~eresztezés", null, null, null, null, "Szimbólum Keresztezés", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Symbol.DIAMOND's label "Gyé~mánt" has the tilde in the middle of the word.
        command = (WmiCommand)keys.get("Plot.Symbol.DIAMOND");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Gyé~mánt", null, null, null, null, "Szimbólum Gyémánt", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Symbol.POINT gets "~Pont" with a leading tilde, unlike Plot.Style.POINT and
        // Plot.Linestyle.DOT, which put it after the first letter.
        command = (WmiCommand)keys.get("Plot.Symbol.POINT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Pont", null, null, null, null, "Szimbólum Pont", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Symbol.DEFAULT closes the symbol keys set here; the underscore-prefixed symbol keys
        // used by the Symbol submenu get no resources in this method.
        command = (WmiCommand)keys.get("Plot.Symbol.DEFAULT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Alapbeállítás", null, null, null, null, "Szimbólum Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Scaling.CONSTRAINED leaves slot 7 null, where most keys above hold "WRITE"; the
        // scaling pair are the keys here that do so.
        command = (WmiCommand)keys.get("Plot.Scaling.CONSTRAINED");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Erőltetett", null, null, null, null, "Arányosítás Erőltetve", null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Scaling.UNCONSTRAINED matches CONSTRAINED's layout, including the null in slot 7.
        command = (WmiCommand)keys.get("Plot.Scaling.UNCONSTRAINED");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Nem erőltetve", null, null, null, null, "Arányosítás Nem erőltetve", null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Animation.FIRSTFRAME holds "READ" in slot 7 and null in slot 5, a different slot
        // pattern from the plot style keys; slots 0 and 1 share one text.
        command = (WmiCommand)keys.get("Plot.Animation.FIRSTFRAME");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Első Keret", "Első Keret", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Animation.LASTFRAME uses the FIRSTFRAME pattern: same text in slots 0 and 1,
        // "animback" in slot 2, "READ" in slot 7.
        command = (WmiCommand)keys.get("Plot.Animation.LASTFRAME");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Utolsó Keret", "Utolsó Keret", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Animation.NEXTFRAME is the frame key that also appears in the Animation submenu;
        // its label there equals slot 0 here.
        command = (WmiCommand)keys.get("Plot.Animation.NEXTFRAME");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Következő Keret", "Következő Keret", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Animation.PREVFRAME follows the same "READ" pattern as the other frame keys, with
        // "animprev" in slot 2.
        command = (WmiCommand)keys.get("Plot.Animation.PREVFRAME");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Előző keret", "Előző keret", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Animation.FRAMERATE differs from the frame keys: "WRITE" in slot 7, a tilde in slot
        // 0, and a slot 1 text that differs from the label.
        command = (WmiCommand)keys.get("Plot.Animation.FRAMERATE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Megváltoztatás ~FPS", "Animáció mértékének meghatározása", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;


        // Plot.Title.ADDTITLE uses one text for slots 0, 1 and 5 and leaves slot 2 null; the Title
        // submenu item repeats that text as label and tooltip.
        command = (WmiCommand)keys.get("Plot.Title.ADDTITLE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Cím hozzáadása", "Cím hozzáadása", null, null, null, "Cím hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Title.EDITTITLE uses the same one-text layout as ADDTITLE.
        command = (WmiCommand)keys.get("Plot.Title.EDITTITLE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Cím szerkesztése", "Cím szerkesztése", null, null, null, "Cím szerkesztése", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Title.REMOVETITLE finishes the title trio with the same layout.
        command = (WmiCommand)keys.get("Plot.Title.REMOVETITLE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Cím Eltávolítása", "Cím Eltávolítása", null, null, null, "Cím Eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Title.ADDCAPTION starts the caption trio, which uses the title layout: one text in
        // slots 0, 1 and 5.
        command = (WmiCommand)keys.get("Plot.Title.ADDCAPTION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felirat Hozzáadása", "Felirat Hozzáadása", null, null, null, "Felirat Hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Title.EDITCAPTION, one text in slots 0, 1 and 5.
        command = (WmiCommand)keys.get("Plot.Title.EDITCAPTION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felirat Módosítása", "Felirat Módosítása", null, null, null, "Felirat Módosítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Title.REMOVECAPTION, last of the caption trio; the Title submenu places a separator
        // between the title and caption trios.
        command = (WmiCommand)keys.get("Plot.Title.REMOVECAPTION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felirat eltávolítása", "Felirat eltávolítása", null, null, null, "Felirat eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.LegendPosition._TOP gets only "default" in slot 9, so this method gives it no
        // visible text; the Position submenu item supplies its own label and tooltip.
        command = (WmiCommand)keys.get("Plot.LegendPosition._TOP");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.LegendPosition._BOTTOM, the same all-null array apart from slot 9.
        command = (WmiCommand)keys.get("Plot.LegendPosition._BOTTOM");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.LegendPosition._LEFT, the same all-null array apart from slot 9.
        command = (WmiCommand)keys.get("Plot.LegendPosition._LEFT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.LegendPosition._RIGHT, the same all-null array apart from slot 9.
        command = (WmiCommand)keys.get("Plot.LegendPosition._RIGHT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.View.VIEW0 gets the all-null array apart from "default" in slot 9.
        command = (WmiCommand)keys.get("Plot.View.VIEW0");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.View.VIEW1, the same array as VIEW0.
        command = (WmiCommand)keys.get("Plot.View.VIEW1");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.View.REMOVE_SECOND_AXIS, again only "default" in slot 9.
        command = (WmiCommand)keys.get("Plot.View.REMOVE_SECOND_AXIS");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.View.CREATE_SECOND_AXIS, again only "default" in slot 9.
        command = (WmiCommand)keys.get("Plot.View.CREATE_SECOND_AXIS");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Light.NONE sets a label and slot 5 but leaves slots 1 and 2 null; "WRITE" sits in
        // slot 7.
        command = (WmiCommand)keys.get("Plot.Light.NONE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Semelyik", null, null, null, null, "Fény ki", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Light.LIGHT_1 uses the same text in slots 0 and 5; the numbered lights differ only
        // in that digit.
        command = (WmiCommand)keys.get("Plot.Light.LIGHT_1");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Fény 1", null, null, null, null, "Fény 1", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Light.LIGHT_2, same layout as LIGHT_1.
        command = (WmiCommand)keys.get("Plot.Light.LIGHT_2");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Fény 2", null, null, null, null, "Fény 2", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Light.LIGHT_3, same layout as LIGHT_1.
        command = (WmiCommand)keys.get("Plot.Light.LIGHT_3");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Fény 3", null, null, null, null, "Fény 3", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Light.LIGHT_4, same layout as LIGHT_1.
        command = (WmiCommand)keys.get("Plot.Light.LIGHT_4");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Fény 4", null, null, null, null, "Fény 4", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Light.USER puts "NONE" in slot 7 and leaves slot 5 null, the only block here with
        // "NONE" in that slot.
        command = (WmiCommand)keys.get("Plot.Light.USER");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felhasználó", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Orient.DEFAULT_SETTINGS gives the label and a different slot 5 text; the
        // Orientation submenu item uses the slot 0 text with no tooltip.
        command = (WmiCommand)keys.get("Plot.Orient.DEFAULT_SETTINGS");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Alapbeállítás", null, null, null, null, "Alapvető orientáció", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Orient.DEFAULT_ROTATION's slot 0 and slot 5 texts differ in one word; the menu item
        // shows slot 0's text.
        command = (WmiCommand)keys.get("Plot.Orient.DEFAULT_ROTATION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Alapvető Elforgatás", null, null, null, null, "Alapvető Forgatás", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Orient.DEFAULT_TRANSLATION sets slot 0 with a space and slot 5 as one word.
        command = (WmiCommand)keys.get("Plot.Orient.DEFAULT_TRANSLATION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Alap fordítás", null, null, null, null, "Alapfordítás", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Orient.DEFAULT_SCALE follows the same two-text layout.
        command = (WmiCommand)keys.get("Plot.Orient.DEFAULT_SCALE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Alap méret", null, null, null, null, "Alapméret", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Orient.ZERO_ROTATION gets only "default" in slot 9 and has no item in the
        // Orientation submenu.
        command = (WmiCommand)keys.get("Plot.Orient.ZERO_ROTATION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot menu->Axes->Labels submenu
        command = (WmiCommand)keys.get("Plot.Axes.Labels.ADD0X");
        // First block of the axis label keys: slot 1 holds a text specific to the horizontal axis,
        // while slot 5 holds a shorter text shared with ADD0Y and ADD1Y.
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Vízszintes hozzáadása", "Vízszintes tengely címkéjenek hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.Labels.EDIT0X: slot 5 text is shared with EDIT0Y and EDIT1Y, slot 1 is
        // axis-specific.
        command = (WmiCommand)keys.get("Plot.Axes.Labels.EDIT0X");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Vízszintes módosítása", "Vízszintes tengely címkéjenek módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.Labels.REMOVE0X: slot 5 text is shared with the other REMOVE label keys.
        command = (WmiCommand)keys.get("Plot.Axes.Labels.REMOVE0X");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Vízszintes eltávolítása", "Vízszintes tengely címkéjenek eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.Labels.ADD0Y repeats ADD0X's slot 5 text; only slots 0 and 1 name the vertical
        // axis.
        command = (WmiCommand)keys.get("Plot.Axes.Labels.ADD0Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Függőleges hozzáadása", "Függőleges tengely címkéjének hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.Labels.EDIT0Y, the vertical counterpart of EDIT0X.
        command = (WmiCommand)keys.get("Plot.Axes.Labels.EDIT0Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Függőleges módosítása", "Függőleges tengely címkéjének módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.Labels.REMOVE0Y, the vertical counterpart of REMOVE0X.
        command = (WmiCommand)keys.get("Plot.Axes.Labels.REMOVE0Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Függőleges eltávolítása", "Függőleges tengely címkéjének eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.Labels.ADD1Y starts the secondary-axis label keys; the Z-axis label keys used
        // by the Labels submenu get no resources here.
        command = (WmiCommand)keys.get("Plot.Axes.Labels.ADD1Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Másodlagos hozzáadása", "Másodlagos tengely címke hozzáadása", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.Labels.EDIT1Y, same layout as the other edit keys.
        command = (WmiCommand)keys.get("Plot.Axes.Labels.EDIT1Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Másodlagos módosítása", "Másodlagos tengely címke módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.Labels.REMOVE1Y, last of the axis label keys set here.
        command = (WmiCommand)keys.get("Plot.Axes.Labels.REMOVE1Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Másodlagos eltávolítása", "Másodlagos tengely címke eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Transform
        command = (WmiCommand)keys.get("Plot.Transform.MODE_PPROBE");
        // Plot.Transform.MODE_PPROBE starts the transform keys: slot 5 null, slot 2 set, "WRITE"
        // in slot 7; the label "~Pont Vizsgálat" is shown in the Transform submenu without the
        // tilde.
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Pont Vizsgálat", "Pont Vizsgálat", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Transform.MODE_ROTATE; its slot 0 text without the tilde matches the
        // Unicode-escaped label built later in buildItem14897.
        command = (WmiCommand)keys.get("Plot.Transform.MODE_ROTATE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Elforgatás", "Az ábrázolás elforgatása", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Transform.MODE_TRANSLATE's label is "P~an"; buildItem14898 shows "Pan".
        command = (WmiCommand)keys.get("Plot.Transform.MODE_TRANSLATE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"P~an", "Tengelyek ábrázolásának lefordítása", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Transform.MODE_SCALE shares slot 2 value "scale_plus" with MODE_SCALE_ZOOM_IN; it
        // has no item in the Transform submenu.
        command = (WmiCommand)keys.get("Plot.Transform.MODE_SCALE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Mértéke", "Tengelyek mértékes ábrázolása", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Transform.MODE_SCALE_ZOOM_IN uses the same English text in slots 0 and 1 and no
        // tilde.
        command = (WmiCommand)keys.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Transform.MODE_SCALE_ZOOM_OUT pairs with ZOOM_IN, with "scale_minus" in slot 2.
        command = (WmiCommand)keys.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Transform.MODE_CLICK_AND_DRAG holds "clickonplot_mac" in slot 2, a value with a
        // platform suffix in this Mac builder.
        command = (WmiCommand)keys.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Kattintás és Húzás", "Kattintás és Húzás kód végrehajtása", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Probe
        command = (WmiCommand)keys.get("Plot.Probe.PROBE_NONE");
        // Plot.Probe.PROBE_NONE starts the probe keys, which follow the transform layout: slot 5
        // null, a name in slot 2, "WRITE" in slot 7.
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Semelyik", "Választás eszköz", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Probe.PROBE_CURSOR gives a longer slot 1 text that the Probe submenu reuses as its
        // tooltip.
        command = (WmiCommand)keys.get("Plot.Probe.PROBE_CURSOR");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Kurzor pozíciója", "Kurzor pozíciója az ábrázolási koordinátákban", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Probe.PROBE_NEARDATUM is set before NEARLINE here, while the Probe submenu lists
        // NEARLINE first.
        command = (WmiCommand)keys.get("Plot.Probe.PROBE_NEARDATUM");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Legközelebbi dátum", "Az ábrázolási stuktúrában az legközelebb definiált pont", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Probe.PROBE_NEARLINE uses the same text in slots 0 and 1.
        command = (WmiCommand)keys.get("Plot.Probe.PROBE_NEARLINE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"A legközelebbi pont a vonalon", "A legközelebbi pont a vonalon", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot.Axes.SET_DEFAULT_VIEW uses English text in slots 0, 1 and 5, the same text
        // buildItem14861 gives its item and tooltip.
        command = (WmiCommand)keys.get("Plot.Axes.SET_DEFAULT_VIEW");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Restores auto-registration only on this normal path; it must stay the last command call,
        // after every block above.
        WmiCommand.setAutoRegister(true);
        // Returns true whenever control reaches here; the method has no path that returns false.
        return true;
    }


	/**
	 * Fills the given menu by forwarding to buildMenu2009. It appends without clearing the menu,
	 * so calling it twice on one JMenu produces two copies of every submenu and item.
	 */
	public void buildMenu(JMenu menu) {
		buildMenu2009(menu);
	}

	/**
	 * Sets the top menu's text and appends, in order, submenus for Plot.Style, Plot.Symbol,
	 * Plot.Linestyle, Plot.Gridstyle, Plot.Color, Plot.Transparency, Plot.Glossiness, Plot.Orient
	 * and Plot.Light, then a separator, the axes, legend and title submenus and the Plot.SCALING
	 * item, a separator, the transform and probe submenus, a separator, and the animation and
	 * export submenus. Order of the calls is the order on screen.
	 */
	private void buildMenu2009(JMenu menu) {
		// Menu built from Plot
		menu.setText("Ábrázol");
		JMenu submenu = null;
		// Used only for the single top-level item built from Plot.SCALING; every other entry at
		// this level is a submenu.
		JMenuItem menuItem = null;
		
		// Submenu built from Plot.Style
		submenu  = new JMenu();
		// A submenu starts as an empty JMenu and its builder sets the text and adds items; the
		// submenu is added whether or not any item came back, so a submenu whose keys all lack a
		// proxy still appears, empty.
		buildMenu2010(submenu);
		menu.add(submenu);
		
		// Submenu built from Plot.Symbol
		submenu  = new JMenu();
		buildMenu2011(submenu);
		menu.add(submenu);
		
		// Submenu built from Plot.Linestyle
		submenu  = new JMenu();
		buildMenu2012(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		// Grid style submenu, built from the Plot.Gridstyle keys.
		buildMenu2013(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		// Colour submenu, built from the Plot.Color keys.
		buildMenu2014(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		// Transparency submenu, built from the Plot.Transparency keys.
		buildMenu2015(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		// Glossiness submenu, built from the Plot.Glossiness keys.
		buildMenu2016(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		// Orientation submenu, built from the Plot.Orient keys.
		buildMenu2017(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		// Lighting submenu, built from the Plot.Light keys.
		buildMenu2018(submenu);
		menu.add(submenu);
		
		// Separators are added unconditionally, so they appear even when the entries next to them
		// are missing.
		menu.addSeparator();
		
		submenu  = new JMenu();
		// Axes submenu; it nests a further labels submenu built from the Plot.Axes.Labels keys.
		buildMenu2019(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		// Legend submenu; it ends with a nested position submenu.
		buildMenu2021(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		// Title submenu, holding the title and caption commands.
		buildMenu2023(submenu);
		menu.add(submenu);
		
		// The scaling command is placed directly on the top menu; a null result leaves it out with
		// no gap.
		if ( ( menuItem = buildItem14895(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		menu.addSeparator();
		
		submenu  = new JMenu();
		// Transform submenu, built from the Plot.Transform keys.
		buildMenu2024(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		// Probe submenu, built from the Plot.Probe keys.
		buildMenu2025(submenu);
		menu.add(submenu);
		
		menu.addSeparator();
		
		submenu  = new JMenu();
		// Animation submenu, built from the Plot.Animation keys.
		buildMenu2026(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		// Export submenu, mixing Plot2D.Export and Plot3D.Export keys.
		buildMenu2027(submenu);
		menu.add(submenu);
		
	}

	/**
	 * Sets the Style submenu text and adds up to ten items in a fixed order with no separators;
	 * each helper's null result simply drops that entry.
	 */
	private void buildMenu2010(JMenu menu) {
		// Menu built from Plot.Style
		menu.setText("Stílus");
		JMenuItem menuItem = null;

		// Menu item built from Plot.Style.PATCH
		if ( ( menuItem = buildItem14776(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.PATCHNOGRID
		if ( ( menuItem = buildItem14777(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.LINE
		if ( ( menuItem = buildItem14778(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.POINT
		if ( ( menuItem = buildItem14779(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style._POINTLINE
		if ( ( menuItem = buildItem14780(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.SURFACE
		if ( ( menuItem = buildItem14781(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.SURFACENOGRID
		if ( ( menuItem = buildItem14782(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.SURFACECONTOUR
		if ( ( menuItem = buildItem14783(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.CONTOUR
		if ( ( menuItem = buildItem14784(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.HIDDEN
		if ( ( menuItem = buildItem14785(menu) ) != null )  {
			menu.add(menuItem);
		}
		
	}

	/**
	 * Builds the Plot.Style.PATCH item, or returns null when there is no proxy or createMenuItem
	 * gives nothing. The label matches slot 0 of the resources set for this key in loadCommands,
	 * and the tooltip matches slots 1 and 5 there.
	 */
	private JMenuItem buildItem14776(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.PATCH
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		// The second argument to getCommandProxy is true in every menu helper here; a null result
		// means no item and the caller adds nothing.
		if (command != null) {
			menuItem = command.createMenuItem("Sokszög Körvonallal");
			// createMenuItem can hand back null; listeners and tooltip are attached only to a real
			// item.
			if (menuItem != null) {
				// The command itself is the ActionListener, so choosing the item sends the event
				// straight to the proxy.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Sokszog Ábrázolása Körvonallal");
				// Called last, once the item has its listener and tooltip; it receives the parent
				// menu together with the item.
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Style.PATCHNOGRID item; label and tooltip repeat slots 0 and 1 of this key's
	 * resources in loadCommands.
	 */
	private JMenuItem buildItem14777(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.PATCHNOGRID
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Sokszög");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Sokszög");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Style.LINE item with "Vonal", which is slot 0 of its resources without the
	 * tilde.
	 */
	private JMenuItem buildItem14778(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.LINE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Vonal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Vonal");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Style.POINT item; "Pont" is also the label of Plot.Symbol.POINT and
	 * Plot.Linestyle.DOT, so only the key tells them apart.
	 */
	private JMenuItem buildItem14779(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.POINT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Pont");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Pont");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Style._POINTLINE item; loadCommands sets no resources under this key, so
	 * this English label and tooltip are the only text this file gives it.
	 */
	private JMenuItem buildItem14780(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style._POINTLINE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Point and Line");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style pointline");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Style.SURFACE item; label and tooltip repeat slots 0 and 1 of its resources.
	 */
	private JMenuItem buildItem14781(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.SURFACE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felület Vonallal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Felület Ábrázolási Stílus Vonallal");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Style.SURFACENOGRID item; label and tooltip repeat slots 0 and 1 of its
	 * resources.
	 */
	private JMenuItem buildItem14782(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.SURFACENOGRID
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felület");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Felület");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Style.SURFACECONTOUR item; its tooltip is the same text as slots 1 and 5 of
	 * this key in loadCommands.
	 */
	private JMenuItem buildItem14783(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.SURFACECONTOUR
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felület Kontúrral");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Feület Kontúrral");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Style.CONTOUR item; loadCommands sets nothing for this key, so text comes
	 * only from here.
	 */
	private JMenuItem buildItem14784(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.CONTOUR
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kontúr");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolásai Stílus Kontúr");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Style.HIDDEN item, the last Style entry; this key also gets its text only
	 * from here.
	 */
	private JMenuItem buildItem14785(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.HIDDEN
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rejtett");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Rejtett");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets the Symbol submenu text and adds ten symbol items, a separator, the DEFAULT item,
	 * another separator and the size item. Five keys carry a leading underscore and have no
	 * resources in loadCommands. No item in this submenu gets a tooltip.
	 */
	private void buildMenu2011(JMenu menu) {
		// Menu built from Plot.Symbol
		menu.setText("Szimbólum");
		JMenuItem menuItem = null;

		// Menu item built from Plot.Symbol._ASTERISK
		if ( ( menuItem = buildItem14786(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol._DIAGONALCROSS
		if ( ( menuItem = buildItem14787(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol.BOX
		if ( ( menuItem = buildItem14788(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol._SOLIDBOX
		if ( ( menuItem = buildItem14789(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol.CIRCLE
		if ( ( menuItem = buildItem14790(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol._SOLIDCIRCLE
		if ( ( menuItem = buildItem14791(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol.CROSS
		if ( ( menuItem = buildItem14792(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol.DIAMOND
		if ( ( menuItem = buildItem14793(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol._SOLIDDIAMOND
		if ( ( menuItem = buildItem14794(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol.POINT
		if ( ( menuItem = buildItem14795(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		menu.addSeparator();
		
		// Menu item built from Plot.Symbol.DEFAULT
		if ( ( menuItem = buildItem14796(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		menu.addSeparator();
		
		// Menu item built from Plot.Symbol.SYMBOLSIZE
		if ( ( menuItem = buildItem14797(menu) ) != null )  {
			menu.add(menuItem);
		}
		
	}

	/**
	 * Builds the Plot.Symbol._ASTERISK item with an English label and no tooltip.
	 */
	private JMenuItem buildItem14786(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol._ASTERISK
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {
			menuItem = command.createMenuItem("Asterisk");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol._DIAGONALCROSS item; no tooltip is set.
	 */
	private JMenuItem buildItem14787(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol._DIAGONALCROSS
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Átlós Keresztezés");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol.BOX item with "Doboz"; loadCommands gives this key a slot 5 text, but
	 * no tooltip is set here.
	 */
	private JMenuItem buildItem14788(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.BOX
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("Doboz");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol._SOLIDBOX item; its label adds a parenthesised word to the BOX label.
	 */
	private JMenuItem buildItem14789(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol._SOLIDBOX
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("Doboz (Szolíd)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol.CIRCLE item with "Kör", slot 0 of its resources without the tilde.
	 */
	private JMenuItem buildItem14790(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.CIRCLE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kör");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol._SOLIDCIRCLE item, the filled counterpart listed right after CIRCLE.
	 */
	private JMenuItem buildItem14791(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol._SOLIDCIRCLE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kör (Szolíd)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol.CROSS item; "Keresztezés" is slot 0 of its resources with the tilde
	 * removed.
	 */
	private JMenuItem buildItem14792(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.CROSS
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Keresztezés");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol.DIAMOND item; "Gyémánt" is "Gyé~mánt" with the tilde removed.
	 */
	private JMenuItem buildItem14793(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.DIAMOND
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("Gyémánt");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol._SOLIDDIAMOND item, following the DIAMOND item.
	 */
	private JMenuItem buildItem14794(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol._SOLIDDIAMOND
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("Gyémánt (Szolíd)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol.POINT item, the last plain symbol before the separator.
	 */
	private JMenuItem buildItem14795(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.POINT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Pont");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol.DEFAULT item, which sits alone between two separators.
	 */
	private JMenuItem buildItem14796(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.DEFAULT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Alapbeállítás");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Symbol.SYMBOLSIZE item; its label ends in an ellipsis, and the key has no
	 * resources in loadCommands.
	 */
	private JMenuItem buildItem14797(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.SYMBOLSIZE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Szimbólum mérete...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets the line submenu text and adds seven style items, a separator, the DEFAULT item, a
	 * separator and the THICKNESS item. DOT comes before DASH here even though loadCommands sets
	 * DASH first.
	 */
	private void buildMenu2012(JMenu menu) {
		// Menu built from Plot.Linestyle
		menu.setText("Vonal");
		JMenuItem menuItem = null;

		// Menu item built from Plot.Linestyle.SOLID
		if ( ( menuItem = buildItem14798(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle.DOT
		if ( ( menuItem = buildItem14799(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle.DASH
		if ( ( menuItem = buildItem14800(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle.DASHDOT
		if ( ( menuItem = buildItem14801(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle._LONGDASH
		if ( ( menuItem = buildItem14802(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle._SPACEDASH
		if ( ( menuItem = buildItem14803(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle._SPACEDOT
		if ( ( menuItem = buildItem14804(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		menu.addSeparator();
		
		if ( ( menuItem = buildItem14805(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		menu.addSeparator();
		
		if ( ( menuItem = buildItem14806(menu) ) != null )  {
			menu.add(menuItem);
		}
		
	}

	/**
	 * Builds the Plot.Linestyle.SOLID item with slot 0 of its resources minus the tilde and no
	 * tooltip.
	 */
	private JMenuItem buildItem14798(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle.SOLID
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Szolíd");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Linestyle.DOT item; its "Pont" label is the same text as two other items in
	 * this menu.
	 */
	private JMenuItem buildItem14799(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle.DOT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Pont");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Linestyle.DASH item with "Kötőjel".
	 */
	private JMenuItem buildItem14800(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle.DASH
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kötőjel");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Linestyle.DASHDOT item; "Kötőjel Pont" is "Kötőj~el Pont" with the tilde
	 * removed.
	 */
	private JMenuItem buildItem14801(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle.DASHDOT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kötőjel Pont");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Linestyle._LONGDASH item; this underscore key has no resources in
	 * loadCommands.
	 */
	private JMenuItem buildItem14802(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle._LONGDASH
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Hosszú Kötőjel");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Linestyle._SPACEDASH item.
	 */
	private JMenuItem buildItem14803(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle._SPACEDASH
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Szóköz Kötőjel");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Linestyle._SPACEDOT item, last before the separator.
	 */
	private JMenuItem buildItem14804(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle._SPACEDOT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Szóköz Pont");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


    /**
     * Builds the Plot.Linestyle.DEFAULT item; the local names differ from the helpers above but
     * the steps and null handling are the same.
     */
    private JMenuItem buildItem14805(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Alapbeállítás");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Linestyle.THICKNESS item, the last entry of the line submenu, with an
     * ellipsis label.
     */
    private JMenuItem buildItem14806(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Vonal Szélesség...");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets the grid style submenu text and adds the rectangular and triangular items, in that
     * order, skipping either if its helper returns null.
     */
    private void buildMenu2013(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Rács Stílus");

        item = buildItem14807(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14808(menu);
        if(item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the Plot.Gridstyle.RECTANGULAR item; "Derékszögű" is slot 0 of its resources without
     * the tilde.
     */
    private JMenuItem buildItem14807(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Derékszögű");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Gridstyle.TRIANGULAR item; the label is slot 0 of its resources without the
     * tilde.
     */
    private JMenuItem buildItem14808(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Háromszögű");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets the colour submenu text and adds seven shading and default items, a separator, then
     * fifteen named colours, nine plain ones followed by six NIAGARA ones. loadCommands sets no
     * resources for any Plot.Color key, so labels come only from this class.
     */
    private void buildMenu2014(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Szín");

        item = buildItem14809(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14810(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14811(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14812(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14813(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14814(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14815(menu);
        if(item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem14816(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14817(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14818(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14819(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14820(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14821(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14822(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14823(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14824(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14825(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14826(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14827(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14828(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14829(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14830(menu);
        if(item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the Plot.Color.XYSHADING item, the first of the shading schemes.
     */
    private JMenuItem buildItem14809(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if(cmd != null) {
            item = cmd.createMenuItem("XY Árnyékolási séma");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.XYZSHADING item with the short label "XYZ".
     */
    private JMenuItem buildItem14810(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if(cmd != null) {
            item = cmd.createMenuItem("XYZ");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.ZSHADING item labelled "Z".
     */
    private JMenuItem buildItem14811(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Z");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.ZHUE item; its label adds a parenthesised word to "Z".
     */
    private JMenuItem buildItem14812(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Z (Színárnyalat)");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.ZGREYSCALE item, another parenthesised "Z" variant.
     */
    private JMenuItem buildItem14813(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Z (Szürkekeret)");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.DEFAULT item.
     */
    private JMenuItem buildItem14814(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Alap Szín");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.NONE item, the last entry before the separator.
     */
    private JMenuItem buildItem14815(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Nincs Szín");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.BLUE item, first of the named colours.
     */
    private JMenuItem buildItem14816(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Kék");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.BLACK item.
     */
    private JMenuItem buildItem14817(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Fekete");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.CYAN item.
     */
    private JMenuItem buildItem14818(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Cián");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.GOLD item.
     */
    private JMenuItem buildItem14819(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Arany");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.GRAY item.
     */
    private JMenuItem buildItem14820(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Szürke");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.GREEN item.
     */
    private JMenuItem buildItem14821(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Zöld");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.ORANGE item.
     */
    private JMenuItem buildItem14822(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Narancssárga");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.RED item.
     */
    private JMenuItem buildItem14823(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Piros");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.YELLOW item, the last of the nine plain named colours.
     */
    private JMenuItem buildItem14824(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Sárga");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.NIAGARA_AZURE item; the six NIAGARA keys keep English labels.
     */
    private JMenuItem buildItem14825(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara Azure");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.NIAGARA_BLUEGREEN item.
     */
    private JMenuItem buildItem14826(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara BlueGreen");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.NIAGARA_BURGUNDY item.
     */
    private JMenuItem buildItem14827(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara Burgundy");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.NIAGARA_LEAFGREEN item.
     */
    private JMenuItem buildItem14828(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara LeafGreen");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.NIAGARA_NAVY item.
     */
    private JMenuItem buildItem14829(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara Navy");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Color.NIAGARA_PURPLE item, the last colour entry.
     */
    private JMenuItem buildItem14830(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara Purple");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets the transparency submenu text and adds five fixed-value items, a separator and one item
     * for the general TRANSPARENCY key. In each fixed key the digits over 100 give the label:
     * TRANSPARENCY25 becomes "0.25" and TRANSPARENCY100 becomes "1.0".
     */
    private void buildMenu2015(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Áttetszőség");

        item = buildItem14831(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14832(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14833(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14834(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14835(menu);
        if(item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem14836(menu);
        if(item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the TRANSPARENCY00 item, labelled "0.0", with a tooltip that ends in the same value.
     */
    private JMenuItem buildItem14831(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if(cmd != null) {
            item = cmd.createMenuItem("0.0");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása=0.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the TRANSPARENCY25 item; 25 over 100 gives the "0.25" label and tooltip value.
     */
    private JMenuItem buildItem14832(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if(cmd != null) {
            item = cmd.createMenuItem("0.25");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása=0.25");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the TRANSPARENCY50 item; 50 over 100 gives "0.5".
     */
    private JMenuItem buildItem14833(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if(cmd != null) {
            item = cmd.createMenuItem("0.5");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása=0.5");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the TRANSPARENCY75 item; 75 over 100 gives "0.75".
     */
    private JMenuItem buildItem14834(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if(cmd != null) {
            item = cmd.createMenuItem("0.75");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása=0.75");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the TRANSPARENCY100 item; 100 over 100 gives "1.0".
     */
    private JMenuItem buildItem14835(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if(cmd != null) {
            item = cmd.createMenuItem("1.0");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása=1.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the general Plot.Transparency.TRANSPARENCY item, whose ellipsis label sets it apart
     * from the fixed values above.
     */
    private JMenuItem buildItem14836(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Beállít...");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets the glossiness submenu text and adds five fixed-value items, a separator and the
     * general GLOSSINESS item, using the same digits-to-value naming as the transparency keys.
     */
    private void buildMenu2016(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Fényesség");

        item = buildItem14837(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14838(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14839(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14840(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14841(menu);
        if(item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem14842(menu);
        if(item != null) {
            menu.add(item);
        }

    }


	/**
	 * Builds the GLOSSINESS00 item. The helpers from here on return the new item from inside the
	 * if and otherwise return a final local that stays null, which gives the same result as the
	 * earlier helpers. This tooltip leaves out the word its siblings use before the equals sign.
	 */
	private JMenuItem buildItem14837(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("0.0");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség=0.0");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the GLOSSINESS25 item; 25 over 100 gives the "0.25" label.
	 */
	private JMenuItem buildItem14838(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("0.25");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség beállítása=0.25");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the GLOSSINESS50 item labelled "0.5".
	 */
	private JMenuItem buildItem14839(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("0.5");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség beállítása=0.5");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the GLOSSINESS75 item labelled "0.75".
	 */
	private JMenuItem buildItem14840(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("0.75");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség beállítása=0.75");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the GLOSSINESS100 item labelled "1.0".
	 */
	private JMenuItem buildItem14841(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("1.0");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség beállítása=1.0");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the general Plot.Glossiness.GLOSSINESS item with an ellipsis label, placed after the
	 * separator.
	 */
	private JMenuItem buildItem14842(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Beállít...");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség beállítása");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Sets the orientation submenu text and adds four default items and three axis items with no
	 * separator between them, then a separator and the projection item. ZERO_ROTATION gets
	 * resources in loadCommands but has no entry here.
	 */
	private void buildMenu2017(JMenu menu) {
		menu.setText("Orientáció");

		JMenuItem m = buildItem14843(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14844(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14845(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14846(menu);
		if (m != null) {
			menu.add(m);
		}

		m = buildItem14847(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14848(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14849(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14850(menu);
		if (m != null) {
			menu.add(m);
		}

	}

	/**
	 * Builds the Plot.Orient.DEFAULT_SETTINGS item; the label is slot 0 of its resources and no
	 * tooltip is set.
	 */
	private JMenuItem buildItem14843(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Alapbeállítás");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Orient.DEFAULT_ROTATION item with slot 0 of its resources as label.
	 */
	private JMenuItem buildItem14844(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Alapvető Elforgatás");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Orient.DEFAULT_TRANSLATION item with slot 0 of its resources as label.
	 */
	private JMenuItem buildItem14845(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Alap fordítás");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Orient.DEFAULT_SCALE item, the last of the default group.
	 */
	private JMenuItem buildItem14846(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Alap méret");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Orient.X_AXIS item; the axis keys have no resources in loadCommands.
	 */
	private JMenuItem buildItem14847(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("X Tengely");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Orient.Y_AXIS item.
	 */
	private JMenuItem buildItem14848(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Y Tengely");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Orient.Z_AXIS item.
	 */
	private JMenuItem buildItem14849(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Z Tengely");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Orient.PROJECTION item, alone after the separator.
	 */
	private JMenuItem buildItem14850(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Kivetítés");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Sets the lighting submenu text and adds up to six items with no separators: NONE, four
	 * numbered lights, then USER.
	 */
	private void buildMenu2018(JMenu menu) {
		menu.setText("Világítás");

		JMenuItem m = buildItem14851(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14852(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14853(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14854(menu);
		if (m != null) {
			menu.add(m);
		}

		m = buildItem14855(menu);
		if (m != null) {
			menu.add(m);
		}

		m = buildItem14856(menu);
		if (m != null) {
			menu.add(m);
		}

	}

	/**
	 * Builds the Plot.Light.NONE item with the slot 0 text of its resources and no tooltip.
	 */
	private JMenuItem buildItem14851(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Semelyik");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Light.LIGHT_1 item; the numbered helpers differ only in the digit of key and
	 * label.
	 */
	private JMenuItem buildItem14852(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Fény 1");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Light.LIGHT_2 item.
	 */
	private JMenuItem buildItem14853(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Fény 2");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Light.LIGHT_3 item.
	 */
	private JMenuItem buildItem14854(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Fény 3");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Light.LIGHT_4 item.
	 */
	private JMenuItem buildItem14855(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Fény 4");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Light.USER item, the key whose resources hold "NONE" in slot 7.
	 */
	private JMenuItem buildItem14856(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Felhasználó");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Sets the axes submenu text and adds, with separators between groups, the four 3D axis style
	 * items, the reset view item, the properties item, four second-axis items, the nested labels
	 * submenu and two gridline items. Only the 3D style keys appear here; the 2D ones get
	 * resources in loadCommands without an item.
	 */
	private void buildMenu2019(JMenu menu) {
		menu.setText("Tengelyek");

		JMenuItem m = buildItem14857(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14858(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14859(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14860(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14861(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14862(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14863(menu);
		if (m != null) {
			menu.add(m);
		}

		m = buildItem14864(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14865(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14866(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		// m is declared as JMenuItem; a JMenu fits because JMenu extends JMenuItem, and the cast
		// lets buildMenu2020 fill it. It needs no null check since it was just created.
		m = new JMenu();
		buildMenu2020((JMenu) m);
		menu.add(m);

		menu.addSeparator();

		m = buildItem14879(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14880(menu);
		if (m != null) {
			menu.add(m);
		}
	}

	/**
	 * Builds the Plot.Axes.NORMAL3D item; label and tooltip match slots 0 and 5 of its resources,
	 * the tilde removed from the label.
	 */
	private JMenuItem buildItem14857(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Normális");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Tengely stílusa Normális");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Axes.BOX3D item; its text is the same as the 2D BOX key's, since their
	 * resources differ only in slot 2.
	 */
	private JMenuItem buildItem14858(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Dobozos");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Tengely stílus Doboz");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Axes.FRAME3D item with label and tooltip from the FRAME3D resources.
	 */
	private JMenuItem buildItem14859(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Keretes");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Tengely stílus Keretes");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Axes.NONE3D item; "Egyik sem" is "E~gyik sem" with the tilde removed.
	 */
	private JMenuItem buildItem14860(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Egyik sem");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Tengely stílus egyik sem");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Axes.SET_DEFAULT_VIEW item with the English text also set in its resources.
	 */
	private JMenuItem buildItem14861(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Reset view");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Reset view");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Axes.PROPERTIES item; its label ends in an ellipsis and its key has no
	 * resources in loadCommands.
	 */
	private JMenuItem buildItem14862(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Tulajdonságok...");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Tengely tulajdonságainak módosítása");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Axes.CREATE_SECOND_AXIS item; loadCommands sets no resources under this
	 * exact key, so its text comes only from here.
	 */
	private JMenuItem buildItem14863(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Második tengely létrehozása");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Második tengely létrehozása");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Axes.REMOVE_SECOND_AXIS item, with tooltip equal to its label.
	 */
	private JMenuItem buildItem14864(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Második tengely eltávolítása");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Második tengely eltávolítása");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Axes.VIEW0 item, with tooltip equal to its label.
	 */
	private JMenuItem buildItem14865(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Első tengelyhez mozgatás");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Első tengelyhez mozgatás");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Builds the Plot.Axes.VIEW1 item, the last before the labels submenu.
	 */
	private JMenuItem buildItem14866(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Második tengelyhez mozgatás");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Második tengelyhez mozgatás");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Sets the labels submenu text and adds four groups of three items, add, edit and remove, for
	 * the horizontal, vertical, Z and secondary axes, with a separator between groups.
	 */
	private void buildMenu2020(JMenu menu) {
		menu.setText("Címkék");

		JMenuItem m = buildItem14867(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14868(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14869(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14870(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14871(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14872(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14873(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14874(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14875(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14876(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14877(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14878(menu);
		if (m != null) {
			menu.add(m);
		}
	}


	/**
	 * Builds the Plot.Axes.Labels.ADD0X item; label and tooltip equal slots 0 and 1 of its
	 * resources.
	 */
	private JMenuItem buildItem14867(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Vízszintes hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Vízszintes tengely címkéjenek hozzáadás");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.EDIT0X item from the same two slots of its resources.
	 */
	private JMenuItem buildItem14868(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Vízszintes módosítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Vízszintes tengely címkéjenek módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.REMOVE0X item, the last of the horizontal group.
	 */
	private JMenuItem buildItem14869(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Vízszintes eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Vízszintes tengely címkéjenek eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.ADD0Y item, first of the vertical group.
	 */
	private JMenuItem buildItem14870(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Függőleges hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Függőleges tengely címkéjének hozzáadás");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.EDIT0Y item.
	 */
	private JMenuItem buildItem14871(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Függőleges módosítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Függőleges tengely címkéjének módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.REMOVE0Y item.
	 */
	private JMenuItem buildItem14872(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Függőleges eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Függőleges tengely címkéjének eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.ADD0Z item; the Z label keys have no resources in loadCommands.
	 */
	private JMenuItem buildItem14873(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z Hozzáadás");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Z tengely címke hozzáadás");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.EDIT0Z item.
	 */
	private JMenuItem buildItem14874(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z módosítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Z tengely címke módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.REMOVE0Z item, last of the Z group.
	 */
	private JMenuItem buildItem14875(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Z tengely címke eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.ADD1Y item, first of the secondary group.
	 */
	private JMenuItem buildItem14876(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Másodlagos hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Másodlagos tengely címke hozzáadása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.EDIT1Y item.
	 */
	private JMenuItem buildItem14877(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Másodlagos módosítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Másodlagos tengely címke módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.Labels.REMOVE1Y item, the last entry of the labels submenu.
	 */
	private JMenuItem buildItem14878(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Másodlagos eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Másodlagos tengely címke eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.DEFAULT_GRIDLINES item, placed after the labels submenu.
	 */
	private JMenuItem buildItem14879(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kapcsoló  Rácsvonalak");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Kapcsoló Rácsvonalak");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Axes.GRIDLINE_PROPERTIES item, the last axes entry, with an ellipsis label.
	 */
	private JMenuItem buildItem14880(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rácsvonalak Beállításai...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Rácsvonalak Beállításainak Módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets the legend submenu text and adds four legend items with no separators, then the nested
	 * position submenu, which is added even if all four items were skipped.
	 */
	private void buildMenu2021(JMenu parent) {
		parent.setText("Jelmagyarázat");
		JMenuItem menuItem_14881 = buildItem14881(parent);
		if (menuItem_14881 != null) {
			parent.add(menuItem_14881);
		}
		JMenuItem menuItem_14882 = buildItem14882(parent);
		if (menuItem_14882 != null) {
			parent.add(menuItem_14882);
		}
		JMenuItem menuItem_14883 = buildItem14883(parent);
		if (menuItem_14883 != null) {
			parent.add(menuItem_14883);
		}
		JMenuItem menuItem_14884 = buildItem14884(parent);
		if (menuItem_14884 != null) {
			parent.add(menuItem_14884);
		}
		JMenu submenu2 = new JMenu();
		buildMenu2022(submenu2);
		parent.add(submenu2);
	}

	/**
	 * Builds the Plot.Legend.SHOW item; the legend items set no tooltip.
	 */
	private JMenuItem buildItem14881(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.SHOW", true);
		if (command != null) {
			menuItem = command.createMenuItem("Jelmagyarázat mutatása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Legend.EDIT item, whose label ends with an ellipsis.
	 */
	private JMenuItem buildItem14882(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.EDIT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Jelmagyarázat Módosítása...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Legend.ADD item.
	 */
	private JMenuItem buildItem14883(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.ADD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Jelmagyarázat hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Legend.REMOVE item, the last before the position submenu.
	 */
	private JMenuItem buildItem14884(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.REMOVE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Jelmagyarázat Eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets the position submenu text and adds top, bottom, left and right items, in that order.
	 */
	private void buildMenu2022(JMenu parent) {
		parent.setText("Pozíció");
		JMenuItem menuItem_14885 = buildItem14885(parent);
		if (menuItem_14885 != null) {
			parent.add(menuItem_14885);
		}
		JMenuItem menuItem_14886 = buildItem14886(parent);
		if (menuItem_14886 != null) {
			parent.add(menuItem_14886);
		}
		JMenuItem menuItem_14887 = buildItem14887(parent);
		if (menuItem_14887 != null) {
			parent.add(menuItem_14887);
		}
		JMenuItem menuItem_14888 = buildItem14888(parent);
		if (menuItem_14888 != null) {
			parent.add(menuItem_14888);
		}
	}

	/**
	 * Builds the item for Plot.Legend.LegendPosition._TOP with the same text as label and tooltip;
	 * loadCommands sets resources only under Plot.LegendPosition keys, so this text comes from
	 * here.
	 */
	private JMenuItem buildItem14885(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (command != null) {
			menuItem = command.createMenuItem("Teteje");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Teteje");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the bottom position item, tooltip equal to label.
	 */
	private JMenuItem buildItem14886(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (command != null) {
			menuItem = command.createMenuItem("Alul");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Alul");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the left position item, tooltip equal to label.
	 */
	private JMenuItem buildItem14887(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Bal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Bal");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the right position item, the last entry of the position submenu.
	 */
	private JMenuItem buildItem14888(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Jobb");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Jobb");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets the title submenu text and adds the three title items, a separator, then the three
	 * caption items.
	 */
	private void buildMenu2023(JMenu parent) {
		parent.setText("Cím");
		JMenuItem menuItem_14889 = buildItem14889(parent);
		if (menuItem_14889 != null) {
			parent.add(menuItem_14889);
		}
		JMenuItem menuItem_14890 = buildItem14890(parent);
		if (menuItem_14890 != null) {
			parent.add(menuItem_14890);
		}
		JMenuItem menuItem_14891 = buildItem14891(parent);
		if (menuItem_14891 != null) {
			parent.add(menuItem_14891);
		}
		parent.addSeparator();
		JMenuItem menuItem_14892 = buildItem14892(parent);
		if (menuItem_14892 != null) {
			parent.add(menuItem_14892);
		}
		JMenuItem menuItem_14893 = buildItem14893(parent);
		if (menuItem_14893 != null) {
			parent.add(menuItem_14893);
		}
		JMenuItem menuItem_14894 = buildItem14894(parent);
		if (menuItem_14894 != null) {
			parent.add(menuItem_14894);
		}
	}

	/**
	 * Builds the Plot.Title.ADDTITLE item; label and tooltip are the text loadCommands puts in
	 * slots 0, 1 and 5.
	 */
	private JMenuItem buildItem14889(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cím hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Cím hozzáadása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Title.EDITTITLE item from the same shared text.
	 */
	private JMenuItem buildItem14890(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cím szerkesztése");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Cím szerkesztése");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Title.REMOVETITLE item, last before the separator.
	 */
	private JMenuItem buildItem14891(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cím Eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Cím Eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Title.ADDCAPTION item, first after the separator.
	 */
	private JMenuItem buildItem14892(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felirat Hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Felirat Hozzáadása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Title.EDITCAPTION item.
	 */
	private JMenuItem buildItem14893(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felirat Módosítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Felirat Módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Plot.Title.REMOVECAPTION item, the last title entry.
	 */
	private JMenuItem buildItem14894(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felirat eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Felirat eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the top-level Plot.SCALING item; loadCommands configures Plot.Scaling.CONSTRAINED and
	 * UNCONSTRAINED, not this key, so the label and tooltip here are its only text in this file.
	 */
	private JMenuItem buildItem14895(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.SCALING", true);
		if (command != null) {
			menuItem = command.createMenuItem("Arányosítás kényszerített");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Váltás Arányosítás Kényszerítve");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets the transform submenu text and adds six items: point probe, rotate, translate, zoom in,
	 * zoom out and click-and-drag. MODE_SCALE gets resources in loadCommands but no item here.
	 */
	private void buildMenu2024(JMenu parent) {
		parent.setText("Manipulátor");
		JMenuItem menuItem_14896 = buildItem14896(parent);
		if (menuItem_14896 != null) {
			parent.add(menuItem_14896);
		}
		JMenuItem menuItem_14897 = buildItem14897(parent);
		if (menuItem_14897 != null) {
			parent.add(menuItem_14897);
		}
		JMenuItem menuItem_14898 = buildItem14898(parent);
		if (menuItem_14898 != null) {
			parent.add(menuItem_14898);
		}
		JMenuItem menuItem_14899 = buildItem14899(parent);
		if (menuItem_14899 != null) {
			parent.add(menuItem_14899);
		}
		JMenuItem menuItem_14900 = buildItem14900(parent);
		if (menuItem_14900 != null) {
			parent.add(menuItem_14900);
		}
		JMenuItem menuItem_14901 = buildItem14901(parent);
		if (menuItem_14901 != null) {
			parent.add(menuItem_14901);
		}
	}

	/**
	 * Builds the Plot.Transform.MODE_PPROBE item, label equal to slot 0 of its resources without
	 * the tilde.
	 */
	private JMenuItem buildItem14896(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Pont Vizsgálat");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Pont Vizsgálat");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}


    private JMenuItem buildItem14897(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Elforgat\u00e1s");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Az \u00e1br\u00e1zol\u00e1s elforgat\u00e1sa");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Transform.MODE_TRANSLATE item; "Pan" is "P~an" with the tilde removed.
     */
    private JMenuItem buildItem14898(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Pan");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Tengelyek \u00e1br\u00e1zol\u00e1s\u00e1nak leford\u00edt\u00e1sa");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Transform.MODE_SCALE_ZOOM_IN item with English label and tooltip.
     */
    private JMenuItem buildItem14899(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom in");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom in");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Transform.MODE_SCALE_ZOOM_OUT item with English label and tooltip.
     */
    private JMenuItem buildItem14900(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom out");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom out");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Transform.MODE_CLICK_AND_DRAG item, the last transform entry; its tooltip
     * repeats slot 1 of its resources.
     */
    private JMenuItem buildItem14901(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kattint\u00e1s \u00e9s H\u00faz\u00e1s");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Kattint\u00e1s \u00e9s H\u00faz\u00e1s k\u00f3d v\u00e9grehajt\u00e1sa");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets the probe submenu text and adds NONE, CURSOR, NEARLINE and NEARDATUM in that order,
     * which differs from the order loadCommands uses.
     */
    private void buildMenu2025(JMenu menu) {
        menu.setText("Vizsg\u00e1lat Inform\u00e1ci\u00f3");
        JMenuItem menuItem = null;
        menuItem = buildItem14902(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14903(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14904(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14905(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the Plot.Probe.PROBE_NONE item, whose tooltip is slot 1 of its resources.
     */
    private JMenuItem buildItem14902(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Semelyik");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("V\u00e1laszt\u00e1s eszk\u00f6z");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Probe.PROBE_CURSOR item with the longer slot 1 text as tooltip.
     */
    private JMenuItem buildItem14903(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kurzor poz\u00edci\u00f3ja");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Kurzor poz\u00edci\u00f3ja az \u00e1br\u00e1zol\u00e1si koordin\u00e1t\u00e1kban");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Probe.PROBE_NEARLINE item, label and tooltip both the same text.
     */
    private JMenuItem buildItem14904(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("A legk\u00f6zelebbi pont a vonalon");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("A legk\u00f6zelebbi pont a vonalon");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Probe.PROBE_NEARDATUM item, the last probe entry.
     */
    private JMenuItem buildItem14905(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem("Legk\u00f6zelebbi d\u00e1tum");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Az \u00e1br\u00e1zol\u00e1si stukt\u00far\u00e1ban az legk\u00f6zelebb defini\u00e1lt pont");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets the animation submenu text and adds five groups split by separators: play and stop,
     * next frame, direction items, cycle items, then speed items. NEXTFRAME is the only frame key
     * from loadCommands that gets an item here.
     */
    private void buildMenu2026(JMenu menu) {
        menu.setText("Anim\u00e1ci\u00f3");
        JMenuItem menuItem = null;
        menuItem = buildItem14906(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14907(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem14908(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem14909(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14910(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14911(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem14912(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14913(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem14914(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14915(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the Plot.Animation.PLAY item; this key has no resources in loadCommands.
     */
    private JMenuItem buildItem14906(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Lej\u00e1tsz\u00e1s");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 lej\u00e1tsz\u00e1sa Start/Folytat");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Animation.STOP item, paired with PLAY before the first separator.
     */
    private JMenuItem buildItem14907(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Stop");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 stop/le\u00e1ll\u00edt\u00e1s");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Animation.NEXTFRAME item; label and tooltip equal slots 0 and 1 of its
     * resources.
     */
    private JMenuItem buildItem14908(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            menuItem = command.createMenuItem("K\u00f6vetkez\u0151 Keret");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("K\u00f6vetkez\u0151 Keret");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Animation.FORWARD item, first of the direction group.
     */
    private JMenuItem buildItem14909(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Tov\u00e1bb");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 lej\u00e1tsz\u00e1sa el\u0151re");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Animation.BACKWARD item.
     */
    private JMenuItem buildItem14910(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Visszafele");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 lej\u00e1tsz\u00e1sa visszafele");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Animation.OSCILLATE item, last of the direction group.
     */
    private JMenuItem buildItem14911(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Oszcill\u00e1l");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 lej\u00e1tsz\u00e1sa mindk\u00e9t ir\u00e1nyba");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Animation.SINGLE item, first of the cycle group.
     */
    private JMenuItem buildItem14912(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Egyetlen");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Egy ciklus");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Animation.CONTINUOUS item.
     */
    private JMenuItem buildItem14913(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Folytonos");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Folytonos Ciklus");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Animation.FASTER item, first of the speed group.
     */
    private JMenuItem buildItem14914(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            menuItem = command.createMenuItem("FPS N\u00f6vel\u00e9se");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 felgyors\u00edt\u00e1sa");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Animation.SLOWER item, the last animation entry.
     */
    private JMenuItem buildItem14915(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            menuItem = command.createMenuItem("FPS Cs\u00f6kkent\u00e9se");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Animc\u00e1i\u00f3 Lass\u00edt\u00e1sa");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets the export submenu text and adds six Plot2D.Export items followed by five Plot3D.Export
     * items, with no separator between the two groups; any key without a proxy is left out.
     */
    private void buildMenu2027(JMenu menu) {
        menu.setText("Export\u00e1l\u00e1s");
        JMenuItem menuItem = null;
        menuItem = buildItem14916(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14917(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14918(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14919(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14920(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14921(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14922(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14923(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14924(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14925(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14926(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14927(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the Plot2D.Export.BMP item, with no tooltip.
     */
    private JMenuItem buildItem14916(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Bit -t\u00e9rk\u00e9p");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot2D.Export.PNG item; the tooltip spells out the format name in English.
     */
    private JMenuItem buildItem14917(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Portable Network Graphics");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot2D.Export.GIF item, with a tooltip in Hungarian.
     */
    private JMenuItem buildItem14918(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Grafikus \u00c1tv\u00e1lt\u00e1s\u00ed Form\u00e1tum");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot2D.Export.JPEG item, with no tooltip.
     */
    private JMenuItem buildItem14919(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            menuItem = command.createMenuItem("JPEG form\u00e1tum");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot2D.Export.EPS item, with no tooltip.
     */
    private JMenuItem buildItem14920(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Betokosodott Ut\u00f3szrkiptek");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot2D.Export.PDF item, with the English format name as tooltip.
     */
    private JMenuItem buildItem14921(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Portable Document Format");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot2D.Export.WMF item, the last 2D format, with tooltip equal to label.
     */
    private JMenuItem buildItem14922(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Windows Metafile");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Windows Metafile");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot3D.Export.X3D item, first of the 3D formats, with an English tooltip.
     */
    private JMenuItem buildItem14923(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kitejeszthet\u0151 3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Extensible 3D");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot3D.Export.X3DG item, with no tooltip.
     */
    private JMenuItem buildItem14924(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3D Geometria");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot3D.Export.COLLADA item, with no tooltip.
     */
    private JMenuItem buildItem14925(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot3D.Export.POV item, with no tooltip.
     */
    private JMenuItem buildItem14926(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            menuItem = command.createMenuItem("L\u00e1tv\u00e1ny \u00e1ll\u00f3k\u00e9pess\u00e9ge");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot3D.Export.DXF item, the last entry of the whole menu, with the English format
     * name as tooltip.
     */
    private JMenuItem buildItem14927(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Rajzol\u00f3 V\u00e1lt\u00e1si Form\u00e1tum");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Drawing Exchange Format");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
