package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Menu builder that applies Simplified Chinese menu text, tooltips and icon names to the plot
 * commands, keyed by the same command names the other locales use.
 */
public class PlotMenuWin_zh_CN implements WmiMenuBuilder 
{
    /**
     * Runs once while the menus are loaded. It switches automatic registration off for its own
     * work and always returns true, even when some named commands could not be found and were
     * skipped.
     */
    @Override
    public boolean loadCommands() 
    {
    	// The progress text names this file. If the class is renamed, update the string so startup
    	// progress still points to the right loader.
    	WmiWorksheet.progress("loadCommands in PlotMenuWin_zh_CN.java"); 
        String key = null;		
        // Lookups in this map take precedence over the proxy lookup for the same name. Nothing is
        // added to the map in this method, so each lookup here falls through to getCommandProxy.
        HashMap cmdMap = new HashMap();
    	// With auto-registration off, creating the proxy below does not register it by itself.
    	// Every registration in this method is an explicit registerCommand call, and the flag must
    	// be switched back on before returning.
    	WmiCommand.setAutoRegister( false );
        WmiCommand cmd;
        String[] resources;
        // Only commands taken from cmdMap are registered; command proxies only get their resources set
        boolean fromMap;
        // Proxy for the plot command class, tied to the plot resource bundle named in the
        // arguments. It is built before any of the named lookups below.
        cmd = new WmiCommandProxy( "com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true );
        // Every resources array in this method has 13 slots, and slot 9 is always "default". Here
        // every other slot is null, so this proxy gets no localized text from this loader.
        resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
        cmd.setResources( resources );
        // Explicit because auto-registration is off. Without this call the proxy built above would
        // not be registered.
        WmiCommand.registerCommand( cmd );

        // Each command below follows the same pattern: try cmdMap, fall back to the proxy of that
        // name, then set resources if either lookup produced something. Keep the name string
        // identical in both lookups, or the two paths would resolve different commands.
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.NORMAL")) != null)
        {
            fromMap = true;
        } 
        else
        {
            // Used when the map has no entry. Only this path leaves fromMap false, so the command
            // gets its resources but is not registered again.
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL" );
            fromMap = false;
        }
        // A name that resolves to nothing is skipped silently. That command then gets no Chinese
        // text and no icon from this loader, and loading continues.
        if (cmd != null) {
            // Slot 0 holds the menu label, with a "(~X)" suffix carrying a Latin letter. Slot 1
            // holds the short tooltip-style text and slot 2 the icon name. Slot 5 repeats a
            // description and slot 7 holds "WRITE", matching the other plot-editing commands. A
            // new array is built for each command, so no two commands hold the same array
            // instance.
            resources = new String[] { "标准(~N)", "标准样式坐标轴", "p2axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            // Only a command taken from cmdMap is registered here. A proxy found by name is not
            // registered a second time.
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.BOX")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.BOX" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "立体框(~B)", "立体框样式坐标轴", "p2axbox", null, null, "立体框样式坐标轴", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.FRAME")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.FRAME" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "框架(~F)", "框架样式坐标轴", "p2axfrme", null, null, "框架样式坐标轴", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.NONE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.NONE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "无(~O)", "无样式坐标轴", "p2axnone", null, null, "无样式坐标轴", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.BOX3D")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D" );
            fromMap = false;
        }
        if (cmd != null) {
            // The 3D axis commands reuse the 2D labels and descriptions word for word. Only the
            // icon name differs, with "p3" in place of "p2". If a 2D label changes, change its 3D
            // twin too so the two menus stay alike.
            resources = new String[] { "立体框(~B)", "立体框样式坐标轴", "p3axbox", null, null, "立体框样式坐标轴", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.FRAME3D")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "框架(~F)", "框架样式坐标轴", "p3axfrme", null, null, "框架样式坐标轴", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.NONE3D")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "无(~O)", "无样式坐标轴", "p3axnone", null, null, "无样式坐标轴", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.NORMAL3D")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "标准(~N)", "标准样式坐标轴", "p3axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // The axes mode command gets only the "default" slot. The lookup still runs so that a map
        // entry, if present, is registered.
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.MODE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.MODE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // Plot style commands: slot 1 and slot 5 both carry "绘图类型" followed by the style name. The
        // "p2" and "p3" icon prefixes mark which commands use the 2D icon set and which use the 3D
        // one.
        if((cmd = (WmiCommand)cmdMap.get("Plot.Style.PATCH")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Style.PATCH" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "带轮廓线的多边形", "绘图类型 带轮廓线的多边形", "p2patch", null, null, "绘图类型 带轮廓线的多边形", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Style.PATCHNOGRID")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "多边形", "绘图类型 多边形", "p2ptchng", null, null, "绘图类型 多边形", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Style.SURFACE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Style.SURFACE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "带线的曲面", "绘图类型 带线的曲面", "p3patch", null, null, "绘图类型 带线的曲面", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Style.SURFACENOGRID")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "曲面", "绘图类型 曲面", "p3ptchng", null, null, "绘图类型 曲面", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Style.SURFACECONTOUR")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "带等高线的曲面", "绘图类型 等高线的曲面", "p3ptcont", null, null, "绘图类型 等高线的曲面", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Style.LINE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Style.LINE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "线(~L)", "绘图类型 线", "p2line", null, null, "绘图类型 线", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Style.POINT")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Style.POINT" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "点(~O)", "绘图类型 点", "p2point", null, null, "绘图类型 点", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // From grid style onward, several groups leave slots 1 and 2 null and carry only a label,
        // a slot-5 description and "WRITE". These entries have no tooltip text and no icon from
        // this loader.
        if((cmd = (WmiCommand)cmdMap.get("Plot.Gridstyle.RECTANGULAR")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "矩形(~R)", null, null, null, null, "网格类型 矩阵", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Gridstyle.TRIANGULAR")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "三角形(~T)", null, null, null, null, "网格类型 三角形", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // The line style labels use their own letters after "~". "点(~O)" here has the same text
        // and letter as the point plot style entry, so a label change in one does not carry over
        // to the other.
        if((cmd = (WmiCommand)cmdMap.get("Plot.Linestyle.SOLID")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "实线(~S)", null, null, null, null, "线条样式 实线", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Linestyle.DASH")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.DASH" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "虚线(~A)", null, null, null, null, "线条样式 虚线", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Linestyle.DOT")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.DOT" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "点(~O)", null, null, null, null, "线条样式 点", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Linestyle.DASHDOT")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "点划线(~H)", null, null, null, null, "线条样式 点划线", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Linestyle.DEFAULT")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "默认(~D)", null, null, null, null, "线条样式 默认", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // Symbol commands prefix their slot-5 text with "符号". The point symbol uses "(~P)", unlike
        // the point style and dot line style entries, which use "(~O)".
        if((cmd = (WmiCommand)cmdMap.get("Plot.Symbol.BOX")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Symbol.BOX" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "立方体(~B)", null, null, null, null, "符号 立方体", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Symbol.CIRCLE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "圆圈(~C)", null, null, null, null, "符号 圆圈", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Symbol.CROSS")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "十字(~R)", null, null, null, null, "符号 十字", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Symbol.DIAMOND")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "棱形(~M)", null, null, null, null, "符号 棱形", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Symbol.POINT")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Symbol.POINT" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "点(~P)", null, null, null, null, "符号 点", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Symbol.DEFAULT")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "默认 (~F)", null, null, null, null, "符号 默认", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Scaling.CONSTRAINED")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Scaling.CONSTRAINED" );
            fromMap = false;
        }
        if (cmd != null) {
            // The two scaling commands are the only labelled entries that leave slot 7 null
            // instead of "WRITE" or "READ".
            resources = new String[] { "限制(~C)", null, null, null, null, "限制坐标轴比例", null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Scaling.UNCONSTRAINED")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Scaling.UNCONSTRAINED" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "不限制(~U)", null, null, null, null, "不限制坐标轴比例", null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Animation.FIRSTFRAME")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Animation.FIRSTFRAME" );
            fromMap = false;
        }
        if (cmd != null) {
            // The four frame-stepping commands carry "READ" in slot 7, where the plot-editing
            // commands carry "WRITE". Slot 5 is null for these four.
            resources = new String[] { "首帧", "首帧", "animforw", null, null, null, null, "READ", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Animation.LASTFRAME")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Animation.LASTFRAME" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "末帧", "末帧", "animback", null, null, null, null, "READ", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Animation.NEXTFRAME")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Animation.NEXTFRAME" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "下一帧", "下一帧", "animnext", null, null, null, null, "READ", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Animation.PREVFRAME")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Animation.PREVFRAME" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "前一帧", "前一帧", "animprev", null, null, null, null, "READ", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Animation.FRAMERATE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Animation.FRAMERATE" );
            fromMap = false;
        }
        if (cmd != null) {
            // The frame rate command sits with the animation group but carries "WRITE" in slot 7,
            // not "READ".
            resources = new String[] { "改变FPS(~F)", "设置动画播放速率", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Title.ADDTITLE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE" );
            fromMap = false;
        }
        if (cmd != null) {
            // Title and caption commands have no icon name in slot 2. The label, the tooltip text
            // and the slot-5 text are the same string.
            resources = new String[] { "添加标题", "添加标题", null, null, null, "添加标题", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Title.EDITTITLE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "编辑标题", "编辑标题", null, null, null, "编辑标题", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Title.REMOVETITLE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "移除标题", "移除标题", null, null, null, "移除标题", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Title.ADDCAPTION")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "添加说明", "添加说明", null, null, null, "添加说明", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Title.EDITCAPTION")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "编辑说明", "编辑说明", null, null, null, "编辑说明", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Title.REMOVECAPTION")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "移除说明", "移除说明", null, null, null, "移除说明", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // The four legend position commands, the two view commands and the two second-axis
        // commands all get only the "default" slot. They still go through the lookup so that a map
        // entry would be registered.
        if((cmd = (WmiCommand)cmdMap.get("Plot.LegendPosition._TOP")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.LegendPosition._TOP" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.LegendPosition._BOTTOM")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.LegendPosition._BOTTOM" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.LegendPosition._LEFT")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.LegendPosition._LEFT" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.LegendPosition._RIGHT")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.LegendPosition._RIGHT" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.View.VIEW0")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.View.VIEW0" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.View.VIEW1")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.View.VIEW1" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.View.REMOVE_SECOND_AXIS")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.View.REMOVE_SECOND_AXIS" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.View.CREATE_SECOND_AXIS")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.View.CREATE_SECOND_AXIS" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Light.NONE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Light.NONE" );
            fromMap = false;
        }
        if (cmd != null) {
            // Light commands have no tooltip text or icon. Lights 1 to 4 use the same text in slot
            // 0 and slot 5.
            resources = new String[] { "无", null, null, null, null, "无光源", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_1")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "光源 1", null, null, null, null, "光源 1", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_2")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "光源 2", null, null, null, null, "光源 2", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_3")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "光源 3", null, null, null, null, "光源 3", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_4")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "光源 4", null, null, null, null, "光源 4", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Light.USER")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Light.USER" );
            fromMap = false;
        }
        if (cmd != null) {
            // The user light entry differs from the other light commands: slot 7 is "NONE" and
            // slot 5 is null.
            resources = new String[] { "自定义", null, null, null, null, null, null, "NONE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // The orientation reset commands carry "WRITE" and have no icon. The zero-rotation command
        // further down gets only the "default" slot.
        if((cmd = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_SETTINGS")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "默认", null, null, null, null, "默认方向", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_ROTATION")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "默认旋转方向", null, null, null, null, "默认旋转方向", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_TRANSLATION")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "默认平移方向", null, null, null, null, "默认平移方向", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_SCALE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "默认尺寸", null, null, null, null, "默认尺寸", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Orient.ZERO_ROTATION")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Orient.ZERO_ROTATION" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // Axis label commands come in add, edit and remove triples for 0X, 0Y and 1Y. The slot-5
        // text is shared within each action, so all three "add" entries carry "添加轴标签". Only slots
        // 0 and 1 name the axis.
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD0X")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "添加水平轴标签", "添加水平轴标签", null, null, null, "添加轴标签", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.Labels.EDIT0X")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "编辑水平轴标签", "编辑水平轴标签", null, null, null, "编辑轴标签", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.Labels.REMOVE0X")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "移除水平轴标签", "移除水平轴标签", null, null, null, "移除轴标签", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD0Y")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "添加垂直轴标签", "添加垂直轴标签", null, null, null, "添加轴标签", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.Labels.EDIT0Y")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "编辑垂直轴标签", "编辑垂直轴标签", null, null, null, "编辑轴标签", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.Labels.REMOVE0Y")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "移除垂直轴标签", "移除垂直轴标签", null, null, null, "移除轴标签", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD1Y")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "添加第2个轴", "添加第2个轴标签", null, null, null, "添加轴标签", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.Labels.EDIT1Y")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "编辑第2个轴", "编辑第2个轴标签", null, null, null, "编辑轴标签", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.Labels.REMOVE1Y")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "移除第2个轴", "移除第2个轴标签", null, null, null, "移除轴标签", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Transform.MODE_PPROBE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE" );
            fromMap = false;
        }
        if (cmd != null) {
            // Transform mode commands carry an icon name in slot 2 and "WRITE" in slot 7, with
            // slot 5 null.
            resources = new String[] { "点探针(~P)", "点探针", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Transform.MODE_ROTATE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "旋转(~R)", "旋转图形", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Transform.MODE_TRANSLATE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "平移(~A)", "平移", "translate", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Transform.MODE_SCALE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE" );
            fromMap = false;
        }
        if (cmd != null) {
            // The scale mode and the zoom-in command share the "scale_plus" icon. The zoom-out
            // command uses "scale_minus".
            resources = new String[] { "缩放(~S)", "缩放图形坐标轴", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "比例放大", "比例放大", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_OUT" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "比例缩小", "比例缩小", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Transform.MODE_CLICK_AND_DRAG")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_CLICK_AND_DRAG" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "单击并拖动(~C)", "执行点击并拖动代码", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_NONE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE" );
            fromMap = false;
        }
        if (cmd != null) {
            // The four probe commands use cursor icon names in slot 2. Their slot 1 text is longer
            // than the menu label and serves as the description.
            resources = new String[] { "无", "选择工具", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_CURSOR")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_CURSOR" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "光标位置", "光标在图形坐标中的位置", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_NEARDATUM")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARDATUM" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "最接近光标数值的点", "图像中距离光标最近的数值的点", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_NEARLINE")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARLINE" );
            fromMap = false;
        }
        if (cmd != null) {
            resources = new String[] { "最接近光标点的数值", "图像中距离光标最近的点的数值", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.SET_DEFAULT_VIEW")) != null)
        {
            fromMap = true;
        } 
        else
        {
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW" );
            fromMap = false;
        }
        if (cmd != null) {
            // The reset-view command is the only Plot.Axes entry here outside the axis-style group
            // that has an icon. It carries the same text in slots 0, 1 and 5.
            resources = new String[] { "重置视图", "重置视图", "defaxes", null, null, "重置视图", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // Restores the setting switched off at entry, so commands created after this loader
        // returns register automatically again.
        WmiCommand.setAutoRegister( true );
        // The result does not depend on how many lookups succeeded. Commands that resolved to null
        // were skipped without an error.
        return true;
    }
}
