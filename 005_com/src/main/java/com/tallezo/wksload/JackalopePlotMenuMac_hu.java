package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Builds the Hungarian plot menu commands for Mac: registers the plot command and sets the
 * resources of the axes, style, line, symbol, scaling, animation, title, legend, view, light,
 * orientation, axis label, transform and probe commands.
 */
public class JackalopePlotMenuMac_hu implements WmiMenuBuilder {

    /**
     * Sets the resource arrays of the plot commands while auto-registration is switched off, then
     * switches it back on. Each block is independent: one command name that yields no command does
     * not stop the blocks after it. An exception from any call leaves this method before the final
     * setAutoRegister(true), because that call is not in a finally block.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_hu.java");
        WmiCommand command = null;
        boolean registerWithAccelerator = true;

        // keys starts empty and nothing in this method adds to it, so every keys.get below returns
        // null. Each block therefore takes its command from WmiCommand.getCommandProxy and clears
        // registerWithAccelerator. The registerCommand call inside a block is reached only if
        // entries are put into keys before the lookups. keys is a raw HashMap, so each get needs
        // the (WmiCommand) cast.
        HashMap keys = new HashMap();
        // Auto-registration stays off from here until the last statement. A command created in
        // between is registered only where registerCommand is called explicitly, as for the plot
        // command just below.
        WmiCommand.setAutoRegister(false);
        // The plot command is built here rather than looked up, so it is the one command this
        // method always registers. Its constructor arguments are passed exactly as written.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Every resource array in this method has 13 entries and puts "default" at index 9.
        // Entries are positional, so a value moved to another index fills a different resource.
        // Here only index 9 is set and the rest are null.
        command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // The explicit call is needed because auto-registration was turned off two lines up.
        // Without it this method would never register the plot command.
        WmiCommand.registerCommand(command);
        command = null;

        // Every block below follows the same steps: look in keys, fall back to the command proxy,
        // and set resources only if a command was found. A command taken from keys is registered
        // again after its resources change. A proxy from getCommandProxy is not, because
        // registerWithAccelerator is cleared on that path.
        command = (WmiCommand)keys.get("Plot.Axes.NORMAL");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            registerWithAccelerator = false;
        }
        // If neither keys nor getCommandProxy yields a command for this name, the block is skipped
        // without any error. This method then sets no resources for that name.
        if (command != null) {
            // The axes commands set index 7 to "WRITE". The 2D set uses index 2 names starting
            // with p2, and the 3D set further down uses names starting with p3.
            command.setResources(new String[]{"~Normális", "Tengely stílusa Normális", "p2axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        // Clearing command ends each block, so no block can act on the command left from the one
        // before. The next statement assigns command again in any case.
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.BOX");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Dobozos", "Tengely stílus Doboz", "p2axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.FRAME");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Keretes", "Tengely stílus Keretes", "p2axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.NONE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"E~gyik sem", "Tengely stílus egyik sem", "p2axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.BOX3D");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // BOX3D reuses the index 0, 1 and 5 text of BOX. Only the command name and the p3 name
            // at index 2 tell them apart. The same holds for FRAME3D, NONE3D and NORMAL3D.
            command.setResources(new String[]{"~Dobozos", "Tengely stílus Doboz", "p3axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.FRAME3D");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Keretes", "Tengely stílus Keretes", "p3axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.NONE3D");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"E~gyik sem", "Tengely stílus egyik sem", "p3axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.NORMAL3D");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Normális", "Tengely stílusa Normális", "p3axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.MODE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // MODE receives only index 9, with every text entry null. The legend position, view
            // and ZERO_ROTATION commands below are set the same way.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Style.PATCH");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // The style commands repeat one text at indexes 1 and 5. A change to one of them does
            // not carry over to the other.
            command.setResources(new String[]{"Sokszög Körvonallal", "Sokszog Ábrázolása Körvonallal", "p2patch", null, null, "Sokszog Ábrázolása Körvonallal", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Style.PATCHNOGRID");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Sokszög", "Ábrázolási Stílus Sokszög", "p2ptchng", null, null, "Ábrázolási Stílus Sokszög", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Style.SURFACE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felület Vonallal", "Felület Ábrázolási Stílus Vonallal", "p3patch", null, null, "Felület Ábrázolási Stílus Vonallal", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Style.SURFACENOGRID");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felület", "Ábrázolási Stílus Felület", "p3ptchng", null, null, "Ábrázolási Stílus Felület", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Style.SURFACECONTOUR");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felület Kontúrral", "Ábrázolási Stílus Feület Kontúrral", "p3ptcont", null, null, "Ábrázolási Stílus Feület Kontúrral", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Style.LINE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Vonal", "Ábrázolási Stílus Vonal", "p2line", null, null, "Ábrázolási Stílus Vonal", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Style.POINT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"P~ont", "Ábrázolási Stílus Pont", "p2point", null, null, "Ábrázolási Stílus Pont", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Gridstyle.RECTANGULAR");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // The grid style, line style and symbol commands leave indexes 1 and 2 null. Besides
            // indexes 7 and 9, they set only index 0 and index 5.
            command.setResources(new String[]{"~Derékszögű", null, null, null, null, "Rácsstílus Derékszögű", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Gridstyle.TRIANGULAR");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Háromszögű", null, null, null, null, "Rácsstílus Háromszögű", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Linestyle.SOLID");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Szolíd", null, null, null, null, "Vonalstílus Szolíd", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Linestyle.DASH");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"K~ötőjel", null, null, null, null, "Vonalstílus Kötőjel", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Linestyle.DOT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // DOT passes "P~ont" at index 0, the same literal as Style.POINT, while Symbol.POINT
            // passes "~Pont". Each array is its own literal, so editing one label leaves the
            // others unchanged.
            command.setResources(new String[]{"P~ont", null, null, null, null, "Vonalstílus Pont", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Linestyle.DASHDOT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Kötőj~el Pont", null, null, null, null, "Vonalstílus Kötőjel Pont", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Linestyle.DEFAULT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Alapbeállítás", null, null, null, null, "Vonalstílus Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Symbol.BOX");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Doboz", null, null, null, null, "Szimbólum Doboz", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Symbol.CIRCLE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Kör", null, null, null, null, "Szimbólum Kör", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Symbol.CROSS");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"K~eresztezés", null, null, null, null, "Szimbólum Keresztezés", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Symbol.DIAMOND");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Gyé~mánt", null, null, null, null, "Szimbólum Gyémánt", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Symbol.POINT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Pont", null, null, null, null, "Szimbólum Pont", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Symbol.DEFAULT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Alapbeállítás", null, null, null, null, "Szimbólum Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Scaling.CONSTRAINED");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // The scaling commands pass null at index 7, where the axes, style, line style and
            // symbol commands above pass "WRITE".
            command.setResources(new String[]{"~Erőltetett", null, null, null, null, "Arányosítás Erőltetve", null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Scaling.UNCONSTRAINED");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Nem erőltetve", null, null, null, null, "Arányosítás Nem erőltetve", null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Animation.FIRSTFRAME");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // The four frame-step commands set index 7 to "READ" and leave index 5 null. FRAMERATE
            // below goes back to "WRITE".
            command.setResources(new String[]{"Első Keret", "Első Keret", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Animation.LASTFRAME");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Utolsó Keret", "Utolsó Keret", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Animation.NEXTFRAME");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Következő Keret", "Következő Keret", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Animation.PREVFRAME");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Előző keret", "Előző keret", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Animation.FRAMERATE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Megváltoztatás ~FPS", "Animáció mértékének meghatározása", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;


        command = (WmiCommand)keys.get("Plot.Title.ADDTITLE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // The title and caption commands leave index 2 null and repeat one text at indexes 0,
            // 1 and 5.
            command.setResources(new String[]{"Cím hozzáadása", "Cím hozzáadása", null, null, null, "Cím hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Title.EDITTITLE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Cím szerkesztése", "Cím szerkesztése", null, null, null, "Cím szerkesztése", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Title.REMOVETITLE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Cím Eltávolítása", "Cím Eltávolítása", null, null, null, "Cím Eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Title.ADDCAPTION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felirat Hozzáadása", "Felirat Hozzáadása", null, null, null, "Felirat Hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Title.EDITCAPTION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felirat Módosítása", "Felirat Módosítása", null, null, null, "Felirat Módosítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Title.REMOVECAPTION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Felirat eltávolítása", "Felirat eltávolítása", null, null, null, "Felirat eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.LegendPosition._TOP");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // None of the four legend position commands carries any text; each gets only index 9.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.LegendPosition._BOTTOM");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.LegendPosition._LEFT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.LegendPosition._RIGHT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.View.VIEW0");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // The view commands, including those for the second axis, receive only index 9, as the
            // legend position commands do.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.View.VIEW1");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.View.REMOVE_SECOND_AXIS");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.View.CREATE_SECOND_AXIS");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Light.NONE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // The numbered light commands repeat their label at index 5. NONE uses different texts
            // at indexes 0 and 5.
            command.setResources(new String[]{"Semelyik", null, null, null, null, "Fény ki", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Light.LIGHT_1");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Fény 1", null, null, null, null, "Fény 1", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Light.LIGHT_2");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Fény 2", null, null, null, null, "Fény 2", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Light.LIGHT_3");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Fény 3", null, null, null, null, "Fény 3", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Light.LIGHT_4");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Fény 4", null, null, null, null, "Fény 4", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Light.USER");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // USER is the one command in this method with "NONE" at index 7, and it leaves index 5
            // null.
            command.setResources(new String[]{"Felhasználó", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Orient.DEFAULT_SETTINGS");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // The four orientation defaults set indexes 0 and 5 to related but separate texts.
            // ZERO_ROTATION after them gets only index 9.
            command.setResources(new String[]{"Alapbeállítás", null, null, null, null, "Alapvető orientáció", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Orient.DEFAULT_ROTATION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Alapvető Elforgatás", null, null, null, null, "Alapvető Forgatás", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Orient.DEFAULT_TRANSLATION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Alap fordítás", null, null, null, null, "Alapfordítás", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Orient.DEFAULT_SCALE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Alap méret", null, null, null, null, "Alapméret", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Orient.ZERO_ROTATION");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Plot menu->Axes->Labels submenu
        command = (WmiCommand)keys.get("Plot.Axes.Labels.ADD0X");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // Within the labels submenu, index 5 is shared by action (add, edit or remove) across
            // the horizontal, vertical and secondary axes. Only indexes 0 and 1 tell the axes
            // apart.
            command.setResources(new String[]{"Vízszintes hozzáadása", "Vízszintes tengely címkéjenek hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.Labels.EDIT0X");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Vízszintes módosítása", "Vízszintes tengely címkéjenek módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.Labels.REMOVE0X");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Vízszintes eltávolítása", "Vízszintes tengely címkéjenek eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.Labels.ADD0Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Függőleges hozzáadása", "Függőleges tengely címkéjének hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.Labels.EDIT0Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Függőleges módosítása", "Függőleges tengely címkéjének módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.Labels.REMOVE0Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Függőleges eltávolítása", "Függőleges tengely címkéjének eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.Labels.ADD1Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Másodlagos hozzáadása", "Másodlagos tengely címke hozzáadása", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.Labels.EDIT1Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Másodlagos módosítása", "Másodlagos tengely címke módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.Labels.REMOVE1Y");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Másodlagos eltávolítása", "Másodlagos tengely címke eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Transform
        command = (WmiCommand)keys.get("Plot.Transform.MODE_PPROBE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // The transform and probe commands put a name at index 2 and leave index 5 null,
            // unlike most of the axes and style commands.
            command.setResources(new String[]{"~Pont Vizsgálat", "Pont Vizsgálat", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Transform.MODE_ROTATE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Elforgatás", "Az ábrázolás elforgatása", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Transform.MODE_TRANSLATE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"P~an", "Tengelyek ábrázolásának lefordítása", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Transform.MODE_SCALE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Mértéke", "Tengelyek mértékes ábrázolása", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // ZOOM_IN reuses "scale_plus" at index 2 from MODE_SCALE above. ZOOM_OUT uses
            // "scale_minus".
            command.setResources(new String[]{"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"~Kattintás és Húzás", "Kattintás és Húzás kód végrehajtása", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Probe
        command = (WmiCommand)keys.get("Plot.Probe.PROBE_NONE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Semelyik", "Választás eszköz", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Probe.PROBE_CURSOR");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Kurzor pozíciója", "Kurzor pozíciója az ábrázolási koordinátákban", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Probe.PROBE_NEARDATUM");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Legközelebbi dátum", "Az ábrázolási stuktúrában az legközelebb definiált pont", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Probe.PROBE_NEARLINE");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            registerWithAccelerator = false;
        }
        if (command != null) {
            command.setResources(new String[]{"A legközelebbi pont a vonalon", "A legközelebbi pont a vonalon", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        command = (WmiCommand)keys.get("Plot.Axes.SET_DEFAULT_VIEW");
        registerWithAccelerator = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            registerWithAccelerator = false;
        }
        if (command != null) {
            // SET_DEFAULT_VIEW carries the Axes prefix but is set after the probe commands. Like
            // the axes commands at the top, it fills index 5 and sets index 7 to "WRITE".
            command.setResources(new String[]{"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
            if (registerWithAccelerator) {
                WmiCommand.registerCommand(command);
            }
        }
        command = null;

        // Auto-registration is restored for commands created after this method. This line runs
        // only if every block above completed.
        WmiCommand.setAutoRegister(true);
        // The method returns true whenever it gets this far, even when some command names yielded
        // no command and their blocks were skipped.
        return true;
    }
}
