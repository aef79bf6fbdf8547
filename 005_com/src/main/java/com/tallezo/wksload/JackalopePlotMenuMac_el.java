package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

/**
 * Menu builder that attaches resource arrays to the plot commands. All label and description text
 * it sets is Greek, except the resource names such as p2axnorm and the two zoom entries. Every
 * command gets a 13-slot array with "default" in slot 9.
 */
public class JackalopePlotMenuMac_el implements WmiMenuBuilder {

    /**
     * Create the plot menu commands, set their resources and register them
     *
     * @return true
     */
    @Override
    public boolean loadCommands() {

        // Progress marker emitted when command loading for this builder starts. The method always
        // returns true; a command that cannot be found is skipped, not reported.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_el.java");

        /*
         *    The MENU set of named commands
         */

        WmiCommand command = null;
        // Looked up by command name for each entry below. A hit marks the command for registration
        // after its resources are set.
        Map autoCommands = new HashMap();
        // Auto-registration is switched off for the whole method so that commands created while it
        // runs are not registered implicitly. Registration happens only through the explicit
        // registerCommand calls below. Every path out of this method has to reach the matching
        // setAutoRegister(true) at the end. A return or exception before that point leaves
        // auto-registration off for whatever loads commands next.
        WmiCommand.setAutoRegister(false);

        // The command class and its resource bundle are named by string. Renaming PlotCommand or
        // the Plot resources package therefore compiles cleanly and only fails at runtime.
        command = (WmiCommand) (new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true));
        // Only slot 9 is filled, with the same "default" that every array in this method carries
        // in that position.
        command.setResources(new String[]{
            null, null, null, null, null, null, null, null, null, "default", null, null, null
        });
        // This one command is created here rather than looked up, so it must be registered
        // explicitly, since auto-registration is off at this point.
        WmiCommand.registerCommand(command);


        /*
         * The set of named commands; only commands taken from autoCommands
         * are registered here, proxies are not
         */
        boolean found;
        // Every block below follows one pattern. It looks the name up in autoCommands first, and
        // if that finds nothing, it falls back to the proxy for the same name and clears found.
        // Resources are set in either case. Only a command that came out of the map goes through
        // registerCommand again. To add a command, copy a whole block and change only the key and
        // the array, keeping the same key in both lookups.
        command = (WmiCommand) autoCommands.get("Plot.Axes.NORMAL");
        // found has to be set back to true at the start of every block. Otherwise a false left
        // over from the previous block would stop a map hit here from being registered.
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            found = false;
        }
        // If neither the map nor getCommandProxy yields a command, the block is skipped without
        // any error. A misspelled key therefore loads silently and leaves that command with no
        // resources.
        if (command != null) {
            // The resource array always has 13 slots, and each value is placed by its position.
            // Here slot 0 is "Τυπικό (~N)", slots 1 and 5 hold descriptive text, slot 2 is
            // p2axnorm, slot 7 is WRITE and slot 9 is default. Every other slot is null. Dropping
            // or adding a null would shift every later value into the wrong slot.
            command.setResources(new String[]{
                "Τυπικό (~N)", "Τυπικό Στυλ άξονα", "p2axnorm", null, null, "Τυπικό Στυλ άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand) autoCommands.get("Plot.Axes.BOX");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Σε Κύβο (~B)", "Κυβικό στυλ άξονα", "p2axbox", null, null, "Κυβικό στυλ άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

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

        // The 3D axis commands reuse the 2D labels and descriptions and differ only in slot 2. For
        // example, BOX uses p2axbox and BOX3D uses p3axbox, and both labels keep the same ~B.
        command = (WmiCommand) autoCommands.get("Plot.Axes.BOX3D");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Σε Κύβο (~B)", "Κυβικό στυλ άξονα", "p3axbox", null, null, "Κυβικό στυλ άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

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

        // MODE gets no label, description or slot 7 value; only slot 9 is set.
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

        // Style commands follow the same 2D/3D split in slot 2: p2patch and p2ptchng on the 2D
        // side, p3patch, p3ptchng and p3ptcont for surfaces.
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

        // LINE and POINT use p2 names in slot 2, like the other 2D style entries.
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

        // From the grid styles through the symbols, slots 1 and 2 are null. Only the label, the
        // slot 5 text and WRITE in slot 7 are set.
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

        // DEFAULT in this group and DEFAULT in the symbol group are separate keys with their own
        // labels: ~D here and ~F for the symbol.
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

        // Both scaling commands leave slot 7 null, unlike the WRITE set on the neighbouring
        // groups.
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

        // The four frame-stepping commands set slot 7 to READ and leave slot 5 null. Slot 2 names
        // are animforw, animback, animnext and animprev.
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

        // FRAMERATE sets slot 7 to WRITE, unlike the four frame-stepping commands above it.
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

        // Title and caption commands leave slot 2 null. Slots 0 and 5 carry the same text, and
        // slot 1 mostly matches too.
        command = (WmiCommand) autoCommands.get("Plot.Title.ADDTITLE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προσθήκη Τίτλου", "Προσθήκη Τίτλου", null, null, null, "Προσθήκη Τίτλου", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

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

        // The four legend positions carry only slot 9; every other slot is null.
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

        // VIEW0, VIEW1 and the two second-axis commands likewise set only slot 9.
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

        // Lighting commands leave slots 1 and 2 null, and slots 0 and 5 repeat the same text, e.g.
        // "Φωτισμός 1" in both.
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

        // USER differs from the other lights: slot 7 is NONE and slot 5 is null.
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

        // Orientation commands repeat one text in slots 0 and 5, with WRITE in slot 7.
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

        // ZERO_ROTATION sets only slot 9, unlike the other orientation entries.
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

        // Axis-label commands come in three sets: 0X, 0Y and 1Y. Slot 5 is shared across all the
        // sets of one action. For example, ADD0X, ADD0Y and ADD1Y all use "Προσθήκη επιγραφής
        // άξονα", while slots 0 and 1 name the axis.
        command = (WmiCommand) autoCommands.get("Plot.Axes.Labels.ADD0X");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Προσθήκη οριζοντίου", "Προσθήκη επιγραφής οριζοντίου άξονα", null, null, null, "Προσθήκη επιγραφής άξονα", null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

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

        // Transform modes leave slot 5 null and use slot 2 names pprobe, rotate, translate and
        // scale_plus.
        command = (WmiCommand) autoCommands.get("Plot.Transform.MODE_PPROBE");
        found = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            found = false;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Διερεύνηση Σημείου (~P)", "Διερεύνηση Σημείου", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if (found) {
                WmiCommand.registerCommand(command);
            }
        }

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

        // ZOOM_IN reuses scale_plus from MODE_SCALE, so both show the same slot 2 resource.
        // ZOOM_OUT uses scale_minus.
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

        // Slot 2 for click-and-drag is clickonplot_mac.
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

        // Probe commands use cursor names in slot 2: FreeCursor, ExtendedFreeCursor,
        // ExtendedSnapDataCursor and ExtendedSnapCursor. Slot 5 is null for all four.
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

        // SET_DEFAULT_VIEW is keyed under Plot.Axes even though it comes last here. Slots 0, 1 and
        // 5 hold the same text, and slot 2 is defaxes.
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
        // Turns auto-registration back on. Keep this as the last step before returning. Any block
        // added below it would run with auto-registration on, and its commands could then be
        // registered twice.
        WmiCommand.setAutoRegister(true);
        // Always true. A command whose lookup returned null does not change the result.
        return true;
    }
}
