/*
 * Registers resources for the plot commands and fills a Swing menu with them, in two separate
 * phases. loadCommands turns automatic command registration off and registers one proxy built from
 * a class name and a resource bundle path. It then looks up each plot command by its dotted name,
 * gives it a 13-slot resource array, and turns registration back on. buildMenu hands the given
 * JMenu to buildPlotMenu, which sets its text and mnemonic and adds a fixed sequence of submenus,
 * each filled by a private builder that calls one item builder per command. Each item builder asks
 * WmiCommand for a proxy by name, creates the item from it, and wires the command in as the item's
 * action listener and menu listener; it returns null when the proxy or the item is missing, and
 * callers add only non-null results. The class has no fields, so all state lives in the WmiCommand
 * registry and in the menus passed in.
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
 * Loads the plot commands and builds the Plot menu.
 *
 */
public class PlotMenuUnix_sv implements WmiMenuBuilder
{
    /**
     * loadCommands
     *
     * Sets the resources of the commands used by this menu and its submenus.
     */
	public boolean loadCommands()
	{
		// Reports progress through WmiWorksheet's static progress hook before any command is
		// touched, passing a fixed string that names this method and this class.
		com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in PlotMenuUnix_sv.java");
		// One variable is reused for every command in turn; each block assigns it before use, so
		// nothing carries over from the block before.
		WmiCommand cm = null;
	    // The map starts empty and nothing in this method puts into it, so each commandList.get
	    // below yields null and every block takes its getCommandProxy branch.
	    HashMap commandList = new HashMap();
	    // Automatic registration stays off for the whole method, so commands are registered only
	    // through the explicit registerCommand calls below. It is switched back on as the last
	    // step before returning; an exception thrown in between returns with it still off.
	    WmiCommand.setAutoRegister(false);
	    
		// The command class and its resource bundle are passed as fully qualified name strings
		// rather than class references, so this line needs no compile-time link to the plot
		// package; the remaining constructor arguments are literals.
		cm = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand","","default",0, 
				false, false, 1, 0,
				"com.tallezo.mathdoc.controller.plot.resources.Plot",null,true);
			    // Every resource array in this method has 13 slots, indexed 0 to 12, and each one
			    // puts "default" in slot 9; for this first proxy slot 9 is the only non-null
			    // entry.
			    cm.setResources(new String[] { null, null, null,
			    		null, null, null, null, null, null, "default", null, null, null });
		// Registered without the visible test that every later block applies, so this proxy is the
		// one command this method always registers.
		WmiCommand.registerCommand(cm);
		// only commands taken from commandList are registered again; proxies are just updated
		cm = (WmiCommand)commandList.get("Plot.Axes.NORMAL");
		// Reset to true at the start of each block and cleared only when the command had to come
		// from getCommandProxy; it decides whether the block ends with a registerCommand call.
		boolean visible = true;
		 // Because the lookup above returned null, this branch runs: the command is fetched from
		 // the registry by the same dotted name, and visible becomes false.
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			  visible= false;
		}
		// getCommandProxy can return null for a name the registry does not hold; the whole block
		// is then skipped without error and the method goes on to the next name.
		if(cm!=null){
		    // Slot 0 is a label with a tilde before one letter, slots 1 and 5 carry description
		    // text, slot 2 a short lowercase identifier, and slot 7 "WRITE"; slots 3, 4, 6, 8, 10,
		    // 11 and 12 stay null.
		    cm.setResources(new String[] { "~Normal",
		    		"Axis style Normal", "p2axnorm", null, null, "Axis style Normal", null, "WRITE",
		    		null, "default", null, null, null });
		    // visible was cleared in the proxy branch, so registration is skipped and the command
		    // only has its resources replaced.
		    if(visible) WmiCommand.registerCommand(cm); 
		   }
	    
		// Same lookup-then-proxy pattern as the NORMAL block; only the name and the strings
		// differ, so a further command is added by copying a block and changing those two.
		cm = (WmiCommand)commandList.get("Plot.Axes.BOX");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.BOX");
			  visible= false;
		}
		if(cm!=null){
		    // "~Boxed" puts the tilde before B, the same letter buildAxesBox3dItem passes to
		    // setMnemonic for its "Boxed" item.
		    cm.setResources(new String[] { "~Boxed",
		    		"Axis style Box", "p2axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null });
		    if(visible) WmiCommand.registerCommand(cm); 
		   }

		// Names without the 3D suffix use identifiers beginning p2ax in slot 2 ("p2axfrme" here),
		// while the 3D names further down use p3ax.
		cm = (WmiCommand)commandList.get("Plot.Axes.FRAME");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
			  visible= false;
		}
		if(cm!=null){
		    cm.setResources(new String[] { "~Framed",
		    		"Axis style Framed", "p2axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null });
		    if(visible) WmiCommand.registerCommand(cm); 
		}

		cm = (WmiCommand)commandList.get("Plot.Axes.NONE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.NONE");
			  visible= false;
		}
		if(cm!=null){
		    // "N~one" places the tilde before the second letter; the 3D item builder sets 'o' on
		    // "None", which Swing underlines at index 1, the same letter.
		    cm.setResources(new String[] { "N~one",
		    		"Axis style None", "p2axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null });
		    if(visible) WmiCommand.registerCommand(cm); 
		}

		// The 3D axis styles repeat the 2D labels; buildAxesMenu builds its four axis-style items
		// from the NORMAL3D, BOX3D, FRAME3D and NONE3D names.
		cm = (WmiCommand)commandList.get("Plot.Axes.BOX3D");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
			  visible= false;
		}
		if(cm!=null){
		    // Slot 1 here is the lower-case "Axis style box" while slot 5 keeps "Axis style Box";
		    // buildAxesBox3dItem sets the lower-case form as its tooltip.
		    cm.setResources(new String[] { "~Boxed",
		    		"Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null });
		    if(visible) WmiCommand.registerCommand(cm); 
		}

		cm = (WmiCommand)commandList.get("Plot.Axes.FRAME3D");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
			  visible= false;
		}
		if(cm!=null){
		    // Same shape as BOX3D: slot 1 "Axis style framed" equals the tooltip
		    // buildAxesFrame3dItem sets, and "~Framed" marks the F that builder uses as mnemonic.
		    cm.setResources(new String[] { "~Framed",
		    		"Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null });
		    if(visible) WmiCommand.registerCommand(cm); 
		}

		cm = (WmiCommand)commandList.get("Plot.Axes.NONE3D");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
			  visible= false;
		}
		if(cm!=null){		
		    // Tilde before the o of "None", as in the 2D block; the tooltip "Axis style none" in
		    // buildAxesNone3dItem equals slot 1.
		    cm.setResources(new String[] { "N~one",
		    		"Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null });
		    if(visible) WmiCommand.registerCommand(cm); 
		}


		// NORMAL3D is set up after the other 3D styles here but is the first item buildAxesMenu
		// adds; the order of the blocks in this method does not set menu order.
		cm = (WmiCommand)commandList.get("Plot.Axes.NORMAL3D");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
			  visible= false;
		}
		if(cm!=null){
			    cm.setResources(new String[] { "~Normal",
			    		"Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
		}

			// Only slot 9 is filled, as for the first proxy; this command gets no label,
			// description or slot 7 value here.
			cm = (WmiCommand)commandList.get("Plot.Axes.MODE");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Axes.MODE");
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { null, null, null, null, null,
						null, null, null, null, "default", null, null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// The plot-style labels carry no tilde here, and buildStylePatchItem sets no mnemonic;
			// slots 1 and 5 both repeat the tooltip text that builder sets.
			cm = (WmiCommand)commandList.get("Plot.Style.PATCH");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Style.PATCH") ;
				  visible= false;
			}
			if(cm!=null){				
			    cm.setResources(new String[] { "Polygon with Outline",
			    		"Plot style Polygon with Outline", "p2patch", null, null,
			    		"Plot style Polygon with Outline", null, "WRITE", null,
			    		"default", null, null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

			// Identifier "p2ptchng" differs from PATCH's "p2patch"; the label "Polygon" is the
			// text buildStylePatchNoGridItem passes to createMenuItem.
			cm = (WmiCommand)commandList.get("Plot.Style.PATCHNOGRID");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID") ;
				  visible= false;
			}
			if(cm!=null){
			    cm.setResources(new String[] { "Polygon",
			    		"Plot style Polygon", "p2ptchng", null, null,
			    		"Plot style Polygon", null, "WRITE", null, "default",
			    		null, null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

			// The surface styles switch to p3 identifiers; label and tooltip text match those used
			// by buildStyleSurfaceItem.
			cm = (WmiCommand)commandList.get("Plot.Style.SURFACE");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
				  visible= false;
			}
			if(cm!=null){				
			    cm.setResources(new String[] { "Surface with Outline",
			    		"Plot style Surface with Outline", "p3patch", null,
			    		null, "Plot style Surface with Outline", null, "WRITE",
			    		null, "default", null, null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

			// Pairs with the "Surface" item that buildStyleSurfaceNoGridItem creates; its
			// description text matches that item's tooltip.
			cm = (WmiCommand)commandList.get("Plot.Style.SURFACENOGRID");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
				  visible= false;
			}
			if(cm!=null){
			    cm.setResources(new String[] { "Surface",
			    		"Plot style Surface", "p3ptchng", null, null,
			    		"Plot style Surface", null, "WRITE", null, "default",
			    		null, null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

			
			// Third surface variant, with no tilde here and no mnemonic in its item builder.
			cm = (WmiCommand)commandList.get("Plot.Style.SURFACECONTOUR");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR") ;
				  visible= false;
			}
			if(cm!=null){						
			    cm.setResources(new String[] { "Surface with Contour",
			    		"Plot style Surface with Contour", "p3ptcont", null,
			    		null, "Plot style Surface with Contour", null, "WRITE",
			    		null, "default", null, null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

			// "~Line" puts the tilde before L, and buildStyleLineItem sets setMnemonic('L') on its
			// item labelled "Line".
			cm = (WmiCommand)commandList.get("Plot.Style.LINE");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Style.LINE");
				  visible= false;
			}
			if(cm!=null){				
			    cm.setResources(new String[] { "~Line",
			    		"Plot style Line", "p2line", null, null, "Plot style Line", null, "WRITE", null, "default", null, null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

			// "P~oint" marks the second letter; buildStylePointItem sets 'o', and Swing underlines
			// the first o in "Point", index 1, so both point at the same letter.
			cm = (WmiCommand)commandList.get("Plot.Style.POINT");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Style.POINT");
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { "P~oint",
						"Plot style Point", "p2point", null, null, "Plot style Point", null, "WRITE", null, "default", null, null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// Grid styles fill only slots 0, 5, 7 and 9; slots 1 and 2 stay null, so no
			// description or identifier is given for them.
			cm = (WmiCommand)commandList.get("Plot.Gridstyle.RECTANGULAR");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { "~Rectangular", null, null, null,
						null, "Gridstyle Rectangular", null, "WRITE", null,
						"default", null, null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// "~Triangular" marks T, the mnemonic buildGridTriangularItem sets.
			cm = (WmiCommand)commandList.get("Plot.Gridstyle.TRIANGULAR");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
				  visible= false;
			}
			if(cm!=null){			
				cm.setResources(new String[] { "~Triangular", null, null, null,
						null, "Gridstyle Triangular", null, "WRITE", null,
						"default", null, null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// Line styles follow the grid-style layout: label in slot 0, "Linestyle ..." text in
			// slot 5, "WRITE" in slot 7, slots 1 and 2 null.
			cm = (WmiCommand)commandList.get("Plot.Linestyle.SOLID");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
				  visible= false;
			}
			if(cm!=null){			
				cm.setResources(new String[] { "~Solid", null, null, null, null,
						"Linestyle Solid", null, "WRITE", null, "default",
						null, null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// "D~ash" marks the a; buildLineDashItem sets 'a', which Swing underlines at index 1
			// of "Dash".
			cm = (WmiCommand)commandList.get("Plot.Linestyle.DASH");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Linestyle.DASH") ;
				  visible= false;
			}
			if(cm!=null){						
			    cm.setResources(new String[] { "D~ash", null, null, null, null,
			    		"Linestyle Dash", null, "WRITE", null, "default", null,
			    		null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

			// "D~ot" marks the o, agreeing with setMnemonic('o') in buildLineDotItem.
			cm = (WmiCommand)commandList.get("Plot.Linestyle.DOT");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
				  visible= false;
			}
			if(cm!=null){				
			    cm.setResources(new String[] { "D~ot", null, null, null, null,
			    		"Linestyle Dot", null, "WRITE", null, "default", null,
			    		null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

			// "Das~h Dot" marks the h at index 3; buildLineDashDotItem sets 'h', and the first h
			// in "Dash Dot" is that same index 3, so tilde and underline land on one letter.
			cm = (WmiCommand)commandList.get("Plot.Linestyle.DASHDOT");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
				  visible= false;
			}
			if(cm!=null){			
			    cm.setResources(new String[] { "Das~h Dot", null, null, null,
			    		null, "Linestyle Dash Dot", null, "WRITE", null,
			    		"default", null, null, null });
			    if(visible) WmiCommand.registerCommand(cm);
			}

			// The "~Default" label pairs with the 'D' mnemonic in buildLineDefaultItem, the item
			// placed between the two separators of the Line menu.
			cm = (WmiCommand)commandList.get("Plot.Linestyle.DEFAULT");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
				  visible= false;
			}
			if(cm!=null){				
			    cm.setResources(new String[] { "~Default", null, null, null,
			    		null, "Linestyle Default", null, "WRITE", null,
			    		"default", null, null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

			// Symbols use the same slot layout as line styles, with "Symbol ..." text in slot 5;
			// "~Box" pairs with 'B' in buildSymbolBoxItem.
			cm = (WmiCommand)commandList.get("Plot.Symbol.BOX");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { "~Box", null, null, null, null,
						"Symbol Box", null, "WRITE", null, "default", null,
						null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// "~Circle" pairs with the 'C' mnemonic set in buildSymbolCircleItem.
			cm = (WmiCommand)commandList.get("Plot.Symbol.CIRCLE");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { "~Circle", null, null, null,
						null, "Symbol Circle", null, "WRITE", null,
						"default", null, null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// "C~ross" marks r, matching setMnemonic('r') in buildSymbolCrossItem; the first r in
			// "Cross" is at index 1.
			cm = (WmiCommand)commandList.get("Plot.Symbol.CROSS");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { "C~ross", null, null, null, null,
						"Symbol Cross", null, "WRITE", null, "default", null,
						null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// "Dia~mond" marks the m at index 3, matching 'm' in buildSymbolDiamondItem.
			cm = (WmiCommand)commandList.get("Plot.Symbol.DIAMOND");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
				  visible= false;
			}
			if(cm!=null){			
				cm.setResources(new String[] { "Dia~mond", null, null, null,
						null, "Symbol Diamond", null, "WRITE", null,
						"default", null, null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// The symbol point uses "~Point" with the tilde on P, whereas the style point command
			// above marks the o.
			cm = (WmiCommand)commandList.get("Plot.Symbol.POINT");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
				  visible= false;
			}
			if(cm!=null){			
				cm.setResources(new String[] { "~Point", null, null, null, null,
						"Symbol Point", null, "WRITE", null, "default", null,
						null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// "~Default" here pairs with 'D' in buildSymbolDefaultItem, the item that sits between
			// the two separators of the Symbol menu.
			cm = (WmiCommand)commandList.get("Plot.Symbol.DEFAULT");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { "~Default", null, null, null,
						null, "Symbol Default", null, "WRITE", null,
						"default", null, null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// The two scaling commands are the only labelled commands in this method with a null
			// slot 7; every other labelled block puts "WRITE", "READ" or "NONE" there.
			cm = (WmiCommand)commandList.get("Plot.Scaling.CONSTRAINED");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { "~Constrained", null, null, null,
						null, "Scaling Constrained", null, null, null, "default",
						null, null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// Counterpart to CONSTRAINED with the same layout and the same null slot 7.
			cm = (WmiCommand)commandList.get("Plot.Scaling.UNCONSTRAINED");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
				  visible= false;
			}
			if(cm!=null){
				cm.setResources(new String[] { "~Unconstrained", null, null,
						null, null, "Scaling Unconstrained", null, null, null,
						"default", null, null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// The frame-stepping commands put "READ" in slot 7 and leave slot 5 null; FIRSTFRAME
			// gets the identifier "animforw".
			cm = (WmiCommand)commandList.get("Plot.Animation.FIRSTFRAME");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME") ;
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { "First Frame",
						"First Frame", "animforw", null, null, null,
						null, "READ", null, "default", null,
						null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}

			// LASTFRAME uses the same READ layout, with identifier "animback".
			cm = (WmiCommand)commandList.get("Plot.Animation.LASTFRAME");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME") ;
				  visible= false;
			}
			if(cm!=null){				
			    cm.setResources(new String[] { "Last Frame",
			    		"Last Frame", "animback", null, null, null,
			    		null, "READ", null, "default", null,
			    		null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

			// buildAnimationNextFrameItem uses the label "Next Frame" given in slot 0 here and the
			// same text as slot 1 for its tooltip.
			cm = (WmiCommand)commandList.get("Plot.Animation.NEXTFRAME");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME") ;
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { "Next Frame",
						"Next Frame", "animnext", null, null, null,
						null, "READ", null, "default", null,
						null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}
			
			// PREVFRAME is the fourth READ command, with identifier "animprev".
			cm = (WmiCommand)commandList.get("Plot.Animation.PREVFRAME");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
				  visible= false;
			}
			if(cm!=null){			
			    cm.setResources(new String[] {"Previous Frame",
			    		"Previous Frame", "animprev", null, null, null,
			    		null, "READ", null, "default", null,
			    		null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}
			
			// Unlike the frame steps, the rate command puts "WRITE" in slot 7; "Change ~FPS" marks
			// the F.
			cm = (WmiCommand)commandList.get("Plot.Animation.FRAMERATE");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
				  visible= false;
			}
			if(cm!=null){				
				cm.setResources(new String[] { "Change ~FPS",
						"Specify rate of animation", "animrate", null, null,
						null, null, "WRITE", null, "default", null,
						null, null });
				if(visible) WmiCommand.registerCommand(cm); 
			}
			
			// Title and caption commands have the same text in slots 0, 1 and 5 and no identifier
			// in slot 2.
			cm = (WmiCommand)commandList.get("Plot.Title.ADDTITLE");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
				  visible= false;
			}
			if(cm!=null){				
			    cm.setResources(new String[] { "Add Title",
											"Add Title", null, null,
											null, "Add Title", null, "WRITE",
											null, "default", null, null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

		// Same layout as ADDTITLE; buildTitleEditItem uses "Edit Title" as both label and tooltip.
		cm = (WmiCommand)commandList.get("Plot.Title.EDITTITLE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
			  visible= false;
		}
		if(cm!=null){			    
		    cm.setResources(new String[] { "Edit Title",
			    	"Edit Title", null, null, null,
			    	"Edit Title", null, "WRITE", null, "default", null,
			    	null, null });
		    if(visible) WmiCommand.registerCommand(cm); 
		}
			
		// REMOVETITLE follows the same three-equal-strings layout.
		cm = (WmiCommand)commandList.get("Plot.Title.REMOVETITLE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
			  visible= false;
		}
		if(cm!=null){				
		    cm.setResources(new String[] { "Remove Title",
			    	"Remove Title", null, null, null,
			    	"Remove Title", null, "WRITE", null, "default", null,
			    	null, null });
		    if(visible) WmiCommand.registerCommand(cm); 
		}

			// Caption commands mirror the title commands slot for slot.
			cm = (WmiCommand)commandList.get("Plot.Title.ADDCAPTION");
			visible = true;
			 if(cm==null) {
				  cm = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
				  visible= false;
			}
			if(cm!=null){	
			    cm.setResources(new String[] { "Add Caption",
			    "Add Caption", null, null, null,
			    "Add Caption", null, "WRITE", null, "default", null,
			    null, null });
			    if(visible) WmiCommand.registerCommand(cm); 
			}

		// EDITCAPTION, same layout as the other caption blocks.
		cm = (WmiCommand)commandList.get("Plot.Title.EDITCAPTION");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION") ;
			  visible= false;
		}
		if(cm!=null){					
		    cm.setResources(new String[] { "Edit Caption",
			"Edit Caption", null, null, null,
			"Edit Caption", null, "WRITE", null, "default", null,
			null, null });
		    if(visible) WmiCommand.registerCommand(cm);
		}
		
		// REMOVECAPTION closes the title and caption group.
		cm = (WmiCommand)commandList.get("Plot.Title.REMOVECAPTION");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
			  visible= false;
		}
		if(cm!=null){		
		    cm.setResources(new String[] { "Remove Caption",
			"Remove Caption", null, null, null,
			"Remove Caption", null, "WRITE", null, "default", null,
			null, null });
		    if(visible) WmiCommand.registerCommand(cm);
		}

		// Legend positions fill only slot 9, like the first proxy; no label or slot 7 value is set
		// for them here.
		cm = (WmiCommand)commandList.get("Plot.LegendPosition._TOP");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
			  visible= false;
		}
		if(cm!=null){		
			cm.setResources(new String[] { null, null, null, null, null, null,
					null, null, null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}

		// Same slot-9-only array as _TOP; the four legend-position blocks differ only in the name
		// looked up.
		cm = (WmiCommand)commandList.get("Plot.LegendPosition._BOTTOM");
		visible = true;
	 	 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
			  visible= false;
		}
		if(cm!=null){
			cm.setResources(new String[] { null, null, null, null, null, null,
					null, null, null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}
		
		cm = (WmiCommand)commandList.get("Plot.LegendPosition._LEFT");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
			  visible= false;
		}
		if(cm!=null){
			cm.setResources(new String[] { null, null, null, null, null, null,
					null, null, null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}

		cm = (WmiCommand)commandList.get("Plot.LegendPosition._RIGHT");
		visible = true;
	 	 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { null, null, null, null, null, null,
					null, null, null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}

		// The view commands likewise receive only slot 9.
		cm = (WmiCommand)commandList.get("Plot.View.VIEW0");
		visible = true;
	 	 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.View.VIEW0");
			  visible= false;
		}
		if(cm!=null){
			cm.setResources(new String[] { null, null, null, null, null, null,
					null, null, null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}
		
		cm = (WmiCommand)commandList.get("Plot.View.VIEW1");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.View.VIEW1") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { null, null, null, null, null, null,
					null, null, null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}

		// Second-axis commands also get only slot 9 in this method.
		cm = (WmiCommand)commandList.get("Plot.View.REMOVE_SECOND_AXIS");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
			  visible= false;
		}
		if(cm!=null){			
			cm.setResources(new String[] { null, null, null, null, null, null,
					null, null, null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}

		cm = (WmiCommand)commandList.get("Plot.View.CREATE_SECOND_AXIS");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { null, null, null, null, null, null,
					null, null, null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}
		
		// Light commands give a label and slot 5 text; "None" is paired with "Light off" in slot 5
		// and "WRITE" in slot 7.
		cm = (WmiCommand)commandList.get("Plot.Light.NONE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Light.NONE");
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "None", null, null, null, null,
					"Light off", null, "WRITE", null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}
		
		// The numbered lights use the same text in slots 0 and 5.
		cm = (WmiCommand)commandList.get("Plot.Light.LIGHT_1");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "Light 1", null, null, null, null,
					"Light 1", null, "WRITE", null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}

		cm = (WmiCommand)commandList.get("Plot.Light.LIGHT_2");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "Light 2", null, null, null, null,
					"Light 2", null, "WRITE", null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}		

		cm = (WmiCommand)commandList.get("Plot.Light.LIGHT_3");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "Light 3", null, null, null, null,
					"Light 3", null, "WRITE", null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}		

		cm = (WmiCommand)commandList.get("Plot.Light.LIGHT_4");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "Light 4", null, null, null, null,
					"Light 4", null, "WRITE", null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}		
		
		// USER differs from the other lights: slot 5 is null and slot 7 holds "NONE" instead of
		// "WRITE".
		cm = (WmiCommand)commandList.get("Plot.Light.USER");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Light.USER");
			  visible= false;
		}
		if(cm!=null){			
			cm.setResources(new String[] { "User", null, null, null, null,
					null, null, "NONE", null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}
		
		// Orientation defaults put a shorter label in slot 0 and a capitalised phrase in slot 5;
		// here "Default" is paired with "Default Orientation".
		cm = (WmiCommand)commandList.get("Plot.Orient.DEFAULT_SETTINGS");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "Default", null, null, null, null,
					"Default Orientation", null, "WRITE", null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}

		// "Default rotation" in slot 0 is the text buildOrientDefaultRotationItem passes to
		// createMenuItem; slot 5 capitalises it.
		cm = (WmiCommand)commandList.get("Plot.Orient.DEFAULT_ROTATION");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "Default rotation", null, null, null, null,
					"Default Rotation", null, "WRITE", null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}		

		// Same layout for the translation default.
		cm = (WmiCommand)commandList.get("Plot.Orient.DEFAULT_TRANSLATION");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "Default translation", null, null, null, null,
					"Default Translation", null, "WRITE", null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}
		
		// "Default size" is the label buildOrientDefaultScaleItem uses for this command.
		cm = (WmiCommand)commandList.get("Plot.Orient.DEFAULT_SCALE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
			  visible= false;
		}
		if(cm!=null){		
			cm.setResources(new String[] { "Default size", null, null, null, null,
					"Default Size", null, "WRITE", null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}	
		
		// ZERO_ROTATION gets only slot 9, unlike the orientation commands above it.
		cm = (WmiCommand)commandList.get("Plot.Orient.ZERO_ROTATION");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
			  visible= false;
		}
		if(cm!=null){			
			cm.setResources(new String[] { null, null, null, null, null, null,
					null, null, null, "default", null, null, null } );

			if(visible) WmiCommand.registerCommand(cm); 
		}		

		// Axis-label commands put the long description in slot 1 and a generic phrase in slot 5
		// that the ADD0X, ADD0Y and ADD1Y blocks share.
		cm = (WmiCommand)commandList.get("Plot.Axes.Labels.ADD0X");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
			  visible= false;
		}
		if(cm!=null){			
			cm.setResources(new String[] { "Add horizontal", "Add horizontal axis label", null, null,
					null, "Add axis label", null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}

		// EDIT0X's slot 1 text equals the tooltip buildLabelEdit0XItem sets.
		cm = (WmiCommand)commandList.get("Plot.Axes.Labels.EDIT0X");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X") ;
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "Edit horizontal", "Edit horizontal axis label", null, null,
				null, "Edit axis label", null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}			
		
		// REMOVE0X's slot 5 "Remove axis label" is shared with the other remove blocks.
		cm = (WmiCommand)commandList.get("Plot.Axes.Labels.REMOVE0X");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X") ;
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "Remove horizontal", "Remove horizontal axis label", null, null,
					null, "Remove axis label", null, "WRITE", null, "default", null, null, null });
	
			if(visible) WmiCommand.registerCommand(cm); 
		}		

		// Vertical-axis add, same layout as ADD0X.
		cm = (WmiCommand)commandList.get("Plot.Axes.Labels.ADD0Y");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y") ;
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "Add vertical", "Add vertical axis label", null, null,
					null, "Add axis label", null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm);
		}
		
		// EDIT0Y's slot 1 matches the tooltip buildLabelEdit0YItem sets.
		cm = (WmiCommand)commandList.get("Plot.Axes.Labels.EDIT0Y");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y") ;
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "Edit vertical", "Edit vertical axis label", null, null,
					null, "Edit axis label", null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}

		// REMOVE0Y, same generic slot 5 as REMOVE0X.
		cm = (WmiCommand)commandList.get("Plot.Axes.Labels.REMOVE0Y");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "Remove vertical", "Remove vertical axis label", null, null,
					null, "Remove axis label", null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}

		// Secondary-axis label commands; no block in this method covers the Z label names used by
		// buildLabelsMenu.
		cm = (WmiCommand)commandList.get("Plot.Axes.Labels.ADD1Y");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y") ;
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "Add secondary", "Add secondary axis label", null, null,
					null, "Add axis label", null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}		

		// EDIT1Y, same layout as the other edit blocks.
		cm = (WmiCommand)commandList.get("Plot.Axes.Labels.EDIT1Y");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y") ;
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "Edit secondary", "Edit secondary axis label", null, null,
					null, "Edit axis label", null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}

		// REMOVE1Y ends the axis-label group.
		cm = (WmiCommand)commandList.get("Plot.Axes.Labels.REMOVE1Y");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "Remove secondary", "Remove secondary axis label", null, null,
					null, "Remove axis label", null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}

		// Transform modes put the label in slot 0, the description in slot 1 and an identifier in
		// slot 2, and leave slot 5 null.
		cm = (WmiCommand)commandList.get("Plot.Transform.MODE_PPROBE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "~Point Probe",
					"Point Probe", "pprobe", null, null,
					null, null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}

		// "~Rotate" marks R, the mnemonic buildManipulatorRotateItem sets.
		cm = (WmiCommand)commandList.get("Plot.Transform.MODE_ROTATE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "~Rotate",
					"Rotate the plot", "rotate", null, null,
					null, null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}
		
		// "P~an" marks the a, matching setMnemonic('a') in buildManipulatorPanItem, which Swing
		// underlines at index 1.
		cm = (WmiCommand)commandList.get("Plot.Transform.MODE_TRANSLATE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "P~an",
					"Translate plot axes", "translate", null, null,
					null, null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 

		}

		// MODE_SCALE and MODE_SCALE_ZOOM_IN both use the identifier "scale_plus".
		cm = (WmiCommand)commandList.get("Plot.Transform.MODE_SCALE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "~Scale",
					"Scale plot axes", "scale_plus", null, null, null,
					null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}

		// Zoom labels carry no tilde, and their item builders set no mnemonic.
		cm = (WmiCommand)commandList.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "Zoom in", "Zoom in",
					"scale_plus", null, null, null,
					null, "WRITE", null, "default", null,
					null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}
		
		// ZOOM_OUT is paired with "scale_minus".
		cm = (WmiCommand)commandList.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "Zoom out", "Zoom out",
					"scale_minus", null, null, null,
					null, "WRITE", null, "default", null,
					null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}
		
		// "~Click and Drag" marks C, matching buildManipulatorClickAndDragItem.
		cm = (WmiCommand)commandList.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "~Click and Drag",
					"Execute click and drag code", "clickonplot", null,
					null, null, null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm);
		}

		// Probe modes fill label, description, identifier and "WRITE"; each description equals the
		// tooltip set by the matching probe item builder.
		cm = (WmiCommand)commandList.get("Plot.Probe.PROBE_NONE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "None",
					"Selection tool", "FreeCursor", null, null,
					null, null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}

		// Cursor-position probe, identifier "ExtendedFreeCursor".
		cm = (WmiCommand)commandList.get("Plot.Probe.PROBE_CURSOR");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
			  visible= false;
		}
		if(cm!=null){							
			cm.setResources(new String[] { "Cursor position",
					"Position of the cursor in plot coordinates",
					"ExtendedFreeCursor", null, null, null, null, "WRITE", null,
					"default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}
			
		// This method sets NEARDATUM before NEARLINE, while buildProbeInfoMenu adds the near-line
		// item first; the setup order here does not affect the menu.
		cm = (WmiCommand)commandList.get("Plot.Probe.PROBE_NEARDATUM");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM") ;
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "Nearest datum",
					"The nearest point defined in the plot structure",
					"ExtendedSnapDataCursor", null, null, null, null, "WRITE", null,
					"default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm);
		}
	
		// Near-line probe, identifier "ExtendedSnapCursor".
		cm = (WmiCommand)commandList.get("Plot.Probe.PROBE_NEARLINE");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE") ;
			  visible= false;
		}
		if(cm!=null){					
			cm.setResources(new String[] { "Nearest point on line",
	        		"The nearest point on the line",
	        		"ExtendedSnapCursor", null, null, null, null, "WRITE", null,
	        		"default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}

		// Like the axis and plot style blocks, it fills slots 0, 1, 2 and 5, with "Reset view" in
		// three of them.
		cm = (WmiCommand)commandList.get("Plot.Axes.SET_DEFAULT_VIEW");
		visible = true;
		 if(cm==null) {
			  cm = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
			  visible= false;
		}
		if(cm!=null){				
			cm.setResources(new String[] { "Reset view",
					"Reset view", "defaxes", null, null, "Reset view",
					null, "WRITE", null, "default", null, null, null });
			if(visible) WmiCommand.registerCommand(cm); 
		}
					    
		// Restores automatic registration so commands created after this method are registered as
		// usual; it must stay the last step before the return.
		WmiCommand.setAutoRegister(true);
	    // Every path that reaches the end returns true; a missing proxy only skips its own block.
	    return true;
	    
	} // loadCommands
	
    /**
     * buildMenu
     * 
     * Builds this menu and all its submenus.
     * 
     * @param contextMenu the menu to fill
     */
    public void buildMenu(JMenu contextMenu)
    {
        // Delegates the whole menu to buildPlotMenu; the passed menu is filled in place and
        // nothing is returned.
        this.buildPlotMenu(contextMenu);
    } // buildMenu
    
    
    /**
     * Creates the plot menu itself
     * 
     * @param menu
     *            the menu to fill
     */
    private void buildPlotMenu( JMenu menu )
    {
        // Text and mnemonic are set on the passed menu itself, so any text it had before is
        // replaced by "Plot".
        menu.setText("Plot"); 
        menu.setMnemonic('P');
        // Holds only the scaling item, the one direct item of the Plot menu; everything else added
        // here is a submenu.
        JMenuItem menuItem=null;
        // -- style menu and commands
        JMenu styleMenu = new JMenu();
        // Each submenu is a new JMenu filled by its own builder, which also sets its text and, for
        // most, its mnemonic, before it is added here.
        this.buildStyleMenu(styleMenu);
        menu.add(styleMenu);
        
        // -- symbol menu and commands
        JMenu symbolMenu = new JMenu();
        // The Symbol submenu follows Style; the add order here is the order shown to the user.
        this.buildSymbolMenu(symbolMenu);
        menu.add(symbolMenu);

        // -- line menu and commands
        JMenu lineMenu = new JMenu();
        // Line styles submenu, built from the Plot.Linestyle commands.
        this.buildLineMenu(lineMenu);
        menu.add(lineMenu);
        
        // -- gridstyle menu and commands
        JMenu gridstyleMenu = new JMenu();
        // Grid Style holds just the rectangular and triangular items.
        this.buildGridStyleMenu(gridstyleMenu);
        menu.add(gridstyleMenu);
        
        // -- color menu and commands
        JMenu colorMenu = new JMenu();
        // The Color submenu is the longest, with 22 items around one separator.
        this.buildColorMenu(colorMenu);
        menu.add(colorMenu);

        // -- transparency menu and commands
        JMenu transparencyMenu = new JMenu();
        // Transparency and Glossiness have the same five-preset-plus-Set layout.
        this.buildTransparencyMenu(transparencyMenu);
        menu.add(transparencyMenu);

        // -- glossiness menu and commands
        JMenu glossinessMenu = new JMenu();
        this.buildGlossinessMenu(glossinessMenu);
        menu.add(glossinessMenu);

        // -- orientation menu and commands
        JMenu orientMenu = new JMenu();
        // Orientation holds reset and axis-view items plus a projection item.
        this.buildOrientationMenu(orientMenu);
        menu.add(orientMenu);

        // -- lighting menu and commands
        JMenu lightingMenu = new JMenu();
        // The Lighting submenu closes the appearance group.
        this.buildLightingMenu(lightingMenu);
        menu.add(lightingMenu);
        
        // This separator, like the two below, is added whether or not the neighbouring submenus
        // ended up with any items.
        menu.addSeparator();
        
        // -- axes menu and commands
        JMenu axesMenu = new JMenu();
        // Axes opens the second group, with the Legend and Title submenus and the scaling item.
        this.buildAxesMenu(axesMenu);
        menu.add(axesMenu);

        // -- legend menu and commands
        JMenu legendMenu = new JMenu();
        this.buildLegendMenu(legendMenu);
        menu.add(legendMenu);
        
        // -- title menu and commands
        JMenu titleMenu = new JMenu();
        this.buildTitleMenu(titleMenu);
        menu.add(titleMenu);
        
        // -- constrained scaling menuitem and command
        menuItem = this.buildPlotScalingItem( menu );
        // buildPlotScalingItem returns null when the Plot.SCALING proxy or its item is missing;
        // only a real item is added.
        if ( menuItem != null ) {
            menu.add( menuItem );
        }

        menu.addSeparator();        
        
        // -- manipulator menu and commands
        JMenu manipulatorMenu = new JMenu();
        // Manipulator and Probe Info form the third group, both built from transform and probe
        // commands.
        this.buildManipulatorMenu(manipulatorMenu);
        menu.add(manipulatorMenu);
        
        // -- probe menu and commands
        JMenu probeMenu = new JMenu();
        this.buildProbeInfoMenu(probeMenu);
        menu.add(probeMenu);
        
        menu.addSeparator();        

        // -- animation menu and commands
        JMenu animationMenu = new JMenu();
        // Animation and Export make up the last group.
        this.buildAnimationMenu(animationMenu);
        menu.add(animationMenu);

        // -- export menu and commands
        JMenu exportMenu = new JMenu();
        this.buildExportMenu(exportMenu);
        menu.add(exportMenu);

    }


    /**
     * Fills the Style submenu with ten items in a fixed order; an item whose command proxy is
     * missing is left out, and the remaining items close up without a gap.
     */
    private void buildStyleMenu ( JMenu stylemenu )
    {
        stylemenu.setText("Style");
        stylemenu.setMnemonic('S');
        JMenuItem menuItem=null;
        
        // Each item builder returns either a fully wired item or null, and only non-null results
        // are added.
        menuItem = this.buildStylePatchItem( stylemenu );
        if ( menuItem != null ) {
            stylemenu.add( menuItem );
        }

        menuItem = this.buildStylePatchNoGridItem( stylemenu );
        if ( menuItem != null ) {
            stylemenu.add( menuItem );
        }

        menuItem = this.buildStyleLineItem( stylemenu );
        if ( menuItem != null ) {
            stylemenu.add( menuItem );
        }

        menuItem = this.buildStylePointItem( stylemenu );
        if ( menuItem != null ) {
            stylemenu.add( menuItem );
        }

        // The point-and-line item sits between the point and surface items.
        menuItem = this.buildStylePointLineItem( stylemenu );
        if ( menuItem != null ) {
            stylemenu.add( menuItem );
        }

        menuItem = this.buildStyleSurfaceItem( stylemenu );
        if ( menuItem != null ) {
            stylemenu.add( menuItem );
        }

        menuItem = this.buildStyleSurfaceNoGridItem( stylemenu );
        if ( menuItem != null ) {
            stylemenu.add( menuItem );
        }

        menuItem = this.buildStyleSurfaceContourItem( stylemenu );
        if ( menuItem != null ) {
            stylemenu.add( menuItem );
        }

        menuItem = this.buildStyleContourItem( stylemenu );
        if ( menuItem != null ) {
            stylemenu.add( menuItem );
        }

        menuItem = this.buildStyleHiddenItem( stylemenu );
        if ( menuItem != null ) {
            stylemenu.add(menuItem);
        }
 
		
    }

    /**
     * Returns the "Polygon with Outline" item for Plot.Style.PATCH, or null if getCommandProxy
     * finds no proxy or createMenuItem gives no item.
     */
    private JMenuItem buildStylePatchItem ( JMenu stylemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        // Every getCommandProxy call in the menu builders passes true as a second argument, while
        // loadCommands uses the one-argument form.
        command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Polygon with Outline");
			if ( menuItem != null ) {
				// The command is added as an ActionListener, so choosing the item calls the
				// command's actionPerformed.
				menuItem.addActionListener(command);
				// The tooltip text repeats slot 1 of the resources loadCommands gives
				// Plot.Style.PATCH.
				menuItem.setToolTipText("Plot style Polygon with Outline");
				// Called last, after the listener and tooltip are in place, with both the parent
				// menu and the new item.
				command.addMenuListeners(stylemenu, menuItem);
			} 
        }
        // A null here reaches buildStyleMenu, which then adds nothing for this command.
        return menuItem;
    }


    /**
     * Builds the plain "Polygon" item for Plot.Style.PATCHNOGRID; same null rules as the patch
     * item.
     */
    private JMenuItem buildStylePatchNoGridItem ( JMenu stylemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Polygon");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Polygon");
				command.addMenuListeners(stylemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Line" item; the mnemonic L is the letter the "~Line" label in loadCommands
     * marks.
     */
    private JMenuItem buildStyleLineItem ( JMenu stylemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Style.LINE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Line");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Line");
                // Swing upper-cases the char and underlines the first L, index 0 of "Line".
                menuItem.setMnemonic( 'L' );
				command.addMenuListeners(stylemenu, menuItem);
			} 
        }
        return menuItem;
    }



    /**
     * Builds the style "Point" item; the mnemonic below is the second letter.
     */
    private JMenuItem buildStylePointItem ( JMenu stylemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Style.POINT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Point");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Point");
                // 'o' is upper-cased to the O key and Swing underlines the first o regardless of
                // case, index 1 of "Point".
                menuItem.setMnemonic( 'o' );
				command.addMenuListeners(stylemenu, menuItem);
			} 
        }
        return menuItem;
    }



    /**
     * Builds the "Point and Line" item for Plot.Style._POINTLINE; loadCommands sets no resources
     * for this name.
     */
    private JMenuItem buildStylePointLineItem ( JMenu stylemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Point and Line");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style pointline");
                // P is underlined at index 0 of "Point and Line".
                menuItem.setMnemonic('P');
				command.addMenuListeners(stylemenu, menuItem);
			} 
        }
        return menuItem;
    }



    /**
     * Builds the "Surface with Outline" item; no mnemonic is set, matching the tilde-free label in
     * loadCommands.
     */
    private JMenuItem buildStyleSurfaceItem ( JMenu stylemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Surface with Outline");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface with Outline");
				command.addMenuListeners(stylemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Surface" item for SURFACENOGRID, with its tooltip and no mnemonic.
     */
    private JMenuItem buildStyleSurfaceNoGridItem ( JMenu stylemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Surface");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface");
				command.addMenuListeners(stylemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Surface with Contour" item; same wiring, no mnemonic.
     */
    private JMenuItem buildStyleSurfaceContourItem ( JMenu stylemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Surface with Contour");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface with Contour");
				command.addMenuListeners(stylemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Contour" item for Plot.Style.CONTOUR, a name loadCommands does not set up.
     */
    private JMenuItem buildStyleContourItem ( JMenu stylemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Contour");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Contour");
				command.addMenuListeners(stylemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Hidden" item, the last of the ten Style items.
     */
    private JMenuItem buildStyleHiddenItem ( JMenu stylemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Hidden");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Hidden");
				command.addMenuListeners(stylemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Fills the Symbol submenu: ten symbol shapes, a separator, the default item, another
     * separator, then the size item.
     */
    private void buildSymbolMenu ( JMenu symbolmenu )
    {
        symbolmenu.setText("Symbol");
        symbolmenu.setMnemonic('S');
        JMenuItem menuItem=null;

        menuItem = this.buildSymbolAsteriskItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        menuItem = this.buildSymbolDiagonalCrossItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        menuItem = this.buildSymbolBoxItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        menuItem = this.buildSymbolSolidBoxItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        menuItem = this.buildSymbolCircleItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        menuItem = this.buildSymbolSolidCircleItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        menuItem = this.buildSymbolCrossItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        menuItem = this.buildSymbolDiamondItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        menuItem = this.buildSymbolSolidDiamondItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        menuItem = this.buildSymbolPointItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        // Separators are added unconditionally, so if the default item is missing the menu shows
        // two separators next to each other.
        symbolmenu.addSeparator();

        menuItem = this.buildSymbolDefaultItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

        symbolmenu.addSeparator();
        
        menuItem = this.buildSymbolSizeItem( symbolmenu );
        if ( menuItem != null ) {
            symbolmenu.add( menuItem );
        }

    }


    /**
     * Builds the "Asterisk" item for Plot.Symbol._ASTERISK; it sets a mnemonic but no tooltip, as
     * do the other symbol items.
     */
    private JMenuItem buildSymbolAsteriskItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Asterisk");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // A is underlined at index 0 of "Asterisk".
                menuItem.setMnemonic( 'A' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Diagonal Cross" item, mnemonic D at index 0.
     */
    private JMenuItem buildSymbolDiagonalCrossItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Diagonal Cross");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'D' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Box" item; the 'B' mnemonic matches the "~Box" label loadCommands gives
     * Plot.Symbol.BOX.
     */
    private JMenuItem buildSymbolBoxItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Box");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'B' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the solid box item for Plot.Symbol._SOLIDBOX.
     */
    private JMenuItem buildSymbolSolidBoxItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Box (Solid)");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // 'o' underlines index 1 of "Box (Solid)", leaving B for the plain box item.
                menuItem.setMnemonic( 'o' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Circle" item, mnemonic C at index 0, matching "~Circle".
     */
    private JMenuItem buildSymbolCircleItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Circle");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'C' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the solid circle item for Plot.Symbol._SOLIDCIRCLE.
     */
    private JMenuItem buildSymbolSolidCircleItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Circle (Solid)");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // 'i' underlines index 1 of "Circle (Solid)", the first i regardless of case.
                menuItem.setMnemonic( 'i' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Cross" item, paired with "C~ross" in loadCommands.
     */
    private JMenuItem buildSymbolCrossItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Cross");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // 'r' underlines index 1 of "Cross".
                menuItem.setMnemonic( 'r' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Diamond" item, paired with "Dia~mond" in loadCommands.
     */
    private JMenuItem buildSymbolDiamondItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Diamond");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // 'm' underlines index 3 of "Diamond", the letter the tilde marks.
                menuItem.setMnemonic( 'm' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the solid diamond item for Plot.Symbol._SOLIDDIAMOND.
     */
    private JMenuItem buildSymbolSolidDiamondItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Diamond (Solid)");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // The first l in "Diamond (Solid)" is at index 11, inside "(Solid)", so the
                // underline falls on the word that tells this item apart from the plain diamond.
                menuItem.setMnemonic( 'l' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the symbol "Point" item, mnemonic P at index 0, matching "~Point".
     */
    private JMenuItem buildSymbolPointItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Point");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'P' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Default" symbol item placed between the two separators.
     */
    private JMenuItem buildSymbolDefaultItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Default");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'D' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Symbol Size..." item for Plot.Symbol.SYMBOLSIZE, placed after the last
     * separator.
     */
    private JMenuItem buildSymbolSizeItem ( JMenu symbolmenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Symbol Size...");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // S is underlined at index 0 of "Symbol Size...".
                menuItem.setMnemonic( 'S' );
				command.addMenuListeners(symbolmenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Fills the Line submenu: seven dash patterns, a separator, the default item, a separator,
     * then the width item.
     */
    private void buildLineMenu ( JMenu linemenu )
    {
        linemenu.setText("Line");
        linemenu.setMnemonic('L');
        JMenuItem menuItem=null;
        
        menuItem = this.buildLineSolidItem( linemenu );
        if ( menuItem != null ) {
            linemenu.add( menuItem );
        }

        menuItem = this.buildLineDotItem( linemenu );
        if ( menuItem != null ) {
            linemenu.add( menuItem );
        }

        menuItem = this.buildLineDashItem( linemenu );
        if ( menuItem != null ) {
            linemenu.add( menuItem );
        }

        menuItem = this.buildLineDashDotItem( linemenu );
        if ( menuItem != null ) {
            linemenu.add( menuItem );
        }

        menuItem = this.buildLineLongDashItem( linemenu );
        if ( menuItem != null ) {
            linemenu.add( menuItem );
        }

        menuItem = this.buildLineSpaceDashItem( linemenu );
        if ( menuItem != null ) {
            linemenu.add( menuItem );
        }

        menuItem = this.buildLineSpaceDotItem( linemenu );
        if ( menuItem != null ) {
            linemenu.add( menuItem );
        }

        // Added unconditionally, like the separator before the width item.
        linemenu.addSeparator();
        
        menuItem = this.buildLineDefaultItem( linemenu );
        if ( menuItem != null ) {
            linemenu.add( menuItem );
        }

        linemenu.addSeparator();
        
        menuItem = this.buildLineWidthItem( linemenu );
        if ( menuItem != null ) {
            linemenu.add( menuItem );
        }

        
    }



    /**
     * Builds the "Solid" line item, mnemonic S at index 0.
     */
    private JMenuItem buildLineSolidItem ( JMenu linemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Solid");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'S' );
				command.addMenuListeners(linemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Dot" line item; 'o' underlines index 1, the letter "D~ot" marks in loadCommands.
     */
    private JMenuItem buildLineDotItem ( JMenu linemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Dot");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'o' );
				command.addMenuListeners(linemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Dash" line item; 'a' underlines index 1, matching "D~ash".
     */
    private JMenuItem buildLineDashItem ( JMenu linemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Dash");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'a' );
				command.addMenuListeners(linemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Dash Dot" line item; 'h' underlines index 3, matching "Das~h Dot".
     */
    private JMenuItem buildLineDashDotItem ( JMenu linemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Dash Dot");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'h' );
				command.addMenuListeners(linemenu, menuItem);
			} 
        }
        return menuItem;
    }



    /**
     * Builds the "Long Dash" item for Plot.Linestyle._LONGDASH, mnemonic L at index 0.
     */
    private JMenuItem buildLineLongDashItem ( JMenu linemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Long Dash");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'L' );
				command.addMenuListeners(linemenu, menuItem);
			} 
        }
        return menuItem;
    }



    /**
     * Builds the "Space Dash" item for Plot.Linestyle._SPACEDASH.
     */
    private JMenuItem buildLineSpaceDashItem ( JMenu linemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Space Dash");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // 'c' underlines index 3 of "Space Dash", the first c regardless of case.
                menuItem.setMnemonic( 'c' );
				command.addMenuListeners(linemenu, menuItem);
			} 
        }
        return menuItem;
    }



    /**
     * Builds the "Space Dot" item for Plot.Linestyle._SPACEDOT.
     */
    private JMenuItem buildLineSpaceDotItem ( JMenu linemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Space Dot");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // The first o in "Space Dot" is at index 7, in "Dot".
                menuItem.setMnemonic( 'o' );
				command.addMenuListeners(linemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the default line-style item, mnemonic D matching "~Default".
     */
    private JMenuItem buildLineDefaultItem ( JMenu linemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Default");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'D' );
				command.addMenuListeners(linemenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Line Width..." from Plot.Linestyle.THICKNESS; the label and the command name differ.
     */
    private JMenuItem buildLineWidthItem ( JMenu linemenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Line Width...");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // W underlines index 5 of "Line Width...".
                menuItem.setMnemonic( 'W' );
				command.addMenuListeners(linemenu, menuItem);
			} 
        }
        return menuItem;
    }



    /**
     * Fills the Grid Style submenu with its two items; if both proxies are missing the submenu is
     * still added, empty.
     */
    private void buildGridStyleMenu ( JMenu gridstylemenu )
    {
        gridstylemenu.setText("Grid Style");
        gridstylemenu.setMnemonic('G');
        JMenuItem menuItem=null;
        
        menuItem = this.buildGridRectangularItem( gridstylemenu );
        if ( menuItem != null ) {
            gridstylemenu.add( menuItem );
        }

        menuItem = this.buildGridTriangularItem( gridstylemenu );
        if ( menuItem != null ) {
            gridstylemenu.add( menuItem );
        }

    }
    

    /**
     * Builds the "Rectangular" item, mnemonic R matching "~Rectangular".
     */
    private JMenuItem buildGridRectangularItem ( JMenu gridStyleMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Rectangular");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'R' );
				command.addMenuListeners(gridStyleMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Triangular" item, mnemonic T matching "~Triangular".
     */
    private JMenuItem buildGridTriangularItem ( JMenu gridStyleMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Triangular");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'T' );
				command.addMenuListeners(gridStyleMenu, menuItem);
			} 
        }
        return menuItem;
    }




    /**
     * Fills the Color submenu: seven shading and default items, a separator, then nine named
     * colours and six Niagara colours.
     */
    private void buildColorMenu ( JMenu colorMenu )
    {
        colorMenu.setText("Color");
        colorMenu.setMnemonic('C');
        JMenuItem menuItem=null;
        
        menuItem = this.buildColorXyShadingItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }
        
        menuItem = this.buildColorXyzShadingItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }
        
        menuItem = this.buildColorZShadingItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }
        
        menuItem = this.buildColorZHueItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }
        
        menuItem = this.buildColorZGrayscaleItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }
        
        menuItem = this.buildColorDefaultItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }
        
        menuItem = this.buildColorNoneItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        // Separates the shading schemes and the default and none choices from the fixed colours.
        colorMenu.addSeparator();

        menuItem = this.buildColorBlueItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorBlackItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorCyanItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorGoldItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorGrayItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorGreenItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorOrangeItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorRedItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorYellowItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorNiagaraAzureItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorNiagaraBlueGreenItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorNiagaraBurgundyItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorNiagaraLeafGreenItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorNiagaraNavyItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

        menuItem = this.buildColorNiagaraPurpleItem( colorMenu );
        if ( menuItem != null ) {
            colorMenu.add( menuItem );
        }

    }



    /**
     * Builds the "XY Shading scheme" item for Plot.Color.XYSHADING, the only shading item given a
     * mnemonic.
     */
    private JMenuItem buildColorXyShadingItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("XY Shading scheme");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // X is underlined at index 0.
                menuItem.setMnemonic( 'X' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    



    /**
     * Builds the "XYZ" item for Plot.Color.XYZSHADING; no mnemonic or tooltip.
     */
    private JMenuItem buildColorXyzShadingItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("XYZ");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }

    

    /**
     * Builds the "Z" item for Plot.Color.ZSHADING.
     */
    private JMenuItem buildColorZShadingItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Z");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    


    /**
     * Builds the "Z (Hue)" item for Plot.Color.ZHUE.
     */
    private JMenuItem buildColorZHueItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Z (Hue)");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    


    /**
     * Builds "Z (Grayscale)" from Plot.Color.ZGREYSCALE; label and name spell the word
     * differently.
     */
    private JMenuItem buildColorZGrayscaleItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Z (Grayscale)");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    


    /**
     * Builds the "Default Color" item, mnemonic D at index 0.
     */
    private JMenuItem buildColorDefaultItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Default Color");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'D' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    


    /**
     * Builds the "No Color" item, mnemonic N at index 0.
     */
    private JMenuItem buildColorNoneItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NONE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("No Color");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'N' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    



    /**
     * Builds the "Blue" item, mnemonic B at index 0.
     */
    private JMenuItem buildColorBlueItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Blue");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'B' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    



    /**
     * Builds the "Black" item; B is used by Blue, so 'l' is set, underlining index 1.
     */
    private JMenuItem buildColorBlackItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Black");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'l' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    



    /**
     * Builds the "Cyan" item, mnemonic C at index 0.
     */
    private JMenuItem buildColorCyanItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Cyan");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'C' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "Gold" item; 'o' underlines index 1.
     */
    private JMenuItem buildColorGoldItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Gold");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'o' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    
    /**
     * Builds the "Gray" item; 'a' underlines index 2, after G and r.
     */
    private JMenuItem buildColorGrayItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Gray");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'a' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    
    /**
     * Builds the "Green" item, mnemonic G at index 0.
     */
    private JMenuItem buildColorGreenItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Green");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'G' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    
    /**
     * Builds the "Orange" item, mnemonic O at index 0.
     */
    private JMenuItem buildColorOrangeItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Orange");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'O' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    
    /**
     * Builds the "Red" item, mnemonic R at index 0.
     */
    private JMenuItem buildColorRedItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.RED", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Red");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'R' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    
    
    /**
     * Builds the "Yellow" item, mnemonic Y at index 0.
     */
    private JMenuItem buildColorYellowItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Yellow");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'Y' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }
    


    /**
     * Builds the "Niagara Azure" item for Plot.Color.NIAGARA_AZURE.
     */
    private JMenuItem buildColorNiagaraAzureItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Niagara Azure");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // All Niagara labels share the same first eight characters, so each item takes a
                // mnemonic from its second word: 'z' underlines index 9 of "Niagara Azure".
                menuItem.setMnemonic( 'z' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Niagara BlueGreen" item.
     */
    private JMenuItem buildColorNiagaraBlueGreenItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Niagara BlueGreen");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                // 'e' underlines index 11, the e of "Blue"; "Niagara" itself has no e.
                menuItem.setMnemonic( 'e' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Niagara Burgundy" item; 'u' underlines index 9.
     */
    private JMenuItem buildColorNiagaraBurgundyItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Niagara Burgundy");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'u' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Niagara LeafGreen" item; 'f' underlines index 11.
     */
    private JMenuItem buildColorNiagaraLeafGreenItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Niagara LeafGreen");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'f' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Niagara Navy" item; 'v' underlines index 10.
     */
    private JMenuItem buildColorNiagaraNavyItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Niagara Navy");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'v' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Niagara Purple" item; P underlines index 8, the start of "Purple".
     */
    private JMenuItem buildColorNiagaraPurpleItem ( JMenu colorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Niagara Purple");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setMnemonic( 'P' );
				command.addMenuListeners(colorMenu, menuItem);
			} 
        }
        return menuItem;
    }




    /**
     * Fills the Transparency submenu with five preset values, a separator and a Set item; this
     * submenu gets no mnemonic.
     */
    private void buildTransparencyMenu ( JMenu transparencyMenu )
    {
        transparencyMenu.setText("Transparency");
        JMenuItem menuItem=null;
        
        menuItem = this.buildTransparency00Item( transparencyMenu );
        if ( menuItem != null ) {
            transparencyMenu.add( menuItem );
        }

        menuItem = this.buildTransparency25Item( transparencyMenu );
        if ( menuItem != null ) {
            transparencyMenu.add( menuItem );
        }

        menuItem = this.buildTransparency50Item( transparencyMenu );
        if ( menuItem != null ) {
            transparencyMenu.add( menuItem );
        }

        menuItem = this.buildTransparency75Item( transparencyMenu );
        if ( menuItem != null ) {
            transparencyMenu.add( menuItem );
        }

        menuItem = this.buildTransparency100Item( transparencyMenu );
        if ( menuItem != null ) {
            transparencyMenu.add( menuItem );
        }

        transparencyMenu.addSeparator();
        
        menuItem = this.buildTransparencySetItem( transparencyMenu );
        if ( menuItem != null ) {
            transparencyMenu.add( menuItem );
        }

    }



    /**
     * Builds the 0.0 preset for Plot.Transparency.TRANSPARENCY00. Each preset's command suffix is
     * its value times 100, so 25 pairs with 0.25 and 100 with 1.0.
     */
    private JMenuItem buildTransparency00Item ( JMenu transparencyMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("0.0");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.0");
				command.addMenuListeners(transparencyMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the 0.25 preset; its tooltip spells out the value as "Set transparency=0.25".
     */
    private JMenuItem buildTransparency25Item ( JMenu transparencyMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("0.25");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.25");
				command.addMenuListeners(transparencyMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the 0.5 preset for TRANSPARENCY50.
     */
    private JMenuItem buildTransparency50Item ( JMenu transparencyMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("0.5");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.5");
				command.addMenuListeners(transparencyMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the 0.75 preset for TRANSPARENCY75.
     */
    private JMenuItem buildTransparency75Item ( JMenu transparencyMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("0.75");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.75");
				command.addMenuListeners(transparencyMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the 1.0 preset for TRANSPARENCY100, the top of the range these items offer.
     */
    private JMenuItem buildTransparency100Item ( JMenu transparencyMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("1.0");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=1.0");
				command.addMenuListeners(transparencyMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Set..." item for Plot.Transparency.TRANSPARENCY, the name without a numeric
     * suffix.
     */
    private JMenuItem buildTransparencySetItem ( JMenu transparencyMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Set...");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency");
				command.addMenuListeners(transparencyMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Fills the Glossiness submenu with the same five presets, separator and Set item as
     * Transparency.
     */
    private void buildGlossinessMenu ( JMenu glossinessMenu )
    {
        glossinessMenu.setText("Glossiness");
        JMenuItem menuItem=null;
        
        menuItem = this.buildGlossiness00Item( glossinessMenu );
        if ( menuItem != null ) {
            glossinessMenu.add( menuItem );
        }

        menuItem = this.buildGlossiness25Item( glossinessMenu );
        if ( menuItem != null ) {
            glossinessMenu.add( menuItem );
        }

        menuItem = this.buildGlossiness50Item( glossinessMenu );
        if ( menuItem != null ) {
            glossinessMenu.add( menuItem );
        }

        menuItem = this.buildGlossiness75Item( glossinessMenu );
        if ( menuItem != null ) {
            glossinessMenu.add( menuItem );
        }

        menuItem = this.buildGlossiness100Item( glossinessMenu );
        if ( menuItem != null ) {
            glossinessMenu.add( menuItem );
        }

        glossinessMenu.addSeparator();
        
        menuItem = this.buildGlossinessSetItem( glossinessMenu );
        if ( menuItem != null ) {
            glossinessMenu.add( menuItem );
        }

    }



    /**
     * Builds the 0.0 glossiness preset; the suffix-times-100 naming is the same as for
     * transparency, so GLOSSINESS00 is 0.0.
     */
    private JMenuItem buildGlossiness00Item ( JMenu glossinessMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("0.0");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.0");
				command.addMenuListeners(glossinessMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the 0.25 glossiness preset.
     */
    private JMenuItem buildGlossiness25Item ( JMenu glossinessMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("0.25");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.25");
				command.addMenuListeners(glossinessMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the 0.5 glossiness preset.
     */
    private JMenuItem buildGlossiness50Item ( JMenu glossinessMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("0.5");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.5");
				command.addMenuListeners(glossinessMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the 0.75 glossiness preset.
     */
    private JMenuItem buildGlossiness75Item ( JMenu glossinessMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("0.75");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.75");
				command.addMenuListeners(glossinessMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the 1.0 glossiness preset for GLOSSINESS100.
     */
    private JMenuItem buildGlossiness100Item ( JMenu glossinessMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("1.0");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=1.0");
				command.addMenuListeners(glossinessMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Set..." item for Plot.Glossiness.GLOSSINESS.
     */
    private JMenuItem buildGlossinessSetItem ( JMenu glossinessMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Set...");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness");
				command.addMenuListeners(glossinessMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Fills the Orientation submenu with four reset items and three axis items, a separator, then
     * the projection item; no mnemonics are set.
     */
    private void buildOrientationMenu ( JMenu orientationMenu )
    {
        orientationMenu.setText("Orientation");
        JMenuItem menuItem=null;
        
        menuItem = this.buildOrientDefaultItem( orientationMenu );
        if ( menuItem != null ) {
            orientationMenu.add( menuItem );
        }

        menuItem = this.buildOrientDefaultRotationItem( orientationMenu );
        if ( menuItem != null ) {
            orientationMenu.add( menuItem );
        }

        menuItem = this.buildOrientDefaultTranslationItem( orientationMenu );
        if ( menuItem != null ) {
            orientationMenu.add( menuItem );
        }

        menuItem = this.buildOrientDefaultScaleItem( orientationMenu );
        if ( menuItem != null ) {
            orientationMenu.add( menuItem );
        }

        menuItem = this.buildOrientXAxisItem( orientationMenu );
        if ( menuItem != null ) {
            orientationMenu.add( menuItem );
        }

        menuItem = this.buildOrientYAxisItem( orientationMenu );
        if ( menuItem != null ) {
            orientationMenu.add( menuItem );
        }

        menuItem = this.buildOrientZAxisItem( orientationMenu );
        if ( menuItem != null ) {
            orientationMenu.add( menuItem );
        }

        orientationMenu.addSeparator();
        
        menuItem = this.buildOrientProjectionItem( orientationMenu );
        if ( menuItem != null ) {
            orientationMenu.add( menuItem );
        }

    }

	
    /**
     * Builds the "Default" item for Plot.Orient.DEFAULT_SETTINGS, which loadCommands also labels
     * "Default".
     */
    private JMenuItem buildOrientDefaultItem ( JMenu orientMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Default");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds the "Default rotation" item, using the same text as slot 0 in loadCommands.
     */
    private JMenuItem buildOrientDefaultRotationItem ( JMenu orientMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Default rotation");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds the "Default translation" item.
     */
    private JMenuItem buildOrientDefaultTranslationItem ( JMenu orientMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Default translation");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds "Default size" from Plot.Orient.DEFAULT_SCALE; the label and the name use different
     * words.
     */
    private JMenuItem buildOrientDefaultScaleItem ( JMenu orientMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Default size");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds the "X Axis" item for Plot.Orient.X_AXIS.
     */
    private JMenuItem buildOrientXAxisItem ( JMenu orientMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("X Axis");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds the "Y Axis" item for Plot.Orient.Y_AXIS.
     */
    private JMenuItem buildOrientYAxisItem ( JMenu orientMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Y Axis");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds the "Z Axis" item for Plot.Orient.Z_AXIS.
     */
    private JMenuItem buildOrientZAxisItem ( JMenu orientMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Z Axis");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds the "Projection" item, the only entry after the separator.
     */
    private JMenuItem buildOrientProjectionItem ( JMenu orientMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Projection");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientMenu, menuItem);
			} 
        }
        return menuItem;
    }

	

    /**
     * Fills the Lighting submenu with six items and no separators or mnemonics.
     */
    private void buildLightingMenu ( JMenu lightingMenu )
    {
        lightingMenu.setText("Lighting");
        JMenuItem menuItem=null;
        
        menuItem = this.buildLightNoneItem( lightingMenu );
        if ( menuItem != null ) {
            lightingMenu.add( menuItem );
        }

        menuItem = this.buildLight1Item( lightingMenu );
        if ( menuItem != null ) {
            lightingMenu.add( menuItem );
        }

        menuItem = this.buildLight2Item( lightingMenu );
        if ( menuItem != null ) {
            lightingMenu.add( menuItem );
        }

        menuItem = this.buildLight3Item( lightingMenu );
        if ( menuItem != null ) {
            lightingMenu.add( menuItem );
        }

        menuItem = this.buildLight4Item( lightingMenu );
        if ( menuItem != null ) {
            lightingMenu.add( menuItem );
        }

        menuItem = this.buildLightUserItem( lightingMenu );
        if ( menuItem != null ) {
            lightingMenu.add( menuItem );
        }

    }



    /**
     * Builds the "None" lighting item for Plot.Light.NONE.
     */
    private JMenuItem buildLightNoneItem ( JMenu lightingMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Light.NONE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("None");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds "Light 1"; the label equals slots 0 and 5 in loadCommands.
     */
    private JMenuItem buildLight1Item ( JMenu lightingMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Light 1");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds "Light 2", same wiring as Light 1.
     */
    private JMenuItem buildLight2Item ( JMenu lightingMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Light 2");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds "Light 3".
     */
    private JMenuItem buildLight3Item ( JMenu lightingMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Light 3");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			} 
        }
        return menuItem;
    }

	
    /**
     * Builds "Light 4".
     */
    private JMenuItem buildLight4Item ( JMenu lightingMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Light 4");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "User" lighting item for Plot.Light.USER.
     */
    private JMenuItem buildLightUserItem ( JMenu lightingMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Light.USER", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("User");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightingMenu, menuItem);
			} 
        }
        return menuItem;
    }





    /**
     * Fills the Axes submenu in groups divided by five separators: four axis styles, reset view,
     * properties, second-axis items, the Labels submenu, and gridline items.
     */
    private void buildAxesMenu ( JMenu axesMenu )
    {
        axesMenu.setText("Axes");
        axesMenu.setMnemonic('A');
        JMenuItem menuItem=null;
        // Holds the Labels submenu, the only nested submenu inside Axes.
        JMenu submenu=null;
        
        menuItem = this.buildAxesNormal3dItem( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }

        menuItem = this.buildAxesBox3dItem( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }

        menuItem = this.buildAxesFrame3dItem( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }

        menuItem = this.buildAxesNone3dItem( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }

        // Separators here are added unconditionally, so a group whose items are all missing leaves
        // two separators side by side.
        axesMenu.addSeparator();

        menuItem = this.buildAxesSetDefaultViewItem( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }

        axesMenu.addSeparator();
        
        menuItem = this.buildAxesPropertiesItem( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }

        axesMenu.addSeparator();
        
        menuItem = this.buildAxesCreateSecondAxisItem( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }

        menuItem = this.buildAxesRemoveSecondAxisItem( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }

        menuItem = this.buildAxesView0Item( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }

        menuItem = this.buildAxesView1Item( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }
        axesMenu.addSeparator();

        // labels submenu
        submenu = new JMenu();
        this.buildLabelsMenu( submenu );
        // The Labels submenu is added after it is filled; if none of its label commands exist it
        // is still added, holding only its three separators.
        if ( submenu != null ) {
            axesMenu.add( submenu );
        }

        axesMenu.addSeparator();
        
        menuItem = this.buildAxesDefaultGridlinesItem( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }

        menuItem = this.buildAxesGridlinePropertiesItem( axesMenu );
        if ( menuItem != null ) {
            axesMenu.add( menuItem );
        }
    }


	
    /**
     * Builds the "Normal" axis-style item from the 3D command name.
     */
    private JMenuItem buildAxesNormal3dItem ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Normal");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style normal");
                // N underlines index 0, the letter "~Normal" marks in loadCommands.
                menuItem.setMnemonic( 'N' );
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}

	
    /**
     * Builds the "Boxed" axis-style item from Plot.Axes.BOX3D, mnemonic B.
     */
    private JMenuItem buildAxesBox3dItem ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Boxed");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style box");
                menuItem.setMnemonic( 'B' );
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}

	
    /**
     * Builds the "Framed" axis-style item from Plot.Axes.FRAME3D, mnemonic F.
     */
    private JMenuItem buildAxesFrame3dItem ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Framed");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style framed");
                menuItem.setMnemonic( 'F' );
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}

	
    /**
     * Builds the "None" axis-style item from Plot.Axes.NONE3D.
     */
    private JMenuItem buildAxesNone3dItem ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("None");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style none");
                // 'o' underlines index 1, since N is already used by "Normal" in this menu.
                menuItem.setMnemonic( 'o' );
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}

	
    /**
     * Builds "Reset view" from Plot.Axes.SET_DEFAULT_VIEW; the label and tooltip match the text in
     * loadCommands.
     */
    private JMenuItem buildAxesSetDefaultViewItem ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Reset view");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Reset view");
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds the "Properties..." item for Plot.Axes.PROPERTIES, mnemonic P.
     */
    private JMenuItem buildAxesPropertiesItem ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Properties...");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Change Axis Properties");
                menuItem.setMnemonic( 'P' );
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds the "Create second axis" item, with the same text as its tooltip.
     */
    private JMenuItem buildAxesCreateSecondAxisItem ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Create second axis");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Create second axis");
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds the "Remove second axis" item.
     */
    private JMenuItem buildAxesRemoveSecondAxisItem ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Remove second axis");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove second axis");
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Move to first axis" from Plot.Axes.VIEW0.
     */
    private JMenuItem buildAxesView0Item ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Move to first axis");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move to first axis");
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Move to second axis" from Plot.Axes.VIEW1.
     */
    private JMenuItem buildAxesView1Item ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Move to second axis");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move to second axis");
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Fills the Labels submenu with four groups of add, edit and remove items: horizontal,
     * vertical, Z and secondary.
     */
    private void buildLabelsMenu ( JMenu labelsMenu )
    {
        labelsMenu.setText("Labels");
        JMenuItem menuItem=null;
        
        menuItem = this.buildLabelAdd0XItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        menuItem = this.buildLabelEdit0XItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        menuItem = this.buildLabelRemove0XItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        // Separators between the groups are added unconditionally.
        labelsMenu.addSeparator();
        
        menuItem = this.buildLabelAdd0YItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        menuItem = this.buildLabelEdit0YItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        menuItem = this.buildLabelRemove0YItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        labelsMenu.addSeparator();
        
        menuItem = this.buildLabelAdd0ZItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        menuItem = this.buildLabelEdit0ZItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        menuItem = this.buildLabelRemove0ZItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        labelsMenu.addSeparator();
        
        menuItem = this.buildLabelAdd1YItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        menuItem = this.buildLabelEdit1YItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

        menuItem = this.buildLabelRemove1YItem( labelsMenu );
        if ( menuItem != null ) {
            labelsMenu.add( menuItem );
        }

    }


    /**
     * Builds "Add horizontal" from Plot.Axes.Labels.ADD0X; the tooltip matches slot 1 in
     * loadCommands.
     */
    private JMenuItem buildLabelAdd0XItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Add horizontal");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Add horizontal axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Edit horizontal" from EDIT0X.
     */
    private JMenuItem buildLabelEdit0XItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Edit horizontal");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Edit horizontal axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }



    /**
     * Builds "Remove horizontal" from REMOVE0X.
     */
    private JMenuItem buildLabelRemove0XItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Remove horizontal");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Remove horizontal axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Add vertical" from ADD0Y.
     */
    private JMenuItem buildLabelAdd0YItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Add vertical");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Add vertical axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Edit vertical" from EDIT0Y.
     */
    private JMenuItem buildLabelEdit0YItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Edit vertical");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Edit vertical axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Remove vertical" from REMOVE0Y.
     */
    private JMenuItem buildLabelRemove0YItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Remove vertical");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Remove vertical axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Add Z" from ADD0Z; loadCommands sets no resources for the Z label names.
     */
    private JMenuItem buildLabelAdd0ZItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Add Z");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Add Z axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Edit Z" from EDIT0Z.
     */
    private JMenuItem buildLabelEdit0ZItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Edit Z");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Edit Z axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Remove Z" from REMOVE0Z.
     */
    private JMenuItem buildLabelRemove0ZItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Remove Z");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Remove Z axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Add secondary" from ADD1Y, the second y axis by the name's pattern.
     */
    private JMenuItem buildLabelAdd1YItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Add secondary");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Add secondary axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Edit secondary" from EDIT1Y.
     */
    private JMenuItem buildLabelEdit1YItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Edit secondary");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Edit secondary axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Remove secondary" from REMOVE1Y, the last Labels item.
     */
    private JMenuItem buildLabelRemove1YItem ( JMenu labelsMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Remove secondary");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Remove secondary axis label");
				command.addMenuListeners(labelsMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Toggle Gridlines" item for Plot.Axes.DEFAULT_GRIDLINES.
     */
    private JMenuItem buildAxesDefaultGridlinesItem ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Toggle Gridlines");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle Gridlines");
                // Swing underlines the first g regardless of case, which is index 2 in "Toggle",
                // not the G of "Gridlines".
                menuItem.setMnemonic( 'G' );
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Gridlines Properties..."; here G underlines index 0.
     */
    private JMenuItem buildAxesGridlinePropertiesItem ( JMenu axesMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Gridlines Properties...");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Change Gridlines Properties");
                menuItem.setMnemonic( 'G' );
				command.addMenuListeners(axesMenu, menuItem);
			} 
        }
        return menuItem;
	}



    /**
     * Fills the Legend submenu with four items and then the Position submenu.
     */
    private void buildLegendMenu( JMenu legendMenu )
    {
        legendMenu.setText("Legend");
        legendMenu.setMnemonic('L');
        JMenuItem menuItem=null;
        JMenu submenu=null;
        
        menuItem = this.buildLegendShowItem( legendMenu );
        if ( menuItem != null ) {
            legendMenu.add( menuItem );
        }

        menuItem = this.buildLegendEditItem( legendMenu );
        if ( menuItem != null ) {
            legendMenu.add( menuItem );
        }

        menuItem = this.buildLegendAddItem( legendMenu );
        if ( menuItem != null ) {
            legendMenu.add( menuItem );
        }

        menuItem = this.buildLegendRemoveItem( legendMenu );
        if ( menuItem != null ) {
            legendMenu.add( menuItem );
        }

        // The Position submenu is filled and then added even if none of its four items were
        // created.
        submenu = new JMenu();
        this.buildPositionMenu( submenu );
        if ( submenu != null ) {
            legendMenu.add( submenu );
        }

    }


    /**
     * Builds the "Show Legend" item for Plot.Legend.SHOW, mnemonic S.
     */
    private JMenuItem buildLegendShowItem ( JMenu legendMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Show Legend");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('S');
				command.addMenuListeners(legendMenu, menuItem);
			} 
        }
        return menuItem;
  	}


    /**
     * Builds "Edit Legend...", mnemonic E at index 0.
     */
    private JMenuItem buildLegendEditItem ( JMenu legendMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true ); 
        if ( command != null ) {
			menuItem = command.createMenuItem("Edit Legend...");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('E');
				command.addMenuListeners(legendMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Add Legend"; no mnemonic or tooltip.
     */
    private JMenuItem buildLegendAddItem ( JMenu legendMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true ); 
        if ( command != null ) {
			menuItem = command.createMenuItem("Add Legend");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(legendMenu, menuItem);
			} 
        }
        return menuItem;
  	}


    /**
     * Builds "Remove Legend"; no mnemonic or tooltip.
     */
    private JMenuItem buildLegendRemoveItem ( JMenu legendMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true ); 
        if ( command != null ) {
			menuItem = command.createMenuItem("Remove Legend");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(legendMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Fills the Position submenu with Top, Bottom, Left and Right.
     */
    private void buildPositionMenu ( JMenu positionMenu )
    {
        positionMenu.setText("Position");
        positionMenu.setMnemonic('P');
        JMenuItem menuItem=null;
        
        menuItem = this.buildLegendPositionTopItem( positionMenu );
        if ( menuItem != null ) {
            positionMenu.add( menuItem );
        }

        menuItem = this.buildLegendPositionBottomItem( positionMenu );
        if ( menuItem != null ) {
            positionMenu.add( menuItem );
        }

        menuItem = this.buildLegendPositionLeftItem( positionMenu );
        if ( menuItem != null ) {
            positionMenu.add( menuItem );
        }

        menuItem = this.buildLegendPositionRightItem( positionMenu );
        if ( menuItem != null ) {
            positionMenu.add( menuItem );
        }

    }


    /**
     * Builds "Top" from Plot.Legend.LegendPosition._TOP, mnemonic T.
     */
    private JMenuItem buildLegendPositionTopItem ( JMenu positionMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Top");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Top");
                menuItem.setMnemonic( 'T' );
				command.addMenuListeners(positionMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Bottom", mnemonic B.
     */
    private JMenuItem buildLegendPositionBottomItem ( JMenu positionMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Bottom");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Bottom");
				menuItem.setMnemonic( 'B' );
				command.addMenuListeners(positionMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Left"; 'f' underlines index 2 of "Left".
     */
    private JMenuItem buildLegendPositionLeftItem ( JMenu positionMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Left");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Left");
                menuItem.setMnemonic( 'f' );
				command.addMenuListeners(positionMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Right", mnemonic R.
     */
    private JMenuItem buildLegendPositionRightItem ( JMenu positionMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Right");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Right");
                menuItem.setMnemonic( 'R' );
				command.addMenuListeners(positionMenu, menuItem);
			} 
        }
        return menuItem;
    }


    
    /**
     * Fills the Title submenu with three title items, a separator, then three caption items.
     */
    private void buildTitleMenu( JMenu titleMenu )
    {
        titleMenu.setText("Title");
        titleMenu.setMnemonic('T');
        JMenuItem menuItem=null;
        
        menuItem = this.buildTitleAddItem( titleMenu );
        if ( menuItem != null ) {
            titleMenu.add( menuItem );
        }

        menuItem = this.buildTitleEditItem( titleMenu );
        if ( menuItem != null ) {
            titleMenu.add( menuItem );
        }

        menuItem = this.buildTitleRemoveItem( titleMenu );
        if ( menuItem != null ) {
            titleMenu.add( menuItem );
        }

        titleMenu.addSeparator();
        
        menuItem = this.buildCaptionAddItem( titleMenu );
        if ( menuItem != null ) {
            titleMenu.add( menuItem );
        }

        menuItem = this.buildCaptionEditItem( titleMenu );
        if ( menuItem != null ) {
            titleMenu.add( menuItem );
        }

        menuItem = this.buildCaptionRemoveItem( titleMenu );
        if ( menuItem != null ) {
            titleMenu.add( menuItem );
        }

    }



    /**
     * Builds "Add Title" from Plot.Title.ADDTITLE; label and tooltip are the same text
     * loadCommands puts in slots 0, 1 and 5.
     */
    private JMenuItem buildTitleAddItem ( JMenu titleMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Add Title");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Add Title");
				command.addMenuListeners(titleMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Edit Title".
     */
    private JMenuItem buildTitleEditItem ( JMenu titleMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Edit Title");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Edit Title");
				command.addMenuListeners(titleMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Remove Title".
     */
    private JMenuItem buildTitleRemoveItem ( JMenu titleMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Remove Title");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Remove Title");
				command.addMenuListeners(titleMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Add Caption"; the caption commands live under Plot.Title too.
     */
    private JMenuItem buildCaptionAddItem ( JMenu titleMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Add Caption");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Add Caption");
				command.addMenuListeners(titleMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Edit Caption".
     */
    private JMenuItem buildCaptionEditItem ( JMenu titleMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Edit Caption");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Edit Caption");
				command.addMenuListeners(titleMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Remove Caption", the last Title item.
     */
    private JMenuItem buildCaptionRemoveItem ( JMenu titleMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Remove Caption");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	            menuItem.setToolTipText("Remove Caption");
				command.addMenuListeners(titleMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds the "Scaling Constrained" item from Plot.SCALING, the one item added straight to the
     * Plot menu.
     */
    private JMenuItem buildPlotScalingItem ( JMenu plotMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.SCALING", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Scaling Constrained");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle Scaling Constrained");
				// 'n' underlines index 5 of "Scaling Constrained", the n in "Scaling".
				menuItem.setMnemonic('n');
				command.addMenuListeners(plotMenu, menuItem);
			} 
        }
        return menuItem;
	}


	
    /**
     * Fills the Manipulator submenu with six transform-mode items.
     */
    private void buildManipulatorMenu ( JMenu manipulatorMenu )
    {
        manipulatorMenu.setText("Manipulator");
        manipulatorMenu.setMnemonic('M');
        JMenuItem menuItem=null;
        
        menuItem = this.buildManipulatorPointProbeItem( manipulatorMenu );
        if ( menuItem != null ) {
            manipulatorMenu.add( menuItem );
        }

        menuItem = this.buildManipulatorRotateItem( manipulatorMenu );
        if ( menuItem != null ) {
            manipulatorMenu.add( menuItem );
        }

        menuItem = this.buildManipulatorPanItem( manipulatorMenu );
        if ( menuItem != null ) {
            manipulatorMenu.add( menuItem );
        }

        menuItem = this.buildManipulatorZoomInItem( manipulatorMenu );
        if ( menuItem != null ) {
            manipulatorMenu.add( menuItem );
        }

        menuItem = this.buildManipulatorZoomOutItem( manipulatorMenu );
        if ( menuItem != null ) {
            manipulatorMenu.add( menuItem );
        }

        menuItem = this.buildManipulatorClickAndDragItem( manipulatorMenu );
        if ( menuItem != null ) {
            manipulatorMenu.add( menuItem );
        }

    }


    /**
     * Builds "Point Probe" from Plot.Transform.MODE_PPROBE, mnemonic P matching "~Point Probe".
     */
    private JMenuItem buildManipulatorPointProbeItem ( JMenu manipulatorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Point Probe");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	                menuItem.setToolTipText("Point Probe");
                    menuItem.setMnemonic( 'P' );
				command.addMenuListeners(manipulatorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Rotate", mnemonic R.
     */
    private JMenuItem buildManipulatorRotateItem ( JMenu manipulatorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Rotate");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	                menuItem.setToolTipText("Rotate the plot");
                    menuItem.setMnemonic( 'R' );
				command.addMenuListeners(manipulatorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Pan" from MODE_TRANSLATE; 'a' underlines index 1, matching "P~an".
     */
    private JMenuItem buildManipulatorPanItem ( JMenu manipulatorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Pan");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	                menuItem.setToolTipText("Translate plot axes");
                    menuItem.setMnemonic( 'a' );
				command.addMenuListeners(manipulatorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Zoom in" from MODE_SCALE_ZOOM_IN; no mnemonic.
     */
    private JMenuItem buildManipulatorZoomInItem ( JMenu manipulatorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Zoom in");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	                menuItem.setToolTipText("Zoom in");
				command.addMenuListeners(manipulatorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Zoom out" from MODE_SCALE_ZOOM_OUT; no mnemonic.
     */
    private JMenuItem buildManipulatorZoomOutItem ( JMenu manipulatorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Zoom out");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	                menuItem.setToolTipText("Zoom out");
				command.addMenuListeners(manipulatorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Click and Drag", mnemonic C.
     */
    private JMenuItem buildManipulatorClickAndDragItem ( JMenu manipulatorMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Click and Drag");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	                menuItem.setToolTipText("Execute click and drag code");
                    menuItem.setMnemonic( 'C' );
				command.addMenuListeners(manipulatorMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Fills the Probe Info submenu with four items and no mnemonics.
     */
    private void buildProbeInfoMenu ( JMenu probeInfoMenu )
    {
        probeInfoMenu.setText("Probe Info");
        JMenuItem menuItem=null;
        
        menuItem = this.buildProbeNoneItem( probeInfoMenu );
        if ( menuItem != null ) {
            probeInfoMenu.add( menuItem );
        }

        menuItem = this.buildProbeCursorItem( probeInfoMenu );
        if ( menuItem != null ) {
            probeInfoMenu.add( menuItem );
        }

        menuItem = this.buildProbeNearLineItem( probeInfoMenu );
        if ( menuItem != null ) {
            probeInfoMenu.add( menuItem );
        }

        menuItem = this.buildProbeNearDatumItem( probeInfoMenu );
        if ( menuItem != null ) {
            probeInfoMenu.add( menuItem );
        }

    }


    /**
     * Builds "None" from Plot.Probe.PROBE_NONE, tooltip "Selection tool".
     */
    private JMenuItem buildProbeNoneItem ( JMenu ProbeInfoMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("None");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	                menuItem.setToolTipText("Selection tool");
				command.addMenuListeners(ProbeInfoMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Cursor position" from PROBE_CURSOR.
     */
    private JMenuItem buildProbeCursorItem ( JMenu ProbeInfoMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Cursor position");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	                menuItem.setToolTipText("Position of the cursor in plot coordinates");
				command.addMenuListeners(ProbeInfoMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Nearest point on line" from PROBE_NEARLINE.
     */
    private JMenuItem buildProbeNearLineItem ( JMenu ProbeInfoMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Nearest point on line");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	                menuItem.setToolTipText("The nearest point on the line");
				command.addMenuListeners(ProbeInfoMenu, menuItem);
			} 
        }
        return menuItem;
    }


    /**
     * Builds "Nearest datum" from PROBE_NEARDATUM, the last Probe Info item.
     */
    private JMenuItem buildProbeNearDatumItem ( JMenu ProbeInfoMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Nearest datum");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
	                menuItem.setToolTipText("The nearest point defined in the plot structure");
				command.addMenuListeners(ProbeInfoMenu, menuItem);
			} 
        }
        return menuItem;
    }




    /**
     * Fills the Animation submenu in five groups divided by four separators: play and stop, next
     * frame, direction, cycle mode, and speed.
     */
    private void buildAnimationMenu ( JMenu animationMenu )
    {
        animationMenu.setText("Animation");
        JMenuItem menuItem=null;
        
        menuItem = this.buildAnimationPlayItem( animationMenu );
        if ( menuItem != null ) {
            animationMenu.add( menuItem );
        }

        menuItem = this.buildAnimationStopItem( animationMenu );
        if ( menuItem != null ) {
            animationMenu.add( menuItem );
        }

        animationMenu.addSeparator();
        
        menuItem = this.buildAnimationNextFrameItem( animationMenu );
        if ( menuItem != null ) {
            animationMenu.add( menuItem );
        }

        animationMenu.addSeparator();
        
        menuItem = this.buildAnimationForwardItem( animationMenu );
        if ( menuItem != null ) {
            animationMenu.add( menuItem );
        }

        menuItem = this.buildAnimationBackwardItem( animationMenu );
        if ( menuItem != null ) {
            animationMenu.add( menuItem );
        }

        menuItem = this.buildAnimationOscillateItem( animationMenu );
        if ( menuItem != null ) {
            animationMenu.add( menuItem );
        }

        animationMenu.addSeparator();
        
        menuItem = this.buildAnimationSingleItem( animationMenu );
        if ( menuItem != null ) {
            animationMenu.add( menuItem );
        }

        menuItem = this.buildAnimationContinuousItem( animationMenu );
        if ( menuItem != null ) {
            animationMenu.add( menuItem );
        }

        animationMenu.addSeparator();
        
        menuItem = this.buildAnimationFasterItem( animationMenu );
        if ( menuItem != null ) {
            animationMenu.add( menuItem );
        }

        menuItem = this.buildAnimationSlowerItem( animationMenu );
        if ( menuItem != null ) {
            animationMenu.add( menuItem );
        }

    }


    /**
     * Builds "Play", mnemonic 'l' at index 1.
     */
    private JMenuItem buildAnimationPlayItem ( JMenu animationMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Play");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Start/Resume playing the animation");
                menuItem.setMnemonic( 'l' );
				command.addMenuListeners(animationMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Stop", mnemonic 't' at index 1.
     */
    private JMenuItem buildAnimationStopItem ( JMenu animationMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Stop");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Stop/pause the animation");
                menuItem.setMnemonic( 't' );
				command.addMenuListeners(animationMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Next Frame" from Plot.Animation.NEXTFRAME; no mnemonic.
     */
    private JMenuItem buildAnimationNextFrameItem ( JMenu animationMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Next Frame");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Next Frame");
				command.addMenuListeners(animationMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Forwards", mnemonic F.
     */
    private JMenuItem buildAnimationForwardItem ( JMenu animationMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Forwards");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Play the animation forwards");
                menuItem.setMnemonic( 'F' );
				command.addMenuListeners(animationMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Backwards", mnemonic B.
     */
    private JMenuItem buildAnimationBackwardItem ( JMenu animationMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Backwards");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Play the animation backwards");
                menuItem.setMnemonic( 'B' );
				command.addMenuListeners(animationMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Oscillate", mnemonic O.
     */
    private JMenuItem buildAnimationOscillateItem ( JMenu animationMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Oscillate");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Animation plays in both directions");
                menuItem.setMnemonic( 'O' );
				command.addMenuListeners(animationMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Single", mnemonic S.
     */
    private JMenuItem buildAnimationSingleItem ( JMenu animationMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Single");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Single Cycle");
                menuItem.setMnemonic( 'S' );
				command.addMenuListeners(animationMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Continuous", mnemonic C.
     */
    private JMenuItem buildAnimationContinuousItem ( JMenu animationMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Continuous");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Continuous Cycle");
                menuItem.setMnemonic( 'C' );
				command.addMenuListeners(animationMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Increase FPS" from Plot.Animation.FASTER, mnemonic I.
     */
    private JMenuItem buildAnimationFasterItem ( JMenu animationMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Increase FPS");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Speed up animation");
                menuItem.setMnemonic( 'I' );
				command.addMenuListeners(animationMenu, menuItem);
			} 
        }
        return menuItem;
	}


    /**
     * Builds "Decrease FPS" from Plot.Animation.SLOWER, mnemonic D.
     */
    private JMenuItem buildAnimationSlowerItem ( JMenu animationMenu )
    {
        WmiCommand command;
        JMenuItem menuItem = null;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("Decrease FPS");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
                menuItem.setToolTipText("Slow down animation");
                menuItem.setMnemonic( 'D' );
				command.addMenuListeners(animationMenu, menuItem);
			} 
        }
        return menuItem;
	}




   /**
    * Fills the Export submenu with twelve format items: seven from Plot2D.Export names, then five
    * from Plot3D.Export names.
    */
   private void buildExportMenu ( JMenu exportMenu )
    {
        exportMenu.setText("Export");
        exportMenu.setMnemonic('E');
        JMenuItem menuItem=null;
        
        menuItem = this.buildExportBmpItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportPngItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportGifItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportJpegItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportEpsItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportPdfItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportWmfItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportX3dItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportX3dgItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportColladaItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportPovItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

        menuItem = this.buildExportDxfItem( exportMenu );
        if ( menuItem != null ) {
            exportMenu.add( menuItem );
        }

    }


    /**
     * Builds the "BMP" item from Plot2D.Export.BMP; the export items set no tooltip or mnemonic.
     */
    private JMenuItem buildExportBmpItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("BMP");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }

    
    /**
     * Builds the "PNG" item from Plot2D.Export.PNG.
     */
    private JMenuItem buildExportPngItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("PNG");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "GIF" item from Plot2D.Export.GIF.
     */
    private JMenuItem buildExportGifItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("GIF");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "JPEG" item from Plot2D.Export.JPEG.
     */
    private JMenuItem buildExportJpegItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("JPEG");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "EPS" item from Plot2D.Export.EPS.
     */
    private JMenuItem buildExportEpsItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("EPS");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "PDF" item from Plot2D.Export.PDF.
     */
    private JMenuItem buildExportPdfItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("PDF");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "WMF" item, the last Plot2D export.
     */
    private JMenuItem buildExportWmfItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("WMF");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "X3D" item, the first from the Plot3D.Export names.
     */
    private JMenuItem buildExportX3dItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("X3D");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "X3DG" item from Plot3D.Export.X3DG.
     */
    private JMenuItem buildExportX3dgItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("X3DG");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "COLLADA" item from Plot3D.Export.COLLADA.
     */
    private JMenuItem buildExportColladaItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("COLLADA");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "POV" item from Plot3D.Export.POV.
     */
    private JMenuItem buildExportPovItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("POV");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    
    
    /**
     * Builds the "DXF" item, the last Export item and the last item builder in the class.
     */
    private JMenuItem buildExportDxfItem ( JMenu exportMenu )
    {
        WmiCommand command;
        JMenuItem menuItem=null;
        
        command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true );
        if ( command != null ) {
			menuItem = command.createMenuItem("DXF");
			if ( menuItem != null ) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			} 
        }
        return menuItem;
    }
    


} // class
