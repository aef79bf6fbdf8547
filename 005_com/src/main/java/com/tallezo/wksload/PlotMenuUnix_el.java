/*
 * Builds a plot menu and prepares the plot commands behind it, through the two WmiMenuBuilder
 * methods. loadCommands turns WmiCommand auto-registration off and registers one WmiCommandProxy
 * backed by a PlotCommand class. For each Plot.* name it then fetches the command, attaches a
 * 13-entry String array of resources, and registers it only if it came from a local map, before
 * turning auto-registration back on. buildMenu fills the caller's JMenu with nested submenus whose
 * items come from command proxies looked up by name, and each proxy acts as its item's
 * ActionListener. The two halves share no fields and meet only in static WmiCommand lookups keyed
 * by name strings.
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
 * Keeps no fields, so the only state the two methods touch is the JMenu handed to buildMenu and
 * whatever WmiCommand's static methods hold. Each call to buildMenu creates new JMenu and
 * JMenuItem objects and appends them to the menu it is given, without removing anything already
 * there.
 */
public class PlotMenuUnix_el implements WmiMenuBuilder {

    /**
     * Runs one fixed block per command name, top to bottom, and returns true on every path that
     * completes, so the result never tells a caller whether any lookup found its command. A name
     * unknown to both lookups is skipped without error.
     */
    @Override
    public boolean loadCommands()
    {
        // Emits a progress message naming this method before any command work, so the message is
        // reported even if a later step throws.
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_el.java");
        // Raw HashMap consulted first in every block below. Each entry read from it is cast to
        // WmiCommand, so anything stored under a Plot.* name must be a WmiCommand or the cast
        // throws ClassCastException. A hit here is the only case in which a block calls
        // registerCommand.
        HashMap commandMap = new HashMap();

        // Auto-registration stays off from here until the setAutoRegister(true) just before the
        // return. The general proxy below and every registerCommand call in the blocks happen
        // inside this window, so the pair must keep bracketing them when blocks are added, moved
        // or removed.
        WmiCommand.setAutoRegister(false);
        // The only command this method constructs. The first argument names the PlotCommand class
        // by its fully qualified name and the ninth gives a resources path; the flags and numbers
        // between them are passed to WmiCommandProxy unchanged, and their meaning is defined
        // there.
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

        // Thirteen entries with only index 9 set, to "default". Every setResources array in this
        // method uses the same thirteen slots and puts "default" at index 9, so a new block should
        // follow that layout.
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
        
        // Registered explicitly, after its resources are attached, so the registered object
        // already carries the array. This is the one registerCommand call in the method that does
        // not depend on commandFlag.
        WmiCommand.registerCommand(command_p2general);

        // Commands found in the map still have to be registered; proxies are already known.
        int commandFlag = 1;
        // First of the per-command blocks, which all share one shape. Trace: a hit in commandMap
        // keeps commandFlag at 1, so resources are set and the command is registered. A miss falls
        // back to getCommandProxy and sets the flag to 0, so resources are set on the proxy
        // without registering it. A miss in both leaves the variable null and the rest of the
        // block is skipped.
        WmiCommand command_p2axnorm = (WmiCommand)commandMap.get("Plot.Axes.NORMAL");
        if (command_p2axnorm == null)
        {
            command_p2axnorm =
                    WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            commandFlag = 0;
        }
        // Guards setResources against a name that neither lookup knows; such a command is passed
        // over silently and the next block runs as usual.
        if (null != command_p2axnorm)
        {
            // This is the layout most blocks use. Index 0 holds the label with a tilde before its
            // mnemonic letter, index 1 and index 5 hold two further texts, index 2 a short key
            // (here p2axnorm), index 7 the string WRITE and index 9 default; the remaining seven
            // slots are null. The trailing comma after the last null is legal Java and adds no
            // fourteenth element.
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
            // commandFlag is still 1 only when the command came from commandMap. One fetched
            // through getCommandProxy reaches this line with 0 and is not registered again.
            if (commandFlag != 0) WmiCommand.registerCommand(command_p2axnorm);
        }
        // Reset at the top of every block. Without it, a 0 left by the previous block's
        // getCommandProxy fallback would stop a command that this block finds in commandMap from
        // being registered.
        commandFlag = 1;
        // Plot.Axes.BOX has texts identical to the BOX3D block further down, and key p2axbox
        // rather than p3axbox, so the resources of the two commands differ only at index 2.
        WmiCommand command_p2axbox = (WmiCommand)commandMap.get("Plot.Axes.BOX");
        if (command_p2axbox == null)
        {
            command_p2axbox =
                    WmiCommand.getCommandProxy("Plot.Axes.BOX");
            commandFlag = 0;
        }
        if (null != command_p2axbox)
        {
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
        // Plot.Axes.FRAME, with its label marked ~F. The FRAME3D block carries the same three
        // texts with key p3axfrme instead of p2axfrme.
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
        // Plot.Axes.NONE, with its label marked ~O. buildItem19876 also gives the NONE3D menu item
        // the mnemonic O.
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
        // First of four 3D axis-style blocks (BOX3D, FRAME3D, NONE3D, NORMAL3D). These four names
        // are the ones buildItem19873 to buildItem19876 look up for the axes submenu built in
        // buildMenu2646.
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
        // Plot.Axes.FRAME3D, key p3axfrme. Its menu item in buildItem19875 gets mnemonic F, the
        // letter this label marks with a tilde.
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
        // Plot.Axes.NONE3D, key p3axnone, with the same texts as the 2D NONE block.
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
        // Plot.Axes.NORMAL3D, key p3axnorm, label marked ~N. buildItem19873 sets mnemonic N on the
        // matching item, which is the first entry of the axes submenu.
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
        // Plot.Axes.MODE receives the bare layout already given to the general proxy: null
        // everywhere except default at index 9, so no label, texts, key or WRITE string.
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
        // Plot.Style.PATCH opens the plot-style blocks. Its label has no tilde marker, and
        // buildItem19792, which builds its menu item, sets no mnemonic either.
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
        // Plot.Style.PATCHNOGRID has no tilde in its label and no mnemonic on its item in
        // buildItem19793; its index 1 and index 5 texts differ only in letter case.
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
        // Plot.Style.SURFACE is held in command_p3patch and carries key p3patch. None of the
        // surface-style labels has a tilde, which matches buildItem19797 to buildItem19799 setting
        // no mnemonics.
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
        // Plot.Style.SURFACENOGRID, key p3ptchng; index 1 and index 5 hold the identical string
        // here.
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
        // Plot.Style.SURFACECONTOUR, key p3ptcont; index 1 and index 5 again hold the same text.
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
        // Plot.Style.LINE, label marked ~L. buildItem19794 sets mnemonic L and writes the letter
        // as (L), without the tilde.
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
        // Plot.Style.POINT, key p2point, label marked ~O. This is a different command from
        // Plot.Symbol.POINT, which is configured later in command_p2point2.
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
        // Reuses command_p2patch for Plot.Gridstyle.RECTANGULAR; reassigning the local does not
        // touch the Style.PATCH command it held, whose block is already complete. The Gridstyle,
        // Linestyle and Symbol blocks leave index 1 and index 2 null and set only the label, index
        // 5, WRITE and default.
        command_p2patch = (WmiCommand)commandMap.get("Plot.Gridstyle.RECTANGULAR");
        if (command_p2patch == null)
        {
            command_p2patch =
                    WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            commandFlag = 0;
        }
        if (null != command_p2patch)
        {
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
        // Reuses command_p2ptchng for Plot.Gridstyle.TRIANGULAR in the same way. The label is
        // marked ~T, matching mnemonic T in buildItem19824.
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
        // Plot.Linestyle.SOLID opens the line-style blocks, with its label marked ~S;
        // buildItem19814 gives its item mnemonic S.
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
        // Plot.Linestyle.DASH, label marked with a lowercase ~a. buildItem19816 calls
        // setMnemonic('a'), which Swing stores as the key code for A.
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
        // Plot.Linestyle.DOT, marked ~o. Its item comes before DASH in the line submenu even
        // though this block comes after DASH, because menu order is fixed by buildMenu2639, not by
        // this method.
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
        // Plot.Linestyle.DASHDOT, marked ~h, the same letter that buildItem19817 passes to
        // setMnemonic.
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
        // Plot.Linestyle.DEFAULT, marked ~D. In the line submenu its item sits after a separator,
        // below the seven pattern items.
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
        // Plot.Symbol.BOX opens the symbol blocks, with its label marked ~B; index 1 and index 2
        // stay null, as for the line styles.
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
        // Plot.Symbol.CIRCLE, marked ~C, matching mnemonic C in buildItem19806.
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
        // Plot.Symbol.CROSS, marked ~R; buildItem19808 uses R as the mnemonic too.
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
        // Plot.Symbol.DIAMOND, marked ~M; buildItem19809 sets mnemonic M.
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
        // Plot.Symbol.POINT goes in command_p2point2 because command_p2point still holds the
        // Plot.Style.POINT command. The label is marked ~P.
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
        // Plot.Symbol.DEFAULT, marked ~F. Its item from buildItem19812 is set off by separators on
        // both sides in the symbol submenu.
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
        // Plot.Scaling.CONSTRAINED is held in command_p2UrS. The label is marked ~C and index 5 is
        // set, but here and in the next block index 7 is null instead of WRITE.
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
        // Plot.Scaling.UNCONSTRAINED is held in command_p2CS, with the same layout as CONSTRAINED
        // and a label marked ~U.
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
        // First of four frame-stepping blocks (FIRSTFRAME, LASTFRAME, NEXTFRAME, PREVFRAME). In
        // these, index 1 and index 2 are set again, index 5 is null, and index 7 is READ rather
        // than WRITE.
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
        // Plot.Animation.LASTFRAME, key animback, with READ at index 7.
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
        // Plot.Animation.NEXTFRAME, key animnext. It is the one frame-stepping command that
        // buildMenu2653 places in the animation submenu, through buildItem19924.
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
        // Plot.Animation.PREVFRAME, key animprev, with READ at index 7 like the other three.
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
        // Plot.Animation.FRAMERATE, key animrate, label marked ~F; index 7 returns to WRITE after
        // the four READ blocks.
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
        // The title and caption blocks set index 0, 1 and 5 to text, leave index 2 null and put
        // WRITE at index 7. For ADDTITLE all three texts are the same string, with no tilde
        // marker.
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
        // Plot.Title.EDITTITLE follows the same pattern, with one text repeated at index 0, 1 and
        // 5.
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
        // Plot.Title.REMOVETITLE, again with one text in all three text slots.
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
        // Plot.Title.ADDCAPTION, where index 1 differs from index 0 and index 5 only in the case
        // of its second word.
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
        // Plot.Title.EDITCAPTION, with one text at index 0, 1 and 5.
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
        // Plot.Title.REMOVECAPTION, the last of the six title and caption blocks, with the same
        // repeated text.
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
        // The four Plot.LegendPosition blocks (_TOP, _BOTTOM, _LEFT, _RIGHT) all receive the bare
        // default-only array, so none of them gets a label, text, key or WRITE string from
        // resources.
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
        // Plot.LegendPosition._BOTTOM, with the bare default-only array.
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
        // Plot.LegendPosition._LEFT, with the bare array described above.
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
        // Plot.LegendPosition._RIGHT, the last of the four, also with the bare array.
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
        // Plot.View.VIEW0 opens four View blocks (VIEW0, VIEW1, REMOVE_SECOND_AXIS,
        // CREATE_SECOND_AXIS), all of which get the bare default-only array.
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
        // Plot.View.VIEW1, with the bare array.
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
        // Plot.View.REMOVE_SECOND_AXIS, held in command_p2removeSecondaryXAxis, with the bare
        // array.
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
        // Plot.View.CREATE_SECOND_AXIS, with the bare array; it is the last of the default-only
        // View blocks.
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
        // Plot.Light.NONE opens the lighting blocks, which set the label at index 0, a text at
        // index 5 and WRITE at index 7, leaving index 1 and 2 null. No lighting label carries a
        // tilde, and buildItem19867 to buildItem19872 set no mnemonics.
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
        // Plot.Light.LIGHT_1, where index 0 and index 5 hold the same text.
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
        // Plot.Light.LIGHT_2, with the same text repeated at index 0 and 5.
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
        // Plot.Light.LIGHT_3, laid out the same way.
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
        // Plot.Light.LIGHT_4, laid out the same way; it is the last of the numbered lights.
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
        // Plot.Light.USER has null at index 5 and NONE at index 7; it is the only block in this
        // method with that string in that slot.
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
        // Plot.Orient.DEFAULT_SETTINGS opens the orientation blocks, which set the label, index 5
        // and WRITE and leave index 1 and 2 null.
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
        // Plot.Orient.DEFAULT_ROTATION, with the same text at index 0 and 5.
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
        // Plot.Orient.DEFAULT_TRANSLATION, with the same text at index 0 and 5.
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
        // Plot.Orient.DEFAULT_SCALE, with the same text at index 0 and 5.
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
        // Plot.Orient.ZERO_ROTATION gets only the bare default-only array, unlike the four
        // orientation blocks before it.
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
        // In the axis-label blocks, index 1 names the particular axis while index 5 is shared: one
        // text serves ADD0X, ADD0Y and ADD1Y, another the three EDIT names, and a third the three
        // REMOVE names. Index 2 is null throughout.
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
        // Plot.Axes.Labels.EDIT0X is held in command_defplotaxlabel.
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
        // Plot.Axes.Labels.REMOVE0X is held in command_p2xlabel.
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
        // Plot.Axes.Labels.ADD0Y is held in command_p2ylab; its index 5 repeats the ADD0X text.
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
        // Plot.Axes.Labels.EDIT0Y is held in command_p2defaylabel.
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
        // Plot.Axes.Labels.REMOVE0Y is held in command_p2yrlab.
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
        // Plot.Axes.Labels.ADD1Y is held in command_p2ylab1, with index 5 shared with the other
        // ADD blocks.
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
        // Plot.Axes.Labels.EDIT1Y is held in command_p2defaylabel1.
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
        // Plot.Axes.Labels.REMOVE1Y is held in command_p2yrlab1; it is the last of the label
        // blocks.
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
        // The transform-mode blocks set label, text and key at index 0 to 2, null at index 5 and
        // WRITE at 7. For MODE_PPROBE the key is pprobe and the label marks ~P, the mnemonic that
        // buildItem19912 uses.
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
        // Plot.Transform.MODE_ROTATE is held in command_p2xyint, with key rotate and label marked
        // ~R.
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
        // Plot.Transform.MODE_TRANSLATE is held in command_p2translin, with key translate and
        // label marked ~a.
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
        // Plot.Transform.MODE_SCALE is held in command_p2scale2, with key scale_plus and label
        // marked ~S.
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
        // Plot.Transform.MODE_SCALE_ZOOM_IN is held in command_p2scale3 and shares key scale_plus
        // with MODE_SCALE. Its index 0 and index 1 are the same plain ASCII string, with no tilde.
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
        // Plot.Transform.MODE_SCALE_ZOOM_OUT is held in command_p2scale4, with key scale_minus and
        // one ASCII string at index 0 and 1.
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
        // Plot.Transform.MODE_CLICK_AND_DRAG is held in command_p2clkdrg, with key clickonplot and
        // label marked ~C.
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
        // The probe blocks set label, text and key, with null at index 5 and WRITE at index 7.
        // PROBE_NONE uses key FreeCursor and has no tilde in its label.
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
        // Plot.Probe.PROBE_CURSOR, with key ExtendedFreeCursor.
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
        // Plot.Probe.PROBE_NEARDATUM, held in command_p2probeData, with key
        // ExtendedSnapDataCursor.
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
        // Plot.Probe.PROBE_NEARLINE is held in command_p3probeData, not in command_p2probeData,
        // which holds NEARDATUM; its key is ExtendedSnapCursor.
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
        // Plot.Axes.SET_DEFAULT_VIEW is the last block, with key defaxes and one text repeated at
        // index 0, 1 and 5.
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
        // Restores auto-registration and closes the window opened at the top of the method; it
        // runs only after every block above has completed.
        WmiCommand.setAutoRegister(true);

        // Constant result: a block whose command is missing only skips itself and never changes
        // what is returned.
        return true;
    }


    /**
     * Delegates the whole build to buildMenu2636. The menu passed in becomes the top-level plot
     * menu: its text and mnemonic are overwritten and every submenu is appended after anything it
     * already held, so calling this twice on one menu adds a second full set.
     */
    @Override
    public void buildMenu(JMenu _Menu) {       buildMenu2636(_Menu); }

    /**
     * Fixes the top-level order. First come the submenus for style, symbol, line style, grid
     * style, colour, transparency, glossiness, orientation and lighting, then a separator. Next
     * are the axes, legend and title submenus and the Plot.SCALING item, then a separator. The
     * transform and probe submenus follow, then a separator, and finally the animation and export
     * submenus.
     */
    private void buildMenu2636(JMenu _Menu) {        
        // Swing's setMnemonic(char) underlines the first occurrence of the letter, matched in
        // upper or lower case, in the text. Every letter before the parentheses is written as a
        // non-ASCII escape, so the P inside (P) is the one underlined.
        _Menu.setText("\u0394\u03b9\u03ac\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1 (P)");        
        _Menu.setMnemonic('P');

        // Each submenu is made in three steps: create a new empty JMenu, let its builder fill in
        // the title, mnemonic and items, then add it to the parent. The builder receives the new
        // submenu, not _Menu, so its items and listeners attach to the submenu.
        JMenu _Menu37 = new JMenu();
        buildMenu2637(_Menu37);
        // Added unconditionally, so a submenu whose builders all returned null still appears,
        // titled but empty.
        _Menu.add(_Menu37);

        // Symbol submenu, built by buildMenu2638 from Plot.Symbol commands.
        JMenu _Menu38 = new JMenu();
        buildMenu2638(_Menu38);
        _Menu.add(_Menu38);

        // Line-style submenu, built by buildMenu2639 from Plot.Linestyle commands.
        JMenu _Menu39 = new JMenu();
        buildMenu2639(_Menu39);
        _Menu.add(_Menu39);

        // Grid-style submenu, holding the two Plot.Gridstyle items.
        JMenu _Menu40 = new JMenu();
        buildMenu2640(_Menu40);
        _Menu.add(_Menu40);

        // Colour submenu from buildMenu2641, the largest one, with 22 Plot.Color items.
        JMenu _Menu314 = new JMenu();
        buildMenu2641(_Menu314);
        _Menu.add(_Menu314);

        // Transparency submenu with five preset Plot.Transparency values and a custom entry.
        JMenu _Menu315 = new JMenu();
        buildMenu2642(_Menu315);
        _Menu.add(_Menu315);

        // Glossiness submenu, shaped like the transparency one.
        JMenu _Menu316 = new JMenu();
        buildMenu2643(_Menu316);
        _Menu.add(_Menu316);

        // Orientation submenu of Plot.Orient items.
        JMenu _Menu317 = new JMenu();
        buildMenu2644(_Menu317);
        _Menu.add(_Menu317);

        // Lighting submenu of Plot.Light items, the last before the first separator.
        JMenu _Menu318 = new JMenu();
        buildMenu2645(_Menu318);
        _Menu.add(_Menu318);

        // Separator
        _Menu.addSeparator();

        // Axes submenu from buildMenu2646, which nests the axis-labels submenu of buildMenu2647
        // inside it.
        JMenu _Menu321 = new JMenu();
        buildMenu2646(_Menu321);
        _Menu.add(_Menu321);

        // Legend submenu, which itself holds the legend-position submenu from buildMenu2649.
        JMenu _Menu322 = new JMenu();
        buildMenu2648(_Menu322);
        _Menu.add(_Menu322);

        // Title and caption submenu from buildMenu2650.
        JMenu _Menu328 = new JMenu();
        buildMenu2650(_Menu328);
        _Menu.add(_Menu328);

        // The only plain item at the top level. It is built with _Menu as its parent, so
        // addMenuListeners receives the top menu itself. If it comes back null, the top menu
        // simply lacks it and the following separator sits right after the title submenu.
        JMenuItem _MenuItem1991 = buildItem19911(_Menu);
        if (_MenuItem1991 != null) _Menu.add(_MenuItem1991);

        // Separator
        _Menu.addSeparator();

        // Transform-mode submenu of Plot.Transform items.
        JMenu _Menu329 = new JMenu();
        buildMenu2651(_Menu329);
        _Menu.add(_Menu329);

        // Probe submenu of Plot.Probe items, the last entry before the third separator.
        JMenu _Menu330 = new JMenu();
        buildMenu2652(_Menu330);
        _Menu.add(_Menu330);

        // Separator
        _Menu.addSeparator();

        // Animation submenu of Plot.Animation items.
        JMenu _Menu365 = new JMenu();
        buildMenu2653(_Menu365);
        _Menu.add(_Menu365);

        // Export submenu of Plot2D and Plot3D export items, the final entry of the top menu.
        JMenu _Menu366 = new JMenu();
        buildMenu2654(_Menu366);
        _Menu.add(_Menu366);
    }

    /**
     * Ten plot-style items in a fixed order, with no separators. Each builder returns null when
     * its proxy or item is missing, and the null checks below simply drop that entry so the later
     * ones move up.
     */
    private void buildMenu2637(JMenu _Menu) {        
        _Menu.setText("\u03a3\u03c4\u03c5\u03bb (S)");        
        _Menu.setMnemonic('S');

        JMenuItem _MenuItem1979 = buildItem19792(_Menu);
        if (_MenuItem1979 != null) _Menu.add(_MenuItem1979);

        JMenuItem _MenuItem1980 = buildItem19793(_Menu);
        if (_MenuItem1980 != null) _Menu.add(_MenuItem1980);

        JMenuItem _MenuItem1951 = buildItem19794(_Menu);
        if (_MenuItem1951 != null) _Menu.add(_MenuItem1951);

        JMenuItem _MenuItem1952 = buildItem19795(_Menu);
        if (_MenuItem1952 != null) _Menu.add(_MenuItem1952);

        JMenuItem _MenuItem1953 = buildItem19796(_Menu);
        if (_MenuItem1953 != null) _Menu.add(_MenuItem1953);

        JMenuItem _MenuItem1981 = buildItem19797(_Menu);
        if (_MenuItem1981 != null) _Menu.add(_MenuItem1981);

        JMenuItem _MenuItem1982 = buildItem19798(_Menu);
        if (_MenuItem1982 != null) _Menu.add(_MenuItem1982);

        JMenuItem _MenuItem1983 = buildItem19799(_Menu);
        if (_MenuItem1983 != null) _Menu.add(_MenuItem1983);

        JMenuItem _MenuItem1984 = buildItem19800(_Menu);
        if (_MenuItem1984 != null) _Menu.add(_MenuItem1984);

        JMenuItem _MenuItem1985 = buildItem19801(_Menu);
        if (_MenuItem1985 != null) _Menu.add(_MenuItem1985);
    }

    /**
     * Item-builder pattern shared by every buildItem method. It looks up the proxy by name and
     * lets it create the item from the label. Only when both are non-null does it install the
     * command as ActionListener, set any tooltip or mnemonic, and pass the parent and item to
     * addMenuListeners; otherwise it returns null.
     */
    private JMenuItem buildItem19792(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        // The second argument true selects the two-argument overload that every item builder here
        // uses; loadCommands calls the one-argument form.
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (_Command != null) {
            // The label goes to the command, which builds the JMenuItem; no fallback item is made
            // here when it returns null.
            _MenuItem = _Command.createMenuItem("\u03a0\u03bf\u03bb\u03cd\u03b3\u03c9\u03bd\u03bf \u03bc\u03b5 \u03a0\u03b5\u03c1\u03af\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1");
            if (_MenuItem != null) {
                // The command itself handles the item's action events, which requires WmiCommand
                // to implement ActionListener; choosing the item calls the command's
                // actionPerformed.
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03a0\u03bf\u03bb\u03c5\u03b3\u03ce\u03bd\u03bf\u03c5 \u03bc\u03b5 \u03a0\u03b5\u03c1\u03af\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1");
                // Called last, once the item is fully configured, with the submenu that was passed
                // in rather than the top-level menu.
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        // Null here means one of the two lookup steps failed; buildMenu2637 tests for it before
        // calling add.
        return _MenuItem;
    } // buildItem19792

    /**
     * Builds the Plot.Style.PATCHNOGRID item, with a tooltip but no mnemonic; it is the second
     * entry of the style submenu.
     */
    private JMenuItem buildItem19793(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a0\u03bf\u03bb\u03cd\u03b3\u03c9\u03bd\u03bf");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03c0\u03bf\u03bb\u03c5\u03b3\u03ce\u03bd\u03bf\u03c5");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19793

    /**
     * Builds the Plot.Style.LINE item, the first style entry with a mnemonic: L, matched against
     * the (L) at the end of the escaped label.
     */
    private JMenuItem buildItem19794(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0393\u03c1\u03b1\u03bc\u03bc\u03ae (L)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2");
                _MenuItem.setMnemonic('L');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19794

    /**
     * Builds the Plot.Style.POINT item with mnemonic O; the O in (O) is the only Latin O in the
     * label.
     */
    private JMenuItem buildItem19795(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a3\u03b7\u03bc\u03b5\u03af\u03b1 (O)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5");
                _MenuItem.setMnemonic('O');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19795

    /**
     * Builds the Plot.Style._POINTLINE item, whose label and tooltip are ASCII literals. Mnemonic
     * P falls on the opening letter of "Point and Line", because Swing picks the first match
     * ignoring case.
     */
    private JMenuItem buildItem19796(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("Point and Line");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("Plot style pointline");
                _MenuItem.setMnemonic('P');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19796

    /**
     * Builds the Plot.Style.SURFACE item, with no mnemonic, like the other surface and contour
     * entries.
     */
    private JMenuItem buildItem19797(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0395\u03c0\u03b9\u03c6\u03ac\u03bd\u03b5\u03b9\u03b1 \u03bc\u03b5 \u0393\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03b5\u03c0\u03b9\u03c6\u03b1\u03bd\u03b5\u03af\u03b1\u03c2 \u03bc\u03b5 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19797

    /**
     * Builds the Plot.Style.SURFACENOGRID item, with a tooltip only.
     */
    private JMenuItem buildItem19798(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0395\u03c0\u03b9\u03c6\u03ac\u03bd\u03b5\u03b9\u03b1");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u0395\u03c0\u03b9\u03c6\u03b1\u03bd\u03b5\u03af\u03b1\u03c2");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19798

    /**
     * Builds the Plot.Style.SURFACECONTOUR item, with a tooltip only.
     */
    private JMenuItem buildItem19799(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0395\u03c0\u03b9\u03c6\u03ac\u03bd\u03b5\u03b9\u03b1 \u03bc\u03b5 \u0399\u03c3\u03cc\u03c4\u03b9\u03bc\u03b5\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u0395\u03c0\u03b9\u03c6\u03b1\u03bd\u03b5\u03af\u03b1\u03c2 \u03bc\u03b5 \u0399\u03c3\u03cc\u03c4\u03b9\u03bc\u03b5\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19799

    /**
     * Builds the Plot.Style.CONTOUR item, with a tooltip only.
     */
    private JMenuItem buildItem19800(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0399\u03c3\u03cc\u03c4\u03b9\u03bc\u03b5\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03bc\u03b5 \u0399\u03c3\u03cc\u03c4\u03b9\u03bc\u03b5\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19800

    /**
     * Builds the Plot.Style.HIDDEN item, the last entry in the style submenu, with a tooltip only.
     */
    private JMenuItem buildItem19801(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0391\u03c0\u03cc\u03ba\u03c1\u03c5\u03c8\u03b7");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03bc\u03b5 \u0391\u03c0\u03cc\u03ba\u03c1\u03c5\u03c8\u03b7");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19801

    /**
     * Symbol submenu: ten symbol items, a separator, the default symbol, another separator and the
     * symbol-size entry. The separators are added whether or not the items around them were.
     */
    private void buildMenu2638(JMenu _Menu) {        
        _Menu.setText("\u03a3\u03cd\u03bc\u03b2\u03bf\u03bb\u03bf (y)");        
        // setMnemonic('y') is stored as the key code for Y, since Swing upper-cases a to z; the
        // underline goes to the y inside the trailing (y).
        _Menu.setMnemonic('y');

        JMenuItem _MenuItem1971 = buildItem19802(_Menu);
        if (_MenuItem1971 != null) _Menu.add(_MenuItem1971);

        JMenuItem _MenuItem1972 = buildItem19803(_Menu);
        if (_MenuItem1972 != null) _Menu.add(_MenuItem1972);

        JMenuItem _MenuItem1961 = buildItem19804(_Menu);
        if (_MenuItem1961 != null) _Menu.add(_MenuItem1961);

        JMenuItem _MenuItem1962 = buildItem19805(_Menu);
        if (_MenuItem1962 != null) _Menu.add(_MenuItem1962);

        JMenuItem _MenuItem1963 = buildItem19806(_Menu);
        if (_MenuItem1963 != null) _Menu.add(_MenuItem1963);

        JMenuItem _MenuItem1964 = buildItem19807(_Menu);
        if (_MenuItem1964 != null) _Menu.add(_MenuItem1964);

        JMenuItem _MenuItem1965 = buildItem19808(_Menu);
        if (_MenuItem1965 != null) _Menu.add(_MenuItem1965);

        JMenuItem _MenuItem1966 = buildItem19809(_Menu);
        if (_MenuItem1966 != null) _Menu.add(_MenuItem1966);

        JMenuItem _MenuItem1967 = buildItem19810(_Menu);
        if (_MenuItem1967 != null) _Menu.add(_MenuItem1967);

        JMenuItem _MenuItem1968 = buildItem19811(_Menu);
        if (_MenuItem1968 != null) _Menu.add(_MenuItem1968);

        // Separator
        _Menu.addSeparator();

        JMenuItem _MenuItem1969 = buildItem19812(_Menu);
        if (_MenuItem1969 != null) _Menu.add(_MenuItem1969);

        // Separator
        _Menu.addSeparator();

        JMenuItem _MenuItem1970 = buildItem19813(_Menu);
        if (_MenuItem1970 != null) _Menu.add(_MenuItem1970);
    }

    /**
     * Builds the Plot.Symbol._ASTERISK item with mnemonic A and no tooltip; none of the symbol
     * items sets a tooltip.
     */
    private JMenuItem buildItem19802(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0391\u03c3\u03c4\u03b5\u03c1\u03af\u03c3\u03ba\u03bf\u03c2 (A)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('A');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19802

    /**
     * Builds the Plot.Symbol._DIAGONALCROSS item with mnemonic D.
     */
    private JMenuItem buildItem19803(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0394\u03b9\u03b1\u03b3\u03ce\u03bd\u03b9\u03bf\u03c2 \u03a3\u03c4\u03b1\u03c5\u03c1\u03cc\u03c2 (D)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('D');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19803

    /**
     * Builds the Plot.Symbol.BOX item with mnemonic B, the third symbol entry.
     */
    private JMenuItem buildItem19804(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a4\u03b5\u03c4\u03c1\u03ac\u03b3\u03c9\u03bd\u03bf (B)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('B');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19804

    /**
     * Builds the Plot.Symbol._SOLIDBOX item. Its label holds a second parenthesised escaped word
     * before the (O) in which mnemonic O is matched.
     */
    private JMenuItem buildItem19805(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a4\u03b5\u03c4\u03c1\u03ac\u03b3\u03c9\u03bd\u03bf (\u03a3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ad\u03c2) (O)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('O');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19805

    /**
     * Builds the Plot.Symbol.CIRCLE item with mnemonic C.
     */
    private JMenuItem buildItem19806(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u039a\u03cd\u03ba\u03bb\u03bf\u03c2 (C)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('C');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19806

    /**
     * Builds the Plot.Symbol._SOLIDCIRCLE item with mnemonic I, which matches only in the trailing
     * (I).
     */
    private JMenuItem buildItem19807(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u039a\u03cd\u03ba\u03bb\u03bf\u03c2 (\u03a3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ae\u03c2) (I)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('I');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19807

    /**
     * Builds the Plot.Symbol.CROSS item with mnemonic R.
     */
    private JMenuItem buildItem19808(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a3\u03c4\u03b1\u03c5\u03c1\u03cc\u03c2 (R)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('R');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19808

    /**
     * Builds the Plot.Symbol.DIAMOND item with mnemonic M.
     */
    private JMenuItem buildItem19809(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a1\u03cc\u03bc\u03b2\u03bf\u03c2 (M)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('M');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19809

    /**
     * Builds the Plot.Symbol._SOLIDDIAMOND item with mnemonic L, the last of the ten shape entries
     * before the first separator.
     */
    private JMenuItem buildItem19810(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a1\u03cc\u03bc\u03b2\u03bf\u03c2 (\u03a3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ae\u03c2) (L)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('L');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19810


  /**
   * Builds the Plot.Symbol.POINT item with mnemonic P, taking the same steps as the builders above
   * with variables named item and command.
   */
  private JMenuItem buildItem19811(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
    if (command != null) {
      item = command.createMenuItem("Σημείο (P)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('P');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Symbol.DEFAULT item with mnemonic F, the only entry between the two separators
   * of the symbol submenu.
   */
  private JMenuItem buildItem19812(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
    if (command != null) {
      item = command.createMenuItem("Προεπιλογή (F)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('F');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Symbol.SYMBOLSIZE item with mnemonic S; its label ends in an ellipsis before
   * (S), and it is the last symbol entry.
   */
  private JMenuItem buildItem19813(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
    if (command != null) {
      item = command.createMenuItem("Μέγεθος Συμβόλου... (S)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('S');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Line-style submenu: seven pattern items, a separator, the default style, another separator and
   * the line-width entry.
   */
  private void buildMenu2639(JMenu menu)
  {
    // Mnemonic L is underlined on the L inside (L), the only Latin L in the text.
    menu.setText("Γραμμή (L)");
    menu.setMnemonic('L');
    // One local is reused for all nine builders; each result is tested and added before the next
    // call overwrites it.
    JMenuItem item = buildItem19814(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19815(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19816(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19817(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19818(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19819(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19820(menu);
    if (item != null) {
      menu.add(item);
    }
    // Added whether or not the items before and after it were.
    menu.addSeparator();
    item = buildItem19821(menu);
    if (item != null) {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem19822(menu);
    if (item != null) {
      menu.add(item);
    }
  }

  /**
   * Builds the Plot.Linestyle.SOLID item with mnemonic S, the first line-style entry.
   */
  private JMenuItem buildItem19814(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
    if (command != null) {
      item = command.createMenuItem("Συμπαγές (S)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('S');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Linestyle.DOT item. setMnemonic('o') stores the key code for O, and the
   * underline lands on the lowercase o in (o).
   */
  private JMenuItem buildItem19815(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
    if (command != null) {
      item = command.createMenuItem("Στιγμή (o)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('o');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Linestyle.DASH item with mnemonic a, handled like the lowercase o above.
   */
  private JMenuItem buildItem19816(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
    if (command != null) {
      item = command.createMenuItem("Διακεκομμένη (a)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('a');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Linestyle.DASHDOT item with mnemonic h.
   */
  private JMenuItem buildItem19817(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
    if (command != null) {
      item = command.createMenuItem("Διακεκομμένη με Στιγμή (h)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('h');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Linestyle._LONGDASH item with mnemonic L, the same letter as the line-style
   * submenu's own mnemonic one level up.
   */
  private JMenuItem buildItem19818(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
    if (command != null) {
      item = command.createMenuItem("Μακρά Διακεκομμένη (L)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('L');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Linestyle._SPACEDASH item with mnemonic c.
   */
  private JMenuItem buildItem19819(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
    if (command != null) {
      item = command.createMenuItem("Κενό Διακεκομμένη (c)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('c');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Linestyle._SPACEDOT item with mnemonic t, the last of the seven pattern
   * entries.
   */
  private JMenuItem buildItem19820(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
    if (command != null) {
      item = command.createMenuItem("K\u03b5\u03bd\u03cc - Στιγμή (t)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('t');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Linestyle.DEFAULT item with mnemonic D, placed between the two separators.
   */
  private JMenuItem buildItem19821(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
    if (command != null) {
      item = command.createMenuItem("Προεπιλογή (D)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('D');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Linestyle.THICKNESS item with mnemonic W, the last entry in the line submenu.
   */
  private JMenuItem buildItem19822(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
    if (command != null) {
      item = command.createMenuItem("Πλάτος Γραμμής... (W)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('W');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Grid-style submenu with two items and mnemonic G. If both builders return null it stays empty
   * but is still added by buildMenu2636.
   */
  private void buildMenu2640(JMenu menu)
  {
    menu.setText("Στυλ Πλέγματος (G)");
    menu.setMnemonic('G');
    JMenuItem item = buildItem19823(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19824(menu);
    if (item != null) {
      menu.add(item);
    }
  }

  /**
   * Builds the Plot.Gridstyle.RECTANGULAR item with mnemonic R.
   */
  private JMenuItem buildItem19823(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
    if (command != null) {
      item = command.createMenuItem("Ορθογωνικό (R)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('R');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Gridstyle.TRIANGULAR item with mnemonic T.
   */
  private JMenuItem buildItem19824(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
    if (command != null) {
      item = command.createMenuItem("Τριγωνικό (T)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('T');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Colour submenu: seven items for shading modes, default colour and no colour, then a separator,
   * then fifteen named colours. All 22 entries go through the same null-checked add.
   */
  private void buildMenu2641(JMenu menu)
  {
    menu.setText("Χρώμα (C)");
    menu.setMnemonic('C');
    JMenuItem item = buildItem19825(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19826(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19827(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19828(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19829(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19830(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19831(menu);
    if (item != null) {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem19832(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19833(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19834(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19835(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19836(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19837(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19838(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19839(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19840(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19841(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19842(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19843(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19844(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19845(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19846(menu);
    if (item != null) {
      menu.add(item);
    }
  }

  /**
   * Builds the Plot.Color.XYSHADING item. The label starts with X, so mnemonic X is underlined on
   * its first character.
   */
  private JMenuItem buildItem19825(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
    if (command != null) {
      item = command.createMenuItem("XY Σκίαση");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('X');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.XYZSHADING item, with no mnemonic and no tooltip.
   */
  private JMenuItem buildItem19826(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
    if (command != null) {
      item = command.createMenuItem("XYZ");
      if (item != null) {
        item.addActionListener(command);
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.ZSHADING item, whose one-character label is written as an escape; no
   * mnemonic or tooltip is set.
   */
  private JMenuItem buildItem19827(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
    if (command != null) {
      item = command.createMenuItem("\u0396");
      if (item != null) {
        item.addActionListener(command);
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.ZHUE item, with no mnemonic.
   */
  private JMenuItem buildItem19828(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
    if (command != null) {
      item = command.createMenuItem("Z (Χροιά)");
      if (item != null) {
        item.addActionListener(command);
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.ZGREYSCALE item, with no mnemonic; it is the last of the shading
   * entries.
   */
  private JMenuItem buildItem19829(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
    if (command != null) {
      item = command.createMenuItem("Z (Αποχρ.Γκρι)");
      if (item != null) {
        item.addActionListener(command);
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.DEFAULT item with mnemonic D.
   */
  private JMenuItem buildItem19830(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
    if (command != null) {
      item = command.createMenuItem("Προεπιλεγέν Χρώμα (D)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('D');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.NONE item with mnemonic N, the last entry before the separator.
   */
  private JMenuItem buildItem19831(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
    if (command != null) {
      item = command.createMenuItem("Άνευ Χρώματος (N)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('N');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.BLUE item with mnemonic B, the first named colour.
   */
  private JMenuItem buildItem19832(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
    if (command != null) {
      item = command.createMenuItem("Μπλε (B)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('B');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.BLACK item; setMnemonic('l') becomes the key code for L and is
   * underlined on the l in (l).
   */
  private JMenuItem buildItem19833(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
    if (command != null) {
      item = command.createMenuItem("Μαύρο (l)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('l');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.CYAN item with mnemonic C.
   */
  private JMenuItem buildItem19834(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
    if (command != null) {
      item = command.createMenuItem("Θαλασσί (C)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('C');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.GOLD item with mnemonic d, underlined on the d in (d).
   */
  private JMenuItem buildItem19835(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
    if (command != null) {
      item = command.createMenuItem("Χρυσαφί (d)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('d');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Builds the Plot.Color.GRAY item with mnemonic a.
   */
  private JMenuItem buildItem19836(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
    if (command != null) {
      item = command.createMenuItem("Γκρι (a)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('a');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }


    /**
     * Builds the Plot.Color.GREEN item with mnemonic G; from here on the colour builders name
     * their parameter parent.
     */
    private JMenuItem buildItem19837(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("Πράσινο (G)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Color.ORANGE item with mnemonic O.
     */
    private JMenuItem buildItem19838(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("Πορτοκαλί (O)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Color.RED item with mnemonic R.
     */
    private JMenuItem buildItem19839(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("Κόκκινο (R)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Color.YELLOW item with mnemonic Y.
     */
    private JMenuItem buildItem19840(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("Κίτρινο (Y)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Color.NIAGARA_AZURE item with mnemonic Z, the first of six NIAGARA colours.
     */
    private JMenuItem buildItem19841(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            item = command.createMenuItem("Γαλάζιο Νιαγάρα (Z)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Z');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Color.NIAGARA_BLUEGREEN item with mnemonic E.
     */
    private JMenuItem buildItem19842(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("ΜπλεΠράσινο Νιαγάρα (E)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Color.NIAGARA_BURGUNDY item with mnemonic U.
     */
    private JMenuItem buildItem19843(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("Βουργουνδί Νιαγάρα (U)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Color.NIAGARA_LEAFGREEN item with mnemonic F.
     */
    private JMenuItem buildItem19844(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("ΠράσινοΦύλλο Νιαγάρα (F)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Color.NIAGARA_NAVY item with mnemonic V.
     */
    private JMenuItem buildItem19845(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("Σκούρο Μπλε Νιαγάρα (V)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Color.NIAGARA_PURPLE item with mnemonic P, the last entry of the colour
     * submenu.
     */
    private JMenuItem buildItem19846(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("Μωβ Νιαγάρα (P)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Transparency submenu: five preset items, a separator and a custom entry; none of the presets
     * sets a mnemonic.
     */
    private void buildMenu2642(JMenu menu)
    {
        menu.setText("Διαφάνεια (r)");
        menu.setMnemonic('r');
         
        
        JMenuItem menuItem2 = buildItem19847(menu);
        if (menuItem2 != null) {
            menu.add(menuItem2);
        }
        
        JMenuItem menuItem3 = buildItem19848(menu);
        if (menuItem3 != null) {
            menu.add(menuItem3);
        }
        
        JMenuItem menuItem4 = buildItem19849(menu);
        if (menuItem4 != null) {
            menu.add(menuItem4);
        }
        
        JMenuItem menuItem5 = buildItem19850(menu);
        if (menuItem5 != null) {
            menu.add(menuItem5);
        }
        
        JMenuItem menuItem6 = buildItem19851(menu);
        if (menuItem6 != null) {
            menu.add(menuItem6);
        }
        
        menu.addSeparator();
        
        JMenuItem menuItem7 = buildItem19852(menu);
        if (menuItem7 != null) {
            menu.add(menuItem7);
        }
    }
    
    /**
     * Builds the Plot.Transparency.TRANSPARENCY00 item. Each preset label is the command-name
     * suffix divided by 100 (00 gives 0.0, 25 gives 0.25, 100 gives 1.0), and the tooltip repeats
     * that value.
     */
    private JMenuItem buildItem19847(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            item = command.createMenuItem("0.0" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε διαφάνεια=0.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the TRANSPARENCY25 item, labelled 0.25.
     */
    private JMenuItem buildItem19848(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε διαφάνεια=0.25");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the TRANSPARENCY50 item, labelled 0.5.
     */
    private JMenuItem buildItem19849(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε διαφάνεια=0.5");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the TRANSPARENCY75 item, labelled 0.75.
     */
    private JMenuItem buildItem19850(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε διαφάνεια=0.75");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the TRANSPARENCY100 item, labelled 1.0, the last preset before the separator.
     */
    private JMenuItem buildItem19851(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ορισε διαφάνεια=1.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Transparency.TRANSPARENCY item, the custom entry below the separator, with a
     * tooltip and no mnemonic.
     */
    private JMenuItem buildItem19852(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("Ορισμός..." );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ορισμός Διαφάνειας");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Glossiness submenu, laid out exactly like the transparency one: five Plot.Glossiness
     * presets, a separator and a custom entry.
     */
    private void buildMenu2643(JMenu menu)
    {
        menu.setText("Στιλπνότητα  (I)");
        menu.setMnemonic('I');
         
        
        JMenuItem menuItem2 = buildItem19853(menu);
        if (menuItem2 != null) {
            menu.add(menuItem2);
        }
        
        JMenuItem menuItem3 = buildItem19854(menu);
        if (menuItem3 != null) {
            menu.add(menuItem3);
        }
        
        JMenuItem menuItem4 = buildItem19855(menu);
        if (menuItem4 != null) {
            menu.add(menuItem4);
        }
        
        JMenuItem menuItem5 = buildItem19856(menu);
        if (menuItem5 != null) {
            menu.add(menuItem5);
        }
        
        JMenuItem menuItem6 = buildItem19857(menu);
        if (menuItem6 != null) {
            menu.add(menuItem6);
        }
        
        menu.addSeparator();
        
        JMenuItem menuItem7 = buildItem19858(menu);
        if (menuItem7 != null) {
            menu.add(menuItem7);
        }
    }
    
    /**
     * Builds the GLOSSINESS00 item, labelled 0.0, following the same suffix-to-value pattern as
     * the transparency presets.
     */
    private JMenuItem buildItem19853(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε στιλπνότητα=0.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the GLOSSINESS25 item, labelled 0.25.
     */
    private JMenuItem buildItem19854(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε στιλπνότητα=0.25");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the GLOSSINESS50 item, labelled 0.5.
     */
    private JMenuItem buildItem19855(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε στιλπνότητα=0.5");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the GLOSSINESS75 item, labelled 0.75.
     */
    private JMenuItem buildItem19856(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε στιλπνότητα=0.75");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the GLOSSINESS100 item, labelled 1.0, the last preset.
     */
    private JMenuItem buildItem19857(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε στιλπνότητα=1.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Glossiness.GLOSSINESS item, the custom entry after the separator.
     */
    private JMenuItem buildItem19858(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Ορισμός..." );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ορισμός στιλπνότητας");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Orientation submenu: seven items, a separator, then the projection entry; none of them sets
     * a tooltip or mnemonic.
     */
    private void buildMenu2644(JMenu menu)
    {
        menu.setText("Προσανατολισμός κατά (O)");
        menu.setMnemonic('O');
         
        
        JMenuItem menuItem2 = buildItem19859(menu);
        if (menuItem2 != null) {
            menu.add(menuItem2);
        }
        
        JMenuItem menuItem3 = buildItem19860(menu);
        if (menuItem3 != null) {
            menu.add(menuItem3);
        }
        
        JMenuItem menuItem4 = buildItem19861(menu);
        if (menuItem4 != null) {
            menu.add(menuItem4);
        }
        
        JMenuItem menuItem5 = buildItem19862(menu);
        if (menuItem5 != null) {
            menu.add(menuItem5);
        }
        
        JMenuItem menuItem6 = buildItem19863(menu);
        if (menuItem6 != null) {
            menu.add(menuItem6);
        }
        
        JMenuItem menuItem7 = buildItem19864(menu);
        if (menuItem7 != null) {
            menu.add(menuItem7);
        }
        
        JMenuItem menuItem8 = buildItem19865(menu);
        if (menuItem8 != null) {
            menu.add(menuItem8);
        }
        
        menu.addSeparator();
        
        JMenuItem menuItem9 = buildItem19866(menu);
        if (menuItem9 != null) {
            menu.add(menuItem9);
        }
    }
    
    /**
     * Builds the Plot.Orient.DEFAULT_SETTINGS item, the first orientation entry.
     */
    private JMenuItem buildItem19859(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("Προεπιλογή" );
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Orient.DEFAULT_ROTATION item.
     */
    private JMenuItem buildItem19860(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Προεπιλεγμένη Περιστροφή" );
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Plot.Orient.DEFAULT_TRANSLATION item.
     */
    private JMenuItem buildItem19861(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Προεπιλεγμένη Μετάθεση" );
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }


	
	/**
	 * Create the menu item for the command "Plot.Orient.DEFAULT_SCALE".
	 */
	private JMenuItem buildItem19862( JMenu menu ) {

		JMenuItem item = null;

		// Same steps as the other builders, with the lookup result held in proxy; the item gets
		// neither a tooltip nor a mnemonic.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03bf \u039c\u03ad\u03b3\u03b5\u03b8\u03bf\u03c2");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Orient.X_AXIS".
	 */
	private JMenuItem buildItem19863( JMenu menu ) {

		JMenuItem item = null;

		// The three axis entries built here and in the next two methods differ only in command
		// name and in the final ASCII letter of the label, X, Y or Z.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac X");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Orient.Y_AXIS".
	 */
	private JMenuItem buildItem19864( JMenu menu ) {

		JMenuItem item = null;

		// Plot.Orient.Y_AXIS, built the same way as the X entry.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac Y");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Orient.Z_AXIS".
	 */
	private JMenuItem buildItem19865( JMenu menu ) {

		JMenuItem item = null;

		// Plot.Orient.Z_AXIS, the last entry before the separator.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac Z");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Orient.PROJECTION".
	 */
	private JMenuItem buildItem19866( JMenu menu ) {

		JMenuItem item = null;

		// Plot.Orient.PROJECTION, the only entry below the separator.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Update the menu (sub-menu) titled "Lighting".
	 */
	private void buildMenu2645( JMenu menu ) 
	{
		// The title is set with mnemonic h; the lighting items built in buildItem19867 to
		// buildItem19872 set neither mnemonics nor tooltips.
		menu.setText("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 (h)");
		menu.setMnemonic('h');




		//Add menu item:  Κανένα
		JMenuItem item = buildItem19867(menu);
		// Each lighting item is added only if its builder returned one, so a missing command
		// shortens the list instead of leaving a gap.
		if (item != null)
		{
			menu.add(item);
		}

		//Add menu item:  Φωτισμός 1
		JMenuItem item1 = buildItem19868(menu);
		if (item1 != null)
		{
			menu.add(item1);
		}

		//Add menu item:  Φωτισμός 2
		JMenuItem item2 = buildItem19869(menu);
		if (item2 != null)
		{
			menu.add(item2);
		}

		//Add menu item:  Φωτισμός 3
		JMenuItem item3 = buildItem19870(menu);
		if (item3 != null)
		{
			menu.add(item3);
		}

		//Add menu item:  Φωτισμός 4
		JMenuItem item4 = buildItem19871(menu);
		if (item4 != null)
		{
			menu.add(item4);
		}

		//Add menu item:  Χρήστης
		JMenuItem item5 = buildItem19872(menu);
		if (item5 != null)
		{
			menu.add(item5);
		}
	}

	/**
	 * Create the menu item for the command "Plot.Light.NONE".
	 */
	private JMenuItem buildItem19867( JMenu menu ) {

		JMenuItem item = null;

		// The Plot.Light.NONE proxy, which becomes the first lighting entry.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Light.LIGHT_1".
	 */
	private JMenuItem buildItem19868( JMenu menu ) {

		JMenuItem item = null;

		// The Plot.Light.LIGHT_1 proxy, the first of four numbered lights.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 1");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Light.LIGHT_2".
	 */
	private JMenuItem buildItem19869( JMenu menu ) {

		JMenuItem item = null;

		// The Plot.Light.LIGHT_2 proxy.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 2");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Light.LIGHT_3".
	 */
	private JMenuItem buildItem19870( JMenu menu ) {

		JMenuItem item = null;

		// The Plot.Light.LIGHT_3 proxy.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 3");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Light.LIGHT_4".
	 */
	private JMenuItem buildItem19871( JMenu menu ) {

		JMenuItem item = null;

		// The Plot.Light.LIGHT_4 proxy.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 4");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Light.USER".
	 */
	private JMenuItem buildItem19872( JMenu menu ) {

		JMenuItem item = null;

		// The Plot.Light.USER proxy, the last lighting entry.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a7\u03c1\u03ae\u03c3\u03c4\u03b7\u03c2");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Update the menu (sub-menu) titled "Axes".
	 */
	private void buildMenu2646( JMenu menu ) 
	{
		// The text starts with an ASCII A before the escapes, so Swing, which takes the first
		// match, underlines that first character rather than the A inside (A).
		menu.setText("A\u03be\u03bf\u03bd\u03b5\u03c2 (A)");
		menu.setMnemonic('A');




		//Add menu item:  Τυπικό
		JMenuItem item = buildItem19873(menu);
		if (item != null)
		{
			menu.add(item);
		}

		//Add menu item:  Σε Κύβο
		JMenuItem item6 = buildItem19874(menu);
		if (item6 != null)
		{
			menu.add(item6);
		}

		//Add menu item:  Περιγεγραμμένο
		JMenuItem item7 = buildItem19875(menu);
		if (item7 != null)
		{
			menu.add(item7);
		}

		//Add menu item:  Κανένα
		JMenuItem item8 = buildItem19876(menu);
		if (item8 != null)
		{
			menu.add(item8);
		}

		// Add a menu separator.
		menu.addSeparator();


		//Add menu item:  Δείξε την προεπιλεγμένη προβολή
		JMenuItem item9 = buildItem19877(menu);
		if (item9 != null)
		{
			menu.add(item9);
		}

		// Add a menu separator.
		menu.addSeparator();


		//Add menu item:  Ιδιότητες...
		JMenuItem item10 = buildItem19878(menu);
		if (item10 != null)
		{
			menu.add(item10);
		}

		// Add a menu separator.
		menu.addSeparator();


		//Add menu item:  Δημιουργία δεύτερου άξονα
		JMenuItem item11 = buildItem19879(menu);
		if (item11 != null)
		{
			menu.add(item11);
		}

		//Add menu item:  Αφαίρεση δεύτερου άξονα
		JMenuItem item12 = buildItem19880(menu);
		if (item12 != null)
		{
			menu.add(item12);
		}

		//Add menu item:  Μετακίνηση στον πρώτο άξονα
		JMenuItem item13 = buildItem19881(menu);
		if (item13 != null)
		{
			menu.add(item13);
		}

		//Add menu item:  Μετακίνηση στο δεύτερο άξονα
		JMenuItem item14 = buildItem19882(menu);
		if (item14 != null)
		{
			menu.add(item14);
		}

		// Add a menu separator.
		menu.addSeparator();


		// Declared apart from its assignment but used only for the axis-labels submenu, which gets
		// the same build-then-add steps as the top-level submenus.
		JMenu holderMenu;

		// Build Submenu
		holderMenu = new JMenu();
		// The labels submenu is filled before it is added here, between two separators.
		buildMenu2647(holderMenu);
		menu.add(holderMenu);


		// Add a menu separator.
		menu.addSeparator();


		// Two gridline entries close the axes submenu, and both set mnemonic G.
		JMenuItem item32 = buildItem19895(menu);
		if (item32 != null)
		{
			menu.add(item32);
		}

		JMenuItem item33 = buildItem19896(menu);
		if (item33 != null)
		{
			menu.add(item33);
		}
	}

	/**
	 * Create the menu item for the command "Plot.Axes.NORMAL3D".
	 */
	private JMenuItem buildItem19873( JMenu menu ) {

		JMenuItem item = null;

		// The Plot.Axes.NORMAL3D entry heads the axes submenu, with a tooltip and mnemonic N.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a4\u03c5\u03c0\u03b9\u03ba\u03cc (N)");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u03a4\u03c5\u03c0\u03b9\u03ba\u03cc \u03a3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
				item.setMnemonic('N');
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.BOX3D".
	 */
	private JMenuItem buildItem19874( JMenu menu ) {

		JMenuItem item = null;

		// The Plot.Axes.BOX3D entry, with a tooltip and mnemonic B.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a3\u03b5 \u039a\u03cd\u03b2\u03bf (B)");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u039a\u03c5\u03b2\u03b9\u03ba\u03cc \u03c3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
				item.setMnemonic('B');
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.FRAME3D".
	 */
	private JMenuItem buildItem19875( JMenu menu ) {

		JMenuItem item = null;

		// The Plot.Axes.FRAME3D entry, with a tooltip and mnemonic F.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a0\u03b5\u03c1\u03b9\u03b3\u03b5\u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03bd\u03bf (F)");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u03a0\u03b5\u03c1\u03b9\u03b3\u03b5\u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03bd\u03bf \u03c3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
				item.setMnemonic('F');
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.NONE3D".
	 */
	private JMenuItem buildItem19876( JMenu menu ) {

		JMenuItem item = null;

		// The Plot.Axes.NONE3D entry with mnemonic O, the last before the first separator.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1 (O)");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1 \u03c3\u03c4\u03c5\u03bb \u0386\u03be\u03bf\u03bd\u03b1");
				item.setMnemonic('O');
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.SET_DEFAULT_VIEW".
	 */
	private JMenuItem buildItem19877( JMenu menu ) {

		JMenuItem item = null;

		// Plot.Axes.SET_DEFAULT_VIEW: the label and tooltip are the same escaped text, and the
		// entry stands alone between separators.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0394\u03b5\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03c0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03b7 \u03c0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u0394\u03b5\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03c0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03b7 \u03c0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.PROPERTIES".
	 */
	private JMenuItem buildItem19878( JMenu menu ) {

		JMenuItem item = null;

		// Plot.Axes.PROPERTIES, with mnemonic P matched in the (P) that follows an ellipsis in the
		// label.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0399\u03b4\u03b9\u03cc\u03c4\u03b7\u03c4\u03b5\u03c2... (P)");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u0391\u03bb\u03bb\u03b1\u03b3\u03ae \u03b9\u03b4\u03b9\u03bf\u03c4\u03ae\u03c4\u03c9\u03bd \u03ac\u03be\u03bf\u03bd\u03b1");
				item.setMnemonic('P');
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.CREATE_SECOND_AXIS".
	 */
	private JMenuItem buildItem19879( JMenu menu ) {

		JMenuItem item = null;

		// Plot.Axes.CREATE_SECOND_AXIS, whose tooltip is the same text as its label.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.REMOVE_SECOND_AXIS".
	 */
	private JMenuItem buildItem19880( JMenu menu ) {

		JMenuItem item = null;

		// Plot.Axes.REMOVE_SECOND_AXIS, whose tooltip is again the same text as its label.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.VIEW0".
	 */
	private JMenuItem buildItem19881( JMenu menu ) {

		JMenuItem item = null;

		// Plot.Axes.VIEW0, with a tooltip and no mnemonic.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf\u03bd \u03c0\u03c1\u03ce\u03c4\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf\u03bd \u03c0\u03c1\u03ce\u03c4\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.VIEW1".
	 */
	private JMenuItem buildItem19882( JMenu menu ) {

		JMenuItem item = null;

		// Plot.Axes.VIEW1, the last item before the separator that precedes the labels submenu.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Update the menu (sub-menu) titled "Επιγραφές".
	 */
	private void buildMenu2647( JMenu menu ) 
	{
		// Only the text is set; unlike most submenus here, this one is given no mnemonic.
		menu.setText("\u0395\u03c0\u03b9\u03b3\u03c1\u03b1\u03c6\u03ad\u03c2");




		// Four groups of three items, for the 0X, 0Y, 0Z and 1Y labels, each ordered add, edit,
		// remove, with three separators between the groups.
		JMenuItem item15 = buildItem19883(menu);
		if (item15 != null)
		{
			menu.add(item15);
		}

		JMenuItem item16 = buildItem19884(menu);
		if (item16 != null)
		{
			menu.add(item16);
		}

		JMenuItem item17 = buildItem19885(menu);
		if (item17 != null)
		{
			menu.add(item17);
		}

		// Add a menu separator.
		menu.addSeparator();


		JMenuItem item18 = buildItem19886(menu);
		if (item18 != null)
		{
			menu.add(item18);
		}

		JMenuItem item19 = buildItem19887(menu);
		if (item19 != null)
		{
			menu.add(item19);
		}

		JMenuItem item20 = buildItem19888(menu);
		if (item20 != null)
		{
			menu.add(item20);
		}

		// Add a menu separator.
		menu.addSeparator();


		JMenuItem item21 = buildItem19889(menu);
		if (item21 != null)
		{
			menu.add(item21);
		}

		JMenuItem item22 = buildItem19890(menu);
		if (item22 != null)
		{
			menu.add(item22);
		}

		JMenuItem item23 = buildItem19891(menu);
		if (item23 != null)
		{
			menu.add(item23);
		}

		// Add a menu separator.
		menu.addSeparator();


		JMenuItem item24 = buildItem19892(menu);
		if (item24 != null)
		{
			menu.add(item24);
		}

		JMenuItem item25 = buildItem19893(menu);
		if (item25 != null)
		{
			menu.add(item25);
		}

		JMenuItem item26 = buildItem19894(menu);
		if (item26 != null)
		{
			menu.add(item26);
		}
	}


    /**
     * Builds the Plot.Axes.Labels.ADD0X item, with a tooltip and no mnemonic; none of the twelve
     * label items sets a mnemonic.
     */
    private JMenuItem buildItem19883(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προσθήκη οριζοντίου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Προσθήκη επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the EDIT0X item, second in the first group.
     */
    private JMenuItem buildItem19884(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επεξεργασία οριζοντίου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the REMOVE0X item, which closes the first group.
     */
    private JMenuItem buildItem19885(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αφαίρεση οριζοντίου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the ADD0Y item, which opens the second group.
     */
    private JMenuItem buildItem19886(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προσθήκη κατακορύφου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the EDIT0Y item.
     */
    private JMenuItem buildItem19887(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επεξεργασία κατακορύφου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the REMOVE0Y item, which closes the second group.
     */
    private JMenuItem buildItem19888(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αφαίρεση κατακορύφου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the ADD0Z item; its label and tooltip mix Greek text with the ASCII letter Z.
     */
    private JMenuItem buildItem19889(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προσθήκη Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Προσθήκη επιγραφής άξονα Z");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the EDIT0Z item.
     */
    private JMenuItem buildItem19890(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επεξεργασία Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the REMOVE0Z item, which closes the third group.
     */
    private JMenuItem buildItem19891(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αφαίρεση Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the ADD1Y item, which opens the last group.
     */
    private JMenuItem buildItem19892(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προσθήκη δευτερεύοντος");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the EDIT1Y item.
     */
    private JMenuItem buildItem19893(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επεξεργασία δευτερεύοντος");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the REMOVE1Y item, the last entry of the labels submenu.
     */
    private JMenuItem buildItem19894(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αφαίρεση δευτερεύοντος");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.DEFAULT_GRIDLINES item with mnemonic G and a tooltip.
     */
    private JMenuItem buildItem19895(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.GRIDLINE_PROPERTIES item, also with mnemonic G, the final entry of the
     * axes submenu.
     */
    private JMenuItem buildItem19896(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ορισμός Ιδιοτήτων Πλέγματος... (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αλλαγή ιδιοτήτων πλέγματος");
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Legend submenu: four items, then the position submenu, with no separator before it.
     */
    private void buildMenu2648(JMenu menu) {
        menu.setText("Υπόμνημα (d)");
        menu.setMnemonic('d');
        JMenuItem menuItem = buildItem19897(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19898(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19899(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19900(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        // Added unconditionally after the REMOVE item, even if the position submenu ends up empty.
        JMenu subMenu = new JMenu();
        buildMenu2649(subMenu);
        menu.add(subMenu);
    }

    /**
     * Builds the Plot.Legend.SHOW item with mnemonic S and no tooltip.
     */
    private JMenuItem buildItem19897(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προβολή Υπομνήματος (S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Legend.EDIT item with mnemonic E; its label has an ellipsis before (E).
     */
    private JMenuItem buildItem19898(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επεξεργασία Υπομνήματος... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Legend.ADD item, with neither mnemonic nor tooltip.
     */
    private JMenuItem buildItem19899(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προσθήκη Υπομνήματος");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Legend.REMOVE item, also with neither mnemonic nor tooltip.
     */
    private JMenuItem buildItem19900(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αφαίρεση Υπομνήματος");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Position submenu: four items and mnemonic P, with no separators.
     */
    private void buildMenu2649(JMenu menu) {
        menu.setText("Θέση (P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = buildItem19901(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19902(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19903(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19904(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
    }


    /**
     * Builds the _TOP position item. The tooltip is the label's word without the parentheses, and
     * the mnemonic is T.
     */
    private JMenuItem buildItem19901(JMenu rootMenu)
    {
        JMenuItem wmiItem25364 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (cp_el != null)
        {
            wmiItem25364 = cp_el.createMenuItem("Άνω  (T)");
            if (wmiItem25364 != null)
            {
                wmiItem25364.addActionListener(cp_el);
                wmiItem25364.setToolTipText("Άνω");
                wmiItem25364.setMnemonic('T');
                cp_el.addMenuListeners(rootMenu, wmiItem25364);
            }
        }
        return wmiItem25364;
    }

    /**
     * Builds the _BOTTOM position item with mnemonic B.
     */
    private JMenuItem buildItem19902(JMenu rootMenu)
    {
        JMenuItem wmiItem26577 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cp_el != null)
        {
            wmiItem26577 = cp_el.createMenuItem("Κάτω (B)");
            if (wmiItem26577 != null)
            {
                wmiItem26577.addActionListener(cp_el);
                wmiItem26577.setToolTipText("Κάτω");
                wmiItem26577.setMnemonic('B');
                cp_el.addMenuListeners(rootMenu, wmiItem26577);
            }
        }
        return wmiItem26577;
    }

    /**
     * Builds the _LEFT position item. setMnemonic('f') stores the key code for F, and the
     * underline goes on the f in (f).
     */
    private JMenuItem buildItem19903(JMenu rootMenu)
    {
        JMenuItem wmiItem24662 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cp_el != null)
        {
            wmiItem24662 = cp_el.createMenuItem("Αριστερά (f)");
            if (wmiItem24662 != null)
            {
                wmiItem24662.addActionListener(cp_el);
                wmiItem24662.setToolTipText("Αριστερά");
                wmiItem24662.setMnemonic('f');
                cp_el.addMenuListeners(rootMenu, wmiItem24662);
            }
        }
        return wmiItem24662;
    }

    /**
     * Builds the _RIGHT position item with mnemonic R, the last position entry.
     */
    private JMenuItem buildItem19904(JMenu rootMenu)
    {
        JMenuItem wmiItem28015 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cp_el != null)
        {
            wmiItem28015 = cp_el.createMenuItem("Δεξιά (R)");
            if (wmiItem28015 != null)
            {
                wmiItem28015.addActionListener(cp_el);
                wmiItem28015.setToolTipText("Δεξιά");
                wmiItem28015.setMnemonic('R');
                cp_el.addMenuListeners(rootMenu, wmiItem28015);
            }
        }
        return wmiItem28015;
    }

    /**
     * Title submenu: three title items, a separator, then three caption items; the mnemonic is T.
     */
    private void buildMenu2650(JMenu rootMenu)
    {
        rootMenu.setText("Τίτλος (T)");
        rootMenu.setMnemonic('T');
        JMenuItem wmiItem25555 = buildItem19905(rootMenu);
        if (wmiItem25555 != null)
        {
            rootMenu.add(wmiItem25555);
        }
        JMenuItem wmiItem25562 = buildItem19906(rootMenu);
        if (wmiItem25562 != null)
        {
            rootMenu.add(wmiItem25562);
        }
        JMenuItem wmiItem27144 = buildItem19907(rootMenu);
        if (wmiItem27144 != null)
        {
            rootMenu.add(wmiItem27144);
        }
        rootMenu.addSeparator();
        JMenuItem wmiItem28554 = buildItem19908(rootMenu);
        if (wmiItem28554 != null)
        {
            rootMenu.add(wmiItem28554);
        }
        JMenuItem wmiItem23004 = buildItem19909(rootMenu);
        if (wmiItem23004 != null)
        {
            rootMenu.add(wmiItem23004);
        }
        JMenuItem wmiItem24048 = buildItem19910(rootMenu);
        if (wmiItem24048 != null)
        {
            rootMenu.add(wmiItem24048);
        }
    }

    /**
     * Builds the Plot.Title.ADDTITLE item, whose tooltip equals its label.
     */
    private JMenuItem buildItem19905(JMenu rootMenu)
    {
        JMenuItem wmiItem25555 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cp_el != null)
        {
            wmiItem25555 = cp_el.createMenuItem("Προσθήκη Τίτλου");
            if (wmiItem25555 != null)
            {
                wmiItem25555.addActionListener(cp_el);
                wmiItem25555.setToolTipText("Προσθήκη Τίτλου");
                cp_el.addMenuListeners(rootMenu, wmiItem25555);
            }
        }
        return wmiItem25555;
    }

    /**
     * Builds the Plot.Title.EDITTITLE item, whose tooltip equals its label.
     */
    private JMenuItem buildItem19906(JMenu rootMenu)
    {
        JMenuItem wmiItem25562 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cp_el != null)
        {
            wmiItem25562 = cp_el.createMenuItem("Επεξεργασία Τίτλου");
            if (wmiItem25562 != null)
            {
                wmiItem25562.addActionListener(cp_el);
                wmiItem25562.setToolTipText("Επεξεργασία Τίτλου");
                cp_el.addMenuListeners(rootMenu, wmiItem25562);
            }
        }
        return wmiItem25562;
    }

    /**
     * Builds the Plot.Title.REMOVETITLE item, the last before the separator.
     */
    private JMenuItem buildItem19907(JMenu rootMenu)
    {
        JMenuItem wmiItem27144 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cp_el != null)
        {
            wmiItem27144 = cp_el.createMenuItem("Αφαίρεση Τίτλου");
            if (wmiItem27144 != null)
            {
                wmiItem27144.addActionListener(cp_el);
                wmiItem27144.setToolTipText("Αφαίρεση Τίτλου");
                cp_el.addMenuListeners(rootMenu, wmiItem27144);
            }
        }
        return wmiItem27144;
    }

    /**
     * Builds the Plot.Title.ADDCAPTION item; its tooltip differs from the label only in the case
     * of the second word.
     */
    private JMenuItem buildItem19908(JMenu rootMenu)
    {
        JMenuItem wmiItem28554 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cp_el != null)
        {
            wmiItem28554 = cp_el.createMenuItem("Προσθήκη Επεξήγησης");
            if (wmiItem28554 != null)
            {
                wmiItem28554.addActionListener(cp_el);
                wmiItem28554.setToolTipText("Προσθήκη επεξήγησης");
                cp_el.addMenuListeners(rootMenu, wmiItem28554);
            }
        }
        return wmiItem28554;
    }

    /**
     * Builds the Plot.Title.EDITCAPTION item.
     */
    private JMenuItem buildItem19909(JMenu rootMenu)
    {
        JMenuItem wmiItem23004 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cp_el != null)
        {
            wmiItem23004 = cp_el.createMenuItem("Επεξεργασία Επεξήγησης");
            if (wmiItem23004 != null)
            {
                wmiItem23004.addActionListener(cp_el);
                wmiItem23004.setToolTipText("Επεξεργασία Επεξήγησης");
                cp_el.addMenuListeners(rootMenu, wmiItem23004);
            }
        }
        return wmiItem23004;
    }

    /**
     * Builds the Plot.Title.REMOVECAPTION item, the last title-submenu entry.
     */
    private JMenuItem buildItem19910(JMenu rootMenu)
    {
        JMenuItem wmiItem24048 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cp_el != null)
        {
            wmiItem24048 = cp_el.createMenuItem("Αφαίρεση Επεξήγησης");
            if (wmiItem24048 != null)
            {
                wmiItem24048.addActionListener(cp_el);
                wmiItem24048.setToolTipText("Αφαίρεση Επεξήγησης");
                cp_el.addMenuListeners(rootMenu, wmiItem24048);
            }
        }
        return wmiItem24048;
    }

    /**
     * Builds the Plot.SCALING item with mnemonic N; buildMenu2636 calls it with the top menu as
     * parent.
     */
    private JMenuItem buildItem19911(JMenu rootMenu)
    {
        JMenuItem wmiItem29979 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cp_el != null)
        {
            wmiItem29979 = cp_el.createMenuItem("Ορθοκανονικό (N)");
            if (wmiItem29979 != null)
            {
                wmiItem29979.addActionListener(cp_el);
                wmiItem29979.setToolTipText("Εναλλαγή Ορθοκανονικού");
                wmiItem29979.setMnemonic('N');
                cp_el.addMenuListeners(rootMenu, wmiItem29979);
            }
        }
        return wmiItem29979;
    }

    /**
     * Transform submenu: six items with no separators, mnemonic M.
     */
    private void buildMenu2651(JMenu rootMenu)
    {
        rootMenu.setText("Χειριστής (M)");
        rootMenu.setMnemonic('M');
        JMenuItem wmiItem30615 = buildItem19912(rootMenu);
        if (wmiItem30615 != null)
        {
            rootMenu.add(wmiItem30615);
        }
        JMenuItem wmiItem30622 = buildItem19913(rootMenu);
        if (wmiItem30622 != null)
        {
            rootMenu.add(wmiItem30622);
        }
        JMenuItem wmiItem31047 = buildItem19914(rootMenu);
        if (wmiItem31047 != null)
        {
            rootMenu.add(wmiItem31047);
        }
        JMenuItem wmiItem31365 = buildItem19915(rootMenu);
        if (wmiItem31365 != null)
        {
            rootMenu.add(wmiItem31365);
        }
        JMenuItem wmiItem25158 = buildItem19916(rootMenu);
        if (wmiItem25158 != null)
        {
            rootMenu.add(wmiItem25158);
        }
        JMenuItem wmiItem29813 = buildItem19917(rootMenu);
        if (wmiItem29813 != null)
        {
            rootMenu.add(wmiItem29813);
        }
    }

    /**
     * Builds the Plot.Transform.MODE_PPROBE item with mnemonic P.
     */
    private JMenuItem buildItem19912(JMenu rootMenu)
    {
        JMenuItem wmiItem30615 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cp_el != null)
        {
            wmiItem30615 = cp_el.createMenuItem("Διερεύνηση Σημείου (P)");
            if (wmiItem30615 != null)
            {
                wmiItem30615.addActionListener(cp_el);
                wmiItem30615.setToolTipText("Διερεύνηση Σημείου");
                wmiItem30615.setMnemonic('P');
                cp_el.addMenuListeners(rootMenu, wmiItem30615);
            }
        }
        return wmiItem30615;
    }

    /**
     * Builds the Plot.Transform.MODE_ROTATE item with mnemonic R.
     */
    private JMenuItem buildItem19913(JMenu rootMenu)
    {
        JMenuItem wmiItem30622 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cp_el != null)
        {
            wmiItem30622 = cp_el.createMenuItem("Περιστροφή (R)");
            if (wmiItem30622 != null)
            {
                wmiItem30622.addActionListener(cp_el);
                wmiItem30622.setToolTipText("Περιστροφή διαγράμματος");
                wmiItem30622.setMnemonic('R');
                cp_el.addMenuListeners(rootMenu, wmiItem30622);
            }
        }
        return wmiItem30622;
    }

    /**
     * Builds the Plot.Transform.MODE_TRANSLATE item with mnemonic a, stored as the key code for A.
     */
    private JMenuItem buildItem19914(JMenu rootMenu)
    {
        JMenuItem wmiItem31047 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cp_el != null)
        {
            wmiItem31047 = cp_el.createMenuItem("Μετατόπιση (a)");
            if (wmiItem31047 != null)
            {
                wmiItem31047.addActionListener(cp_el);
                wmiItem31047.setToolTipText("Μετατροπή αξόνων σχεδίασης");
                wmiItem31047.setMnemonic('a');
                cp_el.addMenuListeners(rootMenu, wmiItem31047);
            }
        }
        return wmiItem31047;
    }

    /**
     * Builds the Plot.Transform.MODE_SCALE_ZOOM_IN item; its ASCII label doubles as the tooltip,
     * and it has no mnemonic.
     */
    private JMenuItem buildItem19915(JMenu rootMenu)
    {
        JMenuItem wmiItem31365 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cp_el != null)
        {
            wmiItem31365 = cp_el.createMenuItem("Zoom in");
            if (wmiItem31365 != null)
            {
                wmiItem31365.addActionListener(cp_el);
                wmiItem31365.setToolTipText("Zoom in");
                cp_el.addMenuListeners(rootMenu, wmiItem31365);
            }
        }
        return wmiItem31365;
    }

    /**
     * Builds the Plot.Transform.MODE_SCALE_ZOOM_OUT item, set up like zoom in.
     */
    private JMenuItem buildItem19916(JMenu rootMenu)
    {
        JMenuItem wmiItem25158 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cp_el != null)
        {
            wmiItem25158 = cp_el.createMenuItem("Zoom out");
            if (wmiItem25158 != null)
            {
                wmiItem25158.addActionListener(cp_el);
                wmiItem25158.setToolTipText("Zoom out");
                cp_el.addMenuListeners(rootMenu, wmiItem25158);
            }
        }
        return wmiItem25158;
    }

    /**
     * Builds the Plot.Transform.MODE_CLICK_AND_DRAG item with mnemonic C, the last transform
     * entry.
     */
    private JMenuItem buildItem19917(JMenu rootMenu)
    {
        JMenuItem wmiItem29813 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cp_el != null)
        {
            wmiItem29813 = cp_el.createMenuItem("Πάτημα και έλξη (C)");
            if (wmiItem29813 != null)
            {
                wmiItem29813.addActionListener(cp_el);
                wmiItem29813.setToolTipText("Εκτέλεση κώδικα από πάτημα και έλξη");
                wmiItem29813.setMnemonic('C');
                cp_el.addMenuListeners(rootMenu, wmiItem29813);
            }
        }
        return wmiItem29813;
    }

    /**
     * Probe submenu: four items with no separators, in the order NONE, CURSOR, NEARLINE,
     * NEARDATUM.
     */
    private void buildMenu2652(JMenu rootMenu)
    {
        rootMenu.setText("Πληροφορίες Διερεύνησης (P)");
        rootMenu.setMnemonic('P');
        JMenuItem wmiItem31931 = buildItem19918(rootMenu);
        if (wmiItem31931 != null)
        {
            rootMenu.add(wmiItem31931);
        }
        JMenuItem wmiItem31938 = buildItem19919(rootMenu);
        if (wmiItem31938 != null)
        {
            rootMenu.add(wmiItem31938);
        }
        JMenuItem wmiItem32346 = buildItem19920(rootMenu);
        if (wmiItem32346 != null)
        {
            rootMenu.add(wmiItem32346);
        }
        JMenuItem wmiItem27863 = buildItem19921(rootMenu);
        if (wmiItem27863 != null)
        {
            rootMenu.add(wmiItem27863);
        }
    }

    /**
     * Builds the Plot.Probe.PROBE_NONE item, with a tooltip and no mnemonic.
     */
    private JMenuItem buildItem19918(JMenu rootMenu)
    {
        JMenuItem wmiItem31931 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cp_el != null)
        {
            wmiItem31931 = cp_el.createMenuItem("Κανένα");
            if (wmiItem31931 != null)
            {
                wmiItem31931.addActionListener(cp_el);
                wmiItem31931.setToolTipText("Εργαλείο επιλογής");
                cp_el.addMenuListeners(rootMenu, wmiItem31931);
            }
        }
        return wmiItem31931;
    }

    /**
     * Builds the Plot.Probe.PROBE_CURSOR item, with a tooltip and no mnemonic.
     */
    private JMenuItem buildItem19919(JMenu rootMenu)
    {
        JMenuItem wmiItem31938 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cp_el != null)
        {
            wmiItem31938 = cp_el.createMenuItem("Θέση κέρσορα");
            if (wmiItem31938 != null)
            {
                wmiItem31938.addActionListener(cp_el);
                wmiItem31938.setToolTipText("Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος");
                cp_el.addMenuListeners(rootMenu, wmiItem31938);
            }
        }
        return wmiItem31938;
    }

    /**
     * Builds the Plot.Probe.PROBE_NEARLINE item, placed before NEARDATUM.
     */
    private JMenuItem buildItem19920(JMenu rootMenu)
    {
        JMenuItem wmiItem32346 = null;
        WmiCommand cp_el = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cp_el != null)
        {
            wmiItem32346 = cp_el.createMenuItem("Πλησιέστερο σημείο στη γραμμή");
            if (wmiItem32346 != null)
            {
                wmiItem32346.addActionListener(cp_el);
                wmiItem32346.setToolTipText("Tο πλησιέστερο σημείο επί της γραμμής");
                cp_el.addMenuListeners(rootMenu, wmiItem32346);
            }
        }
        return wmiItem32346;
    }


    /**
     * Builds the Plot.Probe.PROBE_NEARDATUM item with an escaped label and tooltip, the last probe
     * entry.
     */
    private JMenuItem buildItem19921(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0395\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03bf");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("T\u03bf \u03b5\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03bf\u03c1\u03b9\u03b6\u03cc\u03bc\u03b5\u03bd\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b4\u03bf\u03bc\u03ae \u03c4\u03bf\u03c5 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    // Animation menu: play controls, frame stepping, direction, cycle mode and speed
    private void buildMenu2653(JMenu am) {
        // Sets only the title; like the axis-labels submenu, this one gets no setMnemonic call.
        am.setText("\u039a\u03af\u03bd\u03b7\u03c3\u03b7");


        // One local is reused for all ten builders, each result is tested before the next call
        // overwrites it, and four separators split the entries into five groups.
        JMenuItem it = null;
        it = buildItem19922(am);
        if (it != null)
            am.add(it);

        it = buildItem19923(am);
        if (it != null)
            am.add(it);

        am.addSeparator();

        it = buildItem19924(am);
        if (it != null)
            am.add(it);

        am.addSeparator();

        it = buildItem19925(am);
        if (it != null)
            am.add(it);

        it = buildItem19926(am);
        if (it != null)
            am.add(it);

        it = buildItem19927(am);
        if (it != null)
            am.add(it);

        am.addSeparator();

        it = buildItem19928(am);
        if (it != null)
            am.add(it);

        it = buildItem19929(am);
        if (it != null)
            am.add(it);

        am.addSeparator();

        it = buildItem19930(am);
        if (it != null)
            am.add(it);

        it = buildItem19931(am);
        if (it != null)
            am.add(it);
    }

    /**
     * Builds the Plot.Animation.PLAY item with mnemonic l, stored as the key code for L.
     */
    private JMenuItem buildItem19922(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03b1\u03af\u03be\u03b5 (l)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u0395\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7/\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
                item.setMnemonic('l');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Animation.STOP item with mnemonic t; it closes the first group.
     */
    private JMenuItem buildItem19923(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a3\u03c4\u03ac\u03c3\u03b7 (t)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u03a3\u03c4\u03ac\u03c3\u03b7/\u03c0\u03b1\u03cd\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
                item.setMnemonic('t');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Animation.NEXTFRAME item, with no mnemonic; it stands alone between two
     * separators.
     */
    private JMenuItem buildItem19924(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0395\u03c0\u03cc\u03bc\u03b5\u03bd\u03bf \u039a\u03b1\u03c1\u03c1\u03ad");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u0395\u03c0\u03cc\u03bc\u03b5\u03bd\u03bf \u03ba\u03b1\u03c1\u03c1\u03ad");
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Animation.FORWARD item. The label starts with an ASCII E, not F, so mnemonic
     * F is underlined in (F).
     */
    private JMenuItem buildItem19925(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("E\u03bc\u03c0\u03c1\u03cc\u03c2 (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u03a0\u03b1\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b1 \u03b5\u03bc\u03c0\u03c1\u03cc\u03c2");
                item.setMnemonic('F');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Animation.BACKWARD item with mnemonic B.
     */
    private JMenuItem buildItem19926(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0391\u03bd\u03ac\u03c0\u03bf\u03b4\u03b1 (B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u03a0\u03b1\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b1 \u03c0\u03af\u03c3\u03c9");
                item.setMnemonic('B');

                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Animation.OSCILLATE item with mnemonic O, the last of the direction group.
     */
    private JMenuItem buildItem19927(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a4\u03b1\u03bb\u03ac\u03bd\u03c4\u03c9\u03c3\u03b7 (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u0397 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03b1\u03af\u03b6\u03b5\u03b9 \u03ba\u03b1\u03b9 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b9\u03c2 \u03b4\u03cd\u03bf \u03ba\u03b1\u03c4\u03b5\u03c5\u03b8\u03cd\u03bd\u03c3\u03b5\u03b9\u03c2");
                item.setMnemonic('O');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Animation.SINGLE item with mnemonic S.
     */
    private JMenuItem buildItem19928(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03bf\u03bd\u03cc\u03c2 (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u039c\u03bf\u03bd\u03cc\u03c2 \u039a\u03cd\u03ba\u03bb\u03bf\u03c2");
                item.setMnemonic('S');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Animation.CONTINUOUS item with mnemonic C.
     */
    private JMenuItem buildItem19929(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a3\u03c5\u03bd\u03b5\u03c7\u03ae\u03c2 (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u03a3\u03c5\u03bd\u03b5\u03c7\u03ae\u03c2 \u039a\u03cd\u03ba\u03bb\u03bf\u03c2");
                item.setMnemonic('C');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Animation.FASTER item with mnemonic I. The label holds (FPS) before (I), and
     * none of F, P or S matches I, so the underline falls in (I).
     */
    private JMenuItem buildItem19930(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0391\u03cd\u03be\u03b7\u03c3\u03b5 \u03c4\u03b1 \u039a\u03b1\u03c1\u03ad \u03b1\u03bd\u03ac \u03b4\u03b5\u03c5\u03c4\u03b5\u03c1\u03cc\u03bb\u03b5\u03c0\u03c4\u03bf (FPS) (I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u0395\u03c0\u03b9\u03c4\u03ac\u03c7\u03c5\u03bd\u03c3\u03b7 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
                item.setMnemonic('I');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Animation.SLOWER item with mnemonic D. As with FASTER, (FPS) has no D, so
     * the underline goes to (D).
     */
    private JMenuItem buildItem19931(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03b5\u03af\u03c9\u03c3\u03b5 \u03c4\u03b1 \u039a\u03b1\u03c1\u03ad \u03b1\u03bd\u03ac \u03b4\u03b5\u03c5\u03c4\u03b5\u03c1\u03cc\u03bb\u03b5\u03c0\u03c4\u03bf (FPS) (D)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("E\u03c0\u03b9\u03b2\u03c1\u03ac\u03b4\u03c5\u03bd\u03c3\u03b7 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
                item.setMnemonic('D');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    // Export menu: one item per supported 2D and 3D file format
    private void buildMenu2654(JMenu em) {
        // Mnemonic E is underlined in the trailing (E).
        em.setText("\u0395\u03be\u03b1\u03b3\u03c9\u03b3\u03ae (E)");
        em.setMnemonic('E');



        // Twelve items with no separators: seven Plot2D formats followed by five Plot3D formats,
        // each labelled with its command-name suffix.
        JMenuItem it = null;
        it = buildItem19932(em);
        if (it != null)
            em.add(it);

        it = buildItem19933(em);
        if (it != null)
            em.add(it);

        it = buildItem19934(em);
        if (it != null)
            em.add(it);

        it = buildItem19935(em);
        if (it != null)
            em.add(it);

        it = buildItem19936(em);
        if (it != null)
            em.add(it);

        it = buildItem19937(em);
        if (it != null)
            em.add(it);

        it = buildItem19938(em);
        if (it != null)
            em.add(it);

        it = buildItem19939(em);
        if (it != null)
            em.add(it);

        it = buildItem19940(em);
        if (it != null)
            em.add(it);

        it = buildItem19941(em);
        if (it != null)
            em.add(it);

        it = buildItem19942(em);
        if (it != null)
            em.add(it);

        it = buildItem19943(em);
        if (it != null)
            em.add(it);
    }

    /**
     * Builds the Plot2D.Export.BMP item, the first 2D format; export items set no tooltip or
     * mnemonic.
     */
    private JMenuItem buildItem19932(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("BMP");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot2D.Export.PNG item.
     */
    private JMenuItem buildItem19933(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot2D.Export.GIF item.
     */
    private JMenuItem buildItem19934(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot2D.Export.JPEG item.
     */
    private JMenuItem buildItem19935(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot2D.Export.EPS item.
     */
    private JMenuItem buildItem19936(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("EPS");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot2D.Export.PDF item.
     */
    private JMenuItem buildItem19937(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot2D.Export.WMF item, the last 2D format.
     */
    private JMenuItem buildItem19938(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot3D.Export.X3D item, the first 3D format, directly after WMF.
     */
    private JMenuItem buildItem19939(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot3D.Export.X3DG item.
     */
    private JMenuItem buildItem19940(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3DG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot3D.Export.COLLADA item.
     */
    private JMenuItem buildItem19941(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            item = cmd.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot3D.Export.POV item.
     */
    private JMenuItem buildItem19942(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            item = cmd.createMenuItem("POV");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot3D.Export.DXF item, the last entry of the export submenu and of the whole
     * menu.
     */
    private JMenuItem buildItem19943(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }
}
