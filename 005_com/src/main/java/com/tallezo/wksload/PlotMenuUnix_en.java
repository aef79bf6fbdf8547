/*
 * Registers the resources of the plot commands and builds an English Plot menu of Swing items
 * bound to those commands. loadCommands switches WmiCommand auto-registration off, creates and
 * registers one WmiCommandProxy for the PlotCommand class, then looks up each named plot command
 * and gives it a 13-entry resource array, and finally switches auto-registration back on.
 * buildMenu fills the JMenu it is handed by calling buildMenu2560, which creates one JMenu per
 * submenu and passes each to a numbered buildMenu method. Those methods call numbered buildItem
 * methods that fetch a command proxy by name and ask it for a menu item. All shared state sits in
 * WmiCommand's static registry and in the menus passed in.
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
 * Has no fields. Registered commands live in WmiCommand's static registry and the menus live in
 * the JMenu objects that callers pass in, so any instance can serve both loadCommands and
 * buildMenu.
 */
public class PlotMenuUnix_en implements WmiMenuBuilder {

	/**
	 * Nothing is set up here, because loadCommands and buildMenu work only on static WmiCommand
	 * state and on the menus they are handed.
	 */
	public PlotMenuUnix_en() {
	}

	/**
	 * Returns true on every path that returns, and no branch returns false. The order is fixed:
	 * auto-registration off, one PlotCommand proxy created and registered, resources set on each
	 * named proxy, auto-registration back on. If any WmiCommand call throws, the method exits
	 * before the final setAutoRegister(true) runs, because that restore is not inside a finally
	 * block.
	 */
	@Override
	public boolean loadCommands() {
		// Sends WmiWorksheet a progress message that names this method and file, before any
		// command work starts.
		WmiWorksheet.progress("loadCommands in PlotMenuUnix_en.java");

		// Reused by every block below. Each block overwrites it first, so a value left over from
		// the previous block never carries into the next one.
		WmiCommand command = null;
		// Stays true while the command came from commandMap and becomes false once it came from
		// the registry lookup. Only a true value leads to registerCommand.
		boolean updateCmd;
		// Created empty here, and nothing in this method puts entries into it. Every get below
		// therefore returns null, and each block falls through to WmiCommand.getCommandProxy.
		HashMap commandMap = new HashMap();
		// Auto-registration stays off from here until the last step, so the proxy created next and
		// every proxy touched below are handled with it off. During this span, commands are
		// registered only by the explicit registerCommand calls.
		WmiCommand.setAutoRegister(false);
		// The command implementation and its resource bundle are given as fully qualified name
		// strings. The remaining arguments are fixed literals passed straight to the proxy
		// constructor.
		command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
				"",
				"default", 0, false, false, 1, 0,
				"com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
		// Uses the same 13-entry shape as every resource array in this method, with default at
		// index 9. Here every other entry is null.
		command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
		// Registered explicitly because auto-registration was turned off just before the proxy was
		// built.
		WmiCommand.registerCommand(command);

		// Commands found in commandMap are registered again; proxies looked up by name are only updated
		command = (WmiCommand) commandMap.get("Plot.Axes.NORMAL");
		updateCmd = true;
		// This null check picks the source. A map hit keeps updateCmd true; a miss switches to the
		// registry proxy and clears the flag.
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			updateCmd = false;
		}
		// A name with no proxy yields null. The block then sets nothing and registers nothing, and
		// the next block runs as usual.
		if (command != null) {
			// Index 0 holds the label with a tilde before one letter (~Normal). Index 1 and index
			// 5 hold two descriptions and index 7 holds WRITE. The 3D normal block further down
			// stores the same texts.
			command.setResources(new String[] {"~Normal", "Axis style normal", "p2axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.BOX");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
			updateCmd = false;
		}
		if (command != null) {
			// Shares the label ~Boxed and both descriptions with the BOX3D block further down. The
			// two arrays differ only in the string at index 2.
			command.setResources(new String[] {"~Boxed", "Axis style box", "p2axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.FRAME");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
			updateCmd = false;
		}
		if (command != null) {
			// Same pairing as the boxed style: FRAME and FRAME3D carry identical labels and
			// descriptions and differ only at index 2.
			command.setResources(new String[] {"~Framed", "Axis style framed", "p2axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.NONE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
			updateCmd = false;
		}
		if (command != null) {
			// The tilde sits before the o in N~one. This matches the o mnemonic that the Axes
			// submenu gives to its 3D None item.
			command.setResources(new String[] {"N~one", "Axis style none", "p2axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.BOX3D");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
			updateCmd = false;
		}
		if (command != null) {
			// BOX3D is the name the Axes submenu looks up for its Boxed item. That item's mnemonic
			// B is the letter after the tilde here.
			command.setResources(new String[] {"~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.FRAME3D");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
			updateCmd = false;
		}
		if (command != null) {
			// The Axes submenu looks up this name for Framed. The tilde precedes F, the mnemonic
			// that item sets.
			command.setResources(new String[] {"~Framed", "Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.NONE3D");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
			updateCmd = false;
		}
		if (command != null) {
			// Same texts as the NONE block. The Axes submenu's None item looks up this 3D name
			// rather than the plain one.
			command.setResources(new String[] {"N~one", "Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.NORMAL3D");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
			updateCmd = false;
		}
		if (command != null) {
			// Filled last among the 3D axis styles, although the Axes submenu lists it first. The
			// order of blocks here has no effect on menu order, which buildMenu2570 fixes on its
			// own.
			command.setResources(new String[] {"~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.MODE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
			updateCmd = false;
		}
		if (command != null) {
			// Like the PlotCommand proxy array, this one sets only index 9 to default and leaves
			// every other entry null.
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Style.PATCH");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
			updateCmd = false;
		}
		if (command != null) {
			// This label has no tilde, and the matching Style menu item sets no mnemonic either.
			// That item's tooltip repeats the index 1 text stored here.
			command.setResources(new String[] {"Polygon with Outline", "Plot style polygon with outline", "p2patch", null, null, "Plot style Polygon with Outline", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Style.PATCHNOGRID");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
			updateCmd = false;
		}
		if (command != null) {
			// Polygon carries no tilde. The same plain label is passed to createMenuItem for the
			// Style submenu item.
			command.setResources(new String[] {"Polygon", "Plot style polygon", "p2ptchng", null, null, "Plot style Polygon", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Style.SURFACE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
			updateCmd = false;
		}
		if (command != null) {
			// Surface with Line has no tilde. Like the polygon styles above, each surface style
			// stores its own string at index 2.
			command.setResources(new String[] {"Surface with Line", "Plot style surface with line", "p3patch", null, null, "Plot style Surface with Line", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Style.SURFACENOGRID");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
			updateCmd = false;
		}
		if (command != null) {
			// Index 1 and index 5 differ only by the capital letter of the style name, the pattern
			// every style entry here follows (Plot style surface versus Plot style Surface).
			command.setResources(new String[] {"Surface", "Plot style surface", "p3ptchng", null, null, "Plot style Surface", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Style.SURFACECONTOUR");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
			updateCmd = false;
		}
		if (command != null) {
			// Last of the surface styles. The Style submenu lists it right after Surface and
			// before Contour, and this method sets no resources for Contour.
			command.setResources(new String[] {"Surface with Contour", "Plot style surface with contour", "p3ptcont", null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Style.LINE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Style.LINE");
			updateCmd = false;
		}
		if (command != null) {
			// The tilde in ~Line precedes L, the mnemonic set on the Style submenu's Line item.
			command.setResources(new String[] {"~Line", "Plot style line", "p2line", null, null, "Plot style Line", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Style.POINT");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Style.POINT");
			updateCmd = false;
		}
		if (command != null) {
			// P~oint marks o, and the Style submenu sets o on this item. P in that submenu goes to
			// Point and Line.
			command.setResources(new String[] {"P~oint", "Plot style point", "p2point", null, null, "Plot style Point", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Gridstyle.RECTANGULAR");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
			updateCmd = false;
		}
		if (command != null) {
			// Grid styles leave index 1 and index 2 null, so only the label, the index 5 text and
			// WRITE are set. ~Rectangular lines up with mnemonic R.
			command.setResources(new String[] {"~Rectangular", null, null, null, null, "Gridstyle Rectangular", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Gridstyle.TRIANGULAR");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
			updateCmd = false;
		}
		if (command != null) {
			// ~Triangular lines up with the T mnemonic in the Grid Style submenu.
			command.setResources(new String[] {"~Triangular", null, null, null, null, "Gridstyle Triangular", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Linestyle.SOLID");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
			updateCmd = false;
		}
		if (command != null) {
			// Line styles follow the grid-style shape, with index 1 and index 2 null. ~Solid
			// matches the S mnemonic.
			command.setResources(new String[] {"~Solid", null, null, null, null, "Linestyle Solid", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Linestyle.DASH");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
			updateCmd = false;
		}
		if (command != null) {
			// D~ash marks a, the mnemonic the Line submenu puts on Dash. D in that submenu goes to
			// Default.
			command.setResources(new String[] {"D~ash", null, null, null, null, "Linestyle Dash", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Linestyle.DOT");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
			updateCmd = false;
		}
		if (command != null) {
			// D~ot marks o, matching the Line submenu's Dot item. The submenu lists Dot before
			// Dash even though this method sets Dash first.
			command.setResources(new String[] {"D~ot", null, null, null, null, "Linestyle Dot", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Linestyle.DASHDOT");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
			updateCmd = false;
		}
		if (command != null) {
			// Das~h Dot marks h, which the Line submenu sets on Dash Dot. In that submenu D, a and
			// o are already on Default, Dash and Dot.
			command.setResources(new String[] {"Das~h Dot", null, null, null, null, "Linestyle Dash Dot", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Linestyle.DEFAULT");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
			updateCmd = false;
		}
		if (command != null) {
			// ~Default marks D, the mnemonic of the Line submenu's Default item, which sits
			// between that submenu's two separators.
			command.setResources(new String[] {"~Default", null, null, null, null, "Linestyle Default", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Symbol.BOX");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
			updateCmd = false;
		}
		if (command != null) {
			// Symbols follow the same shape as line styles: index 1 and index 2 null, a label with
			// a tilde, an index 5 text and WRITE. ~Box marks B.
			command.setResources(new String[] {"~Box", null, null, null, null, "Symbol Box", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Symbol.CIRCLE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
			updateCmd = false;
		}
		if (command != null) {
			// ~Circle marks C, matching the Symbol submenu's Circle item. Circle (Solid) there
			// takes i instead.
			command.setResources(new String[] {"~Circle", null, null, null, null, "Symbol Circle", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Symbol.CROSS");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
			updateCmd = false;
		}
		if (command != null) {
			// C~ross marks r, the mnemonic the Symbol submenu sets on Cross. C in that submenu
			// belongs to Circle.
			command.setResources(new String[] {"C~ross", null, null, null, null, "Symbol Cross", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Symbol.DIAMOND");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
			updateCmd = false;
		}
		if (command != null) {
			// Dia~mond marks m, matching the Diamond item. Diamond (Solid) there uses l.
			command.setResources(new String[] {"Dia~mond", null, null, null, null, "Symbol Diamond", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Symbol.POINT");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
			updateCmd = false;
		}
		if (command != null) {
			// ~Point marks P here, while the point plot style above marks o. They are separate
			// commands with separate resource arrays, so changing one leaves the other as it is.
			command.setResources(new String[] {"~Point", null, null, null, null, "Symbol Point", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Symbol.DEFAULT");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
			updateCmd = false;
		}
		if (command != null) {
			// De~fault marks f, matching the Symbol submenu's Default item, which sits alone
			// between two separators.
			command.setResources(new String[] {"De~fault", null, null, null, null, "Symbol Default", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Scaling.CONSTRAINED");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
			updateCmd = false;
		}
		if (command != null) {
			// The scaling entries leave index 7 null, where most entries here hold WRITE. Index 1
			// and index 2 are null as well.
			command.setResources(new String[] {"~Constrained", null, null, null, null, "Scaling Constrained", null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Scaling.UNCONSTRAINED");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
			updateCmd = false;
		}
		if (command != null) {
			// Same shape as the constrained entry: ~Unconstrained, an index 5 text and null at
			// index 7.
			command.setResources(new String[] {"~Unconstrained", null, null, null, null, "Scaling Unconstrained", null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Animation.FIRSTFRAME");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
			updateCmd = false;
		}
		if (command != null) {
			// The frame-stepping entries hold READ at index 7 and leave index 5 null. The style
			// entries differ on both points, with WRITE and an index 5 text.
			command.setResources(new String[] {"First Frame", "First frame", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Animation.LASTFRAME");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
			updateCmd = false;
		}
		if (command != null) {
			// Same READ shape as the first-frame entry. Only the label, the description and the
			// index 2 string change.
			command.setResources(new String[] {"Last Frame", "Last frame", "animback", null, null, null, null, "READ", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Animation.NEXTFRAME");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
			updateCmd = false;
		}
		if (command != null) {
			// READ like the other frame steps. The Animation submenu's Next Frame item uses the
			// same Next frame text as its tooltip.
			command.setResources(new String[] {"Next Frame", "Next frame", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Animation.PREVFRAME");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
			updateCmd = false;
		}
		if (command != null) {
			// Last of the four frame-stepping entries that hold READ at index 7.
			command.setResources(new String[] {"Previous Frame", "Previous frame", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Animation.FRAMERATE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
			updateCmd = false;
		}
		if (command != null) {
			// Unlike the frame steps, the rate entry holds WRITE at index 7. The tilde in Change
			// ~FPS marks F.
			command.setResources(new String[] {"Change ~FPS", "Specify rate of animation", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Title.ADDTITLE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
			updateCmd = false;
		}
		if (command != null) {
			// Title and caption entries carry no tilde and leave index 2 null. For Add Title,
			// index 0 and index 5 hold the same text.
			command.setResources(new String[] {"Add Title", "Add title", null, null, null, "Add Title", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Title.EDITTITLE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
			updateCmd = false;
		}
		if (command != null) {
			// Same shape as Add Title. The Title submenu item uses the index 1 text, Edit title,
			// as its tooltip.
			command.setResources(new String[] {"Edit Title", "Edit title", null, null, null, "Edit Title", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Title.REMOVETITLE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
			updateCmd = false;
		}
		if (command != null) {
			// Same shape again; Remove Title keeps identical text at index 0 and index 5.
			command.setResources(new String[] {"Remove Title", "Remove title", null, null, null, "Remove Title", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Title.ADDCAPTION");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
			updateCmd = false;
		}
		if (command != null) {
			// Caption entries mirror the three title entries one for one, with caption in place of
			// title.
			command.setResources(new String[] {"Add Caption", "Add caption", null, null, null, "Add Caption", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Title.EDITCAPTION");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
			updateCmd = false;
		}
		if (command != null) {
			// Mirrors Edit Title with caption wording; index 1 is again the tooltip text used by
			// the Title submenu.
			command.setResources(new String[] {"Edit Caption", "Edit caption", null, null, null, "Edit Caption", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Title.REMOVECAPTION");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
			updateCmd = false;
		}
		if (command != null) {
			// Last of the six title and caption entries; it shares their shape with no tilde and
			// null at index 2.
			command.setResources(new String[] {"Remove Caption", "Remove caption", null, null, null, "Remove Caption", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.LegendPosition._TOP");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
			updateCmd = false;
		}
		if (command != null) {
			// The legend position entries set only index 9, like the PlotCommand proxy array.
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.LegendPosition._BOTTOM");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
			updateCmd = false;
		}
		if (command != null) {
			// Same index-9-only array as the top position.
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.LegendPosition._LEFT");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
			updateCmd = false;
		}
		if (command != null) {
			// Same index-9-only array as the top and bottom positions.
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.LegendPosition._RIGHT");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
			updateCmd = false;
		}
		if (command != null) {
			// Fourth legend position; its array matches the other three exactly.
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.View.VIEW0");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
			updateCmd = false;
		}
		if (command != null) {
			// The view entries also set only index 9. All four View blocks pass identical arrays.
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.View.VIEW1");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
			updateCmd = false;
		}
		if (command != null) {
			// Same index-9-only array as VIEW0.
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.View.REMOVE_SECOND_AXIS");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
			updateCmd = false;
		}
		if (command != null) {
			// Same index-9-only array as the two view entries above.
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.View.CREATE_SECOND_AXIS");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
			updateCmd = false;
		}
		if (command != null) {
			// Last View block; its array is the same as the other three.
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Light.NONE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Light.NONE");
			updateCmd = false;
		}
		if (command != null) {
			// Lighting entries leave index 1 and index 2 null. None stores Light off at index 5
			// and has no tilde, and the Lighting submenu sets no mnemonic on its items.
			command.setResources(new String[] {"None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_1");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
			updateCmd = false;
		}
		if (command != null) {
			// Light 1 repeats its label at index 5. Lights 2 to 4 below follow the same pattern
			// with their own number.
			command.setResources(new String[] {"Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_2");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
			updateCmd = false;
		}
		if (command != null) {
			// Same shape as Light 1, with label and index 5 both Light 2.
			command.setResources(new String[] {"Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_3");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
			updateCmd = false;
		}
		if (command != null) {
			// Same shape as Light 1, with label and index 5 both Light 3.
			command.setResources(new String[] {"Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_4");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
			updateCmd = false;
		}
		if (command != null) {
			// Last numbered light; label and index 5 are both Light 4.
			command.setResources(new String[] {"Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Light.USER");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Light.USER");
			updateCmd = false;
		}
		if (command != null) {
			// User differs from the other lights: index 5 is null and index 7 holds NONE instead
			// of WRITE.
			command.setResources(new String[] {"User", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_SETTINGS");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
			updateCmd = false;
		}
		if (command != null) {
			// Orientation entries use a short label with a longer index 5 text (Default, Default
			// Orientation) and no tilde. The Orientation submenu sets no mnemonics.
			command.setResources(new String[] {"Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_ROTATION");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
			updateCmd = false;
		}
		if (command != null) {
			// The label uses lowercase rotation while index 5 uses title case. The same pairing
			// holds for translation and size below.
			command.setResources(new String[] {"Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_TRANSLATION");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
			updateCmd = false;
		}
		if (command != null) {
			// Default translation follows the rotation pattern: lowercase label, title-case index
			// 5.
			command.setResources(new String[] {"Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_SCALE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
			updateCmd = false;
		}
		if (command != null) {
			// DEFAULT_SCALE is labelled Default size, the same text the Orientation submenu passes
			// to createMenuItem for it.
			command.setResources(new String[] {"Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Orient.ZERO_ROTATION");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
			updateCmd = false;
		}
		if (command != null) {
			// ZERO_ROTATION gets the index-9-only array, with every other entry null.
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD0X");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
			updateCmd = false;
		}
		if (command != null) {
			// Axis label entries have no tilde. The index 5 text, Add axis label, is shared by the
			// horizontal, vertical and secondary add entries.
			command.setResources(new String[] {"Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT0X");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
			updateCmd = false;
		}
		if (command != null) {
			// Edit entries share Edit axis label at index 5, with the axis named only in index 0
			// and index 1.
			command.setResources(new String[] {"Edit horizontal", "Edit horizontal axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE0X");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
			updateCmd = false;
		}
		if (command != null) {
			// Remove entries share Remove axis label at index 5.
			command.setResources(new String[] {"Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD0Y");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
			updateCmd = false;
		}
		if (command != null) {
			// Vertical add entry; same shape as the horizontal one, with vertical in the label and
			// description.
			command.setResources(new String[] {"Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT0Y");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
			updateCmd = false;
		}
		if (command != null) {
			// Vertical edit entry; index 5 is the shared Edit axis label.
			command.setResources(new String[] {"Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE0Y");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
			updateCmd = false;
		}
		if (command != null) {
			// Vertical remove entry; index 5 is the shared Remove axis label.
			command.setResources(new String[] {"Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD1Y");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
			updateCmd = false;
		}
		if (command != null) {
			// The secondary entries use the same three index 5 texts as the horizontal and
			// vertical ones.
			command.setResources(new String[] {"Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT1Y");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
			updateCmd = false;
		}
		if (command != null) {
			// Secondary edit entry; same shape as the other edit entries.
			command.setResources(new String[] {"Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE1Y");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
			updateCmd = false;
		}
		if (command != null) {
			// Last axis label entry. The Labels submenu also lists Z entries, and this method sets
			// no resources for them.
			command.setResources(new String[] {"Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Transform.MODE_PPROBE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
			updateCmd = false;
		}
		if (command != null) {
			// Transform modes leave index 5 null and hold WRITE. ~Point Probe marks P, matching
			// the Manipulator submenu mnemonic.
			command.setResources(new String[] {"~Point Probe", "Point probe", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Transform.MODE_ROTATE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
			updateCmd = false;
		}
		if (command != null) {
			// ~Rotate marks R, matching the Manipulator submenu's Rotate item.
			command.setResources(new String[] {"~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Transform.MODE_TRANSLATE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
			updateCmd = false;
		}
		if (command != null) {
			// P~an marks a, matching Pan in the Manipulator submenu, where P is on Point Probe.
			command.setResources(new String[] {"P~an", "Pan", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
			updateCmd = false;
		}
		if (command != null) {
			// ~Scale uses the same index 2 string, scale_plus, as the zoom-in entry below.
			command.setResources(new String[] {"~Scale", "Scale plot axes", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
			updateCmd = false;
		}
		if (command != null) {
			// Zoom in has no tilde and shares scale_plus at index 2 with the Scale entry. Its menu
			// item sets no mnemonic.
			command.setResources(new String[] {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
			updateCmd = false;
		}
		if (command != null) {
			// Zoom out has no tilde either and pairs with scale_minus at index 2.
			command.setResources(new String[] {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
			updateCmd = false;
		}
		if (command != null) {
			// ~Click and Drag marks C, matching the Manipulator item's mnemonic.
			command.setResources(new String[] {"~Click and Drag", "Execute click and drag code", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NONE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
			updateCmd = false;
		}
		if (command != null) {
			// Probe entries have no tilde, leave index 5 null and hold WRITE. The Probe Info
			// submenu sets no mnemonics on them.
			command.setResources(new String[] {"None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_CURSOR");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
			updateCmd = false;
		}
		if (command != null) {
			// Same probe shape; index 1 doubles as the tooltip text used by the Probe Info item.
			command.setResources(new String[] {"Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NEARDATUM");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
			updateCmd = false;
		}
		if (command != null) {
			// Set before the nearest-line entry, while the Probe Info submenu lists the
			// nearest-line item first. Block order here does not decide menu order.
			command.setResources(new String[] {"Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NEARLINE");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
			updateCmd = false;
		}
		if (command != null) {
			// Last probe entry; same shape as the other three.
			command.setResources(new String[] {"Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		command = (WmiCommand) commandMap.get("Plot.Axes.SET_DEFAULT_VIEW");
		updateCmd = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
			updateCmd = false;
		}
		if (command != null) {
			// Reset view fills index 0, index 1 and index 5 with the same text. The Axes submenu
			// item uses that text as both label and tooltip.
			command.setResources(new String[] {"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
			if (updateCmd) {
				WmiCommand.registerCommand(command);
			}
		}
		// Restores auto-registration. It is reached only if every step above completed without
		// throwing.
		WmiCommand.setAutoRegister(true);

		// Constant result. Missing proxies are skipped silently above, so a caller cannot tell
		// from it whether any named command was absent.
		return true;
	}

	/**
	 * Fills the given menu in place instead of returning a new one. JMenu.add appends, so anything
	 * already in cmdGroup stays ahead of the Plot entries. loadCommands is not called from here,
	 * so any resources it sets are present only if it ran first.
	 */
	@Override
	public void buildMenu(JMenu cmdGroup) {
		buildMenu2560(cmdGroup);
	}

	/**
	 * Top-level layout of the Plot menu, in four groups split by separators. Group one holds nine
	 * submenus: Style, Symbol, Line, Grid Style, Color, Transparency, Glossiness, Orientation and
	 * Lighting. Group two holds Axes, Legend and Title plus one scaling item; group three holds
	 * Manipulator and Probe Info; group four holds Animation and Export. Each submenu is added
	 * even if all of its items come back null, so an empty submenu still appears.
	 */
	private void buildMenu2560(JMenu parentGroup) {
		JMenu menuGroup = null;
		JMenuItem menuItem = null;
		// The top menu's own text and mnemonic are set before any child is added.
		parentGroup.setText("Plot");
		parentGroup.setMnemonic('P');

		// Each submenu gets a new JMenu. Each numbered builder fills the instance it receives, and
		// one Swing component cannot sit in two places at once.
		menuGroup = new JMenu();
		// The submenu is filled completely before it is attached, so it joins the Plot menu with
		// all its items already in place.
		this.buildMenu2561(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2562(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2563(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2564(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2565(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2566(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2567(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2568(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2569(menuGroup);
		parentGroup.add(menuGroup);

		// Separator
		parentGroup.addSeparator();

		// Second group: the Axes, Legend and Title submenus, then the scaling item placed directly
		// in the Plot menu.
		menuGroup = new JMenu();
		this.buildMenu2570(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2572(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2574(menuGroup);
		parentGroup.add(menuGroup);

		// The only leaf item placed straight into the Plot menu. It is skipped when the lookup or
		// the item creation yields null, while the separator after it is added either way.
		menuItem = this.buildItem19303(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();

		// Third group: the Manipulator and Probe Info submenus.
		menuGroup = new JMenu();
		this.buildMenu2575(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2576(menuGroup);
		parentGroup.add(menuGroup);

		// Separator
		parentGroup.addSeparator();

		// Last group: Animation, then Export. No separator follows, so Export ends the menu.
		menuGroup = new JMenu();
		this.buildMenu2577(menuGroup);
		parentGroup.add(menuGroup);
		menuGroup = new JMenu();
		this.buildMenu2578(menuGroup);
		parentGroup.add(menuGroup);
	}

	/**
	 * Style submenu with mnemonic S and ten items in one block with no separators. Each item is
	 * added only when its builder returns non-null, so a missing command just shortens the list.
	 * The caller still adds the submenu itself even if every item is missing.
	 */
	private void buildMenu2561(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Style");
		parentGroup.setMnemonic('S');

		// Call order is display order: the two polygon styles, line, point and point-and-line, the
		// three surface styles, then Contour and Hidden.
		menuItem = this.buildItem19184(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19185(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19186(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19187(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19188(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19189(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19190(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19191(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19192(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19193(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Every buildItem method follows this pattern. It fetches the proxy by name with the
	 * two-argument getCommandProxy and true, and returns null at once if there is none. Otherwise
	 * the proxy creates the item from the label, and a null item is also returned as null. A
	 * non-null item gets the command as its action listener, an optional tooltip and mnemonic, and
	 * finally addMenuListeners with the parent submenu. The item is returned unattached; the
	 * calling buildMenu method adds it.
	 */
	private JMenuItem buildItem19184(JMenu parent) {
		JMenuItem menuItem = null;
		// Menu building always passes true as the second argument, whereas loadCommands uses the
		// one-argument lookup. What the flag does is decided inside WmiCommand.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {
			String cmdName = "Polygon with Outline";
			// The label is the plain text Polygon with Outline, the same text loadCommands stores
			// at index 0 for this name.
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				// The command object itself is registered as the ActionListener, so choosing the
				// item dispatches straight to that command.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style polygon with outline");
				// Receives both the submenu and the item. This is why every builder takes the
				// parent even though it does not add the item itself.
				command.addMenuListeners(parent, menuItem);
			}
		}
		// Null here means either no proxy or no item. The caller checks for null before adding.
		return menuItem;
	}

	/**
	 * Label Polygon matches index 0 stored for this name by loadCommands. No mnemonic is set,
	 * consistent with that label having no tilde.
	 */
	private JMenuItem buildItem19185(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {
			String cmdName = "Polygon";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style polygon");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Line gets mnemonic L, the letter that follows the tilde in ~Line in the resources for this
	 * name.
	 */
	private JMenuItem buildItem19186(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
			String cmdName = "Line";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style line");
				menuItem.setMnemonic('L');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic o matches P~oint in this command's resources and keeps P free for the Point and
	 * Line item that follows.
	 */
	private JMenuItem buildItem19187(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
			String cmdName = "Point";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style point");
				menuItem.setMnemonic('o');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * loadCommands sets no resources under this name, so the label, tooltip and P mnemonic here
	 * are the only texts this class gives the command.
	 */
	private JMenuItem buildItem19188(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
			String cmdName = "Point and Line";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style pointline");
				menuItem.setMnemonic('P');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Label and tooltip repeat index 0 and index 1 stored for this name. There is no mnemonic, as
	 * the stored label has no tilde.
	 */
	private JMenuItem buildItem19189(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
			String cmdName = "Surface with Line";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style surface with line");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plain Surface label, matching the no-tilde label stored for this name.
	 */
	private JMenuItem buildItem19190(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
			String cmdName = "Surface";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style surface");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last surface style with stored resources. Its tooltip repeats the stored index 1 text, Plot
	 * style surface with contour.
	 */
	private JMenuItem buildItem19191(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
			String cmdName = "Surface with Contour";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style surface with contour");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * loadCommands sets no resources under this name. Contour and its tooltip come only from here,
	 * and no mnemonic is set.
	 */
	private JMenuItem buildItem19192(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
			String cmdName = "Contour";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style contour");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last Style item. loadCommands sets no resources under this name and no mnemonic is set, so
	 * it is reached in the menu by pointer or arrow keys only.
	 */
	private JMenuItem buildItem19193(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
			String cmdName = "Hidden";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style hidden");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Symbol submenu with mnemonic y. Ten shape items come first, then a separator, the Default
	 * item, another separator and Symbol Size. Separators are added unconditionally, so if the
	 * Default item comes back null the two separators end up next to each other.
	 */
	private void buildMenu2562(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Symbol");
		parentGroup.setMnemonic('y');

		// Shapes are listed outline first and solid second for box, circle and diamond, with
		// Asterisk, Diagonal Cross, Cross and Point among them.
		menuItem = this.buildItem19194(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19195(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19196(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19197(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19198(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19199(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19200(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19201(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19202(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19203(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();

		menuItem = this.buildItem19204(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();

		menuItem = this.buildItem19205(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * loadCommands sets no resources under this name. Mnemonic A and the Asterisk label come only
	 * from here, and no tooltip is set for any Symbol item.
	 */
	private JMenuItem buildItem19194(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {
			String cmdName = "Asterisk";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('A');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * loadCommands sets no resources under this name. Mnemonic D is free here because the Symbol
	 * submenu's Default item uses f.
	 */
	private JMenuItem buildItem19195(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {
			String cmdName = "Diagonal Cross";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic B matches the tilde in ~Box stored for this name.
	 */
	private JMenuItem buildItem19196(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {
			String cmdName = "Box";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('B');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Solid box. loadCommands sets no resources under this name, and o is used because B is taken
	 * by the outline box.
	 */
	private JMenuItem buildItem19197(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {
			String cmdName = "Box (Solid)";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('o');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic C matches ~Circle in the stored resources.
	 */
	private JMenuItem buildItem19198(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {
			String cmdName = "Circle";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Solid circle. The second letter, i, is used because C is already on the outline circle.
	 */
	private JMenuItem buildItem19199(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {
			String cmdName = "Circle (Solid)";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('i');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic r matches the tilde in C~ross stored for this name.
	 */
	private JMenuItem buildItem19200(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {
			String cmdName = "Cross";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('r');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic m matches the tilde in Dia~mond stored for this name.
	 */
	private JMenuItem buildItem19201(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {
			String cmdName = "Diamond";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('m');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Solid diamond, with mnemonic l from its label. loadCommands sets no resources under this
	 * name.
	 */
	private JMenuItem buildItem19202(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {
			String cmdName = "Diamond (Solid)";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('l');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic P matches ~Point in this name's resources. It is a different command from the point
	 * plot style in the Style submenu.
	 */
	private JMenuItem buildItem19203(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null) {
			String cmdName = "Point";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('P');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic f matches De~fault stored for this name. This item is placed alone between the two
	 * separators.
	 */
	private JMenuItem buildItem19204(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (command != null) {
			String cmdName = "Default";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('f');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last Symbol item, after the second separator. loadCommands sets no resources under this
	 * name, and the trailing dots in the label are part of the text passed to createMenuItem.
	 */
	private JMenuItem buildItem19205(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (command != null) {
			String cmdName = "Symbol Size...";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('S');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Line submenu with mnemonic L. Seven dash patterns come first, then a separator, the Default
	 * item, another separator and Line Width. As in the Symbol submenu, separators do not depend
	 * on whether the neighbouring items exist.
	 */
	private void buildMenu2563(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Line");
		parentGroup.setMnemonic('L');

		// Call order fixes the on-screen order: Solid, Dot, Dash, Dash Dot, then the long and
		// spaced patterns.
		menuItem = this.buildItem19206(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19207(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19208(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19209(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19210(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19211(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19212(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19213(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19214(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Mnemonic S matches ~Solid stored for this name.
	 */
	private JMenuItem buildItem19206(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (command != null) {
			String cmdName = "Solid";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('S');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic o matches D~ot stored for this name. Dot is listed here before Dash, though
	 * loadCommands sets Dash first.
	 */
	private JMenuItem buildItem19207(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null) {
			String cmdName = "Dot";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('o');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic a matches D~ash stored for this name.
	 */
	private JMenuItem buildItem19208(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null) {
			String cmdName = "Dash";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('a');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic h matches Das~h Dot stored for this name.
	 */
	private JMenuItem buildItem19209(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (command != null) {
			String cmdName = "Dash Dot";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('h');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * loadCommands sets no resources under this name. L is free as a mnemonic inside this submenu,
	 * whose own L applies one level up.
	 */
	private JMenuItem buildItem19210(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			String cmdName = "Long Dash";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Space Dash uses c, a letter in its label. loadCommands sets no resources under this name.
	 */
	private JMenuItem buildItem19211(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			String cmdName = "Space Dash";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('c');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Space Dot uses t from its label. loadCommands sets no resources under this name.
	 */
	private JMenuItem buildItem19212(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			String cmdName = "Space Dot";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('t');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic D matches ~Default stored for this name.
	 */
	private JMenuItem buildItem19213(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			String cmdName = "Default";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last Line item, after the second separator. loadCommands sets no resources under this name;
	 * W is taken from Width.
	 */
	private JMenuItem buildItem19214(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			String cmdName = "Line Width...";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('W');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Grid Style submenu with mnemonic G and two items, no separators.
	 */
	private void buildMenu2564(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Grid Style");
		parentGroup.setMnemonic('G');

		menuItem = this.buildItem19215(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19216(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Mnemonic R matches ~Rectangular stored for this name.
	 */
	private JMenuItem buildItem19215(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			String cmdName = "Rectangular";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic T matches ~Triangular stored for this name.
	 */
	private JMenuItem buildItem19216(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			String cmdName = "Triangular";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Color submenu with mnemonic C. Seven shading, default and no-color items come before the
	 * separator and fifteen named colours after it. loadCommands sets no resources under any
	 * Plot.Color name, so every label and mnemonic for colour comes from these builders.
	 */
	private void buildMenu2565(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Color");
		parentGroup.setMnemonic('C');

		// First group: the four shading schemes, then Default Color and No Color.
		menuItem = this.buildItem19217(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19218(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19219(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19220(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19221(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19222(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19223(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();

		// Second group: eight plain colour names, then seven Niagara colours, in the order called
		// here.
		menuItem = this.buildItem19224(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19225(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19226(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19227(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19228(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19229(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19230(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19231(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19232(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19233(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19234(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19235(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19236(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19237(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19238(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * XY shading; mnemonic X is the first letter of its label. The next three shading items set no
	 * mnemonic.
	 */
	private JMenuItem buildItem19217(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			String cmdName = "XY";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('X');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * XYZ shading item with no mnemonic and no tooltip.
	 */
	private JMenuItem buildItem19218(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			String cmdName = "XYZ";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Z shading item with no mnemonic; its label is the single letter Z.
	 */
	private JMenuItem buildItem19219(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			String cmdName = "Z";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Hue variant of Z shading; label text only, no mnemonic.
	 */
	private JMenuItem buildItem19220(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			String cmdName = "Z (Hue)";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Grayscale variant of Z shading. The command name spells GREY while the label spells Gray,
	 * and only the label is shown.
	 */
	private JMenuItem buildItem19221(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			String cmdName = "Z (Grayscale)";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Default Color takes D as its mnemonic.
	 */
	private JMenuItem buildItem19222(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			String cmdName = "Default Color";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No Color takes N as its mnemonic and ends the first colour group before the separator.
	 */
	private JMenuItem buildItem19223(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			String cmdName = "No Color";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('N');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Blue uses B as its mnemonic, the first letter of its label.
	 */
	private JMenuItem buildItem19224(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			String cmdName = "Blue";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('B');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Black uses l, the second letter, as B is already on Blue.
	 */
	private JMenuItem buildItem19225(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			String cmdName = "Black";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('l');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Cyan uses C, the first letter of its label.
	 */
	private JMenuItem buildItem19226(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			String cmdName = "Cyan";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Gold uses d, the last letter of its label.
	 */
	private JMenuItem buildItem19227(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			String cmdName = "Gold";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('d');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Gray uses a from its label.
	 */
	private JMenuItem buildItem19228(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			String cmdName = "Gray";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('a');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Green uses G, the first letter of its label.
	 */
	private JMenuItem buildItem19229(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			String cmdName = "Green";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('G');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Orange uses O, the first letter of its label.
	 */
	private JMenuItem buildItem19230(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			String cmdName = "Orange";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('O');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Red uses R, the first letter of its label.
	 */
	private JMenuItem buildItem19231(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			String cmdName = "Red";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Yellow uses Y and closes the plain colour names before the Niagara set.
	 */
	private JMenuItem buildItem19232(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			String cmdName = "Yellow";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('Y');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * First Niagara colour. Each Niagara item takes a letter from the second word of its label,
	 * here z from Azure.
	 */
	private JMenuItem buildItem19233(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			String cmdName = "Niagara Azure";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('z');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Takes e from BlueGreen.
	 */
	private JMenuItem buildItem19234(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			String cmdName = "Niagara BlueGreen";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('e');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Takes u from Burgundy.
	 */
	private JMenuItem buildItem19235(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			String cmdName = "Niagara Burgundy";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('u');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Takes f from LeafGreen.
	 */
	private JMenuItem buildItem19236(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			String cmdName = "Niagara LeafGreen";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('f');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Takes v from Navy.
	 */
	private JMenuItem buildItem19237(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			String cmdName = "Niagara Navy";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('v');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last Color item; takes P from Purple.
	 */
	private JMenuItem buildItem19238(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			String cmdName = "Niagara Purple";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('P');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Transparency submenu with mnemonic r. Five fixed values from 0.0 to 1.0 come first, then a
	 * separator and a Set... entry. loadCommands sets no resources under any Plot.Transparency
	 * name.
	 */
	private void buildMenu2566(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Transparency");
		parentGroup.setMnemonic('r');

		menuItem = this.buildItem19239(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19240(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19241(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19242(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19243(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19244(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Fixed value item. The command name suffix 00 maps to label 0.0 and tooltip transparency=0.0.
	 */
	private JMenuItem buildItem19239(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			String cmdName = "0.0";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.0");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Suffix 25 pairs with label 0.25; the tooltip spells out the value.
	 */
	private JMenuItem buildItem19240(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			String cmdName = "0.25";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.25");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Suffix 50 pairs with label 0.5, written without a trailing zero.
	 */
	private JMenuItem buildItem19241(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			String cmdName = "0.5";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.5");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Suffix 75 pairs with label 0.75.
	 */
	private JMenuItem buildItem19242(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			String cmdName = "0.75";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.75");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Suffix 100 pairs with label 1.0, the top of the five fixed steps.
	 */
	private JMenuItem buildItem19243(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			String cmdName = "1.0";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=1.0");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The only Transparency item after the separator. The name has no numeric suffix, and the
	 * label and tooltip carry no value.
	 */
	private JMenuItem buildItem19244(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			String cmdName = "Set...";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Glossiness submenu with mnemonic i, built exactly like the Transparency submenu: five fixed
	 * values, a separator, then Set... . loadCommands sets no resources under any Plot.Glossiness
	 * name.
	 */
	private void buildMenu2567(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Glossiness");
		parentGroup.setMnemonic('i');

		menuItem = this.buildItem19245(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19246(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19247(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19248(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19249(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19250(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Suffix 00 pairs with label 0.0 and tooltip glossiness=0.0.
	 */
	private JMenuItem buildItem19245(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (command != null) {
			String cmdName = "0.0";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.0");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Suffix 25 pairs with label 0.25.
	 */
	private JMenuItem buildItem19246(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (command != null) {
			String cmdName = "0.25";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.25");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Suffix 50 pairs with label 0.5.
	 */
	private JMenuItem buildItem19247(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (command != null) {
			String cmdName = "0.5";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.5");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Suffix 75 pairs with label 0.75.
	 */
	private JMenuItem buildItem19248(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (command != null) {
			String cmdName = "0.75";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.75");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Suffix 100 pairs with label 1.0.
	 */
	private JMenuItem buildItem19249(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (command != null) {
			String cmdName = "1.0";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=1.0");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Item after the separator; the name has no numeric suffix and the tooltip gives no value.
	 */
	private JMenuItem buildItem19250(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (command != null) {
			String cmdName = "Set...";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Orientation submenu with mnemonic O. Seven items come first, then a separator and
	 * Projection. No item here sets a tooltip or a mnemonic.
	 */
	private void buildMenu2568(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Orientation");
		parentGroup.setMnemonic('O');

		// The first four items use names that loadCommands fills; the three axis items and
		// Projection use names it does not.
		menuItem = this.buildItem19251(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19252(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19253(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19254(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19255(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19256(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19257(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19258(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Label Default matches index 0 stored for this name.
	 */
	private JMenuItem buildItem19251(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (command != null) {
			String cmdName = "Default";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Label Default rotation matches index 0 stored for this name.
	 */
	private JMenuItem buildItem19252(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (command != null) {
			String cmdName = "Default rotation";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Label Default translation matches index 0 stored for this name.
	 */
	private JMenuItem buildItem19253(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (command != null) {
			String cmdName = "Default translation";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Labelled Default size, the same text stored at index 0 for this DEFAULT_SCALE name.
	 */
	private JMenuItem buildItem19254(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if (command != null) {
			String cmdName = "Default size";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * loadCommands sets no resources under this name, so only the X Axis label comes from this
	 * class.
	 */
	private JMenuItem buildItem19255(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if (command != null) {
			String cmdName = "X Axis";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same as the X axis item for Y. No resources are set for this name in loadCommands.
	 */
	private JMenuItem buildItem19256(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if (command != null) {
			String cmdName = "Y Axis";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same as the X axis item for Z, and the last item before the separator.
	 */
	private JMenuItem buildItem19257(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if (command != null) {
			String cmdName = "Z Axis";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The only Orientation item after the separator. loadCommands sets no resources under this
	 * name.
	 */
	private JMenuItem buildItem19258(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (command != null) {
			String cmdName = "Projection";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Lighting submenu with mnemonic h and six items with no separators. Every item uses a
	 * Plot.Light name that loadCommands fills, and none sets a tooltip or mnemonic.
	 */
	private void buildMenu2569(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Lighting");
		parentGroup.setMnemonic('h');

		menuItem = this.buildItem19259(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19260(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19261(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19262(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19263(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19264(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Label None matches index 0 stored for this name, whose index 5 text is Light off.
	 */
	private JMenuItem buildItem19259(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if (command != null) {
			String cmdName = "None";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Light 1 label matches the stored index 0.
	 */
	private JMenuItem buildItem19260(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if (command != null) {
			String cmdName = "Light 1";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Light 2 label matches the stored index 0.
	 */
	private JMenuItem buildItem19261(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if (command != null) {
			String cmdName = "Light 2";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Light 3 label matches the stored index 0.
	 */
	private JMenuItem buildItem19262(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if (command != null) {
			String cmdName = "Light 3";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Light 4 label matches the stored index 0.
	 */
	private JMenuItem buildItem19263(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if (command != null) {
			String cmdName = "Light 4";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last Lighting item. Its stored resources differ from the numbered lights, with null at index
	 * 5 and NONE at index 7.
	 */
	private JMenuItem buildItem19264(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if (command != null) {
			String cmdName = "User";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Axes submenu with mnemonic A, in six groups split by separators. The groups are the four 3D
	 * axis styles, Reset view, Properties, four second-axis items, the Labels submenu, then two
	 * gridline items. menuGroup is used only for the nested Labels submenu.
	 */
	private void buildMenu2570(JMenu parentGroup) {
		JMenu menuGroup = null;
		JMenuItem menuItem = null;
		parentGroup.setText("Axes");
		parentGroup.setMnemonic('A');

		// The axis style items look up the 3D-suffixed names, not the plain 2D ones that
		// loadCommands also fills.
		menuItem = this.buildItem19265(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19266(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19267(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19268(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19269(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19270(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19271(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19272(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19273(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19274(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();

		// Nested submenu built the same way as the top-level ones, with a fresh JMenu filled
		// before it is added.
		menuGroup = new JMenu();
		this.buildMenu2571(menuGroup);
		parentGroup.add(menuGroup);

		// Separator
		parentGroup.addSeparator();
		// Gridline group after the last separator; both items set G as their mnemonic.
		menuItem = this.buildItem19287(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19288(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Mnemonic N matches ~Normal stored for this name. The tooltip repeats the stored index 1
	 * text.
	 */
	private JMenuItem buildItem19265(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if (command != null) {
			String cmdName = "Normal";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style normal");
				menuItem.setMnemonic('N');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic B matches ~Boxed stored for this name.
	 */
	private JMenuItem buildItem19266(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if (command != null) {
			String cmdName = "Boxed";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style box");
				menuItem.setMnemonic('B');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic F matches ~Framed stored for this name.
	 */
	private JMenuItem buildItem19267(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if (command != null) {
			String cmdName = "Framed";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style framed");
				menuItem.setMnemonic('F');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic o matches N~one stored for this name.
	 */
	private JMenuItem buildItem19268(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if (command != null) {
			String cmdName = "None";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style none");
				menuItem.setMnemonic('o');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The label and tooltip are both Reset view, the text stored at index 0, index 1 and index 5
	 * for this name. No mnemonic is set.
	 */
	private JMenuItem buildItem19269(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if (command != null) {
			String cmdName = "Reset view";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Reset view");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * loadCommands sets no resources under this name; the label, tooltip and P mnemonic come only
	 * from here.
	 */
	private JMenuItem buildItem19270(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if (command != null) {
			String cmdName = "Properties...";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Change axis properties");
				menuItem.setMnemonic('P');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Second-axis group, first item. Label and tooltip are the same text and no mnemonic is set.
	 */
	private JMenuItem buildItem19271(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		if (command != null) {
			String cmdName = "Create second axis";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Create second axis");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same label-equals-tooltip pattern as the create item.
	 */
	private JMenuItem buildItem19272(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (command != null) {
			String cmdName = "Remove second axis";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove second axis");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Label and tooltip both read Move to first axis.
	 */
	private JMenuItem buildItem19273(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if (command != null) {
			String cmdName = "Move to first axis";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move to first axis");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last item of the second-axis group; label and tooltip both read Move to second axis.
	 */
	private JMenuItem buildItem19274(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if (command != null) {
			String cmdName = "Move to second axis";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move to second axis");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Labels submenu with no mnemonic, in four groups of add, edit and remove: horizontal,
	 * vertical, Z, and secondary. Separators fall between the groups regardless of which items
	 * exist.
	 */
	private void buildMenu2571(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Labels");

		menuItem = this.buildItem19275(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19276(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19277(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19278(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19279(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19280(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19281(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19282(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19283(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19284(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19285(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19286(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Label and tooltip match index 0 and index 1 stored for this name.
	 */
	private JMenuItem buildItem19275(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (command != null) {
			String cmdName = "Add horizontal";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add horizontal axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Label and tooltip match the stored index 0 and index 1.
	 */
	private JMenuItem buildItem19276(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (command != null) {
			String cmdName = "Edit horizontal";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit horizontal axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Closes the horizontal group before the first separator.
	 */
	private JMenuItem buildItem19277(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (command != null) {
			String cmdName = "Remove horizontal";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove horizontal axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Vertical group, add item; texts match the stored resources.
	 */
	private JMenuItem buildItem19278(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (command != null) {
			String cmdName = "Add vertical";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add vertical axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Vertical edit item; texts match the stored resources.
	 */
	private JMenuItem buildItem19279(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (command != null) {
			String cmdName = "Edit vertical";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit vertical axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Closes the vertical group.
	 */
	private JMenuItem buildItem19280(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (command != null) {
			String cmdName = "Remove vertical";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove vertical axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Z group, add item. loadCommands sets no resources under this name, so the label and tooltip
	 * come only from here.
	 */
	private JMenuItem buildItem19281(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (command != null) {
			String cmdName = "Add Z";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add Z axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Z edit item; no resources are set for this name in loadCommands.
	 */
	private JMenuItem buildItem19282(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (command != null) {
			String cmdName = "Edit Z";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit Z axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Z remove item; no resources are set for this name in loadCommands.
	 */
	private JMenuItem buildItem19283(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (command != null) {
			String cmdName = "Remove Z";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove Z axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Secondary group, add item; label and tooltip match the stored resources.
	 */
	private JMenuItem buildItem19284(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (command != null) {
			String cmdName = "Add secondary";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add secondary axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Secondary edit item; texts match the stored resources.
	 */
	private JMenuItem buildItem19285(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (command != null) {
			String cmdName = "Edit secondary";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit secondary axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last Labels item; texts match the stored resources.
	 */
	private JMenuItem buildItem19286(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (command != null) {
			String cmdName = "Remove secondary";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove secondary axis label");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Toggle item for gridlines. loadCommands sets no resources under this name.
	 */
	private JMenuItem buildItem19287(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (command != null) {
			String cmdName = "Toggle Gridlines";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle gridlines");
				menuItem.setMnemonic('G');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last Axes item; its mnemonic G is the same one the toggle item above uses. loadCommands sets
	 * no resources under this name.
	 */
	private JMenuItem buildItem19288(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (command != null) {
			String cmdName = "Gridlines Properties...";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Change gridlines properties");
				menuItem.setMnemonic('G');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Legend submenu with mnemonic d. Four items are followed directly by the Position submenu,
	 * with no separator between them. loadCommands sets no resources under any Plot.Legend name.
	 */
	private void buildMenu2572(JMenu parentGroup) {
		JMenu menuGroup = null;
		JMenuItem menuItem = null;
		parentGroup.setText("Legend");
		parentGroup.setMnemonic('d');

		menuItem = this.buildItem19289(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19290(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19291(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19292(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// The nested Position submenu is created fresh and filled before it is attached, like
		// every other submenu here.
		menuGroup = new JMenu();
		this.buildMenu2573(menuGroup);
		parentGroup.add(menuGroup);
	}

	/**
	 * Show Legend takes mnemonic S and sets no tooltip.
	 */
	private JMenuItem buildItem19289(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (command != null) {
			String cmdName = "Show Legend";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('S');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Edit Legend... takes E; the dots are part of the label text.
	 */
	private JMenuItem buildItem19290(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (command != null) {
			String cmdName = "Edit Legend...";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('E');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Add Legend sets neither tooltip nor mnemonic.
	 */
	private JMenuItem buildItem19291(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (command != null) {
			String cmdName = "Add Legend";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Remove Legend sets neither tooltip nor mnemonic.
	 */
	private JMenuItem buildItem19292(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (command != null) {
			String cmdName = "Remove Legend";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Position submenu with mnemonic P and four items, no separators. Each item's tooltip equals
	 * its label.
	 */
	private void buildMenu2573(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Position");
		parentGroup.setMnemonic('P');

		menuItem = this.buildItem19293(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19294(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19295(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19296(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Top uses mnemonic T; the name carries a leading underscore before TOP.
	 */
	private JMenuItem buildItem19293(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (command != null) {
			String cmdName = "Top";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Top");
				menuItem.setMnemonic('T');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Bottom uses mnemonic B.
	 */
	private JMenuItem buildItem19294(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (command != null) {
			String cmdName = "Bottom";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Bottom");
				menuItem.setMnemonic('B');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Left uses f, the third letter, and leaves L unused in this submenu.
	 */
	private JMenuItem buildItem19295(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (command != null) {
			String cmdName = "Left";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Left");
				menuItem.setMnemonic('f');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Right uses R and ends the Position submenu.
	 */
	private JMenuItem buildItem19296(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (command != null) {
			String cmdName = "Right";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Right");
				menuItem.setMnemonic('R');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Title submenu with mnemonic T. Three title items come first, then a separator and three
	 * caption items. No item sets a mnemonic.
	 */
	private void buildMenu2574(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Title");
		parentGroup.setMnemonic('T');

		menuItem = this.buildItem19297(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19298(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19299(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19300(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19301(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19302(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Label and tooltip match index 0 and index 1 stored for this name.
	 */
	private JMenuItem buildItem19297(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (command != null) {
			String cmdName = "Add Title";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add title");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Label and tooltip match the stored resources for this name.
	 */
	private JMenuItem buildItem19298(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (command != null) {
			String cmdName = "Edit Title";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit title");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last title item before the separator.
	 */
	private JMenuItem buildItem19299(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (command != null) {
			String cmdName = "Remove Title";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove title");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * First caption item; texts match the stored resources.
	 */
	private JMenuItem buildItem19300(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (command != null) {
			String cmdName = "Add Caption";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add caption");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Caption edit item; texts match the stored resources.
	 */
	private JMenuItem buildItem19301(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (command != null) {
			String cmdName = "Edit Caption";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit caption");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last Title submenu item; texts match the stored resources.
	 */
	private JMenuItem buildItem19302(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (command != null) {
			String cmdName = "Remove Caption";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove caption");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the scaling toggle that buildMenu2560 places directly in the Plot menu. The mnemonic
	 * n is a letter in the label Scaling Constrained.
	 */
	private JMenuItem buildItem19303(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (command != null) {
			String cmdName = "Scaling Constrained";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle scaling constrained");
				menuItem.setMnemonic('n');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Manipulator submenu with mnemonic M and six items with no separators. The order is Point
	 * Probe, Rotate, Pan, Zoom in, Zoom out, then Click and Drag.
	 */
	private void buildMenu2575(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Manipulator");
		parentGroup.setMnemonic('M');

		menuItem = this.buildItem19304(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19305(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19306(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19307(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19308(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19309(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Mnemonic P matches ~Point Probe stored for this name, and the tooltip repeats index 1.
	 */
	private JMenuItem buildItem19304(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
			String cmdName = "Point Probe";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Point probe");
				menuItem.setMnemonic('P');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic R matches ~Rotate stored for this name.
	 */
	private JMenuItem buildItem19305(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (command != null) {
			String cmdName = "Rotate";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Rotate the plot");
				menuItem.setMnemonic('R');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic a matches P~an stored for this name.
	 */
	private JMenuItem buildItem19306(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (command != null) {
			String cmdName = "Pan";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Pan");
				menuItem.setMnemonic('a');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No mnemonic, matching the tilde-free Zoom in label stored for this name.
	 */
	private JMenuItem buildItem19307(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (command != null) {
			String cmdName = "Zoom in";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom in");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No mnemonic, matching the tilde-free Zoom out label stored for this name.
	 */
	private JMenuItem buildItem19308(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (command != null) {
			String cmdName = "Zoom out";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom out");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic C matches ~Click and Drag stored for this name; it is the last Manipulator item.
	 */
	private JMenuItem buildItem19309(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (command != null) {
			String cmdName = "Click and Drag";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Execute click and drag code");
				menuItem.setMnemonic('C');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Probe Info submenu with mnemonic P and four items with no separators. None of them sets a
	 * mnemonic.
	 */
	private void buildMenu2576(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Probe Info");
		parentGroup.setMnemonic('P');

		// The nearest-line item is called before the nearest-datum item, so it appears above it.
		menuItem = this.buildItem19310(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19311(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19312(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19313(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Label None and tooltip Selection tool match index 0 and index 1 stored for this name.
	 */
	private JMenuItem buildItem19310(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (command != null) {
			String cmdName = "None";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Selection tool");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Label and tooltip match the stored resources for this name.
	 */
	private JMenuItem buildItem19311(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (command != null) {
			String cmdName = "Cursor position";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Position of the cursor in plot coordinates");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Listed third although loadCommands fills it after the datum entry; the label and tooltip
	 * match its stored texts.
	 */
	private JMenuItem buildItem19312(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (command != null) {
			String cmdName = "Nearest point on line";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("The nearest point on the line");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last Probe Info item; the label and tooltip match the stored resources.
	 */
	private JMenuItem buildItem19313(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (command != null) {
			String cmdName = "Nearest datum";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("The nearest point defined in the plot structure");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Animation submenu with no mnemonic of its own, in five groups. The groups are play and stop,
	 * next frame, direction, single or continuous cycling, then speed. Only Next Frame uses a name
	 * that loadCommands fills.
	 */
	private void buildMenu2577(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Animation");

		menuItem = this.buildItem19314(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19315(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19316(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19317(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19318(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19319(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19320(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19321(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}

		// Separator
		parentGroup.addSeparator();
		menuItem = this.buildItem19322(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19323(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * Play uses l, the second letter of its label. loadCommands sets no resources under this name.
	 */
	private JMenuItem buildItem19314(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (command != null) {
			String cmdName = "Play";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Start/Resume playing the animation");
				menuItem.setMnemonic('l');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Stop uses t from its label.
	 */
	private JMenuItem buildItem19315(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (command != null) {
			String cmdName = "Stop";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Stop/pause the animation");
				menuItem.setMnemonic('t');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Next Frame sets no mnemonic; its tooltip matches the index 1 text stored for this name.
	 */
	private JMenuItem buildItem19316(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (command != null) {
			String cmdName = "Next Frame";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Next frame");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * First of the three direction items; mnemonic F from Forwards.
	 */
	private JMenuItem buildItem19317(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (command != null) {
			String cmdName = "Forwards";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Play the animation forwards");
				menuItem.setMnemonic('F');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Backwards uses B.
	 */
	private JMenuItem buildItem19318(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (command != null) {
			String cmdName = "Backwards";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Play the animation backwards");
				menuItem.setMnemonic('B');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Oscillate uses O and closes the direction group.
	 */
	private JMenuItem buildItem19319(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (command != null) {
			String cmdName = "Oscillate";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Animation plays in both directions");
				menuItem.setMnemonic('O');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Single uses S and pairs with the Continuous item after it.
	 */
	private JMenuItem buildItem19320(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (command != null) {
			String cmdName = "Single";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Single cycle");
				menuItem.setMnemonic('S');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Continuous uses C and closes the cycle group.
	 */
	private JMenuItem buildItem19321(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (command != null) {
			String cmdName = "Continuous";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Continuous cycle");
				menuItem.setMnemonic('C');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Increase FPS uses I; it is first of the two speed items.
	 */
	private JMenuItem buildItem19322(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (command != null) {
			String cmdName = "Increase FPS";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Speed up animation");
				menuItem.setMnemonic('I');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Decrease FPS uses D and is the last Animation item.
	 */
	private JMenuItem buildItem19323(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (command != null) {
			String cmdName = "Decrease FPS";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Slow down animation");
				menuItem.setMnemonic('D');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Export submenu with mnemonic E and twelve items with no separators. The first seven look up
	 * names under Plot2D.Export and the last five under Plot3D.Export, not under Plot like the
	 * rest of this class. No item sets a tooltip or mnemonic.
	 */
	private void buildMenu2578(JMenu parentGroup) {
		JMenuItem menuItem = null;
		parentGroup.setText("Export");
		parentGroup.setMnemonic('E');

		menuItem = this.buildItem19324(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19325(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19326(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19327(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19328(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19329(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19330(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19331(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19332(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19333(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19334(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
		menuItem = this.buildItem19335(parentGroup);
		if (menuItem != null) {
			parentGroup.add(menuItem);
		}
	}

	/**
	 * First of the Plot2D export items; label BMP only.
	 */
	private JMenuItem buildItem19324(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (command != null) {
			String cmdName = "BMP";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot2D export item labelled PNG.
	 */
	private JMenuItem buildItem19325(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (command != null) {
			String cmdName = "PNG";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot2D export item labelled GIF.
	 */
	private JMenuItem buildItem19326(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (command != null) {
			String cmdName = "GIF";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot2D export item labelled JPEG.
	 */
	private JMenuItem buildItem19327(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (command != null) {
			String cmdName = "JPEG";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot2D export item labelled EPS.
	 */
	private JMenuItem buildItem19328(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (command != null) {
			String cmdName = "EPS";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot2D export item labelled PDF.
	 */
	private JMenuItem buildItem19329(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (command != null) {
			String cmdName = "PDF";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last of the seven Plot2D export items, labelled WMF.
	 */
	private JMenuItem buildItem19330(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (command != null) {
			String cmdName = "WMF";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * First of the five Plot3D export items, labelled X3D.
	 */
	private JMenuItem buildItem19331(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (command != null) {
			String cmdName = "X3D";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot3D export item labelled X3DG, a separate command name from X3D.
	 */
	private JMenuItem buildItem19332(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (command != null) {
			String cmdName = "X3DG";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot3D export item labelled COLLADA.
	 */
	private JMenuItem buildItem19333(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (command != null) {
			String cmdName = "COLLADA";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot3D export item labelled POV.
	 */
	private JMenuItem buildItem19334(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (command != null) {
			String cmdName = "POV";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last item of the whole Plot menu, a Plot3D export labelled DXF.
	 */
	private JMenuItem buildItem19335(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (command != null) {
			String cmdName = "DXF";
			menuItem = command.createMenuItem(cmdName);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

}
