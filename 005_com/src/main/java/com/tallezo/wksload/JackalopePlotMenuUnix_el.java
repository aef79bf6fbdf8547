/*
 * Sets up a Greek plot menu in two separate passes. The first pass gives display resources to plot
 * commands that already exist. The second pass builds the Swing menu tree whose items fire those
 * commands. The two passes meet only through static WmiCommand methods, which act as a shared
 * registry keyed by dotted names such as "Plot.Style.LINE". loadCommands turns auto-registration
 * off, configures each named command it can find, and then turns it back on. buildMenu titles the
 * given menu, fills sixteen direct submenus and one direct item, and skips any entry whose command
 * or item cannot be produced.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * The class has no fields, so each call works only from its argument and the static WmiCommand
 * registry. The two overrides satisfy WmiMenuBuilder. Every private buildMenuNNNN and
 * buildItemNNNNN helper splits buildMenu into one method per submenu or item, and none of them is
 * called from loadCommands. Nothing is cached between calls. A second buildMenu call creates new
 * submenus and items and adds them to whatever menu it is given.
 */
public class JackalopePlotMenuUnix_el implements WmiMenuBuilder {

    /**
     * The body is a long run of blocks of the same shape, one per command name. Each block finds
     * the command, skips it if absent, hands it a 13-slot String array and possibly registers it.
     * Only the first proxy comes before every lookup and is built rather than looked up. Every
     * later block reassigns all the scratch variables before reading them. A block can therefore
     * be moved, copied or deleted without changing what its neighbours set.
     */
    @Override
    public boolean loadCommands() {
		
		// These scratch holders are reassigned in every block before they are read, so no value
		// carries from one block into the next. Each block builds a fresh array from them. Editing
		// one block's strings therefore never changes another command's resources, even though the
		// variable names are shared.
		String label;
		String resource;
		String actionCommand;
		String icon;

		// Passes a fixed message naming this method and class to WmiWorksheet.progress before any
		// command is touched. Whatever that call records is emitted at the start of the load, even
		// if a later step throws.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_el.java");

		WmiCommand command = null;
		// This map is checked first in each block, before the registry lookup. A hit keeps remove
		// true and later leads to registerCommand. A miss falls back to the registry proxy by the
		// same name. The map is local to this call, so nothing placed in it survives past the
		// return.
		HashMap<String, WmiCommand> commandSet = new HashMap<String, WmiCommand>();

		// Turns auto-registration off for the whole load; the call just before the single return
		// turns it back on. Every configured command in between is registered only by the explicit
		// registerCommand calls in this method. A new block must sit between the two flag calls
		// and must not return early, so that the flag is restored on the way out.
		WmiCommand.setAutoRegister(false);
		
		// Builds a command proxy from a class name and a resource bundle path given as strings,
		// plus literal flags and counts that are passed through unchanged. This is the only
		// command the method constructs itself. Every later block obtains its command by name
		// instead.
		command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false,
				1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
		// All four fields are null for this proxy. Its array below therefore carries text only in
		// slot 9, where "default" sits as in every array in this method.
		label = null;
		resource = null;
		actionCommand = null;
		icon = null;
		// Slots 0 to 3 take the label, resource, actionCommand and icon variables in that order.
		// Slot 9 holds "default" and the rest stay null. Every array in this method has exactly 13
		// slots with "default" at index 9. A new block should copy that shape, because an array is
		// read by position and a shifted value would land in another slot.
		String[] resources = { label, resource, actionCommand, icon, null, null,
				null, null, null, "default", null, null, null };
		// setResources runs before registerCommand, so the proxy already carries its array when it
		// enters the registry. Unlike the looked-up commands below, this one is registered without
		// any condition, so it is always present once loadCommands has run.
		command.setResources(resources);
		WmiCommand.registerCommand(command);


		// PLOT

		// Only commands taken from the local command set are registered again;
		// proxies looked up by name are already registered.
		boolean remove =  true;
		// Each block starts by assuming the command comes from the local map. For
		// "Plot.Axes.NORMAL", a hit in commandSet keeps remove true and the block re-registers it
		// after setting resources. On a miss, remove drops to false and getCommandProxy is asked
		// for the same name.
		command = commandSet.get("Plot.Axes.NORMAL");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
		}
		// A name unknown to both sources yields null, and the block is skipped with no message or
		// return value change. A misspelt name in any block therefore leaves that command with
		// whatever resources it had before, and the method still returns true.
		if( command != null ) {
			// In resource labels a tilde marks the letter in parentheses. The menu builders pass
			// text with a plain "(N)" and set the mnemonic with setMnemonic instead. The same
			// command thus gets its letter written in two forms, and a change to the letter has to
			// be made in both places.
			label = "Τυπικό (~N)";
			resource = "Τυπικό Στυλ άξονα";
			actionCommand = "p2axnorm";
			icon = null;
			// Slot 5 repeats the description and slot 7 holds "WRITE". Across this method slot 7
			// is "WRITE" for most commands and "READ" for the four frame-stepping animation
			// commands. It is "NONE" for the user light, and null for the scaling pair and every
			// all-null block. A sibling added to a group should copy the group's slot 7 value.
			resources = new String[] { label, resource, actionCommand, null, 
									null, "Τυπικό Στυλ άξονα", 
									null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			// registerCommand comes after setResources. A command taken from the local map
			// therefore enters the registry already carrying the array just built.
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// The 2D axis styles use action names beginning "p2ax" and their 3D counterparts further
		// down use "p3ax". Labels, resources and slot 5 are the same within each 2D/3D pair. For
		// BOX and BOX3D, slot 2 ("p2axbox" against "p3axbox") is therefore the only slot that
		// differs.
		command = commandSet.get("Plot.Axes.BOX");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
		}
		if( command != null ) {
			label = "Σε Κύβο (~B)";
			resource = "Κυβικό στυλ άξονα";
			actionCommand = "p2axbox";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
									null, "Κυβικό στυλ άξονα", 
									null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Axes.FRAME");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
		}
		if( command != null ) {
			label = "Περιγεγραμμένο (~F)";
			resource = "Περιγεγραμμένο στυλ άξονα";
			actionCommand = "p2axfrme";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
									null, "Περιγεγραμμένο στυλ Άξονα", 
									null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// NONE and NONE3D both mark the letter O with a tilde. Only the 3D command gets a menu
		// item, in buildItem10756, which sets mnemonic 'O' to match. The 2D axis-style commands
		// have no builder in this file.
		command = commandSet.get("Plot.Axes.NONE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
		}
		if( command != null ) {
			label = "Κανένα (~O)";
			resource = "Κανένα στυλ Άξονα";
			actionCommand = "p2axnone";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Κανένα στυλ Άξονα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// BOX3D uses the same strings as BOX apart from the action name. Its menu item,
		// buildItem10754, sets mnemonic 'B', which matches the "~B" here.
		command = commandSet.get("Plot.Axes.BOX3D");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
		}
		if( command != null ) {
			label = "Σε Κύβο (~B)";
			resource = "Κυβικό στυλ άξονα";
			actionCommand = "p3axbox";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
									null, "Κυβικό στυλ άξονα", 
									null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// FRAME3D's "~F" matches the 'F' mnemonic set by buildItem10755. Here, as for FRAME, slot
		// 5 writes "Άξονα" with a capital, while the resource slot uses lower case.
		command = commandSet.get("Plot.Axes.FRAME3D");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
		}
		if( command != null ) {
			label = "Περιγεγραμμένο (~F)";
			resource = "Περιγεγραμμένο στυλ άξονα";
			actionCommand = "p3axfrme";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
									null, "Περιγεγραμμένο στυλ Άξονα", 
									null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Axes.NONE3D");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
		}
		if( command != null ) {
			label = "Κανένα (~O)";
			resource = "Κανένα στυλ Άξονα";
			actionCommand = "p3axnone";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
									null, "Κανένα στυλ Άξονα", 
									null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// NORMAL3D is configured last of the 3D group here, yet the axes menu lists it first. The
		// order of blocks in this method has no effect on menu order, which is fixed only by the
		// buildItem calls in buildMenu1506.
		command = commandSet.get("Plot.Axes.NORMAL3D");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
		}
		if( command != null ) {
			label = "Τυπικό (~N)";
			resource = "Τυπικό Στυλ άξονα";
			actionCommand = "p3axnorm";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
									null, "Τυπικό Στυλ άξονα", 
									null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// MODE gets the same all-null array as the first proxy: no label, resource or action name,
		// only "default" at index 9. No builder in this file requests Plot.Axes.MODE, so this
		// block is its only appearance here.
		command = commandSet.get("Plot.Axes.MODE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
		}
		if( command != null ) {
			label = null;
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null,
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// The style commands pair "p2" action names with PATCH, PATCHNOGRID, LINE and POINT, and
		// "p3" names with the three SURFACE variants. The resource string set here equals the
		// tooltip that the matching builder, such as buildItem10672 for PATCH, sets in plain text.
		// Editing one without the other lets the two texts drift apart.
		command = commandSet.get("Plot.Style.PATCH");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
		}
		if( command != null ) {
			label = "Πολύγωνο με Περίγραμμα";
			resource = "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα";
			actionCommand = "p2patch";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// PATCHNOGRID's resource slot is lower case ("Στυλ σχεδίασης πολυγώνου"), the same string
		// buildItem10673 uses as its tooltip. Slot 5 spells it with capitals, so the two slots are
		// not interchangeable copies.
		command = commandSet.get("Plot.Style.PATCHNOGRID");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
		}
		if( command != null ) {
			label = "Πολύγωνο";
			resource = "Στυλ σχεδίασης πολυγώνου";
			actionCommand = "p2ptchng";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Στυλ Σχεδίασης Πολυγώνου", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// SURFACE takes "p3patch", the 3D counterpart of PATCH's "p2patch". Its label carries no
		// tilde, and buildItem10677 sets no mnemonic for it either.
		command = commandSet.get("Plot.Style.SURFACE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
		}
		if( command != null ) {
			label = "Επιφάνεια με Γραμμές";
			resource = "Στυλ σχεδίασης επιφανείας με γραμμές";
			actionCommand = "p3patch";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Στυλ Σχεδίασης Επιφανείας με Γραμμές", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// SURFACENOGRID's resource and slot 5 are identical here, and buildItem10678 uses the same
		// text as tooltip. All three copies must change together to keep the tooltip and the
		// resources in step.
		command = commandSet.get("Plot.Style.SURFACENOGRID");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
		}
		if( command != null ) {
			label = "Επιφάνεια";
			resource = "Στυλ Σχεδίασης Επιφανείας";
			actionCommand = "p3ptchng";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Στυλ Σχεδίασης Επιφανείας", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// SURFACECONTOUR uses "p3ptcont" as its action name. Its resource, slot 5 and the tooltip
		// in buildItem10679 are one string repeated three times.
		command = commandSet.get("Plot.Style.SURFACECONTOUR");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
		}
		if( command != null ) {
			label = "Επιφάνεια με Ισότιμες γραμμές";
			resource = "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές";
			actionCommand = "p3ptcont";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// LINE's "~L" pairs with setMnemonic('L') in buildItem10674. The resource "Στυλ σχεδίασης
		// γραμμής" is also that builder's tooltip, while slot 5 uses capitalised words.
		command = commandSet.get("Plot.Style.LINE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Style.LINE");
		}
		if( command != null ) {
			label = "Γραμμή (~L)";
			resource = "Στυλ σχεδίασης γραμμής";
			actionCommand = "p2line";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Στυλ Σχεδίασης Γραμμής", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Style.POINT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Style.POINT");
		}
		if( command != null ) {
			// The tilde letter O matches the mnemonic 'O' that buildItem10675 sets for the same
			// command. The resource text ends "Σημείου" and slot 5 ends "Σημείων", so the two
			// slots hold different words.
			label = "Σημεία (~O)";
			resource = "Στυλ Σχεδίασης Σημείου";
			actionCommand = "p2point";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Στυλ Σχεδίασης Σημείων", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// From the grid styles on, most blocks set only the label and leave resource and
		// actionCommand null. The description then appears only in slot 5. Slot 3 receives the
		// icon variable, which is null here as in every block.
		command = commandSet.get("Plot.Gridstyle.RECTANGULAR");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
		}
		if( command != null ) {
			label = "Ορθογωνικό (~R)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Ορθογωνικό Στυλ Πλέγματος", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// TRIANGULAR mirrors RECTANGULAR. "~T" here matches setMnemonic('T') in buildItem10704,
		// and slot 5 names the grid style while slots 1 and 2 stay null.
		command = commandSet.get("Plot.Gridstyle.TRIANGULAR");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
		}
		if( command != null ) {
			label = "Τριγωνικό (~T)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Τριγωνικό Στυλ Πλέγματος", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// The line-style labels mark their letters with a tilde, and for DOT, DASH and DASHDOT
		// these are lowercase: "~o", "~a" and "~h". buildItem10695, 10696 and 10697 pass the same
		// lowercase letters to setMnemonic. Swing maps those to the O, A and H keys.
		command = commandSet.get("Plot.Linestyle.SOLID");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
		}
		if( command != null ) {
			label = "Συμπαγές (~S)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Συμπαγές Στυλ Γραμμής", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// DASH's slot 5 wording differs from its label, since the label is just the adjective with
		// "~a". Like the other line styles here, it sets no resource or action name.
		command = commandSet.get("Plot.Linestyle.DASH");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
		}
		if( command != null ) {
			label = "Διακεκομμένη (~a)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Στυλ Διακεκομμένης Γραμμής", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Linestyle.DOT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
		}

		if( command != null ) {
			label = "Στιγμή (~o)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Στιγμοειδές Στυλ Γραμμής", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// DASHDOT's label is the longest in the line-style group. Its tilde letter h is lowercase
		// and matches 'h' in buildItem10697.
		command = commandSet.get("Plot.Linestyle.DASHDOT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
		}
		if( command != null ) {
			label = "Διακεκομμένη με Στιγμή (~h)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Στυλ Διακεκομμένης Γραμμής με Στιγμή", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// DEFAULT closes the line-style blocks. Its "~D" matches the 'D' set in buildItem10701,
		// which the menu places after a separator, apart from the patterns.
		command = commandSet.get("Plot.Linestyle.DEFAULT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
		}
		if( command != null ) {
			label = "Προεπιλογή (~D)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Προεπιλογή Στυλ Γραμμής", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// Six symbol commands get resources here: BOX, CIRCLE, CROSS, DIAMOND, POINT and DEFAULT.
		// The underscore-prefixed symbol names requested by buildMenu1498, such as
		// "Plot.Symbol._ASTERISK", have no block in this method.
		command = commandSet.get("Plot.Symbol.BOX");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
		}
		if( command != null ) {
			label = "Τετράγωνο (~B)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Σύμβολο Τετραγώνου", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// CIRCLE's "~C" matches 'C' in buildItem10686. The filled-circle item beside it in the
		// menu uses a separate underscore command with mnemonic 'I'.
		command = commandSet.get("Plot.Symbol.CIRCLE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
		}
		if( command != null ) {
			label = "Κύκλος (~C)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Σύμβολο Κύκλου", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// CROSS uses "~R" rather than a letter from its own word. buildItem10688 sets the same
		// 'R', because the Greek label offers no Latin letter of its own.
		command = commandSet.get("Plot.Symbol.CROSS");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
		}
		if( command != null ) {
			label = "Σταυρός (~R)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Σύμβολο Σταυρού", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// DIAMOND's "~M" matches 'M' in buildItem10689. The filled variant in the menu takes 'L'
		// through its own underscore command.
		command = commandSet.get("Plot.Symbol.DIAMOND");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
		}
		if( command != null ) {
			label = "Ρόμβος (~M)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Σύμβολο Ρόμβου", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// POINT's "~P" matches the 'P' in buildItem10691. The symbol commands' slot 7 is "WRITE",
		// like the style commands.
		command = commandSet.get("Plot.Symbol.POINT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
		}
		if( command != null ) {
			label = "Σημείο (~P)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Σύμβολο Σημείου", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// DEFAULT uses "~F", matching setMnemonic('F') in buildItem10692. Its slot 5 wording
		// differs from its label.
		command = commandSet.get("Plot.Symbol.DEFAULT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
		}
		if( command != null ) {
			label = "Προεπιλογή (~F)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Προεπιλεγμένο Σύμβολο", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// The scaling pair is the only labelled group whose slot 7 is null rather than "WRITE". No
		// builder in this file requests Plot.Scaling.CONSTRAINED or UNCONSTRAINED. The top menu
		// instead offers the single Plot.SCALING command built by buildItem10791.
		command = commandSet.get("Plot.Scaling.CONSTRAINED");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
		}
		if( command != null ) {
			label = "Με περιορισμούς (~C)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Κλίμακα με περιορισμό", 
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// UNCONSTRAINED carries "~U" in its label, but no menu item here uses this command, so
		// that letter is not set as a mnemonic anywhere in this file.
		command = commandSet.get("Plot.Scaling.UNCONSTRAINED");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
		}
		if( command != null ) {
			label = "Ορθοκανονικό (~U)";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, 
										null, "Μη Ορθοκανονική Κλίμακα", 
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// The four frame-stepping commands carry "READ" in slot 7 instead of "WRITE" and leave
		// slot 5 null, unlike the style commands. Of the four, only NEXTFRAME is placed in a menu
		// by this file, through buildItem10804.
		command = commandSet.get("Plot.Animation.FIRSTFRAME");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
		}
		if( command != null ) {
			label = "Πρώτο Καρρέ";
			resource = "Πρώτο καρρέ";
			actionCommand = "animforw";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "READ", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// LASTFRAME has "animback" as its action name and, like FIRSTFRAME, sets both label and
		// resource with no tilde letter.
		command = commandSet.get("Plot.Animation.LASTFRAME");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
		}
		if( command != null ) {
			label = "Τελευταίο Καρρέ";
			resource = "Τελευταίο καρρέ";
			actionCommand = "animback";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "READ", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// NEXTFRAME's label here matches the label text that buildItem10804 passes in escaped
		// form. Its action name "animnext" appears nowhere else in this file.
		command = commandSet.get("Plot.Animation.NEXTFRAME");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
		}
		if( command != null ) {
			label = "Επόμενο Καρρέ";
			resource = "Επόμενο καρρέ";
			actionCommand = "animnext";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "READ", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Animation.PREVFRAME");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
		}
		if( command != null ) {
			label = "Προηγούμενο Καρρέ";
			resource = "Προηγούμενο καρρέ";
			actionCommand = "animprev";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "READ", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// FRAMERATE is configured with "WRITE" like the style commands and carries "~F" in its
		// label. The animation submenu built by buildMenu1513 offers FASTER and SLOWER items
		// rather than this command.
		command = commandSet.get("Plot.Animation.FRAMERATE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
		}
		if( command != null ) {
			label = "Aλλαγή των Καρέ ανά δευτερόλεπτο (~F)";
			resource = "Προσδιορισμός ρυθμού κίνησης";
			actionCommand = "animrate";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// Title and caption commands set a label and resource but no action name. Slot 2 is
		// therefore null, while slots 0, 1 and 5 carry text. Their builders, buildItem10785 to
		// 10790, pass their own escaped label and tooltip strings and take nothing from these
		// arrays.
		command = commandSet.get("Plot.Title.ADDTITLE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
		}
		if( command != null ) {
			label = "Προσθήκη Τίτλου";
			resource = "Προσθήκη Τίτλου";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Προσθήκη Τίτλου", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// EDITTITLE repeats one text in label, resource and slot 5. A wording change needs all
		// three updated, plus the builder's own copy.
		command = commandSet.get("Plot.Title.EDITTITLE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
		}
		if( command != null ) {
			label = "Επεξεργασία Τίτλου";
			resource = "Επεξεργασία Τίτλου";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Επεξεργασία Τίτλου", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Title.REMOVETITLE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
		}
		if( command != null ) {
			label = "Αφαίρεση Τίτλου";
			resource = "Αφαίρεση Τίτλου";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Αφαίρεση Τίτλου", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// ADDCAPTION's resource is written in lower case, while its label and slot 5 are
		// capitalised. The three copies are separate literals, not shared references.
		command = commandSet.get("Plot.Title.ADDCAPTION");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
		}
		if( command != null ) {
			label = "Προσθήκη Επεξήγησης";
			resource = "Προσθήκη επεξήγησης";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Προσθήκη Επεξήγησης", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Title.EDITCAPTION");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
		}
		if( command != null ) {
			label = "Επεξεργασία Επεξήγησης";
			resource = "Επεξεργασία Επεξήγησης";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Επεξεργασία Επεξήγησης", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Title.REMOVECAPTION");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
		}
		if( command != null ) {
			label = "Αφαίρεση Επεξήγησης";
			resource = "Αφαίρεση Επεξήγησης";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Αφαίρεση Επεξήγησης", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// Legend positions, the view and second-axis commands, and ZERO_ROTATION get the all-null
		// array with only "default" at index 9. This method gives them no label, resource or
		// action name.
		command = commandSet.get("Plot.LegendPosition._TOP");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
		}
		if( command != null ) {
			label = null;
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null,
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.LegendPosition._BOTTOM");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
		}
		if( command != null ) {
			label = null;
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null,
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.LegendPosition._LEFT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
		}
		if( command != null ) {
			label = null;
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null,
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.LegendPosition._RIGHT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
		}
		if( command != null ) {
			label = null;
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null,
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.View.VIEW0");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
		}
		if( command != null ) {
			label = null;
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null,
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.View.VIEW1");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
		}
		if( command != null ) {
			label = null;
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null,
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.View.REMOVE_SECOND_AXIS");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
		}
		if( command != null ) {
			label = null;
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null,
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.View.CREATE_SECOND_AXIS");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
		}
		if( command != null ) {
			label = null;
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null,
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// Light commands put their description straight into slot 5 on the first array line. NONE
		// pairs its label with a different slot 5 text, while LIGHT_1 to LIGHT_4 repeat the label
		// there word for word.
		command = commandSet.get("Plot.Light.NONE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Light.NONE");
		}
		if( command != null ) {
			label = "Κανένα";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, "Ανευ Φωτισμού", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Light.LIGHT_1");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
		}
		if( command != null ) {
			label = "Φωτισμός 1";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, "Φωτισμός 1", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Light.LIGHT_2");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
		}
		if( command != null ) {
			label = "Φωτισμός 2";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, "Φωτισμός 2", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Light.LIGHT_3");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
		}
		if( command != null ) {
			label = "Φωτισμός 3";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, "Φωτισμός 3", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Light.LIGHT_4");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
		}
		if( command != null ) {
			label = "Φωτισμός 4";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, "Φωτισμός 4", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// USER is the only command in this method with "NONE" in slot 7, and its slot 5 is null.
		// Apart from the "default" entry, it carries a label and nothing else.
		command = commandSet.get("Plot.Light.USER");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Light.USER");
		}
		if( command != null ) {
			label = "Χρήστης";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null, 
										null, "NONE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// The orientation defaults repeat their label in slot 5, except DEFAULT_SETTINGS, whose
		// slot 5 text is longer than its one-word label. Their builders, buildItem10739 to 10742,
		// set no tooltip, so slot 5 is the only longer description this file gives them.
		command = commandSet.get("Plot.Orient.DEFAULT_SETTINGS");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
		}
		if( command != null ) {
			label = "Προεπιλογή";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, "Προεπιλεγμένος Προσανατολισμός", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// DEFAULT_ROTATION, DEFAULT_TRANSLATION and DEFAULT_SCALE follow with label and slot 5
		// equal. None carries a tilde, and their builders set no mnemonic.
		command = commandSet.get("Plot.Orient.DEFAULT_ROTATION");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
		}
		if( command != null ) {
			label = "Προεπιλεγμένη Περιστροφή";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, "Προεπιλεγμένη Περιστροφή", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Orient.DEFAULT_TRANSLATION");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
		}
		if( command != null ) {
			label = "Προεπιλεγμένη Μετάθεση";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, "Προεπιλεγμένη Μετάθεση", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Orient.DEFAULT_SCALE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
		}
		if( command != null ) {
			label = "Προεπιλεγμένο Μέγεθος";
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, "Προεπιλεγμένο Μέγεθος", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// ZERO_ROTATION gets the all-null array. None of the orientation builders requests it; the
		// orient menu offers the X, Y and Z axis commands and PROJECTION instead.
		command = commandSet.get("Plot.Orient.ZERO_ROTATION");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
		}
		if( command != null ) {
			label = null;
			resource = null;
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, icon, null, null,
										null, null, null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// The axis-label commands use a specific resource that names the axis but share one
		// generic slot 5 text. ADD0X, ADD0Y and ADD1Y all store the same slot 5 string, as do the
		// EDIT and REMOVE groups. buildMenu1507 also requests Z-axis label commands, for which
		// this method has no block.
		command = commandSet.get("Plot.Axes.Labels.ADD0X");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
		}
		if( command != null ) {
			label = "Προσθήκη οριζοντίου";
			resource = "Προσθήκη επιγραφής οριζοντίου άξονα";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Προσθήκη επιγραφής άξονα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// EDIT0X's resource equals the plain tooltip that buildItem10764 sets, so the builder
		// repeats this exact string.
		command = commandSet.get("Plot.Axes.Labels.EDIT0X");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
		}
		if( command != null ) {
			label = "Επεξεργασία οριζοντίου";
			resource = "Επεξεργασία επιγραφής οριζοντίου άξονα";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Επεξεργασία επιγραφής άξονα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Axes.Labels.REMOVE0X");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
		}
		if( command != null ) {
			label = "Αφαίρεση οριζοντίου";
			resource = "Αφαίρεση επιγραφής οριζοντίου άξονα";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Αφαίρεση επιγραφής άξονα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// The 0Y label commands mirror the 0X ones, with "κατακορύφου" in place of "οριζοντίου" in
		// label and resource. The generic slot 5 stays the same.
		command = commandSet.get("Plot.Axes.Labels.ADD0Y");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
		}
		if( command != null ) {
			label = "Προσθήκη κατακορύφου";
			resource = "Προσθήκη επιγραφής κατακορύφου άξονα";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Προσθήκη επιγραφής άξονα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Axes.Labels.EDIT0Y");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
		}
		if( command != null ) {
			label = "Επεξεργασία κατακορύφου";
			resource = "Επεξεργασία επιγραφής κατακορύφου άξονα";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Επεξεργασία επιγραφής άξονα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Axes.Labels.REMOVE0Y");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
		}
		if( command != null ) {
			label = "Αφαίρεση κατακορύφου";
			resource = "Αφαίρεση επιγραφής κατακορύφου άξονα";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Αφαίρεση επιγραφής άξονα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// The 1Y commands use "δευτερεύοντος" in the label and "δευτερεύοντα" in the resource.
		// buildItem10772 to 10774 repeat both forms exactly.
		command = commandSet.get("Plot.Axes.Labels.ADD1Y");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
		}
		if( command != null ) {
			label = "Προσθήκη δευτερεύοντος";
			resource = "Προσθήκη επιγραφής δευτερεύοντα άξονα";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Προσθήκη επιγραφής άξονα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Axes.Labels.EDIT1Y");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
		}
		if( command != null ) {
			label = "Επεξεργασία δευτερεύοντος";
			resource = "Επεξεργασία επιγραφής δευτερεύοντα άξονα";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Επεξεργασία επιγραφής άξονα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Axes.Labels.REMOVE1Y");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
		}
		if( command != null ) {
			label = "Αφαίρεση δευτερεύοντος";
			resource = "Αφαίρεση επιγραφής δευτερεύοντα άξονα";
			actionCommand = null;
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Αφαίρεση επιγραφής άξονα", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// Each interaction mode names an action: "pprobe", "rotate", "translate", the scale pair
		// and "clickonplot". Slot 5 is null for all of them. The builders in buildMenu1511 supply
		// tooltips of their own.
		command = commandSet.get("Plot.Transform.MODE_PPROBE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
		}
		if( command != null ) {
			label = "Διερεύνηση Σημείου (~P)";
			resource = "Διερεύνηση Σημείου";
			actionCommand = "pprobe";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// ROTATE's "~R" matches setMnemonic('R') in buildItem10793. Its resource text is also what
		// that builder passes, in escaped form, as tooltip.
		command = commandSet.get("Plot.Transform.MODE_ROTATE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
		}
		if( command != null ) {
			label = "Περιστροφή (~R)";
			resource = "Περιστροφή διαγράμματος";
			actionCommand = "rotate";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Transform.MODE_TRANSLATE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
		}
		if( command != null ) {
			label = "Μετατόπιση (~a)";
			resource = "Μετατροπή αξόνων σχεδίασης";
			actionCommand = "translate";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// MODE_SCALE and MODE_SCALE_ZOOM_IN both carry the action name "scale_plus", while
		// ZOOM_OUT carries "scale_minus". Only the zoom-in and zoom-out commands are placed in the
		// manipulator menu, so MODE_SCALE is configured here without a menu item in this file.
		command = commandSet.get("Plot.Transform.MODE_SCALE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
		}
		if( command != null ) {
			label = "Κλίμακα (~S)";
			resource = "Κλίμακα αξόνων σχεδίασης";
			actionCommand = "scale_plus";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
		}
		if( command != null ) {
			// Both zoom labels are English here and in buildItem10795 and 10796. Neither has a
			// tilde or a mnemonic, so no letter is marked for them anywhere in this file.
			label = "Zoom in";
			resource = "Zoom in";
			actionCommand = "scale_plus";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		}
		if( command != null ) {
			label = "Zoom out";
			resource = "Zoom out";
			actionCommand = "scale_minus";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// CLICK_AND_DRAG uses "clickonplot" as its action name. Its "~C" matches the 'C' that
		// buildItem10797 sets.
		command = commandSet.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
		}
		if( command != null ) {
			label = "Πάτημα και έλξη (~C)";
			resource = "Εκτέλεση κώδικα από πάτημα και έλξη";
			actionCommand = "clickonplot";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// The probe commands map to cursor action names. PROBE_NONE maps to "FreeCursor" and
		// PROBE_CURSOR to "ExtendedFreeCursor". The two snap variants map to
		// "ExtendedSnapDataCursor" and "ExtendedSnapCursor". Slot 5 is null for all four.
		command = commandSet.get("Plot.Probe.PROBE_NONE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
		}
		if( command != null ) {
			label = "Κανένα";
			resource = "Εργαλείο επιλογής";
			actionCommand = "FreeCursor";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Probe.PROBE_CURSOR");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
		}
		if( command != null ) {
			label = "Θέση κέρσορα";
			resource = "Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος";
			actionCommand = "ExtendedFreeCursor";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// NEARDATUM is configured before NEARLINE here. buildMenu1512 adds them in the opposite
		// order; block order in this method does not affect the menu.
		command = commandSet.get("Plot.Probe.PROBE_NEARDATUM");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
		}
		if( command != null ) {
			label = "Εγγύτερο δεδομένο";
			resource = "Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος";
			actionCommand = "ExtendedSnapDataCursor";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = commandSet.get("Plot.Probe.PROBE_NEARLINE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
		}
		if( command != null ) {
			label = "Πλησιέστερο σημείο στη γραμμή";
			resource = "Tο πλησιέστερο σημείο επί της γραμμής";
			actionCommand = "ExtendedSnapCursor";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, null, 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		// SET_DEFAULT_VIEW is configured last and repeats one text in label, resource and slot 5,
		// with action name "defaxes". buildItem10757 places it in the axes menu between
		// separators.
		command = commandSet.get("Plot.Axes.SET_DEFAULT_VIEW");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
		}
		if( command != null ) {
			label = "Δείξε την προεπιλεγμένη προβολή";
			resource = "Δείξε την προεπιλεγμένη προβολή";
			actionCommand = "defaxes";
			icon = null;
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Δείξε την προεπιλεγμένη προβολή", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		// Puts the auto-register flag, cleared at the top of this method, back to true once every
		// block has run. Code running after this method sees the same setting it would see before
		// the method.
		WmiCommand.setAutoRegister(true);
		// The result is true whether or not any named command was found. Callers cannot tell from
		// it how many blocks actually applied resources.
		return true;
	}


	/**
	 * Delegates to the private builder of the top-level plot menu. The given menu is filled in
	 * place, so the caller owns it and decides where it is attached.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		buildMenu1496(menu);
	}

	/**
	 * Fills the given menu in order. First come the submenus for Plot.Style, Plot.Symbol,
	 * Plot.Linestyle, Plot.Gridstyle, Plot.Color, transparency, glossiness, orientation and
	 * lighting. Then come the axes, legend and title submenus and the scaling item, then the
	 * transform and probe submenus, and finally animation and export. Each submenu is added even
	 * if every one of its items dropped out, so it still shows its title.
	 */
	private void buildMenu1496(JMenu menu) {
		// The 'P' set next matches the plain "(P)" at the end of this escaped title. Swing
		// underlines the first occurrence of the mnemonic letter. In a Greek title that is the
		// Latin P in the parentheses.
		menu.setText("Δ\u03b9\u03ac\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1 (P)");
		menu.setMnemonic('P');

		JMenu menu1497 = null;
		// The item variable is declared here but assigned only near the end, where the single
		// direct item of this menu, the scaling command, is built and added.
		JMenuItem menuItem10791 = null;

		// Each submenu goes through three steps: construct an empty JMenu, let its builder set
		// title, mnemonic and children, then add it here. Moving one of these three-line groups is
		// how the order of the top-level menu is changed.
		menu1497 = new JMenu();
		buildMenu1497(menu1497);
		menu.add(menu1497);

		JMenu menu1498 = null;

		menu1498 = new JMenu();
		buildMenu1498(menu1498);
		menu.add(menu1498);

		JMenu menu1499 = null;

		menu1499 = new JMenu();
		buildMenu1499(menu1499);
		menu.add(menu1499);

		JMenu menu1500 = null;

		menu1500 = new JMenu();
		buildMenu1500(menu1500);
		menu.add(menu1500);

		JMenu menu1501 = null;

		menu1501 = new JMenu();
		buildMenu1501(menu1501);
		menu.add(menu1501);

		JMenu menu1502 = null;

		menu1502 = new JMenu();
		buildMenu1502(menu1502);
		menu.add(menu1502);

		JMenu menu1503 = null;

		menu1503 = new JMenu();
		buildMenu1503(menu1503);
		menu.add(menu1503);

		JMenu menu1504 = null;

		menu1504 = new JMenu();
		buildMenu1504(menu1504);
		menu.add(menu1504);

		JMenu menu1505 = null;

		menu1505 = new JMenu();
		buildMenu1505(menu1505);
		menu.add(menu1505);

		// JMenu.addSeparator appends at the current end of the menu. Each separator therefore
		// splits the groups exactly where it sits in this sequence.
		menu.addSeparator();
		JMenu menu1506 = null;

		menu1506 = new JMenu();
		buildMenu1506(menu1506);
		menu.add(menu1506);

		JMenu menu1508 = null;

		menu1508 = new JMenu();
		buildMenu1508(menu1508);
		menu.add(menu1508);

		JMenu menu1510 = null;

		menu1510 = new JMenu();
		buildMenu1510(menu1510);
		menu.add(menu1510);

		// This is the only entry at this level that is a plain item rather than a submenu. If its
		// builder returns null, nothing is added, and the separator that follows comes straight
		// after the title submenu.
		menuItem10791 = buildItem10791(menu);
		if (menuItem10791 != null) {
			menu.add(menuItem10791);
		}

		menu.addSeparator();
		JMenu menu1511 = null;

		menu1511 = new JMenu();
		buildMenu1511(menu1511);
		menu.add(menu1511);

		JMenu menu1512 = null;

		menu1512 = new JMenu();
		buildMenu1512(menu1512);
		menu.add(menu1512);

		menu.addSeparator();
		JMenu menu1513 = null;

		menu1513 = new JMenu();
		buildMenu1513(menu1513);
		menu.add(menu1513);

		JMenu menu1514 = null;

		menu1514 = new JMenu();
		buildMenu1514(menu1514);
		menu.add(menu1514);
	}

	/**
	 * Fills the Plot.Style submenu with ten items in fixed order. A builder that yields null is
	 * skipped, so the visible count can be lower than ten, but the order of those present never
	 * changes.
	 */
	private void buildMenu1497(JMenu menu) {
		menu.setText("Στυλ (S)");
		menu.setMnemonic('S');

		// There is one variable per item, each assigned once. The null checks below are what keep
		// a missing command or a failed createMenuItem from reaching menu.add.
		JMenuItem menuItem10672 = null;
		JMenuItem menuItem10673 = null;
		JMenuItem menuItem10674 = null;
		JMenuItem menuItem10675 = null;
		JMenuItem menuItem10676 = null;
		JMenuItem menuItem10677 = null;
		JMenuItem menuItem10678 = null;
		JMenuItem menuItem10679 = null;
		JMenuItem menuItem10680 = null;
		JMenuItem menuItem10681 = null;

		menuItem10672 = buildItem10672(menu);
		if (menuItem10672 != null) {
			menu.add(menuItem10672);
		}

		menuItem10673 = buildItem10673(menu);
		if (menuItem10673 != null) {
			menu.add(menuItem10673);
		}

		menuItem10674 = buildItem10674(menu);
		if (menuItem10674 != null) {
			menu.add(menuItem10674);
		}

		menuItem10675 = buildItem10675(menu);
		if (menuItem10675 != null) {
			menu.add(menuItem10675);
		}

		menuItem10676 = buildItem10676(menu);
		if (menuItem10676 != null) {
			menu.add(menuItem10676);
		}

		menuItem10677 = buildItem10677(menu);
		if (menuItem10677 != null) {
			menu.add(menuItem10677);
		}

		menuItem10678 = buildItem10678(menu);
		if (menuItem10678 != null) {
			menu.add(menuItem10678);
		}

		menuItem10679 = buildItem10679(menu);
		if (menuItem10679 != null) {
			menu.add(menuItem10679);
		}

		menuItem10680 = buildItem10680(menu);
		if (menuItem10680 != null) {
			menu.add(menuItem10680);
		}

		menuItem10681 = buildItem10681(menu);
		if (menuItem10681 != null) {
			menu.add(menuItem10681);
		}
	}

	/**
	 * Looks up "Plot.Style.PATCH" in the registry and asks the command to create an item with the
	 * given text. It then makes the command the item's ActionListener, sets the tooltip and
	 * registers menu listeners against the parent. If either the lookup or createMenuItem yields
	 * null, the method returns null and the caller adds nothing. No exception is thrown for a
	 * missing command.
	 */
	private JMenuItem buildItem10672(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// Every builder passes true as the second argument, while loadCommands uses the
		// one-argument form. A new item builder should use the same two-argument call as its
		// neighbours.
		command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {

			menuItem = command.createMenuItem("Πολύγωνο με Περίγραμμα");
			if (menuItem != null) {
				// Passing the command itself means Swing calls the command's actionPerformed
				// directly on a click. This class adds no adapter in between. addActionListener
				// also implies that WmiCommand is an ActionListener.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα");
				// This runs after the item is fully configured, and receives the parent menu as
				// well as the item. The same order holds in every builder in this file.
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * PATCHNOGRID's builder sets no mnemonic. Its tooltip is the lower-case resource string from
	 * loadCommands rather than the capitalised slot 5 text.
	 */
	private JMenuItem buildItem10673(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {

			menuItem = command.createMenuItem("Πολύγωνο");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ σχεδίασης πολυγώνου");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10674(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {

			// The label ends in "(L)" and setMnemonic('L') follows. The rest of the label is Greek
			// script, so the first Latin L that Swing finds is the one in parentheses, and that is
			// the one it underlines.
			menuItem = command.createMenuItem("Γραμμή (L)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ σχεδίασης γραμμής");
				menuItem.setMnemonic('L');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10675(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// POINT's tooltip equals its resource string in loadCommands. The mnemonic 'O' matches the
		// "~O" in that method's label.
		command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {

			menuItem = command.createMenuItem("Σημεία (O)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης Σημείου");
				menuItem.setMnemonic('O');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10676(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// Plot.Style._POINTLINE has English label and tooltip text, unlike its siblings, and gets
		// no resources in loadCommands. Its mnemonic 'P' matches the first letter of "Point", so
		// Swing underlines the leading P, since no parenthesised letter exists.
		command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {

			menuItem = command.createMenuItem("Point and Line");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style pointline");
				menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10677(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// SURFACE is the first of the 3D style items. It sets a tooltip but no mnemonic, as PATCH,
		// PATCHNOGRID and the other surface items do.
		command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {

			menuItem = command.createMenuItem("Επιφάνεια με Γραμμές");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ σχεδίασης επιφανείας με γραμμές");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10678(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {

			menuItem = command.createMenuItem("Επιφάνεια");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10679(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {

			menuItem = command.createMenuItem("Επιφάνεια με Ισότιμες γραμμές");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10680(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// Plot.Style.CONTOUR here and Plot.Style.HIDDEN below are requested by these builders but
		// have no block in loadCommands. Their label and tooltip come only from the strings passed
		// here and from the command itself.
		command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {

			menuItem = command.createMenuItem("Ισότιμες γραμμές");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης με Ισότιμες γραμμές");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10681(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// HIDDEN is the last style item and is added with no separator before it. It sets a
		// tooltip but no mnemonic.
		command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {

			menuItem = command.createMenuItem("Απόκρυψη");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης με Απόκρυψη");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills the Plot.Symbol submenu with ten shapes, then the default symbol after a separator,
	 * then the size item after another. Separators are added without condition. If the builders on
	 * both sides of one return null, two separators can end up next to each other.
	 */
	private void buildMenu1498(JMenu menu) {
		menu.setText("Σύμβολο (y)");
		// A lowercase mnemonic works like an uppercase one. AbstractButton.setMnemonic(char)
		// converts 'a' to 'z' into the matching VK_ key code, so 'y' here selects the same key as
		// 'Y'. Swing's underline search also ignores case.
		menu.setMnemonic('y');

		JMenuItem menuItem10682 = null;
		JMenuItem menuItem10683 = null;
		JMenuItem menuItem10684 = null;
		JMenuItem menuItem10685 = null;
		JMenuItem menuItem10686 = null;
		JMenuItem menuItem10687 = null;
		JMenuItem menuItem10688 = null;
		JMenuItem menuItem10689 = null;
		JMenuItem menuItem10690 = null;
		JMenuItem menuItem10691 = null;

		menuItem10682 = buildItem10682(menu);
		if (menuItem10682 != null) {
			menu.add(menuItem10682);
		}

		menuItem10683 = buildItem10683(menu);
		if (menuItem10683 != null) {
			menu.add(menuItem10683);
		}

		menuItem10684 = buildItem10684(menu);
		if (menuItem10684 != null) {
			menu.add(menuItem10684);
		}

		menuItem10685 = buildItem10685(menu);
		if (menuItem10685 != null) {
			menu.add(menuItem10685);
		}

		menuItem10686 = buildItem10686(menu);
		if (menuItem10686 != null) {
			menu.add(menuItem10686);
		}

		menuItem10687 = buildItem10687(menu);
		if (menuItem10687 != null) {
			menu.add(menuItem10687);
		}

		menuItem10688 = buildItem10688(menu);
		if (menuItem10688 != null) {
			menu.add(menuItem10688);
		}

		menuItem10689 = buildItem10689(menu);
		if (menuItem10689 != null) {
			menu.add(menuItem10689);
		}

		menuItem10690 = buildItem10690(menu);
		if (menuItem10690 != null) {
			menu.add(menuItem10690);
		}

		menuItem10691 = buildItem10691(menu);
		if (menuItem10691 != null) {
			menu.add(menuItem10691);
		}

		menu.addSeparator();
		JMenuItem menuItem10692 = null;

		menuItem10692 = buildItem10692(menu);
		if (menuItem10692 != null) {
			menu.add(menuItem10692);
		}

		menu.addSeparator();
		JMenuItem menuItem10693 = null;

		menuItem10693 = buildItem10693(menu);
		if (menuItem10693 != null) {
			menu.add(menuItem10693);
		}
	}

	private JMenuItem buildItem10682(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// The underscore-prefixed names (_ASTERISK, _DIAGONALCROSS, _SOLIDBOX, _SOLIDCIRCLE and
		// _SOLIDDIAMOND) are requested only by these builders, and loadCommands configures none of
		// them. The symbol items set mnemonics but no tooltips.
		command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {

			menuItem = command.createMenuItem("Αστερίσκος (A)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10683(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// _DIAGONALCROSS takes 'D', while the plain CROSS item below takes 'R'. Each letter is the
		// one in its own label's final parentheses.
		command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {

			menuItem = command.createMenuItem("Διαγώνιος Σταυρός (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10684(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {

			menuItem = command.createMenuItem("Τετράγωνο (B)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10685(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {

			// The label holds two parenthesised parts. The mnemonic 'O' is a Latin letter, so
			// Swing underlines the O in the final "(O)" and nothing inside the Greek word in the
			// first pair of parentheses.
			menuItem = command.createMenuItem("Τετράγωνο (Συμπαγές) (O)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('O');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10686(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// CIRCLE's 'C' here and "~C" in loadCommands mark the same letter. The filled circle that
		// follows uses 'I'.
		command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {

			menuItem = command.createMenuItem("Κύκλος (C)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10687(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {

			menuItem = command.createMenuItem("Κύκλος (Συμπαγής) (I)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('I');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10688(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {

			menuItem = command.createMenuItem("Σταυρός (R)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10689(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// DIAMOND's 'M' matches "~M" in loadCommands. Its filled variant, built next, uses 'L'.
		command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {

			menuItem = command.createMenuItem("Ρόμβος (M)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10690(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// _SOLIDDIAMOND is the last shape before the POINT item. Its 'L' is the letter in its
		// final parentheses.
		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {

			menuItem = command.createMenuItem("Ρόμβος (Συμπαγής) (L)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Creates the menu item for the command 'Plot.Symbol.POINT'
	 */
	private JMenuItem buildItem10691 (javax.swing.JMenu menu) {

		// These are the same steps as the other item builders, written with fully qualified type
		// names. Those names denote the same JMenuItem and WmiCommand types that the imports bring
		// in elsewhere.
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (null != commandProxy) {
			// Java turns each Unicode escape into its character before compiling. This string
			// therefore behaves like a literal typed in that script, and the trailing "(P)" stays
			// plain ASCII to match the mnemonic.
			item = commandProxy.createMenuItem ("\u03a3\u03b7\u03bc\u03b5\u03af\u03bf (P)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('P');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Symbol.DEFAULT'
	 */
	private JMenuItem buildItem10692 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		// Plot.Symbol.DEFAULT sits alone between two separators. Its 'F' matches the "~F" given to
		// the same command in loadCommands.
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (F)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('F');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Symbol.SYMBOLSIZE'
	 */
	private JMenuItem buildItem10693 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		// Plot.Symbol.SYMBOLSIZE ends its label with "..." and sits alone after the last separator
		// of this submenu. loadCommands gives it no resources.
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u039c\u03ad\u03b3\u03b5\u03b8\u03bf\u03c2 \u03a3\u03c5\u03bc\u03b2\u03cc\u03bb\u03bf\u03c5... (S)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('S');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the 'Line' menu with the 'Plot.Linestyle' items
	 */
	private void buildMenu1499(javax.swing.JMenu menu){

		// Fills the Plot.Linestyle submenu with seven patterns, a separator, the default style,
		// another separator and the thickness item. One variable holds each result in turn. Each
		// item is added before the next builder call overwrites the variable.
		menu.setText ("\u0393\u03c1\u03b1\u03bc\u03bc\u03ae (L)");
		menu.setMnemonic('L');
		javax.swing.JMenuItem oItem = null;

		oItem = buildItem10694(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10695(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10696(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10697(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10698(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10699(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10700(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		menu.addSeparator();
		oItem = buildItem10701(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		menu.addSeparator();
		oItem = buildItem10702(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.SOLID'
	 */
	private JMenuItem buildItem10694 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		// SOLID's 'S' and the "~S" in loadCommands mark the same letter. It is the first of the
		// seven pattern items.
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ad\u03c2 (S)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('S');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.DOT'
	 */
	private JMenuItem buildItem10695 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (o)");
			if (null != item) {
				item.addActionListener(commandProxy);
				// Lowercase 'o' still maps to the O key. The DOT label in loadCommands marks the
				// same letter with "~o".
				item.setMnemonic('o');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.DASH'
	 */
	private JMenuItem buildItem10696 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (a)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('a');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.DASHDOT'
	 */
	private JMenuItem buildItem10697 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
			com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 \u03bc\u03b5 \u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (h)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('h');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle._LONGDASH'
	 */
	private JMenuItem buildItem10698 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (null != commandProxy) {
			// _LONGDASH, _SPACEDASH and _SPACEDOT are underscore names with no block in
			// loadCommands. Their labels and mnemonics ('L', 'c', 't') come only from these
			// builders.
			item = commandProxy.createMenuItem ("\u039c\u03b1\u03ba\u03c1\u03ac \u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (L)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('L');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle._SPACEDASH'
	 */
	private JMenuItem buildItem10699 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u039a\u03b5\u03bd\u03cc \u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (c)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('c');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle._SPACEDOT'
	 */
	private JMenuItem buildItem10700 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("K\u03b5\u03bd\u03cc - \u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (t)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('t');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.DEFAULT'
	 */
	private JMenuItem buildItem10701 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		// Plot.Linestyle.DEFAULT sits alone between separators, mirroring the symbol submenu. Its
		// 'D' matches "~D" in loadCommands.
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (D)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('D');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.THICKNESS'
	 */
	private JMenuItem buildItem10702 (javax.swing.JMenu menu) {

		// THICKNESS, like SYMBOLSIZE, sits alone after a separator and ends its label with "...".
		// The mnemonic 'W' appears only in its parentheses.
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a0\u03bb\u03ac\u03c4\u03bf\u03c2 \u0393\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2... (W)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('W');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the 'Grid Style' menu with the 'Plot.Gridstyle' items
	 */
	private void buildMenu1500(javax.swing.JMenu menu){

		// Fills the two-item grid-style submenu. Both commands also get label text with "~R" and
		// "~T" in loadCommands, matching the mnemonics set in buildItem10703 and 10704.
		menu.setText ("\u03a3\u03c4\u03c5\u03bb \u03a0\u03bb\u03ad\u03b3\u03bc\u03b1\u03c4\u03bf\u03c2 (G)");
		menu.setMnemonic('G');
		javax.swing.JMenuItem oItem = null;

		oItem = buildItem10703(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10704(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
	}

	/**
	 * Creates the menu item for the command 'Plot.Gridstyle.RECTANGULAR'
	 */
	private JMenuItem buildItem10703 (javax.swing.JMenu menu) {
		javax.swing.JMenuItem item = null;
		// RECTANGULAR sets no tooltip here. The only longer text this file gives it is slot 5 of
		// its resource array.
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u039f\u03c1\u03b8\u03bf\u03b3\u03c9\u03bd\u03b9\u03ba\u03cc (R)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('R');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Gridstyle.TRIANGULAR'
	 */
	private JMenuItem buildItem10704 (javax.swing.JMenu menu) {
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a4\u03c1\u03b9\u03b3\u03c9\u03bd\u03b9\u03ba\u03cc (T)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('T');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the 'Color' menu with the 'Plot.Color' items
	 */
	private void buildMenu1501(javax.swing.JMenu menu){

		// Fills the Plot.Color submenu with seven shading and mode entries, a separator, and then
		// fifteen named colours. Items whose commands cannot be found drop out without leaving
		// gaps, because add is called only for non-null results.
		menu.setText ("\u03a7\u03c1\u03ce\u03bc\u03b1 (C)");
		menu.setMnemonic('C');
		javax.swing.JMenuItem oItem = null;

		oItem = buildItem10705(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10706(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10707(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10708(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10709(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10710(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10711(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		// This separator divides the shading and mode commands from the fixed colours. It is added
		// even if every item before it dropped out.
		menu.addSeparator();
		oItem = buildItem10712(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10713(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10714(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10715(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10716(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10717(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10718(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10719(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10720(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10721(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10722(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10723(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10724(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10725(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10726(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.XYSHADING'
	 */
	private JMenuItem buildItem10705 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (null != commandProxy) {
			// The mnemonic 'X' has no parenthesised letter in this label. Swing underlines the
			// first X, which is the label's leading character.
			item = commandProxy.createMenuItem ("XY \u03a3\u03ba\u03af\u03b1\u03c3\u03b7");
			if (null != item) {

				item.addActionListener(commandProxy);
				item.setMnemonic('X');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.XYZSHADING'
	 */
	private JMenuItem buildItem10706 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (null != commandProxy) {
			// The XYZ, ZSHADING, ZHUE and ZGREYSCALE items set no mnemonic. Within the open menu
			// they can be reached only with the mouse or the arrow keys.
			item = commandProxy.createMenuItem ("XYZ");
			if (null != item) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.ZSHADING'
	 */
	private JMenuItem buildItem10707 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u0396");
			if (null != item) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.ZHUE'
	 */
	private JMenuItem buildItem10708 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("Z (\u03a7\u03c1\u03bf\u03b9\u03ac)");
			if (null != item) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.ZGREYSCALE'
	 */
	private JMenuItem buildItem10709 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("Z (\u0391\u03c0\u03bf\u03c7\u03c1.\u0393\u03ba\u03c1\u03b9)");
			if (null != item) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.DEFAULT'
	 */
	private JMenuItem buildItem10710 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (null != commandProxy) {
			// DEFAULT and NONE close the first group with mnemonics 'D' and 'N'. The separator
			// added after NONE starts the named colours.
			item = commandProxy.createMenuItem ("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03ad\u03bd \u03a7\u03c1\u03ce\u03bc\u03b1 (D)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('D');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.NONE'
	 */
	private JMenuItem buildItem10711 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u0386\u03bd\u03b5\u03c5 \u03a7\u03c1\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2 (N)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('N');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.BLUE'
	 */
	private JMenuItem buildItem10712 (javax.swing.JMenu menu) {

		// BLUE opens the named colours with 'B'. None of the colour commands has a block in
		// loadCommands, so their text comes only from these builders.
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u039c\u03c0\u03bb\u03b5 (B)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('B');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.BLACK'
	 */
	private JMenuItem buildItem10713 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (null != commandProxy) {
			// BLACK uses the lowercase letter l in its parentheses, so it maps to the L key, while
			// BLUE above holds 'B'.
			item = commandProxy.createMenuItem ("\u039c\u03b1\u03cd\u03c1\u03bf (l)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('l');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.CYAN'
	 */
	private JMenuItem buildItem10714 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u0398\u03b1\u03bb\u03b1\u03c3\u03c3\u03af (C)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('C');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.GOLD'
	 */
	private JMenuItem buildItem10715 (javax.swing.JMenu menu) {

		// GOLD's lowercase 'd' maps to the D key, the same VK_D produced by the uppercase 'D' on
		// the default-colour item above.
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a7\u03c1\u03c5\u03c3\u03b1\u03c6\u03af (d)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('d');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.GRAY'
	 */
	private JMenuItem buildItem10716 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u0393\u03ba\u03c1\u03b9 (a)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('a');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.GREEN'
	 */
	private JMenuItem buildItem10717 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a0\u03c1\u03ac\u03c3\u03b9\u03bd\u03bf (G)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('G');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}


    // -- Menu Items (Plot Color) --

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10718(JMenu menu) {
        //  Πορτοκαλί (O)
        JMenuItem item = null;
        // These builders name their locals cmd and item, but run the same sequence: lookup,
        // createMenuItem, listener, mnemonic and menu listeners, with the same null handling.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Πορτοκαλί (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10719(JMenu menu) {
        //  Κόκκινο (R)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κόκκινο (R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10720(JMenu menu) {
        //  Κίτρινο (Y)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κίτρινο (Y)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('Y');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10721(JMenu menu) {
        //  Γαλάζιο Νιαγάρα (Z)
        JMenuItem item = null;
        // The NIAGARA colours take mnemonics Z, E, U, F, V and P. None of these letters appears
        // among the mnemonics of the earlier items in this submenu.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Γαλάζιο Νιαγάρα (Z)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('Z');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10722(JMenu menu) {
        //  ΜπλεΠράσινο Νιαγάρα (E)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("ΜπλεΠράσινο Νιαγάρα (E)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10723(JMenu menu) {
        //  Βουργουνδί Νιαγάρα (U)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Βουργουνδί Νιαγάρα (U)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('U');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10724(JMenu menu) {
        //  ΠράσινοΦύλλο Νιαγάρα (F)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("ΠράσινοΦύλλο Νιαγάρα (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10725(JMenu menu) {
        //  Σκούρο Μπλε Νιαγάρα (V)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Σκούρο Μπλε Νιαγάρα (V)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('V');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10726(JMenu menu) {
        //  Μωβ Νιαγάρα (P)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μωβ Νιαγάρα (P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot Transparency Menu
     * 
     * @param menu The "Plot Transparency" menu
     */
    private void buildMenu1502(JMenu menu) {

        //  Διαφάνεια (r)
        menu.setText("Διαφάνεια (r)");
        // Fills the transparency submenu with five fixed levels, a separator and a custom-value
        // item. Each level's name encodes its value in hundredths: TRANSPARENCY00 gets label
        // "0.0", TRANSPARENCY25 gets "0.25", and so on up to TRANSPARENCY100 with "1.0".
        menu.setMnemonic('r');
        JMenuItem item;

        //  0.0
        item = buildItem10727(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.25
        item = buildItem10728(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.5
        item = buildItem10729(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.75
        item = buildItem10730(menu);
        if (item != null) {
            menu.add(item);
        }


        //  1.0
        item = buildItem10731(menu);
        if (item != null) {
            menu.add(item);
        }


        //  SEPARATOR
        menu.addSeparator();

        //  Ορισμός...
        item = buildItem10732(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10727(JMenu menu) {
        //  0.0
        JMenuItem item = null;
        // The level items set a tooltip but no mnemonic, since their labels contain digits and a
        // point and no letters.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε διαφάνεια=0.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10728(JMenu menu) {
        //  0.25
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε διαφάνεια=0.25");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10729(JMenu menu) {
        //  0.5
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε διαφάνεια=0.5");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10730(JMenu menu) {
        //  0.75
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε διαφάνεια=0.75");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10731(JMenu menu) {
        //  1.0
        JMenuItem item = null;
        // TRANSPARENCY100 is the top level. Its three-digit suffix maps to 1.0, the same
        // hundredths rule as the two-digit names above.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            item = cmd.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ορισε διαφάνεια=1.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10732(JMenu menu) {
        //  Ορισμός...
        JMenuItem item = null;
        // TRANSPARENCY without digits is the open-ended entry after the separator. Its label ends
        // in "...", and it is the one item in this submenu whose name carries no level.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ορισμός...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ορισμός Διαφάνειας");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot Glossiness Menu
     * 
     * @param menu The "Plot Glossiness" menu
     */
    private void buildMenu1503(JMenu menu) {

        //  Στιλπνότητα  (I)
        menu.setText("Στιλπνότητα  (I)");
        // The glossiness submenu mirrors the transparency one item for item. Levels 00, 25, 50, 75
        // and 100 map to labels 0.0 to 1.0, followed by a separator and a custom entry. Changing
        // one of the two submenus usually needs the same change in the other to keep them
        // parallel.
        menu.setMnemonic('I');
        JMenuItem item;

        //  0.0
        item = buildItem10733(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.25
        item = buildItem10734(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.5
        item = buildItem10735(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.75
        item = buildItem10736(menu);
        if (item != null) {
            menu.add(item);
        }


        //  1.0
        item = buildItem10737(menu);
        if (item != null) {
            menu.add(item);
        }


        //  SEPARATOR
        menu.addSeparator();

        //  Ορισμός...
        item = buildItem10738(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10733(JMenu menu) {
        //  0.0
        JMenuItem item = null;
        // GLOSSINESS00 maps to "0.0" by the same hundredths rule as the transparency names, and
        // none of these commands has a block in loadCommands.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε στιλπνότητα=0.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10734(JMenu menu) {
        //  0.25
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε στιλπνότητα=0.25");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10735(JMenu menu) {
        //  0.5
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε στιλπνότητα=0.5");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10736(JMenu menu) {
        //  0.75
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε στιλπνότητα=0.75");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10737(JMenu menu) {
        //  1.0
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (cmd != null) {
            item = cmd.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε στιλπνότητα=1.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10738(JMenu menu) {
        //  Ορισμός...
        JMenuItem item = null;
        // GLOSSINESS without digits is the custom entry placed after the separator. Like its
        // transparency counterpart, it sets a tooltip but no mnemonic.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ορισμός...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ορισμός στιλπνότητας");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot Orient Menu
     * 
     * @param menu The "Plot Orient Menu" menu
     */
    private void buildMenu1504(JMenu menu) {

        //  Προσανατολισμός κατά (O)
        menu.setText("Προσανατολισμός κατά (O)");
        // Fills the orientation submenu with four default-reset items, three axis items, a
        // separator and the projection item. Every one of them is added only when its builder
        // returns an item.
        menu.setMnemonic('O');
        JMenuItem item;

        //  Προεπιλογή
        item = buildItem10739(menu);
        if (item != null) {
            menu.add(item);
        }


        //  Προεπιλεγμένη Περιστροφή
        item = buildItem10740(menu);
        if (item != null) {
            menu.add(item);
        }


        //  Προεπιλεγμένη Μετάθεση
        item = buildItem10741(menu);
        if (item != null) {
            menu.add(item);
        }


        //  Προεπιλεγμένο Μέγεθος
        item = buildItem10742(menu);
        if (item != null) {
            menu.add(item);
        }


        // Plot.Orient.X_AXIS, Y_AXIS and Z_AXIS come from buildItem10743 to 10745. These set
        // neither tooltip nor mnemonic, and loadCommands configures none of the three.
        item = buildItem10743(menu);
        if (item != null) {
            menu.add(item);
        }


        item = buildItem10744(menu);
        if (item != null) {
            menu.add(item);
        }


        item = buildItem10745(menu);
        if (item != null) {
            menu.add(item);
        }


        //  SEPARATOR
        menu.addSeparator();

        // PROJECTION is the only item after the separator. If its builder returns null, the
        // submenu ends with a bare separator.
        item = buildItem10746(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * @param menu The "Plot Orient Menu" menu
     */
    private JMenuItem buildItem10739(JMenu menu) {
        //  Προεπιλογή
        JMenuItem item = null;
        // DEFAULT_SETTINGS is one of the four orientation commands given labels in loadCommands.
        // This builder passes its own label and sets no tooltip or mnemonic.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλογή");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Orient Menu" menu
     */
    private JMenuItem buildItem10740(JMenu menu) {
        //  Προεπιλεγμένη Περιστροφή
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλεγμένη Περιστροφή");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Orient Menu" menu
     */
    private JMenuItem buildItem10741(JMenu menu) {
        //  Προεπιλεγμένη Μετάθεση
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλεγμένη Μετάθεση");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Orient Menu" menu
     */
    private JMenuItem buildItem10742(JMenu menu) {
        //  Προεπιλεγμένο Μέγεθος
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλεγμένο Μέγεθος");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem10743(JMenu menu) {
        // Holding the command in a final local changes nothing at run time. The steps after it
        // match the other builders.
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac X");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10744(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac Y");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10745(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10746(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private void buildMenu1505(JMenu menu) {
        // Fills the lighting submenu with the none, four numbered and user lights, in that order,
        // with no separators. The lowercase 'h' mnemonic maps to the H key.
        menu.setText("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 (h)");
        menu.setMnemonic('h');
        JMenuItem lastItem = null;
        
        lastItem = buildItem10747(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10748(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10749(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10750(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10751(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10752(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
    }
    private JMenuItem buildItem10747(JMenu menu) {
        // The light items set no tooltip or mnemonic. Their plain labels are passed in escaped
        // form here, alongside the plain-text copies in loadCommands.
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10748(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10749(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10750(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10751(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10752(JMenu menu) {
        // Plot.Light.USER is the command loadCommands marks with "NONE" in slot 7. Here it is
        // built like its siblings, with no tooltip or mnemonic.
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a7\u03c1\u03ae\u03c3\u03c4\u03b7\u03c2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private void buildMenu1506(JMenu menu) {
        // Fills the axes submenu with four 3D axis styles, then the default view, properties,
        // second-axis and view-switching items. These are followed by a nested labels submenu and
        // two grid-line items, with separators between the groups. The nested submenu is built
        // with the same create, fill and add steps the top menu uses.
        menu.setText("A\u03be\u03bf\u03bd\u03b5\u03c2 (A)");
        menu.setMnemonic('A');
        JMenuItem lastItem = null;
        // Holds the nested labels submenu. Unlike the items, it is never null and is always added.
        JMenu subMenu = null;
        
        lastItem = buildItem10753(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10754(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10755(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10756(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        lastItem = buildItem10757(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        lastItem = buildItem10758(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        lastItem = buildItem10759(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10760(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10761(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10762(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        // The labels submenu sits between two separators. Even if all its items drop out, it still
        // appears with its title, framed by the separators.
        subMenu = new JMenu();
        buildMenu1507(subMenu);
        menu.add( subMenu);
        menu.addSeparator();
        lastItem = buildItem10775(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10776(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
    }
    private JMenuItem buildItem10753(JMenu menu) {
        // This menu offers only the 3D axis-style commands. The 2D commands NORMAL, BOX, FRAME and
        // NONE, configured in loadCommands, have no builder in this file.
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a4\u03c5\u03c0\u03b9\u03ba\u03cc (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u03a4\u03c5\u03c0\u03b9\u03ba\u03cc \u03a3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10754(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a3\u03b5 \u039a\u03cd\u03b2\u03bf (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039a\u03c5\u03b2\u03b9\u03ba\u03cc \u03c3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10755(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a0\u03b5\u03c1\u03b9\u03b3\u03b5\u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03bd\u03bf (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u03a0\u03b5\u03c1\u03b9\u03b3\u03b5\u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03bd\u03bf \u03c3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10756(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1 (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1 \u03c3\u03c4\u03c5\u03bb \u0386\u03be\u03bf\u03bd\u03b1");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10757(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0394\u03b5\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03c0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03b7 \u03c0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0394\u03b5\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03c0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03b7 \u03c0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10758(JMenu menu) {
        // Plot.Axes.PROPERTIES, with a "..." label and mnemonic 'P', has no block in loadCommands.
        // It sits between separators on its own.
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0399\u03b4\u03b9\u03cc\u03c4\u03b7\u03c4\u03b5\u03c2... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0391\u03bb\u03bb\u03b1\u03b3\u03ae \u03b9\u03b4\u03b9\u03bf\u03c4\u03ae\u03c4\u03c9\u03bd \u03ac\u03be\u03bf\u03bd\u03b1");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10759(JMenu menu) {
        // The four items from here to VIEW1 set tooltips written with the same escape sequence as
        // their labels, and none sets a mnemonic.
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10760(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10761(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf\u03bd \u03c0\u03c1\u03ce\u03c4\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf\u03bd \u03c0\u03c1\u03ce\u03c4\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem10762(JMenu menu) {
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private void buildMenu1507(JMenu menu) {
        // The labels submenu gets a title but no mnemonic, so it is reached with the arrow keys or
        // the mouse. Its items come in four groups of three, for the 0X, 0Y, 0Z and 1Y labels,
        // with a separator between groups.
        menu.setText("\u0395\u03c0\u03b9\u03b3\u03c1\u03b1\u03c6\u03ad\u03c2");
        JMenuItem lastItem = null;
        
        lastItem = buildItem10763(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10764(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10765(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        lastItem = buildItem10766(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10767(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10768(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        lastItem = buildItem10769(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10770(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10771(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        menu.addSeparator();
        lastItem = buildItem10772(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10773(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
        lastItem = buildItem10774(menu);
        if (lastItem != null) {
            menu.add(lastItem);
        }
    }
    private JMenuItem buildItem10763(JMenu menu) {
        // ADD0X's tooltip is escaped here and plain in loadCommands' resource slot. The builders
        // that follow use plain text.
        final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03bf\u03c1\u03b9\u03b6\u03bf\u03bd\u03c4\u03af\u03bf\u03c5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03b5\u03c0\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae\u03c2 \u03bf\u03c1\u03b9\u03b6\u03bf\u03bd\u03c4\u03af\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * This builder uses different local names and brace style from those above, with the same
     * sequence and null handling. Its tooltip equals EDIT0X's resource string in loadCommands.
     */
    private JMenuItem buildItem10764(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Επεξεργασία οριζοντίου");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10765(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Αφαίρεση οριζοντίου");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10766(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        // ADD0Y's tooltip matches the ADD0Y resource string in loadCommands, while its label
        // matches that method's label.
        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Προσθήκη κατακορύφου");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10767(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Επεξεργασία κατακορύφου");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10768(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Αφαίρεση κατακορύφου");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10769(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        // The Z-axis label commands ADD0Z, EDIT0Z and REMOVE0Z appear only in these three
        // builders. loadCommands configures the 0X, 0Y and 1Y label commands but not these.
        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Προσθήκη Z");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Προσθήκη επιγραφής άξονα Z");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10770(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Επεξεργασία Z");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10771(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Αφαίρεση Z");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10772(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        // The 1Y group closes the labels submenu. Its label and tooltip are the same strings that
        // loadCommands stores as label and resource for ADD1Y.
        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Προσθήκη δευτερεύοντος");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10773(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Επεξεργασία δευτερεύοντος");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10774(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Αφαίρεση δευτερεύοντος");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10775(JMenu iPlotGridLines)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        // Plot.Axes.DEFAULT_GRIDLINES and GRIDLINE_PROPERTIES have no block in loadCommands. Their
        // labels, tooltips and mnemonics come only from these two builders.
        oCommand = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος (G)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
                oMenuItem.setMnemonic('G');
                oCommand.addMenuListeners(iPlotGridLines, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10776(JMenu iPlotGridLines)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Ορισμός Ιδιοτήτων Πλέγματος... (G)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Αλλαγή ιδιοτήτων πλέγματος");
                oMenuItem.setMnemonic('G');
                oCommand.addMenuListeners(iPlotGridLines, oMenuItem);
            }
        }

        return oMenuItem;
    }

    /**
     * Fills the legend submenu with show, edit, add and remove items, then appends the position
     * submenu, with no separators. The position submenu is always last, whatever items dropped out
     * before it.
     */
    private void buildMenu1508(JMenu iPlotLegend)
    {
        iPlotLegend.setText("Υπόμνημα (d)");
        iPlotLegend.setMnemonic('d');

        JMenuItem oMenuItem = null;
        JMenu oMenu = null;

        oMenuItem = buildItem10777(iPlotLegend);
        if (oMenuItem != null)
        {
            iPlotLegend.add(oMenuItem);
        }

        oMenuItem = buildItem10778(iPlotLegend);
        if (oMenuItem != null)
        {
            iPlotLegend.add(oMenuItem);
        }

        oMenuItem = buildItem10779(iPlotLegend);
        if (oMenuItem != null)
        {
            iPlotLegend.add(oMenuItem);
        }

        oMenuItem = buildItem10780(iPlotLegend);
        if (oMenuItem != null)
        {
            iPlotLegend.add(oMenuItem);
        }

        oMenu = new JMenu();
        buildMenu1509(oMenu);
        iPlotLegend.add(oMenu);
    }

    private JMenuItem buildItem10777(JMenu iPlotLegend)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        // SHOW and EDIT set mnemonics 'S' and 'E' but no tooltip. ADD and REMOVE, built next, set
        // neither.
        oCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Προβολή Υπομνήματος (S)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setMnemonic('S');
                oCommand.addMenuListeners(iPlotLegend, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10778(JMenu iPlotLegend)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Επεξεργασία Υπομνήματος... (E)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setMnemonic('E');
                oCommand.addMenuListeners(iPlotLegend, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10779(JMenu iPlotLegend)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Προσθήκη Υπομνήματος");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oCommand.addMenuListeners(iPlotLegend, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10780(JMenu iPlotLegend)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Αφαίρεση Υπομνήματος");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oCommand.addMenuListeners(iPlotLegend, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private void buildMenu1509(JMenu iLegendPosition)
    {
        // Fills the position submenu with four items and no separators. Its mnemonic 'P' matches
        // the plain "(P)" in its title.
        iLegendPosition.setText("Θέση (P)");
        iLegendPosition.setMnemonic('P');

        JMenuItem oMenuItem = null;

        oMenuItem = buildItem10781(iLegendPosition);
        if (oMenuItem != null)
        {
            iLegendPosition.add(oMenuItem);
        }

        oMenuItem = buildItem10782(iLegendPosition);
        if (oMenuItem != null)
        {
            iLegendPosition.add(oMenuItem);
        }

        oMenuItem = buildItem10783(iLegendPosition);
        if (oMenuItem != null)
        {
            iLegendPosition.add(oMenuItem);
        }

        oMenuItem = buildItem10784(iLegendPosition);
        if (oMenuItem != null)
        {
            iLegendPosition.add(oMenuItem);
        }
    }

    private JMenuItem buildItem10781(JMenu iLegendPosition)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        // The position items request names under Plot.Legend.LegendPosition. Each tooltip repeats
        // its label without the parenthesised letter. Each mnemonic comes from those parentheses:
        // T, B, f and R.
        oCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Άνω  (T)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Άνω");
                oMenuItem.setMnemonic('T');
                oCommand.addMenuListeners(iLegendPosition, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10782(JMenu iLegendPosition)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Κάτω (B)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Κάτω");
                oMenuItem.setMnemonic('B');
                oCommand.addMenuListeners(iLegendPosition, oMenuItem);
            }
        }

        return oMenuItem;
    }


    private JMenuItem buildItem10783(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            // The label is a concatenation of two string constants. Java folds this at compile
            // time, so it is the same as a single literal.
            menuItem = command.createMenuItem(
                "\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac"+" (f)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac");
  menuItem.setMnemonic('f');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10784(JMenu menu) {
        JMenuItem menuItem = null;

        // The RIGHT item's 'R' and the LEFT item's lowercase 'f' give the two side positions
        // distinct keys, each taken from its own parentheses.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0394\u03b5\u03be\u03b9\u03ac"+" (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0394\u03b5\u03be\u03b9\u03ac");
  menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Fills the title submenu with three title items, a separator, and three caption items.
     */
    private void buildMenu1510(JMenu menu) {
        menu.setText(
            "\u03a4\u03af\u03c4\u03bb\u03bf\u03c2"+" (T)");
        // KeyEvent.VK_T is the int key code of 'T' (84). This int overload therefore gives the
        // same key as setMnemonic('T').
        menu.setMnemonic(java.awt.event.KeyEvent.VK_T);

        // create and add the menu components
        JSeparator separator = null;
        JMenuItem menuItem = null;
        menuItem = buildItem10785(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10786(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10787(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem10788(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10789(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10790(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
    }
    private JMenuItem buildItem10785(JMenu menu) {
        JMenuItem menuItem = null;

        // The title and caption items set tooltips but no mnemonics. Each tooltip is written with
        // the same escapes as its label, except for ADDCAPTION's, whose second word differs in
        // case.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10786(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10787(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10788(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03b5\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10789(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10790(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10791(JMenu menu) {
        JMenuItem menuItem = null;

        // Plot.SCALING is placed directly in the top menu, not in a submenu. loadCommands
        // configures the two Plot.Scaling commands, which no builder here uses.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03cc"+" (N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03bf\u03cd");
  menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Fills the transform submenu with probe, rotate, translate, zoom-in, zoom-out and
     * click-and-drag modes, with no separators. VK_M supplies the M key code for the parenthesised
     * letter.
     */
    private void buildMenu1511(JMenu menu) {
        menu.setText(
            "\u03a7\u03b5\u03b9\u03c1\u03b9\u03c3\u03c4\u03ae\u03c2"+" (M)");
        menu.setMnemonic(java.awt.event.KeyEvent.VK_M);

        // create and add the menu components
        JSeparator separator = null;
        JMenuItem menuItem = null;
        menuItem = buildItem10792(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10793(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10794(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10795(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10796(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10797(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
    }
    private JMenuItem buildItem10792(JMenu menu) {
        JMenuItem menuItem = null;

        // PPROBE's 'P' matches the "~P" that loadCommands gives the same command. The tooltip
        // escape repeats the label's word without the letter.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5"+" (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5");
  menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10793(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae"+" (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
  menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10794(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u039c\u03b5\u03c4\u03b1\u03c4\u03cc\u03c0\u03b9\u03c3\u03b7"+" (a)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03c4\u03c1\u03bf\u03c0\u03ae \u03b1\u03be\u03cc\u03bd\u03c9\u03bd \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2");
  menuItem.setMnemonic('a');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10795(JMenu menu) {
        JMenuItem menuItem = null;

        // The zoom-in and zoom-out items carry no mnemonic; they are the only two items in this
        // submenu without one.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "Zoom in");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom in");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10796(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "Zoom out");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom out");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10797(JMenu menu) {
        JMenuItem menuItem = null;

        // CLICK_AND_DRAG closes the submenu with 'C', the letter loadCommands marks with "~C" for
        // the same command.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u03a0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7"+" (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1 \u03b1\u03c0\u03cc \u03c0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7");
  menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Fills the probe submenu with four cursor modes and no separators. VK_P supplies the mnemonic
     * for the parenthesised P.
     */
    private void buildMenu1512(JMenu menu) {
        menu.setText(
            "\u03a0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf\u03c1\u03af\u03b5\u03c2 \u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7\u03c2"+" (P)");
        menu.setMnemonic(java.awt.event.KeyEvent.VK_P);

        // create and add the menu components
        JSeparator separator = null;
        JMenuItem menuItem = null;
        menuItem = buildItem10798(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10799(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10800(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10801(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
    }
    private JMenuItem buildItem10798(JMenu menu) {
        JMenuItem menuItem = null;

        // The probe items set tooltips but no mnemonics, so their loadCommands labels, which carry
        // no tilde letters either, agree with them.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u039a\u03b1\u03bd\u03ad\u03bd\u03b1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10799(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0398\u03ad\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf\u03c0\u03bf\u03b8\u03ad\u03c4\u03b7\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1 \u03c3\u03b5 \u03c3\u03c5\u03bd\u03c4\u03b5\u03c4\u03b1\u03b3\u03bc\u03ad\u03bd\u03b5\u03c2 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10800(JMenu menu) {
        JMenuItem menuItem = null;

        // NEARLINE is added before NEARDATUM here, the reverse of their order in loadCommands.
        // This menu follows the call sequence in buildMenu1512.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u03a0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf \u03c0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03b5\u03c0\u03af \u03c4\u03b7\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10801(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0395\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03bf");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf \u03b5\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03bf\u03c1\u03b9\u03b6\u03cc\u03bc\u03b5\u03bd\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b4\u03bf\u03bc\u03ae \u03c4\u03bf\u03c5 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /* Setup for main menuitem :Animation*/
    private void buildMenu1513(JMenu mnu) {

        // The animation submenu gets a title but no mnemonic. It is the only top-level submenu
        // built in this file without one.
        mnu.setText("\u039a\u03af\u03bd\u03b7\u03c3\u03b7");
        // Local variables used as temporary containers
        JMenuItem mnui;

        // Create items in the menu
        mnui = buildItem10802(mnu);
        // Each pair of lines builds one item and adds it if non-null. The groups are play/stop,
        // next frame, direction (forward, backward, oscillate), repetition (single, continuous)
        // and speed (faster, slower), split by separators.
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10803(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnu.addSeparator();
        mnui = buildItem10804(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnu.addSeparator();
        mnui = buildItem10805(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10806(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10807(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnu.addSeparator();
        mnui = buildItem10808(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10809(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnu.addSeparator();
        mnui = buildItem10810(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10811(mnu);
        if (mnui != null) { mnu.add(mnui); }
    }

    /* Setup for menuitem Plot.Animation.PLAY*/
    private  JMenuItem buildItem10802(JMenu mnu) {
        JMenuItem mnui = null;
        // PLAY's 'l' is lowercase and maps to the L key. No animation command in this submenu
        // except NEXTFRAME has a block in loadCommands.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u03a0\u03b1\u03af\u03be\u03b5 (l)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u0395\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7/\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
              // Set mnemonic
              mnui.setMnemonic('l');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.STOP*/
    private  JMenuItem buildItem10803(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u03a3\u03c4\u03ac\u03c3\u03b7 (t)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u03a3\u03c4\u03ac\u03c3\u03b7/\u03c0\u03b1\u03cd\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
              // Set mnemonic
              mnui.setMnemonic('t');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.NEXTFRAME*/
    private  JMenuItem buildItem10804(JMenu mnu) {
        JMenuItem mnui = null;
        // NEXTFRAME is the one frame-stepping command placed in this menu, and it sets no
        // mnemonic. FIRSTFRAME, LASTFRAME and PREVFRAME are configured in loadCommands but not
        // built here.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u0395\u03c0\u03cc\u03bc\u03b5\u03bd\u03bf \u039a\u03b1\u03c1\u03c1\u03ad");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u0395\u03c0\u03cc\u03bc\u03b5\u03bd\u03bf \u03ba\u03b1\u03c1\u03c1\u03ad");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.FORWARD*/
    private  JMenuItem buildItem10805(JMenu mnu) {
        JMenuItem mnui = null;
        // FORWARD and BACKWARD take 'F' and 'B', and OSCILLATE follows with 'O'. These three form
        // the direction group between separators.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("E\u03bc\u03c0\u03c1\u03cc\u03c2 (F)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u03a0\u03b1\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b1 \u03b5\u03bc\u03c0\u03c1\u03cc\u03c2");
              // Set mnemonic
              mnui.setMnemonic('F');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.BACKWARD*/
    private  JMenuItem buildItem10806(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u0391\u03bd\u03ac\u03c0\u03bf\u03b4\u03b1 (B)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u03a0\u03b1\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b1 \u03c0\u03af\u03c3\u03c9");
              // Set mnemonic
              mnui.setMnemonic('B');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.OSCILLATE*/
    private  JMenuItem buildItem10807(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u03a4\u03b1\u03bb\u03ac\u03bd\u03c4\u03c9\u03c3\u03b7 (O)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u0397 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03b1\u03af\u03b6\u03b5\u03b9 \u03ba\u03b1\u03b9 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b9\u03c2 \u03b4\u03cd\u03bf \u03ba\u03b1\u03c4\u03b5\u03c5\u03b8\u03cd\u03bd\u03c3\u03b5\u03b9\u03c2");
              // Set mnemonic
              mnui.setMnemonic('O');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.SINGLE*/
    private  JMenuItem buildItem10808(JMenu mnu) {
        JMenuItem mnui = null;
        // SINGLE and CONTINUOUS take 'S' and 'C' and form the repetition group.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u039c\u03bf\u03bd\u03cc\u03c2 (S)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u039c\u03bf\u03bd\u03cc\u03c2 \u039a\u03cd\u03ba\u03bb\u03bf\u03c2");
              // Set mnemonic
              mnui.setMnemonic('S');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.CONTINUOUS*/
    private  JMenuItem buildItem10809(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u03a3\u03c5\u03bd\u03b5\u03c7\u03ae\u03c2 (C)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u03a3\u03c5\u03bd\u03b5\u03c7\u03ae\u03c2 \u039a\u03cd\u03ba\u03bb\u03bf\u03c2");
              // Set mnemonic
              mnui.setMnemonic('C');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.FASTER*/
    private  JMenuItem buildItem10810(JMenu mnu) {
        JMenuItem mnui = null;
        // FASTER and SLOWER use 'I' and 'D', the letters in the parentheses at the end of their
        // long labels.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u0391\u03cd\u03be\u03b7\u03c3\u03b5 \u03c4\u03b1 \u039a\u03b1\u03c1\u03ad \u03b1\u03bd\u03ac \u03b4\u03b5\u03c5\u03c4\u03b5\u03c1\u03cc\u03bb\u03b5\u03c0\u03c4\u03bf (FPS) (I)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u0395\u03c0\u03b9\u03c4\u03ac\u03c7\u03c5\u03bd\u03c3\u03b7 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
              // Set mnemonic
              mnui.setMnemonic('I');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.SLOWER*/
    private  JMenuItem buildItem10811(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u039c\u03b5\u03af\u03c9\u03c3\u03b5 \u03c4\u03b1 \u039a\u03b1\u03c1\u03ad \u03b1\u03bd\u03ac \u03b4\u03b5\u03c5\u03c4\u03b5\u03c1\u03cc\u03bb\u03b5\u03c0\u03c4\u03bf (FPS) (D)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("E\u03c0\u03b9\u03b2\u03c1\u03ac\u03b4\u03c5\u03bd\u03c3\u03b7 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
              // Set mnemonic
              mnui.setMnemonic('D');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for main menuitem :Plot/Export*/
    private void buildMenu1514(JMenu mnu) {

        // Fills the export submenu with seven Plot2D and five Plot3D export commands in one
        // unbroken list. The two command-name prefixes mark which plot kind each belongs to, but
        // no separator divides them.
        mnu.setText("\u0395\u03be\u03b1\u03b3\u03c9\u03b3\u03ae (E)");
        mnu.setMnemonic('E');
        // Local variables used as temporary containers
        JMenuItem mnui;

        // Create items in the menu
        mnui = buildItem10812(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10813(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10814(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10815(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10816(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10817(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10818(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10819(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10820(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10821(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10822(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10823(mnu);
        if (mnui != null) { mnu.add(mnui); }
    }

    /* Setup for menuitem Plot2D.Export.BMP*/
    private  JMenuItem buildItem10812(JMenu mnu) {
        JMenuItem mnui = null;
        // None of the export items sets a mnemonic. Some set a tooltip spelling out the format;
        // the rest rely on their labels alone.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("Bitmap");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.PNG*/
    private  JMenuItem buildItem10813(JMenu mnu) {
        JMenuItem mnui = null;
        // PNG's label is plain ASCII, and its tooltip is written in escapes.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("PNG");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u03a6\u03bf\u03c1\u03b7\u03c4\u03ac \u0393\u03c1\u03b1\u03c6\u03b9\u03ba\u03ac \u0394\u03b9\u03ba\u03c4\u03cd\u03bf\u03c5 (PNG)");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.GIF*/
    private  JMenuItem buildItem10814(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u039c\u03bf\u03c1\u03c6\u03ae GIF");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u039c\u03bf\u03c1\u03c6\u03ae \u0391\u03bd\u03c4\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae\u03c2 \u0393\u03c1\u03b1\u03c6\u03b9\u03ba\u03ce\u03bd");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.JPEG*/
    private  JMenuItem buildItem10815(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u039c\u03bf\u03c1\u03c6\u03ae JPEG");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.EPS*/
    private  JMenuItem buildItem10816(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u0395\u03bd\u03b8\u03c5\u03bb\u03b1\u03ba\u03c9\u03bc\u03ad\u03bd\u03bf Postscript");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.PDF*/
    private  JMenuItem buildItem10817(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u039c\u03bf\u03c1\u03c6\u03bf\u03c0\u03bf\u03af\u03b7\u03c3\u03b7 \u03a6\u03bf\u03c1\u03b7\u03c4\u03bf\u03cd \u0395\u03b3\u03b3\u03c1\u03ac\u03c6\u03bf\u03c5 (PDF)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("Portable Document Format");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.WMF*/
    private  JMenuItem buildItem10818(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u039c\u03b5\u03c4\u03b1-\u03b1\u03c1\u03c7\u03b5\u03af\u03bf Windows");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("Windows Metafile");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot3D.Export.X3D*/
    private  JMenuItem buildItem10819(JMenu mnu) {
        JMenuItem mnui = null;
        // From here on the command names use the Plot3D prefix. The builder steps are unchanged.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("E\u03c0\u03b5\u03ba\u03c4\u03ac\u03c3\u03b9\u03bc\u03bf 3D");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("Extensible 3D");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot3D.Export.X3DG*/
    private  JMenuItem buildItem10820(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u0393\u03b5\u03c9\u03bc\u03b5\u03c4\u03c1\u03af\u03b1 X3D");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot3D.Export.COLLADA*/
    private  JMenuItem buildItem10821(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("COLLADA");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot3D.Export.POV*/
    private  JMenuItem buildItem10822(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u0395\u03bc\u03bc\u03bf\u03bd\u03ae \u038c\u03c1\u03b1\u03c3\u03b7\u03c2 (Persistence of Vision)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot3D.Export.DXF*/
    private  JMenuItem buildItem10823(JMenu mnu) {
        JMenuItem mnui = null;
        // DXF is the last export item. If its builder returns null, the list ends with the POV
        // item or whichever earlier item was added last.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u039c\u03bf\u03c1\u03c6\u03ae \u0391\u03bd\u03c4\u03b1\u03bb.\u03a3\u03c7\u03b5\u03b4\u03af\u03c9\u03bd (DXF)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("Drawing Exchange Format");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }
}
