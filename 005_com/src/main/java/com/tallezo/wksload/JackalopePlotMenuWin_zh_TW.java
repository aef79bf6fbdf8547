/*
 * Supplies one localized plot menu. loadCommands attaches labels and other resource strings to the
 * plot commands, and buildMenu assembles the Swing menu tree that invokes them. loadCommands
 * registers a PlotCommand proxy, then for each name in a fixed list looks the command up, falls
 * back to WmiCommand.getCommandProxy, and sets a thirteen-entry resource array on it. buildMenu
 * passes the root JMenu down a chain of private buildMenuNNNN methods. Each of these sets a
 * caption, then appends separators, submenus and the JMenuItems returned by buildItemNNNNN
 * helpers. The two phases share no fields and meet only through the command objects that
 * WmiCommand returns by name.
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

// Builds the plot menu commands and sets their resources.
public class JackalopePlotMenuWin_zh_TW implements WmiMenuBuilder {
    /**
     * Walks a fixed list of command names in source order. For each name it takes the command from
     * oldRegistry if it is there, otherwise from WmiCommand.getCommandProxy, and writes a new
     * resource array onto it. registerCommand is called only in the oldRegistry case. A name that
     * yields null from both lookups is skipped with no message. The method returns true on every
     * path that reaches its end, so nothing here tells the caller that a command was missing.
     */
    @Override
    public boolean loadCommands() {
        // The progress text is sent once, before auto-registration is switched off and before any
        // command is created or looked up.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_zh_TW.java");

        // Declared as Object because it holds first a new WmiCommandProxy and then each lookup
        // result. Every use casts it to WmiCommand, so a value of any other type would raise
        // ClassCastException at the cast, not at the assignment.
        Object command = null;
        // Created empty in this method. Every block below reads it first, and only a value found
        // in it leads to a second registerCommand call for that block's command.
        HashMap oldRegistry = new HashMap();

        // Auto-registration stays off from here until the call just before return, so the only
        // registrations in between are the explicit registerCommand calls. There is no
        // try/finally, so the switch is turned back on only when control reaches the end of the
        // method.
        WmiCommand.setAutoRegister(false);

        // The proxy receives its command class and its resource location only as dotted name
        // strings. The remaining positional arguments are passed in as they stand, and this file
        // never reads them back.
        command =
            new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
                "", "default", 0, false, false, 1, 0,
                "com.tallezo.mathdoc.controller.plot.resources.Plot", null,
                true);
        ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
        // This is the one registerCommand call in the method that does not depend on the convert
        // flag.
        WmiCommand.registerCommand((WmiCommand)command);




        // Each block opens by assuming that the command came from oldRegistry and so must be
        // registered again. The fallback branch below clears the flag. Because the flag is set
        // back to true at the start of every block, no block inherits the outcome of the block
        // before it.
        boolean convert =
            true;
        

        // Casting null to WmiCommand is legal in Java, so a missing key leaves command null and
        // control moves on to the fallback lookup.
        command = ((WmiCommand)oldRegistry.get("Plot.Axes.NORMAL"));
        if (command == null) {
            convert = false;

            // Fallback lookup by the same dotted name. convert is already false here, so a command
            // found this way gets its resources but no registerCommand call.
            command =
                WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // A name unknown to both lookups leaves command null, and the block is skipped with no
        // resources, no registration and no error. For this 2D axes entry the array holds a label
        // with the marker (~N) at index 0, the same text at indexes 1 and 5, the identifier
        // p2axnorm at index 2, WRITE at index 7 and default at index 9.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e00\u822c\u5ea7\u6a19\u8ef8 (~N)", "\u4e00\u822c\u5ea7\u6a19\u8ef8", "p2axnorm", null, null, "\u4e00\u822c\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            // True only when the command came out of oldRegistry. A command obtained from
            // getCommandProxy is not passed to registerCommand here.
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.BOX follows the NORMAL layout: marker (~B) in the index 0 label, identical
        // texts at indexes 1 and 5, p2axbox at index 2 and WRITE at index 7. Its texts and marker
        // match Plot.Axes.BOX3D further down, which differs only in its index 2 identifier.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.BOX"));
        if (command == null) {
            convert = false;

            // Same fallback as in the first block. Every block from here to the end repeats this
            // lookup order unchanged, so a change to the lookup policy has to be made in each
            // block.
            command =
                WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7bb1\u578b\u5ea7\u6a19\u8ef8 (~B)", "\u7bb1\u578b\u5ea7\u6a19\u8ef8", "p2axbox", null, null, "\u7bb1\u578b\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.FRAME uses marker (~F) and identifier p2axfrme. The FRAME3D block later
        // repeats the same text with p3axfrme, so a label change here has to be copied there to
        // keep the 2D and 3D variants alike.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.FRAME"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6846\u578b\u5ea7\u6a19\u8ef8 (~F)", "\u6846\u578b\u5ea7\u6a19\u8ef8", "p2axfrme", null, null, "\u6846\u578b\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.NONE carries marker (~O) and identifier p2axnone. buildMenu in this file
        // requests none of the four axes names that use p2 identifiers; it builds its axes items
        // from the 3D names only.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.NONE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7121\u5ea7\u6a19\u8ef8 (~O)", "\u7121\u5ea7\u6a19\u8ef8", "p2axnone", null, null, "\u7121\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The 3D axes blocks reuse the 2D labels word for word. For Plot.Axes.BOX3D the only
        // difference from BOX is p3axbox at index 2. buildItem12426 builds a menu item from this
        // name with mnemonic B, which matches the (~B) marker here.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.BOX3D"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7bb1\u578b\u5ea7\u6a19\u8ef8 (~B)", "\u7bb1\u578b\u5ea7\u6a19\u8ef8", "p3axbox", null, null, "\u7bb1\u578b\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.FRAME3D. buildItem12427 builds its menu item with mnemonic F, the same letter
        // as the (~F) marker in this label.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.FRAME3D"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6846\u578b\u5ea7\u6a19\u8ef8 (~F)", "\u6846\u578b\u5ea7\u6a19\u8ef8", "p3axfrme", null, null, "\u6846\u578b\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.NONE3D, used by buildItem12428 with mnemonic O. As in every block, a null from
        // both lookups skips the resource update.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.NONE3D"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7121\u5ea7\u6a19\u8ef8 (~O)", "\u7121\u5ea7\u6a19\u8ef8", "p3axnone", null, null, "\u7121\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.NORMAL3D comes after NONE3D here, yet buildItem12425 places it first in the
        // axes submenu. Menu order is fixed only by the call order in buildMenu1715, not by the
        // order of these blocks.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.NORMAL3D"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e00\u822c\u5ea7\u6a19\u8ef8 (~N)", "\u4e00\u822c\u5ea7\u6a19\u8ef8", "p3axnorm", null, null, "\u4e00\u822c\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.MODE receives an array that is null everywhere except default at index 9, the
        // same shape as the PlotCommand proxy array. No menu item in this file is built from this
        // name.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.MODE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The style blocks start here. Plot.Style.PATCH has no marker in its index 0 label, and
        // indexes 1 and 5 hold the same longer text; index 2 holds p2patch. buildItem12344 uses
        // the index 0 text as the label and the longer text as the tooltip, and sets no mnemonic.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.PATCH"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62", "\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b", "p2patch", null, null, "\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Style.PATCHNOGRID pairs identifier p2ptchng with a short label and a longer text at
        // indexes 1 and 5. Its menu item from buildItem12345 also has no mnemonic, in line with
        // the missing marker.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.PATCHNOGRID"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u591a\u908a\u5f62", "\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b", "p2ptchng", null, null, "\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Style.SURFACE uses a p3 identifier (p3patch) where PATCH uses p2patch.
        // buildMenu1706 lists both names, with the patch pair first.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.SURFACE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u542b\u7dda\u689d\u7684\u8868\u9762", "\u542b\u7dda\u689d\u7684\u8868\u9762\u7e6a\u5716\u985e\u578b", "p3patch", null, null, "\u542b\u7dda\u689d\u7684\u8868\u9762\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Style.SURFACENOGRID with identifier p3ptchng. Like the other polygon and surface
        // styles, its index 0 label has no marker.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.SURFACENOGRID"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u8868\u9762", "\u8868\u9762\u7e6a\u5716\u985e\u578b", "p3ptchng", null, null, "\u8868\u9762\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Style.SURFACECONTOUR with identifier p3ptcont. buildMenu1706 also lists
        // Plot.Style.CONTOUR, Plot.Style.HIDDEN and Plot.Style._POINTLINE, and none of these gets
        // a block in this method.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.SURFACECONTOUR"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762", "\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762\u7e6a\u5716\u985e\u578b", "p3ptcont", null, null, "\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Style.LINE is the first style whose index 0 label has a marker, (~L).
        // buildItem12346 passes the same label with (L) and sets mnemonic L.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.LINE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7dda\u689d (~L)", "\u7dda\u689d\u7e6a\u5716\u985e\u578b", "p2line", null, null, "\u7dda\u689d\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Style.POINT with marker (~O) and identifier p2point. Plot.Linestyle.DOT below also
        // uses (~O), while Plot.Symbol.POINT uses (~P), so the letter is chosen per command, not
        // per text.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.POINT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede (~O)", "\u9ede\u7e6a\u5716\u985e\u578b", "p2point", null, null, "\u9ede\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The grid style blocks leave indexes 1 and 2 null and set only the index 0 label, the
        // index 5 text, WRITE at index 7 and default at index 9. Plot.Gridstyle.RECTANGULAR
        // carries marker (~R), which matches mnemonic R in buildItem12375.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Gridstyle.RECTANGULAR"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b9\u5f62 (~R)", null, null, null, null, "\u65b9\u683c\u7dda\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Gridstyle.TRIANGULAR has the same index layout as RECTANGULAR. Its marker (~T)
        // matches mnemonic T in buildItem12376.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Gridstyle.TRIANGULAR"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e09\u89d2\u5f62 (~T)", null, null, null, null, "\u4e09\u89d2\u5f62\u683c\u7dda\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The line style blocks use the grid style layout: a label with a marker at index 0, a
        // description at index 5, and nothing at indexes 1 and 2. Plot.Linestyle.SOLID uses (~S),
        // the mnemonic of buildItem12366.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Linestyle.SOLID"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u5be6\u7dda (~S)", null, null, null, null, "\u5be6\u7dda\u7dda\u689d\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Linestyle.DASH, marker (~A), which matches mnemonic A in buildItem12368.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Linestyle.DASH"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u865b\u7dda (~A)", null, null, null, null, "\u865b\u7dda\u7dda\u689d\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Linestyle.DOT, marker (~O), which matches buildItem12367. The menu lists DOT before
        // DASH, though the blocks here handle DASH first.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Linestyle.DOT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede (~O)", null, null, null, null, "\u9ede\u7dda\u689d\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Linestyle.DASHDOT, marker (~H), which matches buildItem12369. The _LONGDASH,
        // _SPACEDASH and _SPACEDOT styles that buildMenu1708 lists get no block here.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Linestyle.DASHDOT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede+\u865b\u7dda (~H)", null, null, null, null, "\u9ede+\u865b\u7dda\u7dda\u689d\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Linestyle.DEFAULT, marker (~D), which matches mnemonic D in buildItem12373.
        // buildMenu1708 places that item between two separators.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Linestyle.DEFAULT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d (~D)", null, null, null, null, "\u9810\u8a2d\u7dda\u689d\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Symbol blocks use the line style layout. Plot.Symbol.BOX carries (~B), and
        // buildItem12356 sets mnemonic B. Only six symbol names get resources in this method,
        // while buildMenu1707 lists twelve items.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.BOX"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b9\u683c (~B)", null, null, null, null, "\u65b9\u683c\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Symbol.CIRCLE, marker (~C), which matches mnemonic C in buildItem12358.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.CIRCLE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u5713 (~C)", null, null, null, null, "\u5713\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Symbol.CROSS, marker (~R), which matches mnemonic R in buildItem12360.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.CROSS"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u5341\u5b57 (~R)", null, null, null, null, "\u5341\u5b57\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Symbol.DIAMOND, marker (~M), which matches mnemonic M in buildItem12361.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.DIAMOND"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u83f1\u5f62 (~M)", null, null, null, null, "\u83f1\u5f62\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Symbol.POINT, marker (~P), which matches mnemonic P in buildItem12363. It is a
        // separate command from Plot.Style.POINT above, which uses (~O).
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.POINT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede (~P)", null, null, null, null, "\u9ede\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Symbol.DEFAULT, marker (~F), which matches mnemonic F in buildItem12364. The line
        // style default above uses D instead.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.DEFAULT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d (~F)", null, null, null, null, "\u9810\u8a2d\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Among the blocks that set a label, the two scaling blocks are the only ones that leave
        // index 7 null. Plot.Scaling.CONSTRAINED carries marker (~C). The menu builds a single
        // toggle from Plot.SCALING and does not request either scaling name.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Scaling.CONSTRAINED"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9650\u5236 (~C)", null, null, null, null, "\u9650\u5236\u7e2e\u653e", null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Scaling.UNCONSTRAINED has the same layout as CONSTRAINED, with marker (~U).
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Scaling.UNCONSTRAINED"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e0d\u9650\u5236 (~U)", null, null, null, null, "\u4e0d\u9650\u5236\u7e2e\u653e", null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The animation frame blocks set identical texts at indexes 0 and 1, an identifier at
        // index 2, nothing at index 5 and READ at index 7. Plot.Animation.FIRSTFRAME uses
        // animforw, and no menu item here is built from it.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Animation.FIRSTFRAME"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7b2c\u4e00\u5e45", "\u7b2c\u4e00\u5e45", "animforw", null, null, null, null, "READ", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Animation.LASTFRAME uses identifier animback with READ at index 7. Like FIRSTFRAME,
        // it has no matching buildItem in this file.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Animation.LASTFRAME"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6700\u5f8c\u4e00\u5e45", "\u6700\u5f8c\u4e00\u5e45", "animback", null, null, null, null, "READ", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Animation.NEXTFRAME uses identifier animnext. buildItem12476 builds its menu entry
        // with the same text as index 0 and sets no mnemonic, since the label has no marker.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Animation.NEXTFRAME"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e0b\u4e00\u5e45", "\u4e0b\u4e00\u5e45", "animnext", null, null, null, null, "READ", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Animation.PREVFRAME uses identifier animprev with READ at index 7. The animation
        // submenu built by buildMenu1722 does not include it.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Animation.PREVFRAME"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e0a\u4e00\u5e45", "\u4e0a\u4e00\u5e45", "animprev", null, null, null, null, "READ", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Animation.FRAMERATE differs from the other animation blocks. Its index 0 label
        // carries (~F), its index 1 text differs from index 0, and index 7 is WRITE, not READ.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Animation.FRAMERATE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6539\u8b8a\u64ad\u653e\u901f\u5ea6 (~F)", "\u6307\u5b9a\u52d5\u756b\u64ad\u653e\u901f\u5ea6", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The title and caption blocks set the same text at indexes 0, 1 and 5, leave index 2 null
        // and set WRITE at index 7. Plot.Title.ADDTITLE is used by buildItem12457, which passes
        // that text as both label and tooltip.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.ADDTITLE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b0\u589e\u6a19\u984c", "\u65b0\u589e\u6a19\u984c", null, null, null, "\u65b0\u589e\u6a19\u984c", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Title.EDITTITLE has the ADDTITLE layout and is used by buildItem12458.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.EDITTITLE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7de8\u8f2f\u6a19\u984c", "\u7de8\u8f2f\u6a19\u984c", null, null, null, "\u7de8\u8f2f\u6a19\u984c", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Title.REMOVETITLE, used by buildItem12459, the last item before the separator in
        // the title submenu.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.REMOVETITLE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u79fb\u9664\u6a19\u984c", "\u79fb\u9664\u6a19\u984c", null, null, null, "\u79fb\u9664\u6a19\u984c", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Title.ADDCAPTION, used by buildItem12460, the first item after the separator in
        // buildMenu1719.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.ADDCAPTION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b0\u589e\u8aaa\u660e", "\u65b0\u589e\u8aaa\u660e", null, null, null, "\u65b0\u589e\u8aaa\u660e", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Title.EDITCAPTION, used by buildItem12461.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.EDITCAPTION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7de8\u8f2f\u8aaa\u660e", "\u7de8\u8f2f\u8aaa\u660e", null, null, null, "\u7de8\u8f2f\u8aaa\u660e", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Title.REMOVECAPTION, used by buildItem12462, the last item of the title submenu.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.REMOVECAPTION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u79fb\u9664\u8aaa\u660e", "\u79fb\u9664\u8aaa\u660e", null, null, null, "\u79fb\u9664\u8aaa\u660e", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The four legend position blocks and the view blocks after them set only default at index
        // 9 and carry no label, description or identifier. Any text for these commands therefore
        // has to come from somewhere other than this method.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.LegendPosition._TOP"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.LegendPosition._BOTTOM, with the same all-null layout as _TOP.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.LegendPosition._BOTTOM"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.LegendPosition._LEFT, with the same layout.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.LegendPosition._LEFT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.LegendPosition._RIGHT, the last of the four position entries.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.LegendPosition._RIGHT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.View.VIEW0. Index 0 is null, so this method supplies no label for the command.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.View.VIEW0"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.View.VIEW1, with the same null-only array as VIEW0.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.View.VIEW1"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.View.REMOVE_SECOND_AXIS, again null everywhere except index 9.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.View.REMOVE_SECOND_AXIS"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.View.CREATE_SECOND_AXIS follows REMOVE here, while the axes submenu lists create
        // before remove. The order of these blocks has no effect on the menus.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.View.CREATE_SECOND_AXIS"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The light blocks set a label at index 0 and a description at index 5, with WRITE at
        // index 7. Plot.Light.NONE is built into the lighting submenu by buildItem12419, which
        // sets no mnemonic because the label has no marker.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.NONE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7121", null, null, null, null, "\u95dc\u9589\u4eae\u5ea6", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Light.LIGHT_1 uses the same text at indexes 0 and 5. The numbered entries 1 to 4
        // differ only in the digit at the end of that text.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.LIGHT_1"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4eae\u5ea6 1", null, null, null, null, "\u4eae\u5ea6 1", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Light.LIGHT_2, used by buildItem12421.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.LIGHT_2"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4eae\u5ea6 2", null, null, null, null, "\u4eae\u5ea6 2", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Light.LIGHT_3, used by buildItem12422.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.LIGHT_3"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4eae\u5ea6 3", null, null, null, null, "\u4eae\u5ea6 3", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Light.LIGHT_4, used by buildItem12423.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.LIGHT_4"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4eae\u5ea6 4", null, null, null, null, "\u4eae\u5ea6 4", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Light.USER is the only block with NONE at index 7, and it leaves index 5 null. It
        // is the last entry of the lighting submenu, built by buildItem12424.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.USER"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4f7f\u7528\u8005\u81ea\u8a02", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The orientation blocks set a label at index 0 and a text at index 5, with WRITE at index
        // 7. Plot.Orient.DEFAULT_SETTINGS is used by buildItem12411, whose label text matches
        // index 0 here.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Orient.DEFAULT_SETTINGS"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d\u503c", null, null, null, null, "\u9810\u8a2d\u65b9\u4f4d", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Orient.DEFAULT_ROTATION uses the same text at indexes 0 and 5 and is used by
        // buildItem12412.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Orient.DEFAULT_ROTATION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d\u65cb\u8f49\u91cf", null, null, null, null, "\u9810\u8a2d\u65cb\u8f49\u91cf", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Orient.DEFAULT_TRANSLATION, used by buildItem12413.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Orient.DEFAULT_TRANSLATION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d\u5e73\u79fb\u91cf", null, null, null, null, "\u9810\u8a2d\u5e73\u79fb\u91cf", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Orient.DEFAULT_SCALE, used by buildItem12414, the last of the four default items.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Orient.DEFAULT_SCALE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d\u5c3a\u5bf8", null, null, null, null, "\u9810\u8a2d\u5c3a\u5bf8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Orient.ZERO_ROTATION gets only default at index 9 and no menu item here. The X, Y
        // and Z axis and projection items in buildMenu1713 get no block in this method.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Orient.ZERO_ROTATION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Axis label blocks: a short label at index 0, a longer description at index 1, a text at
        // index 5 shared by the ADD entries, and WRITE at index 7. Plot.Axes.Labels.ADD0X is used
        // by buildItem12435, which passes the index 1 text as its tooltip.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.ADD0X"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b0\u589e\u6c34\u5e73\u6a19\u7c64", "\u65b0\u589e\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u65b0\u589e\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.Labels.EDIT0X. Its index 5 text is shared with the other EDIT label entries.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.EDIT0X"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7de8\u8f2f\u6c34\u5e73\u6a19\u7c64", "\u7de8\u8f2f\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u7de8\u8f2f\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.Labels.REMOVE0X. Its index 5 text is shared with the other REMOVE label
        // entries.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.REMOVE0X"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u79fb\u9664\u6c34\u5e73\u6a19\u7c64", "\u79fb\u9664\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u79fb\u9664\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.Labels.ADD0Y, used by buildItem12438, the first item of the second group in
        // the labels submenu.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.ADD0Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b0\u589e\u5782\u76f4\u6a19\u7c64", "\u65b0\u589e\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u65b0\u589e\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.Labels.EDIT0Y, used by buildItem12439.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.EDIT0Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7de8\u8f2f\u5782\u76f4\u6a19\u7c64", "\u7de8\u8f2f\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u7de8\u8f2f\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.Labels.REMOVE0Y, used by buildItem12440.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.REMOVE0Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u79fb\u9664\u5782\u76f4\u6a19\u7c64", "\u79fb\u9664\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u79fb\u9664\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.Labels.ADD1Y, used by buildItem12444. The Z-axis label names ADD0Z, EDIT0Z and
        // REMOVE0Z get no block here.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.ADD1Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b0\u589e\u7b2c\u4e8c\u5ea7\u6a19", "\u65b0\u589e\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u65b0\u589e\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.Labels.EDIT1Y, used by buildItem12445.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.EDIT1Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7de8\u8f2f\u7b2c\u4e8c\u5ea7\u6a19", "\u7de8\u8f2f\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u7de8\u8f2f\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.Labels.REMOVE1Y, used by buildItem12446, the last label entry.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.REMOVE1Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u79fb\u9664\u7b2c\u4e8c\u5ea7\u6a19", "\u79fb\u9664\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u79fb\u9664\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The transform mode blocks set a label at index 0, a text at index 1 and an identifier at
        // index 2, leave index 5 null and set WRITE at index 7. Plot.Transform.MODE_PPROBE uses
        // (~P) and pprobe, which matches mnemonic P in buildItem12464.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_PPROBE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede\u63a2\u6e2c (~P)", "\u9ede\u63a2\u6e2c", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Transform.MODE_ROTATE uses marker (~R) and identifier rotate, which matches
        // buildItem12465.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_ROTATE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65cb\u8f49 (~R)", "\u65cb\u8f49\u5716\u9762", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Transform.MODE_TRANSLATE uses marker (~A) and identifier translate, which matches
        // buildItem12466.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_TRANSLATE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u5e73\u79fb (~A)", "\u5e73\u79fb", "translate", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Transform.MODE_SCALE uses scale_plus, the same identifier as MODE_SCALE_ZOOM_IN
        // below. buildMenu1720 has no item for MODE_SCALE itself.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_SCALE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7e2e\u653e (~S)", "\u7e2e\u653e\u5716\u9762", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Transform.MODE_SCALE_ZOOM_IN has no marker, and its index 0 and index 1 texts are
        // the same, so buildItem12467 sets no mnemonic.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_SCALE_ZOOM_IN"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u653e\u5927", "\u653e\u5927", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Transform.MODE_SCALE_ZOOM_OUT uses identifier scale_minus, with the ZOOM_IN layout.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_SCALE_ZOOM_OUT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7e2e\u5c0f", "\u7e2e\u5c0f", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Transform.MODE_CLICK_AND_DRAG uses marker (~C) and identifier clickonplot, which
        // matches buildItem12469.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_CLICK_AND_DRAG"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede\u9078\u53ca\u62d6\u62c9 (~C)", "\u57f7\u884c\u9ede\u64ca\u4e26\u62d6\u62c9\u7a0b\u5f0f\u78bc", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // The probe blocks follow the transform layout. Plot.Probe.PROBE_NONE uses identifier
        // FreeCursor, and buildItem12470 passes its index 1 text as the tooltip.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Probe.PROBE_NONE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7121", "\u9078\u64c7\u5de5\u5177", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Probe.PROBE_CURSOR, identifier ExtendedFreeCursor.
        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Probe.PROBE_CURSOR"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6e38\u6a19\u4f4d\u7f6e", "\u6e38\u6a19\u65bc\u7e6a\u5716\u5ea7\u6a19\u4e2d\u7684\u4f4d\u7f6e", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Probe.PROBE_NEARDATUM, identifier ExtendedSnapDataCursor. The probe submenu lists
        // it after NEARLINE, though this block comes first.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Probe.PROBE_NEARDATUM"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6700\u8fd1\u7684\u6578\u64da", "\u5b9a\u7fa9\u5728\u5716\u5f62\u7d50\u69cb\u4e2d\u6700\u8fd1\u7684\u9ede", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Probe.PROBE_NEARLINE, identifier ExtendedSnapCursor, with the same text at indexes
        // 0 and 1.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Probe.PROBE_NEARLINE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7dda\u4e0a\u6700\u8fd1\u7684\u9ede", "\u7dda\u4e0a\u6700\u8fd1\u7684\u9ede", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        // Plot.Axes.SET_DEFAULT_VIEW is the last block. Unlike the transform and probe blocks, it
        // sets the same text at indexes 0, 1 and 5, with identifier defaxes. buildItem12429 uses
        // that text for both label and tooltip.
        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.SET_DEFAULT_VIEW"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u91cd\u65b0\u8a2d\u5b9a\u6aa2\u8996\u7bc4\u570d", "\u91cd\u65b0\u8a2d\u5b9a\u6aa2\u8996\u7bc4\u570d", "defaxes", null, null, "\u91cd\u65b0\u8a2d\u5b9a\u6aa2\u8996\u7bc4\u570d", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        
        // Restores auto-registration after the last block. Anything that creates commands after
        // loadCommands returns runs with the switch on again.
        WmiCommand.setAutoRegister(true);

        // The result is constant, so a caller cannot learn from it whether any name was missing.
        return true;
    }


	/**
	 * Entry point for menu construction. All work goes to buildMenu1705, which fills the passed
	 * root menu in place and does not return a new one.
	 */
	@Override
	public void buildMenu(JMenu rootMenu)
	{
		buildMenu1705(rootMenu);
	}

	/**
	 * Create Menu: Plot
	 */
	private void buildMenu1705(JMenu rootMenu)
	{
		// Reused for each submenu in turn. Every submenu is created fresh, filled by its builder
		// and then added, so no builder sees another builder's menu.
		JMenu menuToAdd = null;
		// The root menu's caption and mnemonic are overwritten here, so any text the caller set on
		// rootMenu before buildMenu is replaced.
		rootMenu.setText("\u7e6a\u5716 (P)");
		rootMenu.setMnemonic('P');

		// style
		menuToAdd = new JMenu();
		// Submenus are added without a null check, unlike items. A submenu therefore appears even
		// when every item inside it came back null.
		buildMenu1706(menuToAdd);
		rootMenu.add(menuToAdd);

		// symbol
		menuToAdd = new JMenu();
		buildMenu1707(menuToAdd);
		rootMenu.add(menuToAdd);

		// linetype
		menuToAdd = new JMenu();
		buildMenu1708(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		// Grid style submenu, with two items.
		buildMenu1709(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		// Color submenu: shading and default entries, then a separator, then fixed colors.
		buildMenu1710(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		// Transparency submenu, with five presets and a free-value entry.
		buildMenu1711(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		// Glossiness submenu, built with the same layout as transparency.
		buildMenu1712(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		// Orientation submenu.
		buildMenu1713(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		// Lighting submenu, the last child of the first group.
		buildMenu1714(menuToAdd);
		rootMenu.add(menuToAdd);
		// Separates the appearance group from the axes, legend and title group.
		rootMenu.addSeparator();

		menuToAdd = new JMenu();
		// Axes submenu, which nests its own labels submenu.
		buildMenu1715(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		// Legend submenu, which nests the legend position submenu.
		buildMenu1717(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		// Title and caption submenu.
		buildMenu1719(menuToAdd);
		rootMenu.add(menuToAdd);

		// The only direct item on the root menu, a scaling toggle. It is added only when
		// buildItem12463 returns non-null, while the separator after it is added either way.
		JMenuItem itemToAdd = buildItem12463(rootMenu);
		if (itemToAdd != null)
		{
			rootMenu.add(itemToAdd);
		}
		rootMenu.addSeparator();

		menuToAdd = new JMenu();
		// Transform mode submenu, the first child after the separator.
		buildMenu1720(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		// Probe submenu, followed by a separator.
		buildMenu1721(menuToAdd);
		rootMenu.add(menuToAdd);
		rootMenu.addSeparator();

		menuToAdd = new JMenu();
		// Animation submenu.
		buildMenu1722(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		// Export submenu, the last child of the root menu.
		buildMenu1723(menuToAdd);
		rootMenu.add(menuToAdd);
	}

	/**
	 * Create Menu: Style
	 */
	private void buildMenu1706(JMenu rootMenu)
	{
		// Fills the style submenu from ten helpers, one per Plot.Style command, in call order,
		// with no separators. Each helper returns null when its command or item cannot be made,
		// and that entry is then left out without leaving a gap.
		JMenuItem commandToAdd = null;
		rootMenu.setText("\u6a23\u5f0f (S)");
		rootMenu.setMnemonic('S');

		commandToAdd = buildItem12344(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12345(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12346(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12347(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12348(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12349(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12350(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12351(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12352(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12353(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
	}

	/**
	 * Create Menu Item: Polygon with border
	 */
	private JMenuItem buildItem12344(JMenu rootMenu)
	{
		// This is the pattern every buildItem helper follows. It fetches the command proxy by
		// name, lets the command create the JMenuItem from the label, registers the command as the
		// item's ActionListener, and then passes the parent menu and the item to addMenuListeners.
		// It returns null if either the proxy or the created item is null. This helper sets a
		// tooltip but no mnemonic, because its label has no letter in parentheses.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null)
		{
			// createMenuItem may return null, so the item is wired up only after the second check.
			commandItemToBuild = command.createMenuItem("\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62");
			if (commandItemToBuild != null)
			{
				// The command object obtained above is attached as the listener; nothing else in
				// this class handles the click.
				commandItemToBuild.addActionListener(command);
				commandItemToBuild
					.setToolTipText("\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b");
				// Called last, after the listener and tooltip are in place, with both the parent
				// menu and the item.
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Polygon
	 */
	private JMenuItem buildItem12345(JMenu rootMenu)
	{
		// Plot.Style.PATCHNOGRID entry, with the same shape as the PATCH helper: tooltip only, no
		// mnemonic.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style.PATCHNOGRID", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u591a\u908a\u5f62");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Line
	 */
	private JMenuItem buildItem12346(JMenu rootMenu)
	{
		// Plot.Style.LINE entry, the first in the style submenu with a mnemonic. L matches the (L)
		// in the label and the (~L) marker given in loadCommands.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE",
			true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u7dda\u689d (L)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u7dda\u689d\u7e6a\u5716\u985e\u578b");
				// Set after the tooltip and before addMenuListeners, the order every mnemonic
				// follows in this class.
				commandItemToBuild.setMnemonic('L');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Point
	 */
	private JMenuItem buildItem12347(JMenu rootMenu)
	{
		// Plot.Style.POINT entry with mnemonic O, which matches the (~O) marker in loadCommands.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT",
			true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9ede (O)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u9ede\u7e6a\u5716\u985e\u578b");
				commandItemToBuild.setMnemonic('O');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Point and line
	 */
	private JMenuItem buildItem12348(JMenu rootMenu)
	{
		// Plot.Style._POINTLINE entry. loadCommands makes no setResources call for this name, so
		// this class supplies its label, tooltip and mnemonic P only here.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style._POINTLINE", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9ede\u8207\u7dda(P)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u9ede\u7dda\u7e6a\u5716\u985e\u578b");
				commandItemToBuild.setMnemonic('P');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Surface with lines
	 */
	private JMenuItem buildItem12349(JMenu rootMenu)
	{
		// Plot.Style.SURFACE entry, with a tooltip and no mnemonic.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style.SURFACE", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u542b\u7dda\u689d\u7684\u8868\u9762");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild
					.setToolTipText("\u542b\u7dda\u689d\u7684\u8868\u9762\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Surface
	 */
	private JMenuItem buildItem12350(JMenu rootMenu)
	{
		// Plot.Style.SURFACENOGRID entry, with the same shape as SURFACE.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style.SURFACENOGRID", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u8868\u9762");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u8868\u9762\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Surface with contours
	 */
	private JMenuItem buildItem12351(JMenu rootMenu)
	{
		// Plot.Style.SURFACECONTOUR entry. Its label and tooltip match the index 0 and index 1
		// texts set for this name in loadCommands.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style.SURFACECONTOUR", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild
					.setToolTipText("\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Contour
	 */
	private JMenuItem buildItem12352(JMenu rootMenu)
	{
		// Plot.Style.CONTOUR entry. loadCommands has no block for this name.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style.CONTOUR", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u7b49\u9ad8\u7dda");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u7b49\u9ad8\u7dda\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Hidden
	 */
	private JMenuItem buildItem12353(JMenu rootMenu)
	{
		// Plot.Style.HIDDEN, the last style entry. It also has no loadCommands block and no
		// mnemonic.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u96b1\u85cf\u7684");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u96b1\u85cf\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu: Symbol
	 */
	private void buildMenu1707(JMenu rootMenu)
	{
		// Fills the symbol submenu with ten symbol shapes, a separator, the default symbol,
		// another separator and the symbol size entry. Null helper results are skipped but
		// separators are added regardless, so if the default entry is missing the two separators
		// sit next to each other.
		JMenuItem commandToAdd = null;
		rootMenu.setText("\u7b26\u865f (Y)");
		rootMenu.setMnemonic('Y');

		// this is actually a command, not a menu
		commandToAdd = buildItem12354(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12355(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12356(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12357(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12358(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12359(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12360(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12361(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12362(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12363(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		rootMenu.addSeparator();

		// this is actually a command, not a menu
		commandToAdd = buildItem12364(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		rootMenu.addSeparator();

		// this is actually a command, not a menu
		commandToAdd = buildItem12365(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
	}

	/**
	 * Create Menu Item: Asterisk
	 */
	private JMenuItem buildItem12354(JMenu rootMenu)
	{
		// Plot.Symbol._ASTERISK entry with mnemonic A. Like every item in this submenu it has no
		// tooltip. loadCommands sets no resources for this name.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol._ASTERISK", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u661f\u865f (A)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('A');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Diagonal cross
	 */
	private JMenuItem buildItem12355(JMenu rootMenu)
	{
		// Plot.Symbol._DIAGONALCROSS entry, mnemonic D. loadCommands gives it no resources.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol._DIAGONALCROSS", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u659c\u5341\u5b57\u578b (D)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('D');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Box
	 */
	private JMenuItem buildItem12356(JMenu rootMenu)
	{
		// Plot.Symbol.BOX entry, mnemonic B, which matches the (~B) marker set in loadCommands.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX",
			true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u65b9\u683c (B)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('B');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Solid box
	 */
	private JMenuItem buildItem12357(JMenu rootMenu)
	{
		// Plot.Symbol._SOLIDBOX entry with mnemonic O. The solid variants all use underscore names
		// that loadCommands does not touch.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol._SOLIDBOX", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5be6\u5fc3\u65b9\u683c (O)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('O');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Circle
	 */
	private JMenuItem buildItem12358(JMenu rootMenu)
	{
		// Plot.Symbol.CIRCLE entry, mnemonic C, which matches its loadCommands marker.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE",
			true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5713 (C)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('C');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Solid circle
	 */
	private JMenuItem buildItem12359(JMenu rootMenu)
	{
		// Plot.Symbol._SOLIDCIRCLE entry, mnemonic I.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5be6\u5fc3\u5713 (I)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('I');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Cross
	 */
	private JMenuItem buildItem12360(JMenu rootMenu)
	{
		// Plot.Symbol.CROSS entry, mnemonic R, which matches (~R) from loadCommands.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5341\u5b57 (R)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('R');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Diamond
	 */
	private JMenuItem buildItem12361(JMenu rootMenu)
	{
		// Plot.Symbol.DIAMOND entry, mnemonic M.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND",
			true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u83f1\u5f62 (M)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('M');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Solid diamond
	 */
	private JMenuItem buildItem12362(JMenu rootMenu)
	{
		// Plot.Symbol._SOLIDDIAMOND entry. The mnemonic is the lowercase char 'l';
		// AbstractButton.setMnemonic(char) converts a to z into the matching uppercase key code,
		// so it acts as L.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5be6\u5fc3\u83f1\u5f62 (l)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('l');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Point
	 */
	private JMenuItem buildItem12363(JMenu rootMenu)
	{
		// Plot.Symbol.POINT entry, mnemonic P, the last shape before the first separator.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9ede (P)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('P');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Default
	 */
	private JMenuItem buildItem12364(JMenu rootMenu)
	{
		// Plot.Symbol.DEFAULT entry, mnemonic F. buildMenu1707 places it alone between two
		// separators.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol.DEFAULT", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9810\u8a2d (F)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('F');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Symbol size...
	 */
	private JMenuItem buildItem12365(JMenu rootMenu)
	{
		// Plot.Symbol.SYMBOLSIZE entry, mnemonic S, the final item of the submenu. Its label has
		// an ellipsis before the letter.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol.SYMBOLSIZE", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u7b26\u865f\u5c3a\u5bf8... (S)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('S');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu: Line
	 */
	private void buildMenu1708(JMenu rootMenu)
	{
		// Fills the line style submenu with seven dash patterns, a separator, the default line
		// style, another separator and the thickness entry, the same layout as the symbol submenu.
		JMenuItem commandToAdd = null;
		rootMenu.setText("\u7dda\u689d (L)");
		rootMenu.setMnemonic('L');

		// this is actually a command, not a menu
		commandToAdd = buildItem12366(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12367(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12368(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12369(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12370(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12371(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12372(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		rootMenu.addSeparator();

		// this is actually a command, not a menu
		commandToAdd = buildItem12373(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		rootMenu.addSeparator();

		// this is actually a command, not a menu
		commandToAdd = buildItem12374(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
	}

	/**
	 * Create Menu Item: Solid
	 */
	private JMenuItem buildItem12366(JMenu rootMenu)
	{
		// Plot.Linestyle.SOLID entry, mnemonic S, first in the submenu.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Linestyle.SOLID", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5be6\u7dda (S)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('S');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Dot
	 */
	private JMenuItem buildItem12367(JMenu rootMenu)
	{
		// Plot.Linestyle.DOT entry, mnemonic O. It comes before DASH in this menu.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9ede (O)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('O');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Dash
	 */
	private JMenuItem buildItem12368(JMenu rootMenu)
	{
		// Plot.Linestyle.DASH entry, mnemonic A.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u865b\u7dda (A)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('A');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Dash-Dot
	 */
	private JMenuItem buildItem12369(JMenu rootMenu)
	{
		// Plot.Linestyle.DASHDOT entry, mnemonic H. Its label joins two parts with a plus sign, as
		// the _SPACEDASH and _SPACEDOT labels below do.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Linestyle.DASHDOT", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9ede+\u865b\u7dda (H)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('H');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Long-Dash
	 */
	private JMenuItem buildItem12370(JMenu rootMenu)
	{
		// Plot.Linestyle._LONGDASH entry, mnemonic L. The submenu itself also uses L, but the two
		// sit at different menu levels.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Linestyle._LONGDASH", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9577\u865b\u7dda (L)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('L');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Dash-Space
	 */
	private JMenuItem buildItem12371(JMenu rootMenu)
	{
		// Plot.Linestyle._SPACEDASH entry, mnemonic C. loadCommands gives it no resources.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Linestyle._SPACEDASH", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u865b\u7dda+\u7a7a\u683c (C)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('C');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}


	/**
	 * Plot.Linestyle._SPACEDOT entry. It uses different local names but the same steps as the
	 * helpers above: proxy by name, createMenuItem, listener, mnemonic T, addMenuListeners. It
	 * returns null when the proxy or item is missing.
	 */
	private JMenuItem buildItem12372(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Linestyle._SPACEDOT");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("\u7A7A\u683C+\u9EDE (T)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('T');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Linestyle.DEFAULT entry, mnemonic D, placed between two separators by buildMenu1708.
	 */
	private JMenuItem buildItem12373(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Linestyle.DEFAULT");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("\u9810\u8A2D (D)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('D');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Linestyle.THICKNESS entry, mnemonic W, last in the submenu. loadCommands sets no
	 * resources for this name.
	 */
	private JMenuItem buildItem12374(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Linestyle.THICKNESS");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("\u7DDA\u689D\u5BEC\u5EA6... (W)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('W');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Fills the grid style submenu with the rectangular and triangular entries and no separators,
	 * after setting caption and mnemonic G.
	 */
	private void buildMenu1709(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String strName = null;
		String strCmdName = null;

		// Set menu text and mnemonic
		strName = new String("\u683C\u7DDA\u5F62\u5F0F (G)");
		parentMenu.setText(strName);
		parentMenu.setMnemonic('G');

		// Create all menu items
		strCmdName = null;
		strName = null;
		mnuNew = buildItem12375(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12376(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
	}
	/**
	 * Plot.Gridstyle.RECTANGULAR entry, mnemonic R, which matches the (~R) marker from
	 * loadCommands.
	 */
	private JMenuItem buildItem12375(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Gridstyle.RECTANGULAR");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("\u65B9\u5F62 (R)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('R');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Gridstyle.TRIANGULAR entry, mnemonic T, which matches (~T).
	 */
	private JMenuItem buildItem12376(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Gridstyle.TRIANGULAR");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("\u4E09\u89D2\u5F62 (T)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('T');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;

	}
	/**
	 * Fills the color submenu with seven shading and default entries, a separator, then fifteen
	 * named colors. Only null helper results are skipped; the separator is always added.
	 */
	private void buildMenu1710(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String strName = null;
		String strCmdName = null;

		// Set menu text and mnemonic
		strName = new String("\u984F\u8272 (C)");
		parentMenu.setText(strName);

		parentMenu.setMnemonic('C');

		// Create all menu items
		strCmdName = null;
		strName = null;
		mnuNew = buildItem12377(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12378(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12379(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12380(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12381(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12382(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12383(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		parentMenu.addSeparator();
		mnuNew = buildItem12384(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12385(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12386(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12387(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12388(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12389(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12390(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12391(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12392(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12393(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12394(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12395(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12396(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12397(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12398(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
	}
	/**
	 * Plot.Color.XYSHADING entry. Its label is plain ASCII and gets mnemonic X, while the XYZ and
	 * Z entries that follow get none.
	 */
	private JMenuItem buildItem12377(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.XYSHADING");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("XY");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('X');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.XYZSHADING entry, with no mnemonic and no tooltip.
	 */
	private JMenuItem buildItem12378(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.XYZSHADING");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("XYZ");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.ZSHADING entry, with no mnemonic.
	 */
	private JMenuItem buildItem12379(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.ZSHADING");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Z");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.ZHUE entry. Its label is written with literal characters, not escapes, and no
	 * mnemonic is set.
	 */
	private JMenuItem buildItem12380(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.ZHUE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Z (色調)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.ZGREYSCALE entry, the last shading item, with no mnemonic.
	 */
	private JMenuItem buildItem12381(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.ZGREYSCALE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Z (灰色調)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.DEFAULT entry, mnemonic D. None of the Plot.Color names gets resources in
	 * loadCommands.
	 */
	private JMenuItem buildItem12382(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.DEFAULT");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("預設色彩 (D)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('D');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.NONE entry, mnemonic N, the last item before the separator.
	 */
	private JMenuItem buildItem12383(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NONE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("無色彩 (N)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('N');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.BLUE, the first fixed color, mnemonic B.
	 */
	private JMenuItem buildItem12384(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.BLUE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("藍色 (B)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('B');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.BLACK entry. Its lowercase 'l' mnemonic is mapped to the L key by
	 * AbstractButton.setMnemonic(char).
	 */
	private JMenuItem buildItem12385(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.BLACK");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("黑色 (l)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('l');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;

	}
	/**
	 * Plot.Color.CYAN entry, mnemonic C.
	 */
	private JMenuItem buildItem12386(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.CYAN");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("青綠色 (C)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('C');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.GOLD entry, mnemonic D.
	 */
	private JMenuItem buildItem12387(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.GOLD");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("金色 (D)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('D');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.GRAY entry, mnemonic A.
	 */
	private JMenuItem buildItem12388(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.GRAY");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("灰色 (A)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('A');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.GREEN entry, mnemonic G.
	 */
	private JMenuItem buildItem12389(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.GREEN");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("綠色 (G)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('G');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.ORANGE entry, mnemonic O.
	 */
	private JMenuItem buildItem12390(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.ORANGE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("橘色 (O)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('O');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.RED entry, mnemonic R.
	 */
	private JMenuItem buildItem12391(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.RED");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("紅色 (R)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('R');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.YELLOW entry, mnemonic Y, the last color before the NIAGARA_ names.
	 */
	private JMenuItem buildItem12392(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.YELLOW");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("黃色 (Y)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('Y');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.NIAGARA_AZURE entry, mnemonic Z. Its label begins with ASCII text.
	 */
	private JMenuItem buildItem12393(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_AZURE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 天藍色 (Z)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('Z');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.NIAGARA_BLUEGREEN entry, mnemonic E.
	 */
	private JMenuItem buildItem12394(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_BLUEGREEN");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 藍綠色 (E)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('E');
				theCmd.addMenuListeners(parentMenu, mnuNew);


			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.NIAGARA_BURGUNDY entry, mnemonic U.
	 */
	private JMenuItem buildItem12395(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_BURGUNDY");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 酒紅色 (U)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('U');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.NIAGARA_LEAFGREEN entry, mnemonic F.
	 */
	private JMenuItem buildItem12396(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_LEAFGREEN");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 葉綠色 (F)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('F');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;

	}
	/**
	 * Plot.Color.NIAGARA_NAVY entry, mnemonic V.
	 */
	private JMenuItem buildItem12397(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_NAVY");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 深藍色 (V)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('V');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Color.NIAGARA_PURPLE entry, mnemonic P, the last item of the color submenu.
	 */
	private JMenuItem buildItem12398(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_PURPLE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 紫色 (P)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('P');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Fills the transparency submenu with five preset levels, a separator, then the entry for a
	 * free value. Mnemonic R belongs to the submenu; none of its items gets one.
	 */
	private void buildMenu1711(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String strName = null;
		String strCmdName = null;

		// Set menu text and mnemonic
		strName = new String("透明度 (R)");
		parentMenu.setText(strName);
		parentMenu.setMnemonic('R');

		// Create all menu items
		strCmdName = null;
		strName = null;
		mnuNew = buildItem12399(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12400(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12401(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12402(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12403(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		parentMenu.addSeparator();

		mnuNew = buildItem12404(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
	}
	/**
	 * Preset 0.0. The digits at the end of TRANSPARENCY00 are the label value times 100, and the
	 * 25, 50, 75 and 100 entries keep this pattern. The tooltip repeats the value.
	 */
	private JMenuItem buildItem12399(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY00");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("0.0");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度=0.0");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Preset 0.25, name suffix 25 (0.25 × 100 = 25).
	 */
	private JMenuItem buildItem12400(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY25");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("0.25");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度=0.25");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Preset 0.5, name suffix 50 (0.5 × 100 = 50).
	 */
	private JMenuItem buildItem12401(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY50");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("0.5");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度=0.5");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Preset 0.75, name suffix 75.
	 */
	private JMenuItem buildItem12402(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY75");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("0.75");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度=0.75");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Preset 1.0, name suffix 100, the upper end of the presets.
	 */
	private JMenuItem buildItem12403(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY100");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("1.0");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度=1.0");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * Plot.Transparency.TRANSPARENCY has no numeric suffix. It is the free-value entry after the
	 * separator, and its label ends with an ellipsis.
	 */
	private JMenuItem buildItem12404(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("設定...");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private void buildMenu1712(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String strName = null;
		String strCmdName = null;

		// Set menu text and mnemonic
		strName = new String("光澤度 (I)");
		parentMenu.setText(strName);
		parentMenu.setMnemonic('I');

		// Create all menu items
		strCmdName = null;
		strName = null;
		mnuNew = buildItem12405(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12406(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12407(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12408(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12409(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		parentMenu.addSeparator();

		mnuNew = buildItem12410(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}

	}


    /**
     * Preset 0.0 for Plot.Glossiness.GLOSSINESS00. These helpers use shorter local names but the
     * same steps and null handling as the others; the name suffix is again the value times 100.
     */
    private JMenuItem buildItem12405(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.0");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Preset 0.25, name suffix 25.
     */
    private JMenuItem buildItem12406(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.25");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Preset 0.5, name suffix 50.
     */
    private JMenuItem buildItem12407(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.5");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Preset 0.75, name suffix 75.
     */
    private JMenuItem buildItem12408(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.75");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Preset 1.0, name suffix 100.
     */
    private JMenuItem buildItem12409(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=1.0");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Glossiness.GLOSSINESS, the free-value entry after the separator.
     */
    private JMenuItem buildItem12410(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u8A2D\u5B9A...");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the orientation submenu with four default entries, three axis entries, a separator,
     * then projection. The caption and mnemonic are set before any item is built.
     */
    private void buildMenu1713(JMenu menu) {
        menu.setText("\u65B9\u5411\u5B9A\u4F4D (O)");
        menu.setMnemonic('O');
        JMenuItem menuItem = null;
        menuItem = this.buildItem12411(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12412(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12413(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12414(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12415(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12416(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12417(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12418(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Orient.DEFAULT_SETTINGS entry. Its label matches the index 0 text set for this name in
     * loadCommands. No orientation item sets a tooltip or mnemonic.
     */
    private JMenuItem buildItem12411(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u9810\u8A2D\u503C");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.DEFAULT_ROTATION entry, with a label equal to its index 0 resource text.
     */
    private JMenuItem buildItem12412(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u9810\u8A2D\u65CB\u8F49\u91CF");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.DEFAULT_TRANSLATION entry.
     */
    private JMenuItem buildItem12413(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u9810\u8A2D\u5E73\u79FB\u91CF");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.DEFAULT_SCALE entry, the last of the defaults.
     */
    private JMenuItem buildItem12414(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u9810\u8A2D\u5C3A\u5BF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.X_AXIS entry, whose label starts with the ASCII letter X. loadCommands has no
     * block for this name.
     */
    private JMenuItem buildItem12415(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("X \u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.Y_AXIS entry.
     */
    private JMenuItem buildItem12416(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Y \u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.Z_AXIS entry, the last item before the separator.
     */
    private JMenuItem buildItem12417(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Z \u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.PROJECTION entry, alone after the separator.
     */
    private JMenuItem buildItem12418(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u6295\u5F71");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the lighting submenu with six entries and no separators: none, four numbered lights,
     * then the user choice.
     */
    private void buildMenu1714(JMenu menu) {
        menu.setText("\u4EAE\u5EA6 (H)");
        menu.setMnemonic('H');
        JMenuItem menuItem = null;
        menuItem = this.buildItem12419(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12420(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12421(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12422(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12423(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12424(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Light.NONE entry, with no tooltip and no mnemonic.
     */
    private JMenuItem buildItem12419(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u7121");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Light.LIGHT_1 entry. The digit in the label matches the digit in the name.
     */
    private JMenuItem buildItem12420(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4EAE\u5EA6 1");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Light.LIGHT_2 entry.
     */
    private JMenuItem buildItem12421(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4EAE\u5EA6 2");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Light.LIGHT_3 entry.
     */
    private JMenuItem buildItem12422(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4EAE\u5EA6 3");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Light.LIGHT_4 entry.
     */
    private JMenuItem buildItem12423(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4EAE\u5EA6 4");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Light.USER entry, last in the lighting submenu.
     */
    private JMenuItem buildItem12424(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4F7F\u7528\u8005\u81EA\u8A02");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the axes submenu in six groups split by separators: the four 3D axes styles, the
     * reset-view entry, the properties entry, the four second-axis entries, the labels submenu,
     * then the two gridline entries. The labels submenu is built and added without a null check.
     */
    private void buildMenu1715(JMenu menu) {
        menu.setText("\u5EA7\u6A19\u8EF8 (A)");
        menu.setMnemonic('A');
        JMenuItem menuItem = null;
        menuItem = this.buildItem12425(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12426(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12427(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12428(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12429(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12430(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12431(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12432(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12433(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12434(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        JMenu subMenu = new JMenu();
        this.buildMenu1716(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        menuItem = this.buildItem12447(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12448(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Axes.NORMAL3D entry, first in the submenu. Its label, tooltip and mnemonic N match the
     * texts and (~N) marker that loadCommands gives this name.
     */
    private JMenuItem buildItem12425(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4E00\u822C\u5EA7\u6A19\u8EF8 (N)");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u4E00\u822C\u5EA7\u6A19\u8EF8");
                menuItem.setMnemonic('N');
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.BOX3D entry, mnemonic B.
     */
    private JMenuItem buildItem12426(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u7BB1\u578B\u5EA7\u6A19\u8EF8 (B)");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u7BB1\u578B\u5EA7\u6A19\u8EF8");
                menuItem.setMnemonic('B');
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.FRAME3D entry, mnemonic F.
     */
    private JMenuItem buildItem12427(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u6846\u578B\u5EA7\u6A19\u8EF8 (F)");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u6846\u578B\u5EA7\u6A19\u8EF8");
                menuItem.setMnemonic('F');
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.NONE3D entry, mnemonic O, the last axes style.
     */
    private JMenuItem buildItem12428(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u7121\u5EA7\u6A19\u8EF8 (O)");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u7121\u5EA7\u6A19\u8EF8");
                menuItem.setMnemonic('O');
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.SET_DEFAULT_VIEW entry, alone between separators, with the same tooltip as label.
     */
    private JMenuItem buildItem12429(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.PROPERTIES entry, mnemonic P, with a label ending in an ellipsis. loadCommands has
     * no block for this name.
     */
    private JMenuItem buildItem12430(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u6027\u8CEA... (P)");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8B8A\u66F4\u5EA7\u6A19\u8EF8\u6027\u8CEA");
                menuItem.setMnemonic('P');
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.CREATE_SECOND_AXIS entry, first of the four second-axis items.
     */
    private JMenuItem buildItem12431(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u5EFA\u7ACB\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u5EFA\u7ACB\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.REMOVE_SECOND_AXIS entry.
     */
    private JMenuItem buildItem12432(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.VIEW0 entry, with identical label and tooltip.
     */
    private JMenuItem buildItem12433(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u79FB\u81F3\u7B2C\u4E00\u5EA7\u6A19\u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u79FB\u81F3\u7B2C\u4E00\u5EA7\u6A19\u8EF8");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.VIEW1 entry, last before the separator that precedes the labels submenu.
     */
    private JMenuItem buildItem12434(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u79FB\u81F3\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u79FB\u81F3\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the axis labels submenu with four groups of add, edit and remove entries, split by
     * separators and ordered 0X, 0Y, 0Z, 1Y. The caption is set without a mnemonic.
     */
    private void buildMenu1716(JMenu menu) {
        menu.setText("\u6A19\u7C64");
        JMenuItem menuItem = null;
        menuItem = this.buildItem12435(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12436(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12437(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12438(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12439(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12440(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12441(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12442(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12443(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12444(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12445(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12446(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    /**
     * 新增水平標籤
     */
    private javax.swing.JMenuItem buildItem12435(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.ADD0X entry. These helpers write fully qualified type names instead of
        // relying on the imports, with the same steps and null handling. The tooltip equals index
        // 1 of the array set in loadCommands.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            newItem = command.createMenuItem("新增水平標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增水平座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 編輯水平標籤
     */
    private javax.swing.JMenuItem buildItem12436(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.EDIT0X entry.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯水平標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯水平座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 移除水平標籤
     */
    private javax.swing.JMenuItem buildItem12437(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.REMOVE0X entry, the last before the first separator.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            newItem = command.createMenuItem("移除水平標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除水平座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 新增垂直標籤
     */
    private javax.swing.JMenuItem buildItem12438(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.ADD0Y entry, the first of the second group.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            newItem = command.createMenuItem("新增垂直標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增垂直座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 編輯垂直標籤
     */
    private javax.swing.JMenuItem buildItem12439(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.EDIT0Y entry.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯垂直標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯垂直座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 移除垂直標籤
     */
    private javax.swing.JMenuItem buildItem12440(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.REMOVE0Y entry.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            newItem = command.createMenuItem("移除垂直標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除垂直座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 新增 Z 軸標籤
     */
    private javax.swing.JMenuItem buildItem12441(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.ADD0Z entry. loadCommands sets no resources for the 0Z names.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            newItem = command.createMenuItem("新增 Z 軸");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增 Z 軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 編輯 Z 軸標籤
     */
    private javax.swing.JMenuItem buildItem12442(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.EDIT0Z entry.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯 Z 軸");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯 Z 軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 移除 Z 軸標籤
     */
    private javax.swing.JMenuItem buildItem12443(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.REMOVE0Z entry, the last before the final separator.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            newItem = command.createMenuItem("移除 Z 軸");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除 Z 軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 新增第二座標標籤
     */
    private javax.swing.JMenuItem buildItem12444(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.ADD1Y entry.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            newItem = command.createMenuItem("新增第二座標");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增第二座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 編輯第二座標標籤
     */
    private javax.swing.JMenuItem buildItem12445(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.EDIT1Y entry.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯第二座標");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯第二座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 移除第二座標標籤
     */
    private javax.swing.JMenuItem buildItem12446(javax.swing.JMenu menu) {
        // Plot.Axes.Labels.REMOVE1Y entry, the last item of the labels submenu.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            newItem = command.createMenuItem("移除第二座標");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除第二座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Gridline menu toggle
     */
    private javax.swing.JMenuItem buildItem12447(javax.swing.JMenu menu) {
        // Plot.Axes.DEFAULT_GRIDLINES entry, mnemonic G, the first item after the labels submenu.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            newItem = command.createMenuItem("顯示格線 (G)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("顯示格線");
                newItem.setMnemonic('G');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Gridline Properties menu
     */
    private javax.swing.JMenuItem buildItem12448(javax.swing.JMenu menu) {
        // Plot.Axes.GRIDLINE_PROPERTIES entry, the last item of the axes submenu, with a label
        // ending in an ellipsis before the letter G.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            newItem = command.createMenuItem("格線性質... (G)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("變更格線性質");
                newItem.setMnemonic('G');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 圖例
     */
    private void buildMenu1717(javax.swing.JMenu menu) {
        // Fills the legend submenu with four entries and then the position submenu, with no
        // separators. The position submenu is added even when all four of its items came back
        // null.
        menu.setText("圖例 (D)");
        menu.setMnemonic('D');
        javax.swing.JMenuItem item;
        javax.swing.JMenu submenu;
        // Toggle display
        item = this.buildItem12449(menu);
        if (item != null) {
            menu.add(item);
        }
        // Edit legend
        item = this.buildItem12450(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add new legend
        item = this.buildItem12451(menu);
        if (item != null) {
            menu.add(item);
        }
        // Remove legend
        item = this.buildItem12452(menu);
        if (item != null) {
            menu.add(item);
        }
        // Submenu containing legend positions
        submenu = new javax.swing.JMenu();
        this.buildMenu1718(submenu);
        menu.add(submenu);
    }


    /**
     * Toggle legend display command
     */
    private javax.swing.JMenuItem buildItem12449(javax.swing.JMenu menu) {
        // Plot.Legend.SHOW entry, mnemonic S, no tooltip.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            newItem = command.createMenuItem("顯示圖例 (S)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setMnemonic('S');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Edit legend command
     */
    private javax.swing.JMenuItem buildItem12450(javax.swing.JMenu menu) {
        // Plot.Legend.EDIT entry, mnemonic E, with a label ending in an ellipsis.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯圖例... (E)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setMnemonic('E');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Add new legend command
     */
    private javax.swing.JMenuItem buildItem12451(javax.swing.JMenu menu) {
        // Plot.Legend.ADD entry, with no tooltip or mnemonic.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            newItem = command.createMenuItem("新增圖例");
            if (newItem != null) {
                newItem.addActionListener(command);
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Remove legend command
     */
    private javax.swing.JMenuItem buildItem12452(javax.swing.JMenu menu) {
        // Plot.Legend.REMOVE entry, with no tooltip or mnemonic.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            newItem = command.createMenuItem("移除圖例");
            if (newItem != null) {
                newItem.addActionListener(command);
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Submenu containing legend positions
     */
    private void buildMenu1718(javax.swing.JMenu menu) {
        // Fills the legend position submenu with top, bottom, left and right. Each item has a
        // one-character tooltip and one of the mnemonics T, B, F and R.
        menu.setText("位置 (P)");
        menu.setMnemonic('P');
        javax.swing.JMenuItem item;
        // Legend on top
        item = this.buildItem12453(menu);
        if (item != null) {
            menu.add(item);
        }
        // Legend on bottom
        item = this.buildItem12454(menu);
        if (item != null) {
            menu.add(item);
        }
        // Legend on left
        item = this.buildItem12455(menu);
        if (item != null) {
            menu.add(item);
        }
        // Legend on right
        item = this.buildItem12456(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Legend on top
     */
    private javax.swing.JMenuItem buildItem12453(javax.swing.JMenu menu) {
        // Plot.Legend.LegendPosition._TOP entry, mnemonic T.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            newItem = command.createMenuItem("上方 (T)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("上");
                newItem.setMnemonic('T');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Legend on bottom
     */
    private javax.swing.JMenuItem buildItem12454(javax.swing.JMenu menu) {
        // Plot.Legend.LegendPosition._BOTTOM entry, mnemonic B.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            newItem = command.createMenuItem("下方 (B)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("下");
                newItem.setMnemonic('B');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Legend on left
     */
    private javax.swing.JMenuItem buildItem12455(javax.swing.JMenu menu) {
        // Plot.Legend.LegendPosition._LEFT entry, mnemonic F.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            newItem = command.createMenuItem("左方 (F)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("左");
                newItem.setMnemonic('F');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Legend on right
     */
    private javax.swing.JMenuItem buildItem12456(javax.swing.JMenu menu) {
        // Plot.Legend.LegendPosition._RIGHT entry, mnemonic R, last in the submenu.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            newItem = command.createMenuItem("右方(R)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("右");
                newItem.setMnemonic('R');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 標題
     */
    private void buildMenu1719(javax.swing.JMenu menu) {
        // Fills the title submenu with add, edit and remove title, a separator, then add, edit and
        // remove caption. Only the submenu gets a mnemonic.
        menu.setText("標題 (T)");
        menu.setMnemonic('T');
        javax.swing.JMenuItem item;
        // Add title
        item = this.buildItem12457(menu);
        if (item != null) {
            menu.add(item);
        }
        // Edit title
        item = this.buildItem12458(menu);
        if (item != null) {
            menu.add(item);
        }
        // Remove title
        item = this.buildItem12459(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        // Add caption
        item = this.buildItem12460(menu);
        if (item != null) {
            menu.add(item);
        }
        // Edit caption
        item = this.buildItem12461(menu);
        if (item != null) {
            menu.add(item);
        }
        // Remove caption
        item = this.buildItem12462(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Add title
     */
    private javax.swing.JMenuItem buildItem12457(javax.swing.JMenu menu) {
        // Plot.Title.ADDTITLE entry. Label and tooltip are the same text, which also fills indexes
        // 0, 1 and 5 in loadCommands.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            newItem = command.createMenuItem("新增標題");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增標題");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Edit title
     */
    private javax.swing.JMenuItem buildItem12458(javax.swing.JMenu menu) {
        // Plot.Title.EDITTITLE entry.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯標題");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯標題");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Remove title
     */
    private javax.swing.JMenuItem buildItem12459(javax.swing.JMenu menu) {
        // Plot.Title.REMOVETITLE entry.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            newItem = command.createMenuItem("移除標題");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除標題");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Add caption
     */
    private javax.swing.JMenuItem buildItem12460(javax.swing.JMenu menu) {
        // Plot.Title.ADDCAPTION entry, the first after the separator.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            newItem = command.createMenuItem("新增說明");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增說明");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Edit caption
     */
    private javax.swing.JMenuItem buildItem12461(javax.swing.JMenu menu) {
        // Plot.Title.EDITCAPTION entry.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯說明");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯說明");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Remove caption
     */
    private javax.swing.JMenuItem buildItem12462(javax.swing.JMenu menu) {
        // Plot.Title.REMOVECAPTION entry.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            newItem = command.createMenuItem("移除說明");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除說明");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 限制縮放
     */
    private javax.swing.JMenuItem buildItem12463(javax.swing.JMenu menu) {
        // Plot.SCALING entry, which buildMenu1705 adds directly to the root menu, so the root menu
        // is the parent passed to addMenuListeners. It uses mnemonic N. loadCommands sets
        // resources on the two Plot.Scaling names, not on this one.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            newItem = command.createMenuItem("限制縮放 (N)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("切換縮放限制");
                newItem.setMnemonic('N');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Fills the controller submenu with six transform mode entries in this order: probe, rotate,
     * translate, zoom in, zoom out, click and drag. There are no separators.
     */
    private void buildMenu1720(javax.swing.JMenu menu) {
        menu.setText("控制器 (M)");
        menu.setMnemonic('M');
        javax.swing.JMenuItem item;
        // Probe mode
        item = this.buildItem12464(menu);
        if (item != null) {
            menu.add(item);
        }
        // Rotate mode
        item = this.buildItem12465(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem12466(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem12467(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem12468(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem12469(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Probe mode
     */
    private javax.swing.JMenuItem buildItem12464(javax.swing.JMenu menu) {
        // Plot.Transform.MODE_PPROBE entry, mnemonic P.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            newItem = command.createMenuItem("點探測 (P)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("點探測");
                newItem.setMnemonic('P');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Rotate mode
     */
    private javax.swing.JMenuItem buildItem12465(javax.swing.JMenu menu) {
        // Plot.Transform.MODE_ROTATE entry, mnemonic R.
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            newItem = command.createMenuItem("旋轉 (R)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("旋轉圖面");
                newItem.setMnemonic('R');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }


	/**
	 * Plot.Transform.MODE_TRANSLATE entry, mnemonic A. From here on the helpers mark the parent
	 * parameter final; nothing in them reassigns or captures it, so the modifier does not change
	 * behavior.
	 */
	private JMenuItem buildItem12466(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("平移 (A)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("平移");
				builtItem.setMnemonic('A');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Transform.MODE_SCALE_ZOOM_IN entry, with no mnemonic.
	 */
	private JMenuItem buildItem12467(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("放大");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("放大");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Transform.MODE_SCALE_ZOOM_OUT entry, with no mnemonic.
	 */
	private JMenuItem buildItem12468(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("縮小");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("縮小");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Transform.MODE_CLICK_AND_DRAG entry, mnemonic C, last in the controller submenu.
	 */
	private JMenuItem buildItem12469(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("點選及拖拉 (C)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("執行點擊並拖拉程式碼");
				builtItem.setMnemonic('C');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Fills the probe submenu with none, cursor position, nearest point on a line and nearest
	 * datum, in that order, with no separators.
	 */
	private void buildMenu1721(JMenu parent)
	{
		parent.setText("探針資訊 (P)");
		parent.setMnemonic('P');
		  
		JMenuItem builtItem;
		builtItem = buildItem12470(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12471(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12472(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12473(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}

	}

	/**
	 * Plot.Probe.PROBE_NONE entry. Its tooltip equals index 1 of the array set in loadCommands.
	 */
	private JMenuItem buildItem12470(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("無");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("選擇工具");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Probe.PROBE_CURSOR entry.
	 */
	private JMenuItem buildItem12471(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("游標位置");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("游標於繪圖座標中的位置");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Probe.PROBE_NEARLINE entry, listed before NEARDATUM here.
	 */
	private JMenuItem buildItem12472(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("線上最近的點");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("線上最近的點");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Probe.PROBE_NEARDATUM entry, last in the probe submenu.
	 */
	private JMenuItem buildItem12473(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("最近的數據");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("定義在圖形結構中最近的點");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Fills the animation submenu in five groups split by separators: play and stop; next frame;
	 * forward, backward and oscillate; single and continuous; faster and slower. The caption is
	 * set without a mnemonic.
	 */
	private void buildMenu1722(JMenu parent)
	{
		parent.setText("動畫");
		  
		JMenuItem builtItem;
		builtItem = buildItem12474(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12475(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		parent.addSeparator();
		builtItem = buildItem12476(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		parent.addSeparator();
		builtItem = buildItem12477(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12478(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12479(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		parent.addSeparator();
		builtItem = buildItem12480(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12481(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		parent.addSeparator();
		builtItem = buildItem12482(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12483(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}

	}

	/**
	 * Plot.Animation.PLAY entry, mnemonic L.
	 */
	private JMenuItem buildItem12474(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("播放 (L)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("開始/繼續播放動畫");
				builtItem.setMnemonic('L');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Animation.STOP entry, mnemonic T.
	 */
	private JMenuItem buildItem12475(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("停止 (T)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("停止/暫停播放動畫");
				builtItem.setMnemonic('T');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Animation.NEXTFRAME entry, alone between separators, with no mnemonic.
	 */
	private JMenuItem buildItem12476(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("下一幅");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("下一幅");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Animation.FORWARD entry, mnemonic F.
	 */
	private JMenuItem buildItem12477(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("向前 (F)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("向前播放動畫");
				builtItem.setMnemonic('F');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Animation.BACKWARD entry, mnemonic B.
	 */
	private JMenuItem buildItem12478(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("向後 (B)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("向後播放動畫");
				builtItem.setMnemonic('B');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Animation.OSCILLATE entry, mnemonic O.
	 */
	private JMenuItem buildItem12479(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("來回播放 (O)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("正反向各播放一次");
				builtItem.setMnemonic('O');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Animation.SINGLE entry, mnemonic S.
	 */
	private JMenuItem buildItem12480(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("一次 (S)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("播放一次動畫");
				builtItem.setMnemonic('S');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Animation.CONTINUOUS entry, mnemonic C.
	 */
	private JMenuItem buildItem12481(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("連續 (C)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("循環播放動畫");
				builtItem.setMnemonic('C');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Animation.FASTER entry, mnemonic I.
	 */
	private JMenuItem buildItem12482(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("加快播放速度 (I)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("加速動畫播放速度");
				builtItem.setMnemonic('I');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot.Animation.SLOWER entry, mnemonic D, last in the animation submenu.
	 */
	private JMenuItem buildItem12483(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("減慢播放速度 (D)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("減慢動畫播放速度");
				builtItem.setMnemonic('D');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Fills the export submenu with twelve formats: seven under Plot2D.Export followed by five
	 * under Plot3D.Export, with no separator between the two groups.
	 */
	private void buildMenu1723(JMenu parent)
	{
		parent.setText("輸出 (E)");
		parent.setMnemonic('E');
		  
		JMenuItem builtItem;
		builtItem = buildItem12484(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12485(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12486(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12487(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12488(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12489(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12490(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12491(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12492(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12493(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12494(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12495(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}

	}

	/**
	 * Plot2D.Export.BMP entry. Export items set an accelerator parsed by
	 * KeyStroke.getKeyStroke(String) instead of a mnemonic, each from text with a different
	 * letter. This one has no tooltip.
	 */
	private JMenuItem buildItem12484(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("點鎮圖(BMP)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~B"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot2D.Export.PNG entry, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12485(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("PNG");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("可攜式網路圖形(PNG)");
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~P"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot2D.Export.GIF entry, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12486(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("GIF");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("圖形交換格式(GIF)");
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~G"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot2D.Export.JPEG entry, with an accelerator and no tooltip.
	 */
	private JMenuItem buildItem12487(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("JPEG");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~J"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot2D.Export.EPS entry, with an accelerator and no tooltip.
	 */
	private JMenuItem buildItem12488(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("壓縮頁面描述語言(EPS)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~E"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot2D.Export.PDF entry, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12489(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("PDF");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("可攜式文件格式(PDF)");
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~F"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot2D.Export.WMF entry, the last of the Plot2D group.
	 */
	private JMenuItem buildItem12490(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("WMF");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("Windows 圖像文件(WMF)");
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~W"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot3D.Export.X3D entry, the first of the Plot3D group, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12491(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("X3D");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("可延展 3D(X3D)");
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~X"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot3D.Export.X3DG entry, with neither tooltip nor accelerator.
	 */
	private JMenuItem buildItem12492(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("X3D 幾何(X3DG)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot3D.Export.COLLADA entry, with an accelerator and no tooltip.
	 */
	private JMenuItem buildItem12493(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("COLLADA");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~D"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot3D.Export.POV entry, with no tooltip and no accelerator.
	 */
	private JMenuItem buildItem12494(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("視覺暫留(POV)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Plot3D.Export.DXF entry, with a tooltip but no accelerator, the last item of the last
	 * submenu.
	 */
	private JMenuItem buildItem12495(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("DXF");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("繪圖交換格式(DXF)");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}
}
