package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Sets the Hungarian texts and other positional resources for the plot commands and registers the
 * PlotCommand proxy. All work happens in loadCommands, and the class holds no state between calls.
 */
public class PlotMenuUnix_hu implements WmiMenuBuilder {
    /**
     * Walks a fixed list of Plot command keys in source order. Each key is resolved once and, when
     * a command exists, its resources are replaced with a new 13-entry array. The key strings must
     * match the registered command names exactly, since a mismatch falls into the silent null
     * path. A key with no command is skipped.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_hu.java");
        // Reused by every block below. Each block assigns it from the map before reading it, so a
        // value left by the previous block is never carried over.
        WmiCommand command = null;
        // Every key below is looked up in this map first and only then through getCommandProxy.
        // Only a command taken from this map is passed to registerCommand again. A command
        // obtained from getCommandProxy is changed in place by setResources and is not registered
        // again here.
        HashMap oldRegisteredCommandsMap = new HashMap();
        // Auto-registration stays off until the setAutoRegister(true) call at the end of this
        // method. There is no try/finally around the steps in between. If any of them throws, the
        // method exits with auto-registration still off.
        WmiCommand.setAutoRegister(false);
        // This proxy is built while auto-registration is off. Its resources are set next, and then
        // it is registered explicitly by the registerCommand call that follows.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Every resources array in this method has 13 entries and "default" at index 9. Entries
        // are read by position, not by name. Adding or dropping an element shifts every later
        // slot, so keep the length at 13 and put null in unused slots. This first array sets
        // nothing but index 9.
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // This registration happens after setResources, so the proxy is registered with its
        // resources already in place. It also happens before any of the per-key lookups below run.
        WmiCommand.registerCommand(command);
        // The layout of a full entry, using this block: index 0 "~Normális", indices 1 and 5 both
        // "Tengely stílusa Normális", index 2 "p2axnorm", index 7 "WRITE" and index 9 "default".
        // Indices 3, 4, 6, 8, 10, 11 and 12 are null. Most blocks below follow this shape with
        // some slots left null.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.NORMAL");
        // isOldMenu is set to true before the null check and cleared only on the fallback path. It
        // therefore ends up true exactly when the command came from the map. Every block below
        // repeats this, so it must be reset at the start of each block, not only here.
        boolean isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            isOldMenu = false;
        }
        // If neither the map nor getCommandProxy yields a command for the key, the block does
        // nothing and raises no error. The key keeps whatever resources it had, or none.
        if (command != null) {
            command.setResources(new String[] {"~Normális", "Tengely stílusa Normális", "p2axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            // Re-registering applies only to a command that came from the map. The proxy path
            // above clears isOldMenu, so a proxy is never registered twice by this method.
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.BOX");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Dobozos", "Tengely stílus Doboz", "p2axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.FRAME");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Keretes", "Tengely stílus Keretes", "p2axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.NONE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"E~gyik sem", "Tengely stílus egyik sem", "p2axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // The 3D axes entries (BOX3D, FRAME3D, NONE3D, NORMAL3D) reuse the texts of their 2D
        // counterparts word for word. They differ only at index 2, for example "p3axbox" here
        // against "p2axbox" for Plot.Axes.BOX. A text change to one usually needs the same change
        // in its pair.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.BOX3D");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Dobozos", "Tengely stílus Doboz", "p3axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.FRAME3D");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Keretes", "Tengely stílus Keretes", "p3axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.NONE3D");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"E~gyik sem", "Tengely stílus egyik sem", "p3axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.NORMAL3D");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Normális", "Tengely stílusa Normális", "p3axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Only index 9 is set for this key. No label or other text is supplied here, so every slot
        // except index 9 is null after this call.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.MODE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // In the style entries, indices 1 and 5 hold the same text. A wording change to one should
        // be made to both.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.PATCH");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Sokszög Körvonallal", "Sokszog Ábrázolása Körvonallal", "p2patch", null, null, "Sokszog Ábrázolása Körvonallal", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.PATCHNOGRID");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Sokszög", "Ábrázolási Stílus Sokszög", "p2ptchng", null, null, "Ábrázolási Stílus Sokszög", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.SURFACE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felület Vonallal", "Felület Ábrázolási Stílus Vonallal", "p3patch", null, null, "Felület Ábrázolási Stílus Vonallal", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.SURFACENOGRID");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felület", "Ábrázolási Stílus Felület", "p3ptchng", null, null, "Ábrázolási Stílus Felület", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.SURFACECONTOUR");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felület Kontúrral", "Ábrázolási Stílus Feület Kontúrral", "p3ptcont", null, null, "Ábrázolási Stílus Feület Kontúrral", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.LINE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Vonal", "Ábrázolási Stílus Vonal", "p2line", null, null, "Ábrázolási Stílus Vonal", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Style.POINT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"P~ont", "Ábrázolási Stílus Pont", "p2point", null, null, "Ábrázolási Stílus Pont", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // The gridstyle entries, like the linestyle and symbol entries after them, leave indices 1
        // and 2 null. They set text only at index 0 and index 5.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Gridstyle.RECTANGULAR");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Derékszögű", null, null, null, null, "Rácsstílus Derékszögű", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Gridstyle.TRIANGULAR");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Háromszögű", null, null, null, null, "Rácsstílus Háromszögű", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Linestyle.SOLID");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Szolíd", null, null, null, null, "Vonalstílus Szolíd", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Linestyle.DASH");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"K~ötőjel", null, null, null, null, "Vonalstílus Kötőjel", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // The label "P~ont" is also used for Plot.Style.POINT. The two keys are distinct strings,
        // so the shared label does not affect which command is looked up.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Linestyle.DOT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"P~ont", null, null, null, null, "Vonalstílus Pont", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Linestyle.DASHDOT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Kötőj~el Pont", null, null, null, null, "Vonalstílus Kötőjel Pont", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Linestyle.DEFAULT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Alapbeállítás", null, null, null, null, "Vonalstílus Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.BOX is a different key from Plot.Axes.BOX. Both carry "~Doboz"-style texts,
        // but each is resolved and updated on its own.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.BOX");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Doboz", null, null, null, null, "Szimbólum Doboz", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.CIRCLE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Kör", null, null, null, null, "Szimbólum Kör", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.CROSS");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"K~eresztezés", null, null, null, null, "Szimbólum Keresztezés", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.DIAMOND");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Gyé~mánt", null, null, null, null, "Szimbólum Gyémánt", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.POINT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Pont", null, null, null, null, "Szimbólum Pont", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Symbol.DEFAULT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Alapbeállítás", null, null, null, null, "Szimbólum Alapbeállítás", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Both scaling entries leave index 7 null. Nearly every other labelled entry in this
        // method puts "WRITE", "READ" or "NONE" there.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Scaling.CONSTRAINED");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Erőltetett", null, null, null, null, "Arányosítás Erőltetve", null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Scaling.UNCONSTRAINED");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Nem erőltetve", null, null, null, null, "Arányosítás Nem erőltetve", null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // The four frame-stepping entries use "READ" at index 7 and leave index 5 null.
        // Plot.Animation.FRAMERATE, three blocks below, uses "WRITE" instead.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Animation.FIRSTFRAME");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Első Keret", "Első Keret", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Animation.LASTFRAME");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Utolsó Keret", "Utolsó Keret", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Animation.NEXTFRAME");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Következő Keret", "Következő Keret", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Animation.PREVFRAME");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Előző keret", "Előző keret", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Animation.FRAMERATE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Megváltoztatás ~FPS", "Animáció mértékének meghatározása", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // The title and caption entries leave index 2 null and repeat the same text at indices 0,
        // 1 and 5.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.ADDTITLE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Cím hozzáadása", "Cím hozzáadása", null, null, null, "Cím hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.EDITTITLE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Cím szerkesztése", "Cím szerkesztése", null, null, null, "Cím szerkesztése", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.REMOVETITLE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Cím Eltávolítása", "Cím Eltávolítása", null, null, null, "Cím Eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.ADDCAPTION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felirat Hozzáadása", "Felirat Hozzáadása", null, null, null, "Felirat Hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.EDITCAPTION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felirat Módosítása", "Felirat Módosítása", null, null, null, "Felirat Módosítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Title.REMOVECAPTION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felirat eltávolítása", "Felirat eltávolítása", null, null, null, "Felirat eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // The four legend position keys get an array whose only non-null entry is "default" at
        // index 9. The same holds for the two View.VIEW keys, the two second-axis keys and
        // Plot.Orient.ZERO_ROTATION further down.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.LegendPosition._TOP");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.LegendPosition._BOTTOM");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.LegendPosition._LEFT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.LegendPosition._RIGHT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.View.VIEW0");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.View.VIEW1");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.View.REMOVE_SECOND_AXIS");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.View.CREATE_SECOND_AXIS");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // "Semelyik" is also the label of Plot.Probe.PROBE_NONE further down. The keys differ, so
        // each command keeps its own array.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.NONE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Semelyik", null, null, null, null, "Fény ki", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.LIGHT_1");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Fény 1", null, null, null, null, "Fény 1", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.LIGHT_2");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Fény 2", null, null, null, null, "Fény 2", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.LIGHT_3");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Fény 3", null, null, null, null, "Fény 3", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.LIGHT_4");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Fény 4", null, null, null, null, "Fény 4", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // This entry has "NONE" at index 7 and null at index 5. The other Light entries have
        // "WRITE" and a text at index 5.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Light.USER");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Felhasználó", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Orient.DEFAULT_SETTINGS");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Alapbeállítás", null, null, null, null, "Alapvető orientáció", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Orient.DEFAULT_ROTATION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Alapvető Elforgatás", null, null, null, null, "Alapvető Forgatás", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Orient.DEFAULT_TRANSLATION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Alap fordítás", null, null, null, null, "Alapfordítás", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Orient.DEFAULT_SCALE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Alap méret", null, null, null, null, "Alapméret", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Orient.ZERO_ROTATION");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // The six axis-label entries share index 5 text by action: the same "hozzáadása",
        // "módosítása" or "eltávolítása" string for every axis. Only indices 0 and 1 name the
        // axis.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.ADD0X");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Vízszintes hozzáadása", "Vízszintes tengely címkéjenek hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.EDIT0X");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Vízszintes módosítása", "Vízszintes tengely címkéjenek módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.REMOVE0X");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Vízszintes eltávolítása", "Vízszintes tengely címkéjenek eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.ADD0Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Függőleges hozzáadása", "Függőleges tengely címkéjének hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.EDIT0Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Függőleges módosítása", "Függőleges tengely címkéjének módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.REMOVE0Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Függőleges eltávolítása", "Függőleges tengely címkéjének eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.ADD1Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Másodlagos hozzáadása", "Másodlagos tengely címke hozzáadása", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.EDIT1Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Másodlagos módosítása", "Másodlagos tengely címke módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.Labels.REMOVE1Y");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Másodlagos eltávolítása", "Másodlagos tengely címke eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // The transform-mode entries leave index 5 null and put a text at index 2 instead, such as
        // "pprobe" here.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_PPROBE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Pont Vizsgálat", "Pont Vizsgálat", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_ROTATE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Elforgatás", "Az ábrázolás elforgatása", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_TRANSLATE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"P~an", "Tengelyek ábrázolásának lefordítása", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_SCALE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Mértéke", "Tengelyek mértékes ábrázolása", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // This entry has the same index 2 value as Plot.Transform.MODE_SCALE above, "scale_plus".
        // Its texts are in English, as are those of the zoom-out entry that follows.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Kattintás és Húzás", "Kattintás és Húzás kód végrehajtása", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // The probe entries put their texts at indices 0 and 1 and a name at index 2, leaving
        // index 5 null like the transform modes.
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Probe.PROBE_NONE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Semelyik", "Választás eszköz", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Probe.PROBE_CURSOR");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Kurzor pozíciója", "Kurzor pozíciója az ábrázolási koordinátákban", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Probe.PROBE_NEARDATUM");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Legközelebbi dátum", "Az ábrázolási stuktúrában az legközelebb definiált pont", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Probe.PROBE_NEARLINE");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"A legközelebbi pont a vonalon", "A legközelebbi pont a vonalon", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // The texts at indices 0, 1 and 5 of this entry are in English, unlike the Hungarian texts
        // of the entries above. Index 2 is "defaxes".
        command =  (WmiCommand)oldRegisteredCommandsMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        isOldMenu = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            isOldMenu = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
            if (isOldMenu) {
                WmiCommand.registerCommand(command);
            }
        }
        // Turns auto-registration back on. This runs only when every block above finished without
        // throwing. Any step added after this line runs with auto-registration on.
        WmiCommand.setAutoRegister(true);
        // Returns true on every path that does not throw, including when some or all keys resolved
        // to no command. Callers cannot use the return value to tell how many commands were
        // updated.
        return true;
    }
}
