/*
 * Builds a localized plot menu and prepares the command objects behind it. loadCommands switches
 * command auto-registration off, registers a proxy for the plot command class, then walks a fixed
 * list of plot command keys and gives each command it finds a 13-entry resource array, before
 * switching auto-registration back on. buildMenu fills a caller-supplied JMenu through a tree of
 * private builders. Each submenu builder sets its text and appends items, and each item builder
 * fetches the command proxy for one key, asks it for a menu item, wires the command to that item
 * and returns the item or null. The two halves share state only through WmiCommand's static
 * lookup, keyed by strings such as Plot.Axes.NORMAL3D.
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
 * Menu builder for the plot commands. Its loadCommands method registers the
 * plot command set, reusing any command already present in a local map and
 * otherwise fetching a proxy.
 */
public class PlotMenuMac_zh_TW implements WmiMenuBuilder {

    /**
     * Returns true once the whole fixed key sequence has been processed. Each block has the same
     * shape: look the key up in cmdMap, fall back to WmiCommand.getCommandProxy, give any command
     * found its resources, and call registerCommand only when the command came from cmdMap. A key
     * for which both lookups yield null is skipped without error, so the keys after it are still
     * configured.
     */
    @Override
    public boolean loadCommands() {

        // Reports progress with a fixed message that names this method and class, before any
        // command is touched.
        WmiWorksheet.progress("loadCommands in PlotMenuMac_zh_TW.java");
        
            // cmdMap starts empty in this method. It is a raw HashMap, so every get result needs
            // the cast to WmiCommand seen in each block.
            HashMap cmdMap = new HashMap();
            // Auto-registration is switched off for the whole configuration sequence and switched
            // back on only after the last key. The explicit registerCommand calls in between are
            // the registrations this method performs itself.
            WmiCommand.setAutoRegister(false);

            // Names the plot command class and its resource bundle as fully qualified strings
            // rather than class references. The remaining arguments are fixed literals passed
            // unchanged.
            WmiCommand plotCommand = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 
                0, false, false, 1, 0,
                "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
            // Only index 9 of the 13-entry array is filled, with default. Index 9 holds default in
            // every resource array this method passes, whatever the other slots contain.
            plotCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            // Registered explicitly because auto-registration was turned off earlier in this
            // method.
            WmiCommand.registerCommand( plotCommand );

        // First key block. canRegister1 records whether cmdMap supplied the command, and that
        // flag, not the later null check, decides whether registerCommand runs for this key.
        WmiCommand axes1 = (WmiCommand)cmdMap.get("Plot.Axes.NORMAL");
        boolean canRegister1 = axes1 != null;
        if (!canRegister1)
        {
            // Proxy path: a command obtained here gets its resources set but is not passed to
            // registerCommand, because canRegister1 is still false.
            axes1 = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // Skips the key entirely when neither cmdMap nor getCommandProxy produced a command.
        if (axes1 != null)
        {
            // Layout shared by the axis-style blocks: index 0 is a label ending in a parenthesized
            // tilde marker, indices 1 and 5 repeat one text, index 2 is a short name (p2axnorm
            // here), index 7 is WRITE and index 9 is default. The other seven slots stay null.
            axes1.setResources(new String[] {"一般座標軸 (~N)", "一般座標軸", "p2axnorm", null, null, "一般座標軸", null, "WRITE", null, "default", null, null, null});
            // Re-registers only a command that was taken from cmdMap.
            if (canRegister1)
            {
                WmiCommand.registerCommand(axes1);
            }
        }
        // Plot.Axes.BOX repeats the NORMAL pattern with its own variable and flag. Because each
        // block declares a fresh pair, a cmdMap hit for one key cannot affect whether another key
        // is registered.
        WmiCommand axes2 = (WmiCommand)cmdMap.get("Plot.Axes.BOX");
        boolean canRegister2 = axes2 != null;
        if (!canRegister2)
        {
            axes2 = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (axes2 != null)
        {
            // BOX3D later reuses this exact label and text but with p3axbox in index 2. Index 2 is
            // therefore the only slot that separates the two keys' resources.
            axes2.setResources(new String[] {"箱型座標軸 (~B)", "箱型座標軸", "p2axbox", null, null, "箱型座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister2)
            {
                WmiCommand.registerCommand(axes2);
            }
        }
        // FRAME block: same three-step lookup, resource and conditional register sequence as the
        // two axis keys before it.
        WmiCommand axes3 = (WmiCommand)cmdMap.get("Plot.Axes.FRAME");
        boolean canRegister3 = axes3 != null;
        if (!canRegister3)
        {
            axes3 = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (axes3 != null)
        {
            // The (~F) marker here matches the FRAME3D block below. Index 2 again differs only by
            // its p2 versus p3 prefix.
            axes3.setResources(new String[] {"框型座標軸 (~F)", "框型座標軸", "p2axfrme", null, null, "框型座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister3)
            {
                WmiCommand.registerCommand(axes3);
            }
        }
        // NONE block, fourth and last of the plain axis-style keys.
        WmiCommand axes4 = (WmiCommand)cmdMap.get("Plot.Axes.NONE");
        boolean canRegister4 = axes4 != null;
        if (!canRegister4)
        {
            axes4 = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (axes4 != null)
        {
            // Same label, text and WRITE layout as the other axis styles, with p2axnone in index
            // 2.
            axes4.setResources(new String[] {"無座標軸 (~O)", "無座標軸", "p2axnone", null, null, "無座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister4)
            {
                WmiCommand.registerCommand(axes4);
            }
        }
        // Keys ending in 3D start here. Each array copies its plain counterpart above except for
        // the p3 prefix in index 2.
        WmiCommand axes5 = (WmiCommand)cmdMap.get("Plot.Axes.BOX3D");
        boolean canRegister5 = axes5 != null;
        if (!canRegister5)
        {
            axes5 = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (axes5 != null)
        {
            // Identical to the BOX array except for p3axbox. A change to one label must be made in
            // both blocks to keep them matching.
            axes5.setResources(new String[] {"箱型座標軸 (~B)", "箱型座標軸", "p3axbox", null, null, "箱型座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister5)
            {
                WmiCommand.registerCommand(axes5);
            }
        }
        // FRAME3D block, the 3D counterpart of the FRAME block above.
        WmiCommand axes6 = (WmiCommand)cmdMap.get("Plot.Axes.FRAME3D");
        boolean canRegister6 = axes6 != null;
        if (!canRegister6)
        {
            axes6 = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (axes6 != null)
        {
            axes6.setResources(new String[] {"框型座標軸 (~F)", "框型座標軸", "p3axfrme", null, null, "框型座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister6)
            {
                WmiCommand.registerCommand(axes6);
            }
        }
        // NONE3D block. Same layout as NONE, with p3axnone in index 2.
        WmiCommand axes7 = (WmiCommand)cmdMap.get("Plot.Axes.NONE3D");
        boolean canRegister7 = axes7 != null;
        if (!canRegister7)
        {
            axes7 = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (axes7 != null)
        {
            axes7.setResources(new String[] {"無座標軸 (~O)", "無座標軸", "p3axnone", null, null, "無座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister7)
            {
                WmiCommand.registerCommand(axes7);
            }
        }
        // NORMAL3D is configured last among the axis styles, yet buildMenu2171 places it first on
        // its submenu. Menu order comes only from the build methods, never from the order of these
        // blocks.
        WmiCommand axes8 = (WmiCommand)cmdMap.get("Plot.Axes.NORMAL3D");
        boolean canRegister8 = axes8 != null;
        if (!canRegister8)
        {
            axes8 = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (axes8 != null)
        {
            axes8.setResources(new String[] {"一般座標軸 (~N)", "一般座標軸", "p3axnorm", null, null, "一般座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister8)
            {
                WmiCommand.registerCommand(axes8);
            }
        }
        // Plot.Axes.MODE gets only the default entry in index 9, with no label, text or WRITE
        // value.
        WmiCommand axes9 = (WmiCommand)cmdMap.get("Plot.Axes.MODE");
        boolean canRegister9 = axes9 != null;
        if (!canRegister9)
        {
            axes9 = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if (axes9 != null)
        {
            axes9.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (canRegister9)
            {
                WmiCommand.registerCommand(axes9);
            }
        }
        // Plot style keys follow. PATCH and PATCHNOGRID carry p2 names in index 2, while SURFACE,
        // SURFACENOGRID and SURFACECONTOUR carry p3 names.
        WmiCommand style1 = (WmiCommand)cmdMap.get("Plot.Style.PATCH");
        boolean canRegister10 = style1 != null;
        if (!canRegister10)
        {
            style1 = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (style1 != null)
        {
            // Indices 1 and 5 hold the same text here, and index 0 is a label with no tilde
            // marker, unlike the axis-style labels.
            style1.setResources(new String[] {"含框線的多邊形", "含框線的多邊形繪圖類型", "p2patch", null, null, "含框線的多邊形繪圖類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister10)
            {
                WmiCommand.registerCommand(style1);
            }
        }
        // PATCHNOGRID block. Its index 2 name, p2ptchng, differs from PATCH's p2patch.
        WmiCommand style2 = (WmiCommand)cmdMap.get("Plot.Style.PATCHNOGRID");
        boolean canRegister11 = style2 != null;
        if (!canRegister11)
        {
            style2 = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (style2 != null)
        {
            style2.setResources(new String[] {"多邊形", "多邊形繪圖類型", "p2ptchng", null, null, "多邊形繪圖類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister11)
            {
                WmiCommand.registerCommand(style2);
            }
        }
        // SURFACE block, first of the three keys whose index 2 names start with p3.
        WmiCommand style3 = (WmiCommand)cmdMap.get("Plot.Style.SURFACE");
        boolean canRegister12 = style3 != null;
        if (!canRegister12)
        {
            style3 = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (style3 != null)
        {
            style3.setResources(new String[] {"含線條的表面", "含線條的表面繪圖類型", "p3patch", null, null, "含線條的表面繪圖類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister12)
            {
                WmiCommand.registerCommand(style3);
            }
        }
        // SURFACENOGRID block. It pairs with SURFACE as PATCHNOGRID pairs with PATCH.
        WmiCommand style4 = (WmiCommand)cmdMap.get("Plot.Style.SURFACENOGRID");
        boolean canRegister13 = style4 != null;
        if (!canRegister13)
        {
            style4 = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if (style4 != null)
        {
            style4.setResources(new String[] {"表面", "表面繪圖類型", "p3ptchng", null, null, "表面繪圖類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister13)
            {
                WmiCommand.registerCommand(style4);
            }
        }
        // SURFACECONTOUR block. Its index 2 name is p3ptcont.
        WmiCommand style5 = (WmiCommand)cmdMap.get("Plot.Style.SURFACECONTOUR");
        boolean canRegister14 = style5 != null;
        if (!canRegister14)
        {
            style5 = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if (style5 != null)
        {
            style5.setResources(new String[] {"含等高線的曲面", "含等高線的曲面繪圖類型", "p3ptcont", null, null, "含等高線的曲面繪圖類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister14)
            {
                WmiCommand.registerCommand(style5);
            }
        }
        // LINE and POINT are the two style keys whose index 0 label carries a tilde marker.
        WmiCommand style6 = (WmiCommand)cmdMap.get("Plot.Style.LINE");
        boolean canRegister15 = style6 != null;
        if (!canRegister15)
        {
            style6 = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if (style6 != null)
        {
            // Index 1 and index 5 repeat one text, while index 0 is a shorter label, as in the
            // other style arrays.
            style6.setResources(new String[] {"線條 (~L)", "線條繪圖類型", "p2line", null, null, "線條繪圖類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister15)
            {
                WmiCommand.registerCommand(style6);
            }
        }
        // POINT block, last of the Plot.Style keys configured here.
        WmiCommand style7 = (WmiCommand)cmdMap.get("Plot.Style.POINT");
        boolean canRegister16 = style7 != null;
        if (!canRegister16)
        {
            style7 = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (style7 != null)
        {
            // The (~O) marker matches the one in the Plot.Linestyle.DOT array below, so both
            // labels share the same index 0 string.
            style7.setResources(new String[] {"點 (~O)", "點繪圖類型", "p2point", null, null, "點繪圖類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister16)
            {
                WmiCommand.registerCommand(style7);
            }
        }
        // Grid style, line style and symbol keys switch to a shorter layout: indices 0 and 5 are
        // set, indices 1 and 2 are null, and index 7 is still WRITE.
        WmiCommand grid1 = (WmiCommand)cmdMap.get("Plot.Gridstyle.RECTANGULAR");
        boolean canRegister17 = grid1 != null;
        if (!canRegister17)
        {
            grid1 = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if (grid1 != null)
        {
            grid1.setResources(new String[] {"方形 (~R)", null, null, null, null, "方格線類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister17)
            {
                WmiCommand.registerCommand(grid1);
            }
        }
        // TRIANGULAR block, second of the two grid style keys, the same two that buildMenu2165
        // shows.
        WmiCommand grid2 = (WmiCommand)cmdMap.get("Plot.Gridstyle.TRIANGULAR");
        boolean canRegister18 = grid2 != null;
        if (!canRegister18)
        {
            grid2 = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if (grid2 != null)
        {
            grid2.setResources(new String[] {"三角形 (~T)", null, null, null, null, "三角形格線類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister18)
            {
                WmiCommand.registerCommand(grid2);
            }
        }
        // Line styles are configured in the order SOLID, DASH, DOT, DASHDOT, DEFAULT.
        // buildMenu2164 lists them as SOLID, DOT, DASH, DASHDOT, so reordering either list leaves
        // the other untouched.
        WmiCommand lines1 = (WmiCommand)cmdMap.get("Plot.Linestyle.SOLID");
        boolean canRegister19 = lines1 != null;
        if (!canRegister19)
        {
            lines1 = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (lines1 != null)
        {
            lines1.setResources(new String[] {"實線 (~S)", null, null, null, null, "實線線條類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister19)
            {
                WmiCommand.registerCommand(lines1);
            }
        }
        // DASH block, the second line-style key handled here.
        WmiCommand lines2 = (WmiCommand)cmdMap.get("Plot.Linestyle.DASH");
        boolean canRegister20 = lines2 != null;
        if (!canRegister20)
        {
            lines2 = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if (lines2 != null)
        {
            lines2.setResources(new String[] {"虛線 (~A)", null, null, null, null, "虛線線條類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister20)
            {
                WmiCommand.registerCommand(lines2);
            }
        }
        // DOT block, configured after DASH even though the menu shows it before DASH.
        WmiCommand lines3 = (WmiCommand)cmdMap.get("Plot.Linestyle.DOT");
        boolean canRegister21 = lines3 != null;
        if (!canRegister21)
        {
            lines3 = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (lines3 != null)
        {
            // Plot.Linestyle.DOT and Plot.Style.POINT receive the identical index 0 string, while
            // Plot.Symbol.POINT below gets a different marker, (~P).
            lines3.setResources(new String[] {"點 (~O)", null, null, null, null, "點線條類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister21)
            {
                WmiCommand.registerCommand(lines3);
            }
        }
        // DASHDOT block, last of the named line patterns before DEFAULT.
        WmiCommand lines4 = (WmiCommand)cmdMap.get("Plot.Linestyle.DASHDOT");
        boolean canRegister22 = lines4 != null;
        if (!canRegister22)
        {
            lines4 = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if (lines4 != null)
        {
            lines4.setResources(new String[] {"點+虛線 (~H)", null, null, null, null, "點+虛線線條類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister22)
            {
                WmiCommand.registerCommand(lines4);
            }
        }
        // DEFAULT line style, with a (~D) marker. The default symbol further down uses (~F)
        // instead.
        WmiCommand lines5 = (WmiCommand)cmdMap.get("Plot.Linestyle.DEFAULT");
        boolean canRegister23 = lines5 != null;
        if (!canRegister23)
        {
            lines5 = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if (lines5 != null)
        {
            lines5.setResources(new String[] {"預設 (~D)", null, null, null, null, "預設線條類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister23)
            {
                WmiCommand.registerCommand(lines5);
            }
        }
        // Six Plot.Symbol keys follow: BOX, CIRCLE, CROSS, DIAMOND, POINT and DEFAULT.
        // buildMenu2163 also shows underscore-prefixed symbol keys that receive no resources in
        // this method.
        WmiCommand linestyles1 = (WmiCommand)cmdMap.get("Plot.Symbol.BOX");
        boolean canRegister24 = linestyles1 != null;
        if (!canRegister24)
        {
            linestyles1 = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        if (linestyles1 != null)
        {
            linestyles1.setResources(new String[] {"方格 (~B)", null, null, null, null, "方格符號", null, "WRITE", null, "default", null, null, null});
            if (canRegister24)
            {
                WmiCommand.registerCommand(linestyles1);
            }
        }
        // CIRCLE block, same layout as BOX with its own label and index 5 text.
        WmiCommand linestyles2 = (WmiCommand)cmdMap.get("Plot.Symbol.CIRCLE");
        boolean canRegister25 = linestyles2 != null;
        if (!canRegister25)
        {
            linestyles2 = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if (linestyles2 != null)
        {
            linestyles2.setResources(new String[] {"圓 (~C)", null, null, null, null, "圓符號", null, "WRITE", null, "default", null, null, null});
            if (canRegister25)
            {
                WmiCommand.registerCommand(linestyles2);
            }
        }
        // CROSS block. Its (~R) marker is the same one the RECTANGULAR grid style uses.
        WmiCommand linestyles3 = (WmiCommand)cmdMap.get("Plot.Symbol.CROSS");
        boolean canRegister26 = linestyles3 != null;
        if (!canRegister26)
        {
            linestyles3 = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if (linestyles3 != null)
        {
            linestyles3.setResources(new String[] {"十字 (~R)", null, null, null, null, "十字符號", null, "WRITE", null, "default", null, null, null});
            if (canRegister26)
            {
                WmiCommand.registerCommand(linestyles3);
            }
        }
        // DIAMOND block.
        WmiCommand linestyles4 = (WmiCommand)cmdMap.get("Plot.Symbol.DIAMOND");
        boolean canRegister27 = linestyles4 != null;
        if (!canRegister27)
        {
            linestyles4 = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if (linestyles4 != null)
        {
            linestyles4.setResources(new String[] {"菱形 (~M)", null, null, null, null, "菱形符號", null, "WRITE", null, "default", null, null, null});
            if (canRegister27)
            {
                WmiCommand.registerCommand(linestyles4);
            }
        }
        // POINT symbol block, with (~P) where the DOT line style used (~O).
        WmiCommand linestyles5 = (WmiCommand)cmdMap.get("Plot.Symbol.POINT");
        boolean canRegister28 = linestyles5 != null;
        if (!canRegister28)
        {
            linestyles5 = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if (linestyles5 != null)
        {
            linestyles5.setResources(new String[] {"點 (~P)", null, null, null, null, "點符號", null, "WRITE", null, "default", null, null, null});
            if (canRegister28)
            {
                WmiCommand.registerCommand(linestyles5);
            }
        }
        // DEFAULT symbol block, last of the six symbol keys.
        WmiCommand linestyles6 = (WmiCommand)cmdMap.get("Plot.Symbol.DEFAULT");
        boolean canRegister29 = linestyles6 != null;
        if (!canRegister29)
        {
            linestyles6 = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if (linestyles6 != null)
        {
            linestyles6.setResources(new String[] {"預設 (~F)", null, null, null, null, "預設符號", null, "WRITE", null, "default", null, null, null});
            if (canRegister29)
            {
                WmiCommand.registerCommand(linestyles6);
            }
        }
        // The two scaling keys are the only labelled entries whose index 7 is null rather than
        // WRITE, READ or NONE. buildItem16111 fetches Plot.SCALING, which is neither of these
        // keys.
        WmiCommand scales1 = (WmiCommand)cmdMap.get("Plot.Scaling.CONSTRAINED");
        boolean canRegister30 = scales1 != null;
        if (!canRegister30)
        {
            scales1 = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if (scales1 != null)
        {
            scales1.setResources(new String[] {"限制 (~C)", null, null, null, null, "限制縮放", null, null, null, "default", null, null, null});
            if (canRegister30)
            {
                WmiCommand.registerCommand(scales1);
            }
        }
        // UNCONSTRAINED block, the second scaling key, with the same null index 7 as CONSTRAINED.
        WmiCommand scales2 = (WmiCommand)cmdMap.get("Plot.Scaling.UNCONSTRAINED");
        boolean canRegister31 = scales2 != null;
        if (!canRegister31)
        {
            scales2 = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if (scales2 != null)
        {
            scales2.setResources(new String[] {"不限制 (~U)", null, null, null, null, "不限制縮放", null, null, null, "default", null, null, null});
            if (canRegister31)
            {
                WmiCommand.registerCommand(scales2);
            }
        }
        // Frame-navigation keys carry READ in index 7, unlike the WRITE of the plot-editing keys
        // above, and leave index 5 null while setting index 2.
        WmiCommand animation1 = (WmiCommand)cmdMap.get("Plot.Animation.FIRSTFRAME");
        boolean canRegister32 = animation1 != null;
        if (!canRegister32)
        {
            animation1 = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (animation1 != null)
        {
            animation1.setResources(new String[] {"第一幅", "第一幅", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (canRegister32)
            {
                WmiCommand.registerCommand(animation1);
            }
        }
        // LASTFRAME block. Its index 2 name, animback, differs from FIRSTFRAME's animforw.
        WmiCommand animation2 = (WmiCommand)cmdMap.get("Plot.Animation.LASTFRAME");
        boolean canRegister33 = animation2 != null;
        if (!canRegister33)
        {
            animation2 = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if (animation2 != null)
        {
            animation2.setResources(new String[] {"最後一幅", "最後一幅", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (canRegister33)
            {
                WmiCommand.registerCommand(animation2);
            }
        }
        // NEXTFRAME block. Of the frame keys configured here, buildMenu2178 places only NEXTFRAME
        // on its submenu.
        WmiCommand animation3 = (WmiCommand)cmdMap.get("Plot.Animation.NEXTFRAME");
        boolean canRegister34 = animation3 != null;
        if (!canRegister34)
        {
            animation3 = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if (animation3 != null)
        {
            animation3.setResources(new String[] {"下一幅", "下一幅", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (canRegister34)
            {
                WmiCommand.registerCommand(animation3);
            }
        }
        // PREVFRAME block, last of the four READ keys.
        WmiCommand animation4 = (WmiCommand)cmdMap.get("Plot.Animation.PREVFRAME");
        boolean canRegister35 = animation4 != null;
        if (!canRegister35)
        {
            animation4 = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if (animation4 != null)
        {
            animation4.setResources(new String[] {"上一幅", "上一幅", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (canRegister35)
            {
                WmiCommand.registerCommand(animation4);
            }
        }
        // FRAMERATE differs from the frame keys before it: index 7 is WRITE, and index 1 holds a
        // different text from index 0.
        WmiCommand animation5 = (WmiCommand)cmdMap.get("Plot.Animation.FRAMERATE");
        boolean canRegister36 = animation5 != null;
        if (!canRegister36)
        {
            animation5 = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (animation5 != null)
        {
            animation5.setResources(new String[] {"改變播放速度 (~F)", "指定動畫播放速度", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister36)
            {
                WmiCommand.registerCommand(animation5);
            }
        }
        // Title and caption keys leave index 2 null and repeat one string in indices 0, 1 and 5.
        WmiCommand title1 = (WmiCommand)cmdMap.get("Plot.Title.ADDTITLE");
        boolean canRegister37 = title1 != null;
        if (!canRegister37)
        {
            title1 = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if (title1 != null)
        {
            title1.setResources(new String[] {"新增標題", "新增標題", null, null, null, "新增標題", null, "WRITE", null, "default", null, null, null});
            if (canRegister37)
            {
                WmiCommand.registerCommand(title1);
            }
        }
        // EDITTITLE block, same repeated-string layout.
        WmiCommand title2 = (WmiCommand)cmdMap.get("Plot.Title.EDITTITLE");
        boolean canRegister38 = title2 != null;
        if (!canRegister38)
        {
            title2 = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if (title2 != null)
        {
            title2.setResources(new String[] {"編輯標題", "編輯標題", null, null, null, "編輯標題", null, "WRITE", null, "default", null, null, null});
            if (canRegister38)
            {
                WmiCommand.registerCommand(title2);
            }
        }
        // REMOVETITLE block, closing the three title keys.
        WmiCommand title3 = (WmiCommand)cmdMap.get("Plot.Title.REMOVETITLE");
        boolean canRegister39 = title3 != null;
        if (!canRegister39)
        {
            title3 = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if (title3 != null)
        {
            title3.setResources(new String[] {"移除標題", "移除標題", null, null, null, "移除標題", null, "WRITE", null, "default", null, null, null});
            if (canRegister39)
            {
                WmiCommand.registerCommand(title3);
            }
        }
        // Caption keys mirror the title keys one for one: add, edit and remove.
        WmiCommand title4 = (WmiCommand)cmdMap.get("Plot.Title.ADDCAPTION");
        boolean canRegister40 = title4 != null;
        if (!canRegister40)
        {
            title4 = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (title4 != null)
        {
            title4.setResources(new String[] {"新增說明", "新增說明", null, null, null, "新增說明", null, "WRITE", null, "default", null, null, null});
            if (canRegister40)
            {
                WmiCommand.registerCommand(title4);
            }
        }
        // EDITCAPTION block.
        WmiCommand title5 = (WmiCommand)cmdMap.get("Plot.Title.EDITCAPTION");
        boolean canRegister41 = title5 != null;
        if (!canRegister41)
        {
            title5 = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if (title5 != null)
        {
            title5.setResources(new String[] {"編輯說明", "編輯說明", null, null, null, "編輯說明", null, "WRITE", null, "default", null, null, null});
            if (canRegister41)
            {
                WmiCommand.registerCommand(title5);
            }
        }
        // REMOVECAPTION block, the last title or caption key.
        WmiCommand title6 = (WmiCommand)cmdMap.get("Plot.Title.REMOVECAPTION");
        boolean canRegister42 = title6 != null;
        if (!canRegister42)
        {
            title6 = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if (title6 != null)
        {
            title6.setResources(new String[] {"移除說明", "移除說明", null, null, null, "移除說明", null, "WRITE", null, "default", null, null, null});
            if (canRegister42)
            {
                WmiCommand.registerCommand(title6);
            }
        }
        // The four Plot.LegendPosition keys and the four Plot.View keys that follow get the same
        // default-only array that Plot.Axes.MODE received. The variable names _TOP_, _BOTTOM_,
        // _LEFT_ and _RIGHT_ are used only within their blocks.
        WmiCommand _TOP_ = (WmiCommand)cmdMap.get("Plot.LegendPosition._TOP");
        boolean canRegister43 = _TOP_ != null;
        if (!canRegister43)
        {
            _TOP_ = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (_TOP_ != null)
        {
            _TOP_.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (canRegister43)
            {
                WmiCommand.registerCommand(_TOP_);
            }
        }
        // _BOTTOM_ block, same default-only resources.
        WmiCommand _BOTTOM_ = (WmiCommand)cmdMap.get("Plot.LegendPosition._BOTTOM");
        boolean canRegister44 = _BOTTOM_ != null;
        if (!canRegister44)
        {
            _BOTTOM_ = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if (_BOTTOM_ != null)
        {
            _BOTTOM_.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (canRegister44)
            {
                WmiCommand.registerCommand(_BOTTOM_);
            }
        }
        // _LEFT_ block.
        WmiCommand _LEFT_ = (WmiCommand)cmdMap.get("Plot.LegendPosition._LEFT");
        boolean canRegister45 = _LEFT_ != null;
        if (!canRegister45)
        {
            _LEFT_ = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if (_LEFT_ != null)
        {
            _LEFT_.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (canRegister45)
            {
                WmiCommand.registerCommand(_LEFT_);
            }
        }
        // _RIGHT_ block, last of the legend position keys.
        WmiCommand _RIGHT_ = (WmiCommand)cmdMap.get("Plot.LegendPosition._RIGHT");
        boolean canRegister46 = _RIGHT_ != null;
        if (!canRegister46)
        {
            _RIGHT_ = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        if (_RIGHT_ != null)
        {
            _RIGHT_.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (canRegister46)
            {
                WmiCommand.registerCommand(_RIGHT_);
            }
        }
        // Plot.View keys: VIEW0, VIEW1, REMOVE_SECOND_AXIS and CREATE_SECOND_AXIS, each given only
        // the default entry.
        WmiCommand view1 = (WmiCommand)cmdMap.get("Plot.View.VIEW0");
        boolean canRegister47 = view1 != null;
        if (!canRegister47)
        {
            view1 = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (view1 != null)
        {
            view1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (canRegister47)
            {
                WmiCommand.registerCommand(view1);
            }
        }
        WmiCommand view2 = (WmiCommand)cmdMap.get("Plot.View.VIEW1");
        boolean canRegister48 = view2 != null;
        if (!canRegister48)
        {
            view2 = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if (view2 != null)
        {
            view2.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (canRegister48)
            {
                WmiCommand.registerCommand(view2);
            }
        }
        // REMOVE_SECOND_AXIS is configured before CREATE_SECOND_AXIS here. buildMenu2171 shows the
        // create item first.
        WmiCommand view3 = (WmiCommand)cmdMap.get("Plot.View.REMOVE_SECOND_AXIS");
        boolean canRegister49 = view3 != null;
        if (!canRegister49)
        {
            view3 = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if (view3 != null)
        {
            view3.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (canRegister49)
            {
                WmiCommand.registerCommand(view3);
            }
        }
        WmiCommand view4 = (WmiCommand)cmdMap.get("Plot.View.CREATE_SECOND_AXIS");
        boolean canRegister50 = view4 != null;
        if (!canRegister50)
        {
            view4 = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if (view4 != null)
        {
            view4.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (canRegister50)
            {
                WmiCommand.registerCommand(view4);
            }
        }
        // Lighting keys NONE through LIGHT_4 use the label, four nulls, text, null, WRITE layout.
        WmiCommand lighting1 = (WmiCommand)cmdMap.get("Plot.Light.NONE");
        boolean canRegister51 = lighting1 != null;
        if (!canRegister51)
        {
            lighting1 = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (lighting1 != null)
        {
            lighting1.setResources(new String[] {"無", null, null, null, null, "關閉亮度", null, "WRITE", null, "default", null, null, null});
            if (canRegister51)
            {
                WmiCommand.registerCommand(lighting1);
            }
        }
        // LIGHT_1 block. Its index 0 and index 5 strings are identical, as for LIGHT_2 to LIGHT_4.
        WmiCommand lighting2 = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_1");
        boolean canRegister52 = lighting2 != null;
        if (!canRegister52)
        {
            lighting2 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if (lighting2 != null)
        {
            lighting2.setResources(new String[] {"亮度 1", null, null, null, null, "亮度 1", null, "WRITE", null, "default", null, null, null});
            if (canRegister52)
            {
                WmiCommand.registerCommand(lighting2);
            }
        }
        // LIGHT_2 block.
        WmiCommand lighting3 = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_2");
        boolean canRegister53 = lighting3 != null;
        if (!canRegister53)
        {
            lighting3 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if (lighting3 != null)
        {
            lighting3.setResources(new String[] {"亮度 2", null, null, null, null, "亮度 2", null, "WRITE", null, "default", null, null, null});
            if (canRegister53)
            {
                WmiCommand.registerCommand(lighting3);
            }
        }
        // LIGHT_3 block.
        WmiCommand lighting4 = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_3");
        boolean canRegister54 = lighting4 != null;
        if (!canRegister54)
        {
            lighting4 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if (lighting4 != null)
        {
            lighting4.setResources(new String[] {"亮度 3", null, null, null, null, "亮度 3", null, "WRITE", null, "default", null, null, null});
            if (canRegister54)
            {
                WmiCommand.registerCommand(lighting4);
            }
        }
        // LIGHT_4 block, last of the numbered lights.
        WmiCommand lighting5 = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_4");
        boolean canRegister55 = lighting5 != null;
        if (!canRegister55)
        {
            lighting5 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if (lighting5 != null)
        {
            lighting5.setResources(new String[] {"亮度 4", null, null, null, null, "亮度 4", null, "WRITE", null, "default", null, null, null});
            if (canRegister55)
            {
                WmiCommand.registerCommand(lighting5);
            }
        }
        // USER is the only key in this method with NONE in index 7, and its index 5 is null.
        WmiCommand lighting6 = (WmiCommand)cmdMap.get("Plot.Light.USER");
        boolean canRegister56 = lighting6 != null;
        if (!canRegister56)
        {
            lighting6 = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (lighting6 != null)
        {
            lighting6.setResources(new String[] {"使用者自訂", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (canRegister56)
            {
                WmiCommand.registerCommand(lighting6);
            }
        }
        // Orientation keys. DEFAULT_SETTINGS, DEFAULT_ROTATION, DEFAULT_TRANSLATION and
        // DEFAULT_SCALE share one layout, and ZERO_ROTATION gets the default-only array.
        WmiCommand default1 = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_SETTINGS");
        boolean canRegister57 = default1 != null;
        if (!canRegister57)
        {
            default1 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (default1 != null)
        {
            default1.setResources(new String[] {"預設值", null, null, null, null, "預設方位", null, "WRITE", null, "default", null, null, null});
            if (canRegister57)
            {
                WmiCommand.registerCommand(default1);
            }
        }
        // DEFAULT_ROTATION block. Index 0 and index 5 hold the same string.
        WmiCommand default2 = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_ROTATION");
        boolean canRegister58 = default2 != null;
        if (!canRegister58)
        {
            default2 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if (default2 != null)
        {
            default2.setResources(new String[] {"預設旋轉量", null, null, null, null, "預設旋轉量", null, "WRITE", null, "default", null, null, null});
            if (canRegister58)
            {
                WmiCommand.registerCommand(default2);
            }
        }
        // DEFAULT_TRANSLATION block.
        WmiCommand default3 = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_TRANSLATION");
        boolean canRegister59 = default3 != null;
        if (!canRegister59)
        {
            default3 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if (default3 != null)
        {
            default3.setResources(new String[] {"預設平移量", null, null, null, null, "預設平移量", null, "WRITE", null, "default", null, null, null});
            if (canRegister59)
            {
                WmiCommand.registerCommand(default3);
            }
        }
        // DEFAULT_SCALE block.
        WmiCommand default4 = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_SCALE");
        boolean canRegister60 = default4 != null;
        if (!canRegister60)
        {
            default4 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if (default4 != null)
        {
            default4.setResources(new String[] {"預設尺寸", null, null, null, null, "預設尺寸", null, "WRITE", null, "default", null, null, null});
            if (canRegister60)
            {
                WmiCommand.registerCommand(default4);
            }
        }
        // ZERO_ROTATION block. buildMenu2169 does not place this key on its submenu.
        WmiCommand default5 = (WmiCommand)cmdMap.get("Plot.Orient.ZERO_ROTATION");
        boolean canRegister61 = default5 != null;
        if (!canRegister61)
        {
            default5 = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (default5 != null)
        {
            default5.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (canRegister61)
            {
                WmiCommand.registerCommand(default5);
            }
        }
        // Axis-label keys. The variables add1X through add9Y hold the ADD, EDIT and REMOVE keys
        // for 0X, 0Y and 1Y, in that order. The 0Z keys that buildMenu2172 shows get no resources
        // here.
        WmiCommand add1X = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD0X");
        boolean canRegister62 = add1X != null;
        if (!canRegister62)
        {
            add1X = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (add1X != null)
        {
            // Index 5 holds a text shared by all three ADD keys, while index 1 is specific to the
            // axis. The same split holds for the EDIT and REMOVE keys.
            add1X.setResources(new String[] {"新增水平標籤", "新增水平座標軸標籤", null, null, null, "新增座標軸標籤", null, "WRITE", null, "default", null, null, null});
            if (canRegister62)
            {
                WmiCommand.registerCommand(add1X);
            }
        }
        // EDIT0X block, though the variable is named add2Y.
        WmiCommand add2Y = (WmiCommand)cmdMap.get("Plot.Axes.Labels.EDIT0X");
        boolean canRegister63 = add2Y != null;
        if (!canRegister63)
        {
            add2Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if (add2Y != null)
        {
            add2Y.setResources(new String[] {"編輯水平標籤", "編輯水平座標軸標籤", null, null, null, "編輯座標軸標籤", null, "WRITE", null, "default", null, null, null});
            if (canRegister63)
            {
                WmiCommand.registerCommand(add2Y);
            }
        }
        // REMOVE0X block.
        WmiCommand add3X = (WmiCommand)cmdMap.get("Plot.Axes.Labels.REMOVE0X");
        boolean canRegister64 = add3X != null;
        if (!canRegister64)
        {
            add3X = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if (add3X != null)
        {
            add3X.setResources(new String[] {"移除水平標籤", "移除水平座標軸標籤", null, null, null, "移除座標軸標籤", null, "WRITE", null, "default", null, null, null});
            if (canRegister64)
            {
                WmiCommand.registerCommand(add3X);
            }
        }
        // ADD0Y block, first of the 0Y keys.
        WmiCommand add4Y = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD0Y");
        boolean canRegister65 = add4Y != null;
        if (!canRegister65)
        {
            add4Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if (add4Y != null)
        {
            add4Y.setResources(new String[] {"新增垂直標籤", "新增垂直座標軸標籤", null, null, null, "新增座標軸標籤", null, "WRITE", null, "default", null, null, null});
            if (canRegister65)
            {
                WmiCommand.registerCommand(add4Y);
            }
        }
        // EDIT0Y block.
        WmiCommand add5Y = (WmiCommand)cmdMap.get("Plot.Axes.Labels.EDIT0Y");
        boolean canRegister66 = add5Y != null;
        if (!canRegister66)
        {
            add5Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if (add5Y != null)
        {
            add5Y.setResources(new String[] {"編輯垂直標籤", "編輯垂直座標軸標籤", null, null, null, "編輯座標軸標籤", null, "WRITE", null, "default", null, null, null});
            if (canRegister66)
            {
                WmiCommand.registerCommand(add5Y);
            }
        }
        // REMOVE0Y block.
        WmiCommand add6Y = (WmiCommand)cmdMap.get("Plot.Axes.Labels.REMOVE0Y");
        boolean canRegister67 = add6Y != null;
        if (!canRegister67)
        {
            add6Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if (add6Y != null)
        {
            add6Y.setResources(new String[] {"移除垂直標籤", "移除垂直座標軸標籤", null, null, null, "移除座標軸標籤", null, "WRITE", null, "default", null, null, null});
            if (canRegister67)
            {
                WmiCommand.registerCommand(add6Y);
            }
        }
        // The 1Y keys share index 5 texts with their 0X and 0Y counterparts and differ only in
        // indices 0 and 1.
        WmiCommand add7Y = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD1Y");
        boolean canRegister68 = add7Y != null;
        if (!canRegister68)
        {
            add7Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if (add7Y != null)
        {
            add7Y.setResources(new String[] {"新增第二座標", "新增第二座標軸標籤", null, null, null, "新增座標軸標籤", null, "WRITE", null, "default", null, null, null});
            if (canRegister68)
            {
                WmiCommand.registerCommand(add7Y);
            }
        }
        // EDIT1Y block.
        WmiCommand add8Y = (WmiCommand)cmdMap.get("Plot.Axes.Labels.EDIT1Y");
        boolean canRegister69 = add8Y != null;
        if (!canRegister69)
        {
            add8Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if (add8Y != null)
        {
            add8Y.setResources(new String[] {"編輯第二座標", "編輯第二座標軸標籤", null, null, null, "編輯座標軸標籤", null, "WRITE", null, "default", null, null, null});
            if (canRegister69)
            {
                WmiCommand.registerCommand(add8Y);
            }
        }
        // REMOVE1Y block, last of the axis-label keys.
        WmiCommand add9Y = (WmiCommand)cmdMap.get("Plot.Axes.Labels.REMOVE1Y");
        boolean canRegister70 = add9Y != null;
        if (!canRegister70)
        {
            add9Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if (add9Y != null)
        {
            add9Y.setResources(new String[] {"移除第二座標", "移除第二座標軸標籤", null, null, null, "移除座標軸標籤", null, "WRITE", null, "default", null, null, null});
            if (canRegister70)
            {
                WmiCommand.registerCommand(add9Y);
            }
        }
        // Transform modes set index 2 to a short name and leave index 5 null.
        WmiCommand transform1 = (WmiCommand)cmdMap.get("Plot.Transform.MODE_PPROBE");
        boolean canRegister71 = transform1 != null;
        if (!canRegister71)
        {
            transform1 = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if (transform1 != null)
        {
            transform1.setResources(new String[] {"點探測 (~P)", "點探測", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister71)
            {
                WmiCommand.registerCommand(transform1);
            }
        }
        // MODE_ROTATE block, index 2 rotate.
        WmiCommand transform2 = (WmiCommand)cmdMap.get("Plot.Transform.MODE_ROTATE");
        boolean canRegister72 = transform2 != null;
        if (!canRegister72)
        {
            transform2 = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if (transform2 != null)
        {
            transform2.setResources(new String[] {"旋轉 (~R)", "旋轉圖面", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister72)
            {
                WmiCommand.registerCommand(transform2);
            }
        }
        // MODE_TRANSLATE block, index 2 translate.
        WmiCommand transform3 = (WmiCommand)cmdMap.get("Plot.Transform.MODE_TRANSLATE");
        boolean canRegister73 = transform3 != null;
        if (!canRegister73)
        {
            transform3 = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if (transform3 != null)
        {
            transform3.setResources(new String[] {"平移 (~A)", "平移", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister73)
            {
                WmiCommand.registerCommand(transform3);
            }
        }
        // MODE_SCALE shares scale_plus in index 2 with MODE_SCALE_ZOOM_IN. buildMenu2176 shows
        // only the zoom-in and zoom-out variants.
        WmiCommand transform4 = (WmiCommand)cmdMap.get("Plot.Transform.MODE_SCALE");
        boolean canRegister74 = transform4 != null;
        if (!canRegister74)
        {
            transform4 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (transform4 != null)
        {
            transform4.setResources(new String[] {"縮放 (~S)", "縮放圖面", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister74)
            {
                WmiCommand.registerCommand(transform4);
            }
        }
        // MODE_SCALE_ZOOM_IN block.
        WmiCommand transform5 = (WmiCommand)cmdMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        boolean canRegister75 = transform5 != null;
        if (!canRegister75)
        {
            transform5 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if (transform5 != null)
        {
            transform5.setResources(new String[] {"放大", "放大", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister75)
            {
                WmiCommand.registerCommand(transform5);
            }
        }
        // MODE_SCALE_ZOOM_OUT uses scale_minus, the only index 2 value with that name.
        WmiCommand transform6 = (WmiCommand)cmdMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        boolean canRegister76 = transform6 != null;
        if (!canRegister76)
        {
            transform6 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if (transform6 != null)
        {
            transform6.setResources(new String[] {"縮小", "縮小", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister76)
            {
                WmiCommand.registerCommand(transform6);
            }
        }
        // CLICK_AND_DRAG block. Its index 2 name, clickonplot_mac, is the only one carrying a _mac
        // suffix.
        WmiCommand transform7 = (WmiCommand)cmdMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        boolean canRegister77 = transform7 != null;
        if (!canRegister77)
        {
            transform7 = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (transform7 != null)
        {
            transform7.setResources(new String[] {"點選及拖拉 (~C)", "執行點擊並拖拉程式碼", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister77)
            {
                WmiCommand.registerCommand(transform7);
            }
        }
        // Probe keys: index 2 holds a cursor-style name, and indices 1 and 0 differ for most of
        // them.
        WmiCommand probe1 = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_NONE");
        boolean canRegister78 = probe1 != null;
        if (!canRegister78)
        {
            probe1 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if (probe1 != null)
        {
            probe1.setResources(new String[] {"無", "選擇工具", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister78)
            {
                WmiCommand.registerCommand(probe1);
            }
        }
        // PROBE_CURSOR block.
        WmiCommand probe2 = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_CURSOR");
        boolean canRegister79 = probe2 != null;
        if (!canRegister79)
        {
            probe2 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if (probe2 != null)
        {
            probe2.setResources(new String[] {"游標位置", "游標於繪圖座標中的位置", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister79)
            {
                WmiCommand.registerCommand(probe2);
            }
        }
        // PROBE_NEARDATUM is configured before PROBE_NEARLINE, the reverse of their order in
        // buildMenu2177.
        WmiCommand probe3 = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_NEARDATUM");
        boolean canRegister80 = probe3 != null;
        if (!canRegister80)
        {
            probe3 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if (probe3 != null)
        {
            probe3.setResources(new String[] {"最近的數據", "定義在圖形結構中最近的點", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister80)
            {
                WmiCommand.registerCommand(probe3);
            }
        }
        // PROBE_NEARLINE block. Index 0 and index 1 hold the same string here.
        WmiCommand probe4 = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_NEARLINE");
        boolean canRegister81 = probe4 != null;
        if (!canRegister81)
        {
            probe4 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if (probe4 != null)
        {
            probe4.setResources(new String[] {"線上最近的點", "線上最近的點", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister81)
            {
                WmiCommand.registerCommand(probe4);
            }
        }
        // SET_DEFAULT_VIEW is the last key handled. It follows the full axis-style layout, with
        // index 5 also set.
        WmiCommand axes10 = (WmiCommand)cmdMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        boolean canRegister82 = axes10 != null;
        if (!canRegister82)
        {
            axes10 = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if (axes10 != null)
        {
            axes10.setResources(new String[] {"重新設定檢視範圍", "重新設定檢視範圍", "defaxes", null, null, "重新設定檢視範圍", null, "WRITE", null, "default", null, null, null});
            if (canRegister82)
            {
                WmiCommand.registerCommand(axes10);
            }
        }

            // Turns auto-registration back on only after the last key, matching the switch-off at
            // the start of the method.
            WmiCommand.setAutoRegister(true);
        
        // Returns true with no condition, including when some keys resolved to no command.
        return true;
    }


	/**
	 * Fills the supplied root menu in place by forwarding to buildMenu2161. Calling it twice on
	 * the same root appends a second set of submenus, since nothing removes existing children
	 * first.
	 */
	public void buildMenu(JMenu root) {
		// All text, submenus and separators on the root come from this one call.
		buildMenu2161(root);
	}

	/**
	 * Builds the top level: nine submenus, a separator, three submenus and the one directly
	 * attached item, a separator, two submenus, a separator, and two final submenus. That is
	 * sixteen submenus in all.
	 */
	private void buildMenu2161(JMenu theMenu) {
		// Replaces any text the caller had set on the root. The trailing space in the literal is
		// part of the label.
		theMenu.setText("\u7E6A\u5716 ");
		// One variable is reused for every submenu. Each use assigns a new JMenu first, so no menu
		// ever ends up under two parents.
		JMenu tpMenu;

		// A fresh JMenu is created before its builder runs, so the builder can set the submenu's
		// text and items before it is attached.
		tpMenu = new JMenu();
		// The submenu is added afterwards even if its builder added no items, so an empty submenu
		// still appears.
		buildMenu2162(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2163(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2164(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2165(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2166(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2167(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2168(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2169(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2170(tpMenu);
		theMenu.add(tpMenu);
		// Separators are added unconditionally. If every item around one is null, the root can
		// show separators next to each other.
		theMenu.addSeparator();

		tpMenu = new JMenu();
		buildMenu2171(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2173(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2175(tpMenu);
		theMenu.add(tpMenu);
		// menuItem is declared here because this is the first plain item on the root rather than a
		// submenu.
		JMenuItem menuItem;
		// The only item placed directly on the root. It is built against the root menu itself and
		// skipped when null.
		menuItem = buildItem16111(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
		// Added whether or not the item above was added.
		theMenu.addSeparator();

		tpMenu = new JMenu();
		buildMenu2176(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2177(tpMenu);
		theMenu.add(tpMenu);
		// Separates the two submenus above from the last two.
		theMenu.addSeparator();

		tpMenu = new JMenu();
		buildMenu2178(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2179(tpMenu);
		theMenu.add(tpMenu);
	}

	/**
	 * Fills the Plot.Style submenu with ten items in fixed order. Each item is added only when its
	 * builder returns non-null, so missing proxies shorten the menu without leaving gaps.
	 */
	private void buildMenu2162(JMenu theMenu) {
		theMenu.setText("\u6A23\u5F0F ");

		JMenuItem menuItem;
		// Each builder receives this submenu so the command can hook menu listeners onto it before
		// the item is added here.
		menuItem = buildItem15992(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15993(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15994(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15995(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15996(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15997(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15998(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15999(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16000(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16001(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
	}

	/**
	 * Template for the item builders in this class. It fetches the proxy for one key with the flag
	 * true, creates an item with a fixed label, makes the command its ActionListener, sets a
	 * tooltip and calls addMenuListeners with parent and item. A null proxy or a null item makes
	 * it return null with nothing attached.
	 */
	private JMenuItem buildItem15992(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		// Every item builder in this class passes true here. Some later ones bind it to a local
		// named hidden.
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u542B\u6846\u7DDA\u7684\u591A\u908A\u5F62");
			if (tpMenuItem != null) {
				// Registering tpCmd is what routes this item's action events to the command. This
				// method attaches no other listener to the item.
				tpMenuItem.addActionListener(tpCmd);
				// The tooltip is set before addMenuListeners runs, so it is already in place when
				// the command sees the item.
				tpMenuItem.setToolTipText("\u542B\u6846\u7DDA\u7684\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B");
				// Called last, and only for a non-null item.
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		// A null return tells buildMenu2162 to leave this slot out.
		return tpMenuItem;
	}

	/**
	 * Plot.Style.PATCHNOGRID item, built by the same steps with its own label and tooltip.
	 */
	private JMenuItem buildItem15993(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u591A\u908A\u5F62");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Style.LINE item. Its label escape matches the text buildMenu2164 gives its submenu,
	 * which is written with a lowercase d escape; Java ignores hex case in Unicode escapes.
	 */
	private JMenuItem buildItem15994(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u7DDA\u689D ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u7DDA\u689D\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Style.POINT item. buildItem16011 and buildItem16015 reuse this exact label escape, so
	 * three items on different submenus carry the same text.
	 */
	private JMenuItem buildItem15995(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9EDE ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u9EDE\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Style._POINTLINE is not configured in loadCommands, so this item depends only on what
	 * getCommandProxy returns.
	 */
	private JMenuItem buildItem15996(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9EDE\u8207\u7DDA");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u9EDE\u7DDA\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Style.SURFACE item, first of the three surface variants in this submenu.
	 */
	private JMenuItem buildItem15997(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u542B\u7DDA\u689D\u7684\u8868\u9762");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u542B\u7DDA\u689D\u7684\u8868\u9762\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Style.SURFACENOGRID item.
	 */
	private JMenuItem buildItem15998(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u8868\u9762");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u8868\u9762\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Style.SURFACECONTOUR item.
	 */
	private JMenuItem buildItem15999(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Style.CONTOUR is another key with no resources set in loadCommands.
	 */
	private JMenuItem buildItem16000(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u7B49\u9AD8\u7DDA");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u7B49\u9AD8\u7DDA\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Style.HIDDEN, the last style item. loadCommands does not configure this key either.
	 */
	private JMenuItem buildItem16001(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u96B1\u85CF\u7684");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u96B1\u85CF\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Fills the Plot.Symbol submenu: ten shape items, then the default item and the symbol-size
	 * item, each set off by its own separator.
	 */
	private void buildMenu2163(JMenu theMenu) {
		theMenu.setText("\u7B26\u865F ");

		JMenuItem menuItem;
		menuItem = buildItem16002(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16003(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16004(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16005(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16006(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16007(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16008(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16009(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16010(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16011(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
		// Both separators in this submenu are added unconditionally, so if the default item is
		// null two separators end up adjacent.
		theMenu.addSeparator();
		menuItem = buildItem16012(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
		theMenu.addSeparator();
		menuItem = buildItem16013(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
	}

	/**
	 * Symbol items set no tooltip. Otherwise they follow the template of buildItem15992.
	 */
	private JMenuItem buildItem16002(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		// Underscore-prefixed symbol keys such as this one get no resources from loadCommands.
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u661F\u865F ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Symbol._DIAGONALCROSS item, another key not configured in loadCommands.
	 */
	private JMenuItem buildItem16003(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u659C\u5341\u5B57\u578B ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Symbol.BOX, one of the six symbol keys that loadCommands does configure.
	 */
	private JMenuItem buildItem16004(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u65B9\u683C ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * _SOLIDBOX item, placed right after BOX in the submenu.
	 */
	private JMenuItem buildItem16005(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5BE6\u5FC3\u65B9\u683C ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Symbol.CIRCLE item.
	 */
	private JMenuItem buildItem16006(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5713 ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * _SOLIDCIRCLE item.
	 */
	private JMenuItem buildItem16007(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5BE6\u5FC3\u5713 ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Symbol.CROSS item.
	 */
	private JMenuItem buildItem16008(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5341\u5B57 ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Symbol.DIAMOND item.
	 */
	private JMenuItem buildItem16009(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u83F1\u5F62 ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * _SOLIDDIAMOND item.
	 */
	private JMenuItem buildItem16010(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5BE6\u5FC3\u83F1\u5F62 ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Symbol.POINT item. Its label literal equals the one used for Plot.Style.POINT.
	 */
	private JMenuItem buildItem16011(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9EDE ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Symbol.DEFAULT item, set off from the shapes by a separator.
	 */
	private JMenuItem buildItem16012(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9810\u8A2D ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * The only symbol item whose label ends in an ellipsis. It is placed after its own separator.
	 */
	private JMenuItem buildItem16013(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u7B26\u865F\u5C3A\u5BF8... ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Fills the Plot.Linestyle submenu: seven patterns, then the default item and the thickness
	 * item, each behind a separator.
	 */
	private void buildMenu2164(JMenu theMenu) {
		// The lowercase d in the first escape still denotes the same character as the uppercase
		// form used in buildItem15994.
		theMenu.setText("\u7dDA\u689D ");

		JMenuItem menuItem;
		menuItem = buildItem16014(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16015(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16016(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16017(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16018(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16019(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16020(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
		theMenu.addSeparator();
		menuItem = buildItem16021(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
		theMenu.addSeparator();
		menuItem = buildItem16022(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
	}

	/**
	 * Line-style items set no tooltip and otherwise follow the shared template.
	 */
	private JMenuItem buildItem16014(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5BE6\u7DDA ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * DOT comes second on this submenu, although loadCommands configures DASH before it.
	 */
	private JMenuItem buildItem16015(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9EDE ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Linestyle.DASH item.
	 */
	private JMenuItem buildItem16016(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u865B\u7DDA ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Plot.Linestyle.DASHDOT item.
	 */
	private JMenuItem buildItem16017(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9EDE+\u865B\u7DDA ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * _LONGDASH is one of three underscore-prefixed line styles with no resources set in
	 * loadCommands.
	 */
	private JMenuItem buildItem16018(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9577\u865B\u7DDA ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * _SPACEDASH item.
	 */
	private JMenuItem buildItem16019(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u865B\u7DDA+\u7A7A\u683C ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * _SPACEDOT item, last of the seven patterns.
	 */
	private JMenuItem buildItem16020(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u7A7A\u683C+\u9EDE ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}


    /**
     * Written with different variable names but the same steps as the escaped-label builders, with
     * no tooltip. Returns null when either the proxy or the item is missing.
     */
    private JMenuItem buildItem16021(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("預設 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Plot.Linestyle.THICKNESS item. Its label ends in an ellipsis and it sits after the second
     * separator.
     */
    private JMenuItem buildItem16022(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("線條寬度... ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Grid-style submenu with the same two keys, RECTANGULAR and TRIANGULAR, that loadCommands
     * configures, and no separators.
     */
    private void buildMenu2165(JMenu parentMenu)
    {
        parentMenu.setText("格線形式 ");
        JMenuItem i = buildItem16023(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16024(parentMenu);
        if (i != null)
            parentMenu.add(i);
    }


    /**
     * RECTANGULAR item. No tooltip is set here, even though loadCommands gave the key index 5
     * text.
     */
    private JMenuItem buildItem16023(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("方形 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * TRIANGULAR item.
     */
    private JMenuItem buildItem16024(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("三角形 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Plot.Color submenu: seven shading, default and none items, a separator, then fifteen named
     * colours. None of these keys is configured in loadCommands.
     */
    private void buildMenu2166(JMenu parentMenu)
    {
        parentMenu.setText("顏色 ");
        JMenuItem i = buildItem16025(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16026(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16027(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16028(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16029(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16030(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16031(parentMenu);
        if (i != null)
            parentMenu.add(i);
        // Unconditional separator between the shading group and the named colours.
        parentMenu.addSeparator();
        i = buildItem16032(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16033(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16034(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16035(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16036(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16037(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16038(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16039(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16040(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16041(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16042(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16043(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16044(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16045(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16046(parentMenu);
        if (i != null)
            parentMenu.add(i);
    }


    /**
     * Colour items use short ASCII or plain labels with no tooltip.
     */
    private JMenuItem buildItem16025(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("XY");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * XYZSHADING item.
     */
    private JMenuItem buildItem16026(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("XYZ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * ZSHADING item, labelled with the single letter Z.
     */
    private JMenuItem buildItem16027(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Z");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * ZHUE item. Its label adds a parenthesized suffix to Z.
     */
    private JMenuItem buildItem16028(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Z (色調)");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * ZGREYSCALE item.
     */
    private JMenuItem buildItem16029(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Z (灰色調)");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Plot.Color.DEFAULT item.
     */
    private JMenuItem buildItem16030(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("預設色彩 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Plot.Color.NONE closes the first group.
     */
    private JMenuItem buildItem16031(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("無色彩 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * First of the named colours.
     */
    private JMenuItem buildItem16032(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("藍色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * BLACK item.
     */
    private JMenuItem buildItem16033(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("黑色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * CYAN item.
     */
    private JMenuItem buildItem16034(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("青綠色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * GOLD item.
     */
    private JMenuItem buildItem16035(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("金色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * GRAY item.
     */
    private JMenuItem buildItem16036(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("灰色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * GREEN item.
     */
    private JMenuItem buildItem16037(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("綠色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * ORANGE item.
     */
    private JMenuItem buildItem16038(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("橘色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * RED item.
     */
    private JMenuItem buildItem16039(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("紅色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * YELLOW item.
     */
    private JMenuItem buildItem16040(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("黃色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Six NIAGARA colour keys follow, each with a label that starts with the word Niagara.
     */
    private JMenuItem buildItem16041(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 天藍色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * NIAGARA_BLUEGREEN item.
     */
    private JMenuItem buildItem16042(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 藍綠色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * NIAGARA_BURGUNDY item.
     */
    private JMenuItem buildItem16043(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 酒紅色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * NIAGARA_LEAFGREEN item.
     */
    private JMenuItem buildItem16044(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 葉綠色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * NIAGARA_NAVY item.
     */
    private JMenuItem buildItem16045(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 深藍色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * NIAGARA_PURPLE item, the last colour.
     */
    private JMenuItem buildItem16046(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("Niagara 紫色 ");
            if (i != null)
            {
                i.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Transparency submenu: five preset values, a separator, then the free-entry item.
     */
    private void buildMenu2167(JMenu parentMenu)
    {
        parentMenu.setText("透明度 ");
        JMenuItem i = buildItem16047(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16048(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16049(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16050(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16051(parentMenu);
        if (i != null)
            parentMenu.add(i);
        parentMenu.addSeparator();
        i = buildItem16052(parentMenu);
        if (i != null)
            parentMenu.add(i);
    }


    /**
     * The key suffix gives the value in hundredths. TRANSPARENCY00 is labelled 0.0, and the
     * following builders map 25 to 0.25, 50 to 0.5, 75 to 0.75 and 100 to 1.0.
     */
    private JMenuItem buildItem16047(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("0.0");
            if (i != null)
            {
                i.addActionListener(cmd);
                // The tooltip repeats the label's value after an equals sign. The label and the
                // tooltip must be changed together.
                i.setToolTipText("設定透明度=0.0");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * TRANSPARENCY25 item, labelled 0.25.
     */
    private JMenuItem buildItem16048(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("0.25");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定透明度=0.25");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * TRANSPARENCY50 item, labelled 0.5.
     */
    private JMenuItem buildItem16049(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("0.5");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定透明度=0.5");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * TRANSPARENCY75 item, labelled 0.75.
     */
    private JMenuItem buildItem16050(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("0.75");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定透明度=0.75");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * TRANSPARENCY100, the upper end of the presets, labelled 1.0.
     */
    private JMenuItem buildItem16051(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("1.0");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定透明度=1.0");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * The key without a numeric suffix backs the item whose label ends in an ellipsis.
     */
    private JMenuItem buildItem16052(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("設定...");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定透明度");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


    /**
     * Glossiness submenu, built exactly like the transparency one: the same five preset labels and
     * then the free-entry item.
     */
    private void buildMenu2168(JMenu parentMenu)
    {
        parentMenu.setText("光澤度 ");
        JMenuItem i = buildItem16053(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16054(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16055(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16056(parentMenu);
        if (i != null)
            parentMenu.add(i);
        i = buildItem16057(parentMenu);
        if (i != null)
            parentMenu.add(i);
        parentMenu.addSeparator();
        i = buildItem16058(parentMenu);
        if (i != null)
            parentMenu.add(i);
    }


    /**
     * GLOSSINESS00 item, labelled 0.0. The suffix-to-value mapping matches the transparency keys.
     */
    private JMenuItem buildItem16053(JMenu parentMenu)
    {
        JMenuItem i = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cmd != null)
        {
            i = cmd.createMenuItem("0.0");
            if (i != null)
            {
                i.addActionListener(cmd);
                i.setToolTipText("設定光澤度=0.0");
                cmd.addMenuListeners(parentMenu, i);
            }
        }

        return i;
    }


	
	/**
	 * Same steps as the other builders, with the flag and the label held in locals. A null proxy
	 * or item yields null.
	 */
	private JMenuItem buildItem16054( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		// hidden is always true here, so the call matches the literal true used elsewhere.
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", hidden );
	
		if ( cmd != null )
		{
			String label = "0.25";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "設定光澤度=0.25" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * GLOSSINESS50 item, labelled 0.5.
	 */
	private JMenuItem buildItem16055( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", hidden );
	
		if ( cmd != null )
		{
			String label = "0.5";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "設定光澤度=0.5" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * GLOSSINESS75 item, labelled 0.75.
	 */
	private JMenuItem buildItem16056( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", hidden );
	
		if ( cmd != null )
		{
			String label = "0.75";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "設定光澤度=0.75" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * GLOSSINESS100 item, labelled 1.0.
	 */
	private JMenuItem buildItem16057( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", hidden );
	
		if ( cmd != null )
		{
			String label = "1.0";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "設定光澤度=1.0" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Free-entry glossiness item. It shares its label literal with the transparency free-entry
	 * item.
	 */
	private JMenuItem buildItem16058( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", hidden );
	
		if ( cmd != null )
		{
			String label = "設定...";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "設定光澤度" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Orientation submenu: four default items, three axis items, a separator and the projection
	 * item. ZERO_ROTATION, which loadCommands configures, is not placed here.
	 */
	private void buildMenu2169(JMenu theMenu)
	{
		JMenuItem currItem = null;
		String menuLabel;
		
		// The label is held in a local before being set. The trailing space is part of it.
		menuLabel = "方向定位 ";
		theMenu.setText(menuLabel);
		
																			/* First := item of the menu */
		currItem = buildItem16059( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16060( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16061( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16062( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16063( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16064( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16065( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		// The projection item follows the only separator in this submenu.
		currItem = buildItem16066( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
	}
	
	
	/**
	 * Orientation items set no tooltip.
	 */
	private JMenuItem buildItem16059( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", hidden );
	
		if ( cmd != null )
		{
			String label = "預設值";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * DEFAULT_ROTATION item.
	 */
	private JMenuItem buildItem16060( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", hidden );
	
		if ( cmd != null )
		{
			String label = "預設旋轉量";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * DEFAULT_TRANSLATION item.
	 */
	private JMenuItem buildItem16061( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", hidden );
	
		if ( cmd != null )
		{
			String label = "預設平移量";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * DEFAULT_SCALE item.
	 */
	private JMenuItem buildItem16062( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", hidden );
	
		if ( cmd != null )
		{
			String label = "預設尺寸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Plot.Orient.X_AXIS is not configured in loadCommands, nor are Y_AXIS, Z_AXIS or PROJECTION.
	 */
	private JMenuItem buildItem16063( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", hidden );
	
		if ( cmd != null )
		{
			String label = "X 軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Y_AXIS item.
	 */
	private JMenuItem buildItem16064( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", hidden );
	
		if ( cmd != null )
		{
			String label = "Y 軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Z_AXIS item.
	 */
	private JMenuItem buildItem16065( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", hidden );
	
		if ( cmd != null )
		{
			String label = "Z 軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * PROJECTION item, the last on this submenu.
	 */
	private JMenuItem buildItem16066( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", hidden );
	
		if ( cmd != null )
		{
			String label = "投影";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Light submenu with six items and no separator. Its keys match the six Plot.Light keys that
	 * loadCommands configures.
	 */
	private void buildMenu2170(JMenu theMenu)
	{
		JMenuItem currItem = null;
		String menuLabel;
		
		menuLabel = "亮度 ";
		theMenu.setText(menuLabel);
		
																			/* First := item of the menu */
		currItem = buildItem16067( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16068( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16069( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16070( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16071( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16072( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
	}
	
	
	/**
	 * Light items set no tooltip. Their labels equal the index 0 strings loadCommands gives the
	 * same keys, apart from USER.
	 */
	private JMenuItem buildItem16067( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.NONE", hidden );
	
		if ( cmd != null )
		{
			String label = "無";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * LIGHT_1 item.
	 */
	private JMenuItem buildItem16068( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", hidden );
	
		if ( cmd != null )
		{
			String label = "亮度 1";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * LIGHT_2 item.
	 */
	private JMenuItem buildItem16069( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", hidden );
	
		if ( cmd != null )
		{
			String label = "亮度 2";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * LIGHT_3 item.
	 */
	private JMenuItem buildItem16070( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", hidden );
	
		if ( cmd != null )
		{
			String label = "亮度 3";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * LIGHT_4 item.
	 */
	private JMenuItem buildItem16071( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", hidden );
	
		if ( cmd != null )
		{
			String label = "亮度 4";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * USER item, the key that loadCommands gave NONE in index 7.
	 */
	private JMenuItem buildItem16072( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.USER", hidden );
	
		if ( cmd != null )
		{
			String label = "使用者自訂";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Axes submenu: four 3D axis styles, the view reset, the properties item, four second-axis and
	 * view items, the labels submenu, then two grid-line items, with separators between the
	 * groups.
	 */
	private void buildMenu2171(JMenu theMenu)
	{
		JMenuItem currItem = null;
		String menuLabel;
		
		menuLabel = "座標軸 ";
		theMenu.setText(menuLabel);
		
																			/* First := item of the menu */
		currItem = buildItem16073( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16074( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16075( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16076( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16077( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16078( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16079( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16080( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16081( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16082( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		
																			/* Labels submenu */
		JMenu labelMenu = new JMenu();
		// this refers to the same builder instance. The labels submenu is built and added even
		// when it ends up empty.
		this.buildMenu2172(labelMenu);
		theMenu.add(labelMenu);
		
															/* Next := item on the menu */
		theMenu.addSeparator();
		// Grid-line items follow the labels submenu after a final separator.
		currItem = buildItem16095( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16096( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
	}
	
	
	/**
	 * Only the 3D axis keys appear on this submenu. The plain NORMAL, BOX, FRAME and NONE keys
	 * configured in loadCommands are not placed anywhere by buildMenu.
	 */
	private JMenuItem buildItem16073( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", hidden );
	
		if ( cmd != null )
		{
			String label = "一般座標軸 ";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				// Axis items set a tooltip equal to the label without its trailing space.
				retItem.setToolTipText( "一般座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * BOX3D item.
	 */
	private JMenuItem buildItem16074( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", hidden );
	
		if ( cmd != null )
		{
			String label = "箱型座標軸 ";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "箱型座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * FRAME3D item.
	 */
	private JMenuItem buildItem16075( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", hidden );
	
		if ( cmd != null )
		{
			String label = "框型座標軸 ";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "框型座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * NONE3D item, the last axis style.
	 */
	private JMenuItem buildItem16076( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D", hidden );
	
		if ( cmd != null )
		{
			String label = "無座標軸 ";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "無座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * SET_DEFAULT_VIEW item. Its label and tooltip match the index 0 string from loadCommands,
	 * without a tilde marker.
	 */
	private JMenuItem buildItem16077( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW", hidden );
	
		if ( cmd != null )
		{
			String label = "重新設定檢視範圍";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "重新設定檢視範圍" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Plot.Axes.PROPERTIES item. Its label ends in an ellipsis, and the key has no resources in
	 * loadCommands.
	 */
	private JMenuItem buildItem16078( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.PROPERTIES", hidden );
	
		if ( cmd != null )
		{
			String label = "性質... ";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "變更座標軸性質" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Uses the key Plot.Axes.CREATE_SECOND_AXIS.
	 */
	private JMenuItem buildItem16079( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.CREATE_SECOND_AXIS", hidden );
	
		if ( cmd != null )
		{
			String label = "建立第二座標軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "建立第二座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Uses the key Plot.Axes.REMOVE_SECOND_AXIS.
	 */
	private JMenuItem buildItem16080( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.REMOVE_SECOND_AXIS", hidden );
	
		if ( cmd != null )
		{
			String label = "移除第二座標軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "移除第二座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Uses the key Plot.Axes.VIEW0.
	 */
	private JMenuItem buildItem16081( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.VIEW0", hidden );
	
		if ( cmd != null )
		{
			String label = "移至第一座標軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "移至第一座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Uses the key Plot.Axes.VIEW1, closing the second-axis group.
	 */
	private JMenuItem buildItem16082( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.VIEW1", hidden );
	
		if ( cmd != null )
		{
			String label = "移至第二座標軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "移至第二座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Labels submenu: four groups of add, edit and remove items for 0X, 0Y, 0Z and 1Y, separated
	 * by three separators.
	 */
	private void buildMenu2172(JMenu theMenu)
	{
		JMenuItem currItem = null;
		String menuLabel;
		
		menuLabel = "標籤";
		theMenu.setText(menuLabel);
		
																			/* First := item of the menu */
		currItem = buildItem16083( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16084( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16085( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16086( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16087( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16088( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16089( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16090( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16091( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16092( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16093( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16094( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
	}


	/**
	 * Label items set a tooltip, unlike the symbol and colour items. A null proxy or item yields
	 * null.
	 */
	private JMenuItem buildItem16083(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65b0\u589e\u6C34\u5E73\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * EDIT0X item.
	 */
	private JMenuItem buildItem16084(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u6C34\u5E73\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * REMOVE0X item.
	 */
	private JMenuItem buildItem16085(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u6C34\u5E73\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * ADD0Y item, first of the vertical group.
	 */
	private JMenuItem buildItem16086(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E\u5782\u76F4\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * EDIT0Y item.
	 */
	private JMenuItem buildItem16087(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u5782\u76F4\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * REMOVE0Y item.
	 */
	private JMenuItem buildItem16088(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u5782\u76F4\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * The three 0Z keys appear only on this submenu. loadCommands sets no resources for them.
	 */
	private JMenuItem buildItem16089(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E Z \u8EF8");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E Z \u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * EDIT0Z item.
	 */
	private JMenuItem buildItem16090(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F Z \u8EF8");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F Z \u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * REMOVE0Z item.
	 */
	private JMenuItem buildItem16091(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664 Z \u8EF8");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664 Z \u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * ADD1Y item, first of the last group.
	 */
	private JMenuItem buildItem16092(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E\u7B2C\u4E8C\u5EA7\u6A19");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * EDIT1Y item.
	 */
	private JMenuItem buildItem16093(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u7B2C\u4E8C\u5EA7\u6A19");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * REMOVE1Y item.
	 */
	private JMenuItem buildItem16094(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Plot.Axes.DEFAULT_GRIDLINES item, placed after the labels submenu.
	 */
	private JMenuItem buildItem16095(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u986F\u793A\u683C\u7DDA ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u986F\u793A\u683C\u7DDA");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * GRIDLINE_PROPERTIES item. Its label ends in an ellipsis.
	 */
	private JMenuItem buildItem16096(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u683C\u7DDA\u6027\u8CEA... ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u8B8A\u66F4\u683C\u7DDA\u6027\u8CEA");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Legend submenu: four items followed directly by the position submenu, with no separator
	 * between them.
	 */
	private void buildMenu2173(JMenu menu) {
		menu.setText("\u5716\u4F8B ");
		JMenuItem item = null;
		JMenu submenu = null;
		item = buildItem16097(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16098(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16099(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16100(menu);
		if (item!=null) {
			menu.add(item);
		}
		// The position submenu is added even if all four of its items come back null.
		submenu = new JMenu();
		buildMenu2174(submenu);
		menu.add(submenu);
	}
	/**
	 * Legend items set no tooltip.
	 */
	private JMenuItem buildItem16097(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u986F\u793A\u5716\u4F8B ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Plot.Legend.EDIT item. Its label ends in an ellipsis.
	 */
	private JMenuItem buildItem16098(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u5716\u4F8B... ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Plot.Legend.ADD item.
	 */
	private JMenuItem buildItem16099(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E\u5716\u4F8B");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Plot.Legend.REMOVE item.
	 */
	private JMenuItem buildItem16100(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u5716\u4F8B");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Position submenu with four items: top, bottom, left and right.
	 */
	private void buildMenu2174(JMenu menu) {
		menu.setText("\u4F4D\u7F6E ");
		JMenuItem item = null;
		item = buildItem16101(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16102(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16103(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16104(menu);
		if (item!=null) {
			menu.add(item);
		}
	}
	/**
	 * The key here is prefixed Plot.Legend.LegendPosition. Position items set a one-character
	 * tooltip.
	 */
	private JMenuItem buildItem16101(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u4E0A\u65B9 ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u4E0A");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * _BOTTOM position item.
	 */
	private JMenuItem buildItem16102(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u4E0B\u65B9 ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u4E0B");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * _LEFT position item.
	 */
	private JMenuItem buildItem16103(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u5DE6\u65B9 ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u5DE6");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * _RIGHT position item. Its label has no trailing space, unlike the other three.
	 */
	private JMenuItem buildItem16104(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u53F3\u65B9");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u53F3");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Title submenu: three title items, a separator, then three caption items.
	 */
	private void buildMenu2175(JMenu menu) {
		menu.setText("\u6A19\u984C ");
		JMenuItem item = null;
		item = buildItem16105(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16106(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16107(menu);
		if (item!=null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem16108(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16109(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16110(menu);
		if (item!=null) {
			menu.add(item);
		}
	}
	/**
	 * Title items set a tooltip equal to their label.
	 */
	private JMenuItem buildItem16105(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E\u6A19\u984C");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E\u6A19\u984C");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * EDITTITLE item.
	 */
	private JMenuItem buildItem16106(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u6A19\u984C");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F\u6A19\u984C");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * REMOVETITLE item.
	 */
	private JMenuItem buildItem16107(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u6A19\u984C");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664\u6A19\u984C");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * ADDCAPTION item, first after the separator.
	 */
	private JMenuItem buildItem16108(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E\u8AAA\u660E");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E\u8AAA\u660E");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * EDITCAPTION item.
	 */
	private JMenuItem buildItem16109(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u8AAA\u660E");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F\u8AAA\u660E");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * REMOVECAPTION item.
	 */
	private JMenuItem buildItem16110(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u8AAA\u660E");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664\u8AAA\u660E");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * The only item attached directly to the root menu. addMenuListeners therefore receives the
	 * root as its parent.
	 */
	private JMenuItem buildItem16111(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u9650\u5236\u7E2E\u653E ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u5207\u63DB\u7E2E\u653E\u9650\u5236");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Transform submenu with six items and no separators. MODE_SCALE, which loadCommands
	 * configures, is not placed here.
	 */
	private void buildMenu2176(JMenu menu) {
		menu.setText("\u63A7\u5236\u5668 ");
		JMenuItem item = null;
		item = buildItem16112(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16113(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16114(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16115(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16116(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16117(menu);
		if (item!=null) {
			menu.add(item);
		}
	}
	/**
	 * MODE_PPROBE item. Its tooltip repeats the label without the trailing space.
	 */
	private JMenuItem buildItem16112(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u9EDE\u63A2\u6E2C ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u9EDE\u63A2\u6E2C");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * MODE_ROTATE item.
	 */
	private JMenuItem buildItem16113(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65CB\u8F49 ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65CB\u8F49\u5716\u9762");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}


    /**
     * Same steps again under different local names. Returns null if the proxy or the item is
     * missing.
     */
    private JMenuItem buildItem16114(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (com != null) {
            m = com.createMenuItem("平移 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("平移");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * MODE_SCALE_ZOOM_IN item.
     */
    private JMenuItem buildItem16115(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (com != null) {
            m = com.createMenuItem("放大");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("放大");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * MODE_SCALE_ZOOM_OUT item.
     */
    private JMenuItem buildItem16116(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (com != null) {
            m = com.createMenuItem("縮小");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("縮小");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * CLICK_AND_DRAG item. Its tooltip is written as lowercase hex escapes.
     */
    private JMenuItem buildItem16117(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (com != null) {
            m = com.createMenuItem("點選及拖拉 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("\u57f7\u884c\u9ede\u64ca\u4e26\u62d6\u62c9\u7a0b\u5f0f\u78bc");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * Probe submenu. Each condition both assigns and tests the item, so a null result is simply
     * not added.
     */
    private void buildMenu2177(JMenu menu) {
        menu.setText("\u63a2\u91dd\u8cc7\u8a0a ");
        JMenuItem m = null;
        if ((m = buildItem16118(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16119(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16120(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16121(menu)) != null) {
            menu.add(m);
        }
    }

    /**
     * PROBE_NONE item.
     */
    private JMenuItem buildItem16118(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (com != null) {
            m = com.createMenuItem("無");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("選擇工具");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * PROBE_CURSOR item.
     */
    private JMenuItem buildItem16119(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (com != null) {
            m = com.createMenuItem("游標位置");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("游標於繪圖座標中的位置");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * NEARLINE is placed before NEARDATUM here, the reverse of their order in loadCommands.
     */
    private JMenuItem buildItem16120(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (com != null) {
            m = com.createMenuItem("線上最近的點");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("線上最近的點");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * PROBE_NEARDATUM item.
     */
    private JMenuItem buildItem16121(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (com != null) {
            m = com.createMenuItem("最近的數據");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("定義在圖形結構中最近的點");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * Animation submenu: play and stop, next frame, three direction modes, two repeat modes and
     * two speed items, with four separators between the groups.
     */
    private void buildMenu2178(JMenu menu) {
        menu.setText("動畫");
        JMenuItem m = null;
        if ((m = buildItem16122(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16123(menu)) != null) {
            menu.add(m);
        }
        menu.addSeparator();
        if ((m = buildItem16124(menu)) != null) {
            menu.add(m);
        }
        menu.addSeparator();
        if ((m = buildItem16125(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16126(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16127(menu)) != null) {
            menu.add(m);
        }
        menu.addSeparator();
        if ((m = buildItem16128(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16129(menu)) != null) {
            menu.add(m);
        }
        menu.addSeparator();
        if ((m = buildItem16130(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16131(menu)) != null) {
            menu.add(m);
        }
    }

    /**
     * Plot.Animation.PLAY is not configured in loadCommands, and neither are the other animation
     * keys here except NEXTFRAME.
     */
    private JMenuItem buildItem16122(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (com != null) {
            m = com.createMenuItem("播放 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("開始/繼續播放動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * STOP item.
     */
    private JMenuItem buildItem16123(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (com != null) {
            m = com.createMenuItem("停止 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("停止/暫停播放動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * NEXTFRAME item, alone between two separators.
     */
    private JMenuItem buildItem16124(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (com != null) {
            m = com.createMenuItem("下一幅");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("下一幅");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * FORWARD item.
     */
    private JMenuItem buildItem16125(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (com != null) {
            m = com.createMenuItem("向前 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("向前播放動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * BACKWARD item.
     */
    private JMenuItem buildItem16126(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (com != null) {
            m = com.createMenuItem("向後 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("向後播放動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * OSCILLATE item.
     */
    private JMenuItem buildItem16127(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (com != null) {
            m = com.createMenuItem("來回播放 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("正反向各播放一次");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * SINGLE item.
     */
    private JMenuItem buildItem16128(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (com != null) {
            m = com.createMenuItem("一次 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("播放一次動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * CONTINUOUS item.
     */
    private JMenuItem buildItem16129(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (com != null) {
            m = com.createMenuItem("連續 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("循環播放動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * FASTER item.
     */
    private JMenuItem buildItem16130(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (com != null) {
            m = com.createMenuItem("加快播放速度 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("加速動畫播放速度");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * SLOWER item, the last on this submenu.
     */
    private JMenuItem buildItem16131(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (com != null) {
            m = com.createMenuItem("減慢播放速度 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("減慢動畫播放速度");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * Export submenu with twelve items and no separators. Seven Plot2D keys come first, then five
     * Plot3D keys.
     */
    private void buildMenu2179(JMenu menu) {
        menu.setText("輸出 ");
        JMenuItem m = null;
        if ((m = buildItem16132(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16133(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16134(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16135(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16136(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16137(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16138(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16139(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16140(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16141(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16142(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16143(menu)) != null) {
            menu.add(m);
        }
    }

    /**
     * Export items use the format name as their label and set no tooltip.
     */
    private JMenuItem buildItem16132(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (com != null) {
            m = com.createMenuItem("BMP");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * PNG export item.
     */
    private JMenuItem buildItem16133(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (com != null) {
            m = com.createMenuItem("PNG");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * GIF export item.
     */
    private JMenuItem buildItem16134(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (com != null) {
            m = com.createMenuItem("GIF");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * JPEG export item.
     */
    private JMenuItem buildItem16135(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (com != null) {
            m = com.createMenuItem("JPEG");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * EPS export item.
     */
    private JMenuItem buildItem16136(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (com != null) {
            m = com.createMenuItem("EPS");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * PDF export item.
     */
    private JMenuItem buildItem16137(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (com != null) {
            m = com.createMenuItem("PDF");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * WMF, the last of the Plot2D export keys.
     */
    private JMenuItem buildItem16138(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (com != null) {
            m = com.createMenuItem("WMF");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * First of the Plot3D export keys.
     */
    private JMenuItem buildItem16139(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (com != null) {
            m = com.createMenuItem("X3D");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * X3DG export item.
     */
    private JMenuItem buildItem16140(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (com != null) {
            m = com.createMenuItem("X3DG");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * COLLADA export item.
     */
    private JMenuItem buildItem16141(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (com != null) {
            m = com.createMenuItem("COLLADA");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * POV export item.
     */
    private JMenuItem buildItem16142(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (com != null) {
            m = com.createMenuItem("POV");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * DXF export item, the last item built by this class.
     */
    private JMenuItem buildItem16143(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (com != null) {
            m = com.createMenuItem("DXF");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }
}
