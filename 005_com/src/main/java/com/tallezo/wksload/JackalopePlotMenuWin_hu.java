package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Loads the plot menu commands and attaches their localized (Hungarian)
 * resource strings.
 */
public class JackalopePlotMenuWin_hu implements WmiMenuBuilder {

    /**
     * Attaches a localized resource array to each plot command, by name, in the order written.
     * Always returns true, including when some names resolve to no command.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_hu.java");

        // Both command and isRegistered are reused by every block below. Each block assigns both
        // before reading either, so no value leaks from one command to the next.
        WmiCommand command = null;
        boolean isRegistered = false;
        // The map is created empty and is only read below. A name absent from it falls through to
        // getCommandProxy, so keys written into it would have to match the command names exactly,
        // including case and dots.
        HashMap commandMap = new HashMap();
        // Auto-registration stays off from here to the call just before the return. Every command
        // touched in between is registered only where this method calls registerCommand itself, so
        // any new block has to sit between the two calls.
        WmiCommand.setAutoRegister(false);

// PlotCommand
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // The base PlotCommand gets only slot 9 set, the same "default" every later array carries.
        // All of its text slots stay null.
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registered directly because auto-registration is off at this point. Unlike the lookups
        // below, this registration does not depend on commandMap.
        WmiCommand.registerCommand(command);

// Plot.Axes.NORMAL
        command = (WmiCommand) commandMap.get("Plot.Axes.NORMAL");
        // isRegistered is reset to true before each lookup so the previous block's value never
        // carries over. It drops to false only when the name is missing from commandMap and the
        // global proxy lookup is used instead.
        isRegistered = true;
        // A command found in commandMap is registered again after its resources are replaced. A
        // command obtained from getCommandProxy is only changed in place and is not registered
        // again here. Every block below follows this same rule.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            isRegistered = false;
        }

// Normal Axis  WRITE
        if (command != null) {
            // Every resource array in this method has 13 slots, read by position alone. Slot 0
            // holds the localized label, slot 7 the READ, WRITE or NONE word shown in the heading
            // comment, and slot 9 is "default" in every array here. Unused slots are null, so
            // inserting or dropping an element shifts every later meaning.
            command.setResources(new String[] {"~Normális", "Tengely stílusa Normális", "p2axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.BOX
        command = (WmiCommand) commandMap.get("Plot.Axes.BOX");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            isRegistered = false;
        }

// Box Style  WRITE
        if (command != null) {
            command.setResources(new String[] {"~Dobozos", "Tengely stílus Doboz", "p2axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.FRAME
        command = (WmiCommand) commandMap.get("Plot.Axes.FRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            isRegistered = false;
        }

// Framed Style  WRITE
        if (command != null) {
            command.setResources(new String[] {"~Keretes", "Tengely stílus Keretes", "p2axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.NONE
        command = (WmiCommand) commandMap.get("Plot.Axes.NONE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            isRegistered = false;
        }

// No Axes  WRITE
        if (command != null) {
            command.setResources(new String[] {"E~gyik sem", "Tengely stílus egyik sem", "p2axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.BOX3D
        command = (WmiCommand) commandMap.get("Plot.Axes.BOX3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            isRegistered = false;
        }

// Box Style  WRITE
        if (command != null) {
            // Shares its label and description with Plot.Axes.BOX. Only slot 2 differs, with a
            // "p3" prefix here against "p2" for the 2D entry. The FRAME, NONE and NORMAL pairs
            // follow the same pattern, so editing one side of a pair leaves the other unchanged.
            command.setResources(new String[] {"~Dobozos", "Tengely stílus Doboz", "p3axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.FRAME3D
        command = (WmiCommand) commandMap.get("Plot.Axes.FRAME3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            isRegistered = false;
        }

// Framed Style  WRITE
        if (command != null) {
            // Same label and description as Plot.Axes.FRAME. Only the "p3" slot-2 value separates
            // them.
            command.setResources(new String[] {"~Keretes", "Tengely stílus Keretes", "p3axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.NONE3D
        command = (WmiCommand) commandMap.get("Plot.Axes.NONE3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            isRegistered = false;
        }

// No Axes  WRITE
        if (command != null) {
            // Same text as Plot.Axes.NONE, with the "p3" slot-2 value.
            command.setResources(new String[] {"E~gyik sem", "Tengely stílus egyik sem", "p3axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.NORMAL3D
        command = (WmiCommand) commandMap.get("Plot.Axes.NORMAL3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            isRegistered = false;
        }

// Normal Axis  WRITE
        if (command != null) {
            // Same text as Plot.Axes.NORMAL, with the "p3" slot-2 value. The 3D axis entries are
            // not in the same order as the 2D ones, so match them by name rather than position.
            command.setResources(new String[] {"~Normális", "Tengely stílusa Normális", "p3axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.MODE
        command = (WmiCommand) commandMap.get("Plot.Axes.MODE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            isRegistered = false;
        }

// Axes Mode
        if (command != null) {
            // Plot.Axes.MODE sets only slot 9. No localized label or description is attached to it
            // in this file.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.PATCH
        command = (WmiCommand) commandMap.get("Plot.Style.PATCH");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            isRegistered = false;
        }

// Patch with Grid  WRITE
        if (command != null) {
            // The style entries pair 2D and 3D through slot 2 as well: "p2patch" with "p3patch"
            // and "p2ptchng" with "p3ptchng". SURFACECONTOUR has a 3D value with no 2D partner
            // here.
            command.setResources(new String[] {"Sokszög Körvonallal", "Sokszog Ábrázolása Körvonallal", "p2patch", null, null, "Sokszog Ábrázolása Körvonallal", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.PATCHNOGRID
        command = (WmiCommand) commandMap.get("Plot.Style.PATCHNOGRID");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            isRegistered = false;
        }

// Patch without Grid  WRITE
        if (command != null) {
            command.setResources(new String[] {"Sokszög", "Ábrázolási Stílus Sokszög", "p2ptchng", null, null, "Ábrázolási Stílus Sokszög", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.SURFACE
        command = (WmiCommand) commandMap.get("Plot.Style.SURFACE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            isRegistered = false;
        }

// Surface with Grid  WRITE
        if (command != null) {
            // Shares the "patch" stem in slot 2 with Plot.Style.PATCH. The labels differ, so a
            // change to one label does not carry over to the other.
            command.setResources(new String[] {"Felület Vonallal", "Felület Ábrázolási Stílus Vonallal", "p3patch", null, null, "Felület Ábrázolási Stílus Vonallal", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.SURFACENOGRID
        command = (WmiCommand) commandMap.get("Plot.Style.SURFACENOGRID");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            isRegistered = false;
        }

// Surface without Grid  WRITE
        if (command != null) {
            command.setResources(new String[] {"Felület", "Ábrázolási Stílus Felület", "p3ptchng", null, null, "Ábrázolási Stílus Felület", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.SURFACECONTOUR
        command = (WmiCommand) commandMap.get("Plot.Style.SURFACECONTOUR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            isRegistered = false;
        }

// Surface with Contours  WRITE
        if (command != null) {
            command.setResources(new String[] {"Felület Kontúrral", "Ábrázolási Stílus Feület Kontúrral", "p3ptcont", null, null, "Ábrázolási Stílus Feület Kontúrral", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.LINE
        command = (WmiCommand) commandMap.get("Plot.Style.LINE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            isRegistered = false;
        }

// Line  WRITE
        if (command != null) {
            // LINE and POINT carry only "p2" slot-2 values. There are no 3D counterparts for them
            // in this file.
            command.setResources(new String[] {"~Vonal", "Ábrázolási Stílus Vonal", "p2line", null, null, "Ábrázolási Stílus Vonal", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Style.POINT
        command = (WmiCommand) commandMap.get("Plot.Style.POINT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            isRegistered = false;
        }

// Point  WRITE
        if (command != null) {
            // "P~ont" is also the label of Plot.Linestyle.DOT, and "~Pont" that of
            // Plot.Symbol.POINT. Commands are looked up by name, not label, so the same text in
            // different submenus causes no collision in this method.
            command.setResources(new String[] {"P~ont", "Ábrázolási Stílus Pont", "p2point", null, null, "Ábrázolási Stílus Pont", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Gridstyle.RECTANGULAR
        command = (WmiCommand) commandMap.get("Plot.Gridstyle.RECTANGULAR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            isRegistered = false;
        }

// Rectangular grid style.  WRITE
        if (command != null) {
            // The grid-style, line-style and symbol entries leave slots 1 and 2 null. Their text
            // goes only to slots 0 and 5.
            command.setResources(new String[] {"~Derékszögű", null, null, null, null, "Rácsstílus Derékszögű", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Gridstyle.TRIANGULAR
        command = (WmiCommand) commandMap.get("Plot.Gridstyle.TRIANGULAR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            isRegistered = false;
        }

// Triangular grid style.  WRITE
        if (command != null) {
            command.setResources(new String[] {"~Háromszögű", null, null, null, null, "Rácsstílus Háromszögű", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Linestyle.SOLID
        command = (WmiCommand) commandMap.get("Plot.Linestyle.SOLID");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            isRegistered = false;
        }

// Solid line style.  WRITE
        if (command != null) {
            command.setResources(new String[] {"~Szolíd", null, null, null, null, "Vonalstílus Szolíd", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Linestyle.DASH
        command = (WmiCommand) commandMap.get("Plot.Linestyle.DASH");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            isRegistered = false;
        }

// Dashed line style.  WRITE
        if (command != null) {
            command.setResources(new String[] {"K~ötőjel", null, null, null, null, "Vonalstílus Kötőjel", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Linestyle.DOT
        command = (WmiCommand) commandMap.get("Plot.Linestyle.DOT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            isRegistered = false;
        }

// Dotted line style.  WRITE
        if (command != null) {
            command.setResources(new String[] {"P~ont", null, null, null, null, "Vonalstílus Pont", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Linestyle.DASHDOT
        command = (WmiCommand) commandMap.get("Plot.Linestyle.DASHDOT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            isRegistered = false;
        }

// Dash-dotted line style.  WRITE
        if (command != null) {
            command.setResources(new String[] {"Kötőj~el Pont", null, null, null, null, "Vonalstílus Kötőjel Pont", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Linestyle.DEFAULT
        command = (WmiCommand) commandMap.get("Plot.Linestyle.DEFAULT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            isRegistered = false;
        }

// Default line style.  WRITE
        if (command != null) {
            // "~Alapbeállítás" is also the label of Plot.Symbol.DEFAULT. The two entries are told
            // apart by command name and their slot-5 text.
            command.setResources(new String[] {"~Alapbeállítás", null, null, null, null, "Vonalstílus Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.BOX
        command = (WmiCommand) commandMap.get("Plot.Symbol.BOX");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            isRegistered = false;
        }

// Box symbol.  WRITE
        if (command != null) {
            command.setResources(new String[] {"~Doboz", null, null, null, null, "Szimbólum Doboz", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.CIRCLE
        command = (WmiCommand) commandMap.get("Plot.Symbol.CIRCLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            isRegistered = false;
        }

// Circle symbol  WRITE
        if (command != null) {
            command.setResources(new String[] {"~Kör", null, null, null, null, "Szimbólum Kör", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.CROSS
        command = (WmiCommand) commandMap.get("Plot.Symbol.CROSS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            isRegistered = false;
        }

// Cross symbol  WRITE
        if (command != null) {
            command.setResources(new String[] {"K~eresztezés", null, null, null, null, "Szimbólum Keresztezés", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.DIAMOND
        command = (WmiCommand) commandMap.get("Plot.Symbol.DIAMOND");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            isRegistered = false;
        }

// Diamond symbol  WRITE
        if (command != null) {
            command.setResources(new String[] {"Gyé~mánt", null, null, null, null, "Szimbólum Gyémánt", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.POINT
        command = (WmiCommand) commandMap.get("Plot.Symbol.POINT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            isRegistered = false;
        }

// Point Symbol  WRITE
        if (command != null) {
            command.setResources(new String[] {"~Pont", null, null, null, null, "Szimbólum Pont", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Symbol.DEFAULT
        command = (WmiCommand) commandMap.get("Plot.Symbol.DEFAULT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            isRegistered = false;
        }

// Default Symbol  WRITE
        if (command != null) {
            command.setResources(new String[] {"~Alapbeállítás", null, null, null, null, "Szimbólum Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Scaling.CONSTRAINED
        command = (WmiCommand) commandMap.get("Plot.Scaling.CONSTRAINED");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            isRegistered = false;
        }

// Constrained
        if (command != null) {
            // Both scaling entries leave slot 7 null. The neighbouring entries carry WRITE or READ
            // there.
            command.setResources(new String[] {"~Erőltetett", null, null, null, null, "Arányosítás Erőltetve", null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Scaling.UNCONSTRAINED
        command = (WmiCommand) commandMap.get("Plot.Scaling.UNCONSTRAINED");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            isRegistered = false;
        }

// Unconstrained
        if (command != null) {
            command.setResources(new String[] {"~Nem erőltetve", null, null, null, null, "Arányosítás Nem erőltetve", null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Animation.FIRSTFRAME
        command = (WmiCommand) commandMap.get("Plot.Animation.FIRSTFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            isRegistered = false;
        }

// Jump to First Frame  READ
        if (command != null) {
            // The four frame-jump entries are the READ entries of this file. Each repeats the same
            // text in slots 0 and 1 and leaves slot 5 null.
            command.setResources(new String[] {"Első Keret", "Első Keret", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Animation.LASTFRAME
        command = (WmiCommand) commandMap.get("Plot.Animation.LASTFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            isRegistered = false;
        }

// Jump to Last Frame  READ
        if (command != null) {
            command.setResources(new String[] {"Utolsó Keret", "Utolsó Keret", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Animation.NEXTFRAME
        command = (WmiCommand) commandMap.get("Plot.Animation.NEXTFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            isRegistered = false;
        }

// Jump to Next Frame  READ
        if (command != null) {
            command.setResources(new String[] {"Következő Keret", "Következő Keret", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Animation.PREVFRAME
        command = (WmiCommand) commandMap.get("Plot.Animation.PREVFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            isRegistered = false;
        }

// Jump to Previous Frame  READ
        if (command != null) {
            command.setResources(new String[] {"Előző keret", "Előző keret", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Animation.FRAMERATE
        command = (WmiCommand) commandMap.get("Plot.Animation.FRAMERATE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            isRegistered = false;
        }

// Change ~FPS  WRITE
        if (command != null) {
            // FRAMERATE is WRITE even though it sits among the READ frame entries. Like them, it
            // leaves slot 5 null.
            command.setResources(new String[] {"Megváltoztatás ~FPS", "Animáció mértékének meghatározása", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.ADDTITLE
        command = (WmiCommand) commandMap.get("Plot.Title.ADDTITLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            isRegistered = false;
        }

// Add  WRITE
        if (command != null) {
            // The title and caption entries repeat one string in slots 0, 1 and 5 and leave slot 2
            // null. Changing a label means changing all three slots to keep them aligned.
            command.setResources(new String[] {"Cím hozzáadása", "Cím hozzáadása", null, null, null, "Cím hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.EDITTITLE
        command = (WmiCommand) commandMap.get("Plot.Title.EDITTITLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            isRegistered = false;
        }

// Edit  WRITE
        if (command != null) {
            command.setResources(new String[] {"Cím szerkesztése", "Cím szerkesztése", null, null, null, "Cím szerkesztése", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.REMOVETITLE
        command = (WmiCommand) commandMap.get("Plot.Title.REMOVETITLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            isRegistered = false;
        }

// Remove  WRITE
        if (command != null) {
            command.setResources(new String[] {"Cím Eltávolítása", "Cím Eltávolítása", null, null, null, "Cím Eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.ADDCAPTION
        command = (WmiCommand) commandMap.get("Plot.Title.ADDCAPTION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            isRegistered = false;
        }

// Add  WRITE
        if (command != null) {
            command.setResources(new String[] {"Felirat Hozzáadása", "Felirat Hozzáadása", null, null, null, "Felirat Hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.EDITCAPTION
        command = (WmiCommand) commandMap.get("Plot.Title.EDITCAPTION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            isRegistered = false;
        }

// Edit  WRITE
        if (command != null) {
            command.setResources(new String[] {"Felirat Módosítása", "Felirat Módosítása", null, null, null, "Felirat Módosítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Title.REMOVECAPTION
        command = (WmiCommand) commandMap.get("Plot.Title.REMOVECAPTION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            isRegistered = false;
        }

// Remove  WRITE
        if (command != null) {
            command.setResources(new String[] {"Felirat eltávolítása", "Felirat eltávolítása", null, null, null, "Felirat eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.LegendPosition._TOP
        command = (WmiCommand) commandMap.get("Plot.LegendPosition._TOP");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            isRegistered = false;
        }

// Top
        if (command != null) {
            // The four legend positions set only slot 9. So do VIEW0, VIEW1, the two second-axis
            // commands and ZERO_ROTATION further down. No text for them comes from this file.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.LegendPosition._BOTTOM
        command = (WmiCommand) commandMap.get("Plot.LegendPosition._BOTTOM");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            isRegistered = false;
        }

// Bottom
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.LegendPosition._LEFT
        command = (WmiCommand) commandMap.get("Plot.LegendPosition._LEFT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            isRegistered = false;
        }

// Left
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.LegendPosition._RIGHT
        command = (WmiCommand) commandMap.get("Plot.LegendPosition._RIGHT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            isRegistered = false;
        }

// Right
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.View.VIEW0
        command = (WmiCommand) commandMap.get("Plot.View.VIEW0");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            isRegistered = false;
        }

        if (command != null) {
            // VIEW0 has no heading comment, and like VIEW1 it sets only slot 9.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.View.VIEW1
        command = (WmiCommand) commandMap.get("Plot.View.VIEW1");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            isRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.View.REMOVE_SECOND_AXIS
        command = (WmiCommand) commandMap.get("Plot.View.REMOVE_SECOND_AXIS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            isRegistered = false;
        }

// Remove Second Axis
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.View.CREATE_SECOND_AXIS
        command = (WmiCommand) commandMap.get("Plot.View.CREATE_SECOND_AXIS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            isRegistered = false;
        }

// Create Second Axis
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.NONE
        command = (WmiCommand) commandMap.get("Plot.Light.NONE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            isRegistered = false;
        }

// Semelyik  WRITE
        if (command != null) {
            // Plot.Light.NONE and Plot.Probe.PROBE_NONE share the label "Semelyik" but differ in
            // every other text slot.
            command.setResources(new String[] {"Semelyik", null, null, null, null, "Fény ki", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.LIGHT_1
        command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_1");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            isRegistered = false;
        }

// Fény 1  WRITE
        if (command != null) {
            command.setResources(new String[] {"Fény 1", null, null, null, null, "Fény 1", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.LIGHT_2
        command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_2");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            isRegistered = false;
        }

// Fény 2  WRITE
        if (command != null) {
            command.setResources(new String[] {"Fény 2", null, null, null, null, "Fény 2", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.LIGHT_3
        command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_3");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            isRegistered = false;
        }

// Fény 3  WRITE
        if (command != null) {
            command.setResources(new String[] {"Fény 3", null, null, null, null, "Fény 3", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.LIGHT_4
        command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_4");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            isRegistered = false;
        }

// Fény 4  WRITE
        if (command != null) {
            command.setResources(new String[] {"Fény 4", null, null, null, null, "Fény 4", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Light.USER
        command = (WmiCommand) commandMap.get("Plot.Light.USER");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            isRegistered = false;
        }

// Felhasználó  NONE
        if (command != null) {
            // Plot.Light.USER is the only entry here with NONE in slot 7, and it carries no slot-5
            // text.
            command.setResources(new String[] {"Felhasználó", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Orient.DEFAULT_SETTINGS
        command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_SETTINGS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            isRegistered = false;
        }

// Alapbeállítás  WRITE
        if (command != null) {
            // The orientation entries carry text in slots 0 and 5 only. The two slots are not
            // always the same string, so each must be edited separately.
            command.setResources(new String[] {"Alapbeállítás", null, null, null, null, "Alapvető orientáció", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Orient.DEFAULT_ROTATION
        command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_ROTATION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            isRegistered = false;
        }

// Alapvető Elforgatás  WRITE
        if (command != null) {
            command.setResources(new String[] {"Alapvető Elforgatás", null, null, null, null, "Alapvető Forgatás", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Orient.DEFAULT_TRANSLATION
        command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_TRANSLATION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            isRegistered = false;
        }

// Alap fordítás  WRITE
        if (command != null) {
            command.setResources(new String[] {"Alap fordítás", null, null, null, null, "Alapfordítás", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Orient.DEFAULT_SCALE
        command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_SCALE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            isRegistered = false;
        }

// Alap méret  WRITE
        if (command != null) {
            command.setResources(new String[] {"Alap méret", null, null, null, null, "Alapméret", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Orient.ZERO_ROTATION
        command = (WmiCommand) commandMap.get("Plot.Orient.ZERO_ROTATION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            isRegistered = false;
        }

        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.ADD0X
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD0X");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            isRegistered = false;
        }

// Vízszintes hozzáadása  WRITE
        if (command != null) {
            // The axis-label entries share slot 5 per action. Every ADD uses "Tengely címke
            // hozzáadása", and EDIT and REMOVE are shared the same way across 0X, 0Y and 1Y. Slot
            // 2 stays null for all of them.
            command.setResources(new String[] {"Vízszintes hozzáadása", "Vízszintes tengely címkéjenek hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.EDIT0X
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT0X");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            isRegistered = false;
        }

// Vízszintes módosítása  WRITE
        if (command != null) {
            command.setResources(new String[] {"Vízszintes módosítása", "Vízszintes tengely címkéjenek módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.REMOVE0X
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE0X");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            isRegistered = false;
        }

// Vízszintes eltávolítása  WRITE
        if (command != null) {
            command.setResources(new String[] {"Vízszintes eltávolítása", "Vízszintes tengely címkéjenek eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.ADD0Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD0Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            isRegistered = false;
        }

// Függőleges hozzáadása  WRITE
        if (command != null) {
            command.setResources(new String[] {"Függőleges hozzáadása", "Függőleges tengely címkéjének hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.EDIT0Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT0Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            isRegistered = false;
        }

// Függőleges módosítása  WRITE
        if (command != null) {
            command.setResources(new String[] {"Függőleges módosítása", "Függőleges tengely címkéjének módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.REMOVE0Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE0Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            isRegistered = false;
        }

// Függőleges eltávolítása  WRITE
        if (command != null) {
            command.setResources(new String[] {"Függőleges eltávolítása", "Függőleges tengely címkéjének eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.ADD1Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD1Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            isRegistered = false;
        }

// Másodlagos hozzáadása  WRITE
        if (command != null) {
            // The 1Y entries repeat the ADD, EDIT and REMOVE slot-5 text of 0X and 0Y. Only slots
            // 0 and 1 name the secondary axis.
            command.setResources(new String[] {"Másodlagos hozzáadása", "Másodlagos tengely címke hozzáadása", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.EDIT1Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT1Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            isRegistered = false;
        }

// Másodlagos módosítása  WRITE
        if (command != null) {
            command.setResources(new String[] {"Másodlagos módosítása", "Másodlagos tengely címke módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.Labels.REMOVE1Y
        command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE1Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            isRegistered = false;
        }

// Másodlagos eltávolítása  WRITE
        if (command != null) {
            command.setResources(new String[] {"Másodlagos eltávolítása", "Másodlagos tengely címke eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_PPROBE
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_PPROBE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            isRegistered = false;
        }

// Pont Vizsgálat  WRITE
        if (command != null) {
            // The transform and probe entries set slots 0, 1 and 2 and leave slot 5 null, the
            // reverse of the axis-label entries.
            command.setResources(new String[] {"~Pont Vizsgálat", "Pont Vizsgálat", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_ROTATE
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_ROTATE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            isRegistered = false;
        }

// Elforgatás  WRITE
        if (command != null) {
            command.setResources(new String[] {"~Elforgatás", "Az ábrázolás elforgatása", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_TRANSLATE
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_TRANSLATE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            isRegistered = false;
        }

// P~an  WRITE
        if (command != null) {
            command.setResources(new String[] {"P~an", "Tengelyek ábrázolásának lefordítása", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_SCALE
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            isRegistered = false;
        }

// ~Mértéke  WRITE
        if (command != null) {
            // The slot-2 value "scale_plus" is shared with MODE_SCALE_ZOOM_IN below. The two
            // commands differ in slots 0 and 1.
            command.setResources(new String[] {"~Mértéke", "Tengelyek mértékes ábrázolása", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_SCALE_ZOOM_IN
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            isRegistered = false;
        }

// Zoom in  WRITE
        if (command != null) {
            command.setResources(new String[] {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_SCALE_ZOOM_OUT
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            isRegistered = false;
        }

// Zoom out  WRITE
        if (command != null) {
            // Uses "scale_minus" in slot 2, the counterpart of the "scale_plus" used by the two
            // entries above.
            command.setResources(new String[] {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Transform.MODE_CLICK_AND_DRAG
        command = (WmiCommand) commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            isRegistered = false;
        }

// ~Kattintás és Húzás  WRITE
        if (command != null) {
            command.setResources(new String[] {"~Kattintás és Húzás", "Kattintás és Húzás kód végrehajtása", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Probe.PROBE_NONE
        command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NONE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            isRegistered = false;
        }

// Semelyik  WRITE
        if (command != null) {
            // Each probe entry has its own slot-2 value, so the four probe commands stay distinct
            // there even though PROBE_NONE shares its label with Plot.Light.NONE.
            command.setResources(new String[] {"Semelyik", "Választás eszköz", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Probe.PROBE_CURSOR
        command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_CURSOR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            isRegistered = false;
        }

// Kurzor pozíciója  WRITE
        if (command != null) {
            command.setResources(new String[] {"Kurzor pozíciója", "Kurzor pozíciója az ábrázolási koordinátákban", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Probe.PROBE_NEARDATUM
        command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NEARDATUM");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            isRegistered = false;
        }

// Legközelebbi dátum  WRITE
        if (command != null) {
            command.setResources(new String[] {"Legközelebbi dátum", "Az ábrázolási stuktúrában az legközelebb definiált pont", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Probe.PROBE_NEARLINE
        command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NEARLINE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            isRegistered = false;
        }

// A legközelebbi pont a vonalon  WRITE
        if (command != null) {
            command.setResources(new String[] {"A legközelebbi pont a vonalon", "A legközelebbi pont a vonalon", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

// Plot.Axes.SET_DEFAULT_VIEW
        command = (WmiCommand) commandMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            isRegistered = false;
        }

// Reset view  WRITE
        if (command != null) {
            // Sets slots 0, 1 and 5 to the same string, with slot 2 filled as for the transform
            // entries.
            command.setResources(new String[] {"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
            if (isRegistered) {
                WmiCommand.registerCommand(command);
            }
        }

        // Turns auto-registration back on once every block has run. It must stay the last step
        // before the return so no block added above falls outside the window opened at the top.
        WmiCommand.setAutoRegister(true);
        return true;
    }
}
