/*
 * Gives a set of named plot commands their Spanish resource texts and builds a Spanish plot menu
 * from commands fetched by name. loadCommands turns WmiCommand auto-registration off, registers
 * one WmiCommandProxy for the plot command class, and sets a 13-slot resource array on each named
 * command before turning the flag back on. buildMenu fills the caller's JMenu with fixed submenus,
 * and each submenu is filled by one builder per item. A builder fetches a proxy, creates the item,
 * makes the command its ActionListener and calls addMenuListeners. A null at either of the first
 * two steps yields no item. The two halves share no fields, only the command names they pass to
 * WmiCommand's static methods.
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
 * Declares no fields. All state lives in method locals or behind WmiCommand's static methods, so
 * loadCommands and the menu builders are linked only by the command name strings they both pass to
 * WmiCommand.
 */
public class JackalopePlotMenuMac_es
    implements WmiMenuBuilder
{
    /**
     * The only return is the literal true, so a caller cannot tell from the result which names
     * produced a command. Each per-command block below follows one pattern. It resets cacheFound
     * and looks the name up in cachedCommands, falling back to WmiCommand.getCommandProxy(name).
     * If a command results, it passes a fresh 13-element resource array to it and re-registers it
     * only when it came from the map. A name that yields null from both lookups is skipped without
     * error.
     */
    public boolean loadCommands()
    {
        // Reports a progress message naming this method and class through the static
        // WmiWorksheet.progress before any command is created or looked up.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_es.java");
        WmiCommand command = null;
        // Reset to false at the top of every block below, so a true left over from one command's
        // map hit cannot trigger registerCommand for the next command.
        boolean cacheFound = false;
        // Created empty here and only read with get in this method. Each lookup below therefore
        // returns null and the getCommandProxy branch supplies the command. With cacheFound still
        // false, the registerCommand inside each block does not run on that path.
        HashMap<String, WmiCommand> cachedCommands = new HashMap<String, WmiCommand>();
        // Auto-registration stays off from here until the setAutoRegister(true) just before the
        // return. That span covers the proxy constructed next and every getCommandProxy call in
        // the blocks below.
        WmiCommand.setAutoRegister(false);
        // Constructs the proxy for the PlotCommand class, with the resource bundle path as its
        // ninth argument and null and true after it. The numeric and boolean arguments are passed
        // through exactly as written to WmiCommandProxy's constructor.
        command = new WmiCommandProxy(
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
            true
        );
        // Only slot 9 of the 13 carries a value, "default". Every resource array in this method
        // puts that same value in slot 9, while the remaining twelve slots here are passed as
        // null.
        command
            .setResources(new String[] { null,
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
        // Registered explicitly because auto-registration was switched off just above. The
        // per-command blocks that follow call registerCommand only when a command came from
        // cachedCommands.
        WmiCommand.registerCommand(command);

        cacheFound = false;
        // The map is consulted before WmiCommand, so a command present in cachedCommands under
        // this name would take precedence over the proxy lookup.
        command = cachedCommands.get("Plot.Axes.NORMAL");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Axes.NORMAL");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        // A null here means neither the map nor getCommandProxy produced a command. Both the
        // resource update and the registration are then skipped for Plot.Axes.NORMAL, and
        // processing moves on to the next name.
        if (command != null) {
            // Slots 0, 1, 2, 5, 7 and 9 are filled. Slot 0 is "Normal (~N)", slots 1 and 5 are
            // both "Eje estilo Normal", slot 2 is "p2axnorm", slot 7 is "WRITE" and slot 9 is
            // "default". The other seven are null.
            command
                .setResources(new String[] { "Normal (~N)",
                    "Eje estilo Normal",
                    "p2axnorm",
                    null,
                    null,
                    "Eje estilo Normal",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            // Only a command taken from cachedCommands is registered again here. One obtained from
            // getCommandProxy is left as returned, with just its resources replaced.
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.BOX follows the same steps. Slot 0 is "Encajonado (~B)", slots 1 and 5 are
        // "Caja con estilo de Eje", and slot 2 is "p2axbox". The Plot.Axes.BOX3D block further
        // down repeats these texts and changes only slot 2.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.BOX");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Encajonado (~B)",
                    "Caja con estilo de Eje",
                    "p2axbox",
                    null,
                    null,
                    "Caja con estilo de Eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.FRAME differs from its 3D counterpart only in slot 2, "p2axfrme" against
        // "p3axfrme". Slot 1 writes "enmarcado" in lower case while slot 5 capitalises
        // "Enmarcado", and both forms are passed as given.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.FRAME");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Enmarcado (~F)",
                    "Eje estilo enmarcado",
                    "p2axfrme",
                    null,
                    null,
                    "Eje estilo Enmarcado",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.NONE gets "Ninguno (~O)" in slot 0 and "Eje estilo Ninguno" in slots 1 and 5.
        // Across the four 2D axis entries the letters inside the tilde suffixes are N, B, F and O,
        // none repeated.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.NONE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Ninguno (~O)",
                    "Eje estilo Ninguno",
                    "p2axnone",
                    null,
                    null,
                    "Eje estilo Ninguno",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // First of four 3D axis entries, whose names end in 3D. Each reuses the texts of its 2D
        // counterpart above and changes slot 2 from a "p2" prefix to a "p3" prefix.
        // buildAxesBox3DItem fetches this same name for the Ejes submenu.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.BOX3D");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Encajonado (~B)",
                    "Caja con estilo de Eje",
                    "p3axbox",
                    null,
                    null,
                    "Caja con estilo de Eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // For Plot.Axes.FRAME3D, slot 1 "Eje estilo enmarcado" is the same text
        // buildAxesFrame3DItem sets as its tooltip. Editing one without the other makes the
        // resource text and the menu tooltip differ.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.FRAME3D");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Enmarcado (~F)",
                    "Eje estilo enmarcado",
                    "p3axfrme",
                    null,
                    null,
                    "Eje estilo Enmarcado",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // For Plot.Axes.NONE3D, the tooltip set in buildAxesNone3DItem repeats slot 1 here. That
        // builder's item label "Ninguno " leaves out the "(~O)" suffix held in slot 0.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.NONE3D");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Ninguno (~O)",
                    "Eje estilo Ninguno",
                    "p3axnone",
                    null,
                    null,
                    "Eje estilo Ninguno",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Handled after the other three 3D entries, although buildAxesMenu adds Normal first.
        // These blocks only set resources, so their order has no effect on menu order, which is
        // fixed by the add calls in the build methods.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.NORMAL3D");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Normal (~N)",
                    "Eje estilo Normal",
                    "p3axnorm",
                    null,
                    null,
                    "Eje estilo Normal",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.MODE receives an array with only slot 9 set, like the class proxy at the top.
        // Its other twelve slots are passed as null.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.MODE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Axes.MODE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { null,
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
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // For Plot.Style.PATCH, slot 0 "Polígono con Contorno" has no tilde suffix, unlike the
        // axis entries. It equals the label buildStylePatchItem passes to createMenuItem, and slot
        // 1 equals that builder's tooltip.
        cacheFound = false;
        command = cachedCommands.get("Plot.Style.PATCH");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Polígono con Contorno",
                    "Graficar esteilo de polígono con contorno",
                    "p2patch",
                    null,
                    null,
                    "Graficar estilo de Polígono con Contorno",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // PATCHNOGRID pairs with PATCH: "Polígono" against "Polígono con Contorno", and "p2ptchng"
        // against "p2patch" in slot 2. buildStylePatchNoGridItem reuses the slot 0 and slot 1
        // texts as its label and tooltip.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Style.PATCHNOGRID");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Polígono",
                    "Graficar estilo de polígono",
                    "p2ptchng",
                    null,
                    null,
                    "Graficar Estilo de Polígono",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.SURFACE has a "p3" value in slot 2 where the PATCH pair uses "p2". Its texts,
        // "Superficie con Línea" and the matching slot 1 description, are repeated literally in
        // buildStyleSurfaceItem.
        cacheFound = false;
        command = cachedCommands.get("Plot.Style.SURFACE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Style.SURFACE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Superficie con Línea",
                    "Graficar estilo de superficie con línea",
                    "p3patch",
                    null,
                    null,
                    "Graficar estilo de Superficie con Línea",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.SURFACENOGRID relates to SURFACE as PATCHNOGRID relates to PATCH. The label
        // drops "con Línea" to become "Superficie", and slot 2 becomes "p3ptchng".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Style.SURFACENOGRID");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Superficie",
                    "Graficar estilo de superficie",
                    "p3ptchng",
                    null,
                    null,
                    "Graficar Estilo de Superficie",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.SURFACECONTOUR has slot 2 "p3ptcont". Its slot 1 text is copied verbatim as
        // the tooltip in buildStyleSurfaceContourItem, so the two strings have to be edited
        // together.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Style.SURFACECONTOUR");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Superficie con Contorno",
                    "Graficar estilo de supereficie con contorno",
                    "p3ptcont",
                    null,
                    null,
                    "Graficar estilo de Superficie con Contorno",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.LINE keeps a "(~L)" suffix in slot 0, while buildStyleLineItem labels its
        // item "Línea " without it. A change to the visible wording therefore has to be made in
        // both places.
        cacheFound = false;
        command = cachedCommands.get("Plot.Style.LINE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Línea (~L)",
                    "Graficar estilo de línea",
                    "p2line",
                    null,
                    null,
                    "Graficar Estilo de Línea",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.POINT gets "Punto (~O)". The line-style dot entry below also uses "Punto
        // (~O)", but the symbol point entry uses "Punto (~P)", so the suffix letter is not fixed
        // by the word.
        cacheFound = false;
        command = cachedCommands.get("Plot.Style.POINT");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Punto (~O)",
                    "Graficar estilo de punto",
                    "p2point",
                    null,
                    null,
                    "Graficar Estilo de Punto",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Grid style entries leave slots 1 and 2 null and put a description only in slot 5, here
        // "Estilo de cuadrícula Rectangular". Slot 7 is "WRITE".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Gridstyle.RECTANGULAR");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Rectangular (~R)",
                    null,
                    null,
                    null,
                    null,
                    "Estilo de cuadrícula Rectangular",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Gridstyle.TRIANGULAR has the same layout as RECTANGULAR, with "(~T)" in slot 0 and
        // "Cuadrícula Triangular" in slot 5. buildGridstyleTriangularItem sets no tooltip of its
        // own.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Gridstyle.TRIANGULAR");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Triangular (~T)",
                    null,
                    null,
                    null,
                    null,
                    "Cuadrícula Triangular",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // First of five line-style entries. Each sets only slots 0, 5, 7 and 9, with slot 7
        // "WRITE". Here slot 0 is "Sólida (~S)" and slot 5 is "Estilo de línea Sólida".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Linestyle.SOLID");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Sólida (~S)",
                    null,
                    null,
                    null,
                    null,
                    "Estilo de línea Sólida",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Linestyle.DASH is handled before DOT here, whereas buildLineMenu adds Dot before
        // Dash. The order of the resource blocks is independent of menu order.
        cacheFound = false;
        command = cachedCommands.get("Plot.Linestyle.DASH");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Guión (~A)",
                    null,
                    null,
                    null,
                    null,
                    "Estilo de Línea con Guiones",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Linestyle.DOT uses "Punto (~O)" in slot 0, the same text as Plot.Style.POINT. The
        // two are still looked up under different names and each gets its own resource array.
        cacheFound = false;
        command = cachedCommands.get("Plot.Linestyle.DOT");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Punto (~O)",
                    null,
                    null,
                    null,
                    null,
                    "Estilo de línea Punteada",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Linestyle.DASHDOT gets "Guión Punto (~H)" in slot 0 and "Estilo de Línea con
        // Guiones y Puntos" in slot 5. The label in buildLinestyleDashDotItem drops the suffix.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Linestyle.DASHDOT");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Guión Punto (~H)",
                    null,
                    null,
                    null,
                    null,
                    "Estilo de Línea con Guiones y Puntos",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Linestyle.DEFAULT gets "Predeterminado (~D)". The symbol default entry below uses
        // the same word with "(~F)", so the suffix letter is not tied to the word itself.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Linestyle.DEFAULT");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Predeterminado (~D)",
                    null,
                    null,
                    null,
                    null,
                    "Estilo de Línea Predeterminado",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // First of six symbol entries. Each has slots 1 and 2 null and a "Símbolo ..." description
        // in slot 5. The label "Caja (~B)" reappears as "Caja " in buildSymbolBoxItem.
        cacheFound = false;
        command = cachedCommands.get("Plot.Symbol.BOX");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Caja (~B)",
                    null,
                    null,
                    null,
                    null,
                    "Símbolo de Caja",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.CIRCLE gets "Círculo (~C)" and "Símbolo de Círculo". buildSymbolCircleItem
        // fetches the same name for the Símbolo submenu.
        cacheFound = false;
        command = cachedCommands.get("Plot.Symbol.CIRCLE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Círculo (~C)",
                    null,
                    null,
                    null,
                    null,
                    "Símbolo de Círculo",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.CROSS uses "(~R)" in slot 0. Across the six symbol entries the suffix
        // letters are B, C, R, M, P and F, none repeated.
        cacheFound = false;
        command = cachedCommands.get("Plot.Symbol.CROSS");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Cruz (~R)",
                    null,
                    null,
                    null,
                    null,
                    "Símbolo de Cruz",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.DIAMOND gets "Diamante (~M)" and "Símbolo de Diamante". As in the other
        // symbol entries, slot 7 is "WRITE" and slot 9 is "default".
        cacheFound = false;
        command = cachedCommands.get("Plot.Symbol.DIAMOND");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Diamante (~M)",
                    null,
                    null,
                    null,
                    null,
                    "Símbolo de Diamante",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.POINT gets "Punto (~P)", unlike the "(~O)" used by the style and line-style
        // point entries above.
        cacheFound = false;
        command = cachedCommands.get("Plot.Symbol.POINT");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Punto (~P)",
                    null,
                    null,
                    null,
                    null,
                    "Símbolo de Punto",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.DEFAULT gets "Predeterminado (~F)" and "Símbolo Predeterminado".
        // buildSymbolMenu places its item between two separators after the individual symbols.
        cacheFound = false;
        command = cachedCommands.get("Plot.Symbol.DEFAULT");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Predeterminado (~F)",
                    null,
                    null,
                    null,
                    null,
                    "Símbolo Predeterminado",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Scaling entries differ from the style groups in slot 7, which is null instead of
        // "WRITE". Slot 0 is "Restringido (~C)" and slot 5 is "Escalamiento Restringido".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Scaling.CONSTRAINED");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Restringido (~C)",
                    null,
                    null,
                    null,
                    null,
                    "Escalamiento Restringido",
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Scaling.UNCONSTRAINED mirrors CONSTRAINED with "Sin Restricciones (~U)" and
        // "Escalamiento sin Restricciones", slot 7 again null. The scaling item in the menu
        // fetches a third name, Plot.SCALING.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Scaling.UNCONSTRAINED");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Sin Restricciones (~U)",
                    null,
                    null,
                    null,
                    null,
                    "Escalamiento sin Restricciones",
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // The four animation frame entries set slot 7 to "READ", where the style, title and label
        // groups use "WRITE". Slot 5 is null, slot 0 is "Primer Marco" and slot 2 is "animforw".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Animation.FIRSTFRAME");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Primer Marco",
                    "Primera marco",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Animation.LASTFRAME gets "Último Marco" and "Último marco" in slots 0 and 1, slot 2
        // "animback", and "READ" in slot 7.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Animation.LASTFRAME");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Animation.LASTFRAME");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Último Marco",
                    "Último marco",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Animation.NEXTFRAME is the one frame entry here that a menu builder also fetches.
        // buildAnimationNextFrameItem uses slots 0 and 1 as its label and tooltip.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Animation.NEXTFRAME");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Siguiente Marco",
                    "Siguiente marco",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Animation.PREVFRAME gets "Marco Anterior" and "Marco anterior", slot 2 "animprev",
        // and "READ" in slot 7, matching the other frame entries.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Animation.PREVFRAME");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Animation.PREVFRAME");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Marco Anterior",
                    "Marco anterior",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Animation.FRAMERATE returns to "WRITE" in slot 7, unlike the four frame entries
        // just above. Slot 0 is "Cambie FPS (~F)" and slot 1 holds the longer "Especifique la
        // velocidad de la animación".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Animation.FRAMERATE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Animation.FRAMERATE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Cambie FPS (~F)",
                    "Especifique la velocidad de la animación",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Title entries fill slots 0, 1 and 5 and leave slot 2 null. Plot.Title.ADDTITLE uses
        // "Agregar Título" in slots 0 and 5 and the lower-case form in slot 1, which
        // buildTitleAddItem also uses as its tooltip.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Title.ADDTITLE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Title.ADDTITLE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Agregar Título",
                    "Agregar título",
                    null,
                    null,
                    null,
                    "Agregar Título",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Title.EDITTITLE follows the same layout with "Editar Título" and "Editar título".
        // Slot 7 is "WRITE".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Title.EDITTITLE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Title.EDITTITLE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Editar Título",
                    "Editar título",
                    null,
                    null,
                    null,
                    "Editar Título",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Title.REMOVETITLE gets "Eliminar Título" and "Eliminar título". buildTitleMenu adds
        // this item third, just before the separator that starts the caption items.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Title.REMOVETITLE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Title.REMOVETITLE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Eliminar Título",
                    "Eliminar título",
                    null,
                    null,
                    null,
                    "Eliminar Título",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // The caption entries sit under the Plot.Title prefix. For ADDCAPTION all three filled
        // text slots hold the same "Agregar Descripción".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Title.ADDCAPTION");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Title.ADDCAPTION");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Agregar Descripción",
                    "Agregar Descripción",
                    null,
                    null,
                    null,
                    "Agregar Descripción",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // For Plot.Title.EDITCAPTION, the slot 1 text is exactly the tooltip
        // buildTitleEditCaptionItem sets, so the two strings must be edited together to stay
        // identical.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Title.EDITCAPTION");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Title.EDITCAPTION");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Editar Descripción",
                    "Editar descripcición",
                    null,
                    null,
                    null,
                    "Editar Descripción",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Title.REMOVECAPTION uses "Remover" where REMOVETITLE uses "Eliminar". Both words
        // appear as given in the matching menu builders.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Title.REMOVECAPTION");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Remover Descripción",
                    "Remover descripción",
                    null,
                    null,
                    null,
                    "Remover Descripción",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // The four legend position entries, _TOP through _RIGHT, each receive an array with only
        // slot 9 set, so their other twelve slots are passed as null.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.LegendPosition._TOP");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.LegendPosition._TOP");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { null,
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
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.LegendPosition._BOTTOM gets the same array as _TOP, null everywhere except
        // "default" in slot 9.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.LegendPosition._BOTTOM");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { null,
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
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.LegendPosition._LEFT gets the identical array. The leading underscore is part of
        // the name string passed to both the map lookup and getCommandProxy.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.LegendPosition._LEFT");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.LegendPosition._LEFT");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { null,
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
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.LegendPosition._RIGHT closes the legend position group. Like the other three it
        // gets no text here, only slot 9.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.LegendPosition._RIGHT");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { null,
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
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.View.VIEW0 and VIEW1 receive only the slot 9 value, like the legend positions.
        // VIEW0 is handled first.
        cacheFound = false;
        command = cachedCommands.get("Plot.View.VIEW0");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { null,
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
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.View.VIEW1 gets the same single-slot array as VIEW0.
        cacheFound = false;
        command = cachedCommands.get("Plot.View.VIEW1");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { null,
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
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.View.REMOVE_SECOND_AXIS is handled before CREATE_SECOND_AXIS. Both get the
        // single-slot array.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.View.REMOVE_SECOND_AXIS");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { null,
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
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.View.CREATE_SECOND_AXIS gets "default" in slot 9 and null in the other twelve
        // slots.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.View.CREATE_SECOND_AXIS");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { null,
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
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Lighting entries put a label in slot 0 and a description in slot 5. For Plot.Light.NONE
        // these are "Ninguno" and "Apagar luz", and slot 0 matches the label in
        // buildLightNoneItem.
        cacheFound = false;
        command = cachedCommands.get("Plot.Light.NONE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Ninguno",
                    null,
                    null,
                    null,
                    null,
                    "Apagar luz",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.LIGHT_1 has "Luz 1" in both slots 0 and 5. The numbered entries 1 to 4 differ
        // only in that digit and in the name suffix.
        cacheFound = false;
        command = cachedCommands.get("Plot.Light.LIGHT_1");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Luz 1",
                    null,
                    null,
                    null,
                    null,
                    "Luz 1",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.LIGHT_2 has "Luz 2" in slots 0 and 5 and "WRITE" in slot 7.
        cacheFound = false;
        command = cachedCommands.get("Plot.Light.LIGHT_2");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Luz 2",
                    null,
                    null,
                    null,
                    null,
                    "Luz 2",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.LIGHT_3 has "Luz 3" in both text slots, following the same layout as the
        // other numbered lights.
        cacheFound = false;
        command = cachedCommands.get("Plot.Light.LIGHT_3");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Luz 3",
                    null,
                    null,
                    null,
                    null,
                    "Luz 3",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.LIGHT_4 has "Luz 4". buildLightingMenu adds the four numbered items between
        // Ninguno and Usuario.
        cacheFound = false;
        command = cachedCommands.get("Plot.Light.LIGHT_4");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Luz 4",
                    null,
                    null,
                    null,
                    null,
                    "Luz 4",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.USER differs from the other lighting entries: slot 5 is null and slot 7 is
        // "NONE" instead of "WRITE". It is the only array in this method that uses "NONE".
        cacheFound = false;
        command = cachedCommands.get("Plot.Light.USER");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Usuario",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Orientation entries set slots 0 and 5. Plot.Orient.DEFAULT_SETTINGS uses
        // "Predeterminado" and "Orientación Predeterminada", and slot 0 equals the label in
        // buildOrientDefaultSettingsItem.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Orient.DEFAULT_SETTINGS");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Predeterminado",
                    null,
                    null,
                    null,
                    null,
                    "Orientación Predeterminada",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Orient.DEFAULT_ROTATION has slot 0 in lower case, "Rotación predeterminada", and
        // slot 5 capitalised. The menu builder uses the slot 0 form as its label.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Orient.DEFAULT_ROTATION");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Rotación predeterminada",
                    null,
                    null,
                    null,
                    null,
                    "Rotación Predeterminada",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Orient.DEFAULT_TRANSLATION gets "Translación predeterminada" in slot 0 and
        // "Translación Predeterminada" in slot 5.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Orient.DEFAULT_TRANSLATION");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Translación predeterminada",
                    null,
                    null,
                    null,
                    null,
                    "Translación Predeterminada",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Orient.DEFAULT_SCALE gets "Tamaño predeterminado" and "Tamaño Predeterminado". It
        // is the last orientation entry with text.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Orient.DEFAULT_SCALE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Tamaño predeterminado",
                    null,
                    null,
                    null,
                    null,
                    "Tamaño Predeterminado",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Orient.ZERO_ROTATION receives only the slot 9 value, like the legend and view
        // entries.
        cacheFound = false;
        command = cachedCommands.get("Plot.Orient.ZERO_ROTATION");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { null,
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
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // The axis label names combine ADD, EDIT or REMOVE with 0X, 0Y or 1Y, giving nine entries.
        // Plot.Axes.Labels.ADD0X gets "Agregar horizontal" in slot 0 and a fuller slot 1 text that
        // buildLabelAddXItem uses as its tooltip.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.Labels.ADD0X");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Agregar horizontal",
                    "Agregar etiqueta de eje horizontal",
                    null,
                    null,
                    null,
                    "Agregar etiqueta de eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // For Plot.Axes.Labels.EDIT0X, slot 5 is the generic "Editar etiqueta de eje", which
        // EDIT0Y and EDIT1Y share, while slot 1 names the horizontal axis.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.Labels.EDIT0X");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Editar horizontal",
                    "Editar etiqueta de eje horizontal",
                    null,
                    null,
                    null,
                    "Editar etiqueta de eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.REMOVE0X gets "Eliminar horizontal", with the generic "Eliminar
        // etiqueta de eje" in slot 5.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.Labels.REMOVE0X");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Eliminar horizontal",
                    "Eliminar etiqueta de eje horizontal",
                    null,
                    null,
                    null,
                    "Eliminar etiqueta de eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.ADD0Y is the vertical counterpart of ADD0X, with "Agregar vertical" and
        // "Agregar etiqueta de eje vertical".
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.Labels.ADD0Y");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Agregar vertical",
                    "Agregar etiqueta de eje vertical",
                    null,
                    null,
                    null,
                    "Agregar etiqueta de eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.EDIT0Y gets "Editar vertical" and "Editar etiqueta de eje vertical",
        // with the shared generic text in slot 5.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.Labels.EDIT0Y");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Editar vertical",
                    "Editar etiqueta de eje vertical",
                    null,
                    null,
                    null,
                    "Editar etiqueta de eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.REMOVE0Y gets "Eliminar vertical". Its slot 1 text is copied as the
        // tooltip in buildLabelRemoveYItem.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.Labels.REMOVE0Y");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Eliminar vertical",
                    "Eliminar etiqueta de eje vertical",
                    null,
                    null,
                    null,
                    "Eliminar etiqueta de eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // The 1Y entries use "secundario" in their texts. Plot.Axes.Labels.ADD1Y is fetched by
        // buildLabelAddSecondYItem.
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.Labels.ADD1Y");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Agregar secundario",
                    "Agregar etiqueta de eje secundario",
                    null,
                    null,
                    null,
                    "Agregar etiqueta de eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.EDIT1Y gets "Editar secundario", with slot 1 "Editar etiqueta de eje
        // secundario".
        cacheFound = false;
        command = cachedCommands.get("Plot.Axes.Labels.EDIT1Y");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Editar secundario",
                    "Editar etiqueta de eje secundario",
                    null,
                    null,
                    null,
                    "Editar etiqueta de eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.REMOVE1Y is the last of the nine label entries handled here, with
        // "Eliminar secundario" in slot 0.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Axes.Labels.REMOVE1Y");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Eliminar secundario",
                    "Eliminar etiqueta de eje secundario",
                    null,
                    null,
                    null,
                    "Eliminar etiqueta de eje",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Transform mode entries fill slots 0, 1 and 2 and leave slot 5 null.
        // Plot.Transform.MODE_PPROBE uses "Punto de Prueba (~P)" and slot 2 "pprobe".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Transform.MODE_PPROBE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Punto de Prueba (~P)",
                    "Punto de Prueba",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_ROTATE gets "Rotar (~R)", slot 1 "Rotar el gráfico" (the tooltip in
        // buildTransformRotateItem), and slot 2 "rotate".
        cacheFound = false;
        command = cachedCommands.get("Plot.Transform.MODE_ROTATE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Rotar (~R)",
                    "Rotar el gráfico",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // For Plot.Transform.MODE_TRANSLATE, slots 0 and 1 differ only by the "(~A)" suffix. Slot
        // 2 is "translate".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Transform.MODE_TRANSLATE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Trasladar Ejes del Gráfico (~A)",
                    "Trasladar Ejes del Gráfico",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_SCALE shares slot 2 "scale_plus" with MODE_SCALE_ZOOM_IN below. Slot
        // 0 is "Escala (~S)".
        cacheFound = false;
        command = cachedCommands.get("Plot.Transform.MODE_SCALE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Escala (~S)",
                    "Escala de los ejes del gráfico",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_SCALE_ZOOM_IN has "Acercar" in both slots 0 and 1, with no tilde
        // suffix, and slot 2 "scale_plus".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Acercar",
                    "Acercar",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_SCALE_ZOOM_OUT pairs with ZOOM_IN: "Alejar" in slots 0 and 1 and
        // slot 2 "scale_minus".
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Alejar",
                    "Alejar",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_CLICK_AND_DRAG has slot 2 "clickonplot_mac". Its slot 1 text matches
        // the tooltip set in buildTransformClickAndDragItem.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Transform.MODE_CLICK_AND_DRAG");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Hacer Clic y Arrastrar (~C)",
                    "Ejecutar clic y arrastrar código",
                    "clickonplot_mac",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Probe entries fill slots 0 to 2. Plot.Probe.PROBE_NONE gets "Ninguno", "Seleccionar
        // herramienta" and "FreeCursor".
        cacheFound = false;
        command = cachedCommands.get("Plot.Probe.PROBE_NONE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Ninguno",
                    "Seleccionar herramienta",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Probe.PROBE_CURSOR has slot 2 "ExtendedFreeCursor". Its slot 1 text is also the
        // tooltip in buildProbeCursorItem.
        cacheFound = false;
        command = cachedCommands.get("Plot.Probe.PROBE_CURSOR");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Posición del cursor",
                    "Posición del cursor en las coordinadas del gráfico",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Probe.PROBE_NEARDATUM is handled before NEARLINE here, while buildProbeInfoMenu
        // adds NEARLINE first. Slot 2 is "ExtendedSnapDataCursor".
        cacheFound = false;
        command = cachedCommands.get("Plot.Probe.PROBE_NEARDATUM");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Dato más cercano",
                    "El punto definido más cercano en la estructura del gráfico",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Probe.PROBE_NEARLINE gets "Punto más cercano en la línea" and slot 2
        // "ExtendedSnapCursor".
        cacheFound = false;
        command = cachedCommands.get("Plot.Probe.PROBE_NEARLINE");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Punto más cercano en la línea",
                    "El punto más cercano en la línea",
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
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // The last block is Plot.Axes.SET_DEFAULT_VIEW, with "Restablecer vista" in slots 0, 1 and
        // 5 and "defaxes" in slot 2. buildAxesSetDefaultViewItem fetches the same name for the
        // Ejes submenu.
        cacheFound = false;
        command = cachedCommands
            .get("Plot.Axes.SET_DEFAULT_VIEW");
        if (command == null) {
            // nothing already registered, create a new command proxy
            command = WmiCommand
                .getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        else {
            // command was brought in from the cache table
            cacheFound = true;
        }
        if (command != null) {
            command
                .setResources(new String[] { "Restablecer vista",
                    "Restablecer vista",
                    "defaxes",
                    null,
                    null,
                    "Restablecer vista",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
            if (cacheFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores auto-registration only after every block has run. getCommandProxy calls made
        // after this method returns, such as those in the menu builders, run with the flag on
        // unless something else changes it.
        WmiCommand.setAutoRegister(true);
        // The result is the literal true; a name that produced no command does not change it.
        return true;
    }

    /**
     * Delegates the whole menu to buildPlotMenu with the same JMenu. The resource arrays set by
     * loadCommands reach these items only through WmiCommand's name lookups, since this class
     * keeps no reference to the commands.
     */
    public void buildMenu(JMenu topLevel)
    {
        buildPlotMenu(topLevel);
    }

    /**
     * Sets the top-level text, then adds sixteen submenus and one plain item in a fixed order,
     * split into four groups by three separators. Submenus are added even when their builders add
     * nothing, whereas the scaling item is added only when non-null.
     */
    private void buildPlotMenu(JMenu topLevel)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        // The text "Gráfico " replaces whatever the caller had set on topLevel, trailing space
        // included.
        topLevel.setText("Gráfico ");
        command = null;
        item = null;
        // Each submenu is created bare and gets its text from its own build method before being
        // added, so the add order in this method fixes the on-screen order.
        JMenu styleMenu = new JMenu();
        buildStyleMenu(styleMenu);
        topLevel.add(styleMenu);
        JMenu symbolMenu = new JMenu();
        buildSymbolMenu(symbolMenu);
        topLevel.add(symbolMenu);
        JMenu lineMenu = new JMenu();
        buildLineMenu(lineMenu);
        topLevel.add(lineMenu);
        JMenu gridstyleMenu = new JMenu();
        buildGridstyleMenu(gridstyleMenu);
        topLevel.add(gridstyleMenu);
        JMenu colorMenu = new JMenu();
        buildColorMenu(colorMenu);
        topLevel.add(colorMenu);
        JMenu transparencyMenu = new JMenu();
        buildTransparencyMenu(transparencyMenu);
        topLevel.add(transparencyMenu);
        JMenu glossinessMenu = new JMenu();
        buildGlossinessMenu(glossinessMenu);
        topLevel.add(glossinessMenu);
        JMenu orientationMenu = new JMenu();
        buildOrientationMenu(orientationMenu);
        topLevel.add(orientationMenu);
        JMenu lightingMenu = new JMenu();
        buildLightingMenu(lightingMenu);
        topLevel.add(lightingMenu);
        // The first separator ends the appearance group, Estilo through Iluminación, and starts
        // the group of axes, legend, title and the scaling item.
        topLevel.addSeparator();
        JMenu axesMenu = new JMenu();
        buildAxesMenu(axesMenu);
        topLevel.add(axesMenu);
        JMenu legendMenu = new JMenu();
        buildLegendMenu(legendMenu);
        topLevel.add(legendMenu);
        JMenu titleMenu = new JMenu();
        buildTitleMenu(titleMenu);
        topLevel.add(titleMenu);
        // Scaling is a single item returned by buildPlotScalingItem rather than a submenu. If its
        // command proxy or menu item is null nothing is added, and the next separator follows
        // Título directly.
        item = buildPlotScalingItem(topLevel);
        if (item != null) {
            topLevel.add(item);
        }
        // After the second separator, the manipulator and probe-information submenus form the
        // third group.
        topLevel.addSeparator();
        JMenu manipulatorMenu = new JMenu();
        buildManipulatorMenu(manipulatorMenu);
        topLevel.add(manipulatorMenu);
        JMenu probeInfoMenu = new JMenu();
        buildProbeInfoMenu(probeInfoMenu);
        topLevel.add(probeInfoMenu);
        // After the third separator, the animation and export submenus close the menu.
        topLevel.addSeparator();
        JMenu animationMenu = new JMenu();
        buildAnimationMenu(animationMenu);
        topLevel.add(animationMenu);
        JMenu exportMenu = new JMenu();
        buildExportMenu(exportMenu);
        topLevel.add(exportMenu);
    }

    /**
     * Adds up to ten style items in order. Each builder returns null when its command or item
     * cannot be made, and the null check skips it, so a missing command shortens the submenu.
     */
    private void buildStyleMenu(JMenu styleMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        // The text "Estilo " is set inside this builder, so buildPlotMenu only has to create the
        // bare JMenu and add it.
        styleMenu.setText("Estilo ");
        command = null;
        item = null;
        item = buildStylePatchItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        item = buildStylePatchNoGridItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        item = buildStyleLineItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        item = buildStylePointItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        item = buildStylePointLineItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        item = buildStyleSurfaceItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        item = buildStyleSurfaceNoGridItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        item = buildStyleSurfaceContourItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        item = buildStyleContourItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        item = buildStyleHiddenItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
    }

    /**
     * Fetches Plot.Style.PATCH with getCommandProxy(name, true), the two-argument form every item
     * builder here uses, unlike the one-argument form in loadCommands. The command supplies the
     * item and becomes its ActionListener, and addMenuListeners receives the parent menu. Returns
     * null if the proxy or the item is null.
     */
    private JMenuItem buildStylePatchItem(JMenu parent)
    {
        WmiCommand command = WmiCommand
            .getCommandProxy("Plot.Style.PATCH", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Polígono con Contorno");
            if (item != null) {
                // Because the command itself is the listener, selecting the item goes straight to
                // that command; no other listener is attached in this class.
                item.addActionListener(command);
                item.setToolTipText("Graficar esteilo de polígono con contorno");
                // Called last, after the listener and tooltip are in place, and given both the
                // parent JMenu and the new item.
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the "Polígono" item for Plot.Style.PATCHNOGRID. Its label and tooltip are the slot 0
     * and slot 1 texts that loadCommands gives the same name.
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu parent)
    {
        WmiCommand command = WmiCommand
            .getCommandProxy("Plot.Style.PATCHNOGRID", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Polígono");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Graficar estilo de polígono");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the item for Plot.Style.LINE. Its label "Línea " leaves out the "(~L)" suffix present
     * in the loaded resources, and the tooltip equals slot 1.
     */
    private JMenuItem buildStyleLineItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Style.LINE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Línea ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Graficar estilo de línea");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the item for Plot.Style.POINT, labelled "Punto " without the "(~O)" suffix that slot
     * 0 carries, with tooltip "Graficar estilo de punto".
     */
    private JMenuItem buildStylePointItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Style.POINT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Punto ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Graficar estilo de punto");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Fetches Plot.Style._POINTLINE; the leading underscore is part of the name string. A null
     * proxy for it simply leaves this entry out of the Estilo submenu between Punto and Superficie
     * con Línea.
     */
    private JMenuItem buildStylePointLineItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Style._POINTLINE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Punto y Línea ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Grafica estilo de punto-línea");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the "Superficie con Línea" item for Plot.Style.SURFACE. The tooltip text equals slot
     * 1 of that command's loaded resources.
     */
    private JMenuItem buildStyleSurfaceItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Superficie con Línea");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Graficar estilo de superficie con línea");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Superficie" for Plot.Style.SURFACENOGRID. As in every builder, a null from
     * createMenuItem skips the listener, tooltip and addMenuListeners steps and is returned
     * unchanged.
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACENOGRID", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Superficie");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Graficar estilo de superficie");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Superficie con Contorno" for Plot.Style.SURFACECONTOUR, the eighth of the ten style
     * candidates.
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACECONTOUR", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Superficie con Contorno");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Graficar estilo de supereficie con contorno");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Contorno" for Plot.Style.CONTOUR, with tooltip "Graficar estilo de contorno", ninth
     * in the Estilo submenu.
     */
    private JMenuItem buildStyleContourItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Style.CONTOUR", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Contorno");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Graficar estilo de contorno");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Oculto" for Plot.Style.HIDDEN, the tenth and last candidate in the Estilo submenu,
     * with tooltip "Graficar estilo de oculto".
     */
    private JMenuItem buildStyleHiddenItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Style.HIDDEN", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Oculto");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Graficar estilo de oculto");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Adds ten symbol items, a separator, the default item, another separator and the size item.
     * The separators are added whether or not the neighbouring items exist, while each item
     * depends on its builder returning non-null.
     */
    private void buildSymbolMenu(JMenu symbolMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        symbolMenu.setText("Símbolo ");
        command = null;
        item = null;
        item = buildSymbolAsteriskItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        item = buildSymbolDiagonalCrossItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        item = buildSymbolBoxItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        item = buildSymbolSolidBoxItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        item = buildSymbolCircleItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        item = buildSymbolSolidCircleItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        item = buildSymbolCrossItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        item = buildSymbolDiamondItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        item = buildSymbolSolidDiamondItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        item = buildSymbolPointItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        symbolMenu.addSeparator();
        item = buildSymbolDefaultItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        symbolMenu.addSeparator();
        item = buildSymbolSizeItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
    }

    /**
     * Builds "Asterisco " for Plot.Symbol._ASTERISK. The symbol builders set no tooltip, so only
     * the label, the listener and the menu listeners are applied.
     */
    private JMenuItem buildSymbolAsteriskItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol._ASTERISK", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Asterisco ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Cruz Diagonal " for Plot.Symbol._DIAGONALCROSS, one of four underscore-prefixed
     * names in this submenu along with _ASTERISK and the three solid variants' prefix.
     */
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol._DIAGONALCROSS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Cruz Diagonal ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Caja " for Plot.Symbol.BOX, the name to which loadCommands gives "Caja (~B)" and
     * "Símbolo de Caja".
     */
    private JMenuItem buildSymbolBoxItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol.BOX", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Caja ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Caja (Sólida) " for Plot.Symbol._SOLIDBOX. The parentheses here are literal label
     * text, not a suffix like the "(~B)" in the resources.
     */
    private JMenuItem buildSymbolSolidBoxItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDBOX", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Caja (Sólida) ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Círculo " for Plot.Symbol.CIRCLE, fifth in the Símbolo submenu, directly before its
     * solid variant.
     */
    private JMenuItem buildSymbolCircleItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol.CIRCLE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Círculo ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Círculo (Sólido) " for Plot.Symbol._SOLIDCIRCLE, placed right after the plain
     * circle.
     */
    private JMenuItem buildSymbolSolidCircleItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDCIRCLE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Círculo (Sólido) ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Cruz " for Plot.Symbol.CROSS. It follows the solid circle, so it is separated from
     * "Cruz Diagonal" in the submenu.
     */
    private JMenuItem buildSymbolCrossItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol.CROSS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Cruz ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Diamante " for Plot.Symbol.DIAMOND, directly before its solid variant.
     */
    private JMenuItem buildSymbolDiamondItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol.DIAMOND", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Diamante ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Diamante (Sólido) " for Plot.Symbol._SOLIDDIAMOND, the last underscore-prefixed
     * symbol.
     */
    private JMenuItem buildSymbolSolidDiamondItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDDIAMOND", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Diamante (Sólido) ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Punto " for Plot.Symbol.POINT, the last individual symbol before the first
     * separator.
     */
    private JMenuItem buildSymbolPointItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol.POINT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Punto ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Predeterminado " for Plot.Symbol.DEFAULT, which sits between the two separators of
     * the Símbolo submenu.
     */
    private JMenuItem buildSymbolDefaultItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol.DEFAULT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Predeterminado ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Tamaño de Símbolo... " for Plot.Symbol.SYMBOLSIZE. The ellipsis is literal label
     * text, and the item comes after the second separator.
     */
    private JMenuItem buildSymbolSizeItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Symbol.SYMBOLSIZE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Tamaño de Símbolo... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Línea " and adds seven line-style items, a separator, the default item, another
     * separator and the thickness item, in that order. Each item is added only if its builder
     * returns non-null.
     */
    private void buildLineMenu(JMenu lineMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        lineMenu.setText("Línea ");
        command = null;
        item = null;
        item = buildLinestyleSolidItem(lineMenu);
        if (item != null) {
            lineMenu.add(item);
        }
        item = buildLinestyleDotItem(lineMenu);
        if (item != null) {
            lineMenu.add(item);
        }
        item = buildLinestyleDashItem(lineMenu);
        if (item != null) {
            lineMenu.add(item);
        }
        item = buildLinestyleDashDotItem(lineMenu);
        if (item != null) {
            lineMenu.add(item);
        }
        item = buildLinestyleLongDashItem(lineMenu);
        if (item != null) {
            lineMenu.add(item);
        }
        item = buildLinestyleSpaceDashItem(lineMenu);
        if (item != null) {
            lineMenu.add(item);
        }
        item = buildLinestyleSpaceDotItem(lineMenu);
        if (item != null) {
            lineMenu.add(item);
        }
        lineMenu.addSeparator();
        item = buildLinestyleDefaultItem(lineMenu);
        if (item != null) {
            lineMenu.add(item);
        }
        lineMenu.addSeparator();
        item = buildLinestyleThicknessItem(lineMenu);
        if (item != null) {
            lineMenu.add(item);
        }
    }

    /**
     * Builds "Sólida " for Plot.Linestyle.SOLID, first in the Línea submenu. Its resources from
     * loadCommands carry "Sólida (~S)" instead.
     */
    private JMenuItem buildLinestyleSolidItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Linestyle.SOLID", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Sólida ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Punto " for Plot.Linestyle.DOT. The Estilo and Símbolo point items use the same
     * label text, so only the parent menu tells them apart on screen.
     */
    private JMenuItem buildLinestyleDotItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Linestyle.DOT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Punto ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Guión " for Plot.Linestyle.DASH, third in the submenu after Sólida and Punto.
     */
    private JMenuItem buildLinestyleDashItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Linestyle.DASH", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Guión ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Guión Punto " for Plot.Linestyle.DASHDOT, the last of the four line styles that
     * loadCommands also configures.
     */
    private JMenuItem buildLinestyleDashDotItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Linestyle.DASHDOT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Guión Punto ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Guión Largo " for Plot.Linestyle._LONGDASH, the first of three underscore-prefixed
     * line styles.
     */
    private JMenuItem buildLinestyleLongDashItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Linestyle._LONGDASH", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Guión Largo ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Guión Espacio " for Plot.Linestyle._SPACEDASH.
     */
    private JMenuItem buildLinestyleSpaceDashItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Linestyle._SPACEDASH", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Guión Espacio ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Espacio Punto " for Plot.Linestyle._SPACEDOT, the last style before the separator.
     */
    private JMenuItem buildLinestyleSpaceDotItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Linestyle._SPACEDOT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Espacio Punto ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Predeterminado " for Plot.Linestyle.DEFAULT, which sits between the submenu's two
     * separators.
     */
    private JMenuItem buildLinestyleDefaultItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Linestyle.DEFAULT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Predeterminado ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Grosor de la Línea... " for Plot.Linestyle.THICKNESS, placed after the second
     * separator as the last item.
     */
    private JMenuItem buildLinestyleThicknessItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Linestyle.THICKNESS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Grosor de la Línea... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Estilo de Rejilla " and adds the rectangular and triangular items. If both builders
     * return null, buildPlotMenu still adds this submenu with no items.
     */
    private void buildGridstyleMenu(JMenu gridstyleMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        gridstyleMenu.setText("Estilo de Rejilla ");
        command = null;
        item = null;
        item = buildGridstyleRectangularItem(gridstyleMenu);
        if (item != null) {
            gridstyleMenu.add(item);
        }
        item = buildGridstyleTriangularItem(gridstyleMenu);
        if (item != null) {
            gridstyleMenu.add(item);
        }
    }

    /**
     * Builds "Rectangular " for Plot.Gridstyle.RECTANGULAR. No tooltip is set here, although
     * loadCommands gives this name a slot 5 description.
     */
    private JMenuItem buildGridstyleRectangularItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Gridstyle.RECTANGULAR", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Rectangular ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Triangular " for Plot.Gridstyle.TRIANGULAR, the second and last grid style item.
     */
    private JMenuItem buildGridstyleTriangularItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Gridstyle.TRIANGULAR", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Triangular ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Adds seven shading, default and no-colour items, a separator, then fifteen named colours:
     * nine plain and six under NIAGARA_ names. Each item follows the same null rule as elsewhere,
     * and the separator is added unconditionally.
     */
    private void buildColorMenu(JMenu colorMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        colorMenu.setText("Color ");
        command = null;
        item = null;
        item = buildColorXyItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorXyzItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorZItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorZHueItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorZGreyscaleItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorDefaultItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorNoneItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        colorMenu.addSeparator();
        item = buildColorBlueItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorBlackItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorCyanItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorGoldItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorGrayItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorGreenItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorOrangeItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorRedItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorYellowItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorNiagaraAzureItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorNiagaraBlueGreenItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorNiagaraBurgundyItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorNiagaraLeafGreenItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorNiagaraNavyItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        item = buildColorNiagaraPurpleItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
    }

    /**
     * Builds "XY" for Plot.Color.XYSHADING, first in the Color submenu. Colour builders set no
     * tooltip.
     */
    private JMenuItem buildColorXyItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.XYSHADING", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("XY");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "XYZ" for Plot.Color.XYZSHADING, second of the five shading items.
     */
    private JMenuItem buildColorXyzItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.XYZSHADING", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Z" for Plot.Color.ZSHADING, the first of three Z-based items.
     */
    private JMenuItem buildColorZItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.ZSHADING", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Z (Matiz)" for Plot.Color.ZHUE; the parenthesised word is literal label text.
     */
    private JMenuItem buildColorZHueItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.ZHUE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Z (Matiz)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Z (Escala de Gris)" for Plot.Color.ZGREYSCALE, the last of the five shading items.
     */
    private JMenuItem buildColorZGreyscaleItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.ZGREYSCALE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Z (Escala de Gris)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Color Predeterminado " for Plot.Color.DEFAULT, sixth in the submenu before the
     * separator.
     */
    private JMenuItem buildColorDefaultItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.DEFAULT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Color Predeterminado ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Sin Color " for Plot.Color.NONE, the last item before the separator.
     */
    private JMenuItem buildColorNoneItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.NONE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Sin Color ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Azul " for Plot.Color.BLUE, the first of the fixed colours after the separator.
     */
    private JMenuItem buildColorBlueItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.BLUE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Azul ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Negro " for Plot.Color.BLACK, second of the nine plain colours.
     */
    private JMenuItem buildColorBlackItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.BLACK", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Negro ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Turquesa " for Plot.Color.CYAN, third of the plain colours.
     */
    private JMenuItem buildColorCyanItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.CYAN", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Turquesa ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Oro " for Plot.Color.GOLD, fourth of the plain colours.
     */
    private JMenuItem buildColorGoldItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.GOLD", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Oro ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Gris " for Plot.Color.GRAY, fifth of the plain colours.
     */
    private JMenuItem buildColorGrayItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.GRAY", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Gris ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Verde " for Plot.Color.GREEN, sixth of the plain colours.
     */
    private JMenuItem buildColorGreenItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.GREEN", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Verde ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Naranja " for Plot.Color.ORANGE, seventh of the plain colours.
     */
    private JMenuItem buildColorOrangeItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.ORANGE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Naranja ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Rojo " for Plot.Color.RED, eighth of the plain colours.
     */
    private JMenuItem buildColorRedItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED",
            true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Rojo ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Amarillo " for Plot.Color.YELLOW, the last of the nine plain colours.
     */
    private JMenuItem buildColorYellowItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.YELLOW", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Amarillo ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Niágara Azul " for Plot.Color.NIAGARA_AZURE, first of the six NIAGARA_ names.
     */
    private JMenuItem buildColorNiagaraAzureItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_AZURE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Niágara Azul ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the item for Plot.Color.NIAGARA_BLUEGREEN with its label passed exactly as written.
     */
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_BLUEGREEN", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Niáagara AzulVerde ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Niágara VinoTinto " for Plot.Color.NIAGARA_BURGUNDY, third of the NIAGARA_ group.
     */
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_BURGUNDY", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Niágara VinoTinto ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Niágara HojaVerde " for Plot.Color.NIAGARA_LEAFGREEN, fourth of the NIAGARA_ group.
     */
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_LEAFGREEN", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Niágara HojaVerde ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Niágara AzulMarino " for Plot.Color.NIAGARA_NAVY, fifth of the NIAGARA_ group.
     */
    private JMenuItem buildColorNiagaraNavyItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_NAVY", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Niágara AzulMarino ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the item for Plot.Color.NIAGARA_PURPLE, the last entry in the Color submenu, with its
     * label passed as written.
     */
    private JMenuItem buildColorNiagaraPurpleItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Color.NIAGARA_PURPLE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Niagara Púrpura ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Adds five fixed-value items, a separator and the free-entry item. The numeric names end in
     * hundredths of the value they show, so TRANSPARENCY25 pairs with the label "0.25" and
     * TRANSPARENCY100 with "1.0".
     */
    private void buildTransparencyMenu(JMenu transparencyMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        transparencyMenu.setText("Transparencia ");
        command = null;
        item = null;
        item = buildTransparency00Item(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
        item = buildTransparency25Item(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
        item = buildTransparency50Item(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
        item = buildTransparency75Item(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
        item = buildTransparency100Item(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
        transparencyMenu.addSeparator();
        item = buildTransparencySetItem(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
    }

    /**
     * Builds "0.0" for Plot.Transparency.TRANSPARENCY00. Since 0.0 × 100 = 0, the suffix is
     * written as 00, and the tooltip repeats the value after "=", so label, tooltip and suffix
     * change together.
     */
    private JMenuItem buildTransparency00Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY00", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip spells out the value as "transparencia=0.0"; the four other fixed
                // items follow the same form with their own values.
                item.setToolTipText("Establecer transparencia=0.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "0.25" for TRANSPARENCY25; 0.25 × 100 = 25 matches the name suffix, and the tooltip
     * ends "=0.25".
     */
    private JMenuItem buildTransparency25Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY25", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer transparencia=0.25");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "0.5" for TRANSPARENCY50. The label has one decimal place, yet 0.5 × 100 = 50 still
     * matches the suffix.
     */
    private JMenuItem buildTransparency50Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY50", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer transparencia=0.5");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "0.75" for TRANSPARENCY75; 0.75 × 100 = 75 matches the suffix.
     */
    private JMenuItem buildTransparency75Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY75", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer transparencia=0.75");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "1.0" for TRANSPARENCY100; 1.0 × 100 = 100, the only three-digit suffix in the group.
     */
    private JMenuItem buildTransparency100Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY100", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer transparencia=1.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Establecer..." for Plot.Transparency.TRANSPARENCY, the name without a numeric
     * suffix, placed after the separator. Its tooltip omits the "=value" part.
     */
    private JMenuItem buildTransparencySetItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transparency.TRANSPARENCY", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Establecer...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer transparencia");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Brillo " and adds five fixed glossiness values, a separator and a free-entry item,
     * with the same hundredths naming as transparency: GLOSSINESS75 shows "0.75".
     */
    private void buildGlossinessMenu(JMenu glossinessMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        glossinessMenu.setText("Brillo ");
        command = null;
        item = null;
        item = buildGlossiness00Item(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
        item = buildGlossiness25Item(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
        item = buildGlossiness50Item(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
        item = buildGlossiness75Item(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
        item = buildGlossiness100Item(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
        glossinessMenu.addSeparator();
        item = buildGlossinessSetItem(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
    }

    /**
     * Builds "0.0" for Plot.Glossiness.GLOSSINESS00, with tooltip "Establecer brillo=0.0".
     */
    private JMenuItem buildGlossiness00Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS00", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "0.25" for GLOSSINESS25; 0.25 × 100 = 25 matches the suffix.
     */
    private JMenuItem buildGlossiness25Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS25", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.25");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "0.5" for GLOSSINESS50; 0.5 × 100 = 50.
     */
    private JMenuItem buildGlossiness50Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS50", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.5");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "0.75" for GLOSSINESS75; 0.75 × 100 = 75.
     */
    private JMenuItem buildGlossiness75Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS75", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.75");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "1.0" for GLOSSINESS100, the last fixed value before the separator.
     */
    private JMenuItem buildGlossiness100Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS100", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=1.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Establecer..." for Plot.Glossiness.GLOSSINESS, the suffix-free name, as the last
     * item in the Brillo submenu.
     */
    private JMenuItem buildGlossinessSetItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Glossiness.GLOSSINESS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Establecer...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Orientación " and adds four default-reset items, three axis items and, after a
     * separator, the projection item. Every name used here begins with Plot.Orient.
     */
    private void buildOrientationMenu(JMenu orientationMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        orientationMenu.setText("Orientación ");
        command = null;
        item = null;
        item = buildOrientDefaultSettingsItem(orientationMenu);
        if (item != null) {
            orientationMenu.add(item);
        }
        item = buildOrientDefaultRotationItem(orientationMenu);
        if (item != null) {
            orientationMenu.add(item);
        }
        item = buildOrientDefaultTranslationItem(orientationMenu);
        if (item != null) {
            orientationMenu.add(item);
        }
        item = buildOrientDefaultScaleItem(orientationMenu);
        if (item != null) {
            orientationMenu.add(item);
        }
        item = buildOrientXAxisItem(orientationMenu);
        if (item != null) {
            orientationMenu.add(item);
        }
        item = buildOrientYAxisItem(orientationMenu);
        if (item != null) {
            orientationMenu.add(item);
        }
        item = buildOrientZAxisItem(orientationMenu);
        if (item != null) {
            orientationMenu.add(item);
        }
        orientationMenu.addSeparator();
        item = buildOrientProjectionItem(orientationMenu);
        if (item != null) {
            orientationMenu.add(item);
        }
    }

    /**
     * Builds "Predeterminado" for Plot.Orient.DEFAULT_SETTINGS. The label equals slot 0 of the
     * resources loadCommands gives this name, and no tooltip is set.
     */
    private JMenuItem buildOrientDefaultSettingsItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Orient.DEFAULT_SETTINGS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Predeterminado");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Rotación predeterminada" for Plot.Orient.DEFAULT_ROTATION, matching the lower-case
     * slot 0 text from loadCommands.
     */
    private JMenuItem buildOrientDefaultRotationItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Orient.DEFAULT_ROTATION", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Rotación predeterminada");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Translación predeterminada" for Plot.Orient.DEFAULT_TRANSLATION, third of the
     * default-reset items.
     */
    private JMenuItem buildOrientDefaultTranslationItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Orient.DEFAULT_TRANSLATION", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Translación predeterminada");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Tamaño predeterminado" for Plot.Orient.DEFAULT_SCALE, the last of the four
     * default-reset items.
     */
    private JMenuItem buildOrientDefaultScaleItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Orient.DEFAULT_SCALE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Tamaño predeterminado");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Eje X" for Plot.Orient.X_AXIS, first of the three axis items.
     */
    private JMenuItem buildOrientXAxisItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Orient.X_AXIS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Eje X");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Eje Y" for Plot.Orient.Y_AXIS.
     */
    private JMenuItem buildOrientYAxisItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Orient.Y_AXIS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Eje Y");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Eje Z" for Plot.Orient.Z_AXIS, the last item before the separator.
     */
    private JMenuItem buildOrientZAxisItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Orient.Z_AXIS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Eje Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Proyección" for Plot.Orient.PROJECTION, the only item after the separator.
     */
    private JMenuItem buildOrientProjectionItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Orient.PROJECTION", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Proyección");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Iluminación " and adds six lighting items in order, None, Luz 1 to 4 and Usuario, with
     * no separators.
     */
    private void buildLightingMenu(JMenu lightingMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        lightingMenu.setText("Iluminación ");
        command = null;
        item = null;
        item = buildLightNoneItem(lightingMenu);
        if (item != null) {
            lightingMenu.add(item);
        }
        item = buildLight1Item(lightingMenu);
        if (item != null) {
            lightingMenu.add(item);
        }
        item = buildLight2Item(lightingMenu);
        if (item != null) {
            lightingMenu.add(item);
        }
        item = buildLight3Item(lightingMenu);
        if (item != null) {
            lightingMenu.add(item);
        }
        item = buildLight4Item(lightingMenu);
        if (item != null) {
            lightingMenu.add(item);
        }
        item = buildLightUserItem(lightingMenu);
        if (item != null) {
            lightingMenu.add(item);
        }
    }

    /**
     * Builds "Ninguno" for Plot.Light.NONE. The label equals slot 0 from loadCommands.
     */
    private JMenuItem buildLightNoneItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Light.NONE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Ninguno");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Luz 1" for Plot.Light.LIGHT_1. The builders for lights 1 to 4 differ only in the
     * digit in their name and label.
     */
    private JMenuItem buildLight1Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Light.LIGHT_1", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Luz 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Luz 2" for Plot.Light.LIGHT_2.
     */
    private JMenuItem buildLight2Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Light.LIGHT_2", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Luz 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Luz 3" for Plot.Light.LIGHT_3.
     */
    private JMenuItem buildLight3Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Light.LIGHT_3", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Luz 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Luz 4" for Plot.Light.LIGHT_4, the last numbered light.
     */
    private JMenuItem buildLight4Item(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Light.LIGHT_4", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Luz 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Usuario" for Plot.Light.USER, the command to which loadCommands gives "NONE" in slot
     * 7.
     */
    private JMenuItem buildLightUserItem(JMenu parent)
    {
        WmiCommand command = WmiCommand
            .getCommandProxy("Plot.Light.USER", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Usuario");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Ejes " and adds four axis styles, reset view, properties, four second-axis and view
     * items, the Etiquetas submenu and two gridline items, split by five separators. The Etiquetas
     * submenu is added whether or not any of its items exist.
     */
    private void buildAxesMenu(JMenu axesMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        axesMenu.setText("Ejes ");
        command = null;
        item = null;
        item = buildAxesNormal3DItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        item = buildAxesBox3DItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        item = buildAxesFrame3DItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        item = buildAxesNone3DItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        axesMenu.addSeparator();
        item = buildAxesSetDefaultViewItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        axesMenu.addSeparator();
        item = buildAxesPropertiesItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        axesMenu.addSeparator();
        item = buildAxesCreateSecondAxisItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        item = buildAxesRemoveSecondAxisItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        item = buildAxesView0Item(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        item = buildAxesView1Item(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        axesMenu.addSeparator();
        JMenu labelsMenu = new JMenu();
        buildLabelsMenu(labelsMenu);
        axesMenu.add(labelsMenu);
        axesMenu.addSeparator();
        item = buildAxesDefaultGridlinesItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        item = buildAxesGridlinePropertiesItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
    }

    /**
     * Builds "Normal " for Plot.Axes.NORMAL3D, first in the Ejes submenu, with tooltip "Eje estilo
     * Normal".
     */
    private JMenuItem buildAxesNormal3DItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.NORMAL3D", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Normal ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eje estilo Normal");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Encajonado " for Plot.Axes.BOX3D. Its tooltip equals slot 1 from loadCommands.
     */
    private JMenuItem buildAxesBox3DItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.BOX3D", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Encajonado ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Caja con estilo de Eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Enmarcado " for Plot.Axes.FRAME3D, with the lower-case tooltip "Eje estilo
     * enmarcado".
     */
    private JMenuItem buildAxesFrame3DItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.FRAME3D", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Enmarcado ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eje estilo enmarcado");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Ninguno " for Plot.Axes.NONE3D, the last axis style before the first separator.
     */
    private JMenuItem buildAxesNone3DItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.NONE3D", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Ninguno ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eje estilo Ninguno");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Restablecer vista" for Plot.Axes.SET_DEFAULT_VIEW; label and tooltip are the same
     * text that fills three slots in loadCommands.
     */
    private JMenuItem buildAxesSetDefaultViewItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.SET_DEFAULT_VIEW", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Restablecer vista");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Restablecer vista");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Propiedades... " for Plot.Axes.PROPERTIES, alone between two separators, with
     * tooltip "Cambiar propiedades de los ejes".
     */
    private JMenuItem buildAxesPropertiesItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.PROPERTIES", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Propiedades... ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cambiar propiedades de los ejes");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Crear segundo eje" for Plot.Axes.CREATE_SECOND_AXIS, with the same text as its
     * tooltip.
     */
    private JMenuItem buildAxesCreateSecondAxisItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.CREATE_SECOND_AXIS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Crear segundo eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Crear segundo eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Remover segundo eje" for Plot.Axes.REMOVE_SECOND_AXIS, directly after the create
     * item.
     */
    private JMenuItem buildAxesRemoveSecondAxisItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.REMOVE_SECOND_AXIS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Remover segundo eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remover segundo eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Mover a primer eje" for Plot.Axes.VIEW0, using the one-line getCommandProxy call
     * layout with the same arguments as the other builders.
     */
    private JMenuItem buildAxesView0Item(JMenu parent)
    {
        WmiCommand command = WmiCommand
            .getCommandProxy("Plot.Axes.VIEW0", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Mover a primer eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Mover a primer eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Mover al segundo eje" for Plot.Axes.VIEW1, the last item before the Etiquetas
     * separator.
     */
    private JMenuItem buildAxesView1Item(JMenu parent)
    {
        WmiCommand command = WmiCommand
            .getCommandProxy("Plot.Axes.VIEW1", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Mover al segundo eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Mover al segundo eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Etiquetas" and adds twelve items in four groups of three, add, edit and remove, for
     * horizontal, vertical, Z and secondary axes. Three separators divide the groups, added
     * unconditionally.
     */
    private void buildLabelsMenu(JMenu labelsMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        labelsMenu.setText("Etiquetas");
        command = null;
        item = null;
        item = buildLabelAddXItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        item = buildLabelEditXItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        item = buildLabelRemoveXItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        labelsMenu.addSeparator();
        item = buildLabelAddYItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        item = buildLabelEditYItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        item = buildLabelRemoveYItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        labelsMenu.addSeparator();
        item = buildLabelAddZItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        item = buildLabelEditZItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        item = buildLabelRemoveZItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        labelsMenu.addSeparator();
        item = buildLabelAddSecondYItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        item = buildLabelEditSecondYItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        item = buildLabelRemoveSecondYItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
    }

    /**
     * Builds "Agregar horizontal" for Plot.Axes.Labels.ADD0X. The label and tooltip equal slots 0
     * and 1 from loadCommands.
     */
    private JMenuItem buildLabelAddXItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0X", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Agregar horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Agregar etiqueta de eje horizontal");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Editar horizontal" for Plot.Axes.Labels.EDIT0X, with tooltip "Editar etiqueta de eje
     * horizontal".
     */
    private JMenuItem buildLabelEditXItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0X", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Editar horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Editar etiqueta de eje horizontal");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Eliminar horizontal" for Plot.Axes.Labels.REMOVE0X, the last item of the horizontal
     * group.
     */
    private JMenuItem buildLabelRemoveXItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0X", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Eliminar horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eliminar etiqueta de eje horizontal");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Agregar vertical" for Plot.Axes.Labels.ADD0Y, opening the vertical group after the
     * first separator.
     */
    private JMenuItem buildLabelAddYItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0Y", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Agregar vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Agregar etiqueta de eje vertical");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Editar vertical" for Plot.Axes.Labels.EDIT0Y.
     */
    private JMenuItem buildLabelEditYItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0Y", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Editar vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Editar etiqueta de eje vertical");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Eliminar vertical" for Plot.Axes.Labels.REMOVE0Y, closing the vertical group.
     */
    private JMenuItem buildLabelRemoveYItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0Y", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Eliminar vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eliminar etiqueta de eje vertical");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Agregar Z" for Plot.Axes.Labels.ADD0Z, opening the Z group, with tooltip "Agregar
     * etiqueta de eje Z".
     */
    private JMenuItem buildLabelAddZItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0Z", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Agregar Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Agregar etiqueta de eje Z");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Editar Z" for Plot.Axes.Labels.EDIT0Z.
     */
    private JMenuItem buildLabelEditZItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0Z", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Editar Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Editar etiqueta de eje Z");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Eliminar Z" for Plot.Axes.Labels.REMOVE0Z, closing the Z group.
     */
    private JMenuItem buildLabelRemoveZItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0Z", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Eliminar Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eliminar etiqueta de eje Z");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Agregar secundario" for Plot.Axes.Labels.ADD1Y, opening the secondary-axis group
     * after the last separator.
     */
    private JMenuItem buildLabelAddSecondYItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD1Y", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Agregar secundario");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Agregar etiqueta de eje secundario");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Editar secundario" for Plot.Axes.Labels.EDIT1Y.
     */
    private JMenuItem buildLabelEditSecondYItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT1Y", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Editar secundario");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Editar etiqueta de eje secundario");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Eliminar secundario" for Plot.Axes.Labels.REMOVE1Y, the last item in the Etiquetas
     * submenu.
     */
    private JMenuItem buildLabelRemoveSecondYItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE1Y", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Eliminar secundario");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eliminar etiqueta de eje secundario");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Cambiar Cuadrículas " for Plot.Axes.DEFAULT_GRIDLINES after the final separator of
     * the Ejes submenu.
     */
    private JMenuItem buildAxesDefaultGridlinesItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.DEFAULT_GRIDLINES", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Cambiar Cuadrículas ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cambiar Cuadrícula");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Propiedades de Cuadrículas... " for Plot.Axes.GRIDLINE_PROPERTIES, the last item in
     * the Ejes submenu.
     */
    private JMenuItem buildAxesGridlinePropertiesItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Axes.GRIDLINE_PROPERTIES", true);
        JMenuItem item = null;
        if (command != null) {
            item = command
                .createMenuItem("Propiedades de Cuadrículas... ");
            if (item != null) {
                item.addActionListener(command);
                item
                    .setToolTipText("Cambiar propiedades de cuadrículas");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Leyenda " and adds show, edit, add and remove items, then the Posición submenu. The
     * submenu is added even when all four of its items are null.
     */
    private void buildLegendMenu(JMenu legendMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        legendMenu.setText("Leyenda ");
        command = null;
        item = null;
        item = buildLegendShowItem(legendMenu);
        if (item != null) {
            legendMenu.add(item);
        }
        item = buildLegendEditItem(legendMenu);
        if (item != null) {
            legendMenu.add(item);
        }
        item = buildLegendAddItem(legendMenu);
        if (item != null) {
            legendMenu.add(item);
        }
        item = buildLegendRemoveItem(legendMenu);
        if (item != null) {
            legendMenu.add(item);
        }
        JMenu legendPositionMenu = new JMenu();
        buildLegendPositionMenu(legendPositionMenu);
        legendMenu.add(legendPositionMenu);
    }

    /**
     * Builds "Mostrar Leyenda " for Plot.Legend.SHOW, first in the Leyenda submenu, with no
     * tooltip.
     */
    private JMenuItem buildLegendShowItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Legend.SHOW", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Mostrar Leyenda ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Editar Leyenda... " for Plot.Legend.EDIT; the ellipsis is literal label text.
     */
    private JMenuItem buildLegendEditItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Legend.EDIT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Editar Leyenda... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Agregar Leyenda" for Plot.Legend.ADD.
     */
    private JMenuItem buildLegendAddItem(JMenu parent)
    {
        WmiCommand command = WmiCommand
            .getCommandProxy("Plot.Legend.ADD", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Agregar Leyenda");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Eliminar Leyenda" for Plot.Legend.REMOVE, the last plain item before the Posición
     * submenu.
     */
    private JMenuItem buildLegendRemoveItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Legend.REMOVE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Eliminar Leyenda");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Posición " and adds up to four position items, top, bottom, left and right, with no
     * separators.
     */
    private void buildLegendPositionMenu(JMenu legendPositionMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        legendPositionMenu.setText("Posición ");
        command = null;
        item = null;
        item = buildLegendPositionTopItem(legendPositionMenu);
        if (item != null) {
            legendPositionMenu.add(item);
        }
        item = buildLegendPositionBottomItem(legendPositionMenu);
        if (item != null) {
            legendPositionMenu.add(item);
        }
        item = buildLegendPositionLeftItem(legendPositionMenu);
        if (item != null) {
            legendPositionMenu.add(item);
        }
        item = buildLegendPositionRightItem(legendPositionMenu);
        if (item != null) {
            legendPositionMenu.add(item);
        }
    }

    /**
     * Builds "Arriba " for Plot.Legend.LegendPosition._TOP, with tooltip "Arriba" (no trailing
     * space).
     */
    private JMenuItem buildLegendPositionTopItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._TOP", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Arriba ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Arriba");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Abajo " for Plot.Legend.LegendPosition._BOTTOM, with tooltip "Abajo".
     */
    private JMenuItem buildLegendPositionBottomItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._BOTTOM", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Abajo ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Abajo");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Izquierda " for Plot.Legend.LegendPosition._LEFT, with tooltip "Izquierda".
     */
    private JMenuItem buildLegendPositionLeftItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._LEFT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Izquierda ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Izquierda");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Derecha " for Plot.Legend.LegendPosition._RIGHT, the last position item.
     */
    private JMenuItem buildLegendPositionRightItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._RIGHT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Derecha ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Derecha");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Título " and adds three title items, a separator, then three caption items, each
     * skipped if its builder returns null.
     */
    private void buildTitleMenu(JMenu titleMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        titleMenu.setText("Título ");
        command = null;
        item = null;
        item = buildTitleAddItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
        item = buildTitleEditItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
        item = buildTitleRemoveItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
        titleMenu.addSeparator();
        item = buildTitleAddCaptionItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
        item = buildTitleEditCaptionItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
        item = buildTitleRemoveCaptionItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
    }

    /**
     * Builds "Agregar Título" for Plot.Title.ADDTITLE. The label and tooltip equal slots 0 and 1
     * from loadCommands.
     */
    private JMenuItem buildTitleAddItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Title.ADDTITLE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Agregar Título");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Agregar título");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Editar Título" for Plot.Title.EDITTITLE, with tooltip "Editar título".
     */
    private JMenuItem buildTitleEditItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Title.EDITTITLE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Editar Título");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Editar título");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Eliminar Título" for Plot.Title.REMOVETITLE, the last item before the separator.
     */
    private JMenuItem buildTitleRemoveItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Title.REMOVETITLE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Eliminar Título");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eliminar título");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Agregar Descripción" for Plot.Title.ADDCAPTION, using the same text for label and
     * tooltip.
     */
    private JMenuItem buildTitleAddCaptionItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Title.ADDCAPTION", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Agregar Descripción");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Agregar Descripción");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Editar Descripción" for Plot.Title.EDITCAPTION. Its tooltip is the slot 1 text from
     * loadCommands, passed as written.
     */
    private JMenuItem buildTitleEditCaptionItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Title.EDITCAPTION", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Editar Descripción");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Editar descripcición");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Remover Descripción" for Plot.Title.REMOVECAPTION, the last item in the Título
     * submenu.
     */
    private JMenuItem buildTitleRemoveCaptionItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Title.REMOVECAPTION", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Remover Descripción");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remover descripción");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the single top-level item "Escalamiento restringido " for Plot.SCALING. Unlike the
     * other builders it is called from buildPlotMenu with topLevel as the parent passed to
     * addMenuListeners.
     */
    private JMenuItem buildPlotScalingItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING",
            true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Escalamiento restringido ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cambiar Escalamiento Restringido");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Manipulador " and adds up to six transform-mode items, probe, rotate, translate, zoom
     * in, zoom out and click-and-drag, with no separators.
     */
    private void buildManipulatorMenu(JMenu manipulatorMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        manipulatorMenu.setText("Manipulador ");
        command = null;
        item = null;
        item = buildTransformPProbeItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
        item = buildTransformRotateItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
        item = buildTransformTranslateItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
        item = buildTransformZoomInItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
        item = buildTransformZoomOutItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
        item = buildTransformClickAndDragItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
    }

    /**
     * Builds "Punto de Prueba " for Plot.Transform.MODE_PPROBE. The label drops the "(~P)" suffix
     * held in slot 0.
     */
    private JMenuItem buildTransformPProbeItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_PPROBE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Punto de Prueba ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Punto de Prueba");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Rotar " for Plot.Transform.MODE_ROTATE, with tooltip "Rotar el gráfico".
     */
    private JMenuItem buildTransformRotateItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_ROTATE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Rotar ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Rotar el gráfico");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Trasladar Ejes del Gráfico " for Plot.Transform.MODE_TRANSLATE. The tooltip is the
     * same text without the trailing space.
     */
    private JMenuItem buildTransformTranslateItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_TRANSLATE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Trasladar Ejes del Gráfico ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Trasladar Ejes del Gráfico");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Acercar" for Plot.Transform.MODE_SCALE_ZOOM_IN, using the same word as label and
     * tooltip.
     */
    private JMenuItem buildTransformZoomInItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Acercar");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Acercar");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Alejar" for Plot.Transform.MODE_SCALE_ZOOM_OUT, the zoom-out partner of the previous
     * item.
     */
    private JMenuItem buildTransformZoomOutItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Alejar");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Alejar");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Hacer Clic y Arrastrar " for Plot.Transform.MODE_CLICK_AND_DRAG, the last
     * manipulator item.
     */
    private JMenuItem buildTransformClickAndDragItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Transform.MODE_CLICK_AND_DRAG", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Hacer Clic y Arrastrar ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ejecutar clic y arrastrar código");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Información de Prueba " and adds up to four probe items: none, cursor, nearest line
     * point and nearest datum.
     */
    private void buildProbeInfoMenu(JMenu probeInfoMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        probeInfoMenu.setText("Información de Prueba ");
        command = null;
        item = null;
        item = buildProbeNoneItem(probeInfoMenu);
        if (item != null) {
            probeInfoMenu.add(item);
        }
        item = buildProbeCursorItem(probeInfoMenu);
        if (item != null) {
            probeInfoMenu.add(item);
        }
        item = buildProbeNearLineItem(probeInfoMenu);
        if (item != null) {
            probeInfoMenu.add(item);
        }
        item = buildProbeNearDatumItem(probeInfoMenu);
        if (item != null) {
            probeInfoMenu.add(item);
        }
    }

    /**
     * Builds "Ninguno" for Plot.Probe.PROBE_NONE, with tooltip "Seleccionar herramienta", matching
     * slots 0 and 1 from loadCommands.
     */
    private JMenuItem buildProbeNoneItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Probe.PROBE_NONE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Ninguno");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Seleccionar herramienta");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Posición del cursor" for Plot.Probe.PROBE_CURSOR. The long tooltip is the slot 1
     * text from loadCommands.
     */
    private JMenuItem buildProbeCursorItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Probe.PROBE_CURSOR", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Posición del cursor");
            if (item != null) {
                item.addActionListener(command);
                item
                    .setToolTipText("Posición del cursor en las coordinadas del gráfico");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Punto más cercano en la línea" for Plot.Probe.PROBE_NEARLINE, added before the datum
     * item.
     */
    private JMenuItem buildProbeNearLineItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Probe.PROBE_NEARLINE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Punto más cercano en la línea");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("El punto más cercano en la línea");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Dato más cercano" for Plot.Probe.PROBE_NEARDATUM, the last probe item.
     */
    private JMenuItem buildProbeNearDatumItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Probe.PROBE_NEARDATUM", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Dato más cercano");
            if (item != null) {
                item.addActionListener(command);
                item
                    .setToolTipText("El punto definido más cercano en la estructura del gráfico");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Animación" and adds play and stop, next frame, three direction items, two cycle items
     * and two speed items, split by four separators added unconditionally.
     */
    private void buildAnimationMenu(JMenu animationMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        animationMenu.setText("Animación");
        command = null;
        item = null;
        item = buildAnimationPlayItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        item = buildAnimationStopItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        animationMenu.addSeparator();
        item = buildAnimationNextFrameItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        animationMenu.addSeparator();
        item = buildAnimationForwardItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        item = buildAnimationBackwardItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        item = buildAnimationOscillateItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        animationMenu.addSeparator();
        item = buildAnimationSingleItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        item = buildAnimationContinuousItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        animationMenu.addSeparator();
        item = buildAnimationFasterItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        item = buildAnimationSlowerItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
    }

    /**
     * Builds "Reproducir " for Plot.Animation.PLAY, with tooltip "Inicio/Reanudar la reproducción
     * de la animación".
     */
    private JMenuItem buildAnimationPlayItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Animation.PLAY", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Reproducir ");
            if (item != null) {
                item.addActionListener(command);
                item
                    .setToolTipText("Inicio/Reanudar la reproducción de la animación");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Parar " for Plot.Animation.STOP, the last item before the first separator.
     */
    private JMenuItem buildAnimationStopItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Animation.STOP", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Parar ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Parar/pausar la animación");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Siguiente Marco" for Plot.Animation.NEXTFRAME, alone between two separators. Label
     * and tooltip equal slots 0 and 1 from loadCommands.
     */
    private JMenuItem buildAnimationNextFrameItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Animation.NEXTFRAME", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Siguiente Marco");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Siguiente marco");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Adelantar " for Plot.Animation.FORWARD, first of the three direction items.
     */
    private JMenuItem buildAnimationForwardItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Animation.FORWARD", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Adelantar ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Reproducir la animación hacia adelante");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Retroceder " for Plot.Animation.BACKWARD, with tooltip "Reproducir la animación
     * hacia atrás".
     */
    private JMenuItem buildAnimationBackwardItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Animation.BACKWARD", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Retroceder ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Reproducir la animación hacia atrás");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Oscilar " for Plot.Animation.OSCILLATE, the last direction item.
     */
    private JMenuItem buildAnimationOscillateItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Animation.OSCILLATE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Oscilar ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Reproducir la animación en ambas direcciones");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Único " for Plot.Animation.SINGLE, with tooltip "Ciclo Único".
     */
    private JMenuItem buildAnimationSingleItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Animation.SINGLE", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Único ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ciclo Único");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Continuo " for Plot.Animation.CONTINUOUS, with tooltip "Ciclo Continuo".
     */
    private JMenuItem buildAnimationContinuousItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Animation.CONTINUOUS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Continuo ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ciclo Continuo");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Aumente FPS " for Plot.Animation.FASTER, first of the two speed items after the last
     * separator.
     */
    private JMenuItem buildAnimationFasterItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Animation.FASTER", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Aumente FPS ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Acelerar la animación");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Disminuya FPS " for Plot.Animation.SLOWER, the last item in the Animación submenu.
     */
    private JMenuItem buildAnimationSlowerItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot.Animation.SLOWER", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Disminuya FPS ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Reducir la velocidad de la animación");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets "Exportar " and adds up to twelve export items with no separators: seven under
     * Plot2D.Export names, BMP through WMF, then five under Plot3D.Export names, X3D through DXF.
     */
    private void buildExportMenu(JMenu exportMenu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        exportMenu.setText("Exportar ");
        command = null;
        item = null;
        item = buildExportBitmapItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportPngItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportGifItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportJpegItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportEpsItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportPdfItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportWmfItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportX3dItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportX3dgItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportColladaItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportPovItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        item = buildExportDxfItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
    }

    /**
     * Builds "Bitmap" for Plot2D.Export.BMP, the first export item, with no tooltip.
     */
    private JMenuItem buildExportBitmapItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot2D.Export.BMP", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Bitmap");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "PNG" for Plot2D.Export.PNG, with tooltip "Portable Network Graphics".
     */
    private JMenuItem buildExportPngItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot2D.Export.PNG", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Portable Network Graphics");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "GIF" for Plot2D.Export.GIF, with tooltip "Graphics Interchange Format".
     */
    private JMenuItem buildExportGifItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot2D.Export.GIF", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Graphics Interchange Format");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "JPEG" for Plot2D.Export.JPEG, with no tooltip.
     */
    private JMenuItem buildExportJpegItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot2D.Export.JPEG", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Postscript Encapsulado" for Plot2D.Export.EPS, with no tooltip.
     */
    private JMenuItem buildExportEpsItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot2D.Export.EPS", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Postscript Encapsulado");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "PDF" for Plot2D.Export.PDF, with tooltip "Portable Document Format".
     */
    private JMenuItem buildExportPdfItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot2D.Export.PDF", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Portable Document Format");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "WMF" for Plot2D.Export.WMF, the last Plot2D export item, with tooltip "Windows
     * Metafile".
     */
    private JMenuItem buildExportWmfItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot2D.Export.WMF", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Windows Metafile");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "X3D" for Plot3D.Export.X3D, the first Plot3D export item, with tooltip "Extensible
     * 3D".
     */
    private JMenuItem buildExportX3dItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot3D.Export.X3D", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Extensible 3D");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Geometría X3D" for Plot3D.Export.X3DG, with no tooltip.
     */
    private JMenuItem buildExportX3dgItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot3D.Export.X3DG", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Geometría X3D");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "COLLADA" for Plot3D.Export.COLLADA, with no tooltip.
     */
    private JMenuItem buildExportColladaItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot3D.Export.COLLADA", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "Persistencia de Visión" for Plot3D.Export.POV, with no tooltip.
     */
    private JMenuItem buildExportPovItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot3D.Export.POV", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("Persistencia de Visión");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds "DXF" for Plot3D.Export.DXF, the last item in the Exportar submenu and so in the
     * whole plot menu, with tooltip "Drawing Exchange Format".
     */
    private JMenuItem buildExportDxfItem(JMenu parent)
    {
        WmiCommand command = WmiCommand.getCommandProxy(
            "Plot3D.Export.DXF", true);
        JMenuItem item = null;
        if (command != null) {
            item = command.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Drawing Exchange Format");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
}
