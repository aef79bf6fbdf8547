/*
 * Builds a Japanese-labelled plot menu in two phases. The phases share no state except the static
 * WmiCommand registry. loadCommands turns off auto-registration, registers one proxy built for a
 * plot command class, then gives a run of named command proxies a fixed thirteen-element resource
 * array each, and finally turns auto-registration back on. buildMenu hands the caller's JMenu to
 * buildMenu2142, which fills it with submenus and items. Each item builder fetches a proxy by
 * name, asks it for a JMenuItem, wires the proxy as the item's listener and passes both to
 * addMenuListeners. Any proxy or item that comes back null is left out of the menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Has no fields. Every method works only through its arguments and the static WmiCommand registry,
 * so loadCommands and buildMenu carry nothing between calls on the same instance.
 */
public class PlotMenuMac_ja implements WmiMenuBuilder {
    /**
     * Configures plot command names through one long fixed sequence of near-identical blocks and
     * returns true on every path. Auto-registration is switched off before the first proxy is
     * built and back on only after the last block.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress through the static WmiWorksheet.progress hook, with a message naming
        // this class, before any command work starts.
        WmiWorksheet.progress("loadCommands in PlotMenuMac_ja.java");

        // Raw, untyped map that is created empty and never filled here. Every oldCommands.get in
        // this method therefore returns null, each block sets reg to false, and each block works
        // on the proxy that getCommandProxy returns.
        HashMap oldCommands = new HashMap();
        // Commands are registered explicitly below
        WmiCommand.setAutoRegister(false);

//         Top level Plot menu
//         ------------------------------------------------------------------
        WmiCommand cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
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
        // Sets resources on the proxy just constructed from a class name and a resource path
        // string. Only slot nine of the thirteen is set, to "default". The later blocks that carry
        // no texts (axes mode, legend position, view, zero rotation) use this same shape.
        cmd.setResources(new String [] {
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
        // Unlike every later registerCommand call, this one does not depend on reg. The proxy
        // built above is always registered, even though auto-registration was just turned off.
        WmiCommand.registerCommand(cmd);

        // Plot : Axes : Show Normal
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.NORMAL");
        // reg records whether cmd came from oldCommands. Only such a command is passed back to
        // registerCommand after its resources change. A command fetched by name is only updated in
        // place.
        boolean reg = true;
        // This is the miss case. With the empty map this branch runs in every block of the method.
        if (cmd == null) {
            reg = false;
            // Falls back to the proxy registered under this dotted name, using the one-argument
            // form of getCommandProxy. If this also yields null, the whole block below is skipped
            // and no resources are set for the name.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // Guards both setResources and the re-registration, so a name with no proxy is skipped
        // silently instead of failing on a null cmd.
        if (cmd != null) {
            // Slot layout for this block: slot zero holds the label with its (~N) marker, slots
            // one and five repeat one description, slot two holds a short code string, slot seven
            // WRITE and slot nine default. Slots three, four, six, eight, ten, eleven and twelve
            // stay null. The comma after the last null is legal Java and adds no fourteenth
            // element.
            cmd.setResources(new String[] {
                                 "標準(~N)",
                                 "軸のスタイルを標準に設定",
                                 "p2axnorm",
                                 null,
                                 null,
                                 "軸のスタイルを標準に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            // True only when the command came from oldCommands. A proxy fetched through
            // getCommandProxy is updated in place and not registered again here.
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot : Axes : Show Box
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.BOX");
        // reg is shared by all blocks, so it must be reset to true at the start of each one.
        // Without the reset, a false left by the previous block would carry over into a hit on the
        // map.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (cmd != null) {
            // Same six-slot layout as the normal-axes block, with its own label, a (~B) marker and
            // its own code string. The two description slots again share one text.
            cmd.setResources(new String[] {
                                 "ボックス(~B)",
                                 "軸のスタイルをボックスに設定",
                                 "p2axbox",
                                 null,
                                 null,
                                 "軸のスタイルをボックスに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot : Axes : Show Frame
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.FRAME");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Each lookup name is a string literal. A misspelt name just yields a null proxy, and
            // the block then does nothing, with no error raised.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (cmd != null) {
            // Marker (~F) in slot zero. Slot two holds this style's own code string, while slots
            // one and five share one description.
            cmd.setResources(new String[] {
                                 "フレーム(~F)",
                                 "軸のスタイルをフレームに設定",
                                 "p2axfrme",
                                 null,
                                 null,
                                 "軸のスタイルをフレームに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot : Axes : No Axes
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.NONE");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Last of the four 2D axis styles, fetched by name like the others because the map
            // lookup above missed.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (cmd != null) {
            // The texts equal those of the NONE3D block further down. Slot two is the only
            // resource value that tells the two names apart.
            cmd.setResources(new String[] {
                                 "なし(~O)",
                                 "軸をスタイルなしに設定",
                                 "p2axnone",
                                 null,
                                 null,
                                 "軸をスタイルなしに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            // Like every re-registration in this method, this is skipped when the proxy came from
            // getCommandProxy.
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // 3-D Axes
        // ------------------------------------------------------------------

        // Plot : 3D Axes : Show Box
        // -------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.BOX3D");
        reg = true;
        if (cmd == null) {
            reg = false;
            // The 3D axis names add a 3D suffix to the 2D names. They are separate registry keys,
            // so each needs its own block even when the texts match.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (cmd != null) {
            // Texts match the 2D box block exactly, and only the code string in slot two differs.
            // buildItem15922 later builds the menu item for this name: its label drops the (~B)
            // marker and its tooltip equals slot one.
            cmd.setResources(new String[] {
                                 "ボックス(~B)",
                                 "軸のスタイルをボックスに設定",
                                 "p3axbox",
                                 null,
                                 null,
                                 "軸のスタイルをボックスに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Plot : 3D Axes : Show Frame
        // -------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.FRAME3D");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Fetches the 3D frame proxy, which buildItem15923 looks up again with the
            // two-argument form when the axes submenu is built.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (cmd != null) {
            // buildItem15923 repeats this block's description as its tooltip and the label without
            // the (~F) marker. The literals are separate copies, so a wording change must be made
            // in both places.
            cmd.setResources(new String[] {
                                 "フレーム(~F)",
                                 "軸のスタイルをフレームに設定",
                                 "p3axfrme",
                                 null,
                                 null,
                                 "軸のスタイルをフレームに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Plot : 3D Axes : No Axes
        // -------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.NONE3D");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Same fallback for the 3D no-axes name; a null here also leaves buildItem15924 with
            // nothing to build.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (cmd != null) {
            // buildItem15924 uses the slot one text as its tooltip. Nothing links that literal to
            // this array, so editing one leaves the other unchanged.
            cmd.setResources(new String[] {
                                 "なし(~O)",
                                 "軸をスタイルなしに設定",
                                 "p3axnone",
                                 null,
                                 null,
                                 "軸をスタイルなしに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot : 3D Axes : Show Normal
        // -------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.NORMAL3D");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Configured last among the 3D axis styles, although buildItem15921 puts this style
            // first in the axes submenu. Block order here has no effect on menu order.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (cmd != null) {
            // Label (~N) and description are the same as in the 2D normal block. Slot two is again
            // the only difference.
            cmd.setResources(new String[] {
                                 "標準(~N)",
                                 "軸のスタイルを標準に設定",
                                 "p3axnorm",
                                 null,
                                 null,
                                 "軸のスタイルを標準に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         Axes mode menu (normal/ automatic)
        //         ------------------------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Axes.MODE");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Axes mode proxy fetched by name like the style proxies, though its block sets no
            // label.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if (cmd != null) {
            // Only slot nine is set, as for the top-level proxy, so this block supplies no label,
            // description or code string.
            cmd.setResources(new String[] {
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
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Style Menu
        //         -----------------------------------------------------
        //         *****************************************************

        // Style : Patches command
        // ------------------------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Style.PATCH");
        reg = true;
        if (cmd == null) {
            reg = false;
            // First style block; the fetched proxy is updated in place, as reg ends false.
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (cmd != null) {
            // Slot zero carries no marker for this style. buildItem15840 uses the same bare label,
            // with slot one's text as tooltip.
            cmd.setResources(new String[] {
                                 "パッチ",
                                 "プロットのスタイルをパッチに設定",
                                 "p2patch",
                                 null,
                                 null,
                                 "プロットのスタイルをパッチに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Style : Patches NoGrid command
        // ------------------------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Style.PATCHNOGRID");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Fallback lookup for the no-grid patch style; a null here only skips this block, and
            // the following blocks still run.
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (cmd != null) {
            // The label and description here match buildItem15841's literals character for
            // character. The copies are independent, so an edit must be made in both.
            cmd.setResources(new String[] {
                                 "グリッドなしパッチ",
                                 "プロットのスタイルをグリッドなしのパッチに設定",
                                 "p2ptchng",
                                 null,
                                 null,
                                 "プロットのスタイルをグリッドなしのパッチに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Style : Surface command
        // ------------------------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Style.SURFACE");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Surface style proxy, configured the same way as the two patch styles.
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (cmd != null) {
            // The code string in slot two starts with p3 rather than the p2 of the two patch
            // blocks. The description, shared by slots one and five, reappears as the tooltip in
            // buildItem15845.
            cmd.setResources(new String[] {
                                 "アウトライン付き曲面",
                                 "アウトライン付き曲面のプロットに設定",
                                 "p3patch",
                                 null,
                                 null,
                                 "アウトライン付き曲面のプロットに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Style : Surface NoGrid command
        // ------------------------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Style.SURFACENOGRID");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if (cmd != null) {
            // Slot zero and the description use different wording for this style, and
            // buildItem15846 repeats both as label and tooltip.
            cmd.setResources(new String[] {
                                 "回転面",
                                 "曲面のプロットに設定",
                                 "p3ptchng",
                                 null,
                                 null,
                                 "曲面のプロットに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Style : Surface Contour command
        // ------------------------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Style.SURFACECONTOUR");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if (cmd != null) {
            // Label and description for the contour surface match buildItem15847. The plain
            // contour name used by buildItem15848 has no block of its own here.
            cmd.setResources(new String[] {
                                 "等高線付き曲面",
                                 "等高線付き曲面のプロットに設定",
                                 "p3ptcont",
                                 null,
                                 null,
                                 "等高線付き曲面のプロットに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Style : Line command
        // ------------------------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Style.LINE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if (cmd != null) {
            // Slot zero carries a (~L) marker that buildItem15842 leaves out of its label. Slots
            // one and five share the description that builder sets as tooltip.
            cmd.setResources(new String[] {
                                 "ワイヤーフレーム(~L)",
                                 "プロットのスタイルを線に設定",
                                 "p2line",
                                 null,
                                 null,
                                 "プロットのスタイルを線に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Style : Point command
        // ------------------------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Style.POINT");
        reg = true;
        if (cmd == null) {
            reg = false;
            // The style POINT key is separate from the symbol POINT key configured further down,
            // even though the base label text is the same.
            cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (cmd != null) {
            // Marker (~O) here, while the symbol block for Plot.Symbol.POINT uses (~P). The two
            // commands stay distinct only by their keys.
            cmd.setResources(new String[] {
                                 "点(~O)",
                                 "プロットのスタイルを点に設定",
                                 "p2point",
                                 null,
                                 null,
                                 "プロットのスタイルを点に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Grid Style Submenu
        //         -----------------------------------------------------
        //         *****************************************************

        // GridStyle : Rectangular
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Gridstyle.RECTANGULAR");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Grid style proxy lookup; it begins a group of grid, line-style and symbol blocks
            // that share a reduced layout.
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if (cmd != null) {
            // From here the grid, line-style and symbol blocks leave slots one and two null and
            // put the description only in slot five, next to WRITE in slot seven and default in
            // slot nine.
            cmd.setResources(new String[] {
                                 "長方形(~R)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "グリッドスタイルを長方形に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // GridStyle : Triangular
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Gridstyle.TRIANGULAR");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if (cmd != null) {
            // Same reduced layout for the triangular grid. buildItem15872 later adds the item for
            // this name, with its label written as Unicode escapes.
            cmd.setResources(new String[] {
                                 "三角形(~T)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "グリッドスタイルを三角形に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Line Style Submenu
        //         -----------------------------------------------------
        //         *****************************************************

        // LineStyle : Solid
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Linestyle.SOLID");
        reg = true;
        if (cmd == null) {
            reg = false;
            // First line-style proxy; the line-style blocks run in a different order from the
            // items in buildMenu2145.
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (cmd != null) {
            // Line-style blocks use the reduced layout. buildMenu2145 lists these names in its own
            // order (solid, dot, dash, dash-dot and more), not in the order of these blocks.
            cmd.setResources(new String[] {
                                 "実線(~S)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "線のスタイルを実線に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // LineStyle : Dash
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Linestyle.DASH");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if (cmd != null) {
            // Dash style with marker (~A). Its menu item comes from buildItem15864, which sets no
            // tooltip, so slot five is the only place this description appears in this class.
            cmd.setResources(new String[] {
                                 "破線(~A)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "線のスタイルを破線に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // LineStyle : Dot
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Linestyle.DOT");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (cmd != null) {
            // Dot style with marker (~O). The same base label and marker appear again in the style
            // POINT block, under a different key.
            cmd.setResources(new String[] {
                                 "点線(~O)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "線のスタイルを点線に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // LineStyle : DashDot
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Linestyle.DASHDOT");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if (cmd != null) {
            // Dash-dot style with marker (~H). buildItem15865 shows the label without the marker.
            cmd.setResources(new String[] {
                                 "鎖線(~H)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "線のスタイルを鎖線に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // LineStyle : Default
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Linestyle.DEFAULT");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if (cmd != null) {
            // The default line style is configured here, but its item in buildMenu2145 sits alone
            // between two separators, apart from the concrete styles.
            cmd.setResources(new String[] {
                                 "デフォルト(~D)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "線のスタイルをデフォルトに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Symbol Style Submenu
        //         -----------------------------------------------------
        //         *****************************************************

        // SYMBOL : BOX
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Symbol.BOX");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Symbol box proxy; the blank line that follows inside this branch has no effect.
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");

        }
        if (cmd != null) {
            // Symbol blocks use the reduced layout. Their menu items in buildMenu2144 set no
            // tooltip, so slot five is the only description these commands receive in this class.
            cmd.setResources(new String[] {
                                 "ボックス(~B)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "シンボルをボックスに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // SYMBOL : CIRCLE
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Symbol.CIRCLE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if (cmd != null) {
            // Circle symbol with marker (~C). The filled variant that buildItem15855 adds has no
            // block here.
            cmd.setResources(new String[] {
                                 "丸(~C)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "シンボルを丸に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // SYMBOL : CROSS
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Symbol.CROSS");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if (cmd != null) {
            // Cross symbol with marker (~R). This differs from the mnemonic pattern of the
            // neighbouring blocks, where the marker letter follows the English key name.
            cmd.setResources(new String[] {
                                 "クロス(~R)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "シンボルをクロスに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // SYMBOL : DIAMOND
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Symbol.DIAMOND");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if (cmd != null) {
            // Diamond symbol with marker (~M). Its filled variant, used by buildItem15858, has no
            // block here.
            cmd.setResources(new String[] {
                                 "ダイアモンド(~M)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "シンボルをダイアモンドに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // SYMBOL : POINT
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Symbol.POINT");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if (cmd != null) {
            // Symbol point, marker (~P). buildItem15859 creates the item with the bare label.
            cmd.setResources(new String[] {
                                 "点(~P)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "シンボルを点に設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // SYMBOL : DEFAULT
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Symbol.DEFAULT");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if (cmd != null) {
            // Default symbol with marker (~F). buildMenu2144 sets this item off with a separator
            // on each side.
            cmd.setResources(new String[] {
                                 "デフォルト(~F)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "シンボルをデフォルトに設定",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Scaling Submenu
        //         -----------------------------------------------------
        //         *****************************************************

        // CONSTRAINED
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Scaling.CONSTRAINED");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if (cmd != null) {
            // Unlike the style blocks, slot seven is null for both scaling names, not WRITE.
            cmd.setResources(new String[] {
                                 "絶対軸(~C)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "絶対軸に設定",
                                 null,
                                 null,
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // UNCONSTRAINED
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Scaling.UNCONSTRAINED");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if (cmd != null) {
            // Same layout as the constrained block, with its own label, marker and slot-five text.
            cmd.setResources(new String[] {
                                 "相対軸(~U)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "相対軸に設定",
                                 null,
                                 null,
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // *****************************************************
        // Animation Navigation (Forward, Backward, Next, Prev, Rate)
        // -----------------------------------------------------
        // *****************************************************
        // First Frame
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Animation.FIRSTFRAME");
        reg = true;
        if (cmd == null) {
            reg = false;
            // First animation navigation proxy, fetched by name like the rest.
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (cmd != null) {
            // Animation navigation blocks put one text in both slot zero and slot one, leave slot
            // five null, and use READ rather than WRITE in slot seven.
            cmd.setResources(new String[] {
                                 "最初のフレーム",
                                 "最初のフレーム",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Last Frame
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Animation.LASTFRAME");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if (cmd != null) {
            // Last-frame navigation with the same layout. Slot two holds its own code string.
            cmd.setResources(new String[] {
                                 "最後のフレーム",
                                 "最後のフレーム",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Next Frame
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Animation.NEXTFRAME");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if (cmd != null) {
            // buildItem15972 later builds the item for this name, using this text as both label
            // and tooltip.
            cmd.setResources(new String[] {
                                 "次のフレーム",
                                 "次のフレーム",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Previous Frame
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Animation.PREVFRAME");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if (cmd != null) {
            // Previous-frame block, same READ layout as the three navigation blocks above.
            cmd.setResources(new String[] {
                                 "前のフレーム",
                                 "前のフレーム",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // FPS Rate
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Animation.FRAMERATE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (cmd != null) {
            // Unlike the four frame-navigation blocks above, this one carries WRITE in slot seven
            // and a separate description in slot one. The label keeps the FPS abbreviation.
            cmd.setResources(new String[] {
                                 "FPS の変更(~F)",
                                 "アニメーションの速度の指定",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Title Submenu
        //         -----------------------------------------------------
        //         *****************************************************

        // Title : Add Title
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Title.ADDTITLE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if (cmd != null) {
            // Title and caption blocks repeat one text in slots zero, one and five, leave slot two
            // null and use WRITE.
            cmd.setResources(new String[] {
                                 "タイトルの追加",
                                 "タイトルの追加",
                                 null,
                                 null,
                                 null,
                                 "タイトルの追加",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Title : Edit Title
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Title.EDITTITLE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if (cmd != null) {
            // buildItem15954 uses this same text as its label and tooltip.
            cmd.setResources(new String[] {
                                 "タイトルの編集",
                                 "タイトルの編集",
                                 null,
                                 null,
                                 null,
                                 "タイトルの編集",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Title : Remove Title
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Title.REMOVETITLE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if (cmd != null) {
            // Remove-title block; buildMenu2156 places its item last before the separator.
            cmd.setResources(new String[] {
                                 "タイトルの削除",
                                 "タイトルの削除",
                                 null,
                                 null,
                                 null,
                                 "タイトルの削除",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // *****************************************************
        // Caption Submenu.
        // -----------------------------------------------------
        // *****************************************************

        // Caption : Add Caption
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Title.ADDCAPTION");
        reg = true;
        if (cmd == null) {
            reg = false;
            // Caption names use the Plot.Title prefix as well, so buildMenu2156 reaches all six
            // through Plot.Title keys.
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (cmd != null) {
            // Caption blocks follow the title layout exactly; only the texts differ.
            cmd.setResources(new String[] {
                                 "キャプションの追加",
                                 "キャプションの追加",
                                 null,
                                 null,
                                 null,
                                 "キャプションの追加",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Caption : Edit Caption
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Title.EDITCAPTION");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if (cmd != null) {
            // Edit-caption block, matching buildItem15957's label and tooltip.
            cmd.setResources(new String[] {
                                 "キャプションの編集",
                                 "キャプションの編集",
                                 null,
                                 null,
                                 null,
                                 "キャプションの編集",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Caption : Remove Caption
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Title.REMOVECAPTION");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if (cmd != null) {
            // Remove-caption block, matching buildItem15958.
            cmd.setResources(new String[] {
                                 "キャプションの削除",
                                 "キャプションの削除",
                                 null,
                                 null,
                                 null,
                                 "キャプションの削除",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Legend Position Submenu
        // -------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.LegendPosition._TOP");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (cmd != null) {
            // The four legend position blocks set only slot nine, like the axes mode block, so no
            // texts come from here.
            cmd.setResources(new String[] {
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
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Legend Position Submenu
        // -------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.LegendPosition._BOTTOM");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if (cmd != null) {
            // Bottom position, same slot-nine-only array.
            cmd.setResources(new String[] {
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
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Legend Position Submenu
        // -------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.LegendPosition._LEFT");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if (cmd != null) {
            // Left position, same slot-nine-only array.
            cmd.setResources(new String[] {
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
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Legend Position Submenu
        // -------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.LegendPosition._RIGHT");
        reg = true;
        if (cmd == null) {
            reg = false;
            // The blank line inside this branch has no effect.
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");

        }
        if (cmd != null) {
            // Right position, last of the four.
            cmd.setResources(new String[] {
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
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         View Submenu
        //         -----------------------------------------------------
        //         *****************************************************

        // View : 0
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.View.VIEW0");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (cmd != null) {
            // View blocks, including the two second-axis names, also set only slot nine.
            cmd.setResources(new String[] {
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
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // View : 1
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.View.VIEW1");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if (cmd != null) {
            // View 1 block, same shape as view 0.
            cmd.setResources(new String[] {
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
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // View : Remove Second Axis
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.View.REMOVE_SECOND_AXIS");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if (cmd != null) {
            // Remove-second-axis block, configured with the slot-nine-only array.
            cmd.setResources(new String[] {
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
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // View : Create Second Axis
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.View.CREATE_SECOND_AXIS");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if (cmd != null) {
            // Create-second-axis block, last of the view group.
            cmd.setResources(new String[] {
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
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Light Submenu
        //         -----------------------------------------------------
        //         *****************************************************

        // Light : None
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Light.NONE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (cmd != null) {
            // Light blocks put the label in slot zero and a description in slot five. For the
            // no-light block the description differs from the label.
            cmd.setResources(new String[] {
                                 "なし",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "照明 オフ",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Light : light 1
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Light.LIGHT_1");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if (cmd != null) {
            // For the numbered lights, slots zero and five hold the same text, and buildItem15916
            // uses that text as its label.
            cmd.setResources(new String[] {
                                 "照明 1",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "照明 1",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Light : light 2
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Light.LIGHT_2");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if (cmd != null) {
            // Light 2, same pattern as light 1.
            cmd.setResources(new String[] {
                                 "照明 2",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "照明 2",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Light : light 3
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Light.LIGHT_3");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if (cmd != null) {
            // Light 3, same pattern.
            cmd.setResources(new String[] {
                                 "照明 3",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "照明 3",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Light : light 4
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Light.LIGHT_4");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if (cmd != null) {
            // Light 4, same pattern.
            cmd.setResources(new String[] {
                                 "照明 4",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "照明 4",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Light : user defined
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Light.USER");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (cmd != null) {
            // The user-defined light differs from the other five: slot five is null, and slot
            // seven holds NONE instead of WRITE.
            cmd.setResources(new String[] {
                                 "ユーザ定義",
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
                                 null,
                             });

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Orientation Submenu
        //         -----------------------------------------------------
        //         *****************************************************

        // ORIENT : Default
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Orient.DEFAULT_SETTINGS");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (cmd != null) {
            // Orientation reset blocks use the light layout. Here the label and the slot-five
            // description differ, while the three blocks after this one repeat one text.
            cmd.setResources(new String[] {
                                 "デフォルト",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "デフォルトの状態に戻す",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // DEFAULT ROTATION
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Orient.DEFAULT_ROTATION");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if (cmd != null) {
            // Label and slot five are identical. buildItem15908 shows the label and sets no
            // tooltip.
            cmd.setResources(new String[] {
                                 "デフォルトの回転状態へ戻す",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "デフォルトの回転状態へ戻す",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // DEFAULT TRANSLATION
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Orient.DEFAULT_TRANSLATION");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if (cmd != null) {
            // Translation reset, same repeated-text layout, matching buildItem15909's label.
            cmd.setResources(new String[] {
                                 "デフォルトの移動位置に戻す",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "デフォルトの移動位置に戻す",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // DEFAULT SCALE
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Orient.DEFAULT_SCALE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if (cmd != null) {
            // Scale reset, matching buildItem15910's label.
            cmd.setResources(new String[] {
                                 "デフォルトのサイズに戻す",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "デフォルトのサイズに戻す",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // ZERO ROTATION
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Orient.ZERO_ROTATION");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (cmd != null) {
            // Zero rotation sets only slot nine, like the view and legend position blocks.
            cmd.setResources(new String[] {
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
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Axes Label Submenu
        //         -----------------------------------------------------
        //         *****************************************************

        //         Axes label : add 0x
        //         -----------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Axes.Labels.ADD0X");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (cmd != null) {
            // Axis-label blocks put a specific description in slot one and a shorter shared text
            // in slot five. ADD0X, ADD0Y and ADD1Y all use the same slot-five text, as do the
            // three edit blocks and the three remove blocks.
            cmd.setResources(new String[] {
                                 "水平方向へ追加",
                                 "水平方向へ軸のラベルを追加",
                                 null,
                                 null,
                                 null,
                                 "軸ラベルを追加",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         Axes label : edit 0x
        //         -----------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Axes.Labels.EDIT0X");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if (cmd != null) {
            // Edit-horizontal-label block; slot one matches the tooltip literal in buildItem15932.
            cmd.setResources(new String[] {
                                 "水平方向を編集",
                                 "水平方向の軸のラベルを編集",
                                 null,
                                 null,
                                 null,
                                 "軸ラベルを編集",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         Axes label : remove 0x
        //         -----------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Axes.Labels.REMOVE0X");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if (cmd != null) {
            // Remove-horizontal-label block; slot one matches buildItem15933's tooltip.
            cmd.setResources(new String[] {
                                 "水平方向を削除",
                                 "水平方向の軸のラベルを削除",
                                 null,
                                 null,
                                 null,
                                 "軸ラベルを削除",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         Axes label : add 0y
        //         -----------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Axes.Labels.ADD0Y");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if (cmd != null) {
            // Add-vertical-label block, with the shared add text in slot five.
            cmd.setResources(new String[] {
                                 "垂直方向へ追加",
                                 "垂直方向へ軸のラベルを追加",
                                 null,
                                 null,
                                 null,
                                 "軸ラベルを追加",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         Axes label : edit 0y
        //         -----------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Axes.Labels.EDIT0Y");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if (cmd != null) {
            // Edit-vertical-label block.
            cmd.setResources(new String[] {
                                 "垂直方向を編集",
                                 "垂直方向の軸のラベルを編集",
                                 null,
                                 null,
                                 null,
                                 "軸ラベルを編集",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         Axes label : remove 0y
        //         -----------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Axes.Labels.REMOVE0Y");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if (cmd != null) {
            // Remove-vertical-label block.
            cmd.setResources(new String[] {
                                 "垂直方向を削除",
                                 "垂直方向の軸のラベルを削除",
                                 null,
                                 null,
                                 null,
                                 "軸ラベルを削除",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         Axes label : add 1y
        //         -----------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Axes.Labels.ADD1Y");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if (cmd != null) {
            // Second-axis label blocks use the same layout. The Z-axis label names that
            // buildMenu2153 also lists have no blocks here.
            cmd.setResources(new String[] {
                                 "第 2 軸を追加",
                                 "第 2 軸のラベルを追加",
                                 null,
                                 null,
                                 null,
                                 "軸ラベルを追加",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         Axes label : edit 1y
        //         -----------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Axes.Labels.EDIT1Y");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if (cmd != null) {
            // Edit-second-axis-label block.
            cmd.setResources(new String[] {
                                 "第 2 軸を編集",
                                 "第 2 軸のラベルを編集",
                                 null,
                                 null,
                                 null,
                                 "軸ラベルを編集",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         Axes label : remove 1y
        //         -----------------------------------------------------
        cmd = (WmiCommand) oldCommands.get("Plot.Axes.Labels.REMOVE1Y");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if (cmd != null) {
            // Remove-second-axis-label block, the last of the nine label blocks.
            cmd.setResources(new String[] {
                                 "第 2 軸を削除",
                                 "第 2 軸のラベルを削除",
                                 null,
                                 null,
                                 null,
                                 "軸ラベルを削除",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Transform Menu
        //         -----------------------------------------------------
        //         *****************************************************

        // Transform : Probe
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Transform.MODE_PPROBE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if (cmd != null) {
            // Transform blocks set label, description and code string in slots zero to two, leave
            // slot five null and use WRITE.
            cmd.setResources(new String[] {
                                 "座標のプローブ(~P)",
                                 "座標のプローブ",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Transform : Rotate
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Transform.MODE_ROTATE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if (cmd != null) {
            // Rotate mode with marker (~R). buildItem15961 repeats slot one as its tooltip.
            cmd.setResources(new String[] {
                                 "回転(~R)",
                                 "プロットの回転",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Transform : Translate
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Transform.MODE_TRANSLATE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if (cmd != null) {
            // Translate mode with marker (~A) and a one-word description.
            cmd.setResources(new String[] {
                                 "移動(~A)",
                                 "移動",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Transform : Scale
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Transform.MODE_SCALE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (cmd != null) {
            // Shares the slot-two value scale_plus with the zoom-in block below, so that value
            // alone does not identify the command.
            cmd.setResources(new String[] {
                                 "スケール(~S)",
                                 "プロット軸のスケール",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Transform : Zoom.plus
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if (cmd != null) {
            // Zoom in: label and description are the same text, and slot two repeats scale_plus.
            cmd.setResources(new String[] {
                                 "拡大",
                                 "拡大",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Transform : Zoom.minus
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if (cmd != null) {
            // Zoom out uses scale_minus in slot two, the counterpart of the zoom-in value.
            cmd.setResources(new String[] {
                                 "縮小",
                                 "縮小",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Transform : ClickOnPlot
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (cmd != null) {
            // Click-and-drag mode. Its slot-two code string is the only one in this method with a
            // _mac suffix.
            cmd.setResources(new String[] {
                                 "クリック・ドラッグ(~C)",
                                 "クリック・ドラッグ用コードの実行",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        //         *****************************************************
        //         Probe Menu
        //         -----------------------------------------------------
        //         *****************************************************

        // Probe : Probe None
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Probe.PROBE_NONE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if (cmd != null) {
            // Probe blocks follow the transform layout, with a slot-two name ending in Cursor for
            // each probe.
            cmd.setResources(new String[] {
                                 "なし",
                                 "選択ツール",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Probe : Probe Cursor
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Probe.PROBE_CURSOR");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if (cmd != null) {
            // Cursor-position probe.
            cmd.setResources(new String[] {
                                 "カーソル位置",
                                 "プロット座標のカーソル位置",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Probe : Probe Near Datum
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Probe.PROBE_NEARDATUM");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if (cmd != null) {
            // Nearest-datum probe. buildMenu2158 lists it after the near-line probe, the reverse
            // of the order here.
            cmd.setResources(new String[] {
                                 "最も近いデータ",
                                 "プロット構造内で定義された最近点",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Probe : Probe Near Line
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Probe.PROBE_NEARLINE");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if (cmd != null) {
            // Near-line probe, configured after the nearest-datum one.
            cmd.setResources(new String[] {
                                 "線上の最近点",
                                 "線上の最近点",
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
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // ------------------------------------------------------------------

        // Axes : Scale to Default View
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.SET_DEFAULT_VIEW");
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if (cmd != null) {
            // Last block. Unlike the transform blocks it also fills slot five, so slots zero, one
            // and five hold one text, and buildItem15925 repeats it as label and tooltip.
            cmd.setResources(new String[] {
                                 "表示のリセット",
                                 "表示のリセット",
                                 "defaxes",
                                 null,
                                 null,
                                 "表示のリセット",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null,
                             });
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Turns automatic registration back on once all blocks have run. The call has no finally
        // around it, so it runs only when every block above completes without throwing.
        WmiCommand.setAutoRegister(true);
        // Returns true whatever the lookups found, even if every getCommandProxy call came back
        // null.
        return true;
    }


    /**
     * Entry point required by WmiMenuBuilder. It forwards the caller's menu to buildMenu2142,
     * which sets the menu's text and fills it in place; nothing is returned.
     */
    public void buildMenu(JMenu menu) {
    
		this.buildMenu2142(menu);
    }

    /**
     * Fills the top-level menu in a fixed order: nine submenus, a separator, three submenus plus
     * the scaling item, a separator, two submenus, a separator, and two final submenus. Each
     * submenu is added even if its builder added no items, while the one plain item is added only
     * when non-null.
     */
    private void buildMenu2142(JMenu menu)
        {
        // Overwrites any text the caller already set on the menu.
        menu.setText("プロット");
        // Holds the single plain item built at this level; it stays null until the scaling builder
        // runs.
        JMenuItem item = null;

        JMenu subMenu;
        // A fresh JMenu is created before each builder call. A Swing component has one parent, so
        // adding a single reused instance again would move it instead of adding a second submenu.
        subMenu = new JMenu();
        // buildMenu2143 sets this submenu's text and fills it with the Plot.Style items.
        this.buildMenu2143(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Symbol submenu with the Plot.Symbol items and the symbol size entry.
        this.buildMenu2144(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Line-style submenu with the Plot.Linestyle items and the thickness entry.
        this.buildMenu2145(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Grid style submenu with its two Plot.Gridstyle items.
        this.buildMenu2146(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Colour submenu: shading modes first, then the named colours.
        this.buildMenu2147(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Transparency submenu: five presets and a settings entry.
        this.buildMenu2148(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Glossiness submenu, built like the transparency one.
        this.buildMenu2149(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Orientation submenu with the reset, axis view and projection items.
        this.buildMenu2150(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Light submenu with six entries and no separators.
        this.buildMenu2151(subMenu);
        menu.add(subMenu);

        // Separators are added without checks, so one still appears if the submenus on either side
        // come out empty.
        menu.addSeparator();

        subMenu = new JMenu();
        // Axes submenu; buildMenu2152 also nests the axis label submenu inside it.
        this.buildMenu2152(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Legend submenu; buildMenu2154 nests the position submenu inside it.
        this.buildMenu2154(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Title submenu, holding the title and caption items.
        this.buildMenu2156(subMenu);
        menu.add(subMenu);

        // The only plain item at this level. buildItem15959 builds the Plot.SCALING toggle with
        // the top-level menu as its parent, and it is added only when non-null.
        item = this.buildItem15959(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the title group from the operations and probe submenus.
        menu.addSeparator();

        subMenu = new JMenu();
        // Operations submenu with the Plot.Transform mode items.
        this.buildMenu2157(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Probe submenu with the four Plot.Probe items.
        this.buildMenu2158(subMenu);
        menu.add(subMenu);

        // Separates the probe submenu from the animation and export submenus.
        menu.addSeparator();

        subMenu = new JMenu();
        // Animation submenu with playback, direction, repeat and speed items.
        this.buildMenu2159(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        // Export submenu listing the Plot2D and Plot3D export names.
        this.buildMenu2160(subMenu);
        menu.add(subMenu);

        }

    /**
     * Style submenu: ten item builders, each for one Plot.Style name, appended in call order with
     * no separators. A builder that returns null drops just its own entry, and the rest keep their
     * order.
     */
    private void buildMenu2143(JMenu menu)
        {
        menu.setText("スタイル");
        JMenuItem item = null;
        // item is reused for every builder result; each null check below looks only at the latest
        // result.
        item = this.buildItem15840(menu);
        // This check is what lets a name with no proxy or no item vanish from the menu instead of
        // passing null to add.
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15841(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15842(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15843(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15844(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15845(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15846(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15847(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15848(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15849(menu);
        if (item != null) {
            menu.add(item);
        }

        }

    /**
     * Builds the patch-style item. It returns null if the proxy lookup or createMenuItem yields
     * null; otherwise it returns an item wired to the proxy, with a tooltip equal to slot one of
     * the resource block.
     */
    private JMenuItem buildItem15840(JMenu menu)
        {
        JMenuItem item = null;
        // Every item builder uses this two-argument form of getCommandProxy, while loadCommands
        // uses the one-argument form.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            // The label passed here is the same bare text slot zero holds for this name.
            item = command.createMenuItem("パッチ");
            // A null item leaves item null, so this method returns null and buildMenu2143 skips
            // the entry.
            if (item != null) {
                // WmiCommand serves as an ActionListener here, so choosing the item invokes the
                // proxy found by name.
                item.addActionListener(command);
                item.setToolTipText("プロットのスタイルをパッチに設定");
                // Called last, after the listener and tooltip are in place, with both the parent
                // menu and the new item.
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the no-grid patch item with the same steps. Its label and tooltip repeat the texts of
     * the matching resource block.
     */
    private JMenuItem buildItem15841(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            item = command.createMenuItem("グリッドなしパッチ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("プロットのスタイルをグリッドなしのパッチに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the line-style item. Its label leaves out the (~L) marker that slot zero carries, and
     * its tooltip equals slot one.
     */
    private JMenuItem buildItem15842(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            item = command.createMenuItem("ワイヤーフレーム");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("プロットのスタイルを線に設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the point-style item from the bare label; the resource block's slot zero adds a (~O)
     * marker.
     */
    private JMenuItem buildItem15843(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            item = command.createMenuItem("点");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("プロットのスタイルを点に設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds an item for a point-and-line style name that loadCommands sets no resources for, so
     * this item relies only on what getCommandProxy returns for that key.
     */
    private JMenuItem buildItem15844(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            item = command.createMenuItem("点と線");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("プロットのスタイルを点線に設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the outlined-surface item. Label and tooltip match that resource block's slots zero
     * and one.
     */
    private JMenuItem buildItem15845(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            item = command.createMenuItem("アウトライン付き曲面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("アウトライン付き曲面のプロットに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the no-grid surface item, whose label and tooltip use different wording, as in its
     * resource block.
     */
    private JMenuItem buildItem15846(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            item = command.createMenuItem("回転面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("曲面のプロットに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the contour-surface item with label and tooltip copied from its resource block.
     */
    private JMenuItem buildItem15847(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("等高線付き曲面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("等高線付き曲面のプロットに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds a plain contour item for a name with no resource block in loadCommands. The label and
     * tooltip are given only here.
     */
    private JMenuItem buildItem15848(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("等高線");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("等高線のプロットに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the hidden-line style item, last in the style submenu. Its name also has no resource
     * block.
     */
    private JMenuItem buildItem15849(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            item = command.createMenuItem("ワイヤーフレーム (隠線なし)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("ワイヤーフレーム (隠線なし) のプロットに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Symbol submenu: ten symbol items, a separator, the default item, another separator and the
     * size item. Separators are added without checks, so a null item between them leaves two
     * separators side by side.
     */
    private void buildMenu2144(JMenu menu)
        {
        menu.setText("シンボル");
        JMenuItem item = null;
        item = this.buildItem15850(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15851(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15852(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15853(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15854(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15855(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15856(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15857(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15858(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15859(menu);
        if (item != null) {
            menu.add(item);
        }

        // Sets the default symbol apart from the ten concrete symbols above it.
        menu.addSeparator();

        item = this.buildItem15860(menu);
        if (item != null) {
            menu.add(item);
        }

        // Sets the size entry apart from the default entry.
        menu.addSeparator();

        item = this.buildItem15861(menu);
        if (item != null) {
            menu.add(item);
        }

        }

    /**
     * Builds the asterisk symbol item. Unlike the style items, symbol items set no tooltip, and
     * this name has no resource block in loadCommands.
     */
    private JMenuItem buildItem15850(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            item = command.createMenuItem("アスタリスク");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the diagonal-cross symbol item, another name with no resource block.
     */
    private JMenuItem buildItem15851(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            item = command.createMenuItem("対角クロス");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the box symbol item with the bare label. The (~B) form and the slot-five description
     * from loadCommands are not used here.
     */
    private JMenuItem buildItem15852(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            item = command.createMenuItem("ボックス");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the filled-box symbol item. Its name begins with an underscore, like other names that
     * have no resource block.
     */
    private JMenuItem buildItem15853(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            item = command.createMenuItem("ボックス (塗りつぶし)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the circle symbol item from the bare label; slot zero adds (~C).
     */
    private JMenuItem buildItem15854(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("丸");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the filled-circle symbol item.
     */
    private JMenuItem buildItem15855(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("丸 (塗りつぶし)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the cross symbol item; its resource label carries (~R).
     */
    private JMenuItem buildItem15856(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            item = command.createMenuItem("クロス");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the diamond symbol item; its resource label carries (~M).
     */
    private JMenuItem buildItem15857(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("ダイアモンド");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the filled-diamond symbol item.
     */
    private JMenuItem buildItem15858(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("ダイアモンド (塗りつぶし)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the symbol point item. The same base label is used by the style point item, under a
     * different key.
     */
    private JMenuItem buildItem15859(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            item = command.createMenuItem("点");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the default symbol item, which buildMenu2144 places between two separators.
     */
    private JMenuItem buildItem15860(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("デフォルト");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the symbol size item. The trailing ellipsis in its label marks it apart from the
     * one-click symbol choices.
     */
    private JMenuItem buildItem15861(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            item = command.createMenuItem("シンボルサイズ...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Line-style submenu: seven concrete styles, a separator, the default style, a separator and
     * the thickness entry. The order is solid, dot, dash, dash-dot, then three extra styles, which
     * differs from the order in loadCommands.
     */
    private void buildMenu2145(JMenu menu)
        {
        menu.setText("ワイヤーフレーム");
        JMenuItem item = null;
        item = this.buildItem15862(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15863(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15864(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15865(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15866(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15867(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15868(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the default style from the seven concrete ones.
        menu.addSeparator();

        item = this.buildItem15869(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the thickness entry from the default style.
        menu.addSeparator();

        item = this.buildItem15870(menu);
        if (item != null) {
            menu.add(item);
        }

        }

    /**
     * Builds the solid-line item with the bare label and no tooltip.
     */
    private JMenuItem buildItem15862(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            item = command.createMenuItem("実線");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the dotted-line item; it comes second here though it is configured third.
     */
    private JMenuItem buildItem15863(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            item = command.createMenuItem("点線");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the dashed-line item; it comes third here though it is configured second.
     */
    private JMenuItem buildItem15864(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            item = command.createMenuItem("破線");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the dash-dot item, the last of the four styles that have resource blocks.
     */
    private JMenuItem buildItem15865(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            item = command.createMenuItem("鎖線");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Builds the long-dash item for a name with no resource block.
     */
    private JMenuItem buildItem15866(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            item = command.createMenuItem("長破線");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }


    /**
     * Builds the spaced-dash item. From here on the builders name their arguments parent and proxy
     * and give labels as Unicode escapes, but the steps are the same.
     */
    private JMenuItem buildItem15867(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (proxy != null) {
            // The escaped label is the only text this item receives, as no tooltip is set.
            item = proxy.createMenuItem("\u758e\u7834\u7dda");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the spaced-dot item with an escaped label and no tooltip.
     */
    private JMenuItem buildItem15868(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u758e\u70b9\u7dda");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the default line-style item; its escaped label stands in for the (~D) label of the
     * resource block.
     */
    private JMenuItem buildItem15869(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the thickness item. Its escaped label ends with an ellipsis, like the symbol size
     * entry.
     */
    private JMenuItem buildItem15870(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u7dda\u306e\u592a\u3055...");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Grid style submenu with two items, its title given as Unicode escapes. The first result is
     * assigned where item is declared, instead of after a null initialiser.
     */
    private void buildMenu2146(JMenu menu) {
        menu.setText("\u30b0\u30ea\u30c3\u30c9\u306e\u30b9\u30bf\u30a4\u30eb");
        JMenuItem item = this.buildItem15871(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15872(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the rectangular grid item, with an escaped label and no tooltip.
     */
    private JMenuItem buildItem15871(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u9577\u65b9\u5f62");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the triangular grid item, with an escaped label and no tooltip.
     */
    private JMenuItem buildItem15872(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u4e09\u89d2\u5f62");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Colour submenu: seven shading, default and no-colour entries, a separator, then fifteen
     * named colours. Any null result is dropped without disturbing the rest.
     */
    private void buildMenu2147(JMenu menu) {
        menu.setText("\u8272");
        JMenuItem item = this.buildItem15873(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15874(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15875(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15876(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15877(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15878(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15879(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the shading modes from the fixed colours.
        menu.addSeparator();
        item = this.buildItem15880(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15881(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15882(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15883(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15884(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15885(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15886(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15887(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15888(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15889(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15890(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15891(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15892(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15893(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15894(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the XY shading item. None of the colour names has a resource block in loadCommands,
     * so only these literals describe them.
     */
    private JMenuItem buildItem15873(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (proxy != null) {
            item = proxy.createMenuItem("XY \u30b7\u30a7\u30fc\u30c7\u30a3\u30f3\u30b0");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the XYZ shading item, whose label is plain ASCII.
     */
    private JMenuItem buildItem15874(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (proxy != null) {
            item = proxy.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the Z shading item, labelled with a single letter.
     */
    private JMenuItem buildItem15875(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the Z hue item, labelled with plain ASCII text.
     */
    private JMenuItem buildItem15876(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Z (Hue)");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the Z greyscale item, part of its label given as Unicode escapes.
     */
    private JMenuItem buildItem15877(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Z (\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb)");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the default colour item under the Plot.Color namespace, which is separate from the
     * line-style and symbol default keys.
     */
    private JMenuItem buildItem15878(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u8272");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the no-colour item, last before the separator.
     */
    private JMenuItem buildItem15879(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u8272\u306a\u3057");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the first fixed-colour item, opening the list of fifteen.
     */
    private JMenuItem buildItem15880(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u9752");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the black colour item.
     */
    private JMenuItem buildItem15881(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u9ed2");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the cyan colour item.
     */
    private JMenuItem buildItem15882(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30b7\u30a2\u30f3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the gold colour item.
     */
    private JMenuItem buildItem15883(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30b4\u30fc\u30eb\u30c9");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the gray colour item.
     */
    private JMenuItem buildItem15884(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30b0\u30ec\u30fc");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the green colour item.
     */
    private JMenuItem buildItem15885(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u7dd1");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the orange colour item.
     */
    private JMenuItem buildItem15886(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30aa\u30ec\u30f3\u30b8");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the red colour item.
     */
    private JMenuItem buildItem15887(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u8d64");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the yellow colour item, the last plain colour before the six prefixed ones.
     */
    private JMenuItem buildItem15888(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u9ec4");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the first of six items whose names share one prefix after Plot.Color. Each has an
     * escaped label and no tooltip.
     */
    private JMenuItem buildItem15889(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30a2\u30ba\u30fc\u30eb");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Second prefixed colour item.
     */
    private JMenuItem buildItem15890(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d6\u30eb\u30fc\u30b0\u30ea\u30fc\u30f3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Third prefixed colour item.
     */
    private JMenuItem buildItem15891(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d0\u30fc\u30ac\u30f3\u30c7\u30a3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Fourth prefixed colour item.
     */
    private JMenuItem buildItem15892(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30ea\u30fc\u30d5\u30b0\u30ea\u30fc\u30f3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Fifth prefixed colour item.
     */
    private JMenuItem buildItem15893(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30cd\u30a4\u30d3\u30fc");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Sixth prefixed colour item, the last entry in the colour submenu.
     */
    private JMenuItem buildItem15894(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d1\u30fc\u30d7\u30eb");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Transparency submenu: five preset values in ascending order, a separator and a settings
     * entry, each with a tooltip.
     */
    private void buildMenu2148(JMenu menu) {
        menu.setText("\u900f\u660e\u5ea6");
        JMenuItem item = this.buildItem15895(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15896(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15897(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15898(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15899(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the settings entry from the five presets.
        menu.addSeparator();
        item = this.buildItem15900(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the 0.0 preset. The numeric suffix in each preset name is the label value times 100,
     * so 00 goes with 0.0 and, in the next builder, 25 with 0.25.
     */
    private JMenuItem buildItem15895(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(proxy);
                // The tooltip embeds the same value as the label, so changing a preset means
                // changing the name suffix, the label and this text together.
                item.setToolTipText("\u900f\u660e\u5ea6=0.0 \u306b\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the 0.25 preset, following the suffix rule above.
     */
    private JMenuItem buildItem15896(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("\u900f\u660e\u5ea6=0.25 \u306b\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the 0.5 preset: suffix 50, label 0.5.
     */
    private JMenuItem buildItem15897(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("\u900f\u660e\u5ea6=0.5 \u306b\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the 0.75 preset: suffix 75, label 0.75.
     */
    private JMenuItem buildItem15898(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("\u900f\u660e\u5ea6=0.75 \u306b\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the 1.0 preset. The suffix 100 makes this the one three-digit name.
     */
    private JMenuItem buildItem15899(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (proxy != null) {
            item = proxy.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("\u900f\u660e\u5ea6=1.0 \u306b\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds the settings entry. Its name has no numeric suffix, and its label ends with an
     * ellipsis.
     */
    private JMenuItem buildItem15900(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u8a2d\u5b9a...");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("\u900f\u660e\u5ea6\u306e\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Glossiness submenu, built like the transparency submenu: five presets, a separator and a
     * settings entry, each with a tooltip.
     */
    private void buildMenu2149(JMenu menu) {
        menu.setText("\u5149\u6ca2\u5ea6");
        JMenuItem item = this.buildItem15901(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15902(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15903(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15904(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15905(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the glossiness settings entry from the presets.
        menu.addSeparator();
        item = this.buildItem15906(menu);
        if (item != null) {
            menu.add(item);
        }

    }


    /**
     * Builds the 0.0 glossiness preset. The suffix rule matches transparency: 00 with 0.0, 25 with
     * 0.25 and so on.
     */
    private JMenuItem buildItem15901(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.0");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // The tooltip repeats the preset value shown in the label.
                menuItem.setToolTipText("光沢度=0.0 に設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 0.25 glossiness preset.
     */
    private JMenuItem buildItem15902(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.25");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度=0.25 に設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 0.5 glossiness preset.
     */
    private JMenuItem buildItem15903(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.5");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度=0.5 に設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 0.75 glossiness preset.
     */
    private JMenuItem buildItem15904(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.75");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度=0.75 に設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 1.0 glossiness preset, with suffix 100.
     */
    private JMenuItem buildItem15905(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("1.0");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度=1.0 に設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the glossiness settings entry, whose name has no suffix.
     */
    private JMenuItem buildItem15906(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("設定...");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度の設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the default-settings orientation item. The orientation builders set no tooltip,
     * although loadCommands gives the reset names a slot-five description.
     */
    private JMenuItem buildItem15907(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("デフォルト");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the rotation reset item, with a label equal to that block's slot zero.
     */
    private JMenuItem buildItem15908(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("デフォルトの回転状態へ戻す");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the translation reset item.
     */
    private JMenuItem buildItem15909(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("デフォルトの移動位置に戻す");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the size reset item, the last of the four reset entries.
     */
    private JMenuItem buildItem15910(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("デフォルトのサイズに戻す");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the X-axis view item, a name with no resource block.
     */
    private JMenuItem buildItem15911(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("X 軸方向");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the Y-axis view item.
     */
    private JMenuItem buildItem15912(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Y 軸方向");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the Z-axis view item.
     */
    private JMenuItem buildItem15913(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Z 軸方向");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the projection item, which buildMenu2150 sets apart with a separator.
     */
    private JMenuItem buildItem15914(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("投影法");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the no-light item. Light items set no tooltip; the slot-five text from loadCommands
     * is the only description.
     */
    private JMenuItem buildItem15915(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("なし");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the light 1 item with the same label as the resource block.
     */
    private JMenuItem buildItem15916(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("照明 1");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the light 2 item.
     */
    private JMenuItem buildItem15917(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("照明 2");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the light 3 item.
     */
    private JMenuItem buildItem15918(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("照明 3");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the light 4 item.
     */
    private JMenuItem buildItem15919(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("照明 4");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the user-defined light item, whose resource block has NONE in slot seven.
     */
    private JMenuItem buildItem15920(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.USER", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("ユーザ定義");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the first axes-submenu item from the 3D normal name. Its tooltip equals slot one of
     * that block, and its label drops the (~N) marker.
     */
    private JMenuItem buildItem15921(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("標準");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("軸のスタイルを標準に設定");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 3D box axes item, its tooltip copied from slot one.
     */
    private JMenuItem buildItem15922(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("ボックス");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("軸のスタイルをボックスに設定");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 3D frame axes item.
     */
    private JMenuItem buildItem15923(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("フレーム");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("軸のスタイルをフレームに設定");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 3D no-axes item, last of the four axis styles.
     */
    private JMenuItem buildItem15924(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("なし");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("軸をスタイルなしに設定");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the reset-view item. Label and tooltip equal the text that block put in slots zero,
     * one and five.
     */
    private JMenuItem buildItem15925(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("表示のリセット");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("表示のリセット");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the axis properties item, a name with no resource block. Its ellipsis marks a
     * follow-up dialog label.
     */
    private JMenuItem buildItem15926(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("プロパティ...");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("軸のプロパティの変更");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the create-second-axis item under the Plot.Axes prefix.
     */
    private JMenuItem buildItem15927(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("第 2 軸を作成");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("第 2 軸を作成");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the remove-second-axis item under the Plot.Axes prefix.
     */
    private JMenuItem buildItem15928(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("第 2 軸を削除");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("第 2 軸を削除");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the item for the first view name under the Plot.Axes prefix.
     */
    private JMenuItem buildItem15929(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("第 1 軸へ移動");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("第 1 軸へ移動");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the item for the second view name under the Plot.Axes prefix.
     */
    private JMenuItem buildItem15930(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("第 2 軸へ移動");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("第 2 軸へ移動");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Orientation submenu: four reset items, three axis view items, a separator and the projection
     * item. The menu text keeps a trailing space.
     */
    private void buildMenu2150(JMenu orientMenu) {
        orientMenu.setText("軸方向 ");

        JMenuItem menuItem = null;

        menuItem = buildItem15907(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15908(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15909(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15910(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15911(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15912(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15913(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        // The only separator in this submenu, setting projection apart.
        orientMenu.addSeparator();

        menuItem = buildItem15914(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }
    }

    /**
     * Light submenu with six items in configuration order and no separators.
     */
    private void buildMenu2151(JMenu lightMenu) {
        lightMenu.setText("照明");

        JMenuItem menuItem = null;

        menuItem = buildItem15915(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }

        menuItem = buildItem15916(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }

        menuItem = buildItem15917(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }

        menuItem = buildItem15918(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }

        menuItem = buildItem15919(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }

        menuItem = buildItem15920(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }
    }

    /**
     * Axes submenu: four styles, a separator, reset view, a separator, properties, a separator,
     * four second-axis and view items, a separator, the labels submenu, a separator and two
     * gridline items.
     */
    private void buildMenu2152(JMenu boundsMenu) {
        boundsMenu.setText("軸");

        JMenuItem menuItem = null;

        menuItem = buildItem15921(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15922(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15923(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15924(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        // Separators here are added unconditionally, like everywhere else in the menu builders.
        boundsMenu.addSeparator();

        menuItem = buildItem15925(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        boundsMenu.addSeparator();

        menuItem = buildItem15926(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        boundsMenu.addSeparator();

        menuItem = buildItem15927(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15928(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15929(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15930(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        boundsMenu.addSeparator();

        // The labels submenu is built like the top-level submenus: a fresh JMenu filled by
        // buildMenu2153, then added even if no label item resolves.
        JMenu tickLabelsMenu = new JMenu();
        buildMenu2153(tickLabelsMenu);
        boundsMenu.add(tickLabelsMenu);

        boundsMenu.addSeparator();

        // Gridline items come last, after the labels submenu.
        menuItem = buildItem15943(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15944(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }
    }

    /**
     * Labels submenu with four groups of three (horizontal, vertical, Z, second axis), each group
     * being add, edit and remove, with separators between the groups.
     */
    private void buildMenu2153(JMenu tickLabelsMenu) {
        tickLabelsMenu.setText("ラベル");

        JMenuItem menuItem = null;

        menuItem = buildItem15931(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15932(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15933(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        tickLabelsMenu.addSeparator();

        menuItem = buildItem15934(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15935(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15936(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        tickLabelsMenu.addSeparator();

        menuItem = buildItem15937(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15938(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15939(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        tickLabelsMenu.addSeparator();

        menuItem = buildItem15940(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15941(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15942(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }
    }


    /**
     * Builds the add-horizontal-label item. command is first declared null and assigned on the
     * next statement, which does not change the result; label and tooltip are escaped.
     */
    private JMenuItem buildItem15931(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            // The escaped label and tooltip must stay in step with the texts in the matching
            // resource block, since nothing links them.
            result = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3078\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u6c34\u5e73\u65b9\u5411\u3078\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the edit-horizontal-label item.
     */
    private JMenuItem buildItem15932(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            result = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3092\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u6c34\u5e73\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the remove-horizontal-label item, closing the first group.
     */
    private JMenuItem buildItem15933(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            result = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3092\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u6c34\u5e73\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the add-vertical-label item, opening the second group.
     */
    private JMenuItem buildItem15934(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            result = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3078\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5782\u76f4\u65b9\u5411\u3078\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the edit-vertical-label item.
     */
    private JMenuItem buildItem15935(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            result = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3092\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5782\u76f4\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the remove-vertical-label item.
     */
    private JMenuItem buildItem15936(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            result = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3092\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5782\u76f4\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the add-Z-label item. The Z label names have no resource block, so these literals are
     * their only texts.
     */
    private JMenuItem buildItem15937(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            result = command.createMenuItem("Z \u8ef8\u3092\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the edit-Z-label item.
     */
    private JMenuItem buildItem15938(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            result = command.createMenuItem("Z \u8ef8\u3092\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the remove-Z-label item.
     */
    private JMenuItem buildItem15939(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            result = command.createMenuItem("Z \u8ef8\u3092\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the add-second-axis-label item, opening the last group.
     */
    private JMenuItem buildItem15940(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            result = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the edit-second-axis-label item.
     */
    private JMenuItem buildItem15941(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            result = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the remove-second-axis-label item, the last entry in the labels submenu.
     */
    private JMenuItem buildItem15942(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            result = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the gridline toggle item, using the same escaped text as label and tooltip.
     */
    private JMenuItem buildItem15943(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            result = command.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u5207\u308a\u66ff\u3048");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u5207\u308a\u66ff\u3048");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the gridline properties item; its label ends with an ellipsis.
     */
    private JMenuItem buildItem15944(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            result = command.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a...");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5909\u66f4");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Legend submenu: four items, then the position submenu appended directly after them with no
     * separator.
     */
    private void buildMenu2154(JMenu complete)
    {
        // Label the menu
        complete.setText("\u51e1\u4f8b "); // Legend
        JMenuItem result = null;

        result = buildItem15945(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15946(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15947(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15948(complete);
        if (result != null) {
            complete.add(result);
        }
   

        // Create a submenu for the position
        JMenu submenu = new JMenu();
        // buildMenu2155 sets the position submenu's own text and items before it is added here.
        buildMenu2155(submenu);
        complete.add(submenu);
    }

    /**
     * Builds the show-legend item. The legend builders set no tooltip, and the escaped label keeps
     * a trailing space.
     */
    private JMenuItem buildItem15945(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            result = command.createMenuItem("\u51e1\u4f8b\u306e\u8868\u793a ");
            if (result != null) {
                result.addActionListener(command);
                
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the edit-legend item, whose label ends with an ellipsis.
     */
    private JMenuItem buildItem15946(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            result = command.createMenuItem("\u51e1\u4f8b\u306e\u7de8\u96c6...");
            if (result != null) {
                result.addActionListener(command);
                
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the add-legend item.
     */
    private JMenuItem buildItem15947(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            result = command.createMenuItem("\u51e1\u4f8b\u306e\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the remove-legend item, the last before the position submenu.
     */
    private JMenuItem buildItem15948(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            result = command.createMenuItem("\u51e1\u4f8b\u306e\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Position submenu with four placement items and no separators.
     */
    private void buildMenu2155(JMenu complete)
    {
        // Label the menu
        complete.setText("\u4f4d\u7f6e"); // Position
        JMenuItem result = null;

        result = buildItem15949(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15950(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15951(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15952(complete);
        if (result != null) {
            complete.add(result);
        }
   
    }

    /**
     * Builds the top placement item under the Plot.Legend.LegendPosition prefix. Its tooltip
     * repeats the label.
     */
    private JMenuItem buildItem15949(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            result = command.createMenuItem("\u4e0a\u90e8");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u4e0a\u90e8");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the bottom placement item.
     */
    private JMenuItem buildItem15950(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            result = command.createMenuItem("\u5e95\u90e8");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5e95\u90e8");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the left placement item.
     */
    private JMenuItem buildItem15951(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            result = command.createMenuItem("\u5de6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5de6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the right placement item, last in the position submenu.
     */
    private JMenuItem buildItem15952(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            result = command.createMenuItem("\u53f3");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u53f3");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Title submenu: three title items, a separator, then three caption items. All six are looked
     * up under the Plot.Title prefix.
     */
    private void buildMenu2156(JMenu complete)
    {
        // Label the menu
        complete.setText("\u30bf\u30a4\u30c8\u30eb"); // Title
        JMenuItem result = null;

        result = buildItem15953(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15954(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15955(complete);
        if (result != null) {
            complete.add(result);
        }
   
        // Divides the title entries from the caption entries.
        complete.addSeparator();

        result = buildItem15956(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15957(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15958(complete);
        if (result != null) {
            complete.add(result);
        }
   
    }

    /**
     * Builds the add-title item. Label and tooltip are the same escaped text, which matches the
     * single text in that block's slots zero, one and five.
     */
    private JMenuItem buildItem15953(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            result = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the edit-title item.
     */
    private JMenuItem buildItem15954(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            result = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the remove-title item, last before the separator.
     */
    private JMenuItem buildItem15955(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            result = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the add-caption item, opening the caption group.
     */
    private JMenuItem buildItem15956(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            result = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the edit-caption item.
     */
    private JMenuItem buildItem15957(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            result = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the remove-caption item, the last entry in the title submenu.
     */
    private JMenuItem buildItem15958(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            result = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Builds the one plain item of the top-level menu under the single Plot.SCALING name. The
     * tooltip text differs from the label, and the top-level menu is passed as the parent.
     */
    private JMenuItem buildItem15959(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            result = command.createMenuItem("\u7d76\u5bfe\u8ef8");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30b9\u30b1\u30fc\u30eb\u306e\u5207\u308a\u66ff\u3048");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Operations submenu: six transform items in a fixed order with no separators.
     */
    private void buildMenu2157(JMenu complete)
    {
        // Label the menu
        complete.setText("\u64cd\u4f5c"); // Operations
        JMenuItem result = null;

        result = buildItem15960(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15961(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15962(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15963(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15964(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15965(complete);
        if (result != null) {
            complete.add(result);
        }
   
    }

    /**
     * Builds the coordinate-probe mode item. Label and tooltip are escaped and match that block's
     * slots zero and one.
     */
    private JMenuItem buildItem15960(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            result = command.createMenuItem("\u5ea7\u6a19\u306e\u30d7\u30ed\u30fc\u30d6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5ea7\u6a19\u306e\u30d7\u30ed\u30fc\u30d6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }


    /**
     * Builds the rotate mode item, with the label minus the (~R) marker and slot one as its
     * tooltip.
     */
    private JMenuItem buildItem15961(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("回転");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("プロットの回転");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the translate mode item, using one short text as label and tooltip.
     */
    private JMenuItem buildItem15962(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("移動");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移動");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the zoom-in item. The plain scale mode name configured in loadCommands gets no item
     * here.
     */
    private JMenuItem buildItem15963(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            menuItem = command.createMenuItem("拡大");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("拡大");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the zoom-out item.
     */
    private JMenuItem buildItem15964(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem("縮小");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("縮小");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the click-and-drag mode item, last in the operations submenu.
     */
    private JMenuItem buildItem15965(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem("クリック・ドラッグ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("クリック・ドラッグ用コードの実行");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Probe submenu: none, cursor, near line and nearest datum, in that order.
     */
    private void buildMenu2158(JMenu parent) {
        parent.setText("プローブ情報");
        JMenuItem menuItem = null;
        menuItem = buildItem15966(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15967(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15968(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15969(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the no-probe item, whose tooltip differs from its label, as in the resource block.
     */
    private JMenuItem buildItem15966(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("なし");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("選択ツール");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the cursor-position probe item.
     */
    private JMenuItem buildItem15967(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem("カーソル位置");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("プロット座標のカーソル位置");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the near-line probe item, with the same text as label and tooltip.
     */
    private JMenuItem buildItem15968(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("線上の最近点");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("線上の最近点");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the nearest-datum probe item, last in the probe submenu.
     */
    private JMenuItem buildItem15969(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem("最も近いデータ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("プロット構造内で定義された最近点");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Animation submenu: play and stop, a separator, next frame, a separator, three direction
     * modes, a separator, once and repeat, a separator, then faster and slower.
     */
    private void buildMenu2159(JMenu parent) {
        parent.setText("アニメーション");
        JMenuItem menuItem = null;
        menuItem = buildItem15970(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15971(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // Puts the single next-frame entry in a group of its own.
        parent.addSeparator();
        menuItem = buildItem15972(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem15973(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15974(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15975(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem15976(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15977(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem15978(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15979(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the play item. The play name has no resource block in loadCommands.
     */
    private JMenuItem buildItem15970(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("再生");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションを再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the stop item.
     */
    private JMenuItem buildItem15971(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("停止");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションを停止/一時停止");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the next-frame item, the one navigation name that also has a resource block. The
     * first, last and previous frame names get no item here.
     */
    private JMenuItem buildItem15972(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            menuItem = command.createMenuItem("次のフレーム");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("次のフレーム");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the forward direction item.
     */
    private JMenuItem buildItem15973(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("順方向");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションを順方向に再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the backward direction item.
     */
    private JMenuItem buildItem15974(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("逆方向");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションを逆方向に再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the oscillate direction item.
     */
    private JMenuItem buildItem15975(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("往復");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションを往復して再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the play-once item.
     */
    private JMenuItem buildItem15976(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("1 回");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("1 回再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the repeat item.
     */
    private JMenuItem buildItem15977(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            menuItem = command.createMenuItem("繰り返し");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("繰り返し再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the faster item. Its label uses the FPS wording of the frame-rate block, under a
     * different name.
     */
    private JMenuItem buildItem15978(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            menuItem = command.createMenuItem("FPS の増加");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションの加速");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the slower item, the last entry in the animation submenu.
     */
    private JMenuItem buildItem15979(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            menuItem = command.createMenuItem("FPS の減少");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションの減速");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Export submenu: seven Plot2D export names followed by five Plot3D export names, with no
     * separator between the two groups.
     */
    private void buildMenu2160(JMenu parent) {
        parent.setText("出力");
        JMenuItem menuItem = null;
        menuItem = buildItem15980(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15981(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15982(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15983(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15984(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15985(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15986(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15987(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15988(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15989(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15990(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15991(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the BMP export item. Export items are labelled with the format name and set no
     * tooltip.
     */
    private JMenuItem buildItem15980(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            menuItem = command.createMenuItem("BMP");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the PNG export item.
     */
    private JMenuItem buildItem15981(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the GIF export item.
     */
    private JMenuItem buildItem15982(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the JPEG export item.
     */
    private JMenuItem buildItem15983(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            menuItem = command.createMenuItem("JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the EPS export item.
     */
    private JMenuItem buildItem15984(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("EPS");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the PDF export item.
     */
    private JMenuItem buildItem15985(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the WMF export item, last of the Plot2D names.
     */
    private JMenuItem buildItem15986(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            menuItem = command.createMenuItem("WMF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the first Plot3D export item, X3D.
     */
    private JMenuItem buildItem15987(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the X3DG export item.
     */
    private JMenuItem buildItem15988(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3DG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the COLLADA export item.
     */
    private JMenuItem buildItem15989(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the POV export item.
     */
    private JMenuItem buildItem15990(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            menuItem = command.createMenuItem("POV");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the DXF export item, the last entry of the whole menu.
     */
    private JMenuItem buildItem15991(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            menuItem = command.createMenuItem("DXF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }
}
