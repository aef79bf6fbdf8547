package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Menu builder whose only work is in loadCommands. That method attaches a 13-slot resource array
 * to each plot command it can find by name. The locals in the first array show that slots 0 to 3
 * are the label, resource text, action command and icon. Slot 9 is "default" in every array built
 * here.
 */
public class JackalopePlotMenuUnix_el implements WmiMenuBuilder {

    /**
     * Always returns true. A name that resolves to no command is skipped silently, so one missing
     * command never fails the whole load. Every call between the two setAutoRegister calls runs
     * with auto-registration switched off.
     */
    @Override
    public boolean loadCommands() {
		
		// These four locals only feed slots 0 to 3 of the next array. Every block assigns all four
		// again before building its array, so no text carries over from the previous command.
		String label;
		String resource;
		String actionCommand;
		String icon;

		// The progress text names this class as a plain string, so renaming the class leaves the
		// message unchanged.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_el.java");

		// Reused for every command in turn. Each block overwrites it before use, so a null left by
		// a failed lookup never reaches the next block.
		WmiCommand command = null;
		// Each block checks this map before falling back to getCommandProxy. A hit here keeps
		// remove true, which makes that block call registerCommand itself.
		HashMap<String, WmiCommand> commandSet = new HashMap<String, WmiCommand>();

		// Everything up to the matching setAutoRegister(true) at the end runs with this flag off.
		// That is why the proxy built next is passed to registerCommand explicitly, and why each
		// block below has its own registerCommand call.
		WmiCommand.setAutoRegister(false);
		
		// The command class and the resource name are plain strings, so renaming either is not
		// caught at compile time.
		command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false,
				1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
		label = null;
		resource = null;
		actionCommand = null;
		icon = null;
		// Only slot 9 holds a value; the other twelve slots are null. The MODE, LegendPosition,
		// View and ZERO_ROTATION blocks build the same shape.
		String[] resources = { label, resource, actionCommand, icon, null, null,
				null, null, null, "default", null, null, null };
		command.setResources(resources);
		// Registered directly rather than through a remove flag, because this command is built
		// here instead of being looked up.
		WmiCommand.registerCommand(command);


		// PLOT

		// Only commands taken from the local command set are registered again;
		// proxies looked up by name are already registered.
		boolean remove =  true;
		// The name must match the command name exactly, in both this lookup and the
		// getCommandProxy call below. If the name matches neither, both return null and the block
		// does nothing, with no error.
		command = (WmiCommand)commandSet.get("Plot.Axes.NORMAL");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
		}
		// Every block below has this shape. A null command means no resources are set and nothing
		// is registered, and the next block runs as normal.
		if( command != null ) {
			label = "Τυπικό (~N)";
			resource = "Τυπικό Στυλ άξονα";
			actionCommand = "p2axnorm";
			icon = null;
			// A fresh array is built for each command, so no two commands are handed the same
			// array object. Slot 5 repeats the resource text, but it is a separate literal from
			// slot 1. In the FRAME blocks the two differ in capitalisation, so editing one leaves
			// the other unchanged.
			resources = new String[] { label, resource, actionCommand, null, 
									null, "Τυπικό Στυλ άξονα", 
									null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			// remove stays false for any command obtained through getCommandProxy, so this
			// registerCommand call depends only on where the command came from, not on its
			// resources.
			if( remove )
				WmiCommand.registerCommand(command);
		}

		// The blocks do not depend on one another. Each one resets remove, command and the four
		// locals before use, so reordering blocks changes only the order of the setResources
		// calls.
		remove =  true;
		command = (WmiCommand)commandSet.get("Plot.Axes.BOX");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.FRAME");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.NONE");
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
		// BOX3D has exactly the same label, resource and slot 5 text as the 2D BOX command. Only
		// the action command differs, p3axbox against p2axbox. The same holds for FRAME3D, NONE3D
		// and NORMAL3D against their 2D names.
		command = (WmiCommand)commandSet.get("Plot.Axes.BOX3D");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.FRAME3D");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.NONE3D");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.NORMAL3D");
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
		// MODE gets the all-null shape. setResources is still called for it, with an array whose
		// only value is the "default" in slot 9.
		command = (WmiCommand)commandSet.get("Plot.Axes.MODE");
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
		command = (WmiCommand)commandSet.get("Plot.Style.PATCH");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
		}
		if( command != null ) {
			// The style commands follow the same 2D and 3D split in their action names. PATCH and
			// PATCHNOGRID use p2 names, while SURFACE, SURFACENOGRID and SURFACECONTOUR use p3
			// names.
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
		command = (WmiCommand)commandSet.get("Plot.Style.PATCHNOGRID");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
		}
		if( command != null ) {
			// Slot 1 and slot 5 differ only in capitalisation here. Both are passed through as
			// written.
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
		command = (WmiCommand)commandSet.get("Plot.Style.SURFACE");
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
		command = (WmiCommand)commandSet.get("Plot.Style.SURFACENOGRID");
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
		command = (WmiCommand)commandSet.get("Plot.Style.SURFACECONTOUR");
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
		command = (WmiCommand)commandSet.get("Plot.Style.LINE");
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
		command = (WmiCommand)commandSet.get("Plot.Style.POINT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Style.POINT");
		}
		if( command != null ) {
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
		command = (WmiCommand)commandSet.get("Plot.Gridstyle.RECTANGULAR");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
		}
		if( command != null ) {
			// The grid style, line style and symbol commands carry only a label and slot 5 text.
			// Slots 1, 2 and 3 are null, so these entries have no resource text and no action
			// command.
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
		command = (WmiCommand)commandSet.get("Plot.Gridstyle.TRIANGULAR");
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
		command = (WmiCommand)commandSet.get("Plot.Linestyle.SOLID");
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
		command = (WmiCommand)commandSet.get("Plot.Linestyle.DASH");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
		}
		if( command != null ) {
			// The letter after ~ is part of the label string as given. The lower-case marker here
			// and in the DOT and DASHDOT labels is passed through unchanged.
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
		command = (WmiCommand)commandSet.get("Plot.Linestyle.DOT");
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
		command = (WmiCommand)commandSet.get("Plot.Linestyle.DASHDOT");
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
		command = (WmiCommand)commandSet.get("Plot.Linestyle.DEFAULT");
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
		command = (WmiCommand)commandSet.get("Plot.Symbol.BOX");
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
		command = (WmiCommand)commandSet.get("Plot.Symbol.CIRCLE");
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
		command = (WmiCommand)commandSet.get("Plot.Symbol.CROSS");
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
		command = (WmiCommand)commandSet.get("Plot.Symbol.DIAMOND");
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
		command = (WmiCommand)commandSet.get("Plot.Symbol.POINT");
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
		command = (WmiCommand)commandSet.get("Plot.Symbol.DEFAULT");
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
		command = (WmiCommand)commandSet.get("Plot.Scaling.CONSTRAINED");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
		}
		if( command != null ) {
			// The scaling commands leave slot 7 null, unlike the style commands before them, which
			// set "WRITE".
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
		command = (WmiCommand)commandSet.get("Plot.Scaling.UNCONSTRAINED");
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
		command = (WmiCommand)commandSet.get("Plot.Animation.FIRSTFRAME");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
		}
		if( command != null ) {
			// The animation frame commands have no slot 5 text and put "READ" in slot 7. Note that
			// FIRSTFRAME carries "animforw" and LASTFRAME carries "animback"; the names are passed
			// as written.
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
		command = (WmiCommand)commandSet.get("Plot.Animation.LASTFRAME");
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
		command = (WmiCommand)commandSet.get("Plot.Animation.NEXTFRAME");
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
		command = (WmiCommand)commandSet.get("Plot.Animation.PREVFRAME");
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
		command = (WmiCommand)commandSet.get("Plot.Animation.FRAMERATE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
		}
		if( command != null ) {
			// FRAMERATE is the only animation command with "WRITE" in slot 7. Like the frame
			// commands, it has no slot 5 text.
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
		command = (WmiCommand)commandSet.get("Plot.Title.ADDTITLE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
		}
		if( command != null ) {
			// The title and caption commands have a null action command in slot 2. The same text
			// is repeated in the label, slot 1 and slot 5.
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
		command = (WmiCommand)commandSet.get("Plot.Title.EDITTITLE");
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
		command = (WmiCommand)commandSet.get("Plot.Title.REMOVETITLE");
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
		command = (WmiCommand)commandSet.get("Plot.Title.ADDCAPTION");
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
		command = (WmiCommand)commandSet.get("Plot.Title.EDITCAPTION");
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
		command = (WmiCommand)commandSet.get("Plot.Title.REMOVECAPTION");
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
		// The legend position names start with an underscore after the dot. The lookup uses the
		// name exactly as written, so dropping the underscore would make both lookups miss.
		command = (WmiCommand)commandSet.get("Plot.LegendPosition._TOP");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
		}
		if( command != null ) {
			// All four legend positions get the all-null shape. Nothing here tells them apart
			// apart from the lookup name.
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
		command = (WmiCommand)commandSet.get("Plot.LegendPosition._BOTTOM");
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
		command = (WmiCommand)commandSet.get("Plot.LegendPosition._LEFT");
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
		command = (WmiCommand)commandSet.get("Plot.LegendPosition._RIGHT");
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
		// VIEW0, VIEW1 and the two second-axis commands also get the all-null shape, with only
		// slot 9 set.
		command = (WmiCommand)commandSet.get("Plot.View.VIEW0");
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
		command = (WmiCommand)commandSet.get("Plot.View.VIEW1");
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
		command = (WmiCommand)commandSet.get("Plot.View.REMOVE_SECOND_AXIS");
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
		command = (WmiCommand)commandSet.get("Plot.View.CREATE_SECOND_AXIS");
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
		command = (WmiCommand)commandSet.get("Plot.Light.NONE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Light.NONE");
		}
		if( command != null ) {
			// In the light commands, slot 5 sits on the first line of the array literal rather
			// than the second. It is still the sixth element, in the same position as everywhere
			// else.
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
		command = (WmiCommand)commandSet.get("Plot.Light.LIGHT_1");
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
		command = (WmiCommand)commandSet.get("Plot.Light.LIGHT_2");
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
		command = (WmiCommand)commandSet.get("Plot.Light.LIGHT_3");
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
		command = (WmiCommand)commandSet.get("Plot.Light.LIGHT_4");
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
		command = (WmiCommand)commandSet.get("Plot.Light.USER");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Light.USER");
		}
		if( command != null ) {
			// USER differs from the other light commands in two ways: it has no slot 5 text, and
			// slot 7 holds "NONE" instead of "WRITE".
			label = "Χρήστης";
			resource = null;
			actionCommand = null;
			icon = null;
			// The trailing space after the slot 5 null only affects layout. The array still has 13
			// elements, with "NONE" at index 7.
			resources = new String[] { label, resource, actionCommand, icon, null, null, 
										null, "NONE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = (WmiCommand)commandSet.get("Plot.Orient.DEFAULT_SETTINGS");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
		}
		if( command != null ) {
			// The four orient defaults fill the label and slot 5 only. ZERO_ROTATION, further
			// down, gets the all-null shape instead.
			label = "Προεπιλογή";
			resource = null;
			actionCommand = null;
			icon = null;
			// Slot 5 repeats the label's meaning in longer form. Slot 1 stays null, as in the
			// other orient commands.
			resources = new String[] { label, resource, actionCommand, icon, null, "Προεπιλεγμένος Προσανατολισμός", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		remove =  true;
		command = (WmiCommand)commandSet.get("Plot.Orient.DEFAULT_ROTATION");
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
		command = (WmiCommand)commandSet.get("Plot.Orient.DEFAULT_TRANSLATION");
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
		command = (WmiCommand)commandSet.get("Plot.Orient.DEFAULT_SCALE");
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
		command = (WmiCommand)commandSet.get("Plot.Orient.ZERO_ROTATION");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
		}
		if( command != null ) {
			// Unlike the four orient commands above, ZERO_ROTATION has no label at all.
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
		command = (WmiCommand)commandSet.get("Plot.Axes.Labels.ADD0X");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
		}
		if( command != null ) {
			// In the axis label commands, slot 1 names the specific axis. Slot 5 holds the same
			// generic text for 0X, 0Y and 1Y within each of the add, edit and remove groups, so
			// slot 5 alone cannot tell those commands apart.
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
		command = (WmiCommand)commandSet.get("Plot.Axes.Labels.EDIT0X");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.Labels.REMOVE0X");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.Labels.ADD0Y");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.Labels.EDIT0Y");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.Labels.REMOVE0Y");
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
		// The 1Y commands follow the same pattern as 0X and 0Y. Only the label and slot 1 text
		// change.
		command = (WmiCommand)commandSet.get("Plot.Axes.Labels.ADD1Y");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.Labels.EDIT1Y");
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
		command = (WmiCommand)commandSet.get("Plot.Axes.Labels.REMOVE1Y");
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
		command = (WmiCommand)commandSet.get("Plot.Transform.MODE_PPROBE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
		}
		if( command != null ) {
			// The transform commands have no slot 5 text and "WRITE" in slot 7. Each one's action
			// command is the only thing distinguishing it beyond its label.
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
		command = (WmiCommand)commandSet.get("Plot.Transform.MODE_ROTATE");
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
		command = (WmiCommand)commandSet.get("Plot.Transform.MODE_TRANSLATE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
		}
		if( command != null ) {
			label = "Μετατόπιση (~a)";
			resource = "Μετατροπή αξόνων σχεδίασης";
			// The action command "translate" is a plain string. Matching it against its handler
			// depends only on the exact spelling.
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
		command = (WmiCommand)commandSet.get("Plot.Transform.MODE_SCALE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
		}
		if( command != null ) {
			label = "Κλίμακα (~S)";
			resource = "Κλίμακα αξόνων σχεδίασης";
			// MODE_SCALE and MODE_SCALE_ZOOM_IN below both carry "scale_plus" in slot 2, so slot 2
			// alone does not identify which of the two was used.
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
		command = (WmiCommand)commandSet.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
		}
		if( command != null ) {
			// The zoom labels have no ~ marker and are the only labels here not in the text used
			// elsewhere in this method. Slot 1 repeats the label.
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
		command = (WmiCommand)commandSet.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		}
		if( command != null ) {
			label = "Zoom out";
			resource = "Zoom out";
			// Zoom out is the only command with "scale_minus". Its zoom-in partner shares
			// "scale_plus" with MODE_SCALE.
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
		command = (WmiCommand)commandSet.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
		}
		if( command != null ) {
			label = "Πάτημα και έλξη (~C)";
			resource = "Εκτέλεση κώδικα από πάτημα και έλξη";
			// Like the other transform commands, CLICK_AND_DRAG leaves slot 5 null and puts
			// "WRITE" in slot 7.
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
		// Each probe command puts its cursor name in slot 2 exactly as written, with no slot 5
		// text. All four put "WRITE" in slot 7.
		command = (WmiCommand)commandSet.get("Plot.Probe.PROBE_NONE");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
		}
		if( command != null ) {
			label = "Κανένα";
			resource = "Εργαλείο επιλογής";
			// "FreeCursor" here and "ExtendedFreeCursor" in the next block are distinct strings.
			// Shortening one to match the other would give two probe commands the same slot 2
			// value.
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
		command = (WmiCommand)commandSet.get("Plot.Probe.PROBE_CURSOR");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
		}
		if( command != null ) {
			label = "Θέση κέρσορα";
			resource = "Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος";
			// The three extended cursor names differ only after the "Extended" prefix. Each probe
			// block must keep its own value so that no two commands share slot 2.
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
		command = (WmiCommand)commandSet.get("Plot.Probe.PROBE_NEARDATUM");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
		}
		if( command != null ) {
			label = "Εγγύτερο δεδομένο";
			resource = "Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος";
			// NEARDATUM and NEARLINE differ in slot 2 by the word "Data" alone. A typo in either
			// would merge them or leave one without a matching action.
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
		command = (WmiCommand)commandSet.get("Plot.Probe.PROBE_NEARLINE");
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
		// This command is looked up under the Plot.Axes prefix even though it sits after the probe
		// commands. Its place in the method has no effect on the name used.
		command = (WmiCommand)commandSet.get("Plot.Axes.SET_DEFAULT_VIEW");
		if( command == null ) {
			remove = false;
			command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
		}
		if( command != null ) {
			label = "Δείξε την προεπιλεγμένη προβολή";
			// The label, slot 1 and slot 5 all hold the same text. Each is a separate literal.
			resource = "Δείξε την προεπιλεγμένη προβολή";
			actionCommand = "defaxes";
			icon = null;
			// Slot 5 repeats the label here, as in the title commands, rather than holding
			// separate text.
			resources = new String[] { label, resource, actionCommand, null, 
										null, "Δείξε την προεπιλεγμένη προβολή", 
										null, "WRITE", null, "default", null, null, null };
			command.setResources(resources);
			if( remove )
				WmiCommand.registerCommand(command);
		}

		// Auto-registration is switched back on only when the method reaches this line. An
		// exception thrown by any call above leaves the method with the flag still off.
		WmiCommand.setAutoRegister(true);
		return true;
	}
}
