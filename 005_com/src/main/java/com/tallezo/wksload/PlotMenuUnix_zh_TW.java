/*
 * Implements WmiMenuBuilder in two phases that reach commands only through static WmiCommand
 * methods keyed by strings; the class keeps no fields of its own. loadCommands turns automatic
 * registration off and registers a WmiCommandProxy for the whole Plot menu. It then walks a fixed
 * list of plot command keys, obtains each command and overwrites its thirteen-slot resource array
 * (text, status bar, icon, tooltip, data access, class and so on), and finally turns automatic
 * registration back on. buildMenu turns a caller-supplied JMenu into the Plot menu with sixteen
 * submenus and one direct item. Each item comes from a small method that asks for a command proxy,
 * has it create a JMenuItem with a fixed label, and wires the command to the item as its
 * ActionListener and through addMenuListeners. Any command or item that comes back null is left
 * out, and the labels, tooltips and mnemonics in the builders are literals set apart from the
 * resources written in loadCommands.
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
 * List of all default commands in a menu.
 *
 * @see WmiCommand
 * @see WmiCommandProxy
 */
public class PlotMenuUnix_zh_TW implements WmiMenuBuilder {

    /**
     * Takes no input and returns true on every path that completes; all of its effect is on the
     * commands it reaches through WmiCommand. After the Plot menu proxy, every block repeats one
     * recipe. It looks the key up in existingCommands and falls back to
     * WmiCommand.getCommandProxy(key) on a miss. Only if a command was obtained does it replace
     * that command's resources, and it re-registers the command only when it came from the map. A
     * key that getCommandProxy cannot resolve leaves its block with nothing to do and raises no
     * error.
     */
    @Override
    public boolean loadCommands() {

        // Runs before auto registration is switched off, so it happens whatever the later blocks
        // find. The message names this class by its file name, so it goes stale if the class is
        // renamed.
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_zh_TW.java");


        // map of already built commands, with each command's string as the key and the command as the value
        HashMap existingCommands = new HashMap();

        // don't auto register since we'll be managing the registration manually
        WmiCommand.setAutoRegister(false);


        // Menubar: &Plot

        // create an empty menu object that will refresh the content from a command with the provided key.

        WmiCommand plotMenu = new WmiCommandProxy(
           "com.tallezo.mathdoc.controller.plot.PlotCommand",    // document class
           "",                                       // no object type
           "default",                                // command class
           0,                  // no command index
           false,                                 // not a key binding only command
           false,                               // command works when first command on submenu
           1,        // button type
           0,              // no target object type
           "com.tallezo.mathdoc.controller.plot.resources.Plot",  // id for the command to be validated against
           null,                                 // no optional data needed for validation
           true                               // use validation id for command key
       );
        // Like every resource array below, this one has thirteen entries. Only index 9, the slot
        // the later blocks label as class, is set here, to "default". Text, icon, tooltip and data
        // access stay null for the menu command itself, so anything shown for the top menu comes
        // from buildMenu2617 rather than from these resources.
        plotMenu.setResources( new String[] {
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
       // This registerCommand call is the only one in the method that runs without a condition, so
       // the Plot menu proxy is registered even though auto registration is off. The later blocks
       // pass a command to registerCommand only when it came from existingCommands.
       WmiCommand.registerCommand(plotMenu);

        // Create a menuitem submenu: &Axes
        // [first check if the command already exists]
        WmiCommand p2axnorm = (WmiCommand)existingCommands.get("Plot.Axes.NORMAL");
        // The flag starts true and is cleared only on a map miss. After this if, it records
        // whether p2axnorm came from existingCommands (true) or from the registry proxy lookup for
        // "Plot.Axes.NORMAL" (false). Nothing reads it except the registration test at the end of
        // the block.
        boolean p2axnorm_exists = true;
        if (p2axnorm == null) {
            p2axnorm_exists = false;
            p2axnorm = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");  // create the proxy for the commands if the command didn't exist yet
        }
        // A null here means getCommandProxy could not supply a command for the key. The block then
        // sets no resources and registers nothing, and it does not report the missing key in any
        // way.
        if (p2axnorm != null) {
            // Entries are positional, matching the slot comments: 0 text, 1 statusbar, 2 icon, 3
            // acceltext, 4 acceltable, 5 tooltip, 6 help path, 7 data access, 8 active control, 9
            // class, 10 namespace, 11 id type, 12 help resource. Inserting or dropping one entry
            // shifts every later value into the wrong slot with no compile error. Here statusbar
            // and tooltip repeat the text without its "(~N)" marker, and data access is "WRITE".
            p2axnorm.setResources(new String[] {
                "\u4E00\u822C\u5EA7\u6A19\u8EF8 (~N)",                        // text
                "\u4E00\u822C\u5EA7\u6A19\u8EF8",                        // statusbar
                "p2axnorm",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u4E00\u822C\u5EA7\u6A19\u8EF8",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            // The test comes after setResources, so a command taken from the map is passed to
            // registerCommand only once its resources have been replaced. A proxy from
            // getCommandProxy is changed in place and is not registered by this method.
            if (p2axnorm_exists) {
                WmiCommand.registerCommand(p2axnorm);
            }
        }


        // Menuitem: &Box
        // [first check if the command already exists]
        WmiCommand p2axbox = (WmiCommand)existingCommands.get("Plot.Axes.BOX");
        // This is the second of the four 2-D axes commands, keyed "Plot.Axes.BOX". Its icon slot
        // holds "p2axbox", the same string as the variable name. All four 2-D and all four 3-D
        // axes blocks follow that pattern.
        boolean p2axbox_exists = true;
        if (p2axbox == null) {
            p2axbox_exists = false;
            p2axbox = WmiCommand.getCommandProxy("Plot.Axes.BOX");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2axbox != null) {
            // The text carries "(~B)", while statusbar and tooltip hold the same characters
            // without that marker. Acceltext and acceltable stay null, so no accelerator is
            // supplied through resources for any axes command.
            p2axbox.setResources(new String[] {
                "\u7BB1\u578B\u5EA7\u6A19\u8EF8 (~B)",                        // text
                "\u7BB1\u578B\u5EA7\u6A19\u8EF8",                        // statusbar
                "p2axbox",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u7BB1\u578B\u5EA7\u6A19\u8EF8",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p2axbox_exists) {
                WmiCommand.registerCommand(p2axbox);
            }
        }


        // Menuitem: &Frame
        // [first check if the command already exists]
        WmiCommand p2axfrme = (WmiCommand)existingCommands.get("Plot.Axes.FRAME");
        // Keyed "Plot.Axes.FRAME". Apart from the key, the icon "p2axfrme" and the "(~F)" marker,
        // its resource layout is identical to the two blocks above, with "WRITE" data access and
        // "default" class.
        boolean p2axfrme_exists = true;
        if (p2axfrme == null) {
            p2axfrme_exists = false;
            p2axfrme = WmiCommand.getCommandProxy("Plot.Axes.FRAME");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2axfrme != null) {
            p2axfrme.setResources(new String[] {
                "\u6846\u578B\u5EA7\u6A19\u8EF8 (~F)",                        // text
                "\u6846\u578B\u5EA7\u6A19\u8EF8",                        // statusbar
                "p2axfrme",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u6846\u578B\u5EA7\u6A19\u8EF8",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p2axfrme_exists) {
                WmiCommand.registerCommand(p2axfrme);
            }
        }


        // Menuitem: &None
        // [first check if the command already exists]
        WmiCommand p2axnone = (WmiCommand)existingCommands.get("Plot.Axes.NONE");
        // Keyed "Plot.Axes.NONE", with icon "p2axnone". Its marker is "(~O)", a letter that does
        // not start the key's last part, so markers cannot be derived from key names.
        boolean p2axnone_exists = true;
        if (p2axnone == null) {
            p2axnone_exists = false;
            p2axnone = WmiCommand.getCommandProxy("Plot.Axes.NONE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2axnone != null) {
            p2axnone.setResources(new String[] {
                "\u7121\u5EA7\u6A19\u8EF8 (~O)",                        // text
                "\u7121\u5EA7\u6A19\u8EF8",                        // statusbar
                "p2axnone",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u7121\u5EA7\u6A19\u8EF8",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p2axnone_exists) {
                WmiCommand.registerCommand(p2axnone);
            }
        }


        // Create a menuitem submenu: &Axes
        // [first check if the command already exists]
        WmiCommand p3axbox = (WmiCommand)existingCommands.get("Plot.Axes.BOX3D");
        // Starts the 3-D axes group, keyed "Plot.Axes.BOX3D". Its text, statusbar and tooltip
        // escapes are identical to the 2-D BOX block. The two variants therefore show the same
        // words and differ only by key, icon name ("p3axbox" versus "p2axbox") and variable.
        boolean p3axbox_exists = true;
        if (p3axbox == null) {
            p3axbox_exists = false;
            p3axbox = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3axbox != null) {
            p3axbox.setResources(new String[] {
                "\u7BB1\u578B\u5EA7\u6A19\u8EF8 (~B)",                        // text
                "\u7BB1\u578B\u5EA7\u6A19\u8EF8",                        // statusbar
                "p3axbox",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u7BB1\u578B\u5EA7\u6A19\u8EF8",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p3axbox_exists) {
                WmiCommand.registerCommand(p3axbox);
            }
        }


        // Menuitem: &Frame
        // [first check if the command already exists]
        WmiCommand p3axfrme = (WmiCommand)existingCommands.get("Plot.Axes.FRAME3D");
        // Keyed "Plot.Axes.FRAME3D", copying the 2-D FRAME strings unchanged. buildItem19723 binds
        // its menu item to this 3-D key, not to the 2-D one.
        boolean p3axfrme_exists = true;
        if (p3axfrme == null) {
            p3axfrme_exists = false;
            p3axfrme = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3axfrme != null) {
            p3axfrme.setResources(new String[] {
                "\u6846\u578B\u5EA7\u6A19\u8EF8 (~F)",                        // text
                "\u6846\u578B\u5EA7\u6A19\u8EF8",                        // statusbar
                "p3axfrme",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u6846\u578B\u5EA7\u6A19\u8EF8",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p3axfrme_exists) {
                WmiCommand.registerCommand(p3axfrme);
            }
        }


        // Menuitem: &None
        // [first check if the command already exists]
        WmiCommand p3axnone = (WmiCommand)existingCommands.get("Plot.Axes.NONE3D");
        // Keyed "Plot.Axes.NONE3D", with the same three strings as the 2-D NONE block and its own
        // icon "p3axnone".
        boolean p3axnone_exists = true;
        if (p3axnone == null) {
            p3axnone_exists = false;
            p3axnone = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3axnone != null) {
            p3axnone.setResources(new String[] {
                "\u7121\u5EA7\u6A19\u8EF8 (~O)",                        // text
                "\u7121\u5EA7\u6A19\u8EF8",                        // statusbar
                "p3axnone",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u7121\u5EA7\u6A19\u8EF8",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p3axnone_exists) {
                WmiCommand.registerCommand(p3axnone);
            }
        }


        // Menuitem: &Normal
        // [first check if the command already exists]
        WmiCommand p3axnorm = (WmiCommand)existingCommands.get("Plot.Axes.NORMAL3D");
        // Keyed "Plot.Axes.NORMAL3D". Here the 3-D group runs box, frame, none, normal, while
        // buildMenu2627 lists normal, box, frame, none. The block order in this method has no
        // effect on menu order.
        boolean p3axnorm_exists = true;
        if (p3axnorm == null) {
            p3axnorm_exists = false;
            p3axnorm = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3axnorm != null) {
            p3axnorm.setResources(new String[] {
                "\u4E00\u822C\u5EA7\u6A19\u8EF8 (~N)",                        // text
                "\u4E00\u822C\u5EA7\u6A19\u8EF8",                        // statusbar
                "p3axnorm",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u4E00\u822C\u5EA7\u6A19\u8EF8",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p3axnorm_exists) {
                WmiCommand.registerCommand(p3axnorm);
            }
        }


        // Menuitem: &Mode
        // [first check if the command already exists]
        WmiCommand p2axmode = (WmiCommand)existingCommands.get("Plot.Axes.MODE");
        // Keyed "Plot.Axes.MODE". Like the Plot menu proxy's array, this one sets only the class
        // slot, so data access is null here rather than "WRITE", and no text, icon or tooltip is
        // supplied.
        boolean p2axmode_exists = true;
        if (p2axmode == null) {
            p2axmode_exists = false;
            p2axmode = WmiCommand.getCommandProxy("Plot.Axes.MODE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2axmode != null) {
            p2axmode.setResources(new String[] {
                null,                              // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,                              // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p2axmode_exists) {
                WmiCommand.registerCommand(p2axmode);
            }
        }


        // Menuitem: &Patch
        // [first check if the command already exists]
        WmiCommand p2patch = (WmiCommand)existingCommands.get("Plot.Style.PATCH");
        // First of the style commands, keyed "Plot.Style.PATCH". Its text has no marker. Statusbar
        // and tooltip equal the text followed by one shared four-character suffix, and every style
        // block through POINT appends that same suffix, so changing it means editing each block.
        boolean p2patch_exists = true;
        if (p2patch == null) {
            p2patch_exists = false;
            p2patch = WmiCommand.getCommandProxy("Plot.Style.PATCH");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2patch != null) {
            p2patch.setResources(new String[] {
                "\u542B\u6846\u7DDA\u7684\u591A\u908A\u5F62",                        // text
                "\u542B\u6846\u7DDA\u7684\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B",                        // statusbar
                "p2patch",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u542B\u6846\u7DDA\u7684\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p2patch_exists) {
                WmiCommand.registerCommand(p2patch);
            }
        }


        // Menuitem: Patch without grid
        // [first check if the command already exists]
        WmiCommand p2ptchng = (WmiCommand)existingCommands.get("Plot.Style.PATCHNOGRID");
        // Keyed "Plot.Style.PATCHNOGRID", with icon "p2ptchng". Its text is the PATCH text with
        // the first four characters removed, and statusbar and tooltip again append the shared
        // style suffix.
        boolean p2ptchng_exists = true;
        if (p2ptchng == null) {
            p2ptchng_exists = false;
            p2ptchng = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2ptchng != null) {
            p2ptchng.setResources(new String[] {
                "\u591A\u908A\u5F62",                        // text
                "\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B",                        // statusbar
                "p2ptchng",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p2ptchng_exists) {
                WmiCommand.registerCommand(p2ptchng);
            }
        }


        // Menuitem: Surface with grid
        // [first check if the command already exists]
        WmiCommand p3patch = (WmiCommand)existingCommands.get("Plot.Style.SURFACE");
        // Keyed "Plot.Style.SURFACE" even though the variable is p3patch. The icon string
        // "p3patch" follows the variable rather than the key, so icon names and keys cannot be
        // derived from each other.
        boolean p3patch_exists = true;
        if (p3patch == null) {
            p3patch_exists = false;
            p3patch = WmiCommand.getCommandProxy("Plot.Style.SURFACE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3patch != null) {
            p3patch.setResources(new String[] {
                "\u542B\u7DDA\u689D\u7684\u8868\u9762",                        // text
                "\u542B\u7DDA\u689D\u7684\u8868\u9762\u7E6A\u5716\u985E\u578B",                        // statusbar
                "p3patch",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u542B\u7DDA\u689D\u7684\u8868\u9762\u7E6A\u5716\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p3patch_exists) {
                WmiCommand.registerCommand(p3patch);
            }
        }


        // Menuitem: &Surface
        // [first check if the command already exists]
        WmiCommand p3ptchng = (WmiCommand)existingCommands.get("Plot.Style.SURFACENOGRID");
        // Keyed "Plot.Style.SURFACENOGRID", with icon "p3ptchng". As with the 2-D pair, the
        // no-grid text is the with-grid text with its first four characters removed.
        boolean p3ptchng_exists = true;
        if (p3ptchng == null) {
            p3ptchng_exists = false;
            p3ptchng = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3ptchng != null) {
            p3ptchng.setResources(new String[] {
                "\u8868\u9762",                        // text
                "\u8868\u9762\u7E6A\u5716\u985E\u578B",                        // statusbar
                "p3ptchng",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u8868\u9762\u7E6A\u5716\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p3ptchng_exists) {
                WmiCommand.registerCommand(p3ptchng);
            }
        }


        // Menuitem: &Contour
        // [first check if the command already exists]
        WmiCommand p3ptcont = (WmiCommand)existingCommands.get("Plot.Style.SURFACECONTOUR");
        // Keyed "Plot.Style.SURFACECONTOUR", with icon "p3ptcont". Statusbar and tooltip are the
        // text plus the shared style suffix, and data access is "WRITE" like the other style
        // blocks.
        boolean p3ptcont_exists = true;
        if (p3ptcont == null) {
            p3ptcont_exists = false;
            p3ptcont = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3ptcont != null) {
            p3ptcont.setResources(new String[] {
                "\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762",                        // text
                "\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762\u7E6A\u5716\u985E\u578B",                        // statusbar
                "p3ptcont",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762\u7E6A\u5716\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p3ptcont_exists) {
                WmiCommand.registerCommand(p3ptcont);
            }
        }



        // Menuitem: Line (~L)
        // [first check if the command already exists]
        WmiCommand p2line = (WmiCommand)existingCommands.get("Plot.Style.LINE");
        // Keyed "Plot.Style.LINE". Unlike the patch and surface blocks, its text carries a "(~L)"
        // marker; statusbar and tooltip drop the marker and add the shared suffix.
        boolean p2line_exists = true;
        if (p2line == null) {
            p2line_exists = false;
            p2line = WmiCommand.getCommandProxy("Plot.Style.LINE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2line != null) {
            p2line.setResources(new String[] {
                "\u7DDA\u689D (~L)",                        // text
                "\u7DDA\u689D\u7E6A\u5716\u985E\u578B",                        // statusbar
                "p2line",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u7DDA\u689D\u7E6A\u5716\u985E\u578B",                        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p2line_exists) {
                WmiCommand.registerCommand(p2line);
            }
        }


        // Menuitem: Point (~O)
        // [first check if the command already exists]
        WmiCommand p2point = (WmiCommand)existingCommands.get("Plot.Style.POINT");
        // Keyed "Plot.Style.POINT", with marker "(~O)". Its text string, marker included, is
        // identical to the one in the linestyle DOT block further down, so both commands carry the
        // same text resource.
        boolean p2point_exists = true;
        if (p2point == null) {
            p2point_exists = false;
            p2point = WmiCommand.getCommandProxy("Plot.Style.POINT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2point != null) {
            p2point.setResources(new String[] {
                "\u9EDE (~O)",                        // text
                "\u9EDE\u7E6A\u5716\u985E\u578B",                        // statusbar
                "p2point",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9EDE\u7E6A\u5716\u985E\u578B",                        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (p2point_exists) {
                WmiCommand.registerCommand(p2point);
            }
        }


        // Menuitem: &Rectangular
        // [first check if the command already exists]
        WmiCommand gridstyleRectangular = (WmiCommand)existingCommands.get("Plot.Gridstyle.RECTANGULAR");
        // Starts the gridstyle, linestyle and symbol blocks. They all leave statusbar and icon
        // null and fill only text, tooltip, "WRITE" data access and the class. Here the key is
        // "Plot.Gridstyle.RECTANGULAR", with marker "(~R)".
        boolean gridstyleRectangular_exists = true;
        if (gridstyleRectangular == null) {
            gridstyleRectangular_exists = false;
            gridstyleRectangular = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");  // create the proxy for the commands if the command didn't exist yet
        }
        if (gridstyleRectangular != null) {
            gridstyleRectangular.setResources(new String[] {
                "\u65B9\u5F62 (~R)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u65B9\u683C\u7DDA\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (gridstyleRectangular_exists) {
                WmiCommand.registerCommand(gridstyleRectangular);
            }
        }


        // Menuitem: &Triangular
        // [first check if the command already exists]
        WmiCommand gridstyleTriangular = (WmiCommand)existingCommands.get("Plot.Gridstyle.TRIANGULAR");
        // Keyed "Plot.Gridstyle.TRIANGULAR", with marker "(~T)". Its tooltip ends in the same four
        // characters as the RECTANGULAR tooltip, so the two differ only in their leading
        // characters.
        boolean gridstyleTriangular_exists = true;
        if (gridstyleTriangular == null) {
            gridstyleTriangular_exists = false;
            gridstyleTriangular = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");  // create the proxy for the commands if the command didn't exist yet
        }
        if (gridstyleTriangular != null) {
            gridstyleTriangular.setResources(new String[] {
                "\u4E09\u89D2\u5F62 (~T)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u4E09\u89D2\u5F62\u683C\u7DDA\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (gridstyleTriangular_exists) {
                WmiCommand.registerCommand(gridstyleTriangular);
            }
        }


        // Menuitem: &Solid
        // [first check if the command already exists]
        WmiCommand linestyleSolid = (WmiCommand)existingCommands.get("Plot.Linestyle.SOLID");
        // Keyed "Plot.Linestyle.SOLID", with marker "(~S)". Each of the five linestyle tooltips
        // ends in the same four characters, so that ending would need changing in five places.
        boolean linestyleSolid_exists = true;
        if (linestyleSolid == null) {
            linestyleSolid_exists = false;
            linestyleSolid = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");  // create the proxy for the commands if the command didn't exist yet
        }
        if (linestyleSolid != null) {
            linestyleSolid.setResources(new String[] {
                "\u5BE6\u7DDA (~S)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u5BE6\u7DDA\u7DDA\u689D\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (linestyleSolid_exists) {
                WmiCommand.registerCommand(linestyleSolid);
            }
        }


        // Menuitem: &Dash
        // [first check if the command already exists]
        WmiCommand linestyleDash = (WmiCommand)existingCommands.get("Plot.Linestyle.DASH");
        // Keyed "Plot.Linestyle.DASH", with marker "(~A)". The marker letter comes from neither
        // the key nor the variable name.
        boolean linestyleDash_exists = true;
        if (linestyleDash == null) {
            linestyleDash_exists = false;
            linestyleDash = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");  // create the proxy for the commands if the command didn't exist yet
        }
        if (linestyleDash != null) {
            linestyleDash.setResources(new String[] {
                "\u865B\u7DDA (~A)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u865B\u7DDA\u7DDA\u689D\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (linestyleDash_exists) {
                WmiCommand.registerCommand(linestyleDash);
            }
        }


        // Menuitem: &Dot
        // [first check if the command already exists]
        WmiCommand linestyleDot = (WmiCommand)existingCommands.get("Plot.Linestyle.DOT");
        // Keyed "Plot.Linestyle.DOT". Its text, "(~O)" marker included, matches the POINT style
        // text exactly, so among these resources only the tooltip tells the two commands apart.
        boolean linestyleDot_exists = true;
        if (linestyleDot == null) {
            linestyleDot_exists = false;
            linestyleDot = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (linestyleDot != null) {
            linestyleDot.setResources(new String[] {
                "\u9EDE (~O)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9EDE\u7DDA\u689D\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (linestyleDot_exists) {
                WmiCommand.registerCommand(linestyleDot);
            }
        }


        // Menuitem: &Dashdot
        // [first check if the command already exists]
        WmiCommand linestyleDashDot = (WmiCommand)existingCommands.get("Plot.Linestyle.DASHDOT");
        // Keyed "Plot.Linestyle.DASHDOT". The text joins the DOT character and the DASH characters
        // with a literal "+", and the tooltip repeats that joined text before the shared linestyle
        // ending.
        boolean linestyleDashDot_exists = true;
        if (linestyleDashDot == null) {
            linestyleDashDot_exists = false;
            linestyleDashDot = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (linestyleDashDot != null) {
            linestyleDashDot.setResources(new String[] {
                "\u9EDE+\u865B\u7DDA (~H)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9EDE+\u865B\u7DDA\u7DDA\u689D\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (linestyleDashDot_exists) {
                WmiCommand.registerCommand(linestyleDashDot);
            }
        }


        // Menuitem: De&fault
        // [first check if the command already exists]
        WmiCommand linestyleDefault = (WmiCommand)existingCommands.get("Plot.Linestyle.DEFAULT");
        // Keyed "Plot.Linestyle.DEFAULT", with marker "(~D)". The symbol DEFAULT block below
        // starts its text with the same two characters but uses "(~F)".
        boolean linestyleDefault_exists = true;
        if (linestyleDefault == null) {
            linestyleDefault_exists = false;
            linestyleDefault = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (linestyleDefault != null) {
            linestyleDefault.setResources(new String[] {
                "\u9810\u8A2D (~D)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9810\u8A2D\u7DDA\u689D\u985E\u578B",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (linestyleDefault_exists) {
                WmiCommand.registerCommand(linestyleDefault);
            }
        }



        // Menuitem: &Box
        // [first check if the command already exists]
        WmiCommand symbolBox = (WmiCommand)existingCommands.get("Plot.Symbol.BOX");
        // Keyed "Plot.Symbol.BOX". In each symbol block the tooltip starts with the text's
        // characters and ends in the same two characters, and statusbar and icon stay null.
        boolean symbolBox_exists = true;
        if (symbolBox == null) {
            symbolBox_exists = false;
            symbolBox = WmiCommand.getCommandProxy("Plot.Symbol.BOX");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolBox != null) {
            symbolBox.setResources(new String[] {
                "\u65B9\u683C (~B)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u65B9\u683C\u7B26\u865F",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (symbolBox_exists) {
                WmiCommand.registerCommand(symbolBox);
            }
        }


        // Menuitem: &Circle
        // [first check if the command already exists]
        WmiCommand symbolCircle = (WmiCommand)existingCommands.get("Plot.Symbol.CIRCLE");
        // Keyed "Plot.Symbol.CIRCLE", with marker "(~C)". The text is a single character before
        // the marker, and the tooltip is that character plus the shared symbol ending.
        boolean symbolCircle_exists = true;
        if (symbolCircle == null) {
            symbolCircle_exists = false;
            symbolCircle = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolCircle != null) {
            symbolCircle.setResources(new String[] {
                "\u5713 (~C)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u5713\u7B26\u865F",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (symbolCircle_exists) {
                WmiCommand.registerCommand(symbolCircle);
            }
        }


        // Menuitem: C&ross
        // [first check if the command already exists]
        WmiCommand symbolCross = (WmiCommand)existingCommands.get("Plot.Symbol.CROSS");
        // Keyed "Plot.Symbol.CROSS", with marker "(~R)". The layout is the same as the other
        // symbol blocks, with "WRITE" data access and "default" class.
        boolean symbolCross_exists = true;
        if (symbolCross == null) {
            symbolCross_exists = false;
            symbolCross = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolCross != null) {
            symbolCross.setResources(new String[] {
                "\u5341\u5B57 (~R)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u5341\u5B57\u7B26\u865F",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (symbolCross_exists) {
                WmiCommand.registerCommand(symbolCross);
            }
        }


        // Menuitem: D&iamond
        // [first check if the command already exists]
        WmiCommand symbolDiamond = (WmiCommand)existingCommands.get("Plot.Symbol.DIAMOND");
        // Keyed "Plot.Symbol.DIAMOND", with marker "(~M)". Statusbar, icon and every slot after
        // class stay null.
        boolean symbolDiamond_exists = true;
        if (symbolDiamond == null) {
            symbolDiamond_exists = false;
            symbolDiamond = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolDiamond != null) {
            symbolDiamond.setResources(new String[] {
                "\u83F1\u5F62 (~M)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u83F1\u5F62\u7B26\u865F",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (symbolDiamond_exists) {
                WmiCommand.registerCommand(symbolDiamond);
            }
        }


        // Menuitem: &Point
        // [first check if the command already exists]
        WmiCommand symbolPoint = (WmiCommand)existingCommands.get("Plot.Symbol.POINT");
        // Keyed "Plot.Symbol.POINT". Its text character is the same one used by the POINT style
        // and DOT linestyle blocks, but the marker here is "(~P)", not "(~O)".
        boolean symbolPoint_exists = true;
        if (symbolPoint == null) {
            symbolPoint_exists = false;
            symbolPoint = WmiCommand.getCommandProxy("Plot.Symbol.POINT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolPoint != null) {
            symbolPoint.setResources(new String[] {
                "\u9EDE (~P)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9EDE\u7B26\u865F",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (symbolPoint_exists) {
                WmiCommand.registerCommand(symbolPoint);
            }
        }


        // Menuitem: De&fault
        // [first check if the command already exists]
        WmiCommand symbolDefault = (WmiCommand)existingCommands.get("Plot.Symbol.DEFAULT");
        // Keyed "Plot.Symbol.DEFAULT", with marker "(~F)". Its text shares its first two
        // characters with the linestyle DEFAULT text, and its tooltip ends in the shared symbol
        // ending.
        boolean symbolDefault_exists = true;
        if (symbolDefault == null) {
            symbolDefault_exists = false;
            symbolDefault = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolDefault != null) {
            symbolDefault.setResources(new String[] {
                "\u9810\u8A2D (~F)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9810\u8A2D\u7B26\u865F",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (symbolDefault_exists) {
                WmiCommand.registerCommand(symbolDefault);
            }
        }


        // Menuitem: (C)onstrained
        // [first check if the command already exists]
        WmiCommand scalingConstrained = (WmiCommand)existingCommands.get("Plot.Scaling.CONSTRAINED");
        // Keyed "Plot.Scaling.CONSTRAINED". Unlike the style blocks, data access is null here. The
        // Axes MODE, legend position, view and zero rotation blocks also leave that slot null.
        boolean scalingConstrained_exists = true;
        if (scalingConstrained == null) {
            scalingConstrained_exists = false;
            scalingConstrained = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");  // create the proxy for the commands if the command didn't exist yet
        }
        if (scalingConstrained != null) {
            scalingConstrained.setResources(new String[] {
                "\u9650\u5236 (~C)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9650\u5236\u7E2E\u653E",        // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (scalingConstrained_exists) {
                WmiCommand.registerCommand(scalingConstrained);
            }
        }


        // Menuitem: (U)nconstrained
        // [first check if the command already exists]
        WmiCommand scalingUnconstrained = (WmiCommand)existingCommands.get("Plot.Scaling.UNCONSTRAINED");
        // Keyed "Plot.Scaling.UNCONSTRAINED". Its text and tooltip are the CONSTRAINED strings
        // with one extra leading character, and the marker changes from "(~C)" to "(~U)".
        boolean scalingUnconstrained_exists = true;
        if (scalingUnconstrained == null) {
            scalingUnconstrained_exists = false;
            scalingUnconstrained = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");  // create the proxy for the commands if the command didn't exist yet
        }
        if (scalingUnconstrained != null) {
            scalingUnconstrained.setResources(new String[] {
                "\u4E0D\u9650\u5236 (~U)",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u4E0D\u9650\u5236\u7E2E\u653E",        // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (scalingUnconstrained_exists) {
                WmiCommand.registerCommand(scalingUnconstrained);
            }
        }


        // Menuitem: &First
        // [first check if the command already exists]
        WmiCommand animationFirstFrame = (WmiCommand)existingCommands.get("Plot.Animation.FIRSTFRAME");
        // Starts the animation frame commands, keyed "Plot.Animation.FIRSTFRAME". The four
        // frame-step blocks are the only ones that use "READ" data access. In each of them the
        // text and statusbar are identical and the tooltip is null; the icon here is "animforw".
        boolean animationFirstFrame_exists = true;
        if (animationFirstFrame == null) {
            animationFirstFrame_exists = false;
            animationFirstFrame = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");  // create the proxy for the commands if the command didn't exist yet
        }
        if (animationFirstFrame != null) {
            animationFirstFrame.setResources(new String[] {
                "\u7B2C\u4E00\u5E45",                        // text
                "\u7B2C\u4E00\u5E45",                        // statusbar
                "animforw",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "READ",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (animationFirstFrame_exists) {
                WmiCommand.registerCommand(animationFirstFrame);
            }
        }


        // Menuitem: &Last
        // [first check if the command already exists]
        WmiCommand animationLastFrame = (WmiCommand)existingCommands.get("Plot.Animation.LASTFRAME");
        // Keyed "Plot.Animation.LASTFRAME", with icon "animback". It has the same "READ" data
        // access, null tooltip and identical text and statusbar as FIRSTFRAME.
        boolean animationLastFrame_exists = true;
        if (animationLastFrame == null) {
            animationLastFrame_exists = false;
            animationLastFrame = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");  // create the proxy for the commands if the command didn't exist yet
        }
        if (animationLastFrame != null) {
            animationLastFrame.setResources(new String[] {
                "\u6700\u5F8C\u4E00\u5E45",                        // text
                "\u6700\u5F8C\u4E00\u5E45",                        // statusbar
                "animback",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "READ",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (animationLastFrame_exists) {
                WmiCommand.registerCommand(animationLastFrame);
            }
        }


        // Menuitem: &Next
        // [first check if the command already exists]
        WmiCommand animationNextFrame = (WmiCommand)existingCommands.get("Plot.Animation.NEXTFRAME");
        // Keyed "Plot.Animation.NEXTFRAME", with icon "animnext". buildItem19772 builds a menu
        // item for this same key in the animation submenu.
        boolean animationNextFrame_exists = true;
        if (animationNextFrame == null) {
            animationNextFrame_exists = false;
            animationNextFrame = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");  // create the proxy for the commands if the command didn't exist yet
        }
        if (animationNextFrame != null) {
            animationNextFrame.setResources(new String[] {
                "\u4E0B\u4E00\u5E45",                        // text
                "\u4E0B\u4E00\u5E45",                        // statusbar
                "animnext",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "READ",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (animationNextFrame_exists) {
                WmiCommand.registerCommand(animationNextFrame);
            }
        }


        // Menuitem: Pre&vious
        // [first check if the command already exists]
        WmiCommand animationPrevFrame = (WmiCommand)existingCommands.get("Plot.Animation.PREVFRAME");
        // Keyed "Plot.Animation.PREVFRAME", with icon "animprev". It is the last of the four
        // "READ" blocks.
        boolean animationPrevFrame_exists = true;
        if (animationPrevFrame == null) {
            animationPrevFrame_exists = false;
            animationPrevFrame = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");  // create the proxy for the commands if the command didn't exist yet
        }
        if (animationPrevFrame != null) {
            animationPrevFrame.setResources(new String[] {
                "\u4E0A\u4E00\u5E45",                        // text
                "\u4E0A\u4E00\u5E45",                        // statusbar
                "animprev",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "READ",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (animationPrevFrame_exists) {
                WmiCommand.registerCommand(animationPrevFrame);
            }
        }


        // Menuitem: Framerate (~F)
        // [first check if the command already exists]
        WmiCommand animationFrameRate = (WmiCommand)existingCommands.get("Plot.Animation.FRAMERATE");
        // Keyed "Plot.Animation.FRAMERATE". It differs from the four frame-step commands in three
        // ways: "WRITE" data access, a "(~F)" marker in the text, and a statusbar string that is
        // not the same as the text.
        boolean animationFrameRate_exists = true;
        if (animationFrameRate == null) {
            animationFrameRate_exists = false;
            animationFrameRate = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (animationFrameRate != null) {
            animationFrameRate.setResources(new String[] {
                "\u6539\u8B8A\u64AD\u653E\u901F\u5EA6 (~F)",                        // text
                "\u6307\u5B9A\u52D5\u756B\u64AD\u653E\u901F\u5EA6",                        // statusbar
                "animrate",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (animationFrameRate_exists) {
                WmiCommand.registerCommand(animationFrameRate);
            }
        }


        // Menuitem: &Add Title
        // [first check if the command already exists]
        WmiCommand titleAddTitle = (WmiCommand)existingCommands.get("Plot.Title.ADDTITLE");
        // Starts the title and caption commands, keyed "Plot.Title.ADDTITLE". In all six, text,
        // statusbar and tooltip are one identical string, icon is null and data access is "WRITE".
        boolean titleAddTitle_exists = true;
        if (titleAddTitle == null) {
            titleAddTitle_exists = false;
            titleAddTitle = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleAddTitle != null) {
            titleAddTitle.setResources(new String[] {
                "\u65B0\u589E\u6A19\u984C",                        // text
                "\u65B0\u589E\u6A19\u984C",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u65B0\u589E\u6A19\u984C",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (titleAddTitle_exists) {
                WmiCommand.registerCommand(titleAddTitle);
            }
        }


        // Menuitem: E&dit Title
        // [first check if the command already exists]
        WmiCommand titleEditTitle = (WmiCommand)existingCommands.get("Plot.Title.EDITTITLE");
        // Keyed "Plot.Title.EDITTITLE". Its string shares its last two characters with the
        // ADDTITLE and REMOVETITLE strings, so only the leading two characters mark the action.
        boolean titleEditTitle_exists = true;
        if (titleEditTitle == null) {
            titleEditTitle_exists = false;
            titleEditTitle = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleEditTitle != null) {
            titleEditTitle.setResources(new String[] {
                "\u7DE8\u8F2F\u6A19\u984C",                        // text
                "\u7DE8\u8F2F\u6A19\u984C",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u7DE8\u8F2F\u6A19\u984C",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (titleEditTitle_exists) {
                WmiCommand.registerCommand(titleEditTitle);
            }
        }


        // Menuitem: &Remove Title
        //[first check if the command already exists]
        WmiCommand titleRemoveTitle = (WmiCommand)existingCommands.get("Plot.Title.REMOVETITLE");
        // Keyed "Plot.Title.REMOVETITLE". Its layout is the same as the other title blocks: one
        // string for text, statusbar and tooltip, with no icon.
        boolean titleRemoveTitle_exists = true;
        if (titleRemoveTitle == null) {
            titleRemoveTitle_exists = false;
            titleRemoveTitle = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleRemoveTitle != null) {
            titleRemoveTitle.setResources(new String[] {
                "\u79FB\u9664\u6A19\u984C",                        // text
                "\u79FB\u9664\u6A19\u984C",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u79FB\u9664\u6A19\u984C",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (titleRemoveTitle_exists) {
                WmiCommand.registerCommand(titleRemoveTitle);
            }
        }


        // Menuitem: A&dd Caption
        // [first check if the command already exists]
        WmiCommand titleAddCaption = (WmiCommand)existingCommands.get("Plot.Title.ADDCAPTION");
        // Keyed "Plot.Title.ADDCAPTION". The caption strings keep the first two characters of the
        // matching title strings and replace the last two.
        boolean titleAddCaption_exists = true;
        if (titleAddCaption == null) {
            titleAddCaption_exists = false;
            titleAddCaption = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleAddCaption != null) {
            titleAddCaption.setResources(new String[] {
                "\u65B0\u589E\u8AAA\u660E",                        // text
                "\u65B0\u589E\u8AAA\u660E",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u65B0\u589E\u8AAA\u660E",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (titleAddCaption_exists) {
                WmiCommand.registerCommand(titleAddCaption);
            }
        }


        // Menuitem: E&dit Caption
        // [first check if the command already exists]
        WmiCommand titleEditCaption = (WmiCommand)existingCommands.get("Plot.Title.EDITCAPTION");
        // Keyed "Plot.Title.EDITCAPTION". It follows the ADDCAPTION pattern: the same leading two
        // characters as EDITTITLE and the caption's last two.
        boolean titleEditCaption_exists = true;
        if (titleEditCaption == null) {
            titleEditCaption_exists = false;
            titleEditCaption = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleEditCaption != null) {
            titleEditCaption.setResources(new String[] {
                "\u7DE8\u8F2F\u8AAA\u660E",                        // text
                "\u7DE8\u8F2F\u8AAA\u660E",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u7DE8\u8F2F\u8AAA\u660E",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (titleEditCaption_exists) {
                WmiCommand.registerCommand(titleEditCaption);
            }
        }


        // Menuitem: Re&move Caption
        // [first check if the command already exists]
        WmiCommand titleRemoveCaption = (WmiCommand)existingCommands.get("Plot.Title.REMOVECAPTION");
        // Keyed "Plot.Title.REMOVECAPTION". It is the last of the six title and caption blocks,
        // again with identical text, statusbar and tooltip.
        boolean titleRemoveCaption_exists = true;
        if (titleRemoveCaption == null) {
            titleRemoveCaption_exists = false;
            titleRemoveCaption = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleRemoveCaption != null) {
            titleRemoveCaption.setResources(new String[] {
                "\u79FB\u9664\u8AAA\u660E",                        // text
                "\u79FB\u9664\u8AAA\u660E",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u79FB\u9664\u8AAA\u660E",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (titleRemoveCaption_exists) {
                WmiCommand.registerCommand(titleRemoveCaption);
            }
        }


        // Menuitem: &Top
        // [first check if the command already exists]
        WmiCommand legendTop = (WmiCommand)existingCommands.get("Plot.LegendPosition._TOP");
        // Starts the four legend position commands, keyed under "Plot.LegendPosition." with a
        // leading underscore in the last part. Every slot except class is null, so these blocks
        // contribute only the "default" class value.
        boolean legendTop_exists = true;
        if (legendTop == null) {
            legendTop_exists = false;
            legendTop = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");  // create the proxy for the commands if the command didn't exist yet
        }
        if (legendTop != null) {
            legendTop.setResources(new String[] {
                null,                              // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,                              // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (legendTop_exists) {
                WmiCommand.registerCommand(legendTop);
            }
        }


        // Menuitem: &Bottom
        // [first check if the command already exists]
        WmiCommand legendBotton = (WmiCommand)existingCommands.get("Plot.LegendPosition._BOTTOM");
        // Keyed "Plot.LegendPosition._BOTTOM". The variable is spelled legendBotton, and its flag
        // and registration call use that same spelling, so a rename must cover all four uses.
        boolean legendBotton_exists = true;
        if (legendBotton == null) {
            legendBotton_exists = false;
            legendBotton = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");  // create the proxy for the commands if the command didn't exist yet
        }
        if (legendBotton != null) {
            legendBotton.setResources(new String[] {
                null,                              // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,                              // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (legendBotton_exists) {
                WmiCommand.registerCommand(legendBotton);
            }
        }


        // Menuitem: &Left
        // [first check if the command already exists]
        WmiCommand legendLeft = (WmiCommand)existingCommands.get("Plot.LegendPosition._LEFT");
        // Keyed "Plot.LegendPosition._LEFT". Like _TOP and _BOTTOM, all slots are null except
        // class.
        boolean legendLeft_exists = true;
        if (legendLeft == null) {
            legendLeft_exists = false;
            legendLeft = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (legendLeft != null) {
            legendLeft.setResources(new String[] {
                null,                              // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,                              // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (legendLeft_exists) {
                WmiCommand.registerCommand(legendLeft);
            }
        }


        // Menuitem: &Right
        // [first check if the command already exists]
        WmiCommand legendRight = (WmiCommand)existingCommands.get("Plot.LegendPosition._RIGHT");
        // Keyed "Plot.LegendPosition._RIGHT". It is the last of the four all-null legend position
        // blocks.
        boolean legendRight_exists = true;
        if (legendRight == null) {
            legendRight_exists = false;
            legendRight = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (legendRight != null) {
            legendRight.setResources(new String[] {
                null,                              // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,                              // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (legendRight_exists) {
                WmiCommand.registerCommand(legendRight);
            }
        }


        // Create a menuitem submenu: &View
        // [first check if the command already exists]
        WmiCommand view0 = (WmiCommand)existingCommands.get("Plot.View.VIEW0");
        // Starts four all-null blocks keyed under "Plot.View.". The section comments above them
        // repeat one heading, so the key string is the only thing that tells the four apart.
        boolean view0_exists = true;
        if (view0 == null) {
            view0_exists = false;
            view0 = WmiCommand.getCommandProxy("Plot.View.VIEW0");  // create the proxy for the commands if the command didn't exist yet
        }
        if (view0 != null) {
            view0.setResources(new String[] {
                null,                              // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,                              // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (view0_exists) {
                WmiCommand.registerCommand(view0);
            }
        }


        // Create a menuitem submenu: &View
        // [first check if the command already exists]
        WmiCommand view1 = (WmiCommand)existingCommands.get("Plot.View.VIEW1");
        // Keyed "Plot.View.VIEW1". Only the class slot is set, and data access is null.
        boolean view1_exists = true;
        if (view1 == null) {
            view1_exists = false;
            view1 = WmiCommand.getCommandProxy("Plot.View.VIEW1");  // create the proxy for the commands if the command didn't exist yet
        }
        if (view1 != null) {
            view1.setResources(new String[] {
                null,                              // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,                              // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (view1_exists) {
                WmiCommand.registerCommand(view1);
            }
        }


        // Create a menuitem submenu: &View
        // [first check if the command already exists]
        WmiCommand view2 = (WmiCommand)existingCommands.get("Plot.View.REMOVE_SECOND_AXIS");
        // Keyed "Plot.View.REMOVE_SECOND_AXIS" while the variable is view2, so the variable's
        // digit does not follow the key.
        boolean view2_exists = true;
        if (view2 == null) {
            view2_exists = false;
            view2 = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");  // create the proxy for the commands if the command didn't exist yet
        }
        if (view2 != null) {
            view2.setResources(new String[] {
                null,                              // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,                              // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (view2_exists) {
                WmiCommand.registerCommand(view2);
            }
        }


        // Create a menuitem submenu: &View
        // [first check if the command already exists]
        WmiCommand view3 = (WmiCommand)existingCommands.get("Plot.View.CREATE_SECOND_AXIS");
        // Keyed "Plot.View.CREATE_SECOND_AXIS", held in view3. It is the last of the view blocks
        // and, like them, sets nothing but the class.
        boolean view3_exists = true;
        if (view3 == null) {
            view3_exists = false;
            view3 = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");  // create the proxy for the commands if the command didn't exist yet
        }
        if (view3 != null) {
            view3.setResources(new String[] {
                null,                              // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,                              // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (view3_exists) {
                WmiCommand.registerCommand(view3);
            }
        }



        // Menuitem: &None
        // [first check if the command already exists]
        WmiCommand lightNone = (WmiCommand)existingCommands.get("Plot.Light.NONE");
        // Starts the lighting commands, keyed "Plot.Light.NONE". Text and tooltip differ here,
        // whereas each of the four numbered lights below uses one string for both. The text
        // character matches the PROBE_NONE text further down.
        boolean lightNone_exists = true;
        if (lightNone == null) {
            lightNone_exists = false;
            lightNone = WmiCommand.getCommandProxy("Plot.Light.NONE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightNone != null) {
            lightNone.setResources(new String[] {
                "\u7121",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u95DC\u9589\u4EAE\u5EA6",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (lightNone_exists) {
                WmiCommand.registerCommand(lightNone);
            }
        }


        // Menuitem: Light &1
        // [first check if the command already exists]
        WmiCommand lightLight1 = (WmiCommand)existingCommands.get("Plot.Light.LIGHT_1");
        // Keyed "Plot.Light.LIGHT_1". The text ends in " 1", the key's digit. The same rule holds
        // for LIGHT_2 to LIGHT_4, so a new numbered light needs both a matching key and a matching
        // text.
        boolean lightLight1_exists = true;
        if (lightLight1 == null) {
            lightLight1_exists = false;
            lightLight1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightLight1 != null) {
            lightLight1.setResources(new String[] {
                "\u4EAE\u5EA6 1",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u4EAE\u5EA6 1",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (lightLight1_exists) {
                WmiCommand.registerCommand(lightLight1);
            }
        }


        // Menuitem: Light &2
        // [first check if the command already exists]
        WmiCommand lightLight2 = (WmiCommand)existingCommands.get("Plot.Light.LIGHT_2");
        // Keyed "Plot.Light.LIGHT_2". The text and tooltip are one string ending in " 2", and data
        // access is "WRITE".
        boolean lightLight2_exists = true;
        if (lightLight2 == null) {
            lightLight2_exists = false;
            lightLight2 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightLight2 != null) {
            lightLight2.setResources(new String[] {
                "\u4EAE\u5EA6 2",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u4EAE\u5EA6 2",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (lightLight2_exists) {
                WmiCommand.registerCommand(lightLight2);
            }
        }


        // Menuitem: Light &3
        // [first check if the command already exists]
        WmiCommand lightLight3 = (WmiCommand)existingCommands.get("Plot.Light.LIGHT_3");
        // Keyed "Plot.Light.LIGHT_3". It has the same shape as the other numbered lights, with
        // statusbar and icon null.
        boolean lightLight3_exists = true;
        if (lightLight3 == null) {
            lightLight3_exists = false;
            lightLight3 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightLight3 != null) {
            lightLight3.setResources(new String[] {
                "\u4EAE\u5EA6 3",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u4EAE\u5EA6 3",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (lightLight3_exists) {
                WmiCommand.registerCommand(lightLight3);
            }
        }


        // Menuitem: Light &4
        // [first check if the command already exists]
        WmiCommand lightLight4 = (WmiCommand)existingCommands.get("Plot.Light.LIGHT_4");
        // Keyed "Plot.Light.LIGHT_4". It is the last numbered light, and its text ends in " 4".
        boolean lightLight4_exists = true;
        if (lightLight4 == null) {
            lightLight4_exists = false;
            lightLight4 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightLight4 != null) {
            lightLight4.setResources(new String[] {
                "\u4EAE\u5EA6 4",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u4EAE\u5EA6 4",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (lightLight4_exists) {
                WmiCommand.registerCommand(lightLight4);
            }
        }


        // Menuitem: &User
        // [first check if the command already exists]
        WmiCommand lightUser = (WmiCommand)existingCommands.get("Plot.Light.USER");
        // Keyed "Plot.Light.USER". This is the only block that sets data access to "NONE", and its
        // tooltip is null, unlike the other lighting blocks.
        boolean lightUser_exists = true;
        if (lightUser == null) {
            lightUser_exists = false;
            lightUser = WmiCommand.getCommandProxy("Plot.Light.USER");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightUser != null) {
            lightUser.setResources(new String[] {
                "\u4F7F\u7528\u8005\u81EA\u8A02",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "NONE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (lightUser_exists) {
                WmiCommand.registerCommand(lightUser);
            }
        }


        // Menuitem: &Default Settings
        // [first check if the command already exists]
        WmiCommand orientDefaultSettings = (WmiCommand)existingCommands.get("Plot.Orient.DEFAULT_SETTINGS");
        // Starts the orientation defaults, keyed "Plot.Orient.DEFAULT_SETTINGS". Text and tooltip
        // differ here, while the rotation, translation and scale blocks below use one string for
        // both.
        boolean orientDefaultSettings_exists = true;
        if (orientDefaultSettings == null) {
            orientDefaultSettings_exists = false;
            orientDefaultSettings = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");  // create the proxy for the commands if the command didn't exist yet
        }
        if (orientDefaultSettings != null) {
            orientDefaultSettings.setResources(new String[] {
                "\u9810\u8A2D\u503C",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9810\u8A2D\u65B9\u4F4D",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (orientDefaultSettings_exists) {
                WmiCommand.registerCommand(orientDefaultSettings);
            }
        }


        // Menuitem: Default &Rotation
        // [first check if the command already exists]
        WmiCommand orientDefaultRotation = (WmiCommand)existingCommands.get("Plot.Orient.DEFAULT_ROTATION");
        // Keyed "Plot.Orient.DEFAULT_ROTATION". Text and tooltip are the same string, which
        // buildItem19708 also passes as its label.
        boolean orientDefaultRotation_exists = true;
        if (orientDefaultRotation == null) {
            orientDefaultRotation_exists = false;
            orientDefaultRotation = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (orientDefaultRotation != null) {
            orientDefaultRotation.setResources(new String[] {
                "\u9810\u8A2D\u65CB\u8F49\u91CF",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9810\u8A2D\u65CB\u8F49\u91CF",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (orientDefaultRotation_exists) {
                WmiCommand.registerCommand(orientDefaultRotation);
            }
        }


        // Menuitem: Default &Translation
        // [first check if the command already exists]
        WmiCommand orientDefaultTranslation = (WmiCommand)existingCommands.get("Plot.Orient.DEFAULT_TRANSLATION");
        // Keyed "Plot.Orient.DEFAULT_TRANSLATION". Text and tooltip are the same string, which
        // buildItem19709 also passes as its label.
        boolean orientDefaultTranslation_exists = true;
        if (orientDefaultTranslation == null) {
            orientDefaultTranslation_exists = false;
            orientDefaultTranslation = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (orientDefaultTranslation != null) {
            orientDefaultTranslation.setResources(new String[] {
                "\u9810\u8A2D\u5E73\u79FB\u91CF",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9810\u8A2D\u5E73\u79FB\u91CF",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (orientDefaultTranslation_exists) {
                WmiCommand.registerCommand(orientDefaultTranslation);
            }
        }


        // Menuitem: Default Sca&le
        // [first check if the command already exists]
        WmiCommand orientDefaultScale = (WmiCommand)existingCommands.get("Plot.Orient.DEFAULT_SCALE");
        // Keyed "Plot.Orient.DEFAULT_SCALE". Text and tooltip are the same string, which
        // buildItem19710 also passes as its label.
        boolean orientDefaultScale_exists = true;
        if (orientDefaultScale == null) {
            orientDefaultScale_exists = false;
            orientDefaultScale = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (orientDefaultScale != null) {
            orientDefaultScale.setResources(new String[] {
                "\u9810\u8A2D\u5C3A\u5BF8",                        // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u9810\u8A2D\u5C3A\u5BF8",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (orientDefaultScale_exists) {
                WmiCommand.registerCommand(orientDefaultScale);
            }
        }


        // Menuitem: St&andard Rotation
        // [first check if the command already exists]
        WmiCommand orientZeroRotation = (WmiCommand)existingCommands.get("Plot.Orient.ZERO_ROTATION");
        // Keyed "Plot.Orient.ZERO_ROTATION". Like the legend position and view blocks, every slot
        // except class is null.
        boolean orientZeroRotation_exists = true;
        if (orientZeroRotation == null) {
            orientZeroRotation_exists = false;
            orientZeroRotation = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (orientZeroRotation != null) {
            orientZeroRotation.setResources(new String[] {
                null,                              // text
                null,                              // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,                              // tooltip
                null,                // no help file path
                null,                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (orientZeroRotation_exists) {
                WmiCommand.registerCommand(orientZeroRotation);
            }
        }


        // Create a menuitem submenu: X-&Axis
        // [first check if the command already exists]
        WmiCommand labelsAdd0X = (WmiCommand)existingCommands.get("Plot.Axes.Labels.ADD0X");
        // Starts the nine axis label commands, keyed "Plot.Axes.Labels." plus an action (ADD,
        // EDIT, REMOVE) and an axis code (0X, 0Y, 1Y). The tooltip depends only on the action: the
        // three ADD blocks share one tooltip string, as do the EDIT and REMOVE blocks.
        boolean labelsAdd0X_exists = true;
        if (labelsAdd0X == null) {
            labelsAdd0X_exists = false;
            labelsAdd0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");  // create the proxy for the commands if the command didn't exist yet
        }
        if (labelsAdd0X != null) {
            labelsAdd0X.setResources(new String[] {
                "\u65B0\u589E\u6C34\u5E73\u6A19\u7C64",                        // text
                "\u65B0\u589E\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u65B0\u589E\u5EA7\u6A19\u8EF8\u6A19\u7C64",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (labelsAdd0X_exists) {
                WmiCommand.registerCommand(labelsAdd0X);
            }
        }


        // Menuitem: E&dit
        // [first check if the command already exists]
        WmiCommand axeslabelsEdit0X = (WmiCommand)existingCommands.get("Plot.Axes.Labels.EDIT0X");
        // Keyed "Plot.Axes.Labels.EDIT0X". The statusbar is the text with three characters
        // inserted before its last two, a pattern every label block follows.
        boolean axeslabelsEdit0X_exists = true;
        if (axeslabelsEdit0X == null) {
            axeslabelsEdit0X_exists = false;
            axeslabelsEdit0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsEdit0X != null) {
            axeslabelsEdit0X.setResources(new String[] {
                "\u7DE8\u8F2F\u6C34\u5E73\u6A19\u7C64",                        // text
                "\u7DE8\u8F2F\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u7DE8\u8F2F\u5EA7\u6A19\u8EF8\u6A19\u7C64",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (axeslabelsEdit0X_exists) {
                WmiCommand.registerCommand(axeslabelsEdit0X);
            }
        }


        // Menuitem: Re&move
        // [first check if the command already exists]
        WmiCommand axelabelsRemove0X = (WmiCommand)existingCommands.get("Plot.Axes.Labels.REMOVE0X");
        // Keyed "Plot.Axes.Labels.REMOVE0X". The variable is spelled axelabelsRemove0X, without an
        // s after axe, and the flag and registration use that spelling.
        boolean axelabelsRemove0X_exists = true;
        if (axelabelsRemove0X == null) {
            axelabelsRemove0X_exists = false;
            axelabelsRemove0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axelabelsRemove0X != null) {
            axelabelsRemove0X.setResources(new String[] {
                "\u79FB\u9664\u6C34\u5E73\u6A19\u7C64",                        // text
                "\u79FB\u9664\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u79FB\u9664\u5EA7\u6A19\u8EF8\u6A19\u7C64",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (axelabelsRemove0X_exists) {
                WmiCommand.registerCommand(axelabelsRemove0X);
            }
        }


        // Menuitem: &New
        // [first check if the command already exists]
        WmiCommand axeslabelsAdd0Y = (WmiCommand)existingCommands.get("Plot.Axes.Labels.ADD0Y");
        // Keyed "Plot.Axes.Labels.ADD0Y". Its tooltip is the same string as the ADD0X tooltip, and
        // only text and statusbar name the axis.
        boolean axeslabelsAdd0Y_exists = true;
        if (axeslabelsAdd0Y == null) {
            axeslabelsAdd0Y_exists = false;
            axeslabelsAdd0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsAdd0Y != null) {
            axeslabelsAdd0Y.setResources(new String[] {
                "\u65B0\u589E\u5782\u76F4\u6A19\u7C64",                        // text
                "\u65B0\u589E\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u65B0\u589E\u5EA7\u6A19\u8EF8\u6A19\u7C64",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (axeslabelsAdd0Y_exists) {
                WmiCommand.registerCommand(axeslabelsAdd0Y);
            }
        }


        // Menuitem: E&dit
        // [first check if the command already exists]
        WmiCommand axeslabelsEdit0Y = (WmiCommand)existingCommands.get("Plot.Axes.Labels.EDIT0Y");
        // Keyed "Plot.Axes.Labels.EDIT0Y". It shares its tooltip with EDIT0X and EDIT1Y.
        boolean axeslabelsEdit0Y_exists = true;
        if (axeslabelsEdit0Y == null) {
            axeslabelsEdit0Y_exists = false;
            axeslabelsEdit0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsEdit0Y != null) {
            axeslabelsEdit0Y.setResources(new String[] {
                "\u7DE8\u8F2F\u5782\u76F4\u6A19\u7C64",                        // text
                "\u7DE8\u8F2F\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u7DE8\u8F2F\u5EA7\u6A19\u8EF8\u6A19\u7C64",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (axeslabelsEdit0Y_exists) {
                WmiCommand.registerCommand(axeslabelsEdit0Y);
            }
        }


        // Menuitem: Re&move
        // [first check if the command already exists]
        WmiCommand axeslabelsRemove0Y = (WmiCommand)existingCommands.get("Plot.Axes.Labels.REMOVE0Y");
        // Keyed "Plot.Axes.Labels.REMOVE0Y". It shares its tooltip with REMOVE0X and REMOVE1Y.
        boolean axeslabelsRemove0Y_exists = true;
        if (axeslabelsRemove0Y == null) {
            axeslabelsRemove0Y_exists = false;
            axeslabelsRemove0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsRemove0Y != null) {
            axeslabelsRemove0Y.setResources(new String[] {
                "\u79FB\u9664\u5782\u76F4\u6A19\u7C64",                        // text
                "\u79FB\u9664\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u79FB\u9664\u5EA7\u6A19\u8EF8\u6A19\u7C64",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (axeslabelsRemove0Y_exists) {
                WmiCommand.registerCommand(axeslabelsRemove0Y);
            }
        }


        // Create a menuitem submenu: Y1-A&xis
        // [first check if the command already exists]
        WmiCommand axesLabelsAdd1Y = (WmiCommand)existingCommands.get("Plot.Axes.Labels.ADD1Y");
        // Keyed "Plot.Axes.Labels.ADD1Y". The variable capitalises Labels, unlike its neighbours,
        // and that spelling runs through the block.
        boolean axesLabelsAdd1Y_exists = true;
        if (axesLabelsAdd1Y == null) {
            axesLabelsAdd1Y_exists = false;
            axesLabelsAdd1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axesLabelsAdd1Y != null) {
            axesLabelsAdd1Y.setResources(new String[] {
                "\u65B0\u589E\u7B2C\u4E8C\u5EA7\u6A19",                        // text
                "\u65B0\u589E\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u65B0\u589E\u5EA7\u6A19\u8EF8\u6A19\u7C64",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (axesLabelsAdd1Y_exists) {
                WmiCommand.registerCommand(axesLabelsAdd1Y);
            }
        }


        // Menuitem: E&dit
        // [first check if the command already exists]
        WmiCommand axeslabelsEdit1Y = (WmiCommand)existingCommands.get("Plot.Axes.Labels.EDIT1Y");
        // Keyed "Plot.Axes.Labels.EDIT1Y". Text and statusbar follow the same insertion pattern as
        // the other label blocks.
        boolean axeslabelsEdit1Y_exists = true;
        if (axeslabelsEdit1Y == null) {
            axeslabelsEdit1Y_exists = false;
            axeslabelsEdit1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsEdit1Y != null) {
            axeslabelsEdit1Y.setResources(new String[] {
                "\u7DE8\u8F2F\u7B2C\u4E8C\u5EA7\u6A19",                        // text
                "\u7DE8\u8F2F\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u7DE8\u8F2F\u5EA7\u6A19\u8EF8\u6A19\u7C64",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (axeslabelsEdit1Y_exists) {
                WmiCommand.registerCommand(axeslabelsEdit1Y);
            }
        }


        // Menuitem: Re&move
        // [first check if the command already exists]
        WmiCommand axeslabelsRemove1Y = (WmiCommand)existingCommands.get("Plot.Axes.Labels.REMOVE1Y");
        // Keyed "Plot.Axes.Labels.REMOVE1Y". It is the last label block, with the shared REMOVE
        // tooltip.
        boolean axeslabelsRemove1Y_exists = true;
        if (axeslabelsRemove1Y == null) {
            axeslabelsRemove1Y_exists = false;
            axeslabelsRemove1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsRemove1Y != null) {
            axeslabelsRemove1Y.setResources(new String[] {
                "\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19",                        // text
                "\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64",                        // statusbar
                null,                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u79FB\u9664\u5EA7\u6A19\u8EF8\u6A19\u7C64",        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (axeslabelsRemove1Y_exists) {
                WmiCommand.registerCommand(axeslabelsRemove1Y);
            }
        }


        // Menuitem: Data &Point Probe
        // [first check if the command already exists]
        WmiCommand transformModePProbe = (WmiCommand)existingCommands.get("Plot.Transform.MODE_PPROBE");
        // Starts the transform mode commands, keyed "Plot.Transform.MODE_PPROBE", with icon
        // "pprobe". These blocks set text, statusbar and icon but leave the tooltip null.
        boolean transformModePProbe_exists = true;
        if (transformModePProbe == null) {
            transformModePProbe_exists = false;
            transformModePProbe = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModePProbe != null) {
            transformModePProbe.setResources(new String[] {
                "\u9EDE\u63A2\u6E2C (~P)",                        // text
                "\u9EDE\u63A2\u6E2C",                        // statusbar
                "pprobe",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (transformModePProbe_exists) {
                WmiCommand.registerCommand(transformModePProbe);
            }
        }


        // Menuitem: &Rotate
        // [first check if the command already exists]
        WmiCommand transformModeRotate = (WmiCommand)existingCommands.get("Plot.Transform.MODE_ROTATE");
        // Keyed "Plot.Transform.MODE_ROTATE", with icon "rotate". The text has the marker "(~R)"
        // and the statusbar is a different string.
        boolean transformModeRotate_exists = true;
        if (transformModeRotate == null) {
            transformModeRotate_exists = false;
            transformModeRotate = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeRotate != null) {
            transformModeRotate.setResources(new String[] {
                "\u65CB\u8F49 (~R)",                        // text
                "\u65CB\u8F49\u5716\u9762",                        // statusbar
                "rotate",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (transformModeRotate_exists) {
                WmiCommand.registerCommand(transformModeRotate);
            }
        }


        // Menuitem: Translat&e
        // [first check if the command already exists]
        WmiCommand transformModeTranslate = (WmiCommand)existingCommands.get("Plot.Transform.MODE_TRANSLATE");
        // Keyed "Plot.Transform.MODE_TRANSLATE", with icon "translate". The statusbar is the text
        // without its "(~A)" marker.
        boolean transformModeTranslate_exists = true;
        if (transformModeTranslate == null) {
            transformModeTranslate_exists = false;
            transformModeTranslate = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeTranslate != null) {
            transformModeTranslate.setResources(new String[] {
                "\u5E73\u79FB (~A)",                        // text
                "\u5E73\u79FB",                        // statusbar
                "translate",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (transformModeTranslate_exists) {
                WmiCommand.registerCommand(transformModeTranslate);
            }
        }


        // Menuitem: &Scale
        // [first check if the command already exists]
        WmiCommand transformModeScale = (WmiCommand)existingCommands.get("Plot.Transform.MODE_SCALE");
        // Keyed "Plot.Transform.MODE_SCALE", with icon "scale_plus", which ZOOM_IN also uses.
        boolean transformModeScale_exists = true;
        if (transformModeScale == null) {
            transformModeScale_exists = false;
            transformModeScale = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeScale != null) {
            transformModeScale.setResources(new String[] {
                "\u7E2E\u653E (~S)",                        // text
                "\u7E2E\u653E\u5716\u9762",                        // statusbar
                "scale_plus",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (transformModeScale_exists) {
                WmiCommand.registerCommand(transformModeScale);
            }
        }


        // Menuitem: Zoom&In
        // [first check if the command already exists]
        WmiCommand transformModeScaleZoomIn = (WmiCommand)existingCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        // Keyed "Plot.Transform.MODE_SCALE_ZOOM_IN". It reuses the "scale_plus" icon, and its text
        // has no marker, with text and statusbar identical.
        boolean transformModeScaleZoomIn_exists = true;
        if (transformModeScaleZoomIn == null) {
            transformModeScaleZoomIn_exists = false;
            transformModeScaleZoomIn = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeScaleZoomIn != null) {
            transformModeScaleZoomIn.setResources(new String[] {
                "\u653E\u5927",                        // text
                "\u653E\u5927",                        // statusbar
                "scale_plus",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (transformModeScaleZoomIn_exists) {
                WmiCommand.registerCommand(transformModeScaleZoomIn);
            }
        }


        // Menuitem: Zoom&Out
        // [first check if the command already exists]
        WmiCommand transformModeScaleZoomOut = (WmiCommand)existingCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        // Keyed "Plot.Transform.MODE_SCALE_ZOOM_OUT", with icon "scale_minus". Text and statusbar
        // are identical.
        boolean transformModeScaleZoomOut_exists = true;
        if (transformModeScaleZoomOut == null) {
            transformModeScaleZoomOut_exists = false;
            transformModeScaleZoomOut = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeScaleZoomOut != null) {
            transformModeScaleZoomOut.setResources(new String[] {
                "\u7E2E\u5C0F",                        // text
                "\u7E2E\u5C0F",                        // statusbar
                "scale_minus",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (transformModeScaleZoomOut_exists) {
                WmiCommand.registerCommand(transformModeScaleZoomOut);
            }
        }


        // Menuitem: &Click and Drag
        // [first check if the command already exists]
        WmiCommand transformModeClickAndDrag = (WmiCommand)existingCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        // Keyed "Plot.Transform.MODE_CLICK_AND_DRAG", with icon "clickonplot". The text has marker
        // "(~C)" and a longer, separate statusbar.
        boolean transformModeClickAndDrag_exists = true;
        if (transformModeClickAndDrag == null) {
            transformModeClickAndDrag_exists = false;
            transformModeClickAndDrag = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeClickAndDrag != null) {
            transformModeClickAndDrag.setResources(new String[] {
                "\u9EDE\u9078\u53CA\u62D6\u62C9 (~C)",                        // text
                "\u57F7\u884C\u9EDE\u64CA\u4E26\u62D6\u62C9\u7A0B\u5F0F\u78BC",                        // statusbar
                "clickonplot",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (transformModeClickAndDrag_exists) {
                WmiCommand.registerCommand(transformModeClickAndDrag);
            }
        }


        // Menuitem: &None
        // [first check if the command already exists]
        WmiCommand probeNone = (WmiCommand)existingCommands.get("Plot.Probe.PROBE_NONE");
        // Starts the probe commands, keyed "Plot.Probe.PROBE_NONE", with icon "FreeCursor". The
        // text is the same single character as Light.NONE, and the tooltip is null.
        boolean probeNone_exists = true;
        if (probeNone == null) {
            probeNone_exists = false;
            probeNone = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (probeNone != null) {
            probeNone.setResources(new String[] {
                "\u7121",                        // text
                "\u9078\u64C7\u5DE5\u5177",                        // statusbar
                "FreeCursor",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (probeNone_exists) {
                WmiCommand.registerCommand(probeNone);
            }
        }


        // Menuitem: &Cursor Location
        // [first check if the command already exists]
        WmiCommand probeCursor = (WmiCommand)existingCommands.get("Plot.Probe.PROBE_CURSOR");
        // Keyed "Plot.Probe.PROBE_CURSOR", with icon "ExtendedFreeCursor". The statusbar is longer
        // than the text, and the tooltip is null.
        boolean probeCursor_exists = true;
        if (probeCursor == null) {
            probeCursor_exists = false;
            probeCursor = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");  // create the proxy for the commands if the command didn't exist yet
        }
        if (probeCursor != null) {
            probeCursor.setResources(new String[] {
                "\u6E38\u6A19\u4F4D\u7F6E",                        // text
                "\u6E38\u6A19\u65BC\u7E6A\u5716\u5EA7\u6A19\u4E2D\u7684\u4F4D\u7F6E",                        // statusbar
                "ExtendedFreeCursor",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (probeCursor_exists) {
                WmiCommand.registerCommand(probeCursor);
            }
        }


        // Menuitem: &Nearest Datum
        // [first check if the command already exists]
        WmiCommand probeNearDatum = (WmiCommand)existingCommands.get("Plot.Probe.PROBE_NEARDATUM");
        // Keyed "Plot.Probe.PROBE_NEARDATUM", with icon "ExtendedSnapDataCursor". This block
        // precedes NEARLINE here, while buildMenu2633 lists NEARLINE first.
        boolean probeNearDatum_exists = true;
        if (probeNearDatum == null) {
            probeNearDatum_exists = false;
            probeNearDatum = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");  // create the proxy for the commands if the command didn't exist yet
        }
        if (probeNearDatum != null) {
            probeNearDatum.setResources(new String[] {
                "\u6700\u8FD1\u7684\u6578\u64DA",                        // text
                "\u5B9A\u7FA9\u5728\u5716\u5F62\u7D50\u69CB\u4E2D\u6700\u8FD1\u7684\u9EDE",                        // statusbar
                "ExtendedSnapDataCursor",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (probeNearDatum_exists) {
                WmiCommand.registerCommand(probeNearDatum);
            }
        }


        // Menuitem: &Nearest Line
        // [first check if the command already exists]
        WmiCommand probeNearLine = (WmiCommand)existingCommands.get("Plot.Probe.PROBE_NEARLINE");
        // Keyed "Plot.Probe.PROBE_NEARLINE", with icon "ExtendedSnapCursor". Text and statusbar
        // are one string.
        boolean probeNearLine_exists = true;
        if (probeNearLine == null) {
            probeNearLine_exists = false;
            probeNearLine = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (probeNearLine != null) {
            probeNearLine.setResources(new String[] {
                "\u7DDA\u4E0A\u6700\u8FD1\u7684\u9EDE",                        // text
                "\u7DDA\u4E0A\u6700\u8FD1\u7684\u9EDE",                        // statusbar
                "ExtendedSnapCursor",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                null,        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (probeNearLine_exists) {
                WmiCommand.registerCommand(probeNearLine);
            }
        }


        // Menuitem: Reset to &Default Axes Range
        // [first check if the command already exists]
        WmiCommand axesSetDefaultView = (WmiCommand)existingCommands.get("Plot.Axes.SET_DEFAULT_VIEW");
        // Keyed "Plot.Axes.SET_DEFAULT_VIEW", with icon "defaxes". Text, statusbar and tooltip are
        // one string, the same one buildItem19725 passes as label and tooltip.
        boolean axesSetDefaultView_exists = true;
        if (axesSetDefaultView == null) {
            axesSetDefaultView_exists = false;
            axesSetDefaultView = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axesSetDefaultView != null) {
            axesSetDefaultView.setResources(new String[] {
                "\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D",                        // text
                "\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D",                        // statusbar
                "defaxes",                              // icon
                null,                              // acceltext
                null,                              // acceltable
                "\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D",                        // tooltip
                null,                // no help file path
                "WRITE",                          // data access
                null,                        // active control
                "default",                  // class
                null,                         // no namespace
                null,                              // id type
                null                               // help resource
            });
            if (axesSetDefaultView_exists) {
                WmiCommand.registerCommand(axesSetDefaultView);
            }
        }


        // reset to autoregister
        WmiCommand.setAutoRegister(true);
        // Reached only after auto registration has been set back to true, so an early return added
        // above would leave it off. The result is the same however many keys resolved.
        return true;
    }


    /**
     * Entry point of the menu phase. The JMenu passed in becomes the Plot menu itself, since its
     * text and mnemonic are overwritten, rather than a parent that receives a new child menu.
     */
    @Override
    public void buildMenu(JMenu parentMenu) {
        // Delegates all work, so the caller's menu is filled in place and nothing is returned.
        buildMenu2617(parentMenu);
    }

    /**
     * Fills the menu in display order. First come nine submenus for the Style, Symbol, Linestyle,
     * Gridstyle, Color, Transparency, Glossiness, Orient and Light keys. A separator follows, then
     * the axes, legend and title submenus plus the scaling item. Another separator precedes the
     * transform and probe submenus, and a last one precedes the animation and export submenus.
     */
    private void buildMenu2617(JMenu menu) {
        menu.setText("繪圖 (P)");
        menu.setMnemonic('P');
        JMenuItem item;
        JMenu subMenu;
        // Each submenu gets a fresh JMenu that is filled before being added. Submenus are added
        // unconditionally, so one whose items all came back null still appears, empty.
        subMenu = new JMenu();
        buildMenu2618(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2619(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2620(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2621(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2622(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2623(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2624(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2625(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2626(subMenu);
        menu.add(subMenu);
        // Separators are added whether or not the groups beside them produced anything, so missing
        // commands can leave a separator at an edge or two separators in a row.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2627(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2629(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2631(subMenu);
        menu.add(subMenu);
        // Plot.SCALING is the only plain item on the top menu. Unlike the submenus, it is added
        // only when non-null, because passing null to JMenu.add throws a NullPointerException.
        item = buildItem19759(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separates the axes, legend, title and scaling group from the transform and probe
        // submenus that follow.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2632(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2633(subMenu);
        menu.add(subMenu);
        // Separates the probe submenu from the last two submenus, the animation and export menus.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2634(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2635(subMenu);
        menu.add(subMenu);
    }

    /**
     * Adds up to ten style items in fixed order with no separators. Each item is added only when
     * its builder returned non-null, so a missing command shrinks the menu without leaving a gap.
     */
    private void buildMenu2618(JMenu menu) {
        menu.setText("樣式 (S)");
        menu.setMnemonic('S');
        JMenuItem item;
        item = buildItem19640(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19641(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19642(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19643(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19644(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19645(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19646(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19647(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19648(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19649(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Template for every buildItem method. getCommandProxy(key, true) supplies the command. A null
     * command, or a null item from createMenuItem, makes the method return null, which the caller
     * reads as "leave out". The command becomes the item's ActionListener, so activating the item
     * calls its actionPerformed, and addMenuListeners receives both the parent menu and the item.
     * The tooltip is a literal, separate from any tooltip resource set in loadCommands.
     */
    private JMenuItem buildItem19640(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("含框線的多邊形");
            if (jMenuItem != null) {
                // Listener wiring happens before addMenuListeners, and both happen only when
                // createMenuItem succeeded, so no listener is ever attached to a null item.
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("含框線的多邊形繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Style.PATCHNOGRID item. There is no setMnemonic call, which matches a label
     * without a parenthesised letter.
     */
    private JMenuItem buildItem19641(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("多邊形");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("多邊形繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Style.LINE item. setMnemonic(char) also underlines the first matching letter
     * in the text, here the L inside "(L)", since the rest of the label has no Latin letters.
     */
    private JMenuItem buildItem19642(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("線條 (L)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("線條繪圖類型");
                jMenuItem.setMnemonic('L');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Style.POINT item with mnemonic O. The label's "(O)" gives Swing a letter to
     * underline, and the tooltip is the style tooltip literal.
     */
    private JMenuItem buildItem19643(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("點 (O)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("點繪圖類型");
                jMenuItem.setMnemonic('O');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Style._POINTLINE item. The label has no space before "(P)", but Swing still
     * finds and underlines that P for the mnemonic.
     */
    private JMenuItem buildItem19644(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("點與線(P)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("點線繪圖類型");
                jMenuItem.setMnemonic('P');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Style.SURFACE item. The label has no letter marker, so no mnemonic is set.
     */
    private JMenuItem buildItem19645(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("含線條的表面");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("含線條的表面繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Style.SURFACENOGRID item, without a mnemonic. Its tooltip literal is the
     * label plus the same trailing characters the other style tooltips use.
     */
    private JMenuItem buildItem19646(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("表面");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("表面繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Style.SURFACECONTOUR item, without a mnemonic. It sits between the no-grid
     * surface and contour entries.
     */
    private JMenuItem buildItem19647(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("含等高線的曲面");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("含等高線的曲面繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Style.CONTOUR item, without a mnemonic. loadCommands writes no resource
     * block for this key.
     */
    private JMenuItem buildItem19648(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("等高線");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("等高線繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Style.HIDDEN item, the last style entry. It has no mnemonic, and
     * loadCommands writes no resource block for this key.
     */
    private JMenuItem buildItem19649(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("隱藏的");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("隱藏繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Adds ten symbol items, then a separator, the DEFAULT item, another separator and the
     * SYMBOLSIZE item. Both separators are added even if their neighbour is missing, which can
     * leave two separators side by side.
     */
    private void buildMenu2619(JMenu menu) {
        menu.setText("符號 (Y)");
        menu.setMnemonic('Y');
        JMenuItem item;
        item = buildItem19650(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19651(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19652(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19653(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19654(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19655(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19656(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19657(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19658(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19659(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem19660(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem19661(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds the Plot.Symbol._ASTERISK item with mnemonic A. None of the symbol builders sets a
     * tooltip, even for keys whose resources in loadCommands include one.
     */
    private JMenuItem buildItem19650(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("星號 (A)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('A');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol._DIAGONALCROSS item with mnemonic D. loadCommands writes no resource
     * block for this underscored key.
     */
    private JMenuItem buildItem19651(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("斜十字型 (D)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('D');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol.BOX item with mnemonic B. The label is a literal, separate from the
     * text resource loadCommands gives this key.
     */
    private JMenuItem buildItem19652(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("方格 (B)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('B');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol._SOLIDBOX item. Its mnemonic is O, not S or B, so the letter follows
     * the label's "(O)" rather than the key.
     */
    private JMenuItem buildItem19653(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("實心方格 (O)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('O');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol.CIRCLE item with mnemonic C, the letter shown in the label's
     * parentheses.
     */
    private JMenuItem buildItem19654(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("圓 (C)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('C');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol._SOLIDCIRCLE item with mnemonic I, chosen to differ from the C of the
     * plain circle above.
     */
    private JMenuItem buildItem19655(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("實心圓 (I)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('I');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol.CROSS item with mnemonic R, matching the "(~R)" marker in this key's
     * text resource.
     */
    private JMenuItem buildItem19656(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("十字 (R)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('R');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol.DIAMOND item with mnemonic M, matching both its label and the marker
     * in loadCommands.
     */
    private JMenuItem buildItem19657(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("菱形 (M)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('M');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol._SOLIDDIAMOND item with a lowercase mnemonic.
     */
    private JMenuItem buildItem19658(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("實心菱形 (l)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                // setMnemonic(char) turns lowercase a to z into the uppercase key code, so 'l'
                // answers to the L key. The underline is found ignoring case, so the lowercase l
                // in the label is marked.
                jMenuItem.setMnemonic('l');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol.POINT item with mnemonic P. It is the last item before the separator
     * that isolates DEFAULT.
     */
    private JMenuItem buildItem19659(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("點 (P)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('P');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol.DEFAULT item with mnemonic F. A separator sits on each side of it in
     * buildMenu2619.
     */
    private JMenuItem buildItem19660(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("預設 (F)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('F');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Symbol.SYMBOLSIZE item with mnemonic S. The "..." is part of the literal
     * label. This key gets no resource block in loadCommands.
     */
    private JMenuItem buildItem19661(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("符號尺寸... (S)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('S');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Adds seven line-style items, a separator, the DEFAULT item, a second separator and the
     * THICKNESS item. Separators are unconditional, as in the other submenus.
     */
    private void buildMenu2620(JMenu menu) {
        menu.setText("線條 (L)");
        menu.setMnemonic('L');
        JMenuItem item;
        item = buildItem19662(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19663(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19664(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19665(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19666(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19667(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19668(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem19669(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem19670(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds the Plot.Linestyle.SOLID item with mnemonic S. No tooltip is set, although
     * loadCommands gives this key one.
     */
    private JMenuItem buildItem19662(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("實線 (S)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('S');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Linestyle.DOT item with mnemonic O. Its label literal equals the POINT style
     * item's label.
     */
    private JMenuItem buildItem19663(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("點 (O)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('O');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Linestyle.DASH item with mnemonic A, the same letter as the "(~A)" marker in
     * its text resource.
     */
    private JMenuItem buildItem19664(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("虛線 (A)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('A');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Linestyle.DASHDOT item with mnemonic H. The "+" in the label is plain text
     * and plays no part in the mnemonic.
     */
    private JMenuItem buildItem19665(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("點+虛線 (H)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('H');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Linestyle._LONGDASH item with mnemonic L. It is the first of three
     * underscored line-style keys that have no resource block in loadCommands.
     */
    private JMenuItem buildItem19666(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("長虛線 (L)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('L');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Builds the Plot.Linestyle._SPACEDASH item with mnemonic C.
     */
    private JMenuItem buildItem19667(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("虛線+空格 (C)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('C');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }


	/**
	 * Builds the Plot.Linestyle._SPACEDOT item with mnemonic T. It is written with a retStr local
	 * and a final parameter, but it behaves like the other builders: retStr only carries the label
	 * into createMenuItem.
	 */
	private JMenuItem buildItem19668(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if  (cmd != null)
		{ 
			retStr = "空格+點 (T)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('T');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Linestyle.DEFAULT item with mnemonic D. It sits between the two separators
	 * of buildMenu2620.
	 */
	private JMenuItem buildItem19669(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if  (cmd != null)
		{ 
			retStr = "預設 (D)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('D');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Linestyle.THICKNESS item with mnemonic W. The label ends in "..." before the
	 * letter, and this key has no resource block in loadCommands.
	 */
	private JMenuItem buildItem19670(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if  (cmd != null)
		{ 
			retStr = "線條寬度... (W)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('W');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Adds the two grid-style items. If both commands are missing, buildMenu2617 still adds this
	 * submenu, empty.
	 */
	private void buildMenu2621(final JMenu parent)
	{ 
		JMenuItem retItem;
			parent.setText("格線形式 (G)");
			parent.setMnemonic('G');
			
			// This null assignment is overwritten on the next line; it only gives retItem a value
			// before the first call.
			retItem = null;
			retItem = buildItem19671(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19672(parent);
			if (retItem != null)
				parent.add(retItem);
	} 

	/**
	 * Builds the Plot.Gridstyle.RECTANGULAR item with mnemonic R, matching the "(~R)" marker in
	 * loadCommands.
	 */
	private JMenuItem buildItem19671(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if  (cmd != null)
		{ 
			retStr = "方形 (R)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('R');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Gridstyle.TRIANGULAR item with mnemonic T, matching the "(~T)" marker in
	 * loadCommands.
	 */
	private JMenuItem buildItem19672(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if  (cmd != null)
		{ 
			retStr = "三角形 (T)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('T');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Adds seven shading, default and no-colour items, a separator, then fifteen named colours.
	 * Each item is added only when non-null, so the separator can end up first or last if a whole
	 * group is missing.
	 */
	private void buildMenu2622(final JMenu parent)
	{ 
		JMenuItem retItem;
			parent.setText("顏色 (C)");
			parent.setMnemonic('C');
			
			retItem = null;
			retItem = buildItem19673(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19674(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19675(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19676(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19677(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19678(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19679(parent);
			if (retItem != null)
				parent.add(retItem);
			
			// The single separator in this submenu divides the seven shading, default and none
			// entries from the fifteen fixed colours below.
			parent.addSeparator();
			retItem = buildItem19680(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19681(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19682(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19683(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19684(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19685(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19686(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19687(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19688(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19689(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19690(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19691(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19692(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19693(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19694(parent);
			if (retItem != null)
				parent.add(retItem);
	} 

	/**
	 * Builds the Plot.Color.XYSHADING item. It is the only shading item with a mnemonic; X is the
	 * label's first character, so the underline falls there.
	 */
	private JMenuItem buildItem19673(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if  (cmd != null)
		{ 
			retStr = "XY";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('X');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.XYZSHADING item. No mnemonic is set, although the label contains Latin
	 * letters.
	 */
	private JMenuItem buildItem19674(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if  (cmd != null)
		{ 
			retStr = "XYZ";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.ZSHADING item, whose label is the single letter "Z", without a
	 * mnemonic.
	 */
	private JMenuItem buildItem19675(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if  (cmd != null)
		{ 
			retStr = "Z";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.ZHUE item without a mnemonic. The label starts with "Z " followed by a
	 * parenthesised suffix.
	 */
	private JMenuItem buildItem19676(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if  (cmd != null)
		{ 
			retStr = "Z (色調)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.ZGREYSCALE item without a mnemonic. Its label has the same "Z (...)"
	 * shape as ZHUE.
	 */
	private JMenuItem buildItem19677(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if  (cmd != null)
		{ 
			retStr = "Z (灰色調)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.DEFAULT item with mnemonic D. The GOLD item in the colour group also
	 * uses D.
	 */
	private JMenuItem buildItem19678(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if  (cmd != null)
		{ 
			retStr = "預設色彩 (D)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('D');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.NONE item with mnemonic N. It is the last entry before the separator.
	 */
	private JMenuItem buildItem19679(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if  (cmd != null)
		{ 
			retStr = "無色彩 (N)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('N');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.BLUE item with mnemonic B, the first of the fifteen named colours.
	 */
	private JMenuItem buildItem19680(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if  (cmd != null)
		{ 
			retStr = "藍色 (B)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('B');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.BLACK item. The lowercase 'l' is converted by setMnemonic(char) to the
	 * L key code, and the lowercase l in the label is underlined.
	 */
	private JMenuItem buildItem19681(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if  (cmd != null)
		{ 
			retStr = "黑色 (l)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('l');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.CYAN item with mnemonic C, the letter in its label's parentheses.
	 */
	private JMenuItem buildItem19682(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if  (cmd != null)
		{ 
			retStr = "青綠色 (C)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('C');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.GOLD item with mnemonic D, the letter printed in its label.
	 */
	private JMenuItem buildItem19683(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if  (cmd != null)
		{ 
			retStr = "金色 (D)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('D');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.GRAY item with mnemonic A. The key uses the GRAY spelling while the
	 * shading key above uses GREY.
	 */
	private JMenuItem buildItem19684(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if  (cmd != null)
		{ 
			retStr = "灰色 (A)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('A');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.GREEN item with mnemonic G.
	 */
	private JMenuItem buildItem19685(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if  (cmd != null)
		{ 
			retStr = "綠色 (G)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('G');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.ORANGE item with mnemonic O.
	 */
	private JMenuItem buildItem19686(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if  (cmd != null)
		{ 
			retStr = "橘色 (O)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('O');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.RED item with mnemonic R.
	 */
	private JMenuItem buildItem19687(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if  (cmd != null)
		{ 
			retStr = "紅色 (R)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('R');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the Plot.Color.YELLOW item with mnemonic Y, the last colour before the five keys with
	 * a shared prefix.
	 */
	private JMenuItem buildItem19688(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if  (cmd != null)
		{ 
			retStr = "黃色 (Y)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('Y');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the first of five colour items whose keys share one prefix. Their mnemonics (Z, E, U,
	 * F, V, P across this group) use letters not taken by the single colours above.
	 */
	private JMenuItem buildItem19689(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 天藍色 (Z)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('Z');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the second prefixed colour item with mnemonic E. The letter appears only in the
	 * label's parentheses, so Swing underlines it there.
	 */
	private JMenuItem buildItem19690(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 藍綠色 (E)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('E');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the third prefixed colour item with mnemonic U, again placed only in the label's
	 * parentheses.
	 */
	private JMenuItem buildItem19691(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 酒紅色 (U)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('U');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the fourth prefixed colour item with mnemonic F.
	 */
	private JMenuItem buildItem19692(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 葉綠色 (F)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('F');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the fifth prefixed colour item with mnemonic V.
	 */
	private JMenuItem buildItem19693(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 深藍色 (V)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('V');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the last colour item with mnemonic P. buildMenu2622 adds it after the other prefixed
	 * colours.
	 */
	private JMenuItem buildItem19694(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 紫色 (P)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('P');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Adds five fixed transparency levels, a separator and a general setting item. The menu order
	 * follows the key suffixes 00, 25, 50, 75, 100.
	 */
	private void buildMenu2623(final JMenu parent)
	{ 
		JMenuItem retItem;
			parent.setText("透明度 (R)");
			parent.setMnemonic('R');
			
			retItem = null;
			retItem = buildItem19695(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19696(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19697(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19698(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19699(parent);
			if (retItem != null)
				parent.add(retItem);
			
			parent.addSeparator();
			retItem = buildItem19700(parent);
			if (retItem != null)
				parent.add(retItem);
	} 

	/**
	 * Keys and labels follow one mapping, label = suffix / 100: TRANSPARENCY00 gives "0.0", 25
	 * gives "0.25", 50 gives "0.5", 75 gives "0.75" and 100 gives "1.0". The tooltip repeats the
	 * value after "=".
	 */
	private JMenuItem buildItem19695(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if  (cmd != null)
		{ 
			retStr = "0.0";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度=0.0");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the TRANSPARENCY25 item. The suffix 25 maps to the label "0.25", and the tooltip ends
	 * "=0.25".
	 */
	private JMenuItem buildItem19696(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if  (cmd != null)
		{ 
			retStr = "0.25";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度=0.25");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the TRANSPARENCY50 item. The suffix 50 maps to "0.5", written without a trailing
	 * zero.
	 */
	private JMenuItem buildItem19697(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if  (cmd != null)
		{ 
			retStr = "0.5";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度=0.5");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the TRANSPARENCY75 item, with the label and tooltip value 0.75.
	 */
	private JMenuItem buildItem19698(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if  (cmd != null)
		{ 
			retStr = "0.75";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度=0.75");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the TRANSPARENCY100 item. Its suffix has three digits, 100 / 100 gives "1.0", and it
	 * is the last preset before the separator.
	 */
	private JMenuItem buildItem19699(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if  (cmd != null)
		{ 
			retStr = "1.0";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度=1.0");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Builds the item for the bare Plot.Transparency.TRANSPARENCY key, which has no numeric
	 * suffix. The label ends in "...", and no mnemonic is set on any transparency item.
	 */
	private JMenuItem buildItem19700(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if  (cmd != null)
		{ 
			retStr = "設定...";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Adds five glossiness levels, a separator and a general setting item, mirroring the
	 * transparency submenu one for one.
	 */
	private void buildMenu2624(final JMenu parent)
	{ 
		JMenuItem retItem;
			parent.setText("光澤度 (I)");
			parent.setMnemonic('I');
			
			retItem = null;
			retItem = buildItem19701(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19702(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19703(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19704(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19705(parent);
			if (retItem != null)
				parent.add(retItem);
			
			parent.addSeparator();
			retItem = buildItem19706(parent);
			if (retItem != null)
				parent.add(retItem);
	}


	/**
	 * Uses the same suffix-to-value mapping as transparency: GLOSSINESS00 is labelled "0.0". The
	 * trailing marker comments are read only by source tools and have no effect at run time.
	 */
	private JMenuItem buildItem19701(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("0.0"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.0"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the GLOSSINESS25 item. The label "0.25" repeats after "=" at the end of the escaped
	 * tooltip.
	 */
	private JMenuItem buildItem19702(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("0.25"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.25"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the GLOSSINESS50 item, labelled "0.5". No mnemonic is set.
	 */
	private JMenuItem buildItem19703(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("0.5"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.5"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the GLOSSINESS75 item, labelled "0.75".
	 */
	private JMenuItem buildItem19704(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("0.75"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.75"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the GLOSSINESS100 item, labelled "1.0", the last preset before the separator.
	 */
	private JMenuItem buildItem19705(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("1.0"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=1.0"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the item for the bare Plot.Glossiness.GLOSSINESS key. Its label and tooltip are
	 * escaped strings, and the label ends in "...".
	 */
	private JMenuItem buildItem19706(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u8A2D\u5B9A..."); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Adds seven orientation items, a separator and the projection item. None of them sets a
	 * mnemonic or tooltip, although the submenu itself gets mnemonic O.
	 */
	private void buildMenu2625(JMenu parentMenu) {
		parentMenu.setText("\u65B9\u5411\u5B9A\u4F4D (O)"); //$NON-NLS-1$
		parentMenu.setMnemonic('O');

		// Holds each builder's result in turn. The null start value is replaced before it is read.
		JMenuItem subItem = null;
		subItem = buildItem19707(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19708(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19709(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19710(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19711(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19712(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19713(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		parentMenu.addSeparator();
		subItem = buildItem19714(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
	}
	
	/**
	 * Builds the Plot.Orient.DEFAULT_SETTINGS item. The label escape is the same string as this
	 * key's text resource in loadCommands, but the tooltip resource set there has no counterpart
	 * here.
	 */
	private JMenuItem buildItem19707(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u9810\u8A2D\u503C"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Orient.DEFAULT_ROTATION item. The label matches the text and tooltip string
	 * loadCommands gives this key.
	 */
	private JMenuItem buildItem19708(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u9810\u8A2D\u65CB\u8F49\u91CF"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Orient.DEFAULT_TRANSLATION item. Its label equals the string loadCommands
	 * stores for this key.
	 */
	private JMenuItem buildItem19709(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u9810\u8A2D\u5E73\u79FB\u91CF"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Orient.DEFAULT_SCALE item, the last of the four defaults.
	 */
	private JMenuItem buildItem19710(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u9810\u8A2D\u5C3A\u5BF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Orient.X_AXIS item. The label is "X " followed by one escaped character, and
	 * the Y and Z items use the same character.
	 */
	private JMenuItem buildItem19711(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("X \u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Orient.Y_AXIS item, labelled "Y " plus the shared axis character.
	 */
	private JMenuItem buildItem19712(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("Y \u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Orient.Z_AXIS item, labelled "Z " plus the shared axis character. It is the
	 * last item before the separator.
	 */
	private JMenuItem buildItem19713(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("Z \u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Orient.PROJECTION item. It is the only item after this submenu's separator.
	 */
	private JMenuItem buildItem19714(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u6295\u5F71"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Adds six lighting items with no separators. None has a mnemonic or tooltip, though
	 * loadCommands gives most of these keys tooltip resources.
	 */
	private void buildMenu2626(JMenu parentMenu) {
		parentMenu.setText("\u4EAE\u5EA6 (H)"); //$NON-NLS-1$
		parentMenu.setMnemonic('H');

		JMenuItem subItem = null;
		subItem = buildItem19715(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19716(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19717(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19718(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19719(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19720(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
	}
	
	/**
	 * Builds the Plot.Light.NONE item. Its one-character label is the same escape as the text
	 * resource loadCommands sets for this key.
	 */
	private JMenuItem buildItem19715(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u7121"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Light.LIGHT_1 item. The label ends in " 1", matching the key's digit, as in
	 * loadCommands.
	 */
	private JMenuItem buildItem19716(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4EAE\u5EA6 1"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Light.LIGHT_2 item, labelled with the trailing digit 2.
	 */
	private JMenuItem buildItem19717(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4EAE\u5EA6 2"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Light.LIGHT_3 item, labelled with the trailing digit 3.
	 */
	private JMenuItem buildItem19718(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4EAE\u5EA6 3"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Light.LIGHT_4 item, the last numbered light.
	 */
	private JMenuItem buildItem19719(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4EAE\u5EA6 4"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Light.USER item. The label is the text loadCommands gives this key, the only
	 * one there with "NONE" data access.
	 */
	private JMenuItem buildItem19720(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.USER", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4F7F\u7528\u8005\u81EA\u8A02"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Adds, in order: four 3-D axes types, a separator, the default view reset, a separator, the
	 * properties item, a separator, four second-axis items, a separator, the labels submenu, a
	 * separator and two gridline items. The five separators are unconditional.
	 */
	private void buildMenu2627(JMenu parentMenu) {
		parentMenu.setText("\u5EA7\u6A19\u8EF8 (A)"); //$NON-NLS-1$
		parentMenu.setMnemonic('A');

		JMenuItem subItem = null;
		subItem = buildItem19721(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19722(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19723(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19724(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		parentMenu.addSeparator();
		subItem = buildItem19725(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		parentMenu.addSeparator();
		subItem = buildItem19726(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		parentMenu.addSeparator();
		subItem = buildItem19727(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19728(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19729(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19730(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		parentMenu.addSeparator();
		// One of two third-level menus in this file, the other being the legend position menu. It
		// is filled before it is added, and it is added even if all its items are missing.
		JMenu childMenu = new JMenu();
		buildMenu2628(childMenu);
		parentMenu.add(childMenu);
		parentMenu.addSeparator();
		subItem = buildItem19743(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19744(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
	}
	
	/**
	 * Builds the Plot.Axes.NORMAL3D item. Its label repeats the escape loadCommands uses for this
	 * key but writes "(N)" where the resource has "(~N)", and the mnemonic comes from setMnemonic.
	 */
	private JMenuItem buildItem19721(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4E00\u822C\u5EA7\u6A19\u8EF8 (N)"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u4E00\u822C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				newItem.setMnemonic('N');
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Axes.BOX3D item with mnemonic B. The tooltip is the label without the "(B)".
	 */
	private JMenuItem buildItem19722(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u7BB1\u578B\u5EA7\u6A19\u8EF8 (B)"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u7BB1\u578B\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				newItem.setMnemonic('B');
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Axes.FRAME3D item with mnemonic F. The tooltip is the label without the
	 * "(F)".
	 */
	private JMenuItem buildItem19723(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u6846\u578B\u5EA7\u6A19\u8EF8 (F)"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u6846\u578B\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				newItem.setMnemonic('F');
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Axes.NONE3D item with mnemonic O. The tooltip is the label without the
	 * "(O)".
	 */
	private JMenuItem buildItem19724(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u7121\u5EA7\u6A19\u8EF8 (O)"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u7121\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				newItem.setMnemonic('O');
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Axes.SET_DEFAULT_VIEW item. Label and tooltip are the same string as the
	 * text, statusbar and tooltip resources for this key.
	 */
	private JMenuItem buildItem19725(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Axes.PROPERTIES item with mnemonic P. Its label ends in "..." and its
	 * tooltip is a separate string.
	 */
	private JMenuItem buildItem19726(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u6027\u8CEA... (P)"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8B8A\u66F4\u5EA7\u6A19\u8EF8\u6027\u8CEA"); //$NON-NLS-1$
				newItem.setMnemonic('P');
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Axes.CREATE_SECOND_AXIS item. Label and tooltip are one string, and no
	 * mnemonic is set.
	 */
	private JMenuItem buildItem19727(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u5EFA\u7ACB\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u5EFA\u7ACB\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Axes.REMOVE_SECOND_AXIS item. Its label shares all but the first two
	 * characters with the create item's label.
	 */
	private JMenuItem buildItem19728(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Axes.VIEW0 item. Label and tooltip are one string that differs from the
	 * VIEW1 string in one character.
	 */
	private JMenuItem buildItem19729(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u79FB\u81F3\u7B2C\u4E00\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u79FB\u81F3\u7B2C\u4E00\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	/**
	 * Builds the Plot.Axes.VIEW1 item, the last entry before the labels submenu.
	 */
	private JMenuItem buildItem19730(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u79FB\u81F3\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u79FB\u81F3\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}


    /**
     * Adds twelve label items in four groups of three (add, edit, remove) for the 0X, 0Y, 0Z and
     * 1Y codes, divided by three separators. No mnemonic is set on the submenu or its items.
     */
    private void buildMenu2628(JMenu menu)
    {
        menu.setText("標籤");

        // Reused for every builder result; the null start value is never read before the first
        // assignment.
        JMenuItem menuItem = null;

        menuItem = buildItem19731(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19732(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19733(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menu.addSeparator();

        menuItem = buildItem19734(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19735(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19736(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menu.addSeparator();

        menuItem = buildItem19737(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19738(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19739(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menu.addSeparator();

        menuItem = buildItem19740(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19741(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19742(menu);
        if (menuItem != null)
            menu.add(menuItem);

    }

    /**
     * Builds the Plot.Axes.Labels.ADD0X item. Its tooltip literal is longer than its label, and
     * the 0X group ends with REMOVE0X.
     */
    private JMenuItem buildItem19731(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增水平標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增水平座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.EDIT0X item. It follows the same label-plus-longer-tooltip
     * pattern as ADD0X.
     */
    private JMenuItem buildItem19732(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯水平標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯水平座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.REMOVE0X item, the last of the 0X group before the first
     * separator.
     */
    private JMenuItem buildItem19733(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除水平標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除水平座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.ADD0Y item, first of the 0Y group.
     */
    private JMenuItem buildItem19734(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增垂直標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增垂直座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.EDIT0Y item. It mirrors EDIT0X with the 0Y code.
     */
    private JMenuItem buildItem19735(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯垂直標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯垂直座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.REMOVE0Y item, the last before the separator that precedes the
     * 0Z group.
     */
    private JMenuItem buildItem19736(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除垂直標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除垂直座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.ADD0Z item. The labels of the 0Z group contain a literal "Z",
     * but no mnemonic is set.
     */
    private JMenuItem buildItem19737(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增 Z 軸");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增 Z 軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.EDIT0Z item, the middle entry of the 0Z group.
     */
    private JMenuItem buildItem19738(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯 Z 軸");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯 Z 軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.REMOVE0Z item. loadCommands writes no resource block for any of
     * the three 0Z keys.
     */
    private JMenuItem buildItem19739(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除 Z 軸");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除 Z 軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.ADD1Y item, first of the last group, which uses the 1Y code.
     */
    private JMenuItem buildItem19740(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增第二座標");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增第二座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.EDIT1Y item. Its tooltip names the label kind in full, like the
     * other edit items.
     */
    private JMenuItem buildItem19741(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯第二座標");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯第二座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.Labels.REMOVE1Y item, the final entry of the labels submenu.
     */
    private JMenuItem buildItem19742(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除第二座標");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除第二座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.DEFAULT_GRIDLINES item with mnemonic G. It follows the separator after
     * the labels submenu.
     */
    private JMenuItem buildItem19743(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            menuItem = command.createMenuItem("顯示格線 (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("顯示格線");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Axes.GRIDLINE_PROPERTIES item, also with mnemonic G. Its label ends in "..."
     * before the letter.
     */
    private JMenuItem buildItem19744(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem("格線性質... (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("變更格線性質");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Adds four legend items and then the position submenu, with no separator between them. The
     * position submenu is added even if all four of its items are missing.
     */
    private void buildMenu2629(JMenu menu)
    {
        menu.setText("圖例 (D)");
        menu.setMnemonic('D');

        JMenuItem menuItem = null;

        menuItem = buildItem19745(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19746(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19747(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19748(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // The position submenu is created and filled here and placed after the four legend items.
        JMenu mnuPosition = new JMenu();
        buildMenu2630(mnuPosition);
        menu.add(mnuPosition);

    }

    /**
     * Builds the Plot.Legend.SHOW item with mnemonic S. None of the legend builders sets a
     * tooltip.
     */
    private JMenuItem buildItem19745(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("顯示圖例 (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Legend.EDIT item with mnemonic E. Its label ends in "..." before the letter.
     */
    private JMenuItem buildItem19746(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯圖例... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Legend.ADD item. Neither a mnemonic nor a tooltip is set.
     */
    private JMenuItem buildItem19747(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增圖例");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Legend.REMOVE item, the last plain entry before the position submenu.
     */
    private JMenuItem buildItem19748(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除圖例");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Adds the four legend position items in the order top, bottom, left, right. The submenu gets
     * mnemonic P.
     */
    private void buildMenu2630(JMenu menu)
    {
        menu.setText("位置 (P)");
        menu.setMnemonic('P');

        JMenuItem menuItem = null;

        menuItem = buildItem19749(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19750(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19751(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19752(menu);
        if (menuItem != null)
            menu.add(menuItem);

    }

    /**
     * Builds the item for "Plot.Legend.LegendPosition._TOP". This key has a "Legend." segment that
     * the all-null position blocks in loadCommands do not have. The tooltip is a single character.
     */
    private JMenuItem buildItem19749(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("上方 (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("上");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "_BOTTOM" position item with mnemonic B. The tooltip is a single character.
     */
    private JMenuItem buildItem19750(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            menuItem = command.createMenuItem("下方 (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("下");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "_LEFT" position item. Its mnemonic is F, following the label's "(F)", not the L
     * of the key.
     */
    private JMenuItem buildItem19751(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            menuItem = command.createMenuItem("左方 (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("左");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "_RIGHT" position item with mnemonic R. The label has no space before "(R)",
     * which does not affect the underline.
     */
    private JMenuItem buildItem19752(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem("右方(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("右");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Adds three title items, a separator and three caption items. Each label matches its tooltip.
     */
    private void buildMenu2631(JMenu menu)
    {
        menu.setText("標題 (T)");
        menu.setMnemonic('T');

        JMenuItem menuItem = null;

        menuItem = buildItem19753(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19754(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19755(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menu.addSeparator();

        menuItem = buildItem19756(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19757(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19758(menu);
        if (menuItem != null)
            menu.add(menuItem);

    }

    /**
     * Builds the Plot.Title.ADDTITLE item. Label and tooltip are one literal string.
     */
    private JMenuItem buildItem19753(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增標題");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增標題");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Title.EDITTITLE item. Label and tooltip are one literal string.
     */
    private JMenuItem buildItem19754(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯標題");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯標題");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Title.REMOVETITLE item, the last before this submenu's separator.
     */
    private JMenuItem buildItem19755(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除標題");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除標題");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Title.ADDCAPTION item, the first caption entry.
     */
    private JMenuItem buildItem19756(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增說明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增說明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Title.EDITCAPTION item, with identical label and tooltip.
     */
    private JMenuItem buildItem19757(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯說明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯說明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Plot.Title.REMOVECAPTION item, the last entry of the title submenu.
     */
    private JMenuItem buildItem19758(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除說明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除說明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the Plot.SCALING item that buildMenu2617 places directly on the top menu, so the top
     * menu is the parent passed to addMenuListeners. The label carries mnemonic N.
     */
    private JMenuItem buildItem19759(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem("限制縮放 (N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切換縮放限制");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


	
	/**
	 * Adds six transform-mode items with no separators. The this. prefix on each call has the same
	 * effect as the unqualified calls elsewhere.
	 */
	private void buildMenu2632(JMenu menu) {
		menu.setText("控制器 (M)");
		menu.setMnemonic('M');

		// Holds each builder's result in turn; the null start value is replaced before it is read.
		JMenuItem item = null;
		
		item = this.buildItem19760(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19761(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19762(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19763(menu);
		if (item != null)
			menu.add(item);
		
		item = this.buildItem19764(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19765(menu);
		if (item != null)
			menu.add(item);
	}

	
	/**
	 * Builds the Plot.Transform.MODE_PPROBE item with mnemonic P. Its tooltip literal equals the
	 * statusbar string set in loadCommands, which leaves the tooltip slot null.
	 */
	private JMenuItem buildItem19760(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
			item = command.createMenuItem("點探測 (P)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("點探測");
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Transform.MODE_ROTATE item with mnemonic R. Here the tooltip is set only on
	 * the menu item, not as a resource.
	 */
	private JMenuItem buildItem19761(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (command != null) {
			item = command.createMenuItem("旋轉 (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("旋轉圖面");
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Transform.MODE_TRANSLATE item with mnemonic A. The tooltip is the label
	 * without "(A)".
	 */
	private JMenuItem buildItem19762(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (command != null) {
			item = command.createMenuItem("平移 (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("平移");
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Transform.MODE_SCALE_ZOOM_IN item. Label and tooltip are the same, and there
	 * is no mnemonic.
	 */
	private JMenuItem buildItem19763(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (command != null) {
			item = command.createMenuItem("放大");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("放大");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/**
	 * Builds the Plot.Transform.MODE_SCALE_ZOOM_OUT item. Label and tooltip are the same, and
	 * there is no mnemonic.
	 */
	private JMenuItem buildItem19764(JMenu menu){
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (command != null) {
			item = command.createMenuItem("縮小");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("縮小");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Transform.MODE_CLICK_AND_DRAG item with mnemonic C, the last transform
	 * entry.
	 */
	private JMenuItem buildItem19765(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (command != null) {
			item = command.createMenuItem("點選及拖拉 (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("執行點擊並拖拉程式碼");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Adds the four probe items in the order none, cursor, nearest line, nearest datum. That order
	 * differs from the order of the loadCommands blocks, which has no effect on the menu.
	 */
	private void buildMenu2633(JMenu menu) {
		menu.setText("探針資訊 (P)");
		menu.setMnemonic('P');

		JMenuItem item = null;
		
		item = this.buildItem19766(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19767(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19768(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19769(menu);
		if (item != null)
			menu.add(item);
	}

	
	/**
	 * Builds the Plot.Probe.PROBE_NONE item. Its tooltip literal matches the statusbar resource
	 * for this key, and no mnemonic is set.
	 */
	private JMenuItem buildItem19766(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (command != null) {
			item = command.createMenuItem("無");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("選擇工具");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Probe.PROBE_CURSOR item. Its tooltip is longer than its label.
	 */
	private JMenuItem buildItem19767(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (command != null) {
			item = command.createMenuItem("游標位置");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("游標於繪圖座標中的位置");
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot.Probe.PROBE_NEARLINE item. Label and tooltip are one string.
	 */
	private JMenuItem buildItem19768(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (command != null) {
			item = command.createMenuItem("線上最近的點");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("線上最近的點");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Probe.PROBE_NEARDATUM item, the last probe entry.
	 */
	private JMenuItem buildItem19769(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (command != null) {
			item = command.createMenuItem("最近的數據");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("定義在圖形結構中最近的點");
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Adds play and stop, a separator, next frame, a separator, three playback directions, a
	 * separator, single and continuous, a separator, and two speed items. The submenu itself gets
	 * no mnemonic.
	 */
	private void buildMenu2634(JMenu menu) {
		menu.setText("動畫");

		JMenuItem item = null;
		
		item = this.buildItem19770(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19771(menu);
		if (item != null)
			menu.add(item);
		
		// This and the three later separators split the animation items into five groups. They are
		// added even when the neighbouring items are missing.
		menu.addSeparator();

		item = this.buildItem19772(menu);
		if (item != null)
			menu.add(item);
		
		menu.addSeparator();

		item = this.buildItem19773(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19774(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19775(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = this.buildItem19776(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19777(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = this.buildItem19778(menu);
		if (item != null)
			menu.add(item);
		
		item = this.buildItem19779(menu);
		if (item != null)
			menu.add(item);
	}

	
	/**
	 * Builds the Plot.Animation.PLAY item with mnemonic L. The tooltip is a longer literal than
	 * the label.
	 */
	private JMenuItem buildItem19770(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (command != null) {
			item = command.createMenuItem("播放 (L)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("開始/繼續播放動畫");
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot.Animation.STOP item with mnemonic T.
	 */
	private JMenuItem buildItem19771(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (command != null) {
			item = command.createMenuItem("停止 (T)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("停止/暫停播放動畫");
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Animation.NEXTFRAME item, the one frame-step key that gets a menu entry
	 * here. Label and tooltip are the same, with no mnemonic.
	 */
	private JMenuItem buildItem19772(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (command != null) {
			item = command.createMenuItem("下一幅");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("下一幅");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Animation.FORWARD item with mnemonic F, first of the three direction items.
	 */
	private JMenuItem buildItem19773(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (command != null) {
			item = command.createMenuItem("向前 (F)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("向前播放動畫");
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Animation.BACKWARD item with mnemonic B.
	 */
	private JMenuItem buildItem19774(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (command != null) {
			item = command.createMenuItem("向後 (B)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("向後播放動畫");
				item.setMnemonic('B');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Animation.OSCILLATE item with mnemonic O, the last direction entry.
	 */
	private JMenuItem buildItem19775(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (command != null) {
			item = command.createMenuItem("來回播放 (O)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("正反向各播放一次");
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Animation.SINGLE item with mnemonic S.
	 */
	private JMenuItem buildItem19776(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (command != null) {
			item = command.createMenuItem("一次 (S)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("播放一次動畫");
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Animation.CONTINUOUS item with mnemonic C.
	 */
	private JMenuItem buildItem19777(JMenu menu) {
		WmiCommand command;

		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (command != null) {
			item = command.createMenuItem("連續 (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("循環播放動畫");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Animation.FASTER item with mnemonic I, a letter that is not the first letter
	 * of the key name.
	 */
	private JMenuItem buildItem19778(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
	
		command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (command != null) {
			item = command.createMenuItem("加快播放速度 (I)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("加速動畫播放速度");
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Builds the Plot.Animation.SLOWER item with mnemonic D, the last entry of the animation
	 * submenu.
	 */
	private JMenuItem buildItem19779(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (command != null) {
			item = command.createMenuItem("減慢播放速度 (D)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("減慢動畫播放速度");
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Adds twelve export items with no separators: seven keys under Plot2D.Export followed by five
	 * under Plot3D.Export. The key prefix, not this submenu, decides which command each item
	 * triggers.
	 */
	private void buildMenu2635(JMenu menu) {
		menu.setText("輸出 (E)");
		menu.setMnemonic('E');

		JMenuItem item = null;

		item = buildItem19780(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19781(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19782(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19783(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19784(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19785(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19786(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19787(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19788(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19789(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19790(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19791(menu);
		if (item != null)
			menu.add(item);

	}

	
	/**
	 * Builds the Plot2D.Export.BMP item. Every export label is a bare format name, with no tooltip
	 * or mnemonic.
	 */
	private JMenuItem buildItem19780(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (command != null) {
			item = command.createMenuItem("BMP");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot2D.Export.PNG item, labelled with the format name only.
	 */
	private JMenuItem buildItem19781(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (command != null) {
			item = command.createMenuItem("PNG");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot2D.Export.GIF item.
	 */
	private JMenuItem buildItem19782(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (command != null) {
			item = command.createMenuItem("GIF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot2D.Export.JPEG item.
	 */
	private JMenuItem buildItem19783(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (command != null) {
			item = command.createMenuItem("JPEG");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot2D.Export.EPS item.
	 */
	private JMenuItem buildItem19784(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (command != null) {
			item = command.createMenuItem("EPS");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot2D.Export.PDF item.
	 */
	private JMenuItem buildItem19785(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (command != null) {
			item = command.createMenuItem("PDF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot2D.Export.WMF item, the last of the seven Plot2D keys.
	 */
	private JMenuItem buildItem19786(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (command != null) {
			item = command.createMenuItem("WMF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot3D.Export.X3D item, the first key under the Plot3D.Export prefix.
	 */
	private JMenuItem buildItem19787(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (command != null) {
			item = command.createMenuItem("X3D");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot3D.Export.X3DG item, keyed separately from X3D though the labels differ by
	 * one letter.
	 */
	private JMenuItem buildItem19788(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (command != null) {
			item = command.createMenuItem("X3DG");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot3D.Export.COLLADA item.
	 */
	private JMenuItem buildItem19789(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (command != null) {
			item = command.createMenuItem("COLLADA");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot3D.Export.POV item.
	 */
	private JMenuItem buildItem19790(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (command != null) {
			item = command.createMenuItem("POV");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Builds the Plot3D.Export.DXF item, the final export entry and the last item the whole menu
	 * builds.
	 */
	private JMenuItem buildItem19791(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (command != null) {
			item = command.createMenuItem("DXF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}
}
