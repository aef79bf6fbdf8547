/*
 * Sets the Greek resource texts of the plot commands and builds a Greek plot menu from them, as an
 * implementation of WmiMenuBuilder. loadCommands first registers a proxy for the plot command
 * class. It then takes each command in a fixed list of names from a local map or, failing that,
 * from WmiCommand.getCommandProxy, and hands it a 13-slot resource array; automatic registration
 * stays off for the whole pass. buildMenu passes the caller's menu to buildMenu1952, which titles
 * it and attaches submenus filled by the other numbered buildMenu methods. Each numbered buildItem
 * method looks up one command by name, asks it for a menu item with a fixed label, makes the
 * command the item's action listener and returns the item, or null when either step yields
 * nothing; callers add only non-null items. The two halves meet only through the command names
 * WmiCommand resolves, and the class itself keeps no state.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Declares no fields, so loadCommands and buildMenu share nothing through the instance. Whatever
 * one needs from the other passes through WmiCommand's static calls, and any number of instances
 * behave the same way.
 */
public class JackalopePlotMenuMac_el implements WmiMenuBuilder {

    /**
     * Create the plot menu commands, set their resources and register them
     *
     * @return true
     */
    @Override
    public boolean loadCommands() {

        // Passes a fixed string naming this method and file to WmiWorksheet.progress before any
        // command is looked up. Nothing below uses a result from it.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_el.java");

        /*
         *    The MENU set of named commands
         */

        WmiCommand command = null;
        // Raw map from command name to command. It starts empty and this method puts nothing into
        // it, so as written each lookup below returns null and falls through to
        // WmiCommand.getCommandProxy. Entries placed here would be the only commands the named
        // blocks pass to registerCommand.
        Map autoCommands = new HashMap();
        // Auto registration stays off from here until the setAutoRegister(true) call just before
        // the return. There is no try/finally, so if any call in between throws, the method ends
        // with the flag still false.
        WmiCommand.setAutoRegister(false);

        // Builds one proxy for the plot command class. The arguments are a class name, a resources
        // path string, and literal flags and numbers whose meaning belongs to WmiCommandProxy. The
        // result is cast to WmiCommand so that setResources and registerCommand accept it.
        command = (WmiCommand) (new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true));
        // Only slot 9 of the 13 gets a value here. "default" sits at index 9 in every resource
        // array this method passes, while the other slots vary from entry to entry.
        command.setResources(new String[]{
            null, null, null, null, null, null, null, null, null, "default", null, null, null
        });
        // This proxy is registered unconditionally. Every named command below reaches
        // registerCommand only when it was taken from autoCommands.
        WmiCommand.registerCommand(command);


        /*
         * The set of named commands; only commands taken from autoCommands
         * are registered here, proxies are not
         */
        boolean found;
        // Lookup pattern repeated for every name below: look in autoCommands and assume found; on
        // null, fetch the proxy by name and clear found. Trace for "Plot.Axes.NORMAL": the empty
        // map returns null, found becomes false, getCommandProxy supplies the command,
        // setResources runs on it, and registerCommand is skipped.
        command = (WmiCommand) autoCommands.get("Plot.Axes.NORMAL");
        // found is reset at the start of every block because one variable serves all of them.
        // Without the reset, the previous block's value would decide whether this command is
        // registered.
        found = true;
        // A map entry, when present, is used in preference to any proxy of the same name.
        // getCommandProxy is consulted only when the map has nothing for the key.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            found = false;
        }
        // When neither source knows the name, the block does nothing: no resources, no
        // registration and no error. The next block then runs as usual.
        if (command != null) {
            // Slot 0 holds the label with a (~N) marker, slots 1 and 5 the same descriptive text,
            // slot 2 the string "p2axnorm" and slot 7 "WRITE"; the other slots stay null except
            // slot 9. The menu builders in this class pass their own literal labels to
            // createMenuItem, so editing slot 0 here does not change the strings those builders
            // pass.
            command.setResources(new String[]{
                "Τυπικό (~N)", "Τυπικό Στυλ άξονα", "p2axnorm", null, null, "Τυπικό Στυλ άξονα", null, "WRITE", null, "default", null, null, null
            });
            // Only commands that came out of autoCommands are registered. A proxy fetched by name
            // is changed in place and not registered again here.
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Boxed 2D axes entry. Its slot 2 value starts with p2 like the other three 2D axes
        // entries, while the 3D entries further down use p3 with otherwise identical texts.
        command = (WmiCommand) autoCommands.get("Plot.Axes.BOX");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            found = false;
        }
        if (command != null) {
            // The (~B) marker and all texts are reused unchanged by the BOX3D entry, so the two
            // arrays differ only in slot 2 ("p2axbox" against "p3axbox").
            command.setResources(new String[]{
                "Σε Κύβο (~B)", "Κυβικό στυλ άξονα", "p2axbox", null, null, "Κυβικό στυλ άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // In this entry slot 1 ends with άξονα and slot 5 with Άξονα. Code that compares the two
        // slots as strings sees them as different.
        command = (WmiCommand) autoCommands.get("Plot.Axes.FRAME");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Περιγεγραμμένο (~F)", "Περιγεγραμμένο στυλ άξονα", "p2axfrme", null, null, "Περιγεγραμμένο στυλ Άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The (~O) marker here also appears on the label of Plot.Style.POINT further down; the two
        // arrays are passed to different commands and do not affect each other.
        command = (WmiCommand) autoCommands.get("Plot.Axes.NONE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Κανένα (~O)", "Κανένα στυλ Άξονα", "p2axnone", null, null, "Κανένα στυλ Άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // From BOX3D to NORMAL3D, the four 3D entries copy the 2D labels, markers and slot 1 and
        // slot 5 texts verbatim. buildItem14401 to buildItem14404 fetch these 3D names for the
        // axes submenu.
        command = (WmiCommand) autoCommands.get("Plot.Axes.BOX3D");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            found = false;
        }
        if (command != null) {
            // Slot 1 here, "Κυβικό στυλ άξονα", is also the tooltip buildItem14402 sets as a
            // literal. A change meant to alter both has to be made in both places.
            command.setResources(new String[]{
                "Σε Κύβο (~B)", "Κυβικό στυλ άξονα", "p3axbox", null, null, "Κυβικό στυλ άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same texts as Plot.Axes.FRAME, including the case difference between slots 1 and 5.
        // buildItem14403 uses slot 1's wording as its tooltip.
        command = (WmiCommand) autoCommands.get("Plot.Axes.FRAME3D");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Περιγεγραμμένο (~F)", "Περιγεγραμμένο στυλ άξονα", "p3axfrme", null, null, "Περιγεγραμμένο στυλ Άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // buildItem14404 uses the tooltip "Κανένα στυλ Άξονα", the same text as slot 1 of this
        // entry, and drops the (~O) marker from its label.
        command = (WmiCommand) autoCommands.get("Plot.Axes.NONE3D");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Κανένα (~O)", "Κανένα στυλ Άξονα", "p3axnone", null, null, "Κανένα στυλ Άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // NORMAL3D comes last of the 3D group here but first in the axes submenu. Order in this
        // method has no effect on menu order, since buildMenu1962 fetches each name itself.
        command = (WmiCommand) autoCommands.get("Plot.Axes.NORMAL3D");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Τυπικό (~N)", "Τυπικό Στυλ άξονα", "p3axnorm", null, null, "Τυπικό Στυλ άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Gets only the "default" in slot 9, so this method gives the command no label,
        // descriptive text or slot 7 value.
        command = (WmiCommand) autoCommands.get("Plot.Axes.MODE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                null, null, null, null, null, null, null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The style entries start here. Slots 1 and 5 hold the same text, which buildItem14320
        // also sets as the tooltip. The label in slot 0 has no (~x) marker and equals the label
        // string that builder passes.
        command = (WmiCommand) autoCommands.get("Plot.Style.PATCH");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Πολύγωνο με Περίγραμμα", "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα", "p2patch", null, null, "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 1 here is the lower-case "Στυλ σχεδίασης πολυγώνου" and slot 5 the title-case form.
        // buildItem14321 uses the lower-case one as its tooltip.
        command = (WmiCommand) autoCommands.get("Plot.Style.PATCHNOGRID");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Πολύγωνο", "Στυλ σχεδίασης πολυγώνου", "p2ptchng", null, null, "Στυλ Σχεδίασης Πολυγώνου", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The surface styles use p3 in slot 2 where the polygon styles use p2 ("p2patch" against
        // "p3patch"); slot 7 is "WRITE" for both.
        command = (WmiCommand) autoCommands.get("Plot.Style.SURFACE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Επιφάνεια με Γραμμές", "Στυλ σχεδίασης επιφανείας με γραμμές", "p3patch", null, null, "Στυλ Σχεδίασης Επιφανείας με Γραμμές", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 1 and 5 match here and equal the tooltip that buildItem14326 sets.
        command = (WmiCommand) autoCommands.get("Plot.Style.SURFACENOGRID");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Επιφάνεια", "Στυλ Σχεδίασης Επιφανείας", "p3ptchng", null, null, "Στυλ Σχεδίασης Επιφανείας", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 equals the label buildItem14327 passes, and slot 1 equals its tooltip, so both
        // places carry the same strings for this style.
        command = (WmiCommand) autoCommands.get("Plot.Style.SURFACECONTOUR");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Επιφάνεια με Ισότιμες γραμμές", "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές", "p3ptcont", null, null, "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Worked example of the marker: slot 0 "Γραμμή (~L)" corresponds to the builder label
        // "Γραμμή ", which keeps the word and replaces " (~L)" with a single trailing space.
        command = (WmiCommand) autoCommands.get("Plot.Style.LINE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Γραμμή (~L)", "Στυλ σχεδίασης γραμμής", "p2line", null, null, "Στυλ Σχεδίασης Γραμμής", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 1 ends in the singular Σημείου and slot 5 in the plural Σημείων. buildItem14323
        // copies slot 1 as its tooltip and uses "Σημεία " as its label.
        command = (WmiCommand) autoCommands.get("Plot.Style.POINT");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Σημεία (~O)", "Στυλ Σχεδίασης Σημείου", "p2point", null, null, "Στυλ Σχεδίασης Σημείων", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The Gridstyle, Linestyle and Symbol entries leave slots 1 and 2 null and fill only slots
        // 0, 5, 7 and 9. Their menu builders likewise set no tooltip.
        command = (WmiCommand) autoCommands.get("Plot.Gridstyle.RECTANGULAR");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Ορθογωνικό (~R)", null, null, null, null, "Ορθογωνικό Στυλ Πλέγματος", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same shape as the rectangular entry, with marker (~T). These two grid style names are
        // the only items of the grid style submenu.
        command = (WmiCommand) autoCommands.get("Plot.Gridstyle.TRIANGULAR");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Τριγωνικό (~T)", null, null, null, null, "Τριγωνικό Στυλ Πλέγματος", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The five Linestyle entries share the slot layout of the Gridstyle ones. Their markers
        // are (~S), (~a), (~o), (~h) and (~D), mixing upper- and lower-case letters.
        command = (WmiCommand) autoCommands.get("Plot.Linestyle.SOLID");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Συμπαγές (~S)", null, null, null, null, "Συμπαγές Στυλ Γραμμής", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // DASH is set before DOT here, while buildMenu1955 adds the DOT item before the DASH item;
        // the order of these blocks does not decide menu order.
        command = (WmiCommand) autoCommands.get("Plot.Linestyle.DASH");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Διακεκομμένη (~a)", null, null, null, null, "Στυλ Διακεκομμένης Γραμμής", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Dot pattern; slot 5 words it as a style of line, while the builder label "Στιγμή "
        // follows slot 0.
        command = (WmiCommand) autoCommands.get("Plot.Linestyle.DOT");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Στιγμή (~o)", null, null, null, null, "Στιγμοειδές Στυλ Γραμμής", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 and slot 5 word the dash-dot style differently. The builder label "Διακεκομμένη
        // με Στιγμή " follows slot 0 with its marker dropped.
        command = (WmiCommand) autoCommands.get("Plot.Linestyle.DASHDOT");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Διακεκομμένη με Στιγμή (~h)", null, null, null, null, "Στυλ Διακεκομμένης Γραμμής με Στιγμή", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // In the line submenu DEFAULT sits behind a separator; here it is simply the next block.
        command = (WmiCommand) autoCommands.get("Plot.Linestyle.DEFAULT");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προεπιλογή (~D)", null, null, null, null, "Προεπιλογή Στυλ Γραμμής", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Symbol entries exist here only for names without a leading underscore. The underscore
        // names that the symbol submenu also fetches, such as "Plot.Symbol._ASTERISK", get no
        // resource array in this method.
        command = (WmiCommand) autoCommands.get("Plot.Symbol.BOX");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Τετράγωνο (~B)", null, null, null, null, "Σύμβολο Τετραγώνου", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Circle entry, marker (~C), slot 5 "Σύμβολο Κύκλου"; same four-slot shape as the box
        // entry above.
        command = (WmiCommand) autoCommands.get("Plot.Symbol.CIRCLE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Κύκλος (~C)", null, null, null, null, "Σύμβολο Κύκλου", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The marker here is (~R) while the label begins with Σ. Nothing in this method ties the
        // marker letter to the label's spelling.
        command = (WmiCommand) autoCommands.get("Plot.Symbol.CROSS");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Σταυρός (~R)", null, null, null, null, "Σύμβολο Σταυρού", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Diamond entry with marker (~M). The solid diamond the symbol submenu also offers has no
        // block here.
        command = (WmiCommand) autoCommands.get("Plot.Symbol.DIAMOND");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Ρόμβος (~M)", null, null, null, null, "Σύμβολο Ρόμβου", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.POINT is a separate name from Plot.Style.POINT set earlier, and each gets
        // its own resource array.
        command = (WmiCommand) autoCommands.get("Plot.Symbol.POINT");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Σημείο (~P)", null, null, null, null, "Σύμβολο Σημείου", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The symbol default carries marker (~F), while the line style default uses (~D).
        command = (WmiCommand) autoCommands.get("Plot.Symbol.DEFAULT");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προεπιλογή (~F)", null, null, null, null, "Προεπιλεγμένο Σύμβολο", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Scaling entries leave slot 7 null, unlike the style entries, which carry "WRITE" there.
        command = (WmiCommand) autoCommands.get("Plot.Scaling.CONSTRAINED");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Με περιορισμούς (~C)", null, null, null, null, "Κλίμακα με περιορισμό", null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same shape as CONSTRAINED, with slot 7 null. Slot 0 and slot 5 use different words for
        // the same entry.
        command = (WmiCommand) autoCommands.get("Plot.Scaling.UNCONSTRAINED");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Ορθοκανονικό (~U)", null, null, null, null, "Μη Ορθοκανονική Κλίμακα", null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Animation frame entries fill slots 0, 1 and 2, leave slot 5 null, and carry "READ" in
        // slot 7 for all four frame commands.
        command = (WmiCommand) autoCommands.get("Plot.Animation.FIRSTFRAME");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Πρώτο Καρρέ", "Πρώτο καρρέ", "animforw", null, null, null, null, "READ", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 holds "animback" for the last-frame entry, while the first-frame entry carries
        // "animforw".
        command = (WmiCommand) autoCommands.get("Plot.Animation.LASTFRAME");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Τελευταίο Καρρέ", "Τελευταίο καρρέ", "animback", null, null, null, null, "READ", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // buildItem14452 passes slot 0 as its label and slot 1 as its tooltip, verbatim, for this
        // command.
        command = (WmiCommand) autoCommands.get("Plot.Animation.NEXTFRAME");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Επόμενο Καρρέ", "Επόμενο καρρέ", "animnext", null, null, null, null, "READ", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Previous-frame entry; same layout as next-frame, with "animprev" in slot 2.
        command = (WmiCommand) autoCommands.get("Plot.Animation.PREVFRAME");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προηγούμενο Καρρέ", "Προηγούμενο καρρέ", "animprev", null, null, null, null, "READ", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The frame-rate entry switches slot 7 back to "WRITE" while keeping slot 5 null like the
        // frame commands.
        command = (WmiCommand) autoCommands.get("Plot.Animation.FRAMERATE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Aλλαγή των Καρέ ανά δευτερόλεπτο (~F)", "Προσδιορισμός ρυθμού κίνησης", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Title entries leave slot 2 null and repeat one text in slots 0 and 5. Slot 1 matches as
        // well, except for ADDCAPTION, where slot 1 is lower-case.
        command = (WmiCommand) autoCommands.get("Plot.Title.ADDTITLE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            found = false;
        }
        if (command != null) {
            // buildItem14433 uses this same text both as its label and as its tooltip.
            command.setResources(new String[]{
                "Προσθήκη Τίτλου", "Προσθήκη Τίτλου", null, null, null, "Προσθήκη Τίτλου", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit-title entry; three identical texts, as for add-title.
        command = (WmiCommand) autoCommands.get("Plot.Title.EDITTITLE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Επεξεργασία Τίτλου", "Επεξεργασία Τίτλου", null, null, null, "Επεξεργασία Τίτλου", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove-title entry, last of the title trio before the caption entries.
        command = (WmiCommand) autoCommands.get("Plot.Title.REMOVETITLE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Αφαίρεση Τίτλου", "Αφαίρεση Τίτλου", null, null, null, "Αφαίρεση Τίτλου", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The lower-case slot 1 here is also the tooltip buildItem14436 sets, while its label
        // follows slot 0.
        command = (WmiCommand) autoCommands.get("Plot.Title.ADDCAPTION");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προσθήκη Επεξήγησης", "Προσθήκη επεξήγησης", null, null, null, "Προσθήκη Επεξήγησης", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit-caption entry; slots 0, 1 and 5 are identical again.
        command = (WmiCommand) autoCommands.get("Plot.Title.EDITCAPTION");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Επεξεργασία Επεξήγησης", "Επεξεργασία Επεξήγησης", null, null, null, "Επεξεργασία Επεξήγησης", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove-caption entry closes the title group.
        command = (WmiCommand) autoCommands.get("Plot.Title.REMOVECAPTION");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Αφαίρεση Επεξήγησης", "Αφαίρεση Επεξήγησης", null, null, null, "Αφαίρεση Επεξήγησης", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The four legend-position entries get only slot 9, like Plot.Axes.MODE. Their last name
        // part carries a leading underscore.
        command = (WmiCommand) autoCommands.get("Plot.LegendPosition._TOP");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                null, null, null, null, null, null, null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Bottom position; same all-null array apart from slot 9.
        command = (WmiCommand) autoCommands.get("Plot.LegendPosition._BOTTOM");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                null, null, null, null, null, null, null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Left position; same array.
        command = (WmiCommand) autoCommands.get("Plot.LegendPosition._LEFT");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                null, null, null, null, null, null, null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Right position; same array.
        command = (WmiCommand) autoCommands.get("Plot.LegendPosition._RIGHT");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                null, null, null, null, null, null, null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // VIEW0, VIEW1 and the second-axis pair below also carry only slot 9.
        command = (WmiCommand) autoCommands.get("Plot.View.VIEW0");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                null, null, null, null, null, null, null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // VIEW1 entry, identical array to VIEW0.
        command = (WmiCommand) autoCommands.get("Plot.View.VIEW1");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                null, null, null, null, null, null, null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove comes before create here; the axes submenu lists create first.
        command = (WmiCommand) autoCommands.get("Plot.View.REMOVE_SECOND_AXIS");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                null, null, null, null, null, null, null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Create-second-axis entry, last of the slot-9-only View group.
        command = (WmiCommand) autoCommands.get("Plot.View.CREATE_SECOND_AXIS");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                null, null, null, null, null, null, null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Light entries fill slot 0 and slot 5 with slot 7 "WRITE". The numbered lights hold the
        // same text in both slots; NONE does not.
        command = (WmiCommand) autoCommands.get("Plot.Light.NONE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Κανένα", null, null, null, null, "Ανευ Φωτισμού", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The four numbered lights differ only in the digit, both in the name and in slots 0 and
        // 5.
        command = (WmiCommand) autoCommands.get("Plot.Light.LIGHT_1");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Φωτισμός 1", null, null, null, null, "Φωτισμός 1", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Second light; same layout.
        command = (WmiCommand) autoCommands.get("Plot.Light.LIGHT_2");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Φωτισμός 2", null, null, null, null, "Φωτισμός 2", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Third light; same layout.
        command = (WmiCommand) autoCommands.get("Plot.Light.LIGHT_3");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Φωτισμός 3", null, null, null, null, "Φωτισμός 3", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Fourth light; same layout.
        command = (WmiCommand) autoCommands.get("Plot.Light.LIGHT_4");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Φωτισμός 4", null, null, null, null, "Φωτισμός 4", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The user light is the only entry with slot 7 "NONE", and it leaves slot 5 null.
        command = (WmiCommand) autoCommands.get("Plot.Light.USER");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Χρήστης", null, null, null, null, null, null, "NONE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Orient entries repeat slot 0 in slot 5, except this settings default, whose slot 5
        // wording differs from its label.
        command = (WmiCommand) autoCommands.get("Plot.Orient.DEFAULT_SETTINGS");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προεπιλογή", null, null, null, null, "Προεπιλεγμένος Προσανατολισμός", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Default rotation; slot 0 equals the label buildItem14388 passes.
        command = (WmiCommand) autoCommands.get("Plot.Orient.DEFAULT_ROTATION");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προεπιλεγμένη Περιστροφή", null, null, null, null, "Προεπιλεγμένη Περιστροφή", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Default translation; slot 0 equals the label buildItem14389 passes.
        command = (WmiCommand) autoCommands.get("Plot.Orient.DEFAULT_TRANSLATION");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προεπιλεγμένη Μετάθεση", null, null, null, null, "Προεπιλεγμένη Μετάθεση", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Default scale; slot 0 equals the label buildItem14390 passes.
        command = (WmiCommand) autoCommands.get("Plot.Orient.DEFAULT_SCALE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προεπιλεγμένο Μέγεθος", null, null, null, null, "Προεπιλεγμένο Μέγεθος", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // ZERO_ROTATION gets only slot 9, unlike the four Orient entries before it.
        command = (WmiCommand) autoCommands.get("Plot.Orient.ZERO_ROTATION");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                null, null, null, null, null, null, null, null, null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Axis label entries put an axis-specific text in slot 1 and a generic text in slot 5. The
        // generic add, edit and remove texts are shared by the X, Y and secondary-axis entries,
        // and slot 2 stays null.
        command = (WmiCommand) autoCommands.get("Plot.Axes.Labels.ADD0X");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            found = false;
        }
        if (command != null) {
            // buildItem14411 passes slot 0 as its label and slot 1 as its tooltip, so the menu
            // shows the axis-specific wording as the tooltip.
            command.setResources(new String[]{
                "Προσθήκη οριζοντίου", "Προσθήκη επιγραφής οριζοντίου άξονα", null, null, null, "Προσθήκη επιγραφής άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit X label; slot 5 is the generic edit text shared with the other axes.
        command = (WmiCommand) autoCommands.get("Plot.Axes.Labels.EDIT0X");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Επεξεργασία οριζοντίου", "Επεξεργασία επιγραφής οριζοντίου άξονα", null, null, null, "Επεξεργασία επιγραφής άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove X label; slot 5 is the generic remove text.
        command = (WmiCommand) autoCommands.get("Plot.Axes.Labels.REMOVE0X");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Αφαίρεση οριζοντίου", "Αφαίρεση επιγραφής οριζοντίου άξονα", null, null, null, "Αφαίρεση επιγραφής άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The Y entries mirror the X entries word for word, apart from the axis adjective in slots
        // 0 and 1.
        command = (WmiCommand) autoCommands.get("Plot.Axes.Labels.ADD0Y");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προσθήκη κατακορύφου", "Προσθήκη επιγραφής κατακορύφου άξονα", null, null, null, "Προσθήκη επιγραφής άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit Y label.
        command = (WmiCommand) autoCommands.get("Plot.Axes.Labels.EDIT0Y");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Επεξεργασία κατακορύφου", "Επεξεργασία επιγραφής κατακορύφου άξονα", null, null, null, "Επεξεργασία επιγραφής άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove Y label.
        command = (WmiCommand) autoCommands.get("Plot.Axes.Labels.REMOVE0Y");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Αφαίρεση κατακορύφου", "Αφαίρεση επιγραφής κατακορύφου άξονα", null, null, null, "Αφαίρεση επιγραφής άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The secondary-axis (1Y) label entries close this group. The Z-axis label names the menu
        // also fetches have no entries here.
        command = (WmiCommand) autoCommands.get("Plot.Axes.Labels.ADD1Y");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προσθήκη δευτερεύοντος", "Προσθήκη επιγραφής δευτερεύοντα άξονα", null, null, null, "Προσθήκη επιγραφής άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit secondary-axis label.
        command = (WmiCommand) autoCommands.get("Plot.Axes.Labels.EDIT1Y");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Επεξεργασία δευτερεύοντος", "Επεξεργασία επιγραφής δευτερεύοντα άξονα", null, null, null, "Επεξεργασία επιγραφής άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove secondary-axis label.
        command = (WmiCommand) autoCommands.get("Plot.Axes.Labels.REMOVE1Y");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Αφαίρεση δευτερεύοντος", "Αφαίρεση επιγραφής δευτερεύοντα άξονα", null, null, null, "Αφαίρεση επιγραφής άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Transform entries fill slots 0, 1 and 2, leave slot 5 null and carry "WRITE".
        command = (WmiCommand) autoCommands.get("Plot.Transform.MODE_PPROBE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            found = false;
        }
        if (command != null) {
            // Slot 0 "Διερεύνηση Σημείου (~P)" pairs with the builder label "Διερεύνηση Σημείου ",
            // the same trailing-space pattern as the line style.
            command.setResources(new String[]{
                "Διερεύνηση Σημείου (~P)", "Διερεύνηση Σημείου", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Rotate entry; the builder label "Περιστροφή " drops the (~R) marker.
        command = (WmiCommand) autoCommands.get("Plot.Transform.MODE_ROTATE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Περιστροφή (~R)", "Περιστροφή διαγράμματος", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Translate entry; the builder tooltip uses slot 1 unchanged.
        command = (WmiCommand) autoCommands.get("Plot.Transform.MODE_TRANSLATE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Μετατόπιση (~a)", "Μετατροπή αξόνων σχεδίασης", "translate", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // MODE_SCALE and MODE_SCALE_ZOOM_IN both carry "scale_plus" in slot 2; ZOOM_OUT carries
        // "scale_minus".
        command = (WmiCommand) autoCommands.get("Plot.Transform.MODE_SCALE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Κλίμακα (~S)", "Κλίμακα αξόνων σχεδίασης", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // The zoom entries hold the same English text in slot 0 and slot 1. The zoom builders pass
        // that text as both label and tooltip.
        command = (WmiCommand) autoCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Zoom-out entry, differing from zoom-in only in wording and slot 2.
        command = (WmiCommand) autoCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Marker (~C) on slot 0 and slots 1 and 2 filled with slot 5 null, as for the other
        // Transform entries. The builder drops the marker to get "Πάτημα και έλξη ".
        command = (WmiCommand) autoCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Πάτημα και έλξη (~C)", "Εκτέλεση κώδικα από πάτημα και έλξη", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Probe entries follow the Transform layout; slot 0 has no marker and every slot 2 string
        // ends in Cursor.
        command = (WmiCommand) autoCommands.get("Plot.Probe.PROBE_NONE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Κανένα", "Εργαλείο επιλογής", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Cursor-position probe; slot 1 equals the builder tooltip.
        command = (WmiCommand) autoCommands.get("Plot.Probe.PROBE_CURSOR");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Θέση κέρσορα", "Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // NEARDATUM is set before NEARLINE here; buildMenu1968 adds them the other way round.
        command = (WmiCommand) autoCommands.get("Plot.Probe.PROBE_NEARDATUM");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Εγγύτερο δεδομένο", "Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // Nearest-line probe; slot 1 equals the tooltip buildItem14448 sets.
        command = (WmiCommand) autoCommands.get("Plot.Probe.PROBE_NEARLINE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Πλησιέστερο σημείο στη γραμμή", "Tο πλησιέστερο σημείο επί της γραμμής", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        // SET_DEFAULT_VIEW is the only Axes entry with the same text in slots 0, 1 and 5, and
        // buildItem14405 reuses that text as its label and tooltip.
        command = (WmiCommand) autoCommands.get("Plot.Axes.SET_DEFAULT_VIEW");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Δείξε την προεπιλεγμένη προβολή", "Δείξε την προεπιλεγμένη προβολή", "defaxes", null, null, "Δείξε την προεπιλεγμένη προβολή", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }
        // Reached only if every block above completed. It restores auto registration for commands
        // created after this method returns.
        WmiCommand.setAutoRegister(true);
        // The result is true whether or not any named command was found, so callers cannot learn
        // from it how many commands received resources.
        return true;
    }


    /**
     * All the work happens in buildMenu1952 on the menu passed in. JMenu.add appends, so calling
     * this twice on one menu would list every submenu twice.
     */
    public void buildMenu(JMenu menu) {
        buildMenu1952(menu);
    }

    /**
     * Fixed layout of the top menu: nine submenus, a separator, three submenus and one direct
     * item, a separator, two submenus, a separator, and two more submenus. Each submenu is filled
     * before it is attached.
     */
    private void buildMenu1952(JMenu menu) {
        // The title keeps a trailing space, as do most submenu titles and item labels in this
        // class.
        menu.setText("Διάγραμμα ");
        // item and subMenu are reused for every child. Each assignment holds a new object, so no
        // child is placed in two menus.
        JMenuItem item = null;
        JMenu subMenu = null;
        // A new JMenu is filled by its builder before it is added. It is added even when the
        // builder put no items into it, so an empty submenu still appears.
        subMenu = new JMenu();
        buildMenu1953(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1954(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1955(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1956(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1957(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1958(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1959(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1960(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1961(subMenu);
        menu.add(subMenu);
        // Separators are added unconditionally. If every item next to one came back null, the
        // separator stays anyway.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1962(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        // buildMenu1964 builds the submenu of Plot.Legend items and nests a further position
        // submenu inside it.
        buildMenu1964(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1966(subMenu);
        menu.add(subMenu);
        // The one direct item of the top menu. Unlike the submenus, it is left out entirely when
        // its builder returns null.
        item = buildItem14439(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        subMenu = new JMenu();
        // Submenu of Plot.Transform modes, followed by the submenu of Plot.Probe items.
        buildMenu1967(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1968(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        subMenu = new JMenu();
        // The animation and export submenus close the menu after the last separator.
        buildMenu1969(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1970(subMenu);
        menu.add(subMenu);
    }

    /**
     * Ten style items with no separators: the polygon, line, point and point-and-line styles, then
     * four surface-type styles and the hidden style.
     */
    private void buildMenu1953(JMenu menu) {
        menu.setText("Στυλ ");
        JMenuItem item = null;
        // Each builder gets this submenu only to pass it to addMenuListeners. Adding the item is
        // left to this method, so an item is never added twice.
        item = buildItem14320(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14321(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14322(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14323(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14324(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14325(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14326(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14327(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14328(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14329(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Template followed by every buildItem method: fetch the named proxy, create an item with a
     * fixed label, wire the command, optionally set a tooltip, call addMenuListeners, and return
     * the item, or null when the proxy or the item is missing.
     */
    private JMenuItem buildItem14320(JMenu menu) {

        JMenuItem menuItem = null;
        // The name must be one WmiCommand can resolve. Every lookup in the menu builders passes
        // true as the second argument, unlike the one-argument calls in loadCommands.
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.PATCH", true);

        // A missing proxy yields a null item, which buildMenu1953 skips, so the Style submenu
        // simply has one entry fewer.
        if (cmd != null) {
            // The label is a literal here, not read from slot 0 of the resource array, though for
            // this command that slot holds the same text.
            menuItem = cmd.createMenuItem("Πολύγωνο με Περίγραμμα");

            // createMenuItem may itself return null. This guard keeps the listener, tooltip and
            // addMenuListeners calls from running on a missing item.
            if (menuItem != null) {
                // The command itself is the item's ActionListener, which compiles only because
                // WmiCommand is an ActionListener. Choosing the item sends its ActionEvent to this
                // command.
                menuItem.addActionListener(cmd);
                // The tooltip equals slot 1 of Plot.Style.PATCH's resource array in loadCommands.
                menuItem.setToolTipText(
                    "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα");
                // Called after the listener and tooltip are set and before the caller adds the
                // item, so at this point the item is not yet a child of menu.
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Same template for the polygon-without-grid style.
     */
    private JMenuItem buildItem14321(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.PATCHNOGRID", true);

        if (cmd != null) {
            // The label matches slot 0 of the PATCHNOGRID resources exactly, since that slot has
            // no marker.
            menuItem = cmd.createMenuItem("Πολύγωνο");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ σχεδίασης πολυγώνου");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Line style item. The label "Γραμμή " is slot 0 of Plot.Style.LINE with " (~L)" reduced to a
     * space.
     */
    private JMenuItem buildItem14322(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.LINE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Γραμμή ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ σχεδίασης γραμμής");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Point style item. The label keeps a trailing space where slot 0 has " (~O)".
     */
    private JMenuItem buildItem14323(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.POINT", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Σημεία ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ Σχεδίασης Σημείου");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Point-and-line item. Its name has a leading underscore and gets no resource array in
     * loadCommands, and its label and tooltip are English literals.
     */
    private JMenuItem buildItem14324(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style._POINTLINE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Point and Line");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Plot style pointline");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Surface-with-grid-lines item; label and tooltip repeat slots 0 and 1 of Plot.Style.SURFACE.
     */
    private JMenuItem buildItem14325(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επιφάνεια με Γραμμές");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ σχεδίασης επιφανείας με γραμμές");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Surface-without-grid item; its tooltip is the title-case text from slot 1.
     */
    private JMenuItem buildItem14326(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACENOGRID", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επιφάνεια");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Surface-with-contour-lines item; the tooltip literal is split across two source lines only
     * for length.
     */
    private JMenuItem buildItem14327(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACECONTOUR", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επιφάνεια με Ισότιμες γραμμές");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText(
                    "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Contour-only item. "Plot.Style.CONTOUR" has no block in loadCommands, so its label and
     * tooltip in this class come only from this method.
     */
    private JMenuItem buildItem14328(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.CONTOUR", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ισότιμες γραμμές");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ Σχεδίασης με Ισότιμες γραμμές");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Hidden style item, last of the Style submenu and also without a loadCommands entry.
     */
    private JMenuItem buildItem14329(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.HIDDEN", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Απόκρυψη");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ Σχεδίασης με Απόκρυψη");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Symbol submenu: ten symbols, a separator, the default symbol, a separator and the size
     * entry.
     */
    private void buildMenu1954(JMenu menu) {
        menu.setText("Σύμβολο ");
        JMenuItem item = null;
        item = buildItem14330(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14331(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14332(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14333(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14334(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14335(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14336(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14337(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14338(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14339(menu);
        if (item != null) {
            menu.add(item);
        }
        // The two separators set the default symbol apart from both the symbol list and the size
        // entry.
        menu.addSeparator();
        item = buildItem14340(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14341(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Symbol builders set no tooltip, matching the null slot 1 in the Symbol resources; only the
     * label and listener are applied.
     */
    private JMenuItem buildItem14330(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol._ASTERISK", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αστερίσκος ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Diagonal cross item; like the other underscore names, it has no resource array in
     * loadCommands.
     */
    private JMenuItem buildItem14331(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol._DIAGONALCROSS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Διαγώνιος Σταυρός ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Box symbol. Its label matches slot 0 "Τετράγωνο (~B)" with the marker reduced to a space.
     */
    private JMenuItem buildItem14332(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.BOX", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Τετράγωνο ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Solid box, listed right after the outlined box. The solid circle and solid diamond follow
     * their outlined shapes in the same way.
     */
    private JMenuItem buildItem14333(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDBOX", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Τετράγωνο (Συμπαγές) ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Circle; the label comes from slot 0 "Κύκλος (~C)" in the same marker-to-space form.
     */
    private JMenuItem buildItem14334(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.CIRCLE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Κύκλος ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Solid circle, an underscore name without resources in loadCommands.
     */
    private JMenuItem buildItem14335(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDCIRCLE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Κύκλος (Συμπαγής) ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Cross item; the label "Σταυρός " matches slot 0 once the (~R) marker is removed.
     */
    private JMenuItem buildItem14336(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.CROSS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Σταυρός ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Diamond item; its solid variant follows.
     */
    private JMenuItem buildItem14337(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.DIAMOND", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ρόμβος ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Solid diamond, last of the three solid variants.
     */
    private JMenuItem buildItem14338(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDDIAMOND", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ρόμβος (Συμπαγής) ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Point symbol, last before the separator. It is distinct from Plot.Style.POINT used in the
     * Style submenu.
     */
    private JMenuItem buildItem14339(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.POINT", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Σημείο ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Default symbol; the label drops the (~F) marker of slot 0.
     */
    private JMenuItem buildItem14340(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.DEFAULT", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προεπιλογή ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Size entry. The trailing "... " is part of the literal label passed to createMenuItem.
     */
    private JMenuItem buildItem14341(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.SYMBOLSIZE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Μέγεθος Συμβόλου... ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Line submenu: seven dash patterns, a separator, the default, a separator and the width
     * entry.
     */
    private void buildMenu1955(JMenu menu) {
        menu.setText("Γραμμή ");
        JMenuItem item = null;
        item = buildItem14342(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14343(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14344(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14345(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14346(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14347(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14348(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14349(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14350(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Solid pattern; no tooltip, as with all the Linestyle items.
     */
    private JMenuItem buildItem14342(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Linestyle.SOLID", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Συμπαγές ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }


    /**
     * Same steps as the template above with different local names. DOT is added before DASH in
     * this submenu.
     */
    private JMenuItem buildItem14343(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Στιγμή ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dash item; the label drops the (~a) marker from slot 0.
     */
    private JMenuItem buildItem14344(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dash-dot item; the label follows slot 0 without the (~h) marker.
     */
    private JMenuItem buildItem14345(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Διακεκομμένη με Στιγμή ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Long-dash item; an underscore name with no resources from loadCommands.
     */
    private JMenuItem buildItem14346(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Μακρά Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Space-dash item, also an underscore name.
     */
    private JMenuItem buildItem14347(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Κενό Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Space-dot item. The label literal mixes Unicode escapes and plain characters; both become
     * characters of the same String.
     */
    private JMenuItem buildItem14348(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("K\u03b5\u03bd\u03cc - Στιγμή ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default line style, placed after the first separator.
     */
    private JMenuItem buildItem14349(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προεπιλογή ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Width entry, with a trailing "... " in the label.
     */
    private JMenuItem buildItem14350(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Πλάτος Γραμμής... ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Grid style submenu with exactly two items and no separators. The separate locals item and
     * item1 behave the same as the reused variable of earlier methods.
     */
    private void buildMenu1956(JMenu menu) {
        menu.setText("Στυλ Πλέγματος ");
        JMenuItem item = buildItem14351(menu);
        if (item != null) {
            menu.add(item);
        }
        JMenuItem item1 = buildItem14352(menu);
        if (item1 != null) {
            menu.add(item1);
        }
    }

    /**
     * Rectangular grid; the label drops the (~R) marker from slot 0.
     */
    private JMenuItem buildItem14351(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Ορθογωνικό ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Triangular grid; the label drops the (~T) marker.
     */
    private JMenuItem buildItem14352(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Τριγωνικό ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Colour submenu: seven shading and default entries, a separator, then fifteen named colours.
     * None of the Plot.Color names has a resource array in loadCommands.
     */
    private void buildMenu1957(JMenu menu) {
        menu.setText("Χρώμα ");
        // Each item goes into its own local, from item to item21, but each is still added only
        // when non-null. The menu order is therefore the order below, minus any missing entries.
        JMenuItem item = buildItem14353(menu);
        if (item != null) {
            menu.add(item);
        }
        JMenuItem item1 = buildItem14354(menu);
        if (item1 != null) {
            menu.add(item1);
        }
        JMenuItem item2 = buildItem14355(menu);
        if (item2 != null) {
            menu.add(item2);
        }
        JMenuItem item3 = buildItem14356(menu);
        if (item3 != null) {
            menu.add(item3);
        }
        JMenuItem item4 = buildItem14357(menu);
        if (item4 != null) {
            menu.add(item4);
        }
        JMenuItem item5 = buildItem14358(menu);
        if (item5 != null) {
            menu.add(item5);
        }
        JMenuItem item6 = buildItem14359(menu);
        if (item6 != null) {
            menu.add(item6);
        }
        menu.addSeparator();
        JMenuItem item7 = buildItem14360(menu);
        if (item7 != null) {
            menu.add(item7);
        }
        JMenuItem item8 = buildItem14361(menu);
        if (item8 != null) {
            menu.add(item8);
        }
        JMenuItem item9 = buildItem14362(menu);
        if (item9 != null) {
            menu.add(item9);
        }
        JMenuItem item10 = buildItem14363(menu);
        if (item10 != null) {
            menu.add(item10);
        }
        JMenuItem item11 = buildItem14364(menu);
        if (item11 != null) {
            menu.add(item11);
        }
        JMenuItem item12 = buildItem14365(menu);
        if (item12 != null) {
            menu.add(item12);
        }
        JMenuItem item13 = buildItem14366(menu);
        if (item13 != null) {
            menu.add(item13);
        }
        JMenuItem item14 = buildItem14367(menu);
        if (item14 != null) {
            menu.add(item14);
        }
        JMenuItem item15 = buildItem14368(menu);
        if (item15 != null) {
            menu.add(item15);
        }
        JMenuItem item16 = buildItem14369(menu);
        if (item16 != null) {
            menu.add(item16);
        }
        JMenuItem item17 = buildItem14370(menu);
        if (item17 != null) {
            menu.add(item17);
        }
        JMenuItem item18 = buildItem14371(menu);
        if (item18 != null) {
            menu.add(item18);
        }
        JMenuItem item19 = buildItem14372(menu);
        if (item19 != null) {
            menu.add(item19);
        }
        JMenuItem item20 = buildItem14373(menu);
        if (item20 != null) {
            menu.add(item20);
        }
        JMenuItem item21 = buildItem14374(menu);
        if (item21 != null) {
            menu.add(item21);
        }
    }

    /**
     * XY shading item, first of the shading group.
     */
    private JMenuItem buildItem14353(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("XY Σκίαση");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * XYZ shading item; the label is just three Latin letters.
     */
    private JMenuItem buildItem14354(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z shading item; its label literal is a Unicode escape.
     */
    private JMenuItem buildItem14355(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u0396");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z hue item; the label adds a parenthesised qualifier after Z.
     */
    private JMenuItem buildItem14356(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Z (Χροιά)");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z greyscale item.
     */
    private JMenuItem buildItem14357(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Z (Αποχρ.Γκρι)");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default colour item, just before the no-colour item.
     */
    private JMenuItem buildItem14358(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προεπιλεγέν Χρώμα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The no-colour item closes the shading group before the separator.
     */
    private JMenuItem buildItem14359(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Άνευ Χρώματος ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * First of nine plain named colours after the separator.
     */
    private JMenuItem buildItem14360(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Μπλε ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14361(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Μαύρο ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14362(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Θαλασσί ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14363(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Χρυσαφί ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14364(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Γκρι ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14365(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Πράσινο ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14366(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Πορτοκαλί ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14367(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Κόκκινο ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14368(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Κίτρινο ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The NIAGARA_ names form the last six entries, after nine plain colours, and all follow the
     * same template without a tooltip.
     */
    private JMenuItem buildItem14369(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Γαλάζιο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14370(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("ΜπλεΠράσινο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14371(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Βουργουνδί Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14372(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("ΠράσινοΦύλλο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14373(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Σκούρο Μπλε Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14374(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Μωβ Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Transparency submenu: four fixed values, a separator and a set-value entry, six items in
     * all.
     */
    private void buildMenu1958(JMenu menu) {
        menu.setText("Διαφάνεια ");
        JMenuItem item = buildItem14375(menu);
        if (item != null) {
            menu.add(item);
        }
        JMenuItem item1 = buildItem14376(menu);
        if (item1 != null) {
            menu.add(item1);
        }
        JMenuItem item2 = buildItem14377(menu);
        if (item2 != null) {
            menu.add(item2);
        }
        JMenuItem item3 = buildItem14378(menu);
        if (item3 != null) {
            menu.add(item3);
        }
        JMenuItem item4 = buildItem14379(menu);
        if (item4 != null) {
            menu.add(item4);
        }
        menu.addSeparator();
        JMenuItem item5 = buildItem14380(menu);
        if (item5 != null) {
            menu.add(item5);
        }
    }

    /**
     * Fixed-value items pair label and command suffix by scaling: "0.25" goes with TRANSPARENCY25,
     * "0.5" with TRANSPARENCY50 and "1.0" with TRANSPARENCY100. The suffix is the value times 100,
     * written "00" for 0.0.
     */
    private JMenuItem buildItem14375(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(commandProxy);
                // The tooltip literal begins with a Unicode escape; the rest is plain text.
                item.setToolTipText("\u038cρισε διαφάνεια=0.0");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Brace style and the local name command differ from the methods above; the steps are the
     * template's.
     */
    private JMenuItem buildItem14376( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY25", true );
        if (command != null)
        {
            // The label "0.25" pairs with the TRANSPARENCY25 suffix.
            item = command.createMenuItem( "0.25" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε διαφάνεια=0.25" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14377( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY50", true );
        if (command != null)
        {
            // "0.5" pairs with TRANSPARENCY50.
            item = command.createMenuItem( "0.5" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε διαφάνεια=0.5" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14378( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY75", true );
        if (command != null)
        {
            // "0.75" pairs with TRANSPARENCY75.
            item = command.createMenuItem( "0.75" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε διαφάνεια=0.75" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14379( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100", true );
        if (command != null)
        {
            // "1.0" pairs with TRANSPARENCY100, the largest fixed value.
            item = command.createMenuItem( "1.0" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Ορισε διαφάνεια=1.0" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Set-value entry after the separator; its name has no numeric suffix.
     */
    private JMenuItem buildItem14380( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY", true );
        if (command != null)
        {
            item = command.createMenuItem( "Ορισμός..." );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Ορισμός Διαφάνειας" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Glossiness submenu with the same six-item shape as transparency.
     */
    private void buildMenu1959( JMenu menu )
    {
        // RESOURCE
        menu.setText( "Στιλπνότητα  " );
        JMenuItem item = null;

        // The fixed values are added in ascending order, 0.0 to 1.0, before the separator.
        item = buildItem14381( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14382( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14383( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14384( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14385( menu );
        if (item != null)
        {
            menu.add( item );
        }

        menu.addSeparator();

        item = buildItem14386( menu );
        if (item != null)
        {
            menu.add( item );
        }

    }


    /**
     * "0.0" pairs with GLOSSINESS00, following the same scaling rule as the transparency items.
     */
    private JMenuItem buildItem14381( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS00", true );
        if (command != null)
        {
            item = command.createMenuItem( "0.0" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε στιλπνότητα=0.0" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * "0.25" pairs with GLOSSINESS25.
     */
    private JMenuItem buildItem14382( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", true );
        if (command != null)
        {
            item = command.createMenuItem( "0.25" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε στιλπνότητα=0.25" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * "0.5" pairs with GLOSSINESS50.
     */
    private JMenuItem buildItem14383( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", true );
        if (command != null)
        {
            item = command.createMenuItem( "0.5" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε στιλπνότητα=0.5" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * "0.75" pairs with GLOSSINESS75.
     */
    private JMenuItem buildItem14384( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", true );
        if (command != null)
        {
            item = command.createMenuItem( "0.75" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε στιλπνότητα=0.75" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * "1.0" pairs with GLOSSINESS100.
     */
    private JMenuItem buildItem14385( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", true );
        if (command != null)
        {
            item = command.createMenuItem( "1.0" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε στιλπνότητα=1.0" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Set-value entry for glossiness; its name has no numeric suffix.
     */
    private JMenuItem buildItem14386( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", true );
        if (command != null)
        {
            item = command.createMenuItem( "Ορισμός..." );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Ορισμός στιλπνότητας" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Orientation submenu: four defaults, three axis items, a separator and the projection entry.
     */
    private void buildMenu1960( JMenu menu )
    {
        // RESOURCE
        menu.setText( "Προσανατολισμός κατά " );
        JMenuItem item = null;

        item = buildItem14387( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14388( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14389( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14390( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14391( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14392( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14393( menu );
        if (item != null)
        {
            menu.add( item );
        }

        menu.addSeparator();

        item = buildItem14394( menu );
        if (item != null)
        {
            menu.add( item );
        }

    }


    /**
     * Default settings item; no Orient item sets a tooltip.
     */
    private JMenuItem buildItem14387( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", true );
        if (command != null)
        {
            item = command.createMenuItem( "Προεπιλογή" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14388( JMenu menu )
    {
        JMenuItem item = null;

        // Default rotation; the label equals slot 0 of the matching loadCommands entry.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", true );
        if (command != null)
        {
            item = command.createMenuItem( "Προεπιλεγμένη Περιστροφή" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14389( JMenu menu )
    {
        JMenuItem item = null;

        // Default translation; the label equals slot 0 of its loadCommands entry.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", true );
        if (command != null)
        {
            item = command.createMenuItem( "Προεπιλεγμένη Μετάθεση" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14390( JMenu menu )
    {
        JMenuItem item = null;

        // Default scale, last of the four defaults.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );
        if (command != null)
        {
            item = command.createMenuItem( "Προεπιλεγμένο Μέγεθος" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * X axis item. The X, Y and Z names have no loadCommands blocks.
     */
    private JMenuItem buildItem14391( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", true );
        if (command != null)
        {
            item = command.createMenuItem( "Αξων κατά X" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Y axis item.
     */
    private JMenuItem buildItem14392( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", true );
        if (command != null)
        {
            item = command.createMenuItem( "Αξων κατά Y" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Z axis item, last before the separator.
     */
    private JMenuItem buildItem14393( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", true );
        if (command != null)
        {
            item = command.createMenuItem( "Αξων κατά Z" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Projection item after the separator, also without a loadCommands block.
     */
    private JMenuItem buildItem14394( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", true );
        if (command != null)
        {
            item = command.createMenuItem( "Προβολή" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Lighting submenu: six items, no separators, in the same order as the Light entries in
     * loadCommands.
     */
    private void buildMenu1961( JMenu menu )
    {
        // RESOURCE
        menu.setText( "Φωτισμός " );
        JMenuItem item = null;

        item = buildItem14395( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14396( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14397( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14398( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14399( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14400( menu );
        if (item != null)
        {
            menu.add( item );
        }

    }


    /**
     * No-light item. The labels of the Light items match slot 0 exactly, since Light labels carry
     * no marker.
     */
    private JMenuItem buildItem14395( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.NONE", true );
        if (command != null)
        {
            item = command.createMenuItem( "Κανένα" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * First numbered light.
     */
    private JMenuItem buildItem14396( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", true );
        if (command != null)
        {
            item = command.createMenuItem( "Φωτισμός 1" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Second numbered light.
     */
    private JMenuItem buildItem14397( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", true );
        if (command != null)
        {
            item = command.createMenuItem( "Φωτισμός 2" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Third numbered light.
     */
    private JMenuItem buildItem14398( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", true );
        if (command != null)
        {
            item = command.createMenuItem( "Φωτισμός 3" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Fourth numbered light.
     */
    private JMenuItem buildItem14399( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", true );
        if (command != null)
        {
            item = command.createMenuItem( "Φωτισμός 4" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * User light, the only Light entry whose slot 7 in loadCommands is "NONE".
     */
    private JMenuItem buildItem14400( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.USER", true );
        if (command != null)
        {
            item = command.createMenuItem( "Χρήστης" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Axes submenu: four 3D axis styles, the default view, properties, a group of four second-axis
     * items, the labels submenu and two gridline items, with separators between groups.
     */
    private void buildMenu1962( JMenu menu )
    {
        // RESOURCE
        menu.setText( "Aξονες " );
        JMenuItem item = null;

        item = buildItem14401( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14402( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14403( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14404( menu );
        if (item != null)
        {
            menu.add( item );
        }

        menu.addSeparator();

        item = buildItem14405( menu );
        if (item != null)
        {
            menu.add( item );
        }

        menu.addSeparator();

        item = buildItem14406( menu );
        if (item != null)
        {
            menu.add( item );
        }

        menu.addSeparator();

        item = buildItem14407( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14408( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14409( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14410( menu );
        if (item != null)
        {
            menu.add( item );
        }

        menu.addSeparator();

        // The nested labels submenu is built and added like the top-level submenus and is present
        // even when empty.
        JMenu subMenu1963 = new JMenu();
        buildMenu1963( subMenu1963 );
        menu.add( subMenu1963 );

        menu.addSeparator();

        // The gridline items come after the labels submenu and its separator.
        item = buildItem14423( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14424( menu );
        if (item != null)
        {
            menu.add( item );
        }

    }


    /**
     * Uses the 3D axes name; the tooltip matches slot 1 of NORMAL3D.
     */
    private JMenuItem buildItem14401( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", true );
        if (command != null)
        {
            item = command.createMenuItem( "Τυπικό " );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Τυπικό Στυλ άξονα" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Boxed 3D axes; the tooltip matches slot 1 of BOX3D.
     */
    private JMenuItem buildItem14402( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", true );
        if (command != null)
        {
            item = command.createMenuItem( "Σε Κύβο " );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Κυβικό στυλ άξονα" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Framed 3D axes; the tooltip matches slot 1 of FRAME3D.
     */
    private JMenuItem buildItem14403( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", true );
        if (command != null)
        {
            item = command.createMenuItem( "Περιγεγραμμένο " );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Περιγεγραμμένο στυλ άξονα" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * No axes in 3D; brace placement differs from the previous three builders, but the steps are
     * the same.
     */
    private JMenuItem buildItem14404(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κανένα ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Κανένα στυλ Άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default view item. Its label and tooltip are the text held in slots 0, 1 and 5 of its
     * loadCommands entry.
     */
    private JMenuItem buildItem14405(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Δείξε την προεπιλεγμένη προβολή");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Δείξε την προεπιλεγμένη προβολή");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Properties entry; "Plot.Axes.PROPERTIES" has no loadCommands block.
     */
    private JMenuItem buildItem14406(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ιδιότητες... ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αλλαγή ιδιοτήτων άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Create-second-axis item; label and tooltip are identical.
     */
    private JMenuItem buildItem14407(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Δημιουργία δεύτερου άξονα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Δημιουργία δεύτερου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Remove-second-axis item; label and tooltip are identical.
     */
    private JMenuItem buildItem14408(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αφαίρεση δεύτερου άξονα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αφαίρεση δεύτερου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * First-axis view item.
     */
    private JMenuItem buildItem14409(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μετακίνηση στον πρώτο άξονα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Μετακίνηση στον πρώτο άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Second-axis view item, last before the separator that precedes the labels submenu.
     */
    private JMenuItem buildItem14410(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μετακίνηση στο δεύτερο άξονα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Μετακίνηση στο δεύτερο άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Labels submenu: add, edit and remove groups for the X, Y, Z and secondary axes, with
     * separators between groups. The this. prefix changes nothing about the calls.
     */
    private void buildMenu1963(JMenu menu)
    {
        menu.setText("Επιγραφές");
        JMenuItem item = null;
        item = this.buildItem14411(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14412(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14413(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem14414(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14415(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14416(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem14417(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14418(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14419(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem14420(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14421(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14422(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Add-X-label item; label and tooltip equal slots 0 and 1 of its loadCommands entry.
     */
    private JMenuItem buildItem14411(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προσθήκη οριζοντίου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Προσθήκη επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Edit-X-label item.
     */
    private JMenuItem buildItem14412(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία οριζοντίου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Remove-X-label item, last of the X group.
     */
    private JMenuItem buildItem14413(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αφαίρεση οριζοντίου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Add-Y-label item, first after the separator.
     */
    private JMenuItem buildItem14414(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προσθήκη κατακορύφου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Edit-Y-label item.
     */
    private JMenuItem buildItem14415(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία κατακορύφου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Remove-Y-label item.
     */
    private JMenuItem buildItem14416(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αφαίρεση κατακορύφου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z-axis label items. These three names have no loadCommands blocks, so their texts exist only
     * here.
     */
    private JMenuItem buildItem14417(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προσθήκη Z");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Προσθήκη επιγραφής άξονα Z");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Edit-Z-label item.
     */
    private JMenuItem buildItem14418(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία Z");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Remove-Z-label item.
     */
    private JMenuItem buildItem14419(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αφαίρεση Z");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Secondary-axis label group, the last of the submenu.
     */
    private JMenuItem buildItem14420(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προσθήκη δευτερεύοντος");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Edit-secondary-label item.
     */
    private JMenuItem buildItem14421(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία δευτερεύοντος");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Remove-secondary-label item.
     */
    private JMenuItem buildItem14422(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αφαίρεση δευτερεύοντος");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Gridline toggle item, first after the labels submenu.
     */
    private JMenuItem buildItem14423(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Gridline properties entry. parent, retval and tmp stand for the menu, item and command of
     * the template, with the same steps.
     */
    private JMenuItem buildItem14424( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Axes.GRIDLINE_PROPERTIES", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Ορισμός Ιδιοτήτων Πλέγματος... " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Αλλαγή ιδιοτήτων πλέγματος" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }

    /**
     * Titles the supplied menu "Υπόμνημα " and fills it with its items.
     * @param theParent the menu to fill
     */
    private void buildMenu1964( JMenu theParent )
    {
        theParent.setText( "Υπόμνημα " );

        JMenuItem item = null;
        // childMenu holds the position submenu, built after the four legend items.
        JMenu childMenu = null;


        item = this.buildItem14425( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14426( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14427( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14428( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        // The position submenu is attached last, with no separator before it.
        childMenu = new JMenu();
        this.buildMenu1965( childMenu );
        theParent.add( childMenu );

    }


    /**
     * Show-legend item. None of the four legend items sets a tooltip.
     */
    private JMenuItem buildItem14425( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.SHOW", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Προβολή Υπομνήματος " );

            if ( retval != null ) {
                retval.addActionListener( tmp );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Edit-legend item; its label ends in "... ".
     */
    private JMenuItem buildItem14426( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.EDIT", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Επεξεργασία Υπομνήματος... " );

            if ( retval != null ) {
                retval.addActionListener( tmp );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Add-legend item.
     */
    private JMenuItem buildItem14427( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.ADD", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Προσθήκη Υπομνήματος" );

            if ( retval != null ) {
                retval.addActionListener( tmp );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Remove-legend item, last before the position submenu.
     */
    private JMenuItem buildItem14428( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.REMOVE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Αφαίρεση Υπομνήματος" );

            if ( retval != null ) {
                retval.addActionListener( tmp );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Titles the supplied menu "Θέση " and fills it with its items.
     * @param theParent the menu to fill
     */
    private void buildMenu1965( JMenu theParent )
    {
        theParent.setText( "Θέση " );

        JMenuItem item = null;


        // Four position items in the order top, bottom, left, right, with no separators.
        item = this.buildItem14429( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14430( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14431( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14432( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

    }


    /**
     * Top position. The label literal ends in two spaces, and the tooltip is the label without
     * them.
     */
    private JMenuItem buildItem14429( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._TOP", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Άνω  " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Άνω" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Bottom position; the tooltip is the label without its trailing space.
     */
    private JMenuItem buildItem14430( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._BOTTOM", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Κάτω " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Κάτω" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Left position.
     */
    private JMenuItem buildItem14431( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._LEFT", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Αριστερά " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Αριστερά" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Right position.
     */
    private JMenuItem buildItem14432( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._RIGHT", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Δεξιά " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Δεξιά" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Titles the supplied menu "Τίτλος " and fills it with its items.
     * @param theParent the menu to fill
     */
    private void buildMenu1966( JMenu theParent )
    {
        theParent.setText( "Τίτλος " );

        JMenuItem item = null;


        // Title items first, then captions after the separator. Each sets a tooltip equal to or
        // close to its label.
        item = this.buildItem14433( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14434( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14435( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        theParent.addSeparator();
        item = this.buildItem14436( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14437( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14438( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

    }


    /**
     * Add-title item; label and tooltip are the same literal.
     */
    private JMenuItem buildItem14433( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Προσθήκη Τίτλου" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Προσθήκη Τίτλου" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Edit-title item.
     */
    private JMenuItem buildItem14434( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Επεξεργασία Τίτλου" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Επεξεργασία Τίτλου" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Remove-title item, last before the separator.
     */
    private JMenuItem buildItem14435( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Αφαίρεση Τίτλου" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Αφαίρεση Τίτλου" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Add-caption item; its tooltip is the lower-case form also held in slot 1.
     */
    private JMenuItem buildItem14436( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Προσθήκη Επεξήγησης" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Προσθήκη επεξήγησης" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Edit-caption item.
     */
    private JMenuItem buildItem14437( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Επεξεργασία Επεξήγησης" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Επεξεργασία Επεξήγησης" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Remove-caption item.
     */
    private JMenuItem buildItem14438( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Αφαίρεση Επεξήγησης" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Αφαίρεση Επεξήγησης" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Scaling toggle that buildMenu1952 adds directly to the top menu. "Plot.SCALING" is a
     * different name from the two Plot.Scaling names given resources in loadCommands.
     */
    private JMenuItem buildItem14439( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.SCALING", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Ορθοκανονικό " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Εναλλαγή Ορθοκανονικού" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Titles the supplied menu "Χειριστής " and fills it with its items.
     * @param theParent the menu to fill
     */
    private void buildMenu1967( JMenu theParent )
    {
        theParent.setText( "Χειριστής " );

        JMenuItem item = null;


        // Six items with no separators: probe, rotate, translate, zoom in, zoom out and
        // click-and-drag.
        item = this.buildItem14440( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14441( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14442( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14443( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14444( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14445( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

    }


    /**
     * Probe mode item; its tooltip equals slot 1 of the matching loadCommands entry.
     */
    private JMenuItem buildItem14440( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Διερεύνηση Σημείου " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Διερεύνηση Σημείου" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Rotate mode item.
     */
    private JMenuItem buildItem14441( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Περιστροφή " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Περιστροφή διαγράμματος" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Translate mode item.
     */
    private JMenuItem buildItem14442( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Μετατόπιση " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Μετατροπή αξόνων σχεδίασης" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Zoom-in item, with the same English text as label and tooltip.
     */
    private JMenuItem buildItem14443( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Zoom in" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Zoom in" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Zoom-out item, with the same English text as label and tooltip.
     */
    private JMenuItem buildItem14444( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_OUT", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Zoom out" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Zoom out" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Click-and-drag item, last of the submenu.
     */
    private JMenuItem buildItem14445( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_CLICK_AND_DRAG", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Πάτημα και έλξη " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Εκτέλεση κώδικα από πάτημα και έλξη" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Titles the supplied menu "Πληροφορίες Διερεύνησης " and fills it with its items.
     * @param theParent the menu to fill
     */
    private void buildMenu1968( JMenu theParent )
    {
        theParent.setText( "Πληροφορίες Διερεύνησης " );

        JMenuItem item = null;


        // Probe submenu order: none, cursor, nearest line point, nearest datum. The last two
        // builders sit at the end of the class, which does not affect this order.
        item = this.buildItem14446( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14447( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14448( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14449( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

    }


    /**
     * No-probe item.
     */
    private JMenuItem buildItem14446( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Κανένα" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Εργαλείο επιλογής" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Cursor-position item. Its tooltip literal has an escape after the first letter; the rest is
     * plain text.
     */
    private JMenuItem buildItem14447( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_CURSOR", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Θέση κέρσορα" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "T\u03bfποθέτηση κέρσορα σε συντεταγμένες διαγράμματος" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Play item. The extra indentation inside the animation and export builders is layout only.
     */
    private JMenuItem buildItem14450(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Παίξε ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Εκκίνηση/Επανεκκίνηση της κίνησης");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Stop item.
     */
    private JMenuItem buildItem14451(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Στάση ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Στάση/παύση της κίνησης");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Next-frame item; label and tooltip equal slots 0 and 1 of the NEXTFRAME resources.
     */
    private JMenuItem buildItem14452(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Επόμενο Καρρέ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Επόμενο καρρέ");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Forward item, first of the direction trio.
     */
    private JMenuItem buildItem14453(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Eμπρός ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Παίξε την κίνηση προς τα εμπρός");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Backward item.
     */
    private JMenuItem buildItem14454(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Ανάποδα ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Παίξε την κίνηση προς τα πίσω");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Oscillate item, last of the direction trio.
     */
    private JMenuItem buildItem14455(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Ταλάντωση ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Η κίνηση παίζει και προς τις δύο κατευθύνσεις");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Single-cycle item.
     */
    private JMenuItem buildItem14456(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μονός ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Μονός Κύκλος");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Continuous-cycle item.
     */
    private JMenuItem buildItem14457(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Συνεχής ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Συνεχής Κύκλος");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Faster item.
     */
    private JMenuItem buildItem14458(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Αύξησε τα Καρέ ανά δευτερόλεπτο (FPS) ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Επιτάχυνση κίνησης");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Slower item, last of the animation submenu.
     */
    private JMenuItem buildItem14459(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μείωσε τα Καρέ ανά δευτερόλεπτο (FPS) ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Eπιβράδυνση κίνησης");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Animation submenu groups: play and stop, next frame, the direction trio, single and
     * continuous, and the speed pair, with separators between groups.
     */
    private void buildMenu1969(JMenu menu) {
        menu.setText("Κίνηση");
        JMenuItem tmpItem = null;

        tmpItem = buildItem14450(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14451(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        menu.addSeparator();
        tmpItem = buildItem14452(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        menu.addSeparator();
        tmpItem = buildItem14453(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14454(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14455(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        menu.addSeparator();
        tmpItem = buildItem14456(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14457(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        menu.addSeparator();
        tmpItem = buildItem14458(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14459(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

    }

    /**
     * The export items use both Plot2D and Plot3D names in one submenu, and each is resolved on
     * its own.
     */
    private JMenuItem buildItem14460(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Bitmap");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * PNG export item.
     */
    private JMenuItem buildItem14461(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("PNG");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Φορητά Γραφικά Δικτύου (PNG)");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * GIF export item.
     */
    private JMenuItem buildItem14462(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μορφή GIF");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Μορφή Ανταλλαγής Γραφικών");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * JPEG export item; no tooltip.
     */
    private JMenuItem buildItem14463(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μορφή JPEG");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * EPS export item; no tooltip.
     */
    private JMenuItem buildItem14464(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Ενθυλακωμένο Postscript");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * PDF export item; its tooltip is English.
     */
    private JMenuItem buildItem14465(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μορφοποίηση Φορητού Εγγράφου (PDF)");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Portable Document Format");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * WMF export item.
     */
    private JMenuItem buildItem14466(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μετα-αρχείο Windows");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Windows Metafile");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * First of the Plot3D export names.
     */
    private JMenuItem buildItem14467(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Eπεκτάσιμο 3D");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Extensible 3D");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * X3D geometry export item.
     */
    private JMenuItem buildItem14468(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Γεωμετρία X3D");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * COLLADA export item.
     */
    private JMenuItem buildItem14469(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("COLLADA");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * POV export item.
     */
    private JMenuItem buildItem14470(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Εμμονή Όρασης (Persistence of Vision)");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * DXF export item, last of the export submenu.
     */
    private JMenuItem buildItem14471(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μορφή Ανταλ.Σχεδίων (DXF)");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Drawing Exchange Format");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Export submenu: twelve items with no separators between the 2D and 3D names.
     */
    private void buildMenu1970(JMenu menu) {
        menu.setText("Εξαγωγή ");
        JMenuItem tmpItem = null;

        tmpItem = buildItem14460(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14461(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14462(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14463(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14464(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14465(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14466(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14467(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14468(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14469(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14470(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14471(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

    }

    /**
     * Nearest-line-point item, added third in the probe submenu.
     */
    private JMenuItem buildItem14448(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Πλησιέστερο σημείο στη γραμμή");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Tο πλησιέστερο σημείο επί της γραμμής");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Nearest-datum item, added fourth and last in the probe submenu.
     */
    private JMenuItem buildItem14449(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Εγγύτερο δεδομένο");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }
}
