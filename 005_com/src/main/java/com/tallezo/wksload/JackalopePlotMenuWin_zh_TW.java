package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

// Builds the plot menu commands and sets their resources.
public class JackalopePlotMenuWin_zh_TW implements WmiMenuBuilder {
    /**
     * Sets the resource arrays for every plot menu command this builder knows. It returns true
     * whenever it exits normally. Auto-registration is switched off for the whole body, so a
     * command enters the registry here only through an explicit registerCommand call. After the
     * first proxy, every block has the same shape: look the name up in oldRegistry, fall back to
     * getCommandProxy, set the resources, and register again only when the command came from
     * oldRegistry.
     */
    @Override
    public boolean loadCommands() {
        // The message text names this class, so it has to be edited by hand if the class is
        // renamed.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_zh_TW.java");

        // Reused by every block below. Each block assigns it before reading it, so no command
        // carries over from one block into the next.
        Object command = null;
        // Raw map keyed by the full dotted command name, such as "Plot.Axes.NORMAL". Values are
        // cast to WmiCommand on each read, so a value of any other type throws ClassCastException
        // at the lookup rather than later.
        HashMap oldRegistry = new HashMap();

        // Stays off until the matching call at the end of the method. While it is off, a command
        // reaches the registry only through the registerCommand calls in this method.
        WmiCommand.setAutoRegister(false);

        // This is the only command created in this method. Every command after it is fetched by
        // name from oldRegistry or through getCommandProxy.
        command =
            new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
                "", "default", 0, false, false, 1, 0,
                "com.tallezo.mathdoc.controller.plot.resources.Plot", null,
                true);
        ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
        // Needed explicitly because auto-registration is off at this point.
        WmiCommand.registerCommand((WmiCommand)command);




        // convert records where the command came from. It stays true only when the oldRegistry
        // lookup finds the name. It is set back to true at the top of every block because the
        // block before may have left it false. Without that reset, a found command would not be
        // registered again. The blocks share no other state, so their order only fixes the order
        // of the setResources calls.
        boolean convert =
            true;
        

        // The key must match the full dotted name used in the getCommandProxy fallback below. A
        // typo in either one silently sends the block down the other path or to null.
        command = ((WmiCommand)oldRegistry.get("Plot.Axes.NORMAL"));
        if (command == null) {
            convert = false;

            // Fallback when oldRegistry has no entry under this name. convert is already false, so
            // a command found here only gets its resources set and is not registered again.
            command =
                WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // When neither source knows the name, command is null and the whole block is skipped
        // without an error. Nothing is set for that name.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e00\u822c\u5ea7\u6a19\u8ef8 (~N)", "\u4e00\u822c\u5ea7\u6a19\u8ef8", "p2axnorm", null, null, "\u4e00\u822c\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            // Registers again only for a command taken from oldRegistry. A command from
            // getCommandProxy only has setResources applied.
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.BOX"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7bb1\u578b\u5ea7\u6a19\u8ef8 (~B)", "\u7bb1\u578b\u5ea7\u6a19\u8ef8", "p2axbox", null, null, "\u7bb1\u578b\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.FRAME"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6846\u578b\u5ea7\u6a19\u8ef8 (~F)", "\u6846\u578b\u5ea7\u6a19\u8ef8", "p2axfrme", null, null, "\u6846\u578b\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.NONE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7121\u5ea7\u6a19\u8ef8 (~O)", "\u7121\u5ea7\u6a19\u8ef8", "p2axnone", null, null, "\u7121\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.BOX3D"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        // BOX3D uses exactly the same strings as BOX in slots 0, 1 and 5. Only slot 2 tells them
        // apart: "p3axbox" here, "p2axbox" for BOX. FRAME3D, NONE3D and NORMAL3D pair with their
        // 2-D commands in the same way.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7bb1\u578b\u5ea7\u6a19\u8ef8 (~B)", "\u7bb1\u578b\u5ea7\u6a19\u8ef8", "p3axbox", null, null, "\u7bb1\u578b\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.FRAME3D"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6846\u578b\u5ea7\u6a19\u8ef8 (~F)", "\u6846\u578b\u5ea7\u6a19\u8ef8", "p3axfrme", null, null, "\u6846\u578b\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.NONE3D"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7121\u5ea7\u6a19\u8ef8 (~O)", "\u7121\u5ea7\u6a19\u8ef8", "p3axnone", null, null, "\u7121\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.NORMAL3D"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e00\u822c\u5ea7\u6a19\u8ef8 (~N)", "\u4e00\u822c\u5ea7\u6a19\u8ef8", "p3axnorm", null, null, "\u4e00\u822c\u5ea7\u6a19\u8ef8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Axes.MODE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        // Only slot 9 is set, so this command gets no text, no slot 2 name and no slot 7 value
        // from this builder. The four LegendPosition commands, the four View commands and
        // Plot.Orient.ZERO_ROTATION are set the same way.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.PATCH"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        // Style commands fill slots 0, 1, 2 and 5 and put "WRITE" in slot 7. Slots 1 and 5 hold
        // the same string in each Style array.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62", "\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b", "p2patch", null, null, "\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.PATCHNOGRID"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u591a\u908a\u5f62", "\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b", "p2ptchng", null, null, "\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.SURFACE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u542b\u7dda\u689d\u7684\u8868\u9762", "\u542b\u7dda\u689d\u7684\u8868\u9762\u7e6a\u5716\u985e\u578b", "p3patch", null, null, "\u542b\u7dda\u689d\u7684\u8868\u9762\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.SURFACENOGRID"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u8868\u9762", "\u8868\u9762\u7e6a\u5716\u985e\u578b", "p3ptchng", null, null, "\u8868\u9762\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.SURFACECONTOUR"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762", "\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762\u7e6a\u5716\u985e\u578b", "p3ptcont", null, null, "\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.LINE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        // LINE and POINT are the only Style entries whose slot 0 carries a "(~X)" suffix. The four
        // PATCH and SURFACE variants have none.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7dda\u689d (~L)", "\u7dda\u689d\u7e6a\u5716\u985e\u578b", "p2line", null, null, "\u7dda\u689d\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Style.POINT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        // Slot 0 here is the same string as slot 0 of Plot.Linestyle.DOT. The two arrays differ
        // only in slots 1, 2 and 5.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede (~O)", "\u9ede\u7e6a\u5716\u985e\u578b", "p2point", null, null, "\u9ede\u7e6a\u5716\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Gridstyle.RECTANGULAR"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        // From here through the Symbol, Scaling, Light and Orient commands, slots 1 and 2 are
        // null. Only slot 0 and slot 5 carry text.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b9\u5f62 (~R)", null, null, null, null, "\u65b9\u683c\u7dda\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Gridstyle.TRIANGULAR"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e09\u89d2\u5f62 (~T)", null, null, null, null, "\u4e09\u89d2\u5f62\u683c\u7dda\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Linestyle.SOLID"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u5be6\u7dda (~S)", null, null, null, null, "\u5be6\u7dda\u7dda\u689d\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Linestyle.DASH"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u865b\u7dda (~A)", null, null, null, null, "\u865b\u7dda\u7dda\u689d\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Linestyle.DOT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede (~O)", null, null, null, null, "\u9ede\u7dda\u689d\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Linestyle.DASHDOT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede+\u865b\u7dda (~H)", null, null, null, null, "\u9ede+\u865b\u7dda\u7dda\u689d\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Linestyle.DEFAULT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d (~D)", null, null, null, null, "\u9810\u8a2d\u7dda\u689d\u985e\u578b", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.BOX"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b9\u683c (~B)", null, null, null, null, "\u65b9\u683c\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.CIRCLE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u5713 (~C)", null, null, null, null, "\u5713\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.CROSS"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u5341\u5b57 (~R)", null, null, null, null, "\u5341\u5b57\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.DIAMOND"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u83f1\u5f62 (~M)", null, null, null, null, "\u83f1\u5f62\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.POINT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede (~P)", null, null, null, null, "\u9ede\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Symbol.DEFAULT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d (~F)", null, null, null, null, "\u9810\u8a2d\u7b26\u865f", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Scaling.CONSTRAINED"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        // Slot 7 is null here and in Plot.Scaling.UNCONSTRAINED, while the commands on either side
        // use "WRITE".
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9650\u5236 (~C)", null, null, null, null, "\u9650\u5236\u7e2e\u653e", null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Scaling.UNCONSTRAINED"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e0d\u9650\u5236 (~U)", null, null, null, null, "\u4e0d\u9650\u5236\u7e2e\u653e", null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Animation.FIRSTFRAME"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        // The four frame-stepping commands use "READ" in slot 7 and leave slot 5 null. FRAMERATE,
        // after them, uses "WRITE".
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7b2c\u4e00\u5e45", "\u7b2c\u4e00\u5e45", "animforw", null, null, null, null, "READ", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Animation.LASTFRAME"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6700\u5f8c\u4e00\u5e45", "\u6700\u5f8c\u4e00\u5e45", "animback", null, null, null, null, "READ", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Animation.NEXTFRAME"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e0b\u4e00\u5e45", "\u4e0b\u4e00\u5e45", "animnext", null, null, null, null, "READ", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Animation.PREVFRAME"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4e0a\u4e00\u5e45", "\u4e0a\u4e00\u5e45", "animprev", null, null, null, null, "READ", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Animation.FRAMERATE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6539\u8b8a\u64ad\u653e\u901f\u5ea6 (~F)", "\u6307\u5b9a\u52d5\u756b\u64ad\u653e\u901f\u5ea6", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.ADDTITLE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        // The six Title commands leave slot 2 null and use one string for slots 0, 1 and 5.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b0\u589e\u6a19\u984c", "\u65b0\u589e\u6a19\u984c", null, null, null, "\u65b0\u589e\u6a19\u984c", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.EDITTITLE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7de8\u8f2f\u6a19\u984c", "\u7de8\u8f2f\u6a19\u984c", null, null, null, "\u7de8\u8f2f\u6a19\u984c", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.REMOVETITLE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u79fb\u9664\u6a19\u984c", "\u79fb\u9664\u6a19\u984c", null, null, null, "\u79fb\u9664\u6a19\u984c", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.ADDCAPTION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b0\u589e\u8aaa\u660e", "\u65b0\u589e\u8aaa\u660e", null, null, null, "\u65b0\u589e\u8aaa\u660e", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.EDITCAPTION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7de8\u8f2f\u8aaa\u660e", "\u7de8\u8f2f\u8aaa\u660e", null, null, null, "\u7de8\u8f2f\u8aaa\u660e", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Title.REMOVECAPTION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u79fb\u9664\u8aaa\u660e", "\u79fb\u9664\u8aaa\u660e", null, null, null, "\u79fb\u9664\u8aaa\u660e", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.LegendPosition._TOP"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.LegendPosition._BOTTOM"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.LegendPosition._LEFT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.LegendPosition._RIGHT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.View.VIEW0"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.View.VIEW1"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.View.REMOVE_SECOND_AXIS"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.View.CREATE_SECOND_AXIS"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.NONE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7121", null, null, null, null, "\u95dc\u9589\u4eae\u5ea6", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.LIGHT_1"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4eae\u5ea6 1", null, null, null, null, "\u4eae\u5ea6 1", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.LIGHT_2"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4eae\u5ea6 2", null, null, null, null, "\u4eae\u5ea6 2", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.LIGHT_3"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4eae\u5ea6 3", null, null, null, null, "\u4eae\u5ea6 3", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.LIGHT_4"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4eae\u5ea6 4", null, null, null, null, "\u4eae\u5ea6 4", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Light.USER"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        // The only array in this file with "NONE" in slot 7. Slot 5 is null here, unlike the other
        // Light commands.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u4f7f\u7528\u8005\u81ea\u8a02", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Orient.DEFAULT_SETTINGS"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d\u503c", null, null, null, null, "\u9810\u8a2d\u65b9\u4f4d", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Orient.DEFAULT_ROTATION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d\u65cb\u8f49\u91cf", null, null, null, null, "\u9810\u8a2d\u65cb\u8f49\u91cf", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Orient.DEFAULT_TRANSLATION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d\u5e73\u79fb\u91cf", null, null, null, null, "\u9810\u8a2d\u5e73\u79fb\u91cf", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Orient.DEFAULT_SCALE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9810\u8a2d\u5c3a\u5bf8", null, null, null, null, "\u9810\u8a2d\u5c3a\u5bf8", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Orient.ZERO_ROTATION"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        // Axis label commands come in three families: 0X, 0Y and 1Y, each with ADD, EDIT and
        // REMOVE.
        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.ADD0X"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        // Slot 5 is the same string for ADD0X, ADD0Y and ADD1Y. The EDIT trio shares its own slot
        // 5 string, and so does the REMOVE trio. Only slots 0 and 1 tell the axes apart.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b0\u589e\u6c34\u5e73\u6a19\u7c64", "\u65b0\u589e\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u65b0\u589e\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.EDIT0X"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7de8\u8f2f\u6c34\u5e73\u6a19\u7c64", "\u7de8\u8f2f\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u7de8\u8f2f\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.REMOVE0X"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u79fb\u9664\u6c34\u5e73\u6a19\u7c64", "\u79fb\u9664\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u79fb\u9664\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.ADD0Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b0\u589e\u5782\u76f4\u6a19\u7c64", "\u65b0\u589e\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u65b0\u589e\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.EDIT0Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7de8\u8f2f\u5782\u76f4\u6a19\u7c64", "\u7de8\u8f2f\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u7de8\u8f2f\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.REMOVE0Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u79fb\u9664\u5782\u76f4\u6a19\u7c64", "\u79fb\u9664\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u79fb\u9664\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.ADD1Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65b0\u589e\u7b2c\u4e8c\u5ea7\u6a19", "\u65b0\u589e\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u65b0\u589e\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.EDIT1Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7de8\u8f2f\u7b2c\u4e8c\u5ea7\u6a19", "\u7de8\u8f2f\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u7de8\u8f2f\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.Labels.REMOVE1Y"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u79fb\u9664\u7b2c\u4e8c\u5ea7\u6a19", "\u79fb\u9664\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, null, null, "\u79fb\u9664\u5ea7\u6a19\u8ef8\u6a19\u7c64", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_PPROBE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        // Transform and Probe commands fill slots 0, 1 and 2, leave slot 5 null and use "WRITE" in
        // slot 7.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede\u63a2\u6e2c (~P)", "\u9ede\u63a2\u6e2c", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_ROTATE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u65cb\u8f49 (~R)", "\u65cb\u8f49\u5716\u9762", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_TRANSLATE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u5e73\u79fb (~A)", "\u5e73\u79fb", "translate", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_SCALE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        // MODE_SCALE and MODE_SCALE_ZOOM_IN both use "scale_plus" in slot 2. MODE_SCALE_ZOOM_OUT
        // uses "scale_minus".
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7e2e\u653e (~S)", "\u7e2e\u653e\u5716\u9762", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_SCALE_ZOOM_IN"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u653e\u5927", "\u653e\u5927", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_SCALE_ZOOM_OUT"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7e2e\u5c0f", "\u7e2e\u5c0f", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Transform.MODE_CLICK_AND_DRAG"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u9ede\u9078\u53ca\u62d6\u62c9 (~C)", "\u57f7\u884c\u9ede\u64ca\u4e26\u62d6\u62c9\u7a0b\u5f0f\u78bc", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Probe.PROBE_NONE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        // Slot 0 is the same string as slot 0 of Plot.Light.NONE.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7121", "\u9078\u64c7\u5de5\u5177", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command = ((WmiCommand)oldRegistry.get("Plot.Probe.PROBE_CURSOR"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6e38\u6a19\u4f4d\u7f6e", "\u6e38\u6a19\u65bc\u7e6a\u5716\u5ea7\u6a19\u4e2d\u7684\u4f4d\u7f6e", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Probe.PROBE_NEARDATUM"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u6700\u8fd1\u7684\u6578\u64da", "\u5b9a\u7fa9\u5728\u5716\u5f62\u7d50\u69cb\u4e2d\u6700\u8fd1\u7684\u9ede", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Probe.PROBE_NEARLINE"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u7dda\u4e0a\u6700\u8fd1\u7684\u9ede", "\u7dda\u4e0a\u6700\u8fd1\u7684\u9ede", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        convert =
            true;
        

        command =
            ((WmiCommand)oldRegistry.get("Plot.Axes.SET_DEFAULT_VIEW"));
        if (command == null) {
            convert = false;

            command =
                WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        // This key sits under Plot.Axes but is set last. Since the blocks are independent, that
        // position has no effect on the result.
        if (command != null) {
            ((WmiCommand)command).setResources(new String[] { "\u91cd\u65b0\u8a2d\u5b9a\u6aa2\u8996\u7bc4\u570d", "\u91cd\u65b0\u8a2d\u5b9a\u6aa2\u8996\u7bc4\u570d", "defaxes", null, null, "\u91cd\u65b0\u8a2d\u5b9a\u6aa2\u8996\u7bc4\u570d", null, "WRITE", null, "default", null, null, null });
            if (convert) {
                WmiCommand.registerCommand((WmiCommand)command);
            }
        }

        
        // Switches auto-registration back on for code that runs after this builder. This line runs
        // only if every step above returned normally.
        WmiCommand.setAutoRegister(true);

        // No path returns false. A name that cannot be found is skipped, not reported.
        return true;
    }
}
