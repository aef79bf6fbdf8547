/*
 * Gives Spanish text to the plot commands held by WmiCommand and builds the plot menu from those
 * commands. loadCommands runs with WmiCommand auto-registration turned off. It registers one new
 * WmiCommandProxy, then works through a long run of command ids: for each one it finds a proxy and
 * gives it a new 13-slot resource array holding a label, a tooltip string, a short code, a WRITE,
 * READ or NONE string and "default". buildMenu fills the JMenu it is given through buildPlotMenu,
 * which creates one submenu per group and fills each one through small item builders. Each builder
 * finds a proxy by id, creates the item with its own fixed Spanish text and makes the command the
 * item's listener. When no proxy or no item comes back, the builder returns null and the entry is
 * left out. The class holds no fields, so all shared state lives in WmiCommand's registry and the
 * Swing components.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class PlotMenuUnix_es implements WmiMenuBuilder {
	
    /**
     * Fills in resource text for each known plot command id, then turns auto-registration back on.
     * Each block works on its own id and sets its own array, so the order of the blocks has no
     * effect on the menu; buildMenu fixes the menu order separately. When an id has no proxy, its
     * block is skipped without any error, and the method still reports success.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress with this class's file name before any command is touched, so a log
        // shows that loading began even if a later block throws.
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_es.java");
        // Shared by every block. Each block assigns it again from the cache lookup before testing
        // it for null, so a proxy found for one id is never carried into the next block.
        WmiCommand command=null;
        // Commands found in this cache get registered; proxies looked up from WmiCommand only get their resources updated.
        HashMap commandIdCache = new HashMap();
        // Auto-registration stays off for the whole batch and is turned back on only after the
        // last block. Nothing restores it if a call in between throws, so such an exception leaves
        // it off.
        WmiCommand.setAutoRegister(false);
        // The proxy gets a fully qualified command class name and a resource bundle base name as
        // strings, together with fixed flag and number arguments that are the same on every call
        // of this method.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Only slot 9 of this array is set, so this class gives the plot command itself no label,
        // tooltip or code; the other twelve slots stay null.
        String[] commandResources = new String[13];
        commandResources[9] = "default";
        command.setResources(commandResources);
        // This proxy is always registered, unlike the per-id blocks below, which register a proxy
        // only when it came from the cache.
        WmiCommand.registerCommand(command);
        // From here on, each block takes the same steps for one id: look in the cache; on a miss,
        // ask WmiCommand for the proxy and clear the flag; give a non-null proxy a new array; then
        // register it only if the flag is still true. For Plot.Axes.NORMAL the flag starts true,
        // becomes false when the cache misses, and the proxy found by id gets its resources
        // replaced without being registered again.
        boolean shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.NORMAL");
        if (command==null) {
            // A null here means WmiCommand knows no command with this id. The whole block is then
            // skipped and the id gets no Spanish text from this class.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            // Each block builds a new array instead of clearing the last one, so any slot this
            // command does not set stays null and never keeps another command's text.
            commandResources = new String[13];
            // Slot 0 holds the label, with a tilde before the mnemonic letter. The same words
            // appear as Normal (N) with setMnemonic('N') in buildAxesNormal3dItem; the tilde form
            // exists only in these resource slots.
            commandResources[0] = "Normal (~N)";
            // Slot 1 holds the same text that the menu builders pass to setToolTipText for the
            // matching item, here Eje estilo Normal.
            commandResources[1] = "Eje estilo Normal";
            // Slot 2 holds a short code string. The 2D axis ids use codes that begin with p2 and
            // their 3D twins use p3, so p2axnorm here pairs with p3axnorm for NORMAL3D.
            commandResources[2] = "p2axnorm";
            commandResources[5] = "Eje estilo Normal";
            // Slot 7 is WRITE for the axis, style, title, label and mode commands. The four
            // frame-navigation animation blocks use READ, Plot.Light.USER uses NONE, and the two
            // scaling blocks and the slot-9-only blocks leave it null.
            commandResources[7] = "WRITE";
            // Every array this method builds sets slot 9 to "default", including the arrays that
            // set nothing else.
            commandResources[9] = "default";
            command.setResources(commandResources);
            // A proxy is registered only when it came from the cache. A proxy that getCommandProxy
            // returned already comes from WmiCommand by id, so it only has its resources replaced.
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.BOX has the same label, slot-1 and slot-5 text as BOX3D further down; only the
        // slot-2 code differs (p2axbox against p3axbox). A wording change to one of them does not
        // reach the other.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.BOX");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Encajonado (~B)";
            commandResources[1] = "Caja con estilo de Eje";
            commandResources[2] = "p2axbox";
            commandResources[5] = "Caja con estilo de Eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // For Plot.Axes.FRAME, slot 1 spells enmarcado in lower case and slot 5 spells Enmarcado
        // in capitals. They are separate literals and have to be edited separately;
        // buildAxesFrame3dItem's tooltip uses the lower-case form.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.FRAME");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Enmarcado (~F)";
            commandResources[1] = "Eje estilo enmarcado";
            commandResources[2] = "p2axfrme";
            commandResources[5] = "Eje estilo Enmarcado";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.NONE marks O rather than N. In buildAxesMenu, N already belongs to Normal (N),
        // and the 3D twin of this entry appears there as Ninguno (O) with mnemonic 'O'.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.NONE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Ninguno (~O)";
            commandResources[1] = "Eje estilo Ninguno";
            commandResources[2] = "p2axnone";
            commandResources[5] = "Eje estilo Ninguno";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // This is the first of the four 3D axis blocks. NORMAL3D, BOX3D, FRAME3D and NONE3D are
        // the axis-style ids that buildAxesMenu looks up; no builder in this class uses the 2D ids
        // set above.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.BOX3D");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Encajonado (~B)";
            commandResources[1] = "Caja con estilo de Eje";
            commandResources[2] = "p3axbox";
            commandResources[5] = "Caja con estilo de Eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.FRAME3D matches FRAME except for the code p3axfrme. Its slot-1 string equals
        // the tooltip in buildAxesFrame3dItem, so keeping the two consistent means changing both
        // literals.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.FRAME3D");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Enmarcado (~F)";
            commandResources[1] = "Eje estilo enmarcado";
            commandResources[2] = "p3axfrme";
            commandResources[5] = "Eje estilo Enmarcado";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // For Plot.Axes.NONE3D, the label Ninguno (~O) appears as Ninguno (O) with
        // setMnemonic('O') in buildAxesNone3dItem. Swing underlines the first o, ignoring case, at
        // index 4 of Ninguno, not the one in the parentheses.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.NONE3D");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Ninguno (~O)";
            commandResources[1] = "Eje estilo Ninguno";
            commandResources[2] = "p3axnone";
            commandResources[5] = "Eje estilo Ninguno";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.NORMAL3D is the last axis-style block here, although buildAxesMenu lists it
        // first. The menu's order comes only from the builder calls, not from the order of these
        // blocks.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.NORMAL3D");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Normal (~N)";
            commandResources[1] = "Eje estilo Normal";
            commandResources[2] = "p3axnorm";
            commandResources[5] = "Eje estilo Normal";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.MODE gets an array with only slot 9 set, so slots 0 to 8 and 10 to 12 are null
        // for it. No builder in this class looks up this id.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.MODE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.PATCH is the first style block. Its slot-1 text is, character for character,
        // the tooltip that buildStylePatchItem sets, and its slot-0 text is that builder's label,
        // so a wording change has to be made in both places.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Style.PATCH");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Polígono con Contorno";
            commandResources[1] = "Graficar esteilo de polígono con contorno";
            commandResources[2] = "p2patch";
            commandResources[5] = "Graficar estilo de Polígono con Contorno";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.PATCHNOGRID's label has no tilde marker, and buildStylePatchnogridItem calls
        // no setMnemonic. The codes p2ptchng and p2patch tell this id and PATCH apart.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Style.PATCHNOGRID");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Polígono";
            commandResources[1] = "Graficar estilo de polígono";
            commandResources[2] = "p2ptchng";
            commandResources[5] = "Graficar Estilo de Polígono";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.SURFACE uses the p3 code p3patch, the 3D form of PATCH's p2patch. Slot 0,
        // Superficie con Línea, is also the text that buildStyleSurfaceItem passes to
        // createMenuItem.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Style.SURFACE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Superficie con Línea";
            commandResources[1] = "Graficar estilo de superficie con línea";
            commandResources[2] = "p3patch";
            commandResources[5] = "Graficar estilo de Superficie con Línea";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.SURFACENOGRID follows the same pattern with code p3ptchng. Like PATCHNOGRID
        // it has no mnemonic marker, and its builder sets no mnemonic.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Style.SURFACENOGRID");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Superficie";
            commandResources[1] = "Graficar estilo de superficie";
            commandResources[2] = "p3ptchng";
            commandResources[5] = "Graficar Estilo de Superficie";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.SURFACECONTOUR is the last surface style here. buildStyleMenu also lists
        // Plot.Style.CONTOUR and Plot.Style.HIDDEN, which have no block in this method and so get
        // no resources from it.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Style.SURFACECONTOUR");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Superficie con Contorno";
            commandResources[1] = "Graficar estilo de supereficie con contorno";
            commandResources[2] = "p3ptcont";
            commandResources[5] = "Graficar estilo de Superficie con Contorno";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.LINE has the label Línea (~L). In the menu the text is Línea (L) with
        // mnemonic 'L', and Swing underlines the first L, the one at index 0.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Style.LINE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Línea (~L)";
            commandResources[1] = "Graficar estilo de línea";
            commandResources[2] = "p2line";
            commandResources[5] = "Graficar Estilo de Línea";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.POINT has the label Punto (~O). Plot.Linestyle.DOT below has the same label
        // and marker, but the two ids appear in different submenus (Estilo and Línea), so their
        // mnemonics do not meet.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Style.POINT");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Punto (~O)";
            commandResources[1] = "Graficar estilo de punto";
            commandResources[2] = "p2point";
            commandResources[5] = "Graficar Estilo de Punto";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The grid style blocks set only slots 0, 5, 7 and 9, so slot 1 and slot 2 stay null.
        // buildGridstyleRectangularItem likewise sets no tooltip.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Gridstyle.RECTANGULAR");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Rectangular (~R)";
            commandResources[5] = "Estilo de cuadrícula Rectangular";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Gridstyle.TRIANGULAR uses ~T, which gives the second of the two grid style items a
        // letter other than R.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Gridstyle.TRIANGULAR");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Triangular (~T)";
            commandResources[5] = "Cuadrícula Triangular";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The line style blocks use the same layout as the grid styles: label, slot-5 text, WRITE
        // and default, with no tooltip or code slot. Sólida (~S) pairs with setMnemonic('S') in
        // buildLinestyleSolidItem.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Linestyle.SOLID");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Sólida (~S)";
            commandResources[5] = "Estilo de línea Sólida";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DASH uses ~A. The letter a does not occur in Guión, so in the menu text
        // Guión (A) the underlined letter is the A inside the parentheses.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Linestyle.DASH");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Guión (~A)";
            commandResources[5] = "Estilo de Línea con Guiones";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DOT has the label Punto (~O). In the menu text Punto (O), Swing's
        // case-insensitive match underlines the o at index 4 of Punto, before it reaches the O in
        // the parentheses.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Linestyle.DOT");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Punto (~O)";
            commandResources[5] = "Estilo de línea Punteada";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DASHDOT uses ~H, which occurs only in the parentheses of Guión Punto (H).
        // The longer dash variants in buildLineMenu (_LONGDASH, _SPACEDASH, _SPACEDOT) have no
        // block here.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Linestyle.DASHDOT");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Guión Punto (~H)";
            commandResources[5] = "Estilo de Línea con Guiones y Puntos";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DEFAULT marks D. In buildLineMenu this entry sits between two separators,
        // apart from the pattern items above it and the thickness item below it.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Linestyle.DEFAULT");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Predeterminado (~D)";
            commandResources[5] = "Estilo de Línea Predeterminado";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The symbol blocks set the same four slots as the line styles. Caja (~B) pairs with
        // mnemonic 'B' in buildSymbolBoxItem. The filled variants _SOLIDBOX, _SOLIDCIRCLE and
        // _SOLIDDIAMOND have no block here.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Symbol.BOX");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Caja (~B)";
            commandResources[5] = "Símbolo de Caja";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // For Plot.Symbol.CIRCLE, the marker ~C falls on the first letter. In Círculo (C), Swing
        // underlines the C at index 0.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Symbol.CIRCLE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Círculo (~C)";
            commandResources[5] = "Símbolo de Círculo";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.CROSS marks R rather than C. In the same Símbolo menu, buildSymbolCircleItem
        // already uses 'C' for Círculo.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Symbol.CROSS");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Cruz (~R)";
            commandResources[5] = "Símbolo de Cruz";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.DIAMOND uses ~M. buildSymbolSoliddiamondItem gives the filled diamond 'L',
        // so the two diamonds in the same menu have different letters.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Symbol.DIAMOND");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Diamante (~M)";
            commandResources[5] = "Símbolo de Diamante";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.POINT marks P, while the Style and Line point entries mark O. Each id has
        // its own array, so the same word Punto can carry a different mnemonic in each menu.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Symbol.POINT");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Punto (~P)";
            commandResources[5] = "Símbolo de Punto";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.DEFAULT marks F, while the line-style default marks D. The letter comes from
        // each literal, not from a shared constant, and in the Símbolo menu 'D' belongs to Cruz
        // Diagonal (D).
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Symbol.DEFAULT");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Predeterminado (~F)";
            commandResources[5] = "Símbolo Predeterminado";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The scaling blocks set no slot 7, so it stays null for both ids, unlike the style
        // blocks, which each set a WRITE value.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Scaling.CONSTRAINED");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Restringido (~C)";
            commandResources[5] = "Escalamiento Restringido";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Scaling.UNCONSTRAINED: neither scaling id is looked up by buildPlotMenu, whose
        // single scaling entry uses the id Plot.SCALING.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Scaling.UNCONSTRAINED");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Sin Restricciones (~U)";
            commandResources[5] = "Escalamiento sin Restricciones";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The frame blocks, FIRSTFRAME, LASTFRAME, NEXTFRAME and PREVFRAME, set READ in slot 7 and
        // an anim code in slot 2, here animforw. Of the four, only NEXTFRAME has an item in
        // buildAnimationMenu.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Animation.FIRSTFRAME");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Primer Marco";
            commandResources[1] = "Primera marco";
            commandResources[2] = "animforw";
            commandResources[7] = "READ";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.LASTFRAME uses code animback. Its label and slot-1 text differ only in
        // the capital M of Marco and are two separate literals.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Animation.LASTFRAME");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Último Marco";
            commandResources[1] = "Último marco";
            commandResources[2] = "animback";
            commandResources[7] = "READ";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.NEXTFRAME is the one frame command the menu shows.
        // buildAnimationNextframeItem uses the same label, and this block's slot-1 text as its
        // tooltip.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Animation.NEXTFRAME");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Siguiente Marco";
            commandResources[1] = "Siguiente marco";
            commandResources[2] = "animnext";
            commandResources[7] = "READ";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.PREVFRAME follows the same READ layout with code animprev; no builder in
        // this class looks up this id.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Animation.PREVFRAME");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Marco Anterior";
            commandResources[1] = "Marco anterior";
            commandResources[2] = "animprev";
            commandResources[7] = "READ";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.FRAMERATE is the only animation block with WRITE in slot 7. The menu's
        // speed entries use the ids FASTER and SLOWER, which have no block here.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Animation.FRAMERATE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Cambie FPS (~F)";
            commandResources[1] = "Especifique la velocidad de la animación";
            commandResources[2] = "animrate";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The title and caption blocks fill slots 0, 1 and 5 and leave slot 2 null. Slot 1 equals
        // the tooltip that the matching buildTitle builder sets.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Title.ADDTITLE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Agregar Título";
            commandResources[1] = "Agregar título";
            commandResources[5] = "Agregar Título";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.EDITTITLE: slots 0 and 5 hold the capitalised Editar Título, and slot 1 holds
        // the lower-case tooltip form.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Title.EDITTITLE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Editar Título";
            commandResources[1] = "Editar título";
            commandResources[5] = "Editar Título";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.REMOVETITLE uses Eliminar for the title, while the caption removal block
        // below uses Remover. Each wording is its own literal.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Title.REMOVETITLE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Eliminar Título";
            commandResources[1] = "Eliminar título";
            commandResources[5] = "Eliminar Título";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.ADDCAPTION: slots 0, 1 and 5 all hold the same string, Agregar Descripción,
        // so all three have to be changed together.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Title.ADDCAPTION");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Agregar Descripción";
            commandResources[1] = "Agregar Descripción";
            commandResources[5] = "Agregar Descripción";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.EDITCAPTION: slot 1 is letter for letter the tooltip in
        // buildTitleEditcaptionItem, so the two literals stay in step only if both are edited.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Title.EDITCAPTION");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Editar Descripción";
            commandResources[1] = "Editar descripcición";
            commandResources[5] = "Editar Descripción";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.REMOVECAPTION: slot 0 is capitalised and slot 1 is lower case. Both match the
        // label and tooltip in buildTitleRemovecaptionItem.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Title.REMOVECAPTION");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Remover Descripción";
            commandResources[1] = "Remover descripción";
            commandResources[5] = "Remover Descripción";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The four legend-position blocks set only slot 9. buildLegendPositionMenu looks up ids
        // under Plot.Legend.LegendPosition and passes its own labels, so these arrays do not
        // supply that menu's text.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.LegendPosition._TOP");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.LegendPosition._BOTTOM gets the same slot-9-only array as _TOP; its other twelve
        // slots are null.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.LegendPosition._BOTTOM");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.LegendPosition._LEFT, like the other positions, has no label or tooltip here.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.LegendPosition._LEFT");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.LegendPosition._RIGHT is the last of the four slot-9-only legend blocks.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.LegendPosition._RIGHT");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The Plot.View blocks also set only slot 9. The axes menu looks up Plot.Axes.VIEW0 and
        // Plot.Axes.VIEW1 and passes its own labels.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.View.VIEW0");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.View.VIEW1 gets the same empty-text array as VIEW0.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.View.VIEW1");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.View.REMOVE_SECOND_AXIS has slot 9 only. buildAxesRemoveSecondAxisItem uses the id
        // Plot.Axes.REMOVE_SECOND_AXIS.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.View.REMOVE_SECOND_AXIS");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.View.CREATE_SECOND_AXIS has slot 9 only. buildAxesCreateSecondAxisItem uses the id
        // Plot.Axes.CREATE_SECOND_AXIS.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.View.CREATE_SECOND_AXIS");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The lighting blocks set a label, slot-5 text and WRITE. Ninguno carries no tilde marker,
        // and buildLightMenu sets no mnemonic on any of its items.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Light.NONE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Ninguno";
            commandResources[5] = "Apagar luz";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.LIGHT_1: slots 0 and 5 are both Luz 1. The four numbered lights differ only
        // in that digit.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Light.LIGHT_1");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Luz 1";
            commandResources[5] = "Luz 1";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.LIGHT_2 follows the LIGHT_1 layout with the digit 2 in both text slots.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Light.LIGHT_2");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Luz 2";
            commandResources[5] = "Luz 2";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.LIGHT_3 follows the same layout with the digit 3.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Light.LIGHT_3");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Luz 3";
            commandResources[5] = "Luz 3";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.LIGHT_4 is the last numbered light and follows the same layout.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Light.LIGHT_4");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Luz 4";
            commandResources[5] = "Luz 4";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.USER is the only block with NONE in slot 7, and it sets no slot-5 text.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Light.USER");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Usuario";
            commandResources[7] = "NONE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The orientation-reset blocks set a label, slot 5, WRITE and default. buildOrientMenu
        // lists these four ids first, then axis and projection items that have no block here.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Orient.DEFAULT_SETTINGS");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Predeterminado";
            commandResources[5] = "Orientación Predeterminada";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Orient.DEFAULT_ROTATION: slot 0 uses a lower-case predeterminada and slot 5 a
        // capitalised one, and buildOrientDefaultRotationItem uses the slot-0 form.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Orient.DEFAULT_ROTATION");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Rotación predeterminada";
            commandResources[5] = "Rotación Predeterminada";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Orient.DEFAULT_TRANSLATION follows the same two-form pattern, with Translación in
        // both slots.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Orient.DEFAULT_TRANSLATION");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Translación predeterminada";
            commandResources[5] = "Translación Predeterminada";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Orient.DEFAULT_SCALE is labelled Tamaño predeterminado. Its builder passes that
        // same text and sets no tooltip.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Orient.DEFAULT_SCALE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Tamaño predeterminado";
            commandResources[5] = "Tamaño Predeterminado";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Orient.ZERO_ROTATION has only slot 9 set, and no builder in this class looks it up.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Orient.ZERO_ROTATION");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // In the axis-label blocks, slot 0 names the axis (horizontal, vertical or secundario) and
        // slot 1 is the full tooltip. Slot 5 leaves out the axis word, so all three Add blocks
        // share Agregar etiqueta de eje.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.Labels.ADD0X");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Agregar horizontal";
            commandResources[1] = "Agregar etiqueta de eje horizontal";
            commandResources[5] = "Agregar etiqueta de eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.EDIT0X: the Edit blocks share the slot-5 text Editar etiqueta de eje in
        // the same way.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.Labels.EDIT0X");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Editar horizontal";
            commandResources[1] = "Editar etiqueta de eje horizontal";
            commandResources[5] = "Editar etiqueta de eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.REMOVE0X uses Eliminar; the three Remove blocks share slot-5 text in
        // the same way.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.Labels.REMOVE0X");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Eliminar horizontal";
            commandResources[1] = "Eliminar etiqueta de eje horizontal";
            commandResources[5] = "Eliminar etiqueta de eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The 0Y blocks repeat the 0X pattern with vertical in place of horizontal. The 0Z items
        // in buildLabelsMenu have no block here.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.Labels.ADD0Y");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Agregar vertical";
            commandResources[1] = "Agregar etiqueta de eje vertical";
            commandResources[5] = "Agregar etiqueta de eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.EDIT0Y: slot 1 holds the full tooltip Editar etiqueta de eje vertical,
        // which buildLabelsEdit0yItem also uses.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.Labels.EDIT0Y");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Editar vertical";
            commandResources[1] = "Editar etiqueta de eje vertical";
            commandResources[5] = "Editar etiqueta de eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.REMOVE0Y mirrors REMOVE0X for the vertical axis.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.Labels.REMOVE0Y");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Eliminar vertical";
            commandResources[1] = "Eliminar etiqueta de eje vertical";
            commandResources[5] = "Eliminar etiqueta de eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The 1Y blocks name the axis secundario. Slot 5 still holds the shared axis-free text.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.Labels.ADD1Y");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Agregar secundario";
            commandResources[1] = "Agregar etiqueta de eje secundario";
            commandResources[5] = "Agregar etiqueta de eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.EDIT1Y: slot 0 is Editar secundario, the same text
        // buildLabelsEdit1yItem passes to createMenuItem.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.Labels.EDIT1Y");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Editar secundario";
            commandResources[1] = "Editar etiqueta de eje secundario";
            commandResources[5] = "Editar etiqueta de eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.Labels.REMOVE1Y is the last axis-label block. Its slot-1 text matches the
        // tooltip in buildLabelsRemove1yItem.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.Labels.REMOVE1Y");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Eliminar secundario";
            commandResources[1] = "Eliminar etiqueta de eje secundario";
            commandResources[5] = "Eliminar etiqueta de eje";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The manipulator mode blocks set a label, tooltip and code but no slot 5. Punto de Prueba
        // (~P) pairs with mnemonic 'P' in buildTransformModePprobeItem.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Transform.MODE_PPROBE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Punto de Prueba (~P)";
            commandResources[1] = "Punto de Prueba";
            commandResources[2] = "pprobe";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_ROTATE has code rotate. Rotar (R) underlines the R at index 0 once
        // the builder sets 'R'.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Transform.MODE_ROTATE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Rotar (~R)";
            commandResources[1] = "Rotar el gráfico";
            commandResources[2] = "rotate";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_TRANSLATE marks A. In Trasladar Ejes del Gráfico (A), the first a,
        // ignoring case, is at index 2 of Trasladar, so that letter is underlined.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Transform.MODE_TRANSLATE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Trasladar Ejes del Gráfico (~A)";
            commandResources[1] = "Trasladar Ejes del Gráfico";
            commandResources[2] = "translate";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_SCALE and MODE_SCALE_ZOOM_IN share the code scale_plus.
        // buildManipulatorMenu shows only the two zoom ids, not MODE_SCALE.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Transform.MODE_SCALE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Escala (~S)";
            commandResources[1] = "Escala de los ejes del gráfico";
            commandResources[2] = "scale_plus";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_SCALE_ZOOM_IN: the label and tooltip are both Acercar. No tilde
        // marker is given, and the builder sets no mnemonic.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Acercar";
            commandResources[1] = "Acercar";
            commandResources[2] = "scale_plus";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_SCALE_ZOOM_OUT uses code scale_minus, the counterpart of ZOOM_IN's
        // scale_plus.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Alejar";
            commandResources[1] = "Alejar";
            commandResources[2] = "scale_minus";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_CLICK_AND_DRAG has the label Hacer Clic y Arrastrar (~C); C is the
        // first letter of Clic that matches.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Hacer Clic y Arrastrar (~C)";
            commandResources[1] = "Ejecutar clic y arrastrar código";
            commandResources[2] = "clickonplot";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // The probe blocks set a label, tooltip and a cursor-named code such as FreeCursor, with
        // no slot 5. Their builders set tooltips but no mnemonics.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Probe.PROBE_NONE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Ninguno";
            commandResources[1] = "Seleccionar herramienta";
            commandResources[2] = "FreeCursor";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Probe.PROBE_CURSOR uses code ExtendedFreeCursor; its slot-1 text is the tooltip in
        // buildProbeProbeCursorItem.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Probe.PROBE_CURSOR");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Posición del cursor";
            commandResources[1] = "Posición del cursor en las coordinadas del gráfico";
            commandResources[2] = "ExtendedFreeCursor";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // PROBE_NEARDATUM comes before PROBE_NEARLINE here, but buildProbeMenu lists NEARLINE
        // first. Only the builder order shows in the menu.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Probe.PROBE_NEARDATUM");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Dato más cercano";
            commandResources[1] = "El punto definido más cercano en la estructura del gráfico";
            commandResources[2] = "ExtendedSnapDataCursor";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Probe.PROBE_NEARLINE uses code ExtendedSnapCursor, and its slot-1 text repeats the
        // label with El added.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Probe.PROBE_NEARLINE");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Punto más cercano en la línea";
            commandResources[1] = "El punto más cercano en la línea";
            commandResources[2] = "ExtendedSnapCursor";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.SET_DEFAULT_VIEW is the last block, with code defaxes; slots 0, 1 and 5 all
        // hold Restablecer vista.
        shouldRegisterCommand = true;
        command = (WmiCommand)commandIdCache.get("Plot.Axes.SET_DEFAULT_VIEW");
        if (command==null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            shouldRegisterCommand = false;
        }
        if (command!=null) {
            commandResources = new String[13];
            commandResources[0] = "Restablecer vista";
            commandResources[1] = "Restablecer vista";
            commandResources[2] = "defaxes";
            commandResources[5] = "Restablecer vista";
            commandResources[7] = "WRITE";
            commandResources[9] = "default";
            command.setResources(commandResources);
            if (shouldRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Turned back on only after the last block has run, so every block above runs with
        // auto-registration off.
        WmiCommand.setAutoRegister(true);
        // Always returns true, even when some or all ids had no proxy and were skipped.
        return true;
    }

    /**
     * Builds the interface's menu by filling the given JMenu in place through buildPlotMenu; the
     * caller keeps the same menu object.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildPlotMenu(menu);
    }

    /**
     * Sets the top menu's text and mnemonic, then adds sixteen submenus and one direct item in a
     * fixed order, with three separators splitting them into appearance, annotation, interaction
     * and output groups.
     */
    private void buildPlotMenu(JMenu menu) {
        // The letter 'P' does not occur in Gráfico, so Swing underlines the P inside the
        // parentheses.
        menu.setText("Gráfico (P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
		// Each submenu is created empty, filled by its own builder, then added. It is added even
		// if every one of its item lookups returned null, so an empty submenu can still appear.
		JMenu subMenu111 = new JMenu();
		buildStyleMenu(subMenu111);
		menu.add(subMenu111);
		JMenu subMenu112 = new JMenu();
		buildSymbolMenu(subMenu112);
		menu.add(subMenu112);
		JMenu subMenu113 = new JMenu();
		buildLineMenu(subMenu113);
		menu.add(subMenu113);
		JMenu subMenu114 = new JMenu();
		buildGridstyleMenu(subMenu114);
		menu.add(subMenu114);
		JMenu subMenu115 = new JMenu();
		buildColorMenu(subMenu115);
		menu.add(subMenu115);
		JMenu subMenu116 = new JMenu();
		buildTransparencyMenu(subMenu116);
		menu.add(subMenu116);
		JMenu subMenu117 = new JMenu();
		buildGlossinessMenu(subMenu117);
		menu.add(subMenu117);
		JMenu subMenu118 = new JMenu();
		buildOrientMenu(subMenu118);
		menu.add(subMenu118);
		JMenu subMenu119 = new JMenu();
		buildLightMenu(subMenu119);
		menu.add(subMenu119);
		// Separates the nine appearance submenus above from the axes, legend and title submenus
		// below.
		menu.addSeparator();
		JMenu subMenu1110 = new JMenu();
		buildAxesMenu(subMenu1110);
		menu.add(subMenu1110);
		JMenu subMenu1111 = new JMenu();
		buildLegendMenu(subMenu1111);
		menu.add(subMenu1111);
		JMenu subMenu1112 = new JMenu();
		buildTitleMenu(subMenu1112);
		menu.add(subMenu1112);
		// The only direct item of the top menu. It is added only when its builder returns
		// non-null, whereas the submenus are always added.
		menuItem = buildScalingItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		// Separates the annotation group from the manipulator and probe submenus.
		menu.addSeparator();
		JMenu subMenu1114 = new JMenu();
		buildManipulatorMenu(subMenu1114);
		menu.add(subMenu1114);
		JMenu subMenu1115 = new JMenu();
		buildProbeMenu(subMenu1115);
		menu.add(subMenu1115);
		// Separates the interaction group from the animation and export submenus.
		menu.addSeparator();
		// Animation is the only top-level submenu that its builder gives no mnemonic.
		JMenu subMenu1117 = new JMenu();
		buildAnimationMenu(subMenu1117);
		menu.add(subMenu1117);
		JMenu subMenu1118 = new JMenu();
		buildExportMenu(subMenu1118);
		menu.add(subMenu1118);
	}

    /**
     * Fills the Estilo submenu with up to ten style items. Each builder returns null when its id
     * has no proxy, and that item is then left out with no gap left behind.
     */
    private void buildStyleMenu(JMenu menu) {
        menu.setText("Estilo (S)");
        menu.setMnemonic('S');
        JMenuItem menuItem = null;
		menuItem = buildStylePatchItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildStylePatchnogridItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildStyleLineItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildStylePointItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildStylePointlineItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildStyleSurfaceItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildStyleSurfacenogridItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildStyleSurfacecontourItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildStyleContourItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildStyleHiddenItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * The pattern every item builder follows: find the proxy by id, create the item with fixed
	 * Spanish text, make the command its ActionListener, set a tooltip or mnemonic, then hand the
	 * item and the submenu to addMenuListeners. Returns null if the proxy or the created item is
	 * null.
	 */
	private JMenuItem buildStylePatchItem(JMenu menu) {
    	JMenuItem menuItem = null;
		// Every builder passes true as the second argument, while loadCommands calls the
		// one-argument getCommandProxy.
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Style.PATCH",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Polígono con Contorno");
			if (menuItem !=null) {
				// addActionListener accepts only an ActionListener, so the command object itself
				// handles this item's action events.
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Graficar esteilo de polígono con contorno");
				// Runs before the caller adds the item to the menu, and receives the submenu, not
				// the top-level plot menu.
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the polygon-only entry. Its label and tooltip are the slot-0 and slot-1 strings
	 * loadCommands gives PATCHNOGRID.
	 */
	private JMenuItem buildStylePatchnogridItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Polígono");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Graficar estilo de polígono");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the line-style entry Línea (L). Swing underlines the L at index 0.
	 */
	private JMenuItem buildStyleLineItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Style.LINE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Línea (L)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Graficar estilo de línea");
				menuItem .setMnemonic('L');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the point-style entry. With 'O', the o at index 4 of Punto is underlined rather than
	 * the one in the parentheses.
	 */
	private JMenuItem buildStylePointItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Style.POINT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Punto (O)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Graficar estilo de punto");
				menuItem .setMnemonic('O');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Style._POINTLINE, which has no block in loadCommands, so this builder's own
	 * label and tooltip are the only text this class gives it.
	 */
	private JMenuItem buildStylePointlineItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Style._POINTLINE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Punto y Línea (P)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Grafica estilo de punto-línea");
				menuItem .setMnemonic('P');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the surface-with-line entry, using the label and tooltip that loadCommands sets for
	 * SURFACE.
	 */
	private JMenuItem buildStyleSurfaceItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Style.SURFACE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Superficie con Línea");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Graficar estilo de superficie con línea");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the surface-only entry with no mnemonic; text matches the SURFACENOGRID resources.
	 */
	private JMenuItem buildStyleSurfacenogridItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Superficie");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Graficar estilo de superficie");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the surface-with-contour entry; its tooltip equals SURFACECONTOUR's slot-1 string.
	 */
	private JMenuItem buildStyleSurfacecontourItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Superficie con Contorno");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Graficar estilo de supereficie con contorno");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Style.CONTOUR has no block in loadCommands, so its only text is what this builder
	 * passes.
	 */
	private JMenuItem buildStyleContourItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Style.CONTOUR",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Contorno");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Graficar estilo de contorno");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Style.HIDDEN also has no block in loadCommands; this is the last item in the style
	 * menu.
	 */
	private JMenuItem buildStyleHiddenItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Style.HIDDEN",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Oculto");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Graficar estilo de oculto");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Símbolo submenu: ten shape items, a separator, the default item, another separator
     * and the size item. The separators are always added, even around skipped items.
     */
    private void buildSymbolMenu(JMenu menu) {
        menu.setText("Símbolo (Y)");
        menu.setMnemonic('Y');
        JMenuItem menuItem = null;
		menuItem = buildSymbolAsteriskItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildSymbolDiagonalcrossItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildSymbolBoxItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildSymbolSolidboxItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildSymbolCircleItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildSymbolSolidcircleItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildSymbolCrossItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildSymbolDiamondItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildSymbolSoliddiamondItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildSymbolPointItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildSymbolDefaultItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildSymbolSymbolsizeItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * Uses id Plot.Symbol._ASTERISK, which has no block in loadCommands. 'A' is the first letter
	 * of Asterisco.
	 */
	private JMenuItem buildSymbolAsteriskItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Asterisco (A)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('A');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Symbol._DIAGONALCROSS, which has no block in loadCommands. 'D' first matches at
	 * index 5, the D of Diagonal.
	 */
	private JMenuItem buildSymbolDiagonalcrossItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Cruz Diagonal (D)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('D');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the box symbol with mnemonic 'B', matching the ~B marker in the BOX resources.
	 */
	private JMenuItem buildSymbolBoxItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol.BOX",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Caja (B)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('B');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Symbol._SOLIDBOX, which has no block in loadCommands. With 'O', the o of
	 * Sólida, at index 7, is the first match, ignoring case.
	 */
	private JMenuItem buildSymbolSolidboxItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Caja (Sólida) (O)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('O');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the circle symbol; the C at index 0 is underlined.
	 */
	private JMenuItem buildSymbolCircleItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Círculo (C)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('C');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Symbol._SOLIDCIRCLE, which has no block in loadCommands. 'I' first matches the
	 * í-free i at index 3 of Círculo.
	 */
	private JMenuItem buildSymbolSolidcircleItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Círculo (Sólido) (I)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('I');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the cross symbol with 'R', matching the ~R marker set for CROSS; the r at index 1 of
	 * Cruz is underlined.
	 */
	private JMenuItem buildSymbolCrossItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol.CROSS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Cruz (R)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('R');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the diamond symbol; 'M' first matches the m of Diamante.
	 */
	private JMenuItem buildSymbolDiamondItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Diamante (M)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('M');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Symbol._SOLIDDIAMOND, which has no block in loadCommands. 'L' first matches the
	 * l of Sólido.
	 */
	private JMenuItem buildSymbolSoliddiamondItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Diamante (Sólido) (L)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('L');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the point symbol with 'P', so the P at index 0 of Punto is underlined.
	 */
	private JMenuItem buildSymbolPointItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol.POINT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Punto (P)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('P');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the default symbol item with 'F', matching the ~F marker loadCommands sets for
	 * Plot.Symbol.DEFAULT.
	 */
	private JMenuItem buildSymbolDefaultItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Predeterminado (F)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('F');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Symbol.SYMBOLSIZE has no block in loadCommands. The ellipsis is part of the label text.
	 */
	private JMenuItem buildSymbolSymbolsizeItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Tamaño de Símbolo... (S)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('S');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Línea submenu: seven pattern items, the default item between separators, then the
     * thickness item.
     */
    private void buildLineMenu(JMenu menu) {
        menu.setText("Línea (L)");
        menu.setMnemonic('L');
        JMenuItem menuItem = null;
		menuItem = buildLinestyleSolidItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLinestyleDotItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLinestyleDashItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLinestyleDashdotItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLinestyleLongdashItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLinestyleSpacedashItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLinestyleSpacedotItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildLinestyleDefaultItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildLinestyleThicknessItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * Builds the solid line style; 'S' matches the S at index 0 of Sólida.
	 */
	private JMenuItem buildLinestyleSolidItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Sólida (S)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('S');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the dotted line style; as with the style menu's point item, the o of Punto is
	 * underlined.
	 */
	private JMenuItem buildLinestyleDotItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Linestyle.DOT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Punto (O)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('O');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the dashed line style; the A inside the parentheses is the first match.
	 */
	private JMenuItem buildLinestyleDashItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Linestyle.DASH",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Guión (A)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('A');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the dash-dot style with 'H', which occurs only in the parentheses.
	 */
	private JMenuItem buildLinestyleDashdotItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Guión Punto (H)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('H');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Linestyle._LONGDASH, which has no block in loadCommands; 'L' first matches the
	 * L of Largo.
	 */
	private JMenuItem buildLinestyleLongdashItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Guión Largo (L)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('L');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Linestyle._SPACEDASH, which has no block in loadCommands; 'C' first matches the
	 * c of Espacio.
	 */
	private JMenuItem buildLinestyleSpacedashItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Guión Espacio (C)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('C');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Linestyle._SPACEDOT, which has no block in loadCommands; 'T' first matches the
	 * t of Punto.
	 */
	private JMenuItem buildLinestyleSpacedotItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Espacio Punto (T)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('T');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the default line style item with 'D', matching the DEFAULT resources' ~D.
	 */
	private JMenuItem buildLinestyleDefaultItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Predeterminado (D)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('D');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Linestyle.THICKNESS has no block in loadCommands; 'W' occurs only in the parentheses.
	 */
	private JMenuItem buildLinestyleThicknessItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Grosor de la Línea... (W)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('W');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the two-item grid style submenu, with no separators.
     */
    private void buildGridstyleMenu(JMenu menu) {
        menu.setText("Estilo de Rejilla (G)");
        menu.setMnemonic('G');
        JMenuItem menuItem = null;
		menuItem = buildGridstyleRectangularItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildGridstyleTriangularItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * Builds the rectangular grid item; 'R' matches index 0.
	 */
	private JMenuItem buildGridstyleRectangularItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Rectangular (R)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('R');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Builds the triangular grid item; 'T' matches index 0.
	 */
	private JMenuItem buildGridstyleTriangularItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Triangular (T)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('T');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Color submenu: seven shading and default items, a separator, then sixteen named
     * colours. None of these ids has a block in loadCommands, so every label comes only from these
     * builders.
     */
    private void buildColorMenu(JMenu menu) {
        menu.setText("Color (C)");
        menu.setMnemonic('C');
        JMenuItem menuItem = null;
		menuItem = buildColorXyshadingItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorXyzshadingItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorZshadingItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorZhueItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorZgreyscaleItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorDefaultItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorNoneItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildColorBlueItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorBlackItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorCyanItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorGoldItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorGrayItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorGreenItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorOrangeItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorRedItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorYellowItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorNiagaraAzureItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorNiagaraBluegreenItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorNiagaraBurgundyItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorNiagaraLeafgreenItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorNiagaraNavyItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildColorNiagaraPurpleItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * The XY shading item is the only shading item given a mnemonic, 'X'.
	 */
	private JMenuItem buildColorXyshadingItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.XYSHADING",true);
		if (action!=null) {
			menuItem = action.createMenuItem("XY");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('X');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The XYZ shading item has no mnemonic and no tooltip.
	 */
	private JMenuItem buildColorXyzshadingItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING",true);
		if (action!=null) {
			menuItem = action.createMenuItem("XYZ");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The Z shading item has a single-letter label and no mnemonic.
	 */
	private JMenuItem buildColorZshadingItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.ZSHADING",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Z");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The Z hue item is labelled Z (Matiz) and has no mnemonic.
	 */
	private JMenuItem buildColorZhueItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.ZHUE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Z (Matiz)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The Z greyscale item is labelled Z (Escala de Gris) and has no mnemonic.
	 */
	private JMenuItem buildColorZgreyscaleItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Z (Escala de Gris)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The default colour item's 'D' sits in the parentheses, since the D of Color Predeterminado
	 * is not earlier than... the first match, ignoring case, is the d at index 15 of
	 * Predeterminado.
	 */
	private JMenuItem buildColorDefaultItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.DEFAULT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Color Predeterminado (D)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('D');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The no-colour item's 'N' first matches the n in Sin, at index 2.
	 */
	private JMenuItem buildColorNoneItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.NONE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Sin Color (N)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('N');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The blue item's 'B' occurs only in the parentheses of Azul (B).
	 */
	private JMenuItem buildColorBlueItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.BLUE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Azul (B)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('B');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The black item's 'L' occurs only in the parentheses of Negro (L).
	 */
	private JMenuItem buildColorBlackItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.BLACK",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Negro (L)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('L');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The cyan item's 'C' occurs only in the parentheses of Turquesa (C).
	 */
	private JMenuItem buildColorCyanItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.CYAN",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Turquesa (C)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('C');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The gold item's 'D' occurs only in the parentheses of Oro (D).
	 */
	private JMenuItem buildColorGoldItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.GOLD",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Oro (D)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('D');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The grey item's 'A' is the first match, ignoring case, at the s-free index 3 of Gris? No:
	 * Gris holds no a, so the A in the parentheses is underlined.
	 */
	private JMenuItem buildColorGrayItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.GRAY",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Gris (A)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('A');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The green item's 'G' occurs only in the parentheses of Verde (G).
	 */
	private JMenuItem buildColorGreenItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.GREEN",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Verde (G)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('G');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The orange item's 'O' occurs only in the parentheses of Naranja (O).
	 */
	private JMenuItem buildColorOrangeItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.ORANGE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Naranja (O)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('O');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The red item's 'R' matches the R at index 0 of Rojo.
	 */
	private JMenuItem buildColorRedItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.RED",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Rojo (R)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('R');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The yellow item's 'Y' occurs only in the parentheses of Amarillo (Y).
	 */
	private JMenuItem buildColorYellowItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.YELLOW",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Amarillo (Y)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('Y');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The first of six Niagara colours, each marked by a letter that appears in the parentheses.
	 */
	private JMenuItem buildColorNiagaraAzureItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Niágara Azul (Z)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('Z');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The blue-green Niagara item's 'E' first matches the e in Verde, before the parentheses.
	 */
	private JMenuItem buildColorNiagaraBluegreenItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Niáagara AzulVerde (E)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('E');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The burgundy Niagara item uses 'U' inside its label.
	 */
	private JMenuItem buildColorNiagaraBurgundyItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Niágara VinoTinto (U)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('U');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The leaf-green Niagara item's 'F' occurs only in the parentheses.
	 */
	private JMenuItem buildColorNiagaraLeafgreenItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Niágara HojaVerde (F)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('F');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The navy Niagara item's 'V' occurs only in the parentheses.
	 */
	private JMenuItem buildColorNiagaraNavyItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Niágara AzulMarino (V)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('V');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The purple Niagara item is the last colour item; 'P' first matches the P of Púrpura.
	 */
	private JMenuItem buildColorNiagaraPurpleItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Niagara Púrpura (P)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('P');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Transparencia submenu: five preset values, a separator, then a free-entry item.
     * Each preset's id suffix divided by 100 gives its label, so TRANSPARENCY25 gives 0.25 and
     * TRANSPARENCY100 gives 1.0.
     */
    private void buildTransparencyMenu(JMenu menu) {
        menu.setText("Transparencia (R)");
        menu.setMnemonic('R');
        JMenuItem menuItem = null;
		menuItem = buildTransparencyTransparency00Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTransparencyTransparency25Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTransparencyTransparency50Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTransparencyTransparency75Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTransparencyTransparency100Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildTransparencyTransparencyItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * The preset 00 gives 0.0. The tooltip repeats the value after an equals sign.
	 */
	private JMenuItem buildTransparencyTransparency00Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00",true);
		if (action!=null) {
			menuItem = action.createMenuItem("0.0");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer transparencia=0.0");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The preset 25 gives 0.25, the same value that appears in its tooltip.
	 */
	private JMenuItem buildTransparencyTransparency25Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25",true);
		if (action!=null) {
			menuItem = action.createMenuItem("0.25");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer transparencia=0.25");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The preset 50 gives 0.5, written with one decimal digit in both strings.
	 */
	private JMenuItem buildTransparencyTransparency50Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50",true);
		if (action!=null) {
			menuItem = action.createMenuItem("0.5");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer transparencia=0.5");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The preset 75 gives 0.75.
	 */
	private JMenuItem buildTransparencyTransparency75Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75",true);
		if (action!=null) {
			menuItem = action.createMenuItem("0.75");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer transparencia=0.75");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The preset 100 gives 1.0, the upper end of the five presets.
	 */
	private JMenuItem buildTransparencyTransparency100Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100",true);
		if (action!=null) {
			menuItem = action.createMenuItem("1.0");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer transparencia=1.0");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Transparency.TRANSPARENCY has no numeric suffix; its label Establecer... differs from
	 * the presets.
	 */
	private JMenuItem buildTransparencyTransparencyItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Establecer...");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer transparencia");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Brillo submenu with the same five presets and free-entry item as the transparency
     * menu, under Plot.Glossiness ids; for example, GLOSSINESS75 gives 0.75.
     */
    private void buildGlossinessMenu(JMenu menu) {
        menu.setText("Brillo (I)");
        menu.setMnemonic('I');
        JMenuItem menuItem = null;
		menuItem = buildGlossinessGlossiness00Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildGlossinessGlossiness25Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildGlossinessGlossiness50Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildGlossinessGlossiness75Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildGlossinessGlossiness100Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildGlossinessGlossinessItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * The gloss preset 00 gives 0.0, with its tooltip set to brillo=0.0.
	 */
	private JMenuItem buildGlossinessGlossiness00Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00",true);
		if (action!=null) {
			menuItem = action.createMenuItem("0.0");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer brillo=0.0");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The gloss preset 25 gives 0.25.
	 */
	private JMenuItem buildGlossinessGlossiness25Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25",true);
		if (action!=null) {
			menuItem = action.createMenuItem("0.25");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer brillo=0.25");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The gloss preset 50 gives 0.5.
	 */
	private JMenuItem buildGlossinessGlossiness50Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50",true);
		if (action!=null) {
			menuItem = action.createMenuItem("0.5");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer brillo=0.5");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The gloss preset 75 gives 0.75.
	 */
	private JMenuItem buildGlossinessGlossiness75Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75",true);
		if (action!=null) {
			menuItem = action.createMenuItem("0.75");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer brillo=0.75");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The gloss preset 100 gives 1.0.
	 */
	private JMenuItem buildGlossinessGlossiness100Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100",true);
		if (action!=null) {
			menuItem = action.createMenuItem("1.0");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer brillo=1.0");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The free-entry gloss item shares the label Establecer... with the transparency one; only the
	 * id and tooltip tell them apart.
	 */
	private JMenuItem buildGlossinessGlossinessItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Establecer...");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Establecer brillo");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Orientación submenu: four reset items, three axis items, a separator and the
     * projection item. None of its items sets a mnemonic or tooltip.
     */
    private void buildOrientMenu(JMenu menu) {
        menu.setText("Orientación (O)");
        menu.setMnemonic('O');
        JMenuItem menuItem = null;
		menuItem = buildOrientDefaultSettingsItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildOrientDefaultRotationItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildOrientDefaultTranslationItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildOrientDefaultScaleItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildOrientXaxisItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildOrientYaxisItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildOrientZaxisItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildOrientProjectionItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * Uses the DEFAULT_SETTINGS id; its label equals the slot-0 string loadCommands sets.
	 */
	private JMenuItem buildOrientDefaultSettingsItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Predeterminado");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses the DEFAULT_ROTATION id with the lower-case slot-0 form of its label.
	 */
	private JMenuItem buildOrientDefaultRotationItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Rotación predeterminada");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses the DEFAULT_TRANSLATION id with the lower-case slot-0 form.
	 */
	private JMenuItem buildOrientDefaultTranslationItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Translación predeterminada");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses the DEFAULT_SCALE id with the same label as its slot 0.
	 */
	private JMenuItem buildOrientDefaultScaleItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Tamaño predeterminado");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Orient.X_AXIS has no block in loadCommands.
	 */
	private JMenuItem buildOrientXaxisItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Eje X");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Orient.Y_AXIS has no block in loadCommands.
	 */
	private JMenuItem buildOrientYaxisItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Eje Y");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Orient.Z_AXIS has no block in loadCommands.
	 */
	private JMenuItem buildOrientZaxisItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Eje Z");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Orient.PROJECTION sits alone after the separator and has no block in loadCommands.
	 */
	private JMenuItem buildOrientProjectionItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Proyección");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Iluminación submenu with six items in the same order as loadCommands' lighting
     * blocks, with no separators.
     */
    private void buildLightMenu(JMenu menu) {
        menu.setText("Iluminación (H)");
        menu.setMnemonic('H');
        JMenuItem menuItem = null;
		menuItem = buildLightNoneItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLightLight1Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLightLight2Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLightLight3Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLightLight4Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLightUserItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * The light-off item; its label matches the NONE block's slot 0.
	 */
	private JMenuItem buildLightNoneItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Light.NONE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Ninguno");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The first numbered light item.
	 */
	private JMenuItem buildLightLight1Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Luz 1");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The second numbered light item.
	 */
	private JMenuItem buildLightLight2Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Luz 2");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The third numbered light item.
	 */
	private JMenuItem buildLightLight3Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Luz 3");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The fourth numbered light item.
	 */
	private JMenuItem buildLightLight4Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Luz 4");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The user light item; its resources are the ones with NONE in slot 7.
	 */
	private JMenuItem buildLightUserItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Light.USER",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Usuario");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Ejes submenu: four 3D axis styles, the reset view, properties, second-axis items,
     * a Labels submenu, then the gridline items, with separators between the groups. The Labels
     * submenu is always added, even if it is empty.
     */
    private void buildAxesMenu(JMenu menu) {
        menu.setText("Ejes (A)");
        menu.setMnemonic('A');
        JMenuItem menuItem = null;
		menuItem = buildAxesNormal3dItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAxesBox3dItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAxesFrame3dItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAxesNone3dItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildAxesSetDefaultViewItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildAxesPropertiesItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildAxesCreateSecondAxisItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAxesRemoveSecondAxisItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAxesView0Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAxesView1Item(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		JMenu subMenu11016 = new JMenu();
		buildLabelsMenu(subMenu11016);
		menu.add(subMenu11016);
		menu.addSeparator();
		menuItem = buildAxesDefaultGridlinesItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAxesGridlinePropertiesItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * Uses NORMAL3D; 'N' matches the N at index 0 of Normal.
	 */
	private JMenuItem buildAxesNormal3dItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Normal (N)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Eje estilo Normal");
				menuItem .setMnemonic('N');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses BOX3D; 'B' occurs only in the parentheses of Encajonado (B).
	 */
	private JMenuItem buildAxesBox3dItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.BOX3D",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Encajonado (B)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Caja con estilo de Eje");
				menuItem .setMnemonic('B');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses FRAME3D; 'F' occurs only in the parentheses of Enmarcado (F).
	 */
	private JMenuItem buildAxesFrame3dItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Enmarcado (F)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Eje estilo enmarcado");
				menuItem .setMnemonic('F');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses NONE3D; 'O' first matches the o at index 4 of Ninguno.
	 */
	private JMenuItem buildAxesNone3dItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.NONE3D",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Ninguno (O)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Eje estilo Ninguno");
				menuItem .setMnemonic('O');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The reset-view item; its label and tooltip are the same Restablecer vista string set in
	 * loadCommands.
	 */
	private JMenuItem buildAxesSetDefaultViewItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Restablecer vista");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Restablecer vista");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Axes.PROPERTIES has no block in loadCommands; 'P' first matches the P of Propiedades.
	 */
	private JMenuItem buildAxesPropertiesItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Propiedades... (P)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Cambiar propiedades de los ejes");
				menuItem .setMnemonic('P');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Axes.CREATE_SECOND_AXIS; no block in loadCommands uses this exact id.
	 */
	private JMenuItem buildAxesCreateSecondAxisItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Crear segundo eje");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Crear segundo eje");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Axes.REMOVE_SECOND_AXIS; no block in loadCommands uses this exact id.
	 */
	private JMenuItem buildAxesRemoveSecondAxisItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Remover segundo eje");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Remover segundo eje");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Axes.VIEW0; no block in loadCommands uses this exact id.
	 */
	private JMenuItem buildAxesView0Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.VIEW0",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Mover a primer eje");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Mover a primer eje");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.Axes.VIEW1; no block in loadCommands uses this exact id.
	 */
	private JMenuItem buildAxesView1Item(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.VIEW1",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Mover al segundo eje");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Mover al segundo eje");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Etiquetas submenu with four groups of add, edit and remove items, for horizontal,
     * vertical, Z and secondary axes, split by separators. The submenu has no mnemonic.
     */
    private void buildLabelsMenu(JMenu menu) {
        menu.setText("Etiquetas");
        JMenuItem menuItem = null;
		menuItem = buildLabelsAdd0xItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLabelsEdit0xItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLabelsRemove0xItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildLabelsAdd0yItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLabelsEdit0yItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLabelsRemove0yItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildLabelsAdd0zItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLabelsEdit0zItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLabelsRemove0zItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildLabelsAdd1yItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLabelsEdit1yItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLabelsRemove1yItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * Adds the horizontal label item; its label and tooltip match the ADD0X resources.
	 */
	private JMenuItem buildLabelsAdd0xItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Agregar horizontal");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Agregar etiqueta de eje horizontal");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Edits the horizontal label item; its text matches the EDIT0X resources.
	 */
	private JMenuItem buildLabelsEdit0xItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Editar horizontal");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Editar etiqueta de eje horizontal");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Removes the horizontal label item; its text matches the REMOVE0X resources.
	 */
	private JMenuItem buildLabelsRemove0xItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Eliminar horizontal");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Eliminar etiqueta de eje horizontal");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Adds the vertical label item; its text matches the ADD0Y resources.
	 */
	private JMenuItem buildLabelsAdd0yItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Agregar vertical");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Agregar etiqueta de eje vertical");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Edits the vertical label item; its text matches the EDIT0Y resources.
	 */
	private JMenuItem buildLabelsEdit0yItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Editar vertical");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Editar etiqueta de eje vertical");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Removes the vertical label item; its text matches the REMOVE0Y resources.
	 */
	private JMenuItem buildLabelsRemove0yItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Eliminar vertical");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Eliminar etiqueta de eje vertical");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Axes.Labels.ADD0Z has no block in loadCommands, so only this builder names it.
	 */
	private JMenuItem buildLabelsAdd0zItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Agregar Z");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Agregar etiqueta de eje Z");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Axes.Labels.EDIT0Z has no block in loadCommands.
	 */
	private JMenuItem buildLabelsEdit0zItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Editar Z");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Editar etiqueta de eje Z");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Axes.Labels.REMOVE0Z has no block in loadCommands.
	 */
	private JMenuItem buildLabelsRemove0zItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Eliminar Z");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Eliminar etiqueta de eje Z");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Adds the secondary-axis label item; its text matches the ADD1Y resources.
	 */
	private JMenuItem buildLabelsAdd1yItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Agregar secundario");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Agregar etiqueta de eje secundario");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Edits the secondary-axis label item; its text matches the EDIT1Y resources.
	 */
	private JMenuItem buildLabelsEdit1yItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Editar secundario");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Editar etiqueta de eje secundario");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Removes the secondary-axis label item; its text matches the REMOVE1Y resources.
	 */
	private JMenuItem buildLabelsRemove1yItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Eliminar secundario");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Eliminar etiqueta de eje secundario");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Axes.DEFAULT_GRIDLINES has no block in loadCommands; 'G' occurs only in the
	 * parentheses.
	 */
	private JMenuItem buildAxesDefaultGridlinesItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Cambiar Cuadrículas (G)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Cambiar Cuadrícula");
				menuItem .setMnemonic('G');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Axes.GRIDLINE_PROPERTIES has no block in loadCommands; the label ends with an ellipsis
	 * before the parentheses.
	 */
	private JMenuItem buildAxesGridlinePropertiesItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Propiedades de Cuadrículas... (G)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Cambiar propiedades de cuadrículas");
				menuItem .setMnemonic('G');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Leyenda submenu with four items and then the position submenu, which is added even
     * if all four position lookups return null.
     */
    private void buildLegendMenu(JMenu menu) {
        menu.setText("Leyenda (D)");
        menu.setMnemonic('D');
        JMenuItem menuItem = null;
		menuItem = buildLegendShowItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLegendEditItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLegendAddItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLegendRemoveItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		JMenu subMenu11116 = new JMenu();
		buildLegendPositionMenu(subMenu11116);
		menu.add(subMenu11116);
	}

	/**
	 * Plot.Legend.SHOW has no block in loadCommands; 'S' occurs only in the parentheses.
	 */
	private JMenuItem buildLegendShowItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Legend.SHOW",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Mostrar Leyenda (S)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('S');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Legend.EDIT has no block in loadCommands; 'E' matches the E at index 0 of Editar.
	 */
	private JMenuItem buildLegendEditItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Legend.EDIT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Editar Leyenda... (E)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setMnemonic('E');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Legend.ADD has no block in loadCommands and sets no mnemonic.
	 */
	private JMenuItem buildLegendAddItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Legend.ADD",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Agregar Leyenda");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Legend.REMOVE has no block in loadCommands and sets no mnemonic.
	 */
	private JMenuItem buildLegendRemoveItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Legend.REMOVE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Eliminar Leyenda");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Posición submenu with the top, bottom, left and right items in that order.
     */
    private void buildLegendPositionMenu(JMenu menu) {
        menu.setText("Posición (P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
		menuItem = buildLegendPositionTopItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLegendPositionBottomItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLegendPositionLeftItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildLegendPositionRightItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * Uses id Plot.Legend.LegendPosition._TOP; the loadCommands block for positions uses a
	 * different id string, so this label is the only text given here.
	 */
	private JMenuItem buildLegendPositionTopItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Arriba (T)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Arriba");
				menuItem .setMnemonic('T');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The bottom position item; 'B' occurs only in the parentheses of Abajo (B).
	 */
	private JMenuItem buildLegendPositionBottomItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Abajo (B)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Abajo");
				menuItem .setMnemonic('B');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The left position item; 'F' occurs only in the parentheses of Izquierda (F).
	 */
	private JMenuItem buildLegendPositionLeftItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Izquierda (F)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Izquierda");
				menuItem .setMnemonic('F');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The right position item; 'R' first matches the r of Derecha.
	 */
	private JMenuItem buildLegendPositionRightItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Derecha (R)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Derecha");
				menuItem .setMnemonic('R');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Título submenu: three title items, a separator, then three caption items.
     */
    private void buildTitleMenu(JMenu menu) {
        menu.setText("Título (T)");
        menu.setMnemonic('T');
        JMenuItem menuItem = null;
		menuItem = buildTitleAddtitleItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTitleEdittitleItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTitleRemovetitleItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildTitleAddcaptionItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTitleEditcaptionItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTitleRemovecaptionItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * The add-title item uses the ADDTITLE resources' label and slot-1 tooltip.
	 */
	private JMenuItem buildTitleAddtitleItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Agregar Título");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Agregar título");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The edit-title item uses the EDITTITLE resources' label and tooltip.
	 */
	private JMenuItem buildTitleEdittitleItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Editar Título");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Editar título");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The remove-title item uses the REMOVETITLE resources' label and tooltip.
	 */
	private JMenuItem buildTitleRemovetitleItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Eliminar Título");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Eliminar título");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The add-caption item; its label and tooltip are the same string.
	 */
	private JMenuItem buildTitleAddcaptionItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Agregar Descripción");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Agregar Descripción");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The edit-caption item; its tooltip literal equals EDITCAPTION's slot 1.
	 */
	private JMenuItem buildTitleEditcaptionItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Editar Descripción");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Editar descripcición");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The remove-caption item; its text uses Remover, as the REMOVECAPTION block does.
	 */
	private JMenuItem buildTitleRemovecaptionItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Remover Descripción");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Remover descripción");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Uses id Plot.SCALING, which no block in loadCommands uses. The label marks N, which first
	 * matches the n in the i-n of Escalamiento.
	 */
	private JMenuItem buildScalingItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.SCALING",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Escalamiento restringido (N)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Cambiar Escalamiento Restringido");
				menuItem .setMnemonic('N');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Manipulador submenu with six mode items; MODE_SCALE, which loadCommands also sets,
     * is not among them.
     */
    private void buildManipulatorMenu(JMenu menu) {
        menu.setText("Manipulador (M)");
        menu.setMnemonic('M');
        JMenuItem menuItem = null;
		menuItem = buildTransformModePprobeItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTransformModeRotateItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTransformModeTranslateItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTransformModeScaleZoomInItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTransformModeScaleZoomOutItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildTransformModeClickAndDragItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * The probe-point mode item; 'P' matches the P at index 0 of Punto.
	 */
	private JMenuItem buildTransformModePprobeItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Punto de Prueba (P)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Punto de Prueba");
				menuItem .setMnemonic('P');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The rotate mode item; its tooltip matches MODE_ROTATE's slot 1.
	 */
	private JMenuItem buildTransformModeRotateItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Rotar (R)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Rotar el gráfico");
				menuItem .setMnemonic('R');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The translate mode item; 'A' first matches the a at index 2 of Trasladar.
	 */
	private JMenuItem buildTransformModeTranslateItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Trasladar Ejes del Gráfico (A)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Trasladar Ejes del Gráfico");
				menuItem .setMnemonic('A');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The zoom-in item has no mnemonic; its label and tooltip are both Acercar.
	 */
	private JMenuItem buildTransformModeScaleZoomInItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Acercar");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Acercar");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The zoom-out item has no mnemonic; its label and tooltip are both Alejar.
	 */
	private JMenuItem buildTransformModeScaleZoomOutItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Alejar");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Alejar");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The click-and-drag item; 'C' first matches the C of Clic.
	 */
	private JMenuItem buildTransformModeClickAndDragItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Hacer Clic y Arrastrar (C)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Ejecutar clic y arrastrar código");
				menuItem .setMnemonic('C');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the probe submenu with four items, listing NEARLINE before NEARDATUM.
     */
    private void buildProbeMenu(JMenu menu) {
        menu.setText("Información de Prueba (P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
		menuItem = buildProbeProbeNoneItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildProbeProbeCursorItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildProbeProbeNearlineItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildProbeProbeNeardatumItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * The probe-off item; its tooltip is the slot-1 text of PROBE_NONE.
	 */
	private JMenuItem buildProbeProbeNoneItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Ninguno");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Seleccionar herramienta");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The cursor-position probe item; its tooltip matches PROBE_CURSOR's slot 1.
	 */
	private JMenuItem buildProbeProbeCursorItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Posición del cursor");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Posición del cursor en las coordinadas del gráfico");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The nearest-point-on-line probe item; its tooltip matches PROBE_NEARLINE's slot 1.
	 */
	private JMenuItem buildProbeProbeNearlineItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Punto más cercano en la línea");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("El punto más cercano en la línea");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The nearest-datum probe item; its tooltip matches PROBE_NEARDATUM's slot 1.
	 */
	private JMenuItem buildProbeProbeNeardatumItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Dato más cercano");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("El punto definido más cercano en la estructura del gráfico");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Animación submenu in five groups split by separators: play and stop, next frame,
     * direction, cycle mode, then speed.
     */
    private void buildAnimationMenu(JMenu menu) {
        menu.setText("Animación");
        JMenuItem menuItem = null;
		menuItem = buildAnimationPlayItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAnimationStopItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildAnimationNextframeItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildAnimationForwardItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAnimationBackwardItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAnimationOscillateItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildAnimationSingleItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAnimationContinuousItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildAnimationFasterItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildAnimationSlowerItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * Plot.Animation.PLAY has no block in loadCommands; 'L' matches the first letter that fits,
	 * ignoring case.
	 */
	private JMenuItem buildAnimationPlayItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Animation.PLAY",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Reproducir (L)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Inicio/Reanudar la reproducción de la animación");
				menuItem .setMnemonic('L');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Animation.STOP has no block in loadCommands; 'T' first matches the t of Parar? No:
	 * Parar holds no t, so the T in the parentheses is underlined.
	 */
	private JMenuItem buildAnimationStopItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Animation.STOP",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Parar (T)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Parar/pausar la animación");
				menuItem .setMnemonic('T');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The next-frame item, the only animation item whose id also has a block in loadCommands.
	 */
	private JMenuItem buildAnimationNextframeItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Siguiente Marco");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Siguiente marco");
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Animation.FORWARD has no block in loadCommands; 'F' occurs only in the parentheses.
	 */
	private JMenuItem buildAnimationForwardItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Animation.FORWARD",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Adelantar (F)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Reproducir la animación hacia adelante");
				menuItem .setMnemonic('F');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Animation.BACKWARD has no block in loadCommands; 'B' occurs only in the parentheses.
	 */
	private JMenuItem buildAnimationBackwardItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Retroceder (B)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Reproducir la animación hacia atrás");
				menuItem .setMnemonic('B');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Animation.OSCILLATE has no block in loadCommands; 'O' matches the O at index 0.
	 */
	private JMenuItem buildAnimationOscillateItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Oscilar (O)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Reproducir la animación en ambas direcciones");
				menuItem .setMnemonic('O');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Animation.SINGLE has no block in loadCommands; 'S' occurs only in the parentheses of
	 * Único (S).
	 */
	private JMenuItem buildAnimationSingleItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Animation.SINGLE",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Único (S)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Ciclo Único");
				menuItem .setMnemonic('S');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Animation.CONTINUOUS has no block in loadCommands; 'C' matches the C at index 0.
	 */
	private JMenuItem buildAnimationContinuousItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Continuo (C)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Ciclo Continuo");
				menuItem .setMnemonic('C');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Animation.FASTER has no block in loadCommands; 'I' occurs only in the parentheses.
	 */
	private JMenuItem buildAnimationFasterItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Animation.FASTER",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Aumente FPS (I)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Acelerar la animación");
				menuItem .setMnemonic('I');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot.Animation.SLOWER has no block in loadCommands; 'D' matches the D at index 0.
	 */
	private JMenuItem buildAnimationSlowerItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot.Animation.SLOWER",true);
		if (action!=null) {
			menuItem = action.createMenuItem("Disminuya FPS (D)");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				menuItem .setToolTipText("Reducir la velocidad de la animación");
				menuItem .setMnemonic('D');
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

    /**
     * Fills the Exportar submenu with twelve format items: seven under Plot2D.Export ids, then
     * five under Plot3D.Export ids, all in one list with no separator between them.
     */
    private void buildExportMenu(JMenu menu) {
        menu.setText("Exportar (E)");
        menu.setMnemonic('E');
        JMenuItem menuItem = null;
		menuItem = buildExportBmpItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportPngItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportGifItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportJpegItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportEpsItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportPdfItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportWmfItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportX3dItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportX3dgItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportColladaItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportPovItem(menu);
		if (menuItem!=null) menu.add(menuItem);
		menuItem = buildExportDxfItem(menu);
		if (menuItem!=null) menu.add(menuItem);
	}

	/**
	 * The first Plot2D export item; its label is the bare format name, with no tooltip or
	 * mnemonic.
	 */
	private JMenuItem buildExportBmpItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot2D.Export.BMP",true);
		if (action!=null) {
			menuItem = action.createMenuItem("BMP");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot2D PNG export, labelled by format name only.
	 */
	private JMenuItem buildExportPngItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot2D.Export.PNG",true);
		if (action!=null) {
			menuItem = action.createMenuItem("PNG");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot2D GIF export, labelled by format name only.
	 */
	private JMenuItem buildExportGifItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot2D.Export.GIF",true);
		if (action!=null) {
			menuItem = action.createMenuItem("GIF");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot2D JPEG export, labelled by format name only.
	 */
	private JMenuItem buildExportJpegItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot2D.Export.JPEG",true);
		if (action!=null) {
			menuItem = action.createMenuItem("JPEG");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot2D EPS export, labelled by format name only.
	 */
	private JMenuItem buildExportEpsItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot2D.Export.EPS",true);
		if (action!=null) {
			menuItem = action.createMenuItem("EPS");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot2D PDF export, labelled by format name only.
	 */
	private JMenuItem buildExportPdfItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot2D.Export.PDF",true);
		if (action!=null) {
			menuItem = action.createMenuItem("PDF");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot2D WMF export, the last of the Plot2D ids.
	 */
	private JMenuItem buildExportWmfItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot2D.Export.WMF",true);
		if (action!=null) {
			menuItem = action.createMenuItem("WMF");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * The first Plot3D export item, which follows the Plot2D items directly.
	 */
	private JMenuItem buildExportX3dItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot3D.Export.X3D",true);
		if (action!=null) {
			menuItem = action.createMenuItem("X3D");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot3D X3DG export, labelled by its id suffix.
	 */
	private JMenuItem buildExportX3dgItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot3D.Export.X3DG",true);
		if (action!=null) {
			menuItem = action.createMenuItem("X3DG");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot3D COLLADA export, labelled by its id suffix.
	 */
	private JMenuItem buildExportColladaItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA",true);
		if (action!=null) {
			menuItem = action.createMenuItem("COLLADA");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot3D POV export, labelled by its id suffix.
	 */
	private JMenuItem buildExportPovItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot3D.Export.POV",true);
		if (action!=null) {
			menuItem = action.createMenuItem("POV");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

	/**
	 * Plot3D DXF export, the last item of the last submenu.
	 */
	private JMenuItem buildExportDxfItem(JMenu menu) {
    	JMenuItem menuItem = null;
		WmiCommand action = WmiCommand.getCommandProxy("Plot3D.Export.DXF",true);
		if (action!=null) {
			menuItem = action.createMenuItem("DXF");
			if (menuItem !=null) {
				menuItem .addActionListener(action);
				action.addMenuListeners(menu,menuItem );
			}
		}
    	return menuItem ;
	}

}
