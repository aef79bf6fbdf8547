package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Attaches Greek display text to the plot commands. All work happens in loadCommands. The class
 * keeps no fields, so each call builds its own map and general command proxy.
 */
public class PlotMenuUnix_el implements WmiMenuBuilder {

    /**
     * Configures the general plot command first, then each named plot command in turn. Every named
     * block has the same shape. It looks the key up in commandMap and falls back to
     * WmiCommand.getCommandProxy. If both give null it skips the block silently. Otherwise it sets
     * a 13-entry resource array and registers the command only when it came from the map. The
     * method always returns true, whatever happens to the individual keys.
     */
    @Override
    public boolean loadCommands()
    {
        // The progress message is emitted before auto-registration is changed, so it marks entry
        // into this builder even if a later step throws.
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_el.java");
        Object displayString = null;
        // The map starts empty and nothing in this method puts into it. Every commandMap.get below
        // therefore returns null, and each block takes the getCommandProxy path with commandFlag
        // set to 0.
        HashMap commandMap = new HashMap();

        // Auto-registration stays off from here until the setAutoRegister(true) at the end.
        // Registration in between goes through the explicit registerCommand calls.
        WmiCommand.setAutoRegister(false);
        // The command class and the resource location are given as strings rather than class
        // references. Renaming either target is not caught at compile time, only when the strings
        // are resolved.
        WmiCommand command_p2general = new WmiCommandProxy(
        "com.tallezo.mathdoc.controller.plot.PlotCommand",
        "",
        "default",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.mathdoc.controller.plot.resources.Plot",
        null,
        true);

        // Only slot 9 is set, to "default"; slots 0 to 8 and 10 to 12 stay null. Every array in
        // this file has 13 entries, indices 0 to 12, so keep that length when adding or editing
        // one.
        command_p2general.setResources(new String[] {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "default",
            null,
            null,
            null
        });
        
        // Registered explicitly because auto-registration was turned off above. This is the only
        // command in the method that is registered unconditionally.
        WmiCommand.registerCommand(command_p2general);

        // Commands found in the map still have to be registered; proxies are already known.
        int commandFlag = 1;
        // commandFlag is 1 when the command comes from commandMap and 0 when it comes from
        // getCommandProxy. Only the first case reaches registerCommand at the end of the block.
        WmiCommand command_p2axnorm = (WmiCommand)commandMap.get("Plot.Axes.NORMAL");
        if (command_p2axnorm == null)
        {
            command_p2axnorm =
                    WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            commandFlag = 0;
        }
        // When getCommandProxy gives null for this key, the whole block is skipped without an
        // error. No later block depends on this one, so one missing key does not stop the rest.
        if (null != command_p2axnorm)
        {
            // Slots 0 and 1 hold Greek text, and slot 2 a short name that matches the variable
            // suffix, here p2axnorm. Slot 5 holds further text, and slot 7 holds one of WRITE,
            // READ, NONE or null across this file. Slot 9 is "default" in every array. The
            // trailing comma after the last null is legal Java and does not add a fourteenth
            // entry.
            command_p2axnorm.setResources(new String[] {
                "Τυπικό (~N)",
                "Τυπικό Στυλ άξονα",
                "p2axnorm",
                null,
                null,
                "Τυπικό Στυλ άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            // Registration comes after setResources, so a command taken from the map is registered
            // with its text already attached.
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2axnorm);
        }
        // The reset is needed because the previous block may have left commandFlag at 0. That
        // would keep a command found in the map for this key from being registered.
        commandFlag = 1;
        WmiCommand command_p2axbox = (WmiCommand)commandMap.get("Plot.Axes.BOX");
        if (command_p2axbox == null)
        {
            command_p2axbox =
                    WmiCommand.getCommandProxy("Plot.Axes.BOX");
            commandFlag = 0;
        }
        if (null != command_p2axbox)
        {
            // This text is also given to the BOX3D command below. The 2D and 3D box entries show
            // identical text while staying separate commands under separate keys.
            command_p2axbox.setResources(new String[] {
                "Σε Κύβο (~B)",
                "Κυβικό στυλ άξονα",
                "p2axbox",
                null,
                null,
                "Κυβικό στυλ άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2axbox);
        }
        commandFlag = 1;
        WmiCommand command_p2axfrme = (WmiCommand)commandMap.get("Plot.Axes.FRAME");
        if (command_p2axfrme == null)
        {
            command_p2axfrme =
                    WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            commandFlag = 0;
        }
        if (null != command_p2axfrme)
        {
            command_p2axfrme.setResources(new String[] {
                "Περιγεγραμμένο (~F)",
                "Περιγεγραμμένο στυλ άξονα",
                "p2axfrme",
                null,
                null,
                "Περιγεγραμμένο στυλ Άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2axfrme);
        }
        commandFlag = 1;
        WmiCommand command_p2axnone = (WmiCommand)commandMap.get("Plot.Axes.NONE");
        if (command_p2axnone == null)
        {
            command_p2axnone =
                    WmiCommand.getCommandProxy("Plot.Axes.NONE");
            commandFlag = 0;
        }
        if (null != command_p2axnone)
        {
            command_p2axnone.setResources(new String[] {
                "Κανένα (~O)",
                "Κανένα στυλ Άξονα",
                "p2axnone",
                null,
                null,
                "Κανένα στυλ Άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2axnone);
        }
        commandFlag = 1;
        // The 3D axes commands use keys ending in 3D but reuse the 2D texts. Only their slot 2
        // values differ, starting with p3 instead of p2.
        WmiCommand command_p3axbox = (WmiCommand)commandMap.get("Plot.Axes.BOX3D");
        if (command_p3axbox == null)
        {
            command_p3axbox =
                    WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            commandFlag = 0;
        }
        if (null != command_p3axbox)
        {
            command_p3axbox.setResources(new String[] {
                "Σε Κύβο (~B)",
                "Κυβικό στυλ άξονα",
                "p3axbox",
                null,
                null,
                "Κυβικό στυλ άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3axbox);
        }
        commandFlag = 1;
        WmiCommand command_p3axfrme = (WmiCommand)commandMap.get("Plot.Axes.FRAME3D");
        if (command_p3axfrme == null)
        {
            command_p3axfrme =
                    WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            commandFlag = 0;
        }
        if (null != command_p3axfrme)
        {
            command_p3axfrme.setResources(new String[] {
                "Περιγεγραμμένο (~F)",
                "Περιγεγραμμένο στυλ άξονα",
                "p3axfrme",
                null,
                null,
                "Περιγεγραμμένο στυλ Άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3axfrme);
        }
        commandFlag = 1;
        WmiCommand command_p3axnone = (WmiCommand)commandMap.get("Plot.Axes.NONE3D");
        if (command_p3axnone == null)
        {
            command_p3axnone =
                    WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            commandFlag = 0;
        }
        if (null != command_p3axnone)
        {
            command_p3axnone.setResources(new String[] {
                "Κανένα (~O)",
                "Κανένα στυλ Άξονα",
                "p3axnone",
                null,
                null,
                "Κανένα στυλ Άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3axnone);
        }
        commandFlag = 1;
        WmiCommand command_p3axnorm = (WmiCommand)commandMap.get("Plot.Axes.NORMAL3D");
        if (command_p3axnorm == null)
        {
            command_p3axnorm =
                    WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            commandFlag = 0;
        }
        if (null != command_p3axnorm)
        {
            command_p3axnorm.setResources(new String[] {
                "Τυπικό (~N)",
                "Τυπικό Στυλ άξονα",
                "p3axnorm",
                null,
                null,
                "Τυπικό Στυλ άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3axnorm);
        }
        commandFlag = 1;
        // Plot.Axes.MODE receives no text; only slot 9 is set. This matches the general command,
        // the legend, view, secondary-axis and ZERO_ROTATION entries.
        WmiCommand command_p2axmode = (WmiCommand)commandMap.get("Plot.Axes.MODE");
        if (command_p2axmode == null)
        {
            command_p2axmode =
                    WmiCommand.getCommandProxy("Plot.Axes.MODE");
            commandFlag = 0;
        }
        if (null != command_p2axmode)
        {
            command_p2axmode.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2axmode);
        }
        commandFlag = 1;
        // Style entries fill slots 0, 1, 2 and 5 and carry WRITE in slot 7, like the axes entries
        // above.
        WmiCommand command_p2patch = (WmiCommand)commandMap.get("Plot.Style.PATCH");
        if (command_p2patch == null)
        {
            command_p2patch =
                    WmiCommand.getCommandProxy("Plot.Style.PATCH");
            commandFlag = 0;
        }
        if (null != command_p2patch)
        {
            command_p2patch.setResources(new String[] {
                "Πολύγωνο με Περίγραμμα",
                "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα",
                "p2patch",
                null,
                null,
                "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2patch);
        }
        commandFlag = 1;
        WmiCommand command_p2ptchng = (WmiCommand)commandMap.get("Plot.Style.PATCHNOGRID");
        if (command_p2ptchng == null)
        {
            command_p2ptchng =
                    WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            commandFlag = 0;
        }
        if (null != command_p2ptchng)
        {
            command_p2ptchng.setResources(new String[] {
                "Πολύγωνο",
                "Στυλ σχεδίασης πολυγώνου",
                "p2ptchng",
                null,
                null,
                "Στυλ Σχεδίασης Πολυγώνου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2ptchng);
        }
        commandFlag = 1;
        // The key is Plot.Style.SURFACE even though the variable reads command_p3patch. Only the
        // key string passed to get and getCommandProxy decides which command is configured.
        WmiCommand command_p3patch = (WmiCommand)commandMap.get("Plot.Style.SURFACE");
        if (command_p3patch == null)
        {
            command_p3patch =
                    WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            commandFlag = 0;
        }
        if (null != command_p3patch)
        {
            command_p3patch.setResources(new String[] {
                "Επιφάνεια με Γραμμές",
                "Στυλ σχεδίασης επιφανείας με γραμμές",
                "p3patch",
                null,
                null,
                "Στυλ Σχεδίασης Επιφανείας με Γραμμές",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3patch);
        }
        commandFlag = 1;
        WmiCommand command_p3ptchng = (WmiCommand)commandMap.get("Plot.Style.SURFACENOGRID");
        if (command_p3ptchng == null)
        {
            command_p3ptchng =
                    WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            commandFlag = 0;
        }
        if (null != command_p3ptchng)
        {
            command_p3ptchng.setResources(new String[] {
                "Επιφάνεια",
                "Στυλ Σχεδίασης Επιφανείας",
                "p3ptchng",
                null,
                null,
                "Στυλ Σχεδίασης Επιφανείας",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3ptchng);
        }
        commandFlag = 1;
        // SURFACECONTOUR gets its own slot 2 value, p3ptcont, distinct from the two surface
        // entries before it.
        WmiCommand command_p3ptcont = (WmiCommand)commandMap.get("Plot.Style.SURFACECONTOUR");
        if (command_p3ptcont == null)
        {
            command_p3ptcont =
                    WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            commandFlag = 0;
        }
        if (null != command_p3ptcont)
        {
            command_p3ptcont.setResources(new String[] {
                "Επιφάνεια με Ισότιμες γραμμές",
                "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές",
                "p3ptcont",
                null,
                null,
                "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3ptcont);
        }
        commandFlag = 1;
        WmiCommand command_p2line = (WmiCommand)commandMap.get("Plot.Style.LINE");
        if (command_p2line == null)
        {
            command_p2line =
                    WmiCommand.getCommandProxy("Plot.Style.LINE");
            commandFlag = 0;
        }
        if (null != command_p2line)
        {
            command_p2line.setResources(new String[] {
                "Γραμμή (~L)",
                "Στυλ σχεδίασης γραμμής",
                "p2line",
                null,
                null,
                "Στυλ Σχεδίασης Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2line);
        }
        commandFlag = 1;
        WmiCommand command_p2point = (WmiCommand)commandMap.get("Plot.Style.POINT");
        if (command_p2point == null)
        {
            command_p2point =
                    WmiCommand.getCommandProxy("Plot.Style.POINT");
            commandFlag = 0;
        }
        if (null != command_p2point)
        {
            command_p2point.setResources(new String[] {
                "Σημεία (~O)",
                "Στυλ Σχεδίασης Σημείου",
                "p2point",
                null,
                null,
                "Στυλ Σχεδίασης Σημείων",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2point);
        }
        commandFlag = 1;
        // command_p2patch is reassigned to a different key. Only the local reference changes, so
        // the Plot.Style.PATCH command configured above keeps its resources. From here on the
        // variable refers to the gridstyle command.
        command_p2patch = (WmiCommand)commandMap.get("Plot.Gridstyle.RECTANGULAR");
        if (command_p2patch == null)
        {
            command_p2patch =
                    WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            commandFlag = 0;
        }
        if (null != command_p2patch)
        {
            // Gridstyle, linestyle and symbol entries leave slots 1 and 2 null and carry text only
            // in slots 0 and 5.
            command_p2patch.setResources(new String[] {
                "Ορθογωνικό (~R)",
                null,
                null,
                null,
                null,
                "Ορθογωνικό Στυλ Πλέγματος",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2patch);
        }
        commandFlag = 1;
        // Same reuse as command_p2patch above. The Plot.Style.PATCHNOGRID command keeps what was
        // set on it, and the variable now holds the triangular gridstyle command.
        command_p2ptchng = (WmiCommand)commandMap.get("Plot.Gridstyle.TRIANGULAR");
        if (command_p2ptchng == null)
        {
            command_p2ptchng =
                    WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            commandFlag = 0;
        }
        if (null != command_p2ptchng)
        {
            command_p2ptchng.setResources(new String[] {
                "Τριγωνικό (~T)",
                null,
                null,
                null,
                null,
                "Τριγωνικό Στυλ Πλέγματος",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2ptchng);
        }
        commandFlag = 1;
        // The linestyle group has five keys: SOLID, DASH, DOT, DASHDOT and DEFAULT. All five share
        // the same slot layout.
        WmiCommand command_p2solid = (WmiCommand)commandMap.get("Plot.Linestyle.SOLID");
        if (command_p2solid == null)
        {
            command_p2solid =
                    WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            commandFlag = 0;
        }
        if (null != command_p2solid)
        {
            command_p2solid.setResources(new String[] {
                "Συμπαγές (~S)",
                null,
                null,
                null,
                null,
                "Συμπαγές Στυλ Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2solid);
        }
        commandFlag = 1;
        WmiCommand command_p2dash = (WmiCommand)commandMap.get("Plot.Linestyle.DASH");
        if (command_p2dash == null)
        {
            command_p2dash =
                    WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            commandFlag = 0;
        }
        if (null != command_p2dash)
        {
            command_p2dash.setResources(new String[] {
                "Διακεκομμένη (~a)",
                null,
                null,
                null,
                null,
                "Στυλ Διακεκομμένης Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2dash);
        }
        commandFlag = 1;
        WmiCommand command_p2dot = (WmiCommand)commandMap.get("Plot.Linestyle.DOT");
        if (command_p2dot == null)
        {
            command_p2dot =
                    WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            commandFlag = 0;
        }
        if (null != command_p2dot)
        {
            command_p2dot.setResources(new String[] {
                "Στιγμή (~o)",
                null,
                null,
                null,
                null,
                "Στιγμοειδές Στυλ Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2dot);
        }
        commandFlag = 1;
        WmiCommand command_p2dashdot = (WmiCommand)commandMap.get("Plot.Linestyle.DASHDOT");
        if (command_p2dashdot == null)
        {
            command_p2dashdot =
                    WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            commandFlag = 0;
        }
        if (null != command_p2dashdot)
        {
            command_p2dashdot.setResources(new String[] {
                "Διακεκομμένη με Στιγμή (~h)",
                null,
                null,
                null,
                null,
                "Στυλ Διακεκομμένης Γραμμής με Στιγμή",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2dashdot);
        }
        commandFlag = 1;
        WmiCommand command_p2linest = (WmiCommand)commandMap.get("Plot.Linestyle.DEFAULT");
        if (command_p2linest == null)
        {
            command_p2linest =
                    WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            commandFlag = 0;
        }
        if (null != command_p2linest)
        {
            command_p2linest.setResources(new String[] {
                "Προεπιλογή (~D)",
                null,
                null,
                null,
                null,
                "Προεπιλογή Στυλ Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2linest);
        }
        commandFlag = 1;
        // The symbol group has six keys, from BOX to DEFAULT, using the same layout as the
        // linestyle group.
        WmiCommand command_p2box = (WmiCommand)commandMap.get("Plot.Symbol.BOX");
        if (command_p2box == null)
        {
            command_p2box =
                    WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            commandFlag = 0;
        }
        if (null != command_p2box)
        {
            command_p2box.setResources(new String[] {
                "Τετράγωνο (~B)",
                null,
                null,
                null,
                null,
                "Σύμβολο Τετραγώνου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2box);
        }
        commandFlag = 1;
        WmiCommand command_p2circle = (WmiCommand)commandMap.get("Plot.Symbol.CIRCLE");
        if (command_p2circle == null)
        {
            command_p2circle =
                    WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            commandFlag = 0;
        }
        if (null != command_p2circle)
        {
            command_p2circle.setResources(new String[] {
                "Κύκλος (~C)",
                null,
                null,
                null,
                null,
                "Σύμβολο Κύκλου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2circle);
        }
        commandFlag = 1;
        WmiCommand command_p2cross = (WmiCommand)commandMap.get("Plot.Symbol.CROSS");
        if (command_p2cross == null)
        {
            command_p2cross =
                    WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            commandFlag = 0;
        }
        if (null != command_p2cross)
        {
            command_p2cross.setResources(new String[] {
                "Σταυρός (~R)",
                null,
                null,
                null,
                null,
                "Σύμβολο Σταυρού",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2cross);
        }
        commandFlag = 1;
        WmiCommand command_p2diamond = (WmiCommand)commandMap.get("Plot.Symbol.DIAMOND");
        if (command_p2diamond == null)
        {
            command_p2diamond =
                    WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            commandFlag = 0;
        }
        if (null != command_p2diamond)
        {
            command_p2diamond.setResources(new String[] {
                "Ρόμβος (~M)",
                null,
                null,
                null,
                null,
                "Σύμβολο Ρόμβου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2diamond);
        }
        commandFlag = 1;
        // This is a separate variable from command_p2point, which holds Plot.Style.POINT. Both
        // keys end in POINT but name distinct commands in different groups.
        WmiCommand command_p2point2 = (WmiCommand)commandMap.get("Plot.Symbol.POINT");
        if (command_p2point2 == null)
        {
            command_p2point2 =
                    WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            commandFlag = 0;
        }
        if (null != command_p2point2)
        {
            command_p2point2.setResources(new String[] {
                "Σημείο (~P)",
                null,
                null,
                null,
                null,
                "Σύμβολο Σημείου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2point2);
        }
        commandFlag = 1;
        WmiCommand command_p2symbol = (WmiCommand)commandMap.get("Plot.Symbol.DEFAULT");
        if (command_p2symbol == null)
        {
            command_p2symbol =
                    WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            commandFlag = 0;
        }
        if (null != command_p2symbol)
        {
            command_p2symbol.setResources(new String[] {
                "Προεπιλογή (~F)",
                null,
                null,
                null,
                null,
                "Προεπιλεγμένο Σύμβολο",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2symbol);
        }
        commandFlag = 1;
        // command_p2UrS is configured with the CONSTRAINED key and command_p2CS with
        // UNCONSTRAINED, so the variable names do not select the command. Both scaling entries
        // leave slot 7 null, unlike the WRITE used by the neighbouring groups.
        WmiCommand command_p2UrS = (WmiCommand)commandMap.get("Plot.Scaling.CONSTRAINED");
        if (command_p2UrS == null)
        {
            command_p2UrS =
                    WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            commandFlag = 0;
        }
        if (null != command_p2UrS)
        {
            command_p2UrS.setResources(new String[] {
                "Με περιορισμούς (~C)",
                null,
                null,
                null,
                null,
                "Κλίμακα με περιορισμό",
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2UrS);
        }
        commandFlag = 1;
        WmiCommand command_p2CS = (WmiCommand)commandMap.get("Plot.Scaling.UNCONSTRAINED");
        if (command_p2CS == null)
        {
            command_p2CS =
                    WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            commandFlag = 0;
        }
        if (null != command_p2CS)
        {
            command_p2CS.setResources(new String[] {
                "Ορθοκανονικό (~U)",
                null,
                null,
                null,
                null,
                "Μη Ορθοκανονική Κλίμακα",
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2CS);
        }
        commandFlag = 1;
        // The four frame-stepping entries, FIRSTFRAME, LASTFRAME, NEXTFRAME and PREVFRAME, carry
        // READ in slot 7. They leave slot 5 null.
        WmiCommand command_animFrst = (WmiCommand)commandMap.get("Plot.Animation.FIRSTFRAME");
        if (command_animFrst == null)
        {
            command_animFrst =
                    WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            commandFlag = 0;
        }
        if (null != command_animFrst)
        {
            command_animFrst.setResources(new String[] {
                "Πρώτο Καρρέ",
                "Πρώτο καρρέ",
                "animforw",
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_animFrst);
        }
        commandFlag = 1;
        WmiCommand command_animLst = (WmiCommand)commandMap.get("Plot.Animation.LASTFRAME");
        if (command_animLst == null)
        {
            command_animLst =
                    WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            commandFlag = 0;
        }
        if (null != command_animLst)
        {
            command_animLst.setResources(new String[] {
                "Τελευταίο Καρρέ",
                "Τελευταίο καρρέ",
                "animback",
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_animLst);
        }
        commandFlag = 1;
        WmiCommand command_animNxt = (WmiCommand)commandMap.get("Plot.Animation.NEXTFRAME");
        if (command_animNxt == null)
        {
            command_animNxt =
                    WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            commandFlag = 0;
        }
        if (null != command_animNxt)
        {
            command_animNxt.setResources(new String[] {
                "Επόμενο Καρρέ",
                "Επόμενο καρρέ",
                "animnext",
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_animNxt);
        }
        commandFlag = 1;
        WmiCommand command_animPrv = (WmiCommand)commandMap.get("Plot.Animation.PREVFRAME");
        if (command_animPrv == null)
        {
            command_animPrv =
                    WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            commandFlag = 0;
        }
        if (null != command_animPrv)
        {
            command_animPrv.setResources(new String[] {
                "Προηγούμενο Καρρέ",
                "Προηγούμενο καρρέ",
                "animprev",
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_animPrv);
        }
        commandFlag = 1;
        // FRAMERATE differs from the frame-stepping entries before it by carrying WRITE in slot 7.
        WmiCommand command_animFrame = (WmiCommand)commandMap.get("Plot.Animation.FRAMERATE");
        if (command_animFrame == null)
        {
            command_animFrame =
                    WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            commandFlag = 0;
        }
        if (null != command_animFrame)
        {
            command_animFrame.setResources(new String[] {
                "Aλλαγή των Καρέ ανά δευτερόλεπτο (~F)",
                "Προσδιορισμός ρυθμού κίνησης",
                "animrate",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_animFrame);
        }
        commandFlag = 1;
        // Title and caption entries leave slot 2 null. Each repeats essentially the same text in
        // slots 0, 1 and 5.
        WmiCommand command_p2addTitle = (WmiCommand)commandMap.get("Plot.Title.ADDTITLE");
        if (command_p2addTitle == null)
        {
            command_p2addTitle =
                    WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            commandFlag = 0;
        }
        if (null != command_p2addTitle)
        {
            command_p2addTitle.setResources(new String[] {
                "Προσθήκη Τίτλου",
                "Προσθήκη Τίτλου",
                null,
                null,
                null,
                "Προσθήκη Τίτλου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2addTitle);
        }
        commandFlag = 1;
        WmiCommand command_p2editTitle = (WmiCommand)commandMap.get("Plot.Title.EDITTITLE");
        if (command_p2editTitle == null)
        {
            command_p2editTitle =
                    WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            commandFlag = 0;
        }
        if (null != command_p2editTitle)
        {
            command_p2editTitle.setResources(new String[] {
                "Επεξεργασία Τίτλου",
                "Επεξεργασία Τίτλου",
                null,
                null,
                null,
                "Επεξεργασία Τίτλου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2editTitle);
        }
        commandFlag = 1;
        WmiCommand command_p2rmTitle = (WmiCommand)commandMap.get("Plot.Title.REMOVETITLE");
        if (command_p2rmTitle == null)
        {
            command_p2rmTitle =
                    WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            commandFlag = 0;
        }
        if (null != command_p2rmTitle)
        {
            command_p2rmTitle.setResources(new String[] {
                "Αφαίρεση Τίτλου",
                "Αφαίρεση Τίτλου",
                null,
                null,
                null,
                "Αφαίρεση Τίτλου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2rmTitle);
        }
        commandFlag = 1;
        WmiCommand command_p2addCap = (WmiCommand)commandMap.get("Plot.Title.ADDCAPTION");
        if (command_p2addCap == null)
        {
            command_p2addCap =
                    WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            commandFlag = 0;
        }
        if (null != command_p2addCap)
        {
            command_p2addCap.setResources(new String[] {
                "Προσθήκη Επεξήγησης",
                "Προσθήκη επεξήγησης",
                null,
                null,
                null,
                "Προσθήκη Επεξήγησης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2addCap);
        }
        commandFlag = 1;
        WmiCommand command_p2editCap = (WmiCommand)commandMap.get("Plot.Title.EDITCAPTION");
        if (command_p2editCap == null)
        {
            command_p2editCap =
                    WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            commandFlag = 0;
        }
        if (null != command_p2editCap)
        {
            command_p2editCap.setResources(new String[] {
                "Επεξεργασία Επεξήγησης",
                "Επεξεργασία Επεξήγησης",
                null,
                null,
                null,
                "Επεξεργασία Επεξήγησης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2editCap);
        }
        commandFlag = 1;
        WmiCommand command_p2rmCap = (WmiCommand)commandMap.get("Plot.Title.REMOVECAPTION");
        if (command_p2rmCap == null)
        {
            command_p2rmCap =
                    WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            commandFlag = 0;
        }
        if (null != command_p2rmCap)
        {
            command_p2rmCap.setResources(new String[] {
                "Αφαίρεση Επεξήγησης",
                "Αφαίρεση Επεξήγησης",
                null,
                null,
                null,
                "Αφαίρεση Επεξήγησης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2rmCap);
        }
        commandFlag = 1;
        // The legend position entries set only slot 9. They are looked up and marked "default" but
        // receive no text from this builder.
        WmiCommand command_pLegT = (WmiCommand)commandMap.get("Plot.LegendPosition._TOP");
        if (command_pLegT == null)
        {
            command_pLegT =
                    WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            commandFlag = 0;
        }
        if (null != command_pLegT)
        {
            command_pLegT.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_pLegT);
        }
        commandFlag = 1;
        WmiCommand command_pLegB = (WmiCommand)commandMap.get("Plot.LegendPosition._BOTTOM");
        if (command_pLegB == null)
        {
            command_pLegB =
                    WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            commandFlag = 0;
        }
        if (null != command_pLegB)
        {
            command_pLegB.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_pLegB);
        }
        commandFlag = 1;
        WmiCommand command_pLegL = (WmiCommand)commandMap.get("Plot.LegendPosition._LEFT");
        if (command_pLegL == null)
        {
            command_pLegL =
                    WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            commandFlag = 0;
        }
        if (null != command_pLegL)
        {
            command_pLegL.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_pLegL);
        }
        commandFlag = 1;
        WmiCommand command_pLegR = (WmiCommand)commandMap.get("Plot.LegendPosition._RIGHT");
        if (command_pLegR == null)
        {
            command_pLegR =
                    WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            commandFlag = 0;
        }
        if (null != command_pLegR)
        {
            command_pLegR.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_pLegR);
        }
        commandFlag = 1;
        // The view entries, including the secondary-axis create and remove keys below, follow the
        // same only-slot-9 pattern as the legend entries.
        WmiCommand command_p2vw0 = (WmiCommand)commandMap.get("Plot.View.VIEW0");
        if (command_p2vw0 == null)
        {
            command_p2vw0 =
                    WmiCommand.getCommandProxy("Plot.View.VIEW0");
            commandFlag = 0;
        }
        if (null != command_p2vw0)
        {
            command_p2vw0.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2vw0);
        }
        commandFlag = 1;
        WmiCommand command_p2vw1 = (WmiCommand)commandMap.get("Plot.View.VIEW1");
        if (command_p2vw1 == null)
        {
            command_p2vw1 =
                    WmiCommand.getCommandProxy("Plot.View.VIEW1");
            commandFlag = 0;
        }
        if (null != command_p2vw1)
        {
            command_p2vw1.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2vw1);
        }
        commandFlag = 1;
        WmiCommand command_p2removeSecondaryXAxis = (WmiCommand)commandMap.get("Plot.View.REMOVE_SECOND_AXIS");
        if (command_p2removeSecondaryXAxis == null)
        {
            command_p2removeSecondaryXAxis =
                    WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            commandFlag = 0;
        }
        if (null != command_p2removeSecondaryXAxis)
        {
            command_p2removeSecondaryXAxis.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2removeSecondaryXAxis);
        }
        commandFlag = 1;
        WmiCommand command_p2createSecondaryXAxis = (WmiCommand)commandMap.get("Plot.View.CREATE_SECOND_AXIS");
        if (command_p2createSecondaryXAxis == null)
        {
            command_p2createSecondaryXAxis =
                    WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            commandFlag = 0;
        }
        if (null != command_p2createSecondaryXAxis)
        {
            command_p2createSecondaryXAxis.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2createSecondaryXAxis);
        }
        commandFlag = 1;
        // Light entries carry text in slots 0 and 5 and WRITE in slot 7. Slot 2 stays null for all
        // of them.
        WmiCommand command_pLgtNone = (WmiCommand)commandMap.get("Plot.Light.NONE");
        if (command_pLgtNone == null)
        {
            command_pLgtNone =
                    WmiCommand.getCommandProxy("Plot.Light.NONE");
            commandFlag = 0;
        }
        if (null != command_pLgtNone)
        {
            command_pLgtNone.setResources(new String[] {
                "Κανένα",
                null,
                null,
                null,
                null,
                "Ανευ Φωτισμού",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_pLgtNone);
        }
        commandFlag = 1;
        WmiCommand command_pLgtOne = (WmiCommand)commandMap.get("Plot.Light.LIGHT_1");
        if (command_pLgtOne == null)
        {
            command_pLgtOne =
                    WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            commandFlag = 0;
        }
        if (null != command_pLgtOne)
        {
            command_pLgtOne.setResources(new String[] {
                "Φωτισμός 1",
                null,
                null,
                null,
                null,
                "Φωτισμός 1",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_pLgtOne);
        }
        commandFlag = 1;
        WmiCommand command_pLgtTwo = (WmiCommand)commandMap.get("Plot.Light.LIGHT_2");
        if (command_pLgtTwo == null)
        {
            command_pLgtTwo =
                    WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            commandFlag = 0;
        }
        if (null != command_pLgtTwo)
        {
            command_pLgtTwo.setResources(new String[] {
                "Φωτισμός 2",
                null,
                null,
                null,
                null,
                "Φωτισμός 2",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_pLgtTwo);
        }
        commandFlag = 1;
        WmiCommand command_pLgtThree = (WmiCommand)commandMap.get("Plot.Light.LIGHT_3");
        if (command_pLgtThree == null)
        {
            command_pLgtThree =
                    WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            commandFlag = 0;
        }
        if (null != command_pLgtThree)
        {
            command_pLgtThree.setResources(new String[] {
                "Φωτισμός 3",
                null,
                null,
                null,
                null,
                "Φωτισμός 3",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_pLgtThree);
        }
        commandFlag = 1;
        WmiCommand command_pLgtFour = (WmiCommand)commandMap.get("Plot.Light.LIGHT_4");
        if (command_pLgtFour == null)
        {
            command_pLgtFour =
                    WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            commandFlag = 0;
        }
        if (null != command_pLgtFour)
        {
            command_pLgtFour.setResources(new String[] {
                "Φωτισμός 4",
                null,
                null,
                null,
                null,
                "Φωτισμός 4",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_pLgtFour);
        }
        commandFlag = 1;
        // USER is the only entry in this file with NONE in slot 7. It also leaves slot 5 null,
        // unlike the other light entries.
        WmiCommand command_pLgtUser = (WmiCommand)commandMap.get("Plot.Light.USER");
        if (command_pLgtUser == null)
        {
            command_pLgtUser =
                    WmiCommand.getCommandProxy("Plot.Light.USER");
            commandFlag = 0;
        }
        if (null != command_pLgtUser)
        {
            command_pLgtUser.setResources(new String[] {
                "Χρήστης",
                null,
                null,
                null,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_pLgtUser);
        }
        commandFlag = 1;
        // Orientation entries repeat the same text in slots 0 and 5, except DEFAULT_SETTINGS,
        // whose slot 5 text differs from its slot 0.
        WmiCommand command_p3Dfltset = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SETTINGS");
        if (command_p3Dfltset == null)
        {
            command_p3Dfltset =
                    WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            commandFlag = 0;
        }
        if (null != command_p3Dfltset)
        {
            command_p3Dfltset.setResources(new String[] {
                "Προεπιλογή",
                null,
                null,
                null,
                null,
                "Προεπιλεγμένος Προσανατολισμός",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3Dfltset);
        }
        commandFlag = 1;
        WmiCommand command_p3DfltRot = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_ROTATION");
        if (command_p3DfltRot == null)
        {
            command_p3DfltRot =
                    WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            commandFlag = 0;
        }
        if (null != command_p3DfltRot)
        {
            command_p3DfltRot.setResources(new String[] {
                "Προεπιλεγμένη Περιστροφή",
                null,
                null,
                null,
                null,
                "Προεπιλεγμένη Περιστροφή",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3DfltRot);
        }
        commandFlag = 1;
        WmiCommand command_p3DfltTr = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_TRANSLATION");
        if (command_p3DfltTr == null)
        {
            command_p3DfltTr =
                    WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            commandFlag = 0;
        }
        if (null != command_p3DfltTr)
        {
            command_p3DfltTr.setResources(new String[] {
                "Προεπιλεγμένη Μετάθεση",
                null,
                null,
                null,
                null,
                "Προεπιλεγμένη Μετάθεση",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3DfltTr);
        }
        commandFlag = 1;
        WmiCommand command_p3DfltScl = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SCALE");
        if (command_p3DfltScl == null)
        {
            command_p3DfltScl =
                    WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            commandFlag = 0;
        }
        if (null != command_p3DfltScl)
        {
            command_p3DfltScl.setResources(new String[] {
                "Προεπιλεγμένο Μέγεθος",
                null,
                null,
                null,
                null,
                "Προεπιλεγμένο Μέγεθος",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3DfltScl);
        }
        commandFlag = 1;
        // ZERO_ROTATION sets only slot 9, unlike the other orientation entries above it.
        WmiCommand command_p3ZeroRot = (WmiCommand)commandMap.get("Plot.Orient.ZERO_ROTATION");
        if (command_p3ZeroRot == null)
        {
            command_p3ZeroRot =
                    WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            commandFlag = 0;
        }
        if (null != command_p3ZeroRot)
        {
            command_p3ZeroRot.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3ZeroRot);
        }
        commandFlag = 1;
        // Axis label commands come in add, edit and remove triples for keys ending in 0X, 0Y and
        // 1Y. Slot 5 is the same for all three triples of each kind, so only slots 0 and 1 tell
        // the axes apart.
        WmiCommand command_p2xlab = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD0X");
        if (command_p2xlab == null)
        {
            command_p2xlab =
                    WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            commandFlag = 0;
        }
        if (null != command_p2xlab)
        {
            command_p2xlab.setResources(new String[] {
                "Προσθήκη οριζοντίου",
                "Προσθήκη επιγραφής οριζοντίου άξονα",
                null,
                null,
                null,
                "Προσθήκη επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2xlab);
        }
        commandFlag = 1;
        WmiCommand command_defplotaxlabel = (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT0X");
        if (command_defplotaxlabel == null)
        {
            command_defplotaxlabel =
                    WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            commandFlag = 0;
        }
        if (null != command_defplotaxlabel)
        {
            command_defplotaxlabel.setResources(new String[] {
                "Επεξεργασία οριζοντίου",
                "Επεξεργασία επιγραφής οριζοντίου άξονα",
                null,
                null,
                null,
                "Επεξεργασία επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_defplotaxlabel);
        }
        commandFlag = 1;
        WmiCommand command_p2xlabel = (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE0X");
        if (command_p2xlabel == null)
        {
            command_p2xlabel =
                    WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            commandFlag = 0;
        }
        if (null != command_p2xlabel)
        {
            command_p2xlabel.setResources(new String[] {
                "Αφαίρεση οριζοντίου",
                "Αφαίρεση επιγραφής οριζοντίου άξονα",
                null,
                null,
                null,
                "Αφαίρεση επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2xlabel);
        }
        commandFlag = 1;
        WmiCommand command_p2ylab = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD0Y");
        if (command_p2ylab == null)
        {
            command_p2ylab =
                    WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            commandFlag = 0;
        }
        if (null != command_p2ylab)
        {
            command_p2ylab.setResources(new String[] {
                "Προσθήκη κατακορύφου",
                "Προσθήκη επιγραφής κατακορύφου άξονα",
                null,
                null,
                null,
                "Προσθήκη επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2ylab);
        }
        commandFlag = 1;
        WmiCommand command_p2defaylabel = (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT0Y");
        if (command_p2defaylabel == null)
        {
            command_p2defaylabel =
                    WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            commandFlag = 0;
        }
        if (null != command_p2defaylabel)
        {
            command_p2defaylabel.setResources(new String[] {
                "Επεξεργασία κατακορύφου",
                "Επεξεργασία επιγραφής κατακορύφου άξονα",
                null,
                null,
                null,
                "Επεξεργασία επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2defaylabel);
        }
        commandFlag = 1;
        WmiCommand command_p2yrlab = (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE0Y");
        if (command_p2yrlab == null)
        {
            command_p2yrlab =
                    WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            commandFlag = 0;
        }
        if (null != command_p2yrlab)
        {
            command_p2yrlab.setResources(new String[] {
                "Αφαίρεση κατακορύφου",
                "Αφαίρεση επιγραφής κατακορύφου άξονα",
                null,
                null,
                null,
                "Αφαίρεση επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2yrlab);
        }
        commandFlag = 1;
        WmiCommand command_p2ylab1 = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD1Y");
        if (command_p2ylab1 == null)
        {
            command_p2ylab1 =
                    WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            commandFlag = 0;
        }
        if (null != command_p2ylab1)
        {
            command_p2ylab1.setResources(new String[] {
                "Προσθήκη δευτερεύοντος",
                "Προσθήκη επιγραφής δευτερεύοντα άξονα",
                null,
                null,
                null,
                "Προσθήκη επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2ylab1);
        }
        commandFlag = 1;
        WmiCommand command_p2defaylabel1 = (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT1Y");
        if (command_p2defaylabel1 == null)
        {
            command_p2defaylabel1 =
                    WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            commandFlag = 0;
        }
        if (null != command_p2defaylabel1)
        {
            command_p2defaylabel1.setResources(new String[] {
                "Επεξεργασία δευτερεύοντος",
                "Επεξεργασία επιγραφής δευτερεύοντα άξονα",
                null,
                null,
                null,
                "Επεξεργασία επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2defaylabel1);
        }
        commandFlag = 1;
        WmiCommand command_p2yrlab1 = (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE1Y");
        if (command_p2yrlab1 == null)
        {
            command_p2yrlab1 =
                    WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            commandFlag = 0;
        }
        if (null != command_p2yrlab1)
        {
            command_p2yrlab1.setResources(new String[] {
                "Αφαίρεση δευτερεύοντος",
                "Αφαίρεση επιγραφής δευτερεύοντα άξονα",
                null,
                null,
                null,
                "Αφαίρεση επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2yrlab1);
        }
        commandFlag = 1;
        // Transform mode entries carry a short name in slot 2 and leave slot 5 null.
        // command_p2transtyp holds MODE_PPROBE and command_p2xyint holds MODE_ROTATE.
        WmiCommand command_p2transtyp = (WmiCommand)commandMap.get("Plot.Transform.MODE_PPROBE");
        if (command_p2transtyp == null)
        {
            command_p2transtyp =
                    WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            commandFlag = 0;
        }
        if (null != command_p2transtyp)
        {
            command_p2transtyp.setResources(new String[] {
                "Διερεύνηση Σημείου (~P)",
                "Διερεύνηση Σημείου",
                "pprobe",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2transtyp);
        }
        commandFlag = 1;
        WmiCommand command_p2xyint = (WmiCommand)commandMap.get("Plot.Transform.MODE_ROTATE");
        if (command_p2xyint == null)
        {
            command_p2xyint =
                    WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            commandFlag = 0;
        }
        if (null != command_p2xyint)
        {
            command_p2xyint.setResources(new String[] {
                "Περιστροφή (~R)",
                "Περιστροφή διαγράμματος",
                "rotate",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2xyint);
        }
        commandFlag = 1;
        WmiCommand command_p2translin = (WmiCommand)commandMap.get("Plot.Transform.MODE_TRANSLATE");
        if (command_p2translin == null)
        {
            command_p2translin =
                    WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            commandFlag = 0;
        }
        if (null != command_p2translin)
        {
            command_p2translin.setResources(new String[] {
                "Μετατόπιση (~a)",
                "Μετατροπή αξόνων σχεδίασης",
                "translate",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2translin);
        }
        commandFlag = 1;
        WmiCommand command_p2scale2 = (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE");
        if (command_p2scale2 == null)
        {
            command_p2scale2 =
                    WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            commandFlag = 0;
        }
        if (null != command_p2scale2)
        {
            command_p2scale2.setResources(new String[] {
                "Κλίμακα (~S)",
                "Κλίμακα αξόνων σχεδίασης",
                "scale_plus",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2scale2);
        }
        commandFlag = 1;
        // MODE_SCALE_ZOOM_IN uses the same slot 2 value, scale_plus, as MODE_SCALE above.
        // MODE_SCALE_ZOOM_OUT below uses scale_minus.
        WmiCommand command_p2scale3 = (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        if (command_p2scale3 == null)
        {
            command_p2scale3 =
                    WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            commandFlag = 0;
        }
        if (null != command_p2scale3)
        {
            command_p2scale3.setResources(new String[] {
                "Zoom in",
                "Zoom in",
                "scale_plus",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2scale3);
        }
        commandFlag = 1;
        WmiCommand command_p2scale4 = (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        if (command_p2scale4 == null)
        {
            command_p2scale4 =
                    WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            commandFlag = 0;
        }
        if (null != command_p2scale4)
        {
            command_p2scale4.setResources(new String[] {
                "Zoom out",
                "Zoom out",
                "scale_minus",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2scale4);
        }
        commandFlag = 1;
        // CLICK_AND_DRAG is the last transform mode and uses clickonplot in slot 2.
        WmiCommand command_p2clkdrg = (WmiCommand)commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        if (command_p2clkdrg == null)
        {
            command_p2clkdrg =
                    WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            commandFlag = 0;
        }
        if (null != command_p2clkdrg)
        {
            command_p2clkdrg.setResources(new String[] {
                "Πάτημα και έλξη (~C)",
                "Εκτέλεση κώδικα από πάτημα και έλξη",
                "clickonplot",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2clkdrg);
        }
        commandFlag = 1;
        // Probe entries use mixed-case slot 2 values. They are kept exactly as written.
        WmiCommand command_p2probNone = (WmiCommand)commandMap.get("Plot.Probe.PROBE_NONE");
        if (command_p2probNone == null)
        {
            command_p2probNone =
                    WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            commandFlag = 0;
        }
        if (null != command_p2probNone)
        {
            command_p2probNone.setResources(new String[] {
                "Κανένα",
                "Εργαλείο επιλογής",
                "FreeCursor",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2probNone);
        }
        commandFlag = 1;
        WmiCommand command_p2probeCurs = (WmiCommand)commandMap.get("Plot.Probe.PROBE_CURSOR");
        if (command_p2probeCurs == null)
        {
            command_p2probeCurs =
                    WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            commandFlag = 0;
        }
        if (null != command_p2probeCurs)
        {
            command_p2probeCurs.setResources(new String[] {
                "Θέση κέρσορα",
                "Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος",
                "ExtendedFreeCursor",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2probeCurs);
        }
        commandFlag = 1;
        WmiCommand command_p2probeData = (WmiCommand)commandMap.get("Plot.Probe.PROBE_NEARDATUM");
        if (command_p2probeData == null)
        {
            command_p2probeData =
                    WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            commandFlag = 0;
        }
        if (null != command_p2probeData)
        {
            command_p2probeData.setResources(new String[] {
                "Εγγύτερο δεδομένο",
                "Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος",
                "ExtendedSnapDataCursor",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2probeData);
        }
        commandFlag = 1;
        // command_p3probeData holds PROBE_NEARLINE while command_p2probeData holds
        // PROBE_NEARDATUM. The p3 prefix on this variable does not mark a 3D key.
        WmiCommand command_p3probeData = (WmiCommand)commandMap.get("Plot.Probe.PROBE_NEARLINE");
        if (command_p3probeData == null)
        {
            command_p3probeData =
                    WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            commandFlag = 0;
        }
        if (null != command_p3probeData)
        {
            command_p3probeData.setResources(new String[] {
                "Πλησιέστερο σημείο στη γραμμή",
                "Tο πλησιέστερο σημείο επί της γραμμής",
                "ExtendedSnapCursor",
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p3probeData);
        }
        commandFlag = 1;
        // This is the last named entry. It repeats the same text in slots 0, 1 and 5 and puts
        // defaxes in slot 2.
        WmiCommand command_p2defaxes = (WmiCommand)commandMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        if (command_p2defaxes == null)
        {
            command_p2defaxes =
                    WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            commandFlag = 0;
        }
        if (null != command_p2defaxes)
        {
            command_p2defaxes.setResources(new String[] {
                "Δείξε την προεπιλεγμένη προβολή",
                "Δείξε την προεπιλεγμένη προβολή",
                "defaxes",
                null,
                null,
                "Δείξε την προεπιλεγμένη προβολή",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2defaxes);
        }
        // Restores auto-registration for code that runs after this builder. No try or finally
        // surrounds the blocks above, so an exception thrown before this line leaves
        // auto-registration off.
        WmiCommand.setAutoRegister(true);

        // Always true. Keys whose proxy lookup gave null do not change the result.
        return true;
    }

}
