package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Menu builder that supplies the Japanese text, help strings and resource names for the Plot menu
 * commands, keyed by names of the form "Plot.<group>.<item>".
 */
public class PlotMenuMac_ja implements WmiMenuBuilder {
    /**
     * Sets the Japanese resources for each Plot menu command, one block per command key. Each
     * block follows the same steps. First look the key up in oldCommands, and fall back to
     * WmiCommand.getCommandProxy if it is not there. Then replace the 13-slot resource array.
     * Finally register the command again only if it came from oldCommands. Auto-registration is
     * switched off for the whole method.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in PlotMenuMac_ja.java");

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
        // The top-level command sets slot 9 only and leaves every other slot null. The menu text
        // for its items comes from the blocks below, not from this array.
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
        // This command is constructed here rather than looked up, and it is the one command in the
        // method registered unconditionally. Auto-registration is off at this point, so the
        // explicit call is what registers it. The target class and the resource bundle are given
        // only as strings, so renaming either class means editing these strings as well.
        WmiCommand.registerCommand(cmd);

        // Plot : Axes : Show Normal
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.NORMAL");
        // reg records where cmd came from. A command found in oldCommands is true, and it is
        // registered again once its resources are replaced. A command taken from getCommandProxy
        // is false, and it is only updated in place.
        boolean reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // A null here, with no entry in oldCommands and no proxy for the key, skips the whole
        // block without an error. A key that matches nothing therefore leaves that item's text as
        // it was instead of failing.
        if (cmd != null) {
            // The trailing comma after the last null is legal in a Java array initializer and adds
            // no element, so this array still has 13 entries, the same count as the top-level
            // array, which has no trailing comma. Every array in this method keeps that length and
            // order: slot 0 is the menu text, slot 1 a short text, slot 2 a resource name such as
            // p2axnorm, slot 5 a longer text, slot 7 a mode word and slot 9 "default". An entry
            // moved one slot over changes which field it sets, and nothing here reports the
            // mistake.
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

            // Registration comes after setResources, so a command that is registered already
            // carries the Japanese resources set just above.
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Plot : Axes : Show Box
        // ------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.BOX");
        // reg has to be set back to true before every lookup. Otherwise a false left over from the
        // previous block would stop a command that did come from oldCommands from being
        // registered.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (cmd != null) {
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

            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // 3-D Axes
        // ------------------------------------------------------------------

        // Plot : 3D Axes : Show Box
        // -------------------------------------------------------------------
        cmd = (WmiCommand)oldCommands.get("Plot.Axes.BOX3D");
        // The 3-D axis items reuse the 2-D labels and help texts exactly. They differ only in the
        // 3D suffix on the key and the p3 prefix in slot 2. Their order here (box, frame, none,
        // normal) is not the order of the 2-D blocks.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (cmd != null) {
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
        // The axes mode command sets slot 9 only, with no label or help text of its own.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (cmd != null) {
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
        // The surface styles use p3 resource names in slot 2, while the patch, line and point
        // styles use p2 names.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (cmd != null) {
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
        // From the grid style items on, many submenu entries leave slots 1 and 2 null and carry
        // their help text in slot 5 only.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");

        }
        if (cmd != null) {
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
        // The scaling items leave slot 7 null, unlike the neighbouring style submenus, which put
        // "WRITE" there.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if (cmd != null) {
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
        // The animation navigation items put "READ" in slot 7 and leave slot 5 null. Slots 0 and 1
        // hold the same text.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (cmd != null) {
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
        // The frame rate item puts "WRITE" in slot 7, unlike the other animation items, which use
        // "READ". Its slot 1 text differs from its label.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (cmd != null) {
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
        // The title and caption items leave slot 2 null and repeat one text in slots 0, 1 and 5.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if (cmd != null) {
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
        // The caption commands are looked up under the Plot.Title prefix, not a caption prefix.
        // The key string, not the section heading, decides which command receives these resources.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (cmd != null) {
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
        // The legend position keys start with an underscore after the dot, and must be written
        // exactly that way to match. Like the top-level command, these four blocks set slot 9
        // only.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (cmd != null) {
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
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");

        }
        if (cmd != null) {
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
        // Every View item, including the second-axis create and remove commands, sets slot 9 only.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (cmd != null) {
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
        // The light items put "WRITE" in slot 7 and their help text in slot 5. The user-defined
        // light below uses "NONE" in slot 7 instead, with slot 5 null.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (cmd != null) {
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
        // This is the only command in the method with "NONE" in slot 7. It is also the only light
        // item with no slot 5 text.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (cmd != null) {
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
        // The orientation reset items repeat their label in slot 5, and all but the zero rotation
        // item set slot 7 to "WRITE".
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (cmd != null) {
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
        // The zero rotation item sets slot 9 only, unlike the other orientation items around it.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (cmd != null) {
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
        // Each axis label action shares one slot 5 text across the 0X, 0Y and 1Y keys. Only slots
        // 0 and 1 name the axis: horizontal for 0X, vertical for 0Y and the second axis for 1Y.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (cmd != null) {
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
        // The probe transform key is MODE_PPROBE, with the doubled P. Lookups must use it exactly
        // as written.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if (cmd != null) {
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
        // The scale mode and the zoom-in item below both use scale_plus in slot 2. Only zoom-out
        // has its own name there.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (cmd != null) {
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
        // Slot 2 here is clickonplot_mac. The transform items leave slot 5 null and put their help
        // text in slot 1.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (cmd != null) {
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
        // The probe items name cursor resources in slot 2 (FreeCursor and the Extended variants)
        // rather than p2 or p3 names.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if (cmd != null) {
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
        // This item is keyed under Plot.Axes, although it sits outside the axes blocks at the top.
        // Its position in the method does not affect which command it changes.
        reg = true;
        if (cmd == null) {
            reg = false;
            cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if (cmd != null) {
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

        // Auto-registration comes back on only after the last block. Every command set up in this
        // method must stay above this line so that none of them is built while it is on. The
        // method returns true on every path.
        WmiCommand.setAutoRegister(true);
        return true;
    }

}
