/*
 * Builds the plot menu of a Swing UI with Hungarian labels, in two steps joined by the shared
 * WmiCommand registry. loadCommands turns auto-registration off and explicitly registers one
 * PlotCommand proxy that it builds itself. It then walks a fixed list of dotted command names,
 * gives each proxy the registry returns a 13-slot resource array, and turns auto-registration back
 * on. buildMenu fills a JMenu passed in by the caller through a tree of private helpers. Each menu
 * helper sets a title and adds submenus, separators and items in a fixed order; each item helper
 * looks up a proxy by name, makes an item from it and wires the proxy as its action and menu
 * listener, or returns null so the entry is skipped. The class holds no fields, and most labels
 * and tooltips are written twice, once in a resource array and once in an item helper, so
 * rewording one means changing both.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class PlotMenuMac_hu implements WmiMenuBuilder
{

	/**
	 * Returns true on every path that completes; no step reports failure through the result. Each
	 * block below follows one pattern: look the name up in the local map, fall back to
	 * WmiCommand.getCommandProxy, give any non-null result its resource array, and pass it to
	 * registerCommand only when it came from the map.
	 */
	@Override
	public boolean loadCommands()
	{
		// Sends a fixed message naming this method and class to WmiWorksheet.progress before any
		// command is touched.
		WmiWorksheet.progress("loadCommands in PlotMenuMac_hu.java");
		
		// Shared by every block; each block assigns it before reading it, so a command from the
		// previous block never leaks into the next lookup.
		WmiCommand cmd = null;
		// Raw HashMap keyed by dotted command name; each block checks it first, and only a command
		// found here is passed to registerCommand after its resources are set.
		HashMap cmds = new HashMap();
		// The flag stays cleared for the whole run and is set again just before the return; the
		// PlotCommand proxy built next is registered by an explicit registerCommand call rather
		// than left to the flag.
		WmiCommand.setAutoRegister(false);
		
		// Builds the PlotCommand proxy directly from a class name and a resource base name instead
		// of fetching it from the registry; the other positional arguments are fixed literals
		// passed through unchanged.
		cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "",
			"default", 0, false, false, 1, 0,
			"com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
		// Only slot 9 is filled, with "default"; the other twelve slots are null. Each of the 83
		// arrays in this method has 13 slots with "default" in slot 9, so setResources always gets
		// the same length and the same value at that index.
		cmd.setResources(new String[] {
			null, null, null, null, 
			null, null, null, null, 
			null, "default", null, null, 
			null });
		// Needed because auto-registration was cleared just above; unlike the lookups below, this
		// proxy is registered whatever the map holds.
		WmiCommand.registerCommand(cmd);
		
		// Plot.Axes.NORMAL gets the label "~Normális", the same text in slots 1 and 5, the token
		// p2axnorm in slot 2 and WRITE in slot 7. The NORMAL3D block further down differs from it
		// only in slot 2, which is p3axnorm there.
		cmd = (WmiCommand) cmds.get("Plot.Axes.NORMAL");
		// True marks a command taken from cmds; the fallback below sets it to false, so a registry
		// proxy only gets its resources and is not passed to registerCommand.
		boolean isOpen = true;
		// A null from the map sends the lookup to the registry, which may also return null; the
		// guard below then skips the whole block.
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			isOpen = false;
		}
		// If the registry has no proxy for the name, no array is set, nothing is registered, and
		// the method goes on to the next name without error.
		if (cmd != null) {
			// Slot layout used by the arrays below: slot 0 is the label that the matching
			// buildItem helper passes to createMenuItem, sometimes with a tilde before one letter;
			// slots 1 and 5 hold descriptive text, often identical; slot 2, when set, is a short
			// token; slot 7 is WRITE, READ, NONE or null.
			cmd.setResources(new String[] {
				"~Normális", 
				"Tengely stílusa Normális", 
				"p2axnorm", 
				null, 
				null, 
				"Tengely stílusa Normális", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			// Only a command taken from cmds reaches registerCommand here; a proxy from the
			// registry fallback is left as the registry already holds it.
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.BOX gets the label "~Dobozos", the text "Tengely stílus Doboz" and the token
		// p2axbox. The BOX3D block reuses the same label and text with p3axbox, so the two arrays
		// differ only in slot 2.
		cmd = (WmiCommand) cmds.get("Plot.Axes.BOX");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Dobozos", 
				"Tengely stílus Doboz", 
				"p2axbox", 
				null, 
				null, 
				"Tengely stílus Doboz", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.FRAME matches FRAME3D below except in slot 2 (p2axfrme here, p3axfrme there);
		// the "Keretes" label that buildItem16683 shows is tied to the 3D name.
		cmd = (WmiCommand) cmds.get("Plot.Axes.FRAME");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Keretes", 
				"Tengely stílus Keretes", 
				"p2axfrme", 
				null, 
				null, 
				"Tengely stílus Keretes", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.NONE puts the tilde after the first letter ("E~gyik sem"), so the visible text
		// is "Egyik sem", as buildItem16684 uses for NONE3D; slot 5 repeats slot 1 word for word.
		cmd = (WmiCommand) cmds.get("Plot.Axes.NONE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"E~gyik sem", 
				"Tengely stílus egyik sem", 
				"p2axnone", 
				null, 
				null, 
				"Tengely stílus egyik sem", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.BOX3D is the name buildItem16682 uses; its slot 1 text is exactly the tooltip
		// set there, so rewording one needs the same change in the other.
		cmd = (WmiCommand) cmds.get("Plot.Axes.BOX3D");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Dobozos", 
				"Tengely stílus Doboz", 
				"p3axbox", 
				null, 
				null, 
				"Tengely stílus Doboz", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.FRAME3D pairs with buildItem16683, whose tooltip equals slot 1 here; WRITE in
		// slot 7 is shared by all eight axis-style entries.
		cmd = (WmiCommand) cmds.get("Plot.Axes.FRAME3D");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Keretes", 
				"Tengely stílus Keretes", 
				"p3axfrme", 
				null, 
				null, 
				"Tengely stílus Keretes", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.NONE3D pairs with buildItem16684; slot 0 without its tilde, "Egyik sem", is
		// the label that helper passes to createMenuItem.
		cmd = (WmiCommand) cmds.get("Plot.Axes.NONE3D");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"E~gyik sem", 
				"Tengely stílus egyik sem", 
				"p3axnone", 
				null, 
				null, 
				"Tengely stílus egyik sem", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.NORMAL3D pairs with buildItem16681, the first item of the Tengelyek submenu;
		// the label "Normális" and tooltip "Tengely stílusa Normális" there match slots 0 and 1
		// here.
		cmd = (WmiCommand) cmds.get("Plot.Axes.NORMAL3D");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Normális", 
				"Tengely stílusa Normális", 
				"p3axnorm", 
				null, 
				null, 
				"Tengely stílusa Normális", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.MODE has no label, text, token or slot 7 value; only slot 9 is set, so
		// setResources runs with twelve nulls.
		cmd = (WmiCommand) cmds.get("Plot.Axes.MODE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				null, 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Style.PATCH pairs with buildItem16600; slot 0 has no tilde, so the label there is
		// identical, and slot 1 is that item's tooltip character for character.
		cmd = (WmiCommand) cmds.get("Plot.Style.PATCH");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Sokszög Körvonallal", 
				"Sokszog Ábrázolása Körvonallal", 
				"p2patch", 
				null, 
				null, 
				"Sokszog Ábrázolása Körvonallal", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Style.PATCHNOGRID pairs with buildItem16601 (label "Sokszög"); its slot 2 token
		// p2ptchng differs from the p2patch token of PATCH above.
		cmd = (WmiCommand) cmds.get("Plot.Style.PATCHNOGRID");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Sokszög", 
				"Ábrázolási Stílus Sokszög", 
				"p2ptchng", 
				null, 
				null, 
				"Ábrázolási Stílus Sokszög", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Style.SURFACE pairs with buildItem16605; its token p3patch follows the PATCH token
		// with p3 in place of p2.
		cmd = (WmiCommand) cmds.get("Plot.Style.SURFACE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felület Vonallal", 
				"Felület Ábrázolási Stílus Vonallal", 
				"p3patch", 
				null, 
				null, 
				"Felület Ábrázolási Stílus Vonallal", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Style.SURFACENOGRID pairs with buildItem16606 (label "Felület"); slots 1 and 5 both
		// hold the tooltip text that helper sets.
		cmd = (WmiCommand) cmds.get("Plot.Style.SURFACENOGRID");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felület", 
				"Ábrázolási Stílus Felület", 
				"p3ptchng", 
				null, 
				null, 
				"Ábrázolási Stílus Felület", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Style.SURFACECONTOUR pairs with buildItem16607, whose tooltip is copied exactly
		// from slot 1 here, so the two stay identical only if they are edited together.
		cmd = (WmiCommand) cmds.get("Plot.Style.SURFACECONTOUR");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felület Kontúrral", 
				"Ábrázolási Stílus Feület Kontúrral", 
				"p3ptcont", 
				null, 
				null, 
				"Ábrázolási Stílus Feület Kontúrral", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Style.LINE: "~Vonal" appears as "Vonal" in buildItem16602, and slot 1 "Ábrázolási
		// Stílus Vonal" is that item's tooltip.
		cmd = (WmiCommand) cmds.get("Plot.Style.LINE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Vonal", 
				"Ábrázolási Stílus Vonal", 
				"p2line", 
				null, 
				null, 
				"Ábrázolási Stílus Vonal", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Style.POINT puts the tilde after the first letter ("P~ont"), and buildItem16603
		// uses "Pont". Linestyle.DOT below places it the same way, while Symbol.POINT puts it
		// first.
		cmd = (WmiCommand) cmds.get("Plot.Style.POINT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"P~ont", 
				"Ábrázolási Stílus Pont", 
				"p2point", 
				null, 
				null, 
				"Ábrázolási Stílus Pont", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Gridstyle.RECTANGULAR fills slots 0 and 5 but leaves slot 1 null, and
		// buildItem16631, which uses this name, sets no tooltip either.
		cmd = (WmiCommand) cmds.get("Plot.Gridstyle.RECTANGULAR");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Derékszögű", 
				null, 
				null, 
				null, 
				null, 
				"Rácsstílus Derékszögű", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Gridstyle.TRIANGULAR has the same shape as RECTANGULAR: a label, slot 5 text,
		// WRITE, and no slot 1 or slot 2 value.
		cmd = (WmiCommand) cmds.get("Plot.Gridstyle.TRIANGULAR");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Háromszögű", 
				null, 
				null, 
				null, 
				null, 
				"Rácsstílus Háromszögű", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Linestyle.SOLID pairs with buildItem16622 ("Szolíd"); like all the line-style
		// entries it has no slot 1 text, and the helper sets no tooltip.
		cmd = (WmiCommand) cmds.get("Plot.Linestyle.SOLID");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Szolíd", 
				null, 
				null, 
				null, 
				null, 
				"Vonalstílus Szolíd", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Linestyle.DASH pairs with buildItem16624, which comes third in the Vonal submenu
		// after DOT even though DASH is handled first here; the order of blocks in this method
		// does not affect menu order.
		cmd = (WmiCommand) cmds.get("Plot.Linestyle.DASH");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"K~ötőjel", 
				null, 
				null, 
				null, 
				null, 
				"Vonalstílus Kötőjel", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Linestyle.DOT pairs with buildItem16623, second in the Vonal submenu, where "P~ont"
		// appears without its tilde.
		cmd = (WmiCommand) cmds.get("Plot.Linestyle.DOT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"P~ont", 
				null, 
				null, 
				null, 
				null, 
				"Vonalstílus Pont", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Linestyle.DASHDOT places the tilde inside the first word ("Kötőj~el Pont");
		// buildItem16625 uses the text without it.
		cmd = (WmiCommand) cmds.get("Plot.Linestyle.DASHDOT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Kötőj~el Pont", 
				null, 
				null, 
				null, 
				null, 
				"Vonalstílus Kötőjel Pont", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Linestyle.DEFAULT pairs with buildItem16629, which sits between two separators in
		// the Vonal submenu; Symbol.DEFAULT below has the same label "~Alapbeállítás".
		cmd = (WmiCommand) cmds.get("Plot.Linestyle.DEFAULT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Alapbeállítás", 
				null, 
				null, 
				null, 
				null, 
				"Vonalstílus Alapbeállítás", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Symbol.BOX pairs with buildItem16612. The underscore-prefixed symbol names used in
		// the same submenu, such as _SOLIDBOX, get no array in this method, so their text exists
		// only in their helpers.
		cmd = (WmiCommand) cmds.get("Plot.Symbol.BOX");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Doboz", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Doboz", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Symbol.CIRCLE pairs with buildItem16614 ("Kör"); slot 5 "Szimbólum Kör" is its only
		// descriptive text because slot 1 is null.
		cmd = (WmiCommand) cmds.get("Plot.Symbol.CIRCLE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Kör", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Kör", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Symbol.CROSS: "K~eresztezés" appears as "Keresztezés" in buildItem16616; like the
		// other symbol helpers, that one sets no tooltip.
		cmd = (WmiCommand) cmds.get("Plot.Symbol.CROSS");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"K~eresztezés", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Keresztezés", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Symbol.DIAMOND: "Gyé~mánt" appears as "Gyémánt" in buildItem16617; the tilde is the
		// only difference between the two strings.
		cmd = (WmiCommand) cmds.get("Plot.Symbol.DIAMOND");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Gyé~mánt", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Gyémánt", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Symbol.POINT has the tilde first ("~Pont") and pairs with buildItem16619, the last
		// plain symbol item before the separator.
		cmd = (WmiCommand) cmds.get("Plot.Symbol.POINT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Pont", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Pont", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Symbol.DEFAULT pairs with buildItem16620, which has a separator on each side in the
		// Szimbólum submenu.
		cmd = (WmiCommand) cmds.get("Plot.Symbol.DEFAULT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Alapbeállítás", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Alapbeállítás", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Scaling.CONSTRAINED leaves slot 7 null, unlike the WRITE entries around it; the
		// top-level scaling item built by buildItem16719 looks up the separate name Plot.SCALING.
		cmd = (WmiCommand) cmds.get("Plot.Scaling.CONSTRAINED");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Erőltetett", 
				null, 
				null, 
				null, 
				null, 
				"Arányosítás Erőltetve", 
				null, 
				null, 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Scaling.UNCONSTRAINED has the same shape as CONSTRAINED: a label with a tilde, slot
		// 5 text, and null in slot 7.
		cmd = (WmiCommand) cmds.get("Plot.Scaling.UNCONSTRAINED");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Nem erőltetve", 
				null, 
				null, 
				null, 
				null, 
				"Arányosítás Nem erőltetve", 
				null, 
				null, 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Animation.FIRSTFRAME puts READ in slot 7, as do the LASTFRAME, NEXTFRAME and
		// PREVFRAME blocks below; FRAMERATE after them uses WRITE.
		cmd = (WmiCommand) cmds.get("Plot.Animation.FIRSTFRAME");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Első Keret", 
				"Első Keret", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Animation.LASTFRAME repeats its label in slot 1 and leaves slot 5 null; slot 2
		// holds animback.
		cmd = (WmiCommand) cmds.get("Plot.Animation.LASTFRAME");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Utolsó Keret", 
				"Utolsó Keret", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Animation.NEXTFRAME pairs with buildItem16732, whose label and tooltip both equal
		// slots 0 and 1 here.
		cmd = (WmiCommand) cmds.get("Plot.Animation.NEXTFRAME");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Következő Keret", 
				"Következő Keret", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Animation.PREVFRAME follows the frame-step pattern: the label repeated in slot 1,
		// slot 5 null and READ in slot 7.
		cmd = (WmiCommand) cmds.get("Plot.Animation.PREVFRAME");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Előző keret", 
				"Előző keret", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Animation.FRAMERATE has a tilde in its label and different text in slot 1, unlike
		// the four frame entries above, whose slot 1 repeats the label.
		cmd = (WmiCommand) cmds.get("Plot.Animation.FRAMERATE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Megváltoztatás ~FPS", 
				"Animáció mértékének meghatározása", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Title.ADDTITLE pairs with buildItem16713; slots 0, 1 and 5 and that helper's label
		// and tooltip are all the same string.
		cmd = (WmiCommand) cmds.get("Plot.Title.ADDTITLE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Cím hozzáadása", 
				"Cím hozzáadása", 
				null, 
				null, 
				null, 
				"Cím hozzáadása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Title.EDITTITLE pairs with buildItem16714, the second item of the Cím submenu; none
		// of the six title entries sets a slot 2 token.
		cmd = (WmiCommand) cmds.get("Plot.Title.EDITTITLE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Cím szerkesztése", 
				"Cím szerkesztése", 
				null, 
				null, 
				null, 
				"Cím szerkesztése", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Title.REMOVETITLE pairs with buildItem16715, after which the Cím submenu adds a
		// separator before the caption items.
		cmd = (WmiCommand) cmds.get("Plot.Title.REMOVETITLE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Cím Eltávolítása", 
				"Cím Eltávolítása", 
				null, 
				null, 
				null, 
				"Cím Eltávolítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Title.ADDCAPTION pairs with buildItem16716, the first item after the separator in
		// the Cím submenu.
		cmd = (WmiCommand) cmds.get("Plot.Title.ADDCAPTION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felirat Hozzáadása", 
				"Felirat Hozzáadása", 
				null, 
				null, 
				null, 
				"Felirat Hozzáadása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Title.EDITCAPTION pairs with buildItem16717; as in every title entry, one string
		// fills slots 0, 1 and 5.
		cmd = (WmiCommand) cmds.get("Plot.Title.EDITCAPTION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felirat Módosítása", 
				"Felirat Módosítása", 
				null, 
				null, 
				null, 
				"Felirat Módosítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Title.REMOVECAPTION pairs with buildItem16718, the last item added to the Cím
		// submenu.
		cmd = (WmiCommand) cmds.get("Plot.Title.REMOVECAPTION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felirat eltávolítása", 
				"Felirat eltávolítása", 
				null, 
				null, 
				null, 
				"Felirat eltávolítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.LegendPosition._TOP gets only the slot 9 value; no label or text is attached to it
		// here.
		cmd = (WmiCommand) cmds.get("Plot.LegendPosition._TOP");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				null, 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.LegendPosition._BOTTOM, like the other three position names, gets an array with
		// slot 9 set and every other slot null.
		cmd = (WmiCommand) cmds.get("Plot.LegendPosition._BOTTOM");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				null, 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.LegendPosition._LEFT: no label, so any text shown for it has to come from
		// elsewhere.
		cmd = (WmiCommand) cmds.get("Plot.LegendPosition._LEFT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				null, 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.LegendPosition._RIGHT ends the four bare position entries; the next four blocks
		// follow the same slot-9-only shape.
		cmd = (WmiCommand) cmds.get("Plot.LegendPosition._RIGHT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				null, 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.View.VIEW0 gets only slot 9, like each Plot.View name handled here.
		cmd = (WmiCommand) cmds.get("Plot.View.VIEW0");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				null, 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.View.VIEW1 also gets only slot 9; nothing here ties it to a label.
		cmd = (WmiCommand) cmds.get("Plot.View.VIEW1");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				null, 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.View.REMOVE_SECOND_AXIS gets an all-null array apart from slot 9.
		cmd = (WmiCommand) cmds.get("Plot.View.REMOVE_SECOND_AXIS");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				null, 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.View.CREATE_SECOND_AXIS ends the bare Plot.View group; the lighting entries after
		// it carry labels again.
		cmd = (WmiCommand) cmds.get("Plot.View.CREATE_SECOND_AXIS");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				null, 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Light.NONE pairs with buildItem16675, the first item of the Világítás submenu; its
		// label has no tilde, and the helper passes it unchanged.
		cmd = (WmiCommand) cmds.get("Plot.Light.NONE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Semelyik", 
				null, 
				null, 
				null, 
				null, 
				"Fény ki", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Light.LIGHT_1 pairs with buildItem16676; slots 0 and 5 hold the same text and slot
		// 1 is null, matching the helper, which sets no tooltip.
		cmd = (WmiCommand) cmds.get("Plot.Light.LIGHT_1");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Fény 1", 
				null, 
				null, 
				null, 
				null, 
				"Fény 1", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Light.LIGHT_2 pairs with buildItem16677 and has the same slot shape as LIGHT_1:
		// label, repeated text in slot 5, WRITE.
		cmd = (WmiCommand) cmds.get("Plot.Light.LIGHT_2");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Fény 2", 
				null, 
				null, 
				null, 
				null, 
				"Fény 2", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Light.LIGHT_3 pairs with buildItem16678; only the digit in the label and slot 5
		// text changes from the entry above.
		cmd = (WmiCommand) cmds.get("Plot.Light.LIGHT_3");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Fény 3", 
				null, 
				null, 
				null, 
				null, 
				"Fény 3", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Light.LIGHT_4 pairs with buildItem16679, the last numbered lighting item.
		cmd = (WmiCommand) cmds.get("Plot.Light.LIGHT_4");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Fény 4", 
				null, 
				null, 
				null, 
				null, 
				"Fény 4", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Light.USER is the only entry in this method with NONE in slot 7, and it leaves slot
		// 5 null as well as slot 1; it pairs with buildItem16680.
		cmd = (WmiCommand) cmds.get("Plot.Light.USER");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felhasználó", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Orient.DEFAULT_SETTINGS pairs with buildItem16667, the first item of the Orientáció
		// submenu; its slot 5 text differs from its label.
		cmd = (WmiCommand) cmds.get("Plot.Orient.DEFAULT_SETTINGS");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Alapbeállítás", 
				null, 
				null, 
				null, 
				null, 
				"Alapvető orientáció", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Orient.DEFAULT_ROTATION pairs with buildItem16668; slots 0 and 5 use different
		// wording, and the helper's label matches slot 0.
		cmd = (WmiCommand) cmds.get("Plot.Orient.DEFAULT_ROTATION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Alapvető Elforgatás", 
				null, 
				null, 
				null, 
				null, 
				"Alapvető Forgatás", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Orient.DEFAULT_TRANSLATION pairs with buildItem16669; slot 0 has a space ("Alap
		// fordítás") that slot 5 lacks.
		cmd = (WmiCommand) cmds.get("Plot.Orient.DEFAULT_TRANSLATION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Alap fordítás", 
				null, 
				null, 
				null, 
				null, 
				"Alapfordítás", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Orient.DEFAULT_SCALE pairs with buildItem16670, with the same spacing difference
		// between slot 0 and slot 5 as the entry above.
		cmd = (WmiCommand) cmds.get("Plot.Orient.DEFAULT_SCALE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Alap méret", 
				null, 
				null, 
				null, 
				null, 
				"Alapméret", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Orient.ZERO_ROTATION gets only slot 9; no orientation helper in buildMenu2245 uses
		// this name.
		cmd = (WmiCommand) cmds.get("Plot.Orient.ZERO_ROTATION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				null, 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.Labels.ADD0X pairs with buildItem16691; slot 1 is that item's tooltip, while
		// slot 5 is a shorter text shared with ADD0Y and ADD1Y.
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.ADD0X");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Vízszintes hozzáadása", 
				"Vízszintes tengely címkéjenek hozzáadás", 
				null, 
				null, 
				null, 
				"Tengely címke hozzáadása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.Labels.EDIT0X pairs with buildItem16692; its slot 5 text is shared with the
		// other two edit entries.
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.EDIT0X");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Vízszintes módosítása", 
				"Vízszintes tengely címkéjenek módosítása", 
				null, 
				null, 
				null, 
				"Tengely címke módosítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.Labels.REMOVE0X pairs with buildItem16693, the last item of the first group in
		// the Címkék submenu.
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.REMOVE0X");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Vízszintes eltávolítása", 
				"Vízszintes tengely címkéjenek eltávolítása", 
				null, 
				null, 
				null, 
				"Tengely címke eltávolítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.Labels.ADD0Y pairs with buildItem16694, the first item after the first
		// separator in the Címkék submenu.
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.ADD0Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Függőleges hozzáadása", 
				"Függőleges tengely címkéjének hozzáadás", 
				null, 
				null, 
				null, 
				"Tengely címke hozzáadása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.Labels.EDIT0Y pairs with buildItem16695; slot 1 and that helper's tooltip are
		// the same string.
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.EDIT0Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Függőleges módosítása", 
				"Függőleges tengely címkéjének módosítása", 
				null, 
				null, 
				null, 
				"Tengely címke módosítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.Labels.REMOVE0Y pairs with buildItem16696. The Z-axis label names that the
		// submenu uses next get no array in this method.
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.REMOVE0Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Függőleges eltávolítása", 
				"Függőleges tengely címkéjének eltávolítása", 
				null, 
				null, 
				null, 
				"Tengely címke eltávolítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.Labels.ADD1Y pairs with buildItem16700, the first item of the last group in
		// the Címkék submenu.
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.ADD1Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Másodlagos hozzáadása", 
				"Másodlagos tengely címke hozzáadása", 
				null, 
				null, 
				null, 
				"Tengely címke hozzáadása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.Labels.EDIT1Y pairs with buildItem16701; slot 5 is the same edit text used by
		// EDIT0X and EDIT0Y.
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.EDIT1Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Másodlagos módosítása", 
				"Másodlagos tengely címke módosítása", 
				null, 
				null, 
				null, 
				"Tengely címke módosítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.Labels.REMOVE1Y pairs with buildItem16702, the final item of the Címkék
		// submenu.
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.REMOVE1Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Másodlagos eltávolítása", 
				"Másodlagos tengely címke eltávolítása", 
				null, 
				null, 
				null, 
				"Tengely címke eltávolítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Transform.MODE_PPROBE pairs with buildItem16720; slot 5 is null for all seven
		// Transform entries, and slot 2 holds a token, pprobe here.
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_PPROBE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Pont Vizsgálat", 
				"Pont Vizsgálat", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Transform.MODE_ROTATE pairs with buildItem16721, whose tooltip "Az ábrázolás
		// elforgatása" is slot 1 here.
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_ROTATE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Elforgatás", 
				"Az ábrázolás elforgatása", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Transform.MODE_TRANSLATE: "P~an" appears as "Pan" in buildItem16722, which also
		// copies slot 1 as its tooltip.
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_TRANSLATE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"P~an", 
				"Tengelyek ábrázolásának lefordítása", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Transform.MODE_SCALE has the same slot 2 token, scale_plus, as MODE_SCALE_ZOOM_IN
		// below, so the two share that value.
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_SCALE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Mértéke", 
				"Tengelyek mértékes ábrázolása", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Transform.MODE_SCALE_ZOOM_IN pairs with buildItem16723; label and slot 1 are the
		// same English string.
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Zoom in", 
				"Zoom in", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Transform.MODE_SCALE_ZOOM_OUT pairs with buildItem16724 and differs from ZOOM_IN in
		// its text and in the token scale_minus.
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Zoom out", 
				"Zoom out", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Transform.MODE_CLICK_AND_DRAG pairs with buildItem16725, the last item of the
		// Manipulátor submenu; its token is clickonplot_mac.
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Kattintás és Húzás", 
				"Kattintás és Húzás kód végrehajtása", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Probe.PROBE_NONE pairs with buildItem16726; the Probe entries hold mixed-case
		// tokens such as FreeCursor in slot 2, unlike the lowercase tokens above.
		cmd = (WmiCommand) cmds.get("Plot.Probe.PROBE_NONE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Semelyik", 
				"Választás eszköz", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Probe.PROBE_CURSOR pairs with buildItem16727, whose tooltip is slot 1 here.
		cmd = (WmiCommand) cmds.get("Plot.Probe.PROBE_CURSOR");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Kurzor pozíciója", 
				"Kurzor pozíciója az ábrázolási koordinátákban", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Probe.PROBE_NEARDATUM pairs with buildItem16729, which buildMenu2253 adds after
		// NEARLINE, the reverse of the order here.
		cmd = (WmiCommand) cmds.get("Plot.Probe.PROBE_NEARDATUM");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Legközelebbi dátum", 
				"Az ábrázolási stuktúrában az legközelebb definiált pont", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Probe.PROBE_NEARLINE pairs with buildItem16728; its label and slot 1 are the same
		// text.
		cmd = (WmiCommand) cmds.get("Plot.Probe.PROBE_NEARLINE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"A legközelebbi pont a vonalon", 
				"A legközelebbi pont a vonalon", 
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.SET_DEFAULT_VIEW pairs with buildItem16685; the label has no tilde, and the
		// same English string fills slots 0, 1 and 5 and that helper's tooltip.
		cmd = (WmiCommand) cmds.get("Plot.Axes.SET_DEFAULT_VIEW");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Reset view", 
				"Reset view", 
				"defaxes", 
				null, 
				null, 
				"Reset view", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Sets again the flag cleared at the top; it is reached only if every step above completes
		// without throwing.
		WmiCommand.setAutoRegister(true);
		// The result does not depend on how many names were found; a registry miss only skips that
		// one block.
		return true;
	}


	/**
	 * Helper method to build custom menu.
	 * 
	 * @param menu
	 *            JMenu
	 */
	public void buildMenu(JMenu menu) {
		// Passes the whole job to buildMenu2237, which also sets the title of the caller's menu;
		// the caller gets the entries by mutation of its own JMenu, since nothing is returned.
		buildMenu2237(menu);
	}

	/**
	 * Fills the top menu in a fixed order: the submenus from buildMenu2238 to 2246, a separator,
	 * those from 2247, 2249 and 2251 plus the buildItem16719 item, a separator, 2252 and 2253, a
	 * separator, then 2254 and 2255. Each submenu is added even if its builder adds nothing.
	 */
	private void buildMenu2237(JMenu menu) {
		// Holds only the result of buildItem16719; every other entry at this level is a submenu
		// held in the next variable.
		JMenuItem menuItem = null;
		JMenu submenu = null;
		menu.setText("Ábrázol");
		// Each submenu is a new JMenu filled by its builder before the parent adds it, so its
		// title and entries are in place when it is attached.
		submenu = new JMenu();
		buildMenu2238(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2239(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2240(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2241(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2242(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2243(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2244(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2245(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2246(submenu);
		menu.add(submenu);
		// Separates the submenu from buildMenu2246 and the one from buildMenu2247; it is added
		// even when a neighbouring submenu turns out empty.
		menu.addSeparator();
		submenu = new JMenu();
		buildMenu2247(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2249(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2251(submenu);
		menu.add(submenu);
		// The only plain item at this level; it is skipped when the Plot.SCALING proxy or its item
		// is null.
		menuItem = buildItem16719(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// Separator between the item above and the submenu from buildMenu2252, added
		// unconditionally like the one below.
		menu.addSeparator();
		submenu = new JMenu();
		buildMenu2252(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2253(submenu);
		menu.add(submenu);
		menu.addSeparator();
		submenu = new JMenu();
		buildMenu2254(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2255(submenu);
		menu.add(submenu);

	}

	/**
	 * Stílus submenu: ten style items in helper order 16600 to 16609 with no separators; a helper
	 * that returns null leaves no gap and does not change the order of the rest.
	 */
	private void buildMenu2238(JMenu menu) {
		JMenuItem menuItem = null;
		menu.setText("Stílus");
		menuItem = buildItem16600(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16601(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16602(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16603(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16604(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16605(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16606(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16607(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16608(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16609(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	}

	/**
	 * Pattern shared by every item helper: getCommandProxy with true as its second argument,
	 * createMenuItem with the visible label, the proxy as action listener and menu listener, and
	 * null returned when the proxy or the item is missing. The label and tooltip here equal slots
	 * 0 and 1 of the Plot.Style.PATCH array in loadCommands.
	 */
	private JMenuItem buildItem16600(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.PATCH";
		// When this is null, no item is created and the method returns the null it started with,
		// so the caller adds nothing.
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Sokszög Körvonallal";
			// The returned item may itself be null; every later step is inside the check below, so
			// nothing is wired to a missing item.
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				// The call compiles because WmiCommand is usable as an ActionListener; activating
				// the item notifies the proxy.
				menuItem.addActionListener(proxy);
				String text = "Sokszog Ábrázolása Körvonallal";
				menuItem.setToolTipText(text);
				// Gets the parent menu before the item has been added to it; the caller adds the
				// item only after this method returns.
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Style.PATCHNOGRID; the tooltip equals slot 1 of that name's array in loadCommands.
	 */
	private JMenuItem buildItem16601(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.PATCHNOGRID";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Sokszög";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Sokszög";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Style.LINE; the label is slot 0 of its array without the tilde, and the tooltip is slot
	 * 1.
	 */
	private JMenuItem buildItem16602(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.LINE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Vonal";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Vonal";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Style.POINT; the label "Pont" is also used by the symbol and line-style point helpers,
	 * each under a different command name.
	 */
	private JMenuItem buildItem16603(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.POINT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Pont";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Pont";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * No block in loadCommands sets resources for Plot.Style._POINTLINE, so this label and
	 * tooltip, both English unlike their neighbours, are the only text tied to it here.
	 */
	private JMenuItem buildItem16604(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style._POINTLINE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Point and Line";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Plot style pointline";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Style.SURFACE; the tooltip matches slot 1 of the SURFACE array, which also holds the
	 * token p3patch.
	 */
	private JMenuItem buildItem16605(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.SURFACE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Felület Vonallal";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Felület Ábrázolási Stílus Vonallal";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Style.SURFACENOGRID, with the single-word label "Felület" and the matching tooltip from
	 * slot 1.
	 */
	private JMenuItem buildItem16606(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.SURFACENOGRID";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Felület";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Felület";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Style.SURFACECONTOUR; the tooltip string must stay identical to slot 1 of its array in
	 * loadCommands for the two to agree.
	 */
	private JMenuItem buildItem16607(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.SURFACECONTOUR";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Felület Kontúrral";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Feület Kontúrral";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Style.CONTOUR has no resource array in loadCommands, so this label and tooltip are its
	 * only text.
	 */
	private JMenuItem buildItem16608(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.CONTOUR";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Kontúr";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolásai Stílus Kontúr";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Style.HIDDEN, the last item of the Stílus submenu, also gets its text only from this
	 * helper.
	 */
	private JMenuItem buildItem16609(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.HIDDEN";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Rejtett";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Rejtett";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Szimbólum submenu: ten symbol items, a separator, the default item, another separator and
	 * the size item. Separators are added whether or not the items next to them exist, so two can
	 * end up next to each other.
	 */
	private void buildMenu2239(JMenu menu) {
		JMenuItem menuItem = null;
		menu.setText("Szimbólum");
		menuItem = buildItem16610(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16611(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16612(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16613(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16614(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16615(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16616(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16617(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16618(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16619(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildItem16620(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildItem16621(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	}

	/**
	 * Plot.Symbol._ASTERISK; like every symbol helper it sets no tooltip, and its English label is
	 * the only text tied to this name.
	 */
	private JMenuItem buildItem16610(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol._ASTERISK";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Asterisk";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol._DIAGONALCROSS; it has no resource array in loadCommands, and its label differs
	 * from CROSS only by an added first word.
	 */
	private JMenuItem buildItem16611(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol._DIAGONALCROSS";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Átlós Keresztezés";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol.BOX; the label is slot 0 of its array without the tilde.
	 */
	private JMenuItem buildItem16612(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.BOX";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Doboz";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol._SOLIDBOX; the label adds a bracketed qualifier to the BOX label, the same
	 * pattern as the solid circle and diamond helpers.
	 */
	private JMenuItem buildItem16613(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol._SOLIDBOX";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Doboz (Szolíd)";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol.CIRCLE, matching slot 0 of its array in loadCommands.
	 */
	private JMenuItem buildItem16614(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.CIRCLE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Kör";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol._SOLIDCIRCLE, the bracketed counterpart of CIRCLE; it has no array in
	 * loadCommands.
	 */
	private JMenuItem buildItem16615(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol._SOLIDCIRCLE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Kör (Szolíd)";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol.CROSS; "Keresztezés" is slot 0 of its array with the tilde removed.
	 */
	private JMenuItem buildItem16616(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.CROSS";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Keresztezés";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol.DIAMOND, matching slot 0 of its array without the tilde.
	 */
	private JMenuItem buildItem16617(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.DIAMOND";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Gyémánt";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol._SOLIDDIAMOND, the bracketed counterpart of DIAMOND.
	 */
	private JMenuItem buildItem16618(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol._SOLIDDIAMOND";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Gyémánt (Szolíd)";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol.POINT, the last plain symbol before the first separator.
	 */
	private JMenuItem buildItem16619(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.POINT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Pont";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol.DEFAULT; the same label is used by the line-style default helper under another
	 * command name.
	 */
	private JMenuItem buildItem16620(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.DEFAULT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Alapbeállítás";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Symbol.SYMBOLSIZE; it has no array in loadCommands, and its label ends with an
	 * ellipsis.
	 */
	private JMenuItem buildItem16621(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.SYMBOLSIZE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Szimbólum mérete...";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Vonal submenu: seven line-style items, a separator, the default item, a separator, and the
	 * thickness item, the same layout as the Szimbólum submenu.
	 */
	private void buildMenu2240(JMenu menu) {
		JMenuItem menuItem = null;
		menu.setText("Vonal");
		menuItem = buildItem16622(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16623(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16624(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16625(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16626(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16627(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16628(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildItem16629(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildItem16630(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	}

	/**
	 * Plot.Linestyle.SOLID; like all line-style helpers it sets no tooltip, which matches slot 1
	 * being null in its array.
	 */
	private JMenuItem buildItem16622(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle.SOLID";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Szolíd";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Linestyle.DOT, placed second in the submenu although its loadCommands block comes after
	 * DASH.
	 */
	private JMenuItem buildItem16623(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle.DOT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Pont";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Linestyle.DASH, the label "Kötőjel" being slot 0 of its array without the tilde.
	 */
	private JMenuItem buildItem16624(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle.DASH";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Kötőjel";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Linestyle.DASHDOT; its label contains the DASH and DOT labels in that order.
	 */
	private JMenuItem buildItem16625(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle.DASHDOT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Kötőjel Pont";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Linestyle._LONGDASH has no resource array in loadCommands, so this label is its only
	 * text.
	 */
	private JMenuItem buildItem16626(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle._LONGDASH";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Hosszú Kötőjel";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Linestyle._SPACEDASH, also without an array in loadCommands.
	 */
	private JMenuItem buildItem16627(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle._SPACEDASH";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Szóköz Kötőjel";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * Plot.Linestyle._SPACEDOT, the last plain line style before the separator.
	 */
	private JMenuItem buildItem16628(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle._SPACEDOT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Szóköz Pont";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}


    /**
     * Same steps as the helpers above, written with different local names; it looks up
     * Plot.Linestyle.DEFAULT and returns null on a missing proxy or item.
     */
    private JMenuItem buildItem16629(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("Alapbeállítás");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    /**
     * Plot.Linestyle.THICKNESS, the last Vonal item; its label ends with an ellipsis, and it has
     * no array in loadCommands.
     */
    private JMenuItem buildItem16630(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Vonal Szélesség...");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Rács Stílus submenu with exactly two items and no separator; if both helpers return null,
     * the submenu is still added to the parent, empty.
     */
    private void buildMenu2241(JMenu menuObj) {
        String ren_label = "Rács Stílus";
        JMenuItem item = null;

        menuObj.setText(ren_label);

        // Populate the menu by calling automatically generated helper methods.
        item = buildItem16631(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16632(menuObj);
        if (item != null) {
            menuObj.add(item);
        }

    }

    /**
     * Plot.Gridstyle.RECTANGULAR; no tooltip is set, matching its loadCommands array, where slot 1
     * is null.
     */
    private JMenuItem buildItem16631(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("Derékszögű");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    /**
     * Plot.Gridstyle.TRIANGULAR; the label is slot 0 of its array without the tilde.
     */
    private JMenuItem buildItem16632(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Háromszögű");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Szín submenu: seven shading and default items (16633 to 16639), a separator, then fifteen
     * named colour items (16640 to 16654), each added only when its helper returns an item.
     */
    private void buildMenu2242(JMenu menuObj) {
        String ren_label = "Szín";
        JMenuItem item = null;

        menuObj.setText(ren_label);

        // Populate the menu by calling automatically generated helper methods.
        item = buildItem16633(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16634(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16635(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16636(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16637(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16638(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16639(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        menuObj.addSeparator();
        item = buildItem16640(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16641(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16642(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16643(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16644(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16645(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16646(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16647(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16648(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16649(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16650(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16651(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16652(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16653(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16654(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
    }

    /**
     * Colour helpers set no tooltip, and no Plot.Color name gets a resource array in loadCommands,
     * so the label passed here is the only text attached; Plot.Color.XYSHADING comes first.
     */
    private JMenuItem buildItem16633(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("XY Árnyékolási séma");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    /**
     * Plot.Color.XYZSHADING, whose label is only the bare axis string "XYZ".
     */
    private JMenuItem buildItem16634(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("XYZ");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.ZSHADING, with the single-letter label "Z".
     */
    private JMenuItem buildItem16635(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Z");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.ZHUE; the label is "Z" followed by a bracketed qualifier.
     */
    private JMenuItem buildItem16636(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Z (Színárnyalat)");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.ZGREYSCALE, another bracketed "Z" variant.
     */
    private JMenuItem buildItem16637(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Z (Szürkekeret)");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.DEFAULT, the second-last item before the separator.
     */
    private JMenuItem buildItem16638(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Alap Szín");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.NONE closes the first group; the separator follows it in buildMenu2242.
     */
    private JMenuItem buildItem16639(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Nincs Szín");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.BLUE opens the named-colour group after the separator.
     */
    private JMenuItem buildItem16640(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Kék");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.BLACK; it is wired the same way as its neighbours, with only the name and label
     * changing.
     */
    private JMenuItem buildItem16641(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Fekete");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.CYAN.
     */
    private JMenuItem buildItem16642(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Cián");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.GOLD.
     */
    private JMenuItem buildItem16643(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Arany");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.GRAY.
     */
    private JMenuItem buildItem16644(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Szürke");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.GREEN.
     */
    private JMenuItem buildItem16645(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Zöld");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.ORANGE.
     */
    private JMenuItem buildItem16646(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Narancssárga");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.RED.
     */
    private JMenuItem buildItem16647(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Piros");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.YELLOW, the last single-word colour before the prefixed names.
     */
    private JMenuItem buildItem16648(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Sárga");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * Plot.Color.NIAGARA_AZURE; it and the next five prefixed names use labels built from the
     * name, not the Hungarian labels used above.
     */
    private JMenuItem buildItem16649(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara Azure");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    /**
     * Plot.Color.NIAGARA_BLUEGREEN.
     */
    private JMenuItem buildItem16650(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara BlueGreen");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    /**
     * Plot.Color.NIAGARA_BURGUNDY.
     */
    private JMenuItem buildItem16651(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara Burgundy");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    /**
     * Plot.Color.NIAGARA_LEAFGREEN.
     */
    private JMenuItem buildItem16652(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara LeafGreen");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    /**
     * Plot.Color.NIAGARA_NAVY.
     */
    private JMenuItem buildItem16653(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara Navy");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    /**
     * Plot.Color.NIAGARA_PURPLE, the last item of the Szín submenu.
     */
    private JMenuItem buildItem16654(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara Purple");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    /**
     * Áttetszőség submenu: five fixed levels, a separator, then an item with an ellipsis label.
     * The same layout is repeated by the Fényesség submenu in buildMenu2244.
     */
    private void buildMenu2243(JMenu menuObj) {
        String ren_label = "Áttetszőség";
        JMenuItem item = null;

        menuObj.setText(ren_label);

        // Populate the menu by calling automatically generated helper methods.
        item = buildItem16655(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16656(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16657(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16658(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16659(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        menuObj.addSeparator();
        item = buildItem16660(menuObj);
        if (item != null) {
            menuObj.add(item);
        }

    }

    /**
     * Each transparency name ends in the label value times 100: TRANSPARENCY00 for "0.0", 25 for
     * "0.25", up to 100 for "1.0". Label and tooltip suffix are separate literals and must be
     * changed together.
     */
    private JMenuItem buildItem16655(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("0.0");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása=0.0");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16656(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        // Label "0.25" and tooltip suffix "=0.25" both follow the TRANSPARENCY25 name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("0.25");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása=0.25");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16657(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        // Plot.Transparency.TRANSPARENCY50 is labelled "0.5", so the label drops the trailing zero
        // that the name suffix implies.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("0.5");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása=0.5");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16658(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        // Plot.Transparency.TRANSPARENCY75 gives "0.75" in both label and tooltip suffix.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("0.75");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása=0.75");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16659(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        // Plot.Transparency.TRANSPARENCY100 is the top fixed level, labelled "1.0".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("1.0");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása=1.0");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16660(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        // Plot.Transparency.TRANSPARENCY has no numeric suffix; its tooltip is the shared prefix
        // of the five fixed-level tooltips, with no value.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("Beállít...");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    /**
     * Fényesség submenu: five fixed glossiness levels, a separator, and an item with an ellipsis
     * label; its helpers are further down, after the axis-label submenu builder.
     */
    private void buildMenu2244(JMenu menuObj) {
        String ren_label = "Fényesség";
        JMenuItem item = null;

        menuObj.setText(ren_label);

        // Populate the menu by calling automatically generated helper methods.
        item = buildItem16661(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16662(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16663(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16664(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16665(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        menuObj.addSeparator();
        item = buildItem16666(menuObj);
        if (item != null) {
            menuObj.add(item);
        }

    }


    // Begin Menu.
    private void buildMenu2245(javax.swing.JMenu build) {
        // Variable Declarations

        // Menu properties
        build.setText("Orientáció");
        // Orientáció submenu: four default items, three axis items, a separator and the projection
        // item. item913 and item914 only take turns holding results; each result is added before
        // its variable is reused, so the turns do not affect order.
        JMenuItem item913 = null;
        JMenuItem item914 = null;

        // Menu Contents
        item913 = this.buildItem16667(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16668(build);
        if (item914 != null) {
            build.add(item914);
        }
        item913 = this.buildItem16669(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16670(build);
        if (item914 != null) {
            build.add(item914);
        }
        item913 = this.buildItem16671(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16672(build);
        if (item914 != null) {
            build.add(item914);
        }
        item913 = this.buildItem16673(build);
        if (item913 != null) {
            build.add(item913);
        }
        // Separator between the Z-axis item and the projection item, added whether or not either
        // exists.
        build.addSeparator();
        item913 = this.buildItem16674(build);
        if (item913 != null) {
            build.add(item913);
        }
    }


    // Begin Menu.
    private void buildMenu2246(javax.swing.JMenu build) {
        // Variable Declarations

        // Menu properties
        build.setText("Világítás");
        // Világítás submenu: six lighting items and no separators; the three holder variables
        // rotate, and each result is added before its holder is reused.
        JMenuItem item913 = null;
        JMenuItem item914 = null;
        JMenuItem item915 = null;

        // Menu Contents
        item915 = this.buildItem16675(build);
        if (item915 != null) {
            build.add(item915);
        }
        item913 = this.buildItem16676(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16677(build);
        if (item914 != null) {
            build.add(item914);
        }
        item915 = this.buildItem16678(build);
        if (item915 != null) {
            build.add(item915);
        }
        item913 = this.buildItem16679(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16680(build);
        if (item914 != null) {
            build.add(item914);
        }
    }


    // Begin Menu.
    private void buildMenu2247(javax.swing.JMenu build) {
        // Variable Declarations

        // Menu properties
        build.setText("Tengelyek");
        // Tengelyek submenu: four axis-style items, a separator, the reset item, a separator, the
        // properties item, a separator, four second-axis items, a separator, the Címkék submenu, a
        // separator, and the two gridline items.
        JMenuItem item913 = null;
        JMenuItem item914 = null;
        JMenuItem item915 = null;
        JMenu submenu1 = null;
        JMenuItem item2 = null;
        JMenuItem item3 = null;

        // Menu Contents
        item915 = this.buildItem16681(build);
        if (item915 != null) {
            build.add(item915);
        }
        item913 = this.buildItem16682(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16683(build);
        if (item914 != null) {
            build.add(item914);
        }
        item915 = this.buildItem16684(build);
        if (item915 != null) {
            build.add(item915);
        }
        build.addSeparator();
        item913 = this.buildItem16685(build);
        if (item913 != null) {
            build.add(item913);
        }
        build.addSeparator();
        item914 = this.buildItem16686(build);
        if (item914 != null) {
            build.add(item914);
        }
        build.addSeparator();
        item915 = this.buildItem16687(build);
        if (item915 != null) {
            build.add(item915);
        }
        item913 = this.buildItem16688(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16689(build);
        if (item914 != null) {
            build.add(item914);
        }
        item915 = this.buildItem16690(build);
        if (item915 != null) {
            build.add(item915);
        }
        build.addSeparator();
        // The labels submenu is filled by buildMenu2248 before it is added, like the top-level
        // submenus in buildMenu2237.
        submenu1 = new JMenu();
        buildMenu2248(submenu1);
        build.add(submenu1);
        build.addSeparator();
        item2 = this.buildItem16703(build);
        if (item2 != null) {
            build.add(item2);
        }
        item3 = this.buildItem16704(build);
        if (item3 != null) {
            build.add(item3);
        }
    }


    // Begin Menu.
    private void buildMenu2248(javax.swing.JMenu build1) {
        // Variable Declarations

        // Menu properties
        build1.setText("Címkék");
        // Címkék submenu: four groups of three items (horizontal, vertical, Z and secondary
        // labels) separated by three separators. Later groups reuse earlier holder variables,
        // which is harmless because each result is added before being overwritten.
        JMenuItem item367 = null;
        JMenuItem item368 = null;
        JMenuItem item369 = null;
        JMenuItem item370 = null;
        JMenuItem item371 = null;
        JMenuItem item372 = null;
        JMenuItem item373 = null;
        JMenuItem item374 = null;

        // Menu Contents
        item367 = this.buildItem16691(build1);
        if (item367 != null) {
            build1.add(item367);
        }
        item368 = this.buildItem16692(build1);
        if (item368 != null) {
            build1.add(item368);
        }
        item369 = this.buildItem16693(build1);
        if (item369 != null) {
            build1.add(item369);
        }
        build1.addSeparator();
        item370 = this.buildItem16694(build1);
        if (item370 != null) {
            build1.add(item370);
        }
        item371 = this.buildItem16695(build1);
        if (item371 != null) {
            build1.add(item371);
        }
        item372 = this.buildItem16696(build1);
        if (item372 != null) {
            build1.add(item372);
        }
        build1.addSeparator();
        // item371 is reused here for the Z group; its earlier result was already added.
        item371 = this.buildItem16697(build1);
        if (item371 != null) {
            build1.add(item371);
        }
        item372 = this.buildItem16698(build1);
        if (item372 != null) {
            build1.add(item372);
        }
        item373 = this.buildItem16699(build1);
        if (item373 != null) {
            build1.add(item373);
        }
        build1.addSeparator();
        item372 = this.buildItem16700(build1);
        if (item372 != null) {
            build1.add(item372);
        }
        item373 = this.buildItem16701(build1);
        if (item373 != null) {
            build1.add(item373);
        }
        item374 = this.buildItem16702(build1);
        if (item374 != null) {
            build1.add(item374);
        }
    }


    // Begin Item.
    private JMenuItem buildItem16661(JMenu menu) {
        // The three null checks below act like one block: once createMenuItem returns null, none
        // of the listener or tooltip steps runs. Plot.Glossiness.GLOSSINESS00 has no resource
        // array in loadCommands.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                // The tooltip is a literal in this helper; its wording differs from the four
                // glossiness tooltips that follow.
                item.setToolTipText("Fényesség=0.0");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16662(JMenu menu) {
        // Plot.Glossiness.GLOSSINESS25: name suffix 25, label "0.25", tooltip suffix "=0.25", the
        // same scheme as the transparency items.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Fényesség beállítása=0.25");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16663(JMenu menu) {
        // Plot.Glossiness.GLOSSINESS50, label "0.5".
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Fényesség beállítása=0.5");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16664(JMenu menu) {
        // Plot.Glossiness.GLOSSINESS75, label "0.75".
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Fényesség beállítása=0.75");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16665(JMenu menu) {
        // Plot.Glossiness.GLOSSINESS100, the top fixed level, labelled "1.0".
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Fényesség beállítása=1.0");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16666(JMenu menu) {
        // Plot.Glossiness.GLOSSINESS has no suffix and a label with an ellipsis, and it is placed
        // after the separator in buildMenu2244.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Beállít...");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Fényesség beállítása");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16667(JMenu menu) {
        // Plot.Orient.DEFAULT_SETTINGS; the label matches slot 0 of its loadCommands array, and no
        // tooltip is set, matching slot 1 being null there.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("Alapbeállítás");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16668(JMenu menu) {
        // Plot.Orient.DEFAULT_ROTATION; the label matches slot 0 of its array, not the different
        // text in slot 5.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Alapvető Elforgatás");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16669(JMenu menu) {
        // Plot.Orient.DEFAULT_TRANSLATION, whose label keeps the space found in slot 0 of its
        // array.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Alap fordítás");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16670(JMenu menu) {
        // Plot.Orient.DEFAULT_SCALE, the last of the four default items.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("Alap méret");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16671(JMenu menu) {
        // Plot.Orient.X_AXIS; this name and the next two have no resource arrays in loadCommands.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("X Tengely");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16672(JMenu menu) {
        // Plot.Orient.Y_AXIS, second of the three axis items.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Y Tengely");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16673(JMenu menu) {
        // Plot.Orient.Z_AXIS, the last item before the separator in buildMenu2245.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Z Tengely");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16674(JMenu menu) {
        // Plot.Orient.PROJECTION, the only item after the separator in the Orientáció submenu.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("Kivetítés");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16675(JMenu menu) {
        // Plot.Light.NONE; its label matches slot 0 of its loadCommands array, and no tooltip is
        // set.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Semelyik");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16676(JMenu menu) {
        // Plot.Light.LIGHT_1; slot 1 of its array is null, and this helper sets no tooltip.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Fény 1");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16677(JMenu menu) {
        // Plot.Light.LIGHT_2.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Fény 2");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16678(JMenu menu) {
        // Plot.Light.LIGHT_3.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Fény 3");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16679(JMenu menu) {
        // Plot.Light.LIGHT_4.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("Fény 4");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16680(JMenu menu) {
        // Plot.Light.USER, the entry whose loadCommands array has NONE in slot 7.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("Felhasználó");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16681(JMenu menu) {
        // Plot.Axes.NORMAL3D; label and tooltip equal slots 0 (without the tilde) and 1 of its
        // array.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            item = command.createMenuItem("Normális");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Tengely stílusa Normális");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16682(JMenu menu) {
        // Plot.Axes.BOX3D; the tooltip "Tengely stílus Doboz" is slot 1 of its array.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("Dobozos");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Tengely stílus Doboz");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16683(JMenu menu) {
        // Plot.Axes.FRAME3D; label and tooltip both match its loadCommands array.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Keretes");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Tengely stílus Keretes");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16684(JMenu menu) {
        // Plot.Axes.NONE3D, the fourth axis style, followed by a separator in buildMenu2247.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("Egyik sem");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Tengely stílus egyik sem");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16685(JMenu menu) {
        // Plot.Axes.SET_DEFAULT_VIEW; label and tooltip are the same English string as slots 0, 1
        // and 5 of its array.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("Reset view");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Reset view");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16686(JMenu menu) {
        // Plot.Axes.PROPERTIES; the label ends with an ellipsis, and the item has separators on
        // both sides.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Tulajdonságok...");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Tengely tulajdonságainak módosítása");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16687(JMenu menu) {
        // Plot.Axes.CREATE_SECOND_AXIS, first of the four second-axis items; label and tooltip are
        // the same string.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Második tengely létrehozása");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Második tengely létrehozása");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16688(JMenu menu) {
        // Plot.Axes.REMOVE_SECOND_AXIS, again with identical label and tooltip.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Második tengely eltávolítása");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Második tengely eltávolítása");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16689(JMenu menu) {
        // Plot.Axes.VIEW0; label and tooltip are the same literal.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("Első tengelyhez mozgatás");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Első tengelyhez mozgatás");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16690(JMenu menu) {
        // Plot.Axes.VIEW1, the last item before the labels submenu.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("Második tengelyhez mozgatás");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Második tengelyhez mozgatás");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.


    /**
     * Add vertical
     *
     */
    private JMenuItem buildItem16691(JMenu root)
    {
        // Plot.Axes.Labels.ADD0X; label and tooltip equal slots 0 and 1 of its loadCommands array.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Vízszintes hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Vízszintes tengely címkéjenek hozzáadás");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    
    
    /**
     * Edit
     *
     */
    private JMenuItem buildItem16692(JMenu root)
    {
        // Plot.Axes.Labels.EDIT0X; the tooltip is slot 1 of its array.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Vízszintes módosítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Vízszintes tengely címkéjenek módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove
     *
     */
    private JMenuItem buildItem16693(JMenu root)
    {
        // Plot.Axes.Labels.REMOVE0X, last of the first group in buildMenu2248.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Vízszintes eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Vízszintes tengely címkéjenek eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Add label y
     *
     */
    private JMenuItem buildItem16694(JMenu root)
    {
        // Plot.Axes.Labels.ADD0Y opens the second group after a separator.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Függőleges hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Függőleges tengely címkéjének hozzáadás");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit
     *
     */
    private JMenuItem buildItem16695(JMenu root)
    {
        // Plot.Axes.Labels.EDIT0Y; the tooltip is slot 1 of its array.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Függőleges módosítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Függőleges tengely címkéjének módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove
     *
     */
    private JMenuItem buildItem16696(JMenu root)
    {
        // Plot.Axes.Labels.REMOVE0Y closes the second group.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Függőleges eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Függőleges tengely címkéjének eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Add label z
     *
     */
    private JMenuItem buildItem16697(JMenu root)
    {
        // Plot.Axes.Labels.ADD0Z has no resource array in loadCommands, so this label and tooltip
        // are its only text.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Z Hozzáadás");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Z tengely címke hozzáadás");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit
     *
     */
    private JMenuItem buildItem16698(JMenu root)
    {
        // Plot.Axes.Labels.EDIT0Z, also text only here.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Z módosítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Z tengely címke módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove
     *
     */
    private JMenuItem buildItem16699(JMenu root)
    {
        // Plot.Axes.Labels.REMOVE0Z closes the Z group.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Z eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Z tengely címke eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Add label 1y
     *
     */
    private JMenuItem buildItem16700(JMenu root)
    {
        // Plot.Axes.Labels.ADD1Y opens the last group; label and tooltip match its loadCommands
        // array.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Másodlagos hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Másodlagos tengely címke hozzáadása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit
     *
     */
    private JMenuItem buildItem16701(JMenu root)
    {
        // Plot.Axes.Labels.EDIT1Y.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Másodlagos módosítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Másodlagos tengely címke módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove
     *
     */
    private JMenuItem buildItem16702(JMenu root)
    {
        // Plot.Axes.Labels.REMOVE1Y, the last item of the Címkék submenu.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Másodlagos eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Másodlagos tengely címke eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Toggle grid lines
     *
     */
    private JMenuItem buildItem16703(JMenu root)
    {
        // Plot.Axes.DEFAULT_GRIDLINES; the label has two spaces after the first word while the
        // tooltip has one, so the two are separate literals.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Kapcsoló  Rácsvonalak");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Kapcsoló Rácsvonalak");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Grid line properties dialog
     *
     */
    private JMenuItem buildItem16704(JMenu root)
    {
        // Plot.Axes.GRIDLINE_PROPERTIES, the last Tengelyek item; the label ends with an ellipsis.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Rácsvonalak Beállításai...");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Rácsvonalak Beállításainak Módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    




    /*########################
*   Legend Menu
#########################*/


    private void buildMenu2249(JMenu root)
    {
        // Jelmagyarázat submenu: four legend items, then the Pozíció submenu, which is always
        // added even if all its items are null.
        root.setText("Jelmagyarázat");

        JMenuItem _tempMenuItem;
        JMenu _tempSubMenu;

        _tempMenuItem = null;
        _tempSubMenu = null;

        _tempMenuItem = buildItem16705(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16706(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16707(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16708(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        // Filled by buildMenu2250 before being attached, as the top-level submenus are.
        _tempSubMenu = new JMenu();
        buildMenu2250(_tempSubMenu);
        root.add(_tempSubMenu);
    }





    /**
     * Show
     *
     */
    private JMenuItem buildItem16705(JMenu root)
    {
        // Plot.Legend.SHOW; none of the four legend helpers sets a tooltip, and none of these
        // names gets an array in loadCommands.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Jelmagyarázat mutatása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit
     *
     */
    private JMenuItem buildItem16706(JMenu root)
    {
        // Plot.Legend.EDIT; the label ends with an ellipsis.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Jelmagyarázat Módosítása...");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Add
     *
     */
    private JMenuItem buildItem16707(JMenu root)
    {
        // Plot.Legend.ADD.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Jelmagyarázat hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove
     *
     */
    private JMenuItem buildItem16708(JMenu root)
    {
        // Plot.Legend.REMOVE, the last plain item before the position submenu.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Jelmagyarázat Eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    


    /*########################
*   Legend Position Menu
#########################*/


    private void buildMenu2250(JMenu root)
    {
        // Pozíció submenu with four position items and no separator; the submenu variable is
        // declared but never filled.
        root.setText("Pozíció");

        JMenuItem _tempMenuItem;
        JMenu _tempSubMenu;

        _tempMenuItem = null;
        _tempSubMenu = null;

        _tempMenuItem = buildItem16709(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16710(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16711(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16712(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);
    }





    /**
     * Top
     *
     */
    private JMenuItem buildItem16709(JMenu root)
    {
        // Plot.Legend.LegendPosition._TOP; label and tooltip are the same literal.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Teteje");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Teteje");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Bottom
     *
     */
    private JMenuItem buildItem16710(JMenu root)
    {
        // Plot.Legend.LegendPosition._BOTTOM; label and tooltip are identical.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Alul");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Alul");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Left
     *
     */
    private JMenuItem buildItem16711(JMenu root)
    {
        // Plot.Legend.LegendPosition._LEFT.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Bal");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Bal");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Right
     *
     */
    private JMenuItem buildItem16712(JMenu root)
    {
        // Plot.Legend.LegendPosition._RIGHT, the last position item.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Jobb");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Jobb");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    





    /*########################
*   Title Menu
#########################*/


    private void buildMenu2251(JMenu root)
    {
        // Cím submenu: three title items, a separator, and three caption items; all six names have
        // resource arrays in loadCommands.
        root.setText("Cím");

        JMenuItem _tempMenuItem;
        JMenu _tempSubMenu;

        _tempMenuItem = null;
        _tempSubMenu = null;

        _tempMenuItem = buildItem16713(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16714(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16715(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        // Separates the title group from the caption group and is added even if either group ends
        // up empty.
        root.addSeparator();

        _tempMenuItem = buildItem16716(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16717(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16718(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);
    }





    /**
     * Add title
     *
     */
    private JMenuItem buildItem16713(JMenu root)
    {
        // Plot.Title.ADDTITLE; label and tooltip both equal slots 0, 1 and 5 of its array.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Cím hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Cím hozzáadása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit title
     *
     */
    private JMenuItem buildItem16714(JMenu root)
    {
        // Plot.Title.EDITTITLE.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Cím szerkesztése");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Cím szerkesztése");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove title
     *
     */
    private JMenuItem buildItem16715(JMenu root)
    {
        // Plot.Title.REMOVETITLE, the last item before the separator.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Cím Eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Cím Eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Add caption
     *
     */
    private JMenuItem buildItem16716(JMenu root)
    {
        // Plot.Title.ADDCAPTION opens the caption group.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Felirat Hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Felirat Hozzáadása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit caption
     *
     */
    private JMenuItem buildItem16717(JMenu root)
    {
        // Plot.Title.EDITCAPTION.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Felirat Módosítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Felirat Módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove caption
     *
     */
    private JMenuItem buildItem16718(JMenu root)
    {
        // Plot.Title.REMOVECAPTION, the last Cím item.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Felirat eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Felirat eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    

    /**
     * Toggle constrained scaling
     *
     */
    private JMenuItem buildItem16719(JMenu root)
    {
        // Plot.SCALING has no array in loadCommands, which configures the CONSTRAINED and
        // UNCONSTRAINED names instead; the item is added straight to the top menu, not to a
        // submenu.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.SCALING", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Arányosítás kényszerített");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Váltás Arányosítás Kényszerítve");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    





    /*########################
*   Manipulator Menu
#########################*/


    private void buildMenu2252(JMenu root)
    {
        // Manipulátor submenu: six interaction items in a fixed order with no separators; the
        // submenu variable is declared but unused.
        root.setText("Manipulátor");

        JMenuItem _tempMenuItem;
        JMenu _tempSubMenu;

        _tempMenuItem = null;
        _tempSubMenu = null;

        _tempMenuItem = buildItem16720(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16721(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16722(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16723(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16724(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16725(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);
    }





    /**
     * Point probe
     *
     */
    private JMenuItem buildItem16720(JMenu root)
    {
        // Plot.Transform.MODE_PPROBE; label and tooltip match slot 1 of its array, which here has
        // the same text as slot 0 without the tilde.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Pont Vizsgálat");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Pont Vizsgálat");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }


    // Builds the menu item that turns on rotate mode
    private JMenuItem buildItem16721(JMenu parent)
    {
        // Plot.Transform.MODE_ROTATE; the tooltip is slot 1 of its loadCommands array.
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null){
            item = cmd.createMenuItem("Elforgatás");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Az ábrázolás elforgatása");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Builds the menu item that turns on translate (pan) mode
    private JMenuItem buildItem16722(JMenu parent)
    {
        // Plot.Transform.MODE_TRANSLATE; "Pan" is slot 0 of its array with the tilde removed.
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null){
            item = cmd.createMenuItem("Pan");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Tengelyek ábrázolásának lefordítása");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Builds the menu item that turns on zoom in mode
    private JMenuItem buildItem16723(JMenu parent)
    {
        // Plot.Transform.MODE_SCALE_ZOOM_IN; label and tooltip are the same English text as slots
        // 0 and 1.
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null){
            item = cmd.createMenuItem("Zoom in");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Zoom in");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Builds the menu item that turns on zoom out mode
    private JMenuItem buildItem16724(JMenu parent)
    {
        // Plot.Transform.MODE_SCALE_ZOOM_OUT, mirroring the zoom-in helper.
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null){
            item = cmd.createMenuItem("Zoom out");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Zoom out");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Builds the menu item that turns on click and drag mode
    private JMenuItem buildItem16725(JMenu parent)
    {
        // Plot.Transform.MODE_CLICK_AND_DRAG, the last Manipulátor item; its tooltip is slot 1 of
        // its array.
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null){
            item = cmd.createMenuItem("Kattintás és Húzás");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Kattintás és Húzás kód végrehajtása");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Builds the inspect menu, which holds the options for probing a plot
    private void buildMenu2253(JMenu parent)
    {
        // Four probe items, each added only if its helper returns one; the English notes beside
        // the calls give each item's meaning.
        parent.setText("Vizsgálat Információ");
        JMenuItem item;

        item = buildItem16726(parent); // "None"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16727(parent); // "Cursor Position"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16728(parent); // "Nearest point on the line"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16729(parent); // "Nearest datum"
        if (item != null) {
            parent.add(item);
        }
    }


    /**
     * Plot.Probe.PROBE_NONE; the tooltip is slot 1 of its loadCommands array.
     */
    private JMenuItem buildItem16726(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null){
            item = cmd.createMenuItem("Semelyik");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Választás eszköz");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Probe.PROBE_CURSOR; label and tooltip match slots 0 and 1 of its array.
     */
    private JMenuItem buildItem16727(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null){
            item = cmd.createMenuItem("Kurzor pozíciója");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Kurzor pozíciója az ábrázolási koordinátákban");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Probe.PROBE_NEARLINE, placed before NEARDATUM in this submenu.
     */
    private JMenuItem buildItem16728(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null){
            item = cmd.createMenuItem("A legközelebbi pont a vonalon");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("A legközelebbi pont a vonalon");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Probe.PROBE_NEARDATUM, the last probe item.
     */
    private JMenuItem buildItem16729(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null){
            item = cmd.createMenuItem("Legközelebbi dátum");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Az ábrázolási stuktúrában az legközelebb definiált pont");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    // Builds the animation menu, for playing plot animations
    private void buildMenu2254(JMenu parent)
    {
        // Animáció submenu: the play/stop pair, a separator, next-frame, a separator, three
        // direction items, a separator, two cycle items, a separator, and two speed items.
        parent.setText("Animáció");
        JMenuItem item;

        item = buildItem16730(parent); // "Play"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16731(parent); // "Stop"
        if (item != null) {
            parent.add(item);
        }

        // Sets the frame-step item apart from the play/stop pair.
        parent.addSeparator();

        item = buildItem16732(parent); // "Next Frame"
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        item = buildItem16733(parent); // "Forward"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16734(parent); // "Backward"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16735(parent); // "Oscillate"
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        item = buildItem16736(parent); // "Single"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16737(parent); // "Continuous"
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        item = buildItem16738(parent); // "Faster"
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16739(parent); // "Slower"
        if (item != null) {
            parent.add(item);
        }
    }


    /**
     * Plot.Animation.PLAY has no resource array in loadCommands; of the animation names used here,
     * only NEXTFRAME has one.
     */
    private JMenuItem buildItem16730(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null){
            item = cmd.createMenuItem("Lejátszás");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció lejátszása Start/Folytat");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Animation.STOP; unlike most helpers, this call passes its arguments without a space
     * after the comma, with no effect on behaviour.
     */
    private JMenuItem buildItem16731(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP",true);
        if (cmd != null){
            item = cmd.createMenuItem("Stop");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció stop/leállítás");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Animation.NEXTFRAME; label and tooltip equal slots 0 and 1 of its array in
     * loadCommands.
     */
    private JMenuItem buildItem16732(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME",true);
        if (cmd != null){
            item = cmd.createMenuItem("Következő Keret");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Következő Keret");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Animation.FORWARD opens the three direction items.
     */
    private JMenuItem buildItem16733(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD",true);
        if (cmd != null){
            item = cmd.createMenuItem("Tovább");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció lejátszása előre");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Animation.BACKWARD.
     */
    private JMenuItem buildItem16734(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD",true);
        if (cmd != null){
            item = cmd.createMenuItem("Visszafele");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció lejátszása visszafele");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Animation.OSCILLATE closes the direction group.
     */
    private JMenuItem buildItem16735(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE",true);
        if (cmd != null){
            item = cmd.createMenuItem("Oszcillál");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció lejátszása mindkét irányba");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Animation.SINGLE, first of the two cycle items.
     */
    private JMenuItem buildItem16736(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE",true);
        if (cmd != null){
            item = cmd.createMenuItem("Egyetlen");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Egy ciklus");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Animation.CONTINUOUS.
     */
    private JMenuItem buildItem16737(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS",true);
        if (cmd != null){
            item = cmd.createMenuItem("Folytonos");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Folytonos Ciklus");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Animation.FASTER, first of the two speed items after the last separator.
     */
    private JMenuItem buildItem16738(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER",true);
        if (cmd != null){
            item = cmd.createMenuItem("FPS Növelése");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animáció felgyorsítása");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot.Animation.SLOWER, the last Animáció item.
     */
    private JMenuItem buildItem16739(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER",true);
        if (cmd != null){
            item = cmd.createMenuItem("FPS Csökkentése");
            if (item != null){
                item.addActionListener(cmd);
                item.setToolTipText("Animcáió Lassítása");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    // Builds the menu that allows the user to export graphics in various formats
    private void buildMenu2255(JMenu parent)
    {
        // Exportálás submenu: twelve format items with no separators; names under Plot2D come
        // first, then those under Plot3D, and each item is skipped if its helper returns null.
        parent.setText("Exportálás");
        JMenuItem item;
        item = buildItem16740(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16741(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16742(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16743(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16744(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16745(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16746(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16747(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16748(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16749(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16750(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem16751(parent);
        if (item != null) {
            parent.add(item);
        }
    }


    /**
     * Plot2D.Export.BMP; the export helpers set no tooltip, and the label is just the format's
     * abbreviation.
     */
    private JMenuItem buildItem16740(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP",true);
        if (cmd != null){
            item = cmd.createMenuItem("BMP");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot2D.Export.PNG.
     */
    private JMenuItem buildItem16741(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG",true);
        if (cmd != null){
            item = cmd.createMenuItem("PNG");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot2D.Export.GIF.
     */
    private JMenuItem buildItem16742(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF",true);
        if (cmd != null){
            item = cmd.createMenuItem("GIF");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot2D.Export.JPEG.
     */
    private JMenuItem buildItem16743(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG",true);
        if (cmd != null){
            item = cmd.createMenuItem("JPEG");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot2D.Export.EPS.
     */
    private JMenuItem buildItem16744(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS",true);
        if (cmd != null){
            item = cmd.createMenuItem("EPS");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot2D.Export.PDF.
     */
    private JMenuItem buildItem16745(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF",true);
        if (cmd != null){
            item = cmd.createMenuItem("PDF");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot2D.Export.WMF, the last Plot2D name before the Plot3D group.
     */
    private JMenuItem buildItem16746(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF",true);
        if (cmd != null){
            item = cmd.createMenuItem("WMF");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot3D.Export.X3D opens the Plot3D group.
     */
    private JMenuItem buildItem16747(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D",true);
        if (cmd != null){
            item = cmd.createMenuItem("X3D");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot3D.Export.X3DG.
     */
    private JMenuItem buildItem16748(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG",true);
        if (cmd != null){
            item = cmd.createMenuItem("X3DG");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot3D.Export.COLLADA.
     */
    private JMenuItem buildItem16749(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA",true);
        if (cmd != null){
            item = cmd.createMenuItem("COLLADA");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot3D.Export.POV.
     */
    private JMenuItem buildItem16750(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV",true);
        if (cmd != null){
            item = cmd.createMenuItem("POV");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Plot3D.Export.DXF, the last item added anywhere in the menu tree.
     */
    private JMenuItem buildItem16751(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF",true);
        if (cmd != null){
            item = cmd.createMenuItem("DXF");
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }
}
