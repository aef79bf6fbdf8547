package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

// Loads the Japanese plot menu commands: it looks up or creates each command proxy, sets its
// resources and registers it when it came from the local map.
public class PlotMenuUnix_ja implements WmiMenuBuilder {

    /**
     * Sets up every plot menu command for this locale and always returns true. A command whose
     * proxy cannot be found is skipped without error, so a missing name never stops the rest of
     * the list from loading.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress before any command is touched, so a failure later in the load shows up
        // after this message.
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_ja.java");
        WmiCommand cmd = null;
        // The map is created empty and nothing in this method puts into it. Every get below
        // therefore returns null, found ends up false, and each command is resolved through
        // getCommandProxy.
        HashMap registry = new HashMap();
        // Only commands taken from the local map still need registering
        boolean found;
        
        // Auto registration stays off for the whole load and is switched back on only at the end
        // of this method, after the last command. Until then a command is registered only where
        // registerCommand is called explicitly.
        WmiCommand.setAutoRegister(false);
        // Command setup for the plot command proxy
        cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // This proxy gets only the "default" entry at index 9. Every resource array in this method
        // has 13 entries with "default" in that slot, and new entries should keep that length and
        // position.
        cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registered explicitly because auto registration was turned off just above. This is the
        // one proxy built here rather than looked up by name.
        WmiCommand.registerCommand( cmd );

        // Command setup for "Plot.Axes.NORMAL"
        String[] resources = new String[] {"標準(~N)", "軸のスタイルを標準に設定", "p2axnorm", null, null, "軸のスタイルを標準に設定", null, "WRITE", null, "default", null, null, null};
        // Every block below follows this pattern: try the local map first, fall back to the proxy
        // lookup by name, and record in found which source the command came from.
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.NORMAL")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            found = false;
        }
        else {
            found = true;
        }
        // A null proxy means no command exists under that name. The block then does nothing and
        // loading carries on with the next name.
        if (cmd != null) {
            // resources is given a new array before each command, so no two commands share one
            // array even though the variable is reused.
            cmd.setResources( resources );
            // Proxies obtained from getCommandProxy are not registered again here; only a command
            // taken from the local map is.
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.BOX"
        resources = new String[] {"ボックス(~B)", "軸のスタイルをボックスに設定", "p2axbox", null, null, "軸のスタイルをボックスに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.BOX")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.FRAME"
        resources = new String[] {"フレーム(~F)", "軸のスタイルをフレームに設定", "p2axfrme", null, null, "軸のスタイルをフレームに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.FRAME")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.NONE"
        resources = new String[] {"なし(~O)", "軸をスタイルなしに設定", "p2axnone", null, null, "軸をスタイルなしに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.NONE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.BOX3D"
        resources = new String[] {"ボックス(~B)", "軸のスタイルをボックスに設定", "p3axbox", null, null, "軸のスタイルをボックスに設定", null, "WRITE", null, "default", null, null, null};
        // The 3D axis entries reuse the labels and text of the 2D ones; only the third entry
        // differs.
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.BOX3D")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.FRAME3D"
        resources = new String[] {"フレーム(~F)", "軸のスタイルをフレームに設定", "p3axfrme", null, null, "軸のスタイルをフレームに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.FRAME3D")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.NONE3D"
        resources = new String[] {"なし(~O)", "軸をスタイルなしに設定", "p3axnone", null, null, "軸をスタイルなしに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.NONE3D")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.NORMAL3D"
        resources = new String[] {"標準(~N)", "軸のスタイルを標準に設定", "p3axnorm", null, null, "軸のスタイルを標準に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.NORMAL3D")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.MODE"
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.MODE")) == null) {
            // This block, and the other label-less ones below, pass an inline array instead of
            // resources. resources still holds the previous command's array, but these blocks do
            // not read it.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            // Only index 9 is set, so this command receives no label or text from here.
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Style.PATCH"
        resources = new String[] {"パッチ", "プロットのスタイルをパッチに設定", "p2patch", null, null, "プロットのスタイルをパッチに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Style.PATCH")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Style.PATCHNOGRID"
        resources = new String[] {"グリッドなしパッチ", "プロットのスタイルをグリッドなしのパッチに設定", "p2ptchng", null, null, "プロットのスタイルをグリッドなしのパッチに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Style.PATCHNOGRID")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Style.SURFACE"
        resources = new String[] {"アウトライン付き曲面", "アウトライン付き曲面のプロットに設定", "p3patch", null, null, "アウトライン付き曲面のプロットに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Style.SURFACE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Style.SURFACENOGRID"
        resources = new String[] {"回転面", "曲面のプロットに設定", "p3ptchng", null, null, "曲面のプロットに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Style.SURFACENOGRID")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Style.SURFACECONTOUR"
        resources = new String[] {"等高線付き曲面", "等高線付き曲面のプロットに設定", "p3ptcont", null, null, "等高線付き曲面のプロットに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Style.SURFACECONTOUR")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Style.LINE"
        resources = new String[] {"ワイヤーフレーム(~L)", "プロットのスタイルを線に設定", "p2line", null, null, "プロットのスタイルを線に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Style.LINE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Style.POINT"
        resources = new String[] {"点(~O)", "プロットのスタイルを点に設定", "p2point", null, null, "プロットのスタイルを点に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Style.POINT")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Gridstyle.RECTANGULAR"
        resources = new String[] {"長方形(~R)", null, null, null, null, "グリッドスタイルを長方形に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Gridstyle.RECTANGULAR")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Gridstyle.TRIANGULAR"
        resources = new String[] {"三角形(~T)", null, null, null, null, "グリッドスタイルを三角形に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Gridstyle.TRIANGULAR")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Linestyle.SOLID"
        resources = new String[] {"実線(~S)", null, null, null, null, "線のスタイルを実線に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Linestyle.SOLID")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Linestyle.DASH"
        resources = new String[] {"破線(~A)", null, null, null, null, "線のスタイルを破線に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Linestyle.DASH")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Linestyle.DOT"
        resources = new String[] {"点線(~O)", null, null, null, null, "線のスタイルを点線に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Linestyle.DOT")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Linestyle.DASHDOT"
        resources = new String[] {"鎖線(~H)", null, null, null, null, "線のスタイルを鎖線に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Linestyle.DASHDOT")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Linestyle.DEFAULT"
        resources = new String[] {"デフォルト(~D)", null, null, null, null, "線のスタイルをデフォルトに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Linestyle.DEFAULT")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Symbol.BOX"
        resources = new String[] {"ボックス(~B)", null, null, null, null, "シンボルをボックスに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Symbol.BOX")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Symbol.CIRCLE"
        resources = new String[] {"丸(~C)", null, null, null, null, "シンボルを丸に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Symbol.CIRCLE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Symbol.CROSS"
        resources = new String[] {"クロス(~R)", null, null, null, null, "シンボルをクロスに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Symbol.CROSS")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Symbol.DIAMOND"
        resources = new String[] {"ダイアモンド(~M)", null, null, null, null, "シンボルをダイアモンドに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Symbol.DIAMOND")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Symbol.POINT"
        resources = new String[] {"点(~P)", null, null, null, null, "シンボルを点に設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Symbol.POINT")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Symbol.DEFAULT"
        resources = new String[] {"デフォルト(~F)", null, null, null, null, "シンボルをデフォルトに設定", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Symbol.DEFAULT")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Scaling.CONSTRAINED"
        resources = new String[] {"絶対軸(~C)", null, null, null, null, "絶対軸に設定", null, null, null, "default", null, null, null};
        // Unlike the commands around them, the two scaling entries leave index 7 null.
        if ((cmd = (WmiCommand)registry.get("Plot.Scaling.CONSTRAINED")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Scaling.UNCONSTRAINED"
        resources = new String[] {"相対軸(~U)", null, null, null, null, "相対軸に設定", null, null, null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Scaling.UNCONSTRAINED")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Animation.FIRSTFRAME"
        resources = new String[] {"最初のフレーム", "最初のフレーム", "animforw", null, null, null, null, "READ", null, "default", null, null, null};
        // The four frame-step animation commands carry "READ" at index 7, where most other
        // commands carry "WRITE".
        if ((cmd = (WmiCommand)registry.get("Plot.Animation.FIRSTFRAME")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Animation.LASTFRAME"
        resources = new String[] {"最後のフレーム", "最後のフレーム", "animback", null, null, null, null, "READ", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Animation.LASTFRAME")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Animation.NEXTFRAME"
        resources = new String[] {"次のフレーム", "次のフレーム", "animnext", null, null, null, null, "READ", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Animation.NEXTFRAME")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Animation.PREVFRAME"
        resources = new String[] {"前のフレーム", "前のフレーム", "animprev", null, null, null, null, "READ", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Animation.PREVFRAME")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Animation.FRAMERATE"
        resources = new String[] {"FPS の変更(~F)", "アニメーションの速度の指定", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null};
        // FRAMERATE returns to "WRITE" at index 7, unlike the four frame-step commands before it.
        if ((cmd = (WmiCommand)registry.get("Plot.Animation.FRAMERATE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Title.ADDTITLE"
        resources = new String[] {"タイトルの追加", "タイトルの追加", null, null, null, "タイトルの追加", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Title.ADDTITLE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Title.EDITTITLE"
        resources = new String[] {"タイトルの編集", "タイトルの編集", null, null, null, "タイトルの編集", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Title.EDITTITLE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Title.REMOVETITLE"
        resources = new String[] {"タイトルの削除", "タイトルの削除", null, null, null, "タイトルの削除", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Title.REMOVETITLE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Title.ADDCAPTION"
        resources = new String[] {"キャプションの追加", "キャプションの追加", null, null, null, "キャプションの追加", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Title.ADDCAPTION")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Title.EDITCAPTION"
        resources = new String[] {"キャプションの編集", "キャプションの編集", null, null, null, "キャプションの編集", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Title.EDITCAPTION")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Title.REMOVECAPTION"
        resources = new String[] {"キャプションの削除", "キャプションの削除", null, null, null, "キャプションの削除", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Title.REMOVECAPTION")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.LegendPosition._TOP"
        if ((cmd = (WmiCommand)registry.get("Plot.LegendPosition._TOP")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.LegendPosition._BOTTOM"
        if ((cmd = (WmiCommand)registry.get("Plot.LegendPosition._BOTTOM")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.LegendPosition._LEFT"
        if ((cmd = (WmiCommand)registry.get("Plot.LegendPosition._LEFT")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.LegendPosition._RIGHT"
        if ((cmd = (WmiCommand)registry.get("Plot.LegendPosition._RIGHT")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.View.VIEW0"
        if ((cmd = (WmiCommand)registry.get("Plot.View.VIEW0")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.View.VIEW1"
        if ((cmd = (WmiCommand)registry.get("Plot.View.VIEW1")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.View.REMOVE_SECOND_AXIS"
        if ((cmd = (WmiCommand)registry.get("Plot.View.REMOVE_SECOND_AXIS")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.View.CREATE_SECOND_AXIS"
        if ((cmd = (WmiCommand)registry.get("Plot.View.CREATE_SECOND_AXIS")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Light.NONE"
        resources = new String[] {"なし", null, null, null, null, "照明 オフ", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Light.NONE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Light.LIGHT_1"
        resources = new String[] {"照明 1", null, null, null, null, "照明 1", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Light.LIGHT_1")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Light.LIGHT_2"
        resources = new String[] {"照明 2", null, null, null, null, "照明 2", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Light.LIGHT_2")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Light.LIGHT_3"
        resources = new String[] {"照明 3", null, null, null, null, "照明 3", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Light.LIGHT_3")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Light.LIGHT_4"
        resources = new String[] {"照明 4", null, null, null, null, "照明 4", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Light.LIGHT_4")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Light.USER"
        resources = new String[] {"ユーザ定義", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        // The user-defined light is the only entry in this method with "NONE" at index 7.
        if ((cmd = (WmiCommand)registry.get("Plot.Light.USER")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Orient.DEFAULT_SETTINGS"
        resources = new String[] {"デフォルト", null, null, null, null, "デフォルトの状態に戻す", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Orient.DEFAULT_SETTINGS")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Orient.DEFAULT_ROTATION"
        resources = new String[] {"デフォルトの回転状態へ戻す", null, null, null, null, "デフォルトの回転状態へ戻す", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Orient.DEFAULT_ROTATION")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Orient.DEFAULT_TRANSLATION"
        resources = new String[] {"デフォルトの移動位置に戻す", null, null, null, null, "デフォルトの移動位置に戻す", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Orient.DEFAULT_TRANSLATION")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Orient.DEFAULT_SCALE"
        resources = new String[] {"デフォルトのサイズに戻す", null, null, null, null, "デフォルトのサイズに戻す", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Orient.DEFAULT_SCALE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Orient.ZERO_ROTATION"
        if ((cmd = (WmiCommand)registry.get("Plot.Orient.ZERO_ROTATION")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.Labels.ADD0X"
        resources = new String[] {"水平方向へ追加", "水平方向へ軸のラベルを追加", null, null, null, "軸ラベルを追加", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.Labels.ADD0X")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.Labels.EDIT0X"
        resources = new String[] {"水平方向を編集", "水平方向の軸のラベルを編集", null, null, null, "軸ラベルを編集", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.Labels.EDIT0X")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.Labels.REMOVE0X"
        resources = new String[] {"水平方向を削除", "水平方向の軸のラベルを削除", null, null, null, "軸ラベルを削除", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.Labels.REMOVE0X")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.Labels.ADD0Y"
        resources = new String[] {"垂直方向へ追加", "垂直方向へ軸のラベルを追加", null, null, null, "軸ラベルを追加", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.Labels.ADD0Y")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.Labels.EDIT0Y"
        resources = new String[] {"垂直方向を編集", "垂直方向の軸のラベルを編集", null, null, null, "軸ラベルを編集", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.Labels.EDIT0Y")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.Labels.REMOVE0Y"
        resources = new String[] {"垂直方向を削除", "垂直方向の軸のラベルを削除", null, null, null, "軸ラベルを削除", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.Labels.REMOVE0Y")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.Labels.ADD1Y"
        resources = new String[] {"第 2 軸を追加", "第 2 軸のラベルを追加", null, null, null, "軸ラベルを追加", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.Labels.ADD1Y")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.Labels.EDIT1Y"
        resources = new String[] {"第 2 軸を編集", "第 2 軸のラベルを編集", null, null, null, "軸ラベルを編集", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.Labels.EDIT1Y")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.Labels.REMOVE1Y"
        resources = new String[] {"第 2 軸を削除", "第 2 軸のラベルを削除", null, null, null, "軸ラベルを削除", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.Labels.REMOVE1Y")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Transform.MODE_PPROBE"
        resources = new String[] {"座標のプローブ(~P)", "座標のプローブ", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Transform.MODE_PPROBE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Transform.MODE_ROTATE"
        resources = new String[] {"回転(~R)", "プロットの回転", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Transform.MODE_ROTATE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Transform.MODE_TRANSLATE"
        resources = new String[] {"移動(~A)", "移動", "translate", null, null, null, null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Transform.MODE_TRANSLATE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Transform.MODE_SCALE"
        resources = new String[] {"スケール(~S)", "プロット軸のスケール", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null};
        // MODE_SCALE and MODE_SCALE_ZOOM_IN name the same third entry, "scale_plus". Editing one
        // array does not change the other.
        if ((cmd = (WmiCommand)registry.get("Plot.Transform.MODE_SCALE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Transform.MODE_SCALE_ZOOM_IN"
        resources = new String[] {"拡大", "拡大", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Transform.MODE_SCALE_ZOOM_IN")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Transform.MODE_SCALE_ZOOM_OUT"
        resources = new String[] {"縮小", "縮小", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Transform.MODE_SCALE_ZOOM_OUT")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Transform.MODE_CLICK_AND_DRAG"
        resources = new String[] {"クリック・ドラッグ(~C)", "クリック・ドラッグ用コードの実行", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Transform.MODE_CLICK_AND_DRAG")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Probe.PROBE_NONE"
        resources = new String[] {"なし", "選択ツール", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
        // The probe entries leave index 5 null, as do the animation and transform-mode entries.
        if ((cmd = (WmiCommand)registry.get("Plot.Probe.PROBE_NONE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Probe.PROBE_CURSOR"
        resources = new String[] {"カーソル位置", "プロット座標のカーソル位置", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Probe.PROBE_CURSOR")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Probe.PROBE_NEARDATUM"
        resources = new String[] {"最も近いデータ", "プロット構造内で定義された最近点", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Probe.PROBE_NEARDATUM")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Probe.PROBE_NEARLINE"
        resources = new String[] {"線上の最近点", "線上の最近点", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Probe.PROBE_NEARLINE")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.SET_DEFAULT_VIEW"
        resources = new String[] {"表示のリセット", "表示のリセット", "defaxes", null, null, "表示のリセット", null, "WRITE", null, "default", null, null, null};
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.SET_DEFAULT_VIEW")) == null) {
            cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }
        // Restores auto registration for anything created after this load. This line is not
        // reached if a call above throws.
        WmiCommand.setAutoRegister(true);

        // Always true; no path in this method reports failure.
        return true;
    }
}
