/*
 * Builds the Simplified-Chinese Plot menu and sets Chinese resource strings on the plot commands
 * it uses. loadCommands turns command auto-registration off and registers one WmiCommandProxy for
 * the plot command class. It then goes through a fixed list of Plot.* keys: for each it finds the
 * command, gives it a 13-slot resource array of labels, descriptions and other strings, and
 * finally turns auto-registration back on. buildMenu hands off to a tree of private builders. Each
 * buildMenuNNNN sets a submenu's caption and mnemonic, then appends items and separators in
 * display order. Each buildItemNNNN fetches a command proxy by key, creates the item, wires the
 * command as its listener, and returns null when the proxy or item is missing, so that slot is
 * left out. The class has no fields; the two phases share only what the WmiCommand registry holds.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class PlotMenuWin_zh_CN implements WmiMenuBuilder 
{
    /**
     * Sets localized resources on the plot commands and returns true when it completes; it creates
     * no Swing components. Auto-registration is switched off for the whole body and switched back
     * on just before the return. Every command object created in between, including the proxy
     * built first, therefore reaches the registry only through the explicit registerCommand calls
     * written here.
     */
    @Override
    public boolean loadCommands() 
    {
    	// Reports progress with a message naming this method and file, before auto-registration is
    	// touched or any command is built.
    	WmiWorksheet.progress("loadCommands in PlotMenuWin_zh_CN.java"); 
        // A raw HashMap from command name to command, consulted first by every block below. This
        // method never puts anything into it. As written, each get returns null, so each block
        // falls through to getCommandProxy with fromMap set to false.
        HashMap cmdMap = new HashMap();
    	// Switched off before the first command is constructed, so the proxy built just below does
    	// not register itself on creation. It is switched back on only at the end of the method,
    	// so an exception thrown in between leaves it off.
    	WmiCommand.setAutoRegister( false );
        // Shared by every block. Each block overwrites it with the map entry or the registry proxy
        // before using it, so no command carries over from one key to the next.
        WmiCommand cmd;
        String[] resources;
        // Only commands taken from cmdMap are registered; command proxies only get their resources set
        boolean fromMap;
        // Creates a proxy for the plot command class with a resource base name and a row of
        // positional flags, passed as they stand to the WmiCommandProxy constructor. Because
        // auto-registration is off, this object becomes known to the registry only through the
        // registerCommand call two statements down.
        cmd = new WmiCommandProxy( "com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true );
        // Thirteen slots, indices 0 to 12. Only index 9 holds a value here, "default", and every
        // resource array in this method carries "default" at index 9. All other slots of this
        // first array are null.
        resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
        // Resources are attached before registration, so the registry receives a command that is
        // already configured.
        cmd.setResources( resources );
        // This is the only unconditional registerCommand call in the method. With
        // auto-registration off, it is the step that puts the plot command proxy built above into
        // the registry.
        WmiCommand.registerCommand( cmd );

        // Pattern repeated for every key: try cmdMap first, fall back to the registry proxy, then
        // set resources if a command was found. The assignment inside the condition both fetches
        // and tests, so cmd already holds the map entry when fromMap becomes true.
        if((cmd = (WmiCommand)cmdMap.get("Plot.Axes.NORMAL")) != null)
        {
            fromMap = true;
        } 
        else
        {
            // Registry fallback. The null test after this branch covers a key for which no proxy
            // comes back, so an unknown key is skipped instead of failing.
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL" );
            fromMap = false;
        }
        // Without this guard, setResources would throw NullPointerException for any key the
        // registry returns null for. With it, the key is skipped and the method goes on to the
        // next block.
        if (cmd != null) {
            // Index 0 is the display label, with a tilde before the mnemonic letter. Indices 1 and
            // 5 hold the same description, index 2 a short token, and index 7 the string WRITE.
            // The menu item for the 3D counterpart passes 标准(N) and setMnemonic('N'), the same
            // letter without the tilde.
            resources = new String[] { "标准(~N)", "标准样式坐标轴", "p2axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // Second of four 2D axes keys. The axes submenu built later looks up only the four 3D
        // keys, BOX3D among them.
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
            // Differs from the BOX3D array further down only at index 2: p2axbox here, p3axbox
            // there. The label and both description slots are identical.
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
            // The frame label marks F, the same letter buildItem16835 passes to setMnemonic for
            // the 3D frame entry.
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
            // The None label marks O rather than N, which the Normal label in this group already
            // uses. The 3D none item sets 'O' as its mnemonic as well.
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
            // First of the four 3D axes keys. buildMenu2266 creates items for BOX3D, FRAME3D,
            // NONE3D and NORMAL3D, in that submenu's own order: normal, box, frame, none.
            cmd = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D" );
            fromMap = false;
        }
        if (cmd != null) {
            // Same strings as the 2D box array except the index 2 token p3axbox. The label 立体框(~B)
            // corresponds to the item label 立体框(B) with mnemonic 'B' in buildItem16834.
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
            // Frame 3D keeps the same description at indices 1 and 5. buildItem16835 uses that
            // description as its tooltip.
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
            // None 3D keeps index 7 at WRITE like the other axes styles; only the token p3axnone
            // distinguishes it from the 2D none array.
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
            // The label and description here match the strings buildItem16833 passes to
            // createMenuItem and setToolTipText, apart from the tilde in the label.
            resources = new String[] { "标准(~N)", "标准样式坐标轴", "p3axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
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
            // MODE gets an array that is null everywhere except index 9, so this method gives it
            // no label, description or token.
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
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
            // Style keys prefix their descriptions with 绘图类型 at indices 1 and 5. The same full
            // string is the tooltip set by buildItem16752 for this key.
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
            // PATCHNOGRID's label is the plain 多边形 without a mnemonic marker. Its menu item
            // likewise sets no mnemonic.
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
            // The 3D surface style uses token p3patch, parallel to p2patch for the 2D patch style
            // above.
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
            // SURFACENOGRID mirrors PATCHNOGRID: a plain label with no mnemonic marker and a
            // p3-prefixed token.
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
            // Index 0 reads 带等高线的曲面 while indices 1 and 5 read 绘图类型 等高线的曲面. buildItem16759 uses
            // the same pair, as label and tooltip respectively.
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
            // LINE marks L in its label, matching setMnemonic('L') in buildItem16754.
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
            // The POINT style and the DOT line style share the label 点(~O). Their menu items go
            // into different submenus, so the shared O letter does not meet itself within one
            // menu.
            resources = new String[] { "点(~O)", "绘图类型 点", "p2point", null, null, "绘图类型 点", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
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
            // Grid style arrays leave indices 1 and 2 null and put only a 网格类型-prefixed text at
            // index 5. The style arrays above fill indices 0, 1, 2 and 5.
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
            // The triangular grid marks T; buildItem16784 sets 'T' for the same key.
            resources = new String[] { "三角形(~T)", null, null, null, null, "网格类型 三角形", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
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
            // Line style arrays follow the grid style layout: label at 0, a 线条样式-prefixed text at
            // 5, WRITE at 7, default at 9.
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
            // DASH marks A in its label. In the line submenu, buildItem16776 passes 虚线(A) and
            // setMnemonic('A').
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
            // DOT uses the same label as the POINT style entry. Only index 5 differs: 线条样式 点 here,
            // 绘图类型 点 there.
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
            // The line style DEFAULT marks D; the line submenu's default item sets 'D' as its
            // mnemonic too.
            resources = new String[] { "默认(~D)", null, null, null, null, "线条样式 默认", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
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
            // Symbol arrays prefix index 5 with 符号. The label 立方体(~B) corresponds to the symbol
            // submenu item 立方体(B) with mnemonic 'B'.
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
            // CIRCLE marks C, the letter buildItem16766 sets for the same key.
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
            // CROSS marks R; buildItem16768 uses 十字(R) with setMnemonic('R').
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
            // DIAMOND marks M. The solid diamond item in the menu uses a different letter, L, so
            // the two stay distinct within the symbol submenu.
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
            // The symbol POINT label marks P, not the O used by the style POINT and line DOT
            // entries.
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
            // This label has a space before the mnemonic part, 默认 (~F); buildItem16772 passes 默认
            // (F) with the same space.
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
            // Scaling arrays differ from the other label-bearing arrays: index 7 is null rather
            // than WRITE, READ or NONE, and indices 1 and 2 are empty.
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
            // UNCONSTRAINED marks U; CONSTRAINED marks C, so the two scaling labels use different
            // letters.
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
            // Animation frame arrays set index 7 to READ, where the editing commands above use
            // WRITE. They also leave index 5 null and put an anim-prefixed token at index 2.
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
            // LASTFRAME carries token animback and FIRSTFRAME animforw; both strings are kept
            // exactly as given.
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
            // NEXTFRAME is the only one of these four frame keys that the animation submenu builds
            // an item for, through buildItem16884.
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
            // FRAMERATE goes back to WRITE at index 7 and fills index 1 with a rate description,
            // unlike the four READ frame commands before it.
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
            // Title and caption arrays fill indices 0, 1 and 5 with one identical string and leave
            // index 2 null.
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
            // The caption keys repeat the title layout with 说明 in place of 标题. ADDCAPTION uses
            // 添加说明 in all three text slots.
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
            // The four LegendPosition keys, the four View keys after them and ZERO_ROTATION all
            // get an array that is null except for index 9.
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
            // Last of the four legend position arrays, all identical. Nothing distinguishes these
            // four keys in their resources.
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
            // REMOVE_SECOND_AXIS and CREATE_SECOND_AXIS under Plot.View receive the same
            // all-null-but-index-9 array as VIEW0 and VIEW1.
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
            // Lighting arrays put the label at 0 and a text at 5, with WRITE at 7. For NONE the
            // label is 无 and the text 无光源.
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
            // LIGHT_1 through LIGHT_4 use one string at both 0 and 5, 光源 followed by the number;
            // for this key it is 光源 1.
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
            // USER is the only key in this method whose index 7 is NONE. Index 5 is null too, so
            // only indices 0, 7 and 9 hold values.
            resources = new String[] { "自定义", null, null, null, null, null, null, "NONE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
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
            // Orientation arrays use one string at 0 and 5, except DEFAULT_SETTINGS: its label is
            // 默认 and its index 5 text is 默认方向.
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
            // DEFAULT_SCALE follows the single-string pattern: 默认尺寸 at both 0 and 5.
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
            // ZERO_ROTATION receives the sparse array, with values only at index 9.
            resources = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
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
            // Axis label arrays put the specific text at indices 0 and 1 and a generic text at 5.
            // Here 添加水平轴标签 fills 0 and 1 while 添加轴标签 fills 5, and all ADD keys share that index 5
            // text.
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
            // The EDIT keys share 编辑轴标签 at index 5. The REMOVE keys share 移除轴标签 the same way.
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
            // The vertical axis arrays mirror the horizontal ones, with 垂直 in place of 水平 at
            // indices 0 and 1.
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
            // For the second axis, index 0 is shorter than index 1: 添加第2个轴 against 添加第2个轴标签. The
            // menu item for this key uses the same pair as label and tooltip.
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
            // Transform mode arrays fill indices 0, 1 and 2 and leave 5 null. The token at 2 is a
            // short lower-case word, pprobe for this key.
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
            // ROTATE marks R. Its description 旋转图形 becomes the tooltip of buildItem16873.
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
            // MODE_SCALE and MODE_SCALE_ZOOM_IN share the token scale_plus at index 2; ZOOM_OUT
            // uses scale_minus.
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
            // CLICK_AND_DRAG marks C. Its index 1 text, 执行点击并拖动代码, is the tooltip of
            // buildItem16877.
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
            // Probe arrays carry cursor-named tokens at index 2, FreeCursor for PROBE_NONE, and
            // leave index 5 null.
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
            // NEARDATUM is configured before NEARLINE here, while the probe submenu lists NEARLINE
            // first. Menu order comes from buildMenu2272, not from this sequence.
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
            // SET_DEFAULT_VIEW sits under Plot.Axes but is configured last. Its text 重置视图 fills
            // indices 0, 1 and 5, and buildItem16837 uses the same text.
            resources = new String[] { "重置视图", "重置视图", "defaxes", null, null, "重置视图", null, "WRITE", null, "default", null, null, null };
            cmd.setResources( resources );
            if (fromMap)
                WmiCommand.registerCommand( cmd );
        }
        // Restores auto-registration after the last key. It sits after every block, so no command
        // fetched or built above was registered implicitly.
        WmiCommand.setAutoRegister( true );
        // Reached only after all blocks have run. A key that returned null was skipped along the
        // way, so a missing command never turns this into false.
        return true;
    }


    
    /**
     * Entry point for WmiMenuBuilder. It delegates to the root builder, which fills the passed
     * JMenu in place with every submenu and item.
     */
    @Override
    public void buildMenu( JMenu menu )
    {
        // The caller's JMenu is filled in place, not replaced, so the caller keeps the same
        // instance with its new children.
        this.buildMenu2256( menu );
    }
    
    
    private void buildMenu2256( JMenu menu )
    {
        // Top-level caption 图形(P). The letter in parentheses matches the mnemonic set next.
        menu.setText( "图形(P)" );
        // setMnemonic with a char maps 'P' to the P key. Swing underlines the first matching
        // character in the text, here the P inside (P).
        menu.setMnemonic( 'P' );
        
        {
        }
        // Each submenu is a fresh JMenu, filled completely by its builder before it is added.
        // Reassigning subMenu later does not detach an earlier one, since menu keeps its own
        // reference.
        JMenu subMenu = new JMenu();
        this.buildMenu2257( subMenu );
        // Submenus are added whatever their contents. If every item builder inside returned null,
        // the submenu still appears with its caption and no entries.
        menu.add( subMenu );
        
        // The nine submenus before the first separator come in this order: style, symbol, line,
        // grid style, colour, transparency, glossiness, orientation, lighting. The order of these
        // blocks is the display order.
        subMenu = new JMenu();
        this.buildMenu2258( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2259( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2260( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2261( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2262( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2263( subMenu );
        menu.add( subMenu );
        
        // Orientation submenu, captioned 方向 (O) by its builder.
        subMenu = new JMenu();
        this.buildMenu2264( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2265( subMenu );
        menu.add( subMenu );
        // Separator between the appearance submenus and the axes group. addSeparator appends at
        // the current end, so it has to follow the ninth add to fall in this position.
        menu.addSeparator();
        
        // The axes, legend and title submenus follow, then the scaling toggle as a plain item.
        subMenu = new JMenu();
        this.buildMenu2266( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2268( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2270( subMenu );
        menu.add( subMenu );
        {
            // The only plain item on the top level. It is built with the top-level menu as parent,
            // so its menu listeners are tied to that menu, not to a submenu.
            JMenuItem item = this.buildItem16871( menu );
            // Null means the Plot.SCALING proxy or its item was unavailable. The slot is left out,
            // and the separator below then directly follows the title submenu.
            if( item != null )
                menu.add( item );
        }
        // Separator before the manipulation and probe submenus.
        menu.addSeparator();
        
        subMenu = new JMenu();
        this.buildMenu2271( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2272( subMenu );
        menu.add( subMenu );
        // Separator before the last two entries, the animation and export submenus.
        menu.addSeparator();
        
        subMenu = new JMenu();
        this.buildMenu2273( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2274( subMenu );
        menu.add( subMenu );
    }
    
    
    private void buildMenu2257( JMenu menu )
    {
        // Style submenu caption 样式(S) with mnemonic S; its ten items follow without separators.
        menu.setText( "样式(S)" );
        menu.setMnemonic( 'S' );
        
        {
        }
        {
            // Each item gets its own block-scoped variable. The builder receives this submenu, so
            // listener wiring targets the submenu that will hold the item.
            JMenuItem item = this.buildItem16752( menu );
            // A null result from a builder is skipped, not added. The rest of the submenu keeps
            // its order, with the gap closed.
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16753( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16754( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16755( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16756( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16757( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16758( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16759( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16760( menu );
            if( item != null )
                menu.add( item );
        }
        {
            // HIDDEN is the tenth and last style entry. Nothing follows it, so this submenu has no
            // trailing separator.
            JMenuItem item = this.buildItem16761( menu );
            if( item != null )
                menu.add( item );
        }
    }
    
    
    private JMenuItem buildItem16752( JMenu menu )
    {
        // Starts as null, so every path that does not finish configuring an item returns null. The
        // caller reads that as "leave this slot out".
        JMenuItem item = null;
        // Looks up the proxy by key with true as the second argument. The null test below covers a
        // lookup that returns nothing.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCH", true );
        // Without a proxy there is nothing to attach an item to, so the method falls through and
        // returns null.
        if( command != null )
        {
            // The label is passed to createMenuItem, not set afterwards; whatever item the command
            // returns is used as is.
            item = command.createMenuItem( "带轮廓线的多边形" );
            // createMenuItem can return null. The listener, tooltip and menu-listener steps are
            // then skipped and null is returned.
            if( item != null )
            {
                // The command itself is the ActionListener, so choosing the item calls the
                // command's actionPerformed. No adapter sits between them.
                item.addActionListener( command );
                // The tooltip equals the text loadCommands puts at indices 1 and 5 for
                // Plot.Style.PATCH.
                item.setToolTipText( "绘图类型 带轮廓线的多边形" );
                // Runs last, after the item is configured, and is given the parent menu. The item
                // is not yet inside that menu here, because the caller adds it only after this
                // method returns.
                command.addMenuListeners( menu, item );
            }
        }
        // Either a fully wired item or null; a half-configured item is never returned.
        return item;
    }
    
    
    private JMenuItem buildItem16753( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID", true );
        if( command != null )
        {
            // Label and tooltip match the PATCHNOGRID strings in loadCommands; as there, this item
            // has no mnemonic.
            item = command.createMenuItem( "多边形" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 多边形" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16754( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.LINE", true );
        if( command != null )
        {
            // The label includes (L), and the mnemonic set below is the same letter, so Swing
            // underlines that L.
            item = command.createMenuItem( "线(L)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 线" );
                // Set after the tooltip and before the menu listeners; all three calls act on the
                // same returned item.
                item.setMnemonic( 'L' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16755( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.POINT", true );
        if( command != null )
        {
            // Label 点(O) with mnemonic O. The line submenu's DOT item uses the same label in a
            // different menu.
            item = command.createMenuItem( "点(O)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 点" );
                item.setMnemonic( 'O' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16756( JMenu menu )
    {
        JMenuItem item = null;
        // A key with a leading underscore that loadCommands sets no resources for; here it gets
        // only this label, tooltip and mnemonic P.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style._POINTLINE", true );
        if( command != null )
        {
            item = command.createMenuItem( "点和线(P)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 点线" );
                item.setMnemonic( 'P' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16757( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACE", true );
        if( command != null )
        {
            // 3D style entries have no mnemonic; only LINE, POINT and _POINTLINE in this submenu
            // set one.
            item = command.createMenuItem( "带线的曲面" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 带线的曲面" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16758( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID", true );
        if( command != null )
        {
            item = command.createMenuItem( "曲面" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 曲面" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16759( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR", true );
        if( command != null )
        {
            // The label and tooltip differ: 带等高线的曲面 is shown, 绘图类型 等高线的曲面 appears on hover.
            item = command.createMenuItem( "带等高线的曲面" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 等高线的曲面" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16760( JMenu menu )
    {
        JMenuItem item = null;
        // CONTOUR has no block in loadCommands; this builder supplies its label and tooltip
        // directly.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.CONTOUR", true );
        if( command != null )
        {
            item = command.createMenuItem( "等高线" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 等高线" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16761( JMenu menu )
    {
        JMenuItem item = null;
        // HIDDEN likewise has no block in loadCommands. Its item gets a label and tooltip but no
        // mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.HIDDEN", true );
        if( command != null )
        {
            item = command.createMenuItem( "隐藏" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 隐藏" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private void buildMenu2258( JMenu menu )
    {
        // Symbol submenu caption 符号(Y), mnemonic Y. Inside it the items use their own letters: A,
        // D, B, O, C, I, R, M, L, P, F, S.
        menu.setText( "符号(Y)" );
        menu.setMnemonic( 'Y' );
        
        {
        }
        {
            // Ten symbol items in a fixed order, then the default entry and the size entry, each
            // set off by a separator.
            JMenuItem item = this.buildItem16762( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16763( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16764( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16765( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16766( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16767( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16768( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16769( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16770( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16771( menu );
            if( item != null )
                menu.add( item );
        }
        // Added whatever the neighbouring results. If the default item below came back null, two
        // separators would sit next to each other.
        menu.addSeparator();
        
        {
            JMenuItem item = this.buildItem16772( menu );
            if( item != null )
                menu.add( item );
        }
        // The second separator sets SYMBOLSIZE apart at the bottom of the submenu.
        menu.addSeparator();
        
        {
            JMenuItem item = this.buildItem16773( menu );
            if( item != null )
                menu.add( item );
        }
    }
    
    
    private JMenuItem buildItem16762( JMenu menu )
    {
        JMenuItem item = null;
        // _ASTERISK has no block in loadCommands. Like every symbol item, it sets no tooltip.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._ASTERISK", true );
        if( command != null )
        {
            item = command.createMenuItem( "星号(A)" );
            if( item != null )
            {
                item.addActionListener( command );
                // 'A' matches the (A) in the label 星号(A), so that letter is the one underlined.
                item.setMnemonic( 'A' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16763( JMenu menu )
    {
        JMenuItem item = null;
        // _DIAGONALCROSS uses mnemonic D; no other item in this submenu uses D.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._DIAGONALCROSS", true );
        if( command != null )
        {
            item = command.createMenuItem( "斜十字(D)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'D' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16764( JMenu menu )
    {
        JMenuItem item = null;
        // BOX is one of the symbol keys loadCommands configures, with label 立方体(~B); this item
        // passes 立方体(B).
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.BOX", true );
        if( command != null )
        {
            item = command.createMenuItem( "立方体(B)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'B' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16765( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDBOX", true );
        if( command != null )
        {
            item = command.createMenuItem( "实心立方体(O)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'O' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16766( JMenu menu )
    {
        JMenuItem item = null;
        // CIRCLE pairs with _SOLIDCIRCLE just below, the same alternation as box and solid box
        // above it.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE", true );
        if( command != null )
        {
            item = command.createMenuItem( "圆圈(C)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'C' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16767( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDCIRCLE", true );
        if( command != null )
        {
            item = command.createMenuItem( "实心圆圈(I)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'I' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16768( JMenu menu )
    {
        JMenuItem item = null;
        // CROSS uses R, matching the 十字(~R) label in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS", true );
        if( command != null )
        {
            item = command.createMenuItem( "十字(R)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'R' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16769( JMenu menu )
    {
        JMenuItem item = null;
        // DIAMOND's M matches 棱形(~M) in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND", true );
        if( command != null )
        {
            item = command.createMenuItem( "棱形(M)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'M' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16770( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDDIAMOND", true );
        if( command != null )
        {
            // The solid diamond label 实心棱形(L) marks L. The line submenu also uses L, but for a
            // different menu.
            item = command.createMenuItem( "实心棱形(L)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'L' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16771( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.POINT", true );
        if( command != null )
        {
            // Symbol POINT uses P; the style POINT item in the style submenu uses O.
            item = command.createMenuItem( "点(P)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'P' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16772( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT", true );
        if( command != null )
        {
            // The label keeps the space before (F), as in the resource text 默认 (~F).
            item = command.createMenuItem( "默认 (F)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'F' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16773( JMenu menu )
    {
        JMenuItem item = null;
        // SYMBOLSIZE has no block in loadCommands. Its label ends in an ellipsis, and mnemonic S
        // is unique within this submenu.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.SYMBOLSIZE", true );
        if( command != null )
        {
            item = command.createMenuItem( "符号大小(S)..." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'S' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private void buildMenu2259( JMenu menu )
    {
        // Line submenu caption 线(L), mnemonic L. It has seven style entries, then the default
        // entry and the thickness entry, each after a separator.
        menu.setText( "线(L)" );
        menu.setMnemonic( 'L' );
        
        {
        }
        {
            // Line style order is solid, dot, dash, dash-dot, long dash, spaced dash, spaced dot.
            // The block order fixes it.
            JMenuItem item = this.buildItem16774( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16775( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16776( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16777( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16778( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16779( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16780( menu );
            if( item != null )
                menu.add( item );
        }
        // Separator before DEFAULT, added even when the items around it are null.
        menu.addSeparator();
        
        {
            JMenuItem item = this.buildItem16781( menu );
            if( item != null )
                menu.add( item );
        }
        // Separator that leaves THICKNESS alone at the bottom.
        menu.addSeparator();
        
        {
            JMenuItem item = this.buildItem16782( menu );
            if( item != null )
                menu.add( item );
        }
    }
    
    
    private JMenuItem buildItem16774( JMenu menu )
    {
        JMenuItem item = null;
        // SOLID uses S, matching the 实线(~S) label in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID", true );
        if( command != null )
        {
            item = command.createMenuItem( "实线(S)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'S' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16775( JMenu menu )
    {
        JMenuItem item = null;
        // DOT's label 点(O) equals the style POINT label. The shared text is harmless here because
        // each item sits in its own submenu.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DOT", true );
        if( command != null )
        {
            item = command.createMenuItem( "点(O)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'O' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16776( JMenu menu )
    {
        JMenuItem item = null;
        // DASH comes after DOT in this menu, though loadCommands configures DASH first; display
        // order does not follow configuration order.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASH", true );
        if( command != null )
        {
            item = command.createMenuItem( "虚线(A)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'A' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16777( JMenu menu )
    {
        JMenuItem item = null;
        // DASHDOT uses H, matching the 点划线(~H) resource label.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT", true );
        if( command != null )
        {
            item = command.createMenuItem( "点划线(H)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'H' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16778( JMenu menu )
    {
        JMenuItem item = null;
        // _LONGDASH has no block in loadCommands. Its mnemonic L is the same letter as the line
        // submenu's own caption, but that caption belongs to the parent menu.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._LONGDASH", true );
        if( command != null )
        {
            item = command.createMenuItem( "长划线(L)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'L' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16779( JMenu menu )
    {
        JMenuItem item = null;
        // _SPACEDASH uses C; loadCommands sets no resources for this key.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._SPACEDASH", true );
        if( command != null )
        {
            item = command.createMenuItem( "间隔划线(C)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'C' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }


	private JMenuItem buildItem16780(JMenu mnu) {
		// Same steps as the other item builders, written with the variables declared first and
		// assigned afterwards. It returns null under the same two conditions.
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (cmd != null) {
			// The label has a space before (T), unlike most labels in this submenu.
			mi = cmd.createMenuItem("间隔点线 (T)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('T');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16781(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// The line style DEFAULT uses D, matching the 默认(~D) resource label.
		cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("默认(D)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('D');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16782(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (cmd != null) {
			// The label ends in an ellipsis, and the mnemonic is W, a letter from the label's (W)
			// marker.
			mi = cmd.createMenuItem("线粗(W)...");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('W');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private void buildMenu2260(JMenu _mnu) {
		JMenu mnu;
		JMenuItem mi;

		// mnu is an alias for the parameter, so every change below lands on the caller's JMenu.
		mnu = _mnu;
		// Grid style caption 网格样式(G), mnemonic G; it holds two items.
		mnu.setText("网格样式(G)");
		mnu.setMnemonic('G');

		mi = null;
		// Each slot calls its builder and adds only a non-null item: rectangular first, then
		// triangular.
		mi = buildItem16783(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16784(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
	}

	private JMenuItem buildItem16783(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// RECTANGULAR's mnemonic R matches the 矩形(~R) resource label.
		cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("矩形(R)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('R');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16784(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// TRIANGULAR's mnemonic T matches the 三角形(~T) resource label.
		cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("三角形(T)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('T');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private void buildMenu2261(JMenu _mnu) {
		JMenu mnu;
		JMenuItem mi;

		mnu = _mnu;
		// Colour submenu caption 颜色(C). It holds seven shading and default entries, a separator,
		// then fourteen named colours.
		mnu.setText("颜色(C)");
		mnu.setMnemonic('C');

		mi = null;
		// The first block covers shading modes plus the default and no-colour entries; the order
		// here is the display order.
		mi = buildItem16785(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16786(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16787(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16788(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16789(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16790(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16791(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		// The only separator in this submenu. It divides shading and default choices from fixed
		// colours and is added even if neighbouring items are null.
		mnu.addSeparator();
		mi = null;
		// The fixed colours follow: blue, black, cyan, gold, gray, green, orange, red, yellow,
		// then six more whose keys start with NIAGARA_.
		mi = buildItem16792(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16793(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16794(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16795(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16796(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16797(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16798(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16799(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16800(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16801(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16802(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16803(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16804(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16805(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16806(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
	}

	private JMenuItem buildItem16785(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// None of the colour keys has a block in loadCommands. Each label and mnemonic comes only
		// from its builder, here XY 阴影(X) with X.
		cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("XY 阴影(X)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('X');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16786(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (cmd != null) {
			// XYZ gets neither a mnemonic nor a tooltip; the label is the only text.
			mi = cmd.createMenuItem("XYZ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16787(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (cmd != null) {
			// The Z shading entries differ only by key and by a parenthesised note in the label,
			// e.g. Z (色调) for ZHUE.
			mi = cmd.createMenuItem("Z");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16788(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Z (色调)");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16789(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (cmd != null) {
			// ZGREYSCALE has no mnemonic, like the other Z entries.
			mi = cmd.createMenuItem("Z (灰度模式)");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16790(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (cmd != null) {
			// The default colour uses D.
			mi = cmd.createMenuItem("默认颜色(D)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('D');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16791(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (cmd != null) {
			// NONE uses N from its label 不着色(N).
			mi = cmd.createMenuItem("不着色(N)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('N');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16792(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (cmd != null) {
			// Blue uses B; the fixed colours each take a letter from their own label.
			mi = cmd.createMenuItem("蓝色(B)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('B');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16793(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (cmd != null) {
			// Black uses L, the letter in its label 黑色(L).
			mi = cmd.createMenuItem("黑色(L)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('L');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16794(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("青色(C)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('C');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16795(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("金色(D)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('D');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16796(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (cmd != null) {
			// Gray uses A, from 灰色(A).
			mi = cmd.createMenuItem("灰色(A)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('A');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16797(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("绿色(G)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('G');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16798(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("橙色(O)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('O');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16799(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("红色(R)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('R');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16800(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (cmd != null) {
			// Yellow uses Y from 黄色(Y).
			mi = cmd.createMenuItem("黄色(Y)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('Y');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16801(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (cmd != null) {
			// The NIAGARA_ labels put a space before the parenthesised letter, e.g. 蔚蓝 (Z), but
			// setMnemonic still uses the letter inside.
			mi = cmd.createMenuItem("蔚蓝 (Z)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('Z');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16802(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (cmd != null) {
			// BLUEGREEN uses E.
			mi = cmd.createMenuItem("蓝绿 (E)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('E');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16803(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (cmd != null) {
			// BURGUNDY uses U.
			mi = cmd.createMenuItem("酒红 (U)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('U');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16804(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("叶绿 (F)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('F');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16805(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (cmd != null) {
			// NAVY uses V.
			mi = cmd.createMenuItem("深蓝 (V)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('V');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16806(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (cmd != null) {
			// PURPLE uses P, the last of the colour entries.
			mi = cmd.createMenuItem("紫色 (P)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('P');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private void buildMenu2262(JMenu _mnu) {
		JMenu mnu;
		JMenuItem mi;

		mnu = _mnu;
		// Transparency caption 透明度 (R), with a space before (R); the mnemonic is R.
		mnu.setText("透明度 (R)");
		mnu.setMnemonic('R');

		mi = null;
		// Five fixed levels in ascending order, then a separator and the free-setting entry.
		mi = buildItem16807(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16808(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16809(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16810(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16811(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		// The separator sets the 设置... entry apart from the five preset values.
		mnu.addSeparator();
		mi = null;
		mi = buildItem16812(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
	}

	private JMenuItem buildItem16807(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// The digits in each key are hundredths of the label value: 00 gives 0.0, 25 gives 0.25,
		// 50 gives 0.5, 75 gives 0.75, 100 gives 1.0.
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("0.0");
			if (mi != null) {
				mi.addActionListener(cmd);
				// The tooltip repeats the value after 设置透明度为; the five preset items follow this
				// same pattern.
				mi.setToolTipText("设置透明度为0.0");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16808(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (cmd != null) {
			// 25 in the key becomes 0.25 in both the label and the tooltip.
			mi = cmd.createMenuItem("0.25");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setToolTipText("设置透明度为0.25");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16809(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("0.5");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setToolTipText("设置透明度为0.5");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16810(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("0.75");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setToolTipText("设置透明度为0.75");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16811(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (cmd != null) {
			// TRANSPARENCY100 shows 1.0, the top of the five levels.
			mi = cmd.createMenuItem("1.0");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setToolTipText("设置透明度为1.0");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16812(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// The key without digits backs the 设置... entry, whose tooltip is the plain 设置透明度.
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("设置...");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setToolTipText("设置透明度");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private void buildMenu2263(JMenu _mnu) {
		JMenu mnu;
		JMenuItem mi;

		mnu = _mnu;
		// Glossiness caption 光泽度 (I), mnemonic I. The submenu has the same six-entry shape as
		// transparency.
		mnu.setText("光泽度 (I)");
		mnu.setMnemonic('I');

		mi = null;
		mi = buildItem16813(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16814(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16815(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16816(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16817(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		// The separator before the custom entry, as in the transparency submenu.
		mnu.addSeparator();
		mi = null;
		mi = buildItem16818(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
	}


    private JMenuItem buildItem16813(JMenu parent) {
        JMenuItem item = null;
        // Same hundredths encoding as transparency: GLOSSINESS00 shows 0.0 and the tooltip
        // 设置光泽度为0.0.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度为0.0");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16814(JMenu parent) {
        JMenuItem item = null;
        // 25 becomes 0.25.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度为0.25");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16815(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度为0.5");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16816(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度为0.75");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16817(JMenu parent) {
        JMenuItem item = null;
        // GLOSSINESS100 shows 1.0.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度为1.0");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16818(JMenu parent) {
        JMenuItem item = null;
        // The digit-free key backs the 设置... entry.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("设置...");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private void buildMenu2264(JMenu parent) {
        // Orientation caption 方向 (O), mnemonic O.
        parent.setText("方向 (O)");
        parent.setMnemonic('O');
        // One variable is reused for every slot; each builder call overwrites it, so a null never
        // hides a previous item.
        JMenuItem item;
	    item = buildItem16819(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16820(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16821(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16822(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16823(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16824(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16825(parent);
        if (item != null) {
            parent.add(item);
        }
	    // The separator before PROJECTION, after the default and axis entries.
	    parent.addSeparator();
	    item = buildItem16826(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    
    private JMenuItem buildItem16819(JMenu parent) {
        JMenuItem item = null;
        // DEFAULT_SETTINGS is configured in loadCommands with label 默认. This item passes the same
        // label and sets neither tooltip nor mnemonic.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("默认");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16820(JMenu parent) {
        JMenuItem item = null;
        // The default rotation, translation and scale items all use the same label text that
        // loadCommands puts at index 0 for their keys.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("默认旋转方向");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16821(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("默认平移方向");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16822(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("默认尺寸");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16823(JMenu parent) {
        JMenuItem item = null;
        // The X, Y and Z axis keys have no block in loadCommands; their labels come only from
        // these builders.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("X 轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16824(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Y 轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16825(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Z 轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16826(JMenu parent) {
        JMenuItem item = null;
        // PROJECTION is the last orientation entry, shown as 投影 with no mnemonic.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("投影");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private void buildMenu2265(JMenu parent) {
        // Lighting caption 照明(H), mnemonic H. Six items follow with no separators.
        parent.setText("照明(H)");
        parent.setMnemonic('H');
        JMenuItem item;
	    item = buildItem16827(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16828(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16829(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16830(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16831(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16832(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    
    private JMenuItem buildItem16827(JMenu parent) {
        JMenuItem item = null;
        // Light NONE's label 无 matches index 0 of its resource array. None of the lighting items
        // sets a tooltip or mnemonic.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("无");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16828(JMenu parent) {
        JMenuItem item = null;
        // LIGHT_1 through LIGHT_4 take labels 光源 1 to 光源 4, identical to their resource labels.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("光源 1");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16829(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("光源 2");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16830(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("光源 3");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16831(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("光源 4");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16832(JMenu parent) {
        JMenuItem item = null;
        // USER is the last lighting entry, 自定义, the key whose resource index 7 is NONE.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("自定义");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private void buildMenu2266(JMenu parent) {
        // Axes caption 坐标轴(A), mnemonic A. This is the most nested submenu, as it also holds the
        // labels submenu.
        parent.setText("坐标轴(A)");
        parent.setMnemonic('A');
        JMenuItem item;
	    // Layout: four axis styles, separator, reset view, separator, properties, separator, four
	    // second-axis and view entries, separator, labels submenu, separator, two gridline
	    // entries.
	    item = buildItem16833(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16834(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16835(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16836(parent);
        if (item != null) {
            parent.add(item);
        }
	    // Separators here are unconditional, like those in the other builders.
	    parent.addSeparator();
	    item = buildItem16837(parent);
        if (item != null) {
            parent.add(item);
        }
	    parent.addSeparator();
	    item = buildItem16838(parent);
        if (item != null) {
            parent.add(item);
        }
	    parent.addSeparator();
	    item = buildItem16839(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16840(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16841(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16842(parent);
        if (item != null) {
            parent.add(item);
        }
	    parent.addSeparator();
	    // The nested labels submenu is built completely before it is added, the same order the
	    // top-level builder follows.
	    JMenu menu = new JMenu();
        this.buildMenu2267(menu);
        // Added even if all twelve label items come back null; it then shows only its caption.
        parent.add(menu);
	    parent.addSeparator();
	    // The two gridline entries close the axes submenu.
	    item = buildItem16855(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16856(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    
    private JMenuItem buildItem16833(JMenu parent) {
        JMenuItem item = null;
        // The axes submenu uses the 3D style keys. Their labels and tooltips match the NORMAL3D to
        // NONE3D resource strings apart from the tilde.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("标准(N)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("标准样式坐标轴");
                item.setMnemonic('N');
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16834(JMenu parent) {
        JMenuItem item = null;
        // BOX3D uses B.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("立体框(B)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("立体框样式坐标轴");
                item.setMnemonic('B');
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16835(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("框架(F)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("框架样式坐标轴");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16836(JMenu parent) {
        JMenuItem item = null;
        // NONE3D uses O, matching 无(~O).
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("无(O)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("无样式坐标轴");
                item.setMnemonic('O');
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16837(JMenu parent) {
        JMenuItem item = null;
        // Reset view has a tooltip but no mnemonic, and the tooltip text equals its label.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("重置视图");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("重置视图");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16838(JMenu parent) {
        JMenuItem item = null;
        // PROPERTIES has an ellipsis label and mnemonic P; no block in loadCommands configures
        // this key.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("属性(P)...");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("修改坐标轴属性");
                item.setMnemonic('P');
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16839(JMenu parent) {
        JMenuItem item = null;
        // Second-axis creation has label and tooltip 创建第2个轴 and no mnemonic.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("创建第2个轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("创建第2个轴");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16840(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("移除第2个轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("移除第2个轴");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16841(JMenu parent) {
        JMenuItem item = null;
        // The view entries use labels 移到第1个轴 and 移到第2个轴, with tooltips identical to the labels.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("移到第1个轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("移到第1个轴");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16842(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("移到第2个轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("移到第2个轴");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private void buildMenu2267(JMenu parent) {
        // The labels submenu gets a caption but no mnemonic.
        parent.setText("标签");
        JMenuItem item;
	    // Four groups of three entries each, add, edit and remove, for the horizontal, vertical, Z
	    // and second axes, with separators between groups.
	    item = buildItem16843(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16844(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16845(parent);
        if (item != null) {
            parent.add(item);
        }
	    // The separator between the horizontal and vertical label groups.
	    parent.addSeparator();
	    item = buildItem16846(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16847(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16848(parent);
        if (item != null) {
            parent.add(item);
        }
	    parent.addSeparator();
	    item = buildItem16849(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16850(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16851(parent);
        if (item != null) {
            parent.add(item);
        }
	    // The last separator, before the second-axis group.
	    parent.addSeparator();
	    item = buildItem16852(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16853(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16854(parent);
        if (item != null) {
            parent.add(item);
        }
    }


	private JMenuItem buildItem16843(JMenu parentMenu)
	{
		JMenuItem item = null;

		// The horizontal ADD key matches the ADD0X block in loadCommands; label and tooltip both
		// read 添加水平轴标签.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加水平轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加水平轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16844(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑水平轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑水平轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16845(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除水平轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除水平轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16846(JMenu parentMenu)
	{
		JMenuItem item = null;

		// Vertical axis entries mirror the horizontal ones, with 垂直 in place of 水平.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加垂直轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加垂直轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16847(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑垂直轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑垂直轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16848(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除垂直轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除垂直轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16849(JMenu parentMenu)
	{
		JMenuItem item = null;

		// The Z axis label keys have no block in loadCommands. Label and tooltip both come only
		// from here.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加Z轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加Z轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16850(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑Z轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑Z轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16851(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除Z轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除Z轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16852(JMenu parentMenu)
	{
		JMenuItem item = null;

		// For the second axis the label is shorter than the tooltip: 添加第2个轴 against 添加第2个轴标签.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加第2个轴");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加第2个轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16853(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑第2个轴");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑第2个轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16854(JMenu parentMenu)
	{
		JMenuItem item = null;

		// REMOVE1Y ends the labels submenu.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除第2个轴");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除第2个轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16855(JMenu parentMenu)
	{
		JMenuItem item = null;

		// The gridlines toggle uses mnemonic G.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (proxy != null) {
			item = proxy.createMenuItem("切换网格线(G)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("切换网格线");
				item.setMnemonic('G');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16856(JMenu parentMenu)
	{
		JMenuItem item = null;

		// Gridline properties also uses G. Its tooltip is 修改坐标轴属性, the same tooltip as the axes
		// properties item.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (proxy != null) {
			item = proxy.createMenuItem("网格线属性(G)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("修改坐标轴属性");
				item.setMnemonic('G');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private void buildMenu2268(JMenu parentMenu)
	{
		// Legend caption 图例 (D), mnemonic D. It holds four items followed by the position submenu.
		parentMenu.setText("图例 (D)");
		parentMenu.setMnemonic('D');
		JMenu menu;
		JMenuItem item;

		menu = null;
		item = null;

		// Show, edit, add, remove, in that order.
		item = buildItem16857(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16858(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16859(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16860(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		// The position submenu is appended directly after the four items, with no separator.
		menu = new JMenu();
		buildMenu2269(menu);
		parentMenu.add(menu);
	}


	private JMenuItem buildItem16857(JMenu parentMenu)
	{
		JMenuItem item = null;

		// SHOW has mnemonic S and no tooltip; no block in loadCommands covers any Plot.Legend key.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (proxy != null) {
			item = proxy.createMenuItem("显示图例(S)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setMnemonic('S');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16858(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (proxy != null) {
			// EDIT shows an ellipsis label with mnemonic E.
			item = proxy.createMenuItem("编辑图例(E)...");
			if (item != null) {
				item.addActionListener(proxy);
				item.setMnemonic('E');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16859(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (proxy != null) {
			// ADD and REMOVE get only a label, with no tooltip or mnemonic.
			item = proxy.createMenuItem("添加图例");
			if (item != null) {
				item.addActionListener(proxy);
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16860(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移去图例");
			if (item != null) {
				item.addActionListener(proxy);
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private void buildMenu2269(JMenu parentMenu)
	{
		// Position caption 位置(P), mnemonic P. Four items: top, bottom, left, right.
		parentMenu.setText("位置(P)");
		parentMenu.setMnemonic('P');
		JMenu menu;
		JMenuItem item;

		menu = null;
		item = null;

		item = buildItem16861(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16862(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16863(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16864(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
	}


	private JMenuItem buildItem16861(JMenu parentMenu)
	{
		JMenuItem item = null;

		// The keys live under Plot.Legend.LegendPosition. The label 顶部(T) uses T, and the tooltip
		// drops the parenthesised letter.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (proxy != null) {
			item = proxy.createMenuItem("顶部(T)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("顶部");
				item.setMnemonic('T');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16862(JMenu parentMenu)
	{
		JMenuItem item = null;

		// Bottom uses B.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (proxy != null) {
			item = proxy.createMenuItem("底部(B)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("底部");
				item.setMnemonic('B');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16863(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (proxy != null) {
			// Left uses F, the letter in the label 靠左(F).
			item = proxy.createMenuItem("靠左(F)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("靠左");
				item.setMnemonic('F');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16864(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (proxy != null) {
			// The label reads 右边(R) while the tooltip reads 靠右; the mnemonic is R.
			item = proxy.createMenuItem("右边(R)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("靠右");
				item.setMnemonic('R');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private void buildMenu2270(JMenu parentMenu)
	{
		// Title caption 标题(T), mnemonic T. Three title entries, a separator, then three caption
		// entries.
		parentMenu.setText("标题(T)");
		parentMenu.setMnemonic('T');
		JMenu menu;
		JMenuItem item;

		menu = null;
		item = null;

		item = buildItem16865(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16866(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16867(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		// The separator divides title commands from caption commands.
		parentMenu.addSeparator();
		item = buildItem16868(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16869(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16870(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
	}


	private JMenuItem buildItem16865(JMenu parentMenu)
	{
		JMenuItem item = null;

		// ADDTITLE's label and tooltip match the 添加标题 text in its resource array.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加标题");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加标题");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16866(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑标题");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑标题");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16867(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除标题");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除标题");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16868(JMenu parentMenu)
	{
		JMenuItem item = null;

		// The caption entries mirror the title entries with 说明 in place of 标题.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加说明");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加说明");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16869(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑说明");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑说明");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16870(JMenu parentMenu)
	{
		JMenuItem item = null;

		// REMOVECAPTION ends the title submenu.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除说明");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除说明");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16871(JMenu parentMenu)
	{
		JMenuItem item = null;

		// Plot.SCALING backs the single plain item on the top level, labelled 约束比例(N) with
		// mnemonic N and a tooltip.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (proxy != null) {
			item = proxy.createMenuItem("约束比例(N)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("切换到约束比例");
				item.setMnemonic('N');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private void buildMenu2271(JMenu parentMenu)
	{
		// Manipulation caption 操作(M), mnemonic M. Six transform-mode items follow with no
		// separators.
		parentMenu.setText("操作(M)");
		parentMenu.setMnemonic('M');
		JMenu menu;
		JMenuItem item;

		menu = null;
		item = null;

		// Probe, rotate, translate, zoom in, zoom out, click and drag. MODE_SCALE, which
		// loadCommands configures, has no entry here.
		item = buildItem16872(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16873(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16874(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16875(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16876(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16877(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
	}


	private JMenuItem buildItem16872(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (proxy != null) {
			// MODE_PPROBE uses P, matching 点探针(~P) in loadCommands.
			item = proxy.createMenuItem("点探针(P)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("点探针");
				item.setMnemonic('P');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16873(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (proxy != null) {
			// MODE_ROTATE uses R, and its tooltip 旋转图形 matches index 1 of the resource array.
			item = proxy.createMenuItem("旋转(R)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("旋转图形");
				item.setMnemonic('R');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


    /**
     * MENUITEM;16874;Plot.Transform.MODE_TRANSLATE;true;
     * PROP;;displayName;zh;CN;平移(A);
     * PROP;;mnemonic;zh;CN;65;
     * PROP;;shortDescription;zh;CN;平移;
     */
    private JMenuItem buildItem16874(JMenu menu) {
        // The PROP mnemonic 65 in the header is the character code of 'A', the letter set below.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            // The label 平移(A) matches the resource label 平移(~A) apart from the tilde.
            menuItem = command.createMenuItem("平移(A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("平移");
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16875;Plot.Transform.MODE_SCALE_ZOOM_IN;true;
     * PROP;;displayName;zh;CN;比例放大;
     * PROP;;shortDescription;zh;CN;比例放大;
     */
    private JMenuItem buildItem16875(JMenu menu) {
        // The zoom items set no mnemonic, consistent with their headers, which list no mnemonic
        // property.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            menuItem = command.createMenuItem("比例放大");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("比例放大");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16876;Plot.Transform.MODE_SCALE_ZOOM_OUT;true;
     * PROP;;displayName;zh;CN;比例缩小;
     * PROP;;shortDescription;zh;CN;比例缩小;
     */
    private JMenuItem buildItem16876(JMenu menu) {
        // ZOOM_OUT mirrors ZOOM_IN, with 缩小 in place of 放大 in both label and tooltip.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem("比例缩小");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("比例缩小");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16877;Plot.Transform.MODE_CLICK_AND_DRAG;true;
     * PROP;;displayName;zh;CN;单击并拖动(C);
     * PROP;;mnemonic;zh;CN;67;
     * PROP;;shortDescription;zh;CN;执行点击并拖动代码;
     */
    private JMenuItem buildItem16877(JMenu menu) {
        // The PROP mnemonic 67 is the code of 'C', matching setMnemonic('C').
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem("单击并拖动(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("执行点击并拖动代码");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENU;2272;
     * PROP;;displayName;zh;CN;探针信息(P);
     * PROP;;mnemonic;zh;CN;80;
     */
    private void buildMenu2272(JMenu menu) {
        // The header's mnemonic 80 is the code of 'P'. This submenu shares the letter P with the
        // top-level caption, but the two sit at different levels.
        menu.setText("探针信息(P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        // Four probe entries: none, cursor position, nearest line value, nearest datum.
        menuItem = buildItem16878(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16879(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16880(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16881(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * MENUITEM;16878;Plot.Probe.PROBE_NONE;true;
     * PROP;;displayName;zh;CN;无;
     * PROP;;shortDescription;zh;CN;选择工具;
     */
    private JMenuItem buildItem16878(JMenu menu) {
        JMenuItem menuItem = null;
        // PROBE_NONE's tooltip is 选择工具, the same text loadCommands puts at index 1 for this key.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("无");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("选择工具");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16879;Plot.Probe.PROBE_CURSOR;true;
     * PROP;;displayName;zh;CN;光标位置;
     * PROP;;shortDescription;zh;CN;光标在图形坐标中的位置;
     */
    private JMenuItem buildItem16879(JMenu menu) {
        JMenuItem menuItem = null;
        // The cursor entry's tooltip is the longer 光标在图形坐标中的位置 from index 1 of its resource array.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem("光标位置");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光标在图形坐标中的位置");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16880;Plot.Probe.PROBE_NEARLINE;true;
     * PROP;;displayName;zh;CN;最接近光标点的数值;
     * PROP;;shortDescription;zh;CN;图像中距离光标最近的点的数值;
     */
    private JMenuItem buildItem16880(JMenu menu) {
        JMenuItem menuItem = null;
        // NEARLINE comes third here; in loadCommands it is configured after NEARDATUM.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("最接近光标点的数值");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("图像中距离光标最近的点的数值");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16881;Plot.Probe.PROBE_NEARDATUM;true;
     * PROP;;displayName;zh;CN;最接近光标数值的点;
     * PROP;;shortDescription;zh;CN;图像中距离光标最近的数值的点;
     */
    private JMenuItem buildItem16881(JMenu menu) {
        JMenuItem menuItem = null;
        // NEARDATUM's label and tooltip match indices 0 and 1 of its resource array.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem("最接近光标数值的点");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("图像中距离光标最近的数值的点");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENU;2273;
     * PROP;;displayName;zh;CN;动画;
     */
    private void buildMenu2273(JMenu menu) {
        // The animation caption gets no mnemonic, unlike its neighbouring submenus.
        menu.setText("动画");
        JMenuItem menuItem = null;
        // Layout: play and stop, separator, next frame, separator, three direction modes,
        // separator, single and continuous, separator, faster and slower.
        menuItem = buildItem16882(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16883(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separators are added unconditionally, so if play and stop were both null the submenu
        // would open with a separator.
        menu.addSeparator();
        menuItem = buildItem16884(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // This separator sets the direction modes apart from next frame.
        menu.addSeparator();
        menuItem = buildItem16885(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16886(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16887(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // This separator sets single and continuous apart from the direction modes.
        menu.addSeparator();
        menuItem = buildItem16888(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16889(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // This separator sets the speed entries apart from the looping modes.
        menu.addSeparator();
        menuItem = buildItem16890(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16891(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * MENUITEM;16882;Plot.Animation.PLAY;true;
     * PROP;;displayName;zh;CN;播放(L);
     * PROP;;mnemonic;zh;CN;76;
     * PROP;;shortDescription;zh;CN;开始/继续播放动画;
     */
    private JMenuItem buildItem16882(JMenu menu) {
        JMenuItem menuItem = null;
        // PLAY has no block in loadCommands. Its label, tooltip and mnemonic come only from here,
        // with 76 in the header being 'L'.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("播放(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("开始/继续播放动画");
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16883;Plot.Animation.STOP;true;
     * PROP;;displayName;zh;CN;停止(T);
     * PROP;;mnemonic;zh;CN;84;
     * PROP;;shortDescription;zh;CN;停止/暂停动画;
     */
    private JMenuItem buildItem16883(JMenu menu) {
        JMenuItem menuItem = null;
        // The header's mnemonic 84 is 'T', the letter in 停止(T).
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("停止(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("停止/暂停动画");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16884;Plot.Animation.NEXTFRAME;true;
     * PROP;;displayName;zh;CN;下一帧;
     * PROP;;shortDescription;zh;CN;下一帧;
     */
    private JMenuItem buildItem16884(JMenu menu) {
        JMenuItem menuItem = null;
        // NEXTFRAME is the only frame-stepping key with an item. Its label and tooltip match the
        // resource strings set in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            menuItem = command.createMenuItem("下一帧");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("下一帧");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16885;Plot.Animation.FORWARD;true;
     * PROP;;displayName;zh;CN;正向(F);
     * PROP;;mnemonic;zh;CN;70;
     * PROP;;shortDescription;zh;CN;正向播放动画;
     */
    private JMenuItem buildItem16885(JMenu menu) {
        JMenuItem menuItem = null;
        // The header's 70 is 'F', set here for the forward mode.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("正向(F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("正向播放动画");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16886;Plot.Animation.BACKWARD;true;
     * PROP;;displayName;zh;CN;逆向;
     * PROP;;shortDescription;zh;CN;逆向播放动画;
     */
    private JMenuItem buildItem16886(JMenu menu) {
        JMenuItem menuItem = null;
        // BACKWARD has no mnemonic, so of the three direction modes only forward and oscillate can
        // be reached by letter.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("逆向");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("逆向播放动画");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16887;Plot.Animation.OSCILLATE;true;
     * PROP;;displayName;zh;CN;循环(O);
     * PROP;;mnemonic;zh;CN;79;
     * PROP;;shortDescription;zh;CN;循环播放动画;
     */
    private JMenuItem buildItem16887(JMenu menu) {
        JMenuItem menuItem = null;
        // The header's 79 is 'O', the letter in 循环(O).
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("循环(O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("循环播放动画");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16888;Plot.Animation.SINGLE;true;
     * PROP;;displayName;zh;CN;单独(S);
     * PROP;;mnemonic;zh;CN;83;
     * PROP;;shortDescription;zh;CN;单独循环播放;
     */
    private JMenuItem buildItem16888(JMenu menu) {
        JMenuItem menuItem = null;
        // The header's 83 is 'S', matching 单独(S).
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("单独(S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("单独循环播放");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16889;Plot.Animation.CONTINUOUS;true;
     * PROP;;displayName;zh;CN;连续(C);
     * PROP;;mnemonic;zh;CN;67;
     * PROP;;shortDescription;zh;CN;连续循环播放;
     */
    private JMenuItem buildItem16889(JMenu menu) {
        JMenuItem menuItem = null;
        // The header's 67 is 'C'. It does not clash with the other C in the manipulation submenu,
        // which is a separate menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            menuItem = command.createMenuItem("连续(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("连续循环播放");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16890;Plot.Animation.FASTER;true;
     * PROP;;displayName;zh;CN;增加FPS(I);
     * PROP;;mnemonic;zh;CN;73;
     * PROP;;shortDescription;zh;CN;加速播放动画;
     */
    private JMenuItem buildItem16890(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            menuItem = command.createMenuItem("增加FPS(I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("加速播放动画");
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16891;Plot.Animation.SLOWER;true;
     * PROP;;displayName;zh;CN;减少FPS(D);
     * PROP;;mnemonic;zh;CN;68;
     * PROP;;shortDescription;zh;CN;慢速播放动画;
     */
    private JMenuItem buildItem16891(JMenu menu) {
        JMenuItem menuItem = null;
        // SLOWER's 68 is 'D'. FRAMERATE, configured in loadCommands, gets no item in this submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            menuItem = command.createMenuItem("减少FPS(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("慢速播放动画");
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENU;2274;
     * PROP;;displayName;zh;CN;输出(E);
     * PROP;;mnemonic;zh;CN;69;
     */
    private void buildMenu2274(JMenu menu) {
        // Export caption 输出(E); the header's 69 is 'E'. Twelve items follow with no separators.
        menu.setText("输出(E)");
        menu.setMnemonic('E');
        JMenuItem menuItem = null;
        // Seven Plot2D export keys come first, then five Plot3D keys, all in a single run.
        menuItem = buildItem16892(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16893(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16894(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16895(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16896(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16897(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16898(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16899(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16900(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16901(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16902(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16903(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * MENUITEM;16892;Plot2D.Export.BMP;true;
     * PROP;;displayName;zh;CN;BMP;
     */
    private JMenuItem buildItem16892(JMenu menu) {
        JMenuItem menuItem = null;
        // Export items set only a label, the format name itself, with no tooltip or mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            menuItem = command.createMenuItem("BMP");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16893;Plot2D.Export.PNG;true;
     * PROP;;displayName;zh;CN;PNG;
     */
    private JMenuItem buildItem16893(JMenu menu) {
        JMenuItem menuItem = null;
        // PNG follows BMP; the label text equals the last segment of the key.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16894;Plot2D.Export.GIF;true;
     * PROP;;displayName;zh;CN;GIF;
     */
    private JMenuItem buildItem16894(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16895;Plot2D.Export.JPEG;true;
     * PROP;;displayName;zh;CN;JPEG;
     */
    private JMenuItem buildItem16895(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            menuItem = command.createMenuItem("JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16896;Plot2D.Export.EPS;true;
     * PROP;;displayName;zh;CN;EPS;
     */
    private JMenuItem buildItem16896(JMenu menu) {
        JMenuItem menuItem = null;
        // EPS is the fifth Plot2D entry.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("EPS");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16897;Plot2D.Export.PDF;true;
     * PROP;;displayName;zh;CN;PDF;
     */
    private JMenuItem buildItem16897(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16898;Plot2D.Export.WMF;true;
     * PROP;;displayName;zh;CN;WMF;
     */
    private JMenuItem buildItem16898(JMenu menu) {
        JMenuItem menuItem = null;
        // WMF is the last Plot2D entry; the Plot3D keys start with the next item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            menuItem = command.createMenuItem("WMF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16899;Plot3D.Export.X3D;true;
     * PROP;;displayName;zh;CN;X3D;
     */
    private JMenuItem buildItem16899(JMenu menu) {
        JMenuItem menuItem = null;
        // The first Plot3D key. Its label is again the last segment of the key, X3D.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16900;Plot3D.Export.X3DG;true;
     * PROP;;displayName;zh;CN;X3DG;
     */
    private JMenuItem buildItem16900(JMenu menu) {
        JMenuItem menuItem = null;
        // X3DG follows X3D directly, with no separator between them.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3DG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16901;Plot3D.Export.COLLADA;true;
     * PROP;;displayName;zh;CN;COLLADA;
     */
    private JMenuItem buildItem16901(JMenu menu) {
        JMenuItem menuItem = null;
        // COLLADA's label equals its key suffix, like every export entry.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16902;Plot3D.Export.POV;true;
     * PROP;;displayName;zh;CN;POV;
     */
    private JMenuItem buildItem16902(JMenu menu) {
        JMenuItem menuItem = null;
        // POV sits between COLLADA and DXF.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            menuItem = command.createMenuItem("POV");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16903;Plot3D.Export.DXF;true;
     * PROP;;displayName;zh;CN;DXF;
     */
    private JMenuItem buildItem16903(JMenu menu) {
        JMenuItem menuItem = null;
        // DXF is the last export entry and the final item of the whole menu tree.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            menuItem = command.createMenuItem("DXF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
