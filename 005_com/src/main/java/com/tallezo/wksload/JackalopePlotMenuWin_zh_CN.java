/*
 * Gives a family of named plot commands their resource strings, and builds a Swing plot menu whose
 * items are bound to those commands. loadCommands first switches automatic command registration
 * off. It then creates and registers one proxy for the plot command class, looks up each named
 * plot command proxy and gives it a 13-slot resource array, and finally switches auto-registration
 * back on. buildMenu fills a caller-supplied JMenu through a tree of private builders. Each
 * submenu builder sets its text and mnemonic and appends items; each item builder fetches a
 * command proxy by name, asks it for a menu item, makes the command the item's ActionListener and
 * attaches menu listeners. An item builder returns null when the proxy or its item is missing, and
 * every caller adds only non-null items, so an absent command leaves a gap rather than an error.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Stateless WmiMenuBuilder implementation: it declares no instance fields, only static final
 * command-key strings, so each buildMenu call creates new JMenu and JMenuItem objects and each
 * loadCommands call builds its lookup map from scratch. The two interface methods are independent
 * in this file. buildMenu never calls loadCommands, and both reach commands only through
 * WmiCommand's static methods, keyed by dotted command names such as Plot.Style.LINE.
 */
public class JackalopePlotMenuWin_zh_CN implements WmiMenuBuilder
{
    // This method builds the plot menu commands for Jackalope in zh_CN.

    @Override
    public boolean loadCommands()
    {
        // Emits a progress message naming this class and method before any command is touched. It
        // runs before the auto-registration switch below, so it executes under whatever
        // registration setting was in force on entry.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_zh_CN.java");
        // Reused by every block below. Each block reassigns it, from cache or from
        // getCommandProxy, before reading it, so no block depends on the value the previous block
        // left behind.
        WmiCommand command = null;

        // Raw-typed HashMap created empty on every call and read below only through get, with each
        // result cast to WmiCommand. A hit marks that command as old, so it is registered after
        // its resources change; a miss sends the block to getCommandProxy instead.
        HashMap cache = new HashMap();


        //Block the auto registration of commands while the commands are set up.
        WmiCommand.setAutoRegister(false);


        // Creates a fresh proxy for the plot command class, naming its implementation class and
        // its resource bundle path as strings. The remaining arguments are positional and their
        // meaning is fixed by the WmiCommandProxy constructor, so swapping two of the int or
        // boolean values would still compile but would change what is passed.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0,
            "com.tallezo.mathdoc.controller.plot.resources.Plot",
            null, true);
        // Every setResources call in this method passes 13 strings in the fixed slot order given
        // by the trailing comments: LABEL at index 0, TIP_TEXT at 1, MENU_IMAGE at 2, STATUS_TEXT
        // at 5, XML_BLOCKS at 7, CONFIG at 9 and GROUP at 12. Dropping or moving one entry shifts
        // every later slot; for example, removing TIP_TEXT would put the menu image key into the
        // tip slot. Here only CONFIG is filled, with "default", the value every array in this
        // method uses.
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
        // Registered by hand because auto-registration is off at this point. This is the only
        // command in the method that is constructed rather than looked up, and it is registered
        // before any named command is configured.
        WmiCommand.registerCommand(command);

        // 	<command name="Plot.Axes.NORMAL"/>
        command = (WmiCommand) cache.get( "Plot.Axes.NORMAL" );
        // Opens the lookup pattern that repeats for every named command: assume the command is
        // old, then clear the flag only when cache has no entry and the proxy must be fetched by
        // name.
        boolean oldCommand = true;
        // A null here means cache holds no entry under this name, which decides the path for the
        // rest of the block.
        if (command == null)
        {
            // Single-argument lookup by name. The menu builders further down use a two-argument
            // form of the same method for the same keys.
            command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL" );
            // Marks the proxy as freshly fetched, which makes the block skip the registerCommand
            // call at its end.
            oldCommand = false;
        }

        // getCommandProxy can return null for a name it does not know. The whole block is then
        // skipped, and the command gets neither resources nor registration before the method moves
        // on to the next name.
        if (command != null)
        {
            // The label "标准(~N)" puts '~' before N. That is the same letter buildItem11361 later
            // passes to setMnemonic for the 3D twin, whose label is "标准(N)". Tip and status share
            // one string, MENU_IMAGE names the key p2axnorm, and XML_BLOCKS is WRITE.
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

            // Only a command taken from cache is registered here, and only after its resources
            // were replaced, so the object registered already carries the new strings. A proxy
            // fetched by name is not registered by this method.
            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.BOX"/>
        command = (WmiCommand) cache.get( "Plot.Axes.BOX" );
        // Reset at the top of every block. Without it, a false left by the previous block would
        // stay false even for a command found in cache, and that command would never be
        // registered.
        oldCommand = true;
        if (command == null)
        {
            // Fetched under the 2D key Plot.Axes.BOX; the 3D variant is a separate name with its
            // own block further down.
            command = WmiCommand.getCommandProxy( "Plot.Axes.BOX" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The label "立体框(~B)" encodes mnemonic B, the image key is p2axbox and XML_BLOCKS is
            // WRITE. Plot.Axes.BOX3D below repeats these texts with image p3axbox instead.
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

            // Same registration rule as every block: it runs only when the lookup at the top of
            // this block hit cache.
            if (oldCommand)
                WmiCommand.registerCommand(command);
        }

        // 	<command name="Plot.Axes.FRAME"/>
        command = (WmiCommand) cache.get( "Plot.Axes.FRAME" );
        // Fresh assumption for Plot.Axes.FRAME, independent of how the BOX block ended.
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The label "框架(~F)" encodes mnemonic F, and the image key is p2axfrme. The 3D twin
            // uses p3axfrme with identical text, and the axes menu shows that twin as "框架(F)" with
            // mnemonic 'F'.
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
        // Fresh assumption for Plot.Axes.NONE.
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.NONE" );
            oldCommand = false;
        }

        if (command != null)
        {
            // The label "无(~O)" encodes O as the mnemonic letter, and the image key is p2axnone.
            // The tip and status text share one string.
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
        // Start of the four 3D axis-style blocks. These keys, not the 2D ones above, are the ones
        // buildMenu1582 puts on the axes menu.
        oldCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D" );
            oldCommand = false;
        }

        if (command != null)
        {
            // Same label, tip and status strings as Plot.Axes.BOX, differing only in the image
            // key, p3axbox rather than p2axbox. buildItem11362 shows this command as "立体框(B)" with
            // mnemonic 'B', matching the ~B here.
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
            // Identical text to Plot.Axes.FRAME with image key p3axfrme. buildItem11363 shows it
            // as "框架(F)" with mnemonic 'F'.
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
            // Identical text to Plot.Axes.NONE with image key p3axnone. buildItem11364 shows it as
            // "无(O)" with mnemonic 'O'.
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
            // Identical text to Plot.Axes.NORMAL with image key p3axnorm. It is listed last here
            // but appears first on the axes menu through buildItem11361.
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
            // Plot.Axes.MODE gets only CONFIG. LABEL, TIP_TEXT, every image slot and XML_BLOCKS
            // are null, so this block supplies no visible text for the command.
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

            // Even a command whose array is almost all null is registered here when it came from
            // cache; the decision depends only on the flag.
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
            // The label has no '~' marker, so no mnemonic letter is encoded, and buildItem11280
            // indeed sets none. Tip and status share "绘图类型 带轮廓线的多边形", the image key is p2patch and
            // XML_BLOCKS is WRITE.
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
            // Same layout as PATCH with shorter text and image key p2ptchng. buildItem11281 passes
            // the same "多边形" label and the matching tooltip.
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
            // Surface style with image key p3patch. The label "带线的曲面" has no '~', and
            // buildItem11285 sets no mnemonic for it either.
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
            // The label "曲面" with image key p3ptchng. Tip and status repeat the label after the
            // "绘图类型 " prefix that every Plot.Style tip here uses.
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
            // The LABEL "带等高线的曲面" and the TIP_TEXT "绘图类型 等高线的曲面" do not repeat each other word for
            // word. buildItem11287 uses the same pair for its label and tooltip, so changing one
            // place without the other makes the two sources diverge.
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
            // The label "线(~L)" encodes mnemonic L, and buildItem11282 sets 'L' on "线(L)". The
            // image key is p2line and XML_BLOCKS is WRITE.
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
            // The label "点(~O)" encodes O. The same label text is reused below for
            // Plot.Linestyle.DOT, so the two commands are told apart only by their keys and their
            // status strings.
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
            // Gridstyle entries fill LABEL and STATUS_TEXT but leave TIP_TEXT and MENU_IMAGE null.
            // The label "矩形(~R)" pairs with mnemonic 'R' in buildItem11311.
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
            // The label "三角形(~T)" encodes T; the status text uses the same "网格类型 " prefix as the
            // rectangular grid entry.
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
            // Linestyle entries follow the Gridstyle layout: label plus status text, no tip and no
            // image. "实线(~S)" pairs with 'S' in buildItem11302.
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
            // The label "虚线(~A)" encodes A. In buildMenu1575 this item comes after DOT, while here
            // DASH is configured before DOT; block order here does not set menu order.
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
            // The label "点(~O)" matches the Plot.Style.POINT label; the status text "线条样式 点" is
            // what separates the two.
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
            // The label "点划线(~H)" encodes H, which buildItem11305 sets as 'H'.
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
            // The label "默认(~D)" encodes D. buildMenu1575 places this command after a separator,
            // apart from the concrete line styles.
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
            // Symbol entries use a label plus a "符号 "-prefixed status text and no tip or image.
            // "立方体(~B)" pairs with 'B' in buildItem11292.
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
            // The label "圆圈(~C)" encodes C, which buildItem11294 sets as 'C'.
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
            // The label "十字(~R)" encodes R, matching 'R' in buildItem11296.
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
            // The label "菱形(~M)" encodes M. buildItem11297 passes its own label text with mnemonic
            // 'M', so the text shown on the menu comes from that builder.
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
            // The label "点(~P)" encodes P here, while the Style and Linestyle point entries use
            // ~O; each command group keeps its own mnemonic set.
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
            // The label "默认 (~F)" has a space before the parenthesis. buildItem11300 keeps that
            // space in "默认 (F)", so the underlined F is at index 4 of that text.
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
            // Scaling entries leave XML_BLOCKS null, unlike the Style, Symbol and Linestyle
            // entries that set WRITE. Label "限制(~C)" and status "限制坐标轴比例" are filled, with no tip
            // or image.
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
            // The label "不限制(~U)" encodes U; XML_BLOCKS is again null, matching the constrained
            // entry.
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
            // Animation frame commands set XML_BLOCKS to READ rather than WRITE and leave
            // STATUS_TEXT null. Label and tip are both "首帧", and the image key is animforw.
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
            // Label and tip "末帧" with image key animback. Like the other frame-stepping entries,
            // XML_BLOCKS is READ.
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
            // Label and tip "下一帧" with image animnext. buildItem11412 shows the same text for this
            // key in the animation menu.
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
            // Label and tip "前一帧" with image animprev. Plot.Animation.PREVFRAME gets resources
            // here, but none of the menu builders in this file creates an item for it.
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
            // The frame-rate command differs from the four frame steps: XML_BLOCKS is WRITE. The
            // label "改变FPS(~F)" encodes F, the tip is filled and the image key is animrate.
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
            // Title entries repeat one string in LABEL, TIP_TEXT and STATUS_TEXT, here "添加标题",
            // with no image and XML_BLOCKS WRITE.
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
            // Same triple-repeat layout with "编辑标题"; buildItem11394 passes the same text as label
            // and tooltip.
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
            // Same layout with "移除标题".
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
            // Caption counterpart of ADDTITLE, with "添加说明" in the three text slots.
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
            // "编辑说明" in the three text slots; it pairs with buildItem11397.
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
            // "移除说明" in the three text slots; it pairs with buildItem11398.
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
            // The four Plot.LegendPosition blocks set only CONFIG. The legend position items built
            // in buildMenu1585 are looked up under Plot.Legend.LegendPosition keys, which are
            // different strings from these.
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
            // Bottom position, CONFIG only.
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
            // Left position, CONFIG only.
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
            // Right position, CONFIG only. Like the other three, it carries no label, so any text
            // it shows comes from elsewhere.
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
            // The Plot.View entries also carry only CONFIG. The axes menu items use
            // Plot.Axes.VIEW0, VIEW1, CREATE_SECOND_AXIS and REMOVE_SECOND_AXIS keys, which these
            // Plot.View names do not match.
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
            // VIEW1, CONFIG only.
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
            // REMOVE_SECOND_AXIS under the Plot.View prefix, CONFIG only.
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
            // CREATE_SECOND_AXIS under the Plot.View prefix, CONFIG only.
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
            // Light entries fill LABEL and STATUS_TEXT with XML_BLOCKS WRITE. "无" has no '~', and
            // buildItem11355 sets no mnemonic.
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
            // The label and status text are both "光源 1". The three following blocks differ only in
            // the trailing digit, from 2 to 4.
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
            // Second numbered light, same layout as light 1.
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
            // Third numbered light.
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
            // Fourth numbered light, the last fixed choice before the user-defined entry.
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
            // The only entry in this method whose XML_BLOCKS is NONE. STATUS_TEXT is null while
            // the label "自定义" is set.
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
            // Orient entries fill LABEL and STATUS_TEXT with XML_BLOCKS WRITE. Here the label "默认"
            // differs from the status text "默认方向".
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
            // Label and status text are both "默认旋转方向", which buildItem11348 passes unchanged.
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
            // Label and status text are both "默认平移方向".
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
            // Label and status text are both "默认尺寸". It is the last Orient entry with visible
            // text.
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
            // ZERO_ROTATION carries only CONFIG. buildMenu1580 builds no item for this key.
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
            // Axis label entries use a specific LABEL and TIP_TEXT naming the axis, and a shorter
            // shared STATUS_TEXT "添加轴标签" that the Y and second-axis add commands reuse.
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
            // Edit counterpart for the horizontal axis. The status text "编辑轴标签" is shared by all
            // three edit commands.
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
            // Remove counterpart. The status text "移除轴标签" is shared by all three remove commands.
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
            // Vertical-axis add. Only the label and tip differ from the horizontal version, where
            // 水平 becomes 垂直.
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
            // Vertical-axis edit, using the shared "编辑轴标签" status text.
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
            // Vertical-axis remove, using the shared "移除轴标签" status text.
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
            // For the second-axis commands, LABEL "添加第2个轴" and TIP_TEXT "添加第2个轴标签" differ by the
            // trailing word 标签. buildItem11380 keeps the same split between label and tooltip.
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
            // Second-axis edit, with the same label-versus-tip split as the add command.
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
            // Second-axis remove. No Z-axis label command is configured here, although
            // buildMenu1583 builds items for ADD0Z, EDIT0Z and REMOVE0Z.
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
            // Transform mode entries fill LABEL, TIP_TEXT and MENU_IMAGE but leave STATUS_TEXT
            // null. The label "点探针(~P)" matches 'P' in buildItem11400, and the image key is
            // pprobe.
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
            // The label "旋转(~R)" with image key rotate; buildItem11401 shows "旋转(R)", where R sits
            // at index 3.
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
            // The label "平移(~A)" with image key translate. Its menu builder reaches this key
            // through the PLOT_TRANSFORM_MODE_TRANSLATE_COMMAND_KEY constant instead of a literal.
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
            // MODE_SCALE uses the image key scale_plus, the same key as MODE_SCALE_ZOOM_IN below.
            // buildMenu1587 builds no item for this key.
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
            // The zoom-in label has no '~', and buildItem11403 sets no mnemonic; the image key is
            // scale_plus.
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
            // Zoom-out counterpart with image key scale_minus and no mnemonic.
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
            // The label "单击并拖动(~C)" encodes C, the image key is clickonplot, and the tip differs
            // from the label. buildItem11405 passes the same tip as its tooltip.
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
            // Probe entries fill label, tip and an image key with XML_BLOCKS WRITE, but no status
            // text. The "none" probe uses image FreeCursor.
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
            // Cursor probe with image ExtendedFreeCursor. Its label and tip match buildItem11407.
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
            // The near-datum probe label "最接近光标数值的点" uses image ExtendedSnapDataCursor. Its
            // wording is close to the near-line entry below, so the key, not the text, tells the
            // two apart.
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
            // The near-line probe label "最接近光标点的数值" uses image ExtendedSnapCursor. In
            // buildMenu1588 it is added before the near-datum item, the reverse of the order here.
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
            // The last configured command, with the same "重置视图" text in the label, tip and status
            // slots and image key defaxes. buildItem11365 shows it on the axes menu between
            // separators.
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

        // Always reports success. Missing proxies are skipped inside the blocks and never change
        // this result.
        return true;

    }


	/**
	 * WmiMenuBuilder entry point. The menu passed in is filled in place rather than replaced, so
	 * the caller keeps its own JMenu reference.
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		// All work is delegated, so the top-level layout lives in one method and this override
		// stays a single call.
		buildMenu1572(menu);
	}

	/**
	 * Fills the top-level plot menu: nine format submenus, a separator, the axes, legend and title
	 * submenus plus one scaling item, a separator, the manipulation and probe submenus, a
	 * separator, then the animation and export submenus.
	 */
	private void buildMenu1572(JMenu menu)
	{
		// The text "图形(P)" ends with the mnemonic letter in parentheses. setMnemonic('P') then
		// underlines the first P Swing finds in the text, which is at index 3 here.
		menu.setText("图形(P)");
		menu.setMnemonic('P');

		// used to retrieve the various menu components
		JMenu tmpMenu;
		// Holds each directly built item. Only one such item, the scaling toggle, sits at this
		// level.
		JMenuItem tmpMenuItem;

		// Each submenu gets a new JMenu that its builder fills before it is attached, so the
		// submenu is appended even when every one of its items came back null.
		tmpMenu = new JMenu();
		// Style submenu, holding the ten Plot.Style items.
		buildMenu1573(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Symbol submenu, holding the Plot.Symbol items and the symbol-size item.
		buildMenu1574(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Line submenu, holding the Plot.Linestyle items and the thickness item.
		buildMenu1575(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Grid style submenu with the two Plot.Gridstyle items.
		buildMenu1576(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Colour submenu: shading modes, a separator, then fixed colours, all under Plot.Color
		// keys.
		buildMenu1577(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Transparency submenu with five fixed levels and a settings item under Plot.Transparency
		// keys.
		buildMenu1578(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Glossiness submenu with the same five-level layout under Plot.Glossiness keys.
		buildMenu1579(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Orientation submenu under Plot.Orient keys.
		buildMenu1580(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Lighting submenu under Plot.Light keys.
		buildMenu1581(tmpMenu);
		menu.add(tmpMenu);

		// Separates the appearance submenus from the axes, legend and title group. Separators are
		// added unconditionally, whatever items were skipped.
		menu.addSeparator();

		tmpMenu = new JMenu();
		// Axes submenu, which itself nests the axis Labels submenu.
		buildMenu1582(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Legend submenu, which itself nests the legend Position submenu.
		buildMenu1584(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Title and caption submenu.
		buildMenu1586(tmpMenu);
		menu.add(tmpMenu);

		// The scaling toggle is built straight into the top menu, with this menu as its container,
		// so it appears as a sibling of the submenus.
		tmpMenuItem = buildItem11399(menu);
		// Unlike the submenus, this entry is omitted entirely when Plot.SCALING has no proxy or
		// its item could not be created.
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}

		// Separates the layout group from the interaction modes.
		menu.addSeparator();

		tmpMenu = new JMenu();
		// Manipulation submenu with the Plot.Transform mode items.
		buildMenu1587(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Probe submenu with the four Plot.Probe items.
		buildMenu1588(tmpMenu);
		menu.add(tmpMenu);

		// Separates the interaction modes from the animation and export submenus.
		menu.addSeparator();

		tmpMenu = new JMenu();
		// Animation submenu. Its builder sets no mnemonic on it.
		buildMenu1589(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		// Export submenu, listing the 2D and then the 3D export formats in one flat list.
		buildMenu1590(tmpMenu);
		menu.add(tmpMenu);

	}

	/**
	 * Fills the style submenu with ten items in fixed order and no separators. Three of its keys,
	 * _POINTLINE, CONTOUR and HIDDEN, are not among the names loadCommands configures.
	 */
	private void buildMenu1573(JMenu menu)
	{
		// "样式(S)" with mnemonic 'S'; the S sits at index 3 of the text.
		menu.setText("样式(S)");
		menu.setMnemonic('S');
		// Reused for each of the ten items; each result is tested before it is added.
		JMenuItem tmpMenuItem;
		// Every item builder receives the submenu it belongs to, because addMenuListeners needs
		// both the menu and the item.
		tmpMenuItem = buildItem11280(menu);
		// A null means the command or its item is missing; that slot is left out and the remaining
		// items close up.
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Polygon style without outlines.
		tmpMenuItem = buildItem11281(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Line style, the first item in this menu with a mnemonic.
		tmpMenuItem = buildItem11282(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Point style, mnemonic 'O'.
		tmpMenuItem = buildItem11283(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Combined point and line style, looked up under an underscore-prefixed key.
		tmpMenuItem = buildItem11284(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Surface with lines.
		tmpMenuItem = buildItem11285(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Surface without grid.
		tmpMenuItem = buildItem11286(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Surface with contours.
		tmpMenuItem = buildItem11287(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Contour style, a key not configured in loadCommands.
		tmpMenuItem = buildItem11288(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Hidden style, the last item of the submenu.
		tmpMenuItem = buildItem11289(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
	}

	/**
	 * Builds the item for Plot.Style.PATCH. It returns null in two cases, when getCommandProxy
	 * finds no proxy and when createMenuItem returns none, and buildMenu1573 then skips the slot.
	 * On success the command object is the item's ActionListener, so choosing the item reaches the
	 * command.
	 */
	private JMenuItem buildItem11280(JMenu menu)
	{
		// Starts as null so every early exit returns "no item" without an explicit else branch.
		JMenuItem result = null;
		// Two-argument lookup under the key loadCommands configured. The label and tooltip below
		// are passed as literals, not read back from those resources.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {
			// The label is handed to the command, which builds the concrete JMenuItem; whatever it
			// returns, including null, becomes the result.
			result = command.createMenuItem("带轮廓线的多边形");
			// Configuration only runs on a real item, so a null from createMenuItem never reaches
			// the setter calls.
			if (result != null) {
				// addActionListener takes an ActionListener, so WmiCommand must be one, and the
				// command itself handles this item's action events.
				result.addActionListener(command);
				// The same string loadCommands stored in TIP_TEXT and STATUS_TEXT for this key.
				result.setToolTipText("绘图类型 带轮廓线的多边形");
				// Called last, after the action listener and tooltip are set, and given both the
				// containing submenu and the item.
				command.addMenuListeners(menu, result);
			}
		}
		// Either a fully wired item or null; callers treat null as "skip".
		return result;
	}

	/**
	 * Polygon-without-grid item; same null rules as buildItem11280, no mnemonic.
	 */
	private JMenuItem buildItem11281(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Style.PATCHNOGRID, which loadCommands gives the label "多边形".
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {
			// The label matches the loadCommands LABEL exactly, since that one carries no '~'
			// marker.
			result = command.createMenuItem("多边形");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 多边形");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Line-style item, the first in this submenu to set a mnemonic.
	 */
	private JMenuItem buildItem11282(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Style.LINE, whose loadCommands label is "线(~L)".
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
			// The label uses "(L)" where loadCommands wrote "(~L)"; the mnemonic is set separately
			// below.
			result = command.createMenuItem("线(L)");
			if (result != null) {
				result.addActionListener(command);
				// Two statements share this line: the tooltip, then mnemonic 'L'. Swing underlines
				// the first L in "线(L)", which is at index 2, inside the parentheses.
				result.setToolTipText("绘图类型 线");				result.setMnemonic('L');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Point-style item with mnemonic 'O'.
	 */
	private JMenuItem buildItem11283(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Style.POINT, whose loadCommands label encodes ~O.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
			// In "点(O)" the O is at index 2, the character Swing underlines for mnemonic 'O'.
			result = command.createMenuItem("点(O)");
			if (result != null) {
				result.addActionListener(command);
				// Tooltip plus mnemonic on one line, as in buildItem11282.
				result.setToolTipText("绘图类型 点");				result.setMnemonic('O');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Point-and-line item. Its key has a leading underscore and receives no resources in
	 * loadCommands.
	 */
	private JMenuItem buildItem11284(JMenu menu)
	{
		JMenuItem result = null;
		// If no proxy exists for Plot.Style._POINTLINE, this method returns null and the style
		// menu shows nine items instead of ten.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
			// In "点和线(P)" the P is at index 4; mnemonic 'P' is set below.
			result = command.createMenuItem("点和线(P)");
			if (result != null) {
				result.addActionListener(command);
				// The tooltip "绘图类型 点线" is shorter than the label, then mnemonic 'P' follows on
				// the same line.
				result.setToolTipText("绘图类型 点线");				result.setMnemonic('P');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Surface-with-lines item, no mnemonic.
	 */
	private JMenuItem buildItem11285(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Style.SURFACE, image key p3patch in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
			// Same text as the loadCommands LABEL, which has no '~' marker.
			result = command.createMenuItem("带线的曲面");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 带线的曲面");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Plain-surface item, no mnemonic.
	 */
	private JMenuItem buildItem11286(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Style.SURFACENOGRID.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
			result = command.createMenuItem("曲面");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 曲面");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Surface-with-contours item.
	 */
	private JMenuItem buildItem11287(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Style.SURFACECONTOUR.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
			result = command.createMenuItem("带等高线的曲面");
			if (result != null) {
				result.addActionListener(command);
				// The tooltip omits the 带 that the label has, matching the TIP_TEXT loadCommands
				// stored for this key.
				result.setToolTipText("绘图类型 等高线的曲面");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Contour item for a key that loadCommands never configures.
	 */
	private JMenuItem buildItem11288(JMenu menu)
	{
		JMenuItem result = null;
		// Whether Plot.Style.CONTOUR resolves depends entirely on getCommandProxy; a null result
		// removes the item.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
			result = command.createMenuItem("等高线");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 等高线");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Hidden-style item, the last in the style submenu.
	 */
	private JMenuItem buildItem11289(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Style.HIDDEN, also not configured by loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
			result = command.createMenuItem("隐藏");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 隐藏");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Fills the symbol submenu: ten symbol shapes, a separator, the default symbol, another
	 * separator, then the size dialog item. Each item sets a distinct mnemonic and none sets a
	 * tooltip.
	 */
	private void buildMenu1574(JMenu menu)
	{
		// "符号(Y)" with mnemonic 'Y' at index 3.
		menu.setText("符号(Y)");
		menu.setMnemonic('Y');
		JMenuItem tmpMenuItem;
		// Asterisk first, then outline and solid shapes in pairs.
		tmpMenuItem = buildItem11290(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Diagonal cross.
		tmpMenuItem = buildItem11291(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Box outline.
		tmpMenuItem = buildItem11292(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Solid box, the partner of the previous item.
		tmpMenuItem = buildItem11293(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Circle outline.
		tmpMenuItem = buildItem11294(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Solid circle.
		tmpMenuItem = buildItem11295(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Cross.
		tmpMenuItem = buildItem11296(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Diamond outline.
		tmpMenuItem = buildItem11297(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Solid diamond.
		tmpMenuItem = buildItem11298(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Point, the last shape before the separator.
		tmpMenuItem = buildItem11299(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Sets the default choice apart from the concrete shapes; added even if every shape item
		// was skipped.
		menu.addSeparator();
		// Default symbol item.
		tmpMenuItem = buildItem11300(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Sets the size dialog apart from the symbol choices.
		menu.addSeparator();
		// Symbol size item, whose label ends in "..." .
		tmpMenuItem = buildItem11301(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
	}

	/**
	 * Asterisk item under an underscore-prefixed key that loadCommands does not configure;
	 * mnemonic 'A', no tooltip.
	 */
	private JMenuItem buildItem11290(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Symbol._ASTERISK.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {
			// In "星号(A)" the A is at index 3.
			result = command.createMenuItem("星号(A)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('A');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Diagonal-cross item, mnemonic 'D', another underscore-prefixed key.
	 */
	private JMenuItem buildItem11291(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Symbol._DIAGONALCROSS.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {
			result = command.createMenuItem("斜十字(D)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('D');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Box item for the configured key Plot.Symbol.BOX, whose loadCommands label encodes ~B.
	 */
	private JMenuItem buildItem11292(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {
			// In "立方体(B)" the B is at index 4.
			result = command.createMenuItem("立方体(B)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('B');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Solid-box item, mnemonic 'O'.
	 */
	private JMenuItem buildItem11293(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Symbol._SOLIDBOX, not configured in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {
			// In "实心立方体(O)" the O is at index 6.
			result = command.createMenuItem("实心立方体(O)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('O');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Circle item for Plot.Symbol.CIRCLE, mnemonic 'C', matching the ~C in loadCommands.
	 */
	private JMenuItem buildItem11294(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {
			result = command.createMenuItem("圆圈(C)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('C');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Solid-circle item, mnemonic 'I'.
	 */
	private JMenuItem buildItem11295(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Symbol._SOLIDCIRCLE.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {
			result = command.createMenuItem("实心圆圈(I)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('I');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Cross item for Plot.Symbol.CROSS, mnemonic 'R', matching the ~R in loadCommands.
	 */
	private JMenuItem buildItem11296(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {
			result = command.createMenuItem("十字(R)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('R');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Diamond item for Plot.Symbol.DIAMOND with mnemonic 'M'.
	 */
	private JMenuItem buildItem11297(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {
			// This label literal is what the menu shows; the loadCommands LABEL for the same key
			// is a separate string and is not read here.
			result = command.createMenuItem("棱形(M)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('M');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Solid-diamond item, mnemonic 'L'.
	 */
	private JMenuItem buildItem11298(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Symbol._SOLIDDIAMOND.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {
			result = command.createMenuItem("实心棱形(L)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('L');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Point-symbol item for Plot.Symbol.POINT. Its mnemonic 'P' differs from the 'O' used by the
	 * style and line-style point items, since each submenu has its own mnemonic set.
	 */
	private JMenuItem buildItem11299(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null) {
			result = command.createMenuItem("点(P)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('P');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Default-symbol item, placed after the first separator.
	 */
	private JMenuItem buildItem11300(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (command != null) {
			// In "默认 (F)" the space shifts F to index 4.
			result = command.createMenuItem("默认 (F)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('F');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Symbol-size item, the only one in this submenu whose label ends in an ellipsis.
	 */
	private JMenuItem buildItem11301(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Symbol.SYMBOLSIZE, not configured in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (command != null) {
			// In "符号大小(S)..." the S is at index 5.
			result = command.createMenuItem("符号大小(S)...");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('S');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Fills the line submenu: seven dash patterns, a separator, the default pattern, another
	 * separator, then the thickness item.
	 */
	private void buildMenu1575(JMenu menu)
	{
		// "线(L)" with mnemonic 'L' at index 2; the long-dash item inside this submenu also uses
		// 'L'.
		menu.setText("线(L)");
		menu.setMnemonic('L');
		JMenuItem tmpMenuItem;
		// Solid first.
		tmpMenuItem = buildItem11302(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Dot, then dash; the menu order here differs from the order loadCommands configures them
		// in.
		tmpMenuItem = buildItem11303(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Dash.
		tmpMenuItem = buildItem11304(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Dash-dot.
		tmpMenuItem = buildItem11305(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Long dash, an underscore-prefixed key.
		tmpMenuItem = buildItem11306(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Spaced dash, an underscore-prefixed key.
		tmpMenuItem = buildItem11307(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Spaced dot, built by the first of the escaped-string methods.
		tmpMenuItem = buildItem11308(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Sets the default pattern apart from the concrete ones.
		menu.addSeparator();
		// Default line style.
		tmpMenuItem = buildItem11309(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// Sets the thickness dialog apart.
		menu.addSeparator();
		// Thickness item.
		tmpMenuItem = buildItem11310(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
	}

	/**
	 * Solid-line item for Plot.Linestyle.SOLID with mnemonic 'S', matching the ~S in loadCommands.
	 */
	private JMenuItem buildItem11302(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (command != null) {
			// In "实线(S)" the S is at index 3.
			result = command.createMenuItem("实线(S)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('S');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Dotted-line item with mnemonic 'O'.
	 */
	private JMenuItem buildItem11303(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Linestyle.DOT; its loadCommands label "点(~O)" is the same as the Style point
		// label.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null) {
			result = command.createMenuItem("点(O)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('O');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Dashed-line item with mnemonic 'A', matching the ~A in loadCommands.
	 */
	private JMenuItem buildItem11304(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null) {
			result = command.createMenuItem("虚线(A)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('A');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Dash-dot item with mnemonic 'H'.
	 */
	private JMenuItem buildItem11305(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (command != null) {
			result = command.createMenuItem("点划线(H)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('H');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Long-dash item, mnemonic 'L'.
	 */
	private JMenuItem buildItem11306(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Linestyle._LONGDASH, not configured in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			// In "长划线(L)" the L is at index 4.
			result = command.createMenuItem("长划线(L)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('L');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Spaced-dash item, mnemonic 'C'.
	 */
	private JMenuItem buildItem11307(JMenu menu)
	{
		JMenuItem result = null;
		// Key Plot.Linestyle._SPACEDASH.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			// In "间隔划线(C)" the C is at index 5.
			result = command.createMenuItem("间隔划线(C)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('C');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}


    /**
     * Spaced-dot item, mnemonic 'T'. From here the builders write labels as Unicode escapes and
     * name their locals ret and cmd, but they follow the same null-and-wire pattern as the methods
     * above.
     */
    private JMenuItem buildItem11308(JMenu menu)
    {
        JMenuItem ret = null;
        // Key Plot.Linestyle._SPACEDOT, not configured in loadCommands.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u95f4\u9694\u70b9\u7ebf (T)");
            if (ret != null) {
                // The command handles this item's actions, as in every builder.
                ret.addActionListener(cmd);
                ret.setMnemonic('T');
                // Menu listeners attach after the mnemonic, keeping the same order as the other
                // builders.
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Default line-style item, mnemonic 'D', for Plot.Linestyle.DEFAULT, whose loadCommands label
     * encodes ~D.
     */
    private JMenuItem buildItem11309(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            // The escaped label ends in "(D)"; 'D' is set just below.
            ret = cmd.createMenuItem("\u9ed8\u8ba4(D)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('D');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Thickness item, mnemonic 'W'.
     */
    private JMenuItem buildItem11310(JMenu menu)
    {
        JMenuItem ret = null;
        // Key Plot.Linestyle.THICKNESS, not configured in loadCommands.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            // The escaped label ends in "(W)...", the only ellipsis in the line submenu.
            ret = cmd.createMenuItem("\u7ebf\u7c97(W)...");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('W');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Fills the grid-style submenu with two items and no separator. Each item is kept in its own
     * local and added only when non-null.
     */
    private void buildMenu1576(JMenu menu)
    {
        // The escaped title ends in "(G)" and pairs with mnemonic 'G'.
        menu.setText("\u7f51\u683c\u6837\u5f0f(G)");
        menu.setMnemonic('G');
        // Rectangular grid.
        JMenuItem elem11311 = buildItem11311(menu);
        if (elem11311 != null) {
            menu.add(elem11311);
        }
        // Triangular grid.
        JMenuItem elem11312 = buildItem11312(menu);
        if (elem11312 != null) {
            menu.add(elem11312);
        }
    }
    /**
     * Rectangular-grid item for Plot.Gridstyle.RECTANGULAR, mnemonic 'R', matching the ~R in
     * loadCommands.
     */
    private JMenuItem buildItem11311(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u77e9\u5f62(R)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('R');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Triangular-grid item for Plot.Gridstyle.TRIANGULAR, mnemonic 'T', matching the ~T in
     * loadCommands.
     */
    private JMenuItem buildItem11312(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u4e09\u89d2\u5f62(T)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('T');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Fills the colour submenu: seven shading and mode items, a separator, then fifteen fixed
     * colours. None of the Plot.Color keys is configured by loadCommands.
     */
    private void buildMenu1577(JMenu menu)
    {
        // The escaped title ends in "(C)" with mnemonic 'C', the same letter used by the cyan item
        // inside this submenu.
        menu.setText("\u989c\u8272(C)");
        menu.setMnemonic('C');
        // XY shading.
        JMenuItem elem11313 = buildItem11313(menu);
        if (elem11313 != null) {
            menu.add(elem11313);
        }
        // XYZ shading, no mnemonic.
        JMenuItem elem11314 = buildItem11314(menu);
        if (elem11314 != null) {
            menu.add(elem11314);
        }
        // Z shading, no mnemonic.
        JMenuItem elem11315 = buildItem11315(menu);
        if (elem11315 != null) {
            menu.add(elem11315);
        }
        // Z hue.
        JMenuItem elem11316 = buildItem11316(menu);
        if (elem11316 != null) {
            menu.add(elem11316);
        }
        // Z grey scale.
        JMenuItem elem11317 = buildItem11317(menu);
        if (elem11317 != null) {
            menu.add(elem11317);
        }
        // Default colour.
        JMenuItem elem11318 = buildItem11318(menu);
        if (elem11318 != null) {
            menu.add(elem11318);
        }
        // No colouring, the last of the mode items.
        JMenuItem elem11319 = buildItem11319(menu);
        if (elem11319 != null) {
            menu.add(elem11319);
        }
        // Separates the shading and mode choices from the fixed colours.
        menu.addSeparator();
        // The first fixed colour; the remaining fourteen follow without separators.
        JMenuItem elem11320 = buildItem11320(menu);
        if (elem11320 != null) {
            menu.add(elem11320);
        }
        JMenuItem elem11321 = buildItem11321(menu);
        if (elem11321 != null) {
            menu.add(elem11321);
        }
        JMenuItem elem11322 = buildItem11322(menu);
        if (elem11322 != null) {
            menu.add(elem11322);
        }
        JMenuItem elem11323 = buildItem11323(menu);
        if (elem11323 != null) {
            menu.add(elem11323);
        }
        // Gray.
        JMenuItem elem11324 = buildItem11324(menu);
        if (elem11324 != null) {
            menu.add(elem11324);
        }
        // Green.
        JMenuItem elem11325 = buildItem11325(menu);
        if (elem11325 != null) {
            menu.add(elem11325);
        }
        JMenuItem elem11326 = buildItem11326(menu);
        if (elem11326 != null) {
            menu.add(elem11326);
        }
        // Red.
        JMenuItem elem11327 = buildItem11327(menu);
        if (elem11327 != null) {
            menu.add(elem11327);
        }
        // Yellow, the last of the basic colours.
        JMenuItem elem11328 = buildItem11328(menu);
        if (elem11328 != null) {
            menu.add(elem11328);
        }
        // The six NIAGARA-prefixed colour keys start here.
        JMenuItem elem11329 = buildItem11329(menu);
        if (elem11329 != null) {
            menu.add(elem11329);
        }
        JMenuItem elem11330 = buildItem11330(menu);
        if (elem11330 != null) {
            menu.add(elem11330);
        }
        JMenuItem elem11331 = buildItem11331(menu);
        if (elem11331 != null) {
            menu.add(elem11331);
        }
        JMenuItem elem11332 = buildItem11332(menu);
        if (elem11332 != null) {
            menu.add(elem11332);
        }
        JMenuItem elem11333 = buildItem11333(menu);
        if (elem11333 != null) {
            menu.add(elem11333);
        }
        // Last NIAGARA colour, which closes the submenu.
        JMenuItem elem11334 = buildItem11334(menu);
        if (elem11334 != null) {
            menu.add(elem11334);
        }
    }
    /**
     * XY-shading item with mnemonic 'X'.
     */
    private JMenuItem buildItem11313(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            // The label starts with "XY", so Swing underlines the X at index 0, not the one inside
            // the trailing "(X)".
            ret = cmd.createMenuItem("XY \u9634\u5f71(X)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('X');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * XYZ-shading item: plain label, no tooltip, no mnemonic.
     */
    private JMenuItem buildItem11314(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("XYZ");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Z-shading item with a one-character label and no mnemonic.
     */
    private JMenuItem buildItem11315(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("Z");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Z-hue item; its label starts with "Z (" and sets no mnemonic.
     */
    private JMenuItem buildItem11316(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("Z (\u8272\u8c03)");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Z-greyscale item, built like the Z-hue item.
     */
    private JMenuItem buildItem11317(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("Z (\u7070\u5ea6\u6a21\u5f0f)");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Default-colour item with mnemonic 'D'.
     */
    private JMenuItem buildItem11318(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9ed8\u8ba4\u989c\u8272(D)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('D');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * No-colour item with mnemonic 'N'.
     */
    private JMenuItem buildItem11319(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u4e0d\u7740\u8272(N)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('N');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Blue item with mnemonic 'B'.
     */
    private JMenuItem buildItem11320(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u84dd\u8272(B)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('B');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Black item with mnemonic 'L'.
     */
    private JMenuItem buildItem11321(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9ed1\u8272(L)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('L');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Cyan item with mnemonic 'C'.
     */
    private JMenuItem buildItem11322(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9752\u8272(C)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('C');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Gold item; its mnemonic is 'D', the same letter as the default-colour item in this submenu.
     */
    private JMenuItem buildItem11323(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u91d1\u8272(D)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('D');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Gray item with mnemonic 'A'.
     */
    private JMenuItem buildItem11324(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u7070\u8272(A)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('A');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Green item with mnemonic 'G'.
     */
    private JMenuItem buildItem11325(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u7eff\u8272(G)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('G');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Orange item with mnemonic 'O'.
     */
    private JMenuItem buildItem11326(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u6a59\u8272(O)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('O');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Red item with mnemonic 'R'.
     */
    private JMenuItem buildItem11327(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u7ea2\u8272(R)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('R');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Yellow item with mnemonic 'Y'.
     */
    private JMenuItem buildItem11328(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9ec4\u8272(Y)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('Y');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * NIAGARA_AZURE item; its escaped label ends in " (Z)" with mnemonic 'Z'.
     */
    private JMenuItem buildItem11329(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u851a\u84dd (Z)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('Z');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * NIAGARA_BLUEGREEN item with mnemonic 'E'.
     */
    private JMenuItem buildItem11330(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u84dd\u7eff (E)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('E');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * NIAGARA_BURGUNDY item with mnemonic 'U'.
     */
    private JMenuItem buildItem11331(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u9152\u7ea2 (U)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('U');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * NIAGARA_LEAFGREEN item with mnemonic 'F'.
     */
    private JMenuItem buildItem11332(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u53f6\u7eff (F)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('F');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * NIAGARA_NAVY item with mnemonic 'V'.
     */
    private JMenuItem buildItem11333(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u6df1\u84dd (V)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('V');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * NIAGARA_PURPLE item with mnemonic 'P', the last colour.
     */
    private JMenuItem buildItem11334(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u7d2b\u8272 (P)");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setMnemonic('P');
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Fills the transparency submenu with five fixed levels, a separator and one settings item.
     * Each level key encodes its value times 100, so TRANSPARENCY25 is labelled "0.25" and
     * TRANSPARENCY100 is labelled "1.0".
     */
    private void buildMenu1578(JMenu menu)
    {
        // The escaped title ends in " (R)" with mnemonic 'R'.
        menu.setText("\u900f\u660e\u5ea6 (R)");
        menu.setMnemonic('R');
        // Lowest level first; the levels rise in steps of 0.25.
        JMenuItem elem11335 = buildItem11335(menu);
        if (elem11335 != null) {
            menu.add(elem11335);
        }
        JMenuItem elem11336 = buildItem11336(menu);
        if (elem11336 != null) {
            menu.add(elem11336);
        }
        JMenuItem elem11337 = buildItem11337(menu);
        if (elem11337 != null) {
            menu.add(elem11337);
        }
        JMenuItem elem11338 = buildItem11338(menu);
        if (elem11338 != null) {
            menu.add(elem11338);
        }
        JMenuItem elem11339 = buildItem11339(menu);
        if (elem11339 != null) {
            menu.add(elem11339);
        }
        // Separates the fixed levels from the settings item.
        menu.addSeparator();
        // Settings item, keyed without a numeric suffix.
        JMenuItem elem11340 = buildItem11340(menu);
        if (elem11340 != null) {
            menu.add(elem11340);
        }
    }
    /**
     * Level item for key suffix 00 and label "0.0"; the tooltip is escaped text, and no mnemonic
     * is set.
     */
    private JMenuItem buildItem11335(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("0.0");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6\u4e3a0.0");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Suffix 25 gives the label "0.25".
     */
    private JMenuItem buildItem11336(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("0.25");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6\u4e3a0.25");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Suffix 50 gives the label "0.5"; the label drops the trailing zero while the key keeps two
     * digits.
     */
    private JMenuItem buildItem11337(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("0.5");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6\u4e3a0.5");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Suffix 75 gives the label "0.75".
     */
    private JMenuItem buildItem11338(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("0.75");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6\u4e3a0.75");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Suffix 100 gives the label "1.0", the only three-digit suffix.
     */
    private JMenuItem buildItem11339(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("1.0");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6\u4e3a1.0");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Transparency settings item; its escaped label ends in "...".
     */
    private JMenuItem buildItem11340(JMenu menu)
    {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("\u8bbe\u7f6e...");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("\u8bbe\u7f6e\u900f\u660e\u5ea6");
                cmd.addMenuListeners(menu, ret);
            }
        }
        return ret;
    }
    /**
     * Fills the glossiness submenu in the same layout as the transparency one: five levels, a
     * separator, then a settings item. GLOSSINESS50 is labelled "0.5", following the same suffix
     * rule.
     */
    private void buildMenu1579(JMenu menu)
    {
        // The escaped title ends in " (I)" with mnemonic 'I'.
        menu.setText("\u5149\u6cfd\u5ea6 (I)");
        menu.setMnemonic('I');
        // Lowest glossiness level first.
        JMenuItem elem11341 = buildItem11341(menu);
        if (elem11341 != null) {
            menu.add(elem11341);
        }
        JMenuItem elem11342 = buildItem11342(menu);
        if (elem11342 != null) {
            menu.add(elem11342);
        }
        JMenuItem elem11343 = buildItem11343(menu);
        if (elem11343 != null) {
            menu.add(elem11343);
        }
        JMenuItem elem11344 = buildItem11344(menu);
        if (elem11344 != null) {
            menu.add(elem11344);
        }
        JMenuItem elem11345 = buildItem11345(menu);
        if (elem11345 != null) {
            menu.add(elem11345);
        }
        // Separates the levels from the settings item.
        menu.addSeparator();
        JMenuItem elem11346 = buildItem11346(menu);
        if (elem11346 != null) {
            menu.add(elem11346);
        }
    }


    /**
     * Glossiness level 0.0, the first of five builders with the same body and a different key,
     * label and tooltip. The //$NON-NLS-1$ markers tell Eclipse's string-externalization check to
     * ignore the first literal on each marked line.
     */
    private JMenuItem buildItem11341(JMenu menu) {
        JMenuItem item     = null;
        // Key suffix 00 corresponds to the label "0.0".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true); //$NON-NLS-1$
        if(command != null) {
            // The label is the numeric value itself, so it contains no mnemonic letter.
            item = command.createMenuItem("0.0"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度为0.0");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        // Null when the proxy or its item is missing, which buildMenu1579 then skips.
        return item;
    }

    /**
     * Glossiness level 0.25.
     */
    private JMenuItem buildItem11342(JMenu menu) {
        JMenuItem item     = null;
        // Suffix 25 corresponds to "0.25".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("0.25"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度为0.25");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Glossiness level 0.5.
     */
    private JMenuItem buildItem11343(JMenu menu) {
        JMenuItem item     = null;
        // Suffix 50 corresponds to "0.5".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("0.5"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度为0.5");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Glossiness level 0.75.
     */
    private JMenuItem buildItem11344(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("0.75"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度为0.75");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Glossiness level 1.0, the highest fixed value.
     */
    private JMenuItem buildItem11345(JMenu menu) {
        JMenuItem item     = null;
        // Suffix 100 corresponds to "1.0".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("1.0"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度为1.0");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Glossiness settings item, labelled "设置...", with tooltip "设置光泽度".
     */
    private JMenuItem buildItem11346(JMenu menu) {
        JMenuItem item     = null;
        // The key without a numeric suffix is Plot.Glossiness.GLOSSINESS.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("设置..."); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the orientation submenu: seven items, a separator, then the projection item. None of
     * these items sets a tooltip or mnemonic.
     */
    private void buildMenu1580(JMenu menu) {
        // "方向 (O)" has a space before the parenthesis, so mnemonic 'O' lands on index 4.
        menu.setText("方向 (O)");
        menu.setMnemonic('O');

        // Reused for all eight items.
        JMenuItem item;

        // Default settings; its loadCommands label is "默认".
        item = buildItem11347(menu);
        if(item != null){
            menu.add(item);
        }

        // Default rotation.
        item = buildItem11348(menu);
        if(item != null) {
            menu.add(item);
        }

        // Default translation.
        item = buildItem11349(menu);
        if(item != null) {
            menu.add(item);
        }

        // Default scale.
        item = buildItem11350(menu);
        if(item != null) {
            menu.add(item);
        }

        // X axis, the first of three axis-view keys that loadCommands does not configure.
        item = buildItem11351(menu);
        if(item != null) {
            menu.add(item);
        }

        // Y axis.
        item = buildItem11352(menu);
        if(item != null) {
            menu.add(item);
        }

        // Z axis.
        item = buildItem11353(menu);
        if(item != null) {
            menu.add(item);
        }

        // Separates the projection item from the orientation presets.
        menu.addSeparator();

        // Projection item, the last in the submenu.
        item = buildItem11354(menu);
        if(item != null) {
            menu.add(item);
        }

    }

    /**
     * Default-settings item. The label "默认" is passed straight through, and the tooltip and
     * mnemonic are left unset.
     */
    private JMenuItem buildItem11347(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("默认"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default-rotation item with the label "默认旋转方向".
     */
    private JMenuItem buildItem11348(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("默认旋转方向"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default-translation item with the label "默认平移方向".
     */
    private JMenuItem buildItem11349(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("默认平移方向"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default-scale item with the label "默认尺寸".
     */
    private JMenuItem buildItem11350(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("默认尺寸"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * X-axis item. The label "X 轴" contains an X but no mnemonic is set.
     */
    private JMenuItem buildItem11351(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("X 轴"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Y-axis item, built the same way as the X-axis item.
     */
    private JMenuItem buildItem11352(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Y 轴"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z-axis item.
     */
    private JMenuItem buildItem11353(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Z 轴"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Projection item for Plot.Orient.PROJECTION, not configured in loadCommands.
     */
    private JMenuItem buildItem11354(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("投影"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Fills the lighting submenu with six items in a single group: none, four numbered lights and
     * a user setting.
     */
    private void buildMenu1581(JMenu menu) {
        // "照明(H)" with mnemonic 'H' at index 3.
        menu.setText("照明(H)");
        menu.setMnemonic('H');

        JMenuItem item;

        // No-light item.
        item = buildItem11355(menu);
        if(item != null){
            menu.add(item);
        }

        // First numbered light; lights 2 to 4 follow in order.
        item = buildItem11356(menu);
        if(item != null){
            menu.add(item);
        }

        item = buildItem11357(menu);
        if(item != null){
            menu.add(item);
        }

        item = buildItem11358(menu);
        if(item != null){
            menu.add(item);
        }

        item = buildItem11359(menu);
        if(item != null){
            menu.add(item);
        }

        // User-defined lighting, the only light command whose XML_BLOCKS slot loadCommands sets to
        // NONE.
        item = buildItem11360(menu);
        if(item != null){
            menu.add(item);
        }

    }




    /**
     * No-light item for Plot.Light.NONE. The label "无" matches the loadCommands LABEL, and no
     * tooltip is set.
     */
    private JMenuItem buildItem11355(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("无"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Light 1; the label "光源 1" is identical to its loadCommands label and status text.
     */
    private JMenuItem buildItem11356(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("光源 1"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Light 2.
     */
    private JMenuItem buildItem11357(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("光源 2"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Light 3.
     */
    private JMenuItem buildItem11358(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("光源 3"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Light 4.
     */
    private JMenuItem buildItem11359(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("光源 4"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * User-defined light, labelled "自定义".
     */
    private JMenuItem buildItem11360(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("自定义"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }




    /**
     * Fills the axes submenu: four 3D axis styles, a separator, reset view, a separator,
     * properties, a separator, four second-axis items, a separator, the nested Labels submenu, a
     * separator, then two gridline items. It uses the 3D style keys, not the 2D ones.
     */
    private void buildMenu1582(JMenu menu) {
        // "坐标轴(A)" with mnemonic 'A' at index 4.
        menu.setText("坐标轴(A)");
        menu.setMnemonic('A');

        JMenuItem item;

        // Normal 3D axes.
        item = buildItem11361(menu);
        if(item != null) {
            menu.add(item);
        }

        // Boxed 3D axes.
        item = buildItem11362(menu);
        if(item != null) {
            menu.add(item);
        }

        // Framed 3D axes.
        item = buildItem11363(menu);
        if(item != null) {
            menu.add(item);
        }
        // No 3D axes.
        item = buildItem11364(menu);
        if(item != null) {
            menu.add(item);
        }
        // Separator
        menu.addSeparator();

        // Reset view, set between two separators on its own.
        item = buildItem11365(menu);
        if(item != null) {
            menu.add(item);
        }
        // Separator
        menu.addSeparator();

        // Axis properties dialog.
        item = buildItem11366(menu);
        if(item != null) {
            menu.add(item);
        }
        // Separator
        menu.addSeparator();

        // Create second axis.
        item = buildItem11367(menu);
        if(item != null) {
            menu.add(item);
        }
        // Remove second axis.
        item = buildItem11368(menu);
        if(item != null) {
            menu.add(item);
        }
        // Switch to the first axis, looked up under Plot.Axes.VIEW0.
        item = buildItem11369(menu);
        if(item != null) {
            menu.add(item);
        }
        // Switch to the second axis.
        item = buildItem11370(menu);
        if(item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        // The Labels submenu is always created and attached, even if all of its items are skipped.
        JMenu menu1 = new JMenu();
        buildMenu1583(menu1);
        menu.add(menu1);

        menu.addSeparator();

        // Toggle gridlines.
        item = buildItem11383(menu);
        if(item != null) {
            menu.add(item);
        }

        // Gridline properties, the last item.
        item = buildItem11384(menu);
        if(item != null) {
            menu.add(item);
        }

    }

    /**
     * Normal-3D-axes item. Tooltip and mnemonic 'N' are set, and N sits at index 3 of "标准(N)".
     */
    private JMenuItem buildItem11361(JMenu menu) {
        JMenuItem item     = null;
        // Looks up the 3D key, whose loadCommands label "标准(~N)" encodes the same N.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("标准(N)"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("标准样式坐标轴");

                // The mnemonic is set after the tooltip; the order of these two setters does not
                // matter to each other.
                item.setMnemonic('N');

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Boxed-3D-axes item with mnemonic 'B'.
     */
    private JMenuItem buildItem11362(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("立体框(B)"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("立体框样式坐标轴");

                item.setMnemonic('B');

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Framed-3D-axes item with mnemonic 'F'.
     */
    private JMenuItem buildItem11363(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("框架(F)"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("框架样式坐标轴");

                item.setMnemonic('F');

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No-3D-axes item with mnemonic 'O', at index 2 of "无(O)".
     */
    private JMenuItem buildItem11364(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("无(O)"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("无样式坐标轴");

                item.setMnemonic('O');

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Reset-view item. Its text, tooltip and loadCommands label are all "重置视图", and it has no
     * mnemonic.
     */
    private JMenuItem buildItem11365(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("重置视图"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("重置视图");


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Properties item, mnemonic 'P' at index 3, with an ellipsis label.
     */
    private JMenuItem buildItem11366(JMenu menu) {
        JMenuItem item     = null;
        // Key Plot.Axes.PROPERTIES, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("属性(P)..."); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("修改坐标轴属性");

                item.setMnemonic('P');

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Create-second-axis item, with the same text for label and tooltip.
     */
    private JMenuItem buildItem11367(JMenu menu) {
        JMenuItem item     = null;
        // This key sits under the Plot.Axes prefix; loadCommands configures a CREATE_SECOND_AXIS
        // under Plot.View instead.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("创建第2个轴"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("创建第2个轴");


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Remove-second-axis item.
     */
    private JMenuItem buildItem11368(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("移除第2个轴"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("移除第2个轴");


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Move-to-first-axis item.
     */
    private JMenuItem buildItem11369(JMenu menu) {
        JMenuItem item     = null;
        // Key Plot.Axes.VIEW0; the key configured in loadCommands is Plot.View.VIEW0, a different
        // string.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("移到第1个轴"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("移到第1个轴");


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Move-to-second-axis item, keyed Plot.Axes.VIEW1.
     */
    private JMenuItem buildItem11370(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("移到第2个轴"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("移到第2个轴");


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the nested Labels submenu with four groups of axis-label commands: horizontal,
     * vertical, Z and second axis, each group in add, edit, remove order and the groups set apart
     * by separators.
     */
    private void buildMenu1583(JMenu menu) {
        // Only the text is set. This is one of two submenus in the file without a mnemonic, the
        // other being the animation menu.
        menu.setText("标签");

        JMenuItem item;

        // Horizontal axis: add.
        item = buildItem11371(menu);
        if(item != null) {
            menu.add(item);
        }

        // Horizontal axis: edit.
        item = buildItem11372(menu);
        if(item != null) {
            menu.add(item);
        }

        // Horizontal axis: remove.
        item = buildItem11373(menu);
        if(item != null) {
            menu.add(item);
        }

        // Separator
        menu.addSeparator();

        // Vertical axis: add.
        item = buildItem11374(menu);
        if(item != null) {
            menu.add(item);
        }
        // Vertical axis: edit.
        item = buildItem11375(menu);
        if(item != null) {
            menu.add(item);
        }
        // Vertical axis: remove.
        item = buildItem11376(menu);
        if(item != null) {
            menu.add(item);
        }

        // Separator
        menu.addSeparator();

        // Z axis: add, the first of three keys not configured in loadCommands.
        item = buildItem11377(menu);
        if(item != null) {
            menu.add(item);
        }
        // Z axis: edit.
        item = buildItem11378(menu);
        if(item != null) {
            menu.add(item);
        }

        // Z axis: remove.
        item = buildItem11379(menu);
        if(item != null) {
            menu.add(item);
        }
        // Separator
        menu.addSeparator();

        // Second axis: add.
        item = buildItem11380(menu);
        if(item != null) {
            menu.add(item);
        }
        // Second axis: edit.
        item = buildItem11381(menu);
        if(item != null) {
            menu.add(item);
        }


        // Second axis: remove, the last item of the submenu.
        item = buildItem11382(menu);
        if(item != null) {
            menu.add(item);
        }

    }


	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11371(JMenu containerMenu)
	{
		// From here to buildItem11401 the builders spell out the fully qualified class name; it is
		// the same WmiCommand class as the import, so behaviour matches the shorter style.
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Key Plot.Axes.Labels.ADD0X; the label and tooltip equal the LABEL and TIP_TEXT
		// loadCommands set for it.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加水平轴标签");
			if( menuItem != null ) {
				// The command is the action handler for this item.
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加水平轴标签");
				// The parameter name containerMenu is the submenu that receives the item, passed
				// on as in every builder.
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		// A trailing comment after the closing brace names each of these methods.
		return menuItem;
	} // buildItem11371

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11372(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Edit horizontal-axis label.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑水平轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑水平轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11372

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11373(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Remove horizontal-axis label.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除水平轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除水平轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11373

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11374(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Add vertical-axis label.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加垂直轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加垂直轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11374

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11375(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Edit vertical-axis label.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑垂直轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑垂直轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11375

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11376(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Remove vertical-axis label.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除垂直轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除垂直轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11376

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11377(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Add Z-axis label. loadCommands sets no resources for ADD0Z, so only the text passed here
		// describes the item.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加Z轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加Z轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11377

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11378(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Edit Z-axis label, also unconfigured in loadCommands.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑Z轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑Z轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11378

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11379(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Remove Z-axis label, also unconfigured in loadCommands.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除Z轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除Z轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11379

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11380(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Add second-axis label. The label "添加第2个轴" and the tooltip "添加第2个轴标签" differ, as in
		// loadCommands.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加第2个轴");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加第2个轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11380

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11381(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Edit second-axis label.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑第2个轴");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑第2个轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11381

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11382(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Remove second-axis label.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除第2个轴");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除第2个轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11382

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11383(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Gridline toggle, mnemonic 'G' at index 6 of "切换网格线(G)".
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("切换网格线(G)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("切换网格线");
				menuItem.setMnemonic('G');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11383

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11384(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Gridline properties, also mnemonic 'G' at index 6. Its tooltip is the same string as the
		// axis properties item's tooltip.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("网格线属性(G)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("修改坐标轴属性");
				menuItem.setMnemonic('G');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11384

	////////////////////////////////////////////////////////////////////////////////
	private void buildMenu1584(JMenu containerMenu)
	{
		// "图例 (D)" has a space before the parenthesis, so D is at index 4.
		containerMenu.setText("图例 (D)");
		containerMenu.setMnemonic('D');
		// Each item is added without braces; only the single add call is conditional.
		JMenuItem menuItem = buildItem11385(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Edit legend.
		menuItem = buildItem11386(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Add legend.
		menuItem = buildItem11387(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Remove legend.
		menuItem = buildItem11388(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// The Position submenu is appended last and always, even if all four position items are
		// skipped.
		JMenu menu1 = new JMenu();
		buildMenu1585(menu1);
		containerMenu.add( menu1 );
	} // buildMenu1584

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11385(JMenu containerMenu)
	{
		// Show-legend item, mnemonic 'S' at index 5 of "显示图例(S)", with no tooltip.
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Key Plot.Legend.SHOW, not configured in loadCommands; the whole Plot.Legend family is
		// absent there.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("显示图例(S)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('S');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11385

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11386(JMenu containerMenu)
	{
		// Edit-legend item, mnemonic 'E', with an ellipsis label.
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑图例(E)...");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('E');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11386

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11387(JMenu containerMenu)
	{
		// Add-legend item, with neither tooltip nor mnemonic.
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加图例");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11387

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11388(JMenu containerMenu)
	{
		// Remove-legend item, with neither tooltip nor mnemonic.
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移去图例");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11388

	////////////////////////////////////////////////////////////////////////////////
	private void buildMenu1585(JMenu containerMenu)
	{
		// "位置(P)" with mnemonic 'P' at index 3.
		containerMenu.setText("位置(P)");
		containerMenu.setMnemonic('P');
		// Top position first; then bottom, left and right.
		JMenuItem menuItem = buildItem11389(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11390(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11391(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11392(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
	} // buildMenu1585

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11389(JMenu containerMenu)
	{
		// Top position: label "顶部(T)", tooltip "顶部" and mnemonic 'T'.
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// The key Plot.Legend.LegendPosition._TOP is longer than Plot.LegendPosition._TOP from
		// loadCommands, so the two are different lookups.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("顶部(T)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("顶部");
				menuItem.setMnemonic('T');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11389

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11390(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Bottom position with mnemonic 'B'.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("底部(B)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("底部");
				menuItem.setMnemonic('B');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11390

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11391(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Left position with mnemonic 'F', where F is at index 3 of "靠左(F)".
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("靠左(F)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("靠左");
				menuItem.setMnemonic('F');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11391

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11392(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Right position with mnemonic 'R'. The label "右边(R)" and the tooltip "靠右" use different
		// words.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("右边(R)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("靠右");
				menuItem.setMnemonic('R');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11392

	////////////////////////////////////////////////////////////////////////////////
	private void buildMenu1586(JMenu containerMenu)
	{
		// "标题(T)" with mnemonic 'T'. The submenu holds three title items, a separator, then three
		// caption items.
		containerMenu.setText("标题(T)");
		containerMenu.setMnemonic('T');
		// Add title.
		JMenuItem menuItem = buildItem11393(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Edit title.
		menuItem = buildItem11394(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Remove title.
		menuItem = buildItem11395(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Separates the title items from the caption items.
		containerMenu.addSeparator();
		// Add caption.
		menuItem = buildItem11396(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Edit caption.
		menuItem = buildItem11397(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Remove caption.
		menuItem = buildItem11398(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
	} // buildMenu1586

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11393(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Add-title item; label and tooltip are the same string that loadCommands put in all three
		// text slots for this key.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加标题");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加标题");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11393

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11394(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Edit-title item.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑标题");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑标题");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11394

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11395(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Remove-title item.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除标题");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除标题");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11395

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11396(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Add-caption item.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加说明");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加说明");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11396

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11397(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Edit-caption item.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑说明");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑说明");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11397

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11398(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Remove-caption item, the last title-submenu item.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除说明");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除说明");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11398

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11399(JMenu containerMenu)
	{
		// Builds the scaling toggle that buildMenu1572 adds directly to the top-level menu.
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Key Plot.SCALING; loadCommands configures Plot.Scaling.CONSTRAINED and UNCONSTRAINED,
		// not this name.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.SCALING", true);
		if( cmd != null ) {
			// In "约束比例(N)" the N is at index 5, set below as the mnemonic.
			menuItem = cmd.createMenuItem("约束比例(N)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("切换到约束比例");
				menuItem.setMnemonic('N');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11399

	////////////////////////////////////////////////////////////////////////////////
	private void buildMenu1587(JMenu containerMenu)
	{
		// "操作(M)" with mnemonic 'M'. The six transform-mode items follow in one group, without
		// separators.
		containerMenu.setText("操作(M)");
		containerMenu.setMnemonic('M');
		// Point probe.
		JMenuItem menuItem = buildItem11400(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Rotate.
		menuItem = buildItem11401(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Translate, the first of the builders that look up their key through a constant.
		menuItem = buildItem11402(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Zoom in.
		menuItem = buildItem11403(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Zoom out.
		menuItem = buildItem11404(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// Click and drag.
		menuItem = buildItem11405(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
	} // buildMenu1587

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11400(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Point-probe mode, mnemonic 'P' at index 4 of "点探针(P)", with tooltip "点探针".
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("点探针(P)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("点探针");
				menuItem.setMnemonic('P');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11400

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11401(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Rotate mode with tooltip "旋转图形" and mnemonic 'R' at index 3.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("旋转(R)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("旋转图形");
				menuItem.setMnemonic('R');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11401


    /**
     * Command-key constants for the builders below. Each holds exactly the string that
     * getCommandProxy is called with, so changing one renames the command its item looks up.
     */
    private static final String PLOT_TRANSFORM_MODE_TRANSLATE_COMMAND_KEY = "Plot.Transform.MODE_TRANSLATE";
    /**
     * Zoom-in key; loadCommands gives this name the image key scale_plus.
     */
    private static final String PLOT_TRANSFORM_MODE_SCALE_ZOOM_IN_COMMAND_KEY = "Plot.Transform.MODE_SCALE_ZOOM_IN";
    private static final String PLOT_TRANSFORM_MODE_SCALE_ZOOM_OUT_COMMAND_KEY = "Plot.Transform.MODE_SCALE_ZOOM_OUT";
    /**
     * Click-and-drag key, used by buildItem11405.
     */
    private static final String PLOT_TRANSFORM_MODE_CLICK_AND_DRAG_COMMAND_KEY = "Plot.Transform.MODE_CLICK_AND_DRAG";

    /**
     * Probe-mode keys, used by buildItem11406 through buildItem11409.
     */
    private static final String PLOT_PROBE_PROBE_NONE_COMMAND_KEY = "Plot.Probe.PROBE_NONE";
    private static final String PLOT_PROBE_PROBE_CURSOR_COMMAND_KEY = "Plot.Probe.PROBE_CURSOR";
    /**
     * The near-line key, used by the third probe item.
     */
    private static final String PLOT_PROBE_PROBE_NEARLINE_COMMAND_KEY = "Plot.Probe.PROBE_NEARLINE";
    /**
     * The near-datum key, used by the fourth probe item.
     */
    private static final String PLOT_PROBE_PROBE_NEARDATUM_COMMAND_KEY = "Plot.Probe.PROBE_NEARDATUM";

    /**
     * Animation keys for buildMenu1589. Of these, only NEXTFRAME is configured in loadCommands.
     */
    private static final String PLOT_ANIMATION_PLAY_COMMAND_KEY = "Plot.Animation.PLAY";
    private static final String PLOT_ANIMATION_STOP_COMMAND_KEY = "Plot.Animation.STOP";
    /**
     * Shared with the NEXTFRAME block in loadCommands, which stores the same "下一帧" label.
     */
    private static final String PLOT_ANIMATION_NEXTFRAME_COMMAND_KEY = "Plot.Animation.NEXTFRAME";
    private static final String PLOT_ANIMATION_FORWARD_COMMAND_KEY = "Plot.Animation.FORWARD";
    private static final String PLOT_ANIMATION_BACKWARD_COMMAND_KEY = "Plot.Animation.BACKWARD";
    private static final String PLOT_ANIMATION_OSCILLATE_COMMAND_KEY = "Plot.Animation.OSCILLATE";
    private static final String PLOT_ANIMATION_SINGLE_COMMAND_KEY = "Plot.Animation.SINGLE";
    private static final String PLOT_ANIMATION_CONTINUOUS_COMMAND_KEY = "Plot.Animation.CONTINUOUS";
    private static final String PLOT_ANIMATION_FASTER_COMMAND_KEY = "Plot.Animation.FASTER";
    /**
     * Slower playback key, used by the last animation item.
     */
    private static final String PLOT_ANIMATION_SLOWER_COMMAND_KEY = "Plot.Animation.SLOWER";

    /**
     * 2D export keys under the Plot2D prefix, a different prefix from the Plot commands configured
     * in loadCommands.
     */
    private static final String PLOT_TYPE2D_EXPORT_BMP_COMMAND_KEY = "Plot2D.Export.BMP";
    private static final String PLOT_TYPE2D_EXPORT_PNG_COMMAND_KEY = "Plot2D.Export.PNG";
    private static final String PLOT_TYPE2D_EXPORT_GIF_COMMAND_KEY = "Plot2D.Export.GIF";
    private static final String PLOT_TYPE2D_EXPORT_JPEG_COMMAND_KEY = "Plot2D.Export.JPEG";
    private static final String PLOT_TYPE2D_EXPORT_EPS_COMMAND_KEY = "Plot2D.Export.EPS";
    private static final String PLOT_TYPE2D_EXPORT_PDF_COMMAND_KEY = "Plot2D.Export.PDF";
    /**
     * WMF key, the last 2D export format.
     */
    private static final String PLOT_TYPE2D_EXPORT_WMF_COMMAND_KEY = "Plot2D.Export.WMF";

    /**
     * 3D export keys under the Plot3D prefix. buildMenu1590 adds them right after the 2D ones with
     * no separator between the groups.
     */
    private static final String PLOT_TYPE3D_EXPORT_X3D_COMMAND_KEY = "Plot3D.Export.X3D";
    private static final String PLOT_TYPE3D_EXPORT_X3DG_COMMAND_KEY = "Plot3D.Export.X3DG";
    private static final String PLOT_TYPE3D_EXPORT_COLLADA_COMMAND_KEY = "Plot3D.Export.COLLADA";
    private static final String PLOT_TYPE3D_EXPORT_POV_COMMAND_KEY = "Plot3D.Export.POV";
    /**
     * DXF key, the last item of the export menu.
     */
    private static final String PLOT_TYPE3D_EXPORT_DXF_COMMAND_KEY = "Plot3D.Export.DXF";

    /**
     * Creates and returns the 平移(A) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11402(JMenu parent)
    {
        // Starts as null so a missing command or item returns nothing.
        JMenuItem menuitem = null;
        // Looks up the key through the constant, the same name the MODE_TRANSLATE block of
        // loadCommands configures.
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TRANSFORM_MODE_TRANSLATE_COMMAND_KEY, true);
        if (command != null)
        {
            // The escaped label ends in "(A)", which pairs with the mnemonic set below.
            menuitem = command.createMenuItem("\u5e73\u79fb(A)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // The escaped tooltip is shorter than the label and omits its "(A)".
                menuitem.setToolTipText("\u5e73\u79fb");
                menuitem.setMnemonic('A');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 比例放大 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11403(JMenu parent)
    {
        // Zoom-in item, without a mnemonic.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TRANSFORM_MODE_SCALE_ZOOM_IN_COMMAND_KEY, true);
        if (command != null)
        {
            // The label and tooltip are the same escaped text.
            menuitem = command.createMenuItem("\u6bd4\u4f8b\u653e\u5927");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u6bd4\u4f8b\u653e\u5927");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 比例缩小 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11404(JMenu parent)
    {
        // Zoom-out item, built the same way as zoom-in.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TRANSFORM_MODE_SCALE_ZOOM_OUT_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u6bd4\u4f8b\u7f29\u5c0f");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u6bd4\u4f8b\u7f29\u5c0f");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 单击并拖动(C) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11405(JMenu parent)
    {
        // Click-and-drag item.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TRANSFORM_MODE_CLICK_AND_DRAG_COMMAND_KEY, true);
        if (command != null)
        {
            // The escaped label ends in "(C)", which pairs with mnemonic 'C'.
            menuitem = command.createMenuItem("\u5355\u51fb\u5e76\u62d6\u52a8(C)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // The tooltip differs from the label and is the same text as the TIP_TEXT for this
                // key in loadCommands.
                menuitem.setToolTipText("\u6267\u884c\u70b9\u51fb\u5e76\u62d6\u52a8\u4ee3\u7801");
                menuitem.setMnemonic('C');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Builds the 探针信息(P) (probe) menu containing all probe commands.
     * @param menu the menu to be filled
     */
    private void buildMenu1588(JMenu menu)
    {
        // The escaped title ends in "(P)" with mnemonic 'P', the same letter as the top-level plot
        // menu, one level up.
        menu.setText("\u63a2\u9488\u4fe1\u606f(P)");
        menu.setMnemonic('P');

        // No-probe item first.
        JMenuItem noneItem = buildItem11406(menu);
        if (noneItem != null)
        {
            menu.add(noneItem);
        }
        // Cursor-position probe.
        JMenuItem cursorItem = buildItem11407(menu);
        if (cursorItem != null)
        {
            menu.add(cursorItem);
        }
        // The near-line probe comes before the near-datum probe, the reverse of their order in
        // loadCommands.
        JMenuItem nearLineItem = buildItem11408(menu);
        if (nearLineItem != null)
        {
            menu.add(nearLineItem);
        }
        // Near-datum probe, the last item.
        JMenuItem nearDatumItem = buildItem11409(menu);
        if (nearDatumItem != null)
        {
            menu.add(nearDatumItem);
        }

    }

    /**
     * Creates and returns the 无 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11406(JMenu parent)
    {
        // No-probe item, with neither mnemonic nor separator in this submenu.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_PROBE_PROBE_NONE_COMMAND_KEY, true);
        if (command != null)
        {
            // The label and tooltip differ; the tooltip is the TIP_TEXT stored for PROBE_NONE in
            // loadCommands.
            menuitem = command.createMenuItem("\u65e0");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u9009\u62e9\u5de5\u5177");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 光标位置 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11407(JMenu parent)
    {
        // Cursor-position probe item.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_PROBE_PROBE_CURSOR_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u5149\u6807\u4f4d\u7f6e");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u5149\u6807\u5728\u56fe\u5f62\u5750\u6807\u4e2d\u7684\u4f4d\u7f6e");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 最接近光标点的数值 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11408(JMenu parent)
    {
        // Near-line probe item.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_PROBE_PROBE_NEARLINE_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u6700\u63a5\u8fd1\u5149\u6807\u70b9\u7684\u6570\u503c");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u56fe\u50cf\u4e2d\u8ddd\u79bb\u5149\u6807\u6700\u8fd1\u7684\u70b9\u7684\u6570\u503c");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 最接近光标数值的点 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11409(JMenu parent)
    {
        // Near-datum probe item.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_PROBE_PROBE_NEARDATUM_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u6700\u63a5\u8fd1\u5149\u6807\u6570\u503c\u7684\u70b9");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u56fe\u50cf\u4e2d\u8ddd\u79bb\u5149\u6807\u6700\u8fd1\u7684\u6570\u503c\u7684\u70b9");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Builds the 动画 menu containing all animation commands.
     * @param menu the menu to be filled
     */
    private void buildMenu1589(JMenu menu)
    {
        // Only the text is set; this submenu has no mnemonic. It holds play and stop, next frame,
        // direction choices, repeat choices and speed, each group separated.
        menu.setText("\u52a8\u753b");

        // Play.
        JMenuItem playItem = buildItem11410(menu);
        if (playItem != null)
        {
            menu.add(playItem);
        }
        // Stop.
        JMenuItem stopItem = buildItem11411(menu);
        if (stopItem != null)
        {
            menu.add(stopItem);
        }
        // Separates play and stop from single-frame stepping.
        menu.addSeparator();
        // Next frame, the only stepping item. The first, last and previous frame commands
        // configured in loadCommands have no item here.
        JMenuItem nextFrameItem = buildItem11412(menu);
        if (nextFrameItem != null)
        {
            menu.add(nextFrameItem);
        }
        // Separates stepping from the direction choices.
        menu.addSeparator();
        // Forward direction.
        JMenuItem forwardItem = buildItem11413(menu);
        if (forwardItem != null)
        {
            menu.add(forwardItem);
        }
        // Backward direction, without a mnemonic.
        JMenuItem backwardItem = buildItem11414(menu);
        if (backwardItem != null)
        {
            menu.add(backwardItem);
        }
        // Oscillate.
        JMenuItem oscillateItem = buildItem11415(menu);
        if (oscillateItem != null)
        {
            menu.add(oscillateItem);
        }
        // Separates direction from the repeat mode.
        menu.addSeparator();
        // Single pass.
        JMenuItem singleItem = buildItem11416(menu);
        if (singleItem != null)
        {
            menu.add(singleItem);
        }
        // Continuous.
        JMenuItem continuousItem = buildItem11417(menu);
        if (continuousItem != null)
        {
            menu.add(continuousItem);
        }
        // Separates repeat mode from the speed controls.
        menu.addSeparator();
        // Faster.
        JMenuItem fasterItem = buildItem11418(menu);
        if (fasterItem != null)
        {
            menu.add(fasterItem);
        }
        // Slower, the last item.
        JMenuItem slowerItem = buildItem11419(menu);
        if (slowerItem != null)
        {
            menu.add(slowerItem);
        }

    }

    /**
     * Creates and returns the 播放(L) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11410(JMenu parent)
    {
        // Play item.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_PLAY_COMMAND_KEY, true);
        if (command != null)
        {
            // The escaped label ends in "(L)", which pairs with mnemonic 'L'.
            menuitem = command.createMenuItem("\u64ad\u653e(L)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u5f00\u59cb/\u7ee7\u7eed\u64ad\u653e\u52a8\u753b");
                menuitem.setMnemonic('L');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 停止(T) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11411(JMenu parent)
    {
        // Stop item with mnemonic 'T'.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_STOP_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u505c\u6b62(T)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u505c\u6b62/\u6682\u505c\u52a8\u753b");
                menuitem.setMnemonic('T');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 下一帧 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11412(JMenu parent)
    {
        // Next-frame item; the label and tooltip are the same escaped text.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_NEXTFRAME_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u4e0b\u4e00\u5e27");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u4e0b\u4e00\u5e27");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 正向(F) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11413(JMenu parent)
    {
        // Forward item with mnemonic 'F'.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_FORWARD_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u6b63\u5411(F)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u6b63\u5411\u64ad\u653e\u52a8\u753b");
                menuitem.setMnemonic('F');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 逆向 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11414(JMenu parent)
    {
        // Backward item; neither the label nor any setter gives it a mnemonic.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_BACKWARD_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u9006\u5411");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u9006\u5411\u64ad\u653e\u52a8\u753b");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 循环(O) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11415(JMenu parent)
    {
        // Oscillate item with mnemonic 'O'.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_OSCILLATE_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u5faa\u73af(O)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u5faa\u73af\u64ad\u653e\u52a8\u753b");
                menuitem.setMnemonic('O');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 单独(S) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11416(JMenu parent)
    {
        // Single-pass item with mnemonic 'S'.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_SINGLE_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u5355\u72ec(S)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u5355\u72ec\u5faa\u73af\u64ad\u653e");
                menuitem.setMnemonic('S');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 连续(C) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11417(JMenu parent)
    {
        // Continuous item with mnemonic 'C'.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_CONTINUOUS_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u8fde\u7eed(C)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u8fde\u7eed\u5faa\u73af\u64ad\u653e");
                menuitem.setMnemonic('C');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 增加FPS(I) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11418(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_FASTER_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u589e\u52a0FPS(I)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u52a0\u901f\u64ad\u653e\u52a8\u753b");
                menuitem.setMnemonic('I');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 减少FPS(D) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11419(JMenu parent)
    {
        // Slower item. Its label also contains "FPS", but the mnemonic is 'D', so the first D
        // Swing finds is the one inside "(D)".
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_SLOWER_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u51cf\u5c11FPS(D)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u6162\u901f\u64ad\u653e\u52a8\u753b");
                menuitem.setMnemonic('D');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Builds the 输出(E) menu containing all export commands.
     * @param menu the menu to be filled
     */
    private void buildMenu1590(JMenu menu)
    {
        // The escaped title ends in "(E)" with mnemonic 'E'. The submenu holds seven 2D formats
        // and then five 3D formats.
        menu.setText("\u8f93\u51fa(E)");
        menu.setMnemonic('E');

        // BMP export; each format item is kept in its own named local.
        JMenuItem bmpItem = buildItem11420(menu);
        if (bmpItem != null)
        {
            menu.add(bmpItem);
        }
        // PNG.
        JMenuItem pngItem = buildItem11421(menu);
        if (pngItem != null)
        {
            menu.add(pngItem);
        }
        // GIF.
        JMenuItem gifItem = buildItem11422(menu);
        if (gifItem != null)
        {
            menu.add(gifItem);
        }
        // JPEG.
        JMenuItem jpegItem = buildItem11423(menu);
        if (jpegItem != null)
        {
            menu.add(jpegItem);
        }
        // EPS.
        JMenuItem epsItem = buildItem11424(menu);
        if (epsItem != null)
        {
            menu.add(epsItem);
        }
        // PDF.
        JMenuItem pdfItem = buildItem11425(menu);
        if (pdfItem != null)
        {
            menu.add(pdfItem);
        }
        // WMF, the last 2D format.
        JMenuItem wmfItem = buildItem11426(menu);
        if (wmfItem != null)
        {
            menu.add(wmfItem);
        }
        // X3D, the first 3D format; no separator divides it from the 2D ones.
        JMenuItem x3dItem = buildItem11427(menu);
        if (x3dItem != null)
        {
            menu.add(x3dItem);
        }
        // X3D geometry variant.
        JMenuItem x3dGeometryItem = buildItem11428(menu);
        if (x3dGeometryItem != null)
        {
            menu.add(x3dGeometryItem);
        }
        // COLLADA.
        JMenuItem colladaItem = buildItem11429(menu);
        if (colladaItem != null)
        {
            menu.add(colladaItem);
        }
        // POV.
        JMenuItem povItem = buildItem11430(menu);
        if (povItem != null)
        {
            menu.add(povItem);
        }
        // DXF.
        JMenuItem dxfItem = buildItem11431(menu);
        if (dxfItem != null)
        {
            menu.add(dxfItem);
        }

    }

    /**
     * Creates and returns the BMP menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11420(JMenu parent)
    {
        // BMP export item with neither tooltip nor mnemonic.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_BMP_COMMAND_KEY, true);
        if (command != null)
        {
            // The format name itself is the label.
            menuitem = command.createMenuItem("BMP");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // KeyStroke.getKeyStroke(String) expects optional modifier words followed by a key
                // name, and returns null for text outside that grammar. setAccelerator(null)
                // leaves the item without an accelerator, so whether "~B" yields a shortcut
                // depends on that parse.
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~B"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the PNG menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11421(JMenu parent)
    {
        // PNG export item with an escaped tooltip.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_PNG_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("PNG");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u53ef\u643a\u5f0f\u7f51\u7edc\u56fe\u50cfPNG\u683c\u5f0f");
                // Same getKeyStroke(String) parsing as the BMP item, here with "~P".
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~P"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the GIF menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11422(JMenu parent)
    {
        // GIF export item with an escaped tooltip.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_GIF_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("GIF");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u56fe\u5f62\u4ea4\u6362GIF\u683c\u5f0f");
                // Accelerator text "~G", parsed as in the BMP item.
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~G"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the JPEG menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11423(JMenu parent)
    {
        // JPEG export item with an accelerator and no tooltip.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_JPEG_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("JPEG");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~J"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the EPS menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11424(JMenu parent)
    {
        // EPS export item with an accelerator and no tooltip.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_EPS_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("EPS");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~E"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the PDF menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11425(JMenu parent)
    {
        // PDF export item; the tooltip repeats the label.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_PDF_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("PDF");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("PDF");
                // Accelerator text "~F", the same letter that other submenus use as a mnemonic.
                // Accelerators and mnemonics are separate Swing settings.
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~F"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the WMF menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11426(JMenu parent)
    {
        // WMF export item; the tooltip repeats the label.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_WMF_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("WMF");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("WMF");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~W"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the X3D menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11427(JMenu parent)
    {
        // X3D export item, the first under a Plot3D key.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE3D_EXPORT_X3D_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("X3D");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("X3D");
                // Accelerator text "~X", parsed as in the other export items.
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~X"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 几何X3D menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11428(JMenu parent)
    {
        // X3D-geometry item with an escaped label and neither tooltip nor accelerator.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE3D_EXPORT_X3DG_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u51e0\u4f55X3D");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the COLLADA menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11429(JMenu parent)
    {
        // COLLADA export item with an accelerator and no tooltip.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE3D_EXPORT_COLLADA_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("COLLADA");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~D"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 视觉暂留 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11430(JMenu parent)
    {
        // POV export item with an escaped label and neither tooltip nor accelerator.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE3D_EXPORT_POV_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u89c6\u89c9\u6682\u7559");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the DXF menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11431(JMenu parent)
    {
        // DXF export item with a tooltip but no accelerator, the last builder in the file.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE3D_EXPORT_DXF_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("DXF");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // The tooltip repeats the label "DXF"; nothing else is set before the listeners
                // are attached.
                menuitem.setToolTipText("DXF");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }
}
