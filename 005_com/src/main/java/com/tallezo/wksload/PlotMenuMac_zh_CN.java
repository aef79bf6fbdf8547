/*
 * Attaches simplified Chinese resource text to the plot commands and builds the plot menu tree
 * from the same commands. loadCommands runs one block per command name: it looks up the command
 * proxy, gives it a thirteen-slot string array and registers it. buildMenu then builds nested
 * Swing submenus whose items come from proxies fetched again by name through WmiCommand. The class
 * has no fields, so the two halves connect only through the command names passed to WmiCommand's
 * static methods. Each item builder returns null when there is no proxy or no item, and callers
 * add only non-null items, while submenus and separators are always added. Menu order comes from
 * the order of the builder calls, not from the order in which commands are registered.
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
 * Registers the plot menu commands with their simplified Chinese
 * resources for the Mac menu.
 */
public class PlotMenuMac_zh_CN implements WmiMenuBuilder
{

    /**
     * Registers the plot command and sets the localized resources of each plot menu command.
     * 
     * @return always true
     */
    @Override
    public boolean loadCommands()
    {
        // Reports a fixed progress message naming this method and class before any command is
        // touched. Nothing is read back from the call, so it has no effect on the blocks that
        // follow.
        WmiWorksheet.progress("loadCommands in PlotMenuMac_zh_CN.java");
        WmiCommand command = null;
        // Raw HashMap that every block below checks first, by command name. A hit skips the proxy
        // lookup and leaves alreadyRegistered true, so registerCommand is not called for that
        // entry. Values come back as Object and are cast to WmiCommand at each lookup.
        HashMap idMap = new HashMap();
        // Automatic registration is off for the whole batch and is turned back on just before the
        // method returns. Between those two calls, commands are registered only by the explicit
        // registerCommand calls in each block.
        WmiCommand.setAutoRegister(false);

        // Shared by every block. Each block overwrites it before use, so no name carries over from
        // one command to the next.
        String commandName = null;
        // Set to true at the start of each block and cleared only when the command has to be
        // fetched with getCommandProxy. Its final value decides whether that block calls
        // registerCommand.
        boolean alreadyRegistered = false;
        // This is the only command built directly here instead of being looked up by name. It is
        // registered unconditionally, before any of the lookups below. It names
        // "com.tallezo.mathdoc.controller.plot.resources.Plot" among its constructor arguments.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand","",
                "default",0,false,false,1,0,"com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Thirteen slots, all null except slot 9, which holds "default". Every array in this
        // method has thirteen entries with "default" in slot 9, so slot positions line up across
        // all commands.
        command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        
        // Registered as soon as its resources are set, so the proxy already carries them when
        // registered. Unlike the blocks below, it skips the idMap check and the alreadyRegistered
        // flag.
        WmiCommand.registerCommand(command);
        
        // Each block from here on has the same shape: name the command, look it up, set its
        // thirteen-slot array, and register it if the lookup fell back to getCommandProxy. This 2D
        // axis style is not looked up by any menu builder in this file, which fetches only the 3D
        // axis styles.
        commandName = "Plot.Axes.NORMAL";
        // Assume at first that the entry already exists. A hit in idMap leaves this true, which
        // skips registerCommand for that command.
        alreadyRegistered = true;
        // HashMap.get returns null for a key it does not hold, and that null sends control to the
        // getCommandProxy fallback below.
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            // One-argument form, unlike getCommandProxy(name, true) used by every menu builder in
            // this class. A null result here skips the rest of the block.
            command = WmiCommand.getCommandProxy(commandName);
            // Marks the proxy as needing registerCommand once its resources are in place.
            alreadyRegistered = false;
        }

        // A name with no proxy is passed over with no resources, no registration and no exception,
        // and the method still returns true at the end.
        if (command != null) {
            // Slot use, traced on this array: slot 0 is the label with a parenthesized tilde
            // suffix, slots 1 and 5 repeat one longer text, slot 2 is "p2axnorm", slot 7 is
            // "WRITE" and slot 9 is "default". The NORMAL3D block below is the same except that
            // slot 2 is "p3axnorm".
            command.setResources(new String[] { "标准(~N)", "标准样式坐标轴", "p2axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null });
            // Registering only on the fallback path means an entry taken from idMap is not
            // registered a second time. Resources are always set before registration, never after.
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // 2D box style. Slot 2 is "p2axbox", matched by "p3axbox" in the BOX3D block, and slot 0
        // is the same string as the BOX3D label, so both show the same text.
        commandName = "Plot.Axes.BOX";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "立体框(~B)", "立体框样式坐标轴", "p2axbox", null, null, "立体框样式坐标轴", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // 2D frame style, paired with FRAME3D below. Slot 2 changes from "p2axfrme" to "p3axfrme",
        // while the label and the text in slots 1 and 5 stay the same.
        commandName = "Plot.Axes.FRAME";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "框架(~F)", "框架样式坐标轴", "p2axfrme", null, null, "框架样式坐标轴", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // 2D no-axes style. Like the other 2D axis names, no builder in this file fetches it, but
        // it still gets resources and registration when a proxy exists.
        commandName = "Plot.Axes.NONE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "无(~O)", "无样式坐标轴", "p2axnone", null, null, "无样式坐标轴", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // 3D box style, fetched again by buildItem15010 for the axes submenu. That builder passes
        // the label without the parenthesized suffix from slot 0 and sets a tooltip equal to slots
        // 1 and 5.
        commandName = "Plot.Axes.BOX3D";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "立体框(~B)", "立体框样式坐标轴", "p3axbox", null, null, "立体框样式坐标轴", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // 3D frame style, shown by buildItem15011. Only slot 2 differs from the FRAME block above,
        // so the 2D and 3D menus would show identical text.
        commandName = "Plot.Axes.FRAME3D";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "框架(~F)", "框架样式坐标轴", "p3axfrme", null, null, "框架样式坐标轴", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // 3D no-axes style. buildItem15012 shows it as the last of the four axis styles before the
        // separator in the axes submenu.
        commandName = "Plot.Axes.NONE3D";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "无(~O)", "无样式坐标轴", "p3axnone", null, null, "无样式坐标轴", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // 3D normal style. It is the last of the eight axis styles registered here, but
        // buildItem15009 puts it first in the axes submenu, because menu order comes only from the
        // builder calls.
        commandName = "Plot.Axes.NORMAL3D";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "标准(~N)", "标准样式坐标轴", "p3axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Gets the same slot-9-only array as the PlotCommand proxy, so it has no label, no text
        // and no slot 7 value. No builder in this file makes a menu item for it.
        commandName = "Plot.Axes.MODE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Slots 1 and 5 hold slot 0 behind a shared prefix and a space, and slot 2 is "p2patch".
        // buildItem14928 shows it first in the style submenu with a tooltip equal to slot 1.
        commandName = "Plot.Style.PATCH";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "带轮廓线的多边形", "绘图类型 带轮廓线的多边形", "p2patch", null, null, "绘图类型 带轮廓线的多边形", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 is "p2ptchng". Like PATCH, slot 0 has no parenthesized suffix, unlike the LINE
        // and POINT labels further down.
        commandName = "Plot.Style.PATCHNOGRID";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "多边形", "绘图类型 多边形", "p2ptchng", null, null, "绘图类型 多边形", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // First surface style. Slot 2 "p3patch" puts it in the p3 group with the 3D axis names,
        // while the polygon styles above use p2. Shown by buildItem14933.
        commandName = "Plot.Style.SURFACE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "带线的曲面", "绘图类型 带线的曲面", "p3patch", null, null, "绘图类型 带线的曲面", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 "p3ptchng" pairs with PATCHNOGRID's "p2ptchng" the same way "p3patch" pairs with
        // "p2patch". Shown by buildItem14934.
        commandName = "Plot.Style.SURFACENOGRID";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "曲面", "绘图类型 曲面", "p3ptchng", null, null, "绘图类型 曲面", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 "p3ptcont" has no p2 counterpart in this method. buildItem14935 shows it just
        // before the CONTOUR item, which gets no resources here.
        commandName = "Plot.Style.SURFACECONTOUR";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "带等高线的曲面", "绘图类型 等高线的曲面", "p3ptcont", null, null, "绘图类型 等高线的曲面", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Unlike the patch and surface entries, slot 0 has a parenthesized tilde suffix. Slots 1
        // and 5 use the label without it: slot 0 "线(~L)" becomes the prefix followed by "线".
        commandName = "Plot.Style.LINE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "线(~L)", "绘图类型 线", "p2line", null, null, "绘图类型 线", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 is "p2point". The label "点(~O)" appears again, suffix included, on
        // Plot.Linestyle.DOT, while Plot.Symbol.POINT uses "(~P)".
        commandName = "Plot.Style.POINT";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "点(~O)", "绘图类型 点", "p2point", null, null, "绘图类型 点", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Grid style entries fill only slots 0, 5, 7 and 9. Slots 1 and 2 are null, so these
        // commands get a label and slot 5 text but no slot 1 text and no slot 2 name. Shown by
        // buildItem14959.
        commandName = "Plot.Gridstyle.RECTANGULAR";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "矩形(~R)", null, null, null, null, "网格类型 矩阵", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Fills the same four slots as RECTANGULAR. buildItem14960 shows it second and last in the
        // two-item grid style submenu.
        commandName = "Plot.Gridstyle.TRIANGULAR";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "三角形(~T)", null, null, null, null, "网格类型 三角形", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Line style entries have the same four-slot shape as the grid styles. Slot 5 is a shared
        // line-style prefix plus the label without its suffix. Shown first in the line submenu by
        // buildItem14950.
        commandName = "Plot.Linestyle.SOLID";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "实线(~S)", null, null, null, null, "线条样式 实线", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Registered here before DOT, but buildMenu2031 adds DOT before DASH, so changing the
        // order of these blocks does not change the menu.
        commandName = "Plot.Linestyle.DASH";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "虚线(~A)", null, null, null, null, "线条样式 虚线", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // The label "点(~O)" is the same string as Plot.Style.POINT, suffix included. The two
        // differ in slot 5, and here slots 1 and 2 are null.
        commandName = "Plot.Linestyle.DOT";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "点(~O)", null, null, null, null, "线条样式 点", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // buildItem14953 shows it right after DASH. The three underscore-named line styles that
        // follow it in the menu get no resources in this method.
        commandName = "Plot.Linestyle.DASHDOT";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "点划线(~H)", null, null, null, null, "线条样式 点划线", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // buildItem14957 shows it alone between two separators. Slot 0 has a "(~D)" suffix, while
        // the builder passes only the text before it.
        commandName = "Plot.Linestyle.DEFAULT";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "默认(~D)", null, null, null, null, "线条样式 默认", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Symbol entries have the same four-slot shape, and slot 5 is a symbol prefix plus the
        // label without its suffix. buildItem14940 puts it third in the symbol submenu, after two
        // underscore names that get no resources here.
        commandName = "Plot.Symbol.BOX";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "立方体(~B)", null, null, null, null, "符号 立方体", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shown by buildItem14942, directly before the solid-circle item, whose name has no block
        // in this method.
        commandName = "Plot.Symbol.CIRCLE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "圆圈(~C)", null, null, null, null, "符号 圆圈", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shown by buildItem14944. Like every symbol builder it sets no tooltip, so slot 5 here
        // holds the only longer text this file gives the command.
        commandName = "Plot.Symbol.CROSS";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "十字(~R)", null, null, null, null, "符号 十字", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shown by buildItem14945, ahead of the solid-diamond item, which has no block in this
        // method.
        commandName = "Plot.Symbol.DIAMOND";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "棱形(~M)", null, null, null, null, "符号 棱形", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Suffix "(~P)" here, against "(~O)" on the style and line-style point labels.
        // buildItem14947 puts it last among the ten symbols, before the first separator.
        commandName = "Plot.Symbol.POINT";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "点(~P)", null, null, null, null, "符号 点", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 is "默认 (~F)", with a space before the suffix. buildItem14948 shows this command
        // alone between the two separators of the symbol submenu.
        commandName = "Plot.Symbol.DEFAULT";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "默认 (~F)", null, null, null, null, "符号 默认", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 7 is null here rather than "WRITE". The two scaling entries are the only ones that
        // fill slot 0 but leave slot 7 null. The top-level scaling item looks up Plot.SCALING, not
        // this name.
        commandName = "Plot.Scaling.CONSTRAINED";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "限制(~C)", null, null, null, null, "限制坐标轴比例", null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same shape as CONSTRAINED, with slot 7 null. The two scaling entries differ only in
        // slots 0 and 5.
        commandName = "Plot.Scaling.UNCONSTRAINED";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "不限制(~U)", null, null, null, null, "不限制坐标轴比例", null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // The animation frame entries are the only ones with "READ" in slot 7, and they leave slot
        // 5 null. Here slots 0 and 1 hold the same text and slot 2 is "animforw".
        commandName = "Plot.Animation.FIRSTFRAME";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "首帧", "首帧", "animforw", null, null, null, null, "READ", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 is "animback". No builder in this file fetches this name, so it gets resources
        // but no menu item here.
        commandName = "Plot.Animation.LASTFRAME";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "末帧", "末帧", "animback", null, null, null, null, "READ", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // The only frame-stepping entry in the animation submenu, added by buildItem15060, which
        // uses the slot 0 text as both label and tooltip.
        commandName = "Plot.Animation.NEXTFRAME";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "下一帧", "下一帧", "animnext", null, null, null, null, "READ", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 is "animprev". It has the same READ shape as the other three frame entries and no
        // item in this file's menus.
        commandName = "Plot.Animation.PREVFRAME";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "前一帧", "前一帧", "animprev", null, null, null, null, "READ", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 7 is "WRITE" again and slot 5 is null. The label puts the Latin letters FPS before
        // its suffix. The animation submenu offers FASTER and SLOWER instead, and neither gets
        // resources here.
        commandName = "Plot.Animation.FRAMERATE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "改变FPS(~F)", "设置动画播放速率", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Title entries leave slot 2 null and repeat one suffix-free text in slots 0, 1 and 5.
        // buildItem15041 uses that same text as label and tooltip.
        commandName = "Plot.Title.ADDTITLE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "添加标题", "添加标题", null, null, null, "添加标题", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Second title entry, shown by buildItem15042 with one text for label and tooltip,
        // matching slots 0 and 1 here.
        commandName = "Plot.Title.EDITTITLE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "编辑标题", "编辑标题", null, null, null, "编辑标题", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shown by buildItem15043 as the last item before the separator between the title items
        // and the caption items.
        commandName = "Plot.Title.REMOVETITLE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "移除标题", "移除标题", null, null, null, "移除标题", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // First caption entry. The three caption entries match the three title entries slot for
        // slot and are shown after the separator, starting with buildItem15044.
        commandName = "Plot.Title.ADDCAPTION";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "添加说明", "添加说明", null, null, null, "添加说明", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shown by buildItem15045 in the middle of the caption group. All its text slots hold the
        // same string.
        commandName = "Plot.Title.EDITCAPTION";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "编辑说明", "编辑说明", null, null, null, "编辑说明", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shown by buildItem15046 as the last item of the title submenu.
        commandName = "Plot.Title.REMOVECAPTION";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "移除说明", "移除说明", null, null, null, "移除说明", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Legend position entries get only slot 9. This is the first of four, registered in top,
        // bottom, left, right order.
        commandName = "Plot.LegendPosition._TOP";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Its array matches _TOP slot for slot, so nothing in these resources tells the four
        // positions apart except the command name.
        commandName = "Plot.LegendPosition._BOTTOM";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Third legend position, with the same slot-9-only array as the other three.
        commandName = "Plot.LegendPosition._LEFT";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Last legend position. The four view entries that follow also use slot-9-only arrays.
        commandName = "Plot.LegendPosition._RIGHT";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // View entries also get only slot 9. The axes submenu items that move between the first
        // and second axis set their own labels and tooltips in their builders.
        commandName = "Plot.View.VIEW0";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Second view entry. Its array matches VIEW0's, so only the name tells the two apart.
        commandName = "Plot.View.VIEW1";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot-9-only, like the other view entries. It is registered before CREATE_SECOND_AXIS,
        // while the axes submenu lists the create item first.
        commandName = "Plot.View.REMOVE_SECOND_AXIS";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Registered after REMOVE_SECOND_AXIS. buildMenu2038 shows the create item before the
        // remove item, because menu order comes only from the builder calls.
        commandName = "Plot.View.CREATE_SECOND_AXIS";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Light entries fill slots 0, 5, 7 and 9. Here slot 5 is longer than slot 0, while LIGHT_1
        // to LIGHT_4 repeat slot 0 in slot 5. Shown first in the lighting submenu by
        // buildItem15003.
        commandName = "Plot.Light.NONE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "无", null, null, null, null, "无光源", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Label and slot 5 are the same string with a digit after a space. The four numbered
        // lights differ only in that digit.
        commandName = "Plot.Light.LIGHT_1";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "光源 1", null, null, null, null, "光源 1", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same shape as LIGHT_1 with the digit 2. Shown by buildItem15005.
        commandName = "Plot.Light.LIGHT_2";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "光源 2", null, null, null, null, "光源 2", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same shape with the digit 3. Shown by buildItem15006.
        commandName = "Plot.Light.LIGHT_3";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "光源 3", null, null, null, null, "光源 3", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same shape with the digit 4. Shown by buildItem15007 as the last numbered light before
        // the custom entry.
        commandName = "Plot.Light.LIGHT_4";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "光源 4", null, null, null, null, "光源 4", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // The only entry with "NONE" in slot 7, and slot 5 is null. Shown last in the lighting
        // submenu by buildItem15008.
        commandName = "Plot.Light.USER";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "自定义", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Orientation entries fill slots 0, 5, 7 and 9. Here slot 5 is longer than slot 0, while
        // the next three orientation entries repeat slot 0 in slot 5.
        commandName = "Plot.Orient.DEFAULT_SETTINGS";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "默认", null, null, null, null, "默认方向", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shown second in the orientation submenu by buildItem14996, whose label is the same text
        // as slots 0 and 5.
        commandName = "Plot.Orient.DEFAULT_ROTATION";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "默认旋转方向", null, null, null, null, "默认旋转方向", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shown third in the orientation submenu by buildItem14997. Its label and slot 5 text are
        // identical.
        commandName = "Plot.Orient.DEFAULT_TRANSLATION";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "默认平移方向", null, null, null, null, "默认平移方向", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shown by buildItem14998, just before the three axis items, which get no resources here.
        commandName = "Plot.Orient.DEFAULT_SCALE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "默认尺寸", null, null, null, null, "默认尺寸", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot-9-only array, and no builder in this file shows it. The orientation submenu's X, Y
        // and Z axis items and its projection item are fetched under other names.
        commandName = "Plot.Orient.ZERO_ROTATION";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Axis label entries: slots 0 and 1 hold one text naming the axis, slot 5 holds a shorter
        // text shared by ADD0X, ADD0Y and ADD1Y, and slot 2 is null. Shown by buildItem15019.
        commandName = "Plot.Axes.Labels.ADD0X";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "添加水平轴标签", "添加水平轴标签", null, null, null, "添加轴标签", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 5 matches EDIT0Y and EDIT1Y, so the three edit entries differ only in slots 0 and
        // 1. Shown by buildItem15020.
        commandName = "Plot.Axes.Labels.EDIT0X";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "编辑水平轴标签", "编辑水平轴标签", null, null, null, "编辑轴标签", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Last of the horizontal-axis group. In buildMenu2039 a separator follows it.
        commandName = "Plot.Axes.Labels.REMOVE0X";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "移除水平轴标签", "移除水平轴标签", null, null, null, "移除轴标签", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Vertical-axis counterpart of ADD0X, with the same slot 5 text. Shown by buildItem15022.
        commandName = "Plot.Axes.Labels.ADD0Y";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "添加垂直轴标签", "添加垂直轴标签", null, null, null, "添加轴标签", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shown by buildItem15023. It shares slot 5 with the other two edit entries.
        commandName = "Plot.Axes.Labels.EDIT0Y";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "编辑垂直轴标签", "编辑垂直轴标签", null, null, null, "编辑轴标签", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Closes the vertical-axis group, which is followed in the menu by the Z-axis label items.
        // Those items get no resources here.
        commandName = "Plot.Axes.Labels.REMOVE0Y";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "移除垂直轴标签", "移除垂直轴标签", null, null, null, "移除轴标签", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Here slot 0 and slot 1 differ: slot 1 has two extra characters. buildItem15028 uses the
        // slot 0 text as its label and the slot 1 text as its tooltip.
        commandName = "Plot.Axes.Labels.ADD1Y";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "添加第2个轴", "添加第2个轴标签", null, null, null, "添加轴标签", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same pairing as ADD1Y: buildItem15029 uses a shorter label than the text in slot 1,
        // which becomes its tooltip.
        commandName = "Plot.Axes.Labels.EDIT1Y";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "编辑第2个轴", "编辑第2个轴标签", null, null, null, "编辑轴标签", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Last axis label entry. buildItem15030 makes it the last item in the label submenu.
        commandName = "Plot.Axes.Labels.REMOVE1Y";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "移除第2个轴", "移除第2个轴标签", null, null, null, "移除轴标签", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Transform entries fill slots 0, 1, 2, 7 and 9 and leave slot 5 null. Slot 2 is "pprobe".
        // Shown first in the manipulation submenu by buildItem15048.
        commandName = "Plot.Transform.MODE_PPROBE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "点探针(~P)", "点探针", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 is "rotate". buildItem15049 uses slot 1's text as its tooltip and the suffix-free
        // part of slot 0 as its label.
        commandName = "Plot.Transform.MODE_ROTATE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "旋转(~R)", "旋转图形", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 is "translate", and slot 1 is slot 0 without its suffix. buildItem15050 uses that
        // text as both label and tooltip.
        commandName = "Plot.Transform.MODE_TRANSLATE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "平移(~A)", "平移", "translate", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Uses "scale_plus" in slot 2, as MODE_SCALE_ZOOM_IN does. The manipulation submenu shows
        // the zoom-in and zoom-out entries, not this one.
        commandName = "Plot.Transform.MODE_SCALE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "缩放(~S)", "缩放图形坐标轴", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 0 and 1 hold one text with no suffix, and slot 2 is "scale_plus", the same value
        // MODE_SCALE uses.
        commandName = "Plot.Transform.MODE_SCALE_ZOOM_IN";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "比例放大", "比例放大", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Counterpart of ZOOM_IN with "scale_minus" in slot 2. Shown by buildItem15052, just
        // before the click-and-drag item.
        commandName = "Plot.Transform.MODE_SCALE_ZOOM_OUT";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "比例缩小", "比例缩小", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Slot 2 is "clickonplot_mac", the only slot 2 value here ending in "_mac". Slot 1 differs
        // from slot 0, and buildItem15053 uses it as the tooltip.
        commandName = "Plot.Transform.MODE_CLICK_AND_DRAG";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "单击并拖动(~C)", "执行点击并拖动代码", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Probe entries fill slots 0, 1, 2, 7 and 9. Their slot 2 values are mixed case, here
        // "FreeCursor", unlike the lowercase values of the transform entries.
        commandName = "Plot.Probe.PROBE_NONE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "无", "选择工具", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 "ExtendedFreeCursor" is PROBE_NONE's value with a prefix. Shown by buildItem15055
        // with slot 1's text as its tooltip.
        commandName = "Plot.Probe.PROBE_CURSOR";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "光标位置", "光标在图形坐标中的位置", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Registered before NEARLINE, but buildMenu2044 adds NEARLINE first. Slot 2 is
        // "ExtendedSnapDataCursor".
        commandName = "Plot.Probe.PROBE_NEARDATUM";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "最接近光标数值的点", "图像中距离光标最近的数值的点", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 is "ExtendedSnapCursor". Shown third in the probe submenu by buildItem15056, with
        // slot 1's text as its tooltip.
        commandName = "Plot.Probe.PROBE_NEARLINE";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "最接近光标点的数值", "图像中距离光标最近的点的数值", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Registered last, after the probe entries, although it is an axes command. buildItem15013
        // shows it alone between two separators in the axes submenu. Slots 0, 1 and 5 share one
        // text and slot 2 is "defaxes".
        commandName = "Plot.Axes.SET_DEFAULT_VIEW";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] { "重置视图", "重置视图", "defaxes", null, null, "重置视图", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }


        // Turns automatic registration back on. Every registerCommand call in this method falls
        // between the call that turned it off and this one.
        WmiCommand.setAutoRegister(true);
        // Returns true whether or not any name resolved to a proxy, because a block whose lookup
        // returned null is simply skipped.
        return true;
    }


	/**
	 * Interface entry point for building the menu. It forwards the caller's menu, which receives
	 * the title and the whole submenu tree.
	 */
	@Override
	public void buildMenu(javax.swing.JMenu menu) {
		buildMenu2028( menu);
	}

	/**
	 * Builds the top level in four groups split by separators: nine submenus; three submenus plus
	 * one plain item; two submenus; two more submenus. Each submenu is a new JMenu filled by its
	 * own builder before being added, so it is added even when none of its items resolved.
	 */
	private void buildMenu2028(javax.swing.JMenu menu) {
				// One variable reused for every top-level submenu. Each use gets a new JMenu, so
				// no submenu instance is added twice.
				JMenu menuChild;

		// Sets the top-level title from an escaped literal. Every submenu gets its title the same
		// way, inside the builder that fills it.
		menu.setText( "\u56FE\u5F62");

		// Plot style submenu, filled by buildMenu2029. Like every submenu here, it is added even
		// if all its lookups returned null.
		menuChild = new JMenu();
		buildMenu2029( menuChild);
		menu.add(menuChild);

		// Symbol submenu, filled by buildMenu2030, whose items have no tooltips.
		menuChild = new JMenu();
		buildMenu2030( menuChild);
		menu.add(menuChild);

		// Line style submenu, filled by buildMenu2031.
		menuChild = new JMenu();
		buildMenu2031( menuChild);
		menu.add(menuChild);

		// Two-item grid style submenu, filled by buildMenu2032.
		menuChild = new JMenu();
		buildMenu2032( menuChild);
		menu.add(menuChild);

		// Color submenu, filled by buildMenu2033. It has the most items of any submenu in this
		// class.
		menuChild = new JMenu();
		buildMenu2033( menuChild);
		menu.add(menuChild);

		// Transparency submenu: five fixed levels and a settings item.
		menuChild = new JMenu();
		buildMenu2034( menuChild);
		menu.add(menuChild);

		// Glossiness submenu, built the same way as transparency.
		menuChild = new JMenu();
		buildMenu2035( menuChild);
		menu.add(menuChild);

		// Orientation submenu, filled by buildMenu2036.
		menuChild = new JMenu();
		buildMenu2036( menuChild);
		menu.add(menuChild);

		// Lighting submenu, the last of the first nine.
		menuChild = new JMenu();
		buildMenu2037( menuChild);
		menu.add(menuChild);

		// Separators are added whether or not the submenus next to them got any items.
		menu.addSeparator();


		// Axes submenu. buildMenu2038 nests a further label submenu inside it.
		menuChild = new JMenu();
		buildMenu2038( menuChild);
		menu.add(menuChild);

		// Legend submenu. buildMenu2040 adds the nested position submenu at its end.
		menuChild = new JMenu();
		buildMenu2040( menuChild);
		menu.add(menuChild);

		// Title and caption submenu, filled by buildMenu2042.
		menuChild = new JMenu();
		buildMenu2042( menuChild);
		menu.add(menuChild);

		// The only plain item at the top level. It uses the same null-returning builder as the
		// submenu items, so it is skipped when no proxy or item exists, and the top-level menu
		// itself goes to addMenuListeners.
		JMenuItem threeDitem4 = buildItem15047( menu);
        if(threeDitem4 != null)
			menu.add(threeDitem4);

		// Closes the group that holds the scaling item. This separator is added even when that
		// item was skipped.
		menu.addSeparator();


		// Manipulation submenu with six transform modes and no separators.
		menuChild = new JMenu();
		buildMenu2043( menuChild);
		menu.add(menuChild);

		// Probe submenu with four items, filled by buildMenu2044.
		menuChild = new JMenu();
		buildMenu2044( menuChild);
		menu.add(menuChild);

		// Separator before the last group, animation and export.
		menu.addSeparator();


		// Animation submenu, divided into five groups by four separators.
		menuChild = new JMenu();
		buildMenu2045( menuChild);
		menu.add(menuChild);

		// Export submenu, added last. It mixes the 2D and 3D export names in one list.
		menuChild = new JMenu();
		buildMenu2046( menuChild);
		menu.add(menuChild);

    }

	/**
	 * Fills the plot-style submenu with ten items and no separators. Only non-null items are
	 * added, so a command with no proxy leaves no gap or blank entry.
	 */
	private void buildMenu2029(javax.swing.JMenu menu) {
		menu.setText("\u6837\u5F0F");
	    // Each builder gets this submenu, already titled, and passes it to addMenuListeners before
	    // the caller adds the item.
	    JMenuItem threeDitem5 = buildItem14928( menu);
        if(threeDitem5 != null)
			menu.add(threeDitem5);

	    JMenuItem threeDitem6 = buildItem14929( menu);
        if(threeDitem6 != null)
			menu.add(threeDitem6);

	    JMenuItem threeDitem7 = buildItem14930( menu);
        if(threeDitem7 != null)
			menu.add(threeDitem7);

	    JMenuItem threeDitem8 = buildItem14931( menu);
        if(threeDitem8 != null)
			menu.add(threeDitem8);

	    JMenuItem threeDitem9 = buildItem14932( menu);
        if(threeDitem9 != null)
			menu.add(threeDitem9);

	    JMenuItem threeDitem10 = buildItem14933( menu);
        if(threeDitem10 != null)
			menu.add(threeDitem10);

	    JMenuItem threeDitem11 = buildItem14934( menu);
        if(threeDitem11 != null)
			menu.add(threeDitem11);

	    JMenuItem threeDitem12 = buildItem14935( menu);
        if(threeDitem12 != null)
			menu.add(threeDitem12);

	    JMenuItem threeDitem13 = buildItem14936( menu);
        if(threeDitem13 != null)
			menu.add(threeDitem13);

	    JMenuItem threeDitem14 = buildItem14937( menu);
        if(threeDitem14 != null)
			menu.add(threeDitem14);

    }

	/**
	 * Item pattern shared by every buildItem method. It fetches the proxy with
	 * getCommandProxy(name, true), returns null if there is none, and otherwise asks the proxy for
	 * an item with the given label. The proxy becomes the item's ActionListener, so choosing the
	 * item calls back into the command, and addMenuListeners connects the command to both the
	 * parent menu and the item.
	 */
	private JMenuItem buildItem14928(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {
			// The label comes from this call, not from the resources set in loadCommands. If
			// createMenuItem returns null, that null is returned with no listeners attached.
			menuItem = command.createMenuItem("\u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
			if (menuItem != null) {
				// The listener is attached only when an item exists, and before addMenuListeners,
				// so both hooks are in place before the caller adds the item.
				menuItem.addActionListener(command);
				// Tooltips are set only by some builders. The symbol, line style and grid style
				// items get none.
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Second style item. Its command's block in loadCommands fills slots 1, 2 and 5 along with the
	 * label.
	 */
	private JMenuItem buildItem14929(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u591A\u8FB9\u5F62");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u591A\u8FB9\u5F62");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Line style item. This builder sets its label and tooltip here, independently of the slot 0
	 * and slot 1 text set in loadCommands.
	 */
	private JMenuItem buildItem14930(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7EBF");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Point style item. Its tooltip has the same shared prefix as the other style tooltips.
	 */
	private JMenuItem buildItem14931(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u70B9");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * loadCommands sets no resources for this underscore name, so the label and tooltip passed
	 * here are the only text this file gives it.
	 */
	private JMenuItem buildItem14932(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u70B9\u548C\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9\u7EBF");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * First surface item, shown after the four polygon, line and point items.
	 */
	private JMenuItem buildItem14933(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5E26\u7EBF\u7684\u66F2\u9762");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u7EBF\u7684\u66F2\u9762");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Surface without grid, shown by the same pattern directly after the surface-with-lines item.
	 */
	private JMenuItem buildItem14934(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u66F2\u9762");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u66F2\u9762");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Contour-surface item. Its command's slot 2 "p3ptcont" is set in loadCommands.
	 */
	private JMenuItem buildItem14935(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5E26\u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * loadCommands has no block for this name, so only the label and tooltip passed here describe
	 * it.
	 */
	private JMenuItem buildItem14936(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7B49\u9AD8\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last style item. Its name also has no block in loadCommands.
	 */
	private JMenuItem buildItem14937(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u9690\u85CF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u9690\u85CF");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Symbol submenu: ten symbols, a separator, DEFAULT, a separator, then the size item. Both
	 * separators are added even if the item between them was skipped.
	 */
	private void buildMenu2030(javax.swing.JMenu menu) {
		menu.setText("\u7B26\u53F7");
	    // Local names carry a running number across all submenus, which does not affect which
	    // builder is called.
	    JMenuItem threeDitem15 = buildItem14938( menu);
        if(threeDitem15 != null)
			menu.add(threeDitem15);

	    JMenuItem threeDitem16 = buildItem14939( menu);
        if(threeDitem16 != null)
			menu.add(threeDitem16);

	    JMenuItem threeDitem17 = buildItem14940( menu);
        if(threeDitem17 != null)
			menu.add(threeDitem17);

	    JMenuItem threeDitem18 = buildItem14941( menu);
        if(threeDitem18 != null)
			menu.add(threeDitem18);

	    JMenuItem threeDitem19 = buildItem14942( menu);
        if(threeDitem19 != null)
			menu.add(threeDitem19);

	    JMenuItem threeDitem20 = buildItem14943( menu);
        if(threeDitem20 != null)
			menu.add(threeDitem20);

	    JMenuItem threeDitem21 = buildItem14944( menu);
        if(threeDitem21 != null)
			menu.add(threeDitem21);

	    JMenuItem threeDitem22 = buildItem14945( menu);
        if(threeDitem22 != null)
			menu.add(threeDitem22);

	    JMenuItem threeDitem23 = buildItem14946( menu);
        if(threeDitem23 != null)
			menu.add(threeDitem23);

	    JMenuItem threeDitem24 = buildItem14947( menu);
        if(threeDitem24 != null)
			menu.add(threeDitem24);

		// This separator and the next one set DEFAULT apart from both the symbols and the size
		// item.
		menu.addSeparator();

	    JMenuItem threeDitem25 = buildItem14948( menu);
        if(threeDitem25 != null)
			menu.add(threeDitem25);

		menu.addSeparator();

	    JMenuItem threeDitem26 = buildItem14949( menu);
        if(threeDitem26 != null)
			menu.add(threeDitem26);

    }

	/**
	 * First symbol item. Its name has no block in loadCommands, and like every symbol builder it
	 * sets no tooltip.
	 */
	private JMenuItem buildItem14938(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u661F\u53F7");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Second underscore symbol with no block in loadCommands. It has the same no-tooltip shape.
	 */
	private JMenuItem buildItem14939(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u659C\u5341\u5B57");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * First symbol that loadCommands gives resources, which fill slots 0 and 5.
	 */
	private JMenuItem buildItem14940(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7ACB\u65B9\u4F53");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Solid variant with no block in loadCommands, placed between BOX and CIRCLE.
	 */
	private JMenuItem buildItem14941(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5B9E\u5FC3\u7ACB\u65B9\u4F53");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Circle item. Its command's slot 5 text is set in loadCommands.
	 */
	private JMenuItem buildItem14942(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5706\u5708");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Solid circle. Its name has no block in loadCommands.
	 */
	private JMenuItem buildItem14943(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5B9E\u5FC3\u5706\u5708");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Cross item, built by the same pattern with no tooltip.
	 */
	private JMenuItem buildItem14944(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5341\u5B57");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Diamond item. It comes before its solid variant.
	 */
	private JMenuItem buildItem14945(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u68F1\u5F62");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Solid diamond. It has no block in loadCommands.
	 */
	private JMenuItem buildItem14946(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5B9E\u5FC3\u68F1\u5F62");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last symbol before the first separator. This command is fetched under the Symbol group,
	 * separate from the style and line-style point commands.
	 */
	private JMenuItem buildItem14947(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u70B9");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * DEFAULT symbol between the two separators. The label literal ends in a space.
	 */
	private JMenuItem buildItem14948(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u9ED8\u8BA4 ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Size item whose label ends in an ellipsis. Its name has no block in loadCommands.
	 */
	private JMenuItem buildItem14949(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7B26\u53F7\u5927\u5C0F...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Line style submenu: seven styles, a separator, DEFAULT, a separator, then the thickness
	 * item. It lists DOT before DASH, the reverse of their order in loadCommands.
	 */
	private void buildMenu2031(javax.swing.JMenu menu) {
		menu.setText("\u7EBF");
	    JMenuItem threeDitem27 = buildItem14950( menu);
        if(threeDitem27 != null)
			menu.add(threeDitem27);

	    JMenuItem threeDitem28 = buildItem14951( menu);
        if(threeDitem28 != null)
			menu.add(threeDitem28);

	    JMenuItem threeDitem29 = buildItem14952( menu);
        if(threeDitem29 != null)
			menu.add(threeDitem29);

	    JMenuItem threeDitem30 = buildItem14953( menu);
        if(threeDitem30 != null)
			menu.add(threeDitem30);

	    JMenuItem threeDitem31 = buildItem14954( menu);
        if(threeDitem31 != null)
			menu.add(threeDitem31);

	    JMenuItem threeDitem32 = buildItem14955( menu);
        if(threeDitem32 != null)
			menu.add(threeDitem32);

	    JMenuItem threeDitem33 = buildItem14956( menu);
        if(threeDitem33 != null)
			menu.add(threeDitem33);

		menu.addSeparator();

	    JMenuItem threeDitem34 = buildItem14957( menu);
        if(threeDitem34 != null)
			menu.add(threeDitem34);

		menu.addSeparator();

	    JMenuItem threeDitem35 = buildItem14958( menu);
        if(threeDitem35 != null)
			menu.add(threeDitem35);

    }

	/**
	 * Solid line style, listed first.
	 */
	private JMenuItem buildItem14950(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5B9E\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Dotted style. Its command's slot 0 in loadCommands is the same string as the style-point
	 * label.
	 */
	private JMenuItem buildItem14951(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u70B9");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Dash style, added after DOT.
	 */
	private JMenuItem buildItem14952(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u865A\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Dash-dot style, the last of the four line styles with blocks in loadCommands.
	 */
	private JMenuItem buildItem14953(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u70B9\u5212\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * First of three underscore line styles that have no block in loadCommands.
	 */
	private JMenuItem buildItem14954(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u957F\u5212\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Second underscore line style with no resources.
	 */
	private JMenuItem buildItem14955(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u95F4\u9694\u5212\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Third underscore line style. Its label literal ends in a space.
	 */
	private JMenuItem buildItem14956(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u95F4\u9694\u70B9\u7EBF ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


    /**
     * Same pattern, with a shorter local name for the command. The label is the text of slot 0
     * without its "(~D)" suffix.
     */
    private JMenuItem buildItem14957(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("默认");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Thickness item that opens a further step, as the ellipsis in its label suggests. Its name
     * has no block in loadCommands.
     */
    private JMenuItem buildItem14958(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("线粗...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Grid style submenu with two items and no separator, reusing one local for both.
     */
    private void buildMenu2032(JMenu menu) {
        menu.setText("网格样式");
        JMenuItem item;
        item = buildItem14959(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14960(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * The label is the slot 0 text "矩形(~R)" without its suffix.
     */
    private JMenuItem buildItem14959(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("矩形");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label is slot 0 without its "(~T)" suffix. It is the second and last grid item.
     */
    private JMenuItem buildItem14960(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("三角形");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Color submenu: seven shading and default choices, one separator, then fifteen named colors.
     * No Plot.Color name has a block in loadCommands, and no color builder sets a tooltip.
     */
    private void buildMenu2033(JMenu menu) {
        menu.setText("颜色");
        JMenuItem item;
        item = buildItem14961(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14962(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14963(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14964(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14965(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14966(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14967(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14968(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14969(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14970(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14971(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14972(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14973(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14974(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14975(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14976(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14977(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14978(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14979(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14980(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14981(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14982(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * First shading choice. The label mixes Latin axis letters with Chinese text.
     */
    private JMenuItem buildItem14961(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("XY 阴影");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Shading item whose label is only the Latin letters XYZ.
     */
    private JMenuItem buildItem14962(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Z-only shading, followed by two more Z variants with different labels.
     */
    private JMenuItem buildItem14963(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Z variant with a parenthesized qualifier in its label.
     */
    private JMenuItem buildItem14964(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Z (色调)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Second Z variant with a parenthesized qualifier.
     */
    private JMenuItem buildItem14965(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Z (灰度模式)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Default color item, the second to last before the separator.
     */
    private JMenuItem buildItem14966(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("默认颜色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * No-color item, the last before the separator between the shading choices and the named
     * colors.
     */
    private JMenuItem buildItem14967(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("不着色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First named color after the separator.
     */
    private JMenuItem buildItem14968(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("蓝色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named color, built by the same pattern.
     */
    private JMenuItem buildItem14969(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("黑色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named color, built by the same pattern.
     */
    private JMenuItem buildItem14970(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("青色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named color, built by the same pattern.
     */
    private JMenuItem buildItem14971(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("金色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named color, built by the same pattern.
     */
    private JMenuItem buildItem14972(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("灰色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named color, built by the same pattern.
     */
    private JMenuItem buildItem14973(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("绿色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named color, built by the same pattern.
     */
    private JMenuItem buildItem14974(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("橙色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named color, built by the same pattern.
     */
    private JMenuItem buildItem14975(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("红色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Last of the plain color names before the five NIAGARA-prefixed names.
     */
    private JMenuItem buildItem14976(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("黄色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First NIAGARA-prefixed color. The label literal ends in a space, as do the other four in
     * this group.
     */
    private JMenuItem buildItem14977(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("蔚蓝 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * NIAGARA-prefixed color with a trailing space in its label.
     */
    private JMenuItem buildItem14978(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("蓝绿 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * NIAGARA-prefixed color, built by the same pattern.
     */
    private JMenuItem buildItem14979(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("酒红 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * NIAGARA-prefixed color, built by the same pattern.
     */
    private JMenuItem buildItem14980(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("叶绿 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * NIAGARA-prefixed color, built by the same pattern.
     */
    private JMenuItem buildItem14981(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("深蓝 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Last color item and last item of the submenu.
     */
    private JMenuItem buildItem14982(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("紫色 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Transparency submenu: five fixed levels in rising order, a separator, then the free-setting
     * item. The title literal ends in a space.
     */
    private void buildMenu2034(JMenu menu) {
        menu.setText("透明度 ");
        JMenuItem item;
        item = buildItem14983(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14984(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14985(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14986(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14987(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14988(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * The name suffix is the label value times one hundred: label "0.0" goes with TRANSPARENCY00,
     * written with two digits.
     */
    private JMenuItem buildItem14983(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度为0.0");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Worked mapping: 0.25 × 100 = 25, so label "0.25" goes with TRANSPARENCY25. The tooltip
     * embeds the same number.
     */
    private JMenuItem buildItem14984(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度为0.25");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 0.5 × 100 = 50 gives TRANSPARENCY50. The label drops the trailing zero.
     */
    private JMenuItem buildItem14985(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度为0.5");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 0.75 × 100 = 75 gives TRANSPARENCY75.
     */
    private JMenuItem buildItem14986(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度为0.75");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 1.0 × 100 = 100, so this suffix has three digits, TRANSPARENCY100.
     */
    private JMenuItem buildItem14987(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度为1.0");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The name has no numeric suffix, and the label ends in an ellipsis. It is the only item after
     * the separator.
     */
    private JMenuItem buildItem14988(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("设置...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Glossiness submenu, built exactly like transparency: five levels, a separator, and a
     * settings item. The title literal ends in a space.
     */
    private void buildMenu2035(JMenu menu) {
        menu.setText("光泽度 ");
        JMenuItem item;
        item = buildItem14989(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14990(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14991(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14992(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14993(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14994(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Label "0.0" goes with GLOSSINESS00, following the same ×100 suffix rule as transparency.
     */
    private JMenuItem buildItem14989(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置光泽度为0.0");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * 0.25 × 100 = 25 gives GLOSSINESS25. This block uses a different brace style but the same
     * steps.
     */
    private JMenuItem buildItem14990( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "0.25" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "设置光泽度为0.25" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * 0.5 × 100 = 50 gives GLOSSINESS50.
     */
    private JMenuItem buildItem14991( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "0.5" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "设置光泽度为0.5" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * 0.75 × 100 = 75 gives GLOSSINESS75.
     */
    private JMenuItem buildItem14992( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "0.75" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "设置光泽度为0.75" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * 1.0 × 100 = 100 gives the three-digit GLOSSINESS100.
     */
    private JMenuItem buildItem14993( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "1.0" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "设置光泽度为1.0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Free-setting item with no numeric suffix, after the separator.
     */
    private JMenuItem buildItem14994( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "设置..." );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "设置光泽度" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Orientation submenu: the four default entries, the X, Y and Z axis items, a separator, then
     * projection. Only the four defaults have blocks in loadCommands.
     */
    private void buildMenu2036( JMenu menu )
    {
        Object sep = null;
        JMenuItem item;
        menu.setText( "方向 " );
        sep = null;
        item = buildItem14995( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem14996( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem14997( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem14998( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem14999( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15000( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15001( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15002( menu );
        if (  item != null )
        {
            menu.add( item );
        }
    }
    
    /**
     * First orientation item. Its command's slot 5 in loadCommands is longer than this label.
     */
    private JMenuItem buildItem14995( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "默认" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Default rotation. The label passed here is the same text as slot 0 in loadCommands.
     */
    private JMenuItem buildItem14996( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "默认旋转方向" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Default translation, with the same text as its slot 0.
     */
    private JMenuItem buildItem14997( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "默认平移方向" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Default scale, the last item with a block in loadCommands.
     */
    private JMenuItem buildItem14998( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "默认尺寸" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Axis item with no block in loadCommands. The label is a Latin letter, a space and a Chinese
     * word.
     */
    private JMenuItem buildItem14999( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "X 轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Y axis item, the same shape as X.
     */
    private JMenuItem buildItem15000( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "Y 轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Z axis item, the last item before the separator.
     */
    private JMenuItem buildItem15001( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "Z 轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Projection item, the only item after the separator. Its name has no block in loadCommands.
     */
    private JMenuItem buildItem15002( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "投影" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Lighting submenu with six items and no separators: none, four numbered lights, then custom.
     * This matches the order of the Light blocks in loadCommands.
     */
    private void buildMenu2037( JMenu menu )
    {
        Object sep = null;
        JMenuItem item;
        menu.setText( "照明" );
        sep = null;
        item = buildItem15003( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15004( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15005( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15006( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15007( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15008( menu );
        if (  item != null )
        {
            menu.add( item );
        }
    }
    
    /**
     * No-light item. Its label equals slot 0 of the Plot.Light.NONE resources.
     */
    private JMenuItem buildItem15003( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.NONE", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "无" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * First numbered light. Its label is the same string as its slot 0.
     */
    private JMenuItem buildItem15004( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "光源 1" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Second numbered light.
     */
    private JMenuItem buildItem15005( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "光源 2" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Third numbered light.
     */
    private JMenuItem buildItem15006( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "光源 3" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Fourth numbered light.
     */
    private JMenuItem buildItem15007( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "光源 4" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Custom light, whose resource slot 7 is "NONE" rather than "WRITE".
     */
    private JMenuItem buildItem15008( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.USER", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "自定义" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Axes submenu, in order: four 3D axis styles, reset view, properties, four second-axis items,
     * the nested label submenu, then two gridline items, with separators between the groups.
     */
    private void buildMenu2038( JMenu menu )
    {
        Object sep = null;
        JMenuItem item;
        menu.setText( "坐标轴" );
        sep = null;
        item = buildItem15009( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15010( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15011( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15012( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15013( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15014( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15015( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15016( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15017( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15018( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        // The nested label submenu is built and added whether or not any of its items resolved,
        // with a separator on each side.
        JMenu subMenu = new JMenu();
        buildMenu2039( subMenu );
        menu.add( subMenu );
        menu.addSeparator();
        item = buildItem15031( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15032( menu );
        if (  item != null )
        {
            menu.add( item );
        }
    }
    
    /**
     * Normal 3D axes, listed first. The tooltip matches slot 1 of its resources.
     */
    private JMenuItem buildItem15009( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "标准" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "标准样式坐标轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * 3D box axes. The label drops the suffix from slot 0.
     */
    private JMenuItem buildItem15010( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "立体框" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "立体框样式坐标轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * 3D frame axes. The tooltip matches slot 5 of its resources.
     */
    private JMenuItem buildItem15011( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "框架" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "框架样式坐标轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * 3D no-axes item, the last of the styles before the separator.
     */
    private JMenuItem buildItem15012( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "无" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "无样式坐标轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Reset view, alone between two separators. The label and tooltip are one string, as in slots
     * 0, 1 and 5 of its resources.
     */
    private JMenuItem buildItem15013( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "重置视图" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "重置视图" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Properties item with an ellipsis label. Its name has no block in loadCommands.
     */
    private JMenuItem buildItem15014( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.PROPERTIES", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "属性..." );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "修改坐标轴属性" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Create-second-axis item, listed before the remove item.
     */
    private JMenuItem buildItem15015( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.CREATE_SECOND_AXIS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "创建第2个轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "创建第2个轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Remove-second-axis item. Its label and tooltip are the same string.
     */
    private JMenuItem buildItem15016( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.REMOVE_SECOND_AXIS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "移除第2个轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "移除第2个轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * First of two items that move between the axes. Its label and tooltip are one string.
     */
    private JMenuItem buildItem15017( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.VIEW0", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "移到第1个轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "移到第1个轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Second move item, the last before the nested label submenu.
     */
    private JMenuItem buildItem15018( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.VIEW1", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "移到第2个轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "移到第2个轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Label submenu in four groups of three separated by separators: horizontal, vertical, Z, then
     * second axis. Each group is add, edit, remove.
     */
    private void buildMenu2039( JMenu menu )
    {
        Object sep = null;
        JMenuItem item;
        menu.setText( "标签" );
        sep = null;
        item = buildItem15019( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15020( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15021( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15022( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15023( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15024( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15025( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15026( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15027( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15028( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15029( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15030( menu );
        if (  item != null )
        {
            menu.add( item );
        }
    }


	/**
	 * Horizontal add item. Its label and tooltip are the same as slots 0 and 1 of its resources.
	 */
	private JMenuItem buildItem15019(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加水平轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加水平轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Horizontal edit item, built by the same steps with one text for label and tooltip.
	 */
	private JMenuItem buildItem15020(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑水平轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑水平轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Horizontal remove item, the last in its group.
	 */
	private JMenuItem buildItem15021(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除水平轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除水平轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Vertical add item, the first after the separator.
	 */
	private JMenuItem buildItem15022(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加垂直轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加垂直轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Vertical edit item.
	 */
	private JMenuItem buildItem15023(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑垂直轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑垂直轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Vertical remove item.
	 */
	private JMenuItem buildItem15024(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除垂直轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除垂直轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Z-axis add item. The Z label names have no blocks in loadCommands.
	 */
	private JMenuItem buildItem15025(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加Z轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加Z轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Z-axis edit item, built by the same pattern.
	 */
	private JMenuItem buildItem15026(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑Z轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑Z轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Z-axis remove item, the last before the separator.
	 */
	private JMenuItem buildItem15027(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除Z轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除Z轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Second-axis add item. The tooltip is longer than the label, as in slots 1 and 0 of its
	 * resources.
	 */
	private JMenuItem buildItem15028(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加第2个轴");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加第2个轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Second-axis edit item, with the same label/tooltip split.
	 */
	private JMenuItem buildItem15029(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑第2个轴");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑第2个轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Second-axis remove item, the last item in the label submenu.
	 */
	private JMenuItem buildItem15030(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除第2个轴");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除第2个轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Gridline toggle, the first of two items after the label submenu.
	 */
	private JMenuItem buildItem15031(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (cmd != null) {
			item = cmd.createMenuItem("切换网格线");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("切换网格线");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Gridline properties. Its name has no block in loadCommands.
	 */
	private JMenuItem buildItem15032(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (cmd != null) {
			item = cmd.createMenuItem("网格线属性");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("修改坐标轴属性");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Legend submenu: four items, then the nested position submenu with no separator before it.
	 * The position submenu is added even when it has no items.
	 */
	private void buildMenu2040(JMenu menu) {
		menu.setText("图例 ");
		JMenuItem item = null;
		JMenu submenu = null;
		item = buildItem15033(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15034(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15035(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15036(menu);
		if (item != null) {
			menu.add(item);
		}
		submenu = new JMenu();
		buildMenu2041(submenu);
		menu.add(submenu);
	}

	/**
	 * Show-legend item. The legend builders set no tooltip.
	 */
	private JMenuItem buildItem15033(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (cmd != null) {
			item = cmd.createMenuItem("显示图例");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Edit-legend item with an ellipsis label.
	 */
	private JMenuItem buildItem15034(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑图例...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Add-legend item.
	 */
	private JMenuItem buildItem15035(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加图例");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Remove-legend item, the last before the position submenu.
	 */
	private JMenuItem buildItem15036(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移去图例");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Position submenu with four items in top, bottom, left, right order, and no separators.
	 */
	private void buildMenu2041(JMenu menu) {
		menu.setText("位置");
		JMenuItem item = null;
		item = buildItem15037(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15038(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15039(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15040(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Top position. Its label and tooltip are the same string.
	 */
	private JMenuItem buildItem15037(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (cmd != null) {
			item = cmd.createMenuItem("顶部");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("顶部");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Bottom position, with the same label and tooltip.
	 */
	private JMenuItem buildItem15038(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (cmd != null) {
			item = cmd.createMenuItem("底部");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("底部");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Left position, with the same label and tooltip.
	 */
	private JMenuItem buildItem15039(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("靠左");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("靠左");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Right position. Here the label and tooltip are different strings, while the other three
	 * positions use one string for both.
	 */
	private JMenuItem buildItem15040(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("右边");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("靠右");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Title submenu: three title items, a separator, then three caption items. The order matches
	 * the Title blocks in loadCommands.
	 */
	private void buildMenu2042(JMenu menu) {
		menu.setText("标题");
		JMenuItem item = null;
		item = buildItem15041(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15042(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15043(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem15044(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15045(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15046(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Add-title item, whose text matches slots 0, 1 and 5 of its resources.
	 */
	private JMenuItem buildItem15041(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加标题");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加标题");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Edit-title item.
	 */
	private JMenuItem buildItem15042(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑标题");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑标题");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Remove-title item, the last before the separator.
	 */
	private JMenuItem buildItem15043(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除标题");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除标题");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Add-caption item, the first after the separator.
	 */
	private JMenuItem buildItem15044(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加说明");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加说明");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Edit-caption item.
	 */
	private JMenuItem buildItem15045(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑说明");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑说明");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Remove-caption item, the last item of the title submenu.
	 */
	private JMenuItem buildItem15046(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除说明");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除说明");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Top-level scaling item, called with the top-level menu as its parent. Its tooltip differs
	 * from its label.
	 */
	private JMenuItem buildItem15047(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (cmd != null) {
			item = cmd.createMenuItem("约束比例");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("切换到约束比例");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Manipulation submenu with six items and no separators: probe, rotate, translate, zoom in,
	 * zoom out, then click-and-drag.
	 */
	private void buildMenu2043(JMenu menu) {
		menu.setText("操作");
		JMenuItem item = null;
		item = buildItem15048(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15049(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15050(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15051(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15052(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15053(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Point-probe item. The tooltip repeats the label, matching slots 0 and 1 of its resources
	 * without the suffix.
	 */
	private JMenuItem buildItem15048(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("点探针");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("点探针");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Rotate item. The tooltip matches slot 1 of its resources.
	 */
	private JMenuItem buildItem15049(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("旋转");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("旋转图形");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}


    /**
     * Same item pattern. The parent menu parameter and the result have different local names, but
     * the steps are the same.
     */
    private JMenuItem buildItem15050(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("平移");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("平移");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Zoom-in item. Its resources share "scale_plus" in slot 2 with MODE_SCALE.
     */
    private JMenuItem buildItem15051(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("比例放大");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("比例放大");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Zoom-out item, whose resources use "scale_minus".
     */
    private JMenuItem buildItem15052(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("比例缩小");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("比例缩小");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Click-and-drag item. Its tooltip matches slot 1 of its resources.
     */
    private JMenuItem buildItem15053(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("单击并拖动");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("执行点击并拖动代码");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Probe submenu with four items and no separators. It adds NEARLINE before NEARDATUM, the
     * reverse of their order in loadCommands.
     */
    private void buildMenu2044(JMenu adaptee0) {
        adaptee0.setText("探针信息");
        JMenuItem m = null;
        m = buildItem15054(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15055(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15056(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15057(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
    }

    /**
     * No-probe item. Its tooltip matches slot 1 of its resources.
     */
    private JMenuItem buildItem15054(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("无");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("选择工具");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Cursor-position item, whose tooltip matches its resource slot 1.
     */
    private JMenuItem buildItem15055(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("光标位置");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("光标在图形坐标中的位置");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Nearest-line item, third in the submenu.
     */
    private JMenuItem buildItem15056(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("最接近光标点的数值");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("图像中距离光标最近的点的数值");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Nearest-datum item, the last in the submenu.
     */
    private JMenuItem buildItem15057(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("最接近光标数值的点");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("图像中距离光标最近的数值的点");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Animation submenu in five groups split by four separators: play and stop; next frame;
     * forward, backward and oscillate; single and continuous; faster and slower. Only NEXTFRAME
     * has a block in loadCommands.
     */
    private void buildMenu2045(JMenu adaptee0) {
        adaptee0.setText("动画");
        JMenuItem m = null;
        m = buildItem15058(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15059(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        adaptee0.addSeparator();
        m = buildItem15060(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        adaptee0.addSeparator();
        m = buildItem15061(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15062(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15063(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        adaptee0.addSeparator();
        m = buildItem15064(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15065(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        adaptee0.addSeparator();
        m = buildItem15066(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15067(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
    }

    /**
     * Play item. Its tooltip contains a slash between two verbs.
     */
    private JMenuItem buildItem15058(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("播放");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("开始/继续播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Stop item, the second in the first group.
     */
    private JMenuItem buildItem15059(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("停止");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("停止/暂停动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Next-frame item, alone between separators. Its resources put "READ" in slot 7.
     */
    private JMenuItem buildItem15060(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("下一帧");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("下一帧");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Forward playback, the first of three direction items.
     */
    private JMenuItem buildItem15061(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("正向");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("正向播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Backward playback.
     */
    private JMenuItem buildItem15062(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("逆向");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("逆向播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Oscillate playback, the last of the direction group.
     */
    private JMenuItem buildItem15063(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("循环");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("循环播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Single-cycle item, the first of two cycle items.
     */
    private JMenuItem buildItem15064(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("单独");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("单独循环播放");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Continuous-cycle item.
     */
    private JMenuItem buildItem15065(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("连续");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("连续循环播放");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Faster item. The label mixes Chinese text with the Latin letters FPS.
     */
    private JMenuItem buildItem15066(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("增加FPS");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("加速播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Slower item, the last in the animation submenu.
     */
    private JMenuItem buildItem15067(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("减少FPS");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("慢速播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Export submenu with twelve items and no separators: seven names in the Plot2D.Export group,
     * then five in the Plot3D.Export group. No export item sets a tooltip.
     */
    private void buildMenu2046(JMenu adaptee0) {
        adaptee0.setText("输出");
        JMenuItem m = null;
        m = buildItem15068(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15069(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15070(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15071(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15072(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15073(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15074(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15075(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15076(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15077(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15078(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15079(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
    }

    /**
     * First export item. The label is the format name only.
     */
    private JMenuItem buildItem15068(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("BMP");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Plot2D export item, labeled with its format name.
     */
    private JMenuItem buildItem15069(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("PNG");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Plot2D export item, labeled with its format name.
     */
    private JMenuItem buildItem15070(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("GIF");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Plot2D export item, labeled with its format name.
     */
    private JMenuItem buildItem15071(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("JPEG");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Plot2D export item, labeled with its format name.
     */
    private JMenuItem buildItem15072(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("EPS");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Plot2D export item, labeled with its format name.
     */
    private JMenuItem buildItem15073(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("PDF");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Last of the seven Plot2D export items.
     */
    private JMenuItem buildItem15074(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("WMF");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * First Plot3D export item. It is added straight after the 2D items, with no separator.
     */
    private JMenuItem buildItem15075(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("X3D");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Plot3D export item, labeled with its format name.
     */
    private JMenuItem buildItem15076(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("X3DG");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Plot3D export item, labeled with its format name.
     */
    private JMenuItem buildItem15077(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("COLLADA");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Plot3D export item, labeled with its format name.
     */
    private JMenuItem buildItem15078(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("POV");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Last export item and the last builder in the class.
     */
    private JMenuItem buildItem15079(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("DXF");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }
}
