/*
 * Prepares the plot commands and builds the Brazilian Portuguese plot menu from them. loadCommands
 * first creates and registers one proxy for the plot command group. It then fetches a proxy for
 * each plot command name and gives it a 13-slot string array holding display text, a short
 * identifier and other values. buildMenu fills a Swing JMenu with nested submenus: each item comes
 * from the proxy looked up by name, that proxy is the item's action listener, and an item whose
 * proxy or menu item is missing is left out. For the names loadCommands covers, it must run before
 * buildMenu so the proxies carry these resources when the items are made.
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
 * The class has no fields. The only state it touches is reached through WmiCommand's static
 * methods, keyed by dotted command names such as Plot.Axes.NORMAL, and both interface methods work
 * against those same names.
 */
public class JackalopePlotMenuMac_pt_BR implements WmiMenuBuilder {

    /**
     * Returns true on every path, so a command name with no proxy is skipped rather than reported.
     * After the group block, each block follows one pattern: consult mainCommands, fall back to
     * WmiCommand.getCommandProxy, set resources when a proxy exists, and register only when the
     * proxy came from the map.
     */
    @Override
    public boolean loadCommands() {
        // Sends a progress message naming this builder to WmiWorksheet before any command is
        // touched, so the message comes before all of the registration work below.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_pt_BR.java");
        // Reused by every block. Each block assigns it before reading it, so no block can act on
        // the proxy left by the block before.
        WmiCommand command = null;
        // Set by every block: false when the proxy came from WmiCommand.getCommandProxy, true when
        // it came from mainCommands. Only the true case leads to registerCommand. The initial true
        // is overwritten before it is first read.
        boolean firstInstance = true;
        // Local table keyed by full command name. A hit here marks the command as one this method
        // has to register itself, because auto-registration is off for the whole loop.
        HashMap<String, WmiCommand> mainCommands = new HashMap<String, WmiCommand>();

        // Auto-registration stays off from here until just before the method returns true, so
        // every step in between runs with it off. Any new exit path added in between has to turn
        // it back on as well.
        WmiCommand.setAutoRegister(false);

        // Plot.GROUP - BEGIN GROUP

        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", //execute handler
                                      "", // initial values
                                      "default", //value property
                                      0x0000, // behavior mask
                                      false, // initialize flag
                                      false, // displays message
                                      1, // custom tag
                                      0, // initial state
                                      "com.tallezo.mathdoc.controller.plot.resources.Plot", //resource handler
                                      null, // resource id
                                      true);

        // The group proxy gets only slot 9, set to the same "default" string passed as the value
        // property in the constructor, and the other twelve slots are null. Every array in this
        // method has 13 slots and puts "default" at index 9.
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                null, null});

        // Registered explicitly because auto-registration is off. This is the only registerCommand
        // call in the method that does not depend on firstInstance.
        WmiCommand.registerCommand(command);

        // Plot.Axes.NORMAL - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.NORMAL");
        // A miss in mainCommands sets firstInstance to false and takes the proxy WmiCommand
        // already holds under this name. That proxy is updated but not registered again.
        if (command == null) {
            firstInstance = false;
            // The lookup uses the exact dotted name with the one-argument getCommandProxy. The
            // menu builders further down use the two-argument form with true for the same names.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        } else
            firstInstance = true;

        // A null proxy means no command is known under this name. The whole block is then skipped
        // without any message, and the method still returns true.
        if (command != null) {
            // Slot 0 is the text with a (~N) suffix, slot 1 a short description, slot 2 the
            // identifier p2axnorm, slot 5 a second wording of slot 1, and slot 7 WRITE. The p2
            // prefix here pairs with p3axnorm on Plot.Axes.NORMAL3D.
            command.setResources(new String[] {"Normal  (~N)", "Estilo de eixo normal", "p2axnorm", null, null,
                    "Estilo de eixo Normal", null, "WRITE", null, "default", null, null, null});

            // Registration is limited to proxies taken from mainCommands. A proxy from
            // getCommandProxy is already known under its name, so only its resources change.
            if (firstInstance) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.NORMAL - END COMMAND MENUITEM

        // Plot.Axes.BOX - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.BOX");
        // Both branches assign firstInstance, so the value left by the previous block never
        // carries into this one.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        } else
            firstInstance = true;

        if (command != null) {
            // Box axis style: slot 0 ends in (~B) and slot 2 is p2axbox. Slot 5 repeats slot 1
            // with different capitalisation and spacing, and both strings are stored exactly as
            // written.
            command.setResources(new String[] {"Em caixa (~B)", "Estilo de eixo em caixa", "p2axbox", null, null,
                    "Estilo de eixo em  Caixa", null, "WRITE", null, "default", null, null, null});

            // This if has no braces, so only the registerCommand call depends on it. A second
            // statement added under the if would need braces to stay conditional.
            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.BOX - END COMMAND MENUITEM

        // Plot.Axes.FRAME - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.FRAME");
        // Same lookup order as above: the local map first, then the proxy WmiCommand already
        // knows.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        } else
            firstInstance = true;

        if (command != null) {
            // Framed axis style: slot 0 ends in (~F) and slot 2 is p2axfrme. Slot 7 is WRITE, as
            // it is for all eight axis-style names in this method.
            command.setResources(new String[] {"Emoldurado (~F)", "Estilo de eixo em moldura", "p2axfrme", null, null,
                    "Estilo de eixo em Moldura", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.FRAME - END COMMAND MENUITEM

        // Plot.Axes.NONE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.NONE");
        // As in every block, the name checked in the map and the name passed to getCommandProxy
        // must match, or the two paths would configure different commands.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        } else
            firstInstance = true;

        if (command != null) {
            // No-axes style: slot 0 "Nenhum (~O)", slot 1 the short description, slot 2 p2axnone,
            // slot 5 the capitalised variant.
            command.setResources(new String[] {"Nenhum (~O)", "Nenhum estilo de eixo", "p2axnone", null, null,
                    "Nenhum estilo de Eixo", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.NONE - END COMMAND MENUITEM

        // Plot.Axes.BOX3D - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.BOX3D");
        // 3D axis names are looked up separately from the 2D names above, so each keeps its own
        // proxy and its own resources.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        } else
            firstInstance = true;

        if (command != null) {
            // Identical to the Plot.Axes.BOX array except for slot 2, p3axbox instead of p2axbox,
            // so the 2D and 3D box styles show the same wording.
            command.setResources(new String[] {"Em caixa (~B)", "Estilo de eixo em caixa", "p3axbox", null, null,
                    "Estilo de eixo em  Caixa", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.BOX3D - END COMMAND MENUITEM

        // Plot.Axes.FRAME3D - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.FRAME3D");
        // Falls back to the proxy WmiCommand already knows under the FRAME3D name.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        } else
            firstInstance = true;

        if (command != null) {
            // Same strings as Plot.Axes.FRAME except slot 2, p3axfrme. The menu built below uses
            // this 3D name for its framed-axes item.
            command.setResources(new String[] {"Emoldurado (~F)", "Estilo de eixo em moldura", "p3axfrme", null, null,
                    "Estilo de eixo em Moldura", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.FRAME3D - END COMMAND MENUITEM

        // Plot.Axes.NONE3D - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.NONE3D");
        // NONE3D is resolved the same way. A null here leaves the 3D "none" item to whatever
        // resources the proxy already had.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        } else
            firstInstance = true;

        if (command != null) {
            // Same strings as Plot.Axes.NONE except slot 2, p3axnone. buildAxesNone3DItem later
            // uses "Nenhum " as its label and slot 1's text as its tooltip.
            command.setResources(new String[] {"Nenhum (~O)", "Nenhum estilo de eixo", "p3axnone", null, null,
                    "Nenhum estilo de Eixo", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.NONE3D - END COMMAND MENUITEM

        // Plot.Axes.NORMAL3D - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.NORMAL3D");
        // Last of the four 3D axis-style lookups, all of which the Eixos submenu turns into items.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        } else
            firstInstance = true;

        if (command != null) {
            // Same strings as Plot.Axes.NORMAL except slot 2, p3axnorm. The menu label "Normal  "
            // used later is slot 0 with "(~N)" removed and its two spaces kept.
            command.setResources(new String[] {"Normal  (~N)", "Estilo de eixo normal", "p3axnorm", null, null,
                    "Estilo de eixo Normal", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.NORMAL3D - END COMMAND MENUITEM

        // Plot.Axes.MODE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.MODE");
        // MODE is resolved like the styles, though it gets no display text below.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        } else
            firstInstance = true;

        if (command != null) {
            // Only slot 9 is set, the same shape as the group proxy array. No text or identifier
            // is attached to this name here, and no menu item in this class uses it.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.MODE - END COMMAND MENUITEM

        // Plot.Style.PATCH - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Style.PATCH");
        // First of the plot-style names, Plot.Style.*. Seven of them are configured here and ten
        // are used by buildStyleMenu.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        } else
            firstInstance = true;

        if (command != null) {
            // Slots 0 and 1 hold exactly the label and tooltip that buildStylePatchItem passes
            // later, with no (~letter) suffix on slot 0. Slot 2 is p2patch and slot 5 is a
            // capitalised form of slot 1.
            command.setResources(new String[] {"Polígono com Linha de Contorno",
                    "Estilo de gráfico polígono com linha de contorno", "p2patch", null, null,
                    "Estilo de gráfico Polígono com Linha de Contorno", null, "WRITE", null, "default", null,
                    null, null});

            // Same map-only registration rule: a proxy fetched by name is only given the new
            // resources.
            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Style.PATCH - END COMMAND MENUITEM

        // Plot.Style.PATCHNOGRID - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Style.PATCHNOGRID");
        // Plot.Style.PATCHNOGRID is looked up by its full name. Changing the name here without
        // changing buildStylePatchNoGridItem would break the match between the two.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Polígono" and slot 1 match the later label and tooltip. Slot 2 is p2ptchng.
            command.setResources(new String[] {"Polígono", "Estilo de gráfico polígono", "p2ptchng",
                    null, null, "Estilo de gráfico Polígono", null, "WRITE", null, "default", null, null,
                    null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Style.PATCHNOGRID - END COMMAND MENUITEM

        // Plot.Style.SURFACE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Style.SURFACE");
        // SURFACE and the two surface names after it are the 3D counterparts of the polygon styles
        // above.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 is p3patch, the 3D partner of p2patch on Plot.Style.PATCH. Slots 0 and 1
            // again equal the label and tooltip that buildStyleSurfaceItem passes.
            command.setResources(new String[] {"Superfície com Reta",
                    "Estilo de gráfico de superfície com reta", "p3patch", null, null,
                    "Estilo de gráfico de Superfície com Reta", null, "WRITE", null, "default", null, null,
                    null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Style.SURFACE - END COMMAND MENUITEM

        // Plot.Style.SURFACENOGRID - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Style.SURFACENOGRID");
        // Resolved like the other style names. A missing proxy skips both the resources and
        // registration.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 p3ptchng pairs with p2ptchng on PATCHNOGRID. Slot 0 "Superfície" is the exact
            // menu label used later.
            command.setResources(new String[] {"Superfície", "Estilo de gráfico de superfície",
                    "p3ptchng", null, null, "Estilo de gráfico de Superfície", null, "WRITE", null, "default",
                    null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Style.SURFACENOGRID - END COMMAND MENUITEM

        // Plot.Style.SURFACECONTOUR - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Style.SURFACECONTOUR");
        // The contour-surface style has no 2D partner among the names configured here.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 is p3ptcont. Slots 0 and 1 equal the label and tooltip passed by
            // buildStyleSurfaceContourItem.
            command.setResources(new String[] {"Superfície com Contorno",
                    "Estilo de gráfico de superfície com contorno", "p3ptcont", null, null,
                    "Estilo de gráfico de Superfície com Contorno", null, "WRITE", null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Style.SURFACECONTOUR - END COMMAND MENUITEM

        // Plot.Style.LINE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Style.LINE");
        // Plot.Style.LINE is looked up the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Reta (~L)" carries a (~L) suffix. The menu label "Reta " used later is that
            // text with the suffix removed. Slot 2 is p2line.
            command.setResources(new String[] {"Reta (~L)", "Estilo de gráfico de reta", "p2line", null, null,
                    "Estilo de Gráfico de reta", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Style.LINE - END COMMAND MENUITEM

        // Plot.Style.POINT - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Style.POINT");
        // Plot.Style.POINT is looked up separately from Plot.Symbol.POINT and Plot.Linestyle.DOT,
        // which also have point-related text.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Ponto  (~O)" has two spaces before the suffix. The menu label "Ponto  " used
            // later keeps both spaces. Slot 2 is p2point.
            command.setResources(new String[] {"Ponto  (~O)", "Estilo de gráfico com pontos", "p2point", null,
                    null, "Estilo de gráfico com Pontos", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Style.POINT - END COMMAND MENUITEM

        // Plot.Gridstyle.RECTANGULAR - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Gridstyle.RECTANGULAR");
        // Grid style names start here, two in total, both used by buildGridStyleMenu.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        } else
            firstInstance = true;

        if (command != null) {
            // Slots 1 and 2 are null, so this command gets no short description and no identifier.
            // Only slots 0, 5, 7 and 9 are filled. The later label "Retangular  " is slot 0
            // without "(~R)".
            command.setResources(new String[] {"Retangular  (~R)", null, null, null, null,
                    "Estilo de grade Retangular", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Gridstyle.RECTANGULAR - END COMMAND MENUITEM

        // Plot.Gridstyle.TRIANGULAR - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Gridstyle.TRIANGULAR");
        // Triangular grid style, resolved the same way as rectangular.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        } else
            firstInstance = true;

        if (command != null) {
            // Same shape as the rectangular array: slot 0 "Triangular  (~T)", slot 5 its longer
            // wording, slot 7 WRITE, slots 1 and 2 null.
            command.setResources(new String[] {"Triangular  (~T)", null, null, null, null,
                    "Estilo de grade Triangular", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Gridstyle.TRIANGULAR - END COMMAND MENUITEM

        // Plot.Linestyle.SOLID - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Linestyle.SOLID");
        // First of five line-style names configured here. The Reta submenu adds three more names
        // that are not configured in this method.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        } else
            firstInstance = true;

        if (command != null) {
            // Like the grid styles, line styles get no slot 1 or slot 2. Slot 0 "Sólido (~S)"
            // becomes the menu label "Sólido " once the suffix is dropped.
            command.setResources(new String[] {"Sólido (~S)", null, null, null, null,
                    "Estilo de Reta Sólido", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Linestyle.SOLID - END COMMAND MENUITEM

        // Plot.Linestyle.DASH - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Linestyle.DASH");
        // Plot.Linestyle.DASH, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Traço (~A)", slot 5 "Estilo de Reta com Traços", slot 7 WRITE.
            command.setResources(new String[] {"Traço (~A)", null, null, null, null,
                    "Estilo de Reta com Traços", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Linestyle.DASH - END COMMAND MENUITEM

        // Plot.Linestyle.DOT - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Linestyle.DOT");
        // Plot.Linestyle.DOT, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Ponto (~O)" uses the same suffix letter as Plot.Style.POINT and
            // Plot.Axes.NONE. These arrays are set on different command names, so the shared text
            // does not tie the commands together.
            command.setResources(new String[] {"Ponto (~O)", null, null, null, null, "Estilo de Reta Ponto", null,
                    "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Linestyle.DOT - END COMMAND MENUITEM

        // Plot.Linestyle.DASHDOT - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Linestyle.DASHDOT");
        // Plot.Linestyle.DASHDOT, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Traço Ponto (~H)". Slot 5 uses "Linha" where the solid, dash and dot arrays
            // use "Reta".
            command.setResources(new String[] {"Traço Ponto (~H)", null, null, null, null,
                    "Estilo de Linha Traço Ponto", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Linestyle.DASHDOT - END COMMAND MENUITEM

        // Plot.Linestyle.DEFAULT - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Linestyle.DEFAULT");
        // Linestyle DEFAULT, which the Reta submenu places after a separator.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Padrão (~D)". Symbol DEFAULT below uses the same word with suffix (~F).
            command.setResources(new String[] {"Padrão (~D)", null, null, null, null,
                    "Estilo de Linha Padrão", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Linestyle.DEFAULT - END COMMAND MENUITEM

        // Plot.Symbol.BOX - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Symbol.BOX");
        // Symbol names start here. Six are configured, and the Símbolo submenu uses eleven names
        // in all.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        } else
            firstInstance = true;

        if (command != null) {
            // Symbols fill only slots 0, 5, 7 and 9. Slot 0 "Caixa (~B)" becomes the label "Caixa
            // " in buildSymbolBoxItem.
            command.setResources(new String[] {"Caixa (~B)", null, null, null, null, "Símbolo de Caixa", null,
                    "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Symbol.BOX - END COMMAND MENUITEM

        // Plot.Symbol.CIRCLE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Symbol.CIRCLE");
        // Plot.Symbol.CIRCLE, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Círculo (~C)" and slot 5 "Símbolo de Círculo"; no description or identifier
            // slot.
            command.setResources(new String[] {"Círculo (~C)", null, null, null, null,
                    "Símbolo de Círculo", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Symbol.CIRCLE - END COMMAND MENUITEM

        // Plot.Symbol.CROSS - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Symbol.CROSS");
        // Plot.Symbol.CROSS, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Cruz (~R)". The later menu label "Cruz  " has two trailing spaces where this
            // text has one before the suffix.
            command.setResources(new String[] {"Cruz (~R)", null, null, null, null, "Símbolo de Cruz", null,
                    "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Symbol.CROSS - END COMMAND MENUITEM

        // Plot.Symbol.DIAMOND - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Symbol.DIAMOND");
        // Plot.Symbol.DIAMOND, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Losango (~M)" and slot 5 "Símbolo de Losango".
            command.setResources(new String[] {"Losango (~M)", null, null, null, null, "Símbolo de Losango", null,
                    "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Symbol.DIAMOND - END COMMAND MENUITEM

        // Plot.Symbol.POINT - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Symbol.POINT");
        // Plot.Symbol.POINT, the third point-related name in this method.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Ponto (~P)". Its suffix letter differs from the "(~O)" on the style and
            // line-style point names.
            command.setResources(new String[] {"Ponto (~P)", null, null, null, null, "Símbolo de Ponto", null,
                    "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Symbol.POINT - END COMMAND MENUITEM

        // Plot.Symbol.DEFAULT - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Symbol.DEFAULT");
        // Symbol DEFAULT, placed after a separator in the Símbolo submenu.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Padrão (~F)" and slot 5 "Símbolo Padrão", with slot 7 WRITE like the other
            // symbols.
            command.setResources(new String[] {"Padrão (~F)", null, null, null, null, "Símbolo Padrão",
                    null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Symbol.DEFAULT - END COMMAND MENUITEM

        // Plot.Scaling.CONSTRAINED - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Scaling.CONSTRAINED");
        // Scaling names; neither of these two has an item in the menu built below, whose scaling
        // item uses Plot.SCALING.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 7 is null here, not WRITE as in most arrays. Slot 0 "Vinculada (~C)" and slot 5
            // "Escala Vinculada".
            command.setResources(new String[] {"Vinculada (~C)", null, null, null, null, "Escala Vinculada", null,
                    null, null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Scaling.CONSTRAINED - END COMMAND MENUITEM

        // Plot.Scaling.UNCONSTRAINED - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Scaling.UNCONSTRAINED");
        // Plot.Scaling.UNCONSTRAINED, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        } else
            firstInstance = true;

        if (command != null) {
            // Same shape as CONSTRAINED: slot 0 "Não Vinculada (~U)", slot 5 "Escala Não
            // Vinculada", slot 7 null.
            command.setResources(new String[] {"Não Vinculada (~U)", null, null, null, null,
                    "Escala Não Vinculada", null, null, null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Scaling.UNCONSTRAINED - END COMMAND MENUITEM

        // Plot.Animation.FIRSTFRAME - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Animation.FIRSTFRAME");
        // Animation frame names. Of the five configured, only NEXTFRAME has an item in the
        // Animação submenu.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 7 is READ, not WRITE, for all four frame-stepping names. Slot 2 is animforw and
            // slot 5 is null.
            command.setResources(new String[] {"Primeiro Quadro", "Primeiro quadro", "animforw", null, null, null,
                    null, "READ", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Animation.FIRSTFRAME - END COMMAND MENUITEM

        // Plot.Animation.LASTFRAME - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Animation.LASTFRAME");
        // Plot.Animation.LASTFRAME, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 animback, slot 7 READ. Slots 0 and 1 differ only in the capital Q.
            command.setResources(new String[] {"Último Quadro", "Último quadro", "animback", null, null,
                    null, null, "READ", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Animation.LASTFRAME - END COMMAND MENUITEM

        // Plot.Animation.NEXTFRAME - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Animation.NEXTFRAME");
        // NEXTFRAME is the frame name that buildAnimationNextFrameItem turns into an item.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Próximo Quadro" is the exact later label and slot 1 the later tooltip. Slot
            // 2 animnext, slot 7 READ.
            command.setResources(new String[] {"Próximo Quadro", "Próximo quadro", "animnext", null, null,
                    null, null, "READ", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Animation.NEXTFRAME - END COMMAND MENUITEM

        // Plot.Animation.PREVFRAME - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Animation.PREVFRAME");
        // Plot.Animation.PREVFRAME, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 animprev, slot 7 READ, slot 5 null like the other frame steps.
            command.setResources(new String[] {"Quadro Anterior", "Quadro anterior", "animprev", null, null, null,
                    null, "READ", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Animation.PREVFRAME - END COMMAND MENUITEM

        // Plot.Animation.FRAMERATE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Animation.FRAMERATE");
        // FRAMERATE is configured here but has no item in this menu. The Animação submenu uses
        // FASTER and SLOWER instead.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        } else
            firstInstance = true;

        if (command != null) {
            // Unlike the frame steps, slot 7 is WRITE. Slot 0 "Alterar QPS (~F)" has a suffix,
            // slot 2 is animrate, and slot 5 is null.
            command.setResources(new String[] {"Alterar QPS (~F)", "Especificar a velocidade da animação",
                    "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Animation.FRAMERATE - END COMMAND MENUITEM

        // Plot.Title.ADDTITLE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Title.ADDTITLE");
        // Title and caption names; all six get items in the Título submenu.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 is null, as for every title and caption name. Slot 0 and slot 5 hold the same
            // text, and slot 1 is the lower-case tooltip used later.
            command.setResources(new String[] {"Adicionar Título", "Adicionar título", null, null, null,
                    "Adicionar Título", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Title.ADDTITLE - END COMMAND MENUITEM

        // Plot.Title.EDITTITLE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Title.EDITTITLE");
        // Plot.Title.EDITTITLE, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Editar Título" equals the later label and slot 5. Slot 1 "Editar título" is
            // the later tooltip.
            command.setResources(new String[] {"Editar Título", "Editar título", null, null, null,
                    "Editar Título", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Title.EDITTITLE - END COMMAND MENUITEM

        // Plot.Title.REMOVETITLE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Title.REMOVETITLE");
        // Plot.Title.REMOVETITLE, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        } else
            firstInstance = true;

        if (command != null) {
            // Same pattern: label in slots 0 and 5, lower-case tooltip in slot 1, WRITE in slot 7.
            command.setResources(new String[] {"Remover Título", "Remover título", null, null, null,
                    "Remover Título", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Title.REMOVETITLE - END COMMAND MENUITEM

        // Plot.Title.ADDCAPTION - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Title.ADDCAPTION");
        // Caption names share the Título submenu, after a separator.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Adicionar Legenda" is the same text the Legenda submenu shows for
            // Plot.Legend.ADD. The two are separate command names with separate proxies.
            command.setResources(new String[] {"Adicionar Legenda", "Adicionar legenda", null, null, null,
                    "Adicionar Legenda", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Title.ADDCAPTION - END COMMAND MENUITEM

        // Plot.Title.EDITCAPTION - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Title.EDITCAPTION");
        // Plot.Title.EDITCAPTION, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 and slot 5 "Editar Legenda", slot 1 "Editar legenda", slot 2 null.
            command.setResources(new String[] {"Editar Legenda", "Editar legenda", null, null, null, "Editar Legenda",
                    null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Title.EDITCAPTION - END COMMAND MENUITEM

        // Plot.Title.REMOVECAPTION - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Title.REMOVECAPTION");
        // Plot.Title.REMOVECAPTION, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 and slot 5 "Remover Legenda", slot 1 the lower-case tooltip, slot 7 WRITE.
            command.setResources(new String[] {"Remover Legenda", "Remover legenda", null, null, null,
                    "Remover Legenda", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Title.REMOVECAPTION - END COMMAND MENUITEM

        // Plot.LegendPosition._TOP - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.LegendPosition._TOP");
        // Legend position names under Plot.LegendPosition. The position submenu built below looks
        // up names under Plot.Legend.LegendPosition.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        } else
            firstInstance = true;

        if (command != null) {
            // Only slot 9 is set, so these four position names receive no text from this method.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.LegendPosition._TOP - END COMMAND MENUITEM

        // Plot.LegendPosition._BOTTOM - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.LegendPosition._BOTTOM");
        // Plot.LegendPosition._BOTTOM, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 9 "default" only, matching the _TOP array.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.LegendPosition._BOTTOM - END COMMAND MENUITEM

        // Plot.LegendPosition._LEFT - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.LegendPosition._LEFT");
        // Plot.LegendPosition._LEFT, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 9 "default" only.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.LegendPosition._LEFT - END COMMAND MENUITEM

        // Plot.LegendPosition._RIGHT - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.LegendPosition._RIGHT");
        // Plot.LegendPosition._RIGHT, the last of the four position names.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 9 "default" only. All four position arrays are identical.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.LegendPosition._RIGHT - END COMMAND MENUITEM

        // Plot.View.VIEW0 - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.View.VIEW0");
        // View names under Plot.View. The Eixos submenu looks up its view and second-axis items
        // under Plot.Axes.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        } else
            firstInstance = true;

        if (command != null) {
            // Only slot 9 is set, as for the legend positions.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.View.VIEW0 - END COMMAND MENUITEM

        // Plot.View.VIEW1 - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.View.VIEW1");
        // Plot.View.VIEW1, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 9 "default" only.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.View.VIEW1 - END COMMAND MENUITEM

        // Plot.View.REMOVE_SECOND_AXIS - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.View.REMOVE_SECOND_AXIS");
        // Plot.View.REMOVE_SECOND_AXIS, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 9 "default" only.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.View.REMOVE_SECOND_AXIS - END COMMAND MENUITEM

        // Plot.View.CREATE_SECOND_AXIS - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.View.CREATE_SECOND_AXIS");
        // Plot.View.CREATE_SECOND_AXIS, the last of the four view names.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 9 "default" only. The text "Criar o segundo eixo" in the menu comes from the
            // builder, not from here.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.View.CREATE_SECOND_AXIS - END COMMAND MENUITEM

        // Plot.Light.NONE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Light.NONE");
        // Lighting names. All six are used, in this order, by buildLightingMenu.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Nenhum" has no suffix and is the exact later label. Slot 5 "Nenhuma Luz"
            // gives the longer wording, and slots 1 and 2 are null.
            command.setResources(new String[] {"Nenhum", null, null, null, null, "Nenhuma Luz", null, "WRITE", null,
                    "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Light.NONE - END COMMAND MENUITEM

        // Plot.Light.LIGHT_1 - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Light.LIGHT_1");
        // Plot.Light.LIGHT_1, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 and slot 5 are both "Luz1", the same text buildLightOneItem passes as its
            // label.
            command.setResources(new String[] {"Luz1", null, null, null, null, "Luz1", null, "WRITE", null, "default",
                    null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Light.LIGHT_1 - END COMMAND MENUITEM

        // Plot.Light.LIGHT_2 - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Light.LIGHT_2");
        // Plot.Light.LIGHT_2, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        } else
            firstInstance = true;

        if (command != null) {
            // "Luz2" in slots 0 and 5, WRITE in slot 7.
            command.setResources(new String[] {"Luz2", null, null, null, null, "Luz2", null, "WRITE", null, "default",
                    null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Light.LIGHT_2 - END COMMAND MENUITEM

        // Plot.Light.LIGHT_3 - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Light.LIGHT_3");
        // Plot.Light.LIGHT_3, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        } else
            firstInstance = true;

        if (command != null) {
            // "Luz3" in slots 0 and 5, WRITE in slot 7.
            command.setResources(new String[] {"Luz3", null, null, null, null, "Luz3", null, "WRITE", null, "default",
                    null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Light.LIGHT_3 - END COMMAND MENUITEM

        // Plot.Light.LIGHT_4 - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Light.LIGHT_4");
        // Plot.Light.LIGHT_4, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        } else
            firstInstance = true;

        if (command != null) {
            // "Luz4" in slots 0 and 5, WRITE in slot 7.
            command.setResources(new String[] {"Luz4", null, null, null, null, "Luz4", null, "WRITE", null, "default",
                    null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Light.LIGHT_4 - END COMMAND MENUITEM

        // Plot.Light.USER - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Light.USER");
        // USER is the last lighting name and the only one with a different slot 7.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 7 is NONE, the only array in this method with that value. Slot 5 is null and
            // slot 0 "Usuário" is the later label.
            command.setResources(new String[] {"Usuário", null, null, null, null, null, null, "NONE", null,
                    "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Light.USER - END COMMAND MENUITEM

        // Plot.Orient.DEFAULT_SETTINGS - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Orient.DEFAULT_SETTINGS");
        // Orientation names. Four of these five get items in the Orientação submenu; ZERO_ROTATION
        // does not.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Padrão" is the exact later label. Slot 5 "Orientação Padrão" is not used as
            // a tooltip by the builder, which sets none for this item.
            command.setResources(new String[] {"Padrão", null, null, null, null,
                    "Orientação Padrão", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Orient.DEFAULT_SETTINGS - END COMMAND MENUITEM

        // Plot.Orient.DEFAULT_ROTATION - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Orient.DEFAULT_ROTATION");
        // Plot.Orient.DEFAULT_ROTATION, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Rotação padrão" equals the later label. Slot 5 differs only in the capital
            // P.
            command.setResources(new String[] {"Rotação padrão", null, null, null, null,
                    "Rotação Padrão", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Orient.DEFAULT_ROTATION - END COMMAND MENUITEM

        // Plot.Orient.DEFAULT_TRANSLATION - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Orient.DEFAULT_TRANSLATION");
        // Plot.Orient.DEFAULT_TRANSLATION, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Translação padrão" equals the later label. Slot 5 is the capitalised form.
            command.setResources(new String[] {"Translação padrão", null, null, null, null,
                    "Translação Padrão", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Orient.DEFAULT_TRANSLATION - END COMMAND MENUITEM

        // Plot.Orient.DEFAULT_SCALE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Orient.DEFAULT_SCALE");
        // Plot.Orient.DEFAULT_SCALE, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Tamanho padrão" equals the later label. Slot 7 is WRITE.
            command.setResources(new String[] {"Tamanho padrão", null, null, null, null, "Tamanho Padrão",
                    null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Orient.DEFAULT_SCALE - END COMMAND MENUITEM

        // Plot.Orient.ZERO_ROTATION - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Orient.ZERO_ROTATION");
        // ZERO_ROTATION is configured here but no builder in this class looks it up.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        } else
            firstInstance = true;

        if (command != null) {
            // Only slot 9 is set, so this name receives no display text from this method.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Orient.ZERO_ROTATION - END COMMAND MENUITEM

        // Plot.Axes.Labels.ADD0X - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.Labels.ADD0X");
        // Axis label names. Nine are configured here and the Rótulos submenu uses twelve, adding
        // Z-axis names.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 and slot 1 are the later label and tooltip for the horizontal add item. Slot
            // 5 "Adicionar rótulo do eixo" is shared word for word with ADD0Y and ADD1Y.
            command.setResources(new String[] {"Adicionar na horizontal", "Adicionar o rótulo do eixo", null,
                    null, null, "Adicionar rótulo do eixo", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.Labels.ADD0X - END COMMAND MENUITEM

        // Plot.Axes.Labels.EDIT0X - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.Labels.EDIT0X");
        // Plot.Axes.Labels.EDIT0X, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 1 names the horizontal axis, while slot 5 "Editar o rótulo do eixo" is the same
            // text used for EDIT0Y and EDIT1Y.
            command.setResources(new String[] {"Editar na horizontal", "Editar o rótulo do eixo horizontal", null,
                    null, null, "Editar o rótulo do eixo", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.Labels.EDIT0X - END COMMAND MENUITEM

        // Plot.Axes.Labels.REMOVE0X - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.Labels.REMOVE0X");
        // Plot.Axes.Labels.REMOVE0X, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 and slot 1 match the later remove item. Slot 5 "Remover rótulo do eixo" is
            // shared with REMOVE0Y and REMOVE1Y.
            command.setResources(new String[] {"Remover na horizontal", "Remover o rótulo do eixo horizontal",
                    null, null, null, "Remover rótulo do eixo", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.Labels.REMOVE0X - END COMMAND MENUITEM

        // Plot.Axes.Labels.ADD0Y - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.Labels.ADD0Y");
        // Vertical axis label names follow the horizontal ones, as they do in the Rótulos submenu.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Adicionar na vertical" is the later label and slot 1 the later tooltip. Slot
            // 5 is the shared add wording.
            command.setResources(new String[] {"Adicionar na vertical", "Adicionar o rótulo de eixo vertical",
                    null, null, null, "Adicionar rótulo do eixo", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.Labels.ADD0Y - END COMMAND MENUITEM

        // Plot.Axes.Labels.EDIT0Y - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.Labels.EDIT0Y");
        // Plot.Axes.Labels.EDIT0Y, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 1 "Editar rótulo de eixo vertical" equals the tooltip set by
            // buildAxisLabelEditYItem.
            command.setResources(new String[] {"Editar na vertical", "Editar rótulo de eixo vertical", null, null,
                    null, "Editar o rótulo do eixo", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.Labels.EDIT0Y - END COMMAND MENUITEM

        // Plot.Axes.Labels.REMOVE0Y - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.Labels.REMOVE0Y");
        // Plot.Axes.Labels.REMOVE0Y, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 and slot 1 match the later remove-vertical item. Slot 5 is the shared remove
            // wording.
            command.setResources(new String[] {"Remover na vertical", "Remover o rótulo de eixo vertical", null,
                    null, null, "Remover rótulo do eixo", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.Labels.REMOVE0Y - END COMMAND MENUITEM

        // Plot.Axes.Labels.ADD1Y - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.Labels.ADD1Y");
        // Secondary-axis label names (1Y) come last, as in the submenu.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Adicionar secundário" and slot 1 match buildAxisLabelAddSecondaryItem. Slot
            // 5 repeats the generic add wording used by ADD0X and ADD0Y.
            command.setResources(new String[] {"Adicionar secundário",
                    "Adicionar rótulo do eixo secundário", null, null, null, "Adicionar rótulo do eixo",
                    null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.Labels.ADD1Y - END COMMAND MENUITEM

        // Plot.Axes.Labels.EDIT1Y - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.Labels.EDIT1Y");
        // Plot.Axes.Labels.EDIT1Y, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Editar secundário" and slot 1 are the later label and tooltip. Slot 2 is
            // null, as for every axis label name.
            command.setResources(new String[] {"Editar secundário", "Editar rótulo do eixo secundário",
                    null, null, null, "Editar o rótulo do eixo", null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.Labels.EDIT1Y - END COMMAND MENUITEM

        // Plot.Axes.Labels.REMOVE1Y - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.Labels.REMOVE1Y");
        // Plot.Axes.Labels.REMOVE1Y, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Remover secundário" and slot 1 equal the later label and tooltip. Slot 5 is
            // the shared remove wording.
            command.setResources(new String[] {"Remover secundário",
                    "Remover rótulo do eixo secundário", null, null, null, "Remover rótulo do eixo",
                    null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.Labels.REMOVE1Y - END COMMAND MENUITEM

        // Plot.Transform.MODE_PPROBE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Transform.MODE_PPROBE");
        // Transform mode names. Six of these seven appear in the Manipulador submenu; MODE_SCALE
        // does not.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 carries "(~P)" and the later label "Ponto de Verificação " is slot 0 without
            // it. Slot 2 is pprobe and slot 5 is null for all transform modes.
            command.setResources(new String[] {"Ponto de Verificação (~P)", "Ponto de verificação",
                    "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Transform.MODE_PPROBE - END COMMAND MENUITEM

        // Plot.Transform.MODE_ROTATE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Transform.MODE_ROTATE");
        // Plot.Transform.MODE_ROTATE, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Girar (~R)" becomes the label "Girar ". Slot 1 "Girar o gráfico" becomes the
            // tooltip. Slot 2 is rotate.
            command.setResources(new String[] {"Girar (~R)", "Girar o gráfico", "rotate", null, null, null, null,
                    "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Transform.MODE_ROTATE - END COMMAND MENUITEM

        // Plot.Transform.MODE_TRANSLATE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Transform.MODE_TRANSLATE");
        // Plot.Transform.MODE_TRANSLATE, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Panorâmica (~A)", slot 1 "Panorâmica", slot 2 translate.
            command.setResources(new String[] {"Panorâmica (~A)", "Panorâmica", "translate", null, null,
                    null, null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Transform.MODE_TRANSLATE - END COMMAND MENUITEM

        // Plot.Transform.MODE_SCALE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Transform.MODE_SCALE");
        // MODE_SCALE is configured but has no item in this menu; zoom in and zoom out below do.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 is scale_plus, the same identifier MODE_SCALE_ZOOM_IN uses. Slot 0
            // "Redimensionar (~S)".
            command.setResources(new String[] {"Redimensionar (~S)", "Redimensionar eixos do gráfico",
                    "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Transform.MODE_SCALE - END COMMAND MENUITEM

        // Plot.Transform.MODE_SCALE_ZOOM_IN - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        // Plot.Transform.MODE_SCALE_ZOOM_IN, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        } else
            firstInstance = true;

        if (command != null) {
            // Slots 0 and 1 are both "Zoom in", with no suffix, and equal the later label and
            // tooltip. Slot 2 scale_plus.
            command.setResources(new String[] {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE",
                    null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Transform.MODE_SCALE_ZOOM_IN - END COMMAND MENUITEM

        // Plot.Transform.MODE_SCALE_ZOOM_OUT - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        // Plot.Transform.MODE_SCALE_ZOOM_OUT, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        } else
            firstInstance = true;

        if (command != null) {
            // Slots 0 and 1 "Zoom out", slot 2 scale_minus, the counterpart of the zoom-in
            // identifier.
            command.setResources(new String[] {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE",
                    null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Transform.MODE_SCALE_ZOOM_OUT - END COMMAND MENUITEM

        // Plot.Transform.MODE_CLICK_AND_DRAG - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        // Click-and-drag is the last transform mode, matching its last place in the Manipulador
        // submenu.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 0 "Clicar e Arrastar (~C)" becomes the label "Clicar e Arrastar ". Slot 2 is
            // clickonplot_mac and slot 1 is the later tooltip.
            command.setResources(new String[] {"Clicar e Arrastar (~C)", "Executar clicar e arrastar o código",
                    "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Transform.MODE_CLICK_AND_DRAG - END COMMAND MENUITEM

        // Plot.Probe.PROBE_NONE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Probe.PROBE_NONE");
        // Probe names. All four are used by buildProbeInfoMenu, though in a different order from
        // this one.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 here is FreeCursor, mixed-case, unlike the lower-case identifiers above. Slot
            // 0 "Nenhum" and slot 1 "Ferramenta de Seleção" equal the later label and tooltip.
            command.setResources(new String[] {"Nenhum", "Ferramenta de Seleção", "FreeCursor", null, null,
                    null, null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Probe.PROBE_NONE - END COMMAND MENUITEM

        // Plot.Probe.PROBE_CURSOR - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Probe.PROBE_CURSOR");
        // Plot.Probe.PROBE_CURSOR, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 is ExtendedFreeCursor. Slot 0 and slot 1 equal the label and tooltip of
            // buildProbeCursorItem.
            command.setResources(new String[] {"Posição do cursor",
                    "Posição do cursor nas coordenadas gráfica", "ExtendedFreeCursor", null, null, null,
                    null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Probe.PROBE_CURSOR - END COMMAND MENUITEM

        // Plot.Probe.PROBE_NEARDATUM - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Probe.PROBE_NEARDATUM");
        // PROBE_NEARDATUM is configured before PROBE_NEARLINE here, while the submenu lists it
        // after.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 ExtendedSnapDataCursor. Slot 0 "Dado mais próximo" and slot 1 equal the later
            // label and tooltip.
            command.setResources(new String[] {"Dado mais próximo",
                    "O ponto mais próximo definido na estrutura gráfica", "ExtendedSnapDataCursor", null,
                    null, null, null, "WRITE", null, "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Probe.PROBE_NEARDATUM - END COMMAND MENUITEM

        // Plot.Probe.PROBE_NEARLINE - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Probe.PROBE_NEARLINE");
        // Plot.Probe.PROBE_NEARLINE, resolved the same way.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        } else
            firstInstance = true;

        if (command != null) {
            // Slot 2 ExtendedSnapCursor. Slot 0 "Ponto mais próximo na linha" and slot 1 equal the
            // later label and tooltip.
            command.setResources(new String[] {"Ponto mais próximo na linha",
                    "O ponto mais próximo na linha", "ExtendedSnapCursor", null, null, null, null, "WRITE", null,
                    "default", null, null, null});

            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Probe.PROBE_NEARLINE - END COMMAND MENUITEM

        // Plot.Axes.SET_DEFAULT_VIEW - BEGIN COMMAND MENUITEM

        command = mainCommands.get("Plot.Axes.SET_DEFAULT_VIEW");
        // Last configured name. After this block auto-registration is switched back on before the
        // method returns.
        if (command == null) {
            firstInstance = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        } else
            firstInstance = true;

        if (command != null) {
            // Slots 0, 1 and 5 all hold "Reiniciar visualizar", the same text
            // buildAxesSetDefaultViewItem uses for label and tooltip. Slot 2 is defaxes.
            command.setResources(new String[] {"Reiniciar visualizar", "Reiniciar visualizar", "defaxes", null, null,
                    "Reiniciar visualizar", null, "WRITE", null, "default", null, null, null});

            // Like every block, registration here depends on the map hit. The following
            // setAutoRegister(true) ends the period that started at the top of the method.
            if (firstInstance)
                WmiCommand.registerCommand(command);

        }

        // Plot.Axes.SET_DEFAULT_VIEW - END COMMAND MENUITEM

        WmiCommand.setAutoRegister(true);

        // Plot.GROUP - END GROUP

        return true;
    }

    /**
     * Entry point for menu construction. It only delegates, so all items are appended to whatever
     * the passed menu already holds and nothing is cleared first.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildPlotMenu(menu);
    }

    // Plot Menu
    private void buildPlotMenu(JMenu menu) {
        // Holds the one direct item at this level, the scaling item. Everything else here is a
        // submenu.
        JMenuItem menuItem = null;

        // Replaces any text the caller set on the menu with the localized top-level title.
        menu.setText("Gráfico ");
        // One variable is reused for all submenus. Each gets a fresh JMenu before its builder
        // runs, so no submenu is filled twice.
        JMenu submenu = null;

        // Menu Structure.

        submenu = new JMenu();
        // Each submenu builder sets the submenu's text and fills it before the submenu is
        // attached. The submenu is attached even if every item inside came back null.
        buildStyleMenu(
                       submenu);
        // Order of these add calls is the order shown: style, symbol, line, grid style, color,
        // transparency, glossiness, orientation, then lighting.
        menu.add(submenu);
        submenu = new JMenu();
        buildSymbolMenu(
                        submenu);
        // Symbol submenu is attached right after the style submenu.
        menu.add(submenu);
        submenu = new JMenu();
        buildLineMenu(
                      submenu);
        // Line submenu follows; its builder uses the Plot.Linestyle names.
        menu.add(submenu);
        submenu = new JMenu();
        buildGridStyleMenu(
                           submenu);
        // Grid style submenu has only two items, both configured in loadCommands.
        menu.add(submenu);
        submenu = new JMenu();
        buildColorMenu(
                       submenu);
        // Color submenu; none of its names are configured in loadCommands, so its items carry only
        // the text given by their builders.
        menu.add(submenu);
        submenu = new JMenu();
        buildTransparencyMenu(
                              submenu);
        // Transparency submenu holds five fixed values and a configuration item.
        menu.add(submenu);
        submenu = new JMenu();
        buildGlossinessMenu(
                            submenu);
        // Glossiness submenu mirrors the transparency layout with its own command names.
        menu.add(submenu);
        submenu = new JMenu();
        buildOrientMenu(
                        submenu);
        // Orientation submenu; four of its names were given resources in loadCommands.
        menu.add(submenu);
        submenu = new JMenu();
        buildLightingMenu(
                          submenu);
        // Lighting submenu closes the first group of nine appearance submenus.
        menu.add(submenu);
        // Separators are added unconditionally, whether or not the neighbouring submenus ended up
        // with items.
        menu.addSeparator();
        submenu = new JMenu();
        buildAxesMenu(
                      submenu);
        // Axes submenu, which itself holds the nested Rótulos submenu.
        menu.add(submenu);
        submenu = new JMenu();
        buildLegendMenu(
                        submenu);
        // Legend submenu, which holds the nested position submenu.
        menu.add(submenu);
        submenu = new JMenu();
        buildTitleMenu(
                       submenu);
        // Title submenu covers both titles and captions.
        menu.add(submenu);

        // Only item built directly at this level. It gets the top menu as its parent, and the null
        // check keeps a missing Plot.SCALING proxy from adding anything.
        menuItem = buildScalingItem(
                                    menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separates the appearance and annotation entries from the interaction submenus.
        menu.addSeparator();
        submenu = new JMenu();
        buildManipulatorMenu(
                             submenu);
        // Manipulator submenu holds the transform modes.
        menu.add(submenu);
        submenu = new JMenu();
        buildProbeInfoMenu(
                           submenu);
        // Probe submenu holds the four probe modes.
        menu.add(submenu);
        // Separator before the animation and export submenus, the last group.
        menu.addSeparator();
        submenu = new JMenu();
        buildAnimationMenu(
                           submenu);
        // Animation submenu with play controls, direction, cycle and speed items.
        menu.add(submenu);
        submenu = new JMenu();
        buildExportMenu(
                        submenu);
        // Export submenu is last. Its command names use the Plot2D and Plot3D prefixes, not Plot.
        menu.add(submenu);
    }

    // Style submenu
    private void buildStyleMenu(JMenu menu) {
        // Ten style items in fixed order. Each builder returns null when its command or menu item
        // is missing, and the null check keeps that item out.
        JMenuItem menuItem = null;

        // The submenu's own text; the items below take their text from their builders.
        menu.setText("Estilos... (S)");

        // Polygon with outline comes first, using a name that loadCommands configured.
        menuItem = buildStylePatchItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Polygon without grid; slot 0 of its resources equals the label used.
        menuItem = buildStylePatchNoGridItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Line style item; its label is slot 0 of the configured resources with "(~L)" removed.
        menuItem = buildStyleLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Point style item, configured in loadCommands under Plot.Style.POINT.
        menuItem = buildStylePointItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Point-and-line item uses Plot.Style._POINTLINE, a name loadCommands sets no resources
        // for, so only its builder's text and tooltip describe it.
        menuItem = buildStylePointLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // The three surface items follow the 2D items and use the p3 identifiers set in
        // loadCommands.
        menuItem = buildStyleSurfaceItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Surface without grid, configured as Plot.Style.SURFACENOGRID.
        menuItem = buildStyleSurfaceNoGridItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Surface with contour, configured as Plot.Style.SURFACECONTOUR.
        menuItem = buildStyleSurfaceContourItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Contour style uses Plot.Style.CONTOUR, which loadCommands leaves unconfigured.
        menuItem = buildStyleContourItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Hidden style uses Plot.Style.HIDDEN, also unconfigured in loadCommands. It is the last
        // item in the submenu.
        menuItem = buildStyleHiddenItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // Style submenu(Patch)
    private JMenuItem buildStylePatchItem(JMenu menu) {
        // Stays null unless both the proxy lookup and createMenuItem succeed. The caller relies on
        // that null to leave the item out.
        JMenuItem menuItem = null;
        // Two-argument lookup with true, unlike the one-argument form in loadCommands. The name is
        // the one loadCommands gave p2patch and the matching texts.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            // The label passed here equals slot 0 set for this name in loadCommands, because that
            // slot has no (~letter) suffix.
            menuItem = command.createMenuItem("Polígono com Linha de Contorno");
            if (menuItem != null) {
                // The command is the action listener, so choosing the item is handled by the
                // command object, not by this class.
                menuItem.addActionListener(command);
                // The tooltip equals slot 1 of the resources set in loadCommands.
                menuItem.setToolTipText("Estilo de gráfico polígono com linha de contorno");
                // Runs after the listener and tooltip are set and gets both the parent submenu and
                // the new item. The item is not yet in the menu; the caller adds it.
                command.addMenuListeners(menu, menuItem);
            }
        }
        // May return null; buildStyleMenu checks before adding.
        return menuItem;
    }

    // Style submenu(Patchnogrid)
    private JMenuItem buildStylePatchNoGridItem(JMenu menu) {
        // Same result convention as the patch builder: null means no item.
        JMenuItem menuItem = null;
        // Looks up the polygon-without-grid name that loadCommands gave identifier p2ptchng.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            // "Polígono" equals slot 0 of the configured resources.
            menuItem = command.createMenuItem("Polígono");
            if (menuItem != null) {
                // The proxy handles the action, the same as every item in this class.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1 set in loadCommands.
                menuItem.setToolTipText("Estilo de gráfico polígono");
                // Wires the command to its parent style submenu and the new item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Style submenu(Line)
    private JMenuItem buildStyleLineItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Style.LINE was configured with slot 0 "Reta (~L)".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            // The label "Reta " is slot 0 with "(~L)" removed and its trailing space kept.
            menuItem = command.createMenuItem("Reta ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1 of the configured resources.
                menuItem.setToolTipText("Estilo de gráfico de reta");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Style submenu(Point)
    private JMenuItem buildStylePointItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Style.POINT, configured with slot 2 p2point.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            // "Ponto  " keeps the two spaces that slot 0 has before "(~O)".
            menuItem = command.createMenuItem("Ponto  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1 set in loadCommands.
                menuItem.setToolTipText("Estilo de gráfico com pontos");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Style submenu(Pointline)
    private JMenuItem buildStylePointLineItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Style._POINTLINE gets no resources in loadCommands. Whether a proxy exists depends
        // only on what WmiCommand already holds under this name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            // With no configured resources, this label and the tooltip below are all the text this
            // class supplies for the item.
            menuItem = command.createMenuItem("Ponto e Reta ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Estilo gráfico ponto da reta");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Style submenu(Surface)
    private JMenuItem buildStyleSurfaceItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Style.SURFACE, configured with identifier p3patch.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            // "Superfície com Reta" equals slot 0 of the configured resources.
            menuItem = command.createMenuItem("Superfície com Reta");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1 set in loadCommands.
                menuItem.setToolTipText("Estilo de gráfico de superfície com reta");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Style submenu(Surfacenogrid)
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Style.SURFACENOGRID, configured with identifier p3ptchng.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            // "Superfície" equals slot 0 of the configured resources.
            menuItem = command.createMenuItem("Superfície");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1 set in loadCommands.
                menuItem.setToolTipText("Estilo de gráfico de superfície");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Style submenu(Surfacecontour)
    private JMenuItem buildStyleSurfaceContourItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Style.SURFACECONTOUR, configured with identifier p3ptcont.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            // "Superfície com Contorno" equals slot 0 of the configured resources.
            menuItem = command.createMenuItem("Superfície com Contorno");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1 set in loadCommands.
                menuItem.setToolTipText("Estilo de gráfico de superfície com contorno");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Style submenu(Contour)
    private JMenuItem buildStyleContourItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Style.CONTOUR is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            // "Contorno" and the tooltip below are the only text supplied for this item.
            menuItem = command.createMenuItem("Contorno");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Estilo de gráfico com contorno");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Style submenu(Hidden)
    private JMenuItem buildStyleHiddenItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Style.HIDDEN is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            // "Oculto" is the label for the last style item.
            menuItem = command.createMenuItem("Oculto");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Estilo de gráfico oculto");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Symbol submenu
    private void buildSymbolMenu(JMenu menu) {
        // Ten shape items, a separator, the default item, another separator, then the size item.
        // No symbol builder sets a tooltip.
        JMenuItem menuItem = null;

        // Submenu title with a trailing space, kept as written.
        menu.setText("Símbolo ");

        // Asterisk first; this name is not configured in loadCommands.
        menuItem = buildSymbolAsteriskItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Diagonal cross, also unconfigured there.
        menuItem = buildSymbolDiagonalCrossItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Box, configured with slot 0 "Caixa (~B)".
        menuItem = buildSymbolBoxItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Solid box sits right after box; it is not configured in loadCommands.
        menuItem = buildSymbolSolidBoxItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Circle, configured in loadCommands.
        menuItem = buildSymbolCircleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Solid circle, not configured in loadCommands.
        menuItem = buildSymbolSolidCircleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Cross, configured with slot 0 "Cruz (~R)".
        menuItem = buildSymbolCrossItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Diamond, configured with slot 0 "Losango (~M)".
        menuItem = buildSymbolDiamondItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Solid diamond, not configured in loadCommands.
        menuItem = buildSymbolSolidDiamondItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Point symbol, configured with slot 0 "Ponto (~P)".
        menuItem = buildSymbolPointItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separates the shapes from the default item. It is added even if the shape items above
        // were all null.
        menu.addSeparator();

        // Default symbol, configured with slot 0 "Padrão (~F)".
        menuItem = buildSymbolDefaultItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Second separator, before the size item.
        menu.addSeparator();

        // Symbol size opens with text ending in "..."; its name is not configured in loadCommands.
        menuItem = buildSymbolSizeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Symbol submenu(Asterisk)
    private JMenuItem buildSymbolAsteriskItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol._ASTERISK, with a leading underscore in its last part, is not configured in
        // loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            // Label only; symbol items get no tooltip.
            menuItem = command.createMenuItem("Asterisco ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the Símbolo submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Diagonalcross)
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol._DIAGONALCROSS is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            // "Cruz Diagonal " is the only text supplied for this item.
            menuItem = command.createMenuItem("Cruz Diagonal ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Box)
    private JMenuItem buildSymbolBoxItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol.BOX, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            // "Caixa " is slot 0 "Caixa (~B)" with the suffix removed.
            menuItem = command.createMenuItem("Caixa ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Solidbox)
    private JMenuItem buildSymbolSolidBoxItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol._SOLIDBOX is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            // Label distinguishes the solid box from the plain box above.
            menuItem = command.createMenuItem("Caixa (Sólida) ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Circle)
    private JMenuItem buildSymbolCircleItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol.CIRCLE, configured with slot 0 "Círculo (~C)".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            // "Círculo " is slot 0 without its suffix.
            menuItem = command.createMenuItem("Círculo ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Solidcircle)
    private JMenuItem buildSymbolSolidCircleItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol._SOLIDCIRCLE is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            // Label with two trailing spaces, kept as written.
            menuItem = command.createMenuItem("Círculo (Sólido)  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Cross)
    private JMenuItem buildSymbolCrossItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol.CROSS, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            // "Cruz  " has two trailing spaces, one more than slot 0 has before "(~R)".
            menuItem = command.createMenuItem("Cruz  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Diamond)
    private JMenuItem buildSymbolDiamondItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol.DIAMOND, configured with slot 0 "Losango (~M)".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            // "Losango " is slot 0 without its suffix.
            menuItem = command.createMenuItem("Losango ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Soliddiamond)
    private JMenuItem buildSymbolSolidDiamondItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol._SOLIDDIAMOND is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            // Label distinguishes the solid diamond from the plain one.
            menuItem = command.createMenuItem("Losango (Sólido) ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Point)
    private JMenuItem buildSymbolPointItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol.POINT, distinct from the Plot.Style.POINT and Plot.Linestyle.DOT names that
        // also show "Ponto".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            // "Ponto " is slot 0 "Ponto (~P)" without the suffix.
            menuItem = command.createMenuItem("Ponto ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Default)
    private JMenuItem buildSymbolDefaultItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol.DEFAULT, configured with slot 0 "Padrão (~F)".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            // "Padrão " is the same label the line-style default uses, under a different command
            // name.
            menuItem = command.createMenuItem("Padrão ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Symbol submenu(Symbolsize)
    private JMenuItem buildSymbolSizeItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Symbol.SYMBOLSIZE is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            // Label ends in "..." followed by two spaces.
            menuItem = command.createMenuItem("Tamanho do Símbolo...  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Line submenu
    private void buildLineMenu(JMenu menu) {
        // Seven dash patterns, a separator, the default item, a separator, then line thickness.
        JMenuItem menuItem = null;

        // The submenu title "Reta " is the same text the Plot.Style.LINE item shows.
        menu.setText("Reta ");

        // Solid first, configured in loadCommands.
        menuItem = buildLineSolidItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Dot is listed before dash here, while loadCommands configures dash first. Menu order
        // depends only on these calls.
        menuItem = buildLineDotItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Dash, configured with slot 0 "Traço (~A)".
        menuItem = buildLineDashItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Dash-dot, configured with slot 0 "Traço Ponto (~H)".
        menuItem = buildLineDashDotItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Long dash is not configured in loadCommands.
        menuItem = buildLineLongDashItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Space-dash is not configured in loadCommands.
        menuItem = buildLineSpaceDashItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Space-dot is not configured in loadCommands.
        menuItem = buildLineSpaceDotItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the default item, added even if items above were null.
        menu.addSeparator();

        // Default line style, configured with slot 0 "Padrão (~D)".
        menuItem = buildLineDefaultItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before thickness.
        menu.addSeparator();

        // Thickness item's name is not configured in loadCommands.
        menuItem = buildLineThicknessItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Line submenu(Solid)
    private JMenuItem buildLineSolidItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Linestyle.SOLID, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            // "Sólido " is slot 0 "Sólido (~S)" with the suffix removed.
            menuItem = command.createMenuItem("Sólido ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the Reta submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Line submenu(Dot)
    private JMenuItem buildLineDotItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Linestyle.DOT, configured with slot 0 "Ponto (~O)".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            // "Ponto " is slot 0 without the suffix.
            menuItem = command.createMenuItem("Ponto ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Line submenu(Dash)
    private JMenuItem buildLineDashItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Linestyle.DASH, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            // "Traço " is slot 0 "Traço (~A)" without the suffix.
            menuItem = command.createMenuItem("Traço ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Line submenu(Dashdot)
    private JMenuItem buildLineDashDotItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Linestyle.DASHDOT, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            // "Traço Ponto " is slot 0 without "(~H)".
            menuItem = command.createMenuItem("Traço Ponto ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Line submenu(Longdash)
    private JMenuItem buildLineLongDashItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Linestyle._LONGDASH is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            // "Traço Longo " is the only text supplied for this item.
            menuItem = command.createMenuItem("Traço Longo ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Line submenu(Spacedash)
    private JMenuItem buildLineSpaceDashItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Linestyle._SPACEDASH is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            // "Espaço Traço " is the only text supplied for this item.
            menuItem = command.createMenuItem("Espaço Traço ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Line submenu(Spacedot)
    private JMenuItem buildLineSpaceDotItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Linestyle._SPACEDOT is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            // Label with two trailing spaces, kept as written.
            menuItem = command.createMenuItem("Espaço Ponto  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Line submenu(Default)
    private JMenuItem buildLineDefaultItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Linestyle.DEFAULT, configured with slot 0 "Padrão (~D)".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            // "Padrão " is slot 0 without the suffix.
            menuItem = command.createMenuItem("Padrão ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Line submenu(Thickness)
    private JMenuItem buildLineThicknessItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Linestyle.THICKNESS is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            // Label ends in "..." and a space.
            menuItem = command.createMenuItem("Largura da Reta... ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Grid Style submenu
    private void buildGridStyleMenu(JMenu menu) {
        // Two items and no separator. Both names were configured in loadCommands with null
        // description and identifier slots.
        JMenuItem menuItem = null;

        // Submenu title for grid styles.
        menu.setText("Estilo de Grade ");

        // Rectangular first, matching the order in loadCommands.
        menuItem = buildGridRectangularItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Triangular second.
        menuItem = buildGridTriangularItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Grid Style submenu(Rectangular)
    private JMenuItem buildGridRectangularItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Gridstyle.RECTANGULAR, configured with slot 0 "Retangular  (~R)".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            // "Retangular  " is slot 0 with "(~R)" removed and both spaces kept.
            menuItem = command.createMenuItem("Retangular  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the grid style submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Grid Style submenu(Triangular)
    private JMenuItem buildGridTriangularItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Gridstyle.TRIANGULAR, configured with slot 0 "Triangular  (~T)".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            // "Triangular  " is slot 0 with "(~T)" removed.
            menuItem = command.createMenuItem("Triangular  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Color submenu
    private void buildColorMenu(JMenu menu) {
        // Seven shading items, a separator, then fifteen fixed colors. No Plot.Color name is
        // configured in loadCommands, and no color builder sets a tooltip.
        JMenuItem menuItem = null;

        // Submenu title with "..." and two trailing spaces.
        menu.setText("Cor...  ");

        // XY shading is first.
        menuItem = buildColorXYShadingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // XYZ shading.
        menuItem = buildColorXYZShadingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Z shading.
        menuItem = buildColorZShadingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Z hue.
        menuItem = buildColorZHueItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Z greyscale.
        menuItem = buildColorZGreyscaleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Default color closes the shading group.
        menuItem = buildColorDefaultItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // No-color item, still in the shading group, before the separator.
        menuItem = buildColorNoneItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator between the shading modes and the fixed colors, added even if items around it
        // are null.
        menu.addSeparator();

        // Fixed colors start here. The first nine have one-word names, and six more with a common
        // first word follow.
        menuItem = buildColorBlueItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Black.
        menuItem = buildColorBlackItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Cyan.
        menuItem = buildColorCyanItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Gold.
        menuItem = buildColorGoldItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Gray.
        menuItem = buildColorGrayItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Green.
        menuItem = buildColorGreenItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Orange.
        menuItem = buildColorOrangeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Red.
        menuItem = buildColorRedItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Yellow ends the one-word group.
        menuItem = buildColorYellowItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // First of the six NIAGARA_ colors.
        menuItem = buildColorNiagaraAzureItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Blue-green variant.
        menuItem = buildColorNiagaraBlueGreenItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Burgundy variant.
        menuItem = buildColorNiagaraBurgundyItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Leaf-green variant.
        menuItem = buildColorNiagaraLeafGreenItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Navy variant.
        menuItem = buildColorNiagaraNavyItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Purple variant, the last color item.
        menuItem = buildColorNiagaraPurpleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Color submenu(Xyshading)
    private JMenuItem buildColorXYShadingItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.XYSHADING has no resources set in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            // Label "XY (X)" is passed as written.
            menuItem = command.createMenuItem("XY (X)");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the Cor submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Xyzshading)
    private JMenuItem buildColorXYZShadingItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.XYZSHADING, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            // Label "XYZ" is passed as written.
            menuItem = command.createMenuItem("XYZ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Zshading)
    private JMenuItem buildColorZShadingItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.ZSHADING, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            // Single-letter label "Z".
            menuItem = command.createMenuItem("Z");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Zhue)
    private JMenuItem buildColorZHueItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.ZHUE, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            // Label "Z (Hue)" is passed as written.
            menuItem = command.createMenuItem("Z (Hue)");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Zgreyscale)
    private JMenuItem buildColorZGreyscaleItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.ZGREYSCALE, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            // Localized greyscale label.
            menuItem = command.createMenuItem("Z (Escala de cinza)");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Default)
    private JMenuItem buildColorDefaultItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.DEFAULT, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            // Label "Cor Padrão " with a trailing space.
            menuItem = command.createMenuItem("Cor Padrão ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(None)
    private JMenuItem buildColorNoneItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.NONE, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            // Label "Sem Cores ".
            menuItem = command.createMenuItem("Sem Cores ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Blue)
    private JMenuItem buildColorBlueItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.BLUE, the first fixed color.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            // "Azul " with a trailing space, like every fixed color label.
            menuItem = command.createMenuItem("Azul ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Black)
    private JMenuItem buildColorBlackItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.BLACK.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            // "Preto ".
            menuItem = command.createMenuItem("Preto ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Cyan)
    private JMenuItem buildColorCyanItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.CYAN.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            // "Ciano ".
            menuItem = command.createMenuItem("Ciano ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Gold)
    private JMenuItem buildColorGoldItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.GOLD.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            // "Dourada ".
            menuItem = command.createMenuItem("Dourada ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Gray)
    private JMenuItem buildColorGrayItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.GRAY.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            // "Cinza ".
            menuItem = command.createMenuItem("Cinza ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Green)
    private JMenuItem buildColorGreenItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.GREEN.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            // "Verde ".
            menuItem = command.createMenuItem("Verde ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Orange)
    private JMenuItem buildColorOrangeItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.ORANGE.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            // "Laranja ".
            menuItem = command.createMenuItem("Laranja ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Red)
    private JMenuItem buildColorRedItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.RED.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            // "Vermelho ".
            menuItem = command.createMenuItem("Vermelho ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Yellow)
    private JMenuItem buildColorYellowItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.YELLOW.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            // "Amarelo ".
            menuItem = command.createMenuItem("Amarelo ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Niagara_azure)
    private JMenuItem buildColorNiagaraAzureItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.NIAGARA_AZURE, first of the six prefixed color names.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            // Label keeps the common first word and translates the rest.
            menuItem = command.createMenuItem("Niagara Azul ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Niagara_bluegreen)
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.NIAGARA_BLUEGREEN.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            // Localized label for the blue-green variant.
            menuItem = command.createMenuItem("Niagara Anis ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Niagara_burgundy)
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.NIAGARA_BURGUNDY.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            // Localized label for the burgundy variant.
            menuItem = command.createMenuItem("Niagara Vinho ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Niagara_leafgreen)
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.NIAGARA_LEAFGREEN.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            // Localized label for the leaf-green variant.
            menuItem = command.createMenuItem("Niagara Verde ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Niagara_navy)
    private JMenuItem buildColorNiagaraNavyItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.NIAGARA_NAVY.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            // Localized label for the navy variant.
            menuItem = command.createMenuItem("Niagara Azul Marinho ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Color submenu(Niagara_purple)
    private JMenuItem buildColorNiagaraPurpleItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Color.NIAGARA_PURPLE, the last color name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            // Localized label for the purple variant.
            menuItem = command.createMenuItem("Niagara Roxo ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Transparency submenu
    private void buildTransparencyMenu(JMenu menu) {
        // Five fixed values from 0.0 to 1.0 in steps of 0.25, a separator, then a configuration
        // item. None of these names is configured in loadCommands.
        JMenuItem menuItem = null;

        // Submenu title for transparency.
        menu.setText("Transparência ");

        // 0.0 first; the values rise in order down the menu.
        menuItem = buildTransparency00Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // 0.25.
        menuItem = buildTransparency25Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // 0.5.
        menuItem = buildTransparency50Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // 0.75.
        menuItem = buildTransparency75Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // 1.0, the last fixed value.
        menuItem = buildTransparency100Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the free configuration item.
        menu.addSeparator();

        // Configuration item with "..." in its label.
        menuItem = buildTransparencyConfigItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Transparency submenu(Transparency00)
    private JMenuItem buildTransparency00Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // The number in the name, 00, pairs with the value 0.0 shown in the label and tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            // Label uses a comma as the decimal separator and ends in a period, so "0,0." shows
            // the value 0.0.
            menuItem = command.createMenuItem("0,0.");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip shows the same value with a dot as decimal separator.
                menuItem.setToolTipText("Configurar transparência=0.0");
                // Menu listeners get the Transparência submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Transparency submenu(Transparency25)
    private JMenuItem buildTransparency25Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Name suffix 25 pairs with the value 0.25.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            // "0,25." is 0.25 with a comma decimal separator and a final period.
            menuItem = command.createMenuItem("0,25.");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip states the value as 0.25.
                menuItem.setToolTipText("Configurar transparência=0.25");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Transparency submenu(Transparency50)
    private JMenuItem buildTransparency50Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Name suffix 50 pairs with the value 0.5.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            // "0,5." is 0.5 in comma decimal notation.
            menuItem = command.createMenuItem("0,5.");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip states the value as 0.5.
                menuItem.setToolTipText("Configurar transparência=0.5");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Transparency submenu(Transparency75)
    private JMenuItem buildTransparency75Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Name suffix 75 pairs with the value 0.75.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            // "0,75." is 0.75 in comma decimal notation.
            menuItem = command.createMenuItem("0,75.");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip states the value as 0.75.
                menuItem.setToolTipText("Configurar transparência=0.75");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Transparency submenu(Transparency100)
    private JMenuItem buildTransparency100Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Name suffix 100 pairs with the value 1.0, so the suffix is the value times 100.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            // "1,0." is 1.0 in comma decimal notation.
            menuItem = command.createMenuItem("1,0.");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip states the value as 1.0.
                menuItem.setToolTipText("Configurar transparência=1.0");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Transparency submenu(Transparency)
    private JMenuItem buildTransparencyConfigItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Transparency.TRANSPARENCY, with no numeric suffix, backs the configuration item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            // "Configurar..." is the same label the glossiness configuration item uses.
            menuItem = command.createMenuItem("Configurar...");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip names transparency, which tells this item apart from the glossiness one
                // with the same label.
                menuItem.setToolTipText("Configurar Transparência");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Glossiness submenu
    private void buildGlossinessMenu(JMenu menu) {
        // Same layout as transparency, five fixed values, a separator and a configuration item,
        // under Plot.Glossiness names. None are configured in loadCommands.
        JMenuItem menuItem = null;

        // Submenu title for glossiness.
        menu.setText("Brilho ");

        // 0.0 first.
        menuItem = buildGlossiness00Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // 0.25.
        menuItem = buildGlossiness25Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // 0.5.
        menuItem = buildGlossiness50Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // 0.75.
        menuItem = buildGlossiness75Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // 1.0.
        menuItem = buildGlossiness100Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the configuration item.
        menu.addSeparator();

        // Configuration item, the last entry.
        menuItem = buildGlossinessConfigItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Glossiness submenu(Glossiness00)
    private JMenuItem buildGlossiness00Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Suffix 00 pairs with the value 0.0, the same convention as transparency.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            // Same "0,0." label as the matching transparency item; only the command name differs.
            menuItem = command.createMenuItem("0,0.");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip has a space before the equals sign, unlike the transparency tooltips.
                menuItem.setToolTipText("Configurar brilho =0.0");
                // Menu listeners get the Brilho submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Glossiness submenu(Glossiness25)
    private JMenuItem buildGlossiness25Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Suffix 25 pairs with 0.25.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            // "0,25." in comma decimal notation.
            menuItem = command.createMenuItem("0,25.");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip states 0.25 with a dot.
                menuItem.setToolTipText("Configurar brilho =0.25");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Glossiness submenu(Glossiness50)
    private JMenuItem buildGlossiness50Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Suffix 50 pairs with 0.5.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            // "0,5." in comma decimal notation.
            menuItem = command.createMenuItem("0,5.");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip states 0.5 with a dot.
                menuItem.setToolTipText("Configurar brilho =0.5");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Glossiness submenu(Glossiness75)
    private JMenuItem buildGlossiness75Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Suffix 75 pairs with 0.75.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            // "0,75." in comma decimal notation.
            menuItem = command.createMenuItem("0,75.");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip states 0.75 with a dot.
                menuItem.setToolTipText("Configurar brilho =0.75");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Glossiness submenu(Glossiness100)
    private JMenuItem buildGlossiness100Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Suffix 100 pairs with 1.0.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            // "1,0." in comma decimal notation.
            menuItem = command.createMenuItem("1,0.");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip states 1.0 with a dot.
                menuItem.setToolTipText("Configurar brilho =1.0");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Glossiness submenu(Glossiness)
    private JMenuItem buildGlossinessConfigItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Glossiness.GLOSSINESS, without a numeric suffix, backs the configuration item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            // Same "Configurar..." label as the transparency configuration item.
            menuItem = command.createMenuItem("Configurar...");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip names glossiness.
                menuItem.setToolTipText("Configurar brilho");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Orient submenu
    private void buildOrientMenu(JMenu menu) {
        // Four reset items configured in loadCommands, three axis items that are not, a separator,
        // then projection. No orientation builder sets a tooltip.
        JMenuItem menuItem = null;

        // Submenu title for orientation.
        menu.setText("Orientação ");

        // Default settings, configured with slot 0 "Padrão".
        menuItem = buildOrientDefaultSettingsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Default rotation, configured in loadCommands.
        menuItem = buildOrientDefaultRotationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Default translation, configured in loadCommands.
        menuItem = buildOrientDefaultTranslationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Default scale, configured in loadCommands.
        menuItem = buildOrientDefaultScaleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // X axis; the three axis names are not configured in loadCommands.
        menuItem = buildOrientXAxisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Y axis.
        menuItem = buildOrientYAxisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Z axis.
        menuItem = buildOrientZAxisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before projection.
        menu.addSeparator();

        // Projection; its name is not configured in loadCommands.
        menuItem = buildOrientProjectionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }



    // Orient submenu(Default_settings)
    private JMenuItem buildOrientDefaultSettingsItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Orient.DEFAULT_SETTINGS, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            // "Padrão" equals slot 0 of the configured resources. This builder sets no tooltip,
            // unlike many of the others.
            menuItem = command.createMenuItem("Padrão");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the Orientação submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Orient submenu(Default_rotation)
    private JMenuItem buildOrientDefaultRotationItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Orient.DEFAULT_ROTATION, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            // "Rotação padrão" equals slot 0.
            menuItem = command.createMenuItem("Rotação padrão");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Orient submenu(Default_translation)
    private JMenuItem buildOrientDefaultTranslationItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Orient.DEFAULT_TRANSLATION, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            // "Translação padrão" equals slot 0.
            menuItem = command.createMenuItem("Translação padrão");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Orient submenu(Default_scale)
    private JMenuItem buildOrientDefaultScaleItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Orient.DEFAULT_SCALE, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            // "Tamanho padrão" equals slot 0.
            menuItem = command.createMenuItem("Tamanho padrão");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Orient submenu(X_axis)
    private JMenuItem buildOrientXAxisItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Orient.X_AXIS, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            // Label "Eixo X".
            menuItem = command.createMenuItem("Eixo X");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Orient submenu(Y_axis)
    private JMenuItem buildOrientYAxisItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Orient.Y_AXIS, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            // Label "Eixo Y".
            menuItem = command.createMenuItem("Eixo Y");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Orient submenu(Z_axis)
    private JMenuItem buildOrientZAxisItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Orient.Z_AXIS, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            // Label "Eixo Z".
            menuItem = command.createMenuItem("Eixo Z");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Orient submenu(Projection)
    private JMenuItem buildOrientProjectionItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Orient.PROJECTION, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            // Label "Projeção".
            menuItem = command.createMenuItem("Projeção");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Lighting submenu
    private void buildLightingMenu(JMenu menu) {
        // Six lighting items with no separator, in the same order loadCommands configures them.
        JMenuItem menuItem = null;

        // Submenu title for lighting.
        menu.setText("Iluminação ");

        // No lighting first.
        menuItem = buildLightNoneItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Light 1.
        menuItem = buildLightOneItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Light 2.
        menuItem = buildLightTwoItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Light 3.
        menuItem = buildLightThreeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Light 4.
        menuItem = buildLightFourItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // User lighting last; its resources carry NONE in slot 7.
        menuItem = buildLightUserItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Lighting submenu(None)
    private JMenuItem buildLightNoneItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Light.NONE, configured with slot 0 "Nenhum".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            // Label equals slot 0. This builder sets no tooltip, though slot 5 holds "Nenhuma
            // Luz".
            menuItem = command.createMenuItem("Nenhum");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the Iluminação submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Lighting submenu(Light_1)
    private JMenuItem buildLightOneItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Light.LIGHT_1, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            // "Luz1" equals slots 0 and 5 of the configured resources.
            menuItem = command.createMenuItem("Luz1");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Lighting submenu(Light_2)
    private JMenuItem buildLightTwoItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Light.LIGHT_2, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            // "Luz2" equals slot 0.
            menuItem = command.createMenuItem("Luz2");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Lighting submenu(Light_3)
    private JMenuItem buildLightThreeItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Light.LIGHT_3, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            // "Luz3" equals slot 0.
            menuItem = command.createMenuItem("Luz3");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Lighting submenu(Light_4)
    private JMenuItem buildLightFourItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Light.LIGHT_4, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            // "Luz4" equals slot 0.
            menuItem = command.createMenuItem("Luz4");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Lighting submenu(User)
    private JMenuItem buildLightUserItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Light.USER, the only name in this method configured with NONE in slot 7.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            // "Usuário" equals slot 0.
            menuItem = command.createMenuItem("Usuário");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Axes submenu
    private void buildAxesMenu(JMenu menu) {
        // Axis styles, a reset-view item, properties, second-axis and view items, the nested
        // Rótulos submenu, then two gridline items, with separators between groups. Only the 3D
        // axis-style names get items here; the 2D names configured in loadCommands have no item in
        // this menu.
        JMenuItem menuItem = null;

        // Submenu title for axes.
        menu.setText("Eixos ");
        // Used once, for the nested Rótulos submenu.
        JMenu submenu = null;

        // Normal 3D first, then box, frame and none.
        menuItem = buildAxesNormal3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Box 3D.
        menuItem = buildAxesBox3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Frame 3D.
        menuItem = buildAxesFrame3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // None 3D, the last axis style.
        menuItem = buildAxesNone3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator after the axis styles.
        menu.addSeparator();

        // Reset view, configured in loadCommands with identifier defaxes.
        menuItem = buildAxesSetDefaultViewItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator around the properties item.
        menu.addSeparator();

        // Axis properties; its name is not configured in loadCommands.
        menuItem = buildAxesPropertiesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the second-axis group.
        menu.addSeparator();

        // Create second axis, looked up under the Plot.Axes prefix.
        menuItem = buildAxesCreateSecondItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Remove second axis, also under Plot.Axes.
        menuItem = buildAxesRemoveSecondItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Move to first axis.
        menuItem = buildAxesView0Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Move to second axis, the last item before the labels submenu.
        menuItem = buildAxesView1Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the nested submenu.
        menu.addSeparator();
        submenu = new JMenu();
        // The labels submenu is built into a fresh JMenu and attached even if none of its items
        // exist.
        buildAxisLabelsMenu(
                            submenu);
        // Attached between two separators.
        menu.add(submenu);

        // Separator before the gridline items.
        menu.addSeparator();

        // Gridline toggle; its name is not configured in loadCommands.
        menuItem = buildAxesDefaultGridlinesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Gridline properties, the last axes entry.
        menuItem = buildAxesGridlinePropertiesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Axes submenu(Normal3D)
    private JMenuItem buildAxesNormal3DItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.NORMAL3D, configured with identifier p3axnorm.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            // "Normal  " is slot 0 "Normal  (~N)" with the suffix removed and two spaces kept.
            menuItem = command.createMenuItem("Normal  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1 set in loadCommands.
                menuItem.setToolTipText("Estilo de eixo normal");
                // Menu listeners get the Eixos submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(Box3D)
    private JMenuItem buildAxesBox3DItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.BOX3D, configured with identifier p3axbox.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            // "Em caixa " is slot 0 without "(~B)".
            menuItem = command.createMenuItem("Em caixa ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Estilo de eixo em caixa");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(Frame3D)
    private JMenuItem buildAxesFrame3DItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.FRAME3D, configured with identifier p3axfrme.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            // "Emoldurado " is slot 0 without "(~F)".
            menuItem = command.createMenuItem("Emoldurado ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Estilo de eixo em moldura");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(None3D)
    private JMenuItem buildAxesNone3DItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.NONE3D, configured with identifier p3axnone.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            // "Nenhum " is slot 0 without "(~O)".
            menuItem = command.createMenuItem("Nenhum ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Nenhum estilo de eixo");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(Set_default_view)
    private JMenuItem buildAxesSetDefaultViewItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.SET_DEFAULT_VIEW, the last name configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            // Label equals slot 0 and is the same string as the tooltip below.
            menuItem = command.createMenuItem("Reiniciar visualizar");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1, which has the same text as the label.
                menuItem.setToolTipText("Reiniciar visualizar");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(Properties)
    private JMenuItem buildAxesPropertiesItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.PROPERTIES, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            // Label ends with "(P)", written without a tilde, unlike the slot 0 texts in
            // loadCommands.
            menuItem = command.createMenuItem("Propriedades... (P)");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Alterar propriedades dos eixos");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(Create_second_axis)
    private JMenuItem buildAxesCreateSecondItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Looks up Plot.Axes.CREATE_SECOND_AXIS. loadCommands configures no entry under this exact
        // name, so the text and tooltip here are all this class gives the item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            // Label and tooltip below are the same text.
            menuItem = command.createMenuItem("Criar o segundo eixo");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip repeats the label.
                menuItem.setToolTipText("Criar o segundo eixo");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(Remove_second_axis)
    private JMenuItem buildAxesRemoveSecondItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Looks up Plot.Axes.REMOVE_SECOND_AXIS; loadCommands has no entry under this exact name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            // Label and tooltip are the same text.
            menuItem = command.createMenuItem("Remover o segundo eixo");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip repeats the label.
                menuItem.setToolTipText("Remover o segundo eixo");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(View0)
    private JMenuItem buildAxesView0Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Looks up Plot.Axes.VIEW0; loadCommands has no entry under this exact name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            // Label for switching to the first axis.
            menuItem = command.createMenuItem("Mover para o primeiro eixo");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip repeats the label.
                menuItem.setToolTipText("Mover para o primeiro eixo");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(View1)
    private JMenuItem buildAxesView1Item(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Looks up Plot.Axes.VIEW1; loadCommands has no entry under this exact name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            // Label for switching to the second axis.
            menuItem = command.createMenuItem("Mover para o segundo eixo");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip repeats the label.
                menuItem.setToolTipText("Mover para o segundo eixo");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Axis labels submenu
    private void buildAxisLabelsMenu(JMenu menu) {
        // Four groups of add, edit and remove, for horizontal, vertical, Z and secondary axes,
        // with separators between them. The Z group's names are not configured in loadCommands.
        JMenuItem menuItem = null;

        // Submenu title for axis labels.
        menu.setText("Rótulos");

        // Horizontal group: add, edit and remove under the 0X names.
        menuItem = buildAxisLabelAddXItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Edit horizontal.
        menuItem = buildAxisLabelEditXItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Remove horizontal, end of the first group.
        menuItem = buildAxisLabelRemoveXItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator after the horizontal group, added even if its items were null.
        menu.addSeparator();

        // Vertical group under the 0Y names.
        menuItem = buildAxisLabelAddYItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Edit vertical.
        menuItem = buildAxisLabelEditYItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Remove vertical.
        menuItem = buildAxisLabelRemoveYItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the Z group.
        menu.addSeparator();

        // Z group under the 0Z names, which loadCommands does not configure.
        menuItem = buildAxisLabelAddZItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Edit Z.
        menuItem = buildAxisLabelEditZItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Remove Z.
        menuItem = buildAxisLabelRemoveZItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the secondary group.
        menu.addSeparator();

        // Secondary group under the 1Y names, configured in loadCommands.
        menuItem = buildAxisLabelAddSecondaryItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Edit secondary.
        menuItem = buildAxisLabelEditSecondaryItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Remove secondary, the last label item.
        menuItem = buildAxisLabelRemoveSecondaryItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    // Axis labels submenu(Add0X)
    private JMenuItem buildAxisLabelAddXItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.ADD0X, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Adicionar na horizontal");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1, which does not name the axis, unlike the edit and remove
                // tooltips.
                menuItem.setToolTipText("Adicionar o rótulo do eixo");
                // Menu listeners get the Rótulos submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axis labels submenu(Edit0X)
    private JMenuItem buildAxisLabelEditXItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.EDIT0X, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Editar na horizontal");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Editar o rótulo do eixo horizontal");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axis labels submenu(Remove0X)
    private JMenuItem buildAxisLabelRemoveXItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.REMOVE0X, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Remover na horizontal");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Remover o rótulo do eixo horizontal");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axis labels submenu(Add0Y)
    private JMenuItem buildAxisLabelAddYItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.ADD0Y, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Adicionar na vertical");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Adicionar o rótulo de eixo vertical");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axis labels submenu(Edit0Y)
    private JMenuItem buildAxisLabelEditYItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.EDIT0Y, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Editar na vertical");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Editar rótulo de eixo vertical");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axis labels submenu(Remove0Y)
    private JMenuItem buildAxisLabelRemoveYItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.REMOVE0Y, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Remover na vertical");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Remover o rótulo de eixo vertical");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axis labels submenu(Add0Z)
    private JMenuItem buildAxisLabelAddZItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.ADD0Z is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            // Label and the tooltip below are the only text for this item.
            menuItem = command.createMenuItem("Adicionar Z");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Adicionar rótulo de eixo Z");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axis labels submenu(Edit0Z)
    private JMenuItem buildAxisLabelEditZItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.EDIT0Z is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            // Label "Editar Z".
            menuItem = command.createMenuItem("Editar Z");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Editar rótulo de eixo Z");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axis labels submenu(Remove0Z)
    private JMenuItem buildAxisLabelRemoveZItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.REMOVE0Z is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            // Label "Remover Z".
            menuItem = command.createMenuItem("Remover Z");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Remover rótulo de eixo Z");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axis labels submenu(Add1Y)
    private JMenuItem buildAxisLabelAddSecondaryItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.ADD1Y, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Adicionar secundário");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Adicionar rótulo do eixo secundário");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axis labels submenu(Edit1Y)
    private JMenuItem buildAxisLabelEditSecondaryItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.EDIT1Y, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Editar secundário");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Editar rótulo do eixo secundário");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    // Axis labels submenu(Remove1Y)
    private JMenuItem buildAxisLabelRemoveSecondaryItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.Labels.REMOVE1Y, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Remover secundário");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Remover rótulo do eixo secundário");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(DefaultGridlines)
    private JMenuItem buildAxesDefaultGridlinesItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.DEFAULT_GRIDLINES is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            // Label with a trailing space; the tooltip below is its lower-case form.
            menuItem = command.createMenuItem("Alternar Linhas de Grade ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Alternar linhas de grade");
                // Menu listeners get the Eixos submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Axes submenu(GridlineProperties)
    private JMenuItem buildAxesGridlinePropertiesItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Axes.GRIDLINE_PROPERTIES is not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Propriedades de Linhas de Grade ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Alterar propriedades das linhas de grade");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    // Legend submenu
    private void buildLegendMenu(JMenu menu) {
        // Four legend items, then the nested position submenu with no separator. None of the
        // Plot.Legend names is configured in loadCommands, and the four item builders set no
        // tooltip.
        JMenuItem menuItem = null;

        // Submenu title with two trailing spaces.
        menu.setText("Legenda  ");
        // Used once, for the position submenu.
        JMenu submenu = null;

        // Show legend first.
        menuItem = buildLegendShowItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Edit legend.
        menuItem = buildLegendEditItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Add legend. Its label is the same text as the caption-add item in the Título submenu.
        menuItem = buildLegendAddItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Remove legend, last before the position submenu.
        menuItem = buildLegendRemoveItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // A fresh JMenu for the position submenu, attached even if it ends up empty.
        submenu = new JMenu();
        // Fills the position submenu before it is added to the legend submenu.
        buildLegendPositionMenu(
                                submenu);
        // Position submenu is the last entry.
        menu.add(submenu);
    }


    // Legend submenu(Show)
    private JMenuItem buildLegendShowItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Legend.SHOW, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            // Label with two trailing spaces.
            menuItem = command.createMenuItem("Mostrar Legenda  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the Legenda submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Legend submenu(Edit)
    private JMenuItem buildLegendEditItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Legend.EDIT, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            // Label ends in "..." and a space.
            menuItem = command.createMenuItem("Editar Legenda... ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Legend submenu(Add)
    private JMenuItem buildLegendAddItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Legend.ADD, a different name from Plot.Title.ADDCAPTION even though both show
        // "Adicionar Legenda".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            // Same text as the caption-add label.
            menuItem = command.createMenuItem("Adicionar Legenda");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Legend submenu(Remove)
    private JMenuItem buildLegendRemoveItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Legend.REMOVE, distinct from Plot.Title.REMOVECAPTION, which shows the same text.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            // Same text as the caption-remove label.
            menuItem = command.createMenuItem("Remover Legenda");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Legendpos submenu
    private void buildLegendPositionMenu(JMenu menu) {
        // Four position items: top, bottom, left, right. Each builder sets a tooltip equal to its
        // label without the trailing space.
        JMenuItem menuItem = null;

        // Submenu title for legend position.
        menu.setText("Posição ");

        // Top first.
        menuItem = buildLegendPositionTopItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Bottom.
        menuItem = buildLegendPositionBottomItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Left.
        menuItem = buildLegendPositionLeftItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Right, the last position.
        menuItem = buildLegendPositionRightItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Legendpos submenu(_top)
    private JMenuItem buildLegendPositionTopItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Looks up Plot.Legend.LegendPosition._TOP. loadCommands configures positions under
        // Plot.LegendPosition, so this exact name gets no resources there.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Parte Superior ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip is the label without the trailing space.
                menuItem.setToolTipText("Parte Superior");
                // Menu listeners get the Posição submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Legendpos submenu(_bottom)
    private JMenuItem buildLegendPositionBottomItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Legend.LegendPosition._BOTTOM, with no resources set under this exact name in
        // loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Parte Inferior ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip is the label without the trailing space.
                menuItem.setToolTipText("Parte Inferior");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Legendpos submenu(_left)
    private JMenuItem buildLegendPositionLeftItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Legend.LegendPosition._LEFT, with no resources set under this exact name in
        // loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Esquerda ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip is the label without the trailing space.
                menuItem.setToolTipText("Esquerda");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Legendpos submenu(_right)
    private JMenuItem buildLegendPositionRightItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Legend.LegendPosition._RIGHT, with no resources set under this exact name in
        // loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Direita ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip is the label without the trailing space.
                menuItem.setToolTipText("Direita");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Title submenu
    private void buildTitleMenu(JMenu menu) {
        // Three title items, a separator, then three caption items. All six names are configured
        // in loadCommands, and each label and tooltip equals slot 0 and slot 1 there.
        JMenuItem menuItem = null;

        // Submenu title with two trailing spaces.
        menu.setText("Título  ");

        // Add title.
        menuItem = buildTitleAddItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Edit title.
        menuItem = buildTitleEditItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Remove title.
        menuItem = buildTitleRemoveItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator between titles and captions.
        menu.addSeparator();

        // Add caption.
        menuItem = buildCaptionAddItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Edit caption.
        menuItem = buildCaptionEditItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Remove caption, the last item.
        menuItem = buildCaptionRemoveItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Title submenu(ADDTITLE)
    private JMenuItem buildTitleAddItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Title.ADDTITLE, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Adicionar Título");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Adicionar título");
                // Menu listeners get the Título submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Title submenu(EDITTITLE)
    private JMenuItem buildTitleEditItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Title.EDITTITLE, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Editar Título");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Editar título");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Title submenu(REMOVETITLE)
    private JMenuItem buildTitleRemoveItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Title.REMOVETITLE, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Remover Título");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Remover título");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Title submenu(ADDCAPTION)
    private JMenuItem buildCaptionAddItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Title.ADDCAPTION, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            // Label equals slot 0. It is also the label of the legend-add item under another name.
            menuItem = command.createMenuItem("Adicionar Legenda");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Adicionar legenda");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Title submenu(EDITCAPTION)
    private JMenuItem buildCaptionEditItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Title.EDITCAPTION, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Editar Legenda");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Editar legenda");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Title submenu(REMOVECAPTION)
    private JMenuItem buildCaptionRemoveItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Title.REMOVECAPTION, configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            // Label equals slot 0, the same text as the legend-remove item.
            menuItem = command.createMenuItem("Remover Legenda");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Remover legenda");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Scaling 
    private JMenuItem buildScalingItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing. buildPlotMenu then adds nothing
        // between the title submenu and the next separator.
        JMenuItem menuItem = null;
        // Plot.SCALING sits directly under the Plot prefix and is not configured in loadCommands.
        // The Plot.Scaling names configured there have no item here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            // Label with two trailing spaces; the tooltip below describes it as a toggle.
            menuItem = command.createMenuItem("Escala Vinculada  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Alternar escala vinculada");
                // Here the parent passed is the top-level plot menu, since this item is not in a
                // submenu.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Manipulator submenu
    private void buildManipulatorMenu(JMenu menu) {
        // Probe, rotate, pan, zoom in, zoom out and click-and-drag, with no separators. All six
        // names are configured in loadCommands; MODE_SCALE is configured there but has no item
        // here.
        JMenuItem menuItem = null;

        // Submenu title for the manipulator.
        menu.setText("Manipulador ");

        // Probe mode first.
        menuItem = buildManipulatorProbeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Rotate.
        menuItem = buildManipulatorRotateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Pan.
        menuItem = buildManipulatorTranslateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Zoom in.
        menuItem = buildManipulatorZoomInItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Zoom out.
        menuItem = buildManipulatorZoomOutItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Click-and-drag, the last mode.
        menuItem = buildManipulatorClickAndDragItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // Manipulator submenu(PPROBE)
    private JMenuItem buildManipulatorProbeItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Transform.MODE_PPROBE, configured with identifier pprobe.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            // Label is slot 0 without "(~P)".
            menuItem = command.createMenuItem("Ponto de Verificação ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Ponto de verificação");
                // Menu listeners get the Manipulador submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Manipulator submenu(ROTATE)
    private JMenuItem buildManipulatorRotateItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Transform.MODE_ROTATE, configured with identifier rotate.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            // "Girar " is slot 0 without "(~R)".
            menuItem = command.createMenuItem("Girar ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Girar o gráfico");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Manipulator submenu(TRANSLATE)
    private JMenuItem buildManipulatorTranslateItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Transform.MODE_TRANSLATE, configured with identifier translate.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            // "Panorâmica " is slot 0 without "(~A)".
            menuItem = command.createMenuItem("Panorâmica ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Panorâmica");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Manipulator submenu(Scale+)
    private JMenuItem buildManipulatorZoomInItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Transform.MODE_SCALE_ZOOM_IN, configured with identifier scale_plus.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            // Label equals slot 0, which has no suffix.
            menuItem = command.createMenuItem("Zoom in");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1, the same text as the label.
                menuItem.setToolTipText("Zoom in");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Manipulator submenu(Scale-)
    private JMenuItem buildManipulatorZoomOutItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Transform.MODE_SCALE_ZOOM_OUT, configured with identifier scale_minus.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Zoom out");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Zoom out");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Manipulator submenu(ClickAndDrag)
    private JMenuItem buildManipulatorClickAndDragItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Transform.MODE_CLICK_AND_DRAG, configured with identifier clickonplot_mac.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            // Label is slot 0 without "(~C)".
            menuItem = command.createMenuItem("Clicar e Arrastar ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Executar clicar e arrastar o código");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Probe submenu
    private void buildProbeInfoMenu(JMenu menu) {
        // Four probe items. The near-line item comes before the near-datum item here, the reverse
        // of the order in loadCommands.
        JMenuItem menuItem = null;

        // Submenu title with a trailing space.
        menu.setText("Informação para Verificação ");

        // No probe first.
        menuItem = buildProbeNoneItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Cursor position.
        menuItem = buildProbeCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Nearest point on a line, third.
        menuItem = buildProbeNearLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Nearest data point, last.
        menuItem = buildProbeNearDatumItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }



    // Probe submenu(PROBE_NONE)
    private JMenuItem buildProbeNoneItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Probe.PROBE_NONE, configured with identifier FreeCursor.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Nenhum");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Ferramenta de Seleção");
                // Menu listeners get the probe submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Probe submenu(PROBE_CURSOR)
    private JMenuItem buildProbeCursorItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Probe.PROBE_CURSOR, configured with identifier ExtendedFreeCursor.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Posição do cursor");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Posição do cursor nas coordenadas gráfica");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Probe submenu(PROBE_NEARLINE)
    private JMenuItem buildProbeNearLineItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Probe.PROBE_NEARLINE, configured with identifier ExtendedSnapCursor.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Ponto mais próximo na linha");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("O ponto mais próximo na linha");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Probe submenu(PROBE_NEARDATUM)
    private JMenuItem buildProbeNearDatumItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Probe.PROBE_NEARDATUM, configured with identifier ExtendedSnapDataCursor.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Dado mais próximo");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("O ponto mais próximo definido na estrutura gráfica");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Animation submenu
    private void buildAnimationMenu(JMenu menu) {
        // Five groups split by separators: play and stop; next frame; forward, backward and
        // oscillate; single and continuous; faster and slower. Of these names only NEXTFRAME is
        // configured in loadCommands.
        JMenuItem menuItem = null;

        // Submenu title for animation.
        menu.setText("Animação");

        // Play first; its name is not configured in loadCommands.
        menuItem = buildAnimationPlayItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Stop.
        menuItem = buildAnimationStopItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the single-step item.
        menu.addSeparator();

        // Next frame, the only frame-step name in this menu.
        menuItem = buildAnimationNextFrameItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the direction group.
        menu.addSeparator();

        // Forward.
        menuItem = buildAnimationForwardItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Backward.
        menuItem = buildAnimationBackwardItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Oscillate, the last direction item.
        menuItem = buildAnimationOscillateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the cycle group.
        menu.addSeparator();

        // Single cycle.
        menuItem = buildAnimationSingleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Continuous cycle.
        menuItem = buildAnimationContinuousItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separator before the speed group.
        menu.addSeparator();

        // Faster.
        menuItem = buildAnimationFasterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Slower, the last animation item.
        menuItem = buildAnimationSlowerItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Animation submenu(PLAY)
    private JMenuItem buildAnimationPlayItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Animation.PLAY, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Executar ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip covers both start and restart.
                menuItem.setToolTipText("Iniciar/Reiniciar animação");
                // Menu listeners get the Animação submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Animation submenu(STOP)
    private JMenuItem buildAnimationStopItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Animation.STOP, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Parar ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip covers both stop and pause.
                menuItem.setToolTipText("Parar/pausar a animação");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Animation submenu(NEXTFRAME)
    private JMenuItem buildAnimationNextFrameItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Animation.NEXTFRAME, configured in loadCommands with READ in slot 7.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            // Label equals slot 0.
            menuItem = command.createMenuItem("Próximo Quadro");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip equals slot 1.
                menuItem.setToolTipText("Próximo quadro");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Animation submenu(FORWARD)
    private JMenuItem buildAnimationForwardItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Animation.FORWARD, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Avançar ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Avançar Animação");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Animation submenu(BACKWARD)
    private JMenuItem buildAnimationBackwardItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Animation.BACKWARD, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Voltar ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Retroceder Animação");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Animation submenu(OSCILLATE)
    private JMenuItem buildAnimationOscillateItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Animation.OSCILLATE, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Oscilar ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip describes playback in both directions.
                menuItem.setToolTipText("Executa animação em ambas as direções");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Animation submenu(SINGLE)
    private JMenuItem buildAnimationSingleItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Animation.SINGLE, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            // Label with a trailing space.
            menuItem = command.createMenuItem("Único ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Ciclo Único");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Animation submenu(CONTINUOUS)
    private JMenuItem buildAnimationContinuousItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Animation.CONTINUOUS, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            // Label with two trailing spaces.
            menuItem = command.createMenuItem("Contínuo  ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Ciclo Contínuo");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Animation submenu(Faster)
    private JMenuItem buildAnimationFasterItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Animation.FASTER, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            // Label uses QPS, the same abbreviation as the slot 0 text of FRAMERATE.
            menuItem = command.createMenuItem("Aumentar QPS ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Acelerar a animação");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Animation submenu(Slower)
    private JMenuItem buildAnimationSlowerItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot.Animation.SLOWER, not configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            // Label with QPS, the counterpart of the faster item.
            menuItem = command.createMenuItem("Diminuir QPS ");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip text set only here.
                menuItem.setToolTipText("Diminuir a velocidade da animação");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }



    // Export submenu
    private void buildExportMenu(JMenu menu) {
        // Seven Plot2D export items and then five Plot3D export items in one list, with no
        // separator between them. No export name is configured in loadCommands.
        JMenuItem menuItem = null;

        // Submenu title with two trailing spaces.
        menu.setText("Exportar  ");

        // Bitmap first, the start of the 2D group.
        menuItem = buildExportBitmapItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // PNG.
        menuItem = buildExportPngItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // GIF.
        menuItem = buildExportGifItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // JPEG.
        menuItem = buildExportJpegItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Encapsulated PostScript.
        menuItem = buildExportEpsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // PDF.
        menuItem = buildExportPdfItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WMF, the last 2D format.
        menuItem = buildExportWmfItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // X3D opens the 3D group, directly after WMF.
        menuItem = buildExport3DX3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // X3D geometry.
        menuItem = buildExport3DX3DGItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // COLLADA.
        menuItem = buildExport3DColladaItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // POV.
        menuItem = buildExport3DPovItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // DXF, the last export item.
        menuItem = buildExport3DDxfItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    // Export submenu(BMP)
    private JMenuItem buildExportBitmapItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot2D.Export.BMP uses the Plot2D prefix, so it shares no name with anything
        // loadCommands configures.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            // Label only; this item gets no tooltip.
            menuItem = command.createMenuItem("Bitmap");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the Exportar submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(PNG)
    private JMenuItem buildExportPngItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot2D.Export.PNG.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            // Format name used as the label.
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip gives a localized expansion of the format name.
                menuItem.setToolTipText("Gráfico de Rede Portátil");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(GIF)
    private JMenuItem buildExportGifItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot2D.Export.GIF.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            // Format name used as the label.
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip gives a localized expansion of the format name.
                menuItem.setToolTipText("Formato de Intercâmbio Gráfico");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(JPEG)
    private JMenuItem buildExportJpegItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot2D.Export.JPEG.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            // Format name as the label; no tooltip is set.
            menuItem = command.createMenuItem("JPEG");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(EPS)
    private JMenuItem buildExportEpsItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot2D.Export.EPS.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            // The label spells out the format instead of using its abbreviation; no tooltip is
            // set.
            menuItem = command.createMenuItem("Postscript Encapsulado");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(PDF)
    private JMenuItem buildExportPdfItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot2D.Export.PDF.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            // Format name used as the label.
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip gives a localized expansion of the format name.
                menuItem.setToolTipText("Formato de Documento Portável");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(WMF)
    private JMenuItem buildExportWmfItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot2D.Export.WMF, the last Plot2D name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            // Format name used as the label.
            menuItem = command.createMenuItem("WMF");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip gives a localized expansion of the format name.
                menuItem.setToolTipText("Meta Arquivo do Windows");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(X3D)
    private JMenuItem buildExport3DX3DItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot3D.Export.X3D, the first Plot3D name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            // Format name used as the label.
            menuItem = command.createMenuItem("X3D");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip gives a localized expansion of the format name.
                menuItem.setToolTipText("3D Extensível");
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(X3DG)
    private JMenuItem buildExport3DX3DGItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot3D.Export.X3DG.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            // Localized label; no tooltip is set.
            menuItem = command.createMenuItem("Geometria 3DX");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(COLLADA)
    private JMenuItem buildExport3DColladaItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot3D.Export.COLLADA.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            // Format name as the label; no tooltip is set.
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(POV)
    private JMenuItem buildExport3DPovItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot3D.Export.POV.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            // Localized label; no tooltip is set.
            menuItem = command.createMenuItem("Persistência de Visão");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Menu listeners get the parent submenu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Export submenu(DXF)
    private JMenuItem buildExport3DDxfItem(JMenu menu) {
        // Stays null when the proxy or menu item is missing.
        JMenuItem menuItem = null;
        // Plot3D.Export.DXF, the last name this class looks up.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            // Format name used as the label.
            menuItem = command.createMenuItem("DXF");
            if (menuItem != null) {
                // Action events go to the command.
                menuItem.addActionListener(command);
                // Tooltip gives a localized expansion of the format name.
                menuItem.setToolTipText("Desenhando Formato de Troca");
                // Menu listeners get the parent submenu and the item. It is the last item added to
                // the plot menu.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
