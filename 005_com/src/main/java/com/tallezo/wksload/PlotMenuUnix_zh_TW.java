package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * List of all default commands in a menu.
 *
 * @see WmiCommand
 * @see WmiCommandProxy
 */
public class PlotMenuUnix_zh_TW implements WmiMenuBuilder {

    /**
     * Builds this locale's Plot menu commands. It registers the top-level plot menu proxy, then
     * fills the 13-slot resource array of every plot command it can obtain by key.
     * Auto-registration is off from the start of this method until just before the return, so only
     * the explicit registerCommand calls register anything here. existingCommands is created empty
     * and nothing in this method adds to it, so every lookup in it returns null and each command
     * comes from getCommandProxy instead. No key is configured twice, so each command ends up with
     * the resources from its one block. Always returns true.
     */
    @Override
    public boolean loadCommands() {

        WmiWorksheet.progress("loadCommands in PlotMenuUnix_zh_TW.java");

        Object menu = null;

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
        // The resource array is positional: 13 slots in the same order as in the item blocks below
        // (text, statusbar, icon, acceltext, acceltable, tooltip, help file path, data access,
        // active control, class, namespace, id type, help resource). Here only slot 9, the class,
        // is set, to "default"; every other slot stays null.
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
       // Registered by hand and without any lookup, since auto-registration was turned off above.
       WmiCommand.registerCommand(plotMenu);

        // Create a menuitem submenu: &Axes
        // [first check if the command already exists]
        WmiCommand p2axnorm = (WmiCommand)existingCommands.get("Plot.Axes.NORMAL");
        // Starts true and is cleared only when the map lookup misses. registerCommand below runs
        // only while it stays true, so a command obtained from getCommandProxy gets its resources
        // here but is not registered by this method.
        boolean p2axnorm_exists = true;
        if (p2axnorm == null) {
            p2axnorm_exists = false;
            // Fallback for a key not found in existingCommands, which with the map empty is the
            // path every item takes. The key must match the command's key exactly, e.g.
            // "Plot.Axes.NORMAL".
            p2axnorm = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");  // create the proxy for the commands if the command didn't exist yet
        }
        // getCommandProxy can return null for a key it does not know. The item then gets no
        // resources and nothing else happens, with no error and no effect on the return value.
        if (p2axnorm != null) {
            // Slots go by position, so inserting or dropping one entry shifts every later field;
            // keep exactly 13 entries. Text, statusbar and tooltip share one string here, and only
            // the text copy carries the trailing (~letter) marker.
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
            // Registers only a command that came from existingCommands; a freshly fetched proxy
            // skips this.
            if (p2axnorm_exists) {
                WmiCommand.registerCommand(p2axnorm);
            }
        }


        // Menuitem: &Box
        // [first check if the command already exists]
        WmiCommand p2axbox = (WmiCommand)existingCommands.get("Plot.Axes.BOX");
        boolean p2axbox_exists = true;
        if (p2axbox == null) {
            p2axbox_exists = false;
            p2axbox = WmiCommand.getCommandProxy("Plot.Axes.BOX");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2axbox != null) {
            // Icon name equals the variable name, p2axbox, as it does for every Plot.Axes and most
            // Plot.Style items.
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
        boolean p2axfrme_exists = true;
        if (p2axfrme == null) {
            p2axfrme_exists = false;
            p2axfrme = WmiCommand.getCommandProxy("Plot.Axes.FRAME");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2axfrme != null) {
            // Same strings as Plot.Axes.FRAME3D below; the two commands differ only in key and
            // icon.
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
        boolean p2axnone_exists = true;
        if (p2axnone == null) {
            p2axnone_exists = false;
            p2axnone = WmiCommand.getCommandProxy("Plot.Axes.NONE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2axnone != null) {
            // Same strings as Plot.Axes.NONE3D below; the key alone keeps the 2D and 3D commands
            // apart.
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
        // The 3D suffix in the key makes this a separate command from Plot.Axes.BOX, even though
        // its text, statusbar and tooltip are identical.
        boolean p3axbox_exists = true;
        if (p3axbox == null) {
            p3axbox_exists = false;
            p3axbox = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3axbox != null) {
            // Only the icon, p3axbox, differs from the 2D box item's resources.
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
        boolean p3axfrme_exists = true;
        if (p3axfrme == null) {
            p3axfrme_exists = false;
            p3axfrme = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3axfrme != null) {
            // Mirrors Plot.Axes.FRAME with its own icon, p3axfrme.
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
        boolean p3axnone_exists = true;
        if (p3axnone == null) {
            p3axnone_exists = false;
            p3axnone = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3axnone != null) {
            // Mirrors Plot.Axes.NONE with its own icon, p3axnone.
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
        boolean p3axnorm_exists = true;
        if (p3axnorm == null) {
            p3axnorm_exists = false;
            p3axnorm = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3axnorm != null) {
            // Mirrors Plot.Axes.NORMAL with its own icon, p3axnorm. Each block touches only its
            // own key, so this block's place after NONE3D does not change the resources any
            // command receives.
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
        boolean p2axmode_exists = true;
        if (p2axmode == null) {
            p2axmode_exists = false;
            p2axmode = WmiCommand.getCommandProxy("Plot.Axes.MODE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2axmode != null) {
            // Every slot but the class is null, so this command gets no text, icon, tooltip or
            // data access from this method.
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
        boolean p2patch_exists = true;
        if (p2patch == null) {
            p2patch_exists = false;
            p2patch = WmiCommand.getCommandProxy("Plot.Style.PATCH");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2patch != null) {
            // Statusbar and tooltip share a longer string than the text; the text has no (~letter)
            // marker.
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
        boolean p2ptchng_exists = true;
        if (p2ptchng == null) {
            p2ptchng_exists = false;
            p2ptchng = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2ptchng != null) {
            // Same layout as Plot.Style.PATCH with shorter strings; icon p2ptchng.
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
        boolean p3patch_exists = true;
        if (p3patch == null) {
            p3patch_exists = false;
            // The variable p3patch holds Plot.Style.SURFACE, not a PATCH key; its icon follows the
            // variable name, not the key.
            p3patch = WmiCommand.getCommandProxy("Plot.Style.SURFACE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3patch != null) {
            // Statusbar and tooltip share one string, which is longer than the text.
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
        boolean p3ptchng_exists = true;
        if (p3ptchng == null) {
            p3ptchng_exists = false;
            // p3ptchng holds Plot.Style.SURFACENOGRID; again the icon name follows the variable.
            p3ptchng = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3ptchng != null) {
            // Same slot pattern as the other style items: text, matching statusbar and tooltip,
            // icon, WRITE.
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
        boolean p3ptcont_exists = true;
        if (p3ptcont == null) {
            p3ptcont_exists = false;
            p3ptcont = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p3ptcont != null) {
            // Statusbar and tooltip share one string; icon p3ptcont.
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
        boolean p2line_exists = true;
        if (p2line == null) {
            p2line_exists = false;
            p2line = WmiCommand.getCommandProxy("Plot.Style.LINE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2line != null) {
            // Tooltip repeats the statusbar string; only the text carries the (~L) marker.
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
        boolean p2point_exists = true;
        if (p2point == null) {
            p2point_exists = false;
            p2point = WmiCommand.getCommandProxy("Plot.Style.POINT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (p2point != null) {
            // Its text string is identical to Plot.Linestyle.DOT's below, so in use the two are
            // told apart only by key and by their other slots.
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
        boolean gridstyleRectangular_exists = true;
        if (gridstyleRectangular == null) {
            gridstyleRectangular_exists = false;
            gridstyleRectangular = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");  // create the proxy for the commands if the command didn't exist yet
        }
        if (gridstyleRectangular != null) {
            // Gridstyle items set only text, tooltip, data access and class; statusbar and icon
            // stay null.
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
        boolean gridstyleTriangular_exists = true;
        if (gridstyleTriangular == null) {
            gridstyleTriangular_exists = false;
            gridstyleTriangular = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");  // create the proxy for the commands if the command didn't exist yet
        }
        if (gridstyleTriangular != null) {
            // Same layout as Plot.Gridstyle.RECTANGULAR; tooltip differs from the text, not a copy
            // of it.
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
        boolean linestyleSolid_exists = true;
        if (linestyleSolid == null) {
            linestyleSolid_exists = false;
            linestyleSolid = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");  // create the proxy for the commands if the command didn't exist yet
        }
        if (linestyleSolid != null) {
            // Linestyle items use the gridstyle layout: text with marker, separate tooltip, no
            // statusbar or icon.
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
        boolean linestyleDash_exists = true;
        if (linestyleDash == null) {
            linestyleDash_exists = false;
            linestyleDash = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");  // create the proxy for the commands if the command didn't exist yet
        }
        if (linestyleDash != null) {
            // Same layout as the other linestyle items; marker (~A).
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
        boolean linestyleDot_exists = true;
        if (linestyleDot == null) {
            linestyleDot_exists = false;
            linestyleDot = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (linestyleDot != null) {
            // Text equals Plot.Style.POINT's text exactly, marker included; only the tooltip
            // differs.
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
        boolean linestyleDashDot_exists = true;
        if (linestyleDashDot == null) {
            linestyleDashDot_exists = false;
            linestyleDashDot = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (linestyleDashDot != null) {
            // Same layout as the other linestyle items; marker (~H).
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
        boolean linestyleDefault_exists = true;
        if (linestyleDefault == null) {
            linestyleDefault_exists = false;
            linestyleDefault = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (linestyleDefault != null) {
            // Its escaped word also opens Plot.Symbol.DEFAULT's text, with marker (~D) here and
            // (~F) there.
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
        boolean symbolBox_exists = true;
        if (symbolBox == null) {
            symbolBox_exists = false;
            symbolBox = WmiCommand.getCommandProxy("Plot.Symbol.BOX");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolBox != null) {
            // Symbol items use the same layout as linestyle items: text with marker, tooltip,
            // WRITE, no icon.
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
        boolean symbolCircle_exists = true;
        if (symbolCircle == null) {
            symbolCircle_exists = false;
            symbolCircle = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolCircle != null) {
            // Same symbol layout; marker (~C).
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
        boolean symbolCross_exists = true;
        if (symbolCross == null) {
            symbolCross_exists = false;
            symbolCross = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolCross != null) {
            // Same symbol layout; marker (~R).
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
        boolean symbolDiamond_exists = true;
        if (symbolDiamond == null) {
            symbolDiamond_exists = false;
            symbolDiamond = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolDiamond != null) {
            // Same symbol layout; marker (~M).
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
        boolean symbolPoint_exists = true;
        if (symbolPoint == null) {
            symbolPoint_exists = false;
            symbolPoint = WmiCommand.getCommandProxy("Plot.Symbol.POINT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolPoint != null) {
            // Text differs from Plot.Style.POINT's only in the marker letter, (~P) against (~O).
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
        boolean symbolDefault_exists = true;
        if (symbolDefault == null) {
            symbolDefault_exists = false;
            symbolDefault = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (symbolDefault != null) {
            // Same symbol layout; marker (~F).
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
        boolean scalingConstrained_exists = true;
        if (scalingConstrained == null) {
            scalingConstrained_exists = false;
            scalingConstrained = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");  // create the proxy for the commands if the command didn't exist yet
        }
        if (scalingConstrained != null) {
            // Data access slot is null here, unlike the WRITE used by the style, linestyle and
            // symbol items.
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
        boolean scalingUnconstrained_exists = true;
        if (scalingUnconstrained == null) {
            scalingUnconstrained_exists = false;
            scalingUnconstrained = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");  // create the proxy for the commands if the command didn't exist yet
        }
        if (scalingUnconstrained != null) {
            // Same as Plot.Scaling.CONSTRAINED, with data access also null.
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
        boolean animationFirstFrame_exists = true;
        if (animationFirstFrame == null) {
            animationFirstFrame_exists = false;
            animationFirstFrame = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");  // create the proxy for the commands if the command didn't exist yet
        }
        if (animationFirstFrame != null) {
            // Frame-stepping items use READ data access, set text, statusbar and icon, and leave
            // the tooltip null.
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
        boolean animationLastFrame_exists = true;
        if (animationLastFrame == null) {
            animationLastFrame_exists = false;
            animationLastFrame = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");  // create the proxy for the commands if the command didn't exist yet
        }
        if (animationLastFrame != null) {
            // Same READ layout as Plot.Animation.FIRSTFRAME; text and statusbar share one string.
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
        boolean animationNextFrame_exists = true;
        if (animationNextFrame == null) {
            animationNextFrame_exists = false;
            animationNextFrame = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");  // create the proxy for the commands if the command didn't exist yet
        }
        if (animationNextFrame != null) {
            // Same READ layout; icon animnext.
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
        boolean animationPrevFrame_exists = true;
        if (animationPrevFrame == null) {
            animationPrevFrame_exists = false;
            animationPrevFrame = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");  // create the proxy for the commands if the command didn't exist yet
        }
        if (animationPrevFrame != null) {
            // Same READ layout; icon animprev.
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
        boolean animationFrameRate_exists = true;
        if (animationFrameRate == null) {
            animationFrameRate_exists = false;
            animationFrameRate = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (animationFrameRate != null) {
            // Uses WRITE, unlike the four READ frame-stepping items above. Its statusbar string
            // differs from its text.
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
        boolean titleAddTitle_exists = true;
        if (titleAddTitle == null) {
            titleAddTitle_exists = false;
            titleAddTitle = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleAddTitle != null) {
            // Title and caption items have no icon; text, statusbar and tooltip all share one
            // string.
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
        boolean titleEditTitle_exists = true;
        if (titleEditTitle == null) {
            titleEditTitle_exists = false;
            titleEditTitle = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleEditTitle != null) {
            // Same layout as Plot.Title.ADDTITLE.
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
        boolean titleRemoveTitle_exists = true;
        if (titleRemoveTitle == null) {
            titleRemoveTitle_exists = false;
            titleRemoveTitle = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleRemoveTitle != null) {
            // Same layout as Plot.Title.ADDTITLE.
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
        boolean titleAddCaption_exists = true;
        if (titleAddCaption == null) {
            titleAddCaption_exists = false;
            titleAddCaption = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleAddCaption != null) {
            // Same layout as the title items, with its own shared string.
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
        boolean titleEditCaption_exists = true;
        if (titleEditCaption == null) {
            titleEditCaption_exists = false;
            titleEditCaption = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleEditCaption != null) {
            // Same layout as the title items.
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
        boolean titleRemoveCaption_exists = true;
        if (titleRemoveCaption == null) {
            titleRemoveCaption_exists = false;
            titleRemoveCaption = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (titleRemoveCaption != null) {
            // Same layout as the title items.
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
        boolean legendTop_exists = true;
        if (legendTop == null) {
            legendTop_exists = false;
            legendTop = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");  // create the proxy for the commands if the command didn't exist yet
        }
        if (legendTop != null) {
            // Like Plot.Axes.MODE, only the class slot is set, so legend position commands get no
            // text or data access from this method.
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
        boolean legendBotton_exists = true;
        if (legendBotton == null) {
            legendBotton_exists = false;
            legendBotton = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");  // create the proxy for the commands if the command didn't exist yet
        }
        if (legendBotton != null) {
            // Only the class slot is set, as for the other legend positions.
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
        boolean legendLeft_exists = true;
        if (legendLeft == null) {
            legendLeft_exists = false;
            legendLeft = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (legendLeft != null) {
            // Only the class slot is set.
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
        boolean legendRight_exists = true;
        if (legendRight == null) {
            legendRight_exists = false;
            legendRight = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (legendRight != null) {
            // Only the class slot is set.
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
        boolean view0_exists = true;
        if (view0 == null) {
            view0_exists = false;
            view0 = WmiCommand.getCommandProxy("Plot.View.VIEW0");  // create the proxy for the commands if the command didn't exist yet
        }
        if (view0 != null) {
            // View commands set only the class slot.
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
        boolean view1_exists = true;
        if (view1 == null) {
            view1_exists = false;
            view1 = WmiCommand.getCommandProxy("Plot.View.VIEW1");  // create the proxy for the commands if the command didn't exist yet
        }
        if (view1 != null) {
            // Only the class slot is set.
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
        boolean view2_exists = true;
        if (view2 == null) {
            view2_exists = false;
            // view2 holds REMOVE_SECOND_AXIS and view3 holds CREATE_SECOND_AXIS, so the number in
            // the variable name does not follow the key.
            view2 = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");  // create the proxy for the commands if the command didn't exist yet
        }
        if (view2 != null) {
            // Only the class slot is set.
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
        boolean view3_exists = true;
        if (view3 == null) {
            view3_exists = false;
            view3 = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");  // create the proxy for the commands if the command didn't exist yet
        }
        if (view3 != null) {
            // Only the class slot is set.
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
        boolean lightNone_exists = true;
        if (lightNone == null) {
            lightNone_exists = false;
            lightNone = WmiCommand.getCommandProxy("Plot.Light.NONE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightNone != null) {
            // Text and tooltip are different strings; statusbar and icon stay null.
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
        boolean lightLight1_exists = true;
        if (lightLight1 == null) {
            lightLight1_exists = false;
            lightLight1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightLight1 != null) {
            // For the four numbered lights, text and tooltip are the same string, differing
            // between items only in the digit.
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
        boolean lightLight2_exists = true;
        if (lightLight2 == null) {
            lightLight2_exists = false;
            lightLight2 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightLight2 != null) {
            // Same as LIGHT_1 with digit 2.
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
        boolean lightLight3_exists = true;
        if (lightLight3 == null) {
            lightLight3_exists = false;
            lightLight3 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightLight3 != null) {
            // Same as LIGHT_1 with digit 3.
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
        boolean lightLight4_exists = true;
        if (lightLight4 == null) {
            lightLight4_exists = false;
            lightLight4 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightLight4 != null) {
            // Same as LIGHT_1 with digit 4.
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
        boolean lightUser_exists = true;
        if (lightUser == null) {
            lightUser_exists = false;
            lightUser = WmiCommand.getCommandProxy("Plot.Light.USER");  // create the proxy for the commands if the command didn't exist yet
        }
        if (lightUser != null) {
            // Data access is "NONE", the only item in this method with that value; tooltip stays
            // null.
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
        boolean orientDefaultSettings_exists = true;
        if (orientDefaultSettings == null) {
            orientDefaultSettings_exists = false;
            orientDefaultSettings = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");  // create the proxy for the commands if the command didn't exist yet
        }
        if (orientDefaultSettings != null) {
            // Orient items set text, tooltip, WRITE and class only. Here text and tooltip differ,
            // while the other default items below repeat one string in both.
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
        boolean orientDefaultRotation_exists = true;
        if (orientDefaultRotation == null) {
            orientDefaultRotation_exists = false;
            orientDefaultRotation = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (orientDefaultRotation != null) {
            // Text and tooltip are the same string.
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
        boolean orientDefaultTranslation_exists = true;
        if (orientDefaultTranslation == null) {
            orientDefaultTranslation_exists = false;
            orientDefaultTranslation = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (orientDefaultTranslation != null) {
            // Text and tooltip are the same string.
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
        boolean orientDefaultScale_exists = true;
        if (orientDefaultScale == null) {
            orientDefaultScale_exists = false;
            orientDefaultScale = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (orientDefaultScale != null) {
            // Text and tooltip are the same string.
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
        boolean orientZeroRotation_exists = true;
        if (orientZeroRotation == null) {
            orientZeroRotation_exists = false;
            orientZeroRotation = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");  // create the proxy for the commands if the command didn't exist yet
        }
        if (orientZeroRotation != null) {
            // Only the class slot is set, as for the legend and view commands.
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
        boolean labelsAdd0X_exists = true;
        if (labelsAdd0X == null) {
            labelsAdd0X_exists = false;
            labelsAdd0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");  // create the proxy for the commands if the command didn't exist yet
        }
        if (labelsAdd0X != null) {
            // The tooltip string is shared by all three Add label items (ADD0X, ADD0Y, ADD1Y),
            // while text and statusbar name the specific axis.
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
        boolean axeslabelsEdit0X_exists = true;
        if (axeslabelsEdit0X == null) {
            axeslabelsEdit0X_exists = false;
            axeslabelsEdit0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsEdit0X != null) {
            // Tooltip is shared by all three Edit label items; text and statusbar are
            // axis-specific.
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
        boolean axelabelsRemove0X_exists = true;
        if (axelabelsRemove0X == null) {
            axelabelsRemove0X_exists = false;
            axelabelsRemove0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axelabelsRemove0X != null) {
            // Tooltip is shared by all three Remove label items; text and statusbar are
            // axis-specific.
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
        boolean axeslabelsAdd0Y_exists = true;
        if (axeslabelsAdd0Y == null) {
            axeslabelsAdd0Y_exists = false;
            axeslabelsAdd0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsAdd0Y != null) {
            // Same tooltip as ADD0X; text and statusbar differ.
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
        boolean axeslabelsEdit0Y_exists = true;
        if (axeslabelsEdit0Y == null) {
            axeslabelsEdit0Y_exists = false;
            axeslabelsEdit0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsEdit0Y != null) {
            // Same tooltip as EDIT0X; text and statusbar differ.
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
        boolean axeslabelsRemove0Y_exists = true;
        if (axeslabelsRemove0Y == null) {
            axeslabelsRemove0Y_exists = false;
            axeslabelsRemove0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsRemove0Y != null) {
            // Same tooltip as REMOVE0X; text and statusbar differ.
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
        boolean axesLabelsAdd1Y_exists = true;
        if (axesLabelsAdd1Y == null) {
            axesLabelsAdd1Y_exists = false;
            axesLabelsAdd1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axesLabelsAdd1Y != null) {
            // Same tooltip as the other Add label items; text and statusbar differ.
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
        boolean axeslabelsEdit1Y_exists = true;
        if (axeslabelsEdit1Y == null) {
            axeslabelsEdit1Y_exists = false;
            axeslabelsEdit1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsEdit1Y != null) {
            // Same tooltip as the other Edit label items.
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
        boolean axeslabelsRemove1Y_exists = true;
        if (axeslabelsRemove1Y == null) {
            axeslabelsRemove1Y_exists = false;
            axeslabelsRemove1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axeslabelsRemove1Y != null) {
            // Same tooltip as the other Remove label items.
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
        boolean transformModePProbe_exists = true;
        if (transformModePProbe == null) {
            transformModePProbe_exists = false;
            transformModePProbe = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModePProbe != null) {
            // Transform mode items set text, statusbar and icon with WRITE, and leave the tooltip
            // null.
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
        boolean transformModeRotate_exists = true;
        if (transformModeRotate == null) {
            transformModeRotate_exists = false;
            transformModeRotate = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeRotate != null) {
            // Same transform layout; icon rotate.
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
        boolean transformModeTranslate_exists = true;
        if (transformModeTranslate == null) {
            transformModeTranslate_exists = false;
            transformModeTranslate = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeTranslate != null) {
            // Same transform layout; icon translate.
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
        boolean transformModeScale_exists = true;
        if (transformModeScale == null) {
            transformModeScale_exists = false;
            transformModeScale = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeScale != null) {
            // Uses icon "scale_plus", the same icon as Plot.Transform.MODE_SCALE_ZOOM_IN below.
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
        boolean transformModeScaleZoomIn_exists = true;
        if (transformModeScaleZoomIn == null) {
            transformModeScaleZoomIn_exists = false;
            transformModeScaleZoomIn = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeScaleZoomIn != null) {
            // Shares icon scale_plus with Plot.Transform.MODE_SCALE; text and statusbar are one
            // string.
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
        boolean transformModeScaleZoomOut_exists = true;
        if (transformModeScaleZoomOut == null) {
            transformModeScaleZoomOut_exists = false;
            transformModeScaleZoomOut = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeScaleZoomOut != null) {
            // Icon scale_minus; text and statusbar are one string.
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
        boolean transformModeClickAndDrag_exists = true;
        if (transformModeClickAndDrag == null) {
            transformModeClickAndDrag_exists = false;
            transformModeClickAndDrag = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");  // create the proxy for the commands if the command didn't exist yet
        }
        if (transformModeClickAndDrag != null) {
            // Statusbar string differs from the text; icon clickonplot.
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
        boolean probeNone_exists = true;
        if (probeNone == null) {
            probeNone_exists = false;
            probeNone = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (probeNone != null) {
            // Probe items set text, statusbar and icon with WRITE; the tooltip stays null.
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
        boolean probeCursor_exists = true;
        if (probeCursor == null) {
            probeCursor_exists = false;
            probeCursor = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");  // create the proxy for the commands if the command didn't exist yet
        }
        if (probeCursor != null) {
            // Same probe layout; icon ExtendedFreeCursor.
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
        boolean probeNearDatum_exists = true;
        if (probeNearDatum == null) {
            probeNearDatum_exists = false;
            probeNearDatum = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");  // create the proxy for the commands if the command didn't exist yet
        }
        if (probeNearDatum != null) {
            // Same probe layout; icon ExtendedSnapDataCursor.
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
        boolean probeNearLine_exists = true;
        if (probeNearLine == null) {
            probeNearLine_exists = false;
            probeNearLine = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");  // create the proxy for the commands if the command didn't exist yet
        }
        if (probeNearLine != null) {
            // Same probe layout; text and statusbar are one string.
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
        boolean axesSetDefaultView_exists = true;
        if (axesSetDefaultView == null) {
            axesSetDefaultView_exists = false;
            axesSetDefaultView = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");  // create the proxy for the commands if the command didn't exist yet
        }
        if (axesSetDefaultView != null) {
            // Text, statusbar and tooltip share one string; icon defaxes.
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
        // Always true, because a key with no proxy is skipped rather than reported; true does not
        // mean every item was configured.
        return true;
    }

}
