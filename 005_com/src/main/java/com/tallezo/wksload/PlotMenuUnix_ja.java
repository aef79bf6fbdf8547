/*
 * Builds the Japanese-language plot menu and prepares the plot commands it uses. loadCommands
 * switches automatic registration off and creates and registers the base plot proxy. It then walks
 * a fixed list of command names, fetching each proxy and handing it a 13-entry string array, and
 * finally switches registration back on. buildMenu fills a caller-supplied JMenu with sixteen
 * submenus and one direct item, each submenu filled by a buildMenuNNNN method that calls one
 * buildItemNNNNN per entry. Each item method looks a command up by name, asks it for a JMenuItem,
 * wires the command as the item's listener, and returns null when either step gives nothing.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Loads the Japanese plot menu commands: it looks up or creates each command proxy, sets its
// resources and registers it when it came from the local map.
public class PlotMenuUnix_ja implements WmiMenuBuilder {

    /**
     * Sets up every plot command proxy in one straight-line pass and returns true without checking
     * any outcome. A name that yields no proxy only skips that one command and never changes the
     * result. Every later block has the same shape: find the proxy, give it its resource array,
     * and register it only in the case marked for registration.
     */
    @Override
    public boolean loadCommands() {
        // Passes a fixed text naming this method and its file to WmiWorksheet.progress before any
        // command work begins, so the call happens even if a later step throws.
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_ja.java");
        // Shared by every block below. Each block reassigns cmd inside its if condition before
        // reading it, so a proxy left over from the previous name is never handed the next name's
        // resources.
        WmiCommand cmd = null;
        // Raw HashMap, so every get returns Object and each block casts the result to WmiCommand;
        // a stored value of another type would throw ClassCastException at that cast. The map is
        // local to this call and is dropped when the method returns.
        HashMap registry = new HashMap();
        // Only commands taken from the local map still need registering
        boolean found;
        
        // Switches automatic registration off for the whole pass. Only the matching call just
        // before the return switches it back on, and there is no finally block, so an exception
        // thrown by any step in between leaves auto-registration off.
        WmiCommand.setAutoRegister(false);
        // Command setup for the plot command proxy
        cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // All thirteen entries are null except the tenth, "default". Every resource array in this
        // method has this length and carries "default" in that same position, so a new array added
        // here should keep that shape.
        cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registered by an explicit call because auto-registration is off at this point; this
        // proxy was constructed directly rather than fetched by name.
        WmiCommand.registerCommand( cmd );

        // Command setup for "Plot.Axes.NORMAL"
        String[] resources = new String[] {"標準(~N)", "軸のスタイルを標準に設定", "p2axnorm", null, null, "軸のスタイルを標準に設定", null, "WRITE", null, "default", null, null, null};
        // Two-step lookup used by every block: the local map is checked first, and only when it
        // yields null is the proxy requested by name from WmiCommand. found records which of the
        // two sources supplied cmd. The array built just above sets the label (first), two
        // identical description texts (second and sixth), a short third string, "WRITE" (eighth)
        // and "default" (tenth).
        if ((cmd = (WmiCommand)registry.get("Plot.Axes.NORMAL")) == null) {
            // Uses the one-argument getCommandProxy. Every menu builder in this class calls
            // getCommandProxy(name, true) for its names instead.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            found = false;
        }
        else {
            found = true;
        }
        // A null proxy means nothing is known under this name. The array is then discarded and the
        // pass goes on to the next name without error, so a misspelt name fails silently.
        if (cmd != null) {
            // Receives this block's own array. Later blocks assign a fresh array to the resources
            // variable rather than changing this one, so each command keeps exactly the values set
            // here.
            cmd.setResources( resources );
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Axes.BOX"
        resources = new String[] {"ボックス(~B)", "軸のスタイルをボックスに設定", "p2axbox", null, null, "軸のスタイルをボックスに設定", null, "WRITE", null, "default", null, null, null};
        // The label and both description texts are identical to those of BOX3D; only the third
        // entry differs ("p2axbox" here, "p3axbox" there), and that entry is the only thing
        // telling the two resource sets apart.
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
        // The tilde in "フレーム(~F)" stands where buildItem19571 writes "(F)" and calls
        // setMnemonic('F') for FRAME3D. In these labels a tilde therefore marks the letter that
        // the builders use as the mnemonic.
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
        // The second and sixth entries match the tooltip that buildItem19572 sets for NONE3D, and
        // the letter after the tilde is O, the mnemonic that builder sets.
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
        // Same label and texts as BOX, with "p3axbox" as the third entry. buildItem19570 builds
        // the menu item for this name with label "ボックス(B)", tooltip and mnemonic B.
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
        // Counterpart of FRAME with "p3axfrme" as the third entry; the "(~F)" label corresponds to
        // buildItem19571's "(F)" text and F mnemonic.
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
        // Counterpart of NONE, differing only in the third entry "p3axnone"; the same label is
        // used by buildItem19572 without the tilde.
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
        // Worked example of the tilde convention: the label here is "標準(~N)", while buildItem19569
        // passes "標準(N)" and setMnemonic('N'). The second entry equals that builder's tooltip
        // text. The label text exists in both places in this file, so both places need editing to
        // change it.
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
            // No label or description for this name. Like the base proxy it gets an array holding
            // only "default", built inline below rather than through the resources variable, which
            // still holds the NORMAL3D array here and is not passed on.
            cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            found = false;
        }
        else {
            found = true;
        }
        if (cmd != null) {
            // The inline array is created only after the null check, so nothing is allocated when
            // the name yields no proxy.
            cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // Command setup for "Plot.Style.PATCH"
        resources = new String[] {"パッチ", "プロットのスタイルをパッチに設定", "p2patch", null, null, "プロットのスタイルをパッチに設定", null, "WRITE", null, "default", null, null, null};
        // No tilde in the label, so no mnemonic letter is marked; buildItem19488 likewise sets no
        // mnemonic for this name. The third entry "p2patch" pairs with "p3patch" on SURFACE.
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
        // Label, second and sixth entries all extend the PATCH texts; again no tilde, matching
        // buildItem19489, which sets a tooltip but no mnemonic.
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
        // Third entry "p3patch" mirrors PATCH's "p2patch". The label appears again as the text of
        // the second and sixth entries, with a suffix added.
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
        // Here the first entry and the second/sixth entries are unrelated texts, so label and
        // description are independent fields even though many blocks repeat one text in all of
        // them.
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
        // Third entry "p3ptcont" is unique among the style names; the label carries no tilde, and
        // buildItem19495 sets no mnemonic either.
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
        // The label ends in "(~L)"; buildItem19490 sets mnemonic L for this same name in the style
        // submenu.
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
        // The label ends in "(~O)", matching the O mnemonic that buildItem19491 sets.
        // Plot.Symbol.POINT below uses "(~P)", so the same word gets different letters in
        // different submenus.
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
        // From here through the Symbol names the second and third entries are null; only the
        // label, the sixth text, "WRITE" and "default" are filled.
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
        // Same layout as RECTANGULAR. The "(~T)" letter matches the T mnemonic that buildItem19520
        // sets, which does not collide with R in the two-item grid submenu.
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
        // Loading order does not set menu order: buildMenu2601 lists SOLID, DOT, DASH, DASHDOT,
        // while this method loads DASH before DOT.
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
        // Letter A after the tilde, as buildItem19512 uses for this name; D and H are taken by
        // other entries in the same submenu.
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
        // Letter O after the tilde, the same letter buildItem19511 uses; the label text differs
        // from SOLID only in its first character.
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
        // Letter H after the tilde, matching buildItem19513.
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
        // Letter D after the tilde, matching buildItem19517, which sits after a separator in the
        // line-style submenu.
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
        // Same "(~B)" label as Plot.Axes.BOX but a symbol-specific sixth entry; second and third
        // entries are null as in every Symbol block here.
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
        // Letter C after the tilde, matching buildItem19502. C is not reused inside the symbol
        // submenu.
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
        // Letter R after the tilde, matching buildItem19504.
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
        // Letter M after the tilde, matching buildItem19505.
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
        // Letter P after the tilde, matching buildItem19507, whereas the style-menu POINT entry
        // uses O.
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
        // Letter F after the tilde, matching buildItem19508; D is already used by the
        // diagonal-cross symbol in that submenu.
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
        // Among arrays that carry a label, only the two scaling names leave the eighth entry null
        // instead of "WRITE", "READ" or "NONE".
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
        // Same layout as CONSTRAINED: label, sixth text and "default" only, with the eighth entry
        // null.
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
        // "READ" in the eighth entry is used only by the four frame-stepping names; the sixth
        // entry is null and the label is repeated as the second entry.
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
        // Same layout as FIRSTFRAME with "animback" as the third entry.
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
        // Same layout as FIRSTFRAME; buildItem19620 passes the same text both as label and as
        // tooltip.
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
        // Same layout as FIRSTFRAME with "animprev" as the third entry.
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
        // Unlike the frame-stepping names, this one uses "WRITE", and its label carries the
        // mnemonic letter F after a tilde.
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
        // Title and caption names leave the third entry null and repeat one text in the first,
        // second and sixth entries.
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
        // Same layout as ADDTITLE.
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
        // Same layout as ADDTITLE.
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
        // Caption counterpart of ADDTITLE, with the same layout.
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
        // Same layout as ADDCAPTION.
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
        // Same layout as ADDCAPTION.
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
            // Inline "default"-only array, as for Plot.Axes.MODE; the four legend-position names
            // below get no label or description text from this method.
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
            // Same inline "default"-only array as _TOP.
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
            // Same inline "default"-only array as _TOP.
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
            // Same inline "default"-only array as _TOP.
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
            // View names get the inline "default"-only array; the resources variable is left
            // holding the REMOVECAPTION array until the lighting block.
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
            // Same inline "default"-only array as VIEW0.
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
            // Same inline "default"-only array as VIEW0.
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
            // Same inline "default"-only array as VIEW0.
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
        // Lighting names fill only the label, sixth text, "WRITE" and "default". The label "なし" is
        // the same text buildItem19563 passes to createMenuItem.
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
        // Label and sixth entry are the same text, also used by buildItem19564.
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
        // Label and sixth entry are the same text, also used by buildItem19565.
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
        // Label and sixth entry are the same text, also used by buildItem19566.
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
        // Label and sixth entry are the same text, also used by buildItem19567.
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
        // The only array with "NONE" in the eighth entry; apart from that it holds just the label
        // and "default", and the sixth entry is null.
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
        // The label equals buildItem19555's createMenuItem text. The sixth entry holds a longer
        // text that the builder does not set as a tooltip.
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
        // Label and sixth entry are one text, the same one buildItem19556 passes as its label.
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
        // Label and sixth entry are one text, the same one buildItem19557 passes as its label.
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
        // Label and sixth entry are one text, the same one buildItem19558 passes as its label.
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
            // Inline "default"-only array, as for the view and legend-position names.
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
        // Axis-label names set label, second, sixth and eighth entries with a null third. The
        // sixth text is shared by all three ADD names (0X, 0Y, 1Y).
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
        // The sixth text is shared with EDIT0Y and EDIT1Y, while the second entry names the
        // horizontal direction specifically.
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
        // The sixth text is shared with the other two REMOVE names.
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
        // Vertical counterpart of ADD0X, with the same sixth text.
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
        // Vertical counterpart of EDIT0X.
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
        // Vertical counterpart of REMOVE0X.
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
        // Second-axis counterpart of ADD0X, again sharing the generic sixth text.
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
        // Second-axis counterpart of EDIT0X.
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
        // Second-axis counterpart of REMOVE0X.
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
        // Transform names fill label, second and third entries plus "WRITE", leaving the sixth
        // null. The label "座標のプローブ(~P)" pairs with buildItem19608's "座標のプローブ(P)" and P mnemonic.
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
        // Third entry "rotate"; the second entry equals the tooltip that buildItem19609 sets.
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
        // Label "(~A)" pairs with buildItem19610's "(A)" text and A mnemonic.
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
        // Shares its third entry "scale_plus" with MODE_SCALE_ZOOM_IN below, so that entry alone
        // does not distinguish the two.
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
        // Label and second entry are the same text, which buildItem19611 also uses as both label
        // and tooltip.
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
        // Third entry "scale_minus" is the counterpart of ZOOM_IN's "scale_plus".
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
        // The label "(~C)" pairs with buildItem19613's "(C)" text and C mnemonic.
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
        // Probe names use the transform layout; the second entry equals the tooltip that
        // buildItem19614 sets.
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
        // The second entry equals buildItem19615's tooltip text.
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
        // The second entry equals buildItem19617's tooltip text; buildMenu2614 places this name
        // after NEARLINE, the reverse of the order here.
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
        // Label and second entry are the same text, which buildItem19616 also uses for both.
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
        // The only Axes name loaded after the probe names. One text fills the first, second and
        // sixth entries, and buildItem19573 uses it for label and tooltip.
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
        // Restores automatic registration only after every block has run, so a command set up in
        // this pass is registered only through the explicit calls above.
        WmiCommand.setAutoRegister(true);

        // Always true: no lookup failure above is counted or reported.
        return true;
    }


    /**
     * Fills the caller's JMenu in place and returns nothing; the caller owns the menu and attaches
     * it. Items are appended, so calling this twice on the same JMenu leaves two copies of every
     * entry.
     */
    public void buildMenu(JMenu thisMenu) {
        buildMenu2598( thisMenu );
    }

    /**
     * Top-level plot menu: sixteen submenus and one direct item in four separator-delimited
     * groups. The submenu mnemonics S, Y, L, G, C, R, I, O, H, A, D, T, M, P and E are all
     * distinct, and the direct item uses N. The Animation submenu sets no mnemonic.
     */
    private void buildMenu2598( JMenu thisMenu ) {
        // Overwrites any text the caller's menu already had; the "(P)" at its end carries the P
        // set next.
        thisMenu.setText("\u30d7\u30ed\u30c3\u30c8(P)");
        thisMenu.setMnemonic('P');
        // Used only for the single direct item further down; every submenu goes through nextMenu.
        JMenuItem thisMenuItem = null;
        // A fresh JMenu is made for each submenu. Reusing one instance would not work, because
        // Swing removes a component from its current position when it is added again.
        JMenu nextMenu = new javax.swing.JMenu();
        buildMenu2599( nextMenu );
        // Submenus are added without a null or emptiness check, so a submenu whose item methods
        // all return null still appears, empty.
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2600( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2601( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2602( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2603( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2604( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2605( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2606( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2607( nextMenu );
        thisMenu.add( nextMenu );
        // Separates the styling submenus from the group holding axes, legend, title and the
        // scaling item.
        thisMenu.addSeparator();
        nextMenu = new javax.swing.JMenu();
        // The axes submenu itself nests the labels submenu from buildMenu2609.
        buildMenu2608( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        // The legend submenu nests the legend-position submenu from buildMenu2611.
        buildMenu2610( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2612( nextMenu );
        thisMenu.add( nextMenu );
        // The only entry at this level that is a plain item; like the item entries in every
        // submenu, it is added only when its builder returns a non-null item.
        thisMenuItem = buildItem19607( thisMenu );
        if (thisMenuItem != null) {
            thisMenu.add( thisMenuItem );
        }
        // Starts the group of the two mouse-mode submenus, operations and probe information.
        thisMenu.addSeparator();
        nextMenu = new javax.swing.JMenu();
        buildMenu2613( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2614( nextMenu );
        thisMenu.add( nextMenu );
        // Starts the last group, animation and export; if both were empty the menu would end with
        // this separator and two empty submenus.
        thisMenu.addSeparator();
        nextMenu = new javax.swing.JMenu();
        buildMenu2615( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2616( nextMenu );
        thisMenu.add( nextMenu );
    }

    /**
     * Style submenu: ten Plot.Style items with no separators. Only LINE, POINT and _POINTLINE get
     * mnemonics (L, O, P); the other seven items are reached by mouse or arrow keys.
     */
    private void buildMenu2599( JMenu thisMenu ) {
        thisMenu.setText("\u30b9\u30bf\u30a4\u30eb(S)");
        thisMenu.setMnemonic('S');
        // Each item is added only if its builder returned non-null, so a missing command shrinks
        // the menu instead of failing.
        JMenuItem menuItem19488 = buildItem19488( thisMenu );
        if (menuItem19488 != null) {
            thisMenu.add( menuItem19488 );
        }
        JMenuItem menuItem19489 = buildItem19489( thisMenu );
        if (menuItem19489 != null) {
            thisMenu.add( menuItem19489 );
        }
        JMenuItem menuItem19490 = buildItem19490( thisMenu );
        if (menuItem19490 != null) {
            thisMenu.add( menuItem19490 );
        }
        JMenuItem menuItem19491 = buildItem19491( thisMenu );
        if (menuItem19491 != null) {
            thisMenu.add( menuItem19491 );
        }
        JMenuItem menuItem19492 = buildItem19492( thisMenu );
        if (menuItem19492 != null) {
            thisMenu.add( menuItem19492 );
        }
        JMenuItem menuItem19493 = buildItem19493( thisMenu );
        if (menuItem19493 != null) {
            thisMenu.add( menuItem19493 );
        }
        JMenuItem menuItem19494 = buildItem19494( thisMenu );
        if (menuItem19494 != null) {
            thisMenu.add( menuItem19494 );
        }
        JMenuItem menuItem19495 = buildItem19495( thisMenu );
        if (menuItem19495 != null) {
            thisMenu.add( menuItem19495 );
        }
        JMenuItem menuItem19496 = buildItem19496( thisMenu );
        if (menuItem19496 != null) {
            thisMenu.add( menuItem19496 );
        }
        JMenuItem menuItem19497 = buildItem19497( thisMenu );
        if (menuItem19497 != null) {
            thisMenu.add( menuItem19497 );
        }
    }

    /**
     * Template for every item builder. It looks the command up by name, lets the command create
     * its own JMenuItem from the given label, and wires the command as the item's ActionListener.
     * It sets the tooltip, then lets the command attach its own listeners to menu and item. A null
     * command or a null item makes it return null.
     */
    private JMenuItem buildItem19488( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        // The second argument true is passed by every builder in this class.
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (thisCommand != null) {
            // createMenuItem may return null, so the item is configured only inside the following
            // check.
            thisMenuItem = thisCommand.createMenuItem("\u30d1\u30c3\u30c1");
            if (thisMenuItem != null) {
                // The command itself handles the item's action events; WmiCommand must therefore
                // be an ActionListener.
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a");
                // Called last, after listener and tooltip are in place, with both the owning
                // submenu and the new item.
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Same template as buildItem19488 for PATCHNOGRID; it sets a tooltip but no mnemonic.
     */
    private JMenuItem buildItem19489( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u30d1\u30c3\u30c1");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u306e\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Sets mnemonic L; the label's "(L)" is the only ASCII L in it, so Swing underlines the letter
     * in the parentheses.
     */
    private JMenuItem buildItem19490( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0(L)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7dda\u306b\u8a2d\u5b9a");
                thisMenuItem.setMnemonic('L');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Sets mnemonic O for the style POINT name; the symbol submenu's POINT item uses P instead.
     */
    private JMenuItem buildItem19491( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u70b9(O)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u306b\u8a2d\u5b9a");
                thisMenuItem.setMnemonic('O');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Builds the item for Plot.Style._POINTLINE with mnemonic P. loadCommands gives this name no
     * resource array.
     */
    private JMenuItem buildItem19492( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u70b9\u3068\u7dda(P)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u7dda\u306b\u8a2d\u5b9a");
                thisMenuItem.setMnemonic('P');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * No mnemonic; tooltip set. Third of the style items without a letter, after PATCH and
     * PATCHNOGRID.
     */
    private JMenuItem buildItem19493( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * No mnemonic; the tooltip is set from its own literal.
     */
    private JMenuItem buildItem19494( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u56de\u8ee2\u9762");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * No mnemonic; builds the SURFACECONTOUR item.
     */
    private JMenuItem buildItem19495( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Builds the Plot.Style.CONTOUR item with a tooltip and no mnemonic.
     */
    private JMenuItem buildItem19496( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u7b49\u9ad8\u7dda");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u7b49\u9ad8\u7dda\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Last style item, for Plot.Style.HIDDEN, with a tooltip and no mnemonic.
     */
    private JMenuItem buildItem19497( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0 (\u96a0\u7dda\u306a\u3057)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0 (\u96a0\u7dda\u306a\u3057) \u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Symbol submenu, mnemonic Y: ten symbol shapes, then DEFAULT and SYMBOLSIZE each after their
     * own separator. If both of those return null, the menu ends with two consecutive separators.
     */
    private void buildMenu2600( JMenu thisMenu ) {
        thisMenu.setText("\u30b7\u30f3\u30dc\u30eb(Y)");
        thisMenu.setMnemonic('Y');
        JMenuItem menuItem19498 = buildItem19498( thisMenu );
        if (menuItem19498 != null) {
            thisMenu.add( menuItem19498 );
        }
        JMenuItem menuItem19499 = buildItem19499( thisMenu );
        if (menuItem19499 != null) {
            thisMenu.add( menuItem19499 );
        }
        JMenuItem menuItem19500 = buildItem19500( thisMenu );
        if (menuItem19500 != null) {
            thisMenu.add( menuItem19500 );
        }
        JMenuItem menuItem19501 = buildItem19501( thisMenu );
        if (menuItem19501 != null) {
            thisMenu.add( menuItem19501 );
        }
        JMenuItem menuItem19502 = buildItem19502( thisMenu );
        if (menuItem19502 != null) {
            thisMenu.add( menuItem19502 );
        }
        JMenuItem menuItem19503 = buildItem19503( thisMenu );
        if (menuItem19503 != null) {
            thisMenu.add( menuItem19503 );
        }
        JMenuItem menuItem19504 = buildItem19504( thisMenu );
        if (menuItem19504 != null) {
            thisMenu.add( menuItem19504 );
        }
        JMenuItem menuItem19505 = buildItem19505( thisMenu );
        if (menuItem19505 != null) {
            thisMenu.add( menuItem19505 );
        }
        JMenuItem menuItem19506 = buildItem19506( thisMenu );
        if (menuItem19506 != null) {
            thisMenu.add( menuItem19506 );
        }
        JMenuItem menuItem19507 = buildItem19507( thisMenu );
        if (menuItem19507 != null) {
            thisMenu.add( menuItem19507 );
        }
        // Separates the shape items from the reset-to-default item.
        thisMenu.addSeparator();
        JMenuItem menuItem19508 = buildItem19508( thisMenu );
        if (menuItem19508 != null) {
            thisMenu.add( menuItem19508 );
        }
        // Separates the size dialog item, whose label ends in "...", from the choices above it.
        thisMenu.addSeparator();
        JMenuItem menuItem19509 = buildItem19509( thisMenu );
        if (menuItem19509 != null) {
            thisMenu.add( menuItem19509 );
        }
    }

    /**
     * Symbol items set mnemonics but no tooltips. A for the asterisk symbol.
     */
    private JMenuItem buildItem19498( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30a2\u30b9\u30bf\u30ea\u30b9\u30af(A)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('A');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic D for the diagonal cross; the Symbol DEFAULT item therefore uses F.
     */
    private JMenuItem buildItem19499( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u5bfe\u89d2\u30af\u30ed\u30b9(D)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('D');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic B, matching the "(~B)" label in the Plot.Symbol.BOX resource array.
     */
    private JMenuItem buildItem19500( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30dc\u30c3\u30af\u30b9(B)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('B');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic O for the solid box, distinct from B for the outline box.
     */
    private JMenuItem buildItem19501( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30dc\u30c3\u30af\u30b9 (\u5857\u308a\u3064\u3076\u3057)(O)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('O');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic C, matching the CIRCLE resource label.
     */
    private JMenuItem buildItem19502( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u4e38(C)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('C');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19503( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u4e38 (\u5857\u308a\u3064\u3076\u3057)(I)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('I');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic R for CROSS, matching its resource label.
     */
    private JMenuItem buildItem19504( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30af\u30ed\u30b9(R)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('R');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic M for DIAMOND, matching its resource label.
     */
    private JMenuItem buildItem19505( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9(M)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('M');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic L for the solid diamond, since M is taken by DIAMOND.
     */
    private JMenuItem buildItem19506( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9 (\u5857\u308a\u3064\u3076\u3057)(L)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('L');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic P for the symbol POINT name, matching its resource label.
     */
    private JMenuItem buildItem19507( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u70b9(P)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('P');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic F for Plot.Symbol.DEFAULT, matching its resource label.
     */
    private JMenuItem buildItem19508( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8(F)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('F');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic S; the label ends with "...".
     */
    private JMenuItem buildItem19509( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30b7\u30f3\u30dc\u30eb\u30b5\u30a4\u30ba(S)...");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('S');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Line-style submenu, mnemonic L: seven dash patterns, then DEFAULT and THICKNESS each after a
     * separator. Mnemonics S, O, A, H, L, C, T, D and W are all distinct within it.
     */
    private void buildMenu2601( JMenu thisMenu ) {
        thisMenu.setText("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0(L)");
        thisMenu.setMnemonic('L');
        JMenuItem menuItem19510 = buildItem19510( thisMenu );
        if (menuItem19510 != null) {
            thisMenu.add( menuItem19510 );
        }
        JMenuItem menuItem19511 = buildItem19511( thisMenu );
        if (menuItem19511 != null) {
            thisMenu.add( menuItem19511 );
        }
        JMenuItem menuItem19512 = buildItem19512( thisMenu );
        if (menuItem19512 != null) {
            thisMenu.add( menuItem19512 );
        }
        JMenuItem menuItem19513 = buildItem19513( thisMenu );
        if (menuItem19513 != null) {
            thisMenu.add( menuItem19513 );
        }
        JMenuItem menuItem19514 = buildItem19514( thisMenu );
        if (menuItem19514 != null) {
            thisMenu.add( menuItem19514 );
        }
        JMenuItem menuItem19515 = buildItem19515( thisMenu );
        if (menuItem19515 != null) {
            thisMenu.add( menuItem19515 );
        }
        JMenuItem menuItem19516 = buildItem19516( thisMenu );
        if (menuItem19516 != null) {
            thisMenu.add( menuItem19516 );
        }
        thisMenu.addSeparator();
        JMenuItem menuItem19517 = buildItem19517( thisMenu );
        if (menuItem19517 != null) {
            thisMenu.add( menuItem19517 );
        }
        thisMenu.addSeparator();
        JMenuItem menuItem19518 = buildItem19518( thisMenu );
        if (menuItem19518 != null) {
            thisMenu.add( menuItem19518 );
        }
    }

    /**
     * Mnemonic S for a solid line, matching the SOLID resource label.
     */
    private JMenuItem buildItem19510( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u5b9f\u7dda(S)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('S');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic O; this item comes before DASH here even though loadCommands handles DASH first.
     */
    private JMenuItem buildItem19511( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u70b9\u7dda(O)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('O');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic A for DASH, matching its resource label.
     */
    private JMenuItem buildItem19512( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u7834\u7dda(A)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('A');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * Mnemonic H for DASHDOT, matching its resource label.
     */
    private JMenuItem buildItem19513( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u9396\u7dda(H)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('H');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }


	/**
	 * Same template with different variable names; mnemonic L for _LONGDASH. The submenu itself
	 * also uses L, but that letter is read at the parent level, so the two do not clash.
	 */
	private JMenuItem buildItem19514(JMenu menu) {
		JMenuItem result = null;
		// No cast is needed here: the result is assigned straight to WmiCommand.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			result = command.createMenuItem("\u9577\u7834\u7dda(L)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('L');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic C for _SPACEDASH.
	 */
	private JMenuItem buildItem19515(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			result = command.createMenuItem("\u758e\u7834\u7dda(C)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('C');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic T for _SPACEDOT.
	 */
	private JMenuItem buildItem19516(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			result = command.createMenuItem("\u758e\u70b9\u7dda(T)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('T');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic D for Plot.Linestyle.DEFAULT, placed after the first separator.
	 */
	private JMenuItem buildItem19517(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			result = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8(D)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('D');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic W for the thickness entry, whose label ends with "...".
	 */
	private JMenuItem buildItem19518(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			result = command.createMenuItem("\u7dda\u306e\u592a\u3055(W)...");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('W');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Grid-style submenu, mnemonic G, with exactly two items; either may be left out if its
	 * command or item is null.
	 */
	private void buildMenu2602(JMenu menu) {
		menu.setText("\u30b0\u30ea\u30c3\u30c9\u306e\u30b9\u30bf\u30a4\u30eb(G)");
		menu.setMnemonic('G');

		// One variable is reused for each item, because the null check and add are done before it
		// is overwritten.
		JMenuItem component = null;

		component = buildItem19519(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19520(menu);
		if (component != null) {
			menu.add(component);
		}
	}

	/**
	 * Mnemonic R for RECTANGULAR.
	 */
	private JMenuItem buildItem19519(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			result = command.createMenuItem("\u9577\u65b9\u5f62(R)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('R');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic T for TRIANGULAR.
	 */
	private JMenuItem buildItem19520(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			result = command.createMenuItem("\u4e09\u89d2\u5f62(T)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('T');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Colour submenu, mnemonic C: seven shading/default/none items, a separator, then fourteen
	 * named colours. D is set on both DEFAULT and GOLD, so in this submenu the D key alone does
	 * not single out one item.
	 */
	private void buildMenu2603(JMenu menu) {
		menu.setText("\u8272(C)");
		menu.setMnemonic('C');

		JMenuItem component = null;

		component = buildItem19521(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19522(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19523(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19524(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19525(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19526(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19527(menu);
		if (component != null) {
			menu.add(component);
		}

		// Separates the shading and default entries from the named colours.
		menu.addSeparator();

		component = buildItem19528(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19529(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19530(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19531(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19532(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19533(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19534(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19535(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19536(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19537(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19538(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19539(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19540(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19541(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19542(menu);
		if (component != null) {
			menu.add(component);
		}
	}

	/**
	 * Mnemonic X on text starting with "XY": Swing underlines the first matching letter, so the
	 * underline falls on the leading X at index 0, not on the X in the parentheses.
	 */
	private JMenuItem buildItem19521(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			result = command.createMenuItem("XY \u30b7\u30a7\u30fc\u30c7\u30a3\u30f3\u30b0(X)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('X');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Plain ASCII label "XYZ" and no mnemonic.
	 */
	private JMenuItem buildItem19522(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			result = command.createMenuItem("XYZ");
			if (result != null) {
				result.addActionListener(command);

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Label "Z" with no mnemonic.
	 */
	private JMenuItem buildItem19523(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			result = command.createMenuItem("Z");
			if (result != null) {
				result.addActionListener(command);

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Label "Z (Hue)" with no mnemonic.
	 */
	private JMenuItem buildItem19524(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			result = command.createMenuItem("Z (Hue)");
			if (result != null) {
				result.addActionListener(command);

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * No mnemonic; the label begins with "Z (".
	 */
	private JMenuItem buildItem19525(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			result = command.createMenuItem("Z (\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb)");
			if (result != null) {
				result.addActionListener(command);

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic D, also used by GOLD in this submenu.
	 */
	private JMenuItem buildItem19526(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			result = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u8272(D)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('D');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic N for Plot.Color.NONE.
	 */
	private JMenuItem buildItem19527(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			result = command.createMenuItem("\u8272\u306a\u3057(N)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('N');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic B for BLUE, first named colour after the separator.
	 */
	private JMenuItem buildItem19528(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			result = command.createMenuItem("\u9752(B)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('B');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic L for BLACK, because B is taken by BLUE.
	 */
	private JMenuItem buildItem19529(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			result = command.createMenuItem("\u9ed2(L)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('L');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic C for CYAN; the submenu's own C belongs to the parent level.
	 */
	private JMenuItem buildItem19530(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			result = command.createMenuItem("\u30b7\u30a2\u30f3(C)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('C');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic D for GOLD, duplicating DEFAULT's letter in the same submenu.
	 */
	private JMenuItem buildItem19531(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			result = command.createMenuItem("\u30b4\u30fc\u30eb\u30c9(D)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('D');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic A for GRAY.
	 */
	private JMenuItem buildItem19532(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			result = command.createMenuItem("\u30b0\u30ec\u30fc(A)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('A');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic G for GREEN.
	 */
	private JMenuItem buildItem19533(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			result = command.createMenuItem("\u7dd1(G)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('G');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic O for ORANGE.
	 */
	private JMenuItem buildItem19534(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			result = command.createMenuItem("\u30aa\u30ec\u30f3\u30b8(O)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('O');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic R for RED.
	 */
	private JMenuItem buildItem19535(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			result = command.createMenuItem("\u8d64(R)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('R');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic Y for YELLOW.
	 */
	private JMenuItem buildItem19536(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			result = command.createMenuItem("\u9ec4(Y)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('Y');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic Z for NIAGARA_AZURE, the first of six NIAGARA_ names.
	 */
	private JMenuItem buildItem19537(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30a2\u30ba\u30fc\u30eb(Z)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('Z');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic E for NIAGARA_BLUEGREEN, since B and G are taken.
	 */
	private JMenuItem buildItem19538(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d6\u30eb\u30fc\u30b0\u30ea\u30fc\u30f3(E)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('E');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic U for NIAGARA_BURGUNDY.
	 */
	private JMenuItem buildItem19539(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d0\u30fc\u30ac\u30f3\u30c7\u30a3(U)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('U');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic F for NIAGARA_LEAFGREEN.
	 */
	private JMenuItem buildItem19540(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30ea\u30fc\u30d5\u30b0\u30ea\u30fc\u30f3(F)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('F');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic V for NIAGARA_NAVY, since N is taken by NONE.
	 */
	private JMenuItem buildItem19541(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30cd\u30a4\u30d3\u30fc(V)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('V');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Mnemonic P for NIAGARA_PURPLE, the last item of the colour submenu.
	 */
	private JMenuItem buildItem19542(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d1\u30fc\u30d7\u30eb(P)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('P');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Transparency submenu, mnemonic R: five fixed levels, a separator, then the settings item. No
	 * item here sets a mnemonic.
	 */
	private void buildMenu2604(JMenu menu) {
		menu.setText("\u900f\u660e\u5ea6(R)");
		menu.setMnemonic('R');

		JMenuItem component = null;

		component = buildItem19543(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19544(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19545(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19546(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19547(menu);
		if (component != null) {
			menu.add(component);
		}

		menu.addSeparator();

		component = buildItem19548(menu);
		if (component != null) {
			menu.add(component);
		}
	}

	/**
	 * Fixed levels are encoded in the command name as hundredths of the label value:
	 * TRANSPARENCY00 for "0.0", and the following builders map 25 to 0.25, 50 to 0.5, 75 to 0.75
	 * and 100 to 1.0.
	 */
	private JMenuItem buildItem19543(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			result = command.createMenuItem("0.0");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("\u900f\u660e\u5ea6=0.0 \u306b\u8a2d\u5b9a");

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Level 25 hundredths, label "0.25"; the tooltip repeats the value.
	 */
	private JMenuItem buildItem19544(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			result = command.createMenuItem("0.25");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("\u900f\u660e\u5ea6=0.25 \u306b\u8a2d\u5b9a");

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Level 50 hundredths, shown as "0.5".
	 */
	private JMenuItem buildItem19545(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			result = command.createMenuItem("0.5");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("\u900f\u660e\u5ea6=0.5 \u306b\u8a2d\u5b9a");

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Level 75 hundredths, shown as "0.75".
	 */
	private JMenuItem buildItem19546(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			result = command.createMenuItem("0.75");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("\u900f\u660e\u5ea6=0.75 \u306b\u8a2d\u5b9a");

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Level 100 hundredths, shown as "1.0", the top of the 0 to 1 range these labels cover.
	 */
	private JMenuItem buildItem19547(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			result = command.createMenuItem("1.0");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("\u900f\u660e\u5ea6=1.0 \u306b\u8a2d\u5b9a");

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}


    /**
     * The name has no numeric suffix. It is the free-setting entry whose label ends in "...",
     * placed after the separator.
     */
    private JMenuItem buildItem19548( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("設定...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度の設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Glossiness submenu, mnemonic I, laid out exactly like the transparency submenu: five fixed
     * levels, a separator and a settings item.
     */
    private void buildMenu2605( JMenu parent )
    {
        parent.setText( "光沢度(I)" );
        parent.setMnemonic( 'I' );
        
        JMenuItem menuItem = null;
        menuItem = buildItem19549( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19550( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19551( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19552( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19553( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        parent.addSeparator();
        menuItem = buildItem19554( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
    }


    /**
     * Same hundredths encoding as transparency: GLOSSINESS00 gives "0.0".
     */
    private JMenuItem buildItem19549( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度=0.0 に設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * GLOSSINESS25 gives "0.25".
     */
    private JMenuItem buildItem19550( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度=0.25 に設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * GLOSSINESS50 gives "0.5".
     */
    private JMenuItem buildItem19551( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度=0.5 に設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * GLOSSINESS75 gives "0.75".
     */
    private JMenuItem buildItem19552( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度=0.75 に設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * GLOSSINESS100 gives "1.0".
     */
    private JMenuItem buildItem19553( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度=1.0 に設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Unsuffixed name for the free-setting entry, after the separator.
     */
    private JMenuItem buildItem19554( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("設定...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度の設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Orientation submenu, mnemonic O: four reset items, three axis-direction items, then
     * PROJECTION after a separator. None of its items set a mnemonic or tooltip.
     */
    private void buildMenu2606( JMenu parent )
    {
        parent.setText( "軸方向 (O)" );
        parent.setMnemonic( 'O' );
        
        JMenuItem menuItem = null;
        menuItem = buildItem19555( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19556( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19557( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19558( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19559( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19560( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19561( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        parent.addSeparator();
        menuItem = buildItem19562( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
    }


    /**
     * The label is the same text as the first entry of this name's resource array; no tooltip is
     * set even though that array has a sixth text.
     */
    private JMenuItem buildItem19555( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("デフォルト");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * The label equals the DEFAULT_ROTATION resource label.
     */
    private JMenuItem buildItem19556( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("デフォルトの回転状態へ戻す");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * The label equals the DEFAULT_TRANSLATION resource label.
     */
    private JMenuItem buildItem19557( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("デフォルトの移動位置に戻す");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * The label equals the DEFAULT_SCALE resource label.
     */
    private JMenuItem buildItem19558( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("デフォルトのサイズに戻す");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Label "X 軸方向"; loadCommands sets no resources for this name.
     */
    private JMenuItem buildItem19559( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("X 軸方向");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Y-axis counterpart of the X_AXIS item.
     */
    private JMenuItem buildItem19560( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Y 軸方向");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Z-axis counterpart of the X_AXIS item.
     */
    private JMenuItem buildItem19561( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Z 軸方向");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Placed alone after the separator.
     */
    private JMenuItem buildItem19562( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("投影法");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Lighting submenu, mnemonic H, with six items and no separators; none sets a mnemonic or
     * tooltip.
     */
    private void buildMenu2607( JMenu parent )
    {
        parent.setText( "照明(H)" );
        parent.setMnemonic( 'H' );
        
        JMenuItem menuItem = null;
        menuItem = buildItem19563( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19564( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19565( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19566( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19567( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19568( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
    }


    /**
     * The label matches the Plot.Light.NONE resource label.
     */
    private JMenuItem buildItem19563( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("なし");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * The label matches the LIGHT_1 resource label and sixth entry.
     */
    private JMenuItem buildItem19564( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("照明 1");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * The label matches the LIGHT_2 resource label.
     */
    private JMenuItem buildItem19565( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("照明 2");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * The label matches the LIGHT_3 resource label.
     */
    private JMenuItem buildItem19566( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("照明 3");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * The label matches the LIGHT_4 resource label.
     */
    private JMenuItem buildItem19567( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("照明 4");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * The label matches the Plot.Light.USER resource label, whose array alone has "NONE" as its
     * eighth entry.
     */
    private JMenuItem buildItem19568( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("ユーザ定義");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Axes submenu, mnemonic A: four style items, reset view, properties, four second-axis/view
     * items, the nested labels submenu, then two grid-line items. G is set on both grid-line
     * items, so the G key does not single out one of them.
     */
    private void buildMenu2608( JMenu parent )
    {
        parent.setText( "軸(A)" );
        parent.setMnemonic( 'A' );
        
        JMenuItem menuItem = null;
        // Holds only the nested labels submenu; it is created fresh just before use.
        JMenu menu = null;
        menuItem = buildItem19569( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19570( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19571( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19572( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        // Separators split the groups. When a group's only item is null, two separators end up
        // next to each other.
        parent.addSeparator();
        menuItem = buildItem19573( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        parent.addSeparator();
        menuItem = buildItem19574( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        parent.addSeparator();
        menuItem = buildItem19575( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19576( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19577( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19578( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        parent.addSeparator();
        // The labels submenu is added unconditionally, like the top-level submenus.
        menu = new JMenu();
        buildMenu2609( menu );
        parent.add( menu );
        
        parent.addSeparator();
        menuItem = buildItem19591( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19592( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
    }


    /**
     * Mnemonic N; label and tooltip match the NORMAL3D resource array without its tilde.
     */
    private JMenuItem buildItem19569( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("標準(N)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("軸のスタイルを標準に設定");
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Mnemonic B; label and tooltip match the BOX3D resource array.
     */
    private JMenuItem buildItem19570( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("ボックス(B)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("軸のスタイルをボックスに設定");
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Mnemonic F; label and tooltip match the FRAME3D resource array.
     */
    private JMenuItem buildItem19571( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("フレーム(F)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("軸のスタイルをフレームに設定");
                menuItem.setMnemonic('F');
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Mnemonic O; label and tooltip match the NONE3D resource array.
     */
    private JMenuItem buildItem19572( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("なし(O)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("軸をスタイルなしに設定");
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * One text as both label and tooltip, matching the SET_DEFAULT_VIEW resource array.
     */
    private JMenuItem buildItem19573( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("表示のリセット");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("表示のリセット");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Mnemonic P; the label ends with "...".
     */
    private JMenuItem buildItem19574( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("プロパティ(P)...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("軸のプロパティの変更");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Label and tooltip are the same text; no mnemonic.
     */
    private JMenuItem buildItem19575( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("第 2 軸を作成");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("第 2 軸を作成");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Label and tooltip are the same text; no mnemonic.
     */
    private JMenuItem buildItem19576( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("第 2 軸を削除");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("第 2 軸を削除");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Uses the name Plot.Axes.VIEW0; label and tooltip are one text.
     */
    private JMenuItem buildItem19577( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("第 1 軸へ移動");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("第 1 軸へ移動");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * Uses the name Plot.Axes.VIEW1; label and tooltip are one text.
     */
    private JMenuItem buildItem19578( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("第 2 軸へ移動");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("第 2 軸へ移動");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    /**
     * First of twelve axis-label items called only from buildMenu2609, all with tooltips and no
     * mnemonics.
     */
    private JMenuItem buildItem19579( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u6C34\u5E73\u65B9\u5411\u3078\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u6C34\u5E73\u65B9\u5411\u3078\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for EDIT0X.
     */
    private JMenuItem buildItem19580( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u6C34\u5E73\u65B9\u5411\u3092\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u6C34\u5E73\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for REMOVE0X, closing the first group of three.
     */
    private JMenuItem buildItem19581( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u6C34\u5E73\u65B9\u5411\u3092\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u6C34\u5E73\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Starts the second group, ADD0Y.
     */
    private JMenuItem buildItem19582( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u5782\u76F4\u65B9\u5411\u3078\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u5782\u76F4\u65B9\u5411\u3078\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for EDIT0Y.
     */
    private JMenuItem buildItem19583( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u5782\u76F4\u65B9\u5411\u3092\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u5782\u76F4\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for REMOVE0Y.
     */
    private JMenuItem buildItem19584( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u5782\u76F4\u65B9\u5411\u3092\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u5782\u76F4\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Starts the third group, ADD0Z; its label and tooltip begin with "Z ".
     */
    private JMenuItem buildItem19585( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Z",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "Z \u8EF8\u3092\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Z \u8EF8\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for EDIT0Z.
     */
    private JMenuItem buildItem19586( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Z",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "Z \u8EF8\u3092\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Z \u8EF8\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for REMOVE0Z.
     */
    private JMenuItem buildItem19587( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Z",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "Z \u8EF8\u3092\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Z \u8EF8\u30E9\u30D9\u30EB\u3092\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Starts the fourth group, ADD1Y.
     */
    private JMenuItem buildItem19588( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u7B2C 2 \u8EF8\u3092\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u7B2C 2 \u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for EDIT1Y.
     */
    private JMenuItem buildItem19589( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u7B2C 2 \u8EF8\u3092\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u7B2C 2 \u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for REMOVE1Y, the last axis-label item.
     */
    private JMenuItem buildItem19590( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u7B2C 2 \u8EF8\u3092\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u7B2C 2 \u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic G, shared with the next item in the same submenu.
     */
    private JMenuItem buildItem19591( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.DEFAULT_GRIDLINES",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30B0\u30EA\u30C3\u30C9\u7DDA\u306E\u5207\u308A\u66FF\u3048(G)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30B0\u30EA\u30C3\u30C9\u7DDA\u306E\u5207\u308A\u66FF\u3048" );
                menuItem.setMnemonic( 'G' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic G again; the label ends with "...".
     */
    private JMenuItem buildItem19592( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.GRIDLINE_PROPERTIES",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30B0\u30EA\u30C3\u30C9\u7DDA\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u8A2D\u5B9A(G)..." );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30B0\u30EA\u30C3\u30C9\u7DDA\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u5909\u66F4" );
                menuItem.setMnemonic( 'G' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Labels submenu: four groups of ADD, EDIT and REMOVE for 0X, 0Y, 0Z and 1Y, split by three
     * separators. No mnemonic is set on the submenu or its items.
     */
    private void buildMenu2609( JMenu menu ) {
        menu.setText( "\u30E9\u30D9\u30EB" ); //$NON-NLS-1$
        JMenuItem menuItem = null;
        menuItem = buildItem19579(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19580(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19581(menu);
        if (menuItem != null) menu.add(menuItem);
        // Separators are added unconditionally, so an empty group leaves two separators adjacent.
        menu.addSeparator();

        menuItem = buildItem19582(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19583(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19584(menu);
        if (menuItem != null) menu.add(menuItem);
        menu.addSeparator();

        menuItem = buildItem19585(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19586(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19587(menu);
        if (menuItem != null) menu.add(menuItem);
        menu.addSeparator();

        menuItem = buildItem19588(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19589(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19590(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Legend items: mnemonic S for SHOW.
     */
    private JMenuItem buildItem19593( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.SHOW",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u51E1\u4F8B\u306E\u8868\u793A (S)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setMnemonic( 'S' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic E; the label ends with "...".
     */
    private JMenuItem buildItem19594( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.EDIT",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u51E1\u4F8B\u306E\u7DE8\u96C6(E)..." );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setMnemonic( 'E' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * No mnemonic or tooltip.
     */
    private JMenuItem buildItem19595( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.ADD",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u51E1\u4F8B\u306E\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * No mnemonic or tooltip.
     */
    private JMenuItem buildItem19596( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.REMOVE",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u51E1\u4F8B\u306E\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Legend-position items use names under Plot.Legend.LegendPosition, each with a single-word
     * tooltip and a mnemonic; T here.
     */
    private JMenuItem buildItem19597( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._TOP",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u4E0A\u90E8(T)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u4E0A\u90E8" );
                menuItem.setMnemonic( 'T' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic B for the bottom position.
     */
    private JMenuItem buildItem19598( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._BOTTOM",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u5E95\u90E8(B)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u5E95\u90E8" );
                menuItem.setMnemonic( 'B' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic F for the left position.
     */
    private JMenuItem buildItem19599( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._LEFT",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u5DE6(F)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u5DE6" );
                menuItem.setMnemonic( 'F' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic R for the right position.
     */
    private JMenuItem buildItem19600( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._RIGHT",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u53F3(R)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u53F3" );
                menuItem.setMnemonic( 'R' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Nested position submenu, mnemonic P; it is called from buildMenu2610 and holds four items
     * with no separators.
     */
    private void buildMenu2611( JMenu menu ) {
        menu.setText( "\u4F4D\u7F6E(P)" ); //$NON-NLS-1$
        menu.setMnemonic( 'P' );
        JMenuItem menuItem = null;
        menuItem = buildItem19597(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19598(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19599(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19600(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Legend submenu, mnemonic D: four items, then the position submenu appended last, always
     * present even when empty.
     */
    private void buildMenu2610( JMenu menu ) {
        menu.setText( "\u51E1\u4F8B (D)" ); //$NON-NLS-1$
        menu.setMnemonic( 'D' );
        JMenu childMenu = null;
        JMenuItem menuItem = null;
        menuItem = buildItem19593(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19594(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19595(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19596(menu);
        if (menuItem != null) menu.add(menuItem);
        // The nested submenu is created and added after the four items, so it always appears at
        // the bottom.
        childMenu = new JMenu();
        buildMenu2611(childMenu);
        menu.add(childMenu);
    }

    /**
     * Caption items are defined here but used only by buildMenu2612, after its separator.
     */
    private JMenuItem buildItem19604( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for EDITCAPTION.
     */
    private JMenuItem buildItem19605( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for REMOVECAPTION.
     */
    private JMenuItem buildItem19606( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Title submenu, mnemonic T: title add/edit/remove, a separator, then the caption
     * add/edit/remove items. No item sets a mnemonic.
     */
    private void buildMenu2612( JMenu menu ) {
        menu.setText( "\u30BF\u30A4\u30C8\u30EB(T)" ); //$NON-NLS-1$
        menu.setMnemonic( 'T' );
        JMenuItem menuItem = null;
        menuItem = buildItem19601(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19602(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19603(menu);
        if (menuItem != null) menu.add(menuItem);
        menu.addSeparator();

        menuItem = buildItem19604(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19605(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19606(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Same template for ADDTITLE, with one text as label and tooltip.
     */
    private JMenuItem buildItem19601( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30BF\u30A4\u30C8\u30EB\u306E\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30BF\u30A4\u30C8\u30EB\u306E\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for EDITTITLE.
     */
    private JMenuItem buildItem19602( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30BF\u30A4\u30C8\u30EB\u306E\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30BF\u30A4\u30C8\u30EB\u306E\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same template for REMOVETITLE.
     */
    private JMenuItem buildItem19603( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30BF\u30A4\u30C8\u30EB\u306E\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30BF\u30A4\u30C8\u30EB\u306E\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * The single direct item of the top menu, for the name Plot.SCALING, with mnemonic N.
     */
    private JMenuItem buildItem19607( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.SCALING",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u7D76\u5BFE\u8EF8(N)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30B9\u30B1\u30FC\u30EB\u306E\u5207\u308A\u66FF\u3048" );
                menuItem.setMnemonic( 'N' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }


    
    /**
     * Operations submenu, mnemonic M, with six mouse-mode items and no separators. Among the
     * Transform names given resources in loadCommands, MODE_SCALE gets no item here.
     */
    private void buildMenu2613(JMenu menu) {
        // Set menu properties.
        menu.setText("操作(M)");
        menu.setMnemonic('M');
        
        // Add menu items.
        JMenuItem item19608 = buildItem19608(menu);
        if (item19608 != null) {
            menu.add(item19608);
        }
        JMenuItem item19609 = buildItem19609(menu);
        if (item19609 != null) {
            menu.add(item19609);
        }
        JMenuItem item19610 = buildItem19610(menu);
        if (item19610 != null) {
            menu.add(item19610);
        }
        JMenuItem item19611 = buildItem19611(menu);
        if (item19611 != null) {
            menu.add(item19611);
        }
        JMenuItem item19612 = buildItem19612(menu);
        if (item19612 != null) {
            menu.add(item19612);
        }
        JMenuItem item19613 = buildItem19613(menu);
        if (item19613 != null) {
            menu.add(item19613);
        }
    }
    
    /**
     * Variant template: the item check sits outside the command check. item can only be non-null
     * when cmd was non-null, so cmd is never dereferenced when the lookup failed.
     */
    private JMenuItem buildItem19608(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("座標のプローブ(P)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            // Same text as this name's second resource entry.
            item.setToolTipText("座標のプローブ"); // Tool Tip
            item.setMnemonic('P');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic R; tooltip equals the MODE_ROTATE second resource entry.
     */
    private JMenuItem buildItem19609(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("回転(R)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("プロットの回転"); // Tool Tip
            item.setMnemonic('R');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic A; label and tooltip match the MODE_TRANSLATE resource array.
     */
    private JMenuItem buildItem19610(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("移動(A)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("移動"); // Tool Tip
            item.setMnemonic('A');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * No mnemonic; label and tooltip are one text.
     */
    private JMenuItem buildItem19611(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("拡大");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("拡大"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * No mnemonic; label and tooltip are one text.
     */
    private JMenuItem buildItem19612(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("縮小");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("縮小"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic C, matching the "(~C)" resource label.
     */
    private JMenuItem buildItem19613(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("クリック・ドラッグ(C)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("クリック・ドラッグ用コードの実行"); // Tool Tip
            item.setMnemonic('C');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }
    
    
    
    /**
     * Probe submenu, mnemonic P: four items in the order NONE, CURSOR, NEARLINE, NEARDATUM. None
     * sets a mnemonic.
     */
    private void buildMenu2614(JMenu menu) {
        // Set menu properties.
        menu.setText("プローブ情報(P)");
        menu.setMnemonic('P');
        
        // Add menu items.
        JMenuItem item19614 = buildItem19614(menu);
        if (item19614 != null) {
            menu.add(item19614);
        }
        JMenuItem item19615 = buildItem19615(menu);
        if (item19615 != null) {
            menu.add(item19615);
        }
        JMenuItem item19616 = buildItem19616(menu);
        if (item19616 != null) {
            menu.add(item19616);
        }
        JMenuItem item19617 = buildItem19617(menu);
        if (item19617 != null) {
            menu.add(item19617);
        }
    }
    
    /**
     * The tooltip equals the PROBE_NONE second resource entry.
     */
    private JMenuItem buildItem19614(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("なし");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("選択ツール"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * The tooltip equals the PROBE_CURSOR second resource entry.
     */
    private JMenuItem buildItem19615(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("カーソル位置");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("プロット座標のカーソル位置"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Placed before NEARDATUM here; label and tooltip are one text.
     */
    private JMenuItem buildItem19616(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("線上の最近点");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("線上の最近点"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Last probe item; the tooltip equals the PROBE_NEARDATUM second resource entry.
     */
    private JMenuItem buildItem19617(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            item = cmd.createMenuItem("最も近いデータ");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("プロット構造内で定義された最近点"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }
    
    
    
    /**
     * Animation submenu. No mnemonic is set, so it is the only top-level submenu without one. Five
     * groups: play/stop, next frame, direction, single/continuous, speed.
     */
    private void buildMenu2615(JMenu menu) {
        // Set menu properties.
        menu.setText("アニメーション");
        
        // Add menu items.
        JMenuItem item19618 = buildItem19618(menu);
        if (item19618 != null) {
            menu.add(item19618);
        }
        JMenuItem item19619 = buildItem19619(menu);
        if (item19619 != null) {
            menu.add(item19619);
        }
        // Separators isolate NEXTFRAME, the only frame-stepping name of the four loaded by
        // loadCommands that gets an item here.
        menu.addSeparator();
        JMenuItem item19620 = buildItem19620(menu);
        if (item19620 != null) {
            menu.add(item19620);
        }
        menu.addSeparator();
        JMenuItem item19621 = buildItem19621(menu);
        if (item19621 != null) {
            menu.add(item19621);
        }
        JMenuItem item19622 = buildItem19622(menu);
        if (item19622 != null) {
            menu.add(item19622);
        }
        JMenuItem item19623 = buildItem19623(menu);
        if (item19623 != null) {
            menu.add(item19623);
        }
        menu.addSeparator();
        JMenuItem item19624 = buildItem19624(menu);
        if (item19624 != null) {
            menu.add(item19624);
        }
        JMenuItem item19625 = buildItem19625(menu);
        if (item19625 != null) {
            menu.add(item19625);
        }
        menu.addSeparator();
        JMenuItem item19626 = buildItem19626(menu);
        if (item19626 != null) {
            menu.add(item19626);
        }
        JMenuItem item19627 = buildItem19627(menu);
        if (item19627 != null) {
            menu.add(item19627);
        }
    }
    
    /**
     * Mnemonic L for PLAY.
     */
    private JMenuItem buildItem19618(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("再生(L)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションを再生"); // Tool Tip
            item.setMnemonic('L');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic T for STOP.
     */
    private JMenuItem buildItem19619(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("停止(T)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションを停止/一時停止"); // Tool Tip
            item.setMnemonic('T');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * No mnemonic; label and tooltip are one text, matching the NEXTFRAME resource array.
     */
    private JMenuItem buildItem19620(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            item = cmd.createMenuItem("次のフレーム");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("次のフレーム"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic F for FORWARD.
     */
    private JMenuItem buildItem19621(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("順方向(F)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションを順方向に再生"); // Tool Tip
            item.setMnemonic('F');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic B for BACKWARD.
     */
    private JMenuItem buildItem19622(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("逆方向(B)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションを逆方向に再生"); // Tool Tip
            item.setMnemonic('B');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic O for OSCILLATE.
     */
    private JMenuItem buildItem19623(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("往復(O)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションを往復して再生"); // Tool Tip
            item.setMnemonic('O');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic S for SINGLE.
     */
    private JMenuItem buildItem19624(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("1 回(S)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("1 回再生"); // Tool Tip
            item.setMnemonic('S');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic C for CONTINUOUS.
     */
    private JMenuItem buildItem19625(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("繰り返し(C)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("繰り返し再生"); // Tool Tip
            item.setMnemonic('C');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic I; the "FPS" prefix has no I, so Swing underlines the letter in the parentheses.
     */
    private JMenuItem buildItem19626(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FPS の増加(I)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションの加速"); // Tool Tip
            item.setMnemonic('I');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Mnemonic D for SLOWER; "FPS" has no D either.
     */
    private JMenuItem buildItem19627(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FPS の減少(D)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションの減速"); // Tool Tip
            item.setMnemonic('D');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }
    
    
    
    /**
     * Export submenu, mnemonic E: seven Plot2D.Export names followed directly by five
     * Plot3D.Export names, with no separator between them. No item sets a mnemonic or tooltip.
     */
    private void buildMenu2616(JMenu menu) {
        // Set menu properties.
        menu.setText("出力(E)");
        menu.setMnemonic('E');
        
        // Add menu items.
        JMenuItem item19628 = buildItem19628(menu);
        if (item19628 != null) {
            menu.add(item19628);
        }
        JMenuItem item19629 = buildItem19629(menu);
        if (item19629 != null) {
            menu.add(item19629);
        }
        JMenuItem item19630 = buildItem19630(menu);
        if (item19630 != null) {
            menu.add(item19630);
        }
        JMenuItem item19631 = buildItem19631(menu);
        if (item19631 != null) {
            menu.add(item19631);
        }
        JMenuItem item19632 = buildItem19632(menu);
        if (item19632 != null) {
            menu.add(item19632);
        }
        JMenuItem item19633 = buildItem19633(menu);
        if (item19633 != null) {
            menu.add(item19633);
        }
        JMenuItem item19634 = buildItem19634(menu);
        if (item19634 != null) {
            menu.add(item19634);
        }
        JMenuItem item19635 = buildItem19635(menu);
        if (item19635 != null) {
            menu.add(item19635);
        }
        JMenuItem item19636 = buildItem19636(menu);
        if (item19636 != null) {
            menu.add(item19636);
        }
        JMenuItem item19637 = buildItem19637(menu);
        if (item19637 != null) {
            menu.add(item19637);
        }
        JMenuItem item19638 = buildItem19638(menu);
        if (item19638 != null) {
            menu.add(item19638);
        }
        JMenuItem item19639 = buildItem19639(menu);
        if (item19639 != null) {
            menu.add(item19639);
        }
    }
    
    /**
     * Export items use the format name as the whole label; BMP first.
     */
    private JMenuItem buildItem19628(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("BMP");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label PNG.
     */
    private JMenuItem buildItem19629(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PNG");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label GIF.
     */
    private JMenuItem buildItem19630(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("GIF");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label JPEG.
     */
    private JMenuItem buildItem19631(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("JPEG");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label EPS.
     */
    private JMenuItem buildItem19632(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("EPS");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label PDF.
     */
    private JMenuItem buildItem19633(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PDF");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label WMF, last of the Plot2D names.
     */
    private JMenuItem buildItem19634(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("WMF");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label X3D, first of the Plot3D names.
     */
    private JMenuItem buildItem19635(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3D");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label X3DG.
     */
    private JMenuItem buildItem19636(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3DG");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label COLLADA.
     */
    private JMenuItem buildItem19637(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            item = cmd.createMenuItem("COLLADA");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label POV.
     */
    private JMenuItem buildItem19638(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            item = cmd.createMenuItem("POV");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * Label DXF, the final item; nothing is added after it.
     */
    private JMenuItem buildItem19639(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("DXF");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }
}
