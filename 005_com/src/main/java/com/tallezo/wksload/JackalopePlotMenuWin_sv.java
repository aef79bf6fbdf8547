/*
 * Sets up the commands behind a worksheet's Plot menu and then builds that menu from them, through
 * the two WmiMenuBuilder calls. loadCommands turns auto-registration off, registers one new proxy,
 * looks up each named plot command and gives it a 13-slot array of display strings, then turns
 * auto-registration back on. buildMenu fills a JMenu tree: buildPlotMenu adds submenus in a fixed
 * order, each submenu calls one builder per entry, and each builder fetches a command by name and
 * makes an item that the command listens to, or returns null so the entry is left out. There are
 * no fields; shared state sits in the static WmiCommand registry.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class JackalopePlotMenuWin_sv implements WmiMenuBuilder
{
    /**
     * Registers the plot command and attaches a resource array to each named plot command it can
     * find. It returns true on every normal exit, because no path returns false; a failure inside
     * a WmiCommand call can only show up as an exception. The blocks run strictly in source order,
     * and none depends on the result of another. The only link between them is the reused cmd and
     * hUnderborp locals, and each block overwrites both before reading them.
     */
    @Override
    public boolean loadCommands()
    {
        // Emits a progress message that names this class, before any change to the command
        // registry. If a later step throws, this message is therefore the last sign that loading
        // began.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_sv.java");

        // Reused by every block below. Each block assigns cmd from maps or from the proxy lookup
        // before reading it, so a command from one block is never given the resources meant for
        // the next name.
        WmiCommand cmd = null;

        // Commands found here are registered; all others fall back to the proxies
        HashMap maps = new HashMap();

        // Per-block flag, reset to true at the top of each block. It stays true only when cmd came
        // out of the local map, and only then does the block call registerCommand. It drops to
        // false when cmd had to be fetched with getCommandProxy, and such a command gets its
        // resources set but is not passed to registerCommand.
        boolean hUnderborp;

        // Auto-registration stays off from here until the second-to-last statement of the method,
        // so every command created or updated in between runs under the off setting. The one new
        // proxy made below is registered by an explicit call instead. There is no try/finally, so
        // an exception thrown by any call between here and the end leaves the method with
        // auto-registration still off.
        WmiCommand.setAutoRegister(false);

        // Plot
        cmd = new WmiCommandProxy(
            "com.tallezo.mathdoc.controller.plot.PlotCommand",
            "",
            "default",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.mathdoc.controller.plot.resources.Plot",
            null,
            true
        );
        // The array has thirteen slots, and every array in this method sets index 9 to "default".
        // For this first proxy all other slots are null. In later blocks, index 0 holds the menu
        // label with a '~' before one letter, index 1 matches the tooltip that the build methods
        // set, and index 7 holds an upper-case word such as WRITE or READ.
        cmd.setResources(
            new String[] {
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
            }
        );
        // Called after setResources, so the object passed in already carries its array. This proxy
        // is built here rather than looked up, which is why it is registered directly instead of
        // going through the maps-or-proxy branch used by every later block.
        WmiCommand.registerCommand(cmd);

        // Plot.Axes.NORMAL
        hUnderborp = true;
        // maps is a raw HashMap, so get returns Object and the cast to WmiCommand is checked only
        // at run time; a stored value of another type would throw ClassCastException here. An
        // absent key gives null, which sends control to the proxy lookup.
        cmd = (WmiCommand)maps.get("Plot.Axes.NORMAL");
        // A null from the local map means the command is not held here. The flag is cleared, so
        // the command found next gets its resources updated but is not registered again.
        if (cmd == null) {
            hUnderborp = false;
            // This is the one-argument lookup by dotted command name. It can return null, and the
            // next check handles that case.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // A name with no proxy is skipped without any error: no resources are set, nothing is
        // registered, and the method moves on to the next block.
        if (cmd != null) {
            // The 2D normal axis style. Index 0 "~Normal" puts the '~' before N, the same letter
            // that buildAxesNormal3dItem later uses as the mnemonic of its "Normal" item. Indexes
            // 1 and 5 hold the same text, "Axis style Normal".
            cmd.setResources(
                new String[] {
                    "~Normal",
                    "Axis style Normal",
                    "p2axnorm",
                    null,
                    null,
                    "Axis style Normal",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            // Only a command taken from the local map reaches registerCommand. A command obtained
            // through getCommandProxy is left out of this call.
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.BOX
        hUnderborp = true;
        // Lookup order is the same as in the NORMAL block: the local map first, then the command
        // proxy.
        cmd = (WmiCommand)maps.get("Plot.Axes.BOX");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (cmd != null) {
            // The 2D boxed style. It differs from the BOX3D block only in index 1 ("Axis style
            // Box" here, "Axis style box" there) and in index 2 ("p2axbox" against "p3axbox").
            // Index 5 is identical in the two.
            cmd.setResources(
                new String[] {
                    "~Boxed",
                    "Axis style Box",
                    "p2axbox",
                    null,
                    null,
                    "Axis style Box",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            // Registered only if the command came from maps, as in every block. For a proxy the
            // setResources call above is the whole effect of this block.
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.FRAME
        hUnderborp = true;
        // The framed style follows the same two-step lookup. A missing proxy skips only this
        // block, not the rest of the method.
        cmd = (WmiCommand)maps.get("Plot.Axes.FRAME");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (cmd != null) {
            // "~Framed" marks F. The 3D counterpart further down keeps the same label and index 5
            // but uses a lower-case index 1, "Axis style framed".
            cmd.setResources(
                new String[] {
                    "~Framed",
                    "Axis style Framed",
                    "p2axfrme",
                    null,
                    null,
                    "Axis style Framed",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.NONE
        hUnderborp = true;
        // Resolves the 2D "none" axis command from the local map, falling back to its proxy.
        cmd = (WmiCommand)maps.get("Plot.Axes.NONE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (cmd != null) {
            // In "N~one" the '~' sits before the second letter, not the first. This matches
            // buildAxesNone3dItem, which gives its "None" item the mnemonic 'o' rather than 'N'.
            cmd.setResources(
                new String[] {
                    "N~one",
                    "Axis style None",
                    "p2axnone",
                    null,
                    null,
                    "Axis style None",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.BOX3D
        hUnderborp = true;
        // The 3D box style resolves under its own name, so setting it leaves the 2D BOX entry
        // above untouched.
        cmd = (WmiCommand)maps.get("Plot.Axes.BOX3D");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (cmd != null) {
            // Index 1 "Axis style box" is word for word the tooltip that buildAxesBox3dItem sets,
            // and "~Boxed" matches that method's mnemonic 'B'.
            cmd.setResources(
                new String[] {
                    "~Boxed",
                    "Axis style box",
                    "p3axbox",
                    null,
                    null,
                    "Axis style Box",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.FRAME3D
        hUnderborp = true;
        // The 3D framed style uses the same lookup pattern; the command object is resolved fresh
        // for this name.
        cmd = (WmiCommand)maps.get("Plot.Axes.FRAME3D");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (cmd != null) {
            // Index 1 equals the tooltip in buildAxesFrame3dItem, "Axis style framed", and
            // "~Framed" matches its mnemonic 'F'.
            cmd.setResources(
                new String[] {
                    "~Framed",
                    "Axis style framed",
                    "p3axfrme",
                    null,
                    null,
                    "Axis style Framed",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.NONE3D
        hUnderborp = true;
        // Resolves the 3D "none" axis style.
        cmd = (WmiCommand)maps.get("Plot.Axes.NONE3D");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (cmd != null) {
            // Same '~' position as the 2D NONE entry, matching mnemonic 'o'. Index 1 is the
            // lower-case "Axis style none" that buildAxesNone3dItem uses as its tooltip.
            cmd.setResources(
                new String[] {
                    "N~one",
                    "Axis style none",
                    "p3axnone",
                    null,
                    null,
                    "Axis style None",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.NORMAL3D
        hUnderborp = true;
        // Resolves the 3D normal axis style, the first entry that buildAxesMenu places in the Axes
        // submenu.
        cmd = (WmiCommand)maps.get("Plot.Axes.NORMAL3D");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (cmd != null) {
            // Index 1 "Axis style normal" is the tooltip that buildAxesNormal3dItem sets, and
            // "~Normal" pairs with its mnemonic 'N'.
            cmd.setResources(
                new String[] {
                    "~Normal",
                    "Axis style normal",
                    "p3axnorm",
                    null,
                    null,
                    "Axis style Normal",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.MODE
        hUnderborp = true;
        // The axes mode command is resolved like the others, even though its array carries almost
        // nothing.
        cmd = (WmiCommand)maps.get("Plot.Axes.MODE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if (cmd != null) {
            // Every slot except index 9 is null: no label, no short name, no index 7 word. The
            // call supplies only the "default" value that all arrays in this method share.
            cmd.setResources(
                new String[] {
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Style.PATCH
        hUnderborp = true;
        // Resolves the first plot style command. The style blocks run PATCH, PATCHNOGRID, SURFACE,
        // SURFACENOGRID, SURFACECONTOUR, LINE and POINT, which is not the order buildStyleMenu
        // uses.
        cmd = (WmiCommand)maps.get("Plot.Style.PATCH");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (cmd != null) {
            // The label has no '~', and buildStylePatchItem sets no mnemonic for its "Polygon with
            // Outline" item. Index 1 equals that item's tooltip, "Plot style Polygon with
            // Outline".
            cmd.setResources(
                new String[] {
                    "Polygon with Outline",
                    "Plot style Polygon with Outline",
                    "p2patch",
                    null,
                    null,
                    "Plot style Polygon with Outline",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Style.PATCHNOGRID
        hUnderborp = true;
        // Resolves the polygon-without-grid style under its own name.
        cmd = (WmiCommand)maps.get("Plot.Style.PATCHNOGRID");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (cmd != null) {
            // "Polygon" also has no '~', and buildStylePatchNoGridItem likewise sets only a
            // tooltip, "Plot style Polygon", which is the text in index 1.
            cmd.setResources(
                new String[] {
                    "Polygon",
                    "Plot style Polygon",
                    "p2ptchng",
                    null,
                    null,
                    "Plot style Polygon",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Style.SURFACE
        hUnderborp = true;
        // Resolves the surface-with-outline style command.
        cmd = (WmiCommand)maps.get("Plot.Style.SURFACE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (cmd != null) {
            // No '~' in the label, matching buildStyleSurfaceItem, which sets no mnemonic. Index 2
            // "p3patch" is the only difference in index 2 from the 2D PATCH entry's "p2patch".
            cmd.setResources(
                new String[] {
                    "Surface with Outline",
                    "Plot style Surface with Outline",
                    "p3patch",
                    null,
                    null,
                    "Plot style Surface with Outline",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Style.SURFACENOGRID
        hUnderborp = true;
        // Resolves the plain surface style command.
        cmd = (WmiCommand)maps.get("Plot.Style.SURFACENOGRID");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if (cmd != null) {
            // "Surface" has no mnemonic marker, and index 1 "Plot style Surface" is the tooltip
            // that buildStyleSurfaceNoGridItem sets.
            cmd.setResources(
                new String[] {
                    "Surface",
                    "Plot style Surface",
                    "p3ptchng",
                    null,
                    null,
                    "Plot style Surface",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Style.SURFACECONTOUR
        hUnderborp = true;
        // Resolves the surface-with-contour style command.
        cmd = (WmiCommand)maps.get("Plot.Style.SURFACECONTOUR");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if (cmd != null) {
            // The label and index 1 match the text and tooltip in buildStyleSurfaceContourItem,
            // and again no '~' goes with no mnemonic there.
            cmd.setResources(
                new String[] {
                    "Surface with Contour",
                    "Plot style Surface with Contour",
                    "p3ptcont",
                    null,
                    null,
                    "Plot style Surface with Contour",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Style.LINE
        hUnderborp = true;
        // Resolves the line style command, one of the two style entries whose label carries a '~'.
        cmd = (WmiCommand)maps.get("Plot.Style.LINE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if (cmd != null) {
            // "~Line" marks L, and buildStyleLineItem sets mnemonic 'L' on its "Line" item, so the
            // two agree letter for letter.
            cmd.setResources(
                new String[] {
                    "~Line",
                    "Plot style Line",
                    "p2line",
                    null,
                    null,
                    "Plot style Line",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Style.POINT
        hUnderborp = true;
        // Resolves the point style, kept separate from the Plot.Symbol.POINT block further down
        // even though both labels read "Point".
        cmd = (WmiCommand)maps.get("Plot.Style.POINT");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (cmd != null) {
            // "P~oint" marks the second letter, and buildStylePointItem uses 'o'. Swing underlines
            // the first 'o' in "Point", index 1, which is the same character the '~' precedes.
            cmd.setResources(
                new String[] {
                    "P~oint",
                    "Plot style Point",
                    "p2point",
                    null,
                    null,
                    "Plot style Point",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Gridstyle.RECTANGULAR
        hUnderborp = true;
        // Grid style entries begin here. Only index 0, index 5, index 7 and index 9 carry values
        // in these two blocks.
        cmd = (WmiCommand)maps.get("Plot.Gridstyle.RECTANGULAR");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if (cmd != null) {
            // Index 1 and index 2 are null, and buildGridRectangularItem sets no tooltip either.
            // "~Rectangular" lines up with that method's mnemonic 'R'.
            cmd.setResources(
                new String[] {
                    "~Rectangular",
                    null,
                    null,
                    null,
                    null,
                    "Gridstyle Rectangular",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Gridstyle.TRIANGULAR
        hUnderborp = true;
        // Resolves the triangular grid style command.
        cmd = (WmiCommand)maps.get("Plot.Gridstyle.TRIANGULAR");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if (cmd != null) {
            // "~Triangular" lines up with the 'T' that buildGridTriangularItem sets. Index 5 reads
            // "Gridstyle Triangular", following the same pattern as the rectangular entry.
            cmd.setResources(
                new String[] {
                    "~Triangular",
                    null,
                    null,
                    null,
                    null,
                    "Gridstyle Triangular",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Linestyle.SOLID
        hUnderborp = true;
        // Line style entries begin here. The five blocks resolve SOLID, DASH, DOT, DASHDOT and
        // DEFAULT, each under its own name.
        cmd = (WmiCommand)maps.get("Plot.Linestyle.SOLID");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (cmd != null) {
            // "~Solid" matches the 'S' in buildLineSolidItem. As in the grid blocks, index 1 is
            // null and the item gets no tooltip.
            cmd.setResources(
                new String[] {
                    "~Solid",
                    null,
                    null,
                    null,
                    null,
                    "Linestyle Solid",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Linestyle.DASH
        hUnderborp = true;
        // Resolves the dash line style.
        cmd = (WmiCommand)maps.get("Plot.Linestyle.DASH");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if (cmd != null) {
            // "D~ash" marks the second letter, matching buildLineDashItem's mnemonic 'a'; Swing
            // underlines the first 'a' in "Dash", index 1.
            cmd.setResources(
                new String[] {
                    "D~ash",
                    null,
                    null,
                    null,
                    null,
                    "Linestyle Dash",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Linestyle.DOT
        hUnderborp = true;
        // Resolves the dotted line style.
        cmd = (WmiCommand)maps.get("Plot.Linestyle.DOT");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (cmd != null) {
            // "D~ot" pairs with buildLineDotItem's 'o'. The first 'o' in "Dot" is index 1, so the
            // underline falls on that letter.
            cmd.setResources(
                new String[] {
                    "D~ot",
                    null,
                    null,
                    null,
                    null,
                    "Linestyle Dot",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Linestyle.DASHDOT
        hUnderborp = true;
        // Resolves the dash-dot line style.
        cmd = (WmiCommand)maps.get("Plot.Linestyle.DASHDOT");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if (cmd != null) {
            // "Das~h Dot" marks the fourth letter. buildLineDashDotItem uses 'h', whose first
            // occurrence in "Dash Dot" is index 3, so the '~' position and the underlined letter
            // coincide.
            cmd.setResources(
                new String[] {
                    "Das~h Dot",
                    null,
                    null,
                    null,
                    null,
                    "Linestyle Dash Dot",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Linestyle.DEFAULT
        hUnderborp = true;
        // Resolves the default line style.
        cmd = (WmiCommand)maps.get("Plot.Linestyle.DEFAULT");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if (cmd != null) {
            // "~Default" matches the 'D' that buildLineDefaultItem sets. The Symbol DEFAULT block
            // further down uses the same label under a different command name.
            cmd.setResources(
                new String[] {
                    "~Default",
                    null,
                    null,
                    null,
                    null,
                    "Linestyle Default",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Symbol.BOX
        hUnderborp = true;
        // Symbol entries begin here: BOX, CIRCLE, CROSS, DIAMOND, POINT and DEFAULT. The solid and
        // asterisk variants that buildSymbolMenu also shows are not in this list.
        cmd = (WmiCommand)maps.get("Plot.Symbol.BOX");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        if (cmd != null) {
            // "~Box" matches the 'B' that buildSymbolBoxItem sets. Index 1 is null, and that
            // method sets no tooltip.
            cmd.setResources(
                new String[] {
                    "~Box",
                    null,
                    null,
                    null,
                    null,
                    "Symbol Box",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Symbol.CIRCLE
        hUnderborp = true;
        // Resolves the circle symbol command.
        cmd = (WmiCommand)maps.get("Plot.Symbol.CIRCLE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if (cmd != null) {
            // "~Circle" pairs with buildSymbolCircleItem's 'C'. Index 5 is "Symbol Circle", in the
            // same "Symbol <name>" form as the other symbol entries.
            cmd.setResources(
                new String[] {
                    "~Circle",
                    null,
                    null,
                    null,
                    null,
                    "Symbol Circle",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Symbol.CROSS
        hUnderborp = true;
        // Resolves the cross symbol command.
        cmd = (WmiCommand)maps.get("Plot.Symbol.CROSS");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if (cmd != null) {
            // "C~ross" marks r, the letter that buildSymbolCrossItem passes to setMnemonic. Swing
            // underlines the first 'r' in "Cross", index 1.
            cmd.setResources(
                new String[] {
                    "C~ross",
                    null,
                    null,
                    null,
                    null,
                    "Symbol Cross",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Symbol.DIAMOND
        hUnderborp = true;
        // Resolves the diamond symbol command.
        cmd = (WmiCommand)maps.get("Plot.Symbol.DIAMOND");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if (cmd != null) {
            // "Dia~mond" marks m, and buildSymbolDiamondItem uses 'm'. The first 'm' in "Diamond"
            // is index 3, the same character the '~' precedes.
            cmd.setResources(
                new String[] {
                    "Dia~mond",
                    null,
                    null,
                    null,
                    null,
                    "Symbol Diamond",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Symbol.POINT
        hUnderborp = true;
        // Resolves the point symbol, not the Plot.Style.POINT command handled earlier.
        cmd = (WmiCommand)maps.get("Plot.Symbol.POINT");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if (cmd != null) {
            // Here the mark is "~Point" on the first letter, matching buildSymbolPointItem's 'P'.
            // The style entry of the same name marks 'o' instead.
            cmd.setResources(
                new String[] {
                    "~Point",
                    null,
                    null,
                    null,
                    null,
                    "Symbol Point",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Symbol.DEFAULT
        hUnderborp = true;
        // Resolves the default symbol command.
        cmd = (WmiCommand)maps.get("Plot.Symbol.DEFAULT");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if (cmd != null) {
            // "~Default" matches buildSymbolDefaultItem's 'D'. Index 5 "Symbol Default" is the
            // only text that sets it apart from the line-style default.
            cmd.setResources(
                new String[] {
                    "~Default",
                    null,
                    null,
                    null,
                    null,
                    "Symbol Default",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Scaling.CONSTRAINED
        hUnderborp = true;
        // Scaling entries: two blocks for the constrained and unconstrained commands.
        cmd = (WmiCommand)maps.get("Plot.Scaling.CONSTRAINED");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if (cmd != null) {
            // Index 7 is null here and in the next block, while the surrounding entries put WRITE
            // in that slot. "~Constrained" marks C.
            cmd.setResources(
                new String[] {
                    "~Constrained",
                    null,
                    null,
                    null,
                    null,
                    "Scaling Constrained",
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Scaling.UNCONSTRAINED
        hUnderborp = true;
        // Resolves the unconstrained scaling command.
        cmd = (WmiCommand)maps.get("Plot.Scaling.UNCONSTRAINED");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if (cmd != null) {
            // "~Unconstrained" marks U. Apart from index 0 and index 5, this array matches the
            // constrained one slot for slot.
            cmd.setResources(
                new String[] {
                    "~Unconstrained",
                    null,
                    null,
                    null,
                    null,
                    "Scaling Unconstrained",
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Animation.FIRSTFRAME
        hUnderborp = true;
        // Animation entries begin here. The first four, FIRSTFRAME through PREVFRAME, put READ in
        // index 7 rather than WRITE.
        cmd = (WmiCommand)maps.get("Plot.Animation.FIRSTFRAME");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (cmd != null) {
            // Index 0 and index 1 both hold "First Frame", and there is no '~', so no letter is
            // marked. Index 5 is null here, unlike most earlier blocks.
            cmd.setResources(
                new String[] {
                    "First Frame",
                    "First Frame",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Animation.LASTFRAME
        hUnderborp = true;
        // Resolves the last-frame animation command.
        cmd = (WmiCommand)maps.get("Plot.Animation.LASTFRAME");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if (cmd != null) {
            // Same shape as the first-frame entry: READ in index 7 and a null index 5. Only the
            // texts and index 2 differ.
            cmd.setResources(
                new String[] {
                    "Last Frame",
                    "Last Frame",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Animation.NEXTFRAME
        hUnderborp = true;
        // Resolves the next-frame command. Of these four frame commands, it is the only one that
        // buildAnimationMenu adds to the Animation submenu.
        cmd = (WmiCommand)maps.get("Plot.Animation.NEXTFRAME");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if (cmd != null) {
            // Index 1 "Next Frame" equals the tooltip in buildAnimationNextFrameItem. That method
            // sets no mnemonic, which matches the label without a '~'.
            cmd.setResources(
                new String[] {
                    "Next Frame",
                    "Next Frame",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Animation.PREVFRAME
        hUnderborp = true;
        // Resolves the previous-frame command.
        cmd = (WmiCommand)maps.get("Plot.Animation.PREVFRAME");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if (cmd != null) {
            // A READ entry like the other three frame commands. Index 2 "animprev" is the only
            // short name among the four that matches its own command's name.
            cmd.setResources(
                new String[] {
                    "Previous Frame",
                    "Previous Frame",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Animation.FRAMERATE
        hUnderborp = true;
        // Resolves the frame-rate command, the last animation entry in this method.
        cmd = (WmiCommand)maps.get("Plot.Animation.FRAMERATE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (cmd != null) {
            // Unlike the four frame commands, this one carries WRITE in index 7. "Change ~FPS"
            // marks the F of FPS.
            cmd.setResources(
                new String[] {
                    "Change ~FPS",
                    "Specify rate of animation",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Title.ADDTITLE
        hUnderborp = true;
        // Title and caption entries follow: three for the title, then three for the caption.
        cmd = (WmiCommand)maps.get("Plot.Title.ADDTITLE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if (cmd != null) {
            // Index 0, index 1 and index 5 all read "Add Title", and buildTitleAddItem uses that
            // same text as both label and tooltip. Index 2 is null for all six title and caption
            // entries.
            cmd.setResources(
                new String[] {
                    "Add Title",
                    "Add Title",
                    null,
                    null,
                    null,
                    "Add Title",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Title.EDITTITLE
        hUnderborp = true;
        // Resolves the edit-title command.
        cmd = (WmiCommand)maps.get("Plot.Title.EDITTITLE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if (cmd != null) {
            // The repeated text "Edit Title" fills the label, tooltip and index 5 slots, in the
            // same layout as the add entry.
            cmd.setResources(
                new String[] {
                    "Edit Title",
                    "Edit Title",
                    null,
                    null,
                    null,
                    "Edit Title",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Title.REMOVETITLE
        hUnderborp = true;
        // Resolves the remove-title command.
        cmd = (WmiCommand)maps.get("Plot.Title.REMOVETITLE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if (cmd != null) {
            // The same three-slot pattern, with "Remove Title", which buildTitleRemoveItem also
            // uses for its label and tooltip.
            cmd.setResources(
                new String[] {
                    "Remove Title",
                    "Remove Title",
                    null,
                    null,
                    null,
                    "Remove Title",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Title.ADDCAPTION
        hUnderborp = true;
        // Caption entries start here and resolve under the Plot.Title prefix, like the title
        // entries.
        cmd = (WmiCommand)maps.get("Plot.Title.ADDCAPTION");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (cmd != null) {
            // "Add Caption" appears in the three text slots. It matches both label and tooltip in
            // buildCaptionAddItem.
            cmd.setResources(
                new String[] {
                    "Add Caption",
                    "Add Caption",
                    null,
                    null,
                    null,
                    "Add Caption",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Title.EDITCAPTION
        hUnderborp = true;
        // Resolves the edit-caption command.
        cmd = (WmiCommand)maps.get("Plot.Title.EDITCAPTION");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if (cmd != null) {
            // Same layout as the other title entries. No '~' appears, and buildCaptionEditItem
            // sets no mnemonic.
            cmd.setResources(
                new String[] {
                    "Edit Caption",
                    "Edit Caption",
                    null,
                    null,
                    null,
                    "Edit Caption",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Title.REMOVECAPTION
        hUnderborp = true;
        // Resolves the remove-caption command, the last of the six title-group blocks.
        cmd = (WmiCommand)maps.get("Plot.Title.REMOVECAPTION");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if (cmd != null) {
            // Index 7 WRITE and index 9 "default" are shared with every title entry; only the text
            // changes.
            cmd.setResources(
                new String[] {
                    "Remove Caption",
                    "Remove Caption",
                    null,
                    null,
                    null,
                    "Remove Caption",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.LegendPosition._TOP
        hUnderborp = true;
        // Legend position entries begin here. The four blocks resolve _TOP, _BOTTOM, _LEFT and
        // _RIGHT under the Plot.LegendPosition prefix.
        cmd = (WmiCommand)maps.get("Plot.LegendPosition._TOP");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (cmd != null) {
            // Only index 9 is set. Like the MODE entry, the array supplies no label, tooltip or
            // index 7 word.
            cmd.setResources(
                new String[] {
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.LegendPosition._BOTTOM
        hUnderborp = true;
        // Resolves the bottom legend position command.
        cmd = (WmiCommand)maps.get("Plot.LegendPosition._BOTTOM");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if (cmd != null) {
            // An all-null array apart from index 9, identical to the _TOP array.
            cmd.setResources(
                new String[] {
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.LegendPosition._LEFT
        hUnderborp = true;
        // Resolves the left legend position command.
        cmd = (WmiCommand)maps.get("Plot.LegendPosition._LEFT");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if (cmd != null) {
            // The same all-null-but-default array as the other legend position entries.
            cmd.setResources(
                new String[] {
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.LegendPosition._RIGHT
        hUnderborp = true;
        // Resolves the right legend position command, the last of the four.
        cmd = (WmiCommand)maps.get("Plot.LegendPosition._RIGHT");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        if (cmd != null) {
            // Once again only index 9 carries a value.
            cmd.setResources(
                new String[] {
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.View.VIEW0
        hUnderborp = true;
        // View entries follow: VIEW0, VIEW1, then the remove and create second-axis commands, all
        // under the Plot.View prefix.
        cmd = (WmiCommand)maps.get("Plot.View.VIEW0");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (cmd != null) {
            // Only index 9 is set, as in the legend position blocks.
            cmd.setResources(
                new String[] {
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.View.VIEW1
        hUnderborp = true;
        // Resolves the VIEW1 command.
        cmd = (WmiCommand)maps.get("Plot.View.VIEW1");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if (cmd != null) {
            // Identical in content to the VIEW0 array.
            cmd.setResources(
                new String[] {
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.View.REMOVE_SECOND_AXIS
        hUnderborp = true;
        // Resolves the command that removes a second axis.
        cmd = (WmiCommand)maps.get("Plot.View.REMOVE_SECOND_AXIS");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if (cmd != null) {
            // The array has no text, only "default" at index 9.
            cmd.setResources(
                new String[] {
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.View.CREATE_SECOND_AXIS
        hUnderborp = true;
        // Resolves the command that creates a second axis.
        cmd = (WmiCommand)maps.get("Plot.View.CREATE_SECOND_AXIS");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if (cmd != null) {
            // The same minimal array as the other three view entries.
            cmd.setResources(
                new String[] {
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Light.NONE
        hUnderborp = true;
        // Lighting entries: NONE, LIGHT_1 to LIGHT_4, then USER.
        cmd = (WmiCommand)maps.get("Plot.Light.NONE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (cmd != null) {
            // The label "None" has no '~', and index 5 reads "Light off" rather than repeating the
            // label. buildLightNoneItem sets neither tooltip nor mnemonic.
            cmd.setResources(
                new String[] {
                    "None",
                    null,
                    null,
                    null,
                    null,
                    "Light off",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Light.LIGHT_1
        hUnderborp = true;
        // Resolves the first numbered light command.
        cmd = (WmiCommand)maps.get("Plot.Light.LIGHT_1");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if (cmd != null) {
            // Index 0 and index 5 are both "Light 1"; index 1 and index 2 are null.
            // buildLight1Item uses the same label with no tooltip.
            cmd.setResources(
                new String[] {
                    "Light 1",
                    null,
                    null,
                    null,
                    null,
                    "Light 1",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Light.LIGHT_2
        hUnderborp = true;
        // Resolves the second numbered light command.
        cmd = (WmiCommand)maps.get("Plot.Light.LIGHT_2");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if (cmd != null) {
            // The same layout as the Light 1 entry, with the number changed.
            cmd.setResources(
                new String[] {
                    "Light 2",
                    null,
                    null,
                    null,
                    null,
                    "Light 2",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Light.LIGHT_3
        hUnderborp = true;
        // Resolves the third numbered light command.
        cmd = (WmiCommand)maps.get("Plot.Light.LIGHT_3");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if (cmd != null) {
            // Same layout again: label and index 5 equal, WRITE in index 7.
            cmd.setResources(
                new String[] {
                    "Light 3",
                    null,
                    null,
                    null,
                    null,
                    "Light 3",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Light.LIGHT_4
        hUnderborp = true;
        // Resolves the fourth numbered light command.
        cmd = (WmiCommand)maps.get("Plot.Light.LIGHT_4");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if (cmd != null) {
            // The last numbered light, built from the same pattern as the other three.
            cmd.setResources(
                new String[] {
                    "Light 4",
                    null,
                    null,
                    null,
                    null,
                    "Light 4",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Light.USER
        hUnderborp = true;
        // Resolves the user lighting command.
        cmd = (WmiCommand)maps.get("Plot.Light.USER");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (cmd != null) {
            // The only array in this method with "NONE" in index 7. Index 5 is null here, while
            // every other lighting entry fills it.
            cmd.setResources(
                new String[] {
                    "User",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Orient.DEFAULT_SETTINGS
        hUnderborp = true;
        // Orientation entries: four "default" commands, then ZERO_ROTATION.
        cmd = (WmiCommand)maps.get("Plot.Orient.DEFAULT_SETTINGS");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (cmd != null) {
            // Index 0 "Default" matches the label in buildOrientDefaultItem. Index 5 "Default
            // Orientation" is longer, and no '~' appears in any orientation label.
            cmd.setResources(
                new String[] {
                    "Default",
                    null,
                    null,
                    null,
                    null,
                    "Default Orientation",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Orient.DEFAULT_ROTATION
        hUnderborp = true;
        // Resolves the default-rotation command.
        cmd = (WmiCommand)maps.get("Plot.Orient.DEFAULT_ROTATION");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if (cmd != null) {
            // The label "Default rotation" is lower case after the first word, while index 5
            // capitalises "Rotation". buildOrientDefaultRotationItem uses the lower-case form.
            cmd.setResources(
                new String[] {
                    "Default rotation",
                    null,
                    null,
                    null,
                    null,
                    "Default Rotation",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Orient.DEFAULT_TRANSLATION
        hUnderborp = true;
        // Resolves the default-translation command.
        cmd = (WmiCommand)maps.get("Plot.Orient.DEFAULT_TRANSLATION");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if (cmd != null) {
            // The same casing pattern: lower-case label, capitalised index 5.
            cmd.setResources(
                new String[] {
                    "Default translation",
                    null,
                    null,
                    null,
                    null,
                    "Default Translation",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Orient.DEFAULT_SCALE
        hUnderborp = true;
        // Resolves the default-scale command, whose label speaks of size rather than scale.
        cmd = (WmiCommand)maps.get("Plot.Orient.DEFAULT_SCALE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if (cmd != null) {
            // "Default size" matches the text in buildOrientDefaultScaleItem, and index 5 reads
            // "Default Size".
            cmd.setResources(
                new String[] {
                    "Default size",
                    null,
                    null,
                    null,
                    null,
                    "Default Size",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Orient.ZERO_ROTATION
        hUnderborp = true;
        // Resolves the zero-rotation command.
        cmd = (WmiCommand)maps.get("Plot.Orient.ZERO_ROTATION");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (cmd != null) {
            // An all-null array except index 9, like the view and legend position entries.
            cmd.setResources(
                new String[] {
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.Labels.ADD0X
        hUnderborp = true;
        // Axis label entries: add, edit and remove for 0X, 0Y and 1Y, in that order.
        cmd = (WmiCommand)maps.get("Plot.Axes.Labels.ADD0X");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (cmd != null) {
            // Index 1 "Add horizontal axis label" is the tooltip that buildLabelsAddXItem sets.
            // Index 5 "Add axis label" is shared with the other two add entries, so index 5 alone
            // does not tell which axis is meant.
            cmd.setResources(
                new String[] {
                    "Add horizontal",
                    "Add horizontal axis label",
                    null,
                    null,
                    null,
                    "Add axis label",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.Labels.EDIT0X
        hUnderborp = true;
        // Resolves the command that edits the horizontal axis label.
        cmd = (WmiCommand)maps.get("Plot.Axes.Labels.EDIT0X");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if (cmd != null) {
            // Index 1 names the axis and index 5 does not; "Edit axis label" recurs in the EDIT0Y
            // and EDIT1Y blocks.
            cmd.setResources(
                new String[] {
                    "Edit horizontal",
                    "Edit horizontal axis label",
                    null,
                    null,
                    null,
                    "Edit axis label",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.Labels.REMOVE0X
        hUnderborp = true;
        // Resolves the command that removes the horizontal axis label.
        cmd = (WmiCommand)maps.get("Plot.Axes.Labels.REMOVE0X");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if (cmd != null) {
            // Label and tooltip match buildLabelsRemoveXItem. Index 5 is the generic "Remove axis
            // label".
            cmd.setResources(
                new String[] {
                    "Remove horizontal",
                    "Remove horizontal axis label",
                    null,
                    null,
                    null,
                    "Remove axis label",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.Labels.ADD0Y
        hUnderborp = true;
        // Resolves the command that adds the vertical axis label.
        cmd = (WmiCommand)maps.get("Plot.Axes.Labels.ADD0Y");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if (cmd != null) {
            // "Add vertical" and "Add vertical axis label" feed the matching builder's label and
            // tooltip; index 5 repeats the generic add text.
            cmd.setResources(
                new String[] {
                    "Add vertical",
                    "Add vertical axis label",
                    null,
                    null,
                    null,
                    "Add axis label",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.Labels.EDIT0Y
        hUnderborp = true;
        // Resolves the command that edits the vertical axis label.
        cmd = (WmiCommand)maps.get("Plot.Axes.Labels.EDIT0Y");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if (cmd != null) {
            // Same pattern as the other edit entries, with "vertical" in the label and tooltip
            // only.
            cmd.setResources(
                new String[] {
                    "Edit vertical",
                    "Edit vertical axis label",
                    null,
                    null,
                    null,
                    "Edit axis label",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.Labels.REMOVE0Y
        hUnderborp = true;
        // Resolves the command that removes the vertical axis label.
        cmd = (WmiCommand)maps.get("Plot.Axes.Labels.REMOVE0Y");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if (cmd != null) {
            // Completes the vertical trio. Z-axis label commands, which buildLabelsMenu also
            // shows, have no block in this method.
            cmd.setResources(
                new String[] {
                    "Remove vertical",
                    "Remove vertical axis label",
                    null,
                    null,
                    null,
                    "Remove axis label",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.Labels.ADD1Y
        hUnderborp = true;
        // Resolves the command that adds the secondary axis label, under the 1Y name.
        cmd = (WmiCommand)maps.get("Plot.Axes.Labels.ADD1Y");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if (cmd != null) {
            // The text says "secondary" while the command name says 1Y.
            // buildLabelsAddSecondaryItem uses the same label and tooltip.
            cmd.setResources(
                new String[] {
                    "Add secondary",
                    "Add secondary axis label",
                    null,
                    null,
                    null,
                    "Add axis label",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.Labels.EDIT1Y
        hUnderborp = true;
        // Resolves the command that edits the secondary axis label.
        cmd = (WmiCommand)maps.get("Plot.Axes.Labels.EDIT1Y");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if (cmd != null) {
            // Index 5 is again the shared "Edit axis label".
            cmd.setResources(
                new String[] {
                    "Edit secondary",
                    "Edit secondary axis label",
                    null,
                    null,
                    null,
                    "Edit axis label",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.Labels.REMOVE1Y
        hUnderborp = true;
        // Resolves the command that removes the secondary axis label, the last label entry.
        cmd = (WmiCommand)maps.get("Plot.Axes.Labels.REMOVE1Y");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if (cmd != null) {
            // Follows the remove pattern; its label and tooltip match
            // buildLabelsRemoveSecondaryItem.
            cmd.setResources(
                new String[] {
                    "Remove secondary",
                    "Remove secondary axis label",
                    null,
                    null,
                    null,
                    "Remove axis label",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Transform.MODE_PPROBE
        hUnderborp = true;
        // Transform mode entries: point probe, rotate, translate, scale, zoom in, zoom out, click
        // and drag. In all seven, index 5 is null and index 7 is WRITE.
        cmd = (WmiCommand)maps.get("Plot.Transform.MODE_PPROBE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if (cmd != null) {
            // "~Point Probe" marks P, matching buildManipulatorPointProbeItem's mnemonic, and
            // index 1 "Point Probe" equals that method's tooltip.
            cmd.setResources(
                new String[] {
                    "~Point Probe",
                    "Point Probe",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Transform.MODE_ROTATE
        hUnderborp = true;
        // Resolves the rotate mode command.
        cmd = (WmiCommand)maps.get("Plot.Transform.MODE_ROTATE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if (cmd != null) {
            // "~Rotate" pairs with 'R', and index 1 "Rotate the plot" is the tooltip that
            // buildManipulatorRotateItem sets.
            cmd.setResources(
                new String[] {
                    "~Rotate",
                    "Rotate the plot",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Transform.MODE_TRANSLATE
        hUnderborp = true;
        // Resolves the translate mode command, which the menu labels "Pan".
        cmd = (WmiCommand)maps.get("Plot.Transform.MODE_TRANSLATE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if (cmd != null) {
            // "P~an" marks a, the mnemonic that buildManipulatorPanItem uses; Swing underlines the
            // first 'a' in "Pan", index 1. Index 1 "Translate plot axes" is that item's tooltip.
            cmd.setResources(
                new String[] {
                    "P~an",
                    "Translate plot axes",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Transform.MODE_SCALE
        hUnderborp = true;
        // Resolves the scale mode command.
        cmd = (WmiCommand)maps.get("Plot.Transform.MODE_SCALE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (cmd != null) {
            // "~Scale" marks S. Index 2 "scale_plus" is also used by the zoom-in entry below.
            cmd.setResources(
                new String[] {
                    "~Scale",
                    "Scale plot axes",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Transform.MODE_SCALE_ZOOM_IN
        hUnderborp = true;
        // Resolves the zoom-in mode command.
        cmd = (WmiCommand)maps.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if (cmd != null) {
            // Index 0 and index 1 are both "Zoom in" with no '~', and buildManipulatorZoomInItem
            // sets no mnemonic. Index 2 repeats "scale_plus".
            cmd.setResources(
                new String[] {
                    "Zoom in",
                    "Zoom in",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Transform.MODE_SCALE_ZOOM_OUT
        hUnderborp = true;
        // Resolves the zoom-out mode command.
        cmd = (WmiCommand)maps.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if (cmd != null) {
            // Mirrors the zoom-in entry, except that index 2 is "scale_minus".
            cmd.setResources(
                new String[] {
                    "Zoom out",
                    "Zoom out",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Transform.MODE_CLICK_AND_DRAG
        hUnderborp = true;
        // Resolves the click-and-drag mode command.
        cmd = (WmiCommand)maps.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (cmd != null) {
            // "~Click and Drag" marks C, matching buildManipulatorClickAndDragItem's mnemonic.
            // Index 1 "Execute click and drag code" is its tooltip.
            cmd.setResources(
                new String[] {
                    "~Click and Drag",
                    "Execute click and drag code",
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
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Probe.PROBE_NONE
        hUnderborp = true;
        // Probe entries: none, cursor, nearest datum and nearest line. This is a different order
        // from the one buildProbeInfoMenu uses.
        cmd = (WmiCommand)maps.get("Plot.Probe.PROBE_NONE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if (cmd != null) {
            // Index 1 "Selection tool" is the tooltip that buildProbeNoneItem sets, even though
            // the label is "None".
            cmd.setResources(
                new String[] {
                    "None",
                    "Selection tool",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Probe.PROBE_CURSOR
        hUnderborp = true;
        // Resolves the cursor probe command.
        cmd = (WmiCommand)maps.get("Plot.Probe.PROBE_CURSOR");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if (cmd != null) {
            // Label and index 1 match buildProbeCursorItem's text and tooltip. Index 2 is
            // "ExtendedFreeCursor", while the none entry uses "FreeCursor".
            cmd.setResources(
                new String[] {
                    "Cursor position",
                    "Position of the cursor in plot coordinates",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Probe.PROBE_NEARDATUM
        hUnderborp = true;
        // Resolves the nearest-datum probe command.
        cmd = (WmiCommand)maps.get("Plot.Probe.PROBE_NEARDATUM");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if (cmd != null) {
            // Index 1 "The nearest point defined in the plot structure" is the tooltip that
            // buildProbeNearDatumItem sets.
            cmd.setResources(
                new String[] {
                    "Nearest datum",
                    "The nearest point defined in the plot structure",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Probe.PROBE_NEARLINE
        hUnderborp = true;
        // Resolves the nearest-line probe command.
        cmd = (WmiCommand)maps.get("Plot.Probe.PROBE_NEARLINE");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if (cmd != null) {
            // Index 1 "The nearest point on the line" is the tooltip that buildProbeNearLineItem
            // sets.
            cmd.setResources(
                new String[] {
                    "Nearest point on line",
                    "The nearest point on the line",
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
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Plot.Axes.SET_DEFAULT_VIEW
        hUnderborp = true;
        // The last block resolves the reset-view command.
        cmd = (WmiCommand)maps.get("Plot.Axes.SET_DEFAULT_VIEW");
        if (cmd == null) {
            hUnderborp = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if (cmd != null) {
            // "Reset view" fills index 0, index 1 and index 5, and buildAxesResetViewItem uses it
            // for both label and tooltip. Index 2 is "defaxes".
            cmd.setResources(
                new String[] {
                    "Reset view",
                    "Reset view",
                    "defaxes",
                    null,
                    null,
                    "Reset view",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (hUnderborp)
                WmiCommand.registerCommand(cmd);
        }

        // Turns auto-registration back on only after every block has run. An exception in any
        // earlier call skips this line and leaves the setting off.
        WmiCommand.setAutoRegister(true);
        // The only return in the method, reached after all blocks whether or not their commands
        // were found.
        return true;
    }

    /**
     * The WmiMenuBuilder entry point for menu construction. It does not call loadCommands; it only
     * reads commands by name, so the resource arrays it sees are whatever setResources calls have
     * already run.
     */
    @Override
    public void buildMenu(JMenu jmenu)
    {
        // All building is delegated. The passed menu becomes the top Plot menu and is changed in
        // place.
        buildPlotMenu(jmenu);
    }

    /**
     * Fills the given menu with the whole Plot tree. Every submenu is a new JMenu, built
     * completely by its own method and then appended, so entries appear in the order the calls
     * appear here. Three separators split the tree into groups: appearance, layout and labels,
     * interaction, and animation and export.
     */
    private void
    buildPlotMenu(JMenu jmenu) // Plot
    {
        // Text and mnemonic are set on the caller's menu itself. Swing underlines the first 'P' in
        // "Plot".
        jmenu.setText("Plot");
        // setMnemonic(char) turns a lower-case letter into its upper-case key code, so 'P' and 'p'
        // would behave the same.
        jmenu.setMnemonic('P');

        // Holds the one direct item of this menu, the scaling item; all other entries are
        // submenus.
        JMenuItem jmenuitem = null;
        // JMenu no. 1
        JMenu jmenu1 = new JMenu();
        // The Style submenu is filled before being added, so it enters the parent with its text,
        // mnemonic and items already set.
        buildStyleMenu(jmenu1);
        // A submenu is always added, even if every one of its item builders returned null, in
        // which case it appears with no entries.
        jmenu.add(jmenu1);
        // JMenu no. 2
        JMenu jmenu2 = new JMenu();
        // The Symbol submenu gets mnemonic 'S', the same letter as Style.
        buildSymbolMenu(jmenu2);
        // Added right after Style, as the second submenu.
        jmenu.add(jmenu2);
        // JMenu no. 3
        JMenu jmenu3 = new JMenu();
        // The Line submenu holds the line styles and the width item.
        buildLineMenu(jmenu3);
        // The third submenu, with mnemonic 'L'.
        jmenu.add(jmenu3);
        // JMenu no. 4
        JMenu jmenu4 = new JMenu();
        // Grid Style has only two entries.
        buildGridStyleMenu(jmenu4);
        // The fourth submenu, with mnemonic 'G'.
        jmenu.add(jmenu4);
        // JMenu no. 5
        JMenu jmenu5 = new JMenu();
        // Color is the longest submenu, with shading schemes, then a separator, then named
        // colours.
        buildColorMenu(jmenu5);
        // The fifth submenu, with mnemonic 'C'.
        jmenu.add(jmenu5);
        // JMenu no. 6
        JMenu jmenu6 = new JMenu();
        // Transparency gets no mnemonic in its builder.
        buildTransparencyMenu(jmenu6);
        // The sixth submenu.
        jmenu.add(jmenu6);
        // JMenu no. 7
        JMenu jmenu7 = new JMenu();
        // Glossiness follows the same five-values-plus-Set layout as Transparency.
        buildGlossinessMenu(jmenu7);
        // The seventh submenu.
        jmenu.add(jmenu7);
        // JMenu no. 8
        JMenu jmenu8 = new JMenu();
        // Orientation holds default resets, axis views and projection.
        buildOrientationMenu(jmenu8);
        // The eighth submenu.
        jmenu.add(jmenu8);
        // JMenu no. 9
        JMenu jmenu9 = new JMenu();
        // Lighting has six flat entries and no separators.
        buildLightingMenu(jmenu9);
        // The ninth submenu, the last of the appearance group.
        jmenu.add(jmenu9);
        // Ends the appearance group. The separator is added unconditionally, even if nothing
        // before it was visible.
        jmenu.addSeparator(); // separator no. 10
        // JMenu no. 11
        JMenu jmenu11 = new JMenu();
        // Axes is the only submenu here that nests another submenu, Labels.
        buildAxesMenu(jmenu11);
        // The first submenu after the separator.
        jmenu.add(jmenu11);
        // JMenu no. 12
        JMenu jmenu12 = new JMenu();
        // Legend nests the Position submenu.
        buildLegendMenu(jmenu12);
        // Added after Axes.
        jmenu.add(jmenu12);
        // JMenu no. 13
        JMenu jmenu13 = new JMenu();
        // Title holds the title and caption commands.
        buildTitleMenu(jmenu13);
        // Added after Legend.
        jmenu.add(jmenu13);
        // MenuItem no. 14
        jmenuitem = buildScalingItem(jmenu);
        // Scaling is a single item built against this top menu as its parent. It is added only
        // when its builder returns an item, so a missing command removes it without leaving a gap.
        if (jmenuitem != null) {
            // The scaling item comes directly after the Title submenu.
            jmenu.add(jmenuitem);
        }
        // Separates the layout group from the manipulator and probe submenus.
        jmenu.addSeparator(); // separator no. 15
        // JMenu no. 16
        JMenu jmenu16 = new JMenu();
        // Manipulator holds the mouse interaction modes.
        buildManipulatorMenu(jmenu16);
        // Added as the first submenu of the interaction group.
        jmenu.add(jmenu16);
        // JMenu no. 17
        JMenu jmenu17 = new JMenu();
        // Probe Info holds the four probe modes.
        buildProbeInfoMenu(jmenu17);
        // Added after Manipulator.
        jmenu.add(jmenu17);
        // The last separator, placed before the animation and export submenus.
        jmenu.addSeparator(); // separator no. 18
        // JMenu no. 19
        JMenu jmenu19 = new JMenu();
        // Animation holds the playback controls.
        buildAnimationMenu(jmenu19);
        // Added before Export.
        jmenu.add(jmenu19);
        // JMenu no. 20
        JMenu jmenu20 = new JMenu();
        // Export holds the file format commands.
        buildExportMenu(jmenu20);
        // Export is the last entry in the Plot menu.
        jmenu.add(jmenu20);

    }

    /**
     * Fills the Style submenu with ten entries in a fixed order and no separators. Each builder
     * returns null when its command or item is missing, and the add is skipped in that case, so
     * the visible list can be shorter than ten.
     */
    private void
    buildStyleMenu(JMenu jmenu) // Plot.Style
    {
        // Text comes before the mnemonic, so Swing can find the 'S' in "Style" for the underline.
        jmenu.setText("Style");
        // Mnemonic 'S' underlines the first letter of "Style".
        jmenu.setMnemonic('S');

        // Reused for each entry; each builder's result is tested before the next builder
        // overwrites it.
        JMenuItem jmenuitem = null;
        // The first style entry, polygon with outline.
        jmenuitem = buildStylePatchItem(jmenu);
        // A null result only means this entry is left out; later entries are still built.
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Polygon without grid follows, keeping the 2D entries together.
        jmenuitem = buildStylePatchNoGridItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Line comes next.
        jmenuitem = buildStyleLineItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Point comes after Line.
        jmenuitem = buildStylePointItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Point and Line is the only style entry here whose command name starts with an
        // underscore.
        jmenuitem = buildStylePointLineItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // The 3D surface entries start here.
        jmenuitem = buildStyleSurfaceItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // The plain surface entry.
        jmenuitem = buildStyleSurfaceNoGridItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Surface with contour.
        jmenuitem = buildStyleSurfaceContourItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Contour.
        jmenuitem = buildStyleContourItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Hidden is the last style entry.
        jmenuitem = buildStyleHiddenItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "Polygon with Outline" item. The two-argument getCommandProxy with true is used,
     * unlike the one-argument lookup in loadCommands. The method returns null if either the
     * command or its item is missing. When both exist, the command is attached as the item's
     * action listener, so choosing the item calls the command's actionPerformed; that also
     * requires WmiCommand to be an ActionListener, which the compiler checks.
     */
    private JMenuItem
    buildStylePatchItem(JMenu jmenu) // Plot.Style.PATCH
    {
        JMenuItem jmenuitem = null;
        // The command name is the same one whose resources loadCommands sets.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Style.PATCH", true
        );
        // Without a command there is nothing to build, and the caller gets null.
        if (cpfmi != null) {
            // The label is passed explicitly and has no '~', unlike the resource label strings.
            jmenuitem = cpfmi.createMenuItem(
                "Polygon with Outline"
            );
            // createMenuItem may return null, so each setter below is guarded.
            if (jmenuitem != null) {
                // Makes the command receive this item's action events.
                jmenuitem.addActionListener(cpfmi);
                // Same text as index 1 of this command's resource array in loadCommands.
                jmenuitem.setToolTipText(
                    "Plot style Polygon with Outline"
                );
                // Receives the parent menu and the item. It runs before the caller adds the item
                // to that menu, because the add happens only after this method returns.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Either a fully wired item or null; nothing between those two is returned.
        return jmenuitem;
    }

    /**
     * Builds the "Polygon" item, with a tooltip and no mnemonic, in the same lookup-create-wire
     * sequence as the other style builders.
     */
    private JMenuItem
    buildStylePatchNoGridItem(JMenu jmenu) // Plot.Style.PATCHNOGRID
    {
        JMenuItem jmenuitem = null;
        // A null proxy for this name drops the entry from the Style submenu.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Style.PATCHNOGRID", true
        );
        // The guard prevents calling createMenuItem on a missing command.
        if (cpfmi != null) {
            // Short label; the tooltip set below adds the words "Plot style".
            jmenuitem = cpfmi.createMenuItem(
                "Polygon"
            );
            // Null items are passed back unchanged.
            if (jmenuitem != null) {
                // The command is the item's action listener.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the PATCHNOGRID resource array.
                jmenuitem.setToolTipText(
                    "Plot style Polygon"
                );
                // Gives the command both the item and the menu it will sit in.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // The caller adds this item only if it is non-null.
        return jmenuitem;
    }

    /**
     * Builds the "Line" item, one of the few style entries with a mnemonic. The letter matches the
     * '~' in this command's resource label.
     */
    private JMenuItem
    buildStyleLineItem(JMenu jmenu) // Plot.Style.LINE
    {
        JMenuItem jmenuitem = null;
        // Looks up the line style command by the same name used in loadCommands.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Style.LINE", true
        );
        // Missing command, missing entry.
        if (cpfmi != null) {
            // Plain label; the mnemonic is set separately below.
            jmenuitem = cpfmi.createMenuItem(
                "Line"
            );
            // Everything that follows needs a real item.
            if (jmenuitem != null) {
                // Selecting the item dispatches to the command.
                jmenuitem.addActionListener(cpfmi);
                // Also stored as index 1 in loadCommands.
                jmenuitem.setToolTipText(
                    "Plot style Line"
                );
                // Swing underlines the first 'L' in "Line", index 0.
                jmenuitem.setMnemonic('L');
                // Called last, once text, tooltip and mnemonic are set.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildStyleMenu for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the style "Point" item. Its mnemonic is 'o', not 'P', because 'P' is taken by "Point
     * and Line" in the same submenu.
     */
    private JMenuItem
    buildStylePointItem(JMenu jmenu) // Plot.Style.POINT
    {
        JMenuItem jmenuitem = null;
        // The style point command is distinct from Plot.Symbol.POINT.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Style.POINT", true
        );
        // A null command skips creating the item.
        if (cpfmi != null) {
            // The label equals the symbol point label, but the command differs.
            jmenuitem = cpfmi.createMenuItem(
                "Point"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens to the item.
                jmenuitem.addActionListener(cpfmi);
                // The same text as this command's index 1 resource.
                jmenuitem.setToolTipText(
                    "Plot style Point"
                );
                // Swing underlines the first 'o' in "Point", index 1; loadCommands marks the same
                // letter with "P~oint".
                jmenuitem.setMnemonic('o');
                // Wires the item to its menu through the command.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or a fully configured item.
        return jmenuitem;
    }

    /**
     * Builds the "Point and Line" item. Its command name has a leading underscore, and
     * loadCommands sets no resources for this name.
     */
    private JMenuItem
    buildStylePointLineItem(JMenu jmenu) // Plot.Style._POINTLINE
    {
        JMenuItem jmenuitem = null;
        // Looks up the point-and-line command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Style._POINTLINE", true
        );
        // The entry depends entirely on this lookup.
        if (cpfmi != null) {
            // The label names both styles.
            jmenuitem = cpfmi.createMenuItem(
                "Point and Line"
            );
            // Guard before configuring.
            if (jmenuitem != null) {
                // The command receives the item's actions.
                jmenuitem.addActionListener(cpfmi);
                // The lower-case "pointline" tooltip is passed as written.
                jmenuitem.setToolTipText(
                    "Plot style pointline"
                );
                // 'P' underlines the first letter of "Point and Line"; the style "Point" item uses
                // 'o' instead.
                jmenuitem.setMnemonic('P');
                // Registers the menu-side listeners.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Handed back to buildStyleMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Surface with Outline" item, with a tooltip and no mnemonic.
     */
    private JMenuItem
    buildStyleSurfaceItem(JMenu jmenu) // Plot.Style.SURFACE
    {
        JMenuItem jmenuitem = null;
        // The surface style command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACE", true
        );
        // A null command yields a null entry.
        if (cpfmi != null) {
            // The label matches index 0 of the SURFACE resource array.
            jmenuitem = cpfmi.createMenuItem(
                "Surface with Outline"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Action events go to the command.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the SURFACE resource array.
                jmenuitem.setToolTipText(
                    "Plot style Surface with Outline"
                );
                // Called before the parent adds the item.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // The result for buildStyleMenu.
        return jmenuitem;
    }

    /**
     * Builds the plain "Surface" item.
     */
    private JMenuItem
    buildStyleSurfaceNoGridItem(JMenu jmenu) // Plot.Style.SURFACENOGRID
    {
        JMenuItem jmenuitem = null;
        // Looks up the no-grid surface command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACENOGRID", true
        );
        // No command, no item.
        if (cpfmi != null) {
            // The label matches the resource index 0 of the SURFACENOGRID block.
            jmenuitem = cpfmi.createMenuItem(
                "Surface"
            );
            // Configuration needs a non-null item.
            if (jmenuitem != null) {
                // The command handles the item's actions.
                jmenuitem.addActionListener(cpfmi);
                // Also index 1 in loadCommands.
                jmenuitem.setToolTipText(
                    "Plot style Surface"
                );
                // Menu listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Surface with Contour" item.
     */
    private JMenuItem
    buildStyleSurfaceContourItem(JMenu jmenu) // Plot.Style.SURFACECONTOUR
    {
        JMenuItem jmenuitem = null;
        // Looks up the surface-contour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACECONTOUR", true
        );
        // Entry skipped when missing.
        if (cpfmi != null) {
            // The label equals the resource label, which has no '~' marker.
            jmenuitem = cpfmi.createMenuItem(
                "Surface with Contour"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatches to the command.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip mirrors resource index 1.
                jmenuitem.setToolTipText(
                    "Plot style Surface with Contour"
                );
                // Listener hookup with the parent menu.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Contour" item. No resource block in loadCommands covers this command name.
     */
    private JMenuItem
    buildStyleContourItem(JMenu jmenu) // Plot.Style.CONTOUR
    {
        JMenuItem jmenuitem = null;
        // Looks up the contour style command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Style.CONTOUR", true
        );
        // A missing command leaves out the entry.
        if (cpfmi != null) {
            // A one-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Contour"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command acts on selection.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip follows the "Plot style <name>" pattern.
                jmenuitem.setToolTipText(
                    "Plot style Contour"
                );
                // Gives the command the item and the Style menu.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Hidden" item, the last Style entry.
     */
    private JMenuItem
    buildStyleHiddenItem(JMenu jmenu) // Plot.Style.HIDDEN
    {
        JMenuItem jmenuitem = null;
        // Looks up the hidden style command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Style.HIDDEN", true
        );
        // The builder stops here if the command is absent.
        if (cpfmi != null) {
            // The label has no mnemonic marker.
            jmenuitem = cpfmi.createMenuItem(
                "Hidden"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip follows the same "Plot style" pattern.
                jmenuitem.setToolTipText(
                    "Plot style Hidden"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildStyleMenu.
        return jmenuitem;
    }

    /**
     * Fills the Symbol submenu: ten symbol shapes, a separator, Default, a separator and Symbol
     * Size. Both separators are added unconditionally, so if Default is missing the two separators
     * end up next to each other.
     */
    private void
    buildSymbolMenu(JMenu jmenu) // Plot.Symbol
    {
        // Sets the visible submenu name.
        jmenu.setText("Symbol");
        // Shares 'S' with the Style submenu in the same parent.
        jmenu.setMnemonic('S');

        // Reused for each symbol entry.
        JMenuItem jmenuitem = null;
        // The list starts with the asterisk shape.
        jmenuitem = buildSymbolAsteriskItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Diagonal cross.
        jmenuitem = buildSymbolDiagonalCrossItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Box, followed by its solid variant.
        jmenuitem = buildSymbolBoxItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Solid box comes right after Box.
        jmenuitem = buildSymbolSolidBoxItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Circle, followed by its solid variant.
        jmenuitem = buildSymbolCircleItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Solid circle.
        jmenuitem = buildSymbolSolidCircleItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Cross.
        jmenuitem = buildSymbolCrossItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Diamond, followed by its solid variant.
        jmenuitem = buildSymbolDiamondItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Solid diamond.
        jmenuitem = buildSymbolSolidDiamondItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Point is the last shape.
        jmenuitem = buildSymbolPointItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Sets Default apart from the shapes.
        jmenu.addSeparator(); // separator no. 11
        // The default symbol entry.
        jmenuitem = buildSymbolDefaultItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Sets the size dialog apart.
        jmenu.addSeparator(); // separator no. 13
        // Symbol Size is the last entry.
        jmenuitem = buildSymbolSizeItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "Asterisk" item with mnemonic 'A'. There is no tooltip, unlike the style entries.
     */
    private JMenuItem
    buildSymbolAsteriskItem(JMenu jmenu) // Plot.Symbol._ASTERISK
    {
        JMenuItem jmenuitem = null;
        // The underscored name has no resource block in loadCommands.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol._ASTERISK", true
        );
        // Null command, null entry.
        if (cpfmi != null) {
            // The label is passed straight in.
            jmenuitem = cpfmi.createMenuItem(
                "Asterisk"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Selecting the item calls into the command.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter of "Asterisk".
                jmenuitem.setMnemonic('A');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildSymbolMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Diagonal Cross" item with mnemonic 'D'.
     */
    private JMenuItem
    buildSymbolDiagonalCrossItem(JMenu jmenu) // Plot.Symbol._DIAGONALCROSS
    {
        JMenuItem jmenuitem = null;
        // Looks up the diagonal cross command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol._DIAGONALCROSS", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Diagonal Cross"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // 'D' underlines the first letter; Default in the same submenu also uses 'D'.
                jmenuitem.setMnemonic('D');
                // Menu listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Box" symbol item, whose mnemonic matches the "~Box" resource label.
     */
    private JMenuItem
    buildSymbolBoxItem(JMenu jmenu) // Plot.Symbol.BOX
    {
        JMenuItem jmenuitem = null;
        // Same name as the Symbol BOX block in loadCommands.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol.BOX", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label without the '~' marker.
            jmenuitem = cpfmi.createMenuItem(
                "Box"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Action events go to the command.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter of "Box".
                jmenuitem.setMnemonic('B');
                // Called before the parent adds the item.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Box (Solid)" item with mnemonic 'o'.
     */
    private JMenuItem
    buildSymbolSolidBoxItem(JMenu jmenu) // Plot.Symbol._SOLIDBOX
    {
        JMenuItem jmenuitem = null;
        // The underscored solid-box command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDBOX", true
        );
        // The guard skips creation when the command is missing.
        if (cpfmi != null) {
            // The label puts the variant in parentheses.
            jmenuitem = cpfmi.createMenuItem(
                "Box (Solid)"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // 'B' belongs to Box, so the first 'o' in "Box (Solid)", index 1, is underlined
                // instead.
                jmenuitem.setMnemonic('o');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Circle" symbol item, matching the "~Circle" resource label.
     */
    private JMenuItem
    buildSymbolCircleItem(JMenu jmenu) // Plot.Symbol.CIRCLE
    {
        JMenuItem jmenuitem = null;
        // Looks up the circle symbol command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol.CIRCLE", true
        );
        // Null command, no item.
        if (cpfmi != null) {
            // A one-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Circle"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // 'C' underlines the first letter of "Circle".
                jmenuitem.setMnemonic('C');
                // Menu listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Circle (Solid)" item with mnemonic 'i'.
     */
    private JMenuItem
    buildSymbolSolidCircleItem(JMenu jmenu) // Plot.Symbol._SOLIDCIRCLE
    {
        JMenuItem jmenuitem = null;
        // Looks up the underscored solid-circle command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDCIRCLE", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // A parenthesised variant label.
            jmenuitem = cpfmi.createMenuItem(
                "Circle (Solid)"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The first 'i' in "Circle (Solid)" is index 1, in "Circle", so that letter is
                // underlined.
                jmenuitem.setMnemonic('i');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildSymbolMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Cross" item, whose mnemonic matches "C~ross" in loadCommands.
     */
    private JMenuItem
    buildSymbolCrossItem(JMenu jmenu) // Plot.Symbol.CROSS
    {
        JMenuItem jmenuitem = null;
        // Looks up the cross symbol command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol.CROSS", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // A one-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Cross"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // 'r' underlines index 1 of "Cross", since 'C' is already used by Circle.
                jmenuitem.setMnemonic('r');
                // Menu listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Diamond" item with mnemonic 'm', matching "Dia~mond".
     */
    private JMenuItem
    buildSymbolDiamondItem(JMenu jmenu) // Plot.Symbol.DIAMOND
    {
        JMenuItem jmenuitem = null;
        // Looks up the diamond symbol command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol.DIAMOND", true
        );
        // A null command, no entry.
        if (cpfmi != null) {
            // A one-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Diamond"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The first 'm' in "Diamond" is index 3, the letter underlined.
                jmenuitem.setMnemonic('m');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Diamond (Solid)" item with mnemonic 'l'.
     */
    private JMenuItem
    buildSymbolSolidDiamondItem(JMenu jmenu) // Plot.Symbol._SOLIDDIAMOND
    {
        JMenuItem jmenuitem = null;
        // Looks up the underscored solid-diamond command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDDIAMOND", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // A parenthesised variant label.
            jmenuitem = cpfmi.createMenuItem(
                "Diamond (Solid)"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The only 'l' in "Diamond (Solid)" is index 12, inside "Solid", which Swing
                // underlines.
                jmenuitem.setMnemonic('l');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the symbol "Point" item with mnemonic 'P', matching "~Point" in the Symbol POINT
     * resource block.
     */
    private JMenuItem
    buildSymbolPointItem(JMenu jmenu) // Plot.Symbol.POINT
    {
        JMenuItem jmenuitem = null;
        // Looks up the symbol point command, not the style one.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol.POINT", true
        );
        // A missing command yields null.
        if (cpfmi != null) {
            // The same label as the style point item, in a different submenu.
            jmenuitem = cpfmi.createMenuItem(
                "Point"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command receives the actions.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter of "Point".
                jmenuitem.setMnemonic('P');
                // Menu listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the symbol "Default" item, placed between two separators.
     */
    private JMenuItem
    buildSymbolDefaultItem(JMenu jmenu) // Plot.Symbol.DEFAULT
    {
        JMenuItem jmenuitem = null;
        // Looks up the default symbol command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol.DEFAULT", true
        );
        // The guard skips creation when absent.
        if (cpfmi != null) {
            // The label matches the "~Default" resource label.
            jmenuitem = cpfmi.createMenuItem(
                "Default"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // 'D' underlines the first letter.
                jmenuitem.setMnemonic('D');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildSymbolMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Symbol Size..." item, the last Symbol entry.
     */
    private JMenuItem
    buildSymbolSizeItem(JMenu jmenu) // Plot.Symbol.SYMBOLSIZE
    {
        JMenuItem jmenuitem = null;
        // Looks up the symbol size command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Symbol.SYMBOLSIZE", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label ends in an ellipsis.
            jmenuitem = cpfmi.createMenuItem(
                "Symbol Size..."
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // 'S' underlines the first letter of "Symbol".
                jmenuitem.setMnemonic('S');
                // Menu listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Fills the Line submenu: seven dash patterns, a separator, Default, a separator and Line
     * Width. As in the Symbol submenu, both separators are always added.
     */
    private void
    buildLineMenu(JMenu jmenu) // Plot.Line
    {
        // Sets the visible submenu name.
        jmenu.setText("Line");
        // 'L' is also the mnemonic of the Legend submenu in the same parent.
        jmenu.setMnemonic('L');

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // Solid comes first.
        jmenuitem = buildLineSolidItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Dot.
        jmenuitem = buildLineDotItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Dash.
        jmenuitem = buildLineDashItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Dash Dot.
        jmenuitem = buildLineDashDotItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // The underscored pattern commands start here.
        jmenuitem = buildLineLongDashItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Space Dash.
        jmenuitem = buildLineSpaceDashItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Space Dot is the last pattern.
        jmenuitem = buildLineSpaceDotItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates the patterns from Default.
        jmenu.addSeparator(); // separator no. 8
        // Default line style.
        jmenuitem = buildLineDefaultItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates Default from the width dialog.
        jmenu.addSeparator(); // separator no. 10
        // Line Width is the last entry.
        jmenuitem = buildLineThicknessItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "Solid" item, whose mnemonic matches "~Solid" in loadCommands.
     */
    private JMenuItem
    buildLineSolidItem(JMenu jmenu) // Plot.Linestyle.SOLID
    {
        JMenuItem jmenuitem = null;
        // Looks up the solid line style command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Linestyle.SOLID", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Solid"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Action events go to the command.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter of "Solid".
                jmenuitem.setMnemonic('S');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildLineMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Dot" item, mnemonic 'o', matching "D~ot".
     */
    private JMenuItem
    buildLineDotItem(JMenu jmenu) // Plot.Linestyle.DOT
    {
        JMenuItem jmenuitem = null;
        // Looks up the dot line style command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Linestyle.DOT", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // A one-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Dot"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Index 1 of "Dot"; 'D' is left for the Default entry.
                jmenuitem.setMnemonic('o');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Dash" item, mnemonic 'a', matching "D~ash".
     */
    private JMenuItem
    buildLineDashItem(JMenu jmenu) // Plot.Linestyle.DASH
    {
        JMenuItem jmenuitem = null;
        // Looks up the dash line style command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Linestyle.DASH", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // A one-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Dash"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The first 'a' in "Dash" is index 1.
                jmenuitem.setMnemonic('a');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Dash Dot" item, mnemonic 'h', matching "Das~h Dot".
     */
    private JMenuItem
    buildLineDashDotItem(JMenu jmenu) // Plot.Linestyle.DASHDOT
    {
        JMenuItem jmenuitem = null;
        // Looks up the dash-dot command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Linestyle.DASHDOT", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Dash Dot"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The only 'h' is index 3, the last letter of "Dash".
                jmenuitem.setMnemonic('h');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Long Dash" item with mnemonic 'L'; no resource block covers its underscored
     * command name.
     */
    private JMenuItem
    buildLineLongDashItem(JMenu jmenu) // Plot.Linestyle._LONGDASH
    {
        JMenuItem jmenuitem = null;
        // Looks up the long-dash command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Linestyle._LONGDASH", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Long Dash"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter of "Long".
                jmenuitem.setMnemonic('L');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Space Dash" item with mnemonic 'c'.
     */
    private JMenuItem
    buildLineSpaceDashItem(JMenu jmenu) // Plot.Linestyle._SPACEDASH
    {
        JMenuItem jmenuitem = null;
        // Looks up the space-dash command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Linestyle._SPACEDASH", true
        );
        // A null command, no entry.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Space Dash"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // 'c' is index 3 in "Space", the first 'c' in the label.
                jmenuitem.setMnemonic('c');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildLineMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Space Dot" item with mnemonic 'o', the same letter the Dot item uses.
     */
    private JMenuItem
    buildLineSpaceDotItem(JMenu jmenu) // Plot.Linestyle._SPACEDOT
    {
        JMenuItem jmenuitem = null;
        // Looks up the space-dot command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Linestyle._SPACEDOT", true
        );
        // The entry depends on the lookup.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Space Dot"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The first 'o' in "Space Dot" is index 7, in "Dot".
                jmenuitem.setMnemonic('o');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the line "Default" item between the two separators.
     */
    private JMenuItem
    buildLineDefaultItem(JMenu jmenu) // Plot.Linestyle.DEFAULT
    {
        JMenuItem jmenuitem = null;
        // Looks up the default line style command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Linestyle.DEFAULT", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label matches the "~Default" resource label.
            jmenuitem = cpfmi.createMenuItem(
                "Default"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('D');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Line Width..." item, the last Line entry.
     */
    private JMenuItem
    buildLineThicknessItem(JMenu jmenu) // Plot.Linestyle.THICKNESS
    {
        JMenuItem jmenuitem = null;
        // The command name says THICKNESS while the label says Width.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Linestyle.THICKNESS", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The ellipsis label.
            jmenuitem = cpfmi.createMenuItem(
                "Line Width..."
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // 'W' underlines the W of "Width", index 5.
                jmenuitem.setMnemonic('W');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Fills the Grid Style submenu with its two entries.
     */
    private void
    buildGridStyleMenu(JMenu jmenu) // Plot.Gridstyle
    {
        // The two-word submenu name.
        jmenu.setText("Grid Style");
        // 'G' underlines the first letter.
        jmenu.setMnemonic('G');

        // Reused for both entries.
        JMenuItem jmenuitem = null;
        // Rectangular first.
        jmenuitem = buildGridRectangularItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Triangular second.
        jmenuitem = buildGridTriangularItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "Rectangular" item, whose mnemonic matches "~Rectangular" in loadCommands.
     */
    private JMenuItem
    buildGridRectangularItem(JMenu jmenu) // Plot.Gridstyle.RECTANGULAR
    {
        JMenuItem jmenuitem = null;
        // Looks up the rectangular grid command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Gridstyle.RECTANGULAR", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Rectangular"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('R');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildGridStyleMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Triangular" item with mnemonic 'T'.
     */
    private JMenuItem
    buildGridTriangularItem(JMenu jmenu) // Plot.Gridstyle.TRIANGULAR
    {
        JMenuItem jmenuitem = null;
        // Looks up the triangular grid command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Gridstyle.TRIANGULAR", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Triangular"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('T');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Fills the Color submenu: seven scheme or default entries, a separator, then sixteen named
     * colours. loadCommands sets resources for none of these commands.
     */
    private void
    buildColorMenu(JMenu jmenu) // Plot.Color
    {
        // Sets the visible submenu name.
        jmenu.setText("Color");
        // 'C' is underlined in "Color".
        jmenu.setMnemonic('C');

        // Reused across all entries.
        JMenuItem jmenuitem = null;
        // The shading schemes come first.
        jmenuitem = buildColorXyShadingItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // XYZ.
        jmenuitem = buildColorXyzShadingItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Z.
        jmenuitem = buildColorZShadingItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Z hue.
        jmenuitem = buildColorZHueItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Z grayscale.
        jmenuitem = buildColorZGreyscaleItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Default colour.
        jmenuitem = buildColorDefaultItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // No colour closes the first group.
        jmenuitem = buildColorNoneItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates the schemes from the named colours.
        jmenu.addSeparator(); // separator no. 8
        // The named colours start with Blue.
        jmenuitem = buildColorBlueItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Black.
        jmenuitem = buildColorBlackItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Cyan.
        jmenuitem = buildColorCyanItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Gold.
        jmenuitem = buildColorGoldItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Gray.
        jmenuitem = buildColorGrayItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Green.
        jmenuitem = buildColorGreenItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Orange.
        jmenuitem = buildColorOrangeItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Red.
        jmenuitem = buildColorRedItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Yellow.
        jmenuitem = buildColorYellowItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // The Niagara palette starts here.
        jmenuitem = buildColorNiagaraAzureItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // BlueGreen.
        jmenuitem = buildColorNiagaraBlueGreenItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Burgundy.
        jmenuitem = buildColorNiagaraBurgundyItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // LeafGreen.
        jmenuitem = buildColorNiagaraLeafGreenItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Navy.
        jmenuitem = buildColorNiagaraNavyItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Purple is the last colour.
        jmenuitem = buildColorNiagaraPurpleItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "XY Shading scheme" item with mnemonic 'X'.
     */
    private JMenuItem
    buildColorXyShadingItem(JMenu jmenu) // Plot.Color.XYSHADING
    {
        JMenuItem jmenuitem = null;
        // Looks up the XY shading command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.XYSHADING", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // This is the only scheme label that spells out the word "Shading".
            jmenuitem = cpfmi.createMenuItem(
                "XY Shading scheme"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('X');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildColorMenu.
        return jmenuitem;
    }

    /**
     * Builds the "XYZ" item, with no tooltip and no mnemonic.
     */
    private JMenuItem
    buildColorXyzShadingItem(JMenu jmenu) // Plot.Color.XYZSHADING
    {
        JMenuItem jmenuitem = null;
        // Looks up the XYZ shading command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.XYZSHADING", true
        );
        // A null command, no entry.
        if (cpfmi != null) {
            // A short label.
            jmenuitem = cpfmi.createMenuItem(
                "XYZ"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup; nothing else is configured.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Z" item, with no mnemonic.
     */
    private JMenuItem
    buildColorZShadingItem(JMenu jmenu) // Plot.Color.ZSHADING
    {
        JMenuItem jmenuitem = null;
        // Looks up the Z shading command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.ZSHADING", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // A single-letter label.
            jmenuitem = cpfmi.createMenuItem(
                "Z"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Z (Hue)" item.
     */
    private JMenuItem
    buildColorZHueItem(JMenu jmenu) // Plot.Color.ZHUE
    {
        JMenuItem jmenuitem = null;
        // Looks up the Z hue command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.ZHUE", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // A parenthesised variant label.
            jmenuitem = cpfmi.createMenuItem(
                "Z (Hue)"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Z (Grayscale)" item; the command name spells it GREYSCALE.
     */
    private JMenuItem
    buildColorZGreyscaleItem(JMenu jmenu) // Plot.Color.ZGREYSCALE
    {
        JMenuItem jmenuitem = null;
        // Looks up the Z greyscale command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.ZGREYSCALE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // A parenthesised variant label.
            jmenuitem = cpfmi.createMenuItem(
                "Z (Grayscale)"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Default Color" item with mnemonic 'D'.
     */
    private JMenuItem
    buildColorDefaultItem(JMenu jmenu) // Plot.Color.DEFAULT
    {
        JMenuItem jmenuitem = null;
        // Looks up the default colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.DEFAULT", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Default Color"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('D');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildColorMenu.
        return jmenuitem;
    }

    /**
     * Builds the "No Color" item with mnemonic 'N'.
     */
    private JMenuItem
    buildColorNoneItem(JMenu jmenu) // Plot.Color.NONE
    {
        JMenuItem jmenuitem = null;
        // Looks up the no-colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.NONE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "No Color"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter; 'N' is not used by the Niagara entries, which take
                // later letters.
                jmenuitem.setMnemonic('N');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Blue" item with mnemonic 'B'.
     */
    private JMenuItem
    buildColorBlueItem(JMenu jmenu) // Plot.Color.BLUE
    {
        JMenuItem jmenuitem = null;
        // Looks up the blue colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.BLUE", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Blue"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('B');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Black" item with mnemonic 'l'.
     */
    private JMenuItem
    buildColorBlackItem(JMenu jmenu) // Plot.Color.BLACK
    {
        JMenuItem jmenuitem = null;
        // Looks up the black colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.BLACK", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Black"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // 'B' belongs to Blue, so index 1 of "Black" is underlined.
                jmenuitem.setMnemonic('l');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Cyan" item with mnemonic 'C'.
     */
    private JMenuItem
    buildColorCyanItem(JMenu jmenu) // Plot.Color.CYAN
    {
        JMenuItem jmenuitem = null;
        // Looks up the cyan colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.CYAN", true
        );
        // A null command, no entry.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Cyan"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('C');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Gold" item with mnemonic 'o'.
     */
    private JMenuItem
    buildColorGoldItem(JMenu jmenu) // Plot.Color.GOLD
    {
        JMenuItem jmenuitem = null;
        // Looks up the gold colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.GOLD", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Gold"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Index 1 of "Gold"; 'G' is given to Green.
                jmenuitem.setMnemonic('o');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Gray" item with mnemonic 'a'.
     */
    private JMenuItem
    buildColorGrayItem(JMenu jmenu) // Plot.Color.GRAY
    {
        JMenuItem jmenuitem = null;
        // Looks up the gray colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.GRAY", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Gray"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The first 'a' in "Gray" is index 2.
                jmenuitem.setMnemonic('a');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Green" item with mnemonic 'G'.
     */
    private JMenuItem
    buildColorGreenItem(JMenu jmenu) // Plot.Color.GREEN
    {
        JMenuItem jmenuitem = null;
        // Looks up the green colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.GREEN", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Green"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('G');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Orange" item with mnemonic 'O'.
     */
    private JMenuItem
    buildColorOrangeItem(JMenu jmenu) // Plot.Color.ORANGE
    {
        JMenuItem jmenuitem = null;
        // Looks up the orange colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.ORANGE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Orange"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Upper-case 'O' gives the same key as the lower-case 'o' used by Gold, since
                // setMnemonic(char) folds case.
                jmenuitem.setMnemonic('O');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildColorMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Red" item with mnemonic 'R'.
     */
    private JMenuItem
    buildColorRedItem(JMenu jmenu) // Plot.Color.RED
    {
        JMenuItem jmenuitem = null;
        // Looks up the red colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.RED", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Red"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('R');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Yellow" item with mnemonic 'Y'.
     */
    private JMenuItem
    buildColorYellowItem(JMenu jmenu) // Plot.Color.YELLOW
    {
        JMenuItem jmenuitem = null;
        // Looks up the yellow colour command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.YELLOW", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // Plain label.
            jmenuitem = cpfmi.createMenuItem(
                "Yellow"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('Y');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Niagara Azure" item. Every Niagara entry takes its mnemonic from the second
     * word, here 'z'.
     */
    private JMenuItem
    buildColorNiagaraAzureItem(JMenu jmenu) // Plot.Color.NIAGARA_AZURE
    {
        JMenuItem jmenuitem = null;
        // Looks up the Niagara azure command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_AZURE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Niagara Azure"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The only 'z' is index 9, in "Azure".
                jmenuitem.setMnemonic('z');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Niagara BlueGreen" item with mnemonic 'e'.
     */
    private JMenuItem
    buildColorNiagaraBlueGreenItem(JMenu jmenu) // Plot.Color.NIAGARA_BLUEGREEN
    {
        JMenuItem jmenuitem = null;
        // Looks up the Niagara blue-green command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_BLUEGREEN", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Niagara BlueGreen"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The first 'e' is index 11, the end of "Blue".
                jmenuitem.setMnemonic('e');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Niagara Burgundy" item with mnemonic 'u'.
     */
    private JMenuItem
    buildColorNiagaraBurgundyItem(JMenu jmenu) // Plot.Color.NIAGARA_BURGUNDY
    {
        JMenuItem jmenuitem = null;
        // Looks up the Niagara burgundy command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_BURGUNDY", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Niagara Burgundy"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The first 'u' is index 9, in "Burgundy".
                jmenuitem.setMnemonic('u');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Niagara LeafGreen" item with mnemonic 'f'.
     */
    private JMenuItem
    buildColorNiagaraLeafGreenItem(JMenu jmenu) // Plot.Color.NIAGARA_LEAFGREEN
    {
        JMenuItem jmenuitem = null;
        // Looks up the Niagara leaf-green command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_LEAFGREEN", true
        );
        // A null command, no entry.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Niagara LeafGreen"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The only 'f' is index 11, in "Leaf".
                jmenuitem.setMnemonic('f');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Niagara Navy" item with mnemonic 'v'.
     */
    private JMenuItem
    buildColorNiagaraNavyItem(JMenu jmenu) // Plot.Color.NIAGARA_NAVY
    {
        JMenuItem jmenuitem = null;
        // Looks up the Niagara navy command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_NAVY", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Niagara Navy"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The only 'v' is index 10, in "Navy".
                jmenuitem.setMnemonic('v');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Niagara Purple" item with mnemonic 'P', the last Color entry.
     */
    private JMenuItem
    buildColorNiagaraPurpleItem(JMenu jmenu) // Plot.Color.NIAGARA_PURPLE
    {
        JMenuItem jmenuitem = null;
        // Looks up the Niagara purple command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_PURPLE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // A two-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Niagara Purple"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // "Niagara" has no 'p', so the first match is index 8, the start of "Purple".
                jmenuitem.setMnemonic('P');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildColorMenu.
        return jmenuitem;
    }

    /**
     * Fills the Transparency submenu with five fixed values, a separator and a Set... entry. The
     * commands are looked up by names ending in 00, 25, 50, 75 and 100.
     */
    private void
    buildTransparencyMenu(JMenu jmenu) // Plot.Transparency
    {
        // Only the text is set; this submenu gets no mnemonic.
        jmenu.setText("Transparency");

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // Values are added in ascending order, starting at 0.0.
        jmenuitem = buildTransparency00Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // 0.25.
        jmenuitem = buildTransparency25Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // 0.5.
        jmenuitem = buildTransparency50Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // 0.75.
        jmenuitem = buildTransparency75Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // 1.0.
        jmenuitem = buildTransparency100Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates the fixed values from the free entry.
        jmenu.addSeparator(); // separator no. 6
        // Set... is the last entry.
        jmenuitem = buildTransparencySetItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "0.0" item. The value appears in both the label and the tooltip, and no mnemonic
     * is set.
     */
    private JMenuItem
    buildTransparency00Item(JMenu jmenu) // Plot.Transparency.TRANSPARENCY00
    {
        JMenuItem jmenuitem = null;
        // The "00" suffix pairs with the label "0.0".
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY00", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label is the value itself.
            jmenuitem = cpfmi.createMenuItem(
                "0.0"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip spells out the assignment.
                jmenuitem.setToolTipText(
                    "Set transparency=0.0"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildTransparencyMenu.
        return jmenuitem;
    }

    /**
     * Builds the "0.25" item.
     */
    private JMenuItem
    buildTransparency25Item(JMenu jmenu) // Plot.Transparency.TRANSPARENCY25
    {
        JMenuItem jmenuitem = null;
        // The "25" suffix pairs with the label "0.25".
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY25", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The value label.
            jmenuitem = cpfmi.createMenuItem(
                "0.25"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip repeats the value.
                jmenuitem.setToolTipText(
                    "Set transparency=0.25"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "0.5" item.
     */
    private JMenuItem
    buildTransparency50Item(JMenu jmenu) // Plot.Transparency.TRANSPARENCY50
    {
        JMenuItem jmenuitem = null;
        // The "50" suffix pairs with the label "0.5".
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY50", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The value label.
            jmenuitem = cpfmi.createMenuItem(
                "0.5"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip repeats the value.
                jmenuitem.setToolTipText(
                    "Set transparency=0.5"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "0.75" item.
     */
    private JMenuItem
    buildTransparency75Item(JMenu jmenu) // Plot.Transparency.TRANSPARENCY75
    {
        JMenuItem jmenuitem = null;
        // The "75" suffix pairs with the label "0.75".
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY75", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The value label.
            jmenuitem = cpfmi.createMenuItem(
                "0.75"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip repeats the value.
                jmenuitem.setToolTipText(
                    "Set transparency=0.75"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "1.0" item, the top value.
     */
    private JMenuItem
    buildTransparency100Item(JMenu jmenu) // Plot.Transparency.TRANSPARENCY100
    {
        JMenuItem jmenuitem = null;
        // The "100" suffix pairs with the label "1.0".
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY100", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The value label.
            jmenuitem = cpfmi.createMenuItem(
                "1.0"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip repeats the value.
                jmenuitem.setToolTipText(
                    "Set transparency=1.0"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Set..." item, whose command name has no numeric suffix.
     */
    private JMenuItem
    buildTransparencySetItem(JMenu jmenu) // Plot.Transparency.TRANSPARENCY
    {
        JMenuItem jmenuitem = null;
        // Looks up the general transparency command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The ellipsis label; Glossiness uses the same text.
            jmenuitem = cpfmi.createMenuItem(
                "Set..."
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip has no value, unlike the fixed entries.
                jmenuitem.setToolTipText(
                    "Set transparency"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildTransparencyMenu.
        return jmenuitem;
    }

    /**
     * Fills the Glossiness submenu with the same layout as Transparency: five values, a separator
     * and Set....
     */
    private void
    buildGlossinessMenu(JMenu jmenu) // Plot.Glossiness
    {
        // No mnemonic for this submenu.
        jmenu.setText("Glossiness");

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // Ascending values start at 0.0.
        jmenuitem = buildGlossiness00Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // 0.25.
        jmenuitem = buildGlossiness25Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // 0.5.
        jmenuitem = buildGlossiness50Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // 0.75.
        jmenuitem = buildGlossiness75Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // 1.0.
        jmenuitem = buildGlossiness100Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates the values from Set....
        jmenu.addSeparator(); // separator no. 6
        // Set... is the last entry.
        jmenuitem = buildGlossinessSetItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the glossiness "0.0" item; the suffix "00" maps to that label.
     */
    private JMenuItem
    buildGlossiness00Item(JMenu jmenu) // Plot.Glossiness.GLOSSINESS00
    {
        JMenuItem jmenuitem = null;
        // Looks up the zero glossiness command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS00", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The value label.
            jmenuitem = cpfmi.createMenuItem(
                "0.0"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip spells out the assignment.
                jmenuitem.setToolTipText(
                    "Set glossiness=0.0"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildGlossinessMenu.
        return jmenuitem;
    }

    /**
     * Builds the glossiness "0.25" item.
     */
    private JMenuItem
    buildGlossiness25Item(JMenu jmenu) // Plot.Glossiness.GLOSSINESS25
    {
        JMenuItem jmenuitem = null;
        // Looks up the 25 glossiness command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS25", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The value label.
            jmenuitem = cpfmi.createMenuItem(
                "0.25"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip repeats the value.
                jmenuitem.setToolTipText(
                    "Set glossiness=0.25"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the glossiness "0.5" item.
     */
    private JMenuItem
    buildGlossiness50Item(JMenu jmenu) // Plot.Glossiness.GLOSSINESS50
    {
        JMenuItem jmenuitem = null;
        // Looks up the 50 glossiness command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS50", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The value label.
            jmenuitem = cpfmi.createMenuItem(
                "0.5"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip repeats the value.
                jmenuitem.setToolTipText(
                    "Set glossiness=0.5"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the glossiness "0.75" item.
     */
    private JMenuItem
    buildGlossiness75Item(JMenu jmenu) // Plot.Glossiness.GLOSSINESS75
    {
        JMenuItem jmenuitem = null;
        // Looks up the 75 glossiness command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS75", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The value label.
            jmenuitem = cpfmi.createMenuItem(
                "0.75"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip repeats the value.
                jmenuitem.setToolTipText(
                    "Set glossiness=0.75"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the glossiness "1.0" item.
     */
    private JMenuItem
    buildGlossiness100Item(JMenu jmenu) // Plot.Glossiness.GLOSSINESS100
    {
        JMenuItem jmenuitem = null;
        // Looks up the 100 glossiness command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS100", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The value label.
            jmenuitem = cpfmi.createMenuItem(
                "1.0"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip repeats the value.
                jmenuitem.setToolTipText(
                    "Set glossiness=1.0"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the glossiness "Set..." item.
     */
    private JMenuItem
    buildGlossinessSetItem(JMenu jmenu) // Plot.Glossiness.GLOSSINESS
    {
        JMenuItem jmenuitem = null;
        // Looks up the general glossiness command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The ellipsis label.
            jmenuitem = cpfmi.createMenuItem(
                "Set..."
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip has no value.
                jmenuitem.setToolTipText(
                    "Set glossiness"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildGlossinessMenu.
        return jmenuitem;
    }

    /**
     * Fills the Orientation submenu: four default resets, three axis views, a separator, then
     * Projection. None of these items gets a tooltip or mnemonic.
     */
    private void
    buildOrientationMenu(JMenu jmenu) // Plot.Orient
    {
        // No mnemonic for this submenu.
        jmenu.setText("Orientation");

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // The combined default comes first.
        jmenuitem = buildOrientDefaultItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Default rotation.
        jmenuitem = buildOrientDefaultRotationItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Default translation.
        jmenuitem = buildOrientDefaultTranslationItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Default size.
        jmenuitem = buildOrientDefaultScaleItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // The axis views begin here.
        jmenuitem = buildOrientXAxisItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Y axis.
        jmenuitem = buildOrientYAxisItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Z axis.
        jmenuitem = buildOrientZAxisItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Sets Projection apart.
        jmenu.addSeparator(); // separator no. 8
        // Projection is the last entry.
        jmenuitem = buildOrientProjectionItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the orientation "Default" item; its label matches index 0 of the DEFAULT_SETTINGS
     * resource array.
     */
    private JMenuItem
    buildOrientDefaultItem(JMenu jmenu) // Plot.Orient.DEFAULT_SETTINGS
    {
        JMenuItem jmenuitem = null;
        // Looks up the default-settings command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Orient.DEFAULT_SETTINGS", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label has no marker, and no mnemonic follows.
            jmenuitem = cpfmi.createMenuItem(
                "Default"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup is the only further step.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildOrientationMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Default rotation" item.
     */
    private JMenuItem
    buildOrientDefaultRotationItem(JMenu jmenu) // Plot.Orient.DEFAULT_ROTATION
    {
        JMenuItem jmenuitem = null;
        // Looks up the default-rotation command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Orient.DEFAULT_ROTATION", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // Matches index 0 of the DEFAULT_ROTATION resource array.
            jmenuitem = cpfmi.createMenuItem(
                "Default rotation"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Default translation" item.
     */
    private JMenuItem
    buildOrientDefaultTranslationItem(JMenu jmenu) // Plot.Orient.DEFAULT_TRANSLATION
    {
        JMenuItem jmenuitem = null;
        // Looks up the default-translation command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Orient.DEFAULT_TRANSLATION", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // Matches index 0 of its resource array.
            jmenuitem = cpfmi.createMenuItem(
                "Default translation"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Default size" item for the DEFAULT_SCALE command.
     */
    private JMenuItem
    buildOrientDefaultScaleItem(JMenu jmenu) // Plot.Orient.DEFAULT_SCALE
    {
        JMenuItem jmenuitem = null;
        // Looks up the default-scale command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Orient.DEFAULT_SCALE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // Matches index 0 of the DEFAULT_SCALE resource array.
            jmenuitem = cpfmi.createMenuItem(
                "Default size"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "X Axis" orientation item.
     */
    private JMenuItem
    buildOrientXAxisItem(JMenu jmenu) // Plot.Orient.X_AXIS
    {
        JMenuItem jmenuitem = null;
        // Looks up the X axis orientation command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Orient.X_AXIS", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // A short label.
            jmenuitem = cpfmi.createMenuItem(
                "X Axis"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Y Axis" orientation item.
     */
    private JMenuItem
    buildOrientYAxisItem(JMenu jmenu) // Plot.Orient.Y_AXIS
    {
        JMenuItem jmenuitem = null;
        // Looks up the Y axis orientation command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Orient.Y_AXIS", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // A short label.
            jmenuitem = cpfmi.createMenuItem(
                "Y Axis"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Z Axis" orientation item.
     */
    private JMenuItem
    buildOrientZAxisItem(JMenu jmenu) // Plot.Orient.Z_AXIS
    {
        JMenuItem jmenuitem = null;
        // Looks up the Z axis orientation command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Orient.Z_AXIS", true
        );
        // A null command, no entry.
        if (cpfmi != null) {
            // A short label.
            jmenuitem = cpfmi.createMenuItem(
                "Z Axis"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Projection" item after the separator.
     */
    private JMenuItem
    buildOrientProjectionItem(JMenu jmenu) // Plot.Orient.PROJECTION
    {
        JMenuItem jmenuitem = null;
        // Looks up the projection command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Orient.PROJECTION", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // A one-word label.
            jmenuitem = cpfmi.createMenuItem(
                "Projection"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildOrientationMenu.
        return jmenuitem;
    }

    /**
     * Fills the Lighting submenu with six flat entries. Every label here matches index 0 of the
     * corresponding resource array in loadCommands.
     */
    private void
    buildLightingMenu(JMenu jmenu) // Plot.Light
    {
        // No mnemonic for this submenu.
        jmenu.setText("Lighting");

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // None comes first.
        jmenuitem = buildLightNoneItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // The numbered lights follow in order.
        jmenuitem = buildLight1Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Light 2.
        jmenuitem = buildLight2Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Light 3.
        jmenuitem = buildLight3Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Light 4.
        jmenuitem = buildLight4Item(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // User is the last entry.
        jmenuitem = buildLightUserItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the lighting "None" item, with no tooltip and no mnemonic.
     */
    private JMenuItem
    buildLightNoneItem(JMenu jmenu) // Plot.Light.NONE
    {
        JMenuItem jmenuitem = null;
        // Looks up the no-light command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Light.NONE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label; index 5 of this command's resources holds "Light off" instead.
            jmenuitem = cpfmi.createMenuItem(
                "None"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildLightingMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Light 1" item.
     */
    private JMenuItem
    buildLight1Item(JMenu jmenu) // Plot.Light.LIGHT_1
    {
        JMenuItem jmenuitem = null;
        // Looks up the first light command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Light.LIGHT_1", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label equals index 0 and index 5 of its resources.
            jmenuitem = cpfmi.createMenuItem(
                "Light 1"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Light 2" item.
     */
    private JMenuItem
    buildLight2Item(JMenu jmenu) // Plot.Light.LIGHT_2
    {
        JMenuItem jmenuitem = null;
        // Looks up the second light command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Light.LIGHT_2", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The numbered label.
            jmenuitem = cpfmi.createMenuItem(
                "Light 2"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Light 3" item.
     */
    private JMenuItem
    buildLight3Item(JMenu jmenu) // Plot.Light.LIGHT_3
    {
        JMenuItem jmenuitem = null;
        // Looks up the third light command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Light.LIGHT_3", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The numbered label.
            jmenuitem = cpfmi.createMenuItem(
                "Light 3"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Light 4" item.
     */
    private JMenuItem
    buildLight4Item(JMenu jmenu) // Plot.Light.LIGHT_4
    {
        JMenuItem jmenuitem = null;
        // Looks up the fourth light command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Light.LIGHT_4", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The numbered label.
            jmenuitem = cpfmi.createMenuItem(
                "Light 4"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "User" lighting item, whose command has "NONE" in index 7 of its resources.
     */
    private JMenuItem
    buildLightUserItem(JMenu jmenu) // Plot.Light.USER
    {
        JMenuItem jmenuitem = null;
        // Looks up the user light command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Light.USER", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // A one-word label.
            jmenuitem = cpfmi.createMenuItem(
                "User"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildLightingMenu.
        return jmenuitem;
    }

    /**
     * Fills the Axes submenu in groups split by five unconditional separators: 3D styles, reset
     * view, properties, the second-axis commands, the nested Labels submenu, then gridlines.
     * Labels is built and added like a top-level submenu, before the last separator.
     */
    private void
    buildAxesMenu(JMenu jmenu) // Plot.Axes
    {
        // Sets the visible submenu name.
        jmenu.setText("Axes");
        // 'A' underlines the first letter of "Axes".
        jmenu.setMnemonic('A');

        // Reused across the direct items.
        JMenuItem jmenuitem = null;
        // The four 3D styles open the menu.
        jmenuitem = buildAxesNormal3dItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Boxed.
        jmenuitem = buildAxesBox3dItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Framed.
        jmenuitem = buildAxesFrame3dItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // None.
        jmenuitem = buildAxesNone3dItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates the styles from reset view.
        jmenu.addSeparator(); // separator no. 5
        // Reset view stands alone between separators.
        jmenuitem = buildAxesResetViewItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates reset view from properties.
        jmenu.addSeparator(); // separator no. 7
        // Properties stands alone.
        jmenuitem = buildAxesPropertiesItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Starts the second-axis group.
        jmenu.addSeparator(); // separator no. 9
        // Create second axis.
        jmenuitem = buildAxesCreateSecondAxisItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Remove second axis.
        jmenuitem = buildAxesRemoveSecondAxisItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Move to the first axis.
        jmenuitem = buildAxesMoveToFirstItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Move to the second axis closes the group.
        jmenuitem = buildAxesMoveToSecondItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Precedes the nested Labels submenu.
        jmenu.addSeparator(); // separator no. 14
        // JMenu no. 15
        JMenu jmenu16 = new JMenu();
        // The nested submenu is filled before being added, like the top-level ones.
        buildLabelsMenu(jmenu16);
        // Labels is always added, even with no entries.
        jmenu.add(jmenu16);
        // Separates Labels from the gridline entries.
        jmenu.addSeparator(); // separator no. 16
        // Toggle gridlines.
        jmenuitem = buildAxesToggleGridlinesItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Gridline properties is the last entry.
        jmenuitem = buildAxesGridlinePropertiesItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the 3D "Normal" axis item. Its tooltip and mnemonic match index 1 and the '~'
     * position of the NORMAL3D resource array.
     */
    private JMenuItem
    buildAxesNormal3dItem(JMenu jmenu) // Plot.Axes.NORMAL3D
    {
        JMenuItem jmenuitem = null;
        // Looks up the NORMAL3D command, not the 2D NORMAL one.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.NORMAL3D", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label without the marker.
            jmenuitem = cpfmi.createMenuItem(
                "Normal"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The lower-case wording from index 1 of the NORMAL3D resource array.
                jmenuitem.setToolTipText(
                    "Axis style normal"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('N');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildAxesMenu.
        return jmenuitem;
    }

    /**
     * Builds the 3D "Boxed" axis item.
     */
    private JMenuItem
    buildAxesBox3dItem(JMenu jmenu) // Plot.Axes.BOX3D
    {
        JMenuItem jmenuitem = null;
        // Looks up the BOX3D command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.BOX3D", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label without the '~'.
            jmenuitem = cpfmi.createMenuItem(
                "Boxed"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the BOX3D resource array.
                jmenuitem.setToolTipText(
                    "Axis style box"
                );
                // Underlines the first letter of "Boxed".
                jmenuitem.setMnemonic('B');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the 3D "Framed" axis item.
     */
    private JMenuItem
    buildAxesFrame3dItem(JMenu jmenu) // Plot.Axes.FRAME3D
    {
        JMenuItem jmenuitem = null;
        // Looks up the FRAME3D command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.FRAME3D", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label without the '~'.
            jmenuitem = cpfmi.createMenuItem(
                "Framed"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the FRAME3D resource array.
                jmenuitem.setToolTipText(
                    "Axis style framed"
                );
                // Underlines the first letter of "Framed".
                jmenuitem.setMnemonic('F');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the 3D "None" axis item, mnemonic 'o'.
     */
    private JMenuItem
    buildAxesNone3dItem(JMenu jmenu) // Plot.Axes.NONE3D
    {
        JMenuItem jmenuitem = null;
        // Looks up the NONE3D command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.NONE3D", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label without the '~'.
            jmenuitem = cpfmi.createMenuItem(
                "None"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the NONE3D resource array.
                jmenuitem.setToolTipText(
                    "Axis style none"
                );
                // 'o' is index 1 of "None", matching "N~one".
                jmenuitem.setMnemonic('o');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Reset view" item; label and tooltip are the same text, as in its resource array.
     */
    private JMenuItem
    buildAxesResetViewItem(JMenu jmenu) // Plot.Axes.SET_DEFAULT_VIEW
    {
        JMenuItem jmenuitem = null;
        // Looks up the reset-view command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.SET_DEFAULT_VIEW", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // Matches index 0 of the SET_DEFAULT_VIEW resource array.
            jmenuitem = cpfmi.createMenuItem(
                "Reset view"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Reset view"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Properties..." item with mnemonic 'P'.
     */
    private JMenuItem
    buildAxesPropertiesItem(JMenu jmenu) // Plot.Axes.PROPERTIES
    {
        JMenuItem jmenuitem = null;
        // Looks up the axis properties command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.PROPERTIES", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The ellipsis label.
            jmenuitem = cpfmi.createMenuItem(
                "Properties..."
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip is longer than the label.
                jmenuitem.setToolTipText(
                    "Change Axis Properties"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('P');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildAxesMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Create second axis" item, with a tooltip and no mnemonic.
     */
    private JMenuItem
    buildAxesCreateSecondAxisItem(JMenu jmenu) // Plot.Axes.CREATE_SECOND_AXIS
    {
        JMenuItem jmenuitem = null;
        // Looks up the create-second-axis command under the Plot.Axes prefix.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.CREATE_SECOND_AXIS", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Create second axis"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Create second axis"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Remove second axis" item.
     */
    private JMenuItem
    buildAxesRemoveSecondAxisItem(JMenu jmenu) // Plot.Axes.REMOVE_SECOND_AXIS
    {
        JMenuItem jmenuitem = null;
        // Looks up the remove-second-axis command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.REMOVE_SECOND_AXIS", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Remove second axis"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Remove second axis"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Move to first axis" item, bound to the VIEW0 command.
     */
    private JMenuItem
    buildAxesMoveToFirstItem(JMenu jmenu) // Plot.Axes.VIEW0
    {
        JMenuItem jmenuitem = null;
        // Looks up VIEW0 under the Plot.Axes prefix.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.VIEW0", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Move to first axis"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Move to first axis"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Move to second axis" item, bound to the VIEW1 command.
     */
    private JMenuItem
    buildAxesMoveToSecondItem(JMenu jmenu) // Plot.Axes.VIEW1
    {
        JMenuItem jmenuitem = null;
        // Looks up VIEW1 under the Plot.Axes prefix.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.VIEW1", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Move to second axis"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Move to second axis"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Fills the nested Labels submenu with four add/edit/remove trios, for horizontal, vertical, Z
     * and secondary labels, split by three separators.
     */
    private void
    buildLabelsMenu(JMenu jmenu) // Plot.Axes.Labels
    {
        // No mnemonic for this submenu.
        jmenu.setText("Labels");

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // Horizontal label commands come first.
        jmenuitem = buildLabelsAddXItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Edit horizontal.
        jmenuitem = buildLabelsEditXItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Remove horizontal.
        jmenuitem = buildLabelsRemoveXItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates horizontal from vertical.
        jmenu.addSeparator(); // separator no. 4
        // Vertical trio.
        jmenuitem = buildLabelsAddYItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Edit vertical.
        jmenuitem = buildLabelsEditYItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Remove vertical.
        jmenuitem = buildLabelsRemoveYItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates vertical from Z.
        jmenu.addSeparator(); // separator no. 8
        // Z trio.
        jmenuitem = buildLabelsAddZItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Edit Z.
        jmenuitem = buildLabelsEditZItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Remove Z.
        jmenuitem = buildLabelsRemoveZItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates Z from secondary.
        jmenu.addSeparator(); // separator no. 12
        // Secondary trio, bound to the 1Y commands.
        jmenuitem = buildLabelsAddSecondaryItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Edit secondary.
        jmenuitem = buildLabelsEditSecondaryItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Remove secondary closes the submenu.
        jmenuitem = buildLabelsRemoveSecondaryItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "Add horizontal" item, with the same label and tooltip as its resource array.
     */
    private JMenuItem
    buildLabelsAddXItem(JMenu jmenu) // Plot.Axes.Labels.ADD0X
    {
        JMenuItem jmenuitem = null;
        // Looks up the ADD0X command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0X", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // Matches index 0 of the ADD0X resource array.
            jmenuitem = cpfmi.createMenuItem(
                "Add horizontal"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the ADD0X resource array.
                jmenuitem.setToolTipText(
                    "Add horizontal axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildLabelsMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Edit horizontal" item.
     */
    private JMenuItem
    buildLabelsEditXItem(JMenu jmenu) // Plot.Axes.Labels.EDIT0X
    {
        JMenuItem jmenuitem = null;
        // Looks up the EDIT0X command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0X", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Edit horizontal"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the EDIT0X resource array.
                jmenuitem.setToolTipText(
                    "Edit horizontal axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Remove horizontal" item.
     */
    private JMenuItem
    buildLabelsRemoveXItem(JMenu jmenu) // Plot.Axes.Labels.REMOVE0X
    {
        JMenuItem jmenuitem = null;
        // Looks up the REMOVE0X command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0X", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Remove horizontal"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the REMOVE0X resource array.
                jmenuitem.setToolTipText(
                    "Remove horizontal axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Add vertical" item.
     */
    private JMenuItem
    buildLabelsAddYItem(JMenu jmenu) // Plot.Axes.Labels.ADD0Y
    {
        JMenuItem jmenuitem = null;
        // Looks up the ADD0Y command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0Y", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Add vertical"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the ADD0Y resource array.
                jmenuitem.setToolTipText(
                    "Add vertical axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Edit vertical" item.
     */
    private JMenuItem
    buildLabelsEditYItem(JMenu jmenu) // Plot.Axes.Labels.EDIT0Y
    {
        JMenuItem jmenuitem = null;
        // Looks up the EDIT0Y command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0Y", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Edit vertical"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the EDIT0Y resource array.
                jmenuitem.setToolTipText(
                    "Edit vertical axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Remove vertical" item.
     */
    private JMenuItem
    buildLabelsRemoveYItem(JMenu jmenu) // Plot.Axes.Labels.REMOVE0Y
    {
        JMenuItem jmenuitem = null;
        // Looks up the REMOVE0Y command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0Y", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Remove vertical"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the REMOVE0Y resource array.
                jmenuitem.setToolTipText(
                    "Remove vertical axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Add Z" item; no resource block in loadCommands covers the Z label commands.
     */
    private JMenuItem
    buildLabelsAddZItem(JMenu jmenu) // Plot.Axes.Labels.ADD0Z
    {
        JMenuItem jmenuitem = null;
        // Looks up the ADD0Z command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0Z", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The short label.
            jmenuitem = cpfmi.createMenuItem(
                "Add Z"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip follows the same wording pattern as the horizontal and vertical
                // entries.
                jmenuitem.setToolTipText(
                    "Add Z axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Edit Z" item.
     */
    private JMenuItem
    buildLabelsEditZItem(JMenu jmenu) // Plot.Axes.Labels.EDIT0Z
    {
        JMenuItem jmenuitem = null;
        // Looks up the EDIT0Z command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0Z", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The short label.
            jmenuitem = cpfmi.createMenuItem(
                "Edit Z"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip names the axis.
                jmenuitem.setToolTipText(
                    "Edit Z axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Remove Z" item.
     */
    private JMenuItem
    buildLabelsRemoveZItem(JMenu jmenu) // Plot.Axes.Labels.REMOVE0Z
    {
        JMenuItem jmenuitem = null;
        // Looks up the REMOVE0Z command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0Z", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The short label.
            jmenuitem = cpfmi.createMenuItem(
                "Remove Z"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip names the axis.
                jmenuitem.setToolTipText(
                    "Remove Z axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildLabelsMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Add secondary" item for the ADD1Y command.
     */
    private JMenuItem
    buildLabelsAddSecondaryItem(JMenu jmenu) // Plot.Axes.Labels.ADD1Y
    {
        JMenuItem jmenuitem = null;
        // Looks up the ADD1Y command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD1Y", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // Matches index 0 of the ADD1Y resource array.
            jmenuitem = cpfmi.createMenuItem(
                "Add secondary"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the ADD1Y resource array.
                jmenuitem.setToolTipText(
                    "Add secondary axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Edit secondary" item.
     */
    private JMenuItem
    buildLabelsEditSecondaryItem(JMenu jmenu) // Plot.Axes.Labels.EDIT1Y
    {
        JMenuItem jmenuitem = null;
        // Looks up the EDIT1Y command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT1Y", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Edit secondary"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the EDIT1Y resource array.
                jmenuitem.setToolTipText(
                    "Edit secondary axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Remove secondary" item, the last Labels entry.
     */
    private JMenuItem
    buildLabelsRemoveSecondaryItem(JMenu jmenu) // Plot.Axes.Labels.REMOVE1Y
    {
        JMenuItem jmenuitem = null;
        // Looks up the REMOVE1Y command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE1Y", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Remove secondary"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the REMOVE1Y resource array.
                jmenuitem.setToolTipText(
                    "Remove secondary axis label"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Toggle Gridlines" item, bound to the DEFAULT_GRIDLINES command.
     */
    private JMenuItem
    buildAxesToggleGridlinesItem(JMenu jmenu) // Plot.Axes.DEFAULT_GRIDLINES
    {
        JMenuItem jmenuitem = null;
        // Looks up the gridlines command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.DEFAULT_GRIDLINES", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Toggle Gridlines"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Toggle Gridlines"
                );
                // The first 'g' in "Toggle Gridlines" is index 2, inside "Toggle", because Swing's
                // match ignores case.
                jmenuitem.setMnemonic('G');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Gridlines Properties..." item; its mnemonic is the same 'G' as the toggle item
     * just before it.
     */
    private JMenuItem
    buildAxesGridlinePropertiesItem(JMenu jmenu) // Plot.Axes.GRIDLINE_PROPERTIES
    {
        JMenuItem jmenuitem = null;
        // Looks up the gridline properties command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Axes.GRIDLINE_PROPERTIES", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The ellipsis label.
            jmenuitem = cpfmi.createMenuItem(
                "Gridlines Properties..."
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip describes the dialog.
                jmenuitem.setToolTipText(
                    "Change Gridlines Properties"
                );
                // Underlines the first letter here.
                jmenuitem.setMnemonic('G');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildAxesMenu.
        return jmenuitem;
    }

    /**
     * Fills the Legend submenu with four items and then the nested Position submenu, with no
     * separators.
     */
    private void
    buildLegendMenu(JMenu jmenu) // Plot.Legend
    {
        // Sets the visible submenu name.
        jmenu.setText("Legend");
        // Shares 'L' with the Line submenu in the same parent.
        jmenu.setMnemonic('L');

        // Reused across the direct items.
        JMenuItem jmenuitem = null;
        // Show comes first.
        jmenuitem = buildLegendShowItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Edit.
        jmenuitem = buildLegendEditItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Add.
        jmenuitem = buildLegendAddItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Remove.
        jmenuitem = buildLegendRemoveItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // JMenu no. 5
        JMenu jmenu5 = new JMenu();
        // The nested Position submenu is built before being attached.
        buildLegendPositionMenu(jmenu5);
        // Position is always added, even when empty.
        jmenu.add(jmenu5);

    }

    /**
     * Builds the "Show Legend" item with mnemonic 'S'.
     */
    private JMenuItem
    buildLegendShowItem(JMenu jmenu) // Plot.Legend.SHOW
    {
        JMenuItem jmenuitem = null;
        // Looks up the legend show command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Legend.SHOW", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Show Legend"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('S');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildLegendMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Edit Legend..." item with mnemonic 'E'.
     */
    private JMenuItem
    buildLegendEditItem(JMenu jmenu) // Plot.Legend.EDIT
    {
        JMenuItem jmenuitem = null;
        // Looks up the legend edit command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Legend.EDIT", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The ellipsis label.
            jmenuitem = cpfmi.createMenuItem(
                "Edit Legend..."
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Underlines the first letter.
                jmenuitem.setMnemonic('E');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Add Legend" item, with no tooltip and no mnemonic.
     */
    private JMenuItem
    buildLegendAddItem(JMenu jmenu) // Plot.Legend.ADD
    {
        JMenuItem jmenuitem = null;
        // Looks up the legend add command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Legend.ADD", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Add Legend"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Remove Legend" item.
     */
    private JMenuItem
    buildLegendRemoveItem(JMenu jmenu) // Plot.Legend.REMOVE
    {
        JMenuItem jmenuitem = null;
        // Looks up the legend remove command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Legend.REMOVE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Remove Legend"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Fills the Position submenu with top, bottom, left and right, in that order.
     */
    private void
    buildLegendPositionMenu(JMenu jmenu) // Plot.Legend.LegendPosition
    {
        // Sets the visible submenu name.
        jmenu.setText("Position");
        // 'P' underlines the first letter of "Position".
        jmenu.setMnemonic('P');

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // Top first.
        jmenuitem = buildPositionTopItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Bottom.
        jmenuitem = buildPositionBottomItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Left.
        jmenuitem = buildPositionLeftItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Right last.
        jmenuitem = buildPositionRightItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "Top" position item; label and tooltip are the same word.
     */
    private JMenuItem
    buildPositionTopItem(JMenu jmenu) // Plot.Legend.LegendPosition._TOP
    {
        JMenuItem jmenuitem = null;
        // Looks up the top position under the Plot.Legend.LegendPosition prefix.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._TOP", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Top"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Top"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('T');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildLegendPositionMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Bottom" position item.
     */
    private JMenuItem
    buildPositionBottomItem(JMenu jmenu) // Plot.Legend.LegendPosition._BOTTOM
    {
        JMenuItem jmenuitem = null;
        // Looks up the bottom position command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._BOTTOM", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Bottom"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Bottom"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('B');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Left" position item with mnemonic 'f'.
     */
    private JMenuItem
    buildPositionLeftItem(JMenu jmenu) // Plot.Legend.LegendPosition._LEFT
    {
        JMenuItem jmenuitem = null;
        // Looks up the left position command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._LEFT", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Left"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Left"
                );
                // The only 'f' in "Left" is index 2.
                jmenuitem.setMnemonic('f');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Right" position item.
     */
    private JMenuItem
    buildPositionRightItem(JMenu jmenu) // Plot.Legend.LegendPosition._RIGHT
    {
        JMenuItem jmenuitem = null;
        // Looks up the right position command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._RIGHT", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Right"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Right"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('R');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Fills the Title submenu with a title trio, a separator and a caption trio. Every label and
     * tooltip pair matches index 0 and index 1 of the corresponding resource array.
     */
    private void
    buildTitleMenu(JMenu jmenu) // Plot.Title
    {
        // Sets the visible submenu name.
        jmenu.setText("Title");
        // 'T' underlines the first letter of "Title".
        jmenu.setMnemonic('T');

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // Title trio.
        jmenuitem = buildTitleAddItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Edit title.
        jmenuitem = buildTitleEditItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Remove title.
        jmenuitem = buildTitleRemoveItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates titles from captions.
        jmenu.addSeparator(); // separator no. 4
        // Caption trio.
        jmenuitem = buildCaptionAddItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Edit caption.
        jmenuitem = buildCaptionEditItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Remove caption.
        jmenuitem = buildCaptionRemoveItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "Add Title" item; label and tooltip share the text of its resource array.
     */
    private JMenuItem
    buildTitleAddItem(JMenu jmenu) // Plot.Title.ADDTITLE
    {
        JMenuItem jmenuitem = null;
        // Looks up the ADDTITLE command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Title.ADDTITLE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Add Title"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Add Title"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildTitleMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Edit Title" item.
     */
    private JMenuItem
    buildTitleEditItem(JMenu jmenu) // Plot.Title.EDITTITLE
    {
        JMenuItem jmenuitem = null;
        // Looks up the EDITTITLE command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Title.EDITTITLE", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Edit Title"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Edit Title"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Remove Title" item.
     */
    private JMenuItem
    buildTitleRemoveItem(JMenu jmenu) // Plot.Title.REMOVETITLE
    {
        JMenuItem jmenuitem = null;
        // Looks up the REMOVETITLE command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Title.REMOVETITLE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Remove Title"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Remove Title"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Add Caption" item.
     */
    private JMenuItem
    buildCaptionAddItem(JMenu jmenu) // Plot.Title.ADDCAPTION
    {
        JMenuItem jmenuitem = null;
        // Looks up the ADDCAPTION command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Title.ADDCAPTION", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Add Caption"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Add Caption"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Edit Caption" item.
     */
    private JMenuItem
    buildCaptionEditItem(JMenu jmenu) // Plot.Title.EDITCAPTION
    {
        JMenuItem jmenuitem = null;
        // Looks up the EDITCAPTION command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Title.EDITCAPTION", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Edit Caption"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Edit Caption"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Remove Caption" item, the last Title entry.
     */
    private JMenuItem
    buildCaptionRemoveItem(JMenu jmenu) // Plot.Title.REMOVECAPTION
    {
        JMenuItem jmenuitem = null;
        // Looks up the REMOVECAPTION command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Title.REMOVECAPTION", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Remove Caption"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Remove Caption"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildTitleMenu.
        return jmenuitem;
    }

    /**
     * Builds the scaling item that buildPlotMenu adds straight into the top Plot menu, so the menu
     * passed in here is the top menu. The command name is Plot.SCALING, not one of the two
     * Plot.Scaling names given resources in loadCommands.
     */
    private JMenuItem
    buildScalingItem(JMenu jmenu) // Plot.SCALING
    {
        JMenuItem jmenuitem = null;
        // Looks up the scaling command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.SCALING", true
        );
        // A missing command leaves the top menu without a scaling entry.
        if (cpfmi != null) {
            // The label names only the constrained state.
            jmenuitem = cpfmi.createMenuItem(
                "Scaling Constrained"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip describes the item as a toggle.
                jmenuitem.setToolTipText(
                    "Toggle Scaling Constrained"
                );
                // The first 'n' in "Scaling Constrained" is index 5, inside "Scaling", since 'S'
                // is taken by the Style and Symbol submenus.
                jmenuitem.setMnemonic('n');
                // Listener hookup with the top menu as parent.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildPlotMenu.
        return jmenuitem;
    }

    /**
     * Fills the Manipulator submenu with six mode entries and no separators. The labels and
     * tooltips match index 0 and index 1 of the Plot.Transform resource arrays.
     */
    private void
    buildManipulatorMenu(JMenu jmenu) // Plot.Manipulator
    {
        // Sets the visible submenu name.
        jmenu.setText("Manipulator");
        // 'M' underlines the first letter.
        jmenu.setMnemonic('M');

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // Point probe first.
        jmenuitem = buildManipulatorPointProbeItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Rotate.
        jmenuitem = buildManipulatorRotateItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Pan.
        jmenuitem = buildManipulatorPanItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Zoom in.
        jmenuitem = buildManipulatorZoomInItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Zoom out.
        jmenuitem = buildManipulatorZoomOutItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Click and drag last.
        jmenuitem = buildManipulatorClickAndDragItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "Point Probe" item with mnemonic 'P', matching "~Point Probe".
     */
    private JMenuItem
    buildManipulatorPointProbeItem(JMenu jmenu) // Plot.Transform.MODE_PPROBE
    {
        JMenuItem jmenuitem = null;
        // Looks up the point-probe mode command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_PPROBE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Point Probe"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label and to its resource index 1.
                jmenuitem.setToolTipText(
                    "Point Probe"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('P');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildManipulatorMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Rotate" item.
     */
    private JMenuItem
    buildManipulatorRotateItem(JMenu jmenu) // Plot.Transform.MODE_ROTATE
    {
        JMenuItem jmenuitem = null;
        // Looks up the rotate mode command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_ROTATE", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Rotate"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the MODE_ROTATE resource array.
                jmenuitem.setToolTipText(
                    "Rotate the plot"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('R');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Pan" item for the translate mode command.
     */
    private JMenuItem
    buildManipulatorPanItem(JMenu jmenu) // Plot.Transform.MODE_TRANSLATE
    {
        JMenuItem jmenuitem = null;
        // Looks up the translate mode command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_TRANSLATE", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Pan"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the MODE_TRANSLATE resource array.
                jmenuitem.setToolTipText(
                    "Translate plot axes"
                );
                // 'a' is index 1 of "Pan", since 'P' is taken by Point Probe; "P~an" marks the
                // same letter.
                jmenuitem.setMnemonic('a');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Zoom in" item, with no mnemonic.
     */
    private JMenuItem
    buildManipulatorZoomInItem(JMenu jmenu) // Plot.Transform.MODE_SCALE_ZOOM_IN
    {
        JMenuItem jmenuitem = null;
        // Looks up the zoom-in mode command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_SCALE_ZOOM_IN", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Zoom in"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Zoom in"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Zoom out" item.
     */
    private JMenuItem
    buildManipulatorZoomOutItem(JMenu jmenu) // Plot.Transform.MODE_SCALE_ZOOM_OUT
    {
        JMenuItem jmenuitem = null;
        // Looks up the zoom-out mode command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_SCALE_ZOOM_OUT", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Zoom out"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Zoom out"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Click and Drag" item with mnemonic 'C'.
     */
    private JMenuItem
    buildManipulatorClickAndDragItem(JMenu jmenu) // Plot.Transform.MODE_CLICK_AND_DRAG
    {
        JMenuItem jmenuitem = null;
        // Looks up the click-and-drag mode command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_CLICK_AND_DRAG", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Click and Drag"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of its resource array.
                jmenuitem.setToolTipText(
                    "Execute click and drag code"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('C');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildManipulatorMenu.
        return jmenuitem;
    }

    /**
     * Fills the Probe Info submenu with four entries; nearest line comes before nearest datum
     * here, the reverse of the order in loadCommands.
     */
    private void
    buildProbeInfoMenu(JMenu jmenu) // Plot.Probe
    {
        // No mnemonic for this submenu.
        jmenu.setText("Probe Info");

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // None first.
        jmenuitem = buildProbeNoneItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Cursor position.
        jmenuitem = buildProbeCursorItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Nearest point on line.
        jmenuitem = buildProbeNearLineItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Nearest datum last.
        jmenuitem = buildProbeNearDatumItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the probe "None" item, whose tooltip names it a selection tool.
     */
    private JMenuItem
    buildProbeNoneItem(JMenu jmenu) // Plot.Probe.PROBE_NONE
    {
        JMenuItem jmenuitem = null;
        // Looks up the PROBE_NONE command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Probe.PROBE_NONE", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "None"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of the PROBE_NONE resource array.
                jmenuitem.setToolTipText(
                    "Selection tool"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Cursor position" item.
     */
    private JMenuItem
    buildProbeCursorItem(JMenu jmenu) // Plot.Probe.PROBE_CURSOR
    {
        JMenuItem jmenuitem = null;
        // Looks up the PROBE_CURSOR command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Probe.PROBE_CURSOR", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Cursor position"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of its resource array.
                jmenuitem.setToolTipText(
                    "Position of the cursor in plot coordinates"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Nearest point on line" item.
     */
    private JMenuItem
    buildProbeNearLineItem(JMenu jmenu) // Plot.Probe.PROBE_NEARLINE
    {
        JMenuItem jmenuitem = null;
        // Looks up the PROBE_NEARLINE command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Probe.PROBE_NEARLINE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Nearest point on line"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of its resource array.
                jmenuitem.setToolTipText(
                    "The nearest point on the line"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Nearest datum" item.
     */
    private JMenuItem
    buildProbeNearDatumItem(JMenu jmenu) // Plot.Probe.PROBE_NEARDATUM
    {
        JMenuItem jmenuitem = null;
        // Looks up the PROBE_NEARDATUM command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Probe.PROBE_NEARDATUM", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Nearest datum"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Matches index 1 of its resource array.
                jmenuitem.setToolTipText(
                    "The nearest point defined in the plot structure"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildProbeInfoMenu.
        return jmenuitem;
    }

    /**
     * Fills the Animation submenu: play and stop, next frame, three directions, two cycle modes,
     * and two speed entries, with four separators. First, last and previous frame have resources
     * in loadCommands but no item here.
     */
    private void
    buildAnimationMenu(JMenu jmenu) // Plot.Animation
    {
        // No mnemonic for this submenu.
        jmenu.setText("Animation");

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // Play first.
        jmenuitem = buildAnimationPlayItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Stop.
        jmenuitem = buildAnimationStopItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates playback from stepping.
        jmenu.addSeparator(); // separator no. 3
        // Next frame stands alone.
        jmenuitem = buildAnimationNextFrameItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates stepping from direction.
        jmenu.addSeparator(); // separator no. 5
        // Forwards.
        jmenuitem = buildAnimationForwardItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Backwards.
        jmenuitem = buildAnimationBackwardItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Oscillate.
        jmenuitem = buildAnimationOscillateItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates direction from cycle mode.
        jmenu.addSeparator(); // separator no. 9
        // Single cycle.
        jmenuitem = buildAnimationSingleItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Continuous cycle.
        jmenuitem = buildAnimationContinuousItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Separates cycle mode from speed.
        jmenu.addSeparator(); // separator no. 12
        // Faster.
        jmenuitem = buildAnimationFasterItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // Slower last.
        jmenuitem = buildAnimationSlowerItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "Play" item with mnemonic 'l'.
     */
    private JMenuItem
    buildAnimationPlayItem(JMenu jmenu) // Plot.Animation.PLAY
    {
        JMenuItem jmenuitem = null;
        // Looks up the play command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Animation.PLAY", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Play"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip covers both start and resume.
                jmenuitem.setToolTipText(
                    "Start/Resume playing the animation"
                );
                // 'l' is index 1 of "Play", since 'P' is not reserved elsewhere in this submenu
                // but this letter was chosen.
                jmenuitem.setMnemonic('l');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildAnimationMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Stop" item with mnemonic 't'.
     */
    private JMenuItem
    buildAnimationStopItem(JMenu jmenu) // Plot.Animation.STOP
    {
        JMenuItem jmenuitem = null;
        // Looks up the stop command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Animation.STOP", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Stop"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip covers both stop and pause.
                jmenuitem.setToolTipText(
                    "Stop/pause the animation"
                );
                // 't' is index 1 of "Stop"; 'S' is used by the Single item.
                jmenuitem.setMnemonic('t');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Next Frame" item, with no mnemonic.
     */
    private JMenuItem
    buildAnimationNextFrameItem(JMenu jmenu) // Plot.Animation.NEXTFRAME
    {
        JMenuItem jmenuitem = null;
        // Looks up the next-frame command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Animation.NEXTFRAME", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // Matches index 0 of the NEXTFRAME resource array.
            jmenuitem = cpfmi.createMenuItem(
                "Next Frame"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Next Frame"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Forwards" item with mnemonic 'F'.
     */
    private JMenuItem
    buildAnimationForwardItem(JMenu jmenu) // Plot.Animation.FORWARD
    {
        JMenuItem jmenuitem = null;
        // Looks up the forward command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Animation.FORWARD", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Forwards"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip.
                jmenuitem.setToolTipText(
                    "Play the animation forwards"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('F');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Backwards" item with mnemonic 'B'.
     */
    private JMenuItem
    buildAnimationBackwardItem(JMenu jmenu) // Plot.Animation.BACKWARD
    {
        JMenuItem jmenuitem = null;
        // Looks up the backward command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Animation.BACKWARD", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Backwards"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip.
                jmenuitem.setToolTipText(
                    "Play the animation backwards"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('B');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "Oscillate" item with mnemonic 'O'.
     */
    private JMenuItem
    buildAnimationOscillateItem(JMenu jmenu) // Plot.Animation.OSCILLATE
    {
        JMenuItem jmenuitem = null;
        // Looks up the oscillate command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Animation.OSCILLATE", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Oscillate"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip explains the mode.
                jmenuitem.setToolTipText(
                    "Animation plays in both directions"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('O');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "Single" cycle item with mnemonic 'S'.
     */
    private JMenuItem
    buildAnimationSingleItem(JMenu jmenu) // Plot.Animation.SINGLE
    {
        JMenuItem jmenuitem = null;
        // Looks up the single-cycle command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Animation.SINGLE", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Single"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip adds the word Cycle.
                jmenuitem.setToolTipText(
                    "Single Cycle"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('S');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Continuous" cycle item with mnemonic 'C'.
     */
    private JMenuItem
    buildAnimationContinuousItem(JMenu jmenu) // Plot.Animation.CONTINUOUS
    {
        JMenuItem jmenuitem = null;
        // Looks up the continuous-cycle command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Animation.CONTINUOUS", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Continuous"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip adds the word Cycle.
                jmenuitem.setToolTipText(
                    "Continuous Cycle"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('C');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildAnimationMenu.
        return jmenuitem;
    }

    /**
     * Builds the "Increase FPS" item with mnemonic 'I'.
     */
    private JMenuItem
    buildAnimationFasterItem(JMenu jmenu) // Plot.Animation.FASTER
    {
        JMenuItem jmenuitem = null;
        // Looks up the faster command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Animation.FASTER", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Increase FPS"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip.
                jmenuitem.setToolTipText(
                    "Speed up animation"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('I');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Decrease FPS" item with mnemonic 'D', the last Animation entry.
     */
    private JMenuItem
    buildAnimationSlowerItem(JMenu jmenu) // Plot.Animation.SLOWER
    {
        JMenuItem jmenuitem = null;
        // Looks up the slower command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot.Animation.SLOWER", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Decrease FPS"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip.
                jmenuitem.setToolTipText(
                    "Slow down animation"
                );
                // Underlines the first letter.
                jmenuitem.setMnemonic('D');
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Fills the Export submenu: six formats under the Plot2D prefix, then six under the Plot3D
     * prefix, with no separator between the two groups. Most items set an accelerator instead of a
     * mnemonic.
     */
    private void
    buildExportMenu(JMenu jmenu) // Plot.Export
    {
        // Sets the visible submenu name.
        jmenu.setText("Export");
        // 'E' underlines the first letter.
        jmenu.setMnemonic('E');

        // Reused across entries.
        JMenuItem jmenuitem = null;
        // Bitmap first.
        jmenuitem = buildExportBitmapItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // PNG.
        jmenuitem = buildExportPngItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // GIF.
        jmenuitem = buildExportGifItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // JPEG.
        jmenuitem = buildExportJpegItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // EPS.
        jmenuitem = buildExportEpsItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // PDF.
        jmenuitem = buildExportPdfItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // WMF closes the Plot2D group.
        jmenuitem = buildExportWmfItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // X3D opens the Plot3D group.
        jmenuitem = buildExportX3dItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // X3D geometry.
        jmenuitem = buildExportX3dGeometryItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // COLLADA.
        jmenuitem = buildExportColladaItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // POV.
        jmenuitem = buildExportPovItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }
        // DXF last.
        jmenuitem = buildExportDxfItem(jmenu);
        if (jmenuitem != null) {
            jmenu.add(jmenuitem);
        }

    }

    /**
     * Builds the "Bitmap" export item. It sets an accelerator from a string and no tooltip.
     */
    private JMenuItem
    buildExportBitmapItem(JMenu jmenu) // Plot2D.Export.BMP
    {
        JMenuItem jmenuitem = null;
        // Looks up the BMP export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot2D.Export.BMP", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Bitmap"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // KeyStroke.getKeyStroke(String) parses the text and returns null for text outside
                // its keystroke syntax. Whatever it returns becomes the item's accelerator.
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("~B"));
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildExportMenu.
        return jmenuitem;
    }

    /**
     * Builds the "PNG" export item, with a tooltip and an accelerator.
     */
    private JMenuItem
    buildExportPngItem(JMenu jmenu) // Plot2D.Export.PNG
    {
        JMenuItem jmenuitem = null;
        // Looks up the PNG export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot2D.Export.PNG", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "PNG"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip spells out the abbreviation.
                jmenuitem.setToolTipText(
                    "Portable Network Graphics"
                );
                // Same accelerator pattern as Bitmap, with a different letter.
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("~P"));
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the GIF export item, labelled with the full format name.
     */
    private JMenuItem
    buildExportGifItem(JMenu jmenu) // Plot2D.Export.GIF
    {
        JMenuItem jmenuitem = null;
        // Looks up the GIF export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot2D.Export.GIF", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Graphics Interchange Format"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Graphics Interchange Format"
                );
                // Same accelerator pattern.
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("~G"));
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the "JPEG Format" export item, with an accelerator and no tooltip.
     */
    private JMenuItem
    buildExportJpegItem(JMenu jmenu) // Plot2D.Export.JPEG
    {
        JMenuItem jmenuitem = null;
        // Looks up the JPEG export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot2D.Export.JPEG", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "JPEG Format"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Same accelerator pattern.
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("~J"));
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the EPS export item.
     */
    private JMenuItem
    buildExportEpsItem(JMenu jmenu) // Plot2D.Export.EPS
    {
        JMenuItem jmenuitem = null;
        // Looks up the EPS export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot2D.Export.EPS", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Encapsulated Postscript"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Same accelerator pattern.
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("~E"));
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to the caller.
        return jmenuitem;
    }

    /**
     * Builds the "PDF" export item.
     */
    private JMenuItem
    buildExportPdfItem(JMenu jmenu) // Plot2D.Export.PDF
    {
        JMenuItem jmenuitem = null;
        // Looks up the PDF export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot2D.Export.PDF", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "PDF"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // The tooltip spells out the abbreviation.
                jmenuitem.setToolTipText(
                    "Portable Document Format"
                );
                // Same pattern with "~F", since "~P" is already used by PNG.
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("~F"));
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the WMF export item, the last under the Plot2D prefix.
     */
    private JMenuItem
    buildExportWmfItem(JMenu jmenu) // Plot2D.Export.WMF
    {
        JMenuItem jmenuitem = null;
        // Looks up the WMF export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot2D.Export.WMF", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Windows Metafile"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Windows Metafile"
                );
                // Same accelerator pattern.
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("~W"));
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the X3D export item, the first under the Plot3D prefix.
     */
    private JMenuItem
    buildExportX3dItem(JMenu jmenu) // Plot3D.Export.X3D
    {
        JMenuItem jmenuitem = null;
        // Looks up the X3D export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot3D.Export.X3D", true
        );
        // Entry dropped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Extensible 3D"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Extensible 3D"
                );
                // Same accelerator pattern.
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("~X"));
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "X3D Geometry" item, with neither tooltip nor accelerator.
     */
    private JMenuItem
    buildExportX3dGeometryItem(JMenu jmenu) // Plot3D.Export.X3DG
    {
        JMenuItem jmenuitem = null;
        // Looks up the X3D geometry export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot3D.Export.X3DG", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "X3D Geometry"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup is the only further step.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildExportMenu.
        return jmenuitem;
    }

    /**
     * Builds the "COLLADA" export item, with an accelerator and no tooltip.
     */
    private JMenuItem
    buildExportColladaItem(JMenu jmenu) // Plot3D.Export.COLLADA
    {
        JMenuItem jmenuitem = null;
        // Looks up the COLLADA export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot3D.Export.COLLADA", true
        );
        // A missing command drops the entry.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "COLLADA"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command is the listener.
                jmenuitem.addActionListener(cpfmi);
                // Same accelerator pattern with "~D".
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("~D"));
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Null or wired.
        return jmenuitem;
    }

    /**
     * Builds the "Persistence of Vision" export item, with neither tooltip nor accelerator.
     */
    private JMenuItem
    buildExportPovItem(JMenu jmenu) // Plot3D.Export.POV
    {
        JMenuItem jmenuitem = null;
        // Looks up the POV export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot3D.Export.POV", true
        );
        // Entry skipped when absent.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Persistence of Vision"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // Dispatch to the command.
                jmenuitem.addActionListener(cpfmi);
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned for a conditional add.
        return jmenuitem;
    }

    /**
     * Builds the DXF export item, the last entry of the whole Plot tree. It has a tooltip but no
     * accelerator.
     */
    private JMenuItem
    buildExportDxfItem(JMenu jmenu) // Plot3D.Export.DXF
    {
        JMenuItem jmenuitem = null;
        // Looks up the DXF export command.
        WmiCommand cpfmi = WmiCommand.getCommandProxy(
            "Plot3D.Export.DXF", true
        );
        // A null command yields null.
        if (cpfmi != null) {
            // The label.
            jmenuitem = cpfmi.createMenuItem(
                "Drawing Exchange Format"
            );
            // Guard for a null item.
            if (jmenuitem != null) {
                // The command listens.
                jmenuitem.addActionListener(cpfmi);
                // Identical to the label.
                jmenuitem.setToolTipText(
                    "Drawing Exchange Format"
                );
                // Listener hookup.
                cpfmi.addMenuListeners(jmenu, jmenuitem);
            }
        }
        // Returned to buildExportMenu.
        return jmenuitem;
    }

}
