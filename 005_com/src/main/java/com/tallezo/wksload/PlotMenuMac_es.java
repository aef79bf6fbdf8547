/*
 * Configures the Spanish texts of the plot commands and builds the Swing plot menu out of those
 * commands. loadCommands switches WmiCommand automatic registration off and registers a newly
 * built top-level plot command. For each command name it then fetches a proxy and attaches a
 * positional 13-slot string array to it, registering the command only when it came from
 * registrationMap, and at the end it switches automatic registration back on. buildMenu hands the
 * given JMenu to buildPlotMenu, which names it and fills it with one submenu per plot property
 * plus one direct entry, split into sections by separators. Each entry builder fetches a proxy by
 * name, asks it for a menu item, makes the command the item's action listener and hooks up the
 * menu listeners, returning null when the proxy or the item is missing; parent menus add only
 * non-null items, while submenus and separators are always added.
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
 * Keeps no fields, so each call works only through static WmiCommand methods and the menus passed
 * in. Nothing is remembered between loadCommands and buildMenu apart from what WmiCommand itself
 * keeps.
 */
public class PlotMenuMac_es implements WmiMenuBuilder {
	
	/**
	 * Answers true whenever it returns normally, because commandsLoaded is assigned once and never
	 * changed; an exception from any WmiCommand call leaves the method early instead. The body is
	 * a fixed run of blocks, one per command name. Their order decides only the order in which
	 * resources and registrations happen; it has no bearing on menu layout, which the builders
	 * below decide on their own.
	 */
	public boolean loadCommands() {
		boolean commandsLoaded = true;
		
		// Emitted before any command is touched, so the progress log names this class even when a
		// later call throws.
		WmiWorksheet.progress("loadCommands in PlotMenuMac_es.java");
		// Used only for the top-level plot command. Each later block binds its own variable, so no
		// block can pick up the command left behind by the block before it.
		WmiCommand cmd = null;
		// Shared by every block and reset at the start of each one. True means the command came
		// out of registrationMap and still needs registerCommand; false means it was fetched as an
		// existing proxy and only gets new resources.
		boolean addToSet;

		// Raw map from command name to WmiCommand, consulted first in every block before the proxy
		// lookup. Values are cast on the way out, so an entry of another type would raise
		// ClassCastException at the block that reads it.
		HashMap registrationMap = new HashMap();
		
		// Every constructor call, lookup and setResources below runs with this flag false. It is
		// set back to true as the last step before returning, so whatever WmiCommand ties to the
		// flag covers the whole run of blocks.
		WmiCommand.setAutoRegister(false);
		
		// Plot - main menu
		cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);

		// The command built just above names its class and its resource base only as strings, so
		// this file needs no compile-time reference to either. Its array sets only slot 9 to
		// "default". Every array in this method has 13 slots with "default" in slot 9, and because
		// setResources receives them by position, dropping or adding one entry would shift the
		// meaning of every later slot.
		cmd.setResources(new String[]{null,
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
									  null});
		// Registered unconditionally, since this command was created right here rather than looked
		// up, and its resources are already in place when registration happens.
		WmiCommand.registerCommand(cmd);

		// Plot.Axes.NORMAL
		WmiCommand cmdAN = (WmiCommand)registrationMap.get("Plot.Axes.NORMAL");
		// Must be reset before every lookup, because the previous block may have left it false.
		// This first block shows the pattern that every later block repeats with a different name
		// and array.
		addToSet = true;
		// A null here means registrationMap holds nothing for the name, so the existing proxy
		// becomes the source instead.
		if (cmdAN == null) {
			// Uses the one-argument lookup, while every menu builder further down calls the
			// two-argument form with true; how the two differ is decided inside WmiCommand.
			cmdAN = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			// A proxy reached this way counts as already known, so the block will set its
			// resources but not register it again.
			addToSet = false;
		}
		// When neither the map nor the lookup yields a command, the block is skipped silently and
		// the method goes on with the next name.
		if (cmdAN != null) {
			// Slot 0 is the label text, slots 1 and 5 carry two descriptive texts, slot 2 a short
			// name, slot 7 "WRITE" and slot 9 "default"; slots 3, 4, 6, 8, 10, 11 and 12 are null.
			cmdAN.setResources(new String[]{"Normal (~N)",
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
									  		null});
			// Registration follows setResources, so a command taken from the map is registered
			// with its Spanish texts already attached.
			if (addToSet) {
				WmiCommand.registerCommand(cmdAN);
			}
		}

		// Plot.Axes.BOX
		WmiCommand cmdAB = (WmiCommand)registrationMap.get("Plot.Axes.BOX");
		addToSet = true;
		if (cmdAB == null) {
			cmdAB = WmiCommand.getCommandProxy("Plot.Axes.BOX");
			addToSet = false;
		}
		if (cmdAB != null) {
			// Same shape as the NORMAL block: only slot 0, the two description slots and the slot
			// 2 name change, which lets each array be checked column by column against its
			// neighbours.
			cmdAB.setResources(new String[]{"Encajonado (~B)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAB);
			}
		}

		// Plot.Axes.FRAME
		WmiCommand cmdAF = (WmiCommand)registrationMap.get("Plot.Axes.FRAME");
		addToSet = true;
		if (cmdAF == null) {
			cmdAF = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
			addToSet = false;
		}
		if (cmdAF != null) {
			// Slots 1 and 5 differ only in the capital E of the last word. They are separate
			// literals, so changing one leaves the other as it is.
			cmdAF.setResources(new String[]{"Enmarcado (~F)",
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
					  				 		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAF);
			}
		}

		// Plot.Axes.NONE
		WmiCommand cmdAO = (WmiCommand)registrationMap.get("Plot.Axes.NONE");
		addToSet = true;
		if (cmdAO == null) {
			cmdAO = WmiCommand.getCommandProxy("Plot.Axes.NONE");
			addToSet = false;
		}
		if (cmdAO != null) {
			// Each block tests its own variable, so a missing Plot.Axes.NONE proxy skips only this
			// array and leaves the three axis styles configured before it untouched.
			cmdAO.setResources(new String[]{"Ninguno (~O)",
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
					  						null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAO);
			}
		}
		
		// Plot.Axes.BOX3D
		WmiCommand cmdAB3 = (WmiCommand)registrationMap.get("Plot.Axes.BOX3D");
		addToSet = true;
		if (cmdAB3 == null) {
			cmdAB3 = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
			addToSet = false;
		}
		if (cmdAB3 != null) {
			// Carries the same texts as Plot.Axes.BOX with a slot 2 name that differs only in its
			// second character. Slot 1 is also the tooltip that buildAxesBox3DItem sets, so a
			// wording change belongs in both places.
			cmdAB3.setResources(new String[]{"Encajonado (~B)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAB3);
			}
		}

		// Plot.Axes.FRAME3D
		WmiCommand cmdAF3 = (WmiCommand)registrationMap.get("Plot.Axes.FRAME3D");
		addToSet = true;
		if (cmdAF3 == null) {
			cmdAF3 = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
			addToSet = false;
		}
		if (cmdAF3 != null) {
			// buildAxesFrame3DItem uses the lower-case slot 1 wording for its tooltip and a label
			// without the parenthesised suffix of slot 0.
			cmdAF3.setResources(new String[]{"Enmarcado (~F)",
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
					  				 		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAF3);
			}
		}

		// Plot.Axes.NONE3D
		WmiCommand cmdAO3 = (WmiCommand)registrationMap.get("Plot.Axes.NONE3D");
		addToSet = true;
		if (cmdAO3 == null) {
			cmdAO3 = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
			addToSet = false;
		}
		if (cmdAO3 != null) {
			// buildAxesNone3DItem fetches this name again with its own null check, so neither
			// method depends on the other's lookup succeeding.
			cmdAO3.setResources(new String[]{"Ninguno (~O)",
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
					  						null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAO3);
			}
		}

		// Plot.Axes.NORMAL3D
		WmiCommand cmdAN3 = (WmiCommand)registrationMap.get("Plot.Axes.NORMAL3D");
		addToSet = true;
		if (cmdAN3 == null) {
			cmdAN3 = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
			addToSet = false;
		}
		if (cmdAN3 != null) {
			// Configured last among the 3D axis styles although buildAxesMenu lists it first; menu
			// order comes only from the builders, not from the order of these blocks.
			cmdAN3.setResources(new String[]{"Normal (~N)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAN3);
			}
		}
		
		// Plot.Axes.MODE
		WmiCommand cmdAM = (WmiCommand)registrationMap.get("Plot.Axes.MODE");
		addToSet = true;
		if (cmdAM == null) {
			cmdAM = WmiCommand.getCommandProxy("Plot.Axes.MODE");
			addToSet = false;
		}
		if (cmdAM != null) {
			// Only slot 9 is set for this mode command. The other twelve slots stay null, the same
			// shape as the top-level command's array.
			cmdAM.setResources(new String[]{null,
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAM);
			}
		}
		
		// Plot.Style.PATCH
		WmiCommand cmdSP = (WmiCommand)registrationMap.get("Plot.Style.PATCH");
		addToSet = true;
		if (cmdSP == null) {
			cmdSP = WmiCommand.getCommandProxy("Plot.Style.PATCH");
			addToSet = false;
		}
		if (cmdSP != null) {
			// Slot 0 and slot 1 hold the very label and tooltip strings that buildStylePatchItem
			// passes, spelling included. They are separate copies, so keeping them alike is a
			// manual job.
			cmdSP.setResources(new String[]{"Polígono con Contorno",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSP);
			}
		}

		// Plot.Style.PATCHNOGRID
		WmiCommand cmdSG = (WmiCommand)registrationMap.get("Plot.Style.PATCHNOGRID");
		addToSet = true;
		if (cmdSG == null) {
			cmdSG = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
			addToSet = false;
		}
		if (cmdSG != null) {
			// Plain polygon style. Slot 5 repeats the slot 1 text with different capitals, as most
			// style blocks do.
			cmdSG.setResources(new String[]{"Polígono",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSG);
			}
		}

		// Plot.Style.SURFACE
		WmiCommand cmdSS = (WmiCommand)registrationMap.get("Plot.Style.SURFACE");
		addToSet = true;
		if (cmdSS == null) {
			cmdSS = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
			addToSet = false;
		}
		if (cmdSS != null) {
			// First of three surface styles; buildStyleSurfaceItem reuses the slot 0 and slot 1
			// strings as its label and tooltip.
			cmdSS.setResources(new String[]{"Superficie con Línea",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSS);
			}
		}
		
		// Plot.Style.SURFACENOGRID
		WmiCommand cmdSN = (WmiCommand)registrationMap.get("Plot.Style.SURFACENOGRID");
		addToSet = true;
		if (cmdSN == null) {
			cmdSN = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
			addToSet = false;
		}
		if (cmdSN != null) {
			// Surface without lines. Its slot 2 name differs from the PATCHNOGRID one only in its
			// second character, the same relation the box and frame axis names show.
			cmdSN.setResources(new String[]{"Superficie",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSN);
			}
		}

		// Plot.Style.SURFACECONTOUR
		WmiCommand cmdSC = (WmiCommand)registrationMap.get("Plot.Style.SURFACECONTOUR");
		addToSet = true;
		if (cmdSC == null) {
			cmdSC = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
			addToSet = false;
		}
		if (cmdSC != null) {
			// Surface with contour. The slot 1 text is the same string
			// buildStyleSurfaceContourItem sets as its tooltip, spelling included.
			cmdSC.setResources(new String[]{"Superficie con Contorno",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSC);
			}
		}

		// Plot.Style.LINE
		WmiCommand cmdSL = (WmiCommand)registrationMap.get("Plot.Style.LINE");
		addToSet = true;
		if (cmdSL == null) {
			cmdSL = WmiCommand.getCommandProxy("Plot.Style.LINE");
			addToSet = false;
		}
		if (cmdSL != null) {
			// Slot 0 ends in a parenthesised suffix that is absent from the "Línea " literal
			// buildStyleLineItem passes to createMenuItem.
			cmdSL.setResources(new String[]{"Línea (~L)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSL);
			}
		}
		
		// Plot.Style.POINT
		WmiCommand cmdSPO = (WmiCommand)registrationMap.get("Plot.Style.POINT");
		addToSet = true;
		if (cmdSPO == null) {
			cmdSPO = WmiCommand.getCommandProxy("Plot.Style.POINT");
			addToSet = false;
		}
		if (cmdSPO != null) {
			// Plot.Style.POINT and Plot.Symbol.POINT are different names with separate arrays, so
			// changing these texts does not touch the symbol entry.
			cmdSPO.setResources(new String[]{"Punto (~O)",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSPO);
			}
		}
		
		// Plot.Gridstyle.RECTANGULAR
		WmiCommand cmdGR = (WmiCommand)registrationMap.get("Plot.Gridstyle.RECTANGULAR");
		addToSet = true;
		if (cmdGR == null) {
			cmdGR = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
			addToSet = false;
		}
		if (cmdGR != null) {
			// Grid style arrays leave slots 1 and 2 null and fill only the label, the slot 5
			// description, "WRITE" and "default"; the rectangular builder sets no tooltip either.
			cmdGR.setResources(new String[]{"Rectangular (~R)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdGR);
			}
		}
		
		// Plot.Gridstyle.TRIANGULAR
		WmiCommand cmdGT = (WmiCommand)registrationMap.get("Plot.Gridstyle.TRIANGULAR");
		addToSet = true;
		if (cmdGT == null) {
			cmdGT = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
			addToSet = false;
		}
		if (cmdGT != null) {
			// Differs from the rectangular block only in slot 0 and slot 5.
			cmdGT.setResources(new String[]{"Triangular (~T)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdGT);
			}
		}
		
		// Plot.Linestyle.SOLID
		WmiCommand cmdLS = (WmiCommand)registrationMap.get("Plot.Linestyle.SOLID");
		addToSet = true;
		if (cmdLS == null) {
			cmdLS = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
			addToSet = false;
		}
		if (cmdLS != null) {
			// The line style blocks from here to Plot.Linestyle.DEFAULT share the grid style
			// shape, with null in slots 1 and 2.
			cmdLS.setResources(new String[]{"Sólida (~S)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLS);
			}
		}
		
		// Plot.Linestyle.DASH
		WmiCommand cmdLSD = (WmiCommand)registrationMap.get("Plot.Linestyle.DASH");
		addToSet = true;
		if (cmdLSD == null) {
			cmdLSD = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
			addToSet = false;
		}
		if (cmdLSD != null) {
			// Dashed line. Like the other line styles, its builder shows a label without the
			// suffix and sets no tooltip.
			cmdLSD.setResources(new String[]{"Guión (~A)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLSD);
			}
		}
		
		// Plot.Linestyle.DOT
		WmiCommand cmdLD = (WmiCommand)registrationMap.get("Plot.Linestyle.DOT");
		addToSet = true;
		if (cmdLD == null) {
			cmdLD = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
			addToSet = false;
		}
		if (cmdLD != null) {
			// Uses the same slot 0 text as Plot.Style.POINT, suffix included; the arrays stay
			// apart because each belongs to its own command name.
			cmdLD.setResources(new String[]{"Punto (~O)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLD);
			}
		}
		
		// Plot.Linestyle.DASHDOT
		WmiCommand cmdLDD = (WmiCommand)registrationMap.get("Plot.Linestyle.DASHDOT");
		addToSet = true;
		if (cmdLDD == null) {
			cmdLDD = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
			addToSet = false;
		}
		if (cmdLDD != null) {
			// Dash-dot line. Its slot 5 text is the only place in this file that spells out the
			// combined dash-and-dot description.
			cmdLDD.setResources(new String[]{"Guión Punto (~H)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLDD);
			}
		}
		
		// Plot.Linestyle.DEFAULT
		WmiCommand cmdLDE = (WmiCommand)registrationMap.get("Plot.Linestyle.DEFAULT");
		addToSet = true;
		if (cmdLDE == null) {
			cmdLDE = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
			addToSet = false;
		}
		if (cmdLDE != null) {
			// The default line style. buildLineMenu sets its item apart between two separators,
			// after the concrete styles and before the thickness entry.
			cmdLDE.setResources(new String[]{"Predeterminado (~D)",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLDE);
			}
		}
		
		// Plot.Symbol.BOX
		WmiCommand cmdSB = (WmiCommand)registrationMap.get("Plot.Symbol.BOX");
		addToSet = true;
		if (cmdSB == null) {
			cmdSB = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
			addToSet = false;
		}
		if (cmdSB != null) {
			// Symbol arrays have the same shape as the line styles. buildSymbolBoxItem passes
			// "Caja " as its label and sets no tooltip.
			cmdSB.setResources(new String[]{"Caja (~B)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSB);
			}
		}
		
		// Plot.Symbol.CIRCLE
		WmiCommand cmdSCI = (WmiCommand)registrationMap.get("Plot.Symbol.CIRCLE");
		addToSet = true;
		if (cmdSCI == null) {
			cmdSCI = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
			addToSet = false;
		}
		if (cmdSCI != null) {
			// Circle symbol; buildSymbolCircleItem looks up this same name for the "Círculo "
			// entry.
			cmdSCI.setResources(new String[]{"Círculo (~C)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSCI);
			}
		}
		
		// Plot.Symbol.CROSS
		WmiCommand cmdSCR = (WmiCommand)registrationMap.get("Plot.Symbol.CROSS");
		addToSet = true;
		if (cmdSCR == null) {
			cmdSCR = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
			addToSet = false;
		}
		if (cmdSCR != null) {
			// Cross symbol. The builder's label "Cruz " is slot 0 without its suffix.
			cmdSCR.setResources(new String[]{"Cruz (~R)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSCR);
			}
		}
		
		// Plot.Symbol.DIAMOND
		WmiCommand cmdSD = (WmiCommand)registrationMap.get("Plot.Symbol.DIAMOND");
		addToSet = true;
		if (cmdSD == null) {
			cmdSD = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
			addToSet = false;
		}
		if (cmdSD != null) {
			// Diamond symbol. Slot 5 is its only description text, since slots 1 and 2 stay null
			// for every symbol block.
			cmdSD.setResources(new String[]{"Diamante (~M)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSD);
			}
		}
		
		// Plot.Symbol.POINT
		WmiCommand cmdSP2 = (WmiCommand)registrationMap.get("Plot.Symbol.POINT");
		addToSet = true;
		if (cmdSP2 == null) {
			cmdSP2 = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
			addToSet = false;
		}
		if (cmdSP2 != null) {
			// Named cmdSP2 because cmdSP already holds the patch style command in this same method
			// scope, and Java does not allow a second local variable with that name there.
			cmdSP2.setResources(new String[]{"Punto (~P)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSP2);
			}
		}
		
		// Plot.Symbol.DEFAULT
		WmiCommand cmdSDE = (WmiCommand)registrationMap.get("Plot.Symbol.DEFAULT");
		addToSet = true;
		if (cmdSDE == null) {
			cmdSDE = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
			addToSet = false;
		}
		if (cmdSDE != null) {
			// Default symbol. buildSymbolMenu puts its item between two separators, apart from the
			// concrete symbols and from the size entry.
			cmdSDE.setResources(new String[]{"Predeterminado (~F)",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSDE);
			}
		}
		
		// Plot.Scaling.CONSTRAINED
		WmiCommand cmdSCO = (WmiCommand)registrationMap.get("Plot.Scaling.CONSTRAINED");
		addToSet = true;
		if (cmdSCO == null) {
			cmdSCO = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
			addToSet = false;
		}
		if (cmdSCO != null) {
			// Both scaling blocks leave slot 7 null where most other blocks put "WRITE", so
			// whatever setResources reads from that slot receives null for them.
			cmdSCO.setResources(new String[]{"Restringido (~C)",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSCO);
			}
		}
		// Plot.Scaling.UNCONSTRAINED
		WmiCommand cmdSUC = (WmiCommand)registrationMap.get("Plot.Scaling.UNCONSTRAINED");
		addToSet = true;
		if (cmdSUC == null) {
			cmdSUC = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
			addToSet = false;
		}
		if (cmdSUC != null) {
			// Unconstrained scaling, same shape as the constrained block; only slot 0 and slot 5
			// differ.
			cmdSUC.setResources(new String[]{"Sin Restricciones (~U)",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSUC);
			}
		}
		
		// Plot.Animation.FIRSTFRAME
		WmiCommand cmdAFF = (WmiCommand)registrationMap.get("Plot.Animation.FIRSTFRAME");
		addToSet = true;
		if (cmdAFF == null) {
			cmdAFF = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
			addToSet = false;
		}
		if (cmdAFF != null) {
			// The frame-step blocks put "READ" in slot 7 and leave slot 5 null, unlike the style
			// blocks; slot 1 holds a short description and slot 2 a name.
			cmdAFF.setResources(new String[]{"Primer Marco",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAFF);
			}
		}
		
		// Plot.Animation.LASTFRAME
		WmiCommand cmdALF = (WmiCommand)registrationMap.get("Plot.Animation.LASTFRAME");
		addToSet = true;
		if (cmdALF == null) {
			cmdALF = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
			addToSet = false;
		}
		if (cmdALF != null) {
			// Last-frame command. Its slot 2 name is a separate literal from the first-frame one.
			cmdALF.setResources(new String[]{"Último Marco",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdALF);
			}
		}
		
		// Plot.Animation.NEXTFRAME
		WmiCommand cmdANF = (WmiCommand)registrationMap.get("Plot.Animation.NEXTFRAME");
		addToSet = true;
		if (cmdANF == null) {
			cmdANF = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
			addToSet = false;
		}
		if (cmdANF != null) {
			// buildAnimationNextFrameItem passes the slot 0 text as its label and the slot 1 text
			// as its tooltip.
			cmdANF.setResources(new String[]{"Siguiente Marco",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdANF);
			}
		}
		
		// Plot.Animation.PREVFRAME
		WmiCommand cmdAPF = (WmiCommand)registrationMap.get("Plot.Animation.PREVFRAME");
		addToSet = true;
		if (cmdAPF == null) {
			cmdAPF = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
			addToSet = false;
		}
		if (cmdAPF != null) {
			// Previous-frame command. Like the other three frame-step blocks it has no slot 5
			// text, so only slots 0 to 2, 7 and 9 are set.
			cmdAPF.setResources(new String[]{"Marco Anterior",	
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAPF);
			}
		}

		// Plot.Animation.FRAMERATE
		WmiCommand cmdAFR = (WmiCommand)registrationMap.get("Plot.Animation.FRAMERATE");
		addToSet = true;
		if (cmdAFR == null) {
			cmdAFR = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
			addToSet = false;
		}
		if (cmdAFR != null) {
			// Frame rate change. Unlike the four frame-step blocks above it, slot 7 holds "WRITE"
			// rather than "READ".
			cmdAFR.setResources(new String[]{"Cambie FPS (~F)",	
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdAFR);
			}
		}
		
		// Plot.Title.ADDTITLE
		WmiCommand cmdTA = (WmiCommand)registrationMap.get("Plot.Title.ADDTITLE");
		addToSet = true;
		if (cmdTA == null) {
			cmdTA = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
			addToSet = false;
		}
		if (cmdTA != null) {
			// Title blocks fill slots 0, 1 and 5 and leave slot 2 null. Slot 1 is the tooltip
			// buildTitleAddItem sets.
			cmdTA.setResources(new String[]{"Agregar Título",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdTA);
			}
		}
		
		// Plot.Title.EDITTITLE
		WmiCommand cmdTE = (WmiCommand)registrationMap.get("Plot.Title.EDITTITLE");
		addToSet = true;
		if (cmdTE == null) {
			cmdTE = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
			addToSet = false;
		}
		if (cmdTE != null) {
			// buildTitleEditItem uses slot 0 as its label and slot 1 as its tooltip.
			cmdTE.setResources(new String[]{"Editar Título",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdTE);
			}
		}
		
		// Plot.Title.REMOVETITLE
		WmiCommand cmdTR = (WmiCommand)registrationMap.get("Plot.Title.REMOVETITLE");
		addToSet = true;
		if (cmdTR == null) {
			cmdTR = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
			addToSet = false;
		}
		if (cmdTR != null) {
			// Title removal. Slot 0 and slot 5 are identical strings, and slot 1 differs from them
			// only in case.
			cmdTR.setResources(new String[]{"Eliminar Título",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdTR);
			}
		}
		
		// Plot.Title.ADDCAPTION
		WmiCommand cmdCA = (WmiCommand)registrationMap.get("Plot.Title.ADDCAPTION");
		addToSet = true;
		if (cmdCA == null) {
			cmdCA = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
			addToSet = false;
		}
		if (cmdCA != null) {
			// Caption blocks follow the title layout; here slots 0, 1 and 5 carry the same text.
			cmdCA.setResources(new String[]{"Agregar Descripción",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdCA);
			}
		}
		
		// Plot.Title.EDITCAPTION
		WmiCommand cmdCE2 = (WmiCommand)registrationMap.get("Plot.Title.EDITCAPTION");
		addToSet = true;
		if (cmdCE2 == null) {
			cmdCE2 = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
			addToSet = false;
		}
		if (cmdCE2 != null) {
			// Caption editing. Slot 1 is copied exactly into the tooltip of buildCaptionEditItem,
			// spelling included.
			cmdCE2.setResources(new String[]{"Editar Descripción",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdCE2);
			}
		}
		
		// Plot.Title.REMOVECAPTION
		WmiCommand cmdCR2 = (WmiCommand)registrationMap.get("Plot.Title.REMOVECAPTION");
		addToSet = true;
		if (cmdCR2 == null) {
			cmdCR2 = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
			addToSet = false;
		}
		if (cmdCR2 != null) {
			// Caption removal uses the verb "Remover" where the title removal block uses
			// "Eliminar"; buildCaptionRemoveItem repeats the same wording.
			cmdCR2.setResources(new String[]{"Remover Descripción",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdCR2);
			}
		}
		
		// Plot.LegendPosition._TOP
		WmiCommand cmdLT = (WmiCommand)registrationMap.get("Plot.LegendPosition._TOP");
		addToSet = true;
		if (cmdLT == null) {
			cmdLT = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
			addToSet = false;
		}
		if (cmdLT != null) {
			// Legend position commands get an array with only slot 9 set, so this method gives
			// them no Spanish text.
			cmdLT.setResources(new String[]{null,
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLT);
			}
		}
		
		// Plot.LegendPosition._BOTTOM
		WmiCommand cmdLE = (WmiCommand)registrationMap.get("Plot.LegendPosition._BOTTOM");
		addToSet = true;
		if (cmdLE == null) {
			cmdLE = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
			addToSet = false;
		}
		if (cmdLE != null) {
			// Bottom position, configured exactly like the top one; only the variable and the name
			// differ.
			cmdLE.setResources(new String[]{null,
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLE);
			}
		}
		
		// Plot.LegendPosition._LEFT
		WmiCommand cmdLF = (WmiCommand)registrationMap.get("Plot.LegendPosition._LEFT");
		addToSet = true;
		if (cmdLF == null) {
			cmdLF = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
			addToSet = false;
		}
		if (cmdLF != null) {
			// Left position, again the same one-slot array.
			cmdLF.setResources(new String[]{null,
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLF);
			}
		}
		
		// Plot.LegendPosition._RIGHT
		WmiCommand cmdLR = (WmiCommand)registrationMap.get("Plot.LegendPosition._RIGHT");
		addToSet = true;
		if (cmdLR == null) {
			cmdLR = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
			addToSet = false;
		}
		if (cmdLR != null) {
			// Right position closes the four legend position blocks, all four identical in
			// content.
			cmdLR.setResources(new String[]{null,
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLR);
			}
		}
		
		// Plot.View.VIEW0
		WmiCommand cmdVA = (WmiCommand)registrationMap.get("Plot.View.VIEW0");
		addToSet = true;
		if (cmdVA == null) {
			cmdVA = WmiCommand.getCommandProxy("Plot.View.VIEW0");
			addToSet = false;
		}
		if (cmdVA != null) {
			// View blocks, like the legend positions, set only slot 9.
			cmdVA.setResources(new String[]{null,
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdVA);
			}
		}
		
		// Plot.View.VIEW1
		WmiCommand cmdVB = (WmiCommand)registrationMap.get("Plot.View.VIEW1");
		addToSet = true;
		if (cmdVB == null) {
			cmdVB = WmiCommand.getCommandProxy("Plot.View.VIEW1");
			addToSet = false;
		}
		if (cmdVB != null) {
			// Second view command. A fresh array literal is built for each call, so no two
			// commands ever share one array object.
			cmdVB.setResources(new String[]{null,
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdVB);
			}
		}
		
		// Plot.View.REMOVE_SECOND_AXIS
		WmiCommand cmdVC = (WmiCommand)registrationMap.get("Plot.View.REMOVE_SECOND_AXIS");
		addToSet = true;
		if (cmdVC == null) {
			cmdVC = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
			addToSet = false;
		}
		if (cmdVC != null) {
			// Second-axis removal gets the same one-slot array as the two view commands.
			cmdVC.setResources(new String[]{null,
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdVC);
			}
		}
		
		// Plot.View.CREATE_SECOND_AXIS
		WmiCommand cmdVCR = (WmiCommand)registrationMap.get("Plot.View.CREATE_SECOND_AXIS");
		addToSet = true;
		if (cmdVCR == null) {
			cmdVCR = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
			addToSet = false;
		}
		if (cmdVCR != null) {
			// Second-axis creation, the last of the slot-9-only blocks before the lighting ones.
			cmdVCR.setResources(new String[]{null,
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdVCR);
			}
		}
		
		// Plot.Light.NONE
		WmiCommand cmdLiN = (WmiCommand)registrationMap.get("Plot.Light.NONE");
		addToSet = true;
		if (cmdLiN == null) {
			cmdLiN = WmiCommand.getCommandProxy("Plot.Light.NONE");
			addToSet = false;
		}
		if (cmdLiN != null) {
			// Lighting blocks fill slots 0 and 5 and put "WRITE" in slot 7. buildLightNoneItem
			// passes the same "Ninguno" as slot 0, with no suffix in either place.
			cmdLiN.setResources(new String[]{"Ninguno",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLiN);
			}
		}
		
		// Plot.Light.LIGHT_1
		WmiCommand cmdLi1 = (WmiCommand)registrationMap.get("Plot.Light.LIGHT_1");
		addToSet = true;
		if (cmdLi1 == null) {
			cmdLi1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
			addToSet = false;
		}
		if (cmdLi1 != null) {
			// First light setting; slot 0 and slot 5 are the same text.
			cmdLi1.setResources(new String[]{"Luz 1",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLi1);
			}
		}
		
		// Plot.Light.LIGHT_2
		WmiCommand cmdLi2 = (WmiCommand)registrationMap.get("Plot.Light.LIGHT_2");
		addToSet = true;
		if (cmdLi2 == null) {
			cmdLi2 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
			addToSet = false;
		}
		if (cmdLi2 != null) {
			// Second light setting, same layout as the first.
			cmdLi2.setResources(new String[]{"Luz 2",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLi2);
			}
		}
		
		// Plot.Light.LIGHT_3
		WmiCommand cmdLi3 = (WmiCommand)registrationMap.get("Plot.Light.LIGHT_3");
		addToSet = true;
		if (cmdLi3 == null) {
			cmdLi3 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
			addToSet = false;
		}
		if (cmdLi3 != null) {
			// Third light setting. Only the digit in slots 0 and 5 changes between the four
			// numbered lights.
			cmdLi3.setResources(new String[]{"Luz 3",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLi3);
			}
		}
		
		// Plot.Light.LIGHT_4
		WmiCommand cmdLi4 = (WmiCommand)registrationMap.get("Plot.Light.LIGHT_4");
		addToSet = true;
		if (cmdLi4 == null) {
			cmdLi4 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
			addToSet = false;
		}
		if (cmdLi4 != null) {
			// Fourth light setting; its builder, buildLight4Item, adds no tooltip.
			cmdLi4.setResources(new String[]{"Luz 4",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLi4);
			}
		}
		
		// Plot.Light.USER
		WmiCommand cmdLiU = (WmiCommand)registrationMap.get("Plot.Light.USER");
		addToSet = true;
		if (cmdLiU == null) {
			cmdLiU = WmiCommand.getCommandProxy("Plot.Light.USER");
			addToSet = false;
		}
		if (cmdLiU != null) {
			// User lighting is the one block that puts "NONE" in slot 7, and it leaves slot 5
			// null.
			cmdLiU.setResources(new String[]{"Usuario",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdLiU);
			}
		}
		
		// Plot.Orient.DEFAULT_SETTINGS
		WmiCommand cmdODS = (WmiCommand)registrationMap.get("Plot.Orient.DEFAULT_SETTINGS");
		addToSet = true;
		if (cmdODS == null) {
			cmdODS = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
			addToSet = false;
		}
		if (cmdODS != null) {
			// Orientation blocks fill slots 0 and 5 with "WRITE" in slot 7;
			// buildOrientDefaultSettingsItem uses the slot 0 text unchanged as its label.
			cmdODS.setResources(new String[]{"Predeterminado",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdODS);
			}
		}
		
		// Plot.Orient.DEFAULT_ROTATION
		WmiCommand cmdODR = (WmiCommand)registrationMap.get("Plot.Orient.DEFAULT_ROTATION");
		addToSet = true;
		if (cmdODR == null) {
			cmdODR = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
			addToSet = false;
		}
		if (cmdODR != null) {
			// Default rotation. Slot 0 is lower case after the first word, slot 5 title case.
			cmdODR.setResources(new String[]{"Rotación predeterminada",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdODR);
			}
		}
		
		// Plot.Orient.DEFAULT_TRANSLATION
		WmiCommand cmdODT = (WmiCommand)registrationMap.get("Plot.Orient.DEFAULT_TRANSLATION");
		addToSet = true;
		if (cmdODT == null) {
			cmdODT = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
			addToSet = false;
		}
		if (cmdODT != null) {
			// Default translation, same layout; the builder's label equals slot 0.
			cmdODT.setResources(new String[]{"Translación predeterminada",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdODT);
			}
		}
		
		// Plot.Orient.DEFAULT_SCALE
		WmiCommand cmdODSC = (WmiCommand)registrationMap.get("Plot.Orient.DEFAULT_SCALE");
		addToSet = true;
		if (cmdODSC == null) {
			cmdODSC = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
			addToSet = false;
		}
		if (cmdODSC != null) {
			// Default size. The variable cmdODSC keeps it apart from cmdODS, which the default
			// settings block declared earlier in this method.
			cmdODSC.setResources(new String[]{"Tamaño predeterminado",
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
									  		  null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdODSC);
			}
		}

		// Plot.Orient.ZERO_ROTATION
		WmiCommand cmdZR = (WmiCommand)registrationMap.get("Plot.Orient.ZERO_ROTATION");
		addToSet = true;
		if (cmdZR == null) {
			cmdZR = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
			addToSet = false;
		}
		if (cmdZR != null) {
			// Zero rotation gets only slot 9, like the mode and view commands.
			cmdZR.setResources(new String[]{null,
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdZR);
			}
		}
		
		// Plot.Axes.Labels.ADD0X
		WmiCommand cmdXA = (WmiCommand)registrationMap.get("Plot.Axes.Labels.ADD0X");
		addToSet = true;
		if (cmdXA == null) {
			cmdXA = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
			addToSet = false;
		}
		if (cmdXA != null) {
			// Axis label blocks fill slots 0, 1 and 5. Slot 5 is the generic text shared by every
			// add-label block, while slots 0 and 1 name the axis.
			cmdXA.setResources(new String[]{"Agregar horizontal",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdXA);
			}
		}
		
		// Plot.Axes.Labels.EDIT0X
		WmiCommand cmdXE = (WmiCommand)registrationMap.get("Plot.Axes.Labels.EDIT0X");
		addToSet = true;
		if (cmdXE == null) {
			cmdXE = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
			addToSet = false;
		}
		if (cmdXE != null) {
			// Editing the horizontal label; buildLabelEdit0XItem repeats slots 0 and 1 as its
			// label and tooltip.
			cmdXE.setResources(new String[]{"Editar horizontal",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdXE);
			}
		}
		
		// Plot.Axes.Labels.REMOVE0X
		WmiCommand cmdXR = (WmiCommand)registrationMap.get("Plot.Axes.Labels.REMOVE0X");
		addToSet = true;
		if (cmdXR == null) {
			cmdXR = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
			addToSet = false;
		}
		if (cmdXR != null) {
			// Removal of the horizontal label. Slot 5 is the text shared with the other
			// remove-label blocks.
			cmdXR.setResources(new String[]{"Eliminar horizontal",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdXR);
			}
		}
		
		// Plot.Axes.Labels.ADD0Y
		WmiCommand cmdYA = (WmiCommand)registrationMap.get("Plot.Axes.Labels.ADD0Y");
		addToSet = true;
		if (cmdYA == null) {
			cmdYA = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
			addToSet = false;
		}
		if (cmdYA != null) {
			// Vertical label addition; only the axis word in slots 0 and 1 differs from the
			// horizontal block.
			cmdYA.setResources(new String[]{"Agregar vertical",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdYA);
			}
		}
		
		// Plot.Axes.Labels.EDIT0Y
		WmiCommand cmdYE = (WmiCommand)registrationMap.get("Plot.Axes.Labels.EDIT0Y");
		addToSet = true;
		if (cmdYE == null) {
			cmdYE = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
			addToSet = false;
		}
		if (cmdYE != null) {
			// Vertical label editing, same pattern as the horizontal edit block.
			cmdYE.setResources(new String[]{"Editar vertical",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdYE);
			}
		}
		
		// Plot.Axes.Labels.REMOVE0Y
		WmiCommand cmdYR = (WmiCommand)registrationMap.get("Plot.Axes.Labels.REMOVE0Y");
		addToSet = true;
		if (cmdYR == null) {
			cmdYR = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
			addToSet = false;
		}
		if (cmdYR != null) {
			// Vertical label removal. As in all label blocks, slot 2 stays null, so no name is
			// given there.
			cmdYR.setResources(new String[]{"Eliminar vertical",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdYR);
			}
		}
		
		// Plot.Axes.Labels.ADD1Y
		WmiCommand cmdYA2 = (WmiCommand)registrationMap.get("Plot.Axes.Labels.ADD1Y");
		addToSet = true;
		if (cmdYA2 == null) {
			cmdYA2 = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
			addToSet = false;
		}
		if (cmdYA2 != null) {
			// The 1Y blocks carry the "secundario" texts, while the 0Y blocks carry "vertical";
			// the builders mirror this split.
			cmdYA2.setResources(new String[]{"Agregar secundario",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdYA2);
			}
		}
		
		// Plot.Axes.Labels.EDIT1Y
		WmiCommand cmdYE2 = (WmiCommand)registrationMap.get("Plot.Axes.Labels.EDIT1Y");
		addToSet = true;
		if (cmdYE2 == null) {
			cmdYE2 = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
			addToSet = false;
		}
		if (cmdYE2 != null) {
			// Editing the secondary label; buildLabelEdit1YItem uses slot 0 and slot 1 verbatim.
			cmdYE2.setResources(new String[]{"Editar secundario",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdYE2);
			}
		}
		
		// Plot.Axes.Labels.REMOVE1Y
		WmiCommand cmdYR2 = (WmiCommand)registrationMap.get("Plot.Axes.Labels.REMOVE1Y");
		addToSet = true;
		if (cmdYR2 == null) {
			cmdYR2 = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
			addToSet = false;
		}
		if (cmdYR2 != null) {
			// Removal of the secondary label, the last of the nine axis label blocks.
			cmdYR2.setResources(new String[]{"Eliminar secundario",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdYR2);
			}
		}
		
		// Plot.Transform.MODE_PPROBE
		WmiCommand cmdPP = (WmiCommand)registrationMap.get("Plot.Transform.MODE_PPROBE");
		addToSet = true;
		if (cmdPP == null) {
			cmdPP = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
			addToSet = false;
		}
		if (cmdPP != null) {
			// Transform mode blocks fill slots 0 to 2, put "WRITE" in slot 7 and leave slot 5
			// null; buildManipProbePointItem shows slot 1 as its tooltip.
			cmdPP.setResources(new String[]{"Punto de Prueba (~P)",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdPP);
			}
		}

		// Plot.Transform.MODE_ROTATE
		WmiCommand cmdROT = (WmiCommand)registrationMap.get("Plot.Transform.MODE_ROTATE");
		addToSet = true;
		if (cmdROT == null) {
			cmdROT = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
			addToSet = false;
		}
		if (cmdROT != null) {
			// Rotation mode. The builder label "Rotar " is slot 0 without its suffix.
			cmdROT.setResources(new String[]{"Rotar (~R)",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdROT);
			}
		}
		
		// Plot.Transform.MODE_TRANSLATE
		WmiCommand cmdTRA = (WmiCommand)registrationMap.get("Plot.Transform.MODE_TRANSLATE");
		addToSet = true;
		if (cmdTRA == null) {
			cmdTRA = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
			addToSet = false;
		}
		if (cmdTRA != null) {
			// Translation mode; slot 1 and the builder tooltip are the same text.
			cmdTRA.setResources(new String[]{"Trasladar Ejes del Gráfico (~A)",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdTRA);
			}
		}
		
		// Plot.Transform.MODE_SCALE
		WmiCommand cmdSC1 = (WmiCommand)registrationMap.get("Plot.Transform.MODE_SCALE");
		addToSet = true;
		if (cmdSC1 == null) {
			cmdSC1 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
			addToSet = false;
		}
		if (cmdSC1 != null) {
			// Named cmdSC1 because cmdSC already holds the surface-contour command in this method.
			// Its slot 2 name is the same one the zoom-in block uses.
			cmdSC1.setResources(new String[]{"Escala (~S)",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSC1);
			}
		}
		
		// Plot.Transform.MODE_SCALE_ZOOM_IN
		WmiCommand cmdSZI = (WmiCommand)registrationMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		addToSet = true;
		if (cmdSZI == null) {
			cmdSZI = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
			addToSet = false;
		}
		if (cmdSZI != null) {
			// Zoom in; slots 0 and 1 are the same one-word text.
			cmdSZI.setResources(new String[]{"Acercar",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSZI);
			}
		}
		
		// Plot.Transform.MODE_SCALE_ZOOM_OUT
		WmiCommand cmdSZO = (WmiCommand)registrationMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		addToSet = true;
		if (cmdSZO == null) {
			cmdSZO = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
			addToSet = false;
		}
		if (cmdSZO != null) {
			// Zoom out; it differs from zoom in only by its texts and its slot 2 name.
			cmdSZO.setResources(new String[]{"Alejar",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdSZO);
			}
		}
		
		// Plot.Transform.MODE_CLICK_AND_DRAG
		WmiCommand cmdMCAD = (WmiCommand)registrationMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		addToSet = true;
		if (cmdMCAD == null) {
			cmdMCAD = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
			addToSet = false;
		}
		if (cmdMCAD != null) {
			// Click and drag mode, the only transform block whose slot 2 name ends in "_mac".
			cmdMCAD.setResources(new String[]{"Hacer Clic y Arrastrar (~C)",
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
									  		  null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdMCAD);
			}
		}

		// Plot.Probe.PROBE_NONE
		WmiCommand cmdPN = (WmiCommand)registrationMap.get("Plot.Probe.PROBE_NONE");
		addToSet = true;
		if (cmdPN == null) {
			cmdPN = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
			addToSet = false;
		}
		if (cmdPN != null) {
			// Probe blocks fill slots 0 to 2 with "WRITE" in slot 7 and slot 5 null;
			// buildProbeNoneItem repeats slots 0 and 1 as label and tooltip.
			cmdPN.setResources(new String[]{"Ninguno",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdPN);
			}
		}
		
		// Plot.Probe.PROBE_CURSOR
		WmiCommand cmdPC = (WmiCommand)registrationMap.get("Plot.Probe.PROBE_CURSOR");
		addToSet = true;
		if (cmdPC == null) {
			cmdPC = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
			addToSet = false;
		}
		if (cmdPC != null) {
			// Cursor probe. Its long slot 1 text is also the tooltip of buildProbeCursorItem.
			cmdPC.setResources(new String[]{"Posición del cursor",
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
									  		null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdPC);
			}
		}
		
		// Plot.Probe.PROBE_NEARDATUM
		WmiCommand cmdPND = (WmiCommand)registrationMap.get("Plot.Probe.PROBE_NEARDATUM");
		addToSet = true;
		if (cmdPND == null) {
			cmdPND = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
			addToSet = false;
		}
		if (cmdPND != null) {
			// The nearest-datum probe is configured before the nearest-line one here, while
			// buildProbeInfoMenu adds them in the opposite order.
			cmdPND.setResources(new String[]{"Dato más cercano",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdPND);
			}
		}
		
		// Plot.Probe.PROBE_NEARLINE
		WmiCommand cmdPNL = (WmiCommand)registrationMap.get("Plot.Probe.PROBE_NEARLINE");
		addToSet = true;
		if (cmdPNL == null) {
			cmdPNL = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
			addToSet = false;
		}
		if (cmdPNL != null) {
			// Nearest point on the line; slot 0 and slot 1 differ only by the leading article.
			cmdPNL.setResources(new String[]{"Punto más cercano en la línea",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdPNL);
			}
		}
		
		// Plot.Axes.SET_DEFAULT_VIEW
		WmiCommand cmdEDF = (WmiCommand)registrationMap.get("Plot.Axes.SET_DEFAULT_VIEW");
		addToSet = true;
		if (cmdEDF == null) {
			cmdEDF = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
			addToSet = false;
		}
		if (cmdEDF != null) {
			// Reset view fills slots 0, 1 and 5 with one text and is the last command configured;
			// buildAxesSetDefaultViewItem shows the same text as label and tooltip.
			cmdEDF.setResources(new String[]{"Restablecer vista",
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
									  		 null});
			if (addToSet) {
				WmiCommand.registerCommand(cmdEDF);
			}
		}

		// Restores the flag for whatever runs after this method; every block above ran with it
		// off.
		WmiCommand.setAutoRegister(true);
		
		// Always true at this point, since nothing in the method changes commandsLoaded.
		return commandsLoaded;
	}
	

	/**
	 * Requests to build the menu for the <CODE>Plot</CODE> module.
	 *
	 * @param  menu  Reference to the menu to be built.
	 */
	public void buildMenu(JMenu menu) {
		// The only public way into the menu code. It just forwards, so the menu passed in is
		// filled in place and nothing is returned.
		buildPlotMenu(menu);
	}
	
	
	/**
	 * Builds the <CODE>Plot</CODE> menu.
	 *
	 * @param  plotMenu  Reference to the menu to be built.
	 */
	private void buildPlotMenu(JMenu plotMenu) {
		// Replaces whatever text the incoming menu had. The trailing space is part of the shown
		// title, as with most labels in this class.
		plotMenu.setText("Gráfico ");
		
		// Used only for the scaling entry, the one direct item at the top level; every other
		// top-level entry is a submenu.
		JMenuItem mnuItem = null;		
		
		// Plot.Style
		JMenu styleMenu = new JMenu();
		// Each submenu is filled before it is attached, and it is attached even when none of its
		// items could be built, which leaves an empty submenu in place.
		buildStyleMenu(styleMenu);
		plotMenu.add(styleMenu);

		// Plot.Symbol
		JMenu symbolMenu = new JMenu();
		// Symbols come second. The JMenu is created without text because buildSymbolMenu sets its
		// title.
		buildSymbolMenu(symbolMenu);
		plotMenu.add(symbolMenu);
		
		// Plot.Linestyle
		JMenu lineStyleMenu = new JMenu();
		// The line submenu reuses the title "Línea ", the same literal as the line style entry,
		// but the two are separate objects.
		buildLineMenu(lineStyleMenu);
		plotMenu.add(lineStyleMenu);
		
		// Plot.gridstyle
		JMenu gridstyle = new JMenu();
		// Grid style follows line style; its submenu holds only two entries.
		buildGridstyleMenu(gridstyle);
		plotMenu.add(gridstyle);
		
		// Plot.Color
		JMenu plotColor = new JMenu();
		// Colour comes before transparency and glossiness, which together close the appearance
		// group with orientation and lighting.
		buildColorMenu(plotColor);
		plotMenu.add(plotColor);
		
		// Plot.Transparency
		JMenu plotTransparency = new JMenu();
		buildTransparencyMenu(plotTransparency);
		plotMenu.add(plotTransparency);

		// Plot.Glossiness
		JMenu plotGlossiness = new JMenu();
		buildGlossinessMenu(plotGlossiness);
		plotMenu.add(plotGlossiness);
		
		// Plot.Orient
		JMenu plotOrient = new JMenu();
		buildOrientMenu(plotOrient);
		plotMenu.add(plotOrient);
		
		// Plot.Light
		JMenu lightMenu = new JMenu();
		// Lighting is the last submenu before the first separator.
		buildLightMenu(lightMenu);
		plotMenu.add(lightMenu);
		
		// First Section Separator
		plotMenu.addSeparator();
		
		// Plot.Axes
		JMenu axesMenu = new JMenu();
		// Axes opens the second section; buildAxesMenu itself nests a labels submenu one level
		// deeper.
		buildAxesMenu(axesMenu);
		plotMenu.add(axesMenu);
		
		// Plot.Legend
		JMenu legendMenu = new JMenu();
		// The legend submenu carries a nested position submenu, built inside buildLegendMenu.
		buildLegendMenu(legendMenu);
		plotMenu.add(legendMenu);

		// Plot.Title
		JMenu titleMenu = new JMenu();
		// Title and caption entries share one submenu.
		buildTitleMenu(titleMenu);
		plotMenu.add(titleMenu);

		// Plot.SCALING
		mnuItem = buildScalingConstrainedItem(plotMenu);
		// Unlike the submenus, the scaling entry is skipped when its builder returns null, so a
		// missing command leaves no trace in this section.
		if (mnuItem != null) {
			plotMenu.add(mnuItem);
		}

		// Second Section Separator
		plotMenu.addSeparator();
		
		// Plot.Manipulator
		JMenu manipulatorMenu = new JMenu();
		// Manipulator opens the third section, followed by probe information.
		buildManipulatorMenu(manipulatorMenu);
		plotMenu.add(manipulatorMenu);
		
		// Plot.Probe.info
		JMenu probeInfoMenu = new JMenu();
		buildProbeInfoMenu(probeInfoMenu);
		plotMenu.add(probeInfoMenu);

		
		// Third Section Separator
		plotMenu.addSeparator();
		
		// Plot.Animation
		JMenu animationMenu = new JMenu();
		// Animation and export form the last section after the third separator.
		buildAnimationMenu(animationMenu);
		plotMenu.add(animationMenu);
		
		// Plot.Export
		JMenu exportMenu = new JMenu();
		// The export submenu mixes command names from the Plot2D and Plot3D families.
		buildExportMenu(exportMenu);
		plotMenu.add(exportMenu);
	}

	
	/**
	 * Builds the <CODE>Style</CODE> menu.
	 *
	 * @param  styleMenu  Reference to the menu to be built.
	 */
	private void buildStyleMenu(JMenu styleMenu) {
		// Ten entries are attempted in a fixed order, with patch, line, point and surface styles
		// mixed. Each is added only when its builder returns an item, so the menu shrinks to
		// whatever commands exist.
		styleMenu.setText("Estilo ");
		
		// Reused for each entry; every result is tested before use, so a null from one builder
		// never affects the next.
		JMenuItem mnuItem = null;		
		
		// Plot.Style.PATCH
		mnuItem = buildStylePatchItem(styleMenu);
		if (mnuItem != null) {
			styleMenu.add(mnuItem);
		}

		// Plot.Style.PATCHNOGRID
		mnuItem = buildStylePatchNoGridItem(styleMenu);
		if (mnuItem != null) {
			styleMenu.add(mnuItem);
		}
		
		// Plot.Style.LINE 
		mnuItem = buildStyleLineItem(styleMenu);
		if (mnuItem != null) {
			styleMenu.add(mnuItem);
		}
		
		// Plot.Style.POINT
		mnuItem = buildStylePointItem(styleMenu);
		if (mnuItem != null) {
			styleMenu.add(mnuItem);
		}

		// Plot.Style.POINTLINE
		mnuItem = buildStylePointLineItem(styleMenu);
		if (mnuItem != null) {
			styleMenu.add(mnuItem);
		}
		
		// Plot.Style.SURFACE
		mnuItem = buildStyleSurfaceItem(styleMenu);
		if (mnuItem != null) {
			styleMenu.add(mnuItem);
		}
		
		// Plot.Style.SURFACENOGRID
		mnuItem = buildStyleSurfaceNoGridItem(styleMenu);
		if(mnuItem != null) {
			styleMenu.add(mnuItem);
		}
		
		// Plot.Style.SURFACECONTOUR
		mnuItem = buildStyleSurfaceContourItem(styleMenu);
		if(mnuItem != null) {
			styleMenu.add(mnuItem);
		}
		
		// Plot.Style.CONTOUR
		mnuItem = buildStyleContourItem(styleMenu);
		if(mnuItem != null) {
			styleMenu.add(mnuItem);
		}
		
		// Plot.Style.HIDDEN
		mnuItem = buildStyleHiddenItem(styleMenu);
		if(mnuItem != null) {
			styleMenu.add(mnuItem);
		}
	}

	
	/**
	 * Builds the <CODE>Style.PATCH</CODE> menu item.
	 *
	 * @param  styleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildStylePatchItem(JMenu styleMenu) {
		// Returns null in two cases, no proxy for the name or no item from the proxy, and
		// otherwise a fully wired item that is not yet in any menu.
		WmiCommand cmdPAT = null;
		JMenuItem stylePatch = null;

		// Every builder in this class passes true here; what it changes in the lookup is decided
		// by WmiCommand.
		cmdPAT = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (cmdPAT != null) {
			// The label is a literal here, the same text loadCommands puts in slot 0 of this
			// command's array.
			stylePatch = cmdPAT.createMenuItem("Polígono con Contorno");
			if (stylePatch != null) {
				// The command itself is the listener, so choosing the item calls straight into it;
				// this compiles only because WmiCommand is an ActionListener.
				stylePatch.addActionListener(cmdPAT);
				// Set only once the item exists; the text repeats slot 1 of the array set in
				// loadCommands, including its spelling.
				stylePatch.setToolTipText("Graficar esteilo de polígono con contorno");
				// Wires the command to both the parent menu and the item before buildStyleMenu
				// adds the item, so the item is already hooked up when it first appears.
				cmdPAT.addMenuListeners(styleMenu, stylePatch);
			}
		}
		// A null return tells buildStyleMenu to skip this entry.
		return stylePatch;
	}
	

	/**
	 * Builds the <CODE>Style.PATCHNOGRID</CODE> menu item.
	 *
	 * @param  styleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildStylePatchNoGridItem(JMenu styleMenu) {
		// Same steps as the patch builder for the polygon style without grid; only the name, label
		// and tooltip differ.
		WmiCommand cmdNO = null;
		JMenuItem styleNoGrid = null;
		cmdNO = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (cmdNO != null) {
			styleNoGrid = cmdNO.createMenuItem("Polígono");
			if (styleNoGrid != null) {
				styleNoGrid.addActionListener(cmdNO);
				styleNoGrid.setToolTipText("Graficar estilo de polígono");
				cmdNO.addMenuListeners(styleMenu, styleNoGrid);
			}
		}
		return styleNoGrid;
	}

	
	/**
	 * Builds the <CODE>Style.LINE</CODE> menu item.
	 *
	 * @param  styleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildStyleLineItem(JMenu styleMenu) {
		WmiCommand cmdLIN = null;
		JMenuItem styleLine = null;
		// Looked up under the same name loadCommands configures; the label passed below lacks the
		// suffix that slot 0 there carries.
		cmdLIN = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (cmdLIN != null) {
			styleLine = cmdLIN.createMenuItem("Línea ");
			if (styleLine != null) {
				styleLine.addActionListener(cmdLIN);
				styleLine.setToolTipText("Graficar estilo de línea");
				cmdLIN.addMenuListeners(styleMenu, styleLine);
			}
		}
		return styleLine;
	}

	
	/**
	 * Builds the <CODE>Style.POINT</CODE> menu item.
	 *
	 * @param  styleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildStylePointItem(JMenu styleMenu) {
		WmiCommand cmdPOI = null;
		JMenuItem stylePoint = null;
		// Point style entry; its tooltip is the slot 1 text of the Plot.Style.POINT array.
		cmdPOI = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (cmdPOI != null) {
			stylePoint = cmdPOI.createMenuItem("Punto ");
			if (stylePoint != null) {
				stylePoint.addActionListener(cmdPOI);
				stylePoint.setToolTipText("Graficar estilo de punto");
				cmdPOI.addMenuListeners(styleMenu, stylePoint);
			}
		}
		return stylePoint;
	}

	
	/**
	 * Builds the <CODE>Style._POINTLINE</CODE> menu item.
	 *
	 * @param  styleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildStylePointLineItem(JMenu styleMenu) {
		WmiCommand cmdPL = null;
		JMenuItem stylePointLine = null;
		// The name is passed exactly as written, leading underscore after the last dot included;
		// when the lookup yields null, so does this method.
		cmdPL = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (cmdPL != null) {
			stylePointLine = cmdPL.createMenuItem("Punto y Línea ");
			if (stylePointLine != null) {
				stylePointLine.addActionListener(cmdPL);
				stylePointLine.setToolTipText("Grafica estilo de punto-línea");
				cmdPL.addMenuListeners(styleMenu, stylePointLine);
			}
		}
		return stylePointLine;
	}
	
	
	/**
	 * Builds the <CODE>Style.SURFACE</CODE> menu item.
	 *
	 * @param  styleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildStyleSurfaceItem(JMenu styleMenu) {
		// Builds the first surface entry, with label and tooltip equal to slots 0 and 1 of the
		// Plot.Style.SURFACE array.
		WmiCommand cmdSLIN = null;
		JMenuItem styleSLine = null;
		cmdSLIN = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (cmdSLIN != null) {
			styleSLine = cmdSLIN.createMenuItem("Superficie con Línea");
			if (styleSLine != null) {
				styleSLine.addActionListener(cmdSLIN);
				styleSLine.setToolTipText("Graficar estilo de superficie con línea");
				cmdSLIN.addMenuListeners(styleMenu, styleSLine);
			}
		}
		return styleSLine;
	}
	
	
	/**
	 * Builds the <CODE>Style.SURFACENOGRID</CODE> menu item.
	 *
	 * @param  styleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildStyleSurfaceNoGridItem(JMenu styleMenu) {
		// Surface without lines. The wiring order, listener then tooltip then menu listeners,
		// matches the other style builders.
		WmiCommand cmdSNOG = null;
		JMenuItem styleSNoGrid = null;
		cmdSNOG = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (cmdSNOG != null) {
			styleSNoGrid = cmdSNOG.createMenuItem("Superficie");
			if (styleSNoGrid != null) {
				styleSNoGrid.addActionListener(cmdSNOG);
				styleSNoGrid.setToolTipText("Graficar estilo de superficie");
				cmdSNOG.addMenuListeners(styleMenu, styleSNoGrid);
			}
		}
		return styleSNoGrid;
	}
	
	
	/**
	 * Builds the <CODE>Style.SURFACECONTOUR</CODE> menu item.
	 *
	 * @param  styleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildStyleSurfaceContourItem(JMenu styleMenu) {
		// Surface with contour; buildStyleMenu places it right after the plain surface entry.
		WmiCommand cmdSCON = null;
		JMenuItem styleSContour = null;
		cmdSCON = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (cmdSCON != null) {
			styleSContour = cmdSCON.createMenuItem("Superficie con Contorno");
			if (styleSContour != null) {
				styleSContour.addActionListener(cmdSCON);
				styleSContour.setToolTipText("Graficar estilo de supereficie con contorno");
				cmdSCON.addMenuListeners(styleMenu, styleSContour);
			}
		}
		return styleSContour;
	}
	
	
    /**
     * Builds the <CODE>Style.CONTOUR</CODE> menu item.
     *
     * @param styleMenu Menu for which the select item is built.
     */
    private JMenuItem buildStyleContourItem( JMenu styleMenu ) {
        // Written in a different layout, with the item variable declared first, but it follows the
        // same null checks and wiring as the builders above.
        JMenuItem mnuItem = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy( "Plot.Style.CONTOUR",
                                          true );
        if( cmd != null ) {
        	mnuItem = cmd.createMenuItem("Contorno");
            if( mnuItem != null ) {
            	mnuItem.addActionListener( cmd );
            	mnuItem.setToolTipText("Graficar estilo de contorno");
                cmd.addMenuListeners( styleMenu, mnuItem );
            }
        }
        return mnuItem;
    }
    
    
    /**
     * Builds the <CODE>Style.HIDDEN</CODE> menu item.
     *
     * @param styleMenu Menu for which the select item is built.
     */
    private JMenuItem buildStyleHiddenItem( JMenu styleMenu ) {
        // loadCommands has no block for Plot.Style.HIDDEN, so the label and tooltip set below are
        // the only texts this class gives it.
        JMenuItem mnuItem = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy( "Plot.Style.HIDDEN",
                                          true );
        if( cmd != null ) {
        	mnuItem = cmd.createMenuItem("Oculto");
            if( mnuItem != null ) {
            	mnuItem.addActionListener( cmd );
            	mnuItem.setToolTipText("Graficar estilo de oculto");
                cmd.addMenuListeners( styleMenu, mnuItem );
            }
        }
        return mnuItem;
    }
	
	
	/**
	 * Builds the <CODE>Symbol</CODE> menu.
	 *
	 * @param  symbolMenu  Reference to the menu to be built.
	 */
	private void buildSymbolMenu(JMenu symbolMenu) {
		// Ten symbol entries come first, then the default symbol between two separators, then the
		// size entry. The separators are added even when the items around them are missing.
		symbolMenu.setText("Símbolo ");
		
		// Holds each builder's result only until it is tested and added.
		JMenuItem mnuItem = null;		
		
		// Plot.Symbol._ASTERISK
		mnuItem = buildSymbolAsteriskItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
	
		// Plot.Symbol._DIAGONALCROSS
		mnuItem = buildSymbolDiagonalCrossItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
		
		// Plot.Symbol.BOX
		mnuItem = buildSymbolBoxItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
		
		// Plot.Symbol._SOLIDBOX
		mnuItem = buildSymbolSolidBoxItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
		
		// Plot.Symbol.CIRCLE
		mnuItem = buildSymbolCircleItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
		
		// Plot.Symbol._SOLIDCIRCLE
		mnuItem = buildSymbolSolidCircleItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
		
		// Plot.Symbol.CROSS
		mnuItem = buildSymbolCrossItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
		
		// Plot.Symbol.DIAMOND
		mnuItem = buildSymbolDiamondItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
		
		// Plot.Symbol._SOLIDDIAMOND
		mnuItem = buildSymbolSolidDiamondItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
		
		// Plot.Symbol.POINT
		mnuItem = buildSymbolPointItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
		
		// First Section Separator
		symbolMenu.addSeparator();
		
		// Plot.Symbol.DEFAULT
		mnuItem = buildSymbolDefaultItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
		
		// Second Section Separator
		symbolMenu.addSeparator();
		
		// Plot.Symbol.SYMBOLSIZE
		mnuItem = buildSymbolSizeItem(symbolMenu);
		if (mnuItem != null) {
			symbolMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Symbol._ASTERISK</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolAsteriskItem(JMenu symbolMenu) {
		// Symbol builders set no tooltip; they only create the item, attach the command as
		// listener and wire the menu listeners.
		WmiCommand cmdAST = null;
		JMenuItem symbolAST = null;
		cmdAST = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (cmdAST != null) {
			symbolAST = cmdAST.createMenuItem("Asterisco ");
			if (symbolAST != null) {
				symbolAST.addActionListener(cmdAST);
				cmdAST.addMenuListeners(symbolMenu, symbolAST);
			}
		}
		return symbolAST;
	}
	
	
	/**
	 * Builds the <CODE>Symbol._DIAGONALCROSS</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolDiagonalCrossItem(JMenu symbolMenu) {
		// Diagonal cross, second in the symbol menu after the asterisk.
		WmiCommand cmdDC = null;
		JMenuItem symbolDC = null;
		cmdDC = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (cmdDC != null) {
			symbolDC = cmdDC.createMenuItem("Cruz Diagonal ");
			if (symbolDC != null) {
				symbolDC.addActionListener(cmdDC);
				cmdDC.addMenuListeners(symbolMenu, symbolDC);
			}
		}
		return symbolDC;
	}
	
	
	/**
	 * Builds the <CODE>Symbol.BOX</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolBoxItem(JMenu symbolMenu) {
		// Box symbol, matching the Plot.Symbol.BOX block in loadCommands, whose slot 0 carries a
		// suffix this label lacks.
		WmiCommand cmdBOX = null;
		JMenuItem symbolBOX = null;
		cmdBOX = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (cmdBOX != null) {
			symbolBOX = cmdBOX.createMenuItem("Caja ");
			if (symbolBOX != null) {
				symbolBOX.addActionListener(cmdBOX);
				cmdBOX.addMenuListeners(symbolMenu, symbolBOX);
			}
		}
		return symbolBOX;
	}
	
	
	/**
	 * Builds the <CODE>Symbol._SOLIDBOX</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolSolidBoxItem(JMenu symbolMenu) {
		// Filled variant of the box, placed right after it in the menu.
		WmiCommand cmdSBOX = null;
		JMenuItem symbolSBOX = null;
		cmdSBOX = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (cmdSBOX != null) {
			symbolSBOX = cmdSBOX.createMenuItem("Caja (Sólida) ");
			if (symbolSBOX != null) {
				symbolSBOX.addActionListener(cmdSBOX);
				cmdSBOX.addMenuListeners(symbolMenu, symbolSBOX);
			}
		}
		return symbolSBOX;
	}

	
	/**
	 * Builds the <CODE>Symbol.CIRCLE</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolCircleItem(JMenu symbolMenu) {
		// Circle symbol; if the proxy lookup finds nothing, the method returns null and no entry
		// appears.
		WmiCommand cmdCIR = null;
		JMenuItem symbolCIR = null;
		cmdCIR = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (cmdCIR != null) {
			symbolCIR = cmdCIR.createMenuItem("Círculo ");
			if (symbolCIR != null) {
				symbolCIR.addActionListener(cmdCIR);
				cmdCIR.addMenuListeners(symbolMenu, symbolCIR);
			}
		}
		return symbolCIR;
	}
	
	
	/**
	 * Builds the <CODE>Symbol._SOLIDCIRCLE</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolSolidCircleItem(JMenu symbolMenu) {
		// Filled circle, adjacent to the plain circle.
		WmiCommand cmdSCIR = null;
		JMenuItem symbolSCIR = null;
		cmdSCIR = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (cmdSCIR != null) {
			symbolSCIR = cmdSCIR.createMenuItem("Círculo (Sólido) ");
			if (symbolSCIR != null) {
				symbolSCIR.addActionListener(cmdSCIR);
				cmdSCIR.addMenuListeners(symbolMenu, symbolSCIR);
			}
		}
		return symbolSCIR;
	}
	
	
	/**
	 * Builds the <CODE>Symbol.CROSS</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolCrossItem(JMenu symbolMenu) {
		// Cross symbol; the label drops the suffix that loadCommands keeps in slot 0.
		WmiCommand cmdCRO = null;
		JMenuItem symbolCRO = null;
		cmdCRO = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (cmdCRO != null) {
			symbolCRO = cmdCRO.createMenuItem("Cruz ");
			if (symbolCRO != null) {
				symbolCRO.addActionListener(cmdCRO);
				cmdCRO.addMenuListeners(symbolMenu, symbolCRO);
			}
		}
		return symbolCRO;
	}
	
	
	/**
	 * Builds the <CODE>Symbol.DIAMOND</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolDiamondItem(JMenu symbolMenu) {
		// Diamond symbol, followed by its filled variant.
		WmiCommand cmdDIA = null;
		JMenuItem symbolDIA = null;
		cmdDIA = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (cmdDIA != null) {
			symbolDIA = cmdDIA.createMenuItem("Diamante ");
			if (symbolDIA != null) {
				symbolDIA.addActionListener(cmdDIA);
				cmdDIA.addMenuListeners(symbolMenu, symbolDIA);
			}
		}
		return symbolDIA;
	}
	
	
	/**
	 * Builds the <CODE>Symbol._SOLIDDIAMOND</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolSolidDiamondItem(JMenu symbolMenu) {
		// Filled diamond, the last of the three filled symbols.
		WmiCommand cmdSDIA = null;
		JMenuItem symbolSDIA = null;
		cmdSDIA = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (cmdSDIA != null) {
			symbolSDIA = cmdSDIA.createMenuItem("Diamante (Sólido) ");
			if (symbolSDIA != null) {
				symbolSDIA.addActionListener(cmdSDIA);
				cmdSDIA.addMenuListeners(symbolMenu, symbolSDIA);
			}
		}
		return symbolSDIA;
	}
	
	
	/**
	 * Builds the <CODE>Symbol.POINT</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolPointItem(JMenu symbolMenu) {
		// Symbol point entry; it looks up Plot.Symbol.POINT, which loadCommands configures in the
		// block using cmdSP2.
		WmiCommand cmdPNT = null;
		JMenuItem symbolPNT = null;
		cmdPNT = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (cmdPNT != null) {
			symbolPNT = cmdPNT.createMenuItem("Punto ");
			if (symbolPNT != null) {
				symbolPNT.addActionListener(cmdPNT);
				cmdPNT.addMenuListeners(symbolMenu, symbolPNT);
			}
		}
		return symbolPNT;
	}
	
	
	/**
	 * Builds the <CODE>Symbol.DEFAULT</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolDefaultItem(JMenu symbolMenu) {
		// Default symbol. The local cmdSDE shares its name with a variable in loadCommands, but
		// the two are unrelated locals of different methods.
		WmiCommand cmdSDE = null;
		JMenuItem symbolSDE = null;
		cmdSDE = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (cmdSDE != null) {
			symbolSDE = cmdSDE.createMenuItem("Predeterminado ");
			if (symbolSDE != null) {
				symbolSDE.addActionListener(cmdSDE);
				cmdSDE.addMenuListeners(symbolMenu, symbolSDE);
			}
		}
		return symbolSDE;
	}
	
	
	/**
	 * Builds the <CODE>Symbol.SYMBOLSIZE</CODE> menu item.
	 *
	 * @param  symbolMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildSymbolSizeItem(JMenu symbolMenu) {
		// The trailing ellipsis in the label is only text; what the command does when chosen is up
		// to the command.
		WmiCommand cmdSS = null;
		JMenuItem symbolSS = null;
		cmdSS = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (cmdSS != null) {
			symbolSS = cmdSS.createMenuItem("Tamaño de Símbolo... ");
			if (symbolSS != null) {
				symbolSS.addActionListener(cmdSS);
				cmdSS.addMenuListeners(symbolMenu, symbolSS);
			}
		}
		return symbolSS;
	}
	
	
	/**
	 * Builds the <CODE>Line</CODE> menu.
	 *
	 * @param  lineMenu  Reference to the menu to be built.
	 */
	private void buildLineMenu(JMenu lineMenu) {
		// Seven concrete line styles, then the default between separators, then thickness.
		lineMenu.setText("Línea ");
		
		JMenuItem mnuItem = null;		
		
		// Plot.Linestyle.SOLID 
		mnuItem = buildLinestyleSolidItem(lineMenu);
		if (mnuItem != null) {
			lineMenu.add(mnuItem);
		}
		
		// Plot.Linestyle.DOT
		mnuItem = buildLinestyleDotItem(lineMenu);
		if (mnuItem != null) {
			lineMenu.add(mnuItem);
		}
		
		// Plot.Linestyle.DASH
		mnuItem = buildLinestyleDashItem(lineMenu);
		if (mnuItem != null) {
			lineMenu.add(mnuItem);
		}
		
		// Plot.Linestyle.DASHDOT
		mnuItem = buildLinestyleDashDotItem(lineMenu);
		if (mnuItem != null) {
			lineMenu.add(mnuItem);
		}
		
		// Plot.Linestyle._LONGDASH
		mnuItem = buildLinestyleLongDashItem(lineMenu);
		if (mnuItem != null) {
			lineMenu.add(mnuItem);
		}
		
		// Plot.Linestyle._SPACEDASH
		mnuItem = buildLinestyleSpaceDashItem(lineMenu);
		if (mnuItem != null) {
			lineMenu.add(mnuItem);
		}
		
		// Plot.Linestyle._SPACEDOT
		mnuItem = buildLinestyleSpaceDotItem(lineMenu);
		if (mnuItem != null) {
			lineMenu.add(mnuItem);
		}
		
		// First Section Separator
		lineMenu.addSeparator();
		
		// Plot.Linestyle.DEFAULT
		mnuItem = buildLinestyleDefaultItem(lineMenu);
		if (mnuItem != null) {
			lineMenu.add(mnuItem);
		}
		
		// Second Section Separator
		lineMenu.addSeparator();
		
		// Plot.Linestyle.THICKNESS
		mnuItem = buildLinestyleThicknessItem(lineMenu);
		if (mnuItem != null) {
			lineMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Linestyle.SOLID</CODE> menu item.
	 *
	 * @param  lineMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLinestyleSolidItem(JMenu lineMenu) {
		// First line style; no line style builder sets a tooltip.
		WmiCommand cmdSLS = null;
		JMenuItem linestyleSLS = null;
		cmdSLS = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (cmdSLS != null) {
			linestyleSLS = cmdSLS.createMenuItem("Sólida ");
			if (linestyleSLS != null) {
				linestyleSLS.addActionListener(cmdSLS);
				cmdSLS.addMenuListeners(lineMenu, linestyleSLS);
			}
		}
		return linestyleSLS;
	}

	
	/**
	 * Builds the <CODE>Linestyle.DOT</CODE> menu item.
	 *
	 * @param  lineMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLinestyleDotItem(JMenu lineMenu) {
		// Dotted line, labelled "Punto ", the same literal as the point style and point symbol
		// labels; each item belongs to its own command.
		WmiCommand cmdLDT = null;
		JMenuItem linestyleLDT = null;
		cmdLDT = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (cmdLDT != null) {
			linestyleLDT = cmdLDT.createMenuItem("Punto ");
			if (linestyleLDT != null) {
				linestyleLDT.addActionListener(cmdLDT);
				cmdLDT.addMenuListeners(lineMenu, linestyleLDT);
			}
		}
		return linestyleLDT;
	}
	
	
	/**
	 * Builds the <CODE>Linestyle.DASH</CODE> menu item.
	 *
	 * @param  lineMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLinestyleDashItem(JMenu lineMenu) {
		// Dashed line, third in the menu after solid and dotted.
		WmiCommand cmdDSH = null;
		JMenuItem linestyleDSH = null;
		cmdDSH = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (cmdDSH != null) {
			linestyleDSH = cmdDSH.createMenuItem("Guión ");
			if (linestyleDSH != null) {
				linestyleDSH.addActionListener(cmdDSH);
				cmdDSH.addMenuListeners(lineMenu, linestyleDSH);
			}
		}
		return linestyleDSH;
	}
	
	
	/**
	 * Builds the <CODE>Linestyle.DASHDOT</CODE> menu item.
	 *
	 * @param  lineMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLinestyleDashDotItem(JMenu lineMenu) {
		// Dash-dot line; its label joins the two words with a space and ends in one.
		WmiCommand cmdDDT = null;
		JMenuItem linestyleDDT = null;
		cmdDDT = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (cmdDDT != null) {
			linestyleDDT = cmdDDT.createMenuItem("Guión Punto ");
			if (linestyleDDT != null) {
				linestyleDDT.addActionListener(cmdDDT);
				cmdDDT.addMenuListeners(lineMenu, linestyleDDT);
			}
		}
		return linestyleDDT;
	}
	
	
	/**
	 * Builds the <CODE>Linestyle._LONGDASH</CODE> menu item.
	 *
	 * @param  lineMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLinestyleLongDashItem(JMenu lineMenu) {
		// Long dash, the first of three underscore-prefixed line styles that follow the four
		// configured in loadCommands.
		WmiCommand cmdLD = null;
		JMenuItem linestyleLD = null;
		cmdLD = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true); 
		if (cmdLD != null) {
			linestyleLD = cmdLD.createMenuItem("Guión Largo ");
			if (linestyleLD != null) {
				linestyleLD.addActionListener(cmdLD);
				cmdLD.addMenuListeners(lineMenu, linestyleLD);
			}
		}
		return linestyleLD;
	}
	
	
	/**
	 * Builds the <CODE>Linestyle._SPACEDASH</CODE> menu item.
	 *
	 * @param  lineMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLinestyleSpaceDashItem(JMenu lineMenu) {
		// Dash with spacing; looked up under its underscore-prefixed name.
		WmiCommand cmdSD = null;
		JMenuItem linestyleSD = null;
		cmdSD = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (cmdSD != null) {
			linestyleSD = cmdSD.createMenuItem("Guión Espacio ");
			if (linestyleSD != null) {
				linestyleSD.addActionListener(cmdSD);
				cmdSD.addMenuListeners(lineMenu, linestyleSD);
			}
		}
		return linestyleSD;
	}
	
	
	/**
	 * Builds the <CODE>Linestyle._SPACEDOT</CODE> menu item.
	 *
	 * @param  lineMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLinestyleSpaceDotItem(JMenu lineMenu) {
		// Reuses the local names cmdSD and linestyleSD from the space-dash builder; as locals of
		// separate methods they do not interfere.
		WmiCommand cmdSD = null;
		JMenuItem linestyleSD = null;
		cmdSD = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (cmdSD != null) {
			linestyleSD = cmdSD.createMenuItem("Espacio Punto ");
			if (linestyleSD != null) {
				linestyleSD.addActionListener(cmdSD);
				cmdSD.addMenuListeners(lineMenu, linestyleSD);
			}
		}
		return linestyleSD;
	}
	
	
	/**
	 * Builds the <CODE>Linestyle.DEFAULT</CODE> menu item.
	 *
	 * @param  lineMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLinestyleDefaultItem(JMenu lineMenu) {
		// Default line style; buildLineMenu adds it after the first separator.
		WmiCommand cmdDEF = null;
		JMenuItem linestyleDEF = null;
		cmdDEF = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (cmdDEF != null) {
			linestyleDEF = cmdDEF.createMenuItem("Predeterminado ");
			if (linestyleDEF != null) {
				linestyleDEF.addActionListener(cmdDEF);
				cmdDEF.addMenuListeners(lineMenu, linestyleDEF);
			}
		}
		return linestyleDEF;
	}
	
	
	/**
	 * Builds the <CODE>Linestyle.THICKNESS</CODE> menu item.
	 *
	 * @param  lineMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLinestyleThicknessItem(JMenu lineMenu) {
		// Thickness entry, the last item of the line menu, after the second separator.
		WmiCommand cmdTHK = null;
		JMenuItem linestyleTHK = null;
		cmdTHK = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (cmdTHK != null) {
			linestyleTHK = cmdTHK.createMenuItem("Grosor de la Línea... ");
			if (linestyleTHK != null) {
				linestyleTHK.addActionListener(cmdTHK);
				cmdTHK.addMenuListeners(lineMenu, linestyleTHK);
			}
		}
		return linestyleTHK;
	}
	
	
	/**
	 * Builds the <CODE>Gridstyle</CODE> menu.
	 *
	 * @param  gridstyleMenu  Reference to the menu to be built.
	 */
	private void buildGridstyleMenu(JMenu gridstyleMenu) {
		// Two entries and no separators; if both builders return null the submenu stays empty but
		// buildPlotMenu still adds it.
		gridstyleMenu.setText("Estilo de Rejilla ");
		
		JMenuItem mnuItem = null;		
		
		// Plot.Gridstyle.RECTANGULAR
		mnuItem = buildGridstyleRectangularItem(gridstyleMenu);
		if (mnuItem != null) {
			gridstyleMenu.add(mnuItem);
		}
		
		// Plot.Gridstyle.TRIANGULAR
		mnuItem = buildGridstyleTriangularItem(gridstyleMenu);
		if (mnuItem != null) {
			gridstyleMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Gridstyle.RECTANGULAR</CODE> menu item.
	 *
	 * @param  gridstyleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildGridstyleRectangularItem(JMenu gridstyleMenu) {
		// Rectangular grid; the label omits the suffix and slot 5 text that loadCommands sets.
		WmiCommand cmdGR = null;
		JMenuItem gridstyleGR = null;
		cmdGR = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (cmdGR != null) {
			gridstyleGR = cmdGR.createMenuItem("Rectangular ");
			if (gridstyleGR != null) {
				gridstyleGR.addActionListener(cmdGR);
				cmdGR.addMenuListeners(gridstyleMenu, gridstyleGR);
			}
		}
		return gridstyleGR;
	}
	
	
	/**
	 * Builds the <CODE>Gridstyle.TRIANGULAR</CODE> menu item.
	 *
	 * @param  gridstyleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildGridstyleTriangularItem(JMenu gridstyleMenu) {
		// Triangular grid, built with the same steps as the rectangular one.
		WmiCommand cmdGT = null;
		JMenuItem gridstyleGT = null;
		cmdGT = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (cmdGT != null) {
			gridstyleGT = cmdGT.createMenuItem("Triangular ");
			if (gridstyleGT != null) {
				gridstyleGT.addActionListener(cmdGT);
				cmdGT.addMenuListeners(gridstyleMenu, gridstyleGT);
			}
		}
		return gridstyleGT;
	}
	
	
	/**
	 * Builds the <CODE>Color</CODE> menu.
	 *
	 * @param  colorMenu  Reference to the menu to be built.
	 */
	private void buildColorMenu(JMenu colorMenu) {
		// Seven shading and default entries, one separator, then fifteen named colours. No colour
		// builder sets a tooltip, so the label is all the user sees.
		colorMenu.setText("Color ");
		
		// Shared by all twenty-two attempts; each result is checked before it is added.
		JMenuItem mnuItem = null;
		
		// Plot.Color.XYSHADING
		mnuItem = buildColorXyItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.XYZSHADING
		mnuItem = buildColorXyzItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.ZSHADING
		mnuItem = buildColorZItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.ZHUE
		mnuItem = buildColorZHueItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.ZGREYSCALE
		mnuItem = buildColorZGreyscaleItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.DEFAULT
		mnuItem = buildColorDefaultItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.NONE
		mnuItem = buildColorNoneItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Splits the shading schemes from the fixed colours; it is added without checking whether
		// either group produced items.
		colorMenu.addSeparator();
		
		// Plot.Color.BLUE
		mnuItem = buildColorBlueItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.BLACK
		mnuItem = buildColorBlackItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.CYAN
		mnuItem = buildColorCyanItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.GOLD
		mnuItem = buildColorGoldItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.GRAY
		mnuItem = buildColorGrayItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.GREEN
		mnuItem = buildColorGreenItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.ORANGE
		mnuItem = buildColorOrangeItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.RED
		mnuItem = buildColorRedItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.YELLOW
		mnuItem = buildColorYellowItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.NIAGARA_AZURE
		mnuItem = buildColorNiagaraAzureItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.NIAGARA_BLUEGREEN
		mnuItem = buildColorNiagaraBlueGreenItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.NIAGARA_BURGUNDY
		mnuItem = buildColorNiagaraBurgundyItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.NIAGARA_LEAFGREEN
		mnuItem = buildColorNiagaraLeafGreenItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.NIAGARA_NAVY
		mnuItem = buildColorNiagaraNavyItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
		
		// Plot.Color.NIAGARA_PURPLE
		mnuItem = buildColorNiagaraPurpleItem(colorMenu);
		if (mnuItem != null) {
			colorMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Color.XYSHADING</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorXyItem(JMenu colorMenu) {
		// First shading scheme; the label is the plain axis letters.
		WmiCommand cmdXY = null;
		JMenuItem colorXY = null;
		cmdXY = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (cmdXY != null) {
			colorXY = cmdXY.createMenuItem("XY");
			if (colorXY != null) {
				colorXY.addActionListener(cmdXY);
				cmdXY.addMenuListeners(colorMenu, colorXY);
			}
		}
		return colorXY;
	}
	
	
	/**
	 * Builds the <CODE>Color.XYZSHADING</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorXyzItem(JMenu colorMenu) {
		// Three-axis shading, next to the two-axis one.
		WmiCommand cmdXYZ = null;
		JMenuItem colorXYZ = null;
		cmdXYZ = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (cmdXYZ != null) {
			colorXYZ = cmdXYZ.createMenuItem("XYZ");
			if (colorXYZ != null) {
				colorXYZ.addActionListener(cmdXYZ);
				cmdXYZ.addMenuListeners(colorMenu, colorXYZ);
			}
		}
		return colorXYZ;
	}
	
	
	/**
	 * Builds the <CODE>Color.ZSHADING</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorZItem(JMenu colorMenu) {
		// Shading on one axis only; the label is a single letter.
		WmiCommand cmdZ = null;
		JMenuItem colorZ = null;
		cmdZ = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (cmdZ != null) {
			colorZ = cmdZ.createMenuItem("Z");
			if (colorZ != null) {
				colorZ.addActionListener(cmdZ);
				cmdZ.addMenuListeners(colorMenu, colorZ);
			}
		}
		return colorZ;
	}
	
	
	/**
	 * Builds the <CODE>Color.ZHUE</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorZHueItem(JMenu colorMenu) {
		// Hue variant of the one-axis shading, with the variant named in parentheses in its label.
		WmiCommand cmdZHUE = null;
		JMenuItem colorZHUE = null;
		cmdZHUE = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (cmdZHUE != null) {
			colorZHUE = cmdZHUE.createMenuItem("Z (Matiz)");
			if (colorZHUE != null) {
				colorZHUE.addActionListener(cmdZHUE);
				cmdZHUE.addMenuListeners(colorMenu, colorZHUE);
			}
		}
		return colorZHUE;
	}
	
	
	/**
	 * Builds the <CODE>Color.ZGREYSCALE</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorZGreyscaleItem(JMenu colorMenu) {
		// Greyscale variant, the last shading scheme before the default colour.
		WmiCommand cmdZG = null;
		JMenuItem colorZG = null;
		cmdZG = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (cmdZG != null) {
			colorZG = cmdZG.createMenuItem("Z (Escala de Gris)");
			if (colorZG != null) {
				colorZG.addActionListener(cmdZG);
				cmdZG.addMenuListeners(colorMenu, colorZG);
			}
		}
		return colorZG;
	}

	
	/**
	 * Builds the <CODE>Color.DEFAULT</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorDefaultItem(JMenu colorMenu) {
		// Default colour entry; it sits with the shading schemes, before the separator.
		WmiCommand cmdDEF = null;
		JMenuItem colorDEF = null;
		cmdDEF = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (cmdDEF != null) {
			colorDEF = cmdDEF.createMenuItem("Color Predeterminado ");
			if (colorDEF != null) {
				colorDEF.addActionListener(cmdDEF);
				cmdDEF.addMenuListeners(colorMenu, colorDEF);
			}
		}
		return colorDEF;
	}
	
	
	/**
	 * Builds the <CODE>Color.NONE</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorNoneItem(JMenu colorMenu) {
		// No-colour entry, the last item before the separator.
		WmiCommand cmdNONE = null;
		JMenuItem colorNONE = null;
		cmdNONE = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (cmdNONE != null) {
			colorNONE = cmdNONE.createMenuItem("Sin Color ");
			if (colorNONE != null) {
				colorNONE.addActionListener(cmdNONE);
				cmdNONE.addMenuListeners(colorMenu, colorNONE);
			}
		}
		return colorNONE;
	}
	

	/**
	 * Builds the <CODE>Color.BLUE</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorBlueItem(JMenu colorMenu) {
		// First fixed colour; the fixed colours follow no alphabetical order in Spanish, because
		// the calls follow the order of the command names.
		WmiCommand cmdBL = null;
		JMenuItem colorBL = null;
		cmdBL = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (cmdBL != null) {
			colorBL = cmdBL.createMenuItem("Azul ");
			if (colorBL != null) {
				colorBL.addActionListener(cmdBL);
				cmdBL.addMenuListeners(colorMenu, colorBL);
			}
		}
		return colorBL;
	}

	
	/**
	 * Builds the <CODE>Color.BLACK</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorBlackItem(JMenu colorMenu) {
		// Black, second of the fixed colours.
		WmiCommand cmdBLK = null;
		JMenuItem colorBLK = null;
		cmdBLK = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (cmdBLK != null) {
			colorBLK = cmdBLK.createMenuItem("Negro ");
			if (colorBLK != null) {
				colorBLK.addActionListener(cmdBLK);
				cmdBLK.addMenuListeners(colorMenu, colorBLK);
			}
		}
		return colorBLK;
	}
	
	
	/**
	 * Builds the <CODE>Color.CYAN</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorCyanItem(JMenu colorMenu) {
		// Looked up as CYAN but labelled "Turquesa "; label and name are independent strings.
		WmiCommand cmdCY = null;
		JMenuItem colorCY = null;
		cmdCY = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (cmdCY != null) {
			colorCY = cmdCY.createMenuItem("Turquesa ");
			if (colorCY != null) {
				colorCY.addActionListener(cmdCY);
				cmdCY.addMenuListeners(colorMenu, colorCY);
			}
		}
		return colorCY;
	}
	
	
	/**
	 * Builds the <CODE>Color.GOLD</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorGoldItem(JMenu colorMenu) {
		// Gold, labelled "Oro ".
		WmiCommand cmdGLD = null;
		JMenuItem colorGLD = null;
		cmdGLD = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (cmdGLD != null) {
			colorGLD = cmdGLD.createMenuItem("Oro ");
			if (colorGLD != null) {
				colorGLD.addActionListener(cmdGLD);
				cmdGLD.addMenuListeners(colorMenu, colorGLD);
			}
		}
		return colorGLD;
	}
	
	
	/**
	 * Builds the <CODE>Color.GRAY</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorGrayItem(JMenu colorMenu) {
		// Gray, spelled GRAY in the command name.
		WmiCommand cmdGRY = null;
		JMenuItem colorGRY = null;
		cmdGRY = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (cmdGRY != null) {
			colorGRY = cmdGRY.createMenuItem("Gris ");
			if (colorGRY != null) {
				colorGRY.addActionListener(cmdGRY);
				cmdGRY.addMenuListeners(colorMenu, colorGRY);
			}
		}
		return colorGRY;
	}
	
	
	/**
	 * Builds the <CODE>Color.GREEN</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorGreenItem(JMenu colorMenu) {
		// Green, labelled "Verde ".
		WmiCommand cmdGRN = null;
		JMenuItem colorGRN = null;
		cmdGRN = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (cmdGRN != null) {
			colorGRN = cmdGRN.createMenuItem("Verde ");
			if (colorGRN != null) {
				colorGRN.addActionListener(cmdGRN);
				cmdGRN.addMenuListeners(colorMenu, colorGRN);
			}
		}
		return colorGRN;
	}
	
	
	/**
	 * Builds the <CODE>Color.ORANGE</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorOrangeItem(JMenu colorMenu) {
		// Orange, labelled "Naranja ".
		WmiCommand cmdORG = null;
		JMenuItem colorORG = null;
		cmdORG = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (cmdORG != null) {
			colorORG = cmdORG.createMenuItem("Naranja ");
			if (colorORG != null) {
				colorORG.addActionListener(cmdORG);
				cmdORG.addMenuListeners(colorMenu, colorORG);
			}
		}
		return colorORG;
	}
	
	
	/**
	 * Builds the <CODE>Color.RED</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorRedItem(JMenu colorMenu) {
		// Red, labelled "Rojo ".
		WmiCommand cmdRED = null;
		JMenuItem colorRED = null;
		cmdRED = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (cmdRED != null) {
			colorRED = cmdRED.createMenuItem("Rojo ");
			if (colorRED != null) {
				colorRED.addActionListener(cmdRED);
				cmdRED.addMenuListeners(colorMenu, colorRED);
			}
		}
		return colorRED;
	}
	
	
	/**
	 * Builds the <CODE>Color.YELLOW</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorYellowItem(JMenu colorMenu) {
		// Yellow, the last of the nine basic colours before the six NIAGARA ones.
		WmiCommand cmdYEL = null;
		JMenuItem colorYEL = null;
		cmdYEL = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (cmdYEL != null) {
			colorYEL = cmdYEL.createMenuItem("Amarillo ");
			if (colorYEL != null) {
				colorYEL.addActionListener(cmdYEL);
				cmdYEL.addMenuListeners(colorMenu, colorYEL);
			}
		}
		return colorYEL;
	}


	/**
	 * Builds the <CODE>Color.NIAGARA_AZURE</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorNiagaraAzureItem(JMenu colorMenu) {
		// First of six NIAGARA colours; their labels keep the word Niágara as a prefix.
		WmiCommand cmdNAR = null;
		JMenuItem colorNAR = null;
		cmdNAR = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (cmdNAR != null) {
			colorNAR = cmdNAR.createMenuItem("Niágara Azul ");
			if (colorNAR != null) {
				colorNAR.addActionListener(cmdNAR);
				cmdNAR.addMenuListeners(colorMenu, colorNAR);
			}
		}
		return colorNAR;
	}

	
	/**
	 * Builds the <CODE>Color.NIAGARA_BLUEGREEN</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorNiagaraBlueGreenItem(JMenu colorMenu) {
		// Blue-green NIAGARA colour; the label literal is passed as written.
		WmiCommand cmdNBG = null;
		JMenuItem colorNBG = null;
		cmdNBG = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (cmdNBG != null) {
			colorNBG = cmdNBG.createMenuItem("Niáagara AzulVerde ");
			if (colorNBG != null) {
				colorNBG.addActionListener(cmdNBG);
				cmdNBG.addMenuListeners(colorMenu, colorNBG);
			}
		}
		return colorNBG;
	}
	
	
	/**
	 * Builds the <CODE>Color.NIAGARA_BURGUNDY</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorNiagaraBurgundyItem(JMenu colorMenu) {
		// Burgundy NIAGARA colour, labelled with the Spanish compound "VinoTinto".
		WmiCommand cmdNB = null;
		JMenuItem colorNB = null;
		cmdNB = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (cmdNB != null) {
			colorNB = cmdNB.createMenuItem("Niágara VinoTinto ");
			if (colorNB != null) {
				colorNB.addActionListener(cmdNB);
				cmdNB.addMenuListeners(colorMenu, colorNB);
			}
		}
		return colorNB;
	}
	
	
	/**
	 * Builds the <CODE>Color.NIAGARA_LEAFGREEN</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorNiagaraLeafGreenItem(JMenu colorMenu) {
		// Leaf-green NIAGARA colour.
		WmiCommand cmdNLG = null;
		JMenuItem colorNLG = null;
		cmdNLG = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (cmdNLG != null) {
			colorNLG = cmdNLG.createMenuItem("Niágara HojaVerde ");
			if (colorNLG != null) {
				colorNLG.addActionListener(cmdNLG);
				cmdNLG.addMenuListeners(colorMenu, colorNLG);
			}
		}
		return colorNLG;
	}
	
	
	/**
	 * Builds the <CODE>Color.NIAGARA_NAVY</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorNiagaraNavyItem(JMenu colorMenu) {
		// Navy NIAGARA colour.
		WmiCommand cmdNNA = null;
		JMenuItem colorNNA = null;
		cmdNNA = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (cmdNNA != null) {
			colorNNA = cmdNNA.createMenuItem("Niágara AzulMarino ");
			if (colorNNA != null) {
				colorNNA.addActionListener(cmdNNA);
				cmdNNA.addMenuListeners(colorMenu, colorNNA);
			}
		}
		return colorNNA;
	}
	
	
	/**
	 * Builds the <CODE>Color.NIAGARA_PURPLE</CODE> menu item.
	 *
	 * @param  colorMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildColorNiagaraPurpleItem(JMenu colorMenu) {
		// Purple NIAGARA colour, the last entry of the colour menu.
		WmiCommand cmdNPP = null;
		JMenuItem colorNPP = null;
		cmdNPP = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (cmdNPP != null) {
			colorNPP = cmdNPP.createMenuItem("Niagara Púrpura ");
			if (colorNPP != null) {
				colorNPP.addActionListener(cmdNPP);
				cmdNPP.addMenuListeners(colorMenu, colorNPP);
			}
		}
		return colorNPP;
	}
	
	
	/**
	 * Builds the <CODE>Transparency</CODE> menu.
	 *
	 * @param  trnsMenu  Reference to the menu to be built.
	 */
	private void buildTransparencyMenu(JMenu trnsMenu) {
		// Five fixed levels, a separator, then the custom entry; the separator is added even if no
		// level was built.
		trnsMenu.setText("Transparencia ");
		
		JMenuItem mnuItem = null;		
		
		// Plot.Transparency.TRANSPARENCY00
		mnuItem = buildTransparency00Item(trnsMenu);
		if (mnuItem != null) {
			trnsMenu.add(mnuItem);
		}
		
		// Plot.Transparency.TRANSPARENCY25
		mnuItem = buildTransparency25Item(trnsMenu);
		if (mnuItem != null) {
			trnsMenu.add(mnuItem);
		}
		
		// Plot.Transparency.TRANSPARENCY50
		mnuItem = buildTransparency50Item(trnsMenu);
		if (mnuItem != null) {
			trnsMenu.add(mnuItem);
		}
		
		// Plot.Transparency.TRANSPARENCY75
		mnuItem = buildTransparency75Item(trnsMenu);
		if (mnuItem != null) {
			trnsMenu.add(mnuItem);
		}
		
		// Plot.Transparency.TRANSPARENCY100
		mnuItem = buildTransparency100Item(trnsMenu);
		if (mnuItem != null) {
			trnsMenu.add(mnuItem);
		}
			
		// Separates the fixed levels from the custom entry, unconditionally.
		trnsMenu.addSeparator();
		
		// Plot.Transparency.TRANSPARENCY
		mnuItem = buildTransparencyCustomItem(trnsMenu);
		if (mnuItem != null) {
			trnsMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Transparency.TRANSPARENCY00</CODE> menu item.
	 *
	 * @param  trnsMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildTransparency00Item(JMenu trnsMenu) {
		// Label and tooltip both show 0.0. The digits in the command name are hundredths of the
		// shown value, so TRANSPARENCY00 stands for 0.0.
		WmiCommand cmdT00 = null;
		JMenuItem trans00 = null;
		cmdT00 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (cmdT00 != null) {
			trans00 = cmdT00.createMenuItem("0.0");
			if (trans00 != null) {
				trans00.addActionListener(cmdT00);
				trans00.setToolTipText("Establecer transparencia=0.0");
				cmdT00.addMenuListeners(trnsMenu, trans00);
			}
		}
		return trans00;
	}
	
	
	/**
	 * Builds the <CODE>Transparency.TRANSPARENCY25</CODE> menu item.
	 *
	 * @param  trnsMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildTransparency25Item(JMenu trnsMenu) {
		// TRANSPARENCY25 maps to 0.25: the name's 25 read as hundredths gives 25 / 100 = 0.25,
		// which both label and tooltip spell out.
		WmiCommand cmdT25 = null;
		JMenuItem trans25 = null;
		cmdT25 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (cmdT25 != null) {
			trans25 = cmdT25.createMenuItem("0.25");
			if (trans25 != null) {
				trans25.addActionListener(cmdT25);
				trans25.setToolTipText("Establecer transparencia=0.25");
				cmdT25.addMenuListeners(trnsMenu, trans25);
			}
		}
		return trans25;
	}
	
	
	/**
	 * Builds the <CODE>Transparency.TRANSPARENCY50</CODE> menu item.
	 *
	 * @param  trnsMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildTransparency50Item(JMenu trnsMenu) {
		// 50 hundredths is written 0.5 in the label, without a trailing zero.
		WmiCommand cmdT50 = null;
		JMenuItem trans50 = null;
		cmdT50 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (cmdT50 != null) {
			trans50 = cmdT50.createMenuItem("0.5");
			if (trans50 != null) {
				trans50.addActionListener(cmdT50);
				trans50.setToolTipText("Establecer transparencia=0.5");
				cmdT50.addMenuListeners(trnsMenu, trans50);
			}
		}
		return trans50;
	}
	
	
	/**
	 * Builds the <CODE>Transparency.TRANSPARENCY75</CODE> menu item.
	 *
	 * @param  trnsMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildTransparency75Item(JMenu trnsMenu) {
		// 75 hundredths gives 0.75, the last level below the maximum.
		WmiCommand cmdT75 = null;
		JMenuItem trans75 = null;
		cmdT75 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (cmdT75 != null) {
			trans75 = cmdT75.createMenuItem("0.75");
			if (trans75 != null) {
				trans75.addActionListener(cmdT75);
				trans75.setToolTipText("Establecer transparencia=0.75");
				cmdT75.addMenuListeners(trnsMenu, trans75);
			}
		}
		return trans75;
	}
	
	
	/**
	 * Builds the <CODE>Transparency.TRANSPARENCY100</CODE> menu item.
	 *
	 * @param  trnsMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildTransparency100Item(JMenu trnsMenu) {
		// 100 hundredths gives the top value 1.0, the last fixed level.
		WmiCommand cmdT100 = null;
		JMenuItem trans100 = null;
		cmdT100 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (cmdT100 != null) {
			trans100 = cmdT100.createMenuItem("1.0");
			if (trans100 != null) {
				trans100.addActionListener(cmdT100);
				trans100.setToolTipText("Establecer transparencia=1.0");
				cmdT100.addMenuListeners(trnsMenu, trans100);
			}
		}
		return trans100;
	}
	
	
	/**
	 * Builds the <CODE>Transparency.TRANSPARENCY</CODE> menu item.
	 *
	 * @param  trnsMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildTransparencyCustomItem(JMenu trnsMenu) {
		// The entry without digits in its name is the free-value option after the separator; its
		// label is the same "Establecer..." literal as the custom glossiness entry.
		WmiCommand cmdTS = null;
		JMenuItem transparency = null;
		cmdTS = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (cmdTS != null) {
			transparency = cmdTS.createMenuItem("Establecer...");
			if (transparency != null) {
				transparency.addActionListener(cmdTS);
				transparency.setToolTipText("Establecer transparencia");
				cmdTS.addMenuListeners(trnsMenu, transparency);
			}
		}
		return transparency;
	}
	
	
	/**
	 * Builds the <CODE>Glossiness</CODE> menu.
	 *
	 * @param  glssMenu  Reference to the menu to be built.
	 */
	private void buildGlossinessMenu(JMenu glssMenu) {
		// Built exactly like the transparency menu: five fixed levels, a separator, then the
		// custom entry.
		glssMenu.setText("Brillo ");
		
		JMenuItem mnuItem = null;		
		
		// Plot.Glossiness.GLOSSINESS00
		mnuItem = buildGlossiness00Item(glssMenu);
		if (mnuItem != null) {
			glssMenu.add(mnuItem);
		}
		
		// Plot.Glossiness.GLOSSINESS25
		mnuItem = buildGlossiness25Item(glssMenu);
		if (mnuItem != null) {
			glssMenu.add(mnuItem);
		}
		
		// Plot.Glossiness.GLOSSINESS50
		mnuItem = buildGlossiness50Item(glssMenu);
		if (mnuItem != null) {
			glssMenu.add(mnuItem);
		}
		
		// Plot.Glossiness.GLOSSINESS75
		mnuItem = buildGlossiness75Item(glssMenu);
		if (mnuItem != null) {
			glssMenu.add(mnuItem);
		}
		
		// Plot.Glossiness.GLOSSINESS100
		mnuItem = buildGlossiness100Item(glssMenu);
		if (mnuItem != null) {
			glssMenu.add(mnuItem);
		}
		
		// Unconditional separator before the custom glossiness entry.
		glssMenu.addSeparator();
		
		// Plot.Glossiness.GLOSSINESS
		mnuItem = buildGlossinessCustomItem(glssMenu);
		if (mnuItem != null) {
			glssMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Glossiness.GLOSSINESS00</CODE> menu item.
	 *
	 * @param  gloMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildGlossiness00Item(JMenu gloMenu) {
		// GLOSSINESS00 stands for 0.0, with the same hundredths reading as the transparency names.
		WmiCommand cmdG00 = null;
		JMenuItem glos00 = null;
		cmdG00 = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (cmdG00 != null) {
			glos00 = cmdG00.createMenuItem("0.0");
			if (glos00 != null) {
				glos00.addActionListener(cmdG00);
				glos00.setToolTipText("Establecer brillo=0.0");
				cmdG00.addMenuListeners(gloMenu, glos00);
			}
		}
		return glos00;
	}
	
	
	/**
	 * Builds the <CODE>Glossiness.GLOSSINESS25</CODE> menu item.
	 *
	 * @param  gloMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildGlossiness25Item(JMenu gloMenu) {
		// 25 in the name gives 0.25 in label and tooltip.
		WmiCommand cmdG25 = null;
		JMenuItem glos25 = null;
		cmdG25 = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (cmdG25 != null) {
			glos25 = cmdG25.createMenuItem("0.25");
			if (glos25 != null) {
				glos25.addActionListener(cmdG25);
				glos25.setToolTipText("Establecer brillo=0.25");
				cmdG25.addMenuListeners(gloMenu, glos25);
			}
		}
		return glos25;
	}
	
	
	/**
	 * Builds the <CODE>Glossiness.GLOSSINESS50</CODE> menu item.
	 *
	 * @param  gloMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildGlossiness50Item(JMenu gloMenu) {
		// 50 in the name gives 0.5 in label and tooltip.
		WmiCommand cmdG50 = null;
		JMenuItem glos50 = null;
		cmdG50 = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (cmdG50 != null) {
			glos50 = cmdG50.createMenuItem("0.5");
			if (glos50 != null) {
				glos50.addActionListener(cmdG50);
				glos50.setToolTipText("Establecer brillo=0.5");
				cmdG50.addMenuListeners(gloMenu, glos50);
			}
		}
		return glos50;
	}
	
	
	/**
	 * Builds the <CODE>Glossiness.GLOSSINESS75</CODE> menu item.
	 *
	 * @param  gloMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildGlossiness75Item(JMenu gloMenu) {
		// 75 in the name gives 0.75 in label and tooltip.
		WmiCommand cmdG75 = null;
		JMenuItem glos75 = null;
		cmdG75 = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (cmdG75 != null) {
			glos75 = cmdG75.createMenuItem("0.75");
			if (glos75 != null) {
				glos75.addActionListener(cmdG75);
				glos75.setToolTipText("Establecer brillo=0.75");
				cmdG75.addMenuListeners(gloMenu, glos75);
			}
		}
		return glos75;
	}


	/**
	 * Builds the <CODE>Glossiness.GLOSSINESS100</CODE> menu item.
	 *
	 * @param  gloMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildGlossiness100Item(JMenu gloMenu) {
		// 100 in the name gives 1.0, the highest fixed glossiness.
		WmiCommand cmdG100 = null;
		JMenuItem glos100 = null;
		cmdG100 = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (cmdG100 != null) {
			glos100 = cmdG100.createMenuItem("1.0");
			if (glos100 != null) {
				glos100.addActionListener(cmdG100);
				glos100.setToolTipText("Establecer brillo=1.0");
				cmdG100.addMenuListeners(gloMenu, glos100);
			}
		}
		return glos100;
	}
	
	
	/**
	 * Builds the <CODE>Glossiness.GLOSSINESS</CODE> menu item.
	 *
	 * @param  gloMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildGlossinessCustomItem(JMenu gloMenu) {
		// Custom glossiness entry; the tooltip names the property without a value, unlike the
		// fixed levels.
		WmiCommand cmdCust = null;
		JMenuItem glossCustom = null;
		cmdCust = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (cmdCust != null) {
			glossCustom = cmdCust.createMenuItem("Establecer...");
			if (glossCustom != null) {
				glossCustom.addActionListener(cmdCust);
				glossCustom.setToolTipText("Establecer brillo");
				cmdCust.addMenuListeners(gloMenu, glossCustom);
			}
		}
		return glossCustom;
	}
	
	
	/**
	 * Builds the <CODE>Orient</CODE> menu.
	 *
	 * @param  orientMenu  Reference to the menu to be built.
	 */
	private void buildOrientMenu(JMenu orientMenu) {
		// Four default-reset entries and three axis entries, then projection after an
		// unconditional separator.
		orientMenu.setText("Orientación ");
		
		JMenuItem mnuItem = null;		
		
		// Plot.Orient.DEFAULT_SETTINGS
		mnuItem = buildOrientDefaultSettingsItem(orientMenu);
		if (mnuItem != null) {
			orientMenu.add(mnuItem);
		}
		
		// Plot.Orient.DEFAULT_ROTATION
		mnuItem = buildOrientDefaultRotationItem(orientMenu);
		if (mnuItem != null) {
			orientMenu.add(mnuItem);
		}
		
		// Plot.Orient.DEFAULT_TRANSLATION
		mnuItem = buildOrientDefaultTranslationItem(orientMenu);
		if (mnuItem != null) {
			orientMenu.add(mnuItem);
		}
		
		// Plot.Orient.DEFAULT_SCALE
		mnuItem = buildOrientDefaultScaleItem(orientMenu);
		if (mnuItem != null) {
			orientMenu.add(mnuItem);
		}
		
		// Plot.Orient.X_AXIS
		mnuItem = buildOrientXAxisItem(orientMenu);
		if (mnuItem != null) {
			orientMenu.add(mnuItem);
		}
		
		// Plot.Orient.Y_AXIS
		mnuItem = buildOrientYAxisItem(orientMenu);
		if (mnuItem != null) {
			orientMenu.add(mnuItem);
		}
		
		// Plot.Orient.Z_AXIS
		mnuItem = buildOrientZAxisItem(orientMenu);
		if (mnuItem != null) {
			orientMenu.add(mnuItem);
		}
		
		// Splits the projection entry from the resets and axis entries.
		orientMenu.addSeparator();
		
		// Plot.Orient.PROJECTION
		mnuItem = buildOrientProjectionItem(orientMenu);
		if (mnuItem != null) {
			orientMenu.add(mnuItem);
		}
	}

	
	/**
	 * Builds the <CODE>Orient.DEFAULT_SETTINGS</CODE> menu item.
	 *
	 * @param  orntMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildOrientDefaultSettingsItem(JMenu orntMenu) {
		// Default settings entry; its label is the slot 0 text of the matching loadCommands block,
		// unchanged.
		WmiCommand cmdODS = null;
		JMenuItem orientODS = null;
		cmdODS = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (cmdODS != null) {
			orientODS = cmdODS.createMenuItem("Predeterminado");
			if (orientODS != null) {
				orientODS.addActionListener(cmdODS);
				cmdODS.addMenuListeners(orntMenu, orientODS);
			}
		}
		return orientODS;
	}
	
	
	/**
	 * Builds the <CODE>Orient.DEFAULT_ROTATION</CODE> menu item.
	 *
	 * @param  orntMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildOrientDefaultRotationItem(JMenu orntMenu) {
		// Default rotation entry; no orientation builder sets a tooltip.
		WmiCommand cmdODR = null;
		JMenuItem orientODR = null;
		cmdODR = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (cmdODR != null) {
			orientODR = cmdODR.createMenuItem("Rotación predeterminada");
			if (orientODR != null) {
				orientODR.addActionListener(cmdODR);
				cmdODR.addMenuListeners(orntMenu, orientODR);
			}
		}
		return orientODR;
	}
	
	
	/**
	 * Builds the <CODE>Orient.DEFAULT_TRANSLATION</CODE> menu item.
	 *
	 * @param  orntMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildOrientDefaultTranslationItem(JMenu orntMenu) {
		// Default translation entry, labelled with the same text as slot 0 in loadCommands.
		WmiCommand cmdODT = null;
		JMenuItem orientODT = null;
		cmdODT = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (cmdODT != null) {
			orientODT = cmdODT.createMenuItem("Translación predeterminada");
			if (orientODT != null) {
				orientODT.addActionListener(cmdODT);
				cmdODT.addMenuListeners(orntMenu, orientODT);
			}
		}
		return orientODT;
	}
	
	
	/**
	 * Builds the <CODE>Orient.DEFAULT_SCALE</CODE> menu item.
	 *
	 * @param  orntMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildOrientDefaultScaleItem(JMenu orntMenu) {
		// Default scale entry; the local names repeat those of the default settings builder but
		// stay confined to this method.
		WmiCommand cmdODS = null;
		JMenuItem orientODS = null;
		cmdODS = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if (cmdODS != null) {
			orientODS = cmdODS.createMenuItem("Tamaño predeterminado");
			if (orientODS != null) {
				orientODS.addActionListener(cmdODS);
				cmdODS.addMenuListeners(orntMenu, orientODS);
			}
		}
		return orientODS;
	}
	
	
	/**
	 * Builds the <CODE>Orient.X_AXIS</CODE> menu item.
	 *
	 * @param  orntMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildOrientXAxisItem(JMenu orntMenu) {
		// X axis orientation entry, the first of three axis entries.
		WmiCommand cmdX = null;
		JMenuItem orientX = null;
		cmdX = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if (cmdX != null) {
			orientX = cmdX.createMenuItem("Eje X");
			if (orientX != null) {
				orientX.addActionListener(cmdX);
				cmdX.addMenuListeners(orntMenu, orientX);
			}
		}
		return orientX;
	}
	
	
	/**
	 * Builds the <CODE>Orient.Y_AXIS</CODE> menu item.
	 *
	 * @param  orntMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildOrientYAxisItem(JMenu orntMenu) {
		// Y axis orientation entry.
		WmiCommand cmdY = null;
		JMenuItem orientY = null;
		cmdY = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if (cmdY != null) {
			orientY = cmdY.createMenuItem("Eje Y");
			if (orientY != null) {
				orientY.addActionListener(cmdY);
				cmdY.addMenuListeners(orntMenu, orientY);
			}
		}
		return orientY;
	}
	
	
	/**
	 * Builds the <CODE>Orient.Z_AXIS</CODE> menu item.
	 *
	 * @param  orntMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildOrientZAxisItem(JMenu orntMenu) {
		// Z axis orientation entry, the last before the separator.
		WmiCommand cmdZ = null;
		JMenuItem orientZ = null;
		cmdZ = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if (cmdZ != null) {
			orientZ = cmdZ.createMenuItem("Eje Z");
			if (orientZ != null) {
				orientZ.addActionListener(cmdZ);
				cmdZ.addMenuListeners(orntMenu, orientZ);
			}
		}
		return orientZ;
	}
	
	
	/**
	 * Builds the <CODE>Orient.PROJECTION</CODE> menu item.
	 *
	 * @param  orntMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildOrientProjectionItem(JMenu orntMenu) {
		// Projection entry, alone after the separator.
		WmiCommand cmdP = null;
		JMenuItem orientP = null;
		cmdP = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (cmdP != null) {
			orientP = cmdP.createMenuItem("Proyección");
			if (orientP != null) {
				orientP.addActionListener(cmdP);
				cmdP.addMenuListeners(orntMenu, orientP);
			}
		}
		return orientP;
	}
	
	
	/**
	 * Builds the <CODE>Light</CODE> menu.
	 *
	 * @param  lightMenu  Reference to the menu to be built.
	 */
	private void buildLightMenu(JMenu lightMenu) {
		// Six lighting entries with no separator; their labels match slot 0 of the lighting arrays
		// in loadCommands exactly.
		lightMenu.setText("Iluminación ");
		
		JMenuItem mnuItem = null;		
		
		// Plot.Light.NONE
		mnuItem = buildLightNoneItem(lightMenu);
		if (mnuItem != null) {
			lightMenu.add(mnuItem);
		}
		
		// Plot.Light.LIGHT_1
		mnuItem = buildLight1Item(lightMenu);
		if (mnuItem != null) {
			lightMenu.add(mnuItem);
		}
		
		// Plot.Light.LIGHT_2
		mnuItem = buildLight2Item(lightMenu);
		if (mnuItem != null) {
			lightMenu.add(mnuItem);
		}
		
		// Plot.Light.LIGHT_3
		mnuItem = buildLight3Item(lightMenu);
		if (mnuItem != null) {
			lightMenu.add(mnuItem);
		}
		
		// Plot.Light.LIGHT_4
		mnuItem = buildLight4Item(lightMenu);
		if (mnuItem != null) {
			lightMenu.add(mnuItem);
		}
		
		// Plot.Light.USER
		mnuItem = buildLightUserItem(lightMenu);
		if (mnuItem != null) {
			lightMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Light.NONE</CODE> menu item.
	 *
	 * @param  lightMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLightNoneItem(JMenu lightMenu) {
		// No-lighting entry, first in the menu.
		WmiCommand cmdLNONE = null;
		JMenuItem lightNONE = null;
		cmdLNONE = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if (cmdLNONE != null) {
			lightNONE = cmdLNONE.createMenuItem("Ninguno");
			if (lightNONE != null) {
				lightNONE.addActionListener(cmdLNONE);
				cmdLNONE.addMenuListeners(lightMenu, lightNONE);
			}
		}
		return lightNONE;
	}
	
	
	/**
	 * Builds the <CODE>Light.LIGHT_1</CODE> menu item.
	 *
	 * @param  lightMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLight1Item(JMenu lightMenu) {
		// First numbered light; label "Luz 1" matches slot 0 in loadCommands.
		WmiCommand cmdL1 = null;
		JMenuItem light1 = null;
		cmdL1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if (cmdL1 != null) {
			light1 = cmdL1.createMenuItem("Luz 1");
			if (light1 != null) {
				light1.addActionListener(cmdL1);
				cmdL1.addMenuListeners(lightMenu, light1);
			}
		}
		return light1;
	}

	
	/**
	 * Builds the <CODE>Light.LIGHT_2</CODE> menu item.
	 *
	 * @param  lightMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLight2Item(JMenu lightMenu) {
		// Second numbered light.
		WmiCommand cmdL2 = null;
		JMenuItem light2 = null;
		cmdL2 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if (cmdL2 != null) {
			light2 = cmdL2.createMenuItem("Luz 2");
			if (light2 != null) {
				light2.addActionListener(cmdL2);
				cmdL2.addMenuListeners(lightMenu, light2);
			}
		}
		return light2;
	}

	
	/**
	 * Builds the <CODE>Light.LIGHT_3</CODE> menu item.
	 *
	 * @param  lightMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLight3Item(JMenu lightMenu) {
		// Third numbered light.
		WmiCommand cmdL3 = null;
		JMenuItem light3 = null;
		cmdL3 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if (cmdL3 != null) {
			light3 = cmdL3.createMenuItem("Luz 3");
			if (light3 != null) {
				light3.addActionListener(cmdL3);
				cmdL3.addMenuListeners(lightMenu, light3);
			}
		}
		return light3;
	}

	
	/**
	 * Builds the <CODE>Light.LIGHT_4</CODE> menu item.
	 *
	 * @param  lightMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLight4Item(JMenu lightMenu) {
		// Fourth numbered light, the last before the user entry.
		WmiCommand cmdL4 = null;
		JMenuItem light4 = null;
		cmdL4 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if (cmdL4 != null) {
			light4 = cmdL4.createMenuItem("Luz 4");
			if (light4 != null) {
				light4.addActionListener(cmdL4);
				cmdL4.addMenuListeners(lightMenu, light4);
			}
		}
		return light4;
	}

	
	/**
	 * Builds the <CODE>Light.USER</CODE> menu item.
	 *
	 * @param  lightMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLightUserItem(JMenu lightMenu) {
		// User lighting, the last entry; its label matches slot 0 of the block that puts "NONE" in
		// slot 7.
		WmiCommand cmdLU = null;
		JMenuItem lightU = null;
		cmdLU = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if (cmdLU != null) {
			lightU = cmdLU.createMenuItem("Usuario");
			if (lightU != null) {
				lightU.addActionListener(cmdLU);
				cmdLU.addMenuListeners(lightMenu, lightU);
			}
		}
		return lightU;
	}
	
	
	/**
	 * Builds the <CODE>Axes</CODE> menu.
	 *
	 * @param  axesMenu  Reference to the menu to be built.
	 */
	private void buildAxesMenu(JMenu axesMenu) {
		// Six sections split by five separators: four axis styles, the reset view, properties,
		// four second-axis entries, the labels submenu, and the two gridline entries. Each
		// separator is added unconditionally, and the labels submenu is always attached.
		axesMenu.setText("Ejes ");
		
		JMenuItem mnuItem = null;		

		// Plot.Axes.NORMAL3D
		mnuItem = buildAxesNormal3DItem(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
		
		// Plot.Axes.BOX3D
		mnuItem = buildAxesBox3DItem(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
		
		// Plot.Axes.FRAME3D
		mnuItem = buildAxesFrame3DItem(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}

		// Plot.Axes.NONE3D
		mnuItem = buildAxesNone3DItem(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
		
		// First Section Separator
		axesMenu.addSeparator();
		
		// Plot.Axes.SET_DEFAULT_VIEW
		mnuItem = buildAxesSetDefaultViewItem(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
		
		// Second Section Separator
		axesMenu.addSeparator();
		
		// Plot.Axes.PROPERTIES
		mnuItem = buildAxesPropertiesItem(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
		
		// Third Section Separator
		axesMenu.addSeparator();
		
		// Plot.Axes.CREATE_SECOND_AXIS
		mnuItem = buildAxesCreateSecondAxisItem(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
		
		// Plot.Axes.REMOVE_SECOND_AXIS
		mnuItem = buildAxesRemoveSecondAxisItem(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
		
		// Plot.Axes.VIEW0
		mnuItem = buildAxesView0Item(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
		
		// Plot.Axes.VIEW1
		mnuItem = buildAxesView1Item(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
		
		// Fourth Section Separator
		axesMenu.addSeparator();
		
		// Plot.Axes.Labels
		JMenu axesLabelsMenu = new JMenu();
		buildAxisLabelsMenu(axesLabelsMenu);
		axesMenu.add(axesLabelsMenu);
		
		// Fifth Section Separator
		axesMenu.addSeparator();
		
		// Plot.Axes.DEFAULT_GRIDLINES
		mnuItem= buildAxesDefaultGridlinesItem(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
		
		// Plot.Axes.GRIDLINE_PROPERTIES
		mnuItem= buildAxesGridlinePropertiesItem(axesMenu);
		if (mnuItem != null) {
			axesMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Axes.NORMAL3D</CODE> menu item.
	 *
	 * @param  axesMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesNormal3DItem(JMenu axesMenu) {
		// Normal 3D axes, first in the menu; the tooltip repeats slot 1 of the Plot.Axes.NORMAL3D
		// array.
		WmiCommand cmdAN3 = null;
		JMenuItem axesAN3 = null;

		cmdAN3 = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if (cmdAN3 != null) {
			axesAN3 = cmdAN3.createMenuItem("Normal ");
			if (axesAN3  != null) {
				axesAN3.addActionListener(cmdAN3);
				axesAN3.setToolTipText("Eje estilo Normal");
				cmdAN3.addMenuListeners(axesMenu, axesAN3 );
			}
		}
		return axesAN3;
	}
	

	/**
	 * Builds the <CODE>Axes.BOX3D</CODE> menu item.
	 *
	 * @param  axesMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesBox3DItem(JMenu axesMenu) {
		// Boxed 3D axes; label "Encajonado " drops the suffix kept in slot 0.
		WmiCommand cmdAB3 = null;
		JMenuItem axesAB3 = null;

		cmdAB3 = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if (cmdAB3 != null) {
			axesAB3 = cmdAB3.createMenuItem("Encajonado ");
			if (axesAB3  != null) {
				axesAB3.addActionListener(cmdAB3);
				axesAB3.setToolTipText("Caja con estilo de Eje");
				cmdAB3.addMenuListeners(axesMenu, axesAB3 );
			}
		}
		return axesAB3;
	}

	
	/**
	 * Builds the <CODE>Axes.FRAME3D</CODE> menu item.
	 *
	 * @param  axesMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesFrame3DItem(JMenu axesMenu) {
		// Framed 3D axes; its tooltip uses the lower-case wording from slot 1.
		WmiCommand cmdAF3 = null;
		JMenuItem axesAF3 = null;

		cmdAF3 = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if (cmdAF3 != null) {
			axesAF3 = cmdAF3.createMenuItem("Enmarcado ");
			if (axesAF3  != null) {
				axesAF3.addActionListener(cmdAF3);
				axesAF3.setToolTipText("Eje estilo enmarcado");
				cmdAF3.addMenuListeners(axesMenu, axesAF3 );
			}
		}
		return axesAF3;
	}

	
	/**
	 * Builds the <CODE>Axes.NONE3D</CODE> menu item.
	 *
	 * @param  axesMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesNone3DItem(JMenu axesMenu) {
		// No axes, the last of the four styles before the first separator.
		WmiCommand cmdAO3 = null;
		JMenuItem axesAO3 = null;

		cmdAO3 = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if (cmdAO3 != null) {
			axesAO3 = cmdAO3.createMenuItem("Ninguno ");
			if (axesAO3 != null) {
				axesAO3.addActionListener(cmdAO3);
				axesAO3.setToolTipText("Eje estilo Ninguno");
				cmdAO3.addMenuListeners(axesMenu, axesAO3 );
			}
		}
		return axesAO3;
	}
	
	
	/**
	 * Builds the <CODE>Axes.SET_DEFAULT_VIEW</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesSetDefaultViewItem(JMenu manipMenu) {
		// Reset view entry; label and tooltip are the same text, also found in slots 0, 1 and 5 in
		// loadCommands.
		WmiCommand cmd = null;
		JMenuItem axesEDF = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if (cmd != null) {
			axesEDF = cmd.createMenuItem("Restablecer vista");
			
			if (axesEDF != null) {
				axesEDF.addActionListener(cmd);
				axesEDF.setToolTipText("Restablecer vista");
				cmd.addMenuListeners(manipMenu, axesEDF);
			}
		}
		return axesEDF;
	}
	
	
	/**
	 * Builds the <CODE>Axes.PROPERTIES</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesPropertiesItem(JMenu manipMenu) {
		// Properties entry, alone between the second and third separators.
		WmiCommand cmd = null;
		JMenuItem axesAP = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if (cmd != null) {
			axesAP = cmd.createMenuItem("Propiedades... ");
			
			if (axesAP != null) {
				axesAP.addActionListener(cmd);
				axesAP.setToolTipText("Cambiar propiedades de los ejes");
				cmd.addMenuListeners(manipMenu, axesAP);
			}
		}
		return axesAP;
	}
	
	
	/**
	 * Builds the <CODE>Axes.CREATE_SECOND_AXIS</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesCreateSecondAxisItem(JMenu manipMenu) {
		// Second-axis creation, first of the four second-axis entries.
		WmiCommand cmd = null;
		JMenuItem axesCSA = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		if (cmd != null) {
			axesCSA = cmd.createMenuItem("Crear segundo eje");
			
			if (axesCSA != null) {
				axesCSA.addActionListener(cmd);
				axesCSA.setToolTipText("Crear segundo eje");
				cmd.addMenuListeners(manipMenu, axesCSA);
			}
		}
		return axesCSA;
	}
	
	
	/**
	 * Builds the <CODE>Axes.REMOVE_SECOND_AXIS</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesRemoveSecondAxisItem(JMenu manipMenu) {
		// Second-axis removal, right after creation.
		WmiCommand cmd = null;
		JMenuItem axesRSA = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (cmd != null) {
			axesRSA = cmd.createMenuItem("Remover segundo eje");
			
			if (axesRSA != null) {
				axesRSA.addActionListener(cmd);
				axesRSA.setToolTipText("Remover segundo eje");
				cmd.addMenuListeners(manipMenu, axesRSA);
			}
		}
		return axesRSA;
	}
	
	
	/**
	 * Builds the <CODE>Axes.VIEW0</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesView0Item(JMenu manipMenu) {
		// Moves to the first axis; label and tooltip are the same string.
		WmiCommand cmd = null;
		JMenuItem axesV0 = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if (cmd != null) {
			axesV0 = cmd.createMenuItem("Mover a primer eje");
			
			if (axesV0 != null) {
				axesV0.addActionListener(cmd);
				axesV0.setToolTipText("Mover a primer eje");
				cmd.addMenuListeners(manipMenu, axesV0);
			}
		}
		return axesV0;
	}
	
	
	/**
	 * Builds the <CODE>Axes.VIEW1</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesView1Item(JMenu manipMenu) {
		// Moves to the second axis, the last entry before the labels submenu.
		WmiCommand cmd = null;
		JMenuItem axesV1 = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if (cmd != null) {
			axesV1 = cmd.createMenuItem("Mover al segundo eje");
			
			if (axesV1 != null) {
				axesV1.addActionListener(cmd);
				axesV1.setToolTipText("Mover al segundo eje");
				cmd.addMenuListeners(manipMenu, axesV1);
			}
		}
		return axesV1;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels</CODE> menu.
	 *
	 * @param  axesLabelsMenu  Reference to the menu to be built.
	 */
	private void buildAxisLabelsMenu(JMenu axesLabelsMenu) {
		// Twelve label entries in four groups of add, edit and remove, for horizontal, vertical, Z
		// and secondary axes; three separators split the groups.
		axesLabelsMenu.setText("Etiquetas");
		
		JMenuItem mnuItem = null;		

		// Plot.Axes.Labels.ADD0X
		mnuItem = buildLabelAdd0XItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}
		
		// Plot.Axes.Labels.EDIT0X
		mnuItem = buildLabelEdit0XItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}
		
		// Plot.Axes.Labels.REMOVE0X
		mnuItem = buildLabelRemove0XItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}
		
		// Unconditional separator between the horizontal and vertical groups.
		axesLabelsMenu.addSeparator();

		// Plot.Axes.Labels.ADD0Y
		mnuItem = buildLabelAdd0YItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}

		// Plot.Axes.Labels.EDIT0Y
		mnuItem = buildLabelEdit0YItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}

		// Plot.Axes.Labels.REMOVE0Y
		mnuItem = buildLabelRemove0YItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}
		
		// Unconditional separator between the vertical and Z groups.
		axesLabelsMenu.addSeparator();
		
		// Plot.Axes.Labels.ADD0Z
		mnuItem = buildLabelAdd0ZItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}
		
		// Plot.Axes.Labels.EDIT0Z
		mnuItem = buildLabelEdit0ZItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}
		
		// Plot.Axes.Labels.REMOVE0Z
		mnuItem = buildLabelRemove0ZItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}
		
		// Unconditional separator before the secondary group.
		axesLabelsMenu.addSeparator();

		// Plot.Axes.Labels.ADD1Y
		mnuItem = buildLabelAdd1YItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}

		// Plot.Axes.Labels.EDIT1Y
		mnuItem = buildLabelEdit1YItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}

		// Plot.Axes.Labels.REMOVE1Y
		mnuItem = buildLabelRemove1YItem(axesLabelsMenu);
		if (mnuItem != null) {
			axesLabelsMenu.add(mnuItem);
		}	
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.ADD0X</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelAdd0XItem(JMenu manipMenu) {
		// Adds the horizontal axis label; label and tooltip are slots 0 and 1 of the ADD0X array.
		WmiCommand cmd = null;
		JMenuItem cmdX = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (cmd != null) {
			cmdX = cmd.createMenuItem("Agregar horizontal");
			
			if (cmdX != null) {
				cmdX.addActionListener(cmd);
				cmdX.setToolTipText("Agregar etiqueta de eje horizontal");
				cmd.addMenuListeners(manipMenu, cmdX);
			}
		}
		return cmdX;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.EDIT0X</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelEdit0XItem(JMenu manipMenu) {
		// Edits the horizontal axis label, second in its group.
		WmiCommand cmd = null;
		JMenuItem cmdX = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (cmd != null) {
			cmdX = cmd.createMenuItem("Editar horizontal");
			
			if (cmdX != null) {
				cmdX.addActionListener(cmd);
				cmdX.setToolTipText("Editar etiqueta de eje horizontal");
				cmd.addMenuListeners(manipMenu, cmdX);
			}
		}
		return cmdX;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.REMOVE0X</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelRemove0XItem(JMenu manipMenu) {
		// Removes the horizontal axis label, last in its group.
		WmiCommand cmd = null;
		JMenuItem cmdX = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (cmd != null) {
			cmdX = cmd.createMenuItem("Eliminar horizontal");
			
			if (cmdX != null) {
				cmdX.addActionListener(cmd);
				cmdX.setToolTipText("Eliminar etiqueta de eje horizontal");
				cmd.addMenuListeners(manipMenu, cmdX);
			}
		}
		return cmdX;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.ADD0Y</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelAdd0YItem(JMenu manipMenu) {
		// Adds the vertical axis label, opening the second group.
		WmiCommand cmd = null;
		JMenuItem cmdY = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (cmd != null) {
			cmdY = cmd.createMenuItem("Agregar vertical");
			
			if (cmdY != null) {
				cmdY.addActionListener(cmd);
				cmdY.setToolTipText("Agregar etiqueta de eje vertical");
				cmd.addMenuListeners(manipMenu, cmdY);
			}
		}
		return cmdY;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.EDIT0Y</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelEdit0YItem(JMenu manipMenu) {
		// Edits the vertical axis label.
		WmiCommand cmd = null;
		JMenuItem cmdY = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (cmd != null) {
			cmdY = cmd.createMenuItem("Editar vertical");
			
			if (cmdY != null) {
				cmdY.addActionListener(cmd);
				cmdY.setToolTipText("Editar etiqueta de eje vertical");
				cmd.addMenuListeners(manipMenu, cmdY);
			}
		}
		return cmdY;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.REMOVE0Y</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelRemove0YItem(JMenu manipMenu) {
		// Removes the vertical axis label.
		WmiCommand cmd = null;
		JMenuItem cmdY = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (cmd != null) {
			cmdY = cmd.createMenuItem("Eliminar vertical");
			
			if (cmdY != null) {
				cmdY.addActionListener(cmd);
				cmdY.setToolTipText("Eliminar etiqueta de eje vertical");
				cmd.addMenuListeners(manipMenu, cmdY);
			}
		}
		return cmdY;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.ADD0Z</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelAdd0ZItem(JMenu manipMenu) {
		// Adds the Z axis label; loadCommands has no Z-label block, so these texts come only from
		// this builder.
		WmiCommand cmd = null;
		JMenuItem cmdZ = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (cmd != null) {
			cmdZ = cmd.createMenuItem("Agregar Z");
			
			if (cmdZ != null) {
				cmdZ.addActionListener(cmd);
				cmdZ.setToolTipText("Agregar etiqueta de eje Z");
				cmd.addMenuListeners(manipMenu, cmdZ);
			}
		}
		return cmdZ;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.EDIT0Z</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelEdit0ZItem(JMenu manipMenu) {
		// Edits the Z axis label.
		WmiCommand cmd = null;
		JMenuItem cmdZ = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (cmd != null) {
			cmdZ = cmd.createMenuItem("Editar Z");
			
			if (cmdZ != null) {
				cmdZ.addActionListener(cmd);
				cmdZ.setToolTipText("Editar etiqueta de eje Z");
				cmd.addMenuListeners(manipMenu, cmdZ);
			}
		}
		return cmdZ;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.REMOVE0Z</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelRemove0ZItem(JMenu manipMenu) {
		// Removes the Z axis label, the end of the Z group.
		WmiCommand cmd = null;
		JMenuItem cmdZ = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (cmd != null) {
			cmdZ = cmd.createMenuItem("Eliminar Z");
			
			if (cmdZ != null) {
				cmdZ.addActionListener(cmd);
				cmdZ.setToolTipText("Eliminar etiqueta de eje Z");
				cmd.addMenuListeners(manipMenu, cmdZ);
			}
		}
		return cmdZ;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.ADD1Y</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelAdd1YItem(JMenu manipMenu) {
		// Adds the secondary axis label, opening the last group.
		WmiCommand cmd = null;
		JMenuItem cmdY = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (cmd != null) {
			cmdY = cmd.createMenuItem("Agregar secundario");
			
			if (cmdY != null) {
				cmdY.addActionListener(cmd);
				cmdY.setToolTipText("Agregar etiqueta de eje secundario");
				cmd.addMenuListeners(manipMenu, cmdY);
			}
		}
		return cmdY;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.EDIT1Y</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelEdit1YItem(JMenu manipMenu) {
		// Edits the secondary axis label.
		WmiCommand cmd = null;
		JMenuItem cmdY = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (cmd != null) {
			cmdY = cmd.createMenuItem("Editar secundario");
			
			if (cmdY != null) {
				cmdY.addActionListener(cmd);
				cmdY.setToolTipText("Editar etiqueta de eje secundario");
				cmd.addMenuListeners(manipMenu, cmdY);
			}
		}
		return cmdY;
	}
	
	
	/**
	 * Builds the <CODE>Axes.Labels.REMOVE1Y</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLabelRemove1YItem(JMenu manipMenu) {
		// Removes the secondary axis label, the last entry of the labels submenu.
		WmiCommand cmd = null;
		JMenuItem cmdY = null;

		cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (cmd != null) {
			cmdY = cmd.createMenuItem("Eliminar secundario");
			
			if (cmdY != null) {
				cmdY.addActionListener(cmd);
				cmdY.setToolTipText("Eliminar etiqueta de eje secundario");
				cmd.addMenuListeners(manipMenu, cmdY);
			}
		}
		return cmdY;
	}

	
	/**
	 * Builds the <CODE>Axes.DEFAULT_GRIDLINES</CODE> menu item.
	 *
	 * @param  axesMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesDefaultGridlinesItem(JMenu axesMenu) {
		// Gridline toggle entry, first of the two items after the last separator.
		WmiCommand cmdTG = null;
		JMenuItem axesTG = null;

		cmdTG = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (cmdTG != null) {
			axesTG = cmdTG.createMenuItem("Cambiar Cuadrículas ");
			
			if (axesTG != null) {
				axesTG.addActionListener(cmdTG);
				axesTG.setToolTipText("Cambiar Cuadrícula");
				cmdTG.addMenuListeners(axesMenu, axesTG);
			}
		}
		return axesTG;
	}
	
	
	/**
	 * Builds the <CODE>Axes.GRIDLINE_PROPERTIES</CODE> menu item.
	 *
	 * @param  axesMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAxesGridlinePropertiesItem(JMenu axesMenu) {
		// Gridline properties entry, the last item of the axes menu.
		WmiCommand cmdGP = null;
		JMenuItem axesGP = null;

		cmdGP = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (cmdGP != null) {
			axesGP = cmdGP.createMenuItem("Propiedades de Cuadrículas... ");
			
			if (axesGP != null) {
				axesGP.addActionListener(cmdGP);
				axesGP.setToolTipText("Cambiar propiedades de cuadrículas");
				cmdGP.addMenuListeners(axesMenu, axesGP);
			}
		}
		return axesGP;
	}
	
	
	/**
	 * Builds the <CODE>Legend</CODE> menu.
	 *
	 * @param  legendMenu  Reference to the menu to be built.
	 */
	private void buildLegendMenu(JMenu legendMenu) {
		// Four legend items, then the position submenu; no separators.
		legendMenu.setText("Leyenda ");
		
		JMenuItem mnuItem = null;		

		// Plot.Legend.SHOW
		mnuItem = buildLegendShowItem(legendMenu);
		if (mnuItem != null) {
			legendMenu.add(mnuItem);
		}

		// Plot.Legend.EDIT
		mnuItem = buildLegendEditItem(legendMenu);
		if (mnuItem != null) {
			legendMenu.add(mnuItem);
		}
		
		// Plot.Legend.ADD
		mnuItem = buildLegendAddItem(legendMenu);
		if (mnuItem != null) {
			legendMenu.add(mnuItem);
		}
		
		// Plot.Legend.REMOVE
		mnuItem = buildLegendRemoveItem(legendMenu);
		if (mnuItem != null) {
			legendMenu.add(mnuItem);
		}
		
		// Plot.Legend.LegendPosition
		JMenu legendPositionMenu = new JMenu();
		// The position submenu is created and attached after the four legend items, even when it
		// ends up empty.
		buildLegendPositionMenu(legendPositionMenu);
		legendMenu.add(legendPositionMenu);
	}

	
	/**
	 * Builds the <CODE>Legend.SHOW</CODE> menu item.
	 *
	 * @param  legendMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLegendShowItem(JMenu legendMenu) {
		// Show-legend entry; no legend item builder sets a tooltip.
		WmiCommand cmdLS = null;
		JMenuItem legendLS = null;

		cmdLS = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (cmdLS != null) {
			legendLS = cmdLS.createMenuItem("Mostrar Leyenda ");
			
			if (legendLS != null) {
				legendLS.addActionListener(cmdLS);
				cmdLS.addMenuListeners(legendMenu, legendLS);
			}
		}
		return legendLS;
	}
	

	/**
	 * Builds the <CODE>Legend.EDIT</CODE> menu item.
	 *
	 * @param  legendMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLegendEditItem(JMenu legendMenu) {
		// Edit-legend entry; the trailing ellipsis is only label text.
		WmiCommand cmdLE = null;
		JMenuItem legendLE = null;

		cmdLE = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (cmdLE != null) {
			legendLE = cmdLE.createMenuItem("Editar Leyenda... ");
			
			if (legendLE != null) {
				legendLE.addActionListener(cmdLE);
				cmdLE.addMenuListeners(legendMenu, legendLE);
			}
		}
		return legendLE;
	}
	
	
	/**
	 * Builds the <CODE>Legend.ADD</CODE> menu item.
	 *
	 * @param  legendMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLegendAddItem(JMenu legendMenu) {
		// Add-legend entry.
		WmiCommand cmdLA = null;
		JMenuItem legendLA = null;

		cmdLA = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (cmdLA != null) {
			legendLA = cmdLA.createMenuItem("Agregar Leyenda");
			
			if (legendLA != null) {
				legendLA.addActionListener(cmdLA);
				cmdLA.addMenuListeners(legendMenu, legendLA);
			}
		}
		return legendLA;
	}
	
	
	/**
	 * Builds the <CODE>Legend.REMOVE</CODE> menu item.
	 *
	 * @param  legendMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLegendRemoveItem(JMenu legendMenu) {
		// Remove-legend entry, the last plain item before the position submenu.
		WmiCommand cmdLR = null;
		JMenuItem legendLR = null;

		cmdLR = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (cmdLR != null) {
			legendLR = cmdLR.createMenuItem("Eliminar Leyenda");
			
			if (legendLR != null) {
				legendLR.addActionListener(cmdLR);
				cmdLR.addMenuListeners(legendMenu, legendLR);
			}
		}
		return legendLR;
	}
	

	/**
	 * Builds the <CODE>Legend.LegendPosition</CODE> menu.
	 *
	 * @param  legendPositionMenu  Reference to the menu to be built.
	 */
	private void buildLegendPositionMenu(JMenu legendPositionMenu) {
		// Four position entries with no separator, added in top, bottom, left, right order.
		legendPositionMenu.setText("Posición ");
		
		JMenuItem mnuItem = null;		

		// Plot.Legend.LegendPosition._TOP
		mnuItem = buildLegendPositionTopItem(legendPositionMenu);
		if (mnuItem != null) {
			legendPositionMenu.add(mnuItem);
		}
		
		// Plot.Legend.LegendPosition._BOTTOM
		mnuItem = buildLegendPositionBottomItem(legendPositionMenu);
		if (mnuItem != null) {
			legendPositionMenu.add(mnuItem);
		}
		
		// Plot.Legend.LegendPosition._LEFT
		mnuItem = buildLegendPositionLeftItem(legendPositionMenu);
		if (mnuItem != null) {
			legendPositionMenu.add(mnuItem);
		}
		
		// Plot.Legend.LegendPosition._RIGHT
		mnuItem = buildLegendPositionRightItem(legendPositionMenu);
		if (mnuItem != null) {
			legendPositionMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Legend.LegendPosition._TOP</CODE> menu item.
	 *
	 * @param  legendPositionMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLegendPositionTopItem(JMenu legendPositionMenu) {
		// Top position; label and tooltip are the same word, the tooltip without the trailing
		// space.
		WmiCommand cmdLT = null;
		JMenuItem legendLT = null;

		cmdLT = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (cmdLT != null) {
			legendLT = cmdLT.createMenuItem("Arriba ");
			
			if (legendLT != null) {
				legendLT.addActionListener(cmdLT);
				legendLT.setToolTipText("Arriba");
				cmdLT.addMenuListeners(legendPositionMenu, legendLT);
			}
		}
		return legendLT;
	}
	
	
	/**
	 * Builds the <CODE>Legend.LegendPosition._BOTTOM</CODE> menu item.
	 *
	 * @param  legendPositionMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLegendPositionBottomItem(JMenu legendPositionMenu) {
		// Bottom position; the local cmdLE is this method's own and unrelated to the edit-legend
		// builder's variable of the same name.
		WmiCommand cmdLE = null;
		JMenuItem legendLE = null;

		cmdLE = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (cmdLE != null) {
			legendLE = cmdLE.createMenuItem("Abajo ");
			
			if (legendLE != null) {
				legendLE.addActionListener(cmdLE);
				legendLE.setToolTipText("Abajo");
				cmdLE.addMenuListeners(legendPositionMenu, legendLE);
			}
		}
		return legendLE;
	}
	
	
	/**
	 * Builds the <CODE>Legend.LegendPosition._LEFT</CODE> menu item.
	 *
	 * @param  legendPositionMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLegendPositionLeftItem(JMenu legendPositionMenu) {
		// Left position, third in the submenu.
		WmiCommand cmdLF = null;
		JMenuItem legendLF = null;

		cmdLF = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (cmdLF != null) {
			legendLF = cmdLF.createMenuItem("Izquierda ");
			
			if (legendLF != null) {
				legendLF.addActionListener(cmdLF);
				legendLF.setToolTipText("Izquierda");
				cmdLF.addMenuListeners(legendPositionMenu, legendLF);
			}
		}
		return legendLF;
	}
	
	
	/**
	 * Builds the <CODE>Legend.LegendPosition._RIGHT</CODE> menu item.
	 *
	 * @param  legendPositionMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildLegendPositionRightItem(JMenu legendPositionMenu) {
		// Right position, last in the submenu.
		WmiCommand cmdLR = null;
		JMenuItem legendLR = null;

		cmdLR = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (cmdLR != null) {
			legendLR = cmdLR.createMenuItem("Derecha ");
			
			if (legendLR != null) {
				legendLR.addActionListener(cmdLR);
				legendLR.setToolTipText("Derecha");
				cmdLR.addMenuListeners(legendPositionMenu, legendLR);
			}
		}
		return legendLR;
	}
	
	
	/**
	 * Builds the <CODE>Title</CODE> menu.
	 *
	 * @param  titleMenu  Reference to the menu to be built.
	 */
	private void buildTitleMenu(JMenu titleMenu) {
		// Three title entries, a separator, then three caption entries.
		titleMenu.setText("Título ");
		
		JMenuItem mnuItem = null;		

		// Plot.Title.ADDTITLE
		mnuItem = buildTitleAddItem(titleMenu);
		if (mnuItem != null) {
			titleMenu.add(mnuItem);
		}

		// Plot.Title.EDITTITLE
		mnuItem = buildTitleEditItem(titleMenu);
		if (mnuItem != null) {
			titleMenu.add(mnuItem);
		}
		
		// Plot.Title.REMOVETITLE
		mnuItem = buildTitleRemoveItem(titleMenu);
		if (mnuItem != null) {
			titleMenu.add(mnuItem);
		}
		
		// Splits the title entries from the caption entries, unconditionally.
		titleMenu.addSeparator();

		// Plot.Title.ADDCAPTION
		mnuItem = buildCaptionAddItem(titleMenu);
		if (mnuItem != null) {
			titleMenu.add(mnuItem);
		}
		
		// Plot.Title.EDITCAPTION
		mnuItem = buildCaptionEditItem(titleMenu);
		if (mnuItem != null) {
			titleMenu.add(mnuItem);
		}
		
		// Plot.Title.REMOVECAPTION
		mnuItem = buildCaptionRemoveItem(titleMenu);
		if (mnuItem != null) {
			titleMenu.add(mnuItem);
		}
	}

	
	/**
	 * Builds the <CODE>Title.ADDTITLE</CODE> menu item.
	 *
	 * @param  titleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildTitleAddItem(JMenu titleMenu) {
		// Add-title entry; the tooltip is slot 1 of the ADDTITLE array.
		WmiCommand cmdTA = null;
		JMenuItem titleTA = null;

		cmdTA = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (cmdTA != null) {
			titleTA = cmdTA.createMenuItem("Agregar Título");
			
			if (titleTA != null) {
				titleTA.addActionListener(cmdTA);
				titleTA.setToolTipText("Agregar título");
				cmdTA.addMenuListeners(titleMenu, titleTA);
			}
		}
		return titleTA;
	}
	

	/**
	 * Builds the <CODE>Title.EDITTITLE</CODE> menu item.
	 *
	 * @param  titleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildTitleEditItem(JMenu titleMenu) {
		// Edit-title entry, second in the title group.
		WmiCommand cmdTE = null;
		JMenuItem titleTE = null;

		cmdTE = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (cmdTE != null) {
			titleTE = cmdTE.createMenuItem("Editar Título");
			
			if (titleTE != null) {
				titleTE.addActionListener(cmdTE);
				titleTE.setToolTipText("Editar título");
				cmdTE.addMenuListeners(titleMenu, titleTE);
			}
		}
		return titleTE;
	}
	
	
	/**
	 * Builds the <CODE>Title.REMOVETITLE</CODE> menu item.
	 *
	 * @param  titleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildTitleRemoveItem(JMenu titleMenu) {
		// Remove-title entry, last in the title group.
		WmiCommand cmdTR = null;
		JMenuItem titleTR = null;

		cmdTR = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (cmdTR != null) {
			titleTR = cmdTR.createMenuItem("Eliminar Título");
			
			if (titleTR != null) {
				titleTR.addActionListener(cmdTR);
				titleTR.setToolTipText("Eliminar título");
				cmdTR.addMenuListeners(titleMenu, titleTR);
			}
		}
		return titleTR;
	}
	
	
	/**
	 * Builds the <CODE>Title.ADDCAPTION</CODE> menu item.
	 *
	 * @param  titleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildCaptionAddItem(JMenu titleMenu) {
		// Add-caption entry; label and tooltip are the same text.
		WmiCommand cmdCA = null;
		JMenuItem captionCA = null;

		cmdCA = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (cmdCA != null) {
			captionCA = cmdCA.createMenuItem("Agregar Descripción");
			
			if (captionCA != null) {
				captionCA.addActionListener(cmdCA);
				captionCA.setToolTipText("Agregar Descripción");
				cmdCA.addMenuListeners(titleMenu, captionCA);
			}
		}
		return captionCA;
	}
	
	
	/**
	 * Builds the <CODE>Title.EDITCAPTION</CODE> menu item.
	 *
	 * @param  titleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildCaptionEditItem(JMenu titleMenu) {
		// Edit-caption entry; its tooltip repeats slot 1 of the EDITCAPTION array, spelling
		// included.
		WmiCommand cmdCE = null;
		JMenuItem captionCE = null;

		cmdCE = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (cmdCE != null) {
			captionCE = cmdCE.createMenuItem("Editar Descripción");
			
			if (captionCE != null) {
				captionCE.addActionListener(cmdCE);
				captionCE.setToolTipText("Editar descripcición");
				cmdCE.addMenuListeners(titleMenu, captionCE);
			}
		}
		return captionCE;
	}
	
	
	/**
	 * Builds the <CODE>Title.REMOVECAPTION</CODE> menu item.
	 *
	 * @param  titleMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildCaptionRemoveItem(JMenu titleMenu) {
		// Remove-caption entry, the last item of the title menu.
		WmiCommand cmdCR = null;
		JMenuItem captionCR = null;

		cmdCR = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (cmdCR != null) {
			captionCR = cmdCR.createMenuItem("Remover Descripción");
			
			if (captionCR != null) {
				captionCR.addActionListener(cmdCR);
				captionCR.setToolTipText("Remover descripción");
				cmdCR.addMenuListeners(titleMenu, captionCR);
			}
		}
		return captionCR;
	}
	

	/**
	 * Builds the <CODE>Plot.SCALING</CODE> menu item.
	 *
	 * @param  plotMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildScalingConstrainedItem(JMenu plotMenu) {
		// Builds the only direct entry of the top-level menu. The local is called cmdPAT, the same
		// name the patch style builder uses, which is harmless since both are method locals.
		WmiCommand cmdPAT = null;
		JMenuItem scalingConstrained = null;

		cmdPAT = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (cmdPAT != null) {
			scalingConstrained = cmdPAT.createMenuItem("Escalamiento restringido ");
			if (scalingConstrained != null) {
				scalingConstrained.addActionListener(cmdPAT);
				scalingConstrained.setToolTipText("Cambiar Escalamiento Restringido");
				cmdPAT.addMenuListeners(plotMenu, scalingConstrained);
			}
		}
		return scalingConstrained;
	}


	/**
	 * Builds the <CODE>Manipulator</CODE> menu.
	 *
	 * @param  manipMenu  Reference to the menu to be built.
	 */
	private void buildManipulatorMenu(JMenu manipMenu) {
		// Six mode entries with no separator, in probe, rotate, translate, zoom in, zoom out,
		// click-and-drag order.
		manipMenu.setText("Manipulador ");
		
		JMenuItem mnuItem = null;		
		
		// Plot.Transform.MODE_PPROBE
		mnuItem = buildManipProbePointItem(manipMenu);
		if (mnuItem != null) {
			manipMenu.add(mnuItem);
		}
		
		// Plot.Transform.MODE_ROTATE
		mnuItem = buildManipRotateItem(manipMenu);
		if (mnuItem != null) {
			manipMenu.add(mnuItem);
		}
		
		// Plot.Transform.MODE_TRANSLATE
		mnuItem = buildManipTranslateItem(manipMenu);
		if (mnuItem != null) {
			manipMenu.add(mnuItem);
		}

		// Plot.Transform.MODE_SCALE_ZOOM_IN
		mnuItem = buildManipZoomInItem(manipMenu);
		if (mnuItem != null) {
			manipMenu.add(mnuItem);
		}
		
		// Plot.Transform.MODE_SCALE_ZOOM_OUT
		mnuItem = buildManipZoomOutItem(manipMenu);
		if (mnuItem != null) {
			manipMenu.add(mnuItem);
		}
		
		// Plot.Transform.MODE_CLICK_AND_DRAG
		mnuItem = buildManipClickAndDragItem(manipMenu);
		if (mnuItem != null) {
			manipMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Transform.MODE_PPROBE</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildManipProbePointItem(JMenu manipMenu) {
		// Probe point mode; the label drops the suffix kept in slot 0 in loadCommands.
		WmiCommand cmdP = null;
		JMenuItem manipP = null;

		cmdP = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (cmdP != null) {
			manipP = cmdP.createMenuItem("Punto de Prueba ");
			if (manipP != null) {
				manipP.addActionListener(cmdP);
				manipP.setToolTipText("Punto de Prueba");
				cmdP.addMenuListeners(manipMenu, manipP);
			}
		}
		return manipP;
	}
	
	
	/**
	 * Builds the <CODE>Transform.MODE_ROTATE</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildManipRotateItem(JMenu manipMenu) {
		// Rotation mode; the tooltip matches slot 1 of the MODE_ROTATE array.
		WmiCommand cmdROT = null;
		JMenuItem manipROT = null;

		cmdROT = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (cmdROT != null) {
			manipROT = cmdROT.createMenuItem("Rotar ");
			if (manipROT != null) {
				manipROT.addActionListener(cmdROT);
				manipROT.setToolTipText("Rotar el gráfico");
				cmdROT.addMenuListeners(manipMenu, manipROT);
			}
		}
		return manipROT;
	}
	

	/**
	 * Builds the <CODE>Transform.MODE_TRANSLATE</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildManipTranslateItem(JMenu manipMenu) {
		// Translation mode; label and tooltip carry the same text, the label with a trailing
		// space.
		WmiCommand cmdT1 = null;
		JMenuItem manipT1 = null;

		cmdT1 = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (cmdT1 != null) {
			manipT1 = cmdT1.createMenuItem("Trasladar Ejes del Gráfico ");
			if (manipT1 != null) {
				manipT1.addActionListener(cmdT1);
				manipT1.setToolTipText("Trasladar Ejes del Gráfico");
				cmdT1.addMenuListeners(manipMenu, manipT1);
			}
		}
		return manipT1;
	}
	
	
	/**
	 * Builds the <CODE>Transform.MODE_SCALE_ZOOM_IN</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildManipZoomInItem(JMenu manipMenu) {
		// Zoom-in mode; label and tooltip are the same single word.
		WmiCommand cmdZI = null;
		JMenuItem manipZI = null;

		cmdZI = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (cmdZI != null) {
			manipZI = cmdZI.createMenuItem("Acercar");
			if (manipZI != null) {
				manipZI.addActionListener(cmdZI);
				manipZI.setToolTipText("Acercar");
				cmdZI.addMenuListeners(manipMenu, manipZI);
			}
		}
		return manipZI;
	}
	
	
	/**
	 * Builds the <CODE>Transform.MODE_SCALE_ZOOM_OUT</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildManipZoomOutItem(JMenu manipMenu) {
		// Zoom-out mode, right after zoom in.
		WmiCommand cmdZO = null;
		JMenuItem manipZO = null;

		cmdZO = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (cmdZO != null) {
			manipZO = cmdZO.createMenuItem("Alejar");
			if (manipZO != null) {
				manipZO.addActionListener(cmdZO);
				manipZO.setToolTipText("Alejar");
				cmdZO.addMenuListeners(manipMenu, manipZO);
			}
		}
		return manipZO;
	}
	
	
	/**
	 * Builds the <CODE>Transform.MODE_CLICK_AND_DRAG</CODE> menu item.
	 *
	 * @param  manipMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildManipClickAndDragItem(JMenu manipMenu) {
		// Click-and-drag mode, the last manipulator entry.
		WmiCommand cmdCAD = null;
		JMenuItem manipCAD = null;

		cmdCAD = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (cmdCAD != null) {
			manipCAD = cmdCAD.createMenuItem("Hacer Clic y Arrastrar ");
			if (manipCAD != null) {
				manipCAD.addActionListener(cmdCAD);
				manipCAD.setToolTipText("Ejecutar clic y arrastrar código");
				cmdCAD.addMenuListeners(manipMenu, manipCAD);
			}
		}
		return manipCAD;
	}
	
	/**
	 * Fills the probe submenu with four entries, none, cursor, nearest line and nearest datum, in
	 * that order and without separators; each is added only when its builder returns an item.
	 */
	private void buildProbeInfoMenu(JMenu probeMenu) {
		probeMenu.setText("Información de Prueba ");
		
		JMenuItem mnuItem = null;		
		
		// Plot.Probe.PROBE_NONE
		mnuItem = buildProbeNoneItem(probeMenu);
		if (mnuItem != null) {
			probeMenu.add(mnuItem);
		}
		
		// Plot.Probe.PROBE_CURSOR
		mnuItem = buildProbeCursorItem(probeMenu);
		if (mnuItem != null) {
			probeMenu.add(mnuItem);
		}
		
		// Plot.Probe.PROBE_NEARLINE
		mnuItem = buildProbeNearLineItem(probeMenu);
		if (mnuItem != null) {
			probeMenu.add(mnuItem);
		}

		// Plot.Probe.PROBE_NEARDATUM
		mnuItem = buildProbeNearDatumItem(probeMenu);
		if (mnuItem != null) {
			probeMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Probe.PROBE_NONE</CODE> menu item.
	 *
	 * @param  probeMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildProbeNoneItem(JMenu probeMenu) {
		// No-probe entry, first in the submenu; its tooltip repeats slot 1 of the PROBE_NONE
		// array.
		WmiCommand cmdPN =null;
		JMenuItem probePN = null;

		cmdPN = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (cmdPN != null) {
			probePN = cmdPN.createMenuItem("Ninguno");
			if (probePN != null) {
				probePN.addActionListener(cmdPN);
				probePN.setToolTipText("Seleccionar herramienta");
				cmdPN.addMenuListeners(probeMenu, probePN);
			}
		}
		return probePN;
	}
	
	
	/**
	 * Builds the <CODE>Probe.PROBE_CURSOR</CODE> menu item.
	 *
	 * @param  probeMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildProbeCursorItem(JMenu probeMenu) {
		// Cursor position entry; the long tooltip is slot 1 of the PROBE_CURSOR array.
		WmiCommand cmdPC = null;
		JMenuItem probePC = null;

		cmdPC = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (cmdPC != null) {
			probePC = cmdPC.createMenuItem("Posición del cursor");
			if (probePC != null) {
				probePC.addActionListener(cmdPC);
				probePC.setToolTipText("Posición del cursor en las coordinadas del gráfico");
				cmdPC.addMenuListeners(probeMenu, probePC);
			}
		}
		return probePC;
	}
	
	
	/**
	 * Builds the <CODE>Probe.PROBE_NEARLINE</CODE> menu item.
	 *
	 * @param  probeMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildProbeNearLineItem(JMenu probeMenu) {
		// Nearest point on the line, third in the submenu.
		WmiCommand cmdPL = null;
		JMenuItem probePL = null;

		cmdPL = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (cmdPL != null) {
			probePL = cmdPL.createMenuItem("Punto más cercano en la línea");
			if (probePL != null) {
				probePL.addActionListener(cmdPL);
				probePL.setToolTipText("El punto más cercano en la línea");
				cmdPL.addMenuListeners(probeMenu, probePL);
			}
		}
		return probePL;
	}
	
	
	/**
	 * Builds the <CODE>Probe.PROBE_NEARDATUM</CODE> menu item.
	 *
	 * @param  probeMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildProbeNearDatumItem(JMenu probeMenu) {
		// Nearest datum, last in the submenu.
		WmiCommand cmdPD = null;
		JMenuItem probePD = null;

		cmdPD = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (cmdPD != null) {
			probePD = cmdPD.createMenuItem("Dato más cercano");
			if (probePD != null) {
				probePD.addActionListener(cmdPD);
				probePD.setToolTipText("El punto definido más cercano en la estructura del gráfico");
				cmdPD.addMenuListeners(probeMenu, probePD);
			}
		}
		return probePD;
	}

	
	/**
	 * Builds the <CODE>Animation</CODE> menu.
	 *
	 * @param  animationMenu  Reference to the menu to be built.
	 */
	private void buildAnimationMenu(JMenu animationMenu) {
		// Ten entries in five groups: play and stop, next frame, direction choices, single or
		// continuous cycle, and speed. The four separators are added regardless of which items
		// exist.
		animationMenu.setText("Animación");
		
		JMenuItem mnuItem = null;		
		
		// Plot.Animation.PLAY
		mnuItem = buildAnimationPlayItem(animationMenu);
		if (mnuItem != null) {
			animationMenu.add(mnuItem);
		}
		
		// Plot.Animation.STOP
		mnuItem = buildAnimationStopItem(animationMenu);
		if (mnuItem != null) {
			animationMenu.add(mnuItem);
		}
		
		// Separates play and stop from the next-frame entry.
		animationMenu.addSeparator();
		
		// Plot.Animation.NEXTFRAME
		mnuItem = buildAnimationNextFrameItem(animationMenu);
		if (mnuItem != null) {
			animationMenu.add(mnuItem);
		}
		
		// Separates the next-frame entry from the direction choices.
		animationMenu.addSeparator();
		
		// Plot.Animation.FORWARD
		mnuItem = buildAnimationForwardItem(animationMenu);
		if (mnuItem != null) {
			animationMenu.add(mnuItem);
		}
		
		// Plot.Animation.BACKWARD
		mnuItem = buildAnimationBackwardItem(animationMenu);
		if (mnuItem != null) {
			animationMenu.add(mnuItem);
		}
		
		// Plot.Animation.OSCILLATE
		mnuItem = buildAnimationOscillateItem(animationMenu);
		if (mnuItem != null) {
			animationMenu.add(mnuItem);
		}
		
		// Separates the direction choices from the cycle choices.
		animationMenu.addSeparator();
		
		// Plot.Animation.SINGLE
		mnuItem = buildAnimationSingleItem(animationMenu);
		if (mnuItem != null) {
			animationMenu.add(mnuItem);
		}
		
		// Plot.Animation.CONTINUOUS
		mnuItem = buildAnimationContinuousItem(animationMenu);
		if (mnuItem != null) {
			animationMenu.add(mnuItem);
		}
		
		// Separates the cycle choices from the speed entries.
		animationMenu.addSeparator();
		
		// Plot.Animation.FASTER
		mnuItem = buildAnimationFasterItem(animationMenu);
		if (mnuItem != null) {
			animationMenu.add(mnuItem);
		}
		
		// Plot.Animation.SLOWER
		mnuItem = buildAnimationSlowerItem(animationMenu);
		if (mnuItem != null) {
			animationMenu.add(mnuItem);
		}
	}

	
	/**
	 * Builds the <CODE>Animation.PLAY</CODE> menu item.
	 *
	 * @param  animationMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAnimationPlayItem(JMenu animationMenu) {
		// Play entry; the tooltip covers both starting and resuming.
		WmiCommand cmdPLAY = null;
		JMenuItem animPLAY = null;

		cmdPLAY = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (cmdPLAY != null) {
			animPLAY = cmdPLAY.createMenuItem("Reproducir ");
			if (animPLAY != null) {
				animPLAY.addActionListener(cmdPLAY);
				animPLAY.setToolTipText("Inicio/Reanudar la reproducción de la animación");
				cmdPLAY.addMenuListeners(animationMenu, animPLAY);
			}
		}
		return animPLAY;
	}
	
	
	/**
	 * Builds the <CODE>Animation.STOP</CODE> menu item.
	 *
	 * @param  animationMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAnimationStopItem(JMenu animationMenu) {
		// Stop entry; the tooltip covers both stopping and pausing.
		WmiCommand cmdSTOP = null;
		JMenuItem animSTOP = null;

		cmdSTOP = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (cmdSTOP != null) {
			animSTOP = cmdSTOP.createMenuItem("Parar ");
			if (animSTOP != null) {
				animSTOP.addActionListener(cmdSTOP);
				animSTOP.setToolTipText("Parar/pausar la animación");
				cmdSTOP.addMenuListeners(animationMenu, animSTOP);
			}
		}
		return animSTOP;
	}

	
	/**
	 * Builds the <CODE>Animation.NEXTFRAME</CODE> menu item.
	 *
	 * @param  animationMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAnimationNextFrameItem(JMenu animationMenu) {
		// Next-frame entry; label and tooltip match slots 0 and 1 of the NEXTFRAME array.
		WmiCommand cmdNXT = null;
		JMenuItem animNXT = null;

		cmdNXT = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (cmdNXT != null) {
			animNXT = cmdNXT.createMenuItem("Siguiente Marco");
			if (animNXT != null) {
				animNXT.addActionListener(cmdNXT);
				animNXT.setToolTipText("Siguiente marco");
				cmdNXT.addMenuListeners(animationMenu, animNXT);
			}
		}
		return animNXT;
	}
	
	
	/**
	 * Builds the <CODE>Animation.FORWARD</CODE> menu item.
	 *
	 * @param  animationMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAnimationForwardItem(JMenu animationMenu) {
		// Forward playback, first of the three direction choices.
		WmiCommand cmdFWRD = null;
		JMenuItem animFWRD = null;

		cmdFWRD = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (cmdFWRD != null) {
			animFWRD = cmdFWRD.createMenuItem("Adelantar ");
			if (animFWRD != null) {
				animFWRD.addActionListener(cmdFWRD);
				animFWRD.setToolTipText("Reproducir la animación hacia adelante");
				cmdFWRD.addMenuListeners(animationMenu, animFWRD);
			}
		}
		return animFWRD;
	}

	
	/**
	 * Builds the <CODE>Animation.BACKWARD</CODE> menu item.
	 *
	 * @param  animationMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAnimationBackwardItem(JMenu animationMenu) {
		// Backward playback.
		WmiCommand cmdBACKWRD = null;
		JMenuItem animBACKWRD = null;

		cmdBACKWRD = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (cmdBACKWRD != null) {
			animBACKWRD = cmdBACKWRD.createMenuItem("Retroceder ");
			if (animBACKWRD != null) {
				animBACKWRD.addActionListener(cmdBACKWRD);
				animBACKWRD.setToolTipText("Reproducir la animación hacia atrás");
				cmdBACKWRD.addMenuListeners(animationMenu, animBACKWRD);
			}
		}
		return animBACKWRD;
	}
	
	
	/**
	 * Builds the <CODE>Animation.OSCILLATE</CODE> menu item.
	 *
	 * @param  animationMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAnimationOscillateItem(JMenu animationMenu) {
		// Oscillating playback, the last direction choice.
		WmiCommand cmdOSC = null;
		JMenuItem animOSC = null;

		cmdOSC = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (cmdOSC != null) {
			animOSC = cmdOSC.createMenuItem("Oscilar ");
			if (animOSC != null) {
				animOSC.addActionListener(cmdOSC);
				animOSC.setToolTipText("Reproducir la animación en ambas direcciones");
				cmdOSC.addMenuListeners(animationMenu, animOSC);
			}
		}
		return animOSC;
	}

	
	/**
	 * Builds the <CODE>Animation.SINGLE</CODE> menu item.
	 *
	 * @param  animationMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAnimationSingleItem(JMenu animationMenu) {
		// Single cycle, first of the two cycle choices.
		WmiCommand cmdSNGL = null;
		JMenuItem animSNGL = null;

		cmdSNGL = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (cmdSNGL != null) {
			animSNGL = cmdSNGL.createMenuItem("Único ");
			if (animSNGL!= null) {
				animSNGL.addActionListener(cmdSNGL);
				animSNGL.setToolTipText("Ciclo Único");
				cmdSNGL.addMenuListeners(animationMenu, animSNGL);
			}
		}
		return animSNGL;
	}
	
	
	/**
	 * Builds the <CODE>Animation.CONTINUOUS</CODE> menu item.
	 *
	 * @param  animationMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAnimationContinuousItem(JMenu animationMenu) {
		// Continuous cycle.
		WmiCommand cmdCON = null;
		JMenuItem animCON = null;

		cmdCON = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (cmdCON != null) {
			animCON = cmdCON.createMenuItem("Continuo ");
			if (animCON != null) {
				animCON.addActionListener(cmdCON);
				animCON.setToolTipText("Ciclo Continuo");
				cmdCON.addMenuListeners(animationMenu, animCON);
			}
		}
		return animCON;
	}
	
	
	/**
	 * Builds the <CODE>Animation.FASTER</CODE> menu item.
	 *
	 * @param  animationMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAnimationFasterItem(JMenu animationMenu) {
		// Faster playback; the label speaks of frames per second, the tooltip of speeding up.
		WmiCommand cmdFAST = null;
		JMenuItem animFAST = null;

		cmdFAST = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (cmdFAST != null) {
			animFAST = cmdFAST.createMenuItem("Aumente FPS ");
			if (animFAST != null) {
				animFAST.addActionListener(cmdFAST);
				animFAST.setToolTipText("Acelerar la animación");
				cmdFAST.addMenuListeners(animationMenu, animFAST);
			}
		}
		return animFAST;
	}
	
	
	/**
	 * Builds the <CODE>Animation.SLOWER</CODE> menu item.
	 *
	 * @param  animationMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildAnimationSlowerItem(JMenu animationMenu) {
		// Slower playback, the last animation entry.
		WmiCommand cmdSLOW = null;
		JMenuItem animSLOW = null;

		cmdSLOW = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (cmdSLOW != null) {
			animSLOW = cmdSLOW.createMenuItem("Disminuya FPS ");
			if (animSLOW != null) {
				animSLOW.addActionListener(cmdSLOW);
				animSLOW.setToolTipText("Reducir la velocidad de la animación");
				cmdSLOW.addMenuListeners(animationMenu, animSLOW);
			}
		}
		return animSLOW;
	}

	
	/**
	 * Builds the <CODE>Export</CODE> menu.
	 *
	 * @param  exportMenu  Reference to the menu to be built.
	 */
	private void buildExportMenu(JMenu exportMenu) {
		// Twelve format entries with no separators: seven looked up under Plot2D names and five
		// under Plot3D names, all in one submenu.
		exportMenu.setText("Exportar ");
		
		JMenuItem mnuItem = null;		
		
		// Plot2D.Export.BMP
		mnuItem = buildExportBmpItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot2D.Export.PNG
		mnuItem = buildExportPngItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot2D.Export.GIF
		mnuItem = buildExportGifItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot2D.Export.JPEG
		mnuItem = buildExportJpegItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot2D.Export.EPS
		mnuItem = buildExportEpsItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot2D.Export.PDF
		mnuItem = buildExportPdfItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot2D.Export.WMF
		mnuItem = buildExportWmfItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot3D.Export.X3D
		mnuItem = buildExportX3dItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot3D.Export.X3DG
		mnuItem = buildExportX3dgItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot3D.Export.COLLADA
		mnuItem = buildExportColladaItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot3D.Export.POV
		mnuItem = buildExportPovItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
		
		// Plot3D.Export.DXF
		mnuItem = buildExportDxfItem(exportMenu);
		if (mnuItem != null) {
			exportMenu.add(mnuItem);
		}
	}
	
	
	/**
	 * Builds the <CODE>Export.BMP</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportBmpItem(JMenu exportMenu) {
		// BMP export; export builders set no tooltip and use the format name as the label.
		WmiCommand cmdBMP = null;
		JMenuItem exportBMP = null;

		cmdBMP = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (cmdBMP != null) {
			exportBMP = cmdBMP.createMenuItem("BMP");
			if (exportBMP != null) {
				exportBMP.addActionListener(cmdBMP);
				cmdBMP.addMenuListeners(exportMenu, exportBMP);
			}
		}
		return exportBMP;
	}
	
	
	/**
	 * Builds the <CODE>Export.PNG</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportPngItem(JMenu exportMenu) {
		// PNG export, second in the list.
		WmiCommand cmdPNG = null;
		JMenuItem exportPNG = null;

		cmdPNG = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (cmdPNG != null) {
			exportPNG = cmdPNG.createMenuItem("PNG");
			if (exportPNG != null) {
				exportPNG.addActionListener(cmdPNG);
				cmdPNG.addMenuListeners(exportMenu, exportPNG);
			}
		}
		return exportPNG;
	}
	
	
	/**
	 * Builds the <CODE>Export.GIF</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportGifItem(JMenu exportMenu) {
		// GIF export.
		WmiCommand cmdGIF = null;
		JMenuItem exportGIF = null;

		cmdGIF = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (cmdGIF != null) {
			exportGIF = cmdGIF.createMenuItem("GIF");
			if (exportGIF != null) {
				exportGIF.addActionListener(cmdGIF);
				cmdGIF.addMenuListeners(exportMenu, exportGIF);
			}
		}
		return exportGIF;
	}
	
	
	/**
	 * Builds the <CODE>Export.Jpeg</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportJpegItem(JMenu exportMenu) {
		// JPEG export; the command name and label both spell the format out in full.
		WmiCommand cmdJPEG = null;
		JMenuItem exportJPEG = null;

		cmdJPEG = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (cmdJPEG != null) {
			exportJPEG = cmdJPEG.createMenuItem("JPEG");
			if (exportJPEG != null) {
				exportJPEG.addActionListener(cmdJPEG);
				cmdJPEG.addMenuListeners(exportMenu, exportJPEG);
			}
		}
		return exportJPEG;
	}
	
	
	/**
	 * Builds the <CODE>Export.EPS</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportEpsItem(JMenu exportMenu) {
		// EPS export.
		WmiCommand cmdEPS = null;
		JMenuItem exportEPS = null;

		cmdEPS = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (cmdEPS != null) {
			exportEPS = cmdEPS.createMenuItem("EPS");
			if (exportEPS != null) {
				exportEPS.addActionListener(cmdEPS);
				cmdEPS.addMenuListeners(exportMenu, exportEPS);
			}
		}
		return exportEPS;
	}
	
	
	/**
	 * Builds the <CODE>Export.PDF</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportPdfItem(JMenu exportMenu) {
		// PDF export.
		WmiCommand cmdPDF = null;
		JMenuItem exportPDF = null;

		cmdPDF = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (cmdPDF != null) {
			exportPDF = cmdPDF.createMenuItem("PDF");
			if (exportPDF != null) {
				exportPDF.addActionListener(cmdPDF);
				cmdPDF.addMenuListeners(exportMenu, exportPDF);
			}
		}
		return exportPDF;
	}
	
	
	/**
	 * Builds the <CODE>Export.WMF</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportWmfItem(JMenu exportMenu) {
		// WMF export, the last of the Plot2D entries.
		WmiCommand cmdWMF = null;
		JMenuItem exportWMF = null;

		cmdWMF = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (cmdWMF != null) {
			exportWMF = cmdWMF.createMenuItem("WMF");
			if (exportWMF != null) {
				exportWMF.addActionListener(cmdWMF);
				cmdWMF.addMenuListeners(exportMenu, exportWMF);
			}
		}
		return exportWMF;
	}
	
	
	/**
	 * Builds the <CODE>Export.X3D</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportX3dItem(JMenu exportMenu) {
		// X3D export, the first Plot3D entry.
		WmiCommand cmdX3D = null;
		JMenuItem exportX3D = null;

		cmdX3D = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (cmdX3D != null) {
			exportX3D = cmdX3D.createMenuItem("X3D");
			if (exportX3D != null) {
				exportX3D.addActionListener(cmdX3D);
				cmdX3D.addMenuListeners(exportMenu, exportX3D);
			}
		}
		return exportX3D;
	}
	
	
	/**
	 * Builds the <CODE>Export.X3DG</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportX3dgItem(JMenu exportMenu) {
		// X3DG export, next to X3D.
		WmiCommand cmdX3DG = null;
		JMenuItem exportX3DG = null;

		cmdX3DG = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (cmdX3DG != null) {
			exportX3DG = cmdX3DG.createMenuItem("X3DG");
			if (exportX3DG != null) {
				exportX3DG.addActionListener(cmdX3DG);
				cmdX3DG.addMenuListeners(exportMenu, exportX3DG);
			}
		}
		return exportX3DG;
	}
	

	/**
	 * Builds the <CODE>Export.COLLADA</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportColladaItem(JMenu exportMenu) {
		// COLLADA export.
		WmiCommand cmdCOL = null;
		JMenuItem exportCOL = null;

		cmdCOL = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (cmdCOL != null) {
			exportCOL = cmdCOL.createMenuItem("COLLADA");
			if (exportCOL != null) {
				exportCOL.addActionListener(cmdCOL);
				cmdCOL.addMenuListeners(exportMenu, exportCOL);
			}
		}
		return exportCOL;
	}
	

	/**
	 * Builds the <CODE>Export.POV</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportPovItem(JMenu exportMenu) {
		// POV export.
		WmiCommand cmdPOV = null;
		JMenuItem exportPOV = null;

		cmdPOV = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (cmdPOV != null) {
			exportPOV = cmdPOV.createMenuItem("POV");
			if (exportPOV != null) {
				exportPOV.addActionListener(cmdPOV);
				cmdPOV.addMenuListeners(exportMenu, exportPOV);
			}
		}
		return exportPOV;
	}

	
	/**
	 * Builds the <CODE>Export.DXF</CODE> menu item.
	 *
	 * @param  exportMenu  Menu for which the select item is built.
	 */
	private JMenuItem buildExportDxfItem(JMenu exportMenu) {
		// DXF export, the last entry of the export submenu and of the whole menu.
		WmiCommand cmdDXF = null;
		JMenuItem exportDXF = null;

		cmdDXF = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (cmdDXF != null) {
			exportDXF = cmdDXF.createMenuItem("DXF");
			if (exportDXF != null) {
				exportDXF.addActionListener(cmdDXF);
				cmdDXF.addMenuListeners(exportMenu, exportDXF);
			}
		}
		return exportDXF;
	}

}
