/*
 * Registers Spanish resource arrays for plot commands in the shared WmiCommand registry, then
 * assembles a Swing plot menu whose items are created from commands looked up by string key.
 * loadCommands runs with auto-registration switched off. It registers one proxy for the plot
 * command class, then for each key fetches an existing command and overwrites its 13-slot resource
 * array. buildMenu fills a JMenu supplied by the caller through a tree of private builders: each
 * submenu builder sets its own text and mnemonic and asks item builders for entries. An item
 * builder returns null when the registry yields no command or no menu item, and that entry is then
 * left out. The class keeps no fields; the only shared state is the static registry reached
 * through WmiCommand.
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
 * Holds no fields, so nothing carries over between loadCommands and buildMenu except what the
 * static WmiCommand registry stores. A second buildMenu call creates new JMenu and JMenuItem
 * objects and attaches new listeners rather than reusing earlier ones.
 */
public class JackalopePlotMenuUnix_es implements WmiMenuBuilder
{
    /**
     * Overwrites the resource arrays for a fixed list of plot command keys, registers one plot
     * command proxy, and returns true. A key whose command cannot be found is skipped with no
     * report, so a misspelled key only shows up as a command that keeps whatever resources it
     * already had.
     */
    @Override
    public boolean loadCommands() 
    {
    	// Sends a fixed message naming this file to WmiWorksheet.progress before the
    	// auto-registration flag or any command is changed.
    	WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_es.java");
        // Raw HashMap, created empty on each call and only read below. Every block checks it
        // before the registry. Its values are cast to WmiCommand, so any other type stored under a
        // plot key would throw ClassCastException at that cast.
        HashMap commands = new HashMap();

        // Turns auto-registration off for the whole body, and the matching setAutoRegister(true)
        // at the end turns it back on. Neither call sits in a try/finally, so an exception from
        // any block leaves this static flag false as it propagates out of the method.
        WmiCommand.setAutoRegister(false);

        {
        // Creates one proxy whose target class and resource base are given only as strings, so
        // this file has no compile-time reference to either class. Registration is done by the
        // explicit registerCommand call below rather than left to auto-registration, which is
        // switched off at this point.
        WmiCommand cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", (String) null, true);
        // Uses the same 13-slot array layout as the keys below, but only slot 9 is filled, with
        // "default". The proxy gets no label, description or identifier from this class.
        cmd.setResources(new String[] { (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "default", (String)null, (String)null, (String)null });
        // Runs after setResources, so the proxy already carries its resource array when it is
        // handed to the registry.
        WmiCommand.registerCommand(cmd);
        }
        
        {
            // Lookup pattern shared by every block below. The local map is checked first. A hit
            // leaves commandInRegistry true, and after the new resources are set the command goes
            // through registerCommand again. On a miss the flag turns false and
            // WmiCommand.getCommandProxy supplies the command, which is updated in place with no
            // registerCommand call. If neither source has the key, the block has no effect.
            WmiCommand c = (WmiCommand)commands.get("Plot.Axes.NORMAL");
            boolean commandInRegistry = true;
            if (c == null) {
                commandInRegistry = false;
                c = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            }
            if (c != null) {
                // Slot 0 is the label with a tilde before its mnemonic letter: "Normal (~N)" marks
                // N, the letter the NORMAL3D item builder passes to setMnemonic. Slots 1 and 5
                // hold description text, slot 2 holds the short identifier "p2axnorm", slot 7
                // holds "WRITE" and slot 9 holds "default". Slots 3, 4, 6, 8, 10, 11 and 12 stay
                // null.
                c.setResources(new String[] { "Normal (~N)", "Eje estilo Normal", "p2axnorm", (String)null, (String)null, "Eje estilo Normal", (String)null, "WRITE", (String)null, "default", (String)null, (String)null, (String)null });
                if (commandInRegistry) {
                    WmiCommand.registerCommand(c);
                }
            }
        }
        {
            // 2D box axis style. The BOX3D block further down copies slots 0, 1 and 5 verbatim and
            // changes only the identifier, "p2axbox" here and "p3axbox" there, so a wording edit
            // has to be made in both blocks to keep them alike.
            WmiCommand c = (WmiCommand)commands.get("Plot.Axes.BOX");
            boolean commandInRegistry = true;
            if (c == null) {
                commandInRegistry = false;
                c = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            }
            if (c != null) {
                c.setResources(new String[] { "Encajonado (~B)", "Caja con estilo de Eje", "p2axbox", (String)null, (String)null, "Caja con estilo de Eje", (String)null, "WRITE", (String)null, "default", (String)null, (String)null, (String)null });
                if (commandInRegistry) {
                    WmiCommand.registerCommand(c);
                }
            }
        }
        {
            // 2D frame axis style with label "Enmarcado (~F)". Slot 1 writes "enmarcado" in lower
            // case while slot 5 capitalises it; the two slots are separate strings and neither is
            // derived from the other.
            WmiCommand c = (WmiCommand)commands.get("Plot.Axes.FRAME");
            boolean commandInRegistry = true;
            if (c == null) {
                commandInRegistry = false;
                c = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            }
            if (c != null) {
                c.setResources(new String[] { "Enmarcado (~F)", "Eje estilo enmarcado", "p2axfrme", (String)null, (String)null, "Eje estilo Enmarcado", (String)null, "WRITE", (String)null, "default", (String)null, (String)null, (String)null });
                if (commandInRegistry) {
                    WmiCommand.registerCommand(c);
                }
            }
        }
        {
            // 2D no-axes style. The tilde sits before O, giving "Ninguno (~O)", which matches the
            // 'O' the NONE3D item builder sets; N is already taken by the Normal entry in the Ejes
            // submenu.
            WmiCommand c = (WmiCommand)commands.get("Plot.Axes.NONE");
            boolean commandInRegistry = true;
            if (c == null) {
                commandInRegistry = false;
                c = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            }
            if (c != null) {
                c.setResources(new String[] { "Ninguno (~O)", "Eje estilo Ninguno", "p2axnone", (String)null, (String)null, "Eje estilo Ninguno", (String)null, "WRITE", (String)null, "default", (String)null, (String)null, (String)null });
                if (commandInRegistry) {
                    WmiCommand.registerCommand(c);
                }
            }
        }
        {
            // 3D counterpart of BOX, with the same label and description text and identifier
            // "p3axbox". Its slot 1 text is the tooltip the BOX3D item builder sets, and its slot
            // 0 differs from that item's "Encajonado (B)" only by the tilde.
            WmiCommand c = (WmiCommand)commands.get("Plot.Axes.BOX3D");
            boolean commandInRegistry = true;
            if (c == null) {
                commandInRegistry = false;
                c = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            }
            if (c != null) {
                c.setResources(new String[] { "Encajonado (~B)", "Caja con estilo de Eje", "p3axbox", (String)null, (String)null, "Caja con estilo de Eje", (String)null, "WRITE", (String)null, "default", (String)null, (String)null, (String)null });
                if (commandInRegistry) {
                    WmiCommand.registerCommand(c);
                }
            }
        }
        {
            // 3D frame style with identifier "p3axfrme". Slot 1 equals the tooltip the FRAME3D
            // item builder sets, lower-case "enmarcado" included.
            WmiCommand c = (WmiCommand)commands.get("Plot.Axes.FRAME3D");
            boolean commandInRegistry = true;
            if (c == null) {
                commandInRegistry = false;
                c = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            }
            if (c != null) {
                c.setResources(new String[] { "Enmarcado (~F)", "Eje estilo enmarcado", "p3axfrme", (String)null, (String)null, "Eje estilo Enmarcado", (String)null, "WRITE", (String)null, "default", (String)null, (String)null, (String)null });
                if (commandInRegistry) {
                    WmiCommand.registerCommand(c);
                }
            }
        }
        {
            // 3D no-axes style with identifier "p3axnone". Slot 0 and the NONE3D item text differ
            // only by the tilde: "Ninguno (~O)" here, "Ninguno (O)" in the builder.
            WmiCommand c = (WmiCommand)commands.get("Plot.Axes.NONE3D");
            boolean commandInRegistry = true;
            if (c == null) {
                commandInRegistry = false;
                c = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            }
            if (c != null) {
                c.setResources(new String[] { "Ninguno (~O)", "Eje estilo Ninguno", "p3axnone", (String)null, (String)null, "Eje estilo Ninguno", (String)null, "WRITE", (String)null, "default", (String)null, (String)null, (String)null });
                if (commandInRegistry) {
                    WmiCommand.registerCommand(c);
                }
            }
        }
        {
            // 3D normal axes, the last of eight axis-style keys. Its identifier "p3axnorm"
            // completes the p2/p3 pairing used for NORMAL, BOX, FRAME and NONE.
            WmiCommand c = (WmiCommand)commands.get("Plot.Axes.NORMAL3D");
            boolean commandInRegistry = true;
            if (c == null) {
                commandInRegistry = false;
                c = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            }
            if (c != null) {
                c.setResources(new String[] { "Normal (~N)", "Eje estilo Normal", "p3axnorm", (String)null, (String)null, "Eje estilo Normal", (String)null, "WRITE", (String)null, "default", (String)null, (String)null, (String)null });
                if (commandInRegistry) {
                    WmiCommand.registerCommand(c);
                }
            }
        }
        { 	
        	// Plot.Axes.MODE gets the placeholder array: null in every slot except "default" in
        	// slot 9, the same shape given to the plot command proxy at the top.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.MODE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Patch style. Slot 1 is, character for character, the tooltip the PATCH item builder
        	// sets, so a wording change must be made in both places. Slot 5 holds a variant with
        	// different capitalisation and spelling.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Style.PATCH");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Polígono con Contorno", "Graficar esteilo de polígono con contorno", "p2patch", (String) null, (String) null, "Graficar estilo de Polígono con Contorno", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Patch without grid, identifier "p2ptchng". Slot 0 has no tilde, and the matching
        	// item builder sets no mnemonic either.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Style.PATCHNOGRID");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Polígono", "Graficar estilo de polígono", "p2ptchng", (String) null, (String) null, "Graficar Estilo de Polígono", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Surface with line. Slot 2 "p3patch" uses the p3 prefix of the 3D axis entries, while
        	// the two patch entries above use p2.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Style.SURFACE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Superficie con Línea", "Graficar estilo de superficie con línea", "p3patch", (String) null, (String) null, "Graficar estilo de Superficie con Línea", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Surface without grid. The label "Superficie" has no tilde, matching the
        	// SURFACENOGRID builder, which makes no setMnemonic call.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Style.SURFACENOGRID");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Superficie", "Graficar estilo de superficie", "p3ptchng", (String) null, (String) null, "Graficar Estilo de Superficie", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Surface with contour, identifier "p3ptcont". Slot 1 and the SURFACECONTOUR item
        	// tooltip hold the same text, so they stay identical only if edited together.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Style.SURFACECONTOUR");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Superficie con Contorno", "Graficar estilo de supereficie con contorno", "p3ptcont", (String) null, (String) null, "Graficar estilo de Superficie con Contorno", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Line style. "Línea (~L)" puts the tilde before L. The LINE builder shows "Línea (L)"
        	// and calls setMnemonic('L'), which Swing underlines at the first L, index 0.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Style.LINE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Style.LINE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Línea (~L)", "Graficar estilo de línea", "p2line", (String) null, (String) null, "Graficar Estilo de Línea", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Point style, label "Punto (~O)". Its builder sets mnemonic 'O', which Swing shows on
        	// the first 'o' of "Punto (O)", at index 4, rather than on the letter in parentheses.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Style.POINT");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Style.POINT");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Punto (~O)", "Graficar estilo de punto", "p2point", (String) null, (String) null, "Graficar Estilo de Punto", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Rectangular grid. From here through the two Scaling entries, slots 1 and 2 are null
        	// and only slot 5 carries a description, unlike the style entries above, which fill
        	// all three.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Gridstyle.RECTANGULAR");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Rectangular (~R)", (String) null, (String) null, (String) null, (String) null, "Estilo de cuadrícula Rectangular", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Triangular grid. Slot 5 reads "Cuadrícula Triangular" while the rectangular entry
        	// uses "Estilo de cuadrícula Rectangular", so the two descriptions do not follow one
        	// template.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Gridstyle.TRIANGULAR");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Triangular (~T)", (String) null, (String) null, (String) null, (String) null, "Cuadrícula Triangular", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Solid line, label "Sólida (~S)". The SOLID item builder uses 'S', which Swing
        	// underlines at index 0 of "Sólida (S)".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Linestyle.SOLID");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Sólida (~S)", (String) null, (String) null, (String) null, (String) null, "Estilo de línea Sólida", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Dashed line with the tilde before A. "Guión" contains no a, so in the built item
        	// "Guión (A)" the underline falls on the A inside the parentheses, at index 7.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Linestyle.DASH");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Guión (~A)", (String) null, (String) null, (String) null, (String) null, "Estilo de Línea con Guiones", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Dotted line. Its label "Punto (~O)" is identical to the point-style label above, so
        	// the two commands differ only in key and in slot 5 text.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Linestyle.DOT");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Punto (~O)", (String) null, (String) null, (String) null, (String) null, "Estilo de línea Punteada", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Dash-dot line, tilde before H. "Guión Punto (H)" has no earlier h, so the builder's
        	// mnemonic lands inside the parentheses, at index 13.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Linestyle.DASHDOT");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Guión Punto (~H)", (String) null, (String) null, (String) null, (String) null, "Estilo de Línea con Guiones y Puntos", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Default line pattern, label "Predeterminado (~D)". The builder's 'D' falls on the d
        	// at index 3 of "Predeterminado".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Linestyle.DEFAULT");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Predeterminado (~D)", (String) null, (String) null, (String) null, (String) null, "Estilo de Línea Predeterminado", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// Box symbol. Symbol entries keep the gridstyle layout: label in slot 0, description
        	// in slot 5, "WRITE" in slot 7 and "default" in slot 9, with slots 1 and 2 null.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Symbol.BOX");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Caja (~B)", (String) null, (String) null, (String) null, (String) null, "Símbolo de Caja", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Circle symbol, "Círculo (~C)". The builder's 'C' matches the capital at index 0.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Symbol.CIRCLE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Círculo (~C)", (String) null, (String) null, (String) null, (String) null, "Símbolo de Círculo", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Cross symbol, with the tilde before R so that it differs from the circle's C. In
        	// "Cruz (R)" the underline goes on the lower-case r at index 1, since Swing matches
        	// the letter in either case.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Symbol.CROSS");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Cruz (~R)", (String) null, (String) null, (String) null, (String) null, "Símbolo de Cruz", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Diamond symbol with the tilde before M. The builder's 'M' falls on the m at index 3
        	// of "Diamante".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Symbol.DIAMOND");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Diamante (~M)", (String) null, (String) null, (String) null, (String) null, "Símbolo de Diamante", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Point symbol. The tilde is before P here, while the point-style and dotted-line
        	// entries use O, so the same word "Punto" carries different letters in different
        	// submenus.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Symbol.POINT");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Punto (~P)", (String) null, (String) null, (String) null, (String) null, "Símbolo de Punto", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Default symbol, with the tilde before F rather than the D used by the default line
        	// pattern. "Predeterminado (F)" has no f before the parentheses, so the builder's
        	// underline goes to index 16.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Symbol.DEFAULT");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Predeterminado (~F)", (String) null, (String) null, (String) null, (String) null, "Símbolo Predeterminado", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// Constrained scaling. Slot 7 is null here and in the unconstrained entry, unlike the
        	// "WRITE" set for the style, grid, line and symbol entries.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Scaling.CONSTRAINED");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Restringido (~C)", (String) null, (String) null, (String) null, (String) null, "Escalamiento Restringido", (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Unconstrained scaling, with the tilde before U in "Sin Restricciones (~U)". Slot 5
        	// "Escalamiento sin Restricciones" follows the wording of the constrained entry.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Scaling.UNCONSTRAINED");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Sin Restricciones (~U)", (String) null, (String) null, (String) null, (String) null, "Escalamiento sin Restricciones", (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// First animation frame. The four frame-navigation entries put "READ" in slot 7
        	// instead of "WRITE" and leave slot 5 null, while slots 1 and 2 go back to holding a
        	// description and an identifier ("animforw").
        	WmiCommand c = (WmiCommand)commands.get("Plot.Animation.FIRSTFRAME");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Primer Marco", "Primera marco", "animforw", (String) null, (String) null, (String) null, (String) null, "READ", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Last frame, identifier "animback". Slot 1 "Último marco" differs from slot 0 only in
        	// case.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Animation.LASTFRAME");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Último Marco", "Último marco", "animback", (String) null, (String) null, (String) null, (String) null, "READ", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Next frame, identifier "animnext". Slots 0 and 1 hold the same strings the NEXTFRAME
        	// item builder uses as label and tooltip.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Animation.NEXTFRAME");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Siguiente Marco", "Siguiente marco", "animnext", (String) null, (String) null, (String) null, (String) null, "READ", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Previous frame, identifier "animprev", also marked "READ" in slot 7 with slot 5 left
        	// null.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Animation.PREVFRAME");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Marco Anterior", "Marco anterior", "animprev", (String) null, (String) null, (String) null, (String) null, "READ", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Frame rate. Unlike the four frame-navigation entries it carries "WRITE" in slot 7,
        	// and its label "Cambie FPS (~F)" has a tilde before F.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Animation.FRAMERATE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Cambie FPS (~F)", "Especifique la velocidad de la animación", "animrate", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// Add title. Title and caption entries leave slot 2 null, so they get no identifier,
        	// and put "WRITE" in slot 7.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Title.ADDTITLE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Agregar Título", "Agregar título", (String) null, (String) null, (String) null, "Agregar Título", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Edit title. Slots 0 and 5 share "Editar Título", and slot 1 is the same phrase with
        	// a lower-case t.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Title.EDITTITLE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Editar Título", "Editar título", (String) null, (String) null, (String) null, "Editar Título", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Remove title, following the add and edit entries with the verb "Eliminar".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Title.REMOVETITLE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Eliminar Título", "Eliminar título", (String) null, (String) null, (String) null, "Eliminar Título", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// Add caption. Slots 0, 1 and 5 all carry the same string "Agregar Descripción".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Title.ADDCAPTION");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Agregar Descripción", "Agregar Descripción", (String) null, (String) null, (String) null, "Agregar Descripción", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Edit caption. The slot 1 spelling is the same string as the EDITCAPTION item
        	// tooltip, so both read identically.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Title.EDITCAPTION");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Editar Descripción", "Editar descripcición", (String) null, (String) null, (String) null, "Editar Descripción", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Remove caption uses the verb "Remover" where the title entries use "Eliminar"; the
        	// REMOVECAPTION item builder uses the same wording.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Title.REMOVECAPTION");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Remover Descripción", "Remover descripción", (String) null, (String) null, (String) null, "Remover Descripción", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// Legend top position gets only the placeholder array. None of the four LegendPosition
        	// keys receives a label, a description or a slot 7 value.
        	WmiCommand c = (WmiCommand)commands.get("Plot.LegendPosition._TOP");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Legend bottom position, with the same placeholder array as the top entry.
        	WmiCommand c = (WmiCommand)commands.get("Plot.LegendPosition._BOTTOM");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Legend left position, placeholder array only, differing from its neighbours only in
        	// the key string.
        	WmiCommand c = (WmiCommand)commands.get("Plot.LegendPosition._LEFT");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Legend right position, the last of four identical legend-position blocks.
        	WmiCommand c = (WmiCommand)commands.get("Plot.LegendPosition._RIGHT");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// The View keys also get the placeholder array: VIEW0 receives nothing beyond
        	// "default" in slot 9.
        	WmiCommand c = (WmiCommand)commands.get("Plot.View.VIEW0");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// VIEW1, placeholder array only, matching VIEW0.
        	WmiCommand c = (WmiCommand)commands.get("Plot.View.VIEW1");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Second-axis removal key, placeholder array only.
        	WmiCommand c = (WmiCommand)commands.get("Plot.View.REMOVE_SECOND_AXIS");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Second-axis creation key, placeholder array only. This is the last of the keys here
        	// that receive no text resources.
        	WmiCommand c = (WmiCommand)commands.get("Plot.View.CREATE_SECOND_AXIS");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// No-light option. Lighting entries leave slots 1 and 2 null and put the description
        	// in slot 5, here "Apagar luz".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Light.NONE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Light.NONE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Ninguno", (String) null, (String) null, (String) null, (String) null, "Apagar luz", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Light 1, with the same string "Luz 1" in slots 0 and 5.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Light.LIGHT_1");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Luz 1", (String) null, (String) null, (String) null, (String) null, "Luz 1", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Light 2, the same shape as Light 1 with the digit changed in both strings.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Light.LIGHT_2");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Luz 2", (String) null, (String) null, (String) null, (String) null, "Luz 2", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Light 3, the same shape as Light 1 apart from the digit in its two strings.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Light.LIGHT_3");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Luz 3", (String) null, (String) null, (String) null, (String) null, "Luz 3", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Light 4, the last of the numbered lights, laid out like the other three.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Light.LIGHT_4");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Luz 4", (String) null, (String) null, (String) null, (String) null, "Luz 4", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// User lighting. Slot 7 holds "NONE" rather than "WRITE" and slot 5 is null, so
        	// besides the slot 9 default this entry has only a label.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Light.USER");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Light.USER");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Usuario", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "NONE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// Default orientation settings. Orientation entries follow the lighting layout: label
        	// in slot 0, description in slot 5, "WRITE" in slot 7.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Orient.DEFAULT_SETTINGS");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Predeterminado", (String) null, (String) null, (String) null, (String) null, "Orientación Predeterminada", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Default rotation. Slot 0 uses lower-case "predeterminada" and slot 5 capitalises it.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Orient.DEFAULT_ROTATION");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Rotación predeterminada", (String) null, (String) null, (String) null, (String) null, "Rotación Predeterminada", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Default translation, following the pattern of default rotation with a lower-case
        	// label and a capitalised description.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Orient.DEFAULT_TRANSLATION");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Translación predeterminada", (String) null, (String) null, (String) null, (String) null, "Translación Predeterminada", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Default size, label "Tamaño predeterminado" with the capitalised form in slot 5.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Orient.DEFAULT_SCALE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Tamaño predeterminado", (String) null, (String) null, (String) null, (String) null, "Tamaño Predeterminado", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Zero rotation gets the placeholder array only: every slot is null except "default"
        	// in slot 9.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Orient.ZERO_ROTATION");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// Add horizontal axis label. Label entries fill slots 0, 1 and 5. Slot 5 holds the
        	// same "Agregar etiqueta de eje" for the horizontal, vertical and secondary variants,
        	// so only slots 0 and 1 tell them apart.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.Labels.ADD0X");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Agregar horizontal", "Agregar etiqueta de eje horizontal", (String) null, (String) null, (String) null, "Agregar etiqueta de eje", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Edit horizontal axis label. Slot 1 is the same string as the EDIT0X item tooltip.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT0X");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Editar horizontal", "Editar etiqueta de eje horizontal", (String) null, (String) null, (String) null, "Editar etiqueta de eje", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Remove horizontal axis label. Slot 5 "Eliminar etiqueta de eje" is shared with the
        	// vertical and secondary removal entries.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE0X");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Eliminar horizontal", "Eliminar etiqueta de eje horizontal", (String) null, (String) null, (String) null, "Eliminar etiqueta de eje", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Add vertical axis label. Slot 5 again reads "Agregar etiqueta de eje", so only slots
        	// 0 and 1 name the axis.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.Labels.ADD0Y");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Agregar vertical", "Agregar etiqueta de eje vertical", (String) null, (String) null, (String) null, "Agregar etiqueta de eje", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Edit vertical axis label. Slot 1 is the same string the EDIT0Y item builder uses as
        	// tooltip.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT0Y");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Editar vertical", "Editar etiqueta de eje vertical", (String) null, (String) null, (String) null, "Editar etiqueta de eje", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Remove vertical axis label, with the shared slot 5 description.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE0Y");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Eliminar vertical", "Eliminar etiqueta de eje vertical", (String) null, (String) null, (String) null, "Eliminar etiqueta de eje", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Add secondary axis label, the first of the 1Y group, whose slot 0 texts end in
        	// "secundario".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.Labels.ADD1Y");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Agregar secundario", "Agregar etiqueta de eje secundario", (String) null, (String) null, (String) null, "Agregar etiqueta de eje", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Edit secondary axis label. Slot 5 is the shared "Editar etiqueta de eje".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT1Y");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Editar secundario", "Editar etiqueta de eje secundario", (String) null, (String) null, (String) null, "Editar etiqueta de eje", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Remove secondary axis label, the last of the nine label keys filled here.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE1Y");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Eliminar secundario", "Eliminar etiqueta de eje secundario", (String) null, (String) null, (String) null, "Eliminar etiqueta de eje", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// Probe-point mode, identifier "pprobe". Transform entries leave slot 5 null and put
        	// "WRITE" in slot 7.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Transform.MODE_PPROBE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Punto de Prueba (~P)", "Punto de Prueba", "pprobe", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Rotate mode, "Rotar (~R)". The item builder's 'R' matches index 0.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Transform.MODE_ROTATE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Rotar (~R)", "Rotar el gráfico", "rotate", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Translate mode, with the tilde before A. In the built item the underline lands on
        	// the a at index 2 of "Trasladar".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Transform.MODE_TRANSLATE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Trasladar Ejes del Gráfico (~A)", "Trasladar Ejes del Gráfico", "translate", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Scale mode uses identifier "scale_plus", the same value given to the zoom-in entry
        	// just below.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Escala (~S)", "Escala de los ejes del gráfico", "scale_plus", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Zoom in. Slots 0 and 1 both hold "Acercar", and the identifier "scale_plus" is
        	// shared with MODE_SCALE.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Acercar", "Acercar", "scale_plus", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Zoom out, identifier "scale_minus", paired with the zoom-in entry above.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Alejar", "Alejar", "scale_minus", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Click-and-drag mode, identifier "clickonplot". The builder's 'C' falls on the c at
        	// index 2 of "Hacer".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Hacer Clic y Arrastrar (~C)", "Ejecutar clic y arrastrar código", "clickonplot", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// No-probe option. Probe entries use mixed-case identifiers such as "FreeCursor" in
        	// slot 2, unlike the lower-case ones above, and leave slot 5 null.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Probe.PROBE_NONE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Ninguno", "Seleccionar herramienta", "FreeCursor", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Cursor-position probe, identifier "ExtendedFreeCursor".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Probe.PROBE_CURSOR");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Posición del cursor", "Posición del cursor en las coordinadas del gráfico", "ExtendedFreeCursor", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Nearest-datum probe, identifier "ExtendedSnapDataCursor".
        	WmiCommand c = (WmiCommand)commands.get("Plot.Probe.PROBE_NEARDATUM");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Dato más cercano", "El punto definido más cercano en la estructura del gráfico", "ExtendedSnapDataCursor", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }
        { 	
        	// Nearest-point-on-line probe, identifier "ExtendedSnapCursor". It is handled after
        	// the datum probe here, but the probe submenu lists it before the datum item, so order
        	// in this method does not set menu order.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Probe.PROBE_NEARLINE");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Punto más cercano en la línea", "El punto más cercano en la línea", "ExtendedSnapCursor", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        { 	
        	// Reset view, identifier "defaxes", with the same text in slots 0, 1 and 5. This is
        	// the last key handled before auto-registration is switched back on.
        	WmiCommand c = (WmiCommand)commands.get("Plot.Axes.SET_DEFAULT_VIEW");
        	boolean commandInRegistry = true;
        	if (c == null) {
        		commandInRegistry = false;
        		c = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        	}
        	if (c != null) {
        		c.setResources(new String[]{ "Restablecer vista", "Restablecer vista", "defaxes", (String) null, (String) null, "Restablecer vista", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
        		if (commandInRegistry) {
        			WmiCommand.registerCommand(c);
        		}
        	}
        }

        // Turns auto-registration back on. This line runs only if every block above finished
        // without throwing.
        WmiCommand.setAutoRegister(true);

        // Every normal exit returns true; the method has no path that returns false.
        return true;
    }

    // Implementation of the WmiMenuBuilder interface
    @Override
    public void buildMenu(JMenu menu) {
        // Hands the caller's menu to buildPlotMenu, which fills it in place. The caller keeps
        // ownership of the JMenu, and nothing is returned.
        buildPlotMenu(menu);
    }

    /**
     * Sets the top-level text and mnemonic, then appends submenus and separators in a fixed order:
     * display styling from style through lighting, then axes, legend, title and the scaling item,
     * then manipulator and probe info, then animation and export. Submenus are appended even when
     * all of their item builders returned null, so an empty submenu can appear; only the single
     * scaling item is skipped on null.
     */
    private void buildPlotMenu(JMenu menu) {
        // With mnemonic 'P', Swing underlines the first P or p in the text. "Gráfico (P)" has none
        // before the parenthesis, so the letter inside the parentheses is the one underlined.
        menu.setText("Gráfico (P)");
        menu.setMnemonic('P');


        // Reassigned to a fresh JMenu before each submenu, so each add call receives a distinct
        // object.
        JMenu newmenu;
        JMenuItem menuitem;

        // Add the style menu
        newmenu = new JMenu();
        // The submenu builder sets the text, mnemonic and items before the submenu is appended, so
        // the parent receives a finished child.
        buildStyleMenu(newmenu);
        menu.add(newmenu);

        // Add the symbol menu
        newmenu = new JMenu();
        buildSymbolMenu(newmenu);
        menu.add(newmenu);

        // Add the linestyle menu
        newmenu = new JMenu();
        buildLinestyleMenu(newmenu);
        menu.add(newmenu);

        // Add the gridstyle menu
        newmenu = new JMenu();
        buildGridstyleMenu(newmenu);
        menu.add(newmenu);

        // Add the color menu
        newmenu = new JMenu();
        buildColorMenu(newmenu);
        menu.add(newmenu);

        // Add the transparency menu
        newmenu = new JMenu();
        buildTransparencyMenu(newmenu);
        menu.add(newmenu);

        // Add the glossiness menu
        newmenu = new JMenu();
        buildGlossinessMenu(newmenu);
        menu.add(newmenu);

        // Add the orientation menu
        newmenu = new JMenu();
        buildOrientationMenu(newmenu);
        menu.add(newmenu);

        // Add the lighting menu
        newmenu = new JMenu();
        buildLightingMenu(newmenu);
        menu.add(newmenu);
        
        // Create a separator
        menu.addSeparator();

        // Add the axes menu
        newmenu = new JMenu();
        buildAxesMenu(newmenu);
        menu.add(newmenu);
        
        // Add the legend menu
        newmenu = new JMenu();
        buildLegendMenu(newmenu);
        menu.add(newmenu);
        
        // Add the title menu
        newmenu = new JMenu();
        buildTitleMenu(newmenu);
        menu.add(newmenu);

        // Add the scaling item
        menuitem = buildPlotScalingItem(menu);
        // The scaling item is built with the top-level menu as its parent because it sits directly
        // in this menu rather than in a submenu, and addMenuListeners receives that menu.
        if (menuitem != null) {
            menu.add(menuitem);
        }
        
        // Create a separator
        menu.addSeparator();
        
        // Add the manipulator menu
        newmenu = new JMenu();
        buildManipulatorMenu(newmenu);
        menu.add(newmenu);
        
        // Add the probe info menu
        newmenu = new JMenu();
        buildProbeInfoMenu(newmenu);
        menu.add(newmenu);
        
        // Create a separator
        menu.addSeparator();

        // Add the animation menu
        newmenu = new JMenu();
        // buildAnimationMenu sets no mnemonic, so the animation submenu is the only top-level
        // entry here without one.
        buildAnimationMenu(newmenu);
        menu.add(newmenu);

        // Add the export menu
        newmenu = new JMenu();
        // Export is appended last, after the third separator, and closes the plot menu.
        buildExportMenu(newmenu);
        menu.add(newmenu);
    }
    
    /**
     * Sets "Estilo (S)" with 'S', underlined at index 0, and appends up to ten style items, each
     * built with this submenu as its parent. A null from a builder drops that entry and later ones
     * move up. This submenu has no separators.
     */
    private void buildStyleMenu(JMenu newmenu) 
    {
        newmenu.setText("Estilo (S)");
        newmenu.setMnemonic('S');
        JMenuItem menuitem;
        
        // Add the patch item
        menuitem = buildPlotStylePatchItem(newmenu);
        // A non-null item means the registry held a command for the key and createMenuItem
        // produced an item; in any other case the entry is left out.
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the patchnogrid item
        menuitem = buildPlotStylePatchNoGridItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the line item
        menuitem = buildPlotStyleLineItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the point item
        menuitem = buildPlotStylePointItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the pointLine item
        menuitem = buildPlotStylePointLineItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the surface item
        menuitem = buildPlotStyleSurfaceItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the surfacenogrid item
        menuitem = buildPlotStyleSurfaceNoGridItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the surfacecontour item
        menuitem = buildPlotStyleSurfaceContourItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the contour item
        menuitem = buildPlotStyleContourItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the hidden item
        menuitem = buildPlotStyleHiddenItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }
    
    /**
     * Fetches Plot.Style.PATCH through the two-argument getCommandProxy and creates the item from
     * the command with the given label. It then sets the command as the item's ActionListener,
     * sets the tooltip, and calls addMenuListeners with the parent submenu. Returns null if the
     * command or the item is missing. No mnemonic is set.
     */
    private JMenuItem buildPlotStylePatchItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Polígono con Contorno");
            if (newMenuItem != null) {
                // A click now calls cmd.actionPerformed, so the command object, not this class,
                // handles the action.
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Graficar esteilo de polígono con contorno");
                // Called last, once text, listener and tooltip are in place, with the submenu that
                // will hold this item.
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Patch-without-grid item for Plot.Style.PATCHNOGRID, labelled "Polígono". Same steps as the
     * patch item, with no mnemonic; returns null when the command or the item is absent.
     */
    private JMenuItem buildPlotStylePatchNoGridItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Polígono");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Graficar estilo de polígono");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Line-style item. 'L' is underlined at index 0 of "Línea (L)". The mnemonic is set after the
     * tooltip and before addMenuListeners.
     */
    private JMenuItem buildPlotStyleLineItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Línea (L)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Graficar estilo de línea");
                newMenuItem.setMnemonic('L');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Point-style item. With mnemonic 'O', Swing underlines the first O or o in "Punto (O)", the o
     * at index 4 of "Punto", not the letter in parentheses.
     */
    private JMenuItem buildPlotStylePointItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Punto (O)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Graficar estilo de punto");
                newMenuItem.setMnemonic('O');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Point-and-line item for Plot.Style._POINTLINE, the only style key here whose last part
     * begins with an underscore. 'P' is underlined at index 0 of "Punto y Línea (P)".
     */
    private JMenuItem buildPlotStylePointLineItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Punto y Línea (P)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Grafica estilo de punto-línea");
                newMenuItem.setMnemonic('P');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Surface-with-line item. Its label and tooltip equal slots 0 and 1 set for Plot.Style.SURFACE
     * in loadCommands. No mnemonic.
     */
    private JMenuItem buildPlotStyleSurfaceItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Superficie con Línea");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Graficar estilo de superficie con línea");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Surface-without-grid item labelled "Superficie", with a tooltip and no mnemonic; returns
     * null if either lookup fails.
     */
    private JMenuItem buildPlotStyleSurfaceNoGridItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Superficie");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Graficar estilo de superficie");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Surface-with-contour item. Its tooltip is the same string as slot 1 of the SURFACECONTOUR
     * resources. No mnemonic.
     */
    private JMenuItem buildPlotStyleSurfaceContourItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Superficie con Contorno");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Graficar estilo de supereficie con contorno");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Contour item for Plot.Style.CONTOUR, a key loadCommands gives no resources, so the label and
     * tooltip here are the only text this class supplies for it.
     */
    private JMenuItem buildPlotStyleContourItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Contorno");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Graficar estilo de contorno");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Hidden-style item for Plot.Style.HIDDEN, which also gets its text only here; it is the last
     * entry of the style submenu.
     */
    private JMenuItem buildPlotStyleHiddenItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Oculto");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Graficar estilo de oculto");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Símbolo (Y)", whose 'Y' appears only inside the parentheses, at index 9. Adds ten
     * symbol items, a separator, the default item, another separator and the symbol-size item. The
     * separators are added unconditionally, so if the default item is null the two separators end
     * up next to each other.
     */
    private void buildSymbolMenu(JMenu newmenu) 
    {
        newmenu.setText("Símbolo (Y)");
        newmenu.setMnemonic('Y');
        JMenuItem menuitem;
        
        // Add the asterisk item
        menuitem = buildPlotSymbolAsteriskItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the diagonalCross item
        menuitem = buildPlotSymbolDiagonalCrossItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the box item
        menuitem = buildPlotSymbolBoxItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the solidBox item
        menuitem = buildPlotSymbolSolidBoxItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the circle item
        menuitem = buildPlotSymbolCircleItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the solidCircle item
        menuitem = buildPlotSymbolSolidCircleItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the cross item
        menuitem = buildPlotSymbolCrossItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the diamond item
        menuitem = buildPlotSymbolDiamondItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the solidDiamond item
        menuitem = buildPlotSymbolSolidDiamondItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the point item
        menuitem = buildPlotSymbolPointItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();

        // Add the default item
        menuitem = buildPlotSymbolDefaultItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();

        // Add the symbolSize item
        menuitem = buildPlotSymbolSymbolSizeItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }
    
    /**
     * Asterisk symbol for Plot.Symbol._ASTERISK, with 'A' at index 0. Symbol items set a mnemonic
     * but no tooltip.
     */
    private JMenuItem buildPlotSymbolAsteriskItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Asterisco (A)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('A');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Diagonal cross for Plot.Symbol._DIAGONALCROSS. The first D or d is at index 5, the D of
     * "Diagonal".
     */
    private JMenuItem buildPlotSymbolDiagonalCrossItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Cruz Diagonal (D)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('D');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Box symbol. "Caja" has no b, so 'B' is underlined inside the parentheses, at index 6.
     */
    private JMenuItem buildPlotSymbolBoxItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Caja (B)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('B');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Solid box. The 'ó' in "Sólida" is a different character from o, so the first match for 'O'
     * is the letter in the second parentheses, at index 15.
     */
    private JMenuItem buildPlotSymbolSolidBoxItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Caja (Sólida) (O)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('O');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Circle symbol, with 'C' on the capital at index 0.
     */
    private JMenuItem buildPlotSymbolCircleItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Círculo (C)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('C');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Solid circle. The 'í' in "Círculo" does not match I, so the underline falls on the i of
     * "Sólido", at index 12.
     */
    private JMenuItem buildPlotSymbolSolidCircleItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Círculo (Sólido) (I)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('I');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Cross symbol. 'R' matches the lower-case r at index 1 of "Cruz".
     */
    private JMenuItem buildPlotSymbolCrossItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Cruz (R)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('R');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Diamond symbol. 'M' is underlined at index 3, the m of "Diamante".
     */
    private JMenuItem buildPlotSymbolDiamondItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Diamante (M)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('M');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Solid diamond. 'L' first appears at index 12, the l of "Sólido", not the L in the last
     * parentheses.
     */
    private JMenuItem buildPlotSymbolSolidDiamondItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Diamante (Sólido) (L)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('L');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Point symbol with 'P' at index 0. The point-style item uses 'O' for the same word in a
     * different submenu.
     */
    private JMenuItem buildPlotSymbolPointItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Punto (P)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('P');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Default symbol. No f occurs in "Predeterminado", so 'F' is underlined inside the
     * parentheses.
     */
    private JMenuItem buildPlotSymbolDefaultItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Predeterminado (F)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('F');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Symbol-size item, placed after the second separator. 'S' matches the capital S of "Símbolo"
     * at index 10, not the one in parentheses.
     */
    private JMenuItem buildPlotSymbolSymbolSizeItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Tamaño de Símbolo... (S)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('S');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Línea (L)" with 'L' at index 0. Appends seven line patterns, then the default pattern,
     * then the thickness item, with an unconditional separator between groups.
     */
    private void buildLinestyleMenu(JMenu newmenu) 
    {
        newmenu.setText("Línea (L)");
        newmenu.setMnemonic('L');
        JMenuItem menuitem;
        
        // Add the solid item
        menuitem = buildPlotLinestyleSolidItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the dot item
        menuitem = buildPlotLinestyleDotItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the dash item
        menuitem = buildPlotLinestyleDashItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the dashdot item
        menuitem = buildPlotLinestyleDashDotItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the longDash item
        menuitem = buildPlotLinestyleLongDashItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the spaceDash item
        menuitem = buildPlotLinestyleSpaceDashItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the spaceDot item
        menuitem = buildPlotLinestyleSpaceDotItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Create a separator
        newmenu.addSeparator();

        // Add the default item
        menuitem = buildPlotLinestyleDefaultItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Create a separator
        newmenu.addSeparator();

        // Add the linestyleThickness item
        menuitem = buildPlotLinestyleThicknessItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }
    
    /**
     * Solid line, with 'S' at index 0. Line-style items set a mnemonic but no tooltip.
     */
    private JMenuItem buildPlotLinestyleSolidItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Sólida (S)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('S');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Dotted line. Its label and mnemonic are the same as the point-style item's, with 'O' shown
     * at index 4.
     */
    private JMenuItem buildPlotLinestyleDotItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Punto (O)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('O');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Dashed line. "Guión" has no a, so 'A' is underlined in the parentheses, at index 7.
     */
    private JMenuItem buildPlotLinestyleDashItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Guión (A)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('A');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Dash-dot line. 'H' is found only at index 13, inside the parentheses.
     */
    private JMenuItem buildPlotLinestyleDashDotItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Guión Punto (H)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('H');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Long dash, key Plot.Linestyle._LONGDASH. 'L' falls on the L of "Largo", at index 6.
     */
    private JMenuItem buildPlotLinestyleLongDashItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Guión Largo (L)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('L');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Space dash, key Plot.Linestyle._SPACEDASH. 'C' matches the c of "Espacio", at index 10.
     */
    private JMenuItem buildPlotLinestyleSpaceDashItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Guión Espacio (C)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('C');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Space dot, key Plot.Linestyle._SPACEDOT. 'T' matches the t of "Punto", at index 11.
     */
    private JMenuItem buildPlotLinestyleSpaceDotItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Espacio Punto (T)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('T');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Default line pattern, with 'D' on the d at index 3 of "Predeterminado".
     */
    private JMenuItem buildPlotLinestyleDefaultItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Predeterminado (D)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('D');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Line-thickness item, placed after the second separator. The label ends in "...", and 'W'
     * occurs only inside the parentheses.
     */
    private JMenuItem buildPlotLinestyleThicknessItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Grosor de la Línea... (W)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('W');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Sets "Estilo de Rejilla (G)", whose 'G' appears only inside the parentheses, and adds the
     * rectangular and triangular items with no separator between them.
     */
    private void buildGridstyleMenu(JMenu newmenu) 
    {
        newmenu.setText("Estilo de Rejilla (G)");
        newmenu.setMnemonic('G');
        JMenuItem menuitem;
        
        // Add the rectangular item
        menuitem = buildPlotGridstyleRectangularItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the triangular item
        menuitem = buildPlotGridstyleTriangularItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }
    
    /**
     * Rectangular grid, with 'R' at index 0. Neither grid item sets a tooltip.
     */
    private JMenuItem buildPlotGridstyleRectangularItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Rectangular (R)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('R');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Triangular grid, with 'T' at index 0 of "Triangular (T)".
     */
    private JMenuItem buildPlotGridstyleTriangularItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Triangular (T)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('T');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Color (C)" with 'C' at index 0. Shading, default and none entries come first, then a
     * separator and the named colours. 'D' is used by both the default-colour and gold items; when
     * two items in one popup share a mnemonic, Swing's basic popup handling moves the selection
     * between them instead of firing either.
     */
    private void buildColorMenu(JMenu newmenu) 
    {
        newmenu.setText("Color (C)");
        newmenu.setMnemonic('C');
        JMenuItem menuitem;
        
        // Add the XYShading item
        menuitem = buildPlotColorXyShadingItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the XYZShading item
        menuitem = buildPlotColorXyzShadingItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the ZShading item
        menuitem = buildPlotColorZShadingItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the ZHue item
        menuitem = buildPlotColorZHueItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the ZGreyscale item
        menuitem = buildPlotColorZGreyscaleItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Default item
        menuitem = buildPlotColorDefaultItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the None item
        menuitem = buildPlotColorNoneItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();

        // Add the Blue item
        menuitem = buildPlotColorBlueItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Black item
        menuitem = buildPlotColorBlackItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Cyan item
        menuitem = buildPlotColorCyanItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Gold item
        menuitem = buildPlotColorGoldItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Grey item
        menuitem = buildPlotColorGrayItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Green item
        menuitem = buildPlotColorGreenItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Orange item
        menuitem = buildPlotColorOrangeItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Red item
        menuitem = buildPlotColorRedItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Yellow item
        menuitem = buildPlotColorYellowItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the NiagaraAzure item
        menuitem = buildPlotColorNiagaraAzureItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the NiagaraBluegreen item
        menuitem = buildPlotColorNiagaraBluegreenItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the NiagaraBurgundy item
        menuitem = buildPlotColorNiagaraBurgundyItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the NiagaraLeafgreen item
        menuitem = buildPlotColorNiagaraLeafgreenItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the NiagaraNavy item
        menuitem = buildPlotColorNiagaraNavyItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the NiagaraPurple item
        menuitem = buildPlotColorNiagaraPurpleItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }
    
    /**
     * XY shading with 'X' at index 0, the only shading item given a mnemonic. No colour item sets
     * a tooltip.
     */
    private JMenuItem buildPlotColorXyShadingItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("XY");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('X');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * XYZ shading, with no mnemonic and no tooltip.
     */
    private JMenuItem buildPlotColorXyzShadingItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("XYZ");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Z shading, with no mnemonic and no tooltip.
     */
    private JMenuItem buildPlotColorZShadingItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Z");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Z hue shading, labelled "Z (Matiz)", with no mnemonic.
     */
    private JMenuItem buildPlotColorZHueItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Z (Matiz)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Z greyscale shading, labelled "Z (Escala de Gris)", with no mnemonic; the last shading
     * entry.
     */
    private JMenuItem buildPlotColorZGreyscaleItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Z (Escala de Gris)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Default colour. 'D' falls on the d of "Predeterminado", at index 9 of "Color Predeterminado
     * (D)".
     */
    private JMenuItem buildPlotColorDefaultItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Color Predeterminado (D)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('D');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * No colour. 'N' is underlined on the n of "Sin", at index 2.
     */
    private JMenuItem buildPlotColorNoneItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Sin Color (N)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('N');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Blue. "Azul" has no b, so 'B' is underlined in the parentheses, at index 6.
     */
    private JMenuItem buildPlotColorBlueItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Azul (B)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('B');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Black. "Negro" has no l, so 'L' lands in the parentheses, at index 7.
     */
    private JMenuItem buildPlotColorBlackItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Negro (L)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('L');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Cyan, labelled "Turquesa". 'C' occurs only in the parentheses.
     */
    private JMenuItem buildPlotColorCyanItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Turquesa (C)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('C');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Gold. 'D' is found only in the parentheses of "Oro (D)", at index 5, and repeats the
     * default-colour item's letter.
     */
    private JMenuItem buildPlotColorGoldItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Oro (D)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('D');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Grey, key Plot.Color.GRAY. "Gris" has no a, so 'A' appears only in the parentheses, at index
     * 6.
     */
    private JMenuItem buildPlotColorGrayItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Gris (A)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('A');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Green. "Verde" has no g, so 'G' is underlined in the parentheses.
     */
    private JMenuItem buildPlotColorGreenItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Verde (G)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('G');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Orange. "Naranja" has no o, so 'O' is the letter in the parentheses, at index 9.
     */
    private JMenuItem buildPlotColorOrangeItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Naranja (O)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('O');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Red, with 'R' at index 0 of "Rojo".
     */
    private JMenuItem buildPlotColorRedItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Rojo (R)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('R');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Yellow. 'Y' appears only in the parentheses of "Amarillo (Y)".
     */
    private JMenuItem buildPlotColorYellowItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Amarillo (Y)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('Y');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Azure variant. 'Z' falls on the z of "Azul", at index 9.
     */
    private JMenuItem buildPlotColorNiagaraAzureItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Niágara Azul (Z)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('Z');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Blue-green variant. 'E' matches the e of "Verde", at index 14 of the label as written.
     */
    private JMenuItem buildPlotColorNiagaraBluegreenItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Niáagara AzulVerde (E)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('E');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Burgundy variant. No u occurs before the parentheses, so 'U' is underlined there.
     */
    private JMenuItem buildPlotColorNiagaraBurgundyItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Niágara VinoTinto (U)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('U');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Leaf-green variant. 'F' appears only inside the parentheses.
     */
    private JMenuItem buildPlotColorNiagaraLeafgreenItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Niágara HojaVerde (F)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('F');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Navy variant. 'V' appears only inside the parentheses.
     */
    private JMenuItem buildPlotColorNiagaraNavyItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Niágara AzulMarino (V)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('V');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Purple variant, the last colour in the submenu. 'P' is underlined on the P of "Púrpura", at
     * index 8.
     */
    private JMenuItem buildPlotColorNiagaraPurpleItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Niagara Púrpura (P)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('P');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Transparencia (R)", where 'R' first matches the r at index 1. Five fixed levels are
     * followed by a separator and a free-entry item. None of these items sets a mnemonic.
     */
    private void buildTransparencyMenu(JMenu newmenu) 
    {
        newmenu.setText("Transparencia (R)");
        newmenu.setMnemonic('R');
        JMenuItem menuitem;
        
        // Add the transparency00 item
        menuitem = buildPlotTransparencyTransparency00Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the transparency25 item
        menuitem = buildPlotTransparencyTransparency25Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the transparency50 item
        menuitem = buildPlotTransparencyTransparency50Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the transparency75 item
        menuitem = buildPlotTransparencyTransparency75Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the transparency100 item
        menuitem = buildPlotTransparencyTransparency100Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();
        
        // Add the transparency item
        menuitem = buildPlotTransparencyTransparencyItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }

    /**
     * Transparency 0.0. The label is the bare number and the tooltip gives the setting. The five
     * keys run TRANSPARENCY00, 25, 50, 75 and 100 for labels 0.0 through 1.0.
     */
    private JMenuItem buildPlotTransparencyTransparency00Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("0.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer transparencia=0.0");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * 0.25 level, key TRANSPARENCY25, with a tooltip that repeats the number.
     */
    private JMenuItem buildPlotTransparencyTransparency25Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("0.25");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer transparencia=0.25");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * 0.5 level. The label is "0.5" while the key suffix is 50.
     */
    private JMenuItem buildPlotTransparencyTransparency50Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("0.5");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer transparencia=0.5");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * 0.75 level, key TRANSPARENCY75.
     */
    private JMenuItem buildPlotTransparencyTransparency75Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("0.75");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer transparencia=0.75");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * 1.0 level, key TRANSPARENCY100, the last entry before the separator.
     */
    private JMenuItem buildPlotTransparencyTransparency100Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("1.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer transparencia=1.0");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Free-entry transparency item labelled "Establecer...". Its key
     * Plot.Transparency.TRANSPARENCY has no numeric suffix.
     */
    private JMenuItem buildPlotTransparencyTransparencyItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Establecer...");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer transparencia");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Sets "Brillo (I)", with 'I' underlined on the i at index 3 of "Brillo". Laid out like the
     * transparency submenu: five levels, a separator, then a free-entry item.
     */
    private void buildGlossinessMenu(JMenu newmenu) 
    {
        newmenu.setText("Brillo (I)");
        newmenu.setMnemonic('I');
        JMenuItem menuitem;
        
        // Add the glossiness00 item
        menuitem = buildPlotGlossinessGlossiness00Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the glossiness25 item
        menuitem = buildPlotGlossinessGlossiness25Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the glossiness50 item
        menuitem = buildPlotGlossinessGlossiness50Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the glossiness75 item
        menuitem = buildPlotGlossinessGlossiness75Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the glossiness100 item
        menuitem = buildPlotGlossinessGlossiness100Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();
        
        // Add the glossiness item
        menuitem = buildPlotGlossinessGlossinessItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }

    /**
     * Glossiness 0.0, key GLOSSINESS00, with a tooltip that spells out the value.
     */
    private JMenuItem buildPlotGlossinessGlossiness00Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("0.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer brillo=0.0");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Glossiness 0.25, key GLOSSINESS25.
     */
    private JMenuItem buildPlotGlossinessGlossiness25Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("0.25");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer brillo=0.25");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Glossiness 0.5. The label drops the trailing zero while the key suffix is 50.
     */
    private JMenuItem buildPlotGlossinessGlossiness50Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("0.5");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer brillo=0.5");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Glossiness 0.75, key GLOSSINESS75.
     */
    private JMenuItem buildPlotGlossinessGlossiness75Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("0.75");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer brillo=0.75");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Glossiness 1.0, the last level before the separator.
     */
    private JMenuItem buildPlotGlossinessGlossiness100Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("1.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer brillo=1.0");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Free-entry glossiness item labelled "Establecer...", keyed without a numeric suffix.
     */
    private JMenuItem buildPlotGlossinessGlossinessItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Establecer...");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Establecer brillo");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Sets "Orientación (O)" with 'O' at index 0. Four reset items and three axis items come
     * before a separator and the projection item. None of them sets a tooltip or a mnemonic.
     */
    private void buildOrientationMenu(JMenu newmenu) 
    {
        newmenu.setText("Orientación (O)");
        newmenu.setMnemonic('O');
        JMenuItem menuitem;
        
        // Add the default_settings item
        menuitem = buildPlotOrientDefaultSettingsItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the default_rotation item
        menuitem = buildPlotOrientDefaultRotationItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the default_translation item
        menuitem = buildPlotOrientDefaultTranslationItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the default_scale item
        menuitem = buildPlotOrientDefaultScaleItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the X_Axis item
        menuitem = buildPlotOrientXAxisItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Y_Axis item
        menuitem = buildPlotOrientYAxisItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Z_Axis item
        menuitem = buildPlotOrientZAxisItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();
        
        // Add the projection item
        menuitem = buildPlotOrientProjectionItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }

    /**
     * Default orientation settings, labelled "Predeterminado"; slot 0 set in loadCommands holds
     * the same text.
     */
    private JMenuItem buildPlotOrientDefaultSettingsItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Predeterminado");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Default rotation, with the same label text loadCommands put in slot 0 for this key.
     */
    private JMenuItem buildPlotOrientDefaultRotationItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Rotación predeterminada");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Default translation, labelled "Translación predeterminada".
     */
    private JMenuItem buildPlotOrientDefaultTranslationItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Translación predeterminada");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Default size, key Plot.Orient.DEFAULT_SCALE.
     */
    private JMenuItem buildPlotOrientDefaultScaleItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Tamaño predeterminado");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * X-axis orientation, key Plot.Orient.X_AXIS, labelled "Eje X".
     */
    private JMenuItem buildPlotOrientXAxisItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Eje X");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Y-axis orientation, labelled "Eje Y".
     */
    private JMenuItem buildPlotOrientYAxisItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Eje Y");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Z-axis orientation, labelled "Eje Z"; the last entry before the separator.
     */
    private JMenuItem buildPlotOrientZAxisItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Eje Z");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Projection item, the only entry after the separator.
     */
    private JMenuItem buildPlotOrientProjectionItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Proyección");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Sets "Iluminación (H)". There is no h before the parentheses, so 'H' is underlined there.
     * Six items, with no separators, tooltips or item mnemonics.
     */
    private void buildLightingMenu(JMenu newmenu) 
    {
        newmenu.setText("Iluminación (H)");
        newmenu.setMnemonic('H');
        JMenuItem menuitem;
        
        // Add the None item
        menuitem = buildPlotLightNoneItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Light_1 item
        menuitem = buildPlotLightLight1Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Light_2 item
        menuitem = buildPlotLightLight2Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the Light_3 item
        menuitem = buildPlotLightLight3Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the Light_4 item
        menuitem = buildPlotLightLight4Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the User item
        menuitem = buildPlotLightUserItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }

    /**
     * No-light item, labelled "Ninguno" as in slot 0 of its resources.
     */
    private JMenuItem buildPlotLightNoneItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Ninguno");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Light 1, key Plot.Light.LIGHT_1.
     */
    private JMenuItem buildPlotLightLight1Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Luz 1");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Light 2, key Plot.Light.LIGHT_2.
     */
    private JMenuItem buildPlotLightLight2Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Luz 2");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Light 3, key Plot.Light.LIGHT_3.
     */
    private JMenuItem buildPlotLightLight3Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Luz 3");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Light 4, key Plot.Light.LIGHT_4.
     */
    private JMenuItem buildPlotLightLight4Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Luz 4");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * User lighting, labelled "Usuario"; the last lighting entry.
     */
    private JMenuItem buildPlotLightUserItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Usuario");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Ejes (A)", with 'A' only inside the parentheses. Order: four 3D axis styles, reset
     * view, properties, the second-axis and view items, the labels submenu, then two gridline
     * items, with separators between groups. The labels submenu is added even if all of its items
     * are null.
     */
    private void buildAxesMenu(JMenu newmenu) 
    {
        newmenu.setText("Ejes (A)");
        newmenu.setMnemonic('A');
        JMenuItem menuitem;
        
        // Add the normal3D item
        menuitem = buildPlotAxesNormal3DItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the box3D item
        menuitem = buildPlotAxesBox3DItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the frame3D item
        menuitem = buildPlotAxesFrame3DItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the none3D item
        menuitem = buildPlotAxesNone3DItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();
        
        // Add the defaultView item
        menuitem = buildPlotAxesSetDefaultViewItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();
        
        // Add the Properties item
        menuitem = buildPlotAxesPropertiesItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();
        
        // Add the createSecondAxis item
        menuitem = buildPlotAxesCreateSecondAxisItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the removeSecondAxis item
        menuitem = buildPlotAxesRemoveSecondAxisItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the View0 item
        menuitem = buildPlotAxesView0Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the View1 item
        menuitem = buildPlotAxesView1Item(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();

        // Add the Labels menu
        JMenu newMenuItem = new JMenu();
        // The local named newMenuItem is a JMenu holding the labels submenu; buildLabelsMenu fills
        // it before it is added.
        buildLabelsMenu(newMenuItem);
        newmenu.add(newMenuItem);
        
        // Create a separator
        newmenu.addSeparator();
        
        // Add the gridlines item
        menuitem = buildPlotAxesDefaultGridlinesItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the gridlineProperties item
        menuitem = buildPlotAxesGridlinePropertiesItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
    }
    
    /**
     * Normal 3D axes, with 'N' at index 0. The tooltip is the slot 1 text of the NORMAL3D
     * resources.
     */
    private JMenuItem buildPlotAxesNormal3DItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Normal (N)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Eje estilo Normal");
                newMenuItem.setMnemonic('N');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Boxed 3D axes. 'B' appears only in the parentheses of "Encajonado (B)".
     */
    private JMenuItem buildPlotAxesBox3DItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Encajonado (B)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Caja con estilo de Eje");
                newMenuItem.setMnemonic('B');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Framed 3D axes. 'F' appears only in the parentheses of "Enmarcado (F)".
     */
    private JMenuItem buildPlotAxesFrame3DItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Enmarcado (F)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Eje estilo enmarcado");
                newMenuItem.setMnemonic('F');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * No 3D axes. 'O' matches the final o of "Ninguno", at index 6.
     */
    private JMenuItem buildPlotAxesNone3DItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Ninguno (O)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Eje estilo Ninguno");
                newMenuItem.setMnemonic('O');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Reset view. No mnemonic is set; label and tooltip share the same text.
     */
    private JMenuItem buildPlotAxesSetDefaultViewItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Restablecer vista");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Restablecer vista");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Axis properties, with 'P' at index 0; the label ends in "...".
     */
    private JMenuItem buildPlotAxesPropertiesItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Propiedades... (P)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Cambiar propiedades de los ejes");
                newMenuItem.setMnemonic('P');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Create-second-axis item, with label and tooltip "Crear segundo eje" and no mnemonic.
     */
    private JMenuItem buildPlotAxesCreateSecondAxisItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Crear segundo eje");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Crear segundo eje");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Remove-second-axis item, with label and tooltip "Remover segundo eje".
     */
    private JMenuItem buildPlotAxesRemoveSecondAxisItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Remover segundo eje");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Remover segundo eje");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Move-to-first-axis item, key Plot.Axes.VIEW0, with no mnemonic.
     */
    private JMenuItem buildPlotAxesView0Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Mover a primer eje");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Mover a primer eje");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Move-to-second-axis item, key Plot.Axes.VIEW1; the last entry before the labels submenu.
     */
    private JMenuItem buildPlotAxesView1Item(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Mover al segundo eje");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Mover al segundo eje");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Etiquetas" with no mnemonic and adds four groups of three items (horizontal, vertical,
     * Z, secondary), separated by unconditional separators. The parameter is named parent but is
     * the submenu being filled.
     */
    private void buildLabelsMenu(JMenu parent)
    {
        parent.setText("Etiquetas");
        JMenuItem newMenuItem;
        
        // Add the Add0X item
        newMenuItem = buildPlotAxesLabelsAdd0XItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }

        // Add the Edit0X item
        newMenuItem = buildPlotAxesLabelsEdit0XItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }

        // Add the Remove0X item
        newMenuItem = buildPlotAxesLabelsRemove0XItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }
        
        // Add a separator
        parent.addSeparator();
        
        // Add the Add0Y item
        newMenuItem = buildPlotAxesLabelsAdd0YItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }

        // Add the Edit0Y item
        newMenuItem = buildPlotAxesLabelsEdit0YItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }

        // Add the Remove0Y item
        newMenuItem = buildPlotAxesLabelsRemove0YItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }
        
        // Add a separator
        parent.addSeparator();
        
        // Add the Add0Z item
        newMenuItem = buildPlotAxesLabelsAdd0ZItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }

        // Add the Edit0Z item
        newMenuItem = buildPlotAxesLabelsEdit0ZItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }

        // Add the Remove0Z item
        newMenuItem = buildPlotAxesLabelsRemove0ZItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }
        
        // Add a separator
        parent.addSeparator();
        
        // Add the Add1Y item
        newMenuItem = buildPlotAxesLabelsAdd1YItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }

        // Add the Edit1Y item
        newMenuItem = buildPlotAxesLabelsEdit1YItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }

        // Add the Remove1Y item
        newMenuItem = buildPlotAxesLabelsRemove1YItem(parent);
        if (newMenuItem != null) {
            parent.add(newMenuItem);
        }
    }

    /**
     * Add horizontal label. The tooltip is the same string as slot 1 of the ADD0X resources.
     */
    private JMenuItem buildPlotAxesLabelsAdd0XItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Agregar horizontal");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Agregar etiqueta de eje horizontal");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Edit horizontal label, with no mnemonic.
     */
    private JMenuItem buildPlotAxesLabelsEdit0XItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Editar horizontal");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Editar etiqueta de eje horizontal");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Remove horizontal label; the last item before the first separator.
     */
    private JMenuItem buildPlotAxesLabelsRemove0XItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Eliminar horizontal");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Eliminar etiqueta de eje horizontal");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Add vertical label, opening the second group.
     */
    private JMenuItem buildPlotAxesLabelsAdd0YItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Agregar vertical");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Agregar etiqueta de eje vertical");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Edit vertical label, whose tooltip matches slot 1 of EDIT0Y.
     */
    private JMenuItem buildPlotAxesLabelsEdit0YItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Editar vertical");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Editar etiqueta de eje vertical");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Remove vertical label.
     */
    private JMenuItem buildPlotAxesLabelsRemove0YItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Eliminar vertical");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Eliminar etiqueta de eje vertical");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Add Z label. loadCommands sets no resources for the Z label keys, so this text is the only
     * text this class gives it.
     */
    private JMenuItem buildPlotAxesLabelsAdd0ZItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Agregar Z");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Agregar etiqueta de eje Z");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Edit Z label, with label and tooltip supplied only here.
     */
    private JMenuItem buildPlotAxesLabelsEdit0ZItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Editar Z");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Editar etiqueta de eje Z");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Remove Z label; the last item of the third group.
     */
    private JMenuItem buildPlotAxesLabelsRemove0ZItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Eliminar Z");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Eliminar etiqueta de eje Z");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Add secondary-axis label, opening the final group.
     */
    private JMenuItem buildPlotAxesLabelsAdd1YItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Agregar secundario");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Agregar etiqueta de eje secundario");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Edit secondary-axis label.
     */
    private JMenuItem buildPlotAxesLabelsEdit1YItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Editar secundario");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Editar etiqueta de eje secundario");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Remove secondary-axis label, the last entry of the labels submenu.
     */
    private JMenuItem buildPlotAxesLabelsRemove1YItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Eliminar secundario");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Eliminar etiqueta de eje secundario");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Gridline toggle, with 'G' only in the parentheses. The gridline-properties item right after
     * it also uses 'G', so within this popup Swing moves the selection between the two instead of
     * activating one.
     */
    private JMenuItem buildPlotAxesDefaultGridlinesItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Cambiar Cuadrículas (G)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Cambiar Cuadrícula");
                newMenuItem.setMnemonic('G');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Gridline properties. 'G' again appears only in the parentheses, and the label ends in "...".
     */
    private JMenuItem buildPlotAxesGridlinePropertiesItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Propiedades de Cuadrículas... (G)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Cambiar propiedades de cuadrículas");
                newMenuItem.setMnemonic('G');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Leyenda (D)", with 'D' on the d at index 5. Four items are followed, with no
     * separator, by the position submenu, which is added even if it is empty.
     */
    private void buildLegendMenu(JMenu newmenu) 
    {
        newmenu.setText("Leyenda (D)");
        newmenu.setMnemonic('D');
        JMenuItem menuitem;
        
        // Add the Show item
        menuitem = buildPlotLegendShowItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Edit item
        menuitem = buildPlotLegendEditItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Add item
        menuitem = buildPlotLegendAddItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the Remove item
        menuitem = buildPlotLegendRemoveItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the LegendPosition menu
        JMenu newMenuItem = new JMenu();
        buildLegendPositionMenu(newMenuItem);
        newmenu.add(newMenuItem);
    }
    
    /**
     * Show legend. 'S' matches the s at index 2 of "Mostrar".
     */
    private JMenuItem buildPlotLegendShowItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Mostrar Leyenda (S)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('S');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Edit legend, with 'E' at index 0; the label ends in "...".
     */
    private JMenuItem buildPlotLegendEditItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Editar Leyenda... (E)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setMnemonic('E');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Add legend, with no mnemonic and no tooltip.
     */
    private JMenuItem buildPlotLegendAddItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Agregar Leyenda");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Remove legend, with no mnemonic and no tooltip.
     */
    private JMenuItem buildPlotLegendRemoveItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Eliminar Leyenda");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Posición (P)" with 'P' at index 0 and adds four position items.
     */
    private void buildLegendPositionMenu(JMenu newmenu) 
    {
        newmenu.setText("Posición (P)");
        newmenu.setMnemonic('P');
        JMenuItem menuitem;
        
        // Add the top item
        menuitem = buildPlotLegendLegendPositionTopItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the bottom item
        menuitem = buildPlotLegendLegendPositionBottomItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the left item
        menuitem = buildPlotLegendLegendPositionLeftItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the right item
        menuitem = buildPlotLegendLegendPositionRightItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }

    /**
     * Top position, key Plot.Legend.LegendPosition._TOP. 'T' appears only in the parentheses, and
     * the tooltip is the bare word "Arriba".
     */
    private JMenuItem buildPlotLegendLegendPositionTopItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Arriba (T)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Arriba");
                newMenuItem.setMnemonic('T');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Bottom position. 'B' matches the b at index 2 of "Abajo".
     */
    private JMenuItem buildPlotLegendLegendPositionBottomItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Abajo (B)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Abajo");
                newMenuItem.setMnemonic('B');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Left position. "Izquierda" has no f, so 'F' is underlined in the parentheses.
     */
    private JMenuItem buildPlotLegendLegendPositionLeftItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Izquierda (F)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Izquierda");
                newMenuItem.setMnemonic('F');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Right position. 'R' matches the r at index 2 of "Derecha".
     */
    private JMenuItem buildPlotLegendLegendPositionRightItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Derecha (R)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Derecha");
                newMenuItem.setMnemonic('R');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Título (T)" with 'T' at index 0. The three title items, a separator, then the three
     * caption items; none of these items sets a mnemonic.
     */
    private void buildTitleMenu(JMenu newmenu) 
    {
        newmenu.setText("Título (T)");
        newmenu.setMnemonic('T');
        JMenuItem menuitem;
        
        // Add the AddTitle item
        menuitem = buildPlotTitleAddTitleItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the EditTitle item
        menuitem = buildPlotTitleEditTitleItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the RemoveTitle item
        menuitem = buildPlotTitleRemoveTitleItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();
        
        // Add the AddCaption item
        menuitem = buildPlotTitleAddCaptionItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the EditCaption item
        menuitem = buildPlotTitleEditCaptionItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the RemoveCaption item
        menuitem = buildPlotTitleRemoveCaptionItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }
    
    /**
     * Add title. The label matches slot 0 and the tooltip matches slot 1 of the ADDTITLE
     * resources.
     */
    private JMenuItem buildPlotTitleAddTitleItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Agregar Título");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Agregar título");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Edit title, with tooltip "Editar título".
     */
    private JMenuItem buildPlotTitleEditTitleItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Editar Título");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Editar título");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Remove title; the last item before the separator.
     */
    private JMenuItem buildPlotTitleRemoveTitleItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Eliminar Título");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Eliminar título");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Add caption. Label and tooltip are the same string.
     */
    private JMenuItem buildPlotTitleAddCaptionItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Agregar Descripción");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Agregar Descripción");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Edit caption. The tooltip matches slot 1 of the EDITCAPTION resources.
     */
    private JMenuItem buildPlotTitleEditCaptionItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Editar Descripción");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Editar descripcición");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Remove caption; the last entry of the title submenu.
     */
    private JMenuItem buildPlotTitleRemoveCaptionItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Remover Descripción");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Remover descripción");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Built with the top-level plot menu as its parent, under key Plot.SCALING. 'N' falls on the n
     * at index 9 of "Escalamiento".
     */
    private JMenuItem buildPlotScalingItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Escalamiento restringido (N)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Cambiar Escalamiento Restringido");
                newMenuItem.setMnemonic('N');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Manipulador (M)" with 'M' at index 0 and adds six transform items with no separators.
     */
    private void buildManipulatorMenu(JMenu newmenu) 
    {
        newmenu.setText("Manipulador (M)");
        newmenu.setMnemonic('M');
        JMenuItem menuitem;
        
        // Add the pprobe item
        menuitem = buildPlotTransformModePprobeItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the rotate item
        menuitem = buildPlotTransformModeRotateItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the translate item
        menuitem = buildPlotTransformModeTranslateItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the scaleZoomIn item
        menuitem = buildPlotTransformModeScaleZoomInItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the scaleZoomOut item
        menuitem = buildPlotTransformModeScaleZoomOutItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the clickAndDrag item
        menuitem = buildPlotTransformModeClickAndDragItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }
    
    /**
     * Probe-point mode, with 'P' at index 0 of "Punto de Prueba (P)".
     */
    private JMenuItem buildPlotTransformModePprobeItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Punto de Prueba (P)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Punto de Prueba");
                newMenuItem.setMnemonic('P');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Rotate mode, with 'R' at index 0 of "Rotar".
     */
    private JMenuItem buildPlotTransformModeRotateItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Rotar (R)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Rotar el gráfico");
                newMenuItem.setMnemonic('R');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Translate mode. 'A' is underlined on the a at index 2 of "Trasladar".
     */
    private JMenuItem buildPlotTransformModeTranslateItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Trasladar Ejes del Gráfico (A)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Trasladar Ejes del Gráfico");
                newMenuItem.setMnemonic('A');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Zoom in, with label and tooltip "Acercar" and no mnemonic.
     */
    private JMenuItem buildPlotTransformModeScaleZoomInItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Acercar");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Acercar");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Zoom out, with label and tooltip "Alejar" and no mnemonic.
     */
    private JMenuItem buildPlotTransformModeScaleZoomOutItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Alejar");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Alejar");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Click-and-drag mode. 'C' matches the c at index 2 of "Hacer".
     */
    private JMenuItem buildPlotTransformModeClickAndDragItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Hacer Clic y Arrastrar (C)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Ejecutar clic y arrastrar código");
                newMenuItem.setMnemonic('C');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Información de Prueba (P)". 'P' first appears at index 15, the P of "Prueba". Adds the
     * items in the order none, cursor, nearest line, nearest datum.
     */
    private void buildProbeInfoMenu(JMenu newmenu) 
    {
        newmenu.setText("Información de Prueba (P)");
        newmenu.setMnemonic('P');
        JMenuItem menuitem;
        
        // Add the probe_none item
        menuitem = buildPlotProbeProbeNoneItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the probe_cursor item
        menuitem = buildPlotProbeProbeCursorItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Add the probe_nearLine item
        menuitem = buildPlotProbeProbeNearLineItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the probe_nearDatum item
        menuitem = buildPlotProbeProbeNearDatumItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }
    
    /**
     * No-probe item, with tooltip "Seleccionar herramienta".
     */
    private JMenuItem buildPlotProbeProbeNoneItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Ninguno");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Seleccionar herramienta");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Cursor-position probe item.
     */
    private JMenuItem buildPlotProbeProbeCursorItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Posición del cursor");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Posición del cursor en las coordinadas del gráfico");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Nearest-point-on-line probe item, placed before the datum item.
     */
    private JMenuItem buildPlotProbeProbeNearLineItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Punto más cercano en la línea");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("El punto más cercano en la línea");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Nearest-datum probe item; the last entry of this submenu.
     */
    private JMenuItem buildPlotProbeProbeNearDatumItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Dato más cercano");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("El punto definido más cercano en la estructura del gráfico");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Animación" with no mnemonic. Order: play and stop, a separator, next frame, a
     * separator, the three direction items, a separator, the two cycle items, a separator, then
     * the two speed items.
     */
    private void buildAnimationMenu(JMenu newmenu) 
    {
        newmenu.setText("Animación");
        JMenuItem menuitem;
        
        // Add the play item
        menuitem = buildPlotAnimationPlayItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the stop item
        menuitem = buildPlotAnimationStopItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();
        
        // Add the nextFrame item
        menuitem = buildPlotAnimationNextFrameItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();

        // Add the forward item
        menuitem = buildPlotAnimationForwardItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the backward item
        menuitem = buildPlotAnimationBackwardItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the oscillate item
        menuitem = buildPlotAnimationOscillateItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();

        // Add the single item
        menuitem = buildPlotAnimationSingleItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the continuous item
        menuitem = buildPlotAnimationContinuousItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
        
        // Create a separator
        newmenu.addSeparator();

        // Add the faster item
        menuitem = buildPlotAnimationFasterItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the slower item
        menuitem = buildPlotAnimationSlowerItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }
    
    /**
     * Play. "Reproducir" has no l, so 'L' is underlined in the parentheses.
     */
    private JMenuItem buildPlotAnimationPlayItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Reproducir (L)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Inicio/Reanudar la reproducción de la animación");
                newMenuItem.setMnemonic('L');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Stop. "Parar" has no t, so 'T' is underlined in the parentheses.
     */
    private JMenuItem buildPlotAnimationStopItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Parar (T)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Parar/pausar la animación");
                newMenuItem.setMnemonic('T');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Next frame, with no mnemonic; label and tooltip match slots 0 and 1 of NEXTFRAME.
     */
    private JMenuItem buildPlotAnimationNextFrameItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Siguiente Marco");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Siguiente marco");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Play forward. "Adelantar" has no f, so 'F' is underlined in the parentheses.
     */
    private JMenuItem buildPlotAnimationForwardItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Adelantar (F)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Reproducir la animación hacia adelante");
                newMenuItem.setMnemonic('F');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Play backward. "Retroceder" has no b, so 'B' is underlined in the parentheses.
     */
    private JMenuItem buildPlotAnimationBackwardItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Retroceder (B)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Reproducir la animación hacia atrás");
                newMenuItem.setMnemonic('B');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Oscillate, with 'O' at index 0.
     */
    private JMenuItem buildPlotAnimationOscillateItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Oscilar (O)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Reproducir la animación en ambas direcciones");
                newMenuItem.setMnemonic('O');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Single cycle. "Único" has no s, so 'S' is underlined in the parentheses.
     */
    private JMenuItem buildPlotAnimationSingleItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Único (S)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Ciclo Único");
                newMenuItem.setMnemonic('S');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Continuous cycle, with 'C' at index 0.
     */
    private JMenuItem buildPlotAnimationContinuousItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Continuo (C)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Ciclo Continuo");
                newMenuItem.setMnemonic('C');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Faster. "Aumente FPS" has no i, so 'I' is underlined in the parentheses.
     */
    private JMenuItem buildPlotAnimationFasterItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Aumente FPS (I)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Acelerar la animación");
                newMenuItem.setMnemonic('I');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Slower, with 'D' at index 0 of "Disminuya".
     */
    private JMenuItem buildPlotAnimationSlowerItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Disminuya FPS (D)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Reducir la velocidad de la animación");
                newMenuItem.setMnemonic('D');
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * Sets "Exportar (E)" with 'E' at index 0. Adds seven 2D formats and then five 3D formats with
     * no separator between them; their keys sit under Plot2D.Export and Plot3D.Export rather than
     * Plot.
     */
    private void buildExportMenu(JMenu newmenu) 
    {
        newmenu.setText("Exportar (E)");
        newmenu.setMnemonic('E');
        JMenuItem menuitem;
        
        // Add the plot2D bmp item
        menuitem = buildPlot2DExportBmpItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot2D png item
        menuitem = buildPlot2DExportPngItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot2D gif item
        menuitem = buildPlot2DExportGifItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot2D jpeg item
        menuitem = buildPlot2DExportJpegItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot2D eps item
        menuitem = buildPlot2DExportEpsItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot2D pdf item
        menuitem = buildPlot2DExportPdfItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot2D wmf item
        menuitem = buildPlot2DExportWmfItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot3D x3d item
        menuitem = buildPlot3DExportX3dItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot3D x3dg item
        menuitem = buildPlot3DExportX3dgItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot3D collada item
        menuitem = buildPlot3DExportColladaItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot3D pov item
        menuitem = buildPlot3DExportPovItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }

        // Add the plot3D dxf item
        menuitem = buildPlot3DExportDxfItem(newmenu);
        if (menuitem != null) {
            newmenu.add(menuitem);
        }
    }
    
    /**
     * BMP export, labelled "Bitmap", with no tooltip.
     */
    private JMenuItem buildPlot2DExportBmpItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Bitmap");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * PNG export, with a tooltip giving the full format name.
     */
    private JMenuItem buildPlot2DExportPngItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("PNG");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Portable Network Graphics");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * GIF export, with a tooltip.
     */
    private JMenuItem buildPlot2DExportGifItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("GIF");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Graphics Interchange Format");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * JPEG export, with no tooltip.
     */
    private JMenuItem buildPlot2DExportJpegItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("JPEG");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * EPS export with a Spanish label and no tooltip.
     */
    private JMenuItem buildPlot2DExportEpsItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Postscript Encapsulado");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * PDF export, with a tooltip.
     */
    private JMenuItem buildPlot2DExportPdfItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("PDF");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Portable Document Format");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * WMF export, with a tooltip.
     */
    private JMenuItem buildPlot2DExportWmfItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("WMF");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Windows Metafile");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * X3D export; the first of the 3D formats.
     */
    private JMenuItem buildPlot3DExportX3dItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("X3D");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Extensible 3D");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * X3D geometry export, with no tooltip.
     */
    private JMenuItem buildPlot3DExportX3dgItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Geometría X3D");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * COLLADA export, with no tooltip.
     */
    private JMenuItem buildPlot3DExportColladaItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("COLLADA");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * POV export, labelled "Persistencia de Visión".
     */
    private JMenuItem buildPlot3DExportPovItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("Persistencia de Visión");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }
    
    /**
     * DXF export, the last item of the export submenu and of the whole plot menu.
     */
    private JMenuItem buildPlot3DExportDxfItem(JMenu parent)
    {
        JMenuItem newMenuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            newMenuItem = cmd.createMenuItem("DXF");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(cmd);
                newMenuItem.setToolTipText("Drawing Exchange Format");
                cmd.addMenuListeners(parent, newMenuItem);
            }
        }
        return newMenuItem;
    }

}
