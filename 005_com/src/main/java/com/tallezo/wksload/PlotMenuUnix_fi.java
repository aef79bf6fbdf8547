/*
 * Sets up the plot commands of a worksheet application and builds its Plot menu from them.
 * loadCommands runs with WmiCommand auto-registration switched off. It registers one new proxy for
 * the plot command class, then walks a fixed list of command names, fetching each command and
 * giving it a thirteen-slot resource array, and switches auto-registration back on at the end.
 * buildMenu fills a JMenu supplied by the caller: buildPlotMenu adds submenus and one item in a
 * fixed order, and each submenu builder calls small helpers that look a command up by name and
 * make a menu item from it. The two phases share no fields and are linked only through the command
 * name strings passed to the static WmiCommand methods. Any helper that gets no command or no item
 * returns null, and its caller leaves that entry out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Implements WmiMenuBuilder with two entry points: loadCommands configures command objects and
 * buildMenu turns them into Swing menu items. The class declares no fields, so every call works
 * only through the static WmiCommand methods and the JMenu handed in.
 */
public class PlotMenuUnix_fi implements WmiMenuBuilder {

	/**
	 * Always returns true, because no branch returns anything else. Nothing comes from the caller:
	 * every name and resource text is fixed in the code. Adding a plot command here means copying
	 * one lookup block and giving it its own thirteen-entry array in the same slot order.
	 */
	public boolean loadCommands() {

		// Logs the step with a message naming this class before any command is created or changed.
		WmiWorksheet.progress("loadCommands in PlotMenuUnix_fi.java");

		// Shared by every block below and overwritten at the start of each, so a null result in
		// one block cannot carry a stale command into the next.
		WmiCommand command = null;

		// contains all replaced commands that should not automatically register
		HashMap replaced = new HashMap();

		// Switched off before the first command is created and back on only as the last step
		// before returning, so every proxy creation, lookup and registration in between happens
		// with it off.
		WmiCommand.setAutoRegister(false);

		// Creates a fresh proxy that names the plot command class and a resources path in the same
		// package. The remaining string, numeric and boolean arguments go to the WmiCommandProxy
		// constructor as they stand.
		command =
			new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
								"", "default", 0, false, false, 1, 0,
								"com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
		// Uses the thirteen-entry layout that every later block follows, here with only index 9
		// set to "default" and no label, tooltip or identifier.
		command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
		// Registered explicitly because auto-registration was switched off just above; this is the
		// one command in the method that is created rather than looked up.
		WmiCommand.registerCommand(command);
		// Each block below repeats three steps for one command name: look the name up in replaced,
		// fall back to getCommandProxy, then set resources. HashMap.get compares keys with equals,
		// so the new String copy matches an equal key exactly as a literal would.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.NORMAL"));
		// inPlace starts true on the assumption that the command came from replaced. It is cleared
		// only when the fallback lookup is used, and it decides whether the updated command is
		// registered again.
		boolean inPlace = true;
		// A miss in replaced sends the block to the command proxy already known by that name; a
		// command reached that way is only updated, never re-registered here.
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.NORMAL"));
			inPlace = false;
		}
		// Both lookups may give null; then the whole block is skipped and that name keeps whatever
		// state it had before this method ran.
		if (command != null) {
			// Slot pattern for the 2D normal axis style: index 0 is "~Normal", indexes 1 and 5
			// hold the same "Axis style Normal" text, index 2 the "p2axnorm" identifier, index 7
			// "WRITE" and index 9 "default"; the rest are null. Later blocks keep these positions.
			command.setResources(new String[] {"~Normal", "Axis style Normal", "p2axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});
			// Only a command taken from replaced is registered again; one reached through
			// getCommandProxy is changed in place with no registerCommand call.
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// 2D boxed axes: same slots as the normal style, with "~Boxed" at index 0 and "p2axbox" at
		// index 2.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.BOX"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.BOX"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Boxed", "Axis style Box", "p2axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// 2D framed axes: "~Framed" and "p2axfrme", with indexes 1 and 5 both reading "Axis style
		// Framed".
		command = (WmiCommand) replaced.get(new String("Plot.Axes.FRAME"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.FRAME"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Framed", "Axis style Framed", "p2axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// 2D axes set to none. The tilde in "N~one" sits after the first letter, unlike the three
		// styles above, and index 2 is "p2axnone".
		command = (WmiCommand) replaced.get(new String("Plot.Axes.NONE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.NONE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"N~one", "Axis style None", "p2axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// 3D counterpart of the boxed style, so index 2 changes from the p2 prefix to "p3axbox".
		// Index 1 is lower-case "Axis style box" while index 5 keeps "Axis style Box"; the tooltip
		// set in buildAxes3dBoxItem repeats index 1.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.BOX3D"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.BOX3D"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// 3D framed axes with identifier "p3axfrme"; index 1, "Axis style framed", is the same
		// text buildAxes3dFrameItem uses as its tooltip.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.FRAME3D"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.FRAME3D"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Framed", "Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// 3D none style, "N~one" with "p3axnone". buildAxes3dNoneItem gives its item mnemonic O,
		// the letter that follows the tilde here.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.NONE3D"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.NONE3D"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"N~one", "Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// 3D normal style, "~Normal" with "p3axnorm"; the Axes submenu item for it uses mnemonic
		// N, the letter after the tilde.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.NORMAL3D"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.NORMAL3D"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Only index 9 is set for this axes command, so it gets no label, tooltip text or
		// identifier from this method.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.MODE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.MODE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Index 0 has no tilde and is the same text buildStylePatchItem passes to createMenuItem;
		// indexes 1 and 5 equal the tooltip set there, and index 2 is "p2patch".
		command = (WmiCommand) replaced.get(new String("Plot.Style.PATCH"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Style.PATCH"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Polygon with Outline", "Plot style Polygon with Outline", "p2patch", null, null, "Plot style Polygon with Outline", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Polygon style without the outline: "Polygon" at index 0 and "p2ptchng" at index 2;
		// buildStylePatchNoGridItem repeats indexes 0 and 1 as its label and tooltip.
		command = (WmiCommand) replaced.get(new String("Plot.Style.PATCHNOGRID"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Style.PATCHNOGRID"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Polygon", "Plot style Polygon", "p2ptchng", null, null, "Plot style Polygon", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Surface style with the 3D identifier "p3patch". There is no tilde at index 0, and
		// buildStyleSurfaceItem sets no mnemonic either.
		command = (WmiCommand) replaced.get(new String("Plot.Style.SURFACE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Style.SURFACE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Surface with Outline", "Plot style Surface with Outline", "p3patch", null, null, "Plot style Surface with Outline", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Surface without outline: "Surface" with "p3ptchng", again with no tilde in the label.
		command = (WmiCommand) replaced.get(new String("Plot.Style.SURFACENOGRID"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Style.SURFACENOGRID"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Surface", "Plot style Surface", "p3ptchng", null, null, "Plot style Surface", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Surface with contour: label, tooltip and index 5 all carry the "Surface with Contour"
		// wording, and index 2 is "p3ptcont".
		command = (WmiCommand) replaced.get(new String("Plot.Style.SURFACECONTOUR"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Style.SURFACECONTOUR"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Surface with Contour", "Plot style Surface with Contour", "p3ptcont", null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Line style, "~Line" with "p2line"; buildStyleLineItem sets mnemonic L, the letter after
		// the tilde.
		command = (WmiCommand) replaced.get(new String("Plot.Style.LINE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Style.LINE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Line", "Plot style Line", "p2line", null, null, "Plot style Line", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Point style, "P~oint" with "p2point"; buildStylePointItem uses mnemonic O to match.
		command = (WmiCommand) replaced.get(new String("Plot.Style.POINT"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Style.POINT"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"P~oint", "Plot style Point", "p2point", null, null, "Plot style Point", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Grid style entries leave indexes 1 and 2 null and set only the label, the "Gridstyle
		// Rectangular" text at index 5, "WRITE" and "default". The menu item for it uses mnemonic
		// R.
		command = (WmiCommand) replaced.get(new String("Plot.Gridstyle.RECTANGULAR"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Gridstyle.RECTANGULAR"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Rectangular", null, null, null, null, "Gridstyle Rectangular", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Triangular grid style, "~Triangular"; its menu item uses mnemonic T.
		command = (WmiCommand) replaced.get(new String("Plot.Gridstyle.TRIANGULAR"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Gridstyle.TRIANGULAR"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Triangular", null, null, null, null, "Gridstyle Triangular", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Line styles follow the grid style layout: a label at index 0, text at index 5 and
		// nothing at 1 or 2. "~Solid" goes with mnemonic S in buildLinestyleSolidItem.
		command = (WmiCommand) replaced.get(new String("Plot.Linestyle.SOLID"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Linestyle.SOLID"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Solid", null, null, null, null, "Linestyle Solid", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// "D~ash" marks the second letter, and buildLinestyleDashItem sets mnemonic A to match.
		command = (WmiCommand) replaced.get(new String("Plot.Linestyle.DASH"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Linestyle.DASH"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"D~ash", null, null, null, null, "Linestyle Dash", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// "D~ot" likewise matches mnemonic O in buildLinestyleDotItem.
		command = (WmiCommand) replaced.get(new String("Plot.Linestyle.DOT"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Linestyle.DOT"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"D~ot", null, null, null, null, "Linestyle Dot", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// "Das~h Dot" puts the tilde before the h, the letter buildLinestyleDashDotItem uses as
		// its mnemonic.
		command = (WmiCommand) replaced.get(new String("Plot.Linestyle.DASHDOT"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Linestyle.DASHDOT"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Das~h Dot", null, null, null, null, "Linestyle Dash Dot", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Default line style: "~Default" with "Linestyle Default" at index 5; its menu item uses
		// mnemonic D.
		command = (WmiCommand) replaced.get(new String("Plot.Linestyle.DEFAULT"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Linestyle.DEFAULT"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Default", null, null, null, null, "Linestyle Default", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Symbol entries use the same layout as line styles. "~Box" matches mnemonic B in
		// buildSymbolBoxItem.
		command = (WmiCommand) replaced.get(new String("Plot.Symbol.BOX"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Symbol.BOX"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Box", null, null, null, null, "Symbol Box", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// "~Circle" matches mnemonic C in buildSymbolCircleItem.
		command = (WmiCommand) replaced.get(new String("Plot.Symbol.CIRCLE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Symbol.CIRCLE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Circle", null, null, null, null, "Symbol Circle", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// "C~ross" places the tilde before the r, the mnemonic buildSymbolCrossItem uses.
		command = (WmiCommand) replaced.get(new String("Plot.Symbol.CROSS"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Symbol.CROSS"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"C~ross", null, null, null, null, "Symbol Cross", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// "Dia~mond" places the tilde before the m, matching mnemonic M for the Diamond item.
		command = (WmiCommand) replaced.get(new String("Plot.Symbol.DIAMOND"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Symbol.DIAMOND"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Dia~mond", null, null, null, null, "Symbol Diamond", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// The symbol "~Point" puts the tilde on the first letter, while the style command
		// Plot.Style.POINT uses "P~oint"; the Symbol submenu item uses mnemonic P.
		command = (WmiCommand) replaced.get(new String("Plot.Symbol.POINT"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Symbol.POINT"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Point", null, null, null, null, "Symbol Point", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Default symbol, "~Default" with "Symbol Default" at index 5.
		command = (WmiCommand) replaced.get(new String("Plot.Symbol.DEFAULT"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Symbol.DEFAULT"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Default", null, null, null, null, "Symbol Default", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// The scaling entries leave index 7 null where most labelled entries here have "WRITE".
		// The Plot menu's scaling item looks up "Plot.SCALING", not this name.
		command = (WmiCommand) replaced.get(new String("Plot.Scaling.CONSTRAINED"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Scaling.CONSTRAINED"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Constrained", null, null, null, null, "Scaling Constrained", null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Unconstrained scaling, with index 7 null like the constrained entry.
		command = (WmiCommand) replaced.get(new String("Plot.Scaling.UNCONSTRAINED"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Scaling.UNCONSTRAINED"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Unconstrained", null, null, null, null, "Scaling Unconstrained", null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Animation frame commands put the same text at indexes 0 and 1, leave index 5 null and
		// set index 7 to "READ"; this one has identifier "animforw".
		command = (WmiCommand) replaced.get(new String("Plot.Animation.FIRSTFRAME"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Animation.FIRSTFRAME"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"First Frame", "First Frame", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Last frame: same layout, identifier "animback", index 7 "READ".
		command = (WmiCommand) replaced.get(new String("Plot.Animation.LASTFRAME"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Animation.LASTFRAME"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Last Frame", "Last Frame", "animback", null, null, null, null, "READ", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Next frame, "animnext"; buildAnimationNextFrameItem uses "Next Frame" as both label and
		// tooltip, matching indexes 0 and 1.
		command = (WmiCommand) replaced.get(new String("Plot.Animation.NEXTFRAME"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Animation.NEXTFRAME"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Next Frame", "Next Frame", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Previous frame, "animprev", with the same "READ" layout as the other frame-stepping
		// entries.
		command = (WmiCommand) replaced.get(new String("Plot.Animation.PREVFRAME"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Animation.PREVFRAME"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Previous Frame", "Previous Frame", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Frame rate entry: "Change ~FPS" with a distinct tooltip at index 1 and "animrate" at
		// index 2. Index 7 is "WRITE", not the "READ" of the frame-stepping entries above.
		command = (WmiCommand) replaced.get(new String("Plot.Animation.FRAMERATE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Animation.FRAMERATE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Change ~FPS", "Specify rate of animation", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Title and caption entries use one text at indexes 0, 1 and 5 and leave index 2 null. The
		// same text is the label and tooltip in buildTitleAddItem.
		command = (WmiCommand) replaced.get(new String("Plot.Title.ADDTITLE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Title.ADDTITLE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Add Title", "Add Title", null, null, null, "Add Title", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Edit title, same layout; buildTitleEditItem repeats "Edit Title" as label and tooltip.
		command = (WmiCommand) replaced.get(new String("Plot.Title.EDITTITLE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Title.EDITTITLE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Edit Title", "Edit Title", null, null, null, "Edit Title", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Remove title, same layout and matching menu text.
		command = (WmiCommand) replaced.get(new String("Plot.Title.REMOVETITLE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Title.REMOVETITLE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Remove Title", "Remove Title", null, null, null, "Remove Title", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Caption entries live under the Title group name and feed the Title submenu after its
		// separator.
		command = (WmiCommand) replaced.get(new String("Plot.Title.ADDCAPTION"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Title.ADDCAPTION"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Add Caption", "Add Caption", null, null, null, "Add Caption", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Edit caption, same three copies of its text.
		command = (WmiCommand) replaced.get(new String("Plot.Title.EDITCAPTION"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Title.EDITCAPTION"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Edit Caption", "Edit Caption", null, null, null, "Edit Caption", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Remove caption, last of the title and caption group.
		command = (WmiCommand) replaced.get(new String("Plot.Title.REMOVECAPTION"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Title.REMOVECAPTION"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Remove Caption", "Remove Caption", null, null, null, "Remove Caption", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Legend position entries set only index 9, like the axes mode entry, so they carry no
		// text from this method.
		command = (WmiCommand) replaced.get(new String("Plot.LegendPosition._TOP"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.LegendPosition._TOP"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Bottom legend position, same all-null layout apart from index 9.
		command = (WmiCommand) replaced.get(new String("Plot.LegendPosition._BOTTOM"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.LegendPosition._BOTTOM"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Left legend position, same layout.
		command = (WmiCommand) replaced.get(new String("Plot.LegendPosition._LEFT"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.LegendPosition._LEFT"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Right legend position, last of the four configured alike.
		command = (WmiCommand) replaced.get(new String("Plot.LegendPosition._RIGHT"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.LegendPosition._RIGHT"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// View entries also set only index 9.
		command = (WmiCommand) replaced.get(new String("Plot.View.VIEW0"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.View.VIEW0"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Second view entry, same layout.
		command = (WmiCommand) replaced.get(new String("Plot.View.VIEW1"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.View.VIEW1"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Second-axis removal entry, same bare layout.
		command = (WmiCommand) replaced.get(new String("Plot.View.REMOVE_SECOND_AXIS"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.View.REMOVE_SECOND_AXIS"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Second-axis creation entry, same bare layout; the Axes submenu item labels come from
		// buildAxesCreateSecondAxisItem, not from here.
		command = (WmiCommand) replaced.get(new String("Plot.View.CREATE_SECOND_AXIS"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.View.CREATE_SECOND_AXIS"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Lighting entries leave indexes 1 and 2 null. This one has "None" at index 0 and "Light
		// off" at index 5.
		command = (WmiCommand) replaced.get(new String("Plot.Light.NONE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Light.NONE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Numbered lights put the same "Light n" text at indexes 0 and 5; this is the first.
		command = (WmiCommand) replaced.get(new String("Plot.Light.LIGHT_1"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Light.LIGHT_1"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Second light, same layout.
		command = (WmiCommand) replaced.get(new String("Plot.Light.LIGHT_2"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Light.LIGHT_2"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Third light, same layout.
		command = (WmiCommand) replaced.get(new String("Plot.Light.LIGHT_3"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Light.LIGHT_3"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Fourth light, same layout.
		command = (WmiCommand) replaced.get(new String("Plot.Light.LIGHT_4"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Light.LIGHT_4"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// The user lighting entry is the only one in this method with "NONE" at index 7, and it
		// leaves index 5 null.
		command = (WmiCommand) replaced.get(new String("Plot.Light.USER"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Light.USER"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"User", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Orientation defaults: index 0 is the label the Orientation submenu uses ("Default") and
		// index 5 is a longer title-case text.
		command = (WmiCommand) replaced.get(new String("Plot.Orient.DEFAULT_SETTINGS"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Orient.DEFAULT_SETTINGS"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// "Default rotation" at index 0 is also the label in buildOrientDefaultRotationItem; index
		// 5 capitalises the second word.
		command = (WmiCommand) replaced.get(new String("Plot.Orient.DEFAULT_ROTATION"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Orient.DEFAULT_ROTATION"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Translation default, with the same pairing of label and title-case text.
		command = (WmiCommand) replaced.get(new String("Plot.Orient.DEFAULT_TRANSLATION"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Orient.DEFAULT_TRANSLATION"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Scale default, labelled "Default size" even though the command name says SCALE.
		command = (WmiCommand) replaced.get(new String("Plot.Orient.DEFAULT_SCALE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Orient.DEFAULT_SCALE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Zero rotation gets only index 9, so it carries no text from this method.
		command = (WmiCommand) replaced.get(new String("Plot.Orient.ZERO_ROTATION"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Orient.ZERO_ROTATION"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Axis label commands give each action its own label and tooltip at indexes 0 and 1. Index
		// 5 holds a generic text, "Add axis label", shared by every add entry whatever the axis.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.Labels.ADD0X"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.Labels.ADD0X"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Horizontal label edit; index 5 is the generic "Edit axis label" shared with the other
		// edit entries.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.Labels.EDIT0X"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.Labels.EDIT0X"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Edit horizontal", "Edit horizontal axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Horizontal label removal, generic "Remove axis label" at index 5.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.Labels.REMOVE0X"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.Labels.REMOVE0X"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Vertical axis label group, same three actions as the horizontal group.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.Labels.ADD0Y"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.Labels.ADD0Y"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Vertical label edit, same generic index 5.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.Labels.EDIT0Y"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.Labels.EDIT0Y"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Vertical label removal.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.Labels.REMOVE0Y"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.Labels.REMOVE0Y"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Secondary axis label group, named with 1Y where the primary vertical group uses 0Y.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.Labels.ADD1Y"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.Labels.ADD1Y"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Secondary label edit.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.Labels.EDIT1Y"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.Labels.EDIT1Y"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Secondary label removal, last of the axis label entries set here.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.Labels.REMOVE1Y"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.Labels.REMOVE1Y"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Manipulator modes leave index 5 null and set an identifier at index 2; "~Point Probe"
		// matches mnemonic P in buildManipulatorPointProbeItem.
		command = (WmiCommand) replaced.get(new String("Plot.Transform.MODE_PPROBE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Transform.MODE_PPROBE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Point Probe", "Point Probe", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Rotate mode, "~Rotate" with identifier "rotate" and tooltip "Rotate the plot".
		command = (WmiCommand) replaced.get(new String("Plot.Transform.MODE_ROTATE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Transform.MODE_ROTATE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Translate mode is labelled "P~an"; the Manipulator submenu item uses mnemonic A to
		// match.
		command = (WmiCommand) replaced.get(new String("Plot.Transform.MODE_TRANSLATE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Transform.MODE_TRANSLATE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"P~an", "Translate plot axes", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Scale mode shares the identifier "scale_plus" with the zoom-in entry below.
		command = (WmiCommand) replaced.get(new String("Plot.Transform.MODE_SCALE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Transform.MODE_SCALE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Scale", "Scale plot axes", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Zoom in: label and tooltip both "Zoom in", identifier "scale_plus".
		command = (WmiCommand) replaced.get(new String("Plot.Transform.MODE_SCALE_ZOOM_IN"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Transform.MODE_SCALE_ZOOM_IN"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Zoom out uses identifier "scale_minus".
		command = (WmiCommand) replaced.get(new String("Plot.Transform.MODE_SCALE_ZOOM_OUT"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Transform.MODE_SCALE_ZOOM_OUT"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// "~Click and Drag" matches mnemonic C in buildManipulatorClickAndDragItem; identifier
		// "clickonplot".
		command = (WmiCommand) replaced.get(new String("Plot.Transform.MODE_CLICK_AND_DRAG"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Transform.MODE_CLICK_AND_DRAG"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"~Click and Drag", "Execute click and drag code", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Probe entries pair a label with a longer tooltip and a cursor identifier at index 2;
		// this one is "FreeCursor".
		command = (WmiCommand) replaced.get(new String("Plot.Probe.PROBE_NONE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Probe.PROBE_NONE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Cursor position probe, identifier "ExtendedFreeCursor"; its tooltip is repeated by
		// buildProbeInfoCursorItem.
		command = (WmiCommand) replaced.get(new String("Plot.Probe.PROBE_CURSOR"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Probe.PROBE_CURSOR"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Nearest datum probe, identifier "ExtendedSnapDataCursor". It comes before the
		// nearest-line entry here, but after it in the Probe Info submenu.
		command = (WmiCommand) replaced.get(new String("Plot.Probe.PROBE_NEARDATUM"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Probe.PROBE_NEARDATUM"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Nearest point on line probe, identifier "ExtendedSnapCursor".
		command = (WmiCommand) replaced.get(new String("Plot.Probe.PROBE_NEARLINE"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Probe.PROBE_NEARLINE"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Reset view entry, the last block, with identifier "defaxes" and the same text at indexes
		// 0, 1 and 5.
		command = (WmiCommand) replaced.get(new String("Plot.Axes.SET_DEFAULT_VIEW"));
		inPlace = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy(new String("Plot.Axes.SET_DEFAULT_VIEW"));
			inPlace = false;
		}
		if (command != null) {
			command.setResources(new String[] {"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
			if (inPlace) {
				WmiCommand.registerCommand(command);
			}
		}
		// Restores auto-registration only after the last block; the proxy created first is
		// registered only by its own explicit call.
		WmiCommand.setAutoRegister(true);
		// Reached only when every call above returned normally. An exception leaves the method
		// before auto-registration is switched back on.
		return true;
	}

	/**
	 * Menu entry point of the builder. It fills the menu supplied by the caller rather than
	 * creating one, so the caller decides where that menu sits.
	 */
	public void buildMenu(JMenu moduleMenu) {
		// Delegates without changes; all structure lives in buildPlotMenu and its helpers.
		this.buildPlotMenu(moduleMenu);
	}

	/**
	 * Sets the top-level title and mnemonic P, then appends submenus in a fixed order split into
	 * groups by separators. Each submenu is a new JMenu added whether or not its builder put
	 * anything in it, so a submenu can appear empty.
	 */
	private void buildPlotMenu(JMenu plotMenu) {
		plotMenu.setText("Plot");
		plotMenu.setMnemonic(KeyEvent.VK_P);

		// Used only for the scaling item, the one direct item in this menu; everything else is a
		// submenu.
		JMenuItem menuItem = null;

		///////////////////
		// Style Submenu //
		///////////////////
		JMenu styleMenu = new JMenu();
		// The Style submenu is filled completely before it is attached, a pattern followed for
		// every submenu below.
		this.buildStyleMenu(styleMenu);
		plotMenu.add(styleMenu);
		
		/////////////////////
		// Symbol Submenu //
		/////////////////////
		JMenu symbolMenu = new JMenu();
		// Symbol submenu, built and added right after Style.
		this.buildSymbolMenu(symbolMenu);
		plotMenu.add(symbolMenu);
		
		///////////////////
		// Line Submenu //
		///////////////////
		JMenu lineMenu = new JMenu();
		// Line submenu with dash patterns and width.
		this.buildLineMenu(lineMenu);
		plotMenu.add(lineMenu);
		
		///////////////////////
		// Grid Style Submenu //
		///////////////////////
		JMenu gridstyleMenu = new JMenu();
		// Grid style submenu with two entries.
		this.buildGridStyleMenu(gridstyleMenu);
		plotMenu.add(gridstyleMenu);
		
		////////////////////
		// Color Submenu //
		////////////////////
		JMenu colorMenu = new JMenu();
		// Color submenu, the longest of the appearance group.
		this.buildColorMenu(colorMenu);
		plotMenu.add(colorMenu);
		
		////////////////////////////
		// Transparency Submenu //
		////////////////////////////
		JMenu transparencyMenu = new JMenu();
		// Transparency submenu with fixed values and a Set entry.
		this.buildTransparencyMenu(transparencyMenu);
		plotMenu.add(transparencyMenu);
		
		/////////////////////////////
		// Glossiness Submenu //
		/////////////////////////////
		JMenu glossinessMenu = new JMenu();
		// Glossiness submenu, structured like Transparency.
		this.buildGlossinessMenu(glossinessMenu);
		plotMenu.add(glossinessMenu);
		
		///////////////////////
		// Orientation Submenu //
		///////////////////////
		JMenu orientConfigMenu = new JMenu();
		// Orientation submenu of defaults, axis views and projection.
		this.buildOrientationMenu(orientConfigMenu);
		plotMenu.add(orientConfigMenu);
		
		////////////////////////////////////////
		// Lighting Submenu //
		////////////////////////////////////////
		JMenu lightingMenu = new JMenu();
		// Lighting submenu, last before the first separator.
		this.buildLightingMenu(lightingMenu);
		plotMenu.add(lightingMenu);
		
		// Separates the appearance submenus above from the axes, legend, title and scaling group.
		plotMenu.addSeparator();
		
		///////////////////////
		// Axes Submenu //
		///////////////////////
		JMenu axesMenu = new JMenu();
		// Axes submenu, which nests its own Labels submenu.
		this.buildAxesMenu(axesMenu);
		plotMenu.add(axesMenu);
		
		/////////////////////
		// Legend Submenu //
		/////////////////////
		JMenu legendMenu = new JMenu();
		// Legend submenu, which nests a Position submenu.
		this.buildLegendMenu(legendMenu);
		plotMenu.add(legendMenu);
		
		//////////////////
		// Title Submenu //
		//////////////////
		JMenu titleMenu = new JMenu();
		// Title submenu covering both title and caption actions.
		this.buildTitleMenu(titleMenu);
		plotMenu.add(titleMenu);
		
		/////////////////////////////////////////
		// Constrained Scaling Item //
		/////////////////////////////////////////
		menuItem = this.buildPlotScalingItem(plotMenu);
		// Unlike the submenus, the scaling entry is a single item and is added only when its
		// helper returns one.
		if (menuItem != null) {
			plotMenu.add(menuItem);
		}
		// Separates the layout group from the interaction submenus.
		plotMenu.addSeparator();
		
		///////////////////////////
		// Manipulator Submenu //
		///////////////////////////
		JMenu manipulatorMenu = new JMenu();
		this.buildManipulatorMenu(manipulatorMenu);
		// Manipulator submenu of mouse modes.
		plotMenu.add(manipulatorMenu);
		
		////////////////////////
		// Probe Info Submenu//
		////////////////////////
		JMenu probeInfoMenu = new JMenu();
		this.buildProbeInfoMenu(probeInfoMenu);
		// Probe Info submenu of probe readouts.
		plotMenu.add(probeInfoMenu);
		
		// Separates the interaction group from animation and export.
		plotMenu.addSeparator();
		
		////////////////////////////////////
		// Animation Submenu //
		////////////////////////////////////
		JMenu animationMenu = new JMenu();
		this.buildAnimationMenu(animationMenu);
		// Animation submenu of playback controls.
		plotMenu.add(animationMenu);
		
		//////////////////////////
		// Export Submenu //
		//////////////////////////
		JMenu exportMenu = new JMenu();
		this.buildExportMenu(exportMenu);
		// Export submenu, the last entry in the Plot menu.
		plotMenu.add(exportMenu);
	} // end of buildPlotMenu
	
	/**
	 * Fills the Style submenu in a fixed order: the two polygon styles, line, point, point and
	 * line, the three surface styles, contour and hidden. A helper that returns null simply drops
	 * its style while the rest keep their order.
	 */
	private void buildStyleMenu(JMenu styleMenu) {
		styleMenu.setText("Style");
		styleMenu.setMnemonic(KeyEvent.VK_S);

		JMenuItem menuItem = null;

		////////////////////////////////////////
		// Polygon with Outline Item //
		////////////////////////////////////////
		menuItem = this.buildStylePatchItem(styleMenu);
		// The null check lets a missing command remove one entry without affecting the rest of the
		// submenu.
		if (menuItem != null) {
			styleMenu.add(menuItem);
		}
		
		/////////////////////////////////
		// Polygon Item //
		/////////////////////////////////
		menuItem = this.buildStylePatchNoGridItem(styleMenu);
		if (menuItem != null) {
			styleMenu.add(menuItem);
		}
		
		///////////////////////////
		// Line Item //
		///////////////////////////
		menuItem = this.buildStyleLineItem(styleMenu);
		if (menuItem != null) {
			styleMenu.add(menuItem);
		}
		
		/////////////////////////////
		// Point Item //
		/////////////////////////////
		menuItem = this.buildStylePointItem(styleMenu);
		if (menuItem != null) {
			styleMenu.add(menuItem);
		}
		
		/////////////////////////////////////
		// Point and Line Item //
		/////////////////////////////////////
		menuItem = this.buildStylePointLineItem(styleMenu);
		if (menuItem != null) {
			styleMenu.add(menuItem);
		}
		
		///////////////////////////////////////////
		// Surface with Outline Item //
		///////////////////////////////////////////
		menuItem = this.buildStyleSurfaceItem(styleMenu);
		if (menuItem != null) {
			styleMenu.add(menuItem);
		}
		
		///////////////////////////////
		// Surface Item //
		///////////////////////////////
		menuItem = this.buildStyleSurfaceNoGridItem(styleMenu);
		if (menuItem != null) {
			styleMenu.add(menuItem);
		}
		
		///////////////////////////////////////////
		// Surface with Contour Item //
		///////////////////////////////////////////
		menuItem = this.buildStyleSurfaceContourItem(styleMenu);
		if (menuItem != null) {
			styleMenu.add(menuItem);
		}
		
		////////////////////////////////
		// Contour Item //
		////////////////////////////////
		menuItem = this.buildStyleContourItem(styleMenu);
		if (menuItem != null) {
			styleMenu.add(menuItem);
		}
		
		///////////////////////////////
		// Hidden Item //
		///////////////////////////////
		menuItem = this.buildStyleHiddenItem(styleMenu);
		if (menuItem != null) {
			styleMenu.add(menuItem);
		}
	}
	
	/**
	 * Pattern shared by every item helper below: return a configured item for one named command,
	 * or null when the command or its item cannot be obtained, so the caller leaves it out.
	 */
	private JMenuItem buildStylePatchItem(JMenu styleMenu) {
		JMenuItem menuItem = null;

		// Every menu-building lookup passes true as the second argument, while loadCommands uses
		// the one-argument form.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		// No command under this name means no item; menuItem stays null and is returned as such.
		if (command != null) {
			// The label passed here has no tilde, so helpers that want a mnemonic set it
			// themselves with setMnemonic.
			menuItem = command.createMenuItem("Polygon with Outline");
			// createMenuItem may also give null; listeners are attached only to a real item.
			if (menuItem != null) {
				// The command itself is the ActionListener, so choosing the item calls straight
				// into the command with no adapter in between.
				menuItem.addActionListener(command);
				// The tooltip equals index 1 of the resources set for Plot.Style.PATCH in
				// loadCommands.
				menuItem.setToolTipText("Plot style Polygon with Outline");
				// Called last, after the item is set up, with both the parent menu and the item.
				// The helper never adds the item to the menu; buildStyleMenu does that.
				command.addMenuListeners(styleMenu, menuItem);
			}
		}

		// Returns the item even though it is not yet in any menu; placing it is the caller's job.
		return menuItem;
	}
	
	/**
	 * Item for Plot.Style.PATCHNOGRID labelled "Polygon". No mnemonic is set, so the item keeps
	 * whatever createMenuItem gave it.
	 */
	private JMenuItem buildStylePatchNoGridItem(JMenu styleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Polygon");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Polygon");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Line style item; mnemonic L matches the letter after the tilde in the "~Line" resource label
	 * set in loadCommands.
	 */
	private JMenuItem buildStyleLineItem(JMenu styleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Line");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Line");
				menuItem.setMnemonic(KeyEvent.VK_L);
				command.addMenuListeners(styleMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Point style item with mnemonic O, the letter after the tilde in its "P~oint" resource label.
	 */
	private JMenuItem buildStylePointItem(JMenu styleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Point");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Point");
				menuItem.setMnemonic(KeyEvent.VK_O);
				command.addMenuListeners(styleMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Looks up "Plot.Style._POINTLINE", whose group part begins with an underscore; the tooltip is
	 * the lower-case "Plot style pointline" and the mnemonic is P.
	 */
	private JMenuItem buildStylePointLineItem(JMenu styleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Point and Line");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style pointline");
				menuItem.setMnemonic(KeyEvent.VK_P);
				command.addMenuListeners(styleMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * "Surface with Outline" label and tooltip match indexes 0 and 1 of the Plot.Style.SURFACE
	 * resources; no mnemonic is set.
	 */
	private JMenuItem buildStyleSurfaceItem(JMenu styleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Surface with Outline");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface with Outline");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Plain surface item, the no-outline counterpart of the one above, again without a mnemonic.
	 */
	private JMenuItem buildStyleSurfaceNoGridItem(JMenu styleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Surface");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Surface-with-contour item; its texts repeat the Plot.Style.SURFACECONTOUR resource texts.
	 */
	private JMenuItem buildStyleSurfaceContourItem(JMenu styleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Surface with Contour");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface with Contour");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Contour-only style item for Plot.Style.CONTOUR, labelled "Contour" with no mnemonic.
	 */
	private JMenuItem buildStyleContourItem(JMenu styleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Contour");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Contour");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Hidden style item, placed last in the Style submenu.
	 */
	private JMenuItem buildStyleHiddenItem(JMenu styleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Hidden");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Hidden");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}

		return menuItem;
	}


	
	/**
	 * Builds the Symbol submenu: shape items first, then a separator and the Default item, then
	 * another separator and the size item. Separators are added whether or not the item after them
	 * exists, so a missing command still leaves its separator in place.
	 */
	private void buildSymbolMenu(JMenu symbolMenu) {
		symbolMenu.setText("Symbol");
		symbolMenu.setMnemonic(KeyEvent.VK_S);

		JMenuItem menuItem = null;

		menuItem = this.buildSymbolAsteriskItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}		
		
		menuItem = this.buildSymbolDiagonalCrossItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}		

		menuItem = this.buildSymbolBoxItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}		
		
		menuItem = this.buildSymbolSolidBoxItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}		
		
		menuItem = this.buildSymbolCircleItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}	
		
		menuItem = this.buildSymbolSolidCircleItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}		

		menuItem = this.buildSymbolCrossItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}		
		
		menuItem = this.buildSymbolDiamondItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}	
		
		menuItem = this.buildSymbolSolidDiamondItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}		

		menuItem = this.buildSymbolPointItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}		
		
		// The first separator sets Default apart from the shape choices.
		symbolMenu.addSeparator();
		menuItem = this.buildSymbolDefaultItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}		
		
		// The second separator sets the size dialog item apart from the symbol choices.
		symbolMenu.addSeparator();
		menuItem = this.buildSymbolSizeItem(symbolMenu);
		if(menuItem != null) {
			symbolMenu.add(menuItem);
		}	
	}

	/**
	 * Asterisk symbol item for "Plot.Symbol._ASTERISK", mnemonic A and no tooltip, like every item
	 * in this submenu.
	 */
	private JMenuItem buildSymbolAsteriskItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {
			menuItem = command.createMenuItem("Asterisk");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_A);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Diagonal cross item for "Plot.Symbol._DIAGONALCROSS", mnemonic D.
	 */
	private JMenuItem buildSymbolDiagonalCrossItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Diagonal Cross");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Box symbol item; mnemonic B matches "~Box" in the resources loadCommands sets for
	 * Plot.Symbol.BOX.
	 */
	private JMenuItem buildSymbolBoxItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("Box");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_B);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Solid box item, mnemonic O because B is already used by the outlined box just above.
	 */
	private JMenuItem buildSymbolSolidBoxItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("Box (Solid)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_O);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Circle item; mnemonic C matches the "~Circle" resource label.
	 */
	private JMenuItem buildSymbolCircleItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Circle");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_C);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Solid circle item with mnemonic I, the first letter of "Circle" not yet used in this
	 * submenu.
	 */
	private JMenuItem buildSymbolSolidCircleItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Circle (Solid)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_I);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Cross item; mnemonic R matches the "C~ross" resource label, since C already belongs to
	 * Circle.
	 */
	private JMenuItem buildSymbolCrossItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cross");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_R);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Diamond item; mnemonic M matches "Dia~mond".
	 */
	private JMenuItem buildSymbolDiamondItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("Diamond");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_M);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Solid diamond item with mnemonic L.
	 */
	private JMenuItem buildSymbolSolidDiamondItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("Diamond (Solid)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_L);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Point symbol item with mnemonic P, matching the "~Point" label of Plot.Symbol.POINT.
	 */
	private JMenuItem buildSymbolPointItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Point");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_P);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Default symbol item, placed after the first separator; mnemonic D.
	 */
	private JMenuItem buildSymbolDefaultItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Size item for Plot.Symbol.SYMBOLSIZE. The trailing dots in "Symbol Size..." set it apart
	 * from the plain choices above, and its mnemonic is S.
	 */
	private JMenuItem buildSymbolSizeItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Symbol Size...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_S);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Line submenu: seven dash patterns, then a separator and Default, then a separator and the
	 * width item. Null items are skipped and separators are added unconditionally, as in the
	 * Symbol submenu.
	 */
	private void buildLineMenu(JMenu lineMenu) {
		lineMenu.setText("Line");
		lineMenu.setMnemonic(KeyEvent.VK_L);

		JMenuItem menuItem = null;

		menuItem = this.buildLinestyleSolidItem(lineMenu);
		if (menuItem != null) {
			lineMenu.add(menuItem);
		}
		
		menuItem = this.buildLinestyleDotItem(lineMenu);
		if (menuItem != null) {
			lineMenu.add(menuItem);
		}
		
		menuItem = this.buildLinestyleDashItem(lineMenu);
		if (menuItem != null) {
			lineMenu.add(menuItem);
		}
		
		menuItem = this.buildLinestyleDashDotItem(lineMenu);
		if (menuItem != null) {
			lineMenu.add(menuItem);
		}
		
		menuItem = this.buildLinestyleLongDashItem(lineMenu);
		if (menuItem != null) {
			lineMenu.add(menuItem);
		}
		
		menuItem = this.buildLinestyleSpaceDashItem(lineMenu);
		if (menuItem != null) {
			lineMenu.add(menuItem);
		}
		
		menuItem = this.buildLinestyleSpaceDotItem(lineMenu);
		if (menuItem != null) {
			lineMenu.add(menuItem);
		}
		
		// Separator before the default line style, added even if no pattern item exists.
		lineMenu.addSeparator();
		menuItem = this.buildLinestyleDefaultItem(lineMenu);
		if (menuItem != null) {
			lineMenu.add(menuItem);
		}
		
		// Separator before the width item.
		lineMenu.addSeparator();
		menuItem = this.buildLinestyleThicknessItem(lineMenu);
		if (menuItem != null) {
			lineMenu.add(menuItem);
		}
	}
	
	/**
	 * Solid line item; mnemonic S matches "~Solid".
	 */
	private JMenuItem buildLinestyleSolidItem(JMenu lineMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Solid");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_S);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Dot item, mnemonic O as in "D~ot".
	 */
	private JMenuItem buildLinestyleDotItem(JMenu lineMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Dot");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_O);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Dash item, mnemonic A as in "D~ash".
	 */
	private JMenuItem buildLinestyleDashItem(JMenu lineMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Dash");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_A);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Dash-dot item, mnemonic H as in "Das~h Dot".
	 */
	private JMenuItem buildLinestyleDashDotItem(JMenu lineMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Dash Dot");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_H);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Long dash item for "Plot.Linestyle._LONGDASH", mnemonic L.
	 */
	private JMenuItem buildLinestyleLongDashItem(JMenu lineMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Long Dash");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_L);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Space dash item for "Plot.Linestyle._SPACEDASH", mnemonic C.
	 */
	private JMenuItem buildLinestyleSpaceDashItem(JMenu lineMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Space Dash");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_C);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Space dot item for "Plot.Linestyle._SPACEDOT", mnemonic O.
	 */
	private JMenuItem buildLinestyleSpaceDotItem(JMenu lineMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Space Dot");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_O);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Default line style item, mnemonic D, placed after the first separator.
	 */
	private JMenuItem buildLinestyleDefaultItem(JMenu lineMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "Line Width..." item for Plot.Linestyle.THICKNESS, mnemonic W.
	 */
	private JMenuItem buildLinestyleThicknessItem(JMenu lineMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Line Width...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_W);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Grid Style submenu with mnemonic G and just two items, rectangular and triangular.
	 */
	private void buildGridStyleMenu(JMenu gridstyleMenu) {
		gridstyleMenu.setText("Grid Style");
		gridstyleMenu.setMnemonic(KeyEvent.VK_G);

		JMenuItem menuItem = null;

		menuItem = this.buildGridstyleRectangularItem(gridstyleMenu);
		if (menuItem != null) {
			gridstyleMenu.add(menuItem);
		}
		
		menuItem = this.buildGridstyleTriangularItem(gridstyleMenu);
		if (menuItem != null) {
			gridstyleMenu.add(menuItem);
		}
	}

	/**
	 * Rectangular grid item; mnemonic R matches "~Rectangular".
	 */
	private JMenuItem buildGridstyleRectangularItem(JMenu gridstyleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rectangular");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_R);
				command.addMenuListeners(gridstyleMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Triangular grid item; mnemonic T matches "~Triangular".
	 */
	private JMenuItem buildGridstyleTriangularItem(JMenu gridstyleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Triangular");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_T);
				command.addMenuListeners(gridstyleMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Color submenu in two groups split by one separator. The first group holds the shading
	 * schemes plus the default and no-color entries; the second holds fixed named colors ending
	 * with the six NIAGARA_ entries.
	 */
	private void buildColorMenu(JMenu colorMenu) {
		colorMenu.setText("Color");
		colorMenu.setMnemonic(KeyEvent.VK_C);

		JMenuItem menuItem = null;

		menuItem = this.buildColorXyItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorXyzItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorZItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorZHueItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorZGreyscaleItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorDefaultItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorNoneItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		// Separator between the schemes and the named colors, added even when either side is
		// empty.
		colorMenu.addSeparator();
		menuItem = this.buildColorBlueItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorBlackItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorCyanItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorGoldItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorGrayItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorGreenItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorOrangeItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorRedItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorYellowItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorNiagaraAzureItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorNiagaraBlueGreenItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorNiagaraBurgundyItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorNiagaraLeafGreenItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorNiagaraNavyItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
		
		menuItem = this.buildColorNiagaraPurpleItem(colorMenu);
		if (menuItem != null) {
			colorMenu.add(menuItem);
		}
	}

	/**
	 * XY shading item labelled "XY Shading scheme", mnemonic X.
	 */
	private JMenuItem buildColorXyItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("XY Shading scheme");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_X);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * XYZ shading item with no mnemonic, like the other Z-based schemes after it.
	 */
	private JMenuItem buildColorXyzItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("XYZ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Z shading item, no mnemonic.
	 */
	private JMenuItem buildColorZItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Z hue item for Plot.Color.ZHUE.
	 */
	private JMenuItem buildColorZHueItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z (Hue)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Z grayscale item; the command name spells GREYSCALE while the label reads "Grayscale".
	 */
	private JMenuItem buildColorZGreyscaleItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z (Grayscale)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "Default Color" item with mnemonic D.
	 */
	private JMenuItem buildColorDefaultItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default Color");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "No Color" item with mnemonic N, last before the separator.
	 */
	private JMenuItem buildColorNoneItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			menuItem = command.createMenuItem("No Color");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_N);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Blue item, mnemonic B, first of the named colors.
	 */
	private JMenuItem buildColorBlueItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Blue");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_B);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Black item; mnemonic L because B is taken by Blue.
	 */
	private JMenuItem buildColorBlackItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			menuItem = command.createMenuItem("Black");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_L);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Cyan item, mnemonic C.
	 */
	private JMenuItem buildColorCyanItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cyan");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_C);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Gold item; mnemonic O because G is used by Green below.
	 */
	private JMenuItem buildColorGoldItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Gold");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_O);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Gray item, mnemonic A.
	 */
	private JMenuItem buildColorGrayItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Gray");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_A);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Green item, mnemonic G.
	 */
	private JMenuItem buildColorGreenItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Green");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_G);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Orange item with mnemonic O.
	 */
	private JMenuItem buildColorOrangeItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Orange");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_O);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Red item, mnemonic R.
	 */
	private JMenuItem buildColorRedItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			menuItem = command.createMenuItem("Red");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_R);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Yellow item, mnemonic Y.
	 */
	private JMenuItem buildColorYellowItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			menuItem = command.createMenuItem("Yellow");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_Y);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Azure entry of the NIAGARA_ group, mnemonic Z taken from inside "Azure".
	 */
	private JMenuItem buildColorNiagaraAzureItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Azure");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_Z);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * BlueGreen entry, mnemonic E.
	 */
	private JMenuItem buildColorNiagaraBlueGreenItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara BlueGreen");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_E);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Burgundy entry, mnemonic U.
	 */
	private JMenuItem buildColorNiagaraBurgundyItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Burgundy");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_U);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * LeafGreen entry, mnemonic F.
	 */
	private JMenuItem buildColorNiagaraLeafGreenItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara LeafGreen");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_F);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Navy entry, mnemonic V.
	 */
	private JMenuItem buildColorNiagaraNavyItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Navy");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_V);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Purple entry, mnemonic P, last in the Color submenu.
	 */
	private JMenuItem buildColorNiagaraPurpleItem(JMenu colorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Purple");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_P);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Transparency submenu: five fixed values from 0.0 to 1.0, a separator, then a Set item. The
	 * submenu gets no mnemonic of its own.
	 */
	private void buildTransparencyMenu(JMenu transparencyMenu) {
		transparencyMenu.setText("Transparency");

		JMenuItem menuItem = null;

		menuItem = this.buildTransparency00Item(transparencyMenu);
		if (menuItem != null) {
			transparencyMenu.add(menuItem);
		}
		
		menuItem = this.buildTransparency25Item(transparencyMenu);
		if (menuItem != null) {
			transparencyMenu.add(menuItem);
		}
		
		menuItem = this.buildTransparency50Item(transparencyMenu);
		if (menuItem != null) {
			transparencyMenu.add(menuItem);
		}
		
		menuItem = this.buildTransparency75Item(transparencyMenu);
		if (menuItem != null) {
			transparencyMenu.add(menuItem);
		}
		
		menuItem = this.buildTransparency100Item(transparencyMenu);
		if (menuItem != null) {
			transparencyMenu.add(menuItem);
		}
		
		// Separator between the fixed values and the free-entry item.
		transparencyMenu.addSeparator();
		menuItem = this.buildTransparencySetItem(transparencyMenu);
		if (menuItem != null) {
			transparencyMenu.add(menuItem);
		}
	}

	/**
	 * The digits in each command name are hundredths of the label value. TRANSPARENCY00 shows
	 * "0.0", and the tooltip spells out "Set transparency=0.0".
	 */
	private JMenuItem buildTransparency00Item(JMenu transparencyMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.0");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * TRANSPARENCY25 maps to the label "0.25", following the same hundredths rule.
	 */
	private JMenuItem buildTransparency25Item(JMenu transparencyMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.25");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.25");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * TRANSPARENCY50 maps to "0.5".
	 */
	private JMenuItem buildTransparency50Item(JMenu transparencyMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.5");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * TRANSPARENCY75 maps to "0.75".
	 */
	private JMenuItem buildTransparency75Item(JMenu transparencyMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.75");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.75");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * TRANSPARENCY100 maps to "1.0", the top of the range offered.
	 */
	private JMenuItem buildTransparency100Item(JMenu transparencyMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			menuItem = command.createMenuItem("1.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=1.0");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * The "Set..." item uses the bare TRANSPARENCY name with no digits, unlike the fixed-value
	 * items.
	 */
	private JMenuItem buildTransparencySetItem(JMenu transparencyMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Set...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Glossiness submenu, built the same way as Transparency: five fixed values, a separator and a
	 * Set item, with no mnemonics.
	 */
	private void buildGlossinessMenu(JMenu glossinessMenu) {
		glossinessMenu.setText("Glossiness");

		JMenuItem menuItem = null;

		menuItem = this.buildGlossiness00Item(glossinessMenu);
		if (menuItem != null) {
			glossinessMenu.add(menuItem);
		}
		
		menuItem = this.buildGlossiness25Item(glossinessMenu);
		if (menuItem != null) {
			glossinessMenu.add(menuItem);
		}
		
		menuItem = this.buildGlossiness50Item(glossinessMenu);
		if (menuItem != null) {
			glossinessMenu.add(menuItem);
		}
		
		menuItem = this.buildGlossiness75Item(glossinessMenu);
		if (menuItem != null) {
			glossinessMenu.add(menuItem);
		}
		
		menuItem = this.buildGlossiness100Item(glossinessMenu);
		if (menuItem != null) {
			glossinessMenu.add(menuItem);
		}
		
		// Separator before the free-entry glossiness item.
		glossinessMenu.addSeparator();
		menuItem = this.buildGlossinessSetItem(glossinessMenu);
		if (menuItem != null) {
			glossinessMenu.add(menuItem);
		}
	}

	/**
	 * GLOSSINESS00 gives label "0.0"; the digits are hundredths of the label, as for transparency.
	 */
	private JMenuItem buildGlossiness00Item(JMenu glossinessMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.0");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * GLOSSINESS25 gives "0.25".
	 */
	private JMenuItem buildGlossiness25Item(JMenu glossinessMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.25");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.25");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * GLOSSINESS50 gives "0.5".
	 */
	private JMenuItem buildGlossiness50Item(JMenu glossinessMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.5");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * GLOSSINESS75 gives "0.75".
	 */
	private JMenuItem buildGlossiness75Item(JMenu glossinessMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.75");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.75");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * GLOSSINESS100 gives "1.0".
	 */
	private JMenuItem buildGlossiness100Item(JMenu glossinessMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (command != null) {
			menuItem = command.createMenuItem("1.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=1.0");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Free-entry glossiness item on the bare GLOSSINESS name.
	 */
	private JMenuItem buildGlossinessSetItem(JMenu glossinessMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Set...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Orientation submenu: four reset-to-default items and three axis items, then a separator and
	 * Projection. None of its items set a mnemonic or tooltip.
	 */
	private void buildOrientationMenu(JMenu orientationMenu) {
		orientationMenu.setText("Orientation");

		JMenuItem menuItem = null;

		menuItem = this.buildOrientDefaultSettingsItem(orientationMenu);
		if (menuItem != null) {
			orientationMenu.add(menuItem);
		}
		
		menuItem = this.buildOrientDefaultRotationItem(orientationMenu);
		if (menuItem != null) {
			orientationMenu.add(menuItem);
		}
		
		menuItem = this.buildOrientDefaultTranslationItem(orientationMenu);
		if (menuItem != null) {
			orientationMenu.add(menuItem);
		}
		
		menuItem = this.buildOrientDefaultScaleItem(orientationMenu);
		if (menuItem != null) {
			orientationMenu.add(menuItem);
		}
		
		menuItem = this.buildOrientXAxisItem(orientationMenu);
		if (menuItem != null) {
			orientationMenu.add(menuItem);
		}
		
		menuItem = this.buildOrientYAxisItem(orientationMenu);
		if (menuItem != null) {
			orientationMenu.add(menuItem);
		}
		
		menuItem = this.buildOrientZAxisItem(orientationMenu);
		if (menuItem != null) {
			orientationMenu.add(menuItem);
		}
		
		// Separator that leaves Projection on its own at the end.
		orientationMenu.addSeparator();
		menuItem = this.buildOrientProjectionItem(orientationMenu);
		if (menuItem != null) {
			orientationMenu.add(menuItem);
		}
	}

	/**
	 * The "Default" label equals index 0 of the Plot.Orient.DEFAULT_SETTINGS resources set in
	 * loadCommands.
	 */
	private JMenuItem buildOrientDefaultSettingsItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "Default rotation" label, which is also index 0 of its resources.
	 */
	private JMenuItem buildOrientDefaultRotationItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default rotation");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "Default translation" label, matching its resources.
	 */
	private JMenuItem buildOrientDefaultTranslationItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default translation");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "Default size" item for the DEFAULT_SCALE command.
	 */
	private JMenuItem buildOrientDefaultScaleItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default size");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * X axis orientation item for Plot.Orient.X_AXIS.
	 */
	private JMenuItem buildOrientXAxisItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("X Axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Y axis orientation item.
	 */
	private JMenuItem buildOrientYAxisItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Y Axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Z axis orientation item, last before the separator.
	 */
	private JMenuItem buildOrientZAxisItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z Axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Projection item for Plot.Orient.PROJECTION.
	 */
	private JMenuItem buildOrientProjectionItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Projection");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Lighting submenu with None, four numbered lights and User, in that order and with no
	 * separators or mnemonics.
	 */
	private void buildLightingMenu(JMenu lightingMenu) {
		lightingMenu.setText("Lighting");

		JMenuItem menuItem = null;

		menuItem = this.buildLightNoneItem(lightingMenu);
		if (menuItem != null) {
			lightingMenu.add(menuItem);
		}
		
		menuItem = this.buildLight1Item(lightingMenu);
		if (menuItem != null) {
			lightingMenu.add(menuItem);
		}
		
		menuItem = this.buildLight2Item(lightingMenu);
		if (menuItem != null) {
			lightingMenu.add(menuItem);
		}
		
		menuItem = this.buildLight3Item(lightingMenu);
		if (menuItem != null) {
			lightingMenu.add(menuItem);
		}
		
		menuItem = this.buildLight4Item(lightingMenu);
		if (menuItem != null) {
			lightingMenu.add(menuItem);
		}
		
		menuItem = this.buildLightUserItem(lightingMenu);
		if (menuItem != null) {
			lightingMenu.add(menuItem);
		}
	}

	/**
	 * Lighting off item; its "None" label equals index 0 of the resources set for Plot.Light.NONE.
	 */
	private JMenuItem buildLightNoneItem(JMenu lightingMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if (command != null) {
			menuItem = command.createMenuItem("None");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * First numbered light.
	 */
	private JMenuItem buildLight1Item(JMenu lightingMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if (command != null) {
			menuItem = command.createMenuItem("Light 1");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Second numbered light.
	 */
	private JMenuItem buildLight2Item(JMenu lightingMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if (command != null) {
			menuItem = command.createMenuItem("Light 2");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Third numbered light.
	 */
	private JMenuItem buildLight3Item(JMenu lightingMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if (command != null) {
			menuItem = command.createMenuItem("Light 3");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Fourth numbered light.
	 */
	private JMenuItem buildLight4Item(JMenu lightingMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if (command != null) {
			menuItem = command.createMenuItem("Light 4");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * User lighting item, the entry whose resources in loadCommands carry "NONE" at index 7.
	 */
	private JMenuItem buildLightUserItem(JMenu lightingMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if (command != null) {
			menuItem = command.createMenuItem("User");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Axes submenu: the 3D axis styles, then separator-delimited groups for reset view,
	 * properties, second-axis actions, the nested Labels submenu and gridlines. Each separator is
	 * added unconditionally.
	 */
	private void buildAxesMenu(JMenu axesMenu) {
		axesMenu.setText("Axes");
		axesMenu.setMnemonic(KeyEvent.VK_A);

		JMenuItem menuItem = null;

		menuItem = this.buildAxes3dNormalItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxes3dBoxItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxes3dFrameItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxes3dNoneItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		// Separator before the reset view item.
		axesMenu.addSeparator();
		menuItem = this.buildAxesSetDefaultViewItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		// Separator before the properties dialog item.
		axesMenu.addSeparator();
		menuItem = this.buildAxesPropertiesItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		// Separator before the second-axis group, which also holds the two view-switching items.
		axesMenu.addSeparator();
		menuItem = this.buildAxesCreateSecondAxisItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesRemoveSecondAxisItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesView0Item(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesView1Item(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		// Separator before the Labels submenu.
		axesMenu.addSeparator();
		JMenu labels = null;
		// A new submenu is built and added even if it ends up with no items.
		labels = new JMenu();
		this.buildAxesLabelsMenu(labels);
		axesMenu.add(labels);
		
		// Separator before the two gridline items.
		axesMenu.addSeparator();
		menuItem = this.buildAxesDefaultGridlinesItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesGridlinePropertiesItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
	}

	/**
	 * Normal style item for the 3D command; the tooltip and mnemonic N match the
	 * Plot.Axes.NORMAL3D resources.
	 */
	private JMenuItem buildAxes3dNormalItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("Normal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style normal");
				menuItem.setMnemonic(KeyEvent.VK_N);
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Boxed style item for BOX3D with mnemonic B and the lower-case tooltip from index 1 of its
	 * resources.
	 */
	private JMenuItem buildAxes3dBoxItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("Boxed");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style box");
				menuItem.setMnemonic(KeyEvent.VK_B);
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Framed style item for FRAME3D, mnemonic F.
	 */
	private JMenuItem buildAxes3dFrameItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("Framed");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style framed");
				menuItem.setMnemonic(KeyEvent.VK_F);
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * None style item for NONE3D, mnemonic O as in "N~one".
	 */
	private JMenuItem buildAxes3dNoneItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("None");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style none");
				menuItem.setMnemonic(KeyEvent.VK_O);
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Reset view item; label and tooltip equal the texts set for Plot.Axes.SET_DEFAULT_VIEW.
	 */
	private JMenuItem buildAxesSetDefaultViewItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if (command != null) {
			menuItem = command.createMenuItem("Reset view");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Reset view");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Axis properties item with mnemonic P and tooltip "Change Axis Properties".
	 */
	private JMenuItem buildAxesPropertiesItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if (command != null) {
			menuItem = command.createMenuItem("Properties...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Change Axis Properties");
				menuItem.setMnemonic(KeyEvent.VK_P);
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Second-axis creation item for Plot.Axes.CREATE_SECOND_AXIS, with the same text as label and
	 * tooltip.
	 */
	private JMenuItem buildAxesCreateSecondAxisItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Create second axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Create second axis");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Second-axis removal item.
	 */
	private JMenuItem buildAxesRemoveSecondAxisItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove second axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove second axis");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	

	/**
	 * "Move to first axis" item, looked up as "Plot.Axes.VIEW0".
	 */
	private JMenuItem buildAxesView0Item(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if (command != null) {
			menuItem = command.createMenuItem("Move to first axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move to first axis");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "Move to second axis" item, looked up as "Plot.Axes.VIEW1".
	 */
	private JMenuItem buildAxesView1Item(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if (command != null) {
			menuItem = command.createMenuItem("Move to second axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move to second axis");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Fills the nested Labels submenu; the parameter is named axesMenu but receives the new Labels
	 * JMenu. It holds four add, edit and remove groups for horizontal, vertical, Z and secondary
	 * labels, each group after the first preceded by a separator.
	 */
	private void buildAxesLabelsMenu(JMenu axesMenu) {
		axesMenu.setText("Labels");

		JMenuItem menuItem = null;

		menuItem = this.buildAxesLabelAdd0xItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesLabelEdit0xItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesLabelRemove0xItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		// Separator between the horizontal and vertical label groups.
		axesMenu.addSeparator();
		menuItem = this.buildAxesLabelAdd0yItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesLabelEdit0yItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesLabelRemove0yItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		// Separator before the Z label group.
		axesMenu.addSeparator();
		menuItem = this.buildAxesLabelAdd0zItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesLabelEdit0zItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesLabelRemove0zItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		// Separator before the secondary label group.
		axesMenu.addSeparator();
		menuItem = this.buildAxesLabelAdd1yItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesLabelEdit1yItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
		
		menuItem = this.buildAxesLabelRemove1yItem(axesMenu);
		if (menuItem != null) {
			axesMenu.add(menuItem);
		}
	}

	/**
	 * Horizontal label add item; label and tooltip equal indexes 0 and 1 of the
	 * Plot.Axes.Labels.ADD0X resources.
	 */
	private JMenuItem buildAxesLabelAdd0xItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add horizontal axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Horizontal label edit item.
	 */
	private JMenuItem buildAxesLabelEdit0xItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit horizontal axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Horizontal label removal item.
	 */
	private JMenuItem buildAxesLabelRemove0xItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove horizontal axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Vertical label add item for ADD0Y.
	 */
	private JMenuItem buildAxesLabelAdd0yItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add vertical");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add vertical axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Vertical label edit item.
	 */
	private JMenuItem buildAxesLabelEdit0yItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit vertical");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit vertical axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Vertical label removal item.
	 */
	private JMenuItem buildAxesLabelRemove0yItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove vertical");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove vertical axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Z label add item for Plot.Axes.Labels.ADD0Z, labelled "Add Z".
	 */
	private JMenuItem buildAxesLabelAdd0zItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add Z");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add Z axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Z label edit item.
	 */
	private JMenuItem buildAxesLabelEdit0zItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit Z");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit Z axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Z label removal item.
	 */
	private JMenuItem buildAxesLabelRemove0zItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove Z");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove Z axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Secondary label add item for ADD1Y.
	 */
	private JMenuItem buildAxesLabelAdd1yItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add secondary");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add secondary axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Secondary label edit item.
	 */
	private JMenuItem buildAxesLabelEdit1yItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit secondary");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit secondary axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Secondary label removal item, last in the Labels submenu.
	 */
	private JMenuItem buildAxesLabelRemove1yItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove secondary");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove secondary axis label");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Gridline toggle item labelled "Toggle Gridlines" with mnemonic G.
	 */
	private JMenuItem buildAxesDefaultGridlinesItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (command != null) {
			menuItem = command.createMenuItem("Toggle Gridlines");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle Gridlines");
				menuItem.setMnemonic(KeyEvent.VK_G);
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Gridline properties item; it also sets mnemonic G, the same as the toggle item above it.
	 */
	private JMenuItem buildAxesGridlinePropertiesItem(JMenu axesMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (command != null) {
			menuItem = command.createMenuItem("Gridlines Properties...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Change Gridlines Properties");
				menuItem.setMnemonic(KeyEvent.VK_G);
				command.addMenuListeners(axesMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Legend submenu: show, edit, add and remove items, then a nested Position submenu that is
	 * always added, with no separator before it.
	 */
	private void buildLegendMenu(JMenu legendMenu) {
		legendMenu.setText("Legend");
		legendMenu.setMnemonic(KeyEvent.VK_L);

		JMenuItem menuItem = null;

		menuItem = this.buildLegendShowItem(legendMenu);
		if (menuItem != null) {
			legendMenu.add(menuItem);
		}
		
		menuItem = this.buildLegendEditItem(legendMenu);
		if (menuItem != null) {
			legendMenu.add(menuItem);
		}
		
		menuItem = this.buildLegendAddItem(legendMenu);
		if (menuItem != null) {
			legendMenu.add(menuItem);
		}
		
		menuItem = this.buildLegendRemoveItem(legendMenu);
		if (menuItem != null) {
			legendMenu.add(menuItem);
		}
		
		JMenu position = null;
		// Built fresh and attached even if none of the four position commands exist.
		position = new JMenu();
		this.buildLegendPositionMenu(position);
		legendMenu.add(position);	
	}

	/**
	 * Show legend item, mnemonic S.
	 */
	private JMenuItem buildLegendShowItem(JMenu legendMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (command != null) {
			menuItem = command.createMenuItem("Show Legend");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_S);
				command.addMenuListeners(legendMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "Edit Legend..." item, mnemonic E.
	 */
	private JMenuItem buildLegendEditItem(JMenu legendMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit Legend...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic(KeyEvent.VK_E);
				command.addMenuListeners(legendMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Add legend item, no mnemonic or tooltip.
	 */
	private JMenuItem buildLegendAddItem(JMenu legendMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add Legend");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(legendMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Remove legend item, no mnemonic or tooltip.
	 */
	private JMenuItem buildLegendRemoveItem(JMenu legendMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove Legend");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(legendMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Position submenu with mnemonic P holding top, bottom, left and right items in that order.
	 */
	private void buildLegendPositionMenu(JMenu position) {
		position.setText("Position");
		position.setMnemonic(KeyEvent.VK_P);

		JMenuItem menuItem = null;

		menuItem = this.buildLegendLegendPositionTopItem(position);
		if (menuItem != null) {
			position.add(menuItem);
		}
		
		menuItem = this.buildLegendLegendPositionBottomItem(position);
		if (menuItem != null) {
			position.add(menuItem);
		}
		
		menuItem = this.buildLegendLegendPositionLeftItem(position);
		if (menuItem != null) {
			position.add(menuItem);
		}
		
		menuItem = this.buildLegendLegendPositionRightItem(position);
		if (menuItem != null) {
			position.add(menuItem);
		}
	}

	/**
	 * Top position item, looked up as "Plot.Legend.LegendPosition._TOP"; mnemonic T and tooltip
	 * "Top".
	 */
	private JMenuItem buildLegendLegendPositionTopItem(JMenu position) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (command != null) {
			menuItem = command.createMenuItem("Top");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Top");
				menuItem.setMnemonic(KeyEvent.VK_T);
				command.addMenuListeners(position, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Bottom position item, mnemonic B.
	 */
	private JMenuItem buildLegendLegendPositionBottomItem(JMenu position) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (command != null) {
			menuItem = command.createMenuItem("Bottom");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Bottom");
				menuItem.setMnemonic(KeyEvent.VK_B);
				command.addMenuListeners(position, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Left position item, mnemonic F, the letter after the e in "Left".
	 */
	private JMenuItem buildLegendLegendPositionLeftItem(JMenu position) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Left");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Left");
				menuItem.setMnemonic(KeyEvent.VK_F);
				command.addMenuListeners(position, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Right position item, mnemonic R.
	 */
	private JMenuItem buildLegendLegendPositionRightItem(JMenu position) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Right");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Right");
				menuItem.setMnemonic(KeyEvent.VK_R);
				command.addMenuListeners(position, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Title submenu: title add, edit and remove, a separator, then the same three actions for the
	 * caption.
	 */
	private void buildTitleMenu(JMenu titleMenu) {
		titleMenu.setText("Title");
		titleMenu.setMnemonic(KeyEvent.VK_T);

		JMenuItem menuItem = null;

		menuItem = this.buildTitleAddItem(titleMenu);
		if (menuItem != null) {
			titleMenu.add(menuItem);
		}
		
		menuItem = this.buildTitleEditItem(titleMenu);
		if (menuItem != null) {
			titleMenu.add(menuItem);
		}
		
		menuItem = this.buildTitleRemoveItem(titleMenu);
		if (menuItem != null) {
			titleMenu.add(menuItem);
		}
		
		// Separator between title and caption actions.
		titleMenu.addSeparator();
		menuItem = this.buildCaptionAddItem(titleMenu);
		if (menuItem != null) {
			titleMenu.add(menuItem);
		}
		
		menuItem = this.buildCaptionEditItem(titleMenu);
		if (menuItem != null) {
			titleMenu.add(menuItem);
		}
		
		menuItem = this.buildCaptionRemoveItem(titleMenu);
		if (menuItem != null) {
			titleMenu.add(menuItem);
		}
	}

	/**
	 * Add title item; label and tooltip both "Add Title", the text loadCommands puts at indexes 0,
	 * 1 and 5.
	 */
	private JMenuItem buildTitleAddItem(JMenu titleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add Title");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add Title");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Edit title item.
	 */
	private JMenuItem buildTitleEditItem(JMenu titleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit Title");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit Title");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Remove title item.
	 */
	private JMenuItem buildTitleRemoveItem(JMenu titleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove Title");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove Title");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Add caption item, which uses a Plot.Title command name although it acts on the caption.
	 */
	private JMenuItem buildCaptionAddItem(JMenu titleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add Caption");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add Caption");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Edit caption item.
	 */
	private JMenuItem buildCaptionEditItem(JMenu titleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit Caption");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit Caption");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Remove caption item, last in the Title submenu.
	 */
	private JMenuItem buildCaptionRemoveItem(JMenu titleMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove Caption");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove Caption");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Scaling item for "Plot.SCALING", labelled "Scaling Constrained" with tooltip "Toggle Scaling
	 * Constrained" and mnemonic N. It sits directly in the Plot menu, so plotMenu is the menu
	 * passed to addMenuListeners.
	 */
	private JMenuItem buildPlotScalingItem(JMenu plotMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (command != null) {
			menuItem = command.createMenuItem("Scaling Constrained");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle Scaling Constrained");
				menuItem.setMnemonic(KeyEvent.VK_N);
				command.addMenuListeners(plotMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Manipulator submenu with mnemonic M: point probe, rotate, pan, zoom in, zoom out and click
	 * and drag.
	 */
	private void buildManipulatorMenu(JMenu manipulatorMenu) {
		manipulatorMenu.setText("Manipulator");
		manipulatorMenu.setMnemonic(KeyEvent.VK_M);

		JMenuItem menuItem = null;

		menuItem = this.buildManipulatorPointProbeItem(manipulatorMenu);
		if (menuItem != null) {
			manipulatorMenu.add(menuItem);
		}
		
		menuItem = this.buildManipulatorRotateItem(manipulatorMenu);
		if (menuItem != null) {
			manipulatorMenu.add(menuItem);
		}
		
		menuItem = this.buildManipulatorPanItem(manipulatorMenu);
		if (menuItem != null) {
			manipulatorMenu.add(menuItem);
		}
		
		menuItem = this.buildManipulatorZoomInItem(manipulatorMenu);
		if (menuItem != null) {
			manipulatorMenu.add(menuItem);
		}
		
		menuItem = this.buildManipulatorZoomOutItem(manipulatorMenu);
		if (menuItem != null) {
			manipulatorMenu.add(menuItem);
		}
		
		menuItem = this.buildManipulatorClickAndDragItem(manipulatorMenu);
		if (menuItem != null) {
			manipulatorMenu.add(menuItem);
		}
	}

	/**
	 * Point probe mode item; label, tooltip and mnemonic P match the Plot.Transform.MODE_PPROBE
	 * resources.
	 */
	private JMenuItem buildManipulatorPointProbeItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Point Probe");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Point Probe");
				menuItem.setMnemonic(KeyEvent.VK_P);
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Rotate mode item, mnemonic R.
	 */
	private JMenuItem buildManipulatorRotateItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rotate");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Rotate the plot");
				menuItem.setMnemonic(KeyEvent.VK_R);
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Pan item for MODE_TRANSLATE; its tooltip "Translate plot axes" and mnemonic A match the
	 * "P~an" resources.
	 */
	private JMenuItem buildManipulatorPanItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Pan");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Translate plot axes");
				menuItem.setMnemonic(KeyEvent.VK_A);
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Zoom in item for MODE_SCALE_ZOOM_IN, no mnemonic.
	 */
	private JMenuItem buildManipulatorZoomInItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Zoom in");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom in");
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Zoom out item, no mnemonic.
	 */
	private JMenuItem buildManipulatorZoomOutItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Zoom out");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom out");
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Click and drag item; mnemonic C and tooltip match the MODE_CLICK_AND_DRAG resources.
	 */
	private JMenuItem buildManipulatorClickAndDragItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (command != null) {
			menuItem = command.createMenuItem("Click and Drag");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Execute click and drag code");
				menuItem.setMnemonic(KeyEvent.VK_C);
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Probe Info submenu with None, cursor position, nearest point on line and nearest datum, in
	 * that order and without mnemonics.
	 */
	private void buildProbeInfoMenu(JMenu probeInfoMenu) {
		probeInfoMenu.setText("Probe Info");

		JMenuItem menuItem = null;

		menuItem = this.buildProbeInfoNoneItem(probeInfoMenu);
		if (menuItem != null) {
			probeInfoMenu.add(menuItem);
		}
		
		menuItem = this.buildProbeInfoCursorItem(probeInfoMenu);
		if (menuItem != null) {
			probeInfoMenu.add(menuItem);
		}
		
		menuItem = this.buildProbeInfoNearLineItem(probeInfoMenu);
		if (menuItem != null) {
			probeInfoMenu.add(menuItem);
		}
		
		menuItem = this.buildProbeInfoNearDatumItem(probeInfoMenu);
		if (menuItem != null) {
			probeInfoMenu.add(menuItem);
		}
	}

	/**
	 * None probe item; the tooltip "Selection tool" is index 1 of the Plot.Probe.PROBE_NONE
	 * resources.
	 */
	private JMenuItem buildProbeInfoNoneItem(JMenu probeInfoMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (command != null) {
			menuItem = command.createMenuItem("None");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Selection tool");
				command.addMenuListeners(probeInfoMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Cursor position item, tooltip "Position of the cursor in plot coordinates".
	 */
	private JMenuItem buildProbeInfoCursorItem(JMenu probeInfoMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cursor position");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Position of the cursor in plot coordinates");
				command.addMenuListeners(probeInfoMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Nearest point on line item, placed before nearest datum in this submenu.
	 */
	private JMenuItem buildProbeInfoNearLineItem(JMenu probeInfoMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Nearest point on line");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("The nearest point on the line");
				command.addMenuListeners(probeInfoMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Nearest datum item, last in the Probe Info submenu.
	 */
	private JMenuItem buildProbeInfoNearDatumItem(JMenu probeInfoMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (command != null) {
			menuItem = command.createMenuItem("Nearest datum");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("The nearest point defined in the plot structure");
				command.addMenuListeners(probeInfoMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Animation submenu in five groups split by separators: play and stop, next frame, direction,
	 * cycle mode and speed.
	 */
	private void buildAnimationMenu(JMenu animationMenu) {
		animationMenu.setText("Animation");

		JMenuItem menuItem = null;

		menuItem = this.buildAnimationPlayItem(animationMenu);
		if (menuItem != null) {
			animationMenu.add(menuItem);
		}
		
		menuItem = this.buildAnimationStopItem(animationMenu);
		if (menuItem != null) {
			animationMenu.add(menuItem);
		}
		
		// Separator before the single frame-stepping item.
		animationMenu.addSeparator();
		menuItem = this.buildAnimationNextFrameItem(animationMenu);
		if (menuItem != null) {
			animationMenu.add(menuItem);
		}
		
		// Separator before the three direction items.
		animationMenu.addSeparator();
		menuItem = this.buildAnimationForwardItem(animationMenu);
		if (menuItem != null) {
			animationMenu.add(menuItem);
		}
		
		menuItem = this.buildAnimationBackwardItem(animationMenu);
		if (menuItem != null) {
			animationMenu.add(menuItem);
		}
		
		menuItem = this.buildAnimationOscillateItem(animationMenu);
		if (menuItem != null) {
			animationMenu.add(menuItem);
		}
		
		// Separator before the single and continuous cycle items.
		animationMenu.addSeparator();
		menuItem = this.buildAnimationSingleItem(animationMenu);
		if (menuItem != null) {
			animationMenu.add(menuItem);
		}
		
		menuItem = this.buildAnimationContinuousItem(animationMenu);
		if (menuItem != null) {
			animationMenu.add(menuItem);
		}
		
		// Separator before the speed items.
		animationMenu.addSeparator();
		menuItem = this.buildAnimationFasterItem(animationMenu);
		if (menuItem != null) {
			animationMenu.add(menuItem);
		}
		
		menuItem = this.buildAnimationSlowerItem(animationMenu);
		if (menuItem != null) {
			animationMenu.add(menuItem);
		}
	}

	
	/**
	 * Play item, mnemonic L and tooltip "Start/Resume playing the animation".
	 */
	private JMenuItem buildAnimationPlayItem(JMenu animationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Play");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Start/Resume playing the animation");
				menuItem.setMnemonic(KeyEvent.VK_L);
				command.addMenuListeners(animationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Stop item, mnemonic T.
	 */
	private JMenuItem buildAnimationStopItem(JMenu animationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (command != null) {
			menuItem = command.createMenuItem("Stop");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Stop/pause the animation");
				menuItem.setMnemonic(KeyEvent.VK_T);
				command.addMenuListeners(animationMenu, menuItem);
			}
		}

		return menuItem;
	}


	/**
	 * Next frame item, the only frame-stepping item added to this submenu.
	 */
	private JMenuItem buildAnimationNextFrameItem(JMenu animationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (command != null) {
			menuItem = command.createMenuItem("Next Frame");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Next Frame");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}

		return menuItem;
	}


	/**
	 * Forwards direction item, mnemonic F.
	 */
	private JMenuItem buildAnimationForwardItem(JMenu animationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Forwards");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Play the animation forwards");
				menuItem.setMnemonic(KeyEvent.VK_F);
				command.addMenuListeners(animationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Backwards direction item, mnemonic B.
	 */
	private JMenuItem buildAnimationBackwardItem(JMenu animationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Backwards");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Play the animation backwards");
				menuItem.setMnemonic(KeyEvent.VK_B);
				command.addMenuListeners(animationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Oscillate item, mnemonic O, for playback in both directions.
	 */
	private JMenuItem buildAnimationOscillateItem(JMenu animationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Oscillate");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Animation plays in both directions");
				menuItem.setMnemonic(KeyEvent.VK_O);
				command.addMenuListeners(animationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Single cycle item, mnemonic S.
	 */
	private JMenuItem buildAnimationSingleItem(JMenu animationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Single");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Single Cycle");
				menuItem.setMnemonic(KeyEvent.VK_S);
				command.addMenuListeners(animationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Continuous cycle item, mnemonic C.
	 */
	private JMenuItem buildAnimationContinuousItem(JMenu animationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Continuous");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Continuous Cycle");
				menuItem.setMnemonic(KeyEvent.VK_C);
				command.addMenuListeners(animationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "Increase FPS" item for Plot.Animation.FASTER, mnemonic I.
	 */
	private JMenuItem buildAnimationFasterItem(JMenu animationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (command != null) {
			menuItem = command.createMenuItem("Increase FPS");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Speed up animation");
				menuItem.setMnemonic(KeyEvent.VK_I);
				command.addMenuListeners(animationMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "Decrease FPS" item for Plot.Animation.SLOWER, mnemonic D.
	 */
	private JMenuItem buildAnimationSlowerItem(JMenu animationMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (command != null) {
			menuItem = command.createMenuItem("Decrease FPS");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Slow down animation");
				menuItem.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(animationMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Export submenu with mnemonic E. Seven image and document formats come first, looked up under
	 * Plot2D.Export, then five 3D formats under Plot3D.Export, all with no separator between them.
	 */
	private void buildExportMenu(JMenu exportMenu) {
		exportMenu.setText("Export");
		exportMenu.setMnemonic(KeyEvent.VK_E);

		JMenuItem menuItem = null;

		menuItem = this.buildExportBmpItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
		
		menuItem = this.buildExportPngItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
		
		menuItem = this.buildExportGifItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
		
		menuItem = this.buildExportJpegItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
		
		menuItem = this.buildExportEpsItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
		
		menuItem = this.buildExportPdfItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
		
		menuItem = this.buildExportWmfItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}

		menuItem = this.buildExport3dX3dItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
		
		menuItem = this.buildExport3dX3dgItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
		
		menuItem = this.buildExport3dColladaItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
		
		menuItem = this.buildExport3dPovItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
		
		menuItem = this.buildExport3dDxfItem(exportMenu);
		if (menuItem != null) {
			exportMenu.add(menuItem);
		}
	}

	/**
	 * BMP export item, first of the Plot2D.Export group.
	 */
	private JMenuItem buildExportBmpItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (command != null) {
			menuItem = command.createMenuItem("BMP");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * PNG export item.
	 */
	private JMenuItem buildExportPngItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (command != null) {
			menuItem = command.createMenuItem("PNG");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * GIF export item.
	 */
	private JMenuItem buildExportGifItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (command != null) {
			menuItem = command.createMenuItem("GIF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * JPEG export item.
	 */
	private JMenuItem buildExportJpegItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (command != null) {
			menuItem = command.createMenuItem("JPEG");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * EPS export item.
	 */
	private JMenuItem buildExportEpsItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (command != null) {
			menuItem = command.createMenuItem("EPS");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * PDF export item.
	 */
	private JMenuItem buildExportPdfItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (command != null) {
			menuItem = command.createMenuItem("PDF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * WMF export item, last of the Plot2D.Export group.
	 */
	private JMenuItem buildExportWmfItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (command != null) {
			menuItem = command.createMenuItem("WMF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * X3D export item, first of the Plot3D.Export group.
	 */
	private JMenuItem buildExport3dX3dItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("X3D");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * X3DG export item.
	 */
	private JMenuItem buildExport3dX3dgItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (command != null) {
			menuItem = command.createMenuItem("X3DG");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * COLLADA export item.
	 */
	private JMenuItem buildExport3dColladaItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (command != null) {
			menuItem = command.createMenuItem("COLLADA");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * POV export item.
	 */
	private JMenuItem buildExport3dPovItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (command != null) {
			menuItem = command.createMenuItem("POV");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * DXF export item, the last entry added anywhere in the Plot menu.
	 */
	private JMenuItem buildExport3dDxfItem(JMenu exportMenu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (command != null) {
			menuItem = command.createMenuItem("DXF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}

		return menuItem;
	}

} // end of class PlotMenuUnix_fi
