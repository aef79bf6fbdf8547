/*
 * Registers display resources for the Plot menu's commands, then builds a Swing Plot menu from
 * those same commands. loadCommands runs with automatic registration switched off. It registers
 * one proxy that names the PlotCommand class, then for each Plot.* name fetches the existing
 * command proxy and gives it a 13-slot string array. buildMenu hands off to buildPlotMenu, which
 * creates one JMenu per group and fills it through small builder methods. Each builder fetches a
 * proxy by name, lets it create its JMenuItem, and wires the proxy to the item as action and menu
 * listener. A builder returns null when no proxy or no item results, and the caller then adds
 * nothing for that entry.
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
 * Implements WmiMenuBuilder through two entry points: loadCommands prepares command resources, and
 * buildMenu produces the Swing widgets. The class has no fields, so each call works only from the
 * static WmiCommand registry and the menu passed in. Calling one method does not call or require
 * the other within this class.
 */
public class JackalopePlotMenuUnix_en implements WmiMenuBuilder {
    //-----------------------------------------------------------------------

    /**
     * Sets up the resources of the commands used by the Plot menu.
     * The menu items themselves are created when the menu is built.
     * @return always true
     **/
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_en.java");

        // cmd and resourceStrings are shared by every block below. Each block reassigns both
        // before using them, so no value from one command carries into the next one.
        WmiCommand cmd;
        String resourceStrings[];
        // commands starts empty and nothing in this method puts entries into it, so each
        // commands.get(...) below returns null and every block takes the getCommandProxy path.
        // Because the map is a raw HashMap, get returns Object, which is why each result is cast
        // to WmiCommand. A cast of null stays null.
        HashMap commands = new HashMap();

        // Switches automatic registration off for everything that follows. Only the statement just
        // before return turns it back on, so every proxy fetch and every setResources call in
        // between happens while it is off.
        WmiCommand.setAutoRegister(false);

        // register a proxy for the plot commands
        cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false,
                false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // The proxy built just above names the PlotCommand class and a resource bundle path under
        // plot.resources; its other arguments are passed through as written. Its 13-slot array
        // leaves every slot null except index 9, which holds "default". Index 9 holds "default" in
        // every array in this method.
        resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null, null,
                null};
        // Each later block assigns a fresh array literal to resourceStrings instead of editing the
        // previous one. Whatever setResources keeps from an earlier call is therefore never
        // altered by later blocks.
        cmd.setResources(resourceStrings);
        // Each per-name block below guards its own registerCommand call with a flag that ends
        // false, as explained at the first axis block. This unconditional call is therefore the
        // one registration this method performs.
        WmiCommand.registerCommand(cmd);

        // Axes commands

        cmd = (WmiCommand) commands.get("Plot.Axes.NORMAL");
        // The flag starts true and is cleared when the name is missing from commands. Because that
        // map is empty, the flag ends false here, so the registerCommand call at the bottom of
        // this block is skipped. Every later block repeats this lookup, fallback, resources and
        // flag sequence.
        boolean axesNormal_autoRegister = true;
        if (cmd == null) {
            // The one-argument form of getCommandProxy is used throughout loadCommands, while the
            // menu builders further down pass a second argument of true.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            axesNormal_autoRegister = false;
        }
        // getCommandProxy can yield null when nothing is known under the name. The whole block is
        // then skipped, so that name gets no resources, and no error is raised or returned.
        if (cmd != null) {
            // Slot 0 holds label text with a '~' before one letter. Slot 1 holds short descriptive
            // text, slot 2 a short key, slot 5 a capitalised caption, slot 7 "WRITE" and slot 9
            // "default". Slots 3, 4, 6, 8, 10, 11 and 12 are null.
            resourceStrings = new String[]{"~Normal", "Axis style normal", "p2axnorm", null, null,
                    "Axis style Normal", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            // With the flag false this branch does not run, so the proxy stays in whatever state
            // getCommandProxy returned it, apart from its new resources.
            if (axesNormal_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.BOX");
        // Every block declares its own flag instead of reusing a shared one, so one name's outcome
        // can never leak into the next block's decision.
        boolean axesBox_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            axesBox_autoRegister = false;
        }
        if (cmd != null) {
            // Uses the same slot layout as Normal, with label "~Boxed", text "Axis style box" and
            // key "p2axbox". Across the four 2D axis-style blocks, only slots 0, 1, 2 and 5
            // differ; slot 7 is "WRITE" in all four.
            resourceStrings = new String[]{"~Boxed", "Axis style box", "p2axbox", null, null, "Axis style Box",
                    null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (axesBox_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.FRAME");
        boolean axesFrame_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            axesFrame_autoRegister = false;
        }
        if (cmd != null) {
            // In "~Framed" the tilde sits before 'F', the same letter buildAxesFrame3DItem later
            // sets as the mnemonic for its own "Framed" item.
            resourceStrings = new String[]{"~Framed", "Axis style framed", "p2axfrme", null, null,
                    "Axis style Framed", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (axesFrame_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.NONE");
        boolean axesNone_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            axesNone_autoRegister = false;
        }
        if (cmd != null) {
            // "N~one" puts the tilde before 'o', the letter buildAxesNone3DItem sets as mnemonic.
            // In the label "None", Swing underlines the first 'o', at index 1.
            resourceStrings = new String[]{"N~one", "Axis style none", "p2axnone", null, null, "Axis style None",
                    null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (axesNone_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.BOX3D");
        // The 3D axis blocks reuse the 2D labels and texts. Only the slot 2 key changes its prefix
        // from p2 to p3, for example p3axbox here against p2axbox above.
        boolean axesBox3D_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            axesBox3D_autoRegister = false;
        }
        if (cmd != null) {
            resourceStrings = new String[]{"~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box",
                    null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            // Plot.Axes.BOX3D is the name buildAxesBox3DItem looks up for the Boxed entry of the
            // Axes submenu, so these resources belong to the command behind that item.
            if (axesBox3D_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.FRAME3D");
        boolean axesFrame3D_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            axesFrame3D_autoRegister = false;
        }
        if (cmd != null) {
            // These are resources for Plot.Axes.FRAME3D, which the Axes submenu shows as "Framed".
            // Its builder passes the label without the tilde and sets the 'F' mnemonic separately.
            resourceStrings = new String[]{"~Framed", "Axis style framed", "p3axfrme", null, null,
                    "Axis style Framed", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (axesFrame3D_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.NONE3D");
        boolean axesNone3D_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            axesNone3D_autoRegister = false;
        }
        if (cmd != null) {
            // These are the values for the None entry of the Axes submenu. They are the same as in
            // the 2D None block except for the key p3axnone.
            resourceStrings = new String[]{"N~one", "Axis style none", "p3axnone", null, null, "Axis style None",
                    null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (axesNone3D_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.NORMAL3D");
        // NORMAL3D comes after NONE3D here, although the Axes submenu lists Normal first. This
        // method never touches a menu, so the order of these blocks only sets the order of the
        // setResources calls; menu order is fixed by buildAxesMenu.
        boolean axesNormal3D_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            axesNormal3D_autoRegister = false;
        }
        if (cmd != null) {
            resourceStrings = new String[]{"~Normal", "Axis style normal", "p3axnorm", null, null,
                    "Axis style Normal", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (axesNormal3D_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.MODE");
        boolean axesMode_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            axesMode_autoRegister = false;
        }
        if (cmd != null) {
            // Plot.Axes.MODE gets an array with only slot 9 set, the same shape as the PlotCommand
            // proxy's array. No text, key or slot 7 value is supplied for it.
            resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null};
            cmd.setResources(resourceStrings);
            if (axesMode_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Style commands

        cmd = (WmiCommand) commands.get("Plot.Style.PATCH");
        // The style blocks use the same lookup, skip and flag steps as the axis blocks. Their slot
        // 0 labels carry no tilde for the polygon and surface styles; only Line and Point have
        // one.
        boolean stylePatch_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            stylePatch_autoRegister = false;
        }
        if (cmd != null) {
            // Slot 1, "Plot style polygon with outline", is the same string buildStylePatchItem
            // sets as its tooltip. The key in slot 2 is p2patch.
            resourceStrings = new String[]{"Polygon with Outline", "Plot style polygon with outline", "p2patch",
                    null, null, "Plot style Polygon with Outline", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (stylePatch_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Style.PATCHNOGRID");
        boolean stylePatchNoGrid_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            stylePatchNoGrid_autoRegister = false;
        }
        if (cmd != null) {
            // PATCHNOGRID pairs with the plain "Polygon" label, key p2ptchng, and "Plot style
            // Polygon" in slot 5.
            resourceStrings = new String[]{"Polygon", "Plot style polygon", "p2ptchng", null, null,
                    "Plot style Polygon", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (stylePatchNoGrid_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Style.SURFACE");
        boolean styleSurface_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            styleSurface_autoRegister = false;
        }
        if (cmd != null) {
            // The surface styles use p3-prefixed keys, p3patch here, while the polygon styles use
            // p2. Each label mirrors the text its builder passes to createMenuItem.
            resourceStrings = new String[]{"Surface with Line", "Plot style surface with line", "p3patch", null,
                    null, "Plot style Surface with Line", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (styleSurface_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Style.SURFACENOGRID");
        boolean styleSurfaceNoGrid_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            styleSurfaceNoGrid_autoRegister = false;
        }
        if (cmd != null) {
            // Gives the plain "Surface" label to Plot.Style.SURFACENOGRID.
            // buildStyleSurfaceNoGridItem passes the same label and uses slot 1's text as its
            // tooltip.
            resourceStrings = new String[]{"Surface", "Plot style surface", "p3ptchng", null, null,
                    "Plot style Surface", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (styleSurfaceNoGrid_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Style.SURFACECONTOUR");
        boolean styleSurfaceContour_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            styleSurfaceContour_autoRegister = false;
        }
        if (cmd != null) {
            // Key p3ptcont. The "with Contour" wording appears in slots 0, 1 and 5.
            resourceStrings = new String[]{"Surface with Contour", "Plot style surface with contour", "p3ptcont",
                    null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (styleSurfaceContour_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Style.LINE");
        boolean styleLine_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
            styleLine_autoRegister = false;
        }
        if (cmd != null) {
            // "~Line" puts the tilde before 'L', the mnemonic buildStyleLineItem sets. The slot 2
            // key is p2line.
            resourceStrings = new String[]{"~Line", "Plot style line", "p2line", null, null, "Plot style Line",
                    null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (styleLine_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Style.POINT");
        boolean stylePoint_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
            stylePoint_autoRegister = false;
        }
        if (cmd != null) {
            // "P~oint" marks 'o', the mnemonic buildStylePointItem sets. In "Point" that
            // underlines index 1, which keeps it apart from the 'P' used by Point and Line in the
            // same submenu.
            resourceStrings = new String[]{"P~oint", "Plot style point", "p2point", null, null, "Plot style Point",
                    null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (stylePoint_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Grid style commands

        cmd = (WmiCommand) commands.get("Plot.Gridstyle.RECTANGULAR");
        boolean rectangular_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            rectangular_autoRegister = false;
        }
        if (cmd != null) {
            // The grid-style arrays, like the line and symbol arrays after them, leave slots 1 and
            // 2 null. These commands get only a label, a slot 5 caption, "WRITE" and "default".
            resourceStrings = new String[]{"~Rectangular", null, null, null, null, "Gridstyle Rectangular", null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (rectangular_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Gridstyle.TRIANGULAR");
        boolean triangular_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            triangular_autoRegister = false;
        }
        if (cmd != null) {
            // "~Triangular" marks 'T', matching the 'T' mnemonic buildGridStyleTriangularItem
            // sets. Rectangular likewise pairs "~R" with 'R'.
            resourceStrings = new String[]{"~Triangular", null, null, null, null, "Gridstyle Triangular", null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (triangular_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Line commands

        cmd = (WmiCommand) commands.get("Plot.Linestyle.SOLID");
        boolean solid_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            solid_autoRegister = false;
        }
        if (cmd != null) {
            // "~Solid" marks 'S', which buildLineSolidItem also sets as mnemonic. Slot 5 holds the
            // caption "Linestyle Solid".
            resourceStrings = new String[]{"~Solid", null, null, null, null, "Linestyle Solid", null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (solid_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Linestyle.DASH");
        boolean dash_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            dash_autoRegister = false;
        }
        if (cmd != null) {
            // "D~ash" marks 'a'. In the Line submenu 'D' belongs to Default, and buildLineDashItem
            // sets 'a', which underlines index 1 of "Dash".
            resourceStrings = new String[]{"D~ash", null, null, null, null, "Linestyle Dash", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (dash_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Linestyle.DOT");
        boolean dot_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            dot_autoRegister = false;
        }
        if (cmd != null) {
            // "D~ot" marks 'o', as buildLineDotItem does. For "Dot" that underlines index 1.
            resourceStrings = new String[]{"D~ot", null, null, null, null, "Linestyle Dot", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (dot_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Linestyle.DASHDOT");
        boolean dashdot_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            dashdot_autoRegister = false;
        }
        if (cmd != null) {
            // "Das~h Dot" marks 'h', at index 3 of "Dash Dot", the same letter
            // buildLineDashDotItem sets. 'D' and 'a' are already used by Default and Dash in that
            // submenu.
            resourceStrings = new String[]{"Das~h Dot", null, null, null, null, "Linestyle Dash Dot", null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (dashdot_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Linestyle.DEFAULT");
        boolean default_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            default_autoRegister = false;
        }
        if (cmd != null) {
            // "~Default" marks 'D', matching buildLineDefaultItem. The symbol Default block
            // further down uses "De~fault" instead, because its builder sets 'f'.
            resourceStrings = new String[]{"~Default", null, null, null, null, "Linestyle Default", null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (default_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Symbol commands

        cmd = (WmiCommand) commands.get("Plot.Symbol.BOX");
        boolean box_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            box_autoRegister = false;
        }
        if (cmd != null) {
            // "~Box" marks 'B', matching buildSymbolBoxItem. Every symbol array carries "Symbol"
            // plus the shape name in slot 5, and "WRITE" in slot 7.
            resourceStrings = new String[]{"~Box", null, null, null, null, "Symbol Box", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (box_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Symbol.CIRCLE");
        boolean circle_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            circle_autoRegister = false;
        }
        if (cmd != null) {
            // "~Circle" marks 'C', the mnemonic buildSymbolCircleItem sets.
            resourceStrings = new String[]{"~Circle", null, null, null, null, "Symbol Circle", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (circle_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Symbol.CROSS");
        boolean cross_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            cross_autoRegister = false;
        }
        if (cmd != null) {
            // "C~ross" marks 'r'. 'C' already belongs to Circle in the Symbol submenu, and
            // buildSymbolCrossItem sets 'r', which underlines index 1 of "Cross".
            resourceStrings = new String[]{"C~ross", null, null, null, null, "Symbol Cross", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (cross_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Symbol.DIAMOND");
        boolean diamond_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            diamond_autoRegister = false;
        }
        if (cmd != null) {
            // "Dia~mond" marks 'm', at index 3 of "Diamond". In that submenu 'D' is taken by
            // Diagonal Cross and 'i' by Circle (Solid).
            resourceStrings = new String[]{"Dia~mond", null, null, null, null, "Symbol Diamond", null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (diamond_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Symbol.POINT");
        boolean point_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            point_autoRegister = false;
        }
        if (cmd != null) {
            // "~Point" marks 'P', matching buildSymbolPointItem. This is Plot.Symbol.POINT, a
            // separate command from the Plot.Style.POINT block above with its "P~oint" label.
            resourceStrings = new String[]{"~Point", null, null, null, null, "Symbol Point", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (point_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Symbol.DEFAULT");
        boolean symbolDefault_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            symbolDefault_autoRegister = false;
        }
        if (cmd != null) {
            // "De~fault" marks 'f', the mnemonic buildSymbolDefaultItem sets. In "Default", Swing
            // underlines index 2.
            resourceStrings = new String[]{"De~fault", null, null, null, null, "Symbol Default", null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (symbolDefault_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Scaling commands

        cmd = (WmiCommand) commands.get("Plot.Scaling.CONSTRAINED");
        boolean scalingConstrained_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            scalingConstrained_autoRegister = false;
        }
        if (cmd != null) {
            // The scaling arrays differ from the style arrays in slot 7, which is null here rather
            // than "WRITE". Slots 1 and 2 are null as well.
            resourceStrings = new String[]{"~Constrained", null, null, null, null, "Scaling Constrained", null,
                    null, null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (scalingConstrained_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Scaling.UNCONSTRAINED");
        boolean scalingUnconstrained_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            scalingUnconstrained_autoRegister = false;
        }
        if (cmd != null) {
            // "~Unconstrained" marks 'U'. Like Constrained, it leaves slots 1, 2 and 7 null.
            resourceStrings = new String[]{"~Unconstrained", null, null, null, null, "Scaling Unconstrained", null,
                    null, null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (scalingUnconstrained_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Animation commands

        cmd = (WmiCommand) commands.get("Plot.Animation.FIRSTFRAME");
        boolean animationFirstFrame_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            animationFirstFrame_autoRegister = false;
        }
        if (cmd != null) {
            // The frame-stepping commands put "READ" in slot 7 rather than "WRITE", leave slot 5
            // null, and have no tilde in slot 0. This one uses key animforw.
            resourceStrings = new String[]{"First Frame", "First frame", "animforw", null, null, null, null,
                    "READ", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (animationFirstFrame_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Animation.LASTFRAME");
        boolean animationLastFrame_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            animationLastFrame_autoRegister = false;
        }
        if (cmd != null) {
            // Last Frame uses key animback. Its slots 0 and 1 differ only in letter case.
            resourceStrings = new String[]{"Last Frame", "Last frame", "animback", null, null, null, null, "READ",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (animationLastFrame_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Animation.NEXTFRAME");
        boolean animationNextFrame_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            animationNextFrame_autoRegister = false;
        }
        if (cmd != null) {
            // "Next Frame" in slot 0 is the same label buildAnimationNextFrameItem passes, and
            // slot 1, "Next frame", is its tooltip. The key is animnext.
            resourceStrings = new String[]{"Next Frame", "Next frame", "animnext", null, null, null, null, "READ",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (animationNextFrame_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Animation.PREVFRAME");
        boolean animationPrevFrame_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            animationPrevFrame_autoRegister = false;
        }
        if (cmd != null) {
            // Previous Frame uses key animprev and follows the same "READ" pattern as the other
            // three frame commands.
            resourceStrings = new String[]{"Previous Frame", "Previous frame", "animprev", null, null, null, null,
                    "READ", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (animationPrevFrame_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Animation.FRAMERATE");
        boolean animationFrameRate_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            animationFrameRate_autoRegister = false;
        }
        if (cmd != null) {
            // Unlike the four frame commands, Plot.Animation.FRAMERATE has "WRITE" in slot 7. Its
            // label "Change ~FPS" marks 'F', and its key is animrate.
            resourceStrings = new String[]{"Change ~FPS", "Specify rate of animation", "animrate", null, null,
                    null, null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (animationFrameRate_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Title commands

        cmd = (WmiCommand) commands.get("Plot.Title.ADDTITLE");
        boolean addTitle_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            addTitle_autoRegister = false;
        }
        if (cmd != null) {
            // Title and caption arrays fill slots 0, 1 and 5 with text, leave slot 2 null, and use
            // "WRITE". Slot 1 matches the tooltip buildTitleAddItem sets.
            resourceStrings = new String[]{"Add Title", "Add title", null, null, null, "Add Title", null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (addTitle_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Title.EDITTITLE");
        boolean editTitle_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            editTitle_autoRegister = false;
        }
        if (cmd != null) {
            // "Edit Title" fills both slot 0 and slot 5, and "Edit title" fills slot 1, which is
            // also buildTitleEditItem's tooltip.
            resourceStrings = new String[]{"Edit Title", "Edit title", null, null, null, "Edit Title", null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (editTitle_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Title.REMOVETITLE");
        boolean removeTitle_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            removeTitle_autoRegister = false;
        }
        if (cmd != null) {
            // Remove Title follows the same three-text layout, with the capitalised form in slots
            // 0 and 5.
            resourceStrings = new String[]{"Remove Title", "Remove title", null, null, null, "Remove Title", null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (removeTitle_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Title.ADDCAPTION");
        boolean addCaption_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            addCaption_autoRegister = false;
        }
        if (cmd != null) {
            // The caption commands also sit under Plot.Title. Add Caption's strings match
            // buildCaptionAddItem's label and tooltip.
            resourceStrings = new String[]{"Add Caption", "Add caption", null, null, null, "Add Caption", null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (addCaption_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Title.EDITCAPTION");
        boolean editCaption_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            editCaption_autoRegister = false;
        }
        if (cmd != null) {
            // Edit Caption: slot 0 holds "Edit Caption" and slot 1 holds "Edit caption", as in the
            // builder.
            resourceStrings = new String[]{"Edit Caption", "Edit caption", null, null, null, "Edit Caption", null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (editCaption_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Title.REMOVECAPTION");
        boolean removeCaption_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            removeCaption_autoRegister = false;
        }
        if (cmd != null) {
            // This is the last of the six title blocks. As in the other five, slot 5 repeats the
            // slot 0 label.
            resourceStrings = new String[]{"Remove Caption", "Remove caption", null, null, null, "Remove Caption",
                    null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (removeCaption_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Legend position commands

        cmd = (WmiCommand) commands.get("Plot.LegendPosition._TOP");
        boolean legendTop_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            legendTop_autoRegister = false;
        }
        if (cmd != null) {
            // The legend-position blocks set only slot 9, like Plot.Axes.MODE. Their names sit
            // under Plot.LegendPosition.
            resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null};
            cmd.setResources(resourceStrings);
            if (legendTop_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.LegendPosition._BOTTOM");
        boolean legendBottom_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            legendBottom_autoRegister = false;
        }
        if (cmd != null) {
            // Each of the four position names gets its own array instance even though all four
            // hold the same values, because every block assigns a new literal.
            resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null};
            cmd.setResources(resourceStrings);
            if (legendBottom_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.LegendPosition._LEFT");
        boolean legendLeft_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            legendLeft_autoRegister = false;
        }
        if (cmd != null) {
            // The left position gets the identical array, set only when a proxy exists under that
            // name.
            resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null};
            cmd.setResources(resourceStrings);
            if (legendLeft_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.LegendPosition._RIGHT");
        boolean legendRight_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            legendRight_autoRegister = false;
        }
        if (cmd != null) {
            // The right position completes the four; every position proxy that exists ends up with
            // equal resource values.
            resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null};
            cmd.setResources(resourceStrings);
            if (legendRight_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // View commands

        cmd = (WmiCommand) commands.get("Plot.View.VIEW0");
        boolean view0_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            view0_autoRegister = false;
        }
        if (cmd != null) {
            // The view blocks also supply only slot 9, as the legend-position blocks do.
            resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null};
            cmd.setResources(resourceStrings);
            if (view0_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.View.VIEW1");
        boolean view1_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            view1_autoRegister = false;
        }
        if (cmd != null) {
            // VIEW1 mirrors VIEW0 exactly, apart from its name.
            resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null};
            cmd.setResources(resourceStrings);
            if (view1_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.View.REMOVE_SECOND_AXIS");
        boolean removeSecondAxis_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            removeSecondAxis_autoRegister = false;
        }
        if (cmd != null) {
            // The second-axis pair under Plot.View gets the same bare array, and only proxies that
            // getCommandProxy returns are touched.
            resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null};
            cmd.setResources(resourceStrings);
            if (removeSecondAxis_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.View.CREATE_SECOND_AXIS");
        boolean createSecondAxis_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            createSecondAxis_autoRegister = false;
        }
        if (cmd != null) {
            // Create comes after Remove here. No menu is affected by the order of these calls.
            resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null};
            cmd.setResources(resourceStrings);
            if (createSecondAxis_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Light commands

        cmd = (WmiCommand) commands.get("Plot.Light.NONE");
        boolean lightNone_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
            lightNone_autoRegister = false;
        }
        if (cmd != null) {
            // The light arrays hold a label in slot 0, a caption such as "Light off" in slot 5,
            // and "WRITE". The labels carry no tilde, and the Lighting builders set no mnemonic
            // either.
            resourceStrings = new String[]{"None", null, null, null, null, "Light off", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (lightNone_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Light.LIGHT_1");
        boolean light1_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            light1_autoRegister = false;
        }
        if (cmd != null) {
            // "Light 1" serves as both label and caption. LIGHT_2 through LIGHT_4 repeat the
            // pattern with their own numbers.
            resourceStrings = new String[]{"Light 1", null, null, null, null, "Light 1", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (light1_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Light.LIGHT_2");
        boolean light2_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            light2_autoRegister = false;
        }
        if (cmd != null) {
            // Light 2: as at every numbered light level, the slot 0 label and the slot 5 caption
            // are equal.
            resourceStrings = new String[]{"Light 2", null, null, null, null, "Light 2", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (light2_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Light.LIGHT_3");
        boolean light3_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            light3_autoRegister = false;
        }
        if (cmd != null) {
            resourceStrings = new String[]{"Light 3", null, null, null, null, "Light 3", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (light3_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Light.LIGHT_4");
        boolean light4_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            light4_autoRegister = false;
        }
        if (cmd != null) {
            resourceStrings = new String[]{"Light 4", null, null, null, null, "Light 4", null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (light4_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Light.USER");
        boolean lightUser_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
            lightUser_autoRegister = false;
        }
        if (cmd != null) {
            // Plot.Light.USER differs from the other light blocks: slot 5 is null and slot 7 holds
            // "NONE" instead of "WRITE".
            resourceStrings = new String[]{"User", null, null, null, null, null, null, "NONE", null, "default",
                    null, null, null};
            cmd.setResources(resourceStrings);
            if (lightUser_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Orientation commands

        cmd = (WmiCommand) commands.get("Plot.Orient.DEFAULT_SETTINGS");
        boolean orientDefault_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            orientDefault_autoRegister = false;
        }
        if (cmd != null) {
            // The label "Default" goes with the caption "Default Orientation"; the label matches
            // what buildOrientDefaultSettingsItem passes.
            resourceStrings = new String[]{"Default", null, null, null, null, "Default Orientation", null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (orientDefault_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Orient.DEFAULT_ROTATION");
        boolean orientRotation_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            orientRotation_autoRegister = false;
        }
        if (cmd != null) {
            // The label "Default rotation" is lowercase after its first word, while the slot 5
            // caption "Default Rotation" is capitalised.
            resourceStrings = new String[]{"Default rotation", null, null, null, null, "Default Rotation", null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (orientRotation_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Orient.DEFAULT_TRANSLATION");
        boolean orientTranslation_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            orientTranslation_autoRegister = false;
        }
        if (cmd != null) {
            // The translation reset follows the same pattern: a lowercase label, a capitalised
            // caption, and "WRITE".
            resourceStrings = new String[]{"Default translation", null, null, null, null, "Default Translation",
                    null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (orientTranslation_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Orient.DEFAULT_SCALE");
        boolean orientScale_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            orientScale_autoRegister = false;
        }
        if (cmd != null) {
            // Plot.Orient.DEFAULT_SCALE is labelled "Default size", the same text
            // buildOrientDefaultScaleItem shows.
            resourceStrings = new String[]{"Default size", null, null, null, null, "Default Size", null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (orientScale_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Orient.ZERO_ROTATION");
        boolean orientZeroRotation_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            orientZeroRotation_autoRegister = false;
        }
        if (cmd != null) {
            // ZERO_ROTATION gets only slot 9, like the legend-position and view blocks.
            resourceStrings = new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null};
            cmd.setResources(resourceStrings);
            if (orientZeroRotation_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Axis label commands

        cmd = (WmiCommand) commands.get("Plot.Axes.Labels.ADD0X");
        boolean add0X_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            add0X_autoRegister = false;
        }
        if (cmd != null) {
            // The axis-label arrays share their slot 5 caption by action: each Add command uses
            // "Add axis label", each Edit uses "Edit axis label", and each Remove uses "Remove
            // axis label".
            resourceStrings = new String[]{"Add horizontal", "Add horizontal axis label", null, null, null,
                    "Add axis label", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (add0X_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT0X");
        boolean edit0X_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            edit0X_autoRegister = false;
        }
        if (cmd != null) {
            // Edit horizontal: slot 1, "Edit horizontal axis label", is also
            // buildLabelEdit0XItem's tooltip.
            resourceStrings = new String[]{"Edit horizontal", "Edit horizontal axis label", null, null, null,
                    "Edit axis label", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (edit0X_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE0X");
        boolean remove0X_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            remove0X_autoRegister = false;
        }
        if (cmd != null) {
            // Remove horizontal closes the 0X group with the shared "Remove axis label" caption.
            resourceStrings = new String[]{"Remove horizontal", "Remove horizontal axis label", null, null, null,
                    "Remove axis label", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (remove0X_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.Labels.ADD0Y");
        boolean add0Y_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            add0Y_autoRegister = false;
        }
        if (cmd != null) {
            // The 0Y blocks say "vertical" where the 0X blocks say "horizontal"; everything else
            // is the same.
            resourceStrings = new String[]{"Add vertical", "Add vertical axis label", null, null, null,
                    "Add axis label", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (add0Y_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT0Y");
        boolean edit0Y_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            edit0Y_autoRegister = false;
        }
        if (cmd != null) {
            // Edit vertical uses the same structure as Edit horizontal.
            resourceStrings = new String[]{"Edit vertical", "Edit vertical axis label", null, null, null,
                    "Edit axis label", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (edit0Y_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE0Y");
        boolean remove0Y_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            remove0Y_autoRegister = false;
        }
        if (cmd != null) {
            // Remove vertical uses the shared removal caption in slot 5.
            resourceStrings = new String[]{"Remove vertical", "Remove vertical axis label", null, null, null,
                    "Remove axis label", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (remove0Y_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.Labels.ADD1Y");
        boolean add1Y_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            add1Y_autoRegister = false;
        }
        if (cmd != null) {
            // The 1Y names use "secondary" in their wording, and their labels match
            // buildLabelAdd1YItem and the two builders after it.
            resourceStrings = new String[]{"Add secondary", "Add secondary axis label", null, null, null,
                    "Add axis label", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (add1Y_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT1Y");
        boolean edit1Y_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            edit1Y_autoRegister = false;
        }
        if (cmd != null) {
            // Edit secondary: slot 1 is the tooltip text its builder sets.
            resourceStrings = new String[]{"Edit secondary", "Edit secondary axis label", null, null, null,
                    "Edit axis label", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (edit1Y_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE1Y");
        boolean remove1Y_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            remove1Y_autoRegister = false;
        }
        if (cmd != null) {
            // This is the last label block; it has no Z counterpart here, so the Z label commands
            // receive nothing from this method.
            resourceStrings = new String[]{"Remove secondary", "Remove secondary axis label", null, null, null,
                    "Remove axis label", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (remove1Y_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Manipulator commands

        cmd = (WmiCommand) commands.get("Plot.Transform.MODE_PPROBE");
        boolean pprobe_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            pprobe_autoRegister = false;
        }
        if (cmd != null) {
            // The manipulator arrays leave slot 5 null and use slot 2 keys such as pprobe. "~Point
            // Probe" marks 'P', which buildManipulatorPointProbeItem also sets.
            resourceStrings = new String[]{"~Point Probe", "Point probe", "pprobe", null, null, null, null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (pprobe_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Transform.MODE_ROTATE");
        boolean rotate_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            rotate_autoRegister = false;
        }
        if (cmd != null) {
            // "~Rotate" marks 'R', matching buildManipulatorRotateItem; the key is rotate.
            resourceStrings = new String[]{"~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (rotate_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Transform.MODE_TRANSLATE");
        boolean translate_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            translate_autoRegister = false;
        }
        if (cmd != null) {
            // The translate mode is labelled "P~an", marking 'a' because 'P' goes to Point Probe.
            // buildManipulatorPanItem sets 'a', at index 1 of "Pan".
            resourceStrings = new String[]{"P~an", "Pan", "translate", null, null, null, null, "WRITE", null,
                    "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (translate_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE");
        boolean scale_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            scale_autoRegister = false;
        }
        if (cmd != null) {
            // Plot.Transform.MODE_SCALE gets "~Scale" and key scale_plus. The zoom-in block below
            // reuses that same key.
            resourceStrings = new String[]{"~Scale", "Scale plot axes", "scale_plus", null, null, null, null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (scale_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        boolean scale_zoom_in_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            scale_zoom_in_autoRegister = false;
        }
        if (cmd != null) {
            // Zoom in shares key scale_plus with MODE_SCALE and has no tilde;
            // buildManipulatorZoomInItem sets no mnemonic either.
            resourceStrings = new String[]{"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (scale_zoom_in_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        boolean scale_zoom_out_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            scale_zoom_out_autoRegister = false;
        }
        if (cmd != null) {
            // Zoom out takes key scale_minus and, like Zoom in, has no tilde.
            resourceStrings = new String[]{"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (scale_zoom_out_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        boolean clickAndDrag_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            clickAndDrag_autoRegister = false;
        }
        if (cmd != null) {
            // "~Click and Drag" marks 'C', matching its builder. The key is clickonplot.
            resourceStrings = new String[]{"~Click and Drag", "Execute click and drag code", "clickonplot", null,
                    null, null, null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (clickAndDrag_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Probe commands

        cmd = (WmiCommand) commands.get("Plot.Probe.PROBE_NONE");
        boolean probeNone_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            probeNone_autoRegister = false;
        }
        if (cmd != null) {
            // The probe arrays put cursor key names in slot 2, FreeCursor here, and leave slot 5
            // null. Slot 1, "Selection tool", is also buildProbeNoneItem's tooltip.
            resourceStrings = new String[]{"None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE",
                    null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (probeNone_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Probe.PROBE_CURSOR");
        boolean probeCursor_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            probeCursor_autoRegister = false;
        }
        if (cmd != null) {
            // The cursor probe uses ExtendedFreeCursor, and its slot 1 text is the tooltip
            // buildProbeCursorItem sets.
            resourceStrings = new String[]{"Cursor position", "Position of the cursor in plot coordinates",
                    "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (probeCursor_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Probe.PROBE_NEARDATUM");
        boolean probeNearDatum_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            probeNearDatum_autoRegister = false;
        }
        if (cmd != null) {
            // Nearest datum uses ExtendedSnapDataCursor. This block comes before the near-line
            // block, while the Probe Info submenu lists line first.
            resourceStrings = new String[]{"Nearest datum", "The nearest point defined in the plot structure",
                    "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (probeNearDatum_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Probe.PROBE_NEARLINE");
        boolean probeNearLine_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            probeNearLine_autoRegister = false;
        }
        if (cmd != null) {
            // Nearest point on line uses ExtendedSnapCursor.
            resourceStrings = new String[]{"Nearest point on line", "The nearest point on the line",
                    "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (probeNearLine_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) commands.get("Plot.Axes.SET_DEFAULT_VIEW");
        boolean defaultView_autoRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            defaultView_autoRegister = false;
        }
        if (cmd != null) {
            // This block comes after the probe blocks although it belongs to Plot.Axes. "Reset
            // view" fills slots 0, 1 and 5, and the key is defaxes.
            resourceStrings = new String[]{"Reset view", "Reset view", "defaxes", null, null, "Reset view", null,
                    "WRITE", null, "default", null, null, null};
            cmd.setResources(resourceStrings);
            if (defaultView_autoRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Sets automatic registration to true whatever its value was on entry, so code that
        // creates commands after this method runs with it on.
        WmiCommand.setAutoRegister(true);
        // Missing proxies are skipped without a report, so the result does not tell the caller
        // which names received resources.
        return true;
    }

    /**
     * Fills the given menu with the items and submenus of the Plot menu.
     * @param menu the menu to set up.
     **/
    @Override
    public void buildMenu(JMenu menu) {
        // Delegates straight to buildPlotMenu. Nothing is cached, so each call creates fresh
        // submenus and items and appends them to menu.
        buildPlotMenu(menu);
    }

    /**
     * Sets the top-level text and mnemonic, then appends in order: nine attribute submenus, a
     * separator, Axes, Legend, Title and the scaling item, a separator, Manipulator and Probe
     * Info, a separator, and finally Animation and Export. Submenus are added even when every item
     * inside them was skipped, so an empty submenu can appear. Only the scaling entry, a plain
     * item, is dropped when its builder returns null. JMenu.add appends, so entries already in the
     * menu stay ahead of these.
     */
    private void buildPlotMenu(JMenu menu) {
        menu.setText("Plot");
        // 'P' underlines index 0 of "Plot". Inside this menu, the mnemonics S, y, L, G, C, r, i,
        // O, h, A, d, T, n, M, P and E are all different, and Animation sets none.
        menu.setMnemonic('P');

        // item is used only for the scaling entry; each submenu goes through its own JMenu local.
        JMenuItem item = null;

        // Each submenu is filled before it is added to this menu, so its items already have their
        // listeners when it becomes reachable.
        JMenu styleMenu = new JMenu();
        buildStyleMenu(styleMenu);
        menu.add(styleMenu);

        JMenu symbolMenu = new JMenu();
        buildSymbolMenu(symbolMenu);
        menu.add(symbolMenu);

        JMenu lineMenu = new JMenu();
        buildLineMenu(lineMenu);
        menu.add(lineMenu);

        JMenu gridStyleMenu = new JMenu();
        buildGridStyleMenu(gridStyleMenu);
        menu.add(gridStyleMenu);

        JMenu colorMenu = new JMenu();
        buildColorMenu(colorMenu);
        menu.add(colorMenu);

        JMenu transparencyMenu = new JMenu();
        buildTransparencyMenu(transparencyMenu);
        menu.add(transparencyMenu);

        JMenu glossinessMenu = new JMenu();
        buildGlossinessMenu(glossinessMenu);
        menu.add(glossinessMenu);

        JMenu orientationMenu = new JMenu();
        buildOrientationMenu(orientationMenu);
        menu.add(orientationMenu);

        JMenu lightingMenu = new JMenu();
        buildLightingMenu(lightingMenu);
        menu.add(lightingMenu);

        // Separators are added unconditionally, so they appear even if the submenus on either side
        // are empty.
        menu.addSeparator();

        JMenu axesMenu = new JMenu();
        buildAxesMenu(axesMenu);
        menu.add(axesMenu);

        JMenu legendMenu = new JMenu();
        buildLegendMenu(legendMenu);
        menu.add(legendMenu);

        JMenu titleMenu = new JMenu();
        buildTitleMenu(titleMenu);
        menu.add(titleMenu);

        // Add the Scaling Constrained item to the menu
        item = buildScalingItem(menu);
        // The scaling entry is the only direct item in the Plot menu. The null check drops it when
        // Plot.SCALING has no proxy or no item could be made.
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        JMenu manipulatorMenu = new JMenu();
        buildManipulatorMenu(manipulatorMenu);
        menu.add(manipulatorMenu);

        JMenu probeInfoMenu = new JMenu();
        buildProbeInfoMenu(probeInfoMenu);
        menu.add(probeInfoMenu);

        menu.addSeparator();

        // Animation is built without a mnemonic, unlike every other submenu here.
        JMenu animationMenu = new JMenu();
        buildAnimationMenu(animationMenu);
        menu.add(animationMenu);

        JMenu exportMenu = new JMenu();
        buildExportMenu(exportMenu);
        menu.add(exportMenu);
    }

    /**
     * Appends up to ten style items in a fixed order, from Polygon with Outline through Hidden.
     * Any builder that returns null is skipped, and the remaining entries close up with no gap.
     * The 'S' mnemonic underlines index 0 of "Style". Only Line, Point, and Point and Line set
     * item mnemonics (L, o and P); the polygon, surface, contour and hidden entries rely on their
     * labels alone.
     */
    private void buildStyleMenu(JMenu menu) {
        menu.setText("Style");
        menu.setMnemonic('S');

        JMenuItem item = null;

        // Add the Polygon with Outline item to the menu
        item = buildStylePatchItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Polygon item to the menu
        item = buildStylePatchNoGridItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Line item to the menu
        item = buildStyleLineItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Point item to the menu
        item = buildStylePointItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Point and Line item to the menu
        item = buildStylePointLineItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Surface with Line item to the menu
        item = buildStyleSurfaceItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Surface item to the menu
        item = buildStyleSurfaceNoGridItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Surface with Contour item to the menu
        item = buildStyleSurfaceContourItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Contour item to the menu
        item = buildStyleContourItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Hidden item to the menu
        item = buildStyleHiddenItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Shows the builder pattern used by every item method here. It fetches the proxy for
     * Plot.Style.PATCH, lets it create the item labelled "Polygon with Outline", attaches the
     * proxy as the item's ActionListener, and calls addMenuListeners with the parent menu. A null
     * proxy or a null item makes it return null, and the caller then adds nothing. The item is not
     * added to menu here; buildStyleMenu does that after addMenuListeners has already run.
     */
    private JMenuItem buildStylePatchItem(JMenu menu) {
        JMenuItem item = null;
        // The second argument to getCommandProxy is true in every builder, unlike the one-argument
        // calls in loadCommands.
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cm != null) {
            item = cm.createMenuItem("Polygon with Outline");
            if (item != null) {
                // Because addActionListener accepts cm, WmiCommand must be an ActionListener, so
                // choosing the item calls the command's own actionPerformed.
                item.addActionListener(cm);
                item.setToolTipText("Plot style polygon with outline");
                // Listeners are attached before the caller adds the item to menu, so
                // addMenuListeners runs while the item is not yet a child of that menu.
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Style.PATCHNOGRID gets the plain label "Polygon". createMenuItem receives no '~',
     * unlike slot 0 of the loadCommands arrays for some other commands.
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cm != null) {
            item = cm.createMenuItem("Polygon");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Plot style polygon");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Style.LINE entry. 'L' underlines index 0 of "Line". The Plot menu's Line
     * submenu also uses 'L', but it sits one level up, not inside Style.
     */
    private JMenuItem buildStyleLineItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cm != null) {
            item = cm.createMenuItem("Line");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Plot style line");
                item.setMnemonic('L');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The 'o' mnemonic underlines index 1 of "Point", leaving 'P' free for Point and Line in the
     * same submenu.
     */
    private JMenuItem buildStylePointItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cm != null) {
            item = cm.createMenuItem("Point");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Plot style point");
                item.setMnemonic('o');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up Plot.Style._POINTLINE, an underscore-prefixed name that has no loadCommands block.
     * The tooltip reads "Plot style pointline", and 'P' underlines index 0.
     */
    private JMenuItem buildStylePointLineItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cm != null) {
            item = cm.createMenuItem("Point and Line");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Plot style pointline");
                item.setMnemonic('P');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Style.SURFACE is labelled "Surface with Line" and has no mnemonic. The same tooltip
     * text sits in slot 1 of its loadCommands array.
     */
    private JMenuItem buildStyleSurfaceItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cm != null) {
            item = cm.createMenuItem("Surface with Line");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Plot style surface with line");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the plain "Surface" entry for Plot.Style.SURFACENOGRID, with no mnemonic.
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cm != null) {
            item = cm.createMenuItem("Surface");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Plot style surface");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Style.SURFACECONTOUR is the third surface entry; a null from here lets Contour follow
     * Surface directly.
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cm != null) {
            item = cm.createMenuItem("Surface with Contour");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Plot style surface with contour");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Style.CONTOUR has no block in loadCommands; its label and tooltip come only from this
     * call.
     */
    private JMenuItem buildStyleContourItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cm != null) {
            item = cm.createMenuItem("Contour");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Plot style contour");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The Hidden item for Plot.Style.HIDDEN, which also has no loadCommands block. A null here
     * leaves Contour as the last style entry.
     */
    private JMenuItem buildStyleHiddenItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cm != null) {
            item = cm.createMenuItem("Hidden");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Plot style hidden");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds ten symbol shapes, a separator, Default, another separator and Symbol Size...,
     * skipping null items. The mnemonics in this submenu are A, D, B, o, C, i, r, m, l, P, f and
     * S, all different, so the solid variants take letters from their labels.
     */
    private void buildSymbolMenu(JMenu menu) {
        menu.setText("Symbol");
        // 'y' underlines index 1 of "Symbol"; 'S' is already Style's mnemonic in the same parent
        // menu.
        menu.setMnemonic('y');

        JMenuItem item = null;

        // Add the Asterisk item to the menu
        item = buildSymbolAsteriskItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Diagonal Cross item to the menu
        item = buildSymbolDiagonalCrossItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Box item to the menu
        item = buildSymbolBoxItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Box (Solid) item to the menu
        item = buildSymbolSolidBoxItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Circle item to the menu
        item = buildSymbolCircleItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Circle (Solid) item to the menu
        item = buildSymbolSolidCircleItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Cross item to the menu
        item = buildSymbolCrossItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Diamond item to the menu
        item = buildSymbolDiamondItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Diamond (Solid) item to the menu
        item = buildSymbolSolidDiamondItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Point item to the menu
        item = buildSymbolPointItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // The first separator divides the shapes from Default. Both separators are added whether
        // or not the items around them exist.
        menu.addSeparator();

        // Add the Default item to the menu
        item = buildSymbolDefaultItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Symbol Size... item to the menu
        item = buildSymbolSizeItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Uses Plot.Symbol._ASTERISK. No symbol entry sets a tooltip, and 'A' underlines index 0 of
     * "Asterisk".
     */
    private JMenuItem buildSymbolAsteriskItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cm != null) {
            item = cm.createMenuItem("Asterisk");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('A');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'D' underlines index 0 of "Diagonal Cross", which is why Diamond uses 'm' instead.
     */
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cm != null) {
            item = cm.createMenuItem("Diagonal Cross");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('D');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Symbol.BOX, whose loadCommands array holds "~Box"; mnemonic 'B' at index 0.
     */
    private JMenuItem buildSymbolBoxItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cm != null) {
            item = cm.createMenuItem("Box");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('B');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'o' is first found at index 1, inside "Box", so the underline falls there rather than in
     * "(Solid)".
     */
    private JMenuItem buildSymbolSolidBoxItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cm != null) {
            item = cm.createMenuItem("Box (Solid)");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('o');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Symbol.CIRCLE with 'C' at index 0, matching the "~Circle" label in loadCommands.
     */
    private JMenuItem buildSymbolCircleItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cm != null) {
            item = cm.createMenuItem("Circle");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('C');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'i' underlines index 1 of "Circle (Solid)", the first 'i' in the label.
     */
    private JMenuItem buildSymbolSolidCircleItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cm != null) {
            item = cm.createMenuItem("Circle (Solid)");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('i');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'r' underlines index 1 of "Cross", since 'C' belongs to Circle.
     */
    private JMenuItem buildSymbolCrossItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cm != null) {
            item = cm.createMenuItem("Cross");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('r');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'm' underlines index 3 of "Diamond", matching the tilde in "Dia~mond".
     */
    private JMenuItem buildSymbolDiamondItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cm != null) {
            item = cm.createMenuItem("Diamond");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('m');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * In "Diamond (Solid)" the first 'l' is at index 11, inside "Solid", so that is where the
     * underline appears.
     */
    private JMenuItem buildSymbolSolidDiamondItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cm != null) {
            item = cm.createMenuItem("Diamond (Solid)");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('l');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Symbol.POINT with 'P' at index 0; Plot.Style.POINT in the Style submenu is a different
     * command.
     */
    private JMenuItem buildSymbolPointItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cm != null) {
            item = cm.createMenuItem("Point");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('P');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'f' underlines index 2 of "Default", the letter "De~fault" marks in loadCommands.
     */
    private JMenuItem buildSymbolDefaultItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cm != null) {
            item = cm.createMenuItem("Default");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('f');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label "Symbol Size..." belongs to Plot.Symbol.SYMBOLSIZE, which has no loadCommands
     * block. 'S' underlines index 0.
     */
    private JMenuItem buildSymbolSizeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cm != null) {
            item = cm.createMenuItem("Symbol Size...");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('S');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Seven dash styles, a separator, Default, a separator and Line Width.... The mnemonics S, o,
     * a, h, L, c, t, D and W are all different. Dot is listed before Dash, the reverse of the
     * loadCommands order.
     */
    private void buildLineMenu(JMenu menu) {
        menu.setText("Line");
        // 'L' underlines index 0 of "Line". Style's Line item also uses 'L', but it lives inside a
        // different submenu.
        menu.setMnemonic('L');

        JMenuItem item = null;

        // Add the Solid item to the menu
        item = buildLineSolidItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Dot item to the menu
        item = buildLineDotItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Dash item to the menu
        item = buildLineDashItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Dash Dot item to the menu
        item = buildLineDashDotItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Long Dash item to the menu
        item = buildLineLongDashItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Space Dash item to the menu
        item = buildLineSpaceDashItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Space Dot item to the menu
        item = buildLineSpaceDotItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Default item to the menu
        item = buildLineDefaultItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Line Width... item to the menu
        item = buildLineWidthItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot.Linestyle.SOLID with 'S' at index 0 of "Solid".
     */
    private JMenuItem buildLineSolidItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cm != null) {
            item = cm.createMenuItem("Solid");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('S');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'o' underlines index 1 of "Dot".
     */
    private JMenuItem buildLineDotItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cm != null) {
            item = cm.createMenuItem("Dot");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('o');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'a' underlines index 1 of "Dash".
     */
    private JMenuItem buildLineDashItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cm != null) {
            item = cm.createMenuItem("Dash");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('a');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'h' underlines index 3 of "Dash Dot".
     */
    private JMenuItem buildLineDashDotItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cm != null) {
            item = cm.createMenuItem("Dash Dot");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('h');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Linestyle._LONGDASH, with 'L' at index 0 of "Long Dash"; the name has no loadCommands
     * block.
     */
    private JMenuItem buildLineLongDashItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cm != null) {
            item = cm.createMenuItem("Long Dash");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('L');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'c' underlines index 3 of "Space Dash": S0, p1, a2, c3.
     */
    private JMenuItem buildLineSpaceDashItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cm != null) {
            item = cm.createMenuItem("Space Dash");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('c');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 't' appears once in "Space Dot", at index 8.
     */
    private JMenuItem buildLineSpaceDotItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cm != null) {
            item = cm.createMenuItem("Space Dot");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('t');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Linestyle.DEFAULT with 'D' at index 0, matching "~Default" in loadCommands.
     */
    private JMenuItem buildLineDefaultItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cm != null) {
            item = cm.createMenuItem("Default");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('D');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label "Line Width..." belongs to Plot.Linestyle.THICKNESS. 'W' underlines index 5.
     */
    private JMenuItem buildLineWidthItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cm != null) {
            item = cm.createMenuItem("Line Width...");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('W');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Two entries, Rectangular (R) and Triangular (T); 'G' underlines index 0 of "Grid Style".
     */
    private void buildGridStyleMenu(JMenu menu) {
        menu.setText("Grid Style");
        menu.setMnemonic('G');

        JMenuItem item = null;

        // Add the Rectangular item to the menu
        item = buildGridStyleRectangularItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Triangular item to the menu
        item = buildGridStyleTriangularItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot.Gridstyle.RECTANGULAR with 'R' at index 0, matching "~Rectangular".
     */
    private JMenuItem buildGridStyleRectangularItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cm != null) {
            item = cm.createMenuItem("Rectangular");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('R');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Gridstyle.TRIANGULAR with 'T' at index 0.
     */
    private JMenuItem buildGridStyleTriangularItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cm != null) {
            item = cm.createMenuItem("Triangular");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('T');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Seven shading and default entries, a separator, then nine named colours and six Niagara
     * colours, each skipped when its builder returns null. XYZ and the three Z variants set no
     * mnemonic; every other entry uses a letter from its own label.
     */
    private void buildColorMenu(JMenu menu) {
        menu.setText("Color");
        // 'C' underlines index 0 of "Color".
        menu.setMnemonic('C');

        JMenuItem item = null;

        // Add the XY item to the menu
        item = buildColorXYItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the XYZ item to the menu
        item = buildColorXYZItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Z item to the menu
        item = buildColorZItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Z (Hue) item to the menu
        item = buildColorZHueItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Z (Grayscale) item to the menu
        item = buildColorZGrayscaleItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Default Color item to the menu
        item = buildColorDefaultItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the No Color item to the menu
        item = buildColorNoneItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Blue item to the menu
        item = buildColorBlueItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Black item to the menu
        item = buildColorBlackItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Cyan item to the menu
        item = buildColorCyanItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Gold item to the menu
        item = buildColorGoldItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Gray item to the menu
        item = buildColorGrayItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Green item to the menu
        item = buildColorGreenItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Orange item to the menu
        item = buildColorOrangeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Red item to the menu
        item = buildColorRedItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Yellow item to the menu
        item = buildColorYellowItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Niagara Azure item to the menu
        item = buildColorNiagaraAzureItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Niagara BlueGreen item to the menu
        item = buildColorNiagaraBlueGreenItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Niagara Burgundy item to the menu
        item = buildColorNiagaraBurgundyItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Niagara LeafGreen item to the menu
        item = buildColorNiagaraLeafGreenItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Niagara Navy item to the menu
        item = buildColorNiagaraNavyItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Niagara Purple item to the menu
        item = buildColorNiagaraPurpleItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot.Color.XYSHADING, labelled "XY", with 'X' at index 0. No Plot.Color name has a block in
     * loadCommands, so colour labels come only from these calls.
     */
    private JMenuItem buildColorXYItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cm != null) {
            item = cm.createMenuItem("XY");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('X');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Color.XYZSHADING sets no mnemonic; 'X' is already XY's.
     */
    private JMenuItem buildColorXYZItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cm != null) {
            item = cm.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Color.ZSHADING, labelled "Z", with no mnemonic or tooltip.
     */
    private JMenuItem buildColorZItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cm != null) {
            item = cm.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Color.ZHUE, labelled "Z (Hue)", with no mnemonic.
     */
    private JMenuItem buildColorZHueItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cm != null) {
            item = cm.createMenuItem("Z (Hue)");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label says "Grayscale" while the command name is spelled ZGREYSCALE; the lookup uses the
     * name exactly as written.
     */
    private JMenuItem buildColorZGrayscaleItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cm != null) {
            item = cm.createMenuItem("Z (Grayscale)");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Color.DEFAULT shows "Default Color", with 'D' at index 0.
     */
    private JMenuItem buildColorDefaultItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cm != null) {
            item = cm.createMenuItem("Default Color");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('D');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Color.NONE shows "No Color", with 'N' at index 0.
     */
    private JMenuItem buildColorNoneItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cm != null) {
            item = cm.createMenuItem("No Color");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('N');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Blue takes 'B' at index 0, the first of the named colours.
     */
    private JMenuItem buildColorBlueItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cm != null) {
            item = cm.createMenuItem("Blue");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('B');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'l' underlines index 1 of "Black", since 'B' went to Blue.
     */
    private JMenuItem buildColorBlackItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cm != null) {
            item = cm.createMenuItem("Black");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('l');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Cyan takes 'C' at index 0.
     */
    private JMenuItem buildColorCyanItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cm != null) {
            item = cm.createMenuItem("Cyan");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('C');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'd' underlines index 3 of "Gold".
     */
    private JMenuItem buildColorGoldItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cm != null) {
            item = cm.createMenuItem("Gold");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('d');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'a' underlines index 2 of "Gray".
     */
    private JMenuItem buildColorGrayItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cm != null) {
            item = cm.createMenuItem("Gray");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('a');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Green takes 'G' at index 0.
     */
    private JMenuItem buildColorGreenItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cm != null) {
            item = cm.createMenuItem("Green");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('G');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Orange takes 'O' at index 0.
     */
    private JMenuItem buildColorOrangeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cm != null) {
            item = cm.createMenuItem("Orange");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('O');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Red takes 'R' at index 0.
     */
    private JMenuItem buildColorRedItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cm != null) {
            item = cm.createMenuItem("Red");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('R');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Yellow takes 'Y' at index 0.
     */
    private JMenuItem buildColorYellowItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cm != null) {
            item = cm.createMenuItem("Yellow");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('Y');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'z' first appears at index 9 of "Niagara Azure", after the shared "Niagara " prefix of eight
     * characters.
     */
    private JMenuItem buildColorNiagaraAzureItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cm != null) {
            item = cm.createMenuItem("Niagara Azure");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('z');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'e' first appears at index 11 of "Niagara BlueGreen".
     */
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cm != null) {
            item = cm.createMenuItem("Niagara BlueGreen");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('e');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'u' first appears at index 9 of "Niagara Burgundy".
     */
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cm != null) {
            item = cm.createMenuItem("Niagara Burgundy");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('u');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'f' first appears at index 11 of "Niagara LeafGreen".
     */
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cm != null) {
            item = cm.createMenuItem("Niagara LeafGreen");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('f');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'v' first appears at index 10 of "Niagara Navy".
     */
    private JMenuItem buildColorNiagaraNavyItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cm != null) {
            item = cm.createMenuItem("Niagara Navy");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('v');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'P' first appears at index 8 of "Niagara Purple", the first letter after the prefix.
     */
    private JMenuItem buildColorNiagaraPurpleItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cm != null) {
            item = cm.createMenuItem("Niagara Purple");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('P');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Five preset values from 0.0 to 1.0 in steps of 0.25, a separator, then Set... for any other
     * value. 'r' underlines index 1 of "Transparency". No item sets a mnemonic, and each carries a
     * "Set transparency" tooltip.
     */
    private void buildTransparencyMenu(JMenu menu) {
        menu.setText("Transparency");
        menu.setMnemonic('r');

        JMenuItem item = null;

        // Add the 0.0 item to the menu
        item = buildTransparency00Item(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the 0.25 item to the menu
        item = buildTransparency25Item(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the 0.5 item to the menu
        item = buildTransparency50Item(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the 0.75 item to the menu
        item = buildTransparency75Item(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the 1.0 item to the menu
        item = buildTransparency100Item(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Set... item to the menu
        item = buildTransparencySetItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * A name's suffix is the value times 100: TRANSPARENCY00 shows 0.0, and the tooltip repeats
     * the value.
     */
    private JMenuItem buildTransparency00Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cm != null) {
            item = cm.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set transparency=0.0");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * TRANSPARENCY25 shows 0.25, that is 25 divided by 100.
     */
    private JMenuItem buildTransparency25Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cm != null) {
            item = cm.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set transparency=0.25");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * TRANSPARENCY50 shows 0.5.
     */
    private JMenuItem buildTransparency50Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cm != null) {
            item = cm.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set transparency=0.5");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * TRANSPARENCY75 shows 0.75.
     */
    private JMenuItem buildTransparency75Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cm != null) {
            item = cm.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set transparency=0.75");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * TRANSPARENCY100 shows 1.0, the top preset.
     */
    private JMenuItem buildTransparency100Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cm != null) {
            item = cm.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set transparency=1.0");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Set... uses Plot.Transparency.TRANSPARENCY, the same base name without a numeric suffix.
     */
    private JMenuItem buildTransparencySetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cm != null) {
            item = cm.createMenuItem("Set...");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set transparency");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Has the same layout as the Transparency submenu: five presets, a separator and Set.... 'i'
     * underlines index 5 of "Glossiness".
     */
    private void buildGlossinessMenu(JMenu menu) {
        menu.setText("Glossiness");
        menu.setMnemonic('i');

        JMenuItem item = null;

        // Add the 0.0 item to the menu
        item = buildGlossiness00Item(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the 0.25 item to the menu
        item = buildGlossiness25Item(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the 0.5 item to the menu
        item = buildGlossiness50Item(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the 0.75 item to the menu
        item = buildGlossiness75Item(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the 1.0 item to the menu
        item = buildGlossiness100Item(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Set... item to the menu
        item = buildGlossinessSetItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * GLOSSINESS00 shows 0.0, following the same suffix-times-100 rule as the transparency names.
     */
    private JMenuItem buildGlossiness00Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cm != null) {
            item = cm.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set glossiness=0.0");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * GLOSSINESS25 shows 0.25.
     */
    private JMenuItem buildGlossiness25Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (cm != null) {
            item = cm.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set glossiness=0.25");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * GLOSSINESS50 shows 0.5.
     */
    private JMenuItem buildGlossiness50Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (cm != null) {
            item = cm.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set glossiness=0.5");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * GLOSSINESS75 shows 0.75.
     */
    private JMenuItem buildGlossiness75Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (cm != null) {
            item = cm.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set glossiness=0.75");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * GLOSSINESS100 shows 1.0.
     */
    private JMenuItem buildGlossiness100Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (cm != null) {
            item = cm.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set glossiness=1.0");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Set... uses Plot.Glossiness.GLOSSINESS, with no suffix.
     */
    private JMenuItem buildGlossinessSetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (cm != null) {
            item = cm.createMenuItem("Set...");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Set glossiness");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four reset entries, three axis entries, a separator and Projection. No item sets a mnemonic
     * or tooltip, and 'O' underlines index 0 of "Orientation".
     */
    private void buildOrientationMenu(JMenu menu) {
        menu.setText("Orientation");
        menu.setMnemonic('O');

        JMenuItem item = null;

        // Add the Default item to the menu
        item = buildOrientDefaultSettingsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Default rotation item to the menu
        item = buildOrientDefaultRotationItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Default translation item to the menu
        item = buildOrientDefaultTranslationItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Default size item to the menu
        item = buildOrientDefaultScaleItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the X Axis item to the menu
        item = buildOrientXAxisItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Y Axis item to the menu
        item = buildOrientYAxisItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Z Axis item to the menu
        item = buildOrientZAxisItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Projection item to the menu
        item = buildOrientProjectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot.Orient.DEFAULT_SETTINGS with label "Default", matching slot 0 of its loadCommands
     * array.
     */
    private JMenuItem buildOrientDefaultSettingsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (cm != null) {
            item = cm.createMenuItem("Default");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.DEFAULT_ROTATION, labelled "Default rotation".
     */
    private JMenuItem buildOrientDefaultRotationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (cm != null) {
            item = cm.createMenuItem("Default rotation");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.DEFAULT_TRANSLATION, labelled "Default translation".
     */
    private JMenuItem buildOrientDefaultTranslationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (cm != null) {
            item = cm.createMenuItem("Default translation");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.DEFAULT_SCALE appears as "Default size".
     */
    private JMenuItem buildOrientDefaultScaleItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (cm != null) {
            item = cm.createMenuItem("Default size");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.X_AXIS has no loadCommands block; the label "X Axis" comes from here.
     */
    private JMenuItem buildOrientXAxisItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (cm != null) {
            item = cm.createMenuItem("X Axis");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.Y_AXIS, labelled "Y Axis".
     */
    private JMenuItem buildOrientYAxisItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (cm != null) {
            item = cm.createMenuItem("Y Axis");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.Z_AXIS, labelled "Z Axis".
     */
    private JMenuItem buildOrientZAxisItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (cm != null) {
            item = cm.createMenuItem("Z Axis");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.PROJECTION sits alone after the separator.
     */
    private JMenuItem buildOrientProjectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (cm != null) {
            item = cm.createMenuItem("Projection");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'h' underlines index 3 of "Lighting". It holds six entries, None, Light 1 to Light 4 and
     * User, and each of these names has a block in loadCommands.
     */
    private void buildLightingMenu(JMenu menu) {
        menu.setText("Lighting");
        menu.setMnemonic('h');

        JMenuItem item = null;

        // Add the None item to the menu
        item = buildLightNoneItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Light 1 item to the menu
        item = buildLightOneItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Light 2 item to the menu
        item = buildLightTwoItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Light 3 item to the menu
        item = buildLightThreeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Light 4 item to the menu
        item = buildLightFourItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the User item to the menu
        item = buildLightUserItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot.Light.NONE, labelled "None", with no tooltip or mnemonic.
     */
    private JMenuItem buildLightNoneItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (cm != null) {
            item = cm.createMenuItem("None");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Light.LIGHT_1, labelled "Light 1".
     */
    private JMenuItem buildLightOneItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (cm != null) {
            item = cm.createMenuItem("Light 1");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Light.LIGHT_2, labelled "Light 2".
     */
    private JMenuItem buildLightTwoItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (cm != null) {
            item = cm.createMenuItem("Light 2");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Light.LIGHT_3, labelled "Light 3".
     */
    private JMenuItem buildLightThreeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (cm != null) {
            item = cm.createMenuItem("Light 3");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Light.LIGHT_4, labelled "Light 4".
     */
    private JMenuItem buildLightFourItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (cm != null) {
            item = cm.createMenuItem("Light 4");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Light.USER, the command whose loadCommands array has "NONE" in slot 7.
     */
    private JMenuItem buildLightUserItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (cm != null) {
            item = cm.createMenuItem("User");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Groups four axis styles that use the 3D command names, Reset view, Properties..., four
     * second-axis entries, the nested Labels submenu and two gridline entries, separated by five
     * separators. 'A' underlines index 0 of "Axes".
     */
    private void buildAxesMenu(JMenu menu) {
        menu.setText("Axes");
        menu.setMnemonic('A');

        JMenuItem item = null;

        // Add the Normal item to the menu
        item = buildAxesNormal3DItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Boxed item to the menu
        item = buildAxesBox3DItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Framed item to the menu
        item = buildAxesFrame3DItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the None item to the menu
        item = buildAxesNone3DItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Reset view item to the menu
        item = buildAxesResetViewItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Properties... item to the menu
        item = buildAxesPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Create second axis item to the menu
        item = buildAxesCreateSecondAxisItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Remove second axis item to the menu
        item = buildAxesRemoveSecondAxisItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Move to first axis item to the menu
        item = buildAxesMoveToFirstItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Move to second axis item to the menu
        item = buildAxesMoveToSecondItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // The Labels submenu is built and added like the top-level submenus, so it appears even if
        // every label item is skipped.
        JMenu labelsMenu = new JMenu();
        buildLabelsMenu(labelsMenu);
        menu.add(labelsMenu);

        menu.addSeparator();

        // Add the Toggle Gridlines item to the menu
        item = buildAxesToggleGridlinesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Gridlines Properties... item to the menu
        item = buildAxesGridlinesPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Uses Plot.Axes.NORMAL3D, not Plot.Axes.NORMAL, with 'N' at index 0 of "Normal".
     */
    private JMenuItem buildAxesNormal3DItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (cm != null) {
            item = cm.createMenuItem("Normal");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Axis style normal");
                item.setMnemonic('N');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.BOX3D with 'B' at index 0 of "Boxed".
     */
    private JMenuItem buildAxesBox3DItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (cm != null) {
            item = cm.createMenuItem("Boxed");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Axis style box");
                item.setMnemonic('B');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.FRAME3D with 'F' at index 0 of "Framed".
     */
    private JMenuItem buildAxesFrame3DItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (cm != null) {
            item = cm.createMenuItem("Framed");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Axis style framed");
                item.setMnemonic('F');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.NONE3D with 'o' at index 1 of "None", matching "N~one".
     */
    private JMenuItem buildAxesNone3DItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (cm != null) {
            item = cm.createMenuItem("None");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Axis style none");
                item.setMnemonic('o');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.SET_DEFAULT_VIEW, whose loadCommands array supplies the same "Reset view" text.
     */
    private JMenuItem buildAxesResetViewItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (cm != null) {
            item = cm.createMenuItem("Reset view");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Reset view");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.PROPERTIES with 'P' at index 0; this name has no loadCommands block.
     */
    private JMenuItem buildAxesPropertiesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (cm != null) {
            item = cm.createMenuItem("Properties...");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Change axis properties");
                item.setMnemonic('P');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.CREATE_SECOND_AXIS, with label and tooltip both "Create second axis".
     */
    private JMenuItem buildAxesCreateSecondAxisItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (cm != null) {
            item = cm.createMenuItem("Create second axis");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Create second axis");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.REMOVE_SECOND_AXIS, with label and tooltip both "Remove second axis".
     */
    private JMenuItem buildAxesRemoveSecondAxisItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (cm != null) {
            item = cm.createMenuItem("Remove second axis");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Remove second axis");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Move to first axis looks up Plot.Axes.VIEW0.
     */
    private JMenuItem buildAxesMoveToFirstItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (cm != null) {
            item = cm.createMenuItem("Move to first axis");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Move to first axis");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Move to second axis looks up Plot.Axes.VIEW1.
     */
    private JMenuItem buildAxesMoveToSecondItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (cm != null) {
            item = cm.createMenuItem("Move to second axis");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Move to second axis");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four groups of three entries (Add, Edit, Remove) for horizontal, vertical, Z and secondary
     * labels, separated by three separators. The Labels submenu itself gets no mnemonic.
     */
    private void buildLabelsMenu(JMenu menu) {
        menu.setText("Labels");

        JMenuItem item = null;

        // Add the Add horizontal item to the menu
        item = buildLabelAdd0XItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Edit horizontal item to the menu
        item = buildLabelEdit0XItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Remove horizontal item to the menu
        item = buildLabelRemove0XItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Add vertical item to the menu
        item = buildLabelAdd0YItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Edit vertical item to the menu
        item = buildLabelEdit0YItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Remove vertical item to the menu
        item = buildLabelRemove0YItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Add Z item to the menu
        item = buildLabelAddZItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Edit Z item to the menu
        item = buildLabelEditZItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Remove Z item to the menu
        item = buildLabelRemoveZItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Add secondary item to the menu
        item = buildLabelAdd1YItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Edit secondary item to the menu
        item = buildLabelEdit1YItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Remove secondary item to the menu
        item = buildLabelRemove1YItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot.Axes.Labels.ADD0X, whose label and tooltip match slots 0 and 1 of its loadCommands
     * array.
     */
    private JMenuItem buildLabelAdd0XItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (cm != null) {
            item = cm.createMenuItem("Add horizontal");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Add horizontal axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT0X, labelled "Edit horizontal".
     */
    private JMenuItem buildLabelEdit0XItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cm != null) {
            item = cm.createMenuItem("Edit horizontal");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Edit horizontal axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE0X, labelled "Remove horizontal".
     */
    private JMenuItem buildLabelRemove0XItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cm != null) {
            item = cm.createMenuItem("Remove horizontal");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Remove horizontal axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.ADD0Y starts the vertical group.
     */
    private JMenuItem buildLabelAdd0YItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cm != null) {
            item = cm.createMenuItem("Add vertical");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Add vertical axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT0Y, labelled "Edit vertical".
     */
    private JMenuItem buildLabelEdit0YItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cm != null) {
            item = cm.createMenuItem("Edit vertical");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Edit vertical axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE0Y, labelled "Remove vertical".
     */
    private JMenuItem buildLabelRemove0YItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cm != null) {
            item = cm.createMenuItem("Remove vertical");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Remove vertical axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The method is named for Z, but the lookup uses Plot.Axes.Labels.ADD0Z, which has no
     * loadCommands block.
     */
    private JMenuItem buildLabelAddZItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cm != null) {
            item = cm.createMenuItem("Add Z");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Add Z axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT0Z, labelled "Edit Z".
     */
    private JMenuItem buildLabelEditZItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cm != null) {
            item = cm.createMenuItem("Edit Z");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Edit Z axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE0Z, labelled "Remove Z".
     */
    private JMenuItem buildLabelRemoveZItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cm != null) {
            item = cm.createMenuItem("Remove Z");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Remove Z axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.ADD1Y starts the secondary group.
     */
    private JMenuItem buildLabelAdd1YItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cm != null) {
            item = cm.createMenuItem("Add secondary");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Add secondary axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT1Y, labelled "Edit secondary".
     */
    private JMenuItem buildLabelEdit1YItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cm != null) {
            item = cm.createMenuItem("Edit secondary");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Edit secondary axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE1Y, the last label entry.
     */
    private JMenuItem buildLabelRemove1YItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cm != null) {
            item = cm.createMenuItem("Remove secondary");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Remove secondary axis label");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Toggle Gridlines looks up Plot.Axes.DEFAULT_GRIDLINES, with 'G' at index 0 of its label.
     */
    private JMenuItem buildAxesToggleGridlinesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cm != null) {
            item = cm.createMenuItem("Toggle Gridlines");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Toggle gridlines");
                item.setMnemonic('G');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Gridlines Properties... looks up Plot.Axes.GRIDLINE_PROPERTIES.
     */
    private JMenuItem buildAxesGridlinesPropertiesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cm != null) {
            item = cm.createMenuItem("Gridlines Properties...");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Change gridlines properties");
                item.setMnemonic('G');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'd' underlines index 5 of "Legend". There are four items, then the Position submenu with no
     * separator before it.
     */
    private void buildLegendMenu(JMenu menu) {
        menu.setText("Legend");
        menu.setMnemonic('d');

        JMenuItem item = null;

        // Add the Show Legend item to the menu
        item = buildLegendShowItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Edit Legend... item to the menu
        item = buildLegendEditItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Add Legend item to the menu
        item = buildLegendAddItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Remove Legend item to the menu
        item = buildLegendRemoveItem(menu);
        if (item != null) {
            menu.add(item);
        }

        JMenu positionMenu = new JMenu();
        buildPositionMenu(positionMenu);
        menu.add(positionMenu);
    }

    /**
     * Plot.Legend.SHOW with 'S' at index 0 of "Show Legend".
     */
    private JMenuItem buildLegendShowItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cm != null) {
            item = cm.createMenuItem("Show Legend");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('S');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Legend.EDIT with 'E' at index 0 of "Edit Legend...".
     */
    private JMenuItem buildLegendEditItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cm != null) {
            item = cm.createMenuItem("Edit Legend...");
            if (item != null) {
                item.addActionListener(cm);
                item.setMnemonic('E');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Legend.ADD, with no mnemonic or tooltip.
     */
    private JMenuItem buildLegendAddItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cm != null) {
            item = cm.createMenuItem("Add Legend");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Legend.REMOVE, with no mnemonic or tooltip.
     */
    private JMenuItem buildLegendRemoveItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cm != null) {
            item = cm.createMenuItem("Remove Legend");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'P' underlines index 0 of "Position". It holds the four entries Top, Bottom, Left and Right,
     * with mnemonics T, B, f and R.
     */
    private void buildPositionMenu(JMenu menu) {
        menu.setText("Position");
        menu.setMnemonic('P');

        JMenuItem item = null;

        // Add the Top item to the menu
        item = buildLegendPositionTopItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Bottom item to the menu
        item = buildLegendPositionBottomItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Left item to the menu
        item = buildLegendPositionLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Right item to the menu
        item = buildLegendPositionRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Looks up Plot.Legend.LegendPosition._TOP; the tooltip is the label itself.
     */
    private JMenuItem buildLegendPositionTopItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (cm != null) {
            item = cm.createMenuItem("Top");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Top");
                item.setMnemonic('T');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Legend.LegendPosition._BOTTOM with 'B' at index 0.
     */
    private JMenuItem buildLegendPositionBottomItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cm != null) {
            item = cm.createMenuItem("Bottom");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Bottom");
                item.setMnemonic('B');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'f' underlines index 2 of "Left".
     */
    private JMenuItem buildLegendPositionLeftItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cm != null) {
            item = cm.createMenuItem("Left");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Left");
                item.setMnemonic('f');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Legend.LegendPosition._RIGHT with 'R' at index 0.
     */
    private JMenuItem buildLegendPositionRightItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cm != null) {
            item = cm.createMenuItem("Right");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Right");
                item.setMnemonic('R');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'T' underlines index 0 of "Title". It holds three title entries, a separator and three
     * caption entries, none of them with mnemonics.
     */
    private void buildTitleMenu(JMenu menu) {
        menu.setText("Title");
        menu.setMnemonic('T');

        JMenuItem item = null;

        // Add the Add Title item to the menu
        item = buildTitleAddItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Edit Title item to the menu
        item = buildTitleEditItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Remove Title item to the menu
        item = buildTitleRemoveItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Add Caption item to the menu
        item = buildCaptionAddItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Edit Caption item to the menu
        item = buildCaptionEditItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Remove Caption item to the menu
        item = buildCaptionRemoveItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot.Title.ADDTITLE, with tooltip "Add title", matching its loadCommands array.
     */
    private JMenuItem buildTitleAddItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cm != null) {
            item = cm.createMenuItem("Add Title");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Add title");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Title.EDITTITLE, with tooltip "Edit title".
     */
    private JMenuItem buildTitleEditItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cm != null) {
            item = cm.createMenuItem("Edit Title");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Edit title");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Title.REMOVETITLE, with tooltip "Remove title".
     */
    private JMenuItem buildTitleRemoveItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cm != null) {
            item = cm.createMenuItem("Remove Title");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Remove title");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Title.ADDCAPTION starts the caption group.
     */
    private JMenuItem buildCaptionAddItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cm != null) {
            item = cm.createMenuItem("Add Caption");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Add caption");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Title.EDITCAPTION, with tooltip "Edit caption".
     */
    private JMenuItem buildCaptionEditItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cm != null) {
            item = cm.createMenuItem("Edit Caption");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Edit caption");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Title.REMOVECAPTION, the last title entry.
     */
    private JMenuItem buildCaptionRemoveItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cm != null) {
            item = cm.createMenuItem("Remove Caption");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Remove caption");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the lone Scaling Constrained entry that sits directly in the Plot menu. It looks up
     * Plot.SCALING, and its tooltip calls it a toggle. 'n' underlines index 5 of "Scaling
     * Constrained", the first 'n' in the label.
     */
    private JMenuItem buildScalingItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cm != null) {
            item = cm.createMenuItem("Scaling Constrained");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Toggle scaling constrained");
                item.setMnemonic('n');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'M' underlines index 0 of "Manipulator". It holds six mode entries: Point Probe (P), Rotate
     * (R), Pan (a) and Click and Drag (C) have mnemonics, while the two zoom entries have none.
     */
    private void buildManipulatorMenu(JMenu menu) {
        menu.setText("Manipulator");
        menu.setMnemonic('M');

        JMenuItem item = null;

        // Add the Point Probe item to the menu
        item = buildManipulatorPointProbeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Rotate item to the menu
        item = buildManipulatorRotateItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Pan item to the menu
        item = buildManipulatorPanItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Zoom in item to the menu
        item = buildManipulatorZoomInItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Zoom out item to the menu
        item = buildManipulatorZoomOutItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Click and Drag item to the menu
        item = buildManipulatorClickAndDragItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot.Transform.MODE_PPROBE, with 'P' at index 0 of "Point Probe".
     */
    private JMenuItem buildManipulatorPointProbeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cm != null) {
            item = cm.createMenuItem("Point Probe");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Point probe");
                item.setMnemonic('P');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Transform.MODE_ROTATE, with 'R' at index 0 of "Rotate".
     */
    private JMenuItem buildManipulatorRotateItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cm != null) {
            item = cm.createMenuItem("Rotate");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Rotate the plot");
                item.setMnemonic('R');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Pan is the Plot.Transform.MODE_TRANSLATE command; 'a' underlines index 1.
     */
    private JMenuItem buildManipulatorPanItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cm != null) {
            item = cm.createMenuItem("Pan");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Pan");
                item.setMnemonic('a');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Zoom in looks up MODE_SCALE_ZOOM_IN; MODE_SCALE itself gets no entry in this submenu.
     */
    private JMenuItem buildManipulatorZoomInItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cm != null) {
            item = cm.createMenuItem("Zoom in");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Zoom in");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Zoom out looks up MODE_SCALE_ZOOM_OUT, with no mnemonic.
     */
    private JMenuItem buildManipulatorZoomOutItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cm != null) {
            item = cm.createMenuItem("Zoom out");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Zoom out");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Transform.MODE_CLICK_AND_DRAG, with 'C' at index 0.
     */
    private JMenuItem buildManipulatorClickAndDragItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cm != null) {
            item = cm.createMenuItem("Click and Drag");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Execute click and drag code");
                item.setMnemonic('C');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'P' underlines index 0 of "Probe Info". The entries run None, Cursor position, Nearest point
     * on line, Nearest datum.
     */
    private void buildProbeInfoMenu(JMenu menu) {
        menu.setText("Probe Info");
        menu.setMnemonic('P');

        JMenuItem item = null;

        // Add the None item to the menu
        item = buildProbeNoneItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Cursor position item to the menu
        item = buildProbeCursorItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Nearest point on line item to the menu
        item = buildProbeNearLineItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Nearest datum item to the menu
        item = buildProbeNearDatumItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot.Probe.PROBE_NONE, labelled "None", with tooltip "Selection tool".
     */
    private JMenuItem buildProbeNoneItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cm != null) {
            item = cm.createMenuItem("None");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Selection tool");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Probe.PROBE_CURSOR; its tooltip says the position is given in plot coordinates.
     */
    private JMenuItem buildProbeCursorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cm != null) {
            item = cm.createMenuItem("Cursor position");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Position of the cursor in plot coordinates");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Probe.PROBE_NEARLINE, listed here before the datum entry.
     */
    private JMenuItem buildProbeNearLineItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cm != null) {
            item = cm.createMenuItem("Nearest point on line");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("The nearest point on the line");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Probe.PROBE_NEARDATUM, the last probe entry.
     */
    private JMenuItem buildProbeNearDatumItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cm != null) {
            item = cm.createMenuItem("Nearest datum");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("The nearest point defined in the plot structure");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The submenu has no mnemonic. It holds Play and Stop, Next Frame, then direction (Forwards,
     * Backwards, Oscillate), cycle (Single, Continuous) and speed (Increase FPS, Decrease FPS)
     * groups, with four separators between them.
     */
    private void buildAnimationMenu(JMenu menu) {
        menu.setText("Animation");

        JMenuItem item = null;

        // Add the Play item to the menu
        item = buildAnimationPlayItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Stop item to the menu
        item = buildAnimationStopItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Next Frame item to the menu
        item = buildAnimationNextFrameItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Forwards item to the menu
        item = buildAnimationForwardsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Backwards item to the menu
        item = buildAnimationBackwardsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Oscillate item to the menu
        item = buildAnimationOscillateItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Single item to the menu
        item = buildAnimationSingleItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Continuous item to the menu
        item = buildAnimationContinuousItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Add the Increase FPS item to the menu
        item = buildAnimationIncreaseFpsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Decrease FPS item to the menu
        item = buildAnimationDecreaseFpsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot.Animation.PLAY; 'l' underlines index 1 of "Play".
     */
    private JMenuItem buildAnimationPlayItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cm != null) {
            item = cm.createMenuItem("Play");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Start/Resume playing the animation");
                item.setMnemonic('l');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.STOP; 't' underlines index 1 of "Stop".
     */
    private JMenuItem buildAnimationStopItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cm != null) {
            item = cm.createMenuItem("Stop");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Stop/pause the animation");
                item.setMnemonic('t');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.NEXTFRAME; its label and tooltip match its loadCommands array, and it sets no
     * mnemonic.
     */
    private JMenuItem buildAnimationNextFrameItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cm != null) {
            item = cm.createMenuItem("Next Frame");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Next frame");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.FORWARD, labelled "Forwards", with 'F' at index 0.
     */
    private JMenuItem buildAnimationForwardsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cm != null) {
            item = cm.createMenuItem("Forwards");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Play the animation forwards");
                item.setMnemonic('F');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.BACKWARD, labelled "Backwards", with 'B' at index 0.
     */
    private JMenuItem buildAnimationBackwardsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cm != null) {
            item = cm.createMenuItem("Backwards");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Play the animation backwards");
                item.setMnemonic('B');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.OSCILLATE, with 'O' at index 0.
     */
    private JMenuItem buildAnimationOscillateItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cm != null) {
            item = cm.createMenuItem("Oscillate");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Animation plays in both directions");
                item.setMnemonic('O');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.SINGLE, with 'S' at index 0.
     */
    private JMenuItem buildAnimationSingleItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cm != null) {
            item = cm.createMenuItem("Single");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Single cycle");
                item.setMnemonic('S');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.CONTINUOUS, with 'C' at index 0.
     */
    private JMenuItem buildAnimationContinuousItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cm != null) {
            item = cm.createMenuItem("Continuous");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Continuous cycle");
                item.setMnemonic('C');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Increase FPS looks up Plot.Animation.FASTER; 'I' underlines index 0.
     */
    private JMenuItem buildAnimationIncreaseFpsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cm != null) {
            item = cm.createMenuItem("Increase FPS");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Speed up animation");
                item.setMnemonic('I');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Decrease FPS looks up Plot.Animation.SLOWER; 'D' underlines index 0.
     */
    private JMenuItem buildAnimationDecreaseFpsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cm != null) {
            item = cm.createMenuItem("Decrease FPS");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Slow down animation");
                item.setMnemonic('D');
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'E' underlines index 0 of "Export". There are twelve entries: the first seven use
     * Plot2D.Export names and the last five use Plot3D.Export names. None has a mnemonic, and six
     * have a tooltip spelling out the format name.
     */
    private void buildExportMenu(JMenu menu) {
        menu.setText("Export");
        menu.setMnemonic('E');

        JMenuItem item = null;

        // Add the Bitmap item to the menu
        item = buildExportBitmapItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the PNG item to the menu
        item = buildExportPngItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the GIF item to the menu
        item = buildExportGifItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the JPEG item to the menu
        item = buildExportJpegItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Encapsulated Postscript item to the menu
        item = buildExportEpsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the PDF item to the menu
        item = buildExportPdfItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the WMF item to the menu
        item = buildExportWmfItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the X3D item to the menu
        item = buildExportX3dItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the X3D Geometry item to the menu
        item = buildExportX3dGeometryItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the COLLADA item to the menu
        item = buildExportColladaItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the Persistence of Vision item to the menu
        item = buildExportPovItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add the DXF item to the menu
        item = buildExportDxfItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Plot2D.Export.BMP, labelled "Bitmap", with no tooltip.
     */
    private JMenuItem buildExportBitmapItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cm != null) {
            item = cm.createMenuItem("Bitmap");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.PNG, with the tooltip "Portable Network Graphics".
     */
    private JMenuItem buildExportPngItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cm != null) {
            item = cm.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Portable Network Graphics");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.GIF, with the tooltip "Graphics Interchange Format".
     */
    private JMenuItem buildExportGifItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cm != null) {
            item = cm.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Graphics Interchange Format");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.JPEG, with no tooltip.
     */
    private JMenuItem buildExportJpegItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cm != null) {
            item = cm.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.EPS, labelled "Encapsulated Postscript".
     */
    private JMenuItem buildExportEpsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cm != null) {
            item = cm.createMenuItem("Encapsulated Postscript");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.PDF, with the tooltip "Portable Document Format".
     */
    private JMenuItem buildExportPdfItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cm != null) {
            item = cm.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Portable Document Format");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.WMF, the last of the Plot2D names.
     */
    private JMenuItem buildExportWmfItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cm != null) {
            item = cm.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Windows Metafile");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.X3D, the first of the Plot3D names.
     */
    private JMenuItem buildExportX3dItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cm != null) {
            item = cm.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Extensible 3D");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.X3DG, labelled "X3D Geometry".
     */
    private JMenuItem buildExportX3dGeometryItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cm != null) {
            item = cm.createMenuItem("X3D Geometry");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.COLLADA, with no tooltip.
     */
    private JMenuItem buildExportColladaItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cm != null) {
            item = cm.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.POV, labelled "Persistence of Vision".
     */
    private JMenuItem buildExportPovItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cm != null) {
            item = cm.createMenuItem("Persistence of Vision");
            if (item != null) {
                item.addActionListener(cm);
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.DXF, the last entry of the Export submenu.
     */
    private JMenuItem buildExportDxfItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cm != null) {
            item = cm.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(cm);
                item.setToolTipText("Drawing Exchange Format");
                cm.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
