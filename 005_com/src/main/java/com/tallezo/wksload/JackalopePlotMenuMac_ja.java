package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Builds the plot menu commands for this locale and platform variant. One loadCommands call does
 * all the work, and the class keeps no state, so each call repeats the same lookups and overwrites
 * the same resources. Every command gets a thirteen-slot resource array, and slot 9 holds
 * "default" in every array in this file.
 */
public class JackalopePlotMenuMac_ja implements WmiMenuBuilder {

    /**
     * Runs as one fixed sequence. It switches auto-registration off, builds and registers the
     * PlotCommand proxy, then handles 82 named commands one after another, and finally switches
     * auto-registration back on. Each named command is looked up, given its resources, and
     * registered only if the lookup came from pcmap. A name that resolves to nothing is skipped,
     * so a partial command set still loads. Every path that reaches the end returns true.
     */
    @Override
    public boolean loadCommands() {
        // The message names this class, so the progress output shows which menu builder is loading
        // when a load stalls or fails.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_ja.java");
        // One variable is reused for every subsection. Each subsection assigns it before reading
        // it, so a null or a command left over from the previous entry never carries into the next
        // one.
        WmiCommand cmd = null;
        // Local to this call and empty when created. Every subsection checks this map before
        // asking WmiCommand for a proxy, and only a command taken from here goes through the
        // registerCommand branch.
        HashMap pcmap = new HashMap();
        // Stays off for the whole load and goes back on only at the final step below. The
        // registerCommand calls in this method are the explicit registrations made while it is
        // off.
        WmiCommand.setAutoRegister(false);

        // PlotCommand - begin subsection
        cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "","default", 0, false, false, 1, 0,"com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // PlotCommand names its implementation class and its resource bundle as plain strings.
        // Renaming or moving either class is not caught at compile time and only shows up when the
        // proxy resolves them. Of the thirteen slots, only slot 9 is set here.
        cmd.setResources( new String[] { 
            null,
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
            null
        });
        // This is the only command the method constructs itself. It is also the only
        // registerCommand call here that does not depend on a doRegister flag.
        WmiCommand.registerCommand(cmd);
        // PlotCommand - end subsection
        // Plot.Axes.NORMAL - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.NORMAL");
        // Every subsection below follows this pattern. The flag starts true on the assumption that
        // pcmap supplied the command. It is cleared when the command has to be fetched by name, so
        // a fetched proxy gets its resources updated in place but is not passed to registerCommand
        // here.
        boolean doRegister1 = true;
        if (cmd == null) {
            // The name must match the registered command name character for character. A mismatch
            // comes back from both lookups as "not found" and drops the entry without any error.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            doRegister1 = false;
        }
        // If neither pcmap nor getCommandProxy yields a command, this block is skipped. The entry
        // gets no resources, is not registered, and the method moves on to the next name.
        if (cmd != null) {
            // All arrays in this file have thirteen positions in the same order. Slots 0, 1 and 5
            // carry the escaped text. Slot 2 carries a short lowercase identifier. Slot 7 carries
            // "WRITE", "READ", "NONE" or null, and slot 9 carries "default". New entries must keep
            // the length and the positions, because one shifted slot moves every later value.
            cmd.setResources( new String[] { 
                "\u6a19\u6e96(~N)",
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u6a19\u6e96\u306b\u8a2d\u5b9a",
                "p2axnorm",
                null,
                null,
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u6a19\u6e96\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            // Registration happens only for a command that came out of pcmap, after its resources
            // are in place, so it is never registered with its resources unset.
            if( doRegister1 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.NORMAL - end subsection
        // Plot.Axes.BOX - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.BOX");
        boolean doRegister2 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            doRegister2 = false;
        }
        if (cmd != null) {
            // The text slots match Plot.Axes.BOX3D further down. Only slot 2 separates them,
            // p2axbox here against p3axbox there, so text edits must be made in both.
            cmd.setResources( new String[] { 
                "\u30dc\u30c3\u30af\u30b9(~B)",
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30dc\u30c3\u30af\u30b9\u306b\u8a2d\u5b9a",
                "p2axbox",
                null,
                null,
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30dc\u30c3\u30af\u30b9\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister2 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.BOX - end subsection
        // Plot.Axes.FRAME - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.FRAME");
        boolean doRegister3 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            doRegister3 = false;
        }
        if (cmd != null) {
            // The text slots match Plot.Axes.FRAME3D exactly. Slot 2 differs: p2axfrme here,
            // p3axfrme there.
            cmd.setResources( new String[] { 
                "\u30d5\u30ec\u30fc\u30e0(~F)",
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d5\u30ec\u30fc\u30e0\u306b\u8a2d\u5b9a",
                "p2axfrme",
                null,
                null,
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d5\u30ec\u30fc\u30e0\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister3 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.FRAME - end subsection
        // Plot.Axes.NONE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.NONE");
        boolean doRegister4 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            doRegister4 = false;
        }
        if (cmd != null) {
            // The text slots match Plot.Axes.NONE3D exactly. Slot 2 differs: p2axnone here,
            // p3axnone there.
            cmd.setResources( new String[] { 
                "\u306a\u3057(~O)",
                "\u8ef8\u3092\u30b9\u30bf\u30a4\u30eb\u306a\u3057\u306b\u8a2d\u5b9a",
                "p2axnone",
                null,
                null,
                "\u8ef8\u3092\u30b9\u30bf\u30a4\u30eb\u306a\u3057\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister4 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.NONE - end subsection
        // Plot.Axes.BOX3D - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.BOX3D");
        boolean doRegister5 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            doRegister5 = false;
        }
        if (cmd != null) {
            // This is the 3D twin of Plot.Axes.BOX, with the same label and description strings.
            // Only the slot 2 identifier changes from the p2 prefix to p3.
            cmd.setResources( new String[] { 
                "\u30dc\u30c3\u30af\u30b9(~B)",
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30dc\u30c3\u30af\u30b9\u306b\u8a2d\u5b9a",
                "p3axbox",
                null,
                null,
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30dc\u30c3\u30af\u30b9\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister5 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.BOX3D - end subsection
        // Plot.Axes.FRAME3D - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.FRAME3D");
        boolean doRegister6 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            doRegister6 = false;
        }
        if (cmd != null) {
            // This is the 3D twin of Plot.Axes.FRAME. The strings are shared, and the slot 2
            // identifier carries the p3 prefix.
            cmd.setResources( new String[] { 
                "\u30d5\u30ec\u30fc\u30e0(~F)",
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d5\u30ec\u30fc\u30e0\u306b\u8a2d\u5b9a",
                "p3axfrme",
                null,
                null,
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d5\u30ec\u30fc\u30e0\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister6 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.FRAME3D - end subsection
        // Plot.Axes.NONE3D - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.NONE3D");
        boolean doRegister7 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            doRegister7 = false;
        }
        if (cmd != null) {
            // This is the 3D twin of Plot.Axes.NONE. The strings are shared, and the slot 2
            // identifier carries the p3 prefix.
            cmd.setResources( new String[] { 
                "\u306a\u3057(~O)",
                "\u8ef8\u3092\u30b9\u30bf\u30a4\u30eb\u306a\u3057\u306b\u8a2d\u5b9a",
                "p3axnone",
                null,
                null,
                "\u8ef8\u3092\u30b9\u30bf\u30a4\u30eb\u306a\u3057\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister7 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.NONE3D - end subsection
        // Plot.Axes.NORMAL3D - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.NORMAL3D");
        boolean doRegister8 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            doRegister8 = false;
        }
        if (cmd != null) {
            // This is the 3D twin of Plot.Axes.NORMAL. The strings are shared, and the slot 2
            // identifier carries the p3 prefix.
            cmd.setResources( new String[] { 
                "\u6a19\u6e96(~N)",
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u6a19\u6e96\u306b\u8a2d\u5b9a",
                "p3axnorm",
                null,
                null,
                "\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u6a19\u6e96\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister8 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.NORMAL3D - end subsection
        // Plot.Axes.MODE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.MODE");
        boolean doRegister9 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            doRegister9 = false;
        }
        if (cmd != null) {
            // Only slot 9 is set for this name. The entry still goes through the same lookup, so a
            // missing command is skipped like any other.
            cmd.setResources( new String[] { 
                null,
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
                null
            });
            if( doRegister9 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.MODE - end subsection
        // Plot.Style.PATCH - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Style.PATCH");
        boolean doRegister10 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            doRegister10 = false;
        }
        if (cmd != null) {
            // The Style entries follow the Axes layout: text in slots 0, 1 and 5, an identifier in
            // slot 2 and "WRITE" in slot 7. The p2 and p3 prefixes in slot 2 follow the same split
            // used for the axes entries.
            cmd.setResources( new String[] { 
                "\u30d1\u30c3\u30c1",
                "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a",
                "p2patch",
                null,
                null,
                "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister10 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Style.PATCH - end subsection
        // Plot.Style.PATCHNOGRID - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Style.PATCHNOGRID");
        boolean doRegister11 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            doRegister11 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u30d1\u30c3\u30c1",
                "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u306e\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a",
                "p2ptchng",
                null,
                null,
                "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u306e\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister11 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Style.PATCHNOGRID - end subsection
        // Plot.Style.SURFACE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Style.SURFACE");
        boolean doRegister12 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            doRegister12 = false;
        }
        if (cmd != null) {
            // This entry and Plot.Style.SURFACECONTOUR use slot 2 identifiers starting p3pt,
            // alongside p3ptchng in SURFACENOGRID. Keep each identifier tied to its command name
            // when reordering entries.
            cmd.setResources( new String[] { 
                "\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762",
                "\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a",
                "p3patch",
                null,
                null,
                "\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister12 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Style.SURFACE - end subsection
        // Plot.Style.SURFACENOGRID - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Style.SURFACENOGRID");
        boolean doRegister13 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            doRegister13 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u56de\u8ee2\u9762",
                "\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a",
                "p3ptchng",
                null,
                null,
                "\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister13 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Style.SURFACENOGRID - end subsection
        // Plot.Style.SURFACECONTOUR - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Style.SURFACECONTOUR");
        boolean doRegister14 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            doRegister14 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762",
                "\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a",
                "p3ptcont",
                null,
                null,
                "\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister14 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Style.SURFACECONTOUR - end subsection
        // Plot.Style.LINE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Style.LINE");
        boolean doRegister15 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
            doRegister15 = false;
        }
        if (cmd != null) {
            // Plot.Style.LINE carries p2line in slot 2. No p3 counterpart is set in this file.
            cmd.setResources( new String[] { 
                "\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0(~L)",
                "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7dda\u306b\u8a2d\u5b9a",
                "p2line",
                null,
                null,
                "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7dda\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister15 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Style.LINE - end subsection
        // Plot.Style.POINT - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Style.POINT");
        boolean doRegister16 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
            doRegister16 = false;
        }
        if (cmd != null) {
            // Plot.Style.POINT and Plot.Symbol.POINT are separate commands with different label
            // strings. A change to one does not reach the other.
            cmd.setResources( new String[] { 
                "\u70b9(~O)",
                "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u306b\u8a2d\u5b9a",
                "p2point",
                null,
                null,
                "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister16 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Style.POINT - end subsection
        // Plot.Gridstyle.RECTANGULAR - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Gridstyle.RECTANGULAR");
        boolean doRegister17 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            doRegister17 = false;
        }
        if (cmd != null) {
            // From the Gridstyle entries through the Symbol entries, slots 1 and 2 are null. Only
            // slot 0 and slot 5 carry text, and slot 7 keeps "WRITE".
            cmd.setResources( new String[] { 
                "\u9577\u65b9\u5f62(~R)",
                null,
                null,
                null,
                null,
                "\u30b0\u30ea\u30c3\u30c9\u30b9\u30bf\u30a4\u30eb\u3092\u9577\u65b9\u5f62\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister17 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Gridstyle.RECTANGULAR - end subsection
        // Plot.Gridstyle.TRIANGULAR - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Gridstyle.TRIANGULAR");
        boolean doRegister18 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            doRegister18 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u4e09\u89d2\u5f62(~T)",
                null,
                null,
                null,
                null,
                "\u30b0\u30ea\u30c3\u30c9\u30b9\u30bf\u30a4\u30eb\u3092\u4e09\u89d2\u5f62\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister18 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Gridstyle.TRIANGULAR - end subsection
        // Plot.Linestyle.SOLID - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Linestyle.SOLID");
        boolean doRegister19 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            doRegister19 = false;
        }
        if (cmd != null) {
            // The five Linestyle entries share the layout of the Gridstyle entries: text in slots
            // 0 and 5 only, and "WRITE" in slot 7.
            cmd.setResources( new String[] { 
                "\u5b9f\u7dda(~S)",
                null,
                null,
                null,
                null,
                "\u7dda\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u5b9f\u7dda\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister19 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Linestyle.SOLID - end subsection
        // Plot.Linestyle.DASH - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Linestyle.DASH");
        boolean doRegister20 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            doRegister20 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u7834\u7dda(~A)",
                null,
                null,
                null,
                null,
                "\u7dda\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7834\u7dda\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister20 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Linestyle.DASH - end subsection
        // Plot.Linestyle.DOT - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Linestyle.DOT");
        boolean doRegister21 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            doRegister21 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u70b9\u7dda(~O)",
                null,
                null,
                null,
                null,
                "\u7dda\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u7dda\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister21 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Linestyle.DOT - end subsection
        // Plot.Linestyle.DASHDOT - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Linestyle.DASHDOT");
        boolean doRegister22 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            doRegister22 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u9396\u7dda(~H)",
                null,
                null,
                null,
                null,
                "\u7dda\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u9396\u7dda\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister22 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Linestyle.DASHDOT - end subsection
        // Plot.Linestyle.DEFAULT - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Linestyle.DEFAULT");
        boolean doRegister23 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            doRegister23 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30c7\u30d5\u30a9\u30eb\u30c8(~D)",
                null,
                null,
                null,
                null,
                "\u7dda\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30c7\u30d5\u30a9\u30eb\u30c8\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister23 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Linestyle.DEFAULT - end subsection
        // Plot.Symbol.BOX - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Symbol.BOX");
        boolean doRegister24 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            doRegister24 = false;
        }
        if (cmd != null) {
            // Plot.Symbol.BOX uses the same slot 0 string as Plot.Axes.BOX, while its slot 5
            // string differs. The two commands share a visible label but not a description.
            cmd.setResources( new String[] { 
                "\u30dc\u30c3\u30af\u30b9(~B)",
                null,
                null,
                null,
                null,
                "\u30b7\u30f3\u30dc\u30eb\u3092\u30dc\u30c3\u30af\u30b9\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister24 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Symbol.BOX - end subsection
        // Plot.Symbol.CIRCLE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Symbol.CIRCLE");
        boolean doRegister25 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            doRegister25 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u4e38(~C)",
                null,
                null,
                null,
                null,
                "\u30b7\u30f3\u30dc\u30eb\u3092\u4e38\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister25 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Symbol.CIRCLE - end subsection
        // Plot.Symbol.CROSS - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Symbol.CROSS");
        boolean doRegister26 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            doRegister26 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30af\u30ed\u30b9(~R)",
                null,
                null,
                null,
                null,
                "\u30b7\u30f3\u30dc\u30eb\u3092\u30af\u30ed\u30b9\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister26 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Symbol.CROSS - end subsection
        // Plot.Symbol.DIAMOND - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Symbol.DIAMOND");
        boolean doRegister27 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            doRegister27 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9(~M)",
                null,
                null,
                null,
                null,
                "\u30b7\u30f3\u30dc\u30eb\u3092\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister27 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Symbol.DIAMOND - end subsection
        // Plot.Symbol.POINT - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Symbol.POINT");
        boolean doRegister28 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            doRegister28 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u70b9(~P)",
                null,
                null,
                null,
                null,
                "\u30b7\u30f3\u30dc\u30eb\u3092\u70b9\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister28 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Symbol.POINT - end subsection
        // Plot.Symbol.DEFAULT - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Symbol.DEFAULT");
        boolean doRegister29 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            doRegister29 = false;
        }
        if (cmd != null) {
            // Plot.Symbol.DEFAULT and Plot.Linestyle.DEFAULT have different slot 0 strings, so
            // they are not interchangeable.
            cmd.setResources( new String[] { 
                "\u30c7\u30d5\u30a9\u30eb\u30c8(~F)",
                null,
                null,
                null,
                null,
                "\u30b7\u30f3\u30dc\u30eb\u3092\u30c7\u30d5\u30a9\u30eb\u30c8\u306b\u8a2d\u5b9a",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister29 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Symbol.DEFAULT - end subsection
        // Plot.Scaling.CONSTRAINED - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Scaling.CONSTRAINED");
        boolean doRegister30 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            doRegister30 = false;
        }
        if (cmd != null) {
            // In both Scaling entries slot 7 is null, where the surrounding entries hold "WRITE".
            // Copying a neighbouring array here would change that slot.
            cmd.setResources( new String[] { 
                "\u7d76\u5bfe\u8ef8(~C)",
                null,
                null,
                null,
                null,
                "\u7d76\u5bfe\u8ef8\u306b\u8a2d\u5b9a",
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister30 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Scaling.CONSTRAINED - end subsection
        // Plot.Scaling.UNCONSTRAINED - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Scaling.UNCONSTRAINED");
        boolean doRegister31 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            doRegister31 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u76f8\u5bfe\u8ef8(~U)",
                null,
                null,
                null,
                null,
                "\u76f8\u5bfe\u8ef8\u306b\u8a2d\u5b9a",
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister31 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Scaling.UNCONSTRAINED - end subsection
        // Plot.Animation.FIRSTFRAME - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Animation.FIRSTFRAME");
        boolean doRegister32 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            doRegister32 = false;
        }
        if (cmd != null) {
            // The four frame-stepping entries put "READ" in slot 7 and leave slot 5 null. Slots 0
            // and 1 hold the same string.
            cmd.setResources( new String[] { 
                "\u6700\u521d\u306e\u30d5\u30ec\u30fc\u30e0",
                "\u6700\u521d\u306e\u30d5\u30ec\u30fc\u30e0",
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
                null
            });
            if( doRegister32 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Animation.FIRSTFRAME - end subsection
        // Plot.Animation.LASTFRAME - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Animation.LASTFRAME");
        boolean doRegister33 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            doRegister33 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u6700\u5f8c\u306e\u30d5\u30ec\u30fc\u30e0",
                "\u6700\u5f8c\u306e\u30d5\u30ec\u30fc\u30e0",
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
                null
            });
            if( doRegister33 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Animation.LASTFRAME - end subsection
        // Plot.Animation.NEXTFRAME - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Animation.NEXTFRAME");
        boolean doRegister34 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            doRegister34 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u6b21\u306e\u30d5\u30ec\u30fc\u30e0",
                "\u6b21\u306e\u30d5\u30ec\u30fc\u30e0",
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
                null
            });
            if( doRegister34 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Animation.NEXTFRAME - end subsection
        // Plot.Animation.PREVFRAME - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Animation.PREVFRAME");
        boolean doRegister35 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            doRegister35 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u524d\u306e\u30d5\u30ec\u30fc\u30e0",
                "\u524d\u306e\u30d5\u30ec\u30fc\u30e0",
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
                null
            });
            if( doRegister35 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Animation.PREVFRAME - end subsection
        // Plot.Animation.FRAMERATE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Animation.FRAMERATE");
        boolean doRegister36 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            doRegister36 = false;
        }
        if (cmd != null) {
            // FRAMERATE puts "WRITE" in slot 7, unlike the four frame-stepping entries before it,
            // which use "READ". Its label starts with the literal text "FPS " before the escaped
            // part.
            cmd.setResources( new String[] { 
                "FPS \u306e\u5909\u66f4(~F)",
                "\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u306e\u901f\u5ea6\u306e\u6307\u5b9a",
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
                null
            });
            if( doRegister36 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Animation.FRAMERATE - end subsection
        // Plot.Title.ADDTITLE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Title.ADDTITLE");
        boolean doRegister37 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            doRegister37 = false;
        }
        if (cmd != null) {
            // The six Title and Caption entries leave slot 2 null and repeat one string in slots
            // 0, 1 and 5. Each of the three text slots must be changed on its own when editing.
            cmd.setResources( new String[] { 
                "\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0",
                "\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0",
                null,
                null,
                null,
                "\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister37 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Title.ADDTITLE - end subsection
        // Plot.Title.EDITTITLE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Title.EDITTITLE");
        boolean doRegister38 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            doRegister38 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6",
                "\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6",
                null,
                null,
                null,
                "\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister38 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Title.EDITTITLE - end subsection
        // Plot.Title.REMOVETITLE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Title.REMOVETITLE");
        boolean doRegister39 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            doRegister39 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664",
                "\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664",
                null,
                null,
                null,
                "\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister39 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Title.REMOVETITLE - end subsection
        // Plot.Title.ADDCAPTION - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Title.ADDCAPTION");
        boolean doRegister40 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            doRegister40 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0",
                "\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0",
                null,
                null,
                null,
                "\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister40 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Title.ADDCAPTION - end subsection
        // Plot.Title.EDITCAPTION - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Title.EDITCAPTION");
        boolean doRegister41 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            doRegister41 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6",
                "\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6",
                null,
                null,
                null,
                "\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister41 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Title.EDITCAPTION - end subsection
        // Plot.Title.REMOVECAPTION - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Title.REMOVECAPTION");
        boolean doRegister42 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            doRegister42 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664",
                "\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664",
                null,
                null,
                null,
                "\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister42 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Title.REMOVECAPTION - end subsection
        // Plot.LegendPosition._TOP - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.LegendPosition._TOP");
        boolean doRegister43 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            doRegister43 = false;
        }
        if (cmd != null) {
            // The LegendPosition names start with an underscore, as in _TOP, and the lookup string
            // has to keep it. All four legend entries set only slot 9.
            cmd.setResources( new String[] { 
                null,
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
                null
            });
            if( doRegister43 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.LegendPosition._TOP - end subsection
        // Plot.LegendPosition._BOTTOM - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.LegendPosition._BOTTOM");
        boolean doRegister44 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            doRegister44 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                null,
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
                null
            });
            if( doRegister44 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.LegendPosition._BOTTOM - end subsection
        // Plot.LegendPosition._LEFT - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.LegendPosition._LEFT");
        boolean doRegister45 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            doRegister45 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                null,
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
                null
            });
            if( doRegister45 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.LegendPosition._LEFT - end subsection
        // Plot.LegendPosition._RIGHT - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.LegendPosition._RIGHT");
        boolean doRegister46 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            doRegister46 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                null,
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
                null
            });
            if( doRegister46 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.LegendPosition._RIGHT - end subsection
        // Plot.View.VIEW0 - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.View.VIEW0");
        boolean doRegister47 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            doRegister47 = false;
        }
        if (cmd != null) {
            // The View entries, including the second-axis pair, set only slot 9.
            cmd.setResources( new String[] { 
                null,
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
                null
            });
            if( doRegister47 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.View.VIEW0 - end subsection
        // Plot.View.VIEW1 - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.View.VIEW1");
        boolean doRegister48 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            doRegister48 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                null,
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
                null
            });
            if( doRegister48 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.View.VIEW1 - end subsection
        // Plot.View.REMOVE_SECOND_AXIS - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.View.REMOVE_SECOND_AXIS");
        boolean doRegister49 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            doRegister49 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                null,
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
                null
            });
            if( doRegister49 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.View.REMOVE_SECOND_AXIS - end subsection
        // Plot.View.CREATE_SECOND_AXIS - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.View.CREATE_SECOND_AXIS");
        boolean doRegister50 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            doRegister50 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                null,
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
                null
            });
            if( doRegister50 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.View.CREATE_SECOND_AXIS - end subsection
        // Plot.Light.NONE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Light.NONE");
        boolean doRegister51 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
            doRegister51 = false;
        }
        if (cmd != null) {
            // Plot.Light.NONE has different strings in slots 0 and 5. The numbered lights repeat
            // one string in both slots.
            cmd.setResources( new String[] { 
                "\u306a\u3057",
                null,
                null,
                null,
                null,
                "\u7167\u660e \u30aa\u30d5",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister51 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Light.NONE - end subsection
        // Plot.Light.LIGHT_1 - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Light.LIGHT_1");
        boolean doRegister52 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            doRegister52 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u7167\u660e 1",
                null,
                null,
                null,
                null,
                "\u7167\u660e 1",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister52 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Light.LIGHT_1 - end subsection
        // Plot.Light.LIGHT_2 - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Light.LIGHT_2");
        boolean doRegister53 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            doRegister53 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u7167\u660e 2",
                null,
                null,
                null,
                null,
                "\u7167\u660e 2",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister53 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Light.LIGHT_2 - end subsection
        // Plot.Light.LIGHT_3 - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Light.LIGHT_3");
        boolean doRegister54 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            doRegister54 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u7167\u660e 3",
                null,
                null,
                null,
                null,
                "\u7167\u660e 3",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister54 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Light.LIGHT_3 - end subsection
        // Plot.Light.LIGHT_4 - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Light.LIGHT_4");
        boolean doRegister55 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            doRegister55 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u7167\u660e 4",
                null,
                null,
                null,
                null,
                "\u7167\u660e 4",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister55 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Light.LIGHT_4 - end subsection
        // Plot.Light.USER - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Light.USER");
        boolean doRegister56 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
            doRegister56 = false;
        }
        if (cmd != null) {
            // Plot.Light.USER is the only entry in this file with "NONE" in slot 7. Its slot 5 is
            // null, unlike the other Light entries.
            cmd.setResources( new String[] { 
                "\u30e6\u30fc\u30b6\u5b9a\u7fa9",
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
                null
            });
            if( doRegister56 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Light.USER - end subsection
        // Plot.Orient.DEFAULT_SETTINGS - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Orient.DEFAULT_SETTINGS");
        boolean doRegister57 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            doRegister57 = false;
        }
        if (cmd != null) {
            // The Orient DEFAULT entries carry text in slots 0 and 5 only, with "WRITE" in slot 7.
            // The rotation, translation and scale entries repeat one string in both text slots.
            cmd.setResources( new String[] { 
                "\u30c7\u30d5\u30a9\u30eb\u30c8",
                null,
                null,
                null,
                null,
                "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u72b6\u614b\u306b\u623b\u3059",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister57 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Orient.DEFAULT_SETTINGS - end subsection
        // Plot.Orient.DEFAULT_ROTATION - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Orient.DEFAULT_ROTATION");
        boolean doRegister58 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            doRegister58 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u56de\u8ee2\u72b6\u614b\u3078\u623b\u3059",
                null,
                null,
                null,
                null,
                "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u56de\u8ee2\u72b6\u614b\u3078\u623b\u3059",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister58 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Orient.DEFAULT_ROTATION - end subsection
        // Plot.Orient.DEFAULT_TRANSLATION - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Orient.DEFAULT_TRANSLATION");
        boolean doRegister59 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            doRegister59 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u79fb\u52d5\u4f4d\u7f6e\u306b\u623b\u3059",
                null,
                null,
                null,
                null,
                "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u79fb\u52d5\u4f4d\u7f6e\u306b\u623b\u3059",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister59 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Orient.DEFAULT_TRANSLATION - end subsection
        // Plot.Orient.DEFAULT_SCALE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Orient.DEFAULT_SCALE");
        boolean doRegister60 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            doRegister60 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba\u306b\u623b\u3059",
                null,
                null,
                null,
                null,
                "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba\u306b\u623b\u3059",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister60 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Orient.DEFAULT_SCALE - end subsection
        // Plot.Orient.ZERO_ROTATION - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Orient.ZERO_ROTATION");
        boolean doRegister61 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            doRegister61 = false;
        }
        if (cmd != null) {
            // ZERO_ROTATION sets only slot 9, unlike the other Orient entries.
            cmd.setResources( new String[] { 
                null,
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
                null
            });
            if( doRegister61 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Orient.ZERO_ROTATION - end subsection
        // Plot.Axes.Labels.ADD0X - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.Labels.ADD0X");
        boolean doRegister62 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            doRegister62 = false;
        }
        if (cmd != null) {
            // The Axes.Labels names combine an action (ADD, EDIT, REMOVE) with an axis code (0X,
            // 0Y, 1Y). Slot 5 is shared across the three entries with the same action, so editing
            // one slot 5 string leaves its two siblings unchanged.
            cmd.setResources( new String[] { 
                "\u6c34\u5e73\u65b9\u5411\u3078\u8ffd\u52a0",
                "\u6c34\u5e73\u65b9\u5411\u3078\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0",
                null,
                null,
                null,
                "\u8ef8\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister62 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.Labels.ADD0X - end subsection
        // Plot.Axes.Labels.EDIT0X - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.Labels.EDIT0X");
        boolean doRegister63 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            doRegister63 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u6c34\u5e73\u65b9\u5411\u3092\u7de8\u96c6",
                "\u6c34\u5e73\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6",
                null,
                null,
                null,
                "\u8ef8\u30e9\u30d9\u30eb\u3092\u7de8\u96c6",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister63 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.Labels.EDIT0X - end subsection
        // Plot.Axes.Labels.REMOVE0X - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.Labels.REMOVE0X");
        boolean doRegister64 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            doRegister64 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u6c34\u5e73\u65b9\u5411\u3092\u524a\u9664",
                "\u6c34\u5e73\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664",
                null,
                null,
                null,
                "\u8ef8\u30e9\u30d9\u30eb\u3092\u524a\u9664",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister64 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.Labels.REMOVE0X - end subsection
        // Plot.Axes.Labels.ADD0Y - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.Labels.ADD0Y");
        boolean doRegister65 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            doRegister65 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u5782\u76f4\u65b9\u5411\u3078\u8ffd\u52a0",
                "\u5782\u76f4\u65b9\u5411\u3078\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0",
                null,
                null,
                null,
                "\u8ef8\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister65 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.Labels.ADD0Y - end subsection
        // Plot.Axes.Labels.EDIT0Y - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.Labels.EDIT0Y");
        boolean doRegister66 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            doRegister66 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u5782\u76f4\u65b9\u5411\u3092\u7de8\u96c6",
                "\u5782\u76f4\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6",
                null,
                null,
                null,
                "\u8ef8\u30e9\u30d9\u30eb\u3092\u7de8\u96c6",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister66 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.Labels.EDIT0Y - end subsection
        // Plot.Axes.Labels.REMOVE0Y - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.Labels.REMOVE0Y");
        boolean doRegister67 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            doRegister67 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u5782\u76f4\u65b9\u5411\u3092\u524a\u9664",
                "\u5782\u76f4\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664",
                null,
                null,
                null,
                "\u8ef8\u30e9\u30d9\u30eb\u3092\u524a\u9664",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister67 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.Labels.REMOVE0Y - end subsection
        // Plot.Axes.Labels.ADD1Y - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.Labels.ADD1Y");
        boolean doRegister68 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            doRegister68 = false;
        }
        if (cmd != null) {
            // The 1Y entries follow the 0X and 0Y layout: slots 0 and 1 are specific to the axis,
            // and slot 5 holds the string shared with the other entries for the same action.
            cmd.setResources( new String[] { 
                "\u7b2c 2 \u8ef8\u3092\u8ffd\u52a0",
                "\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0",
                null,
                null,
                null,
                "\u8ef8\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister68 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.Labels.ADD1Y - end subsection
        // Plot.Axes.Labels.EDIT1Y - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.Labels.EDIT1Y");
        boolean doRegister69 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            doRegister69 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u7b2c 2 \u8ef8\u3092\u7de8\u96c6",
                "\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6",
                null,
                null,
                null,
                "\u8ef8\u30e9\u30d9\u30eb\u3092\u7de8\u96c6",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister69 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.Labels.EDIT1Y - end subsection
        // Plot.Axes.Labels.REMOVE1Y - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.Labels.REMOVE1Y");
        boolean doRegister70 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            doRegister70 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u7b2c 2 \u8ef8\u3092\u524a\u9664",
                "\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664",
                null,
                null,
                null,
                "\u8ef8\u30e9\u30d9\u30eb\u3092\u524a\u9664",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister70 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.Labels.REMOVE1Y - end subsection
        // Plot.Transform.MODE_PPROBE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Transform.MODE_PPROBE");
        boolean doRegister71 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            doRegister71 = false;
        }
        if (cmd != null) {
            // The Transform entries leave slot 5 null and carry "WRITE" in slot 7. Their slot 2
            // identifiers are plain words rather than the p2 and p3 codes used above.
            cmd.setResources( new String[] { 
                "\u5ea7\u6a19\u306e\u30d7\u30ed\u30fc\u30d6(~P)",
                "\u5ea7\u6a19\u306e\u30d7\u30ed\u30fc\u30d6",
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
                null
            });
            if( doRegister71 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Transform.MODE_PPROBE - end subsection
        // Plot.Transform.MODE_ROTATE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Transform.MODE_ROTATE");
        boolean doRegister72 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            doRegister72 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u56de\u8ee2(~R)",
                "\u30d7\u30ed\u30c3\u30c8\u306e\u56de\u8ee2",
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
                null
            });
            if( doRegister72 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Transform.MODE_ROTATE - end subsection
        // Plot.Transform.MODE_TRANSLATE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Transform.MODE_TRANSLATE");
        boolean doRegister73 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            doRegister73 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u79fb\u52d5(~A)",
                "\u79fb\u52d5",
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
                null
            });
            if( doRegister73 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Transform.MODE_TRANSLATE - end subsection
        // Plot.Transform.MODE_SCALE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Transform.MODE_SCALE");
        boolean doRegister74 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            doRegister74 = false;
        }
        if (cmd != null) {
            // MODE_SCALE and MODE_SCALE_ZOOM_IN both carry "scale_plus" in slot 2. Only
            // MODE_SCALE_ZOOM_OUT uses "scale_minus".
            cmd.setResources( new String[] { 
                "\u30b9\u30b1\u30fc\u30eb(~S)",
                "\u30d7\u30ed\u30c3\u30c8\u8ef8\u306e\u30b9\u30b1\u30fc\u30eb",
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
                null
            });
            if( doRegister74 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Transform.MODE_SCALE - end subsection
        // Plot.Transform.MODE_SCALE_ZOOM_IN - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        boolean doRegister75 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            doRegister75 = false;
        }
        if (cmd != null) {
            // Slots 0 and 1 hold the same string here and in MODE_SCALE_ZOOM_OUT, so both text
            // slots must be changed together.
            cmd.setResources( new String[] { 
                "\u62e1\u5927",
                "\u62e1\u5927",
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
                null
            });
            if( doRegister75 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Transform.MODE_SCALE_ZOOM_IN - end subsection
        // Plot.Transform.MODE_SCALE_ZOOM_OUT - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        boolean doRegister76 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            doRegister76 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u7e2e\u5c0f",
                "\u7e2e\u5c0f",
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
                null
            });
            if( doRegister76 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Transform.MODE_SCALE_ZOOM_OUT - end subsection
        // Plot.Transform.MODE_CLICK_AND_DRAG - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        boolean doRegister77 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            doRegister77 = false;
        }
        if (cmd != null) {
            // "clickonplot_mac" is the only slot 2 value in this file with a platform suffix,
            // which matches the Mac variant named by this class.
            cmd.setResources( new String[] { 
                "\u30af\u30ea\u30c3\u30af\u30fb\u30c9\u30e9\u30c3\u30b0(~C)",
                "\u30af\u30ea\u30c3\u30af\u30fb\u30c9\u30e9\u30c3\u30b0\u7528\u30b3\u30fc\u30c9\u306e\u5b9f\u884c",
                "clickonplot_mac",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister77 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Transform.MODE_CLICK_AND_DRAG - end subsection
        // Plot.Probe.PROBE_NONE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Probe.PROBE_NONE");
        boolean doRegister78 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            doRegister78 = false;
        }
        if (cmd != null) {
            // The Probe entries use mixed-case slot 2 values such as FreeCursor and
            // ExtendedSnapCursor. These must be spelled and cased exactly as shown.
            cmd.setResources( new String[] { 
                "\u306a\u3057",
                "\u9078\u629e\u30c4\u30fc\u30eb",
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
                null
            });
            if( doRegister78 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Probe.PROBE_NONE - end subsection
        // Plot.Probe.PROBE_CURSOR - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Probe.PROBE_CURSOR");
        boolean doRegister79 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            doRegister79 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u30ab\u30fc\u30bd\u30eb\u4f4d\u7f6e",
                "\u30d7\u30ed\u30c3\u30c8\u5ea7\u6a19\u306e\u30ab\u30fc\u30bd\u30eb\u4f4d\u7f6e",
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
                null
            });
            if( doRegister79 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Probe.PROBE_CURSOR - end subsection
        // Plot.Probe.PROBE_NEARDATUM - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Probe.PROBE_NEARDATUM");
        boolean doRegister80 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            doRegister80 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u6700\u3082\u8fd1\u3044\u30c7\u30fc\u30bf",
                "\u30d7\u30ed\u30c3\u30c8\u69cb\u9020\u5185\u3067\u5b9a\u7fa9\u3055\u308c\u305f\u6700\u8fd1\u70b9",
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
                null
            });
            if( doRegister80 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Probe.PROBE_NEARDATUM - end subsection
        // Plot.Probe.PROBE_NEARLINE - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Probe.PROBE_NEARLINE");
        boolean doRegister81 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            doRegister81 = false;
        }
        if (cmd != null) {
            cmd.setResources( new String[] { 
                "\u7dda\u4e0a\u306e\u6700\u8fd1\u70b9",
                "\u7dda\u4e0a\u306e\u6700\u8fd1\u70b9",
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
                null
            });
            if( doRegister81 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Probe.PROBE_NEARLINE - end subsection
        // Plot.Axes.SET_DEFAULT_VIEW - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.SET_DEFAULT_VIEW");
        boolean doRegister82 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            doRegister82 = false;
        }
        if (cmd != null) {
            // SET_DEFAULT_VIEW belongs to the Plot.Axes names but comes last in the file. Its
            // position does not affect the lookup, which goes by name.
            cmd.setResources( new String[] { 
                "\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8",
                "\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8",
                "defaxes",
                null,
                null,
                "\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if( doRegister82 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // This must stay after the last registerCommand above, so that every entry is handled with
        // auto-registration off. It is reached only when no earlier step throws. An exception
        // above returns from the method with auto-registration still switched off.
        WmiCommand.setAutoRegister(true);
        // Plot.Axes.SET_DEFAULT_VIEW - end subsection
        return true;
    }
}
