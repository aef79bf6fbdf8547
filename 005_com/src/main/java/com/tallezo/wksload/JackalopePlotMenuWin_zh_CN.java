package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Menu builder that attaches zh_CN text, tooltips, status text and image names to plot commands.
 * Every named command follows the same block pattern: cache lookup, proxy fallback, null guard,
 * resource array, then conditional registration.
 */
public class JackalopePlotMenuWin_zh_CN implements WmiMenuBuilder
{
    // This method builds the plot menu commands for Jackalope in zh_CN.

    @Override
    public boolean loadCommands()
    {
        // The progress message is a literal naming this file. Renaming the class does not update
        // it.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_zh_CN.java");
        // This one variable is reused for every command in turn. Each block overwrites it before
        // use, so the only state shared between blocks is oldCommand.
        WmiCommand command = null;

        // Each block looks up its command name here before asking WmiCommand for a proxy. A hit is
        // treated as an existing command and is registered once its resources are set. A miss
        // falls back to the proxy lookup by the same name. Keys are the dotted command names used
        // in every block, such as "Plot.Axes.NORMAL".
        HashMap cache = new HashMap();


        //Block the auto registration of commands while the commands are set up.
        WmiCommand.setAutoRegister(false);


        // This is the only command the method builds itself rather than fetching by name. It is
        // tied to the PlotCommand class and the Plot resources path through plain strings. A
        // rename of either is not caught at compile time and only shows up when the strings are
        // resolved.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0,
            "com.tallezo.mathdoc.controller.plot.resources.Plot",
            null, true);
        // setResources takes a positional array of 13 strings, in the order named by the trailing
        // comments. LABEL is at index 0, MENU_IMAGE at 2, STATUS_TEXT at 5, XML_BLOCKS at 7,
        // CONFIG at 9 and GROUP at 12. Every array in this method keeps that length and order.
        // Inserting or removing one entry shifts the meaning of every slot after it. For example,
        // dropping TOOLBAR_IMAGE would move "default" from CONFIG into IDH. Here only CONFIG is
        // set.
        command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );
        // This command is registered by hand because auto registration is off above. The call
        // comes after setResources, so the registered command already carries its resource array.
        // Moving this call above setResources would register the command before its CONFIG is set.
        WmiCommand.registerCommand(command);

        // 	<command name="Plot.Axes.NORMAL"/>
        command = (WmiCommand) cache.get( "Plot.Axes.NORMAL" );
        // oldCommand starts true and is cleared only on a cache miss, so true means "taken from
        // the cache". The flag is shared by every block and reset to true at the top of each one.
        // Dropping a reset would carry the previous block's false into a cache hit, and that hit
        // would then skip its registration.
        boolean oldCommand = true;
        if (command == null)
        {
            // If this lookup yields null, the check below skips the rest of the block. That
            // command then gets no text from this builder, and nothing is reported. The name
            // passed here must match the cache key just above, or the two lookups would refer to
            // different commands.
            command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL" );
            oldCommand = false;
        }

        // Every block guards the same way, so a missing proxy never stops the remaining commands
        // from being configured. It does not change the method's result either.
        if (command != null)
        {
            // The 2D axis styles use MENU_IMAGE names starting with p2ax. The 3D variants further
            // down reuse the same LABEL, TIP_TEXT and STATUS_TEXT and differ only by the p3ax
            // prefix. A text change here should be mirrored in the NORMAL3D block. TIP_TEXT and
            // STATUS_TEXT hold the same string, so they change together.
            command.setResources( new String[] { "标准(~N)" //LABEL
            , "标准样式坐标轴" //TIP_TEXT
            , "p2axnorm" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "标准样式坐标轴" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            // Registration here happens only when the command came out of the local cache. A proxy
            // returned by WmiCommand.getCommandProxy gets its resources set in place and is not
            // registered again by this block. With auto registration switched off for the whole
            // method, this call is the only path by which a cached command gets registered. The
            // same rule holds in every block below.
            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.BOX"/>
        command = (WmiCommand) cache.get( "Plot.Axes.BOX" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.BOX" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same LABEL, TIP_TEXT and STATUS_TEXT as Plot.Axes.BOX3D. Only the image name
            // differs, p2axbox here versus p3axbox there.
            command.setResources( new String[] { "立体框(~B)" //LABEL
            , "立体框样式坐标轴" //TIP_TEXT
            , "p2axbox" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "立体框样式坐标轴" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.FRAME"/>
        command = (WmiCommand) cache.get( "Plot.Axes.FRAME" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Pairs with Plot.Axes.FRAME3D. The text is identical, and only the p2 or p3 image
            // prefix tells them apart.
            command.setResources( new String[] { "框架(~F)" //LABEL
            , "框架样式坐标轴" //TIP_TEXT
            , "p2axfrme" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "框架样式坐标轴" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.NONE"/>
        command = (WmiCommand) cache.get( "Plot.Axes.NONE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.NONE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Pairs with Plot.Axes.NONE3D in the same way, with image p2axnone against p3axnone.
            command.setResources( new String[] { "无(~O)" //LABEL
            , "无样式坐标轴" //TIP_TEXT
            , "p2axnone" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "无样式坐标轴" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.BOX3D"/>
        command = (WmiCommand) cache.get( "Plot.Axes.BOX3D" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D" );
            oldCommand = false;
        }

        if (command != null)
        {
            // 3D counterpart of Plot.Axes.BOX. The text matches that block, and only the image
            // name carries the p3 prefix.
            command.setResources( new String[] { "立体框(~B)" //LABEL
            , "立体框样式坐标轴" //TIP_TEXT
            , "p3axbox" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "立体框样式坐标轴" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.FRAME3D"/>
        command = (WmiCommand) cache.get( "Plot.Axes.FRAME3D" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D" );
            oldCommand = false;
        }

        if (command != null)
        {
            // 3D counterpart of Plot.Axes.FRAME, sharing its text with image p3axfrme.
            command.setResources( new String[] { "框架(~F)" //LABEL
            , "框架样式坐标轴" //TIP_TEXT
            , "p3axfrme" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "框架样式坐标轴" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.NONE3D"/>
        command = (WmiCommand) cache.get( "Plot.Axes.NONE3D" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D" );
            oldCommand = false;
        }

        if (command != null)
        {
            // 3D counterpart of Plot.Axes.NONE, sharing its text with image p3axnone.
            command.setResources( new String[] { "无(~O)" //LABEL
            , "无样式坐标轴" //TIP_TEXT
            , "p3axnone" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "无样式坐标轴" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.NORMAL3D"/>
        command = (WmiCommand) cache.get( "Plot.Axes.NORMAL3D" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D" );
            oldCommand = false;
        }

        if (command != null)
        {
            // 3D counterpart of Plot.Axes.NORMAL. Keep the three text slots in step with that
            // block.
            command.setResources( new String[] { "标准(~N)" //LABEL
            , "标准样式坐标轴" //TIP_TEXT
            , "p3axnorm" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "标准样式坐标轴" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.MODE"/>
        command = (WmiCommand) cache.get( "Plot.Axes.MODE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.MODE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Every slot but CONFIG is null. The command is still looked up so that it receives
            // CONFIG "default" like the rest, even though this builder gives it no visible text.
            command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Style.PATCH"/>
        command = (WmiCommand) cache.get( "Plot.Style.PATCH" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Style.PATCH" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The 2D plot styles use p2 image names (p2patch, p2ptchng, p2line, p2point). The
            // surface styles further down use p3. TIP_TEXT and STATUS_TEXT are the same string.
            command.setResources( new String[] { "带轮廓线的多边形" //LABEL
            , "绘图类型 带轮廓线的多边形" //TIP_TEXT
            , "p2patch" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "绘图类型 带轮廓线的多边形" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Style.PATCHNOGRID"/>
        command = (WmiCommand) cache.get( "Plot.Style.PATCHNOGRID" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same pattern as PATCH: LABEL, TIP_TEXT and STATUS_TEXT set, with a p2 image and
            // WRITE in XML_BLOCKS.
            command.setResources( new String[] { "多边形" //LABEL
            , "绘图类型 多边形" //TIP_TEXT
            , "p2ptchng" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "绘图类型 多边形" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Style.SURFACE"/>
        command = (WmiCommand) cache.get( "Plot.Style.SURFACE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Style.SURFACE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // First of the surface styles, which use p3 image names. TIP_TEXT and STATUS_TEXT are
            // equal.
            command.setResources( new String[] { "带线的曲面" //LABEL
            , "绘图类型 带线的曲面" //TIP_TEXT
            , "p3patch" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "绘图类型 带线的曲面" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Style.SURFACENOGRID"/>
        command = (WmiCommand) cache.get( "Plot.Style.SURFACENOGRID" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Surface style without grid lines. The image p3ptchng mirrors the 2D p2ptchng name.
            command.setResources( new String[] { "曲面" //LABEL
            , "绘图类型 曲面" //TIP_TEXT
            , "p3ptchng" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "绘图类型 曲面" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Style.SURFACECONTOUR"/>
        command = (WmiCommand) cache.get( "Plot.Style.SURFACECONTOUR" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Here TIP_TEXT and STATUS_TEXT are equal to each other but are a different string
            // from LABEL. The image is p3ptcont.
            command.setResources( new String[] { "带等高线的曲面" //LABEL
            , "绘图类型 等高线的曲面" //TIP_TEXT
            , "p3ptcont" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "绘图类型 等高线的曲面" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Style.LINE"/>
        command = (WmiCommand) cache.get( "Plot.Style.LINE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Style.LINE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // LINE and POINT carry a tilde letter in LABEL, unlike the other entries of this style
            // group.
            command.setResources( new String[] { "线(~L)" //LABEL
            , "绘图类型 线" //TIP_TEXT
            , "p2line" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "绘图类型 线" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Style.POINT"/>
        command = (WmiCommand) cache.get( "Plot.Style.POINT" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Style.POINT" );
            oldCommand = false;
        }

        if (command != null)
        {
            // This LABEL string is identical to the one used by Plot.Linestyle.DOT. Editing one
            // does not change the other. The two commands differ in TIP_TEXT, STATUS_TEXT and
            // image.
            command.setResources( new String[] { "点(~O)" //LABEL
            , "绘图类型 点" //TIP_TEXT
            , "p2point" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "绘图类型 点" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Gridstyle.RECTANGULAR"/>
        command = (WmiCommand) cache.get( "Plot.Gridstyle.RECTANGULAR" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The grid styles set only LABEL and STATUS_TEXT. TIP_TEXT and MENU_IMAGE stay null,
            // and XML_BLOCKS is WRITE like the plot styles.
            command.setResources( new String[] { "矩形(~R)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "网格类型 矩阵" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Gridstyle.TRIANGULAR"/>
        command = (WmiCommand) cache.get( "Plot.Gridstyle.TRIANGULAR" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as RECTANGULAR, with LABEL and STATUS_TEXT only.
            command.setResources( new String[] { "三角形(~T)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "网格类型 三角形" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Linestyle.SOLID"/>
        command = (WmiCommand) cache.get( "Plot.Linestyle.SOLID" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The line styles, SOLID through DEFAULT, all set only LABEL and STATUS_TEXT.
            // STATUS_TEXT is a shared prefix followed by the style name. No image is given for any
            // of them.
            command.setResources( new String[] { "实线(~S)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "线条样式 实线" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Linestyle.DASH"/>
        command = (WmiCommand) cache.get( "Plot.Linestyle.DASH" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASH" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as SOLID, with the shared STATUS_TEXT prefix.
            command.setResources( new String[] { "虚线(~A)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "线条样式 虚线" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Linestyle.DOT"/>
        command = (WmiCommand) cache.get( "Plot.Linestyle.DOT" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Linestyle.DOT" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same LABEL string as Plot.Style.POINT. The STATUS_TEXT here uses the line-style
            // prefix instead.
            command.setResources( new String[] { "点(~O)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "线条样式 点" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Linestyle.DASHDOT"/>
        command = (WmiCommand) cache.get( "Plot.Linestyle.DASHDOT" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as the other line styles.
            command.setResources( new String[] { "点划线(~H)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "线条样式 点划线" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Linestyle.DEFAULT"/>
        command = (WmiCommand) cache.get( "Plot.Linestyle.DEFAULT" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The default entry of the line styles, in the same shape as its neighbours.
            command.setResources( new String[] { "默认(~D)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "线条样式 默认" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Symbol.BOX"/>
        command = (WmiCommand) cache.get( "Plot.Symbol.BOX" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Symbol.BOX" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The symbol entries, BOX through DEFAULT, repeat the line-style shape. STATUS_TEXT is
            // a shared prefix plus the symbol name, with no tooltip and no image.
            command.setResources( new String[] { "立方体(~B)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "符号 立方体" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Symbol.CIRCLE"/>
        command = (WmiCommand) cache.get( "Plot.Symbol.CIRCLE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as Plot.Symbol.BOX.
            command.setResources( new String[] { "圆圈(~C)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "符号 圆圈" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Symbol.CROSS"/>
        command = (WmiCommand) cache.get( "Plot.Symbol.CROSS" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as Plot.Symbol.BOX.
            command.setResources( new String[] { "十字(~R)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "符号 十字" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Symbol.DIAMOND"/>
        command = (WmiCommand) cache.get( "Plot.Symbol.DIAMOND" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as Plot.Symbol.BOX.
            command.setResources( new String[] { "菱形(~M)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "符号 菱形" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Symbol.POINT"/>
        command = (WmiCommand) cache.get( "Plot.Symbol.POINT" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Symbol.POINT" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as the other symbols. The tilde letter here differs from the one in
            // Plot.Style.POINT, although the visible text before it is the same.
            command.setResources( new String[] { "点(~P)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "符号 点" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Symbol.DEFAULT"/>
        command = (WmiCommand) cache.get( "Plot.Symbol.DEFAULT" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT" );
            oldCommand = false;
        }

        if (command != null)
        {
            // This LABEL has a space before the bracket, unlike its neighbours. It is kept as
            // written because the string is used verbatim.
            command.setResources( new String[] { "默认 (~F)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "符号 默认" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Scaling.CONSTRAINED"/>
        command = (WmiCommand) cache.get( "Plot.Scaling.CONSTRAINED" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Scaling.CONSTRAINED" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The scaling commands leave XML_BLOCKS null, where the style commands around them use
            // WRITE. Only LABEL and STATUS_TEXT are set.
            command.setResources( new String[] { "限制(~C)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "限制坐标轴比例" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Scaling.UNCONSTRAINED"/>
        command = (WmiCommand) cache.get( "Plot.Scaling.UNCONSTRAINED" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Scaling.UNCONSTRAINED" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as CONSTRAINED, with XML_BLOCKS null.
            command.setResources( new String[] { "不限制(~U)" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "不限制坐标轴比例" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Animation.FIRSTFRAME"/>
        command = (WmiCommand) cache.get( "Plot.Animation.FIRSTFRAME" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Animation.FIRSTFRAME" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The four frame-stepping commands use READ in XML_BLOCKS, while FRAMERATE below uses
            // WRITE. All four set TIP_TEXT equal to LABEL and leave STATUS_TEXT null.
            command.setResources( new String[] { "首帧" //LABEL
            , "首帧" //TIP_TEXT
            , "animforw" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "READ" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Animation.LASTFRAME"/>
        command = (WmiCommand) cache.get( "Plot.Animation.LASTFRAME" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Animation.LASTFRAME" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as FIRSTFRAME, with READ and TIP_TEXT equal to LABEL.
            command.setResources( new String[] { "末帧" //LABEL
            , "末帧" //TIP_TEXT
            , "animback" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "READ" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Animation.NEXTFRAME"/>
        command = (WmiCommand) cache.get( "Plot.Animation.NEXTFRAME" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Animation.NEXTFRAME" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as FIRSTFRAME.
            command.setResources( new String[] { "下一帧" //LABEL
            , "下一帧" //TIP_TEXT
            , "animnext" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "READ" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Animation.PREVFRAME"/>
        command = (WmiCommand) cache.get( "Plot.Animation.PREVFRAME" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Animation.PREVFRAME" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as FIRSTFRAME.
            command.setResources( new String[] { "前一帧" //LABEL
            , "前一帧" //TIP_TEXT
            , "animprev" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "READ" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Animation.FRAMERATE"/>
        command = (WmiCommand) cache.get( "Plot.Animation.FRAMERATE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Animation.FRAMERATE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // This is the only animation command here with WRITE in XML_BLOCKS. Its TIP_TEXT
            // differs from LABEL, and STATUS_TEXT stays null.
            command.setResources( new String[] { "改变FPS(~F)" //LABEL
            , "设置动画播放速率" //TIP_TEXT
            , "animrate" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Title.ADDTITLE"/>
        command = (WmiCommand) cache.get( "Plot.Title.ADDTITLE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The title and caption commands set LABEL, TIP_TEXT and STATUS_TEXT to one identical
            // string and give no image. A wording change has to be applied to all three slots.
            command.setResources( new String[] { "添加标题" //LABEL
            , "添加标题" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "添加标题" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Title.EDITTITLE"/>
        command = (WmiCommand) cache.get( "Plot.Title.EDITTITLE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same three-equal-slots pattern as ADDTITLE.
            command.setResources( new String[] { "编辑标题" //LABEL
            , "编辑标题" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "编辑标题" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Title.REMOVETITLE"/>
        command = (WmiCommand) cache.get( "Plot.Title.REMOVETITLE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same three-equal-slots pattern as ADDTITLE.
            command.setResources( new String[] { "移除标题" //LABEL
            , "移除标题" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "移除标题" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Title.ADDCAPTION"/>
        command = (WmiCommand) cache.get( "Plot.Title.ADDCAPTION" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Captions follow the title pattern: one string repeated in LABEL, TIP_TEXT and
            // STATUS_TEXT.
            command.setResources( new String[] { "添加说明" //LABEL
            , "添加说明" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "添加说明" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Title.EDITCAPTION"/>
        command = (WmiCommand) cache.get( "Plot.Title.EDITCAPTION" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same pattern as ADDCAPTION.
            command.setResources( new String[] { "编辑说明" //LABEL
            , "编辑说明" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "编辑说明" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Title.REMOVECAPTION"/>
        command = (WmiCommand) cache.get( "Plot.Title.REMOVECAPTION" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same pattern as ADDCAPTION.
            command.setResources( new String[] { "移除说明" //LABEL
            , "移除说明" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "移除说明" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.LegendPosition._TOP"/>
        command = (WmiCommand) cache.get( "Plot.LegendPosition._TOP" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.LegendPosition._TOP" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The four legend positions only receive CONFIG "default". Every text, image and
            // XML_BLOCKS slot is null.
            command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.LegendPosition._BOTTOM"/>
        command = (WmiCommand) cache.get( "Plot.LegendPosition._BOTTOM" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.LegendPosition._BOTTOM" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same all-null array as _TOP.
            command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.LegendPosition._LEFT"/>
        command = (WmiCommand) cache.get( "Plot.LegendPosition._LEFT" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.LegendPosition._LEFT" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same all-null array as _TOP.
            command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.LegendPosition._RIGHT"/>
        command = (WmiCommand) cache.get( "Plot.LegendPosition._RIGHT" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.LegendPosition._RIGHT" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same all-null array as _TOP.
            command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.View.VIEW0"/>
        command = (WmiCommand) cache.get( "Plot.View.VIEW0" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.View.VIEW0" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The view commands, VIEW0 through CREATE_SECOND_AXIS, also get only CONFIG "default".
            command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.View.VIEW1"/>
        command = (WmiCommand) cache.get( "Plot.View.VIEW1" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.View.VIEW1" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same all-null array as VIEW0.
            command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.View.REMOVE_SECOND_AXIS"/>
        command = (WmiCommand) cache.get( "Plot.View.REMOVE_SECOND_AXIS" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.View.REMOVE_SECOND_AXIS" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same all-null array as VIEW0.
            command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.View.CREATE_SECOND_AXIS"/>
        command = (WmiCommand) cache.get( "Plot.View.CREATE_SECOND_AXIS" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.View.CREATE_SECOND_AXIS" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same all-null array as VIEW0.
            command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Light.NONE"/>
        command = (WmiCommand) cache.get( "Plot.Light.NONE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Light.NONE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The light entries set LABEL and STATUS_TEXT with WRITE. For LIGHT_1 to LIGHT_4 the
            // two strings are identical, while NONE uses a longer STATUS_TEXT.
            command.setResources( new String[] { "无" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "无光源" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Light.LIGHT_1"/>
        command = (WmiCommand) cache.get( "Plot.Light.LIGHT_1" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1" );
            oldCommand = false;
        }

        if (command != null)
        {
            // LABEL and STATUS_TEXT are the same string.
            command.setResources( new String[] { "光源 1" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "光源 1" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Light.LIGHT_2"/>
        command = (WmiCommand) cache.get( "Plot.Light.LIGHT_2" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2" );
            oldCommand = false;
        }

        if (command != null)
        {
            // LABEL and STATUS_TEXT are the same string.
            command.setResources( new String[] { "光源 2" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "光源 2" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Light.LIGHT_3"/>
        command = (WmiCommand) cache.get( "Plot.Light.LIGHT_3" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3" );
            oldCommand = false;
        }

        if (command != null)
        {
            // LABEL and STATUS_TEXT are the same string.
            command.setResources( new String[] { "光源 3" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "光源 3" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Light.LIGHT_4"/>
        command = (WmiCommand) cache.get( "Plot.Light.LIGHT_4" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4" );
            oldCommand = false;
        }

        if (command != null)
        {
            // LABEL and STATUS_TEXT are the same string.
            command.setResources( new String[] { "光源 4" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "光源 4" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Light.USER"/>
        command = (WmiCommand) cache.get( "Plot.Light.USER" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Light.USER" );
            oldCommand = false;
        }

        if (command != null)
        {
            // This is the only entry in the method with "NONE" in XML_BLOCKS. It also has no
            // STATUS_TEXT, unlike the other light entries.
            command.setResources( new String[] { "自定义" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "NONE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Orient.DEFAULT_SETTINGS"/>
        command = (WmiCommand) cache.get( "Plot.Orient.DEFAULT_SETTINGS" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The orientation entries set LABEL and STATUS_TEXT with WRITE. In DEFAULT_SETTINGS
            // the status string is longer than the label, and in the three entries after it the
            // two are equal.
            command.setResources( new String[] { "默认" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "默认方向" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Orient.DEFAULT_ROTATION"/>
        command = (WmiCommand) cache.get( "Plot.Orient.DEFAULT_ROTATION" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION" );
            oldCommand = false;
        }

        if (command != null)
        {
            // LABEL and STATUS_TEXT are the same string.
            command.setResources( new String[] { "默认旋转方向" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "默认旋转方向" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Orient.DEFAULT_TRANSLATION"/>
        command = (WmiCommand) cache.get( "Plot.Orient.DEFAULT_TRANSLATION" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION" );
            oldCommand = false;
        }

        if (command != null)
        {
            // LABEL and STATUS_TEXT are the same string.
            command.setResources( new String[] { "默认平移方向" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "默认平移方向" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Orient.DEFAULT_SCALE"/>
        command = (WmiCommand) cache.get( "Plot.Orient.DEFAULT_SCALE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // LABEL and STATUS_TEXT are the same string.
            command.setResources( new String[] { "默认尺寸" //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "默认尺寸" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Orient.ZERO_ROTATION"/>
        command = (WmiCommand) cache.get( "Plot.Orient.ZERO_ROTATION" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Orient.ZERO_ROTATION" );
            oldCommand = false;
        }

        if (command != null)
        {
            // This orientation entry gets only CONFIG "default", like the legend and view entries.
            command.setResources( new String[] { null //LABEL
            , null //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , null //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.Labels.ADD0X"/>
        command = (WmiCommand) cache.get( "Plot.Axes.Labels.ADD0X" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X" );
            oldCommand = false;
        }

        if (command != null)
        {
            // In the axis label entries, LABEL and TIP_TEXT name the specific axis. STATUS_TEXT
            // uses one generic string per action, shared by the 0X, 0Y and 1Y variants. Changing
            // the add wording means editing three blocks.
            command.setResources( new String[] { "添加水平轴标签" //LABEL
            , "添加水平轴标签" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "添加轴标签" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.Labels.EDIT0X"/>
        command = (WmiCommand) cache.get( "Plot.Axes.Labels.EDIT0X" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same pattern as ADD0X, with the generic edit status string.
            command.setResources( new String[] { "编辑水平轴标签" //LABEL
            , "编辑水平轴标签" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "编辑轴标签" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.Labels.REMOVE0X"/>
        command = (WmiCommand) cache.get( "Plot.Axes.Labels.REMOVE0X" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same pattern as ADD0X, with the generic remove status string.
            command.setResources( new String[] { "移除水平轴标签" //LABEL
            , "移除水平轴标签" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "移除轴标签" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.Labels.ADD0Y"/>
        command = (WmiCommand) cache.get( "Plot.Axes.Labels.ADD0Y" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same pattern as ADD0X, with the vertical axis named in LABEL and TIP_TEXT.
            command.setResources( new String[] { "添加垂直轴标签" //LABEL
            , "添加垂直轴标签" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "添加轴标签" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.Labels.EDIT0Y"/>
        command = (WmiCommand) cache.get( "Plot.Axes.Labels.EDIT0Y" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same pattern as ADD0X.
            command.setResources( new String[] { "编辑垂直轴标签" //LABEL
            , "编辑垂直轴标签" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "编辑轴标签" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.Labels.REMOVE0Y"/>
        command = (WmiCommand) cache.get( "Plot.Axes.Labels.REMOVE0Y" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same pattern as ADD0X.
            command.setResources( new String[] { "移除垂直轴标签" //LABEL
            , "移除垂直轴标签" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "移除轴标签" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.Labels.ADD1Y"/>
        command = (WmiCommand) cache.get( "Plot.Axes.Labels.ADD1Y" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y" );
            oldCommand = false;
        }

        if (command != null)
        {
            // For the 1Y entries, TIP_TEXT is LABEL plus a trailing word, so the two are not
            // interchangeable.
            command.setResources( new String[] { "添加第2个轴" //LABEL
            , "添加第2个轴标签" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "添加轴标签" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.Labels.EDIT1Y"/>
        command = (WmiCommand) cache.get( "Plot.Axes.Labels.EDIT1Y" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same pattern as ADD1Y.
            command.setResources( new String[] { "编辑第2个轴" //LABEL
            , "编辑第2个轴标签" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "编辑轴标签" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.Labels.REMOVE1Y"/>
        command = (WmiCommand) cache.get( "Plot.Axes.Labels.REMOVE1Y" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same pattern as ADD1Y.
            command.setResources( new String[] { "移除第2个轴" //LABEL
            , "移除第2个轴标签" //TIP_TEXT
            , null //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "移除轴标签" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Transform.MODE_PPROBE"/>
        command = (WmiCommand) cache.get( "Plot.Transform.MODE_PPROBE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The transform modes set LABEL, TIP_TEXT and an image, and leave STATUS_TEXT null.
            command.setResources( new String[] { "点探针(~P)" //LABEL
            , "点探针" //TIP_TEXT
            , "pprobe" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Transform.MODE_ROTATE"/>
        command = (WmiCommand) cache.get( "Plot.Transform.MODE_ROTATE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as MODE_PPROBE, with image rotate.
            command.setResources( new String[] { "旋转(~R)" //LABEL
            , "旋转图形" //TIP_TEXT
            , "rotate" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Transform.MODE_TRANSLATE"/>
        command = (WmiCommand) cache.get( "Plot.Transform.MODE_TRANSLATE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as MODE_PPROBE, with image translate.
            command.setResources( new String[] { "平移(~A)" //LABEL
            , "平移" //TIP_TEXT
            , "translate" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Transform.MODE_SCALE"/>
        command = (WmiCommand) cache.get( "Plot.Transform.MODE_SCALE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // MODE_SCALE and MODE_SCALE_ZOOM_IN share the image name scale_plus. Changing it here
            // does not change the zoom entry.
            command.setResources( new String[] { "缩放(~S)" //LABEL
            , "缩放图形坐标轴" //TIP_TEXT
            , "scale_plus" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Transform.MODE_SCALE_ZOOM_IN"/>
        command = (WmiCommand) cache.get( "Plot.Transform.MODE_SCALE_ZOOM_IN" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same image as MODE_SCALE. TIP_TEXT equals LABEL.
            command.setResources( new String[] { "比例放大" //LABEL
            , "比例放大" //TIP_TEXT
            , "scale_plus" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Transform.MODE_SCALE_ZOOM_OUT"/>
        command = (WmiCommand) cache.get( "Plot.Transform.MODE_SCALE_ZOOM_OUT" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_OUT" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Pairs with ZOOM_IN but uses scale_minus. TIP_TEXT equals LABEL.
            command.setResources( new String[] { "比例缩小" //LABEL
            , "比例缩小" //TIP_TEXT
            , "scale_minus" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Transform.MODE_CLICK_AND_DRAG"/>
        command = (WmiCommand) cache.get( "Plot.Transform.MODE_CLICK_AND_DRAG" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_CLICK_AND_DRAG" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as the other transform modes, with image clickonplot.
            command.setResources( new String[] { "单击并拖动(~C)" //LABEL
            , "执行点击并拖动代码" //TIP_TEXT
            , "clickonplot" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Probe.PROBE_NONE"/>
        command = (WmiCommand) cache.get( "Plot.Probe.PROBE_NONE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The probe entries set LABEL, TIP_TEXT and an image with WRITE, and no STATUS_TEXT.
            command.setResources( new String[] { "无" //LABEL
            , "选择工具" //TIP_TEXT
            , "FreeCursor" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Probe.PROBE_CURSOR"/>
        command = (WmiCommand) cache.get( "Plot.Probe.PROBE_CURSOR" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_CURSOR" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as PROBE_NONE, with a longer TIP_TEXT than LABEL.
            command.setResources( new String[] { "光标位置" //LABEL
            , "光标在图形坐标中的位置" //TIP_TEXT
            , "ExtendedFreeCursor" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Probe.PROBE_NEARDATUM"/>
        command = (WmiCommand) cache.get( "Plot.Probe.PROBE_NEARDATUM" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARDATUM" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as PROBE_NONE.
            command.setResources( new String[] { "最接近光标数值的点" //LABEL
            , "图像中距离光标最近的数值的点" //TIP_TEXT
            , "ExtendedSnapDataCursor" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Probe.PROBE_NEARLINE"/>
        command = (WmiCommand) cache.get( "Plot.Probe.PROBE_NEARLINE" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARLINE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same shape as PROBE_NONE.
            command.setResources( new String[] { "最接近光标点的数值" //LABEL
            , "图像中距离光标最近的点的数值" //TIP_TEXT
            , "ExtendedSnapCursor" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , null //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.SET_DEFAULT_VIEW"/>
        command = (WmiCommand) cache.get( "Plot.Axes.SET_DEFAULT_VIEW" );
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW" );
            oldCommand = false;
        }

        if (command != null)
        {
            // This last block sets LABEL, TIP_TEXT and STATUS_TEXT to one string, plus an image.
            // Of the 82 named lookups it is the only Plot.Axes entry placed after the probe
            // commands.
            command.setResources( new String[] { "重置视图" //LABEL
            , "重置视图" //TIP_TEXT
            , "defaxes" //MENU_IMAGE
            , null //TOOLBAR_IMAGE
            , null //HOT_IMAGE
            , "重置视图" //STATUS_TEXT
            , null //MAPLE_COMMAND
            , "WRITE" //XML_BLOCKS
            , null //INPUT_DESCRIPTION
            , "default" //CONFIG
            , null //IDH
            , null //IDH_MATH
            , null //GROUP
            } );

            if (oldCommand)
                WmiCommand.registerCommand(command);
        }




        //Return the auto registration of commands to on
        WmiCommand.setAutoRegister(true);

        // Always true. No null proxy or skipped block changes the result, and auto registration
        // has already been switched back on by the line above.
        return true;

    }

}
