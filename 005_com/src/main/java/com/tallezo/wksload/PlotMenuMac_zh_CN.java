package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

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
        // The progress text names this class, so it should change if the class is renamed.
        WmiWorksheet.progress("loadCommands in PlotMenuMac_zh_CN.java");
        WmiCommand command = null;
        // idMap starts empty and nothing in this method adds to it, so every idMap.get below
        // returns null. Each command therefore comes from WmiCommand.getCommandProxy, and
        // alreadyRegistered is set back to false.
        HashMap idMap = new HashMap();
        // Automatic registration is switched off for the whole method. Every registration here
        // happens through the explicit registerCommand calls between this call and the matching
        // setAutoRegister(true) at the end.
        WmiCommand.setAutoRegister(false);

        String commandName = null;
        boolean alreadyRegistered = false;
        // This is the only command built directly here instead of being looked up by name. It is
        // registered unconditionally, before any of the lookups below. It names
        // "com.tallezo.mathdoc.controller.plot.resources.Plot" among its constructor arguments.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand","",
                "default",0,false,false,1,0,"com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Resource arrays are positional and are 13 entries long in every call in this file, with
        // "default" always at position 9. Here every other position is null, so this method
        // supplies no text for the command.
        command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        
        WmiCommand.registerCommand(command);
        
        // Every block below follows the same steps: set the name, look it up, fill the 13 resource
        // positions, then register it unless it was already registered. Because idMap is empty,
        // alreadyRegistered is always false by the time a proxy is found, so each command that is
        // found gets registered. If getCommandProxy returns null, the block does nothing: no
        // resources are set, nothing is registered and no error is raised.
        commandName = "Plot.Axes.NORMAL";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        // A null proxy means there is no command by this name, so the resources and the
        // registration are both skipped.
        if (command != null) {
            // In this array, position 0 is the menu text with its "(~N)" suffix, positions 1 and 5
            // repeat the same descriptive text, position 2 is "p2axnorm" and position 7 is
            // "WRITE". Adding or moving an entry shifts every later position.
            command.setResources(new String[] { "标准(~N)", "标准样式坐标轴", "p2axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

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

        // The 3-D axis commands reuse the labels and text of their 2-D counterparts. Only position
        // 2 differs, using a "p3" prefix where the 2-D command uses "p2", for example "p3axbox"
        // against "p2axbox".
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

        // Plot.Axes.MODE gets only position 9; all of its text positions stay null in this method.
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
        
        // For the style commands, positions 1 and 5 hold the same text. The patch and surface
        // labels have no "(~X)" suffix, unlike LINE and POINT.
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

        commandName = "Plot.Style.SURFACECONTOUR";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            // Positions 1 and 5 here use a shorter phrase than the label at position 0, so the
            // texts are not identical for this command.
            command.setResources(new String[] { "带等高线的曲面", "绘图类型 等高线的曲面", "p3ptcont", null, null, "绘图类型 等高线的曲面", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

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

        // The grid-style, line-style and symbol commands leave positions 1 and 2 null. They set
        // only the label, the text at position 5 and "WRITE" at position 7.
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

        // This label is the same text as the one given to Plot.Style.POINT. The two commands stay
        // separate entries with their own resource arrays.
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

        commandName = "Plot.Symbol.DEFAULT";
        alreadyRegistered = true;
        command = (WmiCommand) idMap.get(commandName);
        if (command == null) {
            command = WmiCommand.getCommandProxy(commandName);
            alreadyRegistered = false;
        }

        if (command != null) {
            // This label has a space before the parenthesised suffix, unlike the other labels in
            // this file.
            command.setResources(new String[] { "默认 (~F)", null, null, null, null, "符号 默认", null, "WRITE", null, "default", null, null, null });
            if (!alreadyRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // The two scaling commands are the only ones with text that leave position 7 null instead
        // of setting "WRITE", "READ" or "NONE".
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

        // The four frame-stepping animation commands set position 7 to "READ" rather than "WRITE"
        // and leave position 5 null. FRAMERATE below goes back to "WRITE".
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

        // Among the animation commands, only FRAMERATE has a "(~F)" suffix on its label and a
        // position 1 text that differs from the label.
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

        // The title and caption commands leave position 2 null. Each repeats one phrase at
        // positions 0, 1 and 5.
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

        // The four legend-position commands get only position 9, as do the view and second-axis
        // commands that follow. None of them receives any text here.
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

        // NONE and LIGHT_1 through LIGHT_4 all set "WRITE" at position 7 and a text at position 5.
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

        // USER is the only command in this file with "NONE" at position 7, and its position 5 is
        // null, unlike the other light entries.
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

        // The DEFAULT_* orientation commands each set a label, a position 5 text and "WRITE".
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

        // ZERO_ROTATION gets only position 9, unlike the other orientation commands above it.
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

        // For the axis-label commands, positions 0 and 1 name the specific axis. Position 5 uses
        // one shared text per action (add, edit, remove) across the horizontal, vertical and
        // second axis.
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

        // For the second-axis label commands, position 0 is shorter than position 1, which adds
        // "标签".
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

        // The transform modes set positions 0, 1, 2 and 7 but leave position 5 null.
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

        // ZOOM_IN reuses "scale_plus" at position 2, the same name used by MODE_SCALE. ZOOM_OUT
        // uses "scale_minus".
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
        
        // Position 2 here is "clickonplot_mac", the only position 2 name in this file with a
        // "_mac" suffix.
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

        // The probe commands leave position 5 null. Position 1 carries a longer description than
        // the label at position 0.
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

        // This Plot.Axes command is set after the probe commands rather than with the other axis
        // commands. Each block stands alone, so its position in the sequence does not affect the
        // others.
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


        // This pairs with setAutoRegister(false) at the start and must stay after the last
        // registerCommand call, so that every command above is registered while the setting is
        // off.
        WmiCommand.setAutoRegister(true);
        // The result is always true, even when some proxies were not found and their blocks were
        // skipped.
        return true;
    }

}
