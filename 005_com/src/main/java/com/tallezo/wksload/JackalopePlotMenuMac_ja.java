/*
 * Sets up the plot commands and the plot menu tree, both tied together only by string keys passed
 * to WmiCommand's static methods. loadCommands first builds and registers one proxy from a command
 * class name. It then walks 82 keys, fetching each command and giving it a 13-slot resource array,
 * with auto-registration switched off for the whole walk and back on at the end. buildMenu fills a
 * caller-supplied JMenu: each buildMenu method titles one submenu and appends items, and each
 * buildItem method looks a command up by key, asks it for a menu item and wires the two together.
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
 * Implements WmiMenuBuilder through its two public methods, loadCommands and buildMenu. It
 * declares no constructor and no fields, so every instance behaves the same. All results land
 * either in WmiCommand's static state or in the JMenu handed to buildMenu.
 */
public class JackalopePlotMenuMac_ja implements WmiMenuBuilder {

    /**
     * Returns true once every section has run. Nothing in the method returns early or returns
     * false, so a failure shows up only as an exception thrown out of a WmiCommand call. Each
     * keyed section has one shape: look the key up in pcmap, fall back to getCommandProxy on a
     * miss, skip the section if both give null, otherwise replace the resource array, and register
     * the command only when it came from pcmap.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress with a fixed text naming the method and the class, before any command
        // is touched, so a trace shows this builder was entered even if a later call throws.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_ja.java");
        // Reused by every section. Each section assigns it afresh from pcmap before reading it, so
        // a command found for one key never carries over into the next section's work.
        WmiCommand cmd = null;
        // Raw-typed local map that every section checks first. A hit keeps that section's
        // doRegister flag true and leads to registerCommand; a miss sends the section to
        // getCommandProxy and clears the flag. Each value read from it is cast to WmiCommand, so
        // anything stored under these keys must be a WmiCommand, or the cast throws
        // ClassCastException and the rest of the method is skipped.
        HashMap pcmap = new HashMap();
        // Opens a bracket that the setAutoRegister(true) call at the end of the method closes. The
        // PlotCommand proxy construction and every setResources and registerCommand call in
        // between run with the flag off. There is no try/finally, so if any call in between
        // throws, the method exits with the flag still false.
        WmiCommand.setAutoRegister(false);

        // PlotCommand - begin subsection
        cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "","default", 0, false, false, 1, 0,"com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // First of the 13-slot resource arrays used throughout this method. The slots are
        // positional, so any array added or edited here must keep exactly 13 entries in the same
        // order. Slot 9 holds "default" in every array in loadCommands, and here it is the only
        // non-null slot. This proxy is built here from a class name and a resource path rather
        // than looked up, so it has no lookup-then-maybe-register step.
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
        // Registered unconditionally, right after its resources are set. If the WmiCommandProxy
        // constructor throws, neither this call nor any later section runs, and the auto-register
        // flag stays off.
        WmiCommand.registerCommand(cmd);
        // PlotCommand - end subsection
        // Plot.Axes.NORMAL - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.NORMAL");
        // Starts true on the assumption that the command came from pcmap; the miss branch below
        // clears it. Tracing Plot.Axes.NORMAL: a pcmap hit leaves the flag true, so the command
        // gets resources and is then registered. A miss with a non-null proxy clears the flag, so
        // the proxy gets resources but registerCommand is skipped. A miss with a null proxy skips
        // the whole body.
        boolean doRegister1 = true;
        if (cmd == null) {
            // Uses the one-argument lookup. Every buildItem method uses the two-argument form with
            // true, so the two phases reach commands through different lookup calls even when the
            // key is the same.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            // A command obtained by lookup is changed in place and not handed to registerCommand
            // again. Only a command drawn from pcmap is registered by this section.
            doRegister1 = false;
        }
        // Both sources can yield null. In that case the key gets no resources and nothing is
        // registered, with no warning or error, and the method moves on to the next key.
        if (cmd != null) {
            // Slot layout as the filled-in entries use it. Slot 0 is text ending in a (~N)-style
            // marker, slots 1 and 5 hold the same text, slot 2 holds a short lowercase token, slot
            // 7 holds the word WRITE and slot 9 holds "default". For the axis styles the token
            // tracks the key: p2axnorm here and p3axnorm for the 3D twin, Plot.Axes.NORMAL3D.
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
            // Only a command taken from pcmap reaches registerCommand. Every section below repeats
            // this guard with its own numbered flag.
            if( doRegister1 ) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot.Axes.NORMAL - end subsection
        // Plot.Axes.BOX - begin subsection
        cmd = (WmiCommand)pcmap.get("Plot.Axes.BOX");
        // Same lookup pattern as Plot.Axes.NORMAL, with its own flag, doRegister2. Each section
        // declares a fresh flag because all of them sit in the one method scope, and Java forbids
        // declaring the same local name twice there.
        boolean doRegister2 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            doRegister2 = false;
        }
        if (cmd != null) {
            // Slot 0 here is the same escaped text, marker included, as slot 0 of Plot.Axes.BOX3D
            // and Plot.Symbol.BOX. The tokens p2axbox and p3axbox are what tell the two axis
            // variants apart.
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
            // Paired with Plot.Axes.FRAME3D: slots 0, 1 and 5 hold identical text in both arrays,
            // and only the token differs, p2axfrme against p3axfrme.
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
            // The text in slots 1 and 5 for the NONE pair has a different escaped run from the
            // other axis styles. It still matches between slots 1 and 5, and between
            // Plot.Axes.NONE and Plot.Axes.NONE3D.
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
        // The 3D axis keys start here. buildItem14098 in the axes submenu looks up Plot.Axes.BOX3D
        // and passes its own label and tool tip to the item, so the text in this array and the
        // text in that method are separate literals.
        boolean doRegister5 = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            doRegister5 = false;
        }
        if (cmd != null) {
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
            // Read by buildItem14099. The label literal there has no (~F) marker, so changing the
            // wording means editing both this array and that method.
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
            // Read by buildItem14100, the last of the four 3D axis-style items. As with its 2D
            // twin, the token p3axnone is the only slot that differs from Plot.Axes.NONE.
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
            // Prepared last of the 3D group here, yet buildMenu1924 adds it first, through
            // buildItem14097. The order in loadCommands has no effect on menu order, which is set
            // only by the sequence of calls in the buildMenu methods.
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
            // Only slot 9 is filled, the same shape as the PlotCommand array. The key still goes
            // through the lookup and the null check, so if no command exists for Plot.Axes.MODE
            // the section is skipped silently like any other.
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
            // Token p2patch. Read by buildItem14016, which also sets a tool-tip literal of its own
            // on the menu item, separate from the text in slots 1 and 5 here.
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
            // Token p2ptchng, a shortened no-grid form of p2patch. Read by buildItem14017, second
            // in the style submenu.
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
            // The key is SURFACE, but the token is p3patch, the 3D counterpart of p2patch. Read by
            // buildItem14021.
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
            // Token p3ptchng, the 3D counterpart of p2ptchng from Plot.Style.PATCHNOGRID. Read by
            // buildItem14022, which sets its own tool-tip literal on the item.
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
            // Token p3ptcont. Slots 0, 1 and 5 all start with the same escaped run of characters,
            // so changing that wording means editing all three. Read by buildItem14023.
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
            // Token p2line, with a (~L) marker in slot 0. buildItem14018 reads this key, and
            // buildMenu1915 places it third, after the two patch styles.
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
            // Plot.Style.POINT and Plot.Symbol.POINT are distinct keys with separate arrays. Slot
            // 0 here ends in (~O), while the symbol entry ends in (~P) after the same leading
            // character. Read by buildItem14019.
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
            // First array in which slots 1 and 2 are null while slot 5 is still set. Every
            // Gridstyle, Linestyle and Symbol entry that follows has this shape. Read by
            // buildItem14047.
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
            // Read by buildItem14048, the second and last item of the grid-style submenu built by
            // buildMenu1918.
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
            // Line-style entries from here through Plot.Linestyle.DEFAULT all have null slots 1
            // and 2. This one is read by buildItem14038, first in the submenu built by
            // buildMenu1917.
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
            // Prepared before DOT here, but buildMenu1917 adds the DOT item (buildItem14039) ahead
            // of the DASH item (buildItem14040).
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
            // Read by buildItem14039. Slot 0 ends in (~O), the same marker letter used by
            // Plot.Style.POINT and Plot.Axes.NONE, which live in other submenus.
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
            // Marker (~H) in slot 0. Read by buildItem14041, last of the four line-style keys
            // prepared here that the wireframe submenu shows before its underscore-prefixed
            // entries.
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
            // Read by buildItem14045, which buildMenu1917 places between two separators, apart
            // from the line patterns and from the thickness item.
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
            // Slot 0 matches Plot.Axes.BOX and Plot.Axes.BOX3D exactly. Read by buildItem14028,
            // which, like every symbol item, sets no tool tip, so slot 5 here is the only
            // tool-tip-like text attached to the key.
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
            // Slot 5 differs from the other symbol entries only in its middle characters, between
            // a shared escaped lead-in and a shared ending. Read by buildItem14030.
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
            // Marker (~R) in slot 0, the same letter Plot.Gridstyle.RECTANGULAR uses. The two sit
            // in different submenus. buildItem14032 reads this key.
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
            // Marker (~M) in slot 0. Read by buildItem14033, which buildMenu1916 places just
            // before the filled diamond item.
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
            // Read by buildItem14035, the last symbol shape before the first separator in
            // buildMenu1916.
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
            // Marker (~F) in slot 0. Read by buildItem14036, which buildMenu1916 places between
            // two separators.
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
            // Slot 7 is null here and in Plot.Scaling.UNCONSTRAINED, whereas every earlier
            // filled-in entry holds WRITE there. Slots 1 and 2 stay null, as in the symbol group.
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
            // The top-level menu's scaling item, buildItem14135, looks up Plot.SCALING rather than
            // either of the Plot.Scaling keys prepared here.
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
            // The animation frame entries switch slot 7 to READ and leave slot 5 null. Slots 0 and
            // 1 hold the same text. The token here is animforw.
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
            // Token animback. Same READ shape as Plot.Animation.FIRSTFRAME, with slots 0 and 1
            // again holding one text.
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
            // Token animnext. Read by buildItem14148 in the animation submenu, which supplies its
            // own label and tool tip.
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
            // Token animprev, with READ in slot 7 like the other frame-step keys.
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
            // Slot 7 returns to WRITE, while slot 5 stays null. Slot 0 starts with plain ASCII FPS
            // followed by escaped text and a (~F) marker. Token animrate.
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
            // Title and caption entries fill slots 0, 1 and 5 with one identical text and leave
            // slot 2 null, so they set no token. Read by buildItem14129.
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
            // Same three-copies shape. Changing the wording means editing three slots here, plus
            // the label and tool tip in buildItem14130.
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
            // Read by buildItem14131, the last title item before buildMenu1928 adds its separator.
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
            // First caption key. Read by buildItem14132, which follows the separator in
            // buildMenu1928.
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
            // Read by buildItem14133. Same identical-text shape as the other title and caption
            // keys.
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
            // Read by buildItem14134, last in the title submenu.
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
            // The four legend-position entries carry only slot 9. The menu's position items look
            // up keys under Plot.Legend.LegendPosition rather than Plot.LegendPosition, so these
            // arrays and those items are reached through different keys.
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
            // Only slot 9 set. Same shape as Plot.LegendPosition._TOP.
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
            // Only slot 9 set, third of the four legend-position keys.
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
            // Only slot 9 set. Last legend-position key.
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
            // The four Plot.View entries carry only slot 9. The axes submenu's view and
            // second-axis items look up Plot.Axes.VIEW0, Plot.Axes.VIEW1 and the two Plot.Axes
            // second-axis keys instead.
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
            // Only slot 9 set. Same shape as Plot.View.VIEW0.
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
            // Only slot 9 set. buildItem14104 looks up the Plot.Axes form of this key.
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
            // Only slot 9 set. buildItem14103 looks up the Plot.Axes form of this key.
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
            // Lighting entries fill slots 0 and 5 and set WRITE, leaving slots 1 and 2 null. Slot
            // 5 here is two escaped runs separated by a space. Read by buildItem14091.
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
            // Slots 0 and 5 hold the same text, ending in a space and the digit 1. The next three
            // keys differ only in that digit, 2 to 4. Read by buildItem14092.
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
            // Digit 2 in slots 0 and 5. Read by buildItem14093.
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
            // Digit 3 in slots 0 and 5. Read by buildItem14094.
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
            // Digit 4 in slots 0 and 5. Read by buildItem14095.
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
            // Slot 7 holds NONE, the only such value in this method, and slot 5 is null. Read by
            // buildItem14096, last in the lighting submenu.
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
            // Orientation-reset entries set slots 0 and 5 and WRITE. Here slot 0 and slot 5
            // differ, while in the next three keys they are identical. Read by buildItem14083.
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
            // Slots 0 and 5 identical. Read by buildItem14084, which repeats the same wording as
            // its label literal.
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
            // Slots 0 and 5 identical. Read by buildItem14085.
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
            // Slots 0 and 5 identical. Read by buildItem14086, the last of the four
            // orientation-reset items.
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
            // Only slot 9 set, the same shape as Plot.Axes.MODE and the legend-position keys.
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
            // Axis-label entries fill slots 0, 1 and 5 with three different texts. Slot 5 is one
            // text reused by ADD0X, ADD0Y and ADD1Y, while slots 0 and 1 vary from key to key.
            // Read by buildItem14107.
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
            // Slot 5 is the text shared with EDIT0Y and EDIT1Y. Read by buildItem14108.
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
            // Slot 5 is the text shared with REMOVE0Y and REMOVE1Y. Read by buildItem14109, last
            // of the first three items in the labels submenu.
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
            // Slot 5 is the same text as ADD0X. Read by buildItem14110, which follows the first
            // separator in buildMenu1925.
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
            // Read by buildItem14111. Slots 0 and 1 share their trailing characters with EDIT0X,
            // differing only at the start.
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
            // Read by buildItem14112, the last item before the group of Z keys in buildMenu1925,
            // which loadCommands does not prepare.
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
            // Slots 0 and 1 contain an ASCII 2 surrounded by spaces. Read by buildItem14116 in the
            // last group of the labels submenu.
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
            // Read by buildItem14117. Same layout as ADD1Y, with the edit form of slot 5.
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
            // Read by buildItem14118, the last item of the labels submenu.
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
            // Transform-mode entries leave slot 5 null and set a token in slot 2, plus WRITE.
            // Token pprobe. Read by buildItem14136.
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
            // Token rotate. Read by buildItem14137, whose tool-tip literal is separate from slot 1
            // here.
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
            // Token translate. Read by buildItem14138.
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
            // Shares its token, scale_plus, with Plot.Transform.MODE_SCALE_ZOOM_IN, so a token
            // does not by itself identify a single key.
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
            // Slots 0 and 1 hold the same text. Token scale_plus. Read by buildItem14139.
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
            // Token scale_minus, the counterpart of scale_plus. Slots 0 and 1 are identical. Read
            // by buildItem14140.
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
            // Token clickonplot_mac. Slot 0 carries a (~C) marker. Read by buildItem14141, last in
            // the transform submenu.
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
            // Probe entries use mixed-case tokens, FreeCursor here, unlike the lowercase tokens
            // elsewhere in this method. Read by buildItem14142.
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
            // Token ExtendedFreeCursor. Read by buildItem14143.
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
            // Token ExtendedSnapDataCursor. Read by buildItem14145, which buildMenu1930 adds after
            // the NEARLINE item, even though this key is prepared first.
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
            // Token ExtendedSnapCursor. Read by buildItem14144.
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
            // Last keyed section. Token defaxes, with slots 0, 1 and 5 identical. Read by
            // buildItem14101 in the axes submenu.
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
        // Closes the bracket opened by setAutoRegister(false) at the top, after the last section.
        // A new section must go above this call to run with the flag off.
        WmiCommand.setAutoRegister(true);
        // Plot.Axes.SET_DEFAULT_VIEW - end subsection
        return true;
    }


	/**
	 * Entry point for menu construction. All work happens in buildMenu1914 on the caller's JMenu,
	 * so submenus are appended after whatever the menu already holds and its text is replaced.
	 * Calling this twice on the same menu adds a second full set of submenus.
	 */
	public void buildMenu( JMenu menu )
	{
		// The numbered builders form a fixed call tree: buildMenu1914 calls the per-submenu
		// builders, and those call the per-item builders. Each level returns nothing, or a single
		// item, to the level above.
		buildMenu1914( menu );
	}

	private void buildMenu1914( JMenu menu )
	{
		// Overwrites any text the caller gave this menu with a fixed literal.
		menu.setText("プロット");
		// Used only for the scaling item that goes straight into the top-level menu. Every other
		// entry at this level is a submenu.
		JMenuItem i;
		
		JMenu m;
		
		// Each submenu is a fresh JMenu handed to its builder, which sets the text and fills it.
		// It is added here whether or not any of its items survived, so a submenu whose commands
		// are all missing still appears, empty.
		m = new JMenu();
		this.buildMenu1915( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1916( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1917( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1918( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1919( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1920( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1921( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1922( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1923( m );
		menu.add(m);
		// Separates the appearance submenus, built by buildMenu1915 through buildMenu1923, from
		// the axes, legend and title group.
		menu.addSeparator();
		m = new JMenu();
		this.buildMenu1924( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1926( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1928( m );
		menu.add(m);
		// The scaling item sits directly in the top-level menu, after the title submenu and before
		// the next separator. Unlike a submenu, it is left out when buildItem14135 returns null.
		i = this.buildItem14135(menu);
		if (i!=null) menu.add(i);
		// Opens the interaction group: the transform-mode submenu from buildMenu1929 and the probe
		// submenu from buildMenu1930.
		menu.addSeparator();
		m = new JMenu();
		this.buildMenu1929( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1930( m );
		menu.add(m);
		// Last group: the animation submenu from buildMenu1931 and the export submenu from
		// buildMenu1932.
		menu.addSeparator();
		m = new JMenu();
		this.buildMenu1931( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1932( m );
		menu.add(m);
		
	}

	/**
	 * Ten style items in a row, with no separator. Every buildItem call is made even if an earlier
	 * one returned null, so one missing command removes only its own item.
	 */
	private void buildMenu1915( JMenu menu )
	{
		menu.setText("スタイル");
		JMenuItem i;
		
		i = this.buildItem14016(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14017(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14018(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14019(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14020(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14021(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14022(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14023(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14024(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14025(menu);
		if (i!=null) menu.add(i);
		
	}

	/**
	 * Shape shared by every buildItem method. Look up the command, return null if there is none,
	 * ask it for an item with the given text, return null if it gives none, otherwise wire the
	 * item and return it. The item is not added here; the caller adds it.
	 */
	private JMenuItem buildItem14016(JMenu menu)
	{
		JMenuItem i = null;
		// The second argument, true, appears in every buildItem lookup. Its effect lies inside
		// WmiCommand, so a change to it would affect items built with this lookup.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (c!=null)
		{
			// The text passed here is the only label source for the item in this method. Slot 0 of
			// the loadCommands array for this key is a separate literal.
			i = c.createMenuItem("パッチ");
			if (i!=null)
			{
				// The command itself is the ActionListener, so choosing the item calls its
				// actionPerformed directly, with no adapter in between.
				i.addActionListener(c);
				// Tool tip set only when the item exists. Slot 1 for this key in loadCommands is a
				// separate literal.
				i.setToolTipText("プロットのスタイルをパッチに設定");
				// Hands both the parent menu and the new item to the command before the caller
				// adds the item to that menu, so the command receives the item while it is not yet
				// a child of parent.
				c.addMenuListeners(menu, i);
			}
		}
		// Null when either the lookup or createMenuItem gave nothing. buildMenu1915 checks for
		// that before adding.
		return i;
	}

	private JMenuItem buildItem14017(JMenu menu)
	{
		JMenuItem i = null;
		// Key prepared by loadCommands with token p2ptchng. The tool tip here is a separate
		// literal from slots 1 and 5 there.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (c!=null)
		{
			i = c.createMenuItem("グリッドなしパッチ");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("プロットのスタイルをグリッドなしのパッチに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14018(JMenu menu)
	{
		JMenuItem i = null;
		// Looks up Plot.Style.LINE, so the resources set for that key in loadCommands, token
		// p2line, apply to the item built here.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (c!=null)
		{
			i = c.createMenuItem("ワイヤーフレーム");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("プロットのスタイルを線に設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14019(JMenu menu)
	{
		JMenuItem i = null;
		// Looks up the style key for points, not Plot.Symbol.POINT, which buildItem14035 uses in
		// the symbol submenu.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (c!=null)
		{
			i = c.createMenuItem("点");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("プロットのスタイルを点に設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14020(JMenu menu)
	{
		JMenuItem i = null;
		// loadCommands sets no resources under this underscore-prefixed key. As with every
		// underscore-prefixed key looked up by the buildItem methods, the item depends only on
		// what the lookup finds.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (c!=null)
		{
			i = c.createMenuItem("点と線");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("プロットのスタイルを点線に設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14021(JMenu menu)
	{
		JMenuItem i = null;
		// First of the three surface keys that loadCommands prepares with p3 tokens. This one
		// matches p3patch.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (c!=null)
		{
			i = c.createMenuItem("アウトライン付き曲面");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("アウトライン付き曲面のプロットに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14022(JMenu menu)
	{
		JMenuItem i = null;
		// Matches the p3ptchng entry in loadCommands. The tool tip here is a separate literal from
		// that array.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (c!=null)
		{
			i = c.createMenuItem("回転面");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("曲面のプロットに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14023(JMenu menu)
	{
		JMenuItem i = null;
		// Matches the p3ptcont entry in loadCommands.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (c!=null)
		{
			i = c.createMenuItem("等高線付き曲面");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("等高線付き曲面のプロットに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14024(JMenu menu)
	{
		JMenuItem i = null;
		// loadCommands sets no resources under Plot.Style.CONTOUR, so this item has only the label
		// and tool tip given here.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (c!=null)
		{
			i = c.createMenuItem("等高線");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("等高線のプロットに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14025(JMenu menu)
	{
		JMenuItem i = null;
		// loadCommands sets no resources under Plot.Style.HIDDEN. Last of the ten style items.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (c!=null)
		{
			i = c.createMenuItem("ワイヤーフレーム (隠線なし)");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("ワイヤーフレーム (隠線なし) のプロットに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	/**
	 * Ten symbol shapes, then a separator, the default item, another separator and the size item.
	 * Separators are added unconditionally, so if the default item is null the two separators end
	 * up adjacent.
	 */
	private void buildMenu1916( JMenu menu )
	{
		menu.setText("シンボル");
		JMenuItem i;
		
		i = this.buildItem14026(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14027(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14028(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14029(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14030(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14031(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14032(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14033(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14034(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14035(menu);
		if (i!=null) menu.add(i);
		menu.addSeparator();
		i = this.buildItem14036(menu);
		if (i!=null) menu.add(i);
		menu.addSeparator();
		i = this.buildItem14037(menu);
		if (i!=null) menu.add(i);
		
	}

	private JMenuItem buildItem14026(JMenu menu)
	{
		JMenuItem i = null;
		// Symbol items set no tool tip, unlike the style items. This key has no resources from
		// loadCommands.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (c!=null)
		{
			i = c.createMenuItem("アスタリスク");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14027(JMenu menu)
	{
		JMenuItem i = null;
		// Underscore-prefixed key with no resources from loadCommands. Second shape in the symbol
		// submenu.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (c!=null)
		{
			i = c.createMenuItem("対角クロス");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14028(JMenu menu)
	{
		JMenuItem i = null;
		// Matches the Plot.Symbol.BOX entry that loadCommands prepares. Its slot-0 text is shared
		// with the two box axis keys.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (c!=null)
		{
			i = c.createMenuItem("ボックス");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14029(JMenu menu)
	{
		JMenuItem i = null;
		// Filled variant placed right after its outline counterpart. Like every
		// underscore-prefixed key here, loadCommands gives it no resources.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (c!=null)
		{
			i = c.createMenuItem("ボックス (塗りつぶし)");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14030(JMenu menu)
	{
		JMenuItem i = null;
		// Matches the Plot.Symbol.CIRCLE entry in loadCommands.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (c!=null)
		{
			i = c.createMenuItem("丸");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14031(JMenu menu)
	{
		JMenuItem i = null;
		// Filled-circle key with no resources from loadCommands. Placed right after the outline
		// circle.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (c!=null)
		{
			i = c.createMenuItem("丸 (塗りつぶし)");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14032(JMenu menu)
	{
		JMenuItem i = null;
		// Matches the Plot.Symbol.CROSS entry in loadCommands, whose slot 0 carries the (~R)
		// marker.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (c!=null)
		{
			i = c.createMenuItem("クロス");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14033(JMenu menu)
	{
		JMenuItem i = null;
		// Matches the Plot.Symbol.DIAMOND entry in loadCommands.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (c!=null)
		{
			i = c.createMenuItem("ダイアモンド");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14034(JMenu menu)
	{
		JMenuItem i = null;
		// Filled-diamond key with no resources from loadCommands.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (c!=null)
		{
			i = c.createMenuItem("ダイアモンド (塗りつぶし)");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14035(JMenu menu)
	{
		JMenuItem i = null;
		// Symbol point key, distinct from the style point key used by buildItem14019. Last shape
		// before the separator.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (c!=null)
		{
			i = c.createMenuItem("点");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14036(JMenu menu)
	{
		JMenuItem i = null;
		// Matches the Plot.Symbol.DEFAULT entry in loadCommands. buildMenu1916 places it between
		// two separators.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (c!=null)
		{
			i = c.createMenuItem("デフォルト");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14037(JMenu menu)
	{
		JMenuItem i = null;
		// Label ends in three dots. loadCommands sets no resources under Plot.Symbol.SYMBOLSIZE.
		// Last item of the symbol submenu.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (c!=null)
		{
			i = c.createMenuItem("シンボルサイズ...");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	/**
	 * Seven line patterns, a separator, the default item, a separator and the thickness item.
	 * Separators are added whether or not the item between them exists.
	 */
	private void buildMenu1917( JMenu menu )
	{
		menu.setText("ワイヤーフレーム");
		JMenuItem i;
		
		i = this.buildItem14038(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14039(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14040(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14041(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14042(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14043(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14044(menu);
		if (i!=null) menu.add(i);
		menu.addSeparator();
		i = this.buildItem14045(menu);
		if (i!=null) menu.add(i);
		menu.addSeparator();
		i = this.buildItem14046(menu);
		if (i!=null) menu.add(i);
		
	}

	private JMenuItem buildItem14038(JMenu menu)
	{
		JMenuItem i = null;
		// Matches Plot.Linestyle.SOLID in loadCommands. No tool tip is set, as for every
		// line-style item.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (c!=null)
		{
			i = c.createMenuItem("実線");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14039(JMenu menu)
	{
		JMenuItem i = null;
		// DOT is added before DASH here, the reverse of the order in loadCommands.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (c!=null)
		{
			i = c.createMenuItem("点線");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14040(JMenu menu)
	{
		JMenuItem i = null;
		// Matches Plot.Linestyle.DASH in loadCommands.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (c!=null)
		{
			i = c.createMenuItem("破線");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14041(JMenu menu)
	{
		JMenuItem i = null;
		// Matches Plot.Linestyle.DASHDOT in loadCommands, whose slot 0 carries the (~H) marker.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (c!=null)
		{
			i = c.createMenuItem("鎖線");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14042(JMenu menu)
	{
		JMenuItem i = null;
		// Underscore-prefixed key with no resources from loadCommands. First of the three such
		// line patterns.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (c!=null)
		{
			i = c.createMenuItem("長破線");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}


    /**
     * Same shape as the earlier buildItem methods, written with longer local names. The initial
     * null assigned to cmdProxy is overwritten before any read, and the label is an escaped
     * literal.
     */
    private JMenuItem buildItem14043(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u758e\u7834\u7dda");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Underscore-prefixed key with no resources from loadCommands. Last line pattern before the
     * separator.
     */
    private JMenuItem buildItem14044(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u758e\u70b9\u7dda");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matches Plot.Linestyle.DEFAULT in loadCommands. buildMenu1917 places it between separators.
     */
    private JMenuItem buildItem14045(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label ends in three dots. loadCommands sets no resources under Plot.Linestyle.THICKNESS.
     */
    private JMenuItem buildItem14046(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u7dda\u306e\u592a\u3055...");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Two-item submenu, with no separator. Its text is an escaped literal, unlike the plain
     * literals in the earlier builders.
     */
    private void buildMenu1918(JMenu menu) {
        menu.setText("\u30b0\u30ea\u30c3\u30c9\u306e\u30b9\u30bf\u30a4\u30eb");
        JMenuItem menuItem = null;
        // Each item is added only when its builder returned non-null. The submenu itself is added
        // by buildMenu1914 regardless.
        menuItem = this.buildItem14047(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14048(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem14047(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Matches Plot.Gridstyle.RECTANGULAR in loadCommands.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u9577\u65b9\u5f62");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14048(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Matches Plot.Gridstyle.TRIANGULAR in loadCommands.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u4e09\u89d2\u5f62");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Seven shading and default items, a separator, then fifteen named colors. None of the
     * twenty-two items sets a tool tip, and loadCommands prepares no Plot.Color key.
     */
    private void buildMenu1919(JMenu menu) {
        menu.setText("\u8272");
        JMenuItem menuItem = null;
        menuItem = this.buildItem14049(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14050(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14051(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14052(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14053(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14054(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14055(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separator between the shading group (buildItem14049 to buildItem14055) and the named
        // colors (buildItem14056 to buildItem14070).
        menu.addSeparator();
        menuItem = this.buildItem14056(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14057(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14058(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14059(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14060(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14061(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14062(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14063(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14064(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14065(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14066(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14067(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14068(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14069(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14070(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem14049(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // First shading key. The label mixes ASCII XY with escaped text.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("XY \u30b7\u30a7\u30fc\u30c7\u30a3\u30f3\u30b0");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14050(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmdProxy != null) {
            // Label is the plain text XYZ, with no escaped part.
            menuItem = cmdProxy.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14051(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmdProxy != null) {
            // Label is the single letter Z.
            menuItem = cmdProxy.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14052(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmdProxy != null) {
            // Label is Z followed by Hue in parentheses.
            menuItem = cmdProxy.createMenuItem("Z (Hue)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14053(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmdProxy != null) {
            // Label is Z followed by escaped text in parentheses.
            menuItem = cmdProxy.createMenuItem("Z (\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14054(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Last but one item of the shading group. Key Plot.Color.DEFAULT.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u8272");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14055(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Closes the shading group. The separator follows in buildMenu1919.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8272\u306a\u3057");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14056(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // First named color. Each named-color builder differs only in its key and label literal.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u9752");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14057(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.BLACK. Same shape as the other named colors.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u9ed2");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14058(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.CYAN.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30b7\u30a2\u30f3");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14059(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.GOLD.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30b4\u30fc\u30eb\u30c9");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14060(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.GRAY.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30b0\u30ec\u30fc");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14061(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.GREEN.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u7dd1");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14062(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.ORANGE.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30aa\u30ec\u30f3\u30b8");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14063(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.RED.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8d64");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14064(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.YELLOW, the last of the single-word color keys.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u9ec4");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14065(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // The NIAGARA_ keys start here, six in a row to the end of the submenu. Their labels all
        // begin with the same escaped run.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30a2\u30ba\u30fc\u30eb");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14066(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.NIAGARA_BLUEGREEN.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d6\u30eb\u30fc\u30b0\u30ea\u30fc\u30f3");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14067(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.NIAGARA_BURGUNDY.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d0\u30fc\u30ac\u30f3\u30c7\u30a3");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14068(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.NIAGARA_LEAFGREEN.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30ea\u30fc\u30d5\u30b0\u30ea\u30fc\u30f3");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14069(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.NIAGARA_NAVY.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30cd\u30a4\u30d3\u30fc");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14070(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Key Plot.Color.NIAGARA_PURPLE, last item of the color submenu.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d1\u30fc\u30d7\u30eb");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Five fixed levels, a separator, then a settings item. loadCommands prepares no
     * Plot.Transparency key, so the labels and tool tips here are the only text these builders
     * attach.
     */
    private void buildMenu1920(JMenu menu) {
        menu.setText("\u900f\u660e\u5ea6");
        JMenuItem menuItem = null;
        menuItem = this.buildItem14071(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14072(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14073(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14074(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14075(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem14076(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem14071(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // The key suffix is the level times 100: suffix 00 pairs with label 0.0. The tool tip
        // embeds the same number after an equals sign.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u900f\u660e\u5ea6=0.0 \u306b\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14072(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Suffix 25 pairs with label 0.25, following the same times-100 rule.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u900f\u660e\u5ea6=0.25 \u306b\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14073(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Suffix 50 pairs with label 0.5. Under the times-100 rule the label is written with a
        // single decimal.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u900f\u660e\u5ea6=0.5 \u306b\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14074(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Suffix 75 pairs with label 0.75.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u900f\u660e\u5ea6=0.75 \u306b\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14075(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // Suffix 100 pairs with label 1.0, the highest fixed level.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u900f\u660e\u5ea6=1.0 \u306b\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14076(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // The key has no numeric suffix, and the label ends in three dots. The separator before it
        // is added unconditionally by buildMenu1920.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8a2d\u5b9a...");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u900f\u660e\u5ea6\u306e\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same layout as the transparency submenu: five fixed levels, a separator, then a settings
     * item. loadCommands prepares no Plot.Glossiness key.
     */
    private void buildMenu1921(JMenu menu) {
        menu.setText("\u5149\u6ca2\u5ea6");
        JMenuItem menuItem = null;
        menuItem = this.buildItem14077(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14078(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14079(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14080(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14081(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem14082(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS00"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14077(JMenu parent)
	{
		// Same shape as the transparency items. The key suffix 00 pairs with label 0.0 under the
		// same times-100 rule.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS00", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("0.0");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				// Tool tip uses a plain literal, while the transparency builders use escaped ones.
				// The number after the equals sign matches the label.
				menuItem.setToolTipText("光沢度=0.0 に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS25"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14078(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS25", true);
		if (cmd != null)
		{
			// Suffix 25 gives label 0.25.
			menuItem = cmd.createMenuItem("0.25");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度=0.25 に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS50"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14079(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS50", true);
		if (cmd != null)
		{
			// Suffix 50 gives label 0.5.
			menuItem = cmd.createMenuItem("0.5");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度=0.5 に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS75"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14080(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS75", true);
		if (cmd != null)
		{
			// Suffix 75 gives label 0.75.
			menuItem = cmd.createMenuItem("0.75");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度=0.75 に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS100"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14081(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS100", true);
		if (cmd != null)
		{
			// Suffix 100 gives label 1.0.
			menuItem = cmd.createMenuItem("1.0");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度=1.0 に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14082(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS", true);
		if (cmd != null)
		{
			// The settings item has no numeric suffix and a label ending in three dots.
			menuItem = cmd.createMenuItem("設定...");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度の設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu "Plot.Orient"
	 *
	 * @param parent The parent of this menu
	 */
	private void buildMenu1922(JMenu parent)
	{
		// The text literal ends in a trailing space, which becomes part of the menu text. Items
		// follow with a separator before the last.
		parent.setText("軸方向 ");
		JMenuItem menuItem;
		menuItem = buildItem14083(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14084(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14085(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14086(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14087(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14088(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14089(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		// Separates the projection item from the four reset items and the three axis-direction
		// items above it.
		parent.addSeparator();
		menuItem = buildItem14090(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
	}

	/**
	 * Build the menu item with name "Plot.Orient.DEFAULT_SETTINGS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14083(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.DEFAULT_SETTINGS", true);
		if (cmd != null)
		{
			// Matches Plot.Orient.DEFAULT_SETTINGS in loadCommands. No orientation item sets a
			// tool tip.
			menuItem = cmd.createMenuItem("デフォルト");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.DEFAULT_ROTATION"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14084(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.DEFAULT_ROTATION", true);
		if (cmd != null)
		{
			// Matches Plot.Orient.DEFAULT_ROTATION in loadCommands.
			menuItem = cmd.createMenuItem("デフォルトの回転状態へ戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.DEFAULT_TRANSLATION"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14085(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.DEFAULT_TRANSLATION", true);
		if (cmd != null)
		{
			// Matches Plot.Orient.DEFAULT_TRANSLATION in loadCommands.
			menuItem = cmd.createMenuItem("デフォルトの移動位置に戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.DEFAULT_SCALE"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14086(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.DEFAULT_SCALE", true);
		if (cmd != null)
		{
			// Matches Plot.Orient.DEFAULT_SCALE in loadCommands. Last of the four reset items.
			menuItem = cmd.createMenuItem("デフォルトのサイズに戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.X_AXIS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14087(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.X_AXIS", true);
		if (cmd != null)
		{
			// loadCommands prepares no Plot.Orient.X_AXIS key. The label mixes ASCII X with plain
			// Japanese text.
			menuItem = cmd.createMenuItem("X 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.Y_AXIS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14088(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.Y_AXIS", true);
		if (cmd != null)
		{
			// loadCommands prepares no Plot.Orient.Y_AXIS key.
			menuItem = cmd.createMenuItem("Y 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.Z_AXIS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14089(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.Z_AXIS", true);
		if (cmd != null)
		{
			// loadCommands prepares no Plot.Orient.Z_AXIS key.
			menuItem = cmd.createMenuItem("Z 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.PROJECTION"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14090(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.PROJECTION", true);
		if (cmd != null)
		{
			// loadCommands prepares no Plot.Orient.PROJECTION key. This is the only item after the
			// separator.
			menuItem = cmd.createMenuItem("投影法");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu "Plot.Light"
	 *
	 * @param parent The parent of this menu
	 */
	private void buildMenu1923(JMenu parent)
	{
		// Six lighting items with no separator. Each key except USER pairs with a WRITE entry in
		// loadCommands; USER pairs with a NONE entry.
		parent.setText("照明");
		JMenuItem menuItem;
		menuItem = buildItem14091(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14092(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14093(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14094(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14095(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14096(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
	}

	/**
	 * Build the menu item with name "Plot.Light.NONE"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14091(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.NONE", true);
		if (cmd != null)
		{
			// Matches Plot.Light.NONE in loadCommands. No lighting item sets a tool tip.
			menuItem = cmd.createMenuItem("なし");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Light.LIGHT_1"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14092(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.LIGHT_1", true);
		if (cmd != null)
		{
			// Label ends in a space and the digit 1. The next three items differ only in that
			// digit.
			menuItem = cmd.createMenuItem("照明 1");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Light.LIGHT_2"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14093(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.LIGHT_2", true);
		if (cmd != null)
		{
			// Digit 2 variant.
			menuItem = cmd.createMenuItem("照明 2");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Light.LIGHT_3"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14094(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.LIGHT_3", true);
		if (cmd != null)
		{
			// Digit 3 variant.
			menuItem = cmd.createMenuItem("照明 3");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Light.LIGHT_4"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14095(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.LIGHT_4", true);
		if (cmd != null)
		{
			// Digit 4 variant.
			menuItem = cmd.createMenuItem("照明 4");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Light.USER"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14096(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.USER", true);
		if (cmd != null)
		{
			// Matches Plot.Light.USER, the one entry in loadCommands whose slot 7 is NONE.
			menuItem = cmd.createMenuItem("ユーザ定義");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu "Plot.Axes"
	 *
	 * @param parent The parent of this menu
	 */
	private void buildMenu1924(JMenu parent)
	{
		// Six groups split by separators: four axis styles, the reset-view item, the properties
		// item, the second-axis and view items, the labels submenu, and the two grid-line items.
		parent.setText("軸");
		JMenuItem menuItem;
		// Holds the labels submenu only. It is created fresh just before buildMenu1925 fills it.
		JMenu menu = null;
		menuItem = buildItem14097(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14098(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14099(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14100(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		// Separators in this submenu are unconditional. If buildItem14101 returns null, the two
		// separators around it become adjacent.
		parent.addSeparator();
		menuItem = buildItem14101(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		parent.addSeparator();
		menuItem = buildItem14102(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		// Starts the four-item group of second-axis and view items, all looked up under Plot.Axes
		// keys.
		parent.addSeparator();
		menuItem = buildItem14103(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14104(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14105(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14106(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		parent.addSeparator();
		// The labels submenu is added even if all twelve of its items are null.
		menu = new JMenu();
		buildMenu1925(menu);
		parent.add(menu);
		parent.addSeparator();
		menuItem = buildItem14119(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14120(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
	}

	/**
	 * Build the menu item with name "Plot.Axes.NORMAL3D"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14097(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.NORMAL3D", true);
		if (cmd != null)
		{
			// Uses the 3D axis-style key, so the p3axnorm entry in loadCommands is the one looked
			// up here.
			menuItem = cmd.createMenuItem("標準");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("軸のスタイルを標準に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.BOX3D"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14098(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.BOX3D", true);
		if (cmd != null)
		{
			// Uses Plot.Axes.BOX3D, token p3axbox in loadCommands.
			menuItem = cmd.createMenuItem("ボックス");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("軸のスタイルをボックスに設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.FRAME3D"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14099(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.FRAME3D", true);
		if (cmd != null)
		{
			// Uses Plot.Axes.FRAME3D, token p3axfrme in loadCommands.
			menuItem = cmd.createMenuItem("フレーム");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("軸のスタイルをフレームに設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.NONE3D"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14100(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.NONE3D", true);
		if (cmd != null)
		{
			// Uses Plot.Axes.NONE3D, token p3axnone in loadCommands.
			menuItem = cmd.createMenuItem("なし");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("軸をスタイルなしに設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.SET_DEFAULT_VIEW"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14101(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.SET_DEFAULT_VIEW", true);
		if (cmd != null)
		{
			// Matches the defaxes entry in loadCommands. Label and tool tip share one literal
			// text.
			menuItem = cmd.createMenuItem("表示のリセット");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("表示のリセット");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.PROPERTIES"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14102(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.PROPERTIES", true);
		if (cmd != null)
		{
			// Label ends in three dots. loadCommands prepares no Plot.Axes.PROPERTIES key.
			menuItem = cmd.createMenuItem("プロパティ...");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("軸のプロパティの変更");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.CREATE_SECOND_AXIS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14103(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.CREATE_SECOND_AXIS", true);
		if (cmd != null)
		{
			// Looks up Plot.Axes.CREATE_SECOND_AXIS. loadCommands prepares the Plot.View form of
			// this name instead.
			menuItem = cmd.createMenuItem("第 2 軸を作成");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("第 2 軸を作成");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.REMOVE_SECOND_AXIS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14104(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (cmd != null)
		{
			// Looks up Plot.Axes.REMOVE_SECOND_AXIS. loadCommands prepares the Plot.View form of
			// this name instead.
			menuItem = cmd.createMenuItem("第 2 軸を削除");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("第 2 軸を削除");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.VIEW0"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14105(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.VIEW0", true);
		if (cmd != null)
		{
			// Looks up Plot.Axes.VIEW0. loadCommands prepares Plot.View.VIEW0 instead.
			menuItem = cmd.createMenuItem("第 1 軸へ移動");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("第 1 軸へ移動");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.VIEW1"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14106(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.VIEW1", true);
		if (cmd != null)
		{
			// Looks up Plot.Axes.VIEW1. loadCommands prepares Plot.View.VIEW1 instead.
			menuItem = cmd.createMenuItem("第 2 軸へ移動");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("第 2 軸へ移動");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the axis labels submenu
	 *
	 * @param parent The parent of this menu
	 */
	private void buildMenu1925(JMenu parent)
	{
		// Four groups of three items, each group holding add, edit and remove in that order: first
		// horizontal, then vertical, then Z, then the second-axis keys.
		parent.setText("ラベル");
		JMenuItem menuItem;
		menuItem = buildItem14107(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14108(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14109(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		// Separators here are added even when the group before or after them is entirely null.
		parent.addSeparator();
		menuItem = buildItem14110(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14111(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14112(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		// Opens the Z group. None of its three keys is prepared by loadCommands.
		parent.addSeparator();
		menuItem = buildItem14113(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14114(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14115(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		// Opens the second-axis group, whose keys ADD1Y, EDIT1Y and REMOVE1Y are all prepared by
		// loadCommands.
		parent.addSeparator();
		menuItem = buildItem14116(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14117(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14118(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
	}


    /**
     * Same shape as the other buildItem methods, written with suffixed local names. The inner
     * braces only scope cmd_l, and the parentheses around the returned value have no effect.
     */
    private JMenuItem buildItem14107(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("水平方向へ追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    // The tool-tip literal is separate from slot 1 of Plot.Axes.Labels.ADD0X in
                    // loadCommands, so the two can drift apart.
                    menuItem_l.setToolTipText("水平方向へ軸のラベルを追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14108(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("水平方向を編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    // Matches Plot.Axes.Labels.EDIT0X in loadCommands.
                    menuItem_l.setToolTipText("水平方向の軸のラベルを編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14109(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("水平方向を削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    // Matches Plot.Axes.Labels.REMOVE0X in loadCommands.
                    menuItem_l.setToolTipText("水平方向の軸のラベルを削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14110(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("垂直方向へ追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    // Matches Plot.Axes.Labels.ADD0Y in loadCommands.
                    menuItem_l.setToolTipText("垂直方向へ軸のラベルを追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14111(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("垂直方向を編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    // Matches Plot.Axes.Labels.EDIT0Y in loadCommands.
                    menuItem_l.setToolTipText("垂直方向の軸のラベルを編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14112(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("垂直方向を削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    // Matches Plot.Axes.Labels.REMOVE0Y in loadCommands.
                    menuItem_l.setToolTipText("垂直方向の軸のラベルを削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14113(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Key Plot.Axes.Labels.ADD0Z. loadCommands gives it no resources, so only this label
            // and tool tip are attached here.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("Z 軸を追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("Z 軸ラベルを追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14114(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Key Plot.Axes.Labels.EDIT0Z, also without resources from loadCommands.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("Z 軸を編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("Z 軸ラベルを編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14115(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Key Plot.Axes.Labels.REMOVE0Z, last of the Z group.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("Z 軸を削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("Z 軸ラベルを削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14116(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Matches Plot.Axes.Labels.ADD1Y in loadCommands. The label contains an ASCII 2 set
            // off by spaces.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("第 2 軸を追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("第 2 軸のラベルを追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14117(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Matches Plot.Axes.Labels.EDIT1Y in loadCommands.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("第 2 軸を編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("第 2 軸のラベルを編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14118(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Matches Plot.Axes.Labels.REMOVE1Y in loadCommands. Last item of the labels submenu.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("第 2 軸を削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("第 2 軸のラベルを削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14119(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Grid-line toggle key, with no resources from loadCommands. Label and tool tip are
            // one text.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("グリッド線の切り替え");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("グリッド線の切り替え");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14120(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Label ends in three dots. Last item of the axes submenu.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("グリッド線のプロパティの設定...");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("グリッド線のプロパティの変更");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private void buildMenu1926(JMenu menu_p) {
        // The text literal ends in a trailing space. Four legend items are followed directly by
        // the position submenu, with no separator.
        menu_p.setText("凡例 ");
        JMenuItem menuItem_l = null;
        // Holds only the position submenu, which is added even if all four of its items are null.
        JMenu subMenu_l = null;
        menuItem_l = buildItem14121(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14122(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14123(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14124(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        subMenu_l = new JMenu();
        buildMenu1927(subMenu_l);
        menu_p.add(subMenu_l);
    }

    private JMenuItem buildItem14121(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
            if (cmd_l != null) {
                // The label literal ends in a space. None of the four legend items sets a tool
                // tip.
                menuItem_l = cmd_l.createMenuItem("凡例の表示 ");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14122(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
            if (cmd_l != null) {
                // Label ends in three dots. Key Plot.Legend.EDIT.
                menuItem_l = cmd_l.createMenuItem("凡例の編集...");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14123(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
            if (cmd_l != null) {
                // Key Plot.Legend.ADD, with no resources from loadCommands.
                menuItem_l = cmd_l.createMenuItem("凡例の追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14124(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
            if (cmd_l != null) {
                // Key Plot.Legend.REMOVE. Last item before the position submenu.
                menuItem_l = cmd_l.createMenuItem("凡例の削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private void buildMenu1927(JMenu menu_p) {
        // Four position items, in the order top, bottom, left, right, matching the order of the
        // four position keys in loadCommands, though under a different key prefix.
        menu_p.setText("位置");
        JMenuItem menuItem_l = null;
        menuItem_l = buildItem14125(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14126(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14127(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14128(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
    }

    private JMenuItem buildItem14125(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Looks up Plot.Legend.LegendPosition._TOP. loadCommands sets its only-slot-9 array
            // under Plot.LegendPosition._TOP instead.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("上部");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("上部");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14126(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Looks up the Plot.Legend.LegendPosition form of _BOTTOM. Label and tool tip are one
            // literal.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("底部");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("底部");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14127(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Looks up the Plot.Legend.LegendPosition form of _LEFT.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("左");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("左");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14128(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Looks up the Plot.Legend.LegendPosition form of _RIGHT.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("右");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("右");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private void buildMenu1928(JMenu menu_p) {
        // Three title items, a separator, then three caption items. All six keys are prepared by
        // loadCommands with identical text in slots 0, 1 and 5.
        menu_p.setText("タイトル");
        JMenuItem menuItem_l = null;
        menuItem_l = buildItem14129(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14130(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14131(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        // The separator is added even when all three title items are null.
        menu_p.addSeparator();
        menuItem_l = buildItem14132(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14133(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14134(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
    }

    private JMenuItem buildItem14129(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
            if (cmd_l != null) {
                // The label and tool tip use one text, repeating the pattern of the loadCommands
                // entry for this key.
                menuItem_l = cmd_l.createMenuItem("タイトルの追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("タイトルの追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14130(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
            if (cmd_l != null) {
                // Matches Plot.Title.EDITTITLE in loadCommands.
                menuItem_l = cmd_l.createMenuItem("タイトルの編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("タイトルの編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14131(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
            if (cmd_l != null) {
                // Matches Plot.Title.REMOVETITLE in loadCommands.
                menuItem_l = cmd_l.createMenuItem("タイトルの削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("タイトルの削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14132(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
            if (cmd_l != null) {
                // Matches Plot.Title.ADDCAPTION in loadCommands.
                menuItem_l = cmd_l.createMenuItem("キャプションの追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("キャプションの追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14133(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
            if (cmd_l != null) {
                // Matches Plot.Title.EDITCAPTION in loadCommands.
                menuItem_l = cmd_l.createMenuItem("キャプションの編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("キャプションの編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14134(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
            if (cmd_l != null) {
                // Matches Plot.Title.REMOVECAPTION in loadCommands.
                menuItem_l = cmd_l.createMenuItem("キャプションの削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("キャプションの削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14135(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Looks up Plot.SCALING, while loadCommands prepares Plot.Scaling.CONSTRAINED and
            // Plot.Scaling.UNCONSTRAINED. The label literal is fixed here and does not change with
            // the tool-tip text.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.SCALING", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("絶対軸");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("スケールの切り替え");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private void buildMenu1929(JMenu menu_p) {
        // Six transform-mode items with no separator. Every key except the first five-and-one here
        // pairs with a token entry in loadCommands; Plot.Transform.MODE_SCALE is prepared there
        // but not listed in this submenu.
        menu_p.setText("操作");
        JMenuItem menuItem_l = null;
        menuItem_l = buildItem14136(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14137(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14138(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14139(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14140(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14141(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
    }

    private JMenuItem buildItem14136(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
            if (cmd_l != null) {
                // Matches the pprobe entry in loadCommands. Label and tool tip are one text.
                menuItem_l = cmd_l.createMenuItem("座標のプローブ");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("座標のプローブ");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }


    
    /**
     * Build the rotate item of the plot transform menu
     */
    private JMenuItem buildItem14137(JMenu menu) {
        JMenuItem menuItem = null;

        // Matches the rotate entry in loadCommands.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("回転");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("プロットの回転");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    private JMenuItem buildItem14138(JMenu menu) {
        JMenuItem menuItem = null;

        // Matches the translate entry in loadCommands. Label and tool tip are one text.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("移動");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("移動");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    private JMenuItem buildItem14139(JMenu menu) {
        JMenuItem menuItem = null;

        // Matches the zoom-in entry in loadCommands, which shares its scale_plus token with
        // Plot.Transform.MODE_SCALE.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("拡大");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("拡大");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    private JMenuItem buildItem14140(JMenu menu) {
        JMenuItem menuItem = null;

        // Matches the scale_minus entry in loadCommands.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("縮小");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("縮小");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    private JMenuItem buildItem14141(JMenu menu) {
        JMenuItem menuItem = null;

        // Matches the clickonplot_mac entry in loadCommands. Last item of the transform submenu.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("クリック・ドラッグ");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("クリック・ドラッグ用コードの実行");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Build the probe portion of the menu
     */
    private void buildMenu1930(JMenu menu) {
        // Four probe items with no separator, in the order NONE, CURSOR, NEARLINE, NEARDATUM. The
        // last two are swapped relative to loadCommands.
        menu.setText("プローブ情報");

        JMenuItem item = null;

        item = this.buildItem14142(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14143(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14144(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14145(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem14142(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("なし");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("選択ツール");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14143(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("カーソル位置");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("プロット座標のカーソル位置");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14144(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("線上の最近点");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("線上の最近点");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14145(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("最も近いデータ");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("プロット構造内で定義された最近点");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the animation portion of the menu
     */
    private void buildMenu1931(JMenu menu) {
        // Five groups split by separators: play and stop, next frame, the three direction modes,
        // the two repeat modes, and the two speed items. Separators are added even if a whole
        // group is null.
        menu.setText("アニメーション");

        JMenuItem item = null;

        item = this.buildItem14146(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14147(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = this.buildItem14148(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = this.buildItem14149(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14150(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14151(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = this.buildItem14152(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14153(menu);
        if (item != null) {
            menu.add(item);
        }
        
        menu.addSeparator();
        
        item = this.buildItem14154(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = this.buildItem14155(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem14146(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("再生");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションを再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14147(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("停止");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションを停止/一時停止");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14148(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("次のフレーム");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("次のフレーム");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14149(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("順方向");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションを順方向に再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14150(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("逆方向");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションを逆方向に再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14151(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("往復");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションを往復して再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14152(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("1 回");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("1 回再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14153(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("繰り返し");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("繰り返し再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14154(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("FPS の増加");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションの加速");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem14155(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("FPS の減少");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションの減速");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Build the output portion of the menu
     */
    private void buildMenu1932(JMenu menu) {
        // Twelve export items with no separator: six Plot2D.Export keys followed by six
        // Plot3D.Export keys. None of them is prepared by loadCommands.
        menu.setText("出力");

        JMenuItem item = null;

        item = this.buildItem14156(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14157(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14158(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14159(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14160(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14161(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14162(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14163(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14164(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14165(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14166(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14167(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem14156(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("BMP 形式");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14157(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("PNG 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14158(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("GIF 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14159(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14160(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("EPS 形式");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14161(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("PDF 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14162(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("WMF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("WMF 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14163(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("X3D");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("拡張 3D 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14164(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("X3D 形式");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14165(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("COLLADA 形式");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14166(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("POV 形式");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14167(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("DXF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("DXF 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
}
