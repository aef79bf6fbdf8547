package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Menu builder for the plot commands. Its loadCommands method registers the
 * plot command set, reusing any command already present in a local map and
 * otherwise fetching a proxy.
 */
public class PlotMenuMac_zh_TW implements WmiMenuBuilder {

    /**
     * Sets the zh_TW resources on every plot command it can reach and always reports success. A
     * key that the proxy lookup does not resolve is skipped with no error or log, so a mistyped
     * key fails silently.
     */
    @Override
    public boolean loadCommands() {

        // The message names this class as a string literal, so it must be edited by hand if the
        // class is renamed.
        WmiWorksheet.progress("loadCommands in PlotMenuMac_zh_TW.java");
        
            // The map starts empty and nothing in this method adds to it. Each lookup below
            // therefore returns null, and the command is taken from getCommandProxy instead.
            HashMap cmdMap = new HashMap();
            // Auto-registration stays off for the whole load and is switched back on only at the
            // very end. That reset is not in a finally block, so an exception thrown by any step
            // in between leaves it off.
            WmiCommand.setAutoRegister(false);

            // The command class and the resource bundle are both named as strings. Renaming either
            // one is not caught at compile time and shows up only when this runs.
            WmiCommand plotCommand = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 
                0, false, false, 1, 0,
                "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
            // Every resource array in this method has exactly 13 slots, and slot 9 is "default" in
            // all of them. The slots are positional, so a new or edited entry must keep that
            // length and order. This one sets nothing but slot 9.
            plotCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            // This command is built here rather than looked up, so it is registered explicitly
            // with auto-registration switched off.
            WmiCommand.registerCommand( plotCommand );

        // Every block below repeats the same four steps: look in the map, fall back to the proxy,
        // set the resources, and register only if the command came from the map. Only a map hit
        // sets the flag, so a command obtained from getCommandProxy is updated in place and never
        // passed to registerCommand here.
        WmiCommand axes1 = (WmiCommand)cmdMap.get("Plot.Axes.NORMAL");
        boolean canRegister1 = axes1 != null;
        if (!canRegister1)
        {
            // The result may be null. The null check below then skips this command entirely.
            axes1 = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        if (axes1 != null)
        {
            // In the text-bearing entries, slot 0 holds the label with a tilde-marked letter in
            // parentheses, slots 1 and 5 hold further text, slot 2 holds a short key, and slot 7
            // holds WRITE, READ or NONE. The 2D axes entries use keys starting p2ax, and their 3D
            // counterparts use p3ax.
            axes1.setResources(new String[] {"一般座標軸 (~N)", "一般座標軸", "p2axnorm", null, null, "一般座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister1)
            {
                WmiCommand.registerCommand(axes1);
            }
        }
        WmiCommand axes2 = (WmiCommand)cmdMap.get("Plot.Axes.BOX");
        boolean canRegister2 = axes2 != null;
        if (!canRegister2)
        {
            axes2 = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (axes2 != null)
        {
            axes2.setResources(new String[] {"箱型座標軸 (~B)", "箱型座標軸", "p2axbox", null, null, "箱型座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister2)
            {
                WmiCommand.registerCommand(axes2);
            }
        }
        WmiCommand axes3 = (WmiCommand)cmdMap.get("Plot.Axes.FRAME");
        boolean canRegister3 = axes3 != null;
        if (!canRegister3)
        {
            axes3 = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (axes3 != null)
        {
            axes3.setResources(new String[] {"框型座標軸 (~F)", "框型座標軸", "p2axfrme", null, null, "框型座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister3)
            {
                WmiCommand.registerCommand(axes3);
            }
        }
        WmiCommand axes4 = (WmiCommand)cmdMap.get("Plot.Axes.NONE");
        boolean canRegister4 = axes4 != null;
        if (!canRegister4)
        {
            axes4 = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (axes4 != null)
        {
            axes4.setResources(new String[] {"無座標軸 (~O)", "無座標軸", "p2axnone", null, null, "無座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister4)
            {
                WmiCommand.registerCommand(axes4);
            }
        }
        WmiCommand axes5 = (WmiCommand)cmdMap.get("Plot.Axes.BOX3D");
        boolean canRegister5 = axes5 != null;
        if (!canRegister5)
        {
            axes5 = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (axes5 != null)
        {
            // This entry has the same text as Plot.Axes.BOX, down to the tilde letter. Only the
            // slot 2 key differs, p3axbox against p2axbox.
            axes5.setResources(new String[] {"箱型座標軸 (~B)", "箱型座標軸", "p3axbox", null, null, "箱型座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister5)
            {
                WmiCommand.registerCommand(axes5);
            }
        }
        WmiCommand axes6 = (WmiCommand)cmdMap.get("Plot.Axes.FRAME3D");
        boolean canRegister6 = axes6 != null;
        if (!canRegister6)
        {
            axes6 = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (axes6 != null)
        {
            // This entry has the same text as Plot.Axes.FRAME. Only the slot 2 key differs,
            // p3axfrme against p2axfrme.
            axes6.setResources(new String[] {"框型座標軸 (~F)", "框型座標軸", "p3axfrme", null, null, "框型座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister6)
            {
                WmiCommand.registerCommand(axes6);
            }
        }
        WmiCommand axes7 = (WmiCommand)cmdMap.get("Plot.Axes.NONE3D");
        boolean canRegister7 = axes7 != null;
        if (!canRegister7)
        {
            axes7 = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (axes7 != null)
        {
            // This entry has the same text as Plot.Axes.NONE. Only the slot 2 key differs,
            // p3axnone against p2axnone.
            axes7.setResources(new String[] {"無座標軸 (~O)", "無座標軸", "p3axnone", null, null, "無座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister7)
            {
                WmiCommand.registerCommand(axes7);
            }
        }
        WmiCommand axes8 = (WmiCommand)cmdMap.get("Plot.Axes.NORMAL3D");
        boolean canRegister8 = axes8 != null;
        if (!canRegister8)
        {
            axes8 = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (axes8 != null)
        {
            // This entry has the same text as Plot.Axes.NORMAL. Only the slot 2 key differs,
            // p3axnorm against p2axnorm.
            axes8.setResources(new String[] {"一般座標軸 (~N)", "一般座標軸", "p3axnorm", null, null, "一般座標軸", null, "WRITE", null, "default", null, null, null});
            if (canRegister8)
            {
                WmiCommand.registerCommand(axes8);
            }
        }
        // The MODE entry carries no text or key and sets only slot 9. The same holds for the
        // legend-position and View entries and for ZERO_ROTATION further down.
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
        // The style entries fill slots 0, 1, 2, 5 and 7. Among them, only LINE and POINT carry a
        // tilde letter in slot 0.
        WmiCommand style1 = (WmiCommand)cmdMap.get("Plot.Style.PATCH");
        boolean canRegister10 = style1 != null;
        if (!canRegister10)
        {
            style1 = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (style1 != null)
        {
            // PATCH and PATCHNOGRID use the p2 keys, and the surface styles use p3 keys. The text
            // in slots 1 and 5 is identical in each style entry.
            style1.setResources(new String[] {"含框線的多邊形", "含框線的多邊形繪圖類型", "p2patch", null, null, "含框線的多邊形繪圖類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister10)
            {
                WmiCommand.registerCommand(style1);
            }
        }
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
        WmiCommand style6 = (WmiCommand)cmdMap.get("Plot.Style.LINE");
        boolean canRegister15 = style6 != null;
        if (!canRegister15)
        {
            style6 = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if (style6 != null)
        {
            style6.setResources(new String[] {"線條 (~L)", "線條繪圖類型", "p2line", null, null, "線條繪圖類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister15)
            {
                WmiCommand.registerCommand(style6);
            }
        }
        WmiCommand style7 = (WmiCommand)cmdMap.get("Plot.Style.POINT");
        boolean canRegister16 = style7 != null;
        if (!canRegister16)
        {
            style7 = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (style7 != null)
        {
            // The same slot 0 text is used again for Plot.Linestyle.DOT under a different key. The
            // key string, not the text, decides which command is updated.
            style7.setResources(new String[] {"點 (~O)", "點繪圖類型", "p2point", null, null, "點繪圖類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister16)
            {
                WmiCommand.registerCommand(style7);
            }
        }
        // The grid-style, line-style and symbol entries leave slots 1 and 2 null and fill only
        // slots 0, 5, 7 and 9.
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
        WmiCommand lines3 = (WmiCommand)cmdMap.get("Plot.Linestyle.DOT");
        boolean canRegister21 = lines3 != null;
        if (!canRegister21)
        {
            lines3 = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (lines3 != null)
        {
            lines3.setResources(new String[] {"點 (~O)", null, null, null, null, "點線條類型", null, "WRITE", null, "default", null, null, null});
            if (canRegister21)
            {
                WmiCommand.registerCommand(lines3);
            }
        }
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
        // DEFAULT is set like the other line styles. Its tilde letter is D, while the symbol
        // DEFAULT further down uses F.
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
        // These variables are named linestyles, but their keys are under Plot.Symbol. Only the key
        // string decides which command gets these resources.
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
        // The two scaling entries are the only text-bearing ones whose slot 7 is null rather than
        // WRITE, READ or NONE.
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
        // The four frame-stepping entries use READ in slot 7 and leave slot 5 null. The frame-rate
        // entry after them uses WRITE instead.
        WmiCommand animation1 = (WmiCommand)cmdMap.get("Plot.Animation.FIRSTFRAME");
        boolean canRegister32 = animation1 != null;
        if (!canRegister32)
        {
            animation1 = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (animation1 != null)
        {
            // Slots 0 and 1 hold the same text, and slot 2 holds the anim key for this step.
            animation1.setResources(new String[] {"第一幅", "第一幅", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (canRegister32)
            {
                WmiCommand.registerCommand(animation1);
            }
        }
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
        WmiCommand animation5 = (WmiCommand)cmdMap.get("Plot.Animation.FRAMERATE");
        boolean canRegister36 = animation5 != null;
        if (!canRegister36)
        {
            animation5 = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (animation5 != null)
        {
            // The frame-rate entry differs from the stepping entries above: slot 0 carries a tilde
            // letter, slot 1 holds different text from slot 0, and slot 7 is WRITE.
            animation5.setResources(new String[] {"改變播放速度 (~F)", "指定動畫播放速度", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister36)
            {
                WmiCommand.registerCommand(animation5);
            }
        }
        // The title and caption entries leave slot 2 null and repeat one text in slots 0, 1 and 5.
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
        // The variable names echo the key suffix, so _TOP_ holds Plot.LegendPosition._TOP. Like
        // the other legend positions, it sets only slot 9.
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
        // VIEW0, VIEW1 and the two second-axis entries that follow set only slot 9.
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
        // In the lighting entries, slot 5 matches slot 0 for LIGHT_1 to LIGHT_4. NONE has
        // different text in the two slots.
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
        // USER is the only entry whose slot 7 is NONE, and it leaves slot 5 null.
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
        // The first four orientation entries carry text in slots 0 and 5. ZERO_ROTATION after them
        // sets only slot 9.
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
        // The variable names here do not follow the keys. add2Y holds EDIT0X, add3X holds
        // REMOVE0X, and the remaining add*Y variables hold the 0Y and 1Y keys in turn. Only the
        // key string decides which command is updated.
        WmiCommand add1X = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD0X");
        boolean canRegister62 = add1X != null;
        if (!canRegister62)
        {
            add1X = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (add1X != null)
        {
            // Going by the slot 0 text, 0X keys are the horizontal axis label, 0Y keys the
            // vertical one, and 1Y keys the second axis. Slot 5 is shared across each add, edit or
            // remove trio.
            add1X.setResources(new String[] {"新增水平標籤", "新增水平座標軸標籤", null, null, null, "新增座標軸標籤", null, "WRITE", null, "default", null, null, null});
            if (canRegister62)
            {
                WmiCommand.registerCommand(add1X);
            }
        }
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
        // The transform-mode entries fill slots 0, 1, 2 and 7 and leave slot 5 null.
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
        WmiCommand transform4 = (WmiCommand)cmdMap.get("Plot.Transform.MODE_SCALE");
        boolean canRegister74 = transform4 != null;
        if (!canRegister74)
        {
            transform4 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (transform4 != null)
        {
            // MODE_SCALE and MODE_SCALE_ZOOM_IN both use scale_plus in slot 2, while ZOOM_OUT uses
            // scale_minus. The shared key is a value to keep, not a conflict between commands.
            transform4.setResources(new String[] {"縮放 (~S)", "縮放圖面", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister74)
            {
                WmiCommand.registerCommand(transform4);
            }
        }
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
        WmiCommand transform7 = (WmiCommand)cmdMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        boolean canRegister77 = transform7 != null;
        if (!canRegister77)
        {
            transform7 = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (transform7 != null)
        {
            // Slot 1 holds different text from slot 0, and slot 2 uses the key clickonplot_mac.
            transform7.setResources(new String[] {"點選及拖拉 (~C)", "執行點擊並拖拉程式碼", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (canRegister77)
            {
                WmiCommand.registerCommand(transform7);
            }
        }
        // The probe entries fill slots 0, 1, 2 and 7 and leave slot 5 null, as the transform modes
        // do. Slot 2 holds a cursor-type key rather than a short icon-style key.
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
        // This entry sits after the probes but is keyed under Plot.Axes. Its variable, axes10,
        // continues the numbering of the axes entries at the top.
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

            // This pairs with setAutoRegister(false) at the start of the method. It runs only if
            // no step above throws.
            WmiCommand.setAutoRegister(true);
        
        // The method returns true even when some or all proxy lookups came back null.
        return true;
    }

}
