/*
 * Gives the plot commands Portuguese text and builds the plot menu from them. loadCommands, with
 * automatic registration off, registers a proxy for the plot command class and then hands each
 * command key's command a fresh thirteen-slot string array. buildMenu walks a tree of private
 * builders: submenu builders call one leaf builder per entry, and each leaf looks up a command by
 * key, makes a menu item with literal text, wires the command as its listener, and returns null
 * when anything is missing, so that entry is skipped. The two halves share no fields, only the
 * keys passed to WmiCommand's methods.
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
 * Implements WmiMenuBuilder without any fields, so every call rebuilds its arrays and menu items
 * from literals. The only state it touches is whatever sits behind WmiCommand's static methods.
 */
public class PlotMenuMac_pt_BR implements WmiMenuBuilder
{
    /**
     * Needs no setup; all work happens in loadCommands and buildMenu.
     */
    public PlotMenuMac_pt_BR()
    {
    }
    /**
     * Sets localized resources on each plot command and returns true; no path in the method
     * returns false. Every block has the same shape: look the key up in the local map, fall back
     * to WmiCommand.getCommandProxy when the map has no entry, and, if a command is obtained, hand
     * it a new array. A key for which no command is obtained is skipped silently, so one missing
     * command never stops the blocks after it.
     */
    public boolean loadCommands()
    {
        // Reports progress with the method and class name before any command work, so the marker
        // is emitted even if a later call throws.
        WmiWorksheet.progress("loadCommands in PlotMenuMac_pt_BR.java");

        WmiCommand command = null;
        WmiCommandProxy proxy = null;

        // Keyed by command name. A command taken from this map counts as found and is registered
        // again once its resources are set; a command taken from getCommandProxy instead is not.
        HashMap commands = null;
        // Reset to true before each lookup and cleared on the fallback path. It decides nothing
        // except whether registerCommand runs at the end of a block.
        boolean cmdFound = true;

        commands = new HashMap();

        // Automatic registration stays off until the matching call just before the return. No
        // try/finally wraps the work in between, so an exception thrown by any block leaves the
        // flag off.
        WmiCommand.setAutoRegister(false);

        int idx = 0;
        // One proxy for the plot command class, given the plot resource bundle name; its other
        // arguments are passed through as written. Its resource array below is null in every slot
        // except slot 9.
        proxy = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);

        // Every resource array in this method has thirteen slots, and slot 9 always holds
        // "default". Where filled, slot 0 holds menu text with a "(~X)" marker, slot 1 the
        // sentence a matching builder also uses as tooltip, slot 2 a short identifier, slot 5 a
        // second description, and slot 7 one of WRITE, READ, NONE or null.
        String[] cmdStrings = new String[] {
                null
            ,   null
            ,   null
            ,   null
            ,   null
            ,   null
            ,   null
            ,   null
            ,   null
            ,   "default"
            ,   null
            ,   null
            ,   null
        };
        // Resources are set before the proxy is registered, so it is registered already carrying
        // them.
        proxy.setResources(cmdStrings);
        // Registered by hand, since automatic registration was turned off above.
        WmiCommand.registerCommand(proxy);
        // Plot.Axes.NORMAL is the first of many blocks built from one template; from here on only
        // the key and the array contents change.
        command = (WmiCommand)commands.get("Plot.Axes.NORMAL");
        cmdFound = true;
        // With no map entry, cmdFound turns false and getCommandProxy supplies the command. That
        // command still gets its resources below but skips registerCommand.
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // A null result skips the whole block with no report, and the next key is tried.
        if (command != null) {
            // Shares its slot 0, 1 and 5 text with Plot.Axes.NORMAL3D further down; only the slot
            // 2 identifier differs. Slot 0 keeps two spaces before the marker.
            cmdStrings = new String[] {
                    "Normal  (~N)"
                ,   "Estilo de eixo normal"
                ,   "p2axnorm"
                ,   null
                ,   null
                ,   "Estilo de eixo Normal"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            // cmdStrings is reassigned to a new array in every block rather than edited, so no two
            // commands are handed the same array instance.
            command.setResources(cmdStrings);
            // Only a command that came from the map is registered again here.
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.BOX shares all its text with Plot.Axes.BOX3D below, including the double space
        // in slot 5; only slot 2 differs. buildAxesMenu looks up the 3D key, not this one.
        command = (WmiCommand)commands.get("Plot.Axes.BOX");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Em caixa (~B)"
                ,   "Estilo de eixo em caixa"
                ,   "p2axbox"
                ,   null
                ,   null
                ,   "Estilo de eixo em  Caixa"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.FRAME repeats the text of Plot.Axes.FRAME3D, the key buildAxesFrame3DItem
        // looks up.
        command = (WmiCommand)commands.get("Plot.Axes.FRAME");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Emoldurado (~F)"
                ,   "Estilo de eixo em moldura"
                ,   "p2axfrme"
                ,   null
                ,   null
                ,   "Estilo de eixo em Moldura"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.NONE uses "(~O)" as its marker, as NONE3D does; slot 5 capitalises "Eixo"
        // where slot 1 does not.
        command = (WmiCommand)commands.get("Plot.Axes.NONE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Nenhum (~O)"
                ,   "Nenhum estilo de eixo"
                ,   "p2axnone"
                ,   null
                ,   null
                ,   "Nenhum estilo de Eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // From here the four 3D axis keys repeat the 2D text with their own slot 2 identifiers.
        // They are set in the order box, frame, none, normal, while buildAxesMenu adds them as
        // normal, box, frame, none.
        command = (WmiCommand)commands.get("Plot.Axes.BOX3D");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Em caixa (~B)"
                ,   "Estilo de eixo em caixa"
                ,   "p3axbox"
                ,   null
                ,   null
                ,   "Estilo de eixo em  Caixa"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Text for Plot.Axes.FRAME3D; buildAxesFrame3DItem shows it as "Emoldurado " with slot 1's
        // sentence as tooltip.
        command = (WmiCommand)commands.get("Plot.Axes.FRAME3D");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Emoldurado (~F)"
                ,   "Estilo de eixo em moldura"
                ,   "p3axfrme"
                ,   null
                ,   null
                ,   "Estilo de eixo em Moldura"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Text for Plot.Axes.NONE3D, which buildAxesNone3DItem shows as "Nenhum " with the tooltip
        // "Nenhum estilo de eixo".
        command = (WmiCommand)commands.get("Plot.Axes.NONE3D");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Nenhum (~O)"
                ,   "Nenhum estilo de eixo"
                ,   "p3axnone"
                ,   null
                ,   null
                ,   "Nenhum estilo de Eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Configured last of the four 3D axis keys, although buildAxesMenu lists it first; the two
        // methods run in separate calls, so their orders are independent.
        command = (WmiCommand)commands.get("Plot.Axes.NORMAL3D");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Normal  (~N)"
                ,   "Estilo de eixo normal"
                ,   "p3axnorm"
                ,   null
                ,   null
                ,   "Estilo de eixo Normal"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.MODE gets an array that is null everywhere but slot 9, the same bare shape the
        // plot proxy received. No builder in this class looks this key up.
        command = (WmiCommand)commands.get("Plot.Axes.MODE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Style keys start here. Plot.Style.PATCH's slot 0 carries no "(~X)" marker, and its slot
        // 1 sentence is the one buildPatchItem sets as tooltip.
        command = (WmiCommand)commands.get("Plot.Style.PATCH");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Polígono com Linha de Contorno"
                ,   "Estilo de gráfico polígono com linha de contorno"
                ,   "p2patch"
                ,   null
                ,   null
                ,   "Estilo de gráfico Polígono com Linha de Contorno"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.PATCHNOGRID: slot 0 "Polígono" is the same text buildPatchNoGridItem passes,
        // again without a marker.
        command = (WmiCommand)commands.get("Plot.Style.PATCHNOGRID");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Polígono"
                ,   "Estilo de gráfico polígono"
                ,   "p2ptchng"
                ,   null
                ,   null
                ,   "Estilo de gráfico Polígono"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.SURFACE backs the "Superfície com Reta" item made by buildSurfaceLineItem,
        // not the one made by buildSurfaceItem.
        command = (WmiCommand)commands.get("Plot.Style.SURFACE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Superfície com Reta"
                ,   "Estilo de gráfico de superfície com reta"
                ,   "p3patch"
                ,   null
                ,   null
                ,   "Estilo de gráfico de Superfície com Reta"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.SURFACENOGRID backs the plain "Superfície" item from buildSurfaceItem.
        command = (WmiCommand)commands.get("Plot.Style.SURFACENOGRID");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Superfície"
                ,   "Estilo de gráfico de superfície"
                ,   "p3ptchng"
                ,   null
                ,   null
                ,   "Estilo de gráfico de Superfície"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.SURFACECONTOUR; its slot 1 sentence is repeated word for word as the tooltip
        // in buildSurfaceContourItem.
        command = (WmiCommand)commands.get("Plot.Style.SURFACECONTOUR");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Superfície com Contorno"
                ,   "Estilo de gráfico de superfície com contorno"
                ,   "p3ptcont"
                ,   null
                ,   null
                ,   "Estilo de gráfico de Superfície com Contorno"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.LINE carries the "(~L)" marker; buildLineStyleItem passes "Reta " with a
        // trailing space in its place.
        command = (WmiCommand)commands.get("Plot.Style.LINE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Reta (~L)"
                ,   "Estilo de gráfico de reta"
                ,   "p2line"
                ,   null
                ,   null
                ,   "Estilo de Gráfico de reta"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Style.POINT keeps two spaces before "(~O)", and buildPointStyleItem keeps those two
        // spaces without the marker. Plot.Symbol.POINT further down is a separate key with its own
        // text.
        command = (WmiCommand)commands.get("Plot.Style.POINT");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Ponto  (~O)"
                ,   "Estilo de gráfico com pontos"
                ,   "p2point"
                ,   null
                ,   null
                ,   "Estilo de gráfico com Pontos"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Grid style keys leave slots 1 and 2 null, so unlike the style keys they have no slot 1
        // sentence; their builders set no tooltip either.
        command = (WmiCommand)commands.get("Plot.Gridstyle.RECTANGULAR");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Retangular  (~R)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Estilo de grade Retangular"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Gridstyle.TRIANGULAR mirrors the rectangular entry, with "(~T)" and its own slot 5
        // text.
        command = (WmiCommand)commands.get("Plot.Gridstyle.TRIANGULAR");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Triangular  (~T)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Estilo de grade Triangular"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Line style keys follow the grid style shape: slot 0, slot 5 and WRITE in slot 7, with
        // slots 1 and 2 null.
        command = (WmiCommand)commands.get("Plot.Linestyle.SOLID");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Sólido (~S)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Estilo de Reta Sólido"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DASH; buildLineMenu lists dot before dash, the reverse of the order used
        // here.
        command = (WmiCommand)commands.get("Plot.Linestyle.DASH");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Traço (~A)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Estilo de Reta com Traços"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DOT uses the "(~O)" marker and "Estilo de Reta Ponto" in slot 5.
        command = (WmiCommand)commands.get("Plot.Linestyle.DOT");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Ponto (~O)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Estilo de Reta Ponto"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DASHDOT; its slot 5 says "Linha" where the three line style entries above
        // say "Reta".
        command = (WmiCommand)commands.get("Plot.Linestyle.DASHDOT");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Traço Ponto (~H)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Estilo de Linha Traço Ponto"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Linestyle.DEFAULT marks with "(~D)"; buildLineMenu places its item between two
        // separators.
        command = (WmiCommand)commands.get("Plot.Linestyle.DEFAULT");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Padrão (~D)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Estilo de Linha Padrão"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Symbol keys: this method configures BOX, CIRCLE, CROSS, DIAMOND, POINT and DEFAULT,
        // while buildSymbolMenu also looks up asterisk, diagonal cross, solid and size keys that
        // this method does not touch.
        command = (WmiCommand)commands.get("Plot.Symbol.BOX");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Caixa (~B)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Símbolo de Caixa"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.CIRCLE with marker "(~C)"; buildCircleSymbolItem passes "Círculo " instead.
        command = (WmiCommand)commands.get("Plot.Symbol.CIRCLE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Círculo (~C)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Símbolo de Círculo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.CROSS uses "(~R)" as its marker and "Símbolo de Cruz" in slot 5.
        command = (WmiCommand)commands.get("Plot.Symbol.CROSS");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Cruz (~R)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Símbolo de Cruz"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.DIAMOND, with "Losango (~M)" in slot 0 and "Símbolo de Losango" in slot 5.
        command = (WmiCommand)commands.get("Plot.Symbol.DIAMOND");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Losango (~M)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Símbolo de Losango"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.POINT marks with "(~P)", unlike Plot.Style.POINT, which uses "(~O)".
        command = (WmiCommand)commands.get("Plot.Symbol.POINT");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Ponto (~P)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Símbolo de Ponto"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Symbol.DEFAULT marks with "(~F)", while Plot.Linestyle.DEFAULT used "(~D)".
        command = (WmiCommand)commands.get("Plot.Symbol.DEFAULT");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Padrão (~F)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Símbolo Padrão"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // The two scaling keys are the only entries here with text in slot 0 and null in slot 7.
        // buildGraphMenu adds one item under the key Plot.SCALING rather than either of these two.
        command = (WmiCommand)commands.get("Plot.Scaling.CONSTRAINED");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Vinculada (~C)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Escala Vinculada"
                ,   null
                ,    null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Scaling.UNCONSTRAINED has the same shape as the constrained entry, marked "(~U)".
        command = (WmiCommand)commands.get("Plot.Scaling.UNCONSTRAINED");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Não Vinculada (~U)"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Escala Não Vinculada"
                ,   null
                ,    null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Animation frame keys put READ in slot 7 where most others put WRITE, and leave slot 5
        // null; their slot 0 and slot 1 differ only in capitalisation.
        command = (WmiCommand)commands.get("Plot.Animation.FIRSTFRAME");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Primeiro Quadro"
                ,   "Primeiro quadro"
                ,   "animforw"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "READ"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.LASTFRAME, with the same READ shape as the first-frame entry.
        command = (WmiCommand)commands.get("Plot.Animation.LASTFRAME");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Último Quadro"
                ,   "Último quadro"
                ,   "animback"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "READ"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.NEXTFRAME is the one frame key of these four that buildAnimationMenu
        // adds, labelled with slot 0 and tooltipped with slot 1.
        command = (WmiCommand)commands.get("Plot.Animation.NEXTFRAME");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Próximo Quadro"
                ,   "Próximo quadro"
                ,   "animnext"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "READ"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.PREVFRAME keeps the READ shape; no builder in this class looks it up.
        command = (WmiCommand)commands.get("Plot.Animation.PREVFRAME");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Quadro Anterior"
                ,   "Quadro anterior"
                ,   "animprev"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "READ"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Animation.FRAMERATE goes back to WRITE in slot 7 and has a slot 1 sentence about
        // speed; no builder in this class looks it up, the speed items use FASTER and SLOWER.
        command = (WmiCommand)commands.get("Plot.Animation.FRAMERATE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Alterar QPS (~F)"
                ,   "Especificar a velocidade da animação"
                ,   "animrate"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Title keys fill slots 0, 1 and 5 and leave slot 2 null; slot 0 and slot 5 hold the same
        // text.
        command = (WmiCommand)commands.get("Plot.Title.ADDTITLE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Adicionar Título"
                ,   "Adicionar título"
                ,   null
                ,   null
                ,   null
                ,   "Adicionar Título"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.EDITTITLE, same shape; buildEditTitleItem passes the slot 0 text as label and
        // the slot 1 text as tooltip.
        command = (WmiCommand)commands.get("Plot.Title.EDITTITLE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Editar Título"
                ,   "Editar título"
                ,   null
                ,   null
                ,   null
                ,   "Editar Título"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.REMOVETITLE, same shape as the two title entries above.
        command = (WmiCommand)commands.get("Plot.Title.REMOVETITLE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Remover Título"
                ,   "Remover título"
                ,   null
                ,   null
                ,   null
                ,   "Remover Título"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Caption keys use the word "Legenda", which also names the separate legend submenu, so
        // two different keys end up with items reading "Adicionar Legenda".
        command = (WmiCommand)commands.get("Plot.Title.ADDCAPTION");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Adicionar Legenda"
                ,   "Adicionar legenda"
                ,   null
                ,   null
                ,   null
                ,   "Adicionar Legenda"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.EDITCAPTION, same shape as the caption entry above.
        command = (WmiCommand)commands.get("Plot.Title.EDITCAPTION");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Editar Legenda"
                ,   "Editar legenda"
                ,   null
                ,   null
                ,   null
                ,   "Editar Legenda"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Title.REMOVECAPTION closes the title group, again with slot 0 equal to slot 5.
        command = (WmiCommand)commands.get("Plot.Title.REMOVECAPTION");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Remover Legenda"
                ,   "Remover legenda"
                ,   null
                ,   null
                ,   null
                ,   "Remover Legenda"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.LegendPosition._TOP and the three keys after it get arrays with only slot 9 filled.
        command = (WmiCommand)commands.get("Plot.LegendPosition._TOP");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.LegendPosition._BOTTOM");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.LegendPosition._LEFT");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.LegendPosition._RIGHT");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.View.VIEW0, VIEW1 and the two second-axis keys that follow also get only slot 9.
        command = (WmiCommand)commands.get("Plot.View.VIEW0");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.View.VIEW1");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.View.REMOVE_SECOND_AXIS");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.View.CREATE_SECOND_AXIS");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Lighting keys fill slot 0 and slot 5; for the numbered lights both slots hold the same
        // word, such as "Luz1".
        command = (WmiCommand)commands.get("Plot.Light.NONE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Nenhum"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Nenhuma Luz"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Light.LIGHT_1");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Luz1"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Luz1"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Light.LIGHT_2");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Luz2"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Luz2"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Light.LIGHT_3");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Luz3"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Luz3"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Light.LIGHT_4");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Luz4"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Luz4"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Light.USER is the only key here with NONE in slot 7, and it leaves slot 5 null.
        command = (WmiCommand)commands.get("Plot.Light.USER");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Usuário"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "NONE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Orientation keys fill slot 0 and slot 5; slot 0 is the exact text the orientation
        // builders pass to createMenuItem.
        command = (WmiCommand)commands.get("Plot.Orient.DEFAULT_SETTINGS");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Padrão"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Orientação Padrão"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Orient.DEFAULT_ROTATION");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Rotação padrão"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Rotação Padrão"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Orient.DEFAULT_TRANSLATION");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Translação padrão"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Translação Padrão"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Orient.DEFAULT_SCALE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Tamanho padrão"
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "Tamanho Padrão"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Orient.ZERO_ROTATION gets only slot 9, and no builder in this class looks it up.
        command = (WmiCommand)commands.get("Plot.Orient.ZERO_ROTATION");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Axis label keys: slot 0 and slot 1 match the label builders' text and tooltip, while
        // slot 5 is shared, one text for all three add keys, one for all three edit keys and one
        // for all three remove keys.
        command = (WmiCommand)commands.get("Plot.Axes.Labels.ADD0X");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Adicionar na horizontal"
                ,   "Adicionar o rótulo do eixo"
                ,   null
                ,   null
                ,   null
                ,   "Adicionar rótulo do eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT0X");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Editar na horizontal"
                ,   "Editar o rótulo do eixo horizontal"
                ,   null
                ,   null
                ,   null
                ,   "Editar o rótulo do eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE0X");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Remover na horizontal"
                ,   "Remover o rótulo do eixo horizontal"
                ,   null
                ,   null
                ,   null
                ,   "Remover rótulo do eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // The vertical-axis label keys; the Z label keys that buildAxesLabelsMenu places between
        // these and the secondary ones are not configured in this method.
        command = (WmiCommand)commands.get("Plot.Axes.Labels.ADD0Y");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Adicionar na vertical"
                ,   "Adicionar o rótulo de eixo vertical"
                ,   null
                ,   null
                ,   null
                ,   "Adicionar rótulo do eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT0Y");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Editar na vertical"
                ,   "Editar rótulo de eixo vertical"
                ,   null
                ,   null
                ,   null
                ,   "Editar o rótulo do eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE0Y");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Remover na vertical"
                ,   "Remover o rótulo de eixo vertical"
                ,   null
                ,   null
                ,   null
                ,   "Remover rótulo do eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Secondary axis label keys, which the labels submenu shows last, after the Z entries.
        command = (WmiCommand)commands.get("Plot.Axes.Labels.ADD1Y");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Adicionar secundário"
                ,   "Adicionar rótulo do eixo secundário"
                ,   null
                ,   null
                ,   null
                ,   "Adicionar rótulo do eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT1Y");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Editar secundário"
                ,   "Editar rótulo do eixo secundário"
                ,   null
                ,   null
                ,   null
                ,   "Editar o rótulo do eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE1Y");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Remover secundário"
                ,   "Remover rótulo do eixo secundário"
                ,   null
                ,   null
                ,   null
                ,   "Remover rótulo do eixo"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Transform mode keys fill slots 0 to 2 and slot 7 and leave slot 5 null.
        command = (WmiCommand)commands.get("Plot.Transform.MODE_PPROBE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Ponto de Verificação (~P)"
                ,   "Ponto de verificação"
                ,   "pprobe"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Transform.MODE_ROTATE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Girar (~R)"
                ,   "Girar o gráfico"
                ,   "rotate"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Transform.MODE_TRANSLATE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Panorâmica (~A)"
                ,   "Panorâmica"
                ,   "translate"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_SCALE shares its slot 2 identifier with MODE_SCALE_ZOOM_IN;
        // buildHandlerMenu adds the two zoom keys but not this one.
        command = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Redimensionar (~S)"
                ,   "Redimensionar eixos do gráfico"
                ,   "scale_plus"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Slots 0 and 1 both read "Zoom in", the same text the handler builder uses as label and
        // tooltip.
        command = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Zoom in"
                ,   "Zoom in"
                ,   "scale_plus"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Mirrors the zoom-in entry with its own slot 2 identifier.
        command = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Zoom out"
                ,   "Zoom out"
                ,   "scale_minus"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Transform.MODE_CLICK_AND_DRAG; the only slot 2 identifier in this method ending in
        // "_mac".
        command = (WmiCommand)commands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Clicar e Arrastar (~C)"
                ,   "Executar clicar e arrastar o código"
                ,   "clickonplot_mac"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Probe keys fill slots 0 to 2; buildProbeInfoMenu lists near-line before near-datum, the
        // reverse of the order set here.
        command = (WmiCommand)commands.get("Plot.Probe.PROBE_NONE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Nenhum"
                ,   "Ferramenta de Seleção"
                ,   "FreeCursor"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Probe.PROBE_CURSOR");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Posição do cursor"
                ,   "Posição do cursor nas coordenadas gráfica"
                ,   "ExtendedFreeCursor"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Probe.PROBE_NEARDATUM");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Dado mais próximo"
                ,   "O ponto mais próximo definido na estrutura gráfica"
                ,   "ExtendedSnapDataCursor"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand)commands.get("Plot.Probe.PROBE_NEARLINE");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Ponto mais próximo na linha"
                ,   "O ponto mais próximo na linha"
                ,   "ExtendedSnapCursor"
                ,   null
                ,   null
                ,   null
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot.Axes.SET_DEFAULT_VIEW is the last key configured; slots 0, 1 and 5 all read
        // "Reiniciar visualizar".
        command = (WmiCommand)commands.get("Plot.Axes.SET_DEFAULT_VIEW");
        cmdFound = true;
        if (command == null) {
            cmdFound = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if (command != null) {
            cmdStrings = new String[] {
                    "Reiniciar visualizar"
                ,   "Reiniciar visualizar"
                ,   "defaxes"
                ,   null
                ,   null
                ,   "Reiniciar visualizar"
                ,   null
                ,    "WRITE"
                ,   null
                ,   "default"
                ,   null
                ,   null
                ,   null
            };
            command.setResources(cmdStrings);
            if (cmdFound) {
                WmiCommand.registerCommand(command);
            }
        }

        // Turns automatic registration back on, closing the window opened at the start of the
        // method.
        WmiCommand.setAutoRegister(true);
        // Always true, since a missing command only skips its own block.
        return true;
    }

    /**
     * Entry point required by WmiMenuBuilder. It fills the menu it is given rather than returning
     * one, so the caller owns the JMenu and any items it already holds stay ahead of the plot
     * entries.
     */
    public void buildMenu(JMenu menu)
    {
        this.buildGraphMenu(menu);
    }

    /**
     * Renames the given menu and appends sections in a fixed order: appearance submenus,
     * separator, axes, legend and title submenus plus the scaling item, separator, handler and
     * probe submenus, separator, then animation and export. Every submenu is added even when its
     * builder put nothing in it, so an empty submenu still appears; only the scaling item is
     * checked for null.
     */
    private void buildGraphMenu(JMenu menu) {
        menu.setText("Gráfico ");
        JMenu mnuTmp = null;

        // Each submenu is a fresh JMenu filled before it is appended, so its text and items are in
        // place when it joins the parent.
        JMenu subMenu = new JMenu();
        buildStylesMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildSymbolMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildLineMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildGridstyleMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildColorMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildTransparencyMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildGlossinessMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildOrientMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildLightingMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        subMenu = new JMenu();
        buildAxesMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildLegendMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildTitleMenu(subMenu);
        menu.add(subMenu);

        // Scaling is the only plain item on the top menu; it is built with the top menu as its
        // parent for addMenuListeners and left out when null.
        JMenuItem menuItem = buildScalingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        subMenu = new JMenu();
        buildHandlerMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildProbeInfoMenu(subMenu);
        menu.add(subMenu);

        // The last separator comes before animation and export, which are then added back to back.
        menu.addSeparator();
        subMenu = new JMenu();
        buildAnimationMenu(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildExportMenu(subMenu);
        menu.add(subMenu);
    }

    /**
     * Tries ten style items in order and adds each one that comes back non-null; if none does, the
     * submenu stays empty but is still added by the caller. "(S)" is part of the literal text, not
     * a "(~X)" marker.
     */
    private void buildStylesMenu(JMenu menu) {
        menu.setText("Estilos... (S)");

        // The submenu itself is passed to each item builder so the command can attach its
        // listeners to the menu that will hold the item.
        JMenuItem menuItem = buildPatchItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPatchNoGridItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLineStyleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPointStyleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPointLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSurfaceLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSurfaceItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSurfaceContourItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildContourItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildHiddenItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Template for every leaf builder: look up the command, make an item with fixed text, make the
     * command the item's action listener, set a tooltip, and let the command attach listeners for
     * the parent menu. A null from getCommandProxy or createMenuItem yields null, which the caller
     * skips; here the tooltip repeats slot 1 of Plot.Style.PATCH.
     */
    private JMenuItem buildPatchItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Polígono com Linha de Contorno");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de gráfico polígono com linha de contorno");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Same template for Plot.Style.PATCHNOGRID, labelled "Polígono" with slot 1's sentence as
     * tooltip.
     */
    private JMenuItem buildPatchNoGridItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Polígono");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de gráfico polígono");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Looks up Plot.Style.LINE; the label "Reta " ends in a space where the resource text has its
     * "(~L)" marker.
     */
    private JMenuItem buildLineStyleItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Reta ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de gráfico de reta");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Looks up Plot.Style.POINT and passes "Ponto  " with two trailing spaces, the resource text
     * minus its "(~O)" marker.
     */
    private JMenuItem buildPointStyleItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Ponto  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de gráfico com pontos");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses the key Plot.Style._POINTLINE, which loadCommands does not configure; label "Ponto e
     * Reta " and its own tooltip.
     */
    private JMenuItem buildPointLineItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Ponto e Reta ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo gráfico ponto da reta");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Builds the "Superfície com Reta" item from Plot.Style.SURFACE, so the method name and the
     * key suffix do not line up one to one.
     */
    private JMenuItem buildSurfaceLineItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Superfície com Reta");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de gráfico de superfície com reta");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Builds the plain "Superfície" item from Plot.Style.SURFACENOGRID.
     */
    private JMenuItem buildSurfaceItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Superfície");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de gráfico de superfície");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Style.SURFACECONTOUR item; its tooltip is slot 1 of the same key.
     */
    private JMenuItem buildSurfaceContourItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Superfície com Contorno");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de gráfico de superfície com contorno");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses Plot.Style.CONTOUR, a key loadCommands does not configure; label "Contorno" with its
     * own tooltip.
     */
    private JMenuItem buildContourItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Contorno");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de gráfico com contorno");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses Plot.Style.HIDDEN, also not configured in loadCommands; label "Oculto" and tooltip. It
     * is the last style entry.
     */
    private JMenuItem buildHiddenItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Oculto");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de gráfico oculto");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Adds ten symbol items, a separator, the default symbol, another separator and the size item.
     * Separators are added unconditionally, so if the default item comes back null the two
     * separators sit next to each other.
     */
    private void buildSymbolMenu(JMenu menu) {
        menu.setText("Símbolo ");

        JMenuItem menuItem = buildAsteriskItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDiagonalCrossItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildBoxSymbolItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSolidBoxItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCircleSymbolItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSolidCircleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCrossItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDiamondItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSolidDiamondItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPointSymbolItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildDefaultSymbolItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildSymbolSizeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Symbol._ASTERISK item; symbol builders set no tooltip, only the label.
     */
    private JMenuItem buildAsteriskItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Asterisco ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol._DIAGONALCROSS item labelled "Cruz Diagonal ".
     */
    private JMenuItem buildDiagonalCrossItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Cruz Diagonal ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol.BOX item; "Caixa " is the resource text from loadCommands without its "(~B)"
     * marker.
     */
    private JMenuItem buildBoxSymbolItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Caixa ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol._SOLIDBOX item, placed right after the hollow box so the two appear together.
     */
    private JMenuItem buildSolidBoxItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Caixa (Sólida) ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol.CIRCLE item labelled "Círculo ".
     */
    private JMenuItem buildCircleSymbolItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Círculo ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol._SOLIDCIRCLE item; the label ends in two spaces.
     */
    private JMenuItem buildSolidCircleItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Círculo (Sólido)  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol.CROSS item labelled "Cruz  " with two trailing spaces.
     */
    private JMenuItem buildCrossItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Cruz  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol.DIAMOND item labelled "Losango ".
     */
    private JMenuItem buildDiamondItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Losango ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol._SOLIDDIAMOND item, last of the filled or solid variants.
     */
    private JMenuItem buildSolidDiamondItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Losango (Sólido) ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol.POINT item; a separate key from the point style and the dotted line, though all
     * three read "Ponto".
     */
    private JMenuItem buildPointSymbolItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Ponto ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol.DEFAULT item, the entry isolated between the two separators.
     */
    private JMenuItem buildDefaultSymbolItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Padrão ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Symbol.SYMBOLSIZE item; the trailing "..." in the label sets it apart from the choice
     * items above.
     */
    private JMenuItem buildSymbolSizeItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Tamanho do Símbolo...  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }


    /**
     * Adds seven line pattern items, a separator, the default item, a separator and the thickness
     * item; like the symbol menu, a null default leaves two adjacent separators.
     */
    private void buildLineMenu(JMenu menu) {
        menu.setText("Reta ");

        JMenuItem menuItem = buildSolidLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDotLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDashLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDashDotLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLongDashItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSpaceDashItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSpaceDotItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildDefaultLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildThicknessItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Linestyle.SOLID item; no tooltip, like every line style builder.
     */
    private JMenuItem buildSolidLineItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Sólido ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Linestyle.DOT item, placed before dash although loadCommands configures dash first.
     */
    private JMenuItem buildDotLineItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Ponto ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Linestyle.DASH item labelled "Traço ".
     */
    private JMenuItem buildDashLineItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Traço ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Linestyle.DASHDOT item labelled "Traço Ponto ".
     */
    private JMenuItem buildDashDotLineItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Traço Ponto ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Linestyle._LONGDASH item, a key loadCommands does not configure.
     */
    private JMenuItem buildLongDashItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Traço Longo ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Linestyle._SPACEDASH item, also not configured in loadCommands.
     */
    private JMenuItem buildSpaceDashItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Espaço Traço ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Linestyle._SPACEDOT item; the label ends in two spaces.
     */
    private JMenuItem buildSpaceDotItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Espaço Ponto  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Linestyle.DEFAULT item labelled "Padrão ", the same text as the default symbol item
     * under a different key.
     */
    private JMenuItem buildDefaultLineItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Padrão ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Linestyle.THICKNESS item, the last entry of the line submenu.
     */
    private JMenuItem buildThicknessItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Largura da Reta... ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Holds just the rectangular and triangular items, with no separators; either may be missing
     * if its command is not found.
     */
    private void buildGridstyleMenu(JMenu menu) {
        menu.setText("Estilo de Grade ");

        JMenuItem menuItem = buildRectangularGridItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTriangularGridItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Gridstyle.RECTANGULAR item labelled "Retangular  " with two trailing spaces.
     */
    private JMenuItem buildRectangularGridItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Retangular  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Gridstyle.TRIANGULAR item labelled "Triangular  ".
     */
    private JMenuItem buildTriangularGridItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Triangular  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Adds seven shading and default items, a separator, then sixteen named colours; no colour key
     * is configured by loadCommands, and no colour item gets a tooltip.
     */
    private void buildColorMenu(JMenu menu) {
        menu.setText("Cor...  ");

        JMenuItem menuItem = buildXyShadingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildXyzShadingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildZShadingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildZHueItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildZGreyscaleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDefaultColorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildNoColorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildBlueItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildBlackItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCyanItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGoldItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGrayItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGreenItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildOrangeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRedItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildYellowItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildNiagaraAzureItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildNiagaraBlueGreenItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildNiagaraBurgundyItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildNiagaraLeafGreenItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildNiagaraNavyItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildNiagaraPurpleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Color.XYSHADING item labelled "XY (X)"; the "(X)" is literal text.
     */
    private JMenuItem buildXyShadingItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("XY (X)");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.XYZSHADING item labelled "XYZ".
     */
    private JMenuItem buildXyzShadingItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("XYZ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.ZSHADING item labelled "Z".
     */
    private JMenuItem buildZShadingItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Z");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.ZHUE item labelled "Z (Hue)".
     */
    private JMenuItem buildZHueItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Z (Hue)");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.ZGREYSCALE item labelled "Z (Escala de cinza)".
     */
    private JMenuItem buildZGreyscaleItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Z (Escala de cinza)");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.DEFAULT item, the first of the two non-colour entries before the separator.
     */
    private JMenuItem buildDefaultColorItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Cor Padrão ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.NONE item, the last entry before the separator.
     */
    private JMenuItem buildNoColorItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Sem Cores ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.BLUE item; the named colours follow in a fixed order, not by label.
     */
    private JMenuItem buildBlueItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Azul ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.BLACK item labelled "Preto ".
     */
    private JMenuItem buildBlackItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Preto ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.CYAN item labelled "Ciano ".
     */
    private JMenuItem buildCyanItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Ciano ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.GOLD item labelled "Dourada ".
     */
    private JMenuItem buildGoldItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Dourada ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.GRAY item labelled "Cinza ".
     */
    private JMenuItem buildGrayItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Cinza ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.GREEN item labelled "Verde ".
     */
    private JMenuItem buildGreenItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Verde ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.ORANGE item labelled "Laranja ".
     */
    private JMenuItem buildOrangeItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Laranja ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.RED item labelled "Vermelho ".
     */
    private JMenuItem buildRedItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Vermelho ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.YELLOW item, the last of the plain colours.
     */
    private JMenuItem buildYellowItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Amarelo ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * First of six keys prefixed NIAGARA_; Plot.Color.NIAGARA_AZURE labelled "Niagara Azul ".
     */
    private JMenuItem buildNiagaraAzureItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Niagara Azul ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.NIAGARA_BLUEGREEN item labelled "Niagara Anis ".
     */
    private JMenuItem buildNiagaraBlueGreenItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Niagara Anis ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.NIAGARA_BURGUNDY item labelled "Niagara Vinho ".
     */
    private JMenuItem buildNiagaraBurgundyItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Niagara Vinho ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.NIAGARA_LEAFGREEN item labelled "Niagara Verde ".
     */
    private JMenuItem buildNiagaraLeafGreenItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Niagara Verde ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.NIAGARA_NAVY item labelled "Niagara Azul Marinho ".
     */
    private JMenuItem buildNiagaraNavyItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Niagara Azul Marinho ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Color.NIAGARA_PURPLE item, the last colour entry.
     */
    private JMenuItem buildNiagaraPurpleItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Niagara Roxo ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Five preset items from 0 to 1 in quarter steps, a separator, then the free-entry item; none
     * of these keys is configured by loadCommands.
     */
    private void buildTransparencyMenu(JMenu menu) {
        menu.setText("Transparência ");

        JMenuItem menuItem = buildTransparency00Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTransparency25Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTransparency50Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTransparency75Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTransparency100Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildTransparencyConfigItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Preset 0.0: the label writes the number with a decimal comma and a trailing dot, "0,0.",
     * while the tooltip writes it with a decimal point, "0.0".
     */
    private JMenuItem buildTransparency00Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("0,0.");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar transparência=0.0");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Preset 0.25, label "0,25.", same comma and point split as the other presets.
     */
    private JMenuItem buildTransparency25Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("0,25.");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar transparência=0.25");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Preset 0.5, label "0,5.".
     */
    private JMenuItem buildTransparency50Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("0,5.");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar transparência=0.5");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Preset 0.75, label "0,75.".
     */
    private JMenuItem buildTransparency75Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("0,75.");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar transparência=0.75");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Preset 1.0, label "1,0.", the top of the range.
     */
    private JMenuItem buildTransparency100Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("1,0.");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar transparência=1.0");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Transparency.TRANSPARENCY item labelled "Configurar...", kept after the separator apart
     * from the presets.
     */
    private JMenuItem buildTransparencyConfigItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Configurar...");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar Transparência");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Same layout as the transparency submenu: five presets from 0 to 1, a separator and a
     * free-entry item, under Plot.Glossiness keys.
     */
    private void buildGlossinessMenu(JMenu menu) {
        menu.setText("Brilho ");

        JMenuItem menuItem = buildGlossiness00Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGlossiness25Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGlossiness50Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGlossiness75Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGlossiness100Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildGlossinessConfigItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Glossiness preset 0.0; the tooltip has a space before "=", which the transparency tooltips
     * do not.
     */
    private JMenuItem buildGlossiness00Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("0,0.");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar brilho =0.0");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Glossiness preset 0.25, label "0,25.".
     */
    private JMenuItem buildGlossiness25Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("0,25.");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar brilho =0.25");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Glossiness preset 0.5, label "0,5.".
     */
    private JMenuItem buildGlossiness50Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("0,5.");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar brilho =0.5");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Glossiness preset 0.75, label "0,75.".
     */
    private JMenuItem buildGlossiness75Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("0,75.");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar brilho =0.75");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Glossiness preset 1.0, label "1,0.".
     */
    private JMenuItem buildGlossiness100Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("1,0.");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar brilho =1.0");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Glossiness.GLOSSINESS item labelled "Configurar...", the same text as the transparency
     * free-entry item under another key.
     */
    private JMenuItem buildGlossinessConfigItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Configurar...");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Configurar brilho");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Four reset items, three axis items, a separator and the projection item; orientation items
     * set no tooltips.
     */
    private void buildOrientMenu(JMenu menu) {
        menu.setText("Orientação ");

        JMenuItem menuItem = buildOrientDefaultItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildOrientDefaultRotationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildOrientDefaultTranslationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildOrientDefaultScaleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildXAxisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildYAxisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildZAxisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildProjectionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Orient.DEFAULT_SETTINGS item; "Padrão" matches slot 0 set for this key in loadCommands.
     */
    private JMenuItem buildOrientDefaultItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Padrão");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Orient.DEFAULT_ROTATION item; its label matches slot 0 from loadCommands.
     */
    private JMenuItem buildOrientDefaultRotationItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Rotação padrão");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Orient.DEFAULT_TRANSLATION item labelled "Translação padrão".
     */
    private JMenuItem buildOrientDefaultTranslationItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Translação padrão");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Orient.DEFAULT_SCALE item labelled "Tamanho padrão".
     */
    private JMenuItem buildOrientDefaultScaleItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Tamanho padrão");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Orient.X_AXIS item, first of three axis entries not configured in loadCommands.
     */
    private JMenuItem buildXAxisItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Eixo X");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Orient.Y_AXIS item labelled "Eixo Y".
     */
    private JMenuItem buildYAxisItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Eixo Y");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Orient.Z_AXIS item labelled "Eixo Z".
     */
    private JMenuItem buildZAxisItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Eixo Z");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Orient.PROJECTION item, alone after the separator.
     */
    private JMenuItem buildProjectionItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Projeção");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Six lighting items with no separators, in the order none, four numbered lights, user.
     */
    private void buildLightingMenu(JMenu menu) {
        menu.setText("Iluminação ");

        JMenuItem menuItem = buildLightNoneItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLight1Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLight2Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLight3Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLight4Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLightUserItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Light.NONE item labelled "Nenhum", the same text as the probe "none" item under another
     * key.
     */
    private JMenuItem buildLightNoneItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Nenhum");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Light.LIGHT_1 item; the label matches slots 0 and 5 from loadCommands.
     */
    private JMenuItem buildLight1Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Luz1");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Light.LIGHT_2 item labelled "Luz2".
     */
    private JMenuItem buildLight2Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Luz2");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Light.LIGHT_3 item labelled "Luz3".
     */
    private JMenuItem buildLight3Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Luz3");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Light.LIGHT_4 item labelled "Luz4".
     */
    private JMenuItem buildLight4Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Luz4");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Light.USER item labelled "Usuário", the key whose slot 7 is NONE in loadCommands.
     */
    private JMenuItem buildLightUserItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Usuário");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Builds the largest submenu: the four 3D axis styles, reset view, properties, second-axis and
     * view items, the labels submenu, and two gridline items, in groups split by separators. The
     * labels submenu is added even if it ends up empty.
     */
    private void buildAxesMenu(JMenu menu) {
        menu.setText("Eixos ");

        JMenuItem menuItem = buildAxesNormal3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildAxesBox3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildAxesFrame3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildAxesNone3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildSetDefaultViewItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildAxesPropertiesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // second axis and view one/view two items
        menu.addSeparator();
        menuItem = buildCreateSecondAxisItem(menu);
        if (menuItem != null){
            menu.add(menuItem);
        }

        menuItem = buildRemoveSecondAxisItem(menu);
        if (menuItem != null){
            menu.add(menuItem);
        }

        menuItem = buildView0Item(menu);
        if (menuItem != null){
            menu.add(menuItem);
        }

        menuItem = buildView1Item(menu);
        if (menuItem != null){
            menu.add(menuItem);
        }

        menu.addSeparator();

        JMenu subMenu = new JMenu();
        buildAxesLabelsMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        menuItem = buildGridlinesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGridlinePropertiesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Uses the 3D key Plot.Axes.NORMAL3D; the label "Normal  " keeps the two spaces the resource
     * text has before its marker.
     */
    private JMenuItem buildAxesNormal3DItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Normal  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de eixo normal");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.BOX3D item labelled "Em caixa " with slot 1's sentence as tooltip.
     */
    private JMenuItem buildAxesBox3DItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Em caixa ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de eixo em caixa");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.FRAME3D item labelled "Emoldurado ".
     */
    private JMenuItem buildAxesFrame3DItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Emoldurado ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Estilo de eixo em moldura");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.NONE3D item labelled "Nenhum ".
     */
    private JMenuItem buildAxesNone3DItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Nenhum ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Nenhum estilo de eixo");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.SET_DEFAULT_VIEW item; label and tooltip are the same text, as are its slots in
     * loadCommands.
     */
    private JMenuItem buildSetDefaultViewItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Reiniciar visualizar");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Reiniciar visualizar");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.PROPERTIES item; "(P)" is literal text in the label.
     */
    private JMenuItem buildAxesPropertiesItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Propriedades... (P)");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Alterar propriedades dos eixos");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses the key Plot.Axes.CREATE_SECOND_AXIS; label and tooltip carry the same text.
     */
    private JMenuItem buildCreateSecondAxisItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Criar o segundo eixo");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Criar o segundo eixo");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses the key Plot.Axes.REMOVE_SECOND_AXIS; label and tooltip carry the same text.
     */
    private JMenuItem buildRemoveSecondAxisItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Remover o segundo eixo");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Remover o segundo eixo");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses the key Plot.Axes.VIEW0, labelled "Mover para o primeiro eixo".
     */
    private JMenuItem buildView0Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Mover para o primeiro eixo");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Mover para o primeiro eixo");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses the key Plot.Axes.VIEW1, labelled "Mover para o segundo eixo".
     */
    private JMenuItem buildView1Item(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Mover para o segundo eixo");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Mover para o segundo eixo");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Four groups of add, edit and remove items, for horizontal, vertical, Z and secondary labels,
     * each group split off by a separator.
     */
    private void buildAxesLabelsMenu(JMenu menu) {
        menu.setText("Rótulos");

        JMenuItem menuItem = buildAddLabel0XItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEditLabel0XItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRemoveLabel0XItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildAddLabel0YItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEditLabel0YItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRemoveLabel0YItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildAddLabelZItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEditLabelZItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRemoveLabelZItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildAddLabel1YItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEditLabel1YItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRemoveLabel1YItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Axes.Labels.ADD0X item; label and tooltip match slots 0 and 1 from loadCommands.
     */
    private JMenuItem buildAddLabel0XItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Adicionar na horizontal");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Adicionar o rótulo do eixo");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.EDIT0X item; its tooltip names the horizontal axis, which the add tooltip
     * above does not.
     */
    private JMenuItem buildEditLabel0XItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Editar na horizontal");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Editar o rótulo do eixo horizontal");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.REMOVE0X item, the last of the horizontal group.
     */
    private JMenuItem buildRemoveLabel0XItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Remover na horizontal");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Remover o rótulo do eixo horizontal");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.ADD0Y item, the first of the vertical group.
     */
    private JMenuItem buildAddLabel0YItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Adicionar na vertical");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Adicionar o rótulo de eixo vertical");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.EDIT0Y item labelled "Editar na vertical".
     */
    private JMenuItem buildEditLabel0YItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Editar na vertical");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Editar rótulo de eixo vertical");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.REMOVE0Y item labelled "Remover na vertical".
     */
    private JMenuItem buildRemoveLabel0YItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Remover na vertical");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Remover o rótulo de eixo vertical");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.ADD0Z item; the Z keys are not configured in loadCommands, so label and
     * tooltip exist only here.
     */
    private JMenuItem buildAddLabelZItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Adicionar Z");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Adicionar rótulo de eixo Z");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.EDIT0Z item labelled "Editar Z".
     */
    private JMenuItem buildEditLabelZItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Editar Z");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Editar rótulo de eixo Z");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.REMOVE0Z item labelled "Remover Z".
     */
    private JMenuItem buildRemoveLabelZItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Remover Z");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Remover rótulo de eixo Z");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.ADD1Y item, the first of the secondary group.
     */
    private JMenuItem buildAddLabel1YItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Adicionar secundário");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Adicionar rótulo do eixo secundário");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.EDIT1Y item labelled "Editar secundário".
     */
    private JMenuItem buildEditLabel1YItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Editar secundário");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Editar rótulo do eixo secundário");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.Labels.REMOVE1Y item, the last entry of the labels submenu.
     */
    private JMenuItem buildRemoveLabel1YItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Remover secundário");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Remover rótulo do eixo secundário");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.DEFAULT_GRIDLINES item labelled and tooltipped as a toggle for grid lines.
     */
    private JMenuItem buildGridlinesItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Alternar Linhas de Grade ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Alternar linhas de grade");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Axes.GRIDLINE_PROPERTIES item, the last entry of the axes submenu.
     */
    private JMenuItem buildGridlinePropertiesItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Propriedades de Linhas de Grade ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Alterar propriedades das linhas de grade");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Four legend items with no tooltips followed directly by the position submenu, which is added
     * even when empty.
     */
    private void buildLegendMenu(JMenu menu) {
        menu.setText("Legenda  ");

        JMenuItem menuItem = buildShowLegendItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEditLegendItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildAddLegendItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRemoveLegendItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        JMenu subMenu = new JMenu();
        buildLegendPositionMenu(subMenu);
        menu.add(subMenu);
    }

    /**
     * Plot.Legend.SHOW item labelled "Mostrar Legenda  " with two trailing spaces.
     */
    private JMenuItem buildShowLegendItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Mostrar Legenda  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Legend.EDIT item; its label ends in "..." followed by a space.
     */
    private JMenuItem buildEditLegendItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Editar Legenda... ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Legend.ADD item labelled "Adicionar Legenda", the same text as the add-caption item in
     * the title submenu.
     */
    private JMenuItem buildAddLegendItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Adicionar Legenda");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Legend.REMOVE item labelled "Remover Legenda", again matching a caption item's text.
     */
    private JMenuItem buildRemoveLegendItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Remover Legenda");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Four position items in the order top, bottom, left, right, with no separators.
     */
    private void buildLegendPositionMenu(JMenu menu) {
        menu.setText("Posição ");

        JMenuItem menuItem = buildLegendPositionTopItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLegendPositionBottomItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLegendPositionLeftItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLegendPositionRightItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Uses the key Plot.Legend.LegendPosition._TOP; the tooltip is the label without its trailing
     * space.
     */
    private JMenuItem buildLegendPositionTopItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Parte Superior ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Parte Superior");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses the key Plot.Legend.LegendPosition._BOTTOM, labelled "Parte Inferior ".
     */
    private JMenuItem buildLegendPositionBottomItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Parte Inferior ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Parte Inferior");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses the key Plot.Legend.LegendPosition._LEFT, labelled "Esquerda ".
     */
    private JMenuItem buildLegendPositionLeftItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Esquerda ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Esquerda");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses the key Plot.Legend.LegendPosition._RIGHT, labelled "Direita ".
     */
    private JMenuItem buildLegendPositionRightItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Direita ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Direita");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Title items, a separator, then caption items; all six keys are configured in loadCommands.
     */
    private void buildTitleMenu(JMenu menu) {
        menu.setText("Título  ");

        JMenuItem menuItem = buildAddTitleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEditTitleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRemoveTitleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildAddCaptionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEditCaptionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRemoveCaptionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Title.ADDTITLE item; label and tooltip are slots 0 and 1 from loadCommands.
     */
    private JMenuItem buildAddTitleItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Adicionar Título");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Adicionar título");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Title.EDITTITLE item labelled "Editar Título".
     */
    private JMenuItem buildEditTitleItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Editar Título");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Editar título");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Title.REMOVETITLE item labelled "Remover Título".
     */
    private JMenuItem buildRemoveTitleItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Remover Título");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Remover título");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Title.ADDCAPTION item; shares its label with the add-legend item under Plot.Legend.ADD.
     */
    private JMenuItem buildAddCaptionItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Adicionar Legenda");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Adicionar legenda");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Title.EDITCAPTION item labelled "Editar Legenda".
     */
    private JMenuItem buildEditCaptionItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Editar Legenda");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Editar legenda");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Title.REMOVECAPTION item, the last entry of the title submenu.
     */
    private JMenuItem buildRemoveCaptionItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Remover Legenda");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Remover legenda");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Uses the single key Plot.SCALING and a toggle tooltip, while loadCommands configures the two
     * separate Plot.Scaling keys. It is called from buildGraphMenu with the top menu as parent.
     */
    private JMenuItem buildScalingItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Escala Vinculada  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Alternar escala vinculada");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Six interaction mode items with no separators; all keys are configured in loadCommands
     * except none is MODE_SCALE, which is left out here.
     */
    private void buildHandlerMenu(JMenu menu) {
        menu.setText("Manipulador ");

        JMenuItem menuItem = buildTransformPprobeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTransformRotateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTransformTranslateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTransformZoomInItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTransformZoomOutItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTransformClickAndDragItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Transform.MODE_PPROBE item; the label is slot 0 from loadCommands with its "(~P)"
     * marker dropped.
     */
    private JMenuItem buildTransformPprobeItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Ponto de Verificação ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Ponto de verificação");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Transform.MODE_ROTATE item labelled "Girar ".
     */
    private JMenuItem buildTransformRotateItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Girar ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Girar o gráfico");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Transform.MODE_TRANSLATE item; label and tooltip both read "Panorâmica".
     */
    private JMenuItem buildTransformTranslateItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Panorâmica ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Panorâmica");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Transform.MODE_SCALE_ZOOM_IN item; label and tooltip are the same text.
     */
    private JMenuItem buildTransformZoomInItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Zoom in");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Zoom in");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Transform.MODE_SCALE_ZOOM_OUT item, mirroring zoom in.
     */
    private JMenuItem buildTransformZoomOutItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Zoom out");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Zoom out");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Transform.MODE_CLICK_AND_DRAG item, the last handler entry.
     */
    private JMenuItem buildTransformClickAndDragItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Clicar e Arrastar ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Executar clicar e arrastar o código");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Four probe items with no separators, ordered none, cursor, near line, near datum.
     */
    private void buildProbeInfoMenu(JMenu menu) {
        menu.setText("Informação para Verificação ");

        JMenuItem menuItem = buildProbeNoneItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildProbeCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildProbeNearLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildProbeNearDatumItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Probe.PROBE_NONE item; its tooltip is slot 1 from loadCommands.
     */
    private JMenuItem buildProbeNoneItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Nenhum");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Ferramenta de Seleção");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Probe.PROBE_CURSOR item labelled "Posição do cursor".
     */
    private JMenuItem buildProbeCursorItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Posição do cursor");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Posição do cursor nas coordenadas gráfica");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Probe.PROBE_NEARLINE item, placed before near datum here.
     */
    private JMenuItem buildProbeNearLineItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Ponto mais próximo na linha");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("O ponto mais próximo na linha");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Probe.PROBE_NEARDATUM item, the last probe entry.
     */
    private JMenuItem buildProbeNearDatumItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Dado mais próximo");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("O ponto mais próximo definido na estrutura gráfica");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Play and stop, separator, next frame, separator, direction items, separator, cycle items,
     * separator, speed items. Separators are unconditional, so a group whose items are all missing
     * leaves two separators together.
     */
    private void buildAnimationMenu(JMenu menu) {
        menu.setText("Animação");

        JMenuItem menuItem = buildPlayItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildStopItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildNextFrameItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildForwardItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildBackwardItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildOscillateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildSingleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildContinuousItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildFasterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSlowerItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Plot.Animation.PLAY item; its tooltip covers both start and restart.
     */
    private JMenuItem buildPlayItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Executar ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Iniciar/Reiniciar animação");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Animation.STOP item; its tooltip covers both stop and pause.
     */
    private JMenuItem buildStopItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Parar ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Parar/pausar a animação");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Animation.NEXTFRAME item, alone between two separators; label and tooltip match slots 0
     * and 1 from loadCommands.
     */
    private JMenuItem buildNextFrameItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Próximo Quadro");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Próximo quadro");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Animation.FORWARD item, first of the three direction items.
     */
    private JMenuItem buildForwardItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Avançar ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Avançar Animação");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Animation.BACKWARD item labelled "Voltar ".
     */
    private JMenuItem buildBackwardItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Voltar ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Retroceder Animação");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Animation.OSCILLATE item; its tooltip says it plays in both directions.
     */
    private JMenuItem buildOscillateItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Oscilar ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Executa animação em ambas as direções");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Animation.SINGLE item, first of the two cycle items.
     */
    private JMenuItem buildSingleItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Único ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Ciclo Único");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Animation.CONTINUOUS item; the label ends in two spaces.
     */
    private JMenuItem buildContinuousItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Contínuo  ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Ciclo Contínuo");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Animation.FASTER item labelled "Aumentar QPS ".
     */
    private JMenuItem buildFasterItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Aumentar QPS ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Acelerar a animação");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Plot.Animation.SLOWER item, the last entry of the animation submenu.
     */
    private JMenuItem buildSlowerItem(JMenu menu) {
        JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            menuItemTmp = cmd.createMenuItem("Diminuir QPS ");
            if (menuItemTmp != null) {
                menuItemTmp.addActionListener(cmd);
                menuItemTmp.setToolTipText("Diminuir a velocidade da animação");
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }
        return menuItemTmp;
    }

    /**
     * Adds twelve export items in one list with no separators: seven under Plot2D.Export keys,
     * then five under Plot3D.Export keys. Export items set no tooltip, and none of these keys is
     * configured in loadCommands.
     */
    private void buildExportMenu( javax.swing.JMenu menu )
    {
        menu.setText("Exportar  ");

        JMenuItem menuItem = buildBmpItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildPngItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildGifItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildJpegItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildEpsItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildPdfItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildWmfItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildX3dItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildX3dgItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildColladaItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildPovItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }

        menuItem = buildDxfItem( menu );
        if ( menuItem != null )
        {
            menu.add( menuItem );
        }
    }

    /**
     * Plot2D.Export.BMP item; every export label is the plain format name.
     */
    private javax.swing.JMenuItem buildBmpItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("BMP");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot2D.Export.PNG item labelled "PNG".
     */
    private javax.swing.JMenuItem buildPngItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("PNG");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot2D.Export.GIF item labelled "GIF".
     */
    private javax.swing.JMenuItem buildGifItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("GIF");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot2D.Export.JPEG item labelled "JPEG".
     */
    private javax.swing.JMenuItem buildJpegItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("JPEG");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot2D.Export.EPS item labelled "EPS".
     */
    private javax.swing.JMenuItem buildEpsItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("EPS");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot2D.Export.PDF item labelled "PDF".
     */
    private javax.swing.JMenuItem buildPdfItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("PDF");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot2D.Export.WMF item, the last of the Plot2D keys.
     */
    private javax.swing.JMenuItem buildWmfItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("WMF");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot3D.Export.X3D item, the first of the Plot3D keys, placed in the same submenu as the 2D
     * formats.
     */
    private javax.swing.JMenuItem buildX3dItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("X3D");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot3D.Export.X3DG item labelled "X3DG".
     */
    private javax.swing.JMenuItem buildX3dgItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("X3DG");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot3D.Export.COLLADA item labelled "COLLADA".
     */
    private javax.swing.JMenuItem buildColladaItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("COLLADA");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot3D.Export.POV item labelled "POV".
     */
    private javax.swing.JMenuItem buildPovItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("POV");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }

    /**
     * Plot3D.Export.DXF item, the last entry of the export submenu and of the whole menu tree.
     */
    private javax.swing.JMenuItem buildDxfItem( javax.swing.JMenu menu )
    {
        javax.swing.JMenuItem menuItemTmp = null;

        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null)
        {
            menuItemTmp = cmd.createMenuItem("DXF");
            if ( menuItemTmp != null )
            {
                menuItemTmp.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItemTmp);
            }
        }

        return menuItemTmp;
    }
}
